/*
 * Shows the castle world-map control panel: the camp's attack and defence counts, three token
 * slots with level and name, the duel score, and countdowns until the next move and attack.
 * onFinishInflate looks up and styles the child views, restores the duel checkbox from the
 * "checkpointview" preferences, and installs a HandleWorldViewController. The
 * set...OnClickListener methods let a controller attach click handlers, and updateAll copies the
 * current CampModelData into the labels. While the view is attached to a window, onTimeTick
 * refreshes the countdowns, re-applies the selected attack-token mark and animates the
 * defence-recovery label. State is shared with other code through the static fields
 * CastleConstant.watchDuel and CastleConstant.atkTokenId.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.CampModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.kindomFight.KindomFightConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Acts as its own IHandleWorldView, so the controller drives it through that interface, and as a
 * TimeTickTask listener that GameMain calls with the current time.
 */
public class HandleWorldView extends GameViewBase<IHandleWorldView> implements IHandleWorldView, TimeTickTask.TimeTickListener {
    /**
     * All four token images get the same click listener, but updateAll sets bitmaps only on the
     * first three.
     */
    ImageView _ivToken1 = null;
    ImageView _ivToken2 = null;
    ImageView _ivToken3 = null;
    ImageView _ivToken4 = null;
    ImageView _ivBuyAtk = null;
    ImageView _ivBuyDef = null;
    ImageView _ivClearMove = null;
    ImageView _ivClearAtk = null;
    LinearLayout _ivBox = null;
    LinearLayout _layStore = null;
    LinearLayout _layHistory = null;

    TextView _tvAtkValue = null;
    TextView _tvDefValue = null;
    TextView _tvMoveTime = null;
    TextView _tvAtkTime = null;
    TextView _tvDuelScore = null;
    
    /**
     * Each Border text view is given the same text as its plain twin, but its paint is bold,
     * stroked and drawn in black, so each pair renders one outlined label.
     */
    TextView _tvAtkLabelBorder=null;
    TextView _tvAtkLabel=null;
    TextView _tvDefLabelBorder=null;
    TextView _tvDefLabel=null;

    TextView _tvTokenLv1=null;
    TextView _tvTokenLv2=null;
    TextView _tvTokenLv3=null;
    TextView _tvTokenName1=null;
    TextView _tvTokenName2=null;
    TextView _tvTokenName3=null;

    TextView _tvTokenNameBorder1=null;
    TextView _tvTokenNameBorder2=null;
    TextView _tvTokenNameBorder3=null;
    TextView _tvTokenLvBorder1=null;
    TextView _tvTokenLvBorder2=null;
    TextView _tvTokenLvBorder3=null;

    Button _btnHistoryReport = null;
    Button _btnRefresh = null;

    ImageView _ivHelp = null;
    TextView _tvDefRecover = null;
    /**
     * The checkbox mirrors the boolean "show" in the "checkpointview" preferences, and
     * CastleConstant.watchDuel always holds its inverse.
     */
    CheckBox _ckDuel=null;
    TextView _tvDuel=null;
    public HandleWorldView(Context context) {
        super(context);
    }

    public HandleWorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleWorldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while the view is attached, so ticks start when the panel is
        // shown.
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops GameMain from calling onTimeTick on a view that is no longer in
        // a window.
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        _ivToken1 = (ImageView) findViewById(R.id.castleHandle_ivToken1);
        _ivToken2 = (ImageView) findViewById(R.id.castleHandle_ivToken2);
        _ivToken3 = (ImageView) findViewById(R.id.castleHandle_ivToken3);
        _ivToken4 = (ImageView) findViewById(R.id.castleHandle_ivToken4);

        _ivBox = (LinearLayout) findViewById(R.id.castleHandle_layBox);
        _layStore = (LinearLayout) findViewById(R.id.castleHandle_layStore);
        _layHistory = (LinearLayout) findViewById(R.id.castleHandle_layHistory);
        
        
        _tvAtkLabelBorder = (TextView) findViewById(R.id.castleHandle_tvAtkLabelBorder);
        // setFlags replaces every paint flag with ANTI_ALIAS_FLAG, so it must come before
        // setFakeBoldText, which sets its own flag; swapping the two would drop the bold. The
        // stroke width of 3 is in pixels.
        _tvAtkLabelBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvAtkLabelBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvAtkLabelBorder.getPaint().setFakeBoldText(true);
        _tvAtkLabelBorder.getPaint().setStrokeWidth(3);
        _tvAtkLabel = (TextView) findViewById(R.id.castleHandle_tvAtkLabel);
        
