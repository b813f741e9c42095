/*
 * Hosts the task-wall screen. A TaskWallViewController is attached in the constructor. Once the
 * layout is inflated, the view binds the task list and gift-bag list to their adapters and shows
 * the player's points, the activity time range and the description for the current page card. The
 * static pageCardIndex is the page card shared with TaskWallListAdapter, which sorts its rows by
 * it. notifyTaskData and notifyGiftBoxData refresh the adapters after model changes, and the two
 * tip methods show a one-button dialog listing the rewards received.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.taskWall.TaskWallModelData;
import com.pelmebex.sanguo.model.taskWall.TaskWallPlayerInfoModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class TaskWallView extends GameViewBase<ITaskWallView> implements
		ITaskWallView {

	private TaskWallPlayerInfoModelData playerModelData;
	private TaskWallGiftbagAdapter taskWallGiftbagAdapter;
	private TaskWallListAdapter taskWallListAdapter;
	private TextView task_wall_active_descript;
	private ListView task_wall_giftbag_lv;
	private ListView task_wall_lv;
	private TextView task_wall_time;
	private TextView task_wall_integral;
	
	/**
	 * Static, so one value is shared by every instance and read directly by TaskWallListAdapter.
	 * It also indexes getDescript().
	 */
	public static int pageCardIndex = 0;
	private TaskWallModelData modelData;

	public TaskWallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setController(new TaskWallViewController(this));
		this.playerModelData = GameModel.getInstance().getModelDataRoot()
				.getTaskWallPlayerInfoModelDate();
		this.modelData = GameModel.getInstance().getModelDataRoot()
				.getTaskWallModelDate();
	}



	/**
	 * Child views can be found only after inflation, so initView runs here rather than in the
	 * constructor.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

	}

	private void initView() {
		task_wall_giftbag_lv = (ListView) findViewById(R.id.task_wall_giftbag_lv);
		task_wall_lv = (ListView) findViewById(R.id.task_wall_lv);
		task_wall_integral = (TextView) findViewById(R.id.task_wall_integral);
		task_wall_time = (TextView) findViewById(R.id.task_wall_time);
		task_wall_active_descript = (TextView) findViewById(R.id.task_wall_active_descript);

		taskWallGiftbagAdapter = new TaskWallGiftbagAdapter();
		taskWallListAdapter = new TaskWallListAdapter();
		task_wall_lv.setAdapter(taskWallListAdapter);
		task_wall_giftbag_lv.setAdapter(taskWallGiftbagAdapter);

		task_wall_integral.setText("当前积分:" + playerModelData.getActivityPoint());
		task_wall_time.setText(String.format("活动时间:%1$s~%2$s",
				formatTime(modelData.getActivityOpenTime()),
				formatTime(modelData.getActivityCloseTime())));
		// getDescript() needs an entry for the current page card index.
		task_wall_active_descript.setText(modelData.getDescript()[pageCardIndex]);
	}

	/**
	 * Times are in seconds and are multiplied by 1000 for Date; this matches the adapter's
	 * formatting.
	 */
	private String formatTime(long time) {
		return new SimpleDateFormat("MM月dd日HH:mm").format(new Date(time * 1000));
	}

	@Override
	public void getTaskReward() {

	}

	@Override
	public void getBoxReward() {

	}

	@Override
	public void notifyGiftBoxData() {
		taskWallGiftbagAdapter.notifyDataSetChanged();
	}

	@Override
	public void notifyTaskData() {
		// Refreshes the points text and both lists. The task adapter's notifyDataSetChanged also
		// re-sorts its rows against the current server time.
		task_wall_integral.setText("当前积分:" + playerModelData.getActivityPoint());
		taskWallGiftbagAdapter.notifyDataSetChanged();
		taskWallListAdapter.notifyDataSetChanged();
	}

	@Override
	public void showGetBoxRewardTips(int[][] rewards) {

		String getRewards = "";
		// The first reward has no separator and each later one is prefixed with "、", so three
		// rewards read as A、B、C.
		for (int i = 0; i < rewards.length; i++) {
			int[] rewardItem = rewards[i];
			getRewards += i == 0 ? getRewards(rewardItem) : "、"
					+ getRewards(rewardItem);
		}
		// MsgDialog is a shared instance, so it is reconfigured on each call. The confirm button's
		// listener only closes it.
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setCancel(null);
		msg.setCloseIcon(View.GONE);
		msg.setMessage("成功领取积分宝箱！\n获得了" + getRewards);
		msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						msg.close();
					}
				});
		msg.show();
	}

	/**
	 * Delegates to RewardType for the text of one reward entry.
	 */
	public String getRewards(int[] reward) {
		return RewardType.getRewardInfoByTypeAndNum3(reward);
	}

	@Override
	public void showGetTaskRewardTips(int[][] rewards, int integral) {
		String getRewards = "";
		for (int i = 0; i < rewards.length; i++) {
			int[] rewardItem = rewards[i];
			getRewards += i == 0 ? getRewards(rewardItem) : "、"
					+ getRewards(rewardItem);
		}
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setCancel(null);
		msg.setCloseIcon(View.GONE);
		// Same reward list as the box tip, followed by the task points earned.
		msg.setMessage(
						String.format("成功领取任务奖励！\n获得了%1s\n获得%2s任务积分", getRewards,
								integral));
		msg.setConfirm("确定")
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						msg.close();
					}
				});
		msg.show();
	}

}
