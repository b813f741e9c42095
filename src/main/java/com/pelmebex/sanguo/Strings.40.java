package com.pelmebex.sanguo;

/**
 * Holds only compile-time String constants, grouped by feature in nested static classes, so
 * callers refer to them as Strings.corps.X or Strings.city.X. Since they are compile-time
 * constants, code using them may keep the old text until it is recompiled.
 */
public final class Strings {
	/**
	 * Text for the corps screens. Constants containing %s are templates for String.format and
	 * expect one argument per %s, in order: the kick and transfer confirmations take a player
	 * name, the join prompt takes the corps name, the standby prompt takes a gold amount, and the
	 * silver warning takes the current silver. For example, formatting $银币不足您现在只有银币_F14$ with 300
	 * gives "银币不足，您现在只有300银币". The team time string has no placeholder, so the 20:28-20:30 window
	 * is fixed text.
	 */
	public static class corps {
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
}
