/*
 * Shows the archaeology prize board. It has six prize slots filled from a nested reward array, a
 * start button that asks the server for a draw, a chasing highlight that stops on the won slot,
 * and a list of other players' rewards loaded as JSON from the file server. Rewards are flattened
 * into rewardList in array order, and each flattened index is placed in a slot through
 * rewardLocationArray for the current location. The draw path needs showGoods, then setRewardIndex
 * with the server's flattened index, then startAnim; the runnable then reposts itself until it
 * reaches totalStep, re-enables closing and opens the reward dialog. hasStarted and the close
 * button's enabled state keep a second request from being sent while a draw is running.
 */
package com.pelmebex.sanguo.view.tour;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.util.ArrayList;

/**
 * Acts as both the view and its interface type, and this instance is handed to a
 * TourArchaeologyViewController at the end of onFinishInflate.
 */
public class TourArchaeologyView extends GameViewBase<ITourArchaeologyView> implements ITourArchaeologyView {

	ImageView archaeologyLotteryGood0 = null;
	ImageView archaeologyLotteryGood1 = null;
	ImageView archaeologyLotteryGood2 = null;
	ImageView archaeologyLotteryGood3 = null;
	ImageView archaeologyLotteryGood4 = null;
	ImageView archaeologyLotteryGood5 = null;

	/**
	 * Back images carry the highlight frame: each tick sets one of them to the checked drawable
	 * and clears the one lit before.
	 */
	ImageView archaeologyLotteryGood0Back = null;
	ImageView archaeologyLotteryGood1Back = null;
	ImageView archaeologyLotteryGood2Back = null;
	ImageView archaeologyLotteryGood3Back = null;
	ImageView archaeologyLotteryGood4Back = null;
	ImageView archaeologyLotteryGood5Back = null;

	private TextView archaeologyLotteryGood0TV = null;
	private TextView archaeologyLotteryGood1TV = null;
	private TextView archaeologyLotteryGood2TV = null;
	private TextView archaeologyLotteryGood3TV = null;
	private TextView archaeologyLotteryGood4TV = null;
	private TextView archaeologyLotteryGood5TV = null;

	LinearLayout otherRewardInfoLayout = null;
	
	/**
	 * Each innermost array is {type, id} or {type, id, level}; showGoods flattens the outer groups
	 * in order into rewardList, and server reward indexes refer to that flattened order.
	 */
	int[][][] originalArchaeologyRewardGoodsArray = null;
	TextView locationTv = null;

	private ImageView tour_archaeology_closeImg = null;
	/**
	 * Back image lit on the previous tick, cleared before the next one is lit so only one slot
	 * shows the frame at a time.
	 */
	ImageView lastArchaelogyGood = null;

	ImageView horseRun = null;

	private Button archaeologyBeginBtn = null;
	/**
	 * Slot from 0 to 5 that the next tick lights; it wraps modulo 6.
	 */
	int nextFlickerIndex = 0;

	private ArrayList<RewardItem> rewardList = new ArrayList<RewardItem>();

	ArrayList<ImageView> goodsImageViewArr = new ArrayList<ImageView>();
	ArrayList<ImageView> goodsBackImageList = new ArrayList<ImageView>();
	ArrayList<TextView> textViewArr = new ArrayList<TextView>();
	
	private ListView otherRewardInfoList = null;
	/**
	 * totalStep is the number of advances for one draw and currentStep counts them; startAnim
	 * resets both.
	 */
	int totalStep = 0;
	int currentStep = 0;
	/**
	 * Index into the flattened rewardList, not a slot number; getRewardImageLocation converts it
	 * to a slot.
	 */
	int rewardIndexOfServer;
	/**
	 * Sent as the last argument of the draw request.
	 */
	int timeStampVersion;

	private TextView archaeologyCostGoods = null;

	/**
	 * The start button requires at least 50 of these, matching the fixed 50 in the cost label.
	 */
	int archaeologyGoodsNum;
	/**
	 * Row of rewardLocationArray and index into locationName, set by showGoods as its argument
	 * minus 4.
	 */
	int locationType;

	private long endTime;

	private AnimationDrawable runningHorseAnim = null;

	boolean hasStarted = false; // 点击开始没有到此状态时为false

