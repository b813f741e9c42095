/*
 * Shows the outcome of a team battle. It turns both sides' army arrays into row maps, orders them
 * by win count and then level, and puts the winning side first in a list shared with the adapter.
 * The header image and the attacker, defender and total counts are updated in the same call. Views
 * are looked up when inflation finishes, before the controller is attached, and the controller
 * wires the two buttons through setter methods.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.battle.MultiFightArmyInfo;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BattleNetTeamResultView extends
		GameViewBase<IBattleNetTeamResultView> implements
		IBattleNetTeamResultView, IOnKeyBackDown {

	private ImageView _ivResult = null;
	private TextView _tvRewardLabel = null;
	private TextView _tvRewardValue = null;
	private TextView _tvRewardShowgirlLabel = null;
	private TextView _tvRewardShowgirlValue = null;
	private TextView _tvJoinNumValue = null;
	private TextView _tvAtkNumValue = null;
	private TextView _tvDefNumValue = null;
	private ListView _lvResult = null;
	private Button _btnReplay = null;
	private Button _btnReturn = null;

	/**
	 * This list is the one the adapter reads, so update clears and refills it rather than
	 * replacing it.
	 */
	private List<HashMap<String, String>> data = null;
	private BattleNetTeamResultAdapter _adapter = null;
	private MultiFightData _multiFightData = null;

	public BattleNetTeamResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	//初始化
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// initViews runs before setController, so the buttons already exist when the controller
		// sets their listeners.
		initViews();
		setController(new BattleNetTeamResultViewController(this));
	}

	//UI初始化
	private void initViews() {
		_tvRewardLabel = (TextView) findViewById(R.id.battleNetTeamResult_tvRewardLabel);
		_tvRewardValue = (TextView) findViewById(R.id.battleNetTeamResult_tvRewardValue);
		_tvRewardShowgirlLabel = (TextView) findViewById(R.id.battleNetTeamResult_tvRewardShowgirlLaybel);
		_tvRewardShowgirlValue = (TextView) findViewById(R.id.battleNetTeamResult_tvRewardShowgirlValue);
		_tvJoinNumValue = (TextView) findViewById(R.id.battleNetTeamResult_tvJoinNumValue);
		_tvAtkNumValue = (TextView) findViewById(R.id.battleNetTeamResult_tvAttackNumValue);
		_tvDefNumValue = (TextView) findViewById(R.id.battleNetTeamResult_tvDefenseNumValue);
		_ivResult = (ImageView) findViewById(R.id.battleNetTeamResult_ivResult);
		_btnReplay = (Button) findViewById(R.id.battleNetTeamResult_btnReplay);
		_btnReturn = (Button) findViewById(R.id.battleNetTeamResult_btnReturn);
		data = new ArrayList<HashMap<String, String>>();
		_adapter = new BattleNetTeamResultAdapter(getContext(), data);
		_lvResult = (ListView) findViewById(R.id.battleNetTeamResult_lvResultList);
		_lvResult.setAdapter(_adapter);
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	// 更新集团军战斗数据
	@Override
	public void update(MultiFightData multiFightData) {
		_multiFightData = multiFightData;
		// Index 0 holds the attacking armies and index 1 the defending ones, which matches the
		// counts shown below.
		MultiFightArmyInfo[] atkArmys = multiFightData.armyInfos[0];
		MultiFightArmyInfo[] defArmys = multiFightData.armyInfos[1];
		boolean isWin = multiFightData.isAttackerWin();

		// Each side's name fills the serverName column for all of its rows.
		List<HashMap<String, String>> atkList = arrayToList(atkArmys, _multiFightData.getAtJuntuanName());
		List<HashMap<String, String>> defList = arrayToList(defArmys, _multiFightData.getDfJuntuanName());
		
		// arrayToList already orders by win count, descending. This pass only reorders rows that
		// share a win count.
		atkList = sortByeLevel(atkList);
		defList = sortByeLevel(defList);

		// 显示战报
		data.clear();
		// The winning side's rows come first. If the attacker loses, the defenders are listed
		// first.
		if (isWin) {
			data.addAll(atkList);
			data.addAll(defList);

			_ivResult.setBackgroundResource(R.drawable.mutil_fight_attack_victory);
		} else {
			data.addAll(defList);
			data.addAll(atkList);

			_ivResult.setBackgroundResource(R.drawable.mutil_fight_defense_victory);
		}
		_adapter.notifyDataSetChanged();
		
		_tvAtkNumValue.setText(atkArmys.length + "人");
		_tvDefNumValue.setText(defArmys.length + "人");
		// Java adds the two lengths before appending the text, so 5 attackers and 3 defenders show
		// "8人", not "53人".
		_tvJoinNumValue.setText(atkArmys.length + defArmys.length + "人");
	}

	// 按连胜次数排序后转换为列表数据
	private List<HashMap<String, String>> arrayToList(MultiFightArmyInfo[] array, String serverName) {
		// The array is sorted in place, which changes the order inside multiFightData.armyInfos.
		sortByWinNum(array);
		List<HashMap<String, String>> atkList = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < array.length; i++) {
			MultiFightArmyInfo armyInfo = array[i];
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("name", armyInfo.name);
			item.put("kindomId", String.valueOf(armyInfo.kindomId));
			// "level" keeps the bare number for sorting, and "levelStr" adds the suffix for
			// display.
			item.put("level", "" + armyInfo.level);
			item.put("levelStr", "" + armyInfo.level + "级");
			item.put("winNum", String.valueOf(armyInfo.winNum));
			item.put("serverName", serverName);
			atkList.add(item);
		}

		return atkList;
	}
	
	//连胜次数相同时候等级高的往前排
	public List<HashMap<String, String>> sortByeLevel(List<HashMap<String, String>> listData){
		List<HashMap<String, String>> data = listData;
		HashMap<String, String> a;
		HashMap<String, String> b;
		int aLevel;
		int bLevel;
		for(int i=0;i<data.size()-1;++i){
			for(int j=i+1;j<data.size();j++){
				a = data.get(i);
				b = data.get(j);
				aLevel = Integer.parseInt(a.get("level"));
				bLevel = Integer.parseInt(b.get("level"));
				int winNumA = Integer.parseInt(a.get("winNum"));
				int winNumB = Integer.parseInt(b.get("winNum"));
				if(winNumA == winNumB){
					if(aLevel < bLevel){
						data.remove(i);
						data.add(i, b);
						data.remove(j);
						data.add(j, a);
					}
				}
			}
		}
			
		return data;
	}

	private void sortByWinNum(MultiFightArmyInfo[] array) {
		int len = array.length;
		for (int i = 0; i < len - 1; i++) {
			boolean isExchanged = false;
			// Each bubble pass moves higher win counts toward the front. Equal counts are never
			// swapped, so they keep their order, and a pass with no swap ends the sort early.
			for (int j = len - 1; j > i; j--) {
				if (array[j].winNum > array[j - 1].winNum) {
					MultiFightArmyInfo temp = array[j];
					array[j] = array[j - 1];
					array[j - 1] = temp;
					isExchanged = true;
				}
			}
			if (!isExchanged) {
				break;
			}
		}
	}

	@Override
	public void setReturnButtonOnClickListener(android.view.View.OnClickListener l) {
		_btnReturn.setOnClickListener(l);
	}

	@Override
	public void setReplayButtonOnClickListener(android.view.View.OnClickListener l) {
		_btnReplay.setOnClickListener(l);
	}

}
