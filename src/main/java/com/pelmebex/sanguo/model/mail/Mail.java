/*
 * Holds one in-game mail as parsed or written by Gson. Each field is bound by @SerializedName to
 * one of the short string constants at the top, so the JSON keys are those codes rather than the
 * field names. One class covers many mail kinds: charge receipts, legion and city battles,
 * rushing, mine fights, kingdom fights, chess, boss kills and battle-net notices. A given mail
 * fills only the fields of its kind, and the rest keep Java defaults of 0, false or null. The
 * accessors only read or write fields; no method derives or checks a value.
 */
package com.pelmebex.sanguo.model.mail;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.killBoss.KillBossMail;

/**
 * Extends ModelDataSimple. Several fields, such as the charge amounts, the legion-battle flags and
 * the reward arrays, have getters but no setters, so outside this package they are set only
 * through deserialization.
 */
public class Mail extends ModelDataSimple {

	/** 商城充值获得的元宝 */
	public static final String CHARGE_GOLD = "cg";
	/** 充值赠送的元宝 */
	public static final String CHARGE_GOLD_GIFT = "cgg";
	/** 充值支付通道 */
	public static final String CHARGE_CHANNEL = "cgpt";
	/** 商城充值支付的人民币 */
	public static final String CHARGE_MONY = "cgpa";
	/** 建筑id */
	public static final String BUILDING_ID = "bid";

	public static final String GAIN = "gn";

	public static final String RUSH_TYPE = "rt";

	public static final String IS_READED = "ir";

	public static final String IS_FROM_SHOW = "ifs";

	public static final String EQUMENT_ID = "ei";

	public static final String LEGION_NAME = "ln";

	public static final String PLAYER_NICK_NAME = "pn";
	public static final String BATTLE_ADRESS = "ba";

	/**
	 * Gson rejects a class in which two fields resolve to the same key, so a new constant must use
	 * a string not already taken here; near strings such as "gn" and "gnt" are distinct keys and
	 * do not clash.
	 */
	public static final String RECLAIM_TYPE = "gnt";

	public static final String IS_ATK_PLAYER = "iap";
	public static final String GET_REWARD = "gr";
	public static final String IS_ATK_WIN = "iaw";
	public static final String IS_HOLD_TIME_FINISH = "ihtf";
	public static final String IS_DEF_RUSHING = "idr";
	public static final String TYPE = "tp";
	public static final String TEAM = "tm";
	public static final String SEND_TIME = "st";
	public static final String TITLE = "tt";
	public static final String CONTENT = "ct";
	public static final String SENDER_NAME = "sn";
	public static final String SENDER_ID = "si";
	public static final String DEFEND_CITY = "dc";
	/** 个人攻击的是否是军团 */
	public static final String IS_ATK_LEGION = "ial";
	/** 军团战是否胜利 */
	public static final String IS_ATK_LEGION_WIN = "ialw";
	/**战网邮件**/
	public static final String BATTLENET_EMAIL_PARAMTERS = "cta";
	public static final String MINEFIGHT_REWARD = "sl";
	public static final String PASSGATE_KILLGENERAL_REWARDS = "rw";
	public static final String CHESS_PARAMS = "cyr";
	public static final String KINDOMFIGHT_SINGLEBATTLE_WIN_REWARD_WEIWANG = "kfww";
	public static final String KINDOMFIGHT_SINGLEBATTLE_FAIL_NAME = "kffn";
	public static final String KINDOMFIGHT_SINGLEBATTLE_FAIL_KINDOMID = "kffk";
	public static final String KINDOMFIGHT_CHEER_REWARD = "kfcr";
	public static final String KINDOMFIGHT_WIN_KINDOMID = "kfwk";
	public static final String KINDOMFIGHT_BATTLE_NUMBER = "kfbn";
	public static final String KINDOMFIGHT_BATTLETILE = "kfbt";
	/**屠龙邮件**/
	public static final String KILL_BOSS_EMAIL = "kbm";
	
	int id;

	/**
	 * Because the key comes from the annotation, a field here can be renamed without changing the
	 * JSON. Changing a constant's string changes the key for both reading and writing.
	 */
	@SerializedName(BUILDING_ID)
	int building_id;
	@SerializedName(LEGION_NAME)
	String legion_name;
	@SerializedName(IS_ATK_PLAYER)
	boolean is_atk_player;
	@SerializedName(GET_REWARD)
	int get_reward;
	@SerializedName(PLAYER_NICK_NAME)
	String player_nick_name;
	@SerializedName(BATTLE_ADRESS)
	String battle_adress = "";

	@SerializedName(GAIN)
	int gain;
	@SerializedName(IS_ATK_WIN)
	boolean is_atk_win;

	@SerializedName(RUSH_TYPE)
	int rush_type;
	@SerializedName(RECLAIM_TYPE)
	int reclaim_type;

	@SerializedName(IS_HOLD_TIME_FINISH)
	boolean is_hole_time_finish;

