/*
 * Declares the update call through which DuelFailRightView receives duel data.
 */
package com.pelmebex.sanguo.view.duel.duelFailRight;

import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IDuelFailRightView extends IGameViewBase {
	void updateduelFailToast(DuelData duelData);
}
