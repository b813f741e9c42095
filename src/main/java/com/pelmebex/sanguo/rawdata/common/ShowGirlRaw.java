/*
 * Describes one showgirl: ids, name, description, level cap, probabilities, quality, attribute
 * values and combine tables. Its getters return the stored values and arrays directly. The only
 * derived values are a display color chosen by quality and an HTML-wrapped name built from that
 * color.
 */
package com.pelmebex.sanguo.rawdata.common;

public class ShowGirlRaw {

	private int type;
	private int typeNum;
	private int id;// 索引
	private String name;// 名字
	private int headId;// 秀女头像索引
	private int imageId;// 秀女图形索引
	private String description;// 秀女描述
	private int maxLevel;// 秀女主等级上限
	private int gainProbability;// 发现概率
	private int combineProbability;// 合击概率
	private int advancedChip;
	private int quality;
	private int[] attrArray;
	private String[] comineNameArray;
	private int[] combineLevelLimit;
	private int[][] comineValueTypeArray;
	private float[][] CombineArray;
	private int[][] combineGirlId;

	/**
	 * Holds five entries indexed by quality - 1, so quality must be in 1..5.
	 */
	int[] colorArr = { 0xff82bcdf, 0xff00ff00, 0xffffff00, 0xfffd4d30, 0xfffc23ef };

	public int getAdvancedChip()
    {
        return advancedChip;
    }

    public int getMaxLevel() {
		return maxLevel;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getHeadId() {
		return headId;
	}

	public int getImageId() {
		return imageId;
	}

	public String getDescription() {
		return description;
	}

	public int getType() {
		return type;
	}

	public int getTypeNum() {
		return typeNum;
	}

	/**
	 * Returns the quality field.
	 */
	public int getQuanlity() {
		return quality;
	}

	public int getGainProbability() {
		return gainProbability;
	}

	public int getCombineProbability() {
		return combineProbability;
	}

	public int[] getAttrArray() {
		return attrArray;
	}

	public String[] getComineNameArray() {
		return comineNameArray;
	}

	public int[] getCombineLevelLimit() {
		return combineLevelLimit;
	}

	public int[][] getComineValueTypeArray() {
		return comineValueTypeArray;
	}

	public float[][] getCombineArray() {
		return CombineArray;
	}

	public int[][] getCombineGirlId() {
		return combineGirlId;
	}

	/**
	 * Quality 1 maps to index 0 and quality 5 to index 4. Quality 0 or anything above 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getShowgirlColor() {
		return colorArr[quality - 1];
	}

	public String getColorName() {
		// The first two hex digits are removed. For example, 0xffffff00 gives "ffffff00", which
		// becomes "ffff00", producing <font color="#ffff00">name</font>.
		return String.format("<font color=\"#%1$s\">%2$s</font>", Integer.toHexString(
				getShowgirlColor()).substring(2), name);
	}
}
