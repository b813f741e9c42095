/*
 * Shows the result screen after a lost duel, with four action buttons, a highlighted panel and a
 * hint text. When the layout is inflated, onFinishInflate looks up the widgets, starts the
 * background frame animation and attaches a DuelFailViewController. It then calls initUI, which
 * reads the player's level and game step from GameModel, chooses which buttons to show and then
 * animates or pads the panel. The controller attaches button handlers through the four
 * set...OnClickListener methods. updateduelFailToast chooses the hint from the duel data and the
 * level and step that initUI cached, so it must run after inflation.
 */
package com.pelmebex.sanguo.view.duel.duelFail;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.ArmyData;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

public class DuelFailView extends GameViewBase<IDuelFailView> implements
		IDuelFailView {
	private Button duel_fail_first_btn = null;
	private Button duel_fail_second_btn = null;
	private Button duel_fail_third_btn = null;
	private Button duel_fail_buzhen_btn = null;
	private AnimationDrawable betterAnim = null;
	private LinearLayout dual_fail_strong = null;
	private TextView duelFail_toast = null;
	private RelativeLayout bgRl = null;

	private AnimationDrawable animationDrawable = null;
	/**
	 * Cached by initUI and read again by updateduelFailToast; playerLevel stays null until initUI
	 * has run.
	 */
	private Short playerLevel = null;
	private int playerStep = 0;

	public DuelFailView(Context context) {
		super(context);
	}

	public DuelFailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DuelFailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		duel_fail_first_btn = (Button) findViewById(R.id.duel_fail_first_btn);
		duel_fail_second_btn = (Button) findViewById(R.id.duel_fail_second_btn);
		duel_fail_third_btn = (Button) findViewById(R.id.duel_fail_third_btn);
		duel_fail_buzhen_btn = (Button) findViewById(R.id.duel_fail_buzhen);
		dual_fail_strong = (LinearLayout) findViewById(R.id.DuelResult_btnStrong_parent);
		duelFail_toast = (TextView) findViewById(R.id.duelFail_toast);
		bgRl = (RelativeLayout) findViewById(R.id.rl_bg);

		// Posted so that the background is swapped and the animation started in a later UI-thread
		// pass; animationDrawable stays null until then, and the cast needs duel_fail_bg_anim to
		// inflate as an AnimationDrawable.
		bgRl.post(new Runnable() {
			@Override
			public void run() {
				bgRl.setBackgroundResource(R.anim.duel_fail_bg_anim);
				animationDrawable = (AnimationDrawable) bgRl.getBackground();
				animationDrawable.start();
			}
		});
		// The controller is set before initUI runs; it attaches its click handlers later, when the
		// view is first attached to a window.
		setController(new DuelFailViewController(this));
		initUI();

		// 越南版本
		if (UnionSet.isVietnamVersion) {
			// High-definition mode uses 10 scaled pixels, and every other mode uses 12 raw pixels,
			// so the text does not scale with the user's font size there.
			if (ClientConfig.isHighDefinitionMode()) {
				duel_fail_first_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				duel_fail_second_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				duel_fail_third_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				duel_fail_buzhen_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			} else {
				duel_fail_first_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				duel_fail_second_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				duel_fail_third_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				duel_fail_buzhen_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
		}
	}

	public void initUI() {
		playerLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel();
		playerStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getGameStep();

		if (Log.enable)
			Log.i("duel_fail", "playerLevel=" + playerLevel + "  playerStep="
					+ playerStep);
		// The second button is always visible. Below level 11 and step 2000 the first button
		// shows; below level 11 at step 2000 or more, buzhen replaces first. At level 11 or higher
		// the third button is added to either pair. For example, level 12 with step 2500 shows
		// second, third and buzhen.
		if (playerLevel < 11) {
			if (playerStep < 2000) {
				duel_fail_first_btn.setVisibility(View.VISIBLE);
				duel_fail_second_btn.setVisibility(View.VISIBLE);
				duel_fail_third_btn.setVisibility(View.GONE);
				duel_fail_buzhen_btn.setVisibility(View.GONE);
			} else {
				duel_fail_first_btn.setVisibility(View.GONE);
				duel_fail_second_btn.setVisibility(View.VISIBLE);
				duel_fail_third_btn.setVisibility(View.GONE);
				duel_fail_buzhen_btn.setVisibility(View.VISIBLE);
			}
		} else {
			// 10级以上
			if (playerStep < 2000) {
				duel_fail_first_btn.setVisibility(View.VISIBLE);
				duel_fail_second_btn.setVisibility(View.VISIBLE);
				duel_fail_third_btn.setVisibility(View.VISIBLE);
				duel_fail_buzhen_btn.setVisibility(View.GONE);
			} else {
				duel_fail_first_btn.setVisibility(View.GONE);
				duel_fail_second_btn.setVisibility(View.VISIBLE);
				duel_fail_third_btn.setVisibility(View.VISIBLE);
				duel_fail_buzhen_btn.setVisibility(View.VISIBLE);
			}
		}
		startStrongAnim();
	}

	private void startStrongAnim() {
		// Reads the game step from the model rather than the cached playerStep. Below step 1000
		// the panel gets an animated background; otherwise the panel only gets 10 pixels of right
		// padding.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 1000) {
			dual_fail_strong.setBackgroundResource(R.drawable.btn_minefight);
			// Stops an animation left running from an earlier call before the field is replaced,
			// so the old drawable does not keep playing when initUI runs again.
			if (null != betterAnim && betterAnim.isRunning()) {
				betterAnim.stop();
			}
			betterAnim = (AnimationDrawable) dual_fail_strong.getBackground();
			dual_fail_strong.post(new Runnable() {

				@Override
				public void run() {
					betterAnim.start();
				}
			});
		} else {
			dual_fail_strong.setPadding(0, 0, 10, 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public void setDuelFailFirstBtnOnClickListener(
			OnClickListener onClickListener) {
		duel_fail_first_btn.setOnClickListener(onClickListener);
	}

	@Override
	public void setDuelFailSecondBtnOnClickListener(
			OnClickListener onClickListener) {
		duel_fail_second_btn.setOnClickListener(onClickListener);
	}

	@Override
	public void setDuelFailThirdBtnOnClickListener(
			OnClickListener onClickListener) {
		duel_fail_third_btn.setOnClickListener(onClickListener);
	}

	@Override
	public void setDuelFailBuzhenBtnOnClickListener(
			OnClickListener onClickListener) {
		duel_fail_buzhen_btn.setOnClickListener(onClickListener);
	}

	@Override
	public void updateduelFailToast(DuelData duelData) {
		// A player below level 11 who has reached step 1000 always gets the same hint; every other
		// player gets a hint that depends on their own army.
		if (playerLevel < 11 && playerStep >= 1000) {
			duelFail_toast.setText("主城11级后可在军机处升级科技大幅提高战斗力！");
		} else {

			int onFormationGenNum = 0;
			ArmyData myArmy = null;
			String playerName = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getNickName();
			String defenderName = duelData.getDefenderArmyData().getName();
			// The player's own army is the defender when the defender's name matches the player's
			// nickname, and the attacker otherwise. A null troop array counts as zero generals.
			if (playerName.equals(defenderName)) {
				if (duelData.getDefenderArmyData().getTroopDatas() != null) {
					onFormationGenNum = duelData.getDefenderArmyData()
							.getTroopDatas().length;
				}
				myArmy = duelData.getDefenderArmyData();
			} else {
				if (duelData.getAttackerArmyData().getTroopDatas() != null) {
					onFormationGenNum = duelData.getAttackerArmyData()
							.getTroopDatas().length;
				}
				myArmy = duelData.getAttackerArmyData();
			}

			// The checks run in order and the first match wins. For example, step 1200 with 2
			// generals fails the first test because 2 is not less than 2, then passes the second
			// test because 2 is less than 3. Step 1000 or more can only reach this point at level
			// 11 or higher.
			if (playerStep >= 400 && onFormationGenNum < 2) {
				duelFail_toast.setText("布阵中上阵2名武将可以提高您的整体战斗力！！");
			} else if (playerStep >= 1000 && onFormationGenNum < 3) {
				duelFail_toast.setText("在军机处升级阵法到3级后可上阵3名武将！");
			} else {
				boolean hasLevOneGen = false;
				if (myArmy.getTroopDatas() != null) {
					// The scan stops at the first general whose level is 1.
					for (int i = 0; i < myArmy.getTroopDatas().length; i++) {
						if (myArmy.getTroopDatas()[i].getGeneralLevel() == 1) {
							hasLevOneGen = true;
							break;
						}
					}
				}
				if (playerStep >= 400 && hasLevOneGen) {
					duelFail_toast.setText("在部队界面训练武将可以提升武将的等级！！");
				} else if (playerStep >= 250 && playerStep < 2000) {
					duelFail_toast.setText("装备要穿戴在武将身上才能提升武将属性！！");
				} else {
					duelFail_toast.setText("胜败乃兵家常事，请提升实力后再来挑战！");
				}
			}
		}
	}
}
