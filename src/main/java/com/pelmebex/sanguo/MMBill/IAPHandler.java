/*
 * Takes the messages IAPListener posts and handles them on the thread that created this handler.
 * For every message it first closes the progress dialog that MMBInterface keeps, even for what
 * codes the switch ignores. Then it acts on the init result or passes the bill result to the game.
 */
package com.pelmebex.sanguo.MMBill;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.common.ToastMgr;

import mm.purchasesdk.Purchase;

/**
 * Runs the purchase SDK's answers (forwarded by IAPListener) on the UI thread: a finished init
 * starts the deferred order, a finished order becomes game message -3602 (arg1 = MMBInterface
 * PAY_TRUE/PAY_FAIL/PAY_CANCEL, obj = text).
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;

	private Activity context;

	public IAPHandler(Activity context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		MMBInterface mmb = MMBInterface.getInstance();
		ProgressDialog dialog = mmb.getProgressDialog();
		// Skipped once the Activity is finishing, since its window may already be gone.
		if (dialog != null && dialog.isShowing() && !context.isFinishing()) {
			dialog.dismiss();
		}
		switch (msg.what) {
		case INIT_FINISH:
			if (msg.arg1 == Purchase.INIT_OK) {
				// Init is recorded first, then the order that was waiting for init is opened.
				mmb.setInitTrue();
				mmb.openRecharge();
			} else {
				ToastMgr.getInstance().showToast("计费初始化失败(" + msg.arg1 + ")");
			}
			break;
		case BILL_FINISH:
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-3602, msg.arg1, msg.obj));
			break;
		}
	}
}
