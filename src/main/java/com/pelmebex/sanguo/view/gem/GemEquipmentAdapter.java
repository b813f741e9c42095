/*
 * List adapter that shows each row of a list of maps as one button bearing an equipment's name. A
 * row map may hold "equipment" (an Equipment) and "selected" (any value whose string form is read
 * as a boolean). Rows are recycled through a ViewHolder stored as the view's tag, so getView
 * resets the background, drawables and padding on every bind.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.HashMap;
import java.util.List;

public class GemEquipmentAdapter extends BaseAdapter {
	/**
	 * Holds the caller's list itself, not a copy; getCount and getView read it on each call.
	 */
	public GemEquipmentAdapter(List<HashMap<String, Object>> data, Context context) {
		this._data = data;
		this._context = context;
	}
	class ViewHolder {
		Button _tvEquipmentName;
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
		ViewHolder viewHolder;
		// A new row gets a RelativeLayout wrapping one Button; size and base text style are set
		// only here, once per created view.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = new RelativeLayout(_context);
			Button btn = new Button(_context);
			((RelativeLayout) convertView).addView(btn);
			viewHolder._tvEquipmentName = btn;
			// The default button is 98x40 px; screens over 800x480 use 163x60, and high-definition
			// mode replaces that with 110x40 dp converted to px.
			int width=98;
			int height=40;
			if(ClientConfig.isOver800x480()) {
				width = 163;
				height = 60;
				if(ClientConfig.isHighDefinitionMode()){
					width = ClientConfig.dip2px(110);
					height = ClientConfig.dip2px(40);
				}
			}
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, 0, 0);
			// Focus and clicks are turned off on the button so it does not take them away from the
			// list row.
			viewHolder._tvEquipmentName.setFocusable(false);
			viewHolder._tvEquipmentName.setClickable(false);
			viewHolder._tvEquipmentName.setWidth(width);
			viewHolder._tvEquipmentName.setHeight(height);
			viewHolder._tvEquipmentName.setLayoutParams(lp);
			viewHolder._tvEquipmentName.setGravity(Gravity.CENTER);
			// Text size is set in order, with later checks winning: 18 px, then 13 sp in
			// high-definition mode, then 12 px when Common.getTypes() returns 1.
			viewHolder._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
			if(ClientConfig.isHighDefinitionMode()){
				viewHolder._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			}
			if(Common.getTypes() == 1){
				viewHolder._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
			viewHolder._tvEquipmentName.setTextColor(_context.getResources().getColor(R.drawable.yellowT2));
			viewHolder._tvEquipmentName.setShadowLayer(3,0, 0, _context.getResources().getColor(R.drawable.black));

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		boolean b = false;
		// A missing "selected" key means unselected; Boolean.valueOf gives true only for the
		// string "true", in any letter case.
		if (_data.get(position).get("selected") != null)
			b = Boolean.valueOf(_data.get(position).get("selected").toString());
		
		Equipment e = null;
		// Text and colour are set only when the row holds an equipment; the colour comes from the
		// raw data entry for that item's raw id.
		if(_data.get(position).get("equipment") != null) {
			e = (Equipment)_data.get(position).get("equipment");
			viewHolder._tvEquipmentName.setText(e.getBtnName());
			viewHolder._tvEquipmentName.setTextColor(EquipmentRawDataMgr.getInstance().getData(Integer.valueOf(e.getRawId())).getEquipmentColor());
		}
		// The background is set on every bind so a recycled view does not keep another row's
		// selection state.
		if (b)
			viewHolder._tvEquipmentName.setBackgroundResource(R.drawable.btn_1_down);
		else
			viewHolder._tvEquipmentName.setBackgroundResource(R.drawable.btn_1_normal);

		viewHolder._tvEquipmentName.setPadding(15, 0, 15, 0);
		
		// Items with a positive draw deadline show an hourglass to the right of the text;
		// otherwise the drawable and its padding are cleared for the same recycling reason.
		if (e != null && e.getDrawDeadLine() > 0) {
			Drawable d = _context.getResources().getDrawable(R.drawable.warehouse_hourglass);
			d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
			viewHolder._tvEquipmentName.setCompoundDrawables(null, null, d, null);
			viewHolder._tvEquipmentName.setCompoundDrawablePadding(10);
		} else {
			viewHolder._tvEquipmentName.setCompoundDrawables(null, null, null, null);
			viewHolder._tvEquipmentName.setCompoundDrawablePadding(0);
		}
		// When UnionSet.isVietnamVersion is set, text size is overridden again on every bind: 10
		// sp in high-definition mode, otherwise 14 px.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				viewHolder._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			else{
				viewHolder._tvEquipmentName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			}
			
		}
		return convertView;
	}
	private List<HashMap<String, Object>> _data;
	private Context _context;
}
