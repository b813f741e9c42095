/*
 * Drives the NPC legion team screen: a left list of open teams for one map corps, a right panel
 * for the player's own team, and a recruit panel that pulls helper clones into that team.
 * onFinishInflate binds widgets and local handlers, then a presenter feeds data through
 * showNpcTeamListPanel, showInTeamPanel, setHelpLegion and the set*OnClickListener methods.
 * helpLegioRaw and warpathArmyRaw are only assigned in showNpcTeamListPanel, so that call must
 * come before showInTeamPanel, the invite click, getRandom, setHelpLegioView or setLossTip. Most
 * action buttons pack their arguments into a Bundle set as the clicked view's tag and pass that
 * view to a presenter listener. onTimeTick runs while the view is attached; it refreshes junling
 * and its CD and runs the recruit countdown through HelpLegio, time and getRandom.
 */
package com.pelmebex.sanguo.view.npcLegion;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.team.TeamInfo;
import com.pelmebex.sanguo.model.team.TeamMemberInfo;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.NpcHelpLegioRaw;
import com.pelmebex.sanguo.rawdata.NpcHelpLegioRawMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.rawdata.common.CorpsInfoRaw;
import com.pelmebex.sanguo.rawdata.common.CorpsInfoRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.npcLegion.rercuit.RcNpcLegioAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class NpcLegionView extends GameViewBase<INpcLegionView> implements INpcLegionView, TimeTickTask.TimeTickListener {
	/**
	 * Presenter handlers that the local click listeners forward to; each must be set before its
	 * button is pressed, since the forwarding code calls it without a null check.
	 */
	private OnClickListener _createOnClickListener = null;
	private OnClickListener _disSolveOnClickListener = null;
	private OnClickListener _joinOnClickListener = null;
	private OnClickListener _exitOnClickListener = null;
	private OnClickListener _attckOnClickListener = null;
	private OnClickListener _inviteOnClickListener = null;
	private DragListView listView = null;
	private ImageView closeIV = null;
	private ImageView dlwpIV = null;
	private ImageView worldFlagIV = null;
	private ImageView helpIV = null;
	/**
	 * Recruit settings for the current corps, loaded in showNpcTeamListPanel; it supplies the
	 * member cap shown as "n/max", the recruit cost, and the map and army ids used by setLossTip.
	 */
	private NpcHelpLegioRaw helpLegioRaw = null;
	MyAdapter adapter = null;
	
	private TextView teamNameTV = null;
	private TextView teamLevelTV = null;
	private TextView teamAwardTV = null;
	private TextView teamAwardTVInfo = null;
	private TextView wupingdiaoluoTv = null;
	private TextView teamMaxNumberTV = null;
	private TextView teamMaxWinTV = null;
	private TextView dlwpTV = null;
	private TextView teamWarMum = null;
	private TextView teamWarNumInfo = null;
	private TextView dropRateTV = null;
	private TextView junglingTV = null;
	private TextView junlingCDTV = null;
	
	private AutoCompleteTextView levelRequestAU = null;
	private ImageView dropItemIV = null;
	private TextView teamNumberTV = null;
	private Button createBT = null;
	private Button dissovleBT = null;
	private Button recruitCombatBT = null;
	private Button inviteBT = null;
	private Button attckBT = null;
	private Button exitGroupBT = null;
	private Button refreshBT = null; 
	
	private ImageButton clearJunglingCDBT = null;
	
	private RadioGroup radioGroup = null;
	private RadioButton radioButton1 = null;
	private RadioButton radioButton2 = null;
	private RadioButton radioButton3 = null;
	private CheckBox seeDuelCB = null;
	private CheckBox autoWar = null;
	
	private LinearLayout teamInfoLayout = null;
	private RelativeLayout requestInfoLayout = null;
	private RelativeLayout frameLayout = null;
	private RelativeLayout groupInfoLayout = null;
	private LinearLayout grouperLayout = null;
	private LinearLayout leaderLayout = null;
	private TextView _NameTV = null;
	private TextView _LevelTV = null;
	private TextView requestLVTV = null;
	private TextView isFullSoldier = null;
	private TextView auto_warTV = null ;
	/**
	 * Tracks whether the level dropdown is open; dropItemIV toggles it, and a click on frameLayout
	 * resets it to false without closing the dropdown.
	 */
	private boolean  isShow = false ;
	
	private RelativeLayout	recruiteRl = null ;
	private ListView		recruiteLV = null ;
	private Button			RecruiteBt = null ;
	private TextView			recruitNeedJG = null ;
	private ImageView		recruitleClose = null ;
	private ImageView		recruitHelp = null ;
	private RcNpcLegioAdapter npcLegioAdapter = null ;
	
	/**
	 * Count of helper models from setHelpLegion; getRandom only picks a helper when this is at
	 * least the team member cap.
	 */
	private int helpLegioNum = 0 ;   
	/**
	 * Reset to teamMemberList.size() on each showInTeamPanel; the recruit button refuses once it
	 * reaches 8.
	 */
	private int upgrdaTeamNum = 1 ; // 当前队伍人数，默认1个

	/**
	 * True while a recruit countdown runs; RecruiteBt sets it, and getRandom, setTime (at 8
	 * members) and setHelpLegio clear it.
	 */
	private boolean HelpLegio = false ;
	private TextView   npcHelpLegioTime = null ;
	/**
	 * Server time in seconds at which onTimeTick sends the next helper request; always set to the
	 * current server time plus 4.
	 */
	private long	   time = 0 ;
	/**
	 * The same list object passed to showInTeamPanel, leader included at index 0; getHelpRecruit
	 * and setTime read it.
	 */
	private ArrayList<TeamMemberInfo> 		helpTeamMemberList = null ;//npc阵容存放界面数据
	private HelpNpcLegionModel[] helpNpcLegionModels = null ;
	

	/**
	 * 0 for no limit, 1 for own kingdom, 2 for own legion, as set by the radio group and sent by
	 * create and invite.
	 */
	int limitType = 0;
	int warpathMapId = 0;
	int corpId = 0;
	int _teamId = 0;
	int rewardJunGong = 0;
	int teamMemberNum = 0;
	/**
	 * Written only by setIsFirstAttack and logged by the invite click; visibility and the invite
	 * bundle use the isFirstAttack() lookup instead.
	 */
	boolean isFirstAttack = false;
	PlayerInfoData playInfo = null;
	TeamMemberInfo team = null;
	EquipmentImageMgr  eqImage = null ;
	EquipmentRaw    equipmentRaw = null ;
	/**
	 * Set in showInTeamPanel when the first member's player id matches the local player; it gates
	 * dragging and the leader buttons.
	 */
	boolean isLeader = false;
	boolean isJoinTeam = false;
	boolean isJoin = false;
	WarpathArmyRaw warpathArmyRaw = null;
	
	/**
	 * Level limit choices, filled in onFinishInflate with "0" to "100" in steps of 10.
	 */
	ArrayList<String> array = new ArrayList<>();
	ArrayList<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();
	
	/**
	 * Indexed directly by kingdom id, so ids 0 to 2 map to the three flags.
	 */
	int[] imagemIds = new int[]{R.drawable.wei_flag, R.drawable.shu_flag, R.drawable.wu_flag};
	
	/**
	 * Reorders a member in the local adapter and, for a real move, sends message 2007 with the
	 * team id, the member's player id and the new position. The adapter excludes the leader, so
	 * for example a drag from 2 to 0 sends position 1. Drops by non-leaders do nothing.
	 */
	private DragListView.DropListener onDrop = new DragListView.DropListener() {
		@Override
		public void drop(int from, int to){
			if(isLeader){
				TeamMemberInfo item = (TeamMemberInfo)adapter.getItem(from);
				adapter.remove(item);
				adapter.insert(item, to);
				if(from != to){//服务器的位置从1开始
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2007, _teamId, item.getPlayerId(), to + 1), 12007);
				}
			}
		}
	};
	
	
	public NpcLegionView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		GameMain.getInstance()._isTeaming = true;
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow(){
		super.onDetachedFromWindow();
		GameMain.getInstance()._isTeaming = false;
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		
		// Eleven entries, "0" through "100".
		for(int i = 0; i <= 10; i++){
			array.add("" + i * 10);
		}
		
		playInfo = GameModel.getInstance().getModelDataRoot().getPlayerInfoData() ;
		listView = (DragListView)findViewById(R.id.npc_llgroup_list);
		npcLegioAdapter = new RcNpcLegioAdapter(GameMain.getInstance().getActivity()) ;
		closeIV = (ImageView)findViewById(R.id.npc_ivclose);
		helpIV = (ImageView) findViewById(R.id.npc_ivHelp);
		dlwpIV = (ImageView)findViewById(R.id.npc_iv_dlwp);
		teamNameTV = (TextView)findViewById(R.id.npc_tvteam_name);
		teamLevelTV = (TextView)findViewById(R.id.npc_tvlevel);
		
		teamAwardTV = (TextView)findViewById(R.id.npc_tvarmy_reward_info);
		teamAwardTVInfo = (TextView) findViewById(R.id.npc_tvarmy_reward);
		wupingdiaoluoTv = (TextView) findViewById(R.id.npc_legion_wupingdiaoluo);
		teamMaxNumberTV = (TextView)findViewById(R.id.npc_tvarmy_number_info);
		teamMaxWinTV = (TextView)findViewById(R.id.npc_tvarmy_ls_info);
		dlwpTV = (TextView)findViewById(R.id.npc_tvdlwp);
		dropRateTV = (TextView) findViewById(R.id.npc_tvdlwp_gl);
		junglingTV = (TextView) findViewById(R.id.npc_tvJunlingNum);
		// Initial junling value; onTimeTick rewrites it on every tick.
		junglingTV.setText(String.valueOf(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling()));
		junlingCDTV = (TextView) findViewById(R.id.npc_tvJunlingCD);
		levelRequestAU = (AutoCompleteTextView)findViewById(R.id.npc_actvlevel_list);
		dropItemIV = (ImageView)findViewById(R.id.npc_ivdrop);
		requestLVTV = (TextView)findViewById(R.id.npc_tv_requestlevel);
		isFullSoldier = (TextView)findViewById(R.id.npc_tvTissoldier_full);
		teamWarMum = (TextView)findViewById(R.id.npc_tvarmy_warMun_info);
		teamWarNumInfo = (TextView)findViewById(R.id.npc_tvarmy_warMum);
		auto_warTV = (TextView)findViewById(R.id.npc_auto_warTV);
		teamNumberTV = (TextView)findViewById(R.id.npc_tvgroup_number_info);
		worldFlagIV = (ImageView)findViewById(R.id.npc_ivWorldFlag);
		recruiteRl	= (RelativeLayout)findViewById(R.id.npc_recruite_rl);
		recruiteLV	= (ListView)findViewById(R.id.npc_recruit_list);
		RecruiteBt	= (Button)findViewById(R.id.npc_start_recruit);
		recruitNeedJG	= (TextView)findViewById(R.id.npc_recruit_needjg);
		recruitleClose	= (ImageView)findViewById(R.id.npc_recruit_ivclose);
		recruitHelp	= (ImageView)findViewById(R.id.npc_recruit_ivHelp);
		npcHelpLegioTime	= (TextView)findViewById(R.id.npc_helplegio_time);
		createBT = (Button)findViewById(R.id.npc_btcreate);
		dissovleBT = (Button)findViewById(R.id.npc_btdissolve);
		recruitCombatBT = (Button)findViewById(R.id.npc_btrecruitcombat);
		inviteBT = (Button)findViewById(R.id.npc_btinvite);
		attckBT = (Button)findViewById(R.id.npc_btattck);
		exitGroupBT = (Button)findViewById(R.id.npc_btgroup_exit);
		refreshBT = (Button)findViewById(R.id.npc_btfresh);
		clearJunglingCDBT = (ImageButton) findViewById(R.id.npc_btnClearJunLingCD);
		
		// Sends message -3900 to the main thread with type 21 in its bundle.
		recruitHelp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 21);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
		
		clearJunglingCDBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// This instance is only used to build the CD id for type 5, slot 0, sent with
				// message 1901.
				CdConfigRaw cd = new CdConfigRaw();
				CdConfigRaw.CdConfigData cdConfig = CdConfigRaw.getCdConfigData((byte) 5);
				int junlingcd = 0;
				try {
					// Remaining lock time in seconds for CD type 5, slot 0. It is rendered as
					// hh:mm:ss and parsed back only to read the hours and minutes.
					long CountDown = 
					GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 5, 0).getFinishTime()- 
					GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
					// Example: 3725 seconds left is "01:02:05", giving 1*60 + 2 + 1 = 63 minutes;
					// the +1 rounds leftover seconds up. If parsing fails, junlingcd stays 0 and
					// the cost shown is 0.
					Date d	= Common.getSimpleDateFormat("HH:mm:ss").parse(Common.ReciprocalTime(CountDown*1000));
					junlingcd = d.getHours() * 60 + d.getMinutes() + 1;
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Cost in gold is the remaining minutes times 60 divided by seconds per gold,
				// truncated; with 63 minutes and 60 seconds per gold that is 63.
				int gold = junlingcd * 60 / cdConfig.getClearCdTimePerGold();
				// Preference "102" defaults to true, which opens a confirm dialog. When false, the
				// same 1901 request goes out at once, awaiting reply 11902.
				boolean needWarning = PreferenceManager.getInstance().getBoolean("102", true);
				if(!needWarning) {
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte)0)), 11902);
				} else {
					MsgDialog dialog = MsgDialog.getInstance();
					dialog.OpenConfirm(String.format("确定要花费%s金币清除CD？", gold),
							ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte)0)), 11902);
				}
			}
		});
		
		frameLayout = (RelativeLayout)findViewById(R.id.team_rlFrame);
		requestInfoLayout = (RelativeLayout) findViewById(R.id.npc_llarmy_request);
		groupInfoLayout = (RelativeLayout)findViewById(R.id.npc_llgroup_lay);
		teamInfoLayout = (LinearLayout)findViewById(R.id.npc_llarmy_list);
		leaderLayout = (LinearLayout)findViewById(R.id.npc_llbt_list);
		grouperLayout = (LinearLayout)findViewById(R.id.npc_llgrouper_lay);
		autoWar = (CheckBox)findViewById(R.id.npc_auto_war);
		// Restores the saved auto-fight choice before its listener is attached, so this setChecked
		// writes nothing back.
		autoWar.setChecked(isAutoFight());
		radioGroup = (RadioGroup)findViewById(R.id.npc_rglimit);
		radioButton1 = (RadioButton)findViewById(R.id.npc_rblimit_no);
		radioButton2 = (RadioButton)findViewById(R.id.npc_rblimit_world);
		radioButton3 = (RadioButton)findViewById(R.id.npc_rblimit_army);
		seeDuelCB = (CheckBox) findViewById(R.id.npc_cbSeeDuelCB);
		eqImage		= EquipmentImageMgr.getInstance() ;
		
		// The form starts with no limit type and level "0", matching limitType's initial value.
		radioButton1.setChecked(true);
		requestLVTV.setText("0");
		// This local adapter shadows the field adapter, which holds the team member list later.
		LevelArray adapter = new LevelArray(getContext(), R.layout.npc_legion_level, array);
		levelRequestAU.setAdapter(adapter);
		levelRequestAU.setDropDownBackgroundResource(R.drawable.team_in_level);
		
		// On large screens the radio buttons use compound drawables instead of the default button
		// drawable.
		if (ClientConfig.isOver1920X1080()) {
			Common.setCompoundDrawables(radioButton1);
			Common.setCompoundDrawables(radioButton2);
			Common.setCompoundDrawables(radioButton3);
		}
		
		dropItemIV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(isShow) {
					levelRequestAU.dismissDropDown();
					isShow = false ;
				} else {
					levelRequestAU.showDropDown();
					isShow = true;
				}
			}
		});
		
		levelRequestAU.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Keeps the list open after a pick, copies the chosen level into requestLVTV,
				// which create and invite read, and empties the edit field.
				levelRequestAU.showDropDown();
				requestLVTV.setText(array.get(position));
				levelRequestAU.setText("");
			}
		});
		
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				// Maps the checked radio id to limitType; any other id leaves it unchanged.
				if(arg1 == radioButton1.getId()){
					limitType = 0;
				}else if(arg1 == radioButton2.getId()){
					limitType = 1;
				}else if(arg1 == radioButton3.getId()){
					limitType = 2;
				}
			}
		});
		
		frameLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isShow = false;
			}
		});
		
		// A kingdom id of -1 makes the kingdom limit unclickable and greys it out.
		if(playInfo.getKindomId() == -1){
			radioButton2.setClickable(false);
			radioButton2.setButtonDrawable(R.drawable.radio_checknull_over);
			radioButton2.setTextColor(getResources().getColor(R.drawable.color_over));
		}
		
		// A legion name that is null, empty or the literal "null" disables the legion limit.
		if(playInfo.getLegionName() == null || playInfo.getLegionName().equals("") || playInfo.getLegionName().equals("null")){				
			radioButton3.setClickable(false);
			if(ClientConfig.isOver1920X1080()) {
				Common.setCompoundDrawables(radioButton3);
			} else {
				radioButton3.setButtonDrawable(R.drawable.radio_checknull_over);
			}
			radioButton3.setTextColor(getResources().getColor(R.drawable.color_over));
		}
		
		createBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty level text counts as 0; otherwise the text must parse as an integer,
				// which the dropdown values do.
				int limitLevel = 0;
				if(!requestLVTV.getText().toString().equals("")){
					limitLevel = Integer.valueOf(requestLVTV.getText().toString());
				}
				Bundle bTag = new Bundle();
				bTag.putInt("warpathMapId", warpathMapId);
				bTag.putInt("corpId", corpId);
				bTag.putInt("limitLevel", limitLevel);
				bTag.putInt("limitType", limitType);
				v.setTag(bTag);
				_createOnClickListener.onClick(v);
			}
		});
		
		// Stores the duel-skip choice under "mf_direct_show_result", read back by isSeeDuel.
		seeDuelCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SharedPreferences sharedPreferences = PreferenceManager.getInstance();
			    SharedPreferences.Editor ed = sharedPreferences.edit();
			    ed.putBoolean("mf_direct_show_result", isChecked);
			    ed.commit();
			}
		});
		
		autoWar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SharedPreferences sharedPreferences = PreferenceManager.getInstance();
			    SharedPreferences.Editor editor = sharedPreferences.edit();
			    editor.putBoolean("is_auto_fight", isChecked);
			    editor.commit();
			}
		});
		
		// Runs after the listener above is set; setChecked only fires it when the state changes,
		// and then it stores the same value again.
		isSeeDuel();
		// Registers widgets with guide ids 728 to 734; recruitCombatBT is only registered if it is
		// visible at inflate time.
		GuideWidgetManager.getInstance().recordLocation(728, teamWarNumInfo);
		GuideWidgetManager.getInstance().recordLocation(729, teamAwardTVInfo);
		GuideWidgetManager.getInstance().recordLocation(730, wupingdiaoluoTv);
		GuideWidgetManager.getInstance().recordLocation(731, createBT);
		GuideWidgetManager.getInstance().recordLocation(732, autoWar);
		if(recruitCombatBT.getVisibility() == VISIBLE) {
			GuideWidgetManager.getInstance().recordLocation(733, recruitCombatBT);
		}
		GuideWidgetManager.getInstance().recordLocation(734, RecruiteBt);
	}
	
	@Override
	public void showInTeamPanel(int _teamId, final int corpId, ArrayList<TeamMemberInfo> teamMemberList){
		if(Log.enable)Log.e("team", "（右边）队伍成员信息");
		// Copies the list so removing the leader below leaves teamMemberList, kept in
		// helpTeamMemberList, intact.
		ArrayList<TeamMemberInfo> teamMemberInfoArray = new ArrayList<TeamMemberInfo>(teamMemberList);
		upgrdaTeamNum = teamMemberList.size();
		helpTeamMemberList = teamMemberList ;
		// An empty list means the player has no team: show the creation form and refresh button
		// and turn off dragging. isLeader keeps its previous value.
		if(teamMemberList.size() <= 0){
			requestInfoLayout.setVisibility(View.VISIBLE);
			groupInfoLayout.setVisibility(View.GONE);
			inviteBT.setVisibility(View.GONE);
			team = null;
			showClose(false);
			listView.setAdapter(null);
			listView.setDropListener(null, isLeader);
			refreshBT.setVisibility(View.VISIBLE);
		}else{
			refreshBT.setVisibility(View.GONE);
			requestInfoLayout.setVisibility(View.GONE);
			groupInfoLayout.setVisibility(View.VISIBLE);
			showClose(true);
			// The parameter shadows the field, so the field is copied here for isFirstAttack, the
			// drag handler and the tick request.
			this._teamId = _teamId;
			team = teamMemberInfoArray.get(0);
			// The first member is the leader; only the leader sees auto-fight, the leader buttons
			// and drag support.
			if(team.getPlayerId() == playInfo.getPlayerId()){		// 判断是否为队长
				isLeader = true;
				auto_warTV.setVisibility(View.VISIBLE);
				autoWar.setVisibility(View.VISIBLE);
				leaderLayout.setVisibility(View.VISIBLE);
				grouperLayout.setVisibility(View.GONE);
				// The invite button only shows for a first-attack team, while recruitCombatBT
				// shows in both cases.
				if(isFirstAttack()){
					inviteBT.setVisibility(View.VISIBLE);
					recruitCombatBT.setVisibility(View.VISIBLE);
				} else {
					inviteBT.setVisibility(View.GONE);
					recruitCombatBT.setVisibility(View.VISIBLE);
				}
			} else {
				isLeader = false;
				leaderLayout.setVisibility(View.GONE);
				inviteBT.setVisibility(View.GONE);
				grouperLayout.setVisibility(View.VISIBLE);
				autoWar.setVisibility(View.GONE);
				auto_warTV.setVisibility(View.GONE);
			}
			teamMemberNum = teamMemberList.size();
			// Shown as members over the cap, for example "3/8"; this needs helpLegioRaw loaded.
			teamNumberTV.setText(teamMemberNum+"/"+helpLegioRaw.getTeamMemberMaxNum());
			
			_NameTV = (TextView) findViewById(R.id.npc_tvTgroup_info);
			_NameTV.setText(team.getName());
			_LevelTV = (TextView)findViewById(R.id.npc_tvTgoruper_level);
			_LevelTV.setText(String.format("%s级", team.getLevel()));
			
			//世界
			if(Log.enable)Log.e("team", "team"+team.getKindomId());
			// An id of -1 or less clears the flag; any other id indexes imagemIds, so it must be 0
			// to 2.
			if(team.getKindomId()<=-1){
				worldFlagIV.setBackgroundDrawable(null);
				worldFlagIV.setImageDrawable(null);
			} else {
				worldFlagIV.setBackgroundDrawable(getResources().getDrawable(imagemIds[team.getKindomId()]));
			}
			
			if(!team.getIsSoldierFull()){
				isFullSoldier.setText("兵力未满");
			}else{
				isFullSoldier.setText("");
			}
			// The leader sits in the header, so the adapter and drag positions cover only the
			// other members.
			teamMemberInfoArray.remove(0);
			adapter = new MyAdapter(getContext(), R.layout.npc_legion_group, isLeader, teamMemberInfoArray, _teamId);
			listView.setAdapter(adapter);
			if(isLeader){
				listView.setDropListener(onDrop, isLeader);
			}else{
				listView.setDropListener(null, isLeader);
			}
			// These listeners are replaced on every call and capture the current _teamId and
			// corpId parameters.
			attckBT.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bTag = new Bundle();
					bTag.putInt("attckTeamId", _teamId);
					v.setTag(bTag);
					_attckOnClickListener.onClick(v);
				}
			});
			dissovleBT.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bTag = new Bundle();
					bTag.putInt("dissovleId", _teamId);
					v.setTag(bTag);
					_disSolveOnClickListener.onClick(v);
				}
			});
			
			recruitCombatBT.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Refuses while a countdown is running or at 8 or more members; otherwise it
					// sends 2010 with corpId, awaiting reply 12011.
					if(HelpLegio) {
						ToastMgr.getInstance().showToast("正在招募中");
					} else if(upgrdaTeamNum >= 8) {
						ToastMgr.getInstance().showToast("队伍已满员") ;
					} else {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2010, corpId), 12011);
					}
				}
			});
			
			RecruiteBt.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Starts the countdown: onTimeTick sends the first helper request 4 seconds
					// from now.
					time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() + 4;
					HelpLegio = true ;
					recruiteRl.setVisibility(View.GONE);
				}
			});
			
			recruitleClose.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					recruiteRl.setVisibility(View.GONE);
				}
			});
			
			exitGroupBT.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bTag = new Bundle();
					bTag.putInt("exitGroupId", _teamId);
					v.setTag(bTag);
					_exitOnClickListener.onClick(v);
				}
			});
			
			inviteBT.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bTag = new Bundle();
					int limitLevel = 0;
					if(!requestLVTV.getText().toString().equals("")){
						limitLevel = Integer.valueOf(requestLVTV.getText().toString());
					}
					// warpathArmyRaw comes from showNpcTeamListPanel; the bundle also carries the
					// member count, limits and corp id for the presenter.
					bTag.putString("armyName", warpathArmyRaw.getName());
					if(Log.enable)Log.i("team_add", "NPC界面_地图名称"+warpathArmyRaw.getName());
					bTag.putBoolean("isFristAttck", isFirstAttack());
					if(Log.enable)Log.i("team_add", "NPC界面_是否首攻"+isFirstAttack);
					bTag.putInt("teamMemberNum", teamMemberNum);
					if(Log.enable)Log.i("team_add", "NPC界面_已有人数"+teamMemberNum);
					bTag.putInt("teamLimitLevel", limitLevel);
					if(Log.enable)Log.i("team_add", "NPC界面_等级限制"+limitLevel);
					bTag.putInt("teamLimitType", limitType);
					if(Log.enable)Log.i("team_add", "NPC界面_其他限制"+limitType+" (0表示无限制，1表示本国，2表示本军团)");
					bTag.putInt("corpId", corpId);
					if(Log.enable)Log.i("team_add", "NPC界面_军团编号"+corpId);
					v.setTag(bTag);
					_inviteOnClickListener.onClick(v);
				}
			});
			
			// 队伍满员且勾选了自动战斗时直接开战
			if(teamMemberList.size()==8){
				// autoWar is only visible to the leader, so only the leader's client sends the
				// start message 2008 for a full team.
				if(autoWar.getVisibility() == View.VISIBLE && autoWar.isChecked()){
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2008, _teamId), 12008);
				}
			}
		}
	}
	
	/**军功*/
	@Override
	public void setRewardJunGong(int rewardJunGong){
		this.rewardJunGong = rewardJunGong;
	}
	
	public void setIsFirstAttack(boolean isFirstAttack){
		this.isFirstAttack = isFirstAttack;
	}
	
	@Override
	public void showNpcTeamListPanel(final int mapId, final int corpId, ArrayList<TeamInfo> teamInfoList ){
		if(Log.enable)Log.e("team", "更新左边队伍");
		// Empties the previous list object, then replaces the reference with the caller's list.
		this.teamInfoList.clear();
		warpathMapId = mapId;
		this.corpId = corpId;
		this.teamInfoList = teamInfoList;
		WarpathMapRaw mapData = WarpathMapRawDataMgr.getInstance().getData(mapId);
		helpLegioRaw = NpcHelpLegioRawMgr.getInstance().getData(corpId);
		// The army entry is looked up on the map by corpId; if it or the corps info is missing, no
		// rows or header are built.
		warpathArmyRaw = mapData.getWarpathArmyRawById(corpId);
		CorpsInfoRaw corpsInfoRaw = CorpsInfoRawDataMgr.getInstance().getData(corpId);
		int i = 0;
		// Rows are rebuilt from scratch on every call.
		teamInfoLayout.removeAllViews();
		if(teamInfoList.size()>=0){
			if(warpathArmyRaw !=null && corpsInfoRaw!=null){
				for(i = 0; i < teamInfoList.size(); i++){
					View v = inflate(getContext(), R.layout.npc_legion_armylist, null);
					TextView founderNameTV = (TextView) v.findViewById(R.id.armylist_tvnick_name);
					TextView worldTV = (TextView) v.findViewById(R.id.armylist_tvworld);
					TextView levelTV = (TextView)v.findViewById(R.id.armylist_tvlevel_info);
					TextView menberTV = (TextView)v.findViewById(R.id.armylist_tvplayer_number_info);
					TextView firstAttackTV = (TextView)v.findViewById(R.id.armylist_tvfirst_att);
					Button joinBT = (Button)v.findViewById(R.id.armylist_btjoin);
					founderNameTV.setText(teamInfoList.get(i).getFounderName());
					// For a kingdom limit the description holds a kingdom id that parses as a byte
					// and is shown by name; other descriptions are shown as given.
					if(teamInfoList.get(i).getLimitType()==1){
						worldTV.setText(KindomDefine.getName(Byte.parseByte(teamInfoList.get(i).getLimitTypeDes())));
					} else {
						worldTV.setText(teamInfoList.get(i).getLimitTypeDes());
					}
					levelTV.setText(String.format("%s级以上", teamInfoList.get(i).getLimitLevel()));
					menberTV.setText(String.valueOf(teamInfoList.get(i).getJoinedMemberNum()));
					if(teamInfoList.get(i).isFirstAttack){
						firstAttackTV.setText("(首次攻击)");
					} else {
						firstAttackTV.setText("");
					}
					// A final per-row copy so each join button sends its own team id.
					final int teamId = teamInfoList.get(i).getId();
					joinBT.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putInt("teamId", teamId);
							v.setTag(bundle);
							_joinOnClickListener.onClick(v);
						}
					});
					teamInfoLayout.addView(v);
				}
				if(Log.enable)Log.e("team", teamNameTV.getText().toString());
				// The header is filled only while the team name is still empty, so later refreshes
				// keep the first values, including rewardJunGong as set before that call.
				if(teamNameTV.getText().equals("")){
					teamNameTV.setText(warpathArmyRaw.getName());
					teamLevelTV.setText(String.format("lv %s", warpathArmyRaw.getLevel()));
					teamAwardTV.setText(String.format("%s军功", rewardJunGong));
					teamMaxNumberTV.setText(""+(int)corpsInfoRaw.getArmyNum());
					teamMaxWinTV.setText(""+(int)corpsInfoRaw.getContinuousWinMaxNum());
					dlwpIV.setBackgroundDrawable(new BitmapDrawable(getResources(),  eqImage.getData(warpathArmyRaw.getDropItemId()))) ;
					dlwpIV.setScaleType(ImageView.ScaleType.FIT_XY) ;
					// The fight count shown is army size divided by the max win streak, plus one.
					teamWarMum.setText(""+(corpsInfoRaw.getArmyNum()/corpsInfoRaw.getContinuousWinMaxNum()+1));
					equipmentRaw = EquipmentRawDataMgr.getInstance().getData(warpathArmyRaw.getDropItemId()) ;
					dlwpTV.setTextColor(equipmentRaw.getEquipmentColor());
					dlwpTV.setText(equipmentRaw.getName());
					String dropRate;
					// A drop rate of 0.3 or less is labelled the lower-chance text and anything
					// above it the higher-chance one.
					if(warpathArmyRaw.getDropRate()<=0.3){
						dropRate = "（小概率）";
					}else{
						dropRate = "（大概率）";
					}
					dropRateTV.setText(dropRate);
				}
			}
		}
	}
	
	/**
	 * Returns the first-attack flag of the team whose id equals _teamId, or false if that team is
	 * not in the left list.
	 */
	public boolean isFirstAttack(){
		for(int i = 0; i < teamInfoList.size(); i++){
			if(teamInfoList.get(i).getId() == _teamId){
				return teamInfoList.get(i).isFirstAttack;
			}
		}
		return false;
	}
	
	@Override
	public void isJoin(boolean isJoin){
		this.isJoin = isJoin;
	}
	
	@Override
	public void setRefreshBTOnClickListener(OnClickListener l){
		refreshBT.setOnClickListener(l);
	}
	
	/**
	 * Hides close and help while the player is in a team and shows them otherwise.
	 */
	public void showClose(boolean isJoinTeam){
		if(isJoinTeam){
			closeIV.setVisibility(View.GONE);	
			helpIV.setVisibility(View.GONE);
		}else{
			helpIV.setVisibility(View.VISIBLE);	
			closeIV.setVisibility(View.VISIBLE);	
		}
	}
	
	@Override
	public void setCreateBTOnClickListener(OnClickListener l){
		_createOnClickListener = l;
	}
	
	@Override
	public void setDisSolveBTOnClickListener(OnClickListener l){
		_disSolveOnClickListener = l;
	}
	
	@Override
	public void setInviteBTOnClickListener(OnClickListener l){
		_inviteOnClickListener = l;
	}
	
	@Override
	public void setAttckBTOnClickListener(OnClickListener l){
		_attckOnClickListener = l;
	}
	
	@Override
	public void setExitGroupBTOnClickListener(OnClickListener l){
		_exitOnClickListener = l;
	}
	
	@Override
	public void setCloseBTOnClickListener(OnClickListener l){
		closeIV.setOnClickListener(l);
	}
	
	@Override
	public void setHelpBTOnClickListener(OnClickListener l){
		helpIV.setOnClickListener(l);
	}
	
	@Override
	public void setJoinBTOnClickListener(OnClickListener l){
		_joinOnClickListener = l;
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Refreshes junling first so it updates even when no recruit is running.
		junglingTV.setText(String.valueOf(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling()));
		if(HelpLegio) {
			// While recruiting, shows the seconds left and sends the request only on a tick that
			// equals time exactly. Example: started at 100, time is 104, ticks show 4, 3, 2, 1, 0,
			// and the 0 tick sends 2011 with a helper index and the team id. The text hides once
			// time has passed.
			if (time >= currentServerTime){
				npcHelpLegioTime.setVisibility(View.VISIBLE);
				npcHelpLegioTime.setText(String.format("前来助战的玩家分身正在加入中。。。%s", time-currentServerTime));
				if(time == currentServerTime) {
					Log.i("npc_recruit","___已经请求");
					// getRandom returns -1 and clears HelpLegio when there are too few helpers;
					// the request path calls getRandom a second time for the index it sends.
					if(getRandom() == -1) {
						ToastMgr.getInstance().showToast("可招募玩家不足");
					} else {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(2011,getRandom(),_teamId),
								12012);
					}
				}
			} else {
				npcHelpLegioTime.setVisibility(View.GONE);
			}
		} else {
			npcHelpLegioTime.setVisibility(View.GONE);
		}
		{
			// The junling CD is type 5, slot 0; with no CD record the countdown counts as 0 and
			// the text is cleared.
			CdInfo cd = GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 5, 0);
			long CountDown = cd != null ? cd.getFinishTime() - currentServerTime : 0;
			boolean isCdLocked = cd != null ? cd.isLocked() : false;
			if(CountDown > 0){
				// Locked and unlocked CDs use different colors, and the clear button only shows
				// while locked.
				junlingCDTV.setTextColor(Common.str2Color(isCdLocked ? "fd2222" : "58ced5"));
				junlingCDTV.setText("("+Common.ReciprocalTime(CountDown*1000)+")");
				clearJunglingCDBT.setVisibility(isCdLocked ? View.VISIBLE : View.INVISIBLE);
			} else {
				junlingCDTV.setText("");
				clearJunglingCDBT.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void isSeeDuel(){
		// Defaults to unchecked when the preference has never been saved.
		boolean is_direct_show_result = PreferenceManager.getInstance().getBoolean("mf_direct_show_result", false);
		seeDuelCB.setChecked(is_direct_show_result);
	}
	
	private boolean isAutoFight(){
		return PreferenceManager.getInstance().getBoolean("is_auto_fight", false);
	}

	@Override
	public void setHelpLegion(HelpNpcLegionModel[] helpNpcLegionModels) {
		helpLegioNum = helpNpcLegionModels.length ;
		this.helpNpcLegionModels = helpNpcLegionModels ;
		npcLegioAdapter.setHelpNpcLegionModels(helpNpcLegionModels) ;
		recruiteLV.setAdapter(npcLegioAdapter) ;
	}
	private Random rand = new Random();
	private ArrayList<Integer> list = new ArrayList<Integer>() ;
	/**
	 * Picks a helper index from 0 to helpLegioNum - 1 that is not already in the team, or -1 when
	 * helpers are fewer than the member cap. A taken index makes it draw again recursively. For
	 * example, with a cap of 8 and 10 helpers it draws from 0 to 9.
	 */
	public int getRandom() {
		int n = helpLegioNum ;
		// nextInt(n) yields 0 to n-1, covering every helper index.
		int num = helpLegioNum < helpLegioRaw.getTeamMemberMaxNum() ? -1 : rand.nextInt(n);
		if(helpLegioNum < helpLegioRaw.getTeamMemberMaxNum() ) {
			HelpLegio = false  ;
			num = -1 ;
		} else if (getHelpRecruit(num)) {
			if(upgrdaTeamNum == helpLegioRaw.getTeamMemberMaxNum()-1) {  // 只差最后一人时结束招募
				HelpLegio = false ;
			}
			Log.i("npc_recruit","getRandom——————行"+num);
		} else {
			Log.i("npc_recruit","getRandom——————不行"+num);
			num = getRandom();
		}
		return num ;
	}
	
	public boolean getHelpRecruit(int i) {
		// Returns false as soon as any current member, leader included, has the same name as
		// helper i; names are the only identity compared.
		for(int j=0;j<helpTeamMemberList.size();j++) {
			for(int j2=0;j2<helpNpcLegionModels.length;j2++) {
				if(helpTeamMemberList.get(j).getName().equals(helpNpcLegionModels[i].getNa())) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void setTime() {
		// Re-arms the countdown 4 seconds from now, or ends recruiting once the stored member list
		// holds 8.
		if(helpTeamMemberList.size() == 8) {   // 满员后停止招募
			HelpLegio = false ;
		} else {
			time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() + 4 ;
		}
	}

	@Override
	public void setHelpLegio() {
		// Ends recruiting; later ticks hide the countdown text.
		HelpLegio = false ;
	}

	@Override
	public void setHelpLegioView() {
		// Fills in the recruit cost from helpLegioRaw and opens the recruit panel.
		recruitNeedJG.setText(String.format("招募需要军功:%1s", helpLegioRaw.getHelpCost()));
		recruiteRl.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void setLossTip() {
		// Finds the name of the army whose id equals the war story limit on the recruit map and
		// shows it in the toast. If none matches, the name is empty; if the map is missing, a
		// fixed message is shown.
		WarpathMapRaw mapData = WarpathMapRawDataMgr.getInstance().getData(helpLegioRaw.getMapId());
		String str = "";
		if(mapData != null) {
			for(int i=0;i<mapData.getArmyDatas().length;i++) {
				if(mapData.getArmyDatas()[i].getId() == helpLegioRaw.getWarStoryLimit()) {
					str = mapData.getArmyDatas()[i].getName() ;
					break;
				}
			}
			ToastMgr.getInstance().showToast(String.format("(%1s)通关人数10人以上才能开启。", str)) ;
		} else {
			ToastMgr.getInstance().showToast("下一张地图通关人数10人以上才能开启。") ;
		}
	}
	
	/**
	 * Dropdown adapter for the level list; each row uses npc_legion_level and reuses convertView
	 * when given.
	 */
	class LevelArray extends ArrayAdapter<String>{
		ArrayList<String> arrayList = null;
		
		public LevelArray(Context context, int resource, List<String> objects) {
			super(context, resource, objects);
			// Keeps the list that getView reads; it is the same list passed to the superclass.
			arrayList = (ArrayList)objects;
		}
		
		@Override
		public int getCount() {
			return super.getCount();
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null){
				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.npc_legion_level, null);
			}
			
			TextView levelTV = (TextView)convertView.findViewById(R.id.npc_tvlevel_adapt);
			levelTV.setText(arrayList.get(position));
			return convertView;
		}
	}
}
