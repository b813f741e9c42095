package com.pelmebex.sanguo;

/**
 * Every field here is a compile-time constant String, so the compiler copies its value into each
 * class that reads it. Changing a value takes effect only in classes that are compiled again.
 */
public final class Strings {
	/**
	 * The same constant name can appear in several nested groups with different text. Always
	 * qualify a constant by its group, not just by its name.
	 */
	public static class RechargeActivity {
		public static final String $31级后才可领取秀女奖励$ = "31\u7ea7\u540e\u624d\u53ef\u9886\u53d6\u79c0\u5973\u5956\u52b1";
		/**
		 * This is a date pattern, not a format string. MM and dd pad to two digits and HH is the
		 * 24-hour clock. Non-Latin characters are copied as literal text, so they need no quoting.
		 */
		public static final String $MM月dd日HHmm$ = "MM\u6708dd\u65e5 HH:mm";
		/**
		 * Same fields as the pattern above, but M and d are not padded and there is no space
		 * before the hour. A March 5 date renders month 3, day 5, with no leading zeros.
		 */
		public static final String $M月d日HHmm$ = "M\u6708d\u65e5HH:mm";
		public static final String $XX仕女图碎片$ = "\u4ed5\u5973\u56fe";
		/**
		 * The positional indexes fix the argument types: int, int, then String. Passing a String
		 * where %d expects an integer throws IllegalFormatConversionException.
		 */
		public static final String $X星Y级AAA$ = "%1$d\u661f%2$d\u7ea7%3$s";
		public static final String $Y级AAA$ = "%1$d\u7ea7%2$s";
		public static final String $不在活动时间$ = "\u4e0d\u5728\u6d3b\u52a8\u65f6\u95f4,\u65e0\u6cd5\u9886\u53d6";
		public static final String $个高级仕女图碎片$ = "\u4e2a\u9ad8\u7ea7\u56fe";
		public static final String $主城30级且加入国家才可领取荣誉值$ = "\u4e3b\u57ce30\u7ea7\u4e14\u52a0\u5165\u56fd\u5bb6\u624d\u53ef\u9886\u53d6\u8363\u8a89\u503c";
		public static final String $主城81级才可领取战绩值$ = "\u4e3b\u57ce81\u7ea7\u624d\u53ef\u9886\u53d6\u6218\u7ee9\u503c";
		public static final String $仕女图碎片$ = "\u4e2a\u4ed5\u5973\u56fe";
		public static final String $充值活动$ = "\u5145\u503c\u6d3b\u52a8";
		public static final String $充值活动已结束$ = "\u5145\u503c\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u8bf7\u53ca\u65f6\u9886\u53d6\u5956\u52b1";
		public static final String $充值活动已结束无法领取奖励$ = "\u5145\u503c\u6d3b\u52a8\u5df2\u7ed3\u675f,\u65e0\u6cd5\u9886\u53d6\u5956\u52b1";
		/**
		 * The amount is %1$s, so the caller may pass already formatted text. The surrounding font
		 * tag is markup and must stay balanced.
		 */
		public static final String $再充X金获得下一奖励$ = "\u518d\u5145<font color='#f7cd09'>%1$s\u91d1</font>\u83b7\u5f97\u4e0b\u4e00\u5956\u52b1";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		public static final String $军团功勋$ = "\u519b\u56e2\u529f\u52cb";
		public static final String $击败华佗之后才可领取战魂$ = "\u51fb\u8d25\u534e\u4f57\u4e4b\u540e\u624d\u53ef\u9886\u53d6\u6218\u9b42";
		public static final String $击败华佗之后才可领取魂石$ = "\u51fb\u8d25\u534e\u4f57\u4e4b\u540e\u624d\u53ef\u9886\u53d6\u9b42\u77f3";
		public static final String $天下币$ = "\u5929\u4e0b\u5e01";
		public static final String $奖励列表已发生改变$ = "\u5956\u52b1\u5217\u8868\u5df2\u53d1\u751f\u6539\u53d8,\u8bf7\u91cd\u65b0\u6253\u5f00\u754c\u9762";
		public static final String $威望$ = "\u5a01\u671b";
		public static final String $已充X金$ = "\u5df2\u5145<font color='#f7cd09'>%1$s\u91d1</font>";
		public static final String $已达本次活动充值积分上限$ = "\u5df2\u8fbe\u672c\u6b21\u6d3b\u52a8\u5145\u503c\u79ef\u5206\u4e0a\u9650";
		public static final String $徽章$ = "\u5fbd\u7ae0";
		public static final String $徽章碎片$ = "\u5fbd\u7ae0\u788e\u7247";
		public static final String $恭喜您成功领取XXX$ = "\u606d\u559c\u60a8\u6210\u529f\u9886\u53d6%1$s\uff01\uff01";
		public static final String $您当前没有可领取的奖励$ = "\u60a8\u5f53\u524d\u6ca1\u6709\u53ef\u9886\u53d6\u7684\u5956\u52b1";
		public static final String $战绩值$ = "\u6218\u7ee9\u503c";
		public static final String $战魂$ = "\u6218\u9b42";
		/**
		 * The color slot is %1$d, so it takes an integer and prints it in decimal inside the
		 * attribute. The name follows as %2$s.
		 */
		public static final String $是否要领取XXX$ = "\u662f\u5426\u8981\u9886\u53d6<font color='%1$d'>%2$s?</font>";
		/**
		 * Days and hours are %d integers, but minutes and seconds are %s. The caller can then pass
		 * pre-padded text, giving "5" for days and "07" for minutes.
		 */
		public static final String $活动倒计时$ = "\u6d3b\u52a8\u5012\u8ba1\u65f6:%1$d\u5929%2$d\u65f6%3$s\u5206%4$s\u79d2";
		public static final String $活动时间$ = "%1$s-%2$s";
		public static final String $活动说明$ = "\u6d3b\u52a8\u8bf4\u660e";
		public static final String $炼阵石$ = "\u70bc\u9635\u77f3";
		public static final String $神武点$ = "\u795e\u6b66\u70b9";
		public static final String $秀女$ = "\u79c0\u5973";
		public static final String $秀女碎片$ = "\u79c0\u5973\u788e\u7247";
		public static final String $粮食$ = "\u94f6\u5e01";
		public static final String $紫命魂$ = "\u7d2b\u547d\u9b42";
		public static final String $级$ = "\u7ea7";
		public static final String $级战魂$ = "\u7ea7\u6218\u9b42";
		public static final String $荣誉值$ = "\u8363\u8a89\u503c";
		public static final String $蓝命魂$ = "\u84dd\u547d\u9b42";
		public static final String $该礼包中的武将您已拥有无法领取$ = "\u8be5\u793c\u5305\u4e2d\u7684\u6b66\u5c06\u60a8\u5df2\u62e5\u6709,\u65e0\u6cd5\u9886\u53d6";
		public static final String $返回$ = "\u8fd4\u56de";
		public static final String $金券$ = "\u91d1\u5238";
		public static final String $金币$ = "\u91d1\u5e01";
		public static final String $银币$ = "\u94f6\u5e01";
		public static final String $需通过山越势力才能兑换或购买命魂$ = "\u9700\u901a\u8fc7\u5c71\u8d8a\u52bf\u529b\u624d\u80fd\u5151\u6362\u6216\u8d2d\u4e70\u547d\u9b42";
		public static final String $领取$ = "\u9886\u53d6";
		/**
		 * Argument order and types match the countdown above: two ints, then two strings.
		 */
		public static final String $领取终止倒计时$ = "\u9886\u53d6\u7ec8\u6b62\u5012\u8ba1\u65f6:%1$d\u5929%2$d\u65f6%3$s\u5206%4$s\u79d2";
		public static final String $高级仕女图$ = "\u9ad8\u7ea7\u4ed5\u5973\u56fe";
		public static final String $魂石$ = "\u9b42\u77f3";
	}
	
