/*
 * Declares a table of message-number constants, all negative, in a class with no methods and no
 * instance state. Every field is `short` except the two consumption-activity entries, which are
 * `int`. Values cluster by feature in bands of hundreds, such as -200 to -225 for player info or
 * -5900 to -5914 for castles, and within a band the magnitude grows by one per entry. Each field
 * is a `static final` primitive set from a literal, so Java inlines its value into every class
 * that reads it. A changed number therefore takes effect elsewhere only once those classes are
 * recompiled.
 */
package com.pelmebex.sanguo.message;

/**
 * 游戏内消息号定义类
 */
public class GameMessageDefine
{
    // ------------------------------ 开场界面消息号 -----------------------------------//
    public static final short OPENING_TEST = -1;
    /**
     * The opening band begins at -1 and steps down by one, so -2, -3 and -4 follow `OPENING_TEST`
     * directly. The band then jumps to -14 for the screen-show entries.
     */
    public static final short OPENING_GAME_QUIT = -2;
    public static final short OPENING_GAME_START = -3;
    public static final short OPENING_GET_SERVERS_FAIL = -4;
    /**
     * 登录界面
     */
    public static final short OPENING_SHOW_LOGIN = -14;
    /**
     * 注册界面
     */
    public static final short OPENING_SHOW_REGIST = -15;
    /**
     * 创建角色
     */
    public static final short OPENING_SHOW_CREAT_ROLE = -16;
    /**
     * 输入玩家姓名
     */
    public static final short OPENING_SHOW_ENTER_ROLE_NAME = -17;
    /**
     * -18 is not assigned anywhere in this class, so `OPENING_LOGO` at -19 does not sit next to
     * `OPENING_SHOW_ENTER_ROLE_NAME` at -17.
     */
    public static final short OPENING_LOGO = -19;
    /**
     * 游戏更新
     */
    public static final short OPENING_GAME_UPDATE = -51;
    /**
     * `HIDE_WAITING_PANEL` takes -52 and is declared before `OPENING_GAME_ENTER` at -50.
     * Declaration order has no effect on the values, and -50 through -61 are each taken once in
     * this stretch.
     */
    public static final short HIDE_WAITING_PANEL = -52;
    /**
     * 点击进入游戏 消息
     */
    public static final short OPENING_GAME_ENTER = -50;
    /**
     * The numbers here run out of sequence: -54 and -55 come first, then -53, -56 and -57. Anyone
     * searching for the next free value has to scan the whole -50 to -61 run rather than read the
     * last line.
     */
    public static final short OPENING_CONNECT_SUCCESS = -54;
    public static final short OPENING_CONNECT_FAIL = -55;
    public static final short SHOW_NOTICE = -53;
    public static final short OPENING_SOCKET_EXCEPTION = -56;
    /**
     * This entry pairs by name with `HIDE_WAITING_PANEL` at -52, yet sits five values away at -57.
     * A check that assumes show and hide are adjacent numbers would miss this pair.
     */
    public static final short SHOW_WAITING_PANEL = -57;
    public static final short SHOW_SYSMSG = -58;
    public static final short SHOW_WORLDMSG = -59;
    public static final short OPEN_AUDIO_DIALOG = -60;
    public static final short INSERT_EMAIL = -61;
    /**
     * The -100 to -104 run is declared starting at -103 and -104, with -100, -101 and -102
     * following. The numbering continues without gaps down to -112 further on.
     */
    public static final short CHAT_SEND_GENSHOW = -103;
    public static final short SHOW_FULL_CHAT = -104;
    public static final short TEAM_INVENT = -100;
    public static final short FULL_CHAT_GONE = -101;
    public static final short SHOW_GENERAL = -102;

