/*
 * Adapts a list of string maps to team member rows in a ListView, using the keys captainName,
 * number, name, level, needShowNum and kindomId. getView inflates or reuses a row, caches its
 * children in a ViewHolder kept as the row tag, then fills every field. The list is held by
 * reference, so an owner that edits it in place and calls notifyDataSetChanged gets the new rows.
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

public class TeamMemberListAdapter extends BaseAdapter {

	
	private List<HashMap<String, String>> data;
	private LayoutInflater _inflater;
	
	public TeamMemberListAdapter(List<HashMap<String, String>> data, Context context){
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
		ViewHolder viewHolder = null;
		
		
		// A null convertView means there is no recycled row: a new one is inflated, its children
		// are looked up once and stored as the tag; a recycled row gets its holder back from the
		// tag.
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.battlenetteam_team_member_item, null);
			
			//初始化
			viewHolder.background = (ImageView)convertView.findViewById(R.id.battleNetTeam_teamMemberItemBackgroundImg);
			viewHolder.number = (TextView)convertView.findViewById(R.id.battleNetTeam_teamMemberItemNumber);
			viewHolder.flag = (ImageView)convertView.findViewById(R.id.battleNetTeam_teamMemberItemcaptainFlagImg);
			viewHolder.name = (TextView)convertView.findViewById(R.id.battleNetTeam_teamMemberItemName);
			viewHolder.level = (TextView)convertView.findViewById(R.id.battleNetTeam_teamMemberItemLevel);
			viewHolder.country = (TextView)convertView.findViewById(R.id.battleNetTeam_teamMemberItemCountry);
			
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		//初始化后刷新
		String playerName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		String captainName = data.get(position).get("captainName");
		String number = data.get(position).get("number");
		String name = data.get(position).get("name");
		boolean isCaptain = false;
		// name must be non-null here; the row counts as the captain's when its name equals
		// captainName.
		if(name.equals(captainName)){
			isCaptain = true;
		}
		String level = data.get(position).get("level");
		boolean needShowNumber = Boolean.parseBoolean(data.get(position).get("needShowNum"));
		
		viewHolder.number.setText(number);
		viewHolder.name.setText(name);
		viewHolder.level.setText(level);
		// level must parse as an int or parseInt throws; a negative value such as -1 overwrites
		// the text just set with "--".
		if(Integer.parseInt(level)< 0){
			viewHolder.level.setText("--");
		}
		// Each visibility and colour is set in both branches because a recycled row still carries
		// the last row's state; needShowNum shows the number only for "true" in any case,
		// otherwise it is hidden but keeps its space.
		if(needShowNumber){
			viewHolder.number.setVisibility(View.VISIBLE);
		}else{
			viewHolder.number.setVisibility(View.INVISIBLE);
		}
		
		//队长
		if(isCaptain){
			viewHolder.flag.setVisibility(View.VISIBLE);
		}else{
			viewHolder.flag.setVisibility(View.INVISIBLE);
		}
		
		//是否我的名字
		if(playerName.equals(name)){
			viewHolder.background.setVisibility(View.VISIBLE);
			viewHolder.name.setTextColor(Color.parseColor("#215e21"));
		}else{
			viewHolder.background.setVisibility(View.INVISIBLE);
			viewHolder.name.setTextColor(Color.parseColor("#fffbcc"));
		}
		// kindomId must parse as an int; 0, 1 and 2 each pick a kingdom label with its own colour,
		// and any other value shows "-" in the light colour.
		int kindomId = Integer.parseInt(data.get(position).get("kindomId"));
		switch(kindomId){
		case 0:
			viewHolder.country.setTextColor(Color.parseColor("#4e5dd7"));
			viewHolder.country.setText("魏");
			break;
		case 1:
			viewHolder.country.setTextColor(Color.parseColor("#61a83c"));
			viewHolder.country.setText("蜀");
			break;
		case 2:
			viewHolder.country.setTextColor(Color.parseColor("#d55439"));
			viewHolder.country.setText("吴");
			break;
		default:
			viewHolder.country.setText("-");
			viewHolder.country.setTextColor(Color.parseColor("#fffbcc"));
		}
		
		return convertView;
	}
	
	public final class ViewHolder{
		public ImageView background = null;
		public TextView number = null;
		public ImageView flag = null;
		public TextView name = null;
		public TextView level = null;
		public TextView country = null;
	}

}
