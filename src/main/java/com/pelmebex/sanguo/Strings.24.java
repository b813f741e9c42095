package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * UI text constants, grouped by screen in nested classes.
 */
public final class Strings
{
	
	
	public static class VIP
	{
		/**
		 * The only content is a positional specifier, so String.format must be given at least four
		 * arguments, and only the fourth is shown; with fewer it throws
		 * MissingFormatArgumentException.
		 */
		public static final String $使用充值_F21$ = "%4$s";
		public static final String $充值$ = "充值";
		public static final String $元可兑换_C5$ = "元，可兑换";
		public static final String $元$ = "元";
		public static final String $vip礼包$ = "VIP礼包";
		public static final String $200金币100000银婵儿_C16$ = "200金币，100000银币，<font color='#ff00ff'>婵儿</font>.";
		public static final String $1秒快速充值$ = "1秒快速充值";
		public static final String $为保证您的交易安全需要您_C46$ = "为保证您的交易安全，需要您安装支付宝安全支付服务，才能进行付款。\n\n点击确定，立即安装。";
		public static final String $以后再说$ = "以后再说";
		public static final String $中国移动神州行$ = "中国移动神州行";
		public static final String $中国联通充值卡$ = "中国联通充值卡";
		public static final String $介绍_C5$ = "VIP介绍";
		public static final String $个人中心$ = "个人中心";
	}
	public static class warn
	{
		public static final String $可征收$ = "可征收";
		public static final String $可征兵$ = "可征兵";
		public static final String $可强化$ = "可强化";
		public static final String $可委派$ = "可委派";
		public static final String $可购买$ = "可购买";
		public static final String $可训练$ = "可训练";
		public static final String $已结束_C5$ = "CD已结束";
		public static final String $确定要花费金币清除_F14$ = "确定要花费%s金币清除CD？";
		public static final String $增加建造队伍$ = "增加建造队伍";
		/**
		 * The two positional arguments are the VIP level and then the queue number: format(s, 3,
		 * 2) gives "VIP3可开启第2个建筑队".
		 */
		public static final String $VIPX可开启第X个建筑队$ = "VIP%1$s可开启第%2$s个建筑队";
		/**
		 * The font tag has escaped double quotes and must stay balanced; where the text is not
		 * rendered as HTML, the tags show literally.
		 */
		public static final String $确定花费金币购买建造队列_F46$ = "确定花费<font color=\"#FFFF00\">%s金币</font>购买建造队列？";
		public static final String $可突飞$ = "可突飞";
		public static final String $可征战$ = "可征战";
		public static final String $可操作$ = "可操作";
		public static final String $建造队伍等待中$ = "建造队伍等待中";
		public static final String $可建造$ = "可建造";

		public static final String $训练$ = "训练";
	}
	public static class workshop
	{
		public static final String $瓷器$ = "瓷器";
		public static final String $胭脂$ = "胭脂";
		public static final String $茶叶$ = "茶叶";
		public static final String $丝绸$ = "丝绸";
		public static final String $金币不足$ = "金币不足";
		public static final String $金币_F4$ = "%s金币";
		public static final String $品_F3$ = "%s品";
		/**
		 * The price is argument 1 and the silver total is argument 2, so the two values can be
		 * swapped in the sentence without reordering the caller's arguments.
		 */
		public static final String $当前物价为卖出所有商品可_F35$ = "当前物价为%1$s，卖出所有商品\n可获得%2$s银币，您确定卖出吗？";
		public static final String $活动已减$ = "(活动已减%s)";
		public static final String $没有商品可卖$ = "没有商品可卖";
		public static final String $没有可卖_F6$ = "没有%s可卖";
		public static final String $卖出成功获得银币_F11$ = "卖出成功，获得%s银币";
		public static final String $每天凌晨点作坊余货将会远销海外$ = "每天凌晨5点作坊余货会以远销海外的最高价售出，今天自动出售获得%s银币";
		public static final String $每天凌晨点作坊余货将会廉_F31$ = "每天凌晨5点作坊余货将会廉价自动售出，今天自动出售获得%s银币";
		public static final String $今天的免费次数已用完将消_C20$ = "今天的免费次数已用完，将消耗金币强制生产";
		public static final String $品质已达上限请先升级作坊_C15$ = "品质已达上限，请先升级主城等级";
		/**
		 * The 2.0 price is fixed in the text, so only the silver total is formatted in.
		 */
		public static final String $远销海外物价为卖出所有商_F39$ = "远销海外物价为2.0，卖出所有商品\n可获得%s银币。";
	}
	public static class world
	{
		public static final String $你已迁移到此城池了$ = "你已迁移到此城池了";

