/*
 * Holds process-wide public static switches and strings for channel-specific behaviour; any class
 * can read or change them. For example, UnionLoginViewController reads isLoginReturnNickName to
 * decide whether to take the nickname from the server login reply.
 */
package com.pelmebex.sanguo.view.union;

import com.pelmebex.sanguo.Config;

public class UnionSet {
	public static boolean isMangoRecharge = false; // 是否拥有内置充值界面
	public static boolean isEnterAmount = false;// 充值界面是否支持手动输入充值金额
	public static boolean isGetOrderId = false;
	public static boolean isMangoCardPay = true; // 是否拥有内置充值积分卡功能
	public static boolean isMangoAliPay = true; // 是否拥有内置支付宝功能
	public static boolean isMangoUnionPay = true; // 是否拥有内置银联功能

	public static boolean isUserOldLogin = false;// 是否支持用户中心

	public static String UserCenterName = null;// 用户中心

	public static boolean isLoginReturnNickName = false;// 登录验证时服务器是否返回昵称

	public static boolean isDesktopIcon = false;// 是否拥有创建桌面图标功能

	public static boolean isMMBChannel = false; // 是否是移动充值channel

	/**
	 * Copied once from Config when this class initialises, so later changes to Config.GameName do
	 * not reach it.
	 */
	public static String GameName = Config.instance().GameName;// 显示的游戏名字

	public static boolean doSomethingbeforeExit = false;// 是否需要在游戏界面退出时做一些别的事情

	public static String[] RecommendShareArray = null;// 推荐分享渠道设置

	public static boolean isKoreaVersion = false;// 是韩国渠道

	public static boolean isChineseTraditionalVersion = false;// 是台湾渠道

	public static boolean UserCenterInGameSetting = false;

	public static boolean isEfun = false;// 是否是Efun渠道

	public static boolean isSongGang = false;

	public static boolean isYouaiAgreeInfo = false;

	public static boolean EnterGameSuccess = false;// 用户是否进入游戏成功

	public static boolean isThai = false;// 判断是泰国版本

	public static boolean isVietnamVersion = false;// 是越南版本

	public static boolean USEITSOWNEXIT = false;// 是否使用自有的弹窗退出
	
	/**
	 * A time-zone id string in GMT offset form, eight hours ahead.
	 */
	public static String TIMEZONE = "GMT+8";
}
