/*
 * Describes the online reward dialog as its creator and controller use it: a Bundle in and out for
 * the reward shown, plus the confirm and close click hooks.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IOnlineRewardDialogView extends IGameViewBase {
	/** Bundle with "timestamp" (server seconds when the reward unlocks) and "index" (reward row). */
	void setDetail(Bundle bundle);

	Bundle getDetail();

	void setComfirmButtonOnClickListener(View.OnClickListener listener);

	void setCloseButtonOnClickListener(View.OnClickListener listener);
}
