/*
 * Reacts to server replies for the tour archaeology screen. A private BindProcessor is bound to
 * data and messages on each attach and unbound on detach; unlike the hunting-life controller,
 * nothing is requested on attach. The 14802 handler turns the reward result into an index and
 * starts the view's animation, or shows a dialog or toast for the failure codes. The 14801 handler
 * passes the player's "ap" count to the view.
 */
package com.pelmebex.sanguo.view.tour;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourArchaeologyViewController extends GameViewControllerBase<ITourArchaeologyView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public TourArchaeologyViewController(ITourArchaeologyView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();

	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(14802)
		public void receive_tour_get_reward_resp(Message message) {
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				// Element 1 is read as a JSON string and parsed by Gson into rows of strings.
				String[][] rewardArray = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(1), String[][].class);
				Log.i("tour_get_reward_resp", Arrays.deepToString(rewardArray));
				int rewardIndex = 0;
				// An empty reward array leaves the index at 0; otherwise the first cell of the
				// first row is parsed as the index.
				if (rewardArray.length > 0) {
					rewardIndex = Integer.parseInt(rewardArray[0][0]);
				}

				// The index is passed before startAnim is called, so the view already has it when
				// the animation begins.
				getViewInterface().setRewardIndex(rewardIndex);
				getViewInterface().startAnim();
			} else if (resultCode == 1) {
				MsgDialog message1 = MsgDialog.getInstance();
				message1.setMessage("活动参数已改变，请重新打开游历考古界面");
				message1.setCancel( null);
				// Confirming closes the dialog, then clears both the popup and the main window,
				// leaving the archaeology screen.
				message1.setConfirm("确定").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						message1.close();
						GameMain.getInstance().getGameStage().setPopupWindow(null, false);
						GameMain.getInstance().getGameStage().setMainWindow(null, false);
					}
				});
				message1.show();
			} else if (resultCode == -1) {
				ToastMgr.getInstance().showToast("非法操作");
				getViewInterface().setCloseBtnEnable(true);
			}
		}

		@BindToMessage(14801)
		public void receive_tour_activity_player_info_resp(Message message) {
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// isNull is true for a missing key as well as a JSON null, so the view is updated
				// only when "ap" is present.
				if (!jo.isNull("ap")) {
					int tourGoodsNum = jo.optInt("ap");
					getViewInterface().showCostGoodsView(tourGoodsNum);
				}

			} else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

	}
}
