/*
 * The food market controller drives this view through these methods. It registers the slider and
 * button listeners, reads the slider amounts and the current price, and writes the preview texts.
 * The view also keeps the first-click flag of the prestige button.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.view.View;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Food market tab (layout mcsubsystem_foodmarket): buy, sell, black-market buy, and raising the
 * trading volume for prestige.
 */
public interface IFoodMarketView extends IGameViewBase {
	/** Refreshes the widgets from the food market and player data. */
	void showFoodMarket();

	void setWeiwangUpdateBbtnOnClickListener(View.OnClickListener onClickListener);

	/**
	 * The prestige cost that goes into the confirm text.
	 */
	int getWeiwangCost();

	void setIsFirstClick(boolean isFirstClick);

	boolean getIsFirstClick();

	void onBuyChangeProgress(OnSeekBarChangeListener bl);

	void onSellChangeProgress(OnSeekBarChangeListener bl);

	int getSellProgressNum();

	int getbuyProgressNum();

	int getBlackBuyProgressNum();

	/** Silver per 100 food. */
	int getNowPrice();

	/**
	 * Takes the silver cost first, then the food amount.
	 */
	void showBuyText(String price, String forage);

	void showSellText(String forage, String price);

	void setBuyBTOnClickListener(View.OnClickListener onClickListener);

	void setSellBTOnClickListener(View.OnClickListener onClickListener);

	void setCostBTOnClickListener(View.OnClickListener onClickListener);
}
