/*
 * Supplies skill entries to the DataManager base. It first searches a public array that can be set
 * from outside, and otherwise reads a per-skill JSON file.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.SkillRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * skillRaw管理类
 *
 */
public class SkillRawDataMgr extends DataManager<Integer, SkillRaw> {

	private static SkillRawDataMgr _instance = null;
	/**
	 * Stays null unless assigned from outside; while it is null, every lookup reads the file.
	 */
	public SkillRaw[]skillRaws =null;
	
	public static SkillRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new SkillRawDataMgr();
		}

		return _instance;
	}
	
	private SkillRawDataMgr() {
	}
	
	/**
	 * Searches by getId(); with no array or no match, it reads common/skill/sk_<id>.json, so id
	 * 105 reads sk_105.json.
	 */
	@Override
	protected SkillRaw loadData(Integer rawId) {

		if (skillRaws!=null) {
			for(int i=0; i<skillRaws.length;i++){
				if (skillRaws[i].getId()==rawId.intValue()) {
					return skillRaws[i];
				}
			}
		}
		return AssetsFileLoader.getInstance().loadFromJsonFile(SkillRaw.class, "common/skill/sk_" + rawId + ".json");
	}
}
