/*
 * View contract through which LegionTaskViewController pushes a parsed LegionTaskInfo for display.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import com.pelmebex.sanguo.model.legion.LegionTaskInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ILegionTaskView extends IGameViewBase {
	public void updateTask(LegionTaskInfo taskInfo);
}
