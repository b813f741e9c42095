/*
 * Declares what a daily-lottery screen view must provide on top of IGameViewBase. It covers wiring
 * click listeners for four buttons, switching button states and backgrounds, and storing and
 * reading conversion and upgrade results. It also covers showing toasts, keeping a lottery count
 * and an animation tag, and starting a rotation effect. Only signatures are declared, so all
 * behaviour and call order come from the implementing class.
 */
package com.pelmebex.sanguo.view.quest.dailylottery;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ILotteryView extends IGameViewBase{
	public void initUI();
	public void stopAnimation();
	public void setConversionBtnOnClickListener(View.OnClickListener listener);
	public void setBeginBtnOnClickListener(View.OnClickListener listener);
	public void setEndBtnOnClickListener(View.OnClickListener listener);
	public void setUpBtnOnClickListener(View.OnClickListener listener);
	public void setBeginState(boolean enabled);
	public void setConversionLowAward();
	public void setConversionHighAward();
	public void EndBtnTrueState();
	public void EndBtnFalseState();
	public void setBeginBtnBackground();
	public void setEndBtnBackground();
	public void setConVersResult(int result);
	public void setGetReward(int rewardNum,int i,boolean toast);
	public int getConVersResult();
	public void setUpResult(int result,int i);
	public void setUpLowAward();
	public void setUpHighAward();
	public int getUpResult();
	public void ShowConversToast();
	public void ShowUpToast();
	public void initLotteryTime(int time);
	public int getLotteryTime();
	public int getAnimDownTag();
	public void setAnimDownTag(int tag);

	public void setRotateEffect(int endNum,int duration,boolean down);
	
}
