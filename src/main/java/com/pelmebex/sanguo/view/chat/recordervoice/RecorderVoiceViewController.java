/*
 * Wires the recorder panel's controls to recording, playback and upload, and reacts to the
 * messages bound through the @BindToMessage methods of BindProcessor. On every attach it binds the
 * processor for data and messages and installs the touch and click listeners; on detach it unbinds
 * everything. An upload result either reports failure or packs the voice key, duration and
 * converted text into message -107 and closes the main window. A conversion result message passes
 * its text on to the view.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

public class RecorderVoiceViewController extends GameViewControllerBase<IRecorderVoiceView>
{
	/**
	 * The same instance is passed to the BindManager constructor and to both bind calls on attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager;

	public RecorderVoiceViewController(IRecorderVoiceView viewInterface) {
		super(viewInterface);
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Bound again on every attach and matched by unbindAll on detach.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		//===============事件绑定====================

		getViewInterface().setVoiceBtnListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only DOWN, UP and CANCEL are handled; other actions such as MOVE are consumed
				// without effect, since true is always returned.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					getViewInterface().pressVoiceBtn();
				}
				else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL)
				{
					getViewInterface().releaseVoiceBtn();
				}
				return true;
			}
		});
		
		getViewInterface().setAuditionBtn(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PlayRecorderVoice.getInstance().startPlaying();
			}
		});
		
		getViewInterface().setSendBtn(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Message -108 is sent before the upload starts; the -105 handler sends -109 first
				// when the result comes back.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-108));
				RecorderVoiceNetHandle.getInstance().uploadVoice();

			}
		});

	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	//绑定的包装类
	@SuppressWarnings("unused")
	private class BindProcessor implements IBindable
	{
		@Override
		public boolean isBindValid() {
			return true;
	    }

		//====绑定消息变更====//
		@BindToMessage(-105)
		public void receive_recorder_voice_upload(Message msg){
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-109));
			// msg.obj must be a non-null String. The value "-1" means failure, and any other value
			// serves as the voice key: it is used to copy the file, to find its path for the
			// duration and as the voiceKey entry.
			String result = (String) msg.obj;
			if (result.equals("-1")){
				ToastMgr.getInstance().showToast("发送失败。请稍后再试...");
			} else {
				System.out.println("receive_recorder_voice_upload " + result);
				//拷贝录音文件
				RecorderVoiceNetHandle.getInstance().copyVoiceFile(result);
				//获取时间
				int duration = PlayRecorderVoice.getInstance()
						.getVoiceDuration(RecorderVoiceConstVar.getInstance()
								.getFileVoiceFilePath(result));
				String voiceText = getViewInterface().getVoiceText();
				if (UnionSet.isKoreaVersion
						|| UnionSet.isChineseTraditionalVersion
						|| UnionSet.isThai || UnionSet.isVietnamVersion) {
					// 这些版本不发送转换后的文字
					voiceText = "";
				}
				// The bundle holds voiceText (empty for the region flags above), voiceKey and
				// voiceDuration; the main window is closed only after message -107 has been sent.
				Bundle data = new Bundle();
				data.putString("voiceText", voiceText);
				data.putString("voiceKey", result);
				data.putInt("voiceDuration", duration);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-107, data));
				GameMain.getInstance().getGameStage().setMainWindow(null,true);
			}

		}

		@BindToMessage(-111)
		public void receive_RECORDER_VOICE_CHANGE_RESULT(Message msg){
			String result = (String) msg.obj;
			// Hands the conversion text to the view, which stores it and updates the display
			// through its handler.
			getViewInterface().changeVoiceResult(result);
		}

	}
}
