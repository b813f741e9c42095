/*
 * Fills the treasure bowl panel from the activity model and the player's recharge progress, and
 * routes the panel's single button. onFinishInflate looks up the child views, then attaches
 * TreasureBowlViewController, whose replies call loadActivityInfo and loadPlayerInfo through the
 * view interface. The button's integer tag chooses between leaving for the VIP recharge page and
 * popping up the reward dialog. loadPlayerInfo switches the button to reward mode once the
 * recharge target of 500 is reached.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.treasureBowl.TreasureBowlActivityModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.playerInfo.treasureBowl.rewardDialog.RewardDialogView;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class TreasureBowlView extends GameViewBase<ITreasureBowlView> implements ITreasureBowlView {

	private TextView treasureBowlTime=null;				//活动时间
	private TextView treasureBowlIntroduction=null;		//活动说明
	private TextView treasureBowlTotalRewards=null;		//活动奖励总计
	private TextView treasureBowlRecharged=null;		//玩家充值情况
	private Button treasureBowlToRecharge=null;			//去充值或领取奖励
	/**
	 * Recharge target compared with the activity point; it also fills the introduction text and
	 * the progress denominator.
	 */
	private int needRecharged = 500;					//需要充值的金额数
	
	public TreasureBowlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public TreasureBowlView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TreasureBowlView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		// Views are looked up before the controller is set, because the controller's replies write
		// into them.
		initViews();
		setController(new TreasureBowlViewController(this));
	}
	
	private void initViews()
	{
		treasureBowlTime = (TextView)this.findViewById(R.id.treasureBowl_time);
		treasureBowlIntroduction = (TextView)this.findViewById(R.id.treasureBowl_introduction);
		treasureBowlTotalRewards = (TextView)this.findViewById(R.id.treasureBowl_TotalRewards);
		treasureBowlRecharged = (TextView)this.findViewById(R.id.treasureBowl_recharged);
		treasureBowlToRecharge = (Button)this.findViewById(R.id.treasureBowl_toRecharge);
		
		treasureBowlToRecharge.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tag must hold an integer: 1 leaves for the recharge page, and any other
				// value opens the reward dialog.
				int tag=Integer.parseInt(v.getTag().toString());
				if(tag == 1){//前去充值
					GameMain.getInstance().getGameStage().setMainWindow(null, false);//去充值之前，清空当前界面。
					VIPViewCreator.showPGcard(1);//代表要跳转到VIP界面
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2203));
				}else{//领取奖励   弹出提示领取奖励的面板[treasurebowl_reward_dialog]
					RewardDialogView rewardDialogView = (RewardDialogView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.treasurebowl_reward_dialog, null);
					GameMain.getInstance().getGameStage().setPopupWindow(rewardDialogView, true);
				}
			}
		});
	}

	@Override
	public void loadActivityInfo() 
	{
		//设置活动时间
		TreasureBowlActivityModelData treasureBowlActivityModelData = GameModel.getInstance().getModelDataRoot().getTreasureBowlActivityModelData();
		// The time range is written only while the close time is still after the current server
		// time; otherwise the text keeps its layout value.
		if((treasureBowlActivityModelData.getActivityCloseTime() - 
				GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) > 0)
		{
			treasureBowlTime.setText(String.format("%1$s-%2$s", formatTime(treasureBowlActivityModelData.getActivityOpenTime())
							, formatTime(treasureBowlActivityModelData.getActivityCloseTime())));
		}
		
		//设置活动说明
		int times=30;			//奖励领取次数
		int type=4;				//奖励类型
		int everyTimePresent=150;			//每次领取奖励
		// The introduction and total use fixed values of 30 times at 150 each, so the total is 150
		// * 30 = 4500, passed with type 4.
		treasureBowlIntroduction.setText(Html.fromHtml(String.format("在活动期间内累计充值达到<font color='#ff9c00'>%1$s金币</font>以上，<br>"
				                                                    +"即可获得<font color='#ff9c00'>%2$s次</font>领取聚宝奖励的机会。<br>"
				                                                    +"每次聚宝可获得<font color='#ff9c00'>%3$s金币</font>，每天可聚宝一次。<br>"
				                                                    +"聚宝奖励在<font color='#ff9c00'>【领取奖励】</font>界面中领取。", 
				                                                    needRecharged, times, everyTimePresent)));
		
		//设置奖励总计
		treasureBowlTotalRewards.setText(Html.fromHtml(String.format("奖励总计:<font color='#ff9c00'>%1$sx%2$s=%3$s</font>",
				everyTimePresent,times,RewardType.getRewardInfoByTypeAndNum(type, everyTimePresent*times))));
	}

	@Override
	public void loadPlayerInfo(int getState, int activityPoint,int rewardRemainTimes) 
	{
		// Reaching the target relabels the button and sets tag 2, so clicks open the reward
		// dialog; this method does not set the tag back.
		if(activityPoint >= needRecharged)
		{
			treasureBowlToRecharge.setText("领取奖励");
			treasureBowlToRecharge.setTag(2);
		}
		// Displayed progress is capped at the target: 620 shows 500/500, and 320 shows 320/500.
		int temp = activityPoint > needRecharged ? needRecharged : activityPoint;
		treasureBowlRecharged.setText(Html.fromHtml(String.format("已充值:<font color='#ff9c00'>%1$s/%2$s</font>", temp,needRecharged)));
	}
	
	/**
	 * 格式化时间
	 * @param time 以秒为单位的时间戳
	 * @return 格式化后的时间字符串
	 */
	private String formatTime(long time)
	{
		SimpleDateFormat sdf  = new SimpleDateFormat( "M" + "月" + "d" + "日" +"HH:mm");
		// Times arrive in seconds and are scaled to milliseconds. The pattern gives month, day and
		// 24-hour time in the default time zone.
		return sdf.format( new Date(time*1000) );
	}
	
}
