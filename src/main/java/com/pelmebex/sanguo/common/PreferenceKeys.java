/*
 * Holds fixed string constants named as preference keys; nothing here reads or writes storage
 * itself. Every constant except WARPATH_ISNEW is a compile-time constant, so the compiler copies
 * its text into the code that uses it, and reading it does not start class initialization.
 * WARPATH_ISNEW is computed once, during class initialization, from the player id held in the
 * GameModel singleton at that moment.
 */
package com.pelmebex.sanguo.common;

import com.pelmebex.sanguo.model.GameModel;

public class PreferenceKeys {
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String STATE = "state";
    /**
     * The stored text is "serverid", not the constant's name, and anything reading the same entry
     * must use this exact string.
     */
    public static final String LAST_SERVERS = "serverid";
    public final static String IS_AUTO_FIGHT = "is_auto_fight";
    public static final String OPEN_GAME_LOGED = "open_game_loged";
    public static final String PUSH_LAST_TIME = "push_last_time";


    //首次进入游戏显示公告标志
    public final static String OPEN_DIALOG_TIME = "open_dialog_time";


    public static final String BEGINNER_GUIDE_SHOW = "_guide_";

    public static final String BEGINNER_GUIDE_STEP = "_guideStep";

    public static final String CONSUMPTION_ACTIVITY = "_consumptionactivity";

    public static final String WARPATH_MAP_ID = "warpathMapId";
    public static final String IS_FIRST_ENTER_CURRENT_MAP = "isFirstEnterCurrentMap";

    public final static String CRUISE_EVENT = "_cruiseEvent";

    public final static String HORSE_UPGRADE_GUIDE = "_horse_upgrade_guide_";
    public final static String MF_DIRECT_SHOW_RESULT = "mf_direct_show_result";


    public final static String SHOW_ZHUJIANG_ZHAOMU = "show_zhujiang_zhaomu";

    public final static String ATTACK_DEFEATED_DIALOG_TIME = "attack_defeated_dialog_time";  //记录打不过城池的弹窗时间

    public final static String FRIST_TAX_STATE = "first_tax_state";  //第一次征税

    public final static String KINGCOMPETITION_OK = "kingcompetition_ok";


    public final static String PASS_GATE_KILL_GENERAL_MAP_ID = "passGateKillGeneralMapId";  //关卡页面杀敌数消息前


    //显示更好信息
    public final static String SHOW_BETTER_MSG_TIME = "show_better_msg_time";

    //美人弹窗标示
    public final static String SHOWGIRL_DIALOG_FOR_RECRUIT = "_showGirlForRecruit";


    public final static String SHOWGIRL_CLEAR_CD = "_showGirlClearCd_";  //清除CD弹窗

    //竞技场快速战斗
    public final static String DUEL_SPEED_UP = "_duel_speed_up";


    //美人买军令弹窗标记
    public final static String SHOWGIRL_BUY_JUNLING = "_showGirlBuyJunling_";


    //购买按钮闪烁提示
    public static final String FLICKER_SHOP_BUY_BUTTON = "_flicker_shop_buy_button_";

    //交易按钮闪烁提示
    public static final String Flicker_ZHAGNFANG_TRADE_BUTTON = "_flicker_zhagnfang_trade_button_";

    //委派按钮闪烁提示
    public static final String FLICKER_SHOP_WEIPAI_BUTTON = "_flicker_shop_weipai_button_";


    //美人弹窗，军功不足
    public final static String SHOWGIRL_TUFEI_NOJG = "_showGirlTufeiNoJg_";
    public final static String SHOWGIRL_SCIENCE_NOJG = "_showGirlScienceNoJg_";


    //美人终结练兵弹窗
    public final static String SHOWGIRL_END_TRAIM = "_showgirl_end_traim_";

    public final static String SHOWGIRL_DEFEATED_HUOTUO="_showGirlDefeatedHuaTuo_";

    public final static String SHOWGIRL_RES_GUIDE="_showgirl_res_guide_";

    public final static String SHOWGIRL_HASPERSON_RES_GUIDE="_showgirl_hasperson_res_guide_";

    /**
     * Built as the player id followed by "isNew", so id 1001 gives "1001isNew". Being static
     * final, it is fixed at the first use of this field. The player info must already be loaded by
     * then, and a later change of player does not change the value.
     */
    public final static String WARPATH_ISNEW=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()+"isNew";
}
