/*
 * Reacts to three message codes for the weekly-VIP feature. Code -8000 opens a page card on the
 * weekly_vip layout as the main window. Code 10304 decides whether the weekly-VIP notice is shown
 * and whether it is discounted. Code 10305 makes the notice flash.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

import org.json.JSONArray;

public class WeeklyVIPViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-8000)
	public void onCreatRoleSuccess(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("每周限购", R.layout.weekly_vip);
		pageCard.selectCard(R.layout.weekly_vip);
		GameMain.getInstance().getGameStage()
				.setMainWindow(pageCard, false);
	}
	
	@BindToMessage(10304)
	public void onclient_event_show_up_notice_resp(Message msg) {
		// Below level 21 the notice is hidden and the reply is never read.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 21){
			JSONArray ja = (JSONArray) msg.obj;
			// A null reply skips the loop but still names and shows the notice.
			for (int i = 0; ja != null && i < ja.length(); i++) {
				JSONArray data = ja.optJSONArray(i);
				int actId = data.optInt(0);
				data.optInt(1);
				data.optInt(2);
				boolean isDiscount = data.optBoolean(3); // 是否打折
				// Only entries whose first element is 25 set the discount; if several match, the
				// last one wins.
				if(actId == 25){
					WeeklyVIPNotice.getInstance().setDiscount(isDiscount);
				}
			}
			WeeklyVIPNotice.getInstance().setName("每周限购");
			WeeklyVIPNotice.getInstance().setStopStamp(Integer.MAX_VALUE);
			WeeklyVIPNotice.getInstance().setShow(true);
		}else{
			WeeklyVIPNotice.getInstance().setShow(false);
		}
	}
	
	@BindToMessage(10305)
	public void onclient_event_flash_notice_resp(Message msg) {
		JSONArray ja = (JSONArray) msg.obj;
		for (int i = 0; ja != null && i < ja.length(); i++) {
			int index = ja.optInt(i);
			// This handler only ever sets the flag to true; it never clears it.
			if(index == 25) {
				WeeklyVIPNotice.getInstance().setFlash(true);
			}
		}
	}
}
