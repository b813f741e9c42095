/*
 * Handles the gold-recharge result message and the role-created message, and builds the tabbed
 * page of recharge, VIP gift, gift, settings and help cards. The recharge handler reads a JSON
 * array from the message, shows a success or failure dialog, and reports the outcome to
 * UnionLoginViewCreator. The role-created handler, like any caller of the static showPGcard, opens
 * the tabbed page on a chosen card. Opening on card 1 is skipped when the current channel code is
 * listed as off in the loaded setting.
 */
package com.pelmebex.sanguo.view.VIP;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.Setting;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import org.json.JSONArray;

public class VIPViewCreator implements IBindable
{
	/**
	 * The recharge total that the local VIP1-gift check compares against.
	 */
	private final int    FIRST_GOLD = 100;

	@Override
	public boolean isBindValid()
	{
		return true;
	}

	@BindToMessage(115)
	public void RechargeGold(Message msg)
	{
		if (Log.enable)
		{
			Log.i("TIGER", "rechargeGold_resp=" + msg.toString());
		}
		// The array layout as read below is: 0 result code (0 is success), 1 order id, 2 gold
		// amount, 5 failure reason, 6 currency unit, 7 extra gold. An obj that is not a JSONArray
		// throws ClassCastException.
		JSONArray ja = (JSONArray) msg.obj;

		String rgUnit = "元";
		// Entry 6 is optional, so the unit defaults to 元 when the array is shorter.
		if (ja.length() >= 7)
			rgUnit = ja.optString(6);	
				
		// Fewer than five entries counts as malformed. Only a toast is shown, with no dialog and
		// no report to UnionLoginViewCreator.
		if (ja.length()<5)
		{
			ToastMgr.getInstance().showToast("充值返回数据异常");
		}
		else
		{		
			final MsgDialog dialog = MsgDialog.getInstance();

			String message;
			boolean rgResult = false;
			if (ja.optInt(0) == 0)//成功
			{
				rgResult = true;
				//本地判断是否可领VIP1礼包
				String firstText="";
				int rgValue = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getRechargeGold();
				// True only when this recharge crossed the threshold. A total of 150 after
				// recharging 80 means 70 before, so the check passes. A total of 250 after
				// recharging 80 does not pass.
				if(rgValue>=FIRST_GOLD && (rgValue-ja.optInt(2))<FIRST_GOLD)
					firstText = String.format("<br/>已可领<font color=\"#FFFF00\">VIP1礼包</font>！请到VIP礼包界面领取");
				//额外赠送
				String extraText = "";
				int ex_gold = 0;
				// Entry 7 is optional, so extra gold stays 0 and extraText stays empty when the
				// array is shorter or the value is not positive.
				if (ja.length() >= 8)
					ex_gold = ja.optInt(7);
				if(ex_gold>0)
					extraText = String.format("，游戏特别赠送您%1$s金币", ex_gold);						
				// The pattern prints argument 3, the gold amount from entry 2, and argument 6, the
				// extra-gold text.
				message = String.format("充值成功！您充值获得<font color=\"#FFFF00\">%3$s金币</font>%6$s，祝您游戏愉快。"
						,ja.optString(3),ja.optString(4),ja.optString(2),ja.optString(1)
						,rgUnit	
						,extraText						
						,firstText);
				
				// Login type 11 gets a shorter message without the extra-gold text.
				if(Config.instance().Login_Type == 11)
					message = String.format("充值成功！恭喜获得%s金币。", ja.optString(2));
				
				dialog.setMessage(message);
				dialog.setConfirm("").setOnClickListener(new View.OnClickListener()
				{		
					@Override
					public void onClick(View arg0)
					{
							dialog.close();
					}
				});
				dialog.setCancel(null);
			}
			else//失败
			{
				// When entry 5 is present the message names the reason. Otherwise %4$s picks
				// argument 4, entry 1, the order id.
				if (ja.length()>=6)
				{
					message = String.format("很遗憾！%1$s，充值失败，详情请联系客服。\n订单号：%2$s"
							,ja.optString(5)
							,ja.optString(1));
				}
				else
				{
					message = String.format("很遗憾！充值失败，详情请联系客服。\n订单号%4$s"
							,ja.optString(3),ja.optString(4),rgUnit
							,ja.optString(1));
				}
				dialog.setCloseIcon(0);
				dialog.setMessage(message);
				dialog.setConfirm("复制订单").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Common.setClipboard("订单号" + ja.optString(1));
						ToastMgr.getInstance().showToast("订单号已经复制");
					}
				});
				// Within this branch entry 0 is nonzero, so %4$s is always the query prompt and
				// %5$s is the order id. This text is sent with message -2300 when the contact
				// button is tapped.
				final String questionStr = String.format("%4$s\n订单号%5$s"
						,ja.optString(3),ja.optString(4),rgUnit
						,ja.optInt(0) != 0?"充值失败，请查询！":""
						,ja.optString(1)
						);
				dialog.setCancel("联系客服").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2300, questionStr));
						dialog.close();
					}
				});
			}

			dialog.showAuto();			
					
			// Runs for both outcomes after the dialog is shown, passing the final message text.
			UnionLoginViewCreator.getInstance().rechargeReceive(rgResult, message);	

		}
	}

	@BindToMessage(-2200)
	public void onCreatRoleSuccess(Message msg)
	{
		int defId = 1;
		// Without a payload the page opens on card 1. Otherwise obj must be an Integer card id.
		if (msg != null && msg.obj != null)
		{
			defId = (Integer)msg.obj;
		}
		showPGcard(defId);
	}
	public static void showPGcard(int defId)
	{
		// Only a request for card 1 checks the off-pay-channel list, and any other id opens the
		// page without it.
		if(defId ==1)
		{
			boolean isOff = false;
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
				// Fallback when the partition setting fails to load; if this one also fails to load,
				// the card opens.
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
			if(isOff)
				return;
		}
		// selectCard and the click listener use card ids, not positions: 1 recharge, 10 VIP gift,
		// 3 gift, 9 settings, 11 help.
		final PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		//创建页面
		pagecard.addCard("充值", R.layout.vip_recharge, 1);		
		pagecard.addCard("VIP礼包", R.layout.vip_gift_bag, 10);		
		pagecard.addCard("活动礼包", R.layout.gift_new, 3);
		pagecard.addCard("设置", R.layout.game_set, 9);
		pagecard.addCard("帮助", R.layout.help, 11);

		// With a non-negative login type no account card (id 6) is added, so a request for 6 is
		// redirected to 1.
		if(Config.instance().Login_Type >= 0)
		{
			if(defId == 6)
			{
				defId = 1;
			}
			if (Log.enable)
			{
				Log.i("TIGER", "defId=" + defId);
			}
		}
		else
		{
			if (Log.enable)
			{
				Log.i("TIGER", "账号=" + defId);
			}
			pagecard.addCard("账号", R.layout.game_other_userinfo2, 6);
		}
		if(UnionSet.UserCenterName!=null)
		{
			// Card 8 has no layout, and clicking it opens the user center instead.
			pagecard.addCard(UnionSet.UserCenterName, 0, 8);
			
			pagecard.getCard(8).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					UnionLoginViewCreator.getInstance().openUserCenter(null);
				}
			});
		}
		// Ids below 1 fall back to the recharge card.
		if(defId<1)defId = 1;
		pagecard.selectCard(defId);
		
		pagecard.setCardOnClickListener(new View.OnClickListener(){  
            @Override
            public void onClick(View arg0) {
            	// Clicking card 11 calls setCardHelpGone, and clicking any other card calls
            	// setCardHelpVisiable.
            	if(arg0.getId() == 11)
            	{
            		pagecard.setCardHelpGone();
            	}
            	else
            	{
            		pagecard.setCardHelpVisiable();
            	}
            }
		});
			
		// The page becomes the main window only after all its cards and listeners are in place.
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
		
	}

}
