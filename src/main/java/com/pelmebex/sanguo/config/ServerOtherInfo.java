/*
 * Optional per-server extras (union id, proxy host and port, guide record URL, master server id
 * and offline-voice setting) exposed only through getters. The defaults null, 0 and -1 remain
 * unless something outside this class fills the fields.
 */
package com.pelmebex.sanguo.config;

public class ServerOtherInfo {
	private String union_server_id = null;
	private String porxyip = null;
	private short porxyport = 0;
	private String guideRecordUrl;
	private int master_server_id = -1;
	// 离线语音设置
	private int offvoice = -1;

	public int getMasterServerId() {
		return master_server_id;
	}

	public String getUnionServerId() {
		return union_server_id;
	}

	public String getPorxyIp() {
		return porxyip;
	}

	public short getPorxyPort() {
		return porxyport;
	}

	public String getGuideRecordUrl() {
		return guideRecordUrl;
	}

	public int getOffvoice() {
		return offvoice;
	}
}