	/**
	 * Each row lists, for slot positions 0 to 5, which flattened reward index sits there. In row
	 * 0, reward 1 is at slot 4 and reward 4 at slot 1, so board order differs from data order.
	 */
	int[][] rewardLocationArray = { { 0, 4, 2, 5, 1, 3 }, { 2, 3, 1, 4, 0, 5 } };

	String[] locationName = { "戈壁考古", "南海考古" };

	Handler handler = new Handler();
	Runnable runnable = null;
	
	/**
	 * Saturation 0 turns the filter grayscale; it marks the close image as disabled.
	 */
	ColorMatrix colorMatrix = new ColorMatrix();
	ColorMatrixColorFilter colorMatrixFilter = null;
	/**
	 * Only overwritten while more steps remain, so the final post reuses the previous delay.
	 */
	long nextWaitTime = 0L;

	String[][] otherPlayerRewardInfoArray;

	public TourArchaeologyView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * Re-enables close and cancels pending ticks, so the runnable does not run after the slot
	 * lists below are cleared and set to null.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		setCloseBtnEnable(true);
		handler.removeCallbacks(runnable);

		goodsImageViewArr.clear();
		goodsImageViewArr = null;

		textViewArr.clear();
		textViewArr = null;

		goodsBackImageList.clear();
		goodsBackImageList = null;

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// initParams needs the views found by initViews, since it adds them to the slot lists and
		// attaches listeners to the button and close image.
		initViews();
		initParams();

		// Binds the list to whatever otherPlayerRewardInfoArray holds now;
		// setOtherPlayerRewardInfoArray later replaces the adapter with the parsed data.
		updateOtherPlayerRewardView();

