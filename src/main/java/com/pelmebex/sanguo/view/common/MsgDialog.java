/*
 * Provides one shared, reusable popup for the game: a title, a rich-text message, an optional
 * input box and checkbox, and confirm, cancel, close and three extra buttons. Callers obtain it
 * through getInstance, which creates it on first use against the game activity, dismisses it if it
 * is still showing, and restores default texts, visibility, gravity and listeners. Callers then
 * call the setters and finish with showAuto or show. Two flags carry setup into showAuto:
 * isCancelButton adds a default cancel button and isCancelBack makes the dialog non-cancelable.
 * Every default button listener simply dismisses the dialog.
 */
package com.pelmebex.sanguo.view.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BorderText;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FaceText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.union.UnionSet;

public class MsgDialog extends Dialog {

	
	/**
	 * Single shared dialog, created lazily in getInstance and kept after dismissal so later calls
	 * reuse the same views.
	 */
	private static MsgDialog _instance = null;
	
	private final String DEF_CONFIRM_TEXT = "确定";  
	private final String DEF_CANCEL_TEXT = "取消";
	
	private RelativeLayout windowLayout = null;
	
	private LinearLayout msgLayout = null;
	private FaceText faceText = null;
	
	private EditText editText = null;
	
	private LinearLayout btnOperateParent = null;
	private LinearLayout btnOperateParent1 = null;
	
	private Button btnConfirm = null;
	private ImageView china_mobile_img = null;
	private Button btnCancel = null;
	private Button btnDefine1;
	private Button btnDefine2;
	private Button btnDefine3;
	private LinearLayout layBack = null;
	
	private BorderText dialog_title = null;
	
	private View ivClose = null;
	
	private OriginalOnClickListener originalOnClickListener = new OriginalOnClickListener();
	/**
	 * Tap-outside policy read by the windowLayout listener; reset to TOUCH_CLOSE_AUTO on every
	 * getInstance.
	 */
	private byte TouchClose = TOUCH_CLOSE_AUTO;
	/**
	 * Set by setConfirm("") and cleared only by setCancel; while true, showAuto adds a cancel
	 * button with the default text.
	 */
	private boolean isCancelButton = false;
	/**
	 * Set when setCloseIcon hides the close icon and cleared by setCancelAble; while true,
	 * showAuto makes the dialog non-cancelable.
	 */
	private boolean isCancelBack = false;
	
	
	/**
	 * Because these constants are private, callers of setTouchClose pass the raw values 0, 1 or 2.
	 */
	private static final byte TOUCH_CLOSE_AUTO = 0;
	private static final byte TOUCH_CLOSE_YES = 1;
	private static final byte TOUCH_CLOSE_NOT = 2;
	
