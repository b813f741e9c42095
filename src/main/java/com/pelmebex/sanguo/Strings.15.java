package com.pelmebex.sanguo;

public final class Strings {
    /**
     * Every field here is a compile-time String constant, so javac copies the value into each
     * class that reads it. A changed text only reaches callers that are recompiled. A static field
     * in this non-static inner class must stay a constant variable, or it will not compile before
     * Java 16.
     */
    public class Prince {

        /**
         * The positional indexes let the two arguments be reordered in the text without changing
         * callers.
         */
        public static final String $XX达到xx级方可研习$ = "%1$s达到%2$s级方可研习";

        /**
         * The single %s goes inside the font color attribute, so the argument must be a color
         * value such as "#fffbcc", not the status text. The other 太子状态 strings follow the same
         * pattern.
         */
        public static final String $三心两意$ = "太子状态：<font color = '%s'>三心两意</font>";

        /**
         * This text has no placeholder. The focus value always shows as 0/100, unlike the
         * formatted one below it.
         */
        public static final String $专注力每天凌晨恢复$ = "太子专注力：<font color= '#fffbcc'>0/100</font>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp(专注力每天凌晨5:00恢复5点)";

        public static final String $中庸$ = "《中庸》";

        public static final String $兵力$ = "兵力：%s";

        public static final String $兵力加$ = "兵力";

        public static final String $军功$ = "%s军功";

        public static final String $军功不足$ = "军功不足";

        public static final String $前置等级不足$ = "前置等级不足";

        public static final String $升级增加兵力$ = "升级增加%s兵力";

        public static final String $升级提升反击$ = "升级提升%s反击";

        public static final String $升级提升命中$ = "升级提升%s命中";

        public static final String $升级提升增伤$ = "升级提升%s伤害";

        public static final String $升级提升战法攻击力$ = "升级提升战法攻击力%s点";

        public static final String $升级提升战法防御力$ = "升级提升战法防御力%s点";

        public static final String $升级提升普通攻击力$ = "升级提升普通攻击力%s点";

        public static final String $升级提升普通防御力$ = "升级提升普通防御力%s点";

        public static final String $升级提升暴击$ = "升级提升%s暴击";

        public static final String $升级提升策略攻击力$ = "升级提升策略攻击力%s点";

        public static final String $升级提升策略防御力$ = "升级提升策略防御力%s点";

        public static final String $反击$ = "反击：%s";

        public static final String $反击加$ = "反击";

        public static final String $史记$ = "《史记》";

        public static final String $命中$ = "命中：%s";

        public static final String $命中加$ = "命中";

        public static final String $增伤$ = "伤害：%s";

        public static final String $增伤加$ = "伤害";

        public static final String $大学$ = "《大学》";

        /**
         * Only the current value is an argument. The /100 maximum is fixed in the text.
         */
        public static final String $太子专注力$ = "太子专注力：<font color= '#fffbcc'>%s/100</font>";

        public static final String $太子成功研习$ = "太子成功研习%1$s，%2$s + %3$s";

        public static final String $太子研习中请稍后$ = "太子研习中，请稍候";

        public static final String $威望$ = "%s威望";

        public static final String $威望不足$ = "威望不足";

        public static final String $孟子$ = "《孟子》";

        public static final String $尚书$ = "《尚书》";

        public static final String $当前等级$ = "当前等级：%s级";

        public static final String $心思散漫$ = "太子状态：<font color = '%s'>心思散漫</font>";

        public static final String $恭喜您喜得太子$ = "恭喜您喜得太子，可在东宫中让太子研习功课，提升全军属性！";

        public static final String $您还没有太子无法研习$ = "您还没有太子，无法研习";

        public static final String $战攻$ = "战攻：%s";

        public static final String $战攻加$ = "战攻";

        public static final String $战防$ = "战防：%s";

        public static final String $战防加$ = "战防";

        public static final String $无心向学$ = "太子状态：<font color = '%s'>无心向学</font>";

        public static final String $易经$ = "《易经》";

        public static final String $春秋$ = "《春秋》";

