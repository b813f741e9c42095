/*
 * Holds a snapshot of a player's resources and status as Gson-bound fields, each tied to a short
 * JSON key, with read-only accessors. The public String constants repeat those keys so other code
 * can refer to a field by its key. The one derived value is the VIP level, computed from
 * accumulated recharge gold against a threshold table loaded once from an asset file. That table
 * and the next-level gold are static, so they are shared by every instance, and getNextVipGold
 * reports whatever the most recent getVipLevel call left behind.
 */
package com.pelmebex.sanguo.model.playerInfo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class PlayerInfoData extends LocalPlayerInfo{
	public static final String GONG_JI_LING = "gjl";
	public static final String TIAN_LING = "tl";
	public static final String KUANG_LING = "kl";
	public static final String ZHAN_LING = "zl";
	
	public static final String JUN_LING_CD = "jlcd";
	
	public static final String IS_CD_LOCKED = "icdl";
	
	public static final String IS_DRAWED_SALARY = "ids";

	// 成长进度
	public static final String NOVICE_PROGRESS = "np";

	@SerializedName("gl")
	private int gold = 0;
	@SerializedName("sl")
	private int silver = 0;
	@SerializedName("rg")
	private int rechargeGold = 0;//玩家以往充值的金币，用于计算vip等级
	@SerializedName("slm")
	private int silverMax = 0;
	@SerializedName("fd")
	private int food = 0;
	@SerializedName("fdm")
	private int foodMax = 0;
	@SerializedName("sn")
	private int soliderNum = 0;
	@SerializedName("snm")
	private int soliderNumMax = 0;
	@SerializedName("jg")
	private int jungong = 0;
	@SerializedName("ww")
	private int weiwang = 0;
	@SerializedName("jl")
	private short junling = 0;
	@SerializedName("tjbn")
	private short Today_Buy_Junling = 0;
	@SerializedName("jlm")
	private short maxJunling = 0; // 最大军令上限

	public static final String GOLD = "gl";
	public static final String SILVER = "sl";
	public static final String REPUTATION = "sw";
	public static final String SILVER_MAX = "slm";
	public static final String HOUNOUR = "hn";
	public static final String FOOD = "fd";
	public static final String FOOD_MAX = "fdm";
	public static final String SOLDIER_NUM = "sn";
	public static final String SOLDIER_NUM_MAX = "snm";
	public static final String JUN_GONG = "jg";
	public static final String WEI_WANG = "ww";
	public static final String JUN_LING = "jl";
	public static final String TODAY_BUY_JUNLING = "tjbn";
	public static final String MAX_JUNLING = "jlm";
	public static final String WAR_PROGRESS = "ws";
	public static final String MIGRATE_CD = "mcd";
	public static final String RECHARGE_GOLD = "rg";
		
	@SerializedName(HOUNOUR)
	private int honour;
	public int getHonour() {
		return honour;
	}
	
	@SerializedName(REPUTATION)
	private int reputation;
	public int getReputation() {
		return reputation;
	}
	
	@SerializedName("ws")
	private int warProgress;
	public int getWarProgress() {
		return warProgress;
	}

	@SerializedName("zl")
	private boolean zhanling = false;

	@SerializedName("tl")
	private boolean tianling = false;

	@SerializedName("kl")
	private boolean kuangling = false;

	@SerializedName("gjl")
	private boolean gongjiling = false;
	
	@SerializedName("jlcd")
	private long junlingCD = 0L;
	
	@SerializedName("icdl")
	private boolean isCDLocked = false;
	
	@SerializedName("mcd")
	private long migrateCD = 0L;
	
	@SerializedName("ids")
	private boolean isDrawedSalary = false;
	
	@SerializedName("np") //成长路线进度
	public int noviceProgress = 0;

	public final int getGold() {
		return gold;
	}

	public final int getSilver() {
		return silver;
	}

	public final int getRechargeGold() {
		return rechargeGold;
	}
	
	/**
	 * Loaded on the first getVipLevel call and kept for the life of the process; later edits to
	 * the asset file are not reread.
	 */
	private static int[] GoldConvVip = null; 
	/**
	 * -1 means no level has been computed yet. Because the field is static, it holds the result
	 * for whichever instance last called getVipLevel, not necessarily this one.
	 */
	private static int nextvipGold = -1;
	/* 根据累计充值金币计算vip等级，同时记录升到下一级所需的金币 */
	public final byte getVipLevel(){
		if(null == GoldConvVip) {
			GoldConvVip = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class, "c_common/vip/vipconv.json");
		}
		byte level = 0;
		// The loop does not stop at the first miss, so the level is one more than the last index
		// whose threshold rechargeGold reaches. For example, with thresholds {10, 100, 500} and
		// rechargeGold 120, indices 0 and 1 match and the level is 2.
		for(int i = 0; i < GoldConvVip.length; ++i)
		{
			if(this.rechargeGold >= GoldConvVip[i]) level = (byte) (i+1);
		}
		// Since level equals the matched index plus 1, it directly indexes the next threshold: 500
		// in the example above. Reaching every threshold gives level == length, and the next gold
		// is stored as 0.
		if(level < GoldConvVip.length) nextvipGold = GoldConvVip[level];
		else nextvipGold = 0;
		return level;
	}
	public final int getNextVipGold()
	{
		// Computes lazily only before the first getVipLevel call; after that it returns the cached
		// value without recomputing.
		if(nextvipGold < 0)getVipLevel();
		return nextvipGold;
	}

	public final int getSilverMax() {
		return silverMax;
	}

	public final int getFood() {
		return food;
	}

	public final int getFoodMax() {
		return foodMax;
	}

	public final int getSoilderNum() {
		return soliderNum;
	}

	public final int getSoliderNumMax() {
		return soliderNumMax;
	}

	public final int getJungong() {
		return jungong;
	}

	public final int getWeiwang() {
		return weiwang;
	}

	public final short getJunling() {
		return junling;
	}
	
	public final short getTodayBuyJunling() {
		return Today_Buy_Junling;
	}

	public final short getMaxJunling() {
		return maxJunling;
	}

	public final boolean isZhanling() {
		return zhanling;
	}

	public final boolean isTianling() {
		return tianling;
	}

	public final boolean isKuangling() {
		return kuangling;
	}

	public final boolean isGongjiling() {
		return gongjiling;
	}

	public final long getJunlingCD() {
		return junlingCD;
	}

	public final boolean isCDLocked() {
		return isCDLocked;
	}

	public final long getMigrateCD() {
		return migrateCD;
	}

	public final boolean isDrawedSalary() {
		return isDrawedSalary;
	}

	public final int getNoviceProgress() {
		return noviceProgress;
	}
}
