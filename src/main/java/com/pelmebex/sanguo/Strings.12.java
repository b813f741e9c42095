package com.pelmebex.sanguo;

// This file is an excerpt of the Strings class. It holds the nested classes KillBoss,
// WarDefendEquipment, Baldric and chess, which declare string constants for the kill-boss,
// war defence equipment, baldric and chess screens. The rest of the class is in other files.
public final class Strings {
	
	
	public class KillBoss {
		/**
		 * The minutes and seconds use %d, so they must be integer arguments. A String or floating
		 * value throws IllegalFormatConversionException at format time. The same holds for the two
		 * sibling constants below.
		 */
		public static final String $您正处于余威犹在状态每次攻击国家夙敌时$ = "余威犹在状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒";
		public static final String $您正处于先发制人状每次攻击国家夙敌时$ = "先发制人状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒";
		public static final String $您正处于稳打稳扎状态每次攻击国家夙敌时$ = "稳打稳扎状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒";
		public static final String $战报$ = "<u>战报</u>";
		public static final String $所拥有的总荣誉值$ = "所拥有的总荣誉值：%d";
		public static final String $扣除$ = "扣除";
		public static final String $抱歉只有VIP5或以上的玩家才能使用全国鼓舞$ = "抱歉，只有VIP5或以上的玩家才能使用全国鼓舞";
		public static final String $抱歉您的军功不足$ = "抱歉，您的军功不足%d，不能鼓舞。";
		public static final String $抱歉您的金币不足$ = "抱歉，您的金币不足%d，不能鼓舞。";
		public static final String $排名奖励后杀奖励加成$ = "排名奖励:(%1$s国后杀奖励加成%2$s)";
		public static final String $排名奖励次杀奖励加成$ = "排名奖励:(%1$s国次杀奖励加成%2$s)";
		public static final String $排名奖励首杀奖励加成$ = "排名奖励:(%1$s国首杀奖励加成%2$s)";
		public static final String $攻击等待时间$ = "攻击等待时间：%d秒";
		/**
		 * Both placeholders are %d, so the kill count and the national rank must be integers. A
		 * call with args 12000 and 3 yields "12000兵力…排行3".
		 */
		public static final String $本次抵抗中你一共消灭了敌人XX兵力在国家里排行XX受到了国民们尊敬$ = "本次抵抗中，你一共消灭了敌人%1$d兵力，在国家里排行%2$d，受到了国民们尊敬。但各位勇士万不能掉以轻心，要为下一次抵抗来敌做好准备！";
		public static final String $没加入国家参加个蛋啊$ = "没加入国家参加个蛋啊";
		public static final String $活动尚未开始$ = "活动尚未开始";
		public static final String $活动结束monster已逃你来不及攻击$ = "活动结束，%s已逃，你来不及攻击！";
		public static final String $消除鼓舞cd成功$ = "消除鼓舞cd成功";
		public static final String $混乱$ = "混乱";
		public static final String $溃散$ = "溃散";
		public static final String $点击开始攻击$ = "点击开始攻击";
		public static final String $畏敌$ = "畏敌";
		public static final String $目前没有任何奖励信息$ = "目前没有任何奖励信息";
		/**
		 * The gold cost 688 is written into the text. It does not change if the real cost changes.
		 */
		public static final String $确定使用688金币进行全国鼓舞$ = "确定使用688金币进行全国鼓舞？";
		/**
		 * Only the days slot is %2$d and needs an integer. Hours, minutes and seconds are %s, so a
		 * caller can pass them pre-padded, such as "05". The text embeds <br>.
		 */
		public static final String $离XX来袭时间为$ = "离%1$s还有<br>%2$d天%3$s小时%4$s分%5$s秒";
		public static final String $第一名$ = "第一名：";
		public static final String $第三名$ = "第三名：";
		public static final String $第二名$ = "第二名：";
		public static final String $等待时间$ = "等待时间:%1$s:%2$s";
		public static final String $等级不够$ = "等级不够";
		public static final String $给予最后一击的英雄是$ = "给予最后一击的英雄是：\n";
		public static final String $自我鼓舞$ = "自我鼓舞：";
		public static final String $蛮王孟获$ = "蛮王孟获";
		public static final String $袭击的时间已经结束XX洋洋得意轻敌起来下一年将会带较少的兵马来袭XX国的人等着瞧吧$ = "袭击的时间已经结束，%1$s洋洋得意，轻敌起来，下一年将会带较少的兵马来袭！%2$s国的人等着瞧吧！\n";
		public static final String $请于活动结束后再来查看$ = "请于活动结束后再来查看";
		public static final String $请阵型中没有英雄上阵请先布阵$ = "请阵型中没有英雄上阵，请先布阵";
		public static final String $金币不足无法消除$ = "金币不足，无法消除。";
		/**
		 * The text also accepts a main-city level of 120, not only VIP5 as the name says.
		 */
		public static final String $需要VIP5或以上才能使用该功能$ = "需要VIP5（含）以上，或主城等级达120级才能使用该功能";
		public static final String $黄巾再起$ = "黄巾再起";
		public static final String $黄巾再起已结束$ = "黄巾再起已结束";
		public static final String $鼓舞失败$ = "鼓舞失败";
		public static final String $鼓舞已满$ = "鼓舞已满";
		public static final String $鼓舞总层数$ = "鼓舞总层数:%s";
		public static final String $鼓舞成功攻击力加强$ = "鼓舞成功，攻击力加强！";
	}
	
