/*
 * updateHistory reads the held years from the model and rebuilds the list text.
 * ExamHistoryViewController calls it on attach and on every "hmd" change. The controller is
 * created last in onFinishInflate, after the adapter it drives is in place.
 */
package com.pelmebex.sanguo.view.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.exam.HistoryYear;
import com.pelmebex.sanguo.model.exam.TopItem;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

/** The history tab (layout exam_history): one row a year with its 殿试三甲, 状元, 榜眼 and 探花. */
public class ExamHistoryView extends GameViewBase<IExamHistoryView> implements IExamHistoryView {
	/**
	 * Only the first three top entries of a year get a title; any further entries are not shown.
	 */
	private static final String[] TITLES = { Strings.exam.$状元$, Strings.exam.$榜眼$, Strings.exam.$探花$ };
	private ArrayAdapter<String> adapter = null;

	public ExamHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.examHistory_lvHistory)).setAdapter(adapter);
		setController(new ExamHistoryViewController(this));
	}

	@Override
	public void updateHistory() {
		HistoryYear[] years = GameModel.getInstance().getModelDataRoot().getHistoryModelData().getYears();
		adapter.clear();
		for (int i = 0; years != null && i < years.length; i++) {
			StringBuilder row = new StringBuilder(String.format(Strings.exam.$1s年科举殿试三甲$, years[i].getYear()));
			TopItem[] top = years[i].getTop();
			for (int j = 0; top != null && j < top.length && j < TITLES.length; j++) {
				// The first title starts a new line under the year header, and later ones follow
				// two spaces apart, e.g. header, newline, 状元：name（kingdom）  榜眼：name（kingdom）.
				row.append(j == 0 ? "\n" : "  ").append(TITLES[j]).append("：").append(top[j].getName())
						.append("（").append(KindomDefine.getName(top[j].getKindomId())).append("）");
			}
			adapter.add(row.toString());
		}
	}
}
