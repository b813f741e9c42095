/*
 * Opens badge popups on three messages. Two of them share show(), which inflates badge_tips, gives
 * it a BadgeTipsViewController and sets it as the popup; the caller then fills it with an owned
 * badge or a raw badge id. The third inflates badge_relative_tips without a controller and fills
 * it with a general's worn badges.
 */
package com.pelmebex.sanguo.view.badge.tips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeRelativeModelData;

/**
 * Badge tips popup: -7301 BADGE_TIPS_SHOW shows an owned Badge (msg.obj), -7302
 * BADGERAW_TIPS_SHOW a raw badge id (msg.obj, an Integer), -7303 GERNERAL_BADGE_TIPS_SHOW a
 * general's worn badges (msg.obj, a BadgeRelativeModelData from a chat link).
 */
public class BadgeTipsCreator implements IBindable {

	@BindToMessage(-7301)
	public void onBadge_tips_show(Message msg) {
		show().updateBagdeTips((Badge) msg.obj);
	}

	@BindToMessage(-7302)
	public void onBadgeraw_tips_show(Message msg) {
		show().updateBagdeRawTips((Integer) msg.obj);
	}

	@BindToMessage(-7303)
	public void onGerneral_badge_tips_show(Message msg) {
		BadgeRelativeTipsView v = (BadgeRelativeTipsView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.badge_relative_tips, null);
		// The view is made the popup before it is filled, the same order that show() uses.
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		v.updateWearedBadgeList((BadgeRelativeModelData) msg.obj);
	}

	private BadgeTipsView show() {
		BadgeTipsView v = (BadgeTipsView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.badge_tips, null);
		// The controller is set before the view becomes the popup, so it is in place when the view
		// is attached.
		v.setController(new BadgeTipsViewController(v));
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		return v;
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
