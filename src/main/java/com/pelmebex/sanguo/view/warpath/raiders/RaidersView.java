/*
 * Displays the raiders panel: a first-down entry, a best-down entry and a list of recent entries,
 * each showing a name and a level-and-kingdom line, with a date on the fixed entries. Child views
 * are looked up once after inflation, and the controller then feeds data and listeners through the
 * interface methods. Two parallel paths fill the same widgets, one from warpath raider models and
 * one from pass-gate strategy player models. Each recent row gets its own click handler, which
 * builds a report URL from the stored map and army ids and the row's ring position.
 */
package com.pelmebex.sanguo.view.warpath.raiders;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralStrategyPlayerInfoModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersBestDownModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersFirstDownModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersNewestDownModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RaidersView extends GameViewBase<IRaidersView> implements IRaidersView {

	private LinearLayout _layRecent = null;
	private TextView _tvFirstName = null;
	private TextView _tvFirstAbout = null;
	private TextView _tvFirstTimes = null;
	private TextView _tvFirstDetail = null;

	private TextView _tvBestName = null;
	private TextView _tvBestAbout = null;
	private TextView _tvBestTimes = null;
	private TextView _tvBestDetail = null;
	private TextView _tvBestTitle = null;
	/**
	 * _mapId and _armyId are set only through setWarpathMapIdAndArmyId and are captured when
	 * recent rows build their URLs, so they must be set before the rows are filled.
	 */
	private int _mapId;
	private int _armyId;
	private ImageView _ivClose = null;

	private ImageView _ivHelp = null;

	public RaidersView(Context context, AttributeSet attrs) {
		super(context, attrs);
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
		// Child lookups happen here, once the children exist. Every other method reads these
		// fields, so a call made before inflation finishes finds them null.
		setupViews();
	}

	@Override
	public void updateFirstDown(final WarpathRaidersFirstDownModelData newValue) {
		if (null != newValue) {
			_tvFirstName.setText(newValue.getDefeatedName());
			String kindom = KindomDefine.getName(newValue.getDefeatedKindomId());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
			// The timestamp arrives in seconds. Multiplying by 1000L does the product in long
			// arithmetic and yields milliseconds for Date, formatted as a day in the UnionSet time
			// zone.
			String times = sdf.format(new Date(newValue.getDefeatedTimes() * 1000L));
			// Shows the level and then the kingdom name, e.g. level 45 in kingdom K becomes (45级
			// K).
			_tvFirstAbout.setText(String.format("(%1$s级 %2$s)", newValue.getDefeatedLevel(), kindom));
			_tvFirstTimes.setText(times);
			_tvFirstDetail.setVisibility(VISIBLE);
		} else {
			_tvFirstAbout.setText("虚位以待");
		}
	}

	@Override
	public void updateBestDown(WarpathRaidersBestDownModelData newValue) {
		// Same steps as updateFirstDown, applied to the best-down widgets.
		if (null != newValue) {
			_tvBestName.setText(newValue.getDefeatedName());
			String kindom = KindomDefine.getName(newValue.getDefeatedKindomId());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
			String times = sdf.format(new Date(newValue.getDefeatedTimes() * 1000L));
			_tvBestAbout.setText(String.format("(%1$s级 %2$s)", newValue.getDefeatedLevel(), kindom));
			_tvBestTimes.setText(times);
			_tvBestDetail.setVisibility(VISIBLE);
		} else {
			_tvBestAbout.setText("虚位以待");
		}
	}

	@Override
	public void updateNewestDown(final WarpathRaidersNewestDownModelData newValue) {
		// Each call clears the list and inflates one row per entry, so the rows match the latest
		// list. The list is read without a null check; the controller only calls this with a
		// non-null model.
		List<WarpathRaidersFirstDownModelData> list = newValue.getNewestList();
		_layRecent.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			final WarpathRaidersFirstDownModelData warpathRaidersFirstDownModelData = list.get(i);
			View v = LayoutInflater.from(getContext()).inflate(R.layout.warpath_raiders_item, null);
			TextView tvName = (TextView) v.findViewById(R.id.warpath_raiders_tvName);
			TextView tvAbout = (TextView) v.findViewById(R.id.warpath_raiders_tvAbout);
			TextView tvDetail = (TextView) v.findViewById(R.id.warpath_raiders_tvDetail);
			tvName.setText(warpathRaidersFirstDownModelData.getDefeatedName());
			String kindom = KindomDefine.getName(warpathRaidersFirstDownModelData.getDefeatedKindomId());
			tvAbout.setText(String.format("(%1$s级 %2$s)", warpathRaidersFirstDownModelData.getDefeatedLevel(), kindom));
			tvDetail.setText("[战报]");
			// Rows after the first get a top padding of 15 or 30 px, depending on
			// Common.getTypes(); the first row gets none.
			if (i != 0) {
				if (Common.getTypes() == 1) {
					v.setPadding(0, 15, 0, 0);
				} else {
					v.setPadding(0, 30, 0, 0);
				}
			}
			// On screens over 800x480 at density 160 or 240, the padding is replaced with 10 for
			// every row, the first included, overriding the spacing set above.
			if (ClientConfig.isOver800x480()&&ClientConfig.getDensityDpi() ==160){
				v.setPadding(0, 10, 0, 0);
			}
			if (ClientConfig.isOver800x480()&&ClientConfig.getDensityDpi() ==240){
				v.setPadding(0, 10, 0, 0);
			}
			_layRecent.addView(v);
			// Text sizes are forced to 11 raw pixels after the row is added, for the
			// isThaiAND800X480 configuration.
			if (ClientConfig.isThaiAND800X480()) {
				tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
				tvAbout.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
				tvDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
			}
			// Ring position of this row: with a start index of 3, rows 0, 1 and 2 map to positions
			// 3, 4 and 0.
			int index = ((i + newValue.getNewestStartIndex()) % 5);
			// The ids are appended as decimal text, not added, because the left side is already a
			// String. For example, map 12, army 3 and position 0 give story_ranking/123nd0.
			final String url = ServerInfo.connectedServerInfo.getBrUrl() + "story_ranking/"
					+ _mapId + _armyId + "nd" + index;
			v.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					GameMain.getInstance().showWaitingPanel(-506);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-509, url));
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
				}
			});
		}
	}

	public void setWarpathMapIdAndArmyId(int mapId, int armyId) {
		_mapId = mapId;
		_armyId = armyId;
	}

	@Override
	public void setFirstDownLinkOnClickListener(final OnClickListener onClickListener) {
		_tvFirstDetail.setOnClickListener(onClickListener);

	}

	@Override
	public void setBestDownLinkOnClickListener(final OnClickListener onClickListener) {
		_tvBestDetail.setOnClickListener(onClickListener);

	}

	@Override
	public void setCloseButtonOnClickListener(OnClickListener onClickListener) {
		_ivClose.setOnClickListener(onClickListener);
	}

	@Override
	public void setHelpButtonOnClickListener(OnClickListener onClickListener) {
		_ivHelp.setOnClickListener(onClickListener);
	}

	/**
	 * Fields are filled by id from the inflated layout. The help icon shows only once the player's
	 * game step reaches 200; INVISIBLE rather than GONE keeps its space in the layout.
	 */
	private void setupViews() {
		_tvFirstName = (TextView) findViewById(R.id.warpath_raiders_tvFirstName);
		_tvFirstAbout = (TextView) findViewById(R.id.warpath_raiders_tvFirstAbout);
		_tvFirstTimes = (TextView) findViewById(R.id.warpath_raiders_tvFirstTimes);
		_tvFirstDetail = (TextView) findViewById(R.id.warpath_raiders_tvFirstDetail);

		_tvBestName = (TextView) findViewById(R.id.warpath_raiders_tvBestName);
		_tvBestAbout = (TextView) findViewById(R.id.warpath_raiders_tvBestAbout);
		_tvBestTimes = (TextView) findViewById(R.id.warpath_raiders_tvBestTimes);
		_tvBestDetail = (TextView) findViewById(R.id.warpath_raiders_tvBestDetail);
		_tvBestTitle = (TextView) findViewById(R.id.warpath_raiders_tvBestTitle);

		_ivClose = (ImageView) findViewById(R.id.warpath_raiders_ivClose);
		_ivHelp = (ImageView) findViewById(R.id.warpath_raiders_ivHelp);

		_layRecent = (LinearLayout) findViewById(R.id.warpath_raiders_layRecent);

		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 200) {
			_ivHelp.setVisibility(VISIBLE);
		} else {
			_ivHelp.setVisibility(INVISIBLE);
		}

	}

	@Override
	public void updateFirstDefeatedData(
			PassGateKillGeneralStrategyPlayerInfoModelData strategyPlayerInfoModelData) {
		// Pass-gate counterpart of updateFirstDown. It writes to the same first-down widgets, so
		// whichever method runs last decides what is shown.
		if (null != strategyPlayerInfoModelData) {
			_tvFirstName.setText(strategyPlayerInfoModelData.getName());
			String kindom = KindomDefine.getName(strategyPlayerInfoModelData.getKindomId());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
			String times = sdf.format(new Date(strategyPlayerInfoModelData.getRecordTime() * 1000L));
			_tvFirstAbout
					.setText(String.format("(%1$s级 %2$s)", strategyPlayerInfoModelData.getLevel(), kindom));
			_tvFirstTimes.setText(times);
			_tvFirstDetail.setVisibility(VISIBLE);
		} else {
			_tvFirstAbout.setText("虚位以待");
		}
	}

	@Override
	public void updateLastDefeatedData(
			PassGateKillGeneralStrategyPlayerInfoModelData[] lastDefeatedPlayerInfoModelDatas) {
		// Works like updateNewestDown, but each row also shows its record date in tvTime and links
		// to the story_master report path.
		_layRecent.removeAllViews();
		for (int i = 0; i < lastDefeatedPlayerInfoModelDatas.length; i++) {
			final PassGateKillGeneralStrategyPlayerInfoModelData warpathRaidersFirstDownModelData = lastDefeatedPlayerInfoModelDatas[i];
			View v = LayoutInflater.from(getContext()).inflate(R.layout.warpath_raiders_item, null);
			TextView tvName = (TextView) v.findViewById(R.id.warpath_raiders_tvName);
			TextView tvAbout = (TextView) v.findViewById(R.id.warpath_raiders_tvAbout);
			TextView tvDetail = (TextView) v.findViewById(R.id.warpath_raiders_tvDetail);
			TextView tvTime = (TextView) v.findViewById(R.id.warpath_raiders_tvTime);
			tvName.setText(warpathRaidersFirstDownModelData.getName());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String times = sdf.format(new Date(warpathRaidersFirstDownModelData.getRecordTime() * 1000L));
			tvTime.setText(times);
			String kindom = KindomDefine.getName(warpathRaidersFirstDownModelData.getKindomId());
			tvAbout.setText(String.format("(%1$s级 %2$s)", warpathRaidersFirstDownModelData.getLevel(), kindom));
			tvDetail.setText("[战报]");
			if (i != 0) {
				if (Common.getTypes() == 1) {
					v.setPadding(0, 15, 0, 0);
				} else {
					v.setPadding(0, 30, 0, 0);
				}
			}
			if (ClientConfig.isOver800x480()&&ClientConfig.getDensityDpi() ==160){
				v.setPadding(0, 10, 0, 0);
			}
			if (ClientConfig.isOver800x480()&&ClientConfig.getDensityDpi() ==240){
				v.setPadding(0, 10, 0, 0);
			}
			_layRecent.addView(v);
			if (ClientConfig.isThaiAND800X480()) {
				tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
				tvAbout.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
				tvDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
			}
			// The ring position uses the start index stored in the GameModel strategy data rather
			// than a value passed in: a start of 4 with row 1 gives position 0.
			int index = ((i + GameModel.getInstance().getModelDataRoot()
					.getPassGateKillGeneralStrategyModelData().getLastWinnerStartIndex()) % 5);
			// Map 7, army 2 and position 0 build story_master/7/lw_2_0.
			final String url = ServerInfo.connectedServerInfo.getBrUrl() + "story_master/"
					+ _mapId + "/lw_" + _armyId + "_" + index;
			v.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.i("gaga", "url:" + url);
					GameMain.getInstance().showWaitingPanel(-506);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-509, url));
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
				}
			});
		}
	}

	@Override
	public void setBestTitleViewGone() {
		_tvBestTitle.setVisibility(View.GONE);
	}
}
