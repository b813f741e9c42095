package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

import org.json.JSONArray;
import org.json.JSONObject;

/** The 战报 card (layout kindomfight_battlehistory): a row a fight, attacker, defender and winner. */
public class KindomFightBattleHistoryView extends GameViewBase<IKindomFightBattleHistoryView> implements IKindomFightBattleHistoryView {
	private ArrayAdapter<String> adapter = null;

	public KindomFightBattleHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.kindomFightBattleHistory_lvBattles)).setAdapter(adapter);
		setController(new KindomFightBattleHistoryViewController(this));
	}

	@Override
	public void showBattleHistory(JSONArray battles) {
		adapter.clear();
		for (int i = 0; battles != null && i < battles.length(); i++) {
			JSONObject b = battles.optJSONObject(i);
			adapter.add(String.format("%1$s攻%2$s，%3$s胜", KindomDefine.getName((byte) b.optInt("aki")),
					KindomDefine.getName((byte) b.optInt("dki")), KindomDefine.getName((byte) b.optInt("wki"))));
		}
	}
}
