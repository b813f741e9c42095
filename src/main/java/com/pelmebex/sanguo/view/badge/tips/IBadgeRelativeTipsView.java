/*
 * Declares the two updates a related-badge tip panel takes: worn-badge data for its passive
 * attributes, and the worn badge list for the total attribute bonus.
 */
package com.pelmebex.sanguo.view.badge.tips;

import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeRelativeModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

public interface IBadgeRelativeTipsView extends IGameViewBase {
	
	/** 更新面板上的被动属性 */
	void updateWearedBadgeList(BadgeRelativeModelData badgeDataList);
	
	/** 更新总属性加成 */
	void updateBadgeAttribute(List<Badge> wearedBadgeList);

}
