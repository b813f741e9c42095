/*
 * Handles -51 by reading the update link from a new LoginInfo and passing it to the system browser
 * through an ACTION_VIEW intent.
 */
package com.pelmebex.sanguo.view.opening.frontCover;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.config.LoginInfo;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * Client update: OPENING_GAME_UPDATE (-51) opens the download of the new package (the update
 * link or the APK link for this screen, from the served UpdateInfo) in the browser.
 */
public class UpdateVensionCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-51)
	public void onGameUpdate(Message msg) {
		String link = new LoginInfo().getUpdateLink();
		// When no link is available, only a toast is shown and no intent is started.
		if (link == null || link.length() == 0) {
			ToastMgr.getInstance().showToast("暂无更新地址");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		GameMain.getInstance().getActivity().startActivity(intent);
	}
}
