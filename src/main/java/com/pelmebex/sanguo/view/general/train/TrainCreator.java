/*
 * Builds the general-management tab page and makes it the main window. Which tabs it adds depends
 * on the player's war progress. A handler bound to message -705 opens the page with a tab
 * preselected by that same progress.
 */
package com.pelmebex.sanguo.view.general.train;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

public class TrainCreator implements IBindable{
	
	@BindToMessage(value = -705)
	public void onCreatRoleSuccess(Message msg){
		Log.i("TrainCreator", "");
		// The train tab is preselected only at war progress 1013 or more, the same threshold at
		// which showPageCards adds it. Below that, the equipment tab is chosen, which is always
		// added.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1013)
			showPageCards(R.layout.general_train);
		else
			showPageCards(R.layout.general_equipment);
	}
	/**
	 * Tabs are added in a fixed order, so the caller's selectedId should name a layout that the
	 * current progress adds. For example, at progress 2000 the page holds train, equipment,
	 * recruit and formation, but not science or foster.
	 */
	public static void showPageCards(int selectedId){
		
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		pagecard.setMarginTop();
		int JJCid = 8; 
		
		GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(JJCid);
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1013)
			pagecard.addCard("训 练", R.layout.general_train);
		pagecard.addCard("装 备", R.layout.general_equipment);
		pagecard.addCard("招 募", R.layout.general_recruit);
		pagecard.addCard("布 阵", R.layout.general_formation);
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 2013)
			pagecard.addCard("科 技", R.layout.general_science);
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 5018)
			pagecard.addCard("培 养", R.layout.general_foster);
		
		pagecard.selectCard(selectedId);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}

}