	public class WarDefendEquipment {
		public static final String $主属性$ = "主属性：%s";
		public static final String $佩戴XX级可装备$ = "佩戴：%s级可装备";
		public static final String $取消$ = "取消";
		public static final String $属性$ = "主属性：%1$s+%2$s";
		public static final String $强化$ = "强化：%s";
		/**
		 * The colour slot follows a literal '#', so %2$s takes the hex digits without '#'.
		 */
		public static final String $强化XX星每星加主属XXX$ = "强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)";
		public static final String $战绩不足$ = "战绩不足";
		/**
		 * Only the second, required value is drawn in the fixed colour ffbe21; the current value
		 * keeps the default colour.
		 */
		public static final String $战绩值$ = "战绩值:%1$s/<font color = '#ffbe21'>%2$s</font>";
		public static final String $是否要消XX战绩RRR荣誉值将A色YY进阶到B色$ = "是否要消耗%1$s战绩值、%2$s荣誉值将%3$s色%4$s进阶到%5$s色？（进阶后强化等级和洗炼属性将按一定比例保留）";
		/**
		 * The value holds eight characters, with 紫 at both index 5 and index 6, while the name
		 * lists six.
		 */
		public static final String $白蓝绿黃红紫$ = "白蓝绿黃红紫紫橙";
		public static final String $真紫$ = "真紫";
		public static final String $荣誉不足$ = "荣誉不足";
		public static final String $荣誉值$ = "荣誉值:%1$s/<font color = '#ffbe21'>%2$s</font>";
		public static final String $该战守器械品质已达最高无法进阶$ = "该战守器械品质已达最高，无法进阶";
		public static final String $进阶$ = "进阶";
		public static final String $进阶成功$ = "进阶成功";
		public static final String $非法操作$ = "非法操作";
	}
	
	public class Baldric {
		public static final String $1s年$ = "%1$s年";
		public static final String $书简$ = "书简";
		public static final String $令箭$ = "令箭";
		public static final String $佩饰合成$ = "佩饰合成";
		public static final String $佩饰名称$ = "%1$s.%2$s";
		public static final String $佩饰强化$ = "佩饰强化";
		public static final String $佩饰转化$ = "佩饰转化";
		public static final String $佩饰进阶$ = "佩饰进阶";
		public static final String $内铠$ = "内铠";
		public static final String $增加兵书主属百分比$ = "增加兵书主属百分比";
		public static final String $增加兵符主属百分比$ = "增加兵符主属百分比";
		public static final String $增加坐骑主属百分比$ = "增加坐骑主属百分比";
		public static final String $增加披风主属百分比$ = "增加披风主属百分比";
		public static final String $增加武器主属百分比$ = "增加武器主属百分比";
		public static final String $增加铠甲主属百分比$ = "增加铠甲主属百分比";
		public static final String $套装效果s$ = "套装效果：%s";
		public static final String $强化预览$ = "(强化预览)";
		public static final String $战法$ = "战法";
		public static final String $机械$ = "机械";
		public static final String $激活套装s$ = "激活套装：%s";
		public static final String $策士$ = "策士";
		public static final String $通用$ = "通用";
		public static final String $采集任务$ = "采集任务";
		public static final String $锋刃$ = "锋刃";
		public static final String $锦羽$ = "锦羽";
		public static final String $马鞍$ = "马鞍";
	}
	
