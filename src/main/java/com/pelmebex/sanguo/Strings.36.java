package com.pelmebex.sanguo;

/**
 * Every constant here is a static final String initialized from a literal, which makes it a
 * compile-time constant. Java copies its value into each class that reads it, so classes compiled
 * against an older value keep that value until they are recompiled.
 */
public final class Strings {

   /**
    * The constants are reached as Strings.general.<name>. The names are lookup keys only, and the
    * text that is shown is the literal, so renaming a field changes no displayed output.
    */
   public static class general {
        public static final java.lang.String $已取消属性的锁定$ = "\u5df2\u53d6\u6d88\u5c5e\u6027\u7684\u9501\u5b9a";
        /**
         * There is a single "%s" for the amount. Any literal percent sign added to a template that
         * goes through String.format must be written "%%", or formatting throws
         * UnknownFormatConversionException.
         */
        public static final java.lang.String $已完成该武将装备附属一键切换共消耗X金币$ = "\u5df2\u5b8c\u6210\u8be5\u6b66\u5c06\u88c5\u5907\u9644\u5c5e\u4e00\u952e\u5207\u6362\uff0c\u5171\u6d88\u8017%s\u91d1\u5e01\uff01";
        public static final java.lang.String $已经注意到科技的重要性$ = "\u519b\u529f\u4e0d\u591f\u5347\u7ea7\u79d1\u6280\u54df\uff0c\u519b\u529f\u4e3b\u8981\u901a\u8fc7<font color='#ff4115'>\u5f81\u6218\u83b7\u5f97</font>\u54df\uff0c\u4e5f\u8fd8\u6709\u5176\u4ed6\u5f88\u591a\u65b9\u6cd5\u83b7\u5f97\uff0c\u53ef<font color='#ff4115'>\u67e5\u770b\u6e38\u620f\u5e2e\u52a9\u4e86\u89e3</font>\u54df\uff01";
        public static final java.lang.String $已绑定$ = "\u5df2\u7ed1\u5b9a";
        public static final java.lang.String $已锁定属性种类$ = "\u5df2\u9501\u5b9a\u5c5e\u6027\u79cd\u7c7b";
        public static final java.lang.String $已锁定属性种类和数值价格增加$ = "\u5df2\u9501\u5b9a\u5c5e\u6027\u79cd\u7c7b\u548c\u6570\u503c\uff0c\u4ef7\u683c\u589e\u52a0";
        public static final java.lang.String $已锁定所有附加属性的种类和数值$ = "\u60a8\u5df2\u9501\u5b9a\u6240\u6709\u9644\u52a0\u5c5e\u6027\u7684\u79cd\u7c7b\u548c\u6570\u503c\uff0c\u6d17\u70bc\u5c06\u4e0d\u4f1a\u53d1\u751f\u53d8\u5316";
        /**
         * The ASCII space between the two characters is part of the constant. Removing it changes
         * the spacing of the label.
         */
        public static final java.lang.String $布阵_C3$ = "\u5e03 \u9635";
        public static final java.lang.String $开光$ = "\u5f00\u5149";
        public static final java.lang.String $开启训练位$ = "\u5f00\u542f\u8bad\u7ec3\u4f4d";
        public static final java.lang.String $开始布阵$ = "\u5f00\u59cb\u5e03\u9635";
        public static final java.lang.String $当前仓库$ = "\u5f53\u524d\u4ed3\u5e93\u5e93\u5b58\u65e0\u6cd5\u5bb9\u7eb3\u4e0b\u5f53\u524d\u89e3\u96c7\u6b66\u5c06\u5378\u4e0b\u7684\u88c5\u5907\uff0c\u65e0\u6cd5\u89e3\u96c7\u6b66\u5c06\uff0c\u8981\u8fdb\u5165\u4ed3\u5e93\u6574\u7406\u5e93\u5b58\u4e48\uff1f";
        public static final java.lang.String $当前有洗练的属性未处理请_C21$ = "\u5f53\u524d\u6709\u6d17\u7ec3\u7684\u5c5e\u6027\u672a\u5904\u7406\uff0c\u8bf7\u5148\u9009\u62e9\u66ff\u6362\u6216\u7ef4\u6301";
        public static final java.lang.String $当前武将等级低于身上装备_C43$ = "\u5f53\u524d\u6b66\u5c06\u7b49\u7ea7\u4f4e\u4e8e\u8eab\u4e0a\u88c5\u5907\u7684\u7a7f\u6234\u7b49\u7ea7\uff0c\u8131\u4e0b\u8eab\u4e0a\u88c5\u5907\u540e\u6682\u65f6\u53ef\u80fd\u65e0\u6cd5\u518d\u7a7f\u6234\uff0c\u60a8\u786e\u5b9a\u8981\u6362\u88c5\u5417\uff1f";
        public static final java.lang.String $恢复成功$ = "\u6062\u590d\u6210\u529f";
        /**
         * The placeholders are positional ("%1$s", "%2$s"), so the arguments bind by index and not
         * by order of appearance. Callers must pass two values, in that order. A missing value
         * throws MissingFormatArgumentException, and extra values are ignored.
         */
        public static final java.lang.String $恭喜您已成功开启了第个训_F37$ = "\u606d\u559c\u4e3b\u516c\uff0c\u6821\u573a\u7684<font color='#ff4115'>\u8bad\u7ec3\u4f4d\u5df2\u6269\u5145\u4e3a%1$s\u4e2a</font>\u4e86\uff0c\u60a8\u73b0\u5728\u53ef\u4ee5<font color='#ff4115'>\u540c\u65f6\u8bad\u7ec3%2$s\u540d\u6b66\u5c06</font>\u4e86\u3002";
        /**
         * This template needs three positional arguments in the order of the labelled values. It
         * mixes raw "\n" and "\t" with font tags, so the layout depends on whether the consumer
         * renders the markup or shows the text as plain characters.
         */
        public static final java.lang.String $您历史最好属性为$ = "\u8be5\u6b66\u5c06\u5386\u53f2\u6700\u597d\u5c5e\u6027\u4e3a:\n\t<font color='#77d253'>\u7edf:%1$s</font> \n\t<font color='#3a94e9'>\u52c7:%2$s</font> \n\t<font color='#c6b654'>\u667a:%3$s</font> \n\u60a8\u786e\u5b9a\u82b1\u8d3920\u91d1\u5e01\u6062\u590d\u5230\u6b64\u5c5e\u6027\u5417\uff1f";
        public static final java.lang.String $您当前洗炼有红色或以上品质的副属_选择维持后_将不会保存_确定维持吗$ = "\u60a8\u5f53\u524d\u6d17\u70bc\u6709\u7ea2\u8272\u6216\u4ee5\u4e0a\u54c1\u8d28\u7684\u526f\u5c5e\uff0c\u9009\u62e9\u7ef4\u6301\u540e\uff0c\u5c06\u4e0d\u4f1a\u4fdd\u5b58\uff0c\u786e\u5b9a\u7ef4\u6301\u5417\uff1f";
        public static final java.lang.String $您确定不保存任何一次结果而维持原有属性不变吗$ = "\t\u60a8\u786e\u5b9a\u4e0d\u4fdd\u5b58\u4efb\u4f55\u4e00\u6b21\u7ed3\u679c\uff0c\u800c\u7ef4\u6301\u539f\u6709\u5c5e\u6027\u4e0d\u53d8\u5417\uff1f";
        public static final java.lang.String $您确定花费银币招募该武将_F16$ = "\u60a8\u786e\u5b9a\u82b1\u8d39%s\u94f6\u5e01\u62db\u52df\u8be5\u6b66\u5c06\u4e48\uff1f";
        public static final java.lang.String $您确定要消耗S金币一键切换所选装备的副属$ = "\u60a8\u786e\u5b9a\u8981\u6d88\u8017%s\u91d1\u5e01\u4e00\u952e\u5207\u6362\u6240\u9009\u88c5\u5907\u7684\u526f\u5c5e\uff1f";
        /**
         * The leading "\t" belongs to the value. Trimming or concatenating the string changes the
         * indentation the user sees.
         */
        public static final java.lang.String $您确定要进行批量洗炼吗$ = "\t\u60a8\u786e\u5b9a\u8981\u8fdb\u884c\u6279\u91cf\u6d17\u70bc\u5417\uff1f";
        public static final java.lang.String $您选定的武将已经被传承过_C19$ = "\u60a8\u9009\u5b9a\u7684\u6b66\u5c06\u88ab\u4f20\u627f\u51b7\u5374\u4e2d";
        public static final java.lang.String $您选定的武将已经进行过传_C19$ = "\u60a8\u9009\u5b9a\u7684\u6b66\u5c06\u4f20\u627f\u51b7\u5374\u4e2d";
        public static final java.lang.String $您选择的被传承和传承武将是同一个武将$ = "\u60a8\u9009\u62e9\u7684\u88ab\u4f20\u627f\u548c\u4f20\u627f\u6b66\u5c06\u662f\u540c\u4e00\u4e2a\u6b66\u5c06\uff0c\u4e0d\u80fd\u8fdb\u884c\u4f20\u627f";
        /**
         * This template and the three that follow it share the argument order (first subject,
         * second subject). Only the list of swapped item kinds differs between them.
         */
        public static final java.lang.String $成功互换装备$ = "%1$s\u4e0e%2$s\u7684\u88c5\u5907\u548c\u5fbd\u7ae0\u5df2\u4e92\u6362";
        public static final java.lang.String $成功互换装备命格徽章$ = "%1$s\u4e0e%2$s\u7684\u88c5\u5907\u3001\u547d\u683c\u548c\u5fbd\u7ae0\u5df2\u4e92\u6362";
        public static final java.lang.String $成功互换装备战守器械$ = "%1$s\u4e0e%2$s\u7684\u88c5\u5907\u3001\u6218\u5b88\u5668\u68b0\u548c\u5fbd\u7ae0\u5df2\u4e92\u6362";
        public static final java.lang.String $成功互换装备战守器械命格$ = "%1$s\u4e0e%2$s\u7684\u88c5\u5907\u3001\u6218\u5b88\u5668\u68b0\u3001\u547d\u683c\u548c\u5fbd\u7ae0\u5df2\u4e92\u6362";
        public static final java.lang.String $我知道了$ = "\u6211\u77e5\u9053\u4e86";
        /**
         * Double-quoted attributes are escaped as \" here, while other templates use single
         * quotes. Both quotings are valid HTML attributes, and either one keeps the Java literal
         * intact.
         */
        public static final java.lang.String $战攻_C34$ = "<font color=\"#fdc581\">\u6218\u653b\uff1a</font>";
        public static final java.lang.String $战法_C34$ = "<font color=\"#fdc581\">\u6218\u6cd5\uff1a</font>";
        public static final java.lang.String $战法s$ = "\u6218\u6cd5\uff1a<font color='#fff6e1'>%s</font>";
        public static final java.lang.String $战法伤害$ = "\u6218\u6cd5\u4f24\u5bb3";
        public static final java.lang.String $战防_C34$ = "<font color=\"#fdc581\">\u6218\u9632\uff1a</font>";
        /**
         * The count 10 is literal text and not a placeholder. Only the cost is supplied through
         * "%s", so changing the batch size means editing this text.
         */
        public static final java.lang.String $批量定向洗炼10次共需s金币$ = "\t\u6279\u91cf\u5b9a\u5411\u6d17\u70bc10\u6b21\u5171\u9700%s\u91d1\u5e01\u3002";
        /**
         * Same as above: the 10 is fixed text, and only the silver amount is formatted in.
         */
        public static final java.lang.String $批量普通洗炼10次共需s银币$ = "\t\u6279\u91cf\u666e\u901a\u6d17\u70bc10\u6b21\u5171\u9700%s\u94f6\u5e01\u3002";
        public static final java.lang.String $批量洗炼10次然后在产生的洗炼结果中挑选其中一次结果保存$ = "\t\u6279\u91cf\u6d17\u70bc10\u6b21\uff0c\u7136\u540e\u5728\u4ea7\u751f\u7684\u6d17\u70bc\u7ed3\u679c\u4e2d\u6311\u9009\u5176\u4e2d\u4e00\u6b21\u7ed3\u679c\u4fdd\u5b58\u3002";
        public static final java.lang.String $批量突飞暴击啦$ = "\u54c7\uff01\u6279\u91cf\u7a81\u98de\u66b4\u51fb\u5566\uff0c\u989d\u5916\u83b7\u5f97%s\u7ecf\u9a8c!";
        public static final java.lang.String $抵挡_C34$ = "<font color=\"#fdc581\">\u62b5\u6321\uff1a</font>";
        public static final java.lang.String $招募_C3$ = "\u62db \u52df";
        /**
         * The error code is passed as the only argument. Because "%s" calls String.valueOf, a null
         * code prints as "null" and does not throw.
         */
        public static final java.lang.String $操作失败出错代码_F12$ = "\u64cd\u4f5c\u5931\u8d25\uff0c\u51fa\u9519\u4ee3\u7801\uff1a%s";
        public static final java.lang.String $整理仓库$ = "\u6574\u7406\u4ed3\u5e93";
        public static final java.lang.String $新附属可能低于原附属您确_C18$ = "\u65b0\u9644\u5c5e\u53ef\u80fd\u4f4e\u4e8e\u539f\u9644\u5c5e\uff0c\u60a8\u786e\u5b9a\u66ff\u6362\u5417\uff1f";
        /**
         * This constant and the next one differ only in a trailing colon. Both start with a space,
         * so they can be appended directly after other text.
         */
        public static final java.lang.String $时间间隔_C5$ = " \u65f6\u95f4\u95f4\u9694";
        public static final java.lang.String $时间间隔_C6$ = " \u65f6\u95f4\u95f4\u9694:";
        public static final java.lang.String $星级经验$ = "\u661f\u7ea7\u7ecf\u9a8c";
        public static final java.lang.String $星级训练$ = "\u661f\u7ea7\u8bad\u7ec3";
        public static final java.lang.String $星级训练上限s星$ = "\u661f\u7ea7\u8bad\u7ec3\u4e0a\u9650\uff1a%s\u661f";
        public static final java.lang.String $星级训练已增加s$ = "(\u661f\u7ea7\u8bad\u7ec3\u5df2\u589e\u52a0\uff1a%s)";
        public static final java.lang.String $是否花费金币为该装备额外_F22$ = "\u662f\u5426\u82b1\u8d39%s\u91d1\u5e01\u4e3a\u8be5\u88c5\u5907\u989d\u5916\u589e\u52a0\u4e00\u6761\u526f\u5c5e\u6027\uff1f";
        public static final java.lang.String $普攻_C34$ = "<font color=\"#fdc581\">\u666e\u653b\uff1a</font>";
        public static final java.lang.String $普攻伤害$ = "\u666e\u653b\u4f24\u5bb3";
        public static final java.lang.String $普通洗炼银币_F12$ = "\u666e\u901a\u6d17\u70bc    %s\u94f6\u5e01";
        public static final java.lang.String $普通转生$ = "\u666e\u901a\u8f6c\u751f";
        public static final java.lang.String $普防_C34$ = "<font color=\"#fdc581\">\u666e\u9632\uff1a</font>";
        public static final java.lang.String $智_C2$ = "\u667a ";
        public static final java.lang.String $暂不升级$ = "\u6682\u4e0d\u5347\u7ea7";
        public static final java.lang.String $暂不布阵$ = "\u6682\u4e0d\u5e03\u9635";
        public static final java.lang.String $暂不开启$ = "\u6682\u4e0d\u5f00\u542f";
        public static final java.lang.String $暂不查看$ = "\u6682\u4e0d\u67e5\u770b";
        public static final java.lang.String $暂不突飞$ = "\u6682\u4e0d\u7a81\u98de";
        public static final java.lang.String $暴击_C34$ = "<font color=\"#fdc581\">\u66b4\u51fb\uff1a</font>";
        public static final java.lang.String $暴击几率$ = "\u66b4\u51fb\u51e0\u7387";
        public static final java.lang.String $更换失败$ = "\u66f4\u6362\u5931\u8d25";
        /**
         * The cost of 10 is fixed in the text, and this string has no placeholder to carry a
         * different amount.
         */
        public static final java.lang.String $更换头像消耗金币要设定本_C32$ = "\u66f4\u6362\u5934\u50cf\u6d88\u801710\u91d1\u5e01\uff0c\u8981\u8bbe\u5b9a\u672c\u5934\u50cf\u4e3a\u7ade\u6280\u573a\u548c\u4e2a\u4eba\u4fe1\u606f\u9762\u677f\u5934\u50cf\u4e48\uff1f";
        public static final java.lang.String $替换$ = "\u66ff\u6362";
        public static final java.lang.String $未够等级开启装备$ = "\u672a\u591f\u7b49\u7ea7\u5f00\u542f\u88c5\u5907";
        public static final java.lang.String $未绑定$ = "\u672a\u7ed1\u5b9a";
        public static final java.lang.String $查看$ = "\u67e5\u770b";
        public static final java.lang.String $查看帮助$ = "\u67e5\u770b\u5e2e\u52a9";
        public static final java.lang.String $查看权限$ = "\u67e5\u770b\u6743\u9650";
        public static final java.lang.String $格挡几率$ = "\u683c\u6321\u51e0\u7387";
        public static final java.lang.String $正常模式$ = "\u6b63\u5e38\u6a21\u5f0f";
        public static final java.lang.String $武器$ = "\u6b66\u5668";
        public static final java.lang.String $武将20级开启所有装备栏$ = "\u6b66\u5c0620\u7ea7\u5f00\u542f\u6240\u6709\u88c5\u5907\u680f";
        public static final java.lang.String $武将传承成功$ = "\u6b66\u5c06\u4f20\u627f\u6210\u529f\uff01";
        /**
         * Both positional arguments are joined by the literal "LV" with no separator. For example,
         * the arguments "X" and 5 produce "XLV5".
         */
        public static final java.lang.String $武将名称等级$ = "%1$sLV%2$s";
        public static final java.lang.String $武将数已达当前最大值无法_C17$ = "\u6b66\u5c06\u6570\u5df2\u8fbe\u5f53\u524d\u6700\u5927\u503c\uff0c\u65e0\u6cd5\u518d\u62db\u52df\uff01";
        public static final java.lang.String $武将数已达当前最大值无法_C50$ = "\u6b66\u5c06\u6570\u5df2\u8fbe\u5f53\u524d\u6700\u5927\u503c\uff0c\u65e0\u6cd5\u518d\u62db\u52df\uff01\n\u53ef\u901a\u8fc7\u653b\u6253\u73a9\u5bb6\u3001\u5728\u4e16\u754c\u6295\u8d44\u83b7\u5f97\u5a01\u671b\u63d0\u5347\u5b98\u804c\u6765\u589e\u52a0\u6b66\u5c06\u643a\u5e26\u4e0a\u9650\u3002";
        public static final java.lang.String $武将新属性总数值低于原数_C21$ = "\u6b66\u5c06\u65b0\u5c5e\u6027\u603b\u6570\u503c\u4f4e\u4e8e\u539f\u6570\u503c\uff0c\u786e\u8ba4\u8981\u66ff\u6362\u4e48\uff1f";
        public static final java.lang.String $武将星级已满$ = "\u6b66\u5c06\u661f\u7ea7\u8bad\u7ec3\u5df2\u6ee1";
        /**
         * The first argument is inserted before the level comparison and the second after it.
         * Swapping them swaps the two subjects in the message.
         */
        public static final java.lang.String $武将的等级低于其装备的的穿戴等级卸下后暂时无法再穿戴确定互换吗$ = "%1$s\u7684\u7b49\u7ea7\u4f4e\u4e8e\u5176\u88c5\u5907\u7684%2$s\u7684\u7a7f\u6234\u7b49\u7ea7\uff0c\u5378\u4e0b\u540e\u6682\u65f6\u65e0\u6cd5\u518d\u7a7f\u6234\uff0c\u786e\u5b9a\u4e92\u6362\u5417\uff1f";
        public static final java.lang.String $武将等级不够$ = "\u6b66\u5c06\u7b49\u7ea7\u4e0d\u591f";
        public static final java.lang.String $武将等级不够无法穿戴装备_C31$ = "\u6b66\u5c06\u7b49\u7ea7\u4e0d\u591f\uff0c\u65e0\u6cd5\u7a7f\u6234\u88c5\u5907\uff0c\u662f\u5426\u8981\u8fdb\u5165\u8bad\u7ec3\u754c\u9762\u8bad\u7ec3\u6216\u7a81\u98de\u6b66\u5c06\uff1f";
        public static final java.lang.String $武将等级已满$ = "\u6b66\u5c06\u7b49\u7ea7\u5df2\u6ee1";
        public static final java.lang.String $武将级_F5$ = "\u6b66\u5c06%s\u7ea7";
        public static final java.lang.String $武将经验$ = "\u6b66\u5c06\u7ecf\u9a8c";
        /**
         * This takes three positional arguments. Arguments 1 and 3 appear on opposite sides of the
         * comparison, so their order carries the meaning.
         */
        public static final java.lang.String $武将装备的穿戴等级超过武将的等级$ = "%1$s\u88c5\u5907\u7684%2$s\u7a7f\u6234\u7b49\u7ea7\u8d85\u8fc7%3$s\u7684\u7b49\u7ea7\uff0c\u65e0\u6cd5\u4e92\u6362\u88c5\u5907";
        public static final java.lang.String $武将训练$ = "\u6b66\u5c06\u8bad\u7ec3";
        public static final java.lang.String $每个武将仅可传承和被传承1次$ = "\u6bcf\u4e2a\u6b66\u5c06\u4ec5\u53ef<font color=\"#FFFF00\">\u4f20\u627f</font>\u548c<font color=\"#FFFF00\">\u88ab\u4f20\u627f</font>1\u6b21\uff0c\u4e14\u4f20\u627f\u540e\u90fd\u4f1a<font color=\"#FFFF00\">\u7ed3\u675f\u5f53\u524d\u8bad\u7ec3</font>\uff0c\u786e\u5b9a\u8981\u8fdb\u884c\u6b66\u5c06\u4f20\u627f\u5417\uff1f</font>";
        /**
         * The duration of 30 is fixed in the text, and this string has no placeholder to carry a
         * different value.
         */
        public static final java.lang.String $每个武将传承和被传承将产生30天冷却时间$ = "\u6bcf\u4e2a\u6b66\u5c06\u4f20\u627f\u548c\u88ab\u4f20\u627f\u5c06\u4ea7\u751f30\u5929\u51b7\u5374\u65f6\u95f4\uff0c\u4e14\u4f20\u627f\u540e\u90fd\u4f1a\u7ed3\u675f\u5f53\u524d\u8bad\u7ec3\uff0c\u786e\u5b9a\u8981\u8fdb\u884c\u6b66\u5c06\u4f20\u627f\u5417\uff1f";
        public static final java.lang.String $洗属性打折$ = "<font color=\"#ffffff\">\u57f9\u517b\u6b66\u5c06\u6d88\u8017\u91d1\u5e01</font><font color=\"#ffff00\">%s\u6298</font>";
        /**
         * "%d" takes only an integral argument such as Integer or Long. Passing a String or Double
         * makes String.format throw IllegalFormatConversionException, whereas the "%s" templates
         * accept any object.
         */
        public static final java.lang.String $洗属性金币$ = "%d\u91d1\u5e01";
        public static final java.lang.String $活动已减$ = "(\u6d3b\u52a8\u5df2\u51cf%s)";
        public static final java.lang.String $清除需要花费金币_F44$ = "\u6e05\u9664CD\u9700\u8981\u82b1\u8d39<font color=\"#ffff00\">%s</font>\u91d1\u5e01\u3002";
        /**
         * The "%s" value comes first and the suffix is fixed text. For example, an argument of 3
         * prints "3" followed by that suffix.
         */
        public static final java.lang.String $满_F5$ = "%s(\u6ee1)";
        public static final java.lang.String $玄甲$ = "\u7384\u7532";
        public static final java.lang.String $玄麟$ = "\u7384\u9e9f";
        public static final java.lang.String $现在我军阵法上只能布阵$ = "\u4e3b\u516c\uff0c\u73b0\u5728\u6211\u519b\u9635\u6cd5\u53ea\u80fd\u5e03\u9635\u4e24\u540d\u6b66\u5c06\u54df\uff01<font color='#ff4115'>\u4e3b\u57ce11\u7ea7</font>\u51fa\u73b0<font color='#ff4115'>\u519b\u673a\u5904</font>\uff0c\u519b\u673a\u5904\u4e2d<font color='#ff4115'>\u5347\u7ea7\u9635\u6cd5\u540e\u53ef\u4e0a\u9635\u7b2c\u4e09\u4e2a\u6b66\u5c06</font>\uff01\u8981\u5148\u53bb<font color='#ff4115'>\u5347\u7ea7\u4e3b\u57ce</font>\u4e48?";
        /**
         * This takes three positional arguments. The second and third are placed next to each
         * other with no separator between them.
         */
        public static final java.lang.String $用军功加经验_F12$ = "\u7528%1$s\u519b\u529f\u52a0%2$s%3$s\u7ecf\u9a8c";
        public static final java.lang.String $白金开光$ = "\u767d\u91d1\u5f00\u5149";
        public static final java.lang.String $白金模式$ = "\u767d\u91d1\u6a21\u5f0f";
        public static final java.lang.String $确定$ = "\u786e\u5b9a";
        /**
         * "%1s" sets a minimum width of 1 and does not select argument 1. With a single argument
         * it prints exactly as "%s" would, so an argument index must be written as "%1$s".
         */
        public static final java.lang.String $神武科技$ = "\u795e\u6b66\u79d1\u6280+%1s";
        public static final java.lang.String $科技_C3$ = "\u79d1 \u6280";
        public static final java.lang.String $穿戴优先排序$ = "\u7a7f\u6234\u4f18\u5148\u6392\u5e8f";
        public static final java.lang.String $突飞暴击啦$ = "\u54c7\uff01\u7a81\u98de\u66b4\u51fb\u5566\uff0c\u989d\u5916\u83b7\u5f97%s\u7ecf\u9a8c\uff01";
        public static final java.lang.String $等级s$ = "\u7b49\u7ea7\uff1a<font color='#fff6e1'>%s</font>";
        public static final java.lang.String $策攻_C34$ = "<font color=\"#fdc581\">\u7b56\u653b\uff1a</font>";
        public static final java.lang.String $策攻伤害$ = "\u7b56\u653b\u4f24\u5bb3";
        public static final java.lang.String $策防_C34$ = "<font color=\"#fdc581\">\u7b56\u9632\uff1a</font>";
        public static final java.lang.String $级$ = "\u7ea7";
        /**
         * The digit 1 is fixed text, unlike the formatted level templates below it. Do not pass it
         * to String.format expecting a level.
         */
        public static final java.lang.String $级_C2$ = "1\u7ea7";
        /**
         * The level is wrapped in a font tag, so this text has to go to a markup-aware view, or
         * the tags will show as literal characters.
         */
        public static final java.lang.String $级_F34$ = "<font color=\"#fdc581\">%s\u7ea7</font>";
        public static final java.lang.String $级可装备$ = "\u7ea7\u53ef\u88c5\u5907";
        public static final java.lang.String $级可装备_F6$ = "%s\u7ea7\u53ef\u88c5\u5907";
        public static final java.lang.String $结束训练$ = "\u7ed3\u675f\u8bad\u7ec3";
        public static final java.lang.String $统_C2$ = "\u7edf ";
        public static final java.lang.String $继续训练$ = "\u7ee7\u7eed\u8bad\u7ec3";
        public static final java.lang.String $维持$ = "\u7ef4\u6301";
        public static final java.lang.String $背水$ = "\u80cc\u6c34";
        public static final java.lang.String $至尊开光$ = "\u81f3\u5c0a\u5f00\u5149";
        public static final java.lang.String $至尊模式$ = "\u81f3\u5c0a\u6a21\u5f0f";
        public static final java.lang.String $至尊转生$ = "\u81f3\u5c0a\u8f6c\u751f";
    }

}
