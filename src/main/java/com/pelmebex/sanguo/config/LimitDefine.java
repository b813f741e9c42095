/*
 * Gathers fixed game limits and thresholds as constants, plus one lookup by VIP level.
 */
package com.pelmebex.sanguo.config;

public class LimitDefine
{

	// 军令最大值
	public static final short PLAYERINFO_JUNLING_MAX                = 50;

    //VIP购买军令所需等级
    public static final short VIP_LEVEL_BUYJUNLING = 4;

    public static final short VIP_LEVEL_UPGRADE = 3;

	/** 按VIP等级查表取值 */
public static final byte getVipLevelBuyBuild(int vipLevel){
	// The table has 15 entries, so vipLevel must be 0 to 14. Level 5 gives 6, and any other level
	// throws ArrayIndexOutOfBoundsException. The array is rebuilt on every call.
	byte colorForVips[] = new byte[]{3,3,4,4,5,6,6,7,7,8,9,9,9,9,9};
	return colorForVips[vipLevel];
}

	public static final byte YELLOW_BINGFU = 3;

	public static final byte EQUIPMENT_FORCESELL_COLOR = 2;

	/** 仓库容量界限 */
	public static final byte WAREHOUSE_SPACE_MAX      = 50;
	/** 仓库满格时，批量分解的颜色 */
	public static final short WAREHOUSE_BATCH_SELL   = 51;
	/**VIP商店装备显示类型*/
	public final static byte SHOP_EQUIPMENT_VIPCOLOR = 4;
	/**VIP商店装备显示等级*/
	public final static byte SHOP_EQUIPMENT_VIPLEVEL = 5;

    //充值限制金额
    public final static int RECHARGE_MIN_AMOUNT = 1;
}