		public static final String $征战公孙瓒$ = "征战公孙瓒";
		public static final String $文化中心$ = "文化中心";
		public static final String $您的等级已超出该城池上限$ = "您的等级已超出该城池上限";
		public static final String $军事中心$ = "军事中心";
		public static final String $普通$ = "普通";
		public static final String $阵上没有武将$ = "您的阵上没有武将，请先去布阵";
		public static final String $使用$ = "使用";
		public static final String $没选择不能投资$ = "没选择不能投资";
		public static final String $投资成功获得威望_F11$ = "投资成功，获得%s威望";
		/**
		 * The single-quoted font colours only display where this text goes through HTML rendering.
		 */
		public static final String $主城等级已达到地区上限了哟$ = "主公，主城等级已达地区上限了哟，<font color='#ff4115'>迁徙</font>到更高区域能继续升级主城！要<font color='#ff4115'>进入世界地图迁徙</font>么？";
		/**
		 * Argument 1 is the city and argument 2 is the country, in that order.
		 */
		public static final String $你确定迁移到并加入国吗_F20$ = "你确定迁移到%1$s并加入%2$s国吗？";
		public static final String $击败公孙瓒后能将主城迁徙到更高级区$ = "主公，主城等级已达到地区上限了哟，<font color='#ff4115'>击败公孙瓒</font>后能将主城<font color='#ff4115'>迁徙</font>到更高级区域，要先去征战么？";
		public static final String $征战董卓势力$ = "升级不成功哟，主公，主城已达<font color='#ff4115'>当前地区最高等级限制</font>啦！<font color='#ff4115'>通关董卓势力</font>后<font color='#ff4115'>迁徙主城</font>能继续升级哟！现在<font color='#ff4115'>征战董卓势力</font>么？";
		public static final String $刚已迁徙过离下次迁徙还需_F15$ = "迁徙冷却中，离下次迁徙还需%s";
		public static final String $政治中心$ = "政治中心";
		public static final String $只能迁徙到本国占有的城池$ = "只能迁徙到本国占有的城池";
		public static final String $强攻需要花费money金币$ = "强攻需要花费%s金币，是否使用?";
		public static final String $征战董卓$ = "征战董卓";
		public static final String $征战黄巾势力$ = "主公，主城已达到<font color='#ff4115'>当前地区最高等级</font>啦！<font color='#ff4115'>通关黄巾势力</font>后<font color='#ff4115'>迁徙主城</font>了才能继续升级哟！现在就<font color='#ff4115'>征战黄巾势力</font>吧？";
		public static final String $征战黄巾$ = "征战黄巾";
		public static final String $已经迁移到40级地区$ = "恭喜主公，主城已经<font color='#ff4115'>迁移</font>到<font color='#ff4115'>40级地区</font>啦！主城可以<font color='#ff4115'>升级</font>到40级了哟!";
		/**
		 * Takes three arguments in order: prosperity, silver cost and prestige gained.
		 */
		public static final String $繁荣度花银币获得威望_F24$ = "%1$s繁荣度  花%2$s银币获得%3$s威望";
		public static final String $贸易中心$ = "贸易中心";
		public static final String $每年秋天晚上开启银矿战$ = "每年春天晚上21:00—21:10";
		public static final String $迁徙还剩_F7$ = "迁徙冷却中，离下次迁徙还需<font color='red'>%s</font>";
		public static final String $进入世界$ = "进入世界";
		public static final String $离下次迁徙还需_F9$ = "离下次迁徙还需<font color='red'>%s</font>";
		public static final String $未打败通关势力$ = "未打败通关势力";
		public static final String $经济中心$ = "经济中心";
		public static final String $您确定迁徙至吗_F10$ = "您确定迁徙至%s吗？";
		public static final String $暂不迁移$ = "暂不迁移";
		public static final String $暂不征战$ = "暂不征战";
		public static final String $暂不升级$ = "暂不升级";
	}

