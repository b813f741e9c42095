/*
 * Holds two message handlers registered through the bind library; isBindValid always returns true.
 * The first picks which tab of the quest page card to open from the main-target model's finished
 * state. The second removes the main window.
 */
package com.pelmebex.sanguo.view.mainTargetPanel;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.mainTarget.MainTargetModelData;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;

/**
 * The all-targets panel (乱世之路) is a tab of the quest page card. MAIN_TARGET_PANEL (-3651)
 * opens that card on it, or on the activity list (系统玩法) once every main target is finished,
 * as the target button of the player panel does; PAGECARD_COLSE (-3652) closes it.
 */
public class MainTargetPanelViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-3651)
	public void receive_MAIN_TARGET_PANEL(Message msg) {
		MainTargetModelData mainTargetModelData = GameModel.getInstance().getModelDataRoot()
				.getMainTargetModelData();
		// Defaults to the targets tab and switches to the activity list only when the model
		// reports that all targets are finished.
		int pageId = R.layout.main_target_panel;
		if (mainTargetModelData.isFinishAll(mainTargetModelData)) {
			pageId = R.layout.activity_list;
		}
		QuestViewCreator.showQuestPagecard(pageId);
	}

	@BindToMessage(-3652)
	public void receive_PAGECARD_COLSE(Message msg) {
		// Sets no main window in place of the page card.
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
	}
}
