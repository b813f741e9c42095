/*
 * Builds the world map screen and carries out the visual changes the controller asks for. Once
 * inflation finishes, it decodes the map bitmap into a draggable layout, adds one CastleView per
 * id in CastleConstant.order, a player sprite and the pop menu, then attaches a
 * WorldViewController. Other methods show or hide the pop menu, refresh castles from GameModel,
 * place the player at the current castle, scroll the map to a castle, animate the player between
 * castles with a Timer feeding a Handler, and play fire effects. The fields i, fromX, fromY, toX
 * and toY keep their values from one move to the next. On detach, the map bitmap is recycled and
 * the time-tick listener removed.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.Castle;
import com.pelmebex.sanguo.model.castle.CastleWorldModelData;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.DragScaleableLayout;

import java.util.Timer;
import java.util.TimerTask;

public class WorldView extends GameViewBase<IWorldView> implements IWorldView,
		TimeTickTask.TimeTickListener, IOnKeyBackDown {
	/**
	 * Entry i is built from CastleConstant.order[i], and each view's tag holds its castle id as
	 * text, so lookups parse the tag instead of trusting the index.
	 */
	CastleView[] buildViews;
	PlayerView playerView;
	PopMenuView popMenu;

	/**
	 * Sized to the decoded map bitmap's pixel size; its layout margins scroll the map and its
	 * width and height scale it.
	 */
	DragScaleableLayout _dsMap = null; // 地图
	Bitmap _imgMap = null;
	BitmapDrawable _bdMap = null;
	Button _btnReturn = null;

	public WorldView(Context context) {
		super(context);
	}

	public WorldView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WorldView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		reycle();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	/**
	 * Reads the background before clearing it. That background is _bdMap from onFinishInflate, so
	 * the recycled bitmap is _imgMap. After this runs, neither _imgMap nor _bdMap may be drawn
	 * again.
	 */
	private void reycle() {
		BitmapDrawable bds = (BitmapDrawable) _dsMap.getBackground();
		_dsMap.setBackgroundDrawable(null);
		System.gc();
		bds.setCallback(null);
		bds.getBitmap().recycle();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_btnReturn = (Button) findViewById(R.id.castle_tvReturn);
		// 加载地图背景
		_imgMap = BitmapFactory.decodeResource(getResources(),
				R.drawable.castle_world_bg, new BitmapFactory.Options());
		// Decoded with default options at full resolution; the map layout below is given exactly
		// this bitmap's width and height.
		_bdMap = new BitmapDrawable(_imgMap);

		_dsMap = new DragScaleableLayout(getContext());
		_dsMap.setBackgroundDrawable(_bdMap);
		_dsMap.setLayoutParams(new ViewGroup.LayoutParams(_imgMap.getWidth(), _imgMap
				.getHeight()));
		// Inserted at index 0 so it draws beneath the children inflated from XML, such as the
		// return button.
		addView(_dsMap, 0);

		buildViews = new CastleView[CastleConstant.order.length];
		CastleWorldModelData modelData = GameModel.getInstance()
				.getModelDataRoot().getCastleCastleWorldModelData();
		Castle[] castles = modelData.getCastleList();

		for (int i = 0; i < CastleConstant.order.length; i++) {
			CastleView v = (CastleView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.castle, null);
			v.setTag(CastleConstant.order[i]);

			// The castle list is indexed directly by castle id, so getCastleList must have an
			// entry at every id in CastleConstant.order.
			v.setData(CastleBuildRawDataMgr.getInstance().getData(
					CastleConstant.order[i]),
					castles[CastleConstant.order[i]].getCastltPeopelNum());
			buildViews[i] = v;

			_dsMap.addView(v);
		}

		playerView = (PlayerView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.castle_player, null);
		// A base sprite size of 41x50, which also appears as the 41 and 50 in every centering
		// formula below. It is rescaled only when Common.getTypes() is 1.
		int pWidth = 41;
		int pHeight = 50;
		if (Common.getTypes() == 1) {
			pWidth = (int) (pWidth * ClientConfig.getScreenScaleW());
			pHeight = (int) (pHeight * ClientConfig.getScreenScaleH());
		}
		android.widget.AbsoluteLayout.LayoutParams layoutParams = new android.widget.AbsoluteLayout.LayoutParams(
				pWidth, pHeight, -pWidth, -pHeight);

		_dsMap.addView(playerView, layoutParams);
		playerView.setPos(0, 0);

		popMenu = (PopMenuView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.castle_popmenu, null);
		_dsMap.addView(popMenu);

		// Created last, so the controller finds every castle view, the player and the pop menu
		// already in place.
		setController(new WorldViewController(this));

	}

	@Override
	public void setInit() {
	}

	@Override
	public void setReturnButtonOnClickListener(OnClickListener l) {
		_btnReturn.setOnClickListener(l);
	}

	@Override
	public void showPopMenu(int castleId) {
		// If no tag matches castleId, w stays -1 and x, y stay 0. If several match, the last one
		// wins. Each match gives x = viewX + (width - 41) / 2; for example, viewX 200 and width 81
		// gives 220.
		int w = -1;
		int x = 0, y = 0;
		for (int i = 0; i < buildViews.length; i++) {
			if (Integer.parseInt(buildViews[i].getTag().toString()) == castleId) {
				w = buildViews[i].getViewWidth();
				x = buildViews[i].getViewX()
						+ (buildViews[i].getViewWidth() - 41) / 2;
				y = buildViews[i].getViewY()
						+ (buildViews[i].getViewHeight() - 50) / 2;
			}
		}
		if (ClientConfig.isHighDefinitionMode()) {
			// In high-definition mode the width becomes two thirds before the dip conversion; for
			// example, w 90 becomes dip2px(60).
			popMenu.setData(castleId, x, y, ClientConfig.dip2px(w * 2 / 3));
		} else {
			popMenu.setData(castleId, x, y, w);
		}
		popMenu.setVisibility(View.VISIBLE);
	}

	@Override
	public void hidePopMenu() {
		popMenu.setVisibility(View.GONE);
	}

	/**
	 * Shared by the move animation. i counts steps from 0 to 30 and is reset at the end.
	 * fromX/fromY take the destination when a move finishes, and all four start at -1 until a
	 * castle matches.
	 */
	int i = 0;
	int fromX = -1, fromY = -1;
	int toX = -1, toY = -1;

	@Override
	public void playMoveAnim(final int from, final int to) {

		// fromX/fromY take the source castle's raw view position, while toX/toY take the
		// destination's centered player position.
		for (int i = 0; i < buildViews.length; i++) {
			int gridId = Integer.parseInt(buildViews[i].getTag().toString());
			if (gridId == from) {
				fromX = buildViews[i].getViewX();
				fromY = buildViews[i].getViewY();
			}
			if (gridId == to) {
				buildViews[i].getViewWidth();
				toX = buildViews[i].getViewX()
						+ (buildViews[i].getViewWidth() - 41) / 2;
				toY = buildViews[i].getViewY()
						+ (buildViews[i].getViewHeight() - 50) / 2;
			}
		}
		int cpX = toX - fromX;
		int cpY = toY - fromY;
		float absX = Math.abs(cpX);
		float absY = Math.abs(cpY);
		float tmp = absX - absY;
		// Picks the sprite facing from the dominant axis; screen y grows downward. For example,
		// cpX 100 and cpY -30 gives tmp 70, so the sprite faces right. A tie with cpX > 0 also
		// picks right. With cpX = cpY = 0, no branch runs and the facing stays as it was.
		if ((cpX > 0) && tmp >= 0) {
			// 右
			Log.e("MATH", "右");
			playerView.playRight();
		} else if ((cpY < 0) && tmp <= 0) {
			// 上
			Log.e("MATH", "上");
			playerView.playTop();
		} else if ((cpX < 0) && (tmp > 0)) {
			// 左
			Log.e("MATH", "左");
			playerView.playLeft();
		} else if ((cpY > 0) && (tmp < 0)) {
			// 下
			Log.e("MATH", "下");
			playerView.playBottom();
		}

		// Created without a Looper, so it runs on the thread that called playMoveAnim; that lets
		// the Timer thread change playerView through it. what 0, the default, carries a position
		// and what 1 marks the end.
		final Handler h = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					// 主角播放站立动画
					playerView.playStand();
					CastleConstant.canUpdateCastles = true;

				} else {
					playerView.setPos(msg.arg1, msg.arg2);
				}

			}
		};
		final Timer t = new Timer();
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				// Fires every 20 ms. Steps 0 to 29 send interpolated positions, multiplying before
				// dividing to keep integer precision; for example, fromX 100, toX 400 and i 10
				// give 100 + 300 * 10 / 30 = 200. The 31st tick cancels the timer and sends the
				// stand message.
				if (i < 30) {
					int x = fromX + (toX - fromX) * i / 30;
					int y = fromY + (toY - fromY) * i / 30;
					Message msg = h.obtainMessage();
					msg.arg1 = x;
					msg.arg2 = y;
					msg.sendToTarget();
					i++;
				} else {
					t.cancel();
					// 播放完毕
					i = 0;
					fromX = toX;
					fromY = toY;
					Message msg = h.obtainMessage();
					msg.what = 1;
					msg.sendToTarget();
				}

			}
		}, 0, 20);
		// Runs right after the timer starts, without waiting for the animation; protocol 5800 is
		// sent with 0 as the reply id.
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(5800),
				0);
	}

	@Override
	public void updateCastle() {
		Log.e("11111111", "updateCastle");
		CastleWorldModelData modelData = GameModel.getInstance()
				.getModelDataRoot().getCastleCastleWorldModelData();
		Castle[] castles = modelData.getCastleList();

		// Matches each castle to its view by parsed tag, then refreshes data and state. Afterwards
		// every view's selection is refreshed and the player is placed, standing, at the current
		// castle's centered position.
		for (int i = 0; i < castles.length; i++) {
			for (int j = 0; j < buildViews.length; j++) {
				if (castles[i].getCastleId() == Integer
						.parseInt(buildViews[j].getTag().toString())) {// 找到关卡

					buildViews[j].invalidate();
					buildViews[j].setData(CastleBuildRawDataMgr.getInstance()
							.getData(CastleConstant.order[j]),
							castles[CastleConstant.order[j]].getCastltPeopelNum());
					buildViews[j].updateState(castles[i].getCastleState());
				}
			}
		}
		int currentCastleId = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentCastleId();
		// 刷新选中状态
		for (int i = 0; i < buildViews.length; i++) {
			buildViews[i].updateSel();
			if (currentCastleId == buildViews[i].castleId) {
				int x = buildViews[i].getViewX()
						+ (buildViews[i].getViewWidth() - 41) / 2;
				int y = buildViews[i].getViewY()
						+ (buildViews[i].getViewHeight() - 50) / 2;
				playerView.setPos(x, y);
				playerView.playStand();
			}
		}
	}

	@Override
	public void resetPos() {
		int currentCastleId = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentCastleId();
		// Scrolls the map before placing the player, using the same centering as updateCastle.
		focusByCastleId(currentCastleId);
		for (int i = 0; i < buildViews.length; i++) {
			buildViews[i].updateSel();
			if (currentCastleId == buildViews[i].castleId) {
				int x = buildViews[i].getViewX()
						+ (buildViews[i].getViewWidth() - 41) / 2;
				int y = buildViews[i].getViewY()
						+ (buildViews[i].getViewHeight() - 50) / 2;
				playerView.setPos(x, y);
				playerView.playStand();
			}
		}
	}

	@Override
	public void playFireById(final int castleId, int oldState) {
		for (int i = 0; i < buildViews.length; i++) {
			if (buildViews[i].getCastleId() == castleId) {
				// Only the first view whose id matches is updated; the old state is shown while
				// the fire animation plays.
				buildViews[i].updateState(oldState);
				buildViews[i].playFireAnim();
				break;
			}
		}

		final Timer t = new Timer();
		// After 900 ms, on the Timer thread, sets the flag shared with the move animation and
		// posts -5913 to the main thread.
		t.schedule(new TimerTask() {

			@Override
			public void run() {
				CastleConstant.canUpdateCastles = true;
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory
								.creatMessage(-5913));
			}
		}, 900);
	}

	@Override
	public void onTimeTick(long currentServerTime) {
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	/**
	 * Computes layout margins that bring the castle toward the screen center. The margins are
	 * clamped so the map's right and bottom edges never come inside the screen.
	 */
	private void focusByCastleId(int castleId) {
		RelativeLayout.LayoutParams lpS = new RelativeLayout.LayoutParams(
				_imgMap.getWidth(), _imgMap.getHeight());
		int x = 0, y = 0;
		for (int i = 0; i < buildViews.length; i++) {
			buildViews[i].updateSel();
			if (castleId == buildViews[i].castleId) {
				x = buildViews[i].getViewX();
				y = buildViews[i].getViewY();
			}
		}
		int MarginX = 0, MarginY = 0;
		int pixelsWidth = ClientConfig.getScreenWidth();
		int pixelsHeight = ClientConfig.getScreenHeight();

		int posX = 0, posY = 0;

		// A position is taken only for type 0; any other type leaves posX and posY at 0, which
		// gives zero margins.
		switch (Common.getTypes()) {
		case 0:
			posX = x;
			posY = y;
			break;
		default:
			break;
		}
		// For example, on a 1280-wide screen with a 2000-wide map, posX 900 gives -(900 - 640) =
		// -260. posX 1500 gives 640 + 1500 = 2140, which is past 2000, so the margin clamps to
		// 1280 - 2000 = -720.
		if (posX > pixelsWidth / 2)// 可以左移了
		{
			if (pixelsWidth / 2 + posX > _imgMap.getWidth())// 右边已经到头了
			{
				MarginX = pixelsWidth - _imgMap.getWidth();
			} else
				// 正常移动距离
				MarginX = -(posX - pixelsWidth / 2);
		}
		if (posY > pixelsHeight / 2)// 可以上移了
		{
			if (pixelsHeight / 2 + posY > _imgMap.getHeight())// 下边已经到头了
			{
				MarginY = pixelsHeight - _imgMap.getHeight();
			} else
				// 正常移动距离
				MarginY = -(posY - pixelsHeight / 2);
		}
		lpS.leftMargin = MarginX;
		lpS.topMargin = MarginY;
		// Above 1920x1080, the margins are applied only inside the posted resize below, after they
		// have been clamped to 0 or less.
		if (ClientConfig.isOver1920X1080() == false)
			_dsMap.setLayoutParams(lpS);
		if (ClientConfig.isLargerThan1280X800() == true) {
			// A screen-sized copy of the map covers the view until the posted Runnable has applied
			// the scaled size, then it is removed.
			final ImageView maskIv = new ImageView(getContext());
			maskIv.setBackgroundDrawable(_bdMap);
			maskIv.setLayoutParams(new RelativeLayout.LayoutParams(ClientConfig
					.getScreenWidth(), ClientConfig.getScreenHeight()));
			addView(maskIv);

			_dsMap.post(new Runnable() {
				@Override
				public void run() {
					if (ClientConfig.isLargerThan1280X800()) {
						float screenScale = 1.5f;
						// lpS is shared by each posted Runnable whose condition held, so a later
						// Runnable overwrites the size set by an earlier one. For example, a
						// 2000-wide map at 1.5 becomes 3000 wide.
						lpS.width = (int) (_imgMap.getWidth() * screenScale);
						lpS.height = (int) (_imgMap.getHeight() * screenScale);
						_dsMap.setLayoutParams(lpS);
						removeView(maskIv);
					}
				}
			});
		}
		if (ClientConfig.isOver1920X1080() == true) {
			final ImageView maskIv = new ImageView(getContext());
			maskIv.setBackgroundDrawable(_bdMap);
			maskIv.setLayoutParams(new RelativeLayout.LayoutParams(ClientConfig
					.getScreenWidth(), ClientConfig.getScreenHeight()));
			addView(maskIv);

			_dsMap.post(new Runnable() {
				@Override
				public void run() {
					if (ClientConfig.isOver1920X1080()) {
						float screenScale = 1.5f;// 1920*1080
						// Uses 2.0 instead of 1.5 on screens above 2048x1080.
						if (ClientConfig.isOver2048X1080() == true)
							screenScale = 2.0f;
						lpS.width = (int) (_imgMap.getWidth() * screenScale);
						lpS.height = (int) (_imgMap.getHeight() * screenScale);
						// 调整完尺寸之后,要把margin的值重置一下
						if (lpS.topMargin > 0)
							lpS.topMargin = 0;
						if (lpS.leftMargin > 0)
							lpS.leftMargin = 0;
						_dsMap.setLayoutParams(lpS);
						removeView(maskIv);
					}
				}
			});
		}
		if (Common.getTypes() == 1) {
			final ImageView maskIv = new ImageView(getContext());
			maskIv.setBackgroundDrawable(_bdMap);
			maskIv.setLayoutParams(new RelativeLayout.LayoutParams(ClientConfig
					.getScreenWidth(), ClientConfig.getScreenHeight()));
			addView(maskIv);

			_dsMap.post(new Runnable() {
				@Override
				public void run() {
					if (Common.getTypes() == 1) {
						// Type 1 shrinks the map to 0.65 of its bitmap size, for example 2000
						// becomes 1300.
						float screenScale = 0.65f;
						lpS.width = (int) (_imgMap.getWidth() * screenScale);
						lpS.height = (int) (_imgMap.getHeight() * screenScale);
						_dsMap.setLayoutParams(lpS);
						removeView(maskIv);
					}
				}
			});
		}
	}

}
