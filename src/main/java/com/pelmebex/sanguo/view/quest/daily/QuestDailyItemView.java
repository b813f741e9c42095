/*
 * Renders one daily quest row. onFinishInflate looks up the name text and the state icon, so
 * setDetail only works after inflation; called earlier, it would fail on the null text view.
 * setDetail copies a Bundle's quest fields into private state, shows the name and picks an icon
 * from the accepted and complete flags. The getters return the stored values, and isSelected swaps
 * the row background between its pressed and normal drawables.
 */
package com.pelmebex.sanguo.view.quest.daily;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

public class QuestDailyItemView extends GameViewBase<IQuestDailyItemView>
		implements IQuestDailyItemView  {

	public QuestDailyItemView(Context context) {
		super(context);
	}

	public QuestDailyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public QuestDailyItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// The child views exist only once inflation finishes, so they are looked up here rather
		// than in the constructors.
		setupViews();
		
	}
	
	@Override
	public void onDetachedFromWindow (){
	    super.onDetachedFromWindow();
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
	}
	
	@Override
	public void setDetail(Bundle bundle) {
		
		// Keys missing from the bundle give Bundle defaults: 0 for ints and bytes, null for
		// strings and false for booleans.
		_index = bundle.getInt("index");
		_questId = bundle.getInt("questId");
		_questName = bundle.getString("questName");
		_questDescription = bundle.getString("questDescription");
		_questJunGong = bundle.getInt("questJunGong");
		_questBadge = bundle.getInt("questBadge");
		_questEquipmentId = bundle.getInt("questEquipmentId");
		_questRequireFinishTimes = bundle.getInt("questRequireFinishTimes");
		_questFinishedTimes = bundle.getInt("questFinishedTimes");
		_questLevel = bundle.getByte("questLevel");
		_tvName.setText(_questName);
		// A bundle without these flags reads both as false, so the row shows the accept icon.
		boolean isComplete = bundle.getBoolean("isComplete");
		boolean isAccept = bundle.getBoolean("isAccepted");
		// Accepted quests first get the in-progress icon. If also complete, that icon is replaced,
		// so the last setBackgroundResource call decides what is shown.
		if(isAccept){
			_ivState.setBackgroundResource(R.drawable.quest_conplete);
			if(isComplete){
				_ivState.setBackgroundResource(R.drawable.quest_isconplete);
			}
		}else{
			_ivState.setBackgroundResource(R.drawable.quest_accept);
		}
	}

	@Override
	public int getQuestBadge() {
		return _questBadge;
	}

	/**
	 * Both ids must exist in the inflated layout. Otherwise the fields stay null and setDetail
	 * fails.
	 */
	private void setupViews() {
		
		_tvName = (TextView) findViewById(R.id.questDailyList_tvName);
		_ivState = (ImageView) findViewById(R.id.questDailyList_ivState);
	}

	@Override
	public int getIndex() {
		return _index;
	}
	
	public int getQuestId() {
		return _questId;
	}
	
	/**
	 * Changes only the row's own background and leaves the name and state icon as they are.
	 */
	public void isSelected(boolean b) {
		setBackgroundResource(b ? R.drawable.btn_1_down : R.drawable.btn_1);
	}

	@Override
	public String getQuestName() {
		return _questName;
	}

	@Override
	public String getQuestDescription() {
		return _questDescription;
	}

	@Override
	public int getQuestJunGong() {
		return _questJunGong;
	}

	@Override
	public int getQuestEquipmentId() {
		return _questEquipmentId;
	}

	@Override
	public int getQuestRequireFinishTimes() {
		return _questRequireFinishTimes;
	}

	@Override
	public int getQuestFinishedTimes() {
		return _questFinishedTimes;
	}
	
	@Override
	public byte getQuestLevel() {
		return _questLevel;
	}

	/**
	 * These stay null until onFinishInflate runs.
	 */
	private TextView _tvName = null;
	private ImageView _ivState = null;

	private String _questName;
	private String _questDescription;
	private int _questJunGong;
	private int _questBadge;
	private int _questEquipmentId;
	private int _questRequireFinishTimes;
	private int _questFinishedTimes;
	private int _index;
	private int _questId;
	private byte _questLevel;
}
