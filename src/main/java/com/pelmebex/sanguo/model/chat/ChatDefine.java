/*
 * Turns server broadcast payloads into display text for the chat channel. Each payload arrives as
 * a JSON array, and only the entries from index 2 onward carry parameters. getBroadCastContent
 * switches on the broadcast type constant and formats those entries into a message, often HTML
 * with linked player names and colored item names. Player names usually pass through escapeHtml
 * before being spliced into markup. Ids are resolved into names through the raw-data managers,
 * KindomDefine and the view helpers. The kingdom-war and tour cases are delegated to private
 * helpers, and a type or sub-case with no matching branch yields an empty string.
 */
package com.pelmebex.sanguo.model.chat;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.rawdata.CorpsCastelRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterNameRawMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.ChangeableGiftUtil;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.killBoss.KillBossUtil;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;
import com.pelmebex.sanguo.view.union.UnionSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static constants and static methods and keeps no mutable state, so each call depends
 * only on its arguments and the lookups it makes.
 */
public class ChatDefine
{
	/**
	 * BroadcastType 10000
	 */
	
	public static final int CHAT_TYPE_BROADCAST	= 10000;
	
	/**
	 * An error reply rather than a broadcast: the error code sits at index 2, and only codes 1, 2
	 * and 4 produce text, so any other code gives an empty string.
	 */
	public static final int BROADCAST_TYPE_ERROR_INFO								= -1;
	/**
	 * 0 for GM message;
	 */
	public static final int BROADCAST_TYPE_GM_MESSAGE								= 0;

	/**
	 * 1 mean defeated npc, param: attacker player name, defeated npc name;
	 */
	public static final int BROADCAST_TYPE_DEFEADED_NPC								= 1;
	
	/**
	 * 2 get equipment
	 */
	public static final int BROADCAST_TYPE_GET_EQUIPMENT							= 2;
	
	/**
	 * 3 pvp, param: winner player name, winner kindom id, enmity type, enemy name:
	 * >=100: top villain;
	 * 91~99: kindom public enemy;
	 * otherwise: hostile force;
	 */
	public static final int BROADCAST_TYPE_PVP										= 3;
	
	/**
	 * 4 enter kindom, param: player nickname, kindom id;
	 */
	public static final int BROADCAST_TYPE_ENTER_KINDOM								= 4;
	
	/**
	 * 5 enter corps, param: enter corps's player nickname;
	 */
	public static final int BROADCAST_TYPE_ENTER_CORPS								= 5;
	
	/**
	 * 6 become corps leader, param: become leader's nickname;
	 */
	public static final int BROADCAST_TYPE_BE_CORPS_LEADER							= 6;
	
	/**
	 * 7 leave corps, param: leave corps player nickname;
	 */
	public static final int BROADCAST_TYPE_LEAVE_CORPS								= 7;
	
	/**
	 * 8 upgrade corps badge level, param: player name, badge level after upgrade
	 */
	public static final int BROADCAST_TYPE_CORPS_UPGRADELOGO						= 8;
	/**
	 * 9 arena
	 * ranking
	 * winner name
	 * defeated name
	 */
	public static final int BROADCAST_TYPE_ARENA									= 9;
	/**
	 * 10 first defeat of a npc on the server, param: player nickname, map id, npc id
	 */
	public static final int BROADCAST_TYPE_ALL_TAKE_FIRSE						    = 10;
	/**
	 * 11
	 * attacking crops
	 * defending crops
	 */
	public static final int BROADCAST_TYPE_SEIGE_BEGIN						    	= 11;
	
	/**
	 * 12
	 * siege city
	 * new crops
	 */
	public static final int BROADCAST_TYPE_SEIGE_REPLACE						   	= 12;
	
	/**
	 * 13
	 * siege city name
	 */
	public static final int BROADCAST_TYPE_SIEGE_PREPARE						   	= 13;
	/**
	 * 14
	 * attacking city
	 * former city
	 */
	public static final int BROADCAST_TYPE_SEIGE_QUIT						    	= 14;
	/**
	 * 15
	 * attacking crops
	 * defending crops
	 */
	public static final int BROADCAST_TYPE_SEIGE_COUNTDOWN						    = 15;
	
	/**
	 * 16
	 * attacking crops 
	 * defending crops 
	 * win
	 * city index    0.酒泉 1.西平 2.张掖 3.汉嘉 4.朱提 5.永昌
	 */
	public static final int BROADCAST_TYPE_SEIGE_WIN						   		= 16;
	
	/**
	 * 17 carries no parameters; its case emits a fixed announcement.
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_BEGIN				   	= 17;	

	/**
	 * 18
	 * king name
	 * kingdom
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_BEKING                  = 18;	
	/**
	 * 19
	 * kingdom
	 * king name
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_CONTINUEKIND            = 19;	
	/**
	 * 20
	 * kingdom
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_NONE_KIND      		   	= 20;
	/**
	 * 21
	 * winner name
	 * loser name
	 * 1.left seat  otherwise right seat
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_GET_CHUJUN              = 21;	
	
	/**
	 * 22
	 * attack win name
	 * attack lose name
	 * kingdom
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_FIRST_WIN              	= 22;	
	/**
	 * 23	     
	 * attack win name
	 * attack lose name
	 * kingdom
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_RECOUPED               	= 23;	
	
	/**
	 * 24	     
	 * attack win name
	 * attack lose name
	 * score bigger
	 * score smaller
	 * kingdom
	 */
	public static final int BROADCAST_TYPE_KING_COMPETITION_WIN_TO_BEKIND          	= 24;	
	
	/**
	 * 25: the values at indices 2 to 6 are passed back unformatted, joined with underscores.
	 */
	public static final int BROADCAST_TYPE_QUNYINGHUI_YEAR          	= 25;	
	
	/**
	 * 26: player nickname at index 2 and VIP level text at index 3.
	 */
	public static final int BROADCAST_TYPE_GIFTBAG          	= 26;	

	/**
	 * 27: no parameters; fixed text.
	 */
	public static final int BROADCAST_TYPE_MINEFIGHT          	= 27;	
	
	/**
	 * 28: no parameters; fixed text.
	 */
	public static final int BROADCAST_TYPE_MINEFIGHT_DOUBLE    = 28;	
	
	/**
	 * 29: a sub-type at index 2 and, for some sub-types, a JSON object at index 3; the formatting
	 * is done by getKindomFightBroadCastContent.
	 */
	public static final int BROADCAST_TYPE_KINDOMFIGHT    = 29;	
	
	/**
	 * 30: player nickname at index 2 and a reward key at index 4, whose suffix selects the reward
	 * label; index 3 is not read.
	 */
	public static final int BROADCAST_TYPE_LOTTERY    = 30;	
	
	/**
	 * 31
	 * two kindom ids
	 */
	public static final int BROADCAST_TYPE_MINEFIGHT_UNION    = 31;	
	
	/**
	 * 32: the sharing player's name at index 2 and the two opposing names at indices 4 and 5;
	 * index 3 is not read.
	 */
	public static final int BROADCAST_TYPE_BATTLE_DUEL_RESULT_SHARE    = 32;	
	
	/**
	 * 33
	 * 	player nickname, general id
	 */
	public static final int BROADCAST_TYPE_CRUISE_RECRUIT_GEN            = 33;	
	
	/**
	 * 34
	 * 	player name, critical magnification, reward type, reward num
	 */
	public static final int BROADCAST_TYPE_CRUISE_GET_CRITICAL_EVENT            = 34;	
	
	/**
	 * 35
	 * player name, reputation, general raw id
	 */
	public static final int BROADCAST_TYPE_CRUISE_EXCHANGE_GEN_SUC            = 35;		

	/**
	 * 36
	 * 	player name, soul stone num
	 */
	public static final int BROADCAST_TYPE_GEM_SPLIT           = 36;	
	
	/**
	 * 37
	 * player nickname, mapId, armyId
	 */
	public static final int BROADCAST_TYPE_DEFEATED_BOSS           = 37;	
	
	/**
	 * 38: sub-type 0 to 5 at index 2. Sub-types 2 and 5 read a time value at index 3 for
	 * Common.getGameYear, and sub-type 3 reads three names at indices 3 to 5.
	 */
	public static final int BROADCAST_TYPE_EXAM			          = 38;
	
	/**
	 * 40: player nickname at index 2, a JSON array of reward rows at index 3 of which only the
	 * first row is used, and tour kind 0 or 1 at index 4.
	 */
	public static final int BROADCAST_TYPE_TOUR			          = 40;

	/**
	 * 41: message kind 0 to 6 at index 2, with a JSON object at index 3 for kinds 0, 1, 3 and 6.
	 */
	public static final int BROADCAST_TYPE_BLOODY_BATTLE	          = 41;
	
	/**
	 * 42: battle state at index 2 and event name at index 3.
	 */
	public static final int BROADCAST_TYPE_BATTLENET_START	          = 42;
	
	/**
	 * 43: event name at index 2, server name at 3, player name at 4 and battle state at 5; states
	 * 13 and 14 take the final-round wording.
	 */
	public static final int BROADCAST_TYPE_BATTLENET_WINNER	          = 43;	
	
	/**
	 * 45: kind at index 2 (1 selects the first wording, anything else the second), granting player
	 * at 3 and receiving player at 4.
	 */
	public static final int BROADCAST_TYPE_KING_REPRESENT	          = 45;
	
	/**
	 * 46: no parameters; fixed text.
	 */
	public static final int BROADCAST_TYPE_CHESS_BEGIN	          = 46;
	
	/**
	 * 47: a notice key string at index 2 picks the message, and most keys also read a JSON object
	 * at index 3.
	 */
	public static final int BROADCAST_TYPE_KILLBOSS_BEGIN	          = 47;
	
	/**
	 * 48 宝物寻宝
	 * string  playername,  string 宝物礼包
	 */
	public static final int BROADCAST_TYPE_CHANGEABLE_Hunt	          = 48;
	
	/**
	 * 49 击杀npc
	 * 攻击者playername  npcName  reward
	 */
	public static final int BROADCAST_TYPE_CHANGEABLE_KILLBOSS	      = 49;
	
	/**
	 * 50 寻宝时放出怪物
	 * playername  npcName
	 */
	public static final int BROADCAST_TYPE_CHANGEABLE_COMMONNPC	      = 50;
	
	/**
	 * 51 材料兑换成功
	 * 兑换者playername  reward
	 */
	public static final int BROADCAST_TYPE_CHANGEABLE_EXCHANGE        = 51;
	
	/**
	 * 52 主城占领成功 
	 * string  playername，int主城Id，int 国家ID
	 */
	public static final int BROADCAST_TYPE_CASTLE_OCCUPY	      	  = 52;
	
	/**
	 * 53 帝国一统 
	 * string  playername, int 国家ID
	 */
	public static final int BROADCAST_TYPE_CASTLE_WIN	      	      = 53;
	
	/**
	 * 54 帝国一统刷新
	 */
	public static final int BROADCAST_TYPE_CASTLE_RESET	      	      = 54;
       

	/**
	 * 55: stage number at index 2, turned into a round label by getRaceName.
	 */
	public static final int BROADCAST_TYPE_BATTLENETTEAM_START_RACE	          = 55;
	
	/**
	 * 56: stage number at index 2, stage text at 3 and server name at 4; only stages 8 to 13
	 * produce text.
	 */
	public static final int BROADCAST_TYPE_BATTLENETTEAM_RISE_IN_RANK	          = 56;	
	
	/**
	 * 57: event name at index 2, leader name at 3 and team name at 4.
	 */
	public static final int BROADCAST_TYPE_BATTLENETTEAM_WIN_CHAMPION	          = 57;	
	
	/**
	 * 58 过关斩将闯关，param: playername, 关卡Id
     */
	public static final int BROADCAST_TYPE_PASSGATE_KILLGENERAL	              = 58;	
	
	/**
	 * 59 过关斩将全服首次闯关，param: playername, 关卡Id
     */
	public static final int BROADCAST_TYPE_PASSGATE_KILLGENERAL_FIRSTPUSH	      = 59;
	
	/**
	 * 60 守将替换，param: 新守将, 原守将, 关卡Id
     */
	public static final int BROADCAST_TYPE_PASSGATE_KILLGENERAL_GENEALREPLACE = 60;	
	
	/**
	 * 61 排行榜通知，param: 0充值/其他消费, 玩家名列表
     */
	public static final int BROADCAST_TYPE_RANKLIST 	= 61;
	
	/**
	 * 62结算奖励完后发，如：过关斩将已结算，向所有为守将的玩家发放奖励,同时守将位置重置。
     */
	public static final int BROADCAST_TYPE_PASSGATE_KILLGENERAL_REWARDS 	= 62;
	
	/**
	 * 63 军团战即将开始
     */
	public static final int BROADCAST_TYPE_LEGION_FIGHTING_BEFORE 	= 63;
	
	/**
	 * 64 军团战开始
     */
	public static final int BROADCAST_TYPE_LEGION_FIGHTING_START = 64;
	
	/**
	 * 65 军团战结束，param: 军团名, 城池Id
     */
	public static final int BROADCAST_TYPE_LEGION_FIGHTING_END 	= 65;
	
