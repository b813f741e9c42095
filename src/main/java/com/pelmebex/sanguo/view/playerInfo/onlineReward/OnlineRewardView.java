/*
 * Shows a countdown to the next online reward and switches to an animated claimable state when it
 * runs out. The controller passes server data in through setDetail, whose "timestamp" becomes the
 * target time. While the view is attached to the window it is registered for time ticks, and each
 * onTimeTick compares that target with the current server time. On reaching zero it sets the
 * shared ActivityInfo.isGetReward flag and, once per detail update, posts message -1203 to the
 * main thread.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityInfo;

public class OnlineRewardView extends GameViewBase<IOnlineRewardView> implements IOnlineRewardView, TimeTickTask.TimeTickListener {

	private final static String TAG = OnlineRewardView.class.getSimpleName();

	private ImageView _ivBackGround = null;
	private TextView _tvLabel1 = null;
	private TextView _tvLabel2 = null;
	/**
	 * Starts as an empty Bundle so getDetail never returns null before the first server reply; the
	 * controller adds keys to the returned instance and passes it back.
	 */
	private Bundle _detail = new Bundle();
	private long timestamp = 0;
	private Drawable drawableOpen = null;
	private Drawable drawableClose = null;
	private AnimationDrawable animationDrawable = null;
	boolean started = false; //set on each detail update, so the reward-ready message is sent only once

	public OnlineRewardView(Context context) {
		super(context);
	}

	public OnlineRewardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnlineRewardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setupViews();
		/**绑定控制器*/
		setController(new OnlineRewardViewController(this));
	}

	@Override
	public void setDetail(Bundle bundle) {
		_detail = bundle;
		// A missing "timestamp" key reads as 0, so for any positive server time every later tick
		// takes the claimable branch.
		timestamp = _detail.getLong("timestamp");
		started = true;
		if (Log.enable) {
			Log.d(TAG, "timestamp[" + timestamp + "]");
		}
	}

	@Override
	public Bundle getDetail() {
		return _detail;
	}

	private void setupViews() {
		_ivBackGround = (ImageView) findViewById(R.id.onlineReward_ivBackGround);
		_tvLabel1 = (TextView) findViewById(R.id.onlineReward_tvLabel1);
		_tvLabel2 = (TextView) findViewById(R.id.onlineReward_tvLabel2);
		
		_tvLabel1.getPaint().setStrokeWidth(3f);
		_tvLabel1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvLabel1.getPaint().setFakeBoldText(true);
		_tvLabel1.setTextColor(0xff000000);
		
		drawableOpen = getResources().getDrawable(R.drawable.onlinereward_open);
		drawableClose = getResources().getDrawable(R.drawable.onlinereward_close);
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// leftTime is treated as seconds and scaled to milliseconds for the split below; e.g. 125
		// s becomes 125000 ms, giving day 0, hour 0, min 2, sec 5 and the text "02:05".
		long leftTime = timestamp - currentServerTime;
		if (leftTime > 0) {
			leftTime *= 1000;
			long day = leftTime / (1000 * 60 * 60 * 24); //隔开天数
			long hour = leftTime / (1000 * 60 * 60) - day * 24; //隔开小时
			long min = leftTime / (1000 * 60) - day * 24 * 60 - hour * 60; //隔开分钟
			long sec = leftTime / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60; //隔开秒
			// Only minutes and seconds are shown, each padded to two digits; day and hour serve
			// only to take whole days and hours out of min and sec.
			String leftTeim = "";
			if (min <= 9) {
				leftTeim = "0" + min;
			} else {
				leftTeim = String.valueOf(min);
			}
			if (sec <= 9) {
				leftTeim = leftTeim + ":0" + sec;
			} else {
				leftTeim = leftTeim + ":" + sec;
			}
			_tvLabel1.setText(leftTeim);
			_tvLabel2.setText(leftTeim);
			// The gradient runs from red to the same red, so _tvLabel2 draws solid red while
			// _tvLabel1 keeps its black stroked look, with both showing the same text.
			Shader mShader = new LinearGradient(0, 0, 0, 20, new int[] { Color.parseColor("#ff0000"), Color.parseColor("#ff0000") }, new float[] { 0, 1 }, Shader.TileMode.CLAMP);
			_tvLabel2.getPaint().setShader(mShader);
			_ivBackGround.setBackgroundDrawable(drawableClose);
			// Clearing the reference lets the claimable branch load and start the animation again
			// the next time the countdown runs out.
			if (animationDrawable != null) {
				animationDrawable = null;
			}
			ActivityInfo.isGetReward = false;
		}else{
			_tvLabel1.setText("可领取");
			_tvLabel2.setText("可领取");
			// The null check starts the animation on the first claimable tick only, not again on
			// each later tick.
			if (animationDrawable == null) {
				_ivBackGround.setBackgroundResource(R.drawable.onlinereward_open);
				animationDrawable = (AnimationDrawable) _ivBackGround.getBackground();
				animationDrawable.start();
			}
			ActivityInfo.isGetReward=true;
			if(started){
				Log.i("Flicker","在线奖励可领取发消息来");
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1203,true));
				started=false;
			}
		}
	}
}
