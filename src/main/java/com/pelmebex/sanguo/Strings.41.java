package com.pelmebex.sanguo;

/**
 * Holds user-facing texts grouped by feature in nested classes. Values with %s or %n$s are
 * String.format templates, so callers must pass exactly as many arguments as the highest index
 * used.
 */
public final class Strings {

    public static class business {
        public static final String $玄铁$ = "玄铁";
        public static final String $虎皮$ = "虎皮";
        public static final String $珍珠$ = "珍珠";
        public static final String $燕窝$ = "燕窝";
        public static final String $人参$ = "人参";
        public static final String $钻石$ = "钻石";
        public static final String $请选定商品后再进行买入操_C13$ = "请选定商品后再进行买入操作";
        public static final String $请选定商品后再进行卖出操_C13$ = "请选定商品后再进行卖出操作";
        /**
         * The opening hours are written into the text, not passed as a format argument.
         */
        public static final String $请在开市期间兑换银币_C20$ = "请在9：00-24：00开市期间兑换银币";
        public static final String $无此商品无法卖出_C9$ = "无此商品，无法卖出";
        public static final String $贸易冷却中无法卖出_C10$ = "贸易冷却中，无法卖出";
        public static final String $贸易冷却中无法买入_C10$ = "贸易冷却中，无法买入";
        /**
         * Positional indexes let a translation reorder them: %1$s is the price and %2$s is the
         * goods.
         */
        public static final String $是否以的价格买入_F17$ = "是否以%1$s的价格买入%2$s？";
        public static final String $是否以的价格卖出_F17$ = "是否以%1$s的价格卖出%2$s？";
        public static final String $是否要花费金币清除贸易冷_F18$ = "是否要花费%1$s金币清除贸易冷却？";
        public static final String $分钟_F13$ = "%1$s分钟 / %2$s";
        /**
         * This opens a second font tag and leaves it unclosed, so the caller has to append the
         * value and both closing tags.
         */
        public static final String $贸易_C60$ = "<font color=\"#fdc581\">贸易CD：</font><font color=\"#ff0000\">";
        /**
         * This is an unclosed HTML fragment like the one above; the caller must close the open
         * font tags.
         */
        public static final String $价格刷新_C60$ = "<font color=\"#fffbbc\">价格刷新：</font><font color=\"#fffbcc\">";
        public static final String $买入商品成功$ = "买入商品成功";
        public static final String $卖出商品成功$ = "卖出商品成功";
        public static final String $商品价格已发生变化请重试_C13$ = "商品价格已发生变化，请重试";
        public static final String $今日银币兑换量已满请明日_C15$ = "今日银币兑换量已满，请明日继续";
        public static final String $成功兑换$ = "成功兑换";
        public static final String $银币兑换数额已达上限无法_C15$ = "银币兑换数额已达上限，无法兑换";
        public static final String $获得每日贸易奖励银票_F12$ = "获得每日贸易奖励%s银票";
        public static final String $价格曲线图$ = "价格曲线图";
        /**
         * The amount is literal text, so changing the limit elsewhere leaves this message
         * unchanged.
         */
        public static final String $银票小于等于无法兑换银币_C18$ = "银票小于等于100000无法兑换银币";
        public static final String $富豪榜$ = "富豪榜";
    }

