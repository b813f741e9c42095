/*
 * Marker view interface for one equipment item; it declares no methods.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWarDefendEqItemView extends IGameViewBase {

}
