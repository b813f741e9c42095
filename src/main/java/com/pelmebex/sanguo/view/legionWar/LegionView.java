/*
 * Drives the legion battle screen for one castle. It shows both legions' names, scores and inspire
 * bonuses, three battle lines the player can join, a feed of fight results capped at 20 rows, and
 * optional score rankings. Six queues of cavalry entries in animData, two per line, are shared
 * with the CavalrySurfaceView, which draws them; the player's own side is at the even index, and
 * server line indexes are mirrored when the player's legion is on the right. The ILegionView
 * callbacks fill and move those entries from the model's LegionFightingInfo, and a tick listener
 * registered while attached updates the rejoin cooldown, the stage countdown and the standby
 * lights, and may start an automatic join. Buttons send requests through GameMain or show a toast
 * or confirm dialog when a local check fails.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.BattleMemberInfoList;
import com.pelmebex.sanguo.model.legion.FightingResultModelData;
import com.pelmebex.sanguo.model.legion.LegionCastelInfo;
import com.pelmebex.sanguo.model.legion.LegionCastleInfoModelData;
import com.pelmebex.sanguo.model.legion.LegionFightingInfo;
import com.pelmebex.sanguo.model.legion.LegionPlayerInfo;
import com.pelmebex.sanguo.model.legion.LegionRankModelData;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.rawdata.CorpsCastelRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.CorpsCastelRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/**
 * Implements ILegionView for the LegionViewController built in the constructor, takes server-time
 * ticks through TimeTickTask.TimeTickListener, and answers the back key through IOnKeyBackDown.
 */
public class LegionView extends GameViewBase<ILegionView> implements ILegionView, TimeTickTask.TimeTickListener, IOnKeyBackDown{
	
	/**
	 * Rank list for the player's own legion; updateIntegralRank puts the player's side here
	 * whichever side it fights on.
	 */
	private ListView legion_integral_rank_lv;
	
	/**
	 * Rank list for the opposing legion.
	 */
	private ListView legion_integral_rank_lv2;

	private ImageView legion_close;

	private ImageView legion_war_help;

	/**
	 * Shows this player's nickname and legion points, underlined.
	 */
	private TextView legion_integral_name;

	private Button legion_inspire;

	private TextView legion_name_left;

	private TextView legion_integral_left;

	private TextView legion_name_right;
	private TextView legion_integral_right;

	private TextView legion_countDown;

	private TextView legion_defense_add;

	/**
	 * One count label per battle line, indexed 0 to 2 in this player's view;
	 * refreshCavalryAnimView writes into it.
	 */
	private Button[] legion_player_count_ = new Button[3];
	
	private Button legion_inspire_corps;

	/**
	 * Standby lights, one per line; playJoinAnim casts their backgrounds to AnimationDrawable, so
	 * the layout must give them animation backgrounds.
	 */
	private ImageView[] legion_join_light_ = new ImageView[3];
	private ImageView legion_join_1;
	private ImageView legion_join_2;
	private ImageView legion_join_3;

	/**
	 * Remaining cooldown seconds, visible only while regrouping in stage 4.
	 */
	private TextView legion_join_cd_second;

	private TextView legion_join_cd_state;
	
	/**
	 * Displays level × 10 military merit, the same amount the personal inspire click checks for.
	 */
	private TextView legion_corps_inspire;

	private ListView legion_fighting_result;
	/**
	 * The result list shows either this adapter over fightingResult or fightingResultOnlyAdapter
	 * over fightingResultOnly, matching isOnly.
	 */
	private FightingResultAdapter fightingResultAdapter;
	
	private FightingResultOnlyAdapter fightingResultOnlyAdapter;
	
	/**
	 * integralAdapter feeds legion_integral_rank_lv (own legion) and integralAdapter2 the enemy
	 * list.
	 */
	private IntegralAdapter integralAdapter;
	private IntegralAdapter integralAdapter2;
	
	private CheckBox legion_auto_join;

	private ImageView legion_integral_switch;
	/**
	 * Report filter choices; each holds a child tagged "checkedBox" whose background marks the
	 * active one.
	 */
	private ViewGroup legion_my_report;
	private ViewGroup legion_all_report;

	/**
	 * True when this player's legion is the left one in the server's data. It is read once in the
	 * constructor; when false, every server line index is mirrored by swapping each even/odd pair.
	 */
	private boolean isLeft = true;
	/**
	 * True while only the player's own reports are listed; both adapters also read it when
	 * building rows.
	 */
	private boolean isOnly = false;
	/**
	 * Set when the player's id turns up in their own queue during a refresh, or through
	 * setIsJoined; it blocks manual and automatic joins and switches the status to marching.
	 */
	private boolean isJoined = false;
	private boolean isAutoJoin = false;
	/**
	 * Last state given to playJoinAnim, so the lights change only on a switch.
	 */
	private boolean isFlash = false;
	private boolean isOpenIntegralRank = false;
	
	private int playerId;
	
	/**
	 * Feed of up to 20 results, newest last; fightingResultOnly keeps up to 20 that involve this
	 * player.
	 */
	private List<FightingResultModelData> fightingResult;
	private List<FightingResultModelData> fightingResultOnly;
	/**
	 * Six queues parallel to animData; size()/2 gives the three lines in refreshCavalryAnimView,
	 * and joinBattle and autoJoin treat a queue holding 30 or more entries as a full line.
	 */
	private List<LinkedList<LegionCavalryAnimView>> list = new ArrayList<LinkedList<LegionCavalryAnimView>>();
	/**
	 * Six queues, two per line: index 2j is this player's side on line j and 2j+1 the enemy. The
	 * same list object is handed to CavalrySurfaceView, so edits made here are what it draws.
	 */
	private CopyOnWriteArrayList<LinkedList<LegionCavalryModelData>> animData=new  CopyOnWriteArrayList<LinkedList<LegionCavalryModelData>>(); 
	
	private View legion_clean_cd_btn;

	/**
	 * Reads playerId and isLeft once from the model; later changes in the model do not reach these
	 * fields. The controller receives this view.
	 */
	public LegionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		fightingResult = new ArrayList<FightingResultModelData>();
		fightingResultOnly = new ArrayList<FightingResultModelData>();
		fightingResultAdapter = new FightingResultAdapter();
		fightingResultOnlyAdapter = new FightingResultOnlyAdapter();
		integralAdapter = new IntegralAdapter();
		integralAdapter2 = new IntegralAdapter();
		playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		isLeft = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().isLeft();
		Log.i("setLeft", "LegionView()  >>>>  isLeft="+isLeft);
		setController(new LegionViewController(this));
	}
/**
 * Cavalry drawing surface; it is looked up again in startFightingAnim and stopFightingAnim.
 */
