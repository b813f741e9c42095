/*
 * Builds the achievement panel: a column of category buttons, a list of the achievements in the
 * chosen category, and buttons to show off or claim the selected achievement. showAchievementDatas
 * adds a button for every category the player's level and game step unlock. Tapping a button uses
 * the array cached in AchievementUtil.achievementModelDatas under that button's tag, or requests
 * it from the server when nothing is cached. The controller feeds server replies back through the
 * IAchievementView methods. The tag of achievementLastSelectBtn and currentAchievementIndex
 * together locate the selected entry in that cache, and currentSelectAchievementId holds its id
 * for requests.
 */
package com.pelmebex.sanguo.view.achievement;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.achievement.AchievementModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.rawdata.AchievementRawMgr;
import com.pelmebex.sanguo.rawdata.AchievementTypeRawMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.AchievementRaw;
import com.pelmebex.sanguo.rawdata.common.AchievementTypeRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;
import java.util.List;

/**
 * 成就视图
 */
public class AchievementView extends GameViewBase<IAchievementView> implements IAchievementView {
	private LinearLayout achievementList = null;
	private Button achievementShow = null;
	private Button achievementGet = null;
	private ListView achievementListInfos = null;
	private LinearLayout achievementNoticeParent = null;
	private CheckBox achievementNoNotice = null;

	private List<Equipment> generalEquipmentList = null;
	/**
	 * Highlighted category button; its tag holds the category index used to look up the cache, so
	 * handlers that read it need at least one category to have been selected.
	 */
	private Button achievementLastSelectBtn = null;
	/**
	 * -1 until an achievement has been selected; the category click handler skips the notice
	 * refresh while it is -1.
	 */
	private int currentSelectAchievementId = -1;
	private AchievementModelData[] achievementModelDatas;
	private List<AchievementModelData> achievementInfoModelDataList = new ArrayList<AchievementModelData>();
	private AchievementAdapter adapter;
	/**
	 * Row within the selected category's array; reset to 0 when another category is chosen.
	 */
	private int currentAchievementIndex = 0;
	/**
	 * Counts the category buttons added by the last showAchievementDatas call.
	 */
	private int index = 0;
	/**
	 * True after clearViews and false once showAchievementInfo receives a non-empty array; when
	 * true, both action buttons only show a toast.
	 */
	private boolean isEmpty = false;
	/**
	 * Server time before which showing an achievement is refused; set from the 17100 reply through
	 * the controller.
	 */
	private long nextShowTimestamp;

	public AchievementView(Context context) {
		super(context);
	}

