package com.pelmebex.sanguo;

/**
 * Every field here is a compile-time constant, so the compiler copies its text into each class
 * that uses it. Changing a value only takes effect in callers that are recompiled.
 */
public final class Strings {

	/**
	 * This is a non-static inner class. Before Java 16 such a class may declare static fields only
	 * if they are constant expressions, so keep each value a plain literal.
	 */
	public class BattleNetTeam {

		public static final String $查看所有名次$ = "查看所有名次";
		public static final String $群英排名升序$ = "群英排名升序";
		public static final String $群英排名降序$ = "群英排名降序";

		public static final String $比赛已结束$ = "比赛已结束";
		public static final String $积分赛已结束$ = "积分赛已结束";

		public static final String $队长$ = "队长";
		public static final String $无$ = "无";
		public static final String $每轮最多可同步10次阵型$ = "每轮最多可同步10次阵型";


		public static final String $查看战报$ = "查看战报";

		/**
		 * Both arguments are positional, so a translation can reorder them without changing the
		 * callers' argument order.
		 */
		public static final String $进入下一轮比赛$ = "您的战队击败%1$s,杀进了%2$s";
		public static final String $晋级赛时间内不可鼓舞$ = "比赛时间内不可鼓舞";
		/**
		 * Here the first argument is the other side and the second is the same kind of value as in
		 * the string above. Callers must pass them in this order.
		 */
		public static final String $无缘下一轮比赛赛$ = "%1$s击败了您的战队，您的战队无缘%2$s";
		public static final String $无缘8进4强赛$ = "无缘8进4强赛";
		public static final String $点击更改$ = "点击更改";
		public static final String $点击进入$ = "点击进入";

		public static final String $查看鼓舞$ = "查看鼓舞";
		public static final String $鼓舞成功剩余XX次$ = "鼓舞成功，剩余%s次";
		public static final String $鼓舞成功$ = "鼓舞成功";

		public static final String $暂无排名$ = "-";
		public static final String $积1分$ = "积1分";
		public static final String $积3分$ = "积3分";


		public static final String $金币不足$ = "金币不足";
		public static final String $离积分赛开始$ = "离积分赛开始：";
		public static final String $更改出场顺序$ = "更改出场顺序";
		public static final String $更改出场顺序成功$ = "更改出场顺序成功，下一次战斗生效";
		public static final String $数据获取失败请退出重试$ = "战斗信息获取失败，请退出重试";
		public static final String $蜀$ = "蜀";
		public static final String $魏$ = "魏";
		public static final String $第一场$ = "第一场";
		public static final String $第二场$ = "第二场";
		public static final String $第三场$ = "第三场";
		public static final String $献花成功$ = "献花成功";
		public static final String $非法操作$ = "非法操作";
		public static final String $请先报名$ = "请先报名";
		public static final String $第XX届XX报名榜$ = "第%1$s届%2$s报名榜";
		public static final String $观赛需要主城达到61级$ = "观赛需要主城达到61级";
		public static final String $热烈祝贺xxx在AA的8进4强赛中愈战愈勇杀进半决赛$ = "热烈祝贺%1$s在%2$s的8进4强赛中愈战愈勇，杀进半决赛！";
		public static final String $热烈祝贺xxx在AA的半决赛中锐不可挡杀进决赛$ = "热烈祝贺%1$s在%2$s的半决赛中锐不可挡，杀进决赛！";
		public static final String $热烈祝贺xxx在AA的决赛中力挫敌手夺得总冠军称霸三国$ = "热烈祝贺%1$s在%2$s的决赛中力挫敌手，夺得总冠军，称霸三国！";
		public static final String $热烈祝贺xxx在AA的积分赛中脱颖而出杀进8进4强赛$ = "热烈祝贺%1$s在%2$s的积分赛中脱颖而出，杀进8进4强赛！";
		public static final String $热烈祝贺xxx带领的本服战队在AA的半决赛中锐不可挡杀进决赛$ = "热烈祝贺%1$s带领的本服战队在%2$s的半决赛中锐不可挡，杀进决赛！";
		public static final String $热烈祝贺xxx带领的本服战队在AA的8进4强赛中愈战愈勇杀进半决赛$ = "热烈祝贺%1$s带领的本服战队在%2$s的8进4强赛中愈战愈勇，杀进半决赛！";
		/**
		 * This one takes three arguments, unlike the two-argument congratulation strings around
		 * it.
		 */
		public static final String $热烈祝贺xxx带领的aaa战队在AA的决赛中力挫敌手夺得总冠军称霸三国$ = "热烈祝贺%1$s带领的%2$s战队在%3$s的决赛中力挫敌手，夺得总冠军，称霸三国！";
		public static final String $热烈祝贺本服在xxx的带领下在AA的积分赛中脱颖而出杀进8进4强赛$ = "热烈祝贺本服在%1$s的带领下，在%2$s的积分赛中脱颖而出，杀进8进4强赛！";