	public static class RechargeExpendRanklistActivity {
		/**
		 * The pattern runs to seconds (HH:mm:ss) even though the name ends at the day. It has two
		 * spaces before the time.
		 */
		public static final String $yyyy年MM月dd日$ = "yyyy\u5e74MM\u6708dd\u65e5  HH:mm:ss";
		public static final String $他们将会获得丰厚的奖励$ = "\u4ed6\u4eec\u5c06\u4f1a\u83b7\u5f97<font color=\"#7030a0\">\u4e30\u539a\u7684\u5956\u52b1</font>\uff01";
		public static final String $充值$ = "\u5145\u503c";
		/**
		 * %1s is a width flag, not an index. It means "at least one character", and the arguments
		 * are consumed in order. The embedded newline splits the text over two lines.
		 */
		public static final String $充值达$ = "\u60ca\u559c%1s\n%2s\u8fbe:%3s";
		public static final String $入榜才能领取奖励$ = "\u5165\u699c\u624d\u80fd\u9886\u53d6\u5956\u52b1";
		public static final String $单服充值金币排行$ = "\u5355\u670d\u5145\u503c\u91d1\u5e01\u6392\u884c";
		public static final String $单服消费金币排行$ = "\u5355\u670d\u6d88\u8d39\u91d1\u5e01\u6392\u884c";
		public static final String $名次$ = "\u540d\u6b21";
		/**
		 * %1s and %2s are widths, not positions, so the arguments must be passed in display order.
		 */
		public static final String $名次玩家$ = "\u7b2c%1s\u540d\uff1a%2s";
		public static final String $后台数据发生变化$ = "\u6d3b\u52a8\u5956\u52b1\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u518d\u8bd5";
		public static final String $国家$ = "\u56fd\u5bb6";
		/**
		 * Both placeholders are unindexed strings. The count of players is passed as the second
		 * argument, for example "5".
		 */
		public static final String $在充值排行活动恭喜以下玩家进入前5名$ = "\u5728%1s\u6392\u884c\u6d3b\u52a8\u4e2d\uff0c\u606d\u559c\u4ee5\u4e0b\u73a9\u5bb6\u8fdb\u5165\u524d%2s\u540d\uff0c";
		public static final String $基础奖励获得了$ = "\u57fa\u7840\u5956\u52b1\u83b7\u5f97\u4e86:%s";
		public static final String $奖励$ = "\u5956\u52b1";
		public static final String $姓名$ = "\u59d3\u540d";
		public static final String $已经领取奖励$ = "\u5df2\u7ecf\u9886\u53d6\u8fc7\u5956\u52b1";
		public static final String $已领取$ = "\u5df2  \u9886  \u53d6";
		public static final String $恭喜您成功领取排行奖励$ = "\u606d\u559c\u60a8\u6210\u529f\u9886\u53d6\u6392\u884c\u5956\u52b1\uff1a\n %1s\n%2s";
		public static final String $惊喜奖励获得了$ = "\u60ca\u559c\u5956\u52b1\u83b7\u5f97\u4e86:%s";
		public static final String $我的排名$ = "\u6211\u7684\u6392\u540d\uff1a\u7b2c%s\u540d";
		public static final String $排名基础奖励$ = "\u6392\u540d\u57fa\u7840\u5956\u52b1";
		public static final String $排行奖励$ = "\u6392\u884c\u5956\u52b1";
		public static final String $排行榜$ = "\u6392\u884c\u699c";
		public static final String $无$ = "\u65e0";
		public static final String $未入榜$ = "\u672a\u5165\u699c";
		public static final String $查看奖励$ = "\u67e5\u770b\u5956\u52b1";
		public static final String $活动时间$ = "\u6d3b\u52a8\u65f6\u95f4: <font color=\"#ff0000\">\u6d3b\u52a8\u5df2\u7ed3\u675f</font>";
		/**
		 * The four unindexed %s slots are filled in order: days, hours, minutes, seconds. The font
		 * tag wraps only the countdown.
		 */
		public static final String $活动时间s$ = "\u6d3b\u52a8\u65f6\u95f4: <font color=\"#09c9da\">%s\u5929%s\u65f6%s\u5206%s\u79d2</font>";
		public static final String $活动时间结束$ = "\u9886\u53d6\u5956\u52b1\u622a\u6b62\u81f3:<font color=\"#ff0000\">\u6d3b\u52a8\u5df2\u7ed3\u675f</font>";
		public static final String $活动时间范围$ = "\u6d3b\u52a8\u65f6\u95f4\uff1a%1s~%2s";
		public static final String $活动没结束无法领取$ = "\u6d3b\u52a8\u7ed3\u675f\u540e\u624d\u80fd\u9886\u53d6\u5956\u52b1";
		public static final String $活动简介$ = "\u6d3b\u52a8\u7b80\u4ecb\uff1a\u5165\u699c\u5c31\u9001\u4e30\u539a\u5956\u52b1";
		public static final String $活动说明$ = "\u6d3b\u52a8\u8bf4\u660e";
		public static final String $活动还没结束无法领取$ = "\u6d3b\u52a8\u8fd8\u6ca1\u7ed3\u675f\u65e0\u6cd5\u9886\u53d6";
		public static final String $消费$ = "\u6d88\u8d39";
		/**
		 * The 0 is literal text before the argument, so "3" renders with a leading 03.
		 */
		public static final String $第0几名$ = "\u7b2c0%s\u540d";
		public static final String $第n名$ = "\u7b2c%s\u540d";
		public static final String $第几名$ = "\u7b2c%s\u540d";
		public static final String $金币$ = "\u91d1\u5e01";
		public static final String $领取奖励已结束$ = "\u9886\u53d6\u5956\u52b1\u622a\u6b62\u81f3: <font color=\"#ff0000\">\u9886\u53d6\u5956\u52b1\u5df2\u7ed3\u675f</font>";
		/**
		 * Same four-slot countdown as the activity timer, wrapped in a red font tag.
		 */
		public static final String $领取奖励截止至$ = "\u9886\u53d6\u5956\u52b1\u622a\u6b62\u81f3: <font color=\"#ff0000\">%s\u5929%s\u65f6%s\u5206%s\u79d2</font>";
		public static final String $额外惊喜奖励$ = "\u989d\u5916\u60ca\u559c\u5956\u52b1";
	}