    public static class chat {
        public static final String $频道消息如要重新接收请在_C22$ = "频道消息.如要重新接收，请在频道选择中开启.";
        public static final String $您已停止接收$ = "您已停止接收";
        public static final String $请输入要私聊的对方昵称_C12$ = "请输入要私聊的对方昵称！";
        public static final String $调用中的消息_C10$ = "调用view中的消息";
        public static final String $输入您想说的话$ = "输入您想说的话";
        public static final String $发言不能超过字_C10$ = "发言不能超过50字！";
        public static final String $您已停止接收语音消息如要_F30$ = "您已停止接收语音信息，如需重新接收，请在频道选择中开启。";
        public static final String $抵制不良游戏$ = "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。";
        public static final String $适度游戏益脑$ = "适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。";
        public static final String $或级以上玩家才可在世界发_C18$ = "VIP或31级以上玩家才可在世界发言";
        public static final String $没有私聊对象_C7$ = "没有私聊对象！";
        public static final String $世界$ = "世界";
        public static final String $你发言太快请休息一下_C11$ = "你发言太快，请休息一下";
        public static final String $慎防充值中奖诈骗_C15$ = "    (慎防充值中奖诈骗!)";
        public static final String $战报_C11$ = "【<u>战报</u>】";
        public static final String $首名$ = "首名";
        public static final String $次名$ = "次名";
        public static final String $三名$ = "三名";
        public static final String $四名$ = "四名";
        public static final String $五名$ = "五名";
        public static final String $对您说_F13$ = "<u>%s</u>对您说：";
        public static final String $军团$ = "军团";
        public static final String $战开组已有_C6$ = "战开组,已有";
        public static final String $进入组队_C13$ = "【<u>进入组队</u>】";
        /**
         * Takes six positional arguments. %5$s and %6$s are joined by a comma inside the href, so
         * neither of them may contain a quote.
         */
        public static final String $战开组已有人_F24$ = "%1$s首攻,不耗军令更多军功,已有%2$s人%3$s%4$s【<a href=\"%5$s,%6$s\"><u>入队</u><a/>】";
        public static final String $帝$ = "帝";
        public static final String $王$ = "王";
        public static final String $战首攻不耗军令更多军功已_C15$ = "首攻，不耗军令更多军功，已有";
        /**
         * This is the same six-argument layout as the group invite above; only the wording of the
         * reward changes.
         */
        public static final String $战首攻不耗军令更多军功已_F33$ = "%1$s首攻,不耗军令更多军功和魂石,已有%2$s人%3$s%4$s【<a href=\"%5$s,%6$s\"><u>入队</u><a/>】";
        public static final String $首攻$ = "首攻";
        public static final String $国王$ = "国王";
        public static final String $公$ = "公";
        public static final String $太常寺卿$ = "太常寺卿";
        public static final String $鸿胪寺卿$ = "鸿胪寺卿";
        public static final String $光禄寺卿$ = "光禄寺卿";
        public static final String $卫尉寺卿$ = "卫尉寺卿";
        public static final String $司农寺卿$ = "司农寺卿";
        public static final String $宗正寺卿$ = "宗正寺卿";
        public static final String $右丞相$ = "右丞相";
        public static final String $左丞相$ = "左丞相";
        public static final String $相$ = "相";
        public static final String $卿$ = "卿";
        /**
         * Takes six positional arguments, in the order they appear in the text.
         */
        public static final String $年度群英会落幕奖银币金币_F40$ = "年度群英会落幕，%1$s：%2$s，奖：%3$s银币 %4$s金币 %5$s威望 %6$s金券.";
        public static final String $新一年群英会已开始各位英_C31$ = "新一年群英会已开始，各位英雄请奋勇征战，提高排名，奖励丰厚哦！";
        public static final String $大司空$ = "大司空";
        public static final String $大司徒$ = "大司徒";
        public static final String $大司马$ = "大司马";
        public static final String $接收$ = "接收";
        public static final String $没接收$ = "没接收";
        public static final String $地区$ = "地区";
        public static final String $国家$ = "国家";
        public static final String $系统$ = "系统";
        public static final String $全部$ = "全部";
        public static final String $私聊$ = "私聊";
        public static final String $您已停止接收频道消息如要_F30$ = "您已停止接收%s频道消息.如要重新接收，请在频道选择中开启.";
        public static final String $您对说_F6$ = "您对%s说：";
        public static final String $去服务器进入组队_C9$ = "去服务器，进入组队";

        /**
         * This folder name has a trailing slash and no leading one, unlike the boss folder below,
         * so it must be joined to a base that already ends in a slash.
         */
        public static final String $血战长坂坡战报地址文件夹名称$ = "br_blood/";
        /**
         * This one has a slash on both sides, so joining it to a base that ends in a slash gives a
         * double slash.
         */
        public static final String $boss战报地址文件夹名称$ = "/br_temp/";
        public static final String $请先退出当前界面再入队$ = "请先退出当前界面再入队";
        public static final String $语音发送失败$ = "发送失败。请稍后再试...";

