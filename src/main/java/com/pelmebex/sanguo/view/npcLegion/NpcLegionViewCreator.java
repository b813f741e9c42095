/*
 * Builds the NPC legion window on message -1500. It inflates the layout, creates a controller and
 * attaches it to the view, then initialises the controller from the Bundle's map, army and reward
 * values. Finally it puts the view in the team window slot and clears the main window.
 */
package com.pelmebex.sanguo.view.npcLegion;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Opens the NPC legion (team attack) window for a legion army of the war path. The message's
 * Bundle carries "mapId", "armyId" and "rewardJunGong"; the controller then asks for the team list.
 */
public class NpcLegionViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	/** -1500,npc军团 */
	@BindToMessage(-1500)
	public void showNpcLegion(Message msg) {
		Bundle bundle = msg.getData();
		NpcLegionView v = (NpcLegionView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.npc_legion, null);
		NpcLegionViewController controller = new NpcLegionViewController(v);
		v.setController(controller);
		// Any key missing from the Bundle reads as 0 through getInt.
		controller.init(bundle.getInt("mapId"), bundle.getInt("armyId"), bundle.getInt("rewardJunGong"));
		GameMain.getInstance().getGameStage().setTeamWindow(v, true);
		// as the other team windows opened from a main window: the army dialog that sent -1500 goes
		GameMain.getInstance().getGameStage().setMainWindow(null, false);
	}
}
