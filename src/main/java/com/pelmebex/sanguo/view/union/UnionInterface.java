/*
 * Sets out what a channel SDK adapter must provide to the game: int codes for reports, login
 * failure reasons, server list requests and screen open or close actions, plus callbacks for
 * login, registration, recharge, user center, heartbeat, exit and level or nickname updates. Game
 * messages enter through receiveMsg, and recharge outcomes come back through rechargeReceive.
 */
package com.pelmebex.sanguo.view.union;

import android.os.Message;
import android.widget.Button;

/**
 * Report, message and action codes share one int space; the screen action codes are negative,
 * which keeps them apart from every positive code here.
 */
public interface UnionInterface {
	/* 绑定支付宝 */
	public static final int REPORT_ALIPAY = 2001;
	
	/* 官方论坛推荐分享时调用此接口   */
	public static final int REPORT_RECOMMEND_SHARE = 201;
	
	/* 抢占城池之后调用这个接口  */
	public static final int REPORT_GAMESTEP_UPDATE = 101;
	
	/* 角色升级 */
	public static final int REPORT_PLAYERLEVEL = 401;
	
	public static final int REPORT_PLAYERINFO = 601;
	
	/* 玩家进入某个国家时，调用这个接口，记录玩家日志  */
	public static final int REPORT_JOIN_COUNTRY = 102;
	
	/* 玩家创建或者加入军团时候，调用这个接口上报日志  */
	public static final int REPORT_LEGION_FOUND = 103;
	
	/* 活动奖励 ,日常任务,每日签到 ,触脉神猪,神秘帝君都属于活动奖励 */
	public static final int REPORT_ACTIVE_REWARD = 104;
	
	/* 玩家官衔升级日志 */
	public static final int REPORT_OFFICE_LEVELUP = 105;
	
	/* 统一上报充值日志 */
	public static final int REPORT_TOSDKPAY = 301;
	
	/* 点击浮动图标,统计浮动小图标的点击率 */
	public static final int SECRET_BASE_ICON = 501; 
	
	/**
	 * Holds the same value, 2001, as REPORT_ALIPAY, so a switch on the code cannot have a separate
	 * case for each.
	 */
	public static final int TapjoyActionID = 2001;
	
	/* 登录失败原因，网络原因 */
	public static final int LOGIN_FAIL_NETWORK = 1;
	/* 登录失败原因，账号密码错误 */
	public static final int LOGIN_FAIL_WRONG = 2;
	/* 登录失败原因，注册更换了设备 */
	public static final int LOGIN_FAIL_CHANGE = 3;
	
	/*从服务器获得列表*/
	public static final int PreLoginServerMsgID = 1001;
	
	/*主城界面展开*/
	public static final int ACTION_CITYVIEW_ATTACHED = -1001;
	/*主城界面关闭*/	
	public static final int ACTION_CITYVIEW_DETACHED = -1002;
	/*充值界面展开*/
	public static final int ACTION_RECHARGEVIEW_ATTACHED = -1003;
	/*充值界面关闭*/
	public static final int ACTION_RECHARGEVIEW_DETACHED = -1004;
	
	/**
	 * Sits beside REPORT_TOSDKPAY, 301, in the 300 range used for recharge codes.
	 */
	public static final int TOSDKPAY_WITH_INFOS = 302;

	/**
	 * 接收游戏发给SDK的消息，由各SDK自行处理
	 */
	void receiveMsg(Message msg);
	
	/**
	 * 充值结果回调：如果平台返回成功，result 字段为true，meesage字段为订单号；
	 * 如果平台返回失败，result 字段为false，meesage字段为错误描述信息
	 * */

	public void rechargeReceive(boolean result, String meesage);

	/**
	 * 有些点需要传入对应对象比如按钮，所以留了个接口，用来设置显示位置和背景
	 * 
	 * @param view
	 */
	public void openUserCenter(Button view);

	/**
	 * 启动游戏时就给我启动就好了
	 */
	public void openLogin();

	/**
	 * 关闭登陆流程，可以什么都不干，如有必要，结束画面例如渠道SDK的，可以放在这里
	 */
	public void closeLogin();

	/**
	 * 一般专用于SDK的登陆过程中，需要预登陆的阶段
	 * 
	 * @param flag
	 */
	public void ServerLogin(int flag);

	/**
	 * 渠道SDK登陆失败时，一些渠道出现了需要重新进入登录渠道画面的动作，所以专门弄一个函数在这里
	 * 
	 * @param flag
	 */
	public void failLogin(int flag, String params);

	/* 以下是一些必须要在充值UI时必须要响应的函数 */

	public void openWindows(int flag);

	/**
	 * 如果有关键词需要转化，自己这写一下
	 * 
	 * @param str
	 * @return
	 */
	public String conveyText(String str);

	/**
	 * 心跳回调
	 * 
	 * @param strength
	 * @param params
	 */
	public void takeHeartbeat(int strength, String params);

	/**
	 * 从SDK获得昵称，如果不需要，自己空着就好，或者返回一个空串
	 * 
	 * @return
	 */
	public String getNickName();

	/**
	 * 退出游戏
	 */
	public void GameExit();

	/**
	 * 更新等级
	 * 
	 * @param level
	 */
	public void updateLevel(short level);

	/**
	 * 更新昵称
	 * 
	 * @param nickName
	 */
	public void updateNickName(String nickName, final int ret);

	public void openRecharge(String param);

	/**
	 * Login takes the account and password as separate strings; reqRegist below takes the same
	 * pair.
	 */
	void reqLogin(String account, String password);

	void reqRegist(String account, String password);
	
	/**
	 * Short overload with no card details; the six-argument form adds card number, card password
	 * and amount.
	 */
	void cardRecharge(int number,byte sign,int type);
	
	/**
	 * The amount is passed as a String, so turning it into a number is left to the implementation.
	 */
	void cardRecharge(int number , byte sign , int type, String cardNumber, String cardPassword, String money);
}
