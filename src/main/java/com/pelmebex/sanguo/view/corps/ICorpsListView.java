/*
 * Contract between the corps list cards and their controller. The controller pushes server data in
 * through the update methods, reads the user's picks and the found-a-legion fields back through
 * the getters, and wires the card's buttons through the listener setters. getCardId tells it which
 * card's content it is driving.
 */
package com.pelmebex.sanguo.view.corps;

import android.view.View;

import com.pelmebex.sanguo.model.legion.ApplicantInfo;
import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.model.legion.MemberInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The cards of corps_list: the legion list (card CorpsViewCreator.CORPS_LIST), the legions a role
 * without one can apply to, and the panel to found a legion; the members of the role's legion (card
 * 2, 军团成员 of MyLegionView); the roles applying to join it (card CorpsViewCreator.CORPS_JOIN).
 */
public interface ICorpsListView extends IGameViewBase {

	/** The card this content shows (CorpsViewCreator.CORPS_LIST ...), given by its PageCard. */
	public int getCardId();

	/**
	 * Replaces the shown legions. getSelectedLegion picks from this list.
	 */
	public void updateLegionList(LegionInfo[] legions, int foundPrice);

	/** The legion picked in the list, or null. */
	public LegionInfo getSelectedLegion();

	public void updateMemberList(MemberInfo[] members);

	/** The member picked in the list, or null. */
	public MemberInfo getSelectedMember();

	public void updateApplicantList(ApplicantInfo[] applicants);

	/** The applicant picked in the list, or null. */
	public ApplicantInfo getSelectedApplicant();

	/**
	 * Shows or hides the found-a-legion panel, whose name and about text the two getters below
	 * read.
	 */
	public void showEstablishPanel(boolean show);

	public String getEstablishName();

	public String getEstablishAbout();

	/** The card's buttons below the list (corps_btn_button0..3), as the card labels them. */
	public void setButtonOnClickListener(int index, View.OnClickListener l);

	public void setConfirmBtnOnClickListener(View.OnClickListener l);

	public void setCancelBtnOnClickListener(View.OnClickListener l);
}
