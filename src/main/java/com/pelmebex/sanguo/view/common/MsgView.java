/*
 * The constructor builds a full-screen window on the game's activity, finds every part of
 * R.layout.msgdialog once and ends in reset(), so a new instance starts as an empty form. Each
 * setter takes null to hide its part and a value to show it, so a caller shows only the rows it
 * needs. setConfirm and setCancel return the button, so the caller can bind its own action to it.
 * The close icon and both default buttons share closeListener, which dismisses the dialog. reset()
 * puts the defaults back on a reused instance.
 */
package com.pelmebex.sanguo.view.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BorderText;
import com.pelmebex.sanguo.common.FaceText;

/**
 * A dialog of its own (unlike the shared MsgDialog) on R.layout.msgdialog, for the account forms:
 * a message, up to two edit rows (the second with a label), the user-agreement check row and
 * confirm/cancel buttons. Buttons the caller has not rebound only close it.
 */
public class MsgView extends Dialog {
	/**
	 * Labels used when a button is given "" and after reset().
	 */
	private final String DEF_CONFIRM_TEXT = "确定";
	private final String DEF_CANCEL_TEXT = "取消";

	private final RelativeLayout windowLayout;
	private final BorderText dialog_title;
	private final FaceText faceText;
	private final EditText editText;
	private final View layEdit2;
	private final TextView tvEdit2;
	private final EditText editText2;
	private final View layProtocal;
	private final CheckBox ckProtocal;
	private final Button btnConfirm;
	private final Button btnCancel;
	private final View ivClose;
	/**
	 * Kept apart from the title view so that getTitle returns the string last set.
	 */
	private String title = "";

