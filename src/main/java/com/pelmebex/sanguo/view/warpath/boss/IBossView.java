/*
 * Contract between a boss list screen and its controller: the controller attaches click listeners
 * for the ranking, attack, embattle, close and help buttons, fills the screen through initUi with
 * a string map, and reads back the boss id, map id and boss data.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.HashMap;

/**
 * 世界BOSS列表
 *
 */
public interface IBossView extends IGameViewBase{

	public void setRankingListBtnOnClickListener(View.OnClickListener l);
	public void setAttackBtnOnClickListener(View.OnClickListener l);
	public void setbossView_ivembattleOnClickListener(View.OnClickListener l);
	public void setCloseBtnOnClickListener(View.OnClickListener l);
	public void sethelpBtnOnClickListener(View.OnClickListener l);
    public void doEmbattle();
    public void doAttack(boolean calcUseActionValue);
	public void initUi(HashMap<String, String> playerBossMassage);
	public int getBossID();
	public HashMap<String, String> getBossData();
	public void dealAttack();
	public int getMapId();
	public void initChangeAbleData(int resId, int quality, int type);
	
}
