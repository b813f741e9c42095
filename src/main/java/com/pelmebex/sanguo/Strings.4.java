package com.pelmebex.sanguo;

/**
 * All fields are compile-time constants, so callers copy their values in at compile time. After
 * changing a text, rebuild every class that uses it.
 */
public final class Strings {

    /** 英雄殿相关文案 */
    public class HeroPalace {
        // ==================== 格式化字符串（英雄殿专用） ====================
        /** X年群英会冠军格式 */
        public static final String $x年群英会冠军$ = "%1$s\u5e74\u7fa4\u82f1\u4f1a\u51a0\u519b";

        /** 冠军显示格式 */
        public static final String $X冠军$ = "%1$s\u51a0\u519b";

        /** 今日可进献次数显示 - %1$s：剩余次数, %2$s：总次数 */
        public static final String $今日可进献次数$ = "\u4eca\u65e5\u53ef\u8fdb\u732e\u6b21\u6570\uff1a%1$s/%2$s";

        /** 获得物品提示 - %1$s、%2$s：获得的内容 */
        public static final String $获得XX$ = "\u83b7\u5f97%1$s%2$s";

        /** 榜主获得资源数格式 */
        public static final String $榜主获资源数X$ = "\u699c\u4e3b\u83b7\u8d44\u6e90\u6570X%1$s";

        /** 膜拜花费确认 - %1$s：金币数, %2$s%3$s：可获得的内容 */
        public static final String $本次膜拜需X金币可获得YYY是否进行$ = "\u672c\u6b21\u819c\u62dc\u9700%1$s\u91d1\u5e01\uff0c\u53ef\u83b7\u5f97%2$s%3$s\uff0c\u662f\u5426\u8fdb\u884c\uff1f";

        /** 自勉花费确认 - %1$s：金币数, %2$s%3$s：可获得的内容 */
        public static final String $本次自勉需X金币可获得YYY是否进行$ = "\u672c\u6b21\u81ea\u52c9\u9700%1$s\u91d1\u5e01\uff0c\u53ef\u83b7\u5f97%2$s%3$s\uff0c\u662f\u5426\u8fdb\u884c\uff1f";

        /** 征战至X 格式 */
        public static final String $征战至X$ = "\u5f81\u6218\u81f3%1$S";

        /** 每日进献次数用尽提示 */
        public static final String $您今天进献次数已用完请明天再进行进献$ = "\u60a8\u4eca\u5929\u8fdb\u732e\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u660e\u5929\u518d\u8fdb\u884c\u8fdb\u732e\u3002";

        /** 每日自勉次数用尽提示 */
        public static final String $今日自勉次数用尽$ = "\u4eca\u65e5\u81ea\u52c9\u6b21\u6570\u7528\u5c3d";

        /**
         * No format specifiers, so it can be shown as is. It is the text kept apart from the
         * shorter $今日进献次数用尽$-style labels.
         */
        public static final String $今日进献次数已用完请明日再来$ = "\u4eca\u65e5\u8fdb\u732e\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u660e\u65e5\u518d\u6765\u3002";

        /** 每日膜拜次数用尽提示 */
        public static final String $今日膜拜次数用尽$ = "\u4eca\u65e5\u819c\u62dc\u6b21\u6570\u7528\u5c3d";

        /**
         * Same as above: a plain sentence with no placeholders.
         */
        public static final String $今日膜拜次数已用完请明日再来$ = "\u4eca\u65e5\u819c\u62dc\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u660e\u65e5\u518d\u6765\u3002";


        // ==================== 界面交互相关 ====================
        /** 免费标签 */
        public static final String $免费$ = "\u514d\u8d39";

        /** 已绑定无法进献 */
        public static final String $已绑定无法进献$ = "\u5df2\u7ed1\u5b9a\u65e0\u6cd5\u8fdb\u732e";

        /** 解绑状态无法进献 */
        public static final String $解绑状态中无法进献$ = "\u89e3\u7ed1\u72b6\u6001\u4e2d\u65e0\u6cd5\u8fdb\u732e";

        /** 界面已变化提示 */
        public static final String $当前界面已发生变化请退出再进$ = "\u5f53\u524d\u754c\u9762\u5df2\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u9000\u51fa\u518d\u8fdb\u3002";

        /** 非1级装备无法进献 */
        public static final String $非1级暂时无法进献$ = "\u975e1\u7ea7\u6682\u65f6\u65e0\u6cd5\u8fdb\u732e";

        // ==================== 金榜相关 ====================
        /** 空缺位置 */
        public static final String $虚位以待$ = "\u865a\u4f4d\u4ee5\u5f85";

        /** 等级不足 */
        public static final String $等级不足$ = "\u7b49\u7ea7\u4e0d\u8db3";

        /** 金币不足 */
        public static final String $金币不足$ = "\u91d1\u5e01\u4e0d\u8db3";

        /** 膜拜 */
        public static final String $膜拜$ = "\u819c\u62dc";

        /** 自勉 */
        public static final String $自勉$ = "\u81ea\u52c9";


