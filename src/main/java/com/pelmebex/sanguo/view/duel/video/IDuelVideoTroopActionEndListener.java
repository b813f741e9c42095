/*
 * Callbacks DuelVideo passes on when a troop action or a big bout ends.
 */
package com.pelmebex.sanguo.view.duel.video;

import com.pelmebex.sanguo.model.battle.DuelData;

public interface IDuelVideoTroopActionEndListener
{
	public void onTroopActionEnd();

	public void onBigBoutEnd(DuelData data);
}
