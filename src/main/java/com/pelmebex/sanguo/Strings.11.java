package com.pelmebex.sanguo;

/**
 * Display texts grouped by feature. Nested-class fields are compile-time constants, read as
 * Strings.Castle.$胜利$.
 */
public final class Strings {
	
	public class Castle {
		public static final String $胜利$ = "胜利";
		public static final String $领取冷却中_请稍后再试$ = "领取冷却中，请稍后再试";
		public static final String $解锁成功$ = "解锁成功";
		public static final String $级破城令$ = "级破城令";
		public static final String $虎符$ = "虎符:";
		public static final String $该关卡已被敌国占领$ = "该关卡已被敌国占领";
		public static final String $请进入邻近关卡选择目标$ = "请进入邻近关卡选择目标";
		public static final String $请选择购买数量$ = "请选择购买数量";
		public static final String $购买成功$ = "购买成功";
		public static final String $达到vip3就可刷新道具$ = "达到vip3就可刷新道具";
		public static final String $迁$ = "迁";
		public static final String $迁移冷却中_请稍后再试$ = "迁移冷却中，请稍后再试";
		public static final String $迁移$ = "迁移";
		public static final String $迁移令使用成功_迁移冷却时间减少1s分钟$ = "迁移令使用成功，迁移冷却时间减少%1$s分钟";
		public static final String $非法操作$ = "非法操作";
		public static final String $雄霸三国已经完成今日结算$ = "雄霸三国已经完成今日结算。";
		public static final String $该关卡已在侦查效果中_无需再侦查$ = "该关卡已在侦查效果中，无需再侦查";
		/**
		 * The template already supplies the '#', so argument 1 is a bare hex colour such as
		 * fdab59, and argument 2 is the rating text.
		 */
		public static final String $评价1s2s$ = "<font color=\"#fdab59\">评价：</font><font color=\"#%1$s\">%2$s</font>";
		public static final String $统一时间1s$ = "统一时间：%1$s年";
		public static final String $统一国家1s$ = "统一国家：%1$s";
		public static final String $结算时虎符数量达到XX且有皇帝的国家可达成雄霸三国$ = "结算时虎符数量达到%s且有皇帝的国家可达成“雄霸三国”";
		public static final String $统一皇帝1s$ = "统一皇帝：%1$s";
		public static final String $获得1s城防值$ = "获得：%1$s城防值";
		public static final String $防御$ = "防御+";
		/**
		 * Contains a bare %, so it must be shown as is. Passing it through String.format would
		 * throw, because "%" is not a valid conversion.
		 */
		public static final String $防御XX$ = "防御+20%";
		public static final String $通关山越势力才能迁移$ = "通关山越势力才能迁移";
		public static final String $迁移出都城后将不可迁回到都城_但可继续迁移到其他关卡_确定迁移吗$ = "迁移出都城后将不可迁回到都城，但可继续迁移到其他关卡，确定迁移吗？";
		public static final String $鼓$ = "鼓";
		/**
		 * %% becomes a literal percent sign under String.format, so an argument of 10 shows as
		 * "攻击提升10%". Shown without formatting, it would display "%%".
		 */
		public static final String $鼓舞令使用成功_攻击提升1s$ = "鼓舞令使用成功，攻击提升%1$s%%";
		public static final String $进攻5次$ = "进攻5次";
		public static final String $进攻10次$ = "进攻10次";
		public static final String $连攻结束$ = "连攻结束";
		public static final String $进击$ = "进击";
		public static final String $连攻中$ = "连攻中……";
		public static final String $离下次奖励结算1s$ = "<font color=\"#ff7404\">离下次奖励结算：</font><font color=\"#FF0000\">%1$s</font>";
		public static final String $获得1s战绩值$ = "获得%1$s战绩值";
		public static final String $离下次领取1s$ = "<font color=\"#ff7404\">离下次领取：</font><font color=\"#FF0000\">%1$s</font>";
		/**
		 * Takes three arguments: the round number, the middle text and the record value. The link
		 * and font tags need an HTML-rendering view.
		 */
		public static final String $第XX场XX获得XX战绩$ = "第<font color='#e0a338'>%1$s</font>场 %2$s 获得<font color='#e0a338'>%3$s</font>战绩【<a href=\"http://www.report.example/\"><font color='#e0a338'>战报</font></a>】";
		/**
		 * Yields the gold cost only, e.g. 50 gives "50金".
		 */
		public static final String $花费1s金币使用强攻 = "%1$s金";
		public static final String $金币不足$ = "金币不足";
		
	}
	
