/*
 * Adapter for a list of NPC legion help entries. The caller supplies the array through
 * setHelpNpcLegionModels, and the list reads it for count, items and rows. getView inflates each
 * row once, caches its three text views in a Holder stored as the view tag, then fills in the
 * name, the level with a "级" suffix, and the kingdom name and colour from KindomDefine.
 */
package com.pelmebex.sanguo.view.npcLegion.rercuit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.npcLegion.HelpNpcLegionModel;

public class RcNpcLegioAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private Context context;
	/**
	 * Stays null until setHelpNpcLegionModels is called, and getCount reads its length directly,
	 * so it must be set before the adapter is attached to a list.
	 */
	private HelpNpcLegionModel[] helpNpcLegionModels = null;
	
	public RcNpcLegioAdapter(Context context){
		this.context = context;
		inflater= LayoutInflater.from(context);
	}
	
	public void setHelpNpcLegionModels(HelpNpcLegionModel[] helpNpcLegionModels){
		this.helpNpcLegionModels = helpNpcLegionModels;
	}

	public int getCount() {
		return this.helpNpcLegionModels.length;
	}

	public Object getItem(int position) {
		return this.helpNpcLegionModels[position];
	}

	public long getItemId(int position) {
		// The row id is simply the array position.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if(convertView == null){
			holder = new Holder();
			convertView = inflater.inflate(R.layout.npc_legio_help_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.helplegio_name);
			holder.level = (TextView) convertView.findViewById(R.id.helplegio_level);
			holder.country = (TextView) convertView.findViewById(R.id.helplegio_country);
			convertView.setTag(holder);
		}else{
			holder = (Holder)convertView.getTag();
		}
		holder.name.setText(helpNpcLegionModels[position].getNa());
		holder.level.setText(helpNpcLegionModels[position].getLv()+"级");
		// The kingdom id is narrowed to a byte before the KindomDefine lookups, so only values in
		// the range -128 to 127 keep their meaning.
		byte kimId = (byte)helpNpcLegionModels[position].getKid();
		holder.country.setText(KindomDefine.getName(kimId));
		holder.country.setTextColor(KindomDefine.getColor(kimId));
		return convertView;
	}
	
	/**
	 * Row view cache kept in the view tag, so recycled rows skip findViewById.
	 */
	class Holder{
		private TextView name;
		private TextView level;
		private TextView country;
	}

}
