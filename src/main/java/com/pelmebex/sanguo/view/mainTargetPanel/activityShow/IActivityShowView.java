/*
 * Marker view interface for the activity panel, adding nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IActivityShowView extends IGameViewBase {
}
