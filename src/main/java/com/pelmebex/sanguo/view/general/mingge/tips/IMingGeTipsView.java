/*
 * Marker view interface for the MingGe tips popup; it declares no methods.
 */
package com.pelmebex.sanguo.view.general.mingge.tips;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMingGeTipsView extends IGameViewBase {

}
