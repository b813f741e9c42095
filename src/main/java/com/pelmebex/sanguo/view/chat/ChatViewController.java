/*
 * Drives the chat panel. It turns bus messages and server chat arrays into ChatMessage entries in
 * a ChatMessageMgr history and into matching IChatView calls, and it reacts to taps and scrolling
 * on the panel. onViewAttachedToWindow binds message ids to handler methods by name and
 * onViewDetachedFromWindow drops them, so handlers run only while the view is attached. Server
 * chat enters through receive_chat_resp(Message), which either parks the array while the list is
 * scrolled away from its end or hands it to the private decoder; that decoder picks a branch from
 * the numeric type in element 0. Each decoded entry is both stored and pushed to the view with the
 * same channel, text, extra data and kind code.
 */
package com.pelmebex.sanguo.view.chat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.lib.utils.TimingLogger;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeRelativeModelData;
import com.pelmebex.sanguo.model.chat.ChatDefine;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.general.GeneralInfoForShow;
import com.pelmebex.sanguo.model.general.GeneralRawInfoForShow;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.AchievementRawMgr;
import com.pelmebex.sanguo.rawdata.ArenaRewardRawMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.chat.recorderitem.ChatRecorderVoiceInfoItemImageHelper;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ScrollView;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.embattle.ChatFormationModle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天View中的Controller
 *
 */
public class ChatViewController extends GameViewControllerBase<IChatView>{

	/**
	 * Matches a '<', then any run of characters other than '>', then '>'. filterHtml therefore
	 * deletes each tag and keeps the text between tags.
	 */
	private final static String regxpForHtml = "<([^>]*)>"; // 过滤所有以<开头以>结尾的标签
	/**
	 * Shared by every instance and null until loadSensitiveWords runs. While it is null,
	 * filterSensitiveWords returns its input unchanged.
	 */
	private static String[] SensitiveWords = null; // 屏蔽字符
	/**
	 * Masks of one to five asterisks. They are set once in the static block so that
	 * repeatSensitiveWords can return them without building a string.
	 */
	private static String _s_w1;
	private static String _s_w2;
	private static String _s_w3;
	private static String _s_w4;
	private static String _s_w5;
	/**
	 * True while the chat list is not at its vertical end. While it is set, incoming chat arrays
	 * and team invites go into the two buffers below instead of to the view. The scroll listener
	 * sets and clears it, and the close-full-screen button clears it.
	 */
	private boolean _isScrolling; // 表示chat内容界面是否处于滚动状态

	/**
	 * Keeps every decoded entry with its channel byte. The area tab handlers read entries back
	 * through getMessageByType, so anything shown but not added here is missing from those lists.
	 */
	private ChatMessageMgr _chatMsgMgr = new ChatMessageMgr(); // 消息管理：管理聊天消息的收发
	/**
	 * Holds per-channel receive switches under the string keys '1' to '7'. Every read here
	 * defaults to true when the key is absent.
	 */
	private SharedPreferences sharedPreferences=PreferenceManager.getInstance();
	private BindManager _bindManager = new BindManager(this); // 消息绑定管理器
	/**
	 * Copy-on-write lists, so the scroll listener iterates a snapshot while handlers may still
	 * append to the same list.
	 */
	private List<Bundle> _team_msg_buff = new CopyOnWriteArrayList<Bundle>();
	private List<JSONArray> _chat_msg_buff = new CopyOnWriteArrayList<JSONArray>();

	/**
	 * Report id for the entry being built. Every decoding branch resets it to '0' first, and some
	 * broadcast kinds then replace it. It therefore only has meaning for the message currently
	 * being decoded.
	 */
	private String reportIdDef = "0"; // 战报id
	/**
	 * Last team-recruit text built by the 21–25 branch. Each such message overwrites it.
	 */
	String chatInfo = null;

	public ChatViewController(IChatView viewInterface) {
		super(viewInterface);
	}

	/**
	 * Registers each message id with the name of its handler method. Detach removes all bindings,
	 * so they are rebuilt on every attach.
	 */
	@Override
	public void onViewAttachedToWindow() {
		// 注册View中的消息
		_bindManager.bindMethodToMessage(10300, "receive_chat_resp");
		_bindManager.bindMethodToMessage(-100, "receive_team_invent");
		_bindManager.bindMethodToMessage(-202, "player_info_tips_chat");
		_bindManager.bindMethodToMessage(-101, "full_chat_gone");
		_bindManager.bindMethodToMessage(-305, "equiment_show");
		_bindManager.bindMethodToMessage(-7304, "badges_show");
		_bindManager.bindMethodToMessage(-7305, "general_badge_show");
		_bindManager.bindMethodToMessage(-103, "sendGen_show");
		_bindManager.bindMethodToMessage(-58, "sendToSystem");
		_bindManager.bindMethodToMessage(-59, "sendToWorld");
		_bindManager.bindMethodToMessage(-556, "battle_duel_result_share");
		_bindManager.bindMethodToMessage(-104, "show_full_chat");
		_bindManager.bindMethodToMessage(-5205, "showgirl_show");
		_bindManager.bindMethodToMessage(-5210, "harem_show");
		_bindManager.bindMethodToMessage(-558, "battle_duel_embattle_share");
		_bindManager.bindMethodToMessage(-107, "chat_recorder_voice_show");

		// Outside the listed regional builds, two fixed notices are stored as channel-0 system
		// entries and shown at once with the current time. This happens again on every attach.
		if(!UnionSet.isChineseTraditionalVersion && !UnionSet.isKoreaVersion && !UnionSet.isEfun && !UnionSet.isThai){
			_chatMsgMgr.addMessage(new ChatMessage((byte) 0, true, "", "",
					"抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。", reportIdDef, "", (byte) 0));
			getViewInterface().ReceiveChatFromServer(
					Common.CTime(Common.Now(), "HH:mm:ss"), true, (byte) 0,
					"", "", "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。", true, reportIdDef, "", (byte) 0);
			_chatMsgMgr.addMessage(new ChatMessage((byte) 0, true, "", "",
					"适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。", reportIdDef, "", (byte) 0));
			getViewInterface().ReceiveChatFromServer(
					Common.CTime(Common.Now(), "HH:mm:ss"), true, (byte) 0,
					"", "", "适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。", true, reportIdDef, "", (byte) 0);
		}

	}

	@Override
	public void onViewDetachedFromWindow() {
		// Removes every binding made on attach, so no handler runs against a detached view.
		_bindManager.unbindAll();
	}



	//主界面双击进入全屏
	public void show_full_chat(Message msg){
		// Mode 3 is full screen. It is the same mode the list tap and the private-chat jump use.
		getViewInterface().changeChatWindows(3);
	}

	//主界面装备展示进入全屏
	public void equiment_show(Message msg){
		// msg.obj must be non-null; its string form goes to the view unchanged. The three handlers
		// below follow the same pattern.
		String eqString=msg.obj.toString();
		getViewInterface().equipmentShow(eqString);
	}

	//主界面徽章展示进入全屏
	public void badges_show(Message msg){
		String eqString=msg.obj.toString();
		getViewInterface().badgeShow(eqString);
	}

	//主界面武将徽章展示进入全屏
	public void general_badge_show(Message msg){
		String eqString=msg.obj.toString();
		getViewInterface().generalBadgeShow(eqString);
	}

