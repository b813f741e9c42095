/*
 * Runs the boss-fight inspire panel: it shows king, self and nationwide inspire counts, the cost
 * of each inspire and a cooldown countdown. onFinishInflate binds the widgets, works out costs and
 * attaches click handlers that check local state before sending a request to the server.
 * setInspireInfo stores the model data and copies its layer counts into fields those handlers
 * read, so it must run before the clear-cooldown, nationwide or king buttons are used. While the
 * cooldown end lies ahead, the view listens for time ticks; onTimeTick redraws the countdown and
 * unregisters once it expires, and clearSuccess performs the same reset at once.
 */
package com.pelmebex.sanguo.view.killBoss.inspire;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.KillBossInspireModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.Arrays;

/**
 * 诛神鼓舞窗口
 */
public class KillBossInspireView extends GameViewBase<IKillBossInspireView> implements
		IKillBossInspireView,TimeTickTask.TimeTickListener{
	
	/**
	 * Container whose bounds onTouchEvent compares against, so that a press outside it hides the
	 * whole view.
	 */
	private RelativeLayout inspireParent=null;
	private TextView kingInspire=null;
	private TextView selfInspire=null;
	private TextView nationwideInspire=null;
	private TextView inspireAllPlayers=null;
	private ImageView powerInspire=null;
	private TextView powerInspireSpend=null;
	private TextView powerInspireCdTime=null;
	private ImageView goldInspire=null;
	private TextView goldInspireSpend=null;
	private TextView goldInspireCdTime=null;
	private TextView inspireCdTime=null;
	private ImageView inspireClearCd=null;
	private ImageView nationwideInspireBtn=null;
	private TextView nationwideInspireSpend=null;
	private TextView nationwideInspireCdTime=null;
	private LinearLayout kingInspireParent=null;
	private ImageView kingInspireBtn=null;	
	private TextView powerInspireBorder =null;
	private TextView goldInspireBorder =null;
	private TextView nationwideInspireBorder =null;
	private TextView kingInspireBorder =null;
	/**
	 * Self-inspire layers copied in setInspireInfo; the power, gold and king handlers refuse to
	 * send when it equals 27, the cap shown in the label.
	 */
	private int selfInspirePlayer = 0;
	private int kingInspirePlayer = 0;
	/**
	 * Nationwide layers from the model; the nationwide handler stops at 15, matching the "/15"
	 * label.
	 */
	private int nationwideInspirePlayer = 0;
	/**
	 * Assigned only by setInspireInfo and read by the clear-cooldown, nationwide and king handlers
	 * and by onTimeTick.
	 */
	private KillBossInspireModelData killBossInspireModelData = null;
	/**
	 * Stays -1 until a button is pressed, then 0 power, 1 gold, 2 nationwide or 3 king;
	 * getCurrentInspireType exposes it.
	 */
	private int currentInspireType = -1;
	private int powerNum = 0;
	/**
	 * Set by onTimeTick when the model reports a locked cooldown, and cleared when the countdown
	 * ends or clearSuccess runs; the power and gold handlers refuse while it is set.
	 */
	private boolean isCdLock = false;
	/**
	 * Becomes true once setInspireInfo sees 27 self layers and is not reset here; it picks the
	 * "full" rather than the "available" label.
	 */
	private boolean isSelfInspireFull=false;
	
	public KillBossInspireView(Context context) {
		super(context);
	}
	
	public KillBossInspireView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public KillBossInspireView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		inspireParent=(RelativeLayout) findViewById(R.id.inspire_parent);
		kingInspire=(TextView) findViewById(R.id.king_inspire);
		selfInspire=(TextView) findViewById(R.id.self_inspire);
		nationwideInspire=(TextView) findViewById(R.id.nationwide_inspire);
		inspireAllPlayers=(TextView) findViewById(R.id.inspire_all_players);
		powerInspire=(ImageView) findViewById(R.id.power_inspire);
		powerInspireSpend=(TextView) findViewById(R.id.power_inspire_spend);
		powerInspireCdTime=(TextView) findViewById(R.id.power_inspire_cd_time);
		goldInspire=(ImageView) findViewById(R.id.gold_inspire);
		goldInspireSpend=(TextView) findViewById(R.id.gold_inspire_spend);
		goldInspireCdTime=(TextView) findViewById(R.id.gold_inspire_cd_time);
		inspireCdTime=(TextView) findViewById(R.id.inspire_cdTime);
		this.inspireClearCd=(ImageView) findViewById(R.id.inspire_clearCd);
		this.nationwideInspireBtn=(ImageView) findViewById(R.id.btn_nationwide_inspire);
		this.nationwideInspireSpend=(TextView) findViewById(R.id.nationwide_inspire_spend);
		this.nationwideInspireCdTime=(TextView) findViewById(R.id.nationwide_inspire_cd_time);	
		this.kingInspireParent=(LinearLayout) findViewById(R.id.king_inspire_parent);
		this.kingInspireBtn=(ImageView) findViewById(R.id.btn_king_inspire);
		
		// Each border label gets a filled, stroked, fake-bold paint of stroke width 3, which
		// thickens its text.
		powerInspireBorder =(TextView)findViewById(R.id.power_inspireBorder);
		powerInspireBorder.getPaint().setStrokeWidth(3);
		powerInspireBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		powerInspireBorder.getPaint().setFakeBoldText(true);
		
		goldInspireBorder =(TextView)findViewById(R.id.gold_inspireBorder);
		goldInspireBorder.getPaint().setStrokeWidth(3);
		goldInspireBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		goldInspireBorder.getPaint().setFakeBoldText(true);
		
		nationwideInspireBorder =(TextView)findViewById(R.id.nationwide_inspireBorder);
		nationwideInspireBorder.getPaint().setStrokeWidth(3);
		nationwideInspireBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		nationwideInspireBorder.getPaint().setFakeBoldText(true);
		
		kingInspireBorder =(TextView)findViewById(R.id.king_inspireBorder);
		kingInspireBorder.getPaint().setStrokeWidth(3);
		kingInspireBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		kingInspireBorder.getPaint().setFakeBoldText(true);
		
		int playerLevel=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		// Merit cost grows with level: 100 plus 20 per level, so level 10 costs 300.
		powerNum=(120-20)+20*playerLevel;
		powerInspireSpend.setText(String.format("%d军功", powerNum));
		goldInspireSpend.setText("20金币");
		nationwideInspireSpend.setText("688金币");
		
		// Power inspire spends merit; the checks run in order (merit, self cap, cooldown lock) and
		// only the first failure is reported.
		powerInspire.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The type is recorded before validation, so a rejected press still changes what
				// getCurrentInspireType returns.
				currentInspireType=0;
				int junGong=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong();
				if(junGong < powerNum){
					ToastMgr.getInstance().showToast(String.format("抱歉，您的军功不足%d，不能鼓舞。",powerNum));
					return;
				}
				else if(selfInspirePlayer == 27){
					ToastMgr.getInstance().showToast("你已经雄心万丈，达到自我鼓舞上限，不需要再自我鼓舞");
					return;
				}
				else if(isCdLock){
					ToastMgr.getInstance().showToast("你鼓舞得太多已经疲惫了，请休息片刻再来鼓舞");
					return;
				}
				else{
					// Sends message 5603 with argument 0, the same value stored in
					// currentInspireType.
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5603, 0), 15603);
				}
			}
		});
		
		// Gold inspire mirrors the power button with a fixed 20-gold cost and argument 1.
		goldInspire.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentInspireType=1;
				int playerGold=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				if(playerGold < 20){
					ToastMgr.getInstance().showToast(String.format("抱歉，您的金币不足%d，不能鼓舞。",Integer.valueOf(20)));
					return;
				}
				else if(selfInspirePlayer == 27){
					ToastMgr.getInstance().showToast("你已经雄心万丈，达到自我鼓舞上限，不需要再自我鼓舞");
					return;
				}
				else if(isCdLock){
					ToastMgr.getInstance().showToast("你鼓舞得太多已经疲惫了，请休息片刻再来鼓舞");
					return;
				}
				else{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5603, 1), 15603);
				}
			}
		});
		
		// Clearing the cooldown costs 5 gold per started minute still remaining.
		inspireClearCd.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				long num=killBossInspireModelData.getInspireCdCumulate();
				int spendGold=0;
				num=num-GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
				// A partial minute rounds up: 125 seconds left gives 2 minutes plus 5 seconds, so
				// 3 minutes and 15 gold; with no time left the cost is 0.
				if(num>0){
					int minute=(int) (num/60l);
					int second=(int) (num%60l);
					if(second>0){
						minute++;
					}
					spendGold=minute*5;
				}
				int playerGold=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				if(playerGold < spendGold){
					ToastMgr.getInstance().showToast("金币不足，无法消除。");
					return;
				}
				else{
					// The request goes out only when the player confirms in the shared dialog,
					// which the confirm handler then closes.
					final MsgDialog msgDialog=MsgDialog.getInstance();
					msgDialog.setMessage(String.format("将要扣除%d金币来消除鼓舞冷却时间", spendGold));
					msgDialog.setConfirm("扣除").setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5607), 15607);
							msgDialog.close();
						}
					});
					msgDialog.showAuto();
					
				}		
			}
		});
		
		// Nationwide inspire needs VIP level 5 or above, 688 gold, fewer than 15 layers and the
		// player's name absent from the nationwide list.
		nationwideInspireBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentInspireType=2;
				int vipLevel=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
				if(vipLevel < 5){
					ToastMgr.getInstance().showToast("抱歉，只有VIP5或以上的玩家才能使用全国鼓舞");
					return;
				}
				else{
					// The name list is joined with Arrays.toString and tested as a substring, not
					// compared entry by entry.
					String nationwideNames=Arrays.toString(killBossInspireModelData.getNationwideInspireNames());
					String nickName=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();		
					if(nationwideNames.contains(nickName)){
						ToastMgr.getInstance().showToast("您已经成功进行全国鼓舞，大家都很感激你，不需要再次鼓舞了。");
						return;
					}
					int playerGold=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
					if(playerGold < 688){
						ToastMgr.getInstance().showToast(String.format("抱歉，您的金币不足%d，不能鼓舞。",Integer.valueOf(688)));
						return;
					}
					else if(nationwideInspirePlayer == 15){
						ToastMgr.getInstance().showToast("全国上下同仇敌忾，全国鼓舞已达上限，不需要再次鼓舞");
						return;
					}
					else{
						final MsgDialog msgDialog=MsgDialog.getInstance();
						msgDialog.setMessage("确定使用688金币进行全国鼓舞？");
						msgDialog.setConfirm("使用").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5603, 2), 15603);
								msgDialog.close();
							}
						});
						// This dialog also wires a cancel button that just closes it, unlike the
						// clear-cooldown dialog.
						msgDialog.setCancel("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								msgDialog.close();
							}
						});
						
						msgDialog.showAuto();
					}
				}
			}
		});
		
		// King inspire is allowed while the model's king layer is 0 and self layers are below the
		// cap; no cost is checked here.
		kingInspireBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentInspireType=3;
				int kingInspireLayer=killBossInspireModelData.getKingInspireLayer();
				if(kingInspireLayer > 0){
					ToastMgr.getInstance().showToast("国王鼓舞只能使用一次");
					return;
				}
				if(selfInspirePlayer == 27){
					ToastMgr.getInstance().showToast("你已经雄心万丈，达到自我鼓舞上限，不需要再自我鼓舞");
					return;
				}
				else{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5603, 3), 15603);
				}
			}
		});
		
		// The controller is created after every handler is attached.
		setController(new KillBossInspireViewController(this));
		
		// Under this flag the two border labels and their companion strings shrink to 6 SP in
		// high-definition mode, or 8 pixels otherwise.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				powerInspireBorder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				goldInspireBorder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				((TextView)findViewById(R.id.power_inspireBorder_str)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				((TextView)findViewById(R.id.gold_inspireBorder_str)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
			}
			else{
				powerInspireBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				goldInspireBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				((TextView)findViewById(R.id.power_inspireBorder_str)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				((TextView)findViewById(R.id.gold_inspireBorder_str)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
			}

		}
	}

	/**
	 * Called with fresh model data; it refreshes the labels and decides whether the cooldown
	 * countdown must run.
	 */
	@Override
	public void setInspireInfo(KillBossInspireModelData killBossInspireModelData) {
		
		this.killBossInspireModelData = killBossInspireModelData;
		selfInspirePlayer = killBossInspireModelData.getSelfInspireLayer();
		kingInspirePlayer = killBossInspireModelData.getKingInspireLayer();
		nationwideInspirePlayer = killBossInspireModelData.getNationwideInspireLayer();
		
		kingInspire.setText("国王鼓舞："+kingInspirePlayer+"/8");
		selfInspire.setText("自我鼓舞："+selfInspirePlayer+"/27");
		nationwideInspire.setText("全国鼓舞："+nationwideInspirePlayer+"/15");
		
		// Names are joined with a trailing space each, so an empty array leaves the label blank.
		String inspireAllPlayersContent = "";
		for(int i = 0;i<killBossInspireModelData.getNationwideInspireNames().length;i++){
			inspireAllPlayersContent += killBossInspireModelData.getNationwideInspireNames()[i]+" ";
		}
		inspireAllPlayers.setText(inspireAllPlayersContent);
		inspireAllPlayers.setTextColor(Color.RED);
		
		// A cooldown end at or after the current server time registers for ticks; registration
		// happens on every such call.
		if(killBossInspireModelData.getInspireCdCumulate() >= GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()){
			GameMain.getInstance().addTimeTickListener(this);
		}else{
			if(isSelfInspireFull==true)
			{
				powerInspireCdTime.setText("鼓舞已满");
				goldInspireCdTime.setText("鼓舞已满");
			}
			else
			{
				powerInspireCdTime.setText("可鼓舞");
				goldInspireCdTime.setText("可鼓舞");
			}
		}
		// The flag is updated after the labels above are chosen, so a refresh first reaching 27
		// does not show "full" until a later redraw.
		if(selfInspirePlayer == 27)
		{
			isSelfInspireFull=true;
		}
		// Marks the nationwide button "done" when the player's nickname appears in the joined name
		// list.
		String nationwideNames=Arrays.toString(killBossInspireModelData.getNationwideInspireNames());
		String nickName=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		if(nationwideNames.contains(nickName)){
			nationwideInspireCdTime.setText("已鼓舞");
		}else{
			nationwideInspireCdTime.setText("");
		}
	}
	
	/**
	 * Redraws the countdown from the stored cooldown end; 125 seconds left shows 02:05, with both
	 * parts zero-padded to two digits.
	 */
	@Override
	public void onTimeTick(long currentServerTime) {
		long time = killBossInspireModelData.getInspireCdCumulate()-currentServerTime;
		if (time > 0) {
			int minute = (int)(time/60L);
			String minString = minute<10?"0"+minute:String.valueOf(minute);
			int sec = (int)(time%60L);
			String secString = sec<10?"0"+sec:String.valueOf(sec);
			// While counting down, the per-button status labels are blanked and the shared
			// countdown and clear button are shown.
			powerInspireCdTime.setText("");
			goldInspireCdTime.setText("");
			inspireCdTime.setText(String.format("等待时间:%1$s:%2$s", minString, secString));
			inspireCdTime.setTextColor(Color.parseColor("#ffbe21"));
			inspireCdTime.setVisibility(View.VISIBLE);
			inspireClearCd.setVisibility(View.VISIBLE);
			//cd锁定显示红色
			if(killBossInspireModelData.isCdLock()){
				inspireCdTime.setTextColor(Color.RED);
				isCdLock=true;
			}
			
		} else {
			// At zero or less the labels return to "full" or "available", the countdown hides, the
			// lock lifts and the listener removes itself.
			if(isSelfInspireFull==true)
			{
				powerInspireCdTime.setText("鼓舞已满");
				goldInspireCdTime.setText("鼓舞已满");
			}
			else
			{
				powerInspireCdTime.setText("可鼓舞");
				goldInspireCdTime.setText("可鼓舞");
			}
			powerInspireCdTime.setTextColor(Color.WHITE);
			goldInspireCdTime.setTextColor(Color.WHITE);
			inspireCdTime.setVisibility(View.GONE);
			inspireClearCd.setVisibility(View.GONE);
			isCdLock=false;
			GameMain.getInstance().removeTimeTickListener(this);
		}
	}

	@Override
	public int getCurrentInspireType() {
		return currentInspireType;
	}
	
	/**
	 * A press outside inspireParent's bounds hides this view; the event is still passed on to the
	 * base class.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {	
			Log.i("SS", "down...");
			if (event.getX() < inspireParent.getLeft() || event.getX() > inspireParent.getRight()
					 || event.getY() < inspireParent.getTop() || event.getY() > inspireParent.getBottom()) {
				if (getVisibility() == View.VISIBLE) {
					setVisibility(View.GONE);
				}
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Applies the same reset as an expired countdown, shows a success toast and stops the tick
	 * updates.
	 */
	@Override
	public void clearSuccess() {
		if(isSelfInspireFull==true)
		{
			powerInspireCdTime.setText("鼓舞已满");
			goldInspireCdTime.setText("鼓舞已满");
		}
		else
		{
			powerInspireCdTime.setText("可鼓舞");
			goldInspireCdTime.setText("可鼓舞");
		}
		powerInspireCdTime.setTextColor(Color.WHITE);
		goldInspireCdTime.setTextColor(Color.WHITE);
		inspireCdTime.setVisibility(View.GONE);
		inspireClearCd.setVisibility(View.GONE);
		isCdLock=false;
		ToastMgr.getInstance().showToast("消除鼓舞cd成功");
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	/**
	 * The king inspire row is visible only when the player's id matches the first entry of the
	 * official list; with a null or empty list the king id stays 0.
	 */
	@Override
	public void showKindInspireBtn() {
		int selfPlayId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		int kingPlayId = 0;
		if(GameModel.getInstance().getModelDataRoot().getKingOffcialRankList().getOffcialList()!=null&&
				GameModel.getInstance().getModelDataRoot().getKingOffcialRankList().getOffcialList().length!=0&&
				GameModel.getInstance().getModelDataRoot().getKingOffcialRankList().getOffcialList()[0]!=null){
			kingPlayId=GameModel.getInstance().getModelDataRoot().getKingOffcialRankList().getOffcialList()[0].getPlayerId();
		}
		if(selfPlayId==kingPlayId)
		{
			kingInspireParent.setVisibility(View.VISIBLE);
		}
		else
		{
			kingInspireParent.setVisibility(View.INVISIBLE);
		}
	}
}
