package com.pelmebex.sanguo;

/**
 * Holds fixed display texts grouped by feature. Many values are format patterns with %s or
 * positional %1$s placeholders, and several carry HTML tags in the value itself. Formatting one
 * with fewer arguments than it has placeholders throws MissingFormatArgumentException.
 */
public final class Strings {

	/**
	 * Looks up a string resource of the running activity by its id.
	 */
	public static String $(int id){
		// This only works once GameMain holds an activity. A null activity throws
		// NullPointerException, and an id missing from the resources throws
		// Resources.NotFoundException.
		return GameMain.getInstance().getActivity().getResources().getString(id);
	}
	public static class NewbieWelfare{
		/**
		 * Takes one argument for the day count, placed inside the second font tag. An argument of
		 * 3 ends the text with "3天</font>".
		 */
		public static final String $当前累计登陆$ =  "<font color='#ffb21c'>当前累计登陆：</font><font color='#fa0707'>%s天</font>";
		public static final String $新手惊喜签到福利$ =  "<font color='#ffb21c'>新手惊喜签到福利，只需登录7天即可获得超级战将</font><font color='#fd31f6'>少年吕布</font>";
	}
	public static class WeeklyVIP {

		/**
		 * vip deng ji bu gou
		 */
		public static final String $VIP等级不够$ =  "VIP等级不够";
		public static final String $s折$ =  "(%1$s折)";
		public static final String $s金券$ =  "%1$s金券";
		public static final String $s金币$ =  "%1$s金币";
		/**
		 * Uses positional arguments, so the order of the format arguments fixes which price
		 * appears first, not their order in the text.
		 */
		public static final String $价格s$ =  "价格：%1$s  或  %2$s";
		public static final String $您未达到VIPx$ =  "您未达到VIP%s";
		public static final String $本周已经购买该商品$ =  "本周已经购买该商品";
		/**
		 * mei zhou xian gou
		 */
		public static final String $每周限购$ =  "每周限购";
		/**
		 * huo dong xin xi bian geng
		 */
		public static final String $活动信息变更请重新请求活动信息$ =  "活动信息变更，请重新请求活动信息";
		/**
		 * Takes the item as %1$s and the cost as %2$s. The \n splits the question over two lines.
		 */
		public static final String $确定要购买$ =  "确定要购买%1$s吗？\n需要消耗%2$s";
		/**
		 * gou mai cheng gong
		 */
		public static final String $购买成功$ =  "购买成功";
		/**
		 * %1$s and %2$s are separated by a fixed run of spaces, so their gap on screen depends on
		 * that run.
		 */
		public static final String $资产s$ =  "%1$s金币         %2$s金券";
		/**
		 * jin quan bu zu
		 */
		public static final String $金券不足$ =  "金券不足";
	}
	/**
	 * Mostly plain labels with no placeholders. Only $type_number$ takes arguments.
	 */
	public static class Promote{
		/**
		 * 类型 数量<br>
		 * type number
		 */
		public static final String $type_number$ =  "%1$s  %2$s";
		/**
		 * shi nv tu
		 */
		public static final String $仕女图$ =  "仕女图";
		/**
		 * bing li
		 */
		public static final String $兵力$ =  "兵力";
		/**
		 * shou yu
		 */
		public static final String $兽羽$ =  "兽羽";
		/**
		 * jun ling
		 */
		public static final String $军令$ =  "军令";
		/**
		 * jun gong
		 */
		public static final String $军功$ =  "军功";
		/**
		 * jun tuan gong xun
		 */
		public static final String $军团功勋$ =  "军团功勋";
		/**
		 * TianXiaBi:tian xia bi
		 */
		public static final String $天下币$ =  "天下币";
		/**
		 * ru he huo de wu jiang 、 ru he ti gao wu jiang neng li
		 */
		public static final String $如何获得武将如何提高武将能力$ =  "如何获得武将、如何提高武将能力";
		/**
		 * ru he huo de zhuang bei、ru he ti gao zhuang bei shu xing
		 */
		public static final String $如何获得装备如何提高装备属性$ =  "如何获得装备、如何提高装备属性";
		public static final String $如何获得资源$ =  "如何获得资源";
		public static final String $如何进行战斗$ =  "如何进行战斗";
		/**
		 * wei wang
		 */
		public static final String $威望$ =  "威望";
		/**
		 * hui zhang sui pian
		 */
		public static final String $徽章碎片$ =  "徽章碎片";
		/**
		 * zhan ji
		 */
		public static final String $战绩$ =  "战绩";
		/**
		 * yong you wu jiang
		 */
		public static final String $拥有武将$ =  "拥有武将";
		public static final String $拥有装备$ =  "拥有装备";
		public static final String $拥有资源$ =  "拥有资源";
		/**
		 * ti sheng
		 */
		public static final String $提升$ =  "提升";
		public static final String $森木$ =  "森木";
		/**
		 * wu jiang       bu dui  xing ji
		 */
		public static final String $武将_队部星级$ =  "武将       部队星级";
		/**
		 * lian zhen shi
		 */
		public static final String $炼阵石$ =  "炼阵石";
		/**
		 * zhu bei
		 */
		public static final String $珠贝$ =  "珠贝";
		/**
		 * shen wu dian
		 */
		public static final String $神武点$ =  "神武点";
		/**
		 * zi ming hun
		 */
		public static final String $紫命魂$ =  "紫命魂";
		/**
		 * mei yu
		 */
		public static final String $美玉$ =  "美玉";
		/**
		 * rong yu
		 */
		public static final String $荣誉$ =  "荣誉";
		/**
		 * lan ming hun
		 */
		public static final String $蓝命魂$ =  "蓝命魂";
		/**
		 * zhuang bei    qiang hua xing ji
		 */
		public static final String $装备_强化星级$ =  "装备       强化星级";
		/**
		 * zi yuan shu liang
		 */
		public static final String $资源_数量$ =  "资源       数量";
		public static final String $赤铜$ =  "赤铜";
		public static final String $金券$ =  "金券";
		public static final String $金币$ =  "金币";
		public static final String $银币$ =  "银币";
		public static final String $高级图$ =  "高级图";
		public static final String $魂石$ =  "魂石";
	}
	public static class CrashBox {