	//主界面阵型展示进入全屏
	public void battle_duel_embattle_share(Message msg){
		String eqString=msg.obj.toString();
		getViewInterface().showEmbattle(eqString);
	}

	public void chat_recorder_voice_show(Message msg){
		// When the connected server's offvoice flag is 1, the voice message is dropped without
		// reaching the view.
		if(ServerInfo.connectedServerInfo.getOtherInfo().getOffvoice()==1){//语音关闭后，不再发送语音，返回
			return;
		}
		// The bundle carries the text, the key and the duration under these exact keys. A missing
		// int reads as 0.
		Bundle bundle = msg.getData();
		String voiceText=bundle.getString("voiceText");
		String voiceKey=bundle.getString("voiceKey");
		int voiceDuration=bundle.getInt("voiceDuration");
		getViewInterface().sendVoiceMessage(voiceText, voiceKey,voiceDuration);
	}

	//主界面美人展示进入全屏
	public void showgirl_show(Message msg){
		String target="";
		// A target name is sent only while area 1 is selected and a nickname is set; otherwise the
		// empty string is passed. The click handler labels area 1 as private chat.
		if(getViewInterface().getAreaSelectId()==1&&getViewInterface().getTargetNickName()!=null){
			target=getViewInterface().getTargetNickName();
		}
		// msg.obj must hold a decimal id. parseInt throws NumberFormatException otherwise.
		int showgirlId=Integer.parseInt(msg.obj.toString());
		getViewInterface().showgirlShow(showgirlId,target);
	}

	//主界面后宫展示进入全屏
	public void harem_show(Message msg){
		String target="";
		if(getViewInterface().getAreaSelectId()==1&&getViewInterface().getTargetNickName()!=null){
			target=getViewInterface().getTargetNickName();
		}
		getViewInterface().haremShow(target);
	}

	//主界面武将展示进入全屏
	public void sendGen_show(Message msg){
		String eqString=msg.obj.toString();
		// arg1 carries a number that generalShow receives together with the string from obj.
		int arg=msg.arg1;
		if(Log.enable){
			Log.i("showgen", "msg.arg1="+msg.arg1+" msg.obj="+msg.obj.toString());
		}
		getViewInterface().generalShow(arg,eqString);
	}

	//接收组队邀请
	public void receive_team_invent(Message msg){
		// While the list is scrolled away from its end, the invite bundle waits in _team_msg_buff.
		// The scroll listener replays it through team_invent once the end is reached.
		if (_isScrolling) {
			_team_msg_buff.add(msg.getData());
		} else {
			Bundle bundle = msg.getData();
			getViewInterface().team_invent(bundle);
		}
	}

	/**
	 * 将纯文本转为可放入html中的文本
	 */
	private static String htmlText(String str) {
		// Escapes markup characters such as '<', '>', '&' and quotes, so player text cannot add
		// tags to the built html. For example, 'a<b' becomes 'a&lt;b'. Null passes through as
		// null.
		return str == null ? null : TextUtils.htmlEncode(str);
	}

	/**
	 * 去除字符串中的所有html标签
	 */
	public static String filterHtml(String str) {
		// Compiles the pattern on every call. Each match is replaced with nothing and the text
		// between matches is copied, so '<b>hi</b> there' gives 'hi there'.
		Pattern pattern = Pattern.compile(regxpForHtml);
		Matcher matcher = pattern.matcher(str);
		StringBuffer sb = new StringBuffer();
		boolean result = matcher.find();
		while (result) {
			matcher.appendReplacement(sb, "");
			result = matcher.find();
		}
		matcher.appendTail(sb);
		return sb.toString();
	}