	/**
	 * These values read UnionSet.GameName, so loading this class also loads UnionSet.
	 */
	public static class GameMain 
	{
		public static final String $风云天下$ = UnionSet.GameName;
		public static final String $退出游戏$ = "退出游戏";
		/**
		 * The game name is joined into this text once, when the class is initialized, not each
		 * time the dialog is shown.
		 */
		public static final String $你确定要退出风云天下吗_C12$ = "你确定要退出"+UnionSet.GameName+"吗？";
		public static final String $服务器正在维护中请稍后尝_C15$ = "服务器正在维护中,请稍后尝试!";
		public static final String $服务器在线人数过多请稍后_C16$ = "服务器在线人数过多,请稍后尝试!";
		public static final String $训练武将$ = "训练武将";
		public static final String $主公要离开了么$ = "主公要离开了么？现在还有<font color='#ff4115'>训练位空闲</font>着，要不要先将武将<font color='#ff4115'>转入训练状态</font>呢？<font color='#ff4115'>下线后武将也会继续训练升级</font>哦!";
	}
	public static class warpath
	{
		/**
		 * Each of these label constants ends with an open bracket, and the closing bracket is not
		 * part of the constant.
		 */
		public static final String $是否已打过_C6$ = "是否已打过[";
		public static final String $通关当前势力才能进入下个_C14$ = "通关当前势力才能进入下个势力";
		public static final String $小概率_C5$ = "（小概率）";
		public static final String $攻击前提名称_C7$ = "攻击前提名称[";
		public static final String $攻击前提编号_C7$ = "攻击前提编号[";
		public static final String $主将_C4$ = "(主将)";
		public static final String $军令$ = "军令";
		public static final String $是否可攻击_C6$ = "是否可攻击[";
		public static final String $攻击部队会消耗军令建议您_C40$ = "主公，攻击敌军要<font color='#ff4115'>消耗军令</font>哟！军令<font color='#ff4115'>数量有限</font>，还是用在<font color='#ff4115'>攻击未击败的部队</font>或者<font color='#ff4115'>掉落装备的部队</font>上比较好哟!";
		public static final String $当前可攻击$ = "当前可攻击";
		public static final String $敌将已被我军擒获现在可在_F57$ = "敌将<font color=\"#fe5c1d\">%s</font>已被我军擒获，现在可在部队界面招募该武将了。";
		public static final String $大概率_C5$ = "（大概率）";
		public static final String $可获军功_C5$ = "可获军功[";
		public static final String $名称_C3$ = "名称[";
		public static final String $星级_C3$ = "星级[";
		public static final String $掉落物品_C5$ = "掉落物品[";
		public static final String $头像编号_C5$ = "头像编号[";
		public static final String $小台词_C6$ = "小台词[";
		public static final String $军团_C4$ = "(组队)";
		public static final String $物品掉落率_C6$ = "物品掉落率[";
		public static final String $出战$ = "出战";
		public static final String $征兵$ = "征兵";
		/**
		 * The %s sits inside square brackets that are part of the text, so the caller passes only
		 * the name.
		 */
		public static final String $必须先击败才可攻击_F13$ = "必须先击败[%s]才可攻击";
		public static final String $攻击$ = "攻击";
		public static final String $类型_C3$ = "类型[";
		public static final String $无$ = "无";
		public static final String $我知道了$ = "我知道了";
		public static final String $军令已经消耗完毕$ = "主公，<font color='#ff4115'>军令已耗完</font>！军令<font color='#ff4115'>每半个小时自动回复一个</font>，也有其他获得方法，可以<font color='#ff4115'>查看游戏帮助了解</font>哟。";
		public static final String $查看帮助$ = "查看帮助";

		public static final String $精英_C4$ = "(精英)";

		public static final String $银币_F4$ = "%s银币";

		public static final String $军令不足是否购买军令_C12$ = "军令不足，是否购买军令？";

		public static final String $军令不足军令每半小时回复_C51$ = "军令不足。军令每半小时回复1个，升级主城可获1个，每天在线奖励10个，VIP4级以上玩家可用金币购买。";
		public static final String $普通_C4$ = "(普通)";
		public static final String $军功_F4$ = "%s军功";
		/**
		 * This has the same text as the CD prompt in warn, but the two are separate constants, so
		 * editing one leaves the other unchanged.
		 */
		public static final String $确定要花费金币清除_F14$ = "确定要花费%s金币清除CD？";
		public static final String $禀告主公每次征战的时候会_C46$ = "禀告主公， 每次征战的时候会产生1分钟征战冷却，当冷却时间累积超过10分钟时，将无法进行征战";
		public static final String $碎片$ = "碎片";
		public static final String $您的兵力未满确定要进入战_C16$ = "您的兵力未满，确定要进入战斗吗？";
		public static final String $战报_C4$ = "[战报]";
		public static final String $精英时间内攻打兵团军功_F15$ = "精英时间内攻打兵团军功+%s";
		/**
		 * Takes two arguments: the level first, then the text shown after it inside the
		 * parentheses.
		 */
		public static final String $级_F12$ = "(%1$s级 %2$s)";
		public static final String $级_F3$ = "%s级";
		public static final String $虚位以待$ = "虚位以待";
	}
}
