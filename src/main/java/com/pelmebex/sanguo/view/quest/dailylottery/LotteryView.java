/*
 * Drives a daily lottery wheel screen built from an inflated layout. onFinishInflate binds the
 * child views, installs a LotteryViewController, and shows the VIP hint. The controller then calls
 * into the ILotteryView methods here. A spin runs through setRotateEffect: it stores the reward
 * index, amount and critical flag in fields, and when the rotation ends, onAnimationEnd restores
 * the buttons and shows the reward toast through setGetReward. Leaving the view or pressing Back
 * mid-spin shows that toast early. ConversResult (0 low, 1 high) and UpResult (1 upgraded) pick
 * which of four methods fills the eight sector labels. Each label is a LotteryBase amount for the
 * player's level band times a VIP-level multiplier.
 */
package com.pelmebex.sanguo.view.quest.dailylottery;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.LotteryRewardBaseMgr;
import com.pelmebex.sanguo.rawdata.common.LotteryBase;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * Custom view that is both the on-screen widget and the ILotteryView the controller manipulates;
 * all state lives in instance fields, and every method touches views, so they are meant to run on
 * the UI thread.
 */
public class LotteryView extends GameViewBase<ILotteryView> implements
		ILotteryView {
	/**
	 * Start button, visible while the wheel is idle; its visibility is always the opposite of
	 * lottery_end_btn after setBeginBtnBackground, setEndBtnBackground or a finished spin.
	 */
	private ImageButton lottery_begin_btn = null;
	/**
	 * Stop button, visible during a spin; EndBtnFalseState and EndBtnTrueState toggle both its
	 * enabled flag and its background drawable.
	 */
	private ImageButton lottery_end_btn = null;
	/**
	 * Label for the remaining-spins count passed to initLotteryTime.
	 */
	private TextView lottery_surplus_times = null;

	private LotteryInfoView infoView = null;

	/**
	 * Gets saturation 0 in onFinishInflate, which turns any colour into its grey equivalent once
	 * wrapped in colorMatrixFilter.
	 */
	private ColorMatrix colorMatrix = new ColorMatrix();
	/**
	 * 用以设置灰色状态使用
	 */
	private ColorMatrixColorFilter colorMatrixFilter = null;

	private boolean ConversClickNum;

	/**
	 * Overlay image that actually rotates; made visible by setRotateEffect and hidden again when
	 * the rotation ends.
	 */
	private ImageView lottery_rotate_img = null;

	/**
	 * Last count handed to initLotteryTime, returned as-is by getLotteryTime; nothing in this
	 * class decrements it.
	 */
	private int lotteryTime = 0;

	/**
	 * VIP hint label filled and possibly hidden by showVipTips.
	 */
	private TextView tips = null;
	/**
	 * 转盘的动画
	 */
	Animation roanim;

	/**
	 * Conversion and upgrade buttons; setBeginState switches their clickability together, and
	 * showVipTips decides whether the upgrade button is visible.
	 */
	private Button lottery_conversion_btn, lottery_up_btn;

	/**
	 * Sector icons; img2 to img6 are bound and given gift-bag images in onFinishInflate, and img2,
	 * img3, img4 and img6 are swapped by the two conversion award methods.
	 */
	private ImageView lottery_img2, lottery_img3, lottery_img4, lottery_img5,
			lottery_img6, lottery_img7;

	/**
	 * Reward names for the eight sectors when ConversResult is 0, indexed by the reward index that
	 * setGetReward receives, so that index must be 0 to 7 or the lookup throws
	 * ArrayIndexOutOfBoundsException; for example index 1 gives "威望".
	 */
	String[] rewardType = { "金币", "威望", "军功", "军令", "银币", "银币", "银币", "金币" };
	/**
	 * Reward names used when ConversResult is not 0; they differ from rewardType at indexes 1, 2,
	 * 3 and 5, while setConversionHighAward swaps the icons of lottery_img2, img3, img4 and img6.
	 */
	String[] rewardType2 = { "金币", "仕女图碎片", "高级仕女图碎片", "蓝命魂", "银币", "紫命魂", "银币", "金币" };

	/**
	 * Each sector label lottery_textN has a lottery_textN_back twin that always receives the same
	 * string; the award methods draw the twin with a 2-pixel fill-and-stroke fake-bold paint, so
	 * the pair renders as a thickened copy plus a plain copy.
	 */
	private TextView lottery_text1, lottery_text2, lottery_text3,
			lottery_text4, lottery_text5, lottery_text6, lottery_text7,
			lottery_text8, lottery_text1_back, lottery_text2_back,
			lottery_text3_back, lottery_text4_back, lottery_text5_back,
			lottery_text6_back, lottery_text7_back, lottery_text8_back;
	/**
	 * 暴击动画图片
	 * */
	private Animation lottery_critical = null;
	/**
	 * Overlay shown by startAnim for a critical reward and set to GONE one second after its
	 * animation ends.
	 */
	private ImageView lottery_critical_img = null;
	/**
	 * 转盘动画是否正在执行
	 * */
	private boolean animIsRuning = false;

	/**
	 * MsgDialog singleton held in a field so the confirm and cancel listeners created in
	 * ShowUpToast and ShowConversToast can close the same instance.
	 */
	MsgDialog dialog;

	/**
	 * Reward category: 0 selects rewardType and setConversionLowAward, 1 selects rewardType2 and
	 * setConversionHighAward; setGetReward treats any non-zero value like 1.
	 */
	int ConversResult;
	/**
	 * Upgrade state: setUpResult draws the 1.5-times tables only when this is 1.
	 */
	int UpResult;

	/**
	 * Inflation constructor; nothing is bound here because the child views exist only once
	 * onFinishInflate runs.
	 */
	public LotteryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Runs after the layout's children are inflated. Order matters: views are bound first, because
	 * showVipTips and every later method dereference them. ConversResult and UpResult are read
	 * next, then the controller is created with this fully bound view.
	 */
	@Override
	protected void onFinishInflate() {
		// 设置焦点
		setFocusable(true);
		// Taking focus in touch mode lets this view receive onKeyDown, which is how the Back key
		// closes the screen.
		setFocusableInTouchMode(true);
		// 获得焦点
		requestFocus();
		// Each findViewById result is cast to the type the layout is expected to use; a missing id
		// leaves the field null and the first later use throws.
		lottery_begin_btn = (ImageButton) findViewById(R.id.lottery_begin_btn);
		lottery_end_btn = (ImageButton) findViewById(R.id.lottery_end_btn);
		lottery_surplus_times = (TextView) findViewById(R.id.lottery_surplus_times);
		lottery_rotate_img = (ImageView) findViewById(R.id.lottery_rotate_img);
		lottery_critical_img = (ImageView) findViewById(R.id.lottery_critical_img);
		infoView = (LotteryInfoView) findViewById(R.id.lottery_infoView);
		tips = (TextView) findViewById(R.id.lottery_tips);
		lottery_conversion_btn = (Button) findViewById(R.id.lottery_conversion_btn);
		lottery_up_btn = (Button) findViewById(R.id.lottery_up_btn);

		lottery_img2 = (ImageView) findViewById(R.id.lottery_img2);
		// Initial icons; setConversionLowAward later resets img2, img3 and img4 to these same
		// drawables but gives img6 giftbag_silver instead of giftbag_gold.
		lottery_img2.setImageResource(R.drawable.giftbag_ww);

		lottery_img3 = (ImageView) findViewById(R.id.lottery_img3);
		lottery_img3.setImageResource(R.drawable.giftbag_jg);

		lottery_img4 = (ImageView) findViewById(R.id.lottery_img4);
		lottery_img4.setImageResource(R.drawable.giftbag_order);

		lottery_img5 = (ImageView) findViewById(R.id.lottery_img5);
		lottery_img5.setImageResource(R.drawable.giftbag_silver);

		lottery_img6 = (ImageView) findViewById(R.id.lottery_img6);
		lottery_img6.setImageResource(R.drawable.giftbag_gold);

		lottery_text1 = (TextView) findViewById(R.id.lottery_text1);
		lottery_text2 = (TextView) findViewById(R.id.lottery_text2);
		lottery_text3 = (TextView) findViewById(R.id.lottery_text3);
		lottery_text4 = (TextView) findViewById(R.id.lottery_text4);
		lottery_text5 = (TextView) findViewById(R.id.lottery_text5);
		lottery_text6 = (TextView) findViewById(R.id.lottery_text6);
		lottery_text7 = (TextView) findViewById(R.id.lottery_text7);
		lottery_text8 = (TextView) findViewById(R.id.lottery_text8);

		lottery_text1_back = (TextView) findViewById(R.id.lottery_text1_back);
		lottery_text2_back = (TextView) findViewById(R.id.lottery_text2_back);
		lottery_text3_back = (TextView) findViewById(R.id.lottery_text3_back);
		lottery_text4_back = (TextView) findViewById(R.id.lottery_text4_back);
		lottery_text5_back = (TextView) findViewById(R.id.lottery_text5_back);
		lottery_text6_back = (TextView) findViewById(R.id.lottery_text6_back);
		lottery_text7_back = (TextView) findViewById(R.id.lottery_text7_back);
		lottery_text8_back = (TextView) findViewById(R.id.lottery_text8_back);

		// The getters simply return the fields, so these two lines keep the defaults of 0:
		// low-quality rewards, not upgraded.
		ConversResult = getConVersResult();
		UpResult = getUpResult();

		// Saturation 0 removes all colour, so colorMatrixFilter renders in greyscale.
		colorMatrix.setSaturation(0);
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		// The controller is built only after every view is bound, since it is handed this view and
		// drives it through the ILotteryView methods.
		setController(new LotteryViewController(this));
		initUI();
		// Reads VIP and city level from GameModel, so player data must already be loaded when the
		// layout is inflated.
		showVipTips();
	}

	/**
	 * If the view leaves the window mid-spin, the reward toast is shown immediately so the result
	 * still appears.
	 */
	@Override
	public void onDetachedFromWindow() {
		/**
		 * 当动画正在执行的时候离开界面 直接弹出物品
		 */
		super.onDetachedFromWindow();
		// animIsRuning is true from onAnimationStart until onAnimationEnd, so this branch covers
		// only a spin whose first frame has already run.
		if (animIsRuning) {
			setGetReward(_rewardIndex, _rewardNum, _isCritical);
		}

	}

	/**
	 * Back is consumed here: any pending spin reward is shown first, then the game stage is told
	 * to set its main window to null. Every other key falls through to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Log.enable) {
				Log.i("lotteryView", "点击返回键");
			}

			if (animIsRuning) {
				setGetReward(_rewardIndex, _rewardNum, _isCritical);
			}
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * Landing sector recorded by setAnimDownTag; stopAnimation turns it into the wheel's final
	 * angle with the same formula setRotateEffect uses.
	 */
	private int anim_down_tag;
	private long start;
	private long end;

	/**
	 * 设置转盘动画效果：转三圈后每格45度
	 */
	@Override
	public void setRotateEffect(int index, int rewardNum, boolean isCritical) {
		// Shows the overlay and starts a single 3-second spin. The reward to announce is parked in
		// _rewardIndex, _rewardNum and _isCritical until the rotation finishes.
		lottery_rotate_img.setVisibility(View.VISIBLE);

		// Three full turns (1080 degrees) plus 45 degrees per sector, since eight sectors fill 360
		// degrees; for example index 3 gives 135 + 1080 = 1215 degrees, which comes to rest at 135
		// degrees.
		float angle = 45F * index + 1080;
		// Pivot at 0.5 of the view's own width and height, so the image spins about its centre.
		roanim = new RotateAnimation(0.0f, angle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// fillAfter keeps the final angle applied after the 3000 ms run, and the
		// accelerate-decelerate interpolator starts slowly, speeds up, then eases into the landing
		// sector.
		roanim.setDuration(3000);
		roanim.setFillAfter(true);
		roanim.setInterpolator(new AccelerateDecelerateInterpolator());

		lottery_rotate_img.startAnimation(roanim);

		// 用于传递参数
		_rewardIndex = index;
		// Saved in fields because onAnimationEnd, onDetachedFromWindow and onKeyDown all call
		// setGetReward later with these values.
		_rewardNum = rewardNum;
		_isCritical = isCritical;

		roanim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Set here rather than before startAnimation, so early exit only triggers the
				// early toast once the spin has actually begun drawing.
				animIsRuning = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Ends the spin: hide the overlay, make the conversion and upgrade buttons
				// clickable, show the start button, announce the reward, then clear the running
				// flag.
				lottery_rotate_img.setVisibility(View.INVISIBLE);
				setBeginState(true);
				setBeginBtnBackground();
				setGetReward(_rewardIndex, _rewardNum, _isCritical);
				// Cleared after setGetReward, so a detach or Back press arriving after this point
				// does not announce the reward a second time.
				animIsRuning = false;
				/**
				 * 动画完成 设置转盘的背景
				 * */
				lottery_begin_btn.setVisibility(View.VISIBLE);
				lottery_end_btn.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Spin result handed from setRotateEffect to the later reward toast; the defaults are only
	 * read if animIsRuning is true, which requires a spin to have started.
	 */
	int _rewardIndex = 0;
	int _rewardNum = 0;
	boolean _isCritical = false;
	/**
	 * Required by the interface but does nothing; onFinishInflate still calls it.
	 */
	@Override
	public void initUI() {
	}

	/**
	 * Level band index used to pick the LotteryBase row: levels 1 to 20 give 0, 21 to 40 give 1,
	 * and so on, because an exact multiple of 20 is moved back into the lower band; for example 40
	 * gives 40/20-1 = 1 and 41 gives 2, while level 0 would give -1.
	 */
	int curLevelIndex = 0;
	/**
	 * Reward row for the current level band, reloaded at the start of each of the four award
	 * methods.
	 */
	LotteryBase lotteryBase;
	int playerCityLevel;
	int vipLevel;
	@Override
	public void initLotteryTime(int times) {
		// Stores the count for getLotteryTime and shows it; %s formats the int in its plain
		// decimal form.
		lotteryTime = times;
		lottery_surplus_times.setText(String.format("今日剩余次数：%s", times));
	}
	
	/**
	 * Shows the upgrade button only above VIP 10. Below VIP 14 it looks up the spin count for the
	 * current VIP level in vip_to_count.json and names the first VIP level, in array order, whose
	 * count is larger; for counts {3, 3, 5} and VIP 0 the hint names vip2. The hint is hidden when
	 * no such level exists, and always at VIP 14 and above.
	 */
	public void showVipTips() {
		int vipLev = GameModel.getInstance().getModelDataRoot()
		.getPlayerInfoData().getVipLevel();
		int cityLev = GameModel.getInstance().getModelDataRoot()
		.getPlayerInfoData().getLevel();
		lottery_conversion_btn.setBackgroundResource(R.drawable.btn_3);
		
		// The two checks together cover every VIP value, so the button's visibility is always set
		// here.
		if (vipLev <= 10) {
			lottery_up_btn.setVisibility(View.INVISIBLE);
		}
		if (vipLev > 10) {
			lottery_up_btn.setVisibility(View.VISIBLE);
		}

		if (vipLev < 14) {
			int[] lotteryTimes = AssetsFileLoader.getInstance().loadFromJsonFile(
					int[].class, "common/wheel/vip_to_count.json");
			
			// The array is indexed directly by VIP level, so it must have more than vipLev
			// entries.
			int currentVipTime = lotteryTimes[vipLev];
			
			int nextBetterVip = 0;
			boolean hasNextBetterVip = false;
			// The scan starts at index 0, not at the current level, and stops at the first count
			// strictly greater than the current one.
			for (int i = 0 ; i < lotteryTimes.length ; i++) { 
				if (lotteryTimes[i] > currentVipTime) {
					nextBetterVip = i;
					hasNextBetterVip = true;
					break;
				}
			}
			
			// The text is set even when no better level is found; in that case nextBetterVip stays
			// 0 and the label is hidden on the next line.
			tips.setText(String.format("vip%s可祈福次数和奖励更多", nextBetterVip));
			if (!hasNextBetterVip) {
				tips.setVisibility(View.INVISIBLE);
			}
		} else {
			tips.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void setBeginBtnOnClickListener(View.OnClickListener l) {
		lottery_begin_btn.setOnClickListener(l);
	}

	@Override
	public void setEndBtnOnClickListener(View.OnClickListener l) {
		lottery_end_btn.setOnClickListener(l);
	}

	@Override
	public void setGetReward(int index, int rewardNum, boolean isCritical) {
		ConversResult = getConVersResult();
		if (isCritical) {
			if (ConversResult == 0) {
				ToastMgr.getInstance().showToast(String.format("您人品爆发啦，暴击获得了%1$s%2$s", rewardNum,
						rewardType[index]));
			} else {
				ToastMgr.getInstance().showToast(String.format("您人品爆发啦，暴击获得了%1$s%2$s", rewardNum,
						rewardType2[index]));
			}
			startAnim();
		} else {
			if (ConversResult == 0) {
			ToastMgr.getInstance().showToast(
					String.format("获得了%1$s%2$s", rewardNum, rewardType[index]));
			}else {
				ToastMgr.getInstance().showToast(
						String.format("获得了%1$s%2$s", rewardNum, rewardType2[index]));
			}
		}
	}

	/**
	 * 显示暴击的动画
	 */
	public void startAnim() {
		// The image is made visible before the animation is loaded, and the animation is reloaded
		// from resources on every critical hit, so each one starts from its first frame.
		lottery_critical_img.setVisibility(View.VISIBLE);
		lottery_critical_img.setBackgroundResource(R.drawable.lottery_critical);
		lottery_critical = AnimationUtils.loadAnimation(getContext(),
				R.anim.lottery_critical_anim);
		// fillAfter false lets the image return to its untransformed state when the animation
		// finishes; hiding it is left to the delayed runnable.
		lottery_critical.setFillAfter(false);
		lottery_critical_img.startAnimation(lottery_critical);
		lottery_critical.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// 动画结束一秒后隐藏暴击图片
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						lottery_critical_img.setVisibility(View.GONE);
					}
				}, 1000);
			}
		});
	}

	@Override
	public void setBeginState(boolean enabled) {
		// Changes clickability only, not appearance; onAnimationEnd passes true so both buttons
		// respond again once a spin has finished.
		lottery_conversion_btn.setClickable(enabled);
		lottery_up_btn.setClickable(enabled);
	}

	@Override
	public int getLotteryTime() {
		return lotteryTime;
	}

	/**
	 * 停止转盘
	 */
	@Override
	public void stopAnimation() {
		// Cancels the running spin and pins the overlay at the landing angle for anim_down_tag. A
		// zero-duration animation from and to that angle, with fillAfter, holds it there; for
		// example tag 5 gives 225 + 1080 = 1305 degrees.
		lottery_rotate_img.clearAnimation();

		float angle = 45F * getAnimDownTag() + 1080;

		// This local roanim shadows the field, so the field keeps referring to the spin animation
		// built in setRotateEffect.
		RotateAnimation roanim = new RotateAnimation(angle, angle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		roanim.setDuration(0);
		roanim.setFillAfter(true);

		// setAnimation only attaches the animation to the view, unlike the startAnimation call
		// used for the spin.
		lottery_rotate_img.setAnimation(roanim);
	}

	/**
	 * 设置落点
	 */
	@Override
	public void setAnimDownTag(int tag) {
		anim_down_tag = tag;
	}

	/**
	 * 获取落点
	 */
	@Override
	public int getAnimDownTag() {
		return anim_down_tag;
	}

	/* 设置转盘的背景分别为：开始，结束 **/
	@Override
	public void setBeginBtnBackground() {
		// Start and end buttons are kept mutually exclusive: exactly one is visible after either
		// of these two methods.
		lottery_end_btn.setVisibility(View.INVISIBLE);
		lottery_begin_btn.setVisibility(View.VISIBLE);
	}

	@Override
	public void setEndBtnBackground() {
		lottery_begin_btn.setVisibility(View.INVISIBLE);
		lottery_end_btn.setVisibility(View.VISIBLE);
	}

	/**
	 * 转盘转换奖励设置
	 */
	@Override
	public void setConversionBtnOnClickListener(View.OnClickListener l) {
		lottery_conversion_btn.setOnClickListener(l);
	}

	/**
	 * 提升转盘等级设置
	 */
	@Override
	public void setUpBtnOnClickListener(View.OnClickListener l) {
		lottery_up_btn.setOnClickListener(l);
	}

	/**
	 * 设置转盘转换高品类奖励
	 */
	@Override
	public void setConversionHighAward() {
		// 获取玩家当前Vip等级
		vipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();
		// Fills the eight sector labels for the high-quality category and swaps four icons. Each
		// amount is the LotteryBase value for the player's level band times a multiplier chosen by
		// VIP level. The _back twin always gets the same text with a 2-pixel stroked, fake-bold
		// paint. The tier checks are separate ifs; for VIP values outside every tier of a sector,
		// that label keeps its previous text.
		playerCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		// Same level-band rule as the other award methods; for example city level 60 gives 60/20-1
		// = 2 and level 61 gives 3.
		curLevelIndex = (playerCityLevel%20==0)?playerCityLevel/20-1:playerCityLevel/20;
		lotteryBase = LotteryRewardBaseMgr.getInstance().getLotteryBase(
				curLevelIndex);

		// Sector 1 is gl times 3 at every VIP level; the "%1$s%2$s" format appends an empty
		// string, so the label is just the number.
		lottery_text1.setText(String.format("%1$s%2$s", lotteryBase.getGl() * 3,
				""));
		lottery_text1_back.setText(String.format("%1$s%2$s", lotteryBase
				.getGl() * 3, ""));
		// getPaint returns the paint this TextView draws with, so the stroke style applies only to
		// the back label; repeating it on every refresh leaves the same result.
		TextPaint tp1 = lottery_text1_back.getPaint();
		tp1.setStrokeWidth(2);
		tp1.setStyle(Paint.Style.FILL_AND_STROKE);
		tp1.setFakeBoldText(true);
		// 仕女图
		if (vipLevel >= 7 && vipLevel <= 9) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 2, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 2, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel < 7) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 1, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 1, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel >= 10 && vipLevel <= 12) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 3, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 3, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel >= 13 && vipLevel <= 14) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 4, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getChip() * 4, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		// 高级仕女图
		if (vipLevel >= 0 && vipLevel <= 6) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase
					.getChip_x() * 1, ""));
			// The outer String.format reparses the digits as a format string; with no % signs in a
			// number, the text comes out unchanged.
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getChip_x() * 1, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 7 && vipLevel <= 9) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase
					.getChip_x() * 2, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getChip_x() * 2, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 10 && vipLevel <= 12) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase
					.getChip_x() * 3, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getChip_x() * 3, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 13 && vipLevel <= 14) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase
					.getChip_x() * 4, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getChip_x() * 4, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		// Sector 6 uses ps times 1 at VIP 0 to 3, times 1.5 at 4 to 11, times 2 at 12 to 13 and
		// times 2.5 at 14. The (int) cast truncates, so ps 7 at VIP 5 shows 10, not 10.5.
		if (vipLevel >= 0 && vipLevel <= 3) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getPs()
					* 1, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getPs() * 1, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);

		}
		if (vipLevel >= 4 && vipLevel <= 11) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getPs() * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getPs() * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel >= 12 && vipLevel <= 13) {
			lottery_text6.setText(String.format("%1$s%2$s",
					(lotteryBase.getPs() * 2), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getPs() * 2, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getPs() * 2.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getPs() * 2.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		// Sector 5 uses sl times 1.5 at VIP 0, times 2 at 1 to 13 and times 3 at 14; sl 5 at VIP 0
		// shows 7.
		if (vipLevel == 0) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 1.5), ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5), ""));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel >= 1 && vipLevel <= 13) {
			lottery_text5.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 2, ""));
			lottery_text5_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 2, ""));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text5.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 3, ""));
			lottery_text5_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 3, ""));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		// Sector 4 uses bs with the same tiers as sector 6: times 1, 1.5, 2 and 2.5 for VIP 0 to
		// 3, 4 to 11, 12 to 13 and 14.
		if (vipLevel >= 0 && vipLevel <= 3) {
			lottery_text4.setText(String.format("%1$s%2$s", lotteryBase.getBs()
					* 1, ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getBs() * 1, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel >= 4 && vipLevel <= 11) {
			lottery_text4.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getBs() * 1.5), ""));
			lottery_text4_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getBs() * 1.5), ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);

		}
		if (vipLevel >= 12 && vipLevel <= 13) {
			lottery_text4.setText(String.format("%1$s%2$s",
					(lotteryBase.getBs() * 2), ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getBs() * 2, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);

		}
		if (vipLevel == 14) {
			lottery_text4.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getBs() * 2.5), ""));
			lottery_text4_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getBs() * 2.5), ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		// Sector 7 uses sl times 1 at VIP 0, times 1.5 at 1 to 13 and times 2 at 14.
		if (vipLevel == 0) {
			lottery_text7.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 1, ""));
			lottery_text7_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 1, ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel >= 1 && vipLevel <= 13) {
			lottery_text7.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 1.5), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5), ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text7.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 2, ""));
			lottery_text7_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 2, ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		// Sector 8 is gl times 2, written in this method only for VIP below 7.
		if (vipLevel < 7) {
			lottery_text8.setText(String.format("%1$s%2$s", lotteryBase
					.getGl() * 2, ""));
			lottery_text8_back.setText(String.format("%1$s%2$s", lotteryBase
					.getGl() * 2, ""));

			TextPaint tp8 = lottery_text8_back.getPaint();
			tp8.setStrokeWidth(2);
			tp8.setStyle(Paint.Style.FILL_AND_STROKE);
			tp8.setFakeBoldText(true);
		}
		// 设置转盘转换的图片
		lottery_img2.setImageResource(R.drawable.beauty_show_fragment);
		lottery_img3.setImageResource(R.drawable.beauty_show_high_fragment);
		lottery_img4.setImageResource(R.drawable.active_upgrade_blue_soul);
		lottery_img6.setImageResource(R.drawable.active_upgrade_purple_soul);

	}

	/**
	 * 设置转盘转换低品质的奖励
	 */
	@Override
	public void setConversionLowAward() {
		// 获取玩家当前Vip等级
		vipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();
		// Fills the labels for the low-quality category, mirroring setConversionHighAward with ww,
		// jg and jl in place of chip, chip_x and bs, and sl in place of ps for sector 6. It ends
		// by restoring the gift-bag icons, so calling it undoes the high-quality icon swap.
		playerCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		curLevelIndex = (playerCityLevel%20==0)?playerCityLevel/20-1:playerCityLevel/20;
		lotteryBase = LotteryRewardBaseMgr.getInstance().getLotteryBase(
				curLevelIndex);

		lottery_text1.setText(String.format("%1$s%2$s", lotteryBase.getGl() * 3,
				""));
		lottery_text1_back.setText(String.format("%1$s%2$s", lotteryBase
				.getGl() * 3, ""));
		TextPaint tp1 = lottery_text1_back.getPaint();
		tp1.setStrokeWidth(2);
		tp1.setStyle(Paint.Style.FILL_AND_STROKE);
		tp1.setFakeBoldText(true);
		// Sector 2 uses ww times 1 below VIP 7, times 2 at 7 to 10 and times 3 at 11 to 14.
		if (vipLevel >= 7 && vipLevel <= 10) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase.getWw()
					* 2, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getWw() * 2, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel < 7) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase.getWw()
					* 1, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getWw() * 1, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text2.setText(String.format("%1$s%2$s", lotteryBase.getWw()
					* 3, ""));
			lottery_text2_back.setText(String.format("%1$s%2$s", lotteryBase
					.getWw() * 3, ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		// Sector 3 uses jg times 1 below VIP 4, times 2 at 4 to 9, times 3 at 10 and times 4 at 11
		// to 14.
		if (vipLevel < 4) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase.getJg()
					* 1, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getJg() * 1, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 4 && vipLevel <= 9) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase.getJg()
					* 2, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getJg() * 2, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel == 10) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase.getJg()
					* 3, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getJg() * 3, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text3.setText(String.format("%1$s%2$s", lotteryBase.getJg()
					* 4, ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", lotteryBase.getJg() * 4, "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		// Sector 6 uses sl with a multiplier of 2 at VIP 0, 3 at 1 to 3, 4 at 4 to 6 and 5 at 7 to
		// 9, then VIP minus 4 from 10 to 14; for example VIP 12 with sl 10 shows 80.
		if (vipLevel == 0) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 2, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 2, ""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel >= 1 && vipLevel <= 3) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 3, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 3, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel >= 4 && vipLevel <= 6) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 4, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 4, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel >= 7 && vipLevel <= 9) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 5, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 5, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 10) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 6, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 6, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 11) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 7, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 7, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 12) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 8, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 8, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 13) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 9, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 9, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text6.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 10, ""));
			lottery_text6_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 10, ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		// Sector 4 shows jl times 1 at every VIP level from 0 to 14; the later single-level blocks
		// write the same value.
		if (vipLevel >= 0 && vipLevel <= 10) {
			lottery_text4.setText(String.format("%1$s%2$s", lotteryBase.getJl()
					* 1, ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getJl() * 1, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel == 11) {
			lottery_text4.setText(String.format("%1$s%2$s", lotteryBase.getJl()
					* 1, ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getJl() * 1, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel == 12) {
			lottery_text4.setText(String.format("%1$s%2$s", lotteryBase.getJl()
					* 1, ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getJl() * 1, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel == 13) {
			lottery_text4.setText(String.format("%1$s%2$s", lotteryBase.getJl()
					* 1, ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getJl() * 1, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text4.setText(String.format("%1$s%2$s", lotteryBase.getJl()
					* 1, ""));
			lottery_text4_back.setText(String.format("%1$s%2$s", lotteryBase
					.getJl() * 1, ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		// Sector 5 uses sl times 1.5 at VIP 0 to 6, times 2 at 7 to 11, times 2.5 at 12 to 13 and
		// times 3 at 14, truncated where a fraction is possible.
		if (vipLevel >= 0 && vipLevel <= 6) {
			lottery_text5.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5), ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5), ""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel >= 7 && vipLevel <= 11) {
			lottery_text5.setText(String.format("%1$s%2$s",
					lotteryBase.getSl() * 2, ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					lotteryBase.getSl() * 2, ""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel >= 12 && vipLevel <= 13) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 2.5), ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 2.5), ""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text5.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 3, ""));
			lottery_text5_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 3, ""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		// Sector 7 uses sl times 1 at VIP 0 to 9, times 1.5 at 10 to 12 and times 2 above 12.
		if (vipLevel >= 0 && vipLevel <= 9) {
			lottery_text7.setText(String.format("%1$s%2$s", lotteryBase.getSl()
					* 1, ""));
			lottery_text7_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 1, ""));
			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel >= 10 && vipLevel <= 12) {
			lottery_text7.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 1.5), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5), ""));
			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel > 12) {
			lottery_text7.setText(String.format("%1$s%2$s",
					(lotteryBase.getSl() * 2), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s", lotteryBase
					.getSl() * 2, ""));
			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		// Sector 8 is gl times 2 here for every VIP level.
		lottery_text8.setText(String.format("%1$s%2$s", lotteryBase.getGl() * 2,
				""));
		lottery_text8_back.setText(String.format("%1$s%2$s", lotteryBase
				.getGl() * 2, ""));
		TextPaint tp8 = lottery_text8_back.getPaint();
		tp8.setStrokeWidth(2);
		tp8.setStyle(Paint.Style.FILL_AND_STROKE);
		tp8.setFakeBoldText(true);
		lottery_img2.setImageResource(R.drawable.giftbag_ww);
		lottery_img3.setImageResource(R.drawable.giftbag_jg);
		lottery_img4.setImageResource(R.drawable.giftbag_order);
		// Restores the gift-bag icons; img6 gets giftbag_silver here, whereas onFinishInflate
		// started it on giftbag_gold.
		lottery_img6.setImageResource(R.drawable.giftbag_silver);

	}

	/**
	 * 提升 转盘低品质的奖励
	 */
	@Override
	public void setUpLowAward() {
		// 获取玩家当前Vip等级
		vipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();
		// Upgraded low-quality labels: each amount is the setConversionLowAward figure for the
		// same VIP level times 1.5, truncated. Every block requires VIP 11 to 14, the range in
		// which showVipTips shows the upgrade button. At lower VIP levels nothing is rewritten.
		// Icons are not touched.
		playerCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		curLevelIndex = (playerCityLevel%20==0)?playerCityLevel/20-1:playerCityLevel/20;
		lotteryBase = LotteryRewardBaseMgr.getInstance().getLotteryBase(
				curLevelIndex);

		if (vipLevel >= 11 && vipLevel <= 14) {
			// Evaluation runs left to right: gl times 3 first, then the 1.5 factor; gl 10 gives 30
			// * 1.5 = 45.
			lottery_text1.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getGl() * 3 * 1.5), ""));
			lottery_text1_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getGl() * 3 * 1.5), ""));
			TextPaint tp1 = lottery_text1_back.getPaint();
			tp1.setStrokeWidth(2);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text2.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getWw() * 3 * 1.5), ""));
			lottery_text2_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getWw() * 3 * 1.5), ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text3.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getJg() * 4 * 1.5), ""));
			lottery_text3_back.setText(String.format(String.format("%1$s%2$s",
					(int) (lotteryBase.getJg() * 4 * 1.5), "")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text4.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getJl() * 1 * 1.5), ""));
			lottery_text4_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getJl() * 1 * 1.5), ""));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		// Sector 5 keeps the low table's 2, 2.5 and 3 tiers before the 1.5 factor; sl 10 at VIP 12
		// gives 10 * 2.5 * 1.5 = 37.5, shown as 37.
		if (vipLevel == 11) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 2 * 1.5), ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 2 * 1.5), ""));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel >= 12 && vipLevel <= 13) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 2.5 * 1.5), ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 2.5 * 1.5), ""));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 3 * 1.5), ""));
			lottery_text5_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 3 * 1.5), ""));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		// Sector 6 repeats the low table's multipliers of 7 to 10 for VIP 11 to 14, each then
		// times 1.5.
		if (vipLevel == 11) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 7 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 7 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 12) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 8 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 8 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 13) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 9 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 9 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 10 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 10 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		// Sector 7 uses 1.5 for VIP 11 to 12 and 2 for 13 to 14 before the 1.5 factor, matching
		// the low table's tiers in that range.
		if (vipLevel >= 11 && vipLevel <= 12) {
			lottery_text7.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5 * 1.5), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5 * 1.5), ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel >= 13 && vipLevel <= 14) {
			lottery_text7.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 2 * 1.5), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 2 * 1.5), ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text8.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getGl() * 2 * 1.5), ""));
			lottery_text8_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getGl() * 2 * 1.5), ""));
			TextPaint tp8 = lottery_text8_back.getPaint();
			tp8.setStrokeWidth(2);
			tp8.setStyle(Paint.Style.FILL_AND_STROKE);
			tp8.setFakeBoldText(true);
		}
	}

	/**
	 * 设置提升转盘的高品质的奖励
	 */
	@Override
	public void setUpHighAward() {
		// 获取玩家当前Vip等级
		vipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();
		// Upgraded high-quality labels: each amount is the setConversionHighAward figure for the
		// same VIP level times 1.5, truncated. Only VIP 11 to 14 is handled, and icons are not
		// touched.
		playerCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		curLevelIndex = (playerCityLevel%20==0)?playerCityLevel/20-1:playerCityLevel/20;
		lotteryBase = LotteryRewardBaseMgr.getInstance().getLotteryBase(
				curLevelIndex);

		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text1.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getGl() * 3 * 1.5), ""));
			lottery_text1_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getGl() * 3 * 1.5), ""));
			TextPaint tp1 = lottery_text1_back.getPaint();
			tp1.setStrokeWidth(2);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
		}
		// 仕女图
		if (vipLevel >= 11 && vipLevel <= 12) {
			lottery_text2.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getChip() * 3 * 1.5), ""));
			lottery_text2_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getChip() * 3 * 1.5), ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		if (vipLevel >= 13 && vipLevel <= 14) {
			lottery_text2.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getChip() * 4 * 1.5), ""));
			lottery_text2_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getChip() * 4 * 1.5), ""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);
			tp2.setFakeBoldText(true);
		}
		// 高级仕女图
		if (vipLevel >= 11 && vipLevel <= 12) {
			lottery_text3.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getChip_x() * 3 * 1.5), ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", (int) (lotteryBase.getChip_x() * 3 * 1.5),
					"")));
			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		if (vipLevel >= 13 && vipLevel <= 14) {
			lottery_text3.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getChip_x() * 4 * 1.5), ""));
			lottery_text3_back.setText(String.format(String.format(
					"%1$s%2$s", (int) (lotteryBase.getChip_x() * 4 * 1.5),
					"")));

			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);
			tp3.setFakeBoldText(true);
		}
		// Sector 4 follows the high table's bs tiers (1.5 at VIP 11, 2 at 12 to 13, 2.5 at 14) and
		// then the 1.5 factor; bs 10 at VIP 11 gives 22.5, shown as 22.
		if (vipLevel == 11) {
			lottery_text4.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getBs() * 1.5 * 1.5), ""));
			lottery_text4_back.setText(String.format(String.format("%1$s%2$s",
					(int) (lotteryBase.getBs() * 1.5 * 1.5), "")));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel >= 12 && vipLevel <= 13) {
			lottery_text4.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getBs() * 2 * 1.5), ""));
			lottery_text4_back.setText(String.format(String.format("%1$s%2$s",
					(int) (lotteryBase.getBs() * 2 * 1.5), "")));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text4.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getBs() * 2.5 * 1.5), ""));
			lottery_text4_back.setText(String.format(String.format("%1$s%2$s",
					(int) (lotteryBase.getBs() * 2.5 * 1.5), "")));

			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);
			tp4.setFakeBoldText(true);
		}
		// Sector 5 uses sl times 2 at VIP 11 to 13 and times 3 at 14, then times 1.5.
		if (vipLevel >= 11 && vipLevel <= 13) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 2 * 1.5), ""));
			lottery_text5_back.setText(String.format(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 2 * 1.5), "")));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text5.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 3 * 1.5), ""));
			lottery_text5_back.setText(String.format(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 3 * 1.5), "")));

			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);
			tp5.setFakeBoldText(true);
		}
		// Sector 6 uses ps with the same tiers as sector 4 above, then times 1.5.
		if (vipLevel == 11) {
			lottery_text6.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getPs() * 1.5 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getPs() * 1.5 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel >= 12 && vipLevel <= 13) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getPs() * 2 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getPs() * 2 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text6.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getPs() * 2.5 * 1.5), ""));
			lottery_text6_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getPs() * 2.5 * 1.5), ""));

			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);
			tp6.setFakeBoldText(true);
		}
		// Sector 7 uses sl times 1.5 at VIP 11 to 13 and times 2 at 14, then times 1.5.
		if (vipLevel >= 11 && vipLevel <= 13) {
			lottery_text7.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5 * 1.5), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 1.5 * 1.5), ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel == 14) {
			lottery_text7.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getSl() * 2 * 1.5), ""));
			lottery_text7_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getSl() * 2 * 1.5), ""));

			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);
			tp7.setFakeBoldText(true);
		}
		if (vipLevel >= 11 && vipLevel <= 14) {
			lottery_text8.setText(String.format("%1$s%2$s", (int) (lotteryBase
					.getGl() * 2 * 1.5), ""));
			lottery_text8_back.setText(String.format("%1$s%2$s",
					(int) (lotteryBase.getGl() * 2 * 1.5), ""));

			TextPaint tp8 = lottery_text8_back.getPaint();
			tp8.setStrokeWidth(2);
			tp8.setStyle(Paint.Style.FILL_AND_STROKE);
			tp8.setFakeBoldText(true);
		}
	}

	/**
	 * 设置转盘的转换状态 1:高品质的 0：低品质的
	 */
	@Override
	public void setConVersResult(int tag) {
		// Stores the category and redraws the labels for it; a tag other than 0 or 1 is stored but
		// redraws nothing.
		ConversResult = tag;
		if (ConversResult == 1) {
			setConversionHighAward();
		}
		if (ConversResult == 0) {
			setConversionLowAward();
		}
	}

	/**
	 * 设置提升与转换状态并刷新奖励
	 */
	@Override
	public void setUpResult(int uptag, int converstag) {
		// Stores both flags, then draws the upgraded tables when uptag is 1 and the plain
		// conversion tables otherwise. The two setUp methods leave the icons alone, so the icons
		// come from the last conversion method called or from onFinishInflate.
		UpResult = uptag;
		ConversResult = converstag;
		if (UpResult == 1) {
			if (ConversResult == 1) {
				setUpHighAward();
			}
			if (ConversResult == 0) {
				setUpLowAward();
			}
		} else {
			if (ConversResult == 1) {
				setConversionHighAward();
			}
			if (ConversResult == 0) {
				setConversionLowAward();
			}
		}
	}

	@Override
	public int getConVersResult() {
		// Returns the field directly; setGetReward and onFinishInflate read the category through
		// this getter.
		return ConversResult;
	}

	@Override
	public int getUpResult() {
		return UpResult;
	}

	/**
	 * 转盘等级提升的弹窗
	 */
	@Override
	public void ShowUpToast() {
		// Confirm checks the locally held gold against 1000 before sending the message built from
		// protocol 3402. On success it closes the dialog and shows the success toast at once,
		// without waiting for a server reply. With too little gold only a toast appears and the
		// dialog stays open.
		dialog = MsgDialog.getInstance();
		dialog.setMessage("花费1000金币即可使所有转盘奖品数量升级为现在的1.5倍，您确定要升级吗？");
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGold() >= 1000) {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(3402),
							0);
					dialog.close();
					ToastMgr.getInstance().showToast("升级成功！");
				} else
					ToastMgr.getInstance().showToast("金币不足！");
			}
		});
		dialog.setCancel("取消").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.close();
			}
		});
		// The singleton dialog is shown only after both buttons are wired, so its listeners always
		// close the instance stored in the dialog field.
		dialog.showAuto();

	}

	/**
	 * 转盘奖励转换的弹窗
	 */
	@Override
	public void ShowConversToast() {
		// Same pattern with a 100-gold check; on success two messages are sent in order, built
		// from protocols 3403 and 3400, then the dialog closes and a success toast appears.
		dialog = MsgDialog.getInstance();
		dialog.setMessage("您确定要花费100金币转换奖励种类吗？");
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGold() >= 100) {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(3403),
							0);
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(3400),
							0);
					dialog.close();
					ToastMgr.getInstance().showToast("转换奖励成功");
				} else
					ToastMgr.getInstance().showToast("金币不足!");
			}
		});

		dialog.setCancel("取消").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.close();
			}
		});
		dialog.showAuto();
	}

	/**
	 * 转盘结束按钮的UI修改
	 */

	@Override
	public void EndBtnFalseState() {
		// Disabling blocks clicks, and the separate drawable gives the disabled look;
		// EndBtnTrueState reverses both.
		lottery_end_btn.setEnabled(false);
		lottery_end_btn.setBackgroundResource(R.drawable.lottery_end_false_btn);
	}

	@Override
	public void EndBtnTrueState() {
		lottery_end_btn.setEnabled(true);
		lottery_end_btn.setBackgroundResource(R.drawable.btn_lottery_end);
	}
}
