package com.pelmebex.sanguo;

/**
 * Display text and String.format templates. A template's argument count is its highest %n$ index,
 * since one index may appear more than once.
 */
public final class Strings { 

	/**
	 * Each %n$s selects argument n, so one value can be printed several times. Arguments must be
	 * passed in index order, whatever order the words appear in.
	 */
	public static class battleNet {
		public static final String $16进8强赛$ = "16进8强赛";
		public static final String $16进8强赛已开始$ = "16进8强赛已开始";
		public static final String $16进8强赛已结束$ = "16进8强赛已结束";
		public static final String $16进8强赛还未开始_请稍后再试$ = "16进8强赛还未开始，请稍后再试";
		/**
		 * Takes seven arguments, and %1$s is printed three times. The leading newline puts the
		 * result on its own line below earlier text.
		 */
		public static final String $1s以总比分2s3s成功晋级4s_1s获得了5s_6s获得了7s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$s以总比分%2$s:%3$s成功晋级%4$s\n%1$s 获得了 %5$s\n%6$s 获得了 %7$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		/**
		 * %1$S upper-cases argument 1 in the first line, while %1$s in the second line prints it
		 * unchanged.
		 */
		public static final String $1s以总比分2s3s成功晋级4s_1s获得了5s_您获得了6s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$S以总比分%2$s:%3$s成功晋级%4$s\n%1$s获得了%5$s，您获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s以总比分2s3s赢得了冠军_成功登上三国霸主的宝座_4s屈居亚军_1s获得了5s_4s获得了6s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，%4$s屈居亚军。\n%1$s 获得了 %5$s\n%4$s 获得了 %6$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s以总比分2s3s赢得了冠军_成功登上三国霸主的宝座_您屈居亚军_1s获得了4s_您获得了5s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，您屈居亚军\n%1$s获得了%4$s，您获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s击败了2s_1s获得了3s_2s获得了4s_奖励将在本轮比赛结束后统一发放$ = "%1$s击败了%2$s\n%1$s获得了%3$s\n%2$s获得了%4$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s击败了2s_赢得了本局比赛$ = "%1$s 击败了 %2$s，赢得了本局比赛";
		public static final String $1s击败了您_赢得了本局比赛$ = "%1$s击败了您，赢得了本局比赛";
		public static final String $1s已开启_点击跨服争霸赛图标即可进入$ = "%1$s已开启，点击跨服争霸赛图标即可进入。";
		public static final String $1s无对手可战_自动轮空_赢得本局胜利1s获得了2s_奖励将在赛后1小时内自动发放并邮件通知$ = "%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s 获得了 %2$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s无对手可战_自动轮空_赢得本局胜利_1s获得了2s_奖励将在本轮比赛结束后统一发放$ = "%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s获得了%2$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s无对手可战自动轮空获得本局胜利$ = "%1$s无对手可战，自动轮空，获得本局胜利。";
		public static final String $1s级$ = "%1$s级";
		public static final String $1s级战魂2s$ = "%1$s级战魂*%2$s";
		public static final String $32进16强赛$ = "32进16强赛";
		public static final String $32进16强赛已开始$ = "32进16强赛已开始";
		public static final String $32进16强赛已结束$ = "32进16强赛已结束";
		public static final String $8进4强赛$ = "8进4强赛";
		public static final String $8进4强赛已开始$ = "8进4强赛已开始";
		public static final String $8进4强赛已结束$ = "8进4强赛已结束";
		public static final String $8进4强赛还未开始_请稍后再试$ = "8进4强赛还未开始，请稍后再试";
		public static final String $不在观战列表$ = "不在观战列表";
		/**
		 * Contains HTML font tags, so the text has to be shown through an HTML-aware renderer or
		 * the tags appear literally.
		 */
		public static final String $冠军1s$ = "<font color=\"#fa2bfc\">冠军：</font><font color=\"#fffbcc\">%1$s</font>";
		public static final String $决赛$ = "决赛";
		public static final String $决赛已开始$ = "决赛已开始";
		public static final String $决赛已结束$ = "决赛已结束";
		public static final String $决赛还未开始_请稍后再试$ = "决赛还未开始，请稍后再试";
		public static final String $击败了$ = "击败了";
		public static final String $加载中$ = "加载中";
		public static final String $半决赛$ = "半决赛";
		public static final String $半决赛已开始$ = "半决赛已开始";
		public static final String $半决赛已结束$ = "半决赛已结束";
		public static final String $半决赛还没开始_请稍后再试$ = "半决赛还没开始，请稍后再试";
		public static final String $历史战报$ = "历史战报";
		public static final String $历届争霸赛赛况$ = "历届争霸赛赛况";
		public static final String $历届赛况$ = "历届赛况";
		public static final String $参赛条件81级以上$ = "<font color=\"#fdc581\">参赛条件：</font><font color=\"#ffffff\">81级以上</font>";
		public static final String $取消$ = "取消";
		public static final String $同步布阵$ = "同步布阵";
		public static final String $同步成功$ = "同步成功";
		public static final String $同步阵型成功$ = "阵法同步成功，跨服战将使用此阵法进行战斗";
		public static final String $在1s的2s中_您不幸战败$ = "在%1$s的%2$s中，您不幸战败";
		public static final String $在1s的2s中_您取得了胜利$ = "在%1$s的%2$s中，您取得了胜利";
		public static final String $在1s的2s中_您献花的3s赢得了胜利_您献花获得4s金币$ = "在%1$s的%2$s中，您献花的%3$s赢得了胜利，您献花获得%4$s金币。";
		public static final String $已结束$ = "已结束";
		/**
		 * %3$S prints the stage name upper-cased.
		 */
		public static final String $您以总比分1s2s成功晋级3s_您获得了4s_5s获得了6s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n您以总比分%1$s:%2$s成功晋级%3$S\n您获得了%4$s，%5$s获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $您以总比分1s2s赢得了冠军_成功登上三国霸主的宝座_3s屈居亚军_您获得了4s_3s获得了5s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n您以总比分%1$s:%2$s赢得了冠军，成功登上三国霸主的宝座，%3$s屈居亚军\n您获得了%4$s，%3$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		/**
		 * Unlike the two-number score templates, the total score here is one argument (%2$s), so
		 * the caller passes it already joined.
		 */
		public static final String $您击败了1s_赢得了本局比赛_您以总比分2s成功晋级3s_您获得了4s_1s获得了5s_奖励将在本轮比赛结束后统一发放$ = "您击败了%1$s，赢得了本局比赛\n您以总比分%2$s成功晋级%3$s\n您获得了%4$s\n%1$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $您击败了1s_赢得了本局比赛_您以总比分2s赢得了冠军_成功登上三国霸主的宝座_1s屈居亚军_你获得了3s_1s获得了4s_奖励将在本轮比赛结束后统一发放$ = "您击败了%1$s，赢得了本局比赛\n您以总比分%2$s赢得了冠军，成功登上三国霸主的宝座，%1$s屈居亚军\n您获得了%3$s\n%1$s获得了%4$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $您击败了1s赢得了本局比赛$ = "您击败了%1$s赢得了本局比赛";
		public static final String $您已战败3次_无缘32进16强赛_您将跟随胜利者的视角继续观看比赛$ = "您已战败3次，无缘32进16强赛，您将跟随胜利者的视角继续观看比赛";
	}

