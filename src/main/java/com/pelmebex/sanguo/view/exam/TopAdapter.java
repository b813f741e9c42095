/*
 * A BaseAdapter over a list it does not copy: getCount and getView read the caller's list live.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag, so findViewById runs
 * only when a row is first inflated.
 */
package com.pelmebex.sanguo.view.exam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.world.KindomDefine;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of a player ranking (exam_topplayer): each item maps "ranking", "name", "kindomId" and
 * "score" to their texts; the kingdom is shown by name in its colour. The list is the caller's, so
 * notifyDataSetChanged after refilling it.
 */
public class TopAdapter extends BaseAdapter {
	/** Colour of each kingdom, indexed by kingdom id. */
	public static final String[] KINDOM_COLOR = KindomDefine.COLOR_STR;

	private final LayoutInflater inflater;
	private final List<HashMap<String, String>> list;

	public TopAdapter(Context context, List<HashMap<String, String>> list) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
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
		// Ids are plain positions, so they change whenever the list is refilled.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.exam_topplayer, null);
			holder = new ViewHolder();
			holder.ranking = (TextView) convertView.findViewById(R.id.examTopPlayer_tvRanking);
			holder.name = (TextView) convertView.findViewById(R.id.examTopPlayer_tvName);
			holder.kindomName = (TextView) convertView.findViewById(R.id.examTopPlayer_tvKindomName);
			holder.score = (TextView) convertView.findViewById(R.id.examTopPlayer_tvScore);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HashMap<String, String> item = list.get(position);
		// kindomId must be a decimal byte string, as ExamTopView.fill writes it with "" + id, and
		// must index KINDOM_COLOR; "2" gives kingdom 2's name and colour.
		byte kindomId = Byte.parseByte(item.get("kindomId"));
		holder.ranking.setText(item.get("ranking"));
		holder.name.setText(item.get("name"));
		holder.kindomName.setText(KindomDefine.getName(kindomId));
		// Colour strings go through Color.parseColor, so each KINDOM_COLOR entry must be a colour
		// it accepts, such as #RRGGBB.
		holder.kindomName.setTextColor(Color.parseColor(KINDOM_COLOR[kindomId]));
		holder.score.setText(item.get("score"));
		return convertView;
	}

	/**
	 * Holds one row's four TextViews, so a recycled row needs no lookups.
	 */
	private static final class ViewHolder {
		TextView ranking;
		TextView name;
		TextView kindomName;
		TextView score;
	}
}