    /**
     * -105 through -112 form an unbroken run covering the voice recorder, the wait panel and the
     * asset-task entries.
     */
    public static final short RECORDER_VOICE_UPLOAD = -105;
    public static final short RECORDER_VOICE_DOWNLOAD = -106;
    public static final short CHAT_RECORDER_VOICE_SHOW = -107;
    /**
     * `WAIT_PANEL_SHOW` (-108) and `WAIT_PANEL_CLOSE` (-109) differ from `SHOW_WAITING_PANEL`
     * (-57) and `HIDE_WAITING_PANEL` (-52). Code matching on one pair will not react to the other.
     */
    public static final short WAIT_PANEL_SHOW = -108;
    public static final short WAIT_PANEL_CLOSE = -109;
    // 背景关闭
    public static final short RECORDER_VOICE_BG_CLOSE = -110;
    public static final short RECORDER_VOICE_CHANGE_RESULT = -111;
    public static final short INSERT_DOWNLOAD_TO_ASSETSTASK = -112;
    // -----------------------登录账号界面 -----------------------------------//
    /** 校验时，接受返回结果 */
    public static final short HTTP_RETURN_LOGIN = -3001;
    /** 注册时，接受返回结果 */
    public static final short HTTP_RETURN_REGIST = -3002;
    /** 请求频道列表 */
    public static final short HTTP_RETURN_CHANNEL = -3003;
    /**
     * `HTTP_RETURN_POSTCARD` fills -3004 in the -3001 to -3010 sequence of HTTP return codes for
     * this screen.
     */
    public static final short HTTP_RETURN_POSTCARD = -3004;
    /** 发送请求支付宝返回消息 */
    public static final short HTTP_RETURN_ALIPAY = -3005;
    /** 发送充值记录 */
    public static final short HTTP_RETURN_RECHARGE_RECORD = -3006;
    /** 游客注册 */
    public static final short HTTP_RETURN_GUEST_REGIST = -3007;
    /** 游客绑定 */
    public static final short HTTP_RETURN_GUEST_BIND = -3008;
    /** 游客换绑 */
    public static final short HTTP_RETURN_LOGIN_CHANGE = -3009;
    /** 请求能不能跳转公告网页 */
    public static final short HTTP_RETURN_NOTICE_BYID = -3010;
    /**
     * The `UNION_INIT_*` entries continue the same band at -3011 to -3014, directly after
     * `HTTP_RETURN_NOTICE_BYID` at -3010.
     */
    public static final short UNION_INIT_UC = -3011;
    public static final short UNION_INIT_LOGIN = -3012;
    public static final short UNION_INIT_MANGO = -3013;
    public static final short UNION_INIT_SKY = -3014;
    // -----------------------登陆账号界面消息号 --------------------------------//
    public static final short DL_HTTP_RETURN_LOGIN = -3500;
    /**
     * The DL band runs -3500 to -3508 in declaration order.
     */
    public static final short DL_HTTP_RETURN_REGIST = -3501;
    public static final short DL_HTTP_RETURN_RECHARGE_CARD = -3502;
    public static final short DL_HTTP_RETURN_RECHARGE_ALIPAY = -3503;
    public static final short DL_HTTP_RETURN_SERVER = -3504;
    public static final short DL_HTTP_RETURN_EDITPASS = -3505;
    public static final short DL_HTTP_RETURN_CHECK = -3506;
    public static final short DL_HTTP_RETURN_CHANGE_SECURITY = -3507;
    public static final short DL_HTTP_RETURN_GET_PWDQUEST = -3508;
    /**
     * `HTTP_RETURN_HEARTBEAT` takes -3510, so -3509 is left unassigned between it and
     * `DL_HTTP_RETURN_GET_PWDQUEST`.
     */
    public static final short HTTP_RETURN_HEARTBEAT = -3510;
    // ------------------------------ 活动功能消息号 -----------------------------------//
    public static final int CONSUMPTION_ACTIVITY_SHOW = -4800;
    /**
     * This entry and `CONSUMPTION_ACTIVITY_SHOW` are declared `int`, unlike every other field
     * here, which is `short`. Both values fit in a `short`, so they remain legal as case labels in
     * a switch on a `short`. Passing either to a `short` parameter still needs an explicit cast,
     * because method invocation does not narrow `int` constants.
     */
    public static final int CONSUMPTION_ACTIVITY_FLASH_STATE = -4801;
    // -----------------------登录取订单号 --------------------------------//
    public static final short HTTP_RETURN_ORDERID = -3100;
    /**
     * -3100 and -3101 form a small band between the -3001 to -3014 HTTP codes and the -3200
     * account-admin codes.
     */
    public static final short HTTP_RETURN_NOTICE = -3101;
    // ------------------------------ 玩家信息界面消息号 -----------------------------------//
    /**
     * 测试
     */
    public static final short PLAYER_INFO_TEST = -200;
    /**
     * `PLAYER_INFO_TIPS` takes -201, directly after `PLAYER_INFO_TEST` at -200. The player-info
     * band then runs without gaps to -225.
     */
    public static final short PLAYER_INFO_TIPS = -201;
    /**
     * 通知打开具体的聊天窗口
     */
    public static final short PLAYER_INFO_TIPS_CHAT = -202;
    /**
     * 邮件更新数据
     */
    public static final short PLAYER_UPDATE_EMAIL_NUM = -203;
    /**
     * 删除邮件更新消息数
     */
    public static final short PLAYER_DEL_EMAIL_UPDATE_NUM = -204;
    /**
     * 国家选择逻辑处理
     */
    public static final short PLAYER_COUNTRY_CHOOSE = -205;
    /**
     * 好友
     */
    public static final short PLAYER_GOOD_FRIEND = -206;
    /**
     * 升官更新
     */
    public static final short PLAYER_UPDATE_SHENGGUAN = -207;
    /**
     * 打开公告界面
     */
    public static final short PLAYER_NOTICE_IMAGE_SHOW = -208;
    // 通知公告界面闪烁
    public static final short PLAYER_NOTICE_IMAGE_FLASH = -209;
    /**
     * 强制迁城消息控制
     */
    public static final short PLAYER_FORCE_MIGRATE = -210;
    /**
     * 关闭公告消息
     */
    public static final short PLAYER_NOTICE_IMAGE_CLOSE = -211;
    /**
     * 通知取消公告消息闪烁
     */
    public static final short PLAYER_CANCEL_IMAGE_FLASH = -212;
    /**
     * 通知打开公告消息闪烁
     */
    public static final short PLAYER_START_IMAGE_FLASH = -213;
    /**
     * 通知打开Email消息闪烁
     */
    public static final short PLAYER_START_IMAIL_FLASH = -214;
    /**
     * 通知打开二级页面
     */
    public static final short PLAYER_OPEN_SECOND_PAGE_VIEW = -215;
    /**
     * 控制抽奖按钮的闪烁的状态
     */
    public static final short PLAYER_LOTTERY_FLICKER_STATUS = -216;
    /**
     * 控制福利按钮的闪烁状态
     */
    public static final short PLAYER_WELFARE_FLICKER_STATUS = -217;
    /**
     * 控制在线奖励按钮的闪烁状态
     */
    public static final short PLAYER_ONLINE_REWARD_FLICKER_STATUS = -218;
    /**
     * 更新玩家战力
     */
    public static final short PLAYER_INFO_UPDATE_FIGHTINGNUM = -219;
    /**
     * 显示活动
     */
    public static final short PLAYER_INFO_TOTAL_ACTIVITY_SHOW = -220;
    /**
     * 刷新活动信息
     */
    public static final short PLAYER_INFO_EVENT_UPDATE = -221;
    /**
     * -222 and -223 have no javadoc, unlike most neighbours in this band.
     */
    public static final short PLAYER_INFO_CANCLE_TOTAL_ACTIVITY_FISH = -222;
    public static final short PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEW = -223;
    /**
     * 刷新活动数据
     */
    public static final short PLAYER_INFO_TOTAL_ACTIVITY_INFO_UPDATE = -224;
    /**
     * `PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEWS` (-225) differs from
     * `PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEW` (-223) only by a trailing S. Picking the wrong one
     * silently targets a different number.
     */
    public static final short PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEWS = -225;
    // ----------------------- 装备仓库界面消息号-----------------------------------//
    /**
     * 显示装备仓库界面
     */
    public static final short EQUIPMENT_WAREHOUSE_SHOW = -300;
    // ----------------------- 仓库界面消息号-----------------------------------//
    /**
     * 显示仓库界面
     */
    public static final short ITEM_SHOW = -301;
    // ----------------------- 军队列表消息号-----------------------------------//
    /**
     * 显示军队界面
     */
    public static final short CORPS_SHOW = -302;
    // ----------------------- 武将军队切换界面消息号-----------------------------------//
    /**
     * 显示武将切换列表界面
     */
    public static final short PAGECARD_SHOW = -303;
    // ----------------------- 武将装备属性tips界面消息号-----------------------------------//
    /**
     * 武将装备tips界面
     */
    public static final short EQUIPMENT_TIPS = -304;
    /**
     * 武将装备卸下提示面板操作
     */
    public static final short EQUIPMENT_DEAL_GUIDE_OPTION = -308;
    /**
     * 卸下武将装备后 进入原始下阵tips查看
     */
    public static final short EQUIPMENT_RAW_TIPS = -309;
    // ----------------------- 聊天发送图片消息号-----------------------------------//
    /**
     * 发送图片信息
     */
    public static final short CHAT_EQUIPMENT_SHOW = -305;
    /**
     * 武将传承主界面
     */
    public static final short INHERIT_SHOW = -306;
    /**
     * 传承中心选将界面
     */
    public static final short INHERIT_SELECT_GEN = -307;
    /**
     * The equipment-related band spans -300 to -322 but is declared out of order.
     * `CORPS_CITY_SHOW` at -310 follows -307, and further down -316 is declared before -313. -317
     * and -318 are not assigned in this class.
     */
    public static final short CORPS_CITY_SHOW = -310;
    /**
     * 更新装备界面列表
     */
    public static final short NOTICE_EQUIPMENT_FRESH = -312;
    /**
     * 选中目标武将
     */
    public static final short SEND_CURRENT_GENERAL = -316;
    /**
     * 命格选将界面
     */
    public static final short MINGGE_SELECT_GEN = -313;
    /**
     * 命格装备列表提示面板
     */
    public static final short MINGGE_TIPS_SHOW = -314;
    /**
     * 刷新选中武将面板
     */
    public static final short REFRESH_GENERAL_LIST = -315;
    // ----------------------- 显示防守驻守装备属性对比 -----------------------------------//
    /**
     * 主武将驻守属性对比
     */
    public static final short SHOW_WAR_DEFEND_EQ_BETTER_VIEW = -311;
    // ----------------------- 显示全属性详细 -----------------------------------//
    public static final short SHOW_EQUIPMENT_BETTER_VIEW = -320;
    // ----------------------- 显示属性标记 -----------------------------------//
    public static final short BATCH_SWITCH_ATTR_SHOW = -321;
    /**
     * `BATCH_SWITCH_ATTR_CLOSE` (-322) is the counterpart one step past `BATCH_SWITCH_ATTR_SHOW`
     * (-321).
     */
    public static final short BATCH_SWITCH_ATTR_CLOSE = -322;
    // ----------------------- 装备兑换界面 -----------------------------------//
    public static final short EQ_EXCHANGE_SHOW = -319;
    // ----------------------- 科技引导 -----------------------------------//
    public static final short SOLDIER_SCIENCE_GUIDE = -711;
    // ------------------------------ 武将界面消息号 -----------------------------//
    public static final short GENERAL_SILVER_LOW_PANEL_SHOW = -709;
    /**
     * 通知打开具体的武将装备 ...是否显示按钮
     */
    public static final short GENERAL_TIPS_SHOW = -707;
    /**
     * 显示具体装备tips
     */
    public static final short GENERAL_TIPS_SHOW_TWO = -708;
    /**
     * 显示装备拆分tips
     */
    public static final short GENERAL_TIPS_SHOW_THREE = -713;
    /**
     * 装备拆分界面,隐藏属性浮动界面消除
     */
    public static final short GENERAL_HIDDEN_ADV = -714;
    // ------------------------------ 武将装备对比界面消息号-----------------------------------//
    public static final short GENERAL_COMPARE_TIPS_SHOW = -715;
    // ------------------------------ 武将装备精炼面板消息号 -----------------------------------//
    public static final short SOLDIER_EQUIPMENT_FINE_SHOW = -706;
    /**
     * `OPEN_FORMATION_FOR_BIG_SCREEN` is declared among the -700 soldier entries, but its value
     * -4727 lies in the -4700 to -4737 guide-coordinate band. There it fills the gap between
     * `SELECT_CLOTHES` (-4726) and `NOTICE_DONGZHO_FAIL` (-4728).
     */
    public static final short OPEN_FORMATION_FOR_BIG_SCREEN = -4727;
    // ------------------------------ 士兵训练引导 -----------------------------------//
    public static final short SOLDIER_TRAIN_GUIDE = -710;
    // ------------------------------ 科技消息号 -----------------------------------//
    /**
     * 显示科技升级autoUi
     */
    public static final short SOLDIER_SCIENCE_UPGRADE_AUTO = -712;
    /**
     * 科技界面
     */
    public static final short SOLDIER_SCIENCE_SHOW = -704;
    /**
     * 训练界面
     */
    public static final short SOLDIER_TRAIN_SHOW = -705;

