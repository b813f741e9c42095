package com.pelmebex.sanguo;

/**
 * Holds the user-facing message text as constants. The class is final and only nests constant
 * holders, so nothing here is instantiated or extended.
 */
public final class Strings {

	/**
	 * Each field is a compile-time String constant, so Java inlines its value into every class
	 * that reads it. After changing a value, recompile those callers or they keep showing the old
	 * text.
	 */
	public static class message {
		public static final String $只能攻打同等级地区的玩家$ = "只能攻打同等级地区的玩家";
		public static final String $只能迁入本国城池和所有文_C15$ = "只能迁入本国城池和所有文化中心";
		public static final String $同国切磋不需太激烈_请休息30秒后再来吧$ = "同国切磋不需太激烈，请休息30秒后再来吧";
		public static final String $名字已被使用$ = "名字已被使用";
		public static final String $名字非法$ = "名字非法";
		/**
		 * The leading comma marks this as a continuation. It reads as a tail appended to another
		 * message, such as a collection result, not as a stand-alone line.
		 */
		public static final String $向军团额外捐献银币_F12$ = ",向军团额外捐献%s银币";
		public static final String $商人不存在$ = "商人不存在";
		public static final String $团长转让成功$ = "团长转让成功";
		public static final String $在当前国战了的名单列表中$ = "在当前国战了的名单列表中";
		public static final String $城池繁荣度已达到上限$ = "城池繁荣度已达到上限";
		public static final String $失败$ = "失败";
		public static final String $委派未冷却_C7$ = "委派CD未冷却";
		public static final String $威望不足$ = "威望不足";
		public static final String $威望不足可攻打敌对玩家获_C14$ = "威望不足，可攻打敌对玩家获取";
		public static final String $宝石不足$ = "宝石不足";
		public static final String $已取消申请$ = "已取消申请";
		public static final String $已开启自动挖矿_离开活动界面时自动挖矿停止$ = "已开启自动挖矿，离开活动界面时自动挖矿停止";
		public static final String $已拒绝请求$ = "已拒绝请求";
		public static final String $已经助威过$ = "已经助威过";
		public static final String $已经结束_C6$ = "CD已经结束";
		public static final String $已达到库存上限请升级作坊_C19$ = "已达到库存上限，请升级主城提升库存上限";
		public static final String $已达到限购数量不可兑换$ = "已达到限购数量，不可兑换";
		public static final String $已达到顶级$ = "已达到顶级";
		public static final String $已过抢收时间啦$ = "已过抢收时间啦";
		public static final String $建造队列冷却中请点开屏幕_C26$ = "建造队列冷却中，请点开屏幕左边的CD面板消除建造CD";
		public static final String $强征获得银币_F10$ = "强征获得:银币%s";
		public static final String $当前没有空的训练位$ = "当前没有空的训练位";
		public static final String $征收中_C5$ = "征收CD中";
		public static final String $征收获得银币_F10$ = "征收获得:银币%s";
		/**
		 * This text has no format specifier, so String.format leaves the literal XXX, XX and 10 as
		 * written. The %s variants nearby are the ones that take values.
		 */
		public static final String $征收获得银币金币向军团捐_C24$ = "征收获得XXX银币，10金币，向军团捐献XX银币";
		public static final String $必须先击败董卓势力$ = "必须先击败董卓势力";
		public static final String $您已是储君了无需再战_C11$ = "您已是储君了，无需再战";
		public static final String $您已没有挑战次数了$ = "您已没有挑战次数了";
		public static final String $您已确立国号无法修改$ = "您已确立国号，无法修改";
		/**
		 * Takes one %s argument. With String.format, a missing argument throws
		 * MissingFormatArgumentException instead of leaving a gap.
		 */
		public static final String $您已经被移出_F8$ = "您已经被移出%s";
		public static final String $您已经退出了军团$ = "您已经退出了军团";
		public static final String $您已领取该奖励$ = "您已领取该奖励";
		public static final String $您已鼓舞到最高状态了$ = "您已鼓舞到最高状态了";
		public static final String $您的兵力空虚请补充兵力_C12$ = "您的兵力空虚，请补充兵力";
		public static final String $您的排名已发生变化请重试_C13$ = "您的排名已发生变化，请重试";
		public static final String $您的等级不可超过城池等级_C14$ = "您的等级不可超过城池等级上限";
		public static final String $您的贡献不够无法升职_C11$ = "您的贡献不够，无法升职";
		public static final String $您的阵上没有武将请先布阵_C13$ = "您的阵上没有武将，请先布阵";
		public static final String $您等级低于该物品等级不可_C15$ = "您等级低于该物品等级，不可购买";
		public static final String $成功加入国_C7$ = "成功加入XX国";
		public static final String $成功加入国_F7$ = "成功加入%s国";
		public static final String $成功率已发生变化请重试_C12$ = "成功率已发生变化，请重试";
		public static final String $打败吕布后才能使用镶嵌功_C14$ = "打败吕布后才能使用镶嵌功能。";
		public static final String $招募义兵冷却中_C9$ = "招募义兵CD冷却中";
		public static final String $挑战冷却中_C7$ = "挑战CD冷却中";
		public static final String $挑战对象排名发生变化$ = "挑战对象排名发生变化";
		public static final String $捐献成功$ = "捐献成功";
		/**
		 * Uses %d, so the argument must be an integral number. With String.format, passing a
		 * String or a floating value throws IllegalFormatConversionException. For example, 25
		 * gives the text with 25 contribution.
		 */
		public static final String $捐献成功获得了军团贡献_F14$ = "捐献成功，获得了%d军团贡献";
		public static final String $旗号更改成功$ = "旗号更改成功";
		public static final String $时间还未冷却_C8$ = "CD时间还未冷却";
		public static final String $未到赏赐领取时间$ = "未到赏赐领取时间";
		public static final String $本日征收次数已用完$ = "本日征收次数已用完";
		public static final String $正在抢收中$ = "正在抢收中";
		public static final String $武将不可全部下野$ = "武将不可全部下野";
		public static final String $武将已达到主城等级不可再_C24$ = "武将已达到主城等级，不可再进行训练，请先升级主城";
		public static final String $武将级别未达到转生要求$ = "武将级别未达到转生要求";
		/**
		 * The limits written into texts here, such as 6 tasks, 30 seconds, 9:00-24:00 and 10
		 * levels, are only wording. Editing them changes what players read, not any rule this file
		 * applies.
		 */
		public static final String $每天只能完成次日常任务您_C21$ = "每天只能完成6次日常任务，您已经没有次数了";
		public static final String $每年冬季晚上点结算本期奖_C15$ = "每年冬季晚上10点结算本期奖励";
		public static final String $汉献帝在位时没有赏赐发放$ = "汉献帝在位时没有赏赐发放";
		public static final String $没到参战时间$ = "没到参战时间";
		public static final String $没到报名时间$ = "没到报名时间";
		public static final String $没到观战时间$ = "没到观战时间";
		public static final String $没有到参加该玩家场次的国_C13$ = "没有到参加该玩家场次的国战";
		public static final String $没有打败华佗$ = "没有打败华佗";
		public static final String $没有打败吕布$ = "没有打败吕布";
		public static final String $没有该等级的宝石$ = "没有该等级的宝石";
		public static final String $没有镶嵌过宝石$ = "没有镶嵌过宝石";
		public static final String $热销商品已发生变化请重试_C13$ = "热销商品已发生变化，请重试";
		public static final String $物价已发生变化请重试_C11$ = "物价已发生变化，请重试";
		public static final String $申请已发出请等待团长审核_C13$ = "申请已发出，请等待团长审核";
		public static final String $留言修改成功$ = "留言修改成功";
		public static final String $留言修改成功_C7$ = "留言修改成功！";
		public static final String $目标不存在$ = "目标不存在";
		public static final String $科技等级不可超过军团等级_C17$ = "科技等级不可超过军团等级，捐献失败";
		public static final String $科技等级不够$ = "科技等级不够";
		public static final String $突飞冷却中_C7$ = "突飞CD冷却中";
		public static final String $突飞经验影响值$ = "突飞经验影响值";
		public static final String $等级不可超过主城等级$ = "等级不可超过主城等级";
		/**
		 * The value, not the name, is what players see. This text is identical to the one in the
		 * silver-shortage constant below, so editing one does not change the other.
		 */
		public static final String $粮草不足$ = "银币不足";
		public static final String $粮食将超过上限购买失败_C12$ = "银币将超过上限，购买失败";
		public static final String $级以上物品不可卖出请降级_C17$ = "2级以上物品不可卖出，请降级后再卖";
		public static final String $获得_C5$ = "获得XXX";
		public static final String $获得_F4$ = "获得%s";
		public static final String $装备已达商店等级上限请先_C17$ = "装备已达主城等级上限，请先升级主城";
		public static final String $训练位不足请购买训练位_C12$ = "训练位不足，请购买训练位";
		public static final String $该位置已设官员$ = "该位置已设官员";
		public static final String $该军团已存在$ = "该军团已存在";
		public static final String $该国已人满为患请另选国家_C13$ = "该国已人满为患，请另选国家";
		public static final String $该物品已被装备$ = "该物品已被装备";
		public static final String $该玩家已是大臣不可重复任_C14$ = "该玩家已是大臣，不可重复任命";
		public static final String $该玩家已离开队伍$ = "该玩家已离开队伍";
		public static final String $该矿中无人不可攻击_C10$ = "该矿中无人，不可攻击";
		public static final String $该矿已被敌国占领$ = "该矿已被敌国占领";
		public static final String $该矿已被本国占领$ = "该矿已被本国占领";
		public static final String $该矿已被盟国占领$ = "该矿已被盟国占领";
		public static final String $该科技已达到顶级$ = "该科技已达到顶级";
		public static final String $该装备已镶有战魂无法重复_C15$ = "该装备已镶有战魂，无法重复镶嵌。";
		public static final String $该阵型已设为默认$ = "该阵型已设为默认";
		public static final String $请先转让团长再退出$ = "请先转让团长再退出";
		public static final String $请在开市期间进行贸易_C20$ = "请在9：00-24：00开市期间进行贸易";
		public static final String $请对自己的国家进行助威$ = "请对自己的国家进行助威";
		public static final String $购买中_C5$ = "购买CD中";
		public static final String $购买成功$ = "购买成功";
		public static final String $贸易冷却中无法买入_C10$ = "贸易冷却中，无法买入";
		public static final String $贸易冷却中无法卖出_C10$ = "贸易冷却中，无法卖出";
		public static final String $贸易冷却已过无需清除_C11$ = "贸易冷却已过，无需清除";
		public static final String $超出你能占领的农田数量可_C26$ = "超出你能占领的农田数量，可以先放弃已拥有的农田再占领";
		public static final String $超出你能占领的银矿数量可_C26$ = "超出你能占领的银矿数量，可以先放弃已拥有的银矿再占领";
		public static final String $超出等级上限无法连升10级$ = "超出等级上限，无法连升10级！";
		public static final String $超出等级限制无法连升10级$ = "超出等级限制，无法连升10级";
		public static final String $踢人达到上限$ = "军团踢人次数已达本日上限";
		public static final String $踢出成功$ = "踢出成功";
		public static final String $转生成功部队等级_F12$ = "转生成功，部队等级+%s";
		public static final String $转生成功部队等级已增加_C12$ = "转生成功，部队等级已增加";
		public static final String $迁徙成功$ = "迁徙成功";
		public static final String $迁移中_C5$ = "迁移CD中";
		public static final String $运气不好失败了退还银币_C15$ = "运气不好，失败了，退还XX银币";
		/**
		 * Unlike its XX variant above, this one takes a %s amount and ends with a period. Keep
		 * both in step if the wording changes.
		 */
		public static final String $运气不好失败了退还银币_F16$ = "运气不好，失败了，退还%s银币.";
		public static final String $还没有到达进入战场的时间$ = "还没有到达进入战场的时间";
		public static final String $退出成功$ = "退出成功";
		public static final String $退出报名成功$ = "退出报名成功";
		public static final String $通关当前势力才能进入下个_C14$ = "通关当前势力才能进入下个势力";
		public static final String $通过申请$ = "通过申请";
		public static final String $邮件群发成功$ = "邮件群发成功";
		/**
		 * Another comma-led tail, meant to follow a message that already names a silver amount.
		 */
		public static final String $金币_F6$ = ",金币%s";
		public static final String $金币不足$ = "金币不足";
		public static final String $金币不足无法拆卸$ = "金币不足，无法拆卸。";
		public static final String $金币不足请尝试单次突飞$ = "金币不足，请尝试单次突飞";
		public static final String $银币不足$ = "银币不足";
		public static final String $银币将超出上限无法兑换_C12$ = "银币将超出上限，无法兑换";
		public static final String $银币将超过上限卖出失败_C12$ = "银币将超过上限，卖出失败";
	}

}
