/*
 * Shows a message popup with a character image on the left or right, a confirm button framed by a
 * looping animated background, a cancel button and a close icon; every button dismisses the
 * dialog. Unlike the shared dialog, each instance is built new, and the static openconfirmMessage
 * helpers create one, set its text, hide the cancel row and show it. The constructor sizes the
 * window to the display and applies regional layout and text-size changes. It also posts the
 * animation start so the animation runs once the views are attached, and forceStartAnim restarts
 * it the same way.
 */
package com.pelmebex.sanguo.view.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FaceText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.union.UnionSet;

public class MsgShowGirlDialog extends Dialog {

	
	private RelativeLayout _windowsLayout = null;
	private ImageView _leftGirl = null;
	private ImageView _rightGirl = null;
	
	private FaceText _message = null;
	
	private LinearLayout _confirmBtnLayout = null;
	private LinearLayout _cancelBtnLayout = null;
	
	private Button _confirmBtn = null;
	private Button _cancelBtn = null;
	
	private final String DEF_CONFIRM_TEXT = "确定";  
	private final String DEF_CANCEL_TEXT = "取消";
	
	/**
	 * Holds the animated background behind the confirm button; confirmBtnAnim is its
	 * AnimationDrawable, set only once the posted runnable runs.
	 */
	private LinearLayout confirmAnimLayout;
	
	private RelativeLayout _dialogLayout;
	
	private AnimationDrawable confirmBtnAnim;
	
	
	public MsgShowGirlDialog(Context context) {
		super(context, R.style.dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		if(Log.enable)  Log.i("msg", "ClientConfig.getScreenWidth()="+ClientConfig.getScreenWidth()+"ClientConfig.getScreenHeight()="+ClientConfig.getScreenHeight());
		if(Log.enable)  Log.i("msg", "Width()="+getWindow().getWindowManager().getDefaultDisplay().getWidth()+"Height()="+getWindow().getWindowManager().getDefaultDisplay().getHeight());
		// The window is stretched to the full display, while the content uses ClientConfig's
		// screen size.
		getWindow().setLayout(getWindow().getWindowManager().getDefaultDisplay().getWidth(), getWindow().getWindowManager().getDefaultDisplay().getHeight());
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ClientConfig.getScreenWidth(), ClientConfig.getScreenHeight());
		
        
		getWindow().setBackgroundDrawableResource(R.drawable.empty_image);
		RelativeLayout lay=(RelativeLayout) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.showgirl_dialog, null);
		
		setContentView(lay, rl);
		
		
		_windowsLayout = (RelativeLayout) findViewById(R.id.showgirl_windowsLayout);
		
		_leftGirl = (ImageView) findViewById(R.id.showgirl_leftGirl);
		_rightGirl = (ImageView) findViewById(R.id.showgirl_rigthGirl);
		_message = (FaceText) findViewById(R.id.showgirl_message);
		
		_confirmBtnLayout = (LinearLayout) findViewById(R.id.showgirl_confirmBtnLayout);
		_cancelBtnLayout = (LinearLayout) findViewById(R.id.showgirl_cancelBtnLayout);
		
		_confirmBtn = (Button) findViewById(R.id.showgirl_confirmBtn);
		_cancelBtn = (Button) findViewById(R.id.showgirl_cancelBtn);
		
		confirmAnimLayout = (LinearLayout) findViewById(R.id.showgirl_confirmAnimLayout);
		_dialogLayout = (RelativeLayout) findViewById(R.id.showgirl_dialogLayout);
		
		_closeBtn = (ImageView) findViewById(R.id.showgirl_closeBtn);
		
		// Korean and Thai builds resize the content area: dip2px(140) in high-definition mode,
		// otherwise 210 raw pixels.
		if(UnionSet.isKoreaVersion || UnionSet.isThai){
			LinearLayout _showgirl_contentLayout = (LinearLayout) findViewById(R.id.showgirl_contentLayout);
			RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) _showgirl_contentLayout.getLayoutParams();
			
			lps.height = (ClientConfig.isHighDefinitionMode())? ClientConfig.dip2px(140) : 210;
			
