/*
 * Hosts the castle standings screen: after inflation it finds its list, upgrade button and two
 * text fields, attaches a StandingsViewController and fills a StandAdapter with the standing
 * table, the player's rank and kingdom. The controller then drives the IStandindsView setters;
 * setUpgradeData rereads the camp data, updates the honour tip for the next rank, moves the
 * highlight to the player's row and shows the current score.
 */
package com.pelmebex.sanguo.view.castle.standings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.CampModelData;
import com.pelmebex.sanguo.rawdata.CastleStandindRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;

public class StandingsView extends GameViewBase<IStandindsView> implements
		IStandindsView {
	public static final String TAG = StandingsView.class.getSimpleName();

	private ListView listView = null;
	private Button button = null;
	private TextView tv = null; // 当前战绩
	private TextView tvTips = null;

	private StandAdapter adapter = null;
	private CampModelData campModelData = null;

	public StandingsView(Context context) {
		super(context);
	}

	public StandingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StandingsView(Context context, AttributeSet attrs, int defStyle) {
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

		listView = (ListView) this.findViewById(R.id.castle_standings_lv);
		button = (Button) this.findViewById(R.id.castle_upgrade_posotion);
		tv = (TextView) this.findViewById(R.id.castle_new_stand); // 当前战绩
		tvTips = (TextView) this.findViewById(R.id.castle_new_tips);

		// Rows are inflated from the game activity's context rather than this view's.
		adapter = new StandAdapter(GameMain.getInstance().getActivity());
		this.setController(new StandingsViewController(this));

		campModelData = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData();
		StandingModelData[] datas = CastleStandindRawDataMgr
				.getStandingModelDatas();
		adapter.setMyselfPosition(campModelData.getstandPositionlv());
		adapter.setCountry(GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getKindomId());
		adapter.setDatas(datas);
		listView.setAdapter(adapter);
		// Scrolls the list to the player's own rank.
		listView.setSelection(campModelData.getstandPositionlv());
	}

	@Override
	public void setUpgradeOnClickListener(View.OnClickListener l) {
		button.setOnClickListener(l);
	}

	@Override
	public void setNewStandNum(int newNum) {
		tv.setText(String.format("当前战绩:%s", newNum + ""));
	}

	@Override
	public void setNewTips(String newTips) {
		// A tip of "0" hides the line, but the text is still set either way.
		if (newTips.equals("0")) {
			tvTips.setVisibility(View.GONE);
		} else {
			tvTips.setVisibility(View.VISIBLE);
		}
		tvTips.setText(String.format("升级可以获得%1s荣誉", newTips));
	}

	@Override
	public void setUpgradeData() {
		// 更新升级荣誉提示和当前战绩
		campModelData = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData();
		// At the last rank there is no next rank, so the tip is hidden; with 5 ranks, position 4
		// hides it while position 2 shows rank 3's honour.
		if (campModelData.getstandPositionlv() == CastleStandindRawDataMgr
				.getStandingModelDatas().length - 1) {
			StandingModelData msd = CastleStandindRawDataMgr
					.getStandingModelDatas()[campModelData
					.getstandPositionlv()];
			tvTips.setVisibility(View.GONE);
		} else {
			StandingModelData msd = CastleStandindRawDataMgr
					.getStandingModelDatas()[campModelData
					.getstandPositionlv() + 1];
			tvTips.setText(String.format("升级可以获得%1s荣誉", msd.getAddHonour()));
			tvTips.setVisibility(View.VISIBLE);
		}
		// Resetting the adapter state and notifying redraws all rows, moving the green highlight
		// to the new rank.
		adapter.setMyselfPosition(campModelData.getstandPositionlv());
		adapter.setCountry(GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getKindomId());
		adapter.notifyDataSetChanged();
		listView.setSelection(campModelData.getstandPositionlv());
		// Shows the camp data's duel score in the same text format setNewStandNum uses.
		tv.setText(String.format("当前战绩:%s", campModelData.getDuelScore() + ""));

	}
}
