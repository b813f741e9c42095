package com.pelmebex.sanguo;

public final class Strings {

    /*
     * User-facing texts for the customer-service and question-submission screens.
     */
    public static class question {
        public static final String $提问间隔不能小于1分钟_请稍候$ = "提问间隔不能小于1分钟，请稍候";

        public static final String $请对本条客服回复进行评分$ =
                "【为提升服务质量,诚挚邀请您对本次服务评价,谢谢!】";

        public static final String $未回复_C5$ = "〖未回复〗";

        public static final String $投诉$ = "投诉";
        public static final String $网络连接错误$ = "网络连接错误";

        public static final String $婵儿课堂$ = "婵儿课堂";

        public static final String $已回复_C5$ = "【已回复】";
        public static final String $建议$ = "建议";
        public static final String $其他$ = "其他";
        public static final String $您已对本条客服回复评分$ = "【您已对本条客服回复评分】";
        public static final String $系统内部错误或者问题不存在$ = "系统内部错误或者问题不存在";
        public static final String $点击查看更多_C9$ = "点击查看更多...";
        public static final String $数据加载中_C8$ = "数据加载中...";
        /**
         * Contains %d, so String.format needs an integer argument here; any other type throws.
         */
        public static final String $您的评分$ = "您的评分：%d分";

        public static final String $内容不能为空_C7$ = "内容不能为空！";
        /**
         * The 140 limit is written into the text, not read from any check.
         */
        public static final String $字数超限不能超过个字_C15$ = "字数超限,不能超过140个字！";
        public static final String $提交失败请检查网络$ = "提交失败，请检查网络";
        public static final String $提交失败请检查网络连接_C13$ = "提交失败,请检查网络连接！";
        public static final String $提交失败请稍后再试_C11$ = "提交失败,请稍后再试！";
        public static final String $提交失败请退出重试$ = "提交失败，请退出重试";
        public static final String $此问题已评分$ = "此问题已评分";

        public static final String $提交客服$ = "提问客服";
        public static final String $帮助$ = "帮助";
        public static final String $提交成功$ = "提交成功";
        public static final String $提交成功感谢您的关注$ = "提交成功，感谢您的关注";

        public static final String $每天最多只能提交次问题_C14$ = "每天最多只能提交10次问题！";
        /**
         * %1$s takes the first format argument as a string.
         */
        public static final String $工作时间$ = "客服工作时间：%1$s";
        public static final String $客服回复$ = "客服回复";
        /**
         * The font tag colours the prefix only where the text is rendered as HTML; %s receives the
         * reply text.
         */
        public static final String $客服_F40$ = "<font color=\"#fdab59\">[客服MM]：</font>%s";

        public static final String $客服请耐心等待客服的回复_C48$ = "<font color=\"#fdab59\">[客服MM]：</font>请耐心等待客服的回复";
    }

}
