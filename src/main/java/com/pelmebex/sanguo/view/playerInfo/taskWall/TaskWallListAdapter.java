/*
 * Feeds the task-wall list. Its rows come from the shared activity data and the player's
 * mission-state array. They are filtered to the page card held in the static
 * TaskWallView.pageCardIndex and ordered by sortTaskIndex. getCount and notifyDataSetChanged
 * rebuild that ordered index list. getView inflates a fresh row and stores its holder in the
 * viewHolder field; setItemView then reads that field to fill the description, progress, claim
 * button and up to five reward slots for the task mapped to that position. The claim button sends
 * a protocol message to the server, and reward icons post main-thread messages carrying the reward
 * id.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.model.taskWall.TaskWallModelData;
import com.pelmebex.sanguo.model.taskWall.TaskWallPlayerInfoModelData;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.TaskWallRawMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.TaskWallRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TaskWallListAdapter extends BaseAdapter{


	/**
	 * Both model objects are fetched once from the GameModel root and read again on every bind, so
	 * new values appear after the next notifyDataSetChanged.
	 */
	private TaskWallModelData modelData;
	/**
	 * getMissionStateArray()[i] holds progress at [0]; a value above 0 at [1] is treated as
	 * already claimed throughout this class.
	 */
	private TaskWallPlayerInfoModelData palyerModelData;
	private ViewHolder viewHolder;
	/**
	 * Maps list position to a task index into the parallel activity arrays, such as ids,
	 * conditions, rewards and stop times.
	 */
	private ArrayList<Integer> taskIndex;
	/**
	 * The page card taskIndex was last built for, compared in getCount to detect a page switch.
	 */
	private int sortedPageCard;
	public int pageCardIndex = 0;

	public TaskWallListAdapter() {
		super();
		modelData = GameModel.getInstance().getModelDataRoot().getTaskWallModelDate();
		palyerModelData = GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate();

	}
	@Override
	public int getCount() {
		// The index list is built from the static TaskWallView.pageCardIndex, not from this
		// class's own pageCardIndex field. It is rebuilt when that page card changes, and a
		// notifyDataSetChanged re-sorts the rows against current state and server time.
		if(taskIndex == null || sortedPageCard != TaskWallView.pageCardIndex)
			sortTaskIndex(TaskWallView.pageCardIndex);
		return taskIndex.size();
	}

	@Override
	public void notifyDataSetChanged() {
		sortTaskIndex(TaskWallView.pageCardIndex);
		super.notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is always inflated, so every bind starts from the layout's default state. The
	 * holder goes into the viewHolder field because setItemView reads it from there, so the two
	 * calls must run back to back.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView=GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.task_wall_list_item, null);
		viewHolder = new ViewHolder();

		viewHolder.getReward = (Button) convertView.findViewById(R.id.task_wall_get_reward);
		viewHolder.integral = (TextView) convertView.findViewById(R.id.task_wall_integral);
		viewHolder.descript = (TextView) convertView.findViewById(R.id.task_wall_descript);
		viewHolder.progress = (TextView) convertView.findViewById(R.id.task_wall_progress);

		// Slot arrays follow layout ids 1 to 5 as indexes 0 to 4, matching the five-reward cap in
		// setItemView.
		viewHolder.count[0] = (TextView) convertView.findViewById(R.id.task_wall_count_1);
		viewHolder.count[1] = (TextView) convertView.findViewById(R.id.task_wall_count_2);
		viewHolder.count[2] = (TextView) convertView.findViewById(R.id.task_wall_count_3);
		viewHolder.count[3] = (TextView) convertView.findViewById(R.id.task_wall_count_4);
		viewHolder.count[4] = (TextView) convertView.findViewById(R.id.task_wall_count_5);

		viewHolder.reward[0] = (ImageView) convertView.findViewById(R.id.task_wall_reward_img1);
		viewHolder.reward[1] = (ImageView) convertView.findViewById(R.id.task_wall_reward_img2);
		viewHolder.reward[2] = (ImageView) convertView.findViewById(R.id.task_wall_reward_img3);
		viewHolder.reward[3] = (ImageView) convertView.findViewById(R.id.task_wall_reward_img4);
		viewHolder.reward[4] = (ImageView) convertView.findViewById(R.id.task_wall_reward_img5);

		viewHolder.gotReward = (ImageView) convertView.findViewById(R.id.task_wall_reward_got);
		viewHolder.btnAnim = (ImageView) convertView.findViewById(R.id.task_wall_getRewardBtnAnim);
		
		viewHolder.view[0] = convertView.findViewById(R.id.task_wall_reward_layout_1);
		viewHolder.view[1] = convertView.findViewById(R.id.task_wall_reward_layout_2);
		viewHolder.view[2] = convertView.findViewById(R.id.task_wall_reward_layout_3);
		viewHolder.view[3] = convertView.findViewById(R.id.task_wall_reward_layout_4);
		viewHolder.view[4] = convertView.findViewById(R.id.task_wall_reward_layout_5);
		viewHolder.anim[0] = (ImageView) convertView.findViewById(R.id.task_wall_anim_1);
		viewHolder.anim[1] = (ImageView) convertView.findViewById(R.id.task_wall_anim_2);
		viewHolder.anim[2] = (ImageView) convertView.findViewById(R.id.task_wall_anim_3);
		viewHolder.anim[3] = (ImageView) convertView.findViewById(R.id.task_wall_anim_4);
		viewHolder.anim[4] = (ImageView) convertView.findViewById(R.id.task_wall_anim_5);
		convertView.setTag(viewHolder);
		setItemView(position);
		return convertView;
	}
	private void setItemView(final int position){
		// Every model array below is indexed by this task index, not by the list position.
		final int index = taskIndex.get(position);
		viewHolder.integral.setText("任务积分："+modelData.getActivityMissionWallPointRewardList()[index]);
		final int condition1 = modelData.getActivityMissionWallCondition1List()[index] ;
		final int condition2 = modelData.getActivityMissionWallCondition2List()[index];

		// Shows progress against the first condition, for example 3/10.
		viewHolder.progress.setText(palyerModelData.getMissionStateArray()[index][0]+"/"+condition1);

		TaskWallRaw raw = TaskWallRawMgr.getInstance().getTaskWallRaw(modelData.getActivityMissionWallIdList()[index]);

		String text = raw.getDescription();
		// The X placeholder takes condition2 only for raw id 10201 and condition1 otherwise. Each
		// substitution is wrapped in a font tag that Html.fromHtml renders further down.
		if(raw.getId()==10201){
			text = text.replace("X", String.format("<font color='#fffbcc'>%s</font>", condition2));			
		}else{
			text = text.replace("X", String.format("<font color='#fffbcc'>%s</font>", condition1));			
		}
		// A condition2 of -1 means no Y substitution; the placeholder text is left as it is.
		if(-1!=condition2){
			if(raw.getId()>10100&&raw.getId()<10200){

				// The map index is condition2/1000 - 1, so condition2 3005 selects map 2 and then
				// army 3005 inside it. If no map is found, Y stays unreplaced.
				WarpathMapRaw wpmr = WarpathMapRawDataMgr.getInstance().getData(condition2/1000 - 1);
				if(wpmr!=null){
					WarpathArmyRaw wpar = wpmr.getWarpathArmyRawById(condition2);
					String name = wpar.getName();
					text = text.replace("Y", String.format("<font color='#fffbcc'>%s</font>", name));

				}

				
			}else if(raw.getId()>10300&&raw.getId()<10400){
				// Raw ids 10301 to 10399 fill Y with an equipment name looked up by condition2.
				text = text.replace("Y", String.format("<font color='#fffbcc'>%s</font>", EquipmentRawDataMgr.getInstance().getData(condition2).getName()));
			}else{
				text = text.replace("Y", String.format("<font color='#fffbcc'>%s</font>", condition2));
			}

		}
		// Refresh type 2 appends a daily-refresh note. Type 1 appends a deadline only when the
		// stop time is above 0, since 0 means no deadline, as in sortTaskIndex.
		if(2 == modelData.getActivityMissionWallReflashTypeList()[index]){
			text += (String.format("<font color='#fffbcc'>(每日刷新)</font>"));
		}else if(1 == modelData.getActivityMissionWallReflashTypeList()[index]){
			if(modelData.getActivityMissionWallMissionStopTimeList()[index]>0)
				text += (String.format("<font color='#fffbcc'>(%s截止)</font>",formatTime(modelData.getActivityMissionWallMissionStopTimeList()[index])));
		}
		Log.i("task", "index="+index);
		viewHolder.descript.setText(Html.fromHtml(text));

		// The button glow runs once progress reaches condition1. The view's background must be an
		// AnimationDrawable, or the cast throws.
		if(palyerModelData.getMissionStateArray()[index][0]>=condition1){
			viewHolder.btnAnim.setVisibility(View.VISIBLE);
			((AnimationDrawable) viewHolder.btnAnim.getBackground()).start();
		}else{
			viewHolder.btnAnim.setVisibility(View.INVISIBLE);
		}

		// This block must follow the glow block, because for claimed tasks it overrides that
		// visibility to hidden. The tag "mark" is the claimed marker read by the click handler and
		// the slot loop.
		if(palyerModelData.getMissionStateArray()[index][1]>0){

			Log.i("color", "position="+position+"  index="+index);
			viewHolder.getReward.setTag("mark");
			viewHolder.gotReward.setVisibility(View.VISIBLE);
			viewHolder.getReward.setBackgroundResource(R.drawable.welfare_small_btn_black);
			viewHolder.btnAnim.setVisibility(View.INVISIBLE);
		}else{
			viewHolder.getReward.setBackgroundResource(R.drawable.btn_3_normal);
			viewHolder.getReward.setTag(null);
		}
		// The click checks the claimed tag first, then live progress. Only a completed, unclaimed
		// task sends message 7503 with the activity edit time and the task index; every other case
		// only shows a toast.
		viewHolder.getReward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("test", "index="+index);
				if(v.getTag()!=null){					
					ToastMgr.getInstance().showToast("任务已经领取");

				}else if(palyerModelData.getMissionStateArray()[index][0]>=condition1){
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7503, modelData.getActivityEditTime(), index), 17503);
				}else{
					ToastMgr.getInstance().showToast("未完成任务");
				}
			}


		});
		// Each reward row is [type, id or amount, ...]. At most five rewards are shown even if the
		// row holds more.
		int[][] rewardArray = modelData.getActivityMissionWallRewardList()[index];
		for(int i=0;i<rewardArray.length&&i<5;i++){
			int type = rewardArray[i][0];
			// Declared final so the click listeners below can capture the id.
			final int idOrNum = rewardArray[i][1];

			switch(type){

			case 1:
				// Type 1 looks up a head image through GeneralRawDataMgr, and a tap posts the
				// matching GeneralRaw.
				BitmapDrawable bitmapDrawable = new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(idOrNum).getHeadId()));
				viewHolder.reward[i].setImageDrawable(bitmapDrawable);
				viewHolder.reward[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(idOrNum);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-713, genRaw));
						
					}
				});	
				viewHolder.count[i].setText("");
				break;
			case 2:
				BitmapDrawable reward = new BitmapDrawable(EquipmentImageMgr.getInstance().getData(idOrNum));
				viewHolder.reward[i].setImageDrawable(reward);
				viewHolder.reward[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-309, idOrNum));
					}
				});
				viewHolder.count[i].setText("");
				break;
			// Type 9 has no click listener. Its count text shows the second column with a level
			// suffix.
			case 9:
				BitmapDrawable bitmapDrawable3 = new BitmapDrawable(BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(), GemConstant.getGemDownResourceId(idOrNum)));
				viewHolder.reward[i].setImageDrawable(bitmapDrawable3);
				viewHolder.count[i].setText(rewardArray[i][1]+"级");
				break;
            case 10:
            	int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getHeadId();
    			BitmapDrawable bitmapDrawableShow = new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
    			viewHolder.reward[i].setImageDrawable(bitmapDrawableShow);
    			// Type 10 reads a third column as the level. A tap builds a ShowGirl whose id is
    			// idOrNum * 1000, so 12 becomes 12000.
    			final int level = rewardArray[i][2];
    			viewHolder.reward[i].setOnClickListener(new View.OnClickListener(){
    				public void onClick(View arg0){
    					ShowGirl temp = new ShowGirl();
    					temp.setId(idOrNum * 1000);
    					temp.setLevel(level);
    					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206, temp));
    				}
    			});
    			viewHolder.count[i].setText("");
    			break;
			case 22:
				int bedgePicId = BadgeRawDataMgr.getInstance().getData(idOrNum).getPictureId();
    			BitmapDrawable bitmapForBadage = new BitmapDrawable(BadgeImageMgr.getInstance().getData(bedgePicId));
    			viewHolder.reward[i].setImageDrawable(bitmapForBadage);
    			viewHolder.reward[i].setOnClickListener(new View.OnClickListener(){
    				public void onClick(View arg0){
    					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7302, idOrNum));
    				}
    			});
				viewHolder.count[i].setText("");
				break;
			// Other types show the amount as "x" plus the value, with an icon chosen by RewardType
			// from type and amount.
			default:
				viewHolder.count[i].setText("x"+rewardArray[i][1]);
				viewHolder.reward[i].setImageResource(RewardType.getRewardResId(rewardArray[i][0],rewardArray[i][1]));
				break;
			}
			// Per-slot glow is cleared for claimed rows, started for completed unclaimed rows and
			// cleared otherwise. It relies on the button tag set above in this same bind.
			if(viewHolder.getReward.getTag()!=null){
				viewHolder.anim[i].setBackgroundDrawable(null);
			}else{
				if(palyerModelData.getMissionStateArray()[index][0]>=condition1){
					((AnimationDrawable) viewHolder.anim[i].getBackground()).start();
				}else{
					viewHolder.anim[i].setBackgroundDrawable(null);
				}
			}
			// Only slots that received a reward are made visible here.
			viewHolder.view[i].setVisibility(View.VISIBLE);
		}


	}
	/**
	 * Builds taskIndex in three passes over the tasks of this page card. First come open,
	 * unclaimed tasks whose progress reached condition1, then open, unclaimed tasks still in
	 * progress, then claimed tasks. For example, if task 0 is claimed, task 1 is in progress and
	 * task 2 is complete, the order is [2, 1, 0].
	 */
	private void sortTaskIndex(int pageCard){

		taskIndex = new ArrayList<Integer>();
		sortedPageCard = pageCard;
		int length  = modelData.getActivityMissionWallIdList().length;
		for(int i=0;i<length;i++){
			boolean isCloseTask = false;
			// A stop time of 0 means no deadline. Otherwise the task counts as closed once its
			// stop time is at or before the current server time.
			if(modelData.getActivityMissionWallMissionStopTimeList()[i]==0)
				isCloseTask = false;
			else if(modelData.getActivityMissionWallMissionStopTimeList()[i]<=GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime())
				isCloseTask = true;
			if(pageCard==modelData.getActivityMissionWallNumberList()[i]&&!isCloseTask&&palyerModelData.getMissionStateArray()[i][1]==0&&palyerModelData.getMissionStateArray()[i][0]>=modelData.getActivityMissionWallCondition1List()[i])		
				taskIndex.add(i);		
		}
		for(int i=0;i<length;i++){
			boolean isCloseTask = false;
			if(modelData.getActivityMissionWallMissionStopTimeList()[i]==0)
				isCloseTask = false;
			else if(modelData.getActivityMissionWallMissionStopTimeList()[i]<=GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime())
				isCloseTask = true;
			if(pageCard==modelData.getActivityMissionWallNumberList()[i]&&!isCloseTask&&palyerModelData.getMissionStateArray()[i][1]==0&&palyerModelData.getMissionStateArray()[i][0]<modelData.getActivityMissionWallCondition1List()[i])		
				taskIndex.add(i);		
		}
		// Claimed tasks are listed whatever their deadline. Closed tasks that were never claimed
		// fall through every pass and are not listed.
		for(int i=0;i<length;i++){

			if(pageCard==modelData.getActivityMissionWallNumberList()[i]&&palyerModelData.getMissionStateArray()[i][1]>0)
				taskIndex.add(i);		
		}
	
	}
	/**
	 * Converts a time in seconds to milliseconds, so 60 becomes 60000. It formats month, day, hour
	 * and minute in the default time zone, with no year.
	 */
	private String formatTime(long time){
		return new SimpleDateFormat("MM月dd日HH:mm").format(new Date(time*1000));
	}



	/**
	 * Holds one row's views. Each array has five entries, one per reward slot.
	 */
	public final class ViewHolder {
		public Button getReward;
		public TextView integral;
		public TextView descript;
		public TextView progress;
		public TextView[] count = new TextView[5];
		public ImageView[] reward = new ImageView[5];
		public ImageView gotReward;
		public ImageView btnAnim;
		public View[] view = new View[5];
		public ImageView[] anim = new ImageView[5];
	}
	
}
