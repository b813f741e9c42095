/*
 * Drives the seven-star soul-hunting panel: it shows blue and purple soul counts and seven soul
 * slots, and sends hunt, add, exchange and harvest requests to the server from its buttons. After
 * inflation, initViews binds every widget and click handler and attaches the controller.
 * init(modelData) must run before any button is used, because the handlers read the model it
 * stores. Each init call redraws the slots, either revealing them one by one through a Timer
 * feeding MyHandler or updating them at once. A harvest moves all seven slots to the screen centre
 * with PlayLifeSoulAnim, and getLifeSoulSuccess ends it by clearing isHarvesting.
 */
package com.pelmebex.sanguo.view.sevenStarHuntingLife;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.sevenStarHuntingLife.SevenStarHuntingLifeModelData;
import com.pelmebex.sanguo.rawdata.common.TrapSoulPriceRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Timer;
import java.util.TimerTask;

public class SevenStarHuntingLifeView extends GameViewBase<ISevenStarHuntingLifeView> implements ISevenStarHuntingLifeView{

	private RelativeLayout sevenstartHuntingLifeParent = null;
	private TextView blueLifeSoulNum = null;
	private TextView purpleLifeSoulNum = null;
	private Button purpleLifeSoulExchange = null;
	private Button huntingLifeIntroduce = null; 
	private Button upgradeGeneralLifeSoul = null;
	private TextView powerHuntingLifeTimes = null;
	private TextView goldHuntingLifeTimes = null;
	private Button powerHuntingLife = null;
	private Button goldHuntingLife = null;
	private LinearLayout harvestLifeSoulParent = null;
	private Button harvestLifeSoul = null;
	private LinearLayout huntingLifeTimesParent = null;
	private TextView powerHuntingLifeNum = null;
	private TextView goldHuntingLifeNum = null;
	private LinearLayout lifeSoulOperateParent = null;
	private Button oneKeyFullLifeSoul = null;
	private Button goldAddLifeSoul = null;
	private Button powerAddLifeSoul = null;
	private RelativeLayout lifeSoulParent = null;
	private LinearLayout lifeSoulParent1 = null;
	private LinearLayout lifeSoulParent2 = null;
	private LinearLayout lifeSoulParent3 = null;
	private LinearLayout lifeSoulParent4 = null;
	private LinearLayout lifeSoulParent5 = null;
	private LinearLayout lifeSoulParent6 = null;
	private LinearLayout lifeSoulParent7 = null;
	private ImageView lifeSoulImage1 = null;
	private ImageView lifeSoulImage2 = null;
	private ImageView lifeSoulImage3 = null;
	private ImageView lifeSoulImage4 = null;
	private ImageView lifeSoulImage5 = null;
	private ImageView lifeSoulImage6 = null;
	private ImageView lifeSoulImage7 = null;
	private ImageView sevenStarHungtingLifeSpread = null;
	private TextView lifeSoulNum1 = null;
	private TextView lifeSoulNum2 = null;
	private TextView lifeSoulNum3 = null;
	private TextView lifeSoulNum4 = null;
	private TextView lifeSoulNum5 = null;
	private TextView lifeSoulNum6 = null;
	private TextView lifeSoulNum7 = null;
	private ImageView sevenStarHuntingLifeClose = null;
	
	/**
	 * These arrays are filled in initViews so that slot i maps to the widgets numbered i+1,
	 * letting loops and the order table address slots by index 0 to 6.
	 */
	private LinearLayout[] lifeSoulParents = new LinearLayout[7];
	private ImageView[] lifeSoulImages = new ImageView[7];
	private TextView[] lifeSoulNums = new TextView[7];

	/**
	 * Stays null until init runs; every click handler and getGoldCost dereference it.
	 */
	private SevenStarHuntingLifeModelData sevenStarHuntingLifeModelData = null;
	
