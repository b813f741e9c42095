/*
 * Holds a player's formation state as read from JSON: the player id, the formation level, a
 * counter under "lnm", and arrays for basic-attribute levels and values, accessory attributes,
 * their active and remaining entries, and upgrade resources. Each constant is the JSON key for one
 * field. The getters return the values as read.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class FreedomPositionModleData extends ModelDataSimple{

	public static final String PLAYER_ID = "pi";
	public static final String ACIENT_FORMATION_LEVEL = "afl";
	public static final String LZS_NUM = "lnm";
	public static final String BASIC_ATTIBUTE_LEVEL_ARRAY = "bala";
	public static final String BASIC_ATTIBUTE_ARRAY = "baa";
	public static final String ACCESSORY_ATTIBUTE_ARRAY = "aaa";
	public static final String ACCESSORY_ATTIBUTE_ACTIVE_ARRAY = "aaaa";
	public static final String ACCESSORY_ATTIBUTE_LEFT_ARRAY = "aala";
	public static final String UPGRADE_RESOURCE_LIST = "url";
	

	@SerializedName(PLAYER_ID)
	private int playerId;
	@SerializedName(ACIENT_FORMATION_LEVEL)
	private int acientFormationLevel;

	@SerializedName(LZS_NUM)
	private int lzsNum;
	@SerializedName(BASIC_ATTIBUTE_LEVEL_ARRAY)
	private int[] basicAttibuteLevelArray;
	@SerializedName(BASIC_ATTIBUTE_ARRAY)
	private int[] basicAttibuteArray;
	
	/**
	 * This is the only double array. All the other arrays hold ints.
	 */
	@SerializedName(ACCESSORY_ATTIBUTE_ARRAY)
	private double[] accessoryAttibuteArray;
	@SerializedName(ACCESSORY_ATTIBUTE_ACTIVE_ARRAY)
	private int[] accessoryAttibuteActiveArray;
	
	@SerializedName(ACCESSORY_ATTIBUTE_LEFT_ARRAY)
	private int[] accessoryAttibuteLeftArray;
	
	@SerializedName(UPGRADE_RESOURCE_LIST)
	private int[] upgradeResourceList;

	/**
	 * Each array getter returns the array itself, not a copy, so changes made by a caller show up
	 * in this object. A key missing from the JSON gives null.
	 */
	public int[] getUpgradeResourceList() {
		return upgradeResourceList;
	}
	
	public int getPlayerId() {
		return playerId;
	}


	public int getAcientFormationLevel() {
		return acientFormationLevel;
	}
	
	public int getLzsNum() {
		return lzsNum;
	}
	


	public int[] getBasicAttibuteLevelArray() {
		return basicAttibuteLevelArray;
	}


	public int[] getBasicAttibuteArray() {
		return basicAttibuteArray;
	}


	public double[] getAccessoryAttibuteArray() {
		return accessoryAttibuteArray;
	}


	public int[] getAccessoryAttibuteActiveArray() {
		return accessoryAttibuteActiveArray;
	}


	public int[] getAccessoryAttibuteLeftArray() {
		return accessoryAttibuteLeftArray;
	}
}
