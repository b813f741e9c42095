/*
 * Drives the main-castle building screen by binding an inner processor to server replies and model
 * changes while the view is attached, and turning each one into view calls, toasts or dialogs.
 * Castle-upgrade replies branch on a result code into success effects, cooldown dialogs, gold
 * prompts or level-cap advice. Migration runs in two steps that share state. doRandomMigrate picks
 * a random eligible city, stores it in migratedCityId and sets acceptMigrateResp before sending
 * the request. receive_world_migrate_resp acts only while that flag is set and then clears it.
 * canMigrateCityLevel maps the player's game step to the highest reachable city level limit, and
 * both the migration offer and the city filter depend on it.
 */
package com.pelmebex.sanguo.view.building;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.maincastle.Building;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuildingViewController extends GameViewControllerBase<IBuildingView>{
	
	/**
	 * The one processor whose annotated methods receive bound messages and data changes; the same
	 * instance is handed to the manager and bound again on every attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public BuildingViewController(IBuildingView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		// Binding is repeated on each attach and undone by unbindAll on detach, so handlers fire
		// only while the view is in a window.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		//如果已经达到21级，就默认发送一条到服务器
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 21){
			// The getter results here are discarded; these calls are made around request 900 only
			// for whatever they do inside the model root.
			GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
			GameModel.getInstance().getModelDataRoot().getWorldModelData();//---生成数据对象----
		}
		
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		
		
	}
	/**
	 * The gold amount is only shown in the message text. Confirming closes the dialog and sends
	 * request 1901 with the cooldown id, expecting reply 11902. Cancelling only closes it.
	 */
	public void ConfirmCleanCdMsg(final int id,final int gold){
		final MsgDialog msg = MsgDialog.getInstance(); 
		msg.setMessage(String.format("<font color='#ff4115'>清除CD冷却时间需要%s金币</font>，要清除么？也可以在<font color='#ff4115'>左侧的CD面板</font>中自行选择建筑CD进行清除哟！", gold));
		msg.setConfirm("金币冷却").setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				msg.close();
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1901,id), 11902);
			}
		}); 
		msg.setCancel("等待冷却").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				msg.close();
			}});
		msg.show();
	}
/**
 * 等待冷却-弹出对话框
 */
public void waitToClearCd(){
	// The key joins the connected server id and the player id, so the count is kept separately per
	// player per server.
	SharedPreferences sp = PreferenceManager.getInstance(); 
	String key = ServerInfo.connectedServerInfo.getId()+"_showGirlClearCd_" + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
	int showedTime = sp.getInt(key, 0);//显示过的次数
	// The tip is shown at most three times. For example, a stored 2 shows the dialog and writes 3,
	// and after that later calls show nothing.
	if(showedTime < 3){
		final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
		msg.setMessage("主公还可以<font color='#ff4115'>用金币来增加主城的建筑队</font>哟！增加建筑队后，升级城中建筑速度就更快啦!");
		msg.setCancelGone();
		msg.setTypeForCD();
		msg.selectLeftOrRight(1);
		msg.setConfirm("我知道了");
		msg.show();
		
		//保存显示次数到缓存中去
		SharedPreferences.Editor ed = sp.edit();
		showedTime ++ ;
		ed.putInt(key, showedTime);
		// commit writes synchronously, so the new count is stored before the method returns.
		ed.commit();
	}		
}
/**
 * 主城当前等级最大等级时提示
 */
