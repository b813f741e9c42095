package com.pelmebex.sanguo;

// The nested corps class holds the string constants for the guild (corps) screens,
// including names, war, siege, tax and recruitment texts.
public final class Strings {

    public static class corps {
        /**
         * The limits of 6 and 40 in this and the following length messages are literal text.
         * Changing a length rule means editing these strings as well.
         */
        public static final String $军团名不可超过个字_C10$ = "军团名不可超过6个字";
        public static final String $军团名称$ = "军团名称";
        public static final String $军团商店$ = "军团商店";
        public static final String $军团团长$ = "军团团长";
        public static final String $军团宣言_C5$ = "军团宣言：";
        /**
         * Font tags show as colour only where the text is rendered as HTML. Shown as plain text,
         * the tags appear literally. The same holds for every constant here that carries font or u
         * tags.
         */
        public static final String $军团宣言x$ = "<font color='#ff7a03'>%s</font>";
        public static final String $军团宣言不可超过字_C11$ = "军团宣言不可超过40字";
        public static final String $军团宣言限字请重新输入_C17$ = "军团宣言限1-40字，请重新输入！";
        public static final String $军团成员$ = "军团成员";
        public static final String $军团战$ = "军团战";
        public static final String $军团战即将在2分钟后举行请所有团员迅速入场$ = "军团战即将在2分钟后举行，请所有团员迅速入场！";
        public static final String $军团战已结束$ = "军团战已结束";
        public static final String $军团战结束后才能征税$ = "军团战结束后才能征税";
        public static final String $军团攻城$ = "军团攻城";
        public static final String $军团攻城战尚未开始$ = "军团攻城战尚未开始";
        /**
         * Uses the same 1-40 range as the declaration message, so the two texts should change
         * together.
         */
        public static final String $军团留言限字请重新输入_C17$ = "军团留言限1-40字，请重新输入！";
        public static final String $军团科技$ = "军团科技";
        public static final String $军团积分s$ = "军团积分:%s";
        public static final String $军团等级$ = "军团等级";
        public static final String $军团等级x$ = "军团等级：<font color='#ff7a03'>%s</font>";
        public static final String $军团等级级_F7$ = "军团等级%s级";
        public static final String $军团群发邮件$ = "军团群发邮件";
        public static final String $军团长$ = "军团长：<font color='#ff7a03'>%s</font>";
        public static final String $军团长天未上线才能被顶替_C13$ = "军团长5天未上线才能被顶替";
        public static final String $军团鼓舞失败$ = "军团鼓舞失败";
        public static final String $军团鼓舞已达到上限$ = "军团鼓舞已达到上限";
        public static final String $军团鼓舞成功$ = "军团鼓舞成功";
        /**
         * The positional indexes fix the argument order as target level, gold cost, then added
         * member cap, so callers must pass exactly three values in that order.
         */
        public static final String $军徽升级到$ = "军徽升级到%1$s需要%2$s金币，增加军团人数上限%3$s人";
        public static final String $军徽等级$ = "军徽等级";
        public static final String $军徽等级x$ = "军徽等级：<font color='#ff7a03'>%s</font>";
        public static final String $删除$ = "删除";
        public static final String $刷新成功$ = "刷新成功";
        public static final String $剩余征税次数_C7$ = "剩余征税次数：";
        public static final String $功勋值不足兑换失败$ = "功勋值不足，兑换失败";
        public static final String $加入军团未达到四小时以上$ = "加入军团不足4小时无法参加军团战";
        public static final String $加入军团未达到四小时以上不能征税$ = "加入军团不足4小时不能征税";
        public static final String $加入失败已占领的两个军团比新加入的玩家所在军团强$ = "加入失败，已占领的两个军团比新加入的玩家所在军团强";
        public static final String $加入宣言不可为空$ = "加入宣言不可为空";
        public static final String $加入宣言不可超过字_C11$ = "加入宣言不可超过40字";
        public static final String $升$ = "升";
        public static final String $升军团长$ = "升军团长";
        /**
         * The level comes first and the gold cost second, matching the %1$s and %2$s indexes.
         */
        public static final String $升级军团军徽到级需消耗金_F28$ = "升级军团军徽到%1$s级需消耗%2$s金币，确认升级么？";
        public static final String $升级成功$ = "升级成功,";
        public static final String $升级要求$ = "升级要求";
        public static final String $升级需要炼阵石$ = "升级需要炼阵石";
        public static final String $单价s功勋值$ = "单价:<font color='#ff7a03'>%s</font>功勋值";
        public static final String $单价s组队币$ = "单价:<font color='#ff7a03'>%s</font>天下币";
        public static final String $占有s$ = "占有：<font color='#ff7a03'>%s</font>";
        public static final String $参战军团s$ = "参战军团：<font color='#ff7a03'>%s</font>";
        public static final String $取消申请$ = "取消申请";
        public static final String $只有军团长或督军才能报名$ = "只有军团长或督军才能报名";
        public static final String $只能加入国的军团_F10$ = "只能加入%s国的军团";
        public static final String $可兑换次数s$ = "可兑换次数:<font color='#ff7a03'>%s</font>";
        public static final String $同意$ = "同意";
        public static final String $名字不符合规定请重新输入_C13$ = "名字不符合规定，请重新输入";
        public static final String $名字不符合规定请重新输入_C14$ = "名字不符合规定，请重新输入.";
        public static final String $团战已结束$ = "团战已结束";
        public static final String $团战正式开始各位团员请努力向前奋勇杀敌$ = "团战正式开始！各位团员请努力向前，奋勇杀敌！";
        public static final String $团战等待倒计时s$ = "团战等待倒计时:%s";
        public static final String $大家好_C4$ = "大家好！";
        public static final String $奖励军团功勋s$ = "奖励军团功勋：%1$s";
        /**
         * Takes three arguments, reward then done and total progress. For example, 50, 3 and 10
         * give 奖励军团功勋：50(已完成进度3/10).
         */
        public static final String $奖励军团功勋s进度s$ = "奖励军团功勋：%1$s(已完成进度%2$s/%3$s)";
        public static final String $完成任务$ = "完成任务";
        public static final String $官职$ = "官职";
        public static final String $宣言_C3$ = "宣言：";
        public static final String $对战倒计时s$ = "对战倒计时:%s";
        public static final String $已成功报名城池_C8$ = "已成功报名城池：";
        public static final String $已报过名$ = "已报过名";
        public static final String $已经加入战线$ = "已经加入战线";
        public static final String $已经有更强大的军团报名该城池报名失败$ = "已经有更强大的军团报名该城池，报名失败";
        public static final String $已贡献$ = "已贡献";
        public static final String $已达到可兑换次数最大值$ = "已达到可兑换次数最大值";
        public static final String $已达到顶级$ = "已达到顶级";
        public static final String $已过报名时间$ = "已过报名时间";
        public static final String $建立军团$ = "建立军团";
        public static final String $建立军团需先击败公孙瓒请_C19$ = "建立军团需先击败公孙瓒，请先去征战吧！";
        public static final String $建立军团需消耗军功并需击_C20$ = "建立军团需消耗500军功，并需击败公孙瓒";
        public static final String $建立军团需消耗军功当前军_C19$ = "建立军团需消耗500军功，当前军功不足";
        public static final String $建立军团需消耗军功确定建_C21$ = "建立军团需消耗500军功，确定建立军团么？";
        public static final String $当前功勋值s$ = "当前功勋值:<font color='#ff7a03'>%s</font>";
        public static final String $当前占领城池s$ = "当前占领城池：<font color='#ff7a03'>%s</font>";
        public static final String $当前已占领城池_C8$ = "当前已占领城池：";
        public static final String $当前捐献_C5$ = "当前捐献：";
        public static final String $当前组队币s$ = "当前天下币:<font color='#ff7a03'>%s</font>";
        public static final String $当前队列已达上限$ = "当前队列已达上限";
        public static final String $征战进度$ = "征战进度";
        public static final String $征税剩余次数s$ = "征税剩余次数:%s";
        public static final String $征税成功$ = "征税成功,奖励%s军团功勋";
        public static final String $征税次数已达到上限值$ = "征税次数已达到上限值";
        /**
         * The three leading spaces are part of the text and separate it from whatever it is shown
         * after.
         */
        public static final String $征税金额已加$ = "   (征税金额已加%s)";
        public static final String $待命$ = "待命";
        public static final String $恭喜您完成军团任务获得s军团功勋值$ = "恭喜您完成军团任务,获得%s军团功勋值";
        public static final String $您$ = "您";
        public static final String $您军团占领的城池未遭到其_C18$ = "您军团占领的城池未遭到其他军团的攻打";
        public static final String $您军团尚未遭到其他军团的_C14$ = "您军团尚未遭到其他军团的攻打";
        public static final String $您已经占领更高级城池$ = "您已经占领更高级城池";
        public static final String $您已经被移出s军团$ = "您已经被移出%s军团";
        /**
         * Points come first and merit second, as in the team-wide version of this message further
         * down.
         */
        public static final String $您攻入敌方大营获得s$ = "您攻入敌方大营获得<font color='#fbcf4b'>%1$s</font>积分<font color='#fbcf4b'>%2$s</font>功勋";
        public static final String $您的军团只有您一位成员退_C33$ = "您的军团只有您一位成员，退出军团将导致军团解散，确认要退出军团么？";
        public static final String $您的军团尚未报名攻打一个_C14$ = "您的军团尚未报名攻打一个城池";
        public static final String $您的贡献不足无法升职_C15$ = "您的贡献不足1000，无法升职";
        public static final String $您的贡献排名不够无法升职_C13$ = "您的贡献排名不够，无法升职";
        public static final String $您确定放弃当前任务吗$ = "您确定放弃当前任务吗？";
        public static final String $您确定花费10金币刷新一次任务列表吗$ = "您确定花费10金币刷新一次任务列表吗？";
        public static final String $您确定要捐献s吗$ = "您确定要捐献%s吗？";
        public static final String $您等级不足$ = "您不满足团长设置的等级限制，无法入场";
        public static final String $成功$ = "成功";
        public static final String $成功加入$ = "成功加入";
        public static final String $成功提升10级每级$ = "成功提升10级，每级";
        public static final String $成员名$ = "成员名";
        public static final String $我方$ = "我方";
        /**
         * Takes the name, the points and the merit, in that order. Each value sits in the same
         * colour tag.
         */
        public static final String $我方X攻入敌方大营获得s$ = "我方 <font color='#fbcf4b'>%1$s</font> 攻入敌方大营获得<font color='#fbcf4b'>%2$s</font>积分<font color='#fbcf4b'>%3$s</font>功勋";
        /**
         * Takes four positional arguments: a leading label, the name before 击败, the name after it,
         * and the count before 连胜. The 2积分1功勋 reward is fixed text, not an argument.
         */
        public static final String $我方s$ = "%1$s <font color='#fbcf4b'>%2$s</font> 击败 <font color='#fbcf4b'>%3$s</font> %4$s连胜 获得2积分1功勋";
        public static final String $我的军团$ = "我的军团";
        public static final String $我的军团s$ = "我的军团：<font color='#ff7a03'>%s</font>";
        public static final String $我的积分榜$ = "<u>%1$s  %2$s</u>";
        public static final String $战前等待$ = "战前等待";
        /**
         * Has no placeholder, so it can be used without formatting. The text is fixed HTML,
         * underlined and orange.
         */
        public static final String $战报$ = "<font color='#ff8421'><u>战报</u></font>";
        public static final String $战斗将在开始请等待组队时_C21$ = "战斗将在20:00开始，请等待组队时间入场";
        public static final String $战斗已停止$ = "战斗已停止";
        public static final String $战斗已结束$ = "战斗已结束";
        public static final String $战斗已结束请等待结果_C11$ = "战斗已结束，请等待结果";
        public static final String $战绩$ = "战绩";
        public static final String $所在国家$ = "所在国家";
        public static final String $所属国家x$ = "所属国家：<font color='#ff7a03'>%s</font>";
        public static final String $抢夺该城池的其他军团s$ = "抢夺该城池的其他军团：<font color='#ff7a03'>%s</font>";
        public static final String $报名人_C4$ = "报名人：";
        public static final String $报名失败$ = "报名失败";
        public static final String $报名成功$ = "报名成功";
        public static final String $捐献数目格式错误$ = "捐献数目格式错误";
        public static final String $捐献数目超出范围$ = "捐献数目超出范围";
        public static final String $捐献银币$ = "捐献银币";
        public static final String $接受任务$ = "接受任务";
        public static final String $操作_C3$ = "操 作";
        /**
         * The %1d conversion accepts only an integral argument such as an int or a Long. A String
         * argument makes String.format throw IllegalFormatConversionException. The 1 is a minimum
         * width, so 12 still prints as 12.
         */
        public static final String $攻打人数s$ = "攻打人数:%1d";
        public static final String $攻打条件s$ = "攻打条件：<font color='#ff7a03'>打败%s</font>";
        /**
         * Each %% prints one literal percent sign, so the arguments 10 and 5 give 10%+5% inside
         * the orange font tag.
         */
        public static final String $攻防加成s$ = "攻防加成:<font color='#ff8421'>%1$s%%+%2$s%%</font>";
        public static final String $敌方$ = "敌方";
        public static final String $数据获取出错$ = "数据获取出错";
        public static final String $数据读取中_C8$ = "数据读取中...";
        public static final String $整顿CD中请稍候$ = "整顿CD中，请稍候";
        public static final String $整顿中$ = "整顿中...";
        public static final String $整顿中s秒$ = "整顿中...\n$s秒>>>";
        public static final String $无$ = "无";
        public static final String $是否消耗300金币进行军团鼓舞$ = "是否消耗300金币进行军团鼓舞？";
        public static final String $未到入场时间$ = "未到入场时间";
        /**
         * The seasons and the time window are fixed text and change only when this string is
         * edited. The same applies to the 20:00 start and the 2-minute notice above.
         */
        public static final String $未到报名时间$ = "春天/秋天9:00—20:28 才可报名军团战";
        public static final String $未加入军团$ = "未加入军团";
        public static final String $未占领城池$ = "未占领城池";
        public static final String $欢迎加入风云天下_C9$ = "欢迎加入本军团，大家一起携手攻城略地，征战三国!";
        public static final String $此战线人数已满请选择其他战线$ = "此战线人数已满，请选择其他战线";
        public static final String $清除CD失败$ = "清除CD失败";
        public static final String $清除CD成功$ = "清除CD成功";
        public static final String $申请信息$ = "申请信息";
    }



}
