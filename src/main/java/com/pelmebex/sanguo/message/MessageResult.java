/*
 * Turns server reply codes into tip text for the player and shows that text. A static table, DATA,
 * pairs a message id and a result code with a display type and a default string, and
 * getMessageResult and hasMessageResult scan that table. checkMessageResult is the entry point. It
 * takes an Android Message whose what field is the message id and whose obj is a JSONArray with
 * the result code at index 0. It finds the matching row, rebuilds the text for some successful
 * replies from the payload or from GameModel state, and then shows the result in a MsgDialog or a
 * ToastMgr toast depending on the row's type.
 */
package com.pelmebex.sanguo.message;

import android.os.Message;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.friends.FriendCommon;

import org.json.JSONArray;

/**
 * Each instance is one table row; no method in this class changes a row after construction, so
 * rows can be shared by every lookup.
 */
public class MessageResult {

	/**
	 * Default text for the id and code pair. checkMessageResult replaces it for successful replies
	 * to 11309, 11310, 10503, 10502, 10512 and 10904, so those rows' placeholder strings are never
	 * shown as they stand.
	 */
	String tipMsg;
	/**
	 * Lookups receive an int and compare it with this short after widening, so an int outside the
	 * short range never finds a row.
	 */
	short msgId;
	/**
	 * Value expected at index 0 of the reply array. checkMessageResult intercepts -1 before any
	 * lookup, so the -1 rows never supply text there, but they still make hasMessageResult true
	 * for their id.
	 */
	int resultCode;
	/**
	 * Picks how the text is shown: 0 opens a MsgDialog, and any other value (the table uses 1 and
	 * 2) shows a toast.
	 */
	int type;
	
	/**
	 * Stores the values without checks, so a null tipMsg would be passed on for display unless an
	 * id-specific branch replaces it.
	 */
	public MessageResult(short msgId,int resultCode,int type,String tipMsg) {
		this.tipMsg = tipMsg;
		this.msgId = msgId;
		this.resultCode = resultCode;
		this.type = type;
	}

	/**
	 * Linear scan that returns the first row matching both id and code, or null after a full pass.
	 * Order in DATA matters when a pair appears twice: for 11600 with code 1, the earlier row is
	 * the one returned.
	 */
	public static final MessageResult getMessageResult(int msgId, int resultCode) {
		for (MessageResult info : DATA) {
			if (info.msgId == msgId && info.resultCode == resultCode) {
				return info;
			}
		}
		return null;
	}
	
	/**
	 * Checks only the id and ignores the code; checkMessageResult uses this as its gate. For
	 * example, 12200 has only a -1 row, and that row alone is enough to route every 12200 reply
	 * through the handling below.
	 */
	public static final boolean hasMessageResult(int msgId) {
		for (MessageResult info : DATA) {
			if (info.msgId == msgId ) {
				return true;
			}
		}
		return false;
	}
	
	public final short getMsgId(){
		return msgId;
	}
	
	public final int getResultCode() {
		return resultCode;
	}
	
	public final int getType(){
		return type;
	}
	
	public final String getTipMsg(){
		return tipMsg;
	}

