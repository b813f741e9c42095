/*
 * Message-entry view: after inflation it looks up the text field and the OK and cancel buttons,
 * then installs a SetMsgViewController. That controller wires the buttons through the ISetMsgView
 * setters and reads the typed text through getMsg.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

public class SetMsgView extends GameViewBase<ISetMsgView> implements ISetMsgView {
EditText _etMsg = null;
Button _btnOk = null;
Button _btnCancel = null;

public SetMsgView(Context context) {
	super(context);
}

public SetMsgView(Context context, AttributeSet attrs) {
	super(context, attrs);
}

public SetMsgView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
}

@Override
public void onAttachedToWindow() {
	super.onAttachedToWindow();
}

@Override
public void onDetachedFromWindow() {
	super.onDetachedFromWindow();
}

/**
 * The child lookups must come before setController, because the controller's listener setters use
 * _btnOk and _btnCancel.
 */
@Override
protected void onFinishInflate() {
	super.onFinishInflate();
	//get childrens
	_etMsg =(EditText) findViewById(R.id.castleMsg_etMsg);
	_btnOk = (Button) findViewById(R.id.castleMsg_btnOk);
	_btnCancel = (Button) findViewById(R.id.castleMsg_btnCancel);
	//set controller
	setController(new SetMsgViewController(this));
	
}

@Override
public void setOkButtonOnClickListener(
		View.OnClickListener listener) {
	_btnOk.setOnClickListener(listener);
}

@Override
public void setCancelButtonOnClickListener(
		View.OnClickListener listener) {
	_btnCancel.setOnClickListener(listener);
}

@Override
public String getMsg() {
	// Returns the raw text with spaces included; trimming, stripping and filtering are left to the
	// controller.
	return _etMsg.getText().toString();
}

}