	/**
	 * Input-box heights in pixels: etHeight1 for a single line, etHeight2 per line for multi-line
	 * input; the constructor lowers or recomputes them by screen class.
	 */
	private int etHeight1 = 40;
	private int etHeight2 = 25;
	
	
	class OriginalOnClickListener implements View.OnClickListener{
		public void onClick(View v) {
			// The constructor is private and only getInstance calls it, so _instance is the dialog
			// that owns the clicked view.
			_instance.close();
		}
	}
	
	
	private MsgDialog(Context context) {
		super(context, R.style.dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setBackgroundDrawableResource(R.drawable.empty_image);
		setContentView(R.layout.msgdialog);
		
		layBack = (LinearLayout) findViewById(R.id.dialog_iv_back);

        // Smaller screens get shorter input heights (25 and 15) and a fixed 290x180 pixel back
        // panel; the one LayoutParams object is applied to both the panel and its background.
        if (!ClientConfig.isOver800x480()) {
        	etHeight1 = 25;
        	etHeight2 = 15;
        	
        	LinearLayout ivBg = (LinearLayout) findViewById(R.id.dialog_iv_bg);

            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layBack.getLayoutParams();
            rl.width  = 290;
            rl.height = 180;

            layBack.setLayoutParams(rl);
            ivBg.setLayoutParams(rl);
        }
        
        // Larger screens take density-scaled heights instead, e.g. dip2px(24) for a single-line
        // box.
        if (ClientConfig.isOver960X640()) {
        	etHeight1 = ClientConfig.dip2px(24);
        	etHeight2 = ClientConfig.dip2px(16);
        }
        
		dialog_title = (BorderText) findViewById(R.id.dialog_tv_title);
		msgLayout = (LinearLayout) findViewById(R.id.dialog_ly_message);
		faceText = (FaceText) findViewById(R.id.dialog_tv_speak);
		
		editText = (EditText) findViewById(R.id.dialog_et_input);
		
		btnOperateParent = (LinearLayout) findViewById(R.id.dialog_btn_operate_parent);
		btnOperateParent1 = (LinearLayout) findViewById(R.id.dialog_btn_operate_parent1);
		
		btnConfirm = (Button) findViewById(R.id.dialog_btn_confirm);
		china_mobile_img = (ImageView) findViewById(R.id.dialog_china_mobile_img);
		china_mobile_img.setVisibility(View.GONE);
		btnCancel = (Button) findViewById(R.id.dialog_btn_cancel);
		btnDefine1 = (Button) findViewById(R.id.dialog_btn_define1);
		btnDefine2 = (Button) findViewById(R.id.dialog_btn_define2);
		btnDefine3 = (Button) findViewById(R.id.dialog_btn_define3);
		
		ivClose = findViewById(R.id.dialog_iv_close);
		
		// Hides the input box if the layout leaves it visible, so it appears only after
		// setEditText.
		resetEditText();
		
		ivClose.setOnClickListener(originalOnClickListener);
		btnConfirm.setOnClickListener(originalOnClickListener);
		btnCancel.setOnClickListener(originalOnClickListener);
		btnDefine1.setOnClickListener(originalOnClickListener);
		btnDefine2.setOnClickListener(originalOnClickListener);
		btnDefine3.setOnClickListener(originalOnClickListener);
		windowLayout = (RelativeLayout)findViewById(R.id.dialog_ly_windows);
		windowLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// NOT ignores taps and YES always closes; in the AUTO case a tap closes only when
				// confirm, cancel and the close icon are all hidden, since the user would
				// otherwise have no way out.
				if(TouchClose == TOUCH_CLOSE_NOT)
					return;
				else if(TouchClose == TOUCH_CLOSE_YES){
					close();
					return;
				}
				if(btnConfirm.getVisibility() == View.GONE 
						&& btnCancel.getVisibility() == View.GONE
						&& ivClose.getVisibility() == View.GONE){
					close();
				}
			}
		});
		
		// Vietnamese build: smaller button text, 8 sp in high-definition mode, otherwise 10 raw
		// pixels.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			}else{
				btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}
	}
	/**
	 * The instance is bound to the game activity's context when it is first created.
	 */
	public static MsgDialog getInstance() {
		if (_instance == null) {
			_instance = new MsgDialog(GameMain.getInstance().getActivity());
		}
		
		// Dismisses any dialog still showing, then wipes its previous setup, so each caller starts
		// from defaults.
		closeConditionally();
		
		_instance.resetElements();
		
		return _instance;
	}
	
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
    }  
	public FaceText getFaceText() {
		return faceText;
	}
	public void setDialogTitle(String text){
		dialog_title.setText(text);
	}
	public void setFuzzy(){
		Window window = getWindow();
		// Blurs what lies behind the window and clears the layout's own background colour so the
		// blur shows through.
		window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		windowLayout.setBackgroundColor(Color.TRANSPARENT);
	}
	
	public void OpenConfirm(final String str, final Message msg,final int msgId){
		OpenConfirm(str, msg, msgId,0);
	}
	
	/**
	 * errcode 0 sends msg to the server and closes only when sendMsgToServerCheckWaiting returns
	 * true; otherwise the dialog stays open. Codes 1 and 2 show a shortage toast before closing,
	 * and any other code just closes. setConfirm("") also sets isCancelButton, so showAuto adds a
	 * cancel button.
	 */
	public void OpenConfirm(final String str, final Message msg,final int msgId,final int errcode){
		setMessage(str);
		setConfirm("").setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(0 == errcode){
					if(GameMain.getInstance().sendMsgToServerCheckWaiting(msg, msgId))
						close();
				}
				else{
					switch(errcode){
					case 1:
						// 金币不足
						ToastMgr.getInstance().showToast("金币不足");
						break;
					case 2:
						// 银币不足
						ToastMgr.getInstance().showToast("银币不足");
						break;
					}
					close();
				}
			}
		});
		showAuto();
	}
	
	public Button setConfirm(String text){
		// null hides the button; an empty string shows it with the default text and asks showAuto
		// for a matching cancel button.
		if(text == null){
			btnConfirm.setVisibility(View.GONE);
		}else{
			btnConfirm.setVisibility(View.VISIBLE);
			if(text.equals(""))
			{
				isCancelButton = true;
				text = DEF_CONFIRM_TEXT;
			}
			btnConfirm.setText(text);
		}
		return btnConfirm;
	}
	
	public Button setCancel(String text){
		// Clears the pending request from setConfirm(""), so calling this before showAuto decides
		// the cancel button's state.
		isCancelButton = false;
		if(text == null){
			btnCancel.setVisibility(View.GONE);
		}else{
			btnCancel.setVisibility(View.VISIBLE);
			if(text.equals("")) text = DEF_CANCEL_TEXT;
			
			btnCancel.setText(text);
		}
		return btnCancel;
	}
	
	/**
	 * Swaps the standard button row for the alternate row that holds the define buttons;
	 * resetElements swaps back.
	 */
	public void openDefineBtnParent(){
		btnOperateParent.setVisibility(View.GONE);
		btnOperateParent1.setVisibility(View.VISIBLE);
	}
	
	public void resetDefineBtnParent(){
		btnOperateParent.setVisibility(View.VISIBLE);
		btnOperateParent1.setVisibility(View.GONE);
	}
	
	public Button setDefine1(String text){
		// Unlike setDefine3, an empty string hides the button too.
		if(text == null || text.equals("")){
			btnDefine1.setVisibility(View.GONE);
		}else{
			btnDefine1.setVisibility(View.VISIBLE);
			btnDefine1.setText(text);
		}
		return btnDefine1;
	}
	
	public Button setDefine2(String text){
		if(text == null || text.equals("")){
			btnDefine2.setVisibility(View.GONE);
		}else{
			btnDefine2.setVisibility(View.VISIBLE);
			btnDefine2.setText(text);
		}
		return btnDefine2;
	}
	
	/**
	 * An empty string gives the default cancel text here rather than hiding the button.
	 */
	public Button setDefine3(String text){
		if(text == null){
			btnDefine3.setVisibility(View.GONE);
		}else{
			btnDefine3.setVisibility(View.VISIBLE);
			if(text.equals("")) text = DEF_CANCEL_TEXT;
			
			btnDefine3.setText(text);
		}
		return btnDefine3;
	}
	
	public void setLoadXml(int layout){
		// Replaces everything inside the back panel with the inflated layout; resetElements does
		// not put the original children back.
		View view =GameMain.getInstance().getActivity().getLayoutInflater().inflate(layout, null);
		layBack.removeAllViews();
		layBack.addView(view);
	}
	public void setEditType(int type){
		editText.setInputType(type);
	}
	
	public void setEditText(String text){
		setEditText(text, null, 1);
	}
	
	public void setEditText(String text,String hitt){
		setEditText(text, hitt, 1);
	}
	
	public void setEditText(String text,int line){
		setEditText(text, null, line);
	}
	public void setEditText(String text,String hitt,int line){
		
		// null hides the box. Height example: 3 lines with the default heights give 3*25 = 75 px
		// and multi-line input, while 1 or fewer lines give 40 px single-line input.
		if(text == null){
			editText.setVisibility(View.GONE);
		}else{
			editText.setVisibility(View.VISIBLE);
			editText.setText(text);
			editText.setHint(hitt);
			editText.setSingleLine((line <=1) ? true : false);
			
			int height = (line <=1) ? etHeight1 : line*etHeight2;
			
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
			layoutParams.height = height; 
			editText.setLayoutParams(layoutParams);
			// Vertical centring leaves room for the input box; resetGravity restores full
			// centring.
			msgLayout.setGravity(Gravity.CENTER_VERTICAL);
		}
	}
	
	
	public String getEditString(){
		return editText.getText().toString();
	}
	
	public void setCloseIcon(int style){
		// 8 is the value of View.GONE, and hiding the icon also makes showAuto block back-key
		// cancel. Any other value shows the icon.
		if(style == 8){
			isCancelBack = true;
			ivClose.setVisibility(View.GONE);
		}else{
			ivClose.setVisibility(View.VISIBLE);	
		}
	}
	
	public void setCloseAble(boolean flag){
		// Only enables or disables the icon's clicks; its visibility is untouched.
		ivClose.setEnabled(flag);
	}
	
	public void windowHidden(){
		// INVISIBLE keeps the layout's space, unlike GONE.
		windowLayout.setVisibility(View.INVISIBLE);
	}
	public void windowShow(){
		windowLayout.setVisibility(View.VISIBLE);
	}
	public void setCancelAble(boolean flag){
		// Clears the flag set by setCloseIcon(8), so calling this afterwards overrides that call's
		// effect on cancelability.
		isCancelBack = false;
		setCancelable(flag);
	}
	
	
	
	public void setMessage(String msg){
		if(msg == null){
			faceText.setVisibility(View.GONE);
			
		}else{
			faceText.setVisibility(View.VISIBLE);
			// Newlines become <br/> markup before the text reaches FaceText.
			msg = msg.replace("\n", "<br/>");
			faceText.setFaceText(msg);
		}
		
	}
	public void setTouchClose(byte touchClose) {
		TouchClose = touchClose;
	}
	
	public void showAuto() {
		// setCancel("") both shows the default cancel button and clears isCancelButton.
		if(isCancelButton)
			setCancel("");
		if(isCancelBack)
			setCancelable(false);
        show();
	}

	@Override
	public void show(){
		super.show();
	}
	

	private static void closeConditionally() {
		if (_instance.isShowing())
			_instance.close();
	}
	
	public void close(){
		dismiss();
	}
	
	/**
	 * Listeners on the define buttons, the checkbox's checked state and any panel content from
	 * setLoadXml are left as they were.
	 */
	private void resetElements() {
		resetTitleText();
		
		resetEditText();
		
		resetGravity();
		
		resetBtnVisibility();
		
		resetBtnOnClickListener();
		
		resetBtnName();
		
		resetFaceTextSize();

		resetDefineBtnParent();
		
		hideCheckBox();
		
		TouchClose = TOUCH_CLOSE_AUTO;
	}
	
	private void resetFaceTextSize() {
		// Only type 1 resets the size to 14; otherwise the size stays as last set.
		if(Common.getTypes()==1){
			faceText.setTextSize(14);
		}
	}

	private void resetBtnVisibility() {
		btnConfirm.setVisibility(View.VISIBLE);
		btnCancel.setVisibility(View.VISIBLE);
		
		// View.VISIBLE is 0, not 8, so the close icon is shown; setCancelAble(true) then clears
		// isCancelBack and re-enables cancel.
		setCloseIcon(View.VISIBLE);
		setCancelAble(true);
	}

	private void resetTitleText() {
		dialog_title.setText("");
	}
	
	
	private void resetEditText() {
		if (editText.getVisibility() == View.VISIBLE) {
			editText.setVisibility(View.GONE);
		}
	}

	private void resetGravity() {
		msgLayout.setGravity(Gravity.CENTER);
	}
	
	private void resetBtnOnClickListener() {
		// Puts back the dismiss-only listener, dropping any listener set by OpenConfirm or by
		// callers through the returned buttons.
		btnConfirm.setOnClickListener(originalOnClickListener);
		btnCancel.setOnClickListener(originalOnClickListener);
	}
	
	public void resetBtnName() {
		btnConfirm.setText(DEF_CONFIRM_TEXT);
		btnCancel.setText(DEF_CANCEL_TEXT);
	}
	
	/**
	 * Sets the message only and returns the dialog for further setup; nothing is shown.
	 */
	public MsgDialog OpenMessage(Context context, String msg){
		_instance.setMessage(msg);
		return _instance;
	}
	
	public void OpenMessage(String msg){
		// Hiding cancel also clears isCancelButton, so the message shows with only the confirm
		// button and close icon left by the reset.
		_instance.setCancel(null);
		_instance.setMessage(msg);
		_instance.showAuto();
	}
	
	public void setMobileImage(){
		// Shows the image only for that channel; it is hidden again only by the constructor, not
		// by resetElements.
		if(UnionSet.isMMBChannel){
			china_mobile_img.setBackgroundResource(R.drawable.china_mobile_img);
			china_mobile_img.setVisibility(View.VISIBLE);
		}
	}
	
	public void showCheckBox(){
		 // Looked up by id on each call; hideCheckBox runs in every reset, but the checked state
		 // is kept.
		 CheckBox checkBox = (CheckBox)findViewById(R.id.dialog_ck);
		 checkBox.setVisibility(View.VISIBLE);
		 
		 // On the largest screens the checkbox's compound drawables are adjusted through Common.
		 if(ClientConfig.isOver1920X1080()){
			 Common.setCompoundDrawables(checkBox);
		 }
	}
	
	public void hideCheckBox(){
		findViewById(R.id.dialog_ck).setVisibility(View.GONE);
	}
		
	public boolean isCheck(){
		 CheckBox ck = (CheckBox) findViewById(R.id.dialog_ck);
		 return ck.isChecked();
	}
	
	public void setIsSelected(boolean is){
		CheckBox ck = (CheckBox) findViewById(R.id.dialog_ck);
		ck.setChecked(is);
	}
}
