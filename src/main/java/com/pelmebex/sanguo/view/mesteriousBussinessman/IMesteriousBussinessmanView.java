/*
 * Callbacks the controller drives: init takes the parsed activity config, the updates take
 * per-item arrays from server replies, and the last three methods react to buy results.
 */
package com.pelmebex.sanguo.view.mesteriousBussinessman;

import com.pelmebex.sanguo.model.hungryShopActivity.HungryShopActivityModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMesteriousBussinessmanView extends IGameViewBase {

	void init(HungryShopActivityModelData modelData);

	void updateGoodsNumber(int[] goodsNumber);

	void updateLastBuyTime(long[] lastBuyTimes);

	void updateBuyNumberList(int[] buyNumberList);

	void showSuccessTips();

	void disableRobbuyBtn();

	void setConfigChanged();

}
