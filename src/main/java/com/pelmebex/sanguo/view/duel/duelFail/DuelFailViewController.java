/*
 * Wires the four buttons of an IDuelFailView once the view is first attached to a window. Each
 * handler first sends message -514 to the main thread and then opens a different destination.
 */
package com.pelmebex.sanguo.view.duel.duelFail;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.item.ItemViewCreator;

public class DuelFailViewController extends GameViewControllerBase<IDuelFailView> {
	public DuelFailViewController(IDuelFailView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// The buzhen button opens the general_formation layout through TrainCreator.
		getViewInterface().setDuelFailBuzhenBtnOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-514));
						TrainCreator
								.showPageCards(R.layout.general_formation);
					}
				});

		getViewInterface().setDuelFailFirstBtnOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-514));
						// The first button sends a second message, -705, instead of opening a
						// layout itself.
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory
										.creatMessage(-705));
					}
				});
		getViewInterface().setDuelFailSecondBtnOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-514));
						// The second button opens the better layout through ItemViewCreator, while
						// the third opens general_science through TrainCreator.
						ItemViewCreator.showPageCards(R.layout.better);
					}
				});
		getViewInterface().setDuelFailThirdBtnOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-514));
						TrainCreator.showPageCards(R.layout.general_science);
					}
				});

	}

}