	/**跨服组队战世界聊天**/
	/**
	 *  occupyName  "玩家昵称" 退出了队伍
	 */
	public static final int CROSS_SERVER_FORM_TEAM_QUIT 	= 66;
	/**
	 *  投票者[occupyName]、[occupyName2]，队伍[occupyName3]已解散
	 */
	public static final int CROSS_SERVER_FORM_TEAM_VOTE_DISSOLVE 	= 67;
	/**
	 *   occupyName  把 occupyName1 移出队伍了
	 */
	public static final int CROSS_SERVER_FORM_TEAM_KICK_MEMBER 	= 68;
	/**
	 *  occupyName  解散队伍 了
	 */
	public static final int CROSS_SERVER_FORM_TEAM_LEADER_DISSOLVE 	= 69;
	/**
	 *   occupyName 修改出阵成功，新的出阵顺序为：occupyName2 ，occupyName3 ，occupyName4
	 */
	public static final int CROSS_SERVER_FORM_TEAM_CHANGE_SEQUENCE 	= 70;
	/**
	 *   今天跨服组队战已经结束，战区排名已更新
	 */
	public static final int CROSS_SERVER_FORM_TEAM_RANK_UPDATE 	= 73;
	/**
	 *   本周跨服组队战已经结束，冠军榜已更新
	 */
	public static final int CROSS_SERVER_FORM_TEAM_END 	= 74;
	
	/**
	 *  rank(0-2), team name, server name, score
	 */
	public static final int CROSS_SERVER_FORM_TEAM_RANK 	= 75;
	
	/**
	 *   跨服组队战开启
	 */
	public static final int CROSS_SERVER_FORM_TEAM_START 	= 76;
	
	
	/**开宝箱 **/
	/**
	 *  玩家昵称, [奖励类型, 数量]
	 */
	public static final int CRASH_BOX_BIG_REWARD 	= 77;
	
	/**
	 *  type=true 城防值已补满，否则城防值已耗尽
	 */
	public static final int FULL_NULL_BLOOD 	= 79;
	
	/**
	* 重生聊天
	 */
	public static final int OUT_OF_HOSPITAL 	= 80;
	
	/**
	 *  type=true  今日结算完成，否则为结算数据
	 */
	public static final int CASTLE_SMALL_ROUND 	= 81;
	
	/**
	 *  type=true  四年一度大结算，否则为结算数据
	 */
	public static final int CASTLE_BIG_ROUND 	= 82;
	

