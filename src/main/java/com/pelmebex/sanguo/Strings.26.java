package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Holds user-facing text constants; the VIP group covers recharge, order,
 * payment and subscription messages.
 */
public final class Strings {

    /**
     * Several entries are java.util.Formatter patterns and must go through String.format with the
     * listed arguments; the others are shown as they stand.
     */
    public static class VIP {
        /**
         * Font tags and single-quoted colours only take effect where the text is parsed as HTML.
         * Concatenating string literals keeps this a compile-time constant.
         */
        public final static String welfareFirstRechargeStart = "<font color='#fffbcc'>福利首充活动劲爆开启！只需支付</font><font color='#fe890c'>任意金额</font><font color='#fffbcc'>即可获得价值</font>" +
                "<font color='#fe890c'>1888金</font><font color='#fffbcc'>的超强神器</font>，<font color='#f401f1'>紫武</font><font color='#fffbcc'>在手天下我有！让武将实力更上十几层楼！</font>";
        public final static String cumulativeRecharge100 = "<font color='#fffbcc'>累积充值达到</font><font color='#fe890c'>100金</font><font color='#fffbcc'>更能尊享</font><font color='#fe890c'>VIP1</font><font color='#fffbcc'>高贵特权，" +
                "并将获得劲爆神将</font><font color='#f401f1'>武将婵儿</font><font color='#fffbcc'>！满级都不需要更换的极品霸气武将！</font>";
        public final static String continueRecharge = "继续充值";
        public final static String reclaim = "恭喜您成功<font color=\"#FFFBCC\">补领</font>VIP1礼包奖励：<font color=\"#FFFBCC\">婵儿</font>";
        /**
         * Positional arguments: %1$s is a hex colour without '#', because the template already
         * adds it, and %2$s is the hero name. String.format(heroReward, "f401f1", "婵儿") gives
         * <font color="#f401f1">武将婵儿</font>.
         */
        public final static String heroReward = "<font color=\"#%1$s\">武将%2$s</font>";
        /**
         * Contains an anchor as well as font tags, so the view has to handle links for the last
         * part to act as one.
         */
        public final static String heroIntroduction = "<font color='#fffbcc'>武将介绍：紫将婵儿为超级机械将，不仅属性远优于其他将领还拥有多项特殊技能：" +
                "1.威武攻势！攻击敌方将领不会令敌将产生士气！2.机械风暴：婵儿死亡后将清空敌方全体武将士气值！</font>" +
                "<a href=\"http://www.battle-report.example/\"><font color='#ff0000'>观看战报</font></a>";
        /**
         * Starts with a full-width comma, so it is appended to another sentence rather than shown
         * alone.
         */
        public final static String gameGiftCoins = "，游戏特别赠送您%1$s金币";
        public final static String activityGiftPack = "活动礼包";
        public final static String noRechargeRecord = "没有充值记录";
        public final static String noMatchingQueryResult = "没有符合条件的查询结果";
        public static final String bindNow = "现在绑定";

        public static final String networkTimeout = "网络超时，请检查网络连接！";
        public static final String networkErrorOrderFailed = "网络错误，订购失败！";
        public static final String networkErrorCheck = "网络错误，请检查网络!";

        public static final String identityCertCancelled = "用户身份数字证书申请取消，请下次再申请";
        public static final String identityCertFailed = "用户身份数字证书申请失败";
        public static final String identityCertFailedReinit = "用户身份数字证书申请失败，请重新初始化SDK";

        /**
         * Each carrier template takes one %s, the coin amount. The message text, number and price
         * are fixed in the string.
         */
        public static final String mobileSmsRecharge = "移动用户编辑 2 发至1069251633充值2元兑换%s金币";
        public static final String unicomSmsRecharge = "联通用户编辑 2 发至106925163充值2元兑换%s金币";
        public static final String telecomSmsRecharge = "电信用户编辑 2 发至106925163充值2元兑换%s金币";
        public static final String smsSentWaitResult = "短信发送成功，请等待充值结果";
        public static final String smsCodeWrongOrderFailed = "短信验证码错误，订购失败！";

        public static final String contactService = "联系客服";

        public static final String confirm = "确定";
        public static final String confirmSubmit = "确定提交";
        public static final String confirmPay = "确定支付";

        /**
         * %d needs an integer argument; passing a String throws IllegalFormatConversionException.
         */
        public static final String atLeastRechargeCoins = "至少充值%d金币";

