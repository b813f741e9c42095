/*
 * Drives the mine-fight side panel: it finds its child views once after inflation, then hands
 * itself to a MineFightOperationViewController, which wires the switch and inspire buttons and
 * calls back through the IMineFightOperationView methods. The view keeps the attack, defence and
 * streak boost counts in fields, so initBoost must seed them before updateBoost adds to them, and
 * the streak count also sets the cap shown in the defence-streak line. toggle slides the whole
 * panel sideways and, when the slide ends, turns the shift into real margins and flips the open
 * flag. The inspire-cooldown text also serves as state that hasBoostCD reads.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

public class MineFightOperationView extends GameViewBase<IMineFightOperationView> implements IMineFightOperationView
{
	/**
	 * The three border texts show the same counts as _tvAttack, _tvDefine and _tvContinuous;
	 * setupViews draws them filled and stroked, and every update writes both views of a pair.
	 */
	private FlickerText _tvAttackBorder = null;
	private FlickerText _tvDefineBorder = null;
	private FlickerText _tvContinuousBorder = null;
	
	private FlickerText _tvAttack = null;
	private TextView _tvAttackLabel = null;
	private FlickerText _tvDefine = null;
	private TextView _tvDefineLabel = null;
	private FlickerText _tvContinuous = null;
	private TextView _tvContinuousLabel = null;
	
	TextView _tvWill = null;
	private TextView _tvDefineContinuous = null;
	
	private ImageView _btnSwitch = null;
	private TextView _tvMoveCD = null;
	private TextView _tvMineCD = null;
	private TextView _tvInspireCD = null;
	private TextView _tvGoldInspire = null;
	private TextView _tvJungongInspire = null;
	private Button _btnGoldInspire = null;
	private Button _btnJungongInspire = null;
	
	/**
	 * True while the panel sits at its shown position; toggle flips it only after the slide ends,
	 * so the end handler still sees the state from before the slide.
	 */
	private boolean _isOpen = true;
	/**
	 * Set from outside through setCanBoost; when it is false, the controller checks the cooldown
	 * text before letting an inspire through.
	 */
	private boolean _canBoost = true;
	
	/**
	 * Boost counts seeded by initBoost and raised by one per successful updateBoost;
	 * isBoostMaximum compares each with 10.
	 */
	private int _atkNum;
	private int _defNum;
	private int _winNum;
	/**
	 * Last defence-streak value passed to updateDefineContinuous, kept so a streak boost can
	 * redraw the line with the new cap.
	 */
	private int _winValue;
	
	public MineFightOperationView(Context context)
	{
		super(context);
	}

    public MineFightOperationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MineFightOperationView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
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
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        
        // Views are looked up before the controller is created, so the fields are set by the time
        // the controller calls back into this view.
        setupViews();
        
        // 设置Controller
        setController(new MineFightOperationViewController(this));
    }
    
    /**
     * switch按钮事件监听
     */
    public void setSwitchButtonOnClickListener(OnClickListener listener)
    {
    	_btnSwitch.setOnClickListener(listener);
    }
    
    public void setGoldInspireButtonOnClickListener(OnClickListener listener)
    {
    	_btnGoldInspire.setOnClickListener(listener);
    }
    
    public void setJungongInspireButtonOnClickListener(OnClickListener listener)
    {
    	_btnJungongInspire.setOnClickListener(listener);
    }
    
    public void toggle()
    {
    	// Closed offset in pixels for most pixel types; type 1 uses fixed raw pixel offsets of 190
    	// for the slide and 185 for the final margin instead.
    	int width = ClientConfig.dip2px(180); 
    	TranslateAnimation anim = null;
    	
    	switch (ClientConfig.getPixelsType())
    	{
    	case 1:
    		// Open means slide left by the offset to hide the panel; closed means slide right by
    		// the same amount to bring it back.
    		if(_isOpen)
    		{
    			anim = new TranslateAnimation(0, -190, 0, 0);
    		}
    		else
    		{
    			anim = new TranslateAnimation(0, 190, 0, 0);
    		}
    		break;
    	case 2:
    	case 3:
    	default:
    		if(_isOpen)
    		{
    			anim = new TranslateAnimation(0, -width, 0, 0);
    		}
    		else
    		{
    			anim = new TranslateAnimation(0, width, 0, 0);
    		}
    		break;
    	}

    	
        anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Copies the current layout params so only the margins change; the animation moved
				// just the drawing, so the new margins make the slide permanent before
				// clearAnimation drops the transform.
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLayoutParams());
				int width = ClientConfig.dip2px(180); 
				int distance = ClientConfig.dip2px(5);
				// _isOpen still holds the state from before the slide here: open means the panel
				// has just slid out, so the left margin goes negative (e.g. -width, or -185 for
				// type 1) while the top margin stays at 5.
				if(_isOpen)
				{
					switch (ClientConfig.getPixelsType())
					{
					case 1:
						layoutParams.setMargins(-185, 5, 0, 0);
						break;
					case 2:
					case 3:
					default:
						layoutParams.setMargins(-width, distance, 0, 0);
						break;
					}
				}
				else
				{
					// Back on screen the panel rests at the small inset on both left and top.
					layoutParams.setMargins(distance, distance, 0, 0);
				}
				setLayoutParams(layoutParams);
				clearAnimation();
				MineFightOperationView.this.setEnabled(true);
				// Flipped last so the next toggle picks the reverse direction; the view is
				// re-enabled in the same callback.
				_isOpen = !_isOpen;
			}
		});
        anim.setDuration(700);
        // Keeps the translated frame drawn until onAnimationEnd swaps it for real margins, so the
        // panel does not snap back for a frame.
        anim.setFillAfter(true);
        
        
        // The view stays disabled for the 700 ms slide and is enabled again only in
        // onAnimationEnd.
        MineFightOperationView.this.setEnabled(false);
        
        startAnimation(anim);
    }
    
    /**
     * 更新移动CD时间
     * @param newValue
     */
    public void updateMoveCD(Spanned newValue)
    {
    	_tvMoveCD.setText(newValue);
    }
    
    /**
     * 更新挖矿CD时间
     * @param newValue
     */
    public void updateMineCD(Spanned newValue)
    {
    	_tvMineCD.setText(newValue);
    }
    
    @Override
    public void updateWill(int newValue)
    {
    	// Any value other than 4 shows progress such as "2/4" in red; exactly 4 replaces it with
    	// the green attack-and-defence bonus text.
    	if(newValue != 4)
    	{
    		_tvWill.setText(Html.fromHtml(String.format("挖矿蓄力:<font color='#fd2222'>%1$s/4(挖矿增加)</font>", newValue)));
    	}
    	else
    	{
    		_tvWill.setText(Html.fromHtml("挖矿蓄力:<font color='#1feb01'>攻防+10%(进攻时)</font>"));
    	}
    }
    
    @Override
    public void initBoost(int atkNum, int defNum, int winNum)
    {
    	_atkNum = atkNum;
    	_defNum = defNum;
    	_winNum = winNum;
    	_tvAttackBorder.setText(String.valueOf(_atkNum));
    	_tvAttack.setText(String.valueOf(_atkNum));
    	_tvAttackLabel.setText("攻击+"+_atkNum+"%");
    	_tvDefineBorder.setText(String.valueOf(_defNum));
    	_tvDefine.setText(String.valueOf(_defNum));
    	_tvDefineLabel.setText("防御+"+_defNum+"%");
    	_tvContinuousBorder.setText(String.valueOf(_winNum));
    	_tvContinuous.setText(String.valueOf(_winNum));
    	_tvContinuousLabel.setText("连胜+"+(_winNum/5));
    }
    
    @Override
    public void updateBoost(int type)
    {
    	// Type 0, 1 or 2 raises the attack, defence or streak count by one, redraws both count
    	// views with mustFlicker and shows a toast; any other type shows only a failure toast and
    	// changes no count.
    	switch (type)
		{
		case 0:
			//攻击
			_atkNum++;
			_tvAttackBorder.mustFlicker(String.valueOf(_atkNum));
			_tvAttack.mustFlicker(String.valueOf(_atkNum));
			_tvAttackLabel.setText("攻击+"+_atkNum+"%");
			ToastMgr.getInstance().showToast("<font color='green'>攻击层数+1</font>");
			break;
		case 1:
			//防御
			_defNum++;
			_tvDefineBorder.mustFlicker(String.valueOf(_defNum));
			_tvDefine.mustFlicker(String.valueOf(_defNum));
			_tvDefineLabel.setText("防御+"+_defNum+"%");
			ToastMgr.getInstance().showToast("<font color='green'>防御层数+1</font>");
			break;
		case 2:
			//连胜
			_winNum++;
			_tvContinuousBorder.mustFlicker(String.valueOf(_winNum));
			_tvContinuous.mustFlicker(String.valueOf(_winNum));
			_tvContinuousLabel.setText("连胜+"+(_winNum/5));
			ToastMgr.getInstance().showToast("<font color='green'>连胜层数+1，每5层最大防御连胜数+1</font>");
			// The defence-streak cap depends on _winNum, so the line is redrawn with the stored
			// streak value and the new cap.
			updateDefineContinuous(_winValue);
			break;
		default:
			ToastMgr.getInstance().showToast("<font color='red'>鼓舞失败</font>");
			break;
		}
    }
    
    @Override
    public void updateBoostCD(String newValue)
    {
    	// An empty string here is what makes hasBoostCD report no cooldown.
    	_tvInspireCD.setText(Html.fromHtml(newValue));
    }
    
    @Override
    public void updateDefineContinuous(int newValue)
    {
    	_winValue = newValue;
    	// The cap comes from MineFightConstant.getWinMax for the current streak count, giving text
    	// such as "防御连胜:3/" followed by that cap.
    	int maxValue = MineFightConstant.getWinMax(_winNum);
    	_tvDefineContinuous.setText("防御连胜:"+_winValue+"/"+maxValue);
    }
    
    @Override
    public void setCanBoost(boolean bool)
    {
    	_canBoost = bool;
    }
    
    @Override
    public boolean canBoost()
    {
    	return _canBoost;
    }
    
    @Override
    public boolean hasBoostCD()
    {
    	// Any non-empty cooldown text counts as an active cooldown, whatever it says.
    	return !"".equals(_tvInspireCD.getText().toString());
    }
    
    @Override
    public boolean isBoostMaximum()
    {
    	// True only when all three counts are exactly 10; 10, 10 and 9 still allow another
    	// inspire.
    	return _atkNum==10 && _defNum==10 && _winNum==10;
    }
    
    /**
     * Private functions...
     */
    private void setupViews()
	{
        _tvAttackBorder = (FlickerText)findViewById(R.id.mineFightOperation_tvAttackBorder);
        // Stroke width 3 with FILL_AND_STROKE and fake bold thickens the glyphs of the border copy
        // of each count.
        _tvAttackBorder.getPaint().setStrokeWidth(3);
        _tvAttackBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvAttackBorder.getPaint().setFakeBoldText(true);
        
        _tvDefineBorder = (FlickerText)findViewById(R.id.mineFightOperation_tvDefineBorder);
        _tvDefineBorder.getPaint().setStrokeWidth(3);
        _tvDefineBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvDefineBorder.getPaint().setFakeBoldText(true);
        
        _tvContinuousBorder = (FlickerText)findViewById(R.id.mineFightOperation_tvContinuousBorder);
        _tvContinuousBorder.getPaint().setStrokeWidth(3);
        _tvContinuousBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvContinuousBorder.getPaint().setFakeBoldText(true);
        
        _btnSwitch = (ImageView)findViewById(R.id.mineFightOperation_btnSwitch);
        
        _tvMoveCD = (TextView)findViewById(R.id.mineFightOperation_tvMove);
        _tvMineCD = (TextView)findViewById(R.id.mineFightOperation_tvMine);
        _tvInspireCD = (TextView)findViewById(R.id.mineFightOperation_tvInspireCD);
        
        _tvWill = (TextView)findViewById(R.id.mineFightOperation_tvWill);
        _tvDefineContinuous = (TextView)findViewById(R.id.mineFightOperation_tvDefineContinuous);
        
        _tvGoldInspire = (TextView)findViewById(R.id.mineFightOperation_tvGoldInspire);
        _tvJungongInspire = (TextView)findViewById(R.id.mineFightOperation_tvJungongInspire);
        
        _btnGoldInspire = (Button)findViewById(R.id.mineFightOperation_btnGoldInspire);
        // When getPayPoint(5) returns 0 the gold inspire button is hidden, but it keeps its place
        // in the layout because INVISIBLE is used rather than GONE.
        if (ServerInfo.setting.other.getPayPoint(5) == 0) {
			this._btnGoldInspire.setVisibility(View.INVISIBLE);
		}
        
        _btnJungongInspire = (Button)findViewById(R.id.mineFightOperation_btnJungongInspire);
        
        _tvAttack = (FlickerText)findViewById(R.id.mineFightOperation_tvAttack);
        _tvAttackLabel = (TextView)findViewById(R.id.mineFightOperation_tvAttackLabel);
        _tvDefine = (FlickerText)findViewById(R.id.mineFightOperation_tvDefine);
        _tvDefineLabel = (TextView)findViewById(R.id.mineFightOperation_tvDefineLabel);
        _tvContinuous = (FlickerText)findViewById(R.id.mineFightOperation_tvContinuous);
        _tvContinuousLabel = (TextView)findViewById(R.id.mineFightOperation_tvContinuousLabel);
        
        // The gold price shown here matches the 10-gold check the controller makes before sending
        // the request.
        _tvGoldInspire.setText("10金币");
        _tvJungongInspire.setText(MineFightConstant.getInspireJungong() + "军功");
        
        if(UnionSet.isVietnamVersion)
		{
        	// High-definition mode sets the smaller sizes in sp, which scale with density;
        	// otherwise they are set in raw pixels.
        	if(ClientConfig.isHighDefinitionMode())
    		{
    			_btnJungongInspire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
    			_btnGoldInspire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
    			_tvDefineContinuous.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    			_tvMineCD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    			_tvMoveCD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    			_tvContinuousLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    			_tvDefineLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    			_tvAttackLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    		}
    		else 
    		{
    			_btnJungongInspire.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
    			_btnGoldInspire.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
    			_tvDefineContinuous.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
    			_tvMineCD.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
    			_tvMoveCD.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
    			_tvContinuousLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
    			_tvDefineLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
    			_tvAttackLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
    		}
		}
	}
}
