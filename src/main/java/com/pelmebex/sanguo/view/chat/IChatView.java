/*
 * Declares, with no state or code, what a chat view offers its controller. This covers receiving
 * server chat lines with sender, channel and attachment flags, area selection and area text, and
 * sending voice messages and opening a voice view. It also covers switching chat windows and the
 * face panel, and showing equipment, generals, badges, formations and other content given as
 * strings or a selected item index.
 */
package com.pelmebex.sanguo.view.chat;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;
import com.pelmebex.sanguo.view.common.ScrollView;

import java.util.List;

public interface IChatView extends IGameViewBase {

	

	public abstract void OnScrollChangedListener(
			ScrollView.OnScrollChangedHandle onScrollChangedHandle);

	public abstract String getTargetNickName();

	public abstract void openAreaWindows();

	public abstract void tipChat(String content);

	/**
	 * Each part of one chat line arrives as its own argument. channel and msgContentType are
	 * bytes, while playerId and msgId are strings.
	 */
	public abstract void ReceiveChatFromServer(String playerId,
			boolean isTeamLeader, byte channel, String playerName,
			String content, String msgId, boolean containAttachment,
			String pic, String facebok, byte msgContentType);

	public abstract int getAreaSelectId();

	public abstract void sendVoiceMessage(String duration, String fileName, int msgType);

	public abstract void team_invent(Bundle extData);

	public abstract void equipmentShow(String content);

	/**
	 * The message list comes with the selected item plus the isRefreshMore flag and LastOrFirstId,
	 * so one call covers both a fresh list and a paged refresh.
	 */
	public abstract void showAreaChat(List<ChatMessage> allMessage,
			int selecteditem, boolean isRefreshMore, int LastOrFirstId);

	public abstract void setAreaText(String selectItemContent, String str);

	public abstract boolean isShowGeneralCompare(int selecteditem);

	public abstract void generalShow(int selecteditem, String toServerUrl);

	public abstract void startVoiceView();

	public abstract void changeChatWindows(int viewId);

	public abstract void generalBadgeShow(String showtext);

	public abstract void badgeShow(String toServerUrl);

	public abstract void showEmbattle(String jsonStr);

	public abstract void openFaceLayout(int channelType);

	public abstract void setChatOnClickListener(View.OnClickListener clickListener);

	public abstract void showgirlShow(int selecteditem, String strUrl);

	public abstract void haremShow(String jsonStr);

	public abstract void addMsgToChatBoard();
	
}