		setController(new TourArchaeologyViewController(this));
	}

	public void initViews() {
		colorMatrix.setSaturation(0.0f);
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		archaeologyLotteryGood0 = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood0);
		archaeologyLotteryGood1 = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood1);
		archaeologyLotteryGood2 = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood2);
		archaeologyLotteryGood3 = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood3);
		archaeologyLotteryGood4 = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood4);
		archaeologyLotteryGood5 = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood5);

		archaeologyLotteryGood0Back = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood0Back);
		archaeologyLotteryGood1Back = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood1Back);
		archaeologyLotteryGood2Back = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood2Back);
		archaeologyLotteryGood3Back = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood3Back);
		archaeologyLotteryGood4Back = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood4Back);
		archaeologyLotteryGood5Back = (ImageView) findViewById(R.id.tour_archaeologyLotteryGood5Back);

		archaeologyLotteryGood0TV = (TextView) findViewById(R.id.tour_archaeologyLotteryGood0TV);
		archaeologyLotteryGood1TV = (TextView) findViewById(R.id.tour_archaeologyLotteryGood1TV);
		archaeologyLotteryGood2TV = (TextView) findViewById(R.id.tour_archaeologyLotteryGood2TV);
		archaeologyLotteryGood3TV = (TextView) findViewById(R.id.tour_archaeologyLotteryGood3TV);
		archaeologyLotteryGood4TV = (TextView) findViewById(R.id.tour_archaeologyLotteryGood4TV);
		archaeologyLotteryGood5TV = (TextView) findViewById(R.id.tour_archaeologyLotteryGood5TV);

		archaeologyBeginBtn = (Button) findViewById(R.id.tour_archaeologyBeginBtn);

		horseRun = (ImageView) findViewById(R.id.tour_archaeology_horseRun);

		archaeologyCostGoods = (TextView) findViewById(R.id.tour_lottery_archaeology_costGoods);
		
		tour_archaeology_closeImg = (ImageView) findViewById(R.id.tour_archaeology_closeImg);
		locationTv = (TextView) findViewById(R.id.tour_archaeologyLocation);

		otherRewardInfoLayout = (LinearLayout) findViewById(R.id.tourArchaeology_otherRewardInfoLayout);
		otherRewardInfoList = (ListView) findViewById(R.id.tourArchaeology_otherRewardInfoList);
		
		// Sizes the other-rewards panel to half the screen height by editing its params in place;
		// the cast requires the panel's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) otherRewardInfoLayout.getLayoutParams();
		rl.height = ClientConfig.getScreenHeight() / 2;
	}

	public void initParams() {
		// Clearing first keeps repeated calls from duplicating slots; list position equals the
		// digit in each view id, so the three lists share slot numbers.
		goodsImageViewArr.clear();
		goodsImageViewArr.add(archaeologyLotteryGood0);
		goodsImageViewArr.add(archaeologyLotteryGood1);
		goodsImageViewArr.add(archaeologyLotteryGood2);
		goodsImageViewArr.add(archaeologyLotteryGood3);
		goodsImageViewArr.add(archaeologyLotteryGood4);
		goodsImageViewArr.add(archaeologyLotteryGood5);

		goodsBackImageList.clear();
		goodsBackImageList.add(archaeologyLotteryGood0Back);
		goodsBackImageList.add(archaeologyLotteryGood1Back);
		goodsBackImageList.add(archaeologyLotteryGood2Back);
		goodsBackImageList.add(archaeologyLotteryGood3Back);
		goodsBackImageList.add(archaeologyLotteryGood4Back);
		goodsBackImageList.add(archaeologyLotteryGood5Back);

		textViewArr.clear();
		textViewArr.add(archaeologyLotteryGood0TV);
		textViewArr.add(archaeologyLotteryGood1TV);
		textViewArr.add(archaeologyLotteryGood2TV);
		textViewArr.add(archaeologyLotteryGood3TV);
		textViewArr.add(archaeologyLotteryGood4TV);
		textViewArr.add(archaeologyLotteryGood5TV);
		// 开始闪烁
		runnable = new Runnable() {

			@Override
			public void run() {

				if (lastArchaelogyGood != null) {
					lastArchaelogyGood.setImageDrawable(null);
				}

				// Lights the current slot, then remembers it so the next tick can clear it.
				goodsBackImageList.get(nextFlickerIndex).setImageResource(R.drawable.tour_lottery_checked);
				lastArchaelogyGood = goodsBackImageList.get(nextFlickerIndex);

				// While steps remain, the slot advances by one and wraps after 5. When currentStep
				// reaches totalStep, one more tick is still posted to light the final slot, and
				// that tick takes the else branch.
				if (currentStep < totalStep) {
					nextFlickerIndex++;
					currentStep++;
					if (nextFlickerIndex >= 6) {
						nextFlickerIndex = nextFlickerIndex % 6;
					}

					if (currentStep < totalStep) {
						// For the first six steps the delay is |currentStep - totalStep/2| × 40
						// ms, a flat 150 ms in the middle, and the same distance × 80 ms for the
						// last six, so the chase speeds up, cruises, then slows. With totalStep 15
						// (totalStep/2 is 7), step 1 waits 240 ms, step 6 waits 40 ms, steps 7 and
						// 8 wait 150 ms, step 9 waits 160 ms and step 14 waits 560 ms.
						long gapMillisecond = 40;
						if (currentStep <= 6) {
							nextWaitTime = Math.abs(currentStep - totalStep / 2) * gapMillisecond;
						}
						// With totalStep 12 or 13 there is no middle range; from step totalStep -
						// 6 the 80 ms rule applies and overrides the 40 ms value where the two
						// ranges overlap.
						if (currentStep > 6 && currentStep < (totalStep - 6)) {
							nextWaitTime = 150;
						} else if (currentStep >= (totalStep - 6)) {
							gapMillisecond = 80;
							nextWaitTime = Math.abs(currentStep - totalStep / 2) * gapMillisecond;
						}
					}
					handler.postDelayed(this, nextWaitTime);
				} else {
					// The run ends here: hasStarted clears, closing is allowed again, the horse
					// stops and the won reward is announced.
					handler.removeCallbacks(this); // 停止闪烁
					hasStarted = false;
					setCloseBtnEnable(true);
					stopHorseRunning();
					showGetRewardMsg();
				}
			}

		};

		archaeologyBeginBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Checks run in order: level at least 31, server time not past endTime, at least
				// 50 supplies, and no draw running. The request is sent only when all of them
				// pass.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() < 31)
				{
					ToastMgr.getInstance().showToast("世界太危险，31级以后才可考古");
				}
				else if (endTime < GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
						.getCurrentServerTime()) {// 活动结束时间
					showEndTimeMsg();
				} else if (archaeologyGoodsNum < 50) {
					ToastMgr.getInstance().showToast("考古物资不足，无法考古");
				} else if (hasStarted) {
					ToastMgr.getInstance().showToast("正在考古中，请稍等");
				} else if (!hasStarted) {
					
					// Sends draw request 4802 with argument 1 and the cached timeStampVersion. The
					// animation is not started here, and hasStarted stays true until the runnable
					// finishes, so the button and close image stay locked until then.
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4802, 1, timeStampVersion), 0);
					hasStarted = true;
					setCloseBtnEnable(false);

				}

			}
		});

		tour_archaeology_closeImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing the child window closes this board; setCloseBtnEnable(false) blocks
				// this path during a draw.
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
	}



	@Override
	public void setArchaeologyGoodsArray(int[][][] originalArchaeologyRewardGoodsArray) {
		this.originalArchaeologyRewardGoodsArray = originalArchaeologyRewardGoodsArray;
	}

	@Override
	public void setCloseBtnEnable(boolean enable)
	{
		if(enable)
		{
			// Enabling removes the filter from the close image's drawable; disabling applies the
			// grayscale filter and blocks clicks.
			tour_archaeology_closeImg.getDrawable().setColorFilter(null);
			tour_archaeology_closeImg.setEnabled(true);
		}else
		{
			tour_archaeology_closeImg.getDrawable().setColorFilter(colorMatrixFilter);
			tour_archaeology_closeImg.setEnabled(false);
		}
	}
	@Override
	public void setTimeStampVersion(int timeStampVersion) {
		this.timeStampVersion = timeStampVersion;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void showGoods(int type) {

		// The argument must be 4 or 5: 4 selects row 0 and 5 selects row 1. Any other value falls
		// outside both two-element arrays and throws.
		locationType = type - 4;

		locationTv.setText(locationName[locationType]);
		// Rebuilding the list on each call keeps the flattened indexes aligned with the array the
		// server index refers to.
		rewardList.clear();
		for (int i = 0; i < originalArchaeologyRewardGoodsArray.length; i++) {
			for (int j = 0; j < originalArchaeologyRewardGoodsArray[i].length; j++) {

				if(Log.enable)
				{
					Log.i("showGoodsij", "i="+i+",j="+j);
				}
				
				int[] good = originalArchaeologyRewardGoodsArray[i][j];

				RewardItem item = new RewardItem();
				item.setRewardType(good[0]);
				item.setRewardItemId(good[1]);
				// Level is set only when the entry has a third element; type 10 uses it in its
				// label.
				if (good.length == 3) {
					item.setLevel(good[2]);
				}
				rewardList.add(item);
			}
		}

		for (int i = 0; i < rewardList.size(); i++) {
			
			if(Log.enable)
			{
				Log.i("showGoods", "当前物品类型：" + rewardList.get(i).getRewardType() + ",当前物品ID：" + rewardList.get(i).getRewardItemId());
			}
			
			int rewardType = rewardList.get(i).getRewardType();
			int rewardItemId = rewardList.get(i).getRewardItemId();
			int rewardLev = rewardList.get(i).getLevel();
			BitmapDrawable bitmapDrawable = null;
			String name = "";
			// Types 1, 2, 10 and 22 look up their icon and name by id in the raw data managers.
			// For most other types the id is an amount shown beside a fixed drawable, and type 9
			// uses the id as the gem level. A type with no case leaves a null background and an
			// empty label.
			switch (rewardType) {

			case 1:

				bitmapDrawable = new BitmapDrawable(
						GeneralHeadImageMgr.getInstance().getData(
								GeneralRawDataMgr.getInstance().getData(rewardItemId).getHeadId()));
				name = GeneralRawDataMgr.getInstance().getData(rewardItemId).getName();

				break;

			case 2:

				bitmapDrawable = new BitmapDrawable(EquipmentImageMgr.getInstance().getData(rewardItemId));
				name = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getName();

				break;

			case 3:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_silver);
				name = String.format("%s银币", rewardItemId);

				break;

			case 4:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_gold);
				name = String.format("%s金币", rewardItemId);

				break;

			case 5:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_jg);
				name = String.format("%s军功", rewardItemId);

				break;

			case 6:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_order);
				name = String.format("%s军令", rewardItemId);

				break;

			case 7:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_ww);
				name = String.format("%s威望", rewardItemId);

				break;
			case 8:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.gem_basic_normal);
				name = String.format("%s魂石", rewardItemId);

				break;

			case 9:

				bitmapDrawable = new BitmapDrawable(
						BitmapFactory.decodeResource(getResources(), GemConstant.getGemDownResourceId(rewardItemId)));

				name = String.format("%s级战魂", rewardItemId);
				break;

			case 10:

				String showgirlName = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getColorName();
				int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getHeadId();
				bitmapDrawable = new BitmapDrawable(
						ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
				name = String.format("%1$s级%2$s", rewardLev, showgirlName);

				break;
			case 11:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.beauty_show_fragment);
				// Labels for types 11 and 25 carry a font color tag, which Html.fromHtml below
				// renders as colored text.
				name = String.format("<font color = '#f36701'>仕女图%s张</font>", rewardItemId);

				break;

			case 12:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.honour);
				name = String.format("%s荣誉", rewardItemId);

				break;

			case 13:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.war_record);
				name = String.format("%s战绩", rewardItemId);

				break;
			case 14:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.blue_lifesoul);
				name = String.format("%s蓝命魂", rewardItemId);

				break;

			case 15:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.purple_lifesoul);
				name = String.format("%s紫命魂", rewardItemId);

				break;

			case 16:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
						R.drawable.material_collection_feather_reward);
				name = rewardItemId + "兽羽";

				break;

			case 17:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_shell_reward);
				name = rewardItemId + "珠贝";

				break;

			case 18:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_wood_reward);
				name = rewardItemId + "森木";

				break;
			case 19:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_jade_reward);
				name = rewardItemId + "美玉";

				break;

			case 20:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
						R.drawable.material_collection_copper_reward);
				name = rewardItemId + "赤铜";

				break;

			case 21:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.shenwu_icon);
				name = rewardItemId + "神武点";

				break;

			case 22:

				bitmapDrawable = new BitmapDrawable(getResources(), BadgeImageMgr.getInstance()
						.getData(BadgeRawDataMgr.getInstance().getData(rewardItemId).getPictureId()));
				name = BadgeRawDataMgr.getInstance().getData(rewardItemId).getName();
				break;

			case 23:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.badge_chip);
				name = rewardItemId + "徽章碎片";

				break;

			case 25:

				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.beauty_show_high_fragment);
				name = String.format("<font color = '#f36701'>高级图%s张</font>", rewardItemId);

				break;
			case 26:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.jun_tuan_gong_xun);
				name = rewardItemId + "军团功勋";
				break;
			case 27:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tian_xia_bi);
				name = rewardItemId + "天下币";
				break;
			case 28:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.freedom_stone);
				name = rewardItemId + "炼阵石";
				break;
			case 29:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.jing_juang);
				name = rewardItemId + "金券";
				break;
			}

			// Reward i goes into the slot whose rewardLocationArray entry equals i; the icon is
			// set as the slot background.
			goodsImageViewArr.get(getRewardImageLocation(i)).setBackgroundDrawable(bitmapDrawable);
			textViewArr.get(getRewardImageLocation(i)).setText(Html.fromHtml(name));
			
			showCostGoodsView(archaeologyGoodsNum);
		}

	}

	/**
	 * Returns the position of goodIndex in the current row, which is the slot holding that reward.
	 * With row 0 {0,4,2,5,1,3}, goodIndex 5 gives slot 3 and goodIndex 1 gives slot 4. An index
	 * not in the row returns 0, the same as a reward at slot 0.
	 */
	public int getRewardImageLocation(int goodIndex) {
		int imageLocation = 0;
		for (int i = 0; i < rewardLocationArray[locationType].length; i++) {
			if (rewardLocationArray[locationType][i] == goodIndex) {
				imageLocation = i;
				break;
			}
		}
		return imageLocation;

	}

	@Override
	public void setArchaeologyGoodsNum(int archaeologyGoodsNum) {
		this.archaeologyGoodsNum = archaeologyGoodsNum;
	}

	@Override
	public void showCostGoodsView(int archaeologyGoods) {

		setArchaeologyGoodsNum(archaeologyGoods);
		// Shows the fixed cost over current supplies, for example "50/120" with 120 supplies.
		archaeologyCostGoods.setText(String.format("消耗考古物资:50/%s", archaeologyGoods));

	}

	public void startHorseRunning() {
		// Stops any running animation first so repeated calls restart it; horseRun's background
		// must be an AnimationDrawable for the cast.
		stopHorseRunning();
		runningHorseAnim = (AnimationDrawable) horseRun.getBackground();
		runningHorseAnim.setOneShot(false);
		runningHorseAnim.start();
	}

	public void stopHorseRunning() {
		// The null check covers a stop call before any start.
		if (runningHorseAnim != null && runningHorseAnim.isRunning()) {
			runningHorseAnim.stop();
		}
	}

	@Override
	public void setRewardIndex(int rewardIndex) {
		// The index must be valid in rewardList, because the log below and the later slot lookups
		// read it.
		rewardIndexOfServer = rewardIndex;
		if(Log.enable)
	    {
			Log.i("touch_Lottery_setRewardIndex", "所得奖励类型：" + rewardList.get(rewardIndexOfServer).getRewardType() + "，所得奖励id：" + rewardList.get(rewardIndexOfServer).getRewardItemId());
	    }

	}

	public void showGetRewardMsg() {
		// Reads the won reward's name back from its slot label, so the dialog matches the board;
		// toString drops any color styling.
		String reward = textViewArr.get(getRewardImageLocation(rewardIndexOfServer)).getText().toString();

		MsgDialog.getInstance().OpenMessage(String.format("恭喜您通过考古获得了%s", reward));

	}

	@Override
	public void startAnim() {
		// 下一次进入动画函数状态为index+12,跑马灯动画
		totalStep = getRewardImageLocation(rewardIndexOfServer) + 12;
		nextFlickerIndex = 0;
		currentStep = 0;

		// post runs the first tick at once, lighting slot 0 with no delay.
		handler.post(runnable);
		startHorseRunning();
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void showEndTimeMsg() {

		// Makes the shared dialog modal, with no cancel, close action or close icon; only the
		// leave button dismisses it, and it also clears the popup and main windows.
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("游历考古活动已结束");
		msg.setCancel(null);
		msg.setCancelAble(false);
		msg.setCloseAble(false);
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("离开").setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				msg.close();
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
		
		if(Log.enable)
		{
			Log.i("showEndTimeMsg", "游历活动结束对话框");
		}
		msg.show();

	}

	/**
	 * 刷新界面函数
	 */
	public void updateOtherPlayerRewardView()
	{
		otherRewardInfoAdapter = new OtherPlayerRewardAdapter(GameMain.getInstance().getActivity(), otherPlayerRewardInfoArray);
		if(Log.enable)
		{
			Log.i("updateOtherPlayerRewardView", "adapter初始化");
		}
		otherRewardInfoList.setAdapter(otherRewardInfoAdapter);
	}

	private OtherPlayerRewardAdapter otherRewardInfoAdapter = null;
	@Override
	public void setOtherPlayerRewardInfoArray() {
		
		// The JSON file is fetched from the connected server's base URL plus a fixed relative
		// path.
		String filePath = ServerInfo.connectedServerInfo.getBrUrl() + "tour_history/tour_history";
		
		if(Log.enable)
		{
			Log.i("tourLotteryView", "filePath=" + filePath);
		}
		
		String rewardInfoStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(filePath, null);
		if(Log.enable)
		{
			Log.i("tourLotteryView", "rewardInfoStr=" + rewardInfoStr);
		}
		// Gson parses the response as an array of string rows, and the adapter below receives that
		// array.
		otherPlayerRewardInfoArray = AssetsFileLoader.getInstance().getGson().fromJson(rewardInfoStr, String[][].class);

		otherRewardInfoAdapter = new OtherPlayerRewardAdapter(GameMain.getInstance().getActivity(), otherPlayerRewardInfoArray);
		if(Log.enable)
		{
			Log.i("updateOtherPlayerRewardView", "adapter初始化");
		}
		otherRewardInfoList.setAdapter(otherRewardInfoAdapter);
		// Removing the divider draws the list rows with no separator lines.
		otherRewardInfoList.setDivider(null);
	}


}
