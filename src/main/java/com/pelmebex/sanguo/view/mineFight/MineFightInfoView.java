/*
 * Displays one map cell: background, kingdom flag, a marker for the player's own level-0 kingdom
 * cell, move, raid, disturb and double icons, and a head count. Child views are looked up once
 * after inflation, so every setter below needs onFinishInflate to have run. setData stores id,
 * level, kingdom and relationship, and the level it sets picks the flag's layout params in
 * setKindomId. Position is read back from the AbsoluteLayout params this view is placed with.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.ScaleableGameViewBase;

public class MineFightInfoView extends ScaleableGameViewBase<IMineFightInfoView> implements IMineFightInfoView
{
	private static final String TAG = MineFightInfoView.class.getSimpleName();
	
	
	/**
	 * These stay null until setupViews runs from onFinishInflate.
	 */
	private ImageView _ivBg = null; 
	private ImageView _ivFlag = null;
	private ImageView _ivSelected = null;
	private ImageView _ivMove = null;
	private ImageView _ivRaid = null;
	private ImageView _ivDisturb = null;
	private ImageView _ivDouble = null;
	private TextView _tvNumberBorder = null;
	private TextView _tvNumber = null;
	
	
	private int _id;
	private int _kindomId;
	private int _level;
	private int [] _relationship;
	private int _playerId;




	public MineFightInfoView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}
	
	@Override
	public void onDetachedFromWindow() 
	{
		
		super.onDetachedFromWindow();
		
	}

	@Override
	public void onAttachedToWindow() 
	{
		
		super.onAttachedToWindow();
	}





	public MineFightInfoView(Context context)
	{
		super( context );
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		this.setupViews();
		
	}
	
	
	@Override
	public void setBgImg(int rid)
	{
		_ivBg.setBackgroundResource( rid );
		
	}

	
	/**
	 * _level must be set before setKindomId, since that method indexes the flag tables by level
	 * and tests level for the selected marker. The relationship array is kept by reference.
	 */
	@Override
	public void setData(int id , int level,int kindom ,int [] relationship )
	{
		
		_id = id ;
		_level = level;
		
		this.setKindomId( kindom );
		_relationship = relationship;
		
		
	}
	@Override
	public int getMineFightInfoId( )
	{
		return _id ;
	}

	@Override
	public void setKindomId(int kindom)
	{
		_kindomId = kindom;
		// Kingdom ids 0 to 2 get their flag drawable. Any other id paints a color of 0, which is
		// transparent.
		switch( _kindomId )
		{
			case 0:
			case 1:
			case 2:
			_ivFlag.setBackgroundResource(MineFightConstant.FLAG_KINDOM[_kindomId] );
			break;
		default:
			_ivFlag.setBackgroundColor( 0 );
			break;
		}
		// Pixel type 1 uses the small-screen table, and every other type uses the 800x480 one.
		// _level must lie in 0 to 5 or the array index throws.
		switch (ClientConfig.getPixelsType())
		{
			case 1:
				_ivFlag.setLayoutParams(MineFightConstant.FLAG_LP_480x320[_level]);
				break;
			case 2:
			case 3:
				_ivFlag.setLayoutParams(MineFightConstant.FLAG_LP_800x480[_level]);
				break;
			default:
				_ivFlag.setLayoutParams(MineFightConstant.FLAG_LP_800x480[_level]);
				break;
		}
		
		// Example: the player's kingdom is 1 and setData gets kingdom 1 with level 0, so the
		// marker shows. With level 2 it is gone.
		byte myKingdom = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		if( _kindomId == myKingdom && _level ==0)
		{
			_ivSelected.setVisibility( View.VISIBLE );
			
		}
		else
			_ivSelected.setVisibility( View.GONE );
	}

	@Override
	public int getKindomId()
	{
		return _kindomId;
	}

	@Override
	public int getLevel()
	{
		return _level;
	}

	@Override
	public int[] getRelationship()
	{
		return _relationship;
	}

	
	@Override
	public void setPlayerId(int id)
	{
		_playerId = id;
	}

	@Override
	public int getPlayerId()
	{
		return _playerId;
	}

	@Override
	public void showMove()
	{
		_ivMove.setVisibility( View.VISIBLE );
	}

	@Override
	public void hiddenMove()
	{
		_ivMove.setVisibility( View.GONE );
	}
	@Override
	public void showRaid()
	{
		_ivRaid.setVisibility( View.VISIBLE );
	}

	
	@Override
	public void hiddenRaid()
	{
		_ivRaid.setVisibility( View.GONE );
	}
	
	@Override
	public void showDisturb()
	{
		_ivDisturb.setVisibility( View.VISIBLE );
	}
	@Override
	public void hiddenDisturb()
	{
		_ivDisturb.setVisibility( View.GONE );
	}
	@Override
	public void showNumber(int number)
	{
		// Both views get the same text, such as "25人" for 25. The border copy adds the stroke
		// outline around the fill copy's text.
		_tvNumber.setText( String.format("%s人", number));
		_tvNumberBorder.setText( String.format("%s人", number));
		
	}
	@Override
	public void hiddenNumber()
	{
		// Emptying the text hides the count while the views keep their visibility.
		_tvNumber.setText( "" );
		_tvNumberBorder.setText( "" );
	}
	
	@Override
	public void showDouble()
	{
		_ivDouble.setVisibility( View.VISIBLE );
	}
	
	@Override
	public void hiddenDouble()
	{
		_ivDouble.setVisibility( View.GONE );
	}
	
	@Override
	public int getX_2()
	{
		// Throws ClassCastException unless the parent lays this view out with AbsoluteLayout
		// params. The value is the x in the parent, in pixels.
		AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams)getLayoutParams();
		return layoutParams.x;
	}
	
	@Override
	public int getY_2()
	{
		AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams)getLayoutParams();
		return layoutParams.y;
	}

	
	private void setupViews()
	{	
		_ivBg = (ImageView)findViewById(R.id.mineFightInfo_ivBg);
		_ivFlag = (ImageView)findViewById(R.id.mineFightInfo_ivFlag);
		_ivSelected = (ImageView)findViewById(R.id.mineFightInfo_ivSelected);
		_ivMove = (ImageView)findViewById(R.id.mineFightInfo_ivMove);
		_ivRaid = (ImageView)findViewById(R.id.mineFightInfo_ivRaid);
		_ivDisturb = (ImageView)findViewById(R.id.mineFightInfo_ivDisturb);
		_ivDouble = (ImageView)findViewById(R.id.mineFightInfo_ivDouble);
		
		
		_tvNumberBorder = (TextView)findViewById( R.id.mineFightInfo_tvNumberBorder);
		// A 2-pixel fill-and-stroke paint makes this copy draw thicker text than the plain bold
		// one.
		_tvNumberBorder.getPaint().setStrokeWidth( 2.f );
		_tvNumberBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvNumberBorder.getPaint().setFakeBoldText(true);
	

		_tvNumber = (TextView)findViewById(R.id.mineFightInfo_tvNumber);
		_tvNumber.getPaint().setFakeBoldText(true);
	
		// On screens over 1280x800, both copies are set to a fixed 8 pixels so the outline and the
		// fill stay the same size.
		if(ClientConfig.isOver1280X800()){
			_tvNumberBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
			_tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
		}
	}
	
	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
	
    	// Returning false means this cell never takes touch events away from its children.
    	return false;
    }
	




	
}
