/*
 * Empty view contract that adds nothing to IGameViewBase except its own type.
 */
package com.pelmebex.sanguo.view.city;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICityInfo extends IGameViewBase {
}
