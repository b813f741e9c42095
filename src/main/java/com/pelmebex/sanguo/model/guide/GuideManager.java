/*
 * Drives the new-player guide. init reads the player's progress and game step from GameModel,
 * loads the guide and reward tables from JSON assets, and keeps only guides not yet recorded in
 * SharedPreferences for this player and server. BindProcessor receives battle ends, server
 * responses, level-ups and warpath data, and either advances _curGameStep or calls
 * triggerGuidEvent. That opens the first matching pending guide through openGuide, which may show
 * a stage reward first, then saves the guide as done and drops it from the list. colseGuide logs
 * the close, posts follow-up UI messages by guide ID and chains to FollowGuidId;
 * registerMsgListener must be called for any handler to fire.
 */
package com.pelmebex.sanguo.model.guide;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.rawdata.client.GuideDataRaw;
import com.pelmebex.sanguo.rawdata.common.GuideRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import java.util.ArrayList;

import org.json.JSONArray;

public class GuideManager {
	/**
	 * Created lazily by getInstance on first call; every caller shares this one instance and its
	 * state.
	 */
	private static GuideManager _instance = null;
	/**
	 * Not final: init changes it to 90001 for the larger-screen guide table, so it always names
	 * the first guide of the table that was loaded.
	 */
	private static int FIRST_GUIDEID = 1;
	private static final int SPECIAL_GUIDEID= 1004;
	private String _account;
	private int _curGuideProgress;//当前引导记录
	private GuideDataRaw _curGuideDataRaw = null;
	/**
	 * Cached at init and used to build the per-player preference key playerId + "_guide_" +
	 * serverId + "id_" + guideId.
	 */
	private int playerId;
	/**
	 * Gate for triggerGuidEvent: a guide opens only when its GameStep is at most this value;
	 * raised by the warpath and migrate handlers.
	 */
	private int _curGameStep;

	public static GuideManager getInstance()
	{
		if(_instance == null)
		{
			_instance = new GuideManager();
		}
		return _instance;
	}

	public void showHaremGuide() {

	}

	private BindProcessor _bindProcessor = new BindProcessor();

	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Every reward row from the asset file; a row applies to a guide when its Progress equals that
	 * guide's Novice.
	 */
	private ArrayList<GuideRewardRaw> _guideRewardRawList;
	/**
	 * Pending guides searched by triggerGuidEvent and colseGuide; openGuide removes each entry
	 * once it is saved as shown.
	 */
	private ArrayList<GuideDataRaw> _guideDataList;
	/**
	 * Candidates for the offline reward check, built in init with the same leading-digit test that
	 * getOfflineReward uses.
	 */
	private ArrayList<GuideDataRaw> for_check_tempGuideDataList;

	/**
	 * Set together with _curGuideDataRaw so the 10402 response handler can show the same reward
	 * dialog again.
	 */
	private GuideRewardRaw _GuideRewardRaw = null;

	/**
	 * Set by a successful reward response (result 0) so the next openGuide shows the guide even
	 * while isGetReward is still true; cleared once used.
	 */
	private boolean isFlag = false;
	/**
	 * Set when openGuide shows a reward instead of the guide; cleared only in colseGuide, which
	 * also stops further 404 requests until then.
	 */
	private boolean isGetReward = false;

