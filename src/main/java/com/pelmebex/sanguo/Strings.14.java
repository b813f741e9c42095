package com.pelmebex.sanguo;

public final class Strings {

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
}
