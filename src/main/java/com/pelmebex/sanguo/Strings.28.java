package com.pelmebex.sanguo;

/**
 * Holds only compile-time String constants, so uses are inlined into callers at compile time;
 * changing a value needs the callers rebuilt.
 */
public final class Strings {
  public static class seige {
    public static final String $下一场战斗将于开始请耐心_C20$ = "下一场战斗将于20:15开始，请耐心等候";
    public static final String $今日征税次数已用完$ = "今日征税次数已用完";
    public static final String $军功$ = "军功";
    public static final String $军功不足$ = "军功不足";
    public static final String $军团战期间无法征税_C20$ = "20:00-20:25军团战期间无法征税";
    public static final String $分$ = "分";
    /**
     * Takes two arguments by position, the count first, then the text placed after the HTML line
     * break.
     */
    public static final String $剩余征税次数_F9$ = "剩余征税次数：%1$s<br>%2$s";
    public static final String $占领军团_C6$ = ",占领军团:";
    public static final String $占领的军团名_C7$ = ",占领的军团名";
    public static final String $只有军团长或督军才能发起_C15$ = "只有军团长或督军才能发起攻城战";
    public static final String $城$ = "城";
    public static final String $已对该城池发动攻击的军团_C13$ = "已对该城池发动攻击的军团:";
    public static final String $已有两个实力更强的军团发_C20$ = "已有两个实力更强的军团发起对该城池的攻击";
    public static final String $已过报名时间$ = "已过报名时间";
    public static final String $已过组队时间$ = "已过组队时间";
    /**
     * The same text as the constant above plus a trailing 5, so the two cannot be swapped for each
     * other.
     */
    public static final String $已过组队时间_C7$ = "已过组队时间5";
    public static final String $布阵$ = "布阵";
    public static final String $征税获得银币_F8$ = "征税获得%s银币";
    public static final String $征税金额已加$ = "征税金额已加";
    public static final String $您不满足团长设置的等级限_C18$ = "您不满足团长设置的等级限制，无法入场";
    public static final String $您加入军团未满小时不可参_C18$ = "您加入军团未满2小时，不可参与攻城战";
    public static final String $您加入军团还未达到小时不_C17$ = "攻城战前加入军团满6小时才可征税";
    public static final String $您已发起对其他城池的攻击$ = "您已发起对其他城池的攻击";
    public static final String $您已发起对城池的攻击_F12$ = "您已发起对%s城池的攻击";
    public static final String $您已鼓舞到最高状态了$ = "您已鼓舞到最高状态了";
    public static final String $您的军团已占领一块城池继_C30$ = "您的军团已占领一块城池，继续占领将自动放弃原城池，您确定吗？";
    public static final String $您的军团已占领该城池$ = "您的军团已占领该城池";
    public static final String $您的阵上没有武将请先布阵_C13$ = "您的阵上没有武将，请先布阵";
    public static final String $打败_F4$ = "打败%s";
    public static final String $报名成功$ = "报名成功";
    public static final String $报名成功后除了被其他军团_C29$ = "报名成功后，除了被其他军团挤掉资格将不可放弃，确定继续吗？";
    public static final String $攻击_C4$ = "攻击 +";
    /**
     * Holds a bare percent sign before "<", so it must be shown as is; passing it to String.format
     * as a pattern throws an exception.
     */
    public static final String $攻击_F36$ = "<font color=\"#77d253\">攻击+1%</font>";
    public static final String $时$ = "时";
    public static final String $春夏秋才可发起攻击_C20$ = "春夏秋12:00—20:00才可发起攻击";
    public static final String $秒$ = "秒";
    public static final String $第一个军团_C6$ = "第一个军团：";
    public static final String $第一个报名军团_C9$ = ",第一个报名军团:";
    public static final String $第二个军团_C7$ = " 第二个军团：";
    public static final String $第二个报名军团_C9$ = ",第二个报名军团:";
    public static final String $第二场报名的军团名_C11$ = ",第二场报名的军团名：";
    public static final String $级_C2$ = "级)";
    /**
     * Formats a name with a level, e.g. ("A", 10) gives "A(10级)".
     */
    public static final String $级_F11$ = "%1$s(%2$s级)";
    public static final String $级以上军团才可发动对该城_C18$ = "10级以上军团才可发动对该城池的攻击";
    public static final String $该城池为其他军团占据无法_C15$ = "该城池为其他军团占据，无法征税";
    public static final String $请先击败_F6$ = "请先击败%s";
    public static final String $连胜_C4$ = "连胜 +";
    public static final String $连胜层数每层最大连胜数_C48$ = "<font color=\"#77d253\">连胜层数+1，每5层最大连胜数+1</font>";
    public static final String $退出战场只要未满人都可再次入场且鼓舞层数不变您确定要退出吗$ = "退出战场，只要未满人都可再次入场，且鼓舞层数不变。您确定要退出吗？";
    public static final String $金币不足$ = "金币不足";
    public static final String $队伍已满$ = "队伍已满";
    public static final String $防御_C4$ = "防御 +";
    public static final String $防御_F36$ = "<font color=\"#77d253\">防御+1%</font>";
    public static final String $鼓舞失败_C35$ = "<font color=\"#fd2222\">鼓舞失败</font>";
  }
  public static class res {
    public static final String $100金币$ = "100金币";
    public static final String $VIP5以上玩家可以使用续占功能$ = "VIP5以上玩家可以使用续占功能";
    public static final String $VIP等级不足$ = "VIP等级不足";
    /**
     * %1d is a width of one, not a position; it takes one integer, e.g. 100 gives "100金币".
     */
    public static final String $s1d金币$ = "%1d金币";
    public static final String $不在允许攻占农田时间内$ = "9:00-23:00可占领农田";
    public static final String $不在允许续占的时间内$ = "不在允许续占的时间内（10mins）";
    public static final String $不能攻击自己的农田$ = "不能攻击自己的农田";
    public static final String $不能攻击被占有的农田$ = "城郊区域不能占领其他玩家农田";
    public static final String $丰收平原$ = "丰收平原";
    /**
     * Takes four arguments by position, all inside HTML font tags, so it needs a view that renders
     * HTML.
     */
    public static final String $主公这儿就是银矿农田$ = "这就是<font color='#ff4115'>本地区的%1$s</font>，<font color='#ff4115'>占领%2$s一定时间后</font>，可在<font color='#ff4115'>占领结束时收获%3$s</font>。<font color='#ff4115'>点击任意一片%4$s就可占领</font>啦！";
    /**
     * %d needs an integer argument; a String throws IllegalFormatConversionException.
     */
    public static final String $产能6每小时$ = "%d/6小时";
    public static final String $产能每小时$ = "%d/小时";
    /**
     * %% prints a literal percent sign, e.g. 20 gives "产量增加20%".
     */
    public static final String $产量增加$ = "产量增加%d%%";
    public static final String $仍在保护时间内$ = "仍在保护时间内";
    public static final String $保护$ = "保护";
    /**
     * %1s is a minimum width of one, not a position; the value follows a newline.
     */
    public static final String $保护农田产量获得保护加成$ = "保护(产量保护加成)\n %1s";
    public static final String $军令不足$ = "军令不足";
    public static final String $农田$ = "农田";
    public static final String $出战$ = "出战";
    public static final String $占有农田超过限制$ = "您只能占有一块农田";
    public static final String $去农田$ = "去农田";
    public static final String $去银矿$ = "去银矿";
    public static final String $地方势力或抢收玩家$ = "地方势力";
    public static final String $天府良田$ = "神品";
    public static final String $小时可获粮食_F9$ = "4小时可获%s银币";
    public static final String $小时可获银币_F9$ = "4小时可获%s银币";
    public static final String $山环水绕$ = "三品";
    /**
     * Takes three arguments by position, with HTML font markup around the parts it stresses.
     */
    public static final String $已被其他玩家占领$ = "主公，这块%1$s<font color='#ff4115'>已被其他玩家占领</font>了，必须<font color='#ff4115'>先击败占领这片%2$s的玩家才能夺下</font>哟。确定要<font color='#ff4115'>攻击这片%3$s</font>么？";
    public static final String $开垦成功$ = "开垦成功";
    public static final String $开垦的类型和原有相同$ = "开垦的类型和原有相同";
    public static final String $征兵$ = "征兵";
    public static final String $您的兵力未满确定要进入战_C16$ = "您的兵力未满，确定要进入战斗吗？";
    /**
     * Takes the number of times left as an integer through %1d.
     */
    public static final String $您确定要放弃农田吗_C10$ = "您确定要放弃农田吗？还有%1d次哦！(每天最多放弃10次)";
    public static final String $您确定要放弃银矿吗_C10$ = "您确定要放弃银矿吗？";
    public static final String $我知道了$ = "我知道了";
    public static final String $打败吕布后能才开垦$ = "打败吕布后才能开垦";
    public static final String $打败山越后能才开垦$ = "打败山越后才能开垦";
    public static final String $抢收$ = "抢收";
    public static final String $抢收农田产量获得抢收加成$ = "抢收(产量抢收加成)";
    public static final String $抢收期间资源翻倍但同时会_C54$ = "抢收将获得抢收加成，但会失去保护状态。确认要抢收？（占领农田10分钟后无法抢收）";
    public static final String $攻击$ = "攻击%s";
    public static final String $攻击CD中$ = "每次征战产生2秒钟冷却时间，请稍等";
    /**
     * Ends with an open bracket and has no closing one; the same holds for the other constants
     * ending in "[".
     */
    public static final String $旗帜名称_C5$ = "旗帜名称[";
    public static final String $无法放弃农田$ = "无法放弃农田";
    public static final String $是否_C6$ = "是否NPC[";
    public static final String $是否抢收_C5$ = "是否抢收[";
    public static final String $普通$ = "普通";
    public static final String $本区域不允许占领其他玩家农田$ = "本区域不允许占领其他玩家农田";
    public static final String $本区域允许占领其他玩家农田$ = "本区域允许占领其他玩家农田";
    public static final String $本城城郊$ = "%1s城郊";
    public static final String $杂草丛生$ = "四品";
    public static final String $正在抢收中$ = "正在抢收中......";
    public static final String $沃野肥原$ = "极品";
    public static final String $没有武将上阵$ = "没有武将上阵";
    /**
     * The gold cost comes in through %1s; the 1 is a width, so any value prints in full.
     */
    public static final String $消耗1军令10金币农田占领时间增加4小时确定续占$ = "消耗<font color=\"#fdab59\">1军令</font>，<font color=\"#fdab59\">%1s金币</font>，农田占领时间增加4小时，农田续占后无法开垦，确定续占？（占领农田10分钟后无法续占）";
    public static final String $消耗1军令农田占领时间增加4小时确定续占$ = "消耗1军令，农田占领时间增加4小时，确定续占？";
    public static final String $瀑落山谷$ = "瀑落山谷";
    public static final String $玩家等级_C5$ = "玩家等级[";
    /**
     * The gold amount is the %d argument, so the shown sum need not be 100.
     */
    public static final String $确定花费100金币进行强攻吗$ = "确定花费<font color=\"#fdab59\">%d金币</font>进行强攻吗？";
    public static final String $稻花飘香$ = "一品";
    public static final String $等级不足$ = "等级不足";
    public static final String $粮草$ = "银币";
    public static final String $续占成功$ = "续占成功";
    public static final String $网格编号_C5$ = "网格编号[";
    public static final String $获得了什么$ = "获得了%d%s";
    public static final String $获得了粮食_F7$ = "获得了%d银币";
    public static final String $获得了银币_F7$ = "获得了%d银币";
    public static final String $读取玩家信息错误$ = "读取玩家信息错误";
    public static final String $贫瘠荒凉$ = "五品";
    public static final String $超过可开垦时间$ = "超过可开垦时间（10mins）";
    public static final String $超过可抢收时间$ = "超过可抢收时间（10mins）";
    public static final String $还没选择开垦的类型$ = "没有选择要开垦的类型";
    public static final String $金币不足$ = "金币不足";
    public static final String $银币$ = "银币";
    public static final String $银矿$ = "银矿";
    public static final String $需加入国家方可开垦$ = "需加入国家方可开垦";
    public static final String $需要主城达到多少级$ = "需要主城%1s能才开垦";
    public static final String $需要消耗x金币_您确定要改变吗$ = "需要消耗<font color=\"#fdab59\">%d金币</font>，您确定要改变吗？（占领农田10分钟后无法开垦）";
    public static final String $饶过它了$ = "饶过它了";
    public static final String $鱼米之乡$ = "二品";
  }
}
