/*
 * Holds one army of a warpath map as read-only data. Every field is private and has only a final
 * getter, and the class never assigns any field, so all values come from whatever builds the
 * object. troopDatas holds the army's formation as TroopData entries, and the three id fields
 * point at other armies by their id.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.model.battle.TroopData;

/**
 * 战区地图中的一支军队 (WarpathMapRaw.armyDatas 的一项)
 */
public class WarpathArmyRaw {
	private int id;// 军队id
	private String name;// 名字
	private byte type;// 军队类型, 3、4为特殊军队
	private short level;// 等级
	private int leaderGeneralRawId;// 主将武将id
	private int visiableKeyArmyId;// 前置可见军队id
	private int attackableKeyArmyId;// 前置可攻击军队id
	private int rewardJunGong;// 奖励军功基数
	private int dropItemId;// 掉落装备id
	private float dropRate;// 掉落概率
	private String words;// 军队说的话
	private String tips;// 提示
	private TroopData[] troopDatas;// 部队阵容

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final byte getType() {
		return type;
	}

	public final short getLevel() {
		return level;
	}

	public final int getLeaderGeneralRawId() {
		return leaderGeneralRawId;
	}

	public final int getVisiableKeyArmyId() {
		return visiableKeyArmyId;
	}

	public final int getAttackableKeyArmyId() {
		return attackableKeyArmyId;
	}

	public final int getRewardJunGong() {
		return rewardJunGong;
	}

	public final int getDropItemId() {
		return dropItemId;
	}

	public final float getDropRate() {
		return dropRate;
	}

	public final String getWords() {
		return words;
	}

	public final String getTips() {
		return tips;
	}

	/**
	 * Returns the array itself, not a copy, so any change a caller makes to an element or slot is
	 * seen by every other reader of this army.
	 */
	public final TroopData[] getTroopDatas() {
		return troopDatas;
	}
}