	/**
	 * Records whether the last add came from the merit button; only the no-animation path of init
	 * reads it, to play the vanish effect on slots over 20.
	 */
	private boolean isPowerAddLifeSoul = true;
	/**
	 * Recomputed by init: true only when every slot value checked is at least 20, and while true
	 * all three add buttons refuse to send.
	 */
	private boolean isAllBomb = true;
	/**
	 * When true, the next non-empty init reveals slots one at a time; init clears it afterwards,
	 * and resets, a successful harvest or an empty result set it again.
	 */
	private boolean isPlayAnim = true;
	/**
	 * Position in order of the slot MyHandler reveals next minus one; it is -1 between reveal
	 * runs.
	 */
	private int count = -1;
	private MyHandler handler = new MyHandler();
	private Timer timer = null;
	/**
	 * Reveal sequence for slot indexes: 5, 3, 1, 0, 2, 4, 6, one per 200 ms timer tick.
	 */
	private int[] order = { 5, 3, 1, 0, 2, 4, 6};//手动设置显示顺序
	/**
	 * Sums kept by init from the slots that did not exceed 20 and reported by getLifeSoulSuccess.
	 */
	private int totalBlueLifeSoul = 0;
	private int totalPurpleLifeSoul = 0;
	/**
	 * True from the start of the harvest animation until getLifeSoulSuccess; it blocks add,
	 * harvest, closing and the back key.
	 */
	private boolean isHarvesting = false;
	/**
	 * Merit charged per merit hunt; the same value is shown on the button and checked before
	 * sending.
	 */
	private int powerCost = 10000;
	/**
	 * The harvest move timer fires every delayTime/10 = 20 ms, so 30 steps take about 600 ms.
	 */
	private int delayTime = 200;
	
	/**
	 * 构造函数
	 * **/
	public SevenStarHuntingLifeView(Context context) {
		super(context);
	}

