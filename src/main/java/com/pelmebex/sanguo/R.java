package com.pelmebex.sanguo;

public final class R {

    public static final class styleable {
        public static final int[] Gallery1 = {
            0x0101004c
        };
        public static final int Gallery1_android_galleryItemBackground = 0;

        public static final int[] RoundProgressBar = { 0x7f010000, 0x7f010001,
                0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int RoundProgressBar_roundWidth = 0;
        public static final int RoundProgressBar_roundHeight = 1;
        public static final int RoundProgressBar_roundPrgoressDrawable = 2;
        public static final int RoundProgressBar_roundBackground = 3;
        public static final int RoundProgressBar_max = 4;
        public static final int RoundProgressBar_progress = 5;
    }

    public static final class xml {
        public static int area = 0x7f050000;
    }

	
	
	
    public static final class string {
        public static int $AA金额外获得100战绩$ = 0x7f070627;

        public static int $AA金额外获得200战绩$ = 0x7f070628;

        public static int add_friend_panel_请输入您要添加的好友名字 = 0x7f0706e3;

        public static int add_friend_panel_确定添加 = 0x7f0706e4;

        public static int add_friend_panel_也可以直接在聊天 = 0x7f0706e5;

        public static int ac_nonull = 0x7f070000;

        public static int active_gift_xml_20活跃 = 0x7f07000c;

        public static int animation_films_test_xml_播放脚本 = 0x7f07000e;

        public static int animation_films_test_xml_关闭 = 0x7f07000f;

        public static int animation_films_xml_关闭 = 0x7f070011;

        public static int animation_films_xml_重播 = 0x7f070012;

        public static int animation_films_test_xml_脚本动画调试模式 = 0x7f070010;

        public static int all_service = 0x7f07000d;

        public static int account_mgr_xml_修改密码 = 0x7f07000a;

        public static int account_mgr_xml_找回密码 = 0x7f07000b;

        public static int account_mgr_xml_联系客服 = 0x7f070008;

        public static int account_mgr_xml_设置密保 = 0x7f070009;

        public static int account_admin_xml_绑定账号 = 0x7f070001;

        public static int account_admin_xml_修改密码 = 0x7f070005;

        public static int account_admin_xml_切换账号 = 0x7f070003;

        public static int account_admin_xml_当前账号_ = 0x7f070002;

        public static int account_admin_xml_找回密码 = 0x7f070007;

        public static int account_admin_xml_设置密保 = 0x7f070004;

        public static int account_admin_xml_游客 = 0x7f070006;

        public static int achievement_xml_上一级 = 0x7f070729;

        public static int achievement_xml_下一级 = 0x7f07072a;

        public static int achievement_xml_下级所需积分 = 0x7f070722;

        public static int achievement_xml_名次 = 0x7f070724;

        public static int achievement_xml_国家 = 0x7f070725;

        public static int achievement_xml_完成数量 = 0x7f07071d;

        public static int achievement_xml_当前成就积分 = 0x7f070721;

        public static int achievement_xml_展示 = 0x7f07071e;

        public static int achievement_xml_成就积分 = 0x7f070728;

        public static int achievement_xml_成就等级 = 0x7f07071c;

        public static int achievement_xml_成就预览 = 0x7f070723;

        public static int achievement_xml_领取 = 0x7f07071f;

        public static int achievement_xml_我的成就 = 0x7f07071b;

        public static int achievement_xml_玩家 = 0x7f070726;

        public static int achievement_xml_等级 = 0x7f070727;

        public static int achievement_xml_成就领取时不公告 = 0x7f070720;

        public static int arena_celebritylist_item_xml_亚军 = 0x7f07001a;

        public static int arena_celebritylist_item_xml_冠军 = 0x7f070014;

        public static int arena_celebritylist_item_xml_季军 = 0x7f070015;

        public static int arena_celebritylist_item_xml_201年群英会三甲_ = 0x7f070013;

        public static int arena_celebritylist_item_xml_吴国 = 0x7f070019;

        public static int arena_celebritylist_item_xml_天下无双无敌 = 0x7f070017;

        public static int arena_celebritylist_item_xml_蜀国 = 0x7f070016;

        public static int arena_celebritylist_item_xml_魏国 = 0x7f070018;

        public static int arena_celebritylist_xml_下一页 = 0x7f07001c;

