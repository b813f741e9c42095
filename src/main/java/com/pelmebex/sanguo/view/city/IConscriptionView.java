/*
 * Conscription panel contract as ConscriptionViewController drives it. The controller sets the
 * confirm, cancel button, cancel image and seek bar listeners, reads the chosen count with
 * conNumber, and pushes counts and result tips back.
 */
package com.pelmebex.sanguo.view.city;

import android.view.View.OnClickListener;
import android.widget.SeekBar;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IConscriptionView extends IGameViewBase {
	public void setComfirmBTOnClickListener(OnClickListener l);

	public void setCalceBTOnClickListener(OnClickListener l);

	public void setCalceIBClickListener(OnClickListener l);

	public void showPanel();

	public void showConTips(int addActiveGenSolder);

	public int conNumber();

	public int needFood();

	public void showNumSoldierTV(int prcess);

	public void setSeekBarOnProessChange(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener);
}
