/*
 * Shows a popup card for one achievement. After inflation the views are looked up by id, and
 * loadData then fills them from the achievement's raw record: name, description, a colored reward
 * line, a reward icon, optional progress and the score image. Rewards are rows of an int array
 * whose column 0 is the type; badge and show-girl rows are named from their own raw data, and
 * other types go through RewardType. A touch-down outside the inner parent layout clears the game
 * stage's popup window.
 */
package com.pelmebex.sanguo.view.achievement.achievementTips;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.AchievementRawMgr;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.AchievementRaw;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.achievement.AchievementUtil;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

/**
 * 成就提示界面
 * 
 */
public class AchievementTipsView extends GameViewBase<IAchievementTipsView> {
	private TextView tvTipsName = null;				//成就名称
	private ImageView ivTipsIntegral = null;        //成就积分图
	private ImageView ivTipsGetReward = null;		//是否领取奖励
	private TextView tvTipsDescription = null;		//成就描述
	private TextView tvTipsProgress = null;			//以达成进度
	private TextView tvTipsRewards = null;			//可得奖励
	private ImageView ivTipsRewardImage = null;		//奖励图标
	/**
	 * Inner card layout whose edges decide in onTouchEvent whether a touch dismisses the popup.
	 */
	private RelativeLayout rlAchievementTipsParent = null;
	
	public AchievementTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AchievementTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AchievementTipsView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// loadData and onTouchEvent use the fields set here, so they must not run before inflation
		// finishes.
		initViews();
	}

	private void initViews() {
		tvTipsName = (TextView) findViewById(R.id.achievementTips_item_name);
		ivTipsIntegral = (ImageView) findViewById(R.id.achievementTips_item_integral);
		ivTipsGetReward = (ImageView) findViewById(R.id.achievementTips_item_getReward);
		tvTipsDescription = (TextView) findViewById(R.id.achievementTips_item_description);
		tvTipsProgress = (TextView) findViewById(R.id.achievementTips_item_progress);
		tvTipsRewards = (TextView) findViewById(R.id.achievementTips_item_rewards);
		ivTipsRewardImage = (ImageView) findViewById(R.id.achievementTips_item_rewardImage);
		rlAchievementTipsParent = (RelativeLayout) findViewById(R.id.achievementTips_parent);
	}
	
	/**
	 * The record from AchievementRawMgr is used without a null check, so the id must exist in the
	 * raw data.
	 */
	public void loadData(int achievementId) {
		AchievementRaw data = AchievementRawMgr.getInstance().getData(achievementId);
		
		tvTipsName.setText(data.getName());
		tvTipsDescription.setText(data.getDescription());
		String rewards = "";
		// Each row has the type in column 0, the amount passed as num in column 1, a badge id in
		// column 2 for type 22 and a show-girl id in column 3 for type 10; the names are joined
		// with trailing spaces.
		for(int i = 0; i < data.getRewardType().length; i++){
			int rewardType = data.getRewardType()[i][0];
			if(rewardType == 22){//徽章
				BadgeRaw darg = BadgeRawDataMgr.getInstance().getData(data.getRewardType()[i][2]);
				// toHexString of an opaque ARGB color gives eight digits and substring(2) drops
				// the alpha pair, e.g. 0xFFCC3300 gives ffcc3300 and then the font color #cc3300.
				String format = String.format("<font color=\"#%1$s\">%2$s</font>", 
						Integer.toHexString(darg.getBadgeColor()).substring(2),darg.getName()+"徽章");
				rewards += format+" ";
			}else if(rewardType == 10){//美女
				ShowGirlRaw girl = ShowGirlRawDataMgr.getInstance().getData(data.getRewardType()[i][3]);
				String format = String.format("<font color=\"#%1$s\">%2$s</font>", Integer.toHexString(girl.getShowgirlColor()).substring(2), 
						girl.getName()+"秀女");
				rewards += format + " ";
			}else{
				rewards += RewardType.getRewardInfoByTypeAndNum(data.getRewardType()[i][0], data.getRewardType()[i][1])+" ";
			}
		}
		tvTipsRewards.setText(Html.fromHtml(String.format("可得奖励：%s",rewards)));
		//已领取
		ivTipsGetReward.setBackgroundResource(R.drawable.achievement_reward_got);
		
		//显示进度条
		if(data.isBar()){
			tvTipsProgress.setVisibility(View.VISIBLE);
			// The requirement appears on both sides of the slash, e.g. 10/10; if isBar is false
			// the progress view keeps the visibility it has from the layout.
			tvTipsProgress.setText(String.format("进度：%s", data.getRequire()+"/"+data.getRequire()));
		}
		//礼包
		if(data.getRewardType().length > 1 ){
			ivTipsRewardImage.setBackgroundResource(R.drawable.giftbox_boxvip13);
		}else{//基础奖励
			// Reads row 0, so the reward array must hold at least one row; the icon is chosen by
			// the same type codes as the reward text above.
			final int rewardType = data.getRewardType()[0][0];
			if(rewardType == 22){
				BadgeRaw badgeRaw = BadgeRawDataMgr.getInstance().getData(data.getRewardType()[0][2]);
				ivTipsRewardImage.setBackgroundDrawable(
		        		new BitmapDrawable(BadgeImageMgr.getInstance().getData(badgeRaw.getPictureId())));
			}else if(rewardType == 10){
				ShowGirlHeadImageMgr headImageMgr = ShowGirlHeadImageMgr.getInstance();
				ivTipsRewardImage.setBackgroundDrawable(
						new BitmapDrawable(headImageMgr.getData(data.getRewardType()[0][3])));
			}else{
				ivTipsRewardImage.setBackgroundResource(RewardType.getRewardResId(data.getRewardType()[0][0], data.getRewardType()[0][1]));
			}
		}
		//积分图片
		AchievementUtil.setIntegralImage(data.getScore(), ivTipsIntegral);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.i("AchievementTips", "down...");
			// Compares the touch point with the parent layout's edges; e.g. with the layout
			// spanning x 100 to 500, a touch at x 50 clears the popup and one at x 300 does not,
			// and the event still goes to the base class either way.
			if(event.getX() < rlAchievementTipsParent.getLeft()
					|| event.getX() > rlAchievementTipsParent.getRight()
					|| event.getY() < rlAchievementTipsParent.getTop()
					|| event.getY() > rlAchievementTipsParent.getBottom()){
				GameMain.getInstance().getGameStage().setPopupWindow(null,false);
			}
		}
		return super.onTouchEvent(event);
	}
	
	
}
