/*
 * Read-only record for one staged newbie guide reward: an id, a name, picture and art word ids,
 * the guide step it belongs to, and a two-dimensional item table.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 新手引导阶段性奖励
 * 
 *
 */
public class NewbieGuideRewardRaw {
	private int id;
	private String name;
	private int picture1;
	private int picture2;
	private int artWord;
	private int stepId;// 引导步数
	/**
	 * Stored as given. Nothing here fixes the row count or the length of each row.
	 */
	private int items[][];

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getPicture1() {
		return picture1;
	}

	public int getPicture2() {
		return picture2;
	}

	public int getArtWord() {
		return artWord;
	}

	public int[][] getItems() {
		return items;
	}

	public int getStepId() {
		return stepId;
	}
}
