/*
 * Declares the two ways a badge tip panel is filled: from a raw badge id or from a badge instance.
 */
package com.pelmebex.sanguo.view.badge.tips;

import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBadgeTipsView extends IGameViewBase {
	
	/** 提示框面板显示信息根据BadgeRawId*/
    void updateBagdeRawTips(int badgeRawId);
    
	/** 提示框面板显示信息根据Badge*/
	void updateBagdeTips(Badge badge);

}
