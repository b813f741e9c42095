/*
 * Drives the sign-up view. On each attach it binds its inner processor to model data and server
 * replies, posts -1401, requests protocols 4703 and 4704, and installs every click listener on the
 * view. Clicks either post main-thread message codes, or send sign-up (4700) and formation-sync
 * (4702) requests after local checks. The processor handles the replies and pushes the fetched
 * formation back into the view. A change to the bound sign-up data triggers a formation fetch
 * (4701). Detaching unbinds everything, so binding happens again on each attach.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.BattleNetSignUpModelData;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import org.json.JSONArray;
import org.json.JSONObject;

public class BattleNetSignUpViewController extends GameViewControllerBase<IBattleNetSignUpView> {

	private static final String TAG = BattleNetSignUpViewController.class.getSimpleName();
	
	/**
	 * Must be declared before _bindManager, whose initializer takes this processor; field
	 * initializers run in textual order.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public BattleNetSignUpViewController(IBattleNetSignUpView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Bindings are made on every attach and removed in onViewDetachedFromWindow, so the
		// handlers fire only while the view is attached.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
		// The second argument is the message id that the reply comes back on. For example, 4700 is
		// sent with 14700, and the handler annotated @BindToMessage(14700) receives the reply.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 14703);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4704), 14704);
		
		View.OnClickListener exitListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
			}
		};
		getViewInterface().setExitButtonOnClickListener(exitListener);
		
		View.OnClickListener progressListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301));
			}
		};
		getViewInterface().setProgressButtonOnClickListener(progressListener);
		
		View.OnClickListener signUpListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Applies the same level 81 threshold that the view's join label displays; at
				// level 80 only a toast appears. The sign-up request carries the connected
				// server's name.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 81) {
					ToastMgr.getInstance().showToast("您的主城等级低于81级，不可报名");
					return;
				}	
				
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
						4700, ServerInfo.connectedServerInfo.getName()),
			            14700);
			}
		};
		getViewInterface().setSignUpButtonOnClickListener(signUpListener);
		
		View.OnClickListener syncListener = new View.OnClickListener() {			
			@Override
			public void onClick(View v) {								
				// Checks run in order: the player must be signed up, the state must not be 2, and
				// the remaining sync count must be nonzero. Only then is 4702 sent.
				if(GameModel.getInstance().getModelDataRoot().getBattleNetSignUpModelData().getSigned() == 0){
					ToastMgr.getInstance().showToast("请先报名再同步阵法");
					return;
				}
					
				// 2为报名结束
				if (GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState() == 2){
					ToastMgr.getInstance().showToast("报名结束后无法同步阵型");
					return;
				}
				
				if(GameModel.getInstance().getModelDataRoot().getBattleNetSignUpModelData().getSyncNum()!=0){
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4702), 
				            14702);
				}
				else{
					ToastMgr.getInstance().showToast("每轮最多可同步10次阵法");
				}				
			}
		};
		getViewInterface().setSyncButtonOnClickListener(syncListener);
		
		View.OnClickListener historyListener = new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5302, 1));				
			}
		};
		getViewInterface().setHistoryLinkOnClickListener(historyListener);
		
		View.OnClickListener helpListener = new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				Bundle builder = new Bundle();
				builder.putInt("type", 17);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900,	builder));
			}
		};
		
		getViewInterface().setHelpButtonOnClickListener(helpListener);
		
		View.OnClickListener formationListener = new View.OnClickListener() {			
            @Override
            public void onClick(View view) {
                TrainCreator.showPageCards(R.layout.general_formation);
            }
        };
        
        getViewInterface().setFormationOnClickListener(formationListener);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	/**
	 * Target of every data and message binding; isBindValid always returns true, so the bindings
	 * stay active until unbindAll.
	 */
	private class BindProcessor implements IBindable {
		
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToData("bsumd")
		public void update_battleNetSignUp(BattleNetSignUpModelData oldValue, BattleNetSignUpModelData newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG, "update_battleNetSignUp");
			}
			
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4701), 
			        14701);
		}
		
		@BindToMessage(14700)
		public void receiver_battleNet_signUp_resp(Message msg) {
			if(Log.enable) {
				Log.d(TAG, "receiver_battleNet_signUp_resp");
			}					
		
			// Element 0 of the reply array is the result code. Result 0 opens a success dialog and
			// re-requests 4704, as done on attach. Result 5 offers to open the formation page. Any
			// other code gives no feedback.
			JSONArray jsonArray = (JSONArray)msg.obj;
			int result = jsonArray.optInt(0);
			if (result == 0) {
				MsgDialog.getInstance().OpenMessage("报名成功，将使用您当前阵法进入海选赛。但在报名截止前，您可使用“同步阵法”来更新您的最新布阵");
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4704),
                    14704);
			}
			else if (result == 5) {	

				// The dialog is a shared singleton. The confirm handler closes it first and then
				// opens the formation page.
				final MsgDialog dlg = MsgDialog.getInstance();
				dlg.setMessage("您的阵上没有武将，请先布阵");
				dlg.setConfirm("点击布阵").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.close();
						TrainCreator.showPageCards(R.layout.general_formation);
					}
				});
				dlg.setCancel("取消");
				dlg.showAuto();
			}
		}
		
		@BindToMessage(14702)
		public void receiver_battleNet_setFormation_resp(Message msg) {
			if(Log.enable) {
				Log.d(TAG, "receiver_battleNet_setFormation_resp");
			}		
			JSONArray jsonArray = (JSONArray)msg.obj;
			int result = jsonArray.optInt(0);			
			// Result 0 confirms the sync and refetches the formation. Result 2 shows the
			// sync-limit toast and refreshes 4704. Result 3 shows a toast only when the state is
			// between 2 and 4.
			if (result == 0) {
				MsgDialog.getInstance().OpenMessage("阵法同步成功，跨服战将使用此阵法进行战斗");
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4701), 
				        14701); // 阵法同步成功后获取阵法数据
			} else if(result == 2) {
	            ToastMgr.getInstance().showToast("每轮最多可同步10次阵法");
	            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4704),
                    14704);
			} else if (result == 3) {
			    byte battleNetState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
			    if(battleNetState >= 2 && battleNetState <= 4) {
			        ToastMgr.getInstance().showToast("报名结束后无法同步阵型");
			    }
            }
		}
		
        @BindToMessage(14701)
        public void receiver_battleNet_getFormation_resp(Message msg) {
            if(Log.enable) {
                Log.d(TAG, "receiver_battleNet_getFormation_resp");
            }
            
            // On result 0, element 1 holds the formation object. It is converted to
            // FormationModelData through its JSON string with Gson and handed to the view's
            // updateFormation.
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0); 
            if (result == 0) {
                 JSONObject jo = ja.optJSONObject(1);
                 FormationModelData formationModelData = GameModel.getGson().fromJson(jo.toString(), FormationModelData.class);
                 getViewInterface().updateFormation(formationModelData);
            }
        }
	}
}
