/*
 * Defines what the controller calls on the view: init fills the award slots from server data, then
 * the two show methods reveal a claimed showgirl.
 */
package com.pelmebex.sanguo.view.meritoriousStatesman;

import com.pelmebex.sanguo.model.award.AwardModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMeritoriousStatesmanView extends IGameViewBase
{
     /**
     * 初始化
     */
    public void init(AwardModelData[] awards);
    
    /**显示领取的秀女的卡牌*/
	public void showGettedShowgirlImage(int id);
	
	/**展示秀女已领取图片*/
	public void showGotSuccessInfo(int id);
}