        /** 金榜条件不足 */
        public static final String $该金榜需要过山越势力才能膜拜与进献$ = "\u8be5\u91d1\u699c\u9700\u8981\u8fc7\u5c71\u8d8a\u52bf\u529b\u624d\u80fd\u819c\u62dc\u4e0e\u8fdb\u732e\u3002";

        /** 请先选择一金榜再进行膜拜 */
        public static final String $请选择其中一金榜再进行膜拜$ = "\u8bf7\u9009\u62e9\u5176\u4e2d\u4e00\u91d1\u699c\u518d\u8fdb\u884c\u819c\u62dc";

        // ==================== 紫命魂相关 ====================
        public static final String $紫命魂$ = "\u7d2b\u547d\u9b42";

        public static final String $进献$ = "\u8fdb\u732e";

        public static final String $跨服战$ = "\u8de8\u670d\u6218";

        public static final String $英雄殿$ = "\u82f1\u96c4\u6bbf";


        public static final String $没有紫色装备$ = "\u6ca1\u6709\u7d2b\u8272\u88c5\u5907";

        public static final String $战绩值$ = "\u6218\u7ee9\u503c";

        public static final String $荣誉值$ = "\u8363\u8a89\u503c";

        /**
         * The unbinding time 48 is written into the text itself. Keep it equal to the figure in
         * $此装备解绑中$.
         */
        public static final String $此装备已绑定$ = "\u6b64\u88c5\u5907\u5df2\u88ab\u7ed1\u5b9a\uff0c\u6682\u65f6\u65e0\u6cd5\u8fdb\u732e\u3002\u8981\u8fdb\u732e\u6b64\u88c5\u5907\uff0c\u8bf7\u5148\u89e3\u7ed1\u3002\u89e3\u7ed1\u9700\u898148\u5c0f\u65f6\u3002";
        /**
         * Repeats the 48 of $此装备已绑定$. Both must change together.
         */
        public static final String $此装备解绑中$ = "\u6b64\u88c5\u5907\u6b63\u5728\u89e3\u7ed1\u4e2d\uff0c\u89e3\u7ed1\u9700\u898148\u5c0f\u65f6\u3002";

        public static final String $请选择一张皇榜$ = "\u8bf7\u9009\u62e9\u4e00\u5f20\u7687\u699c";

        /**
         * The level 1 named here matches $非1级暂时无法进献$.
         */
        public static final String $此装备非1级暂时无法进献$ = "\u6b64\u88c5\u5907\u975e1\u7ea7\uff0c\u6682\u65f6\u65e0\u6cd5\u8fdb\u732e\u3002\u8981\u8fdb\u732e\u6b64\u88c5\u5907\uff0c\u8bf7\u5148\u5230\u5f3a\u5316\u9875\u9762\u964d\u7ea7\u81f31\u7ea7\u3002";
        /**
         * Takes three arguments by position. %1$s is placed alone, and %2$s%3$s are joined with no
         * separator.
         */
        public static final String $进献XX可获得YY是否进献$ = "\u8fdb\u732e%1$s\uff0c\u53ef\u83b7\u5f97%2$s%3$s\uff0c\u662f\u5426\u8fdb\u732e\uff1f";

        public static final String $该装备已镶嵌战魂请拆卸后进献$ = "\u8be5\u88c5\u5907\u5df2\u9576\u5d4c\u6218\u9b42\uff0c\u8bf7\u62c6\u5378\u540e\u8fdb\u732e\u3002";

        public static final String $拆卸$ = "\u62c6\u5378";

        /**
         * Two arguments joined directly, so any space between them must come from the arguments.
         */
        public final static String $进献可获得YY$ = "\u8fdb\u732e\u53ef\u83b7\u5f97%1$s%2$s";

        /**
         * Same two-argument layout as $进献可获得YY$.
         */
        public static final String $进献成功获得XXX$ = "\u8fdb\u732e\u6210\u529f\uff0c\u83b7\u5f97%1$s%2$s";

        public static final String $进献装备不符合条件$ = "\u8fdb\u732e\u88c5\u5907\u4e0d\u7b26\u5408\u6761\u4ef6";
    }


    /** 神武府相关文案 */
    public class BrilliantHouse {
        // 各种属性增加的文案
        public static final String $战甲主属性增加$ = "\u6218\u7532\u4e3b\u5c5e\u6027\u589e\u52a0";
        public static final String $战马主属性增加$ = "\u6218\u9a6c\u4e3b\u5c5e\u6027\u589e\u52a0";
        public static final String $兵符主属性增加$ = "\u5175\u7b26\u4e3b\u5c5e\u6027\u589e\u52a0";
        public static final String $兵书主属性增加$ = "\u5175\u4e66\u4e3b\u5c5e\u6027\u589e\u52a0";
        public static final String $武器主属性$ = "\u6b66\u5668\u4e3b\u5c5e\u6027\u589e\u52a0";
        public static final String $披风主属性增加$ = "\u62ab\u98ce\u4e3b\u5c5e\u6027\u589e\u52a0";
        public static final String $提升造成伤害$ = "\u63d0\u5347\u9020\u6210\u4f24\u5bb3";
        public static final String $降低受到伤害$ = "\u964d\u4f4e\u53d7\u5230\u4f24\u5bb3";