public void showMainCityToTopLevTips(){
	// Only players above level 20 get advice. Migration is offered when the game step allows a
	// higher limit than the current city's. For example, a limit of 20 and step 2500 give 30,
	// which is more than 20, so the dialog appears.
	if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() > 20){
		int myCurCityId  = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
		int myCurCityLevLimit = CityRwaDataMgr.getInstance().getData(myCurCityId).getLevelLimit();
		if(myCurCityLevLimit < canMigrateCityLevel()){//可以迁徙到等级更高的区域
			final MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
			msgShowGirlDialog.setMessage("主公，本地区主城只能升级到这一级别哟，要继续提升主城等级，需迁徙主城到等级更高区域，现在就迁徙主城么？" );
			msgShowGirlDialog.setConfirm("迁徙主城").setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					//点击后，迁徙到随机区域
					msgShowGirlDialog.close();
					doRandomMigrate();
				}
			}); 
			msgShowGirlDialog.setCancel("暂不迁徙").setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					msgShowGirlDialog.close();
				}});
			// The world data object is created and request 900 is sent before the dialog shows, so
			// both happen ahead of any click that runs doRandomMigrate, which reads the visible
			// city list from the world data.
			GameModel.getInstance().getModelDataRoot().getWorldModelData();//---生成数据对象----
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
			msgShowGirlDialog.show();
		}else{//界面跟新升级提示
			// When no higher region is reachable, a toast text chosen by player level is shown
			// instead.
			BuildingUpgradeTopTip upgradeTip  = new BuildingUpgradeTopTip();
			String tip = upgradeTip.TipByLevel(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel());
			ToastMgr.getInstance().showToast(tip);
		}
	}
}
//----------------收到迁移的回复---------
private boolean acceptMigrateResp = false;//是否在等待迁徙的回复
/**
 * Set only when a migration request is sent. The reply handler reads it to name the new city, or
 * on a cooldown failure to open that city in the world view.
 */
private int migratedCityId;//将要迁徙的城池id号
/**
 * 迁徙到一个随机的区域
 */
public void doRandomMigrate() {
	int myCurCityId  = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
	int myCurCityLevLimit = CityRwaDataMgr.getInstance().getData(myCurCityId).getLevelLimit();//当前城池的限制等级
	// Only cities in the world model's visible list are candidates, so the result depends on what
	// that list holds at call time.
	List<City> cityList = GameModel.getInstance().getModelDataRoot().getWorldModelData().getVisibleCityList();
	List<Integer> canMigrateCityList = new ArrayList<Integer> ();//能迁徙的城池id
	int  myKindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
	int myCanMigrateCityLevel = canMigrateCityLevel();
	for(int i = 0;i < cityList.size();i ++){
		int citRawid =  cityList.get(i).getRawId();
		// The kingdom is derived from the city raw id as rawId/100 - 1. For example, kingdom 2
		// owns raw ids 300 through 399.
		if(myKindomId == (citRawid /100 - 1) ){//是自己王国下的城池
			//----等级小于等于自己可以迁徙的城池等级,并且大于当前城池的限制等级----
			int cityLev = cityList.get(i).getCityRaw().getLevelLimit();
			// The limit must rise above the current city's and must not exceed what the game step
			// allows. With a current limit of 20 and an allowed 30, only limits 21 to 30 qualify.
			if(cityLev <= myCanMigrateCityLevel && cityLev > myCurCityLevLimit)
			canMigrateCityList.add(cityList.get(i).getCityRaw().getId());
		}
	}
	if(Log.enable) Log.i("cityMove", Arrays.toString(canMigrateCityList.toArray()));
	// With no candidates, no request is sent and the flag stays false, so nothing visible happens.
	if(canMigrateCityList.size() >0){
	int randomCityIndex= new Random().nextInt(canMigrateCityList.size());
	// The flag and target are set before sending, so the reply handler accepts the answer and
	// knows which city was requested.
	acceptMigrateResp = true;
	migratedCityId = canMigrateCityList.get(randomCityIndex);			
	// The reply id 10902 is the one receive_world_migrate_resp is bound to.
	GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(901, migratedCityId), 10902);
	}
}
/**
 * 根据游戏进度可以迁徙到的城池最高等级
 */