		/**
		 * <a href="http://www.studio.example/">%1$s</a>打开宝罐获得了%2$s
		 */
		public static final String $s砸开罐子获得了s$ = "<a href=\"http://www.studio.example/\">%1$s</a>打开宝罐获得了%2$s";
		public static final String $s金币$ =  "%s金币";
		/**
		 * Takes the amount first and the discount second. Arguments 100 and 8 give "100金币(8折)".
		 */
		public static final String $s金币x折$ =  "%1$s金币(%2$s折)";
		/**
		 * zhu cheng 31 ji kai fang bao guan kai jiang gong neng
		 */
		public static final String $主城31级开放宝罐开奖功能$ =  "主城31级开放宝罐开奖功能";
		/**
		 * mian fei shua xin ci shu:%s
		 */
		public static final String $免费刷新次数s$ =  "免费刷新次数:%s";
		public static final String $军令不足$ =  "军令不足";
		public static final String $军令剩余次数s$ =  "军令打开次数:%s";
		/**
		 * Each x折 text here has a plain twin with a single %s. The discounted form needs the price
		 * and the discount in that order.
		 */
		public static final String $刷新奖励将消耗x金币x折确定要刷新奖励吗$ =  "刷新宝罐将消耗%1$s金币(%2$s折)\n确定要刷新宝罐吗？";
		public static final String $刷新奖励将消耗x金币确定要刷新奖励吗$ =  "刷新宝罐将消耗%s金币\n确定要刷新宝罐吗？";
		public static final String $剩余免费刷新次数s确定要刷新奖励吗$ =  "剩余免费刷新次数:%s\n确定要刷新宝罐吗？";
		/**
		 * sheng yu jun ling da kai ci shu:%s\n que ding yao da kai bao guan ma？
		 */
		public static final String $剩余军令砸开次数s确定要砸开罐子吗$ =  "剩余军令打开次数:%s\n确定要打开宝罐吗？";
		/**
		 * jiang li shua xin cheng gong
		 */
		public static final String $奖励刷新成功$ =  "奖励刷新成功";
		/**
		 * yi quan bu da kai
		 */
		public static final String $已全部砸开$ =  "已全部打开";
		public static final String $恭喜您刷出紫色大奖宝罐$ =  "恭喜您刷出紫色大奖宝罐！";
		public static final String $恭喜您获得了s$ =  "恭喜您获得了%s";
		public static final String $数据获取失败$ =  "数据获取失败";
		public static final String $未选中罐子$ =  "未选中宝罐";
		public static final String $查看大奖$ =  "查看大奖";
		public static final String $活动信息有更改$ =  "活动信息有更改";
		/**
		 * Underlines the single argument and appends a tab, so text joined after it starts at the
		 * next tab stop.
		 */
		public static final String $玩家名$ =  "<u>%s</u>\t";
		public static final String $砸开全部罐子将消耗s金币x折确定要砸开全部罐子吗$ =  "打开全部宝罐将消耗%1$s金币(%2$s折)\n确定要打开全部宝罐吗？";
		/**
		 * da kai quan bu bao guan jiang xiao hao%s jin bi\n que ding yao da kai quan bu bao guan ma？
		 */
		public static final String $砸开全部罐子将消耗s金币确定要砸开全部罐子吗$ =  "打开全部宝罐将消耗%s金币\n确定要打开全部宝罐吗？";
		public static final String $砸开罐子将消耗s金币x折确定要砸开罐子吗$ =  "打开宝罐将消耗%1$s金币(%2$s折)\n确定要打开宝罐吗？";
		/**
		 * da kai bao guan jiang xiao hao%s jin bi\n que ding yao da kai bao guan ma？
		 */
		public static final String $砸开罐子将消耗s金币确定要砸开罐子吗$ =  "打开宝罐将消耗%s金币\n确定要打开宝罐吗？";
		public static final String $砸开罐子获得了s$ =  "打开宝罐获得了%s";
		public static final String $砸罐子$ =  "大宝罐";
		/**
		 * Takes the count as %1$s and the reward as %2$s, with a tab between them.
		 */
		public static final String $第s次打开宝箱获得x$ =  "第%1$s次\t打开宝罐获得%2$s";
		public static final String $罐子已砸开$ =  "宝罐已打开";
	}

