/*
 * Declares what a controller can ask of the war-defend refine screen: show one item, wire clicks,
 * read costs, refresh prices and merit, and play the level-up effect.
 */
package com.pelmebex.sanguo.view.gem.wardefend;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWarDefendRefineView extends IGameViewBase {
	
	void show(int type);
	void setItemOnClickListener(View.OnClickListener listener);
	void setRefineButtonOnClickListener(View.OnClickListener listener);
	int getGoldCost();
	int getLegionMoneyCost();
	void updateJunTuanGongXun(int junTuan);
	void updatePrice();
	void levelUp();
}
