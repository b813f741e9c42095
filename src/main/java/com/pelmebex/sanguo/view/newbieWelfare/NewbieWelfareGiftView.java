/*
 * A RelativeLayout panel that, once inflated, fills in a seven-day login reward offer and lets the
 * player either sign up or close it. onFinishInflate runs initViews first, which looks up the
 * child views, wires the two click handlers and sets the static texts and images. It then runs
 * initDatas, which depends on the reward-text array that initViews builds. initDatas reads the
 * daily welfare reward table and writes one HTML reward list into each of the five text views,
 * choosing the table rows through the days array.
 */
package com.pelmebex.sanguo.view.newbieWelfare;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.DailyWelfareRewardsMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.NewbieImageMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class NewbieWelfareGiftView extends RelativeLayout{
	
	/** 新手惊喜签到福利礼包标题 */	
	private TextView newbieWelfareGiftTitle = null;
	/** 新手惊喜签到福利累计天数 */	
	private TextView newbieWelfareGiftAccumulateDays = null;
	/** 新手惊喜签到福利礼包/登陆七天头像1 */	
	private ImageView newbieWelfareGiftHead1 = null;
	/** 新手惊喜签到福利礼包/登陆七天头像2 */	
	private ImageView newbieWelfareGiftHead2 = null;
	/** 新手惊喜签到福利礼包/登陆七天奖励描述内容1 */	
	private TextView newbieWelfareGiftRewardContent1 = null;
	/** 新手惊喜签到福利礼包/登陆七天奖励描述内容2 */	
	private TextView newbieWelfareGiftRewardContent2 = null;
	/** 新手惊喜签到福利礼包/登陆七天奖励描述内容3 */	
	private TextView newbieWelfareGiftRewardContent3 = null;
	/** 新手惊喜签到福利礼包/登陆七天奖励描述内容4 */	
	private TextView newbieWelfareGiftRewardContent4 = null;
	/** 新手惊喜签到福利礼包/登陆七天奖励描述内容5 */	
	private TextView newbieWelfareGiftRewardContent5 = null;
	/** 新手惊喜签到福利关闭图标 */	
	private ImageView newbieWelfareGiftClose = null;
	/** 新手惊喜签到福利礼包跳转图标 */	
	private Button newbieWelfareGiftForwardSignUp = null;
	
	/** 签到福利礼包描述视图数组*/
	private TextView[] newbieWelfareGiftRewardContents = null;
	
	/**
	 * Maps each of the five reward text views to a row of the reward table: view i shows
	 * rewardsArray[days[i]], so the fourth view shows row 4. The reward table therefore needs at
	 * least seven rows, because the highest index used is 6.
	 */
	int[] days = {0,1,2,4,6};
	
	public NewbieWelfareGiftView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public NewbieWelfareGiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NewbieWelfareGiftView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// initViews must run before initDatas, because initDatas writes into the
		// newbieWelfareGiftRewardContents array that initViews creates.
		initViews();
		initDatas();
	}

	private void initViews() {
		newbieWelfareGiftTitle = (TextView)findViewById(R.id.newbie_welfare_gift_title);
		newbieWelfareGiftAccumulateDays = (TextView)findViewById(R.id.newbie_welfare_gift_accumulate_days);
		newbieWelfareGiftHead1 = (ImageView) findViewById(R.id.newbie_welfare_reward_head_1);	
		newbieWelfareGiftHead2 = (ImageView) findViewById(R.id.newbie_welfare_reward_head_2);	
		newbieWelfareGiftRewardContent1 = (TextView) findViewById(R.id.newbie_welfare_gift_reward_content_1);	
		newbieWelfareGiftRewardContent2 = (TextView) findViewById(R.id.newbie_welfare_gift_reward_content_2);	
		newbieWelfareGiftRewardContent3 = (TextView) findViewById(R.id.newbie_welfare_gift_reward_content_3);	
		newbieWelfareGiftRewardContent4 = (TextView) findViewById(R.id.newbie_welfare_gift_reward_content_4);	
		newbieWelfareGiftRewardContent5 = (TextView) findViewById(R.id.newbie_welfare_gift_reward_content_5);	
		// Gathering the five text views into an array lets initDatas fill them by the same index
		// it uses for days.
		newbieWelfareGiftRewardContents = new TextView[5];
		newbieWelfareGiftRewardContents[0] = newbieWelfareGiftRewardContent1;
		newbieWelfareGiftRewardContents[1] = newbieWelfareGiftRewardContent2;
		newbieWelfareGiftRewardContents[2] = newbieWelfareGiftRewardContent3;
		newbieWelfareGiftRewardContents[3] = newbieWelfareGiftRewardContent4;
		newbieWelfareGiftRewardContents[4] = newbieWelfareGiftRewardContent5;
		
		newbieWelfareGiftForwardSignUp = (Button) findViewById(R.id.newbie_welfare_gift_forward_sign_up);	
		newbieWelfareGiftClose = (ImageView) findViewById(R.id.newbie_welfare_gift_close);
		newbieWelfareGiftForwardSignUp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sign-up does not act here; it only posts message code -1202 to the main thread
				// for some other handler to process.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1202));	
			}
		});
		newbieWelfareGiftClose.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				// Closing works by setting the stage's main window to null, which replaces this
				// panel.
				GameMain.getInstance().getGameStage().setMainWindow(null,true);
			}
		});
		
		// Html.fromHtml turns the font tags into colored spans, so the title shows in two colors
		// within a single TextView.
		newbieWelfareGiftTitle.setText(Html.fromHtml("<font color='#ffb21c'>新手惊喜签到福利，只需登录7天即可获得超级战将</font>"
				+"<font color='#fd31f6'>少年吕布</font>"
		));	
		
		newbieWelfareGiftHead1.setBackgroundDrawable(new BitmapDrawable(NewbieImageMgr.getInstance().getData(301)));
		newbieWelfareGiftHead2.setBackgroundDrawable(new BitmapDrawable(NewbieImageMgr.getInstance().getData(302)));
		
		// The login record count fills %s, so a count of 3 shows as "3天" in red after the label.
		newbieWelfareGiftAccumulateDays.setText(Html.fromHtml(
				String.format("<font color='#ffb21c'>当前累计登陆：</font><font color='#fa0707'>%s天</font>",
						GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getLoginRecordNum())));	
	}
	
	private void initDatas() {
		// The rewards table is indexed as [row][entry][field], where field 0 is the reward type
		// and field 1 is an id or an amount.
		int[][][] rewardsArray = DailyWelfareRewardsMgr.getInstance().getDailyWelfareRewardsRaw(false).getRewards();
		
		for(int i=0;i<5;i++) {
			// Starting from an empty string means a row with no entries leaves its text view
			// blank.
			String rewardContent = "";
			int[][] rewards = rewardsArray[days[i]];
			for(int j=0;j<rewards.length;j++) {
				int rewardType = rewards[j][0];
				int rewardNum = rewards[j][1];
				// For type 1 and type 2, the second field is treated as an id whose name is looked
				// up. Any other type shows its label and the amount, so an entry {3, 500} becomes
				// the type-3 label followed by ":500".
				if(rewardType == 1) {	//武将
					rewardContent += GeneralRawDataMgr.getInstance().getData(rewardNum).getName() + "<br>";
				}else if(rewardType == 2) {	//装备
					rewardContent += EquipmentRawDataMgr.getInstance().getData(rewardNum).getName() + "<br>";
				}else {
					rewardContent += RewardType.getRewardInfoByTypeAnd(rewardType) +":"+ rewardNum + "<br>";
				}
			}
			// Each entry ends in <br>, so fromHtml puts each reward on its own line.
			newbieWelfareGiftRewardContents[i].setText(Html.fromHtml(rewardContent));
		}
	}
	
}
