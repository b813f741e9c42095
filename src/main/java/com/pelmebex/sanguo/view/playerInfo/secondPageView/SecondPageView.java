/*
 * Builds the player's second page: a welfare icon, a treasure-bowl icon, a close button and an
 * optional weekly VIP entrance, each with an outlined caption. Inflation finds and styles the
 * views, attaches a SecondPageViewController and wires the clicks. The controller then calls
 * updateView, setTreasureInfo and cancelTreasureBowlAnim, which start or stop frame animations on
 * icon backgrounds and record two flicker flags. The controller reads those flags back through the
 * getters when the view detaches.
 */
package com.pelmebex.sanguo.view.playerInfo.secondPageView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.playerInfo.treasureBowl.rewardDialog.RewardDialogView;
import com.pelmebex.sanguo.view.weeklyVIP.WeeklyVIPNotice;

public class SecondPageView extends GameViewBase<ISecondPageView> implements ISecondPageView{
	private ImageView welfareIcon = null;
	private ImageView treasureBowlIcon = null;
	private ImageView closeIcon = null;
	/**
	 * The animation most recently started on the welfare icon; it is kept so a later false update
	 * can stop it.
	 */
	private AnimationDrawable lottery_anim = null;
	private AnimationDrawable treasureBowlAnim = null;
	/**
	 * Last value passed to updateView; the controller reads it on detach to decide what to report.
	 */
	private boolean flickerWelfareIcon = false;
	/**
	 * Set when a treasure-bowl animation starts and cleared by cancelTreasureBowlAnim.
	 */
	private boolean flickerTreasureBowlIcon = false;
	private TextView player_secondPageIconName;
	private TextView player_secondPageIconNameBack;
	private TextView player_secondPageTreasureBowlName;
	private TextView player_secondPageTreasureBowlNameBack;
	public SecondPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Runs once the layout's children exist, so the findViewById lookups here can resolve; the
	 * fields stay null until then.
	 */
	protected void onFinishInflate(){
		super.onFinishInflate();
		welfareIcon = (ImageView)findViewById(R.id.playerSecondPage_welfareIcon);
		treasureBowlIcon = (ImageView)findViewById(R.id.playerSecondPage_treasureBowlIcon);
		closeIcon = (ImageView)findViewById(R.id.playerSecondPage_close);
		player_secondPageIconName=(TextView)findViewById(R.id.player_secondPageIconName);
		player_secondPageIconNameBack=(TextView)findViewById(R.id.player_secondPageIconNameBack);
		player_secondPageTreasureBowlName=(TextView)findViewById(R.id.playerSecondPage_treasureBowlName);
		player_secondPageTreasureBowlNameBack=(TextView)findViewById(R.id.playerSecondPage_treasureBowlNameBack);
		player_secondPageIconName.setText("每日福利");
		player_secondPageIconNameBack.setText("每日福利");
		// Sizes are applied in order and the last call wins: 15 px by default, 10 sp in
		// high-definition mode, then 10 px when Common.getTypes() is 1.
		player_secondPageIconName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_secondPageIconNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_secondPageTreasureBowlName.setText("聚宝盆");
		player_secondPageTreasureBowlNameBack.setText("聚宝盆");
		player_secondPageTreasureBowlName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_secondPageTreasureBowlNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		if(ClientConfig.isHighDefinitionMode()){
			player_secondPageIconName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_secondPageIconNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_secondPageTreasureBowlName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_secondPageTreasureBowlNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}
		// Tested after the high-definition branch, so when both conditions hold the captions end
		// up at 10 px rather than 10 sp.
		if (Common.getTypes()==1) {
			player_secondPageIconName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_secondPageIconNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_secondPageTreasureBowlName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_secondPageTreasureBowlNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		}
		player_secondPageIconName.setTextColor(Color.parseColor("#ffe953"));
		player_secondPageIconNameBack.setTextColor(Color.parseColor("#452512"));
		// The Back copy of each caption gets the same text but a dark colour, a 3 px stroke and
		// fake bold, so its glyphs are drawn thicker than the plain copy's.
		player_secondPageIconNameBack.getPaint().setStrokeWidth(3);
		player_secondPageIconNameBack.getPaint().setStyle(Style.FILL_AND_STROKE);
		player_secondPageIconNameBack.getPaint().setFakeBoldText(true);
		
		player_secondPageTreasureBowlName.setTextColor(Color.parseColor("#ffe953"));
		player_secondPageTreasureBowlNameBack.setTextColor(Color.parseColor("#452512"));
		player_secondPageTreasureBowlNameBack.getPaint().setStrokeWidth(3);
		player_secondPageTreasureBowlNameBack.getPaint().setStyle(Style.FILL_AND_STROKE);
		player_secondPageTreasureBowlNameBack.getPaint().setFakeBoldText(true);
		
		
		
		// The controller is created only after every field is assigned, because its handlers call
		// back into these views.
		setController(new SecondPageViewController(this));
		welfareIcon.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Clicking only sends message -1202 to the main thread; the view's own state does
				// not change.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1202));
			}
			
		});
		treasureBowlIcon.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new reward dialog is inflated on every click and shown as a popup.
				RewardDialogView dialogView = (RewardDialogView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.treasurebowl_reward_dialog, null);
				GameMain.getInstance().getGameStage().setPopupWindow(dialogView, true);
			}
			
		});
		closeIcon.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Clears the team-window slot that SecondPageViewCreator fills, which closes this
				// page.
				GameMain.getInstance().getGameStage().setTeamWindow(null, false);
			}
			
		});
		initWeeklyVipActivity();
	}

	@Override
	public void updateView(boolean flickerWelfareIcon) {
		this.flickerWelfareIcon = flickerWelfareIcon;
		updateWelfareIcon(flickerWelfareIcon);
	}

	@Override
	public boolean getIfFlickerWelfareIcon() {
		return flickerWelfareIcon;
	}
	
	/**
	 * Resetting the background on each true call replaces the drawable, so the stop and start
	 * restart the animation from its first frame. A false call only stops the last animation
	 * started and leaves the background as it is.
	 */
	public void updateWelfareIcon(boolean FlickerWelfareIcon){
		if(FlickerWelfareIcon){
			welfareIcon.setBackgroundResource(R.anim.lottery_label_anim);
			lottery_anim = (AnimationDrawable)welfareIcon.getBackground();
			if(lottery_anim != null && lottery_anim.isRunning()){
				lottery_anim.stop();
			}
			lottery_anim.start();
		}else{
			if(lottery_anim != null && lottery_anim.isRunning()){
				lottery_anim.stop();
			}
		}
	}

	@Override
	public void setTreasureInfo(int state, int remainTimes) {
		// Visibility is only ever turned on here; with remainTimes 0 the icon and captions keep
		// whatever visibility they already had.
		if(remainTimes > 0){
			treasureBowlIcon.setVisibility(View.VISIBLE);
			player_secondPageTreasureBowlName.setVisibility(View.VISIBLE);
			player_secondPageTreasureBowlNameBack.setVisibility(View.VISIBLE);
		}
		// Only state 0 starts the flicker; any other state leaves the existing animation and flag
		// untouched.
		if(state == 0){
			flickerTreasureBowlIcon = true;
			treasureBowlIcon.setBackgroundResource(R.anim.playerinfo_treasurebowl_anim);
			treasureBowlAnim = (AnimationDrawable)treasureBowlIcon.getBackground();
			if(treasureBowlAnim != null && treasureBowlAnim.isRunning()) {
				treasureBowlAnim.stop();
			}
			treasureBowlAnim.start();
		} 
	}
	
	/**
	 * Clearing the flag means the controller's next detach report no longer counts the treasure
	 * bowl as flickering.
	 */
	public void cancelTreasureBowlAnim() {
		if(treasureBowlAnim != null && treasureBowlAnim.isRunning()) {
			treasureBowlAnim.stop();
		}
		flickerTreasureBowlIcon = false;
	}

	@Override
	public boolean getIfFlickerTreasureBowlIcon() {
		return flickerTreasureBowlIcon;
	}
	/**
	 * The entrance is built only when the weekly VIP notice says to show it; otherwise its views
	 * keep their layout defaults.
	 */
	private void initWeeklyVipActivity(){
		if (WeeklyVIPNotice.getInstance().isShow()){
			// Declared final so the click listener below can use it.
			final ImageView playerSecondPage_weekly_entrance = (ImageView)findViewById(R.id.playerSecondPage_weekly_entrance);
			ImageView playerSecondPage_weekly_discount_icon = (ImageView)findViewById(R.id.playerSecondPage_weekly_discount_icon);
			TextView playerSecondPage_weekly_name=(TextView)findViewById(R.id.playerSecondPage_weekly_name);
			TextView playerSecondPage_weekly_nameBack=(TextView)findViewById(R.id.playerSecondPage_weekly_nameBack);
			
			playerSecondPage_weekly_entrance.setVisibility(View.VISIBLE);
			playerSecondPage_weekly_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
			playerSecondPage_weekly_nameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
			if(ClientConfig.isHighDefinitionMode()){
				playerSecondPage_weekly_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				playerSecondPage_weekly_nameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			// As with the captions above, this check runs last, so 10 px wins over the
			// high-definition size.
			if (Common.getTypes()==1) {
				playerSecondPage_weekly_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				playerSecondPage_weekly_nameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			playerSecondPage_weekly_name.setText(WeeklyVIPNotice.getInstance().getName());
			playerSecondPage_weekly_nameBack.setText(WeeklyVIPNotice.getInstance().getName());
			playerSecondPage_weekly_nameBack.getPaint().setStrokeWidth(3);
			playerSecondPage_weekly_nameBack.getPaint().setStyle(Style.FILL_AND_STROKE);
			playerSecondPage_weekly_nameBack.getPaint().setFakeBoldText(true);
			playerSecondPage_weekly_name.setTextColor(Color.parseColor("#ffe953"));
			playerSecondPage_weekly_nameBack.setTextColor(Color.parseColor("#452512"));
			playerSecondPage_weekly_entrance.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-8000));
					// Clicking swaps the animated background for a static drawable and clears the
					// flash flag, so later builds of this page skip the animation.
					playerSecondPage_weekly_entrance.setBackgroundResource(R.drawable.weekly_vip_entrance1);
					WeeklyVIPNotice.getInstance().setFlash(false);
				}
			});
			if (WeeklyVIPNotice.getInstance().isDiscount()){
				playerSecondPage_weekly_discount_icon.setVisibility(View.VISIBLE);
			}else{
				playerSecondPage_weekly_discount_icon.setVisibility(View.GONE);
			}
			// The animated background is used only while the notice's flash flag is set.
			if (WeeklyVIPNotice.getInstance().isFlash()){
				playerSecondPage_weekly_entrance.setBackgroundResource(R.anim.weekly_vip_entrance_anim);
				AnimationDrawable animationDrawable = (AnimationDrawable)playerSecondPage_weekly_entrance.getBackground();
				animationDrawable.start();
			}
			playerSecondPage_weekly_entrance.setVisibility(View.VISIBLE);
		}
	}
}
