/*
 * Feeds a Gallery with one item per row of the fate-level array in the model, where each row holds
 * [level, hero id]. Every call reads the model again and caches nothing, so notifyDataSetChanged
 * shows the latest data. The row position also indexes the name, colour, image and basic-attribute
 * arrays in MingGeUtil. The attribute totals come from MingGeUtil.getTotalAttrValue for that row's
 * level. ViewHolder keeps each row's child views in the row's tag so recycled rows skip
 * findViewById.
 */
package com.pelmebex.sanguo.view.general.mingge.equip;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.general.mingge.MingGeUtil;

public class EquipMingGeAdapter extends BaseAdapter {

	@Override
	public int getCount() {
		// The item count is the length of the model array, so each MingGeUtil array read by
		// position in getView must be at least this long.
		return GameModel.getInstance().getModelDataRoot()
				.getMingGeModelData().getFateLevelArray().length;
	}

	@Override
	public Object getItem(int position) {
		return GameModel.getInstance().getModelDataRoot()
				.getMingGeModelData().getFateLevelArray()[position];
	}

	@Override
	public long getItemId(int position) {
		// An item's id is its position, which matches the gallery positions used by the equip
		// view.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder  viewHolder;
		// A null convertView means inflate a new row and cache its views; otherwise the holder
		// stored in the row's tag is reused.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.general_equipment_mingge_item, null);
			// Width depends on the device. Type 1 gets 140 dip. An exact 1800x1080 screen at 400
			// dpi gets 190 dip. Any other device gets no layout params from this code.
			if(Common.getTypes() == 1){
				convertView.setLayoutParams(new Gallery.LayoutParams(ClientConfig.dip2px(140),ViewGroup.LayoutParams.WRAP_CONTENT));
			}else if(ClientConfig.getScreenWidth() == 1800 && ClientConfig.getScreenHeight() == 1080 && ClientConfig.getDensityDpi() == 400){
				convertView.setLayoutParams(new Gallery.LayoutParams(ClientConfig.dip2px(190),ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			viewHolder.equipMinggeName = (TextView) convertView.findViewById(R.id.equip_minggeName);
			viewHolder.equipMinggeBasicAttr = (TextView) convertView.findViewById(R.id.equip_minggeBasicAttr);
			viewHolder.equipMinggeHead = (ImageView)convertView.findViewById(R.id.equip_minggeHead);
			viewHolder.equipMinggeNormalAttack = (TextView)convertView.findViewById(R.id.equip_minggeNormalAttack);
			viewHolder.equipMinggeNormalDefense = (TextView)convertView.findViewById(R.id.equip_minggeNormalDefense);
			viewHolder.equipMinggeWarAttack = (TextView)convertView.findViewById(R.id.equip_minggeWarAttack);
			viewHolder.equipMinggeWarDefense = (TextView)convertView.findViewById(R.id.equip_minggeWarDefense);
			viewHolder.equipMinggePolicyAttack = (TextView)convertView.findViewById(R.id.equip_minggePolicyAttack);
			viewHolder.equipMinggePolicyDefense = (TextView)convertView.findViewById(R.id.equip_minggePolicyDefense);
			viewHolder.equipMinggeSoldierNum =(TextView)convertView.findViewById(R.id.equip_minggeSoldierNum);
			viewHolder.equipGeneralName = (TextView)convertView.findViewById(R.id.equip_generalName);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
			
		// Column 0 of the row is the fate level and column 1 is the id of the general using it.
		int nMinggeLevel = GameModel.getInstance().getModelDataRoot()
				.getMingGeModelData().getFateLevelArray()[position][0];
		int nHeroId = GameModel.getInstance().getModelDataRoot()
				.getMingGeModelData().getFateLevelArray()[position][1];
		
		// For example, level 3 with a name X at this position gives "3级X命格", drawn in the
		// position's colour.
		viewHolder.equipMinggeName.setText(String.format("%1$d级%2$s命格", 
				nMinggeLevel,MingGeUtil.minggeNames[position]));
		viewHolder.equipMinggeName.setTextColor(Color.parseColor(MingGeUtil.minggeColors[position]));
		
		viewHolder.equipMinggeHead.setBackgroundResource(MingGeUtil.minggeImages[position]);
		viewHolder.equipMinggeBasicAttr.setText(MingGeUtil.minggeBasicAttr[position]);
		viewHolder.equipMinggeBasicAttr.setTextColor(Color.parseColor(MingGeUtil.minggeColors[position]));
		
		// Each attribute line shows a label in one colour and a "+total" in another. The first
		// argument chooses the attribute, and the total is computed for this row's level.
		viewHolder.equipMinggeNormalAttack.setText(Html
				.fromHtml("<font color=\"#ffbe21\">"
						+ "普攻" + "</font>"
						+ "<font color=\"#fbe9be\">" 
						+ "+" + MingGeUtil.getTotalAttrValue(0, nMinggeLevel) + "</font>"));
		viewHolder.equipMinggeNormalDefense.setText(Html
				.fromHtml("<font color=\"#ffbe21\">"
						+ "普防"
						+ "</font>"
						+ "<font color=\"#fbe9be\">" + "+" + MingGeUtil.getTotalAttrValue(1, nMinggeLevel) + "</font>"));
		viewHolder.equipMinggeWarAttack.setText(Html
				.fromHtml("<font color=\"#ffbe21\">"
						+ "战攻"
						+ "</font>" + "<font color=\"#fbe9be\">" 
						+ "+" + MingGeUtil.getTotalAttrValue(2, nMinggeLevel) + "</font>"));
		viewHolder.equipMinggeWarDefense.setText(Html
				.fromHtml("<font color=\"#ffbe21\">" 
						+ "战防" + "</font>" 
						+ "<font color=\"#fbe9be\">" 
						+ "+" + MingGeUtil.getTotalAttrValue(3, nMinggeLevel) + "</font>"));
		viewHolder.equipMinggePolicyAttack.setText(Html.fromHtml("<font color=\"#ffbe21\">" 
						+ "策攻" + "</font>" 
						+ "<font color=\"#fbe9be\">"
						+ "+" + MingGeUtil.getTotalAttrValue(4, nMinggeLevel) + "</font>"));
		viewHolder.equipMinggePolicyDefense.setText(Html.fromHtml("<font color=\"#ffbe21\">" 
						+ "策防" + "</font>" + "<font color=\"#fbe9be\">" 
						+ "+" + MingGeUtil.getTotalAttrValue(6, nMinggeLevel) + "</font>"));
	
		// A hero id of -1 means no general uses this fate, so "无" is shown. Otherwise the
		// general's colour name is rendered as HTML.
		if(nHeroId != -1){
			viewHolder.equipGeneralName.setText(Html
					.fromHtml(GeneralRawDataMgr.getInstance()
							.getData(nHeroId).getColorName()));
		}else {
			viewHolder.equipGeneralName.setText("无");
		}
		
		
		return convertView;
	}
	
	/**
	 * Holds the child views found once per inflated row; it is stored through setTag and read back
	 * for recycled rows.
	 */
	class ViewHolder{
		public TextView equipMinggeName;
		public TextView equipMinggeBasicAttr;
		public ImageView equipMinggeHead;
		public TextView equipMinggeNormalAttack;
		public TextView equipMinggeNormalDefense;
		public TextView equipMinggeWarAttack;
		public TextView equipMinggeWarDefense;
		public TextView equipMinggePolicyAttack;
		public TextView equipMinggePolicyDefense;
		public TextView equipMinggeSoldierNum;
		public TextView equipGeneralName;
		
	}
}
