/*
 * Read-only record of one main-city building: its id, name, description, image id and position on
 * the city map, loaded from that building's JSON file.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 主城建筑 (common/building/build_<id>.json)
 */
public class BuildingRaw {
	private int id;// 建筑id
	private String name;// 名字
	private String description;// 描述
	private int imgId;// 图片id
	private int posX;// 主城中X坐标
	private int posY;// 主城中Y坐标

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getDescription() {
		return description;
	}

	public final int getImgId() {
		return imgId;
	}

	public final int getPosX() {
		return posX;
	}

	public final int getPosY() {
		return posY;
	}
}
