package com.pelmebex.sanguo;

/**
 * All fields are compile-time String constants, so their text is copied into every class that
 * reads them, and a change only takes effect once those callers are recompiled.
 */
public final class Strings {



	
	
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
	
	// end local

}