	/**
	 * Unlike the other groups this is an inner class, not a static nested one. Its compile-time
	 * constant Strings are still allowed here and are read as Strings.CrossServerTeam.X without
	 * any Strings instance.
	 */
	public class CrossServerTeam {
		public static final String $120级开放跨服组队战$ = "120级开放跨服组队战";
		/**
		 * %1$s经过激烈战斗，积分上升到%2$s。每名成员获得对战奖励(%3$s天下币)
		 */
		public static final String $XXX经过激烈战斗积分上升到积分值$ = "%1$s经过激烈战斗，积分上升到%2$s。每名成员获得对战奖励(%3$s天下币)";
		/**
		 * <a href="http://www.portal.example/">%1$s</a>修改出阵顺序成功，新的出阵顺序为：%2$s，%3$s，%4$s
		 */
		public static final String $XX修改出阵顺序成功新的出阵顺序$ = "<a href=\"http://www.portal.example/\">%1$s</a>修改出阵顺序成功，新的出阵顺序为：%2$s，%3$s，%4$s";
		/**
		 * <a href="http://www.portal.example/">%1$s</a>分享了 %2$s·%3$s 进攻 %4$s·%5$s 的总战报。【<a href="http://www.portal.example/">战报</a>】
		 */
		public static final String $XX分享了攻方队伍名服务器名进攻守方队伍名服务器名的总战报$ = "<a href=\"http://www.portal.example/\">%1$s</a>分享了 %2$s·%3$s 进攻 %4$s·%5$s 的总战报。【<a href=\"http://www.portal.example/\">战报</a>】";
		/**
		 * <a href="http://www.studio.example/">%1$s</a>发出加入<a href="http://www.studio.example/">%2$s</a>的邀请【<a href="http://www.studio.example/">加入</a>】
		 */
		public static final String $XX发出加入队伍名的邀请加入$ = "<a href=\"http://www.studio.example/\">%1$s</a>发出加入<a href=\"http://www.studio.example/\">%2$s</a>的邀请【<a href=\"http://www.studio.example/\">加入</a>】";
		/**
		 * <a href="http://www.portal.example/">%1$s</a>展示了<a href="http://www.portal.example/">%2$s</a>
		 */
		public static final String $XX展示了XX$ = "<a href=\"http://www.portal.example/\">%1$s</a>展示了<a href=\"http://www.portal.example/\">%2$s</a>";
		/**
		 * <a href="http://www.portal.example/">%1$s</a>已经将<a href="http://www.portal.example/">%2$s</a>移出队伍
		 */
		public static final String $XX已经将XX移出队伍$ = "<a href=\"http://www.portal.example/\">%1$s</a>已经将<a href=\"http://www.portal.example/\">%2$s</a>移出队伍";
		/**
		 * The one argument is the link text. The link target is fixed in the value.
		 */
		public static final String $XX已经解散队伍$ = "<a href=\"http://www.portal.example/\">%1$s</a>已经解散队伍";
		public static final String $XX已经退出队伍$ = "<a href=\"http://www.portal.example/\">%1$s</a>已经退出队伍";
		/**
		 * Wraps one argument in a coloured font tag.
		 */
		public static final String $XX组队币$ = "<font color='#e0a338'>%s天下币</font>";
		public static final String $XX金币$ = "<font color='#e0a338'>%s金币</font>";
		public static final String $不在活动时间$ = "不在活动时间";
		/**
		 * bu zai huo dong shi jian
		 */
		public static final String $不在活动时间无法保存顺序$ = "不在活动时间，无法保存顺序";
		public static final String $不能输入非法字符$ = "不能输入非法字符";
		public static final String $今天跨服组队战已经结束战区排名已更新$ = "今天跨服组队战已经结束，战区排名已更新。";
		public static final String $修改默认队伍名成功$ = "修改默认队伍名成功";
		/**
		 * The 500 is literal text, not a placeholder, so a change in the cost has to be made in
		 * this string by hand.
		 */
		public static final String $修改默认队伍名需要消耗500金币$ = "修改默认队伍名需要消耗<font color=\"#FFFF00\">500金币</font>。如果您真的需要修改，请输入新名字后点击确定完成修改。";
		public static final String $兑换资源$ = "兑换资源";
		/**
		 * guan jun bang
		 */
		public static final String $冠军榜$ = "冠军榜";
		public static final String $分享冷却中$ = "分享冷却中";
		public static final String $分享成功$ = "分享成功";
		/**
		 * fen xiang cheng gong ，jin ri hai neng fen xiang%s ci
		 */
		public static final String $分享成功今日还能分享XX次$ = "分享成功，今日还能分享%s次";
		public static final String $刷新$ = "刷新";
		public static final String $加入队伍$ = "加入队伍";
		public static final String $口令不正确$ = "口令不正确";
		/**
		 * The 4-digit limit exists only in this message. Nothing here enforces it.
		 */
		public static final String $口令最长4位数$ = "口令最长4位数";
		public static final String $可以按队长群英排名$ = "可以按队长群英排名、玩家名搜索队伍<br>队伍确定报名后无法随意解散、退出";
		/**
		 * ke ling qu
		 */
		public static final String $可领取$ = "可领取";
		/**
		 * tian jiao
		 */
		public static final String $天骄$ = "天骄";
		public static final String $奖励$ = "奖励";
		public static final String $对战$ = "对战";
		public static final String $展示冷却中$ = "展示冷却中，请稍等";
		public static final String $展示成功$ = "展示成功";
		/**
		 * zhan shi dui wu
		 */
		public static final String $展示队伍$ = "展示队伍";
		public static final String $已交换位置保存顺序后正式生效$ = "已交换位置，保存顺序后正式生效";
		/**
		 * Takes one argument, the remaining count for today. Line 290 works the same way.
		 */
		public static final String $已保存顺序$ = "已保存顺序,今日剩余%s次";
		public static final String $已同步阵型$ = "已同步阵型,今日剩余%s次";
		public static final String $已确定报名$ = "已确定报名";
		public static final String $已移出队伍$ = "已移出队伍";
		public static final String $已解散队伍$ = "已解散队伍";
		public static final String $已退出队伍$ = "已退出队伍";
		public static final String $已领取$ = "已领取";
		public static final String $建立队伍$ = "建立队伍";
		public static final String $建立队伍成功$ = "建立队伍成功";
		public static final String $强者$ = "强者";
		/**
		 * dang qian wu lei ji jiang li
		 */
		public static final String $当前无累计奖励$ = "当前无累计奖励";
		/**
		 * Lines 303 to 306, and the 战区 and 服务器 texts, each wrap one argument in the same coloured
		 * font tag.
		 */
		public static final String $当前积分$ = "当前积分:<font color='#e0a338'>%s</font>";
		public static final String $当前积累$ = "当前积累:<font color='#e0a338'>%s天下币</font>";
		public static final String $当前组队币$ = "当前天下币:<font color='#e0a338'>%s</font>";
		public static final String $征战进度$ = "征战进度:<font color='#e0a338'>%s</font>";
		public static final String $悍将$ = "悍将";
		public static final String $您已加入队伍$ = "您已加入队伍";
		public static final String $您已投票$ = "您已投票";
		/**
		 * nin yi bei yi chu gai dui wu，qing 10 fen zhong hou zai chang shi jia ru
		 */
		public static final String $您已被移出该队伍请10分钟后再尝试加入$ = "您已被移出该队伍，请10分钟后再尝试加入";
		public static final String $您的保存顺序剩余次数为0$ = "您的保存顺序剩余次数为0，无法保存";
		public static final String $您的分享战报剩余次数为0无法分享$ = "您的分享战报剩余次数为0，无法分享";
		public static final String $您的同步位置剩余次数为0$ = "您的同步位置剩余次数为0，无法同步";
		public static final String $您的阵型将上传到跨服服务器$ = "您的阵型将上传到跨服服务器\n确定要同步阵型吗？";
		public static final String $您输入了敏感词请输入其他队名$ = "您输入了敏感词，请输入其他队名！";
		public static final String $成功加入队伍$ = "成功加入队伍";
		/**
		 * wo de dui wu
		 */
		public static final String $我的队伍$ = "我的队伍";
		public static final String $战前准备$ = "战前准备";
		/**
		 * zhan qu:%s
		 */
		public static final String $战区$ = "战区:<font color='#e0a338'>%s</font>";
		public static final String $战区排名$ = "战区排名";
		public static final String $战区无排名数据$ = "战区无排名数据";
		public static final String $投票成功$ = "投票成功";
		/**
		 * tou piao cheng gong ，dui wu jie san
		 */
		public static final String $投票成功队伍解散$ = "投票成功，队伍解散";
		public static final String $投票解散$ = "投票解散";
		/**
		 * tou piao jie san de piao shu da dao2 piao，dui wu jiu hui jie san\n jie san dui wu hou，yuan dui wu jiang bei chu ming，bu hui can yu pai ming\n que ding yao tou piao ma？dang qian piao shu：%s
		 */
		public static final String $投票解散的票数达到2票$ = "投票解散的票数达到2票，队伍就会解散\n解散队伍后，原队伍将被除名，不会参与排名\n确定要投票吗？当前票数：%s";
		public static final String $排名最长4位数$ = "排名最长4位数";
		public static final String $搜索队伍$ = "搜索队伍";
		public static final String $无双$ = "无双";
		public static final String $无条件$ = "无条件";
		public static final String $无法获得战报文件$ = "无法获得战报文件";
		public static final String $服务器$ = "服务器:<font color='#e0a338'>%s</font>";
	}
}
