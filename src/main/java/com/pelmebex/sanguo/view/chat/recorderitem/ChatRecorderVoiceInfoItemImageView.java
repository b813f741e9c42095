/*
 * One voice chat entry showing prefix text, a duration label, an unplayed-indicator circle and its
 * message text split over two lines. setVar stores the key, duration and content. The split
 * happens later, in a layout callback, once the first line has a nonzero width. Clicking the
 * background sends -108 and downloads the key. The controller plays the voice and toggles the
 * animation through the interface. Circle visibility lives in ChatRecorderVoiceInfoItemImageHelper
 * under the voice key and is reapplied on every attach.
 */
package com.pelmebex.sanguo.view.chat.recorderitem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FaceText;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.chat.recordervoice.RecorderVoiceNetHandle;
import com.pelmebex.sanguo.view.union.UnionSet;

public class ChatRecorderVoiceInfoItemImageView extends GameViewBase<IChatRecorderVoiceInfoItemImageView>implements IChatRecorderVoiceInfoItemImageView{

	/**
	 * Matched against the key in download messages and used to look up circle state in the helper.
	 */
	private String voiceKey;
	private ImageView chat_recorder_voice_bg_img;
	private TextView chat_recorder_voice_duration;
	private ImageView chat_recorder_voice_circle_img;
	private FaceText chat_recorder_voice_before_tv;
	/**
	 * Kept so the running animation can be stopped when playback ends or the view detaches.
	 */
	private AnimationDrawable animationDrawable;
	private TextView chat_recorder_voice_msg_one_tv;
	private TextView chat_recorder_voice_msg_two_tv;
	/**
	 * Width of the first text line in pixels; stays 0 until layout measures it.
	 */
	private int one_tv_width;
	/**
	 * Text waiting to be split; set by setVar and read in the layout callback.
	 */
	private String contentMsg;

	public ChatRecorderVoiceInfoItemImageView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ChatRecorderVoiceInfoItemImageView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public ChatRecorderVoiceInfoItemImageView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		chat_recorder_voice_bg_img = (ImageView) findViewById(R.id.chat_recorder_voice_bg_img);
		chat_recorder_voice_duration = (TextView) findViewById(R.id.chat_recorder_voice_duration);
		chat_recorder_voice_circle_img = (ImageView) findViewById(R.id.chat_recorder_voice_circle_img);
		chat_recorder_voice_before_tv = (FaceText) findViewById(R.id.chat_recorder_voice_before_tv);
		chat_recorder_voice_msg_one_tv = (TextView) findViewById(R.id.chat_recorder_voice_msg_one_tv);
		chat_recorder_voice_msg_two_tv = (TextView) findViewById(R.id.chat_recorder_voice_msg_two_tv);
		
		// Under these UnionSet flags both text lines are hidden. spliteStringSetText hides them
		// again after it shows the second line.
		if(UnionSet.isKoreaVersion || UnionSet.isChineseTraditionalVersion || UnionSet.isThai || UnionSet.isVietnamVersion){
			chat_recorder_voice_msg_one_tv.setVisibility(View.GONE);
			chat_recorder_voice_msg_two_tv.setVisibility(View.GONE);
		}

		// The listener fires on each global layout until the first line has a nonzero width, then
		// splits the text and removes itself, so the split runs once. setVar must have set
		// contentMsg by then, since breakText and substring read it.
		ViewTreeObserver vto = chat_recorder_voice_msg_one_tv.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				one_tv_width = chat_recorder_voice_msg_one_tv.getWidth();
				
