/*
 * Rebuilds a vertical list of rows from the model's shown cooldowns each time showCdList is
 * called, tagging each row with its cooldown id so clicks and the tick can find the cooldown
 * again. While attached, it listens to GameMain's time tick. Every tick re-reads the list and
 * rewrites each row's time text, skipping rows whose tag finds no cooldown. showCdList calls
 * onTimeTick once itself, so new rows show a time at once instead of after the next tick.
 */
package com.pelmebex.sanguo.view.warn;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.cd.CdInfoList;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * The CD panel: a row per cooldown with its icon and its time left, counting down on the game's
 * time tick, or its ready text once ended (a locked cooldown counts down in red).
 */
public class WarnInfoView extends GameViewBase<IWarnInfoView> implements IWarnInfoView, TimeTickTask.TimeTickListener {
	/** By cooldown type: 1 hard training, 2 build queue, 3 enhance, 4 delegate, 5 war, 6 conscription, 7 shop. */
	private static final int[] ICONS = { 0, R.drawable.warn_icon_train, R.drawable.warn_icon_build,
			R.drawable.warn_icon_better, R.drawable.warn_icon_appoint, R.drawable.warn_icon_war,
			R.drawable.warn_icon_levy, R.drawable.warn_icon_upgrade };
	/**
	 * Indexed by cooldown type like ICONS, with index 0 unused; a cooldown's type must lie in 1..7
	 * to index either array.
	 */
	private static final String[] READY = { null, Strings.warn.$可训练$, Strings.warn.$可建造$, Strings.warn.$可强化$,
			Strings.warn.$可委派$, Strings.warn.$可征战$, Strings.warn.$可征兵$, Strings.warn.$可购买$ };

	private LinearLayout cdList;
	/**
	 * Each row captures the listener when it is added, so it has to be set before showCdList runs.
	 */
	private View.OnClickListener rowListener;

	public WarnInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		cdList = (LinearLayout) findViewById(R.id.warninfo_ll_list);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is registered only while attached, so a panel removed from the container
		// stops receiving ticks.
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	public void setRowOnClickListener(View.OnClickListener l) {
		rowListener = l;
	}

	@Override
	public void showCdList() {
		cdList.removeAllViews();
		CdInfoList list = GameModel.getInstance().getModelDataRoot().getCdModelData().getShowCdList();
		int buildQueues = 0;
		// addIndex ends as the child count just after the last build-queue row. For example, rows
		// train, build, build, war give buildQueues 2 and addIndex 3, so the add row is inserted
		// after the second build row and before war.
		int addIndex = -1;
		for (CdInfo cd : list) {
			addRow(cd.getId(), ICONS[cd.getType()], -1);
			if (cd.getType() == 2) {
				buildQueues++;
				addIndex = cdList.getChildCount();
			}
		}
		// After the build queues, the next one while the table has one to open.
		if (buildQueues > 0 && buildQueues < CdConfigRaw.getCdConfigData((byte) 2).getQueueVip().length) {
			// The add row shows its text in the time field and carries tag -1. onTimeTick leaves
			// it unchanged as long as no cooldown is found for that tag.
			View row = addRow(ADD_BUILD_QUEUE, R.drawable.warn_add, addIndex);
			((TextView) row.findViewById(R.id.warninfo_tv_time)).setText(Strings.warn.$增加建造队伍$);
		}
		onTimeTick(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
	}

	private View addRow(int tag, int icon, int index) {
		// Inflated with cdList as parent but not attached, so the item's layout params apply; an
		// index of -1 in addView appends the row.
		View row = LayoutInflater.from(getContext()).inflate(R.layout.warninfo_item, cdList, false);
		((ImageView) row.findViewById(R.id.warninfo_iv_icon)).setImageResource(icon);
		row.setTag(tag);
		row.setOnClickListener(rowListener);
		cdList.addView(row, index);
		return row;
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		CdInfoList list = GameModel.getInstance().getModelDataRoot().getCdModelData().getShowCdList();
		for (int i = 0; i < cdList.getChildCount(); i++) {
			View row = cdList.getChildAt(i);
			// The cooldown is looked up by the row's tag each tick. A row whose cooldown is no
			// longer in the list is skipped and keeps its last text.
			CdInfo cd = (CdInfo) list.getData(row.getTag());
			if (cd == null) {
				continue;
			}
			TextView tv = (TextView) row.findViewById(R.id.warninfo_tv_time);
			long remain = cd.getFinishTime() - currentServerTime;
			if (remain > 0) {
				// remain is scaled by 1000 before formatting, e.g. a finish time 90 past now is
				// passed as 90000.
				tv.setText(Common.ReciprocalTime(remain * 1000));
				// A running cooldown is red when locked and white otherwise. An ended one shows
				// its READY text in yellow.
				tv.setTextColor(cd.isLocked() ? getResources().getColor(R.drawable.cd_red) : Color.WHITE);
			} else {
				tv.setText(READY[cd.getType()]);
				tv.setTextColor(Color.YELLOW);
			}
		}
	}
}
