/*
 * Holds one standings rank: name, description, level, honour granted, required score and office,
 * unlock condition, and the generals it makes recruitable per country; only getters are shown.
 */
package com.pelmebex.sanguo.view.castle.standings;

import com.pelmebex.lib.model.ModelDataSimple;

public class StandingModelData extends ModelDataSimple{
	
	private String name;
	private String description;
	private int level;
	private int addHonour; //升级获得的荣誉
	private int requireZhanJi; //升级需要累计的战绩
	
	private int opencondition;//解锁条件
	private int requireGuanZhi; //升级所需的最低官职
	
	/**
	 * Indexed by kingdom id in StandAdapter; -1 marks a country with no general at this rank.
	 */
	private int[] addCanRecruitGeneralRawId;
	/**
	 * Parallel to the raw id array, read with the same country index.
	 */
	private String[] addCanRecruitGeneralName;

	public StandingModelData() {
	}
	
	public int getAddHonour() {
		return addHonour;
	}

	public int getLevel() {
		return level;
	}
	

	public String getName() {
		return name;
	}
	

	public String getDescription() {
		return description;
	}


	public int getRequireZhanJi() {
		return requireZhanJi;
	}


	public int getOpencondition() {
		return opencondition;
	}

	public int getRequireGuanZhi() {
		return requireGuanZhi;
	}

	public int[] getAddCanRecruitGeneralRawId() {
		return addCanRecruitGeneralRawId;
	}

	
	public String[] getAddCanRecruitGeneralName() {
		return addCanRecruitGeneralName;
	}
	
	
	

}
