/*
 * Contract for a promote view that refreshes itself from resource model data.
 */
package com.pelmebex.sanguo.view.promote;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPromoteView extends IGameViewBase {
	public void updateResource(ResourceModelData resourceModelData);

}
