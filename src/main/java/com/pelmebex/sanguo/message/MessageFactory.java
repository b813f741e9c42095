/*
 * Fills pooled Messages taken from Message.obtain. Every overload starts from creatMessage(what)
 * and then sets obj, the data bundle, or arg1 and arg2.
 */
package com.pelmebex.sanguo.message;

import android.os.Bundle;
import android.os.Message;

/**
 * Builds the android.os.Message objects the game passes around. There is deliberately no
 * (int, int) form: creatMessage(id, int) boxes the int into obj, creatMessageInt puts it in arg1.
 */
public class MessageFactory {

	public static Message creatMessage(int what) {
		Message msg = Message.obtain();
		msg.what = what;
		return msg;
	}

	/**
	 * A literal null as the second argument selects the Bundle overload, because Bundle is the
	 * more specific type.
	 */
	public static Message creatMessage(int what, Object obj) {
		Message msg = creatMessage(what);
		msg.obj = obj;
		return msg;
	}

	/** The bundle goes to msg.getData(), not to obj. */
	public static Message creatMessage(int what, Bundle data) {
		Message msg = creatMessage(what);
		msg.setData(data);
		return msg;
	}

	/**
	 * Sets obj first through the two-argument form, then arg1.
	 */
	public static Message creatMessage(int what, int arg1, Object obj) {
		Message msg = creatMessage(what, obj);
		msg.arg1 = arg1;
		return msg;
	}

	public static Message creatMessage(int what, int arg1, int arg2) {
		Message msg = creatMessage(what);
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		return msg;
	}

	public static Message creatMessageInt(int what, int arg1) {
		Message msg = creatMessage(what);
		msg.arg1 = arg1;
		return msg;
	}
}
