/*
 * Read-only holder for one soldier animation: the frame height, an anchor offset at the feet and
 * four frame sequences, filled from JSON and read through final getters.
 */
package com.pelmebex.sanguo.rawdata.client;

import com.google.gson.annotations.SerializedName;

/**
 * 兵种动画数据 (soldierAnim/sa_<id>.json); 由 SoldierSprite 使用
 */
public class SoldierAnimRaw {
	/**
	 * Each SerializedName equals its field name, so renaming a Java field keeps the JSON key
	 * working.
	 */
	@SerializedName(value = "frameHeight")
	private int frameHeight;// 每帧高度
	@SerializedName(value = "middleOffsetX")
	private int middleOffsetX;// 脚下中心点X偏移
	@SerializedName(value = "middleOffsetY")
	private int middleOffsetY;// 脚下中心点Y偏移
	/**
	 * Sequences are stored as bytes, so every step must fit in -128..127.
	 */
	@SerializedName(value = "standFrameSecquence")
	private byte[] standFrameSecquence;// 站立帧序列
	@SerializedName(value = "actionFrameSecquence")
	private byte[] actionFrameSecquence;// 攻击帧序列
	@SerializedName(value = "beHittedFrameSecquence")
	private byte[] beHittedFrameSecquence;// 被击帧序列
	@SerializedName(value = "dieFrameSecquence")
	private byte[] dieFrameSecquence;// 死亡帧序列

	public final int getFrameHeight() {
		return frameHeight;
	}

	public final int getMiddleOffsetX() {
		return middleOffsetX;
	}

	public final int getMiddleOffsetY() {
		return middleOffsetY;
	}

	/**
	 * Returns the stored array itself; a caller that changes it changes it for every user of this
	 * record.
	 */
	public final byte[] getStandFrameSecquence() {
		return standFrameSecquence;
	}

	public final byte[] getActionFrameSecquence() {
		return actionFrameSecquence;
	}

	public final byte[] getBeHittedFrameSecquence() {
		return beHittedFrameSecquence;
	}

	public final byte[] getDieFrameSecquence() {
		return dieFrameSecquence;
	}
}
