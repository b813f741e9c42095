/*
 * Declares what the gift-card redeem controller calls on its page: two click hooks, clearing and
 * showing tips, reading the typed card number and checking its form.
 */
package com.pelmebex.sanguo.view.newgift;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Gift-card redeem page as its controller uses it.
 */
public interface IGiftView extends IGameViewBase {
	void setRewardButtonOnClickListener(View.OnClickListener l);

	void setRewardLinkOnClickListener(View.OnClickListener l);

	/** Clears the previous tip. */
	void clear();

	/** The card number typed in. */
	String getGiftNo();

	/** Whether giftNo has a valid card-number form. */
	boolean isLegal(String giftNo);

	void showTips(String tips);

	void showRedTips(String tips);
}