	/***
	 * 构造函数
	 * **/
	public SevenStarHuntingLifeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/***
	 * 构造函数
	 * **/
	public SevenStarHuntingLifeView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Widgets can only be found after inflation, so binding happens here; focus is requested so
	 * this view receives the back key handled in onKeyDown.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
	}
	
	
	private void initViews(){
		sevenstartHuntingLifeParent = (RelativeLayout)findViewById(R.id.sevenstar_huntinglife_parent);
		RelativeLayout.LayoutParams layoutParams = null;
		// Screens at most 960x640, or with density below 160 or above 240, fill the parent;
		// otherwise the panel is fixed at 800x480, e.g. 1280x800 at 240 dpi gets 800x480.
		if((ClientConfig.getScreenWidth() <= 960 && ClientConfig.getScreenHeight()<= 640) || ClientConfig.getDensityDpi() < 160 || ClientConfig.getDensityDpi() > 240){
			layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		}else{
			layoutParams =new RelativeLayout.LayoutParams(800, 480);
		}
		sevenstartHuntingLifeParent.setLayoutParams(layoutParams);
		blueLifeSoulNum = (TextView)findViewById(R.id.blue_lifeSoul_Num);
		purpleLifeSoulNum = (TextView)findViewById(R.id.purple_lifeSoul_Num);
		purpleLifeSoulExchange = (Button)findViewById(R.id.purple_lifeSoul_exchange);
		huntingLifeIntroduce = (Button)findViewById(R.id.huntingLife_introduce);
		upgradeGeneralLifeSoul = (Button)findViewById(R.id.upgrade_general_lifeSoul);
		powerHuntingLifeTimes = (TextView)findViewById(R.id.power_huntingLife_times);
		goldHuntingLifeTimes = (TextView)findViewById(R.id.gold_huntingLife_times);
		powerHuntingLife = (Button)findViewById(R.id.power_huntingLife);
		goldHuntingLife = (Button)findViewById(R.id.gold_huntingLife);
		harvestLifeSoulParent = (LinearLayout)findViewById(R.id.harvest_lifeSoul_parent);
		harvestLifeSoul = (Button)findViewById(R.id.harvest_lifeSoul);
		huntingLifeTimesParent = (LinearLayout)findViewById(R.id.huntingLife_times_parent);
		powerHuntingLifeNum = (TextView)findViewById(R.id.power_huntingLife_num);
		goldHuntingLifeNum = (TextView)findViewById(R.id.gold_huntingLife_num);
		lifeSoulOperateParent = (LinearLayout)findViewById(R.id.lifeSoul_operate_parent);
		oneKeyFullLifeSoul = (Button)findViewById(R.id.oneKey_full_lifeSoul);
		goldAddLifeSoul = (Button)findViewById(R.id.gold_add_lifeSoul);
		powerAddLifeSoul = (Button)findViewById(R.id.power_add_lifeSoul);
		
		lifeSoulParent = (RelativeLayout)findViewById(R.id.lifeSoul_parent);
		lifeSoulParent1 = (LinearLayout)findViewById(R.id.lifeSoul_parent1);
		lifeSoulParent2 = (LinearLayout)findViewById(R.id.lifeSoul_parent2);
		lifeSoulParent3 = (LinearLayout)findViewById(R.id.lifeSoul_parent3);
		lifeSoulParent4 = (LinearLayout)findViewById(R.id.lifeSoul_parent4);
		lifeSoulParent5 = (LinearLayout)findViewById(R.id.lifeSoul_parent5);
		lifeSoulParent6 = (LinearLayout)findViewById(R.id.lifeSoul_parent6);
		lifeSoulParent7 = (LinearLayout)findViewById(R.id.lifeSoul_parent7);
		lifeSoulParents[0] = lifeSoulParent1;
		lifeSoulParents[1] = lifeSoulParent2;
		lifeSoulParents[2] = lifeSoulParent3;
		lifeSoulParents[3] = lifeSoulParent4;
		lifeSoulParents[4] = lifeSoulParent5;
		lifeSoulParents[5] = lifeSoulParent6;
		lifeSoulParents[6] = lifeSoulParent7;
		
		lifeSoulImage1 = (ImageView)findViewById(R.id.lifeSoul_image1);
		lifeSoulImage2 = (ImageView)findViewById(R.id.lifeSoul_image2);
		lifeSoulImage3 = (ImageView)findViewById(R.id.lifeSoul_image3);
		lifeSoulImage4 = (ImageView)findViewById(R.id.lifeSoul_image4);
		lifeSoulImage5 = (ImageView)findViewById(R.id.lifeSoul_image5);
		lifeSoulImage6 = (ImageView)findViewById(R.id.lifeSoul_image6);
		lifeSoulImage7 = (ImageView)findViewById(R.id.lifeSoul_image7);
		sevenStarHungtingLifeSpread = (ImageView)findViewById(R.id.sevenstar_huntinglife_spread);
		lifeSoulImages[0] = lifeSoulImage1;
		lifeSoulImages[1] = lifeSoulImage2;
		lifeSoulImages[2] = lifeSoulImage3;
		lifeSoulImages[3] = lifeSoulImage4;
		lifeSoulImages[4] = lifeSoulImage5;
		lifeSoulImages[5] = lifeSoulImage6;
		lifeSoulImages[6] = lifeSoulImage7;
		
		lifeSoulNum1 = (TextView)findViewById(R.id.lifeSoul_num1);
		lifeSoulNum2 = (TextView)findViewById(R.id.lifeSoul_num2);
		lifeSoulNum3 = (TextView)findViewById(R.id.lifeSoul_num3);
		lifeSoulNum4 = (TextView)findViewById(R.id.lifeSoul_num4);
		lifeSoulNum5 = (TextView)findViewById(R.id.lifeSoul_num5);
		lifeSoulNum6 = (TextView)findViewById(R.id.lifeSoul_num6);
		lifeSoulNum7 = (TextView)findViewById(R.id.lifeSoul_num7);
		lifeSoulNums[0] = lifeSoulNum1;
		lifeSoulNums[1] = lifeSoulNum2;
		lifeSoulNums[2] = lifeSoulNum3;
		lifeSoulNums[3] = lifeSoulNum4;
		lifeSoulNums[4] = lifeSoulNum5;
		lifeSoulNums[5] = lifeSoulNum6;
		lifeSoulNums[6] = lifeSoulNum7;
		sevenStarHuntingLifeClose = (ImageView)findViewById(R.id.sevenStar_huntingLife_close);
		
		purpleLifeSoulExchange.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The dialog offers one or ten exchanges at 500 blue per purple; the balance is
				// checked locally and the dialog stays open when it is too low.
				final MsgDialog msgDialog= MsgDialog.getInstance();
				msgDialog.openDefineBtnParent();
				msgDialog.setMessage("500蓝命魂可兑换1紫命魂，确定要兑换吗？");
				msgDialog.setDefine1("兑换1次").setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View arg0) {
						if (sevenStarHuntingLifeModelData.getBlueSoul()<500)
							ToastMgr.getInstance().showToast("蓝命魂不足");
						else{
							// Single exchange sends 6105 with false; the ten-exchange button below
							// sends true and needs 5000 blue.
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6105,false),16105);
							msgDialog.close();
						}
					}
					
				});
				msgDialog.setDefine2("兑换10次").setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (sevenStarHuntingLifeModelData.getBlueSoul()<5000)
							ToastMgr.getInstance().showToast("蓝命魂不足");
						else{
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6105,true),16105);
							msgDialog.close();
						}
					}
				});
				msgDialog.setDefine3("").setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						msgDialog.close();
					}
				});
				msgDialog.show();
				
				
			}
		});
		huntingLifeIntroduce.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The bundle carries type 1 and a tag built from this layout id plus "_-1", posted
				// to the main thread as message -3900.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("viewTag", String.valueOf(R.layout.sevenstar_huntinglife) +"_"+ -1);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
		upgradeGeneralLifeSoul.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Posts -6400, then -313 with arg1 0, in that order.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6400));
				Message msg = MessageFactory.creatMessage(-313);
				msg.arg1 = 0;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
		});
		
		powerHuntingLife.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks remaining merit hunts first, then the player's merit against powerCost,
				// and only then sends 6101 with 0.
				int huntingNum = sevenStarHuntingLifeModelData.getJungongCanTrapNumber();
				if(huntingNum==0)
				{
					ToastMgr.getInstance().showToast("今日剩余军功猎命次数不足");
				}else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong() < powerCost) {
					ToastMgr.getInstance().showToast("军功不足");
				}
				else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6101, 0), 16101);
				}
			}
		});
		goldHuntingLife.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same sequence for gold hunts, but the price comes from getGoldCost, which
				// depends on how many gold hunts remain; it sends 6101 with 1.
				int goldHuntingNum = sevenStarHuntingLifeModelData.getGoldCanTrapNumber();
				if(goldHuntingNum==0)
				{
					ToastMgr.getInstance().showToast("今日剩余金币猎命次数不足");
				}else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < getGoldCost()) {
					ToastMgr.getInstance().showToast("金币不足");
				}
				else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6101, 1), 16101);
				}
				
			}
		});
		oneKeyFullLifeSoul.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The mode flag is set before the checks, so it changes even when the request is
				// refused.
				isPowerAddLifeSoul = false;
				if (!isHarvesting) {
					// Needs at least 100 gold and at least one slot below 20 before sending 6103.
					if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 100) {
						ToastMgr.getInstance().showToast("金币不足");
					} else if (isAllBomb) {
						ToastMgr.getInstance().showToast("命魂数量已达最大无法增加，请收获");
					} else {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6103), 16103);
					}
				}
			}
		});
		powerAddLifeSoul.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isPowerAddLifeSoul = true;
				if (!isHarvesting) {
					// Merit add needs 1000 merit; a slot already at 13 or more triggers a
					// confirmation because adding could push it past 20.
					if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong() < 1000) {
						ToastMgr.getInstance().showToast("军功不足");
					} else if (isAllBomb) {
						ToastMgr.getInstance().showToast("命魂数量已达最大无法增加，请收获");
					} else {
						boolean isBigNum = false;
						int[][] lastResultArray = sevenStarHuntingLifeModelData.getLastTrapResultArray();
						if(lastResultArray != null && lastResultArray.length != 0){
							for(int i=0;i<lastResultArray.length;i++){
								// Empty slot entries are skipped so index 1 is read only from
								// filled entries.
								if(lastResultArray[i].length == 0){
									continue;
								}
								if(lastResultArray[i][1] >= 13){
									isBigNum = true;
									break;
								}
							}
						}
						// The prompt flag is static, so ticking the checkbox silences it for every
						// instance of this view until the process restarts.
						if(isBigNum && SevenStarHuntingLifeConstant.isShowPowerDialog){
							final MsgDialog msgDialog = MsgDialog.getInstance();
							msgDialog.showCheckBox();
							msgDialog.setMessage("军功加命魂可能导致某团命魂超过20而消失，是否继续使用？\n（一键满命魂或金币加命魂，可确保命魂不会爆炸）");
					        msgDialog.setConfirm("使用").setOnClickListener(new OnClickListener() {
					        	
					            @Override
					            public void onClick(View arg0) {
					            	msgDialog.hideCheckBox();
					                msgDialog.close();
					                // The confirm button closes the dialog before sending 6102
					                // with 0, the same request as the unprompted branch below.
					                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6102, 0), 16102);
					                if(msgDialog.isCheck()){
					                	SevenStarHuntingLifeConstant.isShowPowerDialog = false;
					                }
					            }
					        });
					        msgDialog.setCancel("").setOnClickListener(new OnClickListener() {
					        	
					            @Override
					            public void onClick(View arg0) {
					            	msgDialog.hideCheckBox();
					                msgDialog.close();
					            }
					        });
					        msgDialog.showAuto();
						}else{
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6102, 0), 16102);
						}
					}
				}
			}
		});
		goldAddLifeSoul.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isPowerAddLifeSoul = false;
				if (!isHarvesting) {
					// Gold add needs 40 gold and sends 6102 with 1.
					if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 40) {
						ToastMgr.getInstance().showToast("金币不足");
					} else if (isAllBomb) {
						ToastMgr.getInstance().showToast("命魂数量已达最大无法增加，请收获");
					} else {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6102, 1), 16102);
					}
				}
			}
		});
		harvestLifeSoul.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isHarvesting) {
					boolean isHarvest = false;
					// A harvest is allowed only when some filled slot holds more than 8 souls.
					for(int i=0;i<sevenStarHuntingLifeModelData.getLastTrapResultArray().length;i++){
						if(sevenStarHuntingLifeModelData.getLastTrapResultArray()[i].length != 0&&sevenStarHuntingLifeModelData.getLastTrapResultArray()[i][1] > 8){
							isHarvest = true;
							break;
						}
					}
					if(!isHarvest){
						ToastMgr.getInstance().showToast("当前命魂数量未达收获要求，请增加命魂后再收获");
						return;
					}
					if (!isHarvesting) {
						// The flag is raised before the seven animations start, so repeated clicks
						// and the close button are refused while they run.
						isHarvesting = true;
						for (int i = 0; i < lifeSoulParents.length; i++) {
							PlayLifeSoulAnim playLifeSoulAnim = new PlayLifeSoulAnim(i);
							playLifeSoulAnim.harvestLifeSoulAnim();
						}
					}
				}
			}
		});
		
		// Closing is refused while harvesting so the animation timers are not left moving widgets
		// of a removed window.
		sevenStarHuntingLifeClose.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isHarvesting)
				{
					ToastMgr.getInstance().showToast("收获中不能关闭界面");
				}
				else {
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
				}
			}
		});
		// Attached last, after all widgets and listeners exist.
		setController(new SevenStarHuntingLifeViewController(this));
	}
	
	@Override
	public void init(SevenStarHuntingLifeModelData modelData) {
		sevenStarHuntingLifeModelData = modelData;
		blueLifeSoulNum.setText(sevenStarHuntingLifeModelData.getBlueSoul()+"");
		purpleLifeSoulNum.setText(sevenStarHuntingLifeModelData.getPurpleSoul()+"");
		// Shows remaining hunts over fixed daily totals of 20 for merit and 10 for gold.
		powerHuntingLifeTimes.setText(sevenStarHuntingLifeModelData.getJungongCanTrapNumber()+"/20");
		goldHuntingLifeTimes.setText(sevenStarHuntingLifeModelData.getGoldCanTrapNumber()+"/10");
		powerHuntingLifeNum.setText(powerCost+"军功");
		goldHuntingLifeNum.setText(getGoldCost()+"金币");
		final int[][] lastTrapResultArray = sevenStarHuntingLifeModelData.getLastTrapResultArray();
		// isNull stays true only when every slot entry is empty; that choice decides between
		// showing the slots and showing the hunt counters.
		boolean isNull = true;
		for(int i=0;i<lastTrapResultArray.length;i++){
			if(lastTrapResultArray[i].length != 0){
				isNull = false;
				break;
			}
		}
		// Totals restart from zero only when the first slot holds data; otherwise the loop below
		// stops at once and the previous totals stay.
		if(lastTrapResultArray[0].length != 0){
			if(totalBlueLifeSoul != 0){
				totalBlueLifeSoul = 0;
			}
			if(totalPurpleLifeSoul != 0){
				totalPurpleLifeSoul = 0;
			}
		}
		// Summing stops at the first empty entry and skips slots over 20, e.g. entries {0,12},
		// {1,5}, {0,21} give blue 12 and purple 5.
		for(int i=0;i<lastTrapResultArray.length;i++){
			if(lastTrapResultArray[i].length == 0){
				break;
			}
			if(lastTrapResultArray[i][0] == 0){//蓝魂
				if(lastTrapResultArray[i][1] > 20){//爆
					continue;
				}
				totalBlueLifeSoul = totalBlueLifeSoul + lastTrapResultArray[i][1];
				
			}else{//紫魂
				if(lastTrapResultArray[i][1] > 20){//爆
					continue;
				}
				totalPurpleLifeSoul = totalPurpleLifeSoul + lastTrapResultArray[i][1];
			}
		}
		boolean isMax = true;
		if(!isNull){
			lifeSoulParent.setVisibility(View.VISIBLE);
			huntingLifeTimesParent.setVisibility(View.INVISIBLE);
			// The spread animation is restarted from its first frame on every non-empty refresh.
			sevenStarHungtingLifeSpread.setBackgroundResource(R.anim.sevenstar_huntinglife_spread_anim);
			AnimationDrawable spreadAnim = (AnimationDrawable) sevenStarHungtingLifeSpread.getBackground();
			if(spreadAnim != null && spreadAnim.isRunning()){
				spreadAnim.stop();
			}
			spreadAnim.start();
			if(isPlayAnim){//transform anim
				Log.i("hh", "a");
				// Posts the result array to MyHandler at once and then every 200 ms; MyHandler
				// cancels this timer after the seventh slot.
				timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						Message msg = handler.obtainMessage();
						msg.obj = lastTrapResultArray;
						handler.sendMessage(msg);
					}
				}, 0, 200);
			}else{//no anim
				Log.i("hh", "b");
				// Without the reveal, every slot's number is written directly; slots over 20 after
				// a merit add play the vanish frames, lose their number and are hidden 400 ms
				// later.
				for(int i=0;i<lastTrapResultArray.length;i++){
					final int index = i;
					lifeSoulNums[i].setText(lastTrapResultArray[i][1]+"");
					if(isPowerAddLifeSoul){
						if(lastTrapResultArray[i][1] > 20){//爆
							if(lastTrapResultArray[i][0] == 0){//blue
								lifeSoulImages[i].setBackgroundResource(R.anim.blue_lifesoul_disappear_anim);
							}else{//purple
								lifeSoulImages[i].setBackgroundResource(R.anim.purple_lifesoul_disappear_anim);
							}
							AnimationDrawable flyUpAnim = (AnimationDrawable) lifeSoulImages[i].getBackground();
							if(flyUpAnim != null && flyUpAnim.isRunning()){
								flyUpAnim.stop();
							}
							flyUpAnim.start();
							lifeSoulNums[i].setText("");
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									lifeSoulParents[index].setVisibility(View.INVISIBLE);
								}
							}, 400);
						}
					}
				}
			}
			
			// Stops at the first slot below 20, so isAllBomb becomes true only when all checked
			// slots are at least 20; slots above 20 seen before that point also lose their number.
			for(int i=0;i<lastTrapResultArray.length;i++){
				if(lastTrapResultArray[i][1] < 20){
					isMax = false;
					break;
				}
				if(lastTrapResultArray[i][1] > 20){
					lifeSoulNums[i].setText("");
				}
			}
			isAllBomb = isMax;
			// Later refreshes, such as after an add, update in place instead of replaying the
			// reveal.
			isPlayAnim = false;
		}else{
			lifeSoulParent.setVisibility(View.INVISIBLE);
			lifeSoulOperateParent.setVisibility(View.INVISIBLE);
			huntingLifeTimesParent.setVisibility(View.VISIBLE);
			isPlayAnim = true;
		}
	}
	
	/**
	 * Created with the view, so it handles messages on the thread that built the view, letting the
	 * Timer thread hand widget updates to it.
	 */
	private class MyHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final int[][] lastTrapResultArray = (int[][]) msg.obj;
			// Each message advances to the next slot in order, so seven messages reveal slots 5,
			// 3, 1, 0, 2, 4, 6.
			count++;
			final int index = order[count];
			lifeSoulParents[index].setVisibility(View.VISIBLE);
			// A slot over 20 is shown empty; any other slot plays its colour's vanish frames,
			// shows its count, and 400 ms later switches to its idle animation.
			if(lastTrapResultArray[index][1] > 20){//爆，直接清空
				lifeSoulImages[index].setBackgroundResource(0);
				lifeSoulNums[index].setText("");
			}else{//未爆，显示数字
				if(lastTrapResultArray[index][0] == 0){
					lifeSoulImages[index].setBackgroundResource(R.anim.blue_lifesoul_disappear_anim);
				}else{
					lifeSoulImages[index].setBackgroundResource(R.anim.purple_lifesoul_disappear_anim);
				}
				AnimationDrawable flyUpAnim = (AnimationDrawable) lifeSoulImages[index].getBackground();
				if(flyUpAnim != null && flyUpAnim.isRunning()){
					flyUpAnim.stop();
				}
				flyUpAnim.start();
				lifeSoulNums[index].setText(lastTrapResultArray[index][1]+"");
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(lastTrapResultArray[index][0] == 0){//蓝命魂
							lifeSoulImages[index].setBackgroundResource(R.anim.blue_lifesoul_anim);
						}else{//紫命魂
							lifeSoulImages[index].setBackgroundResource(R.anim.purple_lifesoul_anim);
						}
						AnimationDrawable crackAnim = (AnimationDrawable) lifeSoulImages[index].getBackground();
						if(crackAnim != null && crackAnim.isRunning()){
							crackAnim.stop();
						}
						crackAnim.start();
					}
				}, 400);
			}
			// After the seventh reveal, count returns to -1 for the next run, the operate buttons
			// appear and the shared reveal timer stops.
			if(count == 6){//全部显示完毕
				count = -1;
				lifeSoulOperateParent.setVisibility(View.VISIBLE);
				timer.cancel();
			}
		}
	}
	
	/**
	 * Moves one slot from its centre to the screen centre in 30 equal steps by changing its
	 * margins, then hides it and restores the margins.
	 */
	class PlayLifeSoulAnim{
		private int[] location = null;
		/**
		 * Target point is the screen centre from ClientConfig, read when the instance is created.
		 */
		private int[] location1 = {ClientConfig.getScreenWidth()/2, ClientConfig.getScreenHeight()/2};
		private int[] initialLocation = null;
		private float moveXPerSec ;
		private float moveYPerSec ;
		private int index = 0;
		private int counter = 0;
		private Timer timer = null;
		/**
		 * Created on the thread that calls harvestLifeSoulAnim, so the timer's posts run startAnim
		 * there.
		 */
		private Handler handler = new Handler();
		private MyTask task = new MyTask();
		
		public PlayLifeSoulAnim(int index){
			this.index = index;
		}
		
		public void harvestLifeSoulAnim(){//收获动画，先保存这两个变量， 缓慢移动
			location = new int[2];
			initialLocation = new int[2];
			// The slot's window position plus half its size gives its centre.
			lifeSoulParents[index].getLocationInWindow(location);
			location[0] = location[0] + lifeSoulParents[index].getWidth()/2;
			location[1] = location[1] + lifeSoulParents[index].getHeight()/2;
			int moveTimes = 30;
			//计算出每次移动的X,Y，总共次数30
			float x = location1[0] - location[0];
			float y = location1[1] - location[1];
			moveXPerSec = x/moveTimes;
			moveYPerSec = y/moveTimes;
			timer = new Timer();
			timer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					handler.post(task);
				}
			}, 0, delayTime/10);
		}
		
		/**
		 * Leftward or upward moves grow rightMargin or bottomMargin by the step size, other moves
		 * grow leftMargin or topMargin; the margin touched is saved on step 0 so it can be
		 * restored.
		 */
		private void startAnim(){
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lifeSoulParents[index].getLayoutParams();
			if (moveXPerSec < 0) {
				if (counter == 0) {
					initialLocation[0] = layoutParams.rightMargin;
				}
				// The cast drops the fraction on every step, e.g. a 2.7 step adds 2, so over 30
				// steps the slot travels 60 instead of 81.
				layoutParams.rightMargin = (int) (layoutParams.rightMargin + Math.abs(moveXPerSec));
			}else {
				if (counter == 0) {
					initialLocation[0] = layoutParams.leftMargin;
				}
				layoutParams.leftMargin = (int) (layoutParams.leftMargin + moveXPerSec);
			}
			if (moveYPerSec < 0) {
				if (counter == 0) {
					initialLocation[1] = layoutParams.bottomMargin;
				}
				layoutParams.bottomMargin = (int) (layoutParams.bottomMargin + Math.abs(moveYPerSec));
			}else {
				if (counter == 0) {
					initialLocation[1] = layoutParams.topMargin;
				}
				layoutParams.topMargin = (int) (layoutParams.topMargin + moveYPerSec);
			}
			lifeSoulParents[index].setLayoutParams(layoutParams);
			counter++;
			// On step 30 the slot is hidden, its margins restored for the next harvest, and its
			// timer and pending task removed.
			if(counter == 30){//结束移动
				counter = 0;
				lifeSoulParents[index].setVisibility(View.INVISIBLE);
				Log.i("hh", "index :" + index + " canceled");
				if(moveXPerSec<0){
					layoutParams.rightMargin = initialLocation[0];
				}else{
					layoutParams.leftMargin = initialLocation[0];
				}
				if(moveYPerSec<0){
					layoutParams.bottomMargin = initialLocation[1];
				}else{
					layoutParams.topMargin = initialLocation[1];
				}
				lifeSoulParents[index].setLayoutParams(layoutParams);
				timer.cancel();
				timer = null;
				handler.removeCallbacks(task);
				// Once slot 6 finishes, the spread contracts and 6104 is sent 800 ms later; the
				// reply path is expected to reach getLifeSoulSuccess.
				if(index==6){//all finished
					sevenStarHungtingLifeSpread.setBackgroundResource(R.anim.sevenstar_huntinglife_contraction_anim);
					AnimationDrawable contractionAnim = (AnimationDrawable) sevenStarHungtingLifeSpread.getBackground();
					if(contractionAnim != null && contractionAnim.isRunning()){
						contractionAnim.stop();
					}
					contractionAnim.start();
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6104),16104);
						}
					}, 800);
				}
			}
		}
		
		private class MyTask implements Runnable{
			@Override
			public void run() {
				startAnim();
			}
		}
	}
	
	/**
	 * Returns the price of the first tier whose limit is at or below the remaining gold hunts, or
	 * the last tier if none match; e.g. limits {8,5,0} with costs {20,40,80} and 6 remaining give
	 * 40.
	 */
	private int getGoldCost(){

		int[] goldCosts = TrapSoulPriceRawDataMgr.getInstance().getData().getGold_cost();
		int[] limitNums = TrapSoulPriceRawDataMgr.getInstance().getData().getGold_limit_number();

		int costIndex = limitNums.length - 1;
		for(int i = 0;i < limitNums.length;i++)
		{

			if(sevenStarHuntingLifeModelData.getGoldCanTrapNumber() >= limitNums[i])
			{
				costIndex = i;
				break;
			}
		}
		return goldCosts[costIndex];
		
	}
	
	/**
	 * Clears every slot's image and number and rearms the one-by-one reveal for the next result.
	 */
	@Override
	public void resetLifeSoulParentsVisibility(boolean b) {
		for(int i=0;i<lifeSoulParents.length;i++){
			lifeSoulImages[i].setBackgroundResource(0);
			lifeSoulNums[i].setText("");
		}
		isPlayAnim = true;
	}
	
	@Override
	public void getLifeSoulSuccess() {
		isPlayAnim = true;
		for(int i=0;i<lifeSoulParents.length;i++){
			lifeSoulImages[order[i]].setBackgroundResource(0);
			lifeSoulNums[order[i]].setText("");
		}
		String str = String.format("成功收获%d蓝命魂", totalBlueLifeSoul);
		if(totalPurpleLifeSoul > 0){
			str = str + "，" + String.format("%d紫命魂", totalPurpleLifeSoul);
		}
		ToastMgr.getInstance().showToast(str);
		isHarvesting = false;
	}
	
	@Override
	public void showExitDialog() {
		// The dialog has only a confirm button; it closes the main window with true before
		// dismissing itself.
		final MsgDialog msgDialog = MsgDialog.getInstance();
        msgDialog.setMessage("该次猎命已结束，请重新打开界面");
        msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
            	GameMain.getInstance().getGameStage().setMainWindow(null, true);
                msgDialog.close();
            }
        });
        msgDialog.setCancel(null);
        msgDialog.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed during a harvest; otherwise default handling applies.
		if(keyCode == KeyEvent.KEYCODE_BACK && isHarvesting){
			ToastMgr.getInstance().showToast("收获中不能关闭界面");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
