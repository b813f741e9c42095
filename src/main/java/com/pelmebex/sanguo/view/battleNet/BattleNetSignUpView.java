/*
 * Shows the tournament sign-up screen, wires up its widgets, and refreshes them on every time tick
 * from the shared game model. onFinishInflate looks up each widget, sets the fixed labels, and
 * sizes the border and panel images to fit the centre layout. It then creates the controller,
 * which later installs click listeners through the setter methods. While attached, the view is
 * registered for time ticks. Each tick reads the tournament state, the sign-up flag and the
 * state's finish time, then updates the countdown text, may ask the server or main thread to act,
 * and shows or hides the sign-up and sync widgets.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.BattleNetSignUpModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

public class BattleNetSignUpView extends GameViewBase<IBattleNetSignUpView> 
    implements IBattleNetSignUpView, IOnKeyBackDown, TimeTickTask.TimeTickListener {

	private Button _btnExit = null;
	private Button _btnProgress = null;
	
	private TextView _tvJoinLabel = null;
	private TextView _tvWatchLabel = null;
	
	private TextView _tvTime = null;
	
	private Button _btnSignUp = null;
	private TextView _tvSignUp = null;
	
	private Button _btnSync = null;
	private TextView _tvHistory = null;
	private Button _btnHelp = null;
	
	private ImageView _ivFormation = null;
	private TextView _tvTitleBorder = null;
    private TextView _tvTitle = null;
    /**
     * Shown only to signed-up players; otherwise it is set INVISIBLE rather than GONE, so it keeps
     * its space in the layout.
     */
    private LinearLayout _laySync = null;
	
	public BattleNetSignUpView(Context context) {
		super(context);
	}

	public BattleNetSignUpView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BattleNetSignUpView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Registration is paired with the removal in onDetachedFromWindow, so onTimeTick only runs
		// while the view is in a window and its widgets are live.
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_btnExit = (Button) findViewById(R.id.battleNetSignUp_btnExit);
		_btnProgress = (Button) findViewById(R.id.battleNetSignUp_btnProgress);
		_tvTime = (TextView) findViewById(R.id.battleNetSignUp_tvTime);
		_btnSignUp = (Button) findViewById(R.id.battleNetSignUp_btnSignUp);
		_tvSignUp = (TextView) findViewById(R.id.battleNetSignUp_tvSignUp);
		_btnSync = (Button) findViewById(R.id.battleNetSignUp_btnSync);
		_tvHistory = (TextView) findViewById(R.id.battleNetSignUp_tvHistory);
		_btnHelp = (Button) findViewById(R.id.battleNetSignUp_btnHelp);
		_tvJoinLabel = (TextView) findViewById(R.id.battleNetSignUp_tvJoinLabel);
		_tvWatchLabel = (TextView) findViewById(R.id.battleNetSignUp_tvWatchLabel);
		_ivFormation = (ImageView) findViewById(R.id.battleNetSignUp_ivFormation);
		_tvTitleBorder = (TextView) findViewById(R.id.battleNetSignUp_tvTitleBorder);
		_tvTitle = (TextView) findViewById(R.id.battleNetSignUp_tvTitle);
		_laySync = (LinearLayout) findViewById(R.id.battleNetSignUp_laySync);

	    // FILL_AND_STROKE with width 3 makes this TextView draw a thickened outline of the same
	    // text that _tvTitle shows. setFlags replaces every paint flag, so anti-aliasing is the
	    // only one left set.
	    _tvTitleBorder.getPaint().setStrokeWidth(3F);
        _tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTitleBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTitleBorder.getPaint().setFakeBoldText(true);
        _tvTitleBorder.setText(BattleNetConstant.battleNetName);
        _tvTitle.setText(BattleNetConstant.battleNetName);
		
        _btnSignUp.setText("报名参赛");
        _btnSync.setText("同步布阵");
        _btnHelp.setText("比赛规则");
        _btnProgress.setText("赛程表");
        _btnExit.setText("退出");
        _tvSignUp.setText("您已报名");
        _tvHistory.setText(Html.fromHtml("<u><font color=\"#fdc581\">查看历届赛况</font></u>"));
        
        _tvJoinLabel.setText(Html.fromHtml("<font color=\"#fdc581\">参赛条件：</font><font color=\"#ffffff\">81级以上</font>"));
        _tvWatchLabel.setText(Html.fromHtml("<font color=\"#fdc581\">观赛条件：</font><font color=\"#ffffff\">61级以上</font>"));
        
        // Measuring with UNSPECIFIED gives the centre layout's natural size without any parent
        // limit, because no layout pass has run yet. The border and panel images get that size
        // plus 30 px of width and 10 px of height: a 400x200 centre gives 430x210 images.
        RelativeLayout layCenter = (RelativeLayout)findViewById(R.id.battleNetSignUp_layCenter);
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        layCenter.measure(w, h);
        int hItem = layCenter.getMeasuredHeight() + 10;
        int wItem = layCenter.getMeasuredWidth() + 30;
        
        findViewById(R.id.battleNetSignUp_ivBorder).getLayoutParams().height = hItem;
        findViewById(R.id.battleNetSignUp_ivBorder).getLayoutParams().width = wItem;
        
        findViewById(R.id.battleNetSignUp_ivPanel).getLayoutParams().width = wItem;
        findViewById(R.id.battleNetSignUp_ivPanel).getLayoutParams().height = hItem;
        
        // The controller is created only after every widget field is assigned, because the
        // listener setters it calls dereference those fields.
        BattleNetSignUpViewController bc = new BattleNetSignUpViewController(this);
        setController(bc);
	}

	@Override
	public void setExitButtonOnClickListener(OnClickListener l) {
		_btnExit.setOnClickListener(l);
	}

	@Override
	public void setProgressButtonOnClickListener(OnClickListener l) {
		_btnProgress.setOnClickListener(l);
	}

	@Override
	public void setSignUpButtonOnClickListener(OnClickListener l) {
		_btnSignUp.setOnClickListener(l);
	}

	@Override
	public void setSyncButtonOnClickListener(OnClickListener l) {
		_btnSync.setOnClickListener(l);
	}
	
	@Override
    public void setHelpButtonOnClickListener(OnClickListener l) {
	    _btnHelp.setOnClickListener(l);	    
    }

	@Override
	public void setHistoryLinkOnClickListener(OnClickListener l) {
		_tvHistory.setOnClickListener(l);
	}
	
	@Override
    public void setFormationOnClickListener(OnClickListener l) {	    
	    _ivFormation.setOnClickListener(l);
    }

	/**
	 * Returning true marks the back key as handled, so the press goes no further and the exit
	 * button remains the way off this screen.
	 */
	@Override
	public boolean onKeyBackDown() {
		//此界面不可返回
		return true;
	}

	/**
	 * second is the time left in the current state (endTime minus nowTime). A negative value means
	 * the state's finish time has passed: with endTime 1000 and nowTime 1200, second is -200.
	 */
	@Override
	public void onTimeTick(long nowTime) {
		BattleNetStateModelData battleNetStateModelData = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
		BattleNetSignUpModelData battleNetSignUpModelData =  GameModel.getInstance().getModelDataRoot().getBattleNetSignUpModelData();
		byte state = battleNetStateModelData.getBattleNetState();
		int signed = battleNetSignUpModelData.getSigned();
		long endTime = battleNetStateModelData.getBattleNetStateFinishTime();
		long second = endTime - nowTime;

		// States 1 to 4 update the countdown label. States 5 to 13 post -5304, and state 14 posts
		// -5301, the same message the progress button posts. Any other value changes no text.
		// Because this runs on every tick, each message below is resent for as long as the model
		// keeps that state.
		switch (state) {
		case 1:
			// After the sign-up deadline the countdown is blanked and protocol 4703 is requested
			// again, repeating every tick until the model's state moves on.
			if (second < 0) {
				_tvTime.setText(Html.fromHtml(String.format("<font color=\"#fdc581\">离报名截止：</font><font color=\"#ff0000\">%1$s</font>", "")));
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
			}
			else {

				_tvTime.setText(Html.fromHtml(String.format("<font color=\"#fdc581\">离报名截止：</font><font color=\"#ff0000\">%1$s</font>", BattleNetConstant.getDateStr2(nowTime, endTime))));
			}
			break;
			
		case 2:
		    _tvTime.setText(Html.fromHtml(String.format("<font color=\"#fdc581\">离海选赛开始：</font><font color=\"#ff0000\">%1$s</font>", BattleNetConstant.getDateStr2(nowTime, endTime))));
            if (second < 0) {
                _tvTime.setText(Html.fromHtml(String.format("<font color=\"#fdc581\">离海选赛开始：</font><font color=\"#ff0000\">%1$s</font>", "")));
                // Once the time in state 2 has passed, a player who has not signed up is told they
                // cannot watch and 4703 is requested. A signed-up player instead has -5303 posted
                // to the main thread.
                if (signed == 0) {
                    _tvTime.setText(Html.fromHtml("<font color=\"#fdc581\">海选赛进行中，不能观赛</font>"));
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
                }
                else {
                    GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5303));
                }
            }
            else {
                _tvTime.setText(Html.fromHtml(String.format("<font color=\"#fdc581\">离海选赛开始：</font><font color=\"#ff0000\">%1$s</font>", BattleNetConstant.getDateStr2(nowTime, endTime))));
            }
            break;
			
		case 3:
			if (signed == 0) {
				_tvTime.setText(Html.fromHtml("<font color=\"#fdc581\">海选赛进行中，不能观赛</font>"));				
			}
			else {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5303));
			}
			break;
			
		// Before the time runs out, the label shows a countdown with a watching note. Afterwards
		// it becomes a clickable link that requests 4703. A new listener is attached on every
		// tick, replacing the previous one.
		case 4:
            if (second > 0) {
                _tvTime.setText(Html.fromHtml(String.format("<font color=\"#fdc581\">离晋级赛开始：</font><font color=\"#ff0000\">%1$s</font><font color=\"#fdc581\">（您可观看晋级赛）</font>", BattleNetConstant.getDateStr2(nowTime, endTime))));
            }
            else {
                _tvTime.setText(Html.fromHtml("<font color=\"#ffffff\">32进16强赛已开始</font> <u><font color=\"#ff0000\">点击进入</font></>"));
                OnClickListener listener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
                    }
                };
                _tvTime.setOnClickListener(listener);
            }
			break;
			
		case 5:
		case 6:
		case 7:
		case 8:
        case 9:
		case 10:
		case 11:
		case 12:
		case 13:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5304));
			break;
			
		case 14:
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301));
			break;

        default:
            break;
		}

		// This block runs after the switch for every state. The sign-up button appears only for an
		// unsigned player in state 1 with time left. At second == 0 the countdown is still drawn
		// through getDateStr2, but the button is already hidden, because this check needs second >
		// 0.
		if (signed == 1) {
			_btnSignUp.setVisibility(View.GONE);
			_tvSignUp.setVisibility(View.VISIBLE);
			_laySync.setVisibility(View.VISIBLE);
		}
		else {
		    
			if ((state == 1) && (second > 0)) {
				_btnSignUp.setVisibility(View.VISIBLE);
			}
			else {
				_btnSignUp.setVisibility(View.GONE);
			}

			_tvSignUp.setVisibility(View.GONE);
			_laySync.setVisibility(View.INVISIBLE);
		}	   
	}
	
	/**
	 * Maps the default formation id to a bitmap. CENTER draws it unscaled; in high-definition mode
	 * FIT_CENTER overrides that and scales it to fit the view, keeping its aspect ratio.
	 */
	@Override
    public void updateFormation(FormationModelData newValue) {	      
        int defaultFormation = newValue.getDefaultFormationId();  
        _ivFormation.setImageBitmap(BattleNetConstant.getFormationImage(defaultFormation));
        _ivFormation.setScaleType(ImageView.ScaleType.CENTER);
        if (ClientConfig.isHighDefinitionMode()) {
            _ivFormation.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