	public class KillBoss {
		public static final String $XX军功$ = "%d军功"; 
		/**
		 * Ends with a newline so the three hero lines appended after it start on a new line.
		 */
		public static final String $XX率先击退来敌陛下决定给XX国军民追加丰富的赏赐其中给予最大伤害的三位英雄$ = "%1$s国率先击退来敌，陛下决定给%2$s国军民追加丰富的赏赐！其中给予最大伤害的三位英雄分别是：\n";
		public static final String $XX获得XX奖励真是幸运之极$ = "%1$s，获得%2$s奖励！真是幸运之极！";
		public static final String $丧胆$ = "丧胆";
		public static final String $monster已被讨伐你来不及攻击$ = "%s已被讨伐，你来不及攻击！";
		public static final String $不安$ = "不安";
		public static final String $但各位勇士万不能掉以轻心要为下一次抵抗来敌做好准备$ = "但各位勇士万不能掉以轻心，要为下一次抵抗来敌做好准备！";
		public static final String $XX与他的军团已经败退由于伤员极多XX下一年恐怕带来的兵马会略少一点但依然不能轻敌$ = "%1$s与他的军团已经败退！由于伤员极多，%2$s下一年恐怕带来的兵马会略少一点，但依然不能轻敌！\n";
		public static final String $XX与他的军团已经溃败但XX不甘心失败下一年将会带更多的兵马卷土重来$ = "%1$s与他的军团已经溃败！但%2$s不甘心失败，下一年将会带更多的兵马卷土重来！\n";
		public static final String $在XX国的万众一心下XX军团兵力已经下降至$ = "在%1$s国的万众一心下，%2$s军团兵力已经下降至%3$s，快要被打回老家咯！";
		public static final String $XX稍次击退来敌陛下决定给XX军民追加不错的赏赐其中给予最大伤害的三位英雄$ = "%1$s稍次击退来敌，陛下决定给%2$s军民追加不错的赏赐！其中给予最大伤害的三位英雄分别是：\n";
		public static final String $XX最后击退来敌陛下决定给XX军民追加少量的赏赐其中给予最大伤害的三位英雄$ = "%1$s最后击退来敌，陛下决定给%2$s军民追加少量的赏赐！其中给予最大伤害的三位英雄分别是：\n";
		public static final String $已结束$ = "已结束";
		public static final String $以前没有来过boss$ = "以前没有来过boss";
		public static final String $已鼓舞$ = "已鼓舞";
		public static final String $可鼓舞$ = "可鼓舞";
		public static final String $奖励已在活动结束时发放$ = "奖励已在活动结束时发放";
		public static final String $尚未击杀无奖励加成$ = "排名奖励:尚未击杀无奖励加成";
		/**
		 * %d takes an integer argument. Passing a String throws IllegalFormatConversionException.
		 */
		public static final String $将要扣除XX金币来消除鼓舞冷却时间$ = "将要扣除%d金币来消除鼓舞冷却时间";
		public static final String $尚未被击杀$ = "征战情况:尚未被击杀";
		public static final String $您已经成功进行全国鼓舞大家都很感激你不需要再次鼓舞了$ = "您已经成功进行全国鼓舞，大家都很感激你，不需要再次鼓舞了。";
		public static final String $您$ = "您";
		public static final String $将要花费$money1金币来消除进攻等待时间$ = "将要花费%d金币来消除进攻等待时间";
		public static final String $剩余时间$ = "剩余时间：";
		public static final String $急报敌人将会在30分钟后到来$ = "急报！%s！敌人将会在30分钟后到来！";
		public static final String $开启自动攻击省略战斗过程离开国家夙敌页面时自动停止$ = "开启自动攻击，省略战斗过程，离开国家夙敌页面时自动停止";
		public static final String $天师张角$ = "天师张角";
		public static final String $已攻击国家夙敌一次$ = "已攻击国家夙敌一次";
		public static final String $征战情况首杀$ = "征战情况:已被击杀(%s国首杀)";
		public static final String $征战情况次杀$ = "征战情况:已被击杀(%s国次杀)";
		public static final String $征战情况后杀$ = "征战情况:已被击杀(%s国后杀)";
		public static final String $动摇$ = "动摇";
		public static final String $伤害排名$ = "伤害排名:%d";
		public static final String $伤害总值$ = "伤害总值:%s";
		public static final String $姓名$ = "姓名：%s";
		/**
		 * Argument 2 is %d and must be an integer, while arguments 1, 3 and 4 are %s. The trailing
		 * newline keeps each entry on its own line when entries are concatenated.
		 */
		public static final String $XX总伤害XX获得XX奖励$ = "%1$s总伤害%2$d（%3$s），获得%4$s奖励\n";
		public static final String $XX已经结束你一共获得XX银币XX荣誉详细奖励项目可在活动页按奖励按键查看$ = "%1$s已经结束，你一共获得%2$s，详细奖励项目可在活动页按奖励按键查看<font color='#ff0000'>（奖励已在活动结束时发放）</font>\n";
		/**
		 * The leading space and the trailing "；\n" separate entries when several are joined.
		 */
		public static final String $XX一共消灭了敌人XX兵力取得总奖励$ = " %1$s，一共消灭了敌人%2$d兵力，取得总奖励%3$s；\n";
		public static final String $可发起攻击$ = "可发起攻击";
		/**
		 * %2$d needs an integral damage value. The text uses HTML font tags, so it must go to a
		 * view that renders HTML.
		 */
		public static final String $XX攻击XX使其受XX伤害并陷入XX$ = "<font color='#fffbcc'> 攻击</font> <font color='#ffbe21'>%1$s</font>，<font color='#fffbcc'>使其受</font> <font color='#ff0000'>%2$d</font> <font color='#fffbcc'>伤害，并陷入%3$s</font>";
		public static final String $XX攻击XX使其受XX伤害$ = "<font color='#fffbcc'> 攻击</font> <font color='#ffbe21'>%1$s</font>，<font color='#fffbcc'>使其受</font> <font color='#ff0000'>%2$d</font> <font color='#fffbcc'>伤害</font>";
		public static final String $XX来袭为了银币荣誉值奋战吧$ = "%s来袭！前五分钟有先发制人状态，获得五倍攻击奖励！为了银币、荣誉值奋战吧！";
		public static final String $使用$ = "使用";
		/**
		 * Takes five arguments. The similarly named next constant takes four, so the two are not
		 * interchangeable.
		 */
		public static final String $XX军团被XX攻打至XX受到伤害增加XX$ = "%1$s军团被%2$s国的%3$s攻打至%4$s，受到伤害增加%5$s";
		public static final String $XX军团被攻打至XX受到伤害增加XX$ = "%1$s被%2$s攻打至%3$s<br>受到伤害增加%4$s";
		public static final String $你已经雄心万丈达到自我鼓舞上限不需要再自我鼓舞$ = "你已经雄心万丈，达到自我鼓舞上限，不需要再自我鼓舞";
		public static final String $你鼓舞得太多已经疲惫了请休息片刻再来鼓舞$ = "你鼓舞得太多已经疲惫了，请休息片刻再来鼓舞";
		public static final String $你太疲惫了需要休息一下才能发起进攻$ = "你太疲惫了，需要休息一下才能发起进攻。";
		public static final String $你尚未参与过XX无法查看$ = "你尚未参与过%s，无法查看";
		public static final String $全国上下同仇敌忾全国鼓舞已达上限不需要再次鼓舞$ = "全国上下同仇敌忾，全国鼓舞已达上限，不需要再次鼓舞";
		public static final String $国王XX亲自在阵前动员大家士气高昂获得了XX层鼓舞$ = "国王%1$s亲自在阵前动员，大家士气高昂，获得了%2$d层鼓舞！";
		public static final String $XX激昂动员一番激起大家的士气全国鼓舞成功$ = "%s激昂动员一番，激起大家的士气，全国鼓舞成功！";
		public static final String $南蛮入侵已结束$ = "南蛮入侵已结束";
		public static final String $南蛮入侵$ = "南蛮入侵";
		public static final String $全国鼓舞$ = "全国鼓舞：";
		public static final String $国王鼓舞$ = "国王鼓舞：";
		public static final String $国王鼓舞只能使用一次$ = "国王鼓舞只能使用一次";
		public static final String $国家夙敌$ = "国家夙敌";
		public static final String $弃甲$ = "弃甲";
	}
	
	public class Welfare {
		public static final String $确定$ = "确定";
		public static final String $登录AA天$ = "登录<font color='#fffbcc'><b>%s</b></font>天";
		public static final String $恭喜您领取了登录奖$ = "恭喜您领取了登录奖励，获得了%s";
		public static final String $本轮登陆奖励已全部达成$ = "本轮登陆奖励已全部达成，下一轮自动开始，请先领完本轮奖励";
		public static final String $当前已累计登陆XX天$ = "当前已累计登陆%s天";
		public static final String $随机一名4星秀女$ = "随机获得一名4星秀女";
		public static final String $xXXX$ = "x%s";
		public static final String $还未达到领奖所需登录天数$ = "还未达到领奖所需登录天数";
		public static final String $新手第xx天登录$ = "新手第<font color='#fffbcc'><b>%s</b></font>天登录";
		public static final String $您已领取过该奖励啦$ = "您已领取过该奖励啦";
		public static final String $XX级$ = "%s级";
		/**
		 * Has the same text as Castle.$非法操作$, but it is a separate constant, so editing one leaves
		 * the other unchanged.
		 */
		public static final String $非法操作$ = "非法操作";
		
	}
}
