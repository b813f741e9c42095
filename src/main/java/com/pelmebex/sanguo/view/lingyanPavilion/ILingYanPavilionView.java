/*
 * Calls the controller makes on the view: fill the slots from an award list, then animate and
 * report a claimed showgirl by its id.
 */
package com.pelmebex.sanguo.view.lingyanPavilion;

import com.pelmebex.sanguo.model.award.AwardModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 凌烟阁页面view的接口-此接口将被pageview实现。
 */
public interface ILingYanPavilionView extends IGameViewBase {
	void init(AwardModelData[] awards);

	void showGettedShowgirlImage(int showgirlId);

	void showGotSuccessInfo(int showgirlId);
}
