/*
 * Pages through a fixed table of generals, four rows at a time. The table is read once from assets
 * in onFinishInflate, and the page index lives only in this view. Every redraw goes through
 * updatePage, which both page buttons and ReputationViewController call. Rows past the end of the
 * table are made invisible but keep their space.
 */
package com.pelmebex.sanguo.view.cruise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Reputation exchange (声望兑换): the generals that the reputation earned by cruising can win, four
 * to a page, from c_common/cruise/reputationViewGenitemParams.json ([[generalId, needReputation], ...]).
 */
public class ReputationView extends GameViewBase<IReputationView> implements IReputationView {
	private int[][] genItemParams;
	private int page = 0;
	private TextView currentReputation;
	private TextView currentPage;
	/**
	 * Four row views from the layout. This array's length sets the page size in pageCount and
	 * updatePage.
	 */
	private ReputationGenItemView[] genItems = new ReputationGenItemView[4];

	public ReputationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setController(new ReputationViewController(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		genItemParams = AssetsFileLoader.getInstance().loadFromJsonFile(int[][].class,
				PathDefine.REPUTATIONVIEWGENITEMPARAMS);
		currentReputation = (TextView) findViewById(R.id.reputationView_currentReputation);
		currentPage = (TextView) findViewById(R.id.reputationView_currentPage);
		genItems[0] = (ReputationGenItemView) findViewById(R.id.reputationView_genItem1);
		genItems[1] = (ReputationGenItemView) findViewById(R.id.reputationView_genItem2);
		genItems[2] = (ReputationGenItemView) findViewById(R.id.reputationView_genItem3);
		genItems[3] = (ReputationGenItemView) findViewById(R.id.reputationView_genItem4);
		findViewById(R.id.reputationView_lastPage).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (page > 0) {
					page--;
					updatePage();
				}
			}
		});
		findViewById(R.id.reputationView_nextPage).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (page < pageCount() - 1) {
					page++;
					updatePage();
				}
			}
		});
		updatePage();
	}

	private int pageCount() {
		// Ceiling division with a floor of one page: 9 entries give (9+3)/4 = 3 pages, and 8
		// entries give 2. An empty table still gives 1, so the label reads 1/1.
		return Math.max(1, (genItemParams.length + genItems.length - 1) / genItems.length);
	}

	@Override
	public void updatePage() {
		currentReputation.setText(String.format("当前声望:%s",
				GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getReputation()));
		currentPage.setText(String.format("%1$s/%2$s", page + 1, pageCount()));
		for (int i = 0; i < genItems.length; i++) {
			// Row i of page p shows entry p*4+i. With page = 2 and 9 entries, the rows would show
			// indexes 8 to 11; only 8 exists, so rows 1 to 3 are hidden.
			int index = page * genItems.length + i;
			if (index < genItemParams.length) {
				genItems[i].updateGenItem(genItemParams[index][0], genItemParams[index][1]);
				genItems[i].setVisibility(View.VISIBLE);
			} else {
				genItems[i].setVisibility(View.INVISIBLE);
			}
		}
	}
}
