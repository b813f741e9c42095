/*
 * On message -6900 it opens a two-tab page card holding the 白虎堂 and 神武堂 layouts. It preselects 白虎堂
 * while today's completed missions are below the daily maximum, and 神武堂 otherwise. showPageCard
 * builds a new card on each call and makes it the main window.
 */
package com.pelmebex.sanguo.view.brilliantHouse;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * 收到消息后打开白虎堂/神武堂页签, 今日任务未完成时选中白虎堂, 否则选中神武堂
 *
 */
public class BrilliantHouseCreator implements IBindable {

    @BindToMessage(-6900)
    public void onCreatRoleSuccess(Message msg) {
    	// With the limit 5 and 3 done, 5-3=2>0 selects 白虎堂; with 5 done the difference is 0 and
    	// 神武堂 is chosen.
    	if(BrilliantHouseUtil.todayMaxMissionNum-GameModel.getInstance().getModelDataRoot().getBrilliantHousePlayerInfoModelData().getTodayCompleteMissionNumber()>0){
    		showPageCard(R.layout.brillianthoue_baihutang);
        }else{
        	showPageCard(R.layout.brillianthoue_shenwutang);
        }
    }
    
	public static void showPageCard(int selectLayoutId) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("白虎堂", R.layout.brillianthoue_baihutang);
		pageCard.addCard("神武堂", R.layout.brillianthoue_shenwutang);
		pageCard.selectCard(selectLayoutId);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard,
				true);
	}
	@Override
	public boolean isBindValid() {
		return true;
	}
}
