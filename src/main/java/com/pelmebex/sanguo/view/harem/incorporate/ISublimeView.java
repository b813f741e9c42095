/*
 * The contract SublimeViewController drives: it sets the boss girl, then redraws her info, head
 * list and tips, and shows the success message.
 */
package com.pelmebex.sanguo.view.harem.incorporate;

import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ISublimeView extends IGameViewBase {
	void setBossGirl(ShowGirl bossGirl);

	void initParams();

	void initShowGirlParams();

	void showBossInfo();

	void showHeadList();

	void showSublimeSuccessMsg();

	int getBossId();

	void refreshShowGirlTips();
}
