package com.pelmebex.sanguo.model.general;

/**
 * Training modes (正常, 加强, 高级, 白金, 金钻, 至尊 in TrainView).
 */
public class TrainTypeDefine {

	/**
	 * Experience multiplier of each training mode, indexed by train type; the stronger modes cost
	 * gold and give more.
	 */
	public static final float[] TYPE_EFFECT_VALUE = { 1.0f, 1.5f, 2.0f, 2.5f, 3.0f, 4.0f };
}
