package com.pelmebex.sanguo;

/**
 * Every field here is a compile-time constant, so Java inlines its value into each class that uses
 * it. Changing a text means recompiling those callers too.
 */
public final class Strings {
    /**
     * This nested class is not static. Before Java 16, such a class may declare only static fields
     * that are compile-time constants, so any new member here must stay a constant.
     */
    public class Badge {
        public static final String $虚实$ = "势攻";
        public static final String $行军$ = "御马";
        public static final String $始计$ = "策攻";
        public static final String $兵势$ = "兵攻";
        public static final String $庙算$ = "御计";
        public static final String $九变$ = "袭攻";
        public static final String $谋攻$ = "谋攻";
        public static final String $军争$ = "战攻";
        public static final String $军形$ = "御兵";
        public static final String $策攻$ = "策攻 +";
        public static final String $策防$ = "策防 +";
        public static final String $战攻$ = "战攻 +";
        public static final String $战防$ = "战防 +";
        public static final String $普攻$ = "普攻 +";
        public static final String $普防$ = "普防 +";
        public static final String $输入错误请重新输入$ = "输入错误，请重新输入";
        public static final String $分解徽章中有金色品质徽章是否继续分解$ = "分解徽章中有金色品质徽章，是否继续分解？";
        public static final String $分解成功获得徽章碎片s$ = "分解成功，获得徽章碎片*%s";
        public static final String $高品质徽章需手动选择分解$ = "高品质徽章需手动选择分解";
        public static final String $消耗碎片s$ = "消耗： <font color='#faef39'>碎片     %s</font>";
        /**
         * Takes the old value first and the new value second. Only the new value, after the arrow,
         * is coloured.
         */
        public static final String $加乘符$ = "%1$s<font color='#00fc1c'>→%2$s</font>";
        public static final String $同一类型只能装备一个徽章$ = "同一类型只能装备1个徽章";
        /**
         * %1$d requires an integer argument. Passing a String throws
         * IllegalFormatConversionException.
         */
        public static final String $拥有徽章碎片$ = "拥有徽章碎片: %1$d";

        public static final String $请选择分解徽章$ = "请选择分解徽章";
        public static final String $请选择升星的徽章$ = "请选择升星的徽章";
        public static final String $请选择展示的内容$ = "请选择展示的内容。";
        public static final String $请选择展示的徽章$ = "请选择已装备的徽章进行展示。";
        public static final String $请选择徽章进行佩戴$ = "请选择徽章进行佩戴";
        public static final String $请选择要兑换的徽章$ = "请选择要兑换的徽章";
        public static final String $请选择需要降星的徽章$ = "请选择需要降星的徽章";

        public static final String $徽章$ = "徽章";
        /**
         * Takes the colour string first, then the text shown in brackets.
         */
        public static final String $括号武将名字$ = "<font color='%1$s'>(%2$s)</font>";
        public static final String $徽章佩戴$ = "徽章佩戴";
        public static final String $徽章佩戴失败$ = "徽章佩戴失败";
        public static final String $徽章佩戴成功$ = "徽章佩戴成功";
        public static final String $徽章兑换$ = "徽章兑换";
        public static final String $反击$ = "反击 +";
        public static final String $命中$ = "命中 +";
        public static final String $闪避$ = "闪避 +";
        public static final String $抵挡$ = "抵挡 +";
        public static final String $暴击$ = "暴击 +";
        public static final String $减伤$ = "减伤 +";
        public static final String $增伤$ = "增伤 +";
        /**
         * Has the same text and placeholder as the next constant, so either one formats the same
         * way.
         */
        public static final String $再兑换n次必得紫色徽章$ = "*再兑换%s次必得紫色徽章";
        public static final String $再兑换s次必得紫色徽章$ = "*再兑换%s次必得紫色徽章";
        public static final String $再兑换s次必得黄色徽章$ = "*再兑换%s次必得黄色徽章";
        public static final String $金币xxx$ = "金币         %s";
        public static final String $等级_1$ = "等级：1";
        public static final String $徽章碎片$ = "徽章碎片  %s";
        public static final String $武将徽章$ = "武将徽章";
        public static final String $徽章碎片不足$ = "徽章碎片不足";
        public static final String $确定$ = "确定";
        public static final String $徽章碎片已到上限$ = "徽章碎片已到上限";
        public static final String $徽章分解$ = "徽章分解";
        public static final String $徽章升星$ = "徽章升星";
        public static final String $徽章已是最低等级$ = "徽章已是最低等级";
        public static final String $徽章已是最高等级$ = "徽章已是最高等级";
        public static final String $徽章强化$ = "徽章强化";
        public static final String $徽章成功卸下$ = "徽章成功卸下";
        public static final String $徽章数量超过上限获取失败$ = "徽章数量超过上限，获取失败";
        public static final String $没有可展示的徽章$ = "没有可展示的徽章";
        public static final String $没有符合升星条件的副徽章$ = "没有符合升星条件的副徽章";
        public static final String $徽章星级已到上限$ = "徽章星级已到上限";
        public static final String $徽章更换成功$ = "徽章更换成功";
        /**
         * Like the fragment count above, this needs an integer argument because of %1$d.
         */
        public static final String $强化消耗碎片$ = "强化消耗碎片: %1$d";
        public static final String $2星以上徽章才可以降星$ = "2星以上徽章才可以降星";
        public static final String $等级$ = "等级：";
        /**
         * Takes the badge name first and the fragment count second.
         */
        public static final String $是否降级XXX徽章降级可获得XXX徽章碎片$ = "是否降级%1$s徽章，降级可获得%2$s徽章碎片。";
        public static final String $降星成功获得X星XXX徽章$ = "降星成功，获得%1$s星%2$s徽章*2";
        public static final String $类型$ = "类型：";
        public static final String $副徽章不能是已佩戴的徽章$ = "副徽章不能是已佩戴的徽章";
        public static final String $升星成功获得X星XXX徽章$ = "升星成功，获得%1$s星%2$s徽章";
        public static final String $是否消耗x碎片兑换进行一次随机兑换$ = "是否消耗%s碎片兑换进行一次随机兑换？";
        public static final String $降级成功获得XXX徽章碎片$ = "降级成功！获得%1$s徽章碎片";
        public static final String $完成成就可获取更多徽章$ = "完成成就可获取更多徽章";
        public static final String $分解栏已满$ = "分解栏已满";
        public static final String $是否消耗x碎片兑换xx徽章$ = "是否消耗%1$s碎片兑换%2$s徽章？";
        public static final String $兑换成功获得XXX徽章$ = "兑换成功！获得%s徽章。";
        public static final String $展示徽章成功$ = "展示徽章成功";
        /**
         * The arguments go in this order: gold, then fragments, then badge name.
         */
        public static final String $是否消耗X金币Y碎片兑换xx徽章$ = "是否消耗%1$s金币、%2$s碎片兑换%3$s徽章？";
        /**
         * Uses only two arguments. A third argument is ignored by String.format, so no badge name
         * appears.
         */
        public static final String $是否消耗X金币Y碎片进行一次顶级兑换$ = "是否消耗%1$s金币、%2$s碎片兑换进行一次随机兑换？";
        public static final String $分解碎片中有红色以上品质徽章输入OK继续分解$ = "分解碎片中有红色以上品质徽章，输入 OK 继续分解？";
        public static final String $分解获得碎片x$ = "分解获得碎片<font color='#FF9422'>  %1$s</font>";
        public static final String $一星徽章$ = "一星徽章";
        public static final String $二星徽章$ = "二星徽章";
        public static final String $三星徽章$ = "三星徽章";
        public static final String $四星徽章$ = "四星徽章";
        public static final String $五星徽章$ = "五星徽章";
        public static final String $非法操作$ = "非法操作";

    }