	/**
	 * Rows for one id need not be adjacent, as with 11304 and 15804, because both lookups scan the
	 * whole array. Adding any row for a new id makes checkMessageResult start handling that id's
	 * replies.
	 */
	private static final MessageResult[] DATA = {
		//18303 更新屏蔽信息
		new MessageResult((short) 18303, 0, 1, "屏蔽解除"),
		new MessageResult((short) 18303, 1, 1, "玩家不存在"),
		new MessageResult((short) 18303, 2, 1, "玩家不存在"),
		new MessageResult((short) 18303, 3, 1, "玩家不存在"),
		new MessageResult((short) 18303, 4, 1, "玩家不存在"),
		
		//18302 屏蔽玩家
		new MessageResult((short) 18302, 0, 1, "屏蔽成功"),
		new MessageResult((short) 18302, 1, 1, "找不到目标玩家"),
		new MessageResult((short) 18302, 2, 1, "黑名单人数已达上限"),
		new MessageResult((short) 18302, 5, 1, "已被屏蔽"),
		
		//10204 更换名字
		new MessageResult((short) 10204, 1, 1, "名字已被使用"),
		new MessageResult((short) 10204, 2, 1, "名字非法"),
		
		//11003 升级势力
		new MessageResult((short) 11003, 2, 1, "等级不可超过主城等级"),
		
		//11309 征收资源
		new MessageResult((short) 11309, 1, 1, "本日征收次数已用完"),
		new MessageResult((short) 11309, 2, 1, "征收CD中"),
		new MessageResult((short) 11309, 0, 2, "征收获得XXX银币，10金币，向军团捐献XX银币"),
		new MessageResult((short) 11309, 3, 1, "银币将超过上限，征收失败"),
		//11310 强征资源
		new MessageResult((short) 11310, 1, 1, "金币不足"),
		new MessageResult((short) 11310, 2, 1, "银币将超过上限，征收失败"),
		new MessageResult((short) 11310, 0, 2, "征收获得XXX银币，10金币，向军团捐献XX银币"),
		
		//11306 购买交易所物品
		new MessageResult((short) 11306, 1, 1, "价格已发生变化"),
		new MessageResult((short) 11306, 3, 1, "银币不足"),
		new MessageResult((short) 11306, 4, 1, "银币将超过上限，购买失败"),
		//11304 买出商品
		new MessageResult((short) 11304, 1, 1, "价格已发生变化"),
		//11305 卖出商品
		new MessageResult((short) 11305, 1, 1, "价格已发生变化"),
		//11304 买出商品
		new MessageResult((short) 11304, 3, 1, "银币不足"),
		new MessageResult((short) 11304, 2, 1, "今日交易量已满，可升级主城刷新"),
		//11305 卖出商品
		new MessageResult((short) 11305, 2, 1, "今日交易量已满，可升级主城刷新"),
		new MessageResult((short) 11305, 3, 1, "银币不足"),
		new MessageResult((short) 11305, 4, 1, "银币将超过上限，卖出失败"),
		//11304 买出商品
		new MessageResult((short) 11304, 4, 1, "银币将超过上限，购买失败"),
		
		//10903 投资城池
		new MessageResult((short) 10903, 1, 1, "一天最多可以投资三次"),
		new MessageResult((short) 10903, 2, 1, "银币不足"),
		new MessageResult((short) 10903, 3, 1, "城池繁荣度已达到上限"),
		//11103 攻打玩家
		new MessageResult((short) 11103, 9, 1, "您的兵力空虚，请补充兵力"),
		new MessageResult((short) 11103, 8, 1, "不能攻打盟国玩家"),
		new MessageResult((short) 11103, 7, 1, "军令冷却中"),
		new MessageResult((short) 11103, 6, 1, "军令不足"),
		new MessageResult((short) 11103, 5, 1, "您的阵上没有武将，请先布阵"),
		new MessageResult((short) 11103, 3, 1, "只能攻打同等级地区的玩家"),
		new MessageResult((short) 11103, 2, 1, "冬季不能攻打玩家"),
		new MessageResult((short) 11103, 1, 1, "不可攻打处于保护状态的玩家"),
		new MessageResult((short) 11103, -1, 1, "非法操作"),
		
		//11104 同国切磋
		new MessageResult((short) 11104, 1, 1, "同国切磋不需太激烈，请休息30秒后再来吧"),
		new MessageResult((short) 11104, 5, 1, "您的阵上没有武将，请先布阵"),
		
		// 10826 突飞
		new MessageResult((short) 10826, 4, 0, "突飞CD冷却中"),
		//10817 计策升级
		new MessageResult((short) 10817, 1, 1, "金币不足"),
		new MessageResult((short) 10817, 2, 1, "军功不足"),
		//10827 重置突飞
		new MessageResult((short) 10827,1, 1, "金币不足"),
		//10821 国书抄写
		new MessageResult((short) 10821,2, 1, "银币不足"),
		new MessageResult((short) 10821,1, 1, "金币不足"),
		//10824 修复武将
		new MessageResult((short) 10824,1, 1, "金币不足"),
		//10804 换装装备
		new MessageResult((short) 10804, 3, 1, "该物品已被装备"),
		new MessageResult((short) 10804, 4, 1, "仓库已满，换装失败"),
		//10805 卸下装备
		new MessageResult((short) 10805, 1, 1, "仓库已满，装备不能卸下"),
		//10811 提升将等级
		new MessageResult((short) 10811, 1, 1, "银币不足"),
		new MessageResult((short) 10812, 3, 1, "武将不可全部下野"),

		//10815 武将阵型更新
		new MessageResult((short) 10815, 1, 1, "该阵型已设为默认"),
		//10813 装备强化
		new MessageResult((short) 10813, 1, 1, "金币不足"),
		
		//10505 购买物品
		new MessageResult((short) 10505, 0, 1, "购买成功"),
		new MessageResult((short) 10505, 1, 1, "金币不足"),
		//10506 出售物品
		new MessageResult((short) 10506, 1, 1, "仓库已满"),
		//10503 卖出装备
		new MessageResult((short) 10503, 1, 1, "银币将超过上限，卖出失败"),
		new MessageResult((short) 10503, 2, 1, "2级以上物品不可卖出，请降级后再卖"),
		new MessageResult((short) 10503, 0, 2, "卖出获得XXX银币"),
		//10502 降级装备
		new MessageResult((short) 10502, 1, 1, "银币将超过上限，降级失败"),
		new MessageResult((short) 10502, 0, 2, "降级获得XXX银币"),
		//10501 强化装备
		new MessageResult((short) 10501, 3, 1, "成功率已发生变化，请重试"),
		new MessageResult((short) 10501, 5, 1, "CD时间还未冷却"),
		new MessageResult((short) 10501, 6, 1, "金币不足"),
		//10512 购买商品
		new MessageResult((short) 10512, 1, 1, "金币不足"),
		new MessageResult((short) 10512, 4, 1, "今日限购完毕"),
		new MessageResult((short) 10512, 5, 1, "您等级低于该物品等级，不可购买"),
		new MessageResult((short) 10512, 0, 1, "获得XXX"),
		new MessageResult((short) 10512, 2, 0, "仓库已满，请到仓库中领取，2天未领，系统将自动回收"),
		new MessageResult((short) 10512, 3, 1, "购买CD中"),
		//10510 委派
		new MessageResult((short) 10510, 4, 1, "银币将超过上限，卖出失败"),
		new MessageResult((short) 10510, 2, 1, "商人不存在"),
		new MessageResult((short) 10510, 3, 1, "委派CD未冷却"),
		
		// 10603 斩关夺隘
		new MessageResult((short) 10603, 1, 1, "通关当前势力才能进入下个势力"),
		// 10601 决战关卡
		new MessageResult((short) 10601, 5, 1, "您的阵上没有武将，请先布阵"),
		new MessageResult((short) 10601, 6, 1, "您的兵力空虚，请补充兵力"),
		new MessageResult((short) 10601, 2, 1, "军令CD未冷却"),
		new MessageResult((short) 10601, 4, 1, "金币不足"),
		new MessageResult((short) 10601, 3, 0, "军令不足，无法征战"),
		//10902 迁徙
		new MessageResult((short) 10902, 0, 1, "迁徙成功"),
		new MessageResult((short) 10902, 1, 1, "必须先击败董卓势力"),
		new MessageResult((short) 10902, 3, 1, "您的等级不可超过城池等级上限"),
		new MessageResult((short) 10902, 4, 1, "只能迁入本国城池和所有文化中心"),
		// 10904 加入国家
		new MessageResult((short) 10904 , 1, 1, "该国已人满为患，请另选国家"),
		new MessageResult((short) 10904 , 0, 1, "成功加入XX国"),
		// 11101 更改旗号
		new MessageResult((short) 11101 , 0, 1, "旗号更改成功"),
		//11102 留言修改
		new MessageResult((short) 11102 , 0, 1, "留言修改成功"),
		//11302 招募义兵
		new MessageResult((short) 11302 , 1, 1, "招募义兵CD冷却中"),
		
		//11600 领取威望
		new MessageResult((short) 11600, 1, 1, "威望不足"),
		//11404 发送邮件
		new MessageResult((short) 11404, 1, 1, "目标不存在"),
		new MessageResult((short) 11404, 0, 1, "发送成功"),
		//11501 领取任务
		new MessageResult((short) 11501, 1, 0, "每天只能完成6次日常任务，您已经没有次数了"),
		//11601 关卡宝箱
		new MessageResult((short) 11601, 2, 1, "银币将超过上限，领取失败"),
		//11600 领取威望
		new MessageResult((short) 11600, 1, 1, "威望不足，可攻打敌对玩家获取"),
		//12006 举荐将领
		new MessageResult((short) 12006, 1, 1, "该玩家已离开队伍"),
		
		//11705 创建军团
		new MessageResult((short) 11705, 0, 1, "创建成功"),
		new MessageResult((short) 11705, 1, 1, "军功不足"),
		new MessageResult((short) 11705, 2, 1, "该军团已存在"),
		new MessageResult((short) 11705, 3, 1, "军团名不可超过6个字"),
		new MessageResult((short) 11705, 4, 1, "军团名不可为空"),
		new MessageResult((short) 11705, 5, 1, "军团宣言不可超过40字"),
		new MessageResult((short) 11705, 6, 1, "军团宣言不可为空"),
		
		//11706 申请加入军团
		new MessageResult((short) 11706, 0, 1, "申请已发出，请等待团长审核"),
		new MessageResult((short) 11706, 1, 1, "加入宣言不可为空"),
		new MessageResult((short) 11706, 2, 1, "加入宣言不可超过40字"),
		new MessageResult((short) 11706, 3, 1, "军团信息已发生变化，请重试"),
		new MessageResult((short) 11706, 4, 1, "只能加入和你同国家的军团"),
		
		//11707 取消加入军团申请
		new MessageResult((short) 11707, 0, 1, "已取消申请"),
		new MessageResult((short) 11707, 1, 1, "军团信息已发生变化，请重试"),
		
		//11714 拒绝和同意加入军团申请
		new MessageResult((short) 11714, 0, 1, "通过申请"),
		new MessageResult((short) 11714, 1, 1, "军团人数已满，请先提升军团人数上限"),
		new MessageResult((short) 11714, 2, 1, "军团信息已发生变化，请重试"),
		
		//11715 拒绝和同意加入军团申请
		new MessageResult((short) 11715, 0, 1, "已拒绝请求"),
		new MessageResult((short) 11715, 1, 1, "军团信息已发生变化，请重试"),
		
		//11716 踢出成员
		new MessageResult((short) 11716, 0, 1, "踢出成功"),
		new MessageResult((short) 11716, 1, 1, "军团信息已发生变化，请重试"),
		
		//11721 被踢出军团
		new MessageResult((short) 11721, 0, 1, "您已经退出了军团"),
		
		//11708 退出军团
		new MessageResult((short) 11708, 0, 1, "退出成功"),
		new MessageResult((short) 11708, 1, 1, "军团信息已发生变化，请重试"),
		new MessageResult((short) 11708, 2, 1, "请先转让团长再退出"),
		
		//11710 留言修改
		new MessageResult((short) 11710, 0, 1, "留言修改成功！"),
		
		//11718 修改宣言
		new MessageResult((short) 11718, 0, 1, "修改成功"),
		new MessageResult((short) 11718, 1, 1, "军团宣言不可为空"),
		new MessageResult((short) 11718, 2, 1, "军团宣言不可超过40字"),

		//11709 升级科技
		new MessageResult((short) 11709, 0, 1, "升级成功"),
		new MessageResult((short) 11709, 1, 1, "金币不足"),
		
		//11717 团长转让
		new MessageResult((short) 11717, 0, 1, "团长转让成功"),
		new MessageResult((short) 11717, 1, 1, "军团信息已发生变化，请重试"),
		
		//11720 邮件群发
		new MessageResult((short) 11720, 0, 1, "邮件群发成功"),
		
		//11713 官位设置
		new MessageResult((short) 11713, 0, 1, "默认设置成功"),
		
		//11712 捐献
		new MessageResult((short) 11712, 0, 1, "捐献成功"),
		new MessageResult((short) 11712, 1, 1, "银币不足"),
		new MessageResult((short) 11712, 2, 1, "今日捐献已满"),
		new MessageResult((short) 11712, 3, 1, "科技等级不可超过军团等级，捐献失败"),
		new MessageResult((short) 11712, 4, 1, "已达到顶级"),
		new MessageResult((short) 11712, 5, 1, "军团信息已发生变化，请重试"),
		
		//11711 设置官员
		new MessageResult((short) 11711, 0, 1, "升官成功"),
		new MessageResult((short) 11711, 2, 1, "您的贡献不够，无法升职"),
		new MessageResult((short) 11711, 3, 1, "军团信息有变化，请重试"),
		
		//11902 领取等级资源
		new MessageResult((short) 11902, 1, 1, "金币不足"),
		new MessageResult((short) 11902, 2, 1, "CD已经结束"),
		//10828 转生
		new MessageResult((short) 10828, -1, 1, "非法操作"),
		new MessageResult((short) 10828, 0, 1, "转生成功，部队等级已增加"),
		new MessageResult((short) 10828, 1, 1, "武将级别未达到转生要求"),
		//10401 购买军令
		new MessageResult((short) 10401 , 0 , 1 , "购买成功"),
		new MessageResult((short) 10401 , 1 , 1 , "今日购买已达数量上限"),
		new MessageResult((short) 10401 , 2 , 1 , "金币不足"),
		new MessageResult((short) 10401 , 3 , 1 , "军令已达到上限"),
		//12200 获取
		new MessageResult((short) 12200, -1, 1, "非法操作"),
		//12201 购买商品
		new MessageResult((short) 12201, -1, 1, "非法操作"),
		new MessageResult((short) 12201, 1, 1, "热销商品已发生变化，请重试"),
		new MessageResult((short) 12201, 11, 1, "已达到库存上限，请升级主城提升库存上限"),
		new MessageResult((short) 12201, 12, 1, "金币不足"),
		

		//12202 刷新商店
		new MessageResult((short) 12202, -1, 1, "非法操作"),
		new MessageResult((short) 12202, 1, 1, "热销商品已发生变化，请重试"),
		new MessageResult((short) 12202, 2, 1, "物价已发生变化，请重试"),
		
		//12203 自动刷新
		new MessageResult((short) 12203, -1, 1, "非法操作"),
		
		//12600 摇钱树
		new MessageResult((short) 12600, -1, 1, "非法操作"),
		//12601 摇钱
		new MessageResult((short) 12601, -1, 1, "非法操作"),
		new MessageResult((short) 12601, 1, 1, "金币不足"),
		//12602 浇水
		new MessageResult((short) 12602, -1, 1, "非法操作"),
		new MessageResult((short) 12602, 1, 1, "金币不足"),
		//12604 摇钱树期数翻页
		new MessageResult((short) 12604, -1, 1, "非法操作"),
		new MessageResult((short) 12604, 1, 1, "每年冬季晚上10点结算本期奖励"),
		//12605 摇钱树玩家翻页
		new MessageResult((short) 12605, -1, 1, "非法操作"),
		new MessageResult((short) 12605, 1, 1, "挑战CD冷却中"),
		new MessageResult((short) 12605, 2, 1, "您已没有挑战次数了"),
		new MessageResult((short) 12605, 3, 1, "挑战对象排名发生变化"),
		new MessageResult((short) 12605, 4,1, "您的排名已发生变化，请重试"),
		//国战start
		// 12902 谏议大夫
		new MessageResult((short) 12902, 2, 1, "您已是储君了，无需再战"),
		new MessageResult((short) 12902, 4, 1, "储君争夺已结束，请耐心等候储君决赛"),
		//12908 官职任命
		new MessageResult((short) 12908, -1, 1, "非法操作"),
		new MessageResult((short) 12908, 1, 1, "该位置已设官员"),
		new MessageResult((short) 12908, 2, 1, "不存在该名字的玩家"),
		new MessageResult((short) 12908, 3, 1, "该玩家已是大臣，不可重复任命"),
		new MessageResult((short) 12908, 4, 1, "只能为本国玩家封官"),
		//12904 谏议大夫投票奖励
		new MessageResult((short) 12904, 1, 1, "您已领取该奖励"),
		//12907 重置谏议任命次数
		new MessageResult((short) 12907, 1, 1, "金币不足"),
		//12903 玉玺争夺拍卖事件
		new MessageResult((short) 12903, 3, 1, "银币不足"),
		//12910 上届封官
		new MessageResult((short) 12910, 1, 1, "没有上届封官信息，无法沿用上届封官"),
		new MessageResult((short) 12910, 0, 1, "封官成功"),
		//国战end
		
		
		//国家宝藏
		new MessageResult((short) 13001,-1,1,"非法操作"),
		new MessageResult((short) 13001, 1, 1, "银票不足，无法买入"),
		new MessageResult((short) 13001, 2, 1, "仓位不足，无法买入"),
		new MessageResult((short) 13001, 3, 1, "贸易冷却中，无法买入"),
		new MessageResult((short) 13001, 4, 1, "请在9：00-24：00开市期间进行贸易"),
		new MessageResult((short) 13002,-1,1,"非法操作"),
		new MessageResult((short) 13002, 1, 1, "银票将超出上限无法卖出"),
		new MessageResult((short) 13002, 2, 1, "贸易冷却中，无法卖出"),
		new MessageResult((short) 13002, 3, 1, "请在9：00-24：00开市期间进行贸易"),
		new MessageResult((short) 13005,1,1,"金币不足"),
		new MessageResult((short) 13005,2,1,"贸易冷却已过，无需清除"),
		new MessageResult((short) 13003,1,1,"银币将超出上限，无法兑换"),
		
		//屯田信息
		new MessageResult((short) 13101, -1, 1, "非法操作"),
		
		new MessageResult((short) 13110, -1, 1, "非法操作"),
		new MessageResult((short) 13110, 1, 1, "该矿已被本国占领"),
		new MessageResult((short) 13110, 2, 1, "该矿已被盟国占领"),
		new MessageResult((short) 13110, 3, 1, "该矿中无人，不可攻击"),
		new MessageResult((short) 13110, 4, 1, "不可攻击安全矿"),
		new MessageResult((short) 13103,-1, 1, "非法操作"),
		new MessageResult((short) 13103, 1, 1, "该矿已被敌国占领"),
		new MessageResult((short) 13103, 2, 1, "兵力不足"),
		new MessageResult((short) 13103, 4, 1, "不可移动到敌国的安全矿"),
		
		new MessageResult((short) 13106, -1, 1, "非法操作"),
		new MessageResult((short) 13106, 1, 1, "只能扰乱敌军占领的银矿"),
		new MessageResult((short) 13106, 2, 1, "只能扰乱敌军占领的银矿"),
		new MessageResult((short) 13106, 3, 1, "只能扰乱有敌人的银矿"),
		//新国战 任命
		new MessageResult((short) 13316, 1, 1, "失败"),
		//新国战 三国鼎立
		new MessageResult((short) 13304, 1, 1, "失败"),
		new MessageResult((short) 13313, 1, 1, "失败"),
		
		//国战
		new MessageResult((short) 13300, 1, 1, "没到报名时间"),
		new MessageResult((short) 13300, 2, 1, "参战优先级不够，报名失败"),
		new MessageResult((short) 13307, 1, 1, "只有连任第一年才可以更改国号"),
		new MessageResult((short) 13307, 2, 1, "只有通过国战取得得王位才可以更改国号"),
		new MessageResult((short) 13307, 3, 1, "您已确立国号，无法修改"),
		new MessageResult((short) 13303, 1, 1, "在当前国战了的名单列表中"),
		new MessageResult((short) 13303, 2, 1, "没到观战时间"),
		new MessageResult((short) 13309, 1, 1, "已经助威过"),
		new MessageResult((short) 13309, 2, 1, "请对自己的国家进行助威"),
		
		new MessageResult((short) 13308, 0, 1, "鼓舞成功"),
		new MessageResult((short) 13308, 1, 1, "您已鼓舞到最高状态了"),
		new MessageResult((short) 13308, 2, 1, "鼓舞失败"),
		new MessageResult((short) 13308, 3, 1, "军功不足"),
		new MessageResult((short) 13308, 4, 1, "金币不足"),
		//新国战
		new MessageResult((short) 13305, 1, 1, "不在单挑报名时间内"),
		new MessageResult((short) 13305, 2, 1, "你已经参加过单挑，无法再报名！"),
		new MessageResult((short) 13305, 3, 1, "参战优先级不够，单挑报名失败"),
		new MessageResult((short) 13305, 4, 1, "阵上没有武将"),
		new MessageResult((short) 13302, 1, 1, "没到参战时间"),
		new MessageResult((short) 13302, 2, 1, "没有到参加该玩家场次的国战"),
		new MessageResult((short) 13302, 3, 1, "没到参战时间"),
		new MessageResult((short) 13302, 4, 1, "参战人数已满无法入场，请观战"),
		new MessageResult((short) 13310, 3, 1, "未到赏赐领取时间"),
		new MessageResult((short) 13310, 4, 1, "汉献帝在位时没有赏赐发放"),
		
		//武将葫芦
		new MessageResult((short) 13700, 1, 1, "失败"),
		new MessageResult((short) 13701, 1, 1, "金币不足"),
		new MessageResult((short) 13701, 2, 1, "没有打败华佗"),
		new MessageResult((short) 13701, 3, 1, "vip等级不足"),
		new MessageResult((short) 13702, 1, 1, "宝石不足"),
		new MessageResult((short) 13702, 2, 1, "没有打败吕布"),
		new MessageResult((short) 13702, 3, 1, "科技等级不够"),
		new MessageResult((short) 13703, 2, 1, "打败吕布后才能使用镶嵌功能。"),
		new MessageResult((short) 13703, 3, 1, "该装备已镶有战魂，无法重复镶嵌。"),
		new MessageResult((short) 13703, 4, 1, "没有该等级的宝石"),
		new MessageResult((short) 13704, 1, 1, "金币不足，无法拆卸。"),
		new MessageResult((short) 13704, 2, 1, "没有打败吕布"),
		new MessageResult((short) 13704, 3, 1, "没有镶嵌过宝石"),
		new MessageResult((short) 13705, 2, 1, "已达到限购数量，不可兑换"),
		
		new MessageResult((short) 14102, 1, 1, "找不到此人，请确认该玩家是否在本服"),
		new MessageResult((short) 14102, 2, 1, "对方推荐人已达上限，请填写其他推荐人"),
		new MessageResult((short) 14301, 1, 1, "当前不在科举考试时间内，无法答题"),
		new MessageResult((short) 14301, 2, 1, "今日已无答题次数，无法答题"),
		new MessageResult((short) 14301, 3, 1, "您不是殿试人员，无法答题"),
		new MessageResult((short) 14304, 1, 1, "您已领取过今日科举奖励，不可重复领取"),
		new MessageResult((short) 14304, 2, 1, "击败华佗之后才可领取科举奖励"),
		new MessageResult((short) 14304, 3, 1, "请在今日20：50殿试结束之后再来领取殿试奖励"),
		new MessageResult((short) 14705, 1, 1, "晋级赛未开始"),
		new MessageResult((short) 14705, 2, 1, "轮空"),
		new MessageResult((short) 14709, 0, 1, "献花成功"),
		new MessageResult((short) 14709, 1, 1, "不在观战列表"),
		new MessageResult((short) 14709, 2, 1, "无对手可战不可献花"),
		new MessageResult((short) 14709, 3, 1, "您已献过花了"),
		new MessageResult((short) 14709, 4, 1, "本局战斗已结束，请下局再献花"),
		new MessageResult((short) 14702, 1, 1, "观众不可设置"),
		new MessageResult((short) 14702, 2, 1, "每轮最多可同步10次阵法"),
		new MessageResult((short) 14700, 0, 1, "报名成功"),
		new MessageResult((short) 13708, 1, 1, "银币不足"),
		new MessageResult((short) 13708, 2, 1, "金币不足"),
		new MessageResult((short) 13708, 3, 1, "等级已满"),
		new MessageResult((short) 13708, 4, 1, "今日低级炼魂次数已用完"),
		new MessageResult((short) 13708, 5, 1, "今日高级炼魂次数已用完"),
		new MessageResult((short) 15804, 2, 1, "不能攻击都城"),
		new MessageResult((short) 15804, 8, 1, "不能攻击同国关卡"),
		new MessageResult((short) 15804, 11, 1, "城防值为0"),
		new MessageResult((short) 15804, 12, 1, "攻击令为0"),
		new MessageResult((short) 15804, 14, 1, "金币不足"),
		new MessageResult((short) 15804, 15, 1, "三国一统状态中，不可攻击"),
		new MessageResult((short) 15805, 15, 1, "三国一统状态中，不可清除cd"),
		new MessageResult((short) 15806, 15, 1, "三国一统状态中，不可清除cd"),
		new MessageResult((short) 15807, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15808, 2, 1, "不能攻击都城"),
		new MessageResult((short) 15808, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15809, 0, 1, "刷新成功"),
		new MessageResult((short) 15809, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15810, 1, 1, "已经开了"),
		new MessageResult((short) 15810, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15811, 2, 1, "位置上有令"),
		new MessageResult((short) 15811, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15813, 3, 1, "当天设置次数已用完"),
		new MessageResult((short) 15813, 15, 1, "三国一统状态中，不可鼓舞"),
		new MessageResult((short) 15818, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15819, 2, 1, "城防值已满"),
		new MessageResult((short) 15819, 15, 1, "三国一统状态中，不可使用"),
		new MessageResult((short) 15820, 15, 1, "三国一统状态中，不可购买"),
		new MessageResult((short) 15804, 5, 1, "目标位置已发生变化，请退出重试"),
		new MessageResult((short) 15804, 7, 1, "只能攻击有道路连接的邻近关卡中的敌对势力"),
		new MessageResult((short) 15804, 10, 1, "不可攻打处于保护状态下的玩家"),
		new MessageResult((short) 15803, 2, 1, "不能迁移都城"),
		new MessageResult((short) 15803, 4, 1, "只能迁移到有道路连接的邻近关卡中"),
		new MessageResult((short) 15803, 5, 1, "迁移冷却中，请稍后再试"),
		new MessageResult((short) 15803, 6, 1, "该关卡已被敌国占领"),
		new MessageResult((short) 15803, 15, 1, "三国一统状态中，不可迁移"),
		new MessageResult((short) 15822, 2, 1, "只能在都城中补充城防值"),
		new MessageResult((short) 15822, 15, 1, "三国一统状态中，不可补充"),
		new MessageResult((short) 15803, 7, 2, "城防值不满，不可迁移"),
		new MessageResult((short) 15808, 5, 1, "目标已被击退，不在关卡中"),
		new MessageResult((short) 15808, 7, 1, "只能对邻近关卡中的非友方玩家使用破城令"),
		new MessageResult((short) 15808, 2, 1, "不能对都城中的玩家使用破城令"),
		new MessageResult((short) 15828, 0, 1, "留言设置成功"),
		new MessageResult((short) 16207, 0, 1, "同步阵型成功，剩余%s次"),
		new MessageResult((short) 16207, 1, 1, "同步阵法冷却中，请3秒后再试"),
		new MessageResult((short) 16207, 2, 1, "请先报名"),
		new MessageResult((short) 16207, 3, 1, "您的战队已被淘汰，不可同步阵法"),
		new MessageResult((short) 16207, 4, 1, "您的阵上没有武将，请先布阵"),
		new MessageResult((short) 16207, -1, 1, "非法操作"),
	};
	
