/*
 * Contract for a checkpoint control panel. It takes click listeners for the pre, next, zhencha,
 * clear-move, clear-attack, buy-def, buy-atk, help, kindom-buff, token and qianyi controls, and
 * receives state through setData, updateAll and updateKindomBuff. getCid returns an int.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IHandleCheckpointView extends IGameViewBase
{
	void updateAll();
	void setData(int machineId);
	void updateKindomBuff();
	int getCid();
	void setPreButtonOnClickListener(View.OnClickListener listener);
	void setNextButtonOnClickListener(View.OnClickListener listener);
	void setZhenchaButtonOnClickListener(View.OnClickListener listener);
	void setClearMoveButtonOnClickListener(View.OnClickListener listener);
	void setClearAttackButtonOnClickListener(View.OnClickListener listener);
	void setBuyDefButtonOnClickListener(View.OnClickListener listener);
	void setBuyAtkButtonOnClickListener(View.OnClickListener listener);
	/**
	 * Marks the token with the given id as selected or not.
	 */
	void selectedAtkToken(int tokenId,boolean isSelected);
	void setHelpButtonOnClickListener(View.OnClickListener listener);
	public void setKindomBuffOnClickListener(View.OnClickListener listener);
	public void setTokenOnClickListener(View.OnClickListener listener);
	public void setQianyiOnClickListener(View.OnClickListener listener);
}
