/*
 * Callbacks that BadgeUpgradeViewController uses to refresh the badge upgrade screen after server
 * replies.
 */
package com.pelmebex.sanguo.view.badge.upgrade;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBadgeUpgradeView extends IGameViewBase {
    public void updateBadgeList();

    public void updateAttribute(int badgeId);

    public void degradeSuccessTips();

    public void playAnimation();
}
