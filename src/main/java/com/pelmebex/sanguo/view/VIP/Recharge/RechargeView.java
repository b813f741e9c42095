/*
 * Builds the whole card in code on inflate: a vertical column holding the two VIP lines, a
 * number-only amount field and a scrolling list. That list holds either the closed-payment tip or
 * one button per pay channel. Each attach asks for the channel list on a worker thread, which
 * posts the status and body back to the main thread as -3003. upChannelList then rebuilds the
 * buttons, and a button click reads the amount and dispatches by channel type. The other HTTP
 * answers and payment results only toast or hand their body on to a payment interface, while
 * fromServerMsg redraws the VIP text.
 */
package com.pelmebex.sanguo.view.VIP.Recharge;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.pelmebex.sanguo.Alipay.AliPayInterface;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.MMBill.MMBInterface;
import com.pelmebex.sanguo.PayPal.PALInterface;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import java.util.List;

/**
 * Recharge card of the VIP window (vip_recharge). Shows the VIP level and gold, an amount field
 * and one button per pay channel of the pay service (ServerInfo.getPayChannel(), answered as
 * -3003). A channel button starts that channel's payment: Alipay (AliPayInterface), China
 * Mobile billing (MMBInterface), PayPal (PALInterface) or, for any other type, the channel SDK
 * (UnionLoginViewCreator → UnionInterface.openRecharge). The results come back through
 * RechargeViewController.
 */
public class RechargeView extends GameViewBase<IRechargeView> implements IRechargeView {
	/** Set while recharge is closed on this server (setting.other.isPayOpen false). */
	public static boolean isReceiveGold = false;

	private TextView _tvVip;
	private TextView _tvVipNext;
	private EditText _etAmount;
	private LinearLayout _layChannels;

