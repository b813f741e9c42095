/*
 * Runs a 16-box "crash box" screen: a reward grid, a grid of boxes the player can select and open,
 * labels for crash and refresh costs, and the animations and messages shown when boxes open. The
 * constructor creates the controller. The controller receives button listeners through the setter
 * methods and calls the update and play methods. Each update reads player, system and activity
 * crash-box data from the GameModel singleton. In the box-state array, each entry of zero or more
 * marks an opened box and is the row index into the reward array. initBoxGridView runs only once,
 * on the first updateRewardGridView call.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.CrashBoxPriceRawMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class CrashBoxView extends GameViewBase<ICrashBoxView> implements ICrashBoxView {

	/**
	 * Cleared on the first updateRewardGridView call, so opened boxes are painted from model state
	 * only once.
	 */
	private boolean isFirst = true;

	private Button crash_box_refresh_reward;
	private Button crash_box_show_reward_btn;
	private GridView crash_box_gridview;
	private GridView crash_box_reward_gridview;
	private Button crash_box_all_crash;
	private Button crash_box_crash_btn;
	private CrashBoxAdapter boxAdapter;
	private CrashBoxRewardAdapter rewardAdapter;

	private TextView crash_box_refresh_consume;
	private TextView crash_box_consume;

	/**
	 * Holds the crash price last computed by updateRewardGridView, after the discount.
	 * updateRefreshConsume uses a local of the same name, not this field.
	 */
	private int goldConsume;

	// 免费刷新次数
	private int freeRefreshTimes = 2;
	// 免费砸宝次数
	private int freeCrashBoxTimes = 3;

	public CrashBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view passes itself to its controller before inflation ends, so the child widgets are
		// not found yet at this point.
		this.setController(new CrashBoxViewController(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// findViewById only finds children once inflation is done, which is why the widget lookup
		// happens here and not in the constructor.
		initView();
	}

	/**
	 * Snapshot of the box-state array supplied through setLastGotRewardIndex and compared position
	 * by position in playAllBoxSuccessAnim. When it is null, every box counts as newly opened.
	 */
	private int[] lastGotRewardIndex;

	private void initView() {
		crash_box_refresh_reward = (Button) findViewById(R.id.crash_box_refresh_reward);
		crash_box_reward_gridview = (GridView) findViewById(R.id.crash_box_reward_gridview);
		crash_box_gridview = (GridView) findViewById(R.id.crash_box_gridview);
		crash_box_show_reward_btn = (Button) findViewById(R.id.crash_box_show_reward_btn);
		crash_box_all_crash = (Button) findViewById(R.id.crash_box_all_crash);
		crash_box_crash_btn = (Button) findViewById(R.id.crash_box_crash_btn);
		crash_box_refresh_consume = (TextView) findViewById(R.id.crash_box_refresh_consume);
		crash_box_consume = (TextView) findViewById(R.id.crash_box_consume);

		rewardAdapter = new CrashBoxRewardAdapter();
		boxAdapter = new CrashBoxAdapter();

		crash_box_reward_gridview.setAdapter(rewardAdapter);
		crash_box_gridview.setAdapter(boxAdapter);

		crash_box_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// 取得上一个图标，清除背景
				int selectedIndex = boxAdapter.getSelectedIndex();
				// Tapping the box that is already selected changes nothing. getChildAt treats the
				// adapter position as a child index, which holds only while the first visible cell
				// is position 0.
				if (selectedIndex != position) {
					// A negative selected index means nothing was selected before, so there is no
					// highlight to clear.
					if (selectedIndex >= 0) {
						View lastView = crash_box_gridview.getChildAt(selectedIndex);
						ImageView lastImg = (ImageView) lastView.findViewById(R.id.crash_box_selected_img);
						// Resource id 0 removes the background, which clears the old highlight.
						lastImg.setBackgroundResource(0);
					}

					View newView = crash_box_gridview.getChildAt(position);
					ImageView newImg = (ImageView) newView.findViewById(R.id.crash_box_selected_img);
					newImg.setBackgroundResource(R.drawable.achievement_info_selected_bg);

					// The selection is stored in the adapter, where getSelectedIndex and
					// playBoxSuccessAnim read it.
					boxAdapter.setSelectedIndex(position);
				}

			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	// 更新奖励图标
	@Override
	public void updateRewardGridView() {
		// Refreshes the reward grid from the model, then sets the crash cost label to either the
		// remaining free opens or the discounted gold price.
		int[][] rewards = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getCanGetRewardArray();
		int[] rewardsIndex = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getBoxCrashStateArray();

		rewardAdapter.setRewards(rewards, rewardsIndex);
		rewardAdapter.notifyDataSetChanged();

		// Box cells are painted after the reward adapter update, and only on the first call.
		if (isFirst) {
			isFirst = false;
			initBoxGridView();
		}
		// 取得当日砸宝次数
		int crashCount = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getDayCrashBoxNumber();
		// Below the free limit, the label shows the remaining free opens. For example, with 3 free
		// opens and 1 used it shows "军令打开次数:2".
		if (crashCount >= freeCrashBoxTimes) {
			// Counts entries of zero or more, meaning boxes already opened. The price table is
			// looked up by that count.
			int rewardCount = 0;
			for (int i = 0; i < rewardsIndex.length; i++) {
				if (rewardsIndex[i] >= 0) {
					rewardCount++;
				}
			}
			goldConsume = CrashBoxPriceRawMgr.getInstance().getCrashBoxPriceRaw()
					.getCrashBoxConsumeByCount(rewardCount);
			// The cost effect is in ten-thousandths. For example, an effect of 2000 gives a ratio
			// of 0.8, a price of 50 becomes 40, and the label reads 40金币(8折).
			float ratio = (1 - GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData()
					.getCrashBoxCostEffect() / 10000f);
			// The int cast truncates, so 0.8 × 33 = 26.4 becomes 26.
			goldConsume = (int) (goldConsume * ratio);

			// An effect of zero or less shows the price without the discount tag. A negative
			// effect still scales the price here, with a ratio above 1.
			if (GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() <= 0) {
				crash_box_consume.setText(String.format("%s金币", goldConsume));
			} else {
				int v = (int) (ratio * 10);
				crash_box_consume.setText(String.format("%1$s金币(%2$s折)", goldConsume, v));
			}

		} else {
			crash_box_consume.setText(String.format("军令打开次数:%s", freeCrashBoxTimes - crashCount));
		}

	}

	@Override
	public void updateRefreshConsume() {
		// Total free refreshes are the server bonus plus the 2 built in.
		int total = GameModel.getInstance().getModelDataRoot().getCrashBoxSysInfoModelData()
				.getServerCommonReflashNumberAdd()
				+ freeRefreshTimes;
		int alresdyRefreshCount = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getReflashRewardFreeNumber();

		// For example, a bonus of 1 with 2 refreshes used leaves count 1, so one free refresh is
		// still shown.
		int count = total - alresdyRefreshCount;

		if (count > 0) {
			crash_box_refresh_consume.setText(String.format("免费刷新次数:%s", count));
		} else {
			// Once the free refreshes are used up, the price comes from the count of gold
			// refreshes already made.
			int goldRefreshCount = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
					.getGoldReflashNumber();
			int goldConsume = CrashBoxPriceRawMgr.getInstance().getCrashBoxPriceRaw()
					.getReflashBoxConsumeByCount(goldRefreshCount);
			float ratio = (1 - GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData()
					.getCrashBoxCostEffect() / 10000f);
			// Unlike the crash price, the ratio is applied only when the effect is positive. For
			// example, a price of 20 with an effect of 5000 shows 10金币(5折).
			if (GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().getCrashBoxCostEffect() <= 0) {
				crash_box_refresh_consume.setText(String.format("%s金币", goldConsume));
			} else {
				goldConsume = (int) (goldConsume * ratio);
				int v = (int) (ratio * 10);
				crash_box_refresh_consume.setText(String.format("%1$s金币(%2$s折)", goldConsume, v));
			}
		}
	}

	/**
	 * These setters use the button fields assigned in initView, so they must be called after
	 * onFinishInflate.
	 */
	@Override
	public void setRefreshRewardButtonOnClickListener(OnClickListener l) {
		crash_box_refresh_reward.setOnClickListener(l);
	}

	@Override
	public void setCrashBoxButtonOnClickListener(OnClickListener l) {
		crash_box_crash_btn.setOnClickListener(l);
	}

	@Override
	public void setCrashAllBoxButtonOnClickListener(OnClickListener l) {
		crash_box_all_crash.setOnClickListener(l);
	}

	@Override
	public void setShowRewardButtonOnClickListener(OnClickListener l) {
		crash_box_show_reward_btn.setOnClickListener(l);
	}

	@Override
	public int getSelectedIndex() {
		// The selection lives in the current adapter. A new adapter from updateBoxGridView starts
		// with its own selection state.
		return boxAdapter.getSelectedIndex();
	}

	@Override
	public void updateBoxGridView() {

		// Building a fresh adapter rebuilds every cell and drops the previous selection.
		// Opened-box images from initBoxGridView are not drawn again here.
		boxAdapter = new CrashBoxAdapter();
		crash_box_gridview.setAdapter(boxAdapter);
		boxAdapter.notifyDataSetChanged();
	}

	private void initBoxGridView() {
		int[] rewardsIndex = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getBoxCrashStateArray();

		int[][] rewards = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getCanGetRewardArray();

		// A fixed loop over 16 cells that expects the state array and the laid-out grid children
		// to cover all 16 positions. Only state values from 0 to 16 count as opened.
		for (int i = 0; i < 16; i++) {
			if (rewardsIndex[i] <= 16 && rewardsIndex[i] >= 0) {
				View view = crash_box_gridview.getChildAt(i);
				ImageView box_img = (ImageView) view.findViewById(R.id.crash_box_img);
				// Gives already-opened boxes the opened-box background before their reward icon is
				// set.
				box_img.setBackgroundResource(R.drawable.crash_box_3);
				ImageView reward_img = (ImageView) view.findViewById(R.id.crash_box_reward_img);
				// 设置奖励图标
				setRewardBackground(reward_img, rewards[rewardsIndex[i]]);
			}
		}
	}

	@Override
	public void playBoxSuccessAnim() {
		// 取得当前砸开的宝箱的索引
		int selectedIndex = getSelectedIndex();
		// Only runs for a selected position from 0 to 15. A negative index, meaning no selection,
		// does nothing.
		if (selectedIndex >= 0 && selectedIndex < 16) {
			int[] rewardsIndex = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
					.getBoxCrashStateArray();

			int[][] rewards = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
					.getCanGetRewardArray();

			View view = crash_box_gridview.getChildAt(selectedIndex);
			ImageView box_img = (ImageView) view.findViewById(R.id.crash_box_img);
			ImageView reward_img = (ImageView) view.findViewById(R.id.crash_box_reward_img);
			// 设置奖励图标
			setRewardBackground(reward_img, rewards[rewardsIndex[selectedIndex]]);

			// 设置出图标动画
			Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			// Scales the reward icon from zero to full size around its centre over one second.
			animation.setDuration(1000);
			reward_img.startAnimation(animation);

			// Expects the box background to be an AnimationDrawable and starts its frame
			// animation.
			AnimationDrawable anim = (AnimationDrawable) box_img.getBackground();
			anim.start();

			// The toast text is the reward description. For example, type 4 with amount 100 gives
			// "恭喜您获得了100金币".
			ToastMgr.getInstance().showToast(
					String.format("恭喜您获得了%s", getRewardInfoByTypeAndNum3(rewards[rewardsIndex[selectedIndex]])));

		}
	}

	@Override
	public void playAllBoxSuccessAnim() {

		int[][] rewards = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getCanGetRewardArray();
		int[] rewardsIndex = GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData()
				.getBoxCrashStateArray();

		// Starts at 1 so each message line is numbered from the first new box.
		int crashCount = 1;
		StringBuffer stringBuffer = new StringBuffer(320);
		// A position is animated and listed when its state differs from lastGotRewardIndex. With
		// no snapshot, all 16 positions are processed.
		for (int selectedIndex = 0; selectedIndex < 16; selectedIndex++) {
			// 只处理本次新砸开的宝箱
			if (lastGotRewardIndex == null || lastGotRewardIndex[selectedIndex] != rewardsIndex[selectedIndex]) {
				View view = crash_box_gridview.getChildAt(selectedIndex);
				ImageView box_img = (ImageView) view.findViewById(R.id.crash_box_img);

				AnimationDrawable anim = (AnimationDrawable) box_img.getBackground();
				anim.start();

				ImageView reward_img = (ImageView) view.findViewById(R.id.crash_box_reward_img);
				// 设置奖励图标
				setRewardBackground(reward_img, rewards[rewardsIndex[selectedIndex]]);

				// 设置出图标动画
				Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(1000);
				reward_img.startAnimation(animation);

				// Each line looks like "第1次\t打开宝罐获得100金币" followed by a newline.
				stringBuffer.append(String.format("第%1$s次\t打开宝罐获得%2$s", crashCount,
						getRewardInfoByTypeAndNum3(rewards[rewardsIndex[selectedIndex]])+"\n"));
				crashCount++;

			}

		}
		// The shared dialog gets the combined text and no cancel handler, and it is shown even
		// when no box changed.
		MsgDialog msgDialog = MsgDialog.getInstance();
		msgDialog.setMessage(stringBuffer.toString());
		msgDialog.setCancel(null);
		msgDialog.show();

	}

	/**
	 * rewardArray[0] is the reward type and rewardArray[1] is an id or an amount. Types 1, 2, 10
	 * and 22 get a data-based icon and a click handler that sends a message to the main thread.
	 * Type 9 gets a gem icon, and all other types get an icon from RewardType.
	 */
	private void setRewardBackground(ImageView rewardImg, int[] rewardArray) {
		int type = rewardArray[0];
		// Declared final so the click listeners below can capture it.
		final int idOrNum = rewardArray[1];
		switch (type) {
		case 2: {
			// 装备
			BitmapDrawable bitmapDrawable = new BitmapDrawable(EquipmentImageMgr.getInstance().getData(
					Integer.valueOf(idOrNum)));
			rewardImg.setImageDrawable(bitmapDrawable);
			rewardImg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					// Tapping an equipment icon sends message -309 with the equipment id.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-309, Integer.valueOf(idOrNum)));

				}
			});
		}
			break;
		case 9:
			// The gem drawable is decoded from the resource chosen by GemConstant for this value,
			// the same value shown as a level in the reward text.
			BitmapDrawable bitmapDrawable = new BitmapDrawable(
                    BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(),
                            GemConstant.getGemDownResourceId(idOrNum)));
			rewardImg.setImageDrawable(bitmapDrawable);
			break;
		// The general's head image is found through the head id in the general's raw data.
		case 1: {
			// 武将
			BitmapDrawable bitmapDrawable1 = new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(
					Integer.valueOf(GeneralRawDataMgr.getInstance().getData(Integer.valueOf(idOrNum)).getHeadId())));
			rewardImg.setImageDrawable(bitmapDrawable1);
			rewardImg.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// The general data is looked up again at click time and sent as message -713.
					GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(idOrNum);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-713, genRaw));

				}
			});
		}
			break;
		// The show-girl head image is found through the head id in the show-girl raw data.
		case 10:
			// 仕女
			int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getHeadId();
			BitmapDrawable bitmapDrawable2 = new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(
					Integer.valueOf(showgirlHeadId)));
			rewardImg.setImageDrawable(bitmapDrawable2);
			rewardImg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					ShowGirl showGirl = new ShowGirl();
					// Builds a preview show girl whose id is idOrNum times 1000 (12 becomes 12000)
					// at level 1, matching the "1级" reward text.
					showGirl.setId(idOrNum * 1000);
					showGirl.setLevel(1);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-5206, showGirl));
				}
			});
			break;
		// The badge image is found through the picture id in the badge raw data. Tapping it sends
		// message -7302 with the badge id.
		case 22: {
			// 徽章
			BitmapDrawable badgeDrawable = new BitmapDrawable(BadgeImageMgr.getInstance().getData(
					Integer.valueOf(BadgeRawDataMgr.getInstance().getData(Integer.valueOf(idOrNum)).getPictureId())));
			rewardImg.setImageDrawable(badgeDrawable);
			rewardImg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-7302, Integer.valueOf(idOrNum)));

				}
			});
		}
			break;
		default:
			// Every other type maps to a packaged resource chosen by its type and amount.
			rewardImg.setImageResource(RewardType.getRewardResId(rewardArray[0], rewardArray[1]));
			break;
		}

	}

	@Override
	public void setLastGotRewardIndex(int[] lastGotRewardIndex) {
		// Keeps the array reference as given; it is compared in playAllBoxSuccessAnim.
		this.lastGotRewardIndex = lastGotRewardIndex;
	}

	// 取得奖励的信息
	private String getRewardInfoByTypeAndNum3(int[] rewardArray) {

		// Builds the reward text used in toasts and dialog lines. Most types put the amount before
		// a unit word.
		int rewardType = rewardArray[0];
		int rewardNum = rewardArray[1];

		// Types with no case, such as 24, return this empty string, so the message ends with
		// nothing after "获得".
		String result = "";

		switch (rewardType) {
		case 1:
			// Types 1 and 22 show a coloured name from raw data instead of the amount.
			result = GeneralRawDataMgr.getInstance().getData(rewardArray[1]).getColorName();
			break;
		case 2:
			result = EquipmentRawDataMgr.getInstance().getData(Integer.valueOf(rewardArray[1])).getName();
			break;
		case 3:
			result = rewardNum + "银币";
			break;
		case 4:
			result = rewardNum + "金币";
			break;
		case 5:
			result = rewardNum + "军功";
			break;
		case 6:
			result = rewardNum + "军令";
			break;
		case 7:
			result = rewardNum + "威望";
			break;
		case 8:
			result = rewardNum + "魂石";
			break;
		case 9:
			result = rewardNum + "级战魂";
			break;
		case 10:
			// Show-girl rewards always read as level 1 followed by the name from raw data.
			result = "1级" + ShowGirlRawDataMgr.getInstance().getData(rewardArray[1]).getName();
			break;
		case 11:
			result = rewardNum + "个仕女图";
			break;
		case 12:
			result = rewardNum + "荣誉值";
			break;
		case 13:
			result = rewardNum + "战绩值";
			break;
		case 14:
			result = rewardNum + "蓝命魂";
			break;
		case 15:
			result = rewardNum + "紫命魂";
			break;
		case 16:
			result = rewardNum + "兽羽";
			break;
		case 17:
			result = rewardNum + "珠贝";
			break;
		case 18:
			result = rewardNum + "森木";
			break;
		case 19:
			result = rewardNum + "美玉";
			break;
		case 20:
			result = rewardNum + "赤铜";
			break;
		case 21:
			result = rewardNum + "神武点";
			break;
		case 22:
			result = BadgeRawDataMgr.getInstance().getData(rewardArray[1]).getColorName();
			break;
		case 23:
			result = rewardNum + "徽章碎片";
			break;
		case 25:
			result = rewardNum + "个高级图";
			break;
		case 26:
			result = rewardNum + "军团功勋";
			break;
		case 27:
			result = rewardNum + "天下币";
			break;
		case 28:
			result = rewardNum + "炼阵石";
			break;
		case 29:
			result = rewardNum + "金券";
			break;
		}

		return result;
	}

}
