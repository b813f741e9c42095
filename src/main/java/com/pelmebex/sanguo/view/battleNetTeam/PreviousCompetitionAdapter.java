/*
 * Binds a list of string maps, one per season, to rows showing the season name, the champion name
 * and an underlined link to all rankings. Clicking the link calls setChildWindow(null, false) on
 * the game stage, then posts message -6207 with that row's season id.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import java.util.HashMap;
import java.util.List;

public class PreviousCompetitionAdapter extends BaseAdapter {

	private LayoutInflater _inflater;
	private List<HashMap<String, String>> data;

	public PreviousCompetitionAdapter(
			List<HashMap<String, String>> data,
			Context context) {
		this.data = data;
		_inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Child views are looked up only for freshly inflated rows, then reused through the tag on
		// later binds.
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.battlenetteam_precompetition_item, null);
			holder.competitionTitleTv = (TextView) convertView.findViewById(R.id.battleNetTeamPreCompetitionItme_competitionNameTv);
			holder.championNameTv = (TextView) convertView.findViewById(R.id.battleNetTeamPreCompetitionItme_championNameTv);
			holder.seeAllRankingTv = (TextView)convertView.findViewById(R.id.battleNetTeamPreCompetitionItme_seeAllRankingTv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		String seasonId = data.get(position).get("seasonId");
		String seasonName = data.get(position).get("seasonName");
		String championName = data.get(position).get("championName");
		// An empty champion name, or the literal string "null", is replaced by placeholder text
		// meaning the season is still in progress.
		if("".equals(championName) || "null".equals(championName))
			championName = "正在进行中";
		
		holder.competitionTitleTv.setText(seasonName);
		holder.championNameTv.setText(championName);
		holder.seeAllRankingTv.setText(Html.fromHtml("<u>查看所有名次</u>"));
		// seasonId must be a decimal integer string, or parseInt throws NumberFormatException
		// before the listener is bound. The value is final so the anonymous listener can capture
		// it.
		final int sid = Integer.parseInt(seasonId);
		holder.seeAllRankingTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The stage's child window is set first and the message posted second. The season
				// id is boxed with Integer.valueOf to serve as the message payload.
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-6207, Integer.valueOf(sid)));
			}
		});
		return convertView;
	}
	

	public final class ViewHolder {
		public TextView competitionTitleTv = null;
		public TextView championNameTv= null;
		public TextView seeAllRankingTv = null;
	}
}
