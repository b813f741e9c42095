/*
 * Contract that CrashBoxViewController drives: it installs four button listeners, reads the
 * selected box index, and calls the update and animation methods when server replies arrive.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICrashBoxView extends IGameViewBase {

	/** 播放宝罐开罐成功动画*/
	public void playBoxSuccessAnim();
	
	/** 更新刷新消耗*/
	public void updateRefreshConsume();
	
	/** 更新宝罐显示*/
	public void updateBoxGridView();
	
	/** 更新奖励显示*/
	public void updateRewardGridView();

	/**
	 * 获取选中的宝罐
	 */
	public int getSelectedIndex();

	public void setRefreshRewardButtonOnClickListener(OnClickListener listener);
	
	/**
	 * The listener reads getSelectedIndex, where a negative value means no box is selected.
	 */
	public void setCrashBoxButtonOnClickListener(OnClickListener listener);

	public void setShowRewardButtonOnClickListener(OnClickListener listener);

	public void setCrashAllBoxButtonOnClickListener(OnClickListener listener);

	/**
	 * Receives the box state array as it was when open-all was confirmed, before the server reply.
	 */
	public void setLastGotRewardIndex(int[] getRewardIndex);
	
	/** 播放全部开罐动画*/
	public void playAllBoxSuccessAnim();
}