    // ------------------------------ 区域界面-----------------------------------//
    public static final short RAREA_SHOW = -1400;
    /**
     * The area band covers -1400 to -1407. `CD_REFRESH` (-1407) is declared before `CD_SHOW`
     * (-1406), and the two `RAREA_TO_*` entries take -1404 and -1405 after them.
     */
    public static final short REREA_GONE = -1401;
    /**
     * The `CD_*` entries use -1402, -1403, -1406 and -1407, interleaved with the two `RAREA_TO_*`
     * values rather than forming one contiguous run.
     */
    public static final short CD_GONE = -1402;
    public static final short CD_OPEN = -1403;
    public static final short CD_REFRESH = -1407;
    public static final short CD_SHOW = -1406;
    public static final short RAREA_TO_MAINCITY = -1404;
    public static final short RAREA_TO_WORLD = -1405;
    // ------------------------------ 引导界面-----------------------------------//
    /**
     * 引导打开宝箱
     */
    public static final short GUIDE_OPEN_BOX = -1701;
    /**
     * 显示引导
     */
    public static final short GUIDE_SHOW = -1700;
    /**
     * 显示特殊引导
     */
    public static final short GUIDE_SPEICAL = -1702;
    /**
     * 显示武将动画
     */
    public static final short GUIDE_GENANIM = -1703;
    /**
     * 显示剧情引导
     */
    public static final short GUIDE_PLOT = -1704;
    /**
     * 引导到武将装备
     */
    public static final short GUIDE_TO_GENERAL_EQ = -1705;
    /**
     * 关闭按钮动画
     */
    public static final short GUIDE_CLOSE_BTN_ANIM = -1706;
    /**
     * 显示新手引导
     */
    public static final short NEWBIE_GUIDE_SHOW = -1707;
    /**
     * `NEWBIE_STEP_GUIDE_SHOW` at -1708 closes the guide band that starts at -1700.
     */
    public static final short NEWBIE_STEP_GUIDE_SHOW = -1708;

