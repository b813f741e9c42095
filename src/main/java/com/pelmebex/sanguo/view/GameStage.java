/*
 * Lays out the game screen as a stack of layered containers found in the inflated layout, and lets
 * other game code place views in each layer by role: scene, player info, warnings, buttons, chat,
 * battle, team, main, child, popup, animated page, beginners guide and top windows.
 * onFinishInflate must run before any other method, because it looks up every container, stretches
 * 800x480 children to the screen, adds the waiting panel and click animation layer, and fixes the
 * back-key order. Most setters clear a layer, move focus to a hidden focus holder, then show or
 * hide the layer. Back-key handling walks the layers from the top windows down to the scene and
 * closes the first one that holds a view.
 */
package com.pelmebex.sanguo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ScienceImageMgr;
import com.pelmebex.sanguo.view.chat.ChatView;
import com.pelmebex.sanguo.view.clickAnim.ClickAnimateLayer;
import com.pelmebex.sanguo.view.newbieGuide.main.MainGuideView;
import com.pelmebex.sanguo.view.waiting.WaitingPanel;

import java.util.ArrayList;

/**
 * Extends FrameLayout, so children added later are drawn above earlier ones; the waiting panel and
 * click layer added in onFinishInflate therefore sit over every layer from the XML.
 */
public class GameStage extends FrameLayout implements IGameStage {
	// /////////////////////////////////////////////////////////////
	// view's container
	// /////////////////////////////////////////////////////////////

	/**
	 * fetch focus when none of editor in the window has focus, because time
	 * when need this function is when close soft window after input phase is
	 * finished
	 * */
	private View _viewfetchFocus;
	/**
	 * scene container
	 */
	private ViewGroup _sceneContainer;
	/**
	 * player info container
	 */
	private ViewGroup _playerInfoContainer;
	/**
	 * warning message container
	 */
	private ViewGroup _warnInfoContainer;
	/**
	 * right bottom buttons' container
	 */
	private ViewGroup _rightBottomButtonsContainer;
	/**
	 * battle container
	 */
	private ViewGroup _battleContainer;
	/**
	 * main window container
	 */
	private ViewGroup _mainWindowContainer;
	/**
	 * central view: popup window container
	 */
	private ViewGroup _popupWindowContainer;

	/**
	 * Holds the view set by setTeamWindow; it is not in the back-key order, so onClickBack never
	 * closes it.
	 */
	private ViewGroup _teamInfoContainer;

	/**
	 * central view: sub window container
	 */
	private ViewGroup _childWindowContainer;
	/**
	 * central view: for open player page animating
	 */
	private ViewGroup _animateWindowContainer;

	/**
	 * chat message container
	 */
	private ViewGroup _chatContainer;

	/**
	 * center view : beginners window
	 */
	private ViewGroup _beginnersGuide;
	/**
	 * top window container
	 */
	private ViewGroup _topWindowContainer;
	/**
	 * waiting for server return a message that means you can continue
	 * operating
	 */
	private WaitingPanel _waitingPanel;
	/**
	 * Container of windows, in ordered by its back-order
	 */
	private ArrayList<ViewGroup> _backOrderViewGroups;
	
	/**
	 * Full-size layer added after the waiting panel, so it is drawn above every other child.
	 */
	private ClickAnimateLayer _clickAnimateLayer;
	
