package com.pelmebex.sanguo.view.corps;

import android.view.View;

import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The legion list card (corps_list, card CorpsViewCreator.CORPS_LIST): the legions a role without
 * one can apply to, and the panel to found a legion.
 */
public interface ICorpsListView extends IGameViewBase {

	/** The card this content shows (CorpsViewCreator.CORPS_LIST ...), given by its PageCard. */
	public int getCardId();

	public void updateLegionList(LegionInfo[] legions, int foundPrice);

	/** The legion picked in the list, or null. */
	public LegionInfo getSelectedLegion();

	public void showEstablishPanel(boolean show);

	public String getEstablishName();

	public String getEstablishAbout();

	public void setCreateBtnOnClickListener(View.OnClickListener l);

	public void setApplyBtnOnClickListener(View.OnClickListener l);

	public void setConfirmBtnOnClickListener(View.OnClickListener l);

	public void setCancelBtnOnClickListener(View.OnClickListener l);
}
