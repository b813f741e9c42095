/*
 * Marker interface for the active group view that adds nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.harem.confer;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IActiveGroupView extends IGameViewBase{
}
