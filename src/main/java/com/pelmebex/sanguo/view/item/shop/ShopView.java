/*
 * Builds the shop list from the shop model's byte counts and the goods table, keeps track of the
 * selected row, and turns the buy buttons into server requests (505 for space, 510 for a good, 604
 * for the package). names and the adapter are filled together, so a row has the same index in
 * both; when the package row is present it sits at 0 and pushes every good down by one.
 * onFinishInflate attaches the controller, then fills space, gold and the list straight from the
 * model.
 */
package com.pelmebex.sanguo.view.item.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.ModelDataRoot;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.equipment.EquipmentModelData;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.common.ShopItemRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Item shop card: one row per good of the shop's table (PathDefine.SHOP_ITEM_LIST_FILE: its name and
 * price), with how many of it can still be bought (the shop model's sh.nl), preceded by the daily
 * limited resource package from level 20.
 */
public class ShopView extends GameViewBase<IShopView> implements IShopView {
	private static final String PACKAGE_NAME = "限量资源包";
	private TextView tvSpace;
	private TextView tvGold;
	private TextView tvCd;
	private TextView tvRefresh;
	private ListView lvShop;
	private Button btnSpaceBuy;
	private Button btnBuy;
	/**
	 * Runs parallel to the adapter's rows: it holds bare names while the adapter holds the
	 * formatted row text.
	 */
	private final List<String> names = new ArrayList<String>();
	/**
	 * Loaded from the assets table on the first list refresh that has counts, then reused.
	 */
	private ShopItemRaw[] goods = null;
	private ArrayAdapter<String> adapter;
	/**
	 * Row index in names and the adapter; it is reset to 0 when a refresh leaves fewer rows.
	 */
	private int selected = 0;
	private long nextRefreshTime = 0;   // seconds of server time when the package can be bought again

	public ShopView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		tvSpace = (TextView) findViewById(R.id.shop_tv_space);
		tvGold = (TextView) findViewById(R.id.shop_tv_gold);
		tvCd = (TextView) findViewById(R.id.shop_tv_cd);
		tvRefresh = (TextView) findViewById(R.id.shop_tv_refresh);
		lvShop = (ListView) findViewById(R.id.shop_list);
		btnSpaceBuy = (Button) findViewById(R.id.shop_btn_spacebuy);
		btnBuy = (Button) findViewById(R.id.shop_btn_buy);
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice);
		lvShop.setAdapter(adapter);
		lvShop.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lvShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selected = position;
			}
		});
		this.setController(new ShopViewController(this));
		RefreshSpace();
		RefreshGold(root().getPlayerInfoData().getGold());
		RefreshShopList();
	}

	private static ModelDataRoot root() {
		return GameModel.getInstance().getModelDataRoot();
	}

	/**
	 * Level 20 or more puts the package row at the top of the list.
	 */
	private boolean hasPackage() {
		return root().getPlayerInfoData().getLevel() >= 20;
	}

	@Override
	public void setShopViewOnclickListener(View.OnClickListener l) {
		btnSpaceBuy.setOnClickListener(l);
		btnBuy.setOnClickListener(l);
	}

	@Override
	public void buyWareHouseSpace() {
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(505), 10505);
	}

	@Override
	public void buyEquipmentRaw() {
		if (names.isEmpty()) {
			return;
		}
		// The package request goes through sendMsgToServer, not the waiting variant used for the
		// other purchases.
		if (getEquipmentName().equals(PACKAGE_NAME)) {
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(604), 10608);
		} else {
			// the entry's index in the shop list (sh.nl)
			int index = hasPackage() ? selected - 1 : selected;
			// With the package row present, row 3 is good 2 of sh.nl; without it, row 3 is good 3.
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(510, index), 10512);
		}
	}

	@Override
	public String getEquipmentName() {
		// An out-of-range selection, as on an empty list, yields an empty name, which never equals
		// the package name.
		if (selected < 0 || selected >= names.size()) {
			return "";
		}
		return names.get(selected);
	}

	@Override
	public boolean isPurchaseLimiteResoucePackage() {
		return root().getGameInfoModelData().getCurrentServerTime() >= nextRefreshTime;
	}

	@Override
	public String getSelectedResource() {
		return adapter.getCount() > selected ? adapter.getItem(selected) : "";
	}

	@Override
	public void RefreshSpace() {
		EquipmentModelData emd = root().getEquipmentModelData();
		tvSpace.setText(String.format("仓库：%d/%d", emd.getAllEquipmentNum(), emd.getStoreCapacity()));
	}

	@Override
	public void RefreshRestrictionsPurchase(boolean refresh) {
		if (refresh) {
			RefreshShopList();
		}
	}

	@Override
	public void CDInfoChange() {
		// Cooldown type 7, index 0; without it the label keeps its old text. The finish time is in
		// seconds, hence the scaling to milliseconds.
		CdInfo cd = root().getCdModelData().getCdInfo((byte) 7, 0);
		if (cd != null) {
			tvCd.setText("冷却至 " + Common.CTime(cd.getFinishTime() * 1000L, "HH:mm:ss"));
		}
	}

	@Override
	public void RefreshGold(int gold) {
		tvGold.setText(gold + "金币");
	}

	/** The package refreshes daily at 22:00: the next refresh is the first 22:00 after lastGetTime. */
	@Override
	public void setLastGetTimeAndInitRefreshTime(long lastGetTime) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTimeInMillis(lastGetTime * 1000L);
		// Uses the device's default time zone: a last purchase at 23:10 moves to the next day's
		// 22:00, and one at 09:00 to the same day's 22:00.
		if (c.get(java.util.Calendar.HOUR_OF_DAY) >= 22) {
			c.add(java.util.Calendar.DAY_OF_MONTH, 1);
		}
		c.set(java.util.Calendar.HOUR_OF_DAY, 22);
		c.set(java.util.Calendar.MINUTE, 0);
		c.set(java.util.Calendar.SECOND, 0);
		c.set(java.util.Calendar.MILLISECOND, 0);
		// Stored in seconds so it compares directly with the server time in
		// isPurchaseLimiteResoucePackage.
		nextRefreshTime = c.getTimeInMillis() / 1000L;
		tvRefresh.setText(PACKAGE_NAME + "刷新：" + Common.CTime(c.getTimeInMillis(), "MM-dd HH:mm"));
	}

	@Override
	public void RefreshShopList() {
		names.clear();
		adapter.clear();
		if (hasPackage()) {
			names.add(PACKAGE_NAME);
			adapter.add(PACKAGE_NAME);
		}
		// Counts of what can still be bought, one byte per good; null leaves only the package row,
		// if there is one.
		byte[] numList = (byte[]) root().getShopData().getData("nl");
		if (numList != null) {
			if (goods == null) {
				goods = AssetsFileLoader.getInstance().loadFromJsonFile(ShopItemRaw[].class, PathDefine.SHOP_ITEM_LIST_FILE);
			}
			for (int i = 0; i < numList.length; i++) {
				// Good i of the table pairs with count i, so the table must follow the same order
				// as nl.
				String name = goods[i].getName();
				names.add(name);
				adapter.add(String.format("%s  %d金币  可购买%d件", name, goods[i].getPrice(), numList[i]));
			}
		}
		if (selected >= names.size()) {
			selected = 0;
		}
		// An empty list unchecks row 0 instead of checking it.
		lvShop.setItemChecked(selected, !names.isEmpty());
	}
}
