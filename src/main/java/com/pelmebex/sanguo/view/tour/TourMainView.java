/*
 * Main screen of the tour and archaeology activity: it finds its widgets, wires six destination
 * buttons and a recharge button, and attaches a TourMainViewControlller that feeds it server data
 * through the ITourMainView methods. Activity data (times, score maxima, reward tables, timestamp
 * version) and player data (goods counts, scores) are kept in fields. They are handed to a
 * TourLotteryView or TourArchaeologyView when a destination is opened. updateActivityInfo
 * registers the view for time ticks, and each tick redraws the countdown until the end time
 * passes. At that point the listener is removed and a blocking end dialog is shown; detaching also
 * removes the listener.
 */
package com.pelmebex.sanguo.view.tour;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;

public class TourMainView extends GameViewBase<ITourMainView> implements ITourMainView, TimeTickTask.TimeTickListener
{
	private Button tour_toWeiGuoBtn = null, tour_toShuGuoBtn = null, tour_toWuGuoBtn = null, tour_toNanManBtn = null,
			tour_toGebiBtn = null, tour_toNanHaiBtn = null;
	private Button toRechargeBtn = null;
	private TextView activityTime = null;// 活动时间（显示框）
	private TextView taxRewardMax = null;// 税收奖励进度/该奖励最大值
	private TextView workshopRewardMax = null;// 作坊奖励进度/该奖励最大值
	private TextView rechargeRewardMax = null;// 充值奖励进度/该奖励最大值

	private TextView archaeologyGoods = null;// 考古物资数量
	private TextView tourGoods = null;// 游历物资数量
	private TextView countTimeTv = null;// 倒计时时间标签
	private TextView tourDiscount = null;// 活动折扣显示文本框

	int[] activityMaxScoreArray = null;// 服务器下发的该活动各个点最大进度(依次为税收点、作坊点、充值点)
	private long activityEndTime;// 活动结束时间
	int timeStampVersion;// 时间戳版本
	int[] playerScoreArray = null;// 此玩家的各积分点积分进度(依次为税收点、作坊点、充值点)
	int tourGoodsNum;// 游历物资数量
	int archaeologyGoodsNum;// 考古物资数量

	/**
	 * Both reward tables are only filled by their setters from the controller's activity reply, so
	 * a destination opened before that reply arrives is handed null.
	 */
	int[][][] tourRewardGoodsArray = null;// 游历物资奖励
	int[][][] archaeologyRewardGoodArray = null;// 考古物资奖励

