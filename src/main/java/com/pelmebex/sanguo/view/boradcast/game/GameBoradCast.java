/*
 * Keeps one static pause flag and decides whether the bulletin is posted to the main thread. show
 * checks the flag and that both ServerInfo.setting and its notice exist, then hands the notice
 * over as message -2603. A show made while paused is dropped, not queued, so cancelPause alone
 * never displays it.
 */
package com.pelmebex.sanguo.view.boradcast.game;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * The game bulletin (公告): the notice of the served Setting, shown by BoradCastViewCreator
 * (-2603). While paused (role creation) show() does nothing.
 */
public class GameBoradCast {
	private static boolean _isPause = false;

	public static boolean hasNotice() {
		return ServerInfo.setting != null && ServerInfo.setting.notice != null;
	}

	public static void show() {
		if (!_isPause && hasNotice()) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-2603, ServerInfo.setting.notice));
		}
	}

	public static void pause() {
		_isPause = true;
	}

	public static boolean isPause() {
		return _isPause;
	}

	public static void cancelPause() {
		_isPause = false;
	}
}
