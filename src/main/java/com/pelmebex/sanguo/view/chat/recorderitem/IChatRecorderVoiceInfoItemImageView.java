/*
 * The three calls the voice item controller makes on its view: read the voice key, switch the
 * playback animation, and set the unplayed circle.
 */
package com.pelmebex.sanguo.view.chat.recorderitem;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IChatRecorderVoiceInfoItemImageView extends IGameViewBase{
	String getVoiceKey();
	void setPlayerVoiceAnim(boolean isplayer);
	void setCircleVisible(boolean circleVisible);
}
