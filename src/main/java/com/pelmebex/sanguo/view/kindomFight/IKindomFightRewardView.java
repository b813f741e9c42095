/*
 * Declares the callbacks a reward view exposes, so a controller can attach click listeners to its
 * reward, Lingyan pavilion and close buttons.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IKindomFightRewardView extends IGameViewBase {
	public abstract void setRewardButtonOnClickListener(View.OnClickListener listener);
	public abstract void setLingyanPavilionButtonOnClickListener(View.OnClickListener listener);
	public abstract void setCloseButtonOnClickListener(View.OnClickListener listener);
}