        public static final String $打开或关闭聊天$ = "打开或关闭聊天";
        public static final String $组队_C4$ = "【组队】";
        public static final String $最多20s钟$ = "录音最多不能超过20秒哦！";
        public static final String $最少3s钟$ = "录音3秒后才可以发送给大家哦！";
        public static final String $击败1s才能攻打2s$ = "击败%1$s才能攻打%2$s";
        public static final String $嘘_C4$ = "嘘...";
        public static final String $发送城市_C6$ = "发送城市ID";
        public static final String $您已被禁言_C6$ = "您已被禁言！";
        public static final String $人品指数分_F8$ = "人品指数：%s分";
        public static final String $不是告诉你了么人品指数分_F23$ = "不是告诉你了么？人品指数：%s分，神也是人啦！";

        /**
         * %2$s comes right after "#" inside the color attribute, so pass hex digits without a
         * leading "#".
         */
        public static final String $淡定地展示了佩戴的徽章_F21$ = "<a href=\"http://www.sample.example/\">%1$s</a> 展示了<font color=\"#%2$s\"> <a href=\"http://www.sample.example/\">%3$s</a></font> 徽章。";
        /**
         * The first argument is plain text here, not a link, but %2$s still needs hex digits
         * without "#".
         */
        public static final String $淡定地展示了拥有的装备_F117$ = "%1$s 淡定地展示了拥有的装备 <font color=\"#%2$s\"><a href=\"http://www.sample.example/\">%3$s</a></font>。";
        public static final String $淡定地展示了武将的全部徽章_F21$ = "<a href=\"http://www.sample.example/\">%1$s</a> 展示了武将%2$s的 <a href=\"http://www.sample.example/\">全部徽章</a>。";
        public static final String $淡定地展示了麾下武将_F21$ = "%1$s 淡定地展示了麾下武将 %2$s。";
        public static final String $淡定地展示了麾下武将_武将对比F21$ = "%1$s 淡定地展示了麾下武将 %2$s。【<a href=\"http://www.sample.example/\">武将对比</a>】";
        public static final String $玩家未能击败了地图名分享对战布阵$ = "<a href=\"http://www.sample.example/\">%1$s</a>未能击败了  %2$s 的  %3$s,分享对战布阵  【 <a href=\"http://www.sample.example/\">查看阵型</a>】";
        public static final String $玩家击败了地图名分享对战布阵$ = "<a href=\"http://www.sample.example/\">%1$s</a>击败了  %2$s 的  %3$s,分享对战布阵   【 <a href=\"http://www.sample.example/\">查看阵型</a>】";

        public static final String $私聊对象不在线或不存在$ = "私聊对象不在线或不存在";

        public static final String $未加入军团无法在军团频道_C15$ = "未加入军团，无法在军团频道展示";

        public static final String $关闭全屏$ = "关闭全屏";

        public static final String $打开全屏$ = "打开全屏";

        public static final String $当前状态是$ = "当前状态是";
        /**
         * These filter suffixes start with a comma so that several of them can be appended one
         * after another to one label.
         */
        public static final String $限蜀国$ = ",限蜀国";
        public static final String $限吴国$ = ",限吴国";
        public static final String $限魏国$ = ",限魏国";
        public static final String $限军团_F5$ = ",限%s军团";
        public static final String $限级以上_F6$ = ",限%s级以上";
        public static final String $级以上_F6$ = ",%s级以上";
        /**
         * The leading space separates this hint from the text it is appended to.
         */
        public static final String $表示无限制表示本国表示本_C22$ = " (0表示无限制，1表示本国，2表示本军团)";
        public static final String $组频只能在组队邀请时使用$ = "组频只能在组队邀请时使用";
        public static final String $您对说_F13$ = "您对<u>%s</u>说：";
        public static final String $您对说慎防充值中奖诈骗_F21$ = "您对%s说：    (慎防充值中奖诈骗!)";
        public static final String $语音识别失败$ = "自动转化文字失败。";
    }

}