    // ------------------------------游戏设置-----------------------------------//
    public static final short GAME_SETTING_CHARGED = -5000;

    /* ------------------------------聊天表情--------------------------------------------------------------------------------------- */
    public static final short CHAT_FLITED_MSG = -199;
    // ------------------------------VIP -------------------------------//
    public static final short VIP_SHOW = -2200;
    /**
     * The VIP entries use -2200 to -2206 here. -2207 appears later as `VIP_CUSTOMER_SERVICE_SHOW`,
     * under a separate heading.
     */
    public static final short VIP_BUY_JUNLING = -2201;
    public static final short VIP_GIFT_BAG = -2202;
    /** 第一次充值 可以领取 */
    public static final short VIP_FIRST_CAN_GET = -2206;

    /** 第一次充值 */
    public static final short VIP_FIRST_CHARGE = -2205;
    /**
     * `VIP_GIFT_OPEN_CHARGE` (-2203) and `VIP_BAG_CAN_GET` (-2204) are declared after -2206 and
     * -2205. Read by value, the band runs -2200 to -2207 with no gap.
     */
    public static final short VIP_GIFT_OPEN_CHARGE = -2203;
    public static final short VIP_BAG_CAN_GET = -2204;
    // ------------------------------士兵界面 -----------------------------------//
    public static final short SOLDIER_EQUIPMENT_SHOW = -700;
    /**
     * -700 to -703 share the soldier band with -704 to -715, which are declared earlier in the
     * class under the general, science and training headings.
     */
    public static final short SOLDIER_FORMATION_SHOW = -701;
    public static final short SOLDIER_FOSTER_SHOW = -702;
    public static final short SOLDIER_RECRUIT_SHOW = -703;

    // ------------------------------徽章-----------------------------------//
    public static final short BADGERAW_TIPS_SHOW = -7302;
    // ------------------------------公告面板-----------------------------------//
    public static final short BORADCAST_SHOW = -2602;
    /**
     * The broadcast, game-broadcast, account and share entries together fill -2600 to -2606. The
     * numbers interleave across the headings, for example -2602 and -2605 here against -2603 and
     * -2604 below.
     */
    public static final short BORADCAST_HTTP_SHOW = -2605;
    // ------------------------------VIP---------------------------------------//
    public static final short VIP_CUSTOMER_SERVICE_SHOW = -2207;
    // ------------------------------游戏公告-----------------------------------//
    public static final short GAME_BORADCAST_SHOW = -2603;
    // ------------------------------帐号信息-----------------------------------//
    public static final short ACCOUNT_LOGIN_SHOW = -2604;
    public static final short ACCOUNT_MGR_SHOW = -2601;
    /**
     * `ACCOUNT_SHOW` alone takes -1800. It sits apart from both the -2600 account entries and the
     * -3200 admin entries.
     */
    public static final short ACCOUNT_SHOW = -1800;
    /**
     * The `ACCOUNT_ADMIN_*` entries form a contiguous run from -3200 to -3204.
     */
    public static final short ACCOUNT_ADMIN_CHECK = -3200;
    public static final short ACCOUNT_ADMIN_GET_SECURITY = -3201;
    public static final short ACCOUNT_ADMIN_SET_SECURITY = -3202;
    public static final short ACCOUNT_ADMIN_RESET_PASSWORD = -3203;
    public static final short ACCOUNT_ADMIN_LOGIN_SHOW = -3204;
    /**
     * `UNION_LOGIN_SHOW` opens the -2600 band even though it is declared last in this group.
     */
    public static final short UNION_LOGIN_SHOW = -2600;
    public static final short SHARE_OPEN_AUTH_WEB = -2606;
    // ------------------------------新手礼包-----------------------------------//
    public static final short NOVICE_GIFT_BAG_SHOW = -4400;
    /**
     * 停止新手礼包动画
     */
    public static final short NOVICE_GIFT_BAG_ANIM_CANCEL = -4401;

    // ------------------------------ 支付 -----------------------------------//
    public static final short ALIPAY_RETURN_PAY = -3600;
    /**
     * The payment returns occupy -3600 to -3603, one value per payment route named.
     */
    public static final short PAYPAL_RETURN_PAY = -3601;
    public static final short MMBILL_RETURN_PAY = -3602;
    public static final short OTHER_RETURN_PAY = -3603;

