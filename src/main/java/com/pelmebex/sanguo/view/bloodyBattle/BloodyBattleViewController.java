/*
 * Drives the bloody-battle screen by binding a private BindProcessor through a BindManager each
 * time the view is attached, then sending a request to the server. The binding lets the processor
 * receive server replies and updates to the "bb" model data. Replies 14901 and 14902 become toasts
 * chosen by their leading result code, and message -6500 asks the view to show its exit message.
 * Data updates refresh the ranking views and may trigger an automatic join. Detaching unbinds
 * everything, so the processor only reacts between attach and detach.
 */
package com.pelmebex.sanguo.view.bloodyBattle;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.bloodyBattle.BloodyBattleModelData;
import com.pelmebex.sanguo.model.bloodyBattle.BloodyBattleReportListItem;
import com.pelmebex.sanguo.model.bloodyBattle.WinningStreakPlayer;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class BloodyBattleViewController extends GameViewControllerBase<IBloodyBattleView> {
    /**
     * Both fields are created once per controller; the manager is built around the processor, and
     * the same processor is bound again on every attach.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    
    public BloodyBattleViewController(IBloodyBattleView viewInterface) {
        super(viewInterface);
    }
    /**
     * 首次附加到窗口
     */
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
        
    }

    /**
     * 加到窗口
     */
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Data and message bindings are registered before the request goes out, so a reply that
        // arrives right after the send already has a handler; onViewDetachedFromWindow undoes
        // both.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4900),
        		14900);
    }

    /**
     * 从窗口移除
     */
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable{
        /**
         * Always valid, so the bindings stay live until unbindAll removes them on detach.
         */
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(14902)
        public void bloody_quit_battle_resp(Message msg) {
        	JSONArray arr = (JSONArray)msg.obj;
			int idx = 0;
			// Only the first array element is read; a missing or non-numeric element gives
			// optInt's default of 0, which shows the success toast.
			int result = arr.optInt(idx++);
			if(result == 0) {
				ToastMgr.getInstance().showToast( "退出演武成功");
			}
        }
        
        @BindToMessage(-6500)  //演武退出
		public void receive_SHOW_EXIT_MSG(Message msg) {
			getViewInterface().showExitMsg();
		}
        
        @BindToMessage(14901)
        public void receive_bloody_join_battle_resp(Message msg) {
        	JSONArray arr = (JSONArray)msg.obj;
			int idx = 0;
			// Result codes 0 to 4 each pick one toast; any other code shows nothing.
			int result = arr.optInt(idx++);
			if(result == 0) {
				ToastMgr.getInstance().showToast( "成功加入演武，请等待战斗开始");
			} else if(result == 1) {
				ToastMgr.getInstance().showToast( "当前不是演武时间");
			} 
			else if(result == 2) {
				ToastMgr.getInstance().showToast( "主城等级达到30级才可加入演武场");
			} 
			else if(result == 3) {
				ToastMgr.getInstance().showToast( "加入CD中，请稍后再试");
			}
			else if(result == 4){
				ToastMgr.getInstance().showToast( "您已加入演武场，请等待战斗开始");
			}
        }
        
        @BindToData("bb")
        public void update_bloody_battle(
                BloodyBattleModelData oldValue, BloodyBattleModelData newValue,
                Object[] locateKeys) {
        	if(Log.enable)
        		Log.i("update_bloody_battle", "长坂坡模型得到更新");
        	// Only the new value is used; the two loops below just log each ranking entry and
        	// report entry when Log.enable is set.
        	BloodyBattleModelData bloodyModel = newValue;
        	WinningStreakPlayer[] winingStreakPlayerList=bloodyModel.getWiningStreakPlayerArray();
        	
        	for(int i=0;i<winingStreakPlayerList.length;i++)
        	{
        		if(Log.enable)
        			Log.i("update_bloody_battle", "名称："+(winingStreakPlayerList[i].getNickName())+
           			 "，连胜："+(winingStreakPlayerList[i].getWinNum())+",兵力："+(winingStreakPlayerList[i].getRemainingForces()));
        	}
        	BloodyBattleReportListItem[] allBattleReports=bloodyModel.getAllBattleReports();
        	for(int i=0;i<allBattleReports.length;i++)
        	{
        		if(Log.enable)
        		Log.i("update_bloody_battle", "攻击方名称："+(allBattleReports[i].getAttackerNickName())+
        			 "，防守方："+(allBattleReports[i].getDefenderNickName())+
        			 ",战斗结果"+(allBattleReports[i].getBattleResults())+
        			 ",连胜数目="+allBattleReports[i].getWinningStreakNum());    			
        	}
        	
        	// The ranking list is refreshed on every update before the auto-join check, so it is
        	// redrawn even when autoEnter follows.
        	getViewInterface().updateRankingListViews();
        	// 不在列表中且勾选了自动加入时自动进入
        	boolean isInWarList=bloodyModel.getIfInList();
        	// autoEnter is only called when both conditions hold: the model says the player is not
        	// in the list, and the view's auto-join option is selected.
        	if(!isInWarList)
        	{
        		if(getViewInterface().isSelectedAutoJoin())
        		{
        			getViewInterface().autoEnter();
        		}
        	}        	
        }
    }

}
