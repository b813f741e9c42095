/*
 * Contract for the voice-recording view: it hands out the recognized text, takes listeners for the
 * voice, audition and send buttons, and shows the conversion result.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 录音界面的抽象
 *
 */
public interface IRecorderVoiceView extends IGameViewBase{
	String getVoiceText();
	void setVoiceBtnListener(View.OnTouchListener l);
	void setAuditionBtn(View.OnClickListener l);
	void setSendBtn(View.OnClickListener l);
	void pressVoiceBtn();
	void releaseVoiceBtn();
	void changeVoiceResult(String res);
}