        /**
         * Five positional slots, used in index order. Slots 1 to 4 sit side by side with no
         * separator, so any spacing or units must come inside the arguments.
         */
        public static final String $是否要消耗银币军功威望魂石研究$ = "是否要消耗%1$s%2$s%3$s%4$s聘请名师教导太子研习%5$s？";

        public static final String $普攻$ = "普攻：%s";

        public static final String $普攻加$ = "普攻";

        public static final String $普防$ = "普防：%s";

        public static final String $普防加$ = "普防";

        public static final String $暴击$ = "暴击：%s";

        public static final String $暴击加$ = "暴击";

        public static final String $汉书$ = "《汉书》";

        public static final String $疲惫不堪$ = "太子状态：<font color = '%s'>疲惫不堪</font>";

        public static final String $研习$ = "研习";

        public static final String $研习条件$ = "研习条件：";

        public static final String $研习消耗$ = "研习消耗：";

        public static final String $研习消耗倍数$ = "研习消耗：<font color = '#fffbcc'>%s倍</font>";

        public static final String $研习消耗军功$ = "%s军功";

        public static final String $研习消耗威望$ = "%s威望";

        public static final String $研习消耗银币$ = "%s银币";

        public static final String $研习消耗魂石$ = "%s魂石";

        public static final String $礼记$ = "《礼记》";

        public static final String $策攻$ = "策攻：%s";

        public static final String $策攻加$ = "策攻";

        public static final String $策防$ = "策防：%s";

        public static final String $策防加$ = "策防";

        public static final String $精神欠佳$ = "太子状态：<font color = '%s'>精神欠佳</font>";

        public static final String $精神饱满$ = "太子状态：<font color = '%s'>精神饱满</font>";

        public static final String $论语$ = "《论语》";

        public static final String $诗经$ = "《诗经》";

        public static final String $该门功课已达到满级$ = "该门功课已达到满级，无法继续研习";

        public static final String $该门功课已达满级$ = "该门功课已达满级";

        /**
         * The level 180 is fixed in the text. Only the subject before it is an argument.
         */
        public static final String $达到180级方可研习$ = "%s达到180级方可研习";

        public static final String $银币$ = "%s银币";

        public static final String $银币不足$ = "银币不足";

        public static final String $非法操作$ = "非法操作";

        public static final String $魂石$ = "%s魂石";

        public static final String $魂石不足$ = "魂石不足";
    }

    public class AttributeExchange {

        public static final String $主属$ = "<font color='#f04e23'>%1$s+%2$s</font>";

        public static final String $佩戴要求$ = "佩戴：%1$s级可装备";

        public static final String $切换成功$ = "切换成功";

        public static final String $备用副属未激活$ = "备用副属未激活";

        public static final String $属性未激活$ = "属性未激活，不可切换";

        public static final String $已激活$ = "已激活";

        public static final String $数目不一致$ = "数目不一致";

        public static final String $激活成功$ = "激活成功";

        /**
         * The single cost argument uses an explicit index. Adding a second slot needs %2$s, not a
         * bare %s.
         */
        public static final String $花费金币切换使用备用副属$ = "您确定花费%1$s金币切换使用备用副属吗？切换后，当前副属成为备用副属，备用副属成为当前副属。";

        public static final String $花费金币激活该装备的备用副属$ = "您确定要花费%1$s金币激活该装备的备用副属吗？";

        public static final String $装备属性数目不足$ = "装备属性数目不足，激活失败";

        public static final String $金币不足$ = "金币不足";

        public static final String $非法操作$ = "非法操作";
    }

    public class BloodyBattle {

        public static final String $主城等级达到30级才可加入血战长坂坡$ = "主城等级达到30级才可加入演武场";

        /**
         * No zero padding is applied. For example, format("%1$s:%2$s", 5, 7) gives "5:7", so
         * callers must pass pre-padded text such as "05" to get "5:07".
         */
        public static final String $倒计时$ = "%1$s:%2$s";

        /**
         * The leading and trailing spaces are part of the value and set the spacing when this is
         * joined with names.
         */
        public static final String $击败$ = " 击败 ";