	@SerializedName(IS_DEF_RUSHING)
	boolean is_def_rushing;
	@SerializedName(EQUMENT_ID)
	int equment_id;

	/**
	 * The getter is getIsReaded and the setter is setReaded, not a standard bean pair, so code
	 * looking for isReaded() or setIsReaded() will not find them.
	 */
	@SerializedName(IS_READED)
	boolean isReaded;

	@SerializedName(IS_FROM_SHOW)
	boolean is_from_show;
	/** 战场战斗获得的总奖励 */
	@SerializedName(MINEFIGHT_REWARD)
	private int mineFightReward;
	/**
	 * Parsed by Gson from the nested JSON object under "kbm". It stays null for mails that do not
	 * carry that key, so callers of getKillBossMail must handle null.
	 */
	@SerializedName(KILL_BOSS_EMAIL)
	private KillBossMail killBossMail;

	/** 充值获得的元宝 */
	@SerializedName(CHARGE_GOLD)
	int charge_gold;

	/** 充值赠送的元宝 */
	@SerializedName(CHARGE_GOLD_GIFT)
	int charge_gold_gift;

	/** 充值支付的人民币 */
	@SerializedName(CHARGE_MONY)
	String charge_money;

	@SerializedName(TYPE)
	byte type;

	@SerializedName(TEAM)
	byte team;

	@SerializedName(DEFEND_CITY)
	int defend_city;

	@SerializedName(IS_ATK_LEGION)
	boolean is_atk_legion;

	@SerializedName(IS_ATK_LEGION_WIN)
	boolean is_atk_legion_win;
	/** 充值的支付方式 */
	@SerializedName(CHARGE_CHANNEL)
	String charge_channel;

	@SerializedName(SEND_TIME)
	long sendTime;

	@SerializedName(TITLE)
	String title;

	@SerializedName(SENDER_NAME)
	String senderName;

	@SerializedName(SENDER_ID)
	int senderId;

	@SerializedName(CONTENT)
	String content;

	/** 支持奖励 */
	@SerializedName(KINDOMFIGHT_CHEER_REWARD)
	private int kindomFightCheerReward;

	/** 每个国家的战斗编号 */
	@SerializedName(KINDOMFIGHT_BATTLE_NUMBER)
	private int kindomFightBattleNum;

	/** 奖励后的威望 */
	@SerializedName(KINDOMFIGHT_SINGLEBATTLE_WIN_REWARD_WEIWANG)
	private int kindomFightSingleBattleWinRewardWeiWang;

	/** 单次对战失败方国家id */
	@SerializedName(KINDOMFIGHT_SINGLEBATTLE_FAIL_KINDOMID)
	private byte kindomFightSingleBattleFailKindomId;

	/** 单次对战失败方人或国家名字 */
	@SerializedName(KINDOMFIGHT_SINGLEBATTLE_FAIL_NAME)
	private String kindomFightSingleBattleFailName;

	/** 获胜方国家id */
	@SerializedName(KINDOMFIGHT_WIN_KINDOMID)
	private byte kindomFightWinKindomId;

	@SerializedName(KINDOMFIGHT_BATTLETILE)
	private long kindomFightBattleTime;

	/**战网相关邮件数据**/
	@SerializedName(BATTLENET_EMAIL_PARAMTERS)
	private Object[] battleNetEmailParamters;
	/**
	 * Read from nested JSON arrays. For example, [[1,2],[3,4]] gives rewards[1][0] == 3, and inner
	 * rows may differ in length.
	 */
	@SerializedName(PASSGATE_KILLGENERAL_REWARDS)
	private int[][] rewards;

	/**
	 * @return the mineFightReward
	 */
	public int getMineFightReward() {
		return mineFightReward;
	}

	public KillBossMail getKillBossMail() {
		return killBossMail;
	}

	/**
	 * @return the chessParams
	 */
	public Object[] getChessParams() {
		return chessParams;
	}

	/**
	 * Declared after its getter, which Java allows. Its elements are typed by Gson in the same way
	 * as battleNetEmailParamters.
	 */
	@SerializedName(CHESS_PARAMS)
	private Object[] chessParams;

	public byte getKindomFightWinKindomId() {
		return kindomFightWinKindomId;
	}

	public void setKindomFightWinKindomId(byte kindomFightWinKindomId) {
		this.kindomFightWinKindomId = kindomFightWinKindomId;
	}

	public int getKindomFightBattleNum() {
		return kindomFightBattleNum;
	}

	/**
	 * @return the chargeChannel
	 */
	public String getChargeChannel() {
		return charge_channel;
	}

	public void setKindomFightBattleNum(int kindomFightBattleNum) {
		this.kindomFightBattleNum = kindomFightBattleNum;
	}

	public int getKindomFightCheerReward() {
		return kindomFightCheerReward;
	}

	public void setKindomFightCheerReward(int kindomFightCheerReward) {
		this.kindomFightCheerReward = kindomFightCheerReward;
	}

