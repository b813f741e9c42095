/*
 * Adapter that turns a list of legion name models into clickable rows of a warpath city list. Each
 * row shows a head image, the legion name in two text views, and an attack count found by id in
 * the farmLandOut array. Tapping a row builds a string map that describes the matching army from
 * raw map data and the player's progress. It then opens that map in a warpath dialog shown as the
 * main window. setList and setPeopleNum must both be called before rows are bound, since getCount
 * and getView read their arrays directly.
 */
package com.pelmebex.sanguo.view.warpath.legions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.WarpathUtils;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarpathCityAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Row models; the count, item lookup and every bound row read from this list, so it must be
	 * non-null before the adapter is used.
	 */
	private List<WarpathCropNameModel> list = null;
	private GeneralHeadImageMgr generalHeadImageMgr = null;
	/**
	 * Attack-count entries, matched to rows by comparing each entry's id with the row's corp id.
	 */
	private WarpathCropModel[] farmLandOut = null;
	private List<HashMap<String, String>> hashMaps = null;

	/**
	 * 构造方法
	 *
	 * @param context 上下文
	 */
	public WarpathCityAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.generalHeadImageMgr = GeneralHeadImageMgr.getInstance();
	}

	/**
	 * 设置list数据填充
	 */
	public void setList(List<WarpathCropNameModel> list) {
		this.list = list;
	}

	/**
	 * 设置攻打人数
	 */
	public void setPeopleNum(WarpathCropModel[] farmLandOut) {
		this.farmLandOut = farmLandOut;
	}

	/**
	 * 设置军团列表数据
	 */
	public void setCropsList (List<HashMap<String, String>> hashMaps) {
		this.hashMaps = hashMaps;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		TagViews tagViews = null;
		// Inflate and set up a row only when no recycled view is passed in; recycled rows reuse
		// the holder stored as their tag, so findViewById runs once per inflated row.
		if (view == null) {
			tagViews = new TagViews();
			view = this.inflater.inflate(R.layout.warpath_legion_cityitem, null);
			tagViews.ivbg = (ImageView) view.findViewById(R.id.army_city_ivBg);
			tagViews.ivicon = (ImageView) view.findViewById(R.id.army_city_ivFront);
			tagViews.name1 = (TextView) view.findViewById(R.id.army_city_tvName1);
			tagViews.name2 = (TextView) view.findViewById(R.id.army_city_tvName2);
			tagViews.peoplenum = (TextView) view.findViewById(R.id.army_city_peopleNum);
			// Stroke width 3 with fill-and-stroke style plus fake bold thickens the glyphs of the
			// first name view.
			tagViews.name1.getPaint().setStrokeWidth(3);
			tagViews.name1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
			tagViews.name1.getPaint().setFakeBoldText(true);

			// Vietnamese builds shrink both names: 8sp in high-definition mode, otherwise a fixed
			// 10 pixels.
			if (UnionSet.isVietnamVersion) {
				if (ClientConfig.isHighDefinitionMode()) {
					tagViews.name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
					tagViews.name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				} else {
					tagViews.name1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
					tagViews.name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				}
			}

			// Both name views get the same text below but different colors.
			tagViews.name1.setTextColor(Color.parseColor("#880b02"));
			tagViews.name2.setTextColor(Color.parseColor("#ffb981"));
			view.setTag(tagViews);
		} else {
			tagViews = (TagViews) view.getTag();
		}
		// Icon and names are rebound on every call, so recycled rows never keep another row's
		// legion.
		tagViews.ivicon.setImageBitmap(this.generalHeadImageMgr.getData(this.list.get(position).getCorpHeadId()));
		tagViews.name1.setText(this.list.get(position).getCorpName());
		tagViews.name2.setText(this.list.get(position).getCorpName());

		// Linear search for the entry whose id equals this row's corp id; the first match sets the
		// text and stops, and with no match the people-number text is left as it was. A count of
		// 12 gives 攻打人数:12, since %1d only sets a minimum width of one.
		for (int i = 0; i < farmLandOut.length; i++) {
			if (farmLandOut[i].getId() == this.list.get(position).getCorpid()) {
				tagViews.peoplenum.setText(String.format("攻打人数:%1d", farmLandOut[i].getCjn()));
				break;
			}
		}

		// Progress for this row's map is read once at bind time and captured by the click listener
		// below.
		final WarpathMapProgressData _mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(this.list.get(position).getId());
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				WarpathMapRaw _mapRawData = WarpathMapRawDataMgr.getInstance().getData(WarpathCityAdapter.this.list.get(position).getId());
				// The last three digits of the corp id pick a 1-based army slot: corp id 3002
				// gives 3002 % 1000 - 1 = 1, the second army of the map.
				WarpathArmyRaw army = _mapRawData.getArmyDatas()[WarpathCityAdapter.this.list.get(position).getCorpid() % 1000 - 1];
				ArrayList<WarpathDefeatedArmyInfo> armyInfos = _mapProgressData.getDefeatedArmyInfoList();
				// Defeat state comes from a fresh progress lookup, while the star level below uses
				// the progress captured at bind time.
				boolean defeated = WarpathUtils.isDefeated(army.getId(), GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(WarpathCityAdapter.this.list.get(position).getId()));
				Log.i("suzhen", "已经打过 " + defeated);
				int attackable = army.getAttackableKeyArmyId();
				// Stays 0 when the army is not in the defeated list; otherwise it takes the start
				// level of the first matching entry.
				byte startLevel = 0;
				boolean attackableBool = true;

				for (int j = 0; j < armyInfos.size(); j++) {
					if (armyInfos.get(j).getId() == army.getId()) {
						startLevel = _mapProgressData.getDefeatedArmyInfoList().get(j).getStartLevel();
						Log.i("suzhen", "已经sss " + startLevel);
						break;
					}
				}

				// Every detail goes to the dialog as a string, so numbers and booleans are
				// converted with String.valueOf.
				HashMap<String, String> _army = new HashMap<>();
				_army.put("id", String.valueOf(army.getId()));
				_army.put("name", army.getName());
				_army.put("type", String.valueOf(army.getType()));
				// When the attackable id has no raw army in this map, the name falls back to an
				// empty string.
				_army.put("attackableName", _mapRawData.getWarpathArmyRawById(attackable) != null ? _mapRawData.getWarpathArmyRawById(attackable).getName() : "");
				_army.put("attackableId", String.valueOf(attackable));
				_army.put("defeated", String.valueOf(defeated));
				_army.put("attackableBool", String.valueOf(attackableBool));
				_army.put("startLevel", String.valueOf(startLevel));
				_army.put("words", army.getWords());
				_army.put("level", String.valueOf(army.getLevel()));
				// The reward is computed from the army level and its base reward through
				// WarpathUtils, not passed as stored.
				_army.put("rewardJunGong", String.valueOf(WarpathUtils.calculateJunGong(army.getLevel(), (army.getRewardJunGong()))));
				_army.put("leaderGeneralRawId", String.valueOf(army.getLeaderGeneralRawId()));
				_army.put("dropItemId", String.valueOf(army.getDropItemId()));
				_army.put("dropRate", String.valueOf(army.getDropRate()));
				_army.put("mapId", String.valueOf(WarpathCityAdapter.this.list.get(position).getId()));
				_army.put("tips", army.getTips());

				// A new dialog is inflated on every click and shown as the main window; its close
				// button clears the main window again.
				WarpathDialogView warpathDialogView = (WarpathDialogView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.warpath_dialog, null);
				warpathDialogView.setDetail(_army);
				GameMain.getInstance().getGameStage().setMainWindow(warpathDialogView, true);

				warpathDialogView.setCloseButtonOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						GameMain.getInstance().getGameStage().setMainWindow(null, false);
					}
				});
			}
		});
		return view;
	}

	/**
	 * TagView 标签控件集合
	 *
	 */
	class TagViews {
		ImageView ivbg = null;
		ImageView ivicon = null;
		TextView name1 = null;
		TextView name2 = null;
		TextView peoplenum = null;
	}

}