				if(one_tv_width!=0){
					spliteStringSetText(contentMsg);
					chat_recorder_voice_msg_one_tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				
			}
		});
		
		
		
		// -108 is sent before the download starts. The controller starts playback later, on -106
		// carrying this same key.
		chat_recorder_voice_bg_img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				//关闭播放区
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-108));
				
				RecorderVoiceNetHandle.getInstance().downloadVoice(voiceKey);
			}
		});
		
		chat_recorder_voice_msg_one_tv.setTextColor(Color.WHITE);
		chat_recorder_voice_msg_two_tv.setTextColor(Color.WHITE);
		// The controller is created only after all child views are found, since its handlers call
		// back into them.
		setController(new ChatRecorderVoiceInfoItemImageViewController(this));
	}
	
	private void setVoiceKey(String voiceKey) {
		this.voiceKey = voiceKey;
	}
	@Override
	public String getVoiceKey() {
		return voiceKey;
	}
	private void setText(int duration) {
		chat_recorder_voice_duration.setText(changeDuration(duration));
	}
	
	/**
	 * The content is only stored here; the split happens in the layout callback.
	 */
	public void setVar(String beforeText,String voicekey,int duration,String content) {
		chat_recorder_voice_before_tv.setFaceText(beforeText);
		setVoiceKey(voicekey);
		setText(duration);
		contentMsg = content;
	}
	
	/**
	 * breakText, measuring forwards, returns how many characters fit in one_tv_width. For example,
	 * with 30 characters of which 18 fit, line one gets characters 0–17 and line two gets 18–29
	 * and is shown. If all 30 fit, line two is hidden.
	 */
	private void spliteStringSetText(String content){
		chat_recorder_voice_msg_one_tv.setText(content);
		Paint p = chat_recorder_voice_msg_one_tv.getPaint();
        //得到能被文本域容下的文本数字
		int count = p.breakText(content, true, one_tv_width, null);
		 // 得到第一行文本
        String str_one = content.substring(0, count);
        chat_recorder_voice_msg_one_tv.setText(str_one);
        
        if(count<content.length()){
        	//得到第二行文本
        	String str_two = content.substring(count);
        	chat_recorder_voice_msg_two_tv.setText(str_two);
        	chat_recorder_voice_msg_two_tv.setVisibility(View.VISIBLE);
        	
        	if(UnionSet.isKoreaVersion || UnionSet.isChineseTraditionalVersion || UnionSet.isThai || UnionSet.isVietnamVersion){
        		chat_recorder_voice_msg_one_tv.setVisibility(View.GONE);
        		chat_recorder_voice_msg_two_tv.setVisibility(View.GONE);
        	}
        	
        }else{
        	chat_recorder_voice_msg_two_tv.setVisibility(View.GONE);
        }
	}
	
	
	/**
	 * INVISIBLE keeps the circle's space in the layout, so the entry does not shift when it hides.
	 */
	private void setCircleVisibile(boolean isVisible){
		if(isVisible){
			chat_recorder_voice_circle_img.setVisibility(VISIBLE);
		}else{
			chat_recorder_voice_circle_img.setVisibility(INVISIBLE);
		}
	}
	@Override
	public void setPlayerVoiceAnim(boolean isplayer){
		// true loads the animated background and starts it, keeping the reference; the cast
		// requires player_recorder_voice_anim to be an AnimationDrawable. false stops the kept
		// animation, if any, and switches to the static image.
		if(isplayer){
			chat_recorder_voice_bg_img.setBackgroundResource(R.drawable.player_recorder_voice_anim);
			animationDrawable = (AnimationDrawable) chat_recorder_voice_bg_img.getBackground();
			animationDrawable.start();
		}else{
			if(animationDrawable!=null)
				animationDrawable.stop();
			chat_recorder_voice_bg_img.setBackgroundResource(R.drawable.player_recorder_voice02);
		}
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// getVisibleVar unboxes, so the helper must already hold an entry for voiceKey before
		// attach, or this throws NullPointerException.
		setCircleVisibile(ChatRecorderVoiceInfoItemImageHelper.getVisibleVar(voiceKey));
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(animationDrawable!=null)
		animationDrawable.stop();
	}
	
	
	//毫秒转化成秒
	public String changeDuration(int duration){
		// Converts milliseconds to seconds with truncated tenths, clamped to a 3 to 20 second
		// range. Anything under 3000 ms, including negatives, shows 3.0, and 20000 ms or more
		// shows 20.0. For example, 7450 gives second 7 and 450/100 = 4, so "7.4"; 12000 gives
		// "12.0".
		int second = duration / 1000;
		int second_01 = duration % 1000 / 100;
		String str =null;
		if(second<3){
			str ="3.0\"";
		}else if(second>=20){
			str ="20.0\"";
		}else if(second==0 && second_01==0){
			str ="0\"";
		}else if(second==0){
			str =("0" + "." + second_01+"\"");
		}else if(second_01==0){
			str=(second + ".0\"");
		}else{
			str = (second + "." + second_01+"\"");
		}
		return str;
	}

	@Override
	public void setCircleVisible(boolean isVisible) {
		ChatRecorderVoiceInfoItemImageHelper.setVar(voiceKey, isVisible);
		setCircleVisibile(isVisible);
	}
}
