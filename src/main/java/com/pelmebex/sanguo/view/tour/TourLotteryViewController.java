/*
 * Handles the server replies bound by the tour lottery screen. The player-info reply updates the
 * shown tour goods count. The draw reply either animates a single result, opens a batch result
 * view, or reports an error. A private BindProcessor carries the handlers; it is bound when the
 * view attaches and unbound when it detaches. Each handler reads msg.obj as a JSONArray whose
 * element 0 is the result code and element 1 the payload.
 */
package com.pelmebex.sanguo.view.tour;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourLotteryViewController extends GameViewControllerBase<ITourLotteryView>
{

	private BindProcessor _bindProcessor = new BindProcessor();

	private BindManager _bindManager = new BindManager(_bindProcessor);

	public TourLotteryViewController(ITourLotteryView viewInterface)
	{
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		
		// Binding is redone on every attach and undone by unbindAll in onViewDetachedFromWindow,
		// so the two calls must stay paired.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();

		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid()
		{
			return true;
		}

		@BindToMessage(14801)
		public void receive_tour_activity_player_info_resp(Message msg)
		{
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			// 假如成功
			if (resultCode == 0)
			{
				JSONObject jo = ja.optJSONObject(1);
				if (!jo.isNull("cp"))
				{
					int tourGoodsNum = jo.optInt("cp");
					getViewInterface().showCostGoodsView(tourGoodsNum);
					
					// When the player's tour goods count (cp) is below the current static discount
					// value, a main-thread message built from -212 and 12 is posted. For example,
					// cp 50 with discount 85 posts it, while cp 90 does not.
					if (tourGoodsNum < TourDiscountHelp.discount){
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 12));
					}
				}
			}
			else
			{
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		@BindToMessage(14802)
		public void receive_tour_get_reward_resp(Message msg)
		{
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			// 假如成功
			if (resultCode == 0)
			{
				JSONArray rewardsArray = ja.optJSONArray(1);
				if (Log.enable)
				{
					Log.i("receive_tour_get_reward_resp", "rewardsArray=" + rewardsArray.toString());
				}
				// A result list with exactly one entry is treated as a single draw; any other
				// length, including zero, goes to the batch view.
				int rewardsLength = rewardsArray.length();

				// 假如为单抽
				if (rewardsLength == 1)
				{
					JSONArray singleArray = rewardsArray.optJSONArray(0);
					if (Log.enable)
					{
						Log.i("receive_tour_get_reward_resp", "singleArray=" + singleArray.toString());
					}
					// Each single-draw entry is read as [reward index, got-archaeology flag,
					// archaeology goods count]. The flag, count and index are all pushed to the
					// view before startAnim runs.
					int rewardIndex = singleArray.optInt(0);
					boolean isGetArchaeology = singleArray.optBoolean(1);
					int getArchaeologyGoodNum = singleArray.optInt(2);

					// 设置是否抽到考古物资
					getViewInterface().setIsGetArchaeology(isGetArchaeology);
					getViewInterface().setGetArchaeologyGoodNum(getArchaeologyGoodNum);

					getViewInterface().setRewardIndex(rewardIndex);
					getViewInterface().startAnim();
				}
				else
				// 假如为批量，显示批量框
				{
					getViewInterface().showBatchView(rewardsArray);
				}
			}
			else if (resultCode == 1)
			{
				// Result 1 shows a dialog with no cancel button; confirming closes it and clears
				// the popup and main windows. Result -1 gives a toast and re-enables the close
				// button, and any other non-zero code is ignored.
				final MsgDialog message = MsgDialog.getInstance();
				message.setMessage("活动参数已改变，请重新打开游历考古界面");
				message.setCancel(null);
				message.setConfirm("确定").setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						message.close();
						// 返回上一层界面
						GameMain.getInstance().getGameStage().setPopupWindow(null, false);
						GameMain.getInstance().getGameStage().setMainWindow(null, false);
					}
				});
				
				message.show();

			}
			else if (resultCode == -1)
			{
				ToastMgr.getInstance().showToast("非法操作");
				// 关闭按钮恢复可用
				getViewInterface().setCloseBtnEnable(true);
			}

		}
	}

}
