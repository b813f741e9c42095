/*
 * On -1702 the shared MsgDialog shows the guide text with only a confirm button. The dialog cannot
 * be cancelled and hides its close icon, so confirming is the only way out, and confirming closes
 * the guide.
 */
package com.pelmebex.sanguo.view.guide.specialGuide;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.client.GuideDataRaw;
import com.pelmebex.sanguo.view.common.MsgDialog;

/**
 * 新手指引模式2: GUIDE_SPEICAL (-1702, obj the GuideDataRaw) shows the guide's text as a dialog
 * that must be confirmed; confirming closes the guide through GuideManager.
 */
public class SpecialGuideViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1702)
	public void onGuideSpecial(Message msg) {
		final GuideDataRaw guide = (GuideDataRaw) msg.obj;
		// Every option is set here because the same instance serves other callers, which may leave
		// other settings on it.
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setCancelAble(false);
		dialog.setCloseIcon(View.GONE);
		dialog.setMessage(guide.Content);
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before colseGuide, so a guide that follows does not open
				// under it.
				dialog.close();
				GuideManager.getInstance().colseGuide(guide);
			}
		});
		dialog.setCancel(null);
		dialog.showAuto();
	}
}
