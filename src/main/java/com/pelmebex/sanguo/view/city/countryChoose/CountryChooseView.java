/*
 * Builds the country-choice screen, wiring its three country buttons, random-join button and
 * reward label. It creates a CountryChooseViewController that attaches click listeners through the
 * setters here. The random-join reward comes from how long the server has been open. The view
 * takes focus and swallows the back key, so the player cannot back out without choosing.
 */
package com.pelmebex.sanguo.view.city.countryChoose;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * 选择国家
 * 
 *
 */
public class CountryChooseView extends GameViewBase<ICountryChooseView>
implements ICountryChooseView{

	/**
	 * Filled by the findViewById lookups in onFinishInflate. initText and every listener setter
	 * dereference these fields, so they must not run before that lookup.
	 */
	private ImageButton weiguo_btn = null;
	private ImageButton shuguo_btn = null;
	private ImageButton wuguo_btn = null;
	private Button random_enter_btn = null;
	private TextView reward_gold = null;
	private Boolean hasChoose = false;
	
	public CountryChooseView(Context context) {
		super(context);
	}

	public CountryChooseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountryChooseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The widget lookups come first because initText, which runs next, reads reward_gold.
	 */
	@Override
	public void onFinishInflate() {
		super.onAttachedToWindow();
		weiguo_btn = (ImageButton)findViewById(R.id.weiguo);
		shuguo_btn = (ImageButton)findViewById(R.id.shuguo);
		wuguo_btn = (ImageButton)findViewById(R.id.wuguo);
		random_enter_btn = (Button)findViewById(R.id.random_enter);
		reward_gold = (TextView)findViewById(R.id.reward_gold);
		 // set controller
		this.setController(new CountryChooseViewController(this));
		/*
		 * 根据开服天数显示随机加入国家的奖励银币数
		 */
		initText();
		
		// Letting the view take focus, including in touch mode, lets it receive the key events
		// that onKeyDown filters.
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		
		// When UnionSet.isVietnamVersion is set, three labels are shrunk: to 8 sp in
		// high-definition mode, otherwise to 10 raw pixels.
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				((TextView) findViewById(R.id.choose_info)).setTextSize(
						TypedValue.COMPLEX_UNIT_SP, 8);
				random_enter_btn.setTextSize(
						TypedValue.COMPLEX_UNIT_SP, 8);
				reward_gold.setTextSize(
						TypedValue.COMPLEX_UNIT_SP, 8);
			} else {
				((TextView) findViewById(R.id.choose_info)).setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 10);
				random_enter_btn.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 10);
				reward_gold.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}
	}
	
	/**
	 * Writes the reward from getRewardSilver into the label and draws it with fake bold through
	 * the label's TextPaint.
	 */
	public void initText(){
		String text = String.format("随机加入国家可获%s银币", getRewardSilver());
		reward_gold.setText(text);
		TextPaint tp = reward_gold.getPaint();   
		tp.setFakeBoldText(true);   
	}
	
	@Override
	public void setWeiguoOnClickListener(View.OnClickListener l) {
		weiguo_btn.setOnClickListener(l);
	}

	@Override
	public void setShuguoOnClickListener(View.OnClickListener l) {
		shuguo_btn.setOnClickListener(l);
	}

	@Override
	public void setWuguoOnClickListener(View.OnClickListener l) {
		wuguo_btn.setOnClickListener(l);
	}

	@Override
	public void setRandomOnClickListener(View.OnClickListener l) {
		random_enter_btn.setOnClickListener(l);
	}

	@Override
	public int getRewardSilver() {
		long openTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getOpenServerTime();
		long currentTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		if(Log.enable) Log.i("serverTime","开服时间：" + openTime);
		// A day is taken as 86400 units of server time, and the current day counts as day 1.
		// Example: an elapsed time of 0 gives openDay 1. Then log10(3)·1000 truncates to 477, plus
		// 23 is 500, times 400 gives 200000. After 7 full days openDay is 8, log10(10) gives 1000,
		// and 1023·400 gives 409200.
		long openDay = (currentTime - openTime)/(3600 * 24) + 1;
		int rewardSilver = ((int)(1000 * Math.log10(2 + openDay)) + 23) * 400;
		return rewardSilver;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so it never reaches the base view; all other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
        	return true;
        }else{
			return super.onKeyDown(keyCode, event);
        }
    }
}
