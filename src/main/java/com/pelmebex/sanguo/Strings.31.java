package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/*
 * UI text constants, grouped by screen.
 */
public final class Strings {

    public static class opening {
        /**
         * Contains HTML font tags, so it needs an HTML-aware view; shown as plain text, the tags
         * appear literally.
         */
        public static final String $当前游戏与手机分辨率非最佳适配$ = "当前游戏与手机<font color = '#ff1e00'>分辨率非最佳适配</font>，部分功能会受影响而<font color = '#ff1e00'>无法正常游戏</font>，推荐使用<font color = '#ff1e00'>自动更新</font>，确保版本更新正确。";
        public static final String $服务器列表获取失败请检查_C23$ = "服务器列表获取失败！\n请检查网络连接并重试。";
        public static final String $服务器连接已断开请退出重_C17$ = "服务器连接已断开,请退出重新登录.";
        public static final String $服务器连接失败_C8$ = "服务器连接失败!";
        public static final String $下载中断请重试_C8$ = "下载中断，请重试";
        public static final String $下载完毕_C5$ = "下载完毕:";
        /**
         * Built once from UnionSet.GameName when this class is initialised, so any later change to
         * that field will not show up here.
         */
        public static final String $要将风云三国游戏图标放到_C28$ = "要将《" + UnionSet.GameName + "》游戏图标放到桌面上，方便以后进入游戏吗？";
        public static final String $风云天下_C5$ = UnionSet.GameName;                    // 游戏名称
        public static final String $重试$ = "重试";                 // 重试
        public static final String $数据获取异常如果您使用的_C49$ = "数据获取异常！如果您使用的网络需要登录验证(例如一些旅馆咖啡厅的网络)，请使用浏览器登录后再重试。";
        public static final String $当前环境为wifi环境$ = "（当前环境为wifi环境，可直接更新游戏）";
        public static final String $当前环境为非wifi环境$ = "（当前环境为非wifi环境，推荐在wifi环境下更新）";
        public static final String $更新游戏$ = "更新游戏";
        public static final String $暂不更新$ = "暂不更新";
        public static final String $创建快捷方式失败$ = "创建快捷方式失败";
        public static final String $是$ = "是";
        public static final String $否$ = "否";
        /**
         * The tabs, spaces and line break lay out the two-line dialog text, so trimming them
         * shifts the layout.
         */
        public static final String $是否开启音乐和音效您还可_C38$ = "\t\t   \t 是否开启音乐和音效？\n\t    （您还可以在游戏中进行设置）";
        public static final String $建议使用WIFI网络更新$ = "(建议用wifi更新)";
        public static final String $开始下载$ = "开始下载";
    }

    public static class official {
        public static final String $威望不足$ = "威望不足"; // 威望不足
        public static final String $今日已领取$ = "今日已领取";  // 今日已领取

        public static final String $携带武将上限达到_C9$ = "携带武将上限达到:"; // 携带武将上限达到
        public static final String $获得银币_F6$ = "获得%s银币"; // %s:银币
        public static final String $可同时占领两块农田$ = "可同时占领两块农田";
        public static final String $可同时占领两座银矿$ = "可同时占领两座银矿";
        public static final String $级_F3$ = "%s级";
        /**
         * Starts with a full-width comma so it can be appended to a preceding phrase, unlike the
         * entry above it.
         */
        public static final String $携带武将上限达到_C10$ = "，携带武将上限达到:";
        public static final String $领取成功获得银币_F11$ = "领取成功，获得%s银币";
        public static final String $可招募$ = "可招募%s";
        public static final String $可招募_C4$ = "可招募:%s";
        public static final String $最高官职了$ = "最高官职了";
    }

    public static class other {
        public static final String $再试一下$ = "再试一下";
        public static final String $密码不对$ = "密码不对";
        public static final String $当前已经是最新版本$ = "当前已经是最新版本";
        public static final String $您确定要终止更新并退出游_C15$ = "您确定要终止更新并退出游戏吗？";
        public static final String $您确定要取消更新吗_C10$ = "您确定要取消更新吗？";
        public static final String $文件下载完成$ = "文件下载完成";
        public static final String $文件下载完成开始安装_C15$ = "文件下载完成,开始安装....";
        public static final String $新$ = "新";
        public static final String $旧$ = "旧";
        public static final String $更改密码成功$ = "更改密码成功";
        public static final String $自动更新失败请尝试使用手_C21$ = "自动更新失败!请尝试使用手动下载文件更新!";
        public static final String $更新失败没有卡无法自动更_C16$ = "更新失败，没有SD卡无法自动更新";
        public static final String $更新失败请检查网络连接_C12$ = "更新失败，请检查网络连接";
    }

