package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Holds only static String constants grouped by screen in nested classes, so the same member name
 * can mean different text in different groups.
 */
public final class Strings {

	public static class Service {
		public static final String $没有找到卡无法下载安装包_C16$ = "没有找到SD卡,无法下载安装包.";
		public static final String $小婵来请早安啦$ = "小婵来请早安啦";
		public static final String $正在更新_F6$ = "%s正在更新";
		public static final String $下载中断点击重试_C9$ = "下载中断,点击重试";
		public static final String $下载中_F6$ = "下载中 %s";
		/**
		 * Unlike its neighbours, this value is built from UnionSet.GameName, so changing the game
		 * name there changes this text.
		 */
		public static final String $风云天下下载更新中断请重_C18$ = "《" + UnionSet.GameName + "》下载更新中断，请重试";

		public static final String $主公快来三国风云天下抽奖_C16$ = "主公，快来您的三国世界抽奖开礼包啦";

	}
	

	public static class GiftBag {
		public static final String $军功$ = "军功";
		public static final String $军令$ = "军令";
		public static final String $金币$ = "金币";
		public static final String $银币$ = "银币";
		public static final String $威望$ = "威望";
		public static final String $新手$ = "新手第%s天";
		public static final String $获得金币$ = "获得金币:";
		public static final String $获得银币$ = "获得银币:";
		public static final String $获得军功$ = "获得军功:";
		public static final String $获得威望$ = "获得威望:";
		public static final String $获得军令$ = "获得军令:";
		public static final String $获得装备$ = "获得装备:";
		public static final String $今天奖励您已领取过了$ = "今天奖励您已领取过了";
	}
	public static class Cruise {
		public static final String $武将已在列表$ = "该武将已在您的招募列表中了";
		public static final String $武将已招募$ = "武将已招募";
		public static final String $放弃招揽$ = "您可以点击右上角的叉叉按钮退出界面，下次重新进入可再次招揽。一旦放弃招揽将不可继续进行招揽，您确定放弃招揽当前武将吗？";
		public static final String $您还未招揽$ = "您还未招揽该武将，下次将跳过巡游界面先进入此界面.";
		/**
		 * Positional %1$s to %3$s let a translation reorder the arguments, but callers always pass
		 * three values in this order.
		 */
		public static final String $好运连连$ = "%1$s好运连连，巡游出现%2$s倍暴击，获得%3$s。";
		
		public static final String $兵种介绍$ = "兵种介绍：%s";
		public static final String $战法介绍$ = "战法介绍：%s";
		public static final String $兵种$ = "兵种：%s";
		public static final String $战法$ = "战法：%s";
		
		public static final String $军功$ ="军功";
		public static final String $声望$ = "声望:%s";
		public static final String $巡游次数已完$ = "巡游次数已完";
		public static final String $威望巡游次数$ = "威望巡游次数：%s";
		public static final String $声望值不足$ = "声望值不足，每巡游一次可积累1点声望";
		public static final String $当前声望$ = "当前声望：%s";
		public static final String $时间$ = "时间";
		public static final String $人物事件$ = "人物/事件";
		public static final String $地点$ = "地点";
		public static final String $确定花费$ = "您确定花费%s金币招揽该武将吗？";
		public static final String $官职过低$ = "官职过低";
		public static final String $威望巡游每次威望$ = "威望巡游每次%s威望";
		public static final String $威望不足$ = "威望不足";
		public static final String $兑换武将$ = "%1$s霸气侧漏，巡游时以%2$s声望赢得%3$s的追随。";
		public static final String $非法操作$ = "非法操作";
		public static final String $招募成功$ = "招揽成功，%s已纳入招募列表.";
		public static final String $麾下武将$ = "发现麾下武将%s";
		public static final String $非麾下武将$ = "发现新武将%s";
		public static final String $声望招揽$ = "您确定花费%s声望招揽该武将吗？";
		public static final String $鸿福齐天$ = "%1$s鸿福齐天，巡游出现%2$s倍暴击，获得%3$s。";
		public static final String $鸿运当头$ = "%1$s鸿运当头，巡游出现%2$s倍暴击，获得%3$s。";
		
		public static final String $当前威望$ = "当前威望：%s";
		/**
		 * Takes one %s argument, while GiftBag.$金币$ and freedom.$金币数量不够$ take none, so the
		 * enclosing class decides which form a caller gets.
		 */
		public static final String $金币$ = "%s金币";
		public static final String $银币$ = "银币";
		public static final String $兑换成功$ ="兑换成功";

