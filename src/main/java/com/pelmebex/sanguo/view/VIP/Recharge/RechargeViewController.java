/*
 * Connects the recharge view to incoming game messages. While the view is attached, the inner
 * BindProcessor's annotated handlers are bound through a BindManager, and each message id is
 * routed to a call on the IRechargeView, or in two cases to UnionLoginViewCreator. Binding happens
 * on every attach and unbindAll runs on every detach, so the handlers fire only while the view is
 * shown. Payment callbacks translate each provider's arg1 code into RechargeCardResult status
 * values. The -2203 handler opens charging unless the current channel code is listed as off in the
 * loaded setting.
 */
package com.pelmebex.sanguo.view.VIP.Recharge;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.Setting;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

public class RechargeViewController extends GameViewControllerBase<IRechargeView>
{
	/**
	 * The same processor object is passed to the manager and later bound, so its annotated methods
	 * become the message handlers.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager   _bindManager   = new BindManager(_bindProcessor);

	public RechargeViewController(IRechargeView viewInterface)
	{
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow()
	{
		// 在视图显示之前调用
		_bindManager.bindIBindableToData(_bindProcessor);
		// Both data and message bindings are made here, and unbindAll on detach removes them, so a
		// hidden view receives no messages.
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewFirstAttachedToWindow()
	{
	}

	@Override
	public void onViewDetachedFromWindow()
	{
		// 在视图隐藏时调用
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{
		@BindToMessage(115)
		public void RechargeGold(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "收到金币充值成功的消息：" + msg.toString());
			}
			getViewInterface().fromServerMsg(msg);
		}
		
		@BindToMessage(-3003)
		public void ReturnChannel(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "获取通道：" + msg.toString());
			}
			// obj is cast to String, so a payload of any other type throws ClassCastException
			// before the view is called.
			getViewInterface().upChannelList(msg.arg1, (String) msg.obj);
		}
		
		// 充值消息
		@BindToMessage(-3004)
		public void ReturnPostCard(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "充值提交：" + msg.toString());
			}
			getViewInterface().PostCardReturn(msg.arg1, (String) msg.obj);
		}
		
		// 支付宝消息
		@BindToMessage(-3005)
		public void ReturnAlipay(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "支付宝接口：" + msg.toString());
			}
			getViewInterface().AliPayReturn(msg.arg1, (String) msg.obj);
		}
		
		/**
		 * Only logs the record data and forwards nothing to the view.
		 */
		@BindToMessage(-3006)
		public void RechargeRecord(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "收到充值记录数据：" + msg.toString());
			}
		}

		// 获得订单ID
		@BindToMessage(-3100)
		public void ReturnOrderId(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "获得订单ID：" + msg.toString());
			}
			getViewInterface().ReturnOrderId(msg.arg1, (String) msg.obj);
		}
		
		@BindToMessage(-3502)
		public void DLReturnRechargeCard(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "获得订单ID：" + msg.toString());
			}
			// Both -3502 and -3503 are forwarded whole to UnionLoginViewCreator instead of to this
			// view.
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}
		
		@BindToMessage(-3503)
		public void DLReturnRechargeAliPay(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "获得订单ID：" + msg.toString());
			}
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}
		
		/**
		 * 其他支付方式
		 */
		@BindToMessage(-3603)
		public void OtherReturnPay(Message msg)
		{
			// Passes arg1, arg2 and the text through without remapping, unlike the
			// provider-specific callbacks below.
			getViewInterface().RechargeCardResult(msg.arg1, msg.arg2, (String)msg.obj);
		}

		//******************************支付宝支付******************************
		@BindToMessage(-3600)
		public void AlipayReturnPay(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "支付宝接口回调：" + msg.toString());
			}
			// Maps arg1 0 to status 2 and arg1 1 to status 1. Any other code gives status 3, with
			// obj as the text.
			switch(msg.arg1)
			{
			case 0:
				getViewInterface().RechargeCardResult(2,0);
				break;
			case 1:
				getViewInterface().RechargeCardResult(1,0);
				break;
			default:
				getViewInterface().RechargeCardResult(3,0,(String)msg.obj);
				break;
			}
		}
		//******************************支付宝支付******************************


		//******************************移动应用支付******************************
		/**
		 * 支付结果回调
		 */
		@BindToMessage(-3602)
		public void MMBillReturnPay(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "移动应用支付接口回调：" + msg.toString());
			}
			// The code mapping differs from the Alipay handler. Here arg1 1 gives status 2, arg1 2
			// gives status 1 with text, and all others give status 3 with text.
			switch(msg.arg1)
			{
			case 1:
				getViewInterface().RechargeCardResult(2,0);
				break;
			case 2:
				getViewInterface().RechargeCardResult(1,0,(String)msg.obj);
				break;
			default:
				getViewInterface().RechargeCardResult(3,0,(String)msg.obj);
				break;
			}
		}
		//******************************移动应用支付******************************


		//******************************PAYPAL支付******************************
		@BindToMessage(-3601)
		public void PayPalReturnPay(Message msg)
		{
			if (Log.enable)
			{
				Log.i("TIGER", "PAYPAL回调：" + msg.toString());
			}
			// Uses the same mapping as Alipay for 0 and 1, but the fallback status 3 carries no
			// text.
			switch(msg.arg1)
			{
			case 0:
				getViewInterface().RechargeCardResult(2,0);
				break;
			case 1:
				getViewInterface().RechargeCardResult(1,0);
				break;
			default:
				getViewInterface().RechargeCardResult(3,0);
				break;
			}
		}
		//******************************PAYPAL支付******************************
		
		/**VIP去充值的判断*/
		@BindToMessage(-2203)
		public void receive_VIP_GIFT_OPEN_CHARGE(Message msg)
		{
			boolean isOff = false;
			// Loads the partition setting first. isOff becomes true if any entry in its
			// off-pay-channel list equals QD_Code as a string. For example, a list ["7","12"] with
			// QD_Code 12 turns charging off.
			Setting setting = Setting.load(Config.instance().get_QD_Partition_Login_Setting_Url());
			if(setting != null)
			{
				if(setting.other.getOffPayChannel() != null)
				{
					if(setting.other.getOffPayChannel().length >0)
					{
						for(int i=0;i<setting.other.getOffPayChannel().length;i++)
						{
							if(setting.other.getOffPayChannel()[i].equals(String.valueOf(Config.instance().QD_Code)))
								isOff = true;
						}
							
					}
				}
					
			}else
			{
				Log.e("eeeee", "Login_Setting_Url:"+ Config.instance().Login_Setting_Url);
				// Fallback setting is checked for null before use.
				setting= Setting.load(Config.instance().Login_Setting_Url);
				if(setting != null && setting.other.getOffPayChannel() != null)
				{
					if(setting.other.getOffPayChannel().length >0)
					{
						for(int i=0;i<setting.other.getOffPayChannel().length;i++)
						{
							if(setting.other.getOffPayChannel()[i].equals(String.valueOf(Config.instance().QD_Code)))
								isOff = true;
						}
							
					}
				}
			}
			// If neither setting loads, isOff stays false and charging opens.
			if(!isOff)
			{
				getViewInterface().toCharge();
			}
		}
		
		@Override
		public boolean isBindValid()
		{
			return true;
		}
	}
}
