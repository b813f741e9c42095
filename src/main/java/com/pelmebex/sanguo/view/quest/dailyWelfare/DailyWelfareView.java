/*
 * Shows the daily login welfare panel: a list of reward tiers, a login-day progress bar and a
 * lottery view. Inflation loads one reward table, hands it to DayRewardAdapter and then attaches
 * DailyWelfareViewController, whose model binding calls updateView. updateView chooses between the
 * cycle table and the new-player table through showCycleRewards. It reloads rewardList and
 * loginDayArray from that table with intiArrays, redraws the progress and passes both to the
 * adapter. canGetReward and showGetRewardTips are called by the controller, and canGetReward
 * relies on loginDayArray matching the table that showCycleRewards currently selects.
 */
package com.pelmebex.sanguo.view.quest.dailyWelfare;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.rawdata.DailyWelfareRewardsMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.quest.dailylottery.LotteryView;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyWelfareView extends  GameViewBase<IDailyWelfareView> implements IDailyWelfareView
{
	private ListView rewardListView=null;
	private RelativeLayout showLoginProgressBg;
	private RelativeLayout showLoginProgress;
	
	
	private TextView accumulativeDayTv;
	private DayRewardAdapter rewardAdapter = null;
	private LotteryView lotteryView = null; 
	
	/**
	 * Selects the table every lookup uses: true for cycle rewards, false for new-player rewards.
	 * It starts true, so the list built at inflation shows the cycle table until the first
	 * updateView.
	 */
	private boolean showCycleRewards = true;
	
	//各档奖励所需的登陆天数
	int[]   loginDayArray  = new int[0];
	
	/**
	 * One int[][] per tier, whose index i lines up with loginDayArray[i]. It is kept as an
	 * ArrayList so updateRewardList can swap single entries in place.
	 */
	List<int[][]> rewardList;
	
	public DailyWelfareView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		rewardListView=(ListView) findViewById(R.id.welfare_rewardList);
		showLoginProgressBg = (RelativeLayout) findViewById(R.id.welfare_showLoginProgressBg);
		showLoginProgress = (RelativeLayout) findViewById(R.id.welfare_showLoginProgress);
		lotteryView = (LotteryView) findViewById(R.id.welfare_lotteryView);
		
		//未开启转盘功能时隐藏转盘
		if(ServerInfo.setting.other.getPayPoint(6)==0){
			lotteryView.setVisibility(View.INVISIBLE);
		}
		
		accumulativeDayTv = (TextView) findViewById(R.id.welfare_accumulativeDayTv);
		// This must run before the adapter is built, because it fills rewardList and
		// loginDayArray; until then they are null and empty.
		intiArrays();
		
		rewardAdapter = new DayRewardAdapter(getContext(), rewardList, showCycleRewards, loginDayArray);
		rewardListView.setAdapter(rewardAdapter);
		// The controller is set only after the adapter exists, so any updateView it triggers finds
		// rewardAdapter ready.
		setController(new DailyWelfareViewController(this));
	}
	
	/**********
	 * 根据登陆天数设置进度条
	 */
	private void showLoginDayPorgress() 
	{
		// The login count comes from the shared model, while the tier days are re-read for the
		// current showCycleRewards. The local loginDayArray below therefore shadows the field with
		// the same table, and its last entry is taken as the round's total.
		DailyWelfareModelData dwModel  = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData();
		
		//登陆记录的天数
		int loginDayNum = dwModel.getLoginRecordNum();
		//获取对应奖励表中的登陆天数
		int [] loginDayArray = DailyWelfareRewardsMgr.getInstance().getDailyWelfareRewardsRaw(showCycleRewards).getLoginNumber();
		//配置中的总登陆天数 
		final int totalDays = loginDayArray[loginDayArray.length - 1];
		
		//进度条背景的宽度
		int backWidth = showLoginProgressBg.getWidth();
		
		//已经登陆的天数小于总天数时  设置登陆天数
		if(loginDayNum < totalDays)
		{ 
			accumulativeDayTv.setText(String.format("当前已累计登陆%s天", loginDayNum));
		}
		else
		{
			accumulativeDayTv.setText("本轮登陆奖励已全部达成，下一轮自动开始，请先领完本轮奖励");
			// Only when UnionSet.isKoreaVersion is set is the long completion text shrunk: to
			// 8.33sp in high-definition mode, otherwise to 12px.
			if(UnionSet.isKoreaVersion){
				if(ClientConfig.isHighDefinitionMode())
					accumulativeDayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.33f);
				else
					accumulativeDayTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
			}
		}
		
		//设置进度条表现
		RelativeLayout.LayoutParams progressRl = (RelativeLayout.LayoutParams) showLoginProgress.getLayoutParams();
		
		// The float cast keeps 3/7 from becoming 0. With 3 of 7 days and a 700px background,
		// 3f/7*700 gives 300px. getWidth returns 0 before layout, which makes the width 0.
		progressRl.width = (int) ((float)loginDayNum / totalDays * backWidth);
	}

	/**
	 * rewardList is null on the first call, from onFinishInflate. On later calls the previous
	 * list, which the adapter still holds, is emptied before a new one replaces it; updateView
	 * then hands the new list to the adapter.
	 */
	private void intiArrays()
	{
		int[][][] rewardsArray = DailyWelfareRewardsMgr.
				getInstance().getDailyWelfareRewardsRaw(showCycleRewards).getRewards();
		
		if(rewardList != null)
		{
			rewardList.clear();
		}
		
		// Arrays.asList is fixed-size, so it is wrapped in an ArrayList to allow the remove and
		// add in updateRewardList.
		rewardList = new ArrayList<int[][]>(Arrays.asList(rewardsArray));
		loginDayArray = DailyWelfareRewardsMgr.
				getInstance().getDailyWelfareRewardsRaw(showCycleRewards).getLoginNumber();
		if(Log.enable) Log.i("showView", ",rewardList=" + Arrays.deepToString(rewardList.toArray()));
	}

	/*****
	 * 每日福利的更新  登陆的天数和领取的奖励需要修改
	 */

	@Override
	public void updateView(DailyWelfareModelData welfareModelData) 
	{
		//判断老的七日礼包是否完成
		boolean old7DayGiftGot = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getIsIfOldGiftGot(); 
		
		//获得完成新手七日礼包的列表数据 判断新手七日礼包是否完成
		int[][][] newPlayerRewardList = welfareModelData.getGotNewPlayerRewardList();
		@SuppressWarnings("unused")
		int[][][] cyclrRewardList = welfareModelData.getGotCycleRewardList();
		
		// Any null or empty item marks the new-player gift as not fully claimed. An empty list
		// leaves this true, so the cycle table is chosen.
		boolean allNewPlayerListGot = true;
		
		for(int i = 0; i< newPlayerRewardList.length; i++)
		{
			int[][] currentDayRewardArray = newPlayerRewardList[i];
			for(int j = 0; j < currentDayRewardArray.length; j++)
			{
				int[] rewardItem = currentDayRewardArray[j];
				if( (rewardItem == null) || (rewardItem.length == 0))
				{
					allNewPlayerListGot = false;
					break;
				}
			}
		}
		
		// Each branch sets the flag before intiArrays, because intiArrays reads it. The old-gift
		// case and the all-claimed case both lead to the cycle table.
		if(old7DayGiftGot)
		{
			//老的七日礼包领取完之后  显示循环数据
			showCycleRewards = true;
			intiArrays();
		}
		//老的七日礼包未领完，新手七日礼包领完 显示循环礼包
		else if(allNewPlayerListGot)
		{
			showCycleRewards = true;
			intiArrays();
		}
		else
		{
			//老的七日礼包未完成，新手七日礼包没领完 显示新手礼包
			showCycleRewards = false;
			intiArrays();
		}
		
		// This reads showCycleRewards, so it runs once the table above has been chosen.
		showLoginDayPorgress();
		
		// The adapter gets the new flag, days and list together, then is notified so every row
		// redraws from them.
		rewardAdapter.setNewDatas(showCycleRewards,loginDayArray,rewardList);
		rewardAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Writes each day that has at least one claimed item back into rewardList at the same index,
	 * after converting type 1 amounts. rewardsArray is changed in place, and each index i must
	 * exist in rewardList.
	 */
	public void updateRewardList(int[][][] rewardsArray) 
	{
		//返回了 循环或者新手的奖励，转化为客户端需要的数据类型
		int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		
		for(int i = 0;i < rewardsArray.length;i++)
		{
			int[][] thatDayGotRewards = rewardsArray[i];
			//当天有非空奖励项时置为false
			boolean rewardIsEmpty = true; 
			for(int j = 0;j < thatDayGotRewards.length;j++)
			{
				int[] itemReward = thatDayGotRewards[j];
				//非空即为已领取的奖励
				if(itemReward.length != 0)
				{
					rewardIsEmpty = false;
					int type = itemReward[0];
					int num = itemReward[1];
					
					// Integer division applies: a summed 300 at level 30 becomes 10, and any
					// remainder is dropped.
					if (type == 1)
					{  
						//服务器将数据的数量汇总显示，客户端将其除以当前玩家的等级还原为真实的数据
						rewardsArray[i][j][1] = num/playerLev;
					}
				}
			}
			
			// Removing and then adding at i keeps the list's size and order while swapping in that
			// day's rows.
			if(!rewardIsEmpty)
			{
				//更新循环奖励或者新手礼包
				rewardList.remove(i);
				rewardList.add(i, thatDayGotRewards);
			}
		}
	}
	
	/*****
	 * 判断当前是否有可以领取的奖励  新手礼包或循环礼包
	 */

	@Override
	public boolean canGetReward() 
	{
		// Scans the claimed list of the table on show. An empty item on tier i means unclaimed,
		// and it counts once the login count reaches loginDayArray[i]. With 3 days logged and
		// tiers {1,3,7}, an empty entry on tier 1 makes the result true, and it is never reset
		// afterwards.
		boolean canGet = false;
		
		//登陆的天数
		int haveLoginDayNum = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getLoginRecordNum();
		//首先判断奖励状态
		int[][][] rewardsArray;
		
		if(showCycleRewards)
		{
			//显示循环礼包
			rewardsArray = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotCycleRewardList();
		}
		else
		{
			//显示新手七日礼包
			rewardsArray = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotNewPlayerRewardList();
		}
		
		for(int i = 0; i < rewardsArray.length; i++)
		{
			int [][] thatDayrewardListFromServer = rewardsArray[i]; 
			for(int j = 0; j < thatDayrewardListFromServer.length; j++ )
			{
				int []hasGetRewardItem = thatDayrewardListFromServer[j];
				if(hasGetRewardItem.length == 0)
				{//没有领取的 并且已经登陆的天数大于当天的天数 可以领取
					if(haveLoginDayNum >= loginDayArray[i])
					{
						canGet = true;
						break;
					}
				}
			}
		}
		return canGet;
	}
	
	/********
	 * 每日福利领取之后弹框
	 */
	@Override
	public void showGetRewardTips(int[][] rewards) 
	{
		// Item texts are joined with commas, so two items give "A,B". An empty array leaves an
		// empty list in the message.
		String getRewards = "";
		
		for(int i = 0; i < rewards.length; i++)
		{
			int [] rewardItem = rewards[i];
			getRewards = getRewards + ( i == 0 ? getRewards(rewardItem) : ("," + getRewards(rewardItem)));
		}
		
		// The dialog's cancel action is cleared and its close icon hidden, leaving the confirm
		// button, which closes the dialog, as the only way out.
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setCancel(null);
		msg.setCloseIcon(View.GONE);
		msg.setMessage(String.format("恭喜您领取了登录奖励，获得了%s", getRewards));
		msg.setConfirm("确定").setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				msg.close();
			}
		});
		msg.show();
	}
	
	/**
	 * Turns one item into display text by type. Types 1, 2 and 10 look up names in raw-data
	 * managers, 11 and 25 are wrapped in font tags, and the others put the amount before a unit
	 * word. Any unlisted type returns an empty string; reward needs at least two entries.
	 */
	public String getRewards(int[] reward)
	{
		String name = "";
		
		//奖励格式为（类型，ID或数量[，等级]）
		int rewardType = reward[0];
		int rewardItemId = reward[1];
		
		int rewardLev = -1;
		// Only type 10 prints the level; without a third entry it stays -1 and is printed as is.
		if(reward.length == 3)
		{
			rewardLev = reward[2];
		}
		
		switch(rewardType)
		{
		case 1:
			name = GeneralRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			break;
		case 2:
			String eqName = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getName();
			int eqColor = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getColor();
			// The equipment name is coloured by its colour value through CruiseUtils.
			name = CruiseUtils.getColorName(eqColor,eqName);
			break;
		case 3:
			name = String.format("%s银币", rewardItemId);
			break;
		case 4:
			name = String.format("%s金币", rewardItemId);
			break;
		case 5:
			name = String.format("%s军功", rewardItemId);
			break;
		case 6:
			name = String.format("%s军令", rewardItemId);
			break;
		case 7:
			name = String.format("%s威望", rewardItemId);
			break;
		case 8:
			name = String.format("%s魂石", rewardItemId);
			break;
		case 9:
			name = String.format("%s级战魂", rewardItemId);
			break;
		case 10:
			String showgirlName = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			name = String.format("%1$s级%2$s", rewardLev,showgirlName);
			break;
			
		case 11:
			name = String.format("<font color = '#f36701'>仕女图%s张</font>", rewardItemId);
			break;

		case 25:
			name = String.format("<font color = '#f36701'>高级图%s张</font>", rewardItemId);
			break;
		case 27:
			name = String.format("%s天下币", rewardItemId);
			break;
		case 28:
			name = String.format("%s炼阵石", rewardItemId);
			break;
		case 29:
			name = String.format("%s金券", rewardItemId);
			break;
		}
		
		return name;
	}
}
