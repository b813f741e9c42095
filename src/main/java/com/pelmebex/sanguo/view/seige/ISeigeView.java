/*
 * Lets the siege controller read the shown city and the server clock, push a new city state,
 * redraw the texts and wire the five buttons. The leadership check before an attack is done by the
 * view in initAttackBtn.
 */
package com.pelmebex.sanguo.view.seige;

import android.view.View;

import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The siege city panel: one city of the siege war, its holder, attackers and taxes.
 */
public interface ISeigeView extends IGameViewBase {

	public SeigeCity getSeigeCity();

	/**
	 * Replaces the shown city and redraws it at once.
	 */
	public void updateSeigeCityPanel(SeigeCity seigeCity);

	/** Shows the city's texts again (the tax bonus may have changed). */
	public void showTV();

	/** Server time of day: {hour, minute}. */
	public int[] getGameTime();

	/** The attack button was pressed: only a legion leader or 督军 may start the siege (2801). */
	public void initAttackBtn();

	public void setHelpBtnOnClickListener(View.OnClickListener l);

	public void setAttackBtnOnClickListener(View.OnClickListener l);

	public void setCloseBtnOnClickListener(View.OnClickListener l);

	public void setEnterBtnOnClickListener(View.OnClickListener l);

	public void setHarvestBtnOnClickListener(View.OnClickListener l);
}
