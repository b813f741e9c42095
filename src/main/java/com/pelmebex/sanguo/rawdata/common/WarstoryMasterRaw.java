/*
 * War-story map data: its WarstoryArmyRaw list, neighbouring maps, boss army id and clearing
 * rewards. getArmyDatas2 returns a filtered copy of the army list and getWarpathArmyRawById looks
 * up one army. Both of those iterate armyDatas, which must be non-null for them.
 */
package com.pelmebex.sanguo.rawdata.common;

public class WarstoryMasterRaw
{
	private int id;
	private String name;
	private int mapId;
	private int backGroundId;
	private int rewardItemId;
	private int completeKeyArmyId;
	private WarstoryArmyRaw[] armyDatas;
	private int preMapId;
	private String preMapName;
	private int[] followMapIds;// 紧跟其后的地图id vector
	/**
	 * Read through getMapReward; per the note, index 0 is xp, 1 is gold and 2 is honour.
	 */
	private int[] map_reward;// 通关奖励 0:{xp} 1:{金币} 2:{荣誉}
	private String[] followMapNames;

	public int[] getMapReward()
	{
		return map_reward;
	}

	public int getBackGroundId()
	{
		return backGroundId;
	}

	public void setBackGroundId(int backGroundId)
	{
		this.backGroundId = backGroundId;
	}

	public final int getId()
	{
		return id;
	}

	public final int getMapId()
	{
		return mapId;
	}

	public final String getName()
	{
		return name;
	}

	public final WarstoryArmyRaw[] getArmyDatas()
	{
		return armyDatas;
	}

	/**
	 * Drops types 3 and 4, which WarstoryArmyRaw labels night rest points and encounter battles.
	 * The first pass counts the kept entries so the array is sized exactly, and the second copies
	 * them in order, so types 0, 3, 2, 4 yield the entries of types 0 and 2.
	 */
	public final WarstoryArmyRaw[] getArmyDatas2()
	{
		// 过滤类型为 3 4的怪
		int num = 0;
		for (WarstoryArmyRaw raw : armyDatas)
		{
			if (raw.getType() != 3 && raw.getType() != 4)
			{
				num++;
			}
		}

		WarstoryArmyRaw[] data = new WarstoryArmyRaw[num];
		int i = 0;
		for (WarstoryArmyRaw raw : armyDatas)
		{
			if (raw.getType() != 3 && raw.getType() != 4)
			{
				data[i++] = raw;
			}
		}

		return data;
	}

	/**
	 * 获取奖励道具Id
	 * 
	 * @return
	 */
	public final int getRewardItemId()
	{
		return rewardItemId;
	}

	/**
	 * 获取通过条件，即boss关卡
	 * 
	 * @return
	 */
	public final int getCompleteKeyArmyId()
	{
		return completeKeyArmyId;
	}

	public final int getPreMapId()
	{
		return preMapId;
	}

	public final String getPreMapName()
	{
		return preMapName;
	}

	public final int[] getFollowMapIds()
	{
		return followMapIds;
	}

	public final String[] getFollowMapNames()
	{
		return followMapNames;
	}

	/**
	 * Returns the first army whose id matches, or null if none does.
	 */
	public final WarstoryArmyRaw getWarpathArmyRawById(int id)
	{
		WarstoryArmyRaw warpathArmyRaw = null;
		for (WarstoryArmyRaw raw : armyDatas)
		{
			if (raw.getId() == id)
			{
				warpathArmyRaw = raw;
				break;
			}
		}

		return warpathArmyRaw;
	}
}
