package com.pelmebex.sanguo;

/**
 * Every entry is a compile-time constant, so each use is copied into the calling class at compile
 * time. Changing text here needs the callers rebuilt too.
 */
public final class Strings {

	public class GoodFriends {
		public final static String $该玩家已经是你的好友$ = "该玩家已经是你的好友，不再需要添加";
		public final static String $不能添加自己$ = "不能添加自己";
		public final static String $此玩家不存在$ = "此玩家不存在";
		public final static String $您可以在好友申请信息界面中通过或删除申请$ = "%s向您申请好友，您可以在好友申请信息界面中通过或删除申请";
		public final static String $您已经在对方好友申请列表中$ = "您已经在对方好友申请列表中";
		public final static String $对方好友申请列表已满$ = "对方好友申请列表已满";
		public final static String $已向对方发起好友申请$ = "已向对方发起好友申请，请耐心等待对方通过";
		public final static String $对方好友列表已满$ = "对方好友列表已满";
		public final static String $您的好友名单已满$ = "您的好友名单已满，请先删除一些好友再申请";
		/**
		 * The <u> tags underline the word, so it needs HTML-aware display like the font-tagged
		 * strings.
		 */
		public final static String $通过好友申请$ = "<u>通过</u>";
		public final static String $删除好友申请$ = "<u>删除</u>";
		public final static String $已删除该好友申请$ = "已删除该好友申请";
		public final static String $网络异常$ = "网络异常，稍后尝试";
		public final static String $现在你们可以愉快地聊天了$ = "%s已经通过你的好友申请，现在你们可以愉快地聊天了";
		public final static String $已通过该好友申请$ = "已通过该好友申请";
		public final static String $删除成功$ = "删除成功";
		public final static String $名字不能为空$ = "名字不能为空";
	}

	public class DailyFirstCharge {
		/**
		 * SimpleDateFormat pattern that gives a four-digit year, then a two-digit month and day.
		 */
		public final static String $XX年XX月XX日$ = "yyyy-MM-dd";
		/**
		 * X, Y and Z here are plain letters, not format specifiers, so String.format leaves them
		 * unchanged. The 替换 fragments below hold the markup that goes with each letter.
		 */
		public final static String $主公今天只需充值满$ = "主公！今天只需要充值满X金币，就Y价值Z金币的优惠大礼包，助您一统三国，雄霸天下！";
		/**
		 * The font tag is part of the text, so the string must go through an HTML-aware renderer.
		 * The %1$d needs an integer, and a String there throws IllegalFormatConversionException.
		 */
		public final static String $主公今天只需充值满_X$ = "你好！今天充值达成<font color='#f7cd09'>%1$d金币</font>就有丰厚的礼物哦~";
		/**
		 * The concatenation is still a constant and equals a single literal with one %d.
		 */
		public final static String $今天充值满xxx金币就能领取啦$ = "今天充值满" + "%d" + "金币就能领取啦";
		public final static String $今天的奖励领完啦明天充还会有哦$ = "今天的奖励领完啦，明天充还会有哦";
		public final static String $后宫秀女已满请收编后重试$ = "后宫秀女已满，请收编后重试";
		public final static String $替换_X$ = "<font color='#f7cd09'>%1$d</font>";
		public final static String $替换_Y$ = "<font color='#f7cd09'>送</font>";
		/**
		 * This uses %2$d, so formatting it needs at least two integer arguments. The first is
		 * ignored, and a single argument throws MissingFormatArgumentException.
		 */
		public final static String $替换_Z$ = "<font color='#f7cd09'>%2$d</font>";
		public final static String $币$ = "<font color='#f4df17'>%1$d金币</font>";
		public final static String $领取奖励成功获得了$ = "领取奖励成功，获得了%s";
	}

	public class GeneralMingge {
		public final static String $装备武将$ = "装备武将：";
		public final static String $武将命格$ = "武将命格";
		public final static String $第一天赋$ = "第一天赋";
		public final static String $第二天赋$ = "第二天赋";
		public final static String $普防$ = "普防";
		public final static String $普攻$ = "普攻";
		public final static String $策防$ = "策防";
		public final static String $策攻$ = "策攻";
		public final static String $战防$ = "战防";
		public final static String $战攻$ = "战攻";
		// 命格属性
		public final static String $土$ = "土";
		public final static String $木$ = "木";
		public final static String $水$ = "水";
		public final static String $火$ = "火";
		public final static String $金$ = "金";
		// 各属性命格的加成
		public final static String $土命格$ = "抵挡+1%";
		public final static String $木命格$ = "反击+2%";
		public final static String $水命格$ = "闪避+1%";
		public final static String $火命格$ = "暴击+1%";
		public final static String $金命格$ = "兵力+200";
		public final static String $初阶$ = "初阶：";
		public final static String $高阶$  = "高阶：";
		// 命格命名格式
		public final static String $XX级XX命格$ = "%1$d级%2$s命格";

