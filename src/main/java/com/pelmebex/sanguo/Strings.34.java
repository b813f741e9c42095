package com.pelmebex.sanguo;

/**
 * Every field is a compile-time String constant, so its text is copied into the classes that use
 * it. Changing a text means recompiling those classes too.
 */
final public class Strings {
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
}
