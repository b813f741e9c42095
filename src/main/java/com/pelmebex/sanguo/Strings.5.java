package com.pelmebex.sanguo;

/**
 * The nested classes are inner (non-static), which can hold only compile-time constant static
 * fields, so every entry must stay a literal or a constant expression.
 */
public final class Strings {

    public class PassGateKillGeneral {
        /**
         * Numbered specifiers (%1$s, %2$s, ...) bind by position, so the wording can be reordered
         * without changing how callers pass their arguments.
         */
        public static final String $XX勇往直前在过关斩将中闯过第XX大关XX震惊天下$ = "%1$s勇往直前，在过关斩将中，闯过第%2$s大关%3$s，震惊天下！";
        public static final String $XX如战神临世在过关斩将中全服第一勇闯过第XX大关XX谁与争锋$ = "%1$s如战神临世，在过关斩将中，全服第一勇闯过第%2$s大关%3$s，谁与争锋！";
        public static final String $XX过五关斩六将力挫XX成为第XX大关XX守将$ = "%1$s过五关斩六将，力挫%2$s，成为第%3$s大关%4$s守将。";
        /**
         * The font markup is part of the value and shows literally unless the text goes to a view
         * that interprets HTML.
         */
        public static final String $主公您已击败XX名挑战者了$ = "主公您已击败了<font color='#ff0000'>%s</font>名挑战者!";
        public static final String $今天免费重置次数已使用完毕是否花费XX金币重置当前关卡$ = "今天免费重置次数已使用完毕，是否花费<font color='#ff9422'>%s</font>金币重置当前关卡？";
        public static final String $今天守关$ = "当前守关:<font color='#fa0f0c'>%s</font>";
        /**
         * The limit of 1000 is fixed in the wording and is not read from any value.
         */
        public static final String $今天已斩杀1000次敌人相当疲惫请明天再来过关斩将吧$ = "今天已斩杀1000次敌人，相当疲惫，请明天再来过关斩将吧。";
        public static final String $使用$ = "使用";
        public static final String $免费重置次数$ = "免费重置次数:<font color='#ff9422'>%s</font>";
        /**
         * Minutes come first, then seconds, with no zero padding: arguments 1 and 5 give
         * "剩余时间：1分5秒", not "05".
         */
        public static final String $剩余时间$ = "剩余时间：%1$s分%2$s秒";
        public static final String $可挑战守将次数$ = "可挑战守将次数：%s";
        /**
         * The first argument is used whole as the colour attribute, and the second is the shown
         * name.
         */
        public static final String $国家$ = "国家：<font color='%1$s'>%2$s</font>";
        public static final String $守将$ = "守将 ● ";
        public static final String $守将XX$ = "守将：%s";

        public static final String $已领取本关通关奖励$ = "已领取本关通关奖励：%s";
        public static final String $已领取本关通关奖励扫荡奖励$ = "已领取本关通关奖励：%1$s，扫荡奖励：%2$s";


        public static final String $当前界面已发生变化请退出再进$ = "当前界面已发生变化，请退出再进";
        public static final String $当前界面已发生变化请退出重进$ = "当前界面已发生变化，请退出重进";


        /**
         * 恭喜主公！您已经成功守护第%1$s大关%2$s，不被其他敌人攻陷，获得守关奖励%3$s。
         */
        public static final String $恭喜主公您已经成功守护第XX大关XX不被其他敌人攻陷获得守关奖励$ = "恭喜主公！您已经成功守护第%1$s大关%2$s，不被其他敌人攻陷，获得守关奖励%3$s。";

        public static final String $恭喜您已经成功闯过本大关$ = "恭喜！您已经成功闯过本大关！可领取本大关通关奖励！您可以继续选择挑战守将，或者闯下一大关！";

