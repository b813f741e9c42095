/*
 * Fills a settings list in which each row shows up to three check boxes, one per warning switch,
 * from a list of string maps. Each row map gives an id, a label and a checked flag for each slot,
 * under keys ending in 0, 1 and 2. getView binds these to a recycled row. Ticking a box writes the
 * new state into the row map and into shared preferences under that slot's id, so the list and the
 * stored settings match.
 */
package com.pelmebex.sanguo.view.gameSetting;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * Warning配置页 listView的填充Adapter
 * 
 * 
 */
public class WarningAdapter extends BaseAdapter {

	/**
	 * Row maps belong to the caller and are changed in place on every tick, so the caller's list
	 * shows the user's changes.
	 */
	private List<HashMap<String, String>> _data;
	private Context _context;
	private LayoutInflater _inflater;
	/**
	 * Preferences are fetched once per adapter, and each check change commits a boolean keyed by
	 * the warning id as text, such as key "101".
	 */
	private SharedPreferences sp = PreferenceManager.getInstance();

	/**
	 * Holds the three check boxes of one inflated row. It is stored as the row's tag so a recycled
	 * row skips the findViewById lookups.
	 */
	public final class ViewHolder {

		public CheckBox _ckWarning1 = null;
		public CheckBox _ckWarning2 = null;
		public CheckBox _ckWarning3 = null;
	}

	public WarningAdapter(List<HashMap<String, String>> data, Context context) {
		_data = data;
		_context = context;
		_inflater = LayoutInflater.from(_context);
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

		ViewHolder holder = null;
		if (convertView == null) {

			holder = new ViewHolder();

			convertView = _inflater.inflate(R.layout.game_set_warning_item,
					null);
			holder._ckWarning1 = (CheckBox) convertView
					.findViewById(R.id.set_rbWarning1);
			holder._ckWarning2 = (CheckBox) convertView
					.findViewById(R.id.set_rbWarning2);
			holder._ckWarning3 = (CheckBox) convertView
					.findViewById(R.id.set_rbWarning3);

			
			holder._ckWarning1.setButtonDrawable(android.R.color.transparent);
			holder._ckWarning2.setButtonDrawable(android.R.color.transparent);
			holder._ckWarning3.setButtonDrawable(android.R.color.transparent);

			Common.setCompoundDrawables(holder._ckWarning1);
			Common.setCompoundDrawables(holder._ckWarning2);
			Common.setCompoundDrawables(holder._ckWarning3);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final HashMap<String, String> map = _data.get(position);

		// A missing id becomes -1, which skips the preference write but still updates the map. A
		// non-numeric id makes Integer.parseInt throw NumberFormatException.
		final int warningId1;
		if (null != map.get("id0")) {
			warningId1 = Integer.parseInt(map.get("id0"));
		} else {
			warningId1 = -1;
		}
		final int warningId2;
		if (null != map.get("id1")) {
			warningId2 = Integer.parseInt(map.get("id1"));
		} else {
			warningId2 = -1;
		}
		final int warningId3;
		if (null != map.get("id2")) {
			warningId3 = Integer.parseInt(map.get("id2"));
		} else {
			warningId3 = -1;
		}

		String wString1 = map.get("name0");
		String wString2 = map.get("name1");
		String wString3 = map.get("name2");

		// Boolean.valueOf returns true only for "true" in any letter case, so a missing or other
		// value leaves the box unchecked.
		boolean isChecked1 = Boolean.valueOf(map.get("checked0"));
		boolean isChecked2 = Boolean.valueOf(map.get("checked1"));
		boolean isChecked3 = Boolean.valueOf(map.get("checked2"));

		// An empty or absent label hides the slot with INVISIBLE rather than GONE, so the other
		// boxes keep their positions.
		if (null != wString1 && !"".equals(wString1)) {
			holder._ckWarning1.setText(wString1);
			holder._ckWarning1.setVisibility(View.VISIBLE);
		} else {
			holder._ckWarning1.setVisibility(View.INVISIBLE);
		}
		if (null != wString2 && !"".equals(wString2)) {
			holder._ckWarning2.setText(wString2);
			holder._ckWarning2.setVisibility(View.VISIBLE);
		} else {
			holder._ckWarning2.setVisibility(View.INVISIBLE);
		}
		if (null != wString3 && !"".equals(wString3)) {
			holder._ckWarning3.setText(wString3);
			holder._ckWarning3.setVisibility(View.VISIBLE);
		} else {
			holder._ckWarning3.setVisibility(View.INVISIBLE);
		}

		// Listeners are replaced on every bind so a recycled box writes to this row's map and id,
		// not to those of the row it showed before.
		holder._ckWarning1
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences.Editor editor = sp.edit();
						map.put("checked0", String.valueOf(isChecked));
						if (warningId1 != -1) {
							editor.putBoolean(String.valueOf(warningId1),
									isChecked);
						}
						editor.commit();
					}
				});
		holder._ckWarning2
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences.Editor editor = sp.edit();
						map.put("checked1", String.valueOf(isChecked));
						if (warningId2 != -1) {
							editor.putBoolean(String.valueOf(warningId2),
									isChecked);
						}
						editor.commit();
					}
				});

		holder._ckWarning3
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences.Editor editor = sp.edit();
						map.put("checked2", String.valueOf(isChecked));
						if (warningId3 != -1) {
							editor.putBoolean(String.valueOf(warningId3),
									isChecked);
						}
						editor.commit();
					}
				});

		// States are set only after the new listeners are attached. A change here fires them and
		// writes this row's stored value back to its map and, for a valid id, to preferences.
		holder._ckWarning1.setChecked(isChecked1);
		holder._ckWarning2.setChecked(isChecked2);
		holder._ckWarning3.setChecked(isChecked3);

		return convertView;

	}
}