    public static class playerInfo {

        public static final String $邮件$ = "邮件";
        /**
         * %d takes an integer; passing a String to String.format throws
         * IllegalFormatConversionException.
         */
        public static final String $您有X天未上线了$ = "您有%d天未上线了,百姓感谢您的恩德,为您送来了";
        public static final String $您有一段时间未上线了$ = "您有一段时间未上线了,百姓感谢您的恩德,为您送来了";
        public static final String $您的VIP等级为$ = "您的VIP等级为%d级,额外获得";
        /**
         * %1$s is the player name, inserted as-is into the HTML, so any markup characters in the
         * name are not escaped here.
         */
        public static final String $您确定要将玩家名加入屏蔽黑名单吗$ = "您确定要将<font color=\"#fdc581\">%1$s</font>加入屏蔽黑名单吗？";
        public static final String $您确定要解除对玩家名聊天屏蔽吗$ = "您确定要解除对<font color=\"#fdc581\">%1$s</font>聊天屏蔽吗？";
        public static final String $成功屏幕$ = "屏蔽成功";
        public static final String $成就系统$ = "成就";
        public static final String $找不到玩家$ = "找不到玩家";
        public static final String $找不到目标玩家$ = "找不到目标玩家";
        public static final String $拷名_C9$ = "<u>拷名</u>";
        public static final String $排名_C34$ = "<font color=\"#fdc581\">排名：</font>";
        public static final String $攻打敌国$ = "攻打敌国";
        public static final String $数据库异常$ = "数据库异常";
        public static final String $无_C32$ = "<font color=\"#d6a274\">无</font>";
        public static final String $暂无新布告敬请期待$ = "暂无新布告，敬请期待";
        public static final String $最后上线_C5$ = "最近登录 ";
        public static final String $领取成功$ = "领取成功,获得";
        public static final String $未到领取奖励的时间$ = "未到领取奖励的时间";
        public static final String $每日福利$ = "每日福利";
        public static final String $每日首充$ = "每日首充";
        public static final String $活跃奖励$ = "活跃奖励";
        public static final String $消费礼包$ = "消费礼包";
        public static final String $游历考古$ = "游历考古";
        public static final String $状态_C34$ = "<font color=\"#fdc581\">状态：</font>";
        public static final String $玩家不存在$ = "玩家不存在";
        public static final String $申请好友_C9$ = "<u>好友</u>";
        public static final String $砸罐子$ = "宝罐开奖";
        public static final String $神秘商人$ = "神秘商人";
        public static final String $私聊$ = "私聊";
        public static final String $私聊_C9$ = "<u>私聊</u>";
        public static final String $等级_C34$ = "<font color=\"#fdc581\">等级：</font>";
        public static final String $签到赠吕布$ = "签到赠吕布";
        /**
         * Takes two arguments in order: the name (1$), then the level (2$), giving for example
         * "张三(5级)".
         */
        public static final String $级_F11$ = "%1$s(%2$s级)";
        public static final String $聚宝盆$ = "聚宝盆";
        public static final String $蜀_C32$ = "<font color=\"#61a83c\">蜀</font>";
        public static final String $该玩家姓名已复制请使用手_C18$ = "该玩家姓名已复制，请使用手机粘贴功能";
        public static final String $请输入您想要加入黑名单的玩家名字$ = "请输入您想要加入黑名单的玩家名字";
        public static final String $超值活动$ = "超值活动";
        public static final String $跨服争霸$ = "跨服争霸";

