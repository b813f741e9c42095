/*
 * Describes the online reward entry on the player panel: a Bundle with its unlock time and rate, a
 * click hook, and visibility control.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IOnlineRewardView extends IGameViewBase {
	/** Bundle with "timestamp" (server seconds when the next reward unlocks) and "rate". */
	void setDetail(Bundle bundle);

	Bundle getDetail();

	void setOnClickListener(View.OnClickListener listener);

	void setVisibility(int visibility);
}
