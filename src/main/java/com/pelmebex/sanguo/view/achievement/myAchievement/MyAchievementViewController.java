/*
 * Requests the achievement ranking when its view attaches and passes the reply to the view.
 * Attaching binds BindProcessor to data and messages through BindManager and then sends request
 * 7103; detaching unbinds everything, so the handler stops receiving once the view leaves the
 * window.
 */
package com.pelmebex.sanguo.view.achievement.myAchievement;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.achievement.AchievementInfoModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * 我的成就视图层逻辑
 *
 */
public class MyAchievementViewController extends GameViewControllerBase<IMyAchievementView> {
	private static final String TAG = MyAchievementViewController.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public MyAchievementViewController(IMyAchievementView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the request is sent so the reply with id 17103 finds its handler.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		//发送请求数据
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(7103), 
				17103);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	/**
	 * 消息绑定
	 */
	class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		/**
		 * Handles the message id passed with the request; msg.obj is a JSON array of result code,
		 * ranking list, score, level and completed count, in that order.
		 */
		@BindToMessage(17103)
		public void receive_achievement_ranklist_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receive_achievement_ranklist_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			final int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG, "resultCode" + "[" + resultCode + "]");
			}
			// Any result code other than 0 leaves the view unchanged; on 0 the list is parsed with
			// Gson into model objects and all values go to initDatas.
			if(resultCode == 0){
				JSONArray dataJa = ja.optJSONArray(1);
				final AchievementInfoModelData[] achievementInfoModelDatas = GameModel.getGson().fromJson(dataJa.toString(), AchievementInfoModelData[].class);
				final int score = ja.optInt(2);
				final int level = ja.optInt(3);
				final int completeNum = ja.optInt(4);
				//界面发生相应变化
				getViewInterface().initDatas(achievementInfoModelDatas, score, level, completeNum);
			}
		}
	}
}
