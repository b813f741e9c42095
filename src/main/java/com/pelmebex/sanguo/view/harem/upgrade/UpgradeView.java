/*
 * Drives the showgirl intimacy screen: it lays out head icons two per row from
 * ShowGirlUtil.upgradeAndIncorporateSort(), tracks the selected girl, and mirrors her into the
 * whole-body image, the embedded ShowGirlView and the gold experience label. The three intimacy
 * buttons share one touch listener, which checks level cap, cooldown, currency and spirit before a
 * confirm dialog sends protocol 4602 with the girl's id and the button tag. The IUpgradeView
 * callbacks then store the event id, play the matching frame animation, refresh experience, and
 * after 2000 ms open a chain of result, attribute and prince dialogs. The cooldown end time is
 * compared with server time on each time tick, which sets isCooling for the touch checks.
 * Formation ids are cached as a dash-joined string so each icon's frame can show whether that girl
 * is in the formation.
 */
package com.pelmebex.sanguo.view.harem.upgrade;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.GamePriceMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlWholeBodyImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;

import java.util.ArrayList;
import java.util.List;

/**
 * 秀女亲密界面的View
 * 
 */

public class UpgradeView extends GameViewBase<IUpgradeView> implements
		IUpgradeView, TimeTickTask.TimeTickListener {

	// 秀女信息的容器，所有秀女都放在里面
	private LinearLayout upgradeShowGirlList = null;
	// 显示秀女数目
	private TextView upgradeNum = null;
	/**
	 * Parent and bar of the spirit progress display; refreshSpiritProgress sets the bar's width as
	 * a fraction of the parent's measured width.
	 */
	private RelativeLayout upgradeProgressParent = null;
	private RelativeLayout upgradeProgress = null;
	// 亲密值后面的亲密值
	private TextView upgradeExperienceAfter = null;
	// 亲密值
	private TextView upgradeExperience = null;
	// 亲密冷却
	private TextView upgradeCooling = null;
	/**
	 * Shows the whole-body image of the selected girl, updated wherever the selection changes.
	 */
	private ImageView upgradeHead = null;
	/**
	 * Its background is replaced by animations[tag] before each playback, so it only holds the
	 * last played animation.
	 */
	private ImageView upgradeAnimation = null;
	// 甜言蜜语的经验值
	private TextView upgradeHeartExp = null;
	// 甜言蜜语的银币价格
	private TextView upgradeHeartPrice = null;

	// 山盟海誓的经验值
	private TextView upgradeCandleExp = null;
	// 山盟海誓的银币价格
	private TextView upgradeCandlePrice = null;

	// 赠送豪礼的经验值
	private TextView upgradeGoldExp = null;
	// 赠送豪礼的金币价格
	private TextView upgradeGoldPrice = null;

	/**
	 * The three intimacy buttons; TouchListener parses each view's tag as 0, 1 or 2 and shows a
	 * pressed image as the foreground while touched.
	 */
	private ImageView upgradeHeart = null;
	private ImageView upgradeCandle = null;
	private ImageView upgradeGold = null;
	// 经验置换按钮
	private Button upgradeExpReplace = null;
	// 收编按钮
	private Button upgradeIncorporation = null;

	/**
	 * Shows the current girl's details; its public showContent decides whether the attribute
	 * dialog appears after an intimacy result.
	 */
	private ShowGirlView showGirlView = null;

	/**
	 * Id whose details showGirlInfo pushes to showGirlView; while it is -1, showGirlList falls
	 * back to the first girl in the list.
	 */
	private int showGirlId = -1;
	// 亲密冷却传递过来的rawid
	private int showgirlRawId = 0;
	// 精气值
	private int spiritValue = 0;
	// 主城的等级
	private int level = 0;
	// 当前选中秀女的头像
	private ImageView selectedImage = null;
	// 秀女的集合列表
	private List<ShowGirl> showGirlList = new ArrayList<ShowGirl>();
	// 选中的秀女
	private ShowGirl currentShowGirl = null;
	// 亲密是否在冷却中
	private boolean isCooling = false;
	// 冷却亲密的结束时间戳
	private long timestamp = 0;
	// 不同按钮的值text
	private String loveType = "";
	// 当前亲密经验值
	private int currentExperience = 0;
	// 秀女的最大等级(根据主城等级和秀女原始最大等级来判断)
	private int maxLevel = 0;
	// 亲密的事件ID
	private int eventId = -1;
	// 记录按钮的标记位
	private int tag = -1;
	// 三种亲密方式对应的动画
	private int[] animations = { R.anim.showgirl_love_heart,
			R.anim.showgirl_love_candle, R.anim.showgirl_love_gold };
	/**
	 * Result text built in showEventContent; an event id outside 0 to 4 leaves the previous text
	 * in place.
	 */
	private String resultContent = "";
	/**
	 * Formation ids each followed by "-", e.g. {3, 7} gives "3-7-"; isCheck adds a leading "-"
	 * before searching.
	 */
	private String showgirlFormation = "";
	/**
	 * Posts AnimationEndRunnable 2000 ms after an animation starts, so the result dialog opens
	 * after the effect has been shown.
	 */
	private Handler handler = new Handler();
	/**
	 * Gate set from outside; princeBirthMsg builds its dialog regardless but only shows it when
	 * this is true.
	 */
	private boolean ifPrinceBorn = false;

	/**
	 * Each constructor only delegates; fields and listeners are set up in onFinishInflate once the
	 * layout's children exist.
	 */
	public UpgradeView(Context context) {
		super(context);

	}

	public UpgradeView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public UpgradeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registers for server time ticks so the cooldown countdown and isCooling update while the
		// view is on screen; detaching removes the listener again.
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The player's level is read once here; every cost and experience formula in this class
		// uses this cached value, while princeBirthMsg reads it fresh.
		level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel().shortValue();
		upgradeShowGirlList = (LinearLayout) findViewById(R.id.showgirlUpgrade_llConferList);
		upgradeNum = (TextView) findViewById(R.id.showgirlUpgrade_tvNum);
		upgradeExperience = (TextView) findViewById(R.id.showgirlUpgrade_tvExperience);
		upgradeExperienceAfter = (TextView) findViewById(R.id.showgirlUpgrade_tvExperience_after);
		// 设置文字白边
		TextPaint tp = upgradeExperienceAfter.getPaint();
		// Only this second experience TextView gets the stroked bold paint; refreshSpiritProgress
		// writes the same text into both views.
		tp.setStrokeWidth(2);
		tp.setStyle(Paint.Style.FILL_AND_STROKE);
		tp.setFakeBoldText(true);
		upgradeCooling = (TextView) findViewById(R.id.showgirlUpgrade_tvCooling);
		upgradeProgressParent = (RelativeLayout) findViewById(R.id.showgirlUpgrade_rlProgressParent);
		upgradeProgress = (RelativeLayout) findViewById(R.id.showgirlUpgrade_rlProgress);
		upgradeHead = (ImageView) findViewById(R.id.showgirlUpgrade_ivHead);
		upgradeAnimation = (ImageView) findViewById(R.id.showgirlUpgrade_ivAnimation);
		upgradeHeartExp = (TextView) findViewById(R.id.showgirlUpgrade_tvHeartExp);
		upgradeHeartPrice = (TextView) findViewById(R.id.showgirlUpgrade_tvHeartPrice);
		upgradeCandleExp = (TextView) findViewById(R.id.showgirlUpgrade_tvCandleExp);
		upgradeCandlePrice = (TextView) findViewById(R.id.showgirlUpgrade_tvCandlePrice);
		upgradeGoldExp = (TextView) findViewById(R.id.showgirlUpgrade_tvGoldExp);
		upgradeGoldPrice = (TextView) findViewById(R.id.showgirlUpgrade_tvGoldPrice);
		upgradeHeart = (ImageView) findViewById(R.id.showgirlUpgrade_ivHeart);
		upgradeCandle = (ImageView) findViewById(R.id.showgirlUpgrade_ivCandle);
		upgradeGold = (ImageView) findViewById(R.id.showgirlUpgrade_ivGold);
		// One listener instance serves all three buttons and tells them apart by view tag.
		TouchListener touchListener = new TouchListener();
		upgradeHeart.setOnTouchListener(touchListener);
		upgradeCandle.setOnTouchListener(touchListener);
		upgradeGold.setOnTouchListener(touchListener);
		upgradeExpReplace = (Button) findViewById(R.id.showgirlUpgrade_btnExpReplace);
		upgradeIncorporation = (Button) findViewById(R.id.showgirlUpgrade_btnIncorporation);
		// Needs a selected girl; it opens the level-swap page card first, then posts message -5214
		// with the selected girl to the main thread.
		upgradeExpReplace.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (currentShowGirl == null) {
					ToastMgr.getInstance().showToast("请选定要进行置换的秀女");
				} else {
					PageCard pageCard = new PageCard(GameMain.getInstance()
							.getActivity());
					pageCard.addCard("等级置换",
							R.layout.harem_showgirl_expreplace);
					pageCard.selectCard(R.layout.harem_showgirl_expreplace);
					pageCard.setPageCardType(1);
					GameMain.getInstance().getGameStage()
							.setChildWindow(pageCard, true);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-5214,
									currentShowGirl));
				}

			}
		});
		// 这是收编按钮的点击事件,规则是秀女等级达到累计上限就不让收编了
		upgradeIncorporation.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (currentShowGirl == null) {
					ToastMgr.getInstance().showToast("请选定要进行收编操作的秀女，该秀女将收编其他秀女");
				} else if (currentShowGirl.getLevel() == ShowGirlUtil
						.getFullLev(currentShowGirl.getSublimate())) {
					ToastMgr.getInstance().showToast("收编秀女已达当前等级上限，无法收编");
				} else {
					// 去收编界面
					PageCard pageCard = new PageCard(GameMain.getInstance()
							.getActivity());
					pageCard.addCard("收编", R.layout.harem_co_optation_view);
					pageCard.selectCard(R.layout.harem_co_optation_view);
					pageCard.setPageCardType(1);
					GameMain.getInstance().getGameStage()
							.setChildWindow(pageCard, true);
					// Same pattern as the swap button: show the page card, then post message -5203
					// carrying the selected girl.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-5203,
									currentShowGirl));
				}
			}
		});
		showGirlView = (ShowGirlView) findViewById(R.id.showgirlUpgrade_showgirl);

		showGirlList = ShowGirlUtil.upgradeAndIncorporateSort();
		// 更新本地缓存的出战列表
		int[] formation = GameModel.getInstance().getModelDataRoot()
				.getShowGirlModelData().getFormation();
		// Builds the formation string used by isCheck; refreshFormation rebuilds it when the
		// formation changes.
		for (int i = 0; i < formation.length; i++) {
			showgirlFormation += formation[i] + "-";
		}
		// With 0 as the checked id and no prior selection, the first girl in the sorted list
		// becomes selected, unless one girl has id 0.
		showGirlList(0);
		// Labels are filled only when a girl was selected, i.e. the list was not empty. Example at
		// level 10: 10^1.41 ≈ 25.7 truncates to 25, so heart shows 25 and candle 50; prices are
		// (10+30)^2 = 1600 and 6400 silver.
		if (currentShowGirl != null) {
			upgradeNum.setText(showGirlList.size() + "/80");
			upgradeHeartExp.setText((int) Math.pow(level, 1.41) + "经验");
			upgradeCandleExp.setText((int) Math.pow(level, 1.41) * 2 + "经验");
			upgradeGoldExp.setText(getExperienceByLevel(currentShowGirl.getLevel())
					+ "经验");
			upgradeHeartPrice.setText((int) Math.pow(level + 30, 2) + "银币");
			upgradeCandlePrice.setText((int) Math.pow(level + 30, 2) * 4
					+ "银币");
			// The gold label price comes from the price table's getHu value.
			int costGold = GamePriceMgr.getInstance().getGamePriceRaw().getHu();
			upgradeGoldPrice.setText(String.format("%s金币", costGold));
		}
		// The controller is attached last, after all views and the initial selection are set.
		setController(new UpgradeViewController(this));
	}

	/**
	 * 显示秀女列表方法
	 * 
	 * @param checkedShowgirlId
	 *            需要选中的秀女id
	 */
	public void showGirlList(int checkedShowgirlId) {
		// An empty list leaves the previously built icons and labels untouched.
		if (showGirlList.size() != 0) {
			upgradeShowGirlList.removeAllViews();
			upgradeNum.setText(showGirlList.size() + "/80");
			LinearLayout conferLayout = new LinearLayout(getContext());
			conferLayout.setGravity(Gravity.CENTER_VERTICAL);
			for (int i = 0; i < showGirlList.size(); i++) {
				final ShowGirl showGirl = showGirlList.get(i);
				
				ImageView imageView = new ImageView(getContext());
				// ShowGirlUtil.getRawIdByTag later receives the selected image, which carries this
				// "showgirl_" id tag.
				imageView.setTag("showgirl_" + showGirl.getId());
				//增加边框测量
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(3, 3, 3, 3);
				// High-definition mode uses 50dip squares with 2dip margins; otherwise types value
				// 1 uses 48px squares with 2px margins, and anything else keeps wrap_content with
				// 3px margins.
				if (ClientConfig.isHighDefinitionMode()) {
					lp.width = ClientConfig.dip2px(50);
					lp.height = ClientConfig.dip2px(50);
					lp.setMargins(ClientConfig.dip2px(2),
								ClientConfig.dip2px(2),
								ClientConfig.dip2px(2),
								ClientConfig.dip2px(2));
				} else{
					if(Common.getTypes() == 1){
						lp.width = 48;
						lp.height = 48;
						lp.setMargins(2, 2, 2, 2);
					}
				}
				// The head image is the background and frames are set as the foreground image, so
				// a frame overlays the head without replacing it.
				imageView.setBackgroundDrawable(new BitmapDrawable(getResources(),
						ShowGirlHeadImageMgr.getInstance().getData(
								showGirl.getShowGirlRaw().getHeadId())));
				//宽高一样
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(lp);
				// Only the first icon built while nothing is selected takes this branch; since
				// only refreshFormation clears selectedImage, later rebuilds select only through
				// checkedShowgirlId.
				if (selectedImage == null) {
					selectedImage = imageView;
					currentShowGirl = showGirl;
					showGirlView.setShowGirlInfo(showGirl);
					if (isCheck(showGirl.getId())) {
						imageView
								.setImageResource(R.drawable.showgirl_new_frame_active);
					} else {
						imageView.setImageResource(R.drawable.showgirl_frame);
					}
					upgradeHead
							.setImageDrawable(new BitmapDrawable(
									getResources(),
									ShowGirlWholeBodyImageMgr.getInstance()
											.getData(
													showGirl.getShowGirlRaw()
															.getImageId())));
				}else if(isCheck(showGirl.getId())){
					imageView
					.setImageResource(R.drawable.showgirl_new_frame_normal);
				}
				// An explicit id match overrides the default selection and also sets showGirlId,
				// so her details are the ones shown.
				if (showGirl.getId() == checkedShowgirlId) {
					selectedImage = imageView;
					currentShowGirl = showGirl;
					showGirlId = showGirl.getId();
					if (isCheck(showGirl.getId())) {
						imageView
								.setImageResource(R.drawable.showgirl_new_frame_active);
					} else {
						imageView.setImageResource(R.drawable.showgirl_frame);
					}
					upgradeHead
							.setImageDrawable(new BitmapDrawable(
									getResources(),
									ShowGirlWholeBodyImageMgr.getInstance()
											.getData(
													showGirl.getShowGirlRaw()
															.getImageId())));
				}
				// Clicking moves the highlight: the old icon gets the normal frame if its girl is
				// in the formation, otherwise no frame, and the clicked icon gets the active or
				// plain selected frame. Only the gold experience label is refreshed because the
				// heart and candle values depend on the player's level, not on the girl.
				imageView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						ImageView imageView = (ImageView) v;
						if (isCheck(currentShowGirl.getId())) {
							selectedImage
									.setImageResource(R.drawable.showgirl_new_frame_normal);
						} else {
							selectedImage.setImageResource(0);
						}
						if (isCheck(showGirl.getId())) {
							imageView
									.setImageResource(R.drawable.showgirl_new_frame_active);
						} else {
							imageView
									.setImageResource(R.drawable.showgirl_frame);
						}
						selectedImage = imageView;
						currentShowGirl = showGirl;
						upgradeHead
								.setImageDrawable(new BitmapDrawable(
										getResources(),
										ShowGirlWholeBodyImageMgr.getInstance()
												.getData(
														showGirl.getShowGirlRaw()
																.getImageId())));
						showGirlView.setShowGirlInfo(showGirl);
						upgradeGoldExp.setText(getExperienceByLevel(currentShowGirl.getLevel())
								+ "经验");
					}
				});
				conferLayout.addView(imageView);
				// Rows hold two icons. For 5 girls, i=1 adds row (0,1), i=3 adds row (2,3), and
				// i=4 is both even and last, so row (4) is added alone.
				if (i % 2 != 0) {
					upgradeShowGirlList.addView(conferLayout);
					conferLayout = new LinearLayout(getContext());
				} else if (i == showGirlList.size() - 1) {
					upgradeShowGirlList.addView(conferLayout);
				}
				if (showGirlId == -1 && showGirlList.size() > 0) {
					showGirlId = showGirlList.get(0).getId();
				}
				// Runs on each loop pass, looking showGirlId up in the model list each time, so
				// showGirlView ends up showing that girl.
				showGirlInfo(showGirlId);
			}
		}
	}

	// 根据当前id选出的id是否在出战列表
	private boolean isCheck(int showGirlId) {
		// The leading "-" means an id must have a dash on both sides. With "3-7-" the search text
		// is "-3-7-": 3 and 7 match, while 37 does not.
		String temp = "-" + showgirlFormation;
		return temp.contains("-" + showGirlId + "-");
	}

	/**
	 * 展示秀女信息
	 * 
	 * @param showGirlId
	 */
	private void showGirlInfo(int showGirlId) {
		// Searches the model's full showgirl list rather than the sorted display list; an unknown
		// id leaves showGirlView unchanged.
		List<ShowGirl> sgaList = GameModel.getInstance().getModelDataRoot()
				.getShowGirlModelData().getShowGirlList();
		for (int i = 0; i < sgaList.size(); i++) {
			ShowGirl showGirl = sgaList.get(i);
			if (showGirl.getId() == showGirlId) {
				showGirlView.setShowGirlInfo(showGirl);
			}
		}
	}

	/**
	 * 设置精气值
	 * 
	 * @param spiritValue
	 */
	public void setSpiritValue(int spiritValue) {
		// Only stores the value; the bar and text change when refreshSpiritProgress runs.
		this.spiritValue = spiritValue;
	}

	/**
	 * 刷新精气值显示
	 */
	public void refreshSpiritProgress() {
		// Spirit is out of 50: with 25 spirit and a 200px parent, the bar is 100px wide. Before
		// layout the parent width is 0, so the bar is 0 wide.
		float currentProgressPercent = spiritValue / 50.0f;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) upgradeProgress
				.getLayoutParams();
		layoutParams.width = (int) (upgradeProgressParent.getWidth() * currentProgressPercent);
		upgradeProgress.setLayoutParams(layoutParams);
		upgradeExperience.setText(spiritValue + "/50");
		upgradeExperienceAfter.setText(spiritValue + "/50");
	}

	/**
	 * 根据三种亲密不同而增加不同的经验
	 * 
	 * @param tag
	 * @return
	 */
	private int getExperienceByTag(int tag) {
		// The base (int)level^1.41 is truncated before it is multiplied. Tag 0 gives the base, tag
		// 1 twice the base, and tag 2 scales by the girl's level band: 3x below 100, 6x up to 149,
		// 9x up to 199, 12x up to 240. Above 240, or for any other tag, the result is 0. Example
		// at level 10: a girl at level 120 gets 25*6 = 150.
		int experience = 0;
		// 甜言蜜语
		if (tag == 0) {
			experience = (int) Math.pow(level, 1.41);
		} else if (tag == 1) {
			experience = (int) Math.pow(level, 1.41) * 2;
		} else if (tag == 2) {
			int showgirlLevel = currentShowGirl.getLevel();
			if (showgirlLevel < 100) {
				experience = (int) Math.pow(level, 1.41) * 3;
			} else if (showgirlLevel >= 100 && showgirlLevel < 150) {
				experience = (int) Math.pow(level, 1.41) * 6;
			} else if (showgirlLevel >= 150 && showgirlLevel < 200) {
				experience = (int) Math.pow(level, 1.41) * 9;
			} else if (showgirlLevel >= 200 && showgirlLevel <= 240) {
				experience = (int) Math.pow(level, 1.41) * 12;
			}
		}
		return experience;
	}

	/**
	 * 根据等级的区间来获取不同的经验值
	 * 
	 * @param showGirlLevel
	 * @return
	 */
	private int getExperienceByLevel(int showGirlLevel) {
		// Same banding as tag 2 of getExperienceByTag, but driven by a level argument; it feeds
		// the gold experience label.
		int experience = 0;
		if (showGirlLevel < 100) {
			experience = (int) Math.pow(level, 1.41) * 3;
		} else if (showGirlLevel >= 100 && showGirlLevel < 150) {
			experience = (int) Math.pow(level, 1.41) * 6;
		} else if (showGirlLevel >= 150 && showGirlLevel < 200) {
			experience = (int) Math.pow(level, 1.41) * 9;
		} else if (showGirlLevel >= 200 && showGirlLevel <= 240) {
			experience = (int) Math.pow(level, 1.41) * 12;
		}
		return experience;
	}

	// 根据亲密方式生成确认提示内容
	private String getContentByTag(int tag) {
		// Besides building the text, this sets currentExperience and loveType, which
		// showEventContent reuses later, so the confirm dialog must be built before the result is
		// shown. The price shown is the label text, e.g. "1600银币".
		String showgirlName = ShowGirlRawDataMgr.getInstance()
				.getData(ShowGirlUtil.getRawIdByTag(selectedImage))
				.getColorName();
		currentExperience = getExperienceByTag(tag);
		String content = "";
		if (tag == 0) {
			loveType = "甜言蜜语";
			content = String
					.format("确定要消耗%1$s对%2$s%3$s使其增加%4$d经验值吗？",
							upgradeHeartPrice.getText().toString(),
							showgirlName, loveType, currentExperience);
		} else if (tag == 1) {
			loveType = "山盟海誓";
			content = String
					.format("确定要消耗%1$s对%2$s%3$s使其增加%4$d经验值吗？",
							upgradeCandlePrice.getText().toString(),
							showgirlName, loveType, currentExperience);
		} else if (tag == 2) {
			loveType = "赠送豪礼";
			content = String.format(
					"确定要消耗%1$s对%2$s%3$s使其增加%4$d经验值吗？", upgradeGoldPrice
							.getText().toString(), showgirlName, loveType,
					currentExperience);
		}
		return content;
	}

	// 三种亲密按钮的触摸处理
	class TouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			ImageView imageView = (ImageView) view;
			// The shared tag field is overwritten on every touch event; the confirm click,
			// getExperienceByTag and VibratorAndPlayAnimation read it later, not a captured copy.
			tag = Integer.parseInt(view.getTag().toString());
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// 如果当前秀女为空时
				if (currentShowGirl == null) {
					ToastMgr.getInstance().showToast("请选定秀女再亲密");
				} else {
					// 做点击效果
					switch (tag) {
					case 0:
						imageView
								.setImageResource(R.drawable.showgirl_upgrade_heart_down);
						break;
					case 1:
						imageView
								.setImageResource(R.drawable.showgirl_upgrade_candle_down);
						break;
					case 2:
						imageView
								.setImageResource(R.drawable.showgirl_upgrade_gold_down);
						break;
					}
					if (selectedImage != null) {
						//主城等级不超过100时，不能超过主城等级，超过100不限制
						if(level<100&&currentShowGirl.getLevel()>=level){
							ToastMgr.getInstance().showToast("秀女等级不能超过主城等级");
						}else{
							// The cap is the girl's raw max level, replaced by the player's level
							// when that is under 100; at level 60 the cap is 60, at 120 it is the
							// raw maximum.
							maxLevel = currentShowGirl.getShowGirlRaw()
									.getMaxLevel();
							if(level<100){
								maxLevel = level;
							}
							if (currentShowGirl.getLevel() >= maxLevel) {
								ToastMgr.getInstance().showToast("该秀女已达当前等级上限，无法亲密");
							} else if (isCooling) {
								ToastMgr.getInstance().showToast("亲密冷却中，请保重龙体");
							} else if ((tag == 0)
									&& GameModel.getInstance()
											.getModelDataRoot()
											.getPlayerInfoData().getSilver() < (int) Math
											.pow(level + 30, 2))
								ToastMgr.getInstance().showToast("银币不足无法亲密");
							else if ((tag == 1)
									&& GameModel.getInstance()
											.getModelDataRoot()
											.getPlayerInfoData().getSilver() < (int) Math
											.pow(level + 30, 2) * 4)
								ToastMgr.getInstance().showToast("银币不足无法亲密");
							else if ((tag == 2)
									&& GameModel.getInstance()
											.getModelDataRoot()
											.getPlayerInfoData().getGold() < 50)
								ToastMgr.getInstance().showToast("金币不足无法亲密");
							else if (spiritValue < 10) {
								ToastMgr.getInstance().showToast(
										"10点精力才可亲密,每天回复30点精力");
							} else {
								// MsgDialog is a shared instance, so message, buttons and
								// listeners are reconfigured before each showAuto.
								final MsgDialog msgDialog = MsgDialog.getInstance();
								String content = getContentByTag(tag);
								msgDialog.setMessage(content);
								msgDialog.setConfirm("亲密").setOnClickListener(
										new OnClickListener() {
											@Override
											public void onClick(View v) {
												// Stored so showEventContent can look up the name of
												// the girl this intimacy was for.
												showgirlRawId = currentShowGirl
														.getRawId();
												// If the gain would push her experience past the
												// total needed for maxLevel, the same dialog is
												// reused for a second confirmation that the excess
												// will be lost.
												if (currentShowGirl
														.getExperience()
														+ getExperienceByTag(tag) > ShowGirlUtil
															.getCurrentLevelTotalExp(maxLevel)) {
													msgDialog
															.setMessage("该秀女即将到达当前等级上限且有部分经验值会浪费，确定要继续亲密吗？");
													msgDialog.setConfirm("继续")
															.setOnClickListener(
																	new OnClickListener() {
																		public void onClick(
																				View v) {
																			// The request carries the girl's id and the tag
																			// value at the time of the click.
																			GameMain.getInstance()
																					.sendMsgToServer(
																							ProtocolDefine
																									.makeProtocolMsg(
																											4602,
																											currentShowGirl
																													.getId(),
																											tag),
																							0);
																			msgDialog
																					.close();
																		}

																	});
													msgDialog.setCancel("")
															.setOnClickListener(
																	new OnClickListener() {
																		@Override
																		public void onClick(
																				View arg0) {
																			msgDialog
																					.close();
																		}
																	});
													msgDialog.showAuto();
												} else {
													GameMain.getInstance()
															.sendMsgToServer(
																	ProtocolDefine
																			.makeProtocolMsg(
																					4602,
																					currentShowGirl
																							.getId(),
																					tag),
																	0);
													msgDialog.close();
												}
											}
										});
								// Cancelling just closes the dialog, so nothing is sent.
								msgDialog.setCancel("").setOnClickListener(
										new OnClickListener() {
											@Override
											public void onClick(View arg0) {
												msgDialog.close();
											}
										});
								msgDialog.showAuto();
							}
						}
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// Releasing the button clears its pressed image.
				imageView.setImageDrawable(null);
			}
			// Consuming the touch is what makes the ACTION_UP of the same gesture arrive here.
			return true;
		}
	}

	// 服务器计时冷却秀女亲密
	@Override
	public void onTimeTick(long currentServerTime) {
		// Both values are treated as seconds and converted to milliseconds. Example: 125 s left
		// gives day 0, hour 0, min 2, s 5, shown as "02:05"; only minutes and seconds appear in
		// the text. A difference of exactly 0 still counts as cooling.
		long tick = timestamp - currentServerTime;
		if (tick >= 0) {
			tick = tick * 1000;
			long day = tick / (24 * 60 * 60 * 1000);
			long hour = tick / (60 * 60 * 1000) - day * 24;
			long min = tick / (60 * 1000) - day * 24 * 60 - hour * 60;
			long s = tick / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min
					* 60;
			String minTxt = null;
			if (min <= 9) {
				minTxt = "0" + min;
			} else {
				minTxt = String.valueOf(min);
			}
			String sTxt = null;
			if (s <= 9) {
				sTxt = "0" + s;
			} else {
				sTxt = String.valueOf(s);
			}
			upgradeCooling.setText(String.format("亲密冷却    %1$s:%2$s", minTxt,
					sTxt));
			isCooling = true;
		} else {
			upgradeCooling.setText("");
			isCooling = false;
		}

	}

	/**
	 * 设置冷却亲密的结束时间戳
	 */
	@Override
	public void setCoolEndTime(long timestamp) {
		// Takes effect at the next time tick, which sets the cooldown text and isCooling.
		this.timestamp = timestamp;
	}

	@Override
	public void showEventContent(final int eventId) {
		Log.i("UpgradeView", "eventId:" + eventId + "   ahah");
		// -1 means no event, so no dialog is shown. Cases 0 to 4 report 0, 5, 10, 10 and 10
		// spirit, and experience of 1x, 1x, 1.5x, 2x and 1x the currentExperience from
		// getContentByTag; e.g. 150 becomes 225 for case 2.
		final int currentEventId = eventId;
		if (eventId != -1) {
			String showgirlName = ShowGirlRawDataMgr.getInstance()
					.getData(showgirlRawId).getColorName();
			String result = "";
			switch (eventId) {
			case 0:
				result = "温文尔雅大方得体";
				resultContent = String
						.format("您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ ",
								showgirlName, loveType, result, 0, showgirlName,
								currentExperience + "");
				break;
			case 1:
				result = "口若悬河滔滔不绝";
				resultContent = String
						.format("您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ ",
								showgirlName, loveType, result, 5, showgirlName,
								currentExperience + "");
				break;
			case 2:
				result = String.format("%s热情如火", showgirlName);
				resultContent = String
						.format("您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ ",
								showgirlName, loveType, result, 10,
								showgirlName, (int) (currentExperience * 1.5)
										+ "");

				break;
			case 3:
				result = String.format("%s好感倍增", showgirlName);
				resultContent = String
						.format("您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ ",
								showgirlName, loveType, result, 10,
								showgirlName, (currentExperience * 2) + "");
				break;
			case 4:
				result = String.format("%s平淡相迎", showgirlName);
				resultContent = String
						.format("您对%1$s%2$s，%3$s，消耗了%4$d点精力值并使%5$s增加了%6$s经验值！！ ",
								showgirlName, loveType, result, 10,
								showgirlName, currentExperience + "");
				break;
			}
			// Confirming this result leads to the attribute dialog when showGirlView has content,
			// otherwise straight to the prince check.
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setConfirm("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.close();
					//属性加成有内容时先显示属性加成，否则直接显示太子说明
					if (!showGirlView.showContent.equals("")) {
						showUpgradeAttrContentMsg(currentEventId);
					} else {
						princeBirthMsg(currentEventId);
					}
				}
			});
			dialog.setCancel(null);
			dialog.setMessage(resultContent);
			dialog.show();
		}
	}

	/**
	 * Shows showGirlView's attribute text with no cancel or close icon, then goes on to the prince
	 * check.
	 */
	public void showUpgradeAttrContentMsg(final int eventId) {
		final int evId = eventId;
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage(showGirlView.showContent);
		msg.setCancel(null);
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("").setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				msg.close();
				princeBirthMsg(evId);
			}
		});
		msg.show();
	}

	public void princeBirthMsg(final int eventId) {
		// 事件不为4且主城等级达到120时，提示太子诞生
		if (eventId != 4
				&& GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getLevel().shortValue() >= 120) {
			final MsgDialog msg = MsgDialog.getInstance();
			msg.setMessage("恭喜您喜得太子，可在东宫中让太子研习功课，提升全军属性！");
			msg.setCancel(null);
			msg.setCloseIcon(View.GONE);
			msg.setConfirm("").setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					msg.close();
					HaremViewCreator.showPageCard(R.layout.harem_prince);
				}
			});
			if (ifPrinceBorn) {
				msg.show();
			}
		}
	}

	// 亲密后刷新经验并重新拉取秀女数据
	@Override
	public void refreshExperience() {
		// Animates the experience change, rebuilds the list with 0 (so the current selection is
		// kept), then re-reads the girl from the model so the gold label and details use her
		// updated level.
		showGirlView.refreshExperienceUp(currentShowGirl.getId());
		refreshShowgirlList(0);
		currentShowGirl = GameModel.getInstance().getModelDataRoot()
				.getShowGirlModelData().getShowGirl(currentShowGirl.getId());
		upgradeGoldExp.setText(getExperienceByLevel(currentShowGirl.getLevel())
				+ "经验");
		showGirlView.setShowGirlInfo(currentShowGirl);

	}

	@Override
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	@Override
	public void VibratorAndPlayAnimation() {
		// Uses the tag from the most recent button touch to pick the animation.
		VibratorAndPlayAnimation(tag);
	}

	/**
	 * 秀女动画的显示等
	 * 
	 * @param tag
	 *            0，1，2
	 */
	private void VibratorAndPlayAnimation(final int tag) {
		// animations has three entries, so tag must be 0, 1 or 2. A running animation is stopped
		// so start replays from the first frame; experience is refreshed at once and the result
		// dialog follows after 2000 ms.
		upgradeAnimation.setBackgroundResource(animations[tag]);
		AnimationDrawable animationDrawable = (AnimationDrawable) upgradeAnimation
				.getBackground();
		if (animationDrawable != null && animationDrawable.isRunning()) {
			animationDrawable.stop();
		}
		animationDrawable.start();
		refreshExperience();
		handler.postDelayed(AnimationEndRunnable, 2000);
	}

	/**
	 * Reads the eventId field when it runs, so the id set by setEventId before the delay ends is
	 * the one shown.
	 */
	Runnable AnimationEndRunnable = new Runnable() {

		@Override
		public void run() {
			showEventContent(eventId);
		}
	};

	@Override
	public void refreshShowgirlList(int checkedShowgirlId) {
		// Re-sorts from the model before rebuilding, so level or membership changes appear in the
		// grid.
		showGirlList = ShowGirlUtil.upgradeAndIncorporateSort();
		showGirlList(checkedShowgirlId);
	}

	@Override
	public void refreshFormation(int[] formation) {
		// Clearing the string and selectedImage makes the rebuild recompute the frames and select
		// the first girl again.
		showgirlFormation = "";
		selectedImage = null;
		for (int i = 0; i < formation.length; i++) {
			showgirlFormation += formation[i] + "-";
		}
		showGirlList(0);
	}

	@Override
	public void setIfPrinceBorn(boolean ifPrinceBorn) {
		// Read by princeBirthMsg when it decides whether to show the prince dialog.
		this.ifPrinceBorn = ifPrinceBorn;
	}
}
