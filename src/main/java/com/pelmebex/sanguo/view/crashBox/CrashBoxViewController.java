/*
 * Drives the box-opening activity screen. On creation it asks the server for player and activity
 * data. While the view is attached it wires four buttons and listens for server replies. Each
 * button handler reads the shared GameModel, works out the free uses left or the gold price after
 * the activity discount, and checks that the player can pay. It may then confirm in a MsgDialog
 * before sending a request. BindProcessor receives the replies and either refreshes the view or,
 * when the server reports that the activity changed, closes the window.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.CrashBoxPriceRawMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class CrashBoxViewController extends GameViewControllerBase<ICrashBoxView> {

	/**
	 * Holds the reply handlers; the same instance is given to the BindManager and bound on attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Base number of free refreshes; the server's bonus count is added on top of it in the refresh
	 * handler.
	 */
	private int freeRefreshTimes = 2;
	/**
	 * Opens up to this day count cost one order (getJunling) each; later opens cost gold.
	 */
	private int freeCrashBoxTimes = 3;
	
	/**刷新cd*/
	private int refreshCD = 1000;
	
	/**
	 * Time of the last refresh request actually sent; it starts at 0, so the first refresh always
	 * passes the cooldown.
	 */
	long lastClickTime;
	
	public CrashBoxViewController(ICrashBoxView m_View) {
		super(m_View);
		
		GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData();
		GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData();
		GameModel.getInstance().getModelDataRoot().getCrashBoxSysInfoModelData();
		
		// The second argument is the reply id; BindProcessor handles 18102 by redrawing the reward
		// grid and refresh cost.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8101), 18101);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8102), 18102);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// Handlers are bound only while the view is attached; onViewDetachedFromWindow unbinds
		// them.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		getViewInterface().setShowRewardButtonOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// CrashBoxViewCreator handles -7802 by opening the reward page as a child window.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7802));
			}
		});
		
		getViewInterface().setRefreshRewardButtonOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Example: with a server bonus of 1 and 2 free refreshes used, 3 - 2 leaves 1 free
				// refresh, so no gold check is made.
				int refreshFreeTotalTimes = freeRefreshTimes + GameModel.getInstance().getModelDataRoot().getCrashBoxSysInfoModelData().getServerCommonReflashNumberAdd();// 免费总次数
				
				int refreshFreeTimes = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getReflashRewardFreeNumber();// 已免费次数
				
				int freeLeftTimes = refreshFreeTotalTimes - refreshFreeTimes;
				String tips = null;
				
				if(freeLeftTimes > 0) {
					tips = String.format("剩余免费刷新次数:%s\n确定要刷新宝罐吗？", freeLeftTimes);
				}
				else {
					int goldTimes = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getGoldReflashNumber();// 已金币刷新次数
					// The price is looked up by how many gold refreshes were already made.
					int consumeGold = CrashBoxPriceRawMgr.getInstance().getCrashBoxPriceRaw().getReflashBoxConsumeByCount(goldTimes);
					// The discount is the cost effect over 10000: an effect of 5000 gives 0.5, so
					// a 100 gold price becomes 50 and the label shows 5.
					float discount = 1.0f - GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() / 10000.0f;
					
					if(GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() <= 0) {
						tips = String.format("刷新宝罐将消耗%s金币\n确定要刷新宝罐吗？", consumeGold);
					}
					else {
						consumeGold = (int)(consumeGold * discount);
						tips = String.format("刷新宝罐将消耗%1$s金币(%2$s折)\n确定要刷新宝罐吗？", consumeGold, (int)(10.0f * discount));
					}
					
					int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
					// Gold is checked before any dialog appears, so a player without enough gold
					// never sees the prompt.
					if(consumeGold > gold) {
						ToastMgr.getInstance().showToast("金币不足");
						return;
					}
				}
				
				// Ticking the dialog's check box clears this flag, and later refreshes are then
				// sent without asking.
				if(CrashBoxConstant.isShowRefreshConfirmDialog) {
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.showCheckBox();
					msgDialog.setMessage(tips);
					msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							refreshMsgToServer();
							CrashBoxConstant.isShowRefreshConfirmDialog = !msgDialog.isCheck();
							// Clears the check box so the next use of the dialog starts unticked.
							msgDialog.setIsSelected(false);
							msgDialog.close();
						}
					});
					msgDialog.show();
				}
				else {
					refreshMsgToServer();
				}
 			}
		});
		
		getViewInterface().setCrashBoxButtonOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				int selectIndex = getViewInterface().getSelectedIndex();
				if(selectIndex < 0) {
					ToastMgr.getInstance().showToast("未选中宝罐");
					return;
				}

				long timeStamp = GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getActivityEditTime();
				
				int coin = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();//玩家拥有的金币数
				int order = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();//玩家拥有的军令数
				int[] rewardStateList = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getBoxCrashStateArray();
				
				// State entries of 0 or more mark opened boxes; negative entries are still closed.
				if(rewardStateList[selectIndex] >= 0) {
					ToastMgr.getInstance().showToast("宝罐已打开");
				}
				else {
					
					int count = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getDayCrashBoxNumber();
					int needCoin = 0;
					int needOrder = 1;
					String tips = null;
					
					// Once the day's open count reaches the free limit, the price is looked up by
					// how many boxes on the board are already open, not by the day count.
					if(count >= freeCrashBoxTimes) {
						int openCount = 0;// 已打开数量
						
						for (int i = 0; i < rewardStateList.length; i++) {
							if(rewardStateList[i] >= 0) {
								openCount++;
							}
						}
						
						needCoin = CrashBoxPriceRawMgr.getInstance().getCrashBoxPriceRaw().getCrashBoxConsumeByCount(openCount);
						float discount = 1.0f - GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() / 10000.0f;
						
						if(GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() > 0) {
							needCoin = (int)(needCoin * discount);
							tips = String.format("打开宝罐将消耗%1$s金币(%2$s折)\n确定要打开宝罐吗？", needCoin, (int)(10.0f * discount));
						}
						else {
							tips = String.format("打开宝罐将消耗%s金币\n确定要打开宝罐吗？", needCoin);
						}
						
						if(needCoin > coin) {
							ToastMgr.getInstance().showToast("金币不足");
							return;
						}
						
					}
					else {
						if(needOrder > order) {
							ToastMgr.getInstance().showToast("军令不足");
							return;
						}
						
						// Example: with 1 open made today, 3 - 1 = 2 order-paid opens remain.
						tips = String.format("剩余军令打开次数:%s\n确定要打开宝罐吗？", freeCrashBoxTimes - count);
					}
					
					if(CrashBoxConstant.isShowCrashBoxConfirmDialog) {
						final MsgDialog msgDialog = MsgDialog.getInstance();
						msgDialog.showCheckBox();
						msgDialog.setMessage(tips);
						msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								crashBoxToServer();
								CrashBoxConstant.isShowCrashBoxConfirmDialog = !msgDialog.isCheck();
								msgDialog.setIsSelected(false);
								msgDialog.close();
							}
						});
						msgDialog.show();
					}
					else {
						crashBoxToServer();
					}
				}
			}
		});
		
		getViewInterface().setCrashAllBoxButtonOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int coin = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();//玩家拥有的金币数
				int[] rewardStateList = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getBoxCrashStateArray();
				int count = 0;// 已打开数量
				
				for (int i = 0; i < rewardStateList.length; i++) {
					if(rewardStateList[i] >= 0) {
						count++;
					}
				}
				// A full board holds 16 boxes.
				if(count >= 16) {
					ToastMgr.getInstance().showToast("已全部打开");
					return;
				}
				
				int boxCount = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getDayCrashBoxNumber();
				
				// The remaining order-paid opens are used first. Example: with 4 boxes open and 1
				// open made today, 2 orders are needed and count moves to 6, so gold is summed for
				// the prices at 6 through 15.
				if(freeCrashBoxTimes > boxCount) {
					int order = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();//玩家拥有的军令数
					
					int needOrder = freeCrashBoxTimes - boxCount;
					
					if(order < needOrder) {
						ToastMgr.getInstance().showToast("军令不足");
						return;
					}
					count += needOrder;
				}
				
				int needCoin = 0;
				
				// Each remaining box is priced by its position in the opening sequence, so the
				// total matches opening the boxes one by one.
				for (int i = count; i < rewardStateList.length; i++) {
					needCoin += CrashBoxPriceRawMgr.getInstance().getCrashBoxPriceRaw().getCrashBoxConsumeByCount(i);
				}
				
				final MsgDialog msgDialog = MsgDialog.getInstance();
				
				float discount = 1.0f - GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() / 10000.0f;
				// The discount is applied once to the sum, and the result is then truncated.
				needCoin = (int)(needCoin * discount);
				
				if(needCoin > coin) {
					ToastMgr.getInstance().showToast("金币不足");
					return;
				}
				
				if(discount >= 1.0f) {
					msgDialog.setMessage(String.format("打开全部宝罐将消耗%s金币\n确定要打开全部宝罐吗？", needCoin));
				}
				else {
					msgDialog.setMessage(String.format("打开全部宝罐将消耗%1$s金币(%2$s折)\n确定要打开全部宝罐吗？", needCoin, (int)(10.0f * discount)));
				}
			
				// Open-all always asks for confirmation; no flag skips this dialog.
				msgDialog.setConfirm("确定")
				.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						long timeStamp = GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getActivityEditTime();
						// Hands the view the state array as it stands before the request, so the
						// view holds the states from before the rest are opened.
						getViewInterface().setLastGotRewardIndex(GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getBoxCrashStateArray());
				        // The activity edit time goes with each request; a result of 1 in the
				        // reply is treated as the activity having changed.
				        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8105, timeStamp), 18105);
						msgDialog.close();
					}
				});
				msgDialog.show();
			}
		});
		
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		
		// Removes the reply handlers, so a closed screen no longer reacts to server messages.
		_bindManager.unbindAll();
	}

	
	/**
	 * 刷新宝罐
	 */
	private void refreshMsgToServer() {
		
		long time = System.currentTimeMillis();
		// Requests that come less than refreshCD ms after the last one are dropped silently;
		// lastClickTime moves only when a request is sent.
		if(time - lastClickTime >= refreshCD){
			long timeStamp = GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getActivityEditTime();
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8106, timeStamp), 18106);
			lastClickTime = time;
			// The 2000 ms cooldown set by the refresh reply applies to one attempt and then drops
			// back to 1000 here.
			refreshCD = 1000;
		}
	}
	
	private void crashBoxToServer() {
		// The index is read when the request is sent, which after a confirm dialog is the
		// selection at confirm time.
		int boxIndex = getViewInterface().getSelectedIndex();
		long timeStamp = GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getActivityEditTime();
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8104, boxIndex, timeStamp), 18104);
	}
	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		// 刷新宝罐
		@BindToMessage(18106)
		public void receiver_activity_crash_box_reflash_box_resp(Message msg) {
			JSONArray data = (JSONArray)msg.obj;
			// Element 0 is the result code. A missing or non-integer value becomes -1 and is
			// ignored, as are codes other than 0 and 1.
			int result = data.optInt(0, -1);
			if(result == 0) {

				int[] records = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().getCanGetRewardMatchLevelArray();
				
				// 判断是否是紫色
				for (int i = 0; i < records.length; i++) {
					
					if(records[i] < 5) {
						continue;
					}
					
					// Only the first entry of 5 or more shows the announcement, and it lengthens
					// the next refresh cooldown to 2000 ms.
					refreshCD = 2000;
					
					MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage("恭喜您刷出紫色大奖宝罐！");
					msgDialog.setCancel(null);
					msgDialog.show();
					break;
				}
				
				ToastMgr.getInstance().showToast("奖励刷新成功");
				getViewInterface().updateBoxGridView();
				getViewInterface().updateRefreshConsume();
			}
			else if(result == 1) {
				ToastMgr.getInstance().showToast("活动信息有更改");
				// CrashBoxViewCreator handles -7801 by clearing the main window.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7801));
			}
		}
		
		@BindToMessage(18102)
		public void receiver_activity_crash_box_player_info_resp(Message msg) {
			JSONArray data = (JSONArray)msg.obj;
			int result = data.optInt(0, -1);
			if(result == 0) {
				getViewInterface().updateRewardGridView();
				getViewInterface().updateRefreshConsume();
			}
		}
		
		@BindToMessage(18104)
		public void receiver_activity_crash_box_crash_a_box_resp(Message msg) {
			JSONArray data = (JSONArray)msg.obj;
			int result = data.optInt(0, -1);
			if(result == 0) {
				getViewInterface().playBoxSuccessAnim();
			}
			else if(result == 1) {
				ToastMgr.getInstance().showToast("活动信息有更改");
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7801));
			}
		}
		
		@BindToMessage(18105)
		public void receiver_activity_crash_box_crash_all_box_resp(Message msg) {
			JSONArray data = (JSONArray)msg.obj;
			int result = data.optInt(0, -1);
			if(result == 0) {
				getViewInterface().playAllBoxSuccessAnim();
			}
			else if(result == 1) {
				ToastMgr.getInstance().showToast("活动信息有更改");
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7801));
			}
		}
		
		@BindToMessage(18107)
		public void receiver_activity_crash_box_sys_info_resp(Message msg) {
			JSONArray data = (JSONArray)msg.obj;
			int result = data.optInt(0, -1);
			if(result == 0) {
				getViewInterface().updateRefreshConsume();
			}
		}
	}
}
