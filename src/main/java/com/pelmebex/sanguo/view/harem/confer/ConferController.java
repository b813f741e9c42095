/*
 * Controls the confer screen by binding an inner processor for messages on each attach and
 * installing listeners for the show and bind buttons. The show button needs a selected show girl;
 * it then opens the shared MsgDialog with two choices, one posting a local message with the girl's
 * id and one requesting a formation update before posting another local message. The bind button
 * asks the player to confirm binding or unbinding, chosen by isBindClick, and then sends the
 * girl's id to the server with 14601 as the expected reply. Reply handlers log the result code and
 * show toasts for known codes, and a successful bind reply also refreshes the bind state.
 */
package com.pelmebex.sanguo.view.harem.confer;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ConferController extends GameViewControllerBase<IConferView> {

	/**
	 * Tag for debug logs, which are written only when Log.enable is set.
	 */
	private static final String TAG = ConferController.class.getSimpleName();
	/**
	 * The processor is passed to the BindManager constructor, so it has to be declared first.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ConferController(IConferView viewInterface) {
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
		// The listeners read the current show girl at click time rather than at setup, so they
		// follow the player's selection.
		getViewInterface().setOnShowClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getViewInterface().getCurrentShowGirl() == null) {
					ToastMgr.getInstance().showToast("请选定秀女再展示");
					return;
				}
				// MsgDialog is a shared instance, so its message and both buttons are set here
				// before showAuto.
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("请选择要展示的内容");
				msgDialog.setConfirm("秀女").setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						msgDialog.close();
						// Re-reads the girl from the model by the selected id and posts that id as
						// the message payload.
						ShowGirl showGirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData()
								.getShowGirl(getViewInterface().getCurrentShowGirl().getId());
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-5205, showGirl.getId()));

					}
				});
				msgDialog.setCancel("后宫").setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						msgDialog.close();
						// requestUpdateFormation runs before the local message is posted.
						getViewInterface().requestUpdateFormation();
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5210));
					}
				});
				msgDialog.showAuto();
			}
		});
		getViewInterface().setOnBindClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getViewInterface().getCurrentShowGirl() == null) {
					ToastMgr.getInstance().showToast("请选定秀女再绑定");
				} else {
					String msg;
					String txt;
					// When isBindClick is true, the dialog asks to bind and notes that conferred
					// and bound girls cannot be co-opted, dismissed or combined; when false, it
					// asks to unbind.
					if (getViewInterface().isBindClick()) {
						msg = String.format("是否要对%s进行绑定？\n（册封和绑定的秀女无法被收编、遣散、合璧）", getViewInterface().getCurrentShowGirl().getShowGirlRaw()
								.getColorName());
						txt = "绑定";
					} else {
						msg = String.format("是否要对%s进行解绑？", getViewInterface().getCurrentShowGirl().getShowGirlRaw().getColorName());
						txt = "解绑";
					}
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage(msg);
					msgDialog.setConfirm(txt).setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// The request carries only the girl's id; bind and unbind send the
							// same call, and 14601 names the reply that the BindProcessor handles.
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(4601, getViewInterface().getCurrentShowGirl().getId()),
									14601);
							msgDialog.close();
						}
					});
					// Even with an empty label, the cancel button gets a listener that only closes
					// the dialog.
					msgDialog.setCancel("").setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							msgDialog.close();
						}
					});
					msgDialog.showAuto();
				}
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
	}

	private class BindProcessor implements IBindable {

		@BindToMessage(14603)
		public void receive_harem_cards_canonized_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_harem_cards_canonized_resp");
			}
			JSONArray data = (JSONArray) msg.obj;
			int resultCode = data.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}
		}

		@BindToMessage(14601)
		public void receive_harem_cards_bind_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_harem_cards_bind_resp");
			}
			JSONArray data = (JSONArray) msg.obj;
			int resultCode = data.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}
			// Only code 0 is acted on: isBindClick is read again at reply time to pick the bind or
			// unbind toast, then the view refreshes its bind state, while other codes are only
			// logged.
			if (resultCode == 0) {
				if (getViewInterface().isBindClick()) {
					ToastMgr.getInstance().showToast("绑定成功");
				} else {
					ToastMgr.getInstance().showToast("解绑成功");
				}
				getViewInterface().refreshBindState();

			}

		}

		@BindToMessage(14614)
		public void receive_harem_cards_show_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_harem_cards_show_resp");
			}
			JSONArray data = (JSONArray) msg.obj;
			int resultCode = data.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}

			// Code 0 reports success and code 1 reports the show cooldown; any other code shows
			// nothing.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("展示成功");
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("秀女展示冷却中");
			}
		}

		@BindToMessage(14615)
		public void receive_harem_cards_cnshow_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_harem_cards_cnshow_resp");
			}
			JSONArray data = (JSONArray) msg.obj;
			int resultCode = data.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "resultCode:" + resultCode);
			}

			// Handles results the same way as the show reply above.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("展示成功");
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("秀女展示冷却中");
			}

		}

		@BindToMessage(-5215)
		public void RECEIVE_CLOSE_CONFER_VIEW(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "RECEIVE_CLOSE_CONFER_VIEW");
			}
			// Tells the player that the girl data changed; with the close icon hidden and no
			// cancel label, confirm clears the main window with setMainWindow(null, false) and
			// then closes the dialog.
			final MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog.setMessage("秀女信息发生变化，请重新打开刷新");
			msgDialog.setCloseIcon(View.GONE);
			msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					msgDialog.close();
				}
			});
			msgDialog.setCancel(null);
			msgDialog.show();
		}

		@Override
		public boolean isBindValid() {
			return true;
		}
	}

}