        public static final String $击败了您$ = "击败您";

        public static final String $剩余兵力$ = "剩余兵力：%s";

        public static final String $加入CD中$ = "加入CD中，请稍后再试";

        public static final String $加入血战$ = "加入演武";

        public static final String $当前不是血战长坂坡时间$ = "当前不是演武时间";

        public static final String $当前连胜$ = "当前连胜  <font color='#fffbcc'>%s场</font>";

        public static final String $您击败了$ = "您击败 ";

        public static final String $您已加入血战长坂坡$ = "您已加入演武场，请等待战斗开始";

        public static final String $您暂无对手可战$ = "您暂无对手可战";

        public static final String $您连胜数$ = "<font color='#fffbcc'>您</font>%s连胜";

        public static final String $成功加入血战$ = "成功加入演武，请等待战斗开始";

        public static final String $战报$ = "战报";

        public static final String $暂无对手可战$ = "暂无对手可战";

        public static final String $暂离长坂坡战场可以回复当前兵力$ = "暂离演武场可以回复当前兵力，但连胜数会清零，确定退出吗？";

        public static final String $最高连胜$ = "最高连胜  <font color='#fffbcc'>%s连</font>";

        public static final String $演武场5分钟后开始请大家做好准备及时入场$ = "演武场5分钟后开始，请大家做好准备及时入场。";

        public static final String $演武未开始$ = "演武未开始";

        public static final String $真是幸运XX偶遇击败他后获得XX银币$ = "真是幸运！%1$s偶遇%2$s，击败他后获得%3$s银币！";

        /**
         * The four arguments are, in order, days, hours, minutes and seconds, each shown as
         * passed.
         */
        public static final String $离下届开始倒计时$ = "离下届开始：%1$s天%2$s时%3$s分%4$s秒";

        public static final String $离结束时间$ = "离结束时间：%1$s分%2$s秒";

        /**
         * The escaped quotes keep the anchor's href inside the Java literal. The text is HTML, so
         * the three names or counts go straight into markup.
         */
        public static final String $终结了在长坂坡的连胜$ = "%1$s霸气侧漏，终结了%2$s在演武场的%3$s连胜！【<a href=\"http://www.gamesite.example/\">战报</a>】";

        public static final String $自动加入已取消$ = "自动加入已取消";

        public static final String $自动加入已启用$ = "自动加入已启用";

        public static final String $获得魂石银币$ = "获得%1$s魂石%2$s银币";

        public static final String $血战已结束$ = "演武已结束";

        public static final String $血战正在进行$ = "演武正在进行";

        public static final String $血战获得金券$ = "金券  <font color='#fffbcc'>%s</font>";

        public static final String $血战获得银币$ = "银币  <font color='#fffbcc'>%s</font>";

        public static final String $血战获得魂石$ = "魂石  <font color='#fffbcc'>%s</font>";

        /**
         * The four arguments are rank, name, first amount and second amount, separated by single
         * spaces.
         */
        public static final String $血战长坂坡奖励$ = "第%1$s名：%2$s %3$s魂石 %4$s银币";

        public static final String $血战长坂坡已结束$ = "演武活动已结束，本届演武获得奖励最多的三甲为：";

        public static final String $血战长坂坡结束了$ = "演武已结束";

        public static final String $血战长坂坡要开始了$ = "演武活动已开始，赢取魂石和银币，请大家及时入场！";

        public static final String $血战长坂坡连胜试看谁能终止他的连$ = "%1$s在演武场中势如破竹，已%2$s连胜，谁人能挡！";

        public static final String $赢场次数$ = "赢  <font color='#fffbcc'>%s场</font>";

        public static final String $输场次数$ = "输 <font color='#fffbcc'> %s场</font>";

        public static final String $连胜数$ = "%s连胜";

        public static final String $退出演武场会取消勾选自动加入 = "退出演武界面会取消勾选自动加入，确定退出吗？";

        public static final String $退出血战$ = "退出演武";

        public static final String $退出血战成功$ = "退出演武成功";
    }
}
