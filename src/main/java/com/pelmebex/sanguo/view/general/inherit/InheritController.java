/*
 * Controller for the inherit page. On first attach it wires the begin button to the view's own
 * handler. While the view is attached it handles two messages. Message -307, forwarded by
 * InheritCreator, sets the left and right selected generals and loads both. Reply 10830 reports
 * the inherit result: a confirm dialog on success, or a toast for each failure code.
 */
package com.pelmebex.sanguo.view.general.inherit;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class InheritController extends GameViewControllerBase<IInherit> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public InheritController(IInherit viewInterface) {
		super(viewInterface);

	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// Listeners are set only on the first attach, so re-attaching does not install them again.
		setAllOnClick();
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

	void setAllOnClick() {

		getViewInterface().setBeginInhertiOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						getViewInterface().dealBeginOnClick();

					}
				});

	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-307)
		public void receive_INHERIT_SHOW(Message msg) {
			
			short selectGen = (short) msg.arg1;
			// The right side defaults to the index after the selected one and wraps around arg2.
			// For example, selected 4 with arg2 5 gives (4+1)%5 = 0. An arg2 of 0 makes the modulo
			// throw ArithmeticException. The cast keeps only the low 16 bits of arg1.
			int rightIndex = (selectGen + 1) % msg.arg2;
			getViewInterface().setRightSelectedIndex(rightIndex);
			getViewInterface().setLeftSelectedIndex(selectGen);
			getViewInterface().initInheritGen(selectGen);
			getViewInterface().initBeInheritGen(rightIndex, (short) 0, false);
			getViewInterface().setSivler();
		}

		// 武将传承应答
		@BindToMessage(10830)
		public void onReceiver_gen_inherit_resp(Message msg) {
			Log.i("giftBox", "_controller_收到更新box数组");
			JSONArray ja = (JSONArray) msg.obj;
			// The dialog is final so the anonymous click listener can close it.
			final MsgDialog msgDialog;
			// Code 0 means success, codes 1 to 4 each show a specific failure toast, and any other
			// value shows a generic invalid-operation toast.
			if (ja.optInt(0) == 0) {
				msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("武将传承成功！");
				// With no cancel button, no close icon and cancelable set to false, the confirm
				// button is the only way to leave the dialog.
				msgDialog.setCancel(null);
				msgDialog.setCancelable(false);
				msgDialog.setCloseIcon(View.GONE);
				msgDialog.setConfirm("").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								msgDialog.close();
								// After closing the dialog, setChildWindow is called with null,
								// which replaces the page that InheritCreator installed as the
								// child window.
								GameMain.getInstance().getGameStage()
										.setChildWindow(null, false);
							}
						});
				msgDialog.show();
			} else if (ja.optInt(0) == 1) {
				ToastMgr.getInstance().showToast("您选定的武将传承冷却中");
			} else if (ja.optInt(0) == 2) {
				ToastMgr.getInstance().showToast("您选定的武将被传承冷却中");
			} else if (ja.optInt(0) == 3) {
				ToastMgr.getInstance().showToast("银币不足，无法传承");
			} else if (ja.optInt(0) == 4) {
				ToastMgr.getInstance().showToast("金币不足，无法传承");
			}else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
	}

}
