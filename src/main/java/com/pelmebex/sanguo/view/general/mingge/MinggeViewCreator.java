/*
 * On message -6400, builds a two-tab page card, selects the fate tab and sets the card as the game
 * stage's main window. Clicking the seven-star card inflates a SevenStarHuntingLifeView and sets
 * it as the main window instead.
 */
package com.pelmebex.sanguo.view.general.mingge;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.sevenStarHuntingLife.SevenStarHuntingLifeView;

public class MinggeViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-6400)
	public void onCreatRoleSuccess(Message msg) {
		showPageCard(R.layout.general_mingge);
	}
	
	public static void showPageCard(int selectLayoutId){
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.setMarginTop();
		pageCard.addCard("武将命格", R.layout.general_mingge);
		pageCard.addCard("七星猎命", R.layout.sevenstar_huntinglife);
		// Cards are added and selected by layout resource id, so the value passed in must be one
		// of the two ids added above.
		pageCard.selectCard(selectLayoutId);
		
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);	
		pageCard.setCardOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Only a view whose id equals the seven-star layout id causes the swap; clicks on
				// the fate card do nothing here.
				if(v.getId() == R.layout.sevenstar_huntinglife){
					SevenStarHuntingLifeView sevenStarHuntingLifeView = (SevenStarHuntingLifeView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.sevenstar_huntinglife, null);
					GameMain.getInstance().getGameStage().setMainWindow(sevenStarHuntingLifeView, true);
				}
			}
			
		});		
	}
}