		public final static String $初级天赋需装备100级武将命格生效$ = "初级天赋需装备100级武将命格生效";
		public final static String $初级天赋需装备200级武将命格生效$ = "初级天赋需装备200级武将命格生效";
		public final static String $高级天赋需装备150级武将命格生效$ = "高级天赋需装备150级武将命格生效";
		public final static String $高级天赋需装备240级武将命格生效$ = "高级天赋需装备240级武将命格生效";
		public final static String $无$ = "无";
		public final static String $未激活$ = "未激活";

		public final static String $可激活$ = "可激活";
		public final static String $未开启$ = "未开启";
		public final static String $装备100级的命格开启$ = "装备100级的命格开启";
		public final static String $装备200级的命格开启$ = "装备200级的命格开启";

		public final static String $装备命格$ = "装备命格";

		public final static String $该天赋已被激活无需再次激活$ = "该天赋已被激活，无需再次激活";
		public final static String $该武将未装备命格或装备的命格等级不足以激活该天赋$ = "该武将未装备命格，或装备的命格等级不足以激活该天赋。";
		public final static String $请选择XX要装备的武将命格$ = "请选择%s要装备的武将命格";
		public final static String $此命格已满级无需再提升$ = "此命格已满级，无需再提升";

		public final static String $命格升级$ = "命格升级";
		public final static String $命格已装备成功$ = "命格已装备成功";
		public final static String $升级所需命魂不足$ = "升级所需命魂不足";
		public final static String $是否消耗XX金币激活当前天赋$ = "是否消耗%d金币激活当前天赋？";
		/**
		 * The \n breaks the warning in brackets onto its own line.
		 */
		public final static String $是否消耗XX金币激活当前天赋一旦激活必须再次消耗金币才能更换为其他天赋$ = "是否消耗%d金币激活当前天赋？\n（一旦激活，必须再次消耗金币才能更换为其他天赋）";
		public final static String $是否消耗XX金币激活当前天赋以替代原有天赋$ = "是否消耗%d金币激活当前天赋，以替代原有天赋？";
		public final static String $激活$ = "激活";
		public final static String $已开启$ = "已开启";
		public final static String $天赋激活成功$ = "天赋激活成功";
		public final static String $升级成功$ = "升级成功！";
		public final static String $已激活$ = "已激活";
		public final static String $金币不足$ = "金币不足";
		public final static String $紫命魂不足$ = "紫命魂不足";
		public final static String $蓝命魂不足$ = "蓝命魂不足";

		public final static String $兵力$ = "兵力";
	}

	/**
	 * 充值积分，包括充值积分排行，充值积分兑换。
	 */
	public class RechargeIntegral{
		/**
		 * SimpleDateFormat copies the Chinese characters as literals because only ASCII letters
		 * are pattern letters. Month and day are not zero-padded, and HH is the 24-hour clock.
		 */
		public final static String $M月d日HHmm$ = "M月d日HH:mm";
		public final static String $活动时间$ = "活动时间:%1$s-%2$s";
		public final static String $活动已结束无法继续获得充值积分请及时兑换奖励$ = "活动已结束无法继续获得充值积分，请及时兑换奖励";
		// 充值兑换
		public final static String $充值兑换$ = "充值兑换";
		public final static String $恭喜您成功兑换XXX获得了YYYY$ = "恭喜您成功兑换%1$s！！获得了%2$s!!";
		public final static String $活动信息显示错误请重新打开活动界面$ = "活动信息显示错误，请重新打开活动界面";
		public final static String $兑换1次$ = "兑换1次";
		public final static String $兑换10次$ = "兑换10次";
		public final static String $积分不足$ = "您的积分不足，无法兑换礼包";
		public final static String $积分不足10次$ = "您的积分不足，无法10次兑换礼包";
		public final static String $这个礼包已经被兑换光了$ = "这个礼包已经被兑换光了";
		public final static String $该礼包中的武将您已拥有无法兑换礼包$ = "该礼包中的武将您已拥有，无法兑换礼包";
		public final static String $恭喜您成功兑换1次XXX获得了YYYY$ = "恭喜您成功兑换1次%1$s!! 获得了%2$s!!";
		/**
		 * The "*10" is literal text; the count is not an argument.
		 */
		public final static String $恭喜您成功兑换1次XXX获得了YYYY10$ = "恭喜您成功兑换10次%1$s!! 获得了%2$s*10!!";
		public final static String $是否要兑换XXX$ = "是否要兑换%1$s？";
		public final static String $兑换时间已过无法兑换礼包$ = "兑换时间已过，无法兑换礼包";
		public final static String $可兑换礼包不足10个$ = "可兑换礼包不足10个";
		public final static String $确定$ = "确定";
		public final static String $取消$ = "取消";
		public final static String $X星Y级AAA$ = "%1$d星%2$d级%3$s";
		public final static String $Y级AAA$ = "%1$d级%2$s";
		public final static String $战魂$ = "战魂";
		public final static String $返回$ = "返回";