        /**
         * These are not positional indexes. The 1 and 2 are minimum widths for two arguments taken
         * in order. ("a", "b") gives "a b", because the second value is padded to two characters.
         */
        public static final String $武器主属性增加$ = "%1s%2s";


        public static final String $神武堂$ = "\u795e\u6b66\u5802";
        public static final String $白虎堂$ = "\u767d\u864e\u5802";

        // 通用文案
        public static final String $免费$ = "\u514d\u8d39";
        public static final String $刷新$ = "\u5237\u65b0";
        public static final String $捐献$ = "\u6350\u732e";
        public static final String $接受成功$ = "\u63a5\u53d7\u6210\u529f";
        public static final String $刷新成功$ = "\u5237\u65b0\u6210\u529f";
        public static final String $升级成功$ = "\u5347\u7ea7\u6210\u529f";
        /**
         * One unindexed %s, filled by the first argument.
         */
        public static final String $恭喜您完成诏令获得XX神武点$ = "\u606d\u559c\u60a8\u5b8c\u6210\u8bcf\u4ee4\uff0c\u83b7\u5f97%s\u795e\u6b66\u70b9\u3002";
        /**
         * Argument order is fixed. The star count comes first and the points second.
         */
        public static final String $恭喜您完成XX星诏令获得XX神武点$ = "\u606d\u559c\u60a8\u5b8c\u6210%1$s\u661f\u8bcf\u4ee4\uff0c\u83b7\u5f97%2$s\u795e\u6b66\u70b9\u3002";

        // 提示文案
        public static final String $已达到等级上限$ = "\u5df2\u8fbe\u5230\u7b49\u7ea7\u4e0a\u9650";
        public static final String $同时可接受诏令数达到上限$ = "\u540c\u65f6\u53ef\u63a5\u53d7\u8bcf\u4ee4\u6570\u8fbe\u5230\u4e0a\u9650\u3002";
        public static final String $今日不可再完成诏令无法刷新$ = "\u4eca\u65e5\u4e0d\u53ef\u518d\u5b8c\u6210\u8bcf\u4ee4\uff0c\u65e0\u6cd5\u5237\u65b0";
        public static final String $已放弃该诏令$ = "\u5df2\u653e\u5f03\u8be5\u8bcf\u4ee4";
        /**
         * The single %s starts the sentence.
         */
        public static final String $XX不足无法捐献$ = "%s\u4e0d\u8db3\uff0c\u65e0\u6cd5\u6350\u732e\u3002";

        // 确认对话框文案
        public static final String $您确定要捐献XX吗$ = "\u60a8\u786e\u5b9a\u8981\u6350\u732e%s\u5417\uff1f";
        /**
         * One %s for the cost. The embedded \n puts the note about accepted orders on its own
         * line.
         */
        public static final String $您确定花费XX刷新当前诏令列表吗$ = "\u60a8\u786e\u5b9a\u82b1\u8d39%s\u91d1\u5237\u65b0\u5f53\u524d\u8bcf\u4ee4\u5217\u8868\u5417\uff1f\n\uff08\u5df2\u63a5\u53d7\u7684\u8bcf\u4ee4\u4e0d\u4f1a\u88ab\u5237\u65b0\uff09";
        /**
         * Has no placeholder, so String.format leaves it unchanged. The \n still splits the dialog
         * text.
         */
        public static final String $本次刷新免费您确定刷新当前诏令列表吗$ = "\u672c\u6b21\u5237\u65b0\u514d\u8d39\uff0c\u60a8\u786e\u5b9a\u5237\u65b0\u5f53\u524d\u8bcf\u4ee4\u5217\u8868\u5417\uff1f\n\uff08\u5df2\u63a5\u53d7\u7684\u8bcf\u4ee4\u4e0d\u4f1a\u88ab\u5237\u65b0\uff09";
        /**
         * No placeholder. The \n moves the note about cleared progress to a second line.
         */
        public static final String $您确定要放弃当前诏令$ = "\u60a8\u786e\u5b9a\u8981\u653e\u5f03\u5f53\u524d\u8bcf\u4ee4\uff1f\n\uff08\u653e\u5f03\u540e\u8bcf\u4ee4\u8fdb\u5ea6\u6e05\u9664\uff09";
        /**
         * Unlike its name, this expects one argument, the point value.
         */
        public static final String $神武点$ = "\u795e\u6b66\u70b9\uff1a%s";


        // Tab相关
        public static final String $神武府$ = "\u795e\u6b66\u5e9c";

        // 数量相关
        public static final String $XX金币$ = "%s\u91d1\u5e01";
        /**
         * One %s, wrapped in the brackets written into the literal.
         */
        public static final String $XX星$ = "\uff08%s\u661f\uff09";

        public static final String $今天诏令数已用完$ = "\u4eca\u5929\u8bcf\u4ee4\u6570\u5df2\u7528\u5b8c";
        /**
         * A plain label with no placeholder, unlike $神武点$.
         */
        public static final String $神武点不足$ = "\u795e\u6b66\u70b9\u4e0d\u8db3";

    }
}
