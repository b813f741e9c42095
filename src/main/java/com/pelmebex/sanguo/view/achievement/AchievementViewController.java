/*
 * Routes messages for the achievement panel to its view. The BindProcessor methods are registered
 * by their @BindToMessage codes through BindManager. They are bound when the view attaches and
 * unbound when it detaches, so replies that arrive while detached are not handled here. The server
 * replies 17100, 17101, 17102 and 17104 are JSONArrays with a result code at position 0, where 0
 * means success.
 */
package com.pelmebex.sanguo.view.achievement;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.achievement.AchievementModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * 成就视图的控制器
 */
public class AchievementViewController extends GameViewControllerBase<IAchievementView> {
	private static final String TAG = AchievementViewController.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always true, so the bindings stay active for as long as they are bound.
			return true;
		}

		@BindToMessage(-7101)
		public void RECEIVE_ACHIEVEMENT_SHOW_ITEM_LIST(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "RECEIVE_ACHIEVEMENT_SHOW_ITEM_LIST");
			}
			// -7101 is posted by AchievementViewCreator when the panel opens; it rebuilds the
			// category buttons.
			getViewInterface().showAchievementDatas();
		}

		@BindToMessage(17100)
		public void receive_achievement_update_player_info_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "achievement_update_player_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				// Element 1 is the cooldown end that the view compares with the server time.
				long nextShowTimestamp = ja.optLong(1);
				getViewInterface().setNextShowTimestamp(nextShowTimestamp);
			}
		}

		@BindToMessage(17102)
		public void receive_achievement_show_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_achievement_show_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				// Codes other than 0 and 4 produce no toast.
				ToastMgr.getInstance().showToast("展示成功");
			} else if (resultCode == 4) {
				ToastMgr.getInstance().showToast("需领取奖励后才能展示该成就。");
			}
		}

		@BindToMessage(17101)
		public void receive_achievement_get_reward_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_achievement_get_reward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				// Runs first, so the reward toast and the cache update happen before the
				// completion flag is checked.
				getViewInterface().getSuccess();
				
				boolean isGetAllRewards=ja.optBoolean(1);//是否完成所有奖励
				
				// When element 1 is false, the local message -212 with argument 22 is posted to
				// the main thread.
				if (!isGetAllRewards) {
					GameMain.getInstance()
							.sendMsgToMainThread(
									MessageFactory.creatMessageInt(-212,
											22));
				}
			} else if (resultCode == 4) {
				ToastMgr.getInstance().showToast("需要完成该成就才能取得奖励。");
			} else if (resultCode == 5) {
				ToastMgr.getInstance().showToast("该成就奖励已经领取过。");
			}
		}

		@BindToMessage(17104)
		public void receive_achievement_update_achievements_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_achievement_update_achievements_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			if (Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}

			if (resultCode == 0) {
				// The payload is nested: element 1 is an array whose first item is [categoryIndex,
				// entries].
				JSONArray jo = ja.optJSONArray(1).optJSONArray(0);
				int index = jo.optInt(0);
				// Set before showAchievementDatas so that this category's button is the one
				// highlighted and held as achievementLastSelectBtn.
				AchievementUtil.rewardIndex = index;
				getViewInterface().showAchievementDatas();
				// A missing entries array empties the list and disables the action buttons.
				if (jo.optJSONArray(1) == null) {
					getViewInterface().clearViews();
				} else {
					// Gson parses the entries, which are sorted and cached under the category
					// index before being shown.
					AchievementModelData[] achievementModelDatas = GameModel.getGson().fromJson(jo.optJSONArray(1).toString(), AchievementModelData[].class);
					AchievementUtil.addAchievementDatas(index, AchievementUtil.sort(achievementModelDatas));
					getViewInterface().showAchievementInfo(AchievementUtil.achievementModelDatas.get(index));
				}
			}
		}
	}

	public AchievementViewController(IAchievementView viewInterface) {
		super(viewInterface);

	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding here is undone in onViewDetachedFromWindow; the two calls must stay paired.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
}
