/*
 * Fetches the upgrade JSON over HTTP and lets Gson fill the public fields; for any key the answer
 * lacks, the field keeps its default.
 */
package com.pelmebex.sanguo.config;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.HttpUtils;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * The newest client version, read as JSON (keys are the field names) from the setting's
 * upgradeUrl.
 */
public class UpdateInfo {
	public int newVerCode = 0;
	public String newVerName = "";
	public String apkSize = "";
	/** Download links: [0] default, [1] over 800x480, [2] 960x640, tablets and 1280x800. */
	public String[] apkDlLink = null;
	public String updateLink = "";
	public String verMsg = "";

	/** Null when the URL is empty or the answer cannot be read. */
	public static UpdateInfo load(String upgradeUrl) {
		if (upgradeUrl == null || upgradeUrl.length() == 0) {
			return null;
		}
		// The t parameter makes each URL unique, so caches do not serve an old answer; '&' is used
		// when the URL already has a query.
		String json = HttpUtils.httpGet(upgradeUrl + (upgradeUrl.contains("?") ? "&" : "?") + "t=" + System.currentTimeMillis());
		if (Log.enable)
			Log.i("UpdateInfo", "json:" + json);
		if (json == null) {
			return null;
		}
		try {
			// An error page or any other non-JSON body throws here, so the method returns null.
			return AssetsFileLoader.getInstance().getGson3().fromJson(json, UpdateInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
