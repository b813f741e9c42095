/*
 * Shows the daily quests and the selected quest's detail, driven by QuestDailyViewController.
 * updateList stores the quest array, reads the upgraded flag from the model, and refreshes the
 * up/down buttons, the counter line and the list. Tapping a row marks it selected and fills the
 * detail pane through setDetail, which also picks the visible action buttons from the model's
 * accepted index. _isAlreadyUp selects merit or badge fragment rewards, and changeIsAlreadyUp
 * flips it locally until the next update.
 */
package com.pelmebex.sanguo.view.quest.daily;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.quest.DailyQuest;
import com.pelmebex.sanguo.model.quest.DailyQuestDefine;
import com.pelmebex.sanguo.model.quest.DailyQuestModelData;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Daily quest tab: the list of quests that can be chosen today, the detail of the selected one
 * and the accept / give up / finish / refresh / level buttons. A quest's id is its list index.
 */
public class QuestDailyView extends GameViewBase<IQuestDailyView> implements IQuestDailyView {

	public QuestDailyView(Context context) {
		super(context);
	}

	public QuestDailyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The views are looked up only after inflation; every setter below relies on these fields
		// being assigned.
		_list = (ListView) findViewById(R.id.questDaily_list);
		_tvName = (TextView) findViewById(R.id.questDaily_tvName);
		_tvLevel = (TextView) findViewById(R.id.questDaily_tvLevel);
		_tvDescription = (TextView) findViewById(R.id.questDaily_tvDescription);
		_tvReward = (TextView) findViewById(R.id.questDaily_tvReward);
		_tvFinishedTimes = (TextView) findViewById(R.id.questDaily_tvFinishedTimes);
		_tvCompleteNum = (TextView) findViewById(R.id.questDaily_tvCompleteNum);
		_btnAccept = findViewById(R.id.questDaily_btnAccept);
		_btnCancel = findViewById(R.id.questDaily_btnCancel);
		_btnComplete = findViewById(R.id.questDaily_btnComplete);
		_btnIsComplete = findViewById(R.id.questDaily_btnIsComplete);
		_btnRefresh = findViewById(R.id.questDaily_btnRefresh);
		_btnAutoRefresh = findViewById(R.id.questDaily_btnAutoRefresh);
		_btnUp = findViewById(R.id.questDaily_btnUp);
		_btnDown = findViewById(R.id.questDaily_btnDown);
		_list.setAdapter(_adapter);
		_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The selection redraws the highlight, and the detail is filled for the same
				// position, which getIdByIndex passes through unchanged.
				selectedByIndex(position);
				setDetail(getIdByIndex(position));
			}
		});
		// The controller is created last, once every field it may touch has been assigned.
		setController(new QuestDailyViewController(this));
	}

	@Override
	public void updateList(DailyQuest[] str) {
		// Null becomes an empty array, so getCount, setDetail's bounds check and hasHighLevelQuest
		// all work when there is no data.
		_quests = str == null ? new DailyQuest[0] : str;
		// The flag is read from the model again on every update, overwriting any local change from
		// changeIsAlreadyUp.
		_isAlreadyUp = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getisIslevelup();
		setUpDownButtonVisibility();
		SundayDealing();
		// _selected is a position, so after a new list the same row position stays highlighted
		// even if a different quest now sits there.
		_adapter.notifyDataSetChanged();
	}

	@Override
	public void setQuestNameOnClickListener(View.OnClickListener listener) {
		_tvName.setOnClickListener(listener);
	}

	@Override
	public void setAcceptButtonOnClickListener(View.OnClickListener listener) {
		_btnAccept.setOnClickListener(listener);
	}

	@Override
	public void setCompleteButtonOnClickListener(View.OnClickListener listener) {
		_btnComplete.setOnClickListener(listener);
	}

	@Override
	public void setRefreshButtonOnClickListener(View.OnClickListener listener) {
		_btnRefresh.setOnClickListener(listener);
	}

	@Override
	public void setCancelButtonOnClickListener(View.OnClickListener listener) {
		_btnCancel.setOnClickListener(listener);
	}

	@Override
	public void setFinishedTimeVisibility(boolean bool) {
		_tvFinishedTimes.setVisibility(bool ? View.VISIBLE : View.GONE);
	}

	@Override
	public int getIdByIndex(int index) {
		// Quest id equals list index, which is why setDetail treats its argument as an index.
		return index;
	}

	@Override
	public void selectedByIndex(int index) {
		// Only the list redraws here; the detail pane is filled separately by setDetail.
		_selected = index;
		_adapter.notifyDataSetChanged();
	}

	@Override
	public void setRefreshButtonVisibility(boolean bool) {
		_btnRefresh.setVisibility(bool ? View.VISIBLE : View.GONE);
		// The auto refresh button always follows the plain refresh button's visibility.
		_btnAutoRefresh.setVisibility(bool ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the quest at index; the accepted quest shows give up / finish, the others accept.
	 */
	@Override
	public void setDetail(int index) {
		// An out-of-range index, such as -1 or any index on an empty list, leaves the pane and
		// _questId untouched.
		if (index < 0 || index >= _quests.length) {
			return;
		}
		_questId = index;
		DailyQuest dq = _quests[index];
		_tvName.setText(DailyQuestDefine.getName(dq.getType()));
		_tvLevel.setText(String.format("%s星", dq.getLevel()));
		_tvDescription.setText(DailyQuestDefine.getDescription(dq.getType(), dq.getLevel()));
		// The flag picks which lookup is shown. Example: if the lookup returns 30, the text reads
		// "30徽章碎片" when upgraded and "30军功" otherwise.
		String reward = _isAlreadyUp
				? String.format("%s徽章碎片", DailyQuestDefine.getDailyQuestRewardBadge(dq.getType(), dq.getLevel()))
				: String.format("%s军功", DailyQuestDefine.getRewardJunGong(dq.getType(), dq.getLevel()));
		int equipmentId = DailyQuestDefine.getDailyQuestRewardEquipment(dq.getType(), dq.getLevel());
		// An equipment id of 0 adds nothing. Any other id appends that equipment's name in 《》
		// after a 、.
		if (equipmentId != 0) {
			reward += String.format("、《%s》", EquipmentRawDataMgr.getInstance().getData(equipmentId).getName());
		}
		_tvReward.setText(reward);
		_tvFinishedTimes.setText(String.format("需完成%s次", DailyQuestDefine.getRequireFinishTimes(dq.getLevel())));
		// The byte is compared with the int index. -1 means no quest is accepted, and that is the
		// only case in which the refresh buttons show.
		byte accepted = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getAcceptedQuestIndex();
		// The accepted quest gets give up and finish. Every other quest gets accept, even while a
		// different quest is accepted.
		swapButton(accepted == index ? QuestDailyConstant.showCancelButton : QuestDailyConstant.showAcceptButton);
		setRefreshButtonVisibility(accepted == -1);
	}

	@Override
	public int getQuestId() {
		return _questId;
	}

	@Override
	public void setUpButtonOnClickListener(View.OnClickListener listener) {
		_btnUp.setOnClickListener(listener);
	}

	@Override
	public void setAutoRefreshButtonOnClickListener(View.OnClickListener listener) {
		_btnAutoRefresh.setOnClickListener(listener);
	}

	@Override
	public void setDownButtonOnClickListener(View.OnClickListener listener) {
		_btnDown.setOnClickListener(listener);
	}

	/**
	 * index is one of QuestDailyConstant's button codes: accept, cancel (with instant finish) or
	 * complete.
	 */
	@Override
	public void swapButton(int index) {
		// showAcceptButton shows accept only; showCancelButton shows cancel and complete together;
		// showCompleteButton shows only the is-complete button. Any other code hides all four.
		_btnAccept.setVisibility(index == QuestDailyConstant.showAcceptButton ? View.VISIBLE : View.GONE);
		_btnCancel.setVisibility(index == QuestDailyConstant.showCancelButton ? View.VISIBLE : View.GONE);
		_btnComplete.setVisibility(index == QuestDailyConstant.showCancelButton ? View.VISIBLE : View.GONE);
		_btnIsComplete.setVisibility(index == QuestDailyConstant.showCompleteButton ? View.VISIBLE : View.GONE);
	}

	@Override
	public void changeIsAlreadyUp() {
		// Only the local flag changes; the next updateList reloads it from the model.
		_isAlreadyUp = !_isAlreadyUp;
	}

	@Override
	public boolean getIsAlreadyUp() {
		return _isAlreadyUp;
	}

	@Override
	public void setUpDownButtonVisibility() {
		// Exactly one of up and down is visible: up while the flag is false, down once it is true.
		_btnUp.setVisibility(_isAlreadyUp ? View.GONE : View.VISIBLE);
		_btnDown.setVisibility(_isAlreadyUp ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setIsCompleteButtonOnClickListener(View.OnClickListener listener) {
		_btnIsComplete.setOnClickListener(listener);
	}

	/**
	 * Lists the best level reached by each refresh, then whether a higher level was reached.
	 */
	@Override
	public void showAutoRefreshResultView(JSONArray tempArray, boolean isLevelUp) {
		StringBuilder sb = new StringBuilder();
		// Each element is one refresh step. It is parsed with Gson as a DailyQuestModelData only
		// to read that step's choosable quest list, whose top level getQuestMaxLevel returns.
		for (int i = 0; i < tempArray.length(); i++) {
			JSONObject step = tempArray.optJSONObject(i);
			DailyQuestModelData dq = GameModel.getGson().fromJson(step.toString(), DailyQuestModelData.class);
			// Example: two steps reaching 5 and 8 stars give "第1次刷新：最高5星<br>第2次刷新：最高8星<br>",
			// followed by the outcome line.
			sb.append(String.format("第%s次刷新：最高%s星<br>", i + 1, QuestDailyConstant.getQuestMaxLevel(dq.getCurrentCanChoiceQuestsList())));
		}
		// isLevelUp comes from the caller; this method makes no level comparison of its own.
		sb.append(isLevelUp ? "已刷到高星级任务" : "未刷到更高星级的任务");
		MsgDialog.getInstance().OpenMessage(sb.toString());
	}

	/** Any quest of 9 stars or more in the list. */
	@Override
	public boolean hasHighLevelQuest() {
		// Scans the whole stored list, so an empty list returns false.
		for (DailyQuest dq : _quests) {
			if (dq.getLevel() >= 9) {
				return true;
			}
		}
		return false;
	}

	/** Shows today's completed count and this week's best level. */
	@Override
	public void SundayDealing() {
		DailyQuestModelData dq = GameModel.getInstance().getModelDataRoot().getDailyQuestModelData();
		// Reads the model directly, so it shows current values whenever it is called, not only
		// from updateList.
		_tvCompleteNum.setText(String.format("今日已完成%s/%s，本周最高%s星", dq.getTodateCompletedNum(),
				DailyQuestDefine.CAN_COMPLETE_NUM, dq.getWeekHighestLevel()));
	}

	private class QuestAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return _quests.length;
		}

		@Override
		public Object getItem(int position) {
			return _quests[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is reused only when it is already a QuestDailyItemView; anything else is
			// replaced by a fresh inflate.
			QuestDailyItemView item = convertView instanceof QuestDailyItemView ? (QuestDailyItemView) convertView
					: (QuestDailyItemView) LayoutInflater.from(getContext()).inflate(R.layout.quest_daily_list_item, parent, false);
			DailyQuest dq = _quests[position];
			// A new Bundle per bind carries everything the row needs. Both reward kinds go in
			// whatever the value of _isAlreadyUp.
			Bundle bundle = new Bundle();
			bundle.putInt("index", position);
			bundle.putInt("questId", getIdByIndex(position));
			bundle.putString("questName", String.format("%s(%s星)", DailyQuestDefine.getName(dq.getType()), dq.getLevel()));
			bundle.putString("questDescription", DailyQuestDefine.getDescription(dq.getType(), dq.getLevel()));
			bundle.putInt("questJunGong", DailyQuestDefine.getRewardJunGong(dq.getType(), dq.getLevel()));
			bundle.putInt("questBadge", DailyQuestDefine.getDailyQuestRewardBadge(dq.getType(), dq.getLevel()));
			bundle.putInt("questEquipmentId", DailyQuestDefine.getDailyQuestRewardEquipment(dq.getType(), dq.getLevel()));
			bundle.putInt("questRequireFinishTimes", DailyQuestDefine.getRequireFinishTimes(dq.getLevel()));
			bundle.putByte("questLevel", dq.getLevel());
			// The check is made per row, so only the accepted quest's row is flagged, and none
			// when the accepted index is -1.
			bundle.putBoolean("isAccepted", GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getAcceptedQuestIndex() == position);
			item.setDetail(bundle);
			// The selection is reapplied on every bind, so a recycled row drops any stale
			// highlight.
			item.isSelected(position == _selected);
			return item;
		}
	}

	private DailyQuest[] _quests = new DailyQuest[0];
	private final QuestAdapter _adapter = new QuestAdapter();
	/**
	 * -1 means no row is selected, since list positions start at 0.
	 */
	private int _selected = -1;
	/**
	 * Last index shown by setDetail and returned to the controller through getQuestId; 0 before
	 * any detail is shown.
	 */
	private int _questId = 0;
	/**
	 * Copied from the model's getisIslevelup on each updateList. When true, rewards show badge
	 * fragments and the down button shows instead of up.
	 */
	private boolean _isAlreadyUp = false;

	private ListView _list;
	private TextView _tvName;
	private TextView _tvLevel;
	private TextView _tvDescription;
	private TextView _tvReward;
	private TextView _tvFinishedTimes;
	private TextView _tvCompleteNum;
	private View _btnAccept;
	private View _btnCancel;
	private View _btnComplete;
	private View _btnIsComplete;
	private View _btnRefresh;
	private View _btnAutoRefresh;
	private View _btnUp;
	private View _btnDown;
}