		/**
		 * With no text between the two arguments, any spacing must come from the arguments
		 * themselves.
		 */
		public static final String $第XX届XX名XX强赛$ = "%1$s%2$s";
		public static final String $第X局$ = "第%s局";

		public static final String $跨服远征$ = "跨服远征";
		public static final String $跨服远征XXX已开启点击跨服远征图标即可进入$ = "跨服远征%s已开启，点击跨服远征图标即可进入";
		public static final String $返回$ = "返回";
		public static final String $重试$ = "重试";
		/**
		 * The HTML font markup only takes effect if the caller renders this string as HTML. Each
		 * %s is inserted as given, so any zero-padding of the three values must be done before
		 * formatting.
		 */
		public static final String $离报名截止$ = "<font color = '#ffc55f'>离报名截止：</font><font color = '#fc090f'>%1$s:%2$s:%3$s</font>";
		public static final String $离8进4强赛开始$ = "离8进4强赛开始：";
		public static final String $离决赛开始$ = "离决赛开始：";
		public static final String $离鼓舞结束$ = "离鼓舞结束：";
		public static final String $离半决赛开始$ = "离半决赛开始：";
		public static final String $比赛规则$ = "比赛规则";
		public static final String $自动晋级8进4强赛$ = "自动晋级8进4强赛";
		public static final String $正在进行中$ = "正在进行中";
		public static final String $随机到的个人类型已达上限$ = "随机到的个人类型已达上限";
		public static final String $比赛期间不可更改出场顺序$ = "比赛期间不可更改出场顺序";
		public static final String $积分赛前1小时不可更改出场顺序$ = "积分赛前1小时不可更改出场顺序";
		public static final String $比赛时间内不可鼓舞$ = "比赛时间内不可鼓舞";
		public static final String $积分赛前1小时不可鼓舞$ = "积分赛前1小时不可鼓舞";
		public static final String $积分赛$ = "积分赛";
		public static final String $积分榜$ = "积分榜";
		public static final String $自定义$ = "自定义";
		/**
		 * Same text as the descending-rank string near the top of this class.
		 */
		public static final String $降序$ = "群英排名降序";
		public static final String $魂石XXX$ = "魂石x%s";
		public static final String $鼓舞$ = "鼓舞";
		/**
		 * The leading space is part of the message.
		 */
		public static final String $鼓舞失败$ = " 鼓舞失败";

	}

	public class SevenStarHuntingLife {

		public static final String $七星猎命$ = "七星猎命";
		public static final String $使用$ = "使用";
		public static final String $军功不足$ = "军功不足";
		/**
		 * The embedded \n splits the prompt into two lines when shown.
		 */
		public static final String $军功加命魂可能导致某团命魂超过20而消失是否继续使用$ = "军功加命魂可能导致某团命魂超过20而消失，是否继续使用？\n（一键满命魂或金币加命魂，可确保命魂不会爆炸）";

		public static final String $金币不足$ = "金币不足";
		public static final String $蓝命魂不足$ = "蓝命魂不足";
		public static final String $兑换10次$ = "兑换10次";
		public static final String $兑换1次$ = "兑换1次";
		public static final String $兑换成功$ = "兑换成功";
		/**
		 * %d accepts only integer arguments. A String argument throws
		 * IllegalFormatConversionException.
		 */
		public static final String $XXX紫命魂$ = "%d紫命魂";
		public static final String $500蓝命魂可兑换1紫命魂确定要兑换吗$ = "500蓝命魂可兑换1紫命魂，确定要兑换吗？";
		public static final String $今日剩余金币猎命次数不足$ = "今日剩余金币猎命次数不足";
		public static final String $今日剩余军功猎命次数不足$ = "今日剩余军功猎命次数不足";
		public static final String $该次猎命已结束请重新打开界面$ = "该次猎命已结束，请重新打开界面";
		public static final String $收获中不能关闭界面$ = "收获中不能关闭界面";
		public static final String $命魂全爆了本次猎命结束下次早点收啊$ = "命魂全爆了本次猎命结束下次早点收啊";
		public static final String $成功收获XXX蓝命魂$ = "成功收获%d蓝命魂";
		public static final String $当前命魂数量未达收获要求请增加命魂后再收获$ = "当前命魂数量未达收获要求，请增加命魂后再收获";
		public static final String $命魂数量已达最大无法增加请收获$ = "命魂数量已达最大无法增加，请收获";


	}

	public class ChangeableGiftBag {

		public static final String $金币$ = "金币:%s";
		
		public static final String $寻宝$ = "寻宝";
		
