/*
 * Ties the activity-show view interface to the shared controller base and adds no behavior of its
 * own.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import com.pelmebex.sanguo.view.GameViewControllerBase;

public class ActivityShowViewController extends GameViewControllerBase<IActivityShowView> {

	public ActivityShowViewController(IActivityShowView viewInterface) {
		super(viewInterface);
	}
}
