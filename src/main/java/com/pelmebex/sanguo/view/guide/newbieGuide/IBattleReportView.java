/*
 * View contract adding one method, which fills the view from a battle report record.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import com.pelmebex.sanguo.rawdata.common.BattleReportRaw;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBattleReportView extends IGameViewBase{
	public void setBattleReport(BattleReportRaw battleReport);
}