    // ------------------------------ 战斗 -----------------------------------//
    public static final short BATTLE_SHOW_BY_ID = -500;
    /**
     * The duel and single-battle entries run -500 to -515 without gaps.
     */
    public static final short BATTLE_DUEL_SHOW_RESULT = -501;
    public static final short BATTLE_DUEL_PLAY_END = -502;
    public static final short BATTLE_DUEL_NEW_CHANLLENGE = -503;
    public static final short BATTLE_DUEL_PLAY_START_ANIM = -504;
    public static final short BATTLE_SHOW_DUEL = -505;
    public static final short BATTLE_DUEL_LOAD_FINISH = -506;
    public static final short BATTLE_DUEL_FILE_LOAD_FINISH = -507;
    public static final short BATTLE_DUEL_FILE_LOAD_FAIL = -508;
    public static final short BATTLE_SHOW_BY_URL = -509;
    public static final short BATTLE_FAIL = -510;
    public static final short BATTLE_SHOW_MINE_FIGHT = -511;
    public static final short BATTLE_MINE_FIGHT_END = -512;
    public static final short BATTLE_BOAT_BOSS_REWARD = -513;
    public static final short BATTLE_HIDE_DUEL = -514;
    public static final short BATTLE_HIDE_MINE_FIGHT = -515;
    /**
     * The multi-fight entries restart at -550 and run to -558. -516 to -549 are unassigned in this
     * class.
     */
    public static final short BATTLE_SHOW_MULTIFIGHT = -550;
    public static final short BATTLE_MULTIFIGHT_PLAY_END = -551;
    public static final short BATTLE_MULTIFIGHT_SHOW_RESULT = -552;
    public static final short BATTLE_MF_FILE_LOADING_SUCCESS = -553;
    public static final short BATTLE_MF_FILE_LOADING_FAIL = -554;
    public static final short BATTLE_MULTIFIGHT_SHOW_DIALOG = -555;
    public static final short BATTLE_DUEL_RESULT_SHARE = -556;
    public static final short BATTLE_SHOW_MULTIFIGHT_WITH_URL = -557;
    public static final short BATTLE_DUEL_EMBATTLE_SHARE = -558;
    /**
     * `BATTLE_CITY_CROPS` takes -655, which continues the world-city run -650 to -654 rather than
     * the battle bands. `MUTILFIGHT_RESULTPANEL_SHOW` below sits far off at -2000.
     */
    public static final short BATTLE_CITY_CROPS = -655;
    public static final short MUTILFIGHT_RESULTPANEL_SHOW = -2000;

    // ------------------------------ 征战 -----------------------------------//
    public static final short WARPATH_ENTER_SCENE = -400;
    /**
     * The warpath entries use -400 to -402. The two following lines jump to -7200 and -7201.
     */
    public static final short WARPATH_RETURN_VISIBILITY = -401;
    public static final short WARPATH_BOSS_SEND_NEED_INFO = -402;
    public static final short WARPATH_EMBATTLE = -7200;
    public static final short CHAT_FORMATION_SHOW = -7201;

    // ------------------------------ 世界城市 -----------------------------------//
    public static final short WORLD_CITY_SHOW = -600;
    public static final short WORLD_CITY_CHILD_SHOW = -601;
    public static final short WORLD_CITY_INVESTVIEW_SHWO = -602;
    public static final short WORLD_CITY_FOODMARKET = -603;
    public static final short WORLD_CITY_TAX = -604;
    /**
     * The world-city band is split: -600 to -604 for world-city views and -650 to -654 for the
     * main-city and siege entries.
     */
    public static final short MAIN_CITY_SHOW = -650;
    public static final short MAIN_CITY_CONSRCIPTION_SHOW = -651;
    public static final short WORLD_CITY_LOAD_END = -652;
    public static final short SEIGE_CITY_SHOW = -653;
    public static final short MAIN_TARGET_REFRESH = -654;
    /**
     * `MAIN_TARGET_PANEL` (-3651), `PAGECARD_COLSE` (-3652) and `MAIN_TARGET_PANEL_GONE` (-3653)
     * cover three consecutive values. By number, the page-card entry sits between the two panel
     * entries.
     */
    public static final short MAIN_TARGET_PANEL = -3651;
    /**
     * This holds -3653, a value distinct from MAIN_TARGET_PANEL just above.
     */
    public static final short MAIN_TARGET_PANEL_GONE = -3653;
    public static final short PAGECARD_COLSE = -3652;
    /**
     * -10050 to -10053 have the largest magnitude in the class. They still fit the `short` range
     * of -32768 to 32767, so the `short` literals compile without a cast.
     */
    public static final short DIALOG_MSG_SHOW = -10050;
    public static final short BUILDING_WINDOWS = -10051;
    public static final short WORLDCITY_CENTERINFO = -10052;
    public static final short BUILDING_WINDOWS_BARRACKS = -10053;

    // ------------------------------ 地区 -----------------------------------//
    public static final short LOCAL_SHOW = -900;
    /**
     * The location entries run -900 to -903 in step with their lookup variants.
     */
    public static final short LOCAL_SHOW_BY_CITYID_AND_PAGEID = -901;
    public static final short LOCAL_SHOW_BY_LOCALTIONID = -902;
    public static final short LOCAL_SHOW_BY_ATTACKCOUNTRY = -903;

    // ------------------------------ 资源 -----------------------------------//
    public static final short RES_SHOW = -1000;
    /**
     * `RES_RECLAIM` is the only other entry in the -1000 resource band.
     */
    public static final short RES_RECLAIM = -1001;

    // ------------------------------ 邮件 -----------------------------------//
    public static final short EMAIL_SHOW = -1101;
    /**
     * The mail band starts at -1101; -1100 is not assigned in this class.
     */
    public static final short PLAYER_EMAIL_SHOW = -1102;
    public static final short UPDATE_ADAPTE = -1103;

    // ------------------------------ 任务、抽奖、福利 -----------------------------------//
    public static final short QUEST_SHOW = -1200;
    /**
     * -1200 to -1205 cover quest, lottery, welfare and treasure-bowl entries.
     * `CANCEL_TREASURE_BOWL_FLASH` (-1205) follows its show entry (-1204).
     */
    public static final short PLAYER_LOTTERY = -1201;
    public static final short SHOW_WELFARE_VIEW = -1202;
    public static final short DEAL_LOTTERY_IMAGE_FLICKER = -1203;
    public static final short SHOW_TREASURE_BOWL_VIEW = -1204;
    public static final short CANCEL_TREASURE_BOWL_FLASH = -1205;

