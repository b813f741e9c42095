/*
 * Shows tutorial dialogs that urge the player to recruit generals or place more of them in the
 * default formation, keyed to game step, war map progress and general counts. Each first-visit
 * prompt stores a preference key built from server id, player id and a tag, so it appears at most
 * once per player per server. Prompts that store no key can show on every call. Dialog buttons
 * open the general page on the recruit or formation tab through TrainCreator.showPageCards. One
 * path instead recruits directly by sending a message to the server.
 */
package com.pelmebex.sanguo.view.guide;

import android.content.SharedPreferences;
import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import java.util.ArrayList;
import java.util.List;

public class ShowGirlGuideManager {
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static ShowGirlGuideManager _instance = null;
	/**
	 * The preferences and a single editor are taken when the instance is built and reused for
	 * every write.
	 */
	private SharedPreferences sp = PreferenceManager.getInstance();
	private SharedPreferences.Editor edit = sp.edit();
	
	public static ShowGirlGuideManager getInstance(){
		if(_instance == null) {
			_instance = new ShowGirlGuideManager();
			
		}
		return _instance;
	}
	
	/**
	 * commit writes synchronously. Callers store the key itself as the value, since
	 * hasInputThisKey checks only whether the key is present.
	 */
	private void saveCurShowGirlGuideStep(String key,String value){
		edit.putString(key,value);
		edit.commit();
		
	}
	
	private String getCurStepPreferenceValue(String key){
		return sp.getString(key, "nothing");
	}
	/**
	 * Parses the fourth underscore-separated part of the stored value, as in "a_b_c_7" giving 7.
	 * It returns 0 for a missing key (the "nothing" default has one part) or any value that does
	 * not split into exactly four parts. Values saved as serverId_playerId_tag keys have three
	 * parts and so yield 0. A non-numeric fourth part throws NumberFormatException.
	 */
	private int getCurStepPreferenceValueNum(String key){
		String value = getCurStepPreferenceValue(key);
		int valueNum = 0;
		String[] stringArray = value.split("\\_");
		if(stringArray.length == 4){
			valueNum = Integer.parseInt(stringArray[3]);
		}
		return valueNum;
	}
	
	private boolean hasInputThisKey(String key){
		
		return sp.contains(key);
	}
	
