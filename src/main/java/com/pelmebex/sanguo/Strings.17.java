package com.pelmebex.sanguo;

/** UI text constants. */
public final class Strings
{
    /** 后宫 */
    public static class harem
    {
        /** 后宫引导 */
        public static final String $后宫引导$             = "主城升级扩建，臣下们为主公兴建了<font color='#ff4115'>后宫</font>！后宫能<font color='#ff4115'>收纳嫔妃</font>，为主公行军征战<font color='#ff4115'>提供强大战力</font>支持哟！现在就进后宫看看吧？";
        /** 后宫 */
        public static final String $后宫$                 = "后宫";
        /** 已满级 */
        public static final String $已满级$               = "已满级";
        /** 暂不进入 */
        public static final String $暂不进入$             = "暂不进入";
        /** 王后 */
        public static final String $王后$                 = "王后";
        /** 才人 */
        public static final String $才人$                 = "才人";
        /** 宫人 */
        public static final String $宫人$                 = "宫人";
        /** 带兵数 */
        public static final String $带兵数$               = "兵力";
        /** 温文尔雅大方得体 */
        public static final String $温文尔雅大方得体$     = "温文尔雅大方得体";
        /** 山盟海誓 */
        public static final String $山盟海誓$             = "山盟海誓";
        /** 名媛戏子 */
        public static final String $名媛戏子$             = "名媛戏子";
        /** 微服选秀 */
        public static final String $微服选秀$             = "微服选秀";
        /** 将收编秀女 */
        public static final String $将收编秀女$           = "%s将收编秀女，请从下方选择被收编秀女";
        /** 将进行升华 */
        public static final String $将进行升华$           = "%s将进行升华，请选择辅助升华的秀女";
        /** 秀女%s等级由%d级提升到%d级，属性%s */
        public static final String $恭喜秀女XXX等级由A级提升到B级$             = "恭喜秀女<font color=\"#%1$s\">%2$s</font>等级由%3$d级提升到%4$d级，属性%5$s!!";
        /** 本次收编将消耗银币并经验值 */
        public static final String $本次收编将消耗银币并经验值$             = "本次收编将消耗%1$s银币并使%2$s获得%3$s经验值，确定要收编吗？\n（被收编的秀女将会消失）";
        /** 本次升华 */
        public static final String $本次升华$             = "本次升华会将%s的等级上限提升10级，但是辅助升华秀女会消失，确定要进行升华吗？";
        /** 有较高品质秀女将被较低品质秀女收编 */
        public static final String $有较高品质秀女将被较低品质秀女收编$             = "有较高品质秀女将被较低品质秀女收编，确定要继续吗？";
        /** 由于%1$s的等级及经验高于%2$s的等级上限，%3$s最多只能变为%4$d级0经验，若要继续置换请输入<font color="#FFFF00">OK</font>确认 */
        public static final String $由于XXX的等级高于YYY的等级上限YYY最多只能变为AAA级$             = "由于%1$s的等级及经验高于%2$s的等级上限，%3$s最多只能变为%4$d级0经验，若要继续置换请输入<font color=\"#FFFF00\">OK</font>确认";
        /** 当前未选中秀女，请点做秀女列表里面要设置为头像的秀女 */
        public static final String $当前未选中秀女请点做秀女列表里面要设置为头像的秀女$             = "当前未选中秀女，请点做秀女列表里面要设置为头像的秀女";
        /** 暴击率 */
        public static final String $暴击率$               = "暴击率";
        /** 抵挡率 */
        public static final String $抵挡率$               = "抵挡率";
        /** 战法攻击力 */
        public static final String $战法攻击力$           = "战攻";
        /** 战法防御力 */
        public static final String $战法防御力$           = "战防";
        /** 普通攻击力 */
        public static final String $普通攻击力$           = "普攻";
        /** 普通防御力 */
        public static final String $普通防御力$           = "普防";
        /** 提升造成伤害 */
        public static final String $提升造成伤害$         = "提升造成伤害";
        /** 您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ */
        public static final String $您对XXXYYY对应该次亲密事件结果描述$           = "您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ ";
        /** 甜言蜜语 */
        public static final String $甜言蜜语$             = "甜言蜜语";
        /** 海外佳丽 */
        public static final String $扶桑贡女$             = "海外佳丽";
        /** 后宫秀女已满，暂时无法合成，请主公先到后宫收编或遣散不需要的秀女 */
        public static final String $后宫秀女已满$             = "后宫秀女已满，暂时无法合成，请主公先到后宫收编或遣散不需要的秀女";
        /** 江湖侠女 */
        public static final String $江湖侠女$             = "江湖侠女";
        /** 合璧 */
        public static final String $合璧$                 = "合璧";
        /** 当前未选中秀女，请点做秀女列表里面要召回的秀女 */
        public static final String $当前未选中秀女请点做秀女列表里面要召回的秀女$             = "当前未选中秀女，请点做秀女列表里面要召回的秀女";
        /** 合成秀女 */
        public static final String $合成秀女$             = "合成秀女";
        /** 清除 */
        public static final String $清除$                 = "清除";
        /** 当前已册封的秀女无法合璧 */
        public static final String $当前已册封的秀女无法合璧$             = "当前已册封的秀女无法合璧";
        /** 合璧成功 */
        public static final String $合璧成功$             = "合璧成功";
        /** 遣散 */
        public static final String $合璧遣散$             = "合璧遣散";
        /** 是否要对XXX进行绑定
         *（册封和绑定的秀女无法被收编、遣散、合璧） */
        public static final String $是否要对XXX进行绑定$             = "是否要对%s进行绑定？\n（册封和绑定的秀女无法被收编、遣散、合璧）";
        /** 是否要对XXX进行解绑 */
        public static final String $是否要对XXX进行解绑$             = "是否要对%s进行解绑？";
        /** 已册封的秀女无法遣散 */
        public static final String $已册封的秀女无法遣散$             = "已册封的秀女无法遣散";
        /** 更换头像消耗10金币，要设定本头像为竞技场和个人信息面板头像么？
         */
        public static final String $更换头像消耗$             = "更换头像消耗10金币，要设定本头像为竞技场和个人信息面板头像么？ ";
        /** 用来合璧的两名秀女品质必须相同 */
        public static final String $用来合璧的两名秀女品质必须相同$             = "用来合璧的两名秀女品质必须相同";
        /** 您已通关，连续微服选秀中止 */
        public static final String $您已通关连续微服选秀中止$             = "<font color='#ffbe0e'>您已通关，连续微服选秀中止</font>";
        /** 后宫册封秀女 */
        public static final String $后宫册封秀女$             = "<font color='#fbcf4b'>后宫册封秀女：</font>\n %1$s \n<font color='#fbcf4b'>\n提供属性：</font>\n %2$s";
        /** 成功将XXX册封为YYY */
        public static final String $成功将XXX册封为YYY$  = "成功将%1$s册封为%2$s";
        /** 排除数量： */
        public static final String $排除数量$             = "排除数量：";
        /** 消耗金币： */
        public static final String $消耗金币$             = "消耗金币：";
        /** 打折后：%s金币 */
        public static final String $打折后花费金币$       = "打折后：%s金币";
        /** 消耗银币： */
        public static final String $消耗银币$             = "消耗银币：<font color='#fffbcc'>%s</font>";
        /** 御苑寻芳 */
        public static final String $御苑寻芳$             = "御苑寻芳";
        /** 消耗金币不足 */
        public static final String $抽宝箱金币不足$       = "金币不足";
        /** 您得到了%s */
        public static final String $您得到了$             = "您得到了%s";
        /** 您什么也没得到！ */
        public static final String $您什么也没得到$       = "您什么也没得到！";
        /** 玩家等级未到31 */
        public static final String $玩家等级未到31$       = "玩家等级未到31";
        /** 合成成功您获得了Y */
        public static final String $合成成功您获得了Y$    = "合成成功，您获得了%1$s";
        /** 收编秀女已达当前等级上限，无法收编 */
        public static final String $收编秀女已达当前等级上限$  = "收编秀女已达当前等级上限，无法收编";
        /** 该秀女即将达到当前等级上限且有部分经验值会浪费，确定要继续收编吗？ */
        public static final String $收编该秀女即将达到当前等级上限且有部分经验值会浪费$  = "该秀女即将达到当前等级上限且有部分经验值会浪费，确定要继续收编吗？";
        /** 是否要消耗XX金币、XX个仕女图碎片随机合成一个%S星秀女？ */
        public static final String $消耗XX金币XX个仕女图碎片随机合成$ = "是否要消耗%1$s金币、%2$s个仕女图碎片随机合成一个%3$s星秀女？";
        /** 是否要消耗s个仕女图碎片随机合成一个%S星秀女？ */
        public static final String $消耗s个仕女图碎片随机合成$ = "是否要消耗%1$s个仕女图碎片随机合成一个%2$s星秀女？";
        /** 确定消耗X个高级仕女图碎片合成Y吗？ */
        public static final String $确定消耗X个高级仕女图碎片合成Y吗$ = "确定消耗%1$s个高级仕女图碎片合成%2$s吗？";
        /** 恭喜您成功领取通关宝箱
         */
        public static final String $恭喜您成功领取通关宝箱$ = "恭喜您成功领取通关宝箱.\n获得了：%1$s%2$s%3$s%4$s";
        /** 恭喜您通关成功！
         */
        public static final String $恭喜您通关成功$    = "恭喜您通关成功！";
        /** 恭喜您合成了%s */
        public static final String $恭喜您合成了$         = "恭喜您合成了%s";
        /** 必定获得 */
        public static final String $必定获得$             = "";
        /** 每天通关1次后才可领取通关宝箱 */
        public static final String $每天通关1次后才可领取通关宝箱$ = "每日通关1次后才可领取通关宝箱";
        /** 恭喜您通关成功，获得通关宝箱一个！（点击确定重新计数）
         */
        public static final String $恭喜您今日首次通关成功$  = "恭喜您通关成功，获得通关宝箱一个！（点击确定重新计数）";
        /** 恭喜您获得秀女和仕女图 */
        public static final String $恭喜您获得秀女和仕女图$        = "恭喜成功购买%1$s并获赠秀女%2$s%3$s";
        /** 当前没有可领取的通关宝箱 */
        public static final String $当前没有可领取的通关宝箱$        = "当前没有可领取的通关宝箱";
        /** 恭喜您成功召回秀女%s */
        public static final String $恭喜您成功召回秀女XXX$        = "恭喜您成功召回秀女%s";
        /** 确定要消耗5000金币高价召回秀女%s吗？ */
        public static final String $确定要消耗5000金币低价召回秀女吗$        = "确定要消耗5000金币高价召回秀女%s吗？\n（高价召回的秀女为可正常合璧遣散）";
        /** 确定要消耗50金币低价召回秀女%s吗？ */
        public static final String $确定要消耗50金币召回秀女吗$        = "低价召回秀女不可合璧，遣散只返还银币，确定要消耗50金币低价召回秀女%s吗？\n（每个玩家总共只可使用3次低价召回，之后每次召回秀女需消耗5000金币） ";
        /** 后宫秀女已满，暂时无法召回，请主公先到后宫收编或遣散不需要的秀女 */
        public static final String $后宫秀女已满暂时无法召回请主公先到后宫收编或遣散不需要的秀女$  = "后宫秀女已满，暂时无法召回，请主公先到后宫收编或遣散不需要的秀女 ";
        /** 后宫秀女已满，暂时无法获赠秀女。请主公先到后宫收编或遣散不需要的秀女 */
        public static final String $后宫秀女已满暂时无法获赠秀女请主公先到后宫收编或遣散不需要的秀女$        = "后宫秀女已满，暂时无法获赠秀女，请主公先到后宫收编或遣散不需要的秀女";
        /** 后宫秀女已满，暂时无法领取宝箱。请主公先到后宫收编或遣散不需要的秀女 */
        public static final String $后宫秀女已满暂时无法领取宝箱$        = "后宫秀女已满，暂时无法领取宝箱，请主公先到后宫收编或遣散不需要的秀女.";
        /** 后宫秀女已满，无法领取通关宝箱，请主公先到后宫收编或遣散不需要的秀女 */
        public static final String $后宫秀女已满无法领取通关宝箱请主公先到后宫收编或遣散不需要的秀女$        = "后宫秀女已满，无法领取通关宝箱，请主公先到后宫收编或遣散不需要的秀女.";
        /** 后宫秀女已满无法金币选秀 */
        public static final String $后宫秀女已满无法金币选秀$        = "后宫秀女已满，暂时无法金币选秀，请主公先到后宫收编或遣散不需要的秀女";
        /** 后宫秀女已满暂时无法选秀 */
        public static final String $后宫秀女已满暂时无法选秀$        = "后宫秀女已满暂时无法寻芳，请主公先到后宫收编或遣散不需要的秀女.";
        /** 后宫秀女已满暂时无法选秀 */
        public static final String $后宫秀女已满暂时无法选秀请主公先到后宫收编或遣散不需要的秀女$        = "后宫秀女已满，暂时无法选秀，请主公先到后宫收编或遣散不需要的秀女.";
        /** %1$s携后宫嫔妃出游，莺歌燕语，花枝乱颤，好不热闹！【围观】 */
        public static final String $小汪汪携后宫嫔妃出游莺歌燕语花枝乱颤好不热闹$        = "%1$s携后宫嫔妃出游，莺歌燕语，花枝乱颤，好不热闹！【<a href=\"http://www.game.example/\">围观</a>】";
        /** 没到开放时间 */
        public static final String $没到开放时间$        = "不在活动时间，无法微服选秀";
        /** 展示成功 */
        public static final String $展示成功$        = "展示成功";
        /** 最多只能选择3名秀女 */
        public static final String $最多只能选择3名秀女$        = "最多只能选择3名秀女";
        /** 无 */
        public static final String $无$        = "无";
        /** 确定 */
        public static final String $确定$        = "确定";
        /** 收编 */
        public static final String $收编$        = "收编";