			_showgirl_contentLayout.setLayoutParams(lps);
		}
		
		// Vietnamese build shrinks the text: buttons 8 sp and message 9 sp in high-definition
		// mode, otherwise 10 and 11 raw pixels.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				_confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
			}else{
				_confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
			}
		}
		
		_closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});
		
		// Posting defers the animation start until the view is attached to a window.
		confirmAnimLayout.post(new Runnable(){
			@Override
			public void run() {
				confirmAnimLayout.setBackgroundResource(R.anim.open_movie_btnbg);
				confirmBtnAnim=(AnimationDrawable) confirmAnimLayout.getBackground();
				confirmBtnAnim.start();
			}
		});
		
		_confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});
		
		_cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				close();
			}
		});
	}
	
	public void forceStartAnim(){
		confirmAnimLayout.post(new Runnable(){
		    @Override
		    public void run() {
		        // Both runnables go through the same view's queue, so the constructor's runnable
		        // has already set confirmBtnAnim. Stopping first and reloading the background
		        // restarts the loop from its first frame.
		        if (confirmBtnAnim.isRunning()) {
		            confirmBtnAnim.stop();
		        }
		        
                confirmAnimLayout.setBackgroundResource(R.anim.open_movie_btnbg);
                confirmBtnAnim = (AnimationDrawable) confirmAnimLayout.getBackground();
                confirmBtnAnim.start();
		    }
		});
	}
	
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
    }  
	
	/**
	 * 修改弹出框类型 使其适合从右边拉出
	 */
	public void setTypeForCD(){
		// Right-aligns and vertically centres both layouts and clears the background colour. It
		// then shows the right-hand image, which also hides the close icon.
		_windowsLayout.setHorizontalGravity(Gravity.RIGHT);
		_windowsLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
		
		this._dialogLayout.setHorizontalGravity(Gravity.RIGHT);
		this._dialogLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
		
		_windowsLayout.setBackgroundColor(Color.parseColor("#00000000"));
		selectLeftOrRight(1);
	}

	public void close() {
		dismiss();
	}
	
	public void setMessage(String message){
		// Only the empty string hides the text, and INVISIBLE keeps its space. Newlines become
		// <br/> because Html.fromHtml would otherwise fold them into spaces, and two tabs are
		// prefixed before parsing.
		if("".equals(message))
			_message.setVisibility(View.INVISIBLE);
		else {
			_message.setVisibility(View.VISIBLE);
			message = message.replace("\n", "<br/>");
			_message.setText(Html.fromHtml("\t\t"+message));
		}
	}
	
	public Button setConfirm(String text){
		// null hides the whole confirm layout, but non-null text shows only the button and leaves
		// the layout's visibility alone. The label is parsed as HTML, unlike the cancel label.
		if(text == null){
			_confirmBtnLayout.setVisibility(View.GONE);
		}else{
			_confirmBtn.setVisibility(View.VISIBLE);
			if(text.equals("")) text = DEF_CONFIRM_TEXT;
			_confirmBtn.setText(Html.fromHtml(text));
		}
		return _confirmBtn;
	}
	
	public Button setCancel(String text){
		if(text == null){
			_cancelBtn.setVisibility(View.GONE);
		}else{
			_cancelBtn.setVisibility(View.VISIBLE);
			if(text.equals("")) text = DEF_CANCEL_TEXT;
			
			_cancelBtn.setText(text);
		}
		return _cancelBtn;
	}
	
	public void setCancelGone()
	{
		// Hides the layout around the cancel button, not just the button, so a later setCancel
		// does not make it appear.
		this._cancelBtnLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Builds a fresh dialog on the game activity each call and shows it with only the confirm
	 * button, without setting that button's label.
	 */
	public static void openconfirmMessage(String msg)
	{
		Context context = GameMain.getInstance().getActivity();
		MsgShowGirlDialog dialog = new MsgShowGirlDialog(context);
		dialog.setMessage(msg);
		dialog.setCancelGone();
		dialog.show();
	}
	
	public static void openconfirmMessage(String msg,String buttonName)
	{
		Context context = GameMain.getInstance().getActivity();
		MsgShowGirlDialog dialog = new MsgShowGirlDialog(context);
		dialog.setMessage(msg);
		// null hides the confirm layout entirely; an empty string gives the default confirm text.
		dialog.setConfirm(buttonName);
		dialog.setCancelGone();
		dialog.show();
	}
	private ImageView _closeBtn;
	/**
	 * 0 --->左边  1 ---> 右边
	 * @param flag
	 */
	public void selectLeftOrRight(int flag)
	{
		// 0 shows the left image; 1 shows the right one and also hides the close icon; any other
		// value hides both images.
		if(flag==0)
		{
			_leftGirl.setVisibility(View.VISIBLE);
			_rightGirl.setVisibility(View.GONE);
		}
		else if(flag==1)
		{
			_closeBtn.setVisibility(View.GONE);
			_leftGirl.setVisibility(View.GONE);
			_rightGirl.setVisibility(View.VISIBLE);
		}
		else
		{
			_leftGirl.setVisibility(View.GONE);
			_rightGirl.setVisibility(View.GONE);
		}
		
	}
}
