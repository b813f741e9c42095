/*
 * Loads the office rank table once, on the first call, from a fixed JSON path and keeps it in a
 * static field; it is never released or reloaded. Each OfficeLevelData entry is one read-only rank
 * record.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * 官职表 (common/office/office.json, 下标为官职等级)
 */
public class OfficeRaw {
	private static OfficeLevelData[] _officeLevelDatas = null;

	/**
	 * Loaded once on first use and kept; the shared array must not be modified.
	 */
	public static synchronized OfficeLevelData[] getOfficeLevelDatas() {
		// Synchronized, so concurrent first calls read the file only once.
		if (_officeLevelDatas == null) {
			_officeLevelDatas = AssetsFileLoader.getInstance().loadFromJsonFile(OfficeLevelData[].class,
					PathDefine.OFFICE_DATA_FILE);
		}
		return _officeLevelDatas;
	}

	/**
	 * The two addCanRecruit arrays run in parallel by country: index i of the id array and index i
	 * of the name array describe the same general.
	 */
	public static class OfficeLevelData {
		private int level;// 官职等级
		private String name;// 官职名称
		private String description;// 描述
		private int requireWeiWang;// 所需威望
		private int salary;// 俸禄(银币)
		private int canRecruitGeneralNum;// 可招募武将数
		private int[] addCanRecruitGeneralRawId;// 新增可招募武将id, 按国家, -1为无
		private String[] addCanRecruitGeneralName;// 新增可招募武将名, 按国家

		public final int getLevel() {
			return level;
		}

		public final String getName() {
			return name;
		}

		public final String getDescription() {
			return description;
		}

		public final int getRequireWeiWang() {
			return requireWeiWang;
		}

		public final int getSalary() {
			return salary;
		}

		public final int getCanRecruitGeneralNum() {
			return canRecruitGeneralNum;
		}

		public final int[] getAddCanRecruitGeneralRawId() {
			return addCanRecruitGeneralRawId;
		}

		public final String[] getAddCanRecruitGeneralName() {
			return addCanRecruitGeneralName;
		}
	}
}
