/*
 * One setter per panel button lets a controller wire the action of every phase; apart from
 * initKing, the interface offers no call that changes what the panel shows.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The kingdom fight (Chang'an) panel: the king's data and the buttons of the fight's phases.
 */
public interface IKindomFightPanelView extends IGameViewBase {

	public void setApplyListButtonOnClickListener(OnClickListener listener);

	public void setRewardButtonOnClickListener(OnClickListener listener);

	public void setKingHistoryButtonOnClickListener(OnClickListener listener);

	public void setWatchButtonOnClickListener(OnClickListener listener);

	public void setJoinButtonOnClickListener(OnClickListener listener);

	public void setKingTitleButtonOnClickListener(OnClickListener listener);

	public void setExamButtonOnClickListener(OnClickListener listener);

	/** Shows the default king (汉献帝) until king data arrives. */
	public void initKing();
}