        /**
         * %d needs an integer amount, the same as the next entry.
         */
        public static final String $送$ = "送%d";
        public static final String $充$ = "充%d";
        public static final String $充值$ = "充值";
        public static final String $充值送礼$ = "充值送礼";
        public static final String $你没有屏蔽任何玩家$ = "你没有屏蔽任何玩家";
        public static final String $征战_C34$ = "<font color=\"#fdc581\">征战：</font>";
        public static final String $且兵力已补满$ = "且兵力已补满。";
        public static final String $兵力也会被慕名而来的义兵补满$ = "兵力也会被慕名而来的义兵补满。";
        public static final String $吴_C32$ = "<font color=\"#d55439\">吴</font>";
        public static final String $哈哈$ = "哈哈";
        public static final String $国家_C34$ = "<font color=\"#fdc581\">国家：</font>";
        public static final String $在线倒计时_F8$ = "在线倒计时：%s";
        public static final String $在线分钟可领取奖励_F11$ = "在线%s分钟可领取奖励";
        public static final String $地区_C34$ = "<font color=\"#fdc581\">地区：</font>";
        public static final String $天前$ = "天前";
        /**
         * Fixed text, unlike the entry above, which takes a number placed before it.
         */
        public static final String $天前_C4$ = "90天前";
        public static final String $好友$ = "好 友";
        public static final String $好友删除_C9$ = "<u>删除</u>";
        public static final String $官职_C34$ = "<font color=\"#fdc581\">官职：</font>";
        public static final String $将军$ = "将军";
        public static final String $小时内_C4$ = "1小时内";
        public static final String $小时前$ = "小时前";
        public static final String $屏蔽$ = "<u>屏蔽</u>";
        public static final String $屏蔽人数已达上限$ = "黑名单人数已达上限";
        public static final String $屏蔽解除$ = "屏蔽解除";
        public static final String $已被屏蔽$ = "已被屏蔽";
        public static final String $布告$ = "布告";
        public static final String $当前在线$ = "当前在线";
        public static final String $待定$ = "待定";
        public static final String $临时仓库容量已达到上限请_C40$ = "临时仓库容量已达到上限，请先清理仓库中的装备，否则新获得的物品会被系统自动删除!";
        public static final String $临时仓库即将达到上限系统_C23$ = "临时仓库即将达到上限，系统将自动删除多余的物品";
        public static final String $且兵力已被慕名而来的义兵补满$ = "且兵力已被慕名而来的义兵补满。";
        public static final String $军令$ = "军令";
        /**
         * %d needs an integer count.
         */
        public static final String $军令少于个才可购买_C11$ = "军令少于%d个才可购买";
        public static final String $军功$ = "军功";
        public static final String $军团_C34$ = "<font color=\"#fdc581\">军团：</font>";
        public static final String $分钟齐前$ = "分钟齐前";
        public static final String $可领$ = "可领";
        public static final String $可领取$ = "可领取";
        public static final String $号区域$ = "号区域";
        public static final String $号区域_F5$ = "%s号区域";
        /**
         * Two arguments: first the amount or name (1$), then what was received (2$), separated by
         * a space.
         */
        public static final String $恭喜您成功领取_F16$ = "恭喜您成功领取%1$s %2$s";
        public static final String $您将不再接收黑名单中玩家的任何聊天及邮件信息您也可以直接在聊天窗口点击玩家名字进行屏蔽操作$ = "（您将不再接收黑名单中玩家的任何聊天及邮件信息）\n（您也可以直接在聊天窗口点击玩家名字进行屏蔽操作）";
        /**
         * %d needs an integer gold amount, whereas the variant below uses %1$s and so accepts any
         * value.
         */
        public static final String $您是否花费金币购买一个军_F47$ = "您是否花费<font color=\"#FFFF00\">%d金币</font>购买一个军令？";
        /**
         * Takes two arguments: the price (1$), then the discount already applied (2$).
         */
        public static final String $您是否花费金币购买一个军_F48$ = "您是否花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>购买一个军令？";
        public static final String $邮件_C8$ = "邮件";
        public static final String $邮件_C9$ = "<u>邮件</u>";
        /**
         * The level 10 is part of the text itself and does not follow any level check made
         * elsewhere.
         */
        public static final String $需要级以上才可以发送邮件_C14$ = "需要10级以上才可以发送邮件";
        public static final String $领取$ = "领取";
        public static final String $领取奖励$ = "领取奖励";
        public static final String $首充礼包$ = "首充礼包";
        public static final String $魏_C32$ = "<font color=\"#4e5dd7\">魏</font>";
        public static final String $黑名单$ = "黑名单";
    }
}