        public static final String $恭喜扫荡结束扫荡时击败敌人的奖励已加在通关奖励中请点击左上角宝箱领取$ = "恭喜！扫荡结束，扫荡时击败敌人的奖励已加在通关奖励中，请点击左上角宝箱领取！";
        public static final String $您免费鼓舞次数已经用完是否愿意花费XX金币鼓舞$ = "您免费鼓舞次数已经用完，是否愿意花费%s金币鼓舞？";
        public static final String $您已经是守将不允许攻击其他守将$ = "您已经是守将，不允许攻击其他守将";
        public static final String $您当前非任何守将不能查看$ = "您当前非任何守将，不能查看";
        public static final String $所有重置次数已用完请明天再重置$ = "所有重置次数已用完，请明天再重置。";
        public static final String $扫荡$ = "扫荡";
        public static final String $扫荡地图中$ = "扫荡地图中...";
        public static final String $挑战冷却$ = "挑战冷却 %s";
        public static final String $挑战冷却时间还未结束请稍后再来挑战$ = "挑战冷却时间还未结束，请稍后再来挑战";
        public static final String $挑战失败$ = "挑战失败";
        public static final String $挑战成功您已成为本关守将$ = "挑战成功！您已成为本关守将";
        public static final String $挑战次数已用完可花费金币购买$ = "挑战次数已用完，可花费金币购买";
        public static final String $放弃$ = "放弃";
        public static final String $昨天守关$ = "昨日守关:<font color='#fa0f0c'>%s</font>";
        public static final String $是否使用XX金币清除挑战冷却时间$ = "是否使用%s金币清除挑战冷却时间？";
        public static final String $是否使用XX金币立刻完成扫荡$ = "是否使用%s金币立刻完成扫荡";
        public static final String $是否取消扫荡一旦取消再次扫荡时需重新计算扫荡时间$ = "是否取消扫荡？一旦取消，再次扫荡时需重新计算扫荡时间。";
        public static final String $是否花费XX购买一次挑战$ = "是否花费%s金币购买一次挑战？";
        public static final String $是否要放弃本关守将位置$ = "是否要放弃本关守将位置？\n（每天只有1次放弃机会）";
        /**
         * The embedded \n puts the bracketed note on its own line.
         */
        public static final String $本关共有X名敌军可扫荡需时X分钟是否扫荡$ = "本关共有%1$s名敌军可扫荡，需时%2$s分钟，是否扫荡？\n（扫荡期间不能继续任何闯关）";
        public static final String $本关通关奖励为$ = "本关通关奖励为：%s";
        public static final String $每天只有一次放弃机会$ = "今天可放弃次数不足，本次放弃失败";
        public static final String $清除$ = "清除";
        public static final String $清除成功$ = "清除成功";
        public static final String $禀告主公XX突然来袭已经成功占领XX$ = "禀告主公！%1$s突然来袭，已经成功占领%2$s了！";
        public static final String $等级$ = "等级：<font color='#fdcf9b'>%s</font>";
        public static final String $结算前30分钟不允许放弃守将身份$ = "结算前30分钟不允许放弃守将身份";
        public static final String $该守将已击败了XX名挑战者$ = "该守将已击败了<font color='#ff0000'>%s</font>名挑战者！";
        public static final String $该敌军已被讨伐不可再次攻击$ = "该敌军已被讨伐，不可再次攻击";
        public static final String $请先领取通关奖励再重置$ = "请先领取通关奖励再重置";
        public static final String $购买$ = "购买";
        public static final String $购买成功$ = "购买成功";
        public static final String $过关斩将$ = "过关斩将";
        public static final String $过关斩将已结算向所有为守将的玩家发放守关奖励同时守将位置重置$ = "过关斩将已结算，向所有为守将的玩家发放守关奖励，同时守将位置重置。";
        public static final String $重置$ = "重置";
        public static final String $重置成功$ = "重置成功";
        public static final String $重置所需金币$ = "重置所需金币：%s";
        public static final String $需有武将上阵$ = "需有武将上阵";
        public static final String $需闯过当前大关才能进入下一大关$ = "需闯过当前大关，才能进入下一大关。";
        public static final String $鼓舞$ = "鼓舞";
        /**
         * Arguments 3 and 15 give "鼓舞层数:3(攻防+15)", inside the orange span.
         */
        public static final String $鼓舞层数$ = "鼓舞层数:<font color='#ff9422'>%1$s(攻防+%2$s)</font>";
        public static final String $鼓舞层数已满无需再鼓舞$ = "鼓舞层数已满，无需再鼓舞";
        public static final String $鼓舞成功增加X层鼓舞$ = "鼓舞成功增加%s层鼓舞";

    }

    /**
     * Several names repeat in GeneralEquipmentBetter; each constant is reached through its own
     * nested class.
     */
    public class MaterialCollection {
        /**
         * The cap of 5 is part of the text, so only the current count is passed in.
         */
        public static final String $一键采集执行次数s$ = "一键采集执行次数:%s/5";
        public static final String $选择采集方案$ = "选择采集方案";
        public static final String $金币$ = "金币";
        public static final String $银币$ = "银币";
        public static final String $便捷采集$ = "便捷采集";
        public static final String $普通$ = "普通";
        public static final String $中级$ = "中级";
        public static final String $高级$ = "高级";
        public static final String $福地洞天$ = "福地洞天";
        public static final String $至尊$ = "至尊";

