/*
 * Drives the warpath campaign map screen by moving data between the game model, shared preferences
 * and an IWarpathView. On attach it binds a nested BindProcessor to data changes and messages,
 * picks the map to show, and pushes that map's raw data and progress to the view through init.
 * Data callbacks for defeated armies only set _needRefresh. The battle-play-end messages then
 * reload progress, redraw the armies, show any pending beat-boss reward text built by the 10606
 * handler, and fire guide events. Each init call also replaces the view's left, right, clear and
 * middle button listeners, and detach unbinds everything and nulls the fields.
 */
package com.pelmebex.sanguo.view.warpath;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileTask;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.equipment.EquipmentGuideConfig;
import com.pelmebex.sanguo.view.guide.ShowGirlGuideManager;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.warpath.selector.SelectorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 攻城略地 战役 主页Controller
 */
public class WarpathViewController extends GameViewControllerBase<IWarpathView> {
    private static final String TAG=WarpathViewController.class.getSimpleName();
    /**
     * Holds every annotated callback; binding happens in onViewAttachedToWindow and unbinding in
     * onViewDetachedFromWindow through _bindManager, which is built around this processor.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    /**
     * Map currently shown and its progress; replaced by init, the button listeners and several
     * callbacks, and isWin reads whichever _mapProgressData is current.
     */
    private WarpathMapRaw _mapData = null;
    private WarpathMapProgressData _mapProgressData = null;
    /**
     * Assigned in onViewFirstAttachedToWindow; init and showHorseGuide write through it, so it
     * must be set before onViewAttachedToWindow calls init.
     */
    private SharedPreferences _pref =null;
    /**
     * Persisted under the key "warpathMapId" plus the player id, so the same map is reopened next
     * time.
     */
    private int _mapId;
    private int _playerId;
    /**
     * Set by the defeated-army data callback and cleared by whichever play-end handler consumes it
     * first.
     */
    private boolean _needRefresh = false;//战斗播放结束后是否需要刷新数据
    /**
     * HTML message built by the 10606 handler; an empty string means nothing to show, and
     * showBeatBossDialog resets it after each check.
     */
    private String beatNpcStr="";
    /**
     * Set when a -503 message arrives and cleared once the plot message has been posted after a
     * win.
     */
    private boolean shouldOpenPlot = false;
    /**
     * Set by the 10606 handler and cleared by showBeatBossDialog whether or not a dialog was
     * shown.
     */
    private boolean shouldShowReward = false;
    
    
	public WarpathViewController(IWarpathView viewInterface) {
        super(viewInterface);
    }

	/**
	 * Callbacks are found through the BindToMessage and BindToData annotations; isBindValid
	 * returns true unconditionally, so the bindings stay active until unbindAll.
	 */
	private class BindProcessor implements IBindable {
        @Override
		public boolean isBindValid() {
            return true;
        }
        
        @BindToMessage(-503)
        public void onBATTLE_DUEL_NEW_CHANLLENGE(Message msg){
            // Only records the request; the plot is opened later, in the -502 handler, once the
            // fight is won.
            shouldOpenPlot = true;
        }

