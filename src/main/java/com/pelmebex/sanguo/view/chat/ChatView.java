/*
 * Runs the in-game chat panel: it turns typed text into outgoing chat messages and renders
 * incoming ones as rows in a scrolling full list and a two-line preview. onFinishInflate looks up
 * the widgets, loads the face table, picks the default channel and installs a ChatViewController,
 * which then gets every button click through setChatOnClickListener. Sending goes through
 * addMsgToChatBoard and the various show methods, which check the channel opt-outs kept in shared
 * preferences, the private target and a per-channel rate limit in SendLastTime before building a
 * protocol message. Receiving goes through ReceiveChatFromServer, which builds each row, attaches
 * clickable spans chosen by msgType, filters by the tab stored in currentType and moves the panel
 * between the three states of changeChatWindows.
 */
package com.pelmebex.sanguo.view.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FaceText;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeRelativeModelData;
import com.pelmebex.sanguo.model.common.IntegerArrayList;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralInfoForShow;
import com.pelmebex.sanguo.model.general.GeneralRawInfoForShow;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.client.ChatAreaDefine;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.achievement.achievementTips.AchievementTipsView;
import com.pelmebex.sanguo.view.chat.recorderitem.ChatRecorderVoiceInfoItemImageView;
import com.pelmebex.sanguo.view.chat.recordervoice.RecorderVoiceView;
import com.pelmebex.sanguo.view.common.IComfirmClickListener;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PathTextOnClick;
import com.pelmebex.sanguo.view.common.ScrollView;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.friends.FriendCommon;
import com.pelmebex.sanguo.view.kindomFight.KindomFightConstant;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.WarpathUtils;
import com.pelmebex.sanguo.view.warpath.embattle.ChatFormationModle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatView extends GameViewBase<IChatView> implements IChatView{
	/**
	 * The three display states of changeChatWindows each show one container: packLayout in state
	 * 1, intrLayout (the short preview) in state 2 and fullLayout (the whole panel) in state 3.
	 */
	private LinearLayout packLayout = null,intrLayout=null;
	private FrameLayout fullLayout = null;
	private RelativeLayout chat_link_layout = null,showLayout, hideLayout;
	private ImageView hideButton;
	private Button showButton,customerServiceButton,friendBtn;
	public Button gwButton,luntanButton;
	private TextView currentArea;
	private LinearLayout areaLayout = null;
	private EditText etInput = null;
	private LinearLayout chatFullList = null,chatSimpleList = null;
	//表情
	private LinearLayout faceBack = null,faceLayout = null;
	
	/**
	 * Channel id, kept as a string because it is matched against the first column of the area.json
	 * rows; it is parsed to an int wherever it indexes SendLastTime, channelArea or a preference
	 * key. onFinishInflate raises the default from "3" to "5" for level 30+ or VIP players.
	 */
	private String areaSelectId = "3";
	/**
	 * Set by showAreaButton to the tab index plus one. ReceiveChatFromServer only filters the full
	 * list when this is between 1 and 5, so the starting value 6 lets every channel through until
	 * a tab is picked.
	 */
	private byte currentType=CHAT_TYPE_GROUP;// 当前选择的聊天窗口
	
	/**
	 * Stops the "type something" system line from repeating on each empty send; a real send or a
	 * tab switch clears it so the hint can appear again.
	 */
	private boolean SendNullMsg = false;
	private String Targetnickname = null;//私聊对象
	
	/**
	 * Six tab buttons; the button at index i makes currentType i+1 when selected, so index 0 is
	 * tab 1 and index 5 is tab 6.
	 */
	private Button[] chatBtnArea = new Button[6];
	
	/**
	 * Only changeChatWindows assigns this, after turning mode 0 or an empty mode 2 into a concrete
	 * 1, 2 or 3.
	 */
	private int chatState = 1;//1=只显示一条, 2=显示一条但可以发言, 3=打开界面
	
	/**
	 * Distinct lines the player has sent or recalled, oldest first, capped by addHistory at
	 * MAX_SIMPLE_COUNT*5 = 10 entries.
	 */
	private ArrayList<String> HistoryMsg = new ArrayList<String>();
	/**
	 * HistoryId is the cursor into HistoryMsg for arrow-key recall, reset to -1 after a send or on
	 * opening the panel; EnterId counts enter-key events since the last key-down.
	 */
	private int HistoryId=0,EnterId=0;
	/**
	 * Result of the local /ROLL command; 0 means not rolled yet, and once set it is reused for
	 * every later /ROLL.
	 */
	private long RollCent = 0;
	
	private Map<String, String> faceMap = null;
	private String[][] faceArray = null;
	/**
	 * Time in milliseconds of the last accepted send, indexed by channel id, so ids 0 to 6 have a
	 * slot.
	 */
	private long[] SendLastTime = new long[]{0,0,0,0,0,0,0};
	private ScrollView svResult = null;
	private Boolean local_team_color = false;
	/**
	 * Once the full list passes 50 rows, the 10 oldest are removed at once, so it drops from 51 to
	 * 41 and is not trimmed again until it passes 50.
	 */
	private final int MAX_FULL_COUNT = 50;// 全显示模式消息队列的最大消息条数
	private final int MAX_DEL_COUNT = 10;// 全显示模式达到MAX_FULL_COUNT时,每次删除的消息条数
	private final int MAX_SIMPLE_COUNT = 2;// 简洁显示模式消息队列的最大消息条数
	private final int MAX_SIMPLE_LENG = 15;// 简洁显示时每条消息的最大字符个数
	
	//ChatAreaDefine的数据
	ChatAreaDefine chatAreaDefineData = null;
	/**
	 * Indexed by channel id minus one when naming a channel in opt-out notices; for example id 3
	 * picks the third name.
	 */
	String channelArea[] = new String[]{"私聊","军团","地区","国家","世界"};
	/*
	 * 聊天消息的类型ID定义
	 */
	private final static byte CHAT_TYPE_SYSTERM = 0;// 系统消息
	/**
	 * Shares the value 6 with CHAT_TYPE_SOWGIRLRAWINFOSHOW; this one is only used as the starting
	 * value of currentType, while the display-type constants below are compared with msgType.
	 */
	private final static byte CHAT_TYPE_GROUP 	= 6;// 组队
	
	/**
	 * Values 3 to 13 are matched against msgType in ReceiveChatFromServer to choose the listener
	 * and colour of the second link in a message.
	 */
	private final static byte CHAT_TYPE_EQUIMENTSHOW 					= 3;// 装备展示
	private final static byte CHAT_TYPE_GENERALRAWINFOSHOW  			= 4;// 已招募武将展示
	private final static byte CHAT_TYPE_UNRECRUITEDGENERALRAWINFOSHOW 	= 5;// 未招募武将展示
	private final static byte CHAT_TYPE_SOWGIRLRAWINFOSHOW	  			= 6;// 美女展示
	private final static byte CHAT_TYPE_HAREMINFOSHOW 					= 7;// 后宫展示
	private final static byte CHAT_TYPE_ACHIEVEMENTINFOSHOW 			= 8;// 成就展示
	private final static byte CHAT_TYPE_BADGE 							= 9;// 勋章展示
	private final static byte CHAT_TYPE_GENERALBADGEINFO 				= 10;// 武将勋章展示
	private final static byte CHAT_TYPE_FORMATIONINFO 					= 11;// 阵容展示
	private final static byte CHAT_TYPE_TEAM							= 12;// 跨服组队展示
	private final static byte CHAT_TYPE_TEAM_SHAREBATTLEREPORT			= 13;// 跨服分享战报
	
	
	
	/**
	 * Width and height of each label in the channel menu and its top margin; onFinishInflate
	 * changes them to 44, 25 and 0 when Common.getTypes() is 1.
	 */
	private int[] MarginWHT = new int[]{64,39,21};//0默认边距宽，1默认边距高，2自动边距高
	/**
	 * Which of the site and forum buttons the link bar shows, from 0 (none) to 3 (both); it is
	 * static, so every instance shares it, and showLisk recomputes it each time the panel opens.
	 */
	private static int isShowIndex = 3;
	
	/**
	 * Holds one boolean per channel id string telling whether that channel is received, true when
	 * unset; the key "7" holds the voice toggle.
	 */
	SharedPreferences sharedPreferences = PreferenceManager.getInstance();
	
	/**
	 * Static flag set to true only in state 3 of changeChatWindows, when the full panel is
	 * visible.
	 */
	public static boolean isChatViewShow = false;
	public ChatView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public static void setIsValue(int isValue)
	{
		// Overwritten by showLisk from the configured site and forum addresses whenever the panel
		// opens, so a value set here only lasts until then.
		isShowIndex = isValue;
	}
	
	public void tipChat(String tipChat){
		// Sets the private target without changing the selected channel; a later setAreaText call
		// clears it again.
		this.Targetnickname = tipChat;
		
		etInput.setHint(String.format("您对%s说：", Targetnickname));
	}
	
	public void onFinishInflate() {
		// Widgets must be looked up before setAreaText below, because it writes to areaLayout and
		// etInput.
		super.onFinishInflate();
		packLayout = (LinearLayout) findViewById(R.id.chat_layout_pack);
		intrLayout = (LinearLayout) findViewById(R.id.chat_layout_intr);
		areaLayout = (LinearLayout) findViewById(R.id.chat_layout_areamenu);
		fullLayout = (FrameLayout) findViewById(R.id.chat_layout_full);
		fullLayout.setClickable(true);
		faceBack = (LinearLayout) findViewById(R.id.chat_layout_faceback);// 表情底图
		faceLayout = (LinearLayout) findViewById(R.id.chat_layout_face);// 表情
		etInput = (EditText) findViewById(R.id.chat_etInput);// 输入框
		chatFullList = (LinearLayout)findViewById(R.id.chat_full_list);// 聊天消息全显示 大
		chatSimpleList = (LinearLayout)findViewById(R.id.chat_simple_list);// 聊天消息简洁显示 小
		currentArea = (TextView) findViewById(R.id.chat_input_area);// 当前频道
		svResult=(ScrollView)findViewById(R.id.chat_view_scroll);
		this.chat_link_layout=(RelativeLayout)findViewById(R.id.chat_link);
		this.showLayout=(RelativeLayout)findViewById(R.id.chat_show_layout);
		this.hideLayout=(RelativeLayout)findViewById(R.id.chat_hide_layout);
		
		this.showButton=(Button)findViewById(R.id.chat_show);
		this.customerServiceButton=(Button)findViewById(R.id.chat_customer_service); //客服中心
		this.hideButton=(ImageView)findViewById(R.id.chat_hide);
		this.luntanButton=(Button)findViewById(R.id.chat_luntan);
		this.gwButton=(Button)findViewById(R.id.chat_guanwang);
		this.friendBtn = (Button)findViewById(R.id.char_friend_entrance);//好友按钮
		
		// The voice button is removed when the connected server's getOffvoice() returns 1.
		if(ServerInfo.connectedServerInfo.getOtherInfo().getOffvoice()==1)//语音
		{
			findViewById(R.id.chat_btn_voice).setVisibility(View.GONE);
		}
		
		// The friend entrance is shown only from level 41; changeChatWindows repeats this check
		// because state 1 always hides it.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() < 41) {
			friendBtn.setVisibility(View.GONE);
		}
		else{
			friendBtn.setVisibility(View.VISIBLE);
		}

		// Custom labels from Config replace the layout's button text only when they are non-empty.
		if(!Config.instance().GFBbsName.equals("")){
			luntanButton.setText(Config.instance().GFBbsName);
		}
		if(!Config.instance().GFSiteName.equals("")){
			gwButton.setText(Config.instance().GFSiteName);
		}
		
		// When the isVietnamVersion flag is set, both link buttons get smaller text: 6 sp in
		// high-definition mode, otherwise 8 raw pixels.
		if(UnionSet.isVietnamVersion)
		{
			if(ClientConfig.isHighDefinitionMode()){
				luntanButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,6);
				gwButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,6);
			}else{
				luntanButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,8);
				gwButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,8);
			}
		}
		
		hideButton.setOnClickListener(new viewOnClickLitener());
		luntanButton.setOnClickListener(new viewOnClickLitener());
		showButton.setOnClickListener(new viewOnClickLitener());
		customerServiceButton.setOnClickListener(new viewOnClickLitener());
		this.gwButton.setOnClickListener(new viewOnClickLitener());
		
		int myLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		int myVipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		// Level 30 and above or any VIP level starts on channel "5" instead of "3"; setAreaText
		// then colours the label from that channel's row.
		if(myLevel>=30||myVipLevel>0){
			areaSelectId = "5";
		}
		
		setAreaText(areaSelectId,null);
		
		chatBtnArea[0]=(Button)findViewById(R.id.chat_btn_area1);
		chatBtnArea[1]=(Button)findViewById(R.id.chat_btn_area2);
		chatBtnArea[2]=(Button)findViewById(R.id.chat_btn_area3);
		chatBtnArea[3]=(Button)findViewById(R.id.chat_btn_area4);
		chatBtnArea[4]=(Button)findViewById(R.id.chat_btn_area5);
		chatBtnArea[5]=(Button)findViewById(R.id.chat_btn_area6);
		// The sixth tab starts highlighted, matching the initial currentType of 6.
		chatBtnArea[5].setBackgroundResource(R.drawable.btn_1_down);
		
		// The command aliases must be filled before any text can reach doCommand, and the
		// controller is set last so it sees a fully wired view.
		initCmd();
		
		setController(new ChatViewController(this));
		
		if(Common.getTypes()==1){
			MarginWHT[0] = 44;
			MarginWHT[1] = 25;
			MarginWHT[2] = 0;
		}
		
		// Every key event in the input box goes to getHistory; its return value tells Android
		// whether the event was consumed, so enter keys are left for the EditText to handle too.
		this.etInput.setOnKeyListener(new OnKeyListener(){
			@Override  
			public boolean onKey(View arg0, int arg1, KeyEvent arg2) {
				//arg0:输入框控件;arg1:按键;arg2:键盘按下的动作 返回 boolean
				return getHistory(arg1, arg2.getAction());
			}
		});
		
		// Each row of face.json is read as a code string and a drawable name; faceMap is null when
		// the asset does not load, and the face grid is then left empty.
		faceArray = AssetsFileLoader.getInstance().loadFromJsonFile(String[][].class, "c_common/chat/face.json");
		faceMap = getFaceMap();
		// Any touch on the full panel closes the channel menu; returning false lets the touched
		// child still handle the event.
		fullLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					areaLayout.setVisibility(View.GONE);
				}

				return false;
			}
		});
		// Touching the short preview returns the panel to state 1.
		intrLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				changeChatWindows(1);
				return false;
			}
		});
		
		// Collapses the panel, marks the friend list as opened, then sends protocol message 6300
		// and waits for reply 16300.
		friendBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				changeChatWindows(1);
				//发送消息
				FriendCommon.isFLOpend = true;
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(6300), 16300);
			}
		});
	}
	
	public static void setShowLink(int value)
	{
	}
	
	/*
	 * 功能：处理历史消息、输入回车
	 */
	private boolean getHistory(int arg1,int action)
	{
		// Key code 19 (up arrow) steps the history cursor forward and 20 (down arrow) steps it
		// back. For 23 and 66 (centre and enter) EnterId resets to 0 on ACTION_DOWN and grows by
		// one on any other action, and the message is sent only when it reaches 2; those keys
		// always return false. Every other key code also returns false untouched.
		int step=1;
		boolean consumed = false;
		switch(arg1)
		{
			case 19:
				step = 1;
				break;
			case 20:
				step = -1;
				break;
			case 23: case 66:
				EnterId = action==0?0:(EnterId+1);
				if(Log.enable){
					Log.i("TIGER", "=======keyCode="+arg1+"/action="+action+"/EnterId="+EnterId);
				}if(EnterId==2){
					//发送消息到聊天板
					if(Log.enable){
						Log.i("TIGER", "addMsgToChatBoard()");
					}
					addMsgToChatBoard();
				}
				return consumed;
			default:
				return consumed;
		}
		
		// History only moves on ACTION_UP (1), so holding an arrow moves the cursor once per
		// release. Any unsent text in the box is stored first, and if that adds it, the cursor
		// jumps to the newest entry before stepping.
		if(action==1)
		{
			if(HistoryMsg.size()<1){
				return consumed;
			}
			
			if(addHistory(etInput.getText().toString()))
			{
				HistoryId = HistoryMsg.size()-1;
			}
			
			// The cursor wraps both ways. With three entries and HistoryId -1 after a send, up
			// gives 0 (the oldest line) and down gives -2, which wraps to 2 (the newest); stepping
			// up from 2 gives 3, which wraps to 0.
			HistoryId = HistoryId+step;
			if(HistoryId>=HistoryMsg.size())
			{
				HistoryId=0;
			}
			if(HistoryId<0)
			{
				HistoryId=HistoryMsg.size()-1;
			}
			etInput.setText(HistoryMsg.get(HistoryId));
			etInput.setSelection(HistoryMsg.get(HistoryId).length());
		}
		
		// Arrow keys return true even when nothing changed, so the EditText does not also move
		// focus or the caret.
		return true;
	}
	private boolean addHistory(String msg)
	{
		// Returns true only when msg was stored; null, empty and already stored lines are
		// rejected, so the list never holds duplicates.
		boolean added = false;
		if(msg!=null&&!msg.equals(""))
		{
			if(HistoryMsg.size()>0)
			{
				for (String chk: HistoryMsg) {
					if(chk.equals(msg)){
						return added;
					}
				}
			}
			HistoryMsg.add(msg);
			// Since each call adds one entry, the list can only reach 11 here, and the loop
			// removes just the oldest one to get back to 10.
			if(HistoryMsg.size()>MAX_SIMPLE_COUNT*5)
			{
				for(int i=1;i<=HistoryMsg.size()-MAX_SIMPLE_COUNT*5;i++)
				{
					HistoryMsg.remove(0);
				}
			}
			added = true;
		}
		return added;
	}
	
	/**
	 * 聊天发言时间间隔（秒）
	 */
	private short isWorldSend(int id)
	{
		// Returns the minimum gap in seconds between two sends on channel id: 10 for ids 1, 2 and
		// 4, 20 for id 3, 1 for id 6. Id 5 gives 10 for VIP players, 20 above level 30 and -1 (not
		// allowed) otherwise. Any other id gives 0, which callers treat as no limit.
		short Result = 0;
		boolean vip = false;
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()>0){
			vip = true;
		}
		switch(id){
			case 1:
				Result = 10;//用户可在私聊频道每隔10秒发言一句
				break;
			case 2:
				Result = 10;
				break;
			case 3:
				Result = 20;
				break;
			case 4:
				Result = 10;
				break;
			case 5:
				if(vip){//VIP
					Result = 10;
				}else{
					if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue()>30){
						Result = 20;
					}else{
						Result = -1;
					}
				}
				break;
			case 6:
				Result = 1;
				break;
		}
		
		return Result;
	}
	
	/*
	 * 设置选中的区域  ID 内容显示
	 */
	public void setAreaText(String id,String eName)
	{
		// Looks up the area.json row [id, colour, name] for id to set the label; an unknown id
		// yields empty strings, so the label is blank and str2Color returns 0. It also clears the
		// private target and restores the default hint, so callers that set a target must assign
		// Targetnickname after calling this.
		areaSelectId = id;
		String[] getArea = getAreaXml(id);
		TextView areaSelect = (TextView) findViewById(R.id.chat_input_area);
		areaSelect.setText(getArea[2]);
		areaSelect.setTextColor(str2Color(getArea[1]));
		areaLayout.setVisibility(View.GONE);
		Targetnickname = null;
		etInput.setHint("输入您想说的话    (慎防充值中奖诈骗!)");
	}

	/**
	 * 设置聊天按键监听
	 */
	public void setChatOnClickListener(OnClickListener l)
	{
		// One listener serves all chat controls; it has to tell them apart by the clicked view.
		findViewById(R.id.chat_iv_pack).setOnClickListener(l);// 展开
		chatSimpleList.setOnClickListener(l);// 简单
		findViewById(R.id.chat_pack_close).setOnClickListener(l);// 折叠
		findViewById(R.id.chat_input_submit).setOnClickListener(l);// 发送
		findViewById(R.id.chat_btn_face).setOnClickListener(l);// 表情
		findViewById(R.id.chat_btn_voice).setOnClickListener(l);// 语音
		currentArea.setOnClickListener(l);// 弹出频道选择框
		for(Button btn : this.chatBtnArea)
		{
			btn.setOnClickListener(l);
		}
	}
	private Map<String, String> getFaceMap()
	{
		// Maps each face code to its drawable name; if a code appears twice in face.json, the
		// later row wins.
		Map<String, String> map = null;

		if (faceArray == null)
		{
			map = null;
		}
		else
		{
			map = new HashMap();
			for (String[] face : faceArray)
			{
				map.put(face[0], face[1]);
			}
		}

		return map;
	}
	
	/*
	 * 功能：打开表情界面
	 * 参数：0:自动模式 1：打开表情界面 -1：关闭表情界面
	 */
	public void openFaceLayout(int open)
	{
		// Mode 0 toggles the face panel, 1 opens it and -1 closes it; any other value closes it as
		// well.
		boolean IsFace = false;
		switch(open)
		{
			case 0:
				if(faceBack.getVisibility()!=View.VISIBLE)
				{
					IsFace = true;
				}
				break;
			case 1:
				IsFace = true;
				break;
			case -1:
				IsFace = false;
				break;
		}
		
		if(!IsFace){
			faceBack.setVisibility(View.GONE);
		}else{
			faceBack.setVisibility(View.VISIBLE);
			faceBack.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View arg0) {
					openFaceLayout(-1);
				}
			});
			
			// The grid is built only on the first opening, while faceLayout is still empty; later
			// openings reuse the same image views.
			if(faceLayout.getChildCount()<=0)
			{
				Context context = getContext();
				final Context cxt = context;
				if (this.faceArray != null)
				{
					if(Log.enable){Log.i("TIGER","faceArray.size="+faceArray.length);}
					// LastId is the previous drawable id, i counts faces in the current row, j
					// counts all face.json rows read so far, and FN is the row width of 7.
					int LastId = 0,i = 0,j = 0,FN = 7;
					LinearLayout child = null;
					for (final String[] faces : faceArray)
					{
						j++;
						if(Log.enable){Log.i("TIGER","key="+faces[0]+"/face="+faces[1]);}
						int resID = getResources().getIdentifier(faces[1], "drawable", cxt.getPackageName());
						// Rows whose drawable name does not resolve (id 0) or that repeat the
						// previous row's drawable are skipped, so alias codes for one picture give
						// a single icon.
						if ((resID >= 1) && (LastId != resID))
						{
							LastId = resID;
							i++;
							if ((i == 1))
							{
								child = new LinearLayout(context);
								child.setOrientation(LinearLayout.HORIZONTAL);
							}
							ImageView face = new ImageView(cxt);
							face.setImageResource(resID);
							if(Common.getTypes()==0){
								face.setPadding(7, 8, 8, 8);
							}else{
								face.setPadding(2, 2, 8, 8);
							}
							face.setOnClickListener(new OnClickListener(){
								@Override
								public void onClick(View arg0) {
									// Clicking a face appends its code to the input and closes the
									// panel; FaceText later turns the code back into the picture
									// when the message is displayed.
									etInput.append(faces[0]);
									openFaceLayout(-1);
								}
							});
							child.addView(face);
							//处理显示差异
							if(ClientConfig.isHighDefinitionMode()){
								LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)face.getLayoutParams();
								ll.width = ClientConfig.dip2px(36);
								ll.height = ClientConfig.dip2px(36);
								ll.setMargins(0, 0, ClientConfig.dip2px(4.2f),ClientConfig.dip2px(4.5f));
							}
							// 每满一行或到最后一个表情时加入一行
							if ((i >= FN)||(j>=faceArray.length))
							{
								if(Log.enable){Log.i("TIGER","aceLayout.addView(child)="+i);}
								faceLayout.addView(child);
								i = 0;
							}
						}
					}
					// Adds the last partial row when the final face.json row was skipped, so the
					// flush inside the loop never ran for it; after a flush i is 0, so no row is
					// added twice.
					if ((child != null) && (i > 0))
					{
						faceLayout.addView(child);
					}
				}
			}
		}
	}

	/*
	 * 获取频道池
	 */
	private String[][] getAreaArry()
	{
		// Loads area.json once and keeps it; the synchronized block with a second null check keeps
		// two threads from both loading it.
		if(chatAreaDefineData==null)
		{
			synchronized(this)
			{
				if (chatAreaDefineData==null)
				{
					chatAreaDefineData = AssetsFileLoader.getInstance().loadFromJsonFile(ChatAreaDefine.class, "c_common/chat/area.json");
				}
			}
		}
		return chatAreaDefineData.areaDef;
	}
	
	/*
	 * 功能：打开聊天频道选择框
	 */
	public void openAreaWindows()
	{
		// Toggles the channel menu and rebuilds its rows from area.json on each opening, so the
		// checkbox states always reflect the current preferences.
		if (areaLayout.getVisibility() == View.GONE)
		{
			areaLayout.setVisibility(View.VISIBLE);

			LinearLayout areaList = (LinearLayout) findViewById(R.id.chat_area_text);
			areaList.removeAllViews();
			String[][] areaArry = getAreaArry();

			for (int i = 0; i < areaArry.length; i++)
			{
				int color;
				final String AreaId;
				String value;
				boolean boxIsChecked;
				AreaId = areaArry[i][0];
				color = str2Color(areaArry[i][1]);// 字体颜色
				value = areaArry[i][2];
				// Checkbox size is 35 by 35, reduced to 21 on a 480x320 screen and scaled by the
				// screen ratio on screens larger than 960x640.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(35, 35);
				if(ClientConfig.getScreenWidth()==480&&ClientConfig.getScreenHeight()==320){
					lp = new LinearLayout.LayoutParams(21, 21);
				}
				if(ClientConfig.isOver960X640()){
					lp = new LinearLayout.LayoutParams((int) (35*ClientConfig.getScreenScaleW()), (int) (35*ClientConfig.getScreenScaleH()));
				}
	
				// Rows with id "0" are skipped, and a divider is drawn before each row from index
				// 2 on.
				if ((!AreaId.equals("0")))
				{
					if (i > 1)
					{
						ImageView line = new ImageView(getContext());
						line.setImageResource(R.drawable.chat_area_line);
						areaList.addView(line);
					}
	
					LinearLayout rowLayout = new LinearLayout(getContext());
	
					final CheckBox checkBox = new CheckBox(getContext());
					checkBox.setButtonDrawable(R.drawable.workshop_checkbox_style);
	
					// Each checkbox starts from the stored preference for its channel id, true
					// when unset.
					boxIsChecked = sharedPreferences.getBoolean(AreaId,true);
					checkBox.setChecked(boxIsChecked);
	
					final CheckBox cbtemp = checkBox;
	
					final TextView text = new TextView(getContext());
					text.setTextColor(color);// 字体颜色
					text.setText(value);// 设置文字
					text.setTextSize(14);
					
					// The row with id "-1" shows the current channel's name and colour instead of
					// its own text.
					if(AreaId.equals("-1"))
					{
						text.setTextColor(this.currentArea.getTextColors());
						text.setText(this.currentArea.getText());
						if(Log.enable){Log.i("text", ""+text.getText());}
					}
	
					if (areaSelectId.equals(AreaId))// 如果和底框频道一样,设置背景色
					{
						text.setBackgroundColor(Color.BLACK);
					}
	
					// Width and height come from MarginWHT; on screens larger than 960x640 they
					// become -2 (WRAP_CONTENT) and the label moves 10 dp left.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MarginWHT[0],MarginWHT[1]);
					if (Common.getTypes() == 1) {
						params.setMargins(0, MarginWHT[2], 0, 1);
					}
					//处理显示差异
					if(ClientConfig.isOver960X640()){
						params.setMargins(-ClientConfig.dip2px(10), 0, 0, 0);
						params.width = -2;
						params.height = -2;
						text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
					}
					
					text.setLayoutParams(params);
					text.setGravity(Gravity.CENTER_VERTICAL);
	
					// Rows at index 0, 1 and above 8 are full-width centred labels with no
					// checkbox; only rows 2 to 8 get a checkbox, added at the check further below.
					if ((i <= 1)||(i > 8))
					{
						text.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
						text.setGravity(Gravity.CENTER);
					}
					text.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Ids -2 and -1 close the menu (-2 also sends main-thread message
							// -2300, the same message as the customer service button), 1 asks for
							// a private target, 6 only shows a toast and 7 toggles voice
							// reception. Any other id becomes the send channel.
							int id = Integer.parseInt(AreaId);
							switch (id)
							{
								case -2:
									GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2300));
									areaLayout.setVisibility(View.GONE);
									break;
								case -1:// 关闭
									areaLayout.setVisibility(View.GONE);
									break;
								case 1:// 私聊
									openCommuneWindow();
									break;
								case 6:
									ToastMgr.getInstance().showToast("组频只能在组队邀请时使用");
									break;
								case 7:// 语音
									// The voice row flips preference "7" and then its checkbox;
									// the checkbox listener fires too and writes the same value
									// again under the same key.
									boolean boxIsChecked = sharedPreferences.getBoolean(AreaId,
											true);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putBoolean(String.valueOf("7"), !boxIsChecked);
									edit.commit();
	
									cbtemp.setChecked(!boxIsChecked);
									break;
								default:// 普通频道
									setAreaText(AreaId,null);
									break;
							}
						}
					});
	
					// Unchecking a channel stops ReceiveChatFromServer from displaying its
					// messages and makes sending on it show an opt-out notice instead.
					checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
					{
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
						{
							SharedPreferences.Editor edit = sharedPreferences.edit();
							edit.putBoolean(AreaId, isChecked);
	
							edit.commit();// 提交
						}
					});
	
					RelativeLayout.LayoutParams rowLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					
					checkBox.setLayoutParams(lp);
					rowLayout.setLayoutParams(rowLayoutParams);
					rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	
					if ((i > 1)&&(i <= 8))
					{
						rowLayout.addView(checkBox);
					}
					rowLayout.addView(text);
					areaList.addView(rowLayout);
				}
			}
		}
		else
		{
			areaLayout.setVisibility(View.GONE);
		}
	}

	/*
	 * 功能：打开私聊窗口
	 */
	private void openCommuneWindow()
	{
		// Opens a shared input dialog for the private target's nickname; blank input after
		// trimming leaves the dialog open.
		areaLayout.setVisibility(View.GONE);
		
		final MsgDialog dialog = MsgDialog.getInstance();
		
		dialog.setMessage("请输入要私聊的对方昵称！");
		dialog.setEditText("");
		dialog.setConfirm("").setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String name = dialog.getEditString();
				
				if (name == null) name = "";
				name = name.trim();
				
				if (!name.equals(""))
				{
					// setAreaText switches to channel "1" and clears the target, so Targetnickname
					// is assigned right after it.
					setAreaText("1",name.substring(0, 1)+"...");
					Targetnickname = name;
					etInput.setHint(String.format("您对%s说：    (慎防充值中奖诈骗!)", Targetnickname));
					
					dialog.close();
					areaSelectId = "1";
				}
			}
		});
	
		dialog.showAuto();
	}

	/*
	 * 功能：获取相关区域名称
	 */
	private String[] getAreaXml(String Id)
	{
		if(Log.enable){Log.i("chatTitle", "传过来的AreaId:"+Id);}
		// Result row is {id, colour, name}; the empty default is returned when no area.json row
		// has the given id.
		String[] Result = {"","",""};// {ID,颜色,名称}
		
		String[][] areaArry = getAreaArry();
		for(int i=0;i<areaArry.length;i++)
		{
			if(areaArry[i][0].equals(Id))
			{
				Result = areaArry[i];
				if(Log.enable){Log.i("chatTitle", "返回的数组最后一个值:"+Result[2]);}
				break;
			}
		}
		
		return Result;
	}
	
	/*
	 * 功能：将字符串转换为颜色 （颜色是json表里面的数据）
	 */
	private int str2Color(String StrColor)
	{
		// A 6-digit hex string is read as RGB, so "ff00aa" gives rgb(255, 0, 170); an 8-digit one
		// takes its first pair as alpha, so "80ff0000" is half-transparent red. Other lengths
		// return 0 (transparent black), and non-hex digits make Integer.valueOf throw.
		int color=0,length=StrColor.length();
		if(length==6){// 格式 ff00aa
			color=Color.rgb(Integer.valueOf(StrColor.substring(0, 2),16),
							Integer.valueOf(StrColor.substring(2, 4),16),
							Integer.valueOf(StrColor.substring(4, 6),16)
							);
		}else if(length==8){// 格式 ff00aaff
			color=Color.argb(Integer.valueOf(StrColor.substring(0, 2),16),
					Integer.valueOf(StrColor.substring(2, 4),16),
					Integer.valueOf(StrColor.substring(4, 6),16),
					Integer.valueOf(StrColor.substring(6, 8),16)
					);
		}
		return color;
	}
	
	
	
	/**
	 * 设置系统消息
	 * @param msg
	 */
	private void SystemMessage(String msg){
		// Shows a local line in channel 0 stamped with the current time; Renew is false, so it
		// goes to the full list only, and the report id "0" gives any name tags the plain name
		// listener.
		ReceiveChatFromServer(Common.CTime(Common.Now(), "HH:mm:ss"),true,CHAT_TYPE_SYSTERM,"","",msg,false,"0","",(byte)0);
	}
	
	@Override
	public void addMsgToChatBoard()
	{
		// Sends the input box text on the selected channel after a chain of checks; each failed
		// check shows a system line and stops, leaving the text in the box.
		areaLayout.setVisibility(View.GONE);//关闭频道框
		String ChatMsg = etInput.getText().toString();// 得到输入框的消息
		if(ChatMsg == null){ChatMsg = "";}
		// Line breaks become spaces before trimming, so a message is always a single line.
		ChatMsg = ChatMsg.replaceAll("[\\n\\r]+", " ").trim();
		if (!ChatMsg.equals(""))
		{
			// Checked after trimming, so 50 characters is the largest length that can be sent.
			if(ChatMsg.length()>50){//过滤超过50个字的发言
				SystemMessage("发言不能超过50字！");
			}else{
				int intAreaId = Integer.parseInt(areaSelectId);//将区域ID转换为数字
				
				// A channel the player stopped receiving cannot be used for sending either.
				boolean boxIsChecked = sharedPreferences.getBoolean(String.valueOf(intAreaId),true);
				if(!boxIsChecked)
				{
					SystemMessage(String.format("您已停止接收%s频道消息.如要重新接收，请在频道选择中开启.", this.channelArea[intAreaId-1]));
				}
				else
				{
					switch (intAreaId)
					{					
						case 1://私聊
							// On the private channel, text of at least 6 characters starting with
							// "/get" is handled by doCommand and never sent as chat; without a
							// target nothing is sent.
							if(ChatMsg.length()>=6&&ChatMsg.substring(0, 4).equals("/get")){
								doCommand(ChatMsg);
								return;
							}
							if(this.Targetnickname==null){
								SystemMessage("没有私聊对象！");
								return;
							}
					}
					
					//频率检测
					short Frequency = isWorldSend(intAreaId);
					// The gap in seconds is turned into milliseconds and compared with the last
					// send on this channel. On channel 3 (20 s), a send at 100000 ms followed by
					// one at 115000 ms is refused because 15000 <= 20000. SendLastTime only moves
					// on accepted sends. Frequency is a short, so gaps above 32 seconds could not
					// be multiplied here.
					switch(Frequency)
					{
						case -1:
							SystemMessage("VIP或31级以上玩家才可在世界发言");
							return;
						case 0:
							break;
						default:
							long nowTime = Common.Now();//当前时间
							if(Frequency>0){
								Frequency *= 1000;
								if(nowTime-SendLastTime[intAreaId] <= Frequency)
								{
									SystemMessage("你发言太快，请休息一下");
									return;
								}
							}
							SendLastTime[intAreaId] = nowTime;
							break;
					}
					
					//添加历史记录,清空输入框
					if(addHistory(ChatMsg)){
						HistoryId = -1;
					}
					etInput.setText("");
					
					// "/ROLL" is answered locally and never sent; the score is drawn once with
					// Common.RandomNumber and repeated afterwards.
					if (ChatMsg.equals("/ROLL"))
					{
						if(RollCent==0){
							RollCent = Common.RandomNumber(2)+1;
							ChatMsg = String.format("人品指数：%s分", RollCent);
						}else{
							ChatMsg = String.format("不是告诉你了么？人品指数：%s分，神也是人啦！", RollCent);
						}
						SystemMessage(ChatMsg);
					}
					else
					{
						this.SendNullMsg = false;
						if (Log.enable)Log.i("TIGER","ChatMsg="+ChatMsg+"/ChatMsg.leng="+ChatMsg.length());
						// Sensitive-word filtering runs just before sending, so the history keeps
						// the text as typed; the message carries the channel id, the private
						// target (null outside private chat) and the text.
						ChatMsg = ChatViewController.filterSensitiveWords(ChatMsg);
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300,intAreaId,Targetnickname,ChatMsg),0);
					}
				}
			}
		}else{
			etInput.setText("");
			if(!this.SendNullMsg){
				SystemMessage("输入您想说的话");
				this.SendNullMsg = true;
			}
		}
	}
	@Override
	public void team_invent(Bundle bundle){
		// Posts a team invitation built from the bundle. The rate limit uses channel 6's gap of 1
		// s but reads and writes the timestamp slot of the currently selected channel, so an
		// invite also counts as a send there.
		if(bundle!=null){
			int intAreaId = Integer.parseInt(areaSelectId);
			int team=6;
			short Frequency = isWorldSend(team);
			String kindomOrCrops = "";
			String levelLimitStr = "";
			switch(Frequency)
			{
				case -1:
					SystemMessage("VIP或31级以上玩家才可在世界发言");
					return;
				case 0:
					break;
				default:
					long nowTime = Common.Now();//当前时间
					if(Frequency>0){
						Frequency *= 1000;
						if(nowTime-SendLastTime[intAreaId] <= Frequency)
						{
							SystemMessage("你发言太快，请休息一下");
							return;
						}
					}
					SendLastTime[intAreaId] = nowTime;
					break;
			}
			// teamLimitType 1 adds the player's kingdom, chosen from kingdom id 0, 1 or any other
			// value; 2 adds the player's legion name; 0 adds neither.
			if(bundle.getInt("teamLimitType")==1){
				byte kindom = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getKindomId();
				if(kindom==0){
					kindomOrCrops = ",限魏国";
				}else if(kindom==1){
					kindomOrCrops = ",限蜀国";
				}else{
					kindomOrCrops = ",限吴国";
				}
			}else if(bundle.getInt("teamLimitType")==2){
				kindomOrCrops = String.format(",限%s军团", GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLegionName());
			}
			// A non-zero level limit is appended, worded as a continuation when a kingdom or
			// legion limit is already present.
			if(bundle.getInt("teamLimitLevel")!=0){
				if(bundle.getInt("teamLimitType")!=0){
					levelLimitStr = String.format(",%s级以上", bundle.getInt("teamLimitLevel"));
				}else{
					levelLimitStr = String.format(",限%s级以上", bundle.getInt("teamLimitLevel"));
				}
			}
			if(Log.enable)Log.i("team_add", "Chat界面_等级限制"+bundle.getInt("teamLimitLevel"));
			if(Log.enable)Log.i("team_add", "Chat界面_等级限制levelLimitStr"+levelLimitStr);
			if(Log.enable)Log.i("team_add", "Chat界面_其他限制"+bundle.getInt("teamLimitType")+" (0表示无限制，1表示本国，2表示本军团)");
			if(Log.enable)Log.i("team_add", "Chat界面_其他限制kindomOrCrops="+kindomOrCrops);
			String playerNickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
			String armyName = bundle.getString("armyName");
			int playerNum = bundle.getInt("teamMemberNum");
			boolean isFristAttack = bundle.getBoolean("isFristAttck");
			String mapId = String.valueOf(bundle.getInt("warpathMapId"));
			int corpId = bundle.getInt("corpId");
			// Sent with the fixed channel value 25, the player's own nickname, the map id as a
			// string, the member count, both limit strings and corpId.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300, 25, playerNickName, mapId, playerNum, kindomOrCrops,levelLimitStr,corpId), 0);
			
		}
	}
	/**
	 * Maps typed command names to short codes; several aliases share one code, so "getgold" and
	 * "getjb" both give "gl".
	 */
	private HashMap<String,String> cmdList = new HashMap<String,String>();
	private void initCmd()
	{
		cmdList.put("getgold","gl");
		cmdList.put("getjinbi","gl");
		cmdList.put("getjb","gl");
		cmdList.put("getgl","gl");
		
		cmdList.put("getsilver","sl");
		cmdList.put("getyinbi","sl");
		cmdList.put("getyb","sl");
		cmdList.put("getsl","sl");
		
		cmdList.put("getfood","fd");
		cmdList.put("getfd","fd");
		cmdList.put("getsw","fd");
		cmdList.put("getjungong","jg");
		cmdList.put("getjg","jg");

		cmdList.put("getjunling","jl");
		cmdList.put("getjl","jl");
		
		cmdList.put("getbl","sn");
		cmdList.put("getsn","sn");
		cmdList.put("getsoldiernum","sn");
		
		cmdList.put("getweiwang","ww");
		cmdList.put("getww","ww");
		
		cmdList.put("getzb","dj");
		cmdList.put("getdj","dj");
		cmdList.put("geteq","dj");
			
		cmdList.put("getwj","wj");
		cmdList.put("getgen","wj");
			
		cmdList.put("getrg","rg");
		cmdList.put("getvip","rg");
		cmdList.put("getcz","rg");

	}
	
	private void doCommand(String msg)
	{
		// Accepts only "/name value" with one whitespace before an all-digit value. For "/getgold
		// 100" the name loses its slash, digits and spaces to become "getgold" and maps to "gl";
		// the value keeps what is left after removing spaces, the slash and lower-case letters,
		// giving 100. The name must therefore be lower case for the number to parse.
		if (msg.matches("^/\\S+\\s\\d+$"))
		{
			String cmdName = msg.replaceAll("[\\d\\s/]+", "").toLowerCase();
			int cmdValue = Integer.valueOf(msg.replaceAll("[\\s/a-z]+", ""));

			String cmdName1 = cmdList.get(cmdName);
			// Unknown names map to null, so nothing is sent; matches go out as protocol message
			// 450 with the code and the value.
			if(cmdName1!=null&&cmdName1!="")
			{
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(450,cmdName1,cmdValue),0);
			}
		}
	}

	@Override
	public void showAreaChat(List<ChatMessage> list,int selectId,boolean isShielded,int areaId) {
		// Highlights the tab and rebuilds the full list for a channel. When isShielded is false
		// the list shows only an opt-out notice for areaId; otherwise the stored messages are
		// replayed without touching the preview (Renew false).
		showAreaButton(selectId);
		chatFullList.removeAllViews();
		if(!isShielded)//是否显示
		{
			if(Log.enable){Log.i("chatType", "选择的聊天频道ID"+selectId);}
			ReceiveChatFromServer(Common.CTime(Common.Now(), "HH:mm:ss"),true,CHAT_TYPE_SYSTERM,"","",String.format("您已停止接收%s频道消息.如要重新接收，请在频道选择中开启.", this.channelArea[areaId-1]),true,"0","",(byte)0);
		}else{
			// With two or more messages only the last one posts a scroll to the bottom, so a long
			// replay scrolls once rather than once per row.
			if(list.size()<2)
			{
				for(ChatMessage msg:list)
				{
					ReceiveChatFromServer(null,msg.Issys,msg.type,msg.senderNickName,msg.receiverNickName,msg.content,false,msg.reportId,msg.modelObject,msg.msgType);
				}
			}else{
				for(int i=0;i<list.size();i++)
				{
					ChatMessage msg;
					if(i<list.size()-1){
						msg = list.get(i);
						ReceiveChatFromServer(null,msg.Issys,msg.type,msg.senderNickName,msg.receiverNickName,msg.content,false,false,msg.reportId,msg.modelObject,msg.msgType);
					}else{
						msg = list.get(i);
						ReceiveChatFromServer(null,msg.Issys,msg.type,msg.senderNickName,msg.receiverNickName,msg.content,false,true,msg.reportId,msg.modelObject,msg.msgType);
					}
					if(Log.enable){Log.i("msgID", "结构体里面存的id="+msg.reportId+msg.toString());}
				}
			}
		}
	}
	
	private void showAreaButton(int selectId)
	{
		// Sizes every tab (40 by 107, or 27 by 70 dp on large screens) and highlights the one
		// whose view id equals selectId.
		int i=0;
		for(Button btn : chatBtnArea)
		{
			btn.setHeight(40);
			btn.setWidth(107);
			if(ClientConfig.isOver960X640()){
				btn.setHeight(ClientConfig.dip2px(27));
				btn.setWidth(ClientConfig.dip2px(70));
			}
			
			if(selectId==btn.getId())
			{
				btn.setBackgroundResource(R.drawable.btn_1_down);
				currentType = (byte) (i+1);
				// Tabs 2 to 5 (indexes 1 to 4) also switch the send channel to the same number;
				// tabs 1 and 6 keep the current send channel.
				if(i>=1&&i<=4)
				{
					setAreaText(""+(i+1),null);
				}
			}else{
				btn.setBackgroundResource(R.drawable.btn_1_normal);
			}
			i++;
		}
		// Switching tabs lets the empty-input hint appear again.
		this.SendNullMsg = false;
	}
	
	
	/**
	 * 接收消息
	 * 将消息内容显示在屏幕上的聊天消息框
	 */
	private void ReceiveChatFromServer(String Time,boolean Issys,byte AreaId,String SendName,String ReceName,String ChatMsg,boolean Renew,boolean scrollEnd,String battleReportId,String modelObject,byte msgType)
	{
		if (Log.enable) Log.i("ReceiveChatFromServer", "AreaId=" + AreaId + "," + SendName + "对" + ReceName + "说:" + ChatMsg);
		// Messages on a channel the player has unchecked are dropped before any view is built.
		boolean areaBoxIsChecked = sharedPreferences.getBoolean(String.valueOf(AreaId), true);
		if (areaBoxIsChecked)
		{
			if (ChatMsg == null) ChatMsg = "";
			ChatMsg = ChatMsg.replaceAll("[\\n\\r]+", " ");
			String myNickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
			// Slot 0 (the time) is never displayed, because the loop below starts at index 1; slot
			// 1 is the channel id as text and picks the row colour and label.
			String[] msgAry = new String[]{Time,AreaId+"",SendName,ReceName,ChatMsg};
			if (Log.enable)Log.i("chatTitle", "AreaId的值是" + msgAry[1]);
			Context context = getContext();
			// Each full row is a FrameLayout with two stacked layers: dLayout holds an invisible
			// copy of the channel label and the message text, zLayout holds the visible label and
			// name plus an invisible copy of the message. sLayout is the separate row for the
			// preview.
			FrameLayout rLayout = new FrameLayout(context);
			LinearLayout dLayout = new LinearLayout(context);  //推送消息对话框前面的时间、区域及用户名
			LinearLayout zLayout = new LinearLayout(context);  //推送消息对话框
			LinearLayout sLayout = new LinearLayout(context);  //推送消息简洁显示
			dLayout.setOrientation(LinearLayout.HORIZONTAL);
			zLayout.setOrientation(LinearLayout.HORIZONTAL);
			sLayout.setOrientation(LinearLayout.HORIZONTAL);
			TextView dText = new TextView(context);//存储时间、用户名、区域名及提示信息的文本框 （屏幕消失使用）
			dText.setTextSize(14);
			dText.setVisibility(View.INVISIBLE);
			FaceText fText = new FaceText(context);//简洁显示的表情包处理
			fText.setTextSize(14);
			fText.setVisibility(View.INVISIBLE);	//fText是单独控制属性的，所以隐藏即可
			
			
			String[] Areas = getAreaXml(msgAry[1]);//获取推送ID属于那个区域
			
			int nameLeng = 0;
			String beforeText="";
			// Handles y = 1 (channel label), y = 2 (sender and receiver, jumping over index 3) and
			// y = 4 (message text); the name step sets y to 3 inside the switch, so the next pass
			// is y = 4.
			for (int y = 1; y < msgAry.length; y++)// 这个for循环是拼装 收到的消息的样式 区域-人物-对话
			{
				String chatMsg = null;
				
				// 拼装字符串,从第二项起先加上前面取好的值
				FaceText text = new FaceText(context);
				text.setTextSize(14);
				text.setTextColor(str2Color(Areas[1]));
				switch (y)
				{
					case 1:
						beforeText="";
						text.setText("【" + Areas[2] + "】");
						if (Log.enable) Log.i("chatTitle", "区域名称:" + Areas[2]);
						// Channel "6" is labelled as a team row in its own blue-grey colour
						// instead of its area.json name and colour.
						if (msgAry[1].equals("6")) {
							text.setText("【组队】");
							text.setTextColor(Color.rgb(134, 170, 176));
						}
						break;
					case 2:
						text.setText("");
						text.setTextColor(0xFFFFFBB5);
						if (!msgAry[y].equals(""))
						{
							String myRealName = msgAry[y];
							String oppositeName = msgAry[y + 1];
							
							// A name containing "』" is stored as title#name, and only the part
							// after "#" is compared with the player's nickname or sent when
							// clicked.
							if (msgAry[y].contains("』"))
							{
								myRealName = msgAry[y].split("#")[1];
							}
							if (msgAry[y + 1].contains("』"))
							{
								oppositeName = msgAry[y + 1].split("#")[1];
							}
							// On the private channel the wording depends on whether the player is
							// the sender, and clicking the underlined name always looks up the
							// other party with protocol message 407, waiting for reply 10403.
							if (msgAry[1].equals("1"))// 私聊
							{
								if (myRealName.equals(myNickName))
								{
									text.setText(Html.fromHtml(String.format("您对<u>%s</u>说：", TextUtils.htmlEncode(oppositeName))));
								}
								else
								{
									text.setText(Html.fromHtml(String.format("<u>%s</u>对您说：", TextUtils.htmlEncode(myRealName))));
								}
								if (Log.enable)Log.i("Name", "myRealName=" + myRealName + " oppositeName=" + oppositeName);
								String tips_name;
								if (myRealName.equals(myNickName))
								{
									tips_name = oppositeName;
								}
								else
								{
									tips_name = myRealName;
								}
								final String tips_name1 = tips_name;
								text.setOnClickListener(new OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, tips_name1), 10403);
									}
								});
							}
							else
							{
								String middleName = msgAry[y];
								text.setText(Html.fromHtml("<u>" + TextUtils.htmlEncode(msgAry[y]) + "</u>：")); // 人名
								if (msgAry[y].contains("』"))
								{
									String[] playerName = msgAry[y].split("#");
									// Titles containing the two marker strings get their first and
									// last characters in gold and the middle in pink; for a
									// five-character title the gold parts are characters 1 and 5
									// and the pink part is characters 2 to 4. Other titles are all
									// gold.
									if (playerName[0].contains("帝") || playerName[0].contains("服战"))
									{
										text.setText(Html.fromHtml("<font color='#f5c249'>" + TextUtils.htmlEncode(playerName[0].substring(0, 1)) + "</font>" + "<font color='#fc23ef'>" + TextUtils.htmlEncode(playerName[0].substring(1, playerName[0].length() - 1)) + "</font><font color='#f5c249'>" + TextUtils.htmlEncode(playerName[0].substring(playerName[0].length() - 1, playerName[0].length())) + "</font><u>" + TextUtils.htmlEncode(playerName[1]) + "</u>：")); // 人名
									}
									else
									{
										text.setText(Html.fromHtml("<font color='#f5c249'>" + TextUtils.htmlEncode(playerName[0]) + "</font><u>" + TextUtils.htmlEncode(playerName[1]) + "</u>：")); // 人名
									}
									middleName = playerName[1];
								}
								final String tips_name1 = middleName;
								text.setOnClickListener(new OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, tips_name1), 10403);
									}
								});
							}
						}
						// nameLeng is the visible length of the name text, used below to shorten
						// the preview message.
						nameLeng = text.getText().toString().length();
						y++;
						break;
					case 4:
						chatMsg = msgAry[y];
						// beforeText holds the name text from the y = 2 step; drawn in black in
						// front of the message, it sits behind the visible name in the upper
						// layer, so the message starts after the name and can wrap beneath it.
						beforeText = "<font color=\"#000000\">"+beforeText+"</font>";
						text.setFaceText(faceMap, beforeText+chatMsg);
						text.setGravity(Gravity.CENTER_VERTICAL);
						fText.setFaceText(faceMap, chatMsg);
						fText.setGravity(Gravity.CENTER_VERTICAL);
						text.setLinkTextColor(text.getTextColors());
						
						// Every run of text between ">" and "</" in the message is a link, and the
						// number found (1, 2 or 3) decides which listeners are attached.
						final ArrayList tipsList = isNickName(chatMsg); // 取聊天内容里与游戏名字一样的部分
						final String battleId = battleReportId;
						final String dataStr = modelObject;
						if (tipsList.size() > 0)
						{
							text.setMovementMethod(LinkMovementMethod.getInstance());
							
							PathTextOnClick pathTextOnClick = new PathTextOnClick();
							
							IComfirmClickListener listener = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, tipsList.get(0)), 10403);
								}
							};
							
							IComfirmClickListener joinListener = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl) {
									if(GameMain.getInstance()._isTeaming){
										ToastMgr.getInstance().showToast("请先退出当前界面再入队");
									}else{
										int _mapId = 0;
										int _legionId = 0;
										// The link payload is "mapId,armyId". When the player's
										// war progress is at least armyId minus 1 the panel
										// collapses and main-thread message -1500 opens the army
										// with its computed reward; otherwise a toast names the
										// army listed just before the target in the map data.
										String[] params = mUrl.split(",");
										_mapId = Integer.parseInt(params[0]);
										_legionId = Integer.parseInt(params[1]);
										int warProgress = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress();
										if (warProgress >= _legionId - 1 && !GameMain.getInstance()._isTeaming) {
											
											changeChatWindows(1);
											Bundle bundle = new Bundle();
											bundle.putInt("mapId", _mapId);
											bundle.putInt("armyId", _legionId);
											WarpathArmyRaw[] datas = WarpathMapRawDataMgr.getInstance().getData(_mapId).getArmyDatas();
											WarpathArmyRaw armyRaw = null;
											for(int i=0;i<datas.length;i++){
												if(datas[i].getId() == _legionId){
													armyRaw = datas[i];
												}
											}
											short level = armyRaw.getLevel();
											int junGong = armyRaw.getRewardJunGong();
											int rerewarjungong = WarpathUtils.calculateJunGong(level, junGong);
											bundle.putInt("rewardJunGong", rerewarjungong);
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
										} else{
											WarpathArmyRaw[] datas = WarpathMapRawDataMgr.getInstance().getData(_mapId).getArmyDatas();
											WarpathArmyRaw armyRaw = null;
											WarpathArmyRaw armyTarget = null;
											for(int i=0;i<datas.length;i++){
												if(datas[i].getId() == _legionId){
													armyRaw = datas[i-1];
													armyTarget = datas[i];
												}
											}			
											ToastMgr.getInstance().showToast(String.format("击败%1$s才能攻打%2$s", armyRaw.getName(),armyTarget.getName()));
										}
									}
								}
							};
							
							IComfirmClickListener listeners = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, tipsList.get(1)), 10403);
								}
							};
							//添加装备查看
							IComfirmClickListener showEquitment = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									// This and the following show listeners parse the message's
									// modelObject JSON into the matching model and do nothing when
									// it is empty.
									if(!"".equals(dataStr)){
										Equipment equipment = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, Equipment.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-304,equipment));
									}
								}
							};
							//添加勋章查看
							IComfirmClickListener showBadge = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										Badge badge = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, Badge.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7301,badge));
									}
								};
							};
							
							IComfirmClickListener showFormation = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										ChatFormationModle chatfor  = GameModel.getGson().fromJson(dataStr, ChatFormationModle.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7201,chatfor));
									}
								};
							};
							
							IComfirmClickListener showTeam = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										FormTeamMemberModelData formTeamMemberModelData = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, FormTeamMemberModelData.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7701,formTeamMemberModelData));
									}
								};
							};
							
							IComfirmClickListener teamShareBattleReport = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										// The payload is "teamId,reportId", both parsed as ints
										// for protocol message 7808, with 17808 as the expected
										// reply.
										String[] param = dataStr.split(",");//teamId  teamReportId
										GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7808, Integer.parseInt(param[0]), Integer.parseInt(param[1])), 17808);
									}
								}
							};
							
							IComfirmClickListener teamJoin = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										// Joining is refused below level 120 or when the player
										// already has a team id of 0 or more; otherwise the arena
										// rank is stored in CrossServerTeamUtil and either -7702
										// or -7700 is sent, depending on whether the team view is
										// open.
										if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue()<120)
										{
											ToastMgr.getInstance().showToast("120级开放跨服组队战");
										}
										else if(GameModel.getInstance().getModelDataRoot().getFormTeamPlayerSystemInfoModelData().getTeamId()>=0)
										{
											ToastMgr.getInstance().showToast("您已加入队伍");
										}
										else
										{
											FormTeamMemberModelData formTeamMemberModelData = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, FormTeamMemberModelData.class);
											CrossServerTeamUtil.joinTeamAreaRankid = formTeamMemberModelData.getArenaRankId();
											if(CrossServerTeamUtil.isInFormTeamView){
												GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7702));
											}else{
												GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7700));
											}
										}
									}
								};
							};
							
							IComfirmClickListener showGeneralBadges = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										BadgeRelativeModelData badgeData = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, BadgeRelativeModelData.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7303,badgeData));
									}
								};
							};
							
							IComfirmClickListener showRecruitGen = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										GeneralInfoForShow general  = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, GeneralInfoForShow.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-707,general));
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-714));
									}
								}
							};
							
							IComfirmClickListener showRecruitGenCompare = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										GeneralInfoForShow general = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, GeneralInfoForShow.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-715,2,general));
									}
								}
							};
							//未招募武将链接被点击
							IComfirmClickListener showUnRecruitdGen = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										GeneralRawInfoForShow genRawShow = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, GeneralRawInfoForShow.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-708,genRawShow));
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-714));
									}
								}
							};
							//未招募武将属性对比
							IComfirmClickListener showUnRecruitdGenCompare = new IComfirmClickListener()
							{
								@Override
								//显示未招募的属性对比框
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										GeneralRawInfoForShow genRawShow = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, GeneralRawInfoForShow.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-715,1,genRawShow));
									}
								}
							};
							//美女链接被点击
							IComfirmClickListener showgirlInfo = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										ShowGirl  showGirl = GameModel.getGson().fromJson(dataStr, ShowGirl.class);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206,showGirl));
									}
								}
							};
							//后宫链接被点击
							IComfirmClickListener haremInfo = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									if(!"".equals(dataStr)){
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5211,dataStr));
									}
								}
							};
							
							/**
							 * 成就被点击回调函数
							 */
							IComfirmClickListener achievementInfo = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									// 加载成就信息表
									AchievementTipsView achievementTipsView = (AchievementTipsView) GameMain
											.getInstance().getActivity().getLayoutInflater()
											.inflate(R.layout.achievement_tips, null);
									// Here the payload is an achievement id as a decimal string,
									// loaded into a popup inflated on the spot.
									achievementTipsView.loadData(Integer.parseInt(dataStr));
									GameMain.getInstance().getGameStage().setPopupWindow(achievementTipsView, true);

								}
							};
							
				
							
							IComfirmClickListener listenerss = new IComfirmClickListener()
							{
								@Override
								public void onClick(String mUrl)
								{
									// Ignored while teaming. A report id starting with 'k' goes
									// out with -550, one starting with '_' goes out with -509
									// without the underscore, and any other with -500; inside a
									// kingdom fight the team window and panel are closed first.
									if(!GameMain.getInstance()._isTeaming){
										char firstChar = battleId.charAt(0);
										
										if (KindomFightConstant.inKindomFight>0){
											GameMain.getInstance().getGameStage().setTeamWindow(null, false);
											changeChatWindows(1);
										}
										if (firstChar=='k') {
											GameMain.getInstance().showWaitingPanel(-506);
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-550,battleId));
										} else if(firstChar=='_'){
											GameMain.getInstance().showWaitingPanel(-506);
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509,battleId.substring(1)));
										}else{
											GameMain.getInstance().showWaitingPanel(-506);
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-500,battleId));
										}
										if(Log.enable){
											Log.i("battle", "2点击是发出的战报ID:"+battleId);
										}
									}
								}
							};
							
							// With one link: msgType 2 makes it a join link, report id "0" makes
							// it a name link, and anything else a battle report link.
							if(tipsList.size()<=1){
								IComfirmClickListener[] comfirmClickListener = new IComfirmClickListener[1];
								if(msgType == 2){
									comfirmClickListener[0] = joinListener;
								}
								else if ("0".equals(battleReportId))
								{
									comfirmClickListener[0] = listener;
								}
								else
								{
									comfirmClickListener[0] = listenerss;
								}
								pathTextOnClick.setClickableSpan(getContext(), text, comfirmClickListener);
							}
							// With two links the first is always the name; the second depends on
							// msgType when there is no report, or opens the report. Equipment,
							// showgirl, harem and badge links are coloured by rarity or a fixed
							// colour through setClickableSpan2.
							if(tipsList.size() == 2){
								IComfirmClickListener[] comfirmClickListenertwo = new IComfirmClickListener[2];
								
								if (Log.enable)
									Log.i("tipListSize", "当前战报ID" + battleReportId);
								
								comfirmClickListenertwo[0] = listener;
								if ("0".equals(battleReportId))
								{
									if (msgType == CHAT_TYPE_EQUIMENTSHOW)
									{
										comfirmClickListenertwo[1] = showEquitment;
									}
									else if (msgType == CHAT_TYPE_GENERALRAWINFOSHOW)
									{
										comfirmClickListenertwo[1] = showRecruitGen;
									}
									else if (msgType == CHAT_TYPE_UNRECRUITEDGENERALRAWINFOSHOW)
									{
										comfirmClickListenertwo[1] = showUnRecruitdGen;
									}
									else if (msgType == CHAT_TYPE_SOWGIRLRAWINFOSHOW)
									{
										comfirmClickListenertwo[1] = showgirlInfo;
									}
									else if (msgType == CHAT_TYPE_HAREMINFOSHOW)
									{
										comfirmClickListenertwo[1] = haremInfo;
									}
									else if (msgType == CHAT_TYPE_ACHIEVEMENTINFOSHOW)
									{
										comfirmClickListenertwo[1] = achievementInfo;
									}
									else if (msgType == CHAT_TYPE_BADGE)
									{
										comfirmClickListenertwo[1] = showBadge;
									}
									else if (msgType == CHAT_TYPE_GENERALBADGEINFO)
									{
										comfirmClickListenertwo[1] = showGeneralBadges;
									}
									else if (msgType == CHAT_TYPE_FORMATIONINFO)
									{
										comfirmClickListenertwo[1] = showFormation;
									}
									else if (msgType == CHAT_TYPE_TEAM)
									{
										comfirmClickListenertwo[1] = showTeam;
									}
									else if (msgType == CHAT_TYPE_TEAM_SHAREBATTLEREPORT)
									{
										comfirmClickListenertwo[1] = teamShareBattleReport;
									}
									else
									{
										comfirmClickListenertwo[1] = listeners;
									}
								}
								else
								{
									comfirmClickListenertwo[1] = listenerss;
								}
								//第2个是点击效果
								//第3个是稀有度的显示
								if (msgType == CHAT_TYPE_EQUIMENTSHOW)
								{
									Equipment equipment = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, Equipment.class);
									pathTextOnClick.setClickableSpan2(getContext(), text, comfirmClickListenertwo,equipment.getEquipmentRaw().getEquipmentColor());
								}
								else if (msgType == CHAT_TYPE_SOWGIRLRAWINFOSHOW)
								{
									ShowGirl showGirl  = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, ShowGirl.class);
									pathTextOnClick.setClickableSpan2(getContext(), text, comfirmClickListenertwo,showGirl.getShowGirlRaw().getShowgirlColor());
								}
								else if (msgType == CHAT_TYPE_HAREMINFOSHOW)
								{
									pathTextOnClick.setClickableSpan2(getContext(), text, comfirmClickListenertwo,Color.rgb(0, 255, 191));
								}
								else if (msgType == CHAT_TYPE_BADGE)
								{
									Badge badge = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, Badge.class);
									pathTextOnClick.setClickableSpan2(getContext(), text, comfirmClickListenertwo,badge.getBadgeRaw().getBadgeColor());
								}
								else
								{
									pathTextOnClick.setClickableSpan(getContext(), text, comfirmClickListenertwo);
								}
							}
							// With three links the set is name, show and compare for general
							// types, name, show and join for cross-server teams, and otherwise
							// name, second name and battle report.
							if(tipsList.size() == 3){
								//发送点击信息（个人名，发送的模块或活动或战报名),
								if(msgType == CHAT_TYPE_GENERALRAWINFOSHOW){
									IComfirmClickListener[] comfirmClickListenerThree = {listener,showRecruitGen,showRecruitGenCompare};
									pathTextOnClick.setClickableSpan(getContext(), text, comfirmClickListenerThree);
								}
								else if(msgType == CHAT_TYPE_UNRECRUITEDGENERALRAWINFOSHOW){
									IComfirmClickListener[] comfirmClickListenerThree = {listener,showUnRecruitdGen,showUnRecruitdGenCompare};
									pathTextOnClick.setClickableSpan(getContext(), text, comfirmClickListenerThree);
								}
								else if(msgType == CHAT_TYPE_TEAM){
									IComfirmClickListener[] comfirmClickListenerThree = {listener, showTeam,teamJoin};
									pathTextOnClick.setClickableSpan(getContext(), text, comfirmClickListenerThree);
								}
								else{
									IComfirmClickListener[] comfirmClickListenerThree = {listener,listeners,listenerss};
									pathTextOnClick.setClickableSpan(getContext(), text, comfirmClickListenerThree);
								}
								
							}
							
						}
						// Messages from players on any channel other than 0 are drawn in white;
						// msgType 2 then overrides this with the team colour.
						if(AreaId!=0&&!Issys){// 系统消息不做处理
							text.setTextColor(0xFFFFFFFF);
						}
						
						/**
						 * 显示字体处理
						 */
						if (Log.enable)
							Log.i("chatmessage", "布尔值判断msgAry[1]=" + msgAry[1] + msgAry[1].equals("3"));
						if (Log.enable)
							Log.i("chatmessage", "布尔值判断msgAry[4]=" + msgAry[4] + msgAry[4].contains("首攻"));
						if (Log.enable)
							Log.i("chatmessage", "布尔值判断local_team_color=" + local_team_color);
						if (Log.enable)
							Log.i("chatmessage", "布尔值判断玩家等级=" + GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getLevel() + (GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getLevel().shortValue() < 31));
						
						if(msgType == 2){// 组队 
							text.setTextColor(Color.rgb(134, 170, 176));
							text.setLinkTextColor(Color.rgb(134, 170, 176));
						}
						
						/**
						 * 聊天语音界面长按显示
						 */
						if(msgType == 99){// 语音消息
							dLayout.addView(dText);
							String voicekey = "";
							int duration = 0;
							try {
								JSONObject jobj = new JSONObject(modelObject);
								voicekey = jobj.getString("voicekey");
								duration = jobj.getInt("duration");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							ChatRecorderVoiceInfoItemImageView crviiv = (ChatRecorderVoiceInfoItemImageView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.chat_recorder_voice_show_ly, null);
							crviiv.setVar(beforeText, voicekey, duration, chatMsg);
							dLayout.addView(crviiv);
						}
						else
						{
							dLayout.addView(dText);
							dLayout.addView(text);
						}
						
						rLayout.addView(dLayout);
						break;
					default:
						text.setText(msgAry[y]);
						if(Log.enable){Log.i("chattext",text.getText()+"");}
						if(Log.enable){Log.i("msgAry[y]",msgAry[y]+"");}
						break;
				}
				
				// The upper layer takes the invisible copy fText for the message, so the visible
				// message comes only from the lower layer and is not drawn twice.
				if(y==4)
				{
					zLayout.addView(fText);// 推送
				}
				else
				{
					zLayout.addView(text);
				}
				
				// The label goes into the lower layer's invisible dText to reserve its width; the
				// name (y below 4) is added to beforeText.
				if(y==1)
				{
					dText.setText(text.getText());
				}else if(y<4){
					beforeText = beforeText + text.getText().toString();
				}
				//======================  简洁显示区域     =============================
				FaceText text2 = new FaceText(context);
				
				text2.setTextColor(text.getTextColors());// 字体颜色
				text2.setLinkTextColor(text2.getTextColors());
				// For the label and name steps chatMsg is still null, so the preview copies the
				// text already built; only the message step has its own chatMsg.
				if(chatMsg==null)
				{
					chatMsg = text.getText().toString();	
				}
				if(y==4)
				{
					// The preview message is cut to 11 minus the name length, with at least 5
					// characters: a 3-character name leaves 8, an 8-character name leaves 5.
					int maxLen = 11 - nameLeng;
					if(maxLen<5)
					{
						maxLen = 5;
					}
					if(Log.enable){Log.i("TIGER", "CHAT_maxLen="+maxLen);}
					if(text2.setFaceText(faceMap, chatMsg,maxLen)){
						text2.setGravity(Gravity.CENTER_VERTICAL);
						text2.setPadding(0, -2, 0, 0);
					}
				}else{
					text2.setText(chatMsg);
					if (chatMsg.contains("』"))
					{
						String title = chatMsg.substring(0, chatMsg.indexOf("』") + 1);
						String name = chatMsg.substring(chatMsg.indexOf("』") + 1);
						if (title.contains("帝") || title.contains("服战"))
						{
							text2.setText(Html.fromHtml("<font color='#f5c249'>" + TextUtils.htmlEncode(title.substring(0, 1)) + "</font>" + "<font color='#fc23ef'>" + TextUtils.htmlEncode(title.substring(1, title.length() - 1)) + "</font><font color='#f5c249'>" + TextUtils.htmlEncode(title.substring(title.length() - 1, title.length())) + "</font>" + TextUtils.htmlEncode(name)));
						}
					}
				}
				text2.setTextSize(14);
				sLayout.addView(text2);
			}
			
			if(Log.enable){Log.i("ReceiveChatFromServer", "currentType="+currentType+",msgType="+msgType);}
			// The row is added to the full list when no tab from 1 to 5 is selected, when the
			// message is on channel 0 or 1, or when its channel equals the tab; with tab 3
			// selected, a channel 4 message is left out of the full list but can still reach the
			// preview.
			if(currentType<1||currentType>5||AreaId<=1||AreaId==currentType)// 过滤实现频道
			{
				rLayout.addView(zLayout);
				chatFullList.addView(rLayout);// 展开
				if (this.chatFullList.getChildCount() > this.MAX_FULL_COUNT)
				{
					chatFullList.removeViews(0,this.MAX_DEL_COUNT);
				}
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, 4);
			// Only Renew rows reach the preview, which keeps the newest 2 and removes any older
			// ones.
			if(Renew)
			{
				this.chatSimpleList.addView(sLayout,params);// 简洁
				if (this.chatSimpleList.getChildCount() > this.MAX_SIMPLE_COUNT)
				{
					chatSimpleList.removeViews(0, this.chatSimpleList.getChildCount()-this.MAX_SIMPLE_COUNT );
				}
			}
			if(scrollEnd)
			{
				// Scrolling is posted so it runs after the new row has been laid out.
				svResult.post(new Runnable() { // 滚动到最下面
					@Override
					public void run()
					{
						svResult.fullScroll(View.FOCUS_DOWN);
					}
				});
			}
			
			// A message arriving in state 1 opens the short preview, and one arriving in state 3
			// returns focus to the input box.
			if (chatState == 1)
			{
				changeChatWindows(2);
			}
			else
			{
				if (chatState == 3)
				{
					etInput.requestFocus();
				}
			}
		}
	}
	public void ReceiveChatFromServer(String Time,boolean Issys,byte AreaId,String SendName,String ReceName,String ChatMsg,boolean Renew, String battleReportId,String modelObject,byte msgType)
	{
		ReceiveChatFromServer(Time,Issys,AreaId,SendName,ReceName,ChatMsg,Renew,true,battleReportId,modelObject,msgType);
	}
	/**
	 * 取出文本中标签包裹的名字
	 * @param str
	 */
	private static Pattern _p_nick_name            = Pattern.compile(">([^><]+)</");
	/**
	 * Returns the text inside each tag pair in order; for "<u>Li</u> sent <u>Wei</u>" it gives
	 * ["Li", "Wei"], and text without tags gives an empty list.
	 */
	public ArrayList isNickName(String str){
		Matcher m = _p_nick_name.matcher(str);
		ArrayList<String> al = new ArrayList<String>();
		while(m.find()){
			al.add(m.group(1));
		}
		return al;
	}
	
	@Override
	public void changeChatWindows(int Mode)
	{
		// Mode 0 toggles: if the preview is hidden it opens the full panel (3), otherwise it
		// collapses to 1. Mode 2 with an empty preview turns into 1 when the full panel is showing
		// and 3 when it is not.
		if(Mode==0){
			if(this.intrLayout.getVisibility() == View.GONE){
				Mode = 3;
			}else{
				Mode = 1;
			}
			//关注好友的入口 
			short myLevel=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
			if (myLevel < 41) {
				friendBtn.setVisibility(View.GONE);
			}
			else{
				friendBtn.setVisibility(View.VISIBLE);
			}
		}
		if(Mode==2&&this.chatSimpleList.getChildCount()<=0)
		{
			if(this.fullLayout.getVisibility()==View.VISIBLE)
			{
				Mode = 1;
			}else{
				Mode = 3;
			}
		}
		chatState = Mode;
		switch(Mode)
		{
			case 1:
				fullLayout.setVisibility(View.GONE);
				areaLayout.setVisibility(View.GONE);
				intrLayout.setVisibility(View.GONE);
				packLayout.setVisibility(View.VISIBLE);
				this.chat_link_layout.setVisibility(View.GONE);
				friendBtn.setVisibility(View.GONE);
				isChatViewShow = false;
				break;
			case 2:
				fullLayout.setVisibility(View.GONE);
				areaLayout.setVisibility(View.GONE);
				intrLayout.setVisibility(View.VISIBLE);
				packLayout.setVisibility(View.GONE);
				// Each state 2 entry posts another collapse task five seconds ahead without
				// removing earlier ones; only state 3 cancels pending tasks, so a queued task can
				// still collapse the preview later.
				mHandler.postDelayed(myTask, 1000*5);
				this.chat_link_layout.setVisibility(View.GONE);
				isChatViewShow = false;
				break;
			case 3:
				// Opening the panel resets the history cursor and refreshes the link bar, then
				// scrolls to the newest row and focuses the input after layout.
				HistoryId = -1;
				mHandler.removeCallbacks(myTask);
				fullLayout.setVisibility(View.VISIBLE);
				areaLayout.setVisibility(View.GONE);
				packLayout.setVisibility(View.GONE);
				intrLayout.setVisibility(View.GONE);
				isChatViewShow = true;
				
				showLisk();
				
				svResult.post(new Runnable()
				{
					@Override
					public void run()
					{
						svResult.fullScroll(View.FOCUS_DOWN);
						etInput.requestFocus();
					}
				});
				//关注好友的入口 
				short myLevel=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
				if (myLevel < 41) {
					friendBtn.setVisibility(View.GONE);
				}
				else{
					friendBtn.setVisibility(View.VISIBLE);
				}
				break;
		}
	}
	/**
	 * Created with the constructing thread's looper, so myTask runs on that thread.
	 */
	private Handler mHandler = new Handler();
	private Runnable myTask = new Runnable()
	{
		public void run()
		{
			changeChatWindows(1);
		}
	};

	private void showLisk()
	{

		Config config = Config.instance();
		// Maps the configured site and forum addresses to isShowIndex: neither gives 0, site only
		// 1, forum only 2, both 3.
		if ("".equals(config.GFSite) && "".equals(config.GFBbs))
		{
			setIsValue(0);
		}
		else if(!"".equals(config.GFSite) && "".equals(config.GFBbs))
		{
			setIsValue(1);
		}
		else if("".equals(config.GFSite) && !"".equals(config.GFBbs))
        {
        	setIsValue(2);
        }
		else
		{
			setIsValue(3);
		}
		
		if(isShowIndex ==0)
		{
			chat_link_layout.setVisibility(View.GONE);
		}if(isShowIndex ==1)
		{
       		luntanButton.setVisibility(View.GONE);
       		gwButton.setVisibility(View.VISIBLE);
       		chat_link_layout.setVisibility(View.VISIBLE);
        }if(isShowIndex ==2)
        {
        	gwButton.setVisibility(View.GONE);
        	luntanButton.setVisibility(View.VISIBLE);
        	chat_link_layout.setVisibility(View.VISIBLE);
        }if(isShowIndex ==3)
		{
        	chat_link_layout.setVisibility(View.VISIBLE);
        	luntanButton.setVisibility(View.VISIBLE);
			gwButton.setVisibility(View.VISIBLE);
		}
		
		// The link bar always starts in its collapsed form, with the show button visible and the
		// links hidden.
		showLayout.setVisibility(View.GONE);
		hideLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 获取当前选择的频道ID
	 * @return
	 */
	public int getAreaSelectId()
	{
		// Throws NumberFormatException if areaSelectId is not an integer string.
		return Integer.parseInt(areaSelectId);
	}
	
	/**
	 * 滚动条改变监听
	 * @param l
	 */
	public void OnScrollChangedListener(ScrollView.OnScrollChangedHandle l)
	{
		svResult.setOnScrollChangedHandle(l);
	}
	
	
	
	/**
	 * 展示装备详细
	 */
	@Override
	public void equipmentShow(String str) {
		// The channel is sent as the selected id plus 30, so channel 2 becomes 32; the same offset
		// scheme below uses +110 for badges, +120 for general badges, +60 for showgirls, +80 for
		// harems, +130 for formations and +40 for generals.
		int msgChannel = getAreaSelectId()+30;
		
		if (this.getAreaSelectId() == 2) {
			String legionName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getLegionName();
			// On the legion channel (2), showing anything needs a legion name that is not null,
			// empty or the text "null".
			if (legionName == null||legionName.equals("")||legionName.equals("null")) {
				ToastMgr.getInstance().showToast("未加入军团，无法在军团频道展示");
				return;				
			}			
		}
		String myNickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300,msgChannel,Targetnickname,str),0);
	}
	@Override
	public void badgeShow(String str) {
		// Uses the same checks as equipmentShow, with offset 110 and the private target sent
		// along.
		int msgChannel = getAreaSelectId()+110;//勋章频道展示初始值
		if (this.getAreaSelectId() == 2) {
			String legionName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getLegionName();
			if (legionName == null||legionName.equals("")||legionName.equals("null")) {
				ToastMgr.getInstance().showToast("未加入军团，无法在军团频道展示");
				return;				
			}			
		}
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300,msgChannel,Targetnickname,str),0);
	}
	
	@Override
	public void generalBadgeShow(String str) {
		// Uses the same checks as equipmentShow, with offset 120.
		int msgChannel = getAreaSelectId()+120;
		if (this.getAreaSelectId() == 2) {
			String legionName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getLegionName();
			if (legionName == null||legionName.equals("")||legionName.equals("null")) {
				ToastMgr.getInstance().showToast("未加入军团，无法在军团频道展示");
				return;				
			}			
		}
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300,msgChannel,Targetnickname,str),0);
	}
	
	@Override
	public void showgirlShow(int showgirlId,String targetNickName) {
		Log.i("ChatView", "showgirlId:"+showgirlId);
		// Sent as protocol message 4614 with the offset channel, the showgirl id and the target
		// passed by the caller, waiting for reply 14614; no legion check is made here.
		int type = getAreaSelectId()+60;
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4614,type,showgirlId,targetNickName),14614);		
	}

	@Override
	public void haremShow(String targetNickname) {
		// Sent as protocol message 4615 with offset 80, waiting for reply 14615.
		int type = getAreaSelectId()+80;
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4615, type, targetNickname), 14615);	
	}
	
	//添加阵容展示
	@Override
	public void showEmbattle(String str){
		int msgChannel = getAreaSelectId()+130;
		try {
			// The string is parsed only to check that it is a JSON object; malformed input is
			// printed and nothing is sent.
			JSONObject jsonArray= new JSONObject(str);
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(835,msgChannel,str),10841);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * 开始进入语音模式
	 */
	public void startVoiceView()
	{
		int intAreaId = Integer.parseInt(areaSelectId);
		
		// Voice needs both the voice toggle (key "7") and the selected channel to be received
		// before the recorder window opens.
		boolean voiceisChecked = sharedPreferences.getBoolean(String.valueOf(7),true);
		if(!voiceisChecked)
		{
			SystemMessage("您已停止接收语音信息，如需重新接收，请在频道选择中开启。");
		}
		else
		{
			boolean boxIsChecked = sharedPreferences.getBoolean(String.valueOf(intAreaId),true);
			if(boxIsChecked)
			{
				View recorderVoiceView = (RecorderVoiceView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.recorder_voice_tips, null);
				GameMain.getInstance().getGameStage().setMainWindow(recorderVoiceView, true);
			}
			else
			{
				SystemMessage(String.format("您已停止接收%s频道消息.如要重新接收，请在频道选择中开启.", this.channelArea[intAreaId-1]));
			}
		}
	}
	
	
	/**
	 * 发送语音消息
	 */
	public void sendVoiceMessage(String voiceText, String voiceKey, int duration)
	{
		int intAreaId = Integer.parseInt(areaSelectId);
		// Voice on the private channel needs a target; the rate limit matches text messages and
		// shares their SendLastTime slot.
		if(intAreaId==1&&this.Targetnickname==null)
		{
			SystemMessage("没有私聊对象！");
		}
		else
		{
			short Frequency = isWorldSend(intAreaId);
			switch(Frequency)
			{
				case -1:
					SystemMessage("VIP或31级以上玩家才可在世界发言");
					return;
				case 0:
					break;
				default:
					long nowTime = Common.Now();//当前时间
					if(Frequency>0){
						Frequency *= 1000;
						if(nowTime-SendLastTime[intAreaId] <= Frequency){
							SystemMessage("你发言太快，请休息一下");
							return;
						}
					}
					SendLastTime[intAreaId] = nowTime;
					break;
			}
			int VoiceAreaID = intAreaId+1000;//语音区域ID发送过来是加1000
			// A null target becomes "" in the field itself, and it stays "" until setAreaText sets
			// it back to null.
			if(this.Targetnickname==null)//若是非私聊，则Targetnickname=""
			{
				this.Targetnickname = "";
			}
			voiceText = ChatViewController.filterSensitiveWords(voiceText);
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300, VoiceAreaID, this.Targetnickname, voiceText, voiceKey, duration),0);
		}
	}
	
	/**
	 * 展示武将详细
	 */
	public void generalShow(int arg,String str) {
		// arg 0 sends the extra flag as true and arg 1 as false; any other value sends nothing.
		int msgChannel = getAreaSelectId()+40;
		
		if (this.getAreaSelectId() == 2) {
			String legionName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getLegionName();
			if (legionName == null||legionName.equals("")||legionName.equals("null")) {
				ToastMgr.getInstance().showToast("未加入军团，无法在军团频道展示");
				return;				
			}			
		}
		if (arg == 0) {
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300,msgChannel,Targetnickname,str,true),0);
		}
		if (arg == 1) {
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(300,msgChannel,Targetnickname,str,false),0);
		}
	}
	
	@Override
	public String getTargetNickName()
	{
		return Targetnickname;
	}
	
	public boolean isShowGeneralCompare(int genid){
		// Returns true when the player already has this general active; otherwise true only if the
		// id is in the recruitable list, and false for an empty list.
		boolean result = true;
		General gen =GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneral(genid);
		IntegerArrayList ia = (IntegerArrayList)GameModel.getInstance().getModelDataRoot().getGeneralModelData().getCanRecruitGeneralRawIdList();
		//武将为空时，查看武将可招募列表
		if(gen==null){
			result = false;
			for (Integer id : ia) {
				if(id==genid){
					result = true;
					break;
				}
			}
		}
		
		return result;
	}
	
