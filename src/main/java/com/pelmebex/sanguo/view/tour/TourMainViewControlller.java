/*
 * Controller for the tour main screen. On each attach it binds its handlers and requests the
 * activity info and the player info, then turns the two JSON replies into calls on ITourMainView.
 * The activity reply sets times, score maxima, the static discount, both reward tables and the
 * timestamp version. The player reply sets goods counts and scores, and the handlers are unbound
 * on detach.
 */
package com.pelmebex.sanguo.view.tour;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourMainViewControlller extends GameViewControllerBase<ITourMainView>
{

	private BindProcessor _bindProcessor = new BindProcessor();

	private BindManager _bindManager = new BindManager(_bindProcessor);

	public TourMainViewControlller(ITourMainView viewInterface)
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

		// Binding happens before requests 4800 and 4801 are sent. The second argument of each send
		// matches its handler's @BindToMessage id below, 14800 and 14801.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// 向服务器发协议，获得各项数据并更改
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(4800),
				14800);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(4801),
				14801);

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

		@BindToMessage(14800)
		public void receive_tour_activity_info_resp(Message msg)
		{
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			// 假如successful
			if (result == 0)
			{
				JSONObject jo = ja.optJSONObject(1);
				// Payload keys: aot is the start, act the end, aet the timestamp version, adpml
				// the per-point maxima, ad the discount, arl the tour rewards and aarl the
				// archaeology rewards. adpml, arl and aarl must be present, since toString is
				// called on them directly.
				long startTimeStame = jo.optLong("aot");
				long endTimeStame = jo.optLong("act");
				int timeStampVersion = jo.optInt("aet");

				JSONArray scoreJa = jo.optJSONArray("adpml");
				int[] activityScoreArray = GameModel.getGson().fromJson(scoreJa.toString(), int[].class);

				// The discount is stored statically so that TourMainView and the lottery
				// controller read the same value. It is set before updateActivityInfo redraws the
				// discount label.
				TourDiscountHelp.discount = jo.optInt("ad");

				// This call also registers the view for time ticks, starting its countdown against
				// endTimeStame.
				getViewInterface().updateActivityInfo(startTimeStame, endTimeStame, activityScoreArray);

				JSONArray rewardGoods = jo.optJSONArray("arl");
				int[][][] tourRewardGoodsArray = GameModel.getGson().fromJson(rewardGoods.toString(),
						int[][][].class);

				getViewInterface().setTourRewardGoodsArray(tourRewardGoodsArray);

				getViewInterface().setTimeStampVersion(timeStampVersion);

				JSONArray archaeologyGoods = jo.optJSONArray("aarl");
				
				int[][][] archaeologyRewardGoodArray = GameModel.getGson().fromJson(archaeologyGoods.toString(),
						int[][][].class);

				getViewInterface().setArchaeologyRewardGoodArray(archaeologyRewardGoodArray);
			}
			else
			{
				// Any non-zero result shows the 非法操作 toast and leaves the view unchanged.
				ToastMgr.getInstance().showToast("非法操作");
			}

		}

		@BindToMessage(14801)
		public void receive_tour_activity_player_info_resp(Message msg)
		{
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);

			// 假如successful
			if (resultCode == 0)
			{
				JSONObject jo = ja.optJSONObject(1);
				// Each player field is applied only when present and not JSON null, so a reply
				// with only cp updates just the tour goods count. TourLotteryViewController also
				// binds 14801 and reads cp on its own.
				if (!jo.isNull("cp"))
				{
					int tourGoodsNum = jo.optInt("cp");
					getViewInterface().updateTourGoodsNum(tourGoodsNum);
				}

				if (!jo.isNull("ap"))
				{
					int archaeologyGoodsNum = jo.optInt("ap");
					getViewInterface().updateArchaeologyGoodsNum(archaeologyGoodsNum);
				}

				if (!jo.isNull("pdpl"))
				{
					JSONArray scoreJa = jo.optJSONArray("pdpl");
					int[] integralArray = GameModel.getGson().fromJson(scoreJa.toString(), int[].class);
					getViewInterface().updateIntegralArray(integralArray);
				}
			}
			else
			{
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
	}

}