        _tvDefLabelBorder = (TextView) findViewById(R.id.castleHandle_tvDefLabelBorder);
        _tvDefLabelBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvDefLabelBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvDefLabelBorder.getPaint().setFakeBoldText(true);
        _tvDefLabelBorder.getPaint().setStrokeWidth(3);
        _tvDefLabel = (TextView) findViewById(R.id.castleHandle_tvDefLabel);
        
        _ivBuyAtk = (ImageView) findViewById(R.id.castleHandle_ivBuyAtk);
        _ivBuyDef = (ImageView) findViewById(R.id.castleHandle_ivBuyDef);
        _ivClearMove = (ImageView) findViewById(R.id.castleHandle_ivClearMove);
        _ivClearAtk = (ImageView) findViewById(R.id.castleHandle_ivClearAtk);
        _tvDefValue = (TextView) findViewById(R.id.castleHandle_tvDefValue);
        _tvAtkValue = (TextView) findViewById(R.id.castleHandle_tvAtkValue);
        
        // Placeholder "0/max" values shown until updateAll supplies real counts.
        _tvAtkValue.setText("0" + "/" + CastleConstant.getMaxAtkValue());
        _tvDefValue.setText("0" + "/" + CastleConstant.getMaxDefValue());

        _tvMoveTime = (TextView) findViewById(R.id.castleHandle_tvMoveTime);
        _tvAtkTime = (TextView) findViewById(R.id.castleHandle_tvAtkTime);
        _tvDuelScore = (TextView) findViewById(R.id.castleHandle_tvDuelScore);

        _tvTokenLv1=(TextView) findViewById(R.id.castleHandle_tvTokenLv1);
        _tvTokenLv2=(TextView) findViewById(R.id.castleHandle_tvTokenLv2);
        _tvTokenLv3=(TextView) findViewById(R.id.castleHandle_tvTokenLv3);
        _tvTokenLv1.setTextColor(Color.parseColor("#ff77f4"));
        _tvTokenLv2.setTextColor(Color.parseColor("#ff77f4"));
        _tvTokenLv3.setTextColor(Color.parseColor("#ff77f4"));
        _tvTokenName1=(TextView) findViewById(R.id.castleHandle_tvTokenName1);
        _tvTokenName2=(TextView) findViewById(R.id.castleHandle_tvTokenName2);
        _tvTokenName3=(TextView) findViewById(R.id.castleHandle_tvTokenName3);
        _tvTokenName1.setTextColor(Color.parseColor("#fffdc4"));
        _tvTokenName2.setTextColor(Color.parseColor("#fffdc4"));
        _tvTokenName3.setTextColor(Color.parseColor("#fffdc4"));
        _tvTokenNameBorder1=(TextView) findViewById(R.id.castleHandle_tvTokenNameBorder1);
        _tvTokenNameBorder1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTokenNameBorder1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTokenNameBorder1.getPaint().setFakeBoldText(true);
        _tvTokenNameBorder1.getPaint().setStrokeWidth(3);
        _tvTokenNameBorder1.setTextColor(Color.parseColor("#000000"));
        _tvTokenNameBorder2=(TextView) findViewById(R.id.castleHandle_tvTokenNameBorder2);
        _tvTokenNameBorder2.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTokenNameBorder2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTokenNameBorder2.getPaint().setFakeBoldText(true);
        _tvTokenNameBorder2.getPaint().setStrokeWidth(3);
        _tvTokenNameBorder2.setTextColor(Color.parseColor("#000000"));
        _tvTokenNameBorder3=(TextView) findViewById(R.id.castleHandle_tvTokenNameBorder3);
        _tvTokenNameBorder3.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTokenNameBorder3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTokenNameBorder3.getPaint().setFakeBoldText(true);
        _tvTokenNameBorder3.getPaint().setStrokeWidth(3);
        _tvTokenNameBorder3.setTextColor(Color.parseColor("#000000"));
        _tvTokenLvBorder1=(TextView) findViewById(R.id.castleHandle_tvTokenLvBorder1);
        _tvTokenLvBorder1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTokenLvBorder1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTokenLvBorder1.getPaint().setFakeBoldText(true);
        _tvTokenLvBorder1.getPaint().setStrokeWidth(3);
        _tvTokenLvBorder1.setTextColor(Color.parseColor("#000000"));
        _tvTokenLvBorder2=(TextView) findViewById(R.id.castleHandle_tvTokenLvBorder2);
        _tvTokenLvBorder2.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTokenLvBorder2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTokenLvBorder2.getPaint().setFakeBoldText(true);
        _tvTokenLvBorder2.getPaint().setStrokeWidth(3);
        _tvTokenLvBorder2.setTextColor(Color.parseColor("#000000"));
        _tvTokenLvBorder3=(TextView) findViewById(R.id.castleHandle_tvTokenLvBorder3);
        _tvTokenLvBorder3.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTokenLvBorder3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTokenLvBorder3.getPaint().setFakeBoldText(true);
        _tvTokenLvBorder3.getPaint().setStrokeWidth(3);
        _tvTokenLvBorder3.setTextColor(Color.parseColor("#000000"));