private CavalrySurfaceView surfaveView;
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Added here and removed in onDetachedFromWindow, so onTimeTick runs only while the view
		// is attached.
		GameMain.getInstance().addTimeTickListener(LegionView.this); 
		surfaveView = ((CavalrySurfaceView)findViewById(R.id.surfaceview));  
		// Passes the same animData object, so queue edits made by this view's callbacks reach the
		// surface.
		surfaveView.setAnimData(animData);
		surfaveView.start();
		
		//监听布局
		ViewTreeObserver vto = getViewTreeObserver();
		// Runs before the next draw after attach, when the children already have their window
		// positions.
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() { //监听布局

			@Override
			public boolean onPreDraw() {
				//计算三条战线相对SurfaceView的纵坐标
				int[] location=new int[2];
				int[] location1=new int[2];
				int[] location2=new int[2];
				int[] location3=new int[2];

				surfaveView.getLocationInWindow(location);
				legion_join_1.getLocationInWindow(location1);
				legion_join_2.getLocationInWindow(location2);
				legion_join_3.getLocationInWindow(location3);
				// Lane y is the button's window top minus the surface's window top, plus a quarter
				// of legion_join_1's height, which is used for all three. Example: surface at 100,
				// button at 300, height 80 gives 300 − 100 + 20 = 220.
				int y1=location1[1]-location[1]+legion_join_1.getHeight()/4;
				int y2=location2[1]-location[1]+legion_join_1.getHeight()/4;
				int y3=location3[1]-location[1]+legion_join_1.getHeight()/4;
				surfaveView.setY(y1, y2, y3);
				Log.i("stepWidth", "y1="+y1+"   y2="+y2+"  y3="+y3);
				Log.i("stepWidth", "location="+Arrays.toString(location)+"   location1="+Arrays.toString(location1)+
						"  locatio3="+Arrays.toString(location3));
				// Removing itself keeps the lanes from being recomputed on every frame; returning
				// false cancels only this one draw pass.
				getViewTreeObserver().removeOnPreDrawListener(this); //监听完布局后移除监听
				return false;
			}
		});
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyBackDown() {
		return true;
	}


	/**
	 * Seconds until the player may join a line again; 0 or less means ready. onTimeTick rebuilds
	 * it from the model on each tick, setJoinCD and setIsJoined also set it, and joinBattle,
	 * autoJoin, the auto-join box and the clean-cooldown cost read it.
	 */
	private int joinCD = 0;//加入CD时间
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		GameMain.getInstance().removeTimeTickListener(LegionView.this); 
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initData();//初始化数据
		
		initView(); 
		
		initListener();
	}
	private void initView(){ 
		//清除整顿CD按钮
		legion_clean_cd_btn = findViewById(R.id.legion_clean_cd_btn);
		
		legion_join_cd_state=(TextView)findViewById(R.id.legion_join_cd_state);
		legion_corps_inspire=(TextView)findViewById(R.id.legion_corps_inspire);
		//整顿剩余时间
		legion_join_cd_second=(TextView)findViewById(R.id.legion_join_cd_second);
		//战斗剩余时间
		legion_countDown=(TextView)findViewById(R.id.legion_countDown); 
		//对战结果列表
		legion_fighting_result=(ListView)findViewById(R.id.legion_fighting_result);
		
		legion_inspire_corps=(Button)findViewById(R.id.legion_inspire_corps);
		
		//助战人数 
		legion_player_count_[0]=(Button)findViewById(R.id.legion_player_count_1);
		legion_player_count_[1]=(Button)findViewById(R.id.legion_player_count_2);
		legion_player_count_[2]=(Button)findViewById(R.id.legion_player_count_3);
		//待命闪光
		legion_join_light_[0]=(ImageView)findViewById(R.id.legion_join_light_1);
		legion_join_light_[1]=(ImageView)findViewById(R.id.legion_join_light_2);
		legion_join_light_[2]=(ImageView)findViewById(R.id.legion_join_light_3);
		
		legion_defense_add=(TextView)findViewById(R.id.legion_defense_add);
		legion_inspire=(Button)findViewById(R.id.legion_inspire); 
		 
		legion_name_right=(TextView)findViewById(R.id.legion_name_right);
		legion_auto_join=(CheckBox)findViewById(R.id.legion_auto_join);
		
		legion_integral_left=(TextView)findViewById(R.id.legion_integral_left); 
		legion_name_left=(TextView)findViewById(R.id.legion_name_left);
		legion_integral_right=(TextView)findViewById(R.id.legion_integral_right);
		//加入战线按钮
		legion_join_1=(ImageView)findViewById(R.id.legion_join_1);
		legion_join_2=(ImageView)findViewById(R.id.legion_join_2);
		legion_join_3=(ImageView)findViewById(R.id.legion_join_3);
		//关闭按钮
		legion_close=(ImageView)findViewById(R.id.legion_close);
		legion_war_help=(ImageView)findViewById(R.id.legion_war_help);
		legion_my_report=(ViewGroup)findViewById(R.id.legion_my_report);
		legion_all_report=(ViewGroup)findViewById(R.id.legion_all_report);
		//个人积分
		legion_integral_name=(TextView)findViewById(R.id.legion_integral_name);
		//军团积分开关
		legion_integral_switch=(ImageView)findViewById(R.id.legion_integral_switch);
		//我方积分排名
		legion_integral_rank_lv=(ListView)findViewById(R.id.legion_integral_rank_lv);
		//敌方积分排名
		legion_integral_rank_lv2=(ListView)findViewById(R.id.legion_integral_rank_lv2);
		
		
		// Example: level 50 sets the text to "500军功".
		int level=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		
		legion_corps_inspire.setText(String.format("%s军功", level*10));
	}

	
	/**
	 * Wires every button. Most handlers check a local condition, then show a toast or send a
	 * request to the server through GameMain.
	 */
	private void initListener(){
		//仅我的选择按钮
		legion_my_report.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Swaps the check mark and replaces the list's adapter instead of filtering the
				// current one.
				legion_my_report.findViewWithTag("checkedBox").setBackgroundResource(R.drawable.legion_checked);
				legion_all_report.findViewWithTag("checkedBox").setBackgroundResource(R.drawable.legion_checknull);
				isOnly = true;
				legion_fighting_result.setAdapter(fightingResultOnlyAdapter);
			}
		});
		//全部选择按钮
		legion_all_report.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				legion_all_report.findViewWithTag("checkedBox").setBackgroundResource(R.drawable.legion_checked);
				legion_my_report.findViewWithTag("checkedBox").setBackgroundResource(R.drawable.legion_checknull);
				isOnly = false;
				legion_fighting_result.setAdapter(fightingResultAdapter);
			}
		});
		
		
		// Starts on the full feed, matching isOnly's initial false.
		legion_fighting_result.setAdapter(fightingResultAdapter);
		legion_integral_rank_lv.setAdapter(integralAdapter);
		legion_integral_rank_lv2.setAdapter(integralAdapter2);
		
		//鼓舞
		legion_inspire.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Personal inspire stops at level 10 locally. The request 7609 is sent only with
				// at least level × 10 military merit; for example, level 50 needs 500.
				int inspire = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo().getInspireLevel();
				if(inspire >= 10){
					ToastMgr.getInstance().showToast("个人鼓舞已达到上限");
					return;
				}
				
				int pray = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong();
				
				int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
				
				if(pray < level * 10){
					ToastMgr.getInstance().showToast("军功不足");
				}else{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7609), 17609);
				}
			}
		});
		
		legion_inspire_corps.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Legion inspire is capped at 10 and needs 300 gold, checked against local gold
				// before the dialog opens; confirming sends 7610 with the current castle id and
				// the player's legion id.
				int corpsInspire = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getMyLegionVSInfo().getLegionInspireNumber();
				
				if(corpsInspire >= 10){
					ToastMgr.getInstance().showToast("军团鼓舞已达到上限");
					return ;
				}
				
				int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				
				if(gold < 300){
					ToastMgr.getInstance().showToast("金币不足");
					return ;
				}else{
					// MsgDialog is a shared instance, so its message and confirm handler are
					// replaced each time this runs.
					final MsgDialog msg = MsgDialog.getInstance();
					msg.setMessage("是否消耗300金币进行军团鼓舞？");
					msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							int castleId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
							int legionId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
							
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7610, castleId, legionId), 17610);
							
							msg.close();
						}
					});
					msg.show();
					
				}
			}
		});
		
		//关闭
		legion_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops the surface animation, then sends message -7501 to the main thread; the
				// tick listener stays registered until detach.
				stopFightingAnim();
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7501));
			}
		});
		//加入战斗1 
		legion_join_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Indexes 0, 1 and 2 are lines as this player sees them; joinBattle maps them to
				// server indexes.
				joinBattle(0);
			}
		});
		//加入战斗2
		legion_join_2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				joinBattle(1);
			}
		});
		//加入战斗3
		legion_join_3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				joinBattle(2);
			}
		});
		
		//自动加入战斗
		legion_auto_join.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Allowed for VIP level 7 or above, or level 120 or above; otherwise the box is
				// forced back to unchecked. The cooldown toast is only a warning, and the actual
				// join comes later from onTimeTick.
				int vipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
				int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
				if(vipLevel < 7 && level < 120){
					ToastMgr.getInstance().showToast("VIP7以上或主城120级可使用自动加入功能");
					legion_auto_join.setChecked(false);
				}else{
					isAutoJoin = isChecked;
					if(isChecked && joinCD > 0){
						ToastMgr.getInstance().showToast("整顿CD中，请稍候");
					}
				}
			}
		});
		
		
		legion_integral_switch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing hides both lists at once. Opening only requests rankings with 7605 and
				// the castle id, and the lists appear when updateIntegralRank is called. The flag
				// flips in both cases.
				if(isOpenIntegralRank){
					legion_integral_switch.setBackgroundResource(R.drawable.legion_war_rank_open);
					legion_integral_rank_lv.setVisibility(View.GONE);
					legion_integral_rank_lv2.setVisibility(View.GONE);
				}else{
					legion_integral_switch.setBackgroundResource(R.drawable.legion_war_rank_close);
					int castleId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7605, castleId), 17605);
				}
				isOpenIntegralRank = isOpenIntegralRank ? false : true;
			}
		});


		legion_clean_cd_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Offers the purchase only while cooldown remains. Cost = joinCD × 2 × (earlier
				// uses + 1); for example, 40 seconds left after two earlier uses costs 40 × 2 × 3
				// = 240 gold. The cost is fixed when the dialog opens, and gold is checked again
				// on confirm before 7611 is sent.
				if(joinCD > 0 ){
					
				int timeNumber = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo().getCleanRejoinTimeNumber();
				timeNumber++;
				
				final int gold = joinCD * 2 * timeNumber;
				final MsgDialog msg = MsgDialog.getInstance();
				msg.setMessage(String.format("让军队立刻待命需%s金币，是否使用？", gold));
				msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int lastGold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
						if(lastGold < gold){
							ToastMgr.getInstance().showToast("金币不足");
						}else{
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7611), 17611);
							msg.close();
						}
					}
				});
				
				msg.show();
				
				}
			}
		});
		
		
		legion_war_help.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens help through message -3900 with type 1 and this layout's resource id as a
				// string.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("viewTag", String.valueOf(R.layout.legion_war));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
	}
	
	/**
	 * Creates six empty queues in both list and animData; every other method addresses them by
	 * position, so the count and order matter.
	 */
	private void initData(){

		for(int i = 0; i < 6; i++){
			list.add(i, new LinkedList<LegionCavalryAnimView>());
		}
		
		
		for(int i=0;i<6;i++){

			animData.add(i, new LinkedList<LegionCavalryModelData>());
		}
		
	}
	
	@Override
	public void initVSInfo() {
		Log.i("initVSInfo","====================initVSInfo()==========================");
		int castleId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
		
		LegionCastleInfoModelData md = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData();
		
		LegionCastelInfo[] castles = md.getLegionCastelInfos();
		
		LegionCastelInfo castle = null;
		
		for(int i = 0; i < castles.length; i++){
			if(castles[i] != null && castles[i].getCastleId() == castleId){
				castle = castles[i];
				break;
			}
		}
		
		if(GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().isLeft()){
			LegionPlayerInfo info = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo();
			// Bonus text is the player's inspire level plus the legion's inspire count as
			// percentages; for example, 3 and 5 give "3%+5%".
			legion_defense_add.setText(Html.fromHtml(String.format("攻防加成:<font color='#ff8421'>%1$s%%+%2$s%%</font>", info.getInspireLevel(), castle.getCompeteLegionInfoArray()[0].getLegionInspireNumber())));
			
			legion_name_left.setText(castle.getCompeteLegionInfoArray()[0].getLegionName());
			
			legion_integral_left.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[0].getLegionerGetPointSum()));
			
			//当敌方没有抢占时，敌方的数据需要特殊处理
			if(castle.getCompeteLegionInfoArray()[1] == null){
				CorpsCastelRaw castelRaw = CorpsCastelRawDataMgr.getInstance().getData(castleId);
				legion_name_right.setText(GameStepDefine.getCompletedMapName(castelRaw.getMmid() * 1000));
				legion_integral_right.setText(String.format("军团积分:%s", 0));
			}else{
				legion_name_right.setText(castle.getCompeteLegionInfoArray()[1].getLegionName());
				legion_integral_right.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[1].getLegionerGetPointSum()));
			}
		}else{
			LegionPlayerInfo info = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo();
			legion_defense_add.setText(Html.fromHtml(String.format("攻防加成:<font color='#ff8421'>%1$s%%+%2$s%%</font>", info.getInspireLevel(), castle.getCompeteLegionInfoArray()[1].getLegionInspireNumber())));
			
			legion_name_left.setText(castle.getCompeteLegionInfoArray()[1].getLegionName());
			
			legion_integral_left.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[1].getLegionerGetPointSum()));
			//当敌方没有抢占时，敌方的数据需要特殊处理
			if(castle.getCompeteLegionInfoArray()[0] == null){
				CorpsCastelRaw castelRaw = CorpsCastelRawDataMgr.getInstance().getData(castleId);
				legion_name_right.setText(GameStepDefine.getCompletedMapName(castelRaw.getMmid() * 1000));
				legion_integral_right.setText(String.format("军团积分:%s", 0));
			}else{
				legion_name_right.setText(castle.getCompeteLegionInfoArray()[0].getLegionName());
				legion_integral_right.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[0].getLegionerGetPointSum()));
			}
		}
		
		String name = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		
		int rankValue = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo().getLegionPoint();
		
		legion_integral_name.setText(Html.fromHtml(String.format("<u>%1$s  %2$s</u>", name, rankValue)));
	}
	
	@Override
	public void updateInspireInfo() {
		int castleId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
		
		LegionCastleInfoModelData md = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData();
		
		LegionCastelInfo[] castles = md.getLegionCastelInfos();
		
		LegionCastelInfo castle = null;
		
		for(int i = 0; i < castles.length; i++){
			if(castles[i] != null && castles[i].getCastleId() == castleId){
				castle = castles[i];
				break;
			}
		}
		

		if(GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().isLeft()){
			legion_name_left.setText(castle.getCompeteLegionInfoArray()[0].getLegionName());
			
			legion_integral_left.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[0].getLegionerGetPointSum()));
			
			//当敌方没有抢占时，敌方的数据需要特殊处理
			if(castle.getCompeteLegionInfoArray()[1] == null){
				CorpsCastelRaw castelRaw = CorpsCastelRawDataMgr.getInstance().getData(castleId);
				legion_name_right.setText(GameStepDefine.getCompletedMapName(castelRaw.getMmid() * 1000));
				legion_integral_right.setText(String.format("军团积分:%s", 0));
			}else{
				legion_name_right.setText(castle.getCompeteLegionInfoArray()[1].getLegionName());
				legion_integral_right.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[1].getLegionerGetPointSum()));
			}
			
			LegionPlayerInfo info = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo();
			legion_defense_add.setText(Html.fromHtml(String.format("攻防加成:<font color='#ff8421'>%1$s%%+%2$s%%</font>", info.getInspireLevel(), castle.getCompeteLegionInfoArray()[0].getLegionInspireNumber())));
		}else{
			legion_name_left.setText(castle.getCompeteLegionInfoArray()[1].getLegionName());
			
			legion_integral_left.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[1].getLegionerGetPointSum()));
			//当敌方没有抢占时，敌方的数据需要特殊处理
			if(castle.getCompeteLegionInfoArray()[0] == null){
				CorpsCastelRaw castelRaw = CorpsCastelRawDataMgr.getInstance().getData(castleId);
				legion_name_right.setText(GameStepDefine.getCompletedMapName(castelRaw.getMmid() * 1000));
				legion_integral_right.setText(String.format("军团积分:%s", 0));
			}else{
				legion_name_right.setText(castle.getCompeteLegionInfoArray()[0].getLegionName());
				legion_integral_right.setText(String.format("军团积分:%s", castle.getCompeteLegionInfoArray()[0].getLegionerGetPointSum()));
			}
			
			LegionPlayerInfo info = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo();
			legion_defense_add.setText(Html.fromHtml(String.format("攻防加成:<font color='#ff8421'>%1$s%%+%2$s%%</font>", info.getInspireLevel(), castle.getCompeteLegionInfoArray()[1].getLegionInspireNumber())));
		}
		
		String name = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		
		int rankValue = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo().getLegionPoint();
		
		legion_integral_name.setText(Html.fromHtml(String.format("<u>%1$s  %2$s</u>", name, rankValue)));
	}
	@Override
	public void refreshCavalryAnimView(){
		LegionFightingInfo data = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo();
		
		if(isLeft){
			for(int j=0;j<list.size()/2;j++){
				/*本战线我军******************************************************************************************************/
			
			LinkedList<LegionCavalryModelData> views = animData.get(j * 2);
			// Step of entry i = first minus the sum of the distances of entries 1 to i, with entry
			// 0's distance ignored. Example: first 10 and distances [4, 2, 3] give steps 10, 8, 5.
			int first = data.getBattleMemberFirstPositionList()[j * 2];
			
			int totalStep = 0;
			
			int playerCount = 0;
			for(int i = 0; i < views.size(); i++){
				// Local entries beyond the server list are skipped, so playerCount ends as the
				// number matched.
				if(i >= data.getBattleMemberInfoList()[j * 2].size())//打印日志，测试用 
				{ 
					Log.i("continue","data="+data.toString());
					continue;
				}
				int d = data.getBattleMemberInfoList()[j * 2].get(i).getDistance();
				
				int battlePlayerId = data.getBattleMemberInfoList()[j * 2].get(i).getPlayerId();
				
				// Finding the player's id in their own queue marks them joined; nothing here
				// clears the flag.
				if(playerId == battlePlayerId){
					isJoined = true;
				}
				
				//计算走了多长的路程 
				if(i != 0){
					totalStep += d;
				}
				int step = first - totalStep;
				views.get(i).setStep(step);
				playerCount = i + 1;
			}
			
			// Shows how many local entries exceed the server list for this line; 0 when both
			// match.
			legion_player_count_[j].setText( "" + (views.size() - playerCount));
			
			/*本战线敌军********************************************************************************************************/
			LinkedList<LegionCavalryModelData> views_1 =  animData.get(j * 2 + 1);
			int first_1 = data.getBattleMemberFirstPositionList()[j * 2 + 1];
			
			int totalStep_1 = 0;
			Log.i("anims", "刷新before   views_1.size()="+views_1.size());
			for(int i = 0; i < views_1.size(); i++){
				if(i >= data.getBattleMemberInfoList()[j * 2 + 1].size())//打印日志，测试用 
				{ 
					Log.i("continue","data="+data.toString());
					continue;
				}
				int d = data.getBattleMemberInfoList()[j * 2 + 1].get(i).getDistance();
				
				//计算走了多长的路程 
				if(i != 0){
					totalStep_1 += d;
				}
				
				// Enemy steps count up: first 3 and distances [x, 2, 4] give 3, 5, 9. The loop
				// stops at the first step of 16 or more, leaving later entries unchanged.
				int step = first_1 + totalStep_1;
				
				if(step >= 16)break;
				
				views_1.get(i).setStep(step);
			}
			}
			
		}else{//右方视角，战线数据左右对调
			
			for(int j=0;j<list.size()/2;j++){
			/*本战线我军******************************************************************************************************/
			LinkedList<LegionCavalryModelData> views = animData.get(j * 2);
			// Right side: own-side data comes from server queue 2j+1 and is mirrored as 16 − first
			// − sum. Example: first 6 and distances [x, 2, 3] give 10, 8, 5.
			int first = data.getBattleMemberFirstPositionList()[j * 2 + 1];
			
			int totalStep = 0;
			int playerCount = 0;
			for(int i = 0; i < views.size(); i++){
				if(i >= data.getBattleMemberInfoList()[j * 2 + 1].size())//打印日志，测试用 
				{ 
					Log.i("continue","data="+data.toString());
					continue;
				}
				
				int d = data.getBattleMemberInfoList()[j * 2 + 1].get(i).getDistance();
				int battlePlayerId = data.getBattleMemberInfoList()[j * 2 + 1].get(i).getPlayerId();
				if(playerId == battlePlayerId){
					isJoined = true;
				}
				//计算走了多长的路程 
				if(i != 0){
					totalStep += d;
				}
				int step = 16 - first - totalStep;
				playerCount = i+1;
				views.get(i).setStep(step);
			}
			
			legion_player_count_[j].setText( "" + (views.size() - playerCount));
			
			/*本战线敌军********************************************************************************************************/
			LinkedList<LegionCavalryModelData> views_1 =  animData.get(j * 2 + 1);
			int first_1 = data.getBattleMemberFirstPositionList()[j * 2];
			
			int totalStep_1 = 0;
			
			Log.i("anims", "刷新before   views_1.size()="+views_1.size());
			for(int i = 0; i < views_1.size(); i++){
				if(i >= data.getBattleMemberInfoList()[j*2].size())//打印日志，测试用 
				{
					Log.i("continue","data="+data.toString());
					continue;
				}
				int d = data.getBattleMemberInfoList()[j * 2].get(i).getDistance();
				
				//计算走了多长的路程 
				if(i != 0){
					totalStep_1 += d;
				}
				// Enemy data comes from server queue 2j, mirrored as 16 − first + sum: first 13
				// and distances [x, 2] give 3, 5. This side has no stop at 16.
				int step = 16 - first_1 + totalStep_1;
				
				views_1.get(i).setStep(step);
			}
			}
		}

	}
	
	@Override
	public void initFirstLegionCavalryAnimView(){
		for(int i = 0; i < animData.size(); i++){
			LegionFightingInfo data = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo();
			if(isLeft){
				BattleMemberInfoList menberInfo =  data.getBattleMemberInfoList()[i];
				LinkedList<LegionCavalryModelData>  views = animData.get(i);
				
				for(int j = 0; menberInfo != null && j < menberInfo.size(); j++){
					LegionCavalryModelData animView = new LegionCavalryModelData();
					animView.setNumber(menberInfo.get(j).getLastWinN());
					animView.setDiedCount(menberInfo.get(j).getLastLoseNumber());
					animView.setName(menberInfo.get(j).getPlayerName());
					
					views.add(j, animView);
				}
			}else{
				int index;
				if(i % 2 == 0){
					index = i + 1;
				}else{
					index = i - 1;
				}
				
				BattleMemberInfoList menberInfo =  data.getBattleMemberInfoList()[index];
				
				LinkedList<LegionCavalryModelData> views =  animData.get(i);
				Log.i("anims", "首次before   views.size()="+views.size());
								
				for(int j = 0; menberInfo != null && j < menberInfo.size(); j++){
					LegionCavalryModelData animView = new LegionCavalryModelData();
					animView.setNumber(menberInfo.get(j).getLastWinN());
					animView.setDiedCount(menberInfo.get(j).getLastLoseNumber());
					animView.setName(menberInfo.get(j).getPlayerName());
					
					views.add(j, animView);
				}
			}
			
		}
		
		
	}

	@Override
	public void updateBattleInfo() {}

	
	@Override
	public void playerAddNotice(int lineIndex) {
		if(isLeft){
			LegionFightingInfo data = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo();
			
			BattleMemberInfoList menberInfo =  data.getBattleMemberInfoList()[lineIndex];
			
			LinkedList<LegionCavalryModelData>  views =  animData.get(lineIndex);
			
			Log.i("anims", "添加前 views.size()="+views.size());
			
			int lastIndex = menberInfo.size() - 1;
			
			LegionCavalryModelData animView = new LegionCavalryModelData();
			animView.setNumber(menberInfo.get(lastIndex).getLastWinN());
			animView.setDiedCount(menberInfo.get(lastIndex).getLastLoseNumber());
			animView.setName(menberInfo.get(lastIndex).getPlayerName());
			
			views.addLast(animView);
		}else{
			
			LegionFightingInfo data = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo();
			
			BattleMemberInfoList menberInfo =  data.getBattleMemberInfoList()[lineIndex];
			int lastIndex = menberInfo.size() - 1;
			
			LegionCavalryModelData animView = new LegionCavalryModelData();
			animView.setNumber(menberInfo.get(lastIndex).getLastWinN());
			animView.setDiedCount(menberInfo.get(lastIndex).getLastLoseNumber());
			animView.setName(menberInfo.get(lastIndex).getPlayerName());
			int index;
			if(lineIndex % 2 == 0){
				index = lineIndex + 1;
			}else{
				index = lineIndex - 1;
			}
			
			LinkedList<LegionCavalryModelData> views = animData.get(index);
			views.addLast(animView);
			
		}
	}
	
	@Override
	public void playerDeleteNotice(int lineIndex) {
		
		if(isLeft){
			LinkedList<LegionCavalryModelData> views = animData.get(lineIndex);
			
			if(views.peekFirst() != null){
				views.removeFirst();
			}
			
		}else{
			int index;
			if(lineIndex % 2 == 0){
				index = lineIndex + 1;
			}else{
				index = lineIndex - 1;
			}
			
			LinkedList<LegionCavalryModelData> views = animData.get(index);
			
			if(views.peekFirst() != null){
				views.removeFirst();
			}
		}
		
	}
	
	@Override
	public void addFightingResult(JSONArray array, int type) {
		FightingResultModelData data = new FightingResultModelData();
		
		data.setType(type);
		
		if(type == 0){
			data.setPlayerIdInLeft(array.optInt(0));
			data.setPlayerIdInRight(array.optInt(2));
			data.setPlayerNameInLeft(array.optString(1));
			data.setPlayerNameInRight(array.optString(3));
			data.setWinCount(array.optInt(4));
			data.setWinIndex(array.optInt(5));
			data.setFightingReport(array.optString(6));
			
			if(fightingResult.size() >= 20){
				fightingResult.remove(0);
				fightingResult.add(data);
			}else{
				fightingResult.add(data);
			}
			
			if(playerId == data.getPlayerIdInLeft() || playerId == data.getPlayerIdInRight()){
				if(fightingResultOnly.size() >= 20){
					fightingResultOnly.remove(0);
					fightingResultOnly.add(data);
				}else{
					fightingResultOnly.add(data);
				}
			}
		}else if(type == 1){
			// Only playerIdInLeft is filled, and the row is kept in both lists only when one of
			// the ids matches this player.
			data.setPlayerIdInLeft(array.optInt(0));
			data.setIntegral(array.optInt(1));
			data.setGongXun(array.optInt(2));
			
			if(playerId == data.getPlayerIdInLeft() || playerId == data.getPlayerIdInRight()){
				if(fightingResultOnly.size() >= 20){
					fightingResultOnly.remove(0);
					fightingResultOnly.add(data);
				}else{
					fightingResultOnly.add(data);
				}
			}
			
			if(playerId == data.getPlayerIdInLeft() || playerId == data.getPlayerIdInRight()){
				if(fightingResult.size() >= 20){
					fightingResult.remove(0);
					fightingResult.add(data);
				}else{
					fightingResult.add(data);
				}
			}
			
		}
		
		// Refreshes only the adapter on screen and scrolls to the newest row.
		if(isOnly){
			fightingResultOnlyAdapter.notifyDataSetChanged();
			legion_fighting_result.setSelection(fightingResultOnly.size() - 1);
		}else{
			fightingResultAdapter.notifyDataSetChanged();
			legion_fighting_result.setSelection(fightingResult.size() - 1);
		}
		updateWinCount(array.optInt(7), array.optInt(4));

	}
	
	
	/**
	 * Writes the count into the head entry of the queue for a server line, mirrored on the right
	 * side; an empty queue is left alone.
	 */
	private void updateWinCount(int lineIndex, int widCount){

		if(!isLeft){
			// Right-side view: swapping each even/odd pair reaches the queue this view uses.
			lineIndex = lineIndex % 2 == 0 ? lineIndex + 1 : lineIndex - 1;//右方视角下调整战线索引
		}
		if(animData.get(lineIndex).size() > 0){//当该队列有元素时
			animData.get(lineIndex).get(0).setNumber(widCount);
		}
		
	}

	/**
	 * Rows come from fightingResultOnly. getItem and getItemId both return the position, not the
	 * row data.
	 */
	private class FightingResultOnlyAdapter extends BaseAdapter{
		private FightingResultOnlyAdapter.HolderView holderView;
		@Override
		public int getCount() {
			return fightingResultOnly.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// New rows are inflated and their child views cached in the tag; recycled rows reuse
			// that holder.
			if(convertView == null){
				holderView = new FightingResultOnlyAdapter.HolderView();
				
				convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.legion_fighting_result_item, null);
				
				holderView.img = (ImageView)convertView.findViewById(R.id.legion_fighting_result_img);
				holderView.info = (TextView)convertView.findViewById(R.id.legion_fighting_info);
				holderView.report = (TextView)convertView.findViewById(R.id.legion_fighting_report);
				
				
				convertView.setTag(holderView);
			}else{
				holderView = (FightingResultOnlyAdapter.HolderView)convertView.getTag();
			}
			
			FightingResultModelData data = fightingResultOnly.get(position);
			
			switch (data.getType()) {
			case 0:
				String[] strings = new String[4];
				if(isLeft == data.getIsLeftWin()){//我方胜
					holderView.img.setBackgroundResource(R.drawable.legion_result_win);
					strings[0] = "我方";
					strings[1] = data.getPlayerNameInLeft();
					strings[2] = data.getPlayerNameInRight();
				}else{//敌方胜
					holderView.img.setBackgroundResource(R.drawable.legion_result_failure);
					strings[0] = "敌方";
					strings[1] = data.getPlayerNameInRight();
					strings[2] = data.getPlayerNameInLeft();
				}
				
				// In every case strings[1] ends as the winner's name and strings[2] as the
				// loser's. strings[0] is 我方 (our side) with the win icon when the winner is on the
				// player's side, and 敌方 (enemy) with the failure icon otherwise. Example: player
				// on the right and the left side wins gives the failure icon, 敌方, and the left
				// name first.
				if(isLeft){//我方在左
					if(data.getIsLeftWin()){//左方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_win);
						strings[0] = "我方";
						strings[1] = data.getPlayerNameInLeft();
						strings[2] = data.getPlayerNameInRight();
					}else{//右方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_failure);
						strings[0] = "敌方";
						strings[1] = data.getPlayerNameInRight();
						strings[2] = data.getPlayerNameInLeft();
					}
				}else{//我方在右
					if(data.getIsLeftWin()){//左方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_failure);
						strings[0] = "敌方";
						strings[0] = "敌方";
						strings[1] = data.getPlayerNameInLeft();
						strings[2] = data.getPlayerNameInRight();
					}else{//右方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_win);
						strings[0] = "我方";
						strings[1] = data.getPlayerNameInRight();
						strings[2] = data.getPlayerNameInLeft();
					}
				}
				strings[3] = "" + data.getWinCount();
				
					// In personal mode the side prefix is dropped, rows whose names do not include
					// the player's nickname are hidden, and that name is replaced with 您 (you).
					// Matching is by nickname, not by id.
					if(isOnly){//仅显示个人战报
						String name = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
						strings[0] = "";
						if(name.equals(strings[1]) || name.equals(strings[2])){
							convertView.setVisibility(View.VISIBLE);
						}else{
							convertView.setVisibility(View.GONE);
						}
						if(name.equals(strings[1])){
							strings[1] = "您";
						}else if(name.equals(strings[2])){
							strings[2] = "您";
						}
					}else{
						convertView.setVisibility(View.VISIBLE);
					}

				
				// The row reads "<side> <winner> 击败 <loser> <n>连胜"; the reward of 2 points and 1
				// merit is fixed text.
				holderView.info.setText(Html.fromHtml(String.format("%1$s <font color='#fbcf4b'>%2$s</font> 击败 <font color='#fbcf4b'>%3$s</font> %4$s连胜 获得2积分1功勋", strings[0], strings[1], strings[2], strings[3])));
				
				holderView.report.setText(Html.fromHtml("<font color='#ff8421'><u>战报</u></font>"));
				
				final String report = data.getFightingReport();
				holderView.report.setVisibility(View.VISIBLE);
				
				// Tapping the report link shows waiting panel -506 and sends the report URL from
				// ServerInfo to the main thread as message -509.
				holderView.report.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = ServerInfo.getBattleReportURL(report, null);
						GameMain.getInstance().showWaitingPanel(-506);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, url) );
					}
				});
				break;
			case 1:
				
				// Type 1 row for breaking into the enemy camp. When the stored id is this player's
				// it reads 您 (you); otherwise it reads 我方 with the name from the left or right
				// field, chosen by isLeft. The report link is hidden.
				if(data.getPlayerIdInLeft() == playerId){//本玩家攻入敌方大营
					holderView.img.setBackgroundResource(R.drawable.legion_war_plunder);
					holderView.info.setText(Html.fromHtml(String.format("您攻入敌方大营获得<font color='#fbcf4b'>%1$s</font>积分<font color='#fbcf4b'>%2$s</font>功勋", data.getIntegral(), data.getGongXun())));
				}else{
					holderView.img.setBackgroundResource(R.drawable.legion_war_plunder);
					if(isLeft){
						holderView.info.setText(Html.fromHtml(String.format("我方 <font color='#fbcf4b'>%1$s</font> 攻入敌方大营获得<font color='#fbcf4b'>%2$s</font>积分<font color='#fbcf4b'>%3$s</font>功勋", data.getPlayerNameInLeft(), data.getIntegral(), data.getGongXun())));
					}else{
						holderView.info.setText(Html.fromHtml(String.format("我方 <font color='#fbcf4b'>%1$s</font> 攻入敌方大营获得<font color='#fbcf4b'>%2$s</font>积分<font color='#fbcf4b'>%3$s</font>功勋", data.getPlayerNameInRight(), data.getIntegral(), data.getGongXun())));
					}
					
				}
				holderView.report.setVisibility(View.GONE);
				break;
			}
			
			return convertView;
		}
		
		private class HolderView { 
			ImageView img; 
			TextView info;
			TextView report; 
		}
	}
	
	
	private class FightingResultAdapter extends BaseAdapter{
		private FightingResultAdapter.HolderView holderView;
		@Override
		public int getCount() {
			return fightingResult.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				holderView = new FightingResultAdapter.HolderView();
				
				convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.legion_fighting_result_item, null);
				
				holderView.img = (ImageView)convertView.findViewById(R.id.legion_fighting_result_img);
				holderView.info = (TextView)convertView.findViewById(R.id.legion_fighting_info);
				holderView.report = (TextView)convertView.findViewById(R.id.legion_fighting_report);
				
				convertView.setTag(holderView);
			}else{
				holderView = (FightingResultAdapter.HolderView)convertView.getTag();
			}
			
			// Builds rows the same way as FightingResultOnlyAdapter over fightingResult; this
			// adapter is on screen only while isOnly is false, so its rows keep the side prefix.
			FightingResultModelData data = fightingResult.get(position);
			
			switch (data.getType()) {
			case 0:
				String[] strings = new String[4];
				if(isLeft == data.getIsLeftWin()){//我方胜
					holderView.img.setBackgroundResource(R.drawable.legion_result_win);
					strings[0] = "我方";
					strings[1] = data.getPlayerNameInLeft();
					strings[2] = data.getPlayerNameInRight();
				}else{//敌方胜
					holderView.img.setBackgroundResource(R.drawable.legion_result_failure);
					strings[0] = "敌方";
					strings[1] = data.getPlayerNameInRight();
					strings[2] = data.getPlayerNameInLeft();
				}
				
				if(isLeft){//我方在左
					if(data.getIsLeftWin()){//左方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_win);
						strings[0] = "我方";
						strings[1] = data.getPlayerNameInLeft();
						strings[2] = data.getPlayerNameInRight();
					}else{//右方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_failure);
						strings[0] = "敌方";
						strings[1] = data.getPlayerNameInRight();
						strings[2] = data.getPlayerNameInLeft();
					}
				}else{//我方在右
					if(data.getIsLeftWin()){//左方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_failure);
						strings[0] = "敌方";
						strings[0] = "敌方";
						strings[1] = data.getPlayerNameInLeft();
						strings[2] = data.getPlayerNameInRight();
					}else{//右方胜
						holderView.img.setBackgroundResource(R.drawable.legion_result_win);
						strings[0] = "我方";
						strings[1] = data.getPlayerNameInRight();
						strings[2] = data.getPlayerNameInLeft();
					}
				}
				strings[3] = "" + data.getWinCount();
				
					if(isOnly){//仅显示个人战报
						String name = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
						strings[0] = "";
						if(name.equals(strings[1]) || name.equals(strings[2])){
							convertView.setVisibility(View.VISIBLE);
						}else{
							convertView.setVisibility(View.GONE);
						}
						if(name.equals(strings[1])){
							strings[1] = "您";
						}else if(name.equals(strings[2])){
							strings[2] = "您";
						}
					}else{
						convertView.setVisibility(View.VISIBLE);
					}

				
				holderView.info.setText(Html.fromHtml(String.format("%1$s <font color='#fbcf4b'>%2$s</font> 击败 <font color='#fbcf4b'>%3$s</font> %4$s连胜 获得2积分1功勋", strings[0], strings[1], strings[2], strings[3])));
				
				holderView.report.setText(Html.fromHtml("<font color='#ff8421'><u>战报</u></font>"));
				
				final String report = data.getFightingReport();
				holderView.report.setVisibility(View.VISIBLE);
				
				holderView.report.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = ServerInfo.getBattleReportURL(report, null);
						GameMain.getInstance().showWaitingPanel(-506);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, url) );
					}
				});
				break;
			case 1:
				
				if(data.getPlayerIdInLeft() == playerId){//本玩家攻入敌方大营
					holderView.img.setBackgroundResource(R.drawable.legion_war_plunder);
					holderView.info.setText(Html.fromHtml(String.format("您攻入敌方大营获得<font color='#fbcf4b'>%1$s</font>积分<font color='#fbcf4b'>%2$s</font>功勋", data.getIntegral(), data.getGongXun())));
				}else{
					holderView.img.setBackgroundResource(R.drawable.legion_war_plunder);
					if(isLeft){
						holderView.info.setText(Html.fromHtml(String.format("我方 <font color='#fbcf4b'>%1$s</font> 攻入敌方大营获得<font color='#fbcf4b'>%2$s</font>积分<font color='#fbcf4b'>%3$s</font>功勋", data.getPlayerNameInLeft(), data.getIntegral(), data.getGongXun())));
					}else{
						holderView.info.setText(Html.fromHtml(String.format("我方 <font color='#fbcf4b'>%1$s</font> 攻入敌方大营获得<font color='#fbcf4b'>%2$s</font>积分<font color='#fbcf4b'>%3$s</font>功勋", data.getPlayerNameInRight(), data.getIntegral(), data.getGongXun())));
					}
					
				}
				holderView.report.setVisibility(View.GONE);
				break;
			}
			
			return convertView;
		}
		
		private class HolderView { 
			ImageView img;
			TextView info;
			TextView report;
		}
	}

	//军团鼓舞
	@Override
	public void updateInspire() {
		
	}

	@Override
	public void updateIntegralRank(LegionRankModelData[] data, LegionRankModelData[] rightData) {
		
		if(isLeft){
			integralAdapter.setLegionRankModelDataArray(data);
			integralAdapter2.setLegionRankModelDataArray(rightData);
		}else{
			integralAdapter.setLegionRankModelDataArray(rightData);
			integralAdapter2.setLegionRankModelDataArray(data);
		}
		integralAdapter.notifyDataSetChanged();
		integralAdapter2.notifyDataSetChanged();
		legion_integral_rank_lv.setVisibility(View.VISIBLE);
		legion_integral_rank_lv2.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 军团积分排名适配器
	 *
	 */
	private class IntegralAdapter extends BaseAdapter {
		private HolderView holderView;
		private LegionRankModelData[] data;
		/**
		 * Keeps the array reference; the caller must call notifyDataSetChanged afterwards.
		 */
		public void setLegionRankModelDataArray(LegionRankModelData[] data){
			this.data = data;
		}
		@Override
		public int getCount() {
			// No array yet means an empty list.
			if(data == null){
				return 0;
			}
			Log.i("IntegralAdapter", "getCount() = "+data.length);
			return data.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			if(convertView == null){
				holderView = new HolderView();
				
				convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.legion_integral_item, null);
				
				holderView.rank_1 = (TextView) convertView.findViewById(R.id.legion_integral_rank_1);
				
				holderView.integral_1 = (TextView) convertView.findViewById(R.id.legion_integral_1);
				
				holderView.name_1 = (TextView) convertView.findViewById(R.id.legion_integral_name_1);
				
				convertView.setTag(holderView);
			}else{
				holderView = (HolderView)convertView.getTag();
			}
			
			// The rank number is position + 1, so rows follow the array's given order.
			holderView.rank_1.setText(""+(position + 1));
			
			holderView.name_1.setText(data[position].getPlayerName());
			
			holderView.integral_1.setText((data[position].getPoint()) + "");
			
			// The top three rows each get their own colour, and all other rows share one.
			if(position == 0){
				holderView.rank_1.setTextColor(Color.parseColor("#e040e0"));
				holderView.name_1.setTextColor(Color.parseColor("#e040e0"));
				holderView.integral_1.setTextColor(Color.parseColor("#e040e0"));
			}else if(position == 1){
				holderView.rank_1.setTextColor(Color.parseColor("#f6ff00"));
				holderView.name_1.setTextColor(Color.parseColor("#f6ff00"));
				holderView.integral_1.setTextColor(Color.parseColor("#f6ff00"));
			}else if(position == 2){
				holderView.rank_1.setTextColor(Color.parseColor("#f72105"));
				holderView.name_1.setTextColor(Color.parseColor("#f72105"));
				holderView.integral_1.setTextColor(Color.parseColor("#f72105"));
			}else{
				holderView.rank_1.setTextColor(Color.parseColor("#07a707"));
				holderView.name_1.setTextColor(Color.parseColor("#07a707"));
				holderView.integral_1.setTextColor(Color.parseColor("#07a707"));
			}
			return convertView;
		}
		
		private class HolderView{
			TextView rank_1;
			TextView integral_1;
			TextView name_1;
		}
	}

	@Override
	public void onTimeTick(long currentServerTime) { 
		
		//剩余时间
		int stage_id = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStage_id();
		long countDown = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getNext_stage_update_time() - currentServerTime;
		String time = Common.ReciprocalTime(countDown * 1000);
		if(stage_id == 3){
			legion_countDown.setText(String.format("团战等待倒计时:%s", time));
		}else if(stage_id == 4){
			legion_countDown.setText(String.format("对战倒计时:%s", time));
		}else{
			legion_countDown.setText("");
		}
		
		long rejoinCd = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo().getRejoinTime();
		int stepSecond = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStep_cost_second();
		
		if(rejoinCd <= 0){//加入CD到了
			joinCD = 0;
		}else{
			//待命时状态下，尚需要移动16步到战线位置
			joinCD = (int) (rejoinCd - currentServerTime + stepSecond * 16);
		}
		

		// A joined player sees 进军 (march), and the lights stop.
		if(isJoined){//已经加入战斗，进军状态
			legion_join_cd_state.setText("进军");
			
			playJoinAnim(false);
			
		}else{//否则进入等待状态直至时间归零，再变按钮为可出征状态
			if(joinCD <= 0){//待命完毕
				// Auto join fires on any tick once joinCD has reached 0.
				if(isAutoJoin){//自动加入，需要分配队伍
					autoJoin();
				}
				
				legion_join_cd_state.setText("待命");
				legion_join_cd_second.setVisibility(View.INVISIBLE);
				legion_clean_cd_btn.setVisibility(View.INVISIBLE);
				
				playJoinAnim(true);
			}else{
				
				// Outside stage 4 a running cooldown changes nothing on screen.
				if(stage_id == 4){
					playJoinAnim(false);
					legion_join_cd_state.setText("整顿中...");
					legion_join_cd_second.setText(String.format("%s秒", joinCD));
					
					legion_clean_cd_btn.setVisibility(View.VISIBLE);
					legion_join_cd_second.setVisibility(View.VISIBLE);
					joinCD --;
				}
			}
		}
	}
	
	/**
	 * 播放待命动画
	 * @param isFlash 是否闪烁
	 */
	private void playJoinAnim(boolean isFlash){
		
		// Compares with the stored state so the animations start or stop only on a change instead
		// of restarting on every tick.
		if(this.isFlash != isFlash){
			this.isFlash = isFlash;
			for(int i = 0; i < legion_join_light_.length; i++){
				AnimationDrawable anim = (AnimationDrawable) legion_join_light_[i].getBackground();
				if(isFlash){
					anim.start();
					legion_join_light_[i].setVisibility(View.VISIBLE);
				}else{
					anim.stop();
					legion_join_light_[i].setVisibility(View.GONE);
				}
			}
		}
		
	}
	
	/**
	 * battleLine 0 to 2 is the line as this player sees it. Only stage 4 allows joining: stage 3
	 * or lower shows a pre-battle wait, and stage 5 or higher shows that the battle has stopped.
	 */
	private void joinBattle(int battleLine){
		int stageId = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStage_id();
		
		if(stageId <= 3){
			ToastMgr.getInstance().showToast("战前等待");
		}else if(stageId >= 5){
			ToastMgr.getInstance().showToast("战斗已停止");
		}else{
			if(isJoined){
				ToastMgr.getInstance().showToast("已经加入战线");
			}else{
				if(joinCD > 0){
					ToastMgr.getInstance().showToast("整顿CD中，请稍候");
				}else{
					if(list.get(battleLine * 2).size() >= 30){
						ToastMgr.getInstance().showToast("此战线人数已满，请选择其他战线");
						return;
					}
					int legionId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
					int castleId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
					int lineIndex = 0;
					if(isLeft){
						lineIndex = battleLine * 2;
					}else{
						lineIndex = battleLine * 2 + 1;
					}
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7608, castleId, legionId, lineIndex), 17608);
				}
			}
		}
	}
	
	/**
	 * 设置CD相关信息
	 * @param text 状态
	 */
	void setCDInfo(String text){
		LegionPlayerInfo info = GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo();
		if(info.getJoinCd() > 0){
			legion_join_cd_state.setText(Html.fromHtml(text));
		}
	}

	public boolean isJoined() {
		return isJoined;
	}

	@Override
	public void setIsJoined(boolean isJoined) {
		// Also sets the cooldown to 15 steps plus one second; at 2 seconds per step that is 31.
		this.isJoined = isJoined;
		joinCD = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStep_cost_second() * 15 + 1;
	}
	
	/**
	 * Stays true for 5 seconds after an automatic join is scheduled, so later ticks do not queue
	 * more joins.
	 */
	private boolean alreadyAutoJoin = false;
	
	/**
	 * 自动加入战线
	 */
	private void autoJoin(){
		// Runs only in stage 4, with no cooldown, not yet joined and no join pending. It picks a
		// line with Common.generateRandom(0, 3). If that line's queue in list holds fewer than 30
		// entries, joinBattle runs after 1 second and repeats its own checks, and the pending flag
		// clears after 5 seconds; a full line just waits for the next tick's pick.
		int stageId = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStage_id();
		if(stageId == 4 && joinCD <= 0 && !isJoined && !alreadyAutoJoin){
			//随机选择一条战线，人数未满时加入
			final int lineIndex = Common.generateRandom(0, 3);
			
			if(list.get(lineIndex * 2).size() < 30){
				alreadyAutoJoin = true;
				postDelayed(new Runnable() {
					public void run() {
						joinBattle(lineIndex);
					}
				}, 1000);
				
				postDelayed(new Runnable() {
					public void run() {
						alreadyAutoJoin = false;
					}
				}, 5000);
			}
		}
	}
	@Override
	public void setJoinCD(int i) {
		joinCD=i;
		
	}
	
	//开始战斗动画
	@Override
	public void startFightingAnim(){
		// Looks the surface up again and hands it animData before starting, the same steps as
		// onAttachedToWindow.
		surfaveView = ((CavalrySurfaceView)findViewById(R.id.surfaceview));
		surfaveView.setAnimData(animData);
		surfaveView.start();
	}
	@Override
	public void stopFightingAnim(){
		// Stops only the surface; animData and the tick listener stay as they are.
		surfaveView = ((CavalrySurfaceView)findViewById(R.id.surfaceview));
		surfaveView.stop();
	}
}
