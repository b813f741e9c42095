package com.pelmebex.sanguo;

/**
 * Holds the game's display text as compile-time constants, grouped by feature in nested classes.
 * Each constant's name mirrors its text, so renaming a constant does not change what players see;
 * editing the string does.
 */
public final class Strings {

    public static class KindomFight {
        public static final String $10000威望$ = "10000威望";
        public static final String $100人$ = "100人";
        public static final String $50人$ = "50人";
        /**
         * Takes four arguments: the winner's colour, its name, the loser's colour, its name. The
         * colours go into HTML font tags, so each must be a valid colour string, and the text only
         * renders styled where the caller treats it as HTML.
         */
        public static final String $a国在三国争霸战第一场中战胜了b国$ = "<font color=\"%1$s\">%2$s国</font><font color=\"#fffbcc\">在三国争霸战第一场中战胜了</font><font color=\"%3$s\">%4$s国</font>";
        public static final String $a国在三国争霸战第二场中战胜了b国$ = "<font color=\"%1$s\">%2$s国</font><font color=\"#fffbcc\">在三国争霸战第二场中战胜了</font><font color=\"%3$s\">%4$s国</font>";
        public static final String $a国收获了x年三国争霸战的最终胜利a1成为了皇帝$ = "%1$s国收获了%2$s年三国争霸战的最终胜利，%3$s成为了皇帝。";
        /**
         * The "N" here is literal text, not a placeholder. Only %1$s to %4$s are filled in.
         */
        public static final String $n国的n打n国的n成功了获得了N连胜$ = "%1$s国的%2$s打%3$s国的%4$s成功了！获得了N连胜";
        public static final String $n国的n防守住了n国n的进攻取得了N连胜$ = "%1$s国的%2$s防守住了%3$s国%4$s的进攻，取得了N连胜";
        public static final String $x年$ = "%1$s年";
        /**
         * Takes a start year, an end year and a count of years, in that order.
         */
        public static final String $x年y年连任z年$ = "%1$s年~%2$s年  连任%3$s年";
        public static final String $三国争霸战参战榜$ = "三国争霸战参战榜";
        public static final String $三国争霸战第n场已结束$ = "三国争霸战第%1$s场已结束";
        public static final String $争霸战已结束$ = "争霸战已结束";
        /**
         * Ends with ": " so that callers can append a value directly.
         */
        public static final String $争霸战战斗$ = "争霸战战斗: ";
        public static final String $争霸战报名$ = "争霸战报名: ";
        public static final String $争霸战进场$ = "争霸战进场: ";
        public static final String $你已经参加过单挑无法再报_C14$ = "你已经参加过单挑，无法再报名！";
        public static final String $你确定要为x国助威吗$ = "你确定要为%1$s国助威吗？";
        public static final String $你确定要退出争霸战的报名吗$ = "你确定要退出争霸战的报名吗";
        public static final String $凌烟阁$ = "凌烟阁";
        public static final String $助威成功x国增加10点气势值$ = "助威成功，%1$s国增加10点气势值";
        public static final String $单挑已结束$ = "单挑已结束";
        public static final String $单挑报名成功$ = "单挑报名成功";
        public static final String $参战$ = "参战";
        public static final String $参战报名$ = "参战报名";
        /**
         * The first argument is a font colour and the second is the start time shown inside it.
         */
        public static final String $参战者退出提示$ = "你确定暂离争霸战吗？战斗将在<font color=\"%1$s\">%2$s</font>开始，请在开始之前回来参加战斗！";
        public static final String $只有参战玩家可报名单挑$ = "只有参战玩家可报名单挑";
        public static final String $名称$ = "名称";
        public static final String $吴国威势值$ = "吴：%1$s";
        public static final String $国号$ = "国号：%1$s";
        public static final String $国家$ = "国家：%1$s";
        public static final String $国家_C2$ = "国家";
        public static final String $国胜$ = "国胜";
        public static final String $夏季21002135$ = "夏季20:30-21:05";
        public static final String $夏季9002050$ = "夏季9:00-20:20";
        /**
         * Takes three positional arguments. Keep the %n$s indexes if the wording is reordered, so
         * callers need not change.
         */
        public static final String $奖励秀女$ = "%1$s星%2$s级秀女%3$s";
        public static final String $已经助威过$ = "已经助威过";
        public static final String $已领取$ = "已领取";
        public static final String $布阵$ = "布阵";
        public static final String $当前国号为$ = "当前国号为：%1$s";
        public static final String $您已成功报名$ = "您已成功报名";
        public static final String $您是否要以x作为国号$ = "您是否要以“%1$s”作为国号？";
        public static final String $您的主城小于21级$ = "您的主城等级小于21级，无法领取赏赐";
        public static final String $您的阵上没有武将请先布阵$ = "您的阵上没有武将，请先布阵";
        public static final String $您获得了$ = "您获得了";
        public static final String $您输入的国号不是汉字或不_C16$ = "您输入的国号不是汉字或不符合规定";
        public static final String $战报$ = "战报";
        public static final String $战报_U$ = "<u><font color=\"#fec431\">战报</font></u>";
        public static final String $战斗进行中$ = "战斗进行中";
        public static final String $报名成功$ = "报名成功";
        /**
         * Only "%%" is a format escape, so String.format(this, 20) gives "攻击+20%". Edit the pair
         * as one unit, or the call will throw.
         */
        public static final String $攻击鼓舞描述$ = "攻击+%1$s%%";
        public static final String $是否要退出参战界面$ = "是否要退出参战界面？";
        public static final String $朝代纪$ = "朝代纪";
        public static final String $未知$ = "未知";
        public static final String $查看战报$ = "查看战报";
        /**
         * Takes two arguments, a value and the attack percent. For example, (30, 15) gives
         * "30(攻+15%)".
         */
        public static final String $气势值描述$ = "%1$s(攻+%2$s%%)";
        public static final String $汉$ = "汉";
        public static final String $汉献帝$ = "汉献帝";
        /**
         * Takes three arguments: the value, the attack percent and the defence percent, in that
         * order.
         */
        public static final String $激愤值描述$ = "%1$s(攻+%2$s%%防+%3$s%%)";
        public static final String $皇帝$ = "皇帝：%1$s";
        public static final String $第x次单挑倒计时$ = "第%1$s次单挑倒计时";
        public static final String $第一场已结束A国打败了B国_C19$ = "第一场  已结束  %1$s国打败了%2$s国";
        public static final String $第一场战_C20$ = "第一场  %1$s战%2$s  20:30-20:45";
        public static final String $第一场战入场中倒计时_C22$ = "第一场  %1$s战%2$s入场中  倒计时：%3$s";
        public static final String $第一次单挑倒计时$ = "第一次单挑倒计时";
        public static final String $第二场战_C20$ = "第二场  %1$s战%2$s  20:50-21:05";
        public static final String $第二场战入场中倒计时_C22$ = "第二场  %1$s战%2$s入场中  倒计时：%3$s";
        public static final String $第二场未开始212021_C14$ = "第二场  未开始  20:50-21:05";
        public static final String $等级$ = "等级";
        public static final String $蜀国威势值$ = "蜀：%1$s";
        public static final String $蜀风流$ = "蜀风流";
        public static final String $观战$ = "观战";
        public static final String $观战者退出提示$ = "是否要退出观战界面？";
        public static final String $详细战报$ = "详细战报";
        public static final String $请点击属于本国的单挑框报名$ = "请点击属于本国的单挑框报名！";
        public static final String $请选择参战还是观战选_C26$ = "请选择参战还是观战。（选择参战后将无法获得助威奖励）";
        public static final String $连胜$ = "连胜";
        public static final String $连胜鼓舞描述$ = "连胜+%1$s";
        public static final String $退出报名$ = "退出报名";
        public static final String $通过国战获得皇权$ = "通过国战获得皇权";
        public static final String $通过国王争霸战获得皇权$ = "通过国王争霸战获得皇权";
        public static final String $长安城$ = "长安城";
        public static final String $防御鼓舞描述$ = "防御+%1$s%%";
        /**
         * The first argument is the silver amount and the second is the gold-coupon amount.
         */
        public static final String $领取成功$ = "领取成功，获得%1$s银币,%2$s金券";
        public static final String $魏国威势值$ = "魏：%1$s";
        public static final String $魏淫荡$ = "魏淫荡";
    }

