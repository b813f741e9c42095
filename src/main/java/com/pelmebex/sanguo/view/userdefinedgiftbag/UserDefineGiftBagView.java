/*
 * Shows a gift bag popup, builds its reward text and sends the claim request to the server.
 * onFinishInflate looks up the widgets, attaches a controller and fills the view from the global
 * model. updateViewWithMessage later stores the claim count, last claim time and longest offline
 * time, which the click handler, canGetReward and hasGetAllReward read. The claim button checks
 * level, activity end time, once per game season and the claim limit, in that order, before
 * sending protocol 5202, or 5203 when the player counts as returning. The reward line is also kept
 * as a string so the success dialog can repeat it.
 */
package com.pelmebex.sanguo.view.userdefinedgiftbag;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.usrDefineGiftBag.UserDefineGiftBagModelData;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;

public class UserDefineGiftBagView extends GameViewBase<IUserDefineGiftBagView>
		implements IUserDefineGiftBagView {
	/**
	 * Comma-joined reward text from the last updateViewWithModel; getRewardSucess puts it in the
	 * congratulation dialog, so it is null until the model has been shown.
	 */
	private String bagInfoStr;
	private TextView titleTv = null;
	private TextView beginEndTimeTv = null;
	private Button getRewardBtn = null;
	private TextView getBagTimesTv = null;
	private TextView bagDescriptionTv = null;
	private TextView bagInfoTv = null;
	private ImageView closeBtn = null;
	/**
	 * Limits copied from the model in updateViewWithModel and read by the click handler and
	 * hasGetAllReward; they stay 0 until that method gets past its null-list check.
	 */
	private int maxgetRewardTims = 0;
	private int requestLev = 0;
	private long activityEndTime = 0;
	/**
	 * Player claim state, written only by updateViewWithMessage.
	 */
	private long getRewardLastTime = 0;
	private int gotRewardTimes =0;
	/**
	 * Returning-player threshold from the model, where 0 switches the returning check off.
	 * Example: leaveDay 7 and mostLongUnloginTime 10 select the comeback rewards and request 5203,
	 * while leaveDay 0 always selects the regular ones.
	 */
	private int leaveDay=0;
    private int mostLongUnloginTime = 0;

	public UserDefineGiftBagView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		// The widgets must be looked up before the model is shown, because updateViewWithModel
		// writes to them.
		super.onFinishInflate();
		initView();
		setController(new UserDefineGiftBagViewController(this));
        updateViewWithModel(GameModel.getInstance().getModelDataRoot().getUserDefineGiftBagModelData());
	}

    public void initView(){
        titleTv = (TextView) findViewById(R.id.userDefineGiftBag_titleTV);
        beginEndTimeTv = (TextView) findViewById(R.id.userDefineGiftBag_getBagTimeTV);
        beginEndTimeTv.setTextColor(Color.parseColor("#fafa00"));
        getRewardBtn = (Button) findViewById(R.id.userDefineGiftBab_getRewardBtn);
        getBagTimesTv = (TextView) findViewById(R.id.userDefineGiftBab_residueGetBagTimes);
        bagDescriptionTv = (TextView) findViewById(R.id.userDefineGiftBab_bagDescriptionTV);
        bagInfoTv = (TextView) findViewById(R.id.userDefineGiftBag_info);
        closeBtn = (ImageView) findViewById(R.id.user_define_giftBag);
        // The checks run in a fixed order, and only the first failing one shows a message: level,
        // activity end time, same game season, then claim limit.
        getRewardBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (requestLev > GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()) {
                    ToastMgr.getInstance().showToast(String.format("等级达到%s级才可领取", requestLev));
                } else if (GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() > activityEndTime) {
                    showTimePassMsg();
                } else {
                    if (!canGetReward()) {
                        ToastMgr.getInstance().showToast("今日已领取过礼包，请明日再来");
                    } else if (hasGetAllReward()) {
                        ToastMgr.getInstance().showToast("您已领取全部礼包，无法继续领取");
                    } else {
                        // The activity edit time from the model is sent with the request. The
                        // branch uses the same returning test as updateViewWithModel, so the
                        // request matches the rewards that were shown.
                        long activityEditTime = GameModel.getInstance().getModelDataRoot().getUserDefineGiftBagModelData().getActivityEditTime();
                        if( !(leaveDay == 0) && mostLongUnloginTime > leaveDay ){
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5203, activityEditTime),
                                    15203);
                        }else{
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5202, activityEditTime),
                                    15202);
                        }
                    }
                }
            }
        });

        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null clears the current popup, which closes this view.
                GameMain.getInstance().getGameStage().setPopupWindow(null, false);
            }
        });
    }

    public void showTimePassMsg(){
        // MsgDialog is shared. The close icon and cancel button are hidden, so the confirm button,
        // which closes the dialog, is the only way out.
        final MsgDialog msg = MsgDialog.getInstance();
        msg.setMessage("领取时间已过");
        msg.setCloseIcon(View.GONE);
        msg.setCancel(null);
        msg.setConfirm("")
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        msg.close();
                    }
                });
        msg.show();
    }

	@Override
	public void updateViewWithModel(UserDefineGiftBagModelData userDefineGiftBagModelData) {
		// If either reward list is missing, the method returns before any field or widget is
		// touched, so earlier values stay in place.
		if(userDefineGiftBagModelData.getActivityRewardList() == null||userDefineGiftBagModelData.getActivityRewardFuncList() == null){
			return;
		}
		String giftBagName = userDefineGiftBagModelData.getActivityName();
		String bagDecUrl = userDefineGiftBagModelData.getActivityLinkAddress();
		String bagDec = "";
		try {
			// An empty address or the literal text "null" skips the download. A failed load prints
			// its stack trace and leaves the description empty.
			if(!"".equals(bagDecUrl) && !bagDecUrl.equals("null")){
				bagDec =AssetsFileLoader.getInstance().loadFileToStringFromFileServer(bagDecUrl);
			}else{
				bagDec = "";
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Underscores are removed from the activity name, so "A_B_C" becomes "ABC".
		String[] bagNameArr = giftBagName.split("_");
		String bagName = "";
		for(String string : bagNameArr){
			bagName = bagName + string;
		}
		long beginTime = userDefineGiftBagModelData.getActivityOpenTime();
		long endTime = userDefineGiftBagModelData.getActivityCloseTime();
		activityEndTime = endTime;
		maxgetRewardTims = userDefineGiftBagModelData.getGetRewardNumberMax();
		requestLev = userDefineGiftBagModelData.getRewardLimitLevel();
		titleTv.setText(bagName);
		int[][] myRewardArr;
		boolean[][] ifMultiplyArr;
		boolean[] myIfMultiplyArr;
		StringBuffer bagInfo = new StringBuffer();
		leaveDay = userDefineGiftBagModelData.getComeBackLeaveDayCheck();

		// mostLongUnloginTime is set only by updateViewWithMessage, so during onFinishInflate it
		// is still 0 and the regular list is used. Otherwise returning players get the first
		// comeback row, and everyone else gets the row indexed by VIP level.
		if( !(leaveDay == 0) && mostLongUnloginTime > leaveDay ){
			ifMultiplyArr = userDefineGiftBagModelData.getComebackrewardfunclist();
			myRewardArr = userDefineGiftBagModelData.getComebackreward()[0];
			myIfMultiplyArr = ifMultiplyArr[0];
		}else{
			ifMultiplyArr = userDefineGiftBagModelData.getActivityRewardFuncList();
			int [][][] rewardArr = userDefineGiftBagModelData.getActivityRewardList();
			int vipLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
			myRewardArr = rewardArr[vipLev];
			myIfMultiplyArr = ifMultiplyArr[vipLev];
		}

		// Each item holds a reward type, then an amount or a data id, and for type 10 a third
		// value used as the level. The flag at the same index in the function row decides scaling.
		for(int j=0;j<myRewardArr.length;j++){
			int [] item = myRewardArr[j];
			int showgirlLev = 0;
			boolean needMultiply = myIfMultiplyArr[j];
			if(Log.enable)Log.i("updateViewWithModel","j="+j+",needMultiply="+needMultiply);
			int rewardType = item[0];
			int rewardBaseNum = item[1];
			if(item.length==3){
				showgirlLev = item[2];
			}
			String name="";
			// Only amount types 3 to 7 are scaled by player level. For example, type 3 with 100 at
			// level 40 shows 4000. Id-based types are never scaled.
			if(needMultiply){
				if(rewardType==3||rewardType==4||rewardType==5||rewardType==6||rewardType==7){
					rewardBaseNum =rewardBaseNum*GameModel.getInstance().
							getModelDataRoot().getPlayerInfoData().getLevel();
				}
			}
			// Types 1, 2, 10 and 22 look up names by id, and the rest format the amount. A type
			// with no case, such as 24, adds an empty name but still adds a separator.
			switch (rewardType) {
				case 1:
					name = GeneralRawDataMgr.getInstance().getData(rewardBaseNum).getName();
					break;
				case 2:
					String eqName = EquipmentRawDataMgr.getInstance().getData(rewardBaseNum).getName();
					int eqColor = EquipmentRawDataMgr.getInstance().getData(rewardBaseNum).getColor();
					name = CruiseUtils.getColorName(eqColor,eqName);
					break;
				case 3:
					name = String.format("%s银币", rewardBaseNum);
					break;
				case 4:
					name = String.format("%s金币", rewardBaseNum);
					break;
				case 5:
					name = String.format("%s军功", rewardBaseNum);
					break;
				case 6:
					name = String.format("%s军令", rewardBaseNum);
					break;
				case 7:
					name = String.format("%s威望", rewardBaseNum);
					break;
				case 8:
					name = String.format("%s魂石", rewardBaseNum);
					break;
				case 9:
					name = String.format("%s级战魂", rewardBaseNum);
					break;
				case 10:
					String showgirlName = ShowGirlRawDataMgr.getInstance().getData(rewardBaseNum).getColorName();
					name = String.format("%1$s级%2$s", showgirlLev,showgirlName);
					break;
				case 11:
					//仕女图数量
					name = String.format("<font color = '#f36701'>仕女图%s张</font>", rewardBaseNum);
					break;
				case 12:
					name = String.format("%s荣誉", rewardBaseNum);
					break;
				case 13:
					name = String.format("%s战绩", rewardBaseNum);
					break;
				case 14:
					name = String.format("%s蓝命魂", rewardBaseNum);
					break;
				case 15:
					name = String.format("%s紫命魂", rewardBaseNum);
					break;
				case 16:
					name = rewardBaseNum+"兽羽";
					break;
				case 17:
					name = rewardBaseNum+"珠贝";
					break;
				case 18:
					name = rewardBaseNum+"森木";
					break;
				case 19:
					name = rewardBaseNum+"美玉";
					break;
				case 20:
					name = rewardBaseNum+"赤铜";
					break;
				case 21:
					name = rewardBaseNum+"神武点";
					break;
				case 22:
					name = BadgeRawDataMgr.getInstance().getData(rewardBaseNum).getColorName();
					break;
				case 23:
					name = rewardBaseNum+"徽章碎片";
					break;
				case 25:
					//高级图数量
					name = String.format("<font color = '#f36701'>高级图%s张</font>", rewardBaseNum);
					break;
				case 26:
					name = rewardBaseNum+"军团功勋";
					break;
				case 27:
					name = rewardBaseNum+"天下币";
					break;
				case 28:
					name = rewardBaseNum+"炼阵石";
					break;
				case 29:
					name = rewardBaseNum+"金券";
					break;
				default:
					break;
			}
			// The comma goes before every entry except the first.
			if(bagInfo.length() == 0){
				bagInfo.append(name);
			}else{
				bagInfo.append(","+name);
			}
		}
		bagInfoStr = bagInfo.toString();
		// Types 11 and 25 add font tags, so the text has to be parsed as HTML rather than set as
		// plain text.
		bagInfoTv.setText(Html.fromHtml(bagInfo.toString()));//将文本信息设定为支持html的样式

		beginEndTimeTv.setText(String.format("领取时间：%1$s - %2$s",getTimeFromTimestamp(beginTime),getTimeFromTimestamp(endTime)));
		// Remaining claims are clamped at 0, so a maximum of 5 with 7 claimed shows 0 rather than
		// -2. The claimed count comes from the last message.
		int i = (maxgetRewardTims - gotRewardTimes)>=0?(maxgetRewardTims - gotRewardTimes):0;
		getBagTimesTv.setText(String.format("剩余领取次数：%s次", i));
		bagDescriptionTv.setText(bagDec);
	}

	/**
	 * Formats the time with the full pattern, then slices characters 5–7, 8–10 and 11–16 to get
	 * month, day and hours:minutes. The year and seconds are dropped.
	 */
	public String getTimeFromTimestamp(long timeStame){
		SimpleDateFormat format = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String str = format.format(Common.getDate(timeStame));
		String time = String.format("%1$s月%2$s日%3$s", str.substring(5, 7), str.substring(8, 10),str.substring(11,16));
		return time;
	}

	@Override
	public void updateViewWithMessage(int playId,int gotRewardNum,long lastTimeGetReward,int mostLongUnloginTime) {
		// Stores the server's claim state for the click checks and redraws only the
		// remaining-claims text. The level, end time and reward text are left to
		// updateViewWithModel.
		getRewardLastTime = lastTimeGetReward;
		gotRewardTimes = gotRewardNum;
        this.mostLongUnloginTime = mostLongUnloginTime;
		int i = (maxgetRewardTims - gotRewardNum)>=0?(maxgetRewardTims - gotRewardNum):0;
		getBagTimesTv.setText(String.format("剩余领取次数：%s次", i));
	}

	@Override
	public void getRewardSucess() {
		MsgDialog.getInstance().OpenMessage(String.format("恭喜你成功领取%s",bagInfoStr));
	}

	@Override
	public boolean canGetReward() {
		boolean canGetReward = false;
		getTimeFromTimestamp(getRewardLastTime);
		getTimeFromTimestamp(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
		// Compares the in-game year and season from Common rather than calendar days. A claim is
		// allowed when either one differs from that of the last claim time.
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		int curYear = Common.getGameYear(currentServerTime);
		int curSeason = Common.getGameSeason(currentServerTime);
		int lastGetYear = Common.getGameYear(getRewardLastTime);
		int lastGetSeason = Common.getGameSeason(getRewardLastTime);
		if (curYear != lastGetYear) {
			canGetReward =true;
		} else if (curSeason != lastGetSeason) {
			canGetReward =true;
		}
		return canGetReward;
	}

	@Override
	public boolean hasGetAllReward() {
		if(Log.enable)Log.i("hasGetAllReward", "已领取次数："+gotRewardTimes+",最大领取次数:"+maxgetRewardTims);
		// A maximum of 0 makes this true even before any claim.
		return gotRewardTimes>=maxgetRewardTims;
	}
}
