package com.pelmebex.sanguo;

public final class Strings {

	public static class harem {
		/**
		 * The font tags are part of the text and show as colour only where the text is rendered as
		 * HTML.
		 */
		public static final String $等级$ = "等级：<font color='#e60041'>%s</font>";

		public final static String $策略攻击力$ = "策攻";

		public static final String $策略防御力$ = "策防";

		public static final String $秀女图鉴$ = "秀女图鉴";

		public static final String $秀女$ = "秀女";

		public static final String $秀女册封$ = "秀女册封";

		public static final String $秀女升级$ = "秀女升级";

		public static final String $等级置换$ = "等级置换";

		public static final String $绑定$ = "绑定";

		public static final String $解绑$ = "解绑";

		public static final String $自动选定$ = "自动选定";

		public static final String $自动选定没有符合条件的秀女$ = "无符合条件的秀女";

		public static final String $继续$ = "继续";

		public static final String $花费金币$ = "%s金币";

		public static final String $金币$ = "金币";

		public static final String $金币不足$ = "金币不足，无法购买";

		public static final String $花费金币进行选秀$ = "是否要花费%1$s金币购买%2$s？\n%3$s";

		public static final String $花费金币进行连续选秀$ = "是否要消耗%1$s金币购买%2$s？\n%3$s";

		/**
		 * This takes the same three arguments as the line above and adds a fixed note on a third
		 * line.
		 */
		public static final String $花费金币进行连续选秀已减去每日首次优惠的金币$ = "是否要消耗%1$s金币购买%2$s？\n%3$s\n（已减去每日首次优惠的金币）";

		public static final String $秀女选取中请稍等$ = "购买中，请稍等";

		public static final String $金币不足无法金币选秀$ = "金币不足，无法金币选秀";

		public static final String $金币获得大量奖励$ = "%s金币获得大量奖励";

		public static final String $输入错误请重新输入$ = "输入错误，请重新输入";

		public static final String $银币不足$ = "银币不足";

		public static final String $银币$ = "银币";

		public static final String $行动中请稍等$ = "行动中，请稍等";

		public static final String $行动力不足$ = "行动力不足";

		public static final String $行动力不足5点无法连续微服选秀五次$ = "行动力不足5点，无法连续微服选秀五次";

		public static final String $行动力10次$ = "10次行动力";

		/**
		 * The "/12" is fixed text. Only the current value is formatted.
		 */
		public static final String $行动力$ = "行动力%s/12";

		public static final String $行动力1点$ = "1点行动力";

		public static final String $行动力字符$ = "行动力";

		public static final String $连续微服选秀$ = "<font color='#ffff00'>连续微服选秀</font>";

		/**
		 * This takes five positional arguments. Arguments 4 and 5 are printed with nothing between
		 * them.
		 */
		public static final String $选到秀女$ = "第%1$s次购买%2$s，赠送%3$s星秀女%4$s%5$s";

		public static final String $选秀中请稍等$ = "选秀中，请稍等";

		public static final String $购买10次仕女图碎片$ = "购买10次仕女图碎片";

		public static final String $购买10次行动力$ = "购买10次行动力";

		public static final String $贵嫔$ = "贵嫔";

		public static final String $贵妃$ = "贵妃";

		public static final String $获得经验$ = "获得经验：<font color='#fffbcc'>%s</font>";

		public static final String $非法操作$ = "非法操作";

		/**
		 * The six positional arguments come in two groups of three: name, level and experience,
		 * first for one consort and then for the other. Arguments 2, 3, 5 and 6 use %d, so passing
		 * a String there makes String.format throw IllegalFormatConversionException.
		 */
		public static final String $置换之后XXX变为A级MMM经验YYY变为B级NNN经验$ = "确定要消耗1金币进行等级和经验的置换吗？\n置换之后%1$s变为%2$d级%3$d经验\n%4$s变为%5$d级%6$d经验";

		public static final String $高级仕女图碎片$ = "高级仕女图碎片";

		public static final String $骰子转动中请稍等$ = "骰子转动中，请稍等";

		public static final String $置换$ = "置换";

		public static final String $绑定成功$ = "绑定成功";

		public static final String $解绑成功$ = "解绑成功";

		public static final String $请选定秀女再绑定$ = "请选定秀女再绑定";

		public static final String $请选定秀女再展示$ = "请选定秀女再展示";

		public static final String $请选定秀女再遣散$ = "请选定秀女再遣散";

		public static final String $请选定秀女再亲密$ = "请选定秀女再亲密";

		public static final String $请选定要进行升华的秀女$ = "请选定要进行升华的秀女";

		public static final String $请选择辅助升华的秀女$ = "请选择辅助升华的秀女";

		public static final String $请选择要展示的内容$ = "请选择要展示的内容";

		public static final String $请选择被收编的秀女$ = "请选择被收编的秀女";

		public static final String $请选择被置换的秀女$ = "请选择被置换的秀女";

		public static final String $请选定要进行收编操作的秀女该秀女将收编其他秀女$ = "请选定要进行收编操作的秀女，该秀女将收编其他秀女";

		public static final String $请选定要进行置换的秀女$ = "请选定要进行置换的秀女";

		/**
		 * This line and the four after it each take one integral step count.
		 */
		public static final String $第一次微服选秀行走A步$ = "第一次微服选秀行走%d步";

		public static final String $第二次微服选秀行走A步$ = "第二次微服选秀行走%d步";

		public static final String $第三次微服选秀行走A步$ = "第三次微服选秀行走%d步";

