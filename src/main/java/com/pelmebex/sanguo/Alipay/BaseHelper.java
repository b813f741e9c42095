/*
 * Static dialog and logging helpers used by the Alipay payment classes. Each dialog is built and
 * shown at once on the given context, so calls belong on the UI thread.
 */
package com.pelmebex.sanguo.Alipay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.pelmebex.lib.utils.Log;

/** Dialog, progress and log helpers of the Alipay channel. */
public class BaseHelper {

	public static void showDialog(Context context, String title, String message, int icon) {
		// A null listener on the positive button just closes the dialog.
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}

	public static ProgressDialog showProgress(Context context, CharSequence title, CharSequence message,
			boolean indeterminate, boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(indeterminate);
		dialog.setCancelable(cancelable);
		dialog.show();
		// The dialog comes back already shown; the caller keeps it and dismisses it when the work
		// is done.
		return dialog;
	}

	public static void log(String tag, String info) {
		if (Log.enable) {
			Log.i(tag, info);
		}
	}
}
