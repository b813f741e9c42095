/*
 * The view side driven by ChooseGirlViewController: draw animation and type, gained girl and
 * fragments, ten-draw ids and result popup, first-draw images, action points and the two daily
 * discount flags.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IChooseGirlView extends IGameViewBase
{
	
	void setActionPoints(int actionPoints);
	
	void startAnim(int selectType);
	
	void setSelectType(int selectType);
	
	void setGirlFragment(int girlFragment);
	
	void setTenSelectIds(int[] ids);
	
	void showContinuationSucessMsg(int selectType,int fragments);
	
	void setwhetherFirsTimeArray(boolean[] selectFirstTimeArr);//是否第一次微服单抽
	
	void showFirstTimeImgs();//是否第一次微服单抽
	
	void changeFirstTimeImgs();//是否第一次微服单抽
	
	void setGainGirlId(int girlId);//获得的秀女id
	
	void showGirlTips();
	
	/**
	 * Each flag is true when its daily count is used up.
	 */
	void updateDailyDiscountState(boolean empty100, boolean empty300);
}
