/*
 * Adapts a list of string maps into rows of the applicant list. Each map supplies number,
 * needShowNum, isCaptain, name, level, ranking and kindomId as strings, which are parsed each time
 * a row is bound. The adapter keeps the caller's list rather than a copy. The owner refills that
 * list and calls notifyDataSetChanged to redraw. Rows are recycled through a ViewHolder stored in
 * the view tag.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;

import java.util.HashMap;
import java.util.List;

/**
 * 跨服战场申请名单的适配器类
 */
public class ApplyNameListAdapter extends BaseAdapter {

	/**
	 * This is the same list object the owning view clears and refills, so changes show up after
	 * notifyDataSetChanged.
	 */
	private List<HashMap<String, String>> data = null;
	private LayoutInflater _inflater = null;

	public ApplyNameListAdapter(List<HashMap<String, String>> data,
			Context context) {
		this.data = data;
		this._inflater = LayoutInflater.from(context);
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
		// The id is just the position; rows have no stable ids.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflation and findViewById run only for fresh rows. Recycled rows reuse the holder from
		// the tag. Because rows are reused, every setting below is written in both branches;
		// otherwise a recycled row would keep the previous row's flag, colour or visibility.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater
					.inflate(R.layout.battlenetteam_applynamelistitem, null);
			holder.background = (ImageView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemBackgroundImg);
			holder.number = (TextView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemNumber);
			holder.flag = (ImageView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemcaptainFlagImg);
			holder.name = (TextView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemName);
			holder.level = (TextView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemLevel);
			holder.country = (TextView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemCountry);
			holder.ranking = (TextView) convertView
					.findViewById(R.id.battleNetTeam_applyNameListItemRanking);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		String playerName = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getNickName();
		String strNumber = data.get(position).get("number");
		boolean isCaptain = Boolean
				.parseBoolean(data.get(position).get("isCaptain"));
		String strName = data.get(position).get("name");
		String level = data.get(position).get("level");
		// The value "-1" is shown as "-", and any other value is shown as its number, e.g. "12"
		// shows 12. A missing key makes parseInt(null) throw NumberFormatException.
		int ranking = Integer.parseInt(data.get(position).get("ranking"));
		// parseBoolean gives true only for "true" (case-insensitive). A missing key or any other
		// text gives false.
		boolean needShowNumber = Boolean.parseBoolean(data.get(position).get(
				"needShowNum"));
		holder.number.setText(strNumber);
		holder.name.setText(strName);
		holder.level.setText(level);
		holder.ranking.setText(ranking == -1 ? "-" : "" + ranking);
		// INVISIBLE rather than GONE keeps the view's space in the row layout.
		if (needShowNumber)
			holder.number.setVisibility(View.VISIBLE);
		else
			holder.number.setVisibility(View.INVISIBLE);
		if (isCaptain)
			holder.flag.setVisibility(View.VISIBLE);
		else
			holder.flag.setVisibility(View.INVISIBLE);
		// The row whose name equals the player's own nickname gets the background image and a
		// different name colour.
		if (playerName.equals(strName)) {
			holder.background.setVisibility(View.VISIBLE);
			holder.name.setTextColor(Color.parseColor("#215e21"));
		} else {
			holder.background.setVisibility(View.INVISIBLE);
			holder.name.setTextColor(Color.parseColor("#fffbcc"));
		}
		// Ids 0, 1 and 2 each get their own label and colour. Any other id shows 无. A missing or
		// non-numeric value throws NumberFormatException.
		int kindomId = Integer.parseInt(data.get(position).get("kindomId"));
		switch (kindomId) {
		case 0:
			holder.country.setTextColor(Color.parseColor("#4e5dd7"));
			holder.country.setText("魏");
			break;
		case 1:
			holder.country.setTextColor(Color.parseColor("#61a83c"));
			holder.country.setText("蜀");
			break;
		case 2:
			holder.country.setTextColor(Color.parseColor("#d55439"));
			holder.country.setText("吴");
			break;
		default:
			holder.country.setText("无");
			holder.country.setTextColor(Color.parseColor("#fffbcc"));
			break;
		}
		return convertView;
	}

	/**
	 * Caches one row's child views so they are looked up only when the row is first inflated.
	 */
	public final class ViewHolder {
		public ImageView background = null;
		public TextView number = null;
		public ImageView flag = null;
		public TextView name = null;
		public TextView level = null;
		public TextView country = null;
		public TextView ranking = null;
	}
}
