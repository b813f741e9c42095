/*
 * Shows three kingdom buff options as radio buttons, with OK and Cancel buttons that
 * BuyKindomBuffViewController wires up. A shared click listener leaves only the clicked option
 * checked. getType turns the checked button into its index 0, 1 or 2, or -1 when none is checked.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.GameViewBase;

public class BuyKindomBuffView extends GameViewBase<IBuyKindomBuffView> implements IBuyKindomBuffView{

	RadioButton _rbtn1 = null;
	RadioButton _rbtn2 = null;
	RadioButton _rbtn3 = null;
	Button _btnOk = null;
	Button _btnCancel = null;
	
	public BuyKindomBuffView(Context context) {
		super(context);
	}
	
	public BuyKindomBuffView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public BuyKindomBuffView(Context context, AttributeSet attrs, int defStyle) {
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
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		_rbtn1 = (RadioButton)findViewById(R.id.castleBuyKindomBuff_rbtn1);
		_rbtn2 = (RadioButton)findViewById(R.id.castleBuyKindomBuff_rbtn2);
		_rbtn3 = (RadioButton)findViewById(R.id.castleBuyKindomBuff_rbtn3);
		_btnOk = (Button)findViewById(R.id.castleBuyKindomBuff_btnOk);
		_btnCancel = (Button)findViewById(R.id.castleBuyKindomBuff_btnCancel);
		
		_rbtn1.setOnClickListener(buffOptionClickListener);
		_rbtn2.setOnClickListener(buffOptionClickListener);
		_rbtn3.setOnClickListener(buffOptionClickListener);
		
		setController(new BuyKindomBuffViewController(this));
		// Common.setCompoundDrawables is applied to each option only on screens above 1920x1080;
		// smaller screens keep the drawables from the layout.
		if(ClientConfig.isOver1920X1080()){
			Common.setCompoundDrawables(_rbtn1);
			Common.setCompoundDrawables(_rbtn2);
			Common.setCompoundDrawables(_rbtn3);
		}
	}
	
	public int getType() {
		// The array order defines the index: _rbtn1 is 0, and the controller adds 1, so the first
		// option is sent as 1.
		RadioButton[] btns = {_rbtn1, _rbtn2, _rbtn3};
		for(int i=0; i<btns.length; i++){
			if(btns[i].isChecked())
				return i;
		}
		return -1;
	}

	/**
	 * Unchecks every option, then rechecks the one whose id matches the clicked view, so clicking
	 * any option makes it the only checked one.
	 */
	OnClickListener buffOptionClickListener = new OnClickListener(){
		public void onClick(View v) {
			RadioButton[] btns = {_rbtn1, _rbtn2, _rbtn3};
			for(int i=0; i<btns.length; i++){
				btns[i].setChecked(false);
				if(v.getId() == btns[i].getId())
					btns[i].setChecked(true);
			}
		}
	};

	public void setOkButtonOnClickListener(OnClickListener l) {
		_btnOk.setOnClickListener(l);
	}

	public void setCancelButtonOnClickListener(OnClickListener l) {
		_btnCancel.setOnClickListener(l);
	}
	
}