        public static final String selectBank = "请选择您要支付的银行！";
        public static final String selectRechargeAmount = "请选择正确的充值金额！";
        public static final String account = "账号";
        public static final String softwareErrorMultiThread = "软件错误,系统禁止客户端多个线程同时申请安全凭证！！！";
        public static final String invalidInputFormat = "输入格式无效";
        public final static String stillNeedRecharge = "还要充值%s金币";

        public static final String retryAgain = "重新尝试";
        public static final String tooManyRetries = "重试次数太多，订购失败！";
        public static final String pleaseWait = "请稍候...";
        public static final String pleaseWaitBrowser = "请稍候，即将启动浏览器...";
        public static final String pleaseWaitMyCard = "请稍候，正在启动MyCard...";
        public static final String pleaseWaitPayPal = "请稍候，正在启动PayPal...";
        public static final String pleaseWaitGooglePay = "请稍候，正在启动GooglePay...";
        public static final String pleaseWaitAlipay = "请稍候，正在启动支付宝...";
        public static final String pleaseWaitUnionPay = "请稍候，正在启动银联支付...";
        public static final String pleaseWaitMobilePay = "请稍候，正在启动移动应用支付...";
        public static final String unsubscribeFailed = "退订失败！";
        public static final String unsubscribeNotExist = "退订失败，该商品不存在！";
        public static final String unsubscribeNotAllowed = "退订失败，该商品不可退订！";
        public static final String unsubscribeNotOrdered = "退订失败,该商品未订购！";
        public static final String unsubscribeNetwork = "退订失败,请检查网络连接！";
        public static final String unsubscribeSuccess = "退订成功";
        public static final String unsubscribeResultFormat = "退订结果：%s";
        public static final String orderSuccess = "订购成功";
        public static final String orderFailed = "订购失败！";
        public static final String orderFailedNotOrderable = "订购失败，商品目前不能订购！";
        public static final String orderFailedSource = "订购失败，您的程序来源可能有问题，请重新下载！";
        public static final String orderFailedQuantityLimit = "订购失败，订购数量超出限制！";
        public static final String orderFailedRetryLater = "订购失败，请稍后再试！";
        public static final String orderResultFormat = "订购结果：%s";
        public static final String orderResultSuccess = "订购结果：订购成功。";
        public static final String noModuleUnsupported = "非常抱歉 ,暂不支持无3G模组的平板电脑";
        public static final String settings = "设置";
        public static final String productCancelled = "该商品已取消订购";
        public static final String coinsFormat = "%s金币";
        /**
         * Starts with <br/> so it can be appended to an HTML message and begin on a new line.
         */
        public static final String firstRechargeExtraNotice = "<br/>已可领<font color=\"#FFFF00\">VIP1礼包</font>！请到VIP礼包界面领取";
        /**
         * Takes two arguments in order. %1$s and %2$s are each one reward fragment, and they are
         * joined by the full-width comma in the template.
         */
        public static final String claimFirstRechargeGift = "恭喜您领取了首充礼包，获得了%1$s，%2$s！";
        public static final String claimCoinsCooldown = "领金币后需等半小时才可再次领取";
        public static final String claimCoins = "领取金币";
        public static final String coinRecharge = "金币充值";
        public static final String orderNumber = "订单号";
        public static final String orderNumberFormat = "订单号%s";
        public static final String orderNumberCopied = "订单号已经复制";
        /**
         * The \n splits the order ID line from the status line; %s takes the order ID.
         */
        public static final String orderSubmitVerifying = "订单ID%s\n订单提交验证中，可返回游戏等待结果...";
        public static final String selectRecordFirst = "请先选择要操作的记录！";
        public static final String pleaseWaitLong = "请稍候.....";
        public static final String silverFormat = "%s银币";
        /**
         * The leading comma lets this follow another amount in the same line. Use silverFormat
         * when it stands alone.
         */
        public static final String silverFormatComma = ",%s银币";

        public static final String system = "系统";
        public static final String dialNow = "立即拨打";
        public static final String systemNoDial = "系统不让拨出电话，您只能自己手工拨打哦";

        public final static String verifyFailed = "验证失败，请确认卡号及密码正确有效！";

        public final static String programNotCertified = "程序未被认证，请确认您所下载程序来源合法的应用商场！";

        public final static String gameName = UnionSet.GameName;
    }
}
