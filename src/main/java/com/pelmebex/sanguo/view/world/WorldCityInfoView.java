/*
 * Shows one city marker on the world map: a city image, an optional flag, a ring for either an
 * ordinary or a main city, an animated march arrow, and the name and flag text each drawn twice,
 * plain and as a thick stroked copy. onFinishInflate finds the child views and sets stroke styles
 * and locale widths and sizes, then init fills in content and screen-size text sizes, so init must
 * run after inflation. Window attach and detach are forwarded to an optional controller, whose
 * first-attach hook fires once. The arrow animation is started by a one-shot pre-draw listener
 * that moving(true) registers.
 */
package com.pelmebex.sanguo.view.world;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ScaleableLayout;
import com.pelmebex.sanguo.view.union.UnionSet;

public class WorldCityInfoView extends ScaleableLayout implements IWorldCityInfoView
, ViewTreeObserver.OnPreDrawListener
{
	private ImageView world_city_image = null;
	private ImageView world_city_flag = null;
	private ImageView world_city_round = null; // 普通城池外环
	private ImageView world_main_city_round = null; // 玩家主城外环
	private ImageView world_city_move = null;
	private TextView world_city_name = null; // 城池名称
	private TextView world_city_name2 = null; // 城池名称暗阴影
	private AnimationDrawable _animFlag = null;
	private TextView word_flag_TextView = null;
	private TextView world_flag_text2 = null;

	// 增加controller用于连接Model与View层
	private GameViewControllerBase<IWorldCityInfoView> _controller = null;
	
	// 当WorldCityInfoView 第一次显示于屏幕上时，才调用onViewFirstAttachedToWindow
	private boolean _isFirstAttachedToWindow = true;
	
	public WorldCityInfoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		world_city_image = (ImageView) findViewById(R.id.world_ivcity_image);
		world_city_flag = (ImageView) findViewById(R.id.world_ivcity_flag);
		world_city_round = (ImageView) findViewById(R.id.world_ivcity_round);
		world_main_city_round = (ImageView) findViewById(R.id.world_ivMain_city_round);
		world_city_move = (ImageView) findViewById(R.id.world_ivcity_move);
		world_city_name = (TextView) findViewById(R.id.world_tvcity_name);
		world_city_name2 = (TextView)findViewById(R.id.world_tvcity_name2);
		word_flag_TextView = (TextView)findViewById(R.id.world_flag_text);
		world_flag_text2 = (TextView)findViewById(R.id.world_flag_text2);
		// The copies use FILL_AND_STROKE with a wider stroke to thicken their glyphs; the stroke
		// is 3, or 2 when Common.getTypes() returns 1.
		TextPaint tp = world_city_name2.getPaint();
		tp.setStrokeWidth(3);
		if (Common.getTypes()==1)
		{
			tp.setStrokeWidth(2);
		}
		tp.setStyle(Paint.Style.FILL_AND_STROKE);
		tp.setFakeBoldText(true);
		TextPaint tp2 = world_flag_text2.getPaint();
		tp2.setStrokeWidth(2);
		tp2.setStyle(Paint.Style.FILL_AND_STROKE);
		tp2.setFakeBoldText(true);
		
		if (ClientConfig.isHighDefinitionMode() && UnionSet.isThai)
		{
			world_city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6); // 设置字体大小
			world_city_name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6); // 设置字体大小
			// No layout pass has run during onFinishInflate, so getWidth() is normally still 0
			// here and the width set is effectively 70 px, or 100 px in the branch below.
			world_city_name2.setWidth(world_city_name2.getWidth()+70);
			world_city_name.setWidth(world_city_name.getWidth()+70);
		}
		if(UnionSet.isVietnamVersion)
		{
			world_city_name2.setWidth(world_city_name2.getWidth()+100);
			world_city_name.setWidth(world_city_name.getWidth()+100);
			if (ClientConfig.isHighDefinitionMode()) {
				// High-definition mode uses 5 scaled pixels, otherwise 8 raw pixels.
				world_city_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
				world_city_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
			}else {
				world_city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				world_city_name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
			}
			
		}
	}
	
	// 城池图片，旗帜，外环，是否有军队移动，城池名称，是否主城，旗帜文字
	public void init(Drawable image, Drawable flag, Drawable round, boolean move, String name, boolean isMainCity,String flagText)
	{
		// Relies on the views found in onFinishInflate; calling init earlier would hit null
		// fields.
		world_city_image.setImageDrawable(image);
		world_city_image.setScaleType(ImageView.ScaleType.FIT_XY);

		if (flag != null)
		{
			world_city_flag.setImageDrawable(flag);
			world_city_flag.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		else
		{
			world_city_flag.setImageDrawable(null);
		}

		if (round != null)
		{
			// The ring goes into one of two image views depending on isMainCity and the other is
			// hidden, so only one ring is visible.
			if(!isMainCity)
			{
				world_city_round.setVisibility(View.VISIBLE);
				world_main_city_round.setVisibility(View.GONE);
				world_city_round.setImageDrawable(round);
				world_city_round.setScaleType(ImageView.ScaleType.FIT_XY);
			}
			else
			{
				world_main_city_round.setVisibility(View.VISIBLE);
				world_city_round.setVisibility(View.GONE);
				world_main_city_round.setImageDrawable(round);
				world_main_city_round.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		}
		else
		{
			// With no ring only the ordinary ring's image is cleared; the main-city ring keeps its
			// visibility and image.
			world_city_round.setImageDrawable(null);
		}

		if (move)
		{
			moving(true);
		}
		else
		{
			moving(false);
		}

		if (name != null)
		{
			world_city_name.setText(name);
			world_city_name2.setText(name);
		}
		else
		{
			// Only the plain name is cleared; the stroked copy keeps its previous text.
			world_city_name.setText("");
		}
		
		// Null or empty flag text leaves both flag labels with whatever they held before.
		if(!"".equals(flagText) && flagText!=null)
		{
			word_flag_TextView.setText(flagText);
			world_flag_text2.setText(flagText);
		}
		// Sizes go from general to specific: screens above 1280x800 get 7 px, and those also over
		// 2048x1080 are overwritten to 4 px names and 5 px flag text. Since init runs after
		// onFinishInflate, these replace the locale sizes on such screens.
		if (ClientConfig.isLargerThan1280X800())
		{
			world_city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7); // 设置字体大小
			world_city_name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7); // 设置字体大小
			word_flag_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			world_flag_text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			if (ClientConfig.isOver2048X1080())
			{
				world_city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4); // 设置字体大小
				world_city_name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4); // 设置字体大小
				word_flag_TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
				world_flag_text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
			}
		}
		
	}

	public void setController(GameViewControllerBase<IWorldCityInfoView> controller)
	{
		// May stay null; every forwarding call below checks it.
		_controller = controller;
	}
	
	public void moving(boolean b)
	{
		if (b)
		{
			world_city_move.setBackgroundResource(R.drawable.city_arrow);
			// 动画在下一次绘制前启动
			world_city_move.getViewTreeObserver().addOnPreDrawListener(this);

		}
		else
		{
			// If a listener is still registered, onPreDraw will find a null background and skip
			// start().
			world_city_move.setBackgroundDrawable(null);
		}
	}
	
	@Override
	public void onAttachedToWindow() 
	{
		// 第一次显示于窗口时通知controller
		if(_isFirstAttachedToWindow && _controller != null)
		{
			_isFirstAttachedToWindow = false;
			_controller.onViewFirstAttachedToWindow();
		}
		
		// Runs on every attach, after the first-attach hook when both run.
		if(_controller != null)
			_controller.onViewAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow()
	{
		if(_controller != null)
			_controller.onViewDetachedFromWindow();
	}
	
	public boolean onPreDraw()
	{

		// Removes itself first so each moving(true) call leads to one run of this listener.
		world_city_move.getViewTreeObserver().removeOnPreDrawListener(this);
		_animFlag = (AnimationDrawable) world_city_move.getBackground();
		if (_animFlag != null && !_animFlag.isRunning())
			_animFlag.start();
		// Returning true lets the current draw pass go ahead.
		return true;
	}
}
