/*
 * Draws the market tab from a BusinessModelData: ticket and CD at the top, then a list whose rows
 * mix fixed per-index data with live Goods values. The picked row is tracked only by its list
 * position. The controller reads that position to build its buy and sell requests. onFinishInflate
 * wires the views, draws the model's current data at once, and only then attaches
 * BusinessViewController, which refreshes the tab through showBusiness.
 */
package com.pelmebex.sanguo.view.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.business.BusinessModelData;
import com.pelmebex.sanguo.model.business.Goods;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;

/**
 * Business tab (商业): ticket, trade CD and one row per goods of the market (name, icon, CD and
 * volume from BusinessConstant by its index; price, trend, cost and stock from its Goods); a row
 * click picks the goods.
 */
public class BusinessView extends GeneralTabViewBase<IBusinessView> implements IBusinessView {
	private TextView ticketTV;
	private TextView cdTV;
	private ListView goodsLV;
	private Button buyBT;
	private Button sellBT;
	/**
	 * Starts empty rather than null so the adapter can count rows before the first showBusiness.
	 */
	private Goods[] goods = new Goods[0];
	/**
	 * showBusiness does not reset this, so the same position stays picked across refreshes.
	 */
	private int selected = -1;
	private final GoodsAdapter adapter = new GoodsAdapter();

	public BusinessView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		ticketTV = (TextView) findViewById(R.id.business_tvTicketValue);
		cdTV = (TextView) findViewById(R.id.business_tvBusinessCD);
		goodsLV = (ListView) findViewById(R.id.business_lvGoods);
		buyBT = (Button) findViewById(R.id.business_btnBuy);
		sellBT = (Button) findViewById(R.id.business_btnSell);
		goodsLV.setAdapter(adapter);
		goodsLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stores the position and redraws every row, so the old highlight goes and the new
				// one shows.
				selected = position;
				adapter.notifyDataSetChanged();
			}
		});
		// The views must be found before this call because showBusiness writes to them. Drawing
		// the cached model first fills the tab before any server reply.
		showBusiness(GameModel.getInstance().getModelDataRoot().getBusinessModelData());
		setController(new BusinessViewController(this));
	}

	@Override
	public void showBusiness(BusinessModelData data) {
		ticketTV.setText(String.valueOf(data.getBusinessTicket()));
		cdTV.setText(Common.ReciprocalTime(data.getBusinessCD()));
		// A null goods array becomes an empty one, which gives zero rows instead of a failure in
		// getCount.
		goods = data.getGoods() == null ? new Goods[0] : data.getGoods();
		adapter.notifyDataSetChanged();
	}

	@Override
	public int getSelectedGoods() {
		return selected;
	}

	@Override
	public void setBuyOnClickListener(View.OnClickListener l) {
		buyBT.setOnClickListener(l);
	}

	@Override
	public void setSellOnClickListener(View.OnClickListener l) {
		sellBT.setOnClickListener(l);
	}

	private class GoodsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return goods.length;
		}

		@Override
		public Object getItem(int position) {
			return goods[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused when the list passes back convertView, and every field below is
			// rewritten, so a reused row keeps nothing from its last goods. With a CD of 30 and a
			// volume of 100, the third line reads 30分钟 / 100.
			View v = convertView != null ? convertView
					: View.inflate(getContext(), R.layout.business_goods, null);
			((ImageView) v.findViewById(R.id.businessGoods_ivIcon)).setImageResource(BusinessConstant.getGoodsIcon(position));
			((TextView) v.findViewById(R.id.businessGoods_tvName)).setText(BusinessConstant.getGoodsName(position));
			((TextView) v.findViewById(R.id.businessGoods_tvVolumeAndCD)).setText(String.format("%1$s分钟 / %2$s",
					BusinessConstant.getGoodsCD(position), BusinessConstant.getGoodsVolume(position)));
			// Price, trend, cost and stock come from the live Goods at the same position; a true
			// trend shows the rising arrow.
			Goods g = goods[position];
			((TextView) v.findViewById(R.id.businessGoods_tvPrice)).setText(String.valueOf(g.getPrice()));
			((ImageView) v.findViewById(R.id.businessGoods_ivTrend)).setImageResource(g.isPriceTrend() ? R.drawable.business_arrow_asc : R.drawable.business_arrow_des);
			((TextView) v.findViewById(R.id.businessGoods_tvCost)).setText(String.valueOf(g.getCost()));
			((TextView) v.findViewById(R.id.businessGoods_tvRepertoryNum)).setText(String.valueOf(g.getRepertoryNum()));
			// Resource 0 clears the background; this is needed because a reused row may still
			// carry the highlight of the previously picked position.
			v.setBackgroundResource(position == selected ? R.drawable.business_lvselected : 0);
			return v;
		}
	}
}