        /** 有四星的秀女将被收编，确定要继续吗？ */
        public static final String $有四星的秀女将被收编$                = "有四星的秀女将被收编，确定要继续吗？";
        /** 当前选定的秀女已进行过升华，确定要将其用于辅助升华吗？ */
        public static final String $当前选定的秀女已进行过升华$        = "当前选定的秀女已进行过升华，确定要将其用于辅助升华吗？";
        /** 有5星秀女将被合璧并消失，请输入OK确认合璧 */
        public static final String $有5星秀女将被合璧并消失请输入OK确认合璧$                = "有5星秀女将被合璧并消失，请输入<font color=\"#FFFF00\">OK</font>确认合璧";
        /** 有5星秀女将被收编并消失，请输入OK确认收编 */
        public static final String $有5星秀女将被收编并消失请输入OK确认收编$                = "有5星秀女将被收编并消失，请输入<font color=\"#FFFF00\">OK</font>确认收编";
        /** 有5星秀女将被用于辅助升华并消失，请输入OK确认升华 */
        public static final String $有5星秀女将被用于辅助升华并消失请输入OK确认升华$                = "有5星秀女将被用于辅助升华并消失，请输入<font color=\"#FFFF00\">OK</font>确认升华";
        /** 有5星秀女将被遣散并消失，请输入OK确认遣散 */
        public static final String $有5星秀女将被遣散并消失请输入OK确认遣散$                = "有5星秀女将被遣散并消失，请输入<font color=\"#FFFF00\">OK</font>确认遣散";
        /** 收编可获得经验： */
        public static final String $收编可获得经验$
                = "收编可获得<font color = '#ff4a19'>%s</font>经验";
        /** 收编以上秀女可获得经验： */
        public static final String $收编以上秀女可获得经验$
                = "收编以上秀女可获得<font color = '#ff4a19'>%s</font>经验";
        /** 收编成功，%1$s获得经验：%2$s */
        public static final String $收编成功$
                = "收编成功，%1$s获得经验：%2$s";
    }
}
