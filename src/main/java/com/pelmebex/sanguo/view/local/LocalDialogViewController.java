/*
 * Connects the local dialog view's buttons to server requests, main-thread messages and pop-up
 * forms, and handles the server's replies through the inner BindProcessor. Each time the view
 * attaches, the bind manager binds that processor to data and messages, and every button listener
 * is set again. On detach all bindings are dropped, so replies are handled only while the view is
 * attached. The flag and message buttons open a FunctionPanel as the child window, holding a
 * LocalFormView inflated from local_form. Flag and message replies close that child window and
 * refresh the view on result 0. The attack reply clears the main window and, on result 4, offers
 * to attack again with the third argument false or to post message -651.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class LocalDialogViewController extends GameViewControllerBase<ILocalDialogView> {
	
	private static final String TAG = LocalDialogViewController.class.getSimpleName();
	/**
	 * Field initializers run in order, so the processor exists before the manager that is built
	 * around it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public LocalDialogViewController(ILocalDialogView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Pairs with the binding done in onViewAttachedToWindow; without it the processor would
		// keep getting replies after the view has left the window.
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding runs on every attach, not just the first, because detach unbinds everything.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		getViewInterface().setTipsOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String nickName = getViewInterface().getTitle();
				
				// The dialog title is sent as the nickname, through the waiting variant of the
				// send call.
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, nickName), 10403);
			}
		});

		getViewInterface().setAttackButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				int playerId = getViewInterface().getPlayerId();
				// The attack request carries true as its third argument; the 11103 handler resends
				// it with false once the player confirms.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(1103, playerId, true),
						-506);

			}
		});
		
		getViewInterface().setEnterButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The main window is cleared before message -650 is posted to the main thread.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-650));
			}
		});
		
		getViewInterface().setFlagButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				createForm(2);
			}
		});
		
		getViewInterface().setMessageButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				createForm(3);
			}
		});
		
		getViewInterface().setVipButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			}
		});
		
		getViewInterface().setMailButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The receiver reads the dialog title under the key "name".
				Bundle bundle = new Bundle();
				bundle.putString("name",getViewInterface().getTitle());
				
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-1101, bundle));
			}
		});
		
		getViewInterface().setCompareButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The main window is closed first, and then request 1104 is sent for the shown
				// player.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);

				int playerId = getViewInterface().getPlayerId();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(1104, playerId),
						0);
			}
		});
		
	}
	
	/**
	 * Type 2 builds a flag form (bundle type 0) and type 3 builds a message form (bundle type 1),
	 * both keyed to the view's player id. Any other type still shows the panel, but with no
	 * content. The close button clears the child window.
	 */
	public void createForm(int type){
		Context context = GameMain.getInstance().getActivity().getApplicationContext();
		FunctionPanel _formPanel = new FunctionPanel(context);
		_formPanel.setHelpGone();
		
		_formPanel.setCloseBtnOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
		
		LocalFormView _editFlagForm;
		switch(type){
		case 2:
			_editFlagForm = (LocalFormView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local_form, null);
			Bundle bundleFlag = new Bundle();
			bundleFlag.putInt("type", 0);
			bundleFlag.putInt("playerId", getViewInterface().getPlayerId());
			_editFlagForm.setDetail(bundleFlag);
			_formPanel.addContentView(_editFlagForm);
			break;
		case 3:
			LocalFormView _editMessageForm = (LocalFormView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local_form, null);
			Bundle bundleMessage = new Bundle();
			bundleMessage.putInt("type", 1);
			bundleMessage.putInt("playerId", getViewInterface().getPlayerId());
			_editMessageForm.setDetail(bundleMessage);
			_formPanel.addContentView(_editMessageForm);
			break;
		}
		// Replaces the current child window with the panel.
		GameMain.getInstance().getGameStage().setChildWindow(_formPanel, false);
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {

			return true;
		}
		

		@BindToMessage(11101)
		public void receive_local_change_flag_resp(Message msg) {
			if(Log.enable){			Log.i(TAG, "receive_local_change_flag_resp");
			}

			// optInt returns 0 when index 0 is missing or not a number, so an empty array is
			// treated as success.
			JSONArray ja = (JSONArray) msg.obj;

			 int result = ja.optInt(0);
			 
			 // Results other than -1 and 0 are ignored; a failure shows a toast and leaves the
			 // form open.
			 switch(result){
			 case -1:
				 ToastMgr.getInstance().showToast("修改旗号失败！");
				 break;
			 case 0:
				 GameMain.getInstance().getGameStage().setChildWindow(null, false);
				 getViewInterface().updateLocalInfoFlagName();
				 break;
			 }
		}
		
		@BindToMessage(11102)
		public void receive_local_change_leave_words_resp(Message msg) {
			if(Log.enable){			Log.i(TAG, "receive_local_change_leave_words_resp");
			}

			JSONArray ja = (JSONArray) msg.obj;

			 // As in the flag reply, a missing result reads as 0, and only -1 and 0 are acted on.
			 int result = ja.optInt(0);
			 
			 switch(result){
			 case -1:
				 ToastMgr.getInstance().showToast("修改留言失败！");
				 break;
			 case 0:
				 GameMain.getInstance().getGameStage().setChildWindow(null, false);
				 getViewInterface().updateMessage();
				 break;
			 }
		}
		
		@BindToMessage(11103)
		public void receive_local_attack_player_resp(Message msg) {
			if(Log.enable){			Log.e(TAG, "receive_local_attack_player_resp");
			}
			// The main window is cleared on every attack reply, whatever the result.
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			
			// Any non-zero result hides the waiting panel; result 0 leaves it as it is.
			if(result != 0){
				GameMain.getInstance().getGameStage().hideWaitingPanel();
			}
			
			// Result 4 is the only result that opens a dialog; other non-zero results only hide
			// the waiting panel.
			if (result ==4) {//兵力不足
				// At level 30 or below, the girl dialog is shown with attack on its cancel button
				// and recruit on its confirm button. Above level 30, MsgDialog has these swapped.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<=30){
				  final MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				  msgShowGirlDialog.setMessage("主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么");
				  
				  msgShowGirlDialog.setCancel("出战")
				                   .setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View arg0) {
										msgShowGirlDialog.close();
										int playerId = getViewInterface().getPlayerId();
										// Resends the attack with false, so the server does not
										// return result 4 for the same reason again.
										GameMain.getInstance().sendMsgToServerCheckWaiting(
												ProtocolDefine.makeProtocolMsg(1103, playerId, false),
												-506);	
									}
								});
				  msgShowGirlDialog.setConfirm("征兵")
				                   .setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View arg0) {
										msgShowGirlDialog.close();
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory.creatMessage(-651));
									}
								});
				  msgShowGirlDialog.show();
				  // Returning here keeps the MsgDialog from also being shown.
				  return;
				}
				
				// MsgDialog is a shared instance, so these listeners replace any listeners set on
				// it earlier.
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
				dialog.setConfirm("出战").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int playerId = getViewInterface().getPlayerId();
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(1103, playerId, false),
								-506);
						
						dialog.close();
					}
				});
				dialog.setCancel("征兵").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-651));
						dialog.close();
					}
				});
				dialog.showAuto();
			}
		}
	}
}
