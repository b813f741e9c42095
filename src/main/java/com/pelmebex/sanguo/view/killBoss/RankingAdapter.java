/*
 * List adapter for the boss damage ranking. Each row shows the 1-based rank with the nickname, and
 * the damage with its share of kingTotalSodierNum formatted by KillBossUtil.getPercent. getCount,
 * getItem and getView all read the array set by setRankingListModelData. Row views are recycled
 * through a ViewHolder stored in the view tag.
 */
package com.pelmebex.sanguo.view.killBoss;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.killBoss.RankingModelData;

public class RankingAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;

	private RankingModelData[] rankingList = null;
	/**
	 * Divisor for each row's damage share; while it stays 0 the float division gives Infinity, or
	 * NaN for zero damage.
	 */
	private int kingTotalSodierNum = 0;

	public RankingAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setRankingListModelData(RankingModelData[] rankingList) {
		this.rankingList = rankingList;
	}

	public void setKingTotalSodierNum(int kingTotalSodierNum) {
		this.kingTotalSodierNum = kingTotalSodierNum;
	}

	@Override
	public int getCount() {

		return rankingList.length;
	}

	@Override
	public Object getItem(int position) {
		return rankingList[position];
	}

	@Override
	public long getItemId(int position) {

		// The row id is just the position, so ids shift when the array is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// Inflates and looks up the TextViews only for a new row; a recycled row reuses the holder
		// from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.kill_boss_ranking_list_item, null);

			viewHolder = new ViewHolder();
			viewHolder.playerRanking = (TextView) convertView.findViewById(R.id.killBoss_playerRank);
			viewHolder.playerTotalHurt = (TextView) convertView.findViewById(R.id.killBoss_playerTotalHurt);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RankingModelData rank = rankingList[position];

		// Positions are 0-based, so position 0 shows as "1." followed by the nickname.
		viewHolder.playerRanking.setText((position + 1) + "." + rank.getNickName()); // 排名+人名
		// Example: damage 250 with a total of 1000 passes 0.25 to getPercent, shown in parentheses
		// after 250.
		viewHolder.playerTotalHurt.setText(rank.getPlayerTotalDamage() + "(" + KillBossUtil.getPercent((float)rank.getPlayerTotalDamage() / kingTotalSodierNum) + ")"); // 伤害值
		// The first three ranks get their own colours and the rest share one; colour is set on
		// every call because a recycled row keeps its previous colour.
		if (position == 0) {

			viewHolder.playerRanking.setTextColor(Color.parseColor("#ff28fc"));
			viewHolder.playerTotalHurt.setTextColor(Color.parseColor("#ff28fc"));

		} else if (position == 1) {

			viewHolder.playerRanking.setTextColor(Color.parseColor("#ff0000"));
			viewHolder.playerTotalHurt.setTextColor(Color.parseColor("#ff0000"));

		} else if (position == 2) {

			viewHolder.playerRanking.setTextColor(Color.parseColor("#0cff00"));
			viewHolder.playerTotalHurt.setTextColor(Color.parseColor("#0cff00"));
		} else {
			viewHolder.playerRanking.setTextColor(Color.parseColor("#ffbe21"));
			viewHolder.playerTotalHurt.setTextColor(Color.parseColor("#ffbe21"));
		}

		return convertView;
	}

	public final class ViewHolder {

		public TextView playerRanking;
		public TextView playerName;
		public TextView playerTotalHurt;
	}
}
