package com.pelmebex.sanguo;

/**
 * Holds message templates, most of them for String.format. A positional specifier such as %2$s
 * selects an argument by index. A bare %s takes the next argument in order.
 */
public final class Strings {

    /**
     * An inner class cannot be instantiated without an instance of Strings. The fields here are
     * compile-time constants, so they are read as Strings.BattleNetTeam.NAME without any instance.
     */
    public class BattleNetTeam {

        /**
         * Six arguments in order: winner, loser, reward, team, total score, rank.
         */
        public static final String $AAA浴血奋战击败了BBB积3分每个队员获得cccCCC以总积分ddd排名第eee晋级8进4强赛$ = "%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s。%4$s以总积分%5$s排名第%6$s，晋级8进4强赛";
        public static final String $XX军功$ = "%s军功";
        public static final String $XX战绩$ = "%s战绩";
        public static final String $XX服报名榜$ = "%1$s\t参战队员榜";
        public static final String $XX积分榜$ = "%s积分榜";
        public static final String $XX金币$ = "%s金币";
        public static final String $XX魂石$ = "%s魂石";
        public static final String $xxx还未开始请稍后重试$ = "%s还未开始，请稍后重试";
        public static final String $一键随机$ = "一键随机";
        public static final String $两强尚未决出$ = "冠亚军尚未决出";
        public static final String $个人攻击加XX$ = "个人攻击+%s";
        public static final String $个人连击加XX$ = "个人连击+%s";
        public static final String $个人防御加XX$ = "个人防御+%s";
        /**
         * The three fields share one colored font tag. %s does no padding, so the caller must pass
         * zero-padded parts: "01","05","09" shows 01:05:09.
         */
        public static final String $倒计时$ = "<font color = '#fc090f'>%1$s:%2$s:%3$s</font>";
        public static final String $全体攻防加XX$ = "全体攻防+%s";
        public static final String $全体鼓舞已满$ = "全体鼓舞已满";
        public static final String $军功不足$ = "军功不足";
        public static final String $军功鼓舞剩XX次$ = "军功鼓舞剩%s次";
        /**
         * The limit of 10 is part of the text. If the cap changes, this string must change with
         * it.
         */
        public static final String $军功鼓舞只有10次已达上限$ = "军功鼓舞只有10次，已达上限";
        public static final String $冠军尚未决出$ = "冠军尚未决出";
        public static final String $决赛$ = "决赛";
        public static final String $决赛已结束$ = "决赛已结束";
        public static final String $出场顺序没做任何改变请重新排序后在保存$ = "出场顺序没做任何改变，请重新排序后在保存！";
        public static final String $剩XX次$ = "剩%s次";
        public static final String $升序$ = "群英排名升序";
        public static final String $半决赛$ = "半决赛";
        public static final String $半决赛已结束$ = "半决赛已结束";
        public static final String $历届战况$ = "历届战况";
        public static final String $去积分赛$ = "去积分赛";
        public static final String $去鼓舞$ = "去鼓舞";
        public static final String $只有队长才能更改出场顺序$ = "只有队长才能更改出场顺序";
        public static final String $同步阵型成功剩余XX次$ = "同步阵型成功，剩余%s次";
        public static final String $同步阵法冷却中$ = "同步阵法冷却中，请3秒后再试";
        public static final String $吴$ = "吴";
        public static final String $四强尚未决出$ = "四强尚未决出";
        public static final String $在AAA的CC中您给DD献花获得奖励EEFF$ = "在%1$s的%2$s中，您给%3$s献花获得奖励：%4$s金币。";
        public static final String $在AA的CC中您的战队不幸战败您获得了DDEE$ = "在%1$s的%2$s中，您的战队不幸战败，您获得了%3$s战绩";
        public static final String $在AA的CC中您的战队取得了胜利您获得了DDEE$ = "在%1$s的%2$s中，您的战队取得了胜利，您获得了%3$s战绩";
        /**
         * Six arguments: match name, wins, losses, points, rank, soul stones.
         */
        public static final String $在AA的积分赛中您的战队xx胜XX负积cc分排第dd您共获得DDEE$ = "在%1$s的积分赛中，您的战队%2$s胜%3$s负，积%4$s分，排第%5$s。您共获得%6$s魂石";
        public static final String $奖励将在赛后1小时内自动发放并邮件通知$ = "(奖励将在赛后1小时内自动发放并邮件通知)";
        public static final String $守方$ = "守方";
        public static final String $已开始$ = "已开始";
        public static final String $已经是最后一页了$ = "已经是最后一页了";
        public static final String $已经是第一页了$ = "已经是第一页了";
        public static final String $已结束$ = "报名已结束";
        public static final String $已过报名时间$ = "已过报名时间";
        public static final String $布阵$ = "布阵";
        public static final String $当前不在比赛时间内$ = "当前不在比赛时间内";
        public static final String $您在跨服远征中的报名名额已被群英排名更高的玩家顶替$ = "您在跨服远征中的报名名额已被群英排名更高的玩家顶替。";
        public static final String $您已报名$ = "您已报名";
        public static final String $您已鲜过花了$ = "您已献过花了";
        /**
         * The level of 81 is part of the text and must match the level check that shows it.
         */
        public static final String $您的主城等级低于81级不可报名$ = "您的主城等级低于81级，不可报名";
        public static final String $您的战队不幸被BBB击败$ = "您的战队不幸被%s击败";
        public static final String $您的战队不幸被BBB击败您的战队以总比分晋级xx赛每个队员获得ccc$ = "您的战队不幸被%1$s击败。您的战队以总比分%2$s,%3$s晋级%4$s，每个队员获得%5$s";
        /**
         * Takes four arguments, with the reward at %4$s. Its siblings on either side take five,
         * because they also name a stage.
         */
        public static final String $您的战队不幸被BBB击败您的战队以总比分遗憾落败屈居亚军每个队员获得ccc$ = "您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s遗憾落败，屈居亚军！每个队员获得%4$s";
        public static final String $您的战队不幸被BBB击败您的战队以总比分遗憾落败无缘xx赛每个队员获得ccc$ = "您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s遗憾落败，无缘%4$s，每个队员获得%5$s";
        public static final String $您的战队不幸被BBB击败积1分每个队员获得ccc$ = "您的战队不幸被%1$s击败，积1分，每个队员获得%2$s";
        public static final String $您的战队不幸被BBB击败积1分每个队员获得ccc您的战队以总积分ddd排名第eee无缘8进4强赛$ = "您的战队不幸被%1$s击败，积1分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，无缘8进4强赛";
        public static final String $您的战队不幸被BBB击败积1分每个队员获得ccc您的战队以总积分ddd排名第eee晋级8进4强赛$ = "您的战队不幸被%1$s击败，积1分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，晋级8进4强赛";
        public static final String $您的战队击败赢得了冠军$ = "您的战队击败%1$s,赢得了冠军，争霸跨服远征!";
        public static final String $您的战队屈居亚军$ = "%1$s击败了您的战队，您的战队屈居亚军!";
        public static final String $您的战队已被淘汰不可同步阵法$ = "您的战队已被淘汰，不可同步阵法";
        public static final String $您的战队无对手可战$ = "您的战队无对手可战，自动轮空胜利";
        /**
         * Mixes HTML font tags with \t and \n, so it only renders properly in a view that
         * interprets the markup.
         */
        public static final String $您的战队无对手可战自动轮空积3分$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空\t积3分";
        public static final String $您的战队无对手可战自动轮空积3分每个队员获得ccc$ = "您的战队无对手可战，自动轮空，积3分，每个队员获得%s";
        public static final String $您的战队无对手可战自动轮空积3分每个队员获得ccc您的战队以总积分ddd排名第eee无缘8进4强赛$ = "您的战队无对手可战，自动轮空，积3分，每个队员获得得%1$s。您的战队以总积分得%2$s排名第得%3$s，无缘8进4强赛";
        public static final String $您的战队无对手可战自动轮空积3分每个队员获得ccc您的战队以总积分ddd排名第eee晋级8进4强赛$ = "您的战队无对手可战，自动轮空，积3分，每个队员获得%1$s。您的战队以总积分%2$s排名第%3$s，晋级8进4强赛";
        public static final String $您的战队无对手可战自动轮空胜利$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。\t";
        public static final String $您的战队无对手可战自动轮空胜利晋级xx赛每个队员获得ccc$ = "您的战队无对手可战，自动轮空胜利，晋级%1$s，每个队员获得%2$s";
        public static final String $您的战队无对手可战自动轮空胜利杀进XXX$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。杀进了%1$s";
        public static final String $您的战队无对手可战自动轮空胜利赢得冠军$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。赢得了冠军，争霸跨服远征!";
        public static final String $您的战队无对手可战自动轮空胜利赢得跨服远征总冠军称霸三国每个队员获得$ = "您的战队无对手可战，自动轮空胜利，赢得跨服远征总冠军，称霸三国！每个队员获得%s";
        public static final String $您的战队浴血奋战击败了BBB您的战队以总比分击败对手赢得跨服远征总冠军称霸三国每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s击败对手，赢得跨服远征总冠军，称霸三国！每个队员获得%4$s";
        public static final String $您的战队浴血奋战击败了BBB您的战队以总比分晋级xx赛每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s晋级%4$s，每个队员获得%5$s";
        public static final String $您的战队浴血奋战击败了BBB您的战队以总比遗憾落败每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s遗憾落败，无缘%4$s，每个队员获得%5$s";
        public static final String $您的战队浴血奋战击败了BBB积3分每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s";
        public static final String $您的战队浴血奋战击败了BBB积3分每个队员获得ccc您的战队以总积分ddd排名第eee无缘8进4强赛$ = "您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，无缘8进4强赛";
        public static final String $您的战队浴血奋战击败了BBB积3分每个队员获得ccc您的战队以总积分ddd排名第eee晋级8进4强赛$ = "您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，晋级8进4强赛";
        public static final String $您的战队浴血奋战击败了XXX$ = "您的战队浴血奋战击败了%s";
        /**
         * Starts at %2$s and never uses %1$s. The caller must still pass at least four arguments,
         * or String.format throws MissingFormatArgumentException. The first argument is ignored.
         */
        public static final String $您的战队积XX分排XX名$ = "<font color = '#ffcb4e'>您的战队</font>\t积%2$s分\t排第%3$s<br/>%4$s";
        /**
         * Same text as the next constant, so either one shows an identical message.
         */
        public static final String $您的阵上没有武将$ = "您的阵上没有武将，请先布阵";
        public static final String $您的阵上没有武将请先布阵$ = "您的阵上没有武将，请先布阵";
        public static final String $战报$ = "战报";
        public static final String $战报数据获取失败$ = "战报数据获取失败";
        public static final String $战绩XXX$ = "战绩x%s";
        public static final String $所有参展人员攻防加XX$ = "所有参战人员攻防+%s";
        public static final String $所有鼓舞已达顶级$ = "所有鼓舞已达顶级";
        public static final String $报名名额已满$ = "报名名额已满，您群英排名较低，无法顶替";
        public static final String $报名成功$ = "报名成功，积分赛将使用您当前的武将阵型参战，您若要更改武将阵型要同步才会生效哦！";
        public static final String $报名时间内不可同步阵法$ = "报名时间内不可同步阵型";
        public static final String $报名榜$ = "报名榜";
        public static final String $攻方$ = "攻方";
        public static final String $攻防御加XX$ = "攻防+%s";
    }
}
