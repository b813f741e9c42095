package com.pelmebex.sanguo;

/**
 * Holds the game's user-facing text as constants, grouped by screen in nested classes. Every field
 * is a compile-time String constant, so Java inlines it into the classes that use it, and those
 * classes must be recompiled when a value changes.
 */
public final class Strings {

    // 建造相关
    public static class building {
        public static final String $世界查看$ = "世界查看";
        /**
         * The waiting time is not part of this text, and it takes no format arguments.
         */
        public static final String $主公因为您不久前迁移过主城所以还需要等待大约X小时后才能迁移哟$ = "主公，您不久前迁移过主城，故还要等一段时间后才能迁移。可以去世界界面查看具体时间哟！";
        // 出战时兵力不足提示
        public static final String $主公当前我方兵力不足$ = "主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么";
        // 增加建筑队提示
        public static final String $主公还可以用金币$ = "主公还可以<font color='#ff4115'>用金币来增加主城的建筑队</font>哟！增加建筑队后，升级城中建筑速度就更快啦!";
        // 未填写推荐码提示
        public static final String $主公还没有推荐码$ = "主公还没有推荐码么？没关系，在聊天频道里面<font color='#ff4115'>联系一下其他玩家</font>吧，相信会有很多热心玩家愿意提供给您推荐码的！";
        /**
         * Uses indexed arguments: %1$s takes the region and %2$s the new city level cap. A
         * translation can reorder them without swapping the arguments.
         */
        public static final String $主城已经迁移到了XXX$ = "主公，主城已经迁移到了%1$s哦，主城等级上限也提升到了%2$s级。您可以在世界界面里查看当前主城所在的区域哟";
        public static final String $交易粮草$ = "交易银币";
        public static final String $今日剩余次数_C7$ = "今日剩余次数：";