	/** 检测协议结果 */
	public static void checkMessageResult(Message msg){
		// Replies whose id has no row are ignored entirely, with no log and no tip.
		if(hasMessageResult(msg.what)){	
			// The Log.enable guard skips building the string, including the Message's toString,
			// when logging is off.
			if(Log.enable)Log.w("checkMessageResult", "checkMessageResult : "+msg);
			// The reply body must be a JSONArray. Any other obj type throws ClassCastException
			// here, and a null obj fails with NullPointerException on the next line.
			JSONArray ja = (JSONArray) msg.obj;
			// optInt gives 0 when index 0 is missing or not numeric, so an empty array is treated
			// as code 0.
			int resultCode = ja.optInt(0);
			// Shows one fixed text for every id and ignores the row's type, so a -1 reply never
			// opens a dialog.
			if(resultCode==-1){
				ToastMgr.getInstance().showToast("非法操作!");
				return;
			}
			MessageResult mr = getMessageResult(msg.what, resultCode);
			// An unknown code 0 is silent, because it is treated as success that needs no tip. Any
			// other unknown code is only logged, so the player sees nothing.
			if(mr == null){
				if(resultCode != 0){
					if(Log.enable)Log.w("checkMessageResult", "checkMessageResult 未处理结果码: "+resultCode);				
				}
			}else{
				// Starts from the row's text. Each block below tests a different id, so at most
				// one of them rewrites the text for a given reply.
				String tip = mr.getTipMsg();
				
				// The payload is [0, silver, gold, flag]. For [0, 500, 10, true], the text states
				// 500 silver, then appends gold 10 because gold is above zero, then adds a
				// contribution clause that reuses the same 500 from silverNum.
				if(msg.what==  11310 && resultCode == 0)
				{
					int silverNum = ja.optInt(1);
					int goldNum = ja.optInt(2);
					boolean isContribute = ja.optBoolean(3);
					
					// Replaces the row's placeholder text completely, so the XXX string in the
					// table is never displayed for this code.
					tip = String.format("强征获得:银币%s", silverNum);
					
					if(goldNum>0)
						tip+=String.format(",金币%s", goldNum);
					
					if(isContribute)
					{
						tip+=String.format(",向军团额外捐献%s银币", silverNum);
					}
				}
				
				// Same payload layout and assembly as the block above; only the leading word of
				// the text differs.
				if(msg.what ==11309 && resultCode == 0)
				{
					int silverNum = ja.optInt(1);
					int goldNum = ja.optInt(2);
					boolean isContribute = ja.optBoolean(3);
					
					tip = String.format("征收获得:银币%s", silverNum);
					
					if(goldNum>0)
						tip+=String.format(",金币%s", goldNum);
					
					if(isContribute)
					{
						tip+=String.format(",向军团额外捐献%s银币", silverNum);
					}
				}
				// Falls back to fixed text when the array holds only the code. With [0, 25], the
				// text reports 25 contribution points read from index 1.
				if(msg.what== 11712 && resultCode ==0 )
				{
					tip = "捐献成功";
					
					if(ja.length()>=2)
					{
						tip = String.format("捐献成功，获得了%d军团贡献",ja.optInt(1));
					}
				}
				
				// Payload indices: 1 is silver, 2 and 3 decide which format is used, and 4 to 8
				// are material counts.
				if(msg.what== 10503 && resultCode ==0 )					
				{			
					// When indices 2 and 3 are both zero, the silver-plus-materials branch runs.
					// Otherwise the three-value format shows indices 1 to 3 and ignores 4 to 8.
					if(ja.optInt(2) ==0 && ja.optInt(3) ==0)//战功、荣誉
					{
						// If all five material counts are zero, only silver is reported. The else
						// branch starts with the same silver text and then appends materials.
						if(ja.optInt(4) ==0 && ja.optInt(5) ==0 && ja.optInt(6) ==0 && ja.optInt(7) ==0 && ja.optInt(8) ==0)
							tip = String.format("卖出获得%d银币", ja.optInt(1));
						else
						{
							tip = String.format("卖出获得%d银币", ja.optInt(1));
							
							// Each material is appended only when nonzero, in index order from 4
							// to 8, as a comma, the count and its label. For [0, 300, 0, 0, 0, 2,
							// 0, 0, 0], the text is the 300 silver phrase followed by ",2" and the
							// index-5 label.
							if(ja.optInt(4) !=0 )
								tip+= (","+ja.optInt(4) +"兽羽");
							
							if(ja.optInt(5) !=0 )
								tip+= (","+ja.optInt(5) +"珠贝");
							
							if(ja.optInt(6) !=0 )
								tip+= (","+ja.optInt(6) +"森木");
							
							if(ja.optInt(7) !=0 )
								tip+= (","+ja.optInt(7) +"美玉");
							
							if(ja.optInt(8) !=0 )
								tip+= (","+ja.optInt(8) +"赤铜");
						}						
					}
					else					
						tip = String.format("卖出获得%1$s银币,%2$s战绩值,%3$s荣誉值", ja.optInt(1),ja.optInt(2),ja.optInt(3));
				}
				
				if(msg.what== 10502 && resultCode ==0 )					
				{
					// Index 1 is an equipment id and index 2 is the silver gained.
					int eId =ja.optInt(1); 
					int getSilver = ja.optInt(2);
					
					// The local equipment model is consulted only to choose between the two texts;
					// none of the equipment's fields are read.
					Equipment equ =GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eId);
					// If the id is unknown locally, the text is a plain success message without
					// the silver amount.
					if(equ ==null)
						tip = "降级成功";
					else					
						tip = String.format("降级获得%s银币",getSilver);					
				}
				
				if(msg.what== 10512 && resultCode ==0 )					
				{
					// Index 1 is an equipment id. When the model knows it, the text names the item
					// through its raw definition; otherwise a generic purchase message is shown.
					int eId =ja.optInt(1); 
					Equipment equ =GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eId);
					if(equ ==null)
						tip = "购买成功";
					else					
						tip = String.format("获得%s",equ.getEquipmentRaw().getName());					
				}
				
				if(msg.what== 10904 && resultCode ==0 )
				{
					// The kingdom comes from the stored player info, not from the reply, so the
					// model must already hold the new kingdom id when this reply is handled for
					// the text to name the joined kingdom.
					byte id = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
			
				    tip = String.format("成功加入%s国", KindomDefine.getName(id));
				
				}
				// This block does not check resultCode, but the only 11721 row has code 0, so
				// reaching it needs optInt(0) to return 0. A legion name string at index 0 does
				// that, because optInt falls back to 0 for non-numeric text, and optString(0) then
				// reads the same slot as the name.
				if(msg.what == 11721){
					String legionName = ja.optString(0);
					tip = String.format("您已经被移出%s", legionName);
				}
				
				if(msg.what == 10828 && resultCode == 0){
					// Index 1 is the increase shown after the plus sign.
					tip = String.format("转生成功，部队等级+%s", ja.optInt(1));
				}
				/** 不进行提示 */
				if((msg.what == 11404)&&(resultCode == 0)){
					// A successful 11404 reply shows no dialog or toast while either friend panel
					// flag is set. Otherwise the row's success text is shown as usual.
					if(FriendCommon.isFLOpend || FriendCommon.isALLOpend){
						return;
					}
				}
				
				if(msg.what == 16207 && resultCode == 0){
					// The remaining count comes from the team state model rather than the payload,
					// so it reflects whatever the model holds when this reply is handled, not
					// necessarily the count after this sync.
					tip = String.format("同步阵型成功，剩余%s次", GameModel.getInstance().getModelDataRoot().getBattleNetTeamPlayerStateModelData().getAllowSyncFormationNumber());
				}

				// The type always comes from the matched row, even when the text was rebuilt
				// above, so changing a row's type also changes how its rebuilt text is shown.
				if(mr.getType()==0){
					MsgDialog.getInstance().OpenMessage(tip);
				}else{
					ToastMgr.getInstance().showToast(tip);
				}
			}
		}
	}
}