	/**
	 * The back-order list is created here because onFinishInflate, which runs after the
	 * constructor, appends the containers to it.
	 */
	public GameStage(Context context, AttributeSet attrs) {
		super(context, attrs);
		_backOrderViewGroups = new ArrayList<ViewGroup>();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Before normal dispatch, this view's own onTouchEvent sees every event, and down, up and
		// move events are also handed straight to the innermost guide view, even when a layer
		// above would consume them.
		onTouchEvent(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The cast chain expects the guide layer's first child to be a MainGuideView whose
			// first child is a RelativeLayout whose first child is a ViewGroup; the event goes to
			// that ViewGroup's first child when it exists, and any other structure throws
			// ClassCastException.
			if (_beginnersGuide.getChildAt(0) != null &&((ViewGroup) ((RelativeLayout) ((MainGuideView) _beginnersGuide
					.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0) != null) {
				((ViewGroup) ((RelativeLayout) ((MainGuideView) _beginnersGuide
						.getChildAt(0)).getChildAt(0)).getChildAt(0))
						.getChildAt(0).onTouchEvent(ev);
			}
			
			break;
		case MotionEvent.ACTION_UP:
			// Same forwarding for the up event, so the guide view sees the end of the gesture.
			if (_beginnersGuide.getChildAt(0) != null &&((ViewGroup) ((RelativeLayout) ((MainGuideView) _beginnersGuide
					.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0) != null) {
				((ViewGroup) ((RelativeLayout) ((MainGuideView) _beginnersGuide
						.getChildAt(0)).getChildAt(0)).getChildAt(0))
						.getChildAt(0).onTouchEvent(ev);
			}

			break;
		case MotionEvent.ACTION_MOVE:
			// Same forwarding for move events, so the guide view sees the whole gesture between
			// down and up.
			if (_beginnersGuide.getChildAt(0) != null &&((ViewGroup) ((RelativeLayout) ((MainGuideView) _beginnersGuide
					.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0) != null) {
				((ViewGroup) ((RelativeLayout) ((MainGuideView) _beginnersGuide
						.getChildAt(0)).getChildAt(0)).getChildAt(0))
						.getChildAt(0).onTouchEvent(ev);
			}

			break;

		}
		// The forwarded calls do not affect the result; normal child dispatch decides what is
		// returned.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		if(Log.enable) Log.i("TIGER", "isMatch320Dpi="+ClientConfig.getPixelsType());
		int screenWidth = ClientConfig.getScreenWidth();
		int screenHeight = ClientConfig.getScreenHeight();
		// Only children declared exactly 800x480 are stretched: on a 1280x720 screen such a child
		// becomes 1280x720, while a child of any other size keeps its size.
		if (ClientConfig.isOver854x480()) {
			// get all children' layoutparams from this ViewGroup
			for (int i = 0; i < this.getChildCount(); i++) {
				View child = getChildAt(i);
				LayoutParams params = (LayoutParams) child.getLayoutParams();
				// for default horizontal screen resolution
				if (params.width == 800 && params.height == 480) {
					params.width = screenWidth;
					params.height = screenHeight;
					child.setLayoutParams(params);
				}
			}
		}
		// When getPixelsType() returns 2, every child's width and height are set to the screen
		// size in place, whatever size it was declared with.
		if(ClientConfig.getPixelsType() == 2){
			for (int i = 0; i < this.getChildCount(); i++) {
				View child = getChildAt(i);
				LayoutParams params = (LayoutParams) child.getLayoutParams();
				params.height = screenHeight;
				params.width = screenWidth;
			}
		}
		
		// Each lookup expects its id in the inflated layout, and every container but the focus
		// holder must be a ViewGroup for the cast to pass.
		_viewfetchFocus = this.findViewById(R.id.gameStage_fetchFocus);
		_sceneContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_sceneContainer);
		_playerInfoContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_playerInfoContainer);
		_warnInfoContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_warnInfoContainer);
		_rightBottomButtonsContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_rightBottomButtonsContainer);
		_battleContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_battleContainer);
		_teamInfoContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_teamWindowContainer);
		_chatContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_chatContainer);
		_mainWindowContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_mainWindowContainer);
		_childWindowContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_childWindowContainer);
		_popupWindowContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_popupWindowContainer);
		_animateWindowContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_animateWindowContainer);
		_beginnersGuide = (ViewGroup) this
				.findViewById(R.id.gameStage_beginnersGuide);
		_topWindowContainer = (ViewGroup) this
				.findViewById(R.id.gameStage_topWindowContainer);

		_battleContainer.setVisibility(View.VISIBLE);
		// make back-order of ViewGroups
		_backOrderViewGroups.add(_topWindowContainer);
		_backOrderViewGroups.add(_popupWindowContainer);
		_backOrderViewGroups.add(_childWindowContainer);
		_backOrderViewGroups.add(_mainWindowContainer);
		_backOrderViewGroups.add(_sceneContainer);

		// One MATCH_PARENT params object serves both added layers, so each fills the stage.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		_waitingPanel = (WaitingPanel) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.waiting, null);
		// The waiting panel starts hidden; hideWaitingPanel sets it back to GONE.
		_waitingPanel.setVisibility(View.GONE);
		this.addView(_waitingPanel, lp);
		
		_clickAnimateLayer = new ClickAnimateLayer(this.getContext());
		this.addView(_clickAnimateLayer, lp);

		// On screens over 480x320, if the player info container was declared 800x480, its params
		// object, now resized to the screen, is also set on the buttons and chat containers so all
		// three share one size.
		if (ClientConfig.isOver480x320()) {
			LayoutParams params = (LayoutParams) _playerInfoContainer
					.getLayoutParams();
			// for default horizontal screen resolution
			if (params.width == 800 && params.height == 480) {
				params.width = ClientConfig.getScreenWidth();
				params.height = ClientConfig.getScreenHeight();
				_playerInfoContainer.setLayoutParams(params);
				_rightBottomButtonsContainer.setLayoutParams(params);
				_chatContainer.setLayoutParams(params);
			}
		}
	}

	// show waiting panel
	public void showWaitingPanel(int waitMsgId) {
		// The id is handed to the panel, which checkReceivedMsg later consults with each server
		// id.
		_waitingPanel.startWaiting(waitMsgId);
	}

	// hide waiting panel
	public void hideWaitingPanel() {
		_waitingPanel.setVisibility(View.GONE);
		// GameMain is notified after the panel is hidden, the same callback checkReceivedMsg fires
		// on a match.
		GameMain.getInstance().onWaitingPanelClose();
	}

	// when recv a server message, check whether equals to the waiting one
	public void checkReceivedMsg(int serverMsgId) {
		// The GameMain callback runs only when the panel reports a match; any other id changes
		// nothing here.
		if (_waitingPanel.checkReceivedMsg(serverMsgId)) {
			GameMain.getInstance().onWaitingPanelClose();
		}
	}

	// theme display methods
	// //////////////////////////////////////////////////////////////////////////
	// scene container methods
	public void addToPlayerInfoContainer(View view) {
		// Adding here does not move focus, unlike the removal methods.
		_playerInfoContainer.addView(view);
	}

	public void removeFromPlayerInfoContainer(View view) {
		_playerInfoContainer.removeView(view);
		// Focus moves to the hidden focus holder after each removal, so a removed input view does
		// not keep focus.
		_viewfetchFocus.requestFocus();
	}

	public void removeAllFromPlayerInfoContainer() {
		_playerInfoContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
	}

	public void addToWarnInfoContainer(View view) {
		_warnInfoContainer.addView(view);
		_viewfetchFocus.requestFocus();
	}

	public void removeFromWarnInfoContainer(View view) {
		_warnInfoContainer.removeView(view);
		_viewfetchFocus.requestFocus();
	}

	public void removeAllFromWarnInfoContainer() {
		_warnInfoContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
	}

	public void addToRightBottomButtonsContainer(View view) {
		_rightBottomButtonsContainer.addView(view);
	}

	public void removeFromRightBottomButtonsContainer(View view) {
		_rightBottomButtonsContainer.removeView(view);
		_viewfetchFocus.requestFocus();
	}

	public void removeAllFromRightBottomButtonsContainer() {
		_rightBottomButtonsContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
	}

	public void addToChatContainer(View view) {
		_chatContainer.addView(view);
		_viewfetchFocus.requestFocus();
	}

	public void removeFromChatContainer(View view) {
		_chatContainer.removeView(view);
		_viewfetchFocus.requestFocus();
	}

	public void removeAllFromChatContainer() {
		_chatContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
	}

	/**
	 * switch current scene
	 * 
	 * @param newScene
	 *            new scene to be switched to
	 */
	public void switchScene(View newScene) {
		// Old scene views go first, then recycleAndClearAll is called on the equipment, science
		// and general-head image managers before the new scene is added; a null scene leaves the
		// layer empty.
		_sceneContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		EquipmentImageMgr.getInstance().recycleAndClearAll();
		ScienceImageMgr.getInstance().recycleAndClearAll();
		GeneralHeadImageMgr.getInstance().recycleAndClearAll();
		if (null != newScene) {
			_sceneContainer.addView(newScene);
		}
	}

	/**
	 * @param isFullScreen 是否是全屏显示布局
	 */
	public void setTeamWindow(View teamLayout, boolean isFullScreen) {
		// A null layout hides the team layer and sets its background transparent; a non-null one
		// makes the layer clickable and visible before adding the layout.
		_teamInfoContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != teamLayout) {
			_teamInfoContainer.setClickable(true);
			_teamInfoContainer.setVisibility(View.VISIBLE);
			if (isFullScreen) {
				_teamInfoContainer.addView(teamLayout);
			} else {
				if (ClientConfig.isOver854x480()) {
					_teamInfoContainer.addView(teamLayout);
				} else {
					_teamInfoContainer.addView(teamLayout);
				}
			}
		} else {
			_teamInfoContainer.setVisibility(View.GONE);
			_teamInfoContainer.setBackgroundColor(0x00000000);
		}
	}

	/**
	 * set view of mainWindow, if view is null, removes window
	 * <p>
	 * if is_need_mode is true then set the window container's background to a
	 * translucent look, won't return any action but swallow it
	 */
	public void setMainWindow(View mainWindow, boolean is_need_mode) {
		// The container is clickable in both modes, so taps on its empty area never reach the
		// layers below; is_need_mode only chooses between a black backdrop with alpha 0xaf (175 of
		// 255) and a transparent one.
		_mainWindowContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != mainWindow) {
			
			_mainWindowContainer.addView(mainWindow);
			_mainWindowContainer.setVisibility(View.VISIBLE);
			mainWindow.setClickable(true);
			if (is_need_mode) {
				_mainWindowContainer.setBackgroundColor(0xaf000000);
				_mainWindowContainer.setClickable(true);
			} else {
				_mainWindowContainer.setBackgroundColor(0x00000000);
				_mainWindowContainer.setClickable(true);
			}
		} else {
			_mainWindowContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * set view of childWindow, if view is null, removes window
	 * <p>
	 * if is_need_mode is true then set the window container's background to a
	 * translucent look, won't return any action but swallow it
	 */
	public void setChildWindow(View childWindow, boolean is_need_mode) {
		// Unlike the main window, the child layer is clickable only in mode; without it, touches
		// outside the child view are not consumed by this layer and pass to the layers below.
		_childWindowContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != childWindow) {
			_childWindowContainer.addView(childWindow);
			childWindow.setClickable(true);
			_childWindowContainer.setVisibility(View.VISIBLE);
			if (is_need_mode) {
				_childWindowContainer.setBackgroundColor(0xaf000000);
				_childWindowContainer.setClickable(true);
			} else {
				_childWindowContainer.setBackgroundColor(0x00000000);
				_childWindowContainer.setClickable(false);
			}
		} else {
			_childWindowContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * set view of popupWindow, if view is null, removes window
	 * <p>
	 * if is_need_mode is true then set the window container's background to a
	 * translucent look, won't return any action but swallow it
	 */
	public void setPopupWindow(View popupWindow, boolean is_need_mode) {
		// Same rules as setChildWindow, except visibility is set after the backdrop and
		// clickability.
		_popupWindowContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != popupWindow) {
			_popupWindowContainer.addView(popupWindow);
			popupWindow.setClickable(true);
			if (is_need_mode) {
				_popupWindowContainer.setBackgroundColor(0xaf000000);
				_popupWindowContainer.setClickable(true);
			} else {
				_popupWindowContainer.setBackgroundColor(0x00000000);
				_popupWindowContainer.setClickable(false);
			}
			_popupWindowContainer.setVisibility(View.VISIBLE);
		} else {
			_popupWindowContainer.setVisibility(View.GONE);
		}
	}

	public void addPopupWindow(View popupWindow) {
		// Stacks the view on any popups already shown instead of replacing them, always uses the
		// dark backdrop, and leaves clickability as the last setPopupWindow call set it.
		_popupWindowContainer.setBackgroundColor(0xaf000000);
		_popupWindowContainer.setVisibility(View.VISIBLE);
		_popupWindowContainer.addView(popupWindow);
	}

	public void removePopupWindow(View popupWindow) {
		_popupWindowContainer.removeView(popupWindow);
		// The layer is hidden only when the last popup is gone: after two addPopupWindow calls,
		// the first removal keeps it visible.
		if (_popupWindowContainer.getChildCount() < 1) {
			_popupWindowContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * set view of animateWindow, if view is null, removes window
	 * <p>
	 * when the animateWindow is set, the main window container is hidden, and
	 * on screens not over 854x480 the scene and info views are hidden too.
	 * When it is removed, they are shown again.
	 */
	public void setAnimateWindow(View animateWindow) {
		// Showing the animated page hides the main window layer; removing it sets the main window
		// layer visible again, even when that layer is empty.
		_animateWindowContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != animateWindow) {
			_animateWindowContainer.addView(animateWindow);
			animateWindow.setClickable(true);
			_animateWindowContainer.setVisibility(View.VISIBLE);
			_mainWindowContainer.setVisibility(View.GONE);
			hideViewsForPageCard();
		} else {
			_animateWindowContainer.setVisibility(View.GONE);
			_mainWindowContainer.setVisibility(View.VISIBLE);
			showViewsForPageCardClose();
		}
	}

	public void setBattleView(View view) {
		// Shares the battle layer with setMineFightBattleView; only this method also hides and
		// restores the scene and info layers on small screens.
		_battleContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != view) {
			_battleContainer.setVisibility(View.VISIBLE);
			_battleContainer.setClickable(true);
			hideViewsForPageCard();
			_battleContainer.addView(view);
		} else {
			_battleContainer.setVisibility(View.GONE);
			_battleContainer.setClickable(false);
			showViewsForPageCardClose();
		}
	}

	/**
	 * Same as setBattleView but leaves every other layer's visibility untouched.
	 */
	public void setMineFightBattleView(View view) {
		_battleContainer.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != view) {
			_battleContainer.setVisibility(View.VISIBLE);
			_battleContainer.setClickable(true);
			_battleContainer.addView(view);
		} else {
			_battleContainer.setVisibility(View.GONE);
			_battleContainer.setClickable(false);
		}
	}

	/**
	 * Returns true only when no window was handled, that is when the chat view is hidden and every
	 * listed layer is empty. Example: with a plain view in the popup layer and another in the main
	 * layer, only the popup layer is cleared and false is returned.
	 */
	public boolean onClickBack() {
		// isChatViewShow is a static flag on ChatView, read here for every back press.
		if (!ChatView.isChatViewShow) {
			for (ViewGroup viewGroup : _backOrderViewGroups) {
				if (viewGroup.getChildCount() > 0) {
					View view = viewGroup.getChildAt(0);
					if (view instanceof IOnKeyBackDown) {
						// let the window handle the back key itself
						return ((IOnKeyBackDown) view).onKeyBackDown();
					}
					// A window without its own back handling is closed by clearing and hiding its
					// whole layer, so every view stacked in that layer goes at once.
					viewGroup.removeAllViews();
					viewGroup.setVisibility(View.GONE);
					viewGroup.requestFocus();
					return false;
				}
			}
			// no window left to close
			return true;
		} else {
			// While the chat view shows, back posts a message built from id -101 to the main
			// thread and reports false, leaving every layer as it is.
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-101));
		}
		return false;
	}

	public void setBeginnersWindow(View beginnersWindow) {
		// Clickability is reset only for null; a new guide window keeps whatever
		// setBeginnersWindowClickable last set.
		_beginnersGuide.removeAllViews();
		_viewfetchFocus.requestFocus();
		if (null != beginnersWindow) {
			_beginnersGuide.addView(beginnersWindow);
		} else {
			_beginnersGuide.setClickable(false);
		}
	}

	public void setBeginnersWindowClickable(boolean isClickable) {
		_beginnersGuide.setClickable(isClickable);
	}

	// hide scene and info views on screens not over 854x480
	public void hideViewsForPageCard() {
		// Only screens not over 854x480 hide these layers; on larger screens this method changes
		// nothing.
		if (!ClientConfig.isOver854x480()) {
			_sceneContainer.setVisibility(View.GONE);
			_playerInfoContainer.setVisibility(View.GONE);
			_warnInfoContainer.setVisibility(View.GONE);
			_rightBottomButtonsContainer.setVisibility(View.GONE);
			_chatContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Unlike showViewsForPageCardClose, this changes the chat layer on every screen size.
	 */
	@Override
	public void showChatViewForPageCard() {
		// show chatContainer
		_chatContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideChatViewForPageCard() {
		// hide chatContainer
		_chatContainer.setVisibility(View.GONE);
	}

	public void showViewsForPageCardClose() {
		// Mirrors hideViewsForPageCard, so on small screens it also shows layers another caller
		// hid, such as chat hidden by hideChatViewForPageCard.
		if (!ClientConfig.isOver854x480()) {
			_sceneContainer.setVisibility(View.VISIBLE);
			_playerInfoContainer.setVisibility(View.VISIBLE);
			_warnInfoContainer.setVisibility(View.VISIBLE);
			_rightBottomButtonsContainer.setVisibility(View.VISIBLE);
			_chatContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void addTopWindow(View topWindow) {
		// Stacks on top windows already present and leaves backdrop and clickability as they were.
		_topWindowContainer.setVisibility(View.VISIBLE);
		_topWindowContainer.addView(topWindow);
	}

	/**
	 * Backdrop and clickability apply to the whole top layer, so they also affect top windows
	 * added earlier.
	 */
	public void addTopWindow(View topWindow, boolean is_need_mode) {
		_topWindowContainer.setVisibility(View.VISIBLE);
		_topWindowContainer.addView(topWindow);
		if (is_need_mode) {
			_topWindowContainer.setBackgroundColor(0xaf000000);
			_topWindowContainer.setClickable(true);
		} else {
			_topWindowContainer.setBackgroundColor(0x00000000);
			_topWindowContainer.setClickable(false);
		}
	}

	@Override
	public void removeTopWindow(View topWindow) {
		_topWindowContainer.removeView(topWindow);
		// The layer is hidden only after the last top window is removed.
		if (_topWindowContainer.getChildCount() < 1) {
			_topWindowContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void removeTopWindow() {
		// The null check lets this run before onFinishInflate has looked the layer up.
		if(_topWindowContainer != null){
			_topWindowContainer.removeAllViews();
			_topWindowContainer.setVisibility(View.GONE);
		}
		
	}
}