        public static final String $今日招募义兵次数已用完$ = "今日招募义兵次数已用完";
        public static final String $军令数_C5$ = "军令数+1";
        /**
         * %1$s is the amount added and %2$s is the silver granted as compensation.
         */
        public static final String $军令数获得低等级补偿银币_F23$ = "军令数+%1$s，获得低等级补偿：%2$s银币";
        public static final String $出战$ = "出战";
        public static final String $升级主城$ = "升级主城";
        public static final String $升级到36级$ = "升级到61级，征战失败将会扣除军令，您确定升级吗";
        public static final String $升级市场$ = "升级主城";
        public static final String $升级没成功$ = "升级没成功呢，主公，<font color='#ff4115'>城中所有建筑等级不能超过主城等级</font>哟，要先去<font color='#ff4115'>升级主城</font>么？";
        /**
         * The two plain %s take arguments in order, silver first and then minutes. Reordering them
         * in the text swaps the values shown.
         */
        public static final String $升级需要银币分钟_F14$ = "升级需要%s银币%s分钟CD";
        public static final String $占田产粮$ = "占田产粮";
        public static final String $可招募义兵_F7$ = "可招募%s义兵";
        public static final String $填写从好友处获得的推荐码$ = "主公，现在可以去填写从好友处获得的<font color='#ff4115'>推荐码</font>，获得免费游戏奖励啦！<font color='#ff4115'>主城41级后</font>就不能填写获得奖励了哟";
        public static final String $填写推荐码$ = "填写推荐码 ";
        public static final String $已达本地区上限_C8$ = "已达到等级上限，迁徙失败!";
        public static final String $已达本地区上限请打败乌恒_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">乌桓</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败公孙_C54$ = "已达本地区上限,请打败<font color=\"#fdab59\">公孙瓒</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败刘璋_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">刘璋</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败孟获_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">孟获</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败张角_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">张角</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败董卓_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">董卓</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败袁术_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">袁术</font>迁徙到更高级地区.";
        public static final String $市场买粮$ = "市场买粮";
        public static final String $市场有粮草交易量没使用$ = "主公，市场<font color='#ff4115'>有银币交易量没使用</font>哟，要先用完交易量么？<font color='#ff4115'>升级主城了刷新交易量</font>的！";
        /**
         * Takes a single %s for the gold cost of ending the cooldown at once.
         */
        public static final String $建造队伍冷却休整中$ = "<font color='#ff4115'>建造队伍冷却休整中</font>，升级没有成功啊。主公，要<font color='#ff4115'>等待冷却时间结束后再升级</font>，还是<font color='#ff4115'>用%s金币立即结束冷却时间</font>呢";
        public static final String $征兵$ = "征兵";
        public static final String $我知道了$ = "我知道了";
        /**
         * Starts with a full-width comma because it is meant to follow other text, not to stand
         * alone.
         */
        public static final String $招募失败_C5$ = "，招募失败";
        public static final String $暂不升级$ = "暂不升级";
        public static final String $暂不查看$ = "暂不查看";
        public static final String $暂不迁移$ = "暂不迁徙";
        public static final String $本地区主城只能升级到这一级别哟$ = "主公，本地区主城只能升级到这一级别哟，要继续提升主城等级，需迁徙主城到等级更高区域，现在就迁徙主城么？";
        public static final String $此次招募将超过兵力上限$ = "此次招募将超过兵力上限";
        public static final String $清除CD冷却时间$ = "<font color='#ff4115'>清除CD冷却时间需要%s金币</font>，要清除么？也可以在<font color='#ff4115'>左侧的CD面板</font>中自行选择建筑CD进行清除哟！";
        public static final String $现在主城没有粮草$ = "主公，现在主城<font color='#ff4115'>没有银币啦</font>，<font color='#ff4115'>无法征召士兵</font>哟，先去<font color='#ff4115'>主城征收</font>一些银币或者<font color='#ff4115'>占领农田</font>获取银币吧";
        /**
         * The trailing spaces separate this label from the time that follows it.
         */
        public static final String $离下次招募义兵_C9$ = "离下次招募义兵  ";
        public static final String $等待冷却$ = "等待冷却";
        public static final String $等级不可超过主城等级$ = "等级不可超过主城等级";
        public static final String $英雄你要干嘛_C8$ = "英雄，你要干嘛？";
        public static final String $英雄升级成功_C8$ = "英雄，升级成功！";
        public static final String $获得推荐码$ = "获得推荐码 ";
        public static final String $该建筑等级与主城等级保持一致$ = "该建筑等级与主城等级保持一致";
        public static final String $迁移主城$ = "迁徙主城";
        public static final String $金币不足$ = "金币不足";
        public static final String $金币冷却$ = "金币冷却";
    }

