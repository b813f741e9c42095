/*
 * Supplies the rows of the war zone rank ListView from an array of CompetitionRankModelData, one
 * row per element in array order. Each row shows a rank number taken from its position, the team
 * and server names, the score, and three members' heads and names. The array is swapped in by
 * setWarzoneRankData, after which the caller has to call notifyDataSetChanged, as WarzoneRankView
 * does. Inflated rows keep their looked-up child views in a ViewHold tag so recycled rows skip
 * findViewById.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.warzoneRank;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.crossServerTeam.fight.FightPlayerInfoTipsView;

public class WarzoneRankAdapter extends BaseAdapter {
	
	private Context context;
	
	private WarzoneRankView warzoneRankView = null;
	
	private FightPlayerInfoTipsView tipsView = null;
	
	private CompetitionRankModelData[] warzoneRankDatas;
	
	public WarzoneRankAdapter(Context context, WarzoneRankView warzoneRankView) {
		this.context = context;
		this.warzoneRankView = warzoneRankView;
		tipsView = (FightPlayerInfoTipsView) warzoneRankView.findViewById(R.id.fight_player_info_tips_view);
	}
	
	public void setWarzoneRankData(CompetitionRankModelData[] warzoneRankDatas) {
		this.warzoneRankDatas = warzoneRankDatas;
	}

	public int getCount() {
		// A null array, as before the first data arrives, gives an empty list rather than an
		// exception.
		return warzoneRankDatas == null ? 0 : warzoneRankDatas.length;
	}

	public Object getItem(int position) {
		return warzoneRankDatas[position];
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompetitionRankModelData warzoneRank = warzoneRankDatas[position];
		ViewHold viewHold;
		// With no recycled row, a new one is inflated and its child views are cached in a ViewHold
		// stored as the tag; otherwise the cached holder is reused.
		if (convertView == null) {
			viewHold = new ViewHold();
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.warzone_rank_list_item, null);
			viewHold.rank = (TextView) convertView.findViewById(R.id.warzone_rank);
			viewHold.teamName = (TextView) convertView.findViewById(R.id.warzone_rank_team_name);
			viewHold.serverName = (TextView) convertView.findViewById(R.id.warzone_rank_server_name);
			viewHold.score = (TextView) convertView.findViewById(R.id.warzone_rank_score);
			viewHold.playerHead1 = (ImageView) convertView.findViewById(R.id.warzone_rank_player_head1);
			viewHold.playerHead2 = (ImageView) convertView.findViewById(R.id.warzone_rank_player_head2);
			viewHold.playerHead3 = (ImageView) convertView.findViewById(R.id.warzone_rank_player_head3);
			viewHold.playerName1 = (TextView) convertView.findViewById(R.id.warzone_rank_player_name1);
			viewHold.playerName2 = (TextView) convertView.findViewById(R.id.warzone_rank_player_name2);
			viewHold.playerName3 = (TextView) convertView.findViewById(R.id.warzone_rank_player_name3);
			convertView.setTag(viewHold);
		} else {
			viewHold = (ViewHold) convertView.getTag();
		}
		// 排名
		viewHold.rank.setText("" + (position + 1));
		// 队名
		viewHold.teamName.setText(warzoneRank.getTeamName());
		// 服务器名
		viewHold.serverName.setText(Html.fromHtml(warzoneRank.getServerName()));
		// 积分
		viewHold.score.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", warzoneRank.getScore())));
		// 头像图片
		viewHold.playerHead1.setBackgroundDrawable(new BitmapDrawable(context.getResources(), GeneralHeadImageMgr.getInstance().getData(warzoneRank.getHeadList()[0])));
		viewHold.playerHead2.setBackgroundDrawable(new BitmapDrawable(context.getResources(), GeneralHeadImageMgr.getInstance().getData(warzoneRank.getHeadList()[1])));
		viewHold.playerHead3.setBackgroundDrawable(new BitmapDrawable(context.getResources(), GeneralHeadImageMgr.getInstance().getData(warzoneRank.getHeadList()[2])));
		// 玩家名字
		viewHold.playerName1.setText(warzoneRank.getNameList()[0]);
		viewHold.playerName2.setText(warzoneRank.getNameList()[1]);
		viewHold.playerName3.setText(warzoneRank.getNameList()[2]);
		return convertView;
	}
	
	/**
	 * Holds the ten child views of a row so they are looked up only once per inflated row.
	 */
	class ViewHold {
		public TextView rank;
		public TextView teamName;
		public TextView serverName;
		public TextView score;
		public ImageView playerHead1;
		public ImageView playerHead2;
		public ImageView playerHead3;
		public TextView playerName1;
		public TextView playerName2;
		public TextView playerName3;
	}
}
