/*
 * Supplies the activity panel with static, index-aligned tables of activity time windows, icons,
 * names, opening conditions, tips and seasons, plus builders for their display text.
 * getActivityTimes produces one opening-time line per activity, switching some entries between
 * fixed new-server text and the current season from getSeasonInfo, depending on ActivityUtil.day
 * and ActivityUtil.season. getActivityDescribes first reloads the bonus fields from GameSetting,
 * substituting defaults for zero, then formats them into description lines through getPercent.
 * Both builders size their output from ActivityUtil.activityCount and fill entries by position, so
 * the hardcoded branch order has to stay in step with the tables.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.GameSetting;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Every member is static; the bonus fields hold whatever the last getActivityDescribes call loaded
 * and keep their initial values until that method has run once.
 */
public class ActivityInfo {
	// 是否已领取奖励
	public static boolean isGetReward = false;
	public static boolean isGetAllReward = false;

	// 活动加成
	/** 活跃度奖励所得资源加成 */
	private static float activityRewardBonus = 0;
	/** 征收所得银两加成 */
	private static float taxSilverBonus = 0;
	/** 在线奖励收益加成 */
	private static float onlineRewardBonus = 0;
	private static float stageRewardBonus = 0;
	/** 攻打对方国家玩家所得到的威望加成 */
	private static float prestigeBonus = 0;

	// 精英时间兵团军功加成
	private static float legionJungongSpecialTime;
	// 突飞效果加成
	private static float trainExpEffectParam;
	/** 活动开放时间 */
	public static final Time[][] activityTimes = {
			{ new Time("21:00", "21:20", "23") }, // 国家夙敌
			{ new Time("20:30", "20:50", "3") }, // 演武场
			{ new Time("12:30", "14:00", "0123"),
					new Time("20:00", "23:00", "0123") }, // 精英军团
			{ new Time("20:28", "20:40", "02") }, // 军团战
			{ new Time("14:00", "21:10", "0"), new Time("21:10", "21:15", "0"),
					new Time("21:15", "21:25", "0") }, // 国王争霸
			{ new Time("09:00", "21:00", "1"), new Time("21:00", "21:35", "1") }, // 三国争霸战
			{ new Time("21:00", "21:10", "0") }, // 银矿战
			{ new Time("8:00", "24:00", "012"), new Time("8:00", "20:50", "3") }, // 科举考试
			{ new Time("00:00", "24:00", "03") }, // 沙场练兵
			{ new Time("00:00", "24:00", "03") }, // 吉星高照
			{ new Time("00:00", "24:00", "1") }, // 财源广进
			{ new Time("00:00", "24:00", "3") }, // 突飞猛进
			{ new Time("00:00", "24:00", "23") }, // 勤能补拙
			{ new Time("00:00", "24:00", "2") }, // 开疆拓土
			{ new Time("00:00", "24:00", "0") }, // 坐地生财
			{ new Time("00:00", "24:00", "01") }, // 日理万机
			{ new Time("21:30", "22:00", "0123") }, // 跨服组队战
			};
	/**
	 * Each of the eight rows is a single all-day window, against seventeen rows in activityTimes;
	 * the first five rows carry "0123" and the last three "012".
	 */
	public static final Time[][] newerServerActivityTime = {
			{ new Time("00:00", "24:00", "0123") },
			{ new Time("00:00", "24:00", "0123") },
			{ new Time("00:00", "24:00", "0123") },
			{ new Time("00:00", "24:00", "0123") },
			{ new Time("00:00", "24:00", "0123") },
			{ new Time("00:00", "24:00", "012") },
			{ new Time("00:00", "24:00", "012") },
			{ new Time("00:00", "24:00", "012") } };
	/** 活动图标 */
	public static final int[] activityImages = { R.drawable.nanmanruqin,// 国家夙敌
			R.drawable.blood_battle,// 演武场
			R.drawable.elite_corps,// 精英军团
			R.drawable.corps_attack_city,// 军团战
			R.drawable.king_fight, // 国王争霸
			R.drawable.sanguo_fight,// 三国争霸战
			R.drawable.silver_mine_fight,// 银矿战
			R.drawable.imperial_exam,// 科举考试
			R.drawable.shachanglianbing,// 沙场练兵
			R.drawable.jixinggaozhao, // 吉星高照
			R.drawable.caiyuanguangjin, // 财源广进
			R.drawable.tufeimengjin,// 突飞猛进
			R.drawable.qinnengbuzhuo, // 勤能补拙
			R.drawable.kaijiangtuotu,// 开疆拓土
			R.drawable.zuodishengcai,// 坐地生财
			R.drawable.riliwanji,// 日理万机
			R.drawable.cross_server_team// 跨服组队战
	};
	/** 活动名称 */
	public static final String[] activityNames = { "国家夙敌", "演武场", "精英军团",
			"军团攻城战", "国王争霸战", "三国争霸战", "银矿战", "科举考试", "沙场练兵", "吉星高照",
			"财源广进", "突飞猛进", "勤能补拙", "开疆拓土", "坐地生财", "日理万机", "跨服组队战" };
	/** 活动基本开放条件 */
	public static final int[] activityConditions = { 30, 31, 30, 0, 2, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 0, 0, 120 };
	/** 活动优先级 */
	public static int[] activityPriority = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
	/** 头上冒的话 */
	public static final String[] activityTips = {
			"主公，国家夙敌\n进犯啦！",
			"主公，演武开始\n啦！",
			"主公，精英军团\n开始啦！",
			"主公，军团攻城\n战开始啦！",
			"主公，国王争霸\n战开始啦！",
			"主公，三国争霸\n战开始啦！",
			"主公，银矿战开\n始啦！",
			"主公，科举殿试\n已经开始啦！",
			"主公，精英军团\n开始啦！",
			"主公，别忘了科\n举会试啦！", "主公，点我查看\n精彩活动吧！", };