        public static int arena_celebritylist_xml_上一页 = 0x7f07001b;

        public static int arena_rankinglist_xml_名次 = 0x7f070020;

        public static int arena_rankinglist_xml_国家 = 0x7f07001e;

        public static int arena_rankinglist_xml_奖励 = 0x7f07001f;

        public static int arena_rankinglist_xml_玩家 = 0x7f070021;

        public static int arena_rankinglist_xml_等级 = 0x7f07001d;

        public static int arena_record_xml_战报 = 0x7f070025;

        public static int arena_record_xml_50分钟前 = 0x7f070022;

        public static int arena_record_xml_您的排名降至11118 = 0x7f070023;

        public static int arena_record_xml_蜀__风云雄霸天下__100级 = 0x7f070024;

        public static int attribute_change_view_主属 = 0x7f0705d8;

        public static int badge_一键添加 = 0x7f07073f;

        public static int badge_一键降级 = 0x7f07072c;

        public static int badge_兑换 = 0x7f070734;

        public static int badge_兑换三次必得紫色徽章 = 0x7f070731;

        public static int badge_分解 = 0x7f070740;

        public static int badge_升星 = 0x7f07073b;

        public static int badge_升级 = 0x7f07072b;

        public static int badge_徽章属性 = 0x7f07072d;

        public static int badge_徽章总属性 = 0x7f07072e;

        public static int badge_展示 = 0x7f070735;

        public static int badge_消耗 = 0x7f070736;

        public static int badge_相同名字和星级的徽章可融合升星副徽章需要1级未佩戴的徽章 = 0x7f07073d;

        public static int badge_相同类型的徽章只可以佩带一件 = 0x7f070742;

        public static int badge_请选择要兑换的徽章 = 0x7f07073e;

        public static int badge_请选择需要升星的徽章 = 0x7f07073c;

        public static int badge_降星 = 0x7f07073a;

        public static int badge_降星后分解为两个低一星的徽章 = 0x7f070739;

        public static int badge_降星消耗金币10 = 0x7f070738;

        public static int badge_随机兑换 = 0x7f070732;

        public static int badge_随机兑换一个紫色品质徽章 = 0x7f070737;

        public static int badge_附加属性 = 0x7f07072f;

        public static int badge_顶级兑换 = 0x7f070733;

        public static int badge_随机获得一个任意品质徽章 = 0x7f070730;

        public static int badge_1级1星徽章才可以分解 = 0x7f070741;

        public static int better_xml_100级可装备 = 0x7f070027;

        public static int better_xml_12金币 = 0x7f070028;

        public static int better_xml_主属__ = 0x7f07003f;

        public static int better_xml_佩带__ = 0x7f070032;

        public static int better_xml_兵_1234 = 0x7f07002a;

        public static int better_xml_副属__ = 0x7f07002e;

        public static int better_xml_千夫8级 = 0x7f070033;

        public static int better_xml_升级 = 0x7f070039;

        public static int better_xml_升级冷却时间_ = 0x7f07003c;

        public static int better_xml_升级效果_ = 0x7f07003d;

        public static int better_xml_升级费用_ = 0x7f07003b;

        public static int better_xml_攻击力_1234 = 0x7f07002f;

        public static int better_xml_银币 = 0x7f07003e;

        public static int better_xml_强化升级 = 0x7f070036;

        public static int better_xml_强化等级_2 = 0x7f070035;

        public static int better_xml_强化__ = 0x7f070034;

        public static int better_xml_当前成功率为_88_上升中_半个小时变化一次_ = 0x7f07002c;

        public static int better_xml_当前成功率为_88__上升中_半个小时变化一次_ = 0x7f07002b;

        public static int better_xml_当前银币_ = 0x7f07002d;

        public static int better_xml_降到1级 = 0x7f070029;

        public static int better_xml_降级 = 0x7f070030;

        public static int better_xml_降级费用 = 0x7f070031;

        public static int better_xml_连升10次 = 0x7f07003a;

        public static int better_xml_雀舌枪碎片 = 0x7f070037;

        public static int better_xml_雀舌枪碎片_黄盖_ = 0x7f070038;

        public static int boradcast_xml_公告标题 = 0x7f070040;

        public static int boradcast_xml_正在加载___ = 0x7f070041;