	public static class ConsumptionActivity {
		public static final String $兑换$ = "\u5151\u6362";
		public static final String $兑换秀女$ = "31\u7ea7\u540e\u624d\u53ef\u5151\u6362\u6709\u79c0\u5973\u7684\u5956\u52b1";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		/**
		 * The separator ends in a space. Joining "A" and "B" gives the two items separated by that
		 * character and a space.
		 */
		public static final String $分隔$ = "\u3001 ";
		public static final String $及时兑换$ = "\u6d88\u8d39\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u8bf7\u53ca\u65f6\u5151\u6362\u5956\u52b1";
		public static final String $威望$ = "\u5a01\u671b";
		/**
		 * Unlike the same-named constant in RechargeActivity, this value begins with one extra
		 * character. It is meant to follow a number in the text.
		 */
		public static final String $战魂$ = "\u7ea7\u6218\u9b42";
		public static final String $无法重复兑换$ = "\u60a8\u5df2\u9886\u53d6\u5b8c\u8be5\u793c\u5305";
		public static final String $无限次$ = "\u65e0\u9650\u6b21";
		public static final String $时间日期$ = "M\u6708d\u65e5HH:mm";
		public static final String $星$ = "\u661f";
		public static final String $是否领取$ = "\u662f\u5426\u8981\u9886\u53d6<font color='#fdab59'>%s</font>?";
		public static final String $暴击公告$ = "%s\u5728\u6d88\u8d39\u9001\u793c\u6d3b\u52a8\u4e2d\u5151\u6362<font color='#fdab59'>%s</font>\u793c\u5305\u53d1\u751f\u53cc\u500d\u66b4\u51fb\uff01\uff01\u83b7\u5f97\u4e86<font color='#fdab59'>%s</font>!!\u771f\u662f\u7fa1\u715e\u65c1\u4eba\uff01";
		public static final String $暴击领取$ = "\u606d\u559c\u60a8\u5151\u6362<font color='#fdab59'>%s</font>\u793c\u5305\u65f6\u53d1\u751f\u4e94\u500d\u66b4\u51fb\uff01\uff01\u83b7\u5f97\u4e86<font color='#fdab59'>%s</font>\uff01\uff01";
		public static final String $武将$ = "\u6b66\u5c06: ";
		public static final String $武将已有$ = "\u8be5\u793c\u5305\u4e2d\u7684\u6b66\u5c06\u60a8\u5df2\u62e5\u6709\uff0c\u65e0\u6cd5\u5151\u6362\u793c\u5305";
		public static final String $没过华陀$ = "\u51fb\u8d25\u534e\u4f57\u4e4b\u540e\u624d\u53ef\u5151\u6362\u6709\u9b42\u77f3\u6216\u6218\u9b42\u7684\u793c\u5305";
		public static final String $活动倒计$ = "\u6d3b\u52a8\u5012\u8ba1\u65f6: %s\u5929%s\u65f6%s\u5206%s\u79d2";
		public static final String $活动内容更新$ = "\u6d3b\u52a8\u4fe1\u606f\u663e\u793a\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u6d3b\u52a8\u754c\u9762";
		public static final String $活动已结束$ = "\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u5151\u6362\u793c\u5305";
		public static final String $活动时间$ = "\u6d3b\u52a8\u65f6\u95f4: ";
		public static final String $活动时间结束$ = "\u6d88\u8d39\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u9886\u53d6\u5956\u52b1";
		public static final String $消费活动$ = "\u6d88\u8d39\u6d3b\u52a8";
		/**
		 * Like the constant above, this carries one extra leading character compared with the
		 * RechargeActivity value of the same name.
		 */
		public static final String $秀女$ = "\u7ea7\u79c0\u5973";
		public static final String $积分不足$ = "\u60a8\u7684\u79ef\u5206\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5151\u6362\u793c\u5305";
		public static final String $获得$ = "\u83b7\u5f97: ";
		public static final String $装备$ = "\u88c5\u5907: ";
		public static final String $金币$ = "\u91d1\u5e01";
		public static final String $银币$ = "\u94f6\u5e01";
		public static final String $领取倒计$ = "\u5151\u6362\u7ec8\u6b62\u5012\u8ba1\u65f6: %s\u5929%s\u65f6%s\u5206%s\u79d2";
		public static final String $领取成功$ = "\u606d\u559c\u60a8\u6210\u529f\u9886\u53d6<font color='#fdab59'>%s</font>\uff01\uff01\u83b7\u5f97\u4e86<font color='#fdab59'>%s</font>!!";
		public static final String $魂石$ = "\u9b42\u77f3";
	}
	