    public class Achievement {
        public static final String $争霸成就$ = "争霸成就";
        public static final String $可得奖励XXX$ = "可得奖励：%s";
        /**
         * Both arguments are wrapped in anchor tags, so the text needs a view that renders HTML.
         */
        public static final String $XXX自豪地展示了成就YYY$ = "<a href=\"http://www.game.example/\">%1$s</a>自豪地展示了成就<a href=\"http://www.game.example/\">%2$s</a>";
        public static final String $展示成功$ = "展示成功";
        public static final String $已成功领取XXX$ = "已成功领取%1$s";
        public static final String $已经是最大等级$ = "已经是最大等级";
        public static final String $已经是最小等级$ = "已经是最小等级";
        public static final String $征讨成就$ = "征讨成就";
        public static final String $恭喜XXX已经达成成就YYY$ = "恭喜！<a href=\"http://www.game.example/\">%1$s</a>已经达成成就<a href=\"http://www.game.example/\">%2$s</a>。";
        public static final String $成就等级XXX$ = "成就等级%s：";
        public static final String $成长成就$ = "成长成就";
        public static final String $我的成就$ = "我的成就";
        public static final String $未选择成就$ = "未选择成就";
        public static final String $活跃成就$ = "活跃成就";
        public static final String $该成就奖励已经领取过$ = "该成就奖励已经领取过。";
        public static final String $辉煌成就$ = "辉煌成就";
        public static final String $进度$ = "进度：%s";
        public static final String $需要完成该成就才能取得奖励$ = "需要完成该成就才能取得奖励。";
        public static final String $需领取奖励后才能展示该成就$ = "需领取奖励后才能展示该成就。";
        public static final String $展示成就冷却中请稍后再试$ = "展示成就冷却中，请稍后再试。";

    }

    public class WarpathEmbattle {
        public static final String $布阵$ = "布阵";

    }
	public class TreasureBowl {
		public static final String $剩余聚宝次数$ = "剩余聚宝次数:<font color='#ff9c00'>%s</font>";
		/**
		 * Takes the recharge threshold, the number of claims and the gold per claim, in that
		 * order. The br tags break lines only when rendered as HTML.
		 */
		public static final String $在活动期间内累计充值达到XX金币以上$ = "在活动期间内累计充值达到<font color='#ff9c00'>%1$s金币</font>以上，<br>即可获得<font color='#ff9c00'>%2$s次</font>领取聚宝奖励的机会。<br>每次聚宝可获得<font color='#ff9c00'>%3$s金币</font>，每天可聚宝一次。<br>聚宝奖励在<font color='#ff9c00'>【领取奖励】</font>界面中领取。";
		/**
		 * The caller supplies all three numbers, including the product. For example, 100, 3 and
		 * 300 give "100x3=300".
		 */
		public static final String $奖励总计$ = "奖励总计:<font color='#ff9c00'>%1$sx%2$s=%3$s</font>";
		/**
		 * Takes the amount recharged, then the target, shown as "recharged/target".
		 */
		public static final String $已充值$ = "已充值:<font color='#ff9c00'>%1$s/%2$s</font>";
		public static final String $恭喜您成功领取XX金币$ = "恭喜您成功领取%s金币。";
		public static final String $您已领过该奖励$ = "您已领过该奖励。";
		public static final String $XX金币$ = "%s金币";
		public static final String $聚宝盆$ = "聚宝盆";
		public static final String $领取奖励$ = "领取奖励";

	}
}