        public static int battlenet_item_log_击败了 = 0x7f0705bb;

        public static int battlenet_item_log_战报 = 0x7f0705bc;

        public static int battlenet_item_report_第一局 = 0x7f0705be;

        public static int battlenet_item_report_第三局 = 0x7f0705c0;

        public static int battlenet_item_report_第二局 = 0x7f0705bf;

        public static int battlenet_item_report_第五局 = 0x7f0705c2;

        public static int battlenet_item_report_第四局 = 0x7f0705c1;

        public static int battlenet_preliminary_同步布阵 = 0x7f0705b5;

        public static int battlenet_preliminary_您的战败次数已达到三次无缘32进16强赛您将跟随胜利者的视角继续观看比赛 = 0x7f0705b3;

        public static int battlenet_preliminary_比赛规则 = 0x7f0705b7;

        public static int battlenet_preliminary_海选战报 = 0x7f0705b1;

        public static int battlenet_preliminary_赛程表 = 0x7f0705b6;

        public static int battlenet_preliminary_退出 = 0x7f0705b4;

        public static int battlenet_progress_退出 = 0x7f0705b8;

        public static int battlenet_promotion_加载中 = 0x7f0705bd;

        public static int battlenet_promotion_历史战报 = 0x7f0705b2;

        public static int battlenet_promotion_献花 = 0x7f0705ba;

        public static int battlenet_promotion_退出 = 0x7f0705b9;

        public static int battlenet_report_16进8强赛 = 0x7f0705c6;

        public static int battlenet_report_32进16强赛 = 0x7f0705c7;

        public static int battlenet_report_8进4强赛 = 0x7f0705c5;

        public static int battlenet_report_半决赛 = 0x7f0705c4;

        public static int battlenet_report_总决赛 = 0x7f0705c3;

        public static int battlenet_history_返回 = 0x7f0705b0;

        public static int battlenetteam_61级及以上 = 0x7f0706a9;

        public static int battlenetteam_81级及以上 = 0x7f0706a8;

        public static int battlenetteam_一键随机 = 0x7f070696;

        public static int battlenetteam_保存修改 = 0x7f070697;

        public static int battlenetteam_冠军 = 0x7f0706aa;

        public static int battlenetteam_历史战报 = 0x7f07069f;

        public static int battlenetteam_历届跨服远征赛况 = 0x7f0706a7;

        public static int battlenetteam_参赛 = 0x7f070680;

        public static int battlenetteam_同步布阵 = 0x7f07067f;

        public static int battlenetteam_名单 = 0x7f070682;

        public static int battlenetteam_国家 = 0x7f070688;

        public static int battlenetteam_在线攻击 = 0x7f0706a5;

        public static int battlenetteam_失败得 = 0x7f0706b2;

        public static int battlenetteam_守方 = 0x7f07069b;

        public static int battlenetteam_序号 = 0x7f070685;

        public static int battlenetteam_已报名 = 0x7f070684;

        public static int battlenetteam_当前出场顺序 = 0x7f07068e;

        public static int battlenetteam_战车防护 = 0x7f07069c;

        public static int battlenetteam_战队 = 0x7f07069e;

        public static int battlenetteam_战队编号 = 0x7f0706a2;

        public static int battlenetteam_报名 = 0x7f070683;

        public static int battlenetteam_排名 = 0x7f0706a0;

        public static int battlenetteam_攻方 = 0x7f07069a;

        public static int battlenetteam_无对手可战 = 0x7f0706a4;

        public static int battlenetteam_更换顺序 = 0x7f070699;

        public static int battlenetteam_更改 = 0x7f070692;

        public static int battlenetteam_查看 = 0x7f070693;

        public static int battlenetteam_查看所有名次 = 0x7f0706b0;

        public static int battlenetteam_比赛规则 = 0x7f07067d;

        public static int battlenetteam_点击选择防护战车 = 0x7f07068f;

        public static int battlenetteam_献花 = 0x7f0706ae;

        public static int battlenetteam_玩家名 = 0x7f070686;

        public static int battlenetteam_确定更改 = 0x7f070690;

        public static int battlenetteam_积3分 = 0x7f0706af;

        public static int battlenetteam_积分 = 0x7f0706a1;

        public static int battlenetteam_积分str = 0x7f0706a3;

