/*
 * Contract for the co-optation screen: a controller initialises it, shows the boss girl and the
 * head list, starts the animation, and resets experience, silver and buttons.
 */
package com.pelmebex.sanguo.view.harem.coOptation;

import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICoOptationView extends IGameViewBase {
	void initParams();

	void updateBossShowGirlData(ShowGirl bossShowGirl);

	void showBossShowGirlData(ShowGirl bossShowGirl);

	void showHeadList(boolean isAutoSelect);

	int getBossId();

	void startCoOptationAnim();

	void setGetExt(int exp);

	void resetExpAndSilver();

	void resetBtn();
}
