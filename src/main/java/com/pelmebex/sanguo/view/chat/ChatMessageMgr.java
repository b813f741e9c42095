/*
 * Stores chat lines of all channels in one shared list and hands out filtered copies. addMessage
 * appends the line, then removes at most one line of the same channel, so every channel stays at
 * or under the cap. The getters build a new list on each call, so callers never change the store.
 */
package com.pelmebex.sanguo.view.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the received chat lines in arrival order so a channel tab can list them again. Each
 * channel keeps at most MAX_COUNT lines, the number the full chat board shows (ChatView
 * MAX_FULL_COUNT); the oldest line of the channel is dropped first.
 */
public class ChatMessageMgr {
	private static final int MAX_COUNT = 50;
	private final List<ChatMessage> _messages = new ArrayList<ChatMessage>();

	public void addMessage(ChatMessage msg) {
		_messages.add(msg);
		int count = 0;
		for (ChatMessage m : _messages) {
			if (m.type == msg.type)
				count++;
		}
		// One removal per add is enough because the channel was at most at the cap before this
		// add. For example, the 51st line of channel 2 drops the earliest channel-2 line and
		// leaves the other channels alone.
		if (count > MAX_COUNT) {
			for (int i = 0; i < _messages.size(); i++) {
				if (_messages.get(i).type == msg.type) {
					_messages.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * The lines of one channel; type -1 gives every channel.
	 */
	public List<ChatMessage> getMessageByType(byte type) {
		return getMessageByType(type, new int[0]);
	}

	/**
	 * As getMessageByType(type), leaving out the channels in excludedAreaIds (the ones the player
	 * switched off).
	 */
	public List<ChatMessage> getMessageByType(byte type, int[] excludedAreaIds) {
		List<ChatMessage> list = new ArrayList<ChatMessage>();
		for (ChatMessage m : _messages) {
			// -1 skips the channel test; an empty exclusion array then keeps every line that
			// passed it.
			if (type != -1 && m.type != type)
				continue;
			boolean excluded = false;
			for (int id : excludedAreaIds) {
				if (m.type == id) {
					excluded = true;
					break;
				}
			}
			if (!excluded)
				list.add(m);
		}
		return list;
	}
}