public int canMigrateCityLevel(){
	// The branches cover every int, so the initial 0 is never returned. Negative steps give 9.
	// Step 5000 falls in 3000 to 5999 and gives 40. Step 14000 and above give 120.
	int cityMaxLevel = 0;
	int currentGameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
	if(currentGameStep <1000){
		 cityMaxLevel = 9;
	}else if(currentGameStep>=1000 && currentGameStep <2000){
		cityMaxLevel = 20;
	}else if(currentGameStep>=2000 && currentGameStep <3000){
		cityMaxLevel = 30;
	}else if(currentGameStep>=3000 && currentGameStep <6000){
		cityMaxLevel = 40;
		}else if(currentGameStep>=6000 && currentGameStep <9000){
		cityMaxLevel = 60;
		}else if(currentGameStep>=9000 && currentGameStep <11000){
		cityMaxLevel = 80;
		}else if(currentGameStep>=11000 && currentGameStep <14000){
			cityMaxLevel = 100;
		}else if(currentGameStep>=14000){
		cityMaxLevel = 120;
		}
	return cityMaxLevel;
}

	private class BindProcessor implements IBindable {

		/**
		 * Always valid, so bindings stay active until unbindAll runs on detach.
		 */
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(-10052)
		public void upCenterInfo(Message msg){
				
				// The payload is expected to be a String and is passed straight to the view.
				String text =(String) msg.obj;
				if (Log.enable)
					Log.i("TIGER", "WORLDCITY_CENTERINFO=A=" + text);
			getViewInterface().upCenterInfo(text);	
		}
		/**
		 * (S->C)刷新集市消息
		 */ 
		@BindToMessage(11303)
		public void RECEIVE_FOODMARKET_UPDATE_RESP(Message msg){
			if(Log.enable)Log.i("FoodMarket", "收到更新消息 ");
			getViewInterface().showMarketMsg(10);
		}
		
		/**
		 * ( S->C)主城升级返回
		 */
		@BindToMessage(11003)
		public void receive_mainCastle_upgrade_resp(Message msg){
			if(Log.enable) Log.i("TIGER", "WORLDCITY===receive_mainCastle_upgrade_resp");
			// Reply layout is the result code at index 0, the building raw id at index 1 and an
			// optional object at index 2. optInt yields 0 for a missing index, so a missing code
			// takes the success branch.
			JSONArray ja = (JSONArray)msg.obj;
	
			int result =ja.optInt(0);
			int rawId = ja.optInt(1);
			switch(result){
			case 3://建造队列冷却中
				int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
				// From level 31 only a toast points to the CD panel. Below that, a dialog offers a
				// gold clear.
				if(playerLev >= 31){//提示点开屏幕左侧的CD面板
					ToastMgr.getInstance().showToast("建造队列冷却中，请点开屏幕左边的CD面板消除建造CD");
				}else{//弹出用金币消CD的窗口
					final MsgShowGirlDialog cdMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
					ArrayList<CdInfo> cdList = GameModel.getInstance().getModelDataRoot().getCdModelData().getShowCdList();
					long firstBuildListFinishTime = 0;
					long curServerTime  = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
				    int id = 0;
					// The first locked cooldown of type 2 supplies the finish time and cooldown
					// id, and the loop stops there.
					for (CdInfo e : cdList) {
						if(e != null && e.getType() == 2){
							if(e.isLocked() == true ){
								firstBuildListFinishTime = e.getFinishTime();
								id = e.getId();
								break;
							}
						}
					}
					// Turns the absolute finish time into seconds remaining. For example, finish
					// 1000 and server time 940 give 60.
					firstBuildListFinishTime = firstBuildListFinishTime - curServerTime;
					//查询cd建造队列的金币数  firstBuildListFinishTime：秒
					final int cleanCdPrice = Common.getClearCDPrice((byte) 2, firstBuildListFinishTime);
					if (Log.enable)Log.i("build", "type=2,finishSecond="+firstBuildListFinishTime);
					// Gold is read once here, so the check on click uses this snapshot, not the
					// balance at click time.
					final int myGold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
					// A final copy is needed because the anonymous listener cannot capture id,
					// which the loop reassigns.
					final int id2 = id;
					cdMsg.setMessage(String.format("<font color='#ff4115'>建造队伍冷却休整中</font>，升级没有成功啊。主公，要<font color='#ff4115'>等待冷却时间结束后再升级</font>，还是<font color='#ff4115'>用%s金币立即结束冷却时间</font>呢", cleanCdPrice));
					cdMsg.setTypeForCD();
					// This button checks the gold snapshot and either shows a shortage toast or
					// opens ConfirmCleanCdMsg. The other button closes the dialog and runs
					// waitToClearCd.
					cdMsg.setCancel("金币冷却").setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							cdMsg.close();
							if(myGold < cleanCdPrice){//消CD时判断，金币是否足够。
								ToastMgr.getInstance().showToast("金币不足");
							}else{
								//询问是否要消建造队列CD
								ConfirmCleanCdMsg(id2,cleanCdPrice);							
							}
						}
					});
					cdMsg.setConfirm("等待冷却").setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							cdMsg.close();
							waitToClearCd();
						}});
			
					// Message -1406 is posted to the main thread before the dialog shows.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1406));
					cdMsg.show();	
				}
			break;
			case 0:
				getViewInterface().showButton();
				getViewInterface().UpgradeEffect();
				getViewInterface().listenerUpGrage();
				
				// Only raw id 0 reads the extra object. Keys sl and jl are both required, and if
				// either is missing the JSONException is caught and logged with no toast.
				if(rawId == 0){//如果升级主城成功，且影响了军令数量，显示提示
					JSONObject jArray = ja.optJSONObject(2);
					if(jArray!=null){
						int sl;
						try {
							sl = jArray.getInt("sl");
							int jl = jArray.getInt("jl");
							// sl of 0 gives the plain +1 toast. Otherwise the first format
							// argument is jl wrapped in a coloured font tag, and the second is sl.
							if(sl == 0){
								
								ToastMgr.getInstance().showToast("军令数+1");
								
							}else{
								
								ToastMgr.getInstance().showToast(String.format("军令数+%1$s，获得低等级补偿：%2$s银币",
										 "<font color=\"#FEA027\">"+jl+"</font>"
										 ,sl));
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				
				}
				break;
			case 1://金币不足
				// Result code 1 only posts message -709 to the main thread.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-709));
				break;
			case 5://已达最高等级
				// Levels 9 and 20 get their own dialogs, which close the world-city windows and
				// then post -400 and -401 with true, in that order. Other levels go to
				// showMainCityToTopLevTips, which itself acts only above level 20. Result codes
				// not listed are ignored.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() == 9){//第一张地图，弹提示窗口去征战黄巾
					final MsgShowGirlDialog girlMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
					girlMsg.setMessage("主公，主城已达到<font color='#ff4115'>当前地区最高等级</font>啦！<font color='#ff4115'>通关黄巾势力</font>后<font color='#ff4115'>迁徙主城</font>了才能继续升级哟！现在就<font color='#ff4115'>征战黄巾势力</font>吧？");
					girlMsg.setCancel("暂不征战");
					girlMsg.setConfirm("征战黄巾").setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							girlMsg.close();
							Common.CloseWorldCityWindows();
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401,true));
						}
					});
					girlMsg.show();
				}else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() == 20){
					final MsgShowGirlDialog girlMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
					girlMsg.setMessage("升级不成功哟，主公，主城已达<font color='#ff4115'>当前地区最高等级限制</font>啦！<font color='#ff4115'>通关董卓势力</font>后<font color='#ff4115'>迁徙主城</font>能继续升级哟！现在<font color='#ff4115'>征战董卓势力</font>么？");
					girlMsg.setCancel("暂不征战");
					girlMsg.setConfirm("征战董卓").setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							girlMsg.close();
							Common.CloseWorldCityWindows();
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401,true));
						}
					});
					girlMsg.show();
				}else{
					showMainCityToTopLevTips();
				}
				
				
				break;
			}		
		}
		@BindToMessage(11302)
    public void conscription_conscript_resp(Message msg){
        if(Log.enable)Log.e("TIGER", "conscription_conscript_resp");
         JSONArray ja = (JSONArray)msg.obj;
        
         // Code 0 calls both view overloads, first with true and then with the count at index 1.
         // Code 3 reports the soldier cap. Other codes are ignored.
         int code = ja.optInt(0);
         switch(code){
            case 0:
            	getViewInterface().show_conscription_result(true);
                getViewInterface().show_conscription_result(ja.optInt(1));
               break;
            case 3:
            	int conscriptionMaxNum = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSoliderNumMax();;
           	 	ToastMgr.getInstance().showToast("此次招募将超过兵力上限"+conscriptionMaxNum+"，招募失败");            
				break;
         }
    }
		@BindToData("mc.bl._E")
		public void update_mainCastle_buildingList_E(Building oldValue, Building newValue, Object[] locateKeys){
			// The first locate key holds the id of the building whose entry under mc.bl changed.
			int buildingId = (Integer) locateKeys[0];
			if(Log.enable) Log.e("BuildingViewCreator", "update_mainCastle_buildingList_E() buildingId:"+buildingId);
			
			// The view is refreshed before the guide event of type 3 for this building is
			// triggered and the main guide is started.
			getViewInterface().RefreshBuildingLeven(buildingId, newValue.getLevel());
			/* -------------------------- 打新手引导 ------------------------------- */
			NewBieGuideManager.getIncetance().triggerGuideEvent(3, buildingId);
			NewBieGuideManager.getIncetance().startMainGuide();
			/* -------------------------- 打新手引导 ------------------------------- */
			if(buildingId == 0 && newValue.getLevel()==41){                     
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5209));
			}else if(buildingId == 0 && newValue.getLevel()==105){   							
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6901));
				     GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6900), 16900);
			}
			
		}
		@BindToMessage(-7611)
		public void AUTO_UPDATE_BUILDING(Message msg) {
			if(Log.enable) Log.e("TIGER","AUTO_UPDATE_BUILDING");
			getViewInterface().BuildingUpgrade();
		}
		@BindToMessage(-4723)
		public void receive_NOTICE_START_BUILDING_UPGRADE_ANIM(Message msg) {
			getViewInterface().startBuildingUpgradeAnim();
		}
		
		/**
		 * 收到迁徙的回复
		 * @param msg
		 */
		@BindToMessage(10902)
		public void receive_world_migrate_resp(Message msg){
		// Replies to migrations this controller did not start are ignored.
		if(acceptMigrateResp){//只处理自己发起的迁徙请求的回复
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode =ja.optInt(0);
			if(resultCode == 0 ){//迁徙成功
				final MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				// The name and new level limit come from the raw data of the city chosen in
				// doRandomMigrate.
				String migrateCityName = CityRwaDataMgr.getInstance().getData(migratedCityId).getName();
				int migrateCityLevLimite = CityRwaDataMgr.getInstance().getData(migratedCityId).getLevelLimit();
				String showMsg = String.format("主公，主城已经迁移到了%1$s哦，主城等级上限也提升到了%2$s级。您可以在世界界面里查看当前主城所在的区域哟", migrateCityName,migrateCityLevLimite);
				msgShowGirlDialog.setMessage(showMsg);
				msgShowGirlDialog.setCancelGone();
				msgShowGirlDialog.setConfirm("我知道了").setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						msgShowGirlDialog.close();
					}
				}); 
				msgShowGirlDialog.show();
				getViewInterface().RefreshBuildingCity();
			}else if(resultCode == 2){//还有迁徙的CD
				long finishTime = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getMigrateCD();
				long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
				//还剩多久（小时）
				long dTimeSecond = finishTime  -currentServerTime;
				String hourStr = "" + (dTimeSecond/3600.0f);
				if(hourStr.indexOf(".") != -1){
					hourStr.substring(0,hourStr.indexOf(".")+2);
				}
				String messageTips = "主公，您不久前迁移过主城，故还要等一段时间后才能迁移。可以去世界界面查看具体时间哟！";
				final MsgShowGirlDialog migrateFailMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				migrateFailMsg.setMessage(messageTips);
				migrateFailMsg.setConfirm("世界查看").setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						migrateFailMsg.close();								
						// Closing comes first, then -600 is posted, then -601 carrying the raw
						// data of the target city.
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
						CityRaw migrateCityRaw = CityRwaDataMgr.getInstance().getData(migratedCityId);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-601,  migrateCityRaw));
					}
				}); 
				migrateFailMsg.setCancel("暂不查看").setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						migrateFailMsg.close();
					}});
				migrateFailMsg.show();
			}
			// Cleared after any handled result code, so each request accepts one reply. Codes
			// other than 0 and 2 clear it without showing anything.
			acceptMigrateResp = false;
		}
		}
		
		/**
		 * Shows an info dialog with the cancel button hidden. Its only button closes it.
		 */
		public void openRecommendMsg(){
			final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
			msg.setMessage("主公还没有推荐码么？没关系，在聊天频道里面<font color='#ff4115'>联系一下其他玩家</font>吧，相信会有很多热心玩家愿意提供给您推荐码的！");
			msg.setCancelGone();
			msg.setConfirm("我知道了").setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					msg.close();
				}});
			msg.show();
		}

	}
	
	
}