	public RechargeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		_tvVip = new TextView(getContext());
		root.addView(_tvVip);
		_tvVipNext = new TextView(getContext());
		root.addView(_tvVipNext);
		_etAmount = new EditText(getContext());
		_etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
		_etAmount.setHint("金额");
		root.addView(_etAmount);
		_layChannels = new LinearLayout(getContext());
		_layChannels.setOrientation(LinearLayout.VERTICAL);
		ScrollView sv = new ScrollView(getContext());
		sv.addView(_layChannels);
		root.addView(sv);
		addView(root);
		// Recomputed on every inflate from the current server setting, so this static flag follows
		// the last RechargeView created.
		isReceiveGold = !ServerInfo.setting.other.isPayOpen();
		showPlayerVip();
		// Set here, inside onFinishInflate, so the controller is already in place at the first
		// attach and gets its first-attach hook.
		setController(new RechargeViewController(this));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// After super: the controller binds -3003 on attach.
		toCharge();
	}

	private void showPlayerVip() {
		PlayerInfoData pi = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		byte vip = pi.getVipLevel();
		_tvVip.setText(String.format("您当前的VIP等级：%1$s  金币：%2$s", vip, pi.getGold()));
		// in the form of Strings.$当前级别充值金币升级为_C119$: the gold still to recharge for the next level
		String next = "当前级别<font color=\"#fdab59\">VIP" + vip + "</font>";
		// A threshold of 0 or less hides the upgrade part. Example: at level 2 with a threshold of
		// 1000 and 600 already recharged, the line asks for 400 gold to reach VIP3.
		if (pi.getNextVipGold() > 0) {
			next += String.format("\u3000\u3000\u3000\u3000充值<font color=\"#fdab59\">%1$d金币</font>升级为<font color=\"#fdab59\">VIP%2$d</font>",
					pi.getNextVipGold() - pi.getRechargeGold(), vip + 1);
		}
		// Level 0 also gets the no-privilege text, with its newlines turned into <br/> because
		// Html.fromHtml treats a plain newline as a space.
		if (vip == 0) {
			next += "<br/>" + Strings.VIP.$无特权充值金币成为即可享_C37$.replace("\n", "<br/>");
		}
		_tvVipNext.setText(Html.fromHtml(next));
	}

	@Override
	public void toCharge() {
		// When pay is closed, the list shows only the server's tip and no request is sent, so
		// nothing later replaces the tip on this path.
		if (!ServerInfo.setting.other.isPayOpen()) {
			_layChannels.removeAllViews();
			TextView tip = new TextView(getContext());
			tip.setText(ServerInfo.setting.other.getPayCloseTip());
			_layChannels.addView(tip);
			return;
		}
		final String url = ServerInfo.getPayChannel();
		// The fetch runs off the main thread; its result returns only as a message, so the widgets
		// are touched later on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				GetHttp http = new GetHttp(url);
				http.GetWeb();
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-3003, http.getState(), http.getResult()));
			}
		}).start();
	}

	@Override
	public void upChannelList(int state, String body) {
		// Any status but 200 leaves the current buttons as they are and only toasts.
		if (state != 200) {
			ToastMgr.getInstance().showToast("充值通道获取失败");
			return;
		}
		// The TypeToken keeps the element type List<PayChannel> at runtime, so Gson builds
		// PayChannel objects instead of generic maps.
		List<PayChannel> channels = AssetsFileLoader.getInstance().getGson()
				.fromJson(body, new TypeToken<List<PayChannel>>() {}.getType());
		ServerInfo.channelData = channels;
		// Cleared before adding, so a repeated -3003 answer, such as one from a second attach,
		// does not double the buttons.
		_layChannels.removeAllViews();
		for (final PayChannel channel : channels) {
			Button btn = new Button(getContext());
			btn.setText(channel.getName() + "  " + channel.getAbout());
			// getResId supplies the icon drawn to the left of the text; 0 for the other three
			// sides means no drawable there.
			btn.setCompoundDrawablesWithIntrinsicBounds(channel.getResId(getContext()), 0, 0, 0);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pay(channel);
				}
			});
			_layChannels.addView(btn);
		}
	}

	/** Starts the payment of the entered amount through the channel. */
	private void pay(PayChannel channel) {
		int amount;
		// A blank or non-numeric field, or a number beyond int range such as "99999999999", fails
		// to parse and is treated as 0, so it gets the same refusal as a zero.
		try {
			amount = Integer.parseInt(_etAmount.getText().toString());
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0) {
			ToastMgr.getInstance().showToast("请输入充值金额");
			return;
		}
		// Every type other than the three listed goes to the channel SDK, which receives the
		// amount as a string.
		switch (channel.getType()) {
		case PayChannel.ALIPAY:
			AliPayInterface.getInstance().openAlipay(amount);
			break;
		case PayChannel.MMBILL:
			MMBInterface.getInstance().pay(amount);
			break;
		case PayChannel.PAYPAL:
			PALInterface.getInstance().openPay(amount, channel.getNotifyUrl());
			break;
		default:
			UnionLoginViewCreator.getInstance().openRecharge(String.valueOf(amount));
			break;
		}
	}

	@Override
	public void fromServerMsg(Message msg) {
		// The message is not read; the VIP text is redrawn from whatever the model holds now.
		showPlayerVip();
	}

	@Override
	public void PostCardReturn(int state, String body) {
		// A 200 answer shows the server's body text as it is.
		ToastMgr.getInstance().showToast(state == 200 ? body : "充值提交失败");
	}

	@Override
	public void AliPayReturn(int state, String body) {
		if (state == 200) {
			// Here the body itself goes to the String form of openAlipay, whereas pay() passes the
			// int amount.
			AliPayInterface.getInstance().openAlipay(body);
		} else {
			ToastMgr.getInstance().showToast("支付宝订单获取失败");
		}
	}

	@Override
	public void ReturnOrderId(int state, String body) {
		if (state == 200) {
			// The order id is handed to the same SDK call that pay() uses with the amount.
			UnionLoginViewCreator.getInstance().openRecharge(body);
		} else {
			ToastMgr.getInstance().showToast("订单获取失败");
		}
	}

	@Override
	public void RechargeCardResult(int result, int code) {
		RechargeCardResult(result, code, null);
	}

	@Override
	public void RechargeCardResult(int result, int code, String text) {
		// Any result other than 2 or 1, including 3, shows the given text, or the cancel message
		// when there is none.
		if (result == 2) {
			ToastMgr.getInstance().showToast("支付成功，金币将在确认后到账");
		} else if (result == 1) {
			ToastMgr.getInstance().showToast(text == null ? "支付失败" : "支付失败：" + text);
		} else {
			ToastMgr.getInstance().showToast(text == null ? "支付已取消" : text);
		}
	}
}
