/*
 * Backs a list of login-reward days, where row i shows the login-day count needed from
 * loginDaysArray[i], one RewardItemView per reward entry, and a claim button. A row's items come
 * from the local reward table while the model's got-reward record for that day is empty; once the
 * record is filled, its entries are shown instead. The showCycleInfo flag picks the caption
 * wording and which record, cycle or new-player, is read in DailyWelfareModelData for display,
 * button styling and click handling. A click either shows a refusal toast or sends claim message
 * 5701 with the row index.
 */
package com.pelmebex.sanguo.view.quest.dailyWelfare;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.List;

public class DayRewardAdapter extends BaseAdapter{
   private LayoutInflater _inflater;
   private int[] loginDaysArray = null;					//每项所需的登录天数，长度与rewardsList一致
   private List<int[][]> rewardsList = null;			//每天的奖励列表，每项为二维数组
   private boolean showCycleInfo = false;		           //是由循环显示的还是新手显示的
   
   /**
    * Stores the arrays by reference; loginDaysArray sets the row count, so rewardsList and both
    * model record arrays need an entry for every row index.
    */
   public DayRewardAdapter(Context c, List<int[][]> rewardsArray, boolean dealCycleInfo, int[] loginDaysArray){
	   _inflater = LayoutInflater.from(c);
	   this.loginDaysArray = loginDaysArray;
	   this.rewardsList = rewardsArray;
	   showCycleInfo = dealCycleInfo;
   }
   
   /**
    * Swaps mode and data in place without notifying the list, so callers need notifyDataSetChanged
    * for visible rows to redraw with the new data.
    */
   public void  setNewDatas(boolean dealCycleInfo, int[] newLoginDayArray, List<int[][]> newRewardList){
	   showCycleInfo = dealCycleInfo;
	   loginDaysArray = newLoginDayArray;
	   rewardsList = newRewardList;
   }
   
