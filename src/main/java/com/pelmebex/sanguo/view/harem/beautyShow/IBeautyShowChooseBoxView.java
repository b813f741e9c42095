package com.pelmebex.sanguo.view.harem.beautyShow;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View of the box chooser in the beauty show.
 */
public interface IBeautyShowChooseBoxView extends IGameViewBase {

	/**
	 * 选中 或 取消选中 宝箱
	 * @param boxIndex 宝箱编号
	 */
	void updateView(int boxIndex);
}