    public static class mineFight {
        public static final String $三面围攻$ = "三面围攻";
        public static final String $不可在大本营中挖矿$ = "不可在大本营中挖矿";
        /**
         * Uses a plain %s, so it takes exactly one argument in position.
         */
        public static final String $人_F3$ = "%s人";
        /**
         * This literal percent sign is not escaped. Passing this text to String.format throws,
         * because "%）" is not a valid conversion. Concatenate it instead. The same holds for the
         * other " …（n%）" entries.
         */
        public static final String $人海_F8$ = " 人海（20%）";
        /**
         * Ends in a colon with no value. Callers concatenate the number after it.
         */
        public static final String $兵力_C3$ = "兵力:";
        public static final String $军功$ = "军功";
        public static final String $军功不足$ = "军功不足";
        public static final String $击回了大本营挖矿减少秒_C16$ = "击回了大本营，挖矿CD减少10秒";
        public static final String $击败您$ = "击败您";
        public static final String $击败返回大本营_C8$ = "击败，返回大本营";
        public static final String $十面埋伏$ = "十面埋伏";
        public static final String $只能扰乱敌军占领的银矿$ = "只能扰乱敌军占领的银矿";
        /**
         * Uses single-quoted HTML attributes, which need no Java escaping, unlike the escaped
         * double quotes in KindomFight.
         */
        public static final String $可挖矿_C34$ = "<font color='#77d253'>可挖矿</font>";
        public static final String $可移动攻击_C37$ = "<font color='#77d253'>可移动/攻击</font>";
        public static final String $同仇敌忾$ = "同仇敌忾";
        public static final String $四面楚歌$ = "四面楚歌";
        public static final String $失败挖矿减少秒_C12$ = "失败，挖矿CD减少5秒";
        public static final String $富余_F9$ = " 富余（100%）";
        public static final String $对您进行了扰乱采矿增加秒_C17$ = "对您进行了扰乱，采矿CD增加10秒";
        public static final String $尊敬的玩家_您在本次银矿战中一共获得1s银币_银币已在活动过程中发放$ = "尊敬的玩家，您在本次银矿战中一共获得%1$s银币，银币已在活动过程中发放";
        public static final String $您击败$ = "您击败";
        public static final String $您将$ = "您将";
        public static final String $您已鼓舞到最高状态了$ = "您已鼓舞到最高状态了";
        public static final String $您攻击$ = "您攻击";
        public static final String $您无法击败$ = "您没能战胜";
        public static final String $您的兵力已满无须补充_C11$ = "您的兵力已满，无须补充";
        public static final String $您的兵力已补满$ = "您的兵力已补满";
        public static final String $您的防御次数已满回到大本_C18$ = "您的防御次数已满，回到大本营重新开始";
        public static final String $您确定花费金币对周围银矿_C19$ = "您确定花费5金币对周围银矿侦查一次吗？";
        public static final String $您被$ = "您被";
        /**
         * The argument is the current count, shown before a literal "/4".
         */
        public static final String $意志昂扬_1s$ = "挖矿蓄力:<font color='#fd2222'>%1$s/4(挖矿增加)</font>";
        public static final String $意志昂扬_4$ = "挖矿蓄力:<font color='#1feb01'>攻防+10%(进攻时)</font>";
        public static final String $战报$ = "战报";
        public static final String $所在地区人数_C7$ = "所在地区人数：";
        public static final String $扰乱成功增加了_C8$ = "扰乱成功，增加了";
        public static final String $拥挤_F8$ = " 拥挤（50%）";
        public static final String $挖矿冷却_C36$ = "<font color='#fdc581'>挖矿冷却:</font>";
        public static final String $挖矿冷却中_C7$ = "挖矿CD冷却中";
        public static final String $挖矿获得$ = "挖矿获得";
        /**
         * The text ends in "+", so the caller appends the amount.
         */
        public static final String $攻击_C3$ = "攻击+";
        public static final String $攻击你失败了$ = "没战胜您";
        public static final String $攻击层数_C35$ = "<font color='green'>攻击层数+1</font>";
        public static final String $攻打了您失败了_C8$ = "攻打了您，失败了";
        public static final String $攻防$ = "攻防";
        public static final String $正常_F8$ = " 正常（80%）";
        public static final String $没有道路通向该矿点$ = "没有道路通向该矿点";
        public static final String $破釜沉舟$ = "破釜沉舟";
        public static final String $秒采矿_C7$ = "10秒采矿CD";
        public static final String $结盟$ = "结盟";
        public static final String $背水一战$ = "背水一战";
        public static final String $行动冷却_C36$ = "<font color='#fdc581'>行动冷却:</font>";
        public static final String $行动冷却中_C7$ = "行动CD冷却中";
        public static final String $请选择要干扰的银矿$ = "请选择要干扰的银矿";
        public static final String $请选择要攻击的银矿$ = "请选择要攻击的银矿";
        public static final String $请选择要移动的银矿$ = "请选择要移动的银矿";
        public static final String $连胜_C3$ = "连胜+";
        public static final String $连胜层数每层最大防御连胜_C48$ = "<font color='green'>连胜层数+1，每5层最大防御连胜数+1</font>";
        public static final String $退出银矿战界面后可再次进_C20$ = "退出银矿战界面后可再次进入，确定退出吗？";
        public static final String $金币_C4$ = "金币";
        public static final String $金币不足$ = "金币不足";
        public static final String $银矿战中出现了富银矿点产量双倍$ = "银矿战中出现了富银矿点，产量双倍。";
        public static final String $银矿战已结束点击确定退出_C22$ = "银矿战已结束，点击确定退出银矿战返回到主城。";
        public static final String $银矿战已结束请点击确定退_C14$ = "银矿战已结束，请点击确定退出";
        public static final String $防御_C3$ = "防御+";
        public static final String $防御层数_C35$ = "<font color='green'>防御层数+1</font>";
        public static final String $防御连胜_C5$ = "防御连胜:";
        public static final String $阵上没有武将$ = "阵上没有武将";
        public static final String $鼓舞失败_C31$ = "<font color='red'>鼓舞失败</font>";
        public static final String $鼓舞未冷却_C7$ = "鼓舞CD未冷却";
    }

    public static class boradcast {
        /**
         * Shown for network failures. It takes no arguments.
         */
        public static final String $服务器忙请稍后重试_C10$ = "服务器忙，请稍后重试";
        public static final String $服务器连接失败_C8$ = "服务器连接失败！";
    }
}
