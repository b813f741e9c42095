/*
 * Declares the operations other game code uses to put views into and take them out of the stage's
 * layers, control the waiting panel and handle the back key; GameStage implements all of them.
 */
package com.pelmebex.sanguo.view;

import android.view.View;

public interface IGameStage extends IGameViewBase {
	// theme display methods
	void addToPlayerInfoContainer(View view);

	void removeFromPlayerInfoContainer(View view);

	void removeAllFromPlayerInfoContainer();

	void addToWarnInfoContainer(View view);

	void removeFromWarnInfoContainer(View view);

	void removeAllFromWarnInfoContainer();

	void addToRightBottomButtonsContainer(View view);

	void removeFromRightBottomButtonsContainer(View view);

	void removeAllFromRightBottomButtonsContainer();

	void addToChatContainer(View view);

	void removeFromChatContainer(View view);

	void removeAllFromChatContainer();

	void switchScene(View newScene);

	void setTeamWindow(View teamLayout, boolean isFullScreen);

	void setMainWindow(View mainWindow, boolean is_need_mode);

	void setChildWindow(View childWindow, boolean is_need_mode);

	void setPopupWindow(View popupWindow, boolean is_need_mode);

	void addPopupWindow(View popupWindow);

	void removePopupWindow(View popupWindow);

	void setAnimateWindow(View animateWindow);

	/**
	 * management of itself
	 */
	boolean onClickBack();

	void showWaitingPanel(int waitMsgId);

	/**
	 * In GameStage, GameMain is notified only when the waiting panel matches the id.
	 */
	void checkReceivedMsg(int serverMsgId);

	void hideWaitingPanel();

	void setBattleView(View view);

	void setMineFightBattleView(View view);

	// 用来设置新手引导显示的最高层的窗体。
	void setBeginnersWindow(View beginnersWindow);

	void setBeginnersWindowClickable(boolean isClickable);

	void hideViewsForPageCard();

	void showViewsForPageCardClose();

	void showChatViewForPageCard();

	void hideChatViewForPageCard();

	void addTopWindow(View beginnersWindow);

	/**
	 * In GameStage the boolean selects a dimmed, touch-swallowing backdrop for the whole top
	 * layer, whatever the parameter's name.
	 */
	void addTopWindow(View beginnersWindow, boolean isClickable);

	void removeTopWindow(View beginnersWindow);

	/**
	 * Clears every top window at once, where the other overload removes one.
	 */
	void removeTopWindow();
}
