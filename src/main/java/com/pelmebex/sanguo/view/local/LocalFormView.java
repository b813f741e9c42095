/*
 * One layout serves two text edits; the type read from the bundle picks the title, the empty-text
 * message and the request. setDetail must run after inflation, because it writes to the widgets
 * that onFinishInflate looks up. Each call installs a new submit listener in place of the earlier
 * one.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IGameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * Edit form of the local dialog (layout local_form): type 0 changes the player's flag name
 * (local_change_flag_req 1101), type 1 his leave word (local_change_leave_words_req 1102). The
 * dialog's controller handles the replies 11101 / 11102.
 */
public class LocalFormView extends GameViewBase<IGameViewBase> {
	private TextView _tvTitle;
	private EditText _etInput;
	private Button _btnSubmit;

	public LocalFormView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvTitle = (TextView) findViewById(R.id.localForm_tvTitle);
		_etInput = (EditText) findViewById(R.id.localForm_etInput);
		_btnSubmit = (Button) findViewById(R.id.localForm_btnSubmit);
	}

	public void setDetail(Bundle bundle) {
		// Any type other than 0 is treated as a leave-word edit. A bundle without the key yields
		// 0, which is the flag edit.
		final int type = bundle.getInt("type");
		_tvTitle.setText(type == 0 ? "修改旗号" : "修改留言");
		_btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is trimmed first, so input of only spaces counts as empty and is never
				// sent, and the server gets the trimmed text.
				String text = _etInput.getText().toString().trim();
				if (text.length() == 0) {
					ToastMgr.getInstance().showToast(type == 0 ? "旗号不能为空" : "留言不能为空");
					return;
				}
				if (type == 0) {
					// Each request is sent with the reply code it waits for, so 1101 pairs with
					// 11101 and 1102 with 11102.
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1101, text), 11101);
				} else {
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1102, text), 11102);
				}
			}
		});
	}
}
