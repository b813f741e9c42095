/*
 * Maps an activity index to the screen that serves it. Most cases post a message to the main
 * thread; others open a page card or inflate a layout into the game stage. Several cases first
 * clear the main window with setMainWindow(null, false). Some entries depend on player state:
 * legion membership, a building level, game step or player level. When the condition fails they
 * show a toast instead. An index without a case does nothing.
 */
package com.pelmebex.sanguo.view.active;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.maincastle.Building;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.corps.CorpsViewCreator;
import com.pelmebex.sanguo.view.gem.GemCreator;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;
import com.pelmebex.sanguo.view.passGateKillGeneral.PassGateKillGeneralView;
import com.pelmebex.sanguo.view.sevenStarHuntingLife.SevenStarHuntingLifeView;

import java.util.ArrayList;

public class ActiveConstant {
		/**
		 * ActiveAdapter calls this from row links, and for 18 and 19 only after the legion refresh
		 * reply has arrived.
		 */
		public static void sendMsgByIndex(int index){
			switch (index) {
			case 1:
			// Indices 0 and 1 lead to the same message.
			case 0:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-604));
				break;
			case 2:
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
				// Both messages are posted, in this order, after the main window is cleared.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
				break;
			case 3:
				ItemViewCreator.showPageCards(R.layout.better);
				break;
			case 4:
				TrainCreator.showPageCards(R.layout.general_foster);
				break;
			case 5:
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				// The bundle carries farm type and pager values, both 0, as arguments of message
				// -1000.
				Bundle args = new Bundle();
				args.putInt("farmType", 0);
				args.putInt("farmPager", 0);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(
						-1000,3,args));
				break;
			case 6:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5200));
				break;
				
				
			case 7:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-10053,11));
				break;
			case 8:
				ItemViewCreator.showPageCards(R.layout.item_appoint);
				break;
			case 9:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3700));
				break;
			case 10:
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
				break;
			case 11:
				FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_official);
				break; 
			case 12:
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
				break; 
			case 13:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1900));
				break; 
			// Indices 13 and 14 post the same message, as do 10 and 12.
			case 14:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1900));
				break; 
			case 15:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1200));
				break; 
			case 16:
				// Unlike the other cases, this one clears the main window with true as the second
				// argument.
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-215,1));
				break; 
			case 17:
				// Without joined-legion info the player only gets a toast asking them to join a
				// legion first. Otherwise legion task page card 6 is selected and the legion task
				// layout becomes a child window.
				if (GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() == null) {
					ToastMgr.getInstance().showToast("请先加入一个军团");
				} else {
					CorpsViewCreator.showQuestPagecard(6);
					View corpsMission = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.corps_legion_task, null);
					GameMain.getInstance().getGameStage().setChildWindow(corpsMission, true);
				}
				break; 
			case 18:
				// Same membership check as case 17, followed by page card 4 instead of a child
				// window.
				if (GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() == null) {
					ToastMgr.getInstance().showToast("请先加入一个军团");
				} else {
					CorpsViewCreator.showQuestPagecard(4);
				}
				break; 
			case 19:
				// Posted without any membership check.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5100));
				break; 
			case 20:
				ItemViewCreator.showPageCards(R.layout.item_shop);
				break;
			case 21:
				ArrayList<Building> bl = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingList();
				int accountGradeLevel = 0;
				// Every building is scanned. If several match, the last one's level is kept, and
				// with no match the level stays 0 so the toast is shown.
				for (int i = 0; i < bl.size(); i++) {
					// the building with raw id 15 gates this entry
					if (bl.get(i).getRawId() == 15) {
						accountGradeLevel = bl.get(i).getLevel();
					}
				}
				// For example, level 60 shows the toast while 61 posts the message.
				if(accountGradeLevel < 61){
					ToastMgr.getInstance().showToast("需要主城等级达到61级");
				}else{
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4100));
				}
				break; 
			case 22:
				HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
				break; 
			case 23:
				// A game step below 13000 shows a toast, and 13000 or more opens gem page card 5.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 13000){
					ToastMgr.getInstance().showToast("击败吕布开放战魂炼魂");
				}else{
					GemCreator.showPageCards(5);
				}
				break; 
			case 24:
				// Only a player level above 50 posts the message; at 50 or below nothing happens
				// and no toast is shown.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() > 50){
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5700));
				}
				break; 
			case 25:
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 16000){
					ToastMgr.getInstance().showToast("击败山越开放猎命");
				}else{
					// The cast requires the root of sevenstar_huntinglife to be a
					// SevenStarHuntingLifeView, and it runs only at game step 16000 or more.
					SevenStarHuntingLifeView huntingLifeView = (SevenStarHuntingLifeView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.sevenstar_huntinglife, null);
					GameMain.getInstance().getGameStage().setMainWindow(huntingLifeView, true);
				}
				break;
			case 26:
				View MaterialCollection = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.material_collection, null);
				GameMain.getInstance().getGameStage().setMainWindow(MaterialCollection, true);
				break;	
			case 27:
				PassGateKillGeneralView passGateKillView = (PassGateKillGeneralView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.passgate_killgeneral, null);
				// The kill-general view goes into the team window, and the main window is cleared
				// afterwards.
				GameMain.getInstance().getGameStage().setTeamWindow(passGateKillView, true);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				break;	
			case 28:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7000));
				break;
			case 29:
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6900));
				break;
			case 30:
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
				// Posted after -1401, with an extra argument 1.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5900,1));
				break;
			}
		}
	

}