	public static class tour {
		/**
		 * %1s and %2s are minimum widths of 1 and 2, not argument positions, so arguments are
		 * taken in order. ("7", "5") gives "(7 5折！)" because %2s pads "5" to " 5".
		 */
		public static final String $75折$ = "(%1s%2s折！)";
		public static final String $7折$ = "(%1s折！)";
		public static final String $世界太危险31级以后才可游历$ = "世界太危险，31级以后才可游历";
		public static final String $世界太危险31级以后才可考古$ = "世界太危险，31级以后才可考古";
		public static final String $仕女图碎片$ = "<font color = '#f36701'>仕女图%s张</font>";
		public static final String $军令$ = "%s军令";
		public static final String $军功$ = "%s军功";
		public static final String $南海考古$ = "南海考古";
		public static final String $南蛮游历$ = "南蛮游历";
		public static final String $吴国游历$ = "吴国游历";
		public static final String $固定等级秀女$ = "%1$s级%2$s";
		public static final String $天道酬勤$ = "天道酬勤，恭喜%1$s通过%2$s获得了%3$s.";
		public static final String $威望$ = "%s威望";
		public static final String $开始游历$ = "开始游历";
		public static final String $恭喜您通过游历获得了$ = "恭喜您通过游历获得了%s";
		public static final String $恭喜您通过游历获得了并幸运的额外获得50点考古物资$ = "恭喜您通过游历获得了%1$s,并幸运的额外获得%2$s点考古物资";
		public static final String $恭喜您通过考古获得了$ = "恭喜您通过考古获得了%s";
		public static final String $戈壁考古$ = "戈壁考古";
		public static final String $战绩值$ = "%s战绩";
		public static final String $战魂$ = "%s战魂";
		public static final String $月日$ = "%1$s月%2$s日%3$s";
		public static final String $正在游历中请稍等$ = "正在游历中，请稍等";
		public static final String $正在考古中请稍等$ = "正在考古中，请稍等";
		public static final String $每日奖励上限$ = "%1$s/%2$s";
		/**
		 * %1$d and %2$d need integer arguments, and a String there throws
		 * IllegalFormatConversionException. Minutes and seconds use %s, so any type is accepted
		 * for them.
		 */
		public static final String $活动倒计时$ = "活动倒计时:%1$d天%2$d时%3$s分%4$s秒";
		public static final String $活动参数已改变$ = "活动参数已改变，请重新打开游历考古界面";
		public static final String $活动已结束$ = "游历考古活动已结束";
		/**
		 * %1s and %2s are widths, not positions, and arguments are consumed in order.
		 */
		public static final String $消耗游戏物资$ = "消耗游历物资:%1s/%2s";
		/**
		 * The 50 is fixed text, and only one argument is consumed.
		 */
		public static final String $消耗考古物资$ = "消耗考古物资:50/%s";
		public static final String $游历$ = "游历";
		public static final String $游历75折$ = "游历%1s%2s折！";
		public static final String $游历7折$ = "游历%1s折！";
		public static final String $游历时间$ = "游历时间：%1$s - %2$s";
		public static final String $游历物资$ = "游历物资：%s";
		public static final String $游历物资不足$ = "游历物资不足，无法游历";
		public static final String $游历物资不足1000$ = "游历物资不足1000，无法连续游历10次";
		/**
		 * %1s is a width of 1, so this consumes the next argument.
		 */
		public static final String $游历物资不足多少$ = "游历物资不足%1s，无法连续游历10次";
		public static final String $游历考古$ = "游历考古";
		public static final String $离开$ = "离开";
		public static final String $第N次游历恭喜您通过游历获得了$ = "第%1$s次游历，恭喜您通过游历获得了%2$s";
		public static final String $第N次游历恭喜您通过游历获得了并幸运的额外获得50点考古物资$ = "第%1$s次游历，恭喜您通过游历获得了%2$s,并幸运的额外获得%3$s点考古物资";
		public static final String $紫命魂$ = "%s紫命魂";
		public static final String $级战魂$ = "%s级战魂";
		public static final String $考古$ = "考古";
		public static final String $考古物资$ = "考古物资：%s";
		public static final String $考古物资不足$ = "考古物资不足，无法考古";
		public static final String $荣誉值$ = "%s荣誉";
		public static final String $荣誉值1$ = "荣誉";
		public static final String $蓝命魂$ = "%s蓝命魂";
		public static final String $蜀国游历$ = "蜀国游历";
		/**
		 * The leading space separates this text from whatever precedes it.
		 */
		public static final String $通过考古游历获得了$ = " 通过%s获得了";
		public static final String $金币$ = "%s金币";
		public static final String $银币$ = "%s银币";
		public static final String $非法操作$ = "非法操作";
		public static final String $高级仕女图碎片$ = "<font color = '#f36701'>高级图%s张</font>";
		public static final String $魂石$ = "%s魂石";
		public static final String $魏国游历$ = "魏国游历";
	}

}
