/*
 * Turns guide function ids into actions and drawable ids for the newbie guide. doAction sends each
 * id to one kind of effect: a local message posted to the main thread, a page card shown through a
 * view creator, a cleared stage window, or a server request. Unknown ids raise a toast and a log
 * line naming the id. autoFormation serves ids 437, 438 and 623 by resending the default formation
 * with one empty slot filled. The static equipmentId is shared state that callers must set before
 * doAction(418) or doAction(419), since those send it.
 */
package com.pelmebex.sanguo.view.newbieGuide.animate;

import android.util.Log;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;

import org.json.JSONArray;

public class AnimateUtil {
	
	/**
	 * Sent as the third protocol argument by cases 418 and 419; it keeps whatever value was last
	 * assigned, starting at 0.
	 */
	public static int equipmentId=0;
	public static int [] params=new int[3];
	
	/**
	 * Runs the action for one guide function id. Cases 424-426 and 441-442 share a body and pass
	 * the id itself as the message argument, so one receiver can tell them apart.
	 */
	public static void doAction(int id){
		switch (id) {
		case 106://问号
			QuestViewCreator.showQuestPagecard(R.layout.main_target_panel);
			break;
		case 113://神将
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5200));
			// Cases 113, 111 and 115 each follow their own screen message with this same -401
			// message carrying true, in that order.
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
			break;
		case 110://世界地图
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
			break;
		case 111://城池
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
			break;
		case 117://布兵
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7614));
			break;
		case 115://讨伐
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1200));
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
			break;
		case 204:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-10051));
			break;
		case 208://百科
			break;
		case 308://强化
			ItemViewCreator.showPageCards(R.layout.better);
			break;
		case 301://军团
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7611));
			break;
		case 311://黑市
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
			break;
			
		case 304://兵营
			FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_official);
			break;
		case 307:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4100));
			break;
		case 309://聚将亭
			ItemViewCreator.showPageCards(R.layout.item_appoint);
			break;
		case 310:
			ItemViewCreator.showPageCards(R.layout.item_shop);
			break;
		case 314://兵法
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1900));
			// The child window is cleared after the message is posted, not before.
			GameMain.getInstance().getGameStage().setChildWindow(null, false);
			break;
		case 318:
			GameMain.getInstance().getGameStage().setMainWindow(null, true);
			break;
			
		case 401://抄家
			GameMain.getInstance().getGameStage().setMainWindow(null, true);
			break;
		case 302://铁匠铺
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-704));
			break;
		case 312://锻造
			TrainCreator.showPageCards(R.layout.general_foster);
			break;
		case 403://皇宫
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-703));
			break;
		case 404://阵法
			TrainCreator.showPageCards(R.layout.general_formation);
			break;	
			
		case 408:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7613));
			break;
		case 409:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7602));
			break;
		case 410:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7601));
			break;
		case 413:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7616,413));
			break;
		case 418:
			// 10804 is the same message id AnimateViewController binds to equipSuccess; cases 418
			// and 419 differ only in the second argument, 399 versus 25.
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(804, 399, equipmentId), 10804);
			break;
		case 419:
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(804, 25, equipmentId), 10804);
			break;
		case 424:
		case 425:
		case 426:	
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7607,id) );
			break;
		case 428:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7612));
			break;
		case 437:
			// Cases 437, 438 and 623 all go to autoFormation, where the id decides which single
			// empty slot gets filled.
			autoFormation(id);
			break;
		case 438:
			autoFormation(id);
			break;
		case 441:
		case 442:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7609,id) );
			break;
		case 443:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7610));
			break;
		case 505:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7600));
			break;
		case 605:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7608,id));
			break;
		case 610:
			// The popup window is cleared before -650 is posted.
			GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
			break;
		case 611:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7615));
			break;
		case 613:
			// The battle view is cleared first, then -502 is posted.
			GameMain.getInstance().getGameStage().setBattleView(null);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-502));
			break;
		case 623:
			autoFormation(id);
			break;
		case 624:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7617));
			break;
		case 706:
			// The request carries only protocol number 4611 and no payload.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4611), 0);
			break;
		case 709:
			HaremViewCreator.showPageCard(R.layout.harem_prince);
			break;
		case 707:
			GameMain.getInstance().getGameStage().setChildWindow(null, false);
			HaremViewCreator.showPageCard(R.layout.harem_confer);
			break;
		case 708:
			HaremViewCreator.showPageCard(R.layout.beauty_show_view);
			break;
		case 712:
			GameMain.getInstance().getGameStage().setMainWindow(null, true);
			break;	
		default:
			// An id with no case is reported on screen and in the log instead of failing; the
			// message names the id and asks for a case for it in this method.
			ToastMgr.getInstance().showToast("请到AnimateUtil类doAction方法中设置自动打开功能id为"+id+"的界面");
			Log.i("gg", "请到AnimateUtil类doAction方法中设置自动打开功能id为"+id+"的界面");
			break;
		}
		
	}
	
	/**
	 * Copies the default formation's slots into a JSONArray and sends it with protocol 810 and the
	 * formation index. A slot is replaced only when its general id is negative and functionType
	 * matches that slot: 437 fills slot 0 with 1545, 438 slot 1 with 25, and 623 slot 2 with 41.
	 * For example, slots [-1, 7, -1] with functionType 438 are sent unchanged, because slot 1
	 * holds 7. The default formation id must be a valid index into getFormationList().
	 */
	private static void autoFormation(int functionType){
		FormationModelData formation=GameModel.getInstance().getModelDataRoot().getFormationModelData();
		int index=formation.getDefaultFormationId();
		JSONArray gens = new JSONArray();// 每个位置上的武将id，空位按功能id补上指定武将
		// The length of the default row sets how many entries are sent; if the row has fewer than
		// three slots, the slot that 623 fills never comes up.
		for(int i=0;i<formation.getFormationList()[index].length;i++){
			int gen=formation.getFormationList()[index][i];
			if(i==0&&gen<0&&functionType==437){
				gen=1545;
			}else if(i==1&&gen<0&&functionType==438){
				gen=25;
			}else if(i==2&&gen<0&&functionType==623){
				gen=41;
			}
			gens.put(gen);
		}
		GameMain
		.getInstance()
		.sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						810, index, gens), 0);
	}
	
	/**
	 * Maps a message id to a drawable, and several ids share one image: 110 and 16, and 113 and
	 * 11. An unknown id gives a toast and a log line and returns 0, which is not a drawable id.
	 */
	public static int getBackgroudResourceId(int msgId){
		int imageId=0;
		switch (msgId) {
		case 110://世界地图
			imageId= R.drawable.main_world;
			break;	
		case 16:
			imageId= R.drawable.main_world;
			break;
		case 15://军队
			imageId= R.drawable.main_army;
			break;
		case 2://校场
			imageId= R.drawable.city_iv_build27_small;
			break;
		case 113://神将
			imageId= R.drawable.main_harem_normal;
			break;
		case 11://神将
			imageId= R.drawable.main_harem_normal;
			break;
		case 17://擂台
			imageId= R.drawable.arena;
			break;
		case 13://任务即目标
			imageId= R.drawable.main_task;
			break;
		case 3://武将酒馆
			imageId= R.drawable.city_iv_build2;
			break;
		case 4://军团
			imageId= R.drawable.city_iv_build3;
			break;
		case 10://进阶即军团
			imageId= R.drawable.main_badge_down_normal;
			break;
		case 12://进阶即军团
			imageId= R.drawable.main_corps;
			break;
		case 5://集市
			imageId= R.drawable.city_iv_build4;
			break;
		case 6://军备
			imageId= R.drawable.city_iv_build8;
			break;
		case 8://强化
			imageId= R.drawable.city_iv_build5;
			break;
		case 9://兵营
			imageId= R.drawable.city_iv_build1;
			break;
		case 7://铁匠铺
			imageId= R.drawable.city_iv_build6;
			break;
		case 14://强化
			imageId= R.drawable.main_strongthen;
			break;
		case 1://武将孵化
			imageId= R.drawable.city_iv_build7;
			break;
		default:
			ToastMgr.getInstance().showToast("请到AnimateUtil类getBackgroudResourceId方法中设置功能id为"+msgId+"的图片");
			Log.i("gg", "请到AnimateUtil类getBackgroudResourceId方法中设置功能id为"+msgId+"的图片");
			break;
		}
		return imageId;
	}
	
	/**
	 * Keys 1 through 9 select guide_girl_1 to guide_girl_9. Any other key returns 0 silently, with
	 * no toast or log, unlike getBackgroudResourceId.
	 */
	public static int getImageId(int key) {
		int imageId = 0;
		switch (key) {
		case 1:
			imageId = R.drawable.guide_girl_1;
			break;
		case 2:
			imageId = R.drawable.guide_girl_2;
			break;
		case 3:
			imageId = R.drawable.guide_girl_3;
			break;
		case 4:
			imageId = R.drawable.guide_girl_4;
			break;
		case 5:
			imageId = R.drawable.guide_girl_5;
			break;
		case 6:
			imageId = R.drawable.guide_girl_6;
			break;
		case 7:
			imageId = R.drawable.guide_girl_7;
			break;
		case 8:
			imageId = R.drawable.guide_girl_8;
			break;
		case 9:
			imageId = R.drawable.guide_girl_9;
			break;
		}
		return imageId;
	}
	
}
