/*
 * Keeps the wheel reward list as a JSON array of per-VIP-level arrays, soft-referenced and reread
 * when cleared. It turns one level's entry into reward items or into their rates.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.LotteryRewardItemRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

import org.json.JSONArray;

public class LotteryRewardListDataMgr {
private static LotteryRewardListDataMgr _instance = null;
	
	public static LotteryRewardListDataMgr getInstance() {
		if (_instance == null) {
			_instance = new LotteryRewardListDataMgr();
		}
		return _instance;
	}
	private SoftReference<JSONArray> lotteryRewardJson = null;
	private LotteryRewardListDataMgr() {
		
	}

	private void loadAllData() {
		JSONArray data = AssetsFileLoader.getInstance().loadJSONArray("common/wheel/wheel_reward_list.json");
		lotteryRewardJson = new SoftReference<JSONArray>( data);
	}

	public JSONArray  getLotteryRewardList() {
		if (lotteryRewardJson == null || lotteryRewardJson.get() == null) {
			loadAllData();
		}
		return lotteryRewardJson.get();
	}
	
	/**
	 * vipLevel indexes the outer array; the inner array is turned back into text and parsed by the
	 * loader's Gson into LotteryRewardItemRaw objects.
	 */
	public LotteryRewardItemRaw[] getCurRewardByVip(int vipLevel){
		JSONArray ja = getLotteryRewardList();
		LotteryRewardItemRaw[] curVipReward = AssetsFileLoader.getInstance()
				.getGson()
				.fromJson(ja.optJSONArray(vipLevel).toString(), LotteryRewardItemRaw[].class);
		return curVipReward;
	}
	
	public  float[] getCurVipRateArray(int vipLev){
		// The result always has eight slots; when a level has fewer rewards, such as five, slots 5
		// to 7 stay 0.0.
		float[] curVipRate = new float[8];
		// getCurRewardByVip parses the level's entry again on each call, so every pass of the loop
		// works on freshly built objects.
		for (int i = 0; i < getCurRewardByVip(vipLev).length; i++) {
			LotteryRewardItemRaw item = getCurRewardByVip(vipLev)[i];
			curVipRate[i] = item.getRate();
		}

		return curVipRate;
	}
	
	
	
}
