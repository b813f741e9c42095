/*
 * Looks up cooldown settings by CD type in one JSON array, loaded on the first call and kept in a
 * static field for the rest of the process. Each CdConfigData holds one entry, and getCdId builds
 * the id for a clear request.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * CD 配置 (common/cdConfig/cd.json, 每种 CD 类型一项)
 */
public class CdConfigRaw {
	private static CdConfigData[] _cdConfigDatas = null;

	/**
	 * Returns the entry of the given CD type, or null when the file has none.
	 */
	public static synchronized CdConfigData getCdConfigData(byte type) {
		// The method is synchronized, so concurrent first calls read the file only once.
		if (_cdConfigDatas == null) {
			_cdConfigDatas = AssetsFileLoader.getInstance().loadFromJsonFile(CdConfigData[].class,
					PathDefine.CD_CONFIG_DATA_FILE);
		}
		// The first matching type wins; later duplicates are ignored.
		for (CdConfigData data : _cdConfigDatas) {
			if (data.type == type) {
				return data;
			}
		}
		return null;
	}

	/**
	 * 清CD请求(1901)用的id: 类型*10+序号, 如训练CD(1,0)为10, 强化CD(3,0)为30
	 */
	public int getCdId(byte type, byte index) {
		// The byte operands widen to int, and index must stay within 0..9, or ids collide: (1,12)
		// and (2,2) both give 22.
		return type * 10 + index;
	}

	public static class CdConfigData {
		/**
		 * Private with no getter; only the outer class's lookup reads it.
		 */
		private byte type;// CD类型
		private int clearCdTimePerGold;// 每金币可清除的秒数
		private int[] queueVip;// 建造队列(类型2): 第n个队伍开启所需的VIP等级
		private int[] queueGold;// 建造队列(类型2): 第n个队伍的金币价格

		public final int getClearCdTimePerGold() {
			return clearCdTimePerGold;
		}

		public final int[] getQueueVip() {
			return queueVip;
		}

		public final int[] getQueueGold() {
			return queueGold;
		}
	}
}
