/*
 * Turns a numeric promote entry id into the screen or action it opens. A single static method
 * switches on the id. Many branches post a negative-coded message to the main thread through
 * GameMain. Others open a page card through a view creator, or inflate a layout and place it in
 * the game stage's main, team or child window. Several branches first check player state in
 * GameModel (legion membership, main-castle level, game step, player level, server time and
 * formation) and show a toast instead when the check fails; one branch talks to the server, and
 * unmatched ids are only logged.
 */
package com.pelmebex.sanguo.view.promote;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.maincastle.Building;
import com.pelmebex.sanguo.view.arena.ArenaViewCreator;
import com.pelmebex.sanguo.view.brilliantHouse.BrilliantHouseCreator;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.corps.CorpsViewCreator;
import com.pelmebex.sanguo.view.gem.GemCreator;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.killBoss.KillBossView;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;
import com.pelmebex.sanguo.view.passGateKillGeneral.PassGateKillGeneralView;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;
import com.pelmebex.sanguo.view.sevenStarHuntingLife.SevenStarHuntingLifeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds no state: every call reads the GameMain and GameModel singletons as they are at that
 * moment, so the result depends on current game state rather than on anything stored here.
 */
public class PromoteUtil {
	// Opens the game system that belongs to the given promote entry id
	public static void gotoTargetSystemById(int id) {
		Log.i("promote", "跳转id=" + id);
		// Ids without a case (for example 30, 36 to 39, 43 to 49, 59 and 64 to 69) fall through to
		// the default branch and only produce a log line.
		switch (id) {
		case 1:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-604));
			break;
		}
		case 2:
		{
			// The team window is emptied before the two messages are posted, so the order is:
			// clear, then -400, then -401 carrying a Boolean true payload.
			GameMain.getInstance().getGameStage()
					.setTeamWindow(null, false);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, Boolean.valueOf(true)));
			break;
		}
		case 3:
		{
			ItemViewCreator.showPageCards(R.layout.better);
			break;
		}
		case 4:
		{
			TrainCreator.showPageCards(R.layout.general_foster);
			break;
		}
		case 5:
		{
			GameMain.getInstance().getGameStage()
					.setTeamWindow(null, false);
			// Both bundle values are 0 and travel with the extra int 3 in the same message, so the
			// receiver gets the type, page and number together.
			Bundle bundle = new Bundle();
			bundle.putInt("farmType", 0);
			bundle.putInt("farmPager", 0);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1000, 3, bundle));
			break;
		}
		case 6:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5200));
			break;
		}
		case 7:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-10053, 11));
			break;
		}
		case 8:
		{
			ItemViewCreator.showPageCards(R.layout.item_appoint);
			break;
		}
		case 9:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3700));
			break;
		}
		case 10:
		{
			GameMain.getInstance().getGameStage()
					.setTeamWindow(null, false);
			// Ids 10 and 12 run identical code, as do ids 13 and 14, so changing one of a pair
			// does not change the other.
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
			break;
		}
		case 11:
		{
			FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_official);
			break;
		}
		case 12:
		{
			GameMain.getInstance().getGameStage()
					.setTeamWindow(null, false);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
			break;
		}
		case 13:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1900));
			break;
		}
		case 14:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1900));
			break;
		}
		case 15:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1200));
			break;
		}
		case 16:
		{
			// Here the second argument to setTeamWindow is true, while ids 2, 5, 10 and 12 pass
			// false.
			GameMain.getInstance().getGameStage().setTeamWindow(null, true);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-215, 1));
			break;
		}
		case 17:
		{
			// A null join info means the player has no legion; the toast is shown and break leaves
			// the whole switch, so no page opens. Ids 18 and 62 use the same guard.
			if(GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() == null){
				ToastMgr.getInstance().showToast("请先加入一个军团");
				break;
			}
			// The page card is opened first, and then the legion task layout is inflated and
			// placed as a child window on top of it.
			CorpsViewCreator.showQuestPagecard(6);
			View corpsExpedition = GameMain.getInstance().getActivity().getLayoutInflater()
					.inflate(R.layout.corps_legion_task, null);
			GameMain.getInstance().getGameStage().setChildWindow(corpsExpedition,true);
			break;
		}
		case 18:
		{
			if(GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() == null){
				ToastMgr.getInstance().showToast("请先加入一个军团");
				break;
			}
			CorpsViewCreator.showQuestPagecard(4);
			break;
		}
		case 19:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5100));
			break;
		}
		case 20:
		{
			ItemViewCreator.showPageCards(R.layout.item_shop);
			break;
		}
		case 21:
		{
			// The main-castle level is taken from the building with raw id 15. If several
			// buildings match, the last one wins; if none matches, the level stays 0 and the toast
			// below is shown.
			ArrayList<Building> mainCastleBuildList = GameModel.getInstance().getModelDataRoot()
					.getMainCastleModelData().getBuildingList();
			int mainCastleGrade = 0;
			for (int i = 0; i < mainCastleBuildList.size(); i++) {
				//获得主城等级
				if (mainCastleBuildList.get(i).getRawId() == 15) {
					mainCastleGrade = mainCastleBuildList.get(i).getLevel();
				}
			}
			// For example, level 60 gives the toast and stops, while level 61 goes on to post
			// -4100.
			if (mainCastleGrade < 61) {
				ToastMgr.getInstance().showToast("需要主城等级达到61级");
				break;
			}
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4100));
			break;
		}
		case 22:
		{
			HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
			break;
		}
		case 23:
		{
			int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
			// A game step below 13000 blocks this entry. For example, 12999 only shows the toast,
			// and 13000 opens gem page 5.
			if(gameStep < 13000){
				ToastMgr.getInstance().showToast("击败吕布开放战魂炼魂");
				break;
			}
			GemCreator.showPageCards(5);
			break;
		}
		case 24:
		{
			short playerLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
			// The check is strictly greater than 50, so a level-50 player gets nothing. There is
			// no toast either, so the tap appears to do nothing.
			if (playerLevel > 50) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5700));
			}
			break;
		}
		case 25:
		{
			int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
			// Same gate pattern as id 23, with a threshold of 16000.
			if(gameStep < 16000){
				ToastMgr.getInstance().showToast("击败山越开放猎命");
				break;
			}
			// The cast needs the root of the inflated layout to be a SevenStarHuntingLifeView; any
			// other root class throws ClassCastException here.
			SevenStarHuntingLifeView shl = (SevenStarHuntingLifeView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.sevenstar_huntinglife, null);
			GameMain.getInstance().getGameStage().setMainWindow(shl, true);	
			break;
		}
		case 26:
		{
			View materialView = GameMain.getInstance().getActivity().getLayoutInflater()
					.inflate(R.layout.material_collection, null);
			GameMain.getInstance().getGameStage().setMainWindow(materialView,true);	
			break;
		}
		case 27:
		{
		    PassGateKillGeneralView view = (PassGateKillGeneralView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.passgate_killgeneral, null);
			GameMain.getInstance().getGameStage().setTeamWindow(view, true);			
			break;
		}
		case 28:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7000));
			break;
		}
		case 29:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6900));
			break;
		}
		case 31:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-703));
			break;
		}
		case 32:
		{
			TrainCreator.showPageCards(R.layout.general_formation);
			break;
		}
		case 33:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
			break;
		}
		case 34:
		{
			ItemViewCreator.showPageCards(R.layout.refine);
			break;
		}
		case 35:
		{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4901));
			break;
		}
		case 40:
		{
			ArenaViewCreator.showQuestPagecard(R.layout.kingcompetition);
			break;
		}
		case 41:
		{
			ArenaViewCreator.showQuestPagecard(R.layout.bloody_battle_view);
			break;
		}
		case 42:
		{
		    // A full-screen black RelativeLayout with its background alpha at 150 of 255 serves as
		    // a dimmed backdrop behind the boss view.
		    RelativeLayout relativeLayout = new RelativeLayout(GameMain.getInstance().getActivity());
		    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		    relativeLayout.setLayoutParams(layoutParams);
		    relativeLayout.setBackgroundColor(Color.BLACK);
		    relativeLayout.getBackground().setAlpha(150);

		    KillBossView killBossView = (KillBossView) GameMain.getInstance().getActivity()
		            .getLayoutInflater().inflate(R.layout.kill_boss, null);

		    ViewGroup.LayoutParams viewParmas;
		    // Pixel type 3 or above gives a fixed 800 by 480 view, unless high definition mode is
		    // on, in which case it fills the parent. Any lower pixel type always fills the parent.
		    if (ClientConfig.getPixelsType() >= 3) {
			if (Log.enable) Log.i("pagecardscreen", "显示页卡ClientConfig.getPixelsType() =" + ClientConfig.getPixelsType());
		        viewParmas = new ViewGroup.LayoutParams(800, 480);
		        if (ClientConfig.isHighDefinitionMode()) {
		            viewParmas = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		        }
		    } else {
			if (Log.enable) Log.i("pagecardscreen", "全屏显示页卡");
		        viewParmas = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		    }
		    killBossView.setLayoutParams(viewParmas);
		    relativeLayout.addView(killBossView);
		    // Centre gravity places the fixed-size 800 by 480 view in the middle of the dimmed
		    // backdrop.
		    relativeLayout.setGravity(Gravity.CENTER);
		    GameMain.getInstance().getGameStage().setTeamWindow(relativeLayout, false);
			break;
		}
		case 50:{
			QuestViewCreator.showQuestPagecard(R.layout.active);
			break;
		}
		case 51:{
			// Unlike the other branches, this one goes to the server instead of the main thread:
			// 7105 is passed to makeProtocolMsg and 17105 is the second argument to
			// sendMsgToServer.
			GameMain.getInstance().sendMsgToServer(
			        ProtocolDefine
			                .makeProtocolMsg(7105),
			                		17105);
			break;
		}
		case 52:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7300));
			break;
		}
		case 53:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-704));
			break;
		}
		case 54:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-320));
			break;
		}
		case 55:{
			BrilliantHouseCreator.showPageCard(R.layout.brillianthoue_shenwutang);
			break;
		}
		case 56:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6400));
			// arg1 is set to 0 explicitly before the second message is posted, after -6400.
			Message msgMessage = MessageFactory.creatMessage(-313);
			msgMessage.arg1 = 0;
			GameMain.getInstance().sendMsgToMainThread(msgMessage);
			break;
		}
		case 57:{
			HaremViewCreator.showPageCard(R.layout.harem_confer);
			break;
		}
		case 58:{
			HaremViewCreator.showPageCard(R.layout.harem_prince);
			break;
		}
		case 60:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-655));
			// The order is the reverse of id 2: the message is posted first and the team window is
			// cleared afterwards.
			GameMain.getInstance().getGameStage().setTeamWindow(null, true);
			break;
		}
		case 61:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7700));
			break;
		}
		case 62:{
			if(GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() == null){
				ToastMgr.getInstance().showToast("请先加入一个军团");
				break;
			}
			// After the legion guard, the two messages are posted in a fixed order: -310, then
			// -7502.
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-310));
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7502));
			break;
		}
		case 63:{
			//根据时间判断是不是在规定的时间
            long currentTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
                    .getCurrentServerTime();
            // The season code is read from the same server time that is compared against the
            // window below.
            byte seasonType = Common.getGameSeason(currentTime);
            Date toDate = Common.getDate(currentTime);// 当前游戏时间
            SimpleDateFormat dateFormat = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
            String subString = "21:00:00";// 起始时间21:00:00
            String subStringOver = "21:10:00";// 结束时间21:10:00
            String dateString = dateFormat.format(toDate);
            try {
                // The substring starts at the first space, so it includes that space, which is why
                // the replacement prefixes one. For example, "D 20:15:03" becomes "D 21:00:00",
                // which is parsed back as today's start.
                String substring = dateString.substring(dateString.indexOf(" "));
                dateString = dateString.replace(substring, " " + subString);
                Date startDate = dateFormat.parse(dateString);

                // The date is re-formatted from the current time because dateString was
                // overwritten above. subString is reused for the current time part, which is safe
                // because the start bound is already built.
                dateString = dateFormat.format(toDate);
                subString = dateString.substring(dateString.indexOf(" "));
                dateString = dateString.replace(subString, " " + subStringOver);
                Date overDate = dateFormat.parse(dateString);
                
                // after and before are strict comparisons, so exactly 21:00:00 or 21:10:00 fails
                // the check. The season code must also be 0.
                if (seasonType == 0 && toDate.after(startDate) && toDate.before(overDate)) {
                    //判断是否上阵有武将
                    int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
                    int formationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
                    boolean isHasHero = false;    //是否有武将
                    for(int i = 0;i<formationList[formationId].length;i++){
                        if(formationList[formationId][i]!=-1){
                            isHasHero = true;
                        }
                    }
                    if(isHasHero){
                        // When a general is placed, both messages are posted and the team window
                        // is then closed.
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4200));
                        
                        //关闭队伍相关界面
                        GameMain.getInstance().getGameStage().setTeamWindow(null,true);
                    }else{
                        ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
                        break;
                    }
                } else {
                    ToastMgr.getInstance().showToast("每年春天晚上21:00—21:10");
                    break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            break;
		}
		case 70:{
			// The team window is cleared first, and then -1401 and -5900 are posted, the latter
			// with an Integer payload of 1.
			GameMain.getInstance().getGameStage().setTeamWindow(null, true);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5900, Integer.valueOf(1)));
			break;
		}
		case 71:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5904));
			break;
		}
		case 72:{
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5902));
			break;
		}
		default:{
			// Unknown ids leave the screen unchanged and only log the id.
			Log.i("promote", "no response >>> id=" + id);
		}
		}
	}
}
