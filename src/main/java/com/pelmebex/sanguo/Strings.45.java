package com.pelmebex.sanguo;

/**
 * Every field here is a compile-time constant, so Java copies its value into each class that uses
 * it; after changing a value, recompile those classes too.
 */
public final class Strings
{
    public static class message
    {
        public static final String $银币将超过上限征收失败_C12$ = "银币将超过上限，征收失败";
        public static final String $银币将超过上限降级失败_C12$ = "银币将超过上限，降级失败";
        public static final String $银币将超过上限领取失败_C12$ = "银币将超过上限，领取失败";
        public static final String $银矿信息已发生变化$ = "银矿信息已发生变化";
        public static final String $银票不足无法买入_C9$ = "银票不足，无法买入";
        public static final String $银票将超出上限无法卖出$ = "银票将超出上限无法卖出";

        public static final String $阵上没有武将$ = "阵上没有武将";
        public static final String $降级成功$ = "降级成功";
        public static final String $降级获得银币_C9$ = "降级获得XXX银币";
        /**
         * Meant for String.format, e.g. formatting with "500" gives "降级获得500银币". The XXX text
         * above has no format specifier, so String.format leaves it as it is.
         */
        public static final String $降级获得银币_F8$ = "降级获得%s银币";

        public static final String $非法操作_C5$ = "非法操作!";

        public static final String $默认设置成功$ = "默认设置成功";

        public static final String $鼓舞失败$ = "鼓舞失败";
        public static final String $鼓舞成功$ = "鼓舞成功";
    }

    public static class config
    {
        /**
         * The hours shown are the ones in the value, 8:00 to 01:00 every day, not the ones in the
         * name.
         */
        public static final String $周一到周六9301830$ = "8:00-01:00（周一至周日）";
        /**
         * The limits 6 and 20 are written into this text and into the password and username
         * messages in common, so a new length limit means editing all of them.
         */
        public static final String $密码限字不可使用非法字符_C17$ = "密码限6-20字，不可使用非法字符";
        /**
         * Each \n starts a new line of the notice, and the two literals join into one constant.
         */
        public static final String $新增武将转生系统将领实力_C130$ =
                "[新增]武将转生系统，将领实力增加更快.\n[新增]作坊系统，可以增加玩家银币收入.\n[新增]义兵系统，可以免费领兵.\n" +
                "[新增]军团科技，可以增强军团实力.\n[新增]版本自动更新系统，点击头像可以进入更新检查.\n[优化]优化聊天系统，支持筛选世界聊天.";

        public static final String $更新数据获取失败请重新登_C31$ = "更新数据获取失败!请重新登陆游戏再次尝试,如有问题请联系客服.";
        public static final String $渠道测试服$ = "渠道测试服";
        public static final String $请输入正确的密保答案$ = "请输入正确的密保答案";
        public static final String $请输入正确的密保问题$ = "请输入正确的密保问题";
        public static final String $请输入正确的邮件格式_C11$ = "请输入正确的邮件格式！";
    }

    public static class common
    {
        public static final String $停机$ = "停机";
        public static final String $其它异常$ = "其它异常";
        public static final String $内容$ = "内容";
        public static final String $客户端协议异常$ = "客户端协议异常";
        public static final String $密码不能为空$ = "密码不能为空";
        public static final String $密码不能小于个字符_C10$ = "密码不能小于6个字符";
        public static final String $密码不能有非法字符$ = "密码不能有非法字符";
        public static final String $密码不能超过个字符_C11$ = "密码不能超过20个字符";
        /**
         * Unlike CommonStr's 年, this one ends in a space.
         */
        public static final String $年_C2$ = "年 ";
        public static final String $爆满$ = "爆满";
        /**
         * The two leading spaces and the brackets are part of the value, so text joined to it gets
         * its spacing from here. The same holds for the other _C6 entries.
         */
        public static final String $爆满_C6$ = "  [爆满]";
        public static final String $用户名不能为空$ = "用户名不能为空";
        public static final String $用户名不能小于个字符_C11$ = "用户名不能小于6个字符";
        public static final String $用户名不能有非法字符$ = "用户名不能有非法字符";
        public static final String $用户名不能超过个字符_C12$ = "用户名不能超过20个字符";
        public static final String $目标服务器异常$ = "目标服务器异常";
        public static final String $繁忙$ = "繁忙";
        public static final String $繁忙_C6$ = "  [繁忙]";
        public static final String $维护$ = "维护";
        public static final String $维护_C6$ = "  [维护]";
        public static final String $良好$ = "良好";
        public static final String $良好_C6$ = "  [良好]";
        public static final String $连接超时$ = "连接超时";
        public static final String $金币不足$ = "金币不足";
        public static final String $银币不足$ = "银币不足";
        public static final String $風雲天下OL$ = "風雲天下OL";
        public static final String $风云天下OL$ = "风云天下OL";
    }

    public static class audio
    {
        public static final String $摇摇关音乐$ = "摇摇关音乐";
        public static final String $摇摇开音乐$ = "摇摇开音乐";
    }

    public static class sensitive
    {
        public static final String $党$ = "党";
        public static final String $性$ = "性";
        public static final String $淫$ = "淫";
        public static final String $肏$ = "肏";
        public static final String $贱$ = "贱";
        public static final String $骚$ = "骚";
    }

    public static class CommonStr
    {
        /**
         * %s takes the level. The font tag colours it only where the text is rendered as HTML.
         */
        static public final String $s战魂$ = "<font color='#FFFF00'>%s级战魂</font>";
        static public final String $s金币$ = "%s金币";
        static public final String $人$ = "人";
        static public final String $仕女图碎片$ = "仕女图碎片";
        static public final String $关闭$ = "关闭";
        static public final String $军令$ = "军令";
        static public final String $军功$ = "军功";
        static public final String $冬$ = "冬";
        static public final String $删除$ = "删除";
        static public final String $取消$ = "取消";
        static public final String $吴国$ = "吴国";
        static public final String $夏$ = "夏";
        static public final String $天下币$ = "天下币，2金币";
        static public final String $威望$ = "威望";
        static public final String $年$ = "年";
        static public final String $徽章碎片$ = "徽章碎片";
        static public final String $找不到适配地址$ = "找不到适配地址，将使用默认地址";
        static public final String $攻$ = "攻";
        static public final String $无$ = "无";
        static public final String $春$ = "春";
        static public final String $暂未开放$ = "暂未开放";
        static public final String $更多游戏$ = "更多游戏";
        static public final String $确定$ = "确定";
        static public final String $神武点$ = "神武点";
        static public final String $秋$ = "秋";
        static public final String $紫命魂$ = "紫命魂";
        static public final String $级$ = "级";
        static public final String $胜$ = "胜";
        static public final String $蓝命魂$ = "蓝命魂";
        static public final String $蜀国$ = "蜀国";
        static public final String $败$ = "败";
        static public final String $返回$ = "返回";
        static public final String $退出$ = "退出";
        static public final String $金币$ = "金币";
        /**
         * Same text as common's 金币不足, but a separate field, so editing one leaves the other
         * unchanged.
         */
        static public final String $金币不足$ = "金币不足";
        static public final String $银币$ = "银币";
        static public final String $银币不足$ = "银币不足";
        static public final String $防$ = "防";
        static public final String $非法操作$ = "非法操作";
        static public final String $高级仕女图碎片$ = "高级仕女图碎片";
        static public final String $魂石$ = "魂石";
        static public final String $魏国$ = "魏国";
    }
}
