/*
 * Runs a 10-frames-per-second render thread that paints the legion-war background and three rows
 * of cavalry onto the surface. Each row is a pair of unit lists in animDataCopy (indices 0/1, 2/3
 * and 4/5), drawn with one shared left sprite and one shared right sprite. When the front units of
 * a pair are 0 or 1 step apart, both are hidden and the fighting sprite is drawn between them. The
 * static frameCount, stepFrame, stepWidth, speed and frequency are the shared clock and grid that
 * the sprites read. onAttachedToWindow derives the grid from the view width before the first draw;
 * start launches the thread, and stop or surface destruction ends it.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 骑兵兵种动画容器
 */
public class CavalrySurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable
{

	public static int frameCount = 0;// 当前框架数 5个动画为一个周期
	public static int stepFrame;// 移动间隔
	public static int stepWidth = 50;// 行 列宽
	public static float speed = 5;// 速度
	public static int frequency = 29;// 走满一格需要的多少次frameCount
	private SurfaceHolder _surfaceHolder;

	private long _lastTickStartTime;
	private long _sleepTime;
	private volatile boolean _isRunning = false;
	private final float FRAMES_PER_SECOND = 10f;
	/**
	 * Each tick is 100 ms, which is also what gives 10 ticks per second in the frequency formula.
	 */
	private final long TICK_INTERVAL_TIMER = (long) (1000 / FRAMES_PER_SECOND);
	private Thread _thread;
	/**
	 * Must hold at least six lists before the thread draws, because tick reads indices 0 to 5
	 * directly.
	 */
	private CopyOnWriteArrayList<LinkedList<LegionCavalryModelData>> animDataCopy;

	private Bitmap bitmapBg;// 背景图片

	private CavalryLeftSprite cavalryLeftSprite = new CavalryLeftSprite();

	private CavalryRightSprite cavalryRightSprite = new CavalryRightSprite();

	/** 交战特效 */
	private CavalryFightingSprite fightingSprite = new CavalryFightingSprite();

	private int step_cost_second = 3;// 多少秒走一格

	/**
	 * Vertical positions of the three rows, which setY overrides.
	 */
	private int y1 = 150;
	private int y2 = 200;
	private int y3 = 250;

	public void setY(int y1, int y2, int y3)
	{
		this.y1 = y1;
		this.y2 = y2;
		this.y3 = y3;
	}

	public CopyOnWriteArrayList<LinkedList<LegionCavalryModelData>> getAnimData()
	{
		return animDataCopy;
	}

	public void setAnimData(CopyOnWriteArrayList<LinkedList<LegionCavalryModelData>> animDataCopy)
	{
		this.animDataCopy = animDataCopy;
	}

	public CavalrySurfaceView(Context context)
	{
		super(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT);

		this.setLayoutParams(layoutParams);
		this._surfaceHolder = this.getHolder();
		this._surfaceHolder.addCallback(this);
		bitmapBg = BitmapFactory.decodeResource(getResources(), R.drawable.legion_war_bg);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}

