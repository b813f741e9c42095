/*
 * Contract for a map selector view that is handed the current map's name.
 */
package com.pelmebex.sanguo.view.warpath.selector;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ISelectorView extends IGameViewBase{
	public void setMapName(String newValue);
}
