/*
 * Shows a tiered recharge-bonus activity. init takes the activity schedule and registers for
 * server time ticks. loadRechargePresentPlayerInfo finds the player's tier from the accumulated
 * recharge and fills the tip, progress bar, claim counts and reward texts. onTimeTick switches the
 * wording once the recharge window or the whole activity has closed. The resulting flags,
 * per-claim gold and tier index are read back through the interface getters. init must run before
 * player info is loaded or ticks arrive, since both dereference rechargePresentModelData.
 */
package com.pelmebex.sanguo.view.quest.rechargepresent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.rechargePresent.RechargePresentModelData;
import com.pelmebex.sanguo.view.GameViewBase;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class RechargePresentView extends GameViewBase<IRechargePresentView>
		implements IRechargePresentView,TimeTickTask.TimeTickListener{

	private TextView tvTip = null;
	private TextView tvRechargeTime = null;
	private TextView tvEndTime = null;
	private TextView tvAccumulatedRecharge = null;
	private TextView tvGotTimes = null;
	private TextView tvLeftTimes = null;
	private TextView tvSurplusCurrent = null;
	private TextView tvRewardName = null;
	private TextView tvReward = null;
	private LinearLayout llGetReward = null;
	private RelativeLayout rlSurplusThumb = null;
	private Button btnRecharge = null;
	private Button btnGetReward = null;
	private RechargePresentModelData rechargePresentModelData = null;
	/**
	 * rechargeGold and presentGold describe the tier the player is working toward, or the top tier
	 * once it is reached.
	 */
	private int rechargeGold = 0;
	private int presentGold = 0;
	private boolean isLackOfGold = false;
	private boolean isActivityEnd = false;
	private boolean isRechargeTimeEnd = false;
	private boolean isGotAllRewards = false;
	private ColorMatrixColorFilter filter = null;
	private AnimationDrawable animationDrawable = null;
	private RelativeLayout rlSurplusParent = null;
	private int rewardGold = 0;
	/**
	 * Tier index from the last load: -1 below the first threshold, otherwise the highest threshold
	 * reached; it keeps its value between calls.
	 */
	private int index = -1;
	public RechargePresentView(Context context) {
		super(context);
	}

	public RechargePresentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RechargePresentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops the tick listener added in init, so the view stops receiving time ticks once it is
		// detached.
		btnGetReward.setBackgroundResource(R.drawable.btn_3_disable);
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}
	
	private void initViews() {
		tvTip = (TextView) findViewById(R.id.tv_tip);
		tvRechargeTime = (TextView) findViewById(R.id.tv_recharge_time);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time);
		tvAccumulatedRecharge = (TextView) findViewById(R.id.tv_accumulated_recharge);
		tvGotTimes = (TextView) findViewById(R.id.tv_got_times);
		tvLeftTimes = (TextView) findViewById(R.id.tv_left_times);
		llGetReward = (LinearLayout) findViewById(R.id.ll_get_reward);
		rlSurplusThumb = (RelativeLayout) findViewById(R.id.rl_surplus_thumb);
		tvSurplusCurrent = (TextView) findViewById(R.id.tv_surplus_current);
		tvRewardName = (TextView) findViewById(R.id.tv_reward_name);
		tvReward = (TextView) findViewById(R.id.tv_reward);
		btnRecharge = (Button) findViewById(R.id.btn_recharge);
		btnGetReward = (Button) findViewById(R.id.btn_get_reward);
		rlSurplusParent = (RelativeLayout) findViewById(R.id.rl_surplus_parent);
		// Saturation 0 gives a grayscale filter; the controller is created only after every child
		// view has been looked up.
		ColorMatrix mat = new ColorMatrix();
		mat.setSaturation(0);
		filter = new ColorMatrixColorFilter(mat);
		setController(new RechargePresentViewController(this));
	}
	
	@Override
	public void setOnRechargeClickListener(View.OnClickListener onRechargeClickListener) {
		btnRecharge.setOnClickListener(onRechargeClickListener);
	}
	
	@Override
	public void setOnGotRewardClickListener(View.OnClickListener onGotRewardClickListener) {
		btnGetReward.setOnClickListener(onGotRewardClickListener);
	}
	
	@Override
	public void init(RechargePresentModelData rechargePresentModelData) {
		this.rechargePresentModelData = rechargePresentModelData;

		// The open-to-stop range is written in yellow only while recharging is still open; once
		// that time passes, onTimeTick replaces the text.
		if (rechargePresentModelData.getActivityChargeStopTime()>GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
			tvRechargeTime.setText(formatTime(rechargePresentModelData.getActitityOpenTime())
					+ " - "
					+ formatTime(rechargePresentModelData.getActivityChargeStopTime()));
			tvRechargeTime.setTextColor(Color.parseColor("#f7cd09"));
		}
		tvEndTime.setText(formatTime(rechargePresentModelData.getActivityCloseTime()));
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void loadRechargePresentPlayerInfo(int rechargeNumber, int instalmentTimes) {
		boolean mark = false;
		int[] activityChargeNumberList = rechargePresentModelData.getActivityChargeNumberList();
		// Finds the highest threshold at or below rechargeNumber. With thresholds {100, 500,
		// 1000}: 300 stops at i=1 with index 0; 50 stops at i=0 with index -1; 1200 never stops,
		// and the last-element branch sets index 2 and mark. With a non-empty list, one of the
		// branches sets index on every call.
		for (int i = 0; i < activityChargeNumberList.length; i++) {
			if (rechargeNumber<activityChargeNumberList[i]) {
				index = i-1;
				break;
			}else if (i==activityChargeNumberList.length-1 &&rechargeNumber>=activityChargeNumberList[activityChargeNumberList.length-1]) {
				index = i;
				mark = true;
			}
		}
		// Below the first tier, the first tier's per-claim reward is used, so the array is never
		// read at -1.
		if (index==-1) {
			rewardGold = rechargePresentModelData.getActivityInstalmentRewardList()[index+1];
		}else{
			rewardGold = rechargePresentModelData.getActivityInstalmentRewardList()[index];
		}
		
		// mark means the top tier is reached, so the target is that tier; otherwise it is the next
		// tier up. In the example, 300 targets 500 and 1200 targets 1000. The bonus is the
		// per-claim reward times the instalment count, so 20 over 5 instalments gives 100.
		if (mark) {
			rechargeGold = activityChargeNumberList[index];
			presentGold = rechargePresentModelData.getActivityInstalmentRewardList()[index]*rechargePresentModelData.getActivityInstalmentNumber();
		}else{
			rechargeGold = activityChargeNumberList[index+1];
			presentGold = rechargePresentModelData.getActivityInstalmentRewardList()[index+1]*rechargePresentModelData.getActivityInstalmentNumber();
		}
		
		// While recharging is open, the tip quotes the top threshold and the top tier's full
		// bonus.
		if (rechargePresentModelData.getActivityChargeStopTime()>GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
			tvTip.setText(Html
					.fromHtml(String
							.format("主公,只要在指定时间内充值满<font color='#f7cd09'>%1$d金币</font>就会额外获赠<font color='#f7cd09'>%2$d金币</font>,分%3$d天领取,充的越多领的越多哦！",
									activityChargeNumberList[activityChargeNumberList.length-1],
									rechargePresentModelData.getActivityInstalmentRewardList()[rechargePresentModelData.getActivityInstalmentRewardList().length-1]
											* rechargePresentModelData.getActivityInstalmentNumber(),
									rechargePresentModelData.getActivityInstalmentNumber())));
		}
		 
		// The raw total is printed before it is capped; a zero total shows a placeholder for both
		// counts instead of numbers.
		tvAccumulatedRecharge.setText(String.format("%d金币", rechargeNumber));
		if (rechargeNumber==0) {
			tvGotTimes.setText("无");
			tvLeftTimes.setText("无");
		} else {
			// Capped at the top threshold, so the bar ratio and the x/y text stop at the maximum.
			if (rechargeNumber > activityChargeNumberList[activityChargeNumberList.length-1]) {
				rechargeNumber = activityChargeNumberList[activityChargeNumberList.length-1];
			}
			
			// For example, 5 instalments with 2 claimed leaves 3; at 0 or below, the claim button
			// is greyed and isGotAllRewards is set.
			int leftTimes = rechargePresentModelData.getActivityInstalmentNumber()-instalmentTimes; // 剩余次数
			
			
			if (leftTimes<=0) {
				isGotAllRewards = true;
			}
			if (isGotAllRewards) {
				btnGetReward.setBackgroundResource(R.drawable.btn_3_disable);
			}
			tvGotTimes.setText(instalmentTimes+"");
			tvLeftTimes.setText(leftTimes+"");
		}
		
		
		/*
		 * 设置宽度
		 */
		float currentPersent = (float) rechargeNumber
				/ activityChargeNumberList[activityChargeNumberList.length-1];
		// Bar width is the parent's width times the ratio, so 500 of 1000 in a 400-pixel parent
		// gives 200.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSurplusThumb.getLayoutParams();
		layoutParams.width = (int) (rlSurplusParent.getWidth() * currentPersent);
		rlSurplusThumb.setLayoutParams(layoutParams);
		tvSurplusCurrent.setText(rechargeNumber + "/" + activityChargeNumberList[activityChargeNumberList.length-1]);
		tvSurplusCurrent.setTextColor(Color.RED);
		// No tier is reached below the first threshold; this flag selects onTimeTick's closing
		// text and the animation branch below.
		if (rechargeNumber<activityChargeNumberList[0]) {
			isLackOfGold = true;
		}
		// Names the current tier, or the first tier when none is reached yet.
		if (index==-1) {
				tvRewardName.setText(String.format("充%1$d送%2$d",
				activityChargeNumberList[index+1], rechargePresentModelData.getActivityInstalmentRewardList()[index+1]
						* rechargePresentModelData.getActivityInstalmentNumber()));
		}else{
				tvRewardName.setText(String.format("充%1$d送%2$d",
				activityChargeNumberList[index], rechargePresentModelData.getActivityInstalmentRewardList()[index]
						* rechargePresentModelData.getActivityInstalmentNumber()));
		}
		
					
		
		tvReward.setText(String.format("每次可领%d金币", rewardGold));
		
		
		//如果已领取奖励就播放动画, 没有的话, 就屏蔽掉
		if (RechargePresentParams.isRechargePresentRewardGot) {
			// The frame animation plays only when the reward flag is set and a tier is reached;
			// every other case greys the button, stops any animation and sends message -212 to the
			// main thread.
			if (!isLackOfGold) {
				llGetReward.setBackgroundResource(R.anim.open_movie_btnbg);
				animationDrawable = (AnimationDrawable) llGetReward.getBackground();
				animationDrawable.start();
			}else{
				btnGetReward.setBackgroundResource(R.drawable.btn_3_disable);
				cancelAnim();
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 11));
			}
		}else{
			btnGetReward.setBackgroundResource(R.drawable.btn_3_disable);
			cancelAnim();
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 11));
		}
	}
	
	private String formatTime(long time) {
		SimpleDateFormat se = new SimpleDateFormat("MM月dd日 HH:mm");
		// Times arrive in seconds and are multiplied to milliseconds; SimpleDateFormat formats
		// them in the device's default time zone.
		long timeMillis = ((long) time) * 1000;
		return se.format(new Date(timeMillis));
	}

	/*===========Timer===============*/
	@Override
	public void onTimeTick(long currentServerTime) {
		// After the recharge stop time, every tick rewrites the tip and time text in red, with
		// separate wording for players who reached no tier.
		if (currentServerTime>rechargePresentModelData.getActivityChargeStopTime()) {
			isRechargeTimeEnd = true;
			tvTip.setText("主公,充值时间已结束,之后充值的金额将不会计算到活动的累计充值中了哦!");
			if (isLackOfGold) {
				tvRechargeTime.setText("已结束 您充值不满足领奖条件");
			}else{
				tvRechargeTime.setText("已结束 请及时领取奖励");
			}
			tvRechargeTime.setTextColor(Color.parseColor("#fe001e"));
		} 
		
		// After the close time, the view marks itself ended, sends -211 to the main thread, sets
		// the shared static flag and removes itself as a tick listener.
		if (currentServerTime>rechargePresentModelData.getActivityCloseTime()) {
			isActivityEnd = true;
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-211, 11));
			RechargePresentParams.isRechargePresentActivityEnd = true;
			GameMain.getInstance().removeTimeTickListener(this);
		}
	}

	@Override
	public boolean isActivityEnd() {
		return isActivityEnd;
	}

	@Override
	public boolean isLackOfGold() {
		return isLackOfGold;
	}
	
	@Override
	public boolean isGotAllRewards() {
		return isGotAllRewards;
	}

	@Override
	public void cancelAnim() {
		// Only a running animation is stopped; clearing the background also drops the frame
		// drawable set in loadRechargePresentPlayerInfo.
		if (animationDrawable!=null && animationDrawable.isRunning()) {
			animationDrawable.stop();
			llGetReward.setBackgroundResource(0);
		}
	}

	/*
	 * 刷新领取次数+1
	 * @param times  int
	 * 领取次数
	 * */

	@Override
	public void refreshGotTimesInfo(int times) {
		// Takes the new total claim count; the button is greyed after every claim, whether or not
		// claims remain.
		tvGotTimes.setText("" + times);
		int leftTimes = rechargePresentModelData.getActivityInstalmentNumber()-times;
		if (leftTimes<=0) {
			isGotAllRewards = true;
		}
		btnGetReward.setBackgroundResource(R.drawable.btn_3_disable);
		tvLeftTimes.setText(leftTimes + "");
	}

	@Override
	public boolean isRechargeTimeEnd() {
		return isRechargeTimeEnd;
	}

	@Override
	public int getRewardGold() {
		
		return rewardGold;
	}

	@Override
	public int getRewardIndex() {
		
		// Returns -1 when the last load found the player below the first threshold.
		return index;
	}
}
