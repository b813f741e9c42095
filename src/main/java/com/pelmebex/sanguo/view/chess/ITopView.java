/*
 * Adds no methods to IGameViewBase; it only names the view type.
 */
package com.pelmebex.sanguo.view.chess;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITopView extends IGameViewBase {

}