	public static class LimiteResourcePackage {
		/**
		 * The hour here is fixed text, not a format argument. It will not follow any change in
		 * when purchases reset.
		 */
		public static final String $今日限购完毕$ = "\u8bf7\u572822:00\u5237\u65b0\u540e\u518d\u6765\u8d2d\u4e70";
		public static final String $取消$ = "\u53d6\u6d88";
		public static final String $当前可购买$ = "\u5f53\u524d\u53ef\u8d2d\u4e70";
		public static final String $成功购买限量资源包$ = "\u6210\u529f\u8d2d\u4e70\u9650\u91cf\u8d44\u6e90\u5305\uff0c\u83b7\u5f97%1$s\uff01";
		public static final String $是否花费XX金币购买AABB$ = "\u662f\u5426\u82b1\u8d39%1$s\u91d1\u5e01\u8d2d\u4e70%2$s\uff1f";
		/**
		 * Three unindexed-by-type %s slots: hours, minutes, seconds. They are passed as strings,
		 * so the caller controls padding.
		 */
		public static final String $离下次购买还有$ = "\u79bb\u4e0b\u6b21\u8d2d\u4e70\u8fd8\u6709\uff1a%1$s\u5c0f\u65f6%2$s\u5206%3$s\u79d2";
		public static final String $等级不足$ = "\u7b49\u7ea7\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8d2d\u4e70";
		public static final String $购买$ = "\u8d2d\u4e70";
		public static final String $金币不足$ = "\u91d1\u5e01\u4e0d\u8db3";
		public static final String $限量资源包$ = "\u9650\u91cf\u8d44\u6e90\u5305";
		public static final String $非法操作$ = "\u975e\u6cd5\u64cd\u4f5c";
	}
	
