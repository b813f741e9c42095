/*
 * Empty view contract that adds nothing to IGameViewBase except its own type.
 */
package com.pelmebex.sanguo.view.boradcast;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBoradCastView extends IGameViewBase {
}
