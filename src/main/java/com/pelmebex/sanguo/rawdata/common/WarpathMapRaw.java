/*
 * War-path map data: id, name, background, reward item, boss army id, neighbouring maps and its
 * army list. getArmyDatas returns the full list, getArmyDatas1 and getArmyDatas2 build filtered
 * copies by army type, and getWarpathArmyRawById finds one army by id. The filtering and lookup
 * methods iterate armyDatas, so it must be non-null for them.
 */
package com.pelmebex.sanguo.rawdata.common;

public class WarpathMapRaw
{

	private int id;
	/**
	 * Fallback text, kept when the loaded data supplies no name.
	 */
	private String name = "map name";
	private int mapId;
	private int backGroundId;
	private int rewardItemId;
	private int completeKeyArmyId;
	private WarpathArmyRaw[] armyDatas;
	private int preMapId;
	private String preMapName;
	private int[] followMapIds;
	private String[] followMapNames;

	/**
	 * @return the backGroundId
	 */
	public int getBackGroundId()
	{
		return backGroundId;
	}

	/**
	 * @param backGroundId
	 *            the backGroundId to set
	 */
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

	public final WarpathArmyRaw[] getArmyDatas()
	{
		return armyDatas;
	}

	/**
	 * Counts the kept entries first so the result is sized exactly, then copies them in their
	 * original order; army types 0, 3, 2, 4 give three entries, of types 0, 2 and 4.
	 */
	public final WarpathArmyRaw[] getArmyDatas1()
	{
		// 过滤类型为 3 的怪
		int num = 0;
		for (WarpathArmyRaw raw : armyDatas)
		{
			if (raw.getType() != 3)
			{
				num++;
			}
		}

		WarpathArmyRaw[] data = new WarpathArmyRaw[num];
		int i = 0;
		for (WarpathArmyRaw raw : armyDatas)
		{
			if (raw.getType() != 3)
			{
				data[i++] = raw;
			}
		}

		return data;
	}
	
	/**
	 * Same two passes, but type 4 is dropped as well: types 0, 3, 2, 4 give two entries, of types
	 * 0 and 2.
	 */
	public final WarpathArmyRaw[] getArmyDatas2()
	{
		// 过滤类型为 3 4的怪
		int num = 0;
		for (WarpathArmyRaw raw : armyDatas)
		{
			if (raw.getType() != 3 && raw.getType() != 4)
			{
				num++;
			}
		}

		WarpathArmyRaw[] data = new WarpathArmyRaw[num];
		int i = 0;
		for (WarpathArmyRaw raw : armyDatas)
		{
			if (raw.getType() != 3  && raw.getType() != 4)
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
	
	public final  int[] getFollowMapIds()
	{
		return followMapIds;
	}
	
	public final  String[] getFollowMapNames()
	{
		return followMapNames;
	}

	/**
	 * Linear scan that returns the first army with a matching id, or null when none matches.
	 */
	public final WarpathArmyRaw getWarpathArmyRawById(int id)
	{
		WarpathArmyRaw warpathArmyRaw = null;
		for (WarpathArmyRaw raw : armyDatas)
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