        /**
         * 普通采集<font color='#fed42a'>%s</font>银币
         */
        public static final String $普通采集$ = "普通采集<font color='#fed42a'>%s</font>银币";
        /**
         * 中级采集<font color='#fed42a'>%s</font>金币
         */
        public static final String $中级采集$ = "中级采集<font color='#fed42a'>%s</font>金币";
        public static final String $高级采集$ = "高级采集<font color='#fed42a'>%s</font>金币";
        public static final String $至尊采集$ = "至尊采集<font color='#fed42a'>%s</font>金币";
        public static final String $采集方案消耗$ = "采集方案消耗:%s";
        /**
         * 金币:%1$s 、 银币:%2$s
         */
        public static final String $总消耗s$ = "金币:%1$s 、 银币:%2$s";
        public static final String $当前方案没任何产出$ = "当前方案没任何产出";
        /**
         * Five positional arguments, in the order 珠贝, 赤铜, 森木, 兽羽, 美玉, with a line break after the
         * third.
         */
        public static final String $总产出s$ = "珠贝x%1$s、赤铜x%2$s、森木x%3$s\n兽羽x%4$s、美玉x%5$s";
        public static final String $兽羽X$ = "兽羽:%1$s";
        public static final String $美玉X$ = "美玉:%1$s";
        public static final String $珠贝X$ = "珠贝:%1$s";
        public static final String $赤铜X$ = "赤铜:%1$s";
        public static final String $森木X$ = "森木:%1$s";
        /**
         * 确定要消耗%1$s进行%2$s采集并获得%3$s个%4$s吗？
         */
        public static final String $确定要消耗AAA进行XX采集并获得BB个CC吗$ = "确定要消耗%1$s进行%2$s采集并获得%3$s个%4$s吗？";
        /**
         * 成功采集%1$s个%2$s
         */
        public static final String $成功采集BB个CC$ = "成功采集%1$s个%2$s";
        /**
         * As above, the total of 5 is literal and only the remaining count is formatted.
         */
        public static final String $今日采集次数$ = "今日剩余采集次数:%1$s/5";
        public static final String $兽羽$ = "兽羽";
        public static final String $美玉$ = "美玉";
        public static final String $取消$ = "取消";
        /**
         * 是否确认花费<font color='#fed42a'>金币%1$s,银币%2$s</font>?\n采集资源:
         */
        public static final String $是否确认花费s$ = "是否确认花费<font color='#fed42a'>金币%1$s,银币%2$s</font>?\n采集资源:";
        public static final String $采集$ = "采集";
        /**
         * Despite the trailing s in the name, this has no specifier, so the result is shown by
         * joining text after it, not by formatting.
         */
        public static final String $采集成功获得s$ = "采集成功,获得";
        public static final String $采集方案保存成功$ = "采集方案保存成功!";
        public static final String $金币不足无法采集$ = "金币不足，无法采集";
        public static final String $银币不足无法采集$ = "银币不足，无法采集";
        public static final String $取消采集$ = "取消采集";
        public static final String $森木$ = "森木";
        public static final String $珠贝$ = "珠贝";
        public static final String $赤铜$ = "赤铜";
        public static final String $已无采集次数请明日再来$ = "已无采集次数，请明日再来";
    }

    /**
     * Colour arguments here go after a literal '#', so callers pass bare hex digits. In $国家$
     * above, the whole colour value, '#' included, comes from the caller.
     */
    public class GeneralEquipmentBetter {
        /**
         * 强化：%s
         */
        public static final String $强化$ = "强化：%s";

        /**
         * 强化：%1$s星(每星加主属<font color="#%2$s">%3$s</font>)
         */
        public static final String $强化XX星每星加主属XXX$ = "强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)";

        /**
         * 佩戴：%s级可装备
         */
        public static final String $佩戴XX级可装备$ = "佩戴：%s级可装备";

        /**
         * 是否决定进阶？（进阶后强化等级按一定比例保留，洗练属性有所提高）
         */
        public static final String $将XX进阶到XX所需XX金币是否决定进阶$ = "将<font color=\"#%1$s\">%2$s</font>进阶到<font color=\"#%3$s\">%4$s</font>所需%5$s金币，是否决定进阶？（进阶后强化等级按一定比例保留，洗练属性有所提高）";
        /**
         * 该装备品质已达最高，无法进阶
         */
        public static final String $该装备品质已达最高无法进阶$ = "该装备品质已达最高，无法进阶";

        /**
         * 主属性：%s
         */
        public static final String $主属性$ = "主属性：%s";

        /**
         * 金币:%s
         */
        public static final String $金币$ = "金币:%s";

        public static final String $材料不足$ = "材料不足！";
        /**
         * 进阶成功！
         */
        public static final String $进阶成功$ = "进阶成功！";
        public static final String $进阶需要XX材料不足进阶失败$ = "进阶需要%s，材料不足，进阶失败";
        /**
         * Unlike its neighbours this uses %d, so String.format needs an integer argument here;
         * passing a String throws IllegalFormatConversionException.
         */
        public static final String $进阶需要XX金币金币不足进阶失败$ = "进阶需要%d金币，金币不足，进阶失败";

        public static final String $森木$ = "森木";
        public static final String $兽羽$ = "兽羽";
        public static final String $珠贝$ = "珠贝";
        public static final String $赤铜$ = "赤铜";
        public static final String $美玉$ = "美玉";
    }
}
