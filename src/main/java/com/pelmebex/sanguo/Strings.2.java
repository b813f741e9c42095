package com.pelmebex.sanguo;

public final class Strings {
	/**
	 * Constants with literal initializers are allowed in this non-static inner class. Being
	 * compile-time constants, they are inlined into callers, so changed text only takes effect
	 * after recompiling those callers.
	 */
	public class CrossServerTeam {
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
}
