/*
 * Holds server-wide switches parsed from the settings JSON: whether payment is open and the tip
 * shown when closed, a filter flag, per-slot pay points, a VIP URL, a pay level limit and the
 * disabled pay channels.
 */
package com.pelmebex.sanguo.config;

public class SettingOtherInfo {
	
	private boolean isPayOpen = true;
	private String payCloseTip = "";//关闭充值提示
	private boolean isBsFilt = false;
	/**
	 * Default of six entries, all 1.
	 */
	private int[] payPoint = {1,1,1,1,1,1};
	private String vipUrl = "";

    private int limit_pay_level = -1;

    public SettingOtherInfo() {

    }

    public int getLimitPayLevel() {
        return limit_pay_level;
    }

	public String getVipUrl() {
		return vipUrl;
	}

	public boolean isPayOpen() {
		return isPayOpen;
	}
	public String getPayCloseTip() {
		return payCloseTip;
	}
	public boolean isBsFilt() {
		return isBsFilt;
	}
	 
	// 序号从1开始，超出范围时返回1
	public int getPayPoint(int harborId){
		// Example: with six entries, harborId 3 reads payPoint[2], and harborId 7 returns 1.
		return payPoint.length>=harborId?payPoint[harborId-1]:1;
	}
	
	private String[] offPayChannel;
	public String[] getOffPayChannel() {
		return offPayChannel;
	}
}