	public CavalrySurfaceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this._surfaceHolder = this.getHolder();
		this._surfaceHolder.addCallback(this);
		bitmapBg = BitmapFactory.decodeResource(getResources(), R.drawable.legion_war_bg);
		// The second setFormat call is the one that takes effect, so the surface stays
		// translucent.
		getHolder().setFormat(PixelFormat.RGBA_8888);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		ViewTreeObserver vto = getViewTreeObserver();
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{

			@Override
			public boolean onPreDraw()
			{
				// The server value replaces the 3-second default only when it is positive.
				int timeSecond = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStep_cost_second();
				if (timeSecond > 0)
					step_cost_second = timeSecond;

				// Worked example: a 1000-pixel-wide view gives stepWidth 50, and 3 seconds per
				// step gives frequency 3*10 = 30 ticks. Speed is then 50/31, about 1.61 pixels per
				// tick, so 30 ticks move just under one step.
				stepWidth = (int) (CavalrySurfaceView.this.getWidth() / 20f);

				frequency = step_cost_second * (int) (1000f / TICK_INTERVAL_TIMER);
				speed = (stepWidth * 1f) / ((frequency + 1) * 1f);

				// The listener runs only once: it removes itself, and returning false cancels this
				// draw pass.
				getViewTreeObserver().removeOnPreDrawListener(this);
				return false;
			}
		});
	}

	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// The thread is stopped before the sprites and background are recycled, so tick cannot
		// draw with freed bitmaps.
		stop();

		cavalryLeftSprite.reCycle();
		cavalryRightSprite.reCycle();
		fightingSprite.reCycle();
		if (bitmapBg != null && !bitmapBg.isRecycled())
		{
			bitmapBg.recycle();
			bitmapBg = null;
		}

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		this.stop();
	}

	@Override
	public void run()
	{
		// A fixed-rate loop that sleeps for the rest of the 100 ms after each tick. For example, a
		// 30 ms tick sleeps 70 ms, and an overlong tick sleeps 0 so the next tick starts at once.
		while (_isRunning)
		{
			_lastTickStartTime = System.currentTimeMillis();

			this.tick();

			_sleepTime = TICK_INTERVAL_TIMER - (System.currentTimeMillis() - _lastTickStartTime);

			if (_sleepTime < 0)
			{
				_sleepTime = 0;
			}
			try
			{
				Thread.sleep(_sleepTime);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}

	public void start()
	{
		this._isRunning = true;
		this.setVisibility(View.VISIBLE);

		// Speed is recomputed here so it matches whatever stepWidth and frequency hold when the
		// thread starts.
		speed = (stepWidth * 1f) / ((frequency + 1) * 1f);

		this._thread = new Thread(this);
		this._thread.start();
	}

	/**
	 * Clears the flag and waits for the thread to finish its current tick and exit.
	 */
	public void stop()
	{
		this._isRunning = false;
		Thread thread = this._thread;
		// The join is skipped when stop is called from the render thread itself, which would
		// otherwise wait on itself forever. An interrupted join sets the interrupt flag again
		// rather than losing it.
		if (thread != null && thread != Thread.currentThread())
		{
			try
			{
				thread.join();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		this.setVisibility(View.GONE);
	}

	private void tick()
	{
		if (_surfaceHolder != null)
		{

		// lockCanvas can return null when the surface is not ready. In that case nothing is drawn
		// and the counters do not advance.
		Canvas canvas = this._surfaceHolder.lockCanvas();
		if (canvas != null && animDataCopy != null)
		{
			synchronized (CavalrySurfaceView.class)
			{

				// frameCount wraps before drawing so the sprites index their five-frame arrays
				// within 0..4.
				if (frameCount >= 5)
				{
					frameCount = 0;
				}

				// A data change restarts the slide at stepFrame 0. Otherwise stepFrame is held at
				// frequency, so a unit's slide stops at speed*frequency, just short of one step
				// width.
				if (LegionCavalryModelData.isChanged())
				{
					LegionCavalryModelData.setChanged(false);
					stepFrame = 0;
				}
				else
				{
					if (stepFrame >= frequency)
					{
						stepFrame = frequency;
					}
				}

				// The surface is cleared to transparent before the background is drawn, since the
				// surface format is translucent.
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				canvas.drawBitmap(bitmapBg, null, new Rect(0, 0, getWidth(), getHeight()), null);

				/***************** 画第一排 ****************/

				canvas.save();

				// The clip cuts off two step widths at each side; for example, it keeps x 100..900
				// on a 1000-wide view with stepWidth 50.
				int myWidth = stepWidth * 2;
				Rect mySrcRect = new Rect(myWidth, 0, getWidth() - myWidth, getHeight());
				canvas.clipRect(mySrcRect);

				boolean IsFight_First = false;// 第一排有无战斗
				LegionCavalryModelData data_Attack_First = null;
				LegionCavalryModelData data_Defense_First = null;

				// A fight needs both front units to be present and their steps to be 0 or 1 apart.
				if (animDataCopy.get(0).size() > 0 && animDataCopy.get(1).size() > 0)
				{
					data_Attack_First = animDataCopy.get(0).get(0);
					data_Defense_First = animDataCopy.get(1).get(0);
					if ((data_Attack_First.getStep() > 16 && data_Attack_First.getStep() <= 0)
							|| (data_Defense_First.getStep() > 16 && data_Defense_First.getStep() <= 0))
					{
						IsFight_First = false;
					}
					else
					{
						int stepD = Math.abs(data_Attack_First.getStep() - data_Defense_First.getStep());
						if (stepD == 0 || stepD == 1)
						{
							IsFight_First = true;
						}
					}
				}

				for (int i = 0; i < animDataCopy.get(0).size(); i++)
				{

					LegionCavalryModelData data = animDataCopy.get(0).get(i);
					if (data.getStep() > 16 && data.getStep() <= 0)
					{
						break;
					}
					// The single left sprite is made visible again by setData for each unit and
					// drawn immediately, so the order setData, setPosY, hide, draw must hold.
					cavalryLeftSprite.setData(data);
					cavalryLeftSprite.setPosY(y1);

					// During a fight the front unit is hidden and the fighting sprite takes its
					// place.
					if (i == 0 && IsFight_First)
					{
						cavalryLeftSprite.setVisible(false);
					}
					cavalryLeftSprite.draw(canvas);
				}

				for (int i = 0; i < animDataCopy.get(1).size(); i++)
				{
					LegionCavalryModelData data = animDataCopy.get(1).get(i);
					if (data.getStep() > 16 && data.getStep() <= 0)
					{
						break;
					}
					cavalryRightSprite.setData(data);
					cavalryRightSprite.setPosY(y1);

					if (i == 0 && IsFight_First)
					{
						cavalryRightSprite.setVisible(false);
					}
					cavalryRightSprite.draw(canvas);
				}

				if (IsFight_First)
				{

					LegionCavalryModelData data = animDataCopy.get(0).get(0);
					LegionCavalryModelData data2 = animDataCopy.get(1).get(0);

					// Places the fighting sprite at the midpoint between the two front units. For
					// example, steps 7 and 8 with stepWidth 50 give dis 25 and x 375.
					float dis = ((data2.getStep() - data.getStep()) / 2f) * stepWidth;

					Log.i("fightingSprite", "getStep()=" + data.getStep() + "   dis=" + dis);
					fightingSprite.setPos(data.getStep() * stepWidth + dis, y1);
					fightingSprite.draw(canvas);
				}

				/***************** 画第二排 ****************/

				boolean IsFight_Second = false;
				LegionCavalryModelData data_Attack_Second = null;
				LegionCavalryModelData data_Defense_Second = null;

				// The second row follows the same rules as the first, using lists 2 and 3 at y2.
				if (animDataCopy.get(2).size() > 0 && animDataCopy.get(3).size() > 0)
				{

					data_Attack_Second = animDataCopy.get(2).get(0);
					data_Defense_Second = animDataCopy.get(3).get(0);

					if ((data_Attack_Second.getStep() > 16 && data_Attack_Second.getStep() <= 0)
							|| (data_Defense_Second.getStep() > 16 && data_Defense_Second.getStep() <= 0))
					{
						IsFight_Second = false;
					}
					else
					{
						int stepF = Math.abs(data_Attack_Second.getStep() - data_Defense_Second.getStep());
						if (stepF == 0 || stepF == 1)
						{
							IsFight_Second = true;
						}
					}
				}

				for (int i = 0; i < animDataCopy.get(2).size(); i++)
				{
					LegionCavalryModelData data = animDataCopy.get(2).get(i);
					if (data.getStep() > 16 && data.getStep() <= 0)
					{
						break;
					}

					cavalryLeftSprite.setData(data);
					cavalryLeftSprite.setPosY(y2);

					if (i == 0 && IsFight_Second)
					{
						cavalryLeftSprite.setVisible(false);
					}
					cavalryLeftSprite.draw(canvas);
				}

				for (int i = 0; i < animDataCopy.get(3).size(); i++)
				{
					LegionCavalryModelData data = animDataCopy.get(3).get(i);
					if (data.getStep() > 16 && data.getStep() <= 0)
					{
						break;
					}

					cavalryRightSprite.setData(data);
					cavalryRightSprite.setPosY(y2);

					if (i == 0 && IsFight_Second)
					{
						cavalryRightSprite.setVisible(false);
					}
					cavalryRightSprite.draw(canvas);
				}

				if (IsFight_Second)
				{
					LegionCavalryModelData data = animDataCopy.get(2).get(0);
					LegionCavalryModelData data2 = animDataCopy.get(3).get(0);
					float dis = ((data2.getStep() - data.getStep()) / 2f) * stepWidth;

					Log.i("fightingSprite", "getStep()=" + data.getStep() + "   dis=" + dis);
					fightingSprite.setPos(data.getStep() * stepWidth + dis, y2);
					fightingSprite.draw(canvas);
				}

				/***************** 画第三排 ****************/

				boolean IsFight_Third = false;
				LegionCavalryModelData data_Attack_Third = null;
				LegionCavalryModelData data_Defense_Third = null;

				// The third row uses lists 4 and 5 at y3.
				if (animDataCopy.get(4).size() > 0 && animDataCopy.get(5).size() > 0)
				{
					data_Attack_Third = animDataCopy.get(4).get(0);
					data_Defense_Third = animDataCopy.get(5).get(0);
					if ((data_Attack_Third.getStep() > 16 && data_Attack_Third.getStep() <= 0)
							|| (data_Defense_Third.getStep() > 16 && data_Defense_Third.getStep() <= 0))
					{
						IsFight_Third = false;
					}
					else
					{
						int stepS = Math.abs(data_Attack_Third.getStep() - data_Defense_Third.getStep());
						if (stepS == 0 || stepS == 1)
						{
							IsFight_Third = true;
						}
					}
				}

				for (int i = 0; i < animDataCopy.get(4).size(); i++)
				{
					LegionCavalryModelData data = animDataCopy.get(4).get(i);

					if (data.getStep() > 16 && data.getStep() <= 0)
					{
						break;
					}

					cavalryLeftSprite.setData(data);
					cavalryLeftSprite.setPosY(y3);

					if (i == 0 && IsFight_Third)
					{
						cavalryLeftSprite.setVisible(false);
					}
					cavalryLeftSprite.draw(canvas);
				}

				for (int i = 0; i < animDataCopy.get(5).size(); i++)
				{
					LegionCavalryModelData data = animDataCopy.get(5).get(i);

					if (data.getStep() > 16 && data.getStep() <= 0)
					{
						break;
					}

					cavalryRightSprite.setData(data);
					cavalryRightSprite.setPosY(y3);

					if (i == 0 && IsFight_Third)
					{
						cavalryRightSprite.setVisible(false);
					}

					cavalryRightSprite.draw(canvas);

				}

				if (IsFight_Third)
				{
					LegionCavalryModelData data = animDataCopy.get(4).get(0);
					LegionCavalryModelData data2 = animDataCopy.get(5).get(0);
					float dis = ((data2.getStep() - data.getStep()) / 2f) * stepWidth;
					fightingSprite.setPos(data.getStep() * stepWidth + dis, y3);
					fightingSprite.draw(canvas);
				}

				// restore drops the side clip before the frame is posted.
				canvas.restore();

				this._surfaceHolder.unlockCanvasAndPost(canvas);
			}

			// The counters advance only after a frame drawn with data, and outside the class lock.
			frameCount = frameCount + 1;
			stepFrame = stepFrame + 1;
		}
		else if (canvas != null)
		{
			// The locked canvas is posted even when there is no data, so the surface lock is
			// released.
			this._surfaceHolder.unlockCanvasAndPost(canvas);
		}
		}
	}

}
