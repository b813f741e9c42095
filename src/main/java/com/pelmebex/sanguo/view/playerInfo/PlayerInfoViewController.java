/*
 * Drives the player info panel. On first attach it registers an inner processor with the game
 * model's data binding and, through _bindManager, with numbered messages. It then sends a batch of
 * server requests, touches a set of model getters and pushes every current player field to the
 * view. After that, the processor's @BindToData methods forward model field changes to the view.
 * Its @BindToMessage methods parse server JSON replies or internal messages and update panel
 * icons, dialogs and shared static flags. Several handlers post follow-up messages, such as -5000
 * and -214, that other handlers in the same processor receive.
 */
package com.pelmebex.sanguo.view.playerInfo;

import android.content.DialogInterface;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.playerInfo.OfflineReward;
import com.pelmebex.sanguo.model.playerInfo.OfflineRewardUtil;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.OnlineRewardRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.achievement.AchievementUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.friends.FriendCommon;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityInfo;
import com.pelmebex.sanguo.view.newbieGuide.GuideCommonParameters;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;
import com.pelmebex.sanguo.view.playerInfo.onlineReward.OnlineRewardConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerInfoViewController extends GameViewControllerBase<IPlayerInfoView>{
	private PlayerInfoData _playerInfoData;
	//是否开启新手礼包
	private boolean isGetReward=false;
	
	public PlayerInfoViewController(IPlayerInfoView viewInterface) {
		super(viewInterface);
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		// Both bindings happen before any request below is sent. This lets the replies reach the
		// processor's @BindToMessage methods, and lets model changes reach its @BindToData
		// methods.
		GameModel.getInstance().bindIBindableToData(_playerInfoDataUpdateProcessor);
		_bindManager.bindIBindableToMessage(_playerInfoDataUpdateProcessor);
		Common.setIfLogin(true);
		// Must be assigned before the initial push at the end of this method, which dereferences
		// it for every field.
		_playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		
		if(FriendCommon.isInit){
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6300),16300);
		}
		//请求黑名单数据
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8301),18301);
		// The second argument of each request is the reply number a handler waits on; for example,
		// 13200 is handled by receive_get_charge_gift_info_resp. The 3400 request passes 0
		// instead, while receive_lottery_update_resp listens on 13400.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3200),13200);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3400), 0);
		
		//请求离线奖励
		if(GuideCommonParameters.isOpenNotice){
			// The offline reward request goes out only while GuideCommonParameters.isOpenNotice is
			// set. Its 14200 reply opens the claim dialog in receive_offline_updata_resp.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4200),14200);
		}
		//开启古阵提升信息
		if(_playerInfoData.getLevel().shortValue() >= 101){
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8201),18201);
		}
		// The return values of these model getters are discarded; each is called only for what it
		// does when accessed.
		GameModel.getInstance().getModelDataRoot().getGeneralModelData();
		GameModel.getInstance().getModelDataRoot().getConsumptionAModel();
		//请求玩家武将科技model
		GameModel.getInstance().getModelDataRoot().getScienceModelData();
		//请求玩家美女model
		GameModel.getInstance().getModelDataRoot().getShowGirlModelData();
		//请求玩家皇子model
		GameModel.getInstance().getModelDataRoot().getPrinceModelData();
		//请求玩家科试model
		GameModel.getInstance().getModelDataRoot().getExamModelData();
		//请求王宫请求者列表model
		GameModel.getInstance().getModelDataRoot().getApplyListModelData();
		GameModel.getInstance().getModelDataRoot().getUserDefineGiftBagModelData();
		//请求每日福利
		GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData();
		GameModel.getInstance().getModelDataRoot().getMingGeModelData();
		//闖關擊殺將領信息
		GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData();
		//陣法信息
		GameModel.getInstance().getModelDataRoot().getFormationModelData();
		//素材收集信息
		GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData();
		
		GameModel.getInstance().getModelDataRoot().getFormTeamPlayerSystemInfoModelData();
		
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=21){
		}

		// Level gates: the two academy models are touched only at level 105 and above, and the two
		// badge models only at 70 and above. A lower level skips them in this pass.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=105){
			//金銀學院主頁更新
			GameModel.getInstance().getModelDataRoot().getBrilliantHousePlayerInfoModelData();
			//金銀學院科技更新
			GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData();
		}
		GameModel.getInstance().getModelDataRoot().getTreasureBowlActivityModelData();
		
		//请求徽章数据
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=70){
			GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData();
			GameModel.getInstance().getModelDataRoot().getWearBadgeListModelData();
		}
		//请求后宫信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4609), 14609);
		//请求在线奖励，刚开始登陆，请求活动时间
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2300), 12300);
		// 玩家基本信息
		getViewInterface().updatePlayerName("", _playerInfoData.getNickName());
		// The initial push passes a zero, empty or false old value for each field, so the view
		// receives every field as a change from a blank baseline. Later changes arrive through the
		// matching @BindToData handlers with real old values.
		getViewInterface().updateGold(0, _playerInfoData.getGold());
		getViewInterface().updateSilver(0, _playerInfoData.getSilver());
		getViewInterface().updateFlag("", _playerInfoData.getFlag());
		getViewInterface().updateFood(0, _playerInfoData.getFood());
		getViewInterface().updateFoodmax(0, _playerInfoData.getFoodMax());
		getViewInterface().updateGongjiling(false, _playerInfoData.isGongjiling());
		getViewInterface().updateIscdlocked(false, _playerInfoData.isCDLocked());
		getViewInterface().updateJungong(0, _playerInfoData.getJungong());
		getViewInterface().updateJunling(0, _playerInfoData.getJunling());
		getViewInterface().updateJunlingcd(0, _playerInfoData.getJunlingCD());
		getViewInterface().updateKindomid((byte)0, _playerInfoData.getKindomId());
		getViewInterface().updateKuangling(false, _playerInfoData.isKuangling());
		getViewInterface().updateLevel((short) 0, _playerInfoData.getLevel());
		getViewInterface().updateMigratecd(0, _playerInfoData.getMigrateCD());
		getViewInterface().updateOfficelevel((short) 0, _playerInfoData.getOfficialLevel());
		getViewInterface().updateSilvermax(0, _playerInfoData.getSilverMax());
		getViewInterface().updateSoldiernum(0, _playerInfoData.getSoilderNum());
		getViewInterface().updateSoldiernummax(0, _playerInfoData.getSoliderNumMax());
		getViewInterface().updateTianling(false, _playerInfoData.isTianling());
		getViewInterface().updateWeiwang(0, _playerInfoData.getWeiwang());
		getViewInterface().updateZhanling(false, _playerInfoData.isZhanling());
	}
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
	}
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Drops every binding held by _bindManager, which was built around the same processor.
		// isBindValid returns true unconditionally, so validity is not what disables the handlers.
		_bindManager.unbindAll();
	}
	
	private class PlayerInfoDataUpdateProcessor implements IBindable{
		@Override
		public boolean isBindValid() {
			return true;
		}
		@BindToMessage(15700)
		public void receive_login_gift_player_info_resp(Message msg){
			if (Log.enable) {
				Log.e("GameModel", "receive_login_gift_player_info_resp");
			}
			// Reply layout: element 0 is the result code and element 1 the welfare object. Any
			// non-zero code shows nothing.
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(result == 0){
				JSONObject jo =ja.optJSONObject(1);
				// Converts the JSONObject to its string form so Gson can map it onto
				// DailyWelfareModelData.
				DailyWelfareModelData dailyWelfareModelData = GameModel.getGson().fromJson(jo.toString(), DailyWelfareModelData.class);
				getViewInterface().setNewbieWelfareVisibility(dailyWelfareModelData);
			}
		}
		@BindToMessage(18301)
		public void receive_black_list_update_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				// Replaces the whole shared array in TriggerType.black_plays with the strings from
				// element 1. A non-zero result leaves the previous array in place.
				JSONArray jay=ja.optJSONArray(1);
				TriggerType.black_plays=GameModel.getGson().fromJson(jay.toString(), String[].class);
			}
		}
		
		@BindToMessage(17105)
		public void receive_achievement_check_rewardable_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_achievement_check_rewardable_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "resultCode["+ resultCode +"]");
			}
			if(resultCode == 0){
				int type = ja.optInt(1);
				int rewardIndex = ja.optInt(2);
				// Stores the achievement type and reward index in AchievementUtil statics before
				// posting -7100, so the -7100 side reads them from there.
				AchievementUtil.type = type;
				AchievementUtil.rewardIndex = rewardIndex;
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7100));
			}
		}
		
		@BindToMessage(15800)
		public void receive_castle_world_update_resp(Message msg){
			if(Log.enable){
				Log.e("playerinfo", "castle_world_update_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(resultCode == 0){
				if(GuideCommonParameters.showAttackCountry){
					getViewInterface().setAttackCountry();
				}
			}
			// The attack-country prompt is one-shot. The flag is cleared after every 15800 reply,
			// successful or not, so a later reply shows nothing until the flag is set again.
			GuideCommonParameters.showAttackCountry=false;
		}
		
		@BindToMessage(17106)
		public void receive_achievement_enable_twinkle_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_achievement_enable_twinkle_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "resultCode["+ resultCode +"]");
			}
			if(resultCode == 0){
				// optBoolean yields false when element 1 is missing, so a short reply never starts
				// the flash. When it is true, -213 is posted and this processor's
				// RECEIVE_PLAYER_START_IMAGE_FLASH handles it.
				boolean isflash = ja.optBoolean(1);
				if(isflash) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-213, 22));
				}
			}
		}
		
		/**
		 * Like many handlers below, this one ignores the payload and only asks the view to
		 * recompute the fighting number.
		 */
		@BindToMessage(18201)
		public void receive_upgrade_acient_formation_info_resp(Message msg) {
			getViewInterface().updateFighingNum();
		}
		/**
		 * Bound to the same number, 17105, as receive_achievement_check_rewardable_resp above.
		 */
		@BindToMessage(17105)
		public void receive_general_model_update_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_general_model_update_resp");
			}
			getViewInterface().updateFighingNum();
		}
		
		@BindToMessage(10807)
		public void receive_recruit_active_general_update_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_recruit_active_general_update_resp");
			}
			// While Common._isExchangeEquipment is set, the fighting-number refresh is skipped for
			// this update.
			if (!Common._isExchangeEquipment) {
				getViewInterface().updateFighingNum();	
			}
		}

		@BindToMessage(10820)
		public void receive_science_upgrade_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "science_upgrade_resp");
			}
			getViewInterface().updateFighingNum();
		}

		@BindToMessage(10802)
		public void receive_science_model_update_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_science_model_update_resp");
			}
			getViewInterface().updateFighingNum();
		}

		@BindToMessage(10507)
		public void receive_equipment_item_update_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "equipment_item_update_resp");
			}
			// Same exchange guard as in receive_recruit_active_general_update_resp.
			if (!Common._isExchangeEquipment) {
				getViewInterface().updateFighingNum();
			}
		}

		@BindToMessage(14603)
		public void receive_harem_cards_canonized_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_harem_cards_canonized_resp");
			}
			getViewInterface().updateFighingNum();
		}
		@BindToMessage(14602)
		public void receive_harem_cards_love_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_harem_cards_love_resp");
			}
			getViewInterface().updateFighingNum();
			//寵幸之後，繼續更新美女model
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(801), 0);
		}
		@BindToMessage(15100)
		public void receive_prince_update_client_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_prince_update_client_resp");
			}
			getViewInterface().updateFighingNum();
		}
		
		@BindToMessage(-7306)
		public void receive_BADGE_EQUIP_UPDATE_FIGHTING(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_BADGE_EQUIP_UPDATE_FIGHTING");
			}
			getViewInterface().updateFighingNum();
		}
		
		@BindToMessage(17201)
		public void receive_player_hero_connect_badge_info_resp(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_player_hero_connect_badge_info_resp");
			}
			getViewInterface().updateFighingNum();
		}
		//戦力改變
		@BindToMessage(-219)
		public void RECEIVE_PLAYER_INFO_UPDATE_FIGHTINGNUM(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_INFO_UPDATE_FIGHTINGNUM");
			}
			getViewInterface().updateFighingNum();
		}
		@BindToMessage(-211)
		public void RECEIVE_PLAYER_NOTICE_IMAGE_CLOSE(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_NOTICE_IMAGE_CLOSE");
			}
			// msg.arg1 selects which image to act on; -212 and -213 below use arg1 the same way.
			getViewInterface().closeImageBySpecify(msg.arg1);
		}
		@BindToMessage(-214)
		public void RECEIVE_PLAYER_START_IMAIL_FLASH(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_START_IMAIL_FLASH");
			}
			getViewInterface().receive_email(true);
		}
		
		//行業廣告資訊
		@BindToMessage(-208)
		public void RECEIVE_PLAYER_NOTICE_IMAGE_SHOW(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_NOTICE_IMAGE_SHOW");
			}
			// Each payload element is itself an array of the form [index, startStamp, stopStamp,
			// optional extra]. Missing numbers read as 0 through optInt.
			JSONArray ja = (JSONArray) msg.obj;
			for (int i = 0; i < ja.length(); i++) {
				JSONArray jsonArray = ja.optJSONArray(i);
				int index = jsonArray.optInt(0);
				int startStamp = jsonArray.optInt(1);
				int stopStamp = jsonArray.optInt(2);
				// Notices are appended to noticeList, and nothing in this method clears it, so a
				// second -208 message adds its entries after the first batch.
				Notice notice=new Notice(index, startStamp, stopStamp);
				noticeList.add(notice);
				// The view gets the whole accumulated list after every append. With three notices
				// in one message, it is called three times, with list sizes 1, 2 and 3.
				getViewInterface().updateNoticeEventState(noticeList);
				// Index 13 and index 21 both take element 3 as the user-defined bag name. Index 17
				// forwards the two stamps, index 18 ignores them, and index 24 hands the raw array
				// to setCrashBox.
				if(index==13){//自定义礼包名称
					getViewInterface().setUserDefineBagName(jsonArray.optString(3));
				}else if(index == 18){
					getViewInterface().setBattleNetTeamVisibility(true,false);
				}else if(index == 17){
					getViewInterface().setDailyFirstChargeStartAndEndTime(startStamp,stopStamp);
				}else if(index == 21){//自定义补给礼包中的活动所需要的数据
					getViewInterface().setUserDefineBagName(jsonArray.optString(3));
				} else if(index == 24){//設置總動員活動的時間
					getViewInterface().setCrashBox(jsonArray);
				}
				Log.i("PlayInfoViewController", "index :"+ index + " startStamp:" + startStamp + " stopStamp:" + stopStamp);
			}
		}
		
		@BindToMessage(10306)
		public void receive_client_event_param_update_notice_resp(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "receive_client_event_param_update_notice_resp");
			}
			// Forwards the server payload unchanged as an internal -221 message, then has the view
			// re-evaluate its award state.
			Message message = MessageFactory.creatMessage(-221);
			message.obj = msg.obj;
			GameMain.getInstance().sendMsgToMainThread(message);
			getViewInterface().setAward();
		}
		
		//開啟勾選閃爍
		@BindToMessage(-209)
		public void RECEIVE_PLAYER_NOTICE_IMAGE_FLASH(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_NOTICE_IMAGE_FLASH");
			}
			JSONArray ja = (JSONArray) msg.obj;
			// Copies the payload into an int array, one entry per element; non-numeric entries
			// become 0 through optInt.
			int[] flashArray = new int[ja.length()];
			for (int i = 0; i < ja.length(); i++) {
				flashArray[i]=ja.optInt(i);
			}
			getViewInterface().setFlashArray(flashArray);
			getViewInterface().setAward();
		}
		
		@BindToMessage(-212)
		public void RECEIVE_PLAYER_CANCEL_IMAGE_FLASH(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_CANCEL_IMAGE_FLASH");
			}
			getViewInterface().cancelImageAnim(msg.arg1);
		}
		
		@BindToMessage(-213)
		public void RECEIVE_PLAYER_START_IMAGE_FLASH(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_START_IMAGE_FLASH");
			}
			getViewInterface().flashImageAnimBySpecify(msg.arg1);
		}
		
		@BindToMessage(-222)
		public void RECEIVE_PLAYER_INFO_CANCLE_TOTAL_ACTIVITY_FISH(Message msg){
			if(Log.enable){
				Log.e("PlayerInfoDataUpdateProcessor", "RECEIVE_PLAYER_START_IMAGE_FLASH");
			}
			// msg.obj must be a Boolean; a null or another type throws here when cast or unboxed.
			boolean isfish = (Boolean) msg.obj;
			getViewInterface().setAward();
			getViewInterface().setTotalActivityFish(isfish);
		}
		
		@BindToMessage(-4401)
		public void receive_NOVICE_GIFT_BAG_ANIM_CANCEL(Message msg){
			isGetReward=false;
			getViewInterface().receive_giftbag(false);
		}
		
		
		@BindToMessage(13200)
		public void receive_get_charge_gift_info_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			if(ja.optInt(0)==0){
				Log.i("test", " PlayerInfoView--->"+msg.toString());
				// Elements 1 and 3 are JSON text for boolean arrays, and only their first entries
				// are used. Element 2 is not read.
				int rechargeGold=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getRechargeGold();
				String string = ja.optString(1);
				boolean[] boxArray=GameModel.getGson().fromJson(string, boolean[].class);
				String firstGold = ja.optString(3);
				boolean[] firstArray = GameModel.getGson().fromJson(firstGold, boolean[].class);
				// canGet is true only when the player has recharged at least 1 gold and
				// firstArray[0] is false. Example: rechargeGold 0 gives canGet false; if
				// boxArray[0] is also false, VIP level 0 calls setFirstCharegeVisible(true, false)
				// and VIP 1 or higher calls (false, false). Otherwise the call is (true, true).
				boolean canGet=false;
				if(rechargeGold>=1&&!firstArray[0]){
					canGet=true;
				}
				if(boxArray[0]==false&&canGet==false){
					if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()<1){
						getViewInterface().setFirstCharegeVisible(true, false);
					}else {
						getViewInterface().setFirstCharegeVisible(false, false);
					}
				}else {
					getViewInterface().setFirstCharegeVisible(true ,true);
				}
			}
		}
		
		@BindToMessage(-1203)
		public void receive_DEAL_LOTTERY_IMAGE_FLICKER(Message msg){
			// msg.obj must be a Boolean. This is the only handler here that can pass false to
			// dealLotteryAnim.
			boolean flicker = (Boolean) msg.obj;
		    Log.i("receive_DEAL_LOTTERY_IMAGE_FLICKER", "收到消息");
			getViewInterface().dealLotteryAnim(flicker);
		}
		
		@BindToMessage(13400)
		public void receive_lottery_update_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			if(Log.enable){
				Log.i("lottery", "收到消息");
				
			}
		if(ja.optInt(0)==0){
			JSONObject jo = ja.optJSONObject(1);
			// Only a positive "ct" value turns the lottery animation on. Zero, or a missing key
			// (read as 0), leaves it unchanged.
			int lotteryTime = jo.optInt("ct");
			if(lotteryTime>0){
				getViewInterface().dealLotteryAnim(true);
				}
			}
		}
        
		
		@BindToMessage(-2206)
		public void receive_VIP_FIRST_CAN_GET(Message msg) {
			Log.i("test", "得到首充那边领取了vip1礼包的消息，那么就要去掉首充礼包的图标了:" + msg.toString());
			// Bundle.getBoolean returns false for an absent key, so a message without these extras
			// passes (false, false).
			boolean shouldShow= msg.getData().getBoolean("shouldShow");
			boolean shouldFlicker= msg.getData().getBoolean("shouldFlicker");
			getViewInterface().setFirstCharegeVisible(shouldShow, shouldFlicker);
		}
		
		@BindToMessage(-2204)
		public void receive_VIP_GIFT_OPEN_CHARGE(Message msg){
			Log.i("msg.what", "msg.what = " + (Integer)msg.obj);
			// msg.obj must be an Integer; it becomes the VIP bag tag before the image is
			// refreshed.
			getViewInterface().setVipBagTag((Integer)msg.obj);
			getViewInterface().setVipImg();
		}
		
		//活動確認領取
		@BindToMessage(12702)
		public void receive_active_reward_comfirm_resp(Message msg) {
			if(Log.enable){
				Log.i("TIGER", "receive_active_reward_comfirm_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(Log.enable){
				Log.e("PlayerInfoViewController", "result:"+ ja.optInt(0));
			}
			// The result code picks the entrance state: 0 hides it, 1 starts its flash, 2 stops
			// the flash, and any other code leaves it untouched.
			switch (result) {
			case 0:
				getViewInterface().getActiveEntranceView().hidden();
				break;

			case 1:
				getViewInterface().getActiveEntranceView().showFlash();
				break;
				
			case 2:
				getViewInterface().getActiveEntranceView().hiddenFlash();
				break;
				
			default:
				break;
			}
		}
		
		@BindToMessage(14200)
		public void receive_offline_updata_resp(Message msg){
			if(Log.enable){
				Log.i("PlayerInfoViewController", "receive_offline_updata_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.i("PlayerInfoViewController", "resultCode="+resultCode);
			}
			if(resultCode==0){
				// The first reward is read from element 2 and an optional second one from element
				// 3; element 1 is not read. Both are accumulated in offlineRewardUtil, which
				// builds this dialog's text and the later success text.
				JSONObject jo = ja.optJSONObject(2);
				OfflineReward offlineReward = ModelBase.getGson().fromJson(jo.toString(), OfflineReward.class);
				offlineRewardUtil.addOfflineReward(offlineReward);
				JSONObject jsonObject = ja.optJSONObject(3);
				if(jsonObject != null ){
					OfflineReward offlineReward1 = ModelBase.getGson().fromJson(jsonObject.toString(), OfflineReward.class);
					offlineRewardUtil.addOfflineReward(offlineReward1);
				}
				
				MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setCloseIcon(View.GONE);
				msgDialog.setMessage(offlineRewardUtil.getRewardText("您有一段时间未上线了,百姓感谢您的恩德,为您送来了")+"兵力也会被慕名而来的义兵补满。");
				// Claiming sends 4201 with reply number 14201, which receive_offline_reward_resp
				// handles. The dialog closes at once, without waiting for the reply.
				msgDialog.setConfirm("领取").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4201), 14201);
						msgDialog.close();
						
					}
				});
				// Returning true consumes the back and search keys, so neither dismisses the
				// dialog; all other keys fall through.
				msgDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					// 拦截返回键和搜索键，弹窗不可被关闭
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK
								|| keyCode == KeyEvent.KEYCODE_SEARCH) {
							return true;
						}
						return false;
					}
				});
				msgDialog.setCancel(null);
				msgDialog.show();
			}else if(resultCode==1){
				Log.i("PlayerInfoViewController", "无奖励");
			}else{
				Log.i("PlayerInfoViewController", "非法操作");
			}
		}
		@BindToMessage(14201)
		public void receive_offline_reward_resp(Message msg){
			if(Log.enable){
				Log.i("PlayerInfoViewController", "receive_offline_reward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.i("PlayerInfoViewController", "resultCode="+resultCode);
			}
			if(resultCode==0){
 				JSONObject jsonObject = ja.optJSONObject(1);
				// On success the total reward text is shown, then two internal messages go out.
				// The first is -61, built with the summary text. The second is -214, which
				// RECEIVE_PLAYER_START_IMAIL_FLASH in this processor handles by starting the mail
				// effect.
				MsgDialog.getInstance().OpenMessage(
						offlineRewardUtil.getTotalRewardText("领取成功,获得"));
				String content = "您有一段时间未上线了,百姓感谢您的恩德,为您送来了";
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-61, offlineRewardUtil.getRewardText(content)+"且兵力已被慕名而来的义兵补满。"));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-214));
				Log.i("PlayerInfoViewController", "领取成功");
			}else{
				Log.i("PlayerInfoViewController", "领取失败");
			}
		}
		
		@BindToMessage(-1401)
		public void ClosePlayInfo2(Message msg){
			if(Log.enable){
				Log.i("TIGER", "GameMessageDefine.REREA_GONE");
			}
			getViewInterface().PackUpLayout(-2);
		}
		@BindToMessage(-1400)
		public void OpenPlayInfo(Message msg){
			// msg.obj must be an Integer.
			int result = (Integer) msg.obj;
			if(Log.enable){
				Log.i("TIGER", "GameMessageDefine.RAREA_SHOW="+result);
			}
			// Only a result of 2 passes 1 to PackUpLayout; every other value passes -2, the same
			// value ClosePlayInfo2 always uses.
			getViewInterface().PackUpLayout(result == 2? 1 : -2);
		}
		@BindToMessage(-2201)
		public void buyJunLing(Message msg){
			getViewInterface().buyJunling();
		}
		
		/**
		 * Each data handler keeps the old value from the change event but ignores newValue and
		 * rereads the current value from _playerInfoData. This assumes _playerInfoData is already
		 * assigned when the change arrives.
		 */
		@BindToData("pi.nn")
		public void updatePlayerName(String oldValue, String newValue, Object[] locateKeys) {
			getViewInterface().updatePlayerName(oldValue, _playerInfoData.getNickName());
		}
		
		@BindToData("pi.gl")
		public void updateGold(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateGold(oldValue, _playerInfoData.getGold());
		}
		
		@BindToData("pi.sl")
		public void updateSilver(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateSilver(oldValue, _playerInfoData.getSilver());
		}
		
		@BindToData("pi.fl")
		public void updateFlag(String oldValue, String newValue, Object[] locateKeys) {
			getViewInterface().updateFlag(oldValue, _playerInfoData.getFlag());
		}
		
		@BindToData("pi.fd")
		public void updateFood(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateFood(oldValue, _playerInfoData.getFood());
		}
		
		@BindToData("pi.fdm")
		public void updateFoodmax(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateFoodmax(oldValue, _playerInfoData.getFoodMax());
		}
		
		@BindToData("pi.gjl")
		public void updateGongjiling(boolean oldValue, boolean newValue, Object[] locateKeys) {
			getViewInterface().updateGongjiling(oldValue, _playerInfoData.isGongjiling());
		}
		
		@BindToData("pi.icdl")
		public void updateIscdlocked(boolean oldValue, boolean newValue, Object[] locateKeys) {
			getViewInterface().updateIscdlocked(oldValue, _playerInfoData.isCDLocked());
		}
		
		@BindToData("pi.jg")
		public void updateJungong(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateJungong(oldValue, _playerInfoData.getJungong());
		}
		
		@BindToData("pi.jl")
		public void updateJunling(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateJunling(oldValue, _playerInfoData.getJunling());
		}
		
		@BindToData("pi.jlcd")
		public void updateJunlingcd(long oldValue, long newValue, Object[] locateKeys) {
			getViewInterface().updateJunlingcd(oldValue, _playerInfoData.getJunlingCD());
		}
		
		@BindToData("pi.kid")
		public void updateKindomid(byte oldValue, byte newValue, Object[] locateKeys) {
			getViewInterface().updateKindomid(oldValue, _playerInfoData.getKindomId());
		}
		
		@BindToData("pi.kl")
		public void updateKuangling(boolean oldValue, boolean newValue, Object[] locateKeys) {
			getViewInterface().updateKuangling(oldValue, _playerInfoData.isKuangling());
		}
		
		@BindToData("pi.lv")
		public void updateLevel(short oldValue, short newValue, Object[] locateKeys) {
			if(Log.enable){
				Log.i("PlayerInfoViewController", "更新主城等级====");
			}
			getViewInterface().updateLevel(oldValue, _playerInfoData.getLevel());
		}
		
		@BindToData("pi.mcd")
		public void updateMigratecd(long oldValue, long newValue, Object[] locateKeys) {
			getViewInterface().updateMigratecd(oldValue, _playerInfoData.getMigrateCD());
			// A migrate cooldown change also re-evaluates the award state, as does any game step
			// change below.
			getViewInterface().setAward();
		}
		
		/**
		 * Only the fact of the change matters here; both values are ignored.
		 */
		@BindToData("pi.gs")
		public void playerInfo_gameStep(int oldValue, int newValue, Object[] locateKeys){
			getViewInterface().setAward();
		}
		
		@BindToData("pi.olv")
		public void updateOfficelevel(short oldValue, short newValue, Object[] locateKeys) {
			getViewInterface().updateOfficelevel(oldValue, _playerInfoData.getOfficialLevel());
		}
		
		@BindToData("pi.slm")
		public void updateSilvermax(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateSilvermax(oldValue, _playerInfoData.getSilverMax());
		}
		
		@BindToData("pi.sn")
		public void updateSoldiernum(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateSoldiernum(oldValue, _playerInfoData.getSoilderNum());
		}
		
		@BindToData("pi.snm")
		public void updateSoldiernummax(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateSoldiernummax(oldValue, _playerInfoData.getSoliderNumMax());
		}
		
		@BindToData("pi.tl")
		public void updateTianling(boolean oldValue, boolean newValue, Object[] locateKeys) {
			getViewInterface().updateTianling(oldValue, _playerInfoData.isTianling());
		}
		
		@BindToData("pi.ww")
		public void updateWeiwang(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().updateWeiwang(oldValue, _playerInfoData.getWeiwang());
		}
		
		@BindToData("pi.zl")
		public void updateZhanling(boolean oldValue, boolean newValue, Object[] locateKeys) {
			getViewInterface().updateZhanling(oldValue, _playerInfoData.isZhanling());
		}
		
		
		// *****************mail******************//
		// 是否有邮件提示
		@BindToMessage(11406)
		public void mail_newMailNotify_resp(Message msg) {
			JSONArray jo = (JSONArray) msg.obj;
			// The single number in element 0 is passed as both the second and the third argument,
			// with 0 as the first.
			getViewInterface().update_emailNum(0,jo.optInt(0),jo.optInt(0));//刷新显示的邮件个数
			getViewInterface().receive_email(true);//邮件的按钮特效
		}

		// 临时仓库接近或达到上限时提示
		@BindToData("eq.el._E")
		public void updateEquipment(Equipment oldValue, Equipment newValue, Object[] locateKeys) {
			if(Log.enable){
				Log.e("PageCardViewCreator", "updateEquipment");
			}
			if (oldValue == null && newValue != null) {
				int size = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getDeadEquipmentSize();
				GameMain.getInstance().getActivity();
				// Thresholds on the dead equipment size: 79 or more shows the full-capacity
				// warning, 71 to 78 shows the near-limit warning, and below 71 shows nothing.
				// Example: a new item bringing the size to 75 shows the second dialog.
				if (size >= 79) {
					if(Log.enable){
						Log.i("size", "size的值=" + size);
					}
					MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage("临时仓库容量已达到上限，请先清理仓库中的装备，否则新获得的物品会被系统自动删除!");
					dialog.showAuto();
				} else if (size >= 71) {
					MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage("临时仓库即将达到上限，系统将自动删除多余的物品");
					dialog.showAuto();
				}
			}
		}

		@BindToMessage(-203)
		public void update_email_num(Message msg) {
			// Both numbers come straight from the message arguments, with 2 as the first argument.
			getViewInterface().update_emailNum(2,msg.arg1,msg.arg2);
		}

		@BindToMessage(-204)
		public void player_del_email_update_num(Message msg) {

			// arg1 selects the first argument. A value of 1 sends 0 with -1 as the third argument.
			// A value of 5 sends 5, 0 sends 0, and any other value sends 1; these last three each
			// pass arg2 as the third argument.
			if (msg.arg1 == 1) {
				getViewInterface().update_emailNum(0,0, -1);
			} else if (msg.arg1 == 5) {
				getViewInterface().update_emailNum(5,0, msg.arg2);
				if(Log.enable){
					Log.i("receive", "1收到重置消息");
				}
			} else if (msg.arg1 == 0) {
				getViewInterface().update_emailNum(0, 0, msg.arg2);
				if(Log.enable){
					Log.i("receive", "2收到设置消息");
				}
			} else {
				getViewInterface().update_emailNum(1,0, msg.arg2);
			}
		}

		// ****************mail********************//
		// ****************gameSetting********************//
		@BindToMessage(10206)
		public void receive_config_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if(Log.enable){
				Log.i("gameSetting", "活动参数已发生变化ja="+ja.toString());
			}
			// Applies the new settings before posting -5000, so RECEIVE_GAME_SETTING_CHARGED below
			// checks the already-updated parameters.
			GameSetting.updateGameSetting(ja);
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory
							.creatMessage(-5000));
		}

		@BindToMessage(-5000)
		public void RECEIVE_GAME_SETTING_CHARGED(Message msg) {
			if(Log.enable){
				Log.e("PlayerInfoController", "RECEIVE_GAME_SETTING_CHARGED");
			}
			// Acts only while the buy dialog is open and the "vbjce" parameter has changed. In
			// that case the user sees a toast and the displayed price is recomputed.
			if (getViewInterface().isOpenBuyJunlingDialog()
					&& GameSetting.getInstance().isSpecifyParamChanged("vbjce")) {
				
				ToastMgr.getInstance().showToast("活动参数已发生变化");
				getViewInterface().refreshJunlingBuyPrice();
			}
		}

		// ****************gameSetting********************//

		// *****************后宫******************//

		// 请求后台返回的玩家信息更新
		@BindToMessage(14609)
		public void receive_harem_other_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			// jo is fetched before the result check but read only on success. A missing "str" key
			// yields 0, which is still cached in Common.
			JSONObject jo = ja.optJSONObject(1);
			if (resultCode == 0) {
				getViewInterface().updateFighingNum();
				int actionPoints = jo.optInt("str");
				// 更新行动力，在Common里面缓存
				Common.updateHaremActionPoints(actionPoints);
			}
		}
		
		// *****************世界******************//

		// 选择国家后显示成就入口
		@BindToMessage(10904)
		public void receive_world_select_kindom_resp(Message msg) {
			if (Log.enable) {
				Log.e("WorldViewController","receive_world_select_kindom_resp");
			}
			JSONArray js = (JSONArray) msg.obj;
			int resultCode = js.optInt(0);
			// Results 0 and 6 both show the achievement entrance; other codes do nothing.
			if (resultCode == 0
					|| resultCode == 6) {
				getViewInterface().showAchievementEntrance();
			}
		}
		
		// *****************世界******************//
		//礼包界面所有礼包领取完毕，图标下沉
		@BindToMessage(-5600)
		public void receive_USER_DEFINE_GIFT_BAG_ICON_GONE(Message msg){
			getViewInterface().setUserDefineIconGone();
		}
		
		//--------------------在线领取奖励--------------------//
		@BindToMessage(12300)
		public void  receive_onlineReward_update_resp(Message msg){
			if(Log.enable){
				Log.i("PlayerInfoController", "receive_onlineReward_update_resp");
			}
			// The flag is set before the result is read, so any reply marks the response as
			// received, even one with an unexpected code.
			OnlineRewardConstant.isReceiver_onlineReward_update_resp = true;
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0);
			if(Log.enable){
				Log.e("PlayerInfoController", "result code:" + result);
			}
			switch(result){
			case 0:
				int _index = ja.optInt(1);
				// The raw data lookup result is not kept; only the timestamp at element 2 reaches
				// the view.
				OnlineRewardRawDataMgr.getInstance().getData(_index);
				long timestamp = ja.optLong(2);
				getViewInterface().setRewardTimestamp(timestamp);
				break;
			case 1:
				// Result 1 records that every reward has been collected. Codes other than 0 and 1
				// change nothing beyond the received flag.
				ActivityInfo.isGetAllReward = true;
				break;
			}
		}
		//--------------------在线领取奖励--------------------//
		  
	}
	
	/**
	 * Plain holder for one notice entry, built only in RECEIVE_PLAYER_NOTICE_IMAGE_SHOW. As a
	 * non-static inner class, each instance belongs to a controller.
	 */
	class Notice{
			public int index=0;
			public int startStamp=0;
			public int stopStamp=0;
			public Notice(int index,int startStamp,int stopStamp){
				this.index=index;
				this.startStamp=startStamp;
				this.stopStamp=stopStamp;
		}
	}
	/**
	 * Created when the controller is constructed and shared by both binding paths: the model data
	 * binding and _bindManager.
	 */
	private final PlayerInfoDataUpdateProcessor _playerInfoDataUpdateProcessor =
		new  PlayerInfoDataUpdateProcessor();
	
	/**
	 * Field initializers run in source order, so this must stay after
	 * _playerInfoDataUpdateProcessor; moved above it, the bind manager would be built with null.
	 */
	private BindManager _bindManager=new BindManager(_playerInfoDataUpdateProcessor);
	/**公告氣泡列表**/
	private List<Notice> noticeList=new ArrayList<PlayerInfoViewController.Notice>();
	/*-------------------离线奖励---------------------*/
	private OfflineRewardUtil offlineRewardUtil = new OfflineRewardUtil();
}
