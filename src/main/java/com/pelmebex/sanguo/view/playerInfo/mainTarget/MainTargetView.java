/*
 * Shows the player's current main target inside a collapsible side panel, or, once every target is
 * finished, a tip about activities. After inflation it binds its child views, loads the saved
 * collapse flag from shared preferences and attaches a MainTargetViewController, which drives
 * refreshes through getCurTarget and the animation methods. getCurTarget reads the target from the
 * global game model and sets isFinishAll and isActivityActive. The controller reads those two
 * flags afterwards to choose the page to open and whether to animate. The collapse flag is toggled
 * by puckUp, first on the initial global layout and then on each tap of the toggle image.
 */
package com.pelmebex.sanguo.view.playerInfo.mainTarget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.mainTarget.MainTargetModelData;
import com.pelmebex.sanguo.rawdata.MainTargetDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.Activity;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityUtil;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.Time;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.List;

public class MainTargetView extends GameViewBase<IMainTargetView> implements
		IMainTargetView, ViewTreeObserver.OnPreDrawListener {
	private TextView targetTV = null;
	private RelativeLayout LayoutRL = null;
	private RelativeLayout layoutPuckup = null;
	private ImageView puckImage = null;
	private ImageView targetGilImage = null;
	private LinearLayout LayoutLL = null;
	/**
	 * Last target read from the game model by getCurTarget; null until the first refresh.
	 */
	MainTargetModelData mainTargetModelData = null;
	private SharedPreferences sp = null;
	private SharedPreferences.Editor editor = null;
	private AnimationDrawable _anim = null;
	/**
	 * Persisted collapse flag; after each puckUp it holds the state the next call will switch to,
	 * so true means the next call expands the panel.
	 */
	boolean isPuckUp = false;
	boolean isComplete = false;
	boolean isFinishAll = false;
	boolean isActivityActive;
	/**
	 * Lets the global layout listener call puckUp once, after the child views have real widths.
	 */
	boolean isFirstInto = true;

	public MainTargetView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		targetTV = (TextView) findViewById(R.id.target_tvTargetName);
		targetTV.getPaint().setFakeBoldText(true);
		LayoutRL = (RelativeLayout) findViewById(R.id.target_llLayout);
		LayoutLL = (LinearLayout) findViewById(R.id.target_llRlayout);
		layoutPuckup = (RelativeLayout) findViewById(R.id.target_packup_Layout);
		puckImage = (ImageView) findViewById(R.id.target__pcakup_r21);
		targetGilImage = (ImageView) findViewById(R.id.target_ivTargetGirl);
		sp = getContext().getSharedPreferences(
				"com.pelmebex.sanguo.view.playerInfo.mainTarget.MainTargetViewPuckup",
				Context.MODE_PRIVATE);
		editor = sp.edit();
		isPuckUp = sp.getBoolean("IsPuckUp", false);

		// The controller is created after the views are bound because its callbacks reach into
		// them.
		setController(new MainTargetViewController(this));
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				targetTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
			} else {
				targetTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9f);
			}
		}

		ViewTreeObserver vto = this.getViewTreeObserver();
		// Widths are zero before layout, so the first collapse or expand waits for a global layout
		// pass; the listener stays registered and only isFirstInto stops repeats.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				if (isFirstInto) {
					puckUp();
					isFirstInto = false;
				}
			}
		});
	}

	@Override
	public void getCurTarget() {
		// Reset on each refresh so an active flag from an earlier call never survives when no
		// activity matches.
		isActivityActive = false;
		mainTargetModelData = GameModel.getInstance().getModelDataRoot()
				.getMainTargetModelData();

		if (mainTargetModelData != null) {
			if (mainTargetModelData.isFinishAll(mainTargetModelData)) {
				isFinishAll = true;
				List<Activity> list = ActivityUtil.getAllActivities();
				// stop at the first activity with a running time slot in the current season
				outer:
				for (int i = 0; i < list.size(); i++) {
					Activity activity = list.get(i);
					Time[] times = activity.getTimes();
					for (int j = 0; j < times.length; j++) {
						Time time = times[j];
						// Season match is a substring test on the slot's season text, e.g. season
						// 3 is looked up as "3".
						if (time.getSeason().contains(
								"" + (int) ActivityUtil.season)) {
							if (time.isDuringActivity()) {
								isActivityActive = true;
								
								// Activity 8 counts as active only in its first time slot and only
								// while the exam data reports a non-zero reward value; otherwise
								// the flag is cleared, but the search still ends here.
								if(activity.getId()==8)
								{
									if(j!=0 || GameModel.getInstance().getModelDataRoot().getExamModelData().getHasReward()==0)
									{
										isActivityActive=false;
									}
								}
								
								break outer;
							}
						}
					}
				}

				// In the finished state the label shows activity tips instead of a target name,
				// and targetComplete is not reached.
				targetTV.setText(ActivityUtil.getActivityTips());
				return;
			}
			if (UnionSet.isKoreaVersion||UnionSet.isVietnamVersion) {
				targetTV.setText(MainTargetDataMgr.getInstance()
						.getData(mainTargetModelData.getId()).getName()
						.toString());
			} else {
				// Other versions put each word of the name on its own line, e.g. "A B" becomes
				// "A\nB".
				targetTV.setText(MainTargetDataMgr.getInstance()
						.getData(mainTargetModelData.getId()).getName()
						.toString().replace(" ", "\n"));
			}
			targetComplete(mainTargetModelData.getTargetState());
		}

	}

	@Override
	public void startAnim() {
		// _anim is replaced on each call, so stopAnim only stops the drawable from the latest
		// call.
		LayoutLL.setBackgroundResource(R.anim.main_target_anim);
		_anim = (AnimationDrawable) LayoutLL.getBackground();
		if (_anim != null) {
			_anim.start();
		}
	}

	@Override
	public void stopAnim() {
		if (_anim != null && _anim.isRunning()) {
			_anim.stop();
		}
	}

	@Override
	public void setLayoutRLOnClick(View.OnClickListener listener) {
		LayoutRL.setOnClickListener(listener);
	}

	@Override
	public MainTargetModelData getMainTargetModelData() {
		return mainTargetModelData;
	}

	@Override
	public void setTargetViewVisibility(boolean isVisibility) {
		// GONE also removes the panel from layout, not just from drawing.
		if (isVisibility) {
			LayoutRL.setVisibility(View.VISIBLE);
		} else {
			LayoutRL.setVisibility(View.GONE);
		}
	}

	public void targetComplete(int i) {
	}

	/**
	 * Always lets drawing proceed and does nothing else.
	 */
	@Override
	public boolean onPreDraw() {
		return true;
	}

	@Override
	public boolean isFinishAll() {
		return isFinishAll;
	}

	@Override
	public void setPuckImageOnClick(View.OnClickListener listener) {
		puckImage.setOnClickListener(listener);
	}

	@Override
	public void puckUp() {
		// The params object is changed in place and only reapplied when the new width is non-zero.
		RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) LayoutRL
				.getLayoutParams();
		// Saves the flag as it stood before this call's toggle, so after a restart the first
		// layout pass reproduces the state this call left on screen.
		editor.putBoolean("IsPuckUp", isPuckUp);
		editor.commit();

		if (isPuckUp) {
			// Expanded width is panel plus girl image plus toggle image, e.g. 120 + 60 + 20 = 200.
			Params.width = (layoutPuckup.getWidth()
					+ targetGilImage.getWidth() + puckImage.getWidth());

			layoutPuckup.setVisibility(View.VISIBLE);
			isPuckUp = false;
		} else {
			Params.width = (targetGilImage.getWidth() + puckImage.getWidth());
			layoutPuckup.setVisibility(View.GONE);
			isPuckUp = true;
		}
		// A zero sum means the children are not measured yet, so the current params are kept
		// rather than shrinking the panel to nothing.
		if (Params.width != 0)
			LayoutRL.setLayoutParams(Params);
	}

	@Override
	public boolean isActivityActive() {
		return isActivityActive;
	}
}