    // 排行榜 竞技场 群英会 名人堂
    public static class arena {
        public static final String $100金币$ = "100金币";
        public static final String $50金币$ = "50金币";
        public static final String $70金币$ = "70金币";
        public static final String $上期排名_C5$ = "上期排名：";
        public static final String $上期排名无排名$ = "<font color='#fdc581'>上期排名：</font><font color = '#d6a274'>无排名</font>";
        public static final String $下次挑战_C5$ = "下次挑战：";
        public static final String $下次挑战可挑战_C70$ = "<font color=\"#fdc581\">下次挑战：</font><font color=\"#77d253\">可挑战</font>";
        public static final String $不能挑战自己$ = "不能挑战自己";
        /**
         * %1s is a width of one, not an argument index. It consumes the next argument and pads it
         * to at least one character.
         */
        public static final String $今日幸运名次为$ = "今年幸运名次为：<font color=\"#FFCC00\">%1s</font>";
        /**
         * Needs four arguments, which are joined as "a /b /c /d". For example, 10, 20, 30 and 40
         * give "10 /20 /30 /40".
         */
        public static final String $全部奖励$ = "%1$s /%2$s /%3$s /%4$s";
        /**
         * The leading spaces set the gap before the elapsed time. The other relative-time strings
         * below use the same prefix so they line up.
         */
        public static final String $分钟前_F7$ = "  %s分钟前";
        public static final String $刚刚_C4$ = "  刚刚";
        public static final String $功臣殿$ = "功臣殿";
        public static final String $升至名_F5$ = "升至%s名";
        public static final String $可挑战$ = "可挑战";
        public static final String $名_F3$ = "%s名";
        public static final String $名人堂$ = "名人堂";
        public static final String $名以后_C37$ = "<font color=\"#d6a274\">300名以后</font>";
        public static final String $名以外_C6$ = "300名以外";
        public static final String $国$ = "国";
        public static final String $国家$ = "国家";
        public static final String $声望$ = "声望";
        public static final String $天前_F6$ = "  %s天前";
        public static final String $奖励结算1s$ = "<font color=\"#fdc581\">奖励结算：%1$s</font>";
        public static final String $奖励结算2s$ = "<font color=\"#fdc581\">奖励结算：</font><font color=\"#ff0000\">%1$s</font>";
        public static final String $威望$ = "威望";
        public static final String $威望_C3$ = "威望：";
        public static final String $小时前_F7$ = "  %s小时前";
        public static final String $届群英会三甲_F9$ = "%s届群英会三甲：";
        public static final String $巡游$ = "巡游";
        public static final String $巡游威望$ = "威望";
        public static final String $幸运$ = "【幸运】";
        public static final String $幸运奖励$ = "幸运奖励：";
        public static final String $幸运排名$ = "幸运排名";
        public static final String $您已没有挑战次数了$ = "您已没有挑战次数了";
        public static final String $我的排名_C5$ = "我的排名：";
        public static final String $挑战次数_C36$ = "<font color=\"#fdc581\">挑战次数：</font>";
        public static final String $挑战次数_C5$ = "挑战次数：";
        public static final String $挑战次数次_C7$ = "挑战次数：1次";
        public static final String $本期奖励您已领取$ = "本期奖励您已领取";
        public static final String $查看幸运排名奖励$ = "查看幸运排名奖励";
        public static final String $查看英雄榜$ = "查看英雄榜";
        public static final String $次_F3$ = "%s次";
        public static final String $每日冬季结算幸运排名奖励$ = "每年冬季22:00结算幸运排名奖励";
        public static final String $演武场$ = "演武场";
        public static final String $的玩家在排名结算时可获得$ = "的玩家在排名结算时可获得  <font color=\"#FFCC00\">%1s</font>";
        public static final String $确定花费金币购买一次挑战_F17$ = "确定花费%s金币购买一次挑战次数？";
        public static final String $确定要花费金币清除_F14$ = "确定要花费%s金币清除CD？";
        /**
         * The four leading spaces are part of the layout. %1$s comes before %2$s, and the "级"
         * suffix follows the second argument.
         */
        public static final String $级_F14$ = "    %1$s %2$s级";
        public static final String $级_F3$ = "%s级";
        public static final String $维持名_F5$ = "维持%s名";
        public static final String $群英会$ = "群英会";
        public static final String $英雄榜$ = "英雄榜";
        public static final String $获得奖励$ = "获得奖励";
        public static final String $获得银_F5$ = "获得%s银";
        public static final String $这已是最后一页了$ = "这已是最后一页了";
        public static final String $这已是第一页了$ = "这已是第一页了";
        public static final String $金券_C3$ = "金券：";
        public static final String $金币$ = "金币：%1s";
        public static final String $金币_C3$ = "金币：";
        public static final String $银币_C3$ = "银币：";
        public static final String $降至名_F5$ = "降至%s名";
        public static final String $领取年排名奖励_F9$ = "领取%s年排名奖励";
        public static final String $领取群英会排名奖励时可额外获得幸运排名奖励$ = "领取群英会排名奖励时可额外获得幸运排名奖励";
    }
}
