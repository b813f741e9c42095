/*
 * Drives the formation screen. On each attach it registers an inner processor for model-data paths
 * and message ids, asks the server for formation data and hides the page-card views. On detach it
 * drops every binding and shows those views again. The processor turns data changes and server
 * replies into view refreshes, toasts and a main-thread message. The fromGirlGuide flag carries
 * the recruit-guide message over to the next successful set-formation reply.
 */
package com.pelmebex.sanguo.view.general.formation;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;

import org.json.JSONArray;

public class FormationController extends GameViewControllerBase<IFormationView>{
	/**
	 * One processor instance receives every bound callback; the same object is handed to the
	 * BindManager and bound in onViewAttachedToWindow.
	 */
	private BindProcessor 								_bindProcessor = new BindProcessor();
	private BindManager 								_bindManager = new BindManager(_bindProcessor);
	/**
	 * Set to true only by the recruit message handler, and cleared only by a successful
	 * set-formation reply, which also turns the view's time tick back off.
	 */
	private boolean 									fromGirlGuide = false;//是否从美女向导打开阵法
	public FormationController(IFormationView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		// Bindings are registered before the request below is sent, so data changes and replies it
		// triggers can reach the processor's handlers.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(801), 10801);
		GameMain.getInstance().getGameStage().hideViewsForPageCard();
		GameModel.getInstance().getModelDataRoot().getFormationModelData();
		ShowGirlUtil.getAllAttrContent(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation());
		ShowGirlUtil.getActiveGroup(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation());
	}

	@Override
	public void onViewDetachedFromWindow() {
		// Undoes the data and message bindings made on attach; the next attach registers them
		// again.
		_bindManager.unbindAll();
		GameMain.getInstance().getGameStage().showViewsForPageCardClose();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		// Runs only on the first attach, so the use-formation listener is set once instead of on
		// every reattach.
		getViewInterface().setUseFormationClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doUseFormation();
			}
		});
	}

	
	
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(-4727)
		public void receive_OPEN_FORMATION_FOR_BIG_SCREEN(Message msg){
			getViewInterface().openFormationAnimForBigScreen();
		}
		
		/**
		 * Switches on the girl-guide state: the flag and the view's time tick stay on until a
		 * set-formation reply returns result 0.
		 */
		@BindToMessage(-4720)
		public void receive_SHOWGIRL_RECRUIT_TO_FORMATION(Message msg){
			if(Log.enable){
				Log.i("FormationController", "收到从招募发来的美女消息");
			}
			fromGirlGuide = true;
			getViewInterface().setIfNeedTimeTick(true);
			getViewInterface().openShowGirlGuide(true);
		}
		
		/**
		 * A change of default formation refreshes only data set 2 before the list is redrawn.
		 */
		@BindToData("fo.df")
		public void update_formation_defaultId(byte oldValue, byte newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e("FormationController", "update_formation_defaultId : " + newValue);
			}
			getViewInterface().setNewData(2);
			getViewInterface().showFormationList();
		}
		
		/**
		 * Replacing the whole list refreshes data sets 1 and 2, since both may change with it.
		 */
		@BindToData("fo.fl")
		public void update_formation_formationList(int[][] oldValue, int[][] newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e("FormationController", "update_formation_formationList ");
			}
			getViewInterface().setNewData(1);
			getViewInterface().setNewData(2);
			getViewInterface().showFormationList();
		}
		
		@BindToData("fo.fl._E")
		public void update_formation_formationList_E(int[] oldValue, int[] newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e("FormationController", "update_formation_formationList_E ");
			}
			
			// locateKeys[0] holds the index of the changed entry and is used to index
			// formationModelData and to compare with the default formation id.
			int formatId = (Integer)locateKeys[0];
			if(Log.enable){
				Log.e("FormationController", "formatId : " + formatId);
			}
			int[][] formationModelData = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
			if(Log.enable){
				Log.e("FormationController", "formationModelData == null : " +(formationModelData == null));
			}
			if(Log.enable){
				Log.e("FormationController", "formationModelData[formatId] == null : " + (formationModelData[formatId] == null));
			}
			getViewInterface().setNewData(1);
			getViewInterface().showFormationList();
			// Main-thread message -219 is posted only when the edited formation is the current
			// default.
			if(formatId == GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId()){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-219));
			}
			
			// The guide event fires when element 3 of the first formation row is 14, whichever
			// entry actually changed.
			if(formationModelData[0][3] == 14){
				//  触发引导事件
				GuideManager.getInstance().triggerGuidEvent(74000);
			}
		}
		
		@BindToMessage(10815)
		public void receive_format_set_default_formation_resp(Message msg){
			if(Log.enable){
				Log.e("FormationController", "receive_format_set_default_formation_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			
			if (result == 0) {
				getViewInterface().setNewData(1);
				getViewInterface().setNewData(2);
				// The two arrays are parallel by formation index: index 3 picks the fourth name
				// and the fourth feature.
				String[] formationNames = new String[]{"玄麟" ,"长蛇" , "龙牙", "虎翼", "八卦", "奇煌" , "背水" ,"玄甲", "乱剑", "偃月", "鹤翼", "上古遗" };
				String[] forFeature = new String[]{"格挡几率" ,"普攻伤害" , "战法伤害", "暴击几率", "闪避几率", "策攻伤害", " 反击几率" ,"防御能力", "普攻伤害战法伤害", "战法伤害策攻伤害", "普攻伤害策攻伤害", ""};
				int forIndex = ja.optInt(1);
				String showTip = "";
				// Index 11 has an empty feature, so its toast reports only the switch; every other
				// index also names the boosted feature.
				if (forIndex == 11) {
					showTip = String.format("%1$s阵切换成功", "<font color=\"#ffff00\">"+formationNames[forIndex]+"</font>");
				} else {
					showTip = String.format("%1$s阵切换成功，%2$s提高", "<font color=\"#ffff00\">"+formationNames[forIndex]+"</font>", "<font color=\"#ffff00\">"+forFeature[forIndex]+"</font>");
				}
				ToastMgr.getInstance().showToast(showTip);
			}
			// Redraw and message -219 run whatever the result, so a failed switch still refreshes
			// the list.
			getViewInterface().showFormationList();
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-219));
		}
		
		@BindToMessage(10814)
		public void receive_format_set_formation_resp(Message msg){
			if(Log.enable){
				Log.e("FormationController", "receive_format_set_formation_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// Only a successful reply clears the girl-guide state; a failed one leaves the flag
			// and time tick on.
			if (result == 0) {
				getViewInterface().setNewData(1);
				if(fromGirlGuide){
					getViewInterface().setIfNeedTimeTick(false);
					fromGirlGuide = false;
				}
			}
			getViewInterface().showFormationList();
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-219));
		}
	}
}
