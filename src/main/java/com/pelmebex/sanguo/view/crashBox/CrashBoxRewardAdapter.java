/*
 * Adapter that shows crash-box rewards from GameModel sorted by reward level, highest first.
 * Calling notifyDataSetChanged first runs sortObserver, which reads three arrays from the
 * crash-box player info: reward pairs, crash-state indices and match levels. It rebuilds rewards
 * and rewardLevelArray in order of level 5 down to 1, and sortIndex records each slot's original
 * index. getView draws each slot's image and amount text by reward type. It then greys out slots
 * whose original index appears in rewardsIndex, or shows a coloured light for the slot's level.
 * Before the first notifyDataSetChanged, rewards is null and the list is empty.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class CrashBoxRewardAdapter extends BaseAdapter {
	/**
	 * Sorted {type, idOrNum} pairs; null until the first rebuild.
	 */
	int[][] rewards;
	/**
	 * One-element placeholders. Each rebuild replaces them, and rewardsIndex becomes the model's
	 * own array reference.
	 */
	int[] rewardsIndex = { -1 };
	int[] rewardLevelArray = { -1 };
	/**
	 * sortIndex[k] is the original model position of the reward shown in sorted slot k; its size
	 * of 16 matches the rebuild.
	 */
	int[] sortIndex = new int[16];
	private ViewHolder viewHolder;
	/**
	 * This observer is invoked directly from notifyDataSetChanged, not through the adapter's
	 * registered observer list.
	 */
	private final DataSetObserver sortObserver;
	// 灰度处理
	ColorMatrix colorMatrix = new ColorMatrix();
	ColorMatrixColorFilter colorMatrixColorFilter;

	public CrashBoxRewardAdapter() {
		// Saturation 0 turns the matrix into a grayscale filter, built once and shared by every
		// row.
		colorMatrix.setSaturation(0);
		colorMatrixColorFilter =  new ColorMatrixColorFilter(colorMatrix);

		sortObserver = new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				// 按奖励等级从高到低重新排列奖励，sortIndex记录原始序号
				int[][] rewardsTemp = GameModel.getInstance().getModelDataRoot()
						.getCrashBoxPlayerInfoModelData().getCanGetRewardArray();
				rewardsIndex = GameModel.getInstance().getModelDataRoot()
						.getCrashBoxPlayerInfoModelData().getBoxCrashStateArray();
				int[] rewardLevelArrayTemp = GameModel.getInstance()
						.getModelDataRoot()
						.getCrashBoxPlayerInfoModelData()
						.getCanGetRewardMatchLevelArray();
				// index is the next free sorted slot. Five passes each scan all 16 original
				// positions, so the model arrays need at least 16 entries. Order is kept within a
				// level: for levels {3,5,1,5,...}, slots 0 to 2 receive original positions 1, 3,
				// then 0. Entries with levels outside 1 to 5 are not copied, so the remaining
				// slots keep {0,0} and level 0.
				int index=0;
				rewards = new int[16][2];
				rewardLevelArray = new int[16];
				for (int i = 0; i < rewards.length; i++) {
					if(rewardLevelArrayTemp[i]==5){
						// Copies the inner array reference, not its contents.
						rewards[index]=rewardsTemp[i];
						rewardLevelArray[index]=rewardLevelArrayTemp[i];
						sortIndex[index]=i;
						index++;
					}
				}
				for (int i = 0; i < rewards.length; i++) {
					if(rewardLevelArrayTemp[i]==4){
						rewards[index]=rewardsTemp[i];
						rewardLevelArray[index]=rewardLevelArrayTemp[i];
						sortIndex[index]=i;
						index++;
					}
				}
				for (int i = 0; i < rewards.length; i++) {
					if(rewardLevelArrayTemp[i]==3){
						rewards[index]=rewardsTemp[i];
						rewardLevelArray[index]=rewardLevelArrayTemp[i];
						sortIndex[index]=i;
						index++;
					}
				}
				for (int i = 0; i < rewards.length; i++) {
					if(rewardLevelArrayTemp[i]==2){
						rewards[index]=rewardsTemp[i];
						rewardLevelArray[index]=rewardLevelArrayTemp[i];
						sortIndex[index]=i;
						index++;
					}
				}
				for (int i = 0; i < rewards.length; i++) {
					if(rewardLevelArrayTemp[i]==1){
						rewards[index]=rewardsTemp[i];
						rewardLevelArray[index]=rewardLevelArrayTemp[i];
						sortIndex[index]=i;
						index++;
					}
				}

			}

		};
	}

	@Override
	public void notifyDataSetChanged() {
		// The rebuild must run before super, so rows redrawn after the notification already read
		// the sorted arrays.
		sortObserver.onChanged();
		super.notifyDataSetChanged();
	}

	public void setRewards(int[][] rewards, int[] rewardsIndex) {
	}

	/**
	 * Linear search that returns true when the slot's original index equals any entry in
	 * rewardsIndex, and false when rewardsIndex is null. For example, sortIndex[0]=3 with
	 * rewardsIndex {3,7} gives true.
	 */
	boolean isAlreadyGotReward(int position) {
		boolean bol = false;
		for (int i = 0; rewardsIndex != null && i < rewardsIndex.length; i++) {
			if (sortIndex[position] == rewardsIndex[i]) {
				bol = true;
				break;
			}
		}
		return bol;
	}

	@Override
	public int getCount() {
		return (rewards == null ? 0 : rewards.length);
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
		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = GameMain
					.getInstance()
					.getActivity()
					.getLayoutInflater()
					.inflate(R.layout.crash_box_reward_item, null);
			viewHolder.rewardImg = (ImageView) convertView
					.findViewById(R.id.crash_box_reward_img);
			viewHolder.rewardImgLight = (ImageView) convertView
					.findViewById(R.id.crash_box_reward_light);
			viewHolder.rewardDes = (TextView) convertView
					.findViewById(R.id.crash_box_reward_des);
			viewHolder.rewardDesAfter = (TextView) convertView
					.findViewById(R.id.crash_box_reward_des_after);
			// The outline paint settings are applied only at inflation and stay on the view when
			// it is recycled.
			viewHolder.rewardDesAfter.getPaint().setStrokeWidth(3);
			viewHolder.rewardDesAfter.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
			viewHolder.rewardDesAfter.getPaint().setFakeBoldText(true);
			convertView.setTag(viewHolder);
			
			// Display metrics are logged only when a new row is inflated, not on reuse.
			Log.i("crashbox", "heightPixels= "+GameMain.getInstance().getActivity().getResources().getDisplayMetrics().heightPixels);
			Log.i("crashbox", "widthPixels= "+GameMain.getInstance().getActivity().getResources().getDisplayMetrics().widthPixels);
			Log.i("crashbox", "densityDpi= "+GameMain.getInstance().getActivity().getResources().getDisplayMetrics().densityDpi);
			Log.i("crashbox", "density= "+GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density);
			Log.i("crashbox", "scaledDensity= "+GameMain.getInstance().getActivity().getResources().getDisplayMetrics().scaledDensity);
			Log.i("crashbox", "viewHolder.rewardDes= "+viewHolder.rewardDes.getTextSize());
			
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			
			// On a recycled row the old click listener is cleared and the light is hidden. The
			// light is shown again below only for rewards not yet taken.
			viewHolder.rewardImg.setOnClickListener(null);
			
		  	viewHolder.rewardImgLight.setVisibility(View.INVISIBLE);
		}
		// position indexes the sorted order, not the model's original order.
		final int[] rewardArray = rewards[position];
		final int type = rewardArray[0];
		final int idOrNum = rewardArray[1];


		switch (type) {
		// 武将
		case 1: {
			BitmapDrawable bitmapDrawable = new BitmapDrawable(
					GeneralHeadImageMgr.getInstance().getData(
							GeneralRawDataMgr.getInstance().getData(idOrNum)
									.getHeadId()));
			viewHolder.rewardImg.setImageDrawable(bitmapDrawable);
			
			viewHolder.rewardDes.setText("");
			viewHolder.rewardDesAfter.setText("");
			break;
		}
		// 装备
		case 2: {

			BitmapDrawable bitmapDrawable = new BitmapDrawable(
					EquipmentImageMgr.getInstance().getData(idOrNum));
			viewHolder.rewardImg.setImageDrawable(bitmapDrawable);
			viewHolder.rewardDesAfter.setText("");
			viewHolder.rewardDes.setText("");
			break;
		}

		// 宝石
		case 9: {
			Bitmap bmp = BitmapFactory.decodeResource(GameMain
					.getInstance().getActivity().getResources(),
					GemConstant.getGemDownResourceId(idOrNum));
			BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
			viewHolder.rewardImg.setImageDrawable(bitmapDrawable);
			// For gems, idOrNum is shown as a level with 级 appended; for example 6 gives "6级" in
			// both text views.
			viewHolder.rewardDesAfter.setText(rewardArray[1]+"级");
			viewHolder.rewardDes.setText(rewardArray[1]+"级");
			break;
		}

		// 美女
		case 10: {
			
			viewHolder.rewardDesAfter.setText("");
			viewHolder.rewardDes.setText("");
			
			int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getHeadId();
			// Show girls of quality 5 or higher get a fixed drawable instead of their head image.
			if(ShowGirlRawDataMgr.getInstance().getData(idOrNum)
					.getQuanlity()>=5){
				viewHolder.rewardImg.setImageResource(R.drawable.crash_box_purple_show_girl);
			}else{
				BitmapDrawable bitmapDrawable = new BitmapDrawable(ShowGirlHeadImageMgr
						.getInstance().getData(showgirlHeadId));
				viewHolder.rewardImg.setImageDrawable(bitmapDrawable);
			}
			break;
		}
		// 徽章
		case 22: {
			BitmapDrawable bitmapDrawable = new BitmapDrawable(BadgeImageMgr
					.getInstance().getData(
							BadgeRawDataMgr.getInstance().getData(idOrNum).getPictureId()));
			viewHolder.rewardImg.setImageDrawable(bitmapDrawable);
			viewHolder.rewardDesAfter.setText("");
			viewHolder.rewardDes.setText("");
			
			break;
		}
		default:
			// Amounts of 10000 or more are shown in units of ten thousand with "W", and integer
			// division truncates: 25999 shows "2W", while 9999 shows "9999".
			if(rewardArray[1]>=10000){
				int unmber = rewardArray[1]/10000;
				viewHolder.rewardDesAfter.setText(unmber+"W");
				viewHolder.rewardDes.setText(unmber+"W");
			}else{
				viewHolder.rewardDesAfter.setText(""+rewardArray[1]);
				viewHolder.rewardDes.setText(""+rewardArray[1]);
			}
			
			viewHolder.rewardImg.setImageResource(RewardType.getRewardResId(
					rewardArray[0], rewardArray[1]));
			break;
		}
		if(isAlreadyGotReward(position)){
			// Rewards already taken are greyed out and lose their light. The else branch clears
			// the filter because a recycled view may still carry the grey filter.
			viewHolder.rewardImg.setColorFilter(colorMatrixColorFilter);
			viewHolder.rewardImgLight.setVisibility(View.INVISIBLE);
		}else{
			viewHolder.rewardImg.setColorFilter(null);
			// Levels 1 to 5 each pick a light drawable. Any other level sets no new image, so the
			// light keeps the image the view last had, yet it is still made visible.
			if(rewardLevelArray[position]==1){
				viewHolder.rewardImgLight.setImageResource(R.drawable.crash_box_quality_blue);
			}else if(rewardLevelArray[position]==2){
				viewHolder.rewardImgLight.setImageResource(R.drawable.boss_state_green);
			}else if(rewardLevelArray[position]==3){
				viewHolder.rewardImgLight.setImageResource(R.drawable.boss_state_yellow);
			}else if(rewardLevelArray[position]==4){
				viewHolder.rewardImgLight.setImageResource(R.drawable.boss_state_red);
			}else if(rewardLevelArray[position]==5){
				viewHolder.rewardImgLight.setImageResource(R.drawable.crash_box_quality_purple);
			}
			viewHolder.rewardImgLight.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	/**
	 * Cached child views of one reward row. rewardDes and rewardDesAfter always receive the same
	 * text.
	 */
	private class ViewHolder {
		ImageView rewardImg;
		ImageView rewardImgLight;
		TextView rewardDes;
		TextView rewardDesAfter;
	}

}
