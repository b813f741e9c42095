/*
 * Role creation window that fills the IEnterRoleNameView contract with three views from its
 * layout, so the name-entry controller logic can drive it. The views are looked up in
 * onFinishInflate, so neither the setters nor getRoleName may be called before inflation ends.
 */
package com.pelmebex.sanguo.view.createrole;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.createrole.createrolename.IEnterRoleNameView;

/**
 * Role creation window (layout creat_role): the role name field, a tip line and the confirm
 * button. It asks the same of its controller as the name entry screen.
 */
public class CreatRoleView extends GameViewBase<IEnterRoleNameView> implements IEnterRoleNameView {
	private EditText _etName = null;
	private TextView _tvTip = null;
	private View _btnConfirm = null;

	public CreatRoleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_etName = (EditText) findViewById(R.id.creatrole_et_name);
		_tvTip = (TextView) findViewById(R.id.creatrole_tv_tip);
		_btnConfirm = findViewById(R.id.creatrole_btn_confirm);
	}

	public void setRoleName(String name) {
		// Used by CreatRoleViewController.inti to prefill the field with the account.
		_etName.setText(name);
	}

	@Override
	public void setroleComfirmButtonListener(View.OnClickListener l) {
		_btnConfirm.setOnClickListener(l);
	}

	@Override
	public String getRoleName() {
		return _etName.getText().toString();
	}

	@Override
	public void setRoleRequestTextView(int Rid) {
		// Rid is a string resource id, so the tip text is resolved from resources.
		_tvTip.setText(Rid);
	}
}
