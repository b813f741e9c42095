/*
 * BaseAdapter for score board rows. It reads rank, name, score and number maps from the list
 * ScoreBoard passes in. getView inflates the row layout only when no recycled view is given and
 * caches its widgets in a ViewHolder stored as the view's tag. Later calls only rebind the text
 * and background.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;

import java.util.HashMap;
import java.util.List;

/**
 * 积分榜适配器
 */
public class ScoreBoardAdapter extends BaseAdapter {

	private LayoutInflater _inflater;
	/** 积分榜数据		*/
	private List<HashMap<String, String>> data;
	
	
	public ScoreBoardAdapter(List<HashMap<String, String>> data,Context context){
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
		// The row id is just its position in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// widgets are looked up once. Otherwise the cached holder is taken back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.battlenetteam_score_board_item, null);
			viewHolder.background = (ImageView)convertView.findViewById(R.id.battleNetTeamScoreBoardItemBackgroundImg);
			viewHolder.itemLayout = (LinearLayout)convertView.findViewById(R.id.battleNetTeamScoreBoardItemLayout);
			viewHolder.rankingTv = (TextView) convertView
					.findViewById(R.id.battleNetTeamScoreBoardItem_rankingTv);
			viewHolder.teamName = (TextView)convertView.findViewById(R.id.battleNetTeamScoreBoardItem_teamNameTv);
			viewHolder.teamNumberTv = (TextView)convertView.findViewById(R.id.battleNetTeamScoreBoardItem_teamNumberTv);
			viewHolder.score = (TextView)convertView.findViewById(R.id.battleNetTeamScoreBoardItem_scoreTv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
        String rank = data.get(position).get("rank");
        String name = data.get(position).get("name");
        String score = data.get(position).get("score");
        String number = data.get(position).get("number");
        viewHolder.rankingTv.setText(rank);
        viewHolder.teamName.setText(name);
        viewHolder.teamNumberTv.setText(number);
        viewHolder.score.setText(score);
        // The background image is hidden on every row, recycled or new.
        viewHolder.background.setVisibility(View.GONE);
        // 前8名使用半透明黑色背景
        if (position < 8) {
			viewHolder.itemLayout.setBackgroundDrawable(null);
			viewHolder.itemLayout.setBackgroundColor(Color.parseColor("#000000"));
			viewHolder.itemLayout.getBackground().setAlpha(51);
			viewHolder.itemLayout.setVisibility(View.VISIBLE);
		} else {
			viewHolder.itemLayout.setBackgroundDrawable(null);
		}
		return convertView;
	}

	public final class ViewHolder{
        public LinearLayout itemLayout = null;
        public ImageView background = null;
        public TextView rankingTv = null;
        public TextView teamName = null;
        public TextView teamNumberTv = null;
        public TextView score = null;
    }
	
}