        /**
         * Does nothing unless a defeated-army update arrived first. Progress is reloaded before
         * any isWin call because isWin reads _mapProgressData, and a stale copy would miss the
         * army just beaten.
         */
        @BindToMessage(-502)
        public void receive_BATTLE_DUEL_PLAY_END(Message msg){
        	if(Log.enable) {
	        	Log.e(TAG, "receive_BATTLE_DUEL_PLAY_END");
	        	Log.d(TAG, "_needRefresh:"+_needRefresh);
        	}
            if(_needRefresh){
                _mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
                getViewInterface().resetArmies(_mapData,_mapProgressData);
                _needRefresh = false;
                showBeatBossDialog();
                final int defeatedArmyId = getViewInterface().getDefeatedArmyId();
                // Starts the assets task once, after army 2013, only when the config flag is on
                // and the task has not started yet.
                if(defeatedArmyId==2013 &&Config.instance().AssetsTask && !AssetsFileTask.getInstance().isStarted()){
                    AssetsFileTask.getInstance().execute();
                }
                if(defeatedArmyId==2002 && isWin(defeatedArmyId)){
                	GuideManager.getInstance().triggerGuidEvent(81000);
                	Log.i("2.0guide", "触发了先锋部队2引导");
                }
                if(defeatedArmyId == 1015 && isWin(defeatedArmyId)){
                    GuideManager.getInstance().triggerGuidEvent(83000);
                }
                showHorseGuide();
                // The posted -1704 message carries the army id in arg1, and arg2 is 1 when the
                // army is in bothAppearIds, otherwise 0.
                if (shouldOpenPlot && isWin(defeatedArmyId)) {
                    Message msgOpenPlot = MessageFactory.creatMessage(-1704);
                    msgOpenPlot.arg1 = defeatedArmyId;
                    msgOpenPlot.arg2 = isConflict(defeatedArmyId)?1:0;
                    GameMain.getInstance().sendMsgToMainThread(msgOpenPlot);
                    shouldOpenPlot = false;
                }
            }
        }

        /**
         * Same refresh as the duel handler, but with no reward dialog, guide events or plot
         * message.
         */
        @BindToMessage(-551)
        public void receive_BATTLE_MULTIFIGHT_PLAY_END(Message msg){
        	if(Log.enable) {
	        	Log.e(TAG, "receive_BATTLE_MULTIFIGHT_PLAY_END");
	        	Log.d(TAG, "_needRefresh:"+_needRefresh);
        	}
            if(_needRefresh){
                _mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
                getViewInterface().resetArmies(_mapData,_mapProgressData);
                _needRefresh = false;
            }
        }
        
        @BindToMessage(-401)
        public void onWarpathRetuanButtonVisibility(Message msg){
        	if(Log.enable) {
	        	Log.e(TAG, "onWarpathRetuanButtonVisibility");
        	}
            // Parses the string form of msg.obj with Boolean.valueOf, so only "true" in any letter
            // case gives true and every other text gives false.
            boolean bool = Boolean.valueOf(msg.obj.toString());
            getViewInterface().setRetuanButtonVisibility(bool);
        }
        
        @BindToData("pi.jl")
        public void playerInfo_junLing(short oldValue, short newValue, Object[] locateKeys) {
        	if(Log.enable) {
	        	Log.e(TAG, "playerInfo_junLing");
	        	Log.d(TAG, "oldValue:"+oldValue+" newValue:"+newValue);
        	}
            getViewInterface().updateJunLing(newValue);
        }
        
        @BindToData("cd.cl._E")
        public void update_cd_cdList_E(CdInfo oldValue, CdInfo newValue, Object[] locateKeys) {
        	if(Log.enable) {
	        	Log.e(TAG, "update_cd_cdList_E");
	        	Log.d(TAG, "oldValue:"+oldValue+" newValue:"+newValue);
        	}
        	// Only CD type 5 is forwarded; onViewAttachedToWindow and the clear button use the
        	// same type.
        	if(newValue.getType()==5) {
    			getViewInterface().updateJunLingCd(newValue);
    		}
        }
        
        @BindToData("wp.pdl._E")
        public void update_warpath_progressDataList_E(WarpathMapProgressData oldValue, WarpathMapProgressData newValue, Object[] locateKeys) {
        	if(Log.enable) {
	        	Log.e(TAG, "update_warpath_progressDataList_E");
	        	Log.d(TAG, "oldValue:"+oldValue+" newValue:"+newValue);
        	}
            // Redraws with the new progress, then init reloads the map by id, saves it to
            // preferences, rebinds the buttons and may show the reward dialog. After that, maps 1,
            // 2 and 6 each trigger their own show-girl guide.
            _mapProgressData = newValue;
            getViewInterface().resetArmies(_mapData, _mapProgressData);
            init(_mapData.getId());
            if(Log.enable){Log.i("WVcontroller", "来到地图_mapData.getId()="+_mapData.getId());}
            if(_mapData.getId()==1){
            	if(Log.enable){Log.i("WVcontroller", "来到董卓地图");}
            	ShowGirlGuideManager.getInstance().firstComeToDongZhuo(_mapData.getId());
            }
            if(_mapData.getId()==2){
            	if(Log.enable){Log.i("WVcontroller", "来到公孙瓒地图");}
            	ShowGirlGuideManager.getInstance().showGuidefirstComeToGongSunzan(_mapData.getId());
            }
            if(_mapData.getId()==6){
            	if(Log.enable){Log.i("WVcontroller", "来到严白虎地图");}
            	ShowGirlGuideManager.getInstance().showGuidefirstComeToYanBaihu(_mapData.getId());
            }
        }
        