        public static int battlenetteam_积分榜第 = 0x7f0706a6;

        public static int battlenetteam_第一局 = 0x7f0706ab;

        public static int battlenetteam_第三局 = 0x7f0706ad;

        public static int battlenetteam_第二局 = 0x7f0706ac;

        public static int battlenetteam_等级 = 0x7f070687;

        public static int battlenetteam_群英排名 = 0x7f070689;

        public static int battlenetteam_群英排名升序 = 0x7f070694;

        public static int battlenetteam_群英排名降序 = 0x7f070695;

        public static int battlenetteam_胜利得 = 0x7f0706b1;

        public static int battlenetteam_观赛 = 0x7f070681;

        public static int battlenetteam_赛程表 = 0x7f07067e;

        public static int battlenetteam_返回 = 0x7f070691;

        public static int battlenetteam_退出 = 0x7f07067c;

        public static int battlenetteam_金币加持 = 0x7f07068d;

        public static int battlenetteam_领队的 = 0x7f07069d;

        public static int battlenetteam_出场顺序 = 0x7f070698;

        public static int battlenetteam_我的加成 = 0x7f07068a;

        public static int battlenetteam_全体加成 = 0x7f07068b;

        public static int battlenetteam_军工加持 = 0x7f07068c;

        public static int battlenetteam_服务器 = 0x7f0706b3;

        public static int bloody_battle_view_全部战况 = 0x7f0705c9;

        public static int bloody_battle_view_加入血战 = 0x7f0705d1;

        public static int bloody_battle_view_当前连胜 = 0x7f0705cd;

        public static int bloody_battle_view_我的战况 = 0x7f0705ca;

        public static int bloody_battle_view_最高连胜 = 0x7f0705cc;

        public static int bloody_battle_view_获得银币 = 0x7f0705ce;

        public static int bloody_battle_view_获得魂石 = 0x7f0705cb;

        public static int bloody_battle_view_血战已结束 = 0x7f0705d3;

        public static int bloody_battle_view_赢 = 0x7f0705cf;

        public static int bloody_battle_view_输 = 0x7f0705d0;

        public static int bloody_battle_view_连胜榜 = 0x7f0705c8;

        public static int bloody_battle_view_退出血战 = 0x7f0705d2;

        public static int bloody_battle_view_离下届开始 = 0x7f0705d4;

        public static int bloody_battle_view_击败 = 0x7f0705d6;

        public static int baldric_view_合成配方 = 0x7f0705fe;

        public static int bloody_battle_view_自动加入 = 0x7f0705d5;

        public static int baldric_view_该佩饰已达顶级 = 0x7f070603;

        public static int baldric_view_请选择合成部位 = 0x7f0705fc;

        public static int baldric_view_配饰合成 = 0x7f0705ff;

        public static int baldric_view_请选择套装类型 = 0x7f0705fd;

        public static int boss_ranking_list_击杀排行榜 = 0x7f0704df;

        public static int boss_ranking_list_名次 = 0x7f0704da;

        public static int boss_ranking_list_奖励 = 0x7f0704dd;

        public static int boss_ranking_list_时间战报 = 0x7f0704de;

        public static int baldric_view_强化配方 = 0x7f070602;

        public static int beauty_show_illustrated_handbook_xml_必定获得一张 = 0x7f07054f;

        public static int beauty_show_illustrated_handbook_xml_品质 = 0x7f070543;

        public static int beauty_show_illustrated_handbook_xml_100金币 = 0x7f07054c;

        public static int beauty_show_illustrated_handbook_xml_属性 = 0x7f070544;

        public static int beauty_show_illustrated_handbook_xml_五星合成 = 0x7f07053f;

        public static int beauty_show_illustrated_handbook_xml_至尊选秀 = 0x7f070550;

        public static int beauty_show_illustrated_handbook_xml_设为头像 = 0x7f070540;

        public static int baldric_view_转化 = 0x7f070604;

        public static int baldric_view_装备 = 0x7f070600;

        public static int baldric_view_佩饰 = 0x7f070601;

        public static int beauty_show_illustrated_handbook_xml_返回 = 0x7f070541;

        public static int beauty_show_illustrated_handbook_xml_组合 = 0x7f070545;

        public static int beauty_show_illustrated_handbook_xml_指定合成消耗高级仕女图碎片 = 0x7f070554;