		public static final String $招募失败$ = "然囊中羞涩，无礼奉上，无奈任其离去。";
		/**
		 * Carries an HTML font tag, so the markup shows literally unless the text is rendered as
		 * HTML.
		 */
		public static final String $招募价$ = "招募价:%s<font color = '#d6a274'>银币</font>";
		public static final String $取消$ = "取消";
		public static final String $无$ = "无";
		public static final String $当前金币$ = "当前金币：%s";
		public static final String $正在巡游$ = "正在批量巡游中，请稍等";
		public static final String $每次金币$ = "每次%s金币";
		public static final String $获得武将$ = "%1$s福星高照，巡游偶遇在野猛将%2$s，重金将其收入帐下。";
		public static final String $金币不足$ = "金币不足";
		public static final String $武将一级$ = "%s  <font color=\"#d6a274\">1级</font>";
		public static final String $确定$ = "确定";
		
		public static final String $巡游偶遇$ = "您巡游偶遇%s";

		public static final String $大醉而归$ = "您外出巡游遇到麾下武将%s，与之同游之后大醉而归.";
		
		public static final String $事件获得$ = "%1$s.事件：%2$s；获得：%3$s.";
	}
	
	public static class freedom {
		public static final String $多少资源$ = "<font color='#ff7a03'>%1$s</font>%2$s";
		/**
		 * The embedded \n splits the label over two lines, so the view showing it must allow
		 * multiple lines.
		 */
		public static final String $点击激活$ = "点击\n激活";
		public static final String $激活成功$ = "激活成功";
		public static final String $古阵副属$ = "古阵副属";
		public static final String $古阵升级$ = "古阵升级";
		public static final String $50金可开启$ = "点击开启\n(%1$s金)";
		public static final String $x5$ = "x%1$s";
		public static final String $金币数量不够$ = "金币不足！";
		public static final String $炼阵石数量不够$ = "炼阵石不足！";
		public static final String $开启成功$ = "副属开启成功！";
		public static final String $军功值不足$ = "军功值不足！";
		public static final String $更换成功$ = "更换成功";
		public static final String $激活失败_全阵等级不够$ = "全阵等级未达到要求，无法激活！";
		public static final String $激活失败_金币不够$ = "激活失败，金币不够 ";
		public static final String $拥有金币$ = "拥有金币：%1$s";
		public static final String $LV10$ = "LV%1$s";
		public static final String $123每级加12$ = "+%1$s\n(每级+%2$s)";
		public static final String $没有选择要升级的属性$ = "请选择要升级的属性！";
		public static final String $所有属性都已达到等级上限$ = "属性已达到等级上限！";
		public static final String $所升级的项目达到等级上限$ = "当前属性已达到等级上限！";
		public static final String $一键升级$ = "使当前可升级基础属性全部提升一级，需要消耗%1$s，您确定要使用一键升级吗？";
		public static final String $升级成功$ = "升级成功！";
		public static final String $炼阵石$ = "炼阵石：%1$s";
		/**
		 * %% yields a literal percent sign, so a range of 5 to 10 renders as "5%-10%"; removing
		 * one % breaks String.format.
		 */
		public static final String $全阵多少级开启$ = "全阵%1$s级开启(%2$s%3$s%%-%4$s%%)";
		public static final String $全阵等级$ = "全阵等级：%1$s";
		public static final String $银币不足$ = "银币不足！";
		public static final String $当前有属性未达到阶段性等级$ = "需要所有其它属性等级达到%1$s级才能继续升级！";
		public static final String $123每加12$ = "+%1$s(每级+%2$s)";
		public static final String $紫命魂不足$ = "紫命魂不足！";
		public static final String $洗炼成功$ = "洗炼成功，属性提升！";
		public static final String $没有可激活的副属$ = "没有可激活的副属！";
		public static final String $威望值不足$ = "威望值不足！";
		public static final String $蓝命魂不足$ = "蓝命魂不足！";
		public static final String $您确定要花费50金开启此副属吗$ = "您确定要花费%1$s金开启此副属吗？";
		public static final String $运气不好_洗练失败$ = "洗炼失败，属性不变！";
		/**
		 * Has no placeholder, so the amount is fixed in the text, unlike the parameterised prompt
		 * above it.
		 */
		public static final String $您确定要花费50金进行洗炼$ = "您确定要花费50金进行洗炼？";
		public static final String $没有选择要洗炼的属性$ = "请选择要洗炼的属性！";
		public static final String $该属性未激活$ = "属性未开启";
		public static final String $所洗练的项目已达到最大值$ = "该副属值已达到上限！";

	}

}
