/*
 * Describes one game server: id, name, host, port, state, recommended flag, order and extra info.
 * It also carries pluggable hooks that transform outgoing socket bytes and wrap the incoming
 * socket stream. Field initializers supply the values that the constructors leave untouched.
 * isLimitVer() decides whether the running client version may see the server at all.
 */
package com.pelmebex.sanguo.config;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;

import java.io.InputStream;

public class ServerData {
	public interface SocketMsgEncoder {
		public byte[] encode(byte[] rawData);
	}

	public interface SocketMsgDecoder {
		public InputStream decode(InputStream socketInputStream);
	}

	private int id = 7;
	private String name = "渠道测试服";
	private String address = "203.0.113.140";
	private short port = 2008;
	private byte state = 2;
	private byte commend = 0;
	private int order;

	public ServerData() {
	}

	/**
	 * Port and State are narrowed by casts, so a port above 32767 wraps negative (40000 becomes
	 * -25536) and a state above 127 wraps as well.
	 */
	public ServerData(int Id, String Name, String Address, int Port, int State) {
		this.id = Id;
		this.name = Name;
		this.address = Address;
		this.port = (short) Port;
		this.state = (byte) State;
	}

	public String getName() {
		return this.name;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String ip) {
		this.address = ip;
	}

	public short getPort() {
		return this.port;
	}

	public void setPort(short port) {
		this.port = port;
	}

	public byte getState() {
		return this.state;
	}

	public boolean isCommend() {
		// Any positive byte counts as recommended.
		return this.commend > 0;
	}

	public final int getId() {
		return id;
	}

	private String brUrl = "http://10.1.1.103:82/";
	private int rqVer = 1234;
	/**
	 * Null or empty means every client version is allowed.
	 */
	public int[] limitVer = null;

	/**
	 * 一些额外的属性
	 */
	private ServerOtherInfo other = new ServerOtherInfo();

	public final String getBrUrl() {
		return brUrl;
	}

	public final int getRqVer() {
		Config.instance();
		return rqVer;
	}

	public final ServerOtherInfo getOtherInfo() {
		return other;
	}

	public final boolean isLimitVer() {
		// Example: with limitVer {10, 12}, VersionCode 12 returns true and 11 returns false after
		// scanning the whole array.
		if (limitVer == null || limitVer.length == 0) {
			return true;
		}
		boolean ret = false;
		int vcode = Config.instance().VersionCode;
		for (int element : limitVer) {
			if (element == vcode) {
				ret = true;
				break;
			}
		}
		if (Log.enable)
			Log.i("ServerList", "vcode=" + vcode + "/" + limitVer + "/" + ret);
		return ret;
	}

	// 定制的加密方式
	private SocketMsgEncoder msgEncoder = new SocketMsgEncoder() {
		@Override
		public byte[] encode(byte[] rawData) {
			return rawData;
		}
	};
	
	// 定制的解密方式
	private SocketMsgDecoder msgDecoder = new SocketMsgDecoder() {
		@Override
		public InputStream decode(InputStream socketInputStream) {
			return socketInputStream;
		}
	};

	public void setSocketMsgEncoder(SocketMsgEncoder e) {
		msgEncoder = e;
	}

	public void setSocketMsgDecoder(SocketMsgDecoder d) {
		msgDecoder = d;
	}

	public SocketMsgEncoder getSocketMsgEncoder() {
		return msgEncoder;
	}

	public SocketMsgDecoder getSocketMsgDecoder() {
		return msgDecoder;
	}

	public int getOrder() {
		return order;
	}
}
