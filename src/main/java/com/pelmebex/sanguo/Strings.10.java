package com.pelmebex.sanguo;

public final class Strings {

	/**
	 * Inner class holding only compile-time String constants. Before Java 16 a non-static inner
	 * class may declare a static member only if it is such a constant. Values with %N$s are
	 * java.util.Formatter patterns that pick arguments by position, so callers must pass them in
	 * the order the numbers give.
	 */
	public class Castle {
		/**
		 * The font tags are literal text unless the caller renders the result as HTML.
		 */
		public static final String $当前未占领关卡1s$ = "<font color=\"#ff7404\">当前未占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		public static final String $当前没有宝箱可领$ = "当前没有宝箱可领";
		public static final String $当前迁移不在冷却时间中$ = "当前迁移不在冷却时间中";
		public static final String $当天设置次数已用完$ = "当天设置次数已用完";
		public static final String $征战$  = "<font color=\"#fdab59\">征战：</font><font color=\"#ffffff\">%1$s</font>";
		public static final String $征战进度不够$  = "征战进度不够";
		public static final String $恢复中$ = "恢复中";
		/**
		 * Takes four arguments by position: nation, tally count, nation, box count.
		 */
		public static final String $恭喜a国获得x虎符达成雄霸三国$ = "恭喜%1$s国获得%2$s虎符，达成“雄霸三国”！%3$s国主公获得%4$s统一宝箱！";
		public static final String $恭喜吴国达成雄霸三国$ = "恭喜吴国达成“雄霸三国”！";
		public static final String $恭喜蜀国达成雄霸三国$ = "恭喜蜀国达成“雄霸三国”！";
		public static final String $恭喜魏国达成雄霸三国$ = "恭喜魏国达成“雄霸三国”！";
		public static final String $您与1s在血战中城防先耗尽_暂时撤回都城_修养生息_来日再战_$  = "您与%1$s在血战中城防先耗尽，暂时撤回都城，修养生息，来日再战！";
		public static final String $您与1s玉石俱焚_耗尽城防_同时被遣返各自都城_您获得致命一击奖励2s战绩$ = "您与%1$s玉石俱焚，耗尽城防，同时被遣返各自都城,您获得致命一击奖励：%2$s战绩";
		public static final String $您击退了1s对您的侵犯_但城防值耗尽_自动被遣返都城$ = "您击退了%1$s对您的侵犯，但城防值耗尽，自动被遣返都城";
		public static final String $您击退了1s对您的侵犯_损失2s城防$  = "您击退了%1$s对您的侵犯，损失%2$s城防";
		/**
		 * There is no placeholder, and the trailing bare % is not a valid format conversion. Show
		 * this text as is; String.format would throw UnknownFormatConversionException.
		 */
		public static final String $您刚从都城迁移出来获得10分钟出征鼓舞攻击提升20$ = "您刚从都城迁移出来，获得10分钟出征鼓舞，攻击提升20%";
		public static final String $您在雄霸三国中的城防值已耗尽$ = "您在雄霸三国中的城防值已耗尽。";
		public static final String $您在雄霸三国中的城防值已补满$ = "您在雄霸三国中的城防值已补满。";
		public static final String $您已拥有该武将_不可重复兑换$ = "您已拥有该武将，不可重复兑换";
		public static final String $您已有一个鼓舞效果_使用当前鼓舞令将会替换原效果_确定替换吗$ = "您已有一个鼓舞效果，使用当前鼓舞令将会替换原效果，确定替换吗？";
		public static final String $您已经有一个效果更好的鼓舞状态$ = "您已经有一个效果更好的鼓舞状态";
		public static final String $您已耗尽城防$  = "您已耗尽城防";
		public static final String $您已耗尽攻击令$ = "您已耗尽攻击令";
		public static final String $您已进入攻击冷却状态$ = "您已进入攻击冷却状态";
		public static final String $您当前城防值为0_不可攻击$ = "您当前城防值为0，不可攻击";
		public static final String $您当前城防已满_无需补充$ = "您当前城防已满，无需补充";
		public static final String $您当前没有迁移冷却时间_无需使用$ = "您当前没有迁移冷却时间，无需使用";
		/**
		 * Without $, the 1 and 2 in %1s and %2s are minimum widths, not argument indexes. The
		 * three placeholders take the first three arguments in order, and values shorter than the
		 * width are padded with spaces.
		 */
		public static final String $您成功升级成为s1获得武将s2获得s荣誉$ = "您成功升级成为%1s，获得武将%2s，获得%2s荣誉";
		public static final String $您施以破城妙计_以锐不可挡之势摧毁了1s的所有城防值$ = "您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值";
		public static final String $您施以破城妙计_以锐不可挡之势摧毁了1s的所有城防值_将之赶回2s国都城$ = "您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值，将之赶回%2$s国都城";
		public static final String $您施以破城妙计_摧毁了1s2s城防值$ = "您施以破城妙计，摧毁了%1$s%2$s城防值";
		public static final String $您施以破城妙计_摧毁了1s关中最后一人2s的所有城防值_将其赶回都城_同时自动占领此关_为国家又立一功$ = "您施以破城妙计，摧毁了%1$s关中最后一人%2$s的所有城防值，将其赶回都城，同时自动占领此关，为国家又立一功！";
		public static final String $您施以破城妙计_摧毁了1s关中最后一人2s的所有城防值_并自动占领此关_为国家又立一功$ = "您施以破城妙计，摧毁了%1$s关中最后一人%2$s的所有城防值，并自动占领此关，为国家又立一功！";
		public static final String $您王霸之气一放_以锐不可挡之势摧毁了1s的所有城防_将之赶回2s国都城_您获得致命一击奖励3s战绩$ = "您王霸之气一放，以锐不可挡之势摧毁了%1$s的所有城防，将之赶回%2$s国都城,您获得致命一击奖励:%3$s战绩";
		public static final String $您王霸之气一放_以锐不可挡之势摧毁了1s的所有城防_您获得致命一击奖励2s战绩$ = "您王霸之气一放，以锐不可挡之势摧毁了%1$s的所有城防,您获得致命一击奖励：%2$s战绩";
		public static final String $您的城防值不足$  = "您的城防值不足";
		public static final String $您确定消耗1s攻击令补充2s城防值吗$ = "您确定消耗%1$s攻击令补充%2$s城防值吗？";
		public static final String $您确定消耗1s金币补充2s城防值吗$ = "您确定消耗%1$s金币补充%2$s城防值吗？";
		public static final String $您被1s攻击_不幸战败_城防值耗尽_自动被遣返都城$ = "您被%1$s攻击，不幸战败，城防值耗尽，自动被遣返都城";
		public static final String $您被1s攻击_不幸战败_损失2s城防$ = "您被%1$s攻击，不幸战败，损失%2$s城防";
		public static final String $您被1s用破城令偷袭_城防值耗尽_自动被遣返都城$ = "您被%1$s用破城令偷袭，城防值耗尽，自动被遣返都城";
		public static final String $您霸气一击_摧毁了1s关中最后一人2s的所有城防_将其赶回都城_同时自动占领此关_为国家又立一功_您获得致命一击奖励3s战绩$ = "您霸气一击，摧毁了%1$s关中最后一人%2$s的所有城防，将其赶回都城，同时自动占领此关，为国家又立一功！您获得致命一击奖励:%3$s战绩";
		public static final String $您霸气一击_摧毁了1s关中最后一人2s的所有城防_并自动占领此关_为国家又立一功_您获得致命一击奖励3s战绩$ = "您霸气一击，摧毁了%1$s关中最后一人%2$s的所有城防，并自动占领此关，为国家又立一功！您获得致命一击奖励：%3$s战绩";
		public static final String $成功激活1s$ = "成功激活%1$s";
		public static final String $成功补充了1s城防值$ = "成功补充了%1$s城防值";
		public static final String $我方损失1s城防值$  = "我方损失 %1$s城防值";
		/**
		 * A plain %s takes the next argument in order, so an argument of 3 gives "3层".
		 */
		public static final String $我方激愤$ = "<font color=\"#f72cff\">我方激愤：</font><font color=\"#f79e39\">%s层</font>";
		public static final String $战无不胜$ = "战无不胜";
		public static final String $战绩值$  = "战绩值";
		public static final String $战绩值不够$  = "战绩值不够";
		public static final String $战绩值不足$  = "战绩值不足";
		public static final String $战绩商店$ = "战绩商店";
		public static final String $战绩职位$ = "战绩职位";
		public static final String $所向披靡$ = "所向披靡";
		public static final String $损失1s城防$  = "损失%1$s城防";
		public static final String $排名$  = "<font color=\"#fdab59\">排名：</font><font color=\"#ffffff\">%1$s名</font>";
		public static final String $攻击$ = "攻击+";
		public static final String $攻击1s失败_损失2s城防值_获得3s战绩值$ = "攻击%1$s失败，损失%2$s城防值，获得%3$s战绩值！";
		public static final String $攻击1s胜利_损失2s城防值_获得3s战绩值$ = "攻击%1$s胜利，损失%2$s城防值，获得%3$s战绩值！";
		public static final String $攻击令$ = "攻击令";
		public static final String $攻击令不足$ = "攻击令不足";
		public static final String $攻击令为0$ = "攻击令为0";
		public static final String $攻击令已达上限_不可购买$ = "攻击令已达上限，不可购买";
		public static final String $攻击冷却中_请稍后再试$ = "攻击冷却中，请稍后再试";
		public static final String $攻击冷却中请稍候再试$ = "攻击冷却中，请稍候再试";
		/**
		 * %% formats as a literal percent sign, so an argument of 15 gives "攻击+15%".
		 */
		public static final String $攻击加成1s$ = "<font color=\"#f89e40\">攻击加成:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>";
		public static final String $敌方损失1s城防值$  = "敌方损失 %1$s城防值";
		public static final String $无$ = "无";
		public static final String $无双猛士$ = "无双猛士";
		public static final String $无限制$ = "无限制";
		public static final String $昨天占领关卡1s$ = "<font color=\"#ff7404\">昨天占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		public static final String $昨天未占领关卡1s$ = "<font color=\"#ff7404\">昨天未占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		/**
		 * The line break uses the <br> tag, so it only takes effect when the text is rendered as
		 * HTML.
		 */
		public static final String $本国一共获得XX虎符获得XX统一宝箱$ = "本国一共获得%1$s虎符<br>获得%2$s统一宝箱";
		/**
		 * Starts with a newline, so the text begins on a new line below whatever precedes it.
		 */
		public static final String $本日第1s次攻击额外获得2s战绩值$ = "\n本日第%1$s次攻击\n额外获得%2$s战绩值";
		public static final String $查看$  = "查看";
		public static final String $武神临世$ = "武神临世";
		public static final String $比您低$ = "<font color=\"#fdab59\">比您低</font><font color=\"#F94B2F\">%1$s</font><font color=\"#fdab59\">名</font>";
		public static final String $比您高$ = "<font color=\"#fdab59\">比您高</font><font color=\"#F94B2F\">%1$s</font><font color=\"#fdab59\">名</font>";
		public static final String $汉$ = "汉";
		public static final String $沙场风云起_英雄怒战骑_平了三国事_再卧美人膝$  = "沙场风云起，英雄怒战骑。平了三国事，再卧美人膝。";
		public static final String $没有国家达成雄霸三国$  = "没有国家达成雄霸三国";
		public static final String $没有道具$ = "没有道具";
		public static final String $消耗1s攻击令$  = "消耗：%1$s攻击令";
		public static final String $消耗1s金币$  = "消耗：%1$s金币";
		public static final String $激愤$ = "激愤:";
		public static final String $热烈祝贺1s国皇帝2s在雄霸三国中带领众将士所向披靡_横扫六合八荒_一统三国_成就了流芳万古的丰功伟绩$  = "<font color=\"#fffbcc\">热烈祝贺%1$s国皇帝</font><font color=\"#ffd249\">%2$s</font><font color=\"#fffbcc\">在雄霸三国中带领众将士所向披靡，横扫六合八荒，雄霸三国，成就了流芳万古的丰功伟绩！</font>";
		public static final String $特色$ = "特色：";
		public static final String $留言不得超过32个字$ = "留言不得超过32个字";
		public static final String $留言设置成功$ = "留言设置成功";
		public static final String $百战百胜$ = "百战百胜";
		public static final String $目标位置已发生变化_请退出重试$ = "目标位置已发生变化，请退出重试";
		public static final String $目标位置已发生变化请退出重试$ = "目标位置已发生变化，请退出重试";
		public static final String $目标已被击退_不在关卡中$ = "目标已被击退，不在关卡中";
		public static final String $破$ = "破";
		public static final String $确定要发动连续进攻吗$ = "每次进攻间隔2秒\n连攻时关闭窗口则停止进攻\n确定要发动连续进攻吗？";
		public static final String $离下s次领取1s$ = "<font color=\"#01fc00\">%1$s</font>";
	}
}
