package com.pelmebex.sanguo;

/**
 * Holds user-facing text as compile-time constants; the class is final and only groups them.
 */
public final class Strings {
	/**
	 * 充值相关的各个常量类
	 */
	public static class VIP {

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
	}
}
