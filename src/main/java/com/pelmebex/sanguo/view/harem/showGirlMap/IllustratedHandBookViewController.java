/*
 * Handles server replies for the showgirl handbook screen: combining cards, resetting the player's
 * head, and recalling cards. Attach binds the inner processor's message handlers, and detach
 * unbinds them. Each reply is a JSON array whose first element is a result code. Success calls
 * into the view, or for a head reset opens the shared message dialog; known failures show a toast.
 */
package com.pelmebex.sanguo.view.harem.showGirlMap;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class IllustratedHandBookViewController extends GameViewControllerBase<IIllustratedHandBookView>{

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public IllustratedHandBookViewController(IIllustratedHandBookView viewInterface) {
		super(viewInterface);
	}

	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
			
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(14608)
		public void receive_harem_cards_exchange_resp(Message msg) {
			final JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// The dialog opens first, using the "id" of the object in element 1, and then
				// every view is refreshed; optInt yields 0 if "id" is absent.
				getViewInterface().showCombineSuccessDialog(jo.optInt("id"));
				getViewInterface().freshAllViews();
			} else if ( resultCode == 1) {
				ToastMgr.getInstance().showToast("仕女图碎片不足，无法合成");
			} else if ( resultCode == 2) {
				ToastMgr.getInstance().showToast("后宫秀女已满，暂时无法合成，请主公先到后宫收编或遣散不需要的秀女");
			} else if (resultCode == 3) {
				ToastMgr.getInstance().showToast("金币不足");
			} else if (resultCode == 4) {
				// Code 4 is the last handled code; other non-zero codes give no feedback.
				ToastMgr.getInstance().showToast("高级仕女图碎片数量不足");
			}
		}
		
		@BindToMessage(10205)
		public void receive_reset_role_head_resp(Message msg) {
			final JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				PlayerInfoData playerInfoData = GameModel.getInstance()
						.getModelDataRoot().getPlayerInfoData();
				// The player id is read at reply time and captured by the confirm listener below.
				final int playerId = playerInfoData.getPlayerId();
				
				// MsgDialog is a shared instance, so its message and both button listeners are set
				// on each success before show.
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("设置成功！您的个人信息头像和群英会头像已改变");
				// Confirm closes the dialog and sends request 406 with the captured player id,
				// with 10403 as the second argument.
				msgDialog.setConfirm("查看").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								msgDialog.close();
								GameMain
										.getInstance()
										.sendMsgToServer(
												ProtocolDefine
														.makeProtocolMsg(406,
																playerId),
												10403);
							}
						});
				// Cancel only closes the dialog.
				msgDialog.setCancel("返回").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						msgDialog.close();
					}
				});
				msgDialog.show();
			} else if ( result == -1) {
				// Only -1 shows the failure toast; other non-zero codes stay silent.
				ToastMgr.getInstance().showToast("更换失败");
			}
		}
		
		@BindToMessage(14617)
		public void receive_harem_cards_recall_resp(Message msg) {
			final JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				getViewInterface().showRecallSuccess();
			} else if ( result == 1) {
				ToastMgr.getInstance().showToast("金币不足!");
			} else  {
				// Every code other than 0 and 1 falls through to the illegal-operation toast.
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
	}
}