	private final View.OnClickListener closeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			close();
		}
	};

	public MsgView() {
		super(GameMain.getInstance().getActivity(), R.style.dialog);
		// Must come before setContentView, since a window feature cannot be requested once content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setBackgroundDrawableResource(R.drawable.empty_image);
		setContentView(R.layout.msgdialog);

		windowLayout = (RelativeLayout) findViewById(R.id.dialog_ly_windows);
		dialog_title = (BorderText) findViewById(R.id.dialog_tv_title);
		faceText = (FaceText) findViewById(R.id.dialog_tv_speak);
		editText = (EditText) findViewById(R.id.dialog_et_input);
		layEdit2 = findViewById(R.id.dialog_ly_edit2);
		tvEdit2 = (TextView) findViewById(R.id.dialog_tv_edit2);
		editText2 = (EditText) findViewById(R.id.dialog_et_input2);
		layProtocal = findViewById(R.id.dialog_ll_protocal);
		ckProtocal = (CheckBox) findViewById(R.id.dialog_check);
		btnConfirm = (Button) findViewById(R.id.dialog_btn_confirm);
		btnCancel = (Button) findViewById(R.id.dialog_btn_cancel);
		ivClose = findViewById(R.id.dialog_iv_close);

		// The agreement link opens the agreement text; a tap on it closes it again.
		findViewById(R.id.dialog_tv_protocal).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new agreement dialog on every tap; the listener on its content root dismisses
				// it on a tap anywhere in its content.
				final Dialog protocal = new Dialog(getContext(), R.style.dialog);
				protocal.setContentView(R.layout.account_protocal);
				protocal.findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						protocal.dismiss();
					}
				});
				protocal.show();
			}
		});
		ivClose.setOnClickListener(closeListener);
		reset();
	}

	/** back to an empty form: no title, message or edit rows, default buttons that only close */
	public void reset() {
		setTitle("");
		setMessage(null);
		setEditText(null);
		setEditText2(null, null);
		hideProtocalLayout();
		// This rebinds closeListener, dropping any action a caller bound to these buttons.
		setConfirm(DEF_CONFIRM_TEXT).setOnClickListener(closeListener);
		setCancel(DEF_CANCEL_TEXT).setOnClickListener(closeListener);
		// Re-enables confirm in case a caller disabled it.
		changeBtnConfirmState(true);
		setCloseIcon(View.VISIBLE);
		setCancelable(true);
	}

	/**
	 * An overload of Dialog.setTitle(CharSequence) for String arguments, writing to the layout's
	 * own title view.
	 */
	public void setTitle(String text) {
		title = text;
		dialog_title.setText(text);
	}

	public String getTitle() {
		return title;
	}

	/** null hides the message */
	public void setMessage(String msg) {
		if (msg == null) {
			faceText.setVisibility(View.GONE);
		} else {
			faceText.setVisibility(View.VISIBLE);
			// Newlines become <br/> before FaceText gets the text.
			faceText.setFaceText(msg.replace("\n", "<br/>"));
		}
	}

	public FaceText getFaceText() {
		return faceText;
	}

	/** null hides the first edit row */
	public void setEditText(String text) {
		setEditText(text, null);
	}

	public void setEditText(String text, String hint) {
		// The hint is set only when the row is shown; with null the old text and hint stay in the
		// hidden field.
		if (text == null) {
			editText.setVisibility(View.GONE);
		} else {
			editText.setVisibility(View.VISIBLE);
			editText.setText(text);
			editText.setHint(hint);
		}
	}

	public EditText getEditText() {
		return editText;
	}

	public String getEditString() {
		return editText.getText().toString();
	}

	/** second edit row with its label; a null label hides the row */
	public void setEditText2(String label, String text) {
		if (label == null) {
			layEdit2.setVisibility(View.GONE);
		} else {
			layEdit2.setVisibility(View.VISIBLE);
			tvEdit2.setText(label);
			// This row sets no hint; a null text shows as empty.
			editText2.setText(text);
		}
	}

	public String getEditString2() {
		return editText2.getText().toString();
	}

	/** shows the agreement row with its box checked or not */
	public void showProtocalLayout(boolean checked) {
		layProtocal.setVisibility(View.VISIBLE);
		ckProtocal.setChecked(checked);
	}

	public void hideProtocalLayout() {
		layProtocal.setVisibility(View.GONE);
	}

	public boolean isProtocalChecked() {
		return ckProtocal.isChecked();
	}

	/** null hides the button, "" gives the default text */
	public Button setConfirm(String text) {
		return setButton(btnConfirm, text, DEF_CONFIRM_TEXT);
	}

	public Button setCancel(String text) {
		return setButton(btnCancel, text, DEF_CANCEL_TEXT);
	}

	private static Button setButton(Button btn, String text, String defText) {
		// Only the text and visibility change here and the listener stays as it was, so
		// setConfirm("") shows 确定 with whatever action was last bound.
		if (text == null) {
			btn.setVisibility(View.GONE);
		} else {
			btn.setVisibility(View.VISIBLE);
			btn.setText(text.equals("") ? defText : text);
		}
		return btn;
	}

	public void changeBtnConfirmState(boolean enabled) {
		btnConfirm.setEnabled(enabled);
	}

	/** adds a view (a link beside the edit row) to the dialog window at params */
	public void setRightClick1(View view, RelativeLayout.LayoutParams params) {
		// Each call adds one more view, and reset() does not remove it.
		windowLayout.addView(view, params);
	}

	/** what the close icon does instead of only closing */
	public void setCloseListener(View.OnClickListener l) {
		// reset() does not rebind the close icon, so this listener stays on a reused instance.
		ivClose.setOnClickListener(l);
	}

	/** View.GONE hides the close icon, any other value shows it */
	public void setCloseIcon(int visibility) {
		// INVISIBLE therefore shows the icon too.
		ivClose.setVisibility(visibility == View.GONE ? View.GONE : View.VISIBLE);
	}

	public void setCancelAble(boolean flag) {
		setCancelable(flag);
	}

	public void close() {
		dismiss();
	}
}