        _btnHistoryReport = (Button) findViewById(R.id.castleHandle_btnHistoryReport);
        _btnRefresh = (Button) findViewById(R.id.castleHandle_btnRefresh);
        _ivHelp = (ImageView) findViewById(R.id.castleHandle_ivHelp);
        
        _tvDefRecover = (TextView) findViewById(R.id.castleHandle_tvDefRecover);       
        _ckDuel=(CheckBox) findViewById(R.id.castleHandle_ckDuel);
        // On screens above 1920x1080, Common.setCompoundDrawables adjusts the checkbox's compound
        // drawables.
        if(ClientConfig.isOver1920X1080())
        {
        	Common.setCompoundDrawables(_ckDuel);
        }
		// One editor is captured here and shared by the checkbox listener, the label click handler
		// and the write below.
		final SharedPreferences preferences = GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Activity.MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();
		// The same key is logged with both possible defaults; if the two lines differ (true, then
		// false), the key is not yet stored.
		Log.i("worldHandle", preferences.getBoolean("show", true)+"");
		Log.i("worldHandle", preferences.getBoolean("show", false)+"");
		
		// A missing key counts as true, so on first launch the box is checked and watchDuel is
		// false; a stored false gives an unchecked box and watchDuel true.
		_ckDuel.setChecked(GameMain.getInstance().getActivity().getSharedPreferences("checkpointview",Activity.MODE_PRIVATE).getBoolean("show", true));
		CastleConstant.watchDuel=!GameMain.getInstance().getActivity().getSharedPreferences("checkpointview",Activity.MODE_PRIVATE).getBoolean("show", true);
		
