/*
 * Turns a caller-owned list of string maps into rows of one non-clickable button each, reused
 * through the row's tag. The caller changes the maps and notifies the adapter; the adapter only
 * reads them.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;

import java.util.HashMap;
import java.util.List;

/**
 * Equipment list of the refine tab. Each row map holds "selected" ("true"/"false"),
 * "equipmentId", "equipmentRawId" and "heroName" (the wearing general, "" when unworn); a row
 * is a button with the equipment name in its color, the general below it, and the pressed
 * background when selected.
 */
public class EquipmentAdapter extends BaseAdapter {
	private List<HashMap<String, String>> _data;
	private Context _context;

	public EquipmentAdapter(List<HashMap<String, String>> data, Context context) {
		this._data = data;
		this._context = context;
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
		// Ids are positions, so a row's id changes when rows move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Button btn;
		// A new row builds its button once and keeps it as the tag; recycled rows reuse that
		// button.
		if (convertView == null) {
			convertView = new RelativeLayout(_context);
			btn = new Button(_context);
			// Same sizes as the gem screen's equipment list.
			int width = 98;
			int height = 40;
			// Default size 98x40 px; above 800x480 it is 163x60 px; high definition overrides both
			// with 110x40 dp converted to pixels.
			if (ClientConfig.isOver800x480()) {
				width = 163;
				height = 60;
				if (ClientConfig.isHighDefinitionMode()) {
					width = ClientConfig.dip2px(110);
					height = ClientConfig.dip2px(40);
				}
			}
			// Neither focusable nor clickable, so the ListView item click still fires for the row.
			btn.setFocusable(false);
			btn.setClickable(false);
			btn.setWidth(width);
			btn.setHeight(height);
			btn.setGravity(Gravity.CENTER);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
			// High definition replaces the 18 px text size with 13 sp.
			if (ClientConfig.isHighDefinitionMode()) {
				btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			}
			btn.setPadding(15, 0, 15, 0);
			((RelativeLayout) convertView).addView(btn);
			convertView.setTag(btn);
		} else {
			btn = (Button) convertView.getTag();
		}
		HashMap<String, String> item = _data.get(position);
		// equipmentRawId must parse as an integer, or Integer.valueOf throws.
		EquipmentRaw raw = EquipmentRawDataMgr.getInstance().getData(Integer.valueOf(item.get("equipmentRawId")));
		String heroName = item.get("heroName");
		// A null or empty heroName shows the name alone; otherwise the general's name follows in
		// parentheses on a second line.
		btn.setText(heroName == null || heroName.equals("") ? raw.getName() : raw.getName() + "\n(" + heroName + ")");
		btn.setTextColor(raw.getEquipmentColor());
		// Only the exact string true marks a row as selected; anything else, null included, draws
		// the normal background.
		btn.setBackgroundResource("true".equals(item.get("selected")) ? R.drawable.btn_1_down : R.drawable.btn_1_normal);
		return convertView;
	}
}
