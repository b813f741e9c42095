/*
 * Static definitions for daily quests. A type code from 0 to 8 indexes NAMES and selects a row of
 * each reward table, while a level from 1 to 10 selects column level-1. getDescription builds the
 * task text from the required completion count, which equals the level itself. There is no
 * instance state, and no lookup checks its arguments.
 */
package com.pelmebex.sanguo.model.quest;

public class DailyQuestDefine {

	public static final String[] NAMES = { "\u5f81\u6536", "\u5f81\u5175", "\u5f3a\u5316\u88c5\u5907", "\u6b66\u5c06\u57f9\u517b", "\u91d1\u5e01\u6d88\u8d39", "\u5f81\u6218", "\u519c\u7530\u5360\u9886", "\u94f6\u77ff\u5360\u9886", "\u653b\u51fb\u73a9\u5bb6" };

	public static final byte CAN_COMPLETE_NUM = 6; // 每天可允许完成的任务总数

	public static final byte CAN_CHOICE_NUM = 5; // 每天可选择的任务数

	public static final byte TYPE_TAX = 0; // 征收

	public static final byte TYPE_FOOD_TRADE = 1; // 征兵

	public static final byte TYPE_UPGRADE_EQUIPMENT = 2; // 强化装备

	public static final byte TYPE_CULTURE = 3; // 武将培养
	
	public static final byte TYPE_GOLD_SPEND = 4; // 金币消费
	
	public static final byte TYPE_WARPATH = 5; // 征战
	
	public static final byte TYPE_OCCUPY_FARM = 6; // 农田占领
	
	public static final byte TYPE_OCCUPY_SILVER = 7; // 银矿占领
	
	public static final byte TYPE_ATTACK = 8; // 攻击玩家
	
	/**
	 * Count of type codes 0 to 8. It matches the 9 entries of NAMES and the 9 rows of each reward
	 * table.
	 */
	public static final byte TYPE_NUMBER = 9;
	
	/**
	 * Throws ArrayIndexOutOfBoundsException for any questType outside 0 to 8.
	 */
	public static final String getName(byte questType) {
		return NAMES[questType];
	}
	
	/**
	 * 每日任务奖励的装备原始ID，按任务类型和等级索引
	 */
	public static final int[][] REWARD_EQUIPMEMT_RAW_ID = {
		{0, 0, 0, 0, 4001, 4005, 4002, 4015, 4017, 4020},	
		{0, 0, 0, 0, 4006, 4010, 4014, 4016, 4018, 4017},
		{0, 0, 0, 0, 4003, 4011, 4004, 4015, 4017, 4018},                                             
		{0, 0, 0, 0, 4007, 4012, 4002, 4016, 4018, 4017},	
		{0, 0, 0, 0, 4008, 4013, 4014, 4014, 4015, 4020},
		{0, 0, 0, 0, 4009, 4003, 4004, 4004, 4016, 4017},
		{0, 0, 0, 0, 0, 4007, 4011, 4002, 4015, 4018},
		{0, 0, 0, 0, 0, 4008, 4012, 4014, 4016, 4017},
		{0, 0, 0, 0, 0, 4009, 4013, 4004, 4016, 4018},
	};

	/**
	 * 每日任务奖励的军功，按任务类型和等级索引
	 */
	public static final int[][] REWARD_JUNGONG = { 
		{ 120, 240, 360, 480, 600, 720, 840, 960, 1080, 1200 },
		{ 120, 240, 360, 480, 600, 720, 840, 960, 1080, 6000 },
		{ 120, 240, 360, 480, 600, 720, 840, 960, 1080, 6000 },
		{ 120, 240, 360, 480, 600, 720, 840, 960, 1080, 6000 },
		{ 120, 240, 360, 480, 600, 720, 840, 3840, 4860, 1200 },
		{ 120, 240, 360, 480, 600, 2160, 840, 3840, 4860, 6000 },
		{ 120, 240, 360, 480, 1500, 2160, 2940, 3840, 4860, 6000 },
		{ 120, 240, 360, 480, 1500, 2160, 2940, 3840, 4860, 6000 },
		{ 120, 240, 360, 480, 1500, 2160, 2940, 3840, 4860, 6000 } };
	
	
	/**
	 * Unlike the other tables, this one is not final, so the reference can be reassigned. Every
	 * row is identical, so only the level affects the badge reward.
	 */
	public static int[][] REWARD_BADGE = {
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
		{ 100, 200, 300, 400, 500, 600, 800, 1000, 1500, 2500 },
	};
	
	/**
	 * 根据任务等级计算需要完成的次数
	 */
	public static final int getRequireFinishTimes(byte level) {
		// The required count is the level itself; for example, level 3 needs 3 completions.
		int levelRelativeValue = level;
		return levelRelativeValue;
	}
	
	/**
	 * 根据任务类型和等级生成任务描述
	 */
	public static final String getDescription(byte type, byte level) {
		String str;
		// Six types get their own template. TYPE_FOOD_TRADE, TYPE_GOLD_SPEND and TYPE_WARPATH fall
		// to the default, which joins the count with the type's NAMES entry.
		switch (type) {
		case TYPE_TAX:
			str = String.format("\u6210\u529f\u8fdb\u884c%s\u6b21\u5f81\u6536", getRequireFinishTimes(level));
			break;
		case TYPE_UPGRADE_EQUIPMENT:
			str = String.format("\u6210\u529f\u5347\u7ea7%s\u6b21\u88c5\u5907", getRequireFinishTimes(level));
			break;
		case TYPE_CULTURE:
			str = String.format("\u6210\u529f\u8fdb\u884c%s\u6b21\u6b66\u5c06\u6d17\u5c5e\u6027", getRequireFinishTimes(level));
			break;
		case TYPE_OCCUPY_FARM:
			str = String.format("\u6210\u529f\u5360\u9886%s\u6b21\u519c\u7530", getRequireFinishTimes(level));
			break;
		case TYPE_OCCUPY_SILVER:
			str = String.format("\u6210\u529f\u62a2\u593a%s\u6b21\u94f6\u77ff", getRequireFinishTimes(level));
			break;
		case TYPE_ATTACK:
			str = String.format("\u6210\u529f\u8fdb\u884c%s\u6b21\u653b\u51fb", getRequireFinishTimes(level));
			break;
		default:
			// Positional %1$s and %2$s place the count first and the name second. An out-of-range
			// type throws here rather than producing text.
			str = String.format("\u8fdb\u884c%1$s\u6b21%2$s", getRequireFinishTimes(level), NAMES[type]); 
			break;
		}
		return str;
	}

	public static final int getRewardJunGong(byte type, byte level) {
		// Levels are 1-based: type 0 at level 3 reads REWARD_JUNGONG[0][2] = 360. Level 0 reads
		// index -1 and throws.
		return REWARD_JUNGONG[type][level - 1];
	}

	public static final int getDailyQuestRewardEquipment(byte type, byte level) {
		// Returns 0 at levels 1 to 4 for every type, and also at level 5 for types 6 to 8.
		return REWARD_EQUIPMEMT_RAW_ID[type][level - 1];
	}
	
	public static final int getDailyQuestRewardBadge(byte type, byte level) {
		// Level 10 returns 2500 for any type, since all rows are the same.
		return REWARD_BADGE[type][level - 1];
	}
}