    // ------------------------------ 官职 -----------------------------------//
    public static final short OFFICIAL_SHOW = -1300;
    /**
     * -1300 and -1301 are both taken by the office entries.
     */
    public static final short OFFICE_SHOW = -1301;

    /**
     * -1500 and -1900 each hold a single entry with no neighbours in their hundred.
     */
    public static final short NPC_LEGION_SHOW = -1500;
    public static final short WORKSHOP_SHOW = -1900;

    // ------------------------------ 问答、攻略、动画 -----------------------------------//
    public static final short QUESTION_POST_VIEW_SHOW = -2300;
    /**
     * -2300 and -2301 cover the question views. -2400 and -2500 to -2502 follow in their own
     * hundreds.
     */
    public static final short QUESTION_LIST_VIEW_SHOW = -2301;
    public static final short RAIDERS_SHOW = -2400;
    public static final short SHOW_TEST_AMINFILMS = -2500;
    public static final short SHOW_AMINFILMS = -2501;
    public static final short SHOW_AMINFILMS_LIST = -2502;

    // ------------------------------ 竞技场、在线奖励、帮助 -----------------------------------//
    public static final short ARENA_SHOW = -3700;
    /**
     * From -3700 to -4200 each hundred opens a new feature, and only the arena and online-reward
     * bands use a second value (-3701, -3801).
     */
    public static final short ARENA_LIST_SHOW = -3701;
    public static final short ONLINE_REWARD_SHOW = -3800;
    public static final short ACTIVITY_SHOW_ONLINE_REWARD_SHOW = -3801;
    public static final short HELP_SHOW = -3900;
    public static final short UNION_INTERFACE_MESSAGE = -4000;
    public static final short BUSINESS = -4100;
    public static final short MINE_FIGHT_SHOW = -4200;

    // ------------------------------ 国战 -----------------------------------//
    public static final short KINDOM_FIGHT_SHOW = -4300;
    /**
     * The kingdom-fight band covers -4300 to -4305 without gaps.
     */
    public static final short KINDOM_FIGHT_PANEL_SHOW = -4301;
    public static final short KINDOM_FIGHT_APPLYLIST_SHOW = -4302;
    public static final short KINDOM_FIGHT_KING_HISTORY_SHOW = -4303;
    public static final short KINDOM_FIGHT_RESULT_SHOW = -4304;
    public static final short KINDOM_SNAPSHOT_SHOW = -4305;

    /**
     * -4500, -4600 and -4601 each sit in otherwise empty hundreds of this class.
     */
    public static final short CRUISE_MEET_GEN_SHOW = -4500;
    public static final short RECHARGE_ACTIVITY_SHOW = -4600;
    public static final short RECHARGE_ACTIVITY_EXPLAIN_SHOW = -4601;

    // ------------------------------ 引导动画坐标 -----------------------------------//
    public static final short REQ_WARIM_COORDS = -4700;
    /**
     * The coordinate entries come in request/response pairs with the request on the even value,
     * for example -4700 and -4701, -4702 and -4703. This holds through -4718 and -4719 and again
     * for -4724 and -4725 and for -4733 and -4734.
     */
    public static final short RESP_WARIM_COORDS = -4701;
    public static final short REQ_BETTER_UPGRADE_COORDS = -4702;
    public static final short RESP_BETTER_UPGRADE_COORDS = -4703;
    public static final short ANIM_NOTICE_BETTER_UPGRADE = -4704;
    public static final short NOTICE_BETTER_OPEN_CLOSE_ANIM = -4705;
    public static final short REQ_GENERAL_ICON_COORDS = -4706;
    public static final short RESP_GENERAL_ICON_COORDS = -4707;
    public static final short REQ_RECRUIT_BUTTON_COORDS = -4708;
    public static final short RESP_RECRUIT_BUTTON_COORDS = -4709;
    public static final short REQ_TRAIN_BEGIN_BUTTON_COORDS = -4710;
    public static final short RESP_TRAIN_BEGIN_BUTTON_COORDS = -4711;
    public static final short REQ_TRAIN_TUFEI_BUTTON_COORDS = -4712;
    public static final short RESP_TRAIN_TUFEI_BUTTON_COORDS = -4713;
    public static final short REQ_SCIENCE_UPGRADE_BUTTON_COORDS = -4714;
    public static final short RESP_SCIENCE_UPGRADE_BUTTON_COORDS = -4715;
    /**
     * -4716 and -4717 break the pairing pattern: they are notice entries rather than a
     * request/response pair.
     */
    public static final short NOTICE_ANIM_TO_CLOSE = -4716;
    public static final short NOTICE_ANIM_TO_START = -4717;
    public static final short REQ_TO_MAINCITY_COORDS = -4718;
    public static final short RESP_TO_MAINCITY_COORDS = -4719;
    public static final short SHOWGIRL_RECRUIT_TO_FORMATION = -4720;
    public static final short SHOWGIRL_FORMATION_TO_SCIENCE = -4721;
    public static final short SHOWGIRT_OPEN_BUILDING = -4722;
    public static final short NOTICE_START_BUILDING_UPGRADE_ANIM = -4723;
    public static final short REQ_WORLD_BUTTON_COORDS = -4724;
    public static final short RESP_WORLD_BUTTON_COORDS = -4725;
    public static final short SELECT_CLOTHES = -4726;
    /**
     * -4728 to -4737 continue the band after -4727, which is declared up among the soldier
     * entries.
     */
    public static final short NOTICE_DONGZHO_FAIL = -4728;
    public static final short NOTICE_GONGSUNZAN_FAIL = -4729;
    public static final short NOTICE_YANBAIHU_FAIL = -4730;
    public static final short DEAL_HORSE_GUIDE_IN_BETTER = -4731;
    public static final short BEGIN_HORST_ANIM_GUIDE = -4732;
    public static final short REQ_BTN_BETTER_FOR_HORSE = -4733;
    public static final short RESP_BTN_BETTER_FOR_HORSE = -4734;
    public static final short ANIM_NOTICE_HORSE_UPGRADE = -4735;
    public static final short NOTICE_ANIM_START_HORSE = -4736;
    public static final short OPEN_GUIDE_LESSON = -4737;

