package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Holds UI and error texts grouped by feature. The %n$s placeholders are positional, so
 * String.format arguments are matched by index, not by where the placeholder appears in the text.
 */
public final class Strings {
	

	/**
	 * Texts for the exam feature. Most of them are format strings that take the year, a score, a
	 * rank or reward amounts.
	 */
	public static class exam {

		/**
		 * For example, String.format with 3 gives "3年".
		 */
		public final static String $1s年$ = "%1$s年"; // 年格式
		public final static String $1s年科举殿试三甲$ = "%1$s年科举殿试三甲";
		public final static String $1s年科举殿试已经结束本年科举三甲为$ = "%1$s年科举殿试已经结束，本年科举三甲为：";
		public final static String $1s年科举殿试已经结束请所有玩家到长安城领取殿试奖励$ = "%1$s年科举殿试已经结束，请所有玩家到长安城领取殿试奖励！";
		public final static String $今日已无答题次数无法答题$ = "今日已无答题次数，无法答题";
		// 今日答题最高总分
		public final static String $今日答题最高总分1s$ = "今日答题最高总分：%1$s";
		// 今日答题次数
		public final static String $今日答题次数1s2s$ = "今日答题次数：%1$s/%2$s";
		
		// 排行
		public final static String $会试排行$ = "会试排行";
		public final static String $击败华佗之后才可领取科举奖励$ = "击败华佗之后才可领取科举奖励";
		// 历史答题最高总分
		public final static String $历史答题最高总分1s$ = "历史答题最高总分：%1$s";
		
		// 回答的问题是对的，得到分数
		public final static String $回答正确获得1s分$ = "回答正确，获得%1$s分";
		// 答题错误
		public final static String $回答错误获得0分$ = "回答错误，获得0分";
		// 国家排名
		public final static String $国家排名$ = "国家排名";
		
		// 当前不在科举考试时间内，无法答题
		public final static String $当前不在科举考试时间内无法答题$ = "当前不在科举考试时间内，无法答题";
		// 当前总分
		public final static String $当前总分1s$ = "当前总分：%1$s";
		// 当前答题进度：第1/5题
		public final static String $当前答题进度1s2s$ = "当前答题进度：%1$s/%2$s";
		// 很遗憾您没能刷新今日答题最高总分
		public final static String $很遗憾您没能刷新今日答题最高总分$ = "很遗憾您没能刷新今日答题最高总分";
		// 恭喜您成功刷新今日答题最高总分！
		public final static String $恭喜您成功刷新今日答题最高总分$ = "恭喜您成功刷新今日答题最高总分！";
		// 你的历史最高分为%1$s，恭喜您成功领取科举会试奖励%2$s银币%3$S魂石
		public final static String $恭喜您成功领取科举会试奖励1s银币2S魂石$ = "你的历史最高分为%1$s，恭喜您成功领取科举会试奖励%2$s银币%3$S魂石";
		// 您不是殿试人员，无法答题
		public final static String $您不是殿试人员无法答题$ = "您不是殿试人员，无法答题";
		// 您今日还有剩余答题次数，可以继续挑战更高分数，领取奖励后不能再次答题，确定要领取吗？
		public final static String $您今日还有剩余答题次数可以继续挑战更高分数领取奖励后不能再次答题确定要领取吗$ = "您今日还有剩余答题次数，可以继续挑战更高分数，领取奖励后不能再次答题，确定要领取吗？";
		// 您今日还没有完成过科举答题，无法领取奖励
		public final static String $您今日还没有完成过科举答题无法领取奖励$ = "您今日还没有完成过科举答题，无法领取奖励";
		// 您在殿试中得到%1$s分，您的国家殿试总分排名第%2$s，您总共获得%3$s银币，%4$s魂石
		public final static String $您在殿试中得到1s分您的国家殿试总分排名第2s您总共获得3s2s银币4s2s魂石$ = "您在殿试中得到%1$s分，您的国家殿试总分排名第%2$s，您总共获得%3$s银币，%4$s魂石";
		
