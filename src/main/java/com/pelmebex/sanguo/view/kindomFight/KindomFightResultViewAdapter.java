/*
 * Backs a ListView of fight results. Each row reads one map from the list given to the
 * constructor, which is held as is and not copied, so later changes to it show when the adapter is
 * redrawn. Rows are recycled through the view tag, which holds the five TextViews found when a row
 * is first inflated.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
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
 * Rows of the kingdom fight result: kingdom, name, level, wins and reward of each fighter, from
 * the maps KindomFightResultView builds ("kindomId", "name", "level", "winNum", "reward").
 */
public class KindomFightResultViewAdapter extends BaseAdapter {
	private LayoutInflater _inflater;
	private List<HashMap<String, String>> _data;

	public KindomFightResultViewAdapter(Context context, List<HashMap<String, String>> data) {
		_inflater = LayoutInflater.from(context);
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		// Only a brand-new row is inflated and searched; a recycled convertView already carries
		// its HolderView in the tag, which saves the findViewById calls.
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.kindomfight_result_item, null);
			holder = new HolderView();
			holder.kindom = (TextView) convertView.findViewById(R.id.kindomFightResultItem_tvKindom);
			holder.name = (TextView) convertView.findViewById(R.id.kindomFightResultItem_tvName);
			holder.level = (TextView) convertView.findViewById(R.id.kindomFightResultItem_tvLevel);
			holder.winNum = (TextView) convertView.findViewById(R.id.kindomFightResultItem_tvVictoryNum);
			holder.reward = (TextView) convertView.findViewById(R.id.kindomFightResultItem_tvReward);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		HashMap<String, String> item = _data.get(position);
		// kindomId must be a decimal string within the byte range -128..127. A missing, empty or
		// other value makes parseByte throw NumberFormatException and the row fails.
		byte kindomId = Byte.parseByte(item.get("kindomId"));
		holder.kindom.setText(KindomDefine.getName(kindomId));
		holder.kindom.setTextColor(KindomDefine.getColor(kindomId));
		// The other fields are shown exactly as given, so the caller formats level, wins and
		// reward into strings beforehand.
		holder.name.setText(item.get("name"));
		holder.level.setText(item.get("level"));
		holder.winNum.setText(item.get("winNum"));
		holder.reward.setText(item.get("reward"));
		return convertView;
	}

	private static class HolderView {
		TextView kindom;
		TextView name;
		TextView level;
		TextView winNum;
		TextView reward;
	}
}
