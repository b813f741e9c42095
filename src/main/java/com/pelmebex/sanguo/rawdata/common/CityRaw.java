/*
 * Read-only record of one city: its id, name, the building level cap inside it and its world map
 * position, loaded from its own JSON file.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 城市 (common/city/ct_<id>.json)
 */
public class CityRaw {
	private int id;// 城市id
	private String name;// 名字
	private int levelLimit;// 城内建筑等级上限
	private int posX;// 世界地图X坐标
	private int posY;// 世界地图Y坐标

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final int getLevelLimit() {
		return levelLimit;
	}

	public final int getPosX() {
		return posX;
	}

	public final int getPosY() {
		return posY;
	}
}