		// 充值排行
		public final static String $充值排行$ = "充值排行";
		public final static String $不限制$ = "不限制";
		public final static String $主城30级且加入国家才可兑换有荣誉值的礼包$ = "主城30级且加入国家才可兑换有荣誉值的礼包";
		public final static String $荣誉值$ = "荣誉值";
		// 消费排行
		public final static String $消费排行$ = "消费排行";
		public final static String $主城81级才可兑换有战绩值的礼包$ = "主城81级才可兑换有战绩值的礼包";
		public final static String $非法操作$ = "非法操作";
		public final static String $战绩值$ = "战绩值";
		// 活动倒计时和界面关闭倒计时
		public final static String $活动倒计时$ = "活动倒计时:%1$d天%2$d时%3$s分%4$s秒";
		public final static String $界面关闭倒计时$ = "界面关闭倒计时:%1$d天%2$d时%3$s分%4$s秒";
		public final static String $消耗A充值积分可兑换XXYY$ = "消耗%1$s充值积分可兑换%2$s，确定要进行兑换吗？";
		public final static String $当前积分$ = "当前积分： ";
		public final static String $威望$ = "威望";
		public final static String $军令$ = "军令";
		public final static String $军功$ = "军功";
		public final static String $武将$ = "武将:";
		public final static String $金币$ = "金币";
		public final static String $魂石$ = "魂石";
		public final static String $银币$ = "银币";
		public final static String $装备$ = "装备:";
		public final static String $紫命魂$ = "紫命魂";
		public final static String $蓝命魂$ = "蓝命魂";
		public final static String $击败华佗之后才可兑换有魂石或战魂的礼包$ = "击败华佗之后才可兑换有魂石或战魂的礼包";
		public final static String $需通过山越势力才能兑换或购买命魂$ = "需通过山越势力才能兑换或购买命魂";
		public final static String $级战魂$ = "级战魂";
		public final static String $领取$ = "领取";
		public final static String $31级后才可领取秀女奖励$  = "31级后才可领取秀女奖励";
		/**
		 * The text starts with the counter 个, so it reads correctly only after a number.
		 */
		public final static String $仕女图碎片$ = "个仕女图";
	}
	
	public class BattleNetTeam {
		public static final String $10秒内只能报名一次哦$ = "10秒内只能报名一次哦";
		public static final String $8进4强赛$ = "8进4强赛";
		public static final String $8进4强赛已结束$ = "8进4强赛已结束";
		public static final String $AAA无对手可战自动轮空积3分每个队员获得ccc$ = "%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s";
		public static final String $AAA无对手可战自动轮空积3分每个队员获得cccCCC以总积分ddd排名第eee晋级8进4强赛$ = "%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s。%3$s以总积分%4$s排名第%5$s，晋级8进4强赛";
		public static final String $AAA无对手可战自动轮空胜利晋级xx赛每个队员获得ccc$ = "%1$s无对手可战，自动轮空胜利，晋级%2$s，每个队员获得%3$s";
		public static final String $AAA无对手可自动轮空胜利赢得跨服远征总冠军称霸三国每个队员获得ccc$ = "%1$s无对手可战，自动轮空胜利，赢得跨服远征总冠军，称霸三国！每个队员获得%2$s";
		public static final String $AAA浴血奋战击败了BBB$ = "%1$s浴血奋战击败了%2$s";
		/**
		 * Unlike the line below, the whole score is one argument (%4$s).
		 */
		public static final String $AAA浴血奋战击败了BBBCCC以总比击败对手赢得跨服远征总冠军称霸三国每个队员获得ccc$ = "%1$s浴血奋战击败了%2$s。%3$s以总比分%4$s击败对手，赢得跨服远征总冠军，称霸三国！每个队员获得%5$s";
		/**
		 * Takes seven arguments. The score is split into %4$s and %5$s around the colon, so 3 and
		 * 1 print as 3:1.
		 */
		public static final String $AAA浴血奋战击败了BBBCCC以总比分a晋级xx赛每个队员获得ccc$ = "%1$s浴血奋战击败了%2$s。%3$s以总比分%4$s:%5$s晋级%6$s，每个队员获得%7$s";
		public static final String $AAA浴血奋战击败了BBB积3分每个队员获得ccc$ = "%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s";
	}
}
