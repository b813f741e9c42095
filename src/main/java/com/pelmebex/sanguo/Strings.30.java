package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

public final class Strings {

	/* Text for quests, rewards and sharing. */
	public static class quest {

		public static final String $恭喜主公您本周的日常任务_C29$ = "恭喜主公，您本周的日常任务已经全部完成了，请下周一继续吧。";
		public static final String $恭喜主公您已完成了目前所_C36$ = "恭喜主公，您已完成了目前所有主线任务。更多主线任务请期待游戏版本更新哟。";
		public static final String $当前任务列表里有星以上的_C36$ = "当前任务列表里有9星以上的任务，刷新这一任务星级可能会下降，确定刷新吗？";
		public static final String $字数不可超过个字符_C11$ = "字数不可超过60个字符";
		/**
		 * Positional %1$s and %2$s let callers pass the amount first and the item name second,
		 * giving text like "获得了50金币".
		 */
		public static final String $您人品爆发啦暴击获得了_C14$ = "您人品爆发啦，暴击获得了%1$s%2$s";
		public static final String $您已接受任务请放弃后重试_C14$ = "您已接受任务，请放弃后重试。";
		public static final String $您的金币不足_C7$ = "您的金币不足。";
		public static final String $您的金币不足100金币不能自动刷新$ = "您的金币不足%s金币，不能自动刷新";
		public static final String $您确定放弃当前任务吗_C11$ = "您确定放弃当前任务吗？";
		/**
		 * The font tag highlights the cost, so this text needs an HTML-rendering view.
		 */
		public static final String $您确定花费金币刷新一次任_C50$ = "您确定花费<font color=\"#ffff00\">%s金币</font>刷新一次任务列表吗？";
		public static final String $您确定花费金币立即完成当_C50$ = "您确定花费<font color=\"#ffff00\">%s金币</font>立即完成当前任务吗？";
		public static final String $通过手机助手下载更可获得_C25$ = " 通过360手机助手下载更可获得专属360特权礼包";
		/**
		 * Ends with CRLF so the shared text appended after it starts on a new line.
		 */
		public static final String $您分享的内容_C11$ = "您分享的内容:\r\n";
		public static final String $客服工作时间930183_C20$ = "客服工作时间：8：00-01：00（周一到周日）";
		public static final String $完成任务获得_C7$ = "完成任务，获得";
		public static final String $日常任务$ = "日常任务";
		public static final String $乱世之路$ = "乱世之路";
		public static final String $主线任务$ = "主线任务";
		public static final String $推荐奖励$ = "推荐奖励";
		public static final String $每日福利$ = "每日福利";
		public static final String $每日活跃$ = "每日活跃";
		/**
		 * These sharing texts join UnionSet.GameName once, when this class is initialized (or at
		 * compile time if it is a constant), so a later change to GameName is not reflected here.
		 */
		public static final String $我在玩最热门的手机游戏风_C58$ = "我在玩最热门的手机游戏《"+UnionSet.GameName+"》了哟。在这里可成为魏蜀吴国王，册封大臣，威风无比。听说以后还有后宫系统，好期待哦！";
		public static final String $手机游戏风云天下可以聚集_C55$ = "手机游戏《"+UnionSet.GameName+"》可以聚集兄弟，组建军团，攻城掠地，一起征战三国世界。玩军团，就要像关二哥一样，义字当头哦~";
		public static final String $三国猛将云集手机游戏风云_C58$ = "三国猛将云集手机游戏《"+UnionSet.GameName+"》，美眉武将也很可爱哦，大乔小乔孙尚香，只要官职高就可招募，有兴趣的赶紧下载一起玩吧~";
		public static final String $今天立志一定要在手机游戏_C58$ = "今天立志，一定要在手机游戏《"+UnionSet.GameName+"》里一统天下，建立自己的皇朝做皇帝！曹操刘备孙权，统统做我的手下吧！一起来玩吧！";
		public static final String $走到哪都能使用手机玩的游_C56$ = "走到哪都能使用手机玩的游戏《"+UnionSet.GameName+"》真不错，人气火爆，图像精美！还有超赞的三国谋士，你说选诸葛亮还是周瑜好呢？";
		public static final String $手机游戏风云天下玩得越来_C56$ = "手机游戏《"+UnionSet.GameName+"》玩得越来越顺了，听说打败吕布就可将其招为麾下武将，他的战法是‘三国无双’，攻击超猛，很赞的！";
		public static final String $我正在手机游戏风云天下中_C57$ = "我正在手机游戏《"+UnionSet.GameName+"》中发号施令，听说赵云很厉害，只要排兵布阵得当，一夫当关万夫莫开，希望能尽快见识到其风采~";
		public static final String $获取数据失败$ = "获取数据失败";
		public static final String $领取失败请重试_C8$ = "领取失败,请重试";
		public static final String $您已领取过该奖励$ = "您已领取过该奖励";
		public static final String $请先完成该任务$ = "请先完成该任务";
		public static final String $刷到的任务最高星数为星_F15$ = "刷到的任务最高星数为%s星<br>";
		public static final String $日常任务每天最多完成个本_F32$ = "日常任务每天最多完成%1$s个，本日已完成%2$s个，请明天继续";
		public static final String $完成任务获得军功_F11$ = "完成任务，获得%s军功";
		public static final String $获得金币_F6$ = "获得%s金币";
		public static final String $您的祈福次数已用完$ = "您的祈福次数已用完!";

