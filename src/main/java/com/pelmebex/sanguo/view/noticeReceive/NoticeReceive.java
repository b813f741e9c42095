/*
 * Routes three incoming text notices into the scrolling broadcast queue. Each handler appends its
 * text with ScrollBoradCast.add. The system notice and the client's own message also call show at
 * once. The world notice only queues its text and waits for whoever next calls show.
 */
package com.pelmebex.sanguo.view.noticeReceive;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.view.boradcast.scroll.ScrollBoradCast;

import org.json.JSONArray;

/**
 * 推送消息接收: notices pushed by the server and the client's own system messages go to the
 * scrolling broadcast. It is registered before BoradCastViewCreator, which shows the world
 * notice (10302) queued here.
 */
public class NoticeReceive implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	/** system_notice_resp: [0] the text. */
	@BindToMessage(10301)
	public void system_notice_resp(Message msg) {
		// optString(0) gives an empty string instead of throwing when index 0 is missing, so an
		// add still happens.
		ScrollBoradCast.add(((JSONArray) msg.obj).optString(0));
		ScrollBoradCast.show();
	}

	/** world_notice_resp: [0] the text. */
	@BindToMessage(10302)
	public void world_notice_resp(Message msg) {
		// There is no show call here, so the text stays queued until a later show puts it on
		// screen.
		ScrollBoradCast.add(((JSONArray) msg.obj).optString(0));
	}

	/** SHOW_SYSMSG: obj is the text. */
	@BindToMessage(-58)
	public void show_sysmsg(Message msg) {
		ScrollBoradCast.add((String) msg.obj);
		ScrollBoradCast.show();
	}
}
