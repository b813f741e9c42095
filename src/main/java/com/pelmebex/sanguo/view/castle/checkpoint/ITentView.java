/*
 * Contract for one tent cell, given a Tent with its page id, that can play an animation.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITentView extends IGameViewBase {
	void setData(Tent data,int pageId);
	void playAnim();
}
