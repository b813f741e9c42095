/*
 * Keeps the shared TotalEventData collections in step with the server: noticeList maps an event id
 * to its EventNotice, and list keeps those same ids in order. The image-show handler rebuilds both
 * from a full JSON array, the event-update handler applies changes row by row, and the flash,
 * cancel and close handlers set a notice's flag or drop it. Only ids found in activityEvent are
 * ever stored. Most changes end in sendMessageToPalyerInfoView, which posts whether any stored
 * notice still has its flag set, followed by a refresh message. The window-show handler inflates
 * the view, prunes notices outside their time range, and then posts a refresh.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

public class TotalActivitViewCreator implements IBindable {
	/**
	 * Membership in this array decides which ids are accepted, and the parsing loops walk it in
	 * the outer loop, so ids enter list in this array's order rather than the server's.
	 */
	private int[] activityEvent = { 8, 16, 11, 17, 20, 9, 19, 14, 12, 15, 23,};
	/**
	 * Per-instance flag: only the first window opening sets the flag of notice 19, and only if
	 * that notice is already stored.
	 */
	private boolean isFirstIntoChangerRank = true;

	@Override
	public boolean isBindValid() {
		return true;
	}

	/**
	 * 显示整个窗体界面
	 * 
	 * @param msg
	 */
	@BindToMessage(value = -220)
	public void RECEIVE_PLAYER_INFO_TOTAL_ACTIVITY_SHOW(Message msg) {
		TotalActivityView View = (TotalActivityView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.player_total_activity, null);
		GameMain.getInstance().getGameStage().setTeamWindow(View, true);
		// The view waits until it has been laid out before it turns this screen point into the
		// start offset of its opening animation.
		View.setXY(msg.arg1, msg.arg2);
		// Pruning runs before the flag change and the refresh, so listeners see only notices that
		// are current.
		updateNoticeEventState();
		if (isFirstIntoChangerRank){
			setIsFishValue(19,true);
			isFirstIntoChangerRank = false;
		}
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-223));
	}

	/**
	 * 显示图片
	 * 
	 * @param msg
	 */
	@BindToMessage(value = -208)
	public void RECEIVE_PLAYER_NOTICE_IMAGE_SHOW(Message msg) {
		if (Log.enable)
			Log.e("TotalActivityViewController", "RECEIVE_PLAYER_NOTICE_IMAGE_SHOW");
		// Both collections are cleared together, so the map and the list never drift apart.
		if (!TotalEventData.noticeList.isEmpty()) {
			TotalEventData.noticeList.clear();
			TotalEventData.list.clear();
		}
		JSONArray jashow = (JSONArray) msg.obj;
		// Looping over ids on the outside sets the order. For example, rows for 9 and then 8 give
		// list [8, 9]. A repeated row for the same id overwrites the stored fields and is not
		// added to list a second time.
		for (int j = 0; j < activityEvent.length; j++) {
			for (int i = 0; i < jashow.length(); i++) {
				JSONArray jsonArray = jashow.optJSONArray(i);
				int index = jsonArray.optInt(0);
				int startStamp = jsonArray.optInt(1);
				int stopStamp = jsonArray.optInt(2);
				String name = jsonArray.optString(3);
				if (activityEvent[j] == index) {
					if (TotalEventData.noticeList.containsKey(index)) {
						EventNotice noticehelp = TotalEventData.noticeList.get(index);
						noticehelp.startStamp = startStamp;
						noticehelp.stopStamp = stopStamp;
						noticehelp.setName(name);
						noticehelp.parmas.clear();
						for (int k = 0; k < jsonArray.length(); k++) {
							noticehelp.addNoticParmas(jsonArray.optString(k));
						}
					} else {
						EventNotice noticehelp = new EventNotice(index, startStamp, stopStamp, name);
						for (int k = 0; k < jsonArray.length(); k++) {
							noticehelp.addNoticParmas(jsonArray.optString(k));
						}
						TotalEventData.noticeList.put(index, noticehelp);
						TotalEventData.list.add(index);
					}
				}
			}
		}
	}

	/**
	 * 显示更新推送的信息
	 * 
	 * @param msg
	 */
	@BindToMessage(value = -221)
	public void RECEIVE_PLAYER_INFO_EVENT_UPDATE(Message msg) {
		if (Log.enable)
			Log.e("TotalActivityViewController", "RECEIVE_PLAYER_INFO_EVENT_UPDATE");
		JSONArray jashow = (JSONArray) msg.obj;
		for (int j = 0; j < activityEvent.length; j++) {
			for (int i = 0; i < jashow.length(); i++) {
				JSONArray jsonArray = jashow.optJSONArray(i);
				int index = jsonArray.optInt(0);
				int startStamp = jsonArray.optInt(1);
				int stopStamp = jsonArray.optInt(2);
				if (activityEvent[j] == index) {
					if (TotalEventData.noticeList.containsKey(index)) {
						EventNotice noticehelp = TotalEventData.noticeList.get(index);
						noticehelp.startStamp = startStamp;
						noticehelp.stopStamp = stopStamp;
						noticehelp.parmas.clear();
						// A stop stamp that is not after the start stamp ends the notice. For
						// example, start 100 and stop 100 removes the id from list by value and
						// then from the map.
						if (stopStamp <= startStamp) {
							for (int k = 0; k < TotalEventData.list.size(); k++) {
								if (TotalEventData.list.get(k) == index) {
									TotalEventData.list.remove(k);
									break;
								}
							}
							TotalEventData.noticeList.remove(index);
						} else {
							noticehelp.parmas.clear();
							for (int k = 0; k < jsonArray.length(); k++) {
								noticehelp.addNoticParmas(jsonArray.optString(k));
							}
						}
					} else {
						// An id that is not stored yet is added only when its range is valid, and
						// it gets no name.
						if (stopStamp > startStamp) {
							EventNotice noticehelp = new EventNotice(index, startStamp, stopStamp);
							for (int k = 0; k < jsonArray.length(); k++) {
								noticehelp.addNoticParmas(jsonArray.optString(k));
							}
							TotalEventData.noticeList.put(index, noticehelp);
							TotalEventData.list.add(index);
						}
					}
					// Posted once for each accepted row, even when that row changed nothing.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-224));
				}
			}
		}
	}

	/**
	 * 设置限时活动图标闪动
	 * 
	 * @param msg
	 */
	@BindToMessage(value = -209)
	public void RECEIVE_PLAYER_NOTICE_IMAGE_FLASH(Message msg) {
		if (Log.enable)
			Log.e("TotalActivityViewController", "RECEIVE_PLAYER_NOTICE_IMAGE_FLASH");
		JSONArray jafish = (JSONArray) msg.obj;
		for (int i = 0; i < jafish.length(); i++) {
			// Each element is a single id; ids that are not accepted or not stored are skipped,
			// and one refresh is sent after the loop either way.
			int index = jafish.optInt(i);
			if (isAppointEvent(index)) {
				if (TotalEventData.noticeList.containsKey(index)) {
					TotalEventData.noticeList.get(index).setFish(true);
				}
			}
		}
		sendMessageToPalyerInfoView();
	}

	/**
	 * 取消限时活动图标的闪动
	 * 
	 * @param msg
	 */
	@BindToMessage(value = -212)
	public void RECEIVE_PLAYER_CANCEL_IMAGE_FLASH(Message msg) {
		if (Log.enable)
			Log.e("TotalActivitViewCreator", "RECEIVE_PLAYER_CANCEL_IMAGE_FLASH");
		if (isAppointEvent(msg.arg1)) {
			setIsFishValue(msg.arg1, false);
		}
	}
	
	@BindToMessage(value = -6101)
	public void receive_RECHARGE_INTEGRAL_FLASHM(Message msg){
		// Both keys default to false, so a message that lacks them closes notice 16 and also
		// clears its flag.
		boolean visible = msg.getData().getBoolean("visible", false);
		boolean flash   = msg.getData().getBoolean("flash", false);
		if(!visible){
			closeImage(16);
		}
		if(!flash){
			setIsFishValue(16, false);
		}
	}

	/**
	 * 关闭限时活动的图标
	 * 
	 * @param msg
	 */
	@BindToMessage(value = -211)
	public void RECEIVE_PLAYER_NOTICE_IMAGE_CLOSE(Message msg) {
		if (Log.enable)
			Log.e("TotalActivitViewCreator", "RECEIVE_PLAYER_NOTICE_IMAGE_CLOSE");
		if (isAppointEvent(msg.arg1)) {
			closeImage(msg.arg1);
		}
	}

	/**
	 * 移除不在有效时间内的活动图标
	 */
	private void updateNoticeEventState() {
		// A notice is kept only while the server time is within its start and stop stamps, both
		// ends included. For example, time 500 against the range 100 to 400 closes it.
		if (!(TotalEventData.noticeList.isEmpty())) {
			Iterator<Map.Entry<Integer, EventNotice>> iter = TotalEventData.noticeList.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<Integer, EventNotice> entry = iter.next();
				EventNotice val = entry.getValue();
				if (GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() >= val.startStamp
						&& GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() <= val.stopStamp) {

				} else {
					closeImage(val.index);
				}
			}
		}
	}

	/**
	 * 关闭限时活动,移除TotalEventData.noticeList与TotalEventData.list中的记录
	 * 
	 * @param index
	 */
	private void closeImage(int index) {
		if (isAppointEvent(index) && TotalEventData.noticeList.containsKey(index)) {
			TotalEventData.noticeList.remove(index);
			// indexOf finds the position of the id, and remove(int) then drops the element at that
			// position, not the element equal to that value.
			TotalEventData.list.remove(TotalEventData.list.indexOf(index));
			sendMessageToPalyerInfoView();
		}
	}

	/**
	 * 设置闪动的布尔值
	 * 
	 * @param index
	 * @param isFishJudger
	 */
	private void setIsFishValue(int index, boolean isFishJudger) {
		// Ids that are not accepted or not stored are ignored, and no refresh is sent for them.
		if (isAppointEvent(index) && TotalEventData.noticeList.containsKey(index)) {
			TotalEventData.noticeList.get(index).setFish(isFishJudger);
			sendMessageToPalyerInfoView();
		}
	}

	/**
	 * 判断是否所有图标的"闪动"都已经关闭
	 * 
	 * @return
	 */
	private boolean isOverFish() {
		// Returns true when the map is empty, because no notice is left with its flag set.
		Iterator<Map.Entry<Integer, EventNotice>> iter = TotalEventData.noticeList.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<Integer, EventNotice> entry = iter.next();
			EventNotice val = entry.getValue();
			if (val.isFish)
				return false;
		}
		return true;
	}

	/**
	 * 判断消息对象是否为所需分析的皮肤
	 * 
	 * @param index
	 * @return
	 */
	private boolean isAppointEvent(int index) {
		for (int i = 0; i < activityEvent.length; i++) {
			if (index == activityEvent[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 发送消息给玩家Info
	 */
	private void sendMessageToPalyerInfoView() {
		// The boolean tells the receiver whether any flag is still set; the refresh message -223
		// is posted in both cases.
		if (isOverFish()) {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-222, false));
		} else {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-222, true));
		}
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-223));
	}
}