	public AchievementView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AchievementView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views exist only once inflation has finished, so the lookups happen here rather
		// than in the constructors.
		initViews();
		this.setController(new AchievementViewController(this));
	}

	private void initViews() {
		achievementList = (LinearLayout) findViewById(R.id.achievement_list);
		achievementShow = (Button) findViewById(R.id.achievement_show);
		achievementGet = (Button) findViewById(R.id.achievement_rewards_get);
		achievementListInfos = (ListView) findViewById(R.id.achievement_list_infos);
		achievementNoticeParent = (LinearLayout) findViewById(R.id.achievement_noticeParent);
		achievementNoNotice = (CheckBox) findViewById(R.id.achievement_noNotice);

		achievementShow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isEmpty) {
					ToastMgr.getInstance().showToast("未选择成就");
				} else {
					// Cooldown check against server time: with nextShowTimestamp 1000 and a
					// current time of 990 the request is refused.
					if (GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() < nextShowTimestamp) {
						ToastMgr.getInstance().showToast("展示成就冷却中，请稍后再试。");
					} else {
						// The reply comes back under 17102 and is handled by the controller's show
						// handler.
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(7102, currentSelectAchievementId), 17102);
					}
				}
			}
		});

		achievementGet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isEmpty) {
					ToastMgr.getInstance().showToast("未选择成就");
				} else {
					// Sends the selected id and the state of the no-notice checkbox; the 17101
					// reply leads to getSuccess on success.
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(7101, currentSelectAchievementId, achievementNoNotice.isChecked()),
							17101);
				}
			}
		});

		achievementListInfos.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				currentAchievementIndex = position;
				// Reads the category from the highlighted button's tag and the entry from the
				// tapped row position.
				currentSelectAchievementId = AchievementUtil.achievementModelDatas.get(Integer.parseInt(achievementLastSelectBtn.getTag().toString()))[currentAchievementIndex]
						.getAchieveId();
				adapter.setSelectedPosition(position);
				// Invalidating redraws every row, so the highlight moves to the new position.
				adapter.notifyDataSetInvalidated();
				// The notice row is shown only for achievements whose raw data is marked
				// broadcast.
				showNotice(AchievementRawMgr.getInstance().getData(currentSelectAchievementId).isBroadcast());

			}
		});

		adapter = new AchievementAdapter();
	}

	private void showNotice(boolean isShow) {
		if (isShow) {
			achievementNoticeParent.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE, so the row keeps its space and the layout does not
			// shift.
			achievementNoticeParent.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void showAchievementDatas() {
		// Cleared first so repeated calls do not stack duplicate buttons.
		achievementList.removeAllViews();
		AchievementTypeRaw[] achievementTypeRaws = AchievementTypeRawMgr.getAllAchievementTypeRaws(AchievementUtil.type);
		index = 0;
		for (int i = 0; i < achievementTypeRaws.length; i++) {
			AchievementTypeRaw achievementTypeRaw = achievementTypeRaws[i];
			// Types failing the level or game-step limit get no button, but i still advances. Tags
			// therefore keep the raw index: with only types 0 and 2 unlocked, the tags are 0 and
			// 2.
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= achievementTypeRaw.getLevelLimit()
					&& GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= achievementTypeRaw.getWarLimit()) {
				Button button = new Button(getContext());
				button.setGravity(Gravity.CENTER);
				button.setWidth(ClientConfig.getFixingPx(163));
				// The type at AchievementUtil.rewardIndex starts highlighted and becomes the
				// reference button for later lookups.
				if (i == AchievementUtil.rewardIndex) {
					button.setBackgroundResource(R.drawable.btn_1_down);
					achievementLastSelectBtn = button;
				} else {
					button.setBackgroundResource(R.drawable.btn_1_normal);
				}
				button.setHeight(ClientConfig.getFixingPx(60));
				// Sizes are applied in order and the last one wins: 18 px by default, 12 sp in
				// high-definition mode, then 12 px when Common.getTypes() returns 1.
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
				if (ClientConfig.isHighDefinitionMode()) {
					button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				}
				if (Common.getTypes() == 1) {
					button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				}
				button.setTag(i);
				button.setTextColor(Color.parseColor("#d7c79f"));
				button.setText(achievementTypeRaw.getName());
				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View btn) {
						Button item = (Button) btn;
						// Switching category starts again at the first row.
						currentAchievementIndex = 0;
						if (achievementLastSelectBtn != null) {
							achievementLastSelectBtn.setBackgroundResource(R.drawable.btn_1_normal);
						}
						item.setBackgroundResource(R.drawable.btn_1_down);
						achievementLastSelectBtn = item;
						// The notice still reflects the previous selection here, because the new
						// list is not shown yet.
						if (currentSelectAchievementId != -1) {
							showNotice(AchievementRawMgr.getInstance().getData(currentSelectAchievementId).isBroadcast());
						}
						int id = Integer.parseInt(item.getTag().toString());
						AchievementModelData[] achievementModelDatas = AchievementUtil.achievementModelDatas.get(id);

						// Cached data is shown at once. Otherwise the server is asked for this
						// type and index, and the 17104 reply fills the cache and calls
						// showAchievementInfo.
						if (achievementModelDatas != null) {
							showAchievementInfo(achievementModelDatas);
						} else {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(7100, AchievementUtil.type, id),
									17104);
						}
					}
				});
				achievementList.addView(button);
				// Layout params exist only after addView, so the margin is set afterwards.
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) button.getLayoutParams();
				ll.setMargins(0, ClientConfig.getFixingPx(3), 0, 0);
				index++;
			}
		}
	}

	@Override
	public void showAchievementInfo(AchievementModelData[] achievementModelDatas) {
		// isEmpty is cleared only for a non-empty array.
		if (achievementModelDatas != null && achievementModelDatas.length > 0) {
			isEmpty = false;
		}
		// Selects the entry at currentAchievementIndex, which must be within the array.
		currentSelectAchievementId = achievementModelDatas[currentAchievementIndex].getAchieveId();
		showNotice(AchievementRawMgr.getInstance().getData(currentSelectAchievementId).isBroadcast());

		adapter.setSelectedPosition(currentAchievementIndex);
		adapter.setAchievementInfoModelDataList(achievementModelDatas);
		// The same adapter is reattached on every call with the new data.
		achievementListInfos.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void getSuccess() {
		// Relies on currentSelectAchievementId still naming the achievement just claimed.
		AchievementRaw achievementRaw = AchievementRawMgr.getInstance().getData(currentSelectAchievementId);

		String rewardStr = "";
		// Each row of the reward table is one reward, with the type in column 0. Type 22 takes a
		// badge name from column 2, type 10 a name from column 3, and any other type is formatted
		// from columns 0 and 1.
		for (int i = 0; i < achievementRaw.getRewardType().length; i++) {
			int rewardType = achievementRaw.getRewardType()[i][0];
			if (rewardType == 22) {
				rewardStr += BadgeRawDataMgr.getInstance().getData(achievementRaw.getRewardType()[i][2]).getName() + "徽章 ";
			} else if (rewardType == 10) {
				rewardStr += ShowGirlRawDataMgr.getInstance().getData(achievementRaw.getRewardType()[i][3]).getName()+"秀女 ";
            } else {
				rewardStr += RewardType.getRewardInfoByTypeAndNum(achievementRaw.getRewardType()[i][0], achievementRaw.getRewardType()[i][1]) + " ";
			}
		}
		ToastMgr.getInstance().showToast(String.format("已成功领取%1$s", rewardStr));
		updateAchievementData();
	}

	@Override
	public void setNextShowTimestamp(long nextShowTimestamp) {
		this.nextShowTimestamp = nextShowTimestamp;
	}

	private void updateAchievementData() {
		// This local index shadows the button-count field.
		int index = Integer.parseInt(achievementLastSelectBtn.getTag().toString());
		AchievementModelData[] achievementModelDatas = AchievementUtil.achievementModelDatas.get(index);
		AchievementModelData achievementModelData = achievementModelDatas[currentAchievementIndex];
		// Marks the claimed entry with status 2 in the cached array, then re-sorts it and stores
		// it back.
		achievementModelData.setStatus(2);
		achievementModelDatas[currentAchievementIndex] = achievementModelData;
		AchievementUtil.addAchievementDatas(index, AchievementUtil.sort(achievementModelDatas));
		// Re-read after sorting, so the selection stays on the same row position, which may now
		// hold a different achievement.
		currentSelectAchievementId = AchievementUtil.achievementModelDatas.get(Integer.parseInt(achievementLastSelectBtn.getTag().toString()))[currentAchievementIndex]
				.getAchieveId();
		showNotice(AchievementRawMgr.getInstance().getData(currentSelectAchievementId).isBroadcast());
		showAchievementInfo(AchievementUtil.achievementModelDatas.get(index));
	}

	@Override
	public void clearViews() {
		// Removing the adapter empties the list; isEmpty makes the action buttons refuse requests
		// until new data arrives.
		isEmpty = true;
		achievementListInfos.setAdapter(null);
	}
}
