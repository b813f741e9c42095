/*
 * Downloads the remote settings JSON and parses it with Gson into pay, notice, upgrade,
 * server-list and extra fields. load() reports every failure as a null return.
 */
package com.pelmebex.sanguo.config;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.HttpUtils;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.boradcast.Notice;

public final class Setting {
	public String payUrl = "";
	public String customUrl = "";
	public String noticeUrl = "";
	public String upgradeUrl = "";
	public ServerData[] serverList = null;
	public Notice notice = null;
	public SettingOtherInfo other = new SettingOtherInfo();

	public static Setting load(final String settingUrl) {
		/*
		 * 创建http请求
		 */
		String url = settingUrl + "?t=" + System.currentTimeMillis();
		if (Log.enable)
			Log.i("Setting", "loading setting:" + url);
		Setting settjson = null;
		String aa = null;
		try {
			// 开始解析
			aa = HttpUtils.httpGet(url);
			// A body containing "404 Not Found" is not parsed, so null is returned. A null body
			// throws here and is caught below, also giving null.
			if (!aa.contains("404 Not Found")) {
				Log.i("Setting", "json:" + aa.toString());
				settjson = AssetsFileLoader.getInstance().getGson3().fromJson(aa, Setting.class);
			}
			if (settjson != null && settjson.notice != null) {
				if (Log.enable)
					Log.e("Setting.other.getPayCloseTip", settjson.other.getPayCloseTip());
				// A notice with a null or empty URL is dropped, so callers only see notices that
				// have a link.
				if (settjson.notice.getUrl() == null || settjson.notice.getUrl().equals("")) {
					settjson.notice = null;
				}
			}
		} catch (Exception ex) {
			if (Log.enable)
				Log.e("Setting", "setting json:" + aa);
			ex.printStackTrace();
		}

		return settjson;
	}

}
