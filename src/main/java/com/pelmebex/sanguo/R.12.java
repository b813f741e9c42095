package com.pelmebex.sanguo;

public final class R {

	public static final class attr {
		public static int max = 0x7f010004;
		public static int progress = 0x7f010005;
		public static int roundBackground = 0x7f010003;
		public static int roundHeight = 0x7f010001;
		public static int roundPrgoressDrawable = 0x7f010002;
		public static int roundWidth = 0x7f010000;
	}
	public static final class anim {
		public static int animation_dialog_close = 0x7f040000;
		public static int animation_dialog_show = 0x7f040001;
		public static int animation_title_close = 0x7f040002;
		public static int animation_title_show = 0x7f040003;
		public static int badge_upgrade_anim = 0x7f040004;
		public static int badge_upstar_anim = 0x7f040005;
		public static int battle_attack_anim = 0x7f040006;
		public static int battle_reverse_attack_anim = 0x7f040007;
		public static int beauty_show_box_anim = 0x7f040008;
		public static int beauty_show_comfortable_anim = 0x7f040009;
		public static int beauty_show_dice_anim = 0x7f04000a;
		public static int beauty_show_embarrassed_anim = 0x7f04000b;
		public static int beauty_show_inspire_anim = 0x7f04000c;
		public static int beauty_show_laugh_anim = 0x7f04000d;
		public static int beauty_show_lust_anim = 0x7f04000e;
		public static int beauty_show_meet_anim = 0x7f04000f;
		public static int beauty_show_stand_anim = 0x7f040010;
		public static int beauty_show_surprised_anim = 0x7f040011;
		public static int blue_lifesoul_anim = 0x7f040012;
		public static int blue_lifesoul_disappear_anim = 0x7f040013;
		public static int boss_after_appear_anim = 0x7f040014;
		public static int boss_first_appear_anim = 0x7f040015;
		public static int boss_state_black_anim = 0x7f040016;
		public static int boss_state_deep_red_anim = 0x7f040017;
		public static int boss_state_gray_anim = 0x7f040018;
		public static int boss_state_green_anim = 0x7f040019;
		public static int boss_state_light_green_anim = 0x7f04001a;
		public static int boss_state_orange_anim = 0x7f04001b;
		public static int boss_state_red_anim = 0x7f04001c;
		public static int boss_state_yellow_anim = 0x7f04001d;
		public static int boy_running_anim = 0x7f04001e;
		public static int changeable_hunt_anim = 0x7f04001f;
		public static int city_upgrade = 0x7f040020;
		public static int close_btn_anim = 0x7f040021;
		/**
		 * 联盟提示
		 */
		public static int co_optation_anim = 0x7f040022;
		/**
		 * 联盟信息中武将头像的动画
		 */
		public static int co_optation_anim_head = 0x7f040023;
		/**
		 * 乾坤宝箱里宝箱爆炸动画
		 */
		public static int crash_box_anim = 0x7f040024;
		/**
		 * 乾坤宝箱副本点击进入的宝箱爆炸动画
		 */
		public static int crash_box_entrance_anim = 0x7f040025;
		public static int cycle_7 = 0x7f040026;
		public static int daily_first_charge = 0x7f040027;
		/**
		 * 每日首冲领奖动画
		 */
		public static int daily_firstcharge_getreward = 0x7f040028;
		public static int dialog_close = 0x7f040029;
		public static int dialog_open = 0x7f04002a;
		public static int dice_anim = 0x7f04002b;
		public static int duel_fail_bg_anim = 0x7f04002c;
		public static int enterfirst = 0x7f04002d;
		public static int enterfourth = 0x7f04002e;
		public static int entersecond = 0x7f04002f;
		public static int enterthird = 0x7f040030;
		public static int first_charge_anim = 0x7f040031;
		/**
		 * 首冲动画
		 */
		public static int first_charge_lableanim = 0x7f040032;
		public static int gem_split_x = 0x7f040033;
		public static int gift_box_anim = 0x7f040034;
		public static int good_friend_anim = 0x7f040035;
		public static int guid_next_alpha = 0x7f040036;
		public static int guide_click_point = 0x7f040037;
		public static int guide_clothes_anim = 0x7f040038;
		public static int guide_clothes_anim_small = 0x7f040039;
		public static int guide_eq_anim = 0x7f04003a;
		public static int guide_eq_anim_small = 0x7f04003b;
		public static int guide_finger_anim01 = 0x7f04003c;
		public static int guide_finger_anim01_small = 0x7f04003d;
		public static int guide_finger_anim02 = 0x7f04003e;
		public static int guide_finger_anim02_small = 0x7f04003f;
		public static int guide_finger_anim03 = 0x7f040040;
		public static int guide_finger_anim03_small = 0x7f040041;
		public static int guide_finger_anim04 = 0x7f040042;
		public static int guide_finger_anim04_small = 0x7f040043;
		public static int guide_gen_anim = 0x7f040044;
		public static int guide_gen_anim_small = 0x7f040045;
		public static int hero_palace_light_anim = 0x7f040046;
		/**
		 * 名将门点武将头像的红色闪光效果
		 */
		public static int hero_palace_red_light_anim = 0x7f040047;
		public static int killboss_bomb_anim = 0x7f040048;
		public static int killboss_player_anim = 0x7f040049;
		public static int left_in = 0x7f04004a;
		public static int left_out = 0x7f04004b;
		/**
		 * 联盟面板中联盟徽章
		 */
		public static int legion_join_light_anim = 0x7f04004c;
		public static int limite_resource_package_anim = 0x7f04004d;
		public static int lottery_critical_anim = 0x7f04004e;
		public static int lottery_label_anim = 0x7f04004f;
		public static int lottery_rorate_anim = 0x7f040050;
		public static int main_target_anim = 0x7f040051;
		public static int material_collection_collect_anim = 0x7f040052;
		public static int material_collection_copper_anim = 0x7f040053;
		public static int material_collection_feather_anim = 0x7f040054;
		public static int material_collection_jade_anim = 0x7f040055;
		public static int material_collection_shell_anim = 0x7f040056;
		public static int material_collection_wood_anim = 0x7f040057;
		public static int mesterious_bussinessman = 0x7f040058;
		public static int mingge_upgrade_big_change_anim = 0x7f040059;
		public static int mingge_upgrade_big_dark_anim = 0x7f04005a;
		public static int mingge_upgrade_big_light_anim = 0x7f04005b;
		public static int mingge_upgrade_big_star_anim = 0x7f04005c;
		public static int mingge_upgrade_change_anim = 0x7f04005d;
		public static int mingge_upgrade_dark_anim = 0x7f04005e;
		public static int mingge_upgrade_light_anim = 0x7f04005f;
		public static int mingge_upgrade_star_anim = 0x7f040060;
		public static int multi_fight_dialog_show_bottom = 0x7f040061;
		public static int multi_fight_dialog_show_top = 0x7f040062;
		public static int newbie_welfare_anim = 0x7f040063;
		/**
		 * 开场动画的继续按钮AlphaAnimation
		 */
		public static int open_movie_btnbg = 0x7f040064;
		/**
		 * 开场场景停留
		 */
		public static int opening_movie_scene_show = 0x7f040065;
		/**
		 * 开场场景警语移动
		 */
		public static int opening_view_speaker_move = 0x7f040066;
		public static int passgate_killgeneral_reward_anim = 0x7f040067;
		public static int playerinfo_achievement = 0x7f040068;
		public static int playerinfo_totalactivity_anim = 0x7f040069;
		public static int playerinfo_treasurebowl_anim = 0x7f04006a;
		public static int plot_left_layout_anim = 0x7f04006b;
		public static int plot_left_person_anim = 0x7f04006c;
		public static int plot_right_layout_anim = 0x7f04006d;
		public static int plot_right_person_anim = 0x7f04006e;
		/**
		 * 王爷打坐动画
		 */
		public static int prince_sit_anim = 0x7f04006f;
		/**
		 * 王爷站立动画
		 */
		public static int prince_stand_anim = 0x7f040070;
		public static int prince_study_anim = 0x7f040071;
		/**
		 * 紫色命魂动画
		 */
		public static int purple_lifesoul_anim = 0x7f040072;
		public static int purple_lifesoul_disappear_anim = 0x7f040073;
		public static int push_down_in = 0x7f040074;
		public static int push_down_out = 0x7f040075;
		public static int push_up_in = 0x7f040076;
		public static int push_up_out = 0x7f040077;
		public static int receive_comsume_reward = 0x7f040078;
		public static int receive_email = 0x7f040079;
		public static int receive_ranklist_reward = 0x7f04007a;
		public static int receive_recharge_reward = 0x7f04007b;
		public static int receive_tour_discount_gift = 0x7f04007c;
		public static int receive_tour_gift = 0x7f04007d;
		public static int recharge_integral_anim = 0x7f04007e;
		public static int recharge_present = 0x7f04007f;
		public static int red_veil = 0x7f040080;
		public static int right_in = 0x7f040081;
		public static int right_out = 0x7f040082;
		public static int role_animation = 0x7f040083;
		public static int role_ntanimation = 0x7f040084;
		public static int role_tanimation = 0x7f040085;
		public static int scale_duel_new = 0x7f040086;
		public static int scale_star = 0x7f040087;
		public static int scroll_boradcast_show = 0x7f040088;
		/**
		 * 七曜幻试炼收缩动画
		 */
		public static int sevenstar_huntinglife_contraction_anim = 0x7f040089;
		/**
		 * 七曜幻试炼膨胀动画
		 */
		public static int sevenstar_huntinglife_spread_anim = 0x7f04008a;
		public static int shake = 0x7f04008b;
		/**
		 * 侍妾升级
		 */
		public static int showgirl_level_up = 0x7f04008c;
		/**
		 * 侍妾点击蜡烛
		 */
		public static int showgirl_love_candle = 0x7f04008d;
		/**
		 * 侍妾点击元宝
		 */
		public static int showgirl_love_gold = 0x7f04008e;
		/**
		 * 侍妾点击爱心
		 */
		public static int showgirl_love_heart = 0x7f04008f;
		public static int slide_bottom_in = 0x7f040090;
		public static int slide_bottom_out = 0x7f040091;
		public static int slide_left_in = 0x7f040092;
		public static int slide_left_out = 0x7f040093;
		public static int slide_right_in = 0x7f040094;
		public static int slide_right_out = 0x7f040095;
		public static int slide_top_in = 0x7f040096;
		public static int slide_top_out = 0x7f040097;
		/**
		 * 关卡震动效果
		 */
		public static int stage_vibrate_effect = 0x7f040098;
		/**
		 * 关卡震动效果
		 */
		public static int stage_vibrate_effect_interpolator = 0x7f040099;
		public static int task_wall_entrance_anim = 0x7f04009a;
		/**
		 * 万里走单骑动画
		 */
		public static int tour_horse_running_anim = 0x7f04009b;
		public static int user_define_gift_bag_anim = 0x7f04009c;
		public static int waiting_circle = 0x7f04009d;
		public static int warpath_army_zoomin = 0x7f04009e;
		public static int warpath_army_zoomout = 0x7f04009f;
		public static int warpath_btnbg_anim = 0x7f0400a0;
		public static int warpath_tips_hidden = 0x7f0400a1;
		public static int warpath_tips_show = 0x7f0400a2;
		public static int weekly_vip_entrance_anim = 0x7f0400a3;
		/**
		 * 福利入口标签动画
		 */
		public static int welfare_label_anim = 0x7f0400a4;
		public static int workshop_givenum = 0x7f0400a5;
		public static int world_btn_anim = 0x7f0400a6;
		public static int xml = 0x7f0400a7;
	}
	public static final class drawable {
		/**
		 * 进度条
		 */
		public static int showgirl_spirit_progress = 0x7f020851;
		public static int showgirl_spirit_progress_bg = 0x7f020852;
		public static int showgirl_star = 0x7f020853;
		public static int showgirl_type1 = 0x7f020854;
		public static int showgirl_type2 = 0x7f020855;
		public static int showgirl_type3 = 0x7f020856;
		public static int showgirl_type4 = 0x7f020857;
		/**
		 * 侍妾升级背景：长方形
		 */
		public static int showgirl_upgrade_bg = 0x7f020858;
		/**
		 * 侍妾爱心分布中蜡烛按下去状态
		 */
		public static int showgirl_upgrade_candle_down = 0x7f020859;
		/**
		 * 侍妾爱心分布中蜡烛正常状态
		 */
		public static int showgirl_upgrade_candle_normal = 0x7f02085a;
		/**
		 * 侍妾升级界面中玩家选中的侍妾显示背景
		 */
		public static int showgirl_upgrade_center = 0x7f02085b;
		/**
		 * 侍妾升级界面中窗帘
		 */
		public static int showgirl_upgrade_curtain = 0x7f02085c;
		/**
		 * 侍妾爱心分布中元宝按下去状态
		 */
		public static int showgirl_upgrade_gold_down = 0x7f02085d;
		/**
		 * 侍妾爱心分布中元宝正常状态
		 */
		public static int showgirl_upgrade_gold_normal = 0x7f02085e;
		/**
		 * 侍妾爱心分布中爱心按下状态
		 */
		public static int showgirl_upgrade_heart_down = 0x7f02085f;
		/**
		 * 侍妾爱心分布中爱心正常状态
		 */
		public static int showgirl_upgrade_heart_normal = 0x7f020860;
		public static int shu_flag = 0x7f020861;
		/**
		 * 侍妾五桶背景图
		 */
		public static int shwnwutong_bg = 0x7f020862;
		/**
		 * 白银矿攻打动态图
		 */
		public static int silver_mine_fight = 0x7f020863;
		/**
		 * 喇叭
		 */
		public static int sound = 0x7f020864;
		public static int star = 0x7f020865;
		/**
		 * 星星闪烁背景
		 */
		public static int star_back = 0x7f020866;
		/**
		 * 星星闪烁
		 */
		public static int star_fore = 0x7f020867;
		/**
		 * 横向展示
		 */
		public static int streak_h = 0x7f020868;
		/**
		 * 竖向展示
		 */
		public static int streak_v = 0x7f020869;
		public static int system_form = 0x7f02086a;
		public static int tab_account_active = 0x7f02086b;
		public static int tab_account_normal = 0x7f02086c;
		public static int tab_all = 0x7f02086d;
		public static int tab_all_down = 0x7f02086e;
		public static int tab_all_normal = 0x7f02086f;
		public static int tab_changepassword = 0x7f020870;
		public static int tab_del = 0x7f020871;
		public static int tab_del_down = 0x7f020872;
		public static int tab_del_normal = 0x7f020873;
		public static int tab_kuan = 0x7f020874;
		public static int tab_line = 0x7f020875;
		public static int tab_normal = 0x7f020876;
		public static int tab_player = 0x7f020877;
		public static int tab_player_down = 0x7f020878;
		public static int tab_player_normal = 0x7f020879;
		public static int tab_save = 0x7f02087a;
		public static int tab_save_down = 0x7f02087b;
		public static int tab_save_normal = 0x7f02087c;
		public static int tab_sys = 0x7f02087d;
		public static int tab_sys_down = 0x7f02087e;
		public static int tab_sys_normal = 0x7f02087f;
		public static int tab_trade = 0x7f020880;
		public static int tab_trade_active = 0x7f020881;
		public static int tab_trade_normal = 0x7f020882;
		public static int tab_zb = 0x7f020883;
		public static int tab_zb_down = 0x7f020884;
		public static int tab_zb_normal = 0x7f020885;
		public static int task_btn_anim = 0x7f020886;
		public static int task_wall_entrance1 = 0x7f020887;
		public static int task_wall_entrance2 = 0x7f020888;
		public static int task_wall_entrance3 = 0x7f020889;
		/**
		 * 分割线
		 */
		public static int tax_line = 0x7f02088a;
		public static int teach_tag = 0x7f02088b;
		public static int team_del = 0x7f02088c;
		public static int team_delmenber_down = 0x7f02088d;
		public static int team_down_menber = 0x7f02088e;
		public static int team_flag = 0x7f02088f;
		public static int team_in_level = 0x7f020890;
		public static int team_list = 0x7f020891;
		public static int team_member_del = 0x7f020892;
		public static int team_member_list = 0x7f020893;
		public static int team_panel = 0x7f020894;
		public static int team_panel_bg = 0x7f020895;
		public static int test_blue = 0x7f020896;
		public static int test_green = 0x7f020897;
		public static int test_red = 0x7f020898;
		public static int textiew_background = 0x7f020899;
		public static int thumb = 0x7f02089a;
		public static int tian_xia_bi = 0x7f02089b;
		public static int tips_bg = 0x7f02089c;
		/**
		 * 提示左
		 */
		public static int tips_left = 0x7f02089d;
		/**
		 * 提示右
		 */
		public static int tips_right = 0x7f02089e;
		public static int toast_bg = 0x7f02089f;
		public static int total_activity_background = 0x7f0208a0;
		public static int tour_archaeology_btn = 0x7f0208a1;
		public static int tour_archaeology_down = 0x7f0208a2;
		public static int tour_archaeology_normal = 0x7f0208a3;
		public static int tour_background = 0x7f0208a4;
		public static int tour_btn = 0x7f0208a5;
		public static int tour_common_back = 0x7f0208a6;
		public static int tour_discount_icon15 = 0x7f0208a7;
		public static int tour_discount_icon24 = 0x7f0208a8;
		public static int tour_discount_icon3 = 0x7f0208a9;
		public static int tour_down = 0x7f0208aa;
		public static int tour_icon15 = 0x7f0208ab;
		public static int tour_icon24 = 0x7f0208ac;
		public static int tour_icon3 = 0x7f0208ad;
		public static int tour_line_h = 0x7f0208ae;
		public static int tour_lottery_back = 0x7f0208af;
		/**
		 * 无奖品已领取
		 */
		public static int tour_lottery_checked = 0x7f0208b0;
		/**
		 * 0级
		 */
		public static int tour_lottery_run01 = 0x7f0208b1;
		/**
		 * 1级
		 */
		public static int tour_lottery_run02 = 0x7f0208b2;
		/**
		 * 2级
		 */
		public static int tour_lottery_run03 = 0x7f0208b3;
		/**
		 * 3级
		 */
		public static int tour_lottery_run04 = 0x7f0208b4;
		/**
		 * 4级
		 */
		public static int tour_lottery_run05 = 0x7f0208b5;
		public static int tour_lottery_titile_back = 0x7f0208b6;
		public static int tour_map = 0x7f0208b7;
		public static int tour_middle_line = 0x7f0208b8;
		/**
		 * 南蛮tag
		 */
		public static int tour_nanman = 0x7f0208b9;
		public static int tour_normal = 0x7f0208ba;
		public static int tour_quadrangle_back = 0x7f0208bb;
		/**
		 * 行装品质奖励内部背景
		 */
		public static int tour_reward_info_layout_back = 0x7f0208bc;
		/**
		 * 蜀tag
		 */
		public static int tour_shu = 0x7f0208bd;
		/**
		 * 标题图片
		 */
		public static int tour_title_img = 0x7f0208be;
		/**
		 * 魏tag
		 */
		public static int tour_wei = 0x7f0208bf;
		/**
		 * 吴tag
		 */
		public static int tour_wu = 0x7f0208c0;
		/**
		 * 招财碗
		 */
		public static int treasure_bowl = 0x7f0208c1;
		public static int troops_down = 0x7f0208c2;
		public static int troops_normal = 0x7f0208c3;
		/**
		 * 99折扣标签小图标
		 */
		public static int truasure_hunt_discount_icon = 0x7f0208c4;
		/**
		 * 藏宝阁图标1
		 */
		public static int truasure_hunt_icon1 = 0x7f0208c5;
		/**
		 * 藏宝阁图标2
		 */
		public static int truasure_hunt_icon2 = 0x7f0208c6;
		/**
		 * 藏宝阁图标3
		 */
		public static int truasure_hunt_icon3 = 0x7f0208c7;
		public static int tufeimengjin = 0x7f0208c8;
		public static int union_background = 0x7f0208c9;
		/**
		 * 按下
		 */
		public static int union_btnlogin_down = 0x7f0208ca;
		/**
		 * 普通
		 */
		public static int union_btnlogin_normal = 0x7f0208cb;
		public static int union_btnselect = 0x7f0208cc;
		public static int union_close = 0x7f0208cd;
		/**
		 * 按下
		 */
		public static int union_close_down = 0x7f0208ce;
		/**
		 * 普通
		 */
		public static int union_close_normal = 0x7f0208cf;
		public static int union_edittext = 0x7f0208d0;
		public static int union_edittext2 = 0x7f0208d1;
		public static int union_gamestart = 0x7f0208d2;
		/**
		 * 红色横向分割线
		 */
		public static int union_lineh = 0x7f0208d3;
		/**
		 * 红色纵向分割线
		 */
		public static int union_linev = 0x7f0208d4;
		/**
		 * 按下
		 */
		public static int union_select_down = 0x7f0208d5;
		/**
		 * 普通
		 */
		public static int union_select_normal = 0x7f0208d6;
		public static int union_server_arrow = 0x7f0208d7;
		public static int updae_version = 0x7f0208d8;
		public static int user_define_gift_bag01 = 0x7f0208d9;
		public static int user_define_gift_bag02 = 0x7f0208da;
		public static int user_define_gift_bag03 = 0x7f0208db;
		/**
		 * VIPLOGO
		 */
		public static int vip_bag_img = 0x7f0208dc;
		public static int vip_function = 0x7f0208dd;
		/**
		 * VIP图片
		 */
		public static int vip_img_0 = 0x7f0208de;
		public static int vip_img_1 = 0x7f0208df;
		public static int vip_img_10 = 0x7f0208e0;
		public static int vip_img_2 = 0x7f0208e1;
		public static int vip_img_3 = 0x7f0208e2;
		public static int vip_img_4 = 0x7f0208e3;
		public static int vip_img_5 = 0x7f0208e4;
		public static int vip_img_6 = 0x7f0208e5;
		public static int vip_img_7 = 0x7f0208e6;
		public static int vip_img_8 = 0x7f0208e7;
		public static int vip_img_9 = 0x7f0208e8;
		/**
		 * VIP一键领取按钮背景图
		 */
		public static int vip_receive_gold_down = 0x7f0208e9;
		public static int vip_receive_gold_normal = 0x7f0208ea;
		public static int viprecharge = 0x7f0208eb;
		public static int viprecharge_bank_abc = 0x7f0208ec;
		public static int viprecharge_bank_boc = 0x7f0208ed;
		public static int viprecharge_bank_cbc = 0x7f0208ee;
		public static int viprecharge_bank_cmbc = 0x7f0208ef;
		public static int viprecharge_bank_ctb = 0x7f0208f0;
		public static int viprecharge_bank_icbc = 0x7f0208f1;
		public static int viprecharge_mbcard = 0x7f0208f2;
		public static int viprecharge_netbank = 0x7f0208f3;
		/**
		 * VIP充值领奖中金币
		 */
		public static int viprecharge_receive = 0x7f0208f4;
		public static int viprecharge_seekbar_back = 0x7f0208f5;
		public static int viprecharge_seekbar_thumb = 0x7f0208f6;
		public static int viprecharge_sms = 0x7f0208f7;
		public static int viprecharge_surplus = 0x7f0208f8;
		public static int viprecharge_tel = 0x7f0208f9;
		/**
		 * VIP图标
		 */
		public static int viprecharge_vip = 0x7f0208fa;
		public static int viprecharge_wapbank = 0x7f0208fb;
		public static int waiting = 0x7f0208fc;
		/**
		 * 战报背景图
		 */
		public static int war_defend_back = 0x7f0208fd;
		/**
		 * 战报
		 */
		public static int war_record = 0x7f0208fe;
		public static int ware_house_bg = 0x7f0208ff;
		public static int warehouse_hourglass = 0x7f020900;
		/**
		 * 购买空间
		 */
		public static int warehouse_space_buy = 0x7f020901;
		public static int wares1 = 0x7f020902;
		public static int wares2 = 0x7f020903;
		public static int wares3 = 0x7f020904;
		public static int wares4 = 0x7f020905;
		public static int warn_add = 0x7f020906;
		/**
		 * 按下
		 */
		public static int warn_appoint_down = 0x7f020907;
		/**
		 * 普通
		 */
		public static int warn_appoint_normal = 0x7f020908;
		public static int warn_background = 0x7f020909;
		/**
		 * 背景-左
		 */
		public static int warn_background_l = 0x7f02090a;
		/**
		 * 背景-右
		 */
		public static int warn_background_r = 0x7f02090b;
		/**
		 * 按下
		 */
		public static int warn_better_down = 0x7f02090c;
		/**
		 * 普通
		 */
		public static int warn_better_normal = 0x7f02090d;
		/**
		 * 按下
		 */
		public static int warn_build_down = 0x7f02090e;
		/**
		 * 普通
		 */
		public static int warn_build_normal = 0x7f02090f;
		public static int warn_circle = 0x7f020910;
		public static int warn_icon_appoint = 0x7f020911;
		public static int warn_icon_better = 0x7f020912;
		public static int warn_icon_build = 0x7f020913;
		public static int warn_icon_levy = 0x7f020914;
		public static int warn_icon_train = 0x7f020915;
		public static int warn_icon_upgrade = 0x7f020916;
		public static int warn_icon_war = 0x7f020917;
		public static int warn_l2r_normal = 0x7f020918;
		/**
		 * 按下
		 */
		public static int warn_levy_down = 0x7f020919;
		/**
		 * 普通
		 */
		public static int warn_levy_normal = 0x7f02091a;
		public static int warn_r2l_normal = 0x7f02091b;
		/**
		 * 按下
		 */
		public static int warn_train_down = 0x7f02091c;
		/**
		 * 普通
		 */
		public static int warn_train_normal = 0x7f02091d;
		/**
		 * 按下
		 */
		public static int warn_upgrade_down = 0x7f02091e;
		/**
		 * 普通
		 */
		public static int warn_upgrade_normal = 0x7f02091f;
		/**
		 * 按下
		 */
		public static int warn_war_down = 0x7f020920;
		/**
		 * 普通
		 */
		public static int warn_war_normal = 0x7f020921;
		/**
		 * 进度条
		 */
		public static int warpath_bar = 0x7f020922;
		/**
		 * 进度条的背景
		 */
		public static int warpath_bar_back = 0x7f020923;
		/**
		 * 进度条进度图片
		 */
		public static int warpath_bar_fore = 0x7f020924;
		public static int warpath_btnbg_1 = 0x7f020925;
		public static int warpath_btnbg_2 = 0x7f020926;
		public static int warpath_btnbg_3 = 0x7f020927;
		public static int warpath_clear = 0x7f020928;
		/**
		 * 联盟远征地形地板砖
		 */
		public static int warpath_pad = 0x7f020929;
		/**
		 * 盗贼出没背景
		 */
		public static int warpath_raiders_background = 0x7f02092a;
		public static int weekly_vip_bg = 0x7f02092b;
		public static int weekly_vip_bg_1 = 0x7f02092c;
		public static int weekly_vip_bg_2 = 0x7f02092d;
		public static int weekly_vip_bg_3 = 0x7f02092e;
		public static int weekly_vip_box = 0x7f02092f;
		public static int weekly_vip_box_gray = 0x7f020930;
		public static int weekly_vip_entrance1 = 0x7f020931;
		public static int weekly_vip_entrance2 = 0x7f020932;
		public static int weekly_vip_entrance3 = 0x7f020933;
		public static int weekly_vip_reward_bg = 0x7f020934;
		public static int wei_flag = 0x7f020935;
		public static int welfare_edittext = 0x7f020936;
		public static int welfare_gift_box = 0x7f020937;
		public static int welfare_icon15 = 0x7f020938;
		public static int welfare_icon24 = 0x7f020939;
		public static int welfare_icon3 = 0x7f02093a;
		public static int welfare_small_btn_black = 0x7f02093b;
		public static int white = 0x7f020963;
		public static int whiteT = 0x7f020970;
		public static int whiteT1 = 0x7f02097b;
		public static int workshop = 0x7f02093c;
		public static int workshop_checkbox_checked = 0x7f02093d;
		public static int workshop_checkbox_normal = 0x7f02093e;
		public static int workshop_checkbox_style = 0x7f02093f;
		public static int workshop_give = 0x7f020940;
		/**
		 * 赠送英雄点动画1
		 */
		public static int workshop_give_anim1 = 0x7f020941;
		/**
		 * 赠送英雄点动画2
		 */
		public static int workshop_give_anim2 = 0x7f020942;
		/**
		 * 赠送英雄点动画
		 */
		public static int workshop_give_anim3_1 = 0x7f020943;
		public static int workshop_give_anim3_2 = 0x7f020944;
		public static int workshop_give_anim3_3 = 0x7f020945;
		/**
		 * 不可点击状态
		 */
		public static int workshop_give_disable = 0x7f020946;
		/**
		 * 按下
		 */
		public static int workshop_give_down = 0x7f020947;
		/**
		 * 普通
		 */
		public static int workshop_give_normal = 0x7f020948;
		/**
		 * 赠送数动画
		 */
		public static int workshop_givenum_anim1 = 0x7f020949;
		public static int workshop_givenum_anim2 = 0x7f02094a;
		public static int workshop_givenum_anim3 = 0x7f02094b;
		public static int workshop_line_horizontal = 0x7f02094c;
		public static int workshop_line_vertical = 0x7f02094d;
		public static int workshop_progressbar_back = 0x7f02094e;
		public static int workshop_progressbar_fore = 0x7f02094f;
		public static int workshop_progressbar_style = 0x7f020950;
		public static int workshop_sell = 0x7f020951;
		/**
		 * 售出
		 */
		public static int workshop_sell_down = 0x7f020952;
		/**
		 * 售出
		 */
		public static int workshop_sell_normal = 0x7f020953;
		public static int world_btn_anim15 = 0x7f020954;
		public static int world_btn_anim24 = 0x7f020955;
		public static int world_btn_anim3 = 0x7f020956;
		public static int world_city_flag = 0x7f020957;
		public static int world_city_head = 0x7f020958;
		public static int world_middle = 0x7f020959;
		public static int world_state = 0x7f02095a;
		public static int wu_flag = 0x7f02095b;
		public static int xxhdpi = 0x7f02095c;
		public static int yellow = 0x7f020968;
		public static int yellowT = 0x7f02097d;
		public static int yellowT1 = 0x7f02097f;
		public static int yellowT2 = 0x7f020982;
		public static int yellow_font = 0x7f02098a;
		public static int z_attack_down = 0x7f02095d;
		public static int z_attack_normal = 0x7f02095e;
		public static int z_scheme_down = 0x7f02095f;
		public static int z_scheme_normal = 0x7f020960;
		public static int zuodishengcai = 0x7f020961;
	}
}
