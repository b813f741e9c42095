/*
 * All account requests go through post. The login state stored on the device is the account and
 * password for automatic login, plus a most-recent-first list of up to three server ids kept as
 * one comma-separated string. WriterLastServerId reads that list through getLastServerId, reorders
 * it and writes it back.
 */
package com.pelmebex.sanguo.view.union;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.common.PreferenceKeys;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * Requests to the account service (Login_Domain) and the login data kept on the device. Every
 * request runs on its own thread and answers on the main thread with message msgId, arg1 = HTTP
 * status and obj = response body.
 */
public class UnionCommon {

	/**
	 * Login, registration or guest registration (the url decides); the body is the LoginInfo JSON.
	 * loginType is the channel's Config.Login_Type, which the account service does not take.
	 */
	public static void postLogin(Context context, String url, int msgId, int loginType,
			String account, String password) {
		post(url, msgId, "username", account, "password", password);
	}

	/** Binds the current (guest) account to a new account name and password; answers -3008. */
	public static void PostBindAccount(Context context, String account, String password,
			String newAccount, String newPassword) {
		// Uses the fixed guest-bind URL instead of a caller-supplied one, and sends both the
		// current and the new credentials.
		post(ServerInfo.HTTP_URL_GUEST_BIND, -3008, "username", account, "password", password,
				"new_username", newAccount, "new_password", newPassword);
	}

	/** Asks for the security question of an account. */
	public static void PostGetSecurity(Context context, String url, int msgId, String account) {
		post(url, msgId, "username", account);
	}

	/** Sets the security question and its answer of an account. */
	public static void PostSetSecurity(Context context, String url, int msgId, String account,
			String password, String question, String answer) {
		post(url, msgId, "username", account, "password", password, "question", question,
				"answer", answer);
	}

	/** Sets a new password after the security question was answered. */
	public static void PostResetPassword(Context context, String url, int msgId, String account,
			String question, String answer, String newPassword) {
		post(url, msgId, "username", account, "question", question, "answer", answer,
				"new_password", newPassword);
	}

	/** Keeps account and password for the automatic login of the next start. */
	public static void WriterLoginInfo(String account, String password) {
		SharedPreferences.Editor ed = PreferenceManager.getInstance().edit();
		ed.putString(PreferenceKeys.ACCOUNT, account);
		ed.putString(PreferenceKeys.PASSWORD, password);
		// commit writes synchronously and returns only after the preferences are stored.
		ed.commit();
	}

	/** Ids of the servers entered last, the latest first; null when none is stored. */
	public static int[] getLastServerId() {
		String ids = PreferenceManager.getInstance().getString(PreferenceKeys.LAST_SERVERS, "");
		// An empty stored string means no server has been entered yet. Returning null here matters
		// because "".split(",") yields one empty part, and parseInt would reject it.
		if (ids.length() == 0) {
			return null;
		}
		String[] parts = ids.split(",");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			result[i] = Integer.parseInt(parts[i]);
		}
		return result;
	}

	/** Puts serverId in front of the last servers (at most 3 are kept). */
	public static void WriterLastServerId(int serverId) {
		// Puts serverId first, then copies older ids, skipping any equal to serverId, until three
		// ids are kept. For example, stored "5,2,9" with serverId 2 gives "2,5,9", and with
		// serverId 7 gives "7,5,2".
		StringBuilder ids = new StringBuilder().append(serverId);
		int[] last = getLastServerId();
		if (last != null) {
			int n = 1;
			for (int i = 0; i < last.length && n < 3; i++) {
				if (last[i] != serverId) {
					ids.append(',').append(last[i]);
					n++;
				}
			}
		}
		PreferenceManager.getInstance().edit()
				.putString(PreferenceKeys.LAST_SERVERS, ids.toString()).commit();
	}

	/** POSTs the name/value pairs form-encoded and sends the answer to the main thread. */
	private static void post(final String url, final int msgId, final String... params) {
		// A new thread for each call keeps the blocking PostWeb off the caller's thread. Calls are
		// not serialized, so two requests can answer in either order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				GetHttp getHttp = new GetHttp(url);
				// Reads params as name, value pairs. A trailing name without a value is dropped,
				// because i + 1 must stay below the length.
				for (int i = 0; i + 1 < params.length; i += 2) {
					getHttp.addParams(params[i], params[i + 1]);
				}
				getHttp.PostWeb();
				if (Log.enable)
					Log.i("UNION", url + " -> " + getHttp.getState());
				// The status and body are sent whatever the status, so receivers must check arg1
				// themselves.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(msgId, getHttp.getState(), getHttp.getResult()));
			}
		}).start();
	}
}
