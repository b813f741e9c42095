package com.pelmebex.sanguo;

import com.pelmebex.sanguo.view.union.UnionSet;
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
		return com.pelmebex.sanguo.GameMain.getInstance().getActivity().getResources().getString(id);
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
		public static final String $未加入正式队伍$ = "未加入正式队伍";
		public static final String $未填写口令$ = "未填写口令";
		public static final String $未填写玩家名$ = "未填写玩家名";
		public static final String $未填写群英会排名$ = "未填写群英会排名";
		public static final String $未填写队伍名$ = "未填写队伍名";
		public static final String $未完成$ = "未完成";
		public static final String $未搜索到满足条件的队伍$ = "未搜索到满足条件的队伍";
		public static final String $未搜索到该玩家$ = "未搜索到该玩家";
		public static final String $未满足加入条件$ = "未满足加入条件";
		public static final String $本周跨服组队战已经结束$ = "本周跨服组队战已经结束，冠军榜已更新。";
		/**
		 * Six positional arguments, in order: team, final score, zone, rank, coin reward, gold
		 * reward. The %n$s indexes let translations reorder them.
		 */
		public static final String $本届跨服组队战中XX经过激烈战斗$ = "本届跨服组队战中，%1$s经过激烈战斗，最终积分上升到%2$s，最终排名是%3$s战区的%4$s名。每名成员获得排名奖励(%5$s天下币、%6$s金币)";
		/**
		 * Arguments are server, team and score. The same layout is used for the three placings
		 * below.
		 */
		public static final String $本届跨服组队战的亚军是XX$ = "本届跨服组队战的亚军是%1$s·%2$s，最终积分是%3$s积分。";
		public static final String $本届跨服组队战的冠军是XX$ = "本届跨服组队战的冠军是%1$s·%2$s，最终积分是%3$s积分。";
		public static final String $本届跨服组队战的季军是XX$ = "本届跨服组队战的季军是%1$s·%2$s，最终积分是%3$s积分。";
		public static final String $正在战斗$ = "正在战斗";
		public static final String $正在战斗无法同步阵型$ = "正在战斗，无法同步阵型";
		public static final String $正在战斗时无法同步阵型和顺序$ = "正在战斗时无法同步阵型和顺序";
		public static final String $正在战斗时无法调整布阵和顺序$ = "正在战斗时无法调整布阵和顺序";
		public static final String $正在结算排名无法投票解散$ = "正在战斗或结算排名阶段无法投票解散";
		public static final String $正在结算排名无法确定报名$ = "正在结算排名,无法确定报名";
		/**
		 * Uses <br> for the line break, so it needs an HTML-rendering view. Strings using \n, such
		 * as the save-order prompt, do not.
		 */
		public static final String $正式队伍自动参加比赛$ = "正式队伍自动参加比赛<br>解散正式队伍需要至少2名玩家投票";
		public static final String $没有上届比赛冠军数据无法查看$ = "没有上届比赛冠军数据，无法查看";
		public static final String $没有可以领取的奖励$ = "没有可以领取的奖励";
		public static final String $没有队伍可加入$ = "没有队伍可加入";
		public static final String $活动倒计时$ = "活动倒计时：";
		public static final String $活动剩余时间$ = "活动剩余时间:";
		public static final String $活动开始时间21$ = "活动开始时间:21:30";
		public static final String $活动正在进行$ = "活动正在进行";
		public static final String $点击头像查看玩家信息$ = "点击头像查看玩家信息";
		/**
		 * The three names fill slots 1 to 3 in the new order.
		 */
		public static final String $玩家名修改出阵顺序成功$ = "玩家名修改出阵顺序成功，新的出阵顺序为：1玩家%1$s，2玩家%2$s，3玩家%3$s";
		public static final String $玩家名已经将玩家名移出队伍$ = "【系统】玩家名 已经将 玩家名 移出队伍";
		public static final String $玩家名已经解散队伍$ = "【系统】玩家名 已经解散队伍";
		public static final String $目标$ = "目标";
		public static final String $确定报名$ = "确定报名";
		public static final String $确定报名后队伍将成为正式队伍$ = "确定报名后队伍将成为正式队伍，并一直维持到下周一凌晨五点。队长无法解散队伍，无法移除队员。要解散队伍只能通过投票，确定报名吗？";
		public static final String $确定要移出队伍吗$ = "确定要移出队伍吗？";
		public static final String $确定要解散队伍吗$ = "确定要解散队伍吗？";
		public static final String $确定要退出队伍吗$ = "确定要退出队伍吗？";
		public static final String $积分$ = "积分:";
		/**
		 * The embedded font colour is HTML. Plain-text views will show the tags literally.
		 */
		public static final String $积分XX$ = "积分:<font color='#e0a338'>%s</font>";
		public static final String $第x场$ = "第%s场";
		public static final String $等待匹配$ = "等待匹配";
		public static final String $精兵$ = "精兵";
		public static final String $系统将在您当前所在的聊天频道发出组队邀请$ = "系统将在您当前所在的聊天频道发出组队邀请，确定要发送吗？";
		public static final String $组队$ = "组队";
		public static final String $组队币$ = "天下币:";
		public static final String $组队邀请$ = "组队邀请";
		/**
		 * The first two arguments are the voters' names inside links, and the third is the team
		 * name.
		 */
		public static final String $经过玩家A玩家B的投票队伍名已经解散$ = "经过<a href=\"http://www.site.example/\">%1$s</a>、<a href=\"http://www.site.example/\">%2$s</a>的投票，队伍%3$s已经解散";
		public static final String $群英会排名XX以上$ = "群英排名%s以内";
		public static final String $群英排名$ = "群英排名:<font color='#e0a338'>%s</font>";
		public static final String $解散冷却中请等待10分钟$ = "解散冷却中，请等待10分钟";
		public static final String $该队伍加入需要验证口令$ = "该队伍加入需要验证口令";
		public static final String $请先选择要加入的队伍$ = "请先选择要加入的队伍";
		public static final String $调整阵型后记得要同步阵型$ = "调整阵型后记得要同步阵型";
		public static final String $赛制$ = "赛制";
		public static final String $跨服组队战尚未开始$ = "跨服组队战尚未开始";
		public static final String $跨服组队战已开始主公可以进入跨服组队战对战界面进行战斗准备$ = "跨服组队战已开始，主公可以进入跨服组队战对战界面进行战斗准备。";
		public static final String $输入口令$ = "输入口令";
		public static final String $返回$ = "返回";
		public static final String $退出队伍$ = "退出队伍";
		public static final String $邀请冷却中$ = "邀请冷却中";
		public static final String $镜像$ = "(镜像)";
		public static final String $队伍不足3人无法报名$ = "队伍不足3人，无法报名";
		public static final String $队伍名已被使用$ = "队伍名已被使用";
		public static final String $队伍已满人$ = "队伍已满人";
		public static final String $队伍当前积分$ = "队伍当前积分:<font color='#e0a338'>%s</font>";
		public static final String $队伍成员的出战位置将被改变$ = "队伍成员的出战位置将被改变\n确定要保存顺序吗？";
		public static final String $队伍所在战区$ = "队伍所在战区:<font color='#e0a338'>%s</font>";
		public static final String $队名过长$ = "队名过长";
		public static final String $阵型未改变无需同步$ = "阵型未改变无需同步";
		public static final String $霸王$ = "霸王";
		public static final String $顺序未改变无需保存$ = "顺序未改变无需保存";
		public static final String $领取奖励$ = "领取奖励";
		public static final String $领取成功$ = "领取成功";
		public static final String $领取状态$ = "领取状态";
}

	public class TaskWall {
		public static final String $任务墙$ = "任务墙";
		public static final String $任务已经领取$ = "任务已经领取";
		public static final String $任务积分$ = "任务积分：";
		public static final String $字体颜色$ = "<font color='#fffbcc'>%s</font>";
		public static final String $已领取宝箱$ = "已领取宝箱";
		public static final String $当前积分$ = "当前积分:";
		/**
		 * In %1s and %2s the digits are field widths, not argument indexes. Arguments are consumed
		 * in order, so reordering would need %1$s style.
		 */
		public static final String $成功领取任务奖励获得了s获得s任务积分$ = "成功领取任务奖励！\n获得了%1s\n获得%2s任务积分";
		public static final String $成功领取积分宝箱获得了s$ = "成功领取积分宝箱！\n获得了%s";
		public static final String $截止$ = "<font color='#fffbcc'>(%s截止)</font>";
		public static final String $未完成任务$ = "未完成任务";
		public static final String $每日刷新$ = "<font color='#fffbcc'>(每日刷新)</font>";
		/**
		 * The arguments are start time then end time.
		 */
		public static final String $活动时间$ = "活动时间:%1$s~%2$s";
		public static final String $积分不足$ = "积分不足！";
		public static final String $获得s积分可开启宝箱$ = "获得<font color='#ffea00'>%s</font>积分可开启宝箱";
		public static final String $请重新打开活动界面$ = "请重新打开活动界面";
	}
    /**
     * This nested class is not static. Before Java 16, such a class may declare only static fields
     * that are compile-time constants, so any new member here must stay a constant.
     */
    public class Badge {
        public static final String $虚实$ = "势攻";
        public static final String $行军$ = "御马";
        public static final String $始计$ = "策攻";
        public static final String $兵势$ = "兵攻";
        public static final String $庙算$ = "御计";
        public static final String $九变$ = "袭攻";
        public static final String $谋攻$ = "谋攻";
        public static final String $军争$ = "战攻";
        public static final String $军形$ = "御兵";
        public static final String $策攻$ = "策攻 +";
        public static final String $策防$ = "策防 +";
        public static final String $战攻$ = "战攻 +";
        public static final String $战防$ = "战防 +";
        public static final String $普攻$ = "普攻 +";
        public static final String $普防$ = "普防 +";
        public static final String $输入错误请重新输入$ = "输入错误，请重新输入";
        public static final String $分解徽章中有金色品质徽章是否继续分解$ = "分解徽章中有金色品质徽章，是否继续分解？";
        public static final String $分解成功获得徽章碎片s$ = "分解成功，获得徽章碎片*%s";
        public static final String $高品质徽章需手动选择分解$ = "高品质徽章需手动选择分解";
        public static final String $消耗碎片s$ = "消耗： <font color='#faef39'>碎片     %s</font>";
        /**
         * Takes the old value first and the new value second. Only the new value, after the arrow,
         * is coloured.
         */
        public static final String $加乘符$ = "%1$s<font color='#00fc1c'>→%2$s</font>";
        public static final String $同一类型只能装备一个徽章$ = "同一类型只能装备1个徽章";
        /**
         * %1$d requires an integer argument. Passing a String throws
         * IllegalFormatConversionException.
         */
        public static final String $拥有徽章碎片$ = "拥有徽章碎片: %1$d";

        public static final String $请选择分解徽章$ = "请选择分解徽章";
        public static final String $请选择升星的徽章$ = "请选择升星的徽章";
        public static final String $请选择展示的内容$ = "请选择展示的内容。";
        public static final String $请选择展示的徽章$ = "请选择已装备的徽章进行展示。";
        public static final String $请选择徽章进行佩戴$ = "请选择徽章进行佩戴";
        public static final String $请选择要兑换的徽章$ = "请选择要兑换的徽章";
        public static final String $请选择需要降星的徽章$ = "请选择需要降星的徽章";

        public static final String $徽章$ = "徽章";
        /**
         * Takes the colour string first, then the text shown in brackets.
         */
        public static final String $括号武将名字$ = "<font color='%1$s'>(%2$s)</font>";
        public static final String $徽章佩戴$ = "徽章佩戴";
        public static final String $徽章佩戴失败$ = "徽章佩戴失败";
        public static final String $徽章佩戴成功$ = "徽章佩戴成功";
        public static final String $徽章兑换$ = "徽章兑换";
        public static final String $反击$ = "反击 +";
        public static final String $命中$ = "命中 +";
        public static final String $闪避$ = "闪避 +";
        public static final String $抵挡$ = "抵挡 +";
        public static final String $暴击$ = "暴击 +";
        public static final String $减伤$ = "减伤 +";
        public static final String $增伤$ = "增伤 +";
        /**
         * Has the same text and placeholder as the next constant, so either one formats the same
         * way.
         */
        public static final String $再兑换n次必得紫色徽章$ = "*再兑换%s次必得紫色徽章";
        public static final String $再兑换s次必得紫色徽章$ = "*再兑换%s次必得紫色徽章";
        public static final String $再兑换s次必得黄色徽章$ = "*再兑换%s次必得黄色徽章";
        public static final String $金币xxx$ = "金币         %s";
        public static final String $等级_1$ = "等级：1";
        public static final String $徽章碎片$ = "徽章碎片  %s";
        public static final String $武将徽章$ = "武将徽章";
        public static final String $徽章碎片不足$ = "徽章碎片不足";
        public static final String $确定$ = "确定";
        public static final String $徽章碎片已到上限$ = "徽章碎片已到上限";
        public static final String $徽章分解$ = "徽章分解";
        public static final String $徽章升星$ = "徽章升星";
        public static final String $徽章已是最低等级$ = "徽章已是最低等级";
        public static final String $徽章已是最高等级$ = "徽章已是最高等级";
        public static final String $徽章强化$ = "徽章强化";
        public static final String $徽章成功卸下$ = "徽章成功卸下";
        public static final String $徽章数量超过上限获取失败$ = "徽章数量超过上限，获取失败";
        public static final String $没有可展示的徽章$ = "没有可展示的徽章";
        public static final String $没有符合升星条件的副徽章$ = "没有符合升星条件的副徽章";
        public static final String $徽章星级已到上限$ = "徽章星级已到上限";
        public static final String $徽章更换成功$ = "徽章更换成功";
        /**
         * Like the fragment count above, this needs an integer argument because of %1$d.
         */
        public static final String $强化消耗碎片$ = "强化消耗碎片: %1$d";
        public static final String $2星以上徽章才可以降星$ = "2星以上徽章才可以降星";
        public static final String $等级$ = "等级：";
        /**
         * Takes the badge name first and the fragment count second.
         */
        public static final String $是否降级XXX徽章降级可获得XXX徽章碎片$ = "是否降级%1$s徽章，降级可获得%2$s徽章碎片。";
        public static final String $降星成功获得X星XXX徽章$ = "降星成功，获得%1$s星%2$s徽章*2";
        public static final String $类型$ = "类型：";
        public static final String $副徽章不能是已佩戴的徽章$ = "副徽章不能是已佩戴的徽章";
        public static final String $升星成功获得X星XXX徽章$ = "升星成功，获得%1$s星%2$s徽章";
        public static final String $是否消耗x碎片兑换进行一次随机兑换$ = "是否消耗%s碎片兑换进行一次随机兑换？";
        public static final String $降级成功获得XXX徽章碎片$ = "降级成功！获得%1$s徽章碎片";
        public static final String $完成成就可获取更多徽章$ = "完成成就可获取更多徽章";
        public static final String $分解栏已满$ = "分解栏已满";
        public static final String $是否消耗x碎片兑换xx徽章$ = "是否消耗%1$s碎片兑换%2$s徽章？";
        public static final String $兑换成功获得XXX徽章$ = "兑换成功！获得%s徽章。";
        public static final String $展示徽章成功$ = "展示徽章成功";
        /**
         * The arguments go in this order: gold, then fragments, then badge name.
         */
        public static final String $是否消耗X金币Y碎片兑换xx徽章$ = "是否消耗%1$s金币、%2$s碎片兑换%3$s徽章？";
        /**
         * Uses only two arguments. A third argument is ignored by String.format, so no badge name
         * appears.
         */
        public static final String $是否消耗X金币Y碎片进行一次顶级兑换$ = "是否消耗%1$s金币、%2$s碎片兑换进行一次随机兑换？";
        public static final String $分解碎片中有红色以上品质徽章输入OK继续分解$ = "分解碎片中有红色以上品质徽章，输入 OK 继续分解？";
        public static final String $分解获得碎片x$ = "分解获得碎片<font color='#FF9422'>  %1$s</font>";
        public static final String $一星徽章$ = "一星徽章";
        public static final String $二星徽章$ = "二星徽章";
        public static final String $三星徽章$ = "三星徽章";
        public static final String $四星徽章$ = "四星徽章";
        public static final String $五星徽章$ = "五星徽章";
        public static final String $非法操作$ = "非法操作";

    }

    public class Achievement {
        public static final String $争霸成就$ = "争霸成就";
        public static final String $可得奖励XXX$ = "可得奖励：%s";
        /**
         * Both arguments are wrapped in anchor tags, so the text needs a view that renders HTML.
         */
        public static final String $XXX自豪地展示了成就YYY$ = "<a href=\"http://www.game.example/\">%1$s</a>自豪地展示了成就<a href=\"http://www.game.example/\">%2$s</a>";
        public static final String $展示成功$ = "展示成功";
        public static final String $已成功领取XXX$ = "已成功领取%1$s";
        public static final String $已经是最大等级$ = "已经是最大等级";
        public static final String $已经是最小等级$ = "已经是最小等级";
        public static final String $征讨成就$ = "征讨成就";
        public static final String $恭喜XXX已经达成成就YYY$ = "恭喜！<a href=\"http://www.game.example/\">%1$s</a>已经达成成就<a href=\"http://www.game.example/\">%2$s</a>。";
        public static final String $成就等级XXX$ = "成就等级%s：";
        public static final String $成长成就$ = "成长成就";
        public static final String $我的成就$ = "我的成就";
        public static final String $未选择成就$ = "未选择成就";
        public static final String $活跃成就$ = "活跃成就";
        public static final String $该成就奖励已经领取过$ = "该成就奖励已经领取过。";
        public static final String $辉煌成就$ = "辉煌成就";
        public static final String $进度$ = "进度：%s";
        public static final String $需要完成该成就才能取得奖励$ = "需要完成该成就才能取得奖励。";
        public static final String $需领取奖励后才能展示该成就$ = "需领取奖励后才能展示该成就。";
        public static final String $展示成就冷却中请稍后再试$ = "展示成就冷却中，请稍后再试。";

    }

    public class WarpathEmbattle {
        public static final String $布阵$ = "布阵";

    }
	public class TreasureBowl {
		public static final String $剩余聚宝次数$ = "剩余聚宝次数:<font color='#ff9c00'>%s</font>";
		/**
		 * Takes the recharge threshold, the number of claims and the gold per claim, in that
		 * order. The br tags break lines only when rendered as HTML.
		 */
		public static final String $在活动期间内累计充值达到XX金币以上$ = "在活动期间内累计充值达到<font color='#ff9c00'>%1$s金币</font>以上，<br>即可获得<font color='#ff9c00'>%2$s次</font>领取聚宝奖励的机会。<br>每次聚宝可获得<font color='#ff9c00'>%3$s金币</font>，每天可聚宝一次。<br>聚宝奖励在<font color='#ff9c00'>【领取奖励】</font>界面中领取。";
		/**
		 * The caller supplies all three numbers, including the product. For example, 100, 3 and
		 * 300 give "100x3=300".
		 */
		public static final String $奖励总计$ = "奖励总计:<font color='#ff9c00'>%1$sx%2$s=%3$s</font>";
		/**
		 * Takes the amount recharged, then the target, shown as "recharged/target".
		 */
		public static final String $已充值$ = "已充值:<font color='#ff9c00'>%1$s/%2$s</font>";
		public static final String $恭喜您成功领取XX金币$ = "恭喜您成功领取%s金币。";
		public static final String $您已领过该奖励$ = "您已领过该奖励。";
		public static final String $XX金币$ = "%s金币";
		public static final String $聚宝盆$ = "聚宝盆";
		public static final String $领取奖励$ = "领取奖励";

	}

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

    public class PassGateKillGeneral {
        /**
         * Numbered specifiers (%1$s, %2$s, ...) bind by position, so the wording can be reordered
         * without changing how callers pass their arguments.
         */
        public static final String $XX勇往直前在过关斩将中闯过第XX大关XX震惊天下$ = "%1$s勇往直前，在过关斩将中，闯过第%2$s大关%3$s，震惊天下！";
        public static final String $XX如战神临世在过关斩将中全服第一勇闯过第XX大关XX谁与争锋$ = "%1$s如战神临世，在过关斩将中，全服第一勇闯过第%2$s大关%3$s，谁与争锋！";
        public static final String $XX过五关斩六将力挫XX成为第XX大关XX守将$ = "%1$s过五关斩六将，力挫%2$s，成为第%3$s大关%4$s守将。";
        /**
         * The font markup is part of the value and shows literally unless the text goes to a view
         * that interprets HTML.
         */
        public static final String $主公您已击败XX名挑战者了$ = "主公您已击败了<font color='#ff0000'>%s</font>名挑战者!";
        public static final String $今天免费重置次数已使用完毕是否花费XX金币重置当前关卡$ = "今天免费重置次数已使用完毕，是否花费<font color='#ff9422'>%s</font>金币重置当前关卡？";
        public static final String $今天守关$ = "当前守关:<font color='#fa0f0c'>%s</font>";
        /**
         * The limit of 1000 is fixed in the wording and is not read from any value.
         */
        public static final String $今天已斩杀1000次敌人相当疲惫请明天再来过关斩将吧$ = "今天已斩杀1000次敌人，相当疲惫，请明天再来过关斩将吧。";
        public static final String $使用$ = "使用";
        public static final String $免费重置次数$ = "免费重置次数:<font color='#ff9422'>%s</font>";
        /**
         * Minutes come first, then seconds, with no zero padding: arguments 1 and 5 give
         * "剩余时间：1分5秒", not "05".
         */
        public static final String $剩余时间$ = "剩余时间：%1$s分%2$s秒";
        public static final String $可挑战守将次数$ = "可挑战守将次数：%s";
        /**
         * The first argument is used whole as the colour attribute, and the second is the shown
         * name.
         */
        public static final String $国家$ = "国家：<font color='%1$s'>%2$s</font>";
        public static final String $守将$ = "守将 ● ";
        public static final String $守将XX$ = "守将：%s";

        public static final String $已领取本关通关奖励$ = "已领取本关通关奖励：%s";
        public static final String $已领取本关通关奖励扫荡奖励$ = "已领取本关通关奖励：%1$s，扫荡奖励：%2$s";


        public static final String $当前界面已发生变化请退出再进$ = "当前界面已发生变化，请退出再进";
        public static final String $当前界面已发生变化请退出重进$ = "当前界面已发生变化，请退出重进";


        /**
         * 恭喜主公！您已经成功守护第%1$s大关%2$s，不被其他敌人攻陷，获得守关奖励%3$s。
         */
        public static final String $恭喜主公您已经成功守护第XX大关XX不被其他敌人攻陷获得守关奖励$ = "恭喜主公！您已经成功守护第%1$s大关%2$s，不被其他敌人攻陷，获得守关奖励%3$s。";

        public static final String $恭喜您已经成功闯过本大关$ = "恭喜！您已经成功闯过本大关！可领取本大关通关奖励！您可以继续选择挑战守将，或者闯下一大关！";

        public static final String $恭喜扫荡结束扫荡时击败敌人的奖励已加在通关奖励中请点击左上角宝箱领取$ = "恭喜！扫荡结束，扫荡时击败敌人的奖励已加在通关奖励中，请点击左上角宝箱领取！";
        public static final String $您免费鼓舞次数已经用完是否愿意花费XX金币鼓舞$ = "您免费鼓舞次数已经用完，是否愿意花费%s金币鼓舞？";
        public static final String $您已经是守将不允许攻击其他守将$ = "您已经是守将，不允许攻击其他守将";
        public static final String $您当前非任何守将不能查看$ = "您当前非任何守将，不能查看";
        public static final String $所有重置次数已用完请明天再重置$ = "所有重置次数已用完，请明天再重置。";
        public static final String $扫荡$ = "扫荡";
        public static final String $扫荡地图中$ = "扫荡地图中...";
        public static final String $挑战冷却$ = "挑战冷却 %s";
        public static final String $挑战冷却时间还未结束请稍后再来挑战$ = "挑战冷却时间还未结束，请稍后再来挑战";
        public static final String $挑战失败$ = "挑战失败";
        public static final String $挑战成功您已成为本关守将$ = "挑战成功！您已成为本关守将";
        public static final String $挑战次数已用完可花费金币购买$ = "挑战次数已用完，可花费金币购买";
        public static final String $放弃$ = "放弃";
        public static final String $昨天守关$ = "昨日守关:<font color='#fa0f0c'>%s</font>";
        public static final String $是否使用XX金币清除挑战冷却时间$ = "是否使用%s金币清除挑战冷却时间？";
        public static final String $是否使用XX金币立刻完成扫荡$ = "是否使用%s金币立刻完成扫荡";
        public static final String $是否取消扫荡一旦取消再次扫荡时需重新计算扫荡时间$ = "是否取消扫荡？一旦取消，再次扫荡时需重新计算扫荡时间。";
        public static final String $是否花费XX购买一次挑战$ = "是否花费%s金币购买一次挑战？";
        public static final String $是否要放弃本关守将位置$ = "是否要放弃本关守将位置？\n（每天只有1次放弃机会）";
        /**
         * The embedded \n puts the bracketed note on its own line.
         */
        public static final String $本关共有X名敌军可扫荡需时X分钟是否扫荡$ = "本关共有%1$s名敌军可扫荡，需时%2$s分钟，是否扫荡？\n（扫荡期间不能继续任何闯关）";
        public static final String $本关通关奖励为$ = "本关通关奖励为：%s";
        public static final String $每天只有一次放弃机会$ = "今天可放弃次数不足，本次放弃失败";
        public static final String $清除$ = "清除";
        public static final String $清除成功$ = "清除成功";
        public static final String $禀告主公XX突然来袭已经成功占领XX$ = "禀告主公！%1$s突然来袭，已经成功占领%2$s了！";
        public static final String $等级$ = "等级：<font color='#fdcf9b'>%s</font>";
        public static final String $结算前30分钟不允许放弃守将身份$ = "结算前30分钟不允许放弃守将身份";
        public static final String $该守将已击败了XX名挑战者$ = "该守将已击败了<font color='#ff0000'>%s</font>名挑战者！";
        public static final String $该敌军已被讨伐不可再次攻击$ = "该敌军已被讨伐，不可再次攻击";
        public static final String $请先领取通关奖励再重置$ = "请先领取通关奖励再重置";
        public static final String $购买$ = "购买";
        public static final String $购买成功$ = "购买成功";
        public static final String $过关斩将$ = "过关斩将";
        public static final String $过关斩将已结算向所有为守将的玩家发放守关奖励同时守将位置重置$ = "过关斩将已结算，向所有为守将的玩家发放守关奖励，同时守将位置重置。";
        public static final String $重置$ = "重置";
        public static final String $重置成功$ = "重置成功";
        public static final String $重置所需金币$ = "重置所需金币：%s";
        public static final String $需有武将上阵$ = "需有武将上阵";
        public static final String $需闯过当前大关才能进入下一大关$ = "需闯过当前大关，才能进入下一大关。";
        public static final String $鼓舞$ = "鼓舞";
        /**
         * Arguments 3 and 15 give "鼓舞层数:3(攻防+15)", inside the orange span.
         */
        public static final String $鼓舞层数$ = "鼓舞层数:<font color='#ff9422'>%1$s(攻防+%2$s)</font>";
        public static final String $鼓舞层数已满无需再鼓舞$ = "鼓舞层数已满，无需再鼓舞";
        public static final String $鼓舞成功增加X层鼓舞$ = "鼓舞成功增加%s层鼓舞";

    }

    /**
     * Several names repeat in GeneralEquipmentBetter; each constant is reached through its own
     * nested class.
     */
    public class MaterialCollection {
        /**
         * The cap of 5 is part of the text, so only the current count is passed in.
         */
        public static final String $一键采集执行次数s$ = "一键采集执行次数:%s/5";
        public static final String $选择采集方案$ = "选择采集方案";
        public static final String $金币$ = "金币";
        public static final String $银币$ = "银币";
        public static final String $便捷采集$ = "便捷采集";
        public static final String $普通$ = "普通";
        public static final String $中级$ = "中级";
        public static final String $高级$ = "高级";
        public static final String $福地洞天$ = "福地洞天";
        public static final String $至尊$ = "至尊";

        /**
         * 普通采集<font color='#fed42a'>%s</font>银币
         */
        public static final String $普通采集$ = "普通采集<font color='#fed42a'>%s</font>银币";
        /**
         * 中级采集<font color='#fed42a'>%s</font>金币
         */
        public static final String $中级采集$ = "中级采集<font color='#fed42a'>%s</font>金币";
        public static final String $高级采集$ = "高级采集<font color='#fed42a'>%s</font>金币";
        public static final String $至尊采集$ = "至尊采集<font color='#fed42a'>%s</font>金币";
        public static final String $采集方案消耗$ = "采集方案消耗:%s";
        /**
         * 金币:%1$s 、 银币:%2$s
         */
        public static final String $总消耗s$ = "金币:%1$s 、 银币:%2$s";
        public static final String $当前方案没任何产出$ = "当前方案没任何产出";
        /**
         * Five positional arguments, in the order 珠贝, 赤铜, 森木, 兽羽, 美玉, with a line break after the
         * third.
         */
        public static final String $总产出s$ = "珠贝x%1$s、赤铜x%2$s、森木x%3$s\n兽羽x%4$s、美玉x%5$s";
        public static final String $兽羽X$ = "兽羽:%1$s";
        public static final String $美玉X$ = "美玉:%1$s";
        public static final String $珠贝X$ = "珠贝:%1$s";
        public static final String $赤铜X$ = "赤铜:%1$s";
        public static final String $森木X$ = "森木:%1$s";
        /**
         * 确定要消耗%1$s进行%2$s采集并获得%3$s个%4$s吗？
         */
        public static final String $确定要消耗AAA进行XX采集并获得BB个CC吗$ = "确定要消耗%1$s进行%2$s采集并获得%3$s个%4$s吗？";
        /**
         * 成功采集%1$s个%2$s
         */
        public static final String $成功采集BB个CC$ = "成功采集%1$s个%2$s";
        /**
         * As above, the total of 5 is literal and only the remaining count is formatted.
         */
        public static final String $今日采集次数$ = "今日剩余采集次数:%1$s/5";
        public static final String $兽羽$ = "兽羽";
        public static final String $美玉$ = "美玉";
        public static final String $取消$ = "取消";
        /**
         * 是否确认花费<font color='#fed42a'>金币%1$s,银币%2$s</font>?\n采集资源:
         */
        public static final String $是否确认花费s$ = "是否确认花费<font color='#fed42a'>金币%1$s,银币%2$s</font>?\n采集资源:";
        public static final String $采集$ = "采集";
        /**
         * Despite the trailing s in the name, this has no specifier, so the result is shown by
         * joining text after it, not by formatting.
         */
        public static final String $采集成功获得s$ = "采集成功,获得";
        public static final String $采集方案保存成功$ = "采集方案保存成功!";
        public static final String $金币不足无法采集$ = "金币不足，无法采集";
        public static final String $银币不足无法采集$ = "银币不足，无法采集";
        public static final String $取消采集$ = "取消采集";
        public static final String $森木$ = "森木";
        public static final String $珠贝$ = "珠贝";
        public static final String $赤铜$ = "赤铜";
        public static final String $已无采集次数请明日再来$ = "已无采集次数，请明日再来";
    }

    /**
     * Colour arguments here go after a literal '#', so callers pass bare hex digits. In $国家$
     * above, the whole colour value, '#' included, comes from the caller.
     */
    public class GeneralEquipmentBetter {
        /**
         * 强化：%s
         */
        public static final String $强化$ = "强化：%s";

        /**
         * 强化：%1$s星(每星加主属<font color="#%2$s">%3$s</font>)
         */
        public static final String $强化XX星每星加主属XXX$ = "强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)";

        /**
         * 佩戴：%s级可装备
         */
        public static final String $佩戴XX级可装备$ = "佩戴：%s级可装备";

        /**
         * 是否决定进阶？（进阶后强化等级按一定比例保留，洗练属性有所提高）
         */
        public static final String $将XX进阶到XX所需XX金币是否决定进阶$ = "将<font color=\"#%1$s\">%2$s</font>进阶到<font color=\"#%3$s\">%4$s</font>所需%5$s金币，是否决定进阶？（进阶后强化等级按一定比例保留，洗练属性有所提高）";
        /**
         * 该装备品质已达最高，无法进阶
         */
        public static final String $该装备品质已达最高无法进阶$ = "该装备品质已达最高，无法进阶";

        /**
         * 主属性：%s
         */
        public static final String $主属性$ = "主属性：%s";

        /**
         * 金币:%s
         */
        public static final String $金币$ = "金币:%s";

        public static final String $材料不足$ = "材料不足！";
        /**
         * 进阶成功！
         */
        public static final String $进阶成功$ = "进阶成功！";
        public static final String $进阶需要XX材料不足进阶失败$ = "进阶需要%s，材料不足，进阶失败";
        /**
         * Unlike its neighbours this uses %d, so String.format needs an integer argument here;
         * passing a String throws IllegalFormatConversionException.
         */
        public static final String $进阶需要XX金币金币不足进阶失败$ = "进阶需要%d金币，金币不足，进阶失败";

        public static final String $森木$ = "森木";
        public static final String $兽羽$ = "兽羽";
        public static final String $珠贝$ = "珠贝";
        public static final String $赤铜$ = "赤铜";
        public static final String $美玉$ = "美玉";
    }

	public class GoodFriends {
		public final static String $该玩家已经是你的好友$ = "该玩家已经是你的好友，不再需要添加";
		public final static String $不能添加自己$ = "不能添加自己";
		public final static String $此玩家不存在$ = "此玩家不存在";
		public final static String $您可以在好友申请信息界面中通过或删除申请$ = "%s向您申请好友，您可以在好友申请信息界面中通过或删除申请";
		public final static String $您已经在对方好友申请列表中$ = "您已经在对方好友申请列表中";
		public final static String $对方好友申请列表已满$ = "对方好友申请列表已满";
		public final static String $已向对方发起好友申请$ = "已向对方发起好友申请，请耐心等待对方通过";
		public final static String $对方好友列表已满$ = "对方好友列表已满";
		public final static String $您的好友名单已满$ = "您的好友名单已满，请先删除一些好友再申请";
		/**
		 * The <u> tags underline the word, so it needs HTML-aware display like the font-tagged
		 * strings.
		 */
		public final static String $通过好友申请$ = "<u>通过</u>";
		public final static String $删除好友申请$ = "<u>删除</u>";
		public final static String $已删除该好友申请$ = "已删除该好友申请";
		public final static String $网络异常$ = "网络异常，稍后尝试";
		public final static String $现在你们可以愉快地聊天了$ = "%s已经通过你的好友申请，现在你们可以愉快地聊天了";
		public final static String $已通过该好友申请$ = "已通过该好友申请";
		public final static String $删除成功$ = "删除成功";
		public final static String $名字不能为空$ = "名字不能为空";
	}

	public class DailyFirstCharge {
		/**
		 * SimpleDateFormat pattern that gives a four-digit year, then a two-digit month and day.
		 */
		public final static String $XX年XX月XX日$ = "yyyy-MM-dd";
		/**
		 * X, Y and Z here are plain letters, not format specifiers, so String.format leaves them
		 * unchanged. The 替换 fragments below hold the markup that goes with each letter.
		 */
		public final static String $主公今天只需充值满$ = "主公！今天只需要充值满X金币，就Y价值Z金币的优惠大礼包，助您一统三国，雄霸天下！";
		/**
		 * The font tag is part of the text, so the string must go through an HTML-aware renderer.
		 * The %1$d needs an integer, and a String there throws IllegalFormatConversionException.
		 */
		public final static String $主公今天只需充值满_X$ = "你好！今天充值达成<font color='#f7cd09'>%1$d金币</font>就有丰厚的礼物哦~";
		/**
		 * The concatenation is still a constant and equals a single literal with one %d.
		 */
		public final static String $今天充值满xxx金币就能领取啦$ = "今天充值满" + "%d" + "金币就能领取啦";
		public final static String $今天的奖励领完啦明天充还会有哦$ = "今天的奖励领完啦，明天充还会有哦";
		public final static String $后宫秀女已满请收编后重试$ = "后宫秀女已满，请收编后重试";
		public final static String $替换_X$ = "<font color='#f7cd09'>%1$d</font>";
		public final static String $替换_Y$ = "<font color='#f7cd09'>送</font>";
		/**
		 * This uses %2$d, so formatting it needs at least two integer arguments. The first is
		 * ignored, and a single argument throws MissingFormatArgumentException.
		 */
		public final static String $替换_Z$ = "<font color='#f7cd09'>%2$d</font>";
		public final static String $币$ = "<font color='#f4df17'>%1$d金币</font>";
		public final static String $领取奖励成功获得了$ = "领取奖励成功，获得了%s";
	}

	public class GeneralMingge {
		public final static String $装备武将$ = "装备武将：";
		public final static String $武将命格$ = "武将命格";
		public final static String $第一天赋$ = "第一天赋";
		public final static String $第二天赋$ = "第二天赋";
		public final static String $普防$ = "普防";
		public final static String $普攻$ = "普攻";
		public final static String $策防$ = "策防";
		public final static String $策攻$ = "策攻";
		public final static String $战防$ = "战防";
		public final static String $战攻$ = "战攻";
		// 命格属性
		public final static String $土$ = "土";
		public final static String $木$ = "木";
		public final static String $水$ = "水";
		public final static String $火$ = "火";
		public final static String $金$ = "金";
		// 各属性命格的加成
		public final static String $土命格$ = "抵挡+1%";
		public final static String $木命格$ = "反击+2%";
		public final static String $水命格$ = "闪避+1%";
		public final static String $火命格$ = "暴击+1%";
		public final static String $金命格$ = "兵力+200";
		public final static String $初阶$ = "初阶：";
		public final static String $高阶$  = "高阶：";
		// 命格命名格式
		public final static String $XX级XX命格$ = "%1$d级%2$s命格";

		public final static String $初级天赋需装备100级武将命格生效$ = "初级天赋需装备100级武将命格生效";
		public final static String $初级天赋需装备200级武将命格生效$ = "初级天赋需装备200级武将命格生效";
		public final static String $高级天赋需装备150级武将命格生效$ = "高级天赋需装备150级武将命格生效";
		public final static String $高级天赋需装备240级武将命格生效$ = "高级天赋需装备240级武将命格生效";
		public final static String $无$ = "无";
		public final static String $未激活$ = "未激活";

		public final static String $可激活$ = "可激活";
		public final static String $未开启$ = "未开启";
		public final static String $装备100级的命格开启$ = "装备100级的命格开启";
		public final static String $装备200级的命格开启$ = "装备200级的命格开启";

		public final static String $装备命格$ = "装备命格";

		public final static String $该天赋已被激活无需再次激活$ = "该天赋已被激活，无需再次激活";
		public final static String $该武将未装备命格或装备的命格等级不足以激活该天赋$ = "该武将未装备命格，或装备的命格等级不足以激活该天赋。";
		public final static String $请选择XX要装备的武将命格$ = "请选择%s要装备的武将命格";
		public final static String $此命格已满级无需再提升$ = "此命格已满级，无需再提升";

		public final static String $命格升级$ = "命格升级";
		public final static String $命格已装备成功$ = "命格已装备成功";
		public final static String $升级所需命魂不足$ = "升级所需命魂不足";
		public final static String $是否消耗XX金币激活当前天赋$ = "是否消耗%d金币激活当前天赋？";
		/**
		 * The \n breaks the warning in brackets onto its own line.
		 */
		public final static String $是否消耗XX金币激活当前天赋一旦激活必须再次消耗金币才能更换为其他天赋$ = "是否消耗%d金币激活当前天赋？\n（一旦激活，必须再次消耗金币才能更换为其他天赋）";
		public final static String $是否消耗XX金币激活当前天赋以替代原有天赋$ = "是否消耗%d金币激活当前天赋，以替代原有天赋？";
		public final static String $激活$ = "激活";
		public final static String $已开启$ = "已开启";
		public final static String $天赋激活成功$ = "天赋激活成功";
		public final static String $升级成功$ = "升级成功！";
		public final static String $已激活$ = "已激活";
		public final static String $金币不足$ = "金币不足";
		public final static String $紫命魂不足$ = "紫命魂不足";
		public final static String $蓝命魂不足$ = "蓝命魂不足";

		public final static String $兵力$ = "兵力";
	}

	/**
	 * 充值积分，包括充值积分排行，充值积分兑换。
	 */
	public class RechargeIntegral{
		/**
		 * SimpleDateFormat copies the Chinese characters as literals because only ASCII letters
		 * are pattern letters. Month and day are not zero-padded, and HH is the 24-hour clock.
		 */
		public final static String $M月d日HHmm$ = "M月d日HH:mm";
		public final static String $活动时间$ = "活动时间:%1$s-%2$s";
		public final static String $活动已结束无法继续获得充值积分请及时兑换奖励$ = "活动已结束无法继续获得充值积分，请及时兑换奖励";
		// 充值兑换
		public final static String $充值兑换$ = "充值兑换";
		public final static String $恭喜您成功兑换XXX获得了YYYY$ = "恭喜您成功兑换%1$s！！获得了%2$s!!";
		public final static String $活动信息显示错误请重新打开活动界面$ = "活动信息显示错误，请重新打开活动界面";
		public final static String $兑换1次$ = "兑换1次";
		public final static String $兑换10次$ = "兑换10次";
		public final static String $积分不足$ = "您的积分不足，无法兑换礼包";
		public final static String $积分不足10次$ = "您的积分不足，无法10次兑换礼包";
		public final static String $这个礼包已经被兑换光了$ = "这个礼包已经被兑换光了";
		public final static String $该礼包中的武将您已拥有无法兑换礼包$ = "该礼包中的武将您已拥有，无法兑换礼包";
		public final static String $恭喜您成功兑换1次XXX获得了YYYY$ = "恭喜您成功兑换1次%1$s!! 获得了%2$s!!";
		/**
		 * The "*10" is literal text; the count is not an argument.
		 */
		public final static String $恭喜您成功兑换1次XXX获得了YYYY10$ = "恭喜您成功兑换10次%1$s!! 获得了%2$s*10!!";
		public final static String $是否要兑换XXX$ = "是否要兑换%1$s？";
		public final static String $兑换时间已过无法兑换礼包$ = "兑换时间已过，无法兑换礼包";
		public final static String $可兑换礼包不足10个$ = "可兑换礼包不足10个";
		public final static String $确定$ = "确定";
		public final static String $取消$ = "取消";
		public final static String $X星Y级AAA$ = "%1$d星%2$d级%3$s";
		public final static String $Y级AAA$ = "%1$d级%2$s";
		public final static String $战魂$ = "战魂";
		public final static String $返回$ = "返回";

		// 充值排行
		public final static String $充值排行$ = "充值排行";
		public final static String $不限制$ = "不限制";
		public final static String $主城30级且加入国家才可兑换有荣誉值的礼包$ = "主城30级且加入国家才可兑换有荣誉值的礼包";
		public final static String $荣誉值$ = "荣誉值";
		// 消费排行
		public final static String $消费排行$ = "消费排行";
		public final static String $主城81级才可兑换有战绩值的礼包$ = "主城81级才可兑换有战绩值的礼包";
		public final static String $非法操作$ = "非法操作";
		public final static String $战绩值$ = "战绩值";
		// 活动倒计时和界面关闭倒计时
		public final static String $活动倒计时$ = "活动倒计时:%1$d天%2$d时%3$s分%4$s秒";
		public final static String $界面关闭倒计时$ = "界面关闭倒计时:%1$d天%2$d时%3$s分%4$s秒";
		public final static String $消耗A充值积分可兑换XXYY$ = "消耗%1$s充值积分可兑换%2$s，确定要进行兑换吗？";
		public final static String $当前积分$ = "当前积分： ";
		public final static String $威望$ = "威望";
		public final static String $军令$ = "军令";
		public final static String $军功$ = "军功";
		public final static String $武将$ = "武将:";
		public final static String $金币$ = "金币";
		public final static String $魂石$ = "魂石";
		public final static String $银币$ = "银币";
		public final static String $装备$ = "装备:";
		public final static String $紫命魂$ = "紫命魂";
		public final static String $蓝命魂$ = "蓝命魂";
		public final static String $击败华佗之后才可兑换有魂石或战魂的礼包$ = "击败华佗之后才可兑换有魂石或战魂的礼包";
		public final static String $需通过山越势力才能兑换或购买命魂$ = "需通过山越势力才能兑换或购买命魂";
		public final static String $级战魂$ = "级战魂";
		public final static String $领取$ = "领取";
		public final static String $31级后才可领取秀女奖励$  = "31级后才可领取秀女奖励";
		/**
		 * The text starts with the counter 个, so it reads correctly only after a number.
		 */
		public final static String $仕女图碎片$ = "个仕女图";
	}
	
	public class BattleNetTeam {
		public static final String $10秒内只能报名一次哦$ = "10秒内只能报名一次哦";
		public static final String $8进4强赛$ = "8进4强赛";
		public static final String $8进4强赛已结束$ = "8进4强赛已结束";
		public static final String $AAA无对手可战自动轮空积3分每个队员获得ccc$ = "%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s";
		public static final String $AAA无对手可战自动轮空积3分每个队员获得cccCCC以总积分ddd排名第eee晋级8进4强赛$ = "%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s。%3$s以总积分%4$s排名第%5$s，晋级8进4强赛";
		public static final String $AAA无对手可战自动轮空胜利晋级xx赛每个队员获得ccc$ = "%1$s无对手可战，自动轮空胜利，晋级%2$s，每个队员获得%3$s";
		public static final String $AAA无对手可自动轮空胜利赢得跨服远征总冠军称霸三国每个队员获得ccc$ = "%1$s无对手可战，自动轮空胜利，赢得跨服远征总冠军，称霸三国！每个队员获得%2$s";
		public static final String $AAA浴血奋战击败了BBB$ = "%1$s浴血奋战击败了%2$s";
		/**
		 * Unlike the line below, the whole score is one argument (%4$s).
		 */
		public static final String $AAA浴血奋战击败了BBBCCC以总比击败对手赢得跨服远征总冠军称霸三国每个队员获得ccc$ = "%1$s浴血奋战击败了%2$s。%3$s以总比分%4$s击败对手，赢得跨服远征总冠军，称霸三国！每个队员获得%5$s";
		/**
		 * Takes seven arguments. The score is split into %4$s and %5$s around the colon, so 3 and
		 * 1 print as 3:1.
		 */
		public static final String $AAA浴血奋战击败了BBBCCC以总比分a晋级xx赛每个队员获得ccc$ = "%1$s浴血奋战击败了%2$s。%3$s以总比分%4$s:%5$s晋级%6$s，每个队员获得%7$s";
		public static final String $AAA浴血奋战击败了BBB积3分每个队员获得ccc$ = "%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s";

        /**
         * Six arguments in order: winner, loser, reward, team, total score, rank.
         */
        public static final String $AAA浴血奋战击败了BBB积3分每个队员获得cccCCC以总积分ddd排名第eee晋级8进4强赛$ = "%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s。%4$s以总积分%5$s排名第%6$s，晋级8进4强赛";
        public static final String $XX军功$ = "%s军功";
        public static final String $XX战绩$ = "%s战绩";
        public static final String $XX服报名榜$ = "%1$s\t参战队员榜";
        public static final String $XX积分榜$ = "%s积分榜";
        public static final String $XX金币$ = "%s金币";
        public static final String $XX魂石$ = "%s魂石";
        public static final String $xxx还未开始请稍后重试$ = "%s还未开始，请稍后重试";
        public static final String $一键随机$ = "一键随机";
        public static final String $两强尚未决出$ = "冠亚军尚未决出";
        public static final String $个人攻击加XX$ = "个人攻击+%s";
        public static final String $个人连击加XX$ = "个人连击+%s";
        public static final String $个人防御加XX$ = "个人防御+%s";
        /**
         * The three fields share one colored font tag. %s does no padding, so the caller must pass
         * zero-padded parts: "01","05","09" shows 01:05:09.
         */
        public static final String $倒计时$ = "<font color = '#fc090f'>%1$s:%2$s:%3$s</font>";
        public static final String $全体攻防加XX$ = "全体攻防+%s";
        public static final String $全体鼓舞已满$ = "全体鼓舞已满";
        public static final String $军功不足$ = "军功不足";
        public static final String $军功鼓舞剩XX次$ = "军功鼓舞剩%s次";
        /**
         * The limit of 10 is part of the text. If the cap changes, this string must change with
         * it.
         */
        public static final String $军功鼓舞只有10次已达上限$ = "军功鼓舞只有10次，已达上限";
        public static final String $冠军尚未决出$ = "冠军尚未决出";
        public static final String $决赛$ = "决赛";
        public static final String $决赛已结束$ = "决赛已结束";
        public static final String $出场顺序没做任何改变请重新排序后在保存$ = "出场顺序没做任何改变，请重新排序后在保存！";
        public static final String $剩XX次$ = "剩%s次";
        public static final String $升序$ = "群英排名升序";
        public static final String $半决赛$ = "半决赛";
        public static final String $半决赛已结束$ = "半决赛已结束";
        public static final String $历届战况$ = "历届战况";
        public static final String $去积分赛$ = "去积分赛";
        public static final String $去鼓舞$ = "去鼓舞";
        public static final String $只有队长才能更改出场顺序$ = "只有队长才能更改出场顺序";
        public static final String $同步阵型成功剩余XX次$ = "同步阵型成功，剩余%s次";
        public static final String $同步阵法冷却中$ = "同步阵法冷却中，请3秒后再试";
        public static final String $吴$ = "吴";
        public static final String $四强尚未决出$ = "四强尚未决出";
        public static final String $在AAA的CC中您给DD献花获得奖励EEFF$ = "在%1$s的%2$s中，您给%3$s献花获得奖励：%4$s金币。";
        public static final String $在AA的CC中您的战队不幸战败您获得了DDEE$ = "在%1$s的%2$s中，您的战队不幸战败，您获得了%3$s战绩";
        public static final String $在AA的CC中您的战队取得了胜利您获得了DDEE$ = "在%1$s的%2$s中，您的战队取得了胜利，您获得了%3$s战绩";
        /**
         * Six arguments: match name, wins, losses, points, rank, soul stones.
         */
        public static final String $在AA的积分赛中您的战队xx胜XX负积cc分排第dd您共获得DDEE$ = "在%1$s的积分赛中，您的战队%2$s胜%3$s负，积%4$s分，排第%5$s。您共获得%6$s魂石";
        public static final String $奖励将在赛后1小时内自动发放并邮件通知$ = "(奖励将在赛后1小时内自动发放并邮件通知)";
        public static final String $守方$ = "守方";
        public static final String $已开始$ = "已开始";
        public static final String $已经是最后一页了$ = "已经是最后一页了";
        public static final String $已经是第一页了$ = "已经是第一页了";
        public static final String $已结束$ = "报名已结束";
        public static final String $已过报名时间$ = "已过报名时间";
        public static final String $布阵$ = "布阵";
        public static final String $当前不在比赛时间内$ = "当前不在比赛时间内";
        public static final String $您在跨服远征中的报名名额已被群英排名更高的玩家顶替$ = "您在跨服远征中的报名名额已被群英排名更高的玩家顶替。";
        public static final String $您已报名$ = "您已报名";
        public static final String $您已鲜过花了$ = "您已献过花了";
        /**
         * The level of 81 is part of the text and must match the level check that shows it.
         */
        public static final String $您的主城等级低于81级不可报名$ = "您的主城等级低于81级，不可报名";
        public static final String $您的战队不幸被BBB击败$ = "您的战队不幸被%s击败";
        public static final String $您的战队不幸被BBB击败您的战队以总比分晋级xx赛每个队员获得ccc$ = "您的战队不幸被%1$s击败。您的战队以总比分%2$s,%3$s晋级%4$s，每个队员获得%5$s";
        /**
         * Takes four arguments, with the reward at %4$s. Its siblings on either side take five,
         * because they also name a stage.
         */
        public static final String $您的战队不幸被BBB击败您的战队以总比分遗憾落败屈居亚军每个队员获得ccc$ = "您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s遗憾落败，屈居亚军！每个队员获得%4$s";
        public static final String $您的战队不幸被BBB击败您的战队以总比分遗憾落败无缘xx赛每个队员获得ccc$ = "您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s遗憾落败，无缘%4$s，每个队员获得%5$s";
        public static final String $您的战队不幸被BBB击败积1分每个队员获得ccc$ = "您的战队不幸被%1$s击败，积1分，每个队员获得%2$s";
        public static final String $您的战队不幸被BBB击败积1分每个队员获得ccc您的战队以总积分ddd排名第eee无缘8进4强赛$ = "您的战队不幸被%1$s击败，积1分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，无缘8进4强赛";
        public static final String $您的战队不幸被BBB击败积1分每个队员获得ccc您的战队以总积分ddd排名第eee晋级8进4强赛$ = "您的战队不幸被%1$s击败，积1分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，晋级8进4强赛";
        public static final String $您的战队击败赢得了冠军$ = "您的战队击败%1$s,赢得了冠军，争霸跨服远征!";
        public static final String $您的战队屈居亚军$ = "%1$s击败了您的战队，您的战队屈居亚军!";
        public static final String $您的战队已被淘汰不可同步阵法$ = "您的战队已被淘汰，不可同步阵法";
        public static final String $您的战队无对手可战$ = "您的战队无对手可战，自动轮空胜利";
        /**
         * Mixes HTML font tags with \t and \n, so it only renders properly in a view that
         * interprets the markup.
         */
        public static final String $您的战队无对手可战自动轮空积3分$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空\t积3分";
        public static final String $您的战队无对手可战自动轮空积3分每个队员获得ccc$ = "您的战队无对手可战，自动轮空，积3分，每个队员获得%s";
        public static final String $您的战队无对手可战自动轮空积3分每个队员获得ccc您的战队以总积分ddd排名第eee无缘8进4强赛$ = "您的战队无对手可战，自动轮空，积3分，每个队员获得得%1$s。您的战队以总积分得%2$s排名第得%3$s，无缘8进4强赛";
        public static final String $您的战队无对手可战自动轮空积3分每个队员获得ccc您的战队以总积分ddd排名第eee晋级8进4强赛$ = "您的战队无对手可战，自动轮空，积3分，每个队员获得%1$s。您的战队以总积分%2$s排名第%3$s，晋级8进4强赛";
        public static final String $您的战队无对手可战自动轮空胜利$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。\t";
        public static final String $您的战队无对手可战自动轮空胜利晋级xx赛每个队员获得ccc$ = "您的战队无对手可战，自动轮空胜利，晋级%1$s，每个队员获得%2$s";
        public static final String $您的战队无对手可战自动轮空胜利杀进XXX$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。杀进了%1$s";
        public static final String $您的战队无对手可战自动轮空胜利赢得冠军$ = "<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。赢得了冠军，争霸跨服远征!";
        public static final String $您的战队无对手可战自动轮空胜利赢得跨服远征总冠军称霸三国每个队员获得$ = "您的战队无对手可战，自动轮空胜利，赢得跨服远征总冠军，称霸三国！每个队员获得%s";
        public static final String $您的战队浴血奋战击败了BBB您的战队以总比分击败对手赢得跨服远征总冠军称霸三国每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s击败对手，赢得跨服远征总冠军，称霸三国！每个队员获得%4$s";
        public static final String $您的战队浴血奋战击败了BBB您的战队以总比分晋级xx赛每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s晋级%4$s，每个队员获得%5$s";
        public static final String $您的战队浴血奋战击败了BBB您的战队以总比遗憾落败每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s遗憾落败，无缘%4$s，每个队员获得%5$s";
        public static final String $您的战队浴血奋战击败了BBB积3分每个队员获得ccc$ = "您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s";
        public static final String $您的战队浴血奋战击败了BBB积3分每个队员获得ccc您的战队以总积分ddd排名第eee无缘8进4强赛$ = "您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，无缘8进4强赛";
        public static final String $您的战队浴血奋战击败了BBB积3分每个队员获得ccc您的战队以总积分ddd排名第eee晋级8进4强赛$ = "您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，晋级8进4强赛";
        public static final String $您的战队浴血奋战击败了XXX$ = "您的战队浴血奋战击败了%s";
        /**
         * Starts at %2$s and never uses %1$s. The caller must still pass at least four arguments,
         * or String.format throws MissingFormatArgumentException. The first argument is ignored.
         */
        public static final String $您的战队积XX分排XX名$ = "<font color = '#ffcb4e'>您的战队</font>\t积%2$s分\t排第%3$s<br/>%4$s";
        /**
         * Same text as the next constant, so either one shows an identical message.
         */
        public static final String $您的阵上没有武将$ = "您的阵上没有武将，请先布阵";
        public static final String $您的阵上没有武将请先布阵$ = "您的阵上没有武将，请先布阵";
        public static final String $战报$ = "战报";
        public static final String $战报数据获取失败$ = "战报数据获取失败";
        public static final String $战绩XXX$ = "战绩x%s";
        public static final String $所有参展人员攻防加XX$ = "所有参战人员攻防+%s";
        public static final String $所有鼓舞已达顶级$ = "所有鼓舞已达顶级";
        public static final String $报名名额已满$ = "报名名额已满，您群英排名较低，无法顶替";
        public static final String $报名成功$ = "报名成功，积分赛将使用您当前的武将阵型参战，您若要更改武将阵型要同步才会生效哦！";
        public static final String $报名时间内不可同步阵法$ = "报名时间内不可同步阵型";
        public static final String $报名榜$ = "报名榜";
        public static final String $攻方$ = "攻方";
        public static final String $攻防御加XX$ = "攻防+%s";

		public static final String $查看所有名次$ = "查看所有名次";
		public static final String $群英排名升序$ = "群英排名升序";
		public static final String $群英排名降序$ = "群英排名降序";

		public static final String $比赛已结束$ = "比赛已结束";
		public static final String $积分赛已结束$ = "积分赛已结束";

		public static final String $队长$ = "队长";
		public static final String $无$ = "无";
		public static final String $每轮最多可同步10次阵型$ = "每轮最多可同步10次阵型";


		public static final String $查看战报$ = "查看战报";

		/**
		 * Both arguments are positional, so a translation can reorder them without changing the
		 * callers' argument order.
		 */
		public static final String $进入下一轮比赛$ = "您的战队击败%1$s,杀进了%2$s";
		public static final String $晋级赛时间内不可鼓舞$ = "比赛时间内不可鼓舞";
		/**
		 * Here the first argument is the other side and the second is the same kind of value as in
		 * the string above. Callers must pass them in this order.
		 */
		public static final String $无缘下一轮比赛赛$ = "%1$s击败了您的战队，您的战队无缘%2$s";
		public static final String $无缘8进4强赛$ = "无缘8进4强赛";
		public static final String $点击更改$ = "点击更改";
		public static final String $点击进入$ = "点击进入";

		public static final String $查看鼓舞$ = "查看鼓舞";
		public static final String $鼓舞成功剩余XX次$ = "鼓舞成功，剩余%s次";
		public static final String $鼓舞成功$ = "鼓舞成功";

		public static final String $暂无排名$ = "-";
		public static final String $积1分$ = "积1分";
		public static final String $积3分$ = "积3分";


		public static final String $金币不足$ = "金币不足";
		public static final String $离积分赛开始$ = "离积分赛开始：";
		public static final String $更改出场顺序$ = "更改出场顺序";
		public static final String $更改出场顺序成功$ = "更改出场顺序成功，下一次战斗生效";
		public static final String $数据获取失败请退出重试$ = "战斗信息获取失败，请退出重试";
		public static final String $蜀$ = "蜀";
		public static final String $魏$ = "魏";
		public static final String $第一场$ = "第一场";
		public static final String $第二场$ = "第二场";
		public static final String $第三场$ = "第三场";
		public static final String $献花成功$ = "献花成功";
		public static final String $非法操作$ = "非法操作";
		public static final String $请先报名$ = "请先报名";
		public static final String $第XX届XX报名榜$ = "第%1$s届%2$s报名榜";
		public static final String $观赛需要主城达到61级$ = "观赛需要主城达到61级";
		public static final String $热烈祝贺xxx在AA的8进4强赛中愈战愈勇杀进半决赛$ = "热烈祝贺%1$s在%2$s的8进4强赛中愈战愈勇，杀进半决赛！";
		public static final String $热烈祝贺xxx在AA的半决赛中锐不可挡杀进决赛$ = "热烈祝贺%1$s在%2$s的半决赛中锐不可挡，杀进决赛！";
		public static final String $热烈祝贺xxx在AA的决赛中力挫敌手夺得总冠军称霸三国$ = "热烈祝贺%1$s在%2$s的决赛中力挫敌手，夺得总冠军，称霸三国！";
		public static final String $热烈祝贺xxx在AA的积分赛中脱颖而出杀进8进4强赛$ = "热烈祝贺%1$s在%2$s的积分赛中脱颖而出，杀进8进4强赛！";
		public static final String $热烈祝贺xxx带领的本服战队在AA的半决赛中锐不可挡杀进决赛$ = "热烈祝贺%1$s带领的本服战队在%2$s的半决赛中锐不可挡，杀进决赛！";
		public static final String $热烈祝贺xxx带领的本服战队在AA的8进4强赛中愈战愈勇杀进半决赛$ = "热烈祝贺%1$s带领的本服战队在%2$s的8进4强赛中愈战愈勇，杀进半决赛！";
		/**
		 * This one takes three arguments, unlike the two-argument congratulation strings around
		 * it.
		 */
		public static final String $热烈祝贺xxx带领的aaa战队在AA的决赛中力挫敌手夺得总冠军称霸三国$ = "热烈祝贺%1$s带领的%2$s战队在%3$s的决赛中力挫敌手，夺得总冠军，称霸三国！";
		public static final String $热烈祝贺本服在xxx的带领下在AA的积分赛中脱颖而出杀进8进4强赛$ = "热烈祝贺本服在%1$s的带领下，在%2$s的积分赛中脱颖而出，杀进8进4强赛！";

		/**
		 * With no text between the two arguments, any spacing must come from the arguments
		 * themselves.
		 */
		public static final String $第XX届XX名XX强赛$ = "%1$s%2$s";
		public static final String $第X局$ = "第%s局";

		public static final String $跨服远征$ = "跨服远征";
		public static final String $跨服远征XXX已开启点击跨服远征图标即可进入$ = "跨服远征%s已开启，点击跨服远征图标即可进入";
		public static final String $返回$ = "返回";
		public static final String $重试$ = "重试";
		/**
		 * The HTML font markup only takes effect if the caller renders this string as HTML. Each
		 * %s is inserted as given, so any zero-padding of the three values must be done before
		 * formatting.
		 */
		public static final String $离报名截止$ = "<font color = '#ffc55f'>离报名截止：</font><font color = '#fc090f'>%1$s:%2$s:%3$s</font>";
		public static final String $离8进4强赛开始$ = "离8进4强赛开始：";
		public static final String $离决赛开始$ = "离决赛开始：";
		public static final String $离鼓舞结束$ = "离鼓舞结束：";
		public static final String $离半决赛开始$ = "离半决赛开始：";
		public static final String $比赛规则$ = "比赛规则";
		public static final String $自动晋级8进4强赛$ = "自动晋级8进4强赛";
		public static final String $正在进行中$ = "正在进行中";
		public static final String $随机到的个人类型已达上限$ = "随机到的个人类型已达上限";
		public static final String $比赛期间不可更改出场顺序$ = "比赛期间不可更改出场顺序";
		public static final String $积分赛前1小时不可更改出场顺序$ = "积分赛前1小时不可更改出场顺序";
		public static final String $比赛时间内不可鼓舞$ = "比赛时间内不可鼓舞";
		public static final String $积分赛前1小时不可鼓舞$ = "积分赛前1小时不可鼓舞";
		public static final String $积分赛$ = "积分赛";
		public static final String $积分榜$ = "积分榜";
		public static final String $自定义$ = "自定义";
		/**
		 * Same text as the descending-rank string near the top of this class.
		 */
		public static final String $降序$ = "群英排名降序";
		public static final String $魂石XXX$ = "魂石x%s";
		public static final String $鼓舞$ = "鼓舞";
		/**
		 * The leading space is part of the message.
		 */
		public static final String $鼓舞失败$ = " 鼓舞失败";
}

	public class SevenStarHuntingLife {

		public static final String $七星猎命$ = "七星猎命";
		public static final String $使用$ = "使用";
		public static final String $军功不足$ = "军功不足";
		/**
		 * The embedded \n splits the prompt into two lines when shown.
		 */
		public static final String $军功加命魂可能导致某团命魂超过20而消失是否继续使用$ = "军功加命魂可能导致某团命魂超过20而消失，是否继续使用？\n（一键满命魂或金币加命魂，可确保命魂不会爆炸）";

		public static final String $金币不足$ = "金币不足";
		public static final String $蓝命魂不足$ = "蓝命魂不足";
		public static final String $兑换10次$ = "兑换10次";
		public static final String $兑换1次$ = "兑换1次";
		public static final String $兑换成功$ = "兑换成功";
		/**
		 * %d accepts only integer arguments. A String argument throws
		 * IllegalFormatConversionException.
		 */
		public static final String $XXX紫命魂$ = "%d紫命魂";
		public static final String $500蓝命魂可兑换1紫命魂确定要兑换吗$ = "500蓝命魂可兑换1紫命魂，确定要兑换吗？";
		public static final String $今日剩余金币猎命次数不足$ = "今日剩余金币猎命次数不足";
		public static final String $今日剩余军功猎命次数不足$ = "今日剩余军功猎命次数不足";
		public static final String $该次猎命已结束请重新打开界面$ = "该次猎命已结束，请重新打开界面";
		public static final String $收获中不能关闭界面$ = "收获中不能关闭界面";
		public static final String $命魂全爆了本次猎命结束下次早点收啊$ = "命魂全爆了本次猎命结束下次早点收啊";
		public static final String $成功收获XXX蓝命魂$ = "成功收获%d蓝命魂";
		public static final String $当前命魂数量未达收获要求请增加命魂后再收获$ = "当前命魂数量未达收获要求，请增加命魂后再收获";
		public static final String $命魂数量已达最大无法增加请收获$ = "命魂数量已达最大无法增加，请收获";


	}

	public class ChangeableGiftBag {

		public static final String $金币$ = "金币:%s";
		
		public static final String $寻宝$ = "寻宝";
		
		public static final String $寻宝奖励$ = "寻宝奖励";

		public static final String $月日$ = "%1$s月%2$s日%3$s";
		public static final String $剩余数量$ = "(剩余数量%s)";
		public static final String $兑换$ = "兑换";

		public static final String $您的等级不足AA级才可参与活动$ = "您的等级不足，%s级才可参与活动";

		public static final String $活动时间$ = "活动时间：%1$s - %2$s";
		public static final String $活动尚未开始$ = "活动尚未开始";

		public static final String $活动已结束$ = "活动已结束";

		public static final String $今日剩余XX次$ = "今日剩余%s次";
		public static final String $AAA通过寻宝获得了ZZZ真是羡煞旁人$ = "%1$s通过寻宝获得了%2$s，真是羡煞旁人！";
		public static final String $金币字$ = "金币";
		/**
		 * The spaces and the \t are part of the label layout.
		 */
		public static final String $军令冷却$ = "军令寻宝   冷却:\t%s";

		public static final String $军令寻宝冷却中$ = "军令寻宝冷却中，请稍后再来军令寻宝";
		public static final String $军令不足无法军令寻宝$ = "军令不足，无法军令寻宝";
		public static final String $金币不足无法金币寻宝$ = "金币不足，无法金币寻宝";
		public static final String $阻止你寻宝的怪物太多了$ = "阻止你寻宝的怪物太多了，去把他们杀光再来寻宝吧";
		public static final String 剩余XX个 = "剩余%s个";
		public static final String $确认寻宝$ = "寻宝";
		public static final String $AAA千辛万苦集齐材料$ = "%1$s千辛万苦集齐材料，成功兑换了%2$s，海量奖励尽收囊中！";
		public static final String $今日军令寻宝次数已用完请明日再来$ = "今日军令寻宝次数已用完，请明日再来";


		public static final String $名字类型$ = "%1$s (%2$s)";
		public static final String $XXX数量不足$ = "%s数量不足";
		public static final String $f非法操作$ = "非法操作";
		public static final String $主将$ = "主将";
		public static final String $恭喜你成功兑换XXX获得了YYY$ = "恭喜你成功兑换%1$s获得了%2$s!";
		public static final String $XXX已经被兑换光了$ = "%s已经被兑换光了";
		public static final String $您在寻宝时遭到打劫$ = "您在寻宝时遭到%s打劫，快去把他击败夺回奖励";
		public static final String $AAA寻宝时与YYY大战三回合终于将其击败$ = "%1$s寻宝时与%2$s大战三百回合终于将其击败，并获得了%3$s！";
		public static final String $您在寻宝时不慎挖塌了藏宝洞$ = "您在寻宝时不慎挖塌了藏宝洞，大量%1$s逃了出来，您获得了%2$s军功！（20秒后该消息将广播到全服）";
		public static final String $AAA在寻宝时不慎挖塌了藏宝洞$ = "%1$s在寻宝时不慎放出了大量%2$s，请速速前往寻宝界面击杀！！";
		public static final String $恭喜您通过寻宝获得了$ = "恭喜您通过寻宝获得了%s";
		/**
		 * The leading space separates this suffix from the text it is appended to.
		 */
		public static final String $打折啦$ = " ( %s折！)";
		public static final String $消耗XX金币$ = "消耗%s金币";
		public static final String $是否要消耗1军令进行军令寻宝$ = "是否要消耗1军令进行军令寻宝？ ";
		public static final String $当前不在活动时间内$ = "当前不在活动时间内!";
		public static final String $请点选寻宝地点后再寻宝$ = "请点选寻宝地点后再寻宝";
		public static final String $寻宝中请稍后$ = "寻宝中，请稍后";
		public static final String $活动信息显示错误$ = "活动信息显示错误，请重新打开活动界面";
		public static final String $普通$ = "普通";
		public static final String $精英$ = "精英";

		public static final String $材料XX个$ = "%1$s (%2$s/%3$s)";
		public static final String $仅限XX击杀$ = "仅限<font color = '#ffbe21'>%s</font>击杀";
		public static final String $材料名称数量$ = "%1$s:%2$s";
		public static final String $每个人仅可击杀1次$ = "<font color = '#ffbe21'>每个人</font>仅可击杀<font color = '#ffbe21'>1</font>次";
		public static final String $等级$ = "%s级";
		public static final String $是否要消耗XX金币进行金币寻宝$ = "是否要消耗%s金币进行金币寻宝？";
		public static final String $活动时间已过$ = "活动时间已过";
		/**
		 * The first two arguments must be integers because they use %d. The last two use %s and
		 * accept any object.
		 */
		public static final String $活动倒计时$ = "活动倒计时:%1$d天%2$d时%3$s分%4$s秒";

	}
	public class Castle{
		/** 已在此关卡中 */
		public static final String $已在此关卡中$ = "已在此关卡中";
		/** 已攻击敌人，战斗失败！ */
		public static final String $已攻击敌人_战斗失败$ = "已攻击敌人，战斗失败！";
		/** 已攻击敌人，战斗胜利！ */
		public static final String $已攻击敌人_战斗胜利$ = "已攻击敌人，战斗胜利！";
		/** 已经开了 */
		public static final String $已经开了$ = "已经开了";
		/** 当前页面已经是最后一页 */
		public static final String $已经是最后一页$ = "已经是最后一页";
		/** 当前页面已经是第一页 */
		public static final String $已经是第一页$ = "已经是第一页";
		/** 已达到最大等级 */
		public static final String $已达到最大等级$ = "已达到最大等级";
		/** 建 */
		public static final String $建$ = "建";
		/** 建造令使用成功，增加${0}城防 */
		public static final String $建造令使用成功_增加1s城防$ = "建造令使用成功，增加%1$s城防";	
		/** 开碑裂石 */
		public static final String $开碑裂石$ = "开碑裂石";
		/** 弱国加成:攻击+${0}% */
		public static final String $弱国加成1s$ = "<font color=\"#f89e40\">弱国加成:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>";
		/** <font color="#ff7404">当前占领关卡：</font><font color="#fffbcc">${0}</font> */
		public static final String $当前占领关卡1s$ = "<font color=\"#ff7404\">当前占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		/** 当前战绩:%s */
		public static final String $当前战绩值$ = "当前战绩:%s";
		/** 当前战绩值${0} */
		public static final String $当前战绩值1s$ = "当前战绩值%1$s";
		/** 当前攻击不在冷却时间中 */
		public static final String $当前攻击不在冷却时间中$ = "当前攻击不在冷却时间中";
		/** 可攻击 */
		public static final String $可攻击$ = "可攻击";
		/** 可迁移 */
		public static final String $可迁移$ = "可迁移";
		/** 国家鼓舞:攻击+${0}% */
		public static final String $国家鼓舞1s$ = "<font color=\"#f89e40\">国家鼓舞:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>";
		/** 国家鼓舞： */
		public static final String $国家鼓舞$ = "国家鼓舞：";
		/** 城防值不满，不可迁移 */
		public static final String $城防值不满_不可迁移$ = "城防值不满，不可迁移";
		/** 城防值为0 */
		public static final String $城防值为0$ = "城防值为0";
		/** 城防值已满 */
		public static final String $城防值已满$ = "城防值已满";
		/** 人品大爆发，双倍暴击 */
		public static final String $人品大爆发_双倍暴击$ = "人品大爆发，双倍暴击";
		/** $今日杀敌${0} */
		public static final String $今日杀敌1s$ = "$今日杀敌%1$s";
		/** $今日被攻击${0} */
		public static final String $今日被攻击1s$ = "$今日被攻击%1$s";
		/** 位置上有令 */
		public static final String $位置上有令$ = "位置上有令";
		/** $保护时间${0} */
		public static final String $保护时间1s$ = "$保护时间%1$s";	
		/** 兑换获得${0} */
		public static final String $兑换获得1s$ =  "兑换获得%1$s";
		/** 出征鼓舞：攻击+20% */
		public static final String $出征鼓舞攻击20$ = "出征鼓舞：攻击+20%";
		/** 刷新成功 */
		public static final String $刷新成功$ = "刷新成功";
		/** 十战九胜 */
		public static final String $十战九胜$ = "十战九胜";
		/** 升级可以获得${0}荣誉 */
		public static final String $升级可以获得x荣誉$ = "升级可以获得%1s荣誉";
		/** 升级职位需要消耗${0}战绩值\n您确定要升级职位吗？ */
		public static final String $升级职位需要消耗a战绩值您确定要升级职位吗$ = "升级职位需要消耗%s战绩值\n您确定要升级职位吗？";
		/** 占有： */
		public static final String $占有$ = "占有：";
		/** 历史战报 */
		public static final String $历史战报$ = "历史战报";
		/** 只有统一国家才可以领取统一宝箱 */
		public static final String $只有统一国家才可以领取统一宝箱$ = "只有统一国家才可以领取统一宝箱";
		/** 只能在都城中补充城防值 */
		public static final String $只能在都城中购买城防值$ = "只能在都城中补充城防值";
		/** 只能对邻近关卡中的非友方玩家使用破城令 */
		public static final String $只能对邻近关卡中的非友方玩家使用破城令$ = "只能对邻近关卡中的非友方玩家使用破城令";
		

		/** 只能攻击有道路连接的邻近关卡中的敌对势力 */
		public static final String $只能攻击有道路连接的邻近关卡中的敌对势力$ = "只能攻击有道路连接的邻近关卡中的敌对势力";
		/** 只能迁移到有道路连接的邻近关卡中 */
		public static final String $只能迁移到有道路连接的邻近关卡中$ = "只能迁移到有道路连接的邻近关卡中";		
		
		
		/** 四年一度雄霸三国大事件结算： */
		public static final String $四年一度雄霸三国大事件结算$ = "四年一度雄霸三国大事件结算：";
		/** 主公，当前建造令可增加${0}城防，确定使用吗？ */
		public static final String $主公_当前建造令可增加1s城防_确定使用吗$ = "主公，当前建造令可增加%1$s城防，确定使用吗？";
		/** 主公，当前迁移令可减少${0}分钟迁移冷却时间，确定使用吗？ */
		public static final String $主公_当前迁移令可减少1s分钟迁移冷却时间_确定使用吗$ = "主公，当前迁移令可减少%1$s分钟迁移冷却时间，确定使用吗？";
		/** 主公，您确定花费${0}战绩值兑换该物品吗？ */
		public static final String $主公_您确定花费1s战绩值兑换该物品吗$ = "主公，您确定花费%1$s战绩值兑换该物品吗？";
		

		/** 主公，您确定花费${0}金币清除领取宝箱的冷却时间吗？ */
		public static final String $主公_您确定花费1s金币清除领取宝箱的冷却时间吗$ = "主公，您确定花费%1$s金币清除领取宝箱的冷却时间吗？";

		/** 主公，确定每次领取宝箱时花费30金币额外获得战绩奖励吗？ */
		public static final String $主公_确定每次领取宝箱时花费30金币额外获得战绩奖励吗$ = "主公，确定每次领取宝箱时花费30金币额外获得战绩奖励吗？";
		
		/** ，200战绩值 */
		public static final String $100战绩值$ = "，200战绩值";
		/** 30金额外获得100战绩 */
		public static final String $30金额外获得100战绩$ = "30金额外获得100战绩";
		/** 30金额外获得200战绩 */
		public static final String $30金额外获得200战绩$ = "30金额外获得200战绩";		
		/** ${0}获得${1}${2} */
		public static final String $1s获得2s3s$ = "%1$s获得%2$s%3$s";
		/** 主城等级达到101才能兑换 */
		public static final String $主城等级达到101才能兑换$="主城等级达到101才能兑换";
		/** ${0}金币 */
		public static final String $1s金币$ = "%1$s金币";
		/** 主公，使用侦查后，该关卡中所有玩家的城防值将会显示5分钟，确定花费${0}金币侦查吗？ */
		public static final String $亲_使用侦查后_该关卡中所有玩家的城防值将会显示5分钟_确定花费1s金币侦查吗$ = "主公，使用侦查后，该关卡中所有玩家的城防值将会显示5分钟，确定花费%1$s金币侦查吗？";
		/** 主公，确定花费${0}金币将所有未使用的道具刷新一次吗？ */
		public static final String $亲_确定花费1s金币将所有未使用的道具刷新一次吗$ = "主公，确定花费%1$s金币将所有未使用的道具刷新一次吗？";
		/** 主公，确定花费${0}金币清除攻击CD吗？ */
		public static final String $亲_确定花费1s金币清除攻击CD吗$ = "主公，确定花费%1$s金币清除攻击CD吗？";
		/** 主公，确定花费${0}金币清除迁移CD吗？ */
		public static final String $亲_确定花费1s金币清除迁移CD吗$ = "主公，确定花费%1$s金币清除迁移CD吗？";
		/** 主公，确定花费${0}金币解锁该道具吗？ */
		public static final String $亲_确定花费1s金币解锁该道具吗$ = "主公，确定花费%1$s金币解锁该道具吗？";
		/** 主公，确定花费${0}金币购买1个攻击令吗？ */
		public static final String $亲_确定花费1s金币购买1个攻击令吗$ = "主公，确定花费%1$s金币购买1个攻击令吗？";
		/** 主公，确定花费${0}金币购买一个道具吗,购买成功后将随机刷新一个道具 */
		public static final String $亲_确定花费1s金币购买一个道具吗_购买成功后将随机刷新一个道具$ = "主公，确定花费%1$s金币购买一个道具吗,购买成功后将随机刷新一个道具";
		/** 主公，当前${0}效果还未结束，设置新的鼓舞效果将会替换现有的效果，确定重新设置吗？ */
		public static final String $主公_当前1s效果还未结束_设置新的鼓舞效果将会替换现有的效果_确定重新设置吗$ = "主公，当前%1$s效果还未结束，设置新的鼓舞效果将会替换现有的效果，确定重新设置吗？";
		/** 主公，使用鼓舞令后可增加自己的攻击值，持续2小时，仅雄霸三国系统内有效，确定使用吗？ */
		public static final String $主公_使用鼓舞令后可增加自己的攻击值_持续2小时_仅雄霸三国系统内有效_确定使用吗$ = "主公，使用鼓舞令后可增加自己的攻击值，持续2小时，仅雄霸三国系统内有效，确定使用吗？";
		
		
		/** 主公，${0}效果激活后，所有本国的玩家可在雄霸三国系统中享受12小时的${1}%攻防加成，确定要激活吗？ */
		public static final String $主公_1s效果激活后_所有本国的玩家可在雄霸三国系统中享受12小时的2s攻防加成_确定要激活吗$ = "主公，%1$s效果激活后，所有本国的玩家可在雄霸三国系统中享受12小时的%2$s%%攻防加成，确定要激活吗？";
		/** 三面围攻 */
		public static final String $三面围攻$ = "三面围攻";
		/** 四面楚歌 */
		public static final String $四面楚歌$ = "四面楚歌";
		/** 国家宝箱 */
		public static final String $国家宝藏$ = "国家宝箱";
		/** 不可攻打处于保护状态下的玩家 */
		public static final String $不可攻打处于保护状态下的玩家$ = "不可攻打处于保护状态下的玩家";
		/** 不可迁移到都城中 */
		public static final String $不可迁移到都城中$ = "不可迁移到都城中";
		/** 不在相邻关卡无法进攻 */
		public static final String $不在相邻关卡无法进攻$ = "不在相邻关卡无法进攻";
		/** 不可对都城进行侦查 */
		public static final String $不能在都城侦查$ = "不可对都城进行侦查";
		/** 不能对都城中的玩家使用破城令 */
		public static final String $不能对都城中的玩家使用破城令$ = "不能对都城中的玩家使用破城令";
		/** 不能攻击同国关卡 */
		public static final String $不能攻击同国关卡$ = "不能攻击同国关卡";
		/** 不能攻击都城 */
		public static final String $不能攻击都城$ = "不能攻击都城";
		/** 不能迁移都城 */
		public static final String $不能迁移都城$ = "不能迁移都城"; 
		/** 中 */
		public static final String $中$ = "中";
		/** 三国一统状态中，不可鼓舞 */
		public static final String $三国一统状态中_不可鼓舞$ = "三国一统状态中，不可鼓舞";
		/** 三国一统状态中，不可迁移 */
		public static final String $三国一统状态中_不可迁移$ = "三国一统状态中，不可迁移";
		/** 三国一统状态中，不可购买 */
		public static final String $三国一统状态中_不可购买$ = "三国一统状态中，不可购买";
		/** 三国一统状态中，不可补充 */
		public static final String $三国一统状态中_不可补充$ = "三国一统状态中，不可补充";
		/** 三国一统状态中，不可清除cd */
		public static final String $三国一统状态中_不可清除cd$ = "三国一统状态中，不可清除cd";
		/** 三国一统状态中，不可攻击 */
		public static final String $三国一统状态中_不可攻击$ = "三国一统状态中，不可攻击";
		/** 三国一统状态中，不可侦查 */
		public static final String $三国一统状态中_不可侦查$ = "三国一统状态中，不可侦查";
		/** 三国一统状态中，不可使用 */
		public static final String $三国一统状态中_不可使用$ = "三国一统状态中，不可使用";
		/** 万夫莫敌 */
		public static final String $万夫莫敌$ = "万夫莫敌";
		/** 万 */
		public static final String $万$ = "万";
		/** <font color="#ff7404">三国霸主：</font><font color="#ffd249">${0}</font> */
		public static final String $html_三国大帝_1s$ = "<font color=\"#ff7404\">三国霸主：</font><font color=\"#ffd249\">%1$s</font>";
		
		/** 
		 * ${0}年${1}，${3}国皇帝${2}率百万大军英勇奋战，横扫天下而一统三国。记战于此，流芳万古。
 		 * */
		public static final String $html_1s年2s_皇帝3s_率10万大军英勇奋战_横扫天下而一统三国_记战于此_流芳万古$ = "<font color=\"#ffd249\">%1$s年%2$s，</font><font color=\"#fffbcc\">%4$s国皇帝</font><font color=\"#ffd249\">%3$s</font><font color=\"#fffbcc\">率百万大军英勇奋战，横扫天下而一统三国。记战于此，流芳万古。</font>";
 		
 		/** 
 		 * ${0}国占领${1}座城，获得${2}虎符，激愤层数达到${3}层。${4}国主公获得${5}动员宝箱，${6}占领宝箱。 
 		 * */
 		public static final String $X国占领a座城获得a虎符激愤层数达到b层X国主公获得h动员宝箱a占领宝箱$ = "%1$s国占领%2$s座城，获得%3$s虎符，激愤层数达到%4$s层。%5$s国主公获得%6$s动员宝箱，%7$s占领宝箱。";
 		
 		/** ${0}国获得${1}虎符，${2}国主公获得${3}统一宝箱。 */
 		public static final String $b国获得y虎符b国主公获得e统一宝箱$ = "%1$s国获得%2$s虎符，%3$s国主公获得%4$s统一宝箱。";
 		
 		/** ${0}国皇帝${1}在雄霸三国中带领众将士一统了三国，流芳万古！ */
 		public static final String $1s国皇帝2s在雄霸三国中带领众将士一统了三国_流芳万古$ = "%1$s国皇帝%2$S在雄霸三国中带领众将士一统了三国，流芳万古！";
 		
 		/** ${0}城防值 */
 		public static final String $1s城防值$ = "%1$s城防值";
 		
 		/** ${0}对您偷偷的使用了破城令，您损失了${1}城防 */
 		public static final String $1s对您偷偷的使用了破城令_您损失了2s城防$ = "%1$s对您偷偷的使用了破城令，您损失了%2$s城防";
 		
 		/** ${0}国的${1}直捣黄龙给予${2}最后一击，成功占领了${3} */
 		public static final String $1s国的2s直捣黄龙给予3s最后一击_成功占领了4s$ = "%1$s国的%2$s直捣黄龙给予%3$s最后一击，成功占领了%4$s";
 		
 		/** ${0}战绩值 */
 		public static final String $1s战绩值$ = "%1$s战绩值";
 		
 		/** ${0}攻击令 */
 		public static final String $1s攻击令$ = "%1$s攻击令";		
 		
 		/** ${0}级 */
 		public static final String $1s级$ = "%1$s级";
 		
 		/** (${1}级鼓舞  攻击+${1}%)，${0}为颜色 */
 		public static final String $1s2s级鼓舞攻击$ = "<font color=\"#ffffff\">(</font><font color=\"%1$s\">%2$s级鼓舞</font><font color=\"#ffffff\">  攻击+%2$s%%)</font>";
 		
 		/** ，200战绩值 */
 		public static final String $200战绩值$ = "，200战绩值";
 		
 		/** 已耗尽城防，获得尾刀奖励20战绩 */
 		public static final String $XX已耗尽城防获得尾刀奖励20战绩$ = "%$已耗尽城防，获得尾刀奖励20战绩";
 		
 		/** 对方激愤：${0}层 */
 		public static final String $对方激愤$ = "<font color=\"#f72cff\">对方激愤：</font><font color=\"#f79e39\">%s层</font>";
 		
 		/** 对方已被击退，获得尾刀奖励20战绩 */
 		public static final String $对方已被击退获得尾刀奖励20战绩$ = "对方已被击退，获得尾刀奖励20战绩";
 		
 		/** 对方已被击退，获得尾刀奖励20战绩\n您成功占领该关卡 */
 		public static final String $对方已被击退获得尾刀奖励20战绩您成功占领该关卡$ = "对方已被击退，获得尾刀奖励20战绩\n您成功占领该关卡";
 		
 		/** 对${0}发动连续进攻！ */
 		public static final String $对X发动连续进攻$ = "对%s发动连续进攻！";
 		
 		/** 对您使用了 */
 		public static final String $对您使用了$ = "对您使用了";
 		
 		/** 三国一统状态已重置，众位英雄快快进入雄霸三国，再战天下！ */
 		public static final String $三国一统状态已重置_众位英雄快快进入雄霸三国_再战天下$ = "三国一统状态已重置，众位英雄快快进入雄霸三国，再战天下！";
 		
 		/** 官职:${0}级) 征战进度:${1} */
 		public static final String $威望官职1s级征战进度s$ = "官职:%1s级) 征战进度:%2s";
 		
 		/** 威望官职不够 */
 		public static final String $威望官职不够$ = "威望官职不够";
 		
 		/** ${0}人 */
 		public static final String $多少人$ = "%d人";
 		
 		/** 大事纪 */
 		public static final String $大事记$ = "大事纪";
 		
 		/** 天 */
 		public static final String $天$ = "天";
 		
 		/** 天神守护 */
 		public static final String $天神守护$ = "天神守护";
 		
 		/** 失败 */
 		public static final String $失败$ = "失败";
		/**
		 * The font tags are literal text unless the caller renders the result as HTML.
		 */
		public static final String $当前未占领关卡1s$ = "<font color=\"#ff7404\">当前未占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		public static final String $当前没有宝箱可领$ = "当前没有宝箱可领";
		public static final String $当前迁移不在冷却时间中$ = "当前迁移不在冷却时间中";
		public static final String $当天设置次数已用完$ = "当天设置次数已用完";
		public static final String $征战$  = "<font color=\"#fdab59\">征战：</font><font color=\"#ffffff\">%1$s</font>";
		public static final String $征战进度不够$  = "征战进度不够";
		public static final String $恢复中$ = "恢复中";
		/**
		 * Takes four arguments by position: nation, tally count, nation, box count.
		 */
		public static final String $恭喜a国获得x虎符达成雄霸三国$ = "恭喜%1$s国获得%2$s虎符，达成“雄霸三国”！%3$s国主公获得%4$s统一宝箱！";
		public static final String $恭喜吴国达成雄霸三国$ = "恭喜吴国达成“雄霸三国”！";
		public static final String $恭喜蜀国达成雄霸三国$ = "恭喜蜀国达成“雄霸三国”！";
		public static final String $恭喜魏国达成雄霸三国$ = "恭喜魏国达成“雄霸三国”！";
		public static final String $您与1s在血战中城防先耗尽_暂时撤回都城_修养生息_来日再战_$  = "您与%1$s在血战中城防先耗尽，暂时撤回都城，修养生息，来日再战！";
		public static final String $您与1s玉石俱焚_耗尽城防_同时被遣返各自都城_您获得致命一击奖励2s战绩$ = "您与%1$s玉石俱焚，耗尽城防，同时被遣返各自都城,您获得致命一击奖励：%2$s战绩";
		public static final String $您击退了1s对您的侵犯_但城防值耗尽_自动被遣返都城$ = "您击退了%1$s对您的侵犯，但城防值耗尽，自动被遣返都城";
		public static final String $您击退了1s对您的侵犯_损失2s城防$  = "您击退了%1$s对您的侵犯，损失%2$s城防";
		/**
		 * There is no placeholder, and the trailing bare % is not a valid format conversion. Show
		 * this text as is; String.format would throw UnknownFormatConversionException.
		 */
		public static final String $您刚从都城迁移出来获得10分钟出征鼓舞攻击提升20$ = "您刚从都城迁移出来，获得10分钟出征鼓舞，攻击提升20%";
		public static final String $您在雄霸三国中的城防值已耗尽$ = "您在雄霸三国中的城防值已耗尽。";
		public static final String $您在雄霸三国中的城防值已补满$ = "您在雄霸三国中的城防值已补满。";
		public static final String $您已拥有该武将_不可重复兑换$ = "您已拥有该武将，不可重复兑换";
		public static final String $您已有一个鼓舞效果_使用当前鼓舞令将会替换原效果_确定替换吗$ = "您已有一个鼓舞效果，使用当前鼓舞令将会替换原效果，确定替换吗？";
		public static final String $您已经有一个效果更好的鼓舞状态$ = "您已经有一个效果更好的鼓舞状态";
		public static final String $您已耗尽城防$  = "您已耗尽城防";
		public static final String $您已耗尽攻击令$ = "您已耗尽攻击令";
		public static final String $您已进入攻击冷却状态$ = "您已进入攻击冷却状态";
		public static final String $您当前城防值为0_不可攻击$ = "您当前城防值为0，不可攻击";
		public static final String $您当前城防已满_无需补充$ = "您当前城防已满，无需补充";
		public static final String $您当前没有迁移冷却时间_无需使用$ = "您当前没有迁移冷却时间，无需使用";
		/**
		 * Without $, the 1 and 2 in %1s and %2s are minimum widths, not argument indexes. The
		 * three placeholders take the first three arguments in order, and values shorter than the
		 * width are padded with spaces.
		 */
		public static final String $您成功升级成为s1获得武将s2获得s荣誉$ = "您成功升级成为%1s，获得武将%2s，获得%2s荣誉";
		public static final String $您施以破城妙计_以锐不可挡之势摧毁了1s的所有城防值$ = "您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值";
		public static final String $您施以破城妙计_以锐不可挡之势摧毁了1s的所有城防值_将之赶回2s国都城$ = "您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值，将之赶回%2$s国都城";
		public static final String $您施以破城妙计_摧毁了1s2s城防值$ = "您施以破城妙计，摧毁了%1$s%2$s城防值";
		public static final String $您施以破城妙计_摧毁了1s关中最后一人2s的所有城防值_将其赶回都城_同时自动占领此关_为国家又立一功$ = "您施以破城妙计，摧毁了%1$s关中最后一人%2$s的所有城防值，将其赶回都城，同时自动占领此关，为国家又立一功！";
		public static final String $您施以破城妙计_摧毁了1s关中最后一人2s的所有城防值_并自动占领此关_为国家又立一功$ = "您施以破城妙计，摧毁了%1$s关中最后一人%2$s的所有城防值，并自动占领此关，为国家又立一功！";
		public static final String $您王霸之气一放_以锐不可挡之势摧毁了1s的所有城防_将之赶回2s国都城_您获得致命一击奖励3s战绩$ = "您王霸之气一放，以锐不可挡之势摧毁了%1$s的所有城防，将之赶回%2$s国都城,您获得致命一击奖励:%3$s战绩";
		public static final String $您王霸之气一放_以锐不可挡之势摧毁了1s的所有城防_您获得致命一击奖励2s战绩$ = "您王霸之气一放，以锐不可挡之势摧毁了%1$s的所有城防,您获得致命一击奖励：%2$s战绩";
		public static final String $您的城防值不足$  = "您的城防值不足";
		public static final String $您确定消耗1s攻击令补充2s城防值吗$ = "您确定消耗%1$s攻击令补充%2$s城防值吗？";
		public static final String $您确定消耗1s金币补充2s城防值吗$ = "您确定消耗%1$s金币补充%2$s城防值吗？";
		public static final String $您被1s攻击_不幸战败_城防值耗尽_自动被遣返都城$ = "您被%1$s攻击，不幸战败，城防值耗尽，自动被遣返都城";
		public static final String $您被1s攻击_不幸战败_损失2s城防$ = "您被%1$s攻击，不幸战败，损失%2$s城防";
		public static final String $您被1s用破城令偷袭_城防值耗尽_自动被遣返都城$ = "您被%1$s用破城令偷袭，城防值耗尽，自动被遣返都城";
		public static final String $您霸气一击_摧毁了1s关中最后一人2s的所有城防_将其赶回都城_同时自动占领此关_为国家又立一功_您获得致命一击奖励3s战绩$ = "您霸气一击，摧毁了%1$s关中最后一人%2$s的所有城防，将其赶回都城，同时自动占领此关，为国家又立一功！您获得致命一击奖励:%3$s战绩";
		public static final String $您霸气一击_摧毁了1s关中最后一人2s的所有城防_并自动占领此关_为国家又立一功_您获得致命一击奖励3s战绩$ = "您霸气一击，摧毁了%1$s关中最后一人%2$s的所有城防，并自动占领此关，为国家又立一功！您获得致命一击奖励：%3$s战绩";
		public static final String $成功激活1s$ = "成功激活%1$s";
		public static final String $成功补充了1s城防值$ = "成功补充了%1$s城防值";
		public static final String $我方损失1s城防值$  = "我方损失 %1$s城防值";
		/**
		 * A plain %s takes the next argument in order, so an argument of 3 gives "3层".
		 */
		public static final String $我方激愤$ = "<font color=\"#f72cff\">我方激愤：</font><font color=\"#f79e39\">%s层</font>";
		public static final String $战无不胜$ = "战无不胜";
		public static final String $战绩值$  = "战绩值";
		public static final String $战绩值不够$  = "战绩值不够";
		public static final String $战绩值不足$  = "战绩值不足";
		public static final String $战绩商店$ = "战绩商店";
		public static final String $战绩职位$ = "战绩职位";
		public static final String $所向披靡$ = "所向披靡";
		public static final String $损失1s城防$  = "损失%1$s城防";
		public static final String $排名$  = "<font color=\"#fdab59\">排名：</font><font color=\"#ffffff\">%1$s名</font>";
		public static final String $攻击$ = "攻击+";
		public static final String $攻击1s失败_损失2s城防值_获得3s战绩值$ = "攻击%1$s失败，损失%2$s城防值，获得%3$s战绩值！";
		public static final String $攻击1s胜利_损失2s城防值_获得3s战绩值$ = "攻击%1$s胜利，损失%2$s城防值，获得%3$s战绩值！";
		public static final String $攻击令$ = "攻击令";
		public static final String $攻击令不足$ = "攻击令不足";
		public static final String $攻击令为0$ = "攻击令为0";
		public static final String $攻击令已达上限_不可购买$ = "攻击令已达上限，不可购买";
		public static final String $攻击冷却中_请稍后再试$ = "攻击冷却中，请稍后再试";
		public static final String $攻击冷却中请稍候再试$ = "攻击冷却中，请稍候再试";
		/**
		 * %% formats as a literal percent sign, so an argument of 15 gives "攻击+15%".
		 */
		public static final String $攻击加成1s$ = "<font color=\"#f89e40\">攻击加成:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>";
		public static final String $敌方损失1s城防值$  = "敌方损失 %1$s城防值";
		public static final String $无$ = "无";
		public static final String $无双猛士$ = "无双猛士";
		public static final String $无限制$ = "无限制";
		public static final String $昨天占领关卡1s$ = "<font color=\"#ff7404\">昨天占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		public static final String $昨天未占领关卡1s$ = "<font color=\"#ff7404\">昨天未占领关卡：</font><font color=\"#fffbcc\">%1$s</font>";
		/**
		 * The line break uses the <br> tag, so it only takes effect when the text is rendered as
		 * HTML.
		 */
		public static final String $本国一共获得XX虎符获得XX统一宝箱$ = "本国一共获得%1$s虎符<br>获得%2$s统一宝箱";
		/**
		 * Starts with a newline, so the text begins on a new line below whatever precedes it.
		 */
		public static final String $本日第1s次攻击额外获得2s战绩值$ = "\n本日第%1$s次攻击\n额外获得%2$s战绩值";
		public static final String $查看$  = "查看";
		public static final String $武神临世$ = "武神临世";
		public static final String $比您低$ = "<font color=\"#fdab59\">比您低</font><font color=\"#F94B2F\">%1$s</font><font color=\"#fdab59\">名</font>";
		public static final String $比您高$ = "<font color=\"#fdab59\">比您高</font><font color=\"#F94B2F\">%1$s</font><font color=\"#fdab59\">名</font>";
		public static final String $汉$ = "汉";
		public static final String $沙场风云起_英雄怒战骑_平了三国事_再卧美人膝$  = "沙场风云起，英雄怒战骑。平了三国事，再卧美人膝。";
		public static final String $没有国家达成雄霸三国$  = "没有国家达成雄霸三国";
		public static final String $没有道具$ = "没有道具";
		public static final String $消耗1s攻击令$  = "消耗：%1$s攻击令";
		public static final String $消耗1s金币$  = "消耗：%1$s金币";
		public static final String $激愤$ = "激愤:";
		public static final String $热烈祝贺1s国皇帝2s在雄霸三国中带领众将士所向披靡_横扫六合八荒_一统三国_成就了流芳万古的丰功伟绩$  = "<font color=\"#fffbcc\">热烈祝贺%1$s国皇帝</font><font color=\"#ffd249\">%2$s</font><font color=\"#fffbcc\">在雄霸三国中带领众将士所向披靡，横扫六合八荒，雄霸三国，成就了流芳万古的丰功伟绩！</font>";
		public static final String $特色$ = "特色：";
		public static final String $留言不得超过32个字$ = "留言不得超过32个字";
		public static final String $留言设置成功$ = "留言设置成功";
		public static final String $百战百胜$ = "百战百胜";
		public static final String $目标位置已发生变化_请退出重试$ = "目标位置已发生变化，请退出重试";
		public static final String $目标位置已发生变化请退出重试$ = "目标位置已发生变化，请退出重试";
		public static final String $目标已被击退_不在关卡中$ = "目标已被击退，不在关卡中";
		public static final String $破$ = "破";
		public static final String $确定要发动连续进攻吗$ = "每次进攻间隔2秒\n连攻时关闭窗口则停止进攻\n确定要发动连续进攻吗？";
		public static final String $离下s次领取1s$ = "<font color=\"#01fc00\">%1$s</font>";
		public static final String $胜利$ = "胜利";
		public static final String $领取冷却中_请稍后再试$ = "领取冷却中，请稍后再试";
		public static final String $解锁成功$ = "解锁成功";
		public static final String $级破城令$ = "级破城令";
		public static final String $虎符$ = "虎符:";
		public static final String $该关卡已被敌国占领$ = "该关卡已被敌国占领";
		public static final String $请进入邻近关卡选择目标$ = "请进入邻近关卡选择目标";
		public static final String $请选择购买数量$ = "请选择购买数量";
		public static final String $购买成功$ = "购买成功";
		public static final String $达到vip3就可刷新道具$ = "达到vip3就可刷新道具";
		public static final String $迁$ = "迁";
		public static final String $迁移冷却中_请稍后再试$ = "迁移冷却中，请稍后再试";
		public static final String $迁移$ = "迁移";
		public static final String $迁移令使用成功_迁移冷却时间减少1s分钟$ = "迁移令使用成功，迁移冷却时间减少%1$s分钟";
		public static final String $非法操作$ = "非法操作";
		public static final String $雄霸三国已经完成今日结算$ = "雄霸三国已经完成今日结算。";
		public static final String $该关卡已在侦查效果中_无需再侦查$ = "该关卡已在侦查效果中，无需再侦查";
		/**
		 * The template already supplies the '#', so argument 1 is a bare hex colour such as
		 * fdab59, and argument 2 is the rating text.
		 */
		public static final String $评价1s2s$ = "<font color=\"#fdab59\">评价：</font><font color=\"#%1$s\">%2$s</font>";
		public static final String $统一时间1s$ = "统一时间：%1$s年";
		public static final String $统一国家1s$ = "统一国家：%1$s";
		public static final String $结算时虎符数量达到XX且有皇帝的国家可达成雄霸三国$ = "结算时虎符数量达到%s且有皇帝的国家可达成“雄霸三国”";
		public static final String $统一皇帝1s$ = "统一皇帝：%1$s";
		public static final String $获得1s城防值$ = "获得：%1$s城防值";
		public static final String $防御$ = "防御+";
		/**
		 * Contains a bare %, so it must be shown as is. Passing it through String.format would
		 * throw, because "%" is not a valid conversion.
		 */
		public static final String $防御XX$ = "防御+20%";
		public static final String $通关山越势力才能迁移$ = "通关山越势力才能迁移";
		public static final String $迁移出都城后将不可迁回到都城_但可继续迁移到其他关卡_确定迁移吗$ = "迁移出都城后将不可迁回到都城，但可继续迁移到其他关卡，确定迁移吗？";
		public static final String $鼓$ = "鼓";
		/**
		 * %% becomes a literal percent sign under String.format, so an argument of 10 shows as
		 * "攻击提升10%". Shown without formatting, it would display "%%".
		 */
		public static final String $鼓舞令使用成功_攻击提升1s$ = "鼓舞令使用成功，攻击提升%1$s%%";
		public static final String $进攻5次$ = "进攻5次";
		public static final String $进攻10次$ = "进攻10次";
		public static final String $连攻结束$ = "连攻结束";
		public static final String $进击$ = "进击";
		public static final String $连攻中$ = "连攻中……";
		public static final String $离下次奖励结算1s$ = "<font color=\"#ff7404\">离下次奖励结算：</font><font color=\"#FF0000\">%1$s</font>";
		public static final String $获得1s战绩值$ = "获得%1$s战绩值";
		public static final String $离下次领取1s$ = "<font color=\"#ff7404\">离下次领取：</font><font color=\"#FF0000\">%1$s</font>";
		/**
		 * Takes three arguments: the round number, the middle text and the record value. The link
		 * and font tags need an HTML-rendering view.
		 */
		public static final String $第XX场XX获得XX战绩$ = "第<font color='#e0a338'>%1$s</font>场 %2$s 获得<font color='#e0a338'>%3$s</font>战绩【<a href=\"http://www.report.example/\"><font color='#e0a338'>战报</font></a>】";
		/**
		 * Yields the gold cost only, e.g. 50 gives "50金".
		 */
		public static final String $花费1s金币使用强攻 = "%1$s金";
		public static final String $金币不足$ = "金币不足";
}
	
	public class KillBoss {
		public static final String $XX军功$ = "%d军功"; 
		/**
		 * Ends with a newline so the three hero lines appended after it start on a new line.
		 */
		public static final String $XX率先击退来敌陛下决定给XX国军民追加丰富的赏赐其中给予最大伤害的三位英雄$ = "%1$s国率先击退来敌，陛下决定给%2$s国军民追加丰富的赏赐！其中给予最大伤害的三位英雄分别是：\n";
		public static final String $XX获得XX奖励真是幸运之极$ = "%1$s，获得%2$s奖励！真是幸运之极！";
		public static final String $丧胆$ = "丧胆";
		public static final String $monster已被讨伐你来不及攻击$ = "%s已被讨伐，你来不及攻击！";
		public static final String $不安$ = "不安";
		public static final String $但各位勇士万不能掉以轻心要为下一次抵抗来敌做好准备$ = "但各位勇士万不能掉以轻心，要为下一次抵抗来敌做好准备！";
		public static final String $XX与他的军团已经败退由于伤员极多XX下一年恐怕带来的兵马会略少一点但依然不能轻敌$ = "%1$s与他的军团已经败退！由于伤员极多，%2$s下一年恐怕带来的兵马会略少一点，但依然不能轻敌！\n";
		public static final String $XX与他的军团已经溃败但XX不甘心失败下一年将会带更多的兵马卷土重来$ = "%1$s与他的军团已经溃败！但%2$s不甘心失败，下一年将会带更多的兵马卷土重来！\n";
		public static final String $在XX国的万众一心下XX军团兵力已经下降至$ = "在%1$s国的万众一心下，%2$s军团兵力已经下降至%3$s，快要被打回老家咯！";
		public static final String $XX稍次击退来敌陛下决定给XX军民追加不错的赏赐其中给予最大伤害的三位英雄$ = "%1$s稍次击退来敌，陛下决定给%2$s军民追加不错的赏赐！其中给予最大伤害的三位英雄分别是：\n";
		public static final String $XX最后击退来敌陛下决定给XX军民追加少量的赏赐其中给予最大伤害的三位英雄$ = "%1$s最后击退来敌，陛下决定给%2$s军民追加少量的赏赐！其中给予最大伤害的三位英雄分别是：\n";
		public static final String $已结束$ = "已结束";
		public static final String $以前没有来过boss$ = "以前没有来过boss";
		public static final String $已鼓舞$ = "已鼓舞";
		public static final String $可鼓舞$ = "可鼓舞";
		public static final String $奖励已在活动结束时发放$ = "奖励已在活动结束时发放";
		public static final String $尚未击杀无奖励加成$ = "排名奖励:尚未击杀无奖励加成";
		/**
		 * %d takes an integer argument. Passing a String throws IllegalFormatConversionException.
		 */
		public static final String $将要扣除XX金币来消除鼓舞冷却时间$ = "将要扣除%d金币来消除鼓舞冷却时间";
		public static final String $尚未被击杀$ = "征战情况:尚未被击杀";
		public static final String $您已经成功进行全国鼓舞大家都很感激你不需要再次鼓舞了$ = "您已经成功进行全国鼓舞，大家都很感激你，不需要再次鼓舞了。";
		public static final String $您$ = "您";
		public static final String $将要花费$money1金币来消除进攻等待时间$ = "将要花费%d金币来消除进攻等待时间";
		public static final String $剩余时间$ = "剩余时间：";
		public static final String $急报敌人将会在30分钟后到来$ = "急报！%s！敌人将会在30分钟后到来！";
		public static final String $开启自动攻击省略战斗过程离开国家夙敌页面时自动停止$ = "开启自动攻击，省略战斗过程，离开国家夙敌页面时自动停止";
		public static final String $天师张角$ = "天师张角";
		public static final String $已攻击国家夙敌一次$ = "已攻击国家夙敌一次";
		public static final String $征战情况首杀$ = "征战情况:已被击杀(%s国首杀)";
		public static final String $征战情况次杀$ = "征战情况:已被击杀(%s国次杀)";
		public static final String $征战情况后杀$ = "征战情况:已被击杀(%s国后杀)";
		public static final String $动摇$ = "动摇";
		public static final String $伤害排名$ = "伤害排名:%d";
		public static final String $伤害总值$ = "伤害总值:%s";
		public static final String $姓名$ = "姓名：%s";
		/**
		 * Argument 2 is %d and must be an integer, while arguments 1, 3 and 4 are %s. The trailing
		 * newline keeps each entry on its own line when entries are concatenated.
		 */
		public static final String $XX总伤害XX获得XX奖励$ = "%1$s总伤害%2$d（%3$s），获得%4$s奖励\n";
		public static final String $XX已经结束你一共获得XX银币XX荣誉详细奖励项目可在活动页按奖励按键查看$ = "%1$s已经结束，你一共获得%2$s，详细奖励项目可在活动页按奖励按键查看<font color='#ff0000'>（奖励已在活动结束时发放）</font>\n";
		/**
		 * The leading space and the trailing "；\n" separate entries when several are joined.
		 */
		public static final String $XX一共消灭了敌人XX兵力取得总奖励$ = " %1$s，一共消灭了敌人%2$d兵力，取得总奖励%3$s；\n";
		public static final String $可发起攻击$ = "可发起攻击";
		/**
		 * %2$d needs an integral damage value. The text uses HTML font tags, so it must go to a
		 * view that renders HTML.
		 */
		public static final String $XX攻击XX使其受XX伤害并陷入XX$ = "<font color='#fffbcc'> 攻击</font> <font color='#ffbe21'>%1$s</font>，<font color='#fffbcc'>使其受</font> <font color='#ff0000'>%2$d</font> <font color='#fffbcc'>伤害，并陷入%3$s</font>";
		public static final String $XX攻击XX使其受XX伤害$ = "<font color='#fffbcc'> 攻击</font> <font color='#ffbe21'>%1$s</font>，<font color='#fffbcc'>使其受</font> <font color='#ff0000'>%2$d</font> <font color='#fffbcc'>伤害</font>";
		public static final String $XX来袭为了银币荣誉值奋战吧$ = "%s来袭！前五分钟有先发制人状态，获得五倍攻击奖励！为了银币、荣誉值奋战吧！";
		public static final String $使用$ = "使用";
		/**
		 * Takes five arguments. The similarly named next constant takes four, so the two are not
		 * interchangeable.
		 */
		public static final String $XX军团被XX攻打至XX受到伤害增加XX$ = "%1$s军团被%2$s国的%3$s攻打至%4$s，受到伤害增加%5$s";
		public static final String $XX军团被攻打至XX受到伤害增加XX$ = "%1$s被%2$s攻打至%3$s<br>受到伤害增加%4$s";
		public static final String $你已经雄心万丈达到自我鼓舞上限不需要再自我鼓舞$ = "你已经雄心万丈，达到自我鼓舞上限，不需要再自我鼓舞";
		public static final String $你鼓舞得太多已经疲惫了请休息片刻再来鼓舞$ = "你鼓舞得太多已经疲惫了，请休息片刻再来鼓舞";
		public static final String $你太疲惫了需要休息一下才能发起进攻$ = "你太疲惫了，需要休息一下才能发起进攻。";
		public static final String $你尚未参与过XX无法查看$ = "你尚未参与过%s，无法查看";
		public static final String $全国上下同仇敌忾全国鼓舞已达上限不需要再次鼓舞$ = "全国上下同仇敌忾，全国鼓舞已达上限，不需要再次鼓舞";
		public static final String $国王XX亲自在阵前动员大家士气高昂获得了XX层鼓舞$ = "国王%1$s亲自在阵前动员，大家士气高昂，获得了%2$d层鼓舞！";
		public static final String $XX激昂动员一番激起大家的士气全国鼓舞成功$ = "%s激昂动员一番，激起大家的士气，全国鼓舞成功！";
		public static final String $南蛮入侵已结束$ = "南蛮入侵已结束";
		public static final String $南蛮入侵$ = "南蛮入侵";
		public static final String $全国鼓舞$ = "全国鼓舞：";
		public static final String $国王鼓舞$ = "国王鼓舞：";
		public static final String $国王鼓舞只能使用一次$ = "国王鼓舞只能使用一次";
		public static final String $国家夙敌$ = "国家夙敌";
		public static final String $弃甲$ = "弃甲";
		/**
		 * The minutes and seconds use %d, so they must be integer arguments. A String or floating
		 * value throws IllegalFormatConversionException at format time. The same holds for the two
		 * sibling constants below.
		 */
		public static final String $您正处于余威犹在状态每次攻击国家夙敌时$ = "余威犹在状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒";
		public static final String $您正处于先发制人状每次攻击国家夙敌时$ = "先发制人状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒";
		public static final String $您正处于稳打稳扎状态每次攻击国家夙敌时$ = "稳打稳扎状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒";
		public static final String $战报$ = "<u>战报</u>";
		public static final String $所拥有的总荣誉值$ = "所拥有的总荣誉值：%d";
		public static final String $扣除$ = "扣除";
		public static final String $抱歉只有VIP5或以上的玩家才能使用全国鼓舞$ = "抱歉，只有VIP5或以上的玩家才能使用全国鼓舞";
		public static final String $抱歉您的军功不足$ = "抱歉，您的军功不足%d，不能鼓舞。";
		public static final String $抱歉您的金币不足$ = "抱歉，您的金币不足%d，不能鼓舞。";
		public static final String $排名奖励后杀奖励加成$ = "排名奖励:(%1$s国后杀奖励加成%2$s)";
		public static final String $排名奖励次杀奖励加成$ = "排名奖励:(%1$s国次杀奖励加成%2$s)";
		public static final String $排名奖励首杀奖励加成$ = "排名奖励:(%1$s国首杀奖励加成%2$s)";
		public static final String $攻击等待时间$ = "攻击等待时间：%d秒";
		/**
		 * Both placeholders are %d, so the kill count and the national rank must be integers. A
		 * call with args 12000 and 3 yields "12000兵力…排行3".
		 */
		public static final String $本次抵抗中你一共消灭了敌人XX兵力在国家里排行XX受到了国民们尊敬$ = "本次抵抗中，你一共消灭了敌人%1$d兵力，在国家里排行%2$d，受到了国民们尊敬。但各位勇士万不能掉以轻心，要为下一次抵抗来敌做好准备！";
		public static final String $没加入国家参加个蛋啊$ = "没加入国家参加个蛋啊";
		public static final String $活动尚未开始$ = "活动尚未开始";
		public static final String $活动结束monster已逃你来不及攻击$ = "活动结束，%s已逃，你来不及攻击！";
		public static final String $消除鼓舞cd成功$ = "消除鼓舞cd成功";
		public static final String $混乱$ = "混乱";
		public static final String $溃散$ = "溃散";
		public static final String $点击开始攻击$ = "点击开始攻击";
		public static final String $畏敌$ = "畏敌";
		public static final String $目前没有任何奖励信息$ = "目前没有任何奖励信息";
		/**
		 * The gold cost 688 is written into the text. It does not change if the real cost changes.
		 */
		public static final String $确定使用688金币进行全国鼓舞$ = "确定使用688金币进行全国鼓舞？";
		/**
		 * Only the days slot is %2$d and needs an integer. Hours, minutes and seconds are %s, so a
		 * caller can pass them pre-padded, such as "05". The text embeds <br>.
		 */
		public static final String $离XX来袭时间为$ = "离%1$s还有<br>%2$d天%3$s小时%4$s分%5$s秒";
		public static final String $第一名$ = "第一名：";
		public static final String $第三名$ = "第三名：";
		public static final String $第二名$ = "第二名：";
		public static final String $等待时间$ = "等待时间:%1$s:%2$s";
		public static final String $等级不够$ = "等级不够";
		public static final String $给予最后一击的英雄是$ = "给予最后一击的英雄是：\n";
		public static final String $自我鼓舞$ = "自我鼓舞：";
		public static final String $蛮王孟获$ = "蛮王孟获";
		public static final String $袭击的时间已经结束XX洋洋得意轻敌起来下一年将会带较少的兵马来袭XX国的人等着瞧吧$ = "袭击的时间已经结束，%1$s洋洋得意，轻敌起来，下一年将会带较少的兵马来袭！%2$s国的人等着瞧吧！\n";
		public static final String $请于活动结束后再来查看$ = "请于活动结束后再来查看";
		public static final String $请阵型中没有英雄上阵请先布阵$ = "请阵型中没有英雄上阵，请先布阵";
		public static final String $金币不足无法消除$ = "金币不足，无法消除。";
		/**
		 * The text also accepts a main-city level of 120, not only VIP5 as the name says.
		 */
		public static final String $需要VIP5或以上才能使用该功能$ = "需要VIP5（含）以上，或主城等级达120级才能使用该功能";
		public static final String $黄巾再起$ = "黄巾再起";
		public static final String $黄巾再起已结束$ = "黄巾再起已结束";
		public static final String $鼓舞失败$ = "鼓舞失败";
		public static final String $鼓舞已满$ = "鼓舞已满";
		public static final String $鼓舞总层数$ = "鼓舞总层数:%s";
		public static final String $鼓舞成功攻击力加强$ = "鼓舞成功，攻击力加强！";
}
	
	public class Welfare {
		public static final String $确定$ = "确定";
		public static final String $登录AA天$ = "登录<font color='#fffbcc'><b>%s</b></font>天";
		public static final String $恭喜您领取了登录奖$ = "恭喜您领取了登录奖励，获得了%s";
		public static final String $本轮登陆奖励已全部达成$ = "本轮登陆奖励已全部达成，下一轮自动开始，请先领完本轮奖励";
		public static final String $当前已累计登陆XX天$ = "当前已累计登陆%s天";
		public static final String $随机一名4星秀女$ = "随机获得一名4星秀女";
		public static final String $xXXX$ = "x%s";
		public static final String $还未达到领奖所需登录天数$ = "还未达到领奖所需登录天数";
		public static final String $新手第xx天登录$ = "新手第<font color='#fffbcc'><b>%s</b></font>天登录";
		public static final String $您已领取过该奖励啦$ = "您已领取过该奖励啦";
		public static final String $XX级$ = "%s级";
		/**
		 * Has the same text as Castle.$非法操作$, but it is a separate constant, so editing one leaves
		 * the other unchanged.
		 */
		public static final String $非法操作$ = "非法操作";
		
	}
	
	public class WarDefendEquipment {
		public static final String $主属性$ = "主属性：%s";
		public static final String $佩戴XX级可装备$ = "佩戴：%s级可装备";
		public static final String $取消$ = "取消";
		public static final String $属性$ = "主属性：%1$s+%2$s";
		public static final String $强化$ = "强化：%s";
		/**
		 * The colour slot follows a literal '#', so %2$s takes the hex digits without '#'.
		 */
		public static final String $强化XX星每星加主属XXX$ = "强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)";
		public static final String $战绩不足$ = "战绩不足";
		/**
		 * Only the second, required value is drawn in the fixed colour ffbe21; the current value
		 * keeps the default colour.
		 */
		public static final String $战绩值$ = "战绩值:%1$s/<font color = '#ffbe21'>%2$s</font>";
		public static final String $是否要消XX战绩RRR荣誉值将A色YY进阶到B色$ = "是否要消耗%1$s战绩值、%2$s荣誉值将%3$s色%4$s进阶到%5$s色？（进阶后强化等级和洗炼属性将按一定比例保留）";
		/**
		 * The value holds eight characters, with 紫 at both index 5 and index 6, while the name
		 * lists six.
		 */
		public static final String $白蓝绿黃红紫$ = "白蓝绿黃红紫紫橙";
		public static final String $真紫$ = "真紫";
		public static final String $荣誉不足$ = "荣誉不足";
		public static final String $荣誉值$ = "荣誉值:%1$s/<font color = '#ffbe21'>%2$s</font>";
		public static final String $该战守器械品质已达最高无法进阶$ = "该战守器械品质已达最高，无法进阶";
		public static final String $进阶$ = "进阶";
		public static final String $进阶成功$ = "进阶成功";
		public static final String $非法操作$ = "非法操作";
	}
	
	public class Baldric {
		public static final String $1s年$ = "%1$s年";
		public static final String $书简$ = "书简";
		public static final String $令箭$ = "令箭";
		public static final String $佩饰合成$ = "佩饰合成";
		public static final String $佩饰名称$ = "%1$s.%2$s";
		public static final String $佩饰强化$ = "佩饰强化";
		public static final String $佩饰转化$ = "佩饰转化";
		public static final String $佩饰进阶$ = "佩饰进阶";
		public static final String $内铠$ = "内铠";
		public static final String $增加兵书主属百分比$ = "增加兵书主属百分比";
		public static final String $增加兵符主属百分比$ = "增加兵符主属百分比";
		public static final String $增加坐骑主属百分比$ = "增加坐骑主属百分比";
		public static final String $增加披风主属百分比$ = "增加披风主属百分比";
		public static final String $增加武器主属百分比$ = "增加武器主属百分比";
		public static final String $增加铠甲主属百分比$ = "增加铠甲主属百分比";
		public static final String $套装效果s$ = "套装效果：%s";
		public static final String $强化预览$ = "(强化预览)";
		public static final String $战法$ = "战法";
		public static final String $机械$ = "机械";
		public static final String $激活套装s$ = "激活套装：%s";
		public static final String $策士$ = "策士";
		public static final String $通用$ = "通用";
		public static final String $采集任务$ = "采集任务";
		public static final String $锋刃$ = "锋刃";
		public static final String $锦羽$ = "锦羽";
		public static final String $马鞍$ = "马鞍";
	}
	
	public class chess {
		public static final String $1s分$ = "%1$s分";
		public static final String $1s年$ = "%1$s年";
		public static final String $1s银币2s魂石$ = "%1$s银币\n%2$s魂石";
		public static final String $上局得分$ = "上局得分";
		public static final String $今日已领取$ = "今日已领取";
		public static final String $倒计时1s$ = "倒计时：%1$s";
		public static final String $剩余棋局次数1s$ = "剩余棋局次数：%1$s";
		public static final String $历史分数为0$ = "历史分数为0";
		public static final String $历史最高得分$ = "历史最高得分";
		public static final String $取消$ = "取消";
		public static final String $年榜$ = "年榜";
		public static final String $当前得分$ = "当前得分";
		public static final String $总榜$ = "总榜";
		public static final String $恭喜您在1s年的江山棋局年榜上取得第2s名_获得3s银币_4s魂石的奖励_请再接再厉$ = "恭喜您在%1$s年的江山棋局年榜上取得第%2$s名，获得%3$s银币、%4$s魂石的奖励，请再接再厉";
		/**
		 * Despite the name, this takes three arguments. %1$s is the historical high score, and the
		 * silver and soul stone come second and third.
		 */
		public static final String $恭喜您获得2s银币3s魂石$ = "您的历史最高分为%1$s分\n恭喜您获得%2$s银币、%3$s魂石";
		public static final String $您已领取过今日棋局奖励不可重复领取$ = "您已领取过今日棋局奖励，不可重复领取。";
		public static final String $您的历史最高得分为0无法领取奖励$ = "您的历史最高得分为0,无法领取奖励";
		public static final String $排行榜$ = "排行榜";
		public static final String $操作过快_请稍后再试$ = "操作过快，请稍后再试";
		public static final String $未进榜$ = "未进榜";
		public static final String $棋子消除中_请等待$ = "棋子消除中，请等待";
		public static final String $棋局已结束_您的总分为1s分$ = "棋局已结束，您的总分为%1$s分";
		public static final String $棋局已结束_您的总分为1s分恭喜您获得2s银币3s魂石$ = "棋局已结束，您的总分为%1$s分\n恭喜您获得%2$s银币、%3$s魂石";
		public static final String $棋局正在进行中_确定要离开吗_离开后倒计时不会停止$ = "棋局正在进行中，确定要离开吗？\n（离开后倒计时不会停止）";
		public static final String $棋盘生成中_请稍候$ = "棋盘生成中，请稍候";
		/**
		 * The daily limit of one game is written into the text.
		 */
		public static final String $每天只可进行1次棋局$ = "每天只可进行1次棋局，可点击金币对弈，使用金币进行额外的对弈";
		public static final String $江山棋局$ = "江山棋局";
		/**
		 * The level 51 entry requirement and the top-50 yearly cut-off are written into the text.
		 */
		public static final String $江山棋局全天开放_请51级以上的玩家点击主城内的棋盘参与博弈_每年最高分前50名还有额外奖励$ = "江山棋局全天开放，请51级以上的玩家点击主城内的棋盘参与博弈，每年最高分前50名还有额外奖励！";
		public static final String $离开$ = "离开";
		public static final String $获得数据失败$ = "获得数据失败";
		public static final String $购买$ = "购买";
		public static final String $金币不足$ = "金币不足";
		public static final String $金币对弈$ = "花费%1$s金币购买额外的游戏次数。\n（注意：所获奖励只有平时的1/10，但分数可记入排行榜）";
	}
	
	/**
	 * A non-static inner class can declare these fields because each is a compile-time String
	 * constant. A static field that is not a constant would not compile here before Java 16.
	 */
	public class MesteriousBussinessman{
		/**
		 * This is a date pattern. Chinese characters are not pattern letters, so they stay
		 * literal, and M and d are not zero-padded. For example, March 5 gives "3月5日".
		 */
		public static final String $M月d日$ = "M月d日";
		/**
		 * Takes one argument placed before 万. For example, "12" gives "12万".
		 */
		public static final String $X万$ = "%s万";  
		public static final String $个人限购0次$ = "个人限购<font color='#ff0000'>0</font>次";
		public static final String $个人限购XX次$ = "个人限购%s次";
		/**
		 * Argument 1 is the price, shown in the coloured span, and argument 2 is the item. The
		 * font tags are markup, so the text must be rendered as HTML, not plain text.
		 */
		public static final String $主公您确定花费aaaAA购买BBB吗$ = "主公，您确定花费<font color='#FFFF00'>%1$s</font>购买%2$s吗？";
		public static final String $主城30级以后并加入国家才可购买荣誉值$ = "主城30级以后并加入国家才可购买荣誉值";
		public static final String $主城81级才可购买战绩值$ = "主城81级才可购买战绩值";
		public static final String $仕女图$ = "仕女图";
		public static final String $仕女图碎片不足$ = "仕女图碎片不足";
		public static final String $全服抢购$ = "全服抢购";
		public static final String $兽羽$ = "兽羽";
		public static final String $兽羽不足$ = "兽羽不足";
		public static final String $军令$ = "军令";
		public static final String $军令X$ = "军令X";
		public static final String $军令不足$ = "军令不足";
		public static final String $军功$ = "军功";
		public static final String $军功X$ = "军功X";
		public static final String $军功不足$ = "军功不足";
		public static final String $军团功勋$ = "军团功勋";
		public static final String $军团功勋不足$ = "军团功勋不足";
		public static final String $击败华佗之后才可购买战魂$ = "击败华佗之后才可购买战魂";
		public static final String $击败华佗之后才可购买魂石$ = "击败华佗之后才可购买魂石";
		public static final String $剩XX次$ = "剩%s次";
		public static final String $后宫秀女已满请收编后重试$ = "后宫秀女已满，请收编后重试";
		public static final String $商品已售罄$ = "商品已售罄";
		public static final String $威望$ = "威望";
		public static final String $威望X$ = "威望X";
		public static final String $威望不足$ = "威望不足";
		
		public static final String $当前不在抢购时间内$ = "当前不在抢购时间内";
		public static final String $当前商品已抢购完不能再购买$ = "当前商品已抢购完，不能再购买";
		
		public static final String $徽章碎片$ = "徽章碎片";
		public static final String $徽章碎片不足$ = "徽章碎片不足";
		public static final String $您已拥有该武将无法再次购买$ = "您已拥有该武将，无法再次购买";
		public static final String $战绩$ = "战绩";
		public static final String $战绩不足$ = "战绩不足";
		public static final String $战绩值$ = "战绩值";
		/**
		 * The text starts with 级, so a level number is expected to be put before it.
		 */
		public static final String $战魂$ = "级战魂";
		public static final String $战魂不足$ = "战魂不足";
		public static final String $抢购已结束$ = "抢购已结束";
		public static final String $抢购未开始$ = "抢购未开始";
		public static final String $森木$ = "森木";
		public static final String $森木不足$ = "森木不足";
		public static final String $活动信息已发生改变请更新后再试$ = "活动信息已发生改变,请更新后再试";
		public static final String $活动已结束$ = "活动已结束";
		
		/**
		 * Takes four positional arguments in order: start date, end date, daily start time and
		 * daily end time. The %n$s indexes let a translation reorder them without changing the
		 * caller.
		 */
		public static final String $活动时间$ = "活动时间：%1$s-%2$s 每天%3$s-%4$s";
		public static final String $活动期间每天$ = "活动期间每天%1$s-%2$s开放一轮抢购";
		public static final String $珠贝$ = "珠贝";
		public static final String $珠贝不足$ = "珠贝不足";
		public static final String $神武点$ = "神武点";
		public static final String $神武点不足$ = "神武点不足";
		/**
		 * Ends with a colon, so the countdown text is appended after it.
		 */
		public static final String $离下轮抢购开始$ = "离下轮抢购开始：";
		public static final String $离本轮抢购结束$ = "离本轮抢购结束：";
		
		public static final String $秀女$ = "秀女";
		public static final String $等级不足31级无法购买仕女图碎片$ = "等级不足31级，无法购买仕女图碎片";
		public static final String $等级不足31级无法购买秀女$ = "等级不足31级，无法购买秀女";
		public static final String $粮食$ = "银币";
		public static final String $粮食不足$ = "银币不足";
		public static final String $紫命魂$ = "紫命魂";
		public static final String $紫命魂不足$ = "紫命魂不足";
		public static final String $美玉$ = "美玉";
		public static final String $美玉不足$ = "美玉不足";
		public static final String $荣誉$ = "荣誉";
		public static final String $荣誉不足$ = "荣誉不足";
		public static final String $荣誉值$ = "荣誉值";
		public static final String $蓝命魂$ = "蓝命魂";
		public static final String $蓝命魂不足$ = "蓝命魂不足";
		public static final String $该商品每人限购XX次您已没有购买次数了$ = "该商品每人限购%s次，您已没有购买次数了";
		public static final String $购买$ = "购买";
		/**
		 * Same as the next message, plus a note that surplus items in temporary storage were
		 * deleted.
		 */
		public static final String $购买成功您获得了xx但仓库已满商品已存入临时仓库$ = "购买成功，您获得了%s，但仓库已满，商品已存入临时仓库，请及时去仓库领取，临时仓库中的多余物品已被删除";
		public static final String $购买成功您获得了xx但仓库已满商品已存入临时仓库请及时去仓库领取$ = "购买成功，您获得了%s，但仓库已满，商品已存入临时仓库，请及时去仓库领取";
		public static final String $购买成功获得了$ = "购买成功，获得了";
		public static final String $购买时间冷却中请稍后再试$ = "购买时间冷却中，请稍后再试";
		public static final String $赤铜$ = "赤铜";
		public static final String $赤铜不足$ = "赤铜不足";
		public static final String $金$ = "金";
		public static final String $金币X$ = "金币X";
		public static final String $金币不足$ = "金币不足";
		public static final String $银$ = "银";
		public static final String $银币X$ = "银币X";
		public static final String $银币不足$ = "银币不足";
		
		public static final String $高级仕女图碎片不足$ = "高级仕女图碎片不足";
		public static final String $高级图$ = "高级图";
		public static final String $魂石$ = "魂石";
		public static final String $魂石X$ = "魂石X";
		public static final String $魂石不足$ = "魂石不足";
	}
    
    public class ShowGirlGuide{
    	public static final String $上阵新武将$ = "上阵新武将";
    	public static final String $可上阵4名武将了$ = "主公，我军<font color='#ff4115'>可上阵4名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>第4名武将</font>吧！";
    	public static final String $可上阵5名武将了$ = "主公，我军<font color='#ff4115'>可上阵5名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>第5名武将</font>吧！";
    	public static final String $可布阵4名武将了$ = "主公，现在我军<font color='#ff4115'>可上阵4名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第4名武将吧！";
    	public static final String $可布阵5名武将了$ = "主公，现在我军<font color='#ff4115'>可上阵5名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第5名武将吧！";
    	public static final String $布阵武将$ = "布阵武将";
    	public static final String $招募武将$ = "招募武将";
    	public static final String $暂不招募$ = "暂不招募";
    	public static final String $现在帐中还有空闲武将可以招募$ = "主公，现在帐中还有空闲武将可以招募，需要现在就<font color='#ff4115'>招募武将</font>么？";
    	
    	public static final String $现在我军将领扩充布阵$ = "主公，现在我军<font color='#ff4115'>可上阵3名武将</font>了！<font color='#ff4115'>武将需要布阵后才能出战</font>哟！现在就<font color='#ff4115'>布阵</font>第3名武将吧！";
    	public static final String $现在我军将领扩充招募$ = "主公，现在我军将领扩充，<font color='#ff4115'>可上阵3名武将了</font>！不如现在就去<font color='#ff4115'>招募</font>并<font color='#ff4115'>上阵</font>武将</font>吧！";
    	public static final String $现在我方阵法上只有两名武将$ = "主公，现在我方阵法上只有两名武将，但已经可以<font color='#ff4115'>上阵三名武将了</font>哟！现在就去<font color='#ff4115'>招募并上阵第三名武将</font>吧！";
    	public static final String $现在招募$ = "现在招募";
    }

    /**
     * 活动展示
     */
    public class ActivityShow {
        /** 开放时间：186年春夏秋冬 */
        public static final String $186年春夏秋冬$ = "开放时间：186年春夏秋冬";

        /** 开放时间：187年春夏秋 */
        public static final String $187年春夏秋$ = "开放时间：187年春夏秋";

        /** 三国争霸战 */
        public static final String $三国争霸战$ = "三国争霸战";

        /** 世界boss */
        public static final String $世界boss$ = "世界boss";

        /** 主公，三国争霸  */
        public static final String $主公三国争霸战开始啦$ = "主公，三国争霸\n战开始啦！";

        /** 主公，世界boss */
        public static final String $主公世界boss战开始啦$ = "主公，世界boss\n战开始啦！";

        /** 主公，军团攻城 */
        public static final String $主公军团攻城战开始啦$ = "主公，军团攻城\n战开始啦！";

        /** 主公，别忘了科举会试啦！ */
        public static final String $主公别忘了科举会试啦$ = "主公，别忘了科\n举会试啦！";

        /** 主公，国家夙敌 */
        public static final String $主公国家boss战开始啦$ = "主公，国家夙敌\n进犯啦！";

        /** 主公，国王争霸 */
        public static final String $主公国王争霸战开始啦$ = "主公，国王争霸\n战开始啦！";

        /** 主公，演武场 */
        public static final String $主公演武场开始啦$ = "主公，演武开始\n啦！";

        /** 主公，点我 */
        public static final String $主公点我查看精彩活动吧$ = "主公，点我查看\n精彩活动吧！";

        /** 主公，科举殿试 */
        public static final String $主公科举殿试已经开始啦$ = "主公，科举殿试\n已经开始啦！";

        /** 主公，精英军团 */
        public static final String $主公精英军团开始啦$ = "主公，精英军团\n开始啦！";

        /** 主公，银矿战开始啦！ */
        public static final String $主公银矿战开始啦$ = "主公，银矿战开\n始啦！";

        /** 争夺三国皇帝，设置年号，赏赐天下 */
        public static final String $争夺三国皇帝设置年号赏赐天下$ = "争夺三国皇帝，设置年号，赏赐天下";

        /** 征税所得增加10% */
        public static final String $军团征税获得银两提升XX$ = "征税所得增加10%";

        /** 军团攻城战 */
        public static final String $军团攻城战$ = "军团攻城战";

        /** 冬季 */
        public static final String $冬季$ = "冬季";

        /** 击败敌人和征税均可获得军团功勋 */
        public static final String $击败敌人和征税均可获得军团功勋$ = "击败敌人和征税均可获得军团功勋";

        /** 加入演武场赢取魂石和银币 */
        public static final String $加入血战赢取魂石和银币$ = "加入演武场赢取魂石和银币";

        /** 加入银矿战获取大量银币 */
        public static final String $加入银矿战获取大量银币$ = "加入银矿战获取大量银币";

        /** 勤能补拙 */
        public static final String $勤能补拙$ = "勤能补拙";

        /** 去下注 */
        public static final String $去下注$ = "去下注";

        /** 去报名 */
        public static final String $去报名$ = "去报名";

        /** 参加 */
        public static final String $参加$ = "参加";

        /**  参加世界boss战赢取银币 */
        public static final String $参加世界boss战赢取银币$ = "参加世界boss战赢取银币";

        /** 参加攻打国家夙敌赢取银币和荣誉值 */
        public static final String $参加攻打国家夙敌赢取银币和荣誉值$ = "参加攻打国家夙敌赢取银币和荣誉值";

        /** 参加科举考试赢取银币和魂石 */
        public static final String $参加科举会试赢取银币和魂石$ = "参加科举考试赢取银币和魂石";

        /** 参加跨服组队战赢取天下币 */
        public static final String $参加跨服组队战赢取组队币$ = "参加跨服组队战赢取天下币";

        /** 参战 */
        public static final String $参战$ = "参战";

        /** 吉星高照 */
        public static final String $吉星高照$ = "吉星高照";

        /**  国家夙敌 */
        public static final String $国家夙敌$ = "国家夙敌";

        /**  国王争霸战 */
        public static final String $国王争霸战$ = "国王争霸战";

        /** 在线奖励已领取完毕 */
        public static final String $在线奖励已领取完毕$ = "在线奖励已领取完毕";

        /** 在线奖励获得的资源提升%s */
        public static final String $在线奖励获得的资源提升XX$ = "在线奖励获得的资源提升%s";

        /** 坐地生财 */
        public static final String $坐地生财$ = "坐地生财";

        /** 夏季 */
        public static final String $夏季$ = "夏季";

        /** 对储君下注或争夺国王可获得银币奖励 */
        public static final String $对储君下注或争夺国王可获得银币奖励$ = "对储君下注或争夺国王可获得银币奖励";

        /** 开放时间： */
        public static final String $开放时间$ = "开放时间：";

        /** 开疆拓土 */
        public static final String $开疆拓土$ = "开疆拓土";

        /** 精英时间内攻打兵团军功+%s */
        public static final String $征战所获得的军功将增加XX兵团战同样有效$ = "精英时间内攻打兵团军功+%s";

        /** 征战掉宝率双倍 */
        public static final String $征战掉宝率双倍$ = "征战掉宝率双倍";

        /** 征收所得到的银两将增加%s，强征也有同样有效 */
        public static final String $征收所得到的银两将增加XX强征也有同样有效$ = "征收所得到的银两将增加%s，强征也有同样有效";

        /** 报名 */
        public static final String $报名$ = "报名";

        /** 攻打敌对国玩家所获得的威望将增加%s */
        public static final String $攻打敌对国玩家所获得的威望将增加XX$ = "攻打敌对国玩家所获得的威望将增加%s";

        /** 日理万机 */
        public static final String $日理万机$ = "日理万机";

        /** 春季 */
        public static final String $春季$ = "春季";

        /** 未到活动时间 */
        public static final String $未到活动时间$ = "未到活动时间";

        /** 武将突飞获得的经验值加成%s */
        public static final String $武将突飞获得的经验值加成XX$ = "武将突飞获得的经验值加成%s";

        /** 沙场练兵 */
        public static final String $沙场练兵$ = "沙场练兵";

        /** 活跃度奖励所得到的资源提升%s */
        public static final String $活跃度奖励所得到的资源提升XX$ = "活跃度奖励所得到的资源提升%s";

        /** 演武场 */
        public static final String $演武场$ = "演武场";

        /** 秋季 */
        public static final String $秋季$ = "秋季";

        /** 科举考试 */
        public static final String $科举考试$ = "科举考试";

        /** 突飞猛进 */
        public static final String $突飞猛进$ = "突飞猛进";

        /** 精英军团 */
        public static final String $精英军团$ = "精英军团";

        /** 精英时间内攻打NPC兵团获得更多军功 */
        public static final String $精英时间内攻打NPC兵团获得更多军功$ = "精英时间内攻打NPC兵团获得更多军功";

        /** 观战 */
        public static final String $观战$ = "观战";

        /** 角逐储君 */
        public static final String $角逐储君$ = "角逐储君";

        /** 请先加入军团 */
        public static final String $请先加入军团$ = "请先加入军团";

        /** 财源广进 */
        public static final String $财源广进$ = "财源广进";

        /** 跨服组队战 */
        public static final String $跨服组队战$ = "跨服组队战";

        /** 银矿战 */
        public static final String $银矿战$ = "银矿战";

        /** 银矿战已结束 */
        public static final String $银矿战已结束$ = "银矿战已结束";

        /** 需要主城30级 */
        public static final String $需要主城30级$ = "需要主城30级";

        /** 需要主城31级 */
        public static final String $需要主城31级$ = "需要主城31级";

        /** 需要加入军团 */
        public static final String $需要加入军团$ = "需要加入军团";

        /** 需要加入国家 */
        public static final String $需要加入国家$ = "需要加入国家";
    }

    /**
     * 自定义礼包界面
     */
    public class UserDefineGiftBag {
        /** 今日已领取过礼包，请明日再来 */
        public static final String $今日已领取过礼包$ = "今日已领取过礼包，请明日再来";

        /** 剩余领取次数：%s次 */
        public static final String $剩余领取次数$ = "剩余领取次数：%s次";

        /** 恭喜你成功领取%s */
        public static final String $恭喜你成功领取$ = "恭喜你成功领取%s";

        /** 您已领取全部礼包，无法继续领取 */
        public static final String $您已领取全部礼包$ = "您已领取全部礼包，无法继续领取";

        /** %1$s月%2$s日%3$s */
        public static final String $月日$ = "%1$s月%2$s日%3$s";

        /** 活动信息显示错误，请重新打开活动界面 */
        public static final String $活动信息显示错误$ = "活动信息显示错误，请重新打开活动界面";

        /** 确定 */
        public static final String $确定$ = "确定";

        /** 等级达到%s级才可领取 */
        public static final String $等级达到才可领取$ = "等级达到%s级才可领取";

        /** 非法操作 */
        public static final String $非法操作$ = "非法操作";

        /** 领取时间：%1$s - %2$s */
        public static final String $领取时间$ = "领取时间：%1$s - %2$s";

        /** 领取时间已过 */
        public static final String $领取时间已过$ = "领取时间已过";
    }

    /**
     * 国王赏赐秀女
     */
    public class KingGiveShowGirl {
        /** 主城等级达到31级才可领取秀女赏赐 */
        public static final String $主城等级达到31级才可领取秀女赏赐$ = "主城等级达到31级才可领取秀女赏赐";

        /** 只有国王才可领取留牌秀女 */
        public static final String $只有国王才可领取留牌秀女$ = "只有国王才可领取留牌秀女";

        /**  只有国王才能封赏 */
        public static final String $只有国王才能封赏$ = "只有国王才能封赏";

        /** 只有赢取国战的皇帝才可领取留牌秀女 */
        public static final String $只有皇帝才可领取留牌秀女$ = "只有赢取国战的皇帝才可领取留牌秀女";

        /** 只有赢取国战的皇帝才能封赏 */
        public static final String $只有皇帝才能封赏$ = "只有赢取国战的皇帝才能封赏";

        /** 只能封赏本国玩家 */
        public static final String $只能封赏本国玩家$ = "只能封赏本国玩家";

        /** 后宫秀女已满，暂时无法领取秀女，请主公先到后宫收编或者遣散不需要的秀女 */
        public static final String $后宫秀女已满暂时无法领取赏赐请主公先到后宫收编或者遣散不需要的秀女$ = "后宫秀女已满，暂时无法领取秀女，请主公先到后宫收编或者遣散不需要的秀女";

        /** 国王%1$s封赏了%2$s */
        public static final String $国王XXX封赏了AAA$ = "国王%1$s封赏了%2$s";

        /** 国王%1$s封赏了%2$s一名后宫佳丽，羡煞旁人！（带链接） */
        public static final String $国王XXX封赏了AAA一名后宫佳丽羡煞旁人$ = "国王<a href=\"http://www.game.example/\">%1$s</a>封赏了<a href=\"http://www.game.example/\">%2$s</a>一名后宫佳丽，羡煞旁人！";

        /**  国王不能封赏自己 */
        public static final String $国王不能封赏自己$ = "国王不能封赏自己";

        /** 封赏成功 */
        public static final String $封赏成功$ = "封赏成功";

        /** 封赏成功后将不可更改，您确定封赏吗？ */
        public static final String $封赏成功后将不可更改您确定封赏吗$ = "封赏成功后将不可更改，您确定封赏吗？";

        /** 您还未被封赏，无赏赐可领 */
        public static final String $您还未被封赏无赏赐可领$ = "您还未被封赏，无赏赐可领";

        /** 领取成功，获得了%1$s */
        public static final String $您领取了国王的封赏获得了XXX$ = "领取成功，获得了%1$s";

        /** 领取成功，获得了%1$s */
        public static final String $您领取了皇帝的封赏获得了XXX$ = "领取成功，获得了%1$s";

        /** 点击封赏 */
        public static final String $点击封赏$ = "点击封赏";

        /** 皇帝%1$s封赏了%2$s一名后宫佳丽，皇恩浩荡！（带链接） */
        public static final String $皇帝XXX封赏了AAA一名后宫佳丽皇恩浩荡$ = "皇帝<a href=\"http://www.game.example/\">%1$s</a>封赏了<a href=\"http://www.game.example/\">%2$s</a>一名后宫佳丽，皇恩浩荡！";

        /** 皇帝不能封赏自己 */
        public static final String $皇帝不能封赏自己$ = "皇帝不能封赏自己";

        /** 该玩家不存在 */
        public static final String $该玩家不存在$ = "该玩家不存在";

        /** 该玩家已被封赏过了 */
        public static final String $该玩家已被封赏过了$ = "该玩家已被封赏过了";

        /**  请输入您要封赏的三国玩家名： */
        public static final String $请输入您要封赏的三国玩家名$ = "请输入您要封赏的三国玩家名：";

        /**  请输入您要封赏的本国玩家名： */
        public static final String $请输入您要封赏的本国玩家名$ = "请输入您要封赏的本国玩家名：";

        /**  请输入您要封赏的玩家名 */
        public static final String $请输入您要封赏的玩家名$ = "请输入您要封赏的玩家名";

        /** 还未封赏 */
        public static final String $还未封赏$ = "还未封赏";
    }
    /**
     * Every field here is a compile-time String constant, so javac copies the value into each
     * class that reads it. A changed text only reaches callers that are recompiled. A static field
     * in this non-static inner class must stay a constant variable, or it will not compile before
     * Java 16.
     */
    public class Prince {

        /**
         * The positional indexes let the two arguments be reordered in the text without changing
         * callers.
         */
        public static final String $XX达到xx级方可研习$ = "%1$s达到%2$s级方可研习";

        /**
         * The single %s goes inside the font color attribute, so the argument must be a color
         * value such as "#fffbcc", not the status text. The other 太子状态 strings follow the same
         * pattern.
         */
        public static final String $三心两意$ = "太子状态：<font color = '%s'>三心两意</font>";

        /**
         * This text has no placeholder. The focus value always shows as 0/100, unlike the
         * formatted one below it.
         */
        public static final String $专注力每天凌晨恢复$ = "太子专注力：<font color= '#fffbcc'>0/100</font>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp(专注力每天凌晨5:00恢复5点)";

        public static final String $中庸$ = "《中庸》";

        public static final String $兵力$ = "兵力：%s";

        public static final String $兵力加$ = "兵力";

        public static final String $军功$ = "%s军功";

        public static final String $军功不足$ = "军功不足";

        public static final String $前置等级不足$ = "前置等级不足";

        public static final String $升级增加兵力$ = "升级增加%s兵力";

        public static final String $升级提升反击$ = "升级提升%s反击";

        public static final String $升级提升命中$ = "升级提升%s命中";

        public static final String $升级提升增伤$ = "升级提升%s伤害";

        public static final String $升级提升战法攻击力$ = "升级提升战法攻击力%s点";

        public static final String $升级提升战法防御力$ = "升级提升战法防御力%s点";

        public static final String $升级提升普通攻击力$ = "升级提升普通攻击力%s点";

        public static final String $升级提升普通防御力$ = "升级提升普通防御力%s点";

        public static final String $升级提升暴击$ = "升级提升%s暴击";

        public static final String $升级提升策略攻击力$ = "升级提升策略攻击力%s点";

        public static final String $升级提升策略防御力$ = "升级提升策略防御力%s点";

        public static final String $反击$ = "反击：%s";

        public static final String $反击加$ = "反击";

        public static final String $史记$ = "《史记》";

        public static final String $命中$ = "命中：%s";

        public static final String $命中加$ = "命中";

        public static final String $增伤$ = "伤害：%s";

        public static final String $增伤加$ = "伤害";

        public static final String $大学$ = "《大学》";

        /**
         * Only the current value is an argument. The /100 maximum is fixed in the text.
         */
        public static final String $太子专注力$ = "太子专注力：<font color= '#fffbcc'>%s/100</font>";

        public static final String $太子成功研习$ = "太子成功研习%1$s，%2$s + %3$s";

        public static final String $太子研习中请稍后$ = "太子研习中，请稍候";

        public static final String $威望$ = "%s威望";

        public static final String $威望不足$ = "威望不足";

        public static final String $孟子$ = "《孟子》";

        public static final String $尚书$ = "《尚书》";

        public static final String $当前等级$ = "当前等级：%s级";

        public static final String $心思散漫$ = "太子状态：<font color = '%s'>心思散漫</font>";

        public static final String $恭喜您喜得太子$ = "恭喜您喜得太子，可在东宫中让太子研习功课，提升全军属性！";

        public static final String $您还没有太子无法研习$ = "您还没有太子，无法研习";

        public static final String $战攻$ = "战攻：%s";

        public static final String $战攻加$ = "战攻";

        public static final String $战防$ = "战防：%s";

        public static final String $战防加$ = "战防";

        public static final String $无心向学$ = "太子状态：<font color = '%s'>无心向学</font>";

        public static final String $易经$ = "《易经》";

        public static final String $春秋$ = "《春秋》";

        /**
         * Five positional slots, used in index order. Slots 1 to 4 sit side by side with no
         * separator, so any spacing or units must come inside the arguments.
         */
        public static final String $是否要消耗银币军功威望魂石研究$ = "是否要消耗%1$s%2$s%3$s%4$s聘请名师教导太子研习%5$s？";

        public static final String $普攻$ = "普攻：%s";

        public static final String $普攻加$ = "普攻";

        public static final String $普防$ = "普防：%s";

        public static final String $普防加$ = "普防";

        public static final String $暴击$ = "暴击：%s";

        public static final String $暴击加$ = "暴击";

        public static final String $汉书$ = "《汉书》";

        public static final String $疲惫不堪$ = "太子状态：<font color = '%s'>疲惫不堪</font>";

        public static final String $研习$ = "研习";

        public static final String $研习条件$ = "研习条件：";

        public static final String $研习消耗$ = "研习消耗：";

        public static final String $研习消耗倍数$ = "研习消耗：<font color = '#fffbcc'>%s倍</font>";

        public static final String $研习消耗军功$ = "%s军功";

        public static final String $研习消耗威望$ = "%s威望";

        public static final String $研习消耗银币$ = "%s银币";

        public static final String $研习消耗魂石$ = "%s魂石";

        public static final String $礼记$ = "《礼记》";

        public static final String $策攻$ = "策攻：%s";

        public static final String $策攻加$ = "策攻";

        public static final String $策防$ = "策防：%s";

        public static final String $策防加$ = "策防";

        public static final String $精神欠佳$ = "太子状态：<font color = '%s'>精神欠佳</font>";

        public static final String $精神饱满$ = "太子状态：<font color = '%s'>精神饱满</font>";

        public static final String $论语$ = "《论语》";

        public static final String $诗经$ = "《诗经》";

        public static final String $该门功课已达到满级$ = "该门功课已达到满级，无法继续研习";

        public static final String $该门功课已达满级$ = "该门功课已达满级";

        /**
         * The level 180 is fixed in the text. Only the subject before it is an argument.
         */
        public static final String $达到180级方可研习$ = "%s达到180级方可研习";

        public static final String $银币$ = "%s银币";

        public static final String $银币不足$ = "银币不足";

        public static final String $非法操作$ = "非法操作";

        public static final String $魂石$ = "%s魂石";

        public static final String $魂石不足$ = "魂石不足";
    }

    public class AttributeExchange {

        public static final String $主属$ = "<font color='#f04e23'>%1$s+%2$s</font>";

        public static final String $佩戴要求$ = "佩戴：%1$s级可装备";

        public static final String $切换成功$ = "切换成功";

        public static final String $备用副属未激活$ = "备用副属未激活";

        public static final String $属性未激活$ = "属性未激活，不可切换";

        public static final String $已激活$ = "已激活";

        public static final String $数目不一致$ = "数目不一致";

        public static final String $激活成功$ = "激活成功";

        /**
         * The single cost argument uses an explicit index. Adding a second slot needs %2$s, not a
         * bare %s.
         */
        public static final String $花费金币切换使用备用副属$ = "您确定花费%1$s金币切换使用备用副属吗？切换后，当前副属成为备用副属，备用副属成为当前副属。";

        public static final String $花费金币激活该装备的备用副属$ = "您确定要花费%1$s金币激活该装备的备用副属吗？";

        public static final String $装备属性数目不足$ = "装备属性数目不足，激活失败";

        public static final String $金币不足$ = "金币不足";

        public static final String $非法操作$ = "非法操作";
    }

    public class BloodyBattle {

        public static final String $主城等级达到30级才可加入血战长坂坡$ = "主城等级达到30级才可加入演武场";

        /**
         * No zero padding is applied. For example, format("%1$s:%2$s", 5, 7) gives "5:7", so
         * callers must pass pre-padded text such as "05" to get "5:07".
         */
        public static final String $倒计时$ = "%1$s:%2$s";

        /**
         * The leading and trailing spaces are part of the value and set the spacing when this is
         * joined with names.
         */
        public static final String $击败$ = " 击败 ";

        public static final String $击败了您$ = "击败您";

        public static final String $剩余兵力$ = "剩余兵力：%s";

        public static final String $加入CD中$ = "加入CD中，请稍后再试";

        public static final String $加入血战$ = "加入演武";

        public static final String $当前不是血战长坂坡时间$ = "当前不是演武时间";

        public static final String $当前连胜$ = "当前连胜  <font color='#fffbcc'>%s场</font>";

        public static final String $您击败了$ = "您击败 ";

        public static final String $您已加入血战长坂坡$ = "您已加入演武场，请等待战斗开始";

        public static final String $您暂无对手可战$ = "您暂无对手可战";

        public static final String $您连胜数$ = "<font color='#fffbcc'>您</font>%s连胜";

        public static final String $成功加入血战$ = "成功加入演武，请等待战斗开始";

        public static final String $战报$ = "战报";

        public static final String $暂无对手可战$ = "暂无对手可战";

        public static final String $暂离长坂坡战场可以回复当前兵力$ = "暂离演武场可以回复当前兵力，但连胜数会清零，确定退出吗？";

        public static final String $最高连胜$ = "最高连胜  <font color='#fffbcc'>%s连</font>";

        public static final String $演武场5分钟后开始请大家做好准备及时入场$ = "演武场5分钟后开始，请大家做好准备及时入场。";

        public static final String $演武未开始$ = "演武未开始";

        public static final String $真是幸运XX偶遇击败他后获得XX银币$ = "真是幸运！%1$s偶遇%2$s，击败他后获得%3$s银币！";

        /**
         * The four arguments are, in order, days, hours, minutes and seconds, each shown as
         * passed.
         */
        public static final String $离下届开始倒计时$ = "离下届开始：%1$s天%2$s时%3$s分%4$s秒";

        public static final String $离结束时间$ = "离结束时间：%1$s分%2$s秒";

        /**
         * The escaped quotes keep the anchor's href inside the Java literal. The text is HTML, so
         * the three names or counts go straight into markup.
         */
        public static final String $终结了在长坂坡的连胜$ = "%1$s霸气侧漏，终结了%2$s在演武场的%3$s连胜！【<a href=\"http://www.gamesite.example/\">战报</a>】";

        public static final String $自动加入已取消$ = "自动加入已取消";

        public static final String $自动加入已启用$ = "自动加入已启用";

        public static final String $获得魂石银币$ = "获得%1$s魂石%2$s银币";

        public static final String $血战已结束$ = "演武已结束";

        public static final String $血战正在进行$ = "演武正在进行";

        public static final String $血战获得金券$ = "金券  <font color='#fffbcc'>%s</font>";

        public static final String $血战获得银币$ = "银币  <font color='#fffbcc'>%s</font>";

        public static final String $血战获得魂石$ = "魂石  <font color='#fffbcc'>%s</font>";

        /**
         * The four arguments are rank, name, first amount and second amount, separated by single
         * spaces.
         */
        public static final String $血战长坂坡奖励$ = "第%1$s名：%2$s %3$s魂石 %4$s银币";

        public static final String $血战长坂坡已结束$ = "演武活动已结束，本届演武获得奖励最多的三甲为：";

        public static final String $血战长坂坡结束了$ = "演武已结束";

        public static final String $血战长坂坡要开始了$ = "演武活动已开始，赢取魂石和银币，请大家及时入场！";

        public static final String $血战长坂坡连胜试看谁能终止他的连$ = "%1$s在演武场中势如破竹，已%2$s连胜，谁人能挡！";

        public static final String $赢场次数$ = "赢  <font color='#fffbcc'>%s场</font>";

        public static final String $输场次数$ = "输 <font color='#fffbcc'> %s场</font>";

        public static final String $连胜数$ = "%s连胜";

        public static final String $退出演武场会取消勾选自动加入 = "退出演武界面会取消勾选自动加入，确定退出吗？";

        public static final String $退出血战$ = "退出演武";

        public static final String $退出血战成功$ = "退出演武成功";
    } 

	/**
	 * Each %n$s selects argument n, so one value can be printed several times. Arguments must be
	 * passed in index order, whatever order the words appear in.
	 */
	public static class battleNet {
		public static final String $16进8强赛$ = "16进8强赛";
		public static final String $16进8强赛已开始$ = "16进8强赛已开始";
		public static final String $16进8强赛已结束$ = "16进8强赛已结束";
		public static final String $16进8强赛还未开始_请稍后再试$ = "16进8强赛还未开始，请稍后再试";
		/**
		 * Takes seven arguments, and %1$s is printed three times. The leading newline puts the
		 * result on its own line below earlier text.
		 */
		public static final String $1s以总比分2s3s成功晋级4s_1s获得了5s_6s获得了7s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$s以总比分%2$s:%3$s成功晋级%4$s\n%1$s 获得了 %5$s\n%6$s 获得了 %7$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		/**
		 * %1$S upper-cases argument 1 in the first line, while %1$s in the second line prints it
		 * unchanged.
		 */
		public static final String $1s以总比分2s3s成功晋级4s_1s获得了5s_您获得了6s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$S以总比分%2$s:%3$s成功晋级%4$s\n%1$s获得了%5$s，您获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s以总比分2s3s赢得了冠军_成功登上三国霸主的宝座_4s屈居亚军_1s获得了5s_4s获得了6s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，%4$s屈居亚军。\n%1$s 获得了 %5$s\n%4$s 获得了 %6$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s以总比分2s3s赢得了冠军_成功登上三国霸主的宝座_您屈居亚军_1s获得了4s_您获得了5s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，您屈居亚军\n%1$s获得了%4$s，您获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s击败了2s_1s获得了3s_2s获得了4s_奖励将在本轮比赛结束后统一发放$ = "%1$s击败了%2$s\n%1$s获得了%3$s\n%2$s获得了%4$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s击败了2s_赢得了本局比赛$ = "%1$s 击败了 %2$s，赢得了本局比赛";
		public static final String $1s击败了您_赢得了本局比赛$ = "%1$s击败了您，赢得了本局比赛";
		public static final String $1s已开启_点击跨服争霸赛图标即可进入$ = "%1$s已开启，点击跨服争霸赛图标即可进入。";
		public static final String $1s无对手可战_自动轮空_赢得本局胜利1s获得了2s_奖励将在赛后1小时内自动发放并邮件通知$ = "%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s 获得了 %2$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s无对手可战_自动轮空_赢得本局胜利_1s获得了2s_奖励将在本轮比赛结束后统一发放$ = "%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s获得了%2$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $1s无对手可战自动轮空获得本局胜利$ = "%1$s无对手可战，自动轮空，获得本局胜利。";
		public static final String $1s级$ = "%1$s级";
		public static final String $1s级战魂2s$ = "%1$s级战魂*%2$s";
		public static final String $32进16强赛$ = "32进16强赛";
		public static final String $32进16强赛已开始$ = "32进16强赛已开始";
		public static final String $32进16强赛已结束$ = "32进16强赛已结束";
		public static final String $8进4强赛$ = "8进4强赛";
		public static final String $8进4强赛已开始$ = "8进4强赛已开始";
		public static final String $8进4强赛已结束$ = "8进4强赛已结束";
		public static final String $8进4强赛还未开始_请稍后再试$ = "8进4强赛还未开始，请稍后再试";
		public static final String $不在观战列表$ = "不在观战列表";
		/**
		 * Contains HTML font tags, so the text has to be shown through an HTML-aware renderer or
		 * the tags appear literally.
		 */
		public static final String $冠军1s$ = "<font color=\"#fa2bfc\">冠军：</font><font color=\"#fffbcc\">%1$s</font>";
		public static final String $决赛$ = "决赛";
		public static final String $决赛已开始$ = "决赛已开始";
		public static final String $决赛已结束$ = "决赛已结束";
		public static final String $决赛还未开始_请稍后再试$ = "决赛还未开始，请稍后再试";
		public static final String $击败了$ = "击败了";
		public static final String $加载中$ = "加载中";
		public static final String $半决赛$ = "半决赛";
		public static final String $半决赛已开始$ = "半决赛已开始";
		public static final String $半决赛已结束$ = "半决赛已结束";
		public static final String $半决赛还没开始_请稍后再试$ = "半决赛还没开始，请稍后再试";
		public static final String $历史战报$ = "历史战报";
		public static final String $历届争霸赛赛况$ = "历届争霸赛赛况";
		public static final String $历届赛况$ = "历届赛况";
		public static final String $参赛条件81级以上$ = "<font color=\"#fdc581\">参赛条件：</font><font color=\"#ffffff\">81级以上</font>";
		public static final String $取消$ = "取消";
		public static final String $同步布阵$ = "同步布阵";
		public static final String $同步成功$ = "同步成功";
		public static final String $同步阵型成功$ = "阵法同步成功，跨服战将使用此阵法进行战斗";
		public static final String $在1s的2s中_您不幸战败$ = "在%1$s的%2$s中，您不幸战败";
		public static final String $在1s的2s中_您取得了胜利$ = "在%1$s的%2$s中，您取得了胜利";
		public static final String $在1s的2s中_您献花的3s赢得了胜利_您献花获得4s金币$ = "在%1$s的%2$s中，您献花的%3$s赢得了胜利，您献花获得%4$s金币。";
		public static final String $已结束$ = "已结束";
		/**
		 * %3$S prints the stage name upper-cased.
		 */
		public static final String $您以总比分1s2s成功晋级3s_您获得了4s_5s获得了6s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n您以总比分%1$s:%2$s成功晋级%3$S\n您获得了%4$s，%5$s获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $您以总比分1s2s赢得了冠军_成功登上三国霸主的宝座_3s屈居亚军_您获得了4s_3s获得了5s_奖励将在赛后1小时内自动发放并邮件通知$ = "\n您以总比分%1$s:%2$s赢得了冠军，成功登上三国霸主的宝座，%3$s屈居亚军\n您获得了%4$s，%3$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		/**
		 * Unlike the two-number score templates, the total score here is one argument (%2$s), so
		 * the caller passes it already joined.
		 */
		public static final String $您击败了1s_赢得了本局比赛_您以总比分2s成功晋级3s_您获得了4s_1s获得了5s_奖励将在本轮比赛结束后统一发放$ = "您击败了%1$s，赢得了本局比赛\n您以总比分%2$s成功晋级%3$s\n您获得了%4$s\n%1$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $您击败了1s_赢得了本局比赛_您以总比分2s赢得了冠军_成功登上三国霸主的宝座_1s屈居亚军_你获得了3s_1s获得了4s_奖励将在本轮比赛结束后统一发放$ = "您击败了%1$s，赢得了本局比赛\n您以总比分%2$s赢得了冠军，成功登上三国霸主的宝座，%1$s屈居亚军\n您获得了%3$s\n%1$s获得了%4$s\n（奖励将在赛后1小时内自动发放并邮件通知）";
		public static final String $您击败了1s赢得了本局比赛$ = "您击败了%1$s赢得了本局比赛";
		public static final String $您已战败3次_无缘32进16强赛_您将跟随胜利者的视角继续观看比赛$ = "您已战败3次，无缘32进16强赛，您将跟随胜利者的视角继续观看比赛";
	}

	public static class tour {
		/**
		 * %1s and %2s are minimum widths of 1 and 2, not argument positions, so arguments are
		 * taken in order. ("7", "5") gives "(7 5折！)" because %2s pads "5" to " 5".
		 */
		public static final String $75折$ = "(%1s%2s折！)";
		public static final String $7折$ = "(%1s折！)";
		public static final String $世界太危险31级以后才可游历$ = "世界太危险，31级以后才可游历";
		public static final String $世界太危险31级以后才可考古$ = "世界太危险，31级以后才可考古";
		public static final String $仕女图碎片$ = "<font color = '#f36701'>仕女图%s张</font>";
		public static final String $军令$ = "%s军令";
		public static final String $军功$ = "%s军功";
		public static final String $南海考古$ = "南海考古";
		public static final String $南蛮游历$ = "南蛮游历";
		public static final String $吴国游历$ = "吴国游历";
		public static final String $固定等级秀女$ = "%1$s级%2$s";
		public static final String $天道酬勤$ = "天道酬勤，恭喜%1$s通过%2$s获得了%3$s.";
		public static final String $威望$ = "%s威望";
		public static final String $开始游历$ = "开始游历";
		public static final String $恭喜您通过游历获得了$ = "恭喜您通过游历获得了%s";
		public static final String $恭喜您通过游历获得了并幸运的额外获得50点考古物资$ = "恭喜您通过游历获得了%1$s,并幸运的额外获得%2$s点考古物资";
		public static final String $恭喜您通过考古获得了$ = "恭喜您通过考古获得了%s";
		public static final String $戈壁考古$ = "戈壁考古";
		public static final String $战绩值$ = "%s战绩";
		public static final String $战魂$ = "%s战魂";
		public static final String $月日$ = "%1$s月%2$s日%3$s";
		public static final String $正在游历中请稍等$ = "正在游历中，请稍等";
		public static final String $正在考古中请稍等$ = "正在考古中，请稍等";
		public static final String $每日奖励上限$ = "%1$s/%2$s";
		/**
		 * %1$d and %2$d need integer arguments, and a String there throws
		 * IllegalFormatConversionException. Minutes and seconds use %s, so any type is accepted
		 * for them.
		 */
		public static final String $活动倒计时$ = "活动倒计时:%1$d天%2$d时%3$s分%4$s秒";
		public static final String $活动参数已改变$ = "活动参数已改变，请重新打开游历考古界面";
		public static final String $活动已结束$ = "游历考古活动已结束";
		/**
		 * %1s and %2s are widths, not positions, and arguments are consumed in order.
		 */
		public static final String $消耗游戏物资$ = "消耗游历物资:%1s/%2s";
		/**
		 * The 50 is fixed text, and only one argument is consumed.
		 */
		public static final String $消耗考古物资$ = "消耗考古物资:50/%s";
		public static final String $游历$ = "游历";
		public static final String $游历75折$ = "游历%1s%2s折！";
		public static final String $游历7折$ = "游历%1s折！";
		public static final String $游历时间$ = "游历时间：%1$s - %2$s";
		public static final String $游历物资$ = "游历物资：%s";
		public static final String $游历物资不足$ = "游历物资不足，无法游历";
		public static final String $游历物资不足1000$ = "游历物资不足1000，无法连续游历10次";
		/**
		 * %1s is a width of 1, so this consumes the next argument.
		 */
		public static final String $游历物资不足多少$ = "游历物资不足%1s，无法连续游历10次";
		public static final String $游历考古$ = "游历考古";
		public static final String $离开$ = "离开";
		public static final String $第N次游历恭喜您通过游历获得了$ = "第%1$s次游历，恭喜您通过游历获得了%2$s";
		public static final String $第N次游历恭喜您通过游历获得了并幸运的额外获得50点考古物资$ = "第%1$s次游历，恭喜您通过游历获得了%2$s,并幸运的额外获得%3$s点考古物资";
		public static final String $紫命魂$ = "%s紫命魂";
		public static final String $级战魂$ = "%s级战魂";
		public static final String $考古$ = "考古";
		public static final String $考古物资$ = "考古物资：%s";
		public static final String $考古物资不足$ = "考古物资不足，无法考古";
		public static final String $荣誉值$ = "%s荣誉";
		public static final String $荣誉值1$ = "荣誉";
		public static final String $蓝命魂$ = "%s蓝命魂";
		public static final String $蜀国游历$ = "蜀国游历";
		/**
		 * The leading space separates this text from whatever precedes it.
		 */
		public static final String $通过考古游历获得了$ = " 通过%s获得了";
		public static final String $金币$ = "%s金币";
		public static final String $银币$ = "%s银币";
		public static final String $非法操作$ = "非法操作";
		public static final String $高级仕女图碎片$ = "<font color = '#f36701'>高级图%s张</font>";
		public static final String $魂石$ = "%s魂石";
		public static final String $魏国游历$ = "魏国游历";
	}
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
	

	/**
	 * Texts for the exam feature. Most of them are format strings that take the year, a score, a
	 * rank or reward amounts.
	 */
	public static class exam {

		/**
		 * For example, String.format with 3 gives "3年".
		 */
		public final static String $1s年$ = "%1$s年"; // 年格式
		public final static String $1s年科举殿试三甲$ = "%1$s年科举殿试三甲";
		public final static String $1s年科举殿试已经结束本年科举三甲为$ = "%1$s年科举殿试已经结束，本年科举三甲为：";
		public final static String $1s年科举殿试已经结束请所有玩家到长安城领取殿试奖励$ = "%1$s年科举殿试已经结束，请所有玩家到长安城领取殿试奖励！";
		public final static String $今日已无答题次数无法答题$ = "今日已无答题次数，无法答题";
		// 今日答题最高总分
		public final static String $今日答题最高总分1s$ = "今日答题最高总分：%1$s";
		// 今日答题次数
		public final static String $今日答题次数1s2s$ = "今日答题次数：%1$s/%2$s";
		
		// 排行
		public final static String $会试排行$ = "会试排行";
		public final static String $击败华佗之后才可领取科举奖励$ = "击败华佗之后才可领取科举奖励";
		// 历史答题最高总分
		public final static String $历史答题最高总分1s$ = "历史答题最高总分：%1$s";
		
		// 回答的问题是对的，得到分数
		public final static String $回答正确获得1s分$ = "回答正确，获得%1$s分";
		// 答题错误
		public final static String $回答错误获得0分$ = "回答错误，获得0分";
		// 国家排名
		public final static String $国家排名$ = "国家排名";
		
		// 当前不在科举考试时间内，无法答题
		public final static String $当前不在科举考试时间内无法答题$ = "当前不在科举考试时间内，无法答题";
		// 当前总分
		public final static String $当前总分1s$ = "当前总分：%1$s";
		// 当前答题进度：第1/5题
		public final static String $当前答题进度1s2s$ = "当前答题进度：%1$s/%2$s";
		// 很遗憾您没能刷新今日答题最高总分
		public final static String $很遗憾您没能刷新今日答题最高总分$ = "很遗憾您没能刷新今日答题最高总分";
		// 恭喜您成功刷新今日答题最高总分！
		public final static String $恭喜您成功刷新今日答题最高总分$ = "恭喜您成功刷新今日答题最高总分！";
		// 你的历史最高分为%1$s，恭喜您成功领取科举会试奖励%2$s银币%3$S魂石
		public final static String $恭喜您成功领取科举会试奖励1s银币2S魂石$ = "你的历史最高分为%1$s，恭喜您成功领取科举会试奖励%2$s银币%3$S魂石";
		// 您不是殿试人员，无法答题
		public final static String $您不是殿试人员无法答题$ = "您不是殿试人员，无法答题";
		// 您今日还有剩余答题次数，可以继续挑战更高分数，领取奖励后不能再次答题，确定要领取吗？
		public final static String $您今日还有剩余答题次数可以继续挑战更高分数领取奖励后不能再次答题确定要领取吗$ = "您今日还有剩余答题次数，可以继续挑战更高分数，领取奖励后不能再次答题，确定要领取吗？";
		// 您今日还没有完成过科举答题，无法领取奖励
		public final static String $您今日还没有完成过科举答题无法领取奖励$ = "您今日还没有完成过科举答题，无法领取奖励";
		// 您在殿试中得到%1$s分，您的国家殿试总分排名第%2$s，您总共获得%3$s银币，%4$s魂石
		public final static String $您在殿试中得到1s分您的国家殿试总分排名第2s您总共获得3s2s银币4s2s魂石$ = "您在殿试中得到%1$s分，您的国家殿试总分排名第%2$s，您总共获得%3$s银币，%4$s魂石";
		
		// 您已开始科举考试，确定要离开吗？\n（在考试结束前可回来继续考试）
		public final static String $您已开始科举考试确定要离开吗$ = "您已开始科举考试，确定要离开吗？\n（在考试结束前可回来继续考试）";
		// 您已领取过今日科举奖励，不可继续答题
		public final static String $您已领取过今日科举奖励不可继续答题$ = "您已领取过今日科举奖励，不可继续答题";
		// 您已领取过今日科举奖励，不可重复领取
		public final static String $您已领取过今日科举奖励不可重复领取$ = "您已领取过今日科举奖励，不可重复领取";
		// 您的历史答题最高总分是0，无法领取奖励
		public final static String $您的历史答题最高总分是0_无法领取奖励$ = "您的历史答题最高总分是0，无法领取奖励";
		// 您的国家殿试总分排名第%1$s，您总共获得%2$s银币，%3$s魂石
		public final static String $您的国家殿试总分排名第1s您总共获得2s4s银币3s4s魂石$ = "您的国家殿试总分排名第%1$s，您总共获得%2$s银币，%3$s魂石";

		public final static String $探花$ = "探花";
		public final static String $无排名$ = "无排名";
		// 最高分为0时，无法领取奖励
		public final static String $最高分为0时无法领取奖励$ = "最高分为0时，无法领取奖励";
		// 未进榜
		public final static String $未进榜$ = "未进榜";

		/**
		 * For example, 40 gives "本次答题总分为：40".
		 */
		public final static String $本次答题总分为1s$ = "本次答题总分为：%1$s";
		public final static String $本题得分1s$ = "本题得分：%1$s";
		/**
		 * This title is for the second place of the three top results, between 状元 and 探花.
		 */
		public final static String $榜眼$ = "榜眼";
		// 殿试排行
		public final static String $殿试排行$ = "殿试排行";
		// 状元
		public final static String $状元$ = "状元";
		// 状元%1$s，榜眼%2$s，探花%3$s
		public final static String $状元1s榜眼2s探花3s$ = "状元%1$s，榜眼%2$s，探花%3$s";
		// 状元榜
		public final static String $状元榜$ = "状元榜";

		// 科举考试
		public final static String $科举考试$ = "科举考试";
		// 科举考试会试正在进行中，请在长安城参加考试并可领取大量奖励
		public final static String $科举考试会试正在进行中请在长安城参加考试并可领取大量奖励$ = "科举考试会试正在进行中，请在长安城参加考试并可领取大量奖励";
		// 科举考试殿试还有50分钟结束，请会试前50名的，还未殿试的玩家火速赶往长安城参加殿试。
		public final static String $科举考试殿试已经开始考试时间只有50分钟请会试前20名的玩家火速赶往长安城参加殿试$ = "科举考试殿试还有50分钟结束，请会试前50名的，还未殿试的玩家火速赶往长安城参加殿试。";
		// 第%1$s名
		public final static String $第1s名$ = "第%1$s名";
		// 第%1$s题：
		public final static String $第1s题$ = "第%1$s题：";
		// 第一
		public final static String $第一$ = "第一";
		// 第三
		public final static String $第三$ = "第三";
		// 第二
		public final static String $第二$ = "第二";

		// 答题时间已过，本次答题无效
		public final static String $答题时间已过本次答题无效$ = "答题时间已过，本次答题无效";
		// 系统为您自动发放%1$s年殿试奖励，奖励内容为：%2$s银币、%3$s魂石
		public final static String $系统为您自动发放1s年殿试奖励_奖励内容为2s银币3s魂石$ = "系统为您自动发放%1$s年殿试奖励，奖励内容为：%2$s银币、%3$s魂石";
		// 让我们为三位才子喝彩！！！
		public final static String $让我们为三位才子喝彩$ = "让我们为三位才子喝彩！！！";
		// 请在今日20：50殿试结束之后再来领取殿试奖励
		public final static String $请在今日2130殿试结束之后再来领取殿试奖励$ = "请在今日20：50殿试结束之后再来领取殿试奖励";
		// 请选择一个答案之后再提交
		public final static String $请选择一个答案之后再提交$ = "请选择一个答案之后再提交";
		
		// 金榜题名
		public final static String $金榜题名$ = "金榜题名";
	}
	
	/**
	 * Texts for the recommendation-code feature, including HTML-marked and padded reward lines.
	 */
	public static class recommend{
		/**
		 * The spaces after each reward name differ in length so that the counts line up in a
		 * column. Keep them when changing a label.
		 */
		public final static String $200金币1s100$ = "200金币    %1$s/100";
		public final static String $50金币1s100$ = "50金币      %1$s/100";
		public final static String $80魂石1s100$ = "80魂石      %1$s/100";
		public final static String $不可输入自己的推荐码$ = "不可输入自己的推荐码";
		public final static String $主公您等级不够哦努力升级吧$ = "主公，您等级不够哦，努力升级吧！";
		public final static String $主公推荐和被推荐可获得不同奖励哦$ = "主公，推荐和被推荐可获得不同奖励哦！";
		public final static String $主城等级升到1s级就能推荐好友获取奖励啦$ = "主城等级升到%1$s级就能推荐好友获取奖励啦";
		public final static String $军令$ = "军令";
		public final static String $军功$ = "军功";
		public final static String $分享$ = "分享";
		public final static String $只要升级到81级就可以推荐其他好友而获得奖励啦$ = "只要升级到81级就可以推荐其他好友而获得奖励啦！";
		public final static String $威望$ = "威望";
		public final static String $对方推荐人已达上限请填写其他推荐人$ = "对方推荐人已达上限，请填写其他推荐人";
		public final static String $已推荐好友1s200$ = "已推荐好友：%1$s/200";
		/**
		 * The font tags only work if this text is shown through an HTML-aware view. Shown as plain
		 * text, the tags appear literally.
		 */
		public final static String $已推荐好友已满$ = "已推荐好友：<font color=\"#ff4909\">200/200（已满）</font>";
		public final static String $您已超过40级不可再被好友推荐但您可推荐好友对方等级越高您获得的奖励也越多$ = "您已超过40级，不可再被好友推荐。但您可升到81级推荐好友，对方等级越高，您获得的奖励也越多";
		public final static String $您的推荐人是1s您等级升的越高对方获得的奖励也越多$ = "您的推荐人是%1$s\n您等级升的越高，对方获得的奖励也越多";
		/**
		 * The u tag underlines the id only when the text is rendered as HTML.
		 */
		public final static String $您的邀请Id为1s$ = "您的邀请Id为：<u>%1$s</u>";
		public final static String $找不到此人请确认该玩家是否在本服$ = "找不到此人，请确认该玩家是否在本服";
		public final static String $推荐人1s天内升级至2s级就可以领取奖励啦$ = "推荐的好友%1$s天内升级至%2$s级就可以领取奖励啦";
		/**
		 * This is one HTML string joined at compile time. The br tags give the blank line between
		 * the two rules.
		 */
		public final static String $推荐奖励系统规则描述$ = "<font color=\"#ffc55f\">1.</font><font color=\"#ff4909\">21-40级</font><font color=\"#ffc55f\">可填写推荐人的推荐码，发送成功后可获得丰厚奖励。</font>"
                + "<br>"
                + "<br><font color=\"#ffc55f\">2.</font><font color=\"#ff4909\">81级</font><font color=\"#ffc55f\">以上可将自己的推荐码推荐给其他玩家，被推荐者升级至41、61和81级时，自己可获得丰厚奖励。</font>";
		public final static String $推荐码发送成功您获得了1s金币$ = "推荐码发送成功，您获得了%1$s金币";
		public final static String $格式错误推荐码由数字组成$ = "格式错误，推荐码由数字组成";
		public final static String $武将$ = "武将";
		public final static String $点击获取我的推荐码$ = "点击获取我的推荐码";
		public final static String $装备$ = "装备";
		public final static String $该号码不存在$ = "该号码不存在";
		public final static String $该玩家邀请Id已复制请使用手机粘贴功能$ = "该玩家邀请Id已复制，请使用手机粘贴功能";
		public final static String $金币$ = "金币";
		public final static String $银币$ = "银币";
		public final static String $领取成功获得1s2s$ = "领取成功，获得%1$s%2$s";
		public final static String $魂石$ = "魂石";
		/**
		 * The game name is joined in once, when this class is initialized, so later changes to
		 * UnionSet.GameName do not reach this text. It takes two format arguments, %1$s and %2$s.
		 */
		public final static String $分享的内容$ = "我今天淘到一个很好玩的三国游戏《"+UnionSet.GameName+"》，感觉不错，推荐你们也来玩玩，输入我的推荐码还能获得额外的奖励哦。我的推荐码是：%1$s，%2$s等你哦！";
		
		
		
	}
	
	public static class cruiseimg{
		// 逗号分隔的巡游场景名称列表
		public final static String $清晨中午傍晚深夜_C1$ = "清晨,中午,傍晚,深夜,集市,酒肆,赌场,怡红院,城垣,农舍,运河,竹林,桃园,古刹,荒野,沙漠,擒贼,斗酒,联诗,聚饮,闲聊,赏舞,观天,访贤,赛马,比武,垂钓,探宝,祈愿";
	}
	
	/**
	 * Error texts used while loading and running story-animation scripts.
	 */
	public static class script{
		//剧情动画脚本错误！无法找到name=
		public final static String $剧情动画脚本错误无法找_C18$ = "剧情动画脚本错误！无法找到name=";

		//加载剧情动画脚本错误：json file:%1$s%2$s
		public final static String $加载剧情动画脚本错误$ = "加载剧情动画脚本错误：json file:%1$s%2$s";
		/**
		 * This fragment has no placeholder. The trailing space separates it from whatever text is
		 * appended after it.
		 */
		public final static String $加载剧情动画脚本错误_C22$ = "加载剧情动画脚本错误：json file: ";

		//无法找到name=%1$s的resource脚本块！
		public final static String $无法找到name的resource脚本块$ = "无法找到name=%1$s的resource脚本块！";
		/**
		 * This is the tail of a message whose name part is prepended by the caller. It holds no
		 * placeholder.
		 */
		public final static String $的resource脚本块$ = "的resource脚本块！";
		//错误脚本指令：
		public final static String $错误脚本指令$ = "错误脚本指令：";
		
	}
	
	/**
	 * Error texts for script command parsing. Some are full format strings and some are bare
	 * fragments for concatenation.
	 */
	public static class commands{
		//个参数
		public final static String $个参数$ = "个参数";
		//指令'
		public final static String $指令$ = "指令'";
		//指令%1$s解析错误：%2$s
		public final static String $指令解析错误$ = "指令%1$s解析错误：%2$s";
		//无法获取指令：
		public final static String $无法获取指令$ = "无法获取指令：";
		//无法获取指令：%1$s的第%2$s个参数! parameters.lenght=%3$s
		public final static String $无法获取指令的第n个参数_C44$ = "无法获取指令：%1$s的第%2$s个参数! parameters.lenght=%3$s";
		/**
		 * This is a fragment for building a message by concatenation. It is not a format string.
		 */
		public final static String $的第$ = "的第";
		//脚本指令：
		public final static String $脚本指令$ = "脚本指令：";
		//脚本指令：%1$s错误！ 无效的传入参数：%2$s
		public final static String $脚本指令发生错误_C25$ = "脚本指令：%1$s错误！ 无效的传入参数：%2$s";
		/**
		 * This text takes a single argument that is appended after the exclamation mark.
		 */
		public final static String $脚本的参数定义错误$ = "脚本的参数定义错误！%1$s";
		//'解析错误：
		public final static String $解析错误$ = "'解析错误：";
		//错误！ 无效的传入参数：
		public final static String $错误无效的传入参数$ = "错误！ 无效的传入参数：";
		
		
	}
	/**
	 * The same constant name can appear in several nested groups with different text. Always
	 * qualify a constant by its group, not just by its name.
	 */
	public static class RechargeActivity {
		public static final String $31级后才可领取秀女奖励$ = "31\u7ea7\u540e\u624d\u53ef\u9886\u53d6\u79c0\u5973\u5956\u52b1";
		/**
		 * This is a date pattern, not a format string. MM and dd pad to two digits and HH is the
		 * 24-hour clock. Non-Latin characters are copied as literal text, so they need no quoting.
		 */
		public static final String $MM月dd日HHmm$ = "MM\u6708dd\u65e5 HH:mm";
		/**
		 * Same fields as the pattern above, but M and d are not padded and there is no space
		 * before the hour. A March 5 date renders month 3, day 5, with no leading zeros.
		 */
		public static final String $M月d日HHmm$ = "M\u6708d\u65e5HH:mm";
		public static final String $XX仕女图碎片$ = "\u4ed5\u5973\u56fe";
		/**
		 * The positional indexes fix the argument types: int, int, then String. Passing a String
		 * where %d expects an integer throws IllegalFormatConversionException.
		 */
		public static final String $X星Y级AAA$ = "%1$d\u661f%2$d\u7ea7%3$s";
		public static final String $Y级AAA$ = "%1$d\u7ea7%2$s";
		public static final String $不在活动时间$ = "\u4e0d\u5728\u6d3b\u52a8\u65f6\u95f4,\u65e0\u6cd5\u9886\u53d6";
		public static final String $个高级仕女图碎片$ = "\u4e2a\u9ad8\u7ea7\u56fe";
		public static final String $主城30级且加入国家才可领取荣誉值$ = "\u4e3b\u57ce30\u7ea7\u4e14\u52a0\u5165\u56fd\u5bb6\u624d\u53ef\u9886\u53d6\u8363\u8a89\u503c";
		public static final String $主城81级才可领取战绩值$ = "\u4e3b\u57ce81\u7ea7\u624d\u53ef\u9886\u53d6\u6218\u7ee9\u503c";
		public static final String $仕女图碎片$ = "\u4e2a\u4ed5\u5973\u56fe";
		public static final String $充值活动$ = "\u5145\u503c\u6d3b\u52a8";
		public static final String $充值活动已结束$ = "\u5145\u503c\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u8bf7\u53ca\u65f6\u9886\u53d6\u5956\u52b1";
		public static final String $充值活动已结束无法领取奖励$ = "\u5145\u503c\u6d3b\u52a8\u5df2\u7ed3\u675f,\u65e0\u6cd5\u9886\u53d6\u5956\u52b1";
		/**
		 * The amount is %1$s, so the caller may pass already formatted text. The surrounding font
		 * tag is markup and must stay balanced.
		 */
		public static final String $再充X金获得下一奖励$ = "\u518d\u5145<font color='#f7cd09'>%1$s\u91d1</font>\u83b7\u5f97\u4e0b\u4e00\u5956\u52b1";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		public static final String $军团功勋$ = "\u519b\u56e2\u529f\u52cb";
		public static final String $击败华佗之后才可领取战魂$ = "\u51fb\u8d25\u534e\u4f57\u4e4b\u540e\u624d\u53ef\u9886\u53d6\u6218\u9b42";
		public static final String $击败华佗之后才可领取魂石$ = "\u51fb\u8d25\u534e\u4f57\u4e4b\u540e\u624d\u53ef\u9886\u53d6\u9b42\u77f3";
		public static final String $天下币$ = "\u5929\u4e0b\u5e01";
		public static final String $奖励列表已发生改变$ = "\u5956\u52b1\u5217\u8868\u5df2\u53d1\u751f\u6539\u53d8,\u8bf7\u91cd\u65b0\u6253\u5f00\u754c\u9762";
		public static final String $威望$ = "\u5a01\u671b";
		public static final String $已充X金$ = "\u5df2\u5145<font color='#f7cd09'>%1$s\u91d1</font>";
		public static final String $已达本次活动充值积分上限$ = "\u5df2\u8fbe\u672c\u6b21\u6d3b\u52a8\u5145\u503c\u79ef\u5206\u4e0a\u9650";
		public static final String $徽章$ = "\u5fbd\u7ae0";
		public static final String $徽章碎片$ = "\u5fbd\u7ae0\u788e\u7247";
		public static final String $恭喜您成功领取XXX$ = "\u606d\u559c\u60a8\u6210\u529f\u9886\u53d6%1$s\uff01\uff01";
		public static final String $您当前没有可领取的奖励$ = "\u60a8\u5f53\u524d\u6ca1\u6709\u53ef\u9886\u53d6\u7684\u5956\u52b1";
		public static final String $战绩值$ = "\u6218\u7ee9\u503c";
		public static final String $战魂$ = "\u6218\u9b42";
		/**
		 * The color slot is %1$d, so it takes an integer and prints it in decimal inside the
		 * attribute. The name follows as %2$s.
		 */
		public static final String $是否要领取XXX$ = "\u662f\u5426\u8981\u9886\u53d6<font color='%1$d'>%2$s?</font>";
		/**
		 * Days and hours are %d integers, but minutes and seconds are %s. The caller can then pass
		 * pre-padded text, giving "5" for days and "07" for minutes.
		 */
		public static final String $活动倒计时$ = "\u6d3b\u52a8\u5012\u8ba1\u65f6:%1$d\u5929%2$d\u65f6%3$s\u5206%4$s\u79d2";
		public static final String $活动时间$ = "%1$s-%2$s";
		public static final String $活动说明$ = "\u6d3b\u52a8\u8bf4\u660e";
		public static final String $炼阵石$ = "\u70bc\u9635\u77f3";
		public static final String $神武点$ = "\u795e\u6b66\u70b9";
		public static final String $秀女$ = "\u79c0\u5973";
		public static final String $秀女碎片$ = "\u79c0\u5973\u788e\u7247";
		public static final String $粮食$ = "\u94f6\u5e01";
		public static final String $紫命魂$ = "\u7d2b\u547d\u9b42";
		public static final String $级$ = "\u7ea7";
		public static final String $级战魂$ = "\u7ea7\u6218\u9b42";
		public static final String $荣誉值$ = "\u8363\u8a89\u503c";
		public static final String $蓝命魂$ = "\u84dd\u547d\u9b42";
		public static final String $该礼包中的武将您已拥有无法领取$ = "\u8be5\u793c\u5305\u4e2d\u7684\u6b66\u5c06\u60a8\u5df2\u62e5\u6709,\u65e0\u6cd5\u9886\u53d6";
		public static final String $返回$ = "\u8fd4\u56de";
		public static final String $金券$ = "\u91d1\u5238";
		public static final String $金币$ = "\u91d1\u5e01";
		public static final String $银币$ = "\u94f6\u5e01";
		public static final String $需通过山越势力才能兑换或购买命魂$ = "\u9700\u901a\u8fc7\u5c71\u8d8a\u52bf\u529b\u624d\u80fd\u5151\u6362\u6216\u8d2d\u4e70\u547d\u9b42";
		public static final String $领取$ = "\u9886\u53d6";
		/**
		 * Argument order and types match the countdown above: two ints, then two strings.
		 */
		public static final String $领取终止倒计时$ = "\u9886\u53d6\u7ec8\u6b62\u5012\u8ba1\u65f6:%1$d\u5929%2$d\u65f6%3$s\u5206%4$s\u79d2";
		public static final String $高级仕女图$ = "\u9ad8\u7ea7\u4ed5\u5973\u56fe";
		public static final String $魂石$ = "\u9b42\u77f3";
	}
	
	public static class RechargeExpendRanklistActivity {
		/**
		 * The pattern runs to seconds (HH:mm:ss) even though the name ends at the day. It has two
		 * spaces before the time.
		 */
		public static final String $yyyy年MM月dd日$ = "yyyy\u5e74MM\u6708dd\u65e5  HH:mm:ss";
		public static final String $他们将会获得丰厚的奖励$ = "\u4ed6\u4eec\u5c06\u4f1a\u83b7\u5f97<font color=\"#7030a0\">\u4e30\u539a\u7684\u5956\u52b1</font>\uff01";
		public static final String $充值$ = "\u5145\u503c";
		/**
		 * %1s is a width flag, not an index. It means "at least one character", and the arguments
		 * are consumed in order. The embedded newline splits the text over two lines.
		 */
		public static final String $充值达$ = "\u60ca\u559c%1s\n%2s\u8fbe:%3s";
		public static final String $入榜才能领取奖励$ = "\u5165\u699c\u624d\u80fd\u9886\u53d6\u5956\u52b1";
		public static final String $单服充值金币排行$ = "\u5355\u670d\u5145\u503c\u91d1\u5e01\u6392\u884c";
		public static final String $单服消费金币排行$ = "\u5355\u670d\u6d88\u8d39\u91d1\u5e01\u6392\u884c";
		public static final String $名次$ = "\u540d\u6b21";
		/**
		 * %1s and %2s are widths, not positions, so the arguments must be passed in display order.
		 */
		public static final String $名次玩家$ = "\u7b2c%1s\u540d\uff1a%2s";
		public static final String $后台数据发生变化$ = "\u6d3b\u52a8\u5956\u52b1\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u518d\u8bd5";
		public static final String $国家$ = "\u56fd\u5bb6";
		/**
		 * Both placeholders are unindexed strings. The count of players is passed as the second
		 * argument, for example "5".
		 */
		public static final String $在充值排行活动恭喜以下玩家进入前5名$ = "\u5728%1s\u6392\u884c\u6d3b\u52a8\u4e2d\uff0c\u606d\u559c\u4ee5\u4e0b\u73a9\u5bb6\u8fdb\u5165\u524d%2s\u540d\uff0c";
		public static final String $基础奖励获得了$ = "\u57fa\u7840\u5956\u52b1\u83b7\u5f97\u4e86:%s";
		public static final String $奖励$ = "\u5956\u52b1";
		public static final String $姓名$ = "\u59d3\u540d";
		public static final String $已经领取奖励$ = "\u5df2\u7ecf\u9886\u53d6\u8fc7\u5956\u52b1";
		public static final String $已领取$ = "\u5df2  \u9886  \u53d6";
		public static final String $恭喜您成功领取排行奖励$ = "\u606d\u559c\u60a8\u6210\u529f\u9886\u53d6\u6392\u884c\u5956\u52b1\uff1a\n %1s\n%2s";
		public static final String $惊喜奖励获得了$ = "\u60ca\u559c\u5956\u52b1\u83b7\u5f97\u4e86:%s";
		public static final String $我的排名$ = "\u6211\u7684\u6392\u540d\uff1a\u7b2c%s\u540d";
		public static final String $排名基础奖励$ = "\u6392\u540d\u57fa\u7840\u5956\u52b1";
		public static final String $排行奖励$ = "\u6392\u884c\u5956\u52b1";
		public static final String $排行榜$ = "\u6392\u884c\u699c";
		public static final String $无$ = "\u65e0";
		public static final String $未入榜$ = "\u672a\u5165\u699c";
		public static final String $查看奖励$ = "\u67e5\u770b\u5956\u52b1";
		public static final String $活动时间$ = "\u6d3b\u52a8\u65f6\u95f4: <font color=\"#ff0000\">\u6d3b\u52a8\u5df2\u7ed3\u675f</font>";
		/**
		 * The four unindexed %s slots are filled in order: days, hours, minutes, seconds. The font
		 * tag wraps only the countdown.
		 */
		public static final String $活动时间s$ = "\u6d3b\u52a8\u65f6\u95f4: <font color=\"#09c9da\">%s\u5929%s\u65f6%s\u5206%s\u79d2</font>";
		public static final String $活动时间结束$ = "\u9886\u53d6\u5956\u52b1\u622a\u6b62\u81f3:<font color=\"#ff0000\">\u6d3b\u52a8\u5df2\u7ed3\u675f</font>";
		public static final String $活动时间范围$ = "\u6d3b\u52a8\u65f6\u95f4\uff1a%1s~%2s";
		public static final String $活动没结束无法领取$ = "\u6d3b\u52a8\u7ed3\u675f\u540e\u624d\u80fd\u9886\u53d6\u5956\u52b1";
		public static final String $活动简介$ = "\u6d3b\u52a8\u7b80\u4ecb\uff1a\u5165\u699c\u5c31\u9001\u4e30\u539a\u5956\u52b1";
		public static final String $活动说明$ = "\u6d3b\u52a8\u8bf4\u660e";
		public static final String $活动还没结束无法领取$ = "\u6d3b\u52a8\u8fd8\u6ca1\u7ed3\u675f\u65e0\u6cd5\u9886\u53d6";
		public static final String $消费$ = "\u6d88\u8d39";
		/**
		 * The 0 is literal text before the argument, so "3" renders with a leading 03.
		 */
		public static final String $第0几名$ = "\u7b2c0%s\u540d";
		public static final String $第n名$ = "\u7b2c%s\u540d";
		public static final String $第几名$ = "\u7b2c%s\u540d";
		public static final String $金币$ = "\u91d1\u5e01";
		public static final String $领取奖励已结束$ = "\u9886\u53d6\u5956\u52b1\u622a\u6b62\u81f3: <font color=\"#ff0000\">\u9886\u53d6\u5956\u52b1\u5df2\u7ed3\u675f</font>";
		/**
		 * Same four-slot countdown as the activity timer, wrapped in a red font tag.
		 */
		public static final String $领取奖励截止至$ = "\u9886\u53d6\u5956\u52b1\u622a\u6b62\u81f3: <font color=\"#ff0000\">%s\u5929%s\u65f6%s\u5206%s\u79d2</font>";
		public static final String $额外惊喜奖励$ = "\u989d\u5916\u60ca\u559c\u5956\u52b1";
	}

	public static class ConsumptionActivity {
		public static final String $兑换$ = "\u5151\u6362";
		public static final String $兑换秀女$ = "31\u7ea7\u540e\u624d\u53ef\u5151\u6362\u6709\u79c0\u5973\u7684\u5956\u52b1";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		/**
		 * The separator ends in a space. Joining "A" and "B" gives the two items separated by that
		 * character and a space.
		 */
		public static final String $分隔$ = "\u3001 ";
		public static final String $及时兑换$ = "\u6d88\u8d39\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u8bf7\u53ca\u65f6\u5151\u6362\u5956\u52b1";
		public static final String $威望$ = "\u5a01\u671b";
		/**
		 * Unlike the same-named constant in RechargeActivity, this value begins with one extra
		 * character. It is meant to follow a number in the text.
		 */
		public static final String $战魂$ = "\u7ea7\u6218\u9b42";
		public static final String $无法重复兑换$ = "\u60a8\u5df2\u9886\u53d6\u5b8c\u8be5\u793c\u5305";
		public static final String $无限次$ = "\u65e0\u9650\u6b21";
		public static final String $时间日期$ = "M\u6708d\u65e5HH:mm";
		public static final String $星$ = "\u661f";
		public static final String $是否领取$ = "\u662f\u5426\u8981\u9886\u53d6<font color='#fdab59'>%s</font>?";
		public static final String $暴击公告$ = "%s\u5728\u6d88\u8d39\u9001\u793c\u6d3b\u52a8\u4e2d\u5151\u6362<font color='#fdab59'>%s</font>\u793c\u5305\u53d1\u751f\u53cc\u500d\u66b4\u51fb\uff01\uff01\u83b7\u5f97\u4e86<font color='#fdab59'>%s</font>!!\u771f\u662f\u7fa1\u715e\u65c1\u4eba\uff01";
		public static final String $暴击领取$ = "\u606d\u559c\u60a8\u5151\u6362<font color='#fdab59'>%s</font>\u793c\u5305\u65f6\u53d1\u751f\u4e94\u500d\u66b4\u51fb\uff01\uff01\u83b7\u5f97\u4e86<font color='#fdab59'>%s</font>\uff01\uff01";
		public static final String $武将$ = "\u6b66\u5c06: ";
		public static final String $武将已有$ = "\u8be5\u793c\u5305\u4e2d\u7684\u6b66\u5c06\u60a8\u5df2\u62e5\u6709\uff0c\u65e0\u6cd5\u5151\u6362\u793c\u5305";
		public static final String $没过华陀$ = "\u51fb\u8d25\u534e\u4f57\u4e4b\u540e\u624d\u53ef\u5151\u6362\u6709\u9b42\u77f3\u6216\u6218\u9b42\u7684\u793c\u5305";
		public static final String $活动倒计$ = "\u6d3b\u52a8\u5012\u8ba1\u65f6: %s\u5929%s\u65f6%s\u5206%s\u79d2";
		public static final String $活动内容更新$ = "\u6d3b\u52a8\u4fe1\u606f\u663e\u793a\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u6d3b\u52a8\u754c\u9762";
		public static final String $活动已结束$ = "\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u5151\u6362\u793c\u5305";
		public static final String $活动时间$ = "\u6d3b\u52a8\u65f6\u95f4: ";
		public static final String $活动时间结束$ = "\u6d88\u8d39\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u9886\u53d6\u5956\u52b1";
		public static final String $消费活动$ = "\u6d88\u8d39\u6d3b\u52a8";
		/**
		 * Like the constant above, this carries one extra leading character compared with the
		 * RechargeActivity value of the same name.
		 */
		public static final String $秀女$ = "\u7ea7\u79c0\u5973";
		public static final String $积分不足$ = "\u60a8\u7684\u79ef\u5206\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5151\u6362\u793c\u5305";
		public static final String $获得$ = "\u83b7\u5f97: ";
		public static final String $装备$ = "\u88c5\u5907: ";
		public static final String $金币$ = "\u91d1\u5e01";
		public static final String $银币$ = "\u94f6\u5e01";
		public static final String $领取倒计$ = "\u5151\u6362\u7ec8\u6b62\u5012\u8ba1\u65f6: %s\u5929%s\u65f6%s\u5206%s\u79d2";
		public static final String $领取成功$ = "\u606d\u559c\u60a8\u6210\u529f\u9886\u53d6<font color='#fdab59'>%s</font>\uff01\uff01\u83b7\u5f97\u4e86<font color='#fdab59'>%s</font>!!";
		public static final String $魂石$ = "\u9b42\u77f3";
	}
	
	public static class LimiteResourcePackage {
		/**
		 * The hour here is fixed text, not a format argument. It will not follow any change in
		 * when purchases reset.
		 */
		public static final String $今日限购完毕$ = "\u8bf7\u572822:00\u5237\u65b0\u540e\u518d\u6765\u8d2d\u4e70";
		public static final String $取消$ = "\u53d6\u6d88";
		public static final String $当前可购买$ = "\u5f53\u524d\u53ef\u8d2d\u4e70";
		public static final String $成功购买限量资源包$ = "\u6210\u529f\u8d2d\u4e70\u9650\u91cf\u8d44\u6e90\u5305\uff0c\u83b7\u5f97%1$s\uff01";
		public static final String $是否花费XX金币购买AABB$ = "\u662f\u5426\u82b1\u8d39%1$s\u91d1\u5e01\u8d2d\u4e70%2$s\uff1f";
		/**
		 * Three unindexed-by-type %s slots: hours, minutes, seconds. They are passed as strings,
		 * so the caller controls padding.
		 */
		public static final String $离下次购买还有$ = "\u79bb\u4e0b\u6b21\u8d2d\u4e70\u8fd8\u6709\uff1a%1$s\u5c0f\u65f6%2$s\u5206%3$s\u79d2";
		public static final String $等级不足$ = "\u7b49\u7ea7\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8d2d\u4e70";
		public static final String $购买$ = "\u8d2d\u4e70";
		public static final String $金币不足$ = "\u91d1\u5e01\u4e0d\u8db3";
		public static final String $限量资源包$ = "\u9650\u91cf\u8d44\u6e90\u5305";
		public static final String $非法操作$ = "\u975e\u6cd5\u64cd\u4f5c";
	}
	
	public static class RechargePresent {
		public static final String $XX金币$ = "%d\u91d1\u5e01";
		public static final String $主公充值时间已结束$ = "\u4e3b\u516c,\u5145\u503c\u65f6\u95f4\u5df2\u7ed3\u675f,\u4e4b\u540e\u5145\u503c\u7684\u91d1\u989d\u5c06\u4e0d\u4f1a\u8ba1\u7b97\u5230\u6d3b\u52a8\u7684\u7d2f\u8ba1\u5145\u503c\u4e2d\u4e86\u54e6!";
		/**
		 * All three slots are %d integers: the threshold, the bonus, and the number of days to
		 * claim over. The two amounts sit inside font tags.
		 */
		public static final String $主公只要在指定时间内$ = "\u4e3b\u516c,\u53ea\u8981\u5728\u6307\u5b9a\u65f6\u95f4\u5185\u5145\u503c\u6ee1<font color='#f7cd09'>%1$d\u91d1\u5e01</font>\u5c31\u4f1a\u989d\u5916\u83b7\u8d60<font color='#f7cd09'>%2$d\u91d1\u5e01</font>,\u5206%3$d\u5929\u9886\u53d6,\u5145\u7684\u8d8a\u591a\u9886\u7684\u8d8a\u591a\u54e6\uff01";
		public static final String $充XX得XX$ = "\u5145%1$d\u9001%2$d";
		public static final String $充值时间已结束您没有奖励可领取$ = "\u5145\u503c\u65f6\u95f4\u5df2\u7ed3\u675f\uff0c\u60a8\u6ca1\u6709\u5956\u52b1\u53ef\u9886\u53d6";
		public static final String $充值满CC金币就能领取啦$ = "\u5145\u503c\u6ee1%d\u91d1\u5e01\u5c31\u80fd\u9886\u53d6\u5566";
		public static final String $已结束您充值不满足领奖条件$ = "\u5df2\u7ed3\u675f \u60a8\u5145\u503c\u4e0d\u6ee1\u8db3\u9886\u5956\u6761\u4ef6";
		public static final String $已结束请及时领取奖励$ = "\u5df2\u7ed3\u675f \u8bf7\u53ca\u65f6\u9886\u53d6\u5956\u52b1";
		public static final String $您今天已领取过啦$ = "\u60a8\u4eca\u5929\u5df2\u9886\u53d6\u8fc7\u5566,\u660e\u5929\u518d\u6765\u5427";
		/**
		 * The placeholders are %1$s and %2$s, so the amounts may arrive as preformatted text. The
		 * inner double quotes are escaped for the Java literal, and the literal OK is fixed text
		 * inside a font tag.
		 */
		public static final String $您已达成充XX送XX建议您充值到更高额度$ = "\u60a8\u5df2\u8fbe\u6210\u5145%1$s\u9001%2$s\uff0c\u5efa\u8bae\u60a8\u5145\u503c\u5230\u66f4\u9ad8\u989d\u5ea6\u83b7\u53d6\u66f4\u9ad8\u8d60\u9001\u518d\u9886\u53d6\u5956\u52b1\u3002\u8f93\u5165<font color=\"#FFFF00\">OK</font>\u53ef\u9886\u53d6\u672c\u65e5\u5956\u52b1\uff0c\u4f46\u60a8\u7ee7\u7eed\u5145\u503c\u8fbe\u5230\u66f4\u9ad8\u8d60\u9001\u989d\u5ea6\u65f6\uff0c\u4e4b\u540e\u6bcf\u6b21\u53ef\u9886\u5956\u52b1\u4f1a\u589e\u52a0\uff0c\u800c\u4e4b\u524d\u5df2\u9886\u7684\u5956\u52b1\u548c\u6b21\u6570\u5219\u4e0d\u4f1a\u989d\u5916\u8865\u507f\u54e6\u3002";
		public static final String $您已领完全部的奖励啦$ = "\u60a8\u5df2\u9886\u5b8c\u5168\u90e8\u7684\u5956\u52b1\u5566";
		public static final String $无$ = "\u65e0";
		public static final String $每次可领XX金币$ = "\u6bcf\u6b21\u53ef\u9886%d\u91d1\u5e01";
		public static final String $活动已结束$ = "\u6d3b\u52a8\u5df2\u7ed3\u675f,\u65e0\u5956\u52b1\u53ef\u9886";
		public static final String $界面信息已发生变化$ = "\u754c\u9762\u4fe1\u606f\u5df2\u53d1\u751f\u53d8\u5316,\u8bf7\u91cd\u8bd5";
		public static final String $领取奖励$ = "\u9886\u53d6\u5956\u52b1";
		/**
		 * %d requires an integer argument. Passing a preformatted string throws instead of
		 * printing it.
		 */
		public static final String $领取成功$ = "\u9886\u53d6\u6210\u529f,\u83b7\u5f97%d\u91d1\u5e01";
	}
	/**
	 * Each nested class holds the texts of one feature. Words like 取消 and 非法操作 are repeated per
	 * class so each feature's copy can change on its own.
	 */
	public static class Boss {
		public static final String $不能补满兵$ = "不能补满兵" ;
		public static final String $兵力空虚$ = "兵力空虚" ;
		public static final String $军令CD未冷却$ = "军令CD未冷却" ;
		public static final String $级$ = "%s级" ;
		public static final String $军令不足$ = "军令不足" ;
		public static final String $几率获得$ = "几率获得 <font color = '#e96301'>%s魂石</font>" ; // 几率获得 %s
		public static final String $击杀榜$ = "击杀榜" ;
		public static final String $取消$ = "取消" ;
		/**
		 * The trailing space is part of the constant, so trimming it changes the spacing of
		 * whatever text follows.
		 */
		public static final String $已有人成功击杀$ = "已有%s人成功击杀 " ;                              // 已有%s人成功击杀
		/**
		 * The space before %s sits inside the coloured tag, so it is rendered with the highlighted
		 * merit.
		 */
		public static final String $必定获得$ = "必定获得<font color = '#e96301'> %s军功</font>" ;    // 必定获得 %s
		public static final String $您第几名击杀$ = "您第%s名击杀" ;                                   // 您第%s名击杀
		public static final String $您还未成功击杀$ = "您还未成功击杀" ;
		public static final String $攻击$ = "攻击" ;
		/**
		 * Arguments are taken by index, colour first and text second. String.format(this,
		 * "#ff0000", "x") gives <font color="#ff0000">x</font>.
		 */
		public static final String $有颜色的国家$ = "<font color=\"%1$s\">%2$s</font>" ;
		public static final String $未打败前提部队$ = "未打败前提部队" ;
		public static final String $消耗军令$ = "消耗：%s军令" ;
		/**
		 * The first argument is the target's name and the second is the order cost. Swapping them
		 * puts the name inside the highlighted cost.
		 */
		public static final String $确认攻击$ = "当前击败%1$s将消耗<font color = '#e96301'>%2$s军令</font>，确定要攻击吗？";
		public static final String $阵上没有武将$ = "您的阵上没有武将，请先去布阵" ;
		public static final String $非法操作$ = "非法操作" ;
		public static final String $首次击杀必掉$ = "<font color = '#e96301'>（首攻必掉）</font>" ;
		/**
		 * Soul stones come first and merit second. String.format(this, 3, 20) gives "3魂石 20军功 ",
		 * trailing space included.
		 */
		public static final String $魂石和军功$ = "%1$s魂石 %2$s军功 " ;
	}

	public static class gem {
		public static final String $11_13级战魂效果X$ = "11-13级战魂效果X" ;
		public static final String $14_17级战魂效果X$ = "14-17级战魂效果X" ;
		public static final String $18_20级战魂效果X$ = "18-20级战魂效果X" ;
		public static final String $1s级副属额外2s$ = "%1$s级 副属额外+%2$s";
		public static final String $1s军团币$ = "%1$s军团功勋" ;
		public static final String $1s大暴击_2s获得3s炼魂经验$ = "%1$s大暴击，%2$s获得%3$s炼魂经验" ;        // 大暴击，xx获得xx炼魂经验
		public static final String $1s小暴击_2s获得3s炼魂经验$ = "%1$s小暴击，%2$s获得%3$s炼魂经验" ;        // 小暴击，xx获得xx炼魂经验
		public static final String $1s成功_2s获得3s炼魂经验$ = "%1$s成功，%2$s获得%3$s炼魂经验";
		public static final String $1s战魂炼魂提升$ = "%1$s战魂炼魂提升" ;
		/**
		 * Label and layer count sit in two differently coloured font tags, so this text must go
		 * through an HTML renderer. Otherwise the tags show literally.
		 */
		public static final String $1s炼魂2s层$ = "<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层</font>" ;        // %s炼魂：%s层
		public static final String $1s炼魂2s层_满$ = "<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层（满）</font>" ; // %s炼魂：%s层（满）
		public static final String $1s炼魂层数已满$ = "%1$s炼魂层数已满";
		public static final String $1s级$ = "%1$s级" ;
		public static final String $1s级可装备$ = "%1$s级可装备" ;
		public static final String $1s级战魂2s$ = "%1$s级战魂    %2$s个" ;          // %s级战魂    %s个
		public static final String $1s级战魂数量不足$ = "%1$s级战魂数量不足" ;      // %s级战魂数量不足
		public static final String $1s金币$ = "%1$s金币" ;
		public static final String $1s金必爆并有几率5倍暴击$ = "%1$s金 必爆，有几率5倍暴击" ;
		public static final String $1s金必爆并有几率5倍暴击活动已减2s$ = "%1$s金 必爆，有几率5倍暴击  (活动已减%2$s)" ;
		public static final String $1s金必爆并有几率5倍暴击活动已加2s$ = "%1$s金 必爆，有几率5倍暴击  (活动已加%2$s)" ;
		public static final String $1s银币$ = "%1$s银币" ;
		/**
		 * The two &nbsp; entities pad the front only where the text is rendered as HTML. Elsewhere
		 * they appear as raw characters.
		 */
		public static final String $6_10级战魂效果X$ = "&nbsp;&nbsp;6-10级战魂效果X" ;
		public static final String $ok$ = "ok" ;
		public static final String $vip等级不足$ = "vip等级不足" ;
		public static final String $今日低级炼魂次数已用完$ = "今日低级炼魂次数已用完" ;
		public static final String $今日军团币炼魂次数已用完$ = "今日低级炼魂次数已用完" ;
		public static final String $今日金币炼魂次数已用完$ = "今日高级炼魂次数已用完" ;
		public static final String $今日高级炼魂次数已用完$ = "今日高级炼魂次数已用完" ;
		public static final String $低级炼魂$ = "低级炼魂" ;
		public static final String $兑换$ = "兑换" ;
		public static final String $兵书$ = "兵书" ;
		public static final String $兵符$ = "兵符" ;
		public static final String $军团币不足$ = "军团功勋不足" ;
		public static final String $军团币炼魂$ = "低级炼魂" ;
		public static final String $分$ = "分" ;
		public static final String $分解$ = "分解" ;
		public static final String $分解成功获得1s魂石$ = "分解成功，获得%1$s魂石" ;           // 分解成功，获得%s魂石
		public static final String $分解暴击$ = "%1$s时来运转，在分解装备时出现5倍暴击，获得%2$s魂石！" ; // %s时来运转，在分解装备时出现5倍暴击，获得%s魂石！
		public static final String $升科技$ = "升科技" ;
		public static final String $去升级$ = "去升级" ;
		public static final String $去卸装$ = "去卸装" ;
		public static final String $去开光$ = "去开光" ;
		public static final String $去拆卸$ = "去拆卸" ;
		public static final String $去解绑$ = "去解绑" ;
		public static final String $取消$ = "取消" ;
		public static final String $只能分解黄色品质以上装备$ = "只能分解黄色品质以上装备" ;
		public static final String $合成$ = "合成" ;
		public static final String $合成1s级战魂需要2s级神兵铸魂科技该科技在军机处100级出现请先升级科技再转化$ = "合成%1$s级战魂需要%2$s级神兵铸魂科技，请先升级科技再转化。";
		public static final String $合成成功获得1s个2s级战魂$ = "合成成功，获得%1$s个%2$s级战魂";
		/**
		 * "\n\n" leaves a blank line between the two numbered points.
		 */
		public static final String $合成未开放$ = "1.击败吕布后开放合成功能。\n\n2.魂石可以转化为战魂，战魂可镶嵌在装备上额外提升装备的副属性，但不会改变装备的原副属性。";
		public static final String $器械炼魂金币不足$ = "金币不足" ;
		public static final String $器魂$ = "器魂" ; // 器魂
		public static final String $坐骑$ = "坐骑" ; // 坐骑
		public static final String $已绑定$ = "已绑定" ;
		public static final String $已达允许的最大值$ = "已达允许的最大值" ;
		public static final String $已达允许的最小值$ = "已达允许的最小值" ;
		
		public static final String $当前1s级战魂$ = "当前%1$s级战魂：" ;
		public static final String $当前军团功勋$ = "<font color=\"#fdab59\">当前军团功勋：</font><font color=\"#dedede\">%1$s</font>" ;
		public static final String $当前装备已强化将先自动降级再分解$ = "当前装备已强化，将先自动降级再分解。" ;     // 当前装备已强化，将先自动降级再分解。
		public static final String $当前装备已有武将穿戴请先卸下再分解$ = "当前装备已有武将穿戴，请先卸下再分解。" ;      // 当前装备已有武将穿戴，请先卸下再分解。
		public static final String $当前装备已绑定请先解绑再分解$ = "当前装备已绑定，请先解绑再分解。" ;        // 当前装备已绑定，请先解绑再分解。
		public static final String $当前魂石数量1s$ = "当前魂石数量：%1$s" ;         // 当前魂石数量：%s
		public static final String $您必须将当前装备上的战魂拆卸下来才可分解$ = "您必须将当前装备上的战魂拆卸下来才可分解。" ;        // 您必须将当前装备上的战魂拆卸下来才可分解。
		public static final String $您的战魂已达最高级$ = "您的战魂已达最高级！" ;                   // 您的战魂已达最高级！
		/**
		 * Four indexed arguments: source count, source level, result count, result level. Passing
		 * 3, 1, 1, 2 reads "您确定将3个1级战魂合成1个2级战魂吗？".
		 */
		public static final String $您确定将1s个2s级战魂合成3s个4s级战魂吗$ = "您确定将%1$s个%2$s级战魂合成%3$s个%4$s级战魂吗？" ;
		public static final String $您确定将1s个魂石转化成2s个1级战魂吗$ = "您确定将%1$s个魂石转化成%2$s个1级战魂吗？";
		public static final String $您确定花费1s个2s级战魂兑换当前装备吗$ = "您确定花费%1$s个%2$s级战魂兑换当前装备吗？";
		public static final String $您确定花费1s魂石兑换当前装备吗$ = "您确定花费%1$s魂石兑换当前装备吗？";
		public static final String $战魂$ = "战魂" ;
		public static final String $战魂不足不可合成$ = "战魂不足，不可合成";        //战魂不足，不可合成
		public static final String $战魂镶嵌后可花费金币拆卸下来您确定将1s级战魂镶嵌到该装备上吗$ = "战魂镶嵌后可花费金币拆卸下来，您确定将%1$s级战魂镶嵌到该装备上吗？";
		public static final String $披风$ = "披风" ;
		public static final String $拆卸$ = "拆卸" ;
		public static final String $拆卸成功$ = "拆卸成功" ;  // 拆卸成功
		public static final String $拆卸该装备上的战魂需要花费1金币您确定拆卸吗$ = "拆卸该装备上的战魂需要花费1金币，您确定拆卸吗？" ;   // 拆卸该装备上的战魂需要花费1金币，您确定拆卸吗？
		public static final String $拒马$ = "拒马" ;    // 拒马
		public static final String $是否要消耗1s金币进行高级炼魂$ = "是否要消耗%1$s金币进行高级炼魂？" ;
		public static final String $未绑定$ = "未绑定" ;
		public static final String $未镶嵌$ = "未镶嵌" ;
		public static final String $橹盾$ = "橹盾" ;
		public static final String $武器$ = "武器" ;
		public static final String $法阵$ = "法阵" ;
		public static final String $炼魂$ = "炼魂" ;
		public static final String $确定$ = "确定" ;
		public static final String $等级已满$ = "等级已满" ;
		
		public static final String $获得1s并已放入仓库$ = "获得%1$s，并已放入仓库。" ;
		public static final String $装备分解后不可恢复您确定分解该装备吗$ = "装备分解后不可恢复，您确定分解该装备吗？" ;
		public static final String $该装备已镶嵌战魂请拆卸后卖出$ = "该装备已镶嵌战魂，请拆卸后卖出。" ;
		
		public static final String $该装备还没有副属镶嵌战魂后不会有效果请先去开光增加副属$ = "该装备还没有副属，镶嵌战魂后不会有效果，请先去开光增加副属。" ;
		
		public static final String $请选定战魂再镶嵌$ = "请选定战魂再镶嵌" ;
		public static final String $转化$ = "转化" ;
		public static final String $转化成功获得1s个2s级战魂$ = "转化成功，获得%1$s个%2$s级战魂" ;
		public static final String $输入合成数量$ = "输入合成数量：" ;
		public static final String $输入有误请重新输入$ = "输入有误，请重新输入。" ;
		public static final String $输入转化数量$ = "输入转化数量：" ;
		public static final String $这是一件贵重物品请输入中文分或者拼音fen确认分解$ = "这是一件贵重物品，请输入‘ok’确认分解。" ;
		public static final String $金币不足$ = "金币不足" ;
		public static final String $金币炼魂$ = "高级炼魂" ;
		public static final String $铠甲$ = "铠甲" ;
		public static final String $银币不足$ = "银币不足" ;
		public static final String $镶嵌$ = "镶嵌" ;
		public static final String $镶嵌成功$ = "镶嵌成功" ;
		/**
		 * As above, "\n\n" separates the two numbered points with a blank line.
		 */
		public static final String $镶嵌未开放$ = "1.击败吕布后开放镶嵌功能。\n\n2.镶嵌界面中，您可以将战魂镶嵌到装备上，用以额外增加装备副属性，但不会改变副属性的值。" ;
		public static final String $非法操作$ = "非法操作";
		public static final String $高级炼魂$ = "高级炼魂" ;
		public static final String $魂石$ = "魂石" ;
		public static final String $魂石1s$ = "魂石    %1$s个" ;           // 魂石    %s个
		public static final String $魂石x1s$ = "魂石x%1$s"  ;                 // 魂石x%s
		public static final String $魂石数量不足$ = "魂石数量不足" ;
		public static final String $魂石数量不足10个不可转化$ = "魂石数量不足10个，不可转化" ;       // 魂石数量不足10个，不可转化
		public static final String $魂石转化战魂需要1级以上神兵铸魂科技该科技在军机处100级出现请先升级科技再转化$ = "魂石转化战魂需要1级以上神兵铸魂科技，该科技在军机处100级出现。请先升级科技再转化。" ;
	}

	public static class inherit {
		public static final String $传承中止$ = "当前传承操作不会给被传承武将带来任何提升，传承中止！" ;
		public static final String $传承操作不会提升被传承武将的培养属性$ = "当前传承操作不会提升被传承武将的培养属性，传承中止！" ;
		public static final String $取消$ = "取消";
		public static final String $继续$ = "继续";
		public static final String $返回$ = "返回";
		public static final String $还要继续吗$ = "当前传承操作没有提升被传承武将的等级和星级训练等级，还要继续吗？";
	}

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

    public static class KindomFight {
        public static final String $10000威望$ = "10000威望";
        public static final String $100人$ = "100人";
        public static final String $50人$ = "50人";
        /**
         * Takes four arguments: the winner's colour, its name, the loser's colour, its name. The
         * colours go into HTML font tags, so each must be a valid colour string, and the text only
         * renders styled where the caller treats it as HTML.
         */
        public static final String $a国在三国争霸战第一场中战胜了b国$ = "<font color=\"%1$s\">%2$s国</font><font color=\"#fffbcc\">在三国争霸战第一场中战胜了</font><font color=\"%3$s\">%4$s国</font>";
        public static final String $a国在三国争霸战第二场中战胜了b国$ = "<font color=\"%1$s\">%2$s国</font><font color=\"#fffbcc\">在三国争霸战第二场中战胜了</font><font color=\"%3$s\">%4$s国</font>";
        public static final String $a国收获了x年三国争霸战的最终胜利a1成为了皇帝$ = "%1$s国收获了%2$s年三国争霸战的最终胜利，%3$s成为了皇帝。";
        /**
         * The "N" here is literal text, not a placeholder. Only %1$s to %4$s are filled in.
         */
        public static final String $n国的n打n国的n成功了获得了N连胜$ = "%1$s国的%2$s打%3$s国的%4$s成功了！获得了N连胜";
        public static final String $n国的n防守住了n国n的进攻取得了N连胜$ = "%1$s国的%2$s防守住了%3$s国%4$s的进攻，取得了N连胜";
        public static final String $x年$ = "%1$s年";
        /**
         * Takes a start year, an end year and a count of years, in that order.
         */
        public static final String $x年y年连任z年$ = "%1$s年~%2$s年  连任%3$s年";
        public static final String $三国争霸战参战榜$ = "三国争霸战参战榜";
        public static final String $三国争霸战第n场已结束$ = "三国争霸战第%1$s场已结束";
        public static final String $争霸战已结束$ = "争霸战已结束";
        /**
         * Ends with ": " so that callers can append a value directly.
         */
        public static final String $争霸战战斗$ = "争霸战战斗: ";
        public static final String $争霸战报名$ = "争霸战报名: ";
        public static final String $争霸战进场$ = "争霸战进场: ";
        public static final String $你已经参加过单挑无法再报_C14$ = "你已经参加过单挑，无法再报名！";
        public static final String $你确定要为x国助威吗$ = "你确定要为%1$s国助威吗？";
        public static final String $你确定要退出争霸战的报名吗$ = "你确定要退出争霸战的报名吗";
        public static final String $凌烟阁$ = "凌烟阁";
        public static final String $助威成功x国增加10点气势值$ = "助威成功，%1$s国增加10点气势值";
        public static final String $单挑已结束$ = "单挑已结束";
        public static final String $单挑报名成功$ = "单挑报名成功";
        public static final String $参战$ = "参战";
        public static final String $参战报名$ = "参战报名";
        /**
         * The first argument is a font colour and the second is the start time shown inside it.
         */
        public static final String $参战者退出提示$ = "你确定暂离争霸战吗？战斗将在<font color=\"%1$s\">%2$s</font>开始，请在开始之前回来参加战斗！";
        public static final String $只有参战玩家可报名单挑$ = "只有参战玩家可报名单挑";
        public static final String $名称$ = "名称";
        public static final String $吴国威势值$ = "吴：%1$s";
        public static final String $国号$ = "国号：%1$s";
        public static final String $国家$ = "国家：%1$s";
        public static final String $国家_C2$ = "国家";
        public static final String $国胜$ = "国胜";
        public static final String $夏季21002135$ = "夏季20:30-21:05";
        public static final String $夏季9002050$ = "夏季9:00-20:20";
        /**
         * Takes three positional arguments. Keep the %n$s indexes if the wording is reordered, so
         * callers need not change.
         */
        public static final String $奖励秀女$ = "%1$s星%2$s级秀女%3$s";
        public static final String $已经助威过$ = "已经助威过";
        public static final String $已领取$ = "已领取";
        public static final String $布阵$ = "布阵";
        public static final String $当前国号为$ = "当前国号为：%1$s";
        public static final String $您已成功报名$ = "您已成功报名";
        public static final String $您是否要以x作为国号$ = "您是否要以“%1$s”作为国号？";
        public static final String $您的主城小于21级$ = "您的主城等级小于21级，无法领取赏赐";
        public static final String $您的阵上没有武将请先布阵$ = "您的阵上没有武将，请先布阵";
        public static final String $您获得了$ = "您获得了";
        public static final String $您输入的国号不是汉字或不_C16$ = "您输入的国号不是汉字或不符合规定";
        public static final String $战报$ = "战报";
        public static final String $战报_U$ = "<u><font color=\"#fec431\">战报</font></u>";
        public static final String $战斗进行中$ = "战斗进行中";
        public static final String $报名成功$ = "报名成功";
        /**
         * Only "%%" is a format escape, so String.format(this, 20) gives "攻击+20%". Edit the pair
         * as one unit, or the call will throw.
         */
        public static final String $攻击鼓舞描述$ = "攻击+%1$s%%";
        public static final String $是否要退出参战界面$ = "是否要退出参战界面？";
        public static final String $朝代纪$ = "朝代纪";
        public static final String $未知$ = "未知";
        public static final String $查看战报$ = "查看战报";
        /**
         * Takes two arguments, a value and the attack percent. For example, (30, 15) gives
         * "30(攻+15%)".
         */
        public static final String $气势值描述$ = "%1$s(攻+%2$s%%)";
        public static final String $汉$ = "汉";
        public static final String $汉献帝$ = "汉献帝";
        /**
         * Takes three arguments: the value, the attack percent and the defence percent, in that
         * order.
         */
        public static final String $激愤值描述$ = "%1$s(攻+%2$s%%防+%3$s%%)";
        public static final String $皇帝$ = "皇帝：%1$s";
        public static final String $第x次单挑倒计时$ = "第%1$s次单挑倒计时";
        public static final String $第一场已结束A国打败了B国_C19$ = "第一场  已结束  %1$s国打败了%2$s国";
        public static final String $第一场战_C20$ = "第一场  %1$s战%2$s  20:30-20:45";
        public static final String $第一场战入场中倒计时_C22$ = "第一场  %1$s战%2$s入场中  倒计时：%3$s";
        public static final String $第一次单挑倒计时$ = "第一次单挑倒计时";
        public static final String $第二场战_C20$ = "第二场  %1$s战%2$s  20:50-21:05";
        public static final String $第二场战入场中倒计时_C22$ = "第二场  %1$s战%2$s入场中  倒计时：%3$s";
        public static final String $第二场未开始212021_C14$ = "第二场  未开始  20:50-21:05";
        public static final String $等级$ = "等级";
        public static final String $蜀国威势值$ = "蜀：%1$s";
        public static final String $蜀风流$ = "蜀风流";
        public static final String $观战$ = "观战";
        public static final String $观战者退出提示$ = "是否要退出观战界面？";
        public static final String $详细战报$ = "详细战报";
        public static final String $请点击属于本国的单挑框报名$ = "请点击属于本国的单挑框报名！";
        public static final String $请选择参战还是观战选_C26$ = "请选择参战还是观战。（选择参战后将无法获得助威奖励）";
        public static final String $连胜$ = "连胜";
        public static final String $连胜鼓舞描述$ = "连胜+%1$s";
        public static final String $退出报名$ = "退出报名";
        public static final String $通过国战获得皇权$ = "通过国战获得皇权";
        public static final String $通过国王争霸战获得皇权$ = "通过国王争霸战获得皇权";
        public static final String $长安城$ = "长安城";
        public static final String $防御鼓舞描述$ = "防御+%1$s%%";
        /**
         * The first argument is the silver amount and the second is the gold-coupon amount.
         */
        public static final String $领取成功$ = "领取成功，获得%1$s银币,%2$s金券";
        public static final String $魏国威势值$ = "魏：%1$s";
        public static final String $魏淫荡$ = "魏淫荡";
    }

    public static class mineFight {
        public static final String $三面围攻$ = "三面围攻";
        public static final String $不可在大本营中挖矿$ = "不可在大本营中挖矿";
        /**
         * Uses a plain %s, so it takes exactly one argument in position.
         */
        public static final String $人_F3$ = "%s人";
        /**
         * This literal percent sign is not escaped. Passing this text to String.format throws,
         * because "%）" is not a valid conversion. Concatenate it instead. The same holds for the
         * other " …（n%）" entries.
         */
        public static final String $人海_F8$ = " 人海（20%）";
        /**
         * Ends in a colon with no value. Callers concatenate the number after it.
         */
        public static final String $兵力_C3$ = "兵力:";
        public static final String $军功$ = "军功";
        public static final String $军功不足$ = "军功不足";
        public static final String $击回了大本营挖矿减少秒_C16$ = "击回了大本营，挖矿CD减少10秒";
        public static final String $击败您$ = "击败您";
        public static final String $击败返回大本营_C8$ = "击败，返回大本营";
        public static final String $十面埋伏$ = "十面埋伏";
        public static final String $只能扰乱敌军占领的银矿$ = "只能扰乱敌军占领的银矿";
        /**
         * Uses single-quoted HTML attributes, which need no Java escaping, unlike the escaped
         * double quotes in KindomFight.
         */
        public static final String $可挖矿_C34$ = "<font color='#77d253'>可挖矿</font>";
        public static final String $可移动攻击_C37$ = "<font color='#77d253'>可移动/攻击</font>";
        public static final String $同仇敌忾$ = "同仇敌忾";
        public static final String $四面楚歌$ = "四面楚歌";
        public static final String $失败挖矿减少秒_C12$ = "失败，挖矿CD减少5秒";
        public static final String $富余_F9$ = " 富余（100%）";
        public static final String $对您进行了扰乱采矿增加秒_C17$ = "对您进行了扰乱，采矿CD增加10秒";
        public static final String $尊敬的玩家_您在本次银矿战中一共获得1s银币_银币已在活动过程中发放$ = "尊敬的玩家，您在本次银矿战中一共获得%1$s银币，银币已在活动过程中发放";
        public static final String $您击败$ = "您击败";
        public static final String $您将$ = "您将";
        public static final String $您已鼓舞到最高状态了$ = "您已鼓舞到最高状态了";
        public static final String $您攻击$ = "您攻击";
        public static final String $您无法击败$ = "您没能战胜";
        public static final String $您的兵力已满无须补充_C11$ = "您的兵力已满，无须补充";
        public static final String $您的兵力已补满$ = "您的兵力已补满";
        public static final String $您的防御次数已满回到大本_C18$ = "您的防御次数已满，回到大本营重新开始";
        public static final String $您确定花费金币对周围银矿_C19$ = "您确定花费5金币对周围银矿侦查一次吗？";
        public static final String $您被$ = "您被";
        /**
         * The argument is the current count, shown before a literal "/4".
         */
        public static final String $意志昂扬_1s$ = "挖矿蓄力:<font color='#fd2222'>%1$s/4(挖矿增加)</font>";
        public static final String $意志昂扬_4$ = "挖矿蓄力:<font color='#1feb01'>攻防+10%(进攻时)</font>";
        public static final String $战报$ = "战报";
        public static final String $所在地区人数_C7$ = "所在地区人数：";
        public static final String $扰乱成功增加了_C8$ = "扰乱成功，增加了";
        public static final String $拥挤_F8$ = " 拥挤（50%）";
        public static final String $挖矿冷却_C36$ = "<font color='#fdc581'>挖矿冷却:</font>";
        public static final String $挖矿冷却中_C7$ = "挖矿CD冷却中";
        public static final String $挖矿获得$ = "挖矿获得";
        /**
         * The text ends in "+", so the caller appends the amount.
         */
        public static final String $攻击_C3$ = "攻击+";
        public static final String $攻击你失败了$ = "没战胜您";
        public static final String $攻击层数_C35$ = "<font color='green'>攻击层数+1</font>";
        public static final String $攻打了您失败了_C8$ = "攻打了您，失败了";
        public static final String $攻防$ = "攻防";
        public static final String $正常_F8$ = " 正常（80%）";
        public static final String $没有道路通向该矿点$ = "没有道路通向该矿点";
        public static final String $破釜沉舟$ = "破釜沉舟";
        public static final String $秒采矿_C7$ = "10秒采矿CD";
        public static final String $结盟$ = "结盟";
        public static final String $背水一战$ = "背水一战";
        public static final String $行动冷却_C36$ = "<font color='#fdc581'>行动冷却:</font>";
        public static final String $行动冷却中_C7$ = "行动CD冷却中";
        public static final String $请选择要干扰的银矿$ = "请选择要干扰的银矿";
        public static final String $请选择要攻击的银矿$ = "请选择要攻击的银矿";
        public static final String $请选择要移动的银矿$ = "请选择要移动的银矿";
        public static final String $连胜_C3$ = "连胜+";
        public static final String $连胜层数每层最大防御连胜_C48$ = "<font color='green'>连胜层数+1，每5层最大防御连胜数+1</font>";
        public static final String $退出银矿战界面后可再次进_C20$ = "退出银矿战界面后可再次进入，确定退出吗？";
        public static final String $金币_C4$ = "金币";
        public static final String $金币不足$ = "金币不足";
        public static final String $银矿战中出现了富银矿点产量双倍$ = "银矿战中出现了富银矿点，产量双倍。";
        public static final String $银矿战已结束点击确定退出_C22$ = "银矿战已结束，点击确定退出银矿战返回到主城。";
        public static final String $银矿战已结束请点击确定退_C14$ = "银矿战已结束，请点击确定退出";
        public static final String $防御_C3$ = "防御+";
        public static final String $防御层数_C35$ = "<font color='green'>防御层数+1</font>";
        public static final String $防御连胜_C5$ = "防御连胜:";
        public static final String $阵上没有武将$ = "阵上没有武将";
        public static final String $鼓舞失败_C31$ = "<font color='red'>鼓舞失败</font>";
        public static final String $鼓舞未冷却_C7$ = "鼓舞CD未冷却";
    }

    public static class boradcast {
        /**
         * Shown for network failures. It takes no arguments.
         */
        public static final String $服务器忙请稍后重试_C10$ = "服务器忙，请稍后重试";
        public static final String $服务器连接失败_C8$ = "服务器连接失败！";
    }
	
	
	public static class VIP
	{
		public static final String $风云天下$ = UnionSet.GameName;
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

		public static final String $只有绑定账号之后才可充值_C21$ = "只有绑定账号之后才可充值，请主公先绑定账号";

		/**
		 * Contains HTML font markup, so it must be shown through an HTML-aware text view or the
		 * tags appear literally.
		 */
		public static final String $只需10元信息费即可成为VIP_C34$ = "只需10元信息费即可成为VIP，领超值礼包\n"
				+ "<font color=\"#ffff00\">注：仅移动用户可使用快速充值功能</font>";

		public static final String $商品不存在$ = "商品不存在";
		public static final String $商品不存在_C6$ = "商品不存在!";
		public static final String $商品已下架_C6$ = "商品已下架！";
		public static final String $商品未订购$ = "商品未订购";
		public static final String $商品未订购_C6$ = "商品未订购！";
		public static final String $商品缺货_C5$ = "商品缺货！";
		public static final String $商品购买$ = "商品购买";
		public static final String $复制订单$ = "复制订单";
		public static final String $失败_F5$ = "失败:%s";
		public static final String $威望_F4$ = "%s威望";
		/**
		 * The leading comma lets this be appended after another reward item, while the plain
		 * variant above starts a list.
		 */
		public static final String $威望_F5$ = ",%s威望";
		public static final String $安装提示$ = "安装提示";
		public static final String $密码不能留空$ = "密码不能留空";
		public static final String $已购商品查询$ = "已购商品查询";
		public static final String $已购商品退订$ = "已购商品退订";
		public static final String $应用内付费初始化成功_C11$ = "应用内付费初始化成功!";
		/**
		 * Differs from the next constant only in the number of U+3000 ideographic spaces (four
		 * here, seven there), which set the visual gap between the two halves.
		 */
		public static final String $当前级别充值金币升级为_C119$ = "当前级别<font color=\"#fdab59\">VIP0</font>\u3000\u3000\u3000\u3000充值<font color=\"#fdab59\">100金币</font>升级为<font color=\"#fdab59\">VIP1</font>";
		public static final String $当前级别充值金币升级为_C122$ = "当前级别<font color=\"#fdab59\">VIP0</font>\u3000\u3000\u3000\u3000\u3000\u3000\u3000充值<font color=\"#fdab59\">100金币</font>升级为<font color=\"#fdab59\">VIP1</font>";
		public static final String $很抱歉支付通道暂时不能连_C17$ = "很抱歉，支付通道暂时不能连接...";
		public static final String $很遗憾使用充值失败详情请_F40$ = "很遗憾！充值失败，详情请联系客服。\n订单号%$4s";
		/**
		 * %1$s is the failure reason and %2$s the order number; the positional indexes let
		 * translations reorder them without changing callers.
		 */
		public static final String $很遗憾充值失败详情请联系_F32$ = "很遗憾！%1$s，充值失败，详情请联系客服。\n订单号：%2$s";
		public static final String $快速充值$ = "快速充值";

		public static final String $恭喜您已经达到星_C13$ = "恭喜您已经达到VIP10星";
		public static final String $恭喜您成为VIP5并可享受VIP客服服务$ = "恭喜您成为VIP5并可享受VIP客服服务";
		public static final String $恭喜您成为VIP7并可享受VIP客服服务$ = "恭喜您成为VIP7并可享受VIP客服服务";
		/**
		 * %1$s is the VIP level number shown in colour and %2$s the reward text.
		 */
		public static final String $恭喜您领取了礼包获得了_F54$ = "恭喜您领取了<font color=\"#d97122\">VIP%1$s</font>礼包，获得了%2$s";
		public static final String $您不是中国移动用户不能使_C17$ = "您不是中国移动用户，不能使用该业务";
		public static final String $您使用的程序不是移动应用_C61$ = "您使用的程序不是移动应用商场下载的正式版本，请登录移动应用商场http://mm.10086.cn/，或使用MM客户端下载";
		public static final String $您已经领取过该礼包$ = "您已经领取过该礼包";
		public static final String $您已领取过该奖励啦$ = "您已领取过该奖励啦";
		public static final String $您已领取过该宝箱$ = "您已领取过该宝箱";
		public static final String $您必须打败华佗才可领取$ = "您必须打败华佗才可领取";
		/**
		 * %1$s is the order ID and %2$s the amount in yuan, in that order.
		 */
		public static final String $您正在支付订单金额元如未_F38$ = "您正在支付订单ID%1$s，金额%2$s元\n如未成功，请点继续充值重新尝试";
		public static final String $您的等级不足_C9$ = "您的VIP等级不足";
		public static final String $您的等级不足无法领取_C14$ = "您的VIP等级不足，无法领取";
		public static final String $您的设备网络无连接请检查_C15$ = "您的设备网络无连接，请检查网络";
		public static final String $您等级不够$ = "您等级不够";

		public static final String $手机用户拨打根据语音提示_C25$ = "手机用户拨打168256122根据语音提示即可充值";

		public static final String $抱歉服务器连接失败_C11$ = "抱歉，服务器连接失败！";

		public static final String $授权验证通过该业务已订购_C14$ = "授权验证通过(该业务已订购)";
		public static final String $提交$ = "提交";
		public static final String $提示$ = "提示";
		public static final String $支付$ = "支付";
		public static final String $支付取消如有需要可重新充_C14$ = "支付取消，如有需要可重新充值";
		public static final String $支付宝控件安装后请重新充_C13$ = "支付宝控件安装后请重新充值";
		public static final String $支付密码错误订购失败_C12$ = "支付密码错误，订购失败！";
		public static final String $支付通道正在加载请稍后再_C15$ = "支付通道正在加载，请稍后再试！";
		public static final String $支付通道获取出错无法充值_C13$ = "支付通道获取出错，无法充值";
		public static final String $数据加载失败$ = "数据加载失败";
		public static final String $数据格式异常$ = "数据格式异常";
		public static final String $数据读取中_C8$ = "数据读取中...";
		public static final String $无法连接支付服务器$ = "无法连接支付服务器";
		public static final String $无法连接支付通道服务器请_C17$ = "无法连接支付通道服务器，请稍后再试";
		public static final String $无法连接服务器请稍后再试_C14$ = "无法连接服务器，请稍后再试！";
		public static final String $无特权充值金币成为即可享_C37$ = "无特权\n充值100金币成为VIP1，即可享受VIP特权，并领取VIP礼包";
		public static final String $服务器正忙请稍后再试_C12$ = "服务器正忙，请稍后再试！";
		public static final String $服务器返回数据错误_C10$ = "服务器返回数据错误！";
		public static final String $服务器返回数据错误请稍后_C16$ = "服务器返回数据错误，请稍后再试！";
		public static final String $未知原因$ = "未知原因";
		public static final String $未知状态$ = "未知状态";
		public static final String $未能获得版权声明请稍后再_C15$ = "未能获得版权声明，请稍后再试!";
		public static final String $未能获得版权声明请重新安_C17$ = "未能获得版权声明，请重新安装应用!";
		public static final String $未获取到支付通道无法支付_C13$ = "未获取到支付通道，无法支付";
		public static final String $查询失败请检查网络连接_C13$ = "查询失败,请检查网络连接！";
		public static final String $查询成功该商品已购买_C11$ = "查询成功,该商品已购买";
		public static final String $查询结果_F7$ = "查询结果：%s";
		public static final String $校验错误订购失败_C10$ = "校验错误，订购失败！";
		public static final String $正在充值中$ = "正在充值中";
		public static final String $正在初始化请稍后再试_C12$ = "正在初始化 ,请稍后再试";
		public static final String $正在提交数据到运营商_C13$ = "正在提交数据到运营商...";
		public static final String $正在支付$ = "正在支付";
		public static final String $正在检测安全支付服务版本$ = "正在检测安全支付服务版本";

		/**
		 * %1$s is the gold already paid and %2$s the gold still needed; for example 30 and 70
		 * together reach the 100 gold that the other strings give for VIP1.
		 */
		public static final String $充值1至100金币$ = "亲，您已充值<font color=\"#ff8a0c\">%1$s金</font>，只需再充值<font color=\"#ff8a0c\">%2$s金</font>即能获得价值<font color=\"#ff8a0c\">3888金</font>的<font color=\"#ff8a0c\">VIP1</font>礼包，尊享<font color=\"#ff8a0c\">VIP1</font>特权！<br>(张星彩和婵儿妹妹可一直用到100级)";

		/**
		 * %1$s is the recharge description placed before the order number in %2$s.
		 */
		public static final String $充值元订单号请客服帮我查_F43$ = "%1$s\n订单号%2$s\n请客服帮我查询下该订单的详细情况";

		public static final String $充值卡号_C5$ = "充值卡号：";
		/**
		 * 累积充值达100领取奖励
		 */
		public static final String $充值大于100金币$ = "亲，您累积充值已满<font color=\"#ff8a0c\">100金</font>别忘了领取首充大礼和VIP1礼包哟！<br>(张星彩和婵儿妹妹可一直用到100级)";
		public static final String $充值失败$ = "充值失败";
		public static final String $充值失败请查询_C10$ = "充值失败，请查询！";
		public static final String $充值失败请检查手机卡或网_C17$ = "充值失败，请检查手机卡或网络，稍后再试";
		public static final String $充值密码_C5$ = "充值密码：";
		/**
		 * 首次充1块，获得1888金。累积到100金，再得VIP1
		 */
		public static final String $充值小于1金币$ = "亲，只需充值<font color=\"#ff8a0c\">1金</font>，即可获取价值<font color=\"#ff8a0c\">1888金</font>的首充大礼！<br>"
				+ "累积充值到<font color=\"#ff8a0c\">100金</font>，还能再获得价值<font color=\"#ff8a0c\">3888金</font>的VIP1礼包，尊享<font color=\"#ff8a0c\">VIP1</font>特权！<br>(张星彩和婵儿妹妹可一直用到100级)";

		// 充值并到账
		public static final String $充值成功使用充值获得金币_F79$ = "充值成功！您充值获得<font color=\"#FFFF00\">%3$s金币</font>%6$s，祝您游戏愉快。";
		public static final String $充值成功恭喜获得金币$ = "充值成功！恭喜获得%s金币。";
		public static final String $充值成功感谢您的支持_C12$ = "充值成功，感谢您的支持！";
		/**
		 * %d accepts only integral values; passing a String here makes String.format throw an
		 * IllegalFormatConversionException.
		 */
		public static final String $充值成功获得金币_F11$ = "充值成功！您充值获得%d金币";
		public static final String $充值成功获得金币感谢您的_F19$ = "充值成功，获得%s金币，感谢您的支持！";

		// 服务器
		public static final String $充值服务器忙请稍后重试_C13$ = "充值服务器忙，请稍后重试！";
		public static final String $充值服务器连接失败_C10$ = "充值服务器连接失败！";

		/**
		 * 充值满100领取奖励
		 */
		public static final String $充值满10元就可以领取该_C15$ = "充值满100金币就可以领取该奖励啦";

		/**
		 * 充值满1金币可领取
		 */
		public static final String $充值满1金币就可以领取该$ = "充值满1金币就可以领取该奖励啦";

		/**
		 * Uses only positional arguments 4 and 5, so callers must pass at least five arguments;
		 * the first three are ignored, which lets it share an argument list with other messages.
		 */
		public static final String $充值订单号_F27$ = "%4$s\n订单号%5$s";
		public static final String $充值返回数据异常$ = "充值返回数据异常";
		public static final String $充值金币$ = "充值金币";

		/**
		 * %1$s is the gold still needed and %2$s the name of the next level.
		 */
		public static final String $充值金币升级为_F15$ = "再充值%1$s金币升级为%2$s";

		public static final String $充值金币数量$ = "充值金币数量";

		public static final String $充值金额_C5$ = "充值金额：";
		public static final String $充值金额不符合规范请重新_C16$ = "充值金额不符合规范，请重新输入！";
		public static final String $充值金额至少元谢谢_F13$ = "充值金额至少%s元，谢谢！";

		/**
		 * %d needs an integral count, so a String argument throws at format time.
		 */
		public static final String $内测玩家每半小时可领金币_F14$ = "内测玩家每半小时可领%d金币";

		public static final String $军功_F4$ = "%s军功";
		/**
		 * Comma-prefixed variant for appending after another reward item.
		 */
		public static final String $军功_F5$ = ",%s军功";
		public static final String $初始化_C4$ = "初始化：";
		public static final String $初始化失败您的设备可能没_C18$ = "初始化失败，您的设备可能没有SIM卡";
		public static final String $初始化失败请稍后再试_C12$ = "初始化失败，请稍后再试！";
		public static final String $初始化成功$ = "初始化成功";
		public static final String $前往充值$ = "前往充值";

		/**
		 * 前面已经没有数据了
		 */
		public static final String $前面已经没有数据了$ = "前面已经没有数据了";

		public static final String $加载失败_C10$ = "PayPal加载失败";
		public static final String $卡号不能留空$ = "卡号不能留空";
		public static final String $发送短信$ = "确认购买";
        /**
         * Font tags and single-quoted colours only take effect where the text is parsed as HTML.
         * Concatenating string literals keeps this a compile-time constant.
         */
        public final static String welfareFirstRechargeStart = "<font color='#fffbcc'>福利首充活动劲爆开启！只需支付</font><font color='#fe890c'>任意金额</font><font color='#fffbcc'>即可获得价值</font>" +
                "<font color='#fe890c'>1888金</font><font color='#fffbcc'>的超强神器</font>，<font color='#f401f1'>紫武</font><font color='#fffbcc'>在手天下我有！让武将实力更上十几层楼！</font>";
        public final static String cumulativeRecharge100 = "<font color='#fffbcc'>累积充值达到</font><font color='#fe890c'>100金</font><font color='#fffbcc'>更能尊享</font><font color='#fe890c'>VIP1</font><font color='#fffbcc'>高贵特权，" +
                "并将获得劲爆神将</font><font color='#f401f1'>武将婵儿</font><font color='#fffbcc'>！满级都不需要更换的极品霸气武将！</font>";
        public final static String continueRecharge = "继续充值";
        public final static String reclaim = "恭喜您成功<font color=\"#FFFBCC\">补领</font>VIP1礼包奖励：<font color=\"#FFFBCC\">婵儿</font>";
        /**
         * Positional arguments: %1$s is a hex colour without '#', because the template already
         * adds it, and %2$s is the hero name. String.format(heroReward, "f401f1", "婵儿") gives
         * <font color="#f401f1">武将婵儿</font>.
         */
        public final static String heroReward = "<font color=\"#%1$s\">武将%2$s</font>";
        /**
         * Contains an anchor as well as font tags, so the view has to handle links for the last
         * part to act as one.
         */
        public final static String heroIntroduction = "<font color='#fffbcc'>武将介绍：紫将婵儿为超级机械将，不仅属性远优于其他将领还拥有多项特殊技能：" +
                "1.威武攻势！攻击敌方将领不会令敌将产生士气！2.机械风暴：婵儿死亡后将清空敌方全体武将士气值！</font>" +
                "<a href=\"http://www.battle-report.example/\"><font color='#ff0000'>观看战报</font></a>";
        /**
         * Starts with a full-width comma, so it is appended to another sentence rather than shown
         * alone.
         */
        public final static String gameGiftCoins = "，游戏特别赠送您%1$s金币";
        public final static String activityGiftPack = "活动礼包";
        public final static String noRechargeRecord = "没有充值记录";
        public final static String noMatchingQueryResult = "没有符合条件的查询结果";
        public static final String bindNow = "现在绑定";

        public static final String networkTimeout = "网络超时，请检查网络连接！";
        public static final String networkErrorOrderFailed = "网络错误，订购失败！";
        public static final String networkErrorCheck = "网络错误，请检查网络!";

        public static final String identityCertCancelled = "用户身份数字证书申请取消，请下次再申请";
        public static final String identityCertFailed = "用户身份数字证书申请失败";
        public static final String identityCertFailedReinit = "用户身份数字证书申请失败，请重新初始化SDK";

        /**
         * Each carrier template takes one %s, the coin amount. The message text, number and price
         * are fixed in the string.
         */
        public static final String mobileSmsRecharge = "移动用户编辑 2 发至1069251633充值2元兑换%s金币";
        public static final String unicomSmsRecharge = "联通用户编辑 2 发至106925163充值2元兑换%s金币";
        public static final String telecomSmsRecharge = "电信用户编辑 2 发至106925163充值2元兑换%s金币";
        public static final String smsSentWaitResult = "短信发送成功，请等待充值结果";
        public static final String smsCodeWrongOrderFailed = "短信验证码错误，订购失败！";

        public static final String contactService = "联系客服";

        public static final String confirm = "确定";
        public static final String confirmSubmit = "确定提交";
        public static final String confirmPay = "确定支付";

        /**
         * %d needs an integer argument; passing a String throws IllegalFormatConversionException.
         */
        public static final String atLeastRechargeCoins = "至少充值%d金币";

        public static final String selectBank = "请选择您要支付的银行！";
        public static final String selectRechargeAmount = "请选择正确的充值金额！";
        public static final String account = "账号";
        public static final String softwareErrorMultiThread = "软件错误,系统禁止客户端多个线程同时申请安全凭证！！！";
        public static final String invalidInputFormat = "输入格式无效";
        public final static String stillNeedRecharge = "还要充值%s金币";

        public static final String retryAgain = "重新尝试";
        public static final String tooManyRetries = "重试次数太多，订购失败！";
        public static final String pleaseWait = "请稍候...";
        public static final String pleaseWaitBrowser = "请稍候，即将启动浏览器...";
        public static final String pleaseWaitMyCard = "请稍候，正在启动MyCard...";
        public static final String pleaseWaitPayPal = "请稍候，正在启动PayPal...";
        public static final String pleaseWaitGooglePay = "请稍候，正在启动GooglePay...";
        public static final String pleaseWaitAlipay = "请稍候，正在启动支付宝...";
        public static final String pleaseWaitUnionPay = "请稍候，正在启动银联支付...";
        public static final String pleaseWaitMobilePay = "请稍候，正在启动移动应用支付...";
        public static final String unsubscribeFailed = "退订失败！";
        public static final String unsubscribeNotExist = "退订失败，该商品不存在！";
        public static final String unsubscribeNotAllowed = "退订失败，该商品不可退订！";
        public static final String unsubscribeNotOrdered = "退订失败,该商品未订购！";
        public static final String unsubscribeNetwork = "退订失败,请检查网络连接！";
        public static final String unsubscribeSuccess = "退订成功";
        public static final String unsubscribeResultFormat = "退订结果：%s";
        public static final String orderSuccess = "订购成功";
        public static final String orderFailed = "订购失败！";
        public static final String orderFailedNotOrderable = "订购失败，商品目前不能订购！";
        public static final String orderFailedSource = "订购失败，您的程序来源可能有问题，请重新下载！";
        public static final String orderFailedQuantityLimit = "订购失败，订购数量超出限制！";
        public static final String orderFailedRetryLater = "订购失败，请稍后再试！";
        public static final String orderResultFormat = "订购结果：%s";
        public static final String orderResultSuccess = "订购结果：订购成功。";
        public static final String noModuleUnsupported = "非常抱歉 ,暂不支持无3G模组的平板电脑";
        public static final String settings = "设置";
        public static final String productCancelled = "该商品已取消订购";
        public static final String coinsFormat = "%s金币";
        /**
         * Starts with <br/> so it can be appended to an HTML message and begin on a new line.
         */
        public static final String firstRechargeExtraNotice = "<br/>已可领<font color=\"#FFFF00\">VIP1礼包</font>！请到VIP礼包界面领取";
        /**
         * Takes two arguments in order. %1$s and %2$s are each one reward fragment, and they are
         * joined by the full-width comma in the template.
         */
        public static final String claimFirstRechargeGift = "恭喜您领取了首充礼包，获得了%1$s，%2$s！";
        public static final String claimCoinsCooldown = "领金币后需等半小时才可再次领取";
        public static final String claimCoins = "领取金币";
        public static final String coinRecharge = "金币充值";
        public static final String orderNumber = "订单号";
        public static final String orderNumberFormat = "订单号%s";
        public static final String orderNumberCopied = "订单号已经复制";
        /**
         * The \n splits the order ID line from the status line; %s takes the order ID.
         */
        public static final String orderSubmitVerifying = "订单ID%s\n订单提交验证中，可返回游戏等待结果...";
        public static final String selectRecordFirst = "请先选择要操作的记录！";
        public static final String pleaseWaitLong = "请稍候.....";
        public static final String silverFormat = "%s银币";
        /**
         * The leading comma lets this follow another amount in the same line. Use silverFormat
         * when it stands alone.
         */
        public static final String silverFormatComma = ",%s银币";

        public static final String system = "系统";
        public static final String dialNow = "立即拨打";
        public static final String systemNoDial = "系统不让拨出电话，您只能自己手工拨打哦";

        public final static String verifyFailed = "验证失败，请确认卡号及密码正确有效！";

        public final static String programNotCertified = "程序未被认证，请确认您所下载程序来源合法的应用商场！";

        public final static String gameName = UnionSet.GameName;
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
	public static class push {
		public static final String $风云天下$ = UnionSet.GameName;
	}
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
	// 用户登录有关
	public static class union
	{
		/**
		 * The game name comes from UnionSet.GameName rather than being written here, so renaming
		 * it there changes this prompt and $风云天下$ together.
		 */
		public static final String $确定要退出风云天下_C10$ = "确定要退出" +UnionSet.GameName+ "？";

		public static final String $账号名首位必须为字母$ = "账号名首位必须为字母";
		/**
		 * The leading newline puts this label on its own line when it is appended after other
		 * message text; $账号为_C6$ works the same way.
		 */
		public static final String $密码为_C6$ = "\n密码为：";
		public static final String $抱歉暂无服务区开放_C11$ = "抱歉，暂无服务区开放！";
		public static final String $该账号已存在请重新输入_C12$ = "该账号已存在，请重新输入";
		public static final String $请退出游戏点击账号管理切_C13$ = "请退出游戏点击账号管理切换";
		/**
		 * The names drop the digits, so the limits 6 and 20 appear only in the text of these
		 * messages and must be edited here if the length rules change.
		 */
		public static final String $输入位以上的密码_C9$ = "输入6位以上的密码";
		public static final String $密保问题一旦设定将不可修改$ = "密保问题一旦设定将不可修改，确定使用现在设置的密保问题吗？"
				+ "\n（请牢记您的密保问题及答案，以便找回密码）";
		public static final String $密保答案输入不能为空$ = "密保答案输入不能为空";
		public static final String $密保问题_C5$ = "密保问题：";
		public static final String $密保问题答案_C7$ = "密保问题答案：";
		public static final String $密码不可少于个字符_C10$ = "密码不可少于6个字符";
		public static final String $密码不可大于个字符_C11$ = "密码不可大于20个字符";
		public static final String $密码不可使用非法字符$ = "密码不可使用非法字符";

		public static final String $游客$ = "游客";
		public static final String $未登录$ = "未登录";
		public static final String $登录$ = "登录";
		/**
		 * The gap is a full-width space, so this is a different label from $登录$ and the two should
		 * not be merged.
		 */
		public static final String $登录_C3$ = "登　录";
		public static final String $登录密码_C5$ = "登录密码：";
		public static final String $登录账号$ = "登录账号";
		public static final String $返回登录$ = "返回登录";
		public static final String $退出游戏$ = "退出游戏";
		public static final String $乐乐号$ = "乐乐号";
		public static final String $当乐号$ = "当乐号";
		public static final String $云游游$ = "云游游";
		public static final String $没有乐乐号_C6$ = "没有乐乐号？";
		public static final String $没有当乐号_C6$ = "没有当乐号？";
		public static final String $还没有账号_C6$ = "还没有账号？";
		public static final String $注册$ = "注册";
		public static final String $注册新号$ = "注册新号";
		public static final String $注册账号$ = "注册账号";
		public static final String $请输入密保答案$ = "请输入密保答案";
		public static final String $请输入账号_C6$ = "请输入账号：";
		public static final String $请输入新密码_C7$ = "请输入新密码：";
		public static final String $账号输入不能为空$ = "账号输入不能为空";
		public static final String $账号为_C6$ = "\n账号为：";
		public static final String $输入密码_C5$ = "输入密码：";
		public static final String $显示全部$ = "显示全部";
		public static final String $推荐服务器$ = "推荐服务器";
		public static final String $账号名不可少于个字符_C11$ = "账号名不可少于6个字符";
		public static final String $账号名不可大于个字符_C12$ = "账号名不可大于20个字符";
		/**
		 * Takes one %s argument; formatting with "abc" gives "账号已切换至abc".
		 */
		public static final String $账号已切换至_F8$ = "账号已切换至%s";
		public static final String $账号管理$ = "账号管理";
		public static final String $输入账号_C5$ = "输入账号：";
		public static final String $输入字账号以字母开头_C15$ = "输入6-20字账号，以字母开头";
		public static final String $输入密保问题_C7$ = "输入密保问题：";
		public static final String $输入不能为空$ = "输入不能为空";
		public static final String $找回密码$ = "找回密码";
		public static final String $新的密码输入不能为空$ = "新的密码输入不能为空";
		public static final String $无法连接服务器_C8$ = "无法连接服务器!";
		public static final String $服务器列表为空_C8$ = "服务器列表为空!";
		public static final String $未知错误$ = "未知错误";
		public static final String $未选择登录方式$ = "未选择登录方式";
		public static final String $服务器连接错误$ = "服务器连接错误";
		public static final String $用户名不可使用非法字符$ = "用户名不可使用非法字符";
		public static final String $用户名不可大于个字符_C12$ = "用户名不可大于20个字符";
		public static final String $用户名不可少于个字符_C11$ = "用户名不可少于6个字符";
		public static final String $确认切换$ = "确认切换";
		public static final String $绑定注册$ = "绑定注册";
		public static final String $网络错误$ = "网络错误";
		public static final String $网络连接错误$ = "网络连接错误";
		public static final String $设置$ = "设置";
		public static final String $设置密保$ = "设置密保";
		public static final String $账号或密码不能为空_C10$ = "账号或密码不能为空.";
		public static final String $风云天下$ = UnionSet.GameName;
		public static final String $最新服务器$ = "最新服务器";
		public static final String $最近登录服务器$ = "最近登录服务器";
		public static final String $取服务列表错误_C8$ = "取服务列表错误！";
		public static final String $已有账号登录$ = "已有账号登录";
		public static final String $切换已有账号$ = "切换已有账号";
		public static final String $注册新账号$ = "注册新账号";
		public static final String $该账号还未绑定过密保请先_C17$ = "该账号还未绑定过密保，请先绑定密保";
		public static final String $修改密码$ = "修改密码";
		public static final String $我的手机号码是_C8$ = "我的手机号码是？";
		public static final String $您确定放弃修改密码吗_C11$ = "您确定放弃修改密码吗？";
		public static final String $密码输入不能为空$ = "密码输入不能为空";
		public static final String $以后再说$ = "以后再说";

		public static final String $您已被禁止登录如有疑问请_C17$ = "您已被禁止登录，如有疑问请联系客服";
		/**
		 * 密码错误 "帐号或密码错误"
		 */
		public static final String $帐号或密码错误$ = "帐号或密码错误";
		public static final String $登录信息已失效请重新进入_C15$ = "登录信息已失效，请重新进入游戏";

		public static final String $注册信息不全$ = "注册信息不全";
		/**
		 * Ends at the colon with no value, so the error code is appended after it; appending 3
		 * gives "注册失败，错误码：3".
		 */
		public static final String $注册失败错误码_C9$ = "注册失败，错误码：";
		/**
		 * The account name is appended directly after this text.
		 */
		public static final String $注册成功账号已切换至_C11$ = "注册成功，账号已切换至";

		public static final String $您当前是游客账号无法进行_C25$ = "您当前是游客账号，无法进行此项设置，请先绑定账号。";
		public static final String $您还没有登录$ = "您还没有登录";
		public static final String $要将当前游客账号绑定注册么_C26$ = "要将当前游客账号绑定注册么？现有账号信息不会丢失哦！";
		public static final String $该账号已设置密保如忘记密_C25$ = "该账号已设置密保，如忘记密保请登入游戏联系客服确认身份后找回密码";
		public static final String $您的账号还未绑定过密保请_C26$ = "您的账号还未绑定过密保，请先设置密保问题或联系客服。";
		public static final String $您的账号已经绑定$ = "您的账号已经绑定";
		public static final String $该账号已设置密保如忘记密_C24$ = "该账号已设置密保，如忘记密保请联系游戏客服解决。";
		public static final String $点这里找回$ = "点这里找回";
		public static final String $您近期没有登录过建议选择_C18$ = "您近期没有登录过，建议选择推荐服务器";
		/**
		 * Takes one %s argument naming the action; formatting with "注册" gives "您必须同意用户协议才可注册".
		 */
		public static final String $您必须同意用户协议$ = "您必须同意用户协议才可%s";
		public static final String $保存账号已清除_C8$ = "保存账号已清除.";

		public static final String $切换已有账号会导致现有游客账号信息丢$ = "注意：切换已有账号会导致现有游客账号信息丢失！要先将目前的游客账号绑定注册吗？";
		public static final String $册新账号会导致现有游客账号信息丢失$ = "注意：注册新账号会导致现有游客账号信息丢失！要先将目前的游客账号绑定注册吗？";

	}
  public static class seige {
    public static final String $下一场战斗将于开始请耐心_C20$ = "下一场战斗将于20:15开始，请耐心等候";
    public static final String $今日征税次数已用完$ = "今日征税次数已用完";
    public static final String $军功$ = "军功";
    public static final String $军功不足$ = "军功不足";
    public static final String $军团战期间无法征税_C20$ = "20:00-20:25军团战期间无法征税";
    public static final String $分$ = "分";
    /**
     * Takes two arguments by position, the count first, then the text placed after the HTML line
     * break.
     */
    public static final String $剩余征税次数_F9$ = "剩余征税次数：%1$s<br>%2$s";
    public static final String $占领军团_C6$ = ",占领军团:";
    public static final String $占领的军团名_C7$ = ",占领的军团名";
    public static final String $只有军团长或督军才能发起_C15$ = "只有军团长或督军才能发起攻城战";
    public static final String $城$ = "城";
    public static final String $已对该城池发动攻击的军团_C13$ = "已对该城池发动攻击的军团:";
    public static final String $已有两个实力更强的军团发_C20$ = "已有两个实力更强的军团发起对该城池的攻击";
    public static final String $已过报名时间$ = "已过报名时间";
    public static final String $已过组队时间$ = "已过组队时间";
    /**
     * The same text as the constant above plus a trailing 5, so the two cannot be swapped for each
     * other.
     */
    public static final String $已过组队时间_C7$ = "已过组队时间5";
    public static final String $布阵$ = "布阵";
    public static final String $征税获得银币_F8$ = "征税获得%s银币";
    public static final String $征税金额已加$ = "征税金额已加";
    public static final String $您不满足团长设置的等级限_C18$ = "您不满足团长设置的等级限制，无法入场";
    public static final String $您加入军团未满小时不可参_C18$ = "您加入军团未满2小时，不可参与攻城战";
    public static final String $您加入军团还未达到小时不_C17$ = "攻城战前加入军团满6小时才可征税";
    public static final String $您已发起对其他城池的攻击$ = "您已发起对其他城池的攻击";
    public static final String $您已发起对城池的攻击_F12$ = "您已发起对%s城池的攻击";
    public static final String $您已鼓舞到最高状态了$ = "您已鼓舞到最高状态了";
    public static final String $您的军团已占领一块城池继_C30$ = "您的军团已占领一块城池，继续占领将自动放弃原城池，您确定吗？";
    public static final String $您的军团已占领该城池$ = "您的军团已占领该城池";
    public static final String $您的阵上没有武将请先布阵_C13$ = "您的阵上没有武将，请先布阵";
    public static final String $打败_F4$ = "打败%s";
    public static final String $报名成功$ = "报名成功";
    public static final String $报名成功后除了被其他军团_C29$ = "报名成功后，除了被其他军团挤掉资格将不可放弃，确定继续吗？";
    public static final String $攻击_C4$ = "攻击 +";
    /**
     * Holds a bare percent sign before "<", so it must be shown as is; passing it to String.format
     * as a pattern throws an exception.
     */
    public static final String $攻击_F36$ = "<font color=\"#77d253\">攻击+1%</font>";
    public static final String $时$ = "时";
    public static final String $春夏秋才可发起攻击_C20$ = "春夏秋12:00—20:00才可发起攻击";
    public static final String $秒$ = "秒";
    public static final String $第一个军团_C6$ = "第一个军团：";
    public static final String $第一个报名军团_C9$ = ",第一个报名军团:";
    public static final String $第二个军团_C7$ = " 第二个军团：";
    public static final String $第二个报名军团_C9$ = ",第二个报名军团:";
    public static final String $第二场报名的军团名_C11$ = ",第二场报名的军团名：";
    public static final String $级_C2$ = "级)";
    /**
     * Formats a name with a level, e.g. ("A", 10) gives "A(10级)".
     */
    public static final String $级_F11$ = "%1$s(%2$s级)";
    public static final String $级以上军团才可发动对该城_C18$ = "10级以上军团才可发动对该城池的攻击";
    public static final String $该城池为其他军团占据无法_C15$ = "该城池为其他军团占据，无法征税";
    public static final String $请先击败_F6$ = "请先击败%s";
    public static final String $连胜_C4$ = "连胜 +";
    public static final String $连胜层数每层最大连胜数_C48$ = "<font color=\"#77d253\">连胜层数+1，每5层最大连胜数+1</font>";
    public static final String $退出战场只要未满人都可再次入场且鼓舞层数不变您确定要退出吗$ = "退出战场，只要未满人都可再次入场，且鼓舞层数不变。您确定要退出吗？";
    public static final String $金币不足$ = "金币不足";
    public static final String $队伍已满$ = "队伍已满";
    public static final String $防御_C4$ = "防御 +";
    public static final String $防御_F36$ = "<font color=\"#77d253\">防御+1%</font>";
    public static final String $鼓舞失败_C35$ = "<font color=\"#fd2222\">鼓舞失败</font>";
  }
  public static class res {
    public static final String $100金币$ = "100金币";
    public static final String $VIP5以上玩家可以使用续占功能$ = "VIP5以上玩家可以使用续占功能";
    public static final String $VIP等级不足$ = "VIP等级不足";
    /**
     * %1d is a width of one, not a position; it takes one integer, e.g. 100 gives "100金币".
     */
    public static final String $s1d金币$ = "%1d金币";
    public static final String $不在允许攻占农田时间内$ = "9:00-23:00可占领农田";
    public static final String $不在允许续占的时间内$ = "不在允许续占的时间内（10mins）";
    public static final String $不能攻击自己的农田$ = "不能攻击自己的农田";
    public static final String $不能攻击被占有的农田$ = "城郊区域不能占领其他玩家农田";
    public static final String $丰收平原$ = "丰收平原";
    /**
     * Takes four arguments by position, all inside HTML font tags, so it needs a view that renders
     * HTML.
     */
    public static final String $主公这儿就是银矿农田$ = "这就是<font color='#ff4115'>本地区的%1$s</font>，<font color='#ff4115'>占领%2$s一定时间后</font>，可在<font color='#ff4115'>占领结束时收获%3$s</font>。<font color='#ff4115'>点击任意一片%4$s就可占领</font>啦！";
    /**
     * %d needs an integer argument; a String throws IllegalFormatConversionException.
     */
    public static final String $产能6每小时$ = "%d/6小时";
    public static final String $产能每小时$ = "%d/小时";
    /**
     * %% prints a literal percent sign, e.g. 20 gives "产量增加20%".
     */
    public static final String $产量增加$ = "产量增加%d%%";
    public static final String $仍在保护时间内$ = "仍在保护时间内";
    public static final String $保护$ = "保护";
    /**
     * %1s is a minimum width of one, not a position; the value follows a newline.
     */
    public static final String $保护农田产量获得保护加成$ = "保护(产量保护加成)\n %1s";
    public static final String $军令不足$ = "军令不足";
    public static final String $农田$ = "农田";
    public static final String $出战$ = "出战";
    public static final String $占有农田超过限制$ = "您只能占有一块农田";
    public static final String $去农田$ = "去农田";
    public static final String $去银矿$ = "去银矿";
    public static final String $地方势力或抢收玩家$ = "地方势力";
    public static final String $天府良田$ = "神品";
    public static final String $小时可获粮食_F9$ = "4小时可获%s银币";
    public static final String $小时可获银币_F9$ = "4小时可获%s银币";
    public static final String $山环水绕$ = "三品";
    /**
     * Takes three arguments by position, with HTML font markup around the parts it stresses.
     */
    public static final String $已被其他玩家占领$ = "主公，这块%1$s<font color='#ff4115'>已被其他玩家占领</font>了，必须<font color='#ff4115'>先击败占领这片%2$s的玩家才能夺下</font>哟。确定要<font color='#ff4115'>攻击这片%3$s</font>么？";
    public static final String $开垦成功$ = "开垦成功";
    public static final String $开垦的类型和原有相同$ = "开垦的类型和原有相同";
    public static final String $征兵$ = "征兵";
    public static final String $您的兵力未满确定要进入战_C16$ = "您的兵力未满，确定要进入战斗吗？";
    /**
     * Takes the number of times left as an integer through %1d.
     */
    public static final String $您确定要放弃农田吗_C10$ = "您确定要放弃农田吗？还有%1d次哦！(每天最多放弃10次)";
    public static final String $您确定要放弃银矿吗_C10$ = "您确定要放弃银矿吗？";
    public static final String $我知道了$ = "我知道了";
    public static final String $打败吕布后能才开垦$ = "打败吕布后才能开垦";
    public static final String $打败山越后能才开垦$ = "打败山越后才能开垦";
    public static final String $抢收$ = "抢收";
    public static final String $抢收农田产量获得抢收加成$ = "抢收(产量抢收加成)";
    public static final String $抢收期间资源翻倍但同时会_C54$ = "抢收将获得抢收加成，但会失去保护状态。确认要抢收？（占领农田10分钟后无法抢收）";
    public static final String $攻击$ = "攻击%s";
    public static final String $攻击CD中$ = "每次征战产生2秒钟冷却时间，请稍等";
    /**
     * Ends with an open bracket and has no closing one; the same holds for the other constants
     * ending in "[".
     */
    public static final String $旗帜名称_C5$ = "旗帜名称[";
    public static final String $无法放弃农田$ = "无法放弃农田";
    public static final String $是否_C6$ = "是否NPC[";
    public static final String $是否抢收_C5$ = "是否抢收[";
    public static final String $普通$ = "普通";
    public static final String $本区域不允许占领其他玩家农田$ = "本区域不允许占领其他玩家农田";
    public static final String $本区域允许占领其他玩家农田$ = "本区域允许占领其他玩家农田";
    public static final String $本城城郊$ = "%1s城郊";
    public static final String $杂草丛生$ = "四品";
    public static final String $正在抢收中$ = "正在抢收中......";
    public static final String $沃野肥原$ = "极品";
    public static final String $没有武将上阵$ = "没有武将上阵";
    /**
     * The gold cost comes in through %1s; the 1 is a width, so any value prints in full.
     */
    public static final String $消耗1军令10金币农田占领时间增加4小时确定续占$ = "消耗<font color=\"#fdab59\">1军令</font>，<font color=\"#fdab59\">%1s金币</font>，农田占领时间增加4小时，农田续占后无法开垦，确定续占？（占领农田10分钟后无法续占）";
    public static final String $消耗1军令农田占领时间增加4小时确定续占$ = "消耗1军令，农田占领时间增加4小时，确定续占？";
    public static final String $瀑落山谷$ = "瀑落山谷";
    public static final String $玩家等级_C5$ = "玩家等级[";
    /**
     * The gold amount is the %d argument, so the shown sum need not be 100.
     */
    public static final String $确定花费100金币进行强攻吗$ = "确定花费<font color=\"#fdab59\">%d金币</font>进行强攻吗？";
    public static final String $稻花飘香$ = "一品";
    public static final String $等级不足$ = "等级不足";
    public static final String $粮草$ = "银币";
    public static final String $续占成功$ = "续占成功";
    public static final String $网格编号_C5$ = "网格编号[";
    public static final String $获得了什么$ = "获得了%d%s";
    public static final String $获得了粮食_F7$ = "获得了%d银币";
    public static final String $获得了银币_F7$ = "获得了%d银币";
    public static final String $读取玩家信息错误$ = "读取玩家信息错误";
    public static final String $贫瘠荒凉$ = "五品";
    public static final String $超过可开垦时间$ = "超过可开垦时间（10mins）";
    public static final String $超过可抢收时间$ = "超过可抢收时间（10mins）";
    public static final String $还没选择开垦的类型$ = "没有选择要开垦的类型";
    public static final String $金币不足$ = "金币不足";
    public static final String $银币$ = "银币";
    public static final String $银矿$ = "银矿";
    public static final String $需加入国家方可开垦$ = "需加入国家方可开垦";
    public static final String $需要主城达到多少级$ = "需要主城%1s能才开垦";
    public static final String $需要消耗x金币_您确定要改变吗$ = "需要消耗<font color=\"#fdab59\">%d金币</font>，您确定要改变吗？（占领农田10分钟后无法开垦）";
    public static final String $饶过它了$ = "饶过它了";
    public static final String $鱼米之乡$ = "二品";
  }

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

	/* Text for quests, rewards and sharing. */
	public static class quest {

		public static final String $恭喜主公您本周的日常任务_C29$ = "恭喜主公，您本周的日常任务已经全部完成了，请下周一继续吧。";
		public static final String $恭喜主公您已完成了目前所_C36$ = "恭喜主公，您已完成了目前所有主线任务。更多主线任务请期待游戏版本更新哟。";
		public static final String $当前任务列表里有星以上的_C36$ = "当前任务列表里有9星以上的任务，刷新这一任务星级可能会下降，确定刷新吗？";
		public static final String $字数不可超过个字符_C11$ = "字数不可超过60个字符";
		/**
		 * Positional %1$s and %2$s let callers pass the amount first and the item name second,
		 * giving text like "获得了50金币".
		 */
		public static final String $您人品爆发啦暴击获得了_C14$ = "您人品爆发啦，暴击获得了%1$s%2$s";
		public static final String $您已接受任务请放弃后重试_C14$ = "您已接受任务，请放弃后重试。";
		public static final String $您的金币不足_C7$ = "您的金币不足。";
		public static final String $您的金币不足100金币不能自动刷新$ = "您的金币不足%s金币，不能自动刷新";
		public static final String $您确定放弃当前任务吗_C11$ = "您确定放弃当前任务吗？";
		/**
		 * The font tag highlights the cost, so this text needs an HTML-rendering view.
		 */
		public static final String $您确定花费金币刷新一次任_C50$ = "您确定花费<font color=\"#ffff00\">%s金币</font>刷新一次任务列表吗？";
		public static final String $您确定花费金币立即完成当_C50$ = "您确定花费<font color=\"#ffff00\">%s金币</font>立即完成当前任务吗？";
		public static final String $通过手机助手下载更可获得_C25$ = " 通过360手机助手下载更可获得专属360特权礼包";
		/**
		 * Ends with CRLF so the shared text appended after it starts on a new line.
		 */
		public static final String $您分享的内容_C11$ = "您分享的内容:\r\n";
		public static final String $客服工作时间930183_C20$ = "客服工作时间：8：00-01：00（周一到周日）";
		public static final String $完成任务获得_C7$ = "完成任务，获得";
		public static final String $日常任务$ = "日常任务";
		public static final String $乱世之路$ = "乱世之路";
		public static final String $主线任务$ = "主线任务";
		public static final String $推荐奖励$ = "推荐奖励";
		public static final String $每日福利$ = "每日福利";
		public static final String $每日活跃$ = "每日活跃";
		/**
		 * These sharing texts join UnionSet.GameName once, when this class is initialized (or at
		 * compile time if it is a constant), so a later change to GameName is not reflected here.
		 */
		public static final String $我在玩最热门的手机游戏风_C58$ = "我在玩最热门的手机游戏《"+UnionSet.GameName+"》了哟。在这里可成为魏蜀吴国王，册封大臣，威风无比。听说以后还有后宫系统，好期待哦！";
		public static final String $手机游戏风云天下可以聚集_C55$ = "手机游戏《"+UnionSet.GameName+"》可以聚集兄弟，组建军团，攻城掠地，一起征战三国世界。玩军团，就要像关二哥一样，义字当头哦~";
		public static final String $三国猛将云集手机游戏风云_C58$ = "三国猛将云集手机游戏《"+UnionSet.GameName+"》，美眉武将也很可爱哦，大乔小乔孙尚香，只要官职高就可招募，有兴趣的赶紧下载一起玩吧~";
		public static final String $今天立志一定要在手机游戏_C58$ = "今天立志，一定要在手机游戏《"+UnionSet.GameName+"》里一统天下，建立自己的皇朝做皇帝！曹操刘备孙权，统统做我的手下吧！一起来玩吧！";
		public static final String $走到哪都能使用手机玩的游_C56$ = "走到哪都能使用手机玩的游戏《"+UnionSet.GameName+"》真不错，人气火爆，图像精美！还有超赞的三国谋士，你说选诸葛亮还是周瑜好呢？";
		public static final String $手机游戏风云天下玩得越来_C56$ = "手机游戏《"+UnionSet.GameName+"》玩得越来越顺了，听说打败吕布就可将其招为麾下武将，他的战法是‘三国无双’，攻击超猛，很赞的！";
		public static final String $我正在手机游戏风云天下中_C57$ = "我正在手机游戏《"+UnionSet.GameName+"》中发号施令，听说赵云很厉害，只要排兵布阵得当，一夫当关万夫莫开，希望能尽快见识到其风采~";
		public static final String $获取数据失败$ = "获取数据失败";
		public static final String $领取失败请重试_C8$ = "领取失败,请重试";
		public static final String $您已领取过该奖励$ = "您已领取过该奖励";
		public static final String $请先完成该任务$ = "请先完成该任务";
		public static final String $刷到的任务最高星数为星_F15$ = "刷到的任务最高星数为%s星<br>";
		public static final String $日常任务每天最多完成个本_F32$ = "日常任务每天最多完成%1$s个，本日已完成%2$s个，请明天继续";
		public static final String $完成任务获得军功_F11$ = "完成任务，获得%s军功";
		public static final String $获得金币_F6$ = "获得%s金币";
		public static final String $您的祈福次数已用完$ = "您的祈福次数已用完!";

		public static final String $获得了1s2s$ = "获得了%1$s%2$s";
		public static final String $军功_F5$ = "军功：%s";
		public static final String $今日剩余次数s$ = "今日剩余次数：%s";
		public static final String $第次_F4$ = "第%s次";
		/**
		 * The leading space separates the amount from the preceding text.
		 */
		public static final String $金币_F5$ = " %s金币";

		public static final String $银币_F4$ = "%s银币";
		public static final String $金币_C4$ = "%s金币";

		public static final String $输入内容不可为空$ = "输入内容不可为空";
		public static final String $好友分享功能尚未开放$ = "好友分享功能尚未开放";
		public static final String $充值赠送$ = "充值赠送";
		public static final String $徽章碎片_F2$ = "徽章碎片：%s";
		public static final String $完成任务获得徽章碎片_F22$ = "完成任务，获得%s徽章碎片";
		public static final String $金币不足无法升级$ = "金币不足,无法升级";
		public static final String $金币不足无法降级$ = "金币不足,无法降级";
		public static final String $祈福失败非法操作$ = "祈福失败,非法操作";
		public static final String $升级成功$ = "升级成功";
		public static final String $降级成功$ = "降级成功";
		/**
		 * Uses %d, unlike its %s siblings, so the cost must be passed as an integer type; a String
		 * argument makes String.format throw IllegalFormatConversionException.
		 */
		public static final String $花费金币升级日常任务 = "你需要花费%d金币升级日常任务吗？<br> <font color=\"#d4c883\">升级后军功奖励将会被替换为徽章碎片奖励，但兵书奖励不变.</font>";
		public static final String $花费金币降级日常任务 = "你需要花费%s金币降级日常任务吗？<br><font color=\"#d4c883\">降级后徽章碎片奖励将会被替换为军功碎片奖励，但兵书奖励不变.</font>";
		public static final String $系统玩法$ = "系统玩法";
		public static final String $与好友分享就能领取奖励啦$ = "与好友分享就能领取奖励啦";
		public static final String $分享$ = "分享";
		public static final String $分享奖励$ = "分享奖励";
		public static final String $分享成功$ = "分享成功";
		public static final String $分享失败请确认已提供分享$ = "分享失败，请确认已提供分享文章权限";
		/**
		 * Same wording as the next constant but wrapped in a red font tag; use it only where the
		 * text is rendered as HTML.
		 */
		public static final String $刷到星任务自动刷新已停止_F27$ = "<font color=\"#ff1515\">刷到%1$s星任务，自动刷新已停止，共消耗%2$s金币</font>";
		public static final String $刷到星任务自动刷新已停止_F28$ = "刷到%1$s星任务，自动刷新已停止，共消耗%2$s金币";
		/**
		 * Differs from the next constant only in stopping above the weekly best star count rather
		 * than at or above it.
		 */
		public static final String $即将进行次任务刷新刷到大_C54$ = "即将进行10次任务刷新，刷到大于本周完成最高星数的任务时自动停止，请确定您的金币不少于%s金，点击确定开始";
		public static final String $即将进行次任务刷新刷到大_C56$ = "即将进行10次任务刷新，刷到大于等于本周完成最高星数的任务时自动停止，请确定您的金币不少于%s金，点击确定开始";
		public static final String $分享失败请确认已提供分享_C46$ = "分享失败，请确认已提供分享文章权限\r\n请于游戏自动登入时点击'取消'即可重新登入设定权限";
		public static final String $您的分享次数已用完感谢您_C22$ = "您的分享次数已用完，感谢您对"+UnionSet.GameName+"的支持！";
		public static final String $您今天已与朋友分享过了感_C24$ = "您今天已与朋友分享过了，感谢您对"+UnionSet.GameName+"的支持！";
		public static final String $vipXX可祈福和奖励更多$ = "vip%s可祈福次数和奖励更多";
		public static final String $今天可完成任务次数用完_无必要升_降级奖励_请明天再来升_降级奖励吧$ = "今天可完成任务次数用完，无需进行升/降级，请明天再来。";
	}

    public static class opening {
        /**
         * Contains HTML font tags, so it needs an HTML-aware view; shown as plain text, the tags
         * appear literally.
         */
        public static final String $当前游戏与手机分辨率非最佳适配$ = "当前游戏与手机<font color = '#ff1e00'>分辨率非最佳适配</font>，部分功能会受影响而<font color = '#ff1e00'>无法正常游戏</font>，推荐使用<font color = '#ff1e00'>自动更新</font>，确保版本更新正确。";
        public static final String $服务器列表获取失败请检查_C23$ = "服务器列表获取失败！\n请检查网络连接并重试。";
        public static final String $服务器连接已断开请退出重_C17$ = "服务器连接已断开,请退出重新登录.";
        public static final String $服务器连接失败_C8$ = "服务器连接失败!";
        public static final String $下载中断请重试_C8$ = "下载中断，请重试";
        public static final String $下载完毕_C5$ = "下载完毕:";
        /**
         * Built once from UnionSet.GameName when this class is initialised, so any later change to
         * that field will not show up here.
         */
        public static final String $要将风云三国游戏图标放到_C28$ = "要将《" + UnionSet.GameName + "》游戏图标放到桌面上，方便以后进入游戏吗？";
        public static final String $风云天下_C5$ = UnionSet.GameName;                    // 游戏名称
        public static final String $重试$ = "重试";                 // 重试
        public static final String $数据获取异常如果您使用的_C49$ = "数据获取异常！如果您使用的网络需要登录验证(例如一些旅馆咖啡厅的网络)，请使用浏览器登录后再重试。";
        public static final String $当前环境为wifi环境$ = "（当前环境为wifi环境，可直接更新游戏）";
        public static final String $当前环境为非wifi环境$ = "（当前环境为非wifi环境，推荐在wifi环境下更新）";
        public static final String $更新游戏$ = "更新游戏";
        public static final String $暂不更新$ = "暂不更新";
        public static final String $创建快捷方式失败$ = "创建快捷方式失败";
        public static final String $是$ = "是";
        public static final String $否$ = "否";
        /**
         * The tabs, spaces and line break lay out the two-line dialog text, so trimming them
         * shifts the layout.
         */
        public static final String $是否开启音乐和音效您还可_C38$ = "\t\t   \t 是否开启音乐和音效？\n\t    （您还可以在游戏中进行设置）";
        public static final String $建议使用WIFI网络更新$ = "(建议用wifi更新)";
        public static final String $开始下载$ = "开始下载";
    }

    public static class official {
        public static final String $威望不足$ = "威望不足"; // 威望不足
        public static final String $今日已领取$ = "今日已领取";  // 今日已领取

        public static final String $携带武将上限达到_C9$ = "携带武将上限达到:"; // 携带武将上限达到
        public static final String $获得银币_F6$ = "获得%s银币"; // %s:银币
        public static final String $可同时占领两块农田$ = "可同时占领两块农田";
        public static final String $可同时占领两座银矿$ = "可同时占领两座银矿";
        public static final String $级_F3$ = "%s级";
        /**
         * Starts with a full-width comma so it can be appended to a preceding phrase, unlike the
         * entry above it.
         */
        public static final String $携带武将上限达到_C10$ = "，携带武将上限达到:";
        public static final String $领取成功获得银币_F11$ = "领取成功，获得%s银币";
        public static final String $可招募$ = "可招募%s";
        public static final String $可招募_C4$ = "可招募:%s";
        public static final String $最高官职了$ = "最高官职了";
    }

    public static class other {
        public static final String $再试一下$ = "再试一下";
        public static final String $密码不对$ = "密码不对";
        public static final String $当前已经是最新版本$ = "当前已经是最新版本";
        public static final String $您确定要终止更新并退出游_C15$ = "您确定要终止更新并退出游戏吗？";
        public static final String $您确定要取消更新吗_C10$ = "您确定要取消更新吗？";
        public static final String $文件下载完成$ = "文件下载完成";
        public static final String $文件下载完成开始安装_C15$ = "文件下载完成,开始安装....";
        public static final String $新$ = "新";
        public static final String $旧$ = "旧";
        public static final String $更改密码成功$ = "更改密码成功";
        public static final String $自动更新失败请尝试使用手_C21$ = "自动更新失败!请尝试使用手动下载文件更新!";
        public static final String $更新失败没有卡无法自动更_C16$ = "更新失败，没有SD卡无法自动更新";
        public static final String $更新失败请检查网络连接_C12$ = "更新失败，请检查网络连接";
    }

    public static class playerInfo {

        public static final String $邮件$ = "邮件";
        /**
         * %d takes an integer; passing a String to String.format throws
         * IllegalFormatConversionException.
         */
        public static final String $您有X天未上线了$ = "您有%d天未上线了,百姓感谢您的恩德,为您送来了";
        public static final String $您有一段时间未上线了$ = "您有一段时间未上线了,百姓感谢您的恩德,为您送来了";
        public static final String $您的VIP等级为$ = "您的VIP等级为%d级,额外获得";
        /**
         * %1$s is the player name, inserted as-is into the HTML, so any markup characters in the
         * name are not escaped here.
         */
        public static final String $您确定要将玩家名加入屏蔽黑名单吗$ = "您确定要将<font color=\"#fdc581\">%1$s</font>加入屏蔽黑名单吗？";
        public static final String $您确定要解除对玩家名聊天屏蔽吗$ = "您确定要解除对<font color=\"#fdc581\">%1$s</font>聊天屏蔽吗？";
        public static final String $成功屏幕$ = "屏蔽成功";
        public static final String $成就系统$ = "成就";
        public static final String $找不到玩家$ = "找不到玩家";
        public static final String $找不到目标玩家$ = "找不到目标玩家";
        public static final String $拷名_C9$ = "<u>拷名</u>";
        public static final String $排名_C34$ = "<font color=\"#fdc581\">排名：</font>";
        public static final String $攻打敌国$ = "攻打敌国";
        public static final String $数据库异常$ = "数据库异常";
        public static final String $无_C32$ = "<font color=\"#d6a274\">无</font>";
        public static final String $暂无新布告敬请期待$ = "暂无新布告，敬请期待";
        public static final String $最后上线_C5$ = "最近登录 ";
        public static final String $领取成功$ = "领取成功,获得";
        public static final String $未到领取奖励的时间$ = "未到领取奖励的时间";
        public static final String $每日福利$ = "每日福利";
        public static final String $每日首充$ = "每日首充";
        public static final String $活跃奖励$ = "活跃奖励";
        public static final String $消费礼包$ = "消费礼包";
        public static final String $游历考古$ = "游历考古";
        public static final String $状态_C34$ = "<font color=\"#fdc581\">状态：</font>";
        public static final String $玩家不存在$ = "玩家不存在";
        public static final String $申请好友_C9$ = "<u>好友</u>";
        public static final String $砸罐子$ = "宝罐开奖";
        public static final String $神秘商人$ = "神秘商人";
        public static final String $私聊$ = "私聊";
        public static final String $私聊_C9$ = "<u>私聊</u>";
        public static final String $等级_C34$ = "<font color=\"#fdc581\">等级：</font>";
        public static final String $签到赠吕布$ = "签到赠吕布";
        /**
         * Takes two arguments in order: the name (1$), then the level (2$), giving for example
         * "张三(5级)".
         */
        public static final String $级_F11$ = "%1$s(%2$s级)";
        public static final String $聚宝盆$ = "聚宝盆";
        public static final String $蜀_C32$ = "<font color=\"#61a83c\">蜀</font>";
        public static final String $该玩家姓名已复制请使用手_C18$ = "该玩家姓名已复制，请使用手机粘贴功能";
        public static final String $请输入您想要加入黑名单的玩家名字$ = "请输入您想要加入黑名单的玩家名字";
        public static final String $超值活动$ = "超值活动";
        public static final String $跨服争霸$ = "跨服争霸";

        /**
         * %d needs an integer amount, the same as the next entry.
         */
        public static final String $送$ = "送%d";
        public static final String $充$ = "充%d";
        public static final String $充值$ = "充值";
        public static final String $充值送礼$ = "充值送礼";
        public static final String $你没有屏蔽任何玩家$ = "你没有屏蔽任何玩家";
        public static final String $征战_C34$ = "<font color=\"#fdc581\">征战：</font>";
        public static final String $且兵力已补满$ = "且兵力已补满。";
        public static final String $兵力也会被慕名而来的义兵补满$ = "兵力也会被慕名而来的义兵补满。";
        public static final String $吴_C32$ = "<font color=\"#d55439\">吴</font>";
        public static final String $哈哈$ = "哈哈";
        public static final String $国家_C34$ = "<font color=\"#fdc581\">国家：</font>";
        public static final String $在线倒计时_F8$ = "在线倒计时：%s";
        public static final String $在线分钟可领取奖励_F11$ = "在线%s分钟可领取奖励";
        public static final String $地区_C34$ = "<font color=\"#fdc581\">地区：</font>";
        public static final String $天前$ = "天前";
        /**
         * Fixed text, unlike the entry above, which takes a number placed before it.
         */
        public static final String $天前_C4$ = "90天前";
        public static final String $好友$ = "好 友";
        public static final String $好友删除_C9$ = "<u>删除</u>";
        public static final String $官职_C34$ = "<font color=\"#fdc581\">官职：</font>";
        public static final String $将军$ = "将军";
        public static final String $小时内_C4$ = "1小时内";
        public static final String $小时前$ = "小时前";
        public static final String $屏蔽$ = "<u>屏蔽</u>";
        public static final String $屏蔽人数已达上限$ = "黑名单人数已达上限";
        public static final String $屏蔽解除$ = "屏蔽解除";
        public static final String $已被屏蔽$ = "已被屏蔽";
        public static final String $布告$ = "布告";
        public static final String $当前在线$ = "当前在线";
        public static final String $待定$ = "待定";
        public static final String $临时仓库容量已达到上限请_C40$ = "临时仓库容量已达到上限，请先清理仓库中的装备，否则新获得的物品会被系统自动删除!";
        public static final String $临时仓库即将达到上限系统_C23$ = "临时仓库即将达到上限，系统将自动删除多余的物品";
        public static final String $且兵力已被慕名而来的义兵补满$ = "且兵力已被慕名而来的义兵补满。";
        public static final String $军令$ = "军令";
        /**
         * %d needs an integer count.
         */
        public static final String $军令少于个才可购买_C11$ = "军令少于%d个才可购买";
        public static final String $军功$ = "军功";
        public static final String $军团_C34$ = "<font color=\"#fdc581\">军团：</font>";
        public static final String $分钟齐前$ = "分钟齐前";
        public static final String $可领$ = "可领";
        public static final String $可领取$ = "可领取";
        public static final String $号区域$ = "号区域";
        public static final String $号区域_F5$ = "%s号区域";
        /**
         * Two arguments: first the amount or name (1$), then what was received (2$), separated by
         * a space.
         */
        public static final String $恭喜您成功领取_F16$ = "恭喜您成功领取%1$s %2$s";
        public static final String $您将不再接收黑名单中玩家的任何聊天及邮件信息您也可以直接在聊天窗口点击玩家名字进行屏蔽操作$ = "（您将不再接收黑名单中玩家的任何聊天及邮件信息）\n（您也可以直接在聊天窗口点击玩家名字进行屏蔽操作）";
        /**
         * %d needs an integer gold amount, whereas the variant below uses %1$s and so accepts any
         * value.
         */
        public static final String $您是否花费金币购买一个军_F47$ = "您是否花费<font color=\"#FFFF00\">%d金币</font>购买一个军令？";
        /**
         * Takes two arguments: the price (1$), then the discount already applied (2$).
         */
        public static final String $您是否花费金币购买一个军_F48$ = "您是否花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>购买一个军令？";
        public static final String $邮件_C8$ = "邮件";
        public static final String $邮件_C9$ = "<u>邮件</u>";
        /**
         * The level 10 is part of the text itself and does not follow any level check made
         * elsewhere.
         */
        public static final String $需要级以上才可以发送邮件_C14$ = "需要10级以上才可以发送邮件";
        public static final String $领取$ = "领取";
        public static final String $领取奖励$ = "领取奖励";
        public static final String $首充礼包$ = "首充礼包";
        public static final String $魏_C32$ = "<font color=\"#4e5dd7\">魏</font>";
        public static final String $黑名单$ = "黑名单";
    }



	
	
	// begin legion
	public static class npcLegion {
		/**
		 * "%1s" is a width of one, not an argument index. It takes the next argument, and any
		 * non-empty value prints unchanged.
		 */
		public static final String $s通关人数10人以上才能开启$ = "(%1s)通关人数10人以上才能开启。";
		
		public static final String $下一张地图通关人数10人以上才能开启$ = "下一张地图通关人数10人以上才能开启。";
		
		public static final String $兵力未满$ = "兵力未满";
		
		public static final String $军令不足$ = "军令不足";
		
		public static final String $军令不足无法征战_C9$ = "军令不足,无法征战";
		
		public static final String $军令冷却中$ = "军令冷却中";
		
		/**
		 * Pattern for String.format with one argument placed before the text.
		 */
		public static final String $军功_F4$ = "%s军功";
		
		public static final String $军功不足无法征战_C9$ = "军功不足,无法征战";
		
		public static final String $创建$ = "创建";
		
		public static final String $创建成功$ = "创建成功";
		
		/**
		 * The single argument is appended after the dots.
		 */
		public static final String $前来助战的玩家分身正在加入中s$ = "前来助战的玩家分身正在加入中。。。%s";
		
		public static final String $加入$ = "加入";
		
		public static final String $加入成功$ = "加入成功";
		
		public static final String $可招募玩家不足$ = "可招募玩家不足";
		
		public static final String $大概率_C5$ = "（大概率）";
		
		public static final String $小概率_C5$ = "（小概率）";
		
		public static final String $已成功退出$ = "已成功退出";
		
		public static final String $征兵$ = "征兵";
		
		public static final String $您与队长不在同一个军团$ = "您与队长不在同一个军团";
		
		public static final String $您与队长不在同一个国家$ = "您与队长不在同一个国家";
		
		public static final String $您发言太快_C6$ = "您发言太快!";
		
		public static final String $您已停止接收组队频道消息_C30$ = "您已停止接收组队频道消息.如要重新接收，请在频道选择中开启.";
		
		public static final String $您已加入一个队伍$ = "您已加入一个队伍";
		
		public static final String $您的兵力未满确定要进入战_C16$ = "您的兵力未满，确定要进入战斗吗？";
		
		public static final String $您的兵力空虚请补充兵力_C12$ = "您的兵力空虚，请补充兵力";
		
		public static final String $您的等级不够$ = "您的等级不够";
		
		/**
		 * Takes one argument, inserted into the sentence.
		 */
		public static final String $您确定将踢出队伍吗_F12$ = "您确定将%s踢出队伍吗？";
		
		/** 确认解散队伍 */
		public static final String $您确定要解散队伍吗_C10$ = "您确定要解散队伍吗？";
		
		/** 成功 */
		public static final String $成功$ = "成功";
		
		public static final String $招募失败请重新招募$ = "招募失败，请重新招募！";
		
		/**
		 * Same "%1s" width form as above. The value follows the colon.
		 */
		public static final String $招募需要军功s$ = "招募需要军功:%1s";
		
		public static final String $操作的队伍成员不存在$ = "操作的队伍成员不存在";
		
		/**
		 * Both start with a space. This one has no trailing colon, the next one does.
		 */
		public static final String $时间间隔_C5$ = " 时间间隔";
		
		public static final String $时间间隔_C6$ = " 时间间隔:";
		
		public static final String $更改出场顺序成功$ = "更改出场顺序成功";
		
		public static final String $未打败前提部队$ = "未打败前提部队";
		
		public static final String $未达到开战最低人数$ = "未达到开战最低人数";
		
		public static final String $正在招募中$ = "正在招募中";
		
		/**
		 * The same text exists in several of these classes as separate constants, so editing one
		 * leaves the others as they are.
		 */
		public static final String $级_F3$ = "%s级";
		
		public static final String $级以上_F5$ = "%s级以上";
		
		public static final String $队伍不存在$ = "队伍不存在";
		
		public static final String $队伍已满$ = "队伍已满";
		
		public static final String $队伍已满员$ = "队伍已满员";
		
		public static final String $队伍解散成功$ = "队伍解散成功";
		
		public static final String $阵上武将不存在请先布阵_C12$ = "阵上武将不存在,请先布阵";
		
		public static final String $首次攻击_C6$ = "(首次攻击)";
		
	}
	
	// end legion
	
	
	// begin noticeReceive
	public static class noticeReceive {
		public static final String $您已被强制下线如有疑问请_C19$ = "您已被强制下线，如有疑问请联系在线客服";
		
		public static final String $您已被禁言如有疑问请联系_C17$ = "您已被禁言，如有疑问请联系在线客服";
		
		public static final String $您已被解除禁言_C8$ = "您已被解除禁言!";
	}
	
	// end noticeReceive
	
	
	// begin multiFight
	public static class multiFight {
		public static final String $人$ = "人";
		
		public static final String $军功连胜_C7$ = "军功 + 连胜";
		
		public static final String $军团$ = "军团";
		
		public static final String $军团贡献$ = "军团贡献";
		
		public static final String $加载战斗数据中_C10$ = "加载战斗数据中...";
		
		/**
		 * The trailing "%" has no conversion after it. Show this text as plain text only, because
		 * String.format would reject it.
		 */
		public static final String $加载战斗数据中_F13$ = "加载战斗数据中... 0%";
		
		public static final String $名字$ = "名字";
		
		public static final String $您获得了$ = "您获得了";
		
		/**
		 * "%1$s" names the first argument explicitly, and the "\n" puts the value on its own line.
		 */
		public static final String $您获得了1s魂石$ = "您获得了\n%1$s魂石";
		
		public static final String $战报_C5$ = "战报ID:";
		
		public static final String $战报数据获取失败_C9$ = "战报数据获取失败!";
		
		public static final String $等级$ = "等级";
		
		public static final String $级_F3$ = "%s级";
		
		public static final String $获得了$ = "获得了";
		
		public static final String $连胜$ = "连胜";
		
		public static final String $连胜了_C4$ = "连胜了！";
		
		public static final String $部队击败敌军获得次胜利_C17$ = "XXX部队击败敌军，获得1次胜利！";
		
		public static final String $部队已经连胜场所向披靡连_C28$ = "XXX部队已经连胜3场，所向披靡，连胜下场，大家欢呼吧！";
		
		public static final String $部队所向披靡已将_C12$ = "XXX部队所向披靡，已将";
		
		public static final String $部队的勇士跟我上消灭敌军_C17$ = "XXX部队的勇士跟我上，消灭敌军！";
		
	}
	// end multiFight
	
	
	// begin mcSubsystem
	public static class mcSubsystem {
		public static final String $上升$ = "上升";
		
		public static final String $下降$ = "下降";
		
		public static final String $交易量已满请升级市场刷新_C13$ = "交易量已满，请升级主城刷新";
		
		/**
		 * One argument, the amount shown in the confirmation.
		 */
		public static final String $刷新市场交易量需消耗威望_F21$ = "刷新市场交易量需消耗%s威望，确认刷新吗？";
		
		public static final String $升官_C3$ = "升 官";
		
		public static final String $威望$ = "威望";
		
		public static final String $威望加$ = "威望加";
		
		/**
		 * This text carries HTML font tags and no format arguments. It only looks as intended
		 * where it is rendered as HTML.
		 */
		public static final String $市场的粮草交易量已经达到上限啦$ = "主公，市场<font color='#ff4115'>今日银币交易量已达上限</font>啦。现在可通过<font color='#ff4115'>黑市买粮</font>来获得银币，不过<font color='#ff4115'>很贵</font>，<font color='#ff4115'>升级主城可立刻刷新交易量</font>哟";
		
		public static final String $当前可征收$ = "当前可征收";
		
		public static final String $征收_C3$ = "征 收";
		
		public static final String $征收_C4$ = "征收CD";
		
		public static final String $征收加_C5$ = "征收CD加";
		
		public static final String $征收次数$ = "征收次数";
		
		public static final String $征收次数加$ = "征收次数加";
		
		public static final String $您的威望不足$ = "您的威望不足";
		
		public static final String $我知道了$ = "我知道了";
		
		public static final String $本日征收次数已用完$ = "本日征收次数已用完";
		
		public static final String $民居和账房等级越高征收所_C33$ = "主城等级越高，征收所获银币越多。建议先升级主城再征收。";
		
		public static final String $民忠$ = "民忠";
		
		public static final String $民忠加$ = "民忠加";
		
		public static final String $生产_C3$ = "生 产";
		
		/**
		 * One argument, the amount shown in the confirmation.
		 */
		public static final String $确定要花费金币清除_F14$ = "确定要花费%s金币清除CD？";
		
		public static final String $粮草不足$ = "银币不足";
		
		public static final String $粮食_C3$ = "银 币";
		
		public static final String $级_F3$ = "%s级";
		
		public static final String $获得粮食_F6$ = "获得%s银币";
		
		public static final String $获得银币_F6$ = "获得%s银币";
		
		public static final String $获得银币_F7$ = "获得银币：%s";
		
		public static final String $贸易_C3$ = "贸 易";
		
		public static final String $金币_F4$ = "%s金币";
		
		public static final String $金币加$ = "金币加";
		
		/**
		 * Two indexed arguments, "%1$s" then "%2$s". The second sits inside an HTML font tag, so
		 * the result must be rendered as HTML.
		 */
		public static final String $金币活动已减$ = "%1$s<br><font color=\"#d6a274\">(活动已减%2$s)</font>";
		
		public static final String $银币不足$ = "银币不足";
		
		public static final String $银币加$ = "银币加";
	}
	
	// end mcSubsystem
	
	// begin mainTargetPanel
	public static class mainTargetPanel {
		public static final String $完成目标$ = "领取奖励";
		
		public static final String $已完成$ = "已完成";
		
		public static final String $目标未完成$ = "目标未完成";
		
		public static final String $获得银币_F6$ = "获得%s银币";
		
		public static final String $银币_F4$ = "%s银币";
		
		public static final String $领取奖励$ = "领取奖励";
	}
	
	// end mainTargetPanel
	
	
	
	// begin local
	public static class local {
		public static final String $中立友好$ = "中立友好";
		public static final String $人见人欺$ = "人见人欺";
		public static final String $保护_C3$ = "保护：";
		/**
		 * This and the other bracketed labels stop at an open bracket. Any value or closing
		 * bracket comes from the caller.
		 */
		public static final String $保护时间_C5$ = "保护时间[";
		public static final String $修改旗号失败_C7$ = "修改旗号失败！";
		public static final String $修改留言失败_C7$ = "修改留言失败！";
		public static final String $出战$ = "出战";
		/**
		 * One argument placed before the suffix.
		 */
		public static final String $名$ = "%s名";
		public static final String $国家公敌$ = "国家公敌";
		public static final String $国家编号_C5$ = "国家编号[";
		public static final String $城市编号_C5$ = "城市编号[";
		public static final String $天下首恶$ = "天下首恶";
		public static final String $头号通缉$ = "头号通缉";
		public static final String $已停留在该城市$ = "已停留在该城市";
		public static final String $弱不忍视$ = "弱不忍视";
		public static final String $当前玩家国家编号_C9$ = "当前玩家国家编号[";
		public static final String $当前玩家编号_C7$ = "当前玩家编号[";
		public static final String $征兵$ = "征兵";
		public static final String $您的兵力未满确定要进入战_C16$ = "您的兵力未满，确定要进入战斗吗？";
		public static final String $敌对_C3$ = "敌对：";
		public static final String $敌对值_C4$ = "敌对值[";
		public static final String $旗号不可为空$ = "旗号不可为空";
		public static final String $旗号不可超过一个字$ = "旗号不可超过一个字";
		public static final String $旗帜名称_C5$ = "旗帜名称[";
		public static final String $旗帜地址_C5$ = "旗帜地址[";
		public static final String $无排名$ = "无排名";
		public static final String $来犯敌人$ = "来犯敌人";
		public static final String $没有威胁$ = "没有威胁";
		public static final String $玩家编号_C5$ = "玩家编号[";
		public static final String $留言_C3$ = "留言[";
		public static final String $穷凶极恶$ = "穷凶极恶";
		public static final String $等级_C3$ = "等级[";
		public static final String $级_F3$ = "%s级";
		public static final String $群英会排名$ = "群英会排名：";
		public static final String $老弱病残$ = "老弱病残";
		public static final String $这已经是最后一页了$ = "这已经是最后一页了";
		public static final String $这已经是第一页了$ = "这已经是第一页了";
		public static final String $通缉要犯$ = "通缉要犯";
		public static final String $非常友善$ = "非常友善";
	}


    public static class kingCompetition {

        public static final String $加载中_C6$ = "加载中...";
        public static final String $大司马$ = "大司马";
        public static final String $大司徒$ = "大司徒";
        public static final String $大司空$ = "大司空";
        public static final String $左丞相$ = "左丞相";
        public static final String $右丞相$ = "右丞相";
        public static final String $太常寺卿$ = "太常寺卿";
        public static final String $光禄寺卿$ = "光禄寺卿";
        public static final String $卫尉寺卿$ = "卫尉寺卿";
        public static final String $宗正寺卿$ = "宗正寺卿";
        public static final String $鸿胪寺卿$ = "鸿胪寺卿";
        public static final String $司农寺卿$ = "司农寺卿";
        public static final String $级_F3$ = "%s级";
        /**
         * Plain text, not a pattern, so unlike the %s level form it takes no argument.
         */
        public static final String $级_C2$ = "0级";
        public static final String $年_F3$ = "%s年";
        /**
         * The year pattern plus a " - " separator for joining to following text.
         */
        public static final String $年_F6$ = "%s年 - ";
        public static final String $成为左储君$ = "成为左储君";
        public static final String $成为右储君$ = "成为右储君";
        public static final String $王$ = "王";
        public static final String $王_F3$ = "%s王";
        public static final String $请输入玩家名$ = "请输入玩家名";
        public static final String $封官成功$ = "封官成功";
        public static final String $请输入姓名_F8$ = "请输入%s姓名：";
        public static final String $您已领取该奖励$ = "您已领取该奖励";
        public static final String $您已是国王不能再封官_C11$ = "您已是国王，不能再封官";
        /**
         * Positional %1$s and %2$s let a translation reorder target and stake without changing
         * callers. The \n breaks the message into lines.
         */
        public static final String $您竞猜的对象为您的下注金_F38$ = "您竞猜的对象为：%1$s\n您的下注金额为：%2$s\n决选出国王后发放奖励";
        /**
         * Reward amounts here are literal, so they must be edited by hand if rewards change.
         */
        public static final String $领取成功获得银币_C14$ = "领取成功，获得40000银币";
        public static final String $您确定花费金币清除此时间_F18$ = "您确定花费%s金币清除此CD时间吗？";
        public static final String $领取成功获得银币60w_C15$ = "领取成功，获得600000银币,80金券";
        public static final String $领取成功获得银币20w_C15$ = "领取成功，获得200000银币,60金券";
        public static final String $领取成功获得银币16w_C15$ = "领取成功，获得160000银币,60金券";
        public static final String $取得了国国王争霸的第一场_F16$ = "取得了%s国国王争霸的第一场胜利";
        public static final String $取得了国国王争霸的第二场_F16$ = "取得了%s国国王争霸的第二场胜利";
        public static final String $取得了国国王争霸的第三场_F16$ = "取得了%s国国王争霸的第三场胜利";
        public static final String $角逐冷却时间未结束$ = "角逐冷却时间未结束";
        /**
         * The guessing window times are literal text and are not derived from any value.
         */
        public static final String $当前已过竞猜时间您可继续_C39$ = "当前已过竞猜时间，您可继续观看比赛\n竞猜时间为每年春季21:10—21:15";
        public static final String $很遗憾您未参与王位竞猜没_C20$ = "很遗憾，您未参与王位竞猜，没有奖励可领取";
        public static final String $您竞猜的对象为您的下注金_F45$ = "您竞猜的对象为：%1$s\n您的下注金额为：%2$s\n很遗憾，您竞猜错误，没有奖励可领取";
        /**
         * Takes three positional arguments, with the winnings in %3$s. The 60 gold-coupon figure
         * is fixed in the text. Omitting an argument makes String.format throw
         * MissingFormatArgumentException.
         */
        public static final String $您竞猜的对象为您的下注金_F44$ = "您竞猜的对象为：%1$s\n您的下注金额为：%2$s\n您竞猜正确，可获得%3$s银币,60金券。";
        public static final String $您成功加冕为王获得奖励银_F22$ = "您成功加冕为%s王，获得奖励600000银币,80金券";
        public static final String $正在进行国王争霸战不可设_C16$ = "正在进行国王争霸战，不可设置官员";
        public static final String $只有国王才能任命大臣$ = "只有国王才能任命大臣";
        public static final String $确定封官后_已封官的官位将不能再编辑_未封官的官位不受影响_确定封官吗$ = "确定封官后，已封官的官位将不能再编辑，未封官的官位不受影响，确定封官吗？";
        public static final String $没有上届封官信息_无法沿用上届封官$ = "没有上届封官信息，无法沿用上届封官";
        public static final String $这已是第一页了$ = "这已是第一页了";
        public static final String $这已是最后一页了$ = "这已是最后一页了";
        public static final String $您已成为右储君$ = "您已成为右储君";
        public static final String $您已成为左储君$ = "您已成为左储君";
        /**
         * Term number goes in %1$s and the kingdom name in %2$s, whatever order a translated text
         * uses.
         */
        public static final String $第任王_F11$ = "第%1$s任%2$s王";
        public static final String $请等待决出国王$ = "请等待决出国王";
        public static final String $您竞选王失败获得鼓励奖银_F22$ = "您竞选%s王失败，获得鼓励奖200000银币,60金券";
        public static final String $国王争霸战$ = "国王争霸战";
        public static final String $后开始战斗_F7$ = "%s后开始战斗";
        public static final String $获胜者将加冕为国王同时可_C21$ = "获胜者将加冕为国王，双方都能获得大量银币、金券奖励";
        public static final String $正在获取战报信息$ = "正在获取战报信息";
        public static final String $国王争霸战已结束$ = "国王争霸战已结束";
        public static final String $击败了$ = "击败了";
        public static final String $击败了_F11$ = "%1$s击败了%2$s";
        public static final String $官员一旦设定将不可更改您_F25$ = "官员一旦设定将不可更改，您确定将该玩家设为%s吗？";

    }
	public static class item {
		/**
		 * This is the same word the sell prompts tell the player to type.
		 */
		final public static String $ok$ = "ok";
		final public static String $上升中$ = "上升中";
		final public static String $下次再说$ = "下次再说";
		final public static String $下降中$ = "下降中";

		public static final String $开始解绑倒计时$ = "开始解绑倒计时";

		// 降级获得%s银币
		final public static String $降级可获得银币_F9$ = "降级可获得%s银币";

		final public static String $n级$ = "%s级";

		public static final String $暂不升级$ = "暂不升级";

		final public static String $级可装备_F6$ = "%s级可装备";
		/**
		 * Takes three arguments in order: the war-record amount, the honour amount and the silver
		 * amount.
		 */
		final public static String $战守器械卖出确认$ = "将该装备降到1级并卖出可获得<font color=\"#FFFF00\">%1$s</font>战绩值、<font color=\"#FFFF00\">%2$s</font>荣誉值、<font color=\"#FFFF00\">%3$s</font>银币,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出";
		final public static String $战守器械装备价值较高$ = "战守器械装备价值较高，卖出可能会造成严重损失不建议您卖出！如果仍需卖出请输入“<font color=\"#FFFF00\">ok</font>”";
		final public static String $取消解绑成功$ = "取消解绑成功";
		/**
		 * The "%%" prints a literal percent sign. For example, arguments 85 and "rising" give
		 * "成功率85%,rising（半个小时变化一次）".
		 */
		final public static String $成功率半个小时变化一次_F24$ = "成功率%1$s%%,%2$s（半个小时变化一次）";
		final public static String $卖出可获得银币_F9$ = "卖出可获得%s银币";
		final public static String $卖出可获得银币战绩荣誉$ = "卖出可获得%1$s银币,\n%2$s战绩值,%3$s荣誉值";
		final public static String $没有可进阶器械$ = "没有可进阶器械，请在战绩商店中兑换";
		final public static String $将该装备降到1级并卖出可获得$ = "将该装备降到1级并卖出可获得<font color=\"#FFFF00\">%s</font>,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出";
		final public static String $只能卖出黄色以下并且未强_C16$ = "只能卖出黄色以下并且未强化的物品";
		final public static String $战法攻击力_C6$ = "战法攻击+";
		final public static String $取消解绑$ = "取消解绑";
		final public static String $战法防御力_C6$ = "战法防御+";
		final public static String $绑定失败$ = "绑定失败";
		final public static String $绑定成功$ = "绑定成功";
		final public static String $绑定$ = "绑定";
		final public static String $解绑$ = "解绑";
		final public static String $确定要花费金币清除_F45$ = "确定要花费<font color=\"#FFFF00\">%s金币</font>清除CD？";
		final public static String $确定要花费金币清除_F14$ = "确定要花费%s金币清除CD？";
		/**
		 * This text contains a bare "%" followed by "，". It can only be shown as is; passing it
		 * through String.format would throw.
		 */
		final public static String $当前强化成功率不是100如果使用普通升级会有一定机率升级失败您确定要连升10次吗$ = "当前强化成功率不是100%，如果使用普通升级会有一定机率升级失败，您确定要连升10次吗？";
		final public static String $连升10次将超出等级上限请尝试单次升级$ = "连升10次将超出等级上限，请尝试单次升级！";
		final public static String $金币不足请尝试单次升级$ = "金币不足，请尝试单次升级！";
		final public static String $银币不足请尝试单次升级$ = "银币不足，请尝试单次升级！";
		final public static String $您当前已勾选降到1级$ = "您当前已勾选降到1级，装备将直接从当前强化级别降级到1级，确定直接降到1级吗？";
		final public static String $继续强化$ = "继续强化";
		final public static String $强化失败$ = "强化失败";
		final public static String $强化有概率连升级_C9$ = "强化有概率连升2级";
		final public static String $强化有概率连升级以上开启_C18$ = "强化有概率连升2级，VIP3以上开启";
		final public static String $强化等级_C6$ = "强化等级+2";
		final public static String $您当前要强化的装备没有佩_C32$ = "您当前要强化的装备<font color='#ff4115'>没有佩戴到武将身上</font>，需要先将装备<font color='#ff4115'>给武将佩戴么</font>？";
		final public static String $佩戴装备$ = "佩戴装备";
		final public static String $主公目前进行强化会生成冷却时间哦只需充值至VIP1即可永久取消强化冷却时间$ = "<font color=\"#ffffff\">主公，目前进行强化会生成</font><font color=\"#FF0033\">冷却时间</font><font color=\"#ffffff\">哦，只需充值至VIP1，即可</font><font color=\"#FF0033\">永久取消强化冷却时间</font><font color=\"#ffffff\">！主公，赶紧行动吧！</font>";
		final public static String $充值$ = "充值";
		final public static String $升级商店$ = "升级主城";
		final public static String $委派_C3$ = "委 派";
		final public static String $商店_C3$ = "商 店";
		final public static String $请先选择您要委派的商人_C12$ = "请先选择您要委派的商人！";
		final public static String $请选择您要购买的装备_C11$ = "请选择您要购买的装备！";
		final public static String $您确定花费金币召唤出此商_C48$ = "您确定花费<font color=\"#FFFF00\">%s金币</font>召唤出此商人吗？";
		final public static String $您确定花费金币召唤出此商_C49$ = "您确定花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>召唤出此商人吗？";
		final public static String $活动已减$ = "<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>";
		final public static String $仓库位最多只能个_C10$ = "仓库位最多只能50个";
		/**
		 * Same message as the line above, but with the limit supplied as an integer argument
		 * instead of the fixed 50.
		 */
		final public static String $仓库位最多只能个_F10$ = "仓库位最多只能%d个";
		final public static String $仓库_C3$ = "仓 库";
		final public static String $以上才能购买充值金币可提_F24$ = "VIP%d以上才能购买，充值金币可提升VIP等级";
		final public static String $你等级不够_C8$ = "你vip等级不够";
		final public static String $装备当前解绑中需要中止解_C34$ = "装备当前解绑中，需要中止解绑吗？中止解绑后再次解绑仍然需要48小时.";
		/**
		 * Only the third argument is used. Callers must still pass at least three arguments, or
		 * formatting throws.
		 */
		final public static String $这是一件贵重的道具需要进_C105$ = "将该装备降到1 级并卖出可获得<font color=\"#FFFF00\">%3$s</font><font color=\"#FFFF00\">银币</font>,这是一件贵重道具，请输入“<font color=\"#FFFF00\">ok</font>”确认卖出";
		final public static String $橙色装备价值较高卖出可能会造成严重损失不建议您卖出如果仍需要卖出请输入ok$ = "橙色装备价值较高，卖出可能会造成严重损失，不建议您卖出！如果仍需要卖出请输入“<font color=\"#FFFF00\">ok</font>”";
		final public static String $降级$ = "降级";
		final public static String $洗炼$ = "洗炼";
        final public static String $领取$ = "领取";
		final public static String $卖$ = "卖";
		/**
		 * The first argument is a hex colour without "#", and it is reused for the name and for
		 * the reward. For example, "FFFF00", "Sword", 300 colours both "Sword" and "300银币" yellow.
		 */
		final public static String $确认将降到级并卖出吗_F78$ = "确认要将<font color=\"#%1$s\">%2$s</font>降到1级并卖出么？该装备<font color=\"#FF0000\">降到1级</font>并可获得<font color=\"#%1$s\">%3$s</font><font color=\"#%1$s\">银币</font>，卖出装备后无法找回！";
		final public static String $确认要卖出_F39$ = "确认要卖出<font color=\"#%1$s\">%2$s</font>？";
		/**
		 * Uses %d, so the argument must be an integral number; a String argument makes formatting
		 * throw.
		 */
		final public static String $您确定花费金币使得本次升_F55$ = "您确定花费<font color=\"#FFFF00\">%d金币</font>使得本次升级100%%成功吗？";
		final public static String $副属_C4$ = "副属：？";
		final public static String $副属无_C4$ = "副属：无";
		final public static String $已绑定无法出售_C10$ = "(已绑定，无法出售)";
		final public static String $强化_C3$ = "强 化";
		final public static String $绑定不影响装备的任何属性_C56$ = "绑定不影响装备的任何属性效果，但可防止装备误出售或被盗号玩家恶意卖出，解除绑定需要48小时。确认现在绑定装备么?";
		final public static String $确认要花费金币购买个仓库_F18$ = "确认要花费%d金币购买1个仓库位置？";
		final public static String $确认要花费金币购买个仓库_F49$ = "确认要花费<font color=\"#FFFF00\">%s金币</font>购买1个仓库位置？";
		final public static String $后过期系统自动回收_C10$ = "后过期，系统自动回收";
		final public static String $后过期系统自动回收_F12$ = "%s后过期，系统自动回收";
		/**
		 * Uses %d like the silver text below, so the argument must be an integer type.
		 */
		final public static String $金币_F4$ = "%d金币";
		final public static String $银币_F4$ = "%d银币";
		final public static String $解绑中_F6$ = "解绑中：%s";
		final public static String $解绑中_C4$ = "解绑中：";
		final public static String $已连续强化升级sss$ = "已连续强化升级%1$s次，共花费%2$s银币，%3$s金币。";
		final public static String $已连续升级10次s0银币$ = "已连续升级%1$s次，其中成功%2$s次，共花费%3$s银币。";
		/**
		 * Takes four arguments: attempts, successes, silver spent and silver refunded for
		 * failures. For example, 10, 7, 5000, 600.
		 */
		final public static String $已连续升级10次sss$ = "已连续升级%1$s次，其中成功%2$s次，共花费%3$s银币，失败返还%4$s银币。";

		final public static String $解除绑定后装备才可出售解_C33$ = "解除绑定后装备才可出售，解除绑定需要48小时，确认现在解绑装备吗?";

		final public static String $解除绑定失败$ = "解除绑定失败";

		final public static String $此装备已被绑定暂时无法卖_C41$ = "此装备已被绑定，暂时无法卖出/降级。要出售/降级此装备，请先解绑。解绑需48小时。";

		final public static String $此装备已被绑定暂时无法卖_C42$ = "此装备已被绑定,暂时无法卖出/降级。要出售/降级此装备,请先解绑。解绑需要48小时。";

		final public static String $批量卖出$ = "批量卖出";
		final public static String $批量卖出成功获得银币_F13$ = "批量卖出成功，获得%s银币";
		final public static String $您确定卖出所有黄色品质以_C89$ = "  您确定卖出所有<font color=\"#FFFF00\">黄色品质以下</font>并且\n<font color=\"#FFFF00\">未强化、未镶嵌战魂</font>的装备吗？";

		final public static String $没东西可卖_C7$ = "没东西可卖……";

		final public static String $主城10级以上才能卖出装备$ = "主城10级以上才能卖出装备";

		final public static String $输入有误卖出取消_C9$ = "输入有误，卖出取消";

		final public static String $解绑中$ = "解绑中";

		final public static String $您的已经清除谢谢_C11$ = "您的CD已经清除，谢谢";

		final public static String $金币不足$ = "金币不足";

		final public static String $主公现在要先去升级商店么$ = "升级没成功呢，主公，要注意<font color='#ff4115'>装备的强化等级不能超过主城等级</font>哟，主公现在要先去<font color='#ff4115'>升级主城</font>么";
	}
	
	/**
	 * 游戏引导
	 */
	public static class guide {
		
		/**
		 * 事件内容
		 */
		public static final String $事件内容$ = "事件内容";
		
		/**
		 * 事件标题
		 */
		public static final String $事件标题$ = "事件标题";
		
		/**
		 * 保存
		 */
		public static final String $保存$ = "保存";
		
		/**
		 * 保存:输入事件ID，0为新增
		 */
		public static final String $保存输入事件为新增_C14$ = "保存:输入事件ID，0为新增";
		
		/**
		 * 启动
		 */
		public static final String $启动$ = "启动";
		
		/**
		 * 婵儿学堂
		 */
		public static final String $婵儿学堂$ = "婵儿学堂";
		
		/**
		 * 强化战马
		 */
		public static final String $强化战马$ = "强化战马";
		
		/**
		 * 恭喜您击败了%1$s,已获得过图奖励%2$s,现在您可以开始征战下一地图%3$s了！
		 */
		public static final String $恭喜您击败了奖励品已收入到您的仓库$ = "恭喜您击败了%1$s,已获得过图奖励%2$s,现在您可以开始征战下一地图%3$s了！";
		
		/**
		 * 成功加载事件
		 */
		public static final String $成功加载事件$ = "成功加载事件";
		
		/**
		 * 古往今来，沙场名将无不利剑宝马相配！
		 */
		public static final String $古往今来沙场名将无不利剑_C18$ = "古往今来，沙场名将无不利剑宝马相配！";
		
		/**
		 * 不存在的事件ID
		 */
		public static final String $不存在的事件_C8$ = "不存在的事件ID";
		
		/**
		 * 勇
		 */
		public static final String $勇$ = "勇";
		
		/**
		 * 智
		 */
		public static final String $智$ = "智";
		
		/**
		 * 统
		 */
		public static final String $统$ = "统";
		
		/**
		 * 机械将
		 */
		public static final String $机械将$ = "机械将";
		
		/**
		 * 机械将使用方法
		 */
		public static final String $机械将使用方法$ = "机械将使用方法";
		
		/**
		 * 正在保存...
		 */
		public static final String $正在保存_C7$ = "正在保存...";
		
		/**
		 * <u>演示战报</u>
		 */
		public static final String $演示战报$ = "<u>演示战报</u>";
		
		/**
		 * 王小密
		 */
		public static final String $王小密$ = "王小密";
		
		/**
		 * 第3上阵位已开启，可同时<font color='#ff4115'>上阵3名武将</font>了！
		 */
		public static final String $第3上阵位已开启可同时上阵3名武将了$ = "第3上阵位已开启，可同时<font color='#ff4115'>上阵3名武将</font>了！";
		
		/**
		 * 第4上阵位已开启，可同时<font color='#ff4115'>上阵4名武将</font>了！
		 */
		public static final String $第4上阵位已开启可同时上阵4名武将了$ = "第4上阵位已开启，可同时<font color='#ff4115'>上阵4名武将</font>了！";
		
		/**
		 * 第5上阵位已开启，可同时<font color='#ff4115'>上阵5名武将</font>了！
		 */
		public static final String $第5上阵位已开启可同时上阵5名武将了$ = "第5上阵位已开启，可同时<font color='#ff4115'>上阵5名武将</font>了！";
		
		/**
		 * 获得了%s
		 */
		public static final String $获得了_F5$ = "获得了%s";
		
		/**
		 * 战法将
		 */
		public static final String $战法将$ = "战法将";
		
		/**
		 * 战法将使用方法
		 */
		public static final String $战法将使用方法$ = "战法将使用方法";
		
		/**
		 * 战法攻击力
		 */
		public static final String $战法攻击力$ = "战法攻击力";
		
		/**
		 * 战法防御力
		 */
		public static final String $战法防御力$ = "战法防御力";
		
		/**
		 * 策略将
		 */
		public static final String $策略将$ = "策略将";
		
		/**
		 * 策略将使用方法
		 */
		public static final String $策略将使用方法$ = "策略将使用方法";
		
		/**
		 * 策略攻击力
		 */
		public static final String $策略攻击力$ = "策略攻击力";
		
		/**
		 * 策略防御力
		 */
		public static final String $策略防御力$ = "策略防御力";
		
		/**
		 * 调取:输入事件ID
		 */
		public static final String $调取输入事件_C9$ = "调取:输入事件ID";
		
		/**
		 * 调用
		 */
		public static final String $调用$ = "调用";
		
		/**
		 * %s错误!
		 */
		public static final String $错误_F5$ = "%s错误!";
		
		/**
		 * 请输入正确的事件ID
		 */
		public static final String $请输入正确的事件_C10$ = "请输入正确的事件ID";
		
		/**
		 * 主公已强化过战马了啊，果然是久经沙场的老将了！现在可以去看看婵儿为主公准备准备的教学哟!
		 */
		public static final String $主公已强化过战马了哦不亏是久经沙场的英雄$ = "主公已强化过战马了啊，果然是久经沙场的老将了！现在可以去看看婵儿为主公准备准备的教学哟!";
		
		/**
		 * 结束引导计时:%1s
		 */
		public static final String $结束引导计时s$ = "结束引导计时:%1s";
		
		/**
		 * 主公要注意啊，从主城61级开始，每次征战都会损耗一定兵力！
		 */
		public static final String $主公要注意啊_从主城61级开始_每次征战都会损耗一定兵力$ = "主公要注意啊，从主城61级开始，每次征战都会损耗一定兵力！";
		
		/**
		 * 敌人更强大了，许翔将军是<font color='#ff0000'>战法将</font>，现在去强化战马吧！强化战马后战法攻击力会大大加强哟!
		 */
		public static final String $要开始强化战马了$ = "敌人更强大了，许翔将军是<font color='#ff0000'>战法将</font>，现在去强化战马吧！强化战马后战法攻击力会大大加强哟!";
		
		/**
		 * 战马已强化，许翔将军的战法攻击力得到提升。现在可以去看看婵儿为主公准备准备的教学哟!
		 */
		public static final String $战马已经强化过了许翔将军的战法攻击力得到了提升$ = "战马已强化，许翔将军的战法攻击力得到提升。现在可以去看看婵儿为主公准备准备的教学哟!";
		
		/**
		 * 触屏继续
		 */
		public static final String $触屏继续$ = "触屏继续";
		
		/**
		 * 长按屏幕5秒跳过引导
		 */
		public static final String $长按屏幕5秒跳过引导$ = "长按屏幕5秒跳过引导";
		
		/**
		 * 领取失败，请跳过引导获取宝箱
		 */
		public static final String $领取失败请跳过引导获取宝箱$ = "领取失败，请跳过引导获取宝箱";
		
		/**
		 * 普通攻击力
		 */
		public static final String $普通攻击力$ = "普通攻击力";
		
		/**
		 * 普通防御力
		 */
		public static final String $普通防御力$ = "普通防御力";
	}
	
	/**
	 * 礼包卡
	 */
	public static class newgift {
		
		/**
		 * 恭喜您领取<font color="#d97122">%1$s</font>成功，获得了%2$s
		 */
		public static final String $恭喜您领取XXX成功$ = "恭喜您领取<font color=\"#d97122\">%1$s</font>成功，获得了%2$s";
		
		/**
		 * 您已达到领取该礼包的次数上限
		 */
		public static final String $您已达到领取该礼包的次数上限$ = "您已达到领取该礼包的次数上限";
		
		/**
		 * 提交成功，奖励发放中...
		 */
		public static final String $提交成功$ = "提交成功，奖励发放中...";
		
		/**
		 * 正在提交至服务器，请稍候...
		 */
		public static final String $正在提交至服务器$ = "正在提交至服务器，请稍候...";
		
		/**
		 * 礼包卡号格式不正确
		 */
		public static final String $礼包卡号格式不正确$ = "礼包卡号格式不正确";
		
		/**
		 * 该礼包卡不在有效期内
		 */
		public static final String $该礼包卡不在有效期内$ = "该礼包卡不在有效期内";
		
		/**
		 * 该礼包卡不能应用于您所在服务器
		 */
		public static final String $该礼包卡不能应用于您所在服务器$ = "该礼包卡不能应用于您所在服务器";
		
		/**
		 * 该礼包卡不能应用于您所在运营商
		 */
		public static final String $该礼包卡不能应用于您所在运营商$ = "该礼包卡不能应用于您所在运营商";
		
		/**
		 * 该礼包卡号已被使用过
		 */
		public static final String $该礼包卡号已被使用过$ = "该礼包卡号已被使用过";
		
		/**
		 * 该类礼包卡不存在此卡号，请检查后重输
		 */
		public static final String $该类礼包卡不存在此卡号$ = "该类礼包卡不存在此卡号，请检查后重输";
		
		/**
		 * 该类礼包卡号已被禁止使用
		 */
		public static final String $该类礼包卡号已被禁止使用$ = "该类礼包卡号已被禁止使用";
		
		/**
		 * 请输入礼包卡号
		 */
		public static final String $请输入礼包卡号$ = "请输入礼包卡号";
		
		/**
		 * 领取该礼品卡需要主城%s级
		 */
		public static final String $领取该礼品卡需要主城XX级$ = "领取该礼品卡需要主城%s级";
	}
	
	/**
	 * 礼品码
	 */
	public static class gift {
		
		/**
		 * 您已领取过该礼品
		 */
		public static final String $您已领取过该礼品$ = "您已领取过该礼品";
		
		/**
		 * 礼品码格式不正确
		 */
		public static final String $礼品码格式不正确$ = "礼品码格式不正确";
		
		/**
		 * 该礼品码不存在
		 */
		public static final String $该礼品码不存在$ = "该礼品码不存在";
		
		/**
		 * 该礼品码已被使用过
		 */
		public static final String $该礼品码已被使用过$ = "该礼品码已被使用过";
		
		/**
		 * 请输入礼品码
		 */
		public static final String $请输入礼品码$ = "请输入礼品码";
		
		/**
		 * %s金币
		 */
		public static final String $金币_F4$ = "%s金币";
		
		/**
		 * %s银币
		 */
		public static final String $银币_F4$ = "%s银币";
	}
	
	/**
	 * 武将
	 */
	public static class general {
		
		/**
		 * 冷却:%1$s天
		 */
		public static final String $传承_CD$ = "冷却:%1$s天";
		
		/**
		 * 兵书
		 */
		public static final String $兵书$ = "兵书";
		
		/**
		 * %1$sLV%2$s   星级训练%3$s星
		 */
		public static final String $LV转生等级$ = "%1$sLV%2$s   星级训练%3$s星";
		
		/**
		 * 兵种：%s
		 */
		public static final String $兵种s$ = "兵种：<font color='#fff6e1'>%s</font>";
		
		/**
		 * 传承
		 */
		public static final String $传承$ = "传承";
		
		/**
		 * 1星
		 */
		public static final String $初始星级$ = "1星";
		
		/**
		 * 乱剑
		 */
		public static final String $乱剑$ = "乱剑";
		
		/**
		 * 兵力：
		 */
		public static final String $兵力_C34$ = "<font color=\"#fdc581\">兵力：</font>";
		
		/**
		 * 反击：
		 */
		public static final String $反击_C34$ = "<font color=\"#fdc581\">反击：</font>";
		
		/**
		 * 人物小传：
		 */
		public static final String $人物小传_C34$ = "<font color=\"#ffc784\">人物小传：</font>";
		
		/**
		 * 兵种：
		 */
		public static final String $兵种_C34$ = "<font color=\"#fdc581\">兵种：</font>";
		
		/**
		 * 奇煌
		 */
		public static final String $奇煌$ = "奇煌";
		
		/**
		 * 八卦
		 */
		public static final String $八卦$ = "八卦";
		
		/**
		 * 偃月
		 */
		public static final String $偃月$ = "偃月";
		
		/**
		 * 反击几率
		 */
		public static final String $反击几率_C5$ = " 反击几率";
		
		/**
		 * Unlike guide.$勇$, this value ends with a space, so the two constants are not
		 * interchangeable.
		 */
		public static final String $勇_C2$ = "勇 ";
		
		/**
		 * The Chinese numerals one to ten, in order. There is no constant beyond ten.
		 */
		public static final String $一$ = "一";
		
		public static final String $二$ = "二";
		
		public static final String $三$ = "三";
		
		public static final String $四$ = "四";
		
		public static final String $五$ = "五";
		
		public static final String $六$ = "六";
		
		public static final String $七$ = "七";
		
		public static final String $八$ = "八";
		
		public static final String $九$ = "九";
		
		public static final String $十$ = "十";
		
		/**
		 * Same text as gift.$金币_F4$. It takes a single %s argument, which is placed before 金币.
		 */
		public static final String $共花费s金币$ = "%s金币";
		
		public static final String $上古遗$ = "上古遗";
		
		public static final String $上古遗阵上阵武将数量最多为5位$ = "上古遗阵上阵武将数量最多为5位";
		
		/**
		 * The leading ◇ and the space after it are part of the text.
		 */
		public static final String $上次批量洗练结果尚未保存$ = "◇ 上次批量洗练结果尚未保存！";
		
		public static final String $两种等级均已满$ = "两种等级均已满";
		
		/**
		 * The text mentions a CD even though the field name does not.
		 */
		public static final String $展示中请稍后再试_C12$ = "展示CD中，请稍后再试!";
		
		/**
		 * The font tags must stay paired. An unclosed tag would carry its colour into the rest of
		 * the text.
		 */
		public static final String $只能上2人$ = "主公，我军<font color='#ff4115'>阵法</font>现在最多只能上阵两名武将！要去<font color='#ff4115'>升级阵法科技上阵3个武将</font>么？";
		
		public static final String $可以上3人阵$ = "主公还记得如何布阵吧，现在就<font color='#ff4115'>拖动新武将</font>到<font color='#ff4115'>阵法空位</font>完成布阵吧！";
		
		/**
		 * The level 2 and the count of 3 generals are fixed in the text. They must be changed by
		 * hand if the game rule changes.
		 */
		public static final String $为您选择了相应阵法科技$ = "主公，阵法科技<font color='#ff4115'>升到2级就可布阵3名武将</font>！婵儿已为您选择了相应阵法科技，现在就<font color='#ff4115'>升级科技</font>吧";
		
		public static final String $坐骑$ = "坐骑";
		
		public static final String $去升主城$ = "去升主城";
		
		public static final String $升级增加属性$ = "";
		
		public static final String $加强模式$ = "加强模式";
		
		public static final String $展示成功$ = "展示成功";
		
		public static final String $免费$ = "免费";
		
		/**
		 * The run of spaces before %s is part of the displayed text.
		 */
		public static final String $定向洗炼金币_F12$ = "定向洗炼    %s金币";
		
		/**
		 * A literal \n sits between the HTML spans, so the text breaks onto a new line at that
		 * point.
		 */
		public static final String $主公新招募的武将等级过低是否前去进行武将传承快速提升武将等级$ = "<font color='#ffffff'>主公，新招募的武将等级过低，是否前去进行</font><font color='#ff0000'>武将传承</font><font color='#ffffff'>快速提升武将等级？</font>\n<font color='#ffff00'>(取消后该次登陆不再弹出传承提示)</font>";
		
		public static final String $前去传承$ = "前去传承";
		
		public static final String $升级科技$ = "升级科技";
		
		public static final String $军功_F4$ = "%s军功";
		
		public static final String $军功现在不够突飞$ = "军功不够突飞了哟，军功主要通过<font color='#ff4115'>征战获得</font>哟，也还有其他很多方法获得，可<font color='#ff4115'>查看游戏帮助了解</font>哟！";
		
		public static final String $取消$ = "取消";
		
		public static final String $一键换装$ = "一键换装";
		
		public static final String $双击或拖动图标更换装备$ = "双击或拖动图标更换装备";
		
		/**
		 * %1s is a width of 1, not argument index 1, so it simply consumes the next argument. For
		 * example, formatting with 3 gives " (+3)".
		 */
		public static final String $加神武点$ = " (+%1s)";
		
		public static final String $n级$ = "%s级";
		
		/**
		 * Takes two arguments: the label first, then the remaining time. For example, ("A",
		 * "00:05") gives "(A倒计时：00:05)".
		 */
		public static final String $X倒计时Y$ = "(%1$s倒计时：%2$s)";
		
		public static final String $主公现在麾下$ = "主公现已<font color='#ff4115'>3名武将</font>啦！武将需<font color='#ff4115'>布阵才能出战</font>哟，现在就让新武将<font color='#ff4115'>上阵</font>么？";
		
		/**
		 * The 8-level gap appears twice in this text and has to be kept in step with the rule it
		 * describes.
		 */
		public static final String $主城等级要高于转生要求等_C83$ = "<font color=\"#fe1d1d\">警告：</font><font color=\"#ffff00\">武将低于主城等级8级以上,转生后增加的部队初始星级才可能达到最大效果。</font>当前武将等级与主城等级相差小于8级，<font color=\"#fe1d1d\">转生无法达到最好效果！</font>确定要转生么？";
		
		/**
		 * The single slot that is freed is stated in the text, not passed as an argument.
		 */
		public static final String $你确定要结束当前训练吗_C12$ = "结束训练将空出1个训练位，可训练其他武将。确定结束当前训练吗？";
		
		public static final String $前去布阵$ = "前去布阵";
		
		/**
		 * %1$s is the slot number and %2$s is the gold cost. For example, (3, 100) gives
		 * "开启第3个训练位需要100金".
		 */
		public static final String $可以用金币开启新的训练$ = "主公，校场武将<font color='#ff4115'>训练位不足</font>哟，现在还可以用<font color='#ff4115'>金币开启新的训练位</font>！开启第<font color='#ff4115'>%1$s</font>个训练位需要<font color='#ff4115'>%2$s金</font>哟";
		
		public static final String $VIP等级提升后才可以增加训练位哟$ = "主公，校场<font color='#ff4115'>训练位已达上限</font>了，<font color='#ff4115'>VIP等级提升后可增加训练位</font>，要去充值界面<font color='#ff4115'>查看相应VIP权限</font>么？";
		
		/**
		 * %1$s is the VIP level and %2$s is the slot number. They fill the text in that order.
		 */
		public static final String $v购买训练位$ = "<font color='#ff4115'>VIP%1$s级</font>可开启<font color='#ff4115'>第%2$s个训练位</font>";
		
		/**
		 * %1$s is the name and %2$s is the level. For example, ("X", 10) gives "XLV10".
		 */
		public static final String $名称等级$ = "%1$sLV%2$s";
		
		public static final String $品质排序优先$ = "品质排序优先";
		
		public static final String $器械进阶$ = "器械进阶";
		
		public static final String $刷新冷却中$ = "刷新冷却中，请稍后";
		
		public static final String $刷新成功$ = "刷新成功";
		
		/**
		 * The space between the two characters is part of the displayed text.
		 */
		public static final String $培养_C3$ = "培 养";
		
		/**
		 * There is no % placeholder here. D, HH, mm and ss are pattern letters, with 天 as literal
		 * text between them.
		 */
		public static final String $天_C10$ = "D天HH:mm:ss";
		
		/**
		 * %1$s is what was switched to and %2$s is the gold spent.
		 */
		public static final String $已切换到花费了金币_F18$ = "已切换到%1$s,花费了%2$s金币";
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
        /**
         * This takes one argument; the variant below takes a second one for the raised attribute.
         */
        public static final String $阵切换成功提高$    = "%1$s阵切换成功";
        public static final String $阵切换成功提高_F16$    = "%1$s阵切换成功，%2$s提高";
	    /**
	     * The font tags carry the highlight colour and only take effect where the text is rendered
	     * as HTML.
	     */
	    public static final String $转生后武将等级降为初始部_C76$ ="<font color=\"#ffff00\">转生后武将等级降为1</font>，初始部队等级增加，部队等级越高，武将的攻击防御能力越高，确定要普通转生么？";
	    /**
	     * %d accepts only an integer type; passing a String throws
	     * IllegalFormatConversionException.
	     */
	    public static final String $至尊转生将消耗XXX银币$ ="至尊转生将消耗%d银币，<font color=\"#ffff00\">转生后武将等级降为1</font>，初始部队等级<font color=\"#ffff00\">至少增加7</font>，部队等级越高，武将的攻击防御能力越高，确定要至尊转生么？";
	    public static final String $转生后提升的转生等级小于7$ ="转生后提升的转生等级小于7，无法至尊转生";
	    public static final String $长蛇$ ="长蛇";
	    public static final String $鹤翼$ ="鹤翼";
	    /**
	     * %1s is a width of one, not an argument index, so it simply takes the next argument.
	     */
	    public static final String $阵型什么阵$ ="阵型：%1s阵";
	    public static final String $虎翼$ ="虎翼";
	    public static final String $龙牙$ ="龙牙";
	    public static final String $请选择一次结果进行保存$ ="请选择一次结果进行保存！";
	    public static final String $请先查看结果$="◇ 请先查看结果，选择 <font color='#ffff00'>保存</font> 结果，或 <font color='#ffff00'>维持</font> 原属性！";
	    public static final String $部队_C34$ ="<font color=\"#fdc581\">部队：</font>";
	    public static final String $闪避_C34$ ="<font color=\"#fdc581\">闪避：</font>";
	    public static final String $需要武将等级达到51级$  ="需要武将等级达到51级";
	    /**
	     * The bare percent sign before the closing bracket is not a valid conversion, so this must
	     * be shown as plain text and never passed to String.format.
	     */
	    public static final String $限70$  ="<font color=\"#f04e23\">(上限70%)</font>";
	    public static final String $转生等级n级$  ="星级训练%1$s星";
	    public static final String $防御能力$  ="防御能力";
	    public static final String $防具$  ="防具";
	    public static final String $闪避几率$  ="闪避几率";
	    public static final String $长按装备可查看和比较属性$ ="长按装备可查看和比较属性";
	    public static final String $装备进阶$ ="装备进阶";
	    public static final String $黄色品质以上装备可通过开_C108$ ="1.<font color=\"#FFFF00\">黄色品质</font>以上装备可通过开光获得副属性<br>2.<font color=\"#FFFF00\">拥有副属性</font>的装备可洗炼副属性的种类和数值";
	     public static final String $高级模式$  ="高级模式";
	     public static final String $金钻模式$  ="金钻模式";
	     public static final String $被解聘武将身上的装备将自_F31$  ="解雇后武将的等级和部队星级不会改变，下次招募费用不变。解雇后武将会自动解除全身装备到仓库，确认要解雇武将么？";
	     /**
	      * The single %s is filled in before the fixed three-general count.
	      */
	     public static final String $要立刻去布阵武将么$  ="主公，现在<font color='#ff4115'>%s</font>已可以<font color='#ff4115'>上阵3名武将</font>啦！要立刻去<font color='#ff4115'>布阵武将</font>么？";
	     public static final String $金币_C4$  ="10金币";
	     public static final String $请选择转生方式$  ="请选择转生方式   普通转生/至尊转生";
	     public static final String $解绑中$  ="解绑中";
	     public static final String $请选择一个互换装备的武将$  ="请选择一个互换装备的武将";
		public static final String $设置成功您的个人信息头像_C22$  ="设置成功！您的个人信息头像和群英会头像已改变";
		public static final String $训练过程中武将已获得了相应经验$  ="武将保持训练才能获得经验，<font color =\"#ff4115\">结束训练不会获得经验</font>，但可空出训练位训练其他人，结束该武将训练吗？";

		public static final String $装备_C3$ ="装 备";
		public static final String $训练_C3$  ="训 练";
		public static final String $训练$ ="训练";
		public static final String $购买训练位$ ="购买训练位";
		public static final String $请选择需要一键切换附属的装备$  ="请选择需要一键切换附属的装备！";
		public static final String $金币不足$ ="金币不足";
		public static final String $进入布阵$ ="进入布阵";
		public static final String $金币不足_C5$  ="金币不足!";
		/**
		 * This has the same text as the entry three lines below; both take one amount.
		 */
		public static final String $金币_F4$  ="%s金币";
		public static final String $金钻开光$ ="金钻开光";
		public static final String $银币_F4$  ="%s银币";
		public static final String $花费金币$ ="%s金币";
		public static final String $购买训练空位需要花费金币_F15$  ="购买训练空位需要花费%s金币。";
		public static final String $金币不足无法传承$  ="金币不足，无法传承";
		public static final String $银币不足无法传承$  ="银币不足，无法传承";
		public static final String $银币不足$ ="银币不足";
		public static final String $非法操作$ ="非法操作";
}
    
    public static class gameSetting{
	public static final String $当前版本_C5$ ="当前版本：";
	public static final String $最新版本_C5$ ="最新版本：";
	public static final String $最新版本当前已经是最新版_C14$ ="最新版本：当前已经是最新版本";
	public static final String $活动参数已发生变化$ ="活动参数已发生变化";
	}    
    
    public static class email{
	public static final String $农田$ ="农田";
	public static final String $徽章$ ="徽章";
	public static final String $银矿$ ="银矿";
	public static final String $武将$ ="武将";
	public static final String $玩家$ ="玩家";
	public static final String $系统$ ="系统";
	public static final String $秀女$ ="秀女";
	public static final String $客服$ ="客服";
	public static final String $军团长$ ="军团长";
	public static final String $粮食$ ="银币";
	public static final String $装备$ ="装备";
	public static final String $数据库异常$ ="数据库异常";
    
	/**
	 * The 140 limit here is literal text, not a format argument, so changing the limit means
	 * editing these strings.
	 */
	public static final String $邮件内容不可超过字_C12$ ="邮件内容不可超过140字";
	public static final String $保存数量超过封了_C11$ ="保存数量超过100封了";
	public static final String $内容不可超过汉字_C11$ ="内容不可超过140汉字";
	public static final String $全部$ ="全部";
	public static final String $被删邮件可在删除标签里找_C23$ ="被删邮件可在删除标签里找回，确定删除所有邮件？";
	public static final String $战报$ ="战报";
	public static final String $您当前邮件还没有发送取消_C37$ ="您当前邮件还没有发送，取消会导致之前的输入文字全部清空，确认要取消输入么？";
	public static final String $您确定要删除本邮件吗删除_C21$  ="您确定要删除本邮件吗，删除邮件将无法找回.";
	public static final String $您确定要删除所有邮件吗删_C23$  ="您确定要删除所有邮件吗，删除邮件后将无法找回.";
	public static final String $需要级以上才可以发送邮件_C14$ ="需要10级以上才可以发送邮件";
	public static final String $你确定要彻底删除所有邮件_C14$ ="你确定要彻底删除所有邮件吗？";
	public static final String $n年夏季您在三国争霸战助威x国获得了胜利$  ="%1$s年夏季，您在三国争霸战第%2$s场战斗中助威的%3$s国获得了胜利，您获得%4$s银币的奖励！";
	public static final String $n年夏季您在三国争霸战单挑中战胜x国获得威望$  ="%1$s年夏季，您在三国争霸战的单挑中战胜了%2$s国的%3$s，获得%4$s威望！";
	public static final String $n年夏季您在三国争霸战的单挑中不战而胜$  ="%1$s年夏季，您在三国争霸战的单挑中不战而胜，获得%2$s威望！";
	public static final String $很不幸您被挤出n年的三国争霸战参战名单$  ="很不幸，您被挤出%1$s年的三国争霸战参战名单，请再接再厉。";
	/**
	 * Only the third and fourth arguments are printed, but String.format still needs at least
	 * four, so callers pass two placeholder values first.
	 */
	public static final String $亲爱的友友您充值获得金币_F44$  ="充值成功！您充值获得%3$s金币，游戏特别赠送您%4$s金币。感谢您使用充值功能，祝您游戏愉快。";
	/**
	 * Only the third argument is printed, so callers must still pass at least three values.
	 */
	public static final String $亲爱的友友您充值获得金币_F16$  ="充值成功！您充值获得%3$s金币。感谢您使用充值功能，祝您游戏愉快。";
	public static final String $保存$ ="保存";

	/**
	 * The first argument appears twice, once as attacker and once as the prestige earner.
	 */
	public static final String $攻打了您的主城失败了获得_F29$  ="%1$s攻打了您的主城，失败了，%2$s获得了%3$s威望";
	public static final String $攻打了您的主城胜利了并摧_F40$  ="%1$s攻打了您的主城，胜利了，并摧毁了您的%2$s。%3$s获得了%4$s威望";
	public static final String $您攻打了的主城取得了胜利_F28$  ="您攻打了%1$s的主城，取得了胜利，并获得了%2$s威望";
	public static final String $您攻打了的主城取得了胜利_F40$  ="您攻打了%1$s的主城，取得了胜利，并摧毁了对方的%2$s,并获得了%3$s威望";
	public static final String $您攻打了的主城遗憾的失败_F28$  ="您攻打了%1$s的主城，遗憾的失败了，获得了%2$s威望";
	public static final String $攻打了您的主城胜利了获得_F30$  ="%1$s攻打了您的主城，%2$s胜利了。获得了 %3$s威望";
	public static final String $击退了您对其的攻击_F17$  ="%1$s击退了您对其%2$s的攻击";
	public static final String $徙城池或者放弃占领$  ="您已迁徙城池或者放弃占领，%1$s的采集状态已结束，共获得%2$s%3$s";
	public static final String $您成功的占领了的_F17$  ="您成功的占领了%1$s的 %2$s";
	public static final String $您成功击退了对您的的侵犯_F20$  ="您成功击退了%1$s对您的%2$s的侵犯";
	public static final String $您的已采集完毕您总共获得_F22$  ="您的%1$s已采集完毕，您总共获得了%2$s";
	public static final String $您的被抢走了您总共获得了_F25$  ="您的%1$s被%2$s抢走了，您总共获得了%3$s";
	public static final String $您抢收中的已采集完毕您总_F25$  ="您抢收中的%1$s已采集完毕，您总共获得了%2$s";
	public static final String $您抢收中的被抢走了您总共_F28$  ="您抢收中的%1$s被%2$s抢走了，您总共获得了%3$s";
	public static final String $您的军团战胜了军团夺得了_F46$  ="您的军团战胜了%1$s军团，夺得了%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您的军团被军团打败未能守_F47$  ="您的军团被%1$s军团打败，未能守住%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您的军团成功的抵御了军团_F51$  ="您的军团成功的抵御了%1$s军团的侵犯，守住了%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您的军团对战军团遗憾的战_F53$  ="您的军团对战%1$s军团，遗憾的战败了，未能夺得%2$s城，您在本次战斗中浴血奋战获得了%3$s军团贡献。";
	public static final String $您有贵重的物品未领取天之_F37$  ="您有贵重的物品%s未领取，2天之后将过期而被系统回收，请及时到仓库中去领取";
    }
	public static class duel {
        public final static String $在军机处升级阵法到级后可_C20$ = "在军机处升级阵法到3级后可上阵3名武将！";
        public final static String $在部队界面训练武将可以提_C20$ = "在部队界面训练武将可以提升武将的等级！！";
        public final static String $布阵中上阵名武将可以提高_C22$ = "布阵中上阵2名武将可以提高您的整体战斗力！！";
        public final static String $装备要穿戴在武将身上才能_C20$ = "装备要穿戴在武将身上才能提升武将属性！！";
        public final static String $主城级后可在军机处升级科_C23$ = "主城11级后可在军机处升级科技大幅提高战斗力！";
        public final static String $小提示_C4$ = "小提示：";
        
		/**
		 * Positional %1$s and %2$s let a translation reorder the two values while callers keep
		 * passing them in the same order.
		 */
		public final static String $您摧毁了的$ = "您摧毁了：%1$s的%2$s";
		/**
		 * Same text and argument order as the plain version, wrapped in a font element.
		 */
		public final static String $您摧毁了的_F14$ = "<font color='#ffde92'>您摧毁了：%1$s的%2$s</font>";
		public final static String $战斗数据加载中_C10$ = "战斗数据加载中...";
        /**
         * Holds a bare "%" with no conversion after it, so it must not be used as a String.format
         * pattern.
         */
        public final static String $加载战斗数据中_F13$ = "加载战斗数据中... 0%";
        
        public final static String $突飞武将$ = "突飞武将";
        public final static String $碎片$ = "碎片";
        /**
         * Ends with an open "[". The caller appends the value and the closing bracket itself.
         */
        public final static String $掉落物品_C5$ = "掉落物品[";
        public final static String $攻方出兵_C5$ = "攻方出兵[";
        public final static String $防方出兵_C5$ = "防方出兵[";
        public final static String $攻方损失_C5$ = "攻方损失[";
        public final static String $防方损失_C5$ = "防方损失[";
        public final static String $获得军功_C5$ = "获得军功[";
        public final static String $获得威望_C5$ = "获得威望[";
        public final static String $连胜威望_C5$ = "连胜威望[";
        public final static String $攻方损失率_C6$ = "攻方损失率[";
        public final static String $防方损失率_C6$ = "防方损失率[";
        public final static String $防方名称_C5$ = "防方名称[";
        public final static String $的$ = "的";
        public final static String $战报数据获取失败_C9$ = "战报数据获取失败!";
        public final static String $战报_C5$ = "战报ID:";
        public final static String $战斗类型_C5$ = "战斗类型[";
        public final static String $战斗结果_C5$ = "战斗结果[";
        public final static String $是新纪录_C5$ = "是新纪录[";
        public final static String $摧毁建筑_C5$ = "摧毁建筑[";
		public final static String $魂石$ = "%s魂石";
        /**
         * Takes one argument. Here it is written positionally, while the _F9 variant uses plain
         * %s.
         */
        public final static String $我方损失兵力_C8$ = "我方损失：%1$s兵力";
        public final static String $我方损失兵力_F9$ = "我方损失：%s兵力";
        public final static String $敌方损失兵力_C8$ = "敌方损失：%1$s兵力";
        public final static String $敌方损失兵力_F9$ = "敌方损失：%s兵力";
		public final static String $级_F3$ = "%s级";
		public final static String $银币$ = "银币";
		public final static String $威望$ = "威望";
		public final static String $军功$ = "军功";
		/**
		 * Ends inside an open font element. Text appended after it takes that colour, and the
		 * caller must add the closing "</font>".
		 */
		public final static String $兵种_C54$ = "<font color='#fdc581'>兵种：</font><font color='#d6a274'>";
		public final static String $兵力_C54$ = "<font color='#fdc581'>兵力：</font><font color='#d6a274'>";
		public final static String $士气_C54$ = "<font color='#fdc581'>士气：</font><font color='#d6a274'>";
		public final static String $战法_C54$ = "<font color='#fdc581'>战法：</font><font color='#d6a274'>";
		public final static String $您获得了_C5$ = "<font color='#ffde92'>您获得了：</font>";
		/**
		 * These three fields have identical values but are separate constants, so editing one
		 * leaves the others unchanged.
		 */
		public final static String $您获得了银币_F9$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>";
		public final static String $您获得了威望_F9$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>";
		/**
		 * Two positional arguments: the first goes before the word for prestige, the second inside
		 * the streak brackets.
		 */
		public final static String $您获得了威望连胜_F19$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>%1$s威望（连胜%2$s）</font>";
		public final static String $您获得了军功_F9$ = "<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>";
        public final static String $并摧毁了其$ = "并摧毁了其%s";
        public final static String $您没能打败$ = "您没能打败";
        /**
         * Leaves a font element open. The caller appends the name and closes the tag.
         */
        public final static String $您没能打败_F7$ = "<font color='#ffde92'>您没能打败";
        public final static String $胜败乃兵家常事请提升实力_C19$ = "胜败乃兵家常事，请提升实力后再来挑战！";
        
		public final static String $您获得了$ = "您获得了：";
        public final static String $您获得了银币$ = "您获得了：";
        public final static String $您获得了威望$ = "您获得了：";
        public final static String $您获得了军功$ = "您获得了：";
        public final static String $您获得了威望连胜$ = "您获得了：%1$s威望（连胜%2$s）";
        public final static String $您可以使用军功$ = "您可以使用军功";
        public final static String $分享成功$ = "分享成功，本日还可分享%s次";
        public final static String $分享CD中$ = "分享CD中，请稍后再试";
        public final static String $您今天没有分享次数了$ = "您今天没有分享次数了";
        public final static String $您击败了$ = "您击败了：";
        public final static String $您败给了$ = "您败给了";
        public final static String $占领农田失败$ = "占领农田失败";
        public final static String $占领农田失败_F1$ = "<font color='#ffde92'>占领农田失败</font>";
        public final static String $占领银矿失败$ = "占领银矿失败";
        public final static String $占领银矿失败_F1$ = "<font color='#ffde92'>占领银矿失败</font>";
        public final static String $您击败了_F6$ = "<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>";
        
        public final static String $您败给了_F6$ = "<font color='#ffde92'>您败给了";
        public final static String $成功占领了这块农田$ = "成功占领了这块农田";
        public final static String $成功占领了这块农田_F1$ = "<font color='#ffde92'>成功占领了这块农田</font>";
        public final static String $成功占领了这块银矿$ = "成功占领了这块银矿";
        public final static String $成功占领了这块银矿_F1$ = "<font color='#ffde92'>成功占领了这块银矿</font>";
        /**
         * Three positional arguments, and each is used once. The link markup is part of the value,
         * so whatever displays it must render HTML anchors.
         */
        public final static String $AAA似乎对其战斗结果有些想法$ = "%1$s分享了 %2$s 对阵 %3$s 的战报。【<a href=\"http://battle-report.example/\">战报</a>】";
        public final static String $升级科技$ = "升级科技";
    }

    public static class createrole {
        public final static String $名字不符合规定请重新输入_C13$ = "名字不符合规定，请重新输入";
        public final static String $名字过长$ = "名字过长";
        public final static String $名字过短$ = "名字过短";
        public final static String $不能输入非法字符$ = "不能输入非法字符";
        public final static String $不可以为空$ = "不可以为空";
        public final static String $婵儿呜呜爹娘女儿一定要找_C65$ = "<font color=\"#fe8331\">婵儿</font>：呜呜……爹，娘，女儿一定要找人为你们和满城百姓报仇……呜呜……";
        public final static String $婵儿将军求您救救平原城救_C70$ = "<font color=\"#fe8331\">婵儿</font>：将军，求您救救平原城，救救城中百姓吧……婵儿今后为奴为婢，结草衔环相报！";
        public final static String $乱世中草莽群雄并起纷纷自_C20$ = "乱世中草莽群雄并起，纷纷自组义军平乱……";
        public final static String $东汉末年$ = "东汉末年";
        public final static String $汉灵帝今日不上朝有事你们_C62$ = "<font color=\"#fe8331\">汉灵帝</font>：今日不上朝，有事你们看着办……美人，陪朕饮酒，哈哈……";
        public final static String $汉灵帝荒淫无道不理国政朝_C26$ = "汉灵帝荒淫无道，不理国政，朝堂奸佞遍布，宦官专权……";
        public final static String $多谢主公援手主公不如现在_C36$ = "多谢主公援手！主公不如现在亮出名号，开始平定乱世，一统天下的三国霸业吧！";
        /**
         * This field concatenates UnionSet.GameName, so it is fixed once Strings.createrole is
         * initialised. Later changes to that field do not show up here.
         */
        public final static String $欢迎您来到风云天下世界在_C78$ = "欢迎您来到《" + UnionSet.GameName + "》世界！在《" + UnionSet.GameName + "》世界里，您可以带领名将，使用丰富阵法，征战副本，攻打敌国玩家，成为国王，甚至是三国的霸主！笑傲群雄于三国！";
        public final static String $系统$ = "系统";
        public final static String $太平道张角蛊惑十万乱民乘_C23$ = "太平道张角蛊惑十万乱民，乘势而起，天下大乱……";
        public final static String $许翔奉主公令三军即刻出征_C58$ = "<font color=\"#fe8331\">许翔</font>：奉主公令，三军即刻出征！扫平黄巾贼，夺回平原城！";
        public final static String $张角苍天已死黄天当立岁在_C55$ = "<font color=\"#fe8331\">张角</font>：苍天已死，黄天当立！岁在甲子，天下大吉！！";
        public final static String $黄巾贼平原城都在我们黄巾_C81$ = "<font color=\"#fe8331\">黄巾贼</font>：平原城都在我们黄巾军手中了，还能让那狗官城守的女儿跑了？还不快去追，追不回来老子要你们狗命！";
        public final static String $黄巾贼兵肆虐中原烧杀抢掠_C22$ = "黄巾贼兵肆虐中原，烧杀抢掠，一时生灵涂炭……";
        /**
         * The leading space is part of the value and is shown as is.
         */
        public final static String $天下大乱_C5$ = " 天下大乱";
        public final static String $数据库异常$ = "数据库异常";
        public final static String $朝政黑暗_C5$ = " 朝政黑暗";
        public final static String $民不聊生_C5$ = " 民不聊生";
    }

    public static class corps {
        public final static String $倒计时s$ = "倒计时：%s";
        public final static String $兑换成功$ = "兑换成功";
        public final static String $兑换条件不足$ = "兑换条件不足";
        public final static String $兑换次数为0兑换失败$ = "兑换次数为0，兑换失败";
        public final static String $s军功$ = "%s军功";
        public final static String $军功不足$ = "军功不足";
        public final static String $再多各自牛逼的时光也比不_C22$ = "谁能风云行天下，唯我军团能称霸！";
        public final static String $s军团成功取得s控制权为其霸业又迈进一步$ = "%1$s军团成功取得%2$s控制权！为其霸业又迈进一步！";
        public final static String $s军团获得胜利请所有参战玩家点击征税按钮进行征税$ = "%s军团获得胜利,请所有参战玩家点击征税按钮进行征税";
        public final static String $s秒$ = "%s秒";
        /**
         * The single %s is the amount. The surrounding wording is fixed text.
         */
        public final static String $主公您确定花费s组队币兑换该物品吗$ = "主公，您确定花费%s天下币兑换该物品吗？";
        public final static String $主公您确定花费s功勋值兑换该物品吗$ = "主公，您确定花费%s功勋值兑换该物品吗？";
        public final static String $s军团功勋$ = "%s军团功勋";
        public final static String $上限$ = "已上限";
        public final static String $下一场战斗将于开始请耐心_C20$ = "下一场战斗将于20:15开始，请耐心等候";
        public final static String $个人鼓舞失败$ = "个人鼓舞失败";
        public final static String $个人鼓舞已达到上限$ = "个人鼓舞已达到上限";
        public final static String $个人鼓舞成功$ = "个人鼓舞成功";
        public final static String $产出s$ = "产出：<font color='#ff7a03'>%s军团功勋</font>";
        public static final String $今日捐献已满请明天继续_C12$ = "今日捐献已满，请明天继续";
		public final static String $今日捐献已满请明天继续_C13$ = "今日捐献已满，请明天继续！";
        public final static String $保存$ = "保存";
        public final static String $信息已变化请重新请求$ = "信息已变化，请重新请求";
        public final static String $修改军团宣言_C7$ = "修改军团宣言：";
        public final static String $修改军团留言_C7$ = "修改军团留言：";
        public final static String $全删$ = "全删";
        public final static String $其它阵法都达到20级$ = "其它阵法全部20级";
        public final static String $VIP7以上或主城120级可使用自动加入功能$ = "VIP7以上或主城120级可使用自动加入功能";
		public static final String $入场等级限制s$ = "入场等级限制：<font color='#ff7a03'>%s</font>";
		public static final String $军团人数$ = "军团人数";
		/**
		 * Two positional arguments, current then maximum, shown as "current/maximum" inside one
		 * coloured element.
		 */
		public static final String $军团人数x$ = "军团人数：<font color='#ff7a03'>%1$s/%2$s</font>";
		public static final String $军团信息$ = "军团信息";
		public static final String $军团列表$ = "军团列表";
		public static final String $军团名不可为空$ = "军团名不可为空";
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
		// 申请加入
		public static final String $申请加入$ = "申请加入";
		// 申请加入军团 %s - 军团名称
		public static final String $申请加入的军团输入您的入_F21$ = "申请加入的军团：%s\n输入您的入团宣言：";
		// 申请时间
		public static final String $申请时间$ = "申请时间";
		// 申请者
		public static final String $申请者$ = "申请者";
		// 留言：
		public static final String $留言_C3$ = "留言：";
		// "确定要取消申请？"
		public static final String $确定要取消申请_C8$ ="确定要取消申请？";
		// "确定要踢出%s？"	玩家名字
		public static final String $确定要踢出_F8$ = "确定要踢出%s？";
		// "确定要转让团长给%s？"	玩家名字
		public static final String $确定要转让团长给_F11$ = "确定要转让团长给%s？";
		// "确定要退出军团？"
		public static final String $确定要退出军团_C8$ = "确定要退出军团？";
		// "科技名"
		public static final String $科技名$ = "科技名";
		// "科技等级"
		public static final String $科技等级$ = "科技等级";
		// "等 级"
		public static final String $等级_C3$ = "等 级";
		
		// "等级不足"
		public static final String $等级不足$ = "等级不足";
		// "等级限制设置成功"
		public static final String $等级限制设置成功$ = "等级限制设置成功";
		// "算盘"
		public static final String $算盘$="算盘";
		// "级"
		public static final String $级$="级";
		// "天下币不足，兑换失败"
		public static final String $组队币不足兑换失败$ = "天下币不足，兑换失败";
		// 组队时间：<font color='#fdc605'>20:28-20:30</font>
		public static final String $组队时间s$ = "组队时间：<font color='#fdc605'>20:28-20:30</font>";
		// 群发邮件
		public static final String $群发邮件$ = "群发邮件";
		// 职 位
		public static final String $职位_C3$ = "职 位";
		// 让军队立刻待命需%s金币，是否使用？
		public static final String $让军队立刻待命需s金币是否使用$ = "让军队立刻待命需%s金币，是否使用？";
		// 设为默认
		public static final String $设为默认$ = "设为默认";
		// 请先占领较低级的城池
		public static final String $请先占领较低级的城池$ = "请先占领较低级的城池";
		// 请先选择相关记录！
		public static final String $请先选择相关记录_C9$ = "请先选择相关记录！";
		// 请输入群发邮件的内容：
		public static final String $请输入群发邮件的内容_C11$ = "请输入群发邮件的内容：";
		// 请选择城池
		public static final String $请选择城池$ = "请选择城池";
		// 读取玩家信息失败
		public static final String $读取玩家信息失败$ = "读取玩家信息失败";
		// 贡 献
		public static final String $贡献_C3$ = "贡 献";
		// 贡献排名
		public static final String $贡献排名$ = "贡献排名";
		// 资源不足
		public static final String $资源不足$ = "资源不足";
		// 踢出军团
		public static final String $踢出军团$ = "踢出军团";
		// 转让团长
		public static final String $转让团长$ = "转让团长";
		// 进军
		public static final String $进军$ = "进军";
		// 进度不足
		public static final String $进度不足$ = "进度不足";
		// 退出军团
		public static final String $退出军团$ = "退出军团";
		// 邮件内容限1-140字！
		public static final String $邮件内容限字_C12$ = "邮件内容限1-140字！";
		// 金币不足
		public static final String $金币不足$ = "金币不足";
		// 银币不足
		public static final String $银币不足$ = "银币不足";
		// "银币不足，您现在只有%s银币"
		public static final String $银币不足您现在只有银币_F14$ = "银币不足，您现在只有%s银币";
		// "需要其它阵法全部达到20级才能使用。"
		public static final String $需要其它阵法全部达到20级才能使用$ = "需要其它阵法全部达到20级才能使用。";
		/**
		 * Shown as is; it has no placeholder, so it needs no format arguments.
		 */
		public static final String $非法操作$ = "非法操作";
}
	/**
	 * Text for the city and country-joining screens. Many values contain HTML font tags with
	 * escaped quotes, so they must be shown by an HTML-aware text view, or the tags will appear
	 * literally. Placeholder order matters: $升级需要银币分钟_F14$ takes silver, then minutes, so 500 and
	 * 10 give "升级需要500银币10分钟CD". The F106 greeting takes country, city and then silver. The F90
	 * greeting takes only the first two.
	 */
	public static class city {
		// 注意！与敌国玩家对战会损耗兵力！兵力在上方面板显示
		public static final String $主公要注意啊_从今开始_每次与敌国玩家对战都会损耗一定兵力_兵力值会在屏幕上方面板显示哦$ = "注意！与敌国玩家对战会损耗兵力！兵力在上方面板显示";
		// 主城
		public static final String $主城$ = "主城";
		// 兵营已满，无法再征兵
		public static final String $兵营已满无法再征兵_C10$ = "兵营已满，无法再征兵";
		// 农田
		public static final String $农田$ = "农田";
		// 加入<font color="#FEA027">吴国</font>，我方主城将在世界地图中自动迁移到<font color="#8CC957">吴郡</font>。
		public static final String $加入吴国我方主城将在世界_C86$ = "加入<font color=\"#FEA027\">吴国</font>，我方主城将在世界地图中自动迁移到<font color=\"#8CC957\">吴郡</font>。";
		// 加入<font color="#FEA027">蜀国</font>，我方主城将在世界地图中自动迁移到<font color="#8CC957">建宁</font>。
		public static final String $加入蜀国我方主城将在世界_C86$ = "加入<font color=\"#FEA027\">蜀国</font>，我方主城将在世界地图中自动迁移到<font color=\"#8CC957\">建宁</font>。";
		// 加入<font color="#FEA027">魏国</font>，我方主城将在世界地图中自动迁移到<font color="#8CC957">北平</font>。
		public static final String $加入魏国我方主城将在世界_C86$ = "加入<font color=\"#FEA027\">魏国</font>，我方主城将在世界地图中自动迁移到<font color=\"#8CC957\">北平</font>。";
		// 北平
		public static final String $北平$ = "北平";
		// 升级需要%s银币%s分钟CD
		public static final String $升级需要银币分钟_F14$ = "升级需要%s银币%s分钟CD";
		// 可以种田
		public static final String $可以种田$ = "可以种田";
		// 可以采矿
		public static final String $可以采矿$ = "可以采矿";
		// 吴国有<font color="#E65218">周瑜，陆逊</font>等名将，国家官职达到一定级别后可招募！要加入吴国么？
		public static final String $吴国有周瑜陆逊等名将国家_C65$ = "吴国有<font color=\"#E65218\">周瑜，陆逊</font>等名将，国家官职达到一定级别后可招募！要加入吴国么？";
		// 吴郡
		public static final String $吴郡$ =  "吴郡";
		// 商店
		public static final String $商店$ =  "商店";
		// 农田(已占领)
		public static final String $已占农田$ = "农田(已占领)";
		// 建宁
		public static final String $建宁$ = "建宁";
		// "恭喜，我方已成功加入<font color="#FEA027">%s</font>国，主城在世界地图中已迁入<font color="#8CC957">%s</font>。随机加入国家获得了%s银币奖励。"
		public static final String $恭喜我方已成功加入国主城_F106$ = "恭喜，我方已成功加入<font color=\"#FEA027\">%s</font>国，主城在世界地图中已迁入<font color=\"#8CC957\">%s</font>。随机加入国家获得了%s银币奖励。";
		// "恭喜，我方已成功加入<font color="#FEA027">%s</font>国，主城在世界地图中已迁入<font color="#8CC957">%s</font>。"
		public static final String $恭喜我方已成功加入国主城_F90$ = "恭喜，我方已成功加入<font color=\"#FEA027\">%s</font>国，主城在世界地图中已迁入<font color=\"#8CC957\">%s</font>。";
		// 战场
		public static final String $战场$ =  "战场";
		// "农田(未占领)"
		public static final String $未占农田$ = "农田(未占领)";
		// 未打败前提势力
		public static final String $未打败前提势力$ = "未打败前提势力";
		// 查看洗炼
		public static final String $查看洗练$ = "查看洗炼";
		// 江山棋局
		public static final String $江山棋局$ = "江山棋局";
		// 确认迁徙
		public static final String $确认迁徙$ = "确认迁徙";
		// 银币不足，无法征兵
		public static final String $粮食不足无法征兵_C9$ = "银币不足，无法征兵";
		//"%s级"
		public static final String $级_F3$ = "%s级";
		// 蜀国有<font color="#E65218">赵云，诸葛亮</font>等名将，国家官职达到一定级别后可招募！要加入蜀国么？
		public static final String $蜀国有赵云诸葛亮等名将国_C66$ = "蜀国有<font color=\"#E65218\">赵云，诸葛亮</font>等名将，国家官职达到一定级别后可招募！要加入蜀国么？";
		// 主公，现在装备的<font color='#ff4115'>洗炼功能开启</font>了哟，<font color='#ff4115'>黄色品质以上的装备可通过洗炼增加副属性</font>啦！现在就去查看一下吧
		public static final String $装备的洗练功能已经开启$ = "主公，现在装备的<font color='#ff4115'>洗炼功能开启</font>了哟，<font color='#ff4115'>黄色品质以上的装备可通过洗炼增加副属性</font>啦！现在就去查看一下吧";
		// 银矿
		public static final String $银矿$ = "银矿";
		//"随机加入国家可获%s银币"
		public static final String $随机加入国家可获银币_F12$ = "随机加入国家可获%s银币";
		// "随机加入国家将获得%s银币奖励，同时我方主城将在世界地图中自动迁移到对应国家的初始城池。确认要随机加入国家么？"
		public static final String $随机加入国家将获得银币奖_F55$ = "随机加入国家将获得%s银币奖励，同时我方主城将在世界地图中自动迁移到对应国家的初始城池。确认要随机加入国家么？";
		// 魏国有<font color="#E65218">典韦，司马懿</font>等名将，国家官职达到一定级别后可招募！要加入魏国么？
		public static final String $魏国有典韦司马懿等名将国_C66$ = "魏国有<font color=\"#E65218\">典韦，司马懿</font>等名将，国家官职达到一定级别后可招募！要加入魏国么？";
		// "黄巾之乱已被我军平定。天子有令，让我军回<font color="#EE5410">洛阳</font>休整。迁徙到洛阳后，主城等级上限将可提升至<font color="#EE5410">20级</font>。"
		public static final String $黄巾之乱已被我军平定天子_C109$ = "黄巾之乱已被我军平定。天子有令，让我军回<font color=\"#EE5410\">洛阳</font>休整。迁徙到洛阳后，主城等级上限将可提升至<font color=\"#EE5410\">20级</font>。";
	}

    public static class business {
        public static final String $玄铁$ = "玄铁";
        public static final String $虎皮$ = "虎皮";
        public static final String $珍珠$ = "珍珠";
        public static final String $燕窝$ = "燕窝";
        public static final String $人参$ = "人参";
        public static final String $钻石$ = "钻石";
        public static final String $请选定商品后再进行买入操_C13$ = "请选定商品后再进行买入操作";
        public static final String $请选定商品后再进行卖出操_C13$ = "请选定商品后再进行卖出操作";
        /**
         * The opening hours are written into the text, not passed as a format argument.
         */
        public static final String $请在开市期间兑换银币_C20$ = "请在9：00-24：00开市期间兑换银币";
        public static final String $无此商品无法卖出_C9$ = "无此商品，无法卖出";
        public static final String $贸易冷却中无法卖出_C10$ = "贸易冷却中，无法卖出";
        public static final String $贸易冷却中无法买入_C10$ = "贸易冷却中，无法买入";
        /**
         * Positional indexes let a translation reorder them: %1$s is the price and %2$s is the
         * goods.
         */
        public static final String $是否以的价格买入_F17$ = "是否以%1$s的价格买入%2$s？";
        public static final String $是否以的价格卖出_F17$ = "是否以%1$s的价格卖出%2$s？";
        public static final String $是否要花费金币清除贸易冷_F18$ = "是否要花费%1$s金币清除贸易冷却？";
        public static final String $分钟_F13$ = "%1$s分钟 / %2$s";
        /**
         * This opens a second font tag and leaves it unclosed, so the caller has to append the
         * value and both closing tags.
         */
        public static final String $贸易_C60$ = "<font color=\"#fdc581\">贸易CD：</font><font color=\"#ff0000\">";
        /**
         * This is an unclosed HTML fragment like the one above; the caller must close the open
         * font tags.
         */
        public static final String $价格刷新_C60$ = "<font color=\"#fffbbc\">价格刷新：</font><font color=\"#fffbcc\">";
        public static final String $买入商品成功$ = "买入商品成功";
        public static final String $卖出商品成功$ = "卖出商品成功";
        public static final String $商品价格已发生变化请重试_C13$ = "商品价格已发生变化，请重试";
        public static final String $今日银币兑换量已满请明日_C15$ = "今日银币兑换量已满，请明日继续";
        public static final String $成功兑换$ = "成功兑换";
        public static final String $银币兑换数额已达上限无法_C15$ = "银币兑换数额已达上限，无法兑换";
        public static final String $获得每日贸易奖励银票_F12$ = "获得每日贸易奖励%s银票";
        public static final String $价格曲线图$ = "价格曲线图";
        /**
         * The amount is literal text, so changing the limit elsewhere leaves this message
         * unchanged.
         */
        public static final String $银票小于等于无法兑换银币_C18$ = "银票小于等于100000无法兑换银币";
        public static final String $富豪榜$ = "富豪榜";
    }

    public static class chat {
        public static final String $频道消息如要重新接收请在_C22$ = "频道消息.如要重新接收，请在频道选择中开启.";
        public static final String $您已停止接收$ = "您已停止接收";
        public static final String $请输入要私聊的对方昵称_C12$ = "请输入要私聊的对方昵称！";
        public static final String $调用中的消息_C10$ = "调用view中的消息";
        public static final String $输入您想说的话$ = "输入您想说的话";
        public static final String $发言不能超过字_C10$ = "发言不能超过50字！";
        public static final String $您已停止接收语音消息如要_F30$ = "您已停止接收语音信息，如需重新接收，请在频道选择中开启。";
        public static final String $抵制不良游戏$ = "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。";
        public static final String $适度游戏益脑$ = "适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。";
        public static final String $或级以上玩家才可在世界发_C18$ = "VIP或31级以上玩家才可在世界发言";
        public static final String $没有私聊对象_C7$ = "没有私聊对象！";
        public static final String $世界$ = "世界";
        public static final String $你发言太快请休息一下_C11$ = "你发言太快，请休息一下";
        public static final String $慎防充值中奖诈骗_C15$ = "    (慎防充值中奖诈骗!)";
        public static final String $战报_C11$ = "【<u>战报</u>】";
        public static final String $首名$ = "首名";
        public static final String $次名$ = "次名";
        public static final String $三名$ = "三名";
        public static final String $四名$ = "四名";
        public static final String $五名$ = "五名";
        public static final String $对您说_F13$ = "<u>%s</u>对您说：";
        public static final String $军团$ = "军团";
        public static final String $战开组已有_C6$ = "战开组,已有";
        public static final String $进入组队_C13$ = "【<u>进入组队</u>】";
        /**
         * Takes six positional arguments. %5$s and %6$s are joined by a comma inside the href, so
         * neither of them may contain a quote.
         */
        public static final String $战开组已有人_F24$ = "%1$s首攻,不耗军令更多军功,已有%2$s人%3$s%4$s【<a href=\"%5$s,%6$s\"><u>入队</u><a/>】";
        public static final String $帝$ = "帝";
        public static final String $王$ = "王";
        public static final String $战首攻不耗军令更多军功已_C15$ = "首攻，不耗军令更多军功，已有";
        /**
         * This is the same six-argument layout as the group invite above; only the wording of the
         * reward changes.
         */
        public static final String $战首攻不耗军令更多军功已_F33$ = "%1$s首攻,不耗军令更多军功和魂石,已有%2$s人%3$s%4$s【<a href=\"%5$s,%6$s\"><u>入队</u><a/>】";
        public static final String $首攻$ = "首攻";
        public static final String $国王$ = "国王";
        public static final String $公$ = "公";
        public static final String $太常寺卿$ = "太常寺卿";
        public static final String $鸿胪寺卿$ = "鸿胪寺卿";
        public static final String $光禄寺卿$ = "光禄寺卿";
        public static final String $卫尉寺卿$ = "卫尉寺卿";
        public static final String $司农寺卿$ = "司农寺卿";
        public static final String $宗正寺卿$ = "宗正寺卿";
        public static final String $右丞相$ = "右丞相";
        public static final String $左丞相$ = "左丞相";
        public static final String $相$ = "相";
        public static final String $卿$ = "卿";
        /**
         * Takes six positional arguments, in the order they appear in the text.
         */
        public static final String $年度群英会落幕奖银币金币_F40$ = "年度群英会落幕，%1$s：%2$s，奖：%3$s银币 %4$s金币 %5$s威望 %6$s金券.";
        public static final String $新一年群英会已开始各位英_C31$ = "新一年群英会已开始，各位英雄请奋勇征战，提高排名，奖励丰厚哦！";
        public static final String $大司空$ = "大司空";
        public static final String $大司徒$ = "大司徒";
        public static final String $大司马$ = "大司马";
        public static final String $接收$ = "接收";
        public static final String $没接收$ = "没接收";
        public static final String $地区$ = "地区";
        public static final String $国家$ = "国家";
        public static final String $系统$ = "系统";
        public static final String $全部$ = "全部";
        public static final String $私聊$ = "私聊";
        public static final String $您已停止接收频道消息如要_F30$ = "您已停止接收%s频道消息.如要重新接收，请在频道选择中开启.";
        public static final String $您对说_F6$ = "您对%s说：";
        public static final String $去服务器进入组队_C9$ = "去服务器，进入组队";

        /**
         * This folder name has a trailing slash and no leading one, unlike the boss folder below,
         * so it must be joined to a base that already ends in a slash.
         */
        public static final String $血战长坂坡战报地址文件夹名称$ = "br_blood/";
        /**
         * This one has a slash on both sides, so joining it to a base that ends in a slash gives a
         * double slash.
         */
        public static final String $boss战报地址文件夹名称$ = "/br_temp/";
        public static final String $请先退出当前界面再入队$ = "请先退出当前界面再入队";
        public static final String $语音发送失败$ = "发送失败。请稍后再试...";

        public static final String $打开或关闭聊天$ = "打开或关闭聊天";
        public static final String $组队_C4$ = "【组队】";
        public static final String $最多20s钟$ = "录音最多不能超过20秒哦！";
        public static final String $最少3s钟$ = "录音3秒后才可以发送给大家哦！";
        public static final String $击败1s才能攻打2s$ = "击败%1$s才能攻打%2$s";
        public static final String $嘘_C4$ = "嘘...";
        public static final String $发送城市_C6$ = "发送城市ID";
        public static final String $您已被禁言_C6$ = "您已被禁言！";
        public static final String $人品指数分_F8$ = "人品指数：%s分";
        public static final String $不是告诉你了么人品指数分_F23$ = "不是告诉你了么？人品指数：%s分，神也是人啦！";

        /**
         * %2$s comes right after "#" inside the color attribute, so pass hex digits without a
         * leading "#".
         */
        public static final String $淡定地展示了佩戴的徽章_F21$ = "<a href=\"http://www.sample.example/\">%1$s</a> 展示了<font color=\"#%2$s\"> <a href=\"http://www.sample.example/\">%3$s</a></font> 徽章。";
        /**
         * The first argument is plain text here, not a link, but %2$s still needs hex digits
         * without "#".
         */
        public static final String $淡定地展示了拥有的装备_F117$ = "%1$s 淡定地展示了拥有的装备 <font color=\"#%2$s\"><a href=\"http://www.sample.example/\">%3$s</a></font>。";
        public static final String $淡定地展示了武将的全部徽章_F21$ = "<a href=\"http://www.sample.example/\">%1$s</a> 展示了武将%2$s的 <a href=\"http://www.sample.example/\">全部徽章</a>。";
        public static final String $淡定地展示了麾下武将_F21$ = "%1$s 淡定地展示了麾下武将 %2$s。";
        public static final String $淡定地展示了麾下武将_武将对比F21$ = "%1$s 淡定地展示了麾下武将 %2$s。【<a href=\"http://www.sample.example/\">武将对比</a>】";
        public static final String $玩家未能击败了地图名分享对战布阵$ = "<a href=\"http://www.sample.example/\">%1$s</a>未能击败了  %2$s 的  %3$s,分享对战布阵  【 <a href=\"http://www.sample.example/\">查看阵型</a>】";
        public static final String $玩家击败了地图名分享对战布阵$ = "<a href=\"http://www.sample.example/\">%1$s</a>击败了  %2$s 的  %3$s,分享对战布阵   【 <a href=\"http://www.sample.example/\">查看阵型</a>】";

        public static final String $私聊对象不在线或不存在$ = "私聊对象不在线或不存在";

        public static final String $未加入军团无法在军团频道_C15$ = "未加入军团，无法在军团频道展示";

        public static final String $关闭全屏$ = "关闭全屏";

        public static final String $打开全屏$ = "打开全屏";

        public static final String $当前状态是$ = "当前状态是";
        /**
         * These filter suffixes start with a comma so that several of them can be appended one
         * after another to one label.
         */
        public static final String $限蜀国$ = ",限蜀国";
        public static final String $限吴国$ = ",限吴国";
        public static final String $限魏国$ = ",限魏国";
        public static final String $限军团_F5$ = ",限%s军团";
        public static final String $限级以上_F6$ = ",限%s级以上";
        public static final String $级以上_F6$ = ",%s级以上";
        /**
         * The leading space separates this hint from the text it is appended to.
         */
        public static final String $表示无限制表示本国表示本_C22$ = " (0表示无限制，1表示本国，2表示本军团)";
        public static final String $组频只能在组队邀请时使用$ = "组频只能在组队邀请时使用";
        public static final String $您对说_F13$ = "您对<u>%s</u>说：";
        public static final String $您对说慎防充值中奖诈骗_F21$ = "您对%s说：    (慎防充值中奖诈骗!)";
        public static final String $语音识别失败$ = "自动转化文字失败。";
    }

    // 建造相关
    public static class building {
        public static final String $世界查看$ = "世界查看";
        /**
         * The waiting time is not part of this text, and it takes no format arguments.
         */
        public static final String $主公因为您不久前迁移过主城所以还需要等待大约X小时后才能迁移哟$ = "主公，您不久前迁移过主城，故还要等一段时间后才能迁移。可以去世界界面查看具体时间哟！";
        // 出战时兵力不足提示
        public static final String $主公当前我方兵力不足$ = "主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么";
        // 增加建筑队提示
        public static final String $主公还可以用金币$ = "主公还可以<font color='#ff4115'>用金币来增加主城的建筑队</font>哟！增加建筑队后，升级城中建筑速度就更快啦!";
        // 未填写推荐码提示
        public static final String $主公还没有推荐码$ = "主公还没有推荐码么？没关系，在聊天频道里面<font color='#ff4115'>联系一下其他玩家</font>吧，相信会有很多热心玩家愿意提供给您推荐码的！";
        /**
         * Uses indexed arguments: %1$s takes the region and %2$s the new city level cap. A
         * translation can reorder them without swapping the arguments.
         */
        public static final String $主城已经迁移到了XXX$ = "主公，主城已经迁移到了%1$s哦，主城等级上限也提升到了%2$s级。您可以在世界界面里查看当前主城所在的区域哟";
        public static final String $交易粮草$ = "交易银币";
        public static final String $今日剩余次数_C7$ = "今日剩余次数：";

        public static final String $今日招募义兵次数已用完$ = "今日招募义兵次数已用完";
        public static final String $军令数_C5$ = "军令数+1";
        /**
         * %1$s is the amount added and %2$s is the silver granted as compensation.
         */
        public static final String $军令数获得低等级补偿银币_F23$ = "军令数+%1$s，获得低等级补偿：%2$s银币";
        public static final String $出战$ = "出战";
        public static final String $升级主城$ = "升级主城";
        public static final String $升级到36级$ = "升级到61级，征战失败将会扣除军令，您确定升级吗";
        public static final String $升级市场$ = "升级主城";
        public static final String $升级没成功$ = "升级没成功呢，主公，<font color='#ff4115'>城中所有建筑等级不能超过主城等级</font>哟，要先去<font color='#ff4115'>升级主城</font>么？";
        /**
         * The two plain %s take arguments in order, silver first and then minutes. Reordering them
         * in the text swaps the values shown.
         */
        public static final String $升级需要银币分钟_F14$ = "升级需要%s银币%s分钟CD";
        public static final String $占田产粮$ = "占田产粮";
        public static final String $可招募义兵_F7$ = "可招募%s义兵";
        public static final String $填写从好友处获得的推荐码$ = "主公，现在可以去填写从好友处获得的<font color='#ff4115'>推荐码</font>，获得免费游戏奖励啦！<font color='#ff4115'>主城41级后</font>就不能填写获得奖励了哟";
        public static final String $填写推荐码$ = "填写推荐码 ";
        public static final String $已达本地区上限_C8$ = "已达到等级上限，迁徙失败!";
        public static final String $已达本地区上限请打败乌恒_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">乌桓</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败公孙_C54$ = "已达本地区上限,请打败<font color=\"#fdab59\">公孙瓒</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败刘璋_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">刘璋</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败孟获_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">孟获</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败张角_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">张角</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败董卓_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">董卓</font>迁徙到更高级地区.";
        public static final String $已达本地区上限请打败袁术_C53$ = "已达本地区上限,请打败<font color=\"#fdab59\">袁术</font>迁徙到更高级地区.";
        public static final String $市场买粮$ = "市场买粮";
        public static final String $市场有粮草交易量没使用$ = "主公，市场<font color='#ff4115'>有银币交易量没使用</font>哟，要先用完交易量么？<font color='#ff4115'>升级主城了刷新交易量</font>的！";
        /**
         * Takes a single %s for the gold cost of ending the cooldown at once.
         */
        public static final String $建造队伍冷却休整中$ = "<font color='#ff4115'>建造队伍冷却休整中</font>，升级没有成功啊。主公，要<font color='#ff4115'>等待冷却时间结束后再升级</font>，还是<font color='#ff4115'>用%s金币立即结束冷却时间</font>呢";
        public static final String $征兵$ = "征兵";
        public static final String $我知道了$ = "我知道了";
        /**
         * Starts with a full-width comma because it is meant to follow other text, not to stand
         * alone.
         */
        public static final String $招募失败_C5$ = "，招募失败";
        public static final String $暂不升级$ = "暂不升级";
        public static final String $暂不查看$ = "暂不查看";
        public static final String $暂不迁移$ = "暂不迁徙";
        public static final String $本地区主城只能升级到这一级别哟$ = "主公，本地区主城只能升级到这一级别哟，要继续提升主城等级，需迁徙主城到等级更高区域，现在就迁徙主城么？";
        public static final String $此次招募将超过兵力上限$ = "此次招募将超过兵力上限";
        public static final String $清除CD冷却时间$ = "<font color='#ff4115'>清除CD冷却时间需要%s金币</font>，要清除么？也可以在<font color='#ff4115'>左侧的CD面板</font>中自行选择建筑CD进行清除哟！";
        public static final String $现在主城没有粮草$ = "主公，现在主城<font color='#ff4115'>没有银币啦</font>，<font color='#ff4115'>无法征召士兵</font>哟，先去<font color='#ff4115'>主城征收</font>一些银币或者<font color='#ff4115'>占领农田</font>获取银币吧";
        /**
         * The trailing spaces separate this label from the time that follows it.
         */
        public static final String $离下次招募义兵_C9$ = "离下次招募义兵  ";
        public static final String $等待冷却$ = "等待冷却";
        public static final String $等级不可超过主城等级$ = "等级不可超过主城等级";
        public static final String $英雄你要干嘛_C8$ = "英雄，你要干嘛？";
        public static final String $英雄升级成功_C8$ = "英雄，升级成功！";
        public static final String $获得推荐码$ = "获得推荐码 ";
        public static final String $该建筑等级与主城等级保持一致$ = "该建筑等级与主城等级保持一致";
        public static final String $迁移主城$ = "迁徙主城";
        public static final String $金币不足$ = "金币不足";
        public static final String $金币冷却$ = "金币冷却";
    }

    // 排行榜 竞技场 群英会 名人堂
    public static class arena {
        public static final String $100金币$ = "100金币";
        public static final String $50金币$ = "50金币";
        public static final String $70金币$ = "70金币";
        public static final String $上期排名_C5$ = "上期排名：";
        public static final String $上期排名无排名$ = "<font color='#fdc581'>上期排名：</font><font color = '#d6a274'>无排名</font>";
        public static final String $下次挑战_C5$ = "下次挑战：";
        public static final String $下次挑战可挑战_C70$ = "<font color=\"#fdc581\">下次挑战：</font><font color=\"#77d253\">可挑战</font>";
        public static final String $不能挑战自己$ = "不能挑战自己";
        /**
         * %1s is a width of one, not an argument index. It consumes the next argument and pads it
         * to at least one character.
         */
        public static final String $今日幸运名次为$ = "今年幸运名次为：<font color=\"#FFCC00\">%1s</font>";
        /**
         * Needs four arguments, which are joined as "a /b /c /d". For example, 10, 20, 30 and 40
         * give "10 /20 /30 /40".
         */
        public static final String $全部奖励$ = "%1$s /%2$s /%3$s /%4$s";
        /**
         * The leading spaces set the gap before the elapsed time. The other relative-time strings
         * below use the same prefix so they line up.
         */
        public static final String $分钟前_F7$ = "  %s分钟前";
        public static final String $刚刚_C4$ = "  刚刚";
        public static final String $功臣殿$ = "功臣殿";
        public static final String $升至名_F5$ = "升至%s名";
        public static final String $可挑战$ = "可挑战";
        public static final String $名_F3$ = "%s名";
        public static final String $名人堂$ = "名人堂";
        public static final String $名以后_C37$ = "<font color=\"#d6a274\">300名以后</font>";
        public static final String $名以外_C6$ = "300名以外";
        public static final String $国$ = "国";
        public static final String $国家$ = "国家";
        public static final String $声望$ = "声望";
        public static final String $天前_F6$ = "  %s天前";
        public static final String $奖励结算1s$ = "<font color=\"#fdc581\">奖励结算：%1$s</font>";
        public static final String $奖励结算2s$ = "<font color=\"#fdc581\">奖励结算：</font><font color=\"#ff0000\">%1$s</font>";
        public static final String $威望$ = "威望";
        public static final String $威望_C3$ = "威望：";
        public static final String $小时前_F7$ = "  %s小时前";
        public static final String $届群英会三甲_F9$ = "%s届群英会三甲：";
        public static final String $巡游$ = "巡游";
        public static final String $巡游威望$ = "威望";
        public static final String $幸运$ = "【幸运】";
        public static final String $幸运奖励$ = "幸运奖励：";
        public static final String $幸运排名$ = "幸运排名";
        public static final String $您已没有挑战次数了$ = "您已没有挑战次数了";
        public static final String $我的排名_C5$ = "我的排名：";
        public static final String $挑战次数_C36$ = "<font color=\"#fdc581\">挑战次数：</font>";
        public static final String $挑战次数_C5$ = "挑战次数：";
        public static final String $挑战次数次_C7$ = "挑战次数：1次";
        public static final String $本期奖励您已领取$ = "本期奖励您已领取";
        public static final String $查看幸运排名奖励$ = "查看幸运排名奖励";
        public static final String $查看英雄榜$ = "查看英雄榜";
        public static final String $次_F3$ = "%s次";
        public static final String $每日冬季结算幸运排名奖励$ = "每年冬季22:00结算幸运排名奖励";
        public static final String $演武场$ = "演武场";
        public static final String $的玩家在排名结算时可获得$ = "的玩家在排名结算时可获得  <font color=\"#FFCC00\">%1s</font>";
        public static final String $确定花费金币购买一次挑战_F17$ = "确定花费%s金币购买一次挑战次数？";
        public static final String $确定要花费金币清除_F14$ = "确定要花费%s金币清除CD？";
        /**
         * The four leading spaces are part of the layout. %1$s comes before %2$s, and the "级"
         * suffix follows the second argument.
         */
        public static final String $级_F14$ = "    %1$s %2$s级";
        public static final String $级_F3$ = "%s级";
        public static final String $维持名_F5$ = "维持%s名";
        public static final String $群英会$ = "群英会";
        public static final String $英雄榜$ = "英雄榜";
        public static final String $获得奖励$ = "获得奖励";
        public static final String $获得银_F5$ = "获得%s银";
        public static final String $这已是最后一页了$ = "这已是最后一页了";
        public static final String $这已是第一页了$ = "这已是第一页了";
        public static final String $金券_C3$ = "金券：";
        public static final String $金币$ = "金币：%1s";
        public static final String $金币_C3$ = "金币：";
        public static final String $银币_C3$ = "银币：";
        public static final String $降至名_F5$ = "降至%s名";
        public static final String $领取年排名奖励_F9$ = "领取%s年排名奖励";
        public static final String $领取群英会排名奖励时可额外获得幸运排名奖励$ = "领取群英会排名奖励时可额外获得幸运排名奖励";
    }

	/**
	 * These are compile-time constants, so javac copies their values into every class that reads
	 * them. After an edit, recompile the callers too, or they keep showing the old text. The
	 * fields are static, so the nested classes are only namespaces and never need an instance.
	 */
	public static class active {
		public static final String $个$ = "\u4e2a";
		/**
		 * This constant and the next differ by one character. They are separate fields, so editing
		 * one leaves the other unchanged.
		 */
		public static final String $主城110级后才可以升级活跃奖励$ = "\u4e3b\u57ce110\u7ea7\u540e\u624d\u53ef\u4ee5\u5347\u7ea7\u6d3b\u8dc3\u5956\u52b1";
		public static final String $主城110级后才可升级活跃奖励$ = "\u4e3b\u57ce110\u7ea7\u540e\u624d\u53ef\u5347\u7ea7\u6d3b\u8dc3\u5956\u52b1";
		/**
		 * The two positional arguments are filled in that order. Passing fewer than two to
		 * String.format throws MissingFormatArgumentException.
		 */
		public static final String $今日活跃度每天点刷新_F24$ = "\u4eca\u65e5\u6d3b\u8dc3\u5ea6\uff1a%1$s/%2$s (\u6bcf\u59295\u70b9\u5237\u65b0)";
		/**
		 * The same value also appears in the model class as its own constant. Changing one copy
		 * does not change the other.
		 */
		public static final String $仕女图碎片$ = "\u4ed5\u5973\u56fe\u788e\u7247";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		public static final String $击败吕布开放战魂炼魂$ = "\u51fb\u8d25\u5415\u5e03\u5f00\u653e\u6218\u9b42\u70bc\u9b42";
		public static final String $击败山越开放猎命$ = "\u51fb\u8d25\u5c71\u8d8a\u5f00\u653e\u730e\u547d";
		/**
		 * The \n puts a line break between the two characters, so this label shows on two lines.
		 * The plain form on the next line has no break.
		 */
		public static final String $升n级$ = "\u5347\n\u7ea7";
		public static final String $升级$ = "\u5347\u7ea7";
		public static final String $单次活跃度$ = "\u5355\u6b21\u6d3b\u8dc3\u5ea6";
		/**
		 * %1$s and %2$s sit side by side with no separator, so any spacing must come from the
		 * arguments.
		 */
		public static final String $可领取但活跃度不足_F18$ = "\u53ef\u9886\u53d6%1$s%2$s\uff0c\u4f46\u6d3b\u8dc3\u5ea6\u4e0d\u8db3";
		public static final String $威望$ = "\u5a01\u671b";
		public static final String $快速进入$ = "\u5feb\u901f\u8fdb\u5165";
		public static final String $成功$ = "\u6210\u529f";
		/**
		 * The amount 100 is written into the text, not passed as an argument. If the real cost
		 * changes, this string must be edited by hand.
		 */
		public static final String $是否消耗100金币升级活跃奖励$ = "\u662f\u5426\u6d88\u8017100\u91d1\u5e01\u5347\u7ea7\u6d3b\u8dc3\u5956\u52b1\uff1f";
		/**
		 * As above, 500 is fixed text, not a format argument.
		 */
		public static final String $是否消耗500金币降级活跃奖励$ = "\u662f\u5426\u6d88\u8017500\u91d1\u5e01\u964d\u7ea7\u6d3b\u8dc3\u5956\u52b1\uff1f";
		public static final String $次数$ = "\u6b21\u6570";
		/**
		 * This uses a single unnumbered %s, so it takes exactly one argument.
		 */
		public static final String $活跃_F4$ = "%s\u6d3b\u8dc3";
		public static final String $秀女$ = "\u79c0\u5973";
		public static final String $紫命魂$ = "\u7d2b\u547d\u9b42";
		public static final String $荣誉$ = "\u8363\u8a89";
		/**
		 * The two arguments are joined with no separator between them.
		 */
		public static final String $获得_F10$ = "\u83b7\u5f97%1$s%2$s";
		public static final String $蓝命魂$ = "\u84dd\u547d\u9b42";
		public static final String $该礼包每天只能领取一次$ = "\u8be5\u793c\u5305\u6bcf\u5929\u53ea\u80fd\u9886\u53d6\u4e00\u6b21";
		public static final String $请先加入一个军团$ = "\u8bf7\u5148\u52a0\u5165\u4e00\u4e2a\u519b\u56e2";
		public static final String $读取玩家信息失败$ = "\u8bfb\u53d6\u73a9\u5bb6\u4fe1\u606f\u5931\u8d25";
		public static final String $进行投资$ = "\u8fdb\u884c\u6295\u8d44";
		public static final String $金币不足$ = "\u91d1\u5e01\u4e0d\u8db3";
		/**
		 * The \n splits the label over two lines, the same as the matching upgrade label.
		 */
		public static final String $降n级$ = "\u964d\n\u7ea7";
		public static final String $降级$ = "\u964d\u7ea7";
		public static final String $需要账房等级达到61级$ = "\u9700\u8981\u4e3b\u57ce\u7b49\u7ea7\u8fbe\u523061\u7ea7";
		public static final String $项目内容$ = "\u9879\u76ee\u5185\u5bb9";
	}

	public static class model {
		/**
		 * This template needs four positional arguments, and %3$s is wrapped in typographic quote
		 * marks.
		 */
		public static final String $n年皇帝n定都长安修改国号为n大n皇朝建立了$ = "%1$s\u5e74\uff0c\u7687\u5e1d%2$s\u5b9a\u90fd\u957f\u5b89\uff0c\u4fee\u6539\u56fd\u53f7\u4e3a\u201c%3$s\u201d\uff0c\u5927%4$s\u7687\u671d\u5efa\u7acb\u4e86";
		public static final String $s吴$ = "%1$s\uff08%2$s\uff09";
		public static final String $一掷千金将军徽升级到了级_F22$ = "%1$s\u4e00\u63b7\u5343\u91d1\uff0c\u5c06\u519b\u5fbd\u5347\u7ea7\u5230\u4e86%2$s\u7ea7\u3002";
		/**
		 * A literal "." comes before the bracketed %4$s. This takes four arguments.
		 */
		public static final String $一马当先全服首推的_F29$ = "%1$s\u4e00\u9a6c\u5f53\u5148\uff0c\u5168\u670d\u9996\u63a8%2$s\u7684%3$s.\u3010%4$s\u3011";
		public static final String $七步诗$ = "\u4e03\u6b65\u8bd7";
		public static final String $三分归一$ = "\u4e09\u5206\u5f52\u4e00";
		public static final String $三国争霸战报名即将结束请_C29$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5373\u5c06\u7ed3\u675f\uff0c\u8bf7\u6293\u7d27\u65f6\u95f4\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
		public static final String $三国争霸战报名已经开始请_C25$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5df2\u7ecf\u5f00\u59cb\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
		public static final String $三国争霸战报名已经结束请_C29$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5df2\u7ecf\u7ed3\u675f\uff0c\u8bf7\u6210\u529f\u62a5\u540d\u7684\u73a9\u5bb6\u505a\u597d\u51c6\u5907\u53c2\u52a0\u4e89\u9738\u6218\uff01";
		public static final String $三国争霸战报名正在进行中_C26$ = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
		public static final String $三国争霸战第一场已经开始_C31$ = "\u4e09\u56fd\u4e89\u9738\u6218\u7b2c\u4e00\u573a\u5df2\u7ecf\u5f00\u59cb\u5165\u573a\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u53c2\u6218\u6216\u89c2\u6218\uff01";
		public static final String $三国争霸战第二场已经开始_C31$ = "\u4e09\u56fd\u4e89\u9738\u6218\u7b2c\u4e8c\u573a\u5df2\u7ecf\u5f00\u59cb\u5165\u573a\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u53c2\u6218\u6216\u89c2\u6218\uff01";
		/**
		 * This message has no format specifiers. If it is passed through String.format, any
		 * literal % added later would need to be written as %%.
		 */
		public static final String $三国争霸战自由入场时间开_C50$ = "\u4e09\u56fd\u4e89\u9738\u6218\u81ea\u7531\u5165\u573a\u65f6\u95f4\u5f00\u653e\uff0c\u8bf7\u53c2\u6218\u56fd\u5168\u4f53\u73a9\u5bb6\u6293\u7d27\u65f6\u95f4\u8fdb\u5165\u6218\u573a\uff0c\u5df2\u5165\u573a\u7684\u73a9\u5bb6\u8bf7\u4e0d\u8981\u79bb\u5f00\u6218\u573a\u4ee5\u514d\u65e0\u6cd5\u518d\u6b21\u8fdb\u5165";
		public static final String $东兴之战$ = "\u4e1c\u5174\u4e4b\u6218";
		public static final String $严白虎势力$ = "\u4e25\u767d\u864e\u52bf\u529b";
		/**
		 * This value holds an HTML anchor tag around %2$s. It shows as a link only where the text
		 * is rendered as HTML; a plain text view prints the tags as written. It takes three
		 * arguments.
		 */
		public static final String $为吾荣耀血染战袍天下三分唯我独尊$ = "\u4e3a\u543e\u8363\u8000\uff0c\u8840\u67d3\u6218\u888d\uff0c\u5929\u4e0b\u4e09\u5206\uff0c\u552f\u6211\u72ec\u5c0a\uff01\uff01\uff01%1$s\u56fd\u5728\u56fd\u738b <a href=\"http://www.game.example/\">%2$s</a> \u7684\u5e26\u9886\u4e0b\uff0c\u53d6\u5f97\u4e86%3$s\u5e74\u4e09\u56fd\u4e89\u9738\u6218\u7684\u80dc\u5229\uff0c\u6210\u4e3a\u4e86\u7687\u5e1d\uff0c\u4e00\u7edf\u5929\u4e0b\uff01\uff01\uff01";
		public static final String $乌恒势力$ = "\u4e4c\u6052\u52bf\u529b";
		public static final String $二士争功$ = "\u4e8c\u58eb\u4e89\u529f";
		public static final String $五丈原$ = "\u4e94\u4e08\u539f";
		public static final String $仕女图碎片$ = "\u4ed5\u5973\u56fe\u788e\u7247";
		public static final String $伍长$ = "\u4f0d\u957f";
		public static final String $众多小势力$ = "\u4f17\u591a\u5c0f\u52bf\u529b";
		public static final String $伯爵$ = "\u4f2f\u7235";
		public static final String $侯爵$ = "\u4faf\u7235";
		public static final String $八阵图$ = "\u516b\u9635\u56fe";
		public static final String $公孙瓒势力$ = "\u516c\u5b59\u74d2\u52bf\u529b";
		public static final String $公爵$ = "\u516c\u7235";
		public static final String $兵$ = "\u5175";
		public static final String $军令$ = "\u519b\u4ee4";
		public static final String $军功$ = "\u519b\u529f";
		public static final String $军团对军团的攻城战即将开_F30$ = "%1$s\u519b\u56e2\u5bf9%2$s\u519b\u56e2\u7684\u653b\u57ce\u6218\u5373\u5c06\u5f00\u59cb\uff0c\u8bf7\u53cc\u65b9\u505a\u597d\u51c6\u5907\u3002";
		public static final String $军团战胜军团占领了城_F29$ = "%1$s\u519b\u56e2\u6218\u80dc%2$s\u519b\u56e2\u5360\u9886\u4e86%3$s\u57ce\u3002\u3010%4$s\u3011";
		public static final String $军团未能击败军团遗憾地与_F37$ = "%1$s\u519b\u56e2\u672a\u80fd\u51fb\u8d25%2$s\u519b\u56e2,\u9057\u61be\u5730\u4e0e%3$s\u57ce\u5931\u4e4b\u4ea4\u81c2\u3002\u3010%4$s\u3011";
		public static final String $军团长$ = "\u519b\u56e2\u957f";
		public static final String $农田占领$ = "\u519c\u7530\u5360\u9886";
		public static final String $凤仪亭$ = "\u51e4\u4eea\u4ead";
		/**
		 * The value starts with a space before %1$s. Trimming it changes the spacing wherever this
		 * line is joined to other text.
		 */
		public static final String $击败BOSS$ = " %1$s \u9738\u6c14\u5916\u6f0f\uff0c\u76d6\u4e16\u65e0\u53cc\uff0c\u5168\u670d\u7b2c\u4e00\u6210\u529f\u51fb\u6740%2$s\u7684%3$s\u3002\u3010%4$s\u3011";
		public static final String $击败了国的国家公敌大快人_F32$ = "%1$s\u51fb\u8d25\u4e86%2$s\u56fd\u7684\u56fd\u5bb6\u516c\u654c %3$s\uff0c\u5927\u5feb\u4eba\u5fc3\uff0c\u51ef\u65cb\u5f52\u6765\u3002";
		public static final String $击败了国的敌对势力胜利归_F32$ = "%1$s\u51fb\u8d25\u4e86%2$s\u56fd\u7684\u654c\u5bf9\u52bf\u529b %3$s\uff0c\u80dc\u5229\u5f52\u6765\uff0c\u5168\u6c11\u6b22\u8fce\u3002";
		/**
		 * There are two spaces before %2$s.
		 */
		public static final String $击败了天下首恶众望所归天_F26$ = "%1$s\u51fb\u8d25\u4e86\u5929\u4e0b\u9996\u6076  %2$s\uff0c\u4f17\u671b\u6240\u5f52\uff0c\u5929\u4e0b\u656c\u4ef0\u3002";
		public static final String $击败了收服其为在野武将_F21$ = "%1$s\u51fb\u8d25\u4e86 %2$s\uff0c\u6536\u670d\u5176\u4e3a\u5728\u91ce\u6b66\u5c06\u3002";
		/**
		 * The three ranking messages that follow share this shape: %1$s and %2$s are separated by
		 * " " plus a word, and %3$s ends up inside the closing brackets.
		 */
		public static final String $击败了荣登群英会榜首天下_F31$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u699c\u9996\uff0c\u5929\u4e0b\u5171\u5c0a!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第三名万_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e09\u540d\uff0c\u4e07\u6c11\u666f\u4ef0!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第二名群_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e8c\u540d\uff0c\u7fa4\u96c4\u819c\u62dc!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第五名锋_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e94\u540d\uff0c\u950b\u8292\u6bd5\u9732!\u3010%3$s\u3011";
		public static final String $击败了荣登群英会第四名声_F32$ = "%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u56db\u540d\uff0c\u58f0\u540d\u8fdc\u626c!\u3010%3$s\u3011";
		/**
		 * The 10 is literal text, so the number of minutes shown cannot follow a changed delay
		 * unless the string is edited.
		 */
		public static final String $分钟后进行储君决战大家赶_C31$ = "10\u5206\u949f\u540e\u8fdb\u884c\u50a8\u541b\u51b3\u6218\uff0c\u5927\u5bb6\u8d76\u5feb\u53bb\u7ade\u731c\u8c01\u5c06\u83b7\u80dc\uff0c\u8d62\u53d6\u6d77\u91cf\u5956\u52b1\uff01";
		public static final String $刘璋势力$ = "\u5218\u748b\u52bf\u529b";
		public static final String $刘表势力$ = "\u5218\u8868\u52bf\u529b";
		public static final String $力挽狂澜击败了在国国王争_F40$ = "%1$s\u529b\u633d\u72c2\u6f9c\uff0c\u51fb\u8d25\u4e86 %2$s\uff0c\u5728%3$s\u56fd\u56fd\u738b\u4e89\u9738\u8d5b\u4e2d\u6273\u56de\u4e00\u5c40\u3002\u3010%4$s\u3011";
		public static final String $加入了军团凝我军魂征伐天_F18$ = "%s\u52a0\u5165\u4e86\u519b\u56e2\uff0c\u51dd\u6211\u519b\u9b42\uff0c\u5f81\u4f10\u5929\u4e0b\uff01";
		public static final String $加入了国全民皆兵扬我国威_F23$ = "%1$s\u52a0\u5165\u4e86%2$s\u56fd\uff0c\u5168\u6c11\u7686\u5175\uff0c\u626c\u6211\u56fd\u5a01\uff01";
		/**
		 * This template needs six positional arguments, the most in this file. %2$s and %3$s are
		 * separated only by fixed text, so their order in the call matters.
		 */
		public static final String $势不可挡以比的战绩再次击_F48$ = "%1$s\u52bf\u4e0d\u53ef\u6321\uff0c\u4ee5%2$s\u6bd4%3$s\u7684\u6218\u7ee9\u518d\u6b21\u51fb\u8d25 %4$s\u593a\u5f97%5$s\u56fd\u56fd\u738b\u5b9d\u5ea7\u3002\u3010%6$s\u3011";
		public static final String $匈奴势力$ = "\u5308\u5974\u52bf\u529b";
		public static final String $千夫$ = "\u5343\u592b";
		public static final String $千夫长$ = "\u5343\u592b\u957f";
		public static final String $华容道$ = "\u534e\u5bb9\u9053";
		public static final String $单刀会$ = "\u5355\u5200\u4f1a";
		public static final String $反击率$ = "\u53cd\u51fb\u7387";
		public static final String $反西凉$ = "\u53cd\u897f\u51c9";
		public static final String $右方储君$ = "\u53f3\u65b9\u50a8\u541b";
		public static final String $司马受禅$ = "\u53f8\u9a6c\u53d7\u7985";
		public static final String $司马懿势力$ = "\u53f8\u9a6c\u61ff\u52bf\u529b";
		public static final String $合成了$ = "\u5408\u6210\u4e86";
		public static final String $吕布势力$ = "\u5415\u5e03\u52bf\u529b";
		public static final String $吴$ = "\u5434";
		public static final String $吴国$ = "\u5434\u56fd";
		public static final String $因本军团报名攻打城池原占_F31$ = "\u56e0\u672c\u519b\u56e2\u62a5\u540d\u653b\u6253%1$s\u57ce\u6c60\uff0c\u539f\u5360\u6709\u7684%2$s\u57ce\u6c60\u5df2\u81ea\u52a8\u653e\u5f03\u3002";
		public static final String $团员$ = "\u56e2\u5458";
		public static final String $国一片混乱至今仍未诞生国_F17$ = "%s\u56fd\u4e00\u7247\u6df7\u4e71\uff0c\u81f3\u4eca\u4ecd\u672a\u8bde\u751f\u56fd\u738b\u3002";
		public static final String $国后继无人自动连任国王_F21$ = "%1$s\u56fd\u540e\u7ee7\u65e0\u4eba\uff0c%2$s\u81ea\u52a8\u8fde\u4efb\u56fd\u738b\u3002";
		/**
		 * This takes three arguments, the same shape as the ranking messages, with %3$s last.
		 */
		public static final String $在群英会中天降鸿运以微弱_F31$ = "%1$s \u5728\u7fa4\u82f1\u4f1a\u4e2d\u5929\u964d\u9e3f\u8fd0\uff0c\u4ee5\u5fae\u5f31\u7684\u4f18\u52bf\u9669\u80dc %2$s!\u3010%3$s\u3011";
		public static final String $失荆州$ = "\u5931\u8346\u5dde";
		public static final String $失街亭$ = "\u5931\u8857\u4ead";
		public static final String $夷陵之战$ = "\u5937\u9675\u4e4b\u6218";
		public static final String $委派获得$ = "\u59d4\u6d3e\u83b7\u5f97";
		public static final String $威望$ = "\u5a01\u671b";
		public static final String $子爵$ = "\u5b50\u7235";
		public static final String $孟德献刀$ = "\u5b5f\u5fb7\u732e\u5200";
		public static final String $孟获势力$ = "\u5b5f\u83b7\u52bf\u529b";
		public static final String $官渡奇兵$ = "\u5b98\u6e21\u4e4b\u6218";
		public static final String $定军山$ = "\u5b9a\u519b\u5c71";
		/**
		 * The 10 here is also literal text. Only %1$s and %2$s are filled in.
		 */
		public static final String $对军团的攻城战分钟后开启_F31$ = "%1$s\u5bf9%2$s\u519b\u56e2\u7684\u653b\u57ce\u621810\u5206\u949f\u540e\u5f00\u542f\uff0c\u8bf7\u53cc\u65b9\u505a\u597d\u51c6\u5907\u3002";
		public static final String $将军$ = "\u5c06\u519b";
		public static final String $山越势力$ = "\u5c71\u8d8a\u52bf\u529b";
		public static final String $左方储君$ = "\u5de6\u65b9\u50a8\u541b";
		public static final String $巨鹿郡$ = "\u5de8\u9e7f\u90e1";
		public static final String $带兵数$ = "\u5e26\u5175\u6570";
		public static final String $张掖$ = "\u5f20\u6396";
		public static final String $张角势力$ = "\u5f20\u89d2\u52bf\u529b";
		public static final String $张鲁势力$ = "\u5f20\u9c81\u52bf\u529b";
		public static final String $强化装备$ = "\u5f3a\u5316\u88c5\u5907";
		public static final String $征兵$ = "\u5f81\u5175";
		public static final String $征战$ = "\u5f81\u6218";
		public static final String $征战获得$ = "\u5f81\u6218\u83b7\u5f97";
		public static final String $征收$ = "\u5f81\u6536";
		public static final String $徽章碎片$ = "\u5fbd\u7ae0\u788e\u7247";
		public static final String $总督$ = "\u603b\u7763";
		/**
		 * %2$s comes straight after the fixed letters VIP, so the caller passes only the level.
		 */
		public static final String $恭喜成功领取了礼包获得了_F38$ = "\u606d\u559c%1$s\u6210\u529f\u9886\u53d6\u4e86VIP%2$s\u793c\u5305\u83b7\u5f97\u4e86\u6d77\u91cf\u5956\u52b1\uff0c\u4eab\u5c3d\u5962\u534e\uff0c\u5a01\u9707\u5929\u4e0b\uff01";
		public static final String $您尚未加入军团$ = "\u60a8\u5c1a\u672a\u52a0\u5165\u519b\u56e2";
		public static final String $您尚未加入国家$ = "\u60a8\u5c1a\u672a\u52a0\u5165\u56fd\u5bb6";
		public static final String $成为了军团长首领不殁军魂_F19$ = "%s\u6210\u4e3a\u4e86\u519b\u56e2\u957f\uff0c\u9996\u9886\u4e0d\u6b81\uff0c\u519b\u9b42\u4e0d\u673d\uff01";
		/**
		 * The six templates that follow each take one unnumbered %s, a count placed inside the
		 * text.
		 */
		public static final String $成功升级次装备_F9$ = "\u6210\u529f\u5347\u7ea7%s\u6b21\u88c5\u5907";
		public static final String $成功占领次农田_F9$ = "\u6210\u529f\u5360\u9886%s\u6b21\u519c\u7530";
		public static final String $成功抢夺次银矿_F9$ = "\u6210\u529f\u62a2\u593a%s\u6b21\u94f6\u77ff";
		public static final String $成功进行次征收_F9$ = "\u6210\u529f\u8fdb\u884c%s\u6b21\u5f81\u6536";
		public static final String $成功进行次攻击_F9$ = "\u6210\u529f\u8fdb\u884c%s\u6b21\u653b\u51fb";
		public static final String $成功进行次武将洗属性_F12$ = "\u6210\u529f\u8fdb\u884c%s\u6b21\u6b66\u5c06\u6d17\u5c5e\u6027";
	}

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
        public static final String $银币将超过上限征收失败_C12$ = "银币将超过上限，征收失败";
        public static final String $银币将超过上限降级失败_C12$ = "银币将超过上限，降级失败";
        public static final String $银币将超过上限领取失败_C12$ = "银币将超过上限，领取失败";
        public static final String $银矿信息已发生变化$ = "银矿信息已发生变化";
        public static final String $银票不足无法买入_C9$ = "银票不足，无法买入";
        public static final String $银票将超出上限无法卖出$ = "银票将超出上限无法卖出";

        public static final String $阵上没有武将$ = "阵上没有武将";
        public static final String $降级成功$ = "降级成功";
        public static final String $降级获得银币_C9$ = "降级获得XXX银币";
        /**
         * Meant for String.format, e.g. formatting with "500" gives "降级获得500银币". The XXX text
         * above has no format specifier, so String.format leaves it as it is.
         */
        public static final String $降级获得银币_F8$ = "降级获得%s银币";

        public static final String $非法操作_C5$ = "非法操作!";

        public static final String $默认设置成功$ = "默认设置成功";

        public static final String $鼓舞失败$ = "鼓舞失败";
        public static final String $鼓舞成功$ = "鼓舞成功";
}

    public static class config
    {
        /**
         * The hours shown are the ones in the value, 8:00 to 01:00 every day, not the ones in the
         * name.
         */
        public static final String $周一到周六9301830$ = "8:00-01:00（周一至周日）";
        /**
         * The limits 6 and 20 are written into this text and into the password and username
         * messages in common, so a new length limit means editing all of them.
         */
        public static final String $密码限字不可使用非法字符_C17$ = "密码限6-20字，不可使用非法字符";
        /**
         * Each \n starts a new line of the notice, and the two literals join into one constant.
         */
        public static final String $新增武将转生系统将领实力_C130$ =
                "[新增]武将转生系统，将领实力增加更快.\n[新增]作坊系统，可以增加玩家银币收入.\n[新增]义兵系统，可以免费领兵.\n" +
                "[新增]军团科技，可以增强军团实力.\n[新增]版本自动更新系统，点击头像可以进入更新检查.\n[优化]优化聊天系统，支持筛选世界聊天.";

        public static final String $更新数据获取失败请重新登_C31$ = "更新数据获取失败!请重新登陆游戏再次尝试,如有问题请联系客服.";
        public static final String $渠道测试服$ = "渠道测试服";
        public static final String $请输入正确的密保答案$ = "请输入正确的密保答案";
        public static final String $请输入正确的密保问题$ = "请输入正确的密保问题";
        public static final String $请输入正确的邮件格式_C11$ = "请输入正确的邮件格式！";
    }

    public static class common
    {
        public static final String $停机$ = "停机";
        public static final String $其它异常$ = "其它异常";
        public static final String $内容$ = "内容";
        public static final String $客户端协议异常$ = "客户端协议异常";
        public static final String $密码不能为空$ = "密码不能为空";
        public static final String $密码不能小于个字符_C10$ = "密码不能小于6个字符";
        public static final String $密码不能有非法字符$ = "密码不能有非法字符";
        public static final String $密码不能超过个字符_C11$ = "密码不能超过20个字符";
        /**
         * Unlike CommonStr's 年, this one ends in a space.
         */
        public static final String $年_C2$ = "年 ";
        public static final String $爆满$ = "爆满";
        /**
         * The two leading spaces and the brackets are part of the value, so text joined to it gets
         * its spacing from here. The same holds for the other _C6 entries.
         */
        public static final String $爆满_C6$ = "  [爆满]";
        public static final String $用户名不能为空$ = "用户名不能为空";
        public static final String $用户名不能小于个字符_C11$ = "用户名不能小于6个字符";
        public static final String $用户名不能有非法字符$ = "用户名不能有非法字符";
        public static final String $用户名不能超过个字符_C12$ = "用户名不能超过20个字符";
        public static final String $目标服务器异常$ = "目标服务器异常";
        public static final String $繁忙$ = "繁忙";
        public static final String $繁忙_C6$ = "  [繁忙]";
        public static final String $维护$ = "维护";
        public static final String $维护_C6$ = "  [维护]";
        public static final String $良好$ = "良好";
        public static final String $良好_C6$ = "  [良好]";
        public static final String $连接超时$ = "连接超时";
        public static final String $金币不足$ = "金币不足";
        public static final String $银币不足$ = "银币不足";
        public static final String $風雲天下OL$ = "風雲天下OL";
        public static final String $风云天下OL$ = "风云天下OL";
    }

    public static class audio
    {
        public static final String $摇摇关音乐$ = "摇摇关音乐";
        public static final String $摇摇开音乐$ = "摇摇开音乐";
    }

    public static class sensitive
    {
        public static final String $党$ = "党";
        public static final String $性$ = "性";
        public static final String $淫$ = "淫";
        public static final String $肏$ = "肏";
        public static final String $贱$ = "贱";
        public static final String $骚$ = "骚";
    }

    public static class CommonStr
    {
        /**
         * %s takes the level. The font tag colours it only where the text is rendered as HTML.
         */
        static public final String $s战魂$ = "<font color='#FFFF00'>%s级战魂</font>";
        static public final String $s金币$ = "%s金币";
        static public final String $人$ = "人";
        static public final String $仕女图碎片$ = "仕女图碎片";
        static public final String $关闭$ = "关闭";
        static public final String $军令$ = "军令";
        static public final String $军功$ = "军功";
        static public final String $冬$ = "冬";
        static public final String $删除$ = "删除";
        static public final String $取消$ = "取消";
        static public final String $吴国$ = "吴国";
        static public final String $夏$ = "夏";
        static public final String $天下币$ = "天下币，2金币";
        static public final String $威望$ = "威望";
        static public final String $年$ = "年";
        static public final String $徽章碎片$ = "徽章碎片";
        static public final String $找不到适配地址$ = "找不到适配地址，将使用默认地址";
        static public final String $攻$ = "攻";
        static public final String $无$ = "无";
        static public final String $春$ = "春";
        static public final String $暂未开放$ = "暂未开放";
        static public final String $更多游戏$ = "更多游戏";
        static public final String $确定$ = "确定";
        static public final String $神武点$ = "神武点";
        static public final String $秋$ = "秋";
        static public final String $紫命魂$ = "紫命魂";
        static public final String $级$ = "级";
        static public final String $胜$ = "胜";
        static public final String $蓝命魂$ = "蓝命魂";
        static public final String $蜀国$ = "蜀国";
        static public final String $败$ = "败";
        static public final String $返回$ = "返回";
        static public final String $退出$ = "退出";
        static public final String $金币$ = "金币";
        /**
         * Same text as common's 金币不足, but a separate field, so editing one leaves the other
         * unchanged.
         */
        static public final String $金币不足$ = "金币不足";
        static public final String $银币$ = "银币";
        static public final String $银币不足$ = "银币不足";
        static public final String $防$ = "防";
        static public final String $非法操作$ = "非法操作";
        static public final String $高级仕女图碎片$ = "高级仕女图碎片";
        static public final String $魂石$ = "魂石";
        static public final String $魏国$ = "魏国";
    }
}