		// 您已开始科举考试，确定要离开吗？\n（在考试结束前可回来继续考试）
		public final static String $您已开始科举考试确定要离开吗$ = "您已开始科举考试，确定要离开吗？\n（在考试结束前可回来继续考试）";
		// 您已领取过今日科举奖励，不可继续答题
		public final static String $您已领取过今日科举奖励不可继续答题$ = "您已领取过今日科举奖励，不可继续答题";
		// 您已领取过今日科举奖励，不可重复领取
		public final static String $您已领取过今日科举奖励不可重复领取$ = "您已领取过今日科举奖励，不可重复领取";
		// 您的历史答题最高总分是0，无法领取奖励
		public final static String $您的历史答题最高总分是0_无法领取奖励$ = "您的历史答题最高总分是0，无法领取奖励";
		// 您的国家殿试总分排名第%1$s，您总共获得%2$s银币，%3$s魂石
		public final static String $您的国家殿试总分排名第1s您总共获得2s4s银币3s4s魂石$ = "您的国家殿试总分排名第%1$s，您总共获得%2$s银币，%3$s魂石";

		public final static String $探花$ = "探花";
		public final static String $无排名$ = "无排名";
		// 最高分为0时，无法领取奖励
		public final static String $最高分为0时无法领取奖励$ = "最高分为0时，无法领取奖励";
		// 未进榜
		public final static String $未进榜$ = "未进榜";

		/**
		 * For example, 40 gives "本次答题总分为：40".
		 */
		public final static String $本次答题总分为1s$ = "本次答题总分为：%1$s";
		public final static String $本题得分1s$ = "本题得分：%1$s";
		/**
		 * This title is for the second place of the three top results, between 状元 and 探花.
		 */
		public final static String $榜眼$ = "榜眼";
		// 殿试排行
		public final static String $殿试排行$ = "殿试排行";
		// 状元
		public final static String $状元$ = "状元";
		// 状元%1$s，榜眼%2$s，探花%3$s
		public final static String $状元1s榜眼2s探花3s$ = "状元%1$s，榜眼%2$s，探花%3$s";
		// 状元榜
		public final static String $状元榜$ = "状元榜";

		// 科举考试
		public final static String $科举考试$ = "科举考试";
		// 科举考试会试正在进行中，请在长安城参加考试并可领取大量奖励
		public final static String $科举考试会试正在进行中请在长安城参加考试并可领取大量奖励$ = "科举考试会试正在进行中，请在长安城参加考试并可领取大量奖励";
		// 科举考试殿试还有50分钟结束，请会试前50名的，还未殿试的玩家火速赶往长安城参加殿试。
		public final static String $科举考试殿试已经开始考试时间只有50分钟请会试前20名的玩家火速赶往长安城参加殿试$ = "科举考试殿试还有50分钟结束，请会试前50名的，还未殿试的玩家火速赶往长安城参加殿试。";
		// 第%1$s名
		public final static String $第1s名$ = "第%1$s名";
		// 第%1$s题：
		public final static String $第1s题$ = "第%1$s题：";
		// 第一
		public final static String $第一$ = "第一";
		// 第三
		public final static String $第三$ = "第三";
		// 第二
		public final static String $第二$ = "第二";

		// 答题时间已过，本次答题无效
		public final static String $答题时间已过本次答题无效$ = "答题时间已过，本次答题无效";
		// 系统为您自动发放%1$s年殿试奖励，奖励内容为：%2$s银币、%3$s魂石
		public final static String $系统为您自动发放1s年殿试奖励_奖励内容为2s银币3s魂石$ = "系统为您自动发放%1$s年殿试奖励，奖励内容为：%2$s银币、%3$s魂石";
		// 让我们为三位才子喝彩！！！
		public final static String $让我们为三位才子喝彩$ = "让我们为三位才子喝彩！！！";
		// 请在今日20：50殿试结束之后再来领取殿试奖励
		public final static String $请在今日2130殿试结束之后再来领取殿试奖励$ = "请在今日20：50殿试结束之后再来领取殿试奖励";
		// 请选择一个答案之后再提交
		public final static String $请选择一个答案之后再提交$ = "请选择一个答案之后再提交";
		
