/*
 * Links MyLegionView to server replies: while the view is attached, a BindProcessor is bound to
 * data and messages, and on detach every binding is dropped. Message 11700 refreshes the panel,
 * and 11718 applies a saved declaration when the reply's first element is 0. Message 11721 tells
 * the player they were removed from a legion.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

import org.json.JSONArray;

public class MyLegionViewController
		extends
			GameViewControllerBase<IMyLegionView> {

	public MyLegionViewController(IMyLegionView viewInterface) {
		super(viewInterface);
	}

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		GameModel.getInstance().getModelDataRoot()
				.getLegionModelData();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor
			implements
				IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(11700)
		public void updateLegionModelDate(Message msg) {
			getViewInterface().getInitData();
		}

		@BindToMessage(11718)
		public void changeDeclaration(Message msg) {
			JSONArray data = (JSONArray) msg.obj;
			// A missing first element defaults to -1, which counts as failure and leaves the old
			// declaration on screen.
			int result = data.optInt(0, -1);
			if (result == 0) {
				getViewInterface().changeDeclaration();
			}

		}

		@BindToMessage(11721)
		public void receiver_legion_wasKicked_resp(Message msg) {
			String tip = "";
			JSONArray ja = (JSONArray) msg.obj;
			// The reply's first element is the legion name placed in the message.
			tip = String.format("您已经被移出%s军团", ja.optString(0));
			final MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog.setMessage(tip);
			msgDialog.setCancel(null);
			msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Confirming clears the stage's main window before the dialog closes.
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					msgDialog.close();
				}
			});
			msgDialog.show();
		}
	}

}
