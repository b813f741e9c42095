package com.pelmebex.sanguo;

// String constants used for game text, grouped by module.
public final class Strings {

	/**
	 * These are compile-time constants, so javac copies their values into every class that reads
	 * them. After an edit, recompile the callers too, or they keep showing the old text. The
	 * fields are static, so the nested classes are only namespaces and never need an instance.
	 */
	public static class active {
		public static final String $个$ = "\u4e2a";
		/**
		 * This constant and the next differ by one character. They are separate fields, so editing
		 * one leaves the other unchanged.
		 */
		public static final String $主城110级后才可以升级活跃奖励$ = "\u4e3b\u57ce110\u7ea7\u540e\u624d\u53ef\u4ee5\u5347\u7ea7\u6d3b\u8dc3\u5956\u52b1";
		public static final String $主城110级后才可升级活跃奖励$ = "\u4e3b\u57ce110\u7ea7\u540e\u624d\u53ef\u5347\u7ea7\u6d3b\u8dc3\u5956\u52b1";
		/**
		 * The two positional arguments are filled in that order. Passing fewer than two to
		 * String.format throws MissingFormatArgumentException.
		 */
		public static final String $今日活跃度每天点刷新_F24$ = "\u4eca\u65e5\u6d3b\u8dc3\u5ea6\uff1a%1$s/%2$s (\u6bcf\u59295\u70b9\u5237\u65b0)";
		/**
		 * The same value also appears in the model class as its own constant. Changing one copy
		 * does not change the other.
		 */
		public static final String $仕女图碎片$ = "\u4ed5\u5973\u56fe\u788e\u7247";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		public static final String $击败吕布开放战魂炼魂$ = "\u51fb\u8d25\u5415\u5e03\u5f00\u653e\u6218\u9b42\u70bc\u9b42";
		public static final String $击败山越开放猎命$ = "\u51fb\u8d25\u5c71\u8d8a\u5f00\u653e\u730e\u547d";
		/**
		 * The \n puts a line break between the two characters, so this label shows on two lines.
		 * The plain form on the next line has no break.
		 */
		public static final String $升n级$ = "\u5347\n\u7ea7";
		public static final String $升级$ = "\u5347\u7ea7";
		public static final String $单次活跃度$ = "\u5355\u6b21\u6d3b\u8dc3\u5ea6";
		/**
		 * %1$s and %2$s sit side by side with no separator, so any spacing must come from the
		 * arguments.
		 */
		public static final String $可领取但活跃度不足_F18$ = "\u53ef\u9886\u53d6%1$s%2$s\uff0c\u4f46\u6d3b\u8dc3\u5ea6\u4e0d\u8db3";
		public static final String $威望$ = "\u5a01\u671b";
		public static final String $快速进入$ = "\u5feb\u901f\u8fdb\u5165";
		public static final String $成功$ = "\u6210\u529f";
		/**
		 * The amount 100 is written into the text, not passed as an argument. If the real cost
		 * changes, this string must be edited by hand.
		 */
		public static final String $是否消耗100金币升级活跃奖励$ = "\u662f\u5426\u6d88\u8017100\u91d1\u5e01\u5347\u7ea7\u6d3b\u8dc3\u5956\u52b1\uff1f";
		/**
		 * As above, 500 is fixed text, not a format argument.
		 */
		public static final String $是否消耗500金币降级活跃奖励$ = "\u662f\u5426\u6d88\u8017500\u91d1\u5e01\u964d\u7ea7\u6d3b\u8dc3\u5956\u52b1\uff1f";
		public static final String $次数$ = "\u6b21\u6570";
		/**
		 * This uses a single unnumbered %s, so it takes exactly one argument.
		 */
		public static final String $活跃_F4$ = "%s\u6d3b\u8dc3";
		public static final String $秀女$ = "\u79c0\u5973";
		public static final String $紫命魂$ = "\u7d2b\u547d\u9b42";
		public static final String $荣誉$ = "\u8363\u8a89";
		/**
		 * The two arguments are joined with no separator between them.
		 */
		public static final String $获得_F10$ = "\u83b7\u5f97%1$s%2$s";
		public static final String $蓝命魂$ = "\u84dd\u547d\u9b42";
		public static final String $该礼包每天只能领取一次$ = "\u8be5\u793c\u5305\u6bcf\u5929\u53ea\u80fd\u9886\u53d6\u4e00\u6b21";
		public static final String $请先加入一个军团$ = "\u8bf7\u5148\u52a0\u5165\u4e00\u4e2a\u519b\u56e2";
		public static final String $读取玩家信息失败$ = "\u8bfb\u53d6\u73a9\u5bb6\u4fe1\u606f\u5931\u8d25";
		public static final String $进行投资$ = "\u8fdb\u884c\u6295\u8d44";
		public static final String $金币不足$ = "\u91d1\u5e01\u4e0d\u8db3";
		/**
		 * The \n splits the label over two lines, the same as the matching upgrade label.
		 */
		public static final String $降n级$ = "\u964d\n\u7ea7";
		public static final String $降级$ = "\u964d\u7ea7";
		public static final String $需要账房等级达到61级$ = "\u9700\u8981\u4e3b\u57ce\u7b49\u7ea7\u8fbe\u523061\u7ea7";
		public static final String $项目内容$ = "\u9879\u76ee\u5185\u5bb9";
	}

