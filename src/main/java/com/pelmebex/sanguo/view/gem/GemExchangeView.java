/*
 * Renders the exchange card from the model: a soul stone count from gmd.gl index 0 and one
 * generated row per gemd.el offer. Rows are rebuilt from scratch on every update. Each row's
 * button carries its int[] row as tag and gets whatever listener was stored beforehand. The
 * controller therefore has to install the listener before the first list build, and it does so
 * from its constructor during onFinishInflate.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Exchange card: the soul stones held, then one line per offer of gemd.el: the equipment, its
 * price, bought/limit and the 兑换 button.
 */
public class GemExchangeView extends GameViewBase<IGemExchangeView> implements IGemExchangeView {
	private TextView _tvGemNum = null;
	private LinearLayout _layList = null;
	private OnClickListener _exchangeListener = null;

	public GemExchangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvGemNum = (TextView) findViewById(R.id.gemExchange_tvGemNum);
		_layList = (LinearLayout) findViewById(R.id.gemExchange_layList);
		setController(new GemExchangeViewController(this));
	}

	@Override
	public void updateGemNum() {
		int[] gl = GameModel.getInstance().getModelDataRoot().getGemModelData().getGemList();
		// A null gem list shows 0 instead of failing.
		_tvGemNum.setText(String.format("当前魂石：%1$s", gl == null ? 0 : gl[0]));
	}

	@Override
	public void updateExchangeList() {
		int[][] el = GameModel.getInstance().getModelDataRoot().getGemExchangeModelData().getExchangeList();
		_layList.removeAllViews();
		// Row layout as read here: [1] raw equipment id, [2] soul level or 0 for soul stones, [3]
		// price, [4] limit, [5] bought; [0] is read by the controller.
		for (int i = 0; el != null && i < el.length; i++) {
			int[] row = el[i];
			LinearLayout line = new LinearLayout(getContext());
			addText(line, EquipmentRawDataMgr.getInstance().getData(row[1]).getName());
			addText(line, row[2] == 0 ? String.format("%1$s魂石", row[3]) : String.format("%1$s个%2$s级战魂", row[3], row[2]));
			addText(line, String.format("限购数量：%1$s/%2$s", row[5], row[4]));
			Button btn = new Button(getContext());
			btn.setText("兑换");
			btn.setTag(row);
			// A count bought below the limit enables the button: 2/3 is enabled, 3/3 disabled.
			btn.setEnabled(row[5] < row[4]);
			btn.setOnClickListener(_exchangeListener);
			line.addView(btn);
			_layList.addView(line);
		}
	}

	private void addText(LinearLayout line, String text) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		// Zero width with weight 1 splits the row evenly among the three texts, whatever their
		// length.
		line.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	@Override
	public void setExchangeButtonOnClickListener(OnClickListener l) {
		_exchangeListener = l;
	}
}
