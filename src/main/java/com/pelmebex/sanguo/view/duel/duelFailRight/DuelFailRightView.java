/*
 * Provides a collapsible side panel for duel results. On inflate it sets the label and the texts
 * of two buttons; each button sends messages -502 and then -514 to the main thread and opens
 * either the train layout or the science layout. Tapping duel_open collapses or expands the panel
 * and swaps its arrow drawable. The expanded state is held in the static show, shared by every
 * instance, so it outlasts a single view, and updateduelFailToast reapplies it.
 */
package com.pelmebex.sanguo.view.duel.duelFailRight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

public class DuelFailRightView extends GameViewBase<IDuelFailRightView> implements
		IDuelFailRightView {

	private LinearLayout linearLayout = null;
	private Button fly_general = null;
	private Button updata_sciener = null;
	private TextView duel_tv = null;
	private ImageView duel_open = null;

	/**
	 * Starts as true, meaning expanded. The duel_open toggle writes it, and updateduelFailToast
	 * reads it.
	 */
	private static Boolean show = true;

	public DuelFailRightView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		linearLayout = (LinearLayout) findViewById(R.id.duel_fail_linearlayou);
		fly_general = (Button) findViewById(R.id.duel_fly_general);
		updata_sciener = (Button) findViewById(R.id.duel_updata_sciener);
		duel_open = (ImageView) findViewById(R.id.duel_open);
		duel_tv = (TextView) findViewById(R.id.duel_tv);

		duel_tv.setText("您可以使用军功");
		fly_general.setText("突飞武将");
		updata_sciener.setText("升级科技");
		updata_sciener.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-502));
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-514));
				TrainCreator.showPageCards(R.layout.general_science);
			}
		});
		fly_general.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-502));
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-514));
				TrainCreator.showPageCards(R.layout.general_train);
			}
		});
		duel_open.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Collapsing hides the panel and shows the left_down drawable; expanding restores
				// it with the right_down drawable.
				if (DuelFailRightView.show) {
					linearLayout.setVisibility(GONE);
					duel_open.setBackgroundResource(R.drawable.battle_net_team_page_left_down);
					DuelFailRightView.show = false;
				} else {
					linearLayout.setVisibility(VISIBLE);
					duel_open.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
					DuelFailRightView.show = true;

				}
			}
		});

	}

	@Override
	public void updateduelFailToast(DuelData duelData) {
		// Only a duelResult() of 1 reapplies the stored state; any other value leaves the panel as
		// it already is.
		if (duelData.duelResult() == 1) {
			if (show) {
				linearLayout.setVisibility(VISIBLE);
				duel_open
						.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
			} else {
				linearLayout.setVisibility(GONE);
				duel_open
						.setBackgroundResource(R.drawable.battle_net_team_page_left_down);

			}

		}

	}
}