        public static int beauty_show_illustrated_handbook_xml_召回 = 0x7f070542;

        public static int beauty_show_illustrated_handbook_xml_10级秀女 = 0x7f07054e;

        public static int beauty_show_illustrated_handbook_xml_5级秀女 = 0x7f070548;

        public static int beauty_show_illustrated_handbook_xml_300金币 = 0x7f070551;

        public static int beauty_show_illustrated_handbook_xml_四星合成消耗100个仕女图碎片 = 0x7f070552;

        public static int beauty_show_illustrated_handbook_xml_有几率获得1张 = 0x7f070549;

        public static int beauty_show_illustrated_handbook_xml_随机获得 = 0x7f070546;

        public static int beauty_show_illustrated_handbook_xml_二星秀女 = 0x7f070536;

        public static int beauty_show_illustrated_handbook_xml_三星秀女 = 0x7f070535;

        public static int beauty_show_illustrated_handbook_xml_五星秀女 = 0x7f070533;

        public static int beauty_show_illustrated_handbook_xml_仕女图碎片 = 0x7f07053c;

        public static int beauty_show_illustrated_handbook_xml_五星合成消耗300个仕女图碎片 = 0x7f070553;

        public static int attribute_change_view_强化 = 0x7f0705dd;

        public static int attribute_change_view_备用副属 = 0x7f0705da;

        public static int attribute_change_view_激活 = 0x7f0705db;

        public static int baldric_view_套装 = 0x7f070605;

        public static int beauty_show_illustrated_handbook_xml_仕女图 = 0x7f07054a;

        public static int beauty_show_illustrated_handbook_xml_江湖侠女 = 0x7f07053a;

        public static int beauty_show_illustrated_handbook_xml_合成秀女 = 0x7f07053d;

        public static int beauty_show_illustrated_handbook_xml_似水红颜 = 0x7f070538;

        public static int beauty_show_illustrated_handbook_xml_被选中的秀女将不会被合成出来 = 0x7f070555;

        public static int beauty_show_illustrated_handbook_xml_名媛戏子 = 0x7f070539;

        public static int beauty_show_illustrated_handbook_xml_四星合成 = 0x7f07053e;

        public static int beauty_show_illustrated_handbook_xml_扶桑贡女 = 0x7f07053b;

        public static int beauty_show_illustrated_handbook_xml_35星 = 0x7f07054d;

        public static int beauty_show_illustrated_handbook_xml_金币选秀 = 0x7f07054b;

        public static int beauty_show_illustrated_handbook_xml_14星 = 0x7f070547;

        public static int beauty_show_illustrated_handbook_xml_四星秀女 = 0x7f070534;

        public static int beauty_show_illustrated_handbook_xml_一星秀女 = 0x7f070537;

        public static int attribute_change_view_副属 = 0x7f0705d9;

        public static int attribute_change_view_切换 = 0x7f0705dc;

        public static int attribute_change_view_击败 = 0x7f0705d7;

        public static int attribute_change_view_备用副属可随时与装备的当前副属互相切换使用 = 0x7f0705df;

        public static int attribute_label = 0x7f070026;

