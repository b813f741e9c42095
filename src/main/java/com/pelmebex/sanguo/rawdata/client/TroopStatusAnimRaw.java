/*
 * Read-only holder for one troop status animation: the frame height, one frame sequence and a
 * centre offset, filled from JSON by field name.
 */
package com.pelmebex.sanguo.rawdata.client;

/**
 * 部队状态动画数据 (troopStatusAnim/tsa_<id>.json)
 */
public class TroopStatusAnimRaw {
	private int frameHeight;// 每帧高度
	private byte[] actionFrameSecquence;// 帧序列
	private int middleOffsetX;// 中心点X偏移
	private int middleOffsetY;// 中心点Y偏移

	public final int getFrameHeight() {
		return frameHeight;
	}

	/**
	 * Returns the stored array, not a copy.
	 */
	public final byte[] getActionFrameSecquence() {
		return actionFrameSecquence;
	}

	public final int getMiddleOffsetX() {
		return middleOffsetX;
	}

	public final int getMiddleOffsetY() {
		return middleOffsetY;
	}
}
