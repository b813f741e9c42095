/*
 * Shows one army pad on the warpath map and opens its battle screen. update takes a map of string
 * fields, keeps it in _data, and sets the portrait or army image, two name labels, the background
 * and the star row. It also starts one of three animations: a pulsing highlight for the next
 * attackable army, a boss appearance, or a one-off unlock sequence. The unlock sequence stores the
 * army id under PreferenceKeys.WARPATH_ISNEW when it finishes, which sends later calls down the
 * plain path. openWarpathDialog reads _data again and needs update and setWarpathView to have run
 * first.
 */
package com.pelmebex.sanguo.view.warpath;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceKeys;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.boss.BossView;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ArmyView extends GameViewBase<IArmyView> implements IArmyView {

	/**
	 * The field map last passed to update; it is null until then and is read back by getData and
	 * openWarpathDialog.
	 */
	private HashMap<String, String> _data = null;
	
	private ImageView _ivBg;
	private ImageView _ivFront;
	private LinearLayout _layStar;
	private TextView _tvName1;
	private TextView _tvName2;
	
	private WarpathView _v = null;

	public ArmyView(Context context) {
		super(context);
	}

	public ArmyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ArmyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Child views are looked up before the controller is created, so the fields are already
		// set when it is attached.
		setupViews();
		setController(new ArmyViewController(this));
	}
	
	private void setupViews() {
		_ivBg = (ImageView) findViewById(R.id.army_ivBg);
		_ivFront = (ImageView) findViewById(R.id.army_ivFront);
		_layStar = (LinearLayout) findViewById(R.id.army_layStar);
		_tvName1 = (TextView) findViewById(R.id.army_tvName1);
		_tvName2 = (TextView) findViewById(R.id.army_tvName2);
		
        // Only _tvName1 gets the 3-pixel stroke and fake bold; update gives both labels the same
        // text, one in a dark color and one in a light color.
        _tvName1.getPaint().setStrokeWidth(3); 
        _tvName1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); 
        _tvName1.getPaint().setFakeBoldText(true); 
        //越南版本字体小一点
		if(UnionSet.isVietnamVersion){
			// High-definition mode uses 8 scaled pixels, otherwise a fixed 10 raw pixels.
			if(ClientConfig.isHighDefinitionMode()){
				 _tvName1.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				 _tvName2.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
			}else{
				 _tvName1.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				 _tvName2.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
		}
	}

	@Override
	public void update(HashMap<String, String> newValue) {
		_data = newValue;
		
		String name = newValue.get("name");
		// Boolean.valueOf yields true only for the text "true" in any case, and false for a
		// missing key. Byte.parseByte and Integer.parseInt throw NumberFormatException when type,
		// startLevel, leaderGeneralRawId or id is missing.
		boolean defeated = Boolean.valueOf(newValue.get("defeated"));
		byte _type = Byte.parseByte(newValue.get("type"));
		byte startLevel = Byte.parseByte(newValue.get("startLevel"));
		boolean isLastAttackable = Boolean.valueOf(newValue.get("isLastAttackable"));
		int leaderGeneralRawId = Integer.parseInt(newValue.get("leaderGeneralRawId"));
		
		//判断是不是新解锁的军队，是的话，显示不规则背景
		int armyId = Integer.parseInt(newValue.get("id"));
		// The stored value is the id of the last army whose unlock sequence completed, or -1 if
		// none has. An army counts as new only when its isNew flag is set and its id is above that
		// value: with 12 stored, army 13 flagged new plays the sequence and army 12 does not.
		int _newArmyId = PreferenceManager.getInstance().getInt(PreferenceKeys.WARPATH_ISNEW, -1);
		boolean isNew = Boolean.valueOf(newValue.get("isNew"));
		if(isNew && armyId>_newArmyId)
		{
			_ivFront.setImageResource(android.R.color.transparent);
		}
		else
		{
			// _type indexes the static WarpathView._armyImgs array, so it must be within its
			// bounds; types 1 to 4 also show the leader's head image over it.
			Drawable _imgArmy = WarpathView._armyImgs[_type];
			_ivFront.setBackgroundDrawable(_imgArmy);
			 switch(_type){
		      case 1:case 2:case 3:{
		    	  int headId = GeneralRawDataMgr.getInstance().getData(leaderGeneralRawId).getHeadId();
		    	  _ivFront.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(headId));
		    	  break;
		      }
		      case 4:{//boss
		    	  int bossHeadId = GeneralRawDataMgr.getInstance().getData(leaderGeneralRawId).getHeadId();
		    	  _ivFront.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(bossHeadId));
		    	  break;
		      }
			 }
		}
		_tvName1.setText(name); 
        _tvName2.setText(name);
        // Type 3 gets a red pair of name colors and the group selector background; every other
        // type gets the brown pair and the normal selector.
        _tvName1.setTextColor(Color.parseColor(_type==3?"#880b02":"#47260e"));
        _tvName2.setTextColor(Color.parseColor(_type==3?"#ffb981":"#fff5c6"));
        
        // set bg
        _ivBg.setBackgroundResource(_type==3?R.drawable.army_pad_group_selector:R.drawable.army_pad_selector);
        
        // set star
        if(!defeated)startLevel=0;
		// An undefeated army shows no stars whatever its startLevel; a defeated army with
		// startLevel 3 gets three 17 dp stars.
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ClientConfig.dip2px(17), ClientConfig.dip2px(17));
		if (startLevel != 0) {
			// The row is cleared in both branches so that repeated update calls do not pile up
			// stars.
			_layStar.removeAllViews();
            for (int j=0; j<startLevel; j++) {
            	ImageView iv = new ImageView(getContext());
            	iv.setImageResource(R.drawable.army_star_fore);
            	_layStar.addView(iv);
            	iv.setLayoutParams(ll);
            }
		} else {
			// With zero stars, one invisible star is still added so the row keeps its height.
			_layStar.removeAllViews();
			ImageView iv = new ImageView(getContext());
           	iv.setImageResource(R.drawable.army_star_fore);
           	iv.setVisibility(View.INVISIBLE);//占位
           	_layStar.addView(iv);
           	iv.setLayoutParams(ll);
		}
		
		// set state
		if (isLastAttackable&&_type<3) {
			// Only types below 3 get the highlight. Start is posted to the view's queue so it runs
			// after the drawable is set, and stopping first restarts a running animation from its
			// first frame.
			final AnimationDrawable ad = (AnimationDrawable)getContext().getResources().getDrawable(R.drawable.army_pad_highlight);
			_ivBg.setBackgroundDrawable(ad);
			_ivBg.post(new Runnable() {
				public void run() {
					if (ad.isRunning()) {
						ad.stop();
					}
					ad.start();
				}
			});
			// Down and move show the selector's pressed image, while up and any other action put
			// the highlight animation back and restart it. Returning false lets the listener set
			// through setArmyOnClickListener still fire.
			setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent motionEvent) {
					switch(motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_MOVE:
						// use Selector so the effect would be right(img to pressed)
						_ivBg.setBackgroundResource(R.drawable.army_pad_selector);
						break;
					case MotionEvent.ACTION_UP:
						_ivBg.setBackgroundDrawable(ad);
						_ivBg.post(new Runnable() {
							public void run() {
								if (ad.isRunning()) {
									ad.stop();
								}
								ad.start();
							}
						});
						break;
					default:
						_ivBg.setBackgroundDrawable(ad);
						_ivBg.post(new Runnable() {
							public void run() {
								if (ad.isRunning()) {
									ad.stop();
								}
								ad.start();
							}
						});
						break;
					}
					return false;
				}
			});
		} 
		else 
		{
			// A boss shows a still frame, which is replaced by the appearance animation only when
			// the boss can be attacked.
			if (_type==4) {
				final AnimationDrawable bossAnim = (AnimationDrawable) getContext().getResources().getDrawable(R.anim.boss_first_appear_anim);
				 _ivBg.setBackgroundResource(R.drawable.boss_first_appear_5);
				 //如果允许攻打boss，则显示boss出现效果
				 if(isLastAttackable)/*设置动画*/
				 {
					 _ivBg.setBackgroundDrawable(bossAnim);
					 _ivBg.post(new Runnable() {		
						@Override
						public void run() {
							if (bossAnim.isRunning()) {
							    bossAnim.stop();
							   }
							   bossAnim.start();
						}
					});
				 }
			} 
		}
		// For a newly unlocked army the pad starts blank with empty names, plays the army_pad
		// frame animation, then reveals the image and types out the name.
		if(isNew && armyId>_newArmyId)/*设置动画*/
		{
			//原来白色底板
			_ivBg.setBackgroundResource(android.R.color.transparent);
			_ivFront.setBackgroundResource(android.R.color.transparent);
			_tvName1.setText("");
			_tvName2.setText("");
			final byte finalType = _type;
			final int finalLeaderGeneralRawId = leaderGeneralRawId;
			final String finalName = name;
			final int finalArmyId = armyId;
			// The Timer runs its tasks on a background thread, so they only send messages; the
			// Handler, created on the thread that calls update, does the view work.
			final Timer timer = new Timer();
			final int[] index = new int[]{0};//用数组才能被内部类调用
			
			final Handler handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					switch(msg.what) {
					case 0:
						// Types 1 to 4 show the leader's head image, looked up from arg2; any
						// other type shows its army image as the background.
						if(msg.arg1!=1&&
							msg.arg1!=3&&
							msg.arg1!=2&&
							msg.arg1!=4){
							_ivFront.setBackgroundDrawable(WarpathView._armyImgs[msg.arg1]);
						}
						 else
						 {
							 int headId = GeneralRawDataMgr.getInstance().getData(msg.arg2).getHeadId();
							 _ivFront.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(headId));
						 }
						 //缩放动画
						 Animation zoomin = AnimationUtils.loadAnimation(getContext(), R.anim.warpath_army_zoomin);
						 // The zoom-in chains into a zoom-out when it ends.
						 zoomin.setAnimationListener(new Animation.AnimationListener() {
					            public void onAnimationEnd(Animation animation) {						
									Animation zoomout = AnimationUtils.loadAnimation(getContext(), R.anim.warpath_army_zoomout);
									_ivFront.startAnimation(zoomout);
					            }
					            public void onAnimationRepeat(Animation animation) { }

					            public void onAnimationStart(Animation animation) { }

						});
						_ivFront.startAnimation(zoomin);
						break;
					case 1:
						_tvName1.setText(msg.obj.toString());
						_tvName2.setText(msg.obj.toString());
						// Once the full name is shown, the timer stops and this army's id is saved
						// as WARPATH_ISNEW, so later update calls draw the pad normally.
						if(msg.obj.toString().equals(finalName))
						{
							timer.cancel();
							SharedPreferences.Editor editor = PreferenceManager.getInstance().edit();
							editor.putInt(PreferenceKeys.WARPATH_ISNEW, finalArmyId);
							editor.commit();
						}
						break;
					}
					
				}
			};
	       
			final AnimationDrawable bgAnim = (AnimationDrawable) GameMain.getInstance().getActivity().getResources().getDrawable(R.drawable.army_pad);
			 _ivBg.setBackgroundDrawable(bgAnim);
			 _ivBg.post(new Runnable() {		
				@Override
				public void run() {
					 if (bgAnim.isRunning()) {
						 bgAnim.stop();
					 }
					 bgAnim.start();
				}
			});
			// Summing every frame's duration delays the reveal until the pad animation's frames
			// have played once.
			int duration=0;
			for (int i = 0; i < bgAnim.getNumberOfFrames(); i++)
				duration+=bgAnim.getDuration(i);
			timer.schedule(new TimerTask(){
				public void run() {
					Message msg = handler.obtainMessage();
					msg.what=0;
					msg.arg1 = finalType;
					msg.arg2 = finalLeaderGeneralRawId;
					msg.sendToTarget();
					}
				}, duration);
			// Repeats every 200 ms from the same start. Each run sends the prefix before advancing
			// index, so a 3-character name shows 0, 1, 2 and then 3 characters over 600 ms, and
			// the last run cancels the timer; an empty name matches on the first run.
			timer.schedule(new TimerTask(){
				public void run() {
					Message msg = handler.obtainMessage();
					msg.what=1;
					msg.obj = finalName.substring(0, index[0]);
					if(index[0]<finalName.length())index[0]++;
					msg.sendToTarget();
					}
				},duration,200);
		}
		
	}

	@Override
	public HashMap<String, String> getData() {
		return _data;
	}
	
	@Override
	public void setArmyOnClickListener(OnClickListener l) {
		setOnClickListener(l);
	}

	@Override
	public void setWarpathView(WarpathView v) {
		_v = v;
	}

	@Override
	public WarpathView getWarpathView() {
		return _v;
	}
	
	/**
	 * Needs _data from update and the view set by setWarpathView; calling it before both are set
	 * throws NullPointerException.
	 */
	public void openWarpathDialog() {
		
		HashMap<String, String> army = getData();
		int mapId = Integer.parseInt(army.get("mapId"));
		
		// The army id and its defeated flag, taken from the map's progress data in the model, are
		// stored on the warpath view before any screen opens.
		getWarpathView().setDefeatedArmyId(Integer.parseInt(army.get("id")));
		getWarpathView().setIsDefeated(WarpathUtils.isDefeated(
				Integer.parseInt(army.get("id")), 
				GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(mapId)));
		Log.e("DEBUG ArmyViewController", "id:" + getWarpathView().getDefeatedArmyId());
		// Type 4 opens a BossView as the main window; other types open a WarpathDialogView whose
		// close button clears the main window.
		if (Integer.parseInt(army.get("type")) == 4) {
			BossView bossview = (BossView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.warpath_boss_view, null);
			bossview.initUi(army);
			bossview.initMapId(mapId);
			GameMain.getInstance().getGameStage().setMainWindow(bossview, true);
			
		} else {
			final WarpathDialogView warpathDialogView = (WarpathDialogView)GameMain.getInstance().getActivity().
					getLayoutInflater().inflate(R.layout.warpath_dialog, null);
			warpathDialogView.setDetail(army);
			GameMain.getInstance().getGameStage().setMainWindow(warpathDialogView, true);
		
			warpathDialogView.setCloseButtonOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View arg0) {
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
				}
				
			});
		}
		
	}
	
}