	public static class model {
		/**
		 * This template needs four positional arguments, and %3$s is wrapped in typographic quote
		 * marks.
		 */
		public static final String $n年皇帝n定都长安修改国号为n大n皇朝建立了$ = "%1$s\u5e74\uff0c\u7687\u5e1d%2$s\u5b9a\u90fd\u957f\u5b89\uff0c\u4fee\u6539\u56fd\u53f7\u4e3a\u201c%3$s\u201d\uff0c\u5927%4$s\u7687\u671d\u5efa\u7acb\u4e86";
		public static final String $s吴$ = "%1$s\uff08%2$s\uff09";
		public static final String $一掷千金将军徽升级到了级_F22$ = "%1$s\u4e00\u63b7\u5343\u91d1\uff0c\u5c06\u519b\u5fbd\u5347\u7ea7\u5230\u4e86%2$s\u7ea7\u3002";
		/**
		 * A literal "." comes before the bracketed %4$s. This takes four arguments.
		 */
		public static final String $一马当先全服首推的_F29$ = "%1$s\u4e00\u9a6c\u5f53\u5148\uff0c\u5168\u670d\u9996\u63a8%2$s\u7684%3$s.\u3010%4$s\u3011";
		public static final String $七步诗$ = "\u4e03\u6b65\u8bd7";
		public static final String $三分归一$ = "\u4e09\u5206\u5f52\u4e00";
		public static final String $三国争霸战报名即将结束请_C29$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5373\u5c06\u7ed3\u675f\uff0c\u8bf7\u6293\u7d27\u65f6\u95f4\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
		public static final String $三国争霸战报名已经开始请_C25$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5df2\u7ecf\u5f00\u59cb\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
		public static final String $三国争霸战报名已经结束请_C29$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5df2\u7ecf\u7ed3\u675f\uff0c\u8bf7\u6210\u529f\u62a5\u540d\u7684\u73a9\u5bb6\u505a\u597d\u51c6\u5907\u53c2\u52a0\u4e89\u9738\u6218\uff01";
		public static final String $三国争霸战报名正在进行中_C26$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
		public static final String $三国争霸战第一场已经开始_C31$ = "\u4e09\u56fd\u4e89\u9738\u6218\u7b2c\u4e00\u573a\u5df2\u7ecf\u5f00\u59cb\u5165\u573a\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u53c2\u6218\u6216\u89c2\u6218\uff01";
		public static final String $三国争霸战第二场已经开始_C31$ = "\u4e09\u56fd\u4e89\u9738\u6218\u7b2c\u4e8c\u573a\u5df2\u7ecf\u5f00\u59cb\u5165\u573a\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u53c2\u6218\u6216\u89c2\u6218\uff01";
		/**
		 * This message has no format specifiers. If it is passed through String.format, any
		 * literal % added later would need to be written as %%.
		 */
		public static final String $三国争霸战自由入场时间开_C50$ = "\u4e09\u56fd\u4e89\u9738\u6218\u81ea\u7531\u5165\u573a\u65f6\u95f4\u5f00\u653e\uff0c\u8bf7\u53c2\u6218\u56fd\u5168\u4f53\u73a9\u5bb6\u6293\u7d27\u65f6\u95f4\u8fdb\u5165\u6218\u573a\uff0c\u5df2\u5165\u573a\u7684\u73a9\u5bb6\u8bf7\u4e0d\u8981\u79bb\u5f00\u6218\u573a\u4ee5\u514d\u65e0\u6cd5\u518d\u6b21\u8fdb\u5165";
		public static final String $东兴之战$ = "\u4e1c\u5174\u4e4b\u6218";
		public static final String $严白虎势力$ = "\u4e25\u767d\u864e\u52bf\u529b";
		/**
		 * This value holds an HTML anchor tag around %2$s. It shows as a link only where the text
		 * is rendered as HTML; a plain text view prints the tags as written. It takes three
		 * arguments.
		 */
		public static final String $为吾荣耀血染战袍天下三分唯我独尊$ = "\u4e3a\u543e\u8363\u8000\uff0c\u8840\u67d3\u6218\u888d\uff0c\u5929\u4e0b\u4e09\u5206\uff0c\u552f\u6211\u72ec\u5c0a\uff01\uff01\uff01%1$s\u56fd\u5728\u56fd\u738b <a href=\"http://www.game.example/\">%2$s</a> \u7684\u5e26\u9886\u4e0b\uff0c\u53d6\u5f97\u4e86%3$s\u5e74\u4e09\u56fd\u4e89\u9738\u6218\u7684\u80dc\u5229\uff0c\u6210\u4e3a\u4e86\u7687\u5e1d\uff0c\u4e00\u7edf\u5929\u4e0b\uff01\uff01\uff01";
		public static final String $乌恒势力$ = "\u4e4c\u6052\u52bf\u529b";
		public static final String $二士争功$ = "\u4e8c\u58eb\u4e89\u529f";
		public static final String $五丈原$ = "\u4e94\u4e08\u539f";
		public static final String $仕女图碎片$ = "\u4ed5\u5973\u56fe\u788e\u7247";
		public static final String $伍长$ = "\u4f0d\u957f";
		public static final String $众多小势力$ = "\u4f17\u591a\u5c0f\u52bf\u529b";
		public static final String $伯爵$ = "\u4f2f\u7235";
		public static final String $侯爵$ = "\u4faf\u7235";
		public static final String $八阵图$ = "\u516b\u9635\u56fe";
		public static final String $公孙瓒势力$ = "\u516c\u5b59\u74d2\u52bf\u529b";
		public static final String $公爵$ = "\u516c\u7235";
		public static final String $兵$ = "\u5175";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		public static final String $军团对军团的攻城战即将开_F30$ = "%1$s\u519b\u56e2\u5bf9%2$s\u519b\u56e2\u7684\u653b\u57ce\u6218\u5373\u5c06\u5f00\u59cb\uff0c\u8bf7\u53cc\u65b9\u505a\u597d\u51c6\u5907\u3002";
		public static final String $军团战胜军团占领了城_F29$ = "%1$s\u519b\u56e2\u6218\u80dc%2$s\u519b\u56e2\u5360\u9886\u4e86%3$s\u57ce\u3002\u3010%4$s\u3011";
		public static final String $军团未能击败军团遗憾地与_F37$ = "%1$s\u519b\u56e2\u672a\u80fd\u51fb\u8d25%2$s\u519b\u56e2,\u9057\u61be\u5730\u4e0e%3$s\u57ce\u5931\u4e4b\u4ea4\u81c2\u3002\u3010%4$s\u3011";
		public static final String $军团长$ = "\u519b\u56e2\u957f";
		public static final String $农田占领$ = "\u519c\u7530\u5360\u9886";
		public static final String $凤仪亭$ = "\u51e4\u4eea\u4ead";
		/**
		 * The value starts with a space before %1$s. Trimming it changes the spacing wherever this
		 * line is joined to other text.
		 */
		public static final String $击败BOSS$ = " %1$s \u9738\u6c14\u5916\u6f0f\uff0c\u76d6\u4e16\u65e0\u53cc\uff0c\u5168\u670d\u7b2c\u4e00\u6210\u529f\u51fb\u6740%2$s\u7684%3$s\u3002\u3010%4$s\u3011";
		public static final String $击败了国的国家公敌大快人_F32$ = "%1$s\u51fb\u8d25\u4e86%2$s\u56fd\u7684\u56fd\u5bb6\u516c\u654c %3$s\uff0c\u5927\u5feb\u4eba\u5fc3\uff0c\u51ef\u65cb\u5f52\u6765\u3002";
		public static final String $击败了国的敌对势力胜利归_F32$ = "%1$s\u51fb\u8d25\u4e86%2$s\u56fd\u7684\u654c\u5bf9\u52bf\u529b %3$s\uff0c\u80dc\u5229\u5f52\u6765\uff0c\u5168\u6c11\u6b22\u8fce\u3002";
		/**
		 * There are two spaces before %2$s.
		 */
		public static final String $击败了天下首恶众望所归天_F26$ = "%1$s\u51fb\u8d25\u4e86\u5929\u4e0b\u9996\u6076  %2$s\uff0c\u4f17\u671b\u6240\u5f52\uff0c\u5929\u4e0b\u656c\u4ef0\u3002";
		public static final String $击败了收服其为在野武将_F21$ = "%1$s\u51fb\u8d25\u4e86 %2$s\uff0c\u6536\u670d\u5176\u4e3a\u5728\u91ce\u6b66\u5c06\u3002";
		/**
		 * The three ranking messages that follow share this shape: %1$s and %2$s are separated by
		 * " " plus a word, and %3$s ends up inside the closing brackets.
		 */
		public static final String $击败了荣登群英会榜首天下_F31$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u699c\u9996\uff0c\u5929\u4e0b\u5171\u5c0a!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第三名万_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e09\u540d\uff0c\u4e07\u6c11\u666f\u4ef0!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第二名群_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e8c\u540d\uff0c\u7fa4\u96c4\u819c\u62dc!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第五名锋_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e94\u540d\uff0c\u950b\u8292\u6bd5\u9732!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第四名声_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u56db\u540d\uff0c\u58f0\u540d\u8fdc\u626c!\u3010%3$s\u3011";
		/**
		 * The 10 is literal text, so the number of minutes shown cannot follow a changed delay
		 * unless the string is edited.
		 */
		public static final String $分钟后进行储君决战大家赶_C31$ = "10\u5206\u949f\u540e\u8fdb\u884c\u50a8\u541b\u51b3\u6218\uff0c\u5927\u5bb6\u8d76\u5feb\u53bb\u7ade\u731c\u8c01\u5c06\u83b7\u80dc\uff0c\u8d62\u53d6\u6d77\u91cf\u5956\u52b1\uff01";
		public static final String $刘璋势力$ = "\u5218\u748b\u52bf\u529b";
		public static final String $刘表势力$ = "\u5218\u8868\u52bf\u529b";
		public static final String $力挽狂澜击败了在国国王争_F40$ = "%1$s\u529b\u633d\u72c2\u6f9c\uff0c\u51fb\u8d25\u4e86 %2$s\uff0c\u5728%3$s\u56fd\u56fd\u738b\u4e89\u9738\u8d5b\u4e2d\u6273\u56de\u4e00\u5c40\u3002\u3010%4$s\u3011";
		public static final String $加入了军团凝我军魂征伐天_F18$ = "%s\u52a0\u5165\u4e86\u519b\u56e2\uff0c\u51dd\u6211\u519b\u9b42\uff0c\u5f81\u4f10\u5929\u4e0b\uff01";
		public static final String $加入了国全民皆兵扬我国威_F23$ = "%1$s\u52a0\u5165\u4e86%2$s\u56fd\uff0c\u5168\u6c11\u7686\u5175\uff0c\u626c\u6211\u56fd\u5a01\uff01";
		/**
		 * This template needs six positional arguments, the most in this file. %2$s and %3$s are
		 * separated only by fixed text, so their order in the call matters.
		 */
		public static final String $势不可挡以比的战绩再次击_F48$ = "%1$s\u52bf\u4e0d\u53ef\u6321\uff0c\u4ee5%2$s\u6bd4%3$s\u7684\u6218\u7ee9\u518d\u6b21\u51fb\u8d25 %4$s\u593a\u5f97%5$s\u56fd\u56fd\u738b\u5b9d\u5ea7\u3002\u3010%6$s\u3011";
		public static final String $匈奴势力$ = "\u5308\u5974\u52bf\u529b";
		public static final String $千夫$ = "\u5343\u592b";
		public static final String $千夫长$ = "\u5343\u592b\u957f";
		public static final String $华容道$ = "\u534e\u5bb9\u9053";
		public static final String $单刀会$ = "\u5355\u5200\u4f1a";
		public static final String $反击率$ = "\u53cd\u51fb\u7387";
		public static final String $反西凉$ = "\u53cd\u897f\u51c9";
		public static final String $右方储君$ = "\u53f3\u65b9\u50a8\u541b";
		public static final String $司马受禅$ = "\u53f8\u9a6c\u53d7\u7985";
		public static final String $司马懿势力$ = "\u53f8\u9a6c\u61ff\u52bf\u529b";
		public static final String $合成了$ = "\u5408\u6210\u4e86";
		public static final String $吕布势力$ = "\u5415\u5e03\u52bf\u529b";
		public static final String $吴$ = "\u5434";
		public static final String $吴国$ = "\u5434\u56fd";
		public static final String $因本军团报名攻打城池原占_F31$ = "\u56e0\u672c\u519b\u56e2\u62a5\u540d\u653b\u6253%1$s\u57ce\u6c60\uff0c\u539f\u5360\u6709\u7684%2$s\u57ce\u6c60\u5df2\u81ea\u52a8\u653e\u5f03\u3002";
		public static final String $团员$ = "\u56e2\u5458";
		public static final String $国一片混乱至今仍未诞生国_F17$ = "%s\u56fd\u4e00\u7247\u6df7\u4e71\uff0c\u81f3\u4eca\u4ecd\u672a\u8bde\u751f\u56fd\u738b\u3002";
		public static final String $国后继无人自动连任国王_F21$ = "%1$s\u56fd\u540e\u7ee7\u65e0\u4eba\uff0c%2$s\u81ea\u52a8\u8fde\u4efb\u56fd\u738b\u3002";
		/**
		 * This takes three arguments, the same shape as the ranking messages, with %3$s last.
		 */
		public static final String $在群英会中天降鸿运以微弱_F31$ = "%1$s \u5728\u7fa4\u82f1\u4f1a\u4e2d\u5929\u964d\u9e3f\u8fd0\uff0c\u4ee5\u5fae\u5f31\u7684\u4f18\u52bf\u9669\u80dc %2$s!\u3010%3$s\u3011";
		public static final String $失荆州$ = "\u5931\u8346\u5dde";
		public static final String $失街亭$ = "\u5931\u8857\u4ead";
		public static final String $夷陵之战$ = "\u5937\u9675\u4e4b\u6218";
		public static final String $委派获得$ = "\u59d4\u6d3e\u83b7\u5f97";
		public static final String $威望$ = "\u5a01\u671b";
		public static final String $子爵$ = "\u5b50\u7235";
		public static final String $孟德献刀$ = "\u5b5f\u5fb7\u732e\u5200";
		public static final String $孟获势力$ = "\u5b5f\u83b7\u52bf\u529b";
		public static final String $官渡奇兵$ = "\u5b98\u6e21\u4e4b\u6218";
		public static final String $定军山$ = "\u5b9a\u519b\u5c71";
		/**
		 * The 10 here is also literal text. Only %1$s and %2$s are filled in.
		 */
		public static final String $对军团的攻城战分钟后开启_F31$ = "%1$s\u5bf9%2$s\u519b\u56e2\u7684\u653b\u57ce\u621810\u5206\u949f\u540e\u5f00\u542f\uff0c\u8bf7\u53cc\u65b9\u505a\u597d\u51c6\u5907\u3002";
		public static final String $将军$ = "\u5c06\u519b";
		public static final String $山越势力$ = "\u5c71\u8d8a\u52bf\u529b";
		public static final String $左方储君$ = "\u5de6\u65b9\u50a8\u541b";
		public static final String $巨鹿郡$ = "\u5de8\u9e7f\u90e1";
		public static final String $带兵数$ = "\u5e26\u5175\u6570";
		public static final String $张掖$ = "\u5f20\u6396";
		public static final String $张角势力$ = "\u5f20\u89d2\u52bf\u529b";
		public static final String $张鲁势力$ = "\u5f20\u9c81\u52bf\u529b";
		public static final String $强化装备$ = "\u5f3a\u5316\u88c5\u5907";
		public static final String $征兵$ = "\u5f81\u5175";
		public static final String $征战$ = "\u5f81\u6218";
		public static final String $征战获得$ = "\u5f81\u6218\u83b7\u5f97";
		public static final String $征收$ = "\u5f81\u6536";
		public static final String $徽章碎片$ = "\u5fbd\u7ae0\u788e\u7247";
		public static final String $总督$ = "\u603b\u7763";
		/**
		 * %2$s comes straight after the fixed letters VIP, so the caller passes only the level.
		 */
		public static final String $恭喜成功领取了礼包获得了_F38$ = "\u606d\u559c%1$s\u6210\u529f\u9886\u53d6\u4e86VIP%2$s\u793c\u5305\u83b7\u5f97\u4e86\u6d77\u91cf\u5956\u52b1\uff0c\u4eab\u5c3d\u5962\u534e\uff0c\u5a01\u9707\u5929\u4e0b\uff01";
		public static final String $您尚未加入军团$ = "\u60a8\u5c1a\u672a\u52a0\u5165\u519b\u56e2";
		public static final String $您尚未加入国家$ = "\u60a8\u5c1a\u672a\u52a0\u5165\u56fd\u5bb6";
		public static final String $成为了军团长首领不殁军魂_F19$ = "%s\u6210\u4e3a\u4e86\u519b\u56e2\u957f\uff0c\u9996\u9886\u4e0d\u6b81\uff0c\u519b\u9b42\u4e0d\u673d\uff01";
		/**
		 * The six templates that follow each take one unnumbered %s, a count placed inside the
		 * text.
		 */
		public static final String $成功升级次装备_F9$ = "\u6210\u529f\u5347\u7ea7%s\u6b21\u88c5\u5907";
		public static final String $成功占领次农田_F9$ = "\u6210\u529f\u5360\u9886%s\u6b21\u519c\u7530";
		public static final String $成功抢夺次银矿_F9$ = "\u6210\u529f\u62a2\u593a%s\u6b21\u94f6\u77ff";
		public static final String $成功进行次征收_F9$ = "\u6210\u529f\u8fdb\u884c%s\u6b21\u5f81\u6536";
		public static final String $成功进行次攻击_F9$ = "\u6210\u529f\u8fdb\u884c%s\u6b21\u653b\u51fb";
		public static final String $成功进行次武将洗属性_F12$ = "\u6210\u529f\u8fdb\u884c%s\u6b21\u6b66\u5c06\u6d17\u5c5e\u6027";
	}

}