		public static final String $获得了1s2s$ = "获得了%1$s%2$s";
		public static final String $军功_F5$ = "军功：%s";
		public static final String $今日剩余次数s$ = "今日剩余次数：%s";
		public static final String $第次_F4$ = "第%s次";
		/**
		 * The leading space separates the amount from the preceding text.
		 */
		public static final String $金币_F5$ = " %s金币";

		public static final String $银币_F4$ = "%s银币";
		public static final String $金币_C4$ = "%s金币";

		public static final String $输入内容不可为空$ = "输入内容不可为空";
		public static final String $好友分享功能尚未开放$ = "好友分享功能尚未开放";
		public static final String $充值赠送$ = "充值赠送";
		public static final String $徽章碎片_F2$ = "徽章碎片：%s";
		public static final String $完成任务获得徽章碎片_F22$ = "完成任务，获得%s徽章碎片";
		public static final String $金币不足无法升级$ = "金币不足,无法升级";
		public static final String $金币不足无法降级$ = "金币不足,无法降级";
		public static final String $祈福失败非法操作$ = "祈福失败,非法操作";
		public static final String $升级成功$ = "升级成功";
		public static final String $降级成功$ = "降级成功";
		/**
		 * Uses %d, unlike its %s siblings, so the cost must be passed as an integer type; a String
		 * argument makes String.format throw IllegalFormatConversionException.
		 */
		public static final String $花费金币升级日常任务 = "你需要花费%d金币升级日常任务吗？<br> <font color=\"#d4c883\">升级后军功奖励将会被替换为徽章碎片奖励，但兵书奖励不变.</font>";
		public static final String $花费金币降级日常任务 = "你需要花费%s金币降级日常任务吗？<br><font color=\"#d4c883\">降级后徽章碎片奖励将会被替换为军功碎片奖励，但兵书奖励不变.</font>";
		public static final String $系统玩法$ = "系统玩法";
		public static final String $与好友分享就能领取奖励啦$ = "与好友分享就能领取奖励啦";
		public static final String $分享$ = "分享";
		public static final String $分享奖励$ = "分享奖励";
		public static final String $分享成功$ = "分享成功";
		public static final String $分享失败请确认已提供分享$ = "分享失败，请确认已提供分享文章权限";
		/**
		 * Same wording as the next constant but wrapped in a red font tag; use it only where the
		 * text is rendered as HTML.
		 */
		public static final String $刷到星任务自动刷新已停止_F27$ = "<font color=\"#ff1515\">刷到%1$s星任务，自动刷新已停止，共消耗%2$s金币</font>";
		public static final String $刷到星任务自动刷新已停止_F28$ = "刷到%1$s星任务，自动刷新已停止，共消耗%2$s金币";
		/**
		 * Differs from the next constant only in stopping above the weekly best star count rather
		 * than at or above it.
		 */
		public static final String $即将进行次任务刷新刷到大_C54$ = "即将进行10次任务刷新，刷到大于本周完成最高星数的任务时自动停止，请确定您的金币不少于%s金，点击确定开始";
		public static final String $即将进行次任务刷新刷到大_C56$ = "即将进行10次任务刷新，刷到大于等于本周完成最高星数的任务时自动停止，请确定您的金币不少于%s金，点击确定开始";
		public static final String $分享失败请确认已提供分享_C46$ = "分享失败，请确认已提供分享文章权限\r\n请于游戏自动登入时点击'取消'即可重新登入设定权限";
		public static final String $您的分享次数已用完感谢您_C22$ = "您的分享次数已用完，感谢您对"+UnionSet.GameName+"的支持！";
		public static final String $您今天已与朋友分享过了感_C24$ = "您今天已与朋友分享过了，感谢您对"+UnionSet.GameName+"的支持！";
		public static final String $vipXX可祈福和奖励更多$ = "vip%s可祈福次数和奖励更多";
		public static final String $今天可完成任务次数用完_无必要升_降级奖励_请明天再来升_降级奖励吧$ = "今天可完成任务次数用完，无需进行升/降级，请明天再来。";
	}
}
