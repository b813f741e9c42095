/*
 * Plays a duel replay on a SurfaceView using its own render thread. play or rePlay builds a new
 * sprite and controller, then starts a thread that runs run(). run() initializes them, posts a
 * message to the main thread and draws one frame. It then loops tick() at the pace in speed until
 * stop() clears _isRunning, draws up to 15 trailing frames, frees the bitmaps and posts a message
 * carrying the duel data. On screens over 854x480 each frame is drawn into an 800x480 buffer
 * bitmap and scaled to the screen; otherwise the sprite draws straight onto the surface.
 * Controller callbacks are passed on to the two listeners given through the setters.
 */
package com.pelmebex.sanguo.view.duel.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.duel.DuelTips;

public class DuelVideo extends SurfaceView implements
		SurfaceHolder.Callback,
		DuelSprite.ILoadingListener,
		Runnable,
		DuelSpriteCtr.IDuelCtrListener,
		DuelSpriteCtr.IDuelBuffLisenter
{

	private DuelSprite _duelSprite;
	private DuelSpriteCtr _duelSpriteCtr;
	/**
	 * Set by play, rePlay and stop, and read by the loop on the render thread.
	 */
	private boolean _isRunning = false;
	/**
	 * Only ever set to true, in surfaceDestroyed; it cuts the trailing frames short.
	 */
	private boolean _isDestroyed = false;
	/**
	 * Start time of the latest loop frame; the trailing frames also measure their sleep from it.
	 */
	private long _lastTickStartTime = 0;
	private long _sleepTime = 0;
	/**
	 * Target milliseconds per frame. It stays 0 until doubleSpeedUp is called, and at 0 the loop
	 * never sleeps between frames.
	 */
	private int speed;

	private IDuelVideoTroopActionEndListener _duelVideoListener;
	private IDuelBuffStateUpdateListener _duelBuffListener;

	private Thread _thread;
	private SurfaceHolder _surfaceHolder;
	/**
	 * Created only on screens over 854x480, backed by _buffBitmap, as the sprite's drawing target.
	 */
	Canvas _buffCanvas;
	Bitmap _buffBitmap;
	Rect _srcRect;
	Rect _dstRect;

	DuelData _duelData;

	public DuelVideo(Context context)
	{
		super(context);

		_surfaceHolder = this.getHolder();
		_surfaceHolder.addCallback(this);
	}

	public DuelVideo(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		_surfaceHolder = this.getHolder();
		_surfaceHolder.addCallback(this);
	}

	/**
	 * Keeps the buffer bitmap and canvas if they still exist, but makes a new sprite and
	 * controller on every call.
	 */
	private void init(DuelData duelData)
	{
		if (ClientConfig.isOver854x480())
		{
			if (_buffBitmap == null)
				_buffBitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
			if (_buffCanvas == null) _buffCanvas = new Canvas(_buffBitmap);
		}
		// The source is the fixed 800x480 buffer and the destination is the whole screen, so the
		// buffer is stretched to fit.
		_srcRect = new Rect(0, 0, 800, 480);
		_dstRect = new Rect(0, 0, ClientConfig.getScreenWidth(), ClientConfig.getScreenHeight());

		DuelTips.init();

		_duelData = duelData;

		_duelSprite = new DuelSprite();
		_duelSpriteCtr = new DuelSpriteCtr(_duelSprite, IDuelSound.Duel);
		_duelSpriteCtr.setListener(this);
		_duelSpriteCtr.setBuffListener(this);
	}

	public void run()
	{
		// Sprite and controller are initialized here on the render thread, before the first frame
		// is drawn.
		_duelSprite.init(_duelData, this);
		_duelSpriteCtr.init(_duelData);

		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-506));

		tick();
		try
		{
			Thread.sleep(200);
		}
		catch (InterruptedException e1)
		{
			e1.printStackTrace();
		}

		// Without troop data on both sides no fight is played: the sprite is freed and the end
		// message is posted at once.
		if (_duelData.getDefenderArmyData().getTroopDatas() != null
				&& _duelData.getAttackerArmyData().getTroopDatas() != null)
		{
			_duelSpriteCtr.startFight();

			while (_isRunning)
			{
				_lastTickStartTime = System.currentTimeMillis();
				tick();

				// For example, with speed 60 and a 15 ms frame the thread sleeps 45 ms; a frame
				// longer than speed gives 0 instead of a negative sleep.
				_sleepTime = (_lastTickStartTime + speed) - System.currentTimeMillis();
				if (_sleepTime < 0) _sleepTime = 0;

				try
				{
					Thread.sleep(_sleepTime);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}

			// a few extra frames after the fight ends
			for (int i = 0; i < 15 && !_isDestroyed; ++i)
			{
				tick();

				// Checked again after drawing because surfaceDestroyed sets the flag outside this
				// loop.
				if (_isDestroyed) break;

				// _lastTickStartTime is not updated in this loop, so once 60 ms have passed since
				// the last loop frame every remaining trailing frame sleeps 0.
				_sleepTime = 60 - (System.currentTimeMillis() - _lastTickStartTime);
				if (_sleepTime < 0) _sleepTime = 0;

				try
				{
					Thread.sleep(_sleepTime);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}

			// Nulling the buffer fields lets the next init create them again.
			_duelSprite.reCycle();
			if (_buffBitmap != null && !_buffBitmap.isRecycled())
			{
				_buffBitmap.recycle();
			}
			_buffBitmap = null;
			_buffCanvas = null;

			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-501, _duelData));
		}
		else
		{
			_duelSprite.reCycle();
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-501, _duelData));
		}

	}

	/**
	 * true gives 1 ms per frame and false gives 60 ms per frame.
	 */
	public void doubleSpeedUp(boolean speedUpStatus)
	{
		if (speedUpStatus)
		{
			speed = 1;
		}
		else
		{
			speed = 60;
		}
		Log.i("gg", "speed:" + speed);
	}

	public void setTroopActionEndListener(IDuelVideoTroopActionEndListener l)
	{
		_duelVideoListener = l;
	}

	public void setTroopBuffStateListener(IDuelBuffStateUpdateListener l)
	{
		_duelBuffListener = l;
	}

	public void play(DuelData duelData)
	{
		// Set before the thread starts so the loop in run does not exit at once.
		_isRunning = true;

		drawLoading("加载战斗数据中... 0%");

		init(duelData);

		_thread = new Thread(this);
		_thread.start();
	}

	public void rePlay()
	{
		_isRunning = true;

		drawLoading("加载战斗数据中... 0%");

		// Needs a prior play, since _duelSprite and _duelData come from it. It paints the old
		// sprite's background over black before init replaces the sprite.
		Canvas c = _surfaceHolder.lockCanvas();
		if (c != null)
		{
			c.drawColor(Color.BLACK);
			_duelSprite.drawBackGround(c);
			_surfaceHolder.unlockCanvasAndPost(c);
		}

		_duelData.clearBout();

		init(_duelData);

		_thread = new Thread(this);
		_thread.start();
	}

	/**
	 * Only clears the flag: the loop ends after its current frame and the trailing frames still
	 * play.
	 */
	public void stop()
	{ // 引擎停止
		_isRunning = false;
	}

	/**
	 * Empty, so loading progress is never drawn.
	 */
	public void drawLoading(String progressMsg)
	{
	}

	/**
	 * Runs preDraw, draw, post and postDraw in that order. When lockCanvas returns null the frame
	 * is skipped and postDraw is not called.
	 */
	public void tick()
	{
		_duelSprite.preDraw();

		if (ClientConfig.isOver854x480())
		{
			_duelSprite.draw(_buffCanvas);
		}

		Canvas c = _surfaceHolder.lockCanvas();
		if (c == null)
		{
			if (Log.enable) Log.e("DuelVideo", "drawView canvas is null !!!!");
		}
		else
		{

			if (ClientConfig.isOver854x480())
			{
				// The buffer already holds this frame from the draw above and is scaled from
				// 800x480 to the screen.
				c.drawBitmap(_buffBitmap, _srcRect, _dstRect, null);
			}
			else
			{

				_duelSprite.draw(c);

			}

			_surfaceHolder.unlockCanvasAndPost(c);

			_duelSprite.postDraw();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
	}

	/**
	 * Ends the main loop and marks the view destroyed, so run skips its remaining trailing frames
	 * and goes on to cleanup.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		if (Log.enable) Log.e("DuelVideo", "surfaceDestroyed()");

		stop();
		_isDestroyed = true;
	}

	public void onLoading(int loadedPercent)
	{
		// The progress text goes nowhere because drawLoading is empty.
		drawLoading("战斗数据加载中..." + loadedPercent);
	}

	public void onTroopActionEnd()
	{
		if (_duelVideoListener != null)
		{
			_duelVideoListener.onTroopActionEnd();
		}
	}
	/**
	 * Controller callback; ending the loop sends run on to the trailing frames and the end
	 * message.
	 */
	public void onVideoEnd(){
		stop();
	}

	/**
	 * Delegates to the controller, so it needs play or rePlay to have run init first.
	 */
	public int getBigBoutCount()
	{
		return this._duelSpriteCtr.getBigBoutCount();
	}

	public int getArmyCurrentSoldier(int armyId)
	{
		return this._duelSpriteCtr.getArmyCurrentSoldier(armyId);
	}

	public void onBigBoutEnd()
	{
		if (_duelVideoListener != null)
		{
			_duelVideoListener.onBigBoutEnd(_duelData);
		}
	}

	public void updateBuffState()
	{
		if (_duelBuffListener != null)
		{
			_duelBuffListener.updateBuffState(_duelData);
		}
	}
}