        public static int attribute_change_view_副属不少于一条的装备可激活备用副属 = 0x7f0705de;

    }

	
	
	
	
	
	public static final class style {
		public static int bulid_font_52 = 0x7f08003c;
		public static int corps_menu = 0x7f080066;
		public static int corps_menu2 = 0x7f080067;
		public static int dialog = 0x7f08006a;
		public static int font_1 = 0x7f080013;
		public static int font_11 = 0x7f08001c;
		public static int font_12 = 0x7f08001d;
		public static int font_13 = 0x7f08001e;
		public static int font_14 = 0x7f08001f;
		public static int font_15 = 0x7f080020;
		public static int font_16 = 0x7f080021;
		public static int font_17 = 0x7f080022;
		public static int font_18 = 0x7f080023;
		public static int font_19 = 0x7f080024;
		public static int font_2 = 0x7f080014;
		public static int font_20 = 0x7f080025;
		public static int font_21 = 0x7f080026;
		public static int font_22 = 0x7f080027;
		public static int font_23 = 0x7f080028;
		public static int font_3 = 0x7f080015;
		public static int font_31 = 0x7f080029;
		public static int font_32 = 0x7f08002a;
		public static int font_35 = 0x7f08002b;
		public static int font_36 = 0x7f08002c;
		public static int font_37 = 0x7f08002d;
		public static int font_38 = 0x7f08002e;
		public static int font_39 = 0x7f08002f;
		public static int font_4 = 0x7f080016;
		public static int font_40 = 0x7f080030;
		public static int font_41 = 0x7f080031;
		public static int font_42 = 0x7f080032;
		public static int font_45 = 0x7f080033;
		public static int font_46 = 0x7f080034;
		public static int font_47 = 0x7f080035;
		public static int font_48 = 0x7f080036;
		public static int font_5 = 0x7f080017;
		public static int font_50 = 0x7f080039;
		public static int font_51 = 0x7f08003a;
		public static int font_52 = 0x7f08003b;
		public static int font_53 = 0x7f08003d;
		public static int font_54 = 0x7f08003e;
		public static int font_55 = 0x7f08003f;
		public static int font_56 = 0x7f080040;
		public static int font_57 = 0x7f080041;
		public static int font_6 = 0x7f080018;
		public static int font_60 = 0x7f080045;
		public static int font_61 = 0x7f080046;
		public static int font_62 = 0x7f080047;
		public static int font_63 = 0x7f080048;
		public static int font_64 = 0x7f080049;
		public static int font_65 = 0x7f08004a;
		public static int font_66 = 0x7f08004b;
		public static int font_67 = 0x7f08004c;
		public static int font_68 = 0x7f08004d;
		public static int font_69 = 0x7f08004e;
		public static int font_7 = 0x7f080019;
		public static int font_70 = 0x7f08004f;
		public static int font_71 = 0x7f080050;
		public static int font_72 = 0x7f080051;
		public static int font_73 = 0x7f080052;
		public static int font_74 = 0x7f080053;
		public static int font_75 = 0x7f080054;
		public static int font_76 = 0x7f080055;
		public static int font_77 = 0x7f080056;
		public static int font_78 = 0x7f080057;
		public static int font_79 = 0x7f080058;
		public static int font_8 = 0x7f08001a;
		public static int font_9 = 0x7f08001b;
		public static int font_corps = 0x7f080037;
		public static int font_guide = 0x7f080038;
		public static int font_tong = 0x7f080042;
		public static int font_yong = 0x7f080043;
		public static int font_zhi = 0x7f080044;
		public static int local_Title = 0x7f080059;
		public static int local_Label = 0x7f08005a;
		public static int localPanel_FirstLabel = 0x7f08005e;
		public static int localPanel_FirstValue = 0x7f08005f;
		public static int localPanel_Level = 0x7f08005c;
		public static int localPanel_Message = 0x7f08005d;
		public static int localPanel_SecondLabel = 0x7f080060;
		public static int localPanel_SecondValue = 0x7f080061;
		public static int localPanel_Title = 0x7f08005b;
		public static int playerInfo_white = 0x7f080065;
		public static int shadownText_black = 0x7f080064;
		public static int shadownText_white = 0x7f080063;
		public static int style_button_unionselect = 0x7f080062;
		public static int style_reward_info = 0x7f08006b;
		public static int style_world = 0x7f080068;
		public static int style_world_info = 0x7f080069;
		
		public static int btn_1 = 0x7f080000;
		public static int btn_2 = 0x7f080001;
		public static int btn_2_small = 0x7f080002;
		public static int btn_3 = 0x7f080003;
		public static int btn_4 = 0x7f080004;
		public static int btn_5 = 0x7f080005;
		public static int btn_viprecharge = 0x7f080006;
		public static int btn_goldInspire = 0x7f080007;
		public static int btn_jungongInspire = 0x7f080008;
		public static int btn_mineFight_blue = 0x7f08000a;
		public static int btn_mineFight_blue_right = 0x7f08000b;
		public static int btn_mineFight_red = 0x7f080009;
		public static int btn_red_small_01 = 0x7f08000e;
		public static int btn_red_small_02 = 0x7f08000f;
		public static int btn_blue_small_01 = 0x7f080010;
		public static int btn_blue_small_02 = 0x7f080011;
		public static int btn_battle_net_team_01 = 0x7f080012;
		public static int btn_tour = 0x7f08000d;
		public static int btn_tour_archaeology = 0x7f08000c;
	}
}
