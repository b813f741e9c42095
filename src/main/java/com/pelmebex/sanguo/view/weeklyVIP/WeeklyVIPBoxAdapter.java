/*
 * Adapts an array of weekly purchase entries for an adapter view, with one inflated
 * weekly_vip_item view per entry. The player's VIP level is read once in the constructor, and
 * setSelectedIndex marks one entry. getView uses both and recycles views through a ViewHolder kept
 * in each view's tag. For each entry it sets the name, the discount badge, the box image and the
 * selection frame.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.common.WeeklyBuyRaw;

public class WeeklyVIPBoxAdapter extends BaseAdapter {
	private WeeklyBuyRaw[] weeklyBuyRaws;
	private int currentVipLevel;
	/**
	 * -1 means no entry is selected. setSelectedIndex does not redraw, so rows show a change on
	 * their next getView.
	 */
	private int selectedIndex = -1;
	ViewHolder viewHolder = null;

	public WeeklyVIPBoxAdapter(WeeklyBuyRaw[] weeklyBuyRaws) {
		this.weeklyBuyRaws = weeklyBuyRaws;
		currentVipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public int getCount() {
		return weeklyBuyRaws == null ? 0 : weeklyBuyRaws.length;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		/* 载入组件 */
		if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = GameMain.getInstance().getActivity()
					.getLayoutInflater()
					.inflate(R.layout.weekly_vip_item, null);
			viewHolder.weekly_vip_selected = (ImageView) convertView
					.findViewById(R.id.weekly_vip_selected);
			viewHolder.weekly_vip_box = (ImageView) convertView
					.findViewById(R.id.weekly_vip_box);
			viewHolder.weekly_vip_discount = (ImageView) convertView
					.findViewById(R.id.weekly_vip_discount);
			viewHolder.weekly_vip_name = (TextView) convertView
					.findViewById(R.id.weekly_vip_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.weekly_vip_name
				.setText(weeklyBuyRaws[position].getName());

		// The badge hides only when both of the first two discounts are 10 or more, so 10 and 8
		// shows it. Each entry needs at least two discount values.
		if (weeklyBuyRaws[position].getDiscounts()[0] >= 10 
			&& weeklyBuyRaws[position].getDiscounts()[1] >= 10) {
			viewHolder.weekly_vip_discount.setVisibility(View.GONE);
		} else {
			viewHolder.weekly_vip_discount.setVisibility(View.VISIBLE);
		}

		// The bright box shows only when the VIP level meets the entry's requirement and the entry
		// is not yet claimed; otherwise it is gray.
		if (currentVipLevel >= weeklyBuyRaws[position].getNeedvip()
				&& !weeklyBuyRaws[position].isAlreadyGet()) {
			viewHolder.weekly_vip_box
					.setBackgroundResource(R.drawable.weekly_vip_box);
		} else {
			viewHolder.weekly_vip_box
					.setBackgroundResource(R.drawable.weekly_vip_box_gray);
		}

		if (position == selectedIndex ) {
			viewHolder.weekly_vip_selected
					.setBackgroundResource(R.drawable.achievement_info_selected_bg);
		} else {
			// Resource 0 removes the frame from a recycled view that was selected before.
			viewHolder.weekly_vip_selected
					.setBackgroundResource(0);
		}

		return convertView;
	}

	private final class ViewHolder {
		private ImageView weekly_vip_selected;
		private ImageView weekly_vip_box;
		private ImageView weekly_vip_discount;
		private TextView weekly_vip_name;
	}
}