		_ckDuel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) 
			{				
   			     // commit writes synchronously, so reading the preference right after already sees
   			     // isChecked; for example, unchecking stores false and sets watchDuel to true.
   			     editor.putBoolean("show", isChecked);
   			     editor.commit();
   			     CastleConstant.watchDuel=!GameMain.getInstance().getActivity().getSharedPreferences("checkpointview",Activity.MODE_PRIVATE).getBoolean("show", true);
   			     Log.i("worldHandle", "_ckDuel______"+GameMain.getInstance().getActivity().getSharedPreferences("checkpointview",Activity.MODE_PRIVATE).getBoolean("show", true));
   			     Log.i("worldHandle", "_ckDuel______"+GameMain.getInstance().getActivity().getSharedPreferences("checkpointview",Activity.MODE_PRIVATE).getBoolean("show", false));
   			     Log.i("worldHandle", "_ckDuel++++"+CastleConstant.watchDuel);
			}
		});
		
		// Tapping the text toggles the checkbox; setChecked fires the listener above, so watchDuel
		// and the stored value follow the new state.
		_tvDuel=(TextView) findViewById(R.id.castleHandle_tvDuel);
		_tvDuel.setOnClickListener(new OnClickListener()
		{		
			@Override
			public void onClick(View arg0) 
			{		
				_ckDuel.setChecked(!_ckDuel.isChecked());
				editor.putBoolean("show", _ckDuel.isChecked());
				editor.commit();
			}
		});
		
		// Writes the box's current state back, so after the first inflate the "show" key exists,
		// holding the default true if nothing was stored.
		editor.putBoolean("show", _ckDuel.isChecked());
		editor.commit();
        // By this point every child field above has been assigned.
        setController(new HandleWorldViewController(this));

        // swallow touches so they do not reach the map underneath
        findViewById(R.id.castleHandle_layHandleMain).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
        
        // When UnionSet.isVietnamVersion is set, the attack and defence labels are shrunk: 8sp in
        // high-definition mode, otherwise a fixed 12 raw pixels that does not scale with density.
        if (UnionSet.isVietnamVersion)
        {
        	if (ClientConfig.isHighDefinitionMode())
        	{
        		_tvDefLabelBorder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		_tvDefLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		_tvAtkLabelBorder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		_tvAtkLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        	}
        	else
        	{
        		_tvDefLabelBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		_tvDefLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		_tvAtkLabelBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		_tvAtkLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);

        	}
        }
    }

    @Override
    public void updateAll() {
        CampModelData ccmd = GameModel.getInstance().getModelDataRoot().getCastleCampModelData();

        int duelScore = ccmd.getDuelScore();

        _tvAtkValue.setText(ccmd.getAtkCount() + "/" + CastleConstant.getMaxAtkValue());
        _tvDefValue.setText(ccmd.getDefCount() + "/" + CastleConstant.getMaxDefValue());
        // getTokens() must hold at least three entries; indexes 0 to 2 map to slots 1 to 3.
        _ivToken1.setImageBitmap(CastleConstant.getTokenImgById(ccmd.getTokens()[0]));
        _ivToken2.setImageBitmap(CastleConstant.getTokenImgById(ccmd.getTokens()[1]));
        _ivToken3.setImageBitmap(CastleConstant.getTokenImgById(ccmd.getTokens()[2]));
        // Level 0 blanks both level labels; any other level is shown with the prefix "lv", so
        // level 2 shows "lv2".
        if(CastleConstant.getTokenLevelById(ccmd.getTokens()[0]) != 0){
        	_tvTokenLv1.setText("lv" + CastleConstant.getTokenLevelById(ccmd.getTokens()[0]));
        	_tvTokenLvBorder1.setText("lv" + CastleConstant.getTokenLevelById(ccmd.getTokens()[0]));
        }else{
        	_tvTokenLv1.setText("");
        	_tvTokenLvBorder1.setText("");
        }
        if(CastleConstant.getTokenLevelById(ccmd.getTokens()[1])!=0){
        	_tvTokenLv2.setText("lv" + CastleConstant.getTokenLevelById(ccmd.getTokens()[1]));
        	_tvTokenLvBorder2.setText("lv" + CastleConstant.getTokenLevelById(ccmd.getTokens()[1]));
        }else{
        	_tvTokenLv2.setText("");
        	_tvTokenLvBorder2.setText("");
        }
        if(CastleConstant.getTokenLevelById(ccmd.getTokens()[2])!=0){
        	_tvTokenLv3.setText("lv" + CastleConstant.getTokenLevelById(ccmd.getTokens()[2]));
        	_tvTokenLvBorder3.setText("lv" + CastleConstant.getTokenLevelById(ccmd.getTokens()[2]));
        }else{
        	_tvTokenLv3.setText("");
        	_tvTokenLvBorder3.setText("");
        }
        // Each name goes to both the coloured label and its outline twin so the two stay aligned.
        _tvTokenName1.setText(CastleConstant.getTokenNameById(ccmd.getTokens()[0]));
        _tvTokenName2.setText(CastleConstant.getTokenNameById(ccmd.getTokens()[1]));
        _tvTokenName3.setText(CastleConstant.getTokenNameById(ccmd.getTokens()[2]));
        _tvTokenNameBorder1.setText(CastleConstant.getTokenNameById(ccmd.getTokens()[0]));
        _tvTokenNameBorder2.setText(CastleConstant.getTokenNameById(ccmd.getTokens()[1]));
        _tvTokenNameBorder3.setText(CastleConstant.getTokenNameById(ccmd.getTokens()[2]));
        // The duel score shown is the value read at the top of this method.
        _tvDuelScore.setText(String.valueOf(duelScore));

    }

    @Override
    public void setClearMoveButtonOnClickListener(OnClickListener listener) {
        _ivClearMove.setOnClickListener(listener);

    }

    @Override
    public void setClearAttackButtonOnClickListener(OnClickListener listener) {
        _ivClearAtk.setOnClickListener(listener);
    }

    @Override
    public void setBoxButtonOnClickListener(OnClickListener listener) {
        _ivBox.setOnClickListener(listener);
    }

    @Override
    public void setStoreButtonOnClickListener(OnClickListener listener) {
        _layStore.setOnClickListener(listener);
    }

    @Override
    public void setHistoryButtonOnClickListener(OnClickListener listener) {
        _layHistory.setOnClickListener(listener);
    }

    @Override
    public void setBuyAtkButtonOnClickListener(OnClickListener listener) {
        _ivBuyAtk.setOnClickListener(listener);
    }

    @Override
    public void setBuyDefButtonOnClickListener(OnClickListener listener) {
        _ivBuyDef.setOnClickListener(listener);
    }

    @Override
    public void setTokenOnClickListener(OnClickListener listener) {
        _ivToken1.setOnClickListener(listener);
        _ivToken2.setOnClickListener(listener);
        _ivToken3.setOnClickListener(listener);
        _ivToken4.setOnClickListener(listener);
    }

    @Override
    public void onTimeTick(long curTime) {
        CampModelData ccmd = GameModel.getInstance().getModelDataRoot().getCastleCampModelData();
        long moveTime = ccmd.getMoveTime();
        long atkTime = ccmd.getAtkTime();
        boolean isMoveLock = ccmd.isMoveLock();
        boolean isAtk = ccmd.isAtkLock();
        // A strictly positive remaining time shows a countdown built by
        // KindomFightConstant.getDateStr and reveals the clear button. For example, moveTime =
        // curTime + 5000 shows a countdown, while moveTime == curTime shows "可迁移" in green.
        if (moveTime - curTime > 0)
        {
            String s = KindomFightConstant.getDateStr(curTime, moveTime);
            _tvMoveTime.setText(s);
            // Red (0xffff0000) when the model reports the move as locked, orange otherwise.
            _tvMoveTime.setTextColor(isMoveLock ? 0xffff0000 : Color.parseColor("#f89e40"));
            _ivClearMove.setVisibility(View.VISIBLE);
        }
        else
        {
            _tvMoveTime.setText("可迁移");
            _tvMoveTime.setTextColor(0xff00ff00);
            _ivClearMove.setVisibility(View.INVISIBLE);
        }

        if (atkTime - curTime > 0)
        {
            String s = KindomFightConstant.getDateStr(curTime, atkTime);
            _tvAtkTime.setText(s);
            // Red when the model reports the attack as locked, orange otherwise, as for the move
            // timer.
            _tvAtkTime.setTextColor(isAtk ? 0xffff0000 : Color.parseColor("#f89e40"));
            _ivClearAtk.setVisibility(View.VISIBLE);
        }
        else
        {
        	_tvAtkTime.setText("可攻击");
            _tvAtkTime.setTextColor(0xff00ff00);
            _ivClearAtk.setVisibility(View.INVISIBLE);
        }

        // -1 means no token is selected; any other id has its selection mark re-applied on every
        // tick.
        if (CastleConstant.atkTokenId != -1)
        {
            selectedAtkToken(CastleConstant.atkTokenId, true);
        }
        // The recovery label appears only when the current castle id is 2 or lower and defence is
        // below the maximum; in every other case it is blanked.
        if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId() <= 2)
        {
        	if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getDefCount()<CastleConstant.getMaxDefValue())
        	{
        		// cycle the trailing dots of the recovering label on each tick
        		String sz1="恢复中.";
        		String sz2="恢复中..";
        		String sz3="恢复中...";
        		// One step per tick through the cycle: "" or "恢复中..." becomes "恢复中", then ".",
        		// "..", "..." in turn. Text matching none of these is left unchanged.
        		if (sz1.equals(_tvDefRecover.getText()))
        		{
        			_tvDefRecover.setText(sz2);
				}
        		else if (sz2.equals(_tvDefRecover.getText()))
				{
					_tvDefRecover.setText(sz3);
				}
        		else
        		{
        			if (sz3.equals(_tvDefRecover.getText())||"".equals(_tvDefRecover.getText()))
        			{
        				_tvDefRecover.setText("恢复中");
        			}
        			else if("恢复中".equals(_tvDefRecover.getText()))
        			{
        				_tvDefRecover.setText(sz1);
        			}
        		}
			}
        	else
        	{
        		_tvDefRecover.setText("");
        	}
        }
        else
        {
        	_tvDefRecover.setText("");
        }
    }

    @Override
    public void selectedAtkToken(int id, boolean isSelected) {
        if (isSelected)
        {
            CastleConstant.atkTokenId = id;
        }
        // Ids 1 to 3 match the three select marks; any other id changes no mark.
        switch (id) {
            case 1:
                // Selecting shows only the chosen mark, so at most one of the three is ever
                // visible.
                if (isSelected) {
                    findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.VISIBLE);
                    findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                if (isSelected) {
                    findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.VISIBLE);
                    findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                if (isSelected) {
                    findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setHistoryReportOnClickListener(OnClickListener listener) {
        // Listener for the history-report button, separate from the history row above.
        _btnHistoryReport.setOnClickListener(listener);
    }

    @Override
    public void setHelpButtonOnClickListener(OnClickListener listener) {
        // Listener for the help image.
        _ivHelp.setOnClickListener(listener);
    }

    @Override
    public void setRefreshMap(OnClickListener listener) {
    	// Listener for the refresh button; unlike its siblings, this method's name has no
    	// "OnClickListener" suffix.
    	_btnRefresh.setOnClickListener(listener);
    }

}