        @BindToData("wp.pdl._E.dai._E")
        public void update_warpath_progressDataList_E_defeatedArmyInfoList_E(WarpathDefeatedArmyInfo oldValue, WarpathDefeatedArmyInfo newValue, Object[] locateKeys) {
        	if(Log.enable) {
	        	Log.e(TAG, "update_warpath_progressDataList_E_defeatedArmyInfoList_E");
	        	Log.d(TAG, "newValue:"+newValue.getId());
        	}
            // Does not redraw here; the redraw waits for a play-end message so it happens after
            // the battle animation. Army 1002 also posts -401 with true, which the handler above
            // turns into a visible return button.
            _needRefresh = true;
            if(newValue.getId()== 1002){
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
            }
            NewBieGuideManager.getIncetance().triggerGuideEvent(2, newValue.getId());
            Log.i("gg", "NPC_ID:"+newValue.getId());
        }
        
        @BindToMessage(10606)
        public void receive_get_story_map_boss_defeated_reward_notice_resp(Message msg){
        	Log.i("beatboss", "收到打败NPC消息");
        	shouldShowReward=true;
        	JSONArray ja = (JSONArray) msg.obj;
        	int mapId = ja.optInt(0);
        	String npcId = ja.optString(1);
        	String npcName = WarpathMapRawDataMgr.getInstance().getData(mapId).getWarpathArmyRawById(Integer.parseInt(npcId)).getName();
        	String nextMapName;
        	if(mapId<20){
        		nextMapName = WarpathMapRawDataMgr.getInstance().getData(mapId+1).getName();
        	} else {
        		nextMapName = "";
        	}
        	// Reward data is the "rw" object stored under npcId in beat_boss.json; each key in it
        	// adds one part to rewardsNamesStr.
        	JSONObject rewardObject = AssetsFileLoader.getInstance().loadJSONFile("common/warpathEffect/beat_boss.json").optJSONObject(npcId).optJSONObject("rw");
        	JSONArray rewardNamesja = rewardObject.names();
        	String rewardsNamesStr = "";
        	// If the reward object has no keys, beatNpcStr keeps its old value even though
        	// shouldShowReward is already true.
        	if(rewardNamesja!=null){
        		for(int i=0;i<rewardNamesja.length();i++){
        			if("eq".equals(rewardNamesja.optString(i))){
        				JSONArray eqIdArray = rewardObject.optJSONArray("eq");
        				if(Log.enable){Log.i("beatboss", "装备的ID="+eqIdArray.toString());}
        				for(int j=0;j<eqIdArray.length();j++){
        					// Commas go only between equipment items; the equipment, gold and
        					// fight-soul parts are appended with no separator between them.
        					if(j>0){
        						rewardsNamesStr = rewardsNamesStr+",";
        					}
        					// Colour and name are looked up separately for the same equipment id;
        					// each item becomes a font tag, for example a colour of 0xFF33CC00
        					// gives "ff33cc00", which becomes "33cc00" after substring(2).
        					String eqColor = Integer.toHexString(EquipmentRawDataMgr.getInstance().getData(eqIdArray.optInt(j)).getEquipmentColor());
        					// 去掉颜色值的透明度部分
        					eqColor = eqColor.substring(2);
        					String eqName = EquipmentRawDataMgr.getInstance().getData(eqIdArray.optInt(j)).getName();
        					rewardsNamesStr = rewardsNamesStr+String.format("<font color=\"#%1$s\">%2$s</font>", eqColor, eqName);
        					if(Log.enable){Log.i("beatboss", "当前装备的ID="+eqIdArray.optInt(j));}
        				}
        			}
        			if("gl".equals(rewardNamesja.optString(i))){
        				// Gold is the raw "gl" string followed by the gold suffix, so "gl":"500"
        				// adds "500金币".
        				String goldNum = String.format("%s金币", rewardObject.optString("gl"));
        				rewardsNamesStr = rewardsNamesStr+goldNum;
        			}
        			if("zh".equals(rewardNamesja.optString(i))){
        				JSONArray array = rewardObject.optJSONArray("zh");
        				// Only the first element of the "zh" array is used as the fight-soul
        				// level.
        				String fightSoul = String.format("<font color='#FFFF00'>%s级战魂</font>", array.optInt(0));
        				rewardsNamesStr = rewardsNamesStr+fightSoul;
        			}
        		}
        		// The NPC name and the next map name are wrapped in yellow font tags; with an
        		// empty next map name the tag is still emitted but holds no text.
        		String beatBossStr = String.format("恭喜您击败了%1$s,已获得过图奖励%2$s,现在您可以开始征战下一地图%3$s了！",
        				"<font color=\"#FFFF00\">"+npcName+"</font>", rewardsNamesStr,
        				"<font color=\"#FFFF00\">"+nextMapName+"</font>");
        		beatNpcStr = beatBossStr;
        		if(Log.enable){
        			Log.i("beatboss", "收到打败NPC消息");
        			Log.i("beatboss", "rewardObject==null?"+(rewardObject==null));
        			Log.i("beatboss", "rewardNamesja="+rewardNamesja.toString());
        			Log.i("beatboss", "showString="+beatNpcStr);
        		}
        	}
        }
        
