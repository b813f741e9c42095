package com.pelmebex.sanguo.rawdata.client;

/**
 * 聊天频道定义 (c_common/chat/area.json)
 */
public class ChatAreaDefine {
	/**
	 * 每个频道一行
	 */
	public String[][] areaDef;
}