	public class chess {
		public static final String $1s分$ = "%1$s分";
		public static final String $1s年$ = "%1$s年";
		public static final String $1s银币2s魂石$ = "%1$s银币\n%2$s魂石";
		public static final String $上局得分$ = "上局得分";
		public static final String $今日已领取$ = "今日已领取";
		public static final String $倒计时1s$ = "倒计时：%1$s";
		public static final String $剩余棋局次数1s$ = "剩余棋局次数：%1$s";
		public static final String $历史分数为0$ = "历史分数为0";
		public static final String $历史最高得分$ = "历史最高得分";
		public static final String $取消$ = "取消";
		public static final String $年榜$ = "年榜";
		public static final String $当前得分$ = "当前得分";
		public static final String $总榜$ = "总榜";
		public static final String $恭喜您在1s年的江山棋局年榜上取得第2s名_获得3s银币_4s魂石的奖励_请再接再厉$ = "恭喜您在%1$s年的江山棋局年榜上取得第%2$s名，获得%3$s银币、%4$s魂石的奖励，请再接再厉";
		/**
		 * Despite the name, this takes three arguments. %1$s is the historical high score, and the
		 * silver and soul stone come second and third.
		 */
		public static final String $恭喜您获得2s银币3s魂石$ = "您的历史最高分为%1$s分\n恭喜您获得%2$s银币、%3$s魂石";
		public static final String $您已领取过今日棋局奖励不可重复领取$ = "您已领取过今日棋局奖励，不可重复领取。";
		public static final String $您的历史最高得分为0无法领取奖励$ = "您的历史最高得分为0,无法领取奖励";
		public static final String $排行榜$ = "排行榜";
		public static final String $操作过快_请稍后再试$ = "操作过快，请稍后再试";
		public static final String $未进榜$ = "未进榜";
		public static final String $棋子消除中_请等待$ = "棋子消除中，请等待";
		public static final String $棋局已结束_您的总分为1s分$ = "棋局已结束，您的总分为%1$s分";
		public static final String $棋局已结束_您的总分为1s分恭喜您获得2s银币3s魂石$ = "棋局已结束，您的总分为%1$s分\n恭喜您获得%2$s银币、%3$s魂石";
		public static final String $棋局正在进行中_确定要离开吗_离开后倒计时不会停止$ = "棋局正在进行中，确定要离开吗？\n（离开后倒计时不会停止）";
		public static final String $棋盘生成中_请稍候$ = "棋盘生成中，请稍候";
		/**
		 * The daily limit of one game is written into the text.
		 */
		public static final String $每天只可进行1次棋局$ = "每天只可进行1次棋局，可点击金币对弈，使用金币进行额外的对弈";
		public static final String $江山棋局$ = "江山棋局";
		/**
		 * The level 51 entry requirement and the top-50 yearly cut-off are written into the text.
		 */
		public static final String $江山棋局全天开放_请51级以上的玩家点击主城内的棋盘参与博弈_每年最高分前50名还有额外奖励$ = "江山棋局全天开放，请51级以上的玩家点击主城内的棋盘参与博弈，每年最高分前50名还有额外奖励！";
		public static final String $离开$ = "离开";
		public static final String $获得数据失败$ = "获得数据失败";
		public static final String $购买$ = "购买";
		public static final String $金币不足$ = "金币不足";
		public static final String $金币对弈$ = "花费%1$s金币购买额外的游戏次数。\n（注意：所获奖励只有平时的1/10，但分数可记入排行榜）";
	}
	
}