	/** 活动开始运行时间 */
	public static int[] activityStartTimes = { 1260, 1230, 750, 1228, 840, 540,
			1260, 480, 1200, 480, 0 };
	/** 活动结束运行时间 */
	public static int[] activityStopTimes = { 1280, 1250, 840, 1240, 1285, 1265,
			1270, 1250, 1380, 1440, 0 };

	/** 活动当季时间 */
	public static final int[][] activitySeasons = { { 3, 4, 5, 7, 8, 9, 10, 15,
			16, 17 },
			{ 3, 6, 8, 11, 16, 17 },
			{ 1, 3, 4, 8, 13, 14, 17 },
			{ 1, 2, 3, 8, 9, 10, 12, 13, 17 }
	};

	/**
	 * Returns activityCount + 1 strings whose text is hardcoded here, not read from the
	 * activityTimes table. Index 17 fits only when ActivityUtil.activityCount is at least 17, and
	 * any slot no branch reaches stays null.
	 */
	public static String[] getActivityTimes() {
		String describe;
		// Days 0 to 6 inclusive count as a new server: day 6 still gets the fixed year text, while
		// day 7 gets the season text.
		boolean isNewServer = ActivityUtil.day >= 0
				&& ActivityUtil.day <= 6;
		String[] activityTimes = new String[ActivityUtil.activityCount + 1];
		for (int i = 1; i <= activityTimes.length; i++) {
			if (i == 1) {
				describe = ("开放时间：21:00-21:20");
				activityTimes[0] = describe;
			} else if (i == 2) {
				describe = ("开放时间：20:30-20:50");
				activityTimes[1] = describe;
			} else if (i == 3) {
				describe = ("开放时间：12:30-14:00,20:00-23:00");
				activityTimes[2] = describe;
			} else if (i == 4) {
				describe = ("开放时间：20:28-20:40");
				activityTimes[3] = describe;
			} else if (i == 5) {
				describe = ("开放时间：14:00-21:25");
				activityTimes[4] = describe;
			} else if (i == 6) {
				describe = ("开放时间：20:30-21:05");
				activityTimes[5] = describe;
			} else if (i == 7) {
				describe = ("开放时间：21:00-21:10");
				activityTimes[6] = describe;
			} else if (i == 8) {
				// Branch 8 fills both index 7 and index 8, so every later branch writes index i
				// instead of i - 1; this is why the array has one slot more than activityCount.
				describe = ("开放时间：8:00-24:00");
				activityTimes[7] = describe;
				describe = ("开放时间：8:00-20:50");
				activityTimes[8] = describe;
			} else if (i == 9) {
				// On a new server branches 9 to 13 show the 186 text and branches 14 to 16 the 187
				// text; otherwise all eight show the current season.
				if (isNewServer) {
					describe = ("开放时间：186年春夏秋冬");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[9] = describe;
			} else if (i == 10) {
				if (isNewServer) {
					describe = ("开放时间：186年春夏秋冬");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[10] = describe;
			} else if (i == 11) {
				if (isNewServer) {
					describe = ("开放时间：186年春夏秋冬");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[11] = describe;
			} else if (i == 12) {
				if (isNewServer) {
					describe = ("开放时间：186年春夏秋冬");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[12] = describe;
			} else if (i == 13) {
				if (isNewServer) {
					describe = ("开放时间：186年春夏秋冬");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[13] = describe;
			} else if (i == 14) {
				if (isNewServer) {
					describe = ("开放时间：187年春夏秋");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[14] = describe;
			} else if (i == 15) {
				if (isNewServer) {
					describe = ("开放时间：187年春夏秋");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[15] = describe;
			} else if (i == 16) {
				if (isNewServer) {
					describe = ("开放时间：187年春夏秋");
				} else {
					describe = getSeasonInfo();

				}
				activityTimes[16] = describe;
			} else if (i == 17) {
				// Written straight into the last slot without going through describe.
				activityTimes[17] = ("开放时间：21:30-22:00");
			}
		}
		return activityTimes;
	}

	/**
	 * Maps ActivityUtil.season 0 to 3 onto spring, summer, autumn and winter text; any other value
	 * falls through to default and returns the empty string.
	 */
	private static String getSeasonInfo() {
		String seasonInfo = "";
		switch (ActivityUtil.season) {
		case 0:
			seasonInfo = ("开放时间：春季");
			break;
		case 1:
			seasonInfo = ("开放时间：夏季");
			break;
		case 2:
			seasonInfo = ("开放时间：秋季");
			break;
		case 3:
			seasonInfo = ("开放时间：冬季");
			break;
		default:
			break;
		}
		return seasonInfo;
	}

	/**
	 * Refreshes the static bonus fields from GameSetting on every call, so the text reflects
	 * current settings. A setting of exactly 0 is treated as unset and replaced with a default,
	 * e.g. getCe() returning 0 makes taxSilverBonus 0.5, shown as "50%". Returns activityCount
	 * strings; branch i writes index i - 1, and every entry past index 16 is left as the empty
	 * string.
	 */
	public static String[] getActivityDescribes() {
		String describe;
		String[] activityDescribes = new String[ActivityUtil.activityCount];
		GameSetting gameSetting = GameSetting.getInstance();
		trainExpEffectParam = gameSetting.getTrainExpEffectParam();
		if (trainExpEffectParam == 0) {
			trainExpEffectParam = 0.3f;
		}
		legionJungongSpecialTime = gameSetting.getLegionJungongSpecialTime();
		if (legionJungongSpecialTime == 0.2) {
			legionJungongSpecialTime = 0.4f;
		}
		activityRewardBonus = gameSetting.getArp();
		if (activityRewardBonus == 0) {
			activityRewardBonus = 1f;
		}
		taxSilverBonus = gameSetting.getCe();
		if (taxSilverBonus == 0) {
			taxSilverBonus = 0.5f;
		}
		onlineRewardBonus = gameSetting.getOrp();
		if (onlineRewardBonus == 0) {
			onlineRewardBonus = 1f;
		}
		stageRewardBonus = gameSetting.getSrp();
		if (stageRewardBonus == 0) {
			stageRewardBonus = 0.1f;
		}
		prestigeBonus = gameSetting.getPpe();
		if (prestigeBonus == 0) {
			prestigeBonus = 0.3f;
		}

		for (int i = 1; i <= activityDescribes.length; i++) {
			describe = "";
			if (i == 1) {
				describe = ("参加攻打国家夙敌赢取银币和荣誉值");
			} else if (i == 2) {
				describe = ("加入演武场赢取魂石和银币");
			} else if (i == 3) {
				describe = ("精英时间内攻打NPC兵团获得更多军功");
			} else if (i == 4) {
				describe = ("击败敌人和征税均可获得军团功勋");
			} else if (i == 5) {
				describe = ("对储君下注或争夺国王可获得银币奖励");
			} else if (i == 6) {
				describe = ("争夺三国皇帝，设置年号，赏赐天下");
			} else if (i == 7) {
				describe = ("加入银矿战获取大量银币");
			} else if (i == 8) {
				describe = ("参加科举考试赢取银币和魂石");
			} else if (i == 9) {
				// Percentage entries show the loaded bonus, e.g. trainExpEffectParam at its
				// default 0.3 appears at index 11 as "30%".
				describe = (String.format("精英时间内攻打兵团军功+%s",
						getPercent(legionJungongSpecialTime)));
			} else if (i == 10) {
				describe = ("征战掉宝率双倍");
			} else if (i == 11) {
				describe = (String.format("征收所得到的银两将增加%s，强征也有同样有效",
						getPercent(taxSilverBonus)));
			} else if (i == 12) {
				describe = (String.format("武将突飞获得的经验值加成%s",
						getPercent(trainExpEffectParam)));
			} else if (i == 13) {
				describe = (String.format("在线奖励获得的资源提升%s",
						getPercent(onlineRewardBonus)));
			} else if (i == 14) {
				describe = (String.format("攻打敌对国玩家所获得的威望将增加%s",
						getPercent(prestigeBonus)));
			} else if (i == 15) {
				// Fixed text; unlike its neighbours this entry reads no bonus field.
				describe = ("征税所得增加10%");
			} else if (i == 16) {
				describe = (String.format("活跃度奖励所得到的资源提升%s",
						getPercent(activityRewardBonus)));
			} else if (i == 17) {
				describe = ("参加跨服组队战赢取天下币");
			}
			// Branch 1 fills index 0, keeping entries in the same order as activityNames.
			activityDescribes[i - 1] = describe;
		}

		return activityDescribes;
	}

	/**
	 * Formats a fraction as a percentage using the "##.##%" pattern, which multiplies by 100,
	 * keeps at most two decimals and drops trailing zeros, so 1f gives "100%" and 1.25f gives
	 * "125%".
	 */
	public static String getPercent(float num) {
		// 创建一个数值格式化对象
		DecimalFormat df = new DecimalFormat("##.##%");
		BigDecimal bd;
		String numStr = String.valueOf(num);
		if (Log.enable) {
			Log.i("getPercent", "num=" + num);
		}
		// Strings of six or more characters are cut to their first six before parsing, which
		// truncates instead of rounding: 0.6666667f becomes "0.6666" and then "66.66%", not
		// "66.67%".
		if (numStr.length() >= 6) {
			bd = new BigDecimal(numStr.substring(0, 6));
			if (Log.enable) {
				Log.i("getPercent", "bd=" + bd.toString());
			}
			return df.format(bd);
		} else {
			// The float is widened to double here, so 0.3f is formatted from 0.30000001… and still
			// prints as "30%".
			return df.format(num);
		}
	}

}
