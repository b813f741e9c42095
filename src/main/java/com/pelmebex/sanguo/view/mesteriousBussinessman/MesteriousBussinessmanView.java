/*
 * Renders the rush-buy list of a hungry-shop activity. init stores the activity config, resets the
 * per-package disable flags and writes the activity dates and daily time range. The controller
 * then pushes stock, purchase counts and last-buy times through the update methods; each one
 * stores its array and asks the adapter to redraw. GoodsAdapter builds each row from whichever
 * arrays have arrived, treating a missing one as unknown rather than zero. buyingIndex ties a buy
 * click to the later success toast and disableRobbuyBtn, and configChanged freezes every buy
 * button until init runs again.
 */
package com.pelmebex.sanguo.view.mesteriousBussinessman;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.hungryShopActivity.HungryShopActivityModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 神秘商人·全服抢购: lists the gift packages of the activity config with price, stock left and the
 * player's purchases; the buy button confirms and sends the buy request (5403) for that package.
 */
public class MesteriousBussinessmanView extends GameViewBase<IMesteriousBussinessmanView>
		implements IMesteriousBussinessmanView {

	private TextView timeTV = null; // 活动时间
	private ListView goodsLV = null; // 礼品包列表
	private final GoodsAdapter adapter = new GoodsAdapter();

	private HungryShopActivityModelData modelData = null;
	private int[] goodsNumber = null; // 全服剩余数量
	private int[] buyNumberList = null; // 玩家已购买数量
	private long[] lastBuyTimes = null; // 玩家上次购买时间(秒)
	private int buyingIndex = -1; // 最近一次购买的礼品包
	/**
	 * One flag per package, sized in init from the gift names and set by disableRobbuyBtn for the
	 * most recently clicked package.
	 */
	private boolean[] robbuyDisabled = null;
	private boolean configChanged = false;

	public MesteriousBussinessmanView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		timeTV = (TextView) findViewById(R.id.mesterious_bussinessman_tvtime);
		goodsLV = (ListView) findViewById(R.id.mesterious_bussinessman_lvgoods);
		goodsLV.setAdapter(adapter);
		setController(new MesteriousBussinessmanViewController(this));
	}

	@Override
	public void init(HungryShopActivityModelData modelData) {
		this.modelData = modelData;
		// A new config lifts the freeze set by setConfigChanged, and every package's disable flag
		// is reset by allocating a fresh array.
		configChanged = false;
		robbuyDisabled = new boolean[modelData.getGiftNames().length];
		SimpleDateFormat sdf = new SimpleDateFormat(Strings.MesteriousBussinessman.$M月d日$);
		// The activity open and close times are in seconds, hence the multiplication by 1000 for
		// Date. The daily times go through dayTime instead.
		timeTV.setText(String.format(Strings.MesteriousBussinessman.$活动时间$,
				sdf.format(new Date(modelData.getActivityOpenTime() * 1000)),
				sdf.format(new Date(modelData.getActivityCloseTime() * 1000)),
				dayTime(modelData.getActivityDayOpenTime()),
				dayTime(modelData.getActivityDayCloseTime())));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void updateGoodsNumber(int[] goodsNumber) {
		this.goodsNumber = goodsNumber;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void updateLastBuyTime(long[] lastBuyTimes) {
		this.lastBuyTimes = lastBuyTimes;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void updateBuyNumberList(int[] buyNumberList) {
		this.buyNumberList = buyNumberList;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showSuccessTips() {
		// The gift named here is the one at buyingIndex, the package of the most recent buy click.
		ToastMgr.getInstance().showToast(Strings.MesteriousBussinessman.$购买成功获得了$
				+ modelData.getGiftNames()[buyingIndex]);
	}

	@Override
	public void disableRobbuyBtn() {
		// Disables the package of the most recent buy click, as recorded in buyingIndex.
		robbuyDisabled[buyingIndex] = true;
		adapter.notifyDataSetChanged();
	}

	/** The config reply that follows re-initialises the list; until then nothing can be bought. */
	@Override
	public void setConfigChanged() {
		configChanged = true;
		adapter.notifyDataSetChanged();
	}

	/** Daily times are seconds from midnight. */
	private static String dayTime(int seconds) {
		// For example, 34200 seconds gives 34200 / 3600 = 9 hours and 34200 % 3600 / 60 = 30
		// minutes, so 09:30.
		return String.format("%02d:%02d", seconds / 3600, seconds % 3600 / 60);
	}

	private static String priceName(int priceType) {
		// Maps a price type to the currency word appended to the price. An unknown type gives an
		// empty string, so the price shows as a bare number.
		switch (priceType) {
		case PriceType.GOLD: return Strings.MesteriousBussinessman.$金$;
		case PriceType.SILVER: return Strings.MesteriousBussinessman.$银$;
		case PriceType.POWER: return Strings.MesteriousBussinessman.$军功$;
		case PriceType.PRESTIGE: return Strings.MesteriousBussinessman.$威望$;
		case PriceType.SOULSTONE: return Strings.MesteriousBussinessman.$魂石$;
		case PriceType.WARPATHSOUL: return Strings.MesteriousBussinessman.$战魂$;
		case PriceType.HONOUR: return Strings.MesteriousBussinessman.$荣誉$;
		case PriceType.RECORD: return Strings.MesteriousBussinessman.$战绩$;
		case PriceType.ORDER: return Strings.MesteriousBussinessman.$军令$;
		case PriceType.FARM_FOOD_TYPE: return Strings.MesteriousBussinessman.$粮食$;
		case PriceType.FRAGMENT: return Strings.MesteriousBussinessman.$仕女图$;
		case PriceType.HUIZHANG_CHIP: return Strings.MesteriousBussinessman.$徽章碎片$;
		case PriceType.HIGH_LEV_FRAGMENT: return Strings.MesteriousBussinessman.$高级图$;
		case PriceType.BLUELIFESOUL: return Strings.MesteriousBussinessman.$蓝命魂$;
		case PriceType.PURPLELIFESOUL: return Strings.MesteriousBussinessman.$紫命魂$;
		case PriceType.FEATHER: return Strings.MesteriousBussinessman.$兽羽$;
		case PriceType.SHELL: return Strings.MesteriousBussinessman.$珠贝$;
		case PriceType.WOOD: return Strings.MesteriousBussinessman.$森木$;
		case PriceType.JEWEL: return Strings.MesteriousBussinessman.$美玉$;
		case PriceType.COPPER: return Strings.MesteriousBussinessman.$赤铜$;
		case PriceType.SHENWU: return Strings.MesteriousBussinessman.$神武点$;
		case PriceType.JUN_TUN_GONG_XUN: return Strings.MesteriousBussinessman.$军团功勋$;
		default: return "";
		}
	}

	private class GoodsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// There are no rows until init has supplied the config, so the other methods only run
			// with modelData set.
			return modelData == null ? 0 : modelData.getGiftNames().length;
		}

		@Override
		public Object getItem(int position) {
			return modelData.getGiftNames()[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so every field below is set on each call, including the button's
			// enabled state and its listener.
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.mesterious_bussinessman_robbuy_item, parent, false);
			final String name = modelData.getGiftNames()[position];
			final String price = modelData.getActivityPriceList()[position]
					+ priceName(modelData.getActivityPriceTypeList()[position]);
			((TextView) convertView.findViewById(R.id.mesterious_bussinessman_item_tvname)).setText(name);
			((TextView) convertView.findViewById(R.id.mesterious_bussinessman_item_tvprice)).setText(price);

			TextView leftTV = (TextView) convertView.findViewById(R.id.mesterious_bussinessman_item_tvleft);
			// Sold-out status needs the stock array; until that array arrives, the left text is
			// blank and stock does not disable the button. For example, stock 3 of 50 allowed
			// shows 3/50, and stock 0 shows the sold-out text.
			boolean soldOut = goodsNumber != null && goodsNumber[position] <= 0;
			leftTV.setText(goodsNumber == null ? "" : soldOut ? Strings.MesteriousBussinessman.$商品已售罄$
					: goodsNumber[position] + "/" + modelData.getAllowNumber()[position]);

			TextView limitTV = (TextView) convertView.findViewById(R.id.mesterious_bussinessman_item_tvlimit);
			int[] allow = modelData.getPlayerAllowBuyNumber();
			String limit = "";
			// The personal limit is shown only when the config has one. The remaining count is the
			// limit minus the number bought; a limit of 5 with 2 bought formats 3 into the
			// remaining-count text.
			if (allow != null) {
				limit = String.format(Strings.MesteriousBussinessman.$个人限购XX次$, allow[position]);
				if (buyNumberList != null)
					limit += String.format(Strings.MesteriousBussinessman.$剩XX次$,
							allow[position] - buyNumberList[position]);
			}
			// A last-buy time of 0 means no purchase yet and adds nothing. Otherwise the seconds
			// are shown as a time of day.
			if (lastBuyTimes != null && lastBuyTimes[position] > 0)
				limit += " " + new SimpleDateFormat("HH:mm:ss").format(new Date(lastBuyTimes[position] * 1000));
			limitTV.setText(limit);

			Button buyBT = (Button) convertView.findViewById(R.id.mesterious_bussinessman_item_btbuy);
			buyBT.setText(Strings.MesteriousBussinessman.$购买$);
			// The button is disabled while a config change is pending, when the package is sold
			// out, or after disableRobbuyBtn has hit this package.
			buyBT.setEnabled(!configChanged && !soldOut && !robbuyDisabled[position]);
			buyBT.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The index is recorded before the dialog opens, so the later reply handlers
					// act on this package. The dialog is given the 5403 request carrying the row
					// position and the reply number 15403.
					buyingIndex = position;
					MsgDialog.getInstance().OpenConfirm(
							String.format(Strings.MesteriousBussinessman.$主公您确定花费aaaAA购买BBB吗$, price, name),
							ProtocolDefine.makeProtocolMsg(5403, position), 15403);
				}
			});
			return convertView;
		}
	}
}
