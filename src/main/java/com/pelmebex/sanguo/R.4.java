package com.pelmebex.sanguo;

public final class R {
	public static final class layout {
		public static int account_admin = 0x7f030000;
		public static int account_mgr = 0x7f030001;
		/** 协议 */
		public static int account_protocal = 0x7f030002;
		/** 成就 */
		public static int achievement = 0x7f030003;
		/** 成就列表item */
		public static int achievement_list_item = 0x7f030004;
		public static int achievement_tips = 0x7f030005;
		/** 活动页面 */
		public static int active = 0x7f030006;
		/** 活动入口 */
		public static int active_entrance = 0x7f030007;
		public static int active_gift = 0x7f030008;
		public static int active_item = 0x7f030009;
		/** 活动 */
		public static int active_upgrade = 0x7f03000a;
		/** 活动升级列表 */
		public static int active_upgrade_item = 0x7f03000b;
		public static int activity_item = 0x7f03000c;
		public static int activity_list = 0x7f03000d;
		public static int add_friend_panel = 0x7f03000e;
		public static int apply_friend_item = 0x7f03000f;
		public static int apply_friend_show = 0x7f030010;
		/** 擂台主页 */
		public static int arena = 0x7f030011;
		/** 名人堂 */
		public static int arena_celebritylist = 0x7f030012;
		public static int arena_celebritylist_item = 0x7f030013;
		public static int arena_enemy = 0x7f030014;
		/** 幸运榜 */
		public static int arena_goodluck_ranklist = 0x7f030015;
		/** 排行榜 */
		public static int arena_rankinglist = 0x7f030016;
		public static int arena_rankinglist_item = 0x7f030017;
		/** 擂台记录 */
		public static int arena_record = 0x7f030018;
		public static int attribute_exchange = 0x7f030019;
		/** 徽章比较提示 */
		public static int badge_compare_tips = 0x7f03001a;
		/** 徽章分解界面 */
		public static int badge_decompose = 0x7f03001b;
		public static int badge_equip = 0x7f03001c;
		/** 徽章兑换界面 */
		public static int badge_exchange = 0x7f03001d;
		/** 徽章关联页面 */
		public static int badge_relative_tips = 0x7f03001e;
		/** 徽章升星 */
		public static int badge_rise_star = 0x7f03001f;
		/** 徽章界面 */
		public static int badge_tips = 0x7f030020;
		/** 徽章升级 */
		public static int badge_upgrade = 0x7f030021;
		public static int battlenet_entrance = 0x7f030022;
		public static int battlenet_history = 0x7f030023;
		public static int battlenet_history_item = 0x7f030024;
		public static int battlenet_item_log = 0x7f030025;
		public static int battlenet_item_report = 0x7f030026;
		public static int battlenet_preliminary = 0x7f030027;
		public static int battlenet_progress = 0x7f030028;
		public static int battlenet_promotion = 0x7f030029;
		public static int battlenet_report = 0x7f03002a;
		public static int battlenet_signup = 0x7f03002b;
		public static int battlenetteam_apply = 0x7f03002c;
		public static int battlenetteam_applynamelist = 0x7f03002d;
		public static int battlenetteam_applynamelistitem = 0x7f03002e;
		public static int battlenetteam_entrance_view = 0x7f03002f;
		public static int battlenetteam_exchangecompetitionorder = 0x7f030030;
		public static int battlenetteam_exchangecompetitionorderitem = 0x7f030031;
		/** 赛程表 */
		public static int battlenetteam_fixturelist_view = 0x7f030032;
		public static int battlenetteam_history_report_item = 0x7f030033;
		public static int battlenetteam_precompetition_item = 0x7f030034;
		public static int battlenetteam_previous_competition = 0x7f030035;
		public static int battlenetteam_reacing_view = 0x7f030036;
		public static int battlenetteam_result_item = 0x7f030037;
		public static int battlenetteam_result_view = 0x7f030038;
		public static int battlenetteam_resultips = 0x7f030039;
		/** 积分榜 */
		public static int battlenetteam_score_board = 0x7f03003a;
		public static int battlenetteam_score_board_item = 0x7f03003b;
		public static int battlenetteam_team_member_item = 0x7f03003c;
		public static int battlenetteam_team_member_list = 0x7f03003d;
		public static int beauty_show_back_view = 0x7f03003e;
		public static int beauty_show_choose_box_view = 0x7f03003f;
		public static int beauty_show_choose_girl = 0x7f030040;
		public static int beauty_show_illustrated_handbook = 0x7f030041;
		public static int beauty_show_view = 0x7f030042;
		public static int better = 0x7f030043;
		public static int bloody_battle_report_item = 0x7f030044;
		public static int bloody_battle_view = 0x7f030045;
		public static int bloody_ranking_list_item = 0x7f030046;
		public static int boradcast = 0x7f030047;
		public static int boss_rankings_item = 0x7f030048;
		public static int boss_rankling_list = 0x7f030049;
		public static int brillianthoue_baihutang = 0x7f03004a;
		public static int brillianthoue_shenwutang = 0x7f03004b;
		public static int build_team_dialog = 0x7f03004c;
		/** 建筑 */
		public static int building = 0x7f03004d;
		/** 商铺 */
		public static int business = 0x7f03004e;
		/** 商品兑换 */
		public static int business_exchange = 0x7f03004f;
		/** 出售商品 */
		public static int business_goods = 0x7f030050;
		/** 商业榜 */
		public static int business_top = 0x7f030051;
		public static int business_top_player = 0x7f030052;
		/** 商业动态 */
		public static int business_trend = 0x7f030053;
		/** 军营 */
		public static int castle = 0x7f030054;
		public static int castle_box = 0x7f030055;
		public static int castle_buy = 0x7f030056;
		public static int castle_buykindombuff = 0x7f030057;
		public static int castle_checkpoint = 0x7f030058;
		public static int castle_continous_attack = 0x7f030059;
		public static int castle_handle_checkpoint = 0x7f03005a;
		public static int castle_handle_world = 0x7f03005b;
		public static int castle_history = 0x7f03005c;
		public static int castle_historyreport_item = 0x7f03005d;
		public static int castle_msg = 0x7f03005e;
		public static int castle_panel = 0x7f03005f;
		public static int castle_player = 0x7f030060;
		public static int castle_popmenu = 0x7f030061;
		public static int castle_standings = 0x7f030062;
		public static int castle_standings_lvitem = 0x7f030063;
		/** 商店 */
		public static int castle_store = 0x7f030064;
		public static int castle_store_item = 0x7f030065;
		public static int castle_tent = 0x7f030066;
		public static int castle_warpath_embattle = 0x7f030067;
		public static int castle_win = 0x7f030068;
		/** 军营的世界地图 */
		public static int castle_world = 0x7f030069;
		public static int cgb_activity_declareation = 0x7f03006a;
		public static int cgb_exchange = 0x7f03006b;
		public static int cgb_exchange_box_item = 0x7f03006c;
		public static int cgb_gen_list_item = 0x7f03006d;
		public static int cgb_reward_info_view = 0x7f03006e;
		/** 寻宝界面 */
		public static int cgb_treasure_hunt_view = 0x7f03006f;
		public static int champion_rank_list = 0x7f030070;
		public static int chat = 0x7f030071;
		public static int chat_general_compar_tips = 0x7f030072;
		/** 语音长按弹出框 */
		public static int chat_recorder_voice_show_ly = 0x7f030073;
		/** 棋牌 */
		public static int chess = 0x7f030074;
		/** 棋子 */
		public static int chess_piece = 0x7f030075;
		/** 棋牌榜 */
		public static int chess_top = 0x7f030076;
		public static int choose_continuation_sucess_view = 0x7f030077;
		/** 选择国家 */
		public static int choose_country = 0x7f030078;
		public static int city = 0x7f030079;
		/** 征兵面板 */
		public static int city_conscription_panel = 0x7f03007a;
		public static int cityinfo = 0x7f03007b;
		/** 通用弹框 */
		public static int common_panel = 0x7f03007c;
		public static int competition_reward_get = 0x7f03007d;
		public static int competition_reward_get_item = 0x7f03007e;
		public static int competition_system = 0x7f03007f;
		public static int competition_system_item = 0x7f030080;
		public static int conscription_tips = 0x7f030081;
		/** 消费活动 */
		public static int consumption_activity = 0x7f030082;
		public static int convenient_collection = 0x7f030083;
		public static int convenient_collection_item = 0x7f030084;
		/** 军团信息 */
		public static int corps_info = 0x7f030085;
		/** 军团征伐 */
		public static int corps_legion_task = 0x7f030086;
		/** 军团列表 */
		public static int corps_list = 0x7f030087;
		public static int corps_list_user = 0x7f030088;
		/** 我的军团 */
		public static int corps_my_legion = 0x7f030089;
		/** 科技捐赠 */
		public static int corps_science_donate = 0x7f03008a;
		public static int corps_science_list_item = 0x7f03008b;
		public static int corps_shop = 0x7f03008c;
		public static int corps_siege_apply = 0x7f03008d;
		public static int corps_siege_city = 0x7f03008e;
		/** crash box */
		public static int crash_box = 0x7f03008f;
		public static int crash_box_item = 0x7f030090;
		/** 领奖item */
		public static int crash_box_reward_item = 0x7f030091;
		public static int crash_box_show_reward = 0x7f030092;
		public static int creat_role = 0x7f030093;
		public static int cross_server_build_team = 0x7f030094;
		public static int cross_server_build_team_item = 0x7f030095;
		public static int cross_server_build_team_tips = 0x7f030096;
		/** 跨服战 */
		public static int cross_server_fight = 0x7f030097;
		public static int cruise = 0x7f030098;
		public static int cruise_batch_view = 0x7f030099;
		public static int cruise_recruit_view = 0x7f03009a;
		public static int cruise_reputation_gen_item = 0x7f03009b;
		public static int cruise_reputation_view = 0x7f03009c;
		/** 每日首充活动 */
		public static int daily_first_recharge = 0x7f03009d;
		/** 每日首充金币数 */
		public static int daily_first_recharge_goldnum = 0x7f03009e;
		public static int daily_first_recharge_reward_item = 0x7f03009f;
		public static int daily_first_recharge_reward_list = 0x7f0300a0;
		public static int daily_first_recharge_reward_list_item = 0x7f0300a1;
		/** 每日福利奖励item */
		public static int daily_welfare_reward_item = 0x7f0300a2;
		public static int daily_welfare_rewardslist_dayrewardview = 0x7f0300a3;
		public static int daily_welfare_view = 0x7f0300a4;
		public static int duel = 0x7f0300a5;
		public static int duel_fail = 0x7f0300a6;
		public static int duel_fail_right = 0x7f0300a7;
		public static int duel_result = 0x7f0300a8;
		public static int duel_tips = 0x7f0300a9;
		public static int enter_role_name = 0x7f0300aa;
		public static int eq_equipment_tips = 0x7f0300ab;
		public static int eq_exchange = 0x7f0300ac;
		public static int equipment_tips = 0x7f0300ad;
		/** 错误面板 */
		public static int error = 0x7f0300ae;
		/** 答题 */
		public static int exam = 0x7f0300af;
		public static int exam_description = 0x7f0300b0;
		public static int exam_history = 0x7f0300b1;
		public static int exam_history_item = 0x7f0300b2;
		public static int exam_progress = 0x7f0300b3;
		public static int exam_question = 0x7f0300b4;
		public static int exam_result = 0x7f0300b5;
		public static int exam_top = 0x7f0300b6;
		public static int exam_top_head = 0x7f0300b7;
		public static int exam_topkindom = 0x7f0300b8;
		public static int exam_topplayer = 0x7f0300b9;
		public static int fight_battle_report_result_dialog = 0x7f0300ba;
		public static int fight_battle_show = 0x7f0300bb;
		public static int fight_battle_show_item = 0x7f0300bc;
		public static int fight_exchange_sequence_dialog = 0x7f0300bd;
		/** player info面板 */
		public static int fight_player_info_tips = 0x7f0300be;
		public static int findpassword = 0x7f0300bf;
		/** 首次充值活动 */
		public static int first_recharge = 0x7f0300c0;
		public static int freedom_deputy_view = 0x7f0300c1;
		public static int freedom_deputy_view_item_one = 0x7f0300c2;
		public static int freedom_deputy_view_item_three = 0x7f0300c3;
		public static int freedom_deputy_view_item_two = 0x7f0300c4;
		/** 自由升级 */
		public static int freedom_upgrade_view = 0x7f0300c5;
		public static int friend_black_show = 0x7f0300c6;
		public static int friend_detail_item = 0x7f0300c7;
		public static int friend_show = 0x7f0300c8;
		/** 社交主面板 */
		public static int frined_entrance = 0x7f0300c9;
		public static int front_cover = 0x7f0300ca;
		public static int game_other_userinfo2 = 0x7f0300cb;
		public static int game_set = 0x7f0300cc;
		public static int game_set_push = 0x7f0300cd;
		public static int game_set_warning_item = 0x7f0300ce;
		public static int game_stage = 0x7f0300cf;
		public static int gem_equipment = 0x7f0300d0;
		/** 宝石兑换 */
		public static int gem_exchange = 0x7f0300d1;
		public static int gem_item = 0x7f0300d2;
		/** 宝石合并 */
		public static int gem_merge = 0x7f0300d3;
		/** 宝石镶嵌 */
		public static int gem_mount = 0x7f0300d4;
		/** 宝石精炼 */
		public static int gem_refine = 0x7f0300d5;
		/** 宝石拆解 */
		public static int gem_split = 0x7f0300d6;
		/** 批量切换属性 */
		public static int general_batch_switch_attr = 0x7f0300d7;
		public static int general_batch_switch_attr_item = 0x7f0300d8;
		public static int general_equipment = 0x7f0300d9;
		public static int general_equipment_better_item_info = 0x7f0300da;
		/** 武将装备提升列表 */
		public static int general_equipment_better_view = 0x7f0300db;
		/** 武将身上穿戴装备铭刻 */
		public static int general_equipment_mingge = 0x7f0300dc;
		/** 身上穿戴着的时候的装备铭刻item */
		public static int general_equipment_mingge_item = 0x7f0300dd;
		public static int general_equipment_tips = 0x7f0300de;
		public static int general_equipment_wardefend_item_info = 0x7f0300df;
		/** 武将身上穿戴防具提升列表 */
		public static int general_equipment_wardefendbetter_view = 0x7f0300e0;
		public static int general_formation = 0x7f0300e1;
		public static int general_foster = 0x7f0300e2;
		/** 武将铭刻 */
		public static int general_mingge = 0x7f0300e3;
		public static int general_mingge_tips = 0x7f0300e4;
		public static int general_recruit = 0x7f0300e5;
		public static int general_science = 0x7f0300e6;
		/** 白银不足 */
		public static int general_silverlow = 0x7f0300e7;
		/** 武将天赋 */
		public static int general_talent = 0x7f0300e8;
		public static int general_talent_item = 0x7f0300e9;
		public static int general_tips = 0x7f0300ea;
		/** 武将培养 */
		public static int general_train = 0x7f0300eb;
		public static int general_train_after = 0x7f0300ec;
		public static int general_train_before = 0x7f0300ed;
		public static int general_train_option = 0x7f0300ee;
		/** 武将铭刻提升 */
		public static int general_upgrade_mingge = 0x7f0300ef;
		public static int gift = 0x7f0300f0;
		public static int gift_new = 0x7f0300f1;
		public static int guide = 0x7f0300f2;
		public static int guide_animate = 0x7f0300f3;
		public static int guide_box = 0x7f0300f4;
		/** for 引导加按钮需要 动画 */
		public static int guide_btn_anim = 0x7f0300f5;
		public static int guide_gen_anim = 0x7f0300f6;
		public static int guide_test = 0x7f0300f7;
		public static int harem_co_optation_view = 0x7f0300f8;
		public static int harem_confer = 0x7f0300f9;
		public static int harem_confer_hign_attr = 0x7f0300fa;
		public static int harem_prince = 0x7f0300fb;
		public static int harem_showgirl_expreplace = 0x7f0300fc;
		public static int harem_showgirl_incorporate = 0x7f0300fd;
		public static int harem_showgirl_info = 0x7f0300fe;
		public static int harem_showgirl_map_option = 0x7f0300ff;
		public static int harem_showgirl_tips = 0x7f030100;
		public static int harem_showgirl_upgrade = 0x7f030101;
		public static int harem_sublime_view = 0x7f030102;
		public static int harem_tips = 0x7f030103;
		public static int help = 0x7f030104;
		public static int hero_palace = 0x7f030105;
		public static int hero_palace_contribute = 0x7f030106;
		/** 继承 */
		public static int inherit = 0x7f030107;
		public static int inherit_gen_item = 0x7f030108;
		public static int item_appoint = 0x7f030109;
		public static int item_shop = 0x7f03010a;
		/** 杀死BOSS */
		public static int kill_boss = 0x7f03010b;
		public static int kill_boss_battle_situation_list_item = 0x7f03010c;
		/** 鼓舞 */
		public static int kill_boss_inspire = 0x7f03010d;
		public static int kill_boss_ranking_list_item = 0x7f03010e;
		public static int kill_boss_reward = 0x7f03010f;
		/** 争霸赛 */
		public static int kindomfight = 0x7f030110;
		/** 报名名单 */
		public static int kindomfight_applylist = 0x7f030111;
		public static int kindomfight_applylist_item = 0x7f030112;
		/** 战报详情 */
		public static int kindomfight_battledetail = 0x7f030113;
		public static int kindomfight_battledetail_item = 0x7f030114;
		/** 历史战报 */
		public static int kindomfight_battlehistory = 0x7f030115;
		public static int kindomfight_battlehistory_item = 0x7f030116;
		/** 加成 */
		public static int kindomfight_boost = 0x7f030117;
		public static int kindomfight_cheer = 0x7f030118;
		public static int kindomfight_cheer_confirm = 0x7f030119;
		/** 战神战场入口 */
		public static int kindomfight_entrance = 0x7f03011a;
		/** 历代统帅 */
		public static int kindomfight_kinghistory = 0x7f03011b;
		public static int kindomfight_kinghistory_item = 0x7f03011c;
		public static int kindomfight_middle = 0x7f03011d;
		public static int kindomfight_panel = 0x7f03011e;
		/** 战神战场说明 */
		public static int kindomfight_panel_description = 0x7f03011f;
		public static int kindomfight_panel_head = 0x7f030120;
		public static int kindomfight_powerandinfluence = 0x7f030121;
		public static int kindomfight_result = 0x7f030122;
		public static int kindomfight_result_item = 0x7f030123;
		public static int kindomfight_reward = 0x7f030124;
		/** 战神战场快照 */
		public static int kindomfight_snapshot = 0x7f030125;
		/** 查看阵位信息时的中间部分 */
		public static int kindomfight_snapshot_middle = 0x7f030126;
		public static int kindomfight_title = 0x7f030127;
		/** 无限王者 */
		public static int kingcompetition = 0x7f030128;
		public static int kingcompetition_allking = 0x7f030129;
		public static int kingcompetition_battlereport = 0x7f03012a;
		public static int kingcompetition_bet = 0x7f03012b;
		public static int kingcompetition_competition = 0x7f03012c;
		public static int kingcompetition_dialog = 0x7f03012d;
		public static int kingcompetition_king = 0x7f03012e;
		public static int kingcompetition_offcialrank = 0x7f03012f;
		public static int legion_fight_anim = 0x7f030130;
		public static int legion_fighting_anim = 0x7f030131;
		public static int legion_fighting_result_item = 0x7f030132;
		/** 军团积分 */
		public static int legion_integral_item = 0x7f030133;
		/** 军团商店 */
		public static int legion_shop_item = 0x7f030134;
		public static int legion_war = 0x7f030135;
		// 聆雁亭
		public static int lingyan_pavilion = 0x7f030136;
		public static int local = 0x7f030137;
		public static int local_dialog = 0x7f030138;
		public static int local_form = 0x7f030139;
		public static int local_info = 0x7f03013a;
		public static int local_page = 0x7f03013b;
		public static int logo = 0x7f03013c;
		public static int lottery = 0x7f03013d;
		public static int lottery_info = 0x7f03013e;
		public static int lower_right_corner = 0x7f03013f;
		public static int main_guide = 0x7f030140;
		public static int main_target = 0x7f030141;
		public static int main_target_item = 0x7f030142;
		public static int main_target_panel = 0x7f030143;
		public static int material_collection = 0x7f030144;
		public static int material_colletion_select = 0x7f030145;
		public static int mcsubsystem_business = 0x7f030146;
		public static int mcsubsystem_foodmarket = 0x7f030147;
		public static int mcsubsystem_official = 0x7f030148;
		public static int mcsubsystem_tax = 0x7f030149;
		public static int mcsubsystem_workshop = 0x7f03014a;
		public static int meritorious_statesman_house = 0x7f03014b;
		public static int mesterious_bussinessman_robbuy = 0x7f03014c;
		public static int mesterious_bussinessman_robbuy_goodimage_item_ = 0x7f03014d;
		public static int mesterious_bussinessman_robbuy_item = 0x7f03014e;
		/** 迁都洛阳面板 */
		public static int migrate_to_luoyang = 0x7f03014f;
		/** 矿战 */
		public static int minefight = 0x7f030150;
		public static int minefight_btn = 0x7f030151;
		/** 矿战buff */
		public static int minefight_buff = 0x7f030152;
		/** 矿战信息 */
		public static int minefight_info = 0x7f030153;
		public static int minefight_log_item = 0x7f030154;
		public static int minefight_operation = 0x7f030155;
		public static int minefight_player = 0x7f030156;
		public static int msgdialog = 0x7f030157;
		public static int multi_fight = 0x7f030158;
		public static int multi_fight_dialog = 0x7f030159;
		public static int mutil_fight_result = 0x7f03015a;
		public static int mutil_fight_result_panel_item = 0x7f03015b;
		/** 我的成就 */
		public static int my_achievement = 0x7f03015c;
		public static int my_achievement_list_item = 0x7f03015d;
		public static int newbie_guide = 0x7f03015e;
		public static int newbie_guide_auxiliary_gen = 0x7f03015f;
		public static int newbie_guide_bettle_report = 0x7f030160;
		public static int newbie_welfare_gift = 0x7f030161;
		public static int npc_legio_help_item = 0x7f030162;
		public static int npc_legion = 0x7f030163;
		public static int npc_legion_armylist = 0x7f030164;
		public static int npc_legion_group = 0x7f030165;
		public static int npc_legion_level = 0x7f030166;
		public static int npc_legion_memberinfo = 0x7f030167;
		/** 官阶ListView */
		public static int official_listview = 0x7f030168;
		/** 在线奖励 */
		public static int online_reward = 0x7f030169;
		public static int online_reward_dialog = 0x7f03016a;
		/** 开通超级VIP */
		public static int open_super_vip_view = 0x7f03016b;
		/** 组建队伍对话框 */
		public static int organize_team_dialog = 0x7f03016c;
		public static int other_download = 0x7f03016d;
		public static int other_player_reward_item = 0x7f03016e;
		public static int other_upgrade2 = 0x7f03016f;
		public static int pagecard = 0x7f030170;
		public static int passgate_killgeneral = 0x7f030171;
		public static int passgate_killgeneral_playerinfo = 0x7f030172;
		public static int passgate_killgeneral_sweep = 0x7f030173;
		public static int player_email = 0x7f030174;
		public static int player_email_item = 0x7f030175;
		public static int player_info = 0x7f030176;
		/** 玩家二级界面 */
		public static int player_second_page_view = 0x7f030177;
		public static int player_tips = 0x7f030178;
		public static int player_total_activity = 0x7f030179;
		public static int player_total_activity_item = 0x7f03017a;
		/** 剧情界面 */
		public static int plot_view = 0x7f03017b;
		public static int promote = 0x7f03017c;
		public static int promote_item = 0x7f03017d;
		public static int quest_daily = 0x7f03017e;
		public static int quest_daily_list_item = 0x7f03017f;
		public static int quest_daily_result = 0x7f030180;
		/** 主线任务 */
		public static int quest_main = 0x7f030181;
		public static int quest_main_list_item = 0x7f030182;
		public static int quest_recharge_present = 0x7f030183;
		/** 任务分享 */
		public static int quest_share = 0x7f030184;
		public static int question_list = 0x7f030185;
		public static int question_list_item = 0x7f030186;
		public static int question_post = 0x7f030187;
		public static int recharge_activity = 0x7f030188;
		public static int recharge_award_award_list_item = 0x7f030189;
		public static int recharge_expend_award_list = 0x7f03018a;
		public static int recharge_expend_list = 0x7f03018b;
		public static int recharge_integral = 0x7f03018c;
		public static int recharge_ranklist_list_item = 0x7f03018d;
		public static int recommend = 0x7f03018e;
		/** 填推荐人 */
		public static int recommend_body = 0x7f03018f;
		public static int recommend_share = 0x7f030190;
		/** 录音提示 */
		public static int recorder_voice_tips = 0x7f030191;
		/** 武将身上穿戴装备精炼 */
		public static int refine = 0x7f030192;
		public static int refine_batch = 0x7f030193;
		public static int refine_batch_confirm = 0x7f030194;
		public static int refine_batch_item = 0x7f030195;
		public static int refine_equipment_item = 0x7f030196;
		public static int res = 0x7f030197;
		/** 农场开垦 */
		public static int res_farmreclaim_view = 0x7f030198;
		public static int res_info = 0x7f030199;
		public static int res_page = 0x7f03019a;
		public static int res_page_item = 0x7f03019b;
		public static int res_panel = 0x7f03019c;
		public static int scroll_boradcast = 0x7f03019d;
		public static int search_team_dialog = 0x7f03019e;
		public static int season = 0x7f03019f;
		public static int seige_city_panel = 0x7f0301a0;
		public static int seige_team = 0x7f0301a1;
		public static int selectservice = 0x7f0301a2;
		public static int server_list = 0x7f0301a3;
		public static int service_item = 0x7f0301a4;
		public static int sevenstar_huntinglife = 0x7f0301a5;
		public static int showgirl_dialog = 0x7f0301a6;
		public static int speical_guide = 0x7f0301a7;
		public static int task_wall = 0x7f0301a8;
		public static int task_wall_giftbag_item = 0x7f0301a9;
		public static int task_wall_list_item = 0x7f0301aa;
		public static int test_card = 0x7f0301ab;
		public static int test_store_card = 0x7f0301ac;
		public static int testnet = 0x7f0301ad;
		/** test界面 */
		public static int testtemp = 0x7f0301ae;
		public static int tour_archaeology_lottery_view = 0x7f0301af;
		public static int tour_batch_view = 0x7f0301b0;
		/** 巡游抽奖 */
		public static int tour_lottery_view = 0x7f0301b1;
		public static int tour_view = 0x7f0301b2;
		/** 聚宝盆 */
		public static int treasure_bowl = 0x7f0301b3;
		public static int treasurebowl_reward_dialog = 0x7f0301b4;
		public static int union_login = 0x7f0301b5;
		public static int update_download = 0x7f0301b6;
		public static int update_notification = 0x7f0301b7;
		public static int update_version = 0x7f0301b8;
		/** 自定义礼包 */
		public static int user_define_gift_bag = 0x7f0301b9;
		public static int verify_package_type_view = 0x7f0301ba;
		public static int vip_about = 0x7f0301bb;
		public static int vip_customer_service_view = 0x7f0301bc;
		/** vip特权礼包 */
		public static int vip_gift_bag = 0x7f0301bd;
		/** 充值 */
		public static int vip_recharge = 0x7f0301be;
		/** 充值记录界面 */
		public static int vip_recharge_record = 0x7f0301bf;
		/** 通用等待界面 */
		public static int wait_panel_ly = 0x7f0301c0;
		public static int waiting = 0x7f0301c1;
		public static int wardefend_refine = 0x7f0301c2;
		/** 仓库-内部军令 */
		public static int ware_junling = 0x7f0301c3;
		public static int warehouse = 0x7f0301c4;
		public static int warninfo = 0x7f0301c5;
		public static int warpath = 0x7f0301c6;
		public static int warpath_army = 0x7f0301c7;
		public static int warpath_boss_view = 0x7f0301c8;
		public static int warpath_dialog = 0x7f0301c9;
		public static int warpath_embattle = 0x7f0301ca;
		public static int warpath_embattle_general_listitem = 0x7f0301cb;
		/** 军团城池 */
		public static int warpath_legion_city = 0x7f0301cc;
		public static int warpath_legion_cityitem = 0x7f0301cd;
		public static int warpath_raiders = 0x7f0301ce;
		public static int warpath_raiders_item = 0x7f0301cf;
		public static int warpath_selector = 0x7f0301d0;
		public static int warzone_rank_list = 0x7f0301d1;
		public static int warzone_rank_list_item = 0x7f0301d2;
		public static int weekly_vip = 0x7f0301d3;
		public static int weekly_vip_item = 0x7f0301d4;
		public static int weekly_vip_reward_item = 0x7f0301d5;
		public static int workshop_wares = 0x7f0301d6;
		public static int world_city = 0x7f0301d7;
		public static int world_city_info = 0x7f0301d8;
		public static int world_city_panel = 0x7f0301d9;
		public static int world_invest = 0x7f0301da;
	}

	public static final class id {

		public static int ChooseContinuationSucessView__bg = 0x7f0905df;
	}

}
