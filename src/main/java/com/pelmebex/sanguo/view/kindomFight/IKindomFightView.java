/*
 * Declares the whole surface a battlefield controller uses: listeners for exit, the two duel
 * slots, boosts, cheering and the kingdom radio buttons; setters for names, heads and panels; and
 * getters for names, the cheered kingdom and battle state. The three panel updates each take the
 * whole KindomTeamInfoModelData rather than single fields, while updateAndCheckBoost takes only a
 * nickname and a count.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.sanguo.model.kindomFight.KindomTeamInfoModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The kingdom fight battlefield: the two kingdoms, the duel slots, boosts and cheers.
 */
public interface IKindomFightView extends IGameViewBase {

	/** The view runs this every few seconds to ask for fresh team info. */
	public void setTimeUpdateKindomFightTeamInfoListener(Runnable runnable);

	public void setExitButtonOnClickListener(View.OnClickListener l);

	/** The attacking kingdom's duel slot. */
	public void setLeftButtonOnClickListener(View.OnClickListener l);

	/** The defending kingdom's duel slot. */
	public void setRightButtonOnClickListener(View.OnClickListener l);

	public void setBoostGoldButtonOnClickListener(View.OnClickListener l);

	public void setBoostJungongButtonOnClickListener(View.OnClickListener l);

	public void setCheerButtonOnClickListener(View.OnClickListener l);

	public void setAtkKindomRadioButtonOnClickListener(View.OnClickListener l);

	public void setDefKindomRadioButtonOnClickListener(View.OnClickListener l);

	public void setAtkKindomRadioButtonSelected(boolean selected);

	public void setDefKindomRadioButtonSelected(boolean selected);

	/** The kingdom whose radio button is selected. */
	public byte getCheerKindomId();

	public String getAtkPlayerName();

	public String getDefPlayerName();

	public void updateAtkPlayerName(String name);

	public void updateDefPlayerName(String name);

	public void updateAtkPlayerHeadId(int headId);

	public void updateDefPlayerHeadId(int headId);

	public void updateGrouping(KindomTeamInfoModelData data);

	public void updateBoost(KindomTeamInfoModelData data);

	public void updateMiddlePanel(KindomTeamInfoModelData data);

	/** After a boost: who boosted and the boosts now in force. */
	public void updateAndCheckBoost(String nickName, int boostNum);

	/** Whether a group battle of the fight is being played now. */
	public boolean isPlayBattle();

	/** The group battle of the current round has ended. */
	public void setMultiBattleFinish();
}