    // ------------------------------ 宝石 -----------------------------------//
    public static final short GEM_SHOW = -4900;
    /**
     * The gem band uses -4900 and -4901, just past the `int`-typed -4800 and -4801 entries.
     */
    public static final short GEM_MOUNT_SHOW = -4901;

    // ------------------------------ 科举 -----------------------------------//
    public static final short EXAM_SHOW = -5100;
    /**
     * The exam band covers -5100 to -5103 without gaps.
     */
    public static final short EXAM_TOP_SHOW = -5101;
    public static final short EXAM_HISTORY_SHOW = -5102;
    public static final short EXAM_RESULT_SHOW = -5103;

    // ------------------------------ 后宫 -----------------------------------//
    public static final short HAREM_SHOW = -5200;
    /**
     * The harem band runs -5200 to -5215 without gaps, in declaration order.
     */
    public static final short SIMULATE_MESSAGE = -5201;
    public static final short CHOOSE_GIRL_WHETHER_FIRST_TIME = -5202;
    public static final short SEND_CO_OPTATION_SHOWGIRL_ID = -5203;
    public static final short SHOWGIRL_SUBLIMATE_SHOW = -5204;
    public static final short SHOWGIRL_SHOW = -5205;
    public static final short SHOWGIRL_TIPS_SHOW = -5206;
    public static final short REFRESH_SHOWGIRL_LIST = -5207;
    public static final short SCENE_MOVE_END = -5208;
    public static final short HAREM_IMAGE_SHOW = -5209;
    public static final short HAREM_FOR_SHOW = -5210;
    public static final short HAREM_TIPS_SHOW = -5211;
    public static final short ORIGINAL_SHOWGIRL_TIPS_SHOW = -5212;
    public static final short KING_REPRESENT = -5213;
    public static final short SHOWGIRL_LEVEL_REPLACE = -5214;
    public static final short CLOSE_CONFER_VIEW = -5215;

    // ------------------------------ 跨服战 -----------------------------------//
    public static final short BATTLE_NET_SIGNUP_SHOW = -5300;
    /**
     * The cross-server battle band covers -5300 to -5305 without gaps.
     */
    public static final short BATTLE_NET_PROGRESS_SHOW = -5301;
    public static final short BATTLE_NET_HISTORY_SHOW = -5302;
    public static final short BATTLE_NET_PRELIMINARY_SHOW = -5303;
    public static final short BATTLE_NET_PROMOTION_SHOW = -5304;
    public static final short BATTLE_NET_REPORT_VIEW = -5305;

    /**
     * -5400 through -5800 each open a new hundred. Only -5700 carries a second entry, at -5701.
     */
    public static final short TOUR_SHOW = -5400;
    public static final short ATTRIBUTE_EXCHANGE_EQ_ID = -5500;
    public static final short USER_DEFINE_GIFT_BAG_ICON_GONE = -5600;
    public static final short CHESS_SHOW = -5700;
    public static final short CHESS_CRAZING = -5701;
    public static final short SHOW_BALDRIC_PAGECARD = -5800;

    // ------------------------------ 城堡 -----------------------------------//
    public static final short SHOW_CASTLE_WORLD = -5900;
    /**
     * The castle band runs -5900 to -5914 without gaps. It includes entries such as -5908 and
     * -5913 whose names are not castle-specific.
     */
    public static final short SHOW_CASTLE_CHECKPOINT = -5901;
    public static final short SHOW_CASTLE_STORE = -5902;
    public static final short SHOW_CASTLE_BOX = -5903;
    public static final short SHOW_CASTLE_HISTORY = -5904;
    public static final short SHOW_CASTLE_BUY = -5905;
    public static final short RESET_ALL_TOKEN = -5906;
    public static final short SHOW_BUY_KINDOMBUFF = -5907;
    public static final short PLAY_QIXI_ANIM = -5908;
    public static final short CALL_UPDATE_PAGE = -5909;
    public static final short SHOW_MOVE_ANIM = -5910;
    public static final short SHOW_POPMENU = -5911;
    public static final short SHOW_HISTORY_REPORTS = -5912;
    public static final short UPDATE_CASTLES = -5913;
    public static final short START_CONTINOUS_ATTACK = -5914;

    // ------------------------------ 寻宝 -----------------------------------//
    public static final short SHOW_TREASURE_HUNT_VIEW = -6000;
    /**
     * The treasure-hunt band covers -6000 to -6004.
     */
    public static final short SHOW_REWARDS_INFO_VIEW = -6001;
    public static final short SHOW_WEBVIEW = -6002;
    public static final short NOTICE_NPC_LIST_UPDATE = -6003;
    public static final short CHANGEABLE_SET_LIST_ENABLE = -6004;

    /**
     * -6100 and -6101 form a show/flash pair in their own hundred.
     */
    public static final short RECHARGE_INTEGRAL_SHOW = -6100;
    public static final short RECHARGE_INTEGRAL_FLASH = -6101;

    // ------------------------------ 跨服组队战 -----------------------------------//
    public static final short BATTLENETTEAM_SHOW_APPLY_VIEW = -6200;
    /**
     * The cross-server team-battle band covers -6200 to -6209 without gaps.
     */
    public static final short BATTLENETTEAM_UP_ONE = -6201;
    public static final short BATTLENETTEAM_UP_TEN = -6202;
    public static final short BATTLENETTEAM_UPDATE_BTN_STATUS = -6203;
    public static final short BATTLENETTEAM_HIDE_GROUPING = -6204;
    public static final short BATTLENETTEAM_RECEIVE_RISE_IN_RANK_PUSH_REPORT = -6205;
    public static final short BATTLENETTEAM_SHOW_INSPIRE_VIEW = -6206;
    public static final short BATTLENETTEAM_OPEN_PROGRESS = -6207;
    public static final short BATTLENETTEAM_DUEL_PLAY_END = -6208;
    public static final short BATTLENETTEAM_UPDATE_ORDER_TYPE = -6209;