		// 金榜题名
		public final static String $金榜题名$ = "金榜题名";
	}
	
	/**
	 * Texts for the recommendation-code feature, including HTML-marked and padded reward lines.
	 */
	public static class recommend{
		/**
		 * The spaces after each reward name differ in length so that the counts line up in a
		 * column. Keep them when changing a label.
		 */
		public final static String $200金币1s100$ = "200金币    %1$s/100";
		public final static String $50金币1s100$ = "50金币      %1$s/100";
		public final static String $80魂石1s100$ = "80魂石      %1$s/100";
		public final static String $不可输入自己的推荐码$ = "不可输入自己的推荐码";
		public final static String $主公您等级不够哦努力升级吧$ = "主公，您等级不够哦，努力升级吧！";
		public final static String $主公推荐和被推荐可获得不同奖励哦$ = "主公，推荐和被推荐可获得不同奖励哦！";
		public final static String $主城等级升到1s级就能推荐好友获取奖励啦$ = "主城等级升到%1$s级就能推荐好友获取奖励啦";
		public final static String $军令$ = "军令";
		public final static String $军功$ = "军功";
		public final static String $分享$ = "分享";
		public final static String $只要升级到81级就可以推荐其他好友而获得奖励啦$ = "只要升级到81级就可以推荐其他好友而获得奖励啦！";
		public final static String $威望$ = "威望";
		public final static String $对方推荐人已达上限请填写其他推荐人$ = "对方推荐人已达上限，请填写其他推荐人";
		public final static String $已推荐好友1s200$ = "已推荐好友：%1$s/200";
		/**
		 * The font tags only work if this text is shown through an HTML-aware view. Shown as plain
		 * text, the tags appear literally.
		 */
		public final static String $已推荐好友已满$ = "已推荐好友：<font color=\"#ff4909\">200/200（已满）</font>";
		public final static String $您已超过40级不可再被好友推荐但您可推荐好友对方等级越高您获得的奖励也越多$ = "您已超过40级，不可再被好友推荐。但您可升到81级推荐好友，对方等级越高，您获得的奖励也越多";
		public final static String $您的推荐人是1s您等级升的越高对方获得的奖励也越多$ = "您的推荐人是%1$s\n您等级升的越高，对方获得的奖励也越多";
		/**
		 * The u tag underlines the id only when the text is rendered as HTML.
		 */
		public final static String $您的邀请Id为1s$ = "您的邀请Id为：<u>%1$s</u>";
		public final static String $找不到此人请确认该玩家是否在本服$ = "找不到此人，请确认该玩家是否在本服";
		public final static String $推荐人1s天内升级至2s级就可以领取奖励啦$ = "推荐的好友%1$s天内升级至%2$s级就可以领取奖励啦";
		/**
		 * This is one HTML string joined at compile time. The br tags give the blank line between
		 * the two rules.
		 */
		public final static String $推荐奖励系统规则描述$ = "<font color=\"#ffc55f\">1.</font><font color=\"#ff4909\">21-40级</font><font color=\"#ffc55f\">可填写推荐人的推荐码，发送成功后可获得丰厚奖励。</font>"
                + "<br>"
                + "<br><font color=\"#ffc55f\">2.</font><font color=\"#ff4909\">81级</font><font color=\"#ffc55f\">以上可将自己的推荐码推荐给其他玩家，被推荐者升级至41、61和81级时，自己可获得丰厚奖励。</font>";
		public final static String $推荐码发送成功您获得了1s金币$ = "推荐码发送成功，您获得了%1$s金币";
		public final static String $格式错误推荐码由数字组成$ = "格式错误，推荐码由数字组成";
		public final static String $武将$ = "武将";
		public final static String $点击获取我的推荐码$ = "点击获取我的推荐码";
		public final static String $装备$ = "装备";
		public final static String $该号码不存在$ = "该号码不存在";
		public final static String $该玩家邀请Id已复制请使用手机粘贴功能$ = "该玩家邀请Id已复制，请使用手机粘贴功能";
		public final static String $金币$ = "金币";
		public final static String $银币$ = "银币";
		public final static String $领取成功获得1s2s$ = "领取成功，获得%1$s%2$s";
		public final static String $魂石$ = "魂石";
		/**
		 * The game name is joined in once, when this class is initialized, so later changes to
		 * UnionSet.GameName do not reach this text. It takes two format arguments, %1$s and %2$s.
		 */
		public final static String $分享的内容$ = "我今天淘到一个很好玩的三国游戏《"+UnionSet.GameName+"》，感觉不错，推荐你们也来玩玩，输入我的推荐码还能获得额外的奖励哦。我的推荐码是：%1$s，%2$s等你哦！";
		
		
		
	}
	
