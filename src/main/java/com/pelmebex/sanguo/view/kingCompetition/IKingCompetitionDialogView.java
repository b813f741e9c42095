/*
 * Contract between the appointment dialog and its controller: the controller wires submit and
 * cancel, then reads the typed name, the post index and the competition view that opened the
 * dialog.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The king's dialog to appoint a player to an official post.
 */
public interface IKingCompetitionDialogView extends IGameViewBase {

	public void setSubmitButtonOnClickListener(View.OnClickListener l);

	public void setCancelButtonOnClickListener(View.OnClickListener l);

	/** The player name typed in. */
	public String getContent();

	/** Index of the official post being filled. */
	public int getRankingIndex();

	/** The competition view that opened the dialog. */
	public IKingCompetitionView getKingCompetitionView();
}
