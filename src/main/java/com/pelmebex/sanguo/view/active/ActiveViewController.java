/*
 * Drives the activity screen. When the view attaches, it binds an inner handler object to data and
 * server messages, requests the activity quest list, and sends a second request for players at
 * level 21 or above. Server replies arrive on the handler's annotated methods. These parse the
 * JSON arrays, push quest and gift lists into the view, show reward toasts, and refresh the view
 * when a game setting changes. Detaching the view undoes every binding.
 */
package com.pelmebex.sanguo.view.active;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ActiveRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActiveViewController extends
		GameViewControllerBase<IActiveView>
 {
	
    private final static String TAG = ActiveViewController.class.getSimpleName();
    
    /**
     * Field initializers run in declaration order, so this must stay above _bindManager, which
     * takes it in its constructor.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    
    public ActiveViewController(IActiveView viewInterface)
    {
        super(viewInterface);
    }
    
    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();
        // Undoes the bindings made in onViewAttachedToWindow, so a detached view stops receiving
        // the replies handled below.
        _bindManager.unbindAll();
    }
    
    @Override
    public void onViewFirstAttachedToWindow()
    {
    	super.onViewFirstAttachedToWindow();
    	
    }
    
    @Override
    public void onViewAttachedToWindow()
    {
    	super.onViewAttachedToWindow();
    	// Binding runs on every attach, not just the first, which pairs with unbindAll on every
    	// detach.
    	_bindManager.bindIBindableToData(_bindProcessor);
    	_bindManager.bindIBindableToMessage(_bindProcessor);
    	
    	// The second argument, 12700, is the same id that receive_active_update_resp is bound to;
    	// that handler fills the quest and gift lists.
    	GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2700), 12700);
    	int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
    	// Only players at level 21 or above get the extra request; the castle world data getter's
    	// return value is discarded.
    	if(level >= 21)
    	{
    		GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
    		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 0);
    	}
    }
	private class BindProcessor implements IBindable
    {
        @Override
        public boolean isBindValid()
        {
            return true;
        }
        
        //活动任务列表
        @BindToMessage(12700)
        public void receive_active_update_resp(Message msg){
        	if(Log.enable){
                Log.e(TAG, "receive_active_update_resp");
            }
        	
        	// The reply is a JSON array whose element 1 is an object with keys ms (quests), rw
        	// (rewards), rt (current rank, 1 when absent) and up (upgrade flag).
        	JSONArray obj = (JSONArray) msg.obj;
        	
        	try {
        		// If element 1 is missing or not an object, optJSONObject yields null and the next
        		// line throws; the catch swallows it, so the view keeps its old lists.
        		JSONObject jo = obj.optJSONObject(1);
        		JSONArray questList = jo.optJSONArray("ms");
        		JSONArray rewardList = jo.optJSONArray("rw");
        		double currRank = jo.optDouble("rt", 1);
        		boolean isUpgrade = jo.optBoolean("up");
        		
        		// The upgrade flag is stored before the view lists are updated, so anything
        		// reading it during the update sees the new value.
        		ActiveRewardRawDataMgr.getInstance().setUpgrade(isUpgrade);
        		Log.i("upgrade", "isUpgrade:" + isUpgrade);
        		
        		getViewInterface().updateQuestList(questList);
        		getViewInterface().updateGiftList(rewardList, currRank);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
        
        // 获取奖励信息
        @BindToMessage(12701)
        public void receive_active_reward_resp(Message msg){
        	if(Log.enable){
                Log.e(TAG, "receive_active_reward_resp");
            }
        	
        	JSONArray ja = (JSONArray) msg.obj;
        	
        	// Element 0 is a result code; only 0 leads to a toast, and any other value is ignored
        	// without feedback.
        	int result = ja.optInt(0);
        	if(Log.enable){
                Log.d(TAG, "result:" + result);
            }
        	if(result == 0){
        		String type = ja.optString(1);
        		int rewardValue = ja.optInt(2);
        		
        		// Maps the reward type code to a display label; an unrecognised code leaves the
        		// label empty, so the toast shows only the amount.
        		String typeStr = "";
        		if("jg".equals(type)){
        			typeStr = "军功";
        		}else if("jl".equals(type)){
        			typeStr = "军令";
        		}else if("ww".equals(type)){
        			typeStr = "威望";
        		}else if("sl".equals(type)){
        			typeStr = "银币";
        		}else if("gl".equals(type)){
        			typeStr = "金币";
        		}else if("hs".equals(type)){
        			typeStr = "魂石";
        		}else if("chip".equals(type)){
        			typeStr = "仕女图碎片";
        		}else if("ps".equals(type)){
        			typeStr = "紫命魂";
        		}else if("bs".equals(type)){
        			typeStr = "蓝命魂";
        		}else if("hn".equals(type)){
        			typeStr = "荣誉";
        		}else if("harem".equals(type)){
        			// For this type, elements 3 and 4 hold a show-girl id and level, and the label
        			// joins the level with that id's colour name from ShowGirlRawDataMgr.
        			int showGirlId = ja.optInt(3);
        			int showGirlLevel = ja.optInt(4);
        			typeStr = "个" + showGirlLevel + "级" + ShowGirlRawDataMgr.getInstance().getData(showGirlId).getColorName();
        		}
        		// Example: the array [0, "sl", 500] gives a toast with 500 followed by the silver
        		// label, then also takes the branch below.
        		ToastMgr.getInstance().showToast(String.format("获得%1$s%2$s", rewardValue, typeStr));
        		
        		if("sl".equals(type)){
        			Message m = new Message();
        			m.arg1 = 104;
        			UnionLoginViewCreator.getInstance().receiveMsg(m);
        		}
        	}
        	
        }
        
        @BindToMessage(-5000)
        public void RECEIVE_GAME_SETTING_CHARGED(Message msg){
            if(Log.enable){
                Log.e("PlayerInfoController", "RECEIVE_GAME_SETTING_CHARGED");
            }
            
            //数值改变提示
            if(GameSetting.getInstance().isSpecifyParamChanged("arp")){
                ToastMgr.getInstance().showToast("活动参数已发生变化");
                // 刷新界面
                getViewInterface().refreshActiveRewardInfo();
            }
        }
    }
}
