/*
 * Builds one radio button per gmd.gl entry and uses the entry index as the button id, so the
 * checked id is directly the level the controller sends. The check listener relabels the count
 * prompt and the action button for soul stones versus souls. Every update rebuilds all buttons and
 * restores the previous check when its index still exists.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Merge card: one row per entry of gmd.gl (index 0 the soul stones, then the souls by level);
 * checking the stones turns the action into 转化.
 */
public class GemMergeView extends GameViewBase<IGemMergeView> implements IGemMergeView {
	private RadioGroup _rgGems = null;
	private TextView _tvNumLabel = null;
	private EditText _etNum = null;
	private Button _btnMerge = null;

	public GemMergeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_rgGems = (RadioGroup) findViewById(R.id.gemMerge_rgGems);
		_tvNumLabel = (TextView) findViewById(R.id.gemMerge_tvNumLabel);
		_etNum = (EditText) findViewById(R.id.gemMerge_etNum);
		_btnMerge = (Button) findViewById(R.id.gemMerge_btnMerge);
		_rgGems.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Id 0 is the soul stone row; -1 (no check) also falls to the 合成 labels.
				boolean stones = checkedId == 0;
				_tvNumLabel.setText(stones ? "输入转化数量：" : "输入合成数量：");
				_btnMerge.setText(stones ? "转化" : "合成");
			}
		});
		setController(new GemMergeViewController(this));
	}

	@Override
	public void updateGemList() {
		int[] gl = GameModel.getInstance().getModelDataRoot().getGemModelData().getGemList();
		int checked = _rgGems.getCheckedRadioButtonId();
		// When a row was checked, clearing fires the listener with -1, so the labels reset before
		// the rows are rebuilt.
		_rgGems.clearCheck();
		_rgGems.removeAllViews();
		for (int i = 0; gl != null && i < gl.length; i++) {
			RadioButton rb = new RadioButton(getContext());
			rb.setId(i);
			rb.setText(i == 0 ? String.format("魂石    %1$s个", gl[0]) : String.format("%1$s级战魂    %2$s个", i, gl[i]));
			_rgGems.addView(rb);
		}
		// Example: level 3 is checked and gl shrinks to length 3, so no row is checked again and
		// the selection is lost.
		if (checked >= 0 && gl != null && checked < gl.length)
			_rgGems.check(checked);
	}

	@Override
	public void setMergeButtonOnClickListener(OnClickListener l) {
		_btnMerge.setOnClickListener(l);
	}

	@Override
	public int getSelectedLevel() {
		return _rgGems.getCheckedRadioButtonId();
	}

	@Override
	public int getMergeNum() {
		try {
			// Blank or non-numeric text gives -1; 0 and negative numbers pass through and the
			// controller rejects them.
			return Integer.parseInt(_etNum.getText().toString().trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
