/*
 * Keeps one string adapter for the list and rebuilds it from the model's battle list on every
 * updateBattleHistory, so the rows always match the latest stored fights.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.KingDetailModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

/** The 战报 card (layout kindomfight_battlehistory): a row a fight, attacker, defender and winner. */
public class KindomFightBattleHistoryView extends GameViewBase<IKindomFightBattleHistoryView> implements IKindomFightBattleHistoryView {
	private ArrayAdapter<String> adapter = null;

	public KindomFightBattleHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The adapter must exist before any updateBattleHistory call, and the controller's attach
		// makes such a call.
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.kindomFightBattleHistory_lvBattles)).setAdapter(adapter);
		setController(new KindomFightBattleHistoryViewController(this));
	}

	@Override
	public void updateBattleHistory() {
		// Read straight from GameModel, not from the controller's binding arguments.
		KingDetailModelData[] battles = GameModel.getInstance().getModelDataRoot().getBattleHistoryModelData().getBattleList();
		adapter.clear();
		// A null list leaves no rows; each fight gives one row naming the attacker, defender and
		// winner by kingdom id.
		for (int i = 0; battles != null && i < battles.length; i++) {
			KingDetailModelData b = battles[i];
			adapter.add(String.format("%1$s攻%2$s，%3$s胜", KindomDefine.getName(b.getAtkKindomId()),
					KindomDefine.getName(b.getDefKindomId()), KindomDefine.getName(b.getWinKindomId())));
		}
	}
}
