/*
 * Declares the prince screen actions the controller uses: refresh on model data, a stand animation
 * on first entry, and study results.
 */
package com.pelmebex.sanguo.view.harem.prince;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPrinceView extends IGameViewBase{
	void updateViews();
	boolean isFirstEnter();
	
	void startStandAnim();
	void startSitAnim();
	void startStudyAnim();
	
	void studySuccess();
	void showStudySuccessTips(int index, int attr, String value);
	void studyFail(int frontBookIndex, int needLev);
}
