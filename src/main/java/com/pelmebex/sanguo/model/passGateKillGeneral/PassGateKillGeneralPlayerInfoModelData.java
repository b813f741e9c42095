/*
 * Holds one player's pass-gate state as Gson deserializes it. This covers daily counters for
 * resets, conquests, give-ups, inspires and attacks; the win step; the in-progress auto-kill run;
 * and which maps' occupiers were beaten today and yesterday. Several counters come paired with a
 * maximum (resetNumberToday with resetMaxNumber, attackMasterNumnerToday with
 * attackMasterMaxNumber, inspireNumberToday with inspireMaxNumber), and comparing them is left to
 * callers. Every field is tied to a short JSON key, and each key is repeated as a public constant.
 * The class only stores and returns values: nothing here checks, clamps or resets a counter when a
 * day changes.
 */
package com.pelmebex.sanguo.model.passGateKillGeneral;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class PassGateKillGeneralPlayerInfoModelData extends ModelDataSimple{
    @SerializedName("player_id")
    int playerId; 					//玩家id
    /**
     * All time fields in this class are ints; their unit and epoch are not defined here.
     */
    @SerializedName("lmut")
    int lastModelUpdateTime; 		//最后更新时间
    @SerializedName("lrmid")
    int lastResetMapId; 			//上次复位使用的地图id
    @SerializedName("rnt")
    int resetNumberToday;			//今日复位次数
    @SerializedName("rmn")
    int resetMaxNumber; 			//复位最大次数
    @SerializedName("mgunt")
    int masterGiveUpNumberToday;		//今日征服放弃次数
    @SerializedName("lat")
    int lastAttackTime;				//最后攻打某个npc的时间
    @SerializedName("amlt")
    int attackMasterLastTime; 		//攻占npc的最后时间
    @SerializedName("amnt")
    int attackMasterNumnerToday; 	//今日征服次数
    @SerializedName("ammn")
    int attackMasterMaxNumber; 		//征服最大次数
    /**
     * The JSON key is the literal string int, which is valid as a key even though it is a Java
     * keyword; only the field name differs.
     */
    @SerializedName("int")
    int inspireNumberToday;			//今天鼓舞次数
    @SerializedName("imn")
    int inspireMaxNumber; 			//鼓舞最大次数
    @SerializedName("ws")
    int winStep; 					//胜利步数
    /**
     * These four fields are read together to describe a single auto-kill run: its map, its first
     * NPC, and its start and finish times.
     */
    @SerializedName("akmid")
    int autoKillingMapId;			//正在自动击杀某个关卡
    @SerializedName("akfnid")
    int autoKillFirstNpcId;			//自动击杀要杀的第一个npc
    @SerializedName("akst")
    int autoKillStartTime;			//自动击杀的开始时间
    @SerializedName("akft")
    int autoKillFinishTime;			//自动击杀的结束时间
    /**
     * Yesterday's and today's values are two independent fields; nothing here moves today's value
     * into yesterday's.
     */
    @SerializedName("dmmiy")
    int defeatMasterMapIdYesterday;	//昨天击败占领者的地图id
    @SerializedName("dmmit")
    int defeatMasterMapIdToday;		//今天击败占领者的地图id
    /**
     * Unlike the reset, conquest and inspire counters, this daily count has no matching maximum
     * field.
     */
    @SerializedName("dan")
    int dayAtkNumber;	//今天攻关次数

    public static final String PLAYER_ID = "player_id";//玩家id
    public static final String LAST_MODEL_UPDATE_TIME = "lmut";//最后更新时间
    public static final String LAST_RESET_MAP_ID = "lrmid";//上次复位使用的地图id
    public static final String RESET_NUMBER_TODAY = "rnt";//今日复位次数
    public static final String RESET_MAX_NUMBER = "rmn";//复位最大次数
    public static final String MASTER_GIVE_UP_NUMBER_TODAY = "mgunt";//今日征服放弃次数
    public static final String LAST_ATTACK_TIME = "lat";//最后攻打某个npc的时间
    public static final String ATTACK_MASTER_LAST_TIME = "amlt";//攻占npc的最后时间
    public static final String ATTACK_MASTER_NUMNER_TODAY = "amnt";//今日征服次数
    public static final String ATTACK_MASTER_MAX_NUMBER = "ammn";//征服最大次数
    public static final String INSPIRE_NUMBER_TODAY = "int";//今天鼓舞次数
    public static final String INSPIRE_MAX_NUMBER = "imn";//鼓舞最大次数
    public static final String WIN_STEP = "ws";//胜利步数
    /**
     * These later constants have no comments but follow the same rule of mirroring their field's
     * JSON key.
     */
    public static final String AUTO_KILLING_MAP_ID = "akmid";
    public static final String AUTO_KILL_FIRST_NPC_ID = "akfnid";
    public static final String AUTO_KILL_START_TIME = "akst";
    public static final String AUTO_KILL_FINISH_TIME = "akft";
    public static final String DEFEAT_MASTER_MAP_ID_YESTERDAY = "dmmiy";
    public static final String DEFEAT_MASTER_MAP_ID_TODAY = "dmmit";
    public static final String DAY_ATK_NUMBER = "dan";

     /**
     * 玩家id
     * @return* PLAYER_ID
     */
    public int getPlayerId(){
        return playerId;
    }

    /**
     * 最后更新时间
     * @return* LAST_MODEL_UPDATE_TIME
     */
    public int getLastModelUpdateTime(){
        return lastModelUpdateTime;
    }

    /**
     * 上次复位使用的地图id
     * @return* LAST_RESET_MAP_ID
     */
    public int getLastResetMapId(){
        return lastResetMapId;
    }

    /**
     * 今日复位次数
     * @return* RESET_NUMBER_TODAY
     */
    public int getResetNumberToday(){
        return resetNumberToday;
    }

    /**
     * 复位最大次数
     * @return* RESET_MAX_NUMBER
     */
    public int getResetMaxNumber(){
        return resetMaxNumber;
    }

    /**
     * 今日征服放弃次数
     * @return* MASTER_GIVE_UP_NUMBER_TODAY
     */
    public int getMsterGiveUpNumberToday(){
        return masterGiveUpNumberToday;
    }

    /**
     * 最后攻打某个npc的时间
     * @return* LAST_ATTACK_TIME
     */
    public int getLastAttackTime(){
        return lastAttackTime;
    }

    /**
     * 攻占npc的最后时间
     * @return* ATTACK_MASTER_LAST_TIME
     */
    public int getAttackMasterLastTime(){
        return attackMasterLastTime;
    }

    /**
     * 今日征服次数
     * @return* ATTACK_MASTER_NUMNER_TODAY
     */
    public int getAttackMasterNumnerToday(){
        return attackMasterNumnerToday;
    }

    /**
     * 征服最大次数
     * @return* ATTACK_MASTER_MAX_NUMBER
     */
    public int getAttackMasterMaxNumber(){
        return attackMasterMaxNumber;
    }

    /**
     * 今天鼓舞次数
     * @return* INSPIRE_NUMBER_TODAY
     */
    public int getInspireNumberToday(){
        return inspireNumberToday;
    }

    /**
     * 鼓舞最大次数
     * @return* INSPIRE_MAX_NUMBER
     */
    public int getInspireMaxNumber(){
        return inspireMaxNumber;
    }

    /**
     * 胜利步数
     * @return* WIN_STEP
     */
    public int getWinStep(){
        return winStep;
    }

    /**
     * 正在自动击杀的关卡
     * @return* AUTO_KILLING_MAP_ID
     */
    public int getAutoKillingMapId(){
        return autoKillingMapId;
    }

    /**
     * 自动击杀要杀的第一个npc
     * @return* AUTO_KILL_FIRST_NPC_ID
     */
    public int getAutoKillFirstNpcId(){
        return autoKillFirstNpcId;
    }

    /**
     * 自动击杀的开始时间
     * @return* AUTO_KILL_START_TIME
     */
    public int getAutoKillStartTime(){
        return autoKillStartTime;
    }

    /**
     * 自动击杀的结束时间
     * @return* AUTO_KILL_FINISH_TIME
     */
    public int getAutoKillFinishTime(){
        return autoKillFinishTime;
    }

    /**
     * 昨天击败占领者的地图id
     * @return* DEFEAT_MASTER_MAP_ID_YESTERDAY
     */
    public int getDefeatMasterMapIdYesterday(){
        return defeatMasterMapIdYesterday;
    }

    /**
     * 今天击败占领者的地图id
     * @return* DEFEAT_MASTER_MAP_ID_TODAY
     */
    public int getDefeatMasterMapIdToday(){
        return defeatMasterMapIdToday;
    }

    /**
     * 今天攻关次数
     * @return* DAY_ATK_NUMBER
     */
    public int getDayAtkNumber(){
        return dayAtkNumber;
    }

}