	public void registerMsgListener(){
		// Both data-path and message bindings go to the same BindProcessor, so its annotated
		// methods become live only after this call.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	public int getWarpathReturnVisible()
	{
		// A step of 200 is first reached when defeated army 1002 is seen, or when init reads a
		// saved step of at least that value.
		return _curGameStep >= 200 ?  View.VISIBLE : View.INVISIBLE;
	}

	/**
	 * 初始化新手引导数据
	 *
	 */
	public void init(){
		if(Log.enable){
			Log.w("GuideManager", "init");
		}
		// The lists are recreated on each init, so calling it again rebuilds the pending set from
		// the preferences.
		for_check_tempGuideDataList = new ArrayList<GuideDataRaw>();
		_guideRewardRawList = new ArrayList<GuideRewardRaw>();
		_guideDataList = new ArrayList<GuideDataRaw>();
		SharedPreferences sp  = PreferenceManager.getInstance();
		_account = sp.getString("account", "account");

		playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		_curGuideProgress = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNoviceProgress();
		_curGameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		if(Log.enable){
			Log.e("GuideManager", "init _curGameStep" +_curGameStep);
		}
		// Larger-screen configurations load guide3.json, whose IDs sit in the 90000 range, and the
		// same test picks FIRST_GUIDEID below.
		GuideDataRaw[] guideDatas = AssetsFileLoader.getInstance().loadFromJsonFile(GuideDataRaw[].class, (ClientConfig.isOver854x480() || ClientConfig.isOver480x320()) ? "c_common/guide/guide3.json" : "c_common/guide/guide.json");
		GuideRewardRaw[] guideRewardRaw = AssetsFileLoader.getInstance().loadFromJsonFile(GuideRewardRaw[].class, "common/guideReward/guide_reward.json");
		if(ClientConfig.isOver854x480() || ClientConfig.isOver480x320()){
			FIRST_GUIDEID = 90001;
		}
		if(Log.enable){
			Log.i("GuideManagerM", "init account : " + _account+"  FIRST_GUIDEID="+FIRST_GUIDEID);
			Log.i("GuideManagerM", "init _curGuideProgress : " + _curGuideProgress);
			Log.i("GuideManagerM", "init playerid : " + playerId);

			// Has the same condition as isChangePhone below.
			Log.i("GuideManagerM", "init isChangePhone : " + "是否与记录"+sp.contains(playerId + "_guide_" + ServerInfo.connectedServerInfo.getId()+"id_"+FIRST_GUIDEID));
		}

		//先判断是否优化过新手引导，如果没优化，且_curGuideProgress>10，且没有引记录，就是换了手机
		boolean isChangePhone = _curGuideProgress>10 && !sp.contains(playerId + "_guide_" + ServerInfo.connectedServerInfo.getId()+"id_"+FIRST_GUIDEID);
		if(Log.enable){
			Log.i("GuideManagerM", "init isChangePhone : " + isChangePhone);

			Log.i("GuideManagerM", "init isChangePhone : " + !sp.contains(playerId + "_guide_" + ServerInfo.connectedServerInfo.getId()+"id_"+FIRST_GUIDEID));
		}

		// A guide is dropped if its key is already in the preferences. If isChangePhone holds,
		// entries with Novice of 10000 or more are dropped as well.
		for(GuideDataRaw e : guideDatas){

			//如果执行过此guideid且未清除，就不要再去执行了
			if(!sp.contains(playerId + "_guide_" + ServerInfo.connectedServerInfo.getId()+"id_"+e.ID) && (!isChangePhone || e.Novice<10000)){
				// Compares leading-digit bands only, e.g. progress 2003 and Novice 2010 both give
				// 2000, so the entry is kept for the offline reward check.
				if(transInt(e.Novice)>=transInt(_curGuideProgress)){
					for_check_tempGuideDataList.add(e);
				}
				Log.i("guide_F", "e.Content=" + e.Content+",e.Novice"+e.Novice+ " ，_curGuideProgress="+_curGuideProgress);
				// Only strictly later progress values can still be triggered; a Novice equal to
				// the current progress is skipped here.
				if(e.Novice > _curGuideProgress){
					_guideDataList.add(e);
					Log.i("guide_E", e.Content);
				}
			}
		}

		for(GuideRewardRaw g : guideRewardRaw){

			_guideRewardRawList.add(g);
		}

		// Runs after both lists are filled, since it reads the candidate list and the reward list.
		getOfflineReward();

		if(Log.enable){
			Log.w("GuideManager", "init _guideDataList.size() : "+for_check_tempGuideDataList.size());
		}
	}
	public void triggerGuidEvent(int eventId){
		if(Log.enable){
			Log.e("guide----------", "trigger----"+eventId+"--_curGameStep:"+_curGameStep);
		}
		if(_guideDataList != null)
			for(GuideDataRaw e : _guideDataList)
			{
				// Only the first entry with this event ID and a reached GameStep is considered.
				// The loop breaks even when flag blocks opening, so a later match is never tried.
				if(e.TriggerEventId == eventId && e.GameStep <= _curGameStep)
				{
					if( flag ){
						// openGuide may remove e from the list being iterated, which stays
						// harmless only because the loop breaks right after.
						openGuide(e);
					}
					break;
				}
			}
	}
   /**
    * Cleared by getOfflineReward while its reward dialog is pending, so no guide can be triggered
    * until colseGuide sets it back to true.
    */
   private boolean flag = true;

	public void colseGuide(final GuideDataRaw guideDataRaw){
		//修改引导id打点
		isGetReward = false;
		flag = true;


		// Logs the close (1); openGuide logs the open (0) for the same guide.
		recordGuideIO(guideDataRaw.ID,(byte)1);


		// Guide 11 ends here without clearing the window or following FollowGuidId.
		if(guideDataRaw.ID == 11 || guideDataRaw.ID ==  90011 ){
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703, guideDataRaw.ID));
			return;
		}
		if(guideDataRaw.ID == 40 || guideDataRaw.ID ==  90040 ){
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703, guideDataRaw.ID));
		}
		//触发关联的引导
		if(guideDataRaw.FollowGuidId<0){//===<0 为无效的id
			// A negative FollowGuidId ends the chain: the guide window is cleared, then each
			// ID-specific block below may post its own UI messages or server requests.
			GameMain.getInstance().getGameStage().setBeginnersWindow(null);
			if(guideDataRaw.ID == 91002 ){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-700));
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(804, 399, 1), 0);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(804, 399, 7), 0);
			}
			if(guideDataRaw.ID == 1002 ){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-700));
			}
			if( guideDataRaw.ID == 806 || guideDataRaw.ID == 90806){
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703, guideDataRaw.ID));
			}
			if(guideDataRaw.ID == 33 || guideDataRaw.ID ==  90033){
				if(GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().size()>0){
					ItemViewCreator.showPageCards(R.layout.better);
				}
			}
			if(guideDataRaw.ID == 35 || guideDataRaw.ID == 90035){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-704));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-711));
			}
			if(guideDataRaw.ID == 39 || guideDataRaw.ID == 90039){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
			}

			if(guideDataRaw.ID == 87 || guideDataRaw.ID == 90087){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703,guideDataRaw.ID));
			}
			if(guideDataRaw.ID == 42 ||  guideDataRaw.ID == 90042){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703,guideDataRaw.ID));
			}

			if(guideDataRaw.ID == 80 && !ClientConfig.isOver854x480()){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703,guideDataRaw.ID));
			}
			if(guideDataRaw.ID == 84 && !ClientConfig.isOver854x480()){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703,guideDataRaw.ID));
			}
			if(guideDataRaw.ID == 90084 ){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4727));
			}

			if(guideDataRaw.ID == 802){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703,guideDataRaw.ID));
				// The Handler is bound to the looper of the calling thread, so the -1705 message
				// is posted there 1600 ms after -1703.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable(){
					@Override
					public void run() {
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1705));
					}
				}, 1600);
			}
			if(guideDataRaw.ID == 804 || guideDataRaw.ID == 90804){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1706,guideDataRaw.ID));
			}
			if(guideDataRaw.ID == 807 || guideDataRaw.ID == 90807){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-308));
			}
			if(guideDataRaw.ID == 817 || guideDataRaw.ID == 90817){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4705));
			}
			if(guideDataRaw.ID == 810 ){
			}
			if(guideDataRaw.ID == 90810 ){
			}
			if(guideDataRaw.ID == 813 || guideDataRaw.ID == 90813){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
				Message msg =  MessageFactory.creatMessage(-710);
				msg.arg1=guideDataRaw.ID;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
			if(guideDataRaw.ID == 78 || guideDataRaw.ID == 90078){
				Message msg =  MessageFactory.creatMessage(-710);
				msg.arg1=guideDataRaw.ID;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
			if(guideDataRaw.ID == 820){
				Message msg =  MessageFactory.creatMessage(-710);
				msg.arg1=guideDataRaw.ID;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
			if(guideDataRaw.ID == 90079 ){
				Message msg =  MessageFactory.creatMessage(-710);
				// 90079 deliberately sends 820 as arg1, the ID used by the smaller-screen table's
				// 820 branch above.
				msg.arg1=820;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
			if(guideDataRaw.ID == 823 || guideDataRaw.ID == 90823){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703, -1));
			}
			if(guideDataRaw.ID == 815 || guideDataRaw.ID == 90815){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1706));
			}
			if(guideDataRaw.ID == 82 || guideDataRaw.ID == 90082){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703,guideDataRaw.ID));
			}


			if (guideDataRaw.ID == 85|| guideDataRaw.ID == 90085) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				// Closing guide 85 fires event 75000 straight away, which can open the next guide
				// while this close is still running.
				getInstance().triggerGuidEvent(75000);
			}



		}else{
			//轮询是否触发了下面的关联引导
			if(_guideDataList!=null){
				// The follow guide must still be pending. If it was already shown and removed, the
				// loop finds nothing and the window is simply cleared.
				for(GuideDataRaw e : _guideDataList){
					if(e.ID == guideDataRaw.FollowGuidId){
						openGuide(e);
						// Returning right away keeps the removal done inside openGuide from
						// disturbing this iteration.
						return;
					}
				}
				GameMain.getInstance().getGameStage().setBeginnersWindow(null);
			}
		}
	}



	public void getOnlineReward(GuideDataRaw currentGuide){}

	public void getOfflineReward(){
		for (int i = 0; i < for_check_tempGuideDataList.size(); i++) {
			// A candidate qualifies when its Novice is above the current progress, in the same
			// leading-digit band, and at most 10 ahead. For example, progress 2003 with Novice
			// 2010 qualifies, while 2003 with 2015 is 12 ahead and does not.
			if(for_check_tempGuideDataList.get(i).Novice>_curGuideProgress && transInt(for_check_tempGuideDataList.get(i).Novice) == transInt(_curGuideProgress)&&for_check_tempGuideDataList.get(i).Novice-_curGuideProgress<=10)
				for(GuideRewardRaw g : _guideRewardRawList){
					if(g.Progress == for_check_tempGuideDataList.get(i).Novice ){

							// Blocks triggerGuidEvent until this reward's guide is closed.
							flag = false;

						_curGuideDataRaw = for_check_tempGuideDataList.get(i);
						_GuideRewardRaw = g;
						// The false third element marks this as the offline path; openGuide and
						// the 10402 handler send true.
						Object[] obj = {_GuideRewardRaw,_curGuideDataRaw,false};
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1701,obj));
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(405, g.Progress), 0);
					// Only the first qualifying candidate that has a reward row is handled.
					return;
				}
			}
		}
	}

	/**
	 * Receives bound messages and data changes for the guide; isBindValid returns true, so the
	 * binding never lapses.
	 */
	private class BindProcessor implements IBindable{
		@Override
		public boolean isBindValid() {
			return true;
		}

		//战斗结束之后处理
		@SuppressWarnings("unused")
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			if(Log.enable){
				Log.w("GuideManager", "receive_BATTLE_DUEL_PLAY_END");
			}
          // Battle end is guide event 1.
          GuideManager.getInstance().triggerGuidEvent(1);

		}

		/**
		 * Maps each defeated army ID to a fixed game step; other IDs leave _curGameStep unchanged.
		 * The step is only set, so a repeat of an earlier ID can lower it.
		 */
		@BindToData("wp.pdl._E.dai._E")
		public void update_warpath_progressDataList_E_defeatedArmyInfoList_E(
				WarpathDefeatedArmyInfo oldValue,
				WarpathDefeatedArmyInfo newValue, Object[] locateKeys) {
			if(Log.enable){
				Log.w("GuideManager", "update_warpath_progressDataList_E_defeatedArmyInfoList_E");
			}

			if(newValue.getId() == 1001 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep1:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 100;
			}
			if(newValue.getId() == 1002 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep2:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 200;
				// Step 200 is the threshold used by getWarpathReturnVisible; -401 is posted with
				// true at the same moment.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
			}
			if(newValue.getId() == 1003 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep3:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 250;
			}
			if(newValue.getId() == 1008 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep3:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 300;
			}

			if(newValue.getId() == 1009 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep4:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 400;
				GameMain.getInstance().getTapjoyActionHandler().sendAction(4);
			}
			if( newValue.getId() == 1010 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep4:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 500;
			}
			if( newValue.getId() == 1020 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep5:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 1000;
				GameMain.getInstance().getTapjoyActionHandler().sendAction(5);
			}
			if( newValue.getId() == 2029 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep6:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 2000;
			}
			if( newValue.getId() == 3004 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep6:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 2900;
			}
			if( newValue.getId() == 4017 ){
				if(Log.enable){
					Log.e("guide-----", "gamestep6:"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep());
				}
				_curGameStep = 3200;
			}
		}

		@BindToMessage(10902)
		public void receive_world_migrate_resp(Message msg) {
			if(Log.enable){
				Log.w("GuideManager", "receive_world_migrate_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
				case 0:
					// Only a successful migrate (0) moves the step to 1100; every other result is
					// ignored.
					_curGameStep  =  1100;
					break;
				case 1:
					break;
				default:
					break;
			}
		}

		//领取引导奖励返回状态
		@BindToMessage(10402)
		public void receive_guide_box_reward_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(Log.enable){
				Log.e("guide", "result:" +result  +"-cur:"+_curGuideDataRaw.Novice);
			}
			switch (result) {
				case 0:
					// Result 0 lets the next openGuide show its guide even though isGetReward is
					// set.
					isFlag = true;
					break;
				case 1:
					// Result 1 reposts the stored reward and guide with the online flag true.
					Object[] obj = {_GuideRewardRaw,_curGuideDataRaw,true};
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1701,obj));
					break;
				default:
					break;
			}
		}

		//召唤武将返回之后激活引导
		@BindToMessage(10811)
		public void receive_recruit_recruit_resp(Message msg) {
			if(Log.enable){
				Log.w("GuideManager", "receive_recruit_recruit_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
				// Only a successful recruit (0) fires guide event 6.
				case 0:
					GuideManager.getInstance().triggerGuidEvent(6);
					break;
				default:
					break;
			}
		}

		//升级主城返回之后激活引导
		@BindToMessage(11003)
		public void receive_mainCastle_upgrade_resp(Message msg) {
			if(Log.enable){
				Log.w("GuideManager", "mainCastle_upgrade_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
				case 0:
					// Event 50000 guides are opened by openGuide with the world city windows
					// closed and message -1406 instead of -1402.
					GuideManager.getInstance().triggerGuidEvent(50000);
					break;
				default:
					break;
			}
		}

		@BindToData("pi.lv")
		public void playerInfo_level(short oldValue, short newValue, Object[] locateKeys)
		{
			if(Log.enable){
				Log.w("GuideManager", "playerInfo_level");
			}
			// Each check needs an exact one-level step, so a jump from 7 straight to 9 fires no
			// guide.
			if(oldValue == 7 && newValue == 8)
			{
				GuideManager.getInstance().triggerGuidEvent(7);
				Common.CloseWorldCityWindows();

			}
			if(oldValue == 10 && newValue == 11){
				Common.CloseWorldCityWindows();
				GuideManager.getInstance().triggerGuidEvent(8);
			}
			if(oldValue == 11 && newValue == 12){
				GuideManager.getInstance().triggerGuidEvent(13);
				Common.CloseWorldCityWindows();
			}
			if(oldValue == 20 && newValue == 21){
				GuideManager.getInstance().triggerGuidEvent(10);
				Common.CloseWorldCityWindows();
			}

			if(oldValue == 30 && newValue == 31){
				Common.CloseWorldCityWindows();
				showHaremGuide();
			}
			if(oldValue == 33 && newValue == 34){
				GuideManager.getInstance().triggerGuidEvent(11);
				Common.CloseWorldCityWindows();
			}
			if(oldValue == 39 && newValue == 40){
				GuideManager.getInstance().triggerGuidEvent(20013);
				Common.CloseWorldCityWindows();
			}
			// Reaching level 60 shows a notice that battles cost troops from main castle level 61
			// on.
			if(oldValue == 59 && newValue == 60){
				MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				msg.setMessage("主公要注意啊，从主城61级开始，每次征战都会损耗一定兵力！");
				msg.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						msg.close();
					}
				});
				msg.setCancel(null);
				msg.show();
			}

			// Every level change, not just the ones above, is forwarded with arg1 401 and the old
			// and new levels.
			Message msg = new Message();
			msg.arg1 = 401;
			msg.obj = new Short[]{oldValue,newValue};
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}

	}

	/**
	 * 只保留最高位数字，其余位补0，如2345~>2000
	 *
	 * @param a
	 * @return
	 */
	public int transInt(int a) {
		// Builds m = 10^floor(log10 a), so a / m is the leading digit; e.g. a = 2345 gives m =
		// 1000, last = 2, result 2 * 10^3 = 2000. For a = 0 the loop does not run and the result
		// is 0.
		int m = 1;
		for (int i = 0; i < (int) Math.log10(a); i++) {
			m = m * 10;
		}
		int last = (int) (a / m);
		return (int) (last * Math.pow(10, (String.valueOf(a).length() - 1)));
	}





	private void openGuide(GuideDataRaw e){
		// At level 65 or above no guide opens and nothing is logged, saved or removed, so the
		// entry stays pending.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 65){
			return;
		}
		//记录guide_id打点
		recordGuideIO(e.ID, (byte) 0);
		//每个阶段打开之前获取奖励
		if(_curGuideProgress < e.Novice && e.Novice<10000){
			for(GuideRewardRaw g : _guideRewardRawList){
				if(g.Progress == e.Novice){
					// When a stage has a reward row, only the reward dialog is shown here; the
					// guide is neither opened nor saved, so it stays in the list.
					isGetReward = true;
					_curGuideDataRaw = e;
					Object[] obj = {g,e,true};
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1701,obj));
					return;
				}
			}
			if(!isGetReward && e.Novice<10000){
				// A stage with no reward row asks the server through protocol 404 with the new
				// progress value.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(404, e.Novice), 0);
			}
		}
		if(e.ID == 1002 || e.ID == 91002){
			GameModel.getInstance().getModelDataRoot().getGeneralModelData();
			GameModel.getInstance().getModelDataRoot().getEquipmentModelData();
		}
		// Guide 1004 is only handed to the main thread as -1702; progress and preferences are left
		// unchanged and it stays pending.
		if(e.ID == SPECIAL_GUIDEID){
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1702, e));
		}else{
			//打开引导
			if(Log.enable){
				Log.e("guide--", "往下执行" + e.ID+"guideNovice:"+e.Novice);
			}
			if(e.TriggerEventId == 50000)
			{
				Common.CloseWorldCityWindows();
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1406));
			}else{
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1402));
			}
			if (!isGetReward || isFlag) {
				Common.OpenBeginnerGuide(e);
				isFlag = false;
			}
			if (e.Novice < 10000) {
				// Progress moves forward only for stage values below 10000.
				_curGuideProgress = e.Novice;
			}
			SharedPreferences sp = PreferenceManager.getInstance();
			String key = playerId + "_guide_" + ServerInfo.connectedServerInfo.getId()+"id_"+e.ID;
			SharedPreferences.Editor editor = sp.edit();
			// Guides triggered by 40000 or 60000 are never saved or removed, so they open again
			// each time their event fires.
			if(e.TriggerEventId == 40000 ||
					e.TriggerEventId == 60000){
				if(Log.enable){
					Log.i("TAG", "啥也不做");
				}
			}else{
				editor.putBoolean(key, true);
				// Once the key is committed, init leaves this guide out on the next start, and
				// removing it stops triggerGuidEvent from finding it again.
				editor.commit();
				//打开引导之后list remove当前guidedata
				_guideDataList.remove(e);
			}
		}
	}

	//打点
	public void recordGuideIO(int guideId,byte openOrClose){
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		// The channel matches the table that init loads: "h" for the larger-screen guide3.json and
		// "n" otherwise.
		String channel = (ClientConfig.isOver854x480() || ClientConfig.isOver480x320())  ?"h":"n";

		ArrayList<String> info = new ArrayList<>();
		info.add(channel);
		info.add(""+guideId);
		info.add(""+openOrClose);
		// Sends the channel, guide ID and open (0) or close (1) flag under record type 23 for the
		// current player.
		GuideRecordUtil.recordGuideInfo(23,playerId,info);
	}
}
