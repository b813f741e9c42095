/*
 * Runs before a payment. detectMobile_sp asks the package manager for the service package. If the
 * package is missing, a confirm dialog leads to installPlugin, which copies the APK bundled in the
 * assets into the cache directory and opens it with the system installer. The install finishes
 * outside this call, so detectMobile_sp still returns false and the next attempt has to check
 * again.
 */
package com.pelmebex.sanguo.Alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Checks that the Alipay secure-pay service is installed; when it is not, offers to install the
 * plugin APK shipped in the assets (PartnerConfig.ALIPAY_PLUGIN_NAME).
 */
public class MobileSecurePayHelper {
	/** Package of the secure-pay service that MobileSecurePayer talks to. */
	public static final String SERVICE_PACKAGE = "com.alipay.android.app";

	private Activity mContext;

	public MobileSecurePayHelper(Activity context) {
		mContext = context;
	}

	/** @return true when the service is installed; otherwise shows the install prompt. */
	public boolean detectMobile_sp() {
		try {
			// Only the lookup's exception matters; the returned package info is discarded.
			mContext.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			showInstallConfirmDialog();
			return false;
		}
	}

	private void showInstallConfirmDialog() {
		new AlertDialog.Builder(mContext).setTitle("安装提示")
				.setMessage("为保证您的交易安全，需要您安装支付宝安全支付服务，才能进行付款。")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						installPlugin();
					}
				}).setNegativeButton("取消", null).show();
	}

	/** Copies the plugin APK out of the assets and hands it to the package installer. */
	private void installPlugin() {
		try {
			File apk = new File(mContext.getCacheDir(), PartnerConfig.ALIPAY_PLUGIN_NAME);
			InputStream in = mContext.getAssets().open(PartnerConfig.ALIPAY_PLUGIN_NAME);
			FileOutputStream out = new FileOutputStream(apk);
			byte[] buf = new byte[4096];
			// read returns -1 at the end of the stream, which ends the copy.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			out.close();
			// The installer reads the file from another process, so the cache copy is made
			// readable by everyone.
			apk.setReadable(true, false);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
			mContext.startActivity(intent);
		} catch (Exception e) {
			BaseHelper.showDialog(mContext, "提示", "支付宝安全支付服务安装包不存在", android.R.drawable.ic_dialog_alert);
		}
	}
}
