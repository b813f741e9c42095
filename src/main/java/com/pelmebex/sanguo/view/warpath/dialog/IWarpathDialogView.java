/*
 * Contract between a warpath dialog view and its controller. The controller attaches click
 * listeners to several buttons, including attack, close, clear-cooldown and buy-challenge-times,
 * and pushes detail data in as string maps. It then reads state back from the view: attack tips,
 * cooldown status and cost, map update time, and master and general flags. refresh takes a flag to
 * force an update.
 */
package com.pelmebex.sanguo.view.warpath.dialog;

import android.view.View;

import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralMapInfoModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.HashMap;

public interface IWarpathDialogView extends IGameViewBase {
	
	public String getAttackTips();
	public Boolean getIsembattle();
	public HashMap<String,String> getDetail();
	public Boolean getShowFamtion();
    public boolean isAttackCd();
    public int getChallengeCdSpend();
    public void setAttackedButtonOnClickListener(View.OnClickListener l);
	public void setInspireNumberToday(int inspireNumberToday);
	public void setAbondonButtonOnClickListener(View.OnClickListener l);
	public void setRaidersButtonOnClickListener(View.OnClickListener l);
	public void setEmbatterButtonOnClickListener(View.OnClickListener l);
	public void setHelpButtonOnClickListener(View.OnClickListener l);
	public void setCloseButtonOnClickListener(View.OnClickListener l);
	public void refresh(boolean forceUpdate);
	public void setDetail(HashMap<String, String> playerMassage);
	/**
	 * Takes the same player map as setDetail plus a PassGateKillGeneralMapInfoModelData; it is the
	 * only member here that depends on that model type.
	 */
	public void setDetail2(HashMap<String, String> playerMassage,PassGateKillGeneralMapInfoModelData data);
	public void setClearCdButtonOnClickListener(View.OnClickListener l);
	public long getMapLastUpdateTime();
	public boolean isMaster();
	public void setBuyChallengeTimesButtonOnClickListener(View.OnClickListener l);
	public boolean isSelfMaster();
	/** 是否是过关斩将 */
	public boolean isPassGateKillGeneral();
	public boolean hasGeneral();
}
