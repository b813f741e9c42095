/*
 * Holds one string adapter and rebuilds every row from the model's king list whenever
 * updateKingHistory runs, so the card shows only the latest stored kings.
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

/** The 朝代纪 card (layout kindomfight_kinghistory): a row a king, with title, kingdom and years held. */
public class KindomFightKingHistoryView extends GameViewBase<IKindomFightKingHistoryView> implements IKindomFightKingHistoryView {
	private ArrayAdapter<String> adapter = null;

	public KindomFightKingHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The adapter must exist before any updateKingHistory call, and the controller's attach
		// makes such a call.
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.kindomFightKingHistory_lvKings)).setAdapter(adapter);
		setController(new KindomFightKingHistoryViewController(this));
	}

	@Override
	public void updateKingHistory() {
		// Read from GameModel directly rather than from binding arguments.
		KingDetailModelData[] kings = GameModel.getInstance().getModelDataRoot().getKindomFightKingHistoryModelData().getKingList();
		adapter.clear();
		// A null list leaves the card empty; each king shows as title, name, kingdom in full-width
		// brackets, then the occupy time followed by 年.
		for (int i = 0; kings != null && i < kings.length; i++) {
			KingDetailModelData k = kings[i];
			adapter.add(String.format("%1$s  %2$s（%3$s）  %4$s年", k.getKingTitle(), k.getKingName(),
					KindomDefine.getName(k.getOccupyKindomId()), k.getOccupyTime()));
		}
	}
}
