/*
 * A plain RelativeLayout with no controller or bindings: the code that shows it supplies the
 * question text and both click handlers.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;

/**
 * Confirmation of a cheer for a kingdom: its question and the confirm and cancel buttons.
 */
public class KindomFightCheerConfirmView extends RelativeLayout {
	/**
	 * The three fields stay null until onFinishInflate runs, so the setters below fail if called
	 * before inflation finishes.
	 */
	private TextView _tvContent = null;
	private Button _btnConfirm = null;
	private Button _btnCancel = null;

	public KindomFightCheerConfirmView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvContent = (TextView) findViewById(R.id.kindomFightCheerConfirm_tvContent);
		_btnConfirm = (Button) findViewById(R.id.kindomFightCheerConfirm_btnConfirm);
		_btnCancel = (Button) findViewById(R.id.kindomFightCheerConfirm_btnCancel);
	}

	public void setContent(String content) {
		_tvContent.setText(content);
	}

	/**
	 * The view never hides itself; any dismissing or cheering is left to the listeners passed in.
	 */
	public void setConfirmButtonOnClickListener(View.OnClickListener l) {
		_btnConfirm.setOnClickListener(l);
	}

	public void setCancelButtonOnClickListener(View.OnClickListener l) {
		_btnCancel.setOnClickListener(l);
	}
}
