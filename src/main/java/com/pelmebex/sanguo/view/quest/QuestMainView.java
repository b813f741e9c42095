/*
 * Shows the main quest list. updateList copies the current quest array from the model into _quests
 * and tells the adapter to redraw. The adapter binds each row's texts and reward button from that
 * array. The controller is created once inflation finishes and supplies the one reward click
 * listener that every row's button shares, each button tagged with its quest id.
 */
package com.pelmebex.sanguo.view.quest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.quest.MainQuest;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Main quest tab: one row per quest of the model's "mq.al" (12100: id, nm name, ds description,
 * rw reward, st 1 once finished), a finished quest with its reward button.
 */
public class QuestMainView extends GameViewBase<IQuestMainView> implements IQuestMainView {

	private ListView _list = null;
	/**
	 * Starts empty and is never null, so getCount works before the first update.
	 */
	private MainQuest[] _quests = new MainQuest[0];
	private OnClickListener _rewardListener = null;

	public QuestMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_list = (ListView) findViewById(R.id.questMain_list);
		// The adapter is in place before the controller exists, so any updateList the controller
		// triggers has a list to refresh.
		_list.setAdapter(_adapter);
		setController(new QuestMainViewController(this));
	}

	@Override
	public void updateList() {
		MainQuest[] quests = GameModel.getInstance().getModelDataRoot().getMainQuestModelData().getQuestList();
		// A null model list becomes an empty array, so the tab shows no rows instead of failing.
		_quests = quests == null ? new MainQuest[0] : quests;
		_adapter.notifyDataSetChanged();
	}

	@Override
	public void setRewardOnClickListener(OnClickListener l) {
		_rewardListener = l;
	}

	private final BaseAdapter _adapter = new BaseAdapter() {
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
			// Rows are reused, so every field, including visibility, tag and listener, is set on
			// each bind; otherwise a recycled row could keep state from its last quest.
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.quest_main_list_item, parent, false);
			MainQuest quest = _quests[position];
			((TextView) convertView.findViewById(R.id.questMain_tvName)).setText(quest.getName());
			((TextView) convertView.findViewById(R.id.questMain_tvDescription)).setText(quest.getDescription());
			((TextView) convertView.findViewById(R.id.questMain_tvReward)).setText(quest.getReward());
			View btn = convertView.findViewById(R.id.questMain_btnReward);
			// INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
			// their quest is finished.
			btn.setVisibility(quest.getState() == 1 ? View.VISIBLE : View.INVISIBLE);
			btn.setTag(quest.getId());
			// The listener is read at bind time, so it only reaches rows drawn after
			// setRewardOnClickListener.
			btn.setOnClickListener(_rewardListener);
			return convertView;
		}
	};
}
