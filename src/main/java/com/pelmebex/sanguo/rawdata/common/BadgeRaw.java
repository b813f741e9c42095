/*
 * Holds one badge entry and turns its color index into display values. getQuality returns the raw
 * index. getColor and getBadgeColor both look that index up in colorArr, and getColorName wraps
 * the name in a font tag built from the value found there.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

/**
 * 印章相关数据维护类
 */
public class BadgeRaw {

	private int id;
	private String name;
	private String descript;
	private int picture_id;
	private int type;
	private int color;
	private int[] attr_type_list;
	private float[][] attr_value_in_start_list;
	/**
	 * Indexed by the color field, so color must lie in 0 to 5, or the lookups throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] colorArr = new int[] { 0xffffffff, 0xff63abd7, 0xff00ff00,
			0xffffff00, 0xffdf452c, 0xfffc23ef };

	public int getRawId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescript() {
		return descript;
	}

	public int getPictureId() {
		return picture_id;
	}

	public int getType() {
		return type;
	}

	public int getQuality() {
		return color;
	}

	public int getColor() {
		return colorArr[color];
	}

	public int[] getAttr_type_list() {
		return attr_type_list;
	}

	public float[][] getAttr_value_in_start_list() {
		return attr_value_in_start_list;
	}

	public int getBadgeColor() {
		return colorArr[color];
	}

	public final String getColorName() {
		// Every colorArr entry begins with ff, so toHexString gives eight hex digits and
		// substring(2) keeps the last six for the value after the #.
		return String.format("<font color=\"#%1$s\">%2$s</font>",
				Integer.toHexString(getBadgeColor()).substring(2), name);
	}

	@Override
	public String toString() {
		return "BadgeRaw [raw_id=" + id + ", name=" + name + ", descript="
				+ descript + ", picture_id=" + picture_id + ", type=" + type
				+ ", color=" + color + ", attr_type_list="
				+ Arrays.toString(attr_type_list)
				+ ", attr_value_in_start_list="
				+ Arrays.toString(attr_value_in_start_list) + "]";
	}
}
