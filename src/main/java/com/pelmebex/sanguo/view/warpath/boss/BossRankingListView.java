/*
 * Shows boss kill rankings from a JSON array of rows in a ListView, with a separate block for the
 * player's own row. showRankings stores the rows, refreshes the adapter, and fills the own-row
 * block from the row at the player's index, hiding the block when there is none. One fill routine
 * writes both the list items and that block, so they show the same columns. The view makes its own
 * controller once inflated.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

import org.json.JSONArray;

/**
 * 击杀榜 card of the boss window: the player's own row on top, then every killer in order.
 */
public class BossRankingListView extends GameViewBase<IBossRankingListView> implements IBossRankingListView {
	private ListView _lvRanking = null;
	private View _layMyRanking = null;
	/**
	 * Never null: it starts empty, and showRankings replaces a null array with an empty one, so
	 * getCount is 0 before any reply.
	 */
	private JSONArray _rows = new JSONArray();

	public BossRankingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_lvRanking = (ListView) findViewById(R.id.bossRanking_rankingList);
		_layMyRanking = findViewById(R.id.bossRanking_myRankingLayout);
		_layMyRanking.setVisibility(View.GONE);
		_lvRanking.setAdapter(_adapter);
		// Creating the controller here means every inflation of this layout gets one without a
		// creator setting it.
		setController(new BossRankingListViewController(this));
	}

	@Override
	public void showRankings(int myRanking, JSONArray rows) {
		_rows = rows == null ? new JSONArray() : rows;
		_adapter.notifyDataSetChanged();
		// optJSONArray gives null for -1 or any index past the end, which hides the block. For
		// example, myRanking 2 shows rows[2] with rank 3.
		JSONArray my = _rows.optJSONArray(myRanking);
		_layMyRanking.setVisibility(my == null ? View.GONE : View.VISIBLE);
		if (my != null)
			fill(my, myRanking, (TextView) findViewById(R.id.bossRanking_myRanking), (TextView) findViewById(R.id.bossRanking_myName),
					(TextView) findViewById(R.id.bossRanking_myLevelAndKindom), (TextView) findViewById(R.id.bossRanking_myReward),
					(TextView) findViewById(R.id.bossRanking_myreportTime));
	}

	private static void fill(JSONArray row, int index, TextView ranking, TextView name, TextView levelAndKindom, TextView reward, TextView time) {
		// The rank shown is the 0-based position plus one.
		ranking.setText(String.valueOf(index + 1));
		name.setText(row.optString(0));
		// The kingdom name is looked up from the id at index 2, narrowed to a byte.
		levelAndKindom.setText(String.format("%s级 %s", row.optInt(1), KindomDefine.getName((byte) row.optInt(2))));
		reward.setText(row.optString(3));
		time.setText(row.optString(4));
	}

	private BaseAdapter _adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return _rows.length();
		}

		@Override
		public Object getItem(int position) {
			return _rows.optJSONArray(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled item views are reused, and fill rewrites every field, so no earlier row's
			// text remains.
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.boss_rankings_item, parent, false);
			fill(_rows.optJSONArray(position), position, (TextView) convertView.findViewById(R.id.bossRankingsItem_ranking),
					(TextView) convertView.findViewById(R.id.bossRankingsItem_name), (TextView) convertView.findViewById(R.id.bossRankingsItem_levelAndKindom),
					(TextView) convertView.findViewById(R.id.bossRankingsItem_reward), (TextView) convertView.findViewById(R.id.bossRankingsItem_defeatedTime));
			return convertView;
		}
	};
}