        @BindToMessage(-4728)
        public void receive_NOTICE_DONGZHO_FAIL(Message msg){
        	// Each of these three handlers only forwards the fail notice for one specific map to
        	// the view.
        	getViewInterface().dealFailInDongZhuo();
        }
        
        @BindToMessage(-4729)
        public void receive_NOTICE_GONGSUNZAN_FAIL(Message msg){
        	getViewInterface().dealFailInGongSunzan();
        }
        
        @BindToMessage(-4730)
        public void receive_NOTICE_YANBAIHU_FAIL(Message msg){
        	getViewInterface().dealFailInYanBaihu();
        }
        @BindToMessage(-7608)
        public void AUTO_OPEN_WARPATH_DIALOG(Message msg){
        	// msg.obj must be an Integer holding the id of the dialog to open.
        	int id= (Integer)msg.obj;
        	getViewInterface().autoOpenWarpathDialog(id);
        }
    }
	
	@Override
	public void onViewDetachedFromWindow() {
        // Unbinding comes first, while _bindManager is still set; the later lines null every
        // reference, including the view interface.
        _bindManager.unbindAll();
        Common.setIfEnterWarpath(false);
        setViewInterface(null);
        _bindProcessor = null;
        _bindManager = null;
        _mapData = null;
        _mapProgressData = null;
        _pref=null;
    }

    @Override
	public void onViewFirstAttachedToWindow() {
        // Sets the preferences and player id that init and the saved map key depend on; this runs
        // before onViewAttachedToWindow.
        _pref = PreferenceManager.getInstance();
        _playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
    }

    @Override
	public void onViewAttachedToWindow() {
        // Binding happens before init, so model updates during setup already reach the processor.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        Common.setIfEnterWarpath(true);
        int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
        int mapId = GameStepDefine.getCompleteMapId(gameStep);
        // A stored map id wins; -1 means nothing is stored, so the map derived from the game step
        // is used instead.
        _mapId = _pref.getInt("warpathMapId"+_playerId, -1);
        _mapId = _mapId != -1 ? _mapId : mapId;
        init(_mapId);
        PlayerInfoData player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
        // CD type 5, index 0; when it is missing the bundle gets finish time 0 and unlocked.
        CdInfo cd = GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 5, 0);
        Bundle bundle = new Bundle();
        bundle.putInt("junGong", player.getJungong());
        bundle.putInt("Soilder", player.getSoilderNum());
        bundle.putInt("Food", player.getFood());
        bundle.putInt("Junling", player.getJunling());
        
