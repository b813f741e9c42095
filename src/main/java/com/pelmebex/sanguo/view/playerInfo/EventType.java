/*
 * Integer identifiers for the player-info panel's event entries, held as plain int constants
 * rather than an enum, so any int is accepted wherever they are expected.
 */
package com.pelmebex.sanguo.view.playerInfo;

/** 面板事件类型 */
public class EventType {
	/**
	 * Values run from 1 through 25 with no gaps.
	 */
	public static final int LOGIN_GIFTBAG = 1;
	public static final int PRAY_GIFTBAG = 2;
	public static final int FIRST_CHARGE_GIFTBAG = 3;
	public static final int ONLINE_REWARD = 4;
	public static final int ACTIVE_REWARD = 5;
	public static final int VIP_GIFTBAG = 6;
	public static final int EMAIL = 7;
	public static final int RECHARGE_ACTIVITY = 8;
	public static final int COMSUME_ACTIVITY = 9;
	public static final int LIMITE_RESOURCE_PACKAGE = 10;
	public static final int RECHARGE_PRESENT = 11;
	public static final int TOUR_GIFT = 12;
	public static final int USER_DEFINE_GIFT_BAG = 13;
	public static final int MESTERIOUS_BUSSINESSMAN = 14;
	public static final int TREASURE_HUNT = 15;
	public static final int RECHARGE_INTEGRAL = 16;
	public static final int DAILY_FIRST_RECHARGE = 17;
	public static final int BATTLE_NET_TEAM = 18;
	public static final int RECHARGE_RANKLIST = 19;
	public static final int TREASURE_BOWL = 20;
	public static final int COME_BACK_GIFT_BAG = 21;
	public static final int ACHIEVEMENT = 22;
	public static final int TASK_WALL = 23;
	public static final int CRASH_BOX = 24;
	public static final int WEEKLY_BUY = 25;

	/**
	 * Set at 100, apart from the consecutive 1–25 block.
	 */
	public static final int NEWBIE_WELFARE = 100;

}
