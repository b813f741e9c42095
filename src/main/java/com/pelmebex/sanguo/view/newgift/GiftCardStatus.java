/*
 * Holds the integer status codes a gift-card redemption request can return, and maps each code to
 * the Chinese message shown to the player.
 */
package com.pelmebex.sanguo.view.newgift;

/**
 * 礼品卡兑换状态码
 */
public class GiftCardStatus {
	
	/**提交成功*/
	public static final int SUCCESS = 0;

	/**目标服务器异常*/
	public static final int UNKNOWN_ERROR = -1;
	
	/**客户端协议异常*/
	public static final int CLIENTPROTOCAL_ERROR = -2;
	
	/**该类礼包卡不存在此卡号*/
	public static final int FAILED = 1;
	
	/**该礼包卡号已被使用过*/
	public static final int USED = 2;
	
	/**该礼包卡不在有效期内*/
	public static final int OUTDATE = 3;
	
	/**该礼品卡不能应用于您所在运营商*/
	public static final int ERROR_SERVICE_PROVIDER = 4;
	
	/**该礼品卡不能应用于您所在服务器*/
	public static final int ERROR_SERVER = 5;
	
	/**该类礼包卡号已被禁止使用*/
	public static final int FORBIDDEN = 6;
	
	/**您已达到领取该礼品的次数上限*/
	public static final int WORN_OUT = 7;
	
	/**主城等级不足*/
	public static final int MAIN_LEVEL_NOT_ENOUGH = 8;
	
	/**
	 * Returns an empty string for any code that no case matches. That includes
	 * MAIN_LEVEL_NOT_ENOUGH, which the controller handles separately with its own toast.
	 */
	public static String getStatusInfo(int status) {
		String ret = "";
		switch (status) {
		case SUCCESS:
			ret = "提交成功，奖励发放中...";
			break;
		case UNKNOWN_ERROR:
			ret = "目标服务器异常";
			break;
		case CLIENTPROTOCAL_ERROR:
			ret = "客户端协议异常";
			break;
		case FAILED:
			ret = "该类礼包卡不存在此卡号，请检查后重输";
			break;
		case USED:
			ret = "该礼包卡号已被使用过";
			break;
		case OUTDATE:
			ret = "该礼包卡不在有效期内";
			break;
		case ERROR_SERVICE_PROVIDER:
			ret = "该礼包卡不能应用于您所在运营商";
			break;
		case ERROR_SERVER:
			ret = "该礼包卡不能应用于您所在服务器";
			break;
		case FORBIDDEN:
			ret = "该类礼包卡号已被禁止使用";
			break;
		case WORN_OUT:
			ret = "您已达到领取该礼包的次数上限";
			break;
		}
		return ret;
	}
	
}
