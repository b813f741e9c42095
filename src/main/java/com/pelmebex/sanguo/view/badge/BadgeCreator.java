/*
 * Opens the badge screen on message -7300 as a main-window page card with three tabs: upgrading,
 * raising stars and exchanging badges.
 */
package com.pelmebex.sanguo.view.badge;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * Badge window (-7300 BADGE_SHOW): page card of upgrade, rise star and exchange, opened on
 * upgrade.
 */
public class BadgeCreator implements IBindable {

	@BindToMessage(-7300)
	public void onBadge_show(Message msg) {
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();
		pagecard.addCard("升 级", R.layout.badge_upgrade);
		pagecard.addCard("升 星", R.layout.badge_rise_star);
		pagecard.addCard("兑 换", R.layout.badge_exchange);
		// The tabs are added without a selection flag, so the upgrade tab is selected explicitly
		// once all three exist.
		pagecard.selectCard(R.layout.badge_upgrade);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
