/*
 * Shows a screen with four tabs. Each tab filters the PromoteRaw table by system type and the
 * player's progress into a left and a right list of entries, each with a go-to button, and a side
 * list shows owned resources, active generals or valid equipment. onFinishInflate looks up the
 * views, creates empty lists, wires the tab buttons and calls updateResource(null). That call
 * builds the resource rows from player info and opens the first tab. The controller later calls
 * updateResource again with server data. The tab methods and adapters share the field lists,
 * resNumber and currentSelected.
 */
package com.pelmebex.sanguo.view.promote;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentModelData;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.PromoteRawMgr;
import com.pelmebex.sanguo.rawdata.common.PromoteRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the IPromoteView that the controller calls back. updateResource is the only entry point
 * the controller uses here.
 */
public class PromoteView extends GameViewBase<IPromoteView> implements
		IPromoteView {

	private Button promote_gov_btn;
	private Button promote_troop_btn;
	private Button promote_equipment_btn;
	private Button promote_fighting_btn;
	private Button promote_close;
	private ListView promote_list_left;
	private ListView promote_list_right;
	private ListView promote_list_descript;
	private TextView promote_sys_title;

	private TextView promote_res_des;
	private TextView promote_listview_title;

	private View promote_des_layout;

	private View currentSelected;

	/**
	 * Counts run in parallel with resName, so slot i is shown under resName[i], and both arrays
	 * must keep 24 entries. Slots 0–5 and 8 come from player info and the rest only from server
	 * data. Because the array is a field, values persist between calls to updateResource.
	 */
	int[] resNumber = new int[24];
	String[] resName = { "银币", "金币", "军功", "威望", "军令", "兵力", "魂石", "仕女图", "荣誉",
			"战绩", "蓝命魂", "紫命魂", "兽羽", "珠贝", "森木", "美玉", "赤铜", "神武点", "徽章碎片", "高级图",
			"军团功勋", "天下币", "炼阵石",
			"金券" };

	/**
	 * Rows for the first tab's side list. updateResource rebuilds it with only positive counts,
	 * and GovDescriptAdapter reads it live.
	 */
	private List<ResourceNumberPair> resourceNumberPairList;

	/**
	 * Left and right lists for each tab, filled by the matching set*Content method. Each list is
	 * cleared and refilled in place, and the adapters hold a reference to the same list object.
	 */
	private List<PromoteRaw> govPromoteLeft;
	private List<PromoteRaw> govPromoteRight;
	private List<PromoteRaw> troopPromoteLeft;
	private List<PromoteRaw> troopPromoteRight;
	private List<PromoteRaw> eqPromoteLeft;
	private List<PromoteRaw> eqPromoteRight;
	private List<PromoteRaw> fightingPromoteLeft;
	private List<PromoteRaw> fightingPromoteRight;

	/**
	 * Assigned by setTroopContent and setEquipmentContent before their side adapters are attached.
	 * The adapters read these fields on every getView call.
	 */
	private List<General> generalList;
	private List<Equipment> equipmentList;

	public PromoteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The controller is created here, before the layout's children are inflated, and its
		// constructor already sends the server requests.
		setController(new PromoteViewController(this));
	}

	@Override
	protected void onFinishInflate() {
		// Order matters. Views must be looked up before the lists are created and the listeners
		// are attached, and updateResource(null) needs both to build the first tab.
		super.onFinishInflate();

		// 控件初始化
		initView();
		// 初始化数据
		initData();
		// 初始化监听
		initListener();

		// 更新玩家信息
		updateResource(null);
	}

	private void initView() {
		promote_gov_btn = (Button) findViewById(R.id.promote_gov_btn);
		promote_close = (Button) findViewById(R.id.promote_close);

		promote_fighting_btn = (Button) findViewById(R.id.promote_fighting_btn);
		promote_list_left = (ListView) findViewById(R.id.promote_list_left);
		promote_res_des = (TextView) findViewById(R.id.promote_res_des);
		promote_listview_title = (TextView) findViewById(R.id.promote_listview_title);

		promote_list_right = (ListView) findViewById(R.id.promote_list_right);
		promote_equipment_btn = (Button) findViewById(R.id.promote_equipment_btn);

		promote_list_descript = (ListView) findViewById(R.id.promote_list_descript);
		promote_sys_title = (TextView) findViewById(R.id.promote_sys_title);
		promote_troop_btn = (Button) findViewById(R.id.promote_troop_btn);

		promote_des_layout = (View) findViewById(R.id.promote_des_layout);
	}

	private void initData() {
		resourceNumberPairList = new ArrayList<ResourceNumberPair>();

		govPromoteLeft = new ArrayList<PromoteRaw>();
		govPromoteRight = new ArrayList<PromoteRaw>();
		troopPromoteLeft = new ArrayList<PromoteRaw>();
		troopPromoteRight = new ArrayList<PromoteRaw>();
		eqPromoteLeft = new ArrayList<PromoteRaw>();
		eqPromoteRight = new ArrayList<PromoteRaw>();
		fightingPromoteLeft = new ArrayList<PromoteRaw>();
		fightingPromoteRight = new ArrayList<PromoteRaw>();
	}

	/**
	 * Each tab button first highlights itself, then rebuilds both entry lists for its system type.
	 */
	private void initListener() {
		promote_gov_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setButtonPressStateById(v);
				setGovContent();
			}
		});
		promote_troop_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setButtonPressStateById(v);
				setTroopContent();
			}
		});
		promote_equipment_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setButtonPressStateById(v);
				setEquipmentContent();
			}
		});
		promote_fighting_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setButtonPressStateById(v);
				setFinghtingContent();
			}
		});
		promote_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing is delegated: the button only posts message -7901 to the main thread.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-7901));
			}
		});
	}

	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Builds the system-type-0 tab. The side list shows resourceNumberPairList, and the PromoteRaw
	 * table is filtered into the left and right columns.
	 */
	private void setGovContent() {
		promote_des_layout.setVisibility(View.VISIBLE);
		promote_sys_title.setText("拥有资源");
		promote_res_des.setText("如何获得资源");
		promote_listview_title.setText("资源       数量");
		promote_list_descript.setAdapter(new GovDescriptAdapter());
		// ListView.VISIBLE is the same constant View.VISIBLE inherited from View, so this repeats
		// the first line of the method.
		promote_des_layout.setVisibility(ListView.VISIBLE);
		PromoteRaw[] promoteRaws = PromoteRawMgr.getInstance().getPromoteRaw();
		long currentServerTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();

		// The value from getGameSeason is shifted by one before it is compared with seasonlimit,
		// where 0 means any season. For example, a helper result of 1 gives season 2, which keeps
		// rows with seasonlimit 0 or 2.
		int season = Common.getGameSeason(currentServerTime) + 1;
		int gameStep = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getWarProgress();
		int level = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel();
		// Cleared before refilling because the same lists are reused on every tab switch; without
		// this, rows would pile up.
		govPromoteLeft.clear();
		govPromoteRight.clear();
		for (PromoteRaw promoteRaw : promoteRaws) {
			// A row is kept when its type matches, the level and war progress reach their limits
			// (both inclusive), and its season limit fits. For example, level 20 passes a
			// levellimit of 20, while level 19 fails it.
			if (promoteRaw.getSystemtype() == 0 && level >= promoteRaw.getLevellimit() && gameStep >= promoteRaw.getWarlimit() && (promoteRaw.getSeasonlimit() == 0 || promoteRaw.getSeasonlimit() == season)) {
				// An lrid of 0 goes to the left column; any other value goes to the right.
				if (promoteRaw.getLrid() == 0) {
					govPromoteLeft.add(promoteRaw);
				} else {
					govPromoteRight.add(promoteRaw);
				}
			}
		}
		// New adapters are set each time, so both ListViews redraw from the refilled lists.
		PromoteAdapter promoteAdapter1 = new PromoteAdapter();
		promoteAdapter1.setPromoteList(govPromoteLeft);
		PromoteAdapter promoteAdapter2 = new PromoteAdapter();
		promoteAdapter2.setPromoteList(govPromoteRight);
		promote_list_left.setAdapter(promoteAdapter1);
		promote_list_right.setAdapter(promoteAdapter2);
	}

	/**
	 * Uses the same filter as the first tab with system type 1. The side list shows active
	 * generals with their soldier level.
	 */
	private void setTroopContent() {
		promote_des_layout.setVisibility(View.VISIBLE);
		generalList = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneralList();
		promote_sys_title.setText("拥有武将");
		promote_listview_title.setText("武将       部队星级");
		promote_res_des.setText("如何获得武将、如何提高武将能力");
		promote_list_descript.setAdapter(new TroopDescriptAdapter());
		PromoteRaw[] promoteRaws = PromoteRawMgr.getInstance().getPromoteRaw();
		long currentServerTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();
		int season = Common.getGameSeason(currentServerTime) + 1;
		int gameStep = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getWarProgress();
		int level = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel();
		troopPromoteLeft.clear();
		troopPromoteRight.clear();
		for (PromoteRaw promoteRaw : promoteRaws) {
			if (promoteRaw.getSystemtype() == 1 && level >= promoteRaw.getLevellimit() && gameStep >= promoteRaw.getWarlimit() && (promoteRaw.getSeasonlimit() == 0 || promoteRaw.getSeasonlimit() == season)) {
				if (promoteRaw.getLrid() == 0) {
					troopPromoteLeft.add(promoteRaw);
				} else {
					troopPromoteRight.add(promoteRaw);
				}
			}
		}
		PromoteAdapter promoteAdapter1 = new PromoteAdapter();
		promoteAdapter1.setPromoteList(troopPromoteLeft);
		PromoteAdapter promoteAdapter2 = new PromoteAdapter();
		promoteAdapter2.setPromoteList(troopPromoteRight);
		promote_list_left.setAdapter(promoteAdapter1);
		promote_list_right.setAdapter(promoteAdapter2);
	}

	/**
	 * Uses system type 2. The side list shows valid equipment with its level.
	 */
	private void setEquipmentContent() {
		promote_des_layout.setVisibility(View.VISIBLE);
		EquipmentModelData equipmentModelData = GameModel.getInstance()
				.getModelDataRoot().getEquipmentModelData();
		equipmentList = equipmentModelData.getValidEquipmentList();
		promote_sys_title.setText("拥有装备");
		promote_listview_title.setText("装备       强化星级");
		promote_res_des.setText("如何获得装备、如何提高装备属性");
		promote_list_descript.setAdapter(new EquipmentDescriptAdapter());
		PromoteRaw[] promoteRaws = PromoteRawMgr.getInstance().getPromoteRaw();
		long currentServerTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();
		int season = Common.getGameSeason(currentServerTime) + 1;
		int gameStep = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getWarProgress();
		int level = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel();
		eqPromoteLeft.clear();
		eqPromoteRight.clear();
		for (PromoteRaw promoteRaw : promoteRaws) {
			if (promoteRaw.getSystemtype() == 2 && level >= promoteRaw.getLevellimit() && gameStep >= promoteRaw.getWarlimit() && (promoteRaw.getSeasonlimit() == 0 || promoteRaw.getSeasonlimit() == season)) {
				if (promoteRaw.getLrid() == 0) {
					eqPromoteLeft.add(promoteRaw);
				} else {
					eqPromoteRight.add(promoteRaw);
				}
			}
		}
		PromoteAdapter promoteAdapter1 = new PromoteAdapter();
		promoteAdapter1.setPromoteList(eqPromoteLeft);
		PromoteAdapter promoteAdapter2 = new PromoteAdapter();
		promoteAdapter2.setPromoteList(eqPromoteRight);
		promote_list_left.setAdapter(promoteAdapter1);
		promote_list_right.setAdapter(promoteAdapter2);
	}

	/**
	 * Uses system type 3. The side panel is made invisible, so the side list, system title and
	 * column header keep whatever the previous tab set.
	 */
	private void setFinghtingContent() {
		promote_res_des.setText("如何进行战斗");
		promote_des_layout.setVisibility(View.INVISIBLE);
		PromoteRaw[] promoteRaws = PromoteRawMgr.getInstance().getPromoteRaw();
		long currentServerTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();
		int season = Common.getGameSeason(currentServerTime) + 1;
		int gameStep = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getWarProgress();
		int level = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel();
		fightingPromoteLeft.clear();
		fightingPromoteRight.clear();
		for (PromoteRaw promoteRaw : promoteRaws) {
			if (promoteRaw.getSystemtype() == 3 && level >= promoteRaw.getLevellimit() && gameStep >= promoteRaw.getWarlimit() && (promoteRaw.getSeasonlimit() == 0 || promoteRaw.getSeasonlimit() == season)) {
				if (promoteRaw.getLrid() == 0) {
					fightingPromoteLeft.add(promoteRaw);
				} else {
					fightingPromoteRight.add(promoteRaw);
				}
			}
		}
		PromoteAdapter promoteAdapter1 = new PromoteAdapter();
		promoteAdapter1.setPromoteList(fightingPromoteLeft);
		PromoteAdapter promoteAdapter2 = new PromoteAdapter();
		promoteAdapter2.setPromoteList(fightingPromoteRight);
		promote_list_left.setAdapter(promoteAdapter1);
		promote_list_right.setAdapter(promoteAdapter2);
	}

	/**
	 * Called once with null at inflation and again by the controller with parsed server data.
	 * Every call rebuilds the resource rows and switches to the first tab with its button
	 * highlighted, whatever tab was open.
	 */
	@Override
	public void updateResource(ResourceModelData allResourceInfo) {
		resourceNumberPairList.clear();
		int silver = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getSilver();
		int gold = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getGold();
		int jungong = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getJungong();
		int weiwang = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getWeiwang();
		int honour = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getHonour();
		int junling = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getJunling();
		int soilderNum = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getSoilderNum();

		// Player-info slots are written on every call. Slots 6, 7 and 9–23 are written only when
		// server data is present, so a null call keeps earlier server values, which are zero
		// before the first response.
		resNumber[0] = silver;
		resNumber[1] = gold;
		resNumber[2] = jungong;
		resNumber[3] = weiwang;
		resNumber[4] = junling;
		resNumber[5] = soilderNum;
		resNumber[8] = honour;

		if (allResourceInfo != null) {
			resNumber[6] = allResourceInfo.getGl();
			resNumber[7] = allResourceInfo.getCp();
			resNumber[9] = allResourceInfo.getMo();
			resNumber[10] = allResourceInfo.getBs();
			resNumber[11] = allResourceInfo.getPs();
			resNumber[12] = allResourceInfo.getFgn();
			resNumber[13] = allResourceInfo.getSgn();
			resNumber[14] = allResourceInfo.getWgn();
			resNumber[15] = allResourceInfo.getJgn();
			resNumber[16] = allResourceInfo.getCgn();
			resNumber[17] = allResourceInfo.getP();
			resNumber[18] = allResourceInfo.getBpn();
			resNumber[19] = allResourceInfo.getCpx();
			resNumber[20] = allResourceInfo.getFeat();
			resNumber[21] = allResourceInfo.getMm();
			resNumber[22] = allResourceInfo.getLnm();
			resNumber[23] = allResourceInfo.getGtn();
		}

		// Only positive counts become rows, in index order. For example, silver 500, gold 0 and
		// all other slots 0 give a single silver row.
		for (int i = 0; i < resNumber.length; i++) {
			if (resNumber[i] > 0) {
				ResourceNumberPair resourceNumberPair = new ResourceNumberPair();
				resourceNumberPair.setResName(resName[i]);
				resourceNumberPair.setResNumber(resNumber[i]);
				resourceNumberPairList.add(resourceNumberPair);
			}
		}
		// Rebuilding the first tab here re-attaches GovDescriptAdapter, so the refreshed resource
		// rows are shown.
		setGovContent();
		setButtonPressStateById(promote_gov_btn);
	}

	/**
	 * Name and count for one row of the first tab's side list.
	 */
	private class ResourceNumberPair {
		private String resName;
		private int resNumber;

		public String getResName() {
			return resName;
		}

		public void setResName(String resName) {
			this.resName = resName;
		}

		public int getResNumber() {
			return resNumber;
		}

		public void setResNumber(int resNumber) {
			this.resNumber = resNumber;
		}

		@Override
		public String toString() {
			return "ResourceNumberPair [resName=" + resName + ", resNumber="
					+ resNumber + "]";
		}
	}

	/**
	 * Lists resourceNumberPairList as text rows. getItem returns null and getItemId returns 0, so
	 * nothing may rely on item lookup or ids.
	 */
	private class GovDescriptAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return resourceNumberPairList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are plain white TextViews, created on demand and reused when the ListView
			// recycles them. The 12 dip size is converted to pixels and then to sp for
			// setTextSize.
			if (convertView == null) {
				TextView textView = new TextView(getContext());
				textView.setTextSize(ClientConfig.px2sp(ClientConfig
						.dip2px(12)));
				textView.setTextColor(Color.parseColor("#ffffff"));
				convertView = textView;
			}
			TextView textView = (TextView) convertView;
			String resourceName = resourceNumberPairList.get(position)
					.getResName();
			int resourceNumber = resourceNumberPairList.get(position)
					.getResNumber();
			// Row text is the name, two spaces, then the count; a count of 500 shows as the name
			// followed by "  500".
			textView.setText(String.format("%1$s  %2$s", resourceName,
					resourceNumber));
			return convertView;
		}
	}

	/**
	 * Reads generalList on each call, so it shows the list assigned by the latest setTroopContent.
	 */
	private class TroopDescriptAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return generalList.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				TextView textView = new TextView(getContext());
				textView.setTextSize(ClientConfig.px2sp(ClientConfig
						.dip2px(12)));
				textView.setTextColor(Color.parseColor("#ffffff"));
				convertView = textView;
			}
			TextView textView = (TextView) convertView;
			String resourceName = generalList.get(position).getGeneralRaw()
					.getName();
			int resourceNumber = generalList.get(position).getSoldierLevel();
			textView.setText(String.format("%1$s  %2$s", resourceName,
					resourceNumber));
			return convertView;
		}

	}

	/**
	 * Reads equipmentList on each call, so it shows the list assigned by the latest
	 * setEquipmentContent.
	 */
	private class EquipmentDescriptAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return equipmentList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				TextView textView = new TextView(getContext());
				textView.setTextSize(ClientConfig.px2sp(ClientConfig
						.dip2px(12)));
				textView.setTextColor(Color.parseColor("#ffffff"));
				convertView = textView;
			}
			TextView textView = (TextView) convertView;
			String resourceName = equipmentList.get(position)
					.getEquipmentRaw().getName();
			int resourceNumber = equipmentList.get(position).getLevel();
			textView.setText(String.format("%1$s  %2$s", resourceName,
					resourceNumber));
			return convertView;
		}

	}

	/**
	 * Renders one PromoteRaw per row: up to three description lines, plus a button labelled with
	 * the entry's name that calls PromoteUtil with the entry's aim.
	 */
	private class PromoteAdapter extends BaseAdapter {
		private List<PromoteRaw> list;

		public void setPromoteList(List<PromoteRaw> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Uses the holder pattern: findViewById runs only when a row is first inflated, and
			// recycled rows take their holder from the view's tag.
			ViewHolder viewHolder = null;
			if (convertView == null) {

				convertView = GameMain.getInstance().getActivity()
						.getLayoutInflater()
						.inflate(R.layout.promote_item, null);
				viewHolder = new ViewHolder();
				viewHolder.promote_sys_goto = (Button) convertView
						.findViewById(R.id.promote_sys_goto);
				viewHolder.promote_item_des_[0] = (TextView) convertView
						.findViewById(R.id.promote_item_des_1);
				viewHolder.promote_item_des_[1] = (TextView) convertView
						.findViewById(R.id.promote_item_des_2);
				viewHolder.promote_item_des_[2] = (TextView) convertView
						.findViewById(R.id.promote_item_des_3);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// All three lines are hidden first, because a recycled row may still show lines from
			// an entry with more descriptions.
			for (int j = 0; j < viewHolder.promote_item_des_.length; j++) {
				viewHolder.promote_item_des_[j].setVisibility(TextView.GONE);
			}
			// One TextView is shown per description string, so a description array must have at
			// most three entries, the size of the holder's array.
			for (int i = 0; i < list.get(position).getDescription().length; i++) {
				viewHolder.promote_item_des_[i].setText(list.get(position)
						.getDescription()[i]);
				viewHolder.promote_item_des_[i].setVisibility(TextView.VISIBLE);
			}
			// aimID is copied to a final local so the listener captures this row's target. The
			// listener is replaced on every bind, so a recycled button never keeps an old target.
			final int aimID = list.get(position).getAim();
			viewHolder.promote_sys_goto.setText(list.get(position).getName());
			viewHolder.promote_sys_goto
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							PromoteUtil.gotoTargetSystemById(aimID);
						}
					});
			return convertView;
		}

		/**
		 * Child views of one row, stored in the row's tag.
		 */
		private final class ViewHolder {
			private TextView[] promote_item_des_ = new TextView[3];
			private Button promote_sys_goto;
		}
	}

	/**
	 * Keeps a single highlighted tab. The previous button goes back to btn_1 unless it has the
	 * clicked id, and the clicked one gets btn_1_down. On the first call currentSelected is null,
	 * so only the clicked button changes.
	 */
	private void setButtonPressStateById(View clickedView) {
		if (currentSelected != null && clickedView.getId() != currentSelected.getId()) {
			currentSelected.setBackgroundResource(R.drawable.btn_1);
		}
		clickedView.setBackgroundResource(R.drawable.btn_1_down);
		currentSelected = clickedView;
	}
}