	public static class cruiseimg{
		// 逗号分隔的巡游场景名称列表
		public final static String $清晨中午傍晚深夜_C1$ = "清晨,中午,傍晚,深夜,集市,酒肆,赌场,怡红院,城垣,农舍,运河,竹林,桃园,古刹,荒野,沙漠,擒贼,斗酒,联诗,聚饮,闲聊,赏舞,观天,访贤,赛马,比武,垂钓,探宝,祈愿";
	}
	
	/**
	 * Error texts used while loading and running story-animation scripts.
	 */
	public static class script{
		//剧情动画脚本错误！无法找到name=
		public final static String $剧情动画脚本错误无法找_C18$ = "剧情动画脚本错误！无法找到name=";

		//加载剧情动画脚本错误：json file:%1$s%2$s
		public final static String $加载剧情动画脚本错误$ = "加载剧情动画脚本错误：json file:%1$s%2$s";
		/**
		 * This fragment has no placeholder. The trailing space separates it from whatever text is
		 * appended after it.
		 */
		public final static String $加载剧情动画脚本错误_C22$ = "加载剧情动画脚本错误：json file: ";

		//无法找到name=%1$s的resource脚本块！
		public final static String $无法找到name的resource脚本块$ = "无法找到name=%1$s的resource脚本块！";
		/**
		 * This is the tail of a message whose name part is prepended by the caller. It holds no
		 * placeholder.
		 */
		public final static String $的resource脚本块$ = "的resource脚本块！";
		//错误脚本指令：
		public final static String $错误脚本指令$ = "错误脚本指令：";
		
	}
	
	/**
	 * Error texts for script command parsing. Some are full format strings and some are bare
	 * fragments for concatenation.
	 */
	public static class commands{
		//个参数
		public final static String $个参数$ = "个参数";
		//指令'
		public final static String $指令$ = "指令'";
		//指令%1$s解析错误：%2$s
		public final static String $指令解析错误$ = "指令%1$s解析错误：%2$s";
		//无法获取指令：
		public final static String $无法获取指令$ = "无法获取指令：";
		//无法获取指令：%1$s的第%2$s个参数! parameters.lenght=%3$s
		public final static String $无法获取指令的第n个参数_C44$ = "无法获取指令：%1$s的第%2$s个参数! parameters.lenght=%3$s";
		/**
		 * This is a fragment for building a message by concatenation. It is not a format string.
		 */
		public final static String $的第$ = "的第";
		//脚本指令：
		public final static String $脚本指令$ = "脚本指令：";
		//脚本指令：%1$s错误！ 无效的传入参数：%2$s
		public final static String $脚本指令发生错误_C25$ = "脚本指令：%1$s错误！ 无效的传入参数：%2$s";
		/**
		 * This text takes a single argument that is appended after the exclamation mark.
		 */
		public final static String $脚本的参数定义错误$ = "脚本的参数定义错误！%1$s";
		//'解析错误：
		public final static String $解析错误$ = "'解析错误：";
		//错误！ 无效的传入参数：
		public final static String $错误无效的传入参数$ = "错误！ 无效的传入参数：";
		
		
	}

}
