/*
 * When message -7200 is delivered, builds a PageCard with the warpath_embattle layout under id 1
 * and the eq_exchange layout under id 2. It selects card 1 and installs the PageCard as the
 * stage's main window. isBindValid always returns true.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class WarpathEmbattleViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-7200)
	public void WARPATH_EMBATTLE(Message msg){
		
		
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.setMarginTop();
		pageCard.setCardHelpGone();
		pageCard.addCard("布阵", R.layout.warpath_embattle, 1, true);
		pageCard.addCard("一键换装", R.layout.eq_exchange, 2, false);
		pageCard.selectCard(1);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}

}
