package com.pelmebex.sanguo;

public final class Strings {


    public static class kingCompetition {

        public static final String $加载中_C6$ = "加载中...";
        public static final String $大司马$ = "大司马";
        public static final String $大司徒$ = "大司徒";
        public static final String $大司空$ = "大司空";
        public static final String $左丞相$ = "左丞相";
        public static final String $右丞相$ = "右丞相";
        public static final String $太常寺卿$ = "太常寺卿";
        public static final String $光禄寺卿$ = "光禄寺卿";
        public static final String $卫尉寺卿$ = "卫尉寺卿";
        public static final String $宗正寺卿$ = "宗正寺卿";
        public static final String $鸿胪寺卿$ = "鸿胪寺卿";
        public static final String $司农寺卿$ = "司农寺卿";
        public static final String $级_F3$ = "%s级";
        /**
         * Plain text, not a pattern, so unlike the %s level form it takes no argument.
         */
        public static final String $级_C2$ = "0级";
        public static final String $年_F3$ = "%s年";
        /**
         * The year pattern plus a " - " separator for joining to following text.
         */
        public static final String $年_F6$ = "%s年 - ";
        public static final String $成为左储君$ = "成为左储君";
        public static final String $成为右储君$ = "成为右储君";
        public static final String $王$ = "王";
        public static final String $王_F3$ = "%s王";
        public static final String $请输入玩家名$ = "请输入玩家名";
        public static final String $封官成功$ = "封官成功";
        public static final String $请输入姓名_F8$ = "请输入%s姓名：";
        public static final String $您已领取该奖励$ = "您已领取该奖励";
        public static final String $您已是国王不能再封官_C11$ = "您已是国王，不能再封官";
        /**
         * Positional %1$s and %2$s let a translation reorder target and stake without changing
         * callers. The \n breaks the message into lines.
         */
        public static final String $您竞猜的对象为您的下注金_F38$ = "您竞猜的对象为：%1$s\n您的下注金额为：%2$s\n决选出国王后发放奖励";
        /**
         * Reward amounts here are literal, so they must be edited by hand if rewards change.
         */
        public static final String $领取成功获得银币_C14$ = "领取成功，获得40000银币";
        public static final String $您确定花费金币清除此时间_F18$ = "您确定花费%s金币清除此CD时间吗？";
        public static final String $领取成功获得银币60w_C15$ = "领取成功，获得600000银币,80金券";
        public static final String $领取成功获得银币20w_C15$ = "领取成功，获得200000银币,60金券";
        public static final String $领取成功获得银币16w_C15$ = "领取成功，获得160000银币,60金券";
        public static final String $取得了国国王争霸的第一场_F16$ = "取得了%s国国王争霸的第一场胜利";
        public static final String $取得了国国王争霸的第二场_F16$ = "取得了%s国国王争霸的第二场胜利";
        public static final String $取得了国国王争霸的第三场_F16$ = "取得了%s国国王争霸的第三场胜利";
        public static final String $角逐冷却时间未结束$ = "角逐冷却时间未结束";
        /**
         * The guessing window times are literal text and are not derived from any value.
         */
        public static final String $当前已过竞猜时间您可继续_C39$ = "当前已过竞猜时间，您可继续观看比赛\n竞猜时间为每年春季21:10—21:15";
        public static final String $很遗憾您未参与王位竞猜没_C20$ = "很遗憾，您未参与王位竞猜，没有奖励可领取";
        public static final String $您竞猜的对象为您的下注金_F45$ = "您竞猜的对象为：%1$s\n您的下注金额为：%2$s\n很遗憾，您竞猜错误，没有奖励可领取";
        /**
         * Takes three positional arguments, with the winnings in %3$s. The 60 gold-coupon figure
         * is fixed in the text. Omitting an argument makes String.format throw
         * MissingFormatArgumentException.
         */
        public static final String $您竞猜的对象为您的下注金_F44$ = "您竞猜的对象为：%1$s\n您的下注金额为：%2$s\n您竞猜正确，可获得%3$s银币,60金券。";
        public static final String $您成功加冕为王获得奖励银_F22$ = "您成功加冕为%s王，获得奖励600000银币,80金券";
        public static final String $正在进行国王争霸战不可设_C16$ = "正在进行国王争霸战，不可设置官员";
        public static final String $只有国王才能任命大臣$ = "只有国王才能任命大臣";
        public static final String $确定封官后_已封官的官位将不能再编辑_未封官的官位不受影响_确定封官吗$ = "确定封官后，已封官的官位将不能再编辑，未封官的官位不受影响，确定封官吗？";
        public static final String $没有上届封官信息_无法沿用上届封官$ = "没有上届封官信息，无法沿用上届封官";
        public static final String $这已是第一页了$ = "这已是第一页了";
        public static final String $这已是最后一页了$ = "这已是最后一页了";
        public static final String $您已成为右储君$ = "您已成为右储君";
        public static final String $您已成为左储君$ = "您已成为左储君";
        /**
         * Term number goes in %1$s and the kingdom name in %2$s, whatever order a translated text
         * uses.
         */
        public static final String $第任王_F11$ = "第%1$s任%2$s王";
        public static final String $请等待决出国王$ = "请等待决出国王";
        public static final String $您竞选王失败获得鼓励奖银_F22$ = "您竞选%s王失败，获得鼓励奖200000银币,60金券";
        public static final String $国王争霸战$ = "国王争霸战";
        public static final String $后开始战斗_F7$ = "%s后开始战斗";
        public static final String $获胜者将加冕为国王同时可_C21$ = "获胜者将加冕为国王，双方都能获得大量银币、金券奖励";
        public static final String $正在获取战报信息$ = "正在获取战报信息";
        public static final String $国王争霸战已结束$ = "国王争霸战已结束";
        public static final String $击败了$ = "击败了";
        public static final String $击败了_F11$ = "%1$s击败了%2$s";
        public static final String $官员一旦设定将不可更改您_F25$ = "官员一旦设定将不可更改，您确定将该玩家设为%s吗？";

    }

}
