/*
 * Contract through which the science controller hands legion science data to its view.
 */
package com.pelmebex.sanguo.view.corps.science;

import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IScienceView extends IGameViewBase {

	void setScienceData(LegionScience ls);

}