		public static final String $第四次微服选秀行走A步$ = "第四次微服选秀行走%d步";

		public static final String $第五次微服选秀行走A步$ = "第五次微服选秀行走%d步";

		public static final String $该系秀女$ = "该系秀女：%1$s/%2$s";

		public static final String $赠送豪礼$ = "赠送豪礼";

		/**
		 * Argument 1 becomes the link text and argument 2 the consort's name.
		 */
		public static final String $通过至尊选秀觅得佳人$ = "天生丽质难自弃，<a href=\"http://www.portal.example/\">%1$s</a>购买仕女图碎片获赠佳人%2$s。";

		public static final String $等级超过20级的秀女无法被遣散$ = "等级超过20级的秀女无法被遣散，请与其他低等级秀女置换后再遣散";

		public static final String $该秀女即将达到当前等级上限且有部分经验值会浪费$ = "该秀女即将达到当前等级上限且有部分经验值会浪费，确定要继续亲密吗？";

		public static final String $等级大于20级的秀女无法合璧$ = "等级大于20级的秀女无法合璧，请与其他低等级秀女置换后再合璧";

		public static final String $被绑定的秀女无法合璧$ = "被绑定的秀女无法合璧";

		public static final String $被绑定的秀女无法遣散$ = "被绑定的秀女无法遣散";

		public static final String $高级仕女图碎片数量不足$ = "高级仕女图碎片数量不足";

		public static final String $该位置未被开启无法册封$ = "该位置未被开启，无法册封";

		/**
		 * %d needs an integral count, not a preformatted String.
		 */
		public static final String $遣散成功获得AAA个仕女图碎片$ = "遣散成功获得%d个仕女图碎片";

		public static final String $遣散成功获得AAA银币$ = "遣散成功，获得%d银币";

		public static final String $需要有两名秀女在合璧位上才可合璧$ = "需要有两名秀女在合璧位上才可合璧";

		public static final String $银币不足无法亲密$ = "银币不足无法亲密";

		public static final String $金币不足无法亲密$ = "金币不足无法亲密";

		public static final String $该秀女已达当前等级上限无法亲密$ = "该秀女已达当前等级上限，无法亲密";

		public static final String $阵型展示冷却中$ = "阵型展示冷却中";

		/**
		 * The leading comma and the leading spaces on the next constant let these be appended
		 * directly to another message.
		 */
		public static final String $精力值$ = ",%s精力值";

		public static final String $额外获得一张仕女图碎片$ = "  仕女图碎片一张";

		public static final String $金币不足无法至尊选秀$ = "金币不足，无法至尊选秀";

		public static final String $降低受到伤害$ = "降低受到伤害";

		public static final String $经验$ = "经验";

		/**
		 * This takes the same six arguments in the same order as the confirmation text above, with
		 * the same %d slots, so one argument list can fill both.
		 */
		public static final String $置换成功XXX变为A级MMM经验YYY变为B级NNN经验$ = "置换成功，%1$s变为%2$d级%3$d经验，%4$s变为%5$d级%6$d经验！";

		public static final String $组合所有秀女达到110级时将开启高等级附加属性加成$ = "组合所有秀女达到110级时，将开启高等级附加属性加成";

		public static final String $精力值可能超出上限无法微服选秀$ = "当前精力值已满，无法获得精力值奖励，是否继续选秀？";
		
		/**
		 * Both arguments are %d: the sublimation count, then the required level.
		 */
		public static final String $第X次升华需要秀女达到AAA级$ = "第%1$d次升华需要秀女达到%2$d级";
		
		public static final String $精力值不足无法亲密$ = "10点精力才可亲密,每天回复30点精力";
		
		public static final String $需45星秀女组合才能开启高等级附加属性功能$ = "需4、5星秀女组合才能开启高等级附加属性功能";
		
		public static final String $精力值将超出上限无法领取通关宝箱请主公先到后宫宠幸秀女消耗精力值$ = "精力值将超出上限，无法领取通关宝箱，请主公先到后宫宠幸秀女消耗精力值.";
		
		public static final String $秀女信息发生变化请重新打开刷新$ = "秀女信息发生变化，请重新打开刷新";
		
		public static final String $秀女展示冷却中$ = "秀女展示冷却中";
		
		public static final String $返回$ = "返回";
		
		public static final String $进入后宫$ = "进入后宫 ";
		
		public static final String $行动力会超出上限$ = "行动力会超出上限，请先去私访";
		
		public static final String $秀女列表已满无法合璧$ = "秀女列表已满，无法合璧";

		public static final String $秀女等级$ = "LV:%s";

		/**
		 * Only argument 4, the experience amount, is %d and must be an integral number. Arguments
		 * 2 and 3 are printed back to back with no separator.
		 */
		public static final String $确定要消耗AAA对XXXYYY使其增加BBB经验值吗$ = "确定要消耗%1$s对%2$s%3$s使其增加%4$d经验值吗？";

		public static final String $秀女等级不能超过主城等级$ = "秀女等级不能超过主城等级";

		public static final String $秀女被遣散后将会消失是否要遣散XXX$ = "秀女被遣散后将会消失，是否要遣散%s？";

		public static final String $至尊选秀$ = "至尊选秀";

		public static final String $遣散$ = "遣散";

		public static final String $闪避率$ = "闪避率";

		public static final String $随机获得14$ = "随机赠送<font color='#ff4a19'>1-4星</font>5级秀女";

		public static final String $随机获得25$ = "随机赠送<font color='#ff4a19'>3-5星</font>10级秀女";
	}
	

}