	//分享对战结果到聊天
	public void battle_duel_result_share(Message msg){
		Bundle bundle = msg.getData();
		String battleId = bundle.getString("battleId");
		String attackerArmyName = bundle.getString("attackerArmyName");
		String defenderArmyName = bundle.getString("defenderArmyName");
		String target="";
		if(getViewInterface().getAreaSelectId()==1&&getViewInterface().getTargetNickName()!=null){
			target=getViewInterface().getTargetNickName();
		}
		// Only a non-empty battle id is sent. It goes out with the currently selected area id,
		// both army names and the target worked out above.
		if(battleId != null && !"".equals(battleId)){
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(825, battleId,
					getViewInterface().getAreaSelectId(), attackerArmyName, defenderArmyName, target), 10831);
		}
	}

	//处理提示后跳入私聊
	public void player_info_tips_chat(Message msg){
		// Switches to full screen and labels area 1 with the nickname's first character plus
		// '...', for example 'Zhao' gives 'Z...'. It then opens a chat with the full name. The
		// bundle must contain nickName.
		if(msg.getData()!=null){
			getViewInterface().changeChatWindows(3);
			getViewInterface().setAreaText("1", msg.getData().getString("nickName").substring(0, 1)+ "...");
			getViewInterface().tipChat(msg.getData().getString("nickName"));
		}
	}


	//处理全屏下私聊显示显示问题
	public void full_chat_gone(Message msg){
		// Mode 1 leaves full screen, the same mode the close button uses.
		getViewInterface().changeChatWindows(1);
	}

	/**
	 * 发送系统消息（系统文本）
	 */
	public void sendToSystem(Message msg) {
		// Shown in channel 0 at once. Unlike sendToWorld, nothing is added to _chatMsgMgr, so this
		// text is absent from what getMessageByType returns later.
		getViewInterface().ReceiveChatFromServer(
				Common.CTime(Common.Now(), "HH:mm:ss"), true, (byte) 0,
				"", "", msg.obj.toString(), true, "0", "", (byte) 0);
	}

	/**
	 * 发送世界消息（世界文本）
	 */
	public void sendToWorld(Message msg) {
		// Stored under channel 5, which the click handler labels world, and shown with the same
		// text.
		_chatMsgMgr.addMessage(new ChatMessage((byte) 5, false, "", "", msg.obj.toString(), reportIdDef, "",(byte) 0));
		getViewInterface().ReceiveChatFromServer(
				Common.CTime(Common.Now(), "HH:mm:ss"), true, (byte) 5,
				"", "", msg.obj.toString(), true, "0","", (byte) 0);
	}

	static{
		_s_w1 = "*";
		_s_w2 = "**";
		_s_w3 = "***";
		_s_w4 = "****";
		_s_w5 = "*****";
	}
	/**
	 * Returns as many asterisks as l. Values 1–5 reuse the cached masks, larger values build the
	 * string in a loop, and 0 or a negative value returns ''. For example, l=7 gives '*******'.
	 */
	static String repeatSensitiveWords(int l){
		String r_str = "";
		if( l == 1){
			return _s_w1;
		}else if(l==2){
			return _s_w2;
		}else if( l== 3){
			return _s_w3;
		}else if (l== 4){
			return _s_w4;
		}else if(l== 5){
			return _s_w5;
		}else{
			for(int i=0; i<l; i++){
				r_str += "*";
			}
			return r_str;
		}
	}

	/**
	 * 加载屏蔽字库
	 */
	public static void loadSensitiveWords(){
		// Loads only while the array is still null, so every later call keeps the first list,
		// whatever the setting says by then.
		if(SensitiveWords == null){ // 仅在第一次调用是执行

			String filePath = "c_common/sensitive/filter.json";
			// A server setting switches to the alternate list file.
			if(ServerInfo.setting.other.isBsFilt()){
				filePath = "c_common/sensitive/filter_bs.json";
			}

			// The file is split only on commas, so spaces or line breaks around a word stay part
			// of that word.
			SensitiveWords = AssetsFileLoader.getInstance().loadFileToString(filePath).split("\\,");
		}
	}

	/**
	 * 屏蔽关键字（单个聊天字符串中可能出现多个屏蔽字）
	 * @param text 原聊天内容
	 * @return 返回过滤后的内容
	 */
	public synchronized static String filterSensitiveWords(String text) {

		// Synchronized on the class, so calls run one at a time. Words apply in file order, each
		// to the result of the previous replacement.
		String f_str = text;

		if(SensitiveWords != null){ // 仅在加载了字库文件后执行过滤

			for (String sw : SensitiveWords) {
				// 忽略大小写替换指定字符
				try {
					// Each word is used as a regex prefixed with (?i). Matching ignores case, and
					// every occurrence becomes asterisks of the word's length: the word 'bad'
					// turns 'BAD bad' into '*** ***'. Regex metacharacters in a word act as
					// pattern syntax. A word that fails to compile is logged and skipped, and the
					// remaining words still apply.
					f_str = f_str.replaceAll("(?i)"+sw, repeatSensitiveWords(sw.length()));
				} catch (PatternSyntaxException e) {
					if(Log.enable)
						Log.i("ChatFilter","敏感词" + sw + "导致正则表达式格式错误");
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return f_str;
	}

	/**
	 * 根据称号类型称号等级返回称号名
	 */
	private String getTitle(int titleId){
		// Picks a rank name by array index, so valid ids are 0 to 11. Indices 1–2, 3–5 and 6–11
		// share names, and any other id throws ArrayIndexOutOfBoundsException.
		String[] Title={"王","相","相","公","公","公","卿","卿","卿","卿","卿","卿"};
		return Title[titleId];
	}

	/**
	 * Decodes one server chat array. Element 0 is the type: -3 and -2 are notices, values below
	 * 10000 pick a content kind by their range with the channel in the remainder, and 10000 or
	 * more are broadcasts. Each branch resets reportIdDef, builds the text, stores a ChatMessage
	 * and calls ReceiveChatFromServer with the same channel, text, extra data and kind code.
	 */
	private void receive_chat_resp(JSONArray ja) {
		Log.e("ChatViewController","receive_chat_resp : " + ja.toString());
		if (Log.enable)
		Log.e("ChatViewController","receive_chat_resp : " + ja.toString());

		//屏蔽功能
		String nickName=ja.optString(1);
		String  receiverNickName= ja.optString(2);
		String content1= ja.optString(3);
		String[] black_plays = TriggerType.black_plays;
		// Drops the whole message when element 1 equals a blocked name. The check runs before the
		// type is read, so broadcasts pass through it too.
		if(black_plays!=null){
			for(int j=0;j<black_plays.length;j++){
				Log.e("ChatBlock", nickName + "屏蔽了_________" + black_plays[j]);
				if (black_plays[j].equals(nickName) ) {
					Log.e("ChatBlock", "屏蔽了_________" + black_plays[j]);
					return;
				}
			}
		}

		int chatType = ja.optInt(0); // 聊天类型
		if(Log.enable)
			Log.i("team_show", "chatType" + chatType); // EX:私聊/广播/物品展示
		//判断系统提示
		if(chatType == -3){
			reportIdDef="0";
			getViewInterface().ReceiveChatFromServer(
					Common.CTime(Common.Now(), "HH:mm:ss"), true, (byte) 0,
					"", "", "私聊对象不在线或不存在", true, reportIdDef,"", (byte) 0);
		}else if( chatType == -2){
			reportIdDef="0";
			//向客户端发送系统消息
			getViewInterface().ReceiveChatFromServer(
					Common.CTime(Common.Now(), "HH:mm:ss"), true, (byte) 0,
					"", "", "您已被禁言！", true, reportIdDef,"", (byte) 0);
		}
		// 普通文本聊天\群聊\私聊
		else if (chatType < 10000) {

			// Types 11–15 are plain text from a kingdom member, with the channel as the units
			// digit: 13 gives 3. The title joins the kingdom from element 4, the rank from element
			// 5 via getTitle and the sender name, and the text has its tags removed.
			if (chatType > 10 && chatType <16) {
				String chatTitle ;
				reportIdDef="0";
				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 10);
				chatTitle = "『"+ KindomDefine.getName((byte)(ja.optInt(4))) + "•" + getTitle(ja.optInt(5)) + "』#" +  ja.optString(1);
				String content = filterHtml(ja.optString(3));

				if(Log.enable)
					Log.i("chatTitle","区域ID是："+AreaId);
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						false, chatTitle, ja.optString(2),
						content, reportIdDef, "", (byte) 0));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"),
						false, AreaId, chatTitle,
						ja.optString(2), content,
						true, reportIdDef, "", (byte) 0);

			} else if(chatType > 20 && chatType <= 25){
				String AreaId = String.valueOf(6);
				boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
				if(boxIsChecked){
					// parseInt throws if element 3 or element 7 is not numeric.
					int _mapId=Integer.parseInt(ja.optString(3));//战役地图id
					int _playerNum=ja.optInt(4);//几人本
					String _levelLimit=ja.optString(6);
					int _legionId =Integer.parseInt(ja.optString(7)) ;
					String _otherLimit=ja.optString(5);

					WarpathMapRawDataMgr.getInstance().getData(_mapId).getName();
					WarpathArmyRaw[ ] datas  =  WarpathMapRawDataMgr.getInstance().getData(_mapId).getArmyDatas();
					WarpathArmyRaw armyTarget = null;
					// Scans the map's armies for the one whose id equals element 7; if several
					// match, the last one wins.
					for (int i  = 0  ; i < datas.length ; i ++) {
						if(datas[i].getId() == _legionId){
							armyTarget  = datas[i];
						}
					}
					// 组装内容
					if (_mapId > 4 ){
						chatInfo = String.format("%1$s首攻,不耗军令更多军功和魂石,已有%2$s人%3$s%4$s【<a href=\"%5$s,%6$s\"><u>入队</u><a/>】", armyTarget.getName(),_playerNum,_otherLimit, _levelLimit , _mapId ,_legionId);
					}else{
						chatInfo = String.format("%1$s首攻,不耗军令更多军功,已有%2$s人%3$s%4$s【<a href=\"%5$s,%6$s\"><u>入队</u><a/>】", armyTarget.getName(),_playerNum,_otherLimit, _levelLimit , _mapId,_legionId);
					}

					int chatChannel;
					// Type 25 posts to channel 6; types 21–24 post to channel 3.
					if(ja.optInt(0)==25){
						chatChannel=6;
					}else{
						chatChannel=3;
					}
					reportIdDef="0";

					_chatMsgMgr.addMessage(new ChatMessage((byte) chatChannel,
							true, nickName, receiverNickName,
							chatInfo, reportIdDef, "", (byte) 2));

					getViewInterface().ReceiveChatFromServer(
							Common.CTime(Common.Now(), "HH:mm:ss"),
							true, (byte) chatChannel, nickName,
							receiverNickName, chatInfo, true,
							reportIdDef, "", (byte) 2);

					GameModel.getInstance().getModelDataRoot().getScienceModelData();


				}
			} else if (chatType > 30 && chatType < 36) {
				// Types 31–35 are an equipment show. Element 3 is equipment JSON parsed with Gson,
				// and the raw JSON is stored as the entry's extra data with kind 3.
				reportIdDef="0";
				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 30);
				String equipmentStr = ja.optString(3);
				Equipment equipment = AssetsFileLoader.getInstance().getGson().fromJson(equipmentStr, Equipment.class);
				// 过滤装备数据
				String eqName;
				// The display name is cut at the first '(', so 'Blade(+5)' becomes 'Blade'.
				if(equipment.getName().contains("(")){
					int cutindex = equipment.getName().indexOf("(");
					eqName = equipment.getName().substring(0, cutindex);
				}else{
					eqName = equipment.getName();
				}
				// Drops the first two hex digits, the alpha byte of an opaque ARGB color:
				// 0xFF33CC00 gives 'ff33cc00', then '33cc00' for the font tag.
				String eqColor=Integer.toHexString(equipment.getEquipmentRaw().getEquipmentColor()).substring(2);
				String eqShowInfo = "%1$s 淡定地展示了拥有的装备 <font color=\"#%2$s\"><a href=\"http://www.link-one.example/\">%3$s</a></font>。";
				eqShowInfo = String.format(eqShowInfo, "<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",eqColor, htmlText(eqName));
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", eqShowInfo, reportIdDef, equipmentStr, (byte) 3));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", eqShowInfo, true, reportIdDef, equipmentStr,
						(byte) 3);

			} else if (chatType > 40 && chatType < 46) {
				// Types 41–45 are a general show. Element 4 says whether element 3 is a full
				// GeneralInfoForShow or a GeneralRawInfoForShow, and kinds 4 and 5 keep the two
				// forms apart for the view.
				reportIdDef="0";
				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 40);
				String genStr = ja.optString(3);
				boolean isFormation = ja.optBoolean(4);
				if(isFormation){
					GeneralInfoForShow gen = AssetsFileLoader.getInstance().getGson().fromJson(genStr, GeneralInfoForShow.class);
					if(Log.enable)
						Log.w("chatview contrl", "genStr" + genStr);
					if(Log.enable)
						Log.w("chatview contrl", "gen name" + gen.getGeneralRaw().getName());
					String palyerNickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
					String genShowInfo;
					// The compare link is added only when the sender is not the local player and
					// the view allows a compare for that general's raw id.
					if(nickName.compareTo(palyerNickName) != 0 && getViewInterface().isShowGeneralCompare(gen.getRawId())){
						genShowInfo = String.format("%1$s 淡定地展示了麾下武将 %2$s。【<a href=\"http://www.link-one.example/\">武将对比</a>】",
								"<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",
								"<a href=\"http://www.link-one.example/\">" + gen.getGeneralRaw().getName() + "</a>");
					}else{
						genShowInfo = String.format("%1$s 淡定地展示了麾下武将 %2$s。",
								"<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",
								"<a href=\"http://www.link-one.example/\">" + gen.getGeneralRaw().getName() + "</a>");
					}

					_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
							true, "", "", genShowInfo, reportIdDef, genStr, (byte) 4));

					getViewInterface().ReceiveChatFromServer(
							Common.CTime(Common.Now(), "HH:mm:ss"), true,
							AreaId, "", "", genShowInfo, true, reportIdDef, genStr, (byte) 4);
				}else{
					GeneralRawInfoForShow genRawShow = AssetsFileLoader.getInstance().getGson().fromJson(genStr, GeneralRawInfoForShow.class);
					String palyerNickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
					String genShowInfo;
					if(nickName.compareTo(palyerNickName) != 0 && getViewInterface().isShowGeneralCompare(genRawShow.getId())){
						genShowInfo = String.format("%1$s 淡定地展示了麾下武将 %2$s。【<a href=\"http://www.link-one.example/\">武将对比</a>】",
								"<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",
								"<a href=\"http://www.link-one.example/\">" + genRawShow.getName() + "</a>");
					}else{
						genShowInfo = String.format("%1$s 淡定地展示了麾下武将 %2$s。",
								"<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",
								"<a href=\"http://www.link-one.example/\">" + genRawShow.getName() + "</a>");
					}


					_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
							true, "", "", genShowInfo, reportIdDef, genStr, (byte) 5));

					getViewInterface().ReceiveChatFromServer(
							Common.CTime(Common.Now(), "HH:mm:ss"), true,
							AreaId, "", "", genShowInfo, true, reportIdDef, genStr, (byte) 5);
				}

			} else if (chatType > 50 && chatType < 56){
				// Types 51–55 are text from an empire member. The title uses element 5 as text
				// directly instead of looking it up through getTitle.
				String chatTitle ;
				reportIdDef="0";

				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 50);
				chatTitle = "『"+ KindomDefine.getName((byte)(ja.optInt(4))) + "•" + ja.optString(5) + "帝』#" +  ja.optString(1);
				String content = filterHtml(ja.optString(3));

				if(Log.enable)

					Log.i("chatTitle","区域ID是："+AreaId);
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						false, chatTitle, ja.optString(2),
						content, reportIdDef, "", (byte) 0));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"),
						false, AreaId, chatTitle,
						ja.optString(2), content,
						true, reportIdDef, "", (byte) 0);

			} else if(chatType > 60 && chatType <66){
				// Types 61–65 are a showgirl show. Unlike the other show kinds, the JSON sits in
				// element 2, and its color is trimmed as in the equipment branch.
				reportIdDef="0";
				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 60);
				String showgirlStr = ja.optString(2);
				if(Log.enable)
					Log.i("ChatViewController", "ShowgirlStr:"+showgirlStr);
				ShowGirl showgirl = GameModel.getGson().fromJson(showgirlStr, ShowGirl.class);
				String showgirlColor=Integer.toHexString(showgirl.getShowGirlRaw().getShowgirlColor()).substring(2);
				String showgirlInfo = "%1$s后宫的美人<font color=\"#%2$s\">%3$s</font>向大家嫣然一笑，深施一礼";
				showgirlInfo = String.format(showgirlInfo, "<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",showgirlColor,"<a href=\"http://www.link-one.example/\">" + showgirl.getShowGirlRaw().getName() + "</a>");
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", showgirlInfo, reportIdDef, showgirlStr, (byte) 6));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", showgirlInfo, true, reportIdDef, showgirlStr, (byte) 6);
			}else if(chatType > 70 && chatType <= 75){

				// Types 71–75 are a showgirl broadcast, with the player in element 2 and the
				// showgirl JSON in element 3. Element 1 picks the template: 0 and 1 have texts,
				// and for any other value the entry is stored and shown with empty text.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 70);
				int typeValue = ja.optInt(1);
				String broadcastStr = "";
				String nickNameOfPlayer = htmlText(ja.optString(2));
				String showgirlStr = ja.optString(3);
				ShowGirl showgirl = GameModel.getGson().fromJson(showgirlStr, ShowGirl.class);
				String girlNameOfThisCar = showgirl.getShowGirlRaw().getColorName();
				if(typeValue == 0){
					broadcastStr = "天生丽质难自弃，<a href=\"http://www.link-two.example/\">%1$s</a>购买仕女图碎片获赠佳人%2$s。";
					broadcastStr = String.format(broadcastStr, nickNameOfPlayer, "<a href=\"http://www.link-one.example/\">" + girlNameOfThisCar + "</a>");
				}else if(typeValue == 1){
					broadcastStr = "回眸只一笑，君王不早朝。<a href=\"http://www.link-two.example/\">%1$s</a>五星合成觅得佳人%2$s。";
					broadcastStr = String.format(broadcastStr, nickNameOfPlayer, "<a href=\"http://www.link-one.example/\">" + girlNameOfThisCar + "</a>");
				}

				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", broadcastStr, reportIdDef, showgirlStr, (byte) 6));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", broadcastStr, true, reportIdDef, showgirlStr, (byte) 6);

			}else if(chatType > 80 && chatType <= 85 ){
				// Types 81–85 are a harem outing. The whole array is kept as extra data with kind
				// 7.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 80);
				String showHaremInfo ="%1$s携后宫嫔妃出游，莺歌燕语，花枝乱颤，好不热闹！【<a href=\"http://www.link-one.example/\">围观</a>】";
				showHaremInfo = String.format(showHaremInfo, "<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>");
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", showHaremInfo, reportIdDef, ja.toString(), (byte) 7));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", showHaremInfo, true, reportIdDef, ja.toString(), (byte) 7);


			}else if(chatType > 90 && chatType <=95){ //王朝相公聊天处理
				// Types 91–95 are cross-server chat. Element 1 is an object whose 'msg' array has
				// the plain-chat layout, and element 2 is a battle-net state. A state of 6 or more
				// puts its title at the front.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 90);
				JSONObject msg = ja.optJSONObject(1);
				int battleNetState = ja.optInt(2);
				JSONArray jsonArray = msg.optJSONArray("msg");
				int ct = jsonArray.optInt(0);
				String chatTitle = "";
				String content = filterHtml(jsonArray.optString(3));
				// The inner type's range picks the title style: 11–15 use kingdom and rank, 51–55
				// use kingdom and emperor text, and anything else shows the name only.
				if((ct > 10 && ct < 16)){   //王朝用户
					chatTitle = chatTitle + "『";
					if(battleNetState >= 6){
						chatTitle = chatTitle + BattleNetConstant.getBattleNetTitle(battleNetState) + "•";
					}
					chatTitle = chatTitle + KindomDefine.getName((byte)(jsonArray.optInt(4)))  + getTitle(jsonArray.optInt(5));
					chatTitle = chatTitle + "』#" +  jsonArray.optString(1);
					receiverNickName = jsonArray.optString(2);
				}else if((ct > 50 && ct < 56)){  //帝国用户
					chatTitle = chatTitle + "『";
					if(battleNetState >= 6){
						chatTitle = chatTitle + BattleNetConstant.getBattleNetTitle(battleNetState) + "•";
					}
					chatTitle = chatTitle + KindomDefine.getName((byte)(jsonArray.optInt(4)))  + "•" + jsonArray.optString(5);
					chatTitle = chatTitle + "帝』#" +  jsonArray.optString(1);
					receiverNickName = jsonArray.optString(2);
				}else{  //野蛮用户
					if(battleNetState >= 6){
						chatTitle = "『" + BattleNetConstant.getBattleNetTitle(battleNetState) + "』#" +  jsonArray.optString(1);
					}else{chatTitle = jsonArray.optString(1);}
					receiverNickName = jsonArray.optString(2);
				}

				// The earlier block check read element 1, which here is an object. The inner
				// sender is therefore checked again before anything is stored.
				if(black_plays!=null){     //屏蔽功能
					for(int j=0;j<TriggerType.black_plays.length;j++){
						if (black_plays[j].equals(jsonArray.optString(1))) {
							Log.e("ChatBlock", "屏蔽了_________" + black_plays[j]);
							return;
						}
					}
				}

				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						false, chatTitle, receiverNickName,
						content, reportIdDef, "", (byte) 0));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"),
						false, AreaId, chatTitle,
						receiverNickName, content,
						true, reportIdDef, "", (byte) 0);

			}else if (chatType > 100 && chatType <= 105) { //成就查询聊天特性
				// Types 101–105 are an achievement show. The whole array is stored as extra data,
				// but the view receives only the achievement id.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 100);
				String achievementPlayerName=ja.optString(1);
				int achievementId=ja.optInt(2);
				String achievementName= AchievementRawMgr.getInstance().getData(achievementId).getName();

				String showAchievementInfo="<a href=\"http://www.link-one.example/\">%1$s</a>自豪地展示了成就<a href=\"http://www.link-one.example/\">%2$s</a>";
				showAchievementInfo = String.format(showAchievementInfo, htmlText(achievementPlayerName),achievementName);
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", showAchievementInfo, reportIdDef, ja.toString(), (byte) 8));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", showAchievementInfo, true, reportIdDef, achievementId+"", (byte) 8);

			}else if (chatType > 105 && chatType < 110){ //成就聊天系统通告特性
				reportIdDef="0";
				// Types 106–109 subtract 1 before the remainder, so 106 gives channel 5 and 109
				// gives channel 8.
				byte AreaId = (byte)((chatType -1) % 100);
				String achievementPlayerName=ja.optString(1);
				int achievementId=ja.optInt(2);
				String achievementName= AchievementRawMgr.getInstance().getData(achievementId).getName();
				String showAchievementInfo="恭喜！<a href=\"http://www.link-one.example/\">%1$s</a>已经达成成就<a href=\"http://www.link-one.example/\">%2$s</a>。";
				showAchievementInfo = String.format(showAchievementInfo, htmlText(achievementPlayerName),achievementName);
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", showAchievementInfo, reportIdDef, ja.toString(), (byte) 8));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", showAchievementInfo, true, reportIdDef, achievementId+"", (byte) 8);
			}
			else if (chatType >= 110 && chatType < 120) {
				// Types 110–119 are a badge show. Color and name come from the raw badge table by
				// raw id, and the color is trimmed as in the equipment branch.
				reportIdDef="0";
				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 110);
				String equipmentStr = ja.optString(3);
				Badge equipment = AssetsFileLoader.getInstance().getGson().fromJson(equipmentStr, Badge.class);
				String eqColor= Integer.toHexString(BadgeRawDataMgr.getInstance().getData(equipment.getRawId()).getColor()).substring(2);
				String eqName= BadgeRawDataMgr.getInstance().getData(equipment.getRawId()).getName();
				String eqShowInfo = "<a href=\"http://www.link-one.example/\">%1$s</a> 展示了<font color=\"#%2$s\"> <a href=\"http://www.link-one.example/\">%3$s</a></font> 徽章。";
				eqShowInfo = String.format(eqShowInfo, htmlText(ja.optString(1)), eqColor, eqName);

				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", eqShowInfo, reportIdDef, equipmentStr, (byte) 9));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", eqShowInfo, true, reportIdDef, equipmentStr, (byte) 9);
			}
			else if (chatType >= 120 && chatType < 130) {
				// Types 120–129 share all badges of one general. The name comes from the general
				// table by genId, and the badge JSON is the extra data with kind 10.
				reportIdDef="0";
				//按照聊天频道的类型获取子类型
				byte AreaId = (byte)(chatType % 120);
				String badgeStr = ja.optString(3);
				BadgeRelativeModelData badge = AssetsFileLoader.getInstance().getGson().fromJson(badgeStr, BadgeRelativeModelData.class);
				String genName= GeneralRawDataMgr.getInstance().getData(badge.getGenId()).getName();
				String eqShowInfo = "<a href=\"http://www.link-one.example/\">%1$s</a> 展示了武将%2$s的 <a href=\"http://www.link-one.example/\">全部徽章</a>。";
				eqShowInfo = String.format(eqShowInfo, htmlText(ja.optString(1)), genName);

				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", eqShowInfo, reportIdDef, badgeStr, (byte) 10));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", eqShowInfo, true, reportIdDef, badgeStr, (byte) 10);
			}
			else if (chatType >= 130 && chatType < 140) {
				// Types 130–139 are a formation share with its JSON in element 1. An rp below 6
				// picks the loss text and 6 or above the win text; the map name comes from the map
				// table by mid.
				reportIdDef="0";
				//接受布阵信息
				byte AreaId = (byte)(chatType % 130);
				String eqStrData = ja.optString(1);
				ChatFormationModle chatformationModel = GameModel.getGson().fromJson(eqStrData, ChatFormationModle.class);

				String eqShowInfo = "";
				int rp = chatformationModel.getRp();
				if(rp < 6){
					eqShowInfo = "<a href=\"http://www.link-one.example/\">%1$s</a>未能击败了  %2$s 的  %3$s,分享对战布阵  ";
				}else{
					eqShowInfo = "<a href=\"http://www.link-one.example/\">%1$s</a>击败了  %2$s 的  %3$s,分享对战布阵   ";
				}
				eqShowInfo = eqShowInfo +"【 <a href=\"http://www.link-one.example/\">查看阵型</a>】";
				WarpathMapRaw warpathMapRaw = WarpathMapRawDataMgr.getInstance().getData(chatformationModel.getMid());
				eqShowInfo = String.format(eqShowInfo, htmlText(chatformationModel.getNn()),  warpathMapRaw.getName(), htmlText(chatformationModel.getNa()));

				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", eqShowInfo, reportIdDef, eqStrData.toString(), (byte) 11));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", eqShowInfo, true, reportIdDef,
						eqStrData.toString(), (byte) 11);
			}
			else if(chatType > 140 && chatType <= 145){ //后宫选妃
				// Types 141–145 are a chosen-showgirl notice. They reuse the showgirl layout and
				// kind 6 of types 61–65.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 140);
				String showgirlStr = ja.optString(2);
				if(Log.enable)
					Log.i("ChatViewController", "ShowgirlStr:"+showgirlStr);
				ShowGirl showgirl = GameModel.getGson().fromJson(showgirlStr, ShowGirl.class);
				String showgirlColor=Integer.toHexString(showgirl.getShowGirlRaw().getShowgirlColor()).substring(2);
				String showgirlInfo = "众里寻她千百度，<a href=\"http://www.link-two.example/\">%1$s</a>指定合成觅得佳人<font color=\"#%2$s\">%3$s</font>。";
				showgirlInfo = String.format(showgirlInfo, "<a href=\"http://www.link-one.example/\">" + htmlText(ja.optString(1)) + "</a>",showgirlColor,"<a href=\"http://www.link-one.example/\">" + showgirl.getShowGirlRaw().getName() + "</a>");
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", showgirlInfo, reportIdDef, showgirlStr, (byte) 6));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", showgirlInfo, true, reportIdDef, showgirlStr, (byte) 6);
			}
			else if(chatType > 150 && chatType <= 155){ //展示组队
				// Types 151–155 are a team show, with the team JSON in element 2 and kind 12.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 150);
				String strData = ja.optString(2);

				FormTeamMemberModelData formTeamMemberModelData = AssetsFileLoader.getInstance().getGson().fromJson(strData, FormTeamMemberModelData.class);
				String formTeamInfo = "<a href=\"http://www.link-one.example/\">%1$s</a>展示了<a href=\"http://www.link-one.example/\">%2$s</a>";
				formTeamInfo = String.format(formTeamInfo, htmlText(ja.optString(1)), htmlText(formTeamMemberModelData.getTeamName()));
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", formTeamInfo, reportIdDef, strData, (byte) 12));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", formTeamInfo, true, reportIdDef, strData, (byte) 12);
			}
			else if(chatType > 160 && chatType <= 165){ //组队邀请
				// Types 161–165 are a team invite. They parse the same team JSON and also store
				// kind 12, so only the text tells them apart from a team show.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 160);
				String strData = ja.optString(2);
				FormTeamMemberModelData formTeamMemberModelData = AssetsFileLoader.getInstance().getGson().fromJson(strData, FormTeamMemberModelData.class);
				String formTeamInfo = "<a href=\"http://www.link-two.example/\">%1$s</a>发出加入<a href=\"http://www.link-two.example/\">%2$s</a>的邀请【<a href=\"http://www.link-two.example/\">加入</a>】";
				formTeamInfo = String.format(formTeamInfo, htmlText(ja.optString(1)), htmlText(formTeamMemberModelData.getTeamName()));
				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", formTeamInfo, reportIdDef, strData, (byte) 12));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", formTeamInfo, true, reportIdDef, strData, (byte) 12);
			}
			else if(chatType > 170 && chatType <= 175){ //展示战报
				// Types 171–175 are a report share. Elements 2 and 3 are joined as the extra data,
				// so 12 and 34 give '12,34'; elements 4–7 fill the side names.
				reportIdDef="0";
				byte AreaId = (byte)(chatType % 170);
				int dataOne = ja.optInt(2);
				int dataTwo = ja.optInt(3);
				String strData= dataOne+","+dataTwo;
				String battleReportShareStr = "<a href=\"http://www.link-one.example/\">%1$s</a>分享了 %2$s·%3$s 进攻 %4$s·%5$s 的总战报。【<a href=\"http://www.link-one.example/\">战报</a>】";
				battleReportShareStr = String.format(battleReportShareStr, htmlText(ja.optString(1)), htmlText(ja.optString(4)), htmlText(ja.optString(5)),
						htmlText(ja.optString(6)), htmlText(ja.optString(7)));

				_chatMsgMgr.addMessage(new ChatMessage((byte) AreaId,
						true, "", "", battleReportShareStr, reportIdDef, strData, (byte) 13));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true,
						AreaId, "", "", battleReportShareStr, true, reportIdDef, strData, (byte) 13);
			}




			//语音接收
			else if (chatType > 1000 && chatType < 1010) {
				//判断用户是否接受语音
				String AreaId = String.valueOf(7);
				// Types 1001–1009 are voice, gated by preference '7'. The channel is the type mod
				// 1000, so 1002 gives 2. The key from element 4 and the duration from element 5 go
				// into a small JSON object stored as extra data with kind 99.
				boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
				if(boxIsChecked){
					reportIdDef="0";
					byte chatChannel = (byte)(chatType % 1000);//聊天类型
					String voicekey =ja.optString(4);//语音key
					int duration = ja.optInt(5);//语音时长
					JSONObject jobj = new JSONObject();
					try {
						jobj.put("voicekey", voicekey);
						jobj.put("duration", duration);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Registers the key as not yet played before the entry reaches the view.
					ChatRecorderVoiceInfoItemImageHelper.addVar(voicekey, true);//语音记录，默认未播发
					_chatMsgMgr.addMessage(new ChatMessage(chatChannel,
							true, nickName, receiverNickName,
							content1, reportIdDef, jobj.toString(), (byte) 99));
					getViewInterface().ReceiveChatFromServer(
							Common.CTime(Common.Now(), "HH:mm:ss"), true,
							chatChannel, nickName, receiverNickName,
							content1, true, reportIdDef,
							jobj.toString(), (byte) 99);
				}

			}
			// 该聊天为其他聊天（私聊和其他自定义聊天）
			else {
				// Any other type below 10000, such as 5 or 18, is plain text whose channel is the
				// type itself cast to byte.
				reportIdDef="0";
				String content = filterHtml(ja.optString(3));

				_chatMsgMgr.addMessage(new ChatMessage((byte) (ja.optInt(0)),
						false, nickName, receiverNickName,
						content, reportIdDef, "", (byte) 0));

				getViewInterface().ReceiveChatFromServer(Common.CTime(Common.Now(), "HH:mm:ss"), false,
						(byte) (ja.optInt(0)), nickName, receiverNickName, content,
						true, reportIdDef, "", (byte) 0);
				if(Log.enable)
					Log.i("team_show", "ja.optInt(0)调用view中的消息"+ja.optInt(0));
			}
		} else {
			// 广播消息：chatType减去10000为区域ID，ja.optInt(1)为广播类型
			byte AreaId = (byte)(chatType - 10000);
			if(Log.enable)
				Log.i("chatAreaId","AreaId类型值:"+AreaId);
			int broadcastType = ja.optInt(1);
			if(Log.enable)
				Log.i("battle","广播类型"+broadcastType);

			// 对战报ID的处理
			reportIdDef="0";
			if (broadcastType == 9 || broadcastType == 10){
				reportIdDef = ja.optString(5);
			}
			if (broadcastType == 15){
				reportIdDef = ja.optString(4);
			}
			//加入战报地址的获取
			if (broadcastType == 16){
				if(Log.enable)
					Log.i("battle","进入if，读取战报地址:" + ja.optString(6));
				reportIdDef = ja.optString(6);
				if(Log.enable)
					Log.i("battle","读取战报地址之后battle_report_id:" + reportIdDef);
			}
			if (broadcastType == 22 || broadcastType == 23){  // 攻城拔寨 侵入家园
				// Concatenates 'c', element 4 and element 5, so 3 and 'ab' give 'c3ab'.
				reportIdDef = "c" + ja.optInt(4) + ja.optString(5);
			}
			if (broadcastType == 24){   // 反击
				reportIdDef = "c" + ja.optInt(6) + ja.optString(7);
			}
			if (broadcastType == 29 && ja.optInt(2) == 6){  // 占星天兵
				JSONObject obj = ja.optJSONObject(3);
				reportIdDef = obj.optString("sbi");
			}
			if (broadcastType == 29 && ja.optInt(2) == 7){  // 巨灵
				JSONObject obj = ja.optJSONObject(3);
				reportIdDef = obj.optString("mbi");
			}
			if (broadcastType == 32){  // 攻占全军
				reportIdDef = ja.optString(3);
			}
			if (broadcastType == 37){
				// An id starting with '_' carries a full report location built from the connected
				// server's report base.
				reportIdDef ="_" + ServerInfo.connectedServerInfo.getBrUrl() + "/br_temp/"  + ja.optString(5);
			}
			if (broadcastType == 41){
				// Kind 41 builds a location only when element 2 is 1; otherwise the id stays '0'.
				boolean isWin = ja.optInt(2) == 1;
				if (isWin){ // 赢，走血战
					reportIdDef ="_" + ServerInfo.connectedServerInfo.getBrUrl() + "br_blood/" +
							ja.optJSONObject(3).optString("rf") + "/"+ ja.optJSONObject(3).optString("rl");
				}else{// 输，无血
					reportIdDef = "0";
				}
			}

			if(Log.enable){
				Log.i("chat","broadcastType类型值:"+broadcastType);
			}
			if(Log.enable){
				Log.i("chat","battle_report_id类型值:"+reportIdDef);
			}

			if(Log.enable)
				Log.i("battle","controller中的战报ID" + reportIdDef);

			// ChatDefine builds the broadcast text from the kind and the whole array.
			String msgContent = ChatDefine.getBroadCastContent(broadcastType, ja);

			// 以下广播类型需延时显示，其余立即显示
			if(	(broadcastType != 1 && broadcastType != 2 && broadcastType != 3 && broadcastType != 10 && broadcastType != 16 && broadcastType != 30 && broadcastType != 40 && broadcastType != 50) ) {

				// Kind 25 expects exactly five names joined by '_'; any other count shows nothing.
				// Each name gets a line with rewards from arena rows 0–4, followed by a closing
				// notice.
				if (broadcastType == 25){
					String[] arrayName = msgContent.split("_");
					String[] arrayNumber = new String[]{"首名","次名","三名","四名","五名"};
					if (arrayName.length == 5){
						for (int i = 0; i < arrayName.length; i++){
							int sil = ArenaRewardRawMgr.getInstance().getData(i).getSil();
							int gold = ArenaRewardRawMgr.getInstance().getData(i).getGold();
							int weiwang = ArenaRewardRawMgr.getInstance().getData(i).getWeiwang();
							// For i from 0 to 4, (i - 1) / 10 is 0 in integer division (-1 / 10
							// truncates to 0), so goldCer is 1600 on every line.
							int goldCer = 700;
							if (i < 301){
								goldCer = 1600 - (i - 1) / 10 * 30;
							}
							String yebiaoMsg = "年度群英会落幕，%1$s：%2$s，奖：%3$s银币 %4$s金币 %5$s威望 %6$s金券.";
							yebiaoMsg = String.format(yebiaoMsg, arrayNumber[i], "<a href=\"http://www.link-one.example/\">" + htmlText(arrayName[i]) + "</a>" ,sil,gold,weiwang,goldCer);
							_chatMsgMgr.addMessage(new ChatMessage(AreaId,
									true, "", "", yebiaoMsg, reportIdDef, "", (byte) 1));
							getViewInterface().ReceiveChatFromServer(
									Common.CTime(Common.Now(), "HH:mm:ss"), true, AreaId,
									"", "", yebiaoMsg, true, reportIdDef, "", (byte) 1);
						}
						String newYearStr = "新一年群英会已开始，各位英雄请奋勇征战，提高排名，奖励丰厚哦！";
						_chatMsgMgr.addMessage(new ChatMessage(AreaId,
								true, "", "", newYearStr, reportIdDef, "", (byte) 1));
						getViewInterface().ReceiveChatFromServer(
								Common.CTime(Common.Now(), "HH:mm:ss"), true, AreaId,
								"", "", newYearStr, true, reportIdDef, "", (byte) 1);

					}
				}else{
				_chatMsgMgr.addMessage(new ChatMessage(AreaId,
						true, "", "", msgContent, reportIdDef, "", (byte) 1));

				getViewInterface().ReceiveChatFromServer(
						Common.CTime(Common.Now(), "HH:mm:ss"), true, AreaId,
						"", "", msgContent, true, reportIdDef, "", (byte) 1);}
			}else{
				// Copies the values into final locals because the Runnable runs later, when
				// reportIdDef may already belong to another message.
				final byte specialAreaId = AreaId;
				final String specialContent = msgContent;
				final String speicalReportidDef = reportIdDef;
				// new Handler() binds to the calling thread's Looper, so the delayed entry runs on
				// that thread. The thread needs a prepared Looper.
				Handler hander = new Handler();
				Runnable runable = new Runnable() {
					@Override
					public void run() {
						_chatMsgMgr.addMessage(new ChatMessage(
								specialAreaId, true, "", "",
								specialContent, speicalReportidDef, "", (byte) 1));
						getViewInterface()
								.ReceiveChatFromServer(
										Common.CTime(Common.Now(),
												"HH:mm:ss"), true,
										specialAreaId, "", "", specialContent,
										true,speicalReportidDef, "", (byte) 1);
					}
				};

				// Kind 2 waits 68 ms when element 4 is 0 and otherwise posts at once. Kind 50
				// waits 20 s, and every other delayed kind waits 5 s.
				if (broadcastType == 2) {// 招募武将延时
					if (ja.optInt(4) == 0) { // 招募
						hander.postDelayed(runable, 68);
					} else {
						hander.postDelayed(runable, 0);
					}
				}
				else if (broadcastType == 50) { // 服务器战斗结束延时
					hander.postDelayed(runable, 20 * 1000);
				} else {
					hander.postDelayed(runable, 5000);
				}
			}
		}

	}

	/**
	 * 聊天信息接受（主控制器处理）
	 */
	public void receive_chat_resp(Message msg) {
		// Bound to message 10300, so msg.obj must be the JSONArray. While scrolling, arrays queue
		// in arrival order and the scroll listener decodes them later.
		JSONArray ja = (JSONArray) msg.obj;
		if (_isScrolling) {
			_chat_msg_buff.add(ja);
		} else {
			receive_chat_resp(ja);
		}
	}

	/**
	 * Sets up the tap and scroll listeners, once, on the first attach.
	 */
	@Override
	public void onViewFirstAttachedToWindow() {

		// 获取聊天面板中各个控制标签
		final IChatView view = getViewInterface();

		// 各标签添加响应事件
		view.setChatOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimingLogger timingLogger=TimingLogger.get();
				// Window modes: 0 opens or closes the panel, 3 is full screen and 1 leaves full
				// screen.
				if (v.getId() == R.id.chat_iv_pack) {
					getViewInterface().changeChatWindows(0);
					timingLogger.log("打开或关闭聊天");
				} else if (v.getId() == R.id.chat_simple_list){
					getViewInterface().changeChatWindows(3);
					timingLogger.log("打开全屏");
				}  else if (v.getId() == R.id.chat_pack_close){
					getViewInterface().changeChatWindows(1);
					// Clears the flag so new messages go straight to the view. The buffers are
					// flushed only by the next scroll-end event.
					_isScrolling = false;
					timingLogger.log("关闭全屏");
				} else if (v.getId() == R.id.chat_input_submit) {
					if (Log.enable)
						Log.e("chat", "chat_test----");
					getViewInterface().addMsgToChatBoard();
				} else if (v.getId() == R.id.chat_btn_face) {
					getViewInterface().openFaceLayout(0);
				} else if (v.getId() == R.id.chat_input_area) {
					getViewInterface().openAreaWindows();
				} else if (v.getId() == R.id.chat_btn_area1) {
					// Area buttons 1–5 all work alike. Each shows that channel's stored entries,
					// with the preference under the same key (default true) passed as the on/off
					// flag.
					String AreaId = String.valueOf(1);
					boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
					if(boxIsChecked){
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 1),
								v.getId(), true,1);
					}else{
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 1),
								v.getId(), false,1);
					}
					timingLogger.log("私聊");
				}  else if (v.getId() == R.id.chat_btn_area2) {
					String AreaId = String.valueOf(2);
					boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
					if(boxIsChecked){
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 2),
								v.getId(), true,2);
					}else{
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 2),
								v.getId(), false,2);
					}
					timingLogger.log("军团");
				}  else if (v.getId() == R.id.chat_btn_area3) {
					String AreaId = String.valueOf(3);
					boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
					if(boxIsChecked){
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 3),
								v.getId(), true,3);
					}else{
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 3),
								v.getId(), false,3);
					}
					timingLogger.log("地区");
				}  else if (v.getId() == R.id.chat_btn_area4) {
					String AreaId = String.valueOf(4);
					boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
					if(boxIsChecked){
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 4),
								v.getId(), true,4);
					}else{
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 4),
								v.getId(), false,4);
					}
					timingLogger.log("国家");
				}
				else if (v.getId() == R.id.chat_btn_area5) {
					String AreaId = String.valueOf(5);
					boolean boxIsChecked=sharedPreferences.getBoolean(AreaId,true);
					if(boxIsChecked){
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 5),
								v.getId(), true,5);
					}else{
						getViewInterface().showAreaChat(
								_chatMsgMgr
										.getMessageByType((byte) 5),
								v.getId(), false,5);
					}
					timingLogger.log("世界");
				}
				//全部
				else if (v.getId() == R.id.chat_btn_area6) {
					// The all tab collects channels 1–5 whose preference is off and passes them as
					// excluded ids alongside -1. For example, keys '2' and '4' off give {2, 4}.
					List<Integer> list = new ArrayList<Integer>();
					for(int i=1;i<=5;i++){
						boolean isReceiveGlobal=sharedPreferences.getBoolean(String.valueOf(i),true);
						if(!isReceiveGlobal){
							list.add(i);
						}
					}
					//被移除的区域id
					int[] checkAreaId = new int[list.size()];
					for(int j=0;j<list.size();j++){
						checkAreaId[j]=Integer.parseInt(list.get(j).toString());
						if(Log.enable)
							Log.i("chatType", "list.get(j)="+list.get(j));
					}
					if(Log.enable)
						Log.i("chatType", "checkAreaId.length"+checkAreaId.length);
					getViewInterface().showAreaChat(
							_chatMsgMgr.getMessageByType((byte) -1,checkAreaId), v.getId(),
							true,0);

					timingLogger.log("全部");
				}
				//语音聊天
				else if (v.getId() == R.id.chat_btn_voice) {
					getViewInterface().startVoiceView();
				}
				// 其它按钮先不处理
				else {
					// Any other id only opens a short message dialog.
					MsgDialog.getInstance().OpenMessage("嘘...");
				}
			}
		});
		getViewInterface().OnScrollChangedListener(
				new ScrollView.OnScrollChangedHandle() {

					@Override
					public void onScrollChanged(ScrollView view) {
						// Not being at the vertical end counts as scrolling, so later arrivals are
						// buffered.
						if (!view.isVerticalScrollEnd()) {
							_isScrolling = true;
						} else {
							_isScrolling = false;
							// At the end, invites are replayed before chat arrays, each list in
							// arrival order, and then both lists are cleared.
							if (_team_msg_buff.size() > 0) {
								for (Bundle msg : _team_msg_buff) {
									getViewInterface().team_invent(msg); // 处理滚动期间缓存的消息
								}
								_team_msg_buff.clear();
							}
							if (_chat_msg_buff.size() > 0) {
								for (JSONArray msg : _chat_msg_buff) {
									receive_chat_resp(msg); // 处理滚动期间缓存的消息
								}
								_chat_msg_buff.clear();
							}
						}
					}
				});

	}
}
