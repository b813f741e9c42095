/*
 * Holds the fixed weekly card goods table under plain JSON keys (visable, id, price, reward,
 * needvip, name) instead of the short constants the other models use. It is the only weekly card
 * model here with setters, so its arrays can be replaced after parsing. toString prints each array
 * through Arrays.toString.
 */
package com.pelmebex.sanguo.model.weeklyVip;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

/**
 * 周卡类静态数据
 * */
public class WeekVipStaticModelData extends ModelDataSimple{
	//可視
	@SerializedName("visable")
	private int[] visible;
	//ID
	@SerializedName("id")
	private int[] id;
	//价格
	@SerializedName("price")
	private int[][] price;
	//奖励
	@SerializedName("reward")
	private int[][][] reward;
	//所需vip等级
	@SerializedName("needvip")
	private int[] needvip;
	//名字
	@SerializedName("name")
	private String[] name;
	
	
	public int[] getVisible() {
		return visible;
	}
	public void setVisible(int[] visible) {
		this.visible = visible;
	}
	public int[] getId() {
		return id;
	}
	public void setId(int[] id) {
		this.id = id;
	}
	public int[][] getPrice() {
		return price;
	}
	public void setPrice(int[][] price) {
		this.price = price;
	}
	public int[][][] getReward() {
		return reward;
	}
	public void setReward(int[][][] reward) {
		this.reward = reward;
	}
	public int[] getNeedvip() {
		return needvip;
	}
	public void setNeedvip(int[] needvip) {
		this.needvip = needvip;
	}
	public String[] getName() {
		return name;
	}
	public void setName(String[] name) {
		this.name = name;
	}
	@Override
	public String toString() {
		return "WeekVipStaticModelData [visible=" + Arrays.toString(visible)
				+ ", id=" + Arrays.toString(id) + ", price="
				+ Arrays.toString(price) + ", reward="
				+ Arrays.toString(reward) + ", needvip="
				+ Arrays.toString(needvip) + ", name=" + Arrays.toString(name)
				+ "]";
	}	
}
