/*
 * Connects one voice item to app messages while it is attached. On -106 with this item's key, it
 * sends -109, hides the circle and broadcasts -110 with the key. It then starts playing the
 * downloaded file and starts the animation, which the completion listener stops. On -110, an item
 * whose key differs stops its animation.
 */
package com.pelmebex.sanguo.view.chat.recorderitem;

import android.media.MediaPlayer;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.chat.recordervoice.PlayRecorderVoice;
import com.pelmebex.sanguo.view.chat.recordervoice.RecorderVoiceConstVar;

public class ChatRecorderVoiceInfoItemImageViewController extends GameViewControllerBase<IChatRecorderVoiceInfoItemImageView>{
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Built around the same processor it binds, so unbindAll on detach reaches these bindings.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	public ChatRecorderVoiceInfoItemImageViewController(IChatRecorderVoiceInfoItemImageView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		// Removes the bindings made in onViewAttachedToWindow, so a detached item ignores download
		// and close messages.
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		@BindToMessage(-106)
		public void receive_recorder_voice_download(Message msg){
			// msg.obj must be the voice key as a String; a null key makes equals throw
			// NullPointerException.
			String currentKey = (String)msg.obj;
			String tem = getViewInterface().getVoiceKey();
			if(currentKey.equals(tem)){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-109));
				//先关掉未播放提示圈
				getViewInterface().setCircleVisible(false);
				//关闭其它播放区的Anim
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-110, currentKey));
				
				//下载完成（播放）
				PlayRecorderVoice.getInstance().startPlaying(RecorderVoiceConstVar.getInstance().getFileVoiceFilePath(currentKey),new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						getViewInterface().setPlayerVoiceAnim(false);
					}
				});
				// Started after startPlaying is called; the completion listener above switches it
				// back off when playback ends.
				getViewInterface().setPlayerVoiceAnim(true);
			}
		}
		
		@BindToMessage(-110)
		public void receive_recorder_voice_bg_close(Message msg){
			String currentKey = (String)msg.obj;
			// The playing item also receives its own -110, but the keys match, so its animation
			// keeps running.
			if(!currentKey.equals(getViewInterface().getVoiceKey())){
				getViewInterface().setPlayerVoiceAnim(false);
			}
		}
	}
}
