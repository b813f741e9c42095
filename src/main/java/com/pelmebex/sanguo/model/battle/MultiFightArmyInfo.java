/*
 * Per-participant record in a multi-party fight, read by Gson from short keys: identity, win
 * counts against a byte cap, and reward arrays. name defaults to an empty string when its key is
 * absent, and the transient currentWinCount is never read from JSON.
 */
package com.pelmebex.sanguo.model.battle;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * 多人战斗部队信息
 */
public class MultiFightArmyInfo {
	@SerializedName("pi")
	public int pi;
	@SerializedName("lv")
	public int level;
	@SerializedName("na")
	public String name = "";
	@SerializedName("bn")
	public int boostNum;
	@SerializedName("wn")
	public int winNum;
	@SerializedName("mw")
	public byte maxWinNum;
	@SerializedName("rt")
	public int rewardType;
	@SerializedName("rd")
	public int rewardNum;
	@SerializedName("rii")
	public int[] rewardItemId;
	@SerializedName("rin")
	public int[] rewardItemNum;
	@SerializedName("rv")
	public int[] rewardValues;
	@SerializedName("kid")
	public byte kindomId;
	// 不需要进行序列化
	public transient int currentWinCount = 0;
}