    // ------------------------------ 好友 -----------------------------------//
    public static final short SHOW_ADD_FRIENDS = -6300;
    /**
     * -6300 and -6301 hold the two friend entries. -6400, -6500 and -6600 each hold a single
     * entry.
     */
    public static final short FRIENDS_DATA_UPGRADE = -6301;

    public static final short MINGGE_SHOW = -6400;
    public static final short SHOW_EXIT_MSG = -6500;
    public static final short REFRESH_DAILY_REWARDLIST = -6600;

    // ------------------------------ 充值排行 -----------------------------------//
    public static final short RECHARGE_RANKLIST = -6700;
    /**
     * The recharge-ranking band covers -6700 to -6702.
     */
    public static final short RECHARGE_AWARDITEMPOSITION = -6701;
    public static final short RECHARGE_RANKLIST_URL = -6702;

    /**
     * -6800 and -6801 share a hundred. The next lines take -6900, -6901, -7000, -7100 and -7101.
     */
    public static final short DELAY_REFRESH = -6800;
    public static final short SWEEP_END = -6801;
    public static final short BRILLIANT_HOUSE_SHOW = -6900;
    public static final short BRILLIANT_HOUSE_MAINCITY_SHOW = -6901;
    public static final short HERO_PALACE_SHOW = -7000;
    public static final short ACHIEVEMENT_SHOW = -7100;
    public static final short ACHIEVEMENT_SHOW_ITEM_LIST = -7101;

    // ------------------------------ 徽章 -----------------------------------//
    public static final short BADGE_SHOW = -7300;
    /**
     * The badge band runs -7300 to -7307. -7302 is `BADGERAW_TIPS_SHOW`, declared earlier in the
     * class, which closes the gap between -7301 and -7303.
     */
    public static final short BADGE_TIPS_SHOW = -7301;
    public static final short GERNERAL_BADGE_TIPS_SHOW = -7303;
    public static final short CHAT_BADGE_SHOW = -7304;
    public static final short CHAT_GERNERAL_BADGE_SHOW = -7305;
    public static final short BADGE_EQUIP_UPDATE_FIGHTING = -7306;
    public static final short BADGE_COMPARE_TIPS_SHOW = -7307;

    /**
     * -7400 and -7401 hold the two task-wall entries.
     */
    public static final short TASK_WALL_SHOW = -7400;
    public static final short TASK_WALL_UPDATE_TITLE = -7401;

    // ------------------------------ 军团战 -----------------------------------//
    public static final short LEGION_WAR_SHOW = -7500;
    /**
     * The legion-war band covers -7500 to -7504 without gaps.
     */
    public static final short LEGION_WAR_CLOSE = -7501;
    public static final short LEGION_APPLY_SHOW = -7502;
    public static final short LEGION_FIGHTING_SHOW = -7503;
    public static final short LEGION_FIGHTING_HIDE = -7504;

    // ------------------------------ 自动操作 -----------------------------------//
    public static final short AUTO_BETTER_EQUEMENT = -7600;
    /**
     * The auto-operation band takes -7600 to -7602 and then -7607 to -7617. -7603 to -7606 are not
     * assigned in this class.
     */
    public static final short AUTO_START_TRAIN = -7601;
    public static final short AUTO_START_TOKEN = -7602;
    public static final short AUTO_CHOICE_GENERAL_FROM_RECRUIT = -7607;
    public static final short AUTO_OPEN_WARPATH_DIALOG = -7608;
    public static final short AUTO_COICE_SCIENCE = -7609;
    public static final short AUTO_UPDATE_SCIENCE = -7610;
    public static final short AUTO_UPDATE_BUILDING = -7611;
    public static final short AUTO_RECRUIT_GENERAL = -7612;
    /**
     * `NEWBIE_GUIDE_BUY_PLACE` takes -7613 inside the auto-operation run, between -7612 and -7614.
     */
    public static final short NEWBIE_GUIDE_BUY_PLACE = -7613;
    public static final short AUTO_OPEN_ARMYS_BUTTON = -7614;
    public static final short AUTO_OPEN_ARMYS_FORMATION = -7615;
    public static final short AUTO_SHOW_GENGERAL_IN_EQUMENT = -7616;
    public static final short AUTO_WARPATH_EMBATTLE = -7617;

    // ------------------------------ 跨服组队 -----------------------------------//
    public static final short CROSS_SERVER_TEAM_SHOW = -7700;
    /**
     * The cross-server team band covers -7700 to -7702.
     */
    public static final short CROSS_SERVER_CHAT_TEAM_SHOW = -7701;
    public static final short CROSS_SERVER_FORM_TEAM_REFRESH = -7702;

    // ------------------------------ 宝箱 -----------------------------------//
    public static final short CRASH_BOX_SHOW = -7800;
    /**
     * The box entries pair show and close on adjacent values: -7800 with -7801, and -7802 with
     * -7803.
     */
    public static final short CRASH_BOX_CLOSE = -7801;
    public static final short CRASH_BOX_BIG_REWARD_SHOW = -7802;
    public static final short CRASH_BOX_BIG_REWARD_CLOSE = -7803;

    /**
     * The last entries run -7900 and -7901, -8000 and -8001, and -8100 and -8101, two values per
     * hundred.
     */
    public static final short PROMOTE_SHOW = -7900;
    public static final short PROMOTE_CLOSE = -7901;
    public static final short WEEKLY_VIP_SHOW = -8000;
    public static final short FREEDOM_POSITION_SHOW = -8001;
    public static final short MATERIAL_COLLECTION_SHOW = -8100;
    public static final short CONVENIENT_COLLECTION_SHOW = -8101;
}
