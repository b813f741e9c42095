/*
 * Investment popup for a city: it lets the player pick a multiple of 1, 5 or 10 and shows the
 * silver cost and prestige gain for each. onFinishInflate finds the widgets, applies region- and
 * resolution-specific sizing, and registers a radio listener that stores the chosen multiple in
 * investMultiple. init(city) must come before show_invest_panel, because the cost labels read the
 * city's prosperity. Callers read the selection through radioGropListener and call show_getWeiWang
 * after a successful investment; that method recomputes the prestige from the same stored multiple
 * and the player's level.
 */
package com.pelmebex.sanguo.view.world.city.invest;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

public class InvestView extends GameViewBase<IInvestView> implements IInvestView {

	private ImageView closeInvestImageView = null;
	private Button comfirmButton = null;
	private Button calceButton = null;//取消
	private RadioGroup radioGroup = null;
	private RadioButton radioButton1 = null;
	private RadioButton radioButton2 = null;
	private RadioButton radioButton3 = null;

	PlayerInfoData playData = null;
	/**
	 * Starts at 1 and only changes when a different radio button is checked. It is never reset, so
	 * it keeps the last choice across later shows of the panel.
	 */
	int investMultiple = 1;		//默认投资倍数1
	City city = null;

	public InvestView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(City city){
		this.city = city;
	}
	
	/***
	 * 新手引导封装
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// The main newbie guide is started on every attach, not only the first.
		NewBieGuideManager.getIncetance().startMainGuide();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		calceButton = (Button) this.findViewById(R.id.world_btinvest_cacle);
		comfirmButton = (Button) this.findViewById(R.id.world_btinvest_comfirm);
		closeInvestImageView = (ImageView) this
				.findViewById(R.id.world_ivinvest_close);

		radioGroup = (RadioGroup) this.findViewById(R.id.world_rginvest);
		radioButton1 = (RadioButton) this.findViewById(R.id.world_rbinvest1);
		radioButton2 = (RadioButton) this.findViewById(R.id.world_rbinvest2);
		radioButton3 = (RadioButton) this.findViewById(R.id.world_rbinvest3);
		
		
		
		// On Korean builds the tip text and the row's left margin are resized. HD mode uses scaled
		// sp and dip units, otherwise raw pixels. The layout params are modified in place while
		// inflating.
		if(UnionSet.isKoreaVersion){
			TextView worldTvinvestTip = (TextView) findViewById(R.id.world_tvinvest_tip);
			LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
			LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams)linearLayout2.getLayoutParams();
			if(UnionSet.isKoreaVersion){
				if(ClientConfig.isHighDefinitionMode()){
					worldTvinvestTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.67f);
					lps.leftMargin = ClientConfig.dip2px(16.3f);
					
				}else{
					worldTvinvestTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
					lps.leftMargin = 25;
				}
			}
			
		}
		// Vietnamese builds give each radio button an 18 px right margin and shrink the radio and
		// tip text, using sp in HD mode and px otherwise.
		if(UnionSet.isVietnamVersion){
			LinearLayout.LayoutParams rbv = (LinearLayout.LayoutParams)radioButton1.getLayoutParams();
			rbv.rightMargin = 18;
			LinearLayout.LayoutParams rbv2 = (LinearLayout.LayoutParams)radioButton2.getLayoutParams();
			rbv2.rightMargin = 18;
			LinearLayout.LayoutParams rbv3 = (LinearLayout.LayoutParams)radioButton3.getLayoutParams();
			rbv3.rightMargin = 18;
			if(ClientConfig.isHighDefinitionMode()){
				radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				TextView worldTvinvestTip = (TextView) findViewById(R.id.world_tvinvest_tip);
				worldTvinvestTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.67f);			
			}else{
				radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				TextView worldTvinvestTip = (TextView) findViewById(R.id.world_tvinvest_tip);
				worldTvinvestTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
			}
		}			
		if(ClientConfig.isOver1920X1080()){
			Common.setCompoundDrawables(radioButton1);
			Common.setCompoundDrawables(radioButton2);
			Common.setCompoundDrawables(radioButton3);
		}
		
		// A checked id that matches none of the three buttons leaves investMultiple at its
		// previous value.
		radioGroup.setOnCheckedChangeListener(
			new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == radioButton1.getId()) {
					investMultiple = 1;
				} 
				else if (checkedId == radioButton2.getId()) {
					investMultiple = 5;
				} 
				else if (checkedId == radioButton3.getId()) {
					investMultiple = 10;
				}
			}
		});
	}
	
	/** 
	 * 根据城池繁荣度计算投资花费的银币
	 */
	public int getCoinByPo(int count){
		// Integer division truncates the prosperity part. For example, prosperity 25009 with count
		// 5 gives (2500 + 1500) * 5 = 20000 silver.
		int Coin = (city.getProsperityValue()/10+1500) * count ;
		return Coin;
	} 
	/**  
	 * 根据主角等级计算得到的威望（等级最低按60计）
	 */
	public int getWWByLevel(int count){ 
		playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// The level is floored at 60, so level 45 with count 10 gives 10 * 60 * 2 = 1200 prestige,
		// and level 80 with count 5 gives 5 * 80 * 2 = 800.
		int plalev = 60;
		if(playData.getLevel().shortValue() > 60){
			plalev = playData.getLevel().shortValue() ;
		}
		int ww = count * plalev *2;
		return ww;
	} 
	
	/**
	 * 投资弹框
	 */
	@Override
	public void show_invest_panel() {
	
		// Labels are recomputed on each call, so they reflect the city's current prosperity and
		// the player's current level.
		radioButton1.setText(String.format("%1$s繁荣度  花%2$s银币获得%3$s威望",1 , getCoinByPo(1), getWWByLevel(1)));
		radioButton2.setText(String.format("%1$s繁荣度  花%2$s银币获得%3$s威望",5 , getCoinByPo(5), getWWByLevel(5)));
		radioButton3.setText(String.format("%1$s繁荣度  花%2$s银币获得%3$s威望",10 , getCoinByPo(10), getWWByLevel(10)));
	
	}
	
	/**
	 * toast弹框 投资成功 获得威望
	 */
	@Override
	public void show_getWeiWang() {
		// Uses the same level floor and doubling as getWWByLevel, but with the stored multiple.
		// The toast therefore matches the label of the selected option, provided the level has not
		// changed since the panel was shown.
		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		int plalev = 60;
		if(playData.getLevel().shortValue() > 60){
			plalev = playData.getLevel().shortValue() ;
		}
		ToastMgr.getInstance().showToast(String.format("投资成功，获得%s威望",(investMultiple * plalev *2)));
	}

	@Override
	public void setCloseInvestViewOnClickListener(
			android.view.View.OnClickListener l) {
		closeInvestImageView.setOnClickListener(l);
	}

	@Override
	public void setComfirmButtonOnClickListener(
			View.OnClickListener l) {
		comfirmButton.setOnClickListener(l);
	}

	@Override
	public void setCalceButtonOnClickListener(
			View.OnClickListener l) {
		calceButton.setOnClickListener(l);
	}
	/**
	 * 单选button 获得当前选中的投资倍数
	 */
	@Override
	public int radioGropListener() {
		
		// Returns the last multiple stored by the radio listener, or 1 if no selection has been
		// made.
		return investMultiple;
	}
	
}
