/*
 * Contract for the split screen; getSelectedEquipment returns null without a selection, the
 * useGoldSplit value goes unchanged into 3701, and the controller relies on updateEquipmentList
 * after the reply to bring the hidden button back.
 */
package com.pelmebex.sanguo.view.gem;

import android.view.View;
import android.widget.AdapterView;
import com.pelmebex.sanguo.model.equipment.Equipment;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by GemSplitViewController.
 */
public interface IGemSplitView extends IGameViewBase {
	public void selected(int index);
	public void updateInfo(int index);
	public void updateEquipmentList();
	public void setSplitButtonOnClickListener(View.OnClickListener l);
	public void setEquipmentOnClickListener(AdapterView.OnItemClickListener l);
	public Equipment getSelectedEquipment();
	public void updateGemNum();
	public int useGoldSplit();
	public void hiddenSplitButton();
}
