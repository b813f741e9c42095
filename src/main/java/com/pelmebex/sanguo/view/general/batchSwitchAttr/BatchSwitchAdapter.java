/*
 * Lists a general's equipment for a batch swap of refine attributes, one row per item, and tracks
 * which rows are ticked. setEquipmentList orders the input by a fixed type sequence and ticks
 * every row. It then reports the ids to the owning view through
 * IBatchSwitchAttributeView.setEqIdList, which the view uses to price the action. getView draws
 * each row's current and backup refine attributes. Clicking a row's checkbox toggles its id in the
 * shared list and reports the change the same way.
 */
package com.pelmebex.sanguo.view.general.batchSwitchAttr;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BatchSwitchAdapter extends BaseAdapter{
	
	/**
	 * Receives the selected id list after every change; the view computes the price from it.
	 */
	IBatchSwitchAttributeView interfaceview;
	/**
	 * Holds the holder of the row most recently bound in getView; each row's own holder lives in
	 * that row's view tag.
	 */
	ViewHolder viewHolder;
	
	/**
	 * Display order by equipment type: for each entry in turn the first equipment of that type is
	 * taken, so types not listed here are never shown.
	 */
	private int[] sortType = new int[] { 0,4,2,1,3,5,6,8,7 };	

	/**
	 * Rows in display order; getView positions index this list.
	 */
	private List<Equipment> eqList = new ArrayList<Equipment>();
	/**
	 * Ids of ticked rows; membership here decides each checkbox image.
	 */
	private List<Integer> eqIdList = new ArrayList<Integer>();
	
	EquipmentImageMgr equipmentImage = EquipmentImageMgr.getInstance();
	
	public BatchSwitchAdapter(IBatchSwitchAttributeView _interface){
		this.interfaceview = _interface;
	}
	
	/**
	 * Rebuilds the rows and resets the selection so every shown item starts ticked, then pushes
	 * the full id list to the view. Example: items of types 2 and 0 come back as rows [type 0,
	 * type 2], with both ids selected.
	 */
	public void setEquipmentList(List<Equipment> equipments) {
		eqList.clear();
		eqSort(equipments);
		
		eqIdList.clear();
		for(Equipment eq : eqList) {
			Integer eqId = eq.getId();
			eqIdList.add(eqId);
		}
		interfaceview.setEqIdList(eqIdList);
	}
	
	/**
	 * Appends to eqList, which the caller must clear first; with two items of the same type, only
	 * the first in the input list is kept.
	 */
	private void eqSort(List<Equipment> equipments) {
		for(int i=0;i<sortType.length;i++) {
			Equipment eq = findEquipmentByType(equipments,sortType[i]);
			if(eq != null)
				eqList.add(eq);
		}
	}
	
	/**
	 * Returns the first item whose raw type matches, or null when none does.
	 */
	private Equipment findEquipmentByType(List<Equipment> equipments,int eqType) {
		for(Equipment equipment : equipments) {
			if(eqType == equipment.getEquipmentRaw().getType()) {
				return equipment;
			}
		}
		return null;
	}
	

	@Override
	public int getCount() {
		return eqList == null ? 0: eqList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflates and caches child views only for new rows; recycled rows reuse the holder stored
		// in their tag.
		if(null==convertView){
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.general_batch_switch_attr_item, null);
			viewHolder = new ViewHolder();
			
			viewHolder.general_batch_attr_[0] = (TextView) convertView.findViewById(R.id.general_batch_attr_1);
			viewHolder.general_batch_attr_[1] = (TextView) convertView.findViewById(R.id.general_batch_attr_2);
			viewHolder.general_batch_attr_[2] = (TextView) convertView.findViewById(R.id.general_batch_attr_3);
			viewHolder.general_batch_attr_backup_[0] = (TextView) convertView.findViewById(R.id.general_batch_attr_4);
			viewHolder.general_batch_attr_backup_[1] = (TextView) convertView.findViewById(R.id.general_batch_attr_5);
			viewHolder.general_batch_attr_backup_[2] = (TextView) convertView.findViewById(R.id.general_batch_attr_6);
			viewHolder.general_batch_attr_select	 = (CheckBox) convertView.findViewById(R.id.general_batch_attr_select);
			viewHolder.general_batch_attr_img	 = (ImageView) convertView.findViewById(R.id.general_batch_attr_img);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Hides all six attribute slots first, so a recycled row never keeps a slot from the item
		// it showed before; getAttrString makes the used ones visible again.
		for(int i=0;i<viewHolder.general_batch_attr_.length;i++) {
			(viewHolder.general_batch_attr_)[i].setVisibility(View.GONE);
			(viewHolder.general_batch_attr_backup_)[i].setVisibility(View.GONE);
		}
		
		viewHolder.general_batch_attr_img.setBackgroundDrawable(new BitmapDrawable(GameMain.getInstance().getActivity().getResources(), equipmentImage.getData(eqList.get(position).getRawId())));
		
		// Each row of the refine table fills one slot by index. Columns 0 and 1 hold the current
		// attribute id and value, and columns 4 and 5 hold the backup pair, so the table must have
		// at most three rows to fit the slot arrays.
		int[][] attr = eqList.get(position).getAllRefineAtts();
		for(int i=0;i<attr.length;i++) {
			int[] ia = new int[2];
			ia[0] = attr[i][0];
			ia[1] = attr[i][1];
			getAttrString(viewHolder.general_batch_attr_[i], ia,eqList.get(position));
		}
		for(int i=0;i<attr.length;i++) {
			int[] ia = new int[2];
			ia[0] = attr[i][4];
			ia[1] = attr[i][5];
			getAttrString(viewHolder.general_batch_attr_backup_[i], ia,eqList.get(position));
		}
		
		// The click listener toggles this id in the shared selection, reports the new list and
		// redraws, so the checkbox image follows membership on the next bind.
		final Integer eqId = eqList.get(position).getId();
		viewHolder.general_batch_attr_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// remove(eqId) is passed an Integer object, so it removes by value, not by index.
				if (!eqIdList.contains(eqId)) {
					Log.i("batchSwitchAttr", "isChecked add()");
					eqIdList.add(eqId);
					viewHolder.general_batch_attr_select.setBackgroundResource(R.drawable.checkbox_checked);
				}
				else {
					Log.i("batchSwitchAttr", "isChecked remove()");
					eqIdList.remove(eqId);
					viewHolder.general_batch_attr_select.setBackgroundResource(R.drawable.checkbox_normal);
				}
				interfaceview.setEqIdList(eqIdList);
				notifyDataSetChanged();
			}
		});
		// Sets the checkbox image from membership on every bind, since a recycled row carries the
		// previous row's image.
		if (eqIdList.contains(eqId)) {
			viewHolder.general_batch_attr_select.setBackgroundResource(R.drawable.checkbox_checked);
		}
		else {
			viewHolder.general_batch_attr_select.setBackgroundResource(R.drawable.checkbox_normal);
		}
		Log.i("batchSwitchAttr", "position = " + position + "");
		return convertView;
	}
	
	/**
	 * Fills one slot from an [attribute id, value] pair; a negative id marks an empty slot and
	 * hides the view.
	 */
	private void getAttrString(TextView tv,int [] attr,Equipment eq) {
		if(attr[0] < 0) {
			tv.setVisibility(View.GONE);
			return;
		}
		tv.setVisibility(View.VISIBLE);
		EquipmentRaw eqRaw = EquipmentRawDataMgr.getInstance().getData(eq.getRawId());
		byte color = eqRaw.getColor();
		// The cap shown in parentheses depends on the item's raw color and the attribute id.
		String maxAttr = RefineConstant.getRefineMax(color, attr[0]);
		String sAttr = null;
		switch (attr[0]) {
			// percentage attributes, stored in hundredths
			case 7:
			case 8:
			case 9:
			case 10: {
				// Percentage values are rounded half-up to two places; for example, 1234 becomes
				// 12.34 and is shown as name+12.34%(max%).
				BigDecimal bigDecimal = new BigDecimal((double) attr[1] / 100.0d);
				bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
				sAttr = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[attr[0]] + "+" + bigDecimal + "%(" + maxAttr + "%)";
				break;
			}
			default: {
				// Other values print as stored, for example name+50(max).
				sAttr = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[attr[0]] + "+" + attr[1] + "(" + maxAttr + ")";
				break;
			}
		}
		// Text color comes from the palette index RefineConstant picks for this color, attribute
		// and value.
		int index = RefineConstant.getRefineIndex(color,attr[0],attr[1]);
		tv.setTextColor(RefineConstant.colorArr[index]);
		tv.setText(sAttr);
	}

	/**
	 * Caches a row's six attribute slots, checkbox and icon, so getView avoids repeated
	 * findViewById calls.
	 */
	private final class ViewHolder {
		public  TextView[] general_batch_attr_ = new TextView[3];
		public  TextView[] general_batch_attr_backup_ = new TextView[3];
		public  CheckBox general_batch_attr_select;
		public  ImageView general_batch_attr_img;
	}
	
}
