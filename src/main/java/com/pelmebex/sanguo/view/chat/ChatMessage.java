/*
 * Plain data holder for one chat line. All fields are public and mutable, and the constructor
 * copies its arguments one to one without checks.
 */
package com.pelmebex.sanguo.view.chat;

/**
 * One received chat line as kept by ChatMessageMgr, so that a channel tab can show it again.
 * type is the channel (area) id, msgType the kind of content (0 text, 1 system, 2 team link,
 * 99 voice), modelObject the JSON of a shown item or voice ("" if none).
 */
public class ChatMessage {
	public byte type;
	public boolean Issys;
	public String senderNickName;
	public String receiverNickName;
	public String content;
	public String reportId;
	public String modelObject;
	public byte msgType;

	public ChatMessage(byte type, boolean Issys, String senderNickName, String receiverNickName,
			String content, String reportId, String modelObject, byte msgType) {
		this.type = type;
		this.Issys = Issys;
		this.senderNickName = senderNickName;
		this.receiverNickName = receiverNickName;
		this.content = content;
		this.reportId = reportId;
		this.modelObject = modelObject;
		this.msgType = msgType;
	}

	@Override
	public String toString() {
		// For channel 2, sender A, receiver B and content hi this gives [2]A->B:hi.
		return "[" + type + "]" + senderNickName + "->" + receiverNickName + ":" + content;
	}
}
