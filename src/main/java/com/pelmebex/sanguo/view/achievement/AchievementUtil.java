/*
 * Static helpers and shared state for the achievement screens. A map keeps achievement arrays per
 * tab type. sort orders one array for display by status. setIntegralImage picks the score badge
 * drawable that AchievementAdapter puts on each row.
 */
package com.pelmebex.sanguo.view.achievement;

import android.widget.ImageView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.achievement.AchievementModelData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementUtil {
	
	public static int type = 0;
	public static int rewardIndex = -1;
	/**
	 * Shared by all callers; putting the same tab type again replaces its array, and
	 * clearAchievementDatas empties the map.
	 */
	public static Map<Integer, AchievementModelData[]> achievementModelDatas = new HashMap<Integer, AchievementModelData[]>();
	
	public static void addAchievementDatas(int tabType, AchievementModelData[] achievementModelData) {
		achievementModelDatas.put(tabType, achievementModelData);
	}
	
	public static void clearAchievementDatas() {
		achievementModelDatas.clear();
	}
	
	/**
	 * Builds a new array in three groups: claimable (status 1), then not reached (status 0), then
	 * every other status. Only the last group is sorted, by ascending achieve id; the first two
	 * groups keep their input order. Example: status/id pairs 2/5, 0/8, 1/9, 2/3 become 1/9, 0/8,
	 * 2/3, 2/5.
	 */
	public static AchievementModelData[] sort(AchievementModelData[] achievementModelDatas) {
		AchievementModelData[] achievementModelDatas2 = new AchievementModelData[achievementModelDatas.length];
		List<AchievementModelData> list1 = new ArrayList<AchievementModelData>();
		List<AchievementModelData> list2 = new ArrayList<AchievementModelData>();
		List<AchievementModelData> list3 = new ArrayList<AchievementModelData>();
		List<AchievementModelData> list4 = new ArrayList<AchievementModelData>();
		for (int i = 0; i < achievementModelDatas.length; i++) {
			// 可以领取
			if (achievementModelDatas[i].getStatus() == 1) {
				list1.add(achievementModelDatas[i]);
			} else if (achievementModelDatas[i].getStatus() == 0) {  // 未达成
				list2.add(achievementModelDatas[i]);
			} else {
				list3.add(achievementModelDatas[i]);
			}
		}
		Collections.sort(list3, new AchievementComparable());
		list4.addAll(list1);
		list4.addAll(list2);
		list4.addAll(list3);
		// The target array has the input's length, so toArray fills and returns it rather than
		// allocating another.
		return (AchievementModelData[]) list4.toArray(achievementModelDatas2);
	}
	
	/**
	 * 根据积分设置积分背景图片
	 * @param score
	 * @param imageView
	 */
	public static void setIntegralImage(int score, ImageView imageView) {
		// Only multiples of ten from 10 to 100 have drawables; any other score leaves the view's
		// background unchanged.
		switch (score) {
		case 10:
			imageView.setBackgroundResource(R.drawable.achievement_integral_ten);
			break;
		case 20:
			imageView.setBackgroundResource(R.drawable.achievement_integral_twenty);
			break;
		case 30:
			imageView.setBackgroundResource(R.drawable.achievement_integral_thirty);
			break;
		case 40:
			imageView.setBackgroundResource(R.drawable.achievement_integral_fourty);
			break;
		case 50:
			imageView.setBackgroundResource(R.drawable.achievement_integral_fifty);
			break;
		case 60:
			imageView.setBackgroundResource(R.drawable.achievement_integral_sixty);
			break;
		case 70:
			imageView.setBackgroundResource(R.drawable.achievement_integral_seventy);
			break;
		case 80:
			imageView.setBackgroundResource(R.drawable.achievement_integral_eighty);
			break;
		case 90:
			imageView.setBackgroundResource(R.drawable.achievement_integral_ninety);
			break;
		case 100:
			imageView.setBackgroundResource(R.drawable.achievement_integral_hundred);
			break;
		}
	}
	
	static class AchievementComparable implements Comparator<AchievementModelData> {

		@Override
		public int compare(AchievementModelData object1, AchievementModelData object2) {
			return object1.getAchieveId() > object2.getAchieveId() ? 1 : -1;
		}
		
	}
}