	public static class RechargePresent {
		public static final String $XX金币$ = "%d\u91d1\u5e01";
		public static final String $主公充值时间已结束$ = "\u4e3b\u516c,\u5145\u503c\u65f6\u95f4\u5df2\u7ed3\u675f,\u4e4b\u540e\u5145\u503c\u7684\u91d1\u989d\u5c06\u4e0d\u4f1a\u8ba1\u7b97\u5230\u6d3b\u52a8\u7684\u7d2f\u8ba1\u5145\u503c\u4e2d\u4e86\u54e6!";
		/**
		 * All three slots are %d integers: the threshold, the bonus, and the number of days to
		 * claim over. The two amounts sit inside font tags.
		 */
		public static final String $主公只要在指定时间内$ = "\u4e3b\u516c,\u53ea\u8981\u5728\u6307\u5b9a\u65f6\u95f4\u5185\u5145\u503c\u6ee1<font color='#f7cd09'>%1$d\u91d1\u5e01</font>\u5c31\u4f1a\u989d\u5916\u83b7\u8d60<font color='#f7cd09'>%2$d\u91d1\u5e01</font>,\u5206%3$d\u5929\u9886\u53d6,\u5145\u7684\u8d8a\u591a\u9886\u7684\u8d8a\u591a\u54e6\uff01";
		public static final String $充XX得XX$ = "\u5145%1$d\u9001%2$d";
		public static final String $充值时间已结束您没有奖励可领取$ = "\u5145\u503c\u65f6\u95f4\u5df2\u7ed3\u675f\uff0c\u60a8\u6ca1\u6709\u5956\u52b1\u53ef\u9886\u53d6";
		public static final String $充值满CC金币就能领取啦$ = "\u5145\u503c\u6ee1%d\u91d1\u5e01\u5c31\u80fd\u9886\u53d6\u5566";
		public static final String $已结束您充值不满足领奖条件$ = "\u5df2\u7ed3\u675f \u60a8\u5145\u503c\u4e0d\u6ee1\u8db3\u9886\u5956\u6761\u4ef6";
		public static final String $已结束请及时领取奖励$ = "\u5df2\u7ed3\u675f \u8bf7\u53ca\u65f6\u9886\u53d6\u5956\u52b1";
		public static final String $您今天已领取过啦$ = "\u60a8\u4eca\u5929\u5df2\u9886\u53d6\u8fc7\u5566,\u660e\u5929\u518d\u6765\u5427";
		/**
		 * The placeholders are %1$s and %2$s, so the amounts may arrive as preformatted text. The
		 * inner double quotes are escaped for the Java literal, and the literal OK is fixed text
		 * inside a font tag.
		 */
		public static final String $您已达成充XX送XX建议您充值到更高额度$ = "\u60a8\u5df2\u8fbe\u6210\u5145%1$s\u9001%2$s\uff0c\u5efa\u8bae\u60a8\u5145\u503c\u5230\u66f4\u9ad8\u989d\u5ea6\u83b7\u53d6\u66f4\u9ad8\u8d60\u9001\u518d\u9886\u53d6\u5956\u52b1\u3002\u8f93\u5165<font color=\"#FFFF00\">OK</font>\u53ef\u9886\u53d6\u672c\u65e5\u5956\u52b1\uff0c\u4f46\u60a8\u7ee7\u7eed\u5145\u503c\u8fbe\u5230\u66f4\u9ad8\u8d60\u9001\u989d\u5ea6\u65f6\uff0c\u4e4b\u540e\u6bcf\u6b21\u53ef\u9886\u5956\u52b1\u4f1a\u589e\u52a0\uff0c\u800c\u4e4b\u524d\u5df2\u9886\u7684\u5956\u52b1\u548c\u6b21\u6570\u5219\u4e0d\u4f1a\u989d\u5916\u8865\u507f\u54e6\u3002";
		public static final String $您已领完全部的奖励啦$ = "\u60a8\u5df2\u9886\u5b8c\u5168\u90e8\u7684\u5956\u52b1\u5566";
		public static final String $无$ = "\u65e0";
		public static final String $每次可领XX金币$ = "\u6bcf\u6b21\u53ef\u9886%d\u91d1\u5e01";
		public static final String $活动已结束$ = "\u6d3b\u52a8\u5df2\u7ed3\u675f,\u65e0\u5956\u52b1\u53ef\u9886";
		public static final String $界面信息已发生变化$ = "\u754c\u9762\u4fe1\u606f\u5df2\u53d1\u751f\u53d8\u5316,\u8bf7\u91cd\u8bd5";
		public static final String $领取奖励$ = "\u9886\u53d6\u5956\u52b1";
		/**
		 * %d requires an integer argument. Passing a preformatted string throws instead of
		 * printing it.
		 */
		public static final String $领取成功$ = "\u9886\u53d6\u6210\u529f,\u83b7\u5f97%d\u91d1\u5e01";
	}
}
