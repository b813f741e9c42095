/*
 * Result panel shown after a battle replay. setDetail turns a MultiFightData into one list row per
 * army entry, sorts the rows by win streak, and fills the summary counts, result image, column
 * labels and the player's own drop texts. initUI must run before settingUI, which creates the list
 * and SimpleAdapter that setDetail later clears, refills and notifies; both run in onFinishInflate
 * before the controller is set. The owner supplies the button listeners through the two setters,
 * and setResultPanelVisible switches between VISIBLE and GONE.
 */
package com.pelmebex.sanguo.view.multiFight.resultPanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.MultiFightArmyInfo;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MultiFightResultView extends
		GameViewBase<IMultiFightResultView> implements IMultiFightResultView {

	private ImageView _ivResult;
	private TextView _tvKindomLabel;
	private TextView _tvNameLabel;
	private TextView _tvLevelLabel;
	private TextView _tvVictoryNumLabel;
	private TextView _tvRewardLabel;
	private TextView _tvJoinLabel;
	private TextView _tvJoinValue;
	private TextView _tvAttackLabel;
	private TextView _tvAttackValue;
	private TextView _tvDefenseLabel;
	private TextView _tvDefenseValue;
	private ListView _lvPlayers;
	private Button _btnReplay;
	private Button _btnReturn; 
	private TextView _tvDropGem;//增加掉落宝石
	
	private TextView _tvDropItemLabel;//掉落装备
	private TextView _tvDropItemValue;//掉落装备
	
	/**
	 * Default reward column header; setDetail replaces it for battle types above 0.
	 */
	private String[] rewardType = new String[] { "军功 + 连胜" };

	public MultiFightResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initUI();
		settingUI();
		setController(new MultiFightResultViewController(this));
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void setDetail(MultiFightData data) {
		// Counts always include both sides, even when only attacker rows are listed. For example,
		// 3 attackers and 2 defenders show 5, 3 and 2 people.
		boolean isWin = data.isAttackerWin();// 攻方是否胜利
		int atkNum = data.armyInfos[0].length;
		int defNum = data.armyInfos[1].length;
		int tatalNum = atkNum + defNum;

		// 拼数组
		MultiFightArmyInfo[] atks;
		// Types below 2 list only attackers; higher types list attackers followed by defenders. In
		// both cases an index below armyInfos[0].length means an attacker row.
		if (data.getType() < 2) {
			atks = data.armyInfos[0];
		} else {
			atks = new MultiFightArmyInfo[data.armyInfos[0].length
					+ data.armyInfos[1].length];
			System.arraycopy(data.armyInfos[0], 0, atks, 0,
					data.armyInfos[0].length);
			System.arraycopy(data.armyInfos[1], 0, atks,
					data.armyInfos[0].length, data.armyInfos[1].length);
		}

		String nickName = "";
		// The nickname is read only while connected; it decides which row's drops are worded as
		// the player's own.
		if(GameMain.getInstance().isConnected()){
			nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		}
		
		// Rows from the previous call are dropped so that showing a result again does not append
		// duplicates.
		_list.clear();
		for (int i = 0; i < atks.length; i++) {
			MultiFightArmyInfo atk = atks[i];
			HashMap<String, String> map = new HashMap<String, String>();
			// Type 0 shows each entry's kingdom name. Higher types show the attacking or defending
			// legion name by side, with a placeholder when that name is null.
			if (data.getType() < 1) {
				map.put("Kindom", KindomDefine.getName(atk.kindomId));
			} else {
				if (i < data.armyInfos[0].length) {
					// 攻方
					if (data.atJuntuanName != null)
						map.put("Kindom", data.atJuntuanName);
					else
						map.put("Kindom", "-- --");
				} else {
					if (data.dfJuntuanName != null)
						map.put("Kindom", data.dfJuntuanName);
					else
						map.put("Kindom", "-- --");
				}
			}

			map.put("Name", atk.name);
			map.put("Level", String.format("%s级", atk.level));
			map.put("VictoryNum", String.valueOf(atk.winNum));
			// Side index passed to getRewardText: 0 for the attacker part of the array, 1 for the
			// defender part.
			int army = i < data.armyInfos[0].length?0:1;
			map.put("Reward", getRewardText(data, atk, army));
			
			//显示玩家掉落装备
			if(atk.rewardItemId!=null&&atk.rewardItemId.length!=0){
				
				// Only the first reward item is shown, looked up by its absolute id. Every row
				// with a known item writes the same two TextViews, so the last such row in array
				// order is what stays visible.
				int itemId = atk.rewardItemId[0];
				EquipmentRaw ew = EquipmentRawDataMgr.getInstance().getData(Math.abs(itemId));
				
				if(ew!=null){
					
					if(nickName!=null){
						// The label is worded as the player's own gain when the row's name matches
						// the nickname; otherwise it names the row's player.
						if(nickName.equals(atk.name)){
							_tvDropItemLabel.setText("您获得了");
						}else{
							_tvDropItemLabel.setText(atk.name+"获得了");
						}
					}
					
					String itemName = ew.getName();
					_tvDropItemValue.setText(itemName);
					_tvDropItemValue.setTextColor(ew.getEquipmentColor());
					
					_tvDropItemLabel.setVisibility(View.VISIBLE);
					_tvDropItemValue.setVisibility(View.VISIBLE);
				}
			}
			//显示我自己的掉落宝石
			if(atk.name.equals(nickName)){
				// A nonzero rewardType is written into the gem text as the stone count; 0 leaves
				// that text as it was.
				if(atk.rewardType!=0){
					_tvDropGem.setText(String.format("您获得了\n%1$s魂石", atk.rewardType));
				}
			}
			_list.add(map);
		}

		// Sorts by win streak descending, then by level descending; e.g. rows (2 wins, 10级) and (2
		// wins, 30级) put the level-30 row first. The numbers are parsed back from the row strings,
		// so the formats written above must stay numeric.
		Collections.sort(_list, new Comparator<HashMap<String, String>>() {
			@Override
			public int compare(HashMap<String, String> obj1,
					HashMap<String, String> obj2) {
				int c = Integer.valueOf(obj2.get("VictoryNum")).compareTo(
						Integer.valueOf(obj1.get("VictoryNum")));
				if (c == 0)
					c = levelOf(obj2).compareTo(levelOf(obj1));
				return c;
			}

			// "Level" 的格式为 "%s级"，去掉末尾的“级”后按数值比较
			private Integer levelOf(HashMap<String, String> map) {
				String level = map.get("Level");
				return Integer.valueOf(level.substring(0, level.length() - 1));
			}
		});

		_tvRewardLabel.setText(rewardType[0]);

		// An attacker win shows the attack-victory image; otherwise the defense-victory image is
		// shown.
		if (isWin)
			_ivResult.setBackgroundResource(R.drawable.mutil_fight_attack_victory);
		else
			_ivResult.setBackgroundResource(R.drawable.mutil_fight_defense_victory);
		_tvJoinValue.setText(new StringBuilder().append(tatalNum).append("人").toString());
		_tvAttackValue.setText(new StringBuilder().append(atkNum).append("人").toString());
		_tvDefenseValue.setText(new StringBuilder().append(defNum).append("人").toString());
		// The adapter reads _list directly, so it is notified only after the clear, fill and sort
		// are done.
		_adapter.notifyDataSetChanged();
		// Types above 0 relabel all columns, replacing the reward header set above.
		if (data.getType() > 0) {
			_tvKindomLabel.setText("军团");
			_tvNameLabel.setText("名字");
			_tvLevelLabel.setText("等级");
			_tvVictoryNumLabel.setText("连胜");
			_tvRewardLabel.setText("军团贡献");
		}
	}

	/**
	 * Builds the reward column text for one entry; army is 0 for an attacker and 1 for a defender.
	 */
	private String getRewardText(MultiFightData data, MultiFightArmyInfo atk, int army) {
		String rewardStr = "";
		if (data.getType() > 0) {
			boolean atWin = data.isAttackerWin();
			boolean isAt = army == 0;
			float winAdd = 0f;
			// Streak bonus: 0 below 2 wins, 0.2 at 2 wins, then 0.05 more per win, up to 0.6 at 10
			// or more.
			if (atk.winNum < 2)
				winAdd = 0f;
			else if (atk.winNum == 2)
				winAdd = 0.2f;
			else if (atk.winNum == 3)
				winAdd = 0.25f;
			else if (atk.winNum == 4)
				winAdd = 0.3f;
			else if (atk.winNum == 5)
				winAdd = 0.35f;
			else if (atk.winNum == 6)
				winAdd = 0.4f;
			else if (atk.winNum == 7)
				winAdd = 0.45f;
			else if (atk.winNum == 8)
				winAdd = 0.5f;
			else if (atk.winNum == 9)
				winAdd = 0.55f;
			else
				winAdd = 0.6f;

			// The value is (level + 50) * 100 * (1 + bonus), doubled for the winning side.
			// Example: a level-10 attacker with 3 wins on a winning attack gets 2 * 60 * 100 *
			// 1.25 = 15000.
			if (isAt) {
				int r = (int) ((atWin ? 2 : 1)
						* ((atk.level + 50) * 100 * (1 + winAdd)));
				rewardStr = String.valueOf(r);
			} else {
				int r = (int) ((!atWin ? 2 : 1)
						* ((atk.level + 50) * 100 * (1 + winAdd)));
				rewardStr = String.valueOf(r);
			}

		} else {
			int basic;
			// For type 0 and below, rewardNum is split into a base part and a streak part. The
			// divisor rises by 5 per win, from 120 at 2 wins to 160 at 10; the default branch
			// gives 160 above 10 wins and 100 below 2.
			switch (atk.winNum) {
			case 2:
				basic = atk.rewardNum / 120;
				break;
			case 3:
				basic = atk.rewardNum / 125;
				break;
			case 4:
				basic = atk.rewardNum / 130;
				break;
			case 5:
				basic = atk.rewardNum / 135;
				break;
			case 6:
				basic = atk.rewardNum / 140;
				break;
			case 7:
				basic = atk.rewardNum / 145;
				break;
			case 8:
				basic = atk.rewardNum / 150;
				break;
			case 9:
				basic = atk.rewardNum / 155;
				break;
			case 10:
				basic = atk.rewardNum / 160;
				break;
			default:
				if (atk.winNum >= 10)
					basic = atk.rewardNum / 160;
				else
					basic = atk.rewardNum / 100;
				break;
			}
			Log.i("gg", "winnum:" + atk.winNum + "  rewardNum:" + atk.rewardNum
					+ " basic:" + basic);
			// The streak part is rewardNum / 100 minus the base. For example, 4 wins and rewardNum
			// 2600 give base 20 and streak 26 - 20 = 6, shown as "20+6". With fewer than 2 wins
			// the streak part is always 0.
			int winNum = atk.rewardNum / 100 - basic;
			rewardStr = basic + "+" + winNum;
		}
		return rewardStr;
	}

	private void initUI() {
		_ivResult = (ImageView) findViewById(R.id.mutilFightResultPanel_ivResult);
		_tvKindomLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvKindomLabel);
		_tvNameLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvNameLabel);
		_tvLevelLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvLevelLabel);
		_tvVictoryNumLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvVictoryNumLabel);
		_tvRewardLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvRewardLabel);
		_tvJoinLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvJoinNumLabel);
		_tvJoinValue = (TextView) findViewById(R.id.mutilFightResultPanel_tvJoinNumValue);
		_tvAttackLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvAttackNumLabel);
		_tvAttackValue = (TextView) findViewById(R.id.mutilFightResultPanel_tvAttackNumValue);
		_tvDefenseLabel = (TextView) findViewById(R.id.mutilFightResultPanel_tvDefenseNumLabel);
		_tvDefenseValue = (TextView) findViewById(R.id.mutilFightResultPanel_tvDefenseNumValue);
		_lvPlayers = (ListView) findViewById(R.id.mutilFightResultPanel_lvPlayers);
		_tvDropGem = (TextView) findViewById(R.id.mutilFightResultPanel_tvDropGem);
		// A transparent cache hint stops the list from painting a solid background while it
		// scrolls.
		_lvPlayers.setCacheColorHint(0x00000000);
		_lvPlayers.setChoiceMode(ListView.CHOICE_MODE_NONE);
		_btnReplay = (Button) findViewById(R.id.mutilFightResultPanel_btnReplay);
		_btnReturn = (Button) findViewById(R.id.mutilFightResultPanel_btnReturn);
		
		_tvDropItemLabel = (TextView)findViewById(R.id.mutilFightResultPanel_tvDropItemLabel);
		_tvDropItemValue = (TextView)findViewById(R.id.mutilFightResultPanel_tvDropItemValue);
	}

	private void settingUI() {
		_tvKindomLabel.getPaint().setFakeBoldText(true);
		_tvNameLabel.getPaint().setFakeBoldText(true);
		_tvLevelLabel.getPaint().setFakeBoldText(true);
		_tvVictoryNumLabel.getPaint().setFakeBoldText(true);
		_tvRewardLabel.getPaint().setFakeBoldText(true);

		// The from keys must match the map keys written in setDetail; each key fills the view id
		// at the same index in to.
		String[] from = new String[] { "Kindom", "Name", "Level",
				"VictoryNum", "Reward" };
		int[] to = new int[] { R.id.mfrp_tvKindom, R.id.mfrp_tvName,
				R.id.mfrp_tvLevel, R.id.mfrp_tvVictoryNum, R.id.mfrp_tvReward };
		_list = new ArrayList<HashMap<String, String>>();
		_adapter = new SimpleAdapter(getContext(), _list,
				R.layout.mutil_fight_result_panel_item, from, to);
		_lvPlayers.setAdapter(_adapter);
		_lvPlayers.setDivider(null);
	}

	private List<HashMap<String, String>> _list;
	private SimpleAdapter _adapter;

	@Override
	public void setReplayButtonOnClickListener(OnClickListener l) {
		_btnReplay.setOnClickListener(l);
	}

	@Override
	public void setReturnButtonOnClickListener(OnClickListener l) {
		_btnReturn.setOnClickListener(l);
	}

	@Override
	public void setResultPanelVisible(boolean bool) {
		if (bool)
			setVisibility(View.VISIBLE);
		else
			setVisibility(View.GONE);
	}
}
