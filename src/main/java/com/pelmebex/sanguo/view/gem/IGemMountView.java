/*
 * Contract for the mount screen; selected and updateInfo take a row index and are called together,
 * getSelectedEquipment returns null without a selection, and a getSelectedGemLevel result of 0 or
 * less means none.
 */
package com.pelmebex.sanguo.view.gem;

import android.view.View;
import android.widget.AdapterView;

import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by GemMountViewController.
 */
public interface IGemMountView extends IGameViewBase {
	public void selected(int index);
	public void updateInfo(int index);
	public void updateEquipmentList();
	public void updateGemList();
	public void setEquipmentOnClickListener(AdapterView.OnItemClickListener l);
	public void setMountButtonOnClickListener(View.OnClickListener l);
	public void setDismountButtonOnClickListener(View.OnClickListener l);
	public Equipment getSelectedEquipment();
	public int getSelectedGemLevel();
}