		public static final String $寻宝奖励$ = "寻宝奖励";

		public static final String $月日$ = "%1$s月%2$s日%3$s";
		public static final String $剩余数量$ = "(剩余数量%s)";
		public static final String $兑换$ = "兑换";

		public static final String $您的等级不足AA级才可参与活动$ = "您的等级不足，%s级才可参与活动";

		public static final String $活动时间$ = "活动时间：%1$s - %2$s";
		public static final String $活动尚未开始$ = "活动尚未开始";

		public static final String $活动已结束$ = "活动已结束";

		public static final String $今日剩余XX次$ = "今日剩余%s次";
		public static final String $AAA通过寻宝获得了ZZZ真是羡煞旁人$ = "%1$s通过寻宝获得了%2$s，真是羡煞旁人！";
		public static final String $金币字$ = "金币";
		/**
		 * The spaces and the \t are part of the label layout.
		 */
		public static final String $军令冷却$ = "军令寻宝   冷却:\t%s";

		public static final String $军令寻宝冷却中$ = "军令寻宝冷却中，请稍后再来军令寻宝";
		public static final String $军令不足无法军令寻宝$ = "军令不足，无法军令寻宝";
		public static final String $金币不足无法金币寻宝$ = "金币不足，无法金币寻宝";
		public static final String $阻止你寻宝的怪物太多了$ = "阻止你寻宝的怪物太多了，去把他们杀光再来寻宝吧";
		public static final String 剩余XX个 = "剩余%s个";
		public static final String $确认寻宝$ = "寻宝";
		public static final String $AAA千辛万苦集齐材料$ = "%1$s千辛万苦集齐材料，成功兑换了%2$s，海量奖励尽收囊中！";
		public static final String $今日军令寻宝次数已用完请明日再来$ = "今日军令寻宝次数已用完，请明日再来";


		public static final String $名字类型$ = "%1$s (%2$s)";
		public static final String $XXX数量不足$ = "%s数量不足";
		public static final String $f非法操作$ = "非法操作";
		public static final String $主将$ = "主将";
		public static final String $恭喜你成功兑换XXX获得了YYY$ = "恭喜你成功兑换%1$s获得了%2$s!";
		public static final String $XXX已经被兑换光了$ = "%s已经被兑换光了";
		public static final String $您在寻宝时遭到打劫$ = "您在寻宝时遭到%s打劫，快去把他击败夺回奖励";
		public static final String $AAA寻宝时与YYY大战三回合终于将其击败$ = "%1$s寻宝时与%2$s大战三百回合终于将其击败，并获得了%3$s！";
		public static final String $您在寻宝时不慎挖塌了藏宝洞$ = "您在寻宝时不慎挖塌了藏宝洞，大量%1$s逃了出来，您获得了%2$s军功！（20秒后该消息将广播到全服）";
		public static final String $AAA在寻宝时不慎挖塌了藏宝洞$ = "%1$s在寻宝时不慎放出了大量%2$s，请速速前往寻宝界面击杀！！";
		public static final String $恭喜您通过寻宝获得了$ = "恭喜您通过寻宝获得了%s";
		/**
		 * The leading space separates this suffix from the text it is appended to.
		 */
		public static final String $打折啦$ = " ( %s折！)";
		public static final String $消耗XX金币$ = "消耗%s金币";
		public static final String $是否要消耗1军令进行军令寻宝$ = "是否要消耗1军令进行军令寻宝？ ";
		public static final String $当前不在活动时间内$ = "当前不在活动时间内!";
		public static final String $请点选寻宝地点后再寻宝$ = "请点选寻宝地点后再寻宝";
		public static final String $寻宝中请稍后$ = "寻宝中，请稍后";
		public static final String $活动信息显示错误$ = "活动信息显示错误，请重新打开活动界面";
		public static final String $普通$ = "普通";
		public static final String $精英$ = "精英";

		public static final String $材料XX个$ = "%1$s (%2$s/%3$s)";
		public static final String $仅限XX击杀$ = "仅限<font color = '#ffbe21'>%s</font>击杀";
		public static final String $材料名称数量$ = "%1$s:%2$s";
		public static final String $每个人仅可击杀1次$ = "<font color = '#ffbe21'>每个人</font>仅可击杀<font color = '#ffbe21'>1</font>次";
		public static final String $等级$ = "%s级";
		public static final String $是否要消耗XX金币进行金币寻宝$ = "是否要消耗%s金币进行金币寻宝？";
		public static final String $活动时间已过$ = "活动时间已过";
		/**
		 * The first two arguments must be integers because they use %d. The last two use %s and
		 * accept any object.
		 */
		public static final String $活动倒计时$ = "活动倒计时:%1$d天%2$d时%3$s分%4$s秒";

	}

}