	public TourMainView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Undoes the addTimeTickListener done in updateActivityInfo, so a detached view stops
		// receiving ticks.
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// initViews must run before setOnClickListeners, which dereferences the buttons it finds.
		// The controller is attached last, once every widget exists.
		initViews();
		setOnClickListeners();
		setController(new TourMainViewControlller(this));

	}

	public void initViews()
	{
		tour_toWeiGuoBtn = (Button) findViewById(R.id.tour_toWeiGuoBtn);
		tour_toShuGuoBtn = (Button) findViewById(R.id.tour_toShuGuoBtn);
		tour_toWuGuoBtn = (Button) findViewById(R.id.tour_toWuGuoBtn);
		tour_toNanManBtn = (Button) findViewById(R.id.tour_toNanManBtn);
		tour_toGebiBtn = (Button) findViewById(R.id.tour_toGebiBtn);
		tour_toNanHaiBtn = (Button) findViewById(R.id.tour_toNanHaiBtn);
		activityTime = (TextView) findViewById(R.id.tour_startAndEndTime);
		toRechargeBtn = (Button) findViewById(R.id.tourView_toRechargeBtn);

		taxRewardMax = (TextView) findViewById(R.id.tour_taxRewardMax);
		workshopRewardMax = (TextView) findViewById(R.id.tour_workshopRewardMax);
		rechargeRewardMax = (TextView) findViewById(R.id.tour_rechargeRewardMax);
		tourGoods = (TextView) findViewById(R.id.tour_tourGoods);
		archaeologyGoods = (TextView) findViewById(R.id.tour_archaeologyGoods);
		countTimeTv = (TextView) findViewById(R.id.tour_countTimeTv);
		tourDiscount = (TextView) findViewById(R.id.tour_discount);
		
		// 越南版本专用布局
		if (UnionSet.isVietnamVersion){
			if (ClientConfig.isHighDefinitionMode()){
				activityTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				countTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				archaeologyGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				tourGoods.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				tour_toWeiGuoBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				tour_toShuGuoBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				tour_toWuGuoBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				tour_toNanManBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				tour_toGebiBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				tour_toNanHaiBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
			}else{
				activityTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				countTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				archaeologyGoods.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tourGoods.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tour_toWeiGuoBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tour_toShuGuoBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tour_toWuGuoBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tour_toNanManBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tour_toGebiBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tour_toNanHaiBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}
		
		// Drawn from whatever the static discount holds at inflation time; updateActivityInfo
		// redraws it once the activity reply has set the value.
		setDiscountIconShow();
	}

	public void setDiscountIconShow(){
		// 设置折扣
		if (TourDiscountHelp.discount == 100 || TourDiscountHelp.discount == 0){
			tourDiscount.setVisibility(View.GONE);
		}else{
			tourDiscount.setVisibility(View.VISIBLE);
			String discount = TourDiscountHelp.discount + "";
			if (discount.length() == 1){
				tourDiscount.setText(String.format("(%1s折！)", "0." + discount.substring(0, 1)));
				return;
			}
			
			String num = "." + discount.substring(1, 2);
			tourDiscount.setText(String.format("(%1s%2s折！)",  discount.substring(0, 1), num));
		}
	}
	/**
	 * Types 0 to 3 come from the four tour buttons and open a TourLotteryView; 4 and 5 come from
	 * the two archaeology buttons and open a TourArchaeologyView. The chosen view receives the
	 * stored reward table, goods count, end time and timestamp version, is told which type to
	 * show, and then replaces the child window.
	 */
	public void toTourOrArchaeology(int type)
	{
		// 假如不大于3，到游历界面选择物品
		if (type <= 3)
		{
			TourLotteryView tourLotteryView = (TourLotteryView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.tour_lottery_view, null);
			tourLotteryView.setOriginalTourRewardGoodsArray(tourRewardGoodsArray);
			tourLotteryView.setTourGoodsNum(tourGoodsNum);
			tourLotteryView.setTimeStampVersion(timeStampVersion);
			tourLotteryView.setEndTime(activityEndTime);
			tourLotteryView.showGoods(type);
			tourLotteryView.setOtherPlayerRewardInfoArray();
			GameMain.getInstance().getGameStage().setChildWindow(tourLotteryView, true);

		}
		else
		// 否则到考古界面选择物品
		{
			TourArchaeologyView archaeologyView = (TourArchaeologyView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.tour_archaeology_lottery_view, null);
			archaeologyView.setArchaeologyGoodsArray(archaeologyRewardGoodArray);
			archaeologyView.setArchaeologyGoodsNum(archaeologyGoodsNum);
			archaeologyView.setEndTime(activityEndTime);
			archaeologyView.setTimeStampVersion(timeStampVersion);
			archaeologyView.showGoods(type);
			archaeologyView.setOtherPlayerRewardInfoArray();
			GameMain.getInstance().getGameStage().setChildWindow(archaeologyView, true);
		}
	}

	public void setOnClickListeners()
	{
		tour_toWeiGuoBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// 到达魏国游历界面
				toTourOrArchaeology(0);
			}
		});

		tour_toShuGuoBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 到达蜀国游历界面
				toTourOrArchaeology(1);
			}
		});

		tour_toWuGuoBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// 到达吴国游历界面
				toTourOrArchaeology(2);
			}
		});

		tour_toNanManBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 到达南蛮游历界面
				toTourOrArchaeology(3);
			}
		});

		tour_toGebiBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 到达戈壁考古界面
				toTourOrArchaeology(4);
			}
		});

		tour_toNanHaiBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 到达南海考古界面
				toTourOrArchaeology(5);
			}
		});

		toRechargeBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				VIPViewCreator.showPGcard(1);

				//引导标志
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2203));
			}
		});
	}

	@Override
	public void updateActivityInfo(long beginTime, long endTime, int[] maxIntegralArray)
	{
		// Stores the maxima that updateIntegralArray needs; that method draws nothing until this
		// array is set.
		activityMaxScoreArray = maxIntegralArray;

		// 得到活动结束时间
		activityEndTime = endTime;

		// 将此界面添加到时间监听器中
		GameMain.getInstance().addTimeTickListener(this);

		// Both ends of the period go through getTimeFromTimestamp. The discount label is redrawn
		// here because the controller sets the static discount just before calling this method.
		activityTime.setText(String.format("游历时间：%1$s - %2$s", getTimeFromTimestamp(beginTime),
				getTimeFromTimestamp(endTime)));
		
		setDiscountIconShow();
	}

	/**
	 * Formats the timestamp as yyyy-MM-dd HH:mm:ss through Common, then slices characters 5–7
	 * (month), 8–10 (day) and 11–16 (hours and minutes) into the label. Year and seconds are
	 * dropped.
	 */
	public String getTimeFromTimestamp(long timeStame)
	{
		SimpleDateFormat sdf = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateText = sdf.format(Common.getDate(timeStame));
		String time = String.format("%1$s月%2$s日%3$s", dateText.substring(5, 7), dateText.substring(8, 10),
				dateText.substring(11, 16));
		return time;
	}

	@Override
	public void setTourRewardGoodsArray(int[][][] tourRewardGoodsArray)
	{
		this.tourRewardGoodsArray = tourRewardGoodsArray;
	}

	@Override
	public void setTimeStampVersion(int timeStampVersion)
	{
		this.timeStampVersion = timeStampVersion;
	}

	@Override
	public void updateTourGoodsNum(int tourGoodsNum)
	{
		// The stored count is what toTourOrArchaeology hands to the next TourLotteryView; the
		// label only mirrors it.
		this.tourGoodsNum = tourGoodsNum;
		tourGoods.setText(String.format("游历物资：%s", tourGoodsNum));
	}

	@Override
	public void updateArchaeologyGoodsNum(int archaeologyGoodsNum)
	{
		this.archaeologyGoodsNum = archaeologyGoodsNum;
		archaeologyGoods.setText(String.format("考古物资：%s", archaeologyGoodsNum));
	}

	@Override
	public void updateIntegralArray(int[] integralArray)
	{
		playerScoreArray = integralArray;

		// Scores come from the player-info reply and maxima from the activity reply. If either is
		// still missing, the three labels are left as they are, though the scores are still kept.
		// Indices 0 to 2 are read from both arrays, so each must hold at least three entries.
		if (activityMaxScoreArray == null || playerScoreArray == null)
		{
			return;
		}

		taxRewardMax.setText(String.format("%1$s/%2$s", playerScoreArray[0], activityMaxScoreArray[0]));
		workshopRewardMax.setText(String.format("%1$s/%2$s", playerScoreArray[1], activityMaxScoreArray[1]));
		rechargeRewardMax.setText(String.format("%1$s/%2$s", playerScoreArray[2], activityMaxScoreArray[2]));
	}

	@Override
	public void setArchaeologyRewardGoodArray(int[][][] archaeologyRewardGoodArray)
	{
		this.archaeologyRewardGoodArray = archaeologyRewardGoodArray;
	}

	@Override
	public void onTimeTick(long currentServerTime)
	{
		// The difference is treated as seconds: it is scaled to milliseconds, then split into
		// days, hours, minutes and seconds, with minutes and seconds zero-padded. For 90061 s this
		// gives 1 day, 1 hour, 1 minute and 1 second, shown as 1天1时01分01秒. A difference of exactly
		// 0 still counts as running.
		long countTime = activityEndTime - currentServerTime;
		if (countTime >= 0)
		{
			String countTimeStr = "";
			countTime = countTime * 1000;
			long day = countTime / (1000 * 60 * 60 * 24);
			long hour = (countTime / (1000 * 60 * 60)) - day * 24;
			long min = (countTime / (1000 * 60)) - day * 24 * 60 - hour * 60;
			long second = (countTime / (1000)) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
			String minStr = "", secondStr = "";
			if (min <= 9)
			{
				minStr = "0" + min;
			}
			else
			{
				minStr = String.valueOf(min);
			}
			if (second <= 9)
			{
				secondStr = "0" + second;
			}
			else
			{
				secondStr = String.valueOf(second);
			}
			countTimeStr = String.format("活动倒计时:%1$d天%2$d时%3$s分%4$s秒", day, hour, minStr, secondStr);
			countTimeTv.setText(countTimeStr);

			if (Log.enable)
			{
				Log.i("onTimeTick", "倒计时");
			}

		}
		else
		// 假如时间结束
		{
			// Once the end time has passed, the label switches and a main-thread message built
			// from -211 and 12 is posted. The end dialog is then shown, and the listener is
			// removed so these steps do not repeat on later ticks.
			countTimeTv.setText("游历考古活动已结束");

			if (Log.enable)
			{
				Log.i("onTimeTick", "倒计时结束，去掉计时器");
			}

			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-211, 12));
			
			// 显示活动结束对话框
			showEndTimeMsg();

			// 取消监听器
			GameMain.getInstance().removeTimeTickListener(this);
		}
	}

	public void showEndTimeMsg()
	{
		// The dialog cannot be cancelled or closed and hides its close icon. Its only exit is the
		// 离开 button, which clears the child and main windows.
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("游历考古活动已结束");
		msg.setCancel(null);
		msg.setCancelAble(false);
		msg.setCloseAble(false);
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("离开").setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				msg.close();

				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});

		if (Log.enable)
		{
			Log.i("showEndTimeMsg", "游历活动结束对话框");
		}

		msg.show();
	}

	/**
	 * Filled and returned by getOtherPlayerRewardArray; nothing else in this class reads it.
	 */
	String[][] otherPlayerRewardInfoArray;

	@Override
	public String[][] getOtherPlayerRewardArray()
	{
		// 获取文件的地址，从服务器下载下来
		String filePath = ServerInfo.connectedServerInfo.getBrUrl() + "tour_history/tour_history";
		if (Log.enable)
		{
			Log.i("tourLotteryView", "filePath=" + filePath);
		}

		String rewardInfoStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(filePath, null);
		if (Log.enable)
		{
			Log.i("tourLotteryView", "rewardInfoStr=" + rewardInfoStr);
		}
		otherPlayerRewardInfoArray = AssetsFileLoader.getInstance().getGson().fromJson(rewardInfoStr, String[][].class);

		return otherPlayerRewardInfoArray;
	}
}