/**
 * Handles the link bar buttons: show and hide swap the two layouts while the bar plays a one-pixel
 * slide lasting 500 ms, the site and forum buttons open their configured addresses, and customer
 * service sends -2300.
 */
class viewOnClickLitener implements View.OnClickListener{
	@Override
	public void onClick(View v) {
		
		TranslateAnimation trans = new TranslateAnimation(0, 1, 0, 0);
		trans.setDuration(500);
		

        Activity activity = GameMain.getInstance().getActivity();
		if(v == showButton) {
			chat_link_layout.startAnimation(trans);
			hideLayout.setVisibility(View.GONE);
			showLayout.setVisibility(View.VISIBLE);
			hideLayout.setVisibility(View.GONE);
		} else if(v == hideButton) {
			chat_link_layout.startAnimation(trans);
			showLayout.setVisibility(View.GONE);
			hideLayout.setVisibility(View.VISIBLE);
		} else if(v == gwButton) {
			String url = Config.instance().GFSite;
			startBrower(activity, url);
		} else if(v == luntanButton) {
			String url = Config.instance().GFBbs;
			startBrower(activity, url);
		}else if(v==customerServiceButton){ //打开客服界面
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2300));
		}
	}
	/**
	 * Opens the address with ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets the intent start even when
	 * the context is not an activity.
	 */
	void startBrower(Context context, String url) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
	
}
