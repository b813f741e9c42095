/*
 * Holds the session's login fields and turns the server list and update data kept in ServerInfo
 * statics into filtered views for server selection and download links. The three list methods all
 * go through getServerList(), which reads ServerInfo.setting.serverList, so ServerInfo.setting
 * must be assigned before they are called. Each list keeps only servers whose isLimitVer() accepts
 * the running version code, and returns null rather than an empty list when nothing matches. The
 * update getters read ServerInfo.updateInfo, which ServerInfo creates eagerly.
 */
package com.pelmebex.sanguo.config;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.ScreenFixing;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionCommon;

import java.util.ArrayList;
import java.util.List;

public class LoginInfo {
	private byte result = 0;// 登录结果
	private String openid = "";// 开放平台id
	private String username = "";// 账号
	private String password = "";// 密码
	/**
	 * 1 marks a guest account; isGuest() tests for exactly 1 and bindAccount() resets it to 0.
	 */
	private int guest = 0;// 是否游客
	private String key = "";// sessionid
	private String timestamp = null;

	public LoginInfo() {
	}

	public byte getResult() {
		return result;
	}

	/**
	 * Not cached here: read from the player model on every call, so it reflects whatever player
	 * data is currently loaded.
	 */
	public int getUserId() {
		return GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
	}

	public String getKey() {
		return key;
	}

	public String getOpenId() {
		return openid;
	}

	public String getAccount() {
		return username;
	}

	public String getPassWord() {
		return password;
	}

	public boolean isGuest() {
		return guest == 1;
	}

	// 最近进入的服务器
	public List<ServerData> getLastServerList() {
		// The outer loop follows the order of the saved ids, so the result keeps recent-first
		// order. A server is added once per matching id, so ids {5, 3} yield server 5 then server
		// 3, and a repeated id yields a repeated entry.
		List<ServerData> info = null;
		int ids[] = (UnionCommon.getLastServerId());
		if (ids != null && getServerList() != null) {
			for (int i : ids) {
				for (ServerData element : getServerList()) {
					// Servers hidden from this client version are skipped even if their id was
					// saved.
					if (element.isLimitVer()) {
						if (element.getId() == i) {
							if (Log.enable)
								Log.i("UNION", "GET_LAST_SERVER=" + element.getName() + "/id=" + i);
							if (info == null) {
								info = new ArrayList<ServerData>();
							}
							info.add(element);
						}
					}
				}
			}
		}
		return info;
	}

	// 推荐服务器
	public List<ServerData> getCommendServerList() {
		List<ServerData> info = null;
		if (getServerList() != null) {
			for (ServerData i : getServerList()) {
				// A server must pass both the version filter and have a positive commend flag.
				if (i.isLimitVer() && i.isCommend()) {
					if (info == null) {
						info = new ArrayList<ServerData>();
					}
					info.add(i);
				}
			}
		}
		return info;
	}

	// 全部服务器
	public List<ServerData> getAllServerList() {
		List<ServerData> info = null;
		if (getServerList() != null) {
			for (ServerData i : getServerList()) {
				if (i.isLimitVer()) {
					if (info == null) {
						info = new ArrayList<ServerData>();
					}
					info.add(i);
				}
			}
		}
		return info;
	}

	public ServerData[] getServerList() {
		return ServerInfo.setting.serverList;
	}

	public final int getNewVerCode() {
		return ServerInfo.updateInfo.newVerCode;
	}

	public final String getNewVerName() {
		return ServerInfo.updateInfo.newVerName;
	}

	public final String getApkSize() {
		return ServerInfo.updateInfo.apkSize;
	}

	public final String getApkDlLink() {
		// Index 0 of apkDlLink is the default. Index 2 is chosen for 960x640, tablets or 800x480
		// with virtual keys, and index 1 for other screens over 800x480.
		boolean is960x640 = ClientConfig.getScreenWidth()==960&&ClientConfig.getScreenHeight()==640;
		String dl_url = "";
		// A null array counts as zero links, so the branch is skipped and "" is returned.
		int dl_num = ServerInfo.updateInfo.apkDlLink == null ? 0 : ServerInfo.updateInfo.apkDlLink.length;
		if (ServerInfo.updateInfo.apkDlLink != null && dl_num != 0) {
			dl_url = ServerInfo.updateInfo.apkDlLink[0];
			if(is960x640||ScreenFixing.isTablet()||ClientConfig._800X480WithVirtualBoard()){
				// Example: a tablet with only two links gives dl_num=2<3, so a toast is shown and
				// links[0] is kept.
				if(dl_num<3){
					ToastMgr.getInstance().showToast("找不到适配地址，将使用默认地址");
				}else{
					dl_url = ServerInfo.updateInfo.apkDlLink[2];
					// The special 1280x800 case is only reached when at least three links exist,
					// and it then overrides index 2 with index 1.
					if(ClientConfig.isSpecial1280X800()){
						dl_url = ServerInfo.updateInfo.apkDlLink[1];
					}
				}
			}else if(ClientConfig.isOver800x480()){
				if(dl_num<2){
					ToastMgr.getInstance().showToast("找不到适配地址，将使用默认地址");
				}else{
					dl_url = ServerInfo.updateInfo.apkDlLink[1];
				}
			}
			// A "%s" placeholder in the chosen link is filled with the channel key. The null check
			// covers a null element inside the array.
			if (dl_url!=null&&dl_url.contains("%s")) {
				dl_url = String.format(dl_url, Config.instance().QD_Key);
			}
		}
		return dl_url;
	}

	public final String getUpdateLink() {
		Config.instance();
		String link = "";
		// A non-empty updateLink wins. Otherwise the APK link is used, which has already had its
		// placeholder filled inside getApkDlLink().
		if(ServerInfo.updateInfo.updateLink==null || ServerInfo.updateInfo.updateLink.equals("")){
			link = getApkDlLink();
		}
		else{
			link =ServerInfo.updateInfo.updateLink;
			if (link!=null&&link.contains("%s")) {
				link = String.format(link, Config.instance().QD_Key);
			}
		}
		return link;
	}

	public final String getVerMsg() {
		return ServerInfo.updateInfo.verMsg;
	}

	/**
	 * Switches this login from guest to a named account in memory.
	 */
	public void bindAccount(String nAccount, String nPassword) {
		username = nAccount;
		password = nPassword;
		guest = 0;
	}

	public String getTimeStamp() {
		return timestamp;
	}
}
