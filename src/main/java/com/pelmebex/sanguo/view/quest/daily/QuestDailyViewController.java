/*
 * Runs the daily-quest screen. On each attach it registers BindProcessor with BindManager for
 * server replies and model-field changes, then sends request 1500; on detach it unbinds
 * everything. The button listeners, installed once on first attach, read DailyQuestModelData and
 * PlayerInfoData from GameModel and check today's completion count, the accepted quest and gold
 * locally. Each then shows a toast, opens the shared static MsgDialog, or sends a request whose
 * reply code is 10000 higher. Reward text built during clicks is kept in the static successText
 * until a success reply shows it.
 */
package com.pelmebex.sanguo.view.quest.daily;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.quest.DailyQuest;
import com.pelmebex.sanguo.model.quest.DailyQuestDefine;
import com.pelmebex.sanguo.model.quest.DailyQuestModelData;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GamePriceMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestDailyViewController extends GameViewControllerBase<IQuestDailyView> {
	/**
	 * Log tag used by the BindProcessor handlers below.
	 */
	private final String TAG = QuestDailyViewController.class.getSimpleName();
	/**
	 * One processor instance serves both as the constructor argument of BindManager and as the
	 * target of every bind call on attach, so all annotated callbacks live in this single object.
	 */
	private BindProcessor _bindProcessor;
	private BindManager _bindManager;
	/**
	 * Written by autoRefresh just before request 1506 can be sent, and read later by the 11506
	 * handler, so the reply is judged against the target level from the most recent auto-refresh
	 * prompt.
	 */
	private int _maxLevel;
	
	/**
	 * Static, so every instance shares it. The complete and draw-reward listeners append to it,
	 * and only an 11503 or 11505 reply with result 0 shows it and resets it to empty; text
	 * appended by other clicks stays and is shown together with later text.
	 */
	private static String successText = "";
	
	/**
	 * The constructor only builds the processor and manager; nothing is bound until the view is
	 * attached.
	 */
	public QuestDailyViewController(IQuestDailyView viewInterface){
		super(viewInterface);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the request on the next line, so the processor is already
		// registered by the time any reply or model change arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Sent on every attach, not just the first, with 11500 as the expected reply code; no
		// handler in this class is bound to 11500.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1500), 11500);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// Stores the MsgDialog singleton in the static field that every listener below uses. Each
		// use overwrites the message and button listeners left by the previous one.
		dialog = MsgDialog.getInstance();
		getViewInterface().setQuestNameOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The view's quest id is used directly as an index into the current choice list,
				// so it must lie within that array's length.
				DailyQuest dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getCurrentCanChoiceQuestsList()[getViewInterface().getQuestId()];
				int type = dq.getType();
				
				Log.e("DailyQuest--->", type+"");
				// The quest type picks which screen to open by posting a message or showing the
				// tax page. Types 5 to 8 first clear the main window with setMainWindow(null,
				// false). Types 6 and 7 run identical steps, and type 4 or any unlisted value does
				// nothing.
				switch (type) {
				case 0:
					FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_tax);
					break;
				case 1:
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-651));
					break;
				case 2:
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.better));
					break;
				case 3:
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-702));
					break;
				case 5:
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
					break;
				case 6:
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					Bundle bundle = new Bundle();
					bundle.putInt("farmType", 0);
					bundle.putInt("farmPager", 0);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1000, 3, bundle));
					break;
				case 7:
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					Bundle bundles = new Bundle();
					bundles.putInt("farmType", 0);
					bundles.putInt("farmPager", 0);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1000, 3, bundles));
					break;
				case 8:
					GameMain.getInstance().getGameStage().setMainWindow(null, false); 
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
					break;

				default:
					break;
				}
			}
		});
		getViewInterface().setRefreshButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The accepted index, gold and completion count are copied into final locals, so
				// the confirm listener below checks the values from the moment of the click, not
				// from the moment of confirmation.
				DailyQuestModelData dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
				PlayerInfoData player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
				final byte acceptedIndex = dq.getAcceptedQuestIndex();
				final int gold = player.getGold();
				final int completeNum = dq.getTodateCompletedNum();
				// Preference key "502" defaults to true. True or unset means the player sees a
				// confirmation dialog first, while false runs the checks and sends at once.
				boolean needWarning = PreferenceManager.getInstance().getBoolean("502", true);
				if (!needWarning) {
					// The checks run in a fixed order: the cap of 6 completions, then an already
					// accepted quest (index not -1), then gold below refresh_cost. Request 1504
					// goes out only if all three pass. For example, 6 completions with 0 gold show
					// only the first toast.
					if (completeNum >= 6) {
						// Both placeholders receive the literal 6, whatever the actual completion
						// count is.
						ToastMgr.getInstance().showToast(String.format("\u65e5\u5e38\u4efb\u52a1\u6bcf\u5929\u6700\u591a\u5b8c\u6210%1$s\u4e2a\uff0c\u672c\u65e5\u5df2\u5b8c\u6210%2$s\u4e2a\uff0c\u8bf7\u660e\u5929\u7ee7\u7eed", 6, 6));	
					}else if(acceptedIndex!=-1){
						ToastMgr.getInstance().showToast("\u60a8\u5df2\u63a5\u53d7\u4efb\u52a1\uff0c\u8bf7\u653e\u5f03\u540e\u91cd\u8bd5\u3002");
					}else if (gold<QuestDailyConstant.refresh_cost) {
						ToastMgr.getInstance().showToast("\u60a8\u7684\u91d1\u5e01\u4e0d\u8db3\u3002");
		        		dialog.close();
					}else {
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1504), 11504);
					}
				}else {
					// If the list holds a high-level quest, a warning text replaces the cost text;
					// both branches reuse the same confirm handler.
					boolean hasHighLevelQuest = getViewInterface().hasHighLevelQuest();
					if (hasHighLevelQuest) {
						dialog.setMessage("\u5f53\u524d\u4efb\u52a1\u5217\u8868\u91cc\u67099\u661f\u4ee5\u4e0a\u7684\u4efb\u52a1\uff0c\u5237\u65b0\u8fd9\u4e00\u4efb\u52a1\u661f\u7ea7\u53ef\u80fd\u4f1a\u4e0b\u964d\uff0c\u786e\u5b9a\u5237\u65b0\u5417\uff1f");
					}else {
						dialog.setMessage(String.format("\u60a8\u786e\u5b9a\u82b1\u8d39<font color=\"#ffff00\">%s\u91d1\u5e01</font>\u5237\u65b0\u4e00\u6b21\u4efb\u52a1\u5217\u8868\u5417\uff1f",QuestDailyConstant.refresh_cost));
					}
					// The confirm handler repeats the immediate-path checks using the captured
					// values. It closes the dialog after sending or on a gold shortfall, but
					// leaves it open after the first two toasts.
					dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							if (completeNum >= 6) {
								ToastMgr.getInstance().showToast(String.format("\u65e5\u5e38\u4efb\u52a1\u6bcf\u5929\u6700\u591a\u5b8c\u6210%1$s\u4e2a\uff0c\u672c\u65e5\u5df2\u5b8c\u6210%2$s\u4e2a\uff0c\u8bf7\u660e\u5929\u7ee7\u7eed", 6, 6));	
							}else if(acceptedIndex!=-1){
								ToastMgr.getInstance().showToast("\u60a8\u5df2\u63a5\u53d7\u4efb\u52a1\uff0c\u8bf7\u653e\u5f03\u540e\u91cd\u8bd5\u3002");
							}else if (gold<QuestDailyConstant.refresh_cost) {
								ToastMgr.getInstance().showToast("\u60a8\u7684\u91d1\u5e01\u4e0d\u8db3\u3002");
				        		dialog.close();
							}else {
								GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1504), 11504);
								dialog.close();
							}
						}
					});
					dialog.showAuto();
				}
			}
		});
		getViewInterface().setAcceptButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DailyQuestModelData dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
				int completeNum = dq.getTodateCompletedNum();
				// The daily cap of 6 is written out separately in each listener that checks it.
				int completeMaxNum = 6;
				byte acceptedIndex = dq.getAcceptedQuestIndex();
				int questId = getViewInterface().getQuestId();
				if (completeNum >= completeMaxNum) {
					// Unlike the refresh path, reaching the cap here opens a message dialog rather
					// than a toast.
					MsgDialog.getInstance().OpenMessage(String.format("\u65e5\u5e38\u4efb\u52a1\u6bcf\u5929\u6700\u591a\u5b8c\u6210%1$s\u4e2a\uff0c\u672c\u65e5\u5df2\u5b8c\u6210%2$s\u4e2a\uff0c\u8bf7\u660e\u5929\u7ee7\u7eed", completeMaxNum, completeMaxNum));	
				}else if(acceptedIndex!=-1){
					ToastMgr.getInstance().showToast("\u60a8\u5df2\u63a5\u53d7\u4efb\u52a1\uff0c\u8bf7\u653e\u5f03\u540e\u91cd\u8bd5\u3002");
				}else {
					// Sends accept (1501) with the selected quest id.
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1501, questId), 11501);
					// The buttons are swapped immediately, without waiting for the reply; the
					// 11501 handler only logs.
					getViewInterface().swapButton(-1);
				}
			}
		});
		getViewInterface().setCancelButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int questId = getViewInterface().getQuestId();
				// The abandon request 1502, with the quest id and its reply code 11502, is handed
				// to OpenConfirm; this listener sends nothing directly.
				dialog.OpenConfirm("\u60a8\u786e\u5b9a\u653e\u5f03\u5f53\u524d\u4efb\u52a1\u5417\uff1f",ProtocolDefine.makeProtocolMsg(1502,questId), 11502);
			}
		});
		getViewInterface().setCompleteButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Preference key "503" works like "502": false skips the cost confirmation and
				// sends 1505 right away.
				boolean needWarning = PreferenceManager.getInstance().getBoolean("503", true);
				if (!needWarning) {
					DailyQuest dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getCurrentCanChoiceQuestsList()[getViewInterface().getQuestId()];
					// getIsAlreadyUp decides the reward kind: when false the amount comes from
					// getRewardJunGong, when true from getDailyQuestRewardBadge, both keyed by the
					// quest's type and level.
					if (!getViewInterface().getIsAlreadyUp()) {
						int junGong = DailyQuestDefine.getRewardJunGong(dq.getType(), dq.getLevel());
						successText += String.format("完成任务，获得%s军功", junGong);
					}else {
						int badge = DailyQuestDefine.getDailyQuestRewardBadge(dq.getType(), dq.getLevel());
						successText += String.format("完成任务，获得%s徽章碎片", badge);
					}
					int equipmentId = DailyQuestDefine.getDailyQuestRewardEquipment(dq.getType(), dq.getLevel());
					// An equipment id of 0 means no equipment reward; any other id is looked up
					// and its name appended to the reward text.
					if (equipmentId!=0) {
						EquipmentRaw equipmentRaw = EquipmentRawDataMgr.getInstance().getData(equipmentId);
						String equipmentName = equipmentRaw.getName();
						successText += String.format("、《%s》", equipmentName);
					}
					// Immediate-finish request 1505 for the selected quest; its reply shows
					// successText.
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1505, getViewInterface().getQuestId()), 11505);
				}else {
					// The price shown in the prompt comes from GamePriceMgr via getMcn, whereas
					// the confirm handler compares gold against
					// QuestDailyConstant.immediately_finish_cost.
					int needGold = GamePriceMgr.getInstance().getGamePriceRaw().getMcn();
					String message = String.format("\u60a8\u786e\u5b9a\u82b1\u8d39<font color=\"#ffff00\">%s\u91d1\u5e01</font>\u7acb\u5373\u5b8c\u6210\u5f53\u524d\u4efb\u52a1\u5417\uff1f", needGold);
					dialog.setMessage(message);
					dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							DailyQuest dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getCurrentCanChoiceQuestsList()[getViewInterface().getQuestId()];
							// The reward text is appended before the gold check, so it is added
							// even when the shortage toast appears; the dialog closes in both
							// outcomes.
							if (!getViewInterface().getIsAlreadyUp()) {
								int junGong = DailyQuestDefine.getRewardJunGong(dq.getType(), dq.getLevel());
								successText += String.format("完成任务，获得%s军功", junGong);
							}else {
								int badge = DailyQuestDefine.getDailyQuestRewardBadge(dq.getType(), dq.getLevel());
								successText += String.format("完成任务，获得%s徽章碎片", badge);
							}
							int equipmentId = DailyQuestDefine.getDailyQuestRewardEquipment(dq.getType(), dq.getLevel());
							if (equipmentId!=0) {
								EquipmentRaw equipmentRaw = EquipmentRawDataMgr.getInstance().getData(equipmentId);
								String equipmentName = equipmentRaw.getName();
								successText += String.format("、《%s》", equipmentName);
							}
							PlayerInfoData player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
							int gold = player.getGold();
							if (gold<QuestDailyConstant.immediately_finish_cost) {
								ToastMgr.getInstance().showToast("\u60a8\u7684\u91d1\u5e01\u4e0d\u8db3\u3002");
							}else {
								GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1505, getViewInterface().getQuestId()), 11505);
							}
							dialog.close();
						}
					});
					dialog.showAuto();
				}
			}
		});
		getViewInterface().setIsCompleteButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Builds the same reward text as the complete button, then sends draw-reward 1503
				// with no local checks.
				int questId = getViewInterface().getQuestId();
				DailyQuest dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getCurrentCanChoiceQuestsList()[questId];
				if (!getViewInterface().getIsAlreadyUp()) {
					int junGong = DailyQuestDefine.getRewardJunGong(dq.getType(), dq.getLevel());
					successText += String.format("完成任务，获得%s军功", junGong);
				}else {
					int badge = DailyQuestDefine.getDailyQuestRewardBadge(dq.getType(), dq.getLevel());
					successText += String.format("完成任务，获得%s徽章碎片", badge);
				}
				int equipmentId = DailyQuestDefine.getDailyQuestRewardEquipment(dq.getType(), dq.getLevel());
				if (equipmentId!=0) {
					EquipmentRaw equipmentRaw = EquipmentRawDataMgr.getInstance().getData(equipmentId);
					String equipmentName = equipmentRaw.getName();
					successText += String.format("、《%s》", equipmentName);
				}
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1503, questId), 11503);
			}
		});
		getViewInterface().setAutoRefreshButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a high-level quest present, a warning dialog comes first. Its confirm
				// closes the dialog and then calls autoRefresh, which reconfigures and reopens the
				// same dialog for the cost prompt.
				boolean hasHighLevelQuest = getViewInterface().hasHighLevelQuest();
				if (hasHighLevelQuest) {
					dialog.setMessage("\u5f53\u524d\u4efb\u52a1\u5217\u8868\u91cc\u67099\u661f\u4ee5\u4e0a\u7684\u4efb\u52a1\uff0c\u5237\u65b0\u8fd9\u4e00\u4efb\u52a1\u661f\u7ea7\u53ef\u80fd\u4f1a\u4e0b\u964d\uff0c\u786e\u5b9a\u5237\u65b0\u5417\uff1f");
					dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							dialog.close();
							autoRefresh();
						}
					});
					// The cancel label is set here without a listener of its own.
					dialog.setCancel("");
					dialog.showAuto();
				}else {
					autoRefresh();
				}
			}
			// Computes the stop level into _maxLevel, then shows a cost prompt whose confirm sends
			// 1506.
			private void autoRefresh() {
				byte weekHighestLevel = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getWeekHighestLevel();
				// The byte widens to int. Examples: week highest 7 gives _maxLevel 8; 10 stays 10;
				// a negative value stays unchanged.
				_maxLevel = weekHighestLevel;
				
				// stop level for the auto refresh is one above this week's highest, capped at 10
				if(_maxLevel >= 0 && _maxLevel < 10)
				{
					_maxLevel = _maxLevel + 1;
				}

				// Chooses between two prompt texts depending on whether the week's highest level
				// is 8 or less; both show auto_refresh_cost.
				if(weekHighestLevel<=8)
				{
					dialog.setMessage(String.format("\u5373\u5c06\u8fdb\u884c10\u6b21\u4efb\u52a1\u5237\u65b0\uff0c\u5237\u5230\u5927\u4e8e\u672c\u5468\u5b8c\u6210\u6700\u9ad8\u661f\u6570\u7684\u4efb\u52a1\u65f6\u81ea\u52a8\u505c\u6b62\uff0c\u8bf7\u786e\u5b9a\u60a8\u7684\u91d1\u5e01\u4e0d\u5c11\u4e8e%s\u91d1\uff0c\u70b9\u51fb\u786e\u5b9a\u5f00\u59cb",QuestDailyConstant.auto_refresh_cost));
				}
				else
				{
					dialog.setMessage(String.format("\u5373\u5c06\u8fdb\u884c10\u6b21\u4efb\u52a1\u5237\u65b0\uff0c\u5237\u5230\u5927\u4e8e\u7b49\u4e8e\u672c\u5468\u5b8c\u6210\u6700\u9ad8\u661f\u6570\u7684\u4efb\u52a1\u65f6\u81ea\u52a8\u505c\u6b62\uff0c\u8bf7\u786e\u5b9a\u60a8\u7684\u91d1\u5e01\u4e0d\u5c11\u4e8e%s\u91d1\uff0c\u70b9\u51fb\u786e\u5b9a\u5f00\u59cb",QuestDailyConstant.auto_refresh_cost));
				}

				dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Gold is read again when confirm is pressed, not captured at click time.
						int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
						if(gold>=QuestDailyConstant.auto_refresh_cost){
							DailyQuestModelData dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
							int completeMaxNum = 6;
							int completeNum = dq.getTodateCompletedNum();
							if (completeNum >= completeMaxNum) {
								ToastMgr.getInstance().showToast(String.format("\u65e5\u5e38\u4efb\u52a1\u6bcf\u5929\u6700\u591a\u5b8c\u6210%1$s\u4e2a\uff0c\u672c\u65e5\u5df2\u5b8c\u6210%2$s\u4e2a\uff0c\u8bf7\u660e\u5929\u7ee7\u7eed", completeMaxNum, completeMaxNum));
								// This return skips the dialog.close below, so the prompt stays
								// open after the cap toast.
								return;
							}
							// The reply is handled by receive_dailyQuest_autoRefresh_resp, which
							// compares the result with _maxLevel.
							GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1506), 11506);
						}else{
							ToastMgr.getInstance().showToast(String.format("\u60a8\u7684\u91d1\u5e01\u4e0d\u8db3%s\u91d1\u5e01\uff0c\u4e0d\u80fd\u81ea\u52a8\u5237\u65b0", QuestDailyConstant.auto_refresh_cost));
						}
						dialog.close();
					}
				});
				dialog.setCancel("取消").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.close();
					}
				});
				dialog.showAuto();
			}
		});


		/** 单日任务升降级：升级 */
		getViewInterface().setUpButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				// The fixed upgrade cost of 200 is checked before the daily cap, so the gold toast
				// wins even when the cap is reached; the same 200 is formatted into the prompt.
				if(gold<200)
				{
					ToastMgr.getInstance().showToast("金币不足,无法升级");
				}
				else
				{
					int completeMaxNum = 6;
					int completeNum = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getTodateCompletedNum();
					if (completeNum >= completeMaxNum)
					{
						ToastMgr.getInstance().showToast("今天可完成任务次数用完，无需进行升/降级，请明天再来。");
						return;
					}
					else
					{
						dialog.setMessage(String.format("\u4f60\u9700\u8981\u82b1\u8d39%d\u91d1\u5e01\u5347\u7ea7\u65e5\u5e38\u4efb\u52a1\u5417\uff1f<br> <font color=\"#d4c883\">\u5347\u7ea7\u540e\u519b\u529f\u5956\u52b1\u5c06\u4f1a\u88ab\u66ff\u6362\u4e3a\u5fbd\u7ae0\u788e\u7247\u5956\u52b1\uff0c\u4f46\u5175\u4e66\u5956\u52b1\u4e0d\u53d8.</font>",200));
						dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) 
							{
								// Argument 1 asks for the upgrade. The downgrade button sends
								// argument 2 with the same code, and both are answered on 11507.
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1507,1),11507);
								dialog.close();
							}
						});
						dialog.setCancel("").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.close();
							}
						});
						dialog.showAuto();
					}
				}
			}
		});
		
		getViewInterface().setDownButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				// The downgrade uses a fixed cost of 100 and otherwise mirrors the upgrade flow:
				// gold first, then the daily cap, then a confirmation.
				if(gold<100)
				{
					ToastMgr.getInstance().showToast("金币不足,无法降级");
				}
				else
				{
					int completeMaxNum = 6;
					int completeNum = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getTodateCompletedNum();
					if (completeNum >= completeMaxNum) 
					{
						ToastMgr.getInstance().showToast("今天可完成任务次数用完，无需进行升/降级，请明天再来。");
						return;
					}
					else
					{
						dialog.setMessage(String.format("\u4f60\u9700\u8981\u82b1\u8d39%s\u91d1\u5e01\u964d\u7ea7\u65e5\u5e38\u4efb\u52a1\u5417\uff1f<br><font color=\"#d4c883\">\u964d\u7ea7\u540e\u5fbd\u7ae0\u788e\u7247\u5956\u52b1\u5c06\u4f1a\u88ab\u66ff\u6362\u4e3a\u519b\u529f\u788e\u7247\u5956\u52b1\uff0c\u4f46\u5175\u4e66\u5956\u52b1\u4e0d\u53d8.</font>",100));
						dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) 
							{
								// Argument 2 selects the downgrade; the 11507 handler tells the
								// two apart only through the view's toggled getIsAlreadyUp state.
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1507,2),11507);
								dialog.close();
							}
						});
						dialog.setCancel("").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.close();
							}
						});
						dialog.showAuto();
					}
				}
			}
		});
	}
	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(11506)
		public void receive_dailyQuest_autoRefresh_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuest_autoRefresh_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 when element 0 is missing or not numeric, and the check below
			// treats that the same as success.
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			if (result==0) {
				JSONArray autoRefreshResult = ja.optJSONArray(1);
				// Element 1 lists one entry per refresh step. Its last object is the final quest
				// state: it is merged into the model under "que" and separately parsed with Gson
				// for the view.
				JSONObject dataObj = autoRefreshResult.optJSONObject(autoRefreshResult.length()-1);
				
				GameModel.getInstance().updateModelData("que", "[]", dataObj);
				
				DailyQuestModelData dq = GameModel.getGson().fromJson(dataObj.toString(), DailyQuestModelData.class);
				
				getViewInterface().updateList(dq.getCurrentCanChoiceQuestsList());
				// Selects position 0 and shows the details of the quest id found there.
				getViewInterface().selectedByIndex(0);
				int id = getViewInterface().getIdByIndex(0);
				getViewInterface().setDetail(id);
				
				int maxLevel = QuestDailyConstant.getQuestMaxLevel(dq.getCurrentCanChoiceQuestsList());
				
				// With _maxLevel 8, a final maximum of 7 passes false and a final maximum of 8 or
				// more passes true; a final maximum of 10 always passes true.
				if((maxLevel<_maxLevel && maxLevel!=10)) {
					getViewInterface().showAutoRefreshResultView(autoRefreshResult, false);
				}else {
					getViewInterface().showAutoRefreshResultView(autoRefreshResult, true);
				}
			}
		}
		
		@BindToMessage(11504)
		public void receive_dailyQuest_refresh_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuest_refresh_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			// This reply is only logged; no view state changes here.
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
		}
		
		@BindToMessage(11501)
		public void receive_dailyQuest_accept_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuest_accept_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
		}
		
		@BindToMessage(11502)
		public void receive_dailyQuest_giveUp_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuest_giveUp_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			// The return value is discarded. The detail refresh, selection of position 0 and
			// swapButton(1) run whatever the result code is.
			GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
			int questId = getViewInterface().getQuestId();
			getViewInterface().setDetail(questId);
			getViewInterface().selectedByIndex(0);
			getViewInterface().swapButton(1);
		}
		@BindToMessage(11505)
		public void receive_dailyQuest_immediatelyFinish_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuest_immediatelyFinish_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			// Only success shows and clears the accumulated reward text; on failure it stays for
			// the next success. The view refresh below runs either way.
			if (result==0) {
				ToastMgr.getInstance().showToast(successText);
				successText="";
			}
			GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
			int questId = getViewInterface().getQuestId();
			getViewInterface().setDetail(questId);
			getViewInterface().selectedByIndex(0);
			getViewInterface().swapButton(1);
		}
		@BindToMessage(11503)
		public void receive_dailyQuest_drawReward_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuest_drawReward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			// Draw-reward success shows and clears the reward text; the view is not refreshed
			// here.
			if (result==0) {
				ToastMgr.getInstance().showToast(successText);
				successText="";
			}
		}		
		@BindToMessage(11507)
		public void receive_dailyQuset_level_up_to_badge_reward_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_dailyQuset_level_up_to_badge_reward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.d(TAG, "result:" + result);
			}
			if (result==0) {
				// The view's up/down state is toggled first, so the toast below reads the new
				// state: true after an upgrade, false after a downgrade.
				getViewInterface().changeIsAlreadyUp();
				getViewInterface().setUpDownButtonVisibility();
				GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
				int questId = getViewInterface().getQuestId();
				getViewInterface().setDetail(questId);
				
				if(getViewInterface().getIsAlreadyUp())
				{
					ToastMgr.getInstance().showToast("升级成功");
				}
				else
				{
					ToastMgr.getInstance().showToast("降级成功");
				}
			}
			else if(result == -1)
			{
				ToastMgr.getInstance().showToast("非法操作!");
			}
		}
		
		@BindToData("que.ai")
		public void update_dailyQuest_acceptedIndex(byte oldValue, byte newValue, Object[] locateKeys){
			if (Log.enable) {
				Log.e(TAG, "update_dailyQuest_acceptedIndex");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
		}
		
		@BindToData("que.cn")
		public void update_dailyQuest_todayCompleteNum(byte oldValue, byte newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e(TAG, "update_dailyQuest_todayCompleteNum");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
			// Runs SundayDealing on every change of today's completion count.
			getViewInterface().SundayDealing();
		}
		
		@BindToData("que.hl")
		public void update_dailyQuest_weekHightestLevel(byte oldValue, byte newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e(TAG, "update_dailyQuest_weekHightestLevel");
			}
			if (Log.enable) {
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			}
		}
		
		@BindToData("que.cl")
		public void update_dailyQuest_questList(DailyQuest[] oldValue, DailyQuest[] newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e(TAG, "update_dailyQuest_questList newValue.length: " + newValue.length);
			}
			getViewInterface().updateList(newValue);
			DailyQuestModelData dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
			byte acceptIndex = dq.getAcceptedQuestIndex();
			// With a quest accepted, the accepted index itself is passed to setDetail; otherwise
			// the id stored at list position 0 is used.
			if (acceptIndex!=-1){
				getViewInterface().selectedByIndex(0);
				getViewInterface().setDetail(acceptIndex);
			}
			else {
				getViewInterface().selectedByIndex(0);
				int id = getViewInterface().getIdByIndex(0);
				getViewInterface().setDetail(id);
			}
		}		
	}
	/**
	 * Shared by all instances and null until the first attach assigns it; every listener depends
	 * on that assignment having happened.
	 */
	private static  MsgDialog dialog=null;
}
