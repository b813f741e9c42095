/*
 * Takes raw ids (head, rank, arena ranking) and a name for one applicant row, with one setter per
 * field.
 */
package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * One applicant of the kingdom fight apply list.
 */
public interface IKindomFightApplyListItemView extends IGameViewBase {

	public void updateHead(int headId);

	public void updateName(String name);

	public void updateRankName(int rankId);

	public void updateArenaRankingId(int arenaRankingId);
}
