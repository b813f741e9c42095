/*
 * The text of one beauty show event: title, body and reward, all strings and read-only after
 * loading; the reward is display text and is not parsed here.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 选秀事件 (harm_beauty_show_event.json 的一项, 下标为事件id)
 */
public class BeautyShowEventRaw {
	private String eventTitle;
	private String eventContent;
	private String eventReward;

	public final String getEventTitle() {
		return eventTitle;
	}

	public final String getEventContent() {
		return eventContent;
	}

	public final String getEventReward() {
		return eventReward;
	}
}
