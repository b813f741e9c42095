/*
 * Declares what the collection controller asks of its view: the rewards text for the last collect
 * and a refresh of the plan list.
 */
package com.pelmebex.sanguo.view.materialCollection.convenientCollection;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IConvenientCollectionView extends IGameViewBase {
	
	/**
	 * 采集素材后获得的物品描述
	 * @return
	 */
	public String getCollectedRewarsDesc();
	
	
	/**
	 * 每次采集或者保存方案后，更新方案列表;
	 */
	public void updateCollectPlanArray();
}
