/*
 * Handles message -3900 by showing the help page card and, when the message carries a bundle,
 * opening the help page picked by its "type" value. Type 1 looks the URL up from a view tag, type
 * 2 from a building id, and types 3 to 22 pass the type number itself to HelpToUrl.
 */
package com.pelmebex.sanguo.view.help;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.question.post.QuestionPostViewCreator;

public class HelpViewCreator implements IBindable {

	/**
	 * No condition is checked, so this binding reports itself valid in every case.
	 */
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-3900)
	public void help_show(Message msg) {
		PageCard pageCards = QuestionPostViewCreator.showPageCards(R.layout.help);
		// The card's selected view is cast directly, so R.layout.help must yield a HelpView there,
		// or this throws ClassCastException.
		HelpView helpView = (HelpView) pageCards.getSelectedView();
		// Without a bundle the card is shown, but no further page is opened.
		if (msg.getData() != null) {
			Bundle bundle = msg.getData();
			// A bundle lacking "type" reads as 0, which matches no branch, so nothing extra is
			// loaded.
			if (bundle.getInt("type") == 1) {
				helpView.openHelp(HelpToView.getHelpUrl(bundle.getString("viewTag")));
			}else if (bundle.getInt("type") == 2) {
				helpView.openHelp(HelpToView.HelpToBuildingUrl(bundle.getInt("buildingId")));
			}else if (bundle.getInt("type") == 3) {
				// Every branch from here through type 22 does the same thing; for example, type 7
				// calls HelpToUrl(7).
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 4) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 5) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 6) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 7) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 8) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 9) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 10) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 11) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 12) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 13) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 14) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 15) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 16) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 17) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 18) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 19) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 20) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 21) {
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}else if (bundle.getInt("type") == 22) {
				// Type 22 is the last handled value; higher or negative types open nothing.
				helpView.openHelp(HelpToView.HelpToUrl(bundle.getInt("type")));
			}
		}
	}
}
