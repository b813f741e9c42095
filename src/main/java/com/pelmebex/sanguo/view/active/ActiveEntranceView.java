/*
 * Draws the activity-reward entrance as a flashing image plus a label drawn twice, a yellow copy
 * over a dark stroked copy. After inflation it finds its children, sets label style and
 * visibility, then creates ActiveEntranceViewController. The controller drives the view through
 * the IActiveEntranceView methods. The entrance is shown only once the player's game step reaches
 * 1000.
 */
package com.pelmebex.sanguo.view.active;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;

public class ActiveEntranceView extends GameViewBase<IActiveEntranceView> implements IActiveEntranceView
{
    private ImageView _ivFlash = null;
    private AnimationDrawable animationDrawable = null;
    private TextView player_activeEntranceName,player_activeEntranceNameBack;
    
    public ActiveEntranceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ActiveEntranceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ActiveEntranceView(Context context)
    {
        super(context);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        setupViews();

        // The controller is created only after setupViews has looked up the children.
        setController(new ActiveEntranceViewController(this));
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
    @Override
	public void showFlash() {
    	
		// The change is posted to run on the view's UI thread queue. A call while the image is
		// invisible only makes it visible, and the animation starts on a later call.
		_ivFlash.post(new Runnable() {
			
			@Override
			public void run() {
				if (_ivFlash.getVisibility() == INVISIBLE) {
					_ivFlash.setVisibility(VISIBLE);
				} else {
					animationDrawable.start();
				}
				
			}
		});
		
	}
    
    @Override
	public void hiddenFlash() { 
		// Hides only the flash image and does not stop the animation.
		_ivFlash.setVisibility(INVISIBLE);
	}
    
    @Override
	public void hidden() { 
    	// Hides the whole entrance and also sets both labels to GONE.
    	setVisibility(GONE);
    	player_activeEntranceName.setVisibility(GONE);
    	player_activeEntranceNameBack.setVisibility(GONE);

	}

    @Override
    public void onClickListener(View.OnClickListener l)
    {
        // A click anywhere on the entrance goes to the listener the controller supplies.
        setOnClickListener(l);
    }
    
    private void setupViews()
	{
    	_ivFlash = (ImageView)findViewById(R.id.activeEntrance_ivFlash);
    	_ivFlash.setBackgroundResource(R.drawable.active_entrance_flash);
    	// The cast requires active_entrance_flash to be an animation drawable, otherwise it throws
    	// ClassCastException.
    	this.animationDrawable = (AnimationDrawable) _ivFlash.getBackground();
    	player_activeEntranceName = (TextView)findViewById(R.id.player_activeEntranceName);
    	player_activeEntranceNameBack = (TextView)findViewById(R.id.player_activeEntranceNameBack);
    	player_activeEntranceName.setText("活跃奖励");
    	player_activeEntranceNameBack.setText("活跃奖励");
    	
		// Text size starts at 15px and becomes 10sp in high-definition mode. When
		// Common.getTypes() is 1, 10px is applied last and overrides both.
		player_activeEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
    	player_activeEntranceNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
    	if (ClientConfig.isHighDefinitionMode()) {
    		player_activeEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_activeEntranceNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}
    	if (Common.getTypes() == 1) {
    		player_activeEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
    		player_activeEntranceNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		}
    	player_activeEntranceName.setTextColor(Color.parseColor("#ffe953"));
    	player_activeEntranceNameBack.setTextColor(Color.parseColor("#452512"));
    	// Stroke width 3 with FILL_AND_STROKE widens the back glyphs so they show as an outline
    	// around the front label.
    	player_activeEntranceNameBack.getPaint().setStrokeWidth(3); 
    	player_activeEntranceNameBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); 
    	player_activeEntranceNameBack.getPaint().setFakeBoldText(true);
    	// Same game-step rule as setViewVisi, applied once at inflation.
    	if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 1000){
			setVisibility(View.VISIBLE);
		}else{
			setVisibility(View.GONE);
		}
	}

	@Override
	public void setViewVisi() {
		// Re-run when the controller sees bound player data change; for example step 999 keeps the
		// entrance GONE and 1000 shows it.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 1000){
			setVisibility(View.VISIBLE);
		}else{
			setVisibility(View.GONE);
		}
	}
}
