/*
 * Adapter for a grid of boxes whose cell count is the length of the rewards array: 16 preset
 * {type, idOrNum} pairs, replaceable through setRewards. getView inflates crash_box_item, caches
 * its image views in a ViewHolder stored as the view's tag, and only switches the selection
 * background on for the cell whose position equals selectedIndex. A new highlight shows only after
 * the list redraws, for example after notifyDataSetChanged. setRewardBackground turns one reward
 * pair into an image on a given ImageView. For types 1, 2, 10 and 22 it also attaches a click
 * listener that posts a message built by MessageFactory to the main thread through GameMain.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class CrashBoxAdapter extends BaseAdapter {
	/**
	 * Each inner array is {type, idOrNum}, and getCount uses only the outer length, so this preset
	 * gives 16 cells until setRewards replaces it.
	 */
	int[][] rewards={{26,1318},{21,291},{4,502},{18,3},{6,57},{8,179},{16,25},{20,59},{13,8264},{12,498},{13,1431},{11,3},{20,219},{17,95},{22,186},{2,181}};
	int[]rewardsIndex=null;
	
	/**
	 * -1 matches no position, so no cell is highlighted until a position in range is set.
	 */
	private int selectedIndex=-1;
	/**
	 * Holds only the holder from the latest getView call and is overwritten on every call, so it
	 * carries no per-row state.
	 */
	private ViewHolder viewHolder;
	
	/**最近选中index，一次只能最近显示一个选中*/
	
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public void setRewards(int[][] rewards) {
		// Stores the reference as given; null makes getCount return 0.
		this.rewards=rewards;
	}
	
	@Override
	public int getCount() {
		return (rewards==null?0:rewards.length);
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, not the reward pair at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row, so the layout is inflated with no parent and
		// its views are looked up once and cached in the tag.
		if(convertView==null){
			viewHolder=new ViewHolder();
			
			convertView=GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.crash_box_item, null);
			viewHolder.box_img=(ImageView) convertView.findViewById(R.id.crash_box_img);
			viewHolder.selected_img=(ImageView) convertView.findViewById(R.id.crash_box_selected_img);
			viewHolder.reward_img=(ImageView) convertView.findViewById(R.id.crash_box_reward_img);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
        // Views are recycled, so the else branch must clear the background with resource 0;
        // otherwise a reused cell would keep an old highlight.
        if(position==selectedIndex){
        	viewHolder.selected_img.setBackgroundResource(R.drawable.achievement_info_selected_bg);
        }else{
        	viewHolder.selected_img.setBackgroundResource(0);
        }
        
		return convertView;
	}
	
	private void setRewardBackground(ImageView rewardImg,int[]rewardArray){
		// rewardArray needs at least two elements: index 0 selects the branch, and index 1 is an
		// id for the listed types or is passed along with the type to RewardType in the default
		// branch.
		final int type=rewardArray[0];
		final int idOrNum=rewardArray[1];
		
		switch (type) {
		// 武将
		case 1:{
			// Two lookups: the general's raw record gives a head image id, and that id gives the
			// bitmap.
			BitmapDrawable bitmapDrawable=new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(idOrNum).getHeadId()));
			rewardImg.setImageDrawable(bitmapDrawable);
			// The listener captures the final idOrNum and fetches the record again when the view
			// is clicked, not when the image is set.
			rewardImg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(idOrNum);
					GameMain.getInstance()
							.sendMsgToMainThread(
									MessageFactory.creatMessage(
											-713,
											genRaw));
				}
			});
			
			break;
		}
		
		// 装备
		case 2:{
			
			BitmapDrawable bitmapDrawable=new BitmapDrawable(EquipmentImageMgr.getInstance().getData(idOrNum));
			rewardImg.setImageDrawable(bitmapDrawable);
			rewardImg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-309, idOrNum));
				}
			});
			break;
		}
		
		// 宝石
		case 9:{
			// Gem images are decoded from app resources on every call, and no click listener is
			// set for this type.
			Bitmap bmp = BitmapFactory.decodeResource(GameMain
					.getInstance().getActivity().getResources(),
					GemConstant.getGemDownResourceId(idOrNum));
			BitmapDrawable bitmapDrawable=new BitmapDrawable(bmp);
			rewardImg.setImageDrawable(bitmapDrawable);
			break;
		}
			
		// 美女
		case 10:{
			int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getHeadId();
			BitmapDrawable bitmapDrawable=new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
			rewardImg.setImageDrawable(bitmapDrawable);
			rewardImg.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ShowGirl showGirl = new ShowGirl();
					// The id sent is idOrNum times 1000, with level 1; for example idOrNum 7 gives
					// id 7000.
					showGirl.setId(idOrNum * 1000);
					showGirl.setLevel(1);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-5206, showGirl));
				}
			});
			
			break;
		}
			
		// 徽章
		case 22:{
			BitmapDrawable bitmapDrawable = new BitmapDrawable(BadgeImageMgr
					.getInstance().getData(
							BadgeRawDataMgr.getInstance().getData(idOrNum).getPictureId()));
			rewardImg.setImageDrawable(bitmapDrawable);
			rewardImg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-7302, idOrNum));
				}
			});
			
			break;
		}

		default:
			// For any other type the image comes from RewardType using both values. No listener is
			// set here, so one attached earlier to the same ImageView stays in place.
			rewardImg.setImageResource(RewardType.getRewardResId(rewardArray[0], rewardArray[1]));
			break;
		}
	}

	/**
	 * Cached child views of one cell; getView touches only selected_img.
	 */
	private class ViewHolder {
		ImageView box_img;
		ImageView selected_img;
		ImageView reward_img;
	}

}
