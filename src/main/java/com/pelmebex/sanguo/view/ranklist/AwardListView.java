/*
 * A recharge-ranking award tab. It shows the award list through AwardListAdapter, the player's own
 * rank with a claim button, and a countdown driven by GameMain time ticks. setAwardlistData and
 * setMyselfRanklist fill it through IRankListView. onTimeTick counts down to one day after the
 * static Help.endTime. Claiming sends protocol 6703 with the edit time stored from the last award
 * data. Protocol 6702 is sent when the countdown reaches exactly one day and again when it runs
 * out. onTime, set at the one-day mark, lets the normal claim background override the disabled
 * one.
 */
package com.pelmebex.sanguo.view.ranklist;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.chargeRankling.ChargeRanklingModelData;
import com.pelmebex.sanguo.model.chargeRankling.RechageAwardEventModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class AwardListView extends GameViewBase<IRankListView> implements  
	AbsListView.OnScrollListener, IRankListView ,TimeTickTask.TimeTickListener{

	private ListView ranklist_lv_list;
	int PageCardId;
	private AwardListAdapter listAdapter;
	private TextView award_ranklist_myself_mc, award_ranklist_myself_time;
	private Button award_ranklist_get_award;
	/**
	 * Claim deadline in server seconds: Help.endTime plus 86400.
	 */
	private long timestamp;
	/**
	 * Activity edit time from the latest award data, sent with the claim request; it stays 0 until
	 * setAwardlistData runs.
	 */
	private int editTime;
	/**
	 * Set to 1 once the countdown reaches exactly one day left; read in setMyselfRanklist.
	 */
	private int onTime;
	/**
	 * List row to scroll to, stored by setListItemPosition and applied on the next
	 * setAwardlistData.
	 */
	private int position = 0;
	

	public AwardListView(Context context, AttributeSet attrs) {
		super(context, attrs);	
	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The adapter is recreated each time the view is attached.
		Begin();
		// Removing before adding avoids stacking a second registration on top of the one
		// initElment made during inflation.
		GameMain.getInstance().removeTimeTickListener(this);
		GameMain.getInstance().addTimeTickListener(this);
	}
	private void Begin() {
		listAdapter = new AwardListAdapter(GameMain.getInstance().getActivity());
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Matches the registration in onAttachedToWindow so ticks stop once the view leaves the window.
		GameMain.getInstance().removeTimeTickListener(this);	
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		initElment();
		setController(new RankListController(this));
	}
	private void initElment() {
		ranklist_lv_list = (ListView) findViewById(R.id.ranklist_lv_list);
		award_ranklist_myself_mc = (TextView) findViewById(R.id.award_ranklist_myself_mc);
		award_ranklist_myself_time = (TextView) findViewById(R.id.award_ranklist_myself_time);
		award_ranklist_get_award = (Button) findViewById(R.id.award_ranklist_get_award);
		GameMain.getInstance().addTimeTickListener(this);	
		award_ranklist_get_award.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A claim is sent only while the button does not show the claimed label, which
				// setMyselfRanklist sets when the award state is 1.
				if (!award_ranklist_get_award.getText().toString().equals("已  领  取")) {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6703,
							editTime), 16703);
				}
			}
		});
	}
	@Override
	public void sendToastErr(String text) {
		// When Help.isopen is false, a fixed "must be on the list to claim" message replaces the
		// passed text.
		if(!Help.isopen){
			ToastMgr.getInstance().showToast("入榜才能领取奖励");
		}else {
		ToastMgr.getInstance().showToast(text);
		}		
	}

	@Override
	public void setRanklistData(ChargeRanklingModelData[] chargeRanklingModelData) {};

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	};

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
		
	}
	
	@Override
	public void setAwardlistData(RechageAwardEventModelData rechageAwardEventModelData) {
		listAdapter.setChargeRanklistModelData(rechageAwardEventModelData);
		editTime=rechageAwardEventModelData.getActivityEditTime();
		ranklist_lv_list.setAdapter(listAdapter);
		long curred = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		// While the close time is still after the current server time, a "cannot claim yet" note
		// is shown; the next tick overwrites this label.
		if (rechageAwardEventModelData.getActivityCloseTime() > curred) {
			award_ranklist_myself_time.setText("活动还没结束无法领取");
		}
		ranklist_lv_list.setSelection(position);
	}
	@Override
	public void setMyselfRanklist(JSONArray rankInfo) {
		// rankInfo index 0 is the rank, where 0 means unranked and hides the button. Index 2 is
		// the claim state: 0 gives the active background, 1 the claimed label with the disabled
		// background, anything else the disabled background. optInt gives 0 for a missing entry.
		int ranking = rankInfo.optInt(0);
		if (ranking == 0) {
			award_ranklist_myself_mc.setText("未入榜");
			award_ranklist_get_award.setVisibility(View.GONE);
		} else {
			award_ranklist_myself_mc.setText(String.format("我的排名：第%s名",
					ranking));
			award_ranklist_get_award.setVisibility(View.VISIBLE);
		}
		int award = rankInfo.optInt(2);
		if (award == 0) {
			award_ranklist_get_award.setBackgroundResource(R.drawable.btn_2);
		}else if(award ==1){
			award_ranklist_get_award.setText("已  领  取");
			award_ranklist_get_award.setBackgroundResource(R.drawable.btn_3_disable);
		}else {
			award_ranklist_get_award.setBackgroundResource(R.drawable.btn_3_disable);
		}
		// Order matters: onTime 1 overrides the award-state background, but a button showing the
		// claimed label always ends disabled.
		if (onTime == 1) {
			award_ranklist_get_award.setBackgroundResource(R.drawable.btn_2);
		}
		if(award_ranklist_get_award.getText().toString().equals("已  领  取")){
			award_ranklist_get_award.setBackgroundResource(R.drawable.btn_3_disable);
		}
	}
	@Override
	public void onTimeTick(long currentServerTime) {
		timestamp = Help.endTime+86400;  //活动结束后一天领取
		long remaining = timestamp - currentServerTime;
		if (remaining > 0) {
			remaining = remaining * 1000;
			long  day = 0, hour = 0, min = 0, seconds = 0;
			day = remaining / (1000 * 60 * 60 * 24);
			hour = (remaining / (1000 * 60 * 60)) - day * 24;
			min = ((remaining / (60 * 1000))) - day * 24 * 60 - hour * 60;
			seconds = (remaining / 1000) - day * 24 * 60 * 60 - hour * 60 * 60
					- min * 60;

			String daytemp;
			String hourtemp;
			String mintemp;
			String stemp;

			if (day <= 9) {
				daytemp = "0" + day;
			} else {
				daytemp = String.valueOf(day);
			}
			if (hour <= 9) {
				hourtemp = "0" + hour;
			} else {
				hourtemp = String.valueOf(hour);
			}
			if (min <= 9) {
				mintemp = "0" + min;
			} else {
				mintemp = String.valueOf(min);
			}
			if (seconds <= 9) {
				stemp = "0" + seconds;
			} else {
				stemp = String.valueOf(seconds);
			}
			// Only a tick landing on exactly 86400 seconds left, which is Help.endTime, sends 6702
			// and sets onTime; a skipped second misses it.
			if (remaining == 86400*1000) {  //结束时差一天，自动发一次
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6702),16702);
				onTime = 1;				
			}
			// More than a day left means the activity itself is still running, so the day count
			// drops by one to count down to Help.endTime. That reduced value is printed without
			// padding.
			if(remaining > 86400*1000){
					award_ranklist_myself_time
					.setText(Html
							.fromHtml(String
									.format("活动时间: <font color=\"#09c9da\">%s天%s时%s分%s秒</font>",
											Integer.valueOf(daytemp)-1, hourtemp, mintemp,
											stemp)));
			}else {
				award_ranklist_myself_time
				.setText(Html
						.fromHtml(String
								.format("领取奖励截止至: <font color=\"#ff0000\">%s天%s时%s分%s秒</font>",
										daytemp, hourtemp, mintemp, stemp)));
			}
		} else { 
			// Once the deadline passes, the label shows the ended text, the listener is removed so
			// this branch runs once per registration, and 6702 is sent.
			award_ranklist_myself_time
			.setText(Html
					.fromHtml("领取奖励截止至: <font color=\"#ff0000\">领取奖励已结束</font>"));
			GameMain.getInstance().removeTimeTickListener(this);
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6702),16702);
		}
	}
	@Override
	public void setListItemPosition(int index) {
		position = index;
	}

}
