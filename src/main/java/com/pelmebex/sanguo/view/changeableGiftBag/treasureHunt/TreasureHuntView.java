/*
 * A custom Android view for a treasure-hunt event screen. It shows an event map background, a
 * title with any discount, the event time window with a live countdown, the daily hunt counts and
 * gold cost, and an NPC list. The user taps the map to place a location marker, then presses the
 * junling or the gold hunt button. Each button runs a chain of checks and then opens a
 * confirmation dialog that sends protocol message 5906 with the activity edit time and a hunt
 * type. The view registers for server-time ticks while attached, and each tick refreshes the
 * countdowns. The ITreasureHuntView callbacks redraw from the shared GameModel, and a successful
 * hunt plays an animation before the reward dialog appears.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.pelmebex.sanguo.model.changeableGiftBag.TreasureModelData;
import com.pelmebex.sanguo.rawdata.ChangeableGiftMapMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ITreasureHuntView for TreasureHuntViewController and receives server-time ticks
 * through TimeTickListener.
 */
public class TreasureHuntView extends GameViewBase<ITreasureHuntView> implements
		ITreasureHuntView, TimeTickTask.TimeTickListener {

	/**
	 * Its background is replaced with the event map bitmap in showActivityInfoWithData.
	 */
	private LinearLayout mapLayout = null;

	/**
	 * Taps on this layout move circleLayout to the tapped point.
	 */
	private AbsoluteLayout touchLayout = null;

	/**
	 * Kept in a field so onDetachedFromWindow can recycle it; it stays null until
	 * showActivityInfoWithData runs.
	 */
	private Bitmap map = null;

	/**
	 * Its measured width and height are used to centre the marker on the tap point.
	 */
	private ImageView circleImage = null;

	private Button toRewardsInfoBtn = null;
	private Button activityDeclareationBtn = null;
	private Button junlingHuntBtn = null;
	private Button goldHuntBtn = null;

	private TextView titleTv = null;

	private TextView activityTimeTv = null;

	// 活动剩余时间
	private TextView activityCountTimeTv = null;

	/**
	 * Its visibility also acts as the cooldown flag: the junling button refuses to hunt while this
	 * label is VISIBLE.
	 */
	private TextView junlingHuntCdTv = null;

	/**
	 * Set in onFinishInflate and read again in showActivityInfoWithData, so the dialogs and
	 * countdown read the current model object.
	 */
	TreasureModelData treasureModelData;

	private TextView junlingRemainTimesTv = null;
	private TextView nullLimit = null;
	// 金币消耗
	private TextView costGoldTv = null;

	// 部将列表
	private ListView genListView = null;
	/**
	 * Starts empty and is handed to the adapter; freshGenList later pushes the full NPC list
	 * through updateList.
	 */
	private List<NpcListItem> genList;
	private GenListAdapter genListAdapter;
	
	/**
	 * The location marker; VISIBLE means a hunt location has been chosen, and both hunt buttons
	 * require it.
	 */
	RelativeLayout circleLayout = null;
	/**
	 * VISIBLE only while the hunt animation plays; both buttons treat that state as a hunt in
	 * progress.
	 */
	private ImageView huntAnimImage = null;
	private AnimationDrawable huntAnim = null;
	/**
	 * Daily junling hunt cap; the remaining count shown is this minus today's used count.
	 */
	int junlingHunMaxTime = 10;
	private ImageView genFrontImage = null;
	private TextView costJunlingTv = null;

	public TreasureHuntView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering here lets onTimeTick drive both countdowns only while the view is on screen.
		GameMain.getInstance().addTimeTickListener(this);
		
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregisters first so no tick touches the views after they leave the window, then
		// releases the map bitmap.
		GameMain.getInstance().removeTimeTickListener(this);
		clearViews();

	}

	private void clearViews() {
		// The map is null if showActivityInfoWithData never ran.
		if (map != null) {
			map.recycle();
		}
	}
	
	@Override
	protected void onFinishInflate() {
		// The model reference is taken before inflation finishes, and the controller is attached
		// last, after initView has bound every child view and listener.
		treasureModelData = GameModel.getInstance().
				getModelDataRoot().getChangeableGiftTreasureModelData();
		super.onFinishInflate();
		initView();
		setController(new TreasureHuntViewController(this));
	}

	public void initView() {
		mapLayout = (LinearLayout) findViewById(R.id.cgbTreasureHunt_backgroundLayout);
		touchLayout = (AbsoluteLayout) findViewById(R.id.cgbTreasureHunt_touchableLayout);
		circleImage = (ImageView) findViewById(R.id.cgbTreasureHunt_circleImage);

		toRewardsInfoBtn = (Button) findViewById(R.id.cgbTreasureHunt_toRewardsInfoBtn);
		titleTv = (TextView) findViewById(R.id.cgbTreasureHunt_titleTv);
		activityTimeTv = (TextView) findViewById(R.id.cgbTreasureHunt_activityTimeTv);
		activityCountTimeTv = (TextView) findViewById(R.id.cgbTreasureHunt_activityCountTimeTv);
		activityCountTimeTv.setTextColor(Color.GREEN);
		junlingHuntCdTv = (TextView) findViewById(R.id.cgbTreasureHunt_junlingHuntCdTv);

		activityDeclareationBtn = (Button) findViewById(R.id.cgbTreasureHunt_activityDeclaratioBtn);
		junlingHuntBtn = (Button) findViewById(R.id.cgbTreasureHunt_junlingHunBtn);
		goldHuntBtn = (Button) findViewById(R.id.cgbTreasureHunt_goldHunBtn);

		genListView = (ListView) findViewById(R.id.cgbTreasureHunt_genList);
		junlingRemainTimesTv = (TextView) findViewById(R.id.cgbTreasureHunt_remainTimesTv);

		costGoldTv = (TextView) findViewById(R.id.cgbTreasureHunt_costGoldTv);

		huntAnimImage = (ImageView) findViewById(R.id.cgbTreasureHunt_huntAnim);

		circleLayout = (RelativeLayout) findViewById(R.id.cgbTreasureHunt_circleLayout);
		
		genFrontImage = (ImageView) findViewById(R.id.cgbTreasureHunt_genFrontImage);
		nullLimit = (TextView) findViewById(R.id.nullLimit);//韩文下方文字限制
		costJunlingTv = (TextView) findViewById(R.id.cgbTreasureHunt_costJunlingTv);

		genList = new ArrayList<NpcListItem>();
		genListAdapter = new GenListAdapter(getContext(), genList);
		genListView.setAdapter(genListAdapter);

		// Returning true consumes every event; Android only sends the later events of a gesture,
		// including ACTION_UP, to a listener that consumed ACTION_DOWN.
		touchLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					AbsoluteLayout.LayoutParams rl = (AbsoluteLayout.LayoutParams) circleLayout
							.getLayoutParams();
					int imgWidth = circleImage.getWidth();
					int imgHeight = circleImage.getHeight();
					// Offsets by half the image so the marker is centred on the tap, e.g. a tap at
					// (200,150) with a 40x40 image places the marker at (180,130).
					int x = (int) (event.getX() - imgWidth / 2);
					int y = (int) (event.getY() - imgHeight / 2);
					rl.x = x;
					rl.y = y;
					circleLayout.setLayoutParams(rl);
					circleLayout.setVisibility(View.VISIBLE);// 显示地点指示器
				}
				return true;
			}

		});

		// Opens the reward-info layout in a single-card PageCard, shown as a child window of the
		// game stage.
		toRewardsInfoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PageCard pageCard = new PageCard(GameMain.getInstance()
						.getActivity());
				pageCard.addCard("寻宝奖励", R.layout.cgb_reward_info_view);
				pageCard.setPageCardType(1);
				pageCard.setCardHelpGone();
				pageCard.selectCard(R.layout.cgb_reward_info_view);
				GameMain.getInstance().getGameStage()
						.setChildWindow(pageCard, true);
			}

		});
		
		activityDeclareationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The declaration URL is handed to the main thread through a message with code
				// -6002.
				String url = GameModel.getInstance().getModelDataRoot()
						.getChangeableGiftTreasureModelData().getDeclaretionUrl();
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(
					-6002, url));
			}
		});
		// Checks run in order: event closed, animation playing, no location chosen, junling at or
		// below zero, daily cap reached, cooldown running, personal NPC list at 20 or more; only
		// then is the confirmation shown.
		junlingHuntBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (GameModel.getInstance().getModelDataRoot()
						.getChangeableGiftTreasureModelData()
						.ifActivityIsClose()) {
					ChangeableGiftUtil.showActivityCloseMsg();
				} else if (huntAnimImage.getVisibility() == View.VISIBLE) {
					ToastMgr.getInstance().showToast("寻宝中，请稍后");
				} else if (circleLayout.getVisibility() != View.VISIBLE) {
					ToastMgr.getInstance().showToast("请点选寻宝地点后再寻宝");
				} else {
					int junlingNum = GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData().getJunling();
					if (junlingNum <= 0) {
						ToastMgr.getInstance().showToast("军令不足，无法军令寻宝");
					} else {
						short junlingHuntedTime = (short) GameModel
								.getInstance().getModelDataRoot()
								.getCgbHuntInfoModelData()
								.getJunlingHuntedTimeToday();
						// Only an exact match with the cap blocks the hunt here.
						if (junlingHuntedTime == junlingHunMaxTime) {
							ToastMgr.getInstance().showToast("今日军令寻宝次数已用完，请明日再来");
						} else if (junlingHuntCdTv.getVisibility()==View.VISIBLE) {
							ToastMgr.getInstance().showToast("军令寻宝冷却中，请稍后再来军令寻宝");
						} else if (ChangeableGiftUtil.getPersonalNpcList()
								.size() >= 20) {
							ToastMgr.getInstance().showToast("阻止你寻宝的怪物太多了，去把他们杀光再来寻宝吧");
						} else {
							showJunlingHunMsg();
						}
					}
				}
			}
		});

		// Unlike the junling button, this checks the running animation before the event-closed
		// state, and it has no daily cap or cooldown.
		goldHuntBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (huntAnimImage.getVisibility() == View.VISIBLE) {
					ToastMgr.getInstance().showToast("寻宝中，请稍后");
				} else if (GameModel.getInstance().getModelDataRoot()
						.getChangeableGiftTreasureModelData()
						.ifActivityIsClose()) {
					ChangeableGiftUtil.showActivityCloseMsg();
				} else {
					if (circleLayout.getVisibility() != View.VISIBLE) {
						ToastMgr.getInstance().showToast("请点选寻宝地点后再寻宝");
					} else {
						int goldNum = GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getGold();
						// Compares against the same getCostGold value that the confirmation dialog
						// and the cost label show.
						if (goldNum < getCostGold()) {
							ToastMgr.getInstance().showToast("金币不足，无法金币寻宝");
						} else if (ChangeableGiftUtil.getPersonalNpcList()
								.size() >= 20) {
							ToastMgr.getInstance().showToast("阻止你寻宝的怪物太多了，去把他们杀光再来寻宝吧");
						} else {
							showGoldHunMsg();
						}
					}
				}
			}
		});
	}

	// 获得寻宝打折文字
	public String getDiscountStirng() {
		// Turns the percent discount into a 折 figure: 75 gives one=0, two=7, three=5 and so "7.5";
		// 70 gives "7"; 5 gives "0.5"; any value of 100 or more leaves the string empty.
		String str = "";
		int one = GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getTreasureHuntDiscount() / 100;
		if (one == 0) {
			int two = GameModel.getInstance().getModelDataRoot()
					.getChangeableGiftTreasureModelData().getTreasureHuntDiscount() / 10;
			int three = GameModel.getInstance().getModelDataRoot()
					.getChangeableGiftTreasureModelData().getTreasureHuntDiscount() % 10;
			if (two == 0) {
				str = str + "0." + three;
			} else if (three == 0) {
				str = str + two;
			} else {
				str = str + two + "." + three;
			}
		}

		return str;
	}

	// 是否有寻宝打折活动
	public boolean isHuntDiscount() {
		// A discount counts as active for any value other than 100 (full price) and 0.
		if (GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getTreasureHuntDiscount() == 100
				|| GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getTreasureHuntDiscount() == 0) {
			return false;
		} else {
			return true;
		}
	}

	//寻宝打折的折扣，7折为70
	public int getHuntDiscount() {
		return GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getTreasureHuntDiscount();
	}

	public void showGoldHunMsg() {
		// The dialog is shared through getInstance, so each call replaces its message and button
		// listeners.
		final MsgDialog msg = MsgDialog.getInstance();
		// The price is computed again when the dialog opens, using the same tiers as the button
		// check.
		String msgString = String.format("是否要消耗%s金币进行金币寻宝？", getCostGold());
		msg.setMessage(msgString);
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("寻宝").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hunt type 1 marks a gold hunt; the activity edit time is sent with the request.
				long timestamp = treasureModelData.getActivityEditTime();
				int type = 1;
				msg.close();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								5906, timestamp,type	),
								15906);
			}
		});
		// The cancel button gets an empty label and only closes the dialog.
		msg.setCancel("").setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						msg.close();
					}
				});
		msg.show();
	}

	public void showJunlingHunMsg() {
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("是否要消耗1军令进行军令寻宝？ ");
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("寻宝").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
				long timestamp = treasureModelData.getActivityEditTime();
				// Hunt type 0 marks a junling hunt; the message text assumes a cost of one
				// junling.
				int type = 0;
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								5906, timestamp,type),
						15906);
			}
		});
		msg.setCancel("").setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						msg.close();
					}
				});
		msg.show();
	}

	@Override
	public void showActivityInfoWithData() {
		// Re-reads the model so the map, title and times come from the current activity data.
		treasureModelData = GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData();
		int mapId = treasureModelData.getGiftMapId();

		// The bitmap is kept in the map field so clearViews can recycle it later.
		map = ChangeableGiftMapMgr.getInstance().getData(mapId);
		Drawable mapDrawable = new BitmapDrawable(
				map);

		mapLayout.setBackgroundDrawable(mapDrawable);

		String titleFromServer = treasureModelData.getActivityName();
		Log.e("sys",treasureModelData.getActivityName());
		// A name with exactly one underscore is shown with its two parts joined ("A_B" becomes
		// "AB"); any other name is shown as is. With a discount of 70 the suffix is " ( 7折！)".
		String[] title = titleFromServer.split("\\_");
		if (title.length == 2) {
			if (isHuntDiscount()) {
				titleTv.setText(title[0] + title[1] + String.format(" ( %s折！)", getDiscountStirng()));
			} else {
				titleTv.setText(title[0] + title[1]);
			}
		} else {
			if (isHuntDiscount()) {
				titleTv.setText(titleFromServer + String.format(" ( %s折！)", getDiscountStirng()));
			} else {
				titleTv.setText(titleFromServer);
			}

		}

		long startTime = treasureModelData.getActivityOpenTime();
		long endTime = treasureModelData.getActivityCloseTime();
		long currentServerTime = GameModel.getInstance().
				getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		activityTimeTv.setText(String.format("活动时间：%1$s - %2$s",
				getTimeFromTimestamp(startTime),
				getTimeFromTimestamp(endTime)));
		// Starts green, and the check below overrides it with red once the server time is past the
		// close time.
		activityTimeTv.setTextColor(Color.parseColor("#0cff00"));
		if (currentServerTime > endTime) {
			activityTimeTv.setText("活动时间已过");
			activityTimeTv.setTextColor(Color.RED);
		}

	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Each tick refreshes the event countdown and the junling cooldown from the same server
		// time.
		countDownActivityTime(currentServerTime);
		countDownJunLingCd(currentServerTime);
	}

	public String getTimeFromTimestamp(long timeStame) {
		SimpleDateFormat format = Common
				.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The substrings take positions 5-7 (month), 8-10 (day) and 11-16 (HH:mm) from the
		// yyyy-MM-dd HH:mm:ss text.
		String str = format.format(Common.getDate(timeStame));
		String time = String.format("%1$s月%2$s日%3$s",
				str.substring(5, 7), str.substring(8, 10), str.substring(11, 16));
		return time;
	}

	public void countDownActivityTime(long currentServerTime) {
		// The gap is in seconds and is scaled to milliseconds before being split, e.g. 90061 s
		// gives 1 day, 1 hour, 1 minute and 1 second, shown as "1天1时01分01秒"; only minutes and
		// seconds are zero-padded.
		long timeGap = treasureModelData.getActivityCloseTime() - currentServerTime;
		if (timeGap >= 0) {
			timeGap = timeGap * 1000;

			long day = timeGap / (1000 * 60 * 60 * 24);
			long hour = timeGap / (1000 * 60 * 60) - day * 24;
			long min = timeGap / (1000 * 60) - day * 24 * 60 - hour * 60;
			long s = timeGap / (1000) - day * 24
					* 60 * 60 - hour * 60 * 60
					- min * 60;

			String minText;
			String secText;

			if (min <= 9) {
				minText = "0" + min;
			} else {
				minText = String.valueOf(min);
			}
			if (s <= 9) {
				secText = "0" + s;
			} else {
				secText = String.valueOf(s);
			}

			activityCountTimeTv.setText(String.format("活动倒计时:%1$d天%2$d时%3$s分%4$s秒",
					day, hour, minText, secText));
		} else {
			activityCountTimeTv.setText("活动已结束");
		}
	}

	/**
	 * Stays 0 until freshJunlingCD runs, so the cooldown is negative and its label hidden until
	 * then.
	 */
	long nextHunTimeForJl;

	public void freshJunlingCD() {
		// 冷却时间，单位秒
		final long cdGap = 60 * 5;
		nextHunTimeForJl = GameModel.getInstance().getModelDataRoot()
				.getCgbHuntInfoModelData().getLastJunlingHuntTime()
				+ cdGap;
	}

	public void countDownJunLingCd(long currentServerTime) {
			// The remaining seconds are scaled by 1000 before formatting through
			// Common.ReciprocalTime.
			long cd = nextHunTimeForJl - currentServerTime;
			if (cd > 0) {
				junlingHuntCdTv.setVisibility(View.VISIBLE);
				junlingHuntCdTv.setText(String.format("军令寻宝   冷却:\t%s",
						Common.ReciprocalTime(cd * 1000)));
			} else {
				// INVISIBLE keeps the label's layout space and clears the cooldown block on the
				// junling button.
				junlingHuntCdTv.setVisibility(View.INVISIBLE);
			}
	}

	@Override
	public void showPlayerHuntInfoWithData() {
		// Recomputes the cooldown end from fresh hunt data so the next tick shows it.
		freshJunlingCD();
		short junlingHuntedTime = (short) GameModel.getInstance().getModelDataRoot()
				.getCgbHuntInfoModelData().getJunlingHuntedTimeToday();
		// With 3 hunts used today this shows "今日剩余7次".
		junlingRemainTimesTv.setText(String.format("今日剩余%s次",
				junlingHunMaxTime - junlingHuntedTime));
		costGoldTv.setText(String.format("消耗%s金币", getCostGold()));
		
		// Locale-specific size tweaks: high-definition mode uses sp units, otherwise raw pixel
		// sizes.
		if (UnionSet.isKoreaVersion)
		{
			if (ClientConfig.isHighDefinitionMode()) {
				costGoldTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				junlingRemainTimesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				junlingRemainTimesTv.setTextScaleX(0.7f);
				nullLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
				nullLimit.setTextScaleX(0.7f);
			} else {
				costGoldTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				junlingRemainTimesTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11f);
				nullLimit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
				nullLimit.setTextScaleX(0.95f);
			}
		}

		if (UnionSet.isVietnamVersion)
		{
			if (ClientConfig.isHighDefinitionMode()) {
				activityCountTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7.5f);;
				costJunlingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f);
				junlingRemainTimesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f);
				costGoldTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				nullLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
			} else {
				activityCountTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);;
				costJunlingTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				junlingRemainTimesTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				costGoldTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				nullLimit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
			}
		}
	}

	private int getCostGold() {
		int glodHuntedTime = GameModel.getInstance().getModelDataRoot()
				.getCgbHuntInfoModelData().getGoldHuntedTimeToday();
		int costGold;
		// Price tiers by today's gold hunt count n: n up to 10 costs 20 (n=0 also gives 20,
		// because -1/10 truncates to 0), 11-20 costs 40, 21-30 costs 60, 31-40 costs 80, 41-100
		// costs 100, and anything above costs 200.
		if (glodHuntedTime <= 40) {
			costGold = (glodHuntedTime - 1) / 10 * 20 + 20;
		} else if (glodHuntedTime >= 41 && glodHuntedTime <= 100) {
			costGold = 100;
		} else {
			costGold = 200;
		}
		if (isHuntDiscount()) {
			// The discounted price is rounded up: 75% of 20 is 1500/100 = 15 exactly, while 33% of
			// 20 gives 660 with remainder 60, so it becomes 6+1 = 7.
			if (getHuntDiscount() * costGold % 100 > 0) {
				costGold = getHuntDiscount() * costGold / 100 + 1;
			} else {
				costGold = getHuntDiscount() * costGold / 100;
			}
		}
		return costGold;
	}

	@Override
	public void freshGenList() {
		// Shows the full NPC list, whereas the 20-entry hunt limit counts only the personal list.
		genListAdapter.updateList(ChangeableGiftUtil.getAllNpcList());
		genListAdapter.notifyDataSetChanged();
	}

	@Override
	public void showRewardMsg(int rewardType, int rewardIndex, int npcType,
			int getJungong) {
		final MsgDialog msg = MsgDialog.getInstance();
		// Passing null removes the cancel button, so the dialog offers only its confirm action.
		msg.setCancel(null);
		msg.setCloseIcon(View.GONE);
		String rewards = "";
		// Type 1 is an NPC encounter (npcType 1 gives the merit message, anything else the robbery
		// message); type 2 lists item rewards; any other type shows an empty message. rewardIndex
		// must be within the chosen array.
		if (rewardType == 1) {
			String npcName = treasureModelData
					.getMeetNpcNameList()[rewardIndex];
			if (npcType == 1) {
				rewards = String
						.format("您在寻宝时不慎挖塌了藏宝洞，大量%1$s逃了出来，您获得了%2$s军功！（20秒后该消息将广播到全服）",
								npcName, getJungong);
			} else {
				rewards = String.format("您在寻宝时遭到%s打劫，快去把他击败夺回奖励", npcName);
			}
		} else if (rewardType == 2) {
			String name = "";
			int[][] rewadsArrays = treasureModelData
					.getTreasureHuntRewardList()[rewardIndex];
			for (int i = 0; i < rewadsArrays.length; i++) {
				int[] itemReward = rewadsArrays[i];
				// Puts a comma before every item except the first.
				if (i != 0) {
					name = name + ",";
				}
				name += ChangeableGiftUtil.getRewardName(itemReward);
			}
			rewards = String.format("恭喜您通过寻宝获得了%s", name);
		}

		msg.setMessage(rewards);
		msg.show();
	}

	@Override
	public void dealGetRewardSuccess(final int rewardType,
			final int rewardIndex, final int npcType, final int getJungong) {
		// Showing the animation image blocks both hunt buttons until the delayed task hides it
		// again.
		huntAnimImage.setVisibility(View.VISIBLE);
		huntAnimImage.setBackgroundResource(R.anim.changeable_hunt_anim);
		// Stops a previous animation that is still running before the reference is replaced.
		if (huntAnim != null && huntAnim.isRunning()) {
			huntAnim.stop();
		}
		huntAnim = (AnimationDrawable) huntAnimImage.getBackground();
		huntAnim.setOneShot(true);
		huntAnim.start();

		// Makes the front image clickable so that it catches taps over the NPC list and answers
		// with a toast while the hunt runs.
		genFrontImage.setClickable(true);
		genFrontImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (huntAnimImage.getVisibility() == View.VISIBLE) {
					ToastMgr.getInstance().showToast("寻宝中，请稍后");
				}
			}
		});

		// The delay is 500 ms plus the sum of all frame durations, e.g. 10 frames of 100 ms give
		// 1500 ms, so the dialog appears after the last frame.
		long timestamp = 500;
		for (int i = 0; i < huntAnim.getNumberOfFrames(); i++) {
			timestamp += huntAnim.getDuration(i);
		}
		final int rt = rewardType;
		final int ri = rewardIndex;
		final int nt = npcType;
		final int gj = getJungong;
		// Once the delay ends, the task hides the animation, shows the reward dialog and lets taps
		// reach the list again.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				huntAnimImage.setVisibility(View.INVISIBLE);
				showRewardMsg(rt, ri, nt, gj);

				genFrontImage.setClickable(false);
			}
		}, timestamp);
	}

	@Override
	public void setListViewClickable(boolean letListViewClickAble) {
		// The front image takes taps when the list should not, so its clickable state is the
		// inverse of the flag.
		genFrontImage.setClickable(!letListViewClickAble);
	}

}
