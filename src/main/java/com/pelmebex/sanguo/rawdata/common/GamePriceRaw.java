/*
 * Holds eight prices as int fields. Each getter returns its field unchanged, and when Log.enable
 * is set it first writes a "GamePrice" info line with a label and the value. Nothing in this class
 * assigns the fields, so each one reads 0 unless it is set by other means.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.lib.utils.Log;

/**
 * @description 游戏价格
 * 
 */
public class GamePriceRaw {

	private int dhlhs;//	高级马商价格
	private int dhlcs;//	召唤高级披风商价格
	private int mcn;//	立即完成日常任务
	private int hu;//	秀女升级价格
	private int hgc;//	金币选秀价格
	private int hcs;//	至尊选秀价格
	private int gb;//	金宝箱价格
	private int ebae;//	装备副属性切换价格

	public int getDhlhs() {
		// The log call runs on every read, so calling a getter in a loop writes one line per call.
		// With Log.enable off, the getter is just a field read.
		if (Log.enable) {
			Log.i("GamePrice", "高级马商价格=" + dhlhs);
		}
		return dhlhs;
	}

	public int getDhlcs() {
		if (Log.enable) {
			Log.i("GamePrice", "召唤高级披风商价格=" + dhlcs);
		}
		return dhlcs;
	}

	public int getMcn() {
		if (Log.enable) {
			Log.i("GamePrice", "立即完成日常任务价格=" + mcn);
		}
		return mcn;
	}
	
	public int getHu() {
		if (Log.enable) {
			Log.i("GamePrice", "秀女升级价格=" + hu);
		}
		return hu;
	}
	
	public int getHgc() {
		if (Log.enable) {
			Log.i("GamePrice", "金币选秀价格=" + hgc);
		}
		return hgc;
	}
	
	public int getHcs() {
		if (Log.enable) {
			Log.i("GamePrice", "至尊选秀价格=" + hcs);
		}
		return hcs;
	}
	
	public int getGb() {
		if (Log.enable) {
			Log.i("GamePrice", "金宝箱价格=" + gb);
		}
		return gb;
	}
	
	public int getEbae() {
		if (Log.enable) {
			Log.i("GamePrice", "装备副属切换价格=" + ebae);
		}
		return ebae;
	}
}