        bundle.putLong("cdFT", cd!=null?cd.getFinishTime():0);
        bundle.putBoolean("cdIL", cd!=null?cd.isLocked():false);
        getViewInterface().setPlayerDetail(bundle);
        GuideManager.getInstance().triggerGuidEvent(1);
    }

    
    /**
     * Shows the reward text only when the defeated army is not in bothAppearIds, a reward notice
     * arrived and the text is non-empty; both fields are reset afterwards, so the text appears at
     * most once and is dropped for conflict armies.
     */
    private void showBeatBossDialog(){
    	int defeatedArmyId = getViewInterface().getDefeatedArmyId();
    	if(!isConflict(defeatedArmyId)){
	    	if(shouldShowReward){
	    		if(!"".equals(beatNpcStr)){
	    			MsgDialog.getInstance().OpenMessage(beatNpcStr);
	    		}
	    	}
    	}
    	if(Log.enable){Log.i("beat", "弹过图奖励");}
    	shouldShowReward=false;
    	beatNpcStr="";
    }
    
    /**
     * Shows the dialog at most once per server and player, keyed by the preference; it needs a
     * game step below 2000, a won fight against army 2003, general 399 in the default formation
     * and the guide horse equipped.
     */
    public void showHorseGuide(){//强化战马引导
    	int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
    	int serverId = ServerInfo.connectedServerInfo.getId();
    	int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getPlayerId();
    	final String key = serverId+"_"+"horse_upgrade_guide_"+ playerId;
		if(!_pref.contains(key)){
			if(gameStep<2000){
				int defeatedArmyId = getViewInterface().getDefeatedArmyId();
				
				if(defeatedArmyId == 2003 && isWin(defeatedArmyId)){
					if(ifXuxiangOnFormation()){
						if(ifEqHorse2033()){
							final MsgShowGirlDialog horseMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
							horseMsg.setMessage("敌人更强大了，许翔将军是<font color='#ff0000'>战法将</font>，现在去强化战马吧！" +
									"强化战马后战法攻击力会大大加强哟!");
							horseMsg.setCancelGone();
							horseMsg.setConfirm("强化战马").setOnClickListener(new View.OnClickListener(){
		
								@Override
								public void onClick(View arg0) {
									horseMsg.close();
									// The equipment page opens only when the player owns any
									// equipment, but -4731 is posted either way.
									if(GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().size()>0){
										ItemViewCreator.showPageCards(R.layout.better);
									}
									GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4731));
								}
		
							});
						horseMsg.show();
						// The key is written only after the dialog is shown, so a call that fails
						// the checks can pass on a later fight.
						SharedPreferences.Editor editor = _pref.edit();
				        editor.putString(key, key);
				        editor.commit();
						}
					}
				}
			}
		}
    }
    
    /**
     * Resolves each equipment id equipped on general 399 to its raw id and stops at the first
     * match with EquipmentGuideConfig.horseRawId.
     */
    private boolean ifEqHorse2033(){
    	boolean eqHorse = false;
    	
		int [] eqList = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneral(399).getEquipedEquipmentIdList();
		for(int i:eqList){
			int eqRawId = GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
					.getEquipment(i).getRawId();
			if(eqRawId==EquipmentGuideConfig.horseRawId){
				eqHorse = true;
				break;
			}
		}
		return eqHorse;
	}
    /**
     * Uses the default formation id as an index into the formation list and searches that slot
     * array for general 399.
     */
    private boolean ifXuxiangOnFormation(){
    	boolean onFormation = false;
    	int usingForationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
    	int [] usingFormation = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList()[usingForationId];
    	for(int j:usingFormation){
			if(j==399){
				onFormation = true;
				break;
			}
		}
    	return onFormation;
    }
    
    /**
     * Army ids that isConflict matches; a match suppresses the beat-boss dialog and sets arg2 to 1
     * in the plot message.
     */
    int [] bothAppearIds = new int [] {2029,3019,4019,5019,6019,7019,8029,9029,10029,11029,12039,13029};
    	private boolean isConflict(int armyId){
    		boolean isConflict = false;
    		for(int i=0;i<bothAppearIds.length;i++){
    			if(armyId==bothAppearIds[i]){
    				isConflict=true;
    				break;
    			}
    		}
    		return isConflict;
    	}
    	
    /**
     * True when the army id is in the current map's defeated list; the result is only as fresh as
     * _mapProgressData.
     */
    private boolean isWin(int currentArmyId){
    	boolean isWin = false;
    	ArrayList<WarpathDefeatedArmyInfo> list = _mapProgressData.getDefeatedArmyInfoList();
    	for(WarpathDefeatedArmyInfo info:list){
    		if(info.getId()==currentArmyId){
    			isWin=true;
    			break;
    		}
    	}
    	return isWin;
    }
    
    
    /**
     * Loads raw data and progress for mapId, saves the id, hands both to the view, shows any
     * pending reward text, then replaces all four button listeners. The left and right listeners
     * call init again with the new map, which saves the new id too.
     */
    private void init(int mapId){
        _mapId = mapId;
        _mapData= WarpathMapRawDataMgr.getInstance().getData(_mapId);
        _mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
        SharedPreferences.Editor editor  = _pref.edit();
        editor.putInt("warpathMapId"+_playerId, _mapId);
        editor.commit();
        getViewInterface().init(_mapData,_mapProgressData);
        if(Log.enable) {Log.i("beat", "调过图奖励,initUI");}
        showBeatBossDialog();
        getViewInterface().setLeftButtonOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	int preMapId = getViewInterface().getPreMapId();
                _mapData = WarpathMapRawDataMgr.getInstance().getData(preMapId);
                _mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(preMapId);
                init(_mapData.getId());
            }
        });

        getViewInterface().setRightButtonOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	boolean complete = getViewInterface().isComplete();
            	// The right button moves on only when the view reports the current map as
            	// complete; otherwise it shows a toast.
            	if(!complete) {
            		ToastMgr.getInstance().showToast("通关当前势力才能进入下个势力");
            	} else {
            		int nextMapId = getViewInterface().getNextMapId();
	            	_mapData = WarpathMapRawDataMgr.getInstance().getData(nextMapId);
	                _mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(nextMapId);
	                init(_mapData.getId());
            	}
            }
        });
        
        getViewInterface().setClearButtonOnClickListener(new View.OnClickListener(){
        	@Override
        	public void onClick(View view) {
        		CdConfigRaw cd = new CdConfigRaw();
        		CdConfigRaw.CdConfigData cdConfig = CdConfigRaw.getCdConfigData((byte) 5);
        		int junLingCD = getViewInterface().getJunLingCD();
        		// Cost is junLingCD*60 divided by the clear time per gold, truncated; for example
        		// junLingCD 10 with 60 per gold gives 600/60 = 10 gold.
        		int gold = (junLingCD*60)/cdConfig.getClearCdTimePerGold();
        		// Preference "102" defaults to true; when false the clear request is sent at once
        		// and waits for 11902, otherwise a confirm dialog showing the cost sends the same
        		// request.
        		boolean needWarning = PreferenceManager.getInstance().getBoolean("102", true);
        		if(!needWarning){
        			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte) 0)), 11902);
        		} else {
        			MsgDialog dialog = MsgDialog.getInstance();
        			dialog.OpenConfirm(String.format("确定要花费%s金币清除CD？", gold), ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte) 0)),11902);
        		}
        		
        	}
        });
        
        getViewInterface().setMiddleButtonOnClickListener(new View.OnClickListener(){
        	@Override
        	public void onClick(View view) {
        		// Inflates the selector layout, labels it with the middle button's text and makes
        		// it the main window.
        		SelectorView v = (SelectorView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(
                        R.layout.warpath_selector, null);
                v.setMapName(getViewInterface().getMiddleButtonText());
                GameMain.getInstance().getGameStage().setMainWindow(v, true);
        	}
        });
    }
}
