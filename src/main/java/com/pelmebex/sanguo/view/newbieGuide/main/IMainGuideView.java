/*
 * View contract for the newbie guide layer: init shows the given guide step.
 */
package com.pelmebex.sanguo.view.newbieGuide.main;

import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMainGuideView extends IGameViewBase {
    void init(StepGuideRaw stepGuideRaw);
}