	/**
	 * Prompts once, before game step 2000, when the map has no defeated armies and the default
	 * formation holds at most two generals. The key is saved only when the dialog is shown, so a
	 * later call can still trigger it.
	 */
	public void firstComeToDongZhuo(int mapId){
		String tag = "firstToDongZhuo";
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		// ServerInfo.connectedServerInfo must be non-null here, because its id is read without a
		// check.
		String saveKey = ServerInfo.connectedServerInfo.getId()+"_"+playerId+"_"+tag;
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()<2000&&(!hasInputThisKey(saveKey))){
			WarpathMapProgressData mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(mapId);
			int onFormationgenNum = getDefaultFormationGenNum();
			int recruitedGenNum = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size();
			if(mapProgressData.getDefeatedArmyInfoList().size() == 0&&onFormationgenNum<=2){
				final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				msg.setCancelGone();
				// With at most two active generals, the button opens recruiting. Otherwise a third
				// general exists beyond the two or fewer in formation, so the button opens
				// formation.
				if( recruitedGenNum <= 2){
					msg.setMessage("主公，现在我军将领扩充，<font color='#ff4115'>可上阵3名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>武将</font>吧！");
					msg.setConfirm("招募武将").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							msg.close();
							TrainCreator.showPageCards(R.layout.general_recruit);
						}
					});
				}else{
					msg.setMessage("主公，现在我军<font color='#ff4115'>可上阵3名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第3名武将吧！");
					msg.setConfirm("布阵武将").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							msg.close();
							TrainCreator.showPageCards(R.layout.general_formation);
						}
					});
				}
				
				msg.show();
				saveCurShowGirlGuideStep(saveKey, saveKey);
			}
			
		}
	}
	
	/**董卓战之后引导招募武将*/
	public void fromDongZhuoToRecruit(boolean isFromDongZhuoFail){
		// No preference key is written here. The dialog appears on every call while the game step
		// is in [1000, 2000) and at most two generals are active.
		String tag = "fromDongZhuoToRecruit";
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		String saveKey = ServerInfo.connectedServerInfo.getId()+"_"+playerId+"_"+tag;

		int getCurStepPreferenceValueNum = getCurStepPreferenceValueNum(saveKey);
		
		//游戏进度在1000到2000之间且已招募武将不超过2名时才进入引导
		int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		if(gameStep>=1000&&gameStep<2000&&GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size()<=2){
			final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
			msg.setMessage("主公，现在帐中还有空闲武将可以招募，需要现在就<font color='#ff4115'>招募武将</font>么？");
			msg.setConfirm("现在招募").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					// Accepting recruits straight away through autoRecruit rather than opening the
					// recruit tab.
					autoRecruit();
				}
			});
			msg.setCancel("暂不招募").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
				}
			});
			msg.show();
			getCurStepPreferenceValueNum++;
		}
		
	}
	
	/**
	 * Picks the first wish-list id that is recruitable and not already active. If none qualifies,
	 * it takes the first recruitable id that is not active. For example, with recruitable [25, 14,
	 * 30] and active [25], 513 and 399 are not recruitable and 25 is active, so 14 is chosen.
	 */
	private void autoRecruit(){
		int selectGenId = -1;
		List<Integer> canRecruitGenList = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getCanRecruitGeneralRawIdList();			
		int[] wishGenIdArray = new int[]{513,25,399,14};//优先招募的武将
		List<Integer> activeRecruitedList = new ArrayList<Integer>();
		// Gathers the raw ids of active generals so they can be compared with the raw ids from
		// getCanRecruitGeneralRawIdList. contains boxes each int, so matching is by Integer value.
		for (int i = 0; i < GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size(); i++) {
			int activeId = ((General) GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().get(i)).getGeneralRaw().getId();
			activeRecruitedList.add(activeId);
		}
		for (int i = 0; i < wishGenIdArray.length; i++) {
			if(canRecruitGenList.contains(wishGenIdArray[i])&&(!activeRecruitedList.contains(wishGenIdArray[i]))){
				selectGenId = wishGenIdArray[i];
				break;
			}
		}
		if(selectGenId == -1){
			for (int i = 0; i < canRecruitGenList.size(); i++) {
				if(!activeRecruitedList.contains(canRecruitGenList.get(i))){
					selectGenId = canRecruitGenList.get(i);
					break;
				}
			}
		}
		if(Log.enable){
			Log.i("ShowGirlGuideManager", " selectGenId = "+selectGenId);
		}
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(807, selectGenId),
				10811);
	}
	
	/**
	 * Needs no stored key and shows whenever the default formation has fewer than three generals.
	 * The button first clears the battle view. It then opens recruiting when at most two generals
	 * are active; otherwise it opens formation and posts message -4720 to the main thread.
	 */
	public void showGuideFailInDongZhuo(){
		int onFormationGenNum = getDefaultFormationGenNum();
		// The count is captured when the dialog is built, so the click uses that value even if the
		// roster changes before the player taps.
		final int recruitedGenNum = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size();
		if(onFormationGenNum<3){
			final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
			msg.setMessage("主公，现在我方阵法上只有两名武将，但已经可以<font color='#ff4115'>上阵三名武将了</font>哟！现在就去<font color='#ff4115'>招募并上阵第三名武将</font>吧！");
			msg.setCancelGone();
			msg.setConfirm("上阵新武将").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().getGameStage().setBattleView(null);
					if( recruitedGenNum <= 2){
						TrainCreator.showPageCards(R.layout.general_recruit);
					}else{
						TrainCreator.showPageCards(R.layout.general_formation);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4720));
					}
				}
			});
			msg.show();
		}
	}
	
	/**
	 * Shows once per key, before game step 3000, when fewer than four generals are in the default
	 * formation and the map has no defeated armies. The key is saved only if the dialog is shown.
	 */
	public void showGuidefirstComeToGongSunzan(int mapId){
		String tag = "showGuidefirstComeToGongSunzan";
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		String saveKey = ServerInfo.connectedServerInfo.getId()+"_"+playerId+"_"+tag;
		
		if(!hasInputThisKey(saveKey)){
			WarpathMapProgressData mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(mapId);
			int onFormationgenNum = getDefaultFormationGenNum();
			int hasRecruitGenNum = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size();
			if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()<3000&&onFormationgenNum<4){
				if(mapProgressData.getDefeatedArmyInfoList().size() <= 0&&(!hasInputThisKey(saveKey))){
					showMsgForGongSunzan(hasRecruitGenNum);
					saveCurShowGirlGuideStep(saveKey, saveKey);
				}
			}
		}
	}
	
	/**获取默认阵法上的武将数量*/
	public int getDefaultFormationGenNum(){
		// Counts the slots in the default formation's array that are not -1. For example, [3, -1,
		// 7, -1, -1] gives 2.
		int genNum = 0;
		int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
		// The default formation id is used directly as an index into getFormationList, so it must
		// lie within that array.
		int[] defaultFormation = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList()[defaultFormationId];
		for (int i = 0; i < defaultFormation.length; i++) {
			if(defaultFormation[i] != -1) genNum++;
		}
		return genNum;
	}
	
	/**
	 * Below four active generals the button opens recruiting; otherwise it opens formation. Both
	 * buttons close the dialog and clear the battle view before opening the page.
	 */
	private void showMsgForGongSunzan(int hasRecruitGenNum){
		final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
		msg.setCancelGone();
		if(hasRecruitGenNum < 4){
			msg.setMessage("主公，我军<font color='#ff4115'>可上阵4名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>第4名武将</font>吧！");
			msg.setConfirm("招募武将").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().getGameStage().setBattleView(null);
					TrainCreator.showPageCards(R.layout.general_recruit);
				}
			});
		}else{
			msg.setMessage("主公，现在我军<font color='#ff4115'>可上阵4名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第4名武将吧！");
			msg.setConfirm("布阵武将").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().getGameStage().setBattleView(null);
					TrainCreator.showPageCards(R.layout.general_formation);
				}
			});
		}
		msg.show();
	}
	
	/**
	 * Shows the same prompt with the current active count but writes no key, so it appears on
	 * every call.
	 */
	public void showFailGuideInGongSunzan(){
		int hasRecruitGenNum = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size();
		showMsgForGongSunzan(hasRecruitGenNum);
	}
	
	/**宴白虎第一次展现*/
	public void showGuidefirstComeToYanBaihu(int mapId){
		// Follows the same once-per-key pattern as the previous stage prompt, with the thresholds
		// raised to game step below 7000 and fewer than five generals in formation.
		String tag = "showGuidefirstComeToYanBaihu";
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		String saveKey = ServerInfo.connectedServerInfo.getId()+"_"+playerId+"_"+tag;
		
		if(!hasInputThisKey(saveKey)){
			WarpathMapProgressData mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(mapId);
			int onFormationgenNum = getDefaultFormationGenNum();
			int hasRecruitGenNum = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size();
			if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep()<7000&&onFormationgenNum<5){
				if(mapProgressData.getDefeatedArmyInfoList().size() <= 0){
					showMsgForYanBaihu(hasRecruitGenNum);
					saveCurShowGirlGuideStep(saveKey, saveKey);
				}
			}
		}
	}
	
	/**
	 * Here the switch from recruiting to formation happens at five active generals.
	 */
	private void showMsgForYanBaihu(int hasRecruitGenNum){
		final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
		msg.setCancelGone();
		if(hasRecruitGenNum < 5){
			msg.setMessage("主公，我军<font color='#ff4115'>可上阵5名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>第5名武将</font>吧！");
			msg.setConfirm("招募武将").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().getGameStage().setBattleView(null);
					TrainCreator.showPageCards(R.layout.general_recruit);
				}
			});
		}else{
			msg.setMessage("主公，现在我军<font color='#ff4115'>可上阵5名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第5名武将吧！");
			msg.setConfirm("布阵武将").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().getGameStage().setBattleView(null);
					TrainCreator.showPageCards(R.layout.general_formation);
				}
			});
		}
		msg.show();
	}
	
	/**宴白虎失败提示*/
	public void showFailGuideInYanBaihu(){
		// No key is written, so the prompt shows on each call.
		int hasRecruitGenNum = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList().size();
		showMsgForYanBaihu(hasRecruitGenNum);
	}
}
