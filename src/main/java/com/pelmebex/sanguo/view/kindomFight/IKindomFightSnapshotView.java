/*
 * A controller sets the result and return listeners and passes the snapshot model whole to update;
 * the interface offers no setters for single fields.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.sanguo.model.kindomFight.SnapshotModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Snapshot of the last kingdom fight: both kingdoms, the winner, and their morale.
 */
public interface IKindomFightSnapshotView extends IGameViewBase {

	public void setResultButtonOnClickListener(View.OnClickListener l);

	public void setReturnButtonOnClickListener(View.OnClickListener l);

	public void update(SnapshotModelData newValue);
}