	/**
	 * Builds the display text for one broadcast: broadCastType picks the case and ja holds the
	 * payload. Entries are read with the opt accessors, so an absent entry yields 0, false or an
	 * empty string instead of throwing. Cases that read a nested object or array dereference it
	 * directly, so those payloads must carry it. Returns an empty string for an unknown type or an
	 * unmatched sub-case.
	 */
	public static String getBroadCastContent(int broadCastType, JSONArray ja)
	{
		// Starts empty so every path that matches no branch returns an empty string rather than
		// null.
		String result = "";
		switch (broadCastType)
		{
			case BROADCAST_TYPE_ERROR_INFO:
			{
				// optInt gives 0 for a missing entry and 0 has no case here, so a missing code
				// also yields an empty string; the boxed value is unboxed by the switch.
				Integer errorType = ja.optInt(2);
				switch (errorType)
				{
				case 1:
					result = "\u627e\u4e0d\u5230\u8be5\u73a9\u5bb6";
					break;
				case 2:
					result = "\u60a8\u5c1a\u672a\u52a0\u5165\u519b\u56e2";
					break;
				case 4:
					result = "\u60a8\u5c1a\u672a\u52a0\u5165\u56fd\u5bb6";
					break;
				}
			}
			break;
			case BROADCAST_TYPE_GM_MESSAGE:
			{
				// With UnionSet.isKoreaVersion set, the GM text at index 2 is shown as received;
				// otherwise a GM: prefix is added.
				if(UnionSet.isKoreaVersion)
					result = ja.optString(2);
				else
					result = "GM:" + ja.optString(2);
			}
			break;
			case BROADCAST_TYPE_DEFEADED_NPC:
			{
				// Only the player name at index 2 is escaped and wrapped in a link; the defeated
				// NPC name at index 3 fills the second slot as received.
				result =  String.format("%1$s\u51fb\u8d25\u4e86 %2$s\uff0c\u6536\u670d\u5176\u4e3a\u5728\u91ce\u6b66\u5c06\u3002", 
						"<a href=\"http://www.chat-link.example/\">" + escapeHtml(ja.optString(2)) + "</a>",
						ja.optString(3));
			}
			break;
			case BROADCAST_TYPE_GET_EQUIPMENT:
			{
				String nickName = escapeHtml(ja.optString(2));
				int eqId = ja.optInt(3);
				int method = ja.optInt(4);
				int piecenum  = ja.optInt(5);
				boolean isPieces = false;
				// A negative id marks equipment pieces rather than a whole item. For example, -37
				// becomes id 37 with isPieces set, and the piece count at index 5 is then shown.
				if (eqId < 0)
				{
					eqId = -eqId;
					isPieces = true;
				}
				// The item must exist in EquipmentRawDataMgr, because its color and name are read
				// from the result directly.
				EquipmentRaw e = EquipmentRawDataMgr.getInstance().getData(eqId);
				// method from index 4 indexes GET_METHOD to pick the acquisition wording, so it
				// must lie within that array's bounds.
				String getEqStr = GET_METHOD[method];
				// Integer.toHexString of an ARGB color gives eight hex digits when the alpha byte
				// is at least 0x10, and substring(2) drops the alpha pair. For example, 0xFFFF8000
				// becomes ffff8000 and then ff8000 in the font tag.
				String equipName = " <font color=\"#" + Integer.toHexString(e.getEquipmentColor()).substring(2) + "\">" + e.getName() + "</font>";
				getEqStr += equipName;

				if (isPieces)
				{
					// Piece progress shows the held count over the count needed for the item's
					// color, read from EquipmentDefine.PIECE_NUM. For example, 3 held with
					// PIECE_NUM[color] at 10 shows 3/10.
					getEqStr += String.format("\u788e\u7247%1$s/%2$s", piecenum, EquipmentDefine.PIECE_NUM[e.getColor()]) ;
					result =  "<a href=\"http://www.chat-link.example/\">" + nickName + "</a>" + getEqStr;
				}
				else
				{
					// Whole items get a closing phrase chosen by color 5, 4 or 3; any other color
					// leaves result empty, so no text is produced for that item.
					if (e.getColor() == 5)
					{
						getEqStr += "\uff0c\u7d2b\u8272\u54c1\u8d28\uff0c\u5a01\u9707\u5929\u4e0b\uff01";
						result =  "<a href=\"http://www.chat-link.example/\">" + nickName + "</a>" + getEqStr ;
					}
					else if (e.getColor() == 4)
					{
						getEqStr += "\uff0c\u7fa1\u715e\u65c1\u4eba\uff01";
						result = "<a href=\"http://www.chat-link.example/\">" + nickName + "</a>" + getEqStr ;
					}
					else if (e.getColor() == 3)
					{
						getEqStr += "\u3002";
						result =  "<a href=\"http://www.chat-link.example/\">" + nickName + "</a>" + getEqStr ;
					}
				}
			}
			break;
			case BROADCAST_TYPE_PVP:
			{
				String nickName = escapeHtml(ja.optString(2));
				// Kingdom ids are narrowed to byte before KindomDefine.getName, and the same cast
				// is used for every kingdom lookup in this class.
				byte kindomId = (byte) ja.optInt(3);
				int enemityType = ja.optInt(4);
				String enemyNickName = escapeHtml(ja.optString(5));
				String kindomName = KindomDefine.getName(kindomId);
				// Enmity ranges: 100 and above takes the first wording, 91 to 99 the second, and
				// everything else, including 90 and below, the third. For example, 95 takes the
				// second branch and kindomName names the enemy's kingdom.
				if (enemityType >= 100)
				{
					result = String.format("%1$s\u51fb\u8d25\u4e86\u5929\u4e0b\u9996\u6076  %2$s\uff0c\u4f17\u671b\u6240\u5f52\uff0c\u5929\u4e0b\u656c\u4ef0\u3002",
							"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + enemyNickName + "</a>");
				}
				else if (enemityType > 90 && enemityType < 100)
				{
					result = String.format("%1$s\u51fb\u8d25\u4e86%2$s\u56fd\u7684\u56fd\u5bb6\u516c\u654c %3$s\uff0c\u5927\u5feb\u4eba\u5fc3\uff0c\u51ef\u65cb\u5f52\u6765\u3002",
							"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
							kindomName,
							"<a href=\"http://www.chat-link.example/\">" + enemyNickName + "</a>");
				}
				else
				{
					result = String.format("%1$s\u51fb\u8d25\u4e86%2$s\u56fd\u7684\u654c\u5bf9\u52bf\u529b %3$s\uff0c\u80dc\u5229\u5f52\u6765\uff0c\u5168\u6c11\u6b22\u8fce\u3002",
							"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
							kindomName,
							"<a href=\"http://www.chat-link.example/\">" + enemyNickName + "</a>");
				}
			}
			break;
			case CASTLE_SMALL_ROUND: {
				// Here the flag sits at index 3. True gives a fixed completion notice; false
				// formats the settlement data held as the first object of the array at index 2.
				boolean type = ja.optBoolean(3);
				if (type) {
					result = "\u96c4\u9738\u4e09\u56fd\u5df2\u7ecf\u5b8c\u6210\u4eca\u65e5\u7ed3\u7b97\u3002";
				} else {

					JSONArray jsonArray = ja.optJSONArray(2);
					JSONObject jsonObject = jsonArray
							.optJSONObject(0);
					// sz fills three slots of the template, ki names the kingdom in two slots, ab
					// fills the fourth slot and dy the sixth. For example, sz=4 shows 4 in each of
					// its three places.
					int sz = jsonObject.optInt("sz");
					result = String.format(
							"%1$s\u56fd\u5360\u9886%2$s\u5ea7\u57ce\uff0c\u83b7\u5f97%3$s\u864e\u7b26\uff0c\u6fc0\u6124\u5c42\u6570\u8fbe\u5230%4$s\u5c42\u3002%5$s\u56fd\u4e3b\u516c\u83b7\u5f97%6$s\u52a8\u5458\u5b9d\u7bb1\uff0c%7$s\u5360\u9886\u5b9d\u7bb1\u3002",
							KindomDefine.getName((byte) jsonObject
									.optInt("ki")), sz, sz,
							jsonObject.optInt("ab"),
							KindomDefine.getName((byte) jsonObject
									.optInt("ki")),
							jsonObject.optString("dy"), sz);
				}
				
			}
			break;
			case CASTLE_BIG_ROUND: {
				// Same layout as CASTLE_SMALL_ROUND: the flag at index 3 picks a fixed header,
				// otherwise the first object of the array at index 2 supplies hf, ki and eb.
				boolean type = ja.optBoolean(3);
				if (type) {
					result = "\u56db\u5e74\u4e00\u5ea6\u96c4\u9738\u4e09\u56fd\u5927\u4e8b\u4ef6\u7ed3\u7b97\uff1a";
				} else {
					
					JSONArray jsonArray = ja.optJSONArray(2);
					JSONObject jsonObject = jsonArray
							.optJSONObject(0);
					int hufu = jsonObject.optInt("hf");

					// The one flag selects the first template; both templates take the same four
					// arguments in the same order, with ki used twice.
					if (jsonObject.optBoolean("one")) {
						result = String.format(
								"\u606d\u559c%1$s\u56fd\u83b7\u5f97%2$s\u864e\u7b26\uff0c\u8fbe\u6210\u201c\u96c4\u9738\u4e09\u56fd\u201d\uff01%3$s\u56fd\u4e3b\u516c\u83b7\u5f97%4$s\u7edf\u4e00\u5b9d\u7bb1\uff01",
								KindomDefine.getName((byte) jsonObject
										.optInt("ki")), hufu,
								KindomDefine.getName((byte) jsonObject
										.optInt("ki")),
								jsonObject.optInt("eb"));
					} else {
						result = String.format(
								"%1$s\u56fd\u83b7\u5f97%2$s\u864e\u7b26\uff0c%3$s\u56fd\u4e3b\u516c\u83b7\u5f97%4$s\u7edf\u4e00\u5b9d\u7bb1\u3002",
								KindomDefine.getName((byte) jsonObject
										.optInt("ki")), hufu,
								KindomDefine.getName((byte) jsonObject
										.optInt("ki")),
								jsonObject.optInt("eb"));

					}
					
				
				}
				
			}
			break;
			case FULL_NULL_BLOOD: {
				// Unlike the castle round cases, this flag is read from index 2: true selects the
				// first fixed text, and false or missing selects the second.
				boolean type = ja.optBoolean(2);
				if (type) {
					result = "\u60a8\u5728\u96c4\u9738\u4e09\u56fd\u4e2d\u7684\u57ce\u9632\u503c\u5df2\u8865\u6ee1\u3002";
				} else {
					result = "\u60a8\u5728\u96c4\u9738\u4e09\u56fd\u4e2d\u7684\u57ce\u9632\u503c\u5df2\u8017\u5c3d\u3002";
				}
				
			}
			break;
			case OUT_OF_HOSPITAL: {
				// A fixed text; the payload is not read.
				result = "\u60a8\u521a\u4ece\u90fd\u57ce\u8fc1\u79fb\u51fa\u6765\uff0c\u83b7\u5f9710\u5206\u949f\u51fa\u5f81\u9f13\u821e\uff0c\u653b\u51fb\u63d0\u534720%";
			}
			break;
			case BROADCAST_TYPE_ENTER_KINDOM:
			{
				String nickName = escapeHtml(ja.optString(2));
				byte kindomId = (byte) ja.optInt(3);
				String kindomName = KindomDefine.getName(kindomId);
				result = String.format("%1$s\u52a0\u5165\u4e86%2$s\u56fd\uff0c\u5168\u6c11\u7686\u5175\uff0c\u626c\u6211\u56fd\u5a01\uff01",
						"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
						kindomName);
			}
			break;
			case BROADCAST_TYPE_ENTER_CORPS:
			{
				// The three corps membership cases read only the nickname at index 2 and differ
				// only in their template.
				String nickName = escapeHtml(ja.optString(2));
				result = String.format("%s\u52a0\u5165\u4e86\u519b\u56e2\uff0c\u51dd\u6211\u519b\u9b42\uff0c\u5f81\u4f10\u5929\u4e0b\uff01",
						"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>");
			}
			break;	
			case BROADCAST_TYPE_BE_CORPS_LEADER:
			{
				String nickName = escapeHtml(ja.optString(2));
				result = String.format("%s\u6210\u4e3a\u4e86\u519b\u56e2\u957f\uff0c\u9996\u9886\u4e0d\u6b81\uff0c\u519b\u9b42\u4e0d\u673d\uff01",
						"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>");
			}
			break;
			case BROADCAST_TYPE_LEAVE_CORPS:
			{
				String nickName = escapeHtml(ja.optString(2));
				result = String.format("%s\u79bb\u5f00\u4e86\u519b\u56e2\u3002",
						"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>");
			}
			break;
			case BROADCAST_TYPE_CORPS_UPGRADELOGO:
			{
				String personName = escapeHtml(ja.optString(2));
				// lev is the badge level after the upgrade, shown as a plain number.
				int lev = ja.optInt(3);
				result = String.format("%1$s\u4e00\u63b7\u5343\u91d1\uff0c\u5c06\u519b\u5fbd\u5347\u7ea7\u5230\u4e86%2$s\u7ea7\u3002",
						"<a href=\"http://www.chat-link.example/\">" + personName + "</a>",
						lev);
			}
			break;
			case BROADCAST_TYPE_ARENA:
			{
				// Ranks 1 to 5 each have their own wording with the winner first, and rank 6 uses
				// a different phrasing. Any other rank leaves result empty. Every variant links a
				// fixed battle-report label as the third argument.
				int rank = ja.optInt(2);
				String battleReport = "\u6218\u62a5";
				String winnerName = escapeHtml(ja.optString(3));
				String loserName = escapeHtml(ja.optString(4));
				if (rank == 1)
				{
					result = String.format("%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u699c\u9996\uff0c\u5929\u4e0b\u5171\u5c0a!\u3010%3$s\u3011",
							"<a href=\"http://www.chat-link.example/\">" + winnerName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + loserName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
				else if (rank == 2)
				{
					result = String.format("%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e8c\u540d\uff0c\u7fa4\u96c4\u819c\u62dc!\u3010%3$s\u3011",
							"<a href=\"http://www.chat-link.example/\">" + winnerName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + loserName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
				else if (rank == 3)
				{
					result = String.format("%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e09\u540d\uff0c\u4e07\u6c11\u666f\u4ef0!\u3010%3$s\u3011",
							"<a href=\"http://www.chat-link.example/\">" + winnerName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + loserName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
				else if (rank == 4)
				{
					result = String.format("%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u56db\u540d\uff0c\u58f0\u540d\u8fdc\u626c!\u3010%3$s\u3011",
							"<a href=\"http://www.chat-link.example/\">" + winnerName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + loserName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
				else if (rank == 5)
				{
					result = String.format("%1$s \u51fb\u8d25\u4e86 %2$s,\u8363\u767b\u7fa4\u82f1\u4f1a\u7b2c\u4e94\u540d\uff0c\u950b\u8292\u6bd5\u9732!\u3010%3$s\u3011",
							"<a href=\"http://www.chat-link.example/\">" + winnerName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + loserName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
				else if (rank == 6)
				{
					result = String.format("%1$s \u5728\u7fa4\u82f1\u4f1a\u4e2d\u5929\u964d\u9e3f\u8fd0\uff0c\u4ee5\u5fae\u5f31\u7684\u4f18\u52bf\u9669\u80dc %2$s!\u3010%3$s\u3011",
							"<a href=\"http://www.chat-link.example/\">" + winnerName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + loserName + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
			}
			break;
			case BROADCAST_TYPE_ALL_TAKE_FIRSE: 
			{
				String playerNickName = escapeHtml(ja.optString(2));
				int mapId = ja.optInt(3);
				int defeatedNpcid = ja.optInt(4);
				String battleReport = "\u6218\u62a5";
				// Both lookups can miss: an unknown map id, or an army id not found on that map,
				// leaves result empty rather than throwing.
				WarpathMapRaw wpmr = WarpathMapRawDataMgr.getInstance().getData(mapId);
				if (wpmr != null)
				{
					WarpathArmyRaw wpar = wpmr.getWarpathArmyRawById(defeatedNpcid);
					if (wpar != null)
					{
						String mapName = wpmr.getName();
						String defeatedNpcName = wpar.getName();
						result = String.format("%1$s\u4e00\u9a6c\u5f53\u5148\uff0c\u5168\u670d\u9996\u63a8%2$s\u7684%3$s.\u3010%4$s\u3011",
								"<a href=\"http://www.chat-link.example/\">" + playerNickName + "</a>",
								mapName,
								defeatedNpcName,
								"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
					}
				}
			}
			break;
			case BROADCAST_TYPE_BATTLE_DUEL_RESULT_SHARE:
			{
				// Index 3 is skipped. The two sides of the shared duel come from indices 4 and 5,
				// and the share link is part of the template itself.
				result = String.format("%1$s\u5206\u4eab\u4e86 %2$s \u5bf9\u9635 %3$s \u7684\u6218\u62a5\u3002\u3010<a href=\"http://www.share-link.example/\">\u6218\u62a5</a>\u3011", 
						"<a href=\"http://www.chat-link.example/\">"+escapeHtml(ja.optString(2))+"</a>",
						escapeHtml(ja.optString(4)),
						escapeHtml(ja.optString(5)));
			}
			break;
			case BROADCAST_TYPE_SEIGE_BEGIN:
			{
				// Siege messages insert corps and city names as plain text, with no player links.
				String cropsAttacking = escapeHtml(ja.optString(2));
				String cropsDefending = escapeHtml(ja.optString(3));
				result = String.format("%1$s\u519b\u56e2\u5bf9%2$s\u519b\u56e2\u7684\u653b\u57ce\u6218\u5373\u5c06\u5f00\u59cb\uff0c\u8bf7\u53cc\u65b9\u505a\u597d\u51c6\u5907\u3002", cropsAttacking, cropsDefending);
			}
			break;
			case BROADCAST_TYPE_SEIGE_REPLACE:
			{
				String siegeCityName = ja.optString(2);
				String replaceCrops = escapeHtml(ja.optString(3));
				result = String.format("\u6211\u519b\u56e2\u5bf9%1$s\u57ce\u6c60\u7684\u653b\u6253\u8d44\u683c\u5df2\u88ab%2$s\u519b\u56e2\u9876\u66ff\u3002", siegeCityName, replaceCrops);
			}
			break;
			case BROADCAST_TYPE_SIEGE_PREPARE:
			{
				String seigeCityName = ja.optString(2);
				result = String.format("\u6211\u519b\u56e2\u5df2\u62a5\u540d\u653b\u6253%s\u57ce\u6c60\uff0c\u8bf7\u5927\u5bb6\u79ef\u6781\u5907\u6218\uff0c\u665a\u4e0a20\u70b9\u51c6\u65f6\u53c2\u52a0\u3002", seigeCityName);
			}
			break;
			case BROADCAST_TYPE_SEIGE_QUIT:
			{
				String attackingCity = ja.optString(2);
				String formerCity = ja.optString(3);
				result = String.format("\u56e0\u672c\u519b\u56e2\u62a5\u540d\u653b\u6253%1$s\u57ce\u6c60\uff0c\u539f\u5360\u6709\u7684%2$s\u57ce\u6c60\u5df2\u81ea\u52a8\u653e\u5f03\u3002", attackingCity, formerCity);
			}
			break;
			case BROADCAST_TYPE_SEIGE_COUNTDOWN:
			{
				String cropsAttacking = escapeHtml(ja.optString(2));
				String cropsDefending = escapeHtml(ja.optString(3));
				result = String.format("%1$s\u5bf9%2$s\u519b\u56e2\u7684\u653b\u57ce\u621810\u5206\u949f\u540e\u5f00\u542f\uff0c\u8bf7\u53cc\u65b9\u505a\u597d\u51c6\u5907\u3002", cropsAttacking, cropsDefending);
			}
			break;
			case BROADCAST_TYPE_SEIGE_WIN:
			{
				String cropsAttacking = escapeHtml(ja.optString(2));
				String cropsDefending = escapeHtml(ja.optString(3));
				// The city index at index 5 selects from cityArray, and the win flag at index 4
				// picks the victory or failure wording.
				int occupyCity = ja.optInt(5);
				boolean win = ja.optBoolean(4);
				String battleReport = "\u6218\u62a5";
				// The six names follow the order given in the constant's description. Index values
				// outside 0 to 5 throw ArrayIndexOutOfBoundsException.
				String [] cityArray = {"\u9152\u6cc9", "\u897f\u5e73", "\u5f20\u6396", "\u6c49\u5609", "\u6731\u63d0", "\u6c38\u660c"};
				if (win)
				{
					result = String.format("%1$s\u519b\u56e2\u6218\u80dc%2$s\u519b\u56e2\u5360\u9886\u4e86%3$s\u57ce\u3002\u3010%4$s\u3011", cropsAttacking, cropsDefending,
							cityArray[occupyCity],
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
				else{
					result = String.format("%1$s\u519b\u56e2\u672a\u80fd\u51fb\u8d25%2$s\u519b\u56e2,\u9057\u61be\u5730\u4e0e%3$s\u57ce\u5931\u4e4b\u4ea4\u81c2\u3002\u3010%4$s\u3011", cropsAttacking, cropsDefending,
							cityArray[occupyCity],
							"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
				}
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_BEKING:
			{
				// The name is at index 2 and the kingdom at index 3 here, while CONTINUEKIND below
				// reads them the other way round, as each constant's description states.
				String kindomName = KindomDefine.getName((byte)ja.optInt(3));
				String kindName = escapeHtml(ja.optString(2));
				result = String.format("%1$s\u65e0\u5bf9\u624b\u53ef\u6218\uff0c\u81ea\u52a8\u52a0\u5195\u4e3a%2$s\u56fd\u56fd\u738b",
						"<a href=\"http://www.chat-link.example/\">" + kindName + "</a>",
						kindomName);
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_CONTINUEKIND:
			{
				String kindomName = KindomDefine.getName((byte)ja.optInt(2));
				String kindName = escapeHtml(ja.optString(3));
				result = String.format("%1$s\u56fd\u540e\u7ee7\u65e0\u4eba\uff0c%2$s\u81ea\u52a8\u8fde\u4efb\u56fd\u738b\u3002",
						kindomName,
						"<a href=\"http://www.chat-link.example/\">" + kindName + "</a>");
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_NONE_KIND:
			{
				String kindomName = KindomDefine.getName((byte)ja.optInt(2));
				result = String.format("%s\u56fd\u4e00\u7247\u6df7\u4e71\uff0c\u81f3\u4eca\u4ecd\u672a\u8bde\u751f\u56fd\u738b\u3002",
						kindomName);
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_BEGIN:
			{
				result = "10\u5206\u949f\u540e\u8fdb\u884c\u50a8\u541b\u51b3\u6218\uff0c\u5927\u5bb6\u8d76\u5feb\u53bb\u7ade\u731c\u8c01\u5c06\u83b7\u80dc\uff0c\u8d62\u53d6\u6d77\u91cf\u5956\u52b1\uff01";
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_GET_CHUJUN:
			{
				String winName = escapeHtml(ja.optString(2));
				String loseName = escapeHtml(ja.optString(3));
				// A 1 at index 4 chooses the first seat label; any other value, including a
				// missing entry read as 0, chooses the second.
				String tp = (ja.optInt(4)==1)?"\u5de6\u65b9\u50a8\u541b":"\u53f3\u65b9\u50a8\u541b";
				result = String.format("%1$s\u9669\u80dc%2$s\u593a\u5f97%3$s\u50a8\u541b\u4f4d\u3002",
						"<a href=\"http://www.chat-link.example/\">" + winName + "</a>",
						"<a href=\"http://www.chat-link.example/\">" + loseName + "</a>",
						tp);
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_FIRST_WIN:
			{
				String winName = escapeHtml(ja.optString(2));
				String loseName = escapeHtml(ja.optString(3));
				String kindomName = KindomDefine.getName((byte)ja.optInt(4));
				String battleReport = "\u6218\u62a5";
				result = String.format("%1$s\u65d7\u5f00\u5f97\u80dc\uff0c\u51fb\u8d25\u4e86 %2$s\uff0c\u53d6\u5f97\u4e86%3$s\u56fd\u56fd\u738b\u4e89\u9738\u7684\u7b2c\u4e00\u573a\u80dc\u5229\u3002\u3010%4$s\u3011",
						"<a href=\"http://www.chat-link.example/\">" + winName + "</a>",
						"<a href=\"http://www.chat-link.example/\">" + loseName + "</a>",
						kindomName,
						"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_RECOUPED:
			{
				String winName = escapeHtml(ja.optString(2));
				String loseName = escapeHtml(ja.optString(3));
				String kindomName = KindomDefine.getName((byte)ja.optInt(4));
				String battleReport = "\u6218\u62a5";
				result = String.format("%1$s\u529b\u633d\u72c2\u6f9c\uff0c\u51fb\u8d25\u4e86 %2$s\uff0c\u5728%3$s\u56fd\u56fd\u738b\u4e89\u9738\u8d5b\u4e2d\u6273\u56de\u4e00\u5c40\u3002\u3010%4$s\u3011",
						"<a href=\"http://www.chat-link.example/\">" + winName + "</a>",
						"<a href=\"http://www.chat-link.example/\">" + loseName + "</a>",
						kindomName,
						"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
			}
			break;
			case BROADCAST_TYPE_KING_COMPETITION_WIN_TO_BEKIND:
			{
				String winName = escapeHtml(ja.optString(2));
				String loseName = escapeHtml(ja.optString(3));
				// Scores are read as strings and inserted as received, so whatever form the server
				// sends is shown unchanged.
				String winScore = ja.optString(4);
				String loseScore = ja.optString(5);
				String kindomName = KindomDefine.getName((byte)ja.optInt(6));
				String battleReport = "\u6218\u62a5";
				result = String.format("%1$s\u52bf\u4e0d\u53ef\u6321\uff0c\u4ee5%2$s\u6bd4%3$s\u7684\u6218\u7ee9\u518d\u6b21\u51fb\u8d25 %4$s\u593a\u5f97%5$s\u56fd\u56fd\u738b\u5b9d\u5ea7\u3002\u3010%6$s\u3011",
						"<a href=\"http://www.chat-link.example/\">" + winName + "</a>",
						winScore,
						loseScore,
						"<a href=\"http://www.chat-link.example/\">" + loseName + "</a>",
						kindomName,
						"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
			}
			break;
			case BROADCAST_TYPE_QUNYINGHUI_YEAR:
			{
				// No template or escaping is applied: the five entries at indices 2 to 6 are
				// joined with underscores, so a, b, c, d, e give a_b_c_d_e. Missing entries
				// contribute empty pieces, so only a, b and c give a_b_c__.
				result = ja.optString(2) + "_"+ja.optString(3) + "_"+ja.optString(4) + "_"+ja.optString(5) + "_"+ja.optString(6) ;
            }
			break;
			case BROADCAST_TYPE_GIFTBAG:
			{
				String nickName = escapeHtml(ja.optString(2));
	    		result = String.format("\u606d\u559c%1$s\u6210\u529f\u9886\u53d6\u4e86VIP%2$s\u793c\u5305\u83b7\u5f97\u4e86\u6d77\u91cf\u5956\u52b1\uff0c\u4eab\u5c3d\u5962\u534e\uff0c\u5a01\u9707\u5929\u4e0b\uff01",
						"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
						ja.optString(3));
            }
			break;
			case BROADCAST_TYPE_MINEFIGHT:
			{
				String mineFigth = "\u94f6\u77ff\u6218\u5df2\u5f00\u59cb\uff0c\u5927\u5bb6\u8d76\u5feb\u53bb\u4e16\u754c\u5730\u56fe\u70b9\u51fb\u94f6\u77ff\u56fe\u6807\u8fdb\u5165\u5427\uff01";
				result = mineFigth;
			}
			break;
			case BROADCAST_TYPE_MINEFIGHT_DOUBLE:
			{
				String doubleMine = "\u94f6\u77ff\u6218\u4e2d\u51fa\u73b0\u4e86\u5bcc\u94f6\u77ff\u70b9\uff0c\u4ea7\u91cf\u53cc\u500d\u3002";
				result = doubleMine;
			}
			break;
			case BROADCAST_TYPE_KINDOMFIGHT:
			{
				// The sub-type at index 2 and its optional object at index 3 are handled by
				// getKindomFightBroadCastContent.
				result = getKindomFightBroadCastContent(ja);
			}
			break;
			case BROADCAST_TYPE_LOTTERY:
			{
				String typeStr = "";
				// The reward key at index 4 is matched by suffix in this order, and the first
				// match wins. chip_x does not end in chip, so the earlier chip test does not
				// shadow it. A key with none of these endings leaves the label empty, but the
				// message is still built.
				if (ja.optString(4).endsWith("gl"))
				{
					typeStr = "\u91d1\u5e01";
				}
				else if (ja.optString(4).endsWith("ww"))
				{
					typeStr = "\u5a01\u671b";
				}
				else if (ja.optString(4).endsWith("jg"))
				{
					typeStr = "\u519b\u529f";
				}
				else if (ja.optString(4).endsWith("jl"))
				{
					typeStr = "\u519b\u4ee4";
				}
				else if (ja.optString(4).endsWith("sl"))
				{
					typeStr = "\u94f6\u5e01";
				}
				else if (ja.optString(4).endsWith("chip"))
				{
		    		typeStr = "\u4ed5\u5973\u56fe\u788e\u7247";
				}
				else if (ja.optString(4).endsWith("soul"))
				{
		    		typeStr = "\u9b42\u77f3";
				}
				else if (ja.optString(4).endsWith("bpn"))
				{
		    		typeStr = "\u5fbd\u7ae0\u788e\u7247";
				}
				else if (ja.optString(4).endsWith("chip_x"))
				{
		    		typeStr = "\u9ad8\u7ea7\u4ed5\u5973\u56fe\u788e\u7247";
				}
				else if (ja.optString(4).endsWith("bs"))
				{
		    		typeStr = "\u84dd\u547d\u9b42";
				}
				else if (ja.optString(4).endsWith("ps"))
				{
		    		typeStr = "\u7d2b\u547d\u9b42";
				}
				else if (ja.optString(4).endsWith("tp"))
				{
		    		typeStr = "\u795e\u6b66\u70b9";
				}
				// The player at index 2 is escaped and linked; the label chosen above is the only
				// other part that varies.
				result = String.format("\u606d\u559c%1$s\u5728\u6bcf\u65e5\u7948\u798f\u4e2d\u83b7\u5f97\u4e86%2$s5\u500d\u66b4\u51fb\u3002",
						"<a href=\"http://www.chat-link.example/\">" + escapeHtml(ja.optString(2)) + "</a>",
						typeStr);
			}
			break;
			case BROADCAST_TYPE_MINEFIGHT_UNION:
			{
				result = String.format("%1$s\u56fd\u548c%2$s\u56fd\u5df2\u5728\u94f6\u77ff\u4e2d\u7ed3\u76df\u3002",
						KindomDefine.getName((byte)ja.optInt(2)),
						KindomDefine.getName((byte)ja.optInt(3)));
			}
			break;
			case BROADCAST_TYPE_CRUISE_RECRUIT_GEN:
			{
				String playerNickName = escapeHtml(ja.optString(2));
				int genId = ja.optInt(3);
				// The general id at index 3 must exist in GeneralRawDataMgr. Its quality picks the
				// color that CruiseUtils.getColorName applies to the name, and the record is
				// fetched twice with the same id.
				int genColor = GeneralRawDataMgr.getInstance().getData(genId).getQuality();
				String genName =  GeneralRawDataMgr.getInstance().getData(genId).getName();
				String genColorName = CruiseUtils.getColorName(genColor, genName);
				result = String.format("%1$s\u798f\u661f\u9ad8\u7167\uff0c\u5de1\u6e38\u5076\u9047\u5728\u91ce\u731b\u5c06%2$s\uff0c\u91cd\u91d1\u5c06\u5176\u6536\u5165\u5e10\u4e0b\u3002", 
						"<a href=\"http://www.chat-link.example/\">" + playerNickName + "</a>",
						genColorName);
			}
			break;
			case BROADCAST_TYPE_CRUISE_GET_CRITICAL_EVENT:
			{
				// Templates are indexed by the magnification divided by 2. Entries 0 and 1 are
				// empty strings, so magnifications below 4 produce an empty message.
				String[] criticalStrings = {"", "",
						"%1$s\u597d\u8fd0\u8fde\u8fde\uff0c\u5de1\u6e38\u51fa\u73b0%2$s\u500d\u66b4\u51fb\uff0c\u83b7\u5f97%3$s\u3002",
						"%1$s\u9e3f\u8fd0\u5f53\u5934\uff0c\u5de1\u6e38\u51fa\u73b0%2$s\u500d\u66b4\u51fb\uff0c\u83b7\u5f97%3$s\u3002",
						"%1$s\u9e3f\u798f\u9f50\u5929\uff0c\u5de1\u6e38\u51fa\u73b0%2$s\u500d\u66b4\u51fb\uff0c\u83b7\u5f97%3$s\u3002"};
				String playeName = escapeHtml(ja.optString(2));
				int criticalMagnification = ja.optInt(3);
				// Integer division maps magnification 4 or 5 to index 2, 6 or 7 to 3, and 8 or 9
				// to 4. A magnification of 10 or more steps past the five templates and throws
				// ArrayIndexOutOfBoundsException.
				int criticalColor = (criticalMagnification)/2;
				int gainRewardNum = ja.optInt(5);
				String colorCriticalMagnification = CruiseUtils.getColorName(criticalColor, criticalMagnification + "");
				// A reward key of exactly sl picks the first unit label; any other key, including
				// a missing one, picks the second.
				String rewardKind = ((ja.optString(4)).equals("sl"))?"\u94f6\u5e01":"\u519b\u529f";
				// The reward amount takes the same color as the magnification, since both use
				// magnification / 2. For example, 6 colors both with color 3.
				String colorReward = CruiseUtils.getColorName((criticalMagnification)/2, gainRewardNum+"");
				colorReward += rewardKind;
				result = String.format(
						criticalStrings[criticalColor], 
						"<a href=\"http://www.chat-link.example/\">" + playeName + "</a>",
						colorCriticalMagnification, 
						colorReward);
			}
			break;
			case BROADCAST_TYPE_CRUISE_EXCHANGE_GEN_SUC:
			{
				String player_nick_name = "<a href=\"http://www.chat-link.example/\">" + escapeHtml(ja.optString(2)) + "</a>";
				int reputationNum =  ja.optInt(3);
				int genRawId = ja.optInt(4);
				// The reputation spent is shown as a plain number, and the general's quality
				// colors its name as in the recruit case.
				int color =  GeneralRawDataMgr.getInstance().getData(genRawId).getQuality();
				String gen_name = GeneralRawDataMgr.getInstance().getData(genRawId).getName();
				String gen_color_name = CruiseUtils.getColorName(color, gen_name);
				result = String.format("%1$s\u9738\u6c14\u4fa7\u6f0f\uff0c\u5de1\u6e38\u65f6\u4ee5%2$s\u58f0\u671b\u8d62\u5f97%3$s\u7684\u8ffd\u968f\u3002", player_nick_name, reputationNum, gen_color_name);
			}
			break;
			case BROADCAST_TYPE_GEM_SPLIT:
			{
				String name = escapeHtml(ja.optString(2));
				int num = ja.optInt(3);
				// Here the name is escaped but not wrapped in a link, and the soul stone count is
				// shown as a plain number.
				result = String.format("%1$s\u65f6\u6765\u8fd0\u8f6c\uff0c\u5728\u5206\u89e3\u88c5\u5907\u65f6\u51fa\u73b05\u500d\u66b4\u51fb\uff0c\u83b7\u5f97%2$s\u9b42\u77f3\uff01", name, num);
			}
			break;
			case BROADCAST_TYPE_DEFEATED_BOSS:
			{
				String nickName = escapeHtml(ja.optString(2));
				int mapId = ja.optInt(3);
				int defeatedNpcid = ja.optInt(4);
				String battleReport = "\u6218\u62a5";
				WarpathMapRaw wpmr = WarpathMapRawDataMgr.getInstance().getData(mapId);
				if (wpmr != null)
				{
					WarpathArmyRaw wpar = wpmr.getWarpathArmyRawById(defeatedNpcid);
					if (wpar != null)
					{
						String mapName = wpmr.getName();
						String defeatedNpcName = wpar.getName();
						// The formatted line is logged only when Log.enable is set. The result
						// below repeats the same template and arguments, so a change to one must
						// be mirrored in the other.
						if (Log.enable)
							Log.i("chatBroadcast", "broadcast:" + String.format(" %1$s \u9738\u6c14\u5916\u6f0f\uff0c\u76d6\u4e16\u65e0\u53cc\uff0c\u5168\u670d\u7b2c\u4e00\u6210\u529f\u51fb\u6740%2$s\u7684%3$s\u3002\u3010%4$s\u3011",
								"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
								mapName,
								defeatedNpcName,
								"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>"));
						// Built again for the returned text; a leading space precedes the linked
						// name.
						result = String.format(" %1$s \u9738\u6c14\u5916\u6f0f\uff0c\u76d6\u4e16\u65e0\u53cc\uff0c\u5168\u670d\u7b2c\u4e00\u6210\u529f\u51fb\u6740%2$s\u7684%3$s\u3002\u3010%4$s\u3011",
								"<a href=\"http://www.chat-link.example/\">" + nickName + "</a>",
								mapName,
								defeatedNpcName,
								"<a href=\"http://www.chat-link.example/\">" + battleReport + "</a>");
					}
				}
			}
			break;
			case BROADCAST_TYPE_EXAM:
			{
				// Each exam sub-type yields one line of text; sub-types outside 0 to 5 leave text
				// empty.
				String text = "";
				int type = ja.optInt(2);
				switch(type)
				{
				case 0:
				{
					text = "\u79d1\u4e3e\u8003\u8bd5\u4f1a\u8bd5\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u8bf7\u5728\u957f\u5b89\u57ce\u53c2\u52a0\u8003\u8bd5\u5e76\u53ef\u9886\u53d6\u5927\u91cf\u5956\u52b1";
					break;
				}
				case 1:
				{
					text = "\u79d1\u4e3e\u8003\u8bd5\u6bbf\u8bd5\u8fd8\u670950\u5206\u949f\u7ed3\u675f\uff0c\u8bf7\u4f1a\u8bd5\u524d50\u540d\u7684\uff0c\u8fd8\u672a\u6bbf\u8bd5\u7684\u73a9\u5bb6\u706b\u901f\u8d76\u5f80\u957f\u5b89\u57ce\u53c2\u52a0\u6bbf\u8bd5\u3002";
					break;
				}
				case 2:
				{
					// Common.getGameYear converts the long at index 3 into the displayed game
					// year; sub-type 5 does the same.
					text = String.format("%1$s\u5e74\u79d1\u4e3e\u6bbf\u8bd5\u5df2\u7ecf\u7ed3\u675f\uff0c\u672c\u5e74\u79d1\u4e3e\u4e09\u7532\u4e3a\uff1a", Common.getGameYear(ja.optLong(3)));
					break;
				}
				case 3:
				{
					// The three names at indices 3 to 5 are escaped but not linked.
					text = String.format("\u72b6\u5143%1$s\uff0c\u699c\u773c%2$s\uff0c\u63a2\u82b1%3$s", escapeHtml(ja.optString(3)), escapeHtml(ja.optString(4)), escapeHtml(ja.optString(5)));
					break;
				}
				case 4:
				{
					text = "\u8ba9\u6211\u4eec\u4e3a\u4e09\u4f4d\u624d\u5b50\u559d\u5f69\uff01\uff01\uff01";
					break;
				}
				case 5:
				{
					text = String.format("%1$s\u5e74\u79d1\u4e3e\u6bbf\u8bd5\u5df2\u7ecf\u7ed3\u675f\uff0c\u8bf7\u6240\u6709\u73a9\u5bb6\u5230\u957f\u5b89\u57ce\u9886\u53d6\u6bbf\u8bd5\u5956\u52b1\uff01", Common.getGameYear(ja.optLong(3)));
					break;
				}
				}
				result = text;
				break;
			}
			case BROADCAST_TYPE_TOUR:
			{
				int tourType = ja.optInt(4);
				String tourPlayerName = escapeHtml(ja.optString(2));
				// Gson parses the JSON array at index 3 as int[][], and only row 0 is kept. For
				// example, [[3,500]] gives rewardInfo {3, 500}. The tour kind comes from index 4,
				// and the array must be present because toString is called on it directly.
				int[] rewardInfo = GameModel.getGson().fromJson(ja.optJSONArray(3).toString(), int[][].class)[0];
				result = getTourBroadCast(tourType, tourPlayerName, rewardInfo);
				break;
			}
			case BROADCAST_TYPE_BLOODY_BATTLE:
			{
				//演武活动广播
				int msgType = ja.optInt(2);
				String bloodyStr = "";
				// Kind 0 reads nn and nw; kind 1 reads wnn, lnn and nw; kind 3 reads num, nn, sg
				// and slg; kind 6 reads atk_nn, def_nn and silver, all from the object at index 3.
				// Kinds 2, 4 and 5 are fixed texts, and any other value gives an empty string.
				if (msgType == 0) {
					JSONObject jo = ja.optJSONObject(3);
					String nn = escapeHtml(jo.optString("nn"));//连胜方昵称
					bloodyStr = String.format("%1$s\u5728\u6f14\u6b66\u573a\u4e2d\u52bf\u5982\u7834\u7af9\uff0c\u5df2%2$s\u8fde\u80dc\uff0c\u8c01\u4eba\u80fd\u6321\uff01", 
							"<a href=\"http://www.chat-link.example/\">" + nn + "</a>", 
							jo.optString("nw"));
				} else if (msgType == 1) {
					JSONObject jo = ja.optJSONObject(3);
					bloodyStr = String.format("%1$s\u9738\u6c14\u4fa7\u6f0f\uff0c\u7ec8\u7ed3\u4e86%2$s\u5728\u6f14\u6b66\u573a\u7684%3$s\u8fde\u80dc\uff01\u3010<a href=\"http://www.chat-link.example/\">\u6218\u62a5</a>\u3011",
							"<a href=\"http://www.chat-link.example/\">" + escapeHtml(jo.optString("wnn")) + "</a>",
							"<a href=\"http://www.chat-link.example/\">" + escapeHtml(jo.optString("lnn")) + "</a>",
							jo.opt("nw"));
				}  else if (msgType == 2) {
					bloodyStr = "\u6f14\u6b66\u6d3b\u52a8\u5df2\u7ed3\u675f\uff0c\u672c\u5c4a\u6f14\u6b66\u83b7\u5f97\u5956\u52b1\u6700\u591a\u7684\u4e09\u7532\u4e3a\uff1a";
				}  else if (msgType == 3) {
					JSONObject jo = ja.optJSONObject(3);
					bloodyStr = String.format("\u7b2c%1$s\u540d\uff1a%2$s %3$s\u9b42\u77f3 %4$s\u94f6\u5e01",
							jo.optString("num"),
							"<a href=\"http://www.chat-link.example/\">" + escapeHtml(jo.optString("nn")) + "</a>",
							jo.optString("sg"),
							jo.optString("slg"));
				}
				else if (msgType == 4) {
					bloodyStr = "\u6f14\u6b66\u6d3b\u52a8\u5df2\u5f00\u59cb\uff0c\u8d62\u53d6\u9b42\u77f3\u548c\u94f6\u5e01\uff0c\u8bf7\u5927\u5bb6\u53ca\u65f6\u5165\u573a\uff01";
				} 
				else if (msgType == 5) {
					bloodyStr = "\u6f14\u6b66\u573a5\u5206\u949f\u540e\u5f00\u59cb\uff0c\u8bf7\u5927\u5bb6\u505a\u597d\u51c6\u5907\u53ca\u65f6\u5165\u573a\u3002";
				} 
				else if (msgType == 6) {
					JSONObject jo = ja.optJSONObject(3);
					bloodyStr = String.format("\u771f\u662f\u5e78\u8fd0\uff01%1$s\u5076\u9047%2$s\uff0c\u51fb\u8d25\u4ed6\u540e\u83b7\u5f97%3$s\u94f6\u5e01\uff01",
							escapeHtml(jo.optString("atk_nn")),
							escapeHtml(jo.optString("def_nn")),
							jo.optInt("silver"));
				} 
				result = bloodyStr;
				break;
			}
			case BROADCAST_TYPE_BATTLENET_START:
			{
				int battleState = ja.optInt(2);
				String battleName = ja.optString(3);
				// BattleNetConstant.getStateName2 turns the state at index 2 into a stage label,
				// and the event name at index 3 is prefixed as received.
				result = battleName + String.format("%1$s\u5df2\u5f00\u542f\uff0c\u70b9\u51fb\u8de8\u670d\u4e89\u9738\u8d5b\u56fe\u6807\u5373\u53ef\u8fdb\u5165\u3002", BattleNetConstant.getStateName2(battleState));
				break;
			}
			case BROADCAST_TYPE_BATTLENET_WINNER:
			{
				// This error-level log is not guarded by Log.enable, so it runs for every winner
				// broadcast.
				Log.e("BROADCAST_TYPE_BATTLENET_WINNER", ja.toString());
				String battleName = ja.optString(2);
				String serverName = escapeHtml(ja.optString(3));
				String playerName = escapeHtml(ja.optString(4));
				int battleState = ja.optInt(5);
				// States 13 and 14 use the crowning wording with server, player and event. Any
				// other state names the stage won through getStateName2 and the next stage through
				// getStateName, which takes the state narrowed to byte.
				if (battleState == 13 || battleState == 14)
				{
					result = String.format("\u795d\u8d3a%1$s\u7684%2$s\u5728%3$s\u7684\u51b3\u8d5b\u4e2d\u53d6\u5f97\u80dc\u5229\uff0c\u6210\u529f\u52a0\u5195\u4e3a\u738b\uff0c\u4e09\u56fd\u5171\u4e3b\uff01", serverName, playerName, battleName);
				}
				else
				{
					result = String.format("\u795d\u8d3a%1$s\u5728%2$s\u7684%3$s\u4e2d\u53d6\u5f97\u80dc\u5229\uff0c\u6210\u529f\u95ef\u8fdb%4$s\u3002", playerName, battleName, BattleNetConstant.getStateName2(battleState),
							BattleNetConstant.getStateName((byte)battleState));
				}
				break;
			}
			case BROADCAST_TYPE_KING_REPRESENT:
			{
				int type = ja.optInt(2);
				String kingName = escapeHtml(ja.optString(3));
				String receiveName = escapeHtml(ja.optString(4));
				
				// Type 1 selects the first template and any other value the second; both link the
				// two escaped names inside the template itself.
				if(type == 1)
					result = String.format("\u56fd\u738b<a href=\"http://www.chat-link.example/\">%1$s</a>\u5c01\u8d4f\u4e86<a href=\"http://www.chat-link.example/\">%2$s</a>\u4e00\u540d\u540e\u5bab\u4f73\u4e3d\uff0c\u7fa1\u715e\u65c1\u4eba\uff01",
							kingName,
							receiveName);
				else
					result = String.format("\u7687\u5e1d<a href=\"http://www.chat-link.example/\">%1$s</a>\u5c01\u8d4f\u4e86<a href=\"http://www.chat-link.example/\">%2$s</a>\u4e00\u540d\u540e\u5bab\u4f73\u4e3d\uff0c\u7687\u6069\u6d69\u8361\uff01",
							kingName,
							receiveName);
				
				break;
			}
			case BROADCAST_TYPE_CHESS_BEGIN:
			{
				result = "\u6c5f\u5c71\u68cb\u5c40\u5168\u5929\u5f00\u653e\uff0c\u8bf751\u7ea7\u4ee5\u4e0a\u7684\u73a9\u5bb6\u70b9\u51fb\u4e3b\u57ce\u5185\u7684\u68cb\u76d8\u53c2\u4e0e\u535a\u5f08\uff0c\u6bcf\u5e74\u6700\u9ad8\u5206\u524d50\u540d\u8fd8\u6709\u989d\u5916\u5956\u52b1\uff01";
				break;
			}
			case BROADCAST_TYPE_KILLBOSS_BEGIN:
			{
				// The key at index 2 is compared with equals, so it must match exactly. optString
				// never gives null here, and an unknown key leaves result empty.
				String bossNotice = ja.optString(2);
				
				if (bossNotice.equals("abwc")) {
					String str; 
					// A KillBossUtil.getSeason() of 2 swaps in the second season's names, and
					// every other season uses the default ones. The same choice is repeated in
					// abci, arA, ads and ad20.
					if (KillBossUtil.getSeason() == 2) {
						str = "南蛮入侵";
					} else {
						str = "黄巾再起";
					}
					
					result = String.format("\u6025\u62a5\uff01%s\uff01\u654c\u4eba\u5c06\u4f1a\u572830\u5206\u949f\u540e\u5230\u6765\uff01", str);
				} else if (bossNotice.equals("abci")) {
					String str; 
					if (KillBossUtil.getSeason() == 2) {
						str = "蛮王孟获";
					} else {
						str = "天师张角";
					}
					result = String.format("%s\u6765\u88ad\uff01\u524d\u4e94\u5206\u949f\u6709\u5148\u53d1\u5236\u4eba\u72b6\u6001\uff0c\u83b7\u5f97\u4e94\u500d\u653b\u51fb\u5956\u52b1\uff01\u4e3a\u4e86\u94f6\u5e01\u3001\u8363\u8a89\u503c\u594b\u6218\u5427\uff01", str);
				} else if (bossNotice.equals("arA")) {
					JSONObject jo = ja.optJSONObject(3);
					int killRank = jo.optInt("kr");
					int kindomId = (int) jo.optInt("kid");
					String str; 
					if (KillBossUtil.getSeason() == 2) {
						str = "蛮王孟获";
					} else {
						str = "天师张角";
					}
					String str1 = KindomDefine.getName((byte)kindomId);
					// Reset so the += below appends to an empty string; arBh, arBc and arBt do the
					// same.
					result = "";
					Log.i("hh","killRank:" + killRank);
					// A kill rank of -1 takes the not-defeated wording; otherwise kt is read as a
					// kill time in seconds.
					if (killRank == -1) {
						result += String.format("\u88ad\u51fb\u7684\u65f6\u95f4\u5df2\u7ecf\u7ed3\u675f\uff0c%1$s\u6d0b\u6d0b\u5f97\u610f\uff0c\u8f7b\u654c\u8d77\u6765\uff0c\u4e0b\u4e00\u5e74\u5c06\u4f1a\u5e26\u8f83\u5c11\u7684\u5175\u9a6c\u6765\u88ad\uff01%2$s\u56fd\u7684\u4eba\u7b49\u7740\u77a7\u5427\uff01\n", str, str1);
					} else {
						// kill time is in seconds
						long killTime = jo.optLong("kt");
						// Seconds become whole minutes: kt=450 gives 7 and the first wording, and
						// kt=900 gives 15 and the second. Exactly 10 minutes, or more than 20,
						// matches neither branch, so the result stays empty.
						int stime = (int)(killTime/60);
						
						if (stime < 10) {
							result += String.format("%1$s\u4e0e\u4ed6\u7684\u519b\u56e2\u5df2\u7ecf\u6e83\u8d25\uff01\u4f46%2$s\u4e0d\u7518\u5fc3\u5931\u8d25\uff0c\u4e0b\u4e00\u5e74\u5c06\u4f1a\u5e26\u66f4\u591a\u7684\u5175\u9a6c\u5377\u571f\u91cd\u6765\uff01\n", str, str);
						} else if (stime > 10 && stime <= 20) {
							result += String.format("%1$s\u4e0e\u4ed6\u7684\u519b\u56e2\u5df2\u7ecf\u8d25\u9000\uff01\u7531\u4e8e\u4f24\u5458\u6781\u591a\uff0c%2$s\u4e0b\u4e00\u5e74\u6050\u6015\u5e26\u6765\u7684\u5175\u9a6c\u4f1a\u7565\u5c11\u4e00\u70b9\uff0c\u4f46\u4f9d\u7136\u4e0d\u80fd\u8f7b\u654c\uff01\n", str, str); 
						}
					}

				} else if (bossNotice.equals("arBh"))
				{
					JSONObject jo = ja.optJSONObject(3);
					int killRank = jo.optInt("kr");
					byte kindomId = (byte) jo.optInt("kid");
					String str = KindomDefine.getName(kindomId);
					result = "";
					// kr 0, 1 and 2 choose the first, second and third wordings, each naming the
					// kingdom twice and ending in a newline. Any other rank leaves the result
					// empty.
					if (killRank == 0 ) {
						result += String.format("%1$s\u56fd\u7387\u5148\u51fb\u9000\u6765\u654c\uff0c\u965b\u4e0b\u51b3\u5b9a\u7ed9%2$s\u56fd\u519b\u6c11\u8ffd\u52a0\u4e30\u5bcc\u7684\u8d4f\u8d50\uff01\u5176\u4e2d\u7ed9\u4e88\u6700\u5927\u4f24\u5bb3\u7684\u4e09\u4f4d\u82f1\u96c4\u5206\u522b\u662f\uff1a\n", str, str);
					} else if (killRank == 1) {
						result += String.format("%1$s\u7a0d\u6b21\u51fb\u9000\u6765\u654c\uff0c\u965b\u4e0b\u51b3\u5b9a\u7ed9%2$s\u519b\u6c11\u8ffd\u52a0\u4e0d\u9519\u7684\u8d4f\u8d50\uff01\u5176\u4e2d\u7ed9\u4e88\u6700\u5927\u4f24\u5bb3\u7684\u4e09\u4f4d\u82f1\u96c4\u5206\u522b\u662f\uff1a\n", str, str);
					} else if (killRank == 2) {
						result += String.format("%1$s\u6700\u540e\u51fb\u9000\u6765\u654c\uff0c\u965b\u4e0b\u51b3\u5b9a\u7ed9%2$s\u519b\u6c11\u8ffd\u52a0\u5c11\u91cf\u7684\u8d4f\u8d50\uff01\u5176\u4e2d\u7ed9\u4e88\u6700\u5927\u4f24\u5bb3\u7684\u4e09\u4f4d\u82f1\u96c4\u5206\u522b\u662f\uff1a\n", str, str);
					}
				} else if (bossNotice.equals("arBc")) 
				{
					JSONObject jo = ja.optJSONObject(3);
					int maxSoldierNumber = jo.optInt("msn");
					int playerRank = jo.optInt("prk");
					String name = escapeHtml(jo.optString("nn"));
					int totalDamage = jo.optInt("td");
					// rw is parsed with Gson into reward rows and rendered by
					// RewardType.getRewardContent; msn, prk, nn and td come from the same object.
					int[][] rewards = GameModel.getGson().fromJson(jo.optJSONArray("rw").toString(), int[][].class);
					String rewardContent = RewardType.getRewardContent(rewards);
					
					result = "";
					String content = "";
					// A prk of 0 to 2 prefixes a rank label. Other values add no prefix, but the
					// line is still produced.
					if (playerRank == 0) {
						content = "第一名：";
					} else if (playerRank == 1) {
						content = "第二名：";
					} else if (playerRank == 2) {
						content = "第三名：";
					}
					// The percent comes from float division of total damage by msn: td=5000 and
					// msn=20000 pass 0.25 to KillBossUtil.getPercent. Because the division is in
					// float, an msn of 0 yields Infinity or NaN instead of an exception.
					result += content
							+ String.format("%1$s\u603b\u4f24\u5bb3%2$d\uff08%3$s\uff09\uff0c\u83b7\u5f97%4$s\u5956\u52b1\n", name,
									totalDamage,
									KillBossUtil.getPercent((float) totalDamage
											/ maxSoldierNumber), rewardContent);
				} else if (bossNotice.equals("arBt")) 
				{
					JSONObject jo = ja.optJSONObject(3);
					
                    result = "";
                    // content is never assigned in this branch, so the line always starts with the
                    // fixed header text.
                    String content = "";
                    // ksr holds reward rows parsed as in arBc, and ksn is the escaped name shown
                    // with them.
                    int[][] killStealRewards = GameModel.getGson().fromJson(jo.optJSONArray("ksr").toString(), int[][].class);
                    String killStealRewardsContent = RewardType.getRewardContent(killStealRewards);
                    String killStealName = escapeHtml(jo.optString("ksn"));

                    result +=  content + "给予最后一击的英雄是：" + "\n" + 
                            String.format("%1$s\uff0c\u83b7\u5f97%2$s\u5956\u52b1\uff01\u771f\u662f\u5e78\u8fd0\u4e4b\u6781\uff01"
                                    , killStealName
                                    , killStealRewardsContent ) ;
				} else if (bossNotice.equals("ads")) {
					JSONObject jo = ja.optJSONObject(3);
					int kindomId =(int) jo.optInt("kid");
					String name =  escapeHtml(jo.optString("nn"));
					
					// st is 1-based: st=1 reads element 0 of both bossStateContent and
					// bossHurtPercent, so st must be at least 1 and within both arrays.
					int state =  jo.optInt("st");
					
					String str1;
					if (KillBossUtil.getSeason() == 2) {
						str1 = "蛮王孟获";
					} else {
						str1 = "天师张角";
					}

					// The template takes the season's name, the kingdom named by kid, the escaped
					// player nn, then the state text and its percent with a percent sign appended.
					result = String.format("%1$s\u519b\u56e2\u88ab%2$s\u56fd\u7684%3$s\u653b\u6253\u81f3%4$s\uff0c\u53d7\u5230\u4f24\u5bb3\u589e\u52a0%5$s", str1, KindomDefine.getName((byte)kindomId), name, 
							KillBossUtil.bossStateContent[state - 1], KillBossUtil.bossHurtPercent[state - 1] + "%");
				} else if (bossNotice.equals("ad20")) 
				{
					JSONObject jo = ja.optJSONObject(3);
					int kindomId = (int)jo.optInt("kid");
					String str1;
					if (KillBossUtil.getSeason() == 2) {
						str1 = "蛮王孟获";
					} else {
						str1 = "天师张角";
					}
					// The level shown is fixed at 20 percent; only the kingdom id kid varies.
					int per = 20;
					result = String.format("\u5728%1$s\u56fd\u7684\u4e07\u4f17\u4e00\u5fc3\u4e0b\uff0c%2$s\u519b\u56e2\u5175\u529b\u5df2\u7ecf\u4e0b\u964d\u81f3%3$s\uff0c\u5feb\u8981\u88ab\u6253\u56de\u8001\u5bb6\u54af\uff01", KindomDefine.getName((byte)kindomId), str1, per + "%");
				} else if (bossNotice.equals("ani")) 
				{
					JSONObject jo = ja.optJSONObject(3);
					String name = jo.optString("nn");
					result = String.format("%s\u6fc0\u6602\u52a8\u5458\u4e00\u756a\uff0c\u6fc0\u8d77\u5927\u5bb6\u7684\u58eb\u6c14\uff0c\u5168\u56fd\u9f13\u821e\u6210\u529f\uff01", escapeHtml(name));
				} else if (bossNotice.equals("aki")) 
				{
					JSONObject jo = ja.optJSONObject(3);
					String name = escapeHtml(jo.optString("nn"));
					// ly fills a %d slot, so it must be an integer count; optInt gives 0 if it is
					// absent.
					int layer = jo.optInt("ly");
					result = String.format("\u56fd\u738b%1$s\u4eb2\u81ea\u5728\u9635\u524d\u52a8\u5458\uff0c\u5927\u5bb6\u58eb\u6c14\u9ad8\u6602\uff0c\u83b7\u5f97\u4e86%2$d\u5c42\u9f13\u821e\uff01", name, layer);
				}
				
				
				break;
			}
			case BROADCAST_TYPE_CHANGEABLE_Hunt:
			{
				String xxxName = escapeHtml(ja.optString(2));
				// The rewards are a JSON string at index 3, parsed by the AssetsFileLoader Gson
				// instance and rendered by ChangeableGiftUtil.getRewards. The next two cases
				// follow the same pattern with their rewards at index 4 and index 3.
				int[][] rewards = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(3), int[][].class);
				String rewardString = ChangeableGiftUtil.getRewards(rewards);
				result = String.format("%1$s\u901a\u8fc7\u5bfb\u5b9d\u83b7\u5f97\u4e86%2$s\uff0c\u771f\u662f\u7fa1\u715e\u65c1\u4eba\uff01",
						"<a href=\"http://www.chat-link.example/\">" + xxxName + "</a>",
						rewardString);
			}
			break;
			case BROADCAST_TYPE_CHANGEABLE_KILLBOSS:
			{
				String atkPlayerName = escapeHtml(ja.optString(2));
				String npcName = ja.optString(3);
				int[][] rewardArr = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(4), int[][].class);
				String rewardString = ChangeableGiftUtil.getRewards(rewardArr);
				result = String.format("%1$s\u5bfb\u5b9d\u65f6\u4e0e%2$s\u5927\u6218\u4e09\u767e\u56de\u5408\u7ec8\u4e8e\u5c06\u5176\u51fb\u8d25\uff0c\u5e76\u83b7\u5f97\u4e86%3$s\uff01",
						"<a href=\"http://www.chat-link.example/\">" + atkPlayerName + "</a>",
						npcName,rewardString);
			}
			break;
			case BROADCAST_TYPE_CHANGEABLE_COMMONNPC:
			{
				String AAA = escapeHtml(ja.optString(2));
				String commonNpc = ja.optString(3);
				result = String.format("%1$s\u5728\u5bfb\u5b9d\u65f6\u4e0d\u614e\u653e\u51fa\u4e86\u5927\u91cf%2$s\uff0c\u8bf7\u901f\u901f\u524d\u5f80\u5bfb\u5b9d\u754c\u9762\u51fb\u6740\uff01\uff01",
						"<a href=\"http://www.chat-link.example/\">" + AAA + "</a>",
						commonNpc);
			}
			break;
			case BROADCAST_TYPE_CHANGEABLE_EXCHANGE:
			{
				String playerAaa = escapeHtml(ja.optString(2));
				int[][] rewardArray = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(3), int[][].class);
				String rewardString = ChangeableGiftUtil.getRewards(rewardArray);
				result = String.format("%1$s\u5343\u8f9b\u4e07\u82e6\u96c6\u9f50\u6750\u6599\uff0c\u6210\u529f\u5151\u6362\u4e86%2$s\uff0c\u6d77\u91cf\u5956\u52b1\u5c3d\u6536\u56ca\u4e2d\uff01",
						"<a href=\"http://www.chat-link.example/\">" + playerAaa + "</a>",
						rewardString);
			}
			break;
			
			case BROADCAST_TYPE_CASTLE_OCCUPY:
			{
			    // The kingdom id is at index 5 and the castle building id at index 3, and index 4
			    // is not read. The building's name fills two slots of the template, so it is
			    // looked up twice with the same id, which must exist.
			    result = String.format("%1$s\u56fd\u7684%2$s\u76f4\u6363\u9ec4\u9f99\u7ed9\u4e88%3$s\u6700\u540e\u4e00\u51fb\uff0c\u6210\u529f\u5360\u9886\u4e86%4$s", 
			            KindomDefine.getName((byte)ja.optInt(5)), 
			            escapeHtml(ja.optString(2)),
			            CastleBuildRawDataMgr.getInstance().getData(ja.optInt(3)).getName(),
			            CastleBuildRawDataMgr.getInstance().getData(ja.optInt(3)).getName());
			}
			break;
			case BROADCAST_TYPE_CASTLE_WIN:
			{
			    // The kingdom id is at index 3 and the escaped player name at index 2.
			    result = String.format("%1$s\u56fd\u7687\u5e1d%2$S\u5728\u96c4\u9738\u4e09\u56fd\u4e2d\u5e26\u9886\u4f17\u5c06\u58eb\u4e00\u7edf\u4e86\u4e09\u56fd\uff0c\u6d41\u82b3\u4e07\u53e4\uff01", 
                        KindomDefine.getName((byte)ja.optInt(3)), 
                        escapeHtml(ja.optString(2)));
			}
            break;
			case BROADCAST_TYPE_CASTLE_RESET:
            {
			    result = "\u4e09\u56fd\u4e00\u7edf\u72b6\u6001\u5df2\u91cd\u7f6e\uff0c\u4f17\u4f4d\u82f1\u96c4\u5feb\u5feb\u8fdb\u5165\u96c4\u9738\u4e09\u56fd\uff0c\u518d\u6218\u5929\u4e0b\uff01";
            }
            break;
			case BROADCAST_TYPE_BATTLENETTEAM_START_RACE:
            {
				// getRaceName maps the stage at index 2 to a round label; stages outside 6 to 13
				// give an empty label inside an otherwise complete message.
				result = String.format("\u8de8\u670d\u8fdc\u5f81%s\u5df2\u5f00\u542f\uff0c\u70b9\u51fb\u8de8\u670d\u8fdc\u5f81\u56fe\u6807\u5373\u53ef\u8fdb\u5165" , getRaceName(ja.optInt(2)));
            }
            break;
			case BROADCAST_TYPE_BATTLENETTEAM_RISE_IN_RANK:
            {
				result = "";
				int stageIndex = ja.optInt(2);
				String stageStr = ja.optString(3);
				String serverName = escapeHtml(ja.optString(4));
				// Stages come in the same pairs as getRaceName: 8 and 9, 10 and 11, and 12 and 13
				// each select one wording. Any other stage, including 6 and 7, leaves the result
				// empty.
				switch (stageIndex)
				{
				case 8:
				case 9:
					result = String.format("\u70ed\u70c8\u795d\u8d3a\u672c\u670d\u5728%1$s\u7684\u5e26\u9886\u4e0b\uff0c\u5728%2$s\u7684\u79ef\u5206\u8d5b\u4e2d\u8131\u9896\u800c\u51fa\uff0c\u6740\u8fdb8\u8fdb4\u5f3a\u8d5b\uff01", serverName, stageStr);
					break;
				case 10:
				case 11:
					result = String.format("\u70ed\u70c8\u795d\u8d3a%1$s\u5e26\u9886\u7684\u672c\u670d\u6218\u961f\u5728%2$s\u76848\u8fdb4\u5f3a\u8d5b\u4e2d\u6108\u6218\u6108\u52c7\uff0c\u6740\u8fdb\u534a\u51b3\u8d5b\uff01", serverName, stageStr);
					break;
				case 12:
				case 13:
					result = String.format("\u70ed\u70c8\u795d\u8d3a%1$s\u5e26\u9886\u7684\u672c\u670d\u6218\u961f\u5728%2$s\u7684\u534a\u51b3\u8d5b\u4e2d\u9510\u4e0d\u53ef\u6321\uff0c\u6740\u8fdb\u51b3\u8d5b\uff01", serverName, stageStr);
					break;
				default:
					break;
				}
            }
            break;
			case BROADCAST_TYPE_BATTLENETTEAM_WIN_CHAMPION:
            {
				// Arguments are taken out of index order: leader at index 3, team at index 4, then
				// event name at index 2.
				result = String.format("\u70ed\u70c8\u795d\u8d3a%1$s\u5e26\u9886\u7684%2$s\u6218\u961f\u5728%3$s\u7684\u51b3\u8d5b\u4e2d\u529b\u632b\u654c\u624b\uff0c\u593a\u5f97\u603b\u51a0\u519b\uff0c\u79f0\u9738\u4e09\u56fd\uff01", escapeHtml(ja.optString(3)), escapeHtml(ja.optString(4)), ja.optString(2));
            }
            break;
            
        case BROADCAST_TYPE_PASSGATE_KILLGENERAL:
        {
            // The gate number at index 3 fills the numeric slot and, through
            // WarstoryMasterNameRawMgr.getData, the gate-name slot; whatever getData returns is
            // formatted with %s. The next case works the same way.
            result = String.format("%1$s\u52c7\u5f80\u76f4\u524d\uff0c\u5728\u8fc7\u5173\u65a9\u5c06\u4e2d\uff0c\u95ef\u8fc7\u7b2c%2$s\u5927\u5173%3$s\uff0c\u9707\u60ca\u5929\u4e0b\uff01" ,escapeHtml(ja.optString(2)),ja.optInt(3),WarstoryMasterNameRawMgr.getInstance().getData(ja.optInt(3)));
        }
        break;
            
        case BROADCAST_TYPE_PASSGATE_KILLGENERAL_FIRSTPUSH:
        {
            result = String.format("%1$s\u5982\u6218\u795e\u4e34\u4e16\uff0c\u5728\u8fc7\u5173\u65a9\u5c06\u4e2d\uff0c\u5168\u670d\u7b2c\u4e00\u52c7\u95ef\u8fc7\u7b2c%2$s\u5927\u5173%3$s\uff0c\u8c01\u4e0e\u4e89\u950b\uff01" ,escapeHtml(ja.optString(2)),ja.optInt(3),WarstoryMasterNameRawMgr.getInstance().getData(ja.optInt(3)));
        }
        break;
            
        case BROADCAST_TYPE_PASSGATE_KILLGENERAL_GENEALREPLACE:
        {
            // New guard at index 2, former guard at index 3, and gate number at index 4, which
            // again drives both the number and the looked-up gate name.
            result = String.format("%1$s\u8fc7\u4e94\u5173\u65a9\u516d\u5c06\uff0c\u529b\u632b%2$s\uff0c\u6210\u4e3a\u7b2c%3$s\u5927\u5173%4$s\u5b88\u5c06\u3002" ,escapeHtml(ja.optString(2)),escapeHtml(ja.optString(3)),ja.optInt(4),WarstoryMasterNameRawMgr.getInstance().getData(ja.optInt(4)));
        }
            break;
        case BROADCAST_TYPE_RANKLIST:
        {
        	String firstName;
        	// optString turns a numeric 0 into the string 0, so either form selects the first
        	// label; anything else selects the second.
        	if(ja.optString(2).equals("0"))
        		firstName = "充值";
        	else 
        		firstName = "消费";
        	// The header count is the length of the name list at index 3. The %1s and %2s
        	// specifiers set a minimum width of 1, which pads only an empty value to a single
        	// space.
        	String heand = String.format("\u5728%1s\u6392\u884c\u6d3b\u52a8\u4e2d\uff0c\u606d\u559c\u4ee5\u4e0b\u73a9\u5bb6\u8fdb\u5165\u524d%2s\u540d\uff0c", firstName, ja.optJSONArray(3).length());
        	String rewardMsg = "";
        	// Names are numbered from 1 in list order and joined with a spaced comma; an empty
        	// list leaves only the header and the closing text. For example, names x, y and z give
        	// rank 1 x , rank 2 y , rank 3 z.
        	for(int i=0;i<ja.optJSONArray(3).length();i++){
        		if(i == 0){
        			rewardMsg += String.format("\u7b2c%1s\u540d\uff1a%2s",i+1,
                    		"<a href=\"http://www.share-link.example/\">" + escapeHtml(ja.optJSONArray(3).optString(i)) + "</a>");
        		}else{
        			rewardMsg +=" , " + String.format("\u7b2c%1s\u540d\uff1a%2s",i+1,
                    		"<a href=\"http://www.share-link.example/\">" + escapeHtml(ja.optJSONArray(3).optString(i)) + "</a>");
        		}
        		
        	}
        	
        	// The closing text carries its own fixed font color.
        	String end = "\u4ed6\u4eec\u5c06\u4f1a\u83b7\u5f97<font color=\"#7030a0\">\u4e30\u539a\u7684\u5956\u52b1</font>\uff01";
            result = heand+rewardMsg+end;
        }
        	break;
        case BROADCAST_TYPE_PASSGATE_KILLGENERAL_REWARDS:{
        	result = "\u8fc7\u5173\u65a9\u5c06\u5df2\u7ed3\u7b97\uff0c\u5411\u6240\u6709\u4e3a\u5b88\u5c06\u7684\u73a9\u5bb6\u53d1\u653e\u5b88\u5173\u5956\u52b1\uff0c\u540c\u65f6\u5b88\u5c06\u4f4d\u7f6e\u91cd\u7f6e\u3002";
        }
        	break;
        case BROADCAST_TYPE_LEGION_FIGHTING_BEFORE: {
        	result = "\u519b\u56e2\u6218\u5373\u5c06\u57282\u5206\u949f\u540e\u4e3e\u884c\uff0c\u8bf7\u6240\u6709\u56e2\u5458\u8fc5\u901f\u5165\u573a\uff01";
        }break;
        case BROADCAST_TYPE_LEGION_FIGHTING_START:
        	result = "\u56e2\u6218\u6b63\u5f0f\u5f00\u59cb\uff01\u5404\u4f4d\u56e2\u5458\u8bf7\u52aa\u529b\u5411\u524d\uff0c\u594b\u52c7\u6740\u654c\uff01";
        	break;
        case BROADCAST_TYPE_LEGION_FIGHTING_END:
        {
        	// Logs the raw payload without a Log.enable check.
        	Log.i("legionChat",ja.toString());
        	String name = escapeHtml(ja.optString(2));
        	
        	int castleId = ja.optInt(3);
        	// The castle id at index 3 must exist in CorpsCastelRawDataMgr; its name follows the
        	// escaped corps name from index 2.
        	String cityName = CorpsCastelRawDataMgr.getInstance().getData(castleId).getName();      
            String chatMsg = String.format("%1$s\u519b\u56e2\u6210\u529f\u53d6\u5f97%2$s\u63a7\u5236\u6743\uff01\u4e3a\u5176\u9738\u4e1a\u53c8\u8fc8\u8fdb\u4e00\u6b65\uff01", name,cityName);
        	result = chatMsg;
        }break;
        case CROSS_SERVER_FORM_TEAM_QUIT:
        {
        	// The cross-server team messages put the anchor tags inside the template, with a
        	// different link target from the one most player names get.
        	result = String.format("<a href=\"http://www.share-link.example/\">%1$s</a>\u5df2\u7ecf\u9000\u51fa\u961f\u4f0d", escapeHtml(ja.optString(2)));
        }break;
        case CROSS_SERVER_FORM_TEAM_VOTE_DISSOLVE:
        {
        	// Two voters at indices 2 and 3 and the team name at index 4; all three are escaped.
        	result = String.format("\u7ecf\u8fc7<a href=\"http://www.share-link.example/\">%1$s</a>\u3001<a href=\"http://www.share-link.example/\">%2$s</a>\u7684\u6295\u7968\uff0c\u961f\u4f0d%3$s\u5df2\u7ecf\u89e3\u6563",
        			escapeHtml(ja.optString(2)),
        			escapeHtml(ja.optString(3)),
        			escapeHtml(ja.optString(4)));
        }
        	break;
        case CROSS_SERVER_FORM_TEAM_KICK_MEMBER:
        {
        	result = String.format("<a href=\"http://www.share-link.example/\">%1$s</a>\u5df2\u7ecf\u5c06<a href=\"http://www.share-link.example/\">%2$s</a>\u79fb\u51fa\u961f\u4f0d",
        			escapeHtml(ja.optString(2)),
        			escapeHtml(ja.optString(3)));
        	break;
        }
        case CROSS_SERVER_FORM_TEAM_LEADER_DISSOLVE :
        {
        	result = String.format("<a href=\"http://www.share-link.example/\">%1$s</a>\u5df2\u7ecf\u89e3\u6563\u961f\u4f0d",
        			escapeHtml(ja.optString(2)));
        	break;
        }
        case CROSS_SERVER_FORM_TEAM_CHANGE_SEQUENCE:
        {
        	// The leader at index 2 and the new order of three members at indices 3 to 5.
        	result = String.format("<a href=\"http://www.share-link.example/\">%1$s</a>\u4fee\u6539\u51fa\u9635\u987a\u5e8f\u6210\u529f\uff0c\u65b0\u7684\u51fa\u9635\u987a\u5e8f\u4e3a\uff1a%2$s\uff0c%3$s\uff0c%4$s",
        			escapeHtml(ja.optString(2)),
        			escapeHtml(ja.optString(3)),
        			escapeHtml(ja.optString(4)),
        			escapeHtml(ja.optString(5)));
        	break;
        }
        case CROSS_SERVER_FORM_TEAM_RANK_UPDATE: {
        	result = "\u4eca\u5929\u8de8\u670d\u7ec4\u961f\u6218\u5df2\u7ecf\u7ed3\u675f\uff0c\u6218\u533a\u6392\u540d\u5df2\u66f4\u65b0\u3002";
        }
        	break;
        case CROSS_SERVER_FORM_TEAM_END: {
        	result = "\u672c\u5468\u8de8\u670d\u7ec4\u961f\u6218\u5df2\u7ecf\u7ed3\u675f\uff0c\u51a0\u519b\u699c\u5df2\u66f4\u65b0\u3002";
        }
        	break;
        case CROSS_SERVER_FORM_TEAM_RANK: {
        	// genType 0, 1 and 2 pick the first, second and third place wordings, and any other
        	// value leaves the result empty. The team name is escaped, and the score is shown as
        	// an integer.
        	int genType = ja.optInt(2);
        	String teamName = escapeHtml(ja.optString(3));
        	String serverName = ja.optString(4);    	
        	int score = ja.optInt(5);
        
        	if(genType == 0) {
        		result = String.format("\u672c\u5c4a\u8de8\u670d\u7ec4\u961f\u6218\u7684\u51a0\u519b\u662f%1$s\u00b7%2$s\uff0c\u6700\u7ec8\u79ef\u5206\u662f%3$s\u79ef\u5206\u3002",
        				teamName,
        				serverName,
        				score);
        	}else if(genType == 1) {
        		result = String.format("\u672c\u5c4a\u8de8\u670d\u7ec4\u961f\u6218\u7684\u4e9a\u519b\u662f%1$s\u00b7%2$s\uff0c\u6700\u7ec8\u79ef\u5206\u662f%3$s\u79ef\u5206\u3002",
        				teamName,
        				serverName,
        				score);
        	}else if(genType == 2) {
        		result = String.format("\u672c\u5c4a\u8de8\u670d\u7ec4\u961f\u6218\u7684\u5b63\u519b\u662f%1$s\u00b7%2$s\uff0c\u6700\u7ec8\u79ef\u5206\u662f%3$s\u79ef\u5206\u3002",
        				teamName,
        				serverName,
        				score);
        	}
        }
        	break;
        case CROSS_SERVER_FORM_TEAM_START: {
        	result = "\u8de8\u670d\u7ec4\u961f\u6218\u5df2\u5f00\u59cb\uff0c\u4e3b\u516c\u53ef\u4ee5\u8fdb\u5165\u8de8\u670d\u7ec4\u961f\u6218\u5bf9\u6218\u754c\u9762\u8fdb\u884c\u6218\u6597\u51c6\u5907\u3002";
        }
        	break;
        case CRASH_BOX_BIG_REWARD:{
        	// The reward arrives as a [type, amount] pair at index 4, and a third element 1 is
        	// appended before RewardType.getRewardInfoByTypeAndNum3 renders it. For example, [5,
        	// 200] becomes {5, 200, 1}. The player name here is at index 3, not 2.
        	int[] msg = new int[]{ja.optJSONArray(4).optInt(0),ja.optJSONArray(4).optInt(1),1};
        	
        	String str = String.format("<a href=\"http://www.chat-link.example/\">%1$s</a>\u6253\u5f00\u5b9d\u7f50\u83b7\u5f97\u4e86%2$s",
        			escapeHtml(ja.optString(3)),
        			RewardType.getRewardInfoByTypeAndNum3(msg));
        	result = str;
        }break;
			
		}
		// Every case ends here; no path returns null.
		return result;
	}

	/**
	 * Acquisition phrases for GET_EQUIPMENT, indexed by the method value at index 4; this field
	 * refers to the same array as ChatString.GET_METHOD.
	 */
	private final static String[] GET_METHOD = ChatString.GET_METHOD;

	/**
	 * Replaces the five characters that carry meaning in HTML text and attributes with entities,
	 * so a name containing < or quotes is shown as text rather than read as markup. For example,
	 * a<b becomes a&lt;b. The input must not be null; callers pass optString results, which are
	 * empty rather than null when an entry is missing.
	 */
	private static String escapeHtml(String text)
	{
		// The capacity starts at the input length, and entity replacements grow the builder as
		// needed.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Maps a cross-server stage number to its round label in pairs: 6 and 7, 8 and 9, 10 and 11,
	 * and 12 and 13. Any other stage gives an empty string.
	 */
	public static String getRaceName(int stage) {
		String str = "";
		switch (stage) {
		case 6:
		case 7:
			str = "积分赛";
			break;
		case 8:
		case 9:
			str = "8进4强赛";
			break;
		case 10:
		case 11:
			str = "半决赛";
			break;
		case 12:
		case 13:
			str = "决赛";
			break;
		}
		return str;
	}
	
	/**
	 * Formats a tour reward announcement. rewardInfo[0] is the reward type, and rewardInfo[1] is
	 * an id for types 1, 2, 10 and 22 or an amount for the rest. rewardInfo[2] is an optional
	 * level used only by type 10. tourType indexes tourTypeArray, so it must be 0 or 1.
	 */
	private static String getTourBroadCast(int tourType, String tourPlayerName, int[] rewardInfo)
	{
		String[] tourTypeArray = {"游历", "考古"};
		int rewardType = rewardInfo[0];
		int rewardItemId = rewardInfo[1];
		int rewardLev = 0;
		// The level is optional; a two-element row leaves it at 0.
		if (rewardInfo.length > 2)
		{
			rewardLev = rewardInfo[2];
		}
		String name = "";
		// For example, {3, 500} gives 500 followed by a unit word, {2, id} gives the equipment
		// name colored by its color, and {10, id, 3} gives level 3 followed by
		// ShowGirlRawDataMgr's colored name. Types with no case, such as 24 or anything above 29,
		// leave the name empty.
		switch (rewardType) {
		case 1:
			name = GeneralRawDataMgr.getInstance().getData(rewardItemId).getName();
			break;
		case 2:
			String eqName = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getName();
			int eqColor = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getColor();
			name = CruiseUtils.getColorName(eqColor, eqName);
			break;
		case 3:
			name = String.format("%s银币", rewardItemId);
			break;
		case 4:
			name = String.format("%s金币", rewardItemId);
			break;
		case 5:
			name = String.format("%s军功", rewardItemId);
			break;
		case 6:
			name = String.format("%s军令", rewardItemId);
			break;
		case 7:
			name = String.format("%s威望", rewardItemId);
			break;
		case 8:
			name = String.format("%s魂石", rewardItemId);
			break;
		case 9:
			name = String.format("%s级战魂", rewardItemId);
			break;
		case 10:
			String showgirlName = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			name = String.format("%1$s级%2$s", rewardLev, showgirlName);
			break;
		case 11:
			// Types 11 and 25 wrap the count in a fixed font color instead of doing a lookup.
			name = String.format("<font color = '#f36701'>\u4ed5\u5973\u56fe%s\u5f20</font>", rewardItemId);
			break;
		case 12:
			name = String.format("%s荣誉", rewardItemId);
			break;
		case 13:
			name = String.format("%s战绩", rewardItemId);
			break;
		case 14:
			name = String.format("%s蓝命魂", rewardItemId);
			break;
		case 15:
			name = String.format("%s紫命魂", rewardItemId);
			break;
		case 16:
			name = rewardItemId + "兽羽";
			break;
		case 17:
			name = rewardItemId + "珠贝";
			break;
		case 18:
			name = rewardItemId + "森木";
			break;
		case 19:
			name = rewardItemId + "美玉";
			break;
		case 20:
			name = rewardItemId + "赤铜";
			break;
		case 21:
			name = rewardItemId + "神武点";
			break;
		case 22:
			name = BadgeRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			break;
		case 23:
			name = rewardItemId + "徽章碎片";
			break;
		case 25:
			name = String.format("<font color = '#f36701'>\u9ad8\u7ea7\u56fe%s\u5f20</font>", rewardItemId);
			break;
		case 26:
			name = rewardItemId + "军团功勋";
			break;
		case 27:
			name = rewardItemId + "天下币";
			break;
		case 28:
			name = rewardItemId + "炼阵石";
			break;
		case 29:
			name = rewardItemId + "金券";
			break;
		}
		// tourPlayerName arrives already escaped by the caller and is only wrapped in a link here.
		return String.format("\u5929\u9053\u916c\u52e4\uff0c\u606d\u559c%1$s\u901a\u8fc7%2$s\u83b7\u5f97\u4e86%3$s.", "<a href=\"http://www.chat-link.example/\">" + tourPlayerName + "</a>", tourTypeArray[tourType], name);
	}

	/**
	 * Formats the kingdom-war broadcasts. The sub-type is at index 2, and sub-types 6 to 11 read
	 * their fields from a JSON object at index 3, which must be present. The other sub-types are
	 * fixed texts, and unknown sub-types return an empty string.
	 */
	private static String getKindomFightBroadCastContent(JSONArray ja)
	{
		String text = "";
		switch (ja.optInt(2))
		{
		case 0:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5df2\u7ecf\u5f00\u59cb\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
			break;
		}
		case 1:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
			break;
		}
		case 2:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5373\u5c06\u7ed3\u675f\uff0c\u8bf7\u6293\u7d27\u65f6\u95f4\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u62a5\u540d\uff01";
			break;
		}
		case 3:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u62a5\u540d\u5df2\u7ecf\u7ed3\u675f\uff0c\u8bf7\u6210\u529f\u62a5\u540d\u7684\u73a9\u5bb6\u505a\u597d\u51c6\u5907\u53c2\u52a0\u4e89\u9738\u6218\uff01";
			break;
		}
		case 4:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u7b2c\u4e00\u573a\u5df2\u7ecf\u5f00\u59cb\u5165\u573a\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u53c2\u6218\u6216\u89c2\u6218\uff01";
			break;
		}
		case 5:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u7b2c\u4e8c\u573a\u5df2\u7ecf\u5f00\u59cb\u5165\u573a\uff0c\u8bf7\u5230\u4e16\u754c\u5730\u56fe\u7684\u957f\u5b89\u57ce\u5904\u53c2\u6218\u6216\u89c2\u6218\uff01";
			break;
		}
		case 6:
		{
			JSONObject sObj = ja.optJSONObject(3);
			int singleBattleType = sObj.optInt("stp");
			int winKindomId = sObj.optInt("wki");
			int failKindomId = sObj.optInt("fki");
			int battleNum = sObj.optInt("bnm");
			String winName = escapeHtml(sObj.optString("wkn"));
			String failName = escapeHtml(sObj.optString("fkn"));
			// stp 0 uses a wording that names both sides with their kingdoms and the battle number
			// bnm. stp 1 uses a second wording that names only the winner. These are separate if
			// tests, but stp cannot match both, and any other value leaves text empty.
			if (singleBattleType == 0)
			{
				text = String.format("%1$s\u56fd\u7684<a href=\"http://www.chat-link.example/\">%2$s</a>\u5728\u4e09\u56fd\u4e89\u9738\u6218\u7b2c%3$s\u573a\u7684\u5355\u6311\u4e2d\u6218\u80dc\u4e86%4$s\u56fd\u7684<a href=\"http://www.chat-link.example/\">%5$s</a>\uff01\u4e3a%6$s\u56fd\u589e\u52a0\u4e86500\u70b9\u6c14\u52bf\u503c\uff01\u3010<a href=\"http://www.chat-link.example/\">\u6218\u62a5</a>\u3011", KindomDefine.getName((byte)winKindomId),
						winName,
						battleNum, KindomDefine.getName((byte)failKindomId),
						failName, KindomDefine.getName((byte)winKindomId));
			}
			if (singleBattleType == 1)
			{
				text = String.format("%1$s\u56fd\u5728\u4e09\u56fd\u4e89\u9738\u6218\u4e2d\u65e0\u4eba\u5e94\u6218\u5355\u6311\uff0c%2$s\u56fd%3$s\u4e0d\u6218\u800c\u80dc\uff01%4$s\u56fd\u589e\u52a0\u4e86500\u70b9\u6c14\u52bf\u503c\uff01", KindomDefine.getName((byte)failKindomId), KindomDefine.getName((byte)winKindomId), winName, KindomDefine.getName((byte)winKindomId));
			}
			break;
		}
		case 7:
		{
			JSONObject mbObj = ja.optJSONObject(3);
			// aki and akn fill the first kingdom and name slots, dki and dkn the second, and bnm
			// the battle number.
			int mbAki = mbObj.optInt("aki");
			int mbDki = mbObj.optInt("dki");
			String mbAkn = escapeHtml(mbObj.optString("akn"));
			String mbDkn = escapeHtml(mbObj.optString("dkn"));
			int mbBattleNum = mbObj.optInt("bnm");
			text = String.format("\u7ecf\u8fc7\u4e00\u756a\u6fc0\u70c8\u7684\u6218\u6597\uff0c%1$s\u56fd\u5728\u56fd\u738b <a href=\"http://www.chat-link.example/\">%2$s</a> \u7684\u5e26\u9886\u4e0b\u6b7c\u706d\u4e86 <a href=\"http://www.chat-link.example/\">%3$s</a> \u5e26\u9886\u7684%4$s\u56fd\uff0c\u53d6\u5f97\u4e86\u4e09\u56fd\u4e89\u9738\u6218\u7b2c%5$s\u573a\u7684\u80dc\u5229\uff01\u3010<a href=\"http://www.chat-link.example/\">\u6218\u62a5</a>\u3011", KindomDefine.getName((byte)mbAki),
					mbAkn,
					mbDkn,
					KindomDefine.getName((byte)mbDki),
					mbBattleNum);
			break;
		}
		case 8:
		{
			JSONObject mObj = ja.optJSONObject(3);
			int aki = mObj.optInt("aki");
			// yr is widened to long for Common.getGameYear, and akn is the escaped linked name.
			int yr = mObj.optInt("yr");
			String akn = escapeHtml(mObj.optString("akn"));
			text = String.format("\u4e3a\u543e\u8363\u8000\uff0c\u8840\u67d3\u6218\u888d\uff0c\u5929\u4e0b\u4e09\u5206\uff0c\u552f\u6211\u72ec\u5c0a\uff01\uff01\uff01%1$s\u56fd\u5728\u56fd\u738b <a href=\"http://www.chat-link.example/\">%2$s</a> \u7684\u5e26\u9886\u4e0b\uff0c\u53d6\u5f97\u4e86%3$s\u5e74\u4e09\u56fd\u4e89\u9738\u6218\u7684\u80dc\u5229\uff0c\u6210\u4e3a\u4e86\u7687\u5e1d\uff0c\u4e00\u7edf\u5929\u4e0b\uff01\uff01\uff01", KindomDefine.getName((byte)aki), akn,
					Common.getGameYear(yr));
			break;
		}
		case 9:
		{
			JSONObject drObj = ja.optJSONObject(3);
			String na = escapeHtml(drObj.optString("na"));
			String kn = escapeHtml(drObj.optString("kn"));
			int sl = drObj.optInt("sl");
			int gt = drObj.optInt("gt");
			// na and kn are escaped names, and sl and gt are shown as plain integer amounts.
			text = String.format("%1$s\u5728\u957f\u5b89\u57ce\u5904\u9886\u53d6\u7687\u5e1d%2$s\u7684\u8d4f\u8d50\u65f6\u5f97\u5230\u4e86\u53cc\u500d\u5c01\u8d4f%3$s\u94f6\u5e01,%4$s\u91d1\u5238", na,
					kn,
					sl,
					gt);
			break;
		}
		case 10:
		{
			JSONObject obj = ja.optJSONObject(3);
			// yr is read with optInt and widened to long for Common.getGameYear, and kt fills two
			// slots of the template.
			long year = obj.optInt("yr");
			String kingName = escapeHtml(obj.optString("kn"));
			String kindomTitle = escapeHtml(obj.optString("kt"));
			text = String.format("%1$s\u5e74\uff0c\u7687\u5e1d%2$s\u5b9a\u90fd\u957f\u5b89\uff0c\u4fee\u6539\u56fd\u53f7\u4e3a\u201c%3$s\u201d\uff0c\u5927%4$s\u7687\u671d\u5efa\u7acb\u4e86", Common.getGameYear(year), kingName,
					kindomTitle,
					kindomTitle);
			break;
		}
		case 11:
		{
			JSONObject obj11 = ja.optJSONObject(3);
			String na11 = escapeHtml(obj11.optString("na"));
			int sl11 = obj11.optInt("sl");
			// Only the name na and the amount sl vary; the rest of the text is fixed in the
			// template.
			text = String.format("\u7687\u5e1d%1$s\u5728\u957f\u5b89\u57ce\u9886\u53d6\u4e86\u5b50\u6c11\u8fdb\u8d21%2$s\u94f6\u5e01,150\u91d1\u5238", na11, sl11);
			break;
		}	
		case 12:
		{
			text = "\u4e09\u56fd\u4e89\u9738\u6218\u81ea\u7531\u5165\u573a\u65f6\u95f4\u5f00\u653e\uff0c\u8bf7\u53c2\u6218\u56fd\u5168\u4f53\u73a9\u5bb6\u6293\u7d27\u65f6\u95f4\u8fdb\u5165\u6218\u573a\uff0c\u5df2\u5165\u573a\u7684\u73a9\u5bb6\u8bf7\u4e0d\u8981\u79bb\u5f00\u6218\u573a\u4ee5\u514d\u65e0\u6cd5\u518d\u6b21\u8fdb\u5165";	
			break;
		}	
			
		// Sub-types outside 0 to 12 return the initial empty text.
		default:
			break;
		}
		return text;
	}
}
