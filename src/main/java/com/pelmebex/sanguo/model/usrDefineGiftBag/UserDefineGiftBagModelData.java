/*
 * Carries a user-defined gift bag activity as Gson reads it from JSON. It holds summary fields
 * (name, times, detail link, claim cap, level limit), reward tables with matching boolean tables,
 * and a separate comeback reward set with a day-count value. Each field binds to a short key
 * constant through @SerializedName, and the getters return the stored values unchanged. Absent
 * keys leave numbers at 0 and arrays or strings null.
 */
package com.pelmebex.sanguo.model.usrDefineGiftBag;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 活动modeldata
 * */
public class UserDefineGiftBagModelData extends ModelDataSimple {
	//简略信息
	//活动名称 an
	public static final String ACTIVITYNAME = "an";
	//活动开始时间 aot
	public static final String ACTIVITYOPENTIME = "aot";
	//活动结束时间 act
	public static final String ACTIVITYCLOSETIME = "act";
	//活动更新时间 aet
	public static final String ACTIVITYEDITTIME = "aet";
	//活动详情链接 ada
	public static final String ACTIVITYINFOADDRESS = "ada";
	//领取上限 grnm
	public static final String GETREWARDNUMBERMAX = "grnm";
	//等级限制 rll
	public static final String REWARDLIMITLEVEL = "rll";
	//动态信息
	//奖励列表 arl
	public static final String ACTIVITYREWARDlIST = "arl";
	//奖励列表 arfl
	public static final String ACTIVITYREWARDFUNClIST = "arfl";
	//老唤醒奖励
	public static final String COMEBACKREWARD = "cbr";
	/**
	 * The cbr and cbrl fields have the same shapes as arl and arfl: an int[][][] reward table
	 * beside a boolean[][] table.
	 */
	public static final String COMEBACKREWARDFUNCLIST = "cbrl";
	//老唤醒 多少天未登陆
	public static final String COMEBACKLEAVEDAYCHECK = "cbldc";
	
	//活动名称 
	@SerializedName(ACTIVITYNAME)
	private String activityName;
	//活动开始时间 
	@SerializedName(ACTIVITYOPENTIME)
	private long activityOpenTime;
	//活动更新时间
	@SerializedName(ACTIVITYEDITTIME)
	private long activityEditTime;
	//活动结束时间 
	@SerializedName(ACTIVITYCLOSETIME)
	private long activityCloseTime;
	//领取上限 
	@SerializedName(GETREWARDNUMBERMAX)
	private int getRewardNumberMax;
	//等级限制 
	@SerializedName(REWARDLIMITLEVEL)
	private int rewardLimitLevel;
	//活动详情链接 
	@SerializedName(ACTIVITYINFOADDRESS)
	private String activityLinkAddress;
	//奖励列表 
	@SerializedName(ACTIVITYREWARDlIST)
	private int[][][] activityRewardList;
	//奖励列表 
	@SerializedName(ACTIVITYREWARDFUNClIST)
	private boolean[][] activityRewardFuncList;
	
	//老唤醒奖励
	@SerializedName(COMEBACKREWARD)
	private int[][][] comebackreward;
	//老唤醒奖励
	@SerializedName(COMEBACKREWARDFUNCLIST)
	private boolean[][] comebackrewardfunclist;
	
	//老唤醒 多少天未登陆
	@SerializedName(COMEBACKLEAVEDAYCHECK)
	private int comebackleavedaycheck;
	
	public String getActivityLinkAddress(){
		return activityLinkAddress;
	}
	//开始时间
	public long getActivityOpenTime(){
		return activityOpenTime;
	}
	public String getActivityName(){
		return activityName;
	}
	public boolean[][] getActivityRewardFuncList(){
		return activityRewardFuncList;
	}
	public long getActivityEditTime(){
		return activityEditTime;
	}
	/**
	 * Three levels deep, so each outer index holds its own two-dimensional reward table. It is
	 * returned as stored, not copied.
	 */
	public int[][][] getActivityRewardList(){
		return activityRewardList;
	}
	public long getActivityCloseTime(){
		return activityCloseTime;
	}
	public int getRewardLimitLevel(){
		return rewardLimitLevel;
	}
	/**
	 * The word get appears twice because the field itself is named getRewardNumberMax.
	 */
	public int getGetRewardNumberMax(){
		return getRewardNumberMax;
	}
	public int[][][] getComebackreward(){
		return comebackreward;
	}
	public boolean[][] getComebackrewardfunclist(){
		return comebackrewardfunclist;
	}
	//获得老唤醒 不登录天数 上限
	public int getComeBackLeaveDayCheck(){
		// No comparison is made here; the cbldc number is returned as read.
		return comebackleavedaycheck;
	}
}
