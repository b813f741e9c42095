/*
 * Mutable static settings shared by the halls: a dialog flag, daily mission limits and refresh
 * costs.
 */
package com.pelmebex.sanguo.view.brilliantHouse;

public class BrilliantHouseUtil {
	//是否显示刷新兆令对话框
	public static boolean isShowRefreshZhaoLingDialog=true;
	
	//每天最多任务数目
	public static int todayMaxMissionNum=5;
	//每天最多接受任务数量
	public static int todayAcceptMissionNum=3;
	
	//刷新操作所需花费的兆令
	public static int[] refreshSpend={1,20,100};
	
	
}