	public long getKindomFightBattleTime() {
		return kindomFightBattleTime;
	}

	public void setKindomFightBattleTime(long kindomFightBattleTime) {
		this.kindomFightBattleTime = kindomFightBattleTime;
	}

	public byte getKindomFightSingleBattleFailKindomId() {
		return kindomFightSingleBattleFailKindomId;
	}

	public void setKindomFightSingleBattleFailKindomId(
			byte kindomFightSingleBattleFailKindomId) {
		this.kindomFightSingleBattleFailKindomId = kindomFightSingleBattleFailKindomId;
	}

	public String getKindomFightSingleBattleFailName() {
		return kindomFightSingleBattleFailName;
	}

	public void setKindomFightSingleBattleFailName(
			String kindomFightSingleBattleFailName) {
		this.kindomFightSingleBattleFailName = kindomFightSingleBattleFailName;
	}

	public int getKindomFightSingleBattleWinRewardWeiWang() {
		return kindomFightSingleBattleWinRewardWeiWang;
	}

	public void setKindomFightSingleBattleWinRewardWeiWang(
			int kindomFightSingleBattleWinRewardWeiWang) {
		this.kindomFightSingleBattleWinRewardWeiWang = kindomFightSingleBattleWinRewardWeiWang;
	}

	public int getCharge_gold() {
		return charge_gold;
	}

	public int getCharge_gold_gift() {
		return charge_gold_gift;
	}

	public String getCharge_money() {
		return charge_money;
	}

	public String getLegionName() {
		return legion_name;
	}

	public int getDefendCity() {
		return this.defend_city;
	}

	public int getGetReward() {
		return this.get_reward;
	}

	public boolean getIsAtkLegion() {
		return this.is_atk_legion;
	}

	public boolean getIsAtkLegionWin() {
		return this.is_atk_legion_win;
	}

	public int getBuilding_id() {
		return building_id;
	}

	public void setBuilding_id(int building_id) {
		this.building_id = building_id;
	}

	public boolean isIs_atk_player() {
		return is_atk_player;
	}

	public void setIs_atk_player(boolean is_atk_player) {
		this.is_atk_player = is_atk_player;
	}

	public boolean isIs_atk_win() {
		return is_atk_win;
	}

	public void setIs_atk_win(boolean is_atk_win) {
		this.is_atk_win = is_atk_win;
	}

	public String getPlayer_nick_name() {
		return player_nick_name;
	}

	public void setPlayer_nick_name(String player_nick_name) {
		this.player_nick_name = player_nick_name;
	}

	public String getBattle_adress() {
		return battle_adress;
	}

	public void setBattle_adress(String battle_adress) {
		this.battle_adress = battle_adress;
	}

	public int getRush_type() {
		return rush_type;
	}

	public void setRush_type(int rush_type) {
		this.rush_type = rush_type;
	}

	public int getReclaim_type() {
		return reclaim_type;
	}

	public void setReclaim_type(int reclaim_type) {
		this.reclaim_type = reclaim_type;
	}

	/**
	 * Returns the same field as getReclaim_type, so either name gives the value read from "gnt".
	 */
	public int getReclaimType() {
		return this.reclaim_type;
	}

	public int getGain() {
		return gain;
	}

	public void setGain(int gain) {
		this.gain = gain;
	}

	public boolean isIs_hole_time_finish() {
		return is_hole_time_finish;
	}

	public void setIs_hole_time_finish(boolean is_hole_time_finish) {
		this.is_hole_time_finish = is_hole_time_finish;
	}

	public boolean isIs_def_rushing() {
		return is_def_rushing;
	}

	public void setIs_def_rushing(boolean is_def_rushing) {
		this.is_def_rushing = is_def_rushing;
	}

	public int getEqument_id() {
		return equment_id;
	}

	public void setEqument_id(int equment_id) {
		this.equment_id = equment_id;
	}

	public boolean isIs_from_show() {
		return is_from_show;
	}

	public void setIs_from_show(boolean is_from_show) {
		this.is_from_show = is_from_show;
	}

	public int getId() {
		return this.id;
	}

	public long getSendTime() {
		return this.sendTime;
	}

	public boolean getIsReaded() {
		return this.isReaded;
	}

	public byte getType() {
		return this.type;
	}

	public byte getTeam() {
		return this.team;
	}

	public String getTitle() {
		return this.title;
	}

	public String getSenderName() {
		return this.senderName;
	}

	public int getSenderId() {
		return this.senderId;
	}

	public String getContent() {
		return this.content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSendTime(long time) {
		this.sendTime = time;
	}

	public void setReaded(boolean isReaded) {
		this.isReaded = isReaded;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setTeam(byte team) {
		this.team = team;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the battleNetEmailParamters
	 */
	public Object[] getBattleNetEmailParamters() {
		return battleNetEmailParamters;
	}

	/**
	 * @return the rewards
	 */
	public int[][] getRewards() {
		// Returns the stored array itself, not a copy, so writes through it change this mail.
		return rewards;
	}
}
