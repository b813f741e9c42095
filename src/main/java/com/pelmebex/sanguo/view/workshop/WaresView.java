/*
 * Fills one goods row from a Wares entry and the workshop model. The unit price comes from
 * WorkshopConstant, given the goods' grade, the account grade level, the current price level and
 * whether the goods are the hot item. The stock times that price, truncated, becomes the row's
 * sale value, which is kept so the workshop tab can read it back through getSell.
 */
package com.pelmebex.sanguo.view.workshop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.workshop.Wares;
import com.pelmebex.sanguo.model.workshop.WorkshopModelData;

/**
 * One kind of goods in the workshop (layout workshop_wares): icon, name, grade, stock and what the
 * stock sells for at the current price level (hot goods get the hot price).
 */
public class WaresView extends RelativeLayout {
	private ImageView _ivIcon;
	private TextView _tvName;
	private TextView _tvLevel;
	private TextView _tvRepertory;
	private TextView _tvSell;
	private WorkshopView _workshopView;
	/**
	 * Holds the result of the last setDetail, and is 0 before the first call.
	 */
	private int _sell;

	public WaresView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_ivIcon = (ImageView) findViewById(R.id.wares_ivIcon);
		_tvName = (TextView) findViewById(R.id.wares_tvName);
		_tvLevel = (TextView) findViewById(R.id.wares_tvLevel);
		_tvRepertory = (TextView) findViewById(R.id.wares_tvRepertory);
		_tvSell = (TextView) findViewById(R.id.wares_tvSell);
	}

	/** The workshop tab this goods row belongs to. */
	public void setWorkshopView(WorkshopView workshopView) {
		_workshopView = workshopView;
	}

	public void setDetail(Wares wares) {
		WorkshopModelData data = GameModel.getInstance().getModelDataRoot().getWorkshopModelData();
		// The goods get the hot price only when the model's hot id equals their id.
		double unitPrice = WorkshopConstant.getWaresUnitPrice(wares.getWaresLevel(), data.getAccountGradeLevel(),
				data.getPriceLevel(), data.getHotId() == wares.getId());
		// The cast truncates toward zero, e.g. 7 in stock at 12.5 each gives 87.
		_sell = (int) (wares.getRepertoryNum() * unitPrice);
		_ivIcon.setImageResource(WorkshopConstant.getResourceIdByWaresId(wares.getId()));
		_tvName.setText(WorkshopConstant.getWaresNameByWaresId(wares.getId()));
		_tvLevel.setText(String.valueOf(wares.getWaresLevel()));
		_tvRepertory.setText(String.valueOf(wares.getRepertoryNum()));
		_tvSell.setText(String.valueOf(_sell));
	}

	/** Silver the stock of these goods brings at the normal sale. */
	public int getSell() {
		return _sell;
	}
}