   @Override
	public int getCount() {
		return loginDaysArray.length;
	}
	@Override
	public Object getItem(int position) {
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DayRewardView dayRewardView;
		// A new row is inflated once and its child views are cached in a DayRewardView tag; a
		// recycled row reuses that holder.
		if (convertView == null) {
			dayRewardView = new DayRewardView();
			convertView = _inflater.inflate(R.layout.daily_welfare_rewardslist_dayrewardview, null);
			dayRewardView.loginDaysTv = (TextView)convertView.findViewById(R.id.welfare_loginDaysTv);
			dayRewardView.imagesLayout = (LinearLayout)convertView.findViewById(R.id.welfare_rewardsImages);
			dayRewardView.getWardButton = (TextView)convertView.findViewById(R.id.welward_getRewardBtn);
			dayRewardView.getWardButtonAnim = (ImageView)convertView.findViewById(R.id.welfard_getRewardBtnAnim);
			convertView.setTag(dayRewardView);
		} else {
			dayRewardView = (DayRewardView) convertView.getTag();
			// Drops the previous row's animation background so a recycled row does not keep
			// flickering before its own state is worked out.
			dayRewardView.getWardButtonAnim.setBackgroundDrawable(null);
		}
		
			// Cycle-mode caption: loginDaysArray[position] = 7 reads as 登录7天 with the number
			// highlighted; new-player mode replaces it just below.
			String loginDaysString = String.format("登录<font color='#fffbcc'><b>%s</b></font>天", loginDaysArray[position]);
		    if(!showCycleInfo){
		       loginDaysString = String.format("新手第<font color='#fffbcc'><b>%s</b></font>天登录", loginDaysArray[position]);
		    }
			dayRewardView.loginDaysTv.setText(Html.fromHtml(loginDaysString));
			// Cleared because a recycled row still holds the previous day's item views.
			dayRewardView.imagesLayout.removeAllViews();
			
			int[][] todayRewardsArray = rewardsList.get(position);
			// The level is used only to scale silver rewards in cycle mode.
			int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
			// The model's record for this day; an entry is empty while that reward is unclaimed
			// and holds the claimed reward otherwise.
			int[][] todayRewardsFromServer = null;
			if(showCycleInfo){
				todayRewardsFromServer = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotCycleRewardList()[position];
			}else{
				todayRewardsFromServer = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotNewPlayerRewardList()[position];
			}
			
			
			for(int i = 0; i < todayRewardsArray.length; i++){
				int[] itemRewardLocal = todayRewardsArray[i];
				// Starts as three -1 values; each branch below replaces it or fills part of it.
				int[] useForShowItemArray = new int[]{-1, -1, -1};
				
				// An empty first record entry marks the day as unclaimed (the server sent empty
				// data), so the local config is shown. Because only index 0 is tested, a day's
				// record needs at least one entry.
				if(todayRewardsFromServer[0].length == 0){
					int type = itemRewardLocal[0];
					//服务器传过来的空数据
					if(showCycleInfo){
						//循环发放的情况
						if(type == 3){
							useForShowItemArray[0] = itemRewardLocal[0];
							// Cycle silver scales with level: a config amount of 100 at level 20
							// shows 2000, and the third slot stays -1.
							useForShowItemArray[1] = itemRewardLocal[1] * playerLev;//银两数量*人物等级
						}else{
							useForShowItemArray = itemRewardLocal;
						}
					}else{
						useForShowItemArray = itemRewardLocal;
					}
				}else{
					// The local entry count drives the loop; once i passes the record length, the
					// method returns at once, skipping the later items and this pass's button
					// setup.
					if(i < todayRewardsFromServer.length){
						int[] itemRewardFromServer = todayRewardsFromServer[i];
						useForShowItemArray = itemRewardFromServer;
					}else{
						return convertView; 
					}
				}

				RewardItemView itemView =  (RewardItemView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.daily_welfare_reward_item, null);
				itemView.showItemViews(useForShowItemArray);
				dayRewardView.imagesLayout.addView(itemView);
				// Layout params exist only after addView, which supplies LinearLayout params
				// because the item was inflated without a parent, so the right margin of 6 (via
				// getFixingPx) has to be set after it.
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)itemView.getLayoutParams();
				ll.setMargins(0, 0, ClientConfig.getFixingPx(6), 0);		
				// Button state depends only on position but is recomputed on every item pass; the
				// last pass decides.
				dayRewardView.getWardButtonAnim.setVisibility(View.INVISIBLE);
				
				//判断button闪烁还是显示灰色
				if(shouldFlickerButton(position) == true){
					dayRewardView.getWardButtonAnim.setBackgroundResource(R.anim.open_movie_btnbg);
					// Stopping a running animation before start makes the reused drawable restart
					// from its first frame.
					AnimationDrawable anim = (AnimationDrawable) dayRewardView.getWardButtonAnim.getBackground();
					if(anim != null && anim.isRunning()){
						anim.stop();
					}
					dayRewardView.getWardButtonAnim.setVisibility(View.VISIBLE);
					dayRewardView.getWardButton.setBackgroundResource(R.drawable.btn_3_normal);
					anim.start();
				}else if(shouldBlackenButton(position) == true){
					dayRewardView.getWardButtonAnim.setVisibility(View.INVISIBLE);
					dayRewardView.getWardButton.setBackgroundResource(R.drawable.welfare_small_btn_black);
				}else{
					dayRewardView.getWardButtonAnim.setVisibility(View.INVISIBLE);
					dayRewardView.getWardButton.setBackgroundResource(R.drawable.btn_3_normal);
				}
				
				final int rewardIndex = position;
				// The listener reads the showCycleInfo field at click time, not bind time, so
				// after setNewDatas an un-redrawn row acts in the new mode.
				dayRewardView.getWardButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dealOnclick(rewardIndex, showCycleInfo);
					}
				});
			}
			return convertView;
		}
	
	//符合以下两种条件，则表示该天的按钮该闪烁
	//1.之前没有领取该天的，
	//2.现在大于等于该日的累计登录天数
	private boolean shouldFlickerButton(int indexInListView){
		boolean shouldFlicker = false;	
		int haveLoginDayNum = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getLoginRecordNum();
		int[][] thatDayrewardListFromServer = null;
		if(showCycleInfo){
			thatDayrewardListFromServer = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotCycleRewardList()[indexInListView];
		}else{
			thatDayrewardListFromServer = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotNewPlayerRewardList()[indexInListView];
		}

		//只要有一个没有领，就可以闪烁了
		for(int i = 0; i < thatDayrewardListFromServer.length; i++){
			int[] hasGetRewardItem = thatDayrewardListFromServer[i];
			if(hasGetRewardItem.length == 0){
				//没有领取过
				if(haveLoginDayNum >= loginDaysArray[indexInListView]){
					//当前累计登陆天数大于等于改天数
					shouldFlicker = true;
					break;
				}		
			}
		}	
		return shouldFlicker;
	}
	
	//只要有一个奖励已经领了，就表示该天的按钮应该以灰色显示呢
	private boolean shouldBlackenButton(int indexInListView){
		boolean shouldBlacken = false;
		int[][] thatDayrewardListFromServer = null;
		if(showCycleInfo){
			thatDayrewardListFromServer = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotCycleRewardList()[indexInListView];
		}else{
			thatDayrewardListFromServer = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotNewPlayerRewardList()[indexInListView];
		}
		for(int i = 0; i < thatDayrewardListFromServer.length; i++){
			int[] hasGetRewardItem = thatDayrewardListFromServer[i];
			if(hasGetRewardItem.length  != 0){
				shouldBlacken = true;
				break;
			}
		}	
		return shouldBlacken;
	}
	

	//如果没领取过，并且符合条件，则领取奖励
	//提示用户已经领取过奖励
    //提示用户，还没到达领取奖励的时间
	//@param index 列表中第几天的奖励
	private void dealOnclick(int index, boolean isCycle){
		int[][][] rewardsArray = null;
		if(isCycle){
			rewardsArray = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotCycleRewardList();
		}else{
			rewardsArray = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getGotNewPlayerRewardList();
		}
		int[][] todayReward = rewardsArray[index];
		boolean GotTheReward = false;
		
		//检查服务器返回过来的记录有没有领取这天的，只要有一个领了，就表示这天都领了。
		for(int i = 0; i < todayReward.length; i++){
			int[] itemReward = todayReward[i];
			if(itemReward.length != 0){
				GotTheReward = true;
				break;
			}
		}
		//累计登陆的天数
		int hasLoginDays = GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData().getLoginRecordNum();
		int curRewardDay = loginDaysArray[index];
		
		if(GotTheReward){
			ToastMgr.getInstance().showToast("您已领取过该奖励啦");
		}else if(hasLoginDays < curRewardDay){
			ToastMgr.getInstance().showToast("还未达到领奖所需登录天数");
		}else{
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5701, index), 15701);
		}
		
	}
	
	//辅助控件类
	public final class DayRewardView {
		/**
		 * Holder kept as the row's tag; its fields are filled once, at inflation.
		 */
		public LinearLayout imagesLayout;              //该天的奖励图片容器
		public TextView getWardButton;                 //该天的领取奖励按钮
		
		private TextView loginDaysTv = null;           //已经登录的天数
		public ImageView getWardButtonAnim = null;  //领取按钮的动画
	}
}
