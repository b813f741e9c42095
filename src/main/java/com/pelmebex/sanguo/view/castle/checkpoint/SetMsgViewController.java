/*
 * Controller for the message-entry view. On attach it binds a handler for reply 15828 and wires
 * the OK button to validate, clean and send the typed message as request 5827. The cancel button
 * clears the child window. When the reply arrives with status 0 the child window is closed, and on
 * detach all bindings are released.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.chat.ChatViewController;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class SetMsgViewController extends GameViewControllerBase<ISetMsgView> {

	private static final String TAG = SetMsgViewController.class.getSimpleName();

	public SetMsgViewController(ISetMsgView viewInterface) {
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

		getViewInterface().setOkButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str = getViewInterface().getMsg();
				// Length is measured before spaces are removed, so 30 characters plus 5 spaces (35
				// in total) are rejected with the 32-limit toast.
				if(str == null && "".equals(str.trim()) || str.length() > 32)
				{
					ToastMgr.getInstance().showToast("留言不得超过32个字");
					return;
				}
				// Blank input is replaced by a fixed default verse, so a message is still sent.
				if(str == null || "".equals(str.trim())) {
					str = "沙场风云起，英雄怒战骑。平了三国事，再卧美人膝。";
				}
				//过滤空格
				str = str.replaceAll(" ", "");
				// Sensitive-word filtering runs after the spaces are stripped, on the exact text
				// that is sent.
				str = ChatViewController.filterSensitiveWords(str);
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								5827,
								str ), 15828);
			}
		});
		
		getViewInterface().setCancelButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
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
		@BindToMessage(15828)
		public void receiver_castle_world_resp(Message msg) {
			if(Log.enable) {
				Log.e(TAG, "receiver_castle_world_resp");
			}
			// The status comes from index 0; a non-zero status leaves the window open.
			JSONArray ja = (JSONArray) msg.obj;
			int Serverstatus = ja.optInt(0);
			if(Serverstatus == 0) {
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		}
	}

	/**
	 * Declared before _bindManager so it is non-null when passed to the BindManager constructor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
}
