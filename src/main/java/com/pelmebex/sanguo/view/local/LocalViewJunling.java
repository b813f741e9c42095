/*
 * Shows the campaign count and the campaign cooldown, each drawn as a pair of TextViews: a bold
 * stroked copy in one colour and a plain copy in another. The controller feeds values through
 * refreschView, updateJunling and updateZhengZhanCD; while attached the view is registered for
 * time ticks, and each tick computes the time left from the stored finish time and passes it to
 * setCDTextView. getJunLingCD reads the cooldown back from the plain time label's text.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.view.GameViewBase;

import java.text.ParseException;
import java.util.Date;

/**
 * 征战单元(征战次数和征战CD)
 * 
 */
public class LocalViewJunling extends GameViewBase<ILocalJunling> implements ILocalJunling,TimeTickTask.TimeTickListener{

	/** 征战次数 跟着的TextView */
	private TextView junling_a = null;
	/** 征战次数 梯度的TextView */
	private TextView junling_b = null;
	/** 征战次数用于显示的TextView */
	private TextView junling_num_a = null;
	/** 征战次数用于显示的TextView */
	private TextView junling_num_b = null;
	/** 征战CD 上层渐变的TextView */
	private TextView warepath_a = null;
	/** 征战CD 下层的TextView */
	private TextView warepath_b = null;
	/** 征战CD 上层渐变的TextView */
	private TextView warepath_time_a = null;
	/** 征战CD 下层的TextView */
	private TextView warepath_time_b = null;
	/** 清除CDButton */
	private ImageView clearImageView;
	/** 原本的征战次数 */
	private int junling;
	/** CD的结束时间 */
	private long cdFinish;
	/** CD状态 */
	private boolean isLock = false;
	public LocalViewJunling(Context context) {
		super(context);
	}

	public LocalViewJunling(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public LocalViewJunling(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration is paired with removal in onDetachedFromWindow, so only an attached view
		// gets ticks.
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
		removeAllViews();
		setController(null);
		// The clear button's click listener is dropped along with the controller.
		clearImageView.setOnClickListener(null);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// init runs first so every view field is set before a controller exists.
		init();
		setController(new LocalViewJunlingController(this));
	}
	
	/**
	 * 初始化控件
	 */
	private void init() {
		// 显示用
		junling_a = (TextView) findViewById(R.id.local_junling_label_after);
		junling_num_a = (TextView) findViewById(R.id.local_junling_num_after);
		junling_num_b = (TextView) findViewById(R.id.local_junling_num);
		// 显示文字用
		junling_b = (TextView) findViewById(R.id.local_junling_label);
		/**
		 * 征战CD
		 * */
		// 显示用
		warepath_a = (TextView) findViewById(R.id.local_warecd_after);
		warepath_time_b = (TextView) findViewById(R.id.local_ware_cdtime);
		// 征战次数
		junling_a.getPaint().setStrokeWidth(3);
		junling_a.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		junling_a.getPaint().setFakeBoldText(true);
		junling_a.setTextColor(getResources().getColor(R.drawable.local_margin_c));
		junling_b.setTextColor(getResources().getColor(R.drawable.localjunling));
		
		junling_num_a.getPaint().setStrokeWidth(3);
		junling_num_a.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		junling_num_a.getPaint().setFakeBoldText(true);
		junling_num_a.setTextColor(getResources().getColor(R.drawable.local_margin_c));
		junling_num_b.setTextColor(getResources().getColor(R.drawable.localjunling));
		
		warepath_a.getPaint().setStrokeWidth(3);
		warepath_a.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		warepath_a.getPaint().setFakeBoldText(true);
		warepath_a.setTextColor(getResources().getColor(R.drawable.local_margin_c));
		warepath_b = (TextView) findViewById(R.id.local_warecd);
		warepath_b.setTextColor(getResources().getColor(R.drawable.localjunling));

		warepath_time_a = (TextView) findViewById(R.id.local_ware_cdtime_after);
		warepath_time_a.getPaint().setStrokeWidth(3);
		warepath_time_a.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		warepath_time_a.getPaint().setFakeBoldText(true);
		warepath_time_a.setTextColor(getResources().getColor(R.drawable.local_margin_c));
		// The time colour depends on isLock, which is still false here; refreschView sets it again
		// from the received lock state.
		warepath_time_b.setTextColor(Common.str2Color(isLock ? "fd2222" : "58ced5"));
		//清除CD按钮
		clearImageView = (ImageView)findViewById(R.id.zhengzhan_clearcd_btn);
	}
	
	@Override
	public void refreschView(Bundle bundle) {
		// Keys missing from the bundle read as 0 or false.
		junling = bundle.getInt("Junling");
		cdFinish = bundle.getLong("cdFT");
		isLock = bundle.getBoolean("cdIL");
		
		// All number and time texts are blanked and only the count is written back, so the time
		// labels stay empty until something else sets them.
		junling_num_a.setText("");
		junling_num_b.setText("");
		warepath_time_a.setText("");
		warepath_time_b.setText("");
		warepath_time_b.setTextColor(Common.str2Color(isLock ? "fd2222" : "58ced5"));
		updateJunling(junling);
	}
	@Override
	public void onTimeTick(long currentServerTime) {
		// 倒计时
		long CountDown = cdFinish - currentServerTime;
		setCDTextView(CountDown);
	}

	@Override
	public void CdClearListener(View.OnClickListener l) {
		clearImageView.setOnClickListener(l);
	}
	@Override
	public int getJunLingCD() {
		//征战CD的分钟
		int CCD = 0;
		try {
			// The text must be in HH:mm:ss form; anything else, including the empty text
			// refreschView writes, is caught as a ParseException and 0 is returned.
			Date d = Common.getSimpleDateFormat("HH:mm:ss").parse(warepath_time_b.getText().toString());
			// One minute is added so a partial minute counts as whole, e.g. 00:04:30 gives 5;
			// each hour counts as 60 minutes, so 01:05:00 gives 66.
			CCD = d.getHours() * 60 + d.getMinutes() + 1;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return CCD;
	}

	@Override
	public void updateZhengZhanCD(CdInfo cdinfo) {
		
		// Only the stored state changes: the finish time is used from the next tick, and the time
		// colour is updated only by refreschView.
		isLock = cdinfo.isLocked();
		cdFinish = cdinfo.getFinishTime();
		
	}
	
	@Override
	public void updateJunling(int newValue) {
		junling = newValue;
		// Both layers of the count pair get the same text.
		junling_num_a.setText(junling+"");
		junling_num_b.setText(junling+"");
	}
	
	/**
	 * 隐藏征战CD相关控件
	 * 
	 * @param cd
	 *            时间差
	 */
	private void setCDTextView(long cd) {
		// The clear button is hidden with GONE, which frees its layout space, and the four
		// cooldown labels with INVISIBLE, which keeps theirs.
		clearImageView.setVisibility(View.GONE);
		warepath_a.setVisibility(View.INVISIBLE);
		warepath_b.setVisibility(View.INVISIBLE);
		warepath_time_a.setVisibility(View.INVISIBLE);
		
		warepath_time_b.setVisibility(View.INVISIBLE);
	}

}
