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
        /**
         * 当前答题进度
         */
        public static int exam_progress_xml_当前答题进度 = 2131166475;

        /**
         * 本题得分
         */
        public static int exam_progress_xml_本题得分 = 2131166477;

        /**
         * 查看榜单
         */
        public static int exam_progress_xml_查看榜单 = 2131166479;

        /**
         * 领取奖励
         */
        public static int exam_progress_xml_领取奖励 = 2131166480;

        /**
         * 提交答案
         */
        public static int exam_question_xml_提交答案 = 2131166481;

        /**
         * 您已回答完全部题目本次答题结束
         */
        public static int exam_result_xml_您已回答完全部题目本次答题结束 = 2131166482;

        /**
         * 查看榜单
         */
        public static int exam_result_xml_查看榜单 = 2131166483;

        /**
         * 返回
         */
        public static int exam_result_xml_返回 = 2131166484;

        /**
         * 国家排名
         */
        public static int exam_top_xml_国家排名 = 2131166485;

        /**
         * 名次
         */
        public static int exam_top_head_xml_名次 = 2131166486;

        /**
         * 姓名
         */
        public static int exam_top_head_xml_姓名 = 2131166487;

        /**
         * 国家
         */
        public static int exam_top_head_xml_国家 = 2131166488;

        /**
         * 总分
         */
        public static int exam_top_head_xml_总分 = 2131166489;

        /**
         * 名次
         */
        public static int exam_topkindom_xml_名次 = 2131166490;

        /**
         * 国家
         */
        public static int exam_topkindom_xml_国家 = 2131166491;

        /**
         * 总分
         */
        public static int exam_topkindom_xml_总分 = 2131166492;

        /**
         * 第一
         */
        public static int exam_topkindom_xml_第一 = 2131166493;

        /**
         * 第三
         */
        public static int exam_topkindom_xml_第三 = 2131166495;

        /**
         * 第二
         */
        public static int exam_topkindom_xml_第二 = 2131166494;

        /**
         * 返回
         */
        public static int exam_topkindom_xml_返回 = 2131166496;

        /**
         * 初试时间
         */
        public static int exam_xml_初试时间 = 2131166464;

        /**
         * 科举考试
         */
        public static int exam_xml_科举考试 = 2131166463;


        public static int findpassword = 2131165440;

        /**
         * 100000银币
         */
        public static int first_recharge_xml_100000银币 = 2131166327;

        /**
         * 10000银币
         */
        public static int first_recharge_xml_10000银币 = 2131166326;

        /**
         * 10万银币
         */
        public static int first_recharge_xml_10万银币 = 2131166328;

        /**
         * 200金币
         */
        public static int first_recharge_xml_200金币 = 2131166325;

        /**
         * VIP礼包
         */
        public static int first_recharge_xml_VIP礼包 = 2131166332;

        /**
         * 亲充值
         */
        public static int first_recharge_xml_亲充值 = 2131166319;

        /**
         * 充点小钱
         */
        public static int first_recharge_xml_充点小钱 = 2131166330;

        /**
         * 即可获得价值
         */
        public static int first_recharge_xml_即可获得价值 = 2131166320;

        /**
         * 婵儿妹妹可以一直用到100级
         */
        public static int first_recharge_xml_婵儿妹妹可以一直用到100级 = 2131166323;

        /**
         * 武将婵儿
         */
        public static int first_recharge_xml_武将婵儿 = 2131166324;

        /**
         * 的VIP1大礼包哦
         */
        public static int first_recharge_xml_的VIP1大礼包哦 = 2131166321;

        /**
         * 移动用户可用手机话费
         */
        public static int first_recharge_xml_移动用户可用手机话费 = 2131166322;

        /**
         * 领取
         */
        public static int first_recharge_xml_领取 = 2131166329;

        /**
         * 首充大礼
         */
        public static int first_recharge_xml_首充大礼 = 2131166331;

        /**
         * 上一页
         */
        public static int friend_show_上一页 = 2131166945;

        /**
         * 下一页
         */
        public static int friend_show_下一页 = 2131166946;

        /**
         * 屏蔽名单
         */
        public static int friend_show_屏蔽名单 = 2131166944;

        /**
         * 我的好友
         */
        public static int friend_show_我的好友 = 2131166939;

        /**
         * 新增屏蔽
         */
        public static int friend_show_新增屏蔽 = 2131166942;

        /**
         * 添加好友
         */
        public static int friend_show_添加好友 = 2131166941;

        /**
         * 申请信息
         */
        public static int friend_show_申请信息 = 2131166940;

        /**
         * 解除屏蔽
         */
        public static int friend_show_解除屏蔽 = 2131166943;

        public static int game_other_userinfo2_xml_6_20位英文或数字字符 = 2131165441;

        /**
         * 取消
         */
        public static int game_other_userinfo2_xml_取消 = 2131165445;

        /**
         * 当前账号_
         */
        public static int game_other_userinfo2_xml_当前账号_ = 2131165442;

        /**
         * 确定
         */
        public static int game_other_userinfo2_xml_确定 = 2131165446;

        /**
         * 请输入新密码_
         */
        public static int game_other_userinfo2_xml_请输入新密码_ = 2131165444;

        /**
         * 请输入旧密码_
         */
        public static int game_other_userinfo2_xml_请输入旧密码_ = 2131165443;

        /**
         * 国家夙敌将出现
         */
        public static int game_set_push_xml_国家夙敌将出现 = 2131165480;

        /**
         * 国战报名
         */
        public static int game_set_push_xml_国战报名 = 2131165478;

        /**
         * 国王争霸战下注
         */
        public static int game_set_push_xml_国王争霸战下注 = 2131165476;

        /**
         * 开启声音通知
         */
        public static int game_set_push_xml_开启声音通知 = 2131165475;

        /**
         * 开启推送通知时时刻刻了解游戏动态
         */
        public static int game_set_push_xml_开启推送通知时时刻刻了解游戏动态 = 2131165474;

        /**
         * 群英会即将结算
         */
        public static int game_set_push_xml_群英会即将结算 = 2131165479;

        /**
         * 返回
         */
        public static int game_set_push_xml_返回 = 2131165481;

        /**
         * 银矿战开始
         */
        public static int game_set_push_xml_银矿战开始 = 2131165477;

        /**
         * S1_风云初起
         */
        public static int game_set_xml_S1_风云初起 = 2131165447;

        /**
         * 亲爱的用户_请您仔细阅读_用户协议__n如您不同意其中的内容_
         */
        public static int game_set_xml_亲爱的用户_请您仔细阅读_用户协议__n如您不同意其中的内容_ = 2131165456;

        /**
         * 全不选
         */
        public static int game_set_xml_全不选 = 2131165457;

        /**
         * 全选
         */
        public static int game_set_xml_全选 = 2131165458;

        /**
         * 关于游戏
         */
        public static int game_set_xml_关于游戏 = 2131165467;

        /**
         * 关于游戏声明
         */
        public static int game_set_xml_关于游戏声明 = 2131165469;

        /**
         * 在线更新
         */
        public static int game_set_xml_在线更新 = 2131165465;

        /**
         * 声音设置
         */
        public static int game_set_xml_声音设置 = 2131165459;

        /**
         * 客服电话
         */
        public static int game_set_xml_客服电话 = 2131165470;

        /**
         * 客服邮箱
         */
        public static int game_set_xml_客服邮箱 = 2131165471;

        /**
         * 当前服务器_
         */
        public static int game_set_xml_当前服务器_ = 2131165451;

        /**
         * 当前版本_6_5_0
         */
        public static int game_set_xml_当前版本_6_5_0 = 2131165448;

        /**
         * 当前版本_6_5_1
         */
        public static int game_set_xml_当前版本_6_5_1 = 2131165449;

        /**
         * 当前版本_当前已经是最新版本
         */
        public static int game_set_xml_当前版本_当前已经是最新版本 = 2131165450;

        /**
         * 推送通知
         */
        public static int game_set_xml_推送通知 = 2131165472;

        /**
         * 消费提醒
         */
        public static int game_set_xml_消费提醒 = 2131165461;

        /**
         * 温馨提示_取消勾选后_消费不再弹框提示
         */
        public static int game_set_xml_温馨提示_取消勾选后_消费不再弹框提示 = 2131165460;

        /**
         * 游戏重要信息发送手机通知告诉我
         */
        public static int game_set_xml_游戏重要信息发送手机通知告诉我 = 2131165473;

        /**
         * 点击消耗金币的操作时_弹框提示我_
         */
        public static int game_set_xml_点击消耗金币的操作时_弹框提示我_ = 2131165452;

        /**
         * 用户协议
         */
        public static int game_set_xml_用户协议 = 2131165464;

        /**
         * 立即更新
         */
        public static int game_set_xml_立即更新 = 2131165455;

        /**
         * 账号管理
         */
        public static int game_set_xml_账号管理 = 2131165466;

        /**
         * 返回
         */
        public static int game_set_xml_返回 = 2131165453;

        /**
         * 进入设置
         */
        public static int game_set_xml_进入设置 = 2131165454;

        /**
         * 音乐
         */
        public static int game_set_xml_音乐 = 2131165462;

        /**
         * 音效
         */
        public static int game_set_xml_音效 = 2131165463;

        /**
         * 风云天下ol
         */
        public static int game_set_xml_风云天下ol = 2131165468;

        /**
         * 限购数量
         */
        public static int gem_exchange_xml_限购数量 = 2131166443;

        /**
         * 当前魂石
         */
        public static int gem_exchange_xml_当前魂石 = 2131166444;

        /**
         * 兑换
         */
        public static int gem_exchange_xml_兑换 = 2131166445;

        public static int gem_exchange_xml_1级 = 2131166446;

        /**
         * 空白
         */
        public static int gem_exchange_xml_空白 = 2131166447;

        /**
         * 输入合成数量
         */
        public static int gem_merge_xml_输入合成数量 = 2131166448;

        public static int gem_mount_xml_1金币 = 2131166449;

        /**
         * 镶嵌
         */
        public static int gem_mount_xml_镶嵌 = 2131166450;

        /**
         * 分解
         */
        public static int gem_split_xml_分解 = 2131166451;

        /**
         * 下一层提升
         */
        public static int gem_refine_xml_下一层提升 = 2131166452;

        /**
         * 低级炼魂
         */
        public static int gem_refine_xml_低级炼魂 = 2131166453;

        /**
         * 军团币炼魂
         */
        public static int gem_refine_xml_军团币炼魂 = 2131166455;

        /**
         * 金币炼魂
         */
        public static int gem_refine_xml_金币炼魂 = 2131166456;

        /**
         * 高级炼魂
         */
        public static int gem_refine_xml_高级炼魂 = 2131166454;

        /**
         * 副属性
         */
        public static int general_equipment_better_副属性 = 2131166951;

        /**
         * 暂未开放
         */
        public static int general_equipment_better_暂未开放 = 2131166952;

        /**
         * 没有任何装备可进阶
         */
        public static int general_equipment_better_没有任何装备可进阶 = 2131166953;

        /**
         * 没有任何器械可进阶
         */
        public static int general_equipment_better_没有任何器械可进阶 = 2131166954;

        /**
         * 装备进阶
         */
        public static int general_equipment_better_装备进阶 = 2131166950;

        /**
         * 主属_
         */
        public static int general_equipment_tips_xml_主属_ = 2131165488;

        /**
         * 佩戴_
         */
        public static int general_equipment_tips_xml_佩戴_ = 2131165486;

        /**
         * 兵_
         */
        public static int general_equipment_tips_xml_兵_ = 2131165482;

        /**
         * 副属_
         */
        public static int general_equipment_tips_xml_副属_ = 2131165484;

        /**
         * 器械进阶
         */
        public static int general_equipment_tips_xml_器械进阶 = 2131165492;

        /**
         * 强化_
         */
        public static int general_equipment_tips_xml_强化_ = 2131165487;

        /**
         * 当前装备
         */
        public static int general_equipment_tips_xml_当前装备 = 2131165483;

        /**
         * 战守器械
         */
        public static int general_equipment_tips_xml_战守器械 = 2131165491;

        /**
         * 攻击_
         */
        public static int general_equipment_tips_xml_攻击_ = 2131165485;

        /**
         * 装备名称
         */
        public static int general_equipment_tips_xml_装备名称 = 2131165489;

        /**
         * 装备界面
         */
        public static int general_equipment_tips_xml_装备界面 = 2131165493;

        /**
         * 裝备简介
         */
        public static int general_equipment_tips_xml_裝备简介 = 2131165490;

        /**
         * 使用此阵
         */
        public static int general_formation_xml_使用此阵 = 2131165497;

        /**
         * 兵力_
         */
        public static int general_formation_xml_兵力_ = 2131165494;

        /**
         * 兵种_
         */
        public static int general_formation_xml_兵种_ = 2131165495;

        public static int general_formation_xml_勇 = 2131165501;

        /**
         * 古阵升级
         */
        public static int general_formation_xml_古阵升级 = 2131165498;

        /**
         * 属性_
         */
        public static int general_formation_xml_属性_ = 2131165499;

        /**
         * 统
         */
        public static int general_formation_xml_统 = 2131165500;

        /**
         * 战法_
         */
        public static int general_formation_xml_战法_ = 2131165505;

        public static int general_formation_xml_智 = 2131165506;

        /**
         * 部队_
         */
        public static int general_formation_xml_部队_ = 2131165496;

        /**
         * 阵上总战斗力
         */
        public static int general_formation_xml_阵上总战斗力 = 2131165504;

        /**
         * 增加部队的格档能力
         */
        public static int general_formation_xml_增加部队的格档能力 = 2131165503;

        /**
         * 鱼磷阵
         */
        public static int general_formation_xml_鱼磷阵 = 2131165502;

        /**
         * 100_满_
         */
        public static int general_foster_xml_100_满_ = 2131165507;

        /**
         * 10金币
         */
        public static int general_foster_xml_10金币 = 2131165508;

        /**
         * 150军功
         */
        public static int general_foster_xml_150军功 = 2131165509;

        /**
         * 2金币
         */
        public static int general_foster_xml_2金币 = 2131165510;

        public static int general_foster_xml_50金币 = 2131165511;

        /**
         * 传承
         */
        public static int general_foster_xml_传承 = 2131166333;

        /**
         * 兵种_
         */
        public static int general_foster_xml_兵种_ = 2131165513;

        /**
         * 加强洗属性
         */
        public static int general_foster_xml_加强洗属性 = 2131165519;

        public static int general_foster_xml_勇 = 2131165529;

        /**
         * 勇_
         */
        public static int general_foster_xml_勇_ = 2131165530;

        /**
         * 原属性_
         */
        public static int general_foster_xml_原属性_ = 2131165531;

        /**
         * 命格
         */
        public static int general_foster_xml_命格 = 2131165537;

        /**
         * 属性_
         */
        public static int general_foster_xml_属性_ = 2131165521;

        /**
         * 恢复
         */
        public static int general_foster_xml_恢复 = 2131165517;

        /**
         * 恢复属性
         */
        public static int general_foster_xml_恢复属性 = 2131165518;

        /**
         * 战法_
         */
        public static int general_foster_xml_战法_ = 2131165532;

        /**
         * 新属性_
         */
        public static int general_foster_xml_新属性_ = 2131165528;

        /**
         * 普通洗属性
         */
        public static int general_foster_xml_普通洗属性 = 2131165520;

        public static int general_foster_xml_智 = 2131165534;

        /**
         * 智_
         */
        public static int general_foster_xml_智_ = 2131165535;

        /**
         * 替换
         */
        public static int general_foster_xml_替换 = 2131165522;

        /**
         * 查看属性
         */
        public static int general_foster_xml_查看属性 = 2131165515;

        /**
         * 点击头像
         */
        public static int general_foster_xml_点击头像 = 2131165516;

        /**
         * 白金洗属性
         */
        public static int general_foster_xml_白金洗属性 = 2131165512;

        /**
         * 统
         */
        public static int general_foster_xml_统 = 2131165523;

        /**
         * 统_
         */
        public static int general_foster_xml_统_ = 2131165524;

        /**
         * 维持
         */
        public static int general_foster_xml_维持 = 2131165525;

        /**
         * 部队_
         */
        public static int general_foster_xml_部队_ = 2131165514;

        /**
         * 武将转生可以提升初始部队等级
         */
        public static int general_foster_xml_武将转生可以提升初始部队等级 = 2131165526;

        /**
         * 洗属性
         */
        public static int general_foster_xml_洗属性 = 2131165527;

        /**
         * 至尊洗属性
         */
        public static int general_foster_xml_至尊洗属性 = 2131165533;

        /**
         * 转生
         */
        public static int general_foster_xml_转生 = 2131165536;

        /**
         * 50金
         */
        public static int general_freedom_xml_50金 = 2131165653;

        /**
         * 5炼阵石
         */
        public static int general_freedom_xml_5炼阵石 = 2131165652;

        /**
         * 一键升级
         */
        public static int general_freedom_xml_一键升级 = 2131165649;

        /**
         * 升级
         */
        public static int general_freedom_xml_升级 = 2131165648;

        /**
         * 普通洗练
         */
        public static int general_freedom_xml_普通洗练 = 2131165650;

        /**
         * 点击属性图标进行升级操作
         */
        public static int general_freedom_xml_点击属性图标进行升级操作 = 2131165647;

        /**
         * 金币洗练
         */
        public static int general_freedom_xml_金币洗练 = 2131165651;

        public static int general_mingge_兵力 = 2131166915;

        public static int general_mingge_兵种 = 2131166916;

        /**
         * 初级天赋需装备100级武将命格生效
         */
        public static int general_mingge_初级天赋需装备100级武将命格生效 = 2131166923;

        /**
         * 升级
         */
        public static int general_mingge_升级 = 2131166927;

        /**
         * 升级命格
         */
        public static int general_mingge_升级命格 = 2131166909;

        /**
         * 命格总属性
         */
        public static int general_mingge_命格总属性 = 2131166907;

        public static int general_mingge_属性 = 2131166919;

        public static int general_mingge_战法 = 2131166918;

        /**
         * 未开启
         */
        public static int general_mingge_未开启 = 2131166912;

        /**
         * 本命属性
         */
        public static int general_mingge_本命属性 = 2131166906;

        public static int general_mingge_查看 = 2131166926;

        /**
         * 武将天赋
         */
        public static int general_mingge_武将天赋 = 2131166911;

        public static int general_mingge_没装备任何命格 = 2131166910;

        public static int general_mingge_注意 = 2131166922;

        public static int general_mingge_消耗紫命魂 = 2131166929;

        public static int general_mingge_消耗蓝命魂 = 2131166928;

        /**
         * 激活的初级天赋在武将命格等级足够的情况下自动升级为高级天赋
         */
        public static int general_mingge_激活的初级天赋在武将命格等级足够的情况下自动升级为高级天赋 = 2131166925;

        /**
         * 点击图标可查看激活本命天赋
         */
        public static int general_mingge_点击图标可查看激活本命天赋 = 2131166913;

        /**
         * 装备100级的命格开启
         */
        public static int general_mingge_装备100级的命格开启 = 2131166920;

        /**
         * 装备200级的命格开启
         */
        public static int general_mingge_装备200级的命格开启 = 2131166921;

        /**
         * 装备命格
         */
        public static int general_mingge_装备命格 = 2131166908;

        /**
         * 装备武将
         */
        public static int general_mingge_装备武将 = 2131166914;

        public static int general_mingge_部队 = 2131166917;

        /**
         * 高级天赋需装备150级武将命格生效
         */
        public static int general_mingge_高级天赋需装备150级武将命格生效 = 2131166924;

        /**
         * 价格_
         */
        public static int general_recruit_xml_价格_ = 2131165542;

        /**
         * 优先装备_
         */
        public static int general_recruit_xml_优先装备_ = 2131165548;

        /**
         * 兵力_
         */
        public static int general_recruit_xml_兵力_ = 2131165538;

        /**
         * 兵种_
         */
        public static int general_recruit_xml_兵种_ = 2131165539;

        /**
         * 兵种介绍_
         */
        public static int general_recruit_xml_兵种介绍_ = 2131165540;

        public static int general_recruit_xml_勇 = 2131165547;

        /**
         * 展示
         */
        public static int general_recruit_xml_展示 = 2131165550;

        /**
         * 属性_
         */
        public static int general_recruit_xml_属性_ = 2131165545;

        /**
         * 战斗力_
         */
        public static int general_recruit_xml_战斗力_ = 2131165549;

        /**
         * 战法_
         */
        public static int general_recruit_xml_战法_ = 2131165551;

        /**
         * 战法介绍_
         */
        public static int general_recruit_xml_战法介绍_ = 2131165552;

        /**
         * 招募
         */
        public static int general_recruit_xml_招募 = 2131165553;

        public static int general_recruit_xml_智 = 2131165554;

        public static int general_recruit_xml_统 = 2131165546;

        /**
         * 解雇
         */
        public static int general_recruit_xml_解雇 = 2131165543;

        /**
         * 设为头像
         */
        public static int general_recruit_xml_设为头像 = 2131165544;

        /**
         * 部队_
         */
        public static int general_recruit_xml_部队_ = 2131165541;

        /**
         * 军机处
         */
        public static int general_science_xml_军机处 = 2131165556;

        /**
         * 升级
         */
        public static int general_science_xml_升级 = 2131165557;

        /**
         * 无敌飞毛腿
         */
        public static int general_science_xml_无敌飞毛腿 = 2131165559;

        public static int general_science_xml_级 = 2131165555;

        /**
         * 连升10级
         */
        public static int general_science_xml_连升10级 = 2131165558;

        /**
         * 可通过以下途径获得银币
         */
        public static int general_silverlow_xml_可通过以下途径获得银币 = 2131165560;

        /**
         * 您的银币数量不足
         */
        public static int general_silverlow_xml_您的银币数量不足 = 2131165561;

        /**
         * 兵力_100_100
         */
        public static int general_tips_xml_兵力_100_100 = 2131165564;

        /**
         * 兵种_烈火轻步
         */
        public static int general_tips_xml_兵种_烈火轻步 = 2131165565;

        /**
         * 兵种属性
         */
        public static int general_tips_xml_兵种属性 = 2131165583;

        /**
         * 兵种能力
         */
        public static int general_tips_xml_兵种能力 = 2131165562;

        /**
         * 减伤
         */
        public static int general_tips_xml_减伤 = 2131165591;

        /**
         * 勇88888_
         */
        public static int general_tips_xml_勇88888_ = 2131165578;

        /**
         * 反击_20_
         */
        public static int general_tips_xml_反击_20_ = 2131165570;

        /**
         * 命中
         */
        public static int general_tips_xml_命中 = 2131165589;

        /**
         * 增伤
         */
        public static int general_tips_xml_增伤 = 2131165590;

        /**
         * 将敌人士气收归己有
         */
        public static int general_tips_xml_将敌人士气收归己有 = 2131165572;

        /**
         * 属性_
         */
        public static int general_tips_xml_属性_ = 2131165576;

        /**
         * 战攻_1000
         */
        public static int general_tips_xml_战攻_1000 = 2131165581;

        /**
         * 战法_借刀杀人
         */
        public static int general_tips_xml_战法_借刀杀人 = 2131165579;

        /**
         * 战防_1000
         */
        public static int general_tips_xml_战防_1000 = 2131165580;

        /**
         * 战防分数
         */
        public static int general_tips_xml_战防分数 = 2131165586;

        /**
         * 抵挡_2_
         */
        public static int general_tips_xml_抵挡_2_ = 2131165568;

        /**
         * 攻击分数
         */
        public static int general_tips_xml_攻击分数 = 2131165584;

        /**
         * 普攻_10000
         */
        public static int general_tips_xml_普攻_10000 = 2131165574;

        /**
         * 普防_1000
         */
        public static int general_tips_xml_普防_1000 = 2131165573;

        /**
         * 普防分数
         */
        public static int general_tips_xml_普防分数 = 2131165585;

        /**
         * 智88858
         */
        public static int general_tips_xml_智88858 = 2131165582;

        /**
         * 暴击_20_
         */
        public static int general_tips_xml_暴击_20_ = 2131165563;

        /**
         * 机动伤害并重
         */
        public static int general_tips_xml_机动伤害并重 = 2131165571;

        /**
         * 破挡
         */
        public static int general_tips_xml_破挡 = 2131165592;

        /**
         * 策攻_1000
         */
        public static int general_tips_xml_策攻_1000 = 2131165567;

        /**
         * 策防_1000
         */
        public static int general_tips_xml_策防_1000 = 2131165566;

        /**
         * 策防分数
         */
        public static int general_tips_xml_策防分数 = 2131165587;

        /**
         * 统55555_
         */
        public static int general_tips_xml_统55555_ = 2131165577;

        /**
         * 貂蝉__100级
         */
        public static int general_tips_xml_貂蝉__100级 = 2131165569;

        /**
         * 闪避_20_
         */
        public static int general_tips_xml_闪避_20_ = 2131165575;

        /**
         * 高级属性
         */
        public static int general_tips_xml_高级属性 = 2131165588;

        /**
         * 20金币
         */
        public static int general_train_after_xml_20金币 = 2131165593;

        /**
         * 个_优先使用_
         */
        public static int general_train_after_xml_个_优先使用_ = 2131165601;

        /**
         * 军功突飞_
         */
        public static int general_train_after_xml_军功突飞_ = 2131165605;

        /**
         * 切换状态
         */
        public static int general_train_after_xml_切换状态 = 2131165600;

        /**
         * 剩余
         */
        public static int general_train_after_xml_剩余 = 2131165606;

        /**
         * 变更模式
         */
        public static int general_train_after_xml_变更模式 = 2131165595;

        /**
         * 当前军功_
         */
        public static int general_train_after_xml_当前军功_ = 2131165597;

        /**
         * 当前模式_
         */
        public static int general_train_after_xml_当前模式_ = 2131165598;

        /**
         * 当前状态_
         */
        public static int general_train_after_xml_当前状态_ = 2131165599;

        /**
         * 当前经验_
         */
        public static int general_train_after_xml_当前经验_ = 2131165596;

        /**
         * 批量10次
         */
        public static int general_train_after_xml_批量10次 = 2131165594;

        /**
         * 突飞
         */
        public static int general_train_after_xml_突飞 = 2131165607;

        /**
         * 突飞令_
         */
        public static int general_train_after_xml_突飞令_ = 2131165608;

        /**
         * 突飞猛进
         */
        public static int general_train_after_xml_突飞猛进 = 2131165609;

        /**
         * 结束
         */
        public static int general_train_after_xml_结束 = 2131165602;

        /**
         * 结束训练
         */
        public static int general_train_after_xml_结束训练 = 2131165603;

        /**
         * 训练时间_
         */
        public static int general_train_after_xml_训练时间_ = 2131165610;

        /**
         * 金币突飞
         */
        public static int general_train_after_xml_金币突飞 = 2131165604;

        /**
         * 100金币
         */
        public static int general_train_before_xml_100金币 = 2131165611;

        /**
         * 12小时
         */
        public static int general_train_before_xml_12小时 = 2131165612;

        /**
         * 1小时
         */
        public static int general_train_before_xml_1小时 = 2131165613;

        /**
         * 2400银币
         */
        public static int general_train_before_xml_2400银币 = 2131165614;

        /**
         * 48小时
         */
        public static int general_train_before_xml_48小时 = 2131165615;

        /**
         * 800银币
         */
        public static int general_train_before_xml_800银币 = 2131165616;

        /**
         * 8小时
         */
        public static int general_train_before_xml_8小时 = 2131165617;

        /**
         * 进行武将训练提高武将等级
         */
        public static int general_train_before_xml_进行武将训练提高武将等级 = 2131165619;

        /**
         * 进行星级训练提高部队星级
         */
        public static int general_train_before_xml_进行星级训练提高部队星级 = 2131165620;

        /**
         * 开始训练
         */
        public static int general_train_before_xml_开始训练 = 2131165621;

        /**
         * 免费
         */
        public static int general_train_before_xml_免费 = 2131165622;

        /**
         * 训练时间
         */
        public static int general_train_before_xml_训练时间 = 2131165623;

        /**
         * 训练说明
         */
        public static int general_train_before_xml_训练说明 = 2131165618;

        /**
         * 白金模式_200__8金币_
         */
        public static int general_train_option_xml_白金模式_200__8金币_ = 2131165624;

        /**
         * 当前模式_
         */
        public static int general_train_option_xml_当前模式_ = 2131165625;

        /**
         * 加强模式_120__2金币_
         */
        public static int general_train_option_xml_加强模式_120__2金币_ = 2131165627;

        /**
         * 金钻模式_250__25金币_
         */
        public static int general_train_option_xml_金钻模式_250__25金币_ = 2131165628;

        /**
         * 确定
         */
        public static int general_train_option_xml_确定 = 2131165629;

        /**
         * 高级模式_150__4金币_
         */
        public static int general_train_option_xml_高级模式_150__4金币_ = 2131165626;

        /**
         * 正常模式_100__
         */
        public static int general_train_option_xml_正常模式_100__ = 2131165630;

        /**
         * 至尊模式_300__100金币_
         */
        public static int general_train_option_xml_至尊模式_300__100金币_ = 2131165631;

        /**
         * 100金币
         */
        public static int general_train_xml_100金币 = 2131165632;

        /**
         * 兵力_
         */
        public static int general_train_xml_兵力_ = 2131165633;

        /**
         * 兵种_
         */
        public static int general_train_xml_兵种_ = 2131165634;

        public static int general_train_xml_勇 = 2131165643;

        /**
         * 属性_
         */
        public static int general_train_xml_属性_ = 2131165638;

        /**
         * 战法_
         */
        public static int general_train_xml_战法_ = 2131165644;

        /**
         * 提高武将等级能提高星级上限
         */
        public static int general_train_xml_提高武将等级能提高星级上限 = 2131165640;

        /**
         * 星
         */
        public static int general_train_xml_星 = 2131165636;

        public static int general_train_xml_智 = 2131165645;

        /**
         * 武将51级
         */
        public static int general_train_xml_武将51级 = 2131165641;

        public static int general_train_xml_统 = 2131165639;

        /**
         * 训练空位
         */
        public static int general_train_xml_训练空位 = 2131165642;

        /**
         * 购买位置
         */
        public static int general_train_xml_购买位置 = 2131165637;

        /**
         * 转生要求
         */
        public static int general_train_xml_转生要求 = 2131165646;

        /**
         * 部队_
         */
        public static int general_train_xml_部队_ = 2131165635;

        /**
         * 请输入礼包卡卡号_
         */
        public static int gift_new_xml_请输入礼包卡卡号_ = 2131165656;

        /**
         * 请输入礼品码_
         */
        public static int gift_xml_请输入礼品码_ = 2131165655;

        /**
         * 领取
         */
        public static int gift_xml_领取 = 2131165654;

        /**
         * 官网
         */
        public static int guanwang_xml_官网 = 2131166313;

        /**
         * 保存
         */
        public static int guide_xml_保存 = 2131165657;

        /**
         * 古往今来_沙场名将无不利剑宝马相配_
         */
        public static int guide_xml_古往今来_沙场名将无不利剑宝马相配_ = 2131165658;

        /**
         * 古往今来_沙场名将无不利剑宝马相配_让属下来为您解释一下如何装备_强化武器吧_
         */
        public static int guide_xml_古往今来_沙场名将无不利剑宝马相配_让属下来为您解释一下如何装备_强化武器吧_ = 2131165659;

        /**
         * 关闭
         */
        public static int guide_xml_关闭 = 2131165660;

        /**
         * 话框
         */
        public static int guide_xml_话框 = 2131165661;

        /**
         * 箭头
         */
        public static int guide_xml_箭头 = 2131165662;

        /**
         * 触屏继续
         */
        public static int guide_xml_触屏继续 = 2131165664;

        /**
         * 请稍候_
         */
        public static int guide_xml_请稍候_ = 2131165663;

        /**
         * 事件
         */
        public static int guide_xml_事件 = 2131165665;

        /**
         * 刷新
         */
        public static int guide_xml_刷新 = 2131165666;

        /**
         * 王秘书
         */
        public static int guide_xml_王秘书 = 2131165667;

        /**
         * 主公_欢迎您_我是您的游戏引导管_由我带您熟悉游戏流程_陪你征战天下
         */
        public static int guide_xml_主公_欢迎您_我是您的游戏引导管_由我带您熟悉游戏流程_陪你征战天下 = 2131165668;

        /**
         * 金宝箱
         */
        public static int harem_choose_box_xml_金宝箱 = 2131166594;

        /**
         * 金币获得大量奖励
         */
        public static int harem_choose_box_xml_金币获得大量奖励 = 2131166595;

        /**
         * 免费获得少量奖励
         */
        public static int harem_choose_box_xml_免费获得少量奖励 = 2131166596;

        /**
         * 请选择要领取的宝箱
         */
        public static int harem_choose_box_xml_请选择要领取的宝箱 = 2131166591;

        /**
         * 铜宝箱
         */
        public static int harem_choose_box_xml_铜宝箱 = 2131166593;

        /**
         * 银宝箱
         */
        public static int harem_choose_box_xml_银宝箱 = 2131166592;

        /**
         * 与3星或以上的秀女亲密时有几率生出太子
         */
        public static int harem_prince_view_与3星或以上的秀女亲密时有几率生出太子 = 2131166703;

        /**
         * 太子鼓舞三军
         */
        public static int harem_prince_view_太子鼓舞三军 = 2131166704;

        /**
         * 您还没有太子
         */
        public static int harem_prince_view_您还没有太子 = 2131166702;

        /**
         * 研习
         */
        public static int harem_prince_view_研习 = 2131166706;

        /**
         * 研习消耗
         */
        public static int harem_prince_view_研习消耗 = 2131166705;

        /**
         * 10金币
         */
        public static int harem_showgirl_expreplace_xml_10金币 = 2131166590;

        /**
         * 置换
         */
        public static int harem_showgirl_expreplace_xml_置换 = 2131166589;

        /**
         * 置换前
         */
        public static int harem_showgirl_expreplace_xml_置换前 = 2131166587;

        /**
         * 置换后
         */
        public static int harem_showgirl_expreplace_xml_置换后 = 2131166588;

        /**
         * 请选择被置换的秀女
         */
        public static int harem_showgirl_expreplace_xml_请选择被置换的秀女 = 2131166586;

        /**
         * 81级开启
         */
        public static int harem_showgirl_info_xml_81级开启 = 2131166556;

        /**
         * 61级开启
         */
        public static int harem_showgirl_info_xml_61级开启 = 2131166557;

        /**
         * 51级开启
         */
        public static int harem_showgirl_info_xml_51级开启 = 2131166558;

        /**
         * 41级开启
         */
        public static int harem_showgirl_info_xml_41级开启 = 2131166559;

        /**
         * 合璧
         */
        public static int harem_showgirl_info_xml_合璧 = 2131166571;

        /**
         * 后宫册封秀女
         */
        public static int harem_showgirl_info_xml_后宫册封秀女 = 2131166562;

        /**
         * 升华秀女
         */
        public static int harem_showgirl_info_xml_升华秀女 = 2131166575;

        public static int recorder_voice_tips_xml_发送 = 2131165295;
        public static int recorder_voice_tips_xml_试听 = 2131165296;
        public static int recorder_voice_tips_xml_按住开始说话 = 2131165297;
        public static int recommend_xml_确定提交 = 2131166504;
        public static int recommend_xml_请输入好友推荐码 = 2131166505;
        public static int recommend_xml_温馨提示推荐您的好友安装游戏并升级到21级以上进入推荐奖励界面输入你的邀请码 = 2131166506;
        public static int recommend_xml_推荐的好友达到61级 = 2131166512;
        public static int recommend_xml_推荐的好友达到81级 = 2131166513;
        public static int recommend_xml_领取奖励 = 2131166514;
        public static int res_Info_CanRush = 2131166102;
        public static int res_Info_OccupyFarm = 2131166103;
        public static int res_Info_OccupyMine = 2131166104;
        public static int res_Info_OverRushTime = 2131166105;
        public static int res_xml_开垦 = 2131166309;
        public static int refine_xml_芒果工作室 = 2131166050;
        public static int refine_xml_普通洗练_ = 2131166052;
        public static int refine_xml_普通洗练____需要消耗4500____银币 = 2131166053;
        public static int refine_xml_千夫8级 = 2131166054;
        public static int refine_xml_强化_ = 2131166055;
        public static int refine_xml_替换 = 2131166056;
        public static int refine_xml_100级可装备 = 2131166046;
        public static int refine_xml_保存 = 2131166058;
        public static int refine_xml_维持 = 2131166057;
        public static int refine_xml_已快速洗炼10次 = 2131166059;
        public static int refine_xml_花费为单次洗炼的10倍 = 2131166060;
        public static int refine_xml_下次不再弹出此提示 = 2131166061;
        public static int refine_xml_备用副属 = 2131166062;
        public static int refine_xml_洗炼 = 2131166063;
        public static int refine_xml_确定 = 2131166064;
        public static int refine_xml_取消 = 2131166065;
        public static int refine_xml_现在暂无装备 = 2131166066;
        public static int refine_xml_新附属一 = 2131166069;
        public static int refine_xml_新附属二 = 2131166067;
        public static int refine_xml_新附属三 = 2131166068;
        public static int refine_xml_新副属 = 2131166070;
        public static int refine_xml_原附属二 = 2131166071;
        public static int refine_xml_原附属三 = 2131166072;
        public static int refine_xml_原附属一 = 2131166073;
        public static int refine_xml_原副属 = 2131166074;
        public static int refine_xml_批量洗练 = 2131166075;
        public static int refine_xml_查看结果 = 2131166076;
        public static int refine_xml_佩戴_ = 2131166051;
        public static int refine_xml_定向洗练_ = 2131166048;
        public static int refine_xml_定向洗练____需要消耗5_______金币 = 2131166049;
        public static int refine_xml_当前装备需要开光增加附加属性后才可洗练 = 2131166047;
        public static int refine_xml_战法攻击力_1334 = 2131166078;
        public static int refine_xml_战法攻击力_1334__1500_ = 2131166079;
        public static int refine_xml_展示装备 = 2131166077;
        public static int refine_xml_至尊开光 = 2131166080;
        public static int refine_xml_主属_ = 2131166081;
        public static int refine_xml_当前属性 = 2131166082;
        public static int refine_xml_一键切换 = 2131166083;
        public static int refine_xml_一键切换副属 = 2131166084;
        public static int refine_xml_请选择你想一键切换附属的装备 = 2131166085;
        public static int refine_xml_当前武将没有装备或 = 2131166086;
        public static int register = 2131166090;
        public static int reg_success = 2131166087;
        public static int reg_usname = 2131166088;
        public static int regemail = 2131166089;
        public static int res_Occupy = 2131166107;
        public static int res_Leverl = 2131166108;
        public static int res_Output = 2131166109;
        public static int res_State = 2131166110;
        public static int res_OccupyTime = 2131166111;
        public static int res_page_xml_上一页 = 2131166112;
        public static int res_page_xml_下一页 = 2131166113;
        public static int res_status_rush = 2131166114;
        public static int relogin = 2131166091;
        public static int rem_pass = 2131166092;
        public static int rem_usname = 2131166093;
        public static int role_arms = 2131166115;
        public static int role_bra = 2131166116;
        public static int role_sys = 2131166117;
        public static int role_tactics = 2131166118;
        public static int role_title = 2131166119;
        public static int role_wis = 2131166120;
        public static int seige_team_xml_守方 = 2131166141;
        public static int seige_team_xml_广州农场 = 2131166134;
        public static int scroll_boradcast_xml_123_Large_中文中国Text_文中国Te文中国Te_ = 2131166122;
        public static int season_xml_吴非 = 2131166123;
        public static int select_service = 2131166157;
        public static int server_list_xml_S1风云再起 = 2131166158;
        public static int server_list_xml_点击选择服务器进入 = 2131166159;
        public static int server_list_xml_服务器列表 = 2131166160;
        public static int server_list_xml_火爆 = 2131166161;
        public static int server_list_xml_近期登录服务器 = 2131166162;
        public static int server_list_xml_推荐服务器 = 2131166163;
        public static int server_list_xml_显示全部 = 2131166164;
        public static int science_list_label = 2131166121;
        public static int service = 2131166165;
        public static int set_accountMgr = 2131166166;
        public static int set_accountPro = 2131166167;
        public static int set_accountSet = 2131166168;
        public static int set_exit = 2131166169;
        public static int seige_city_panel_xml_产量_ = 2131166124;
        public static int seige_city_panel_xml_开放_ = 2131166126;
        public static int seige_city_panel_xml_占有_ = 2131166127;
        public static int seige_city_panel_xml_只有军团长或督军才能发起攻城战 = 2131166128;
        public static int seige_city_panel_xml_军团长_督军才可点击攻击发动攻城战 = 2131166125;
        public static int seige_team_xml_100军功 = 2131166129;
        public static int seige_team_xml_10金币 = 2131166130;
        public static int skill_label = 2131166170;
        public static int soldier_label = 2131166171;
        public static int speical_guide_xml_贼兵过后城中凋敝_须好好建设才行_主公现在可巡查城内建筑_我会为_ = 2131166172;
        public static int unrequest = 2131166206;
        public static int user_name = 2131166219;
        public static int store_button_text = 2131166173;
        public static int upgrade_button_text = 2131166218;
        public static int sevenstar_huntinglife_100金币 = 2131166841;
        public static int sevenstar_huntinglife_1000军功 = 2131166843;
        public static int sevenstar_huntinglife_40金币 = 2131166842;
        public static int sevenstar_huntinglife_蓝命魂 = 2131166830;
        public static int sevenstar_huntinglife_紫命魂 = 2131166831;
        public static int sevenstar_huntinglife_收获命魂 = 2131166832;
        public static int sevenstar_huntinglife_兑换紫命魂 = 2131166833;
        public static int sevenstar_huntinglife_猎命介绍 = 2131166834;
        public static int sevenstar_huntinglife_升级武将命魂 = 2131166835;
        public static int sevenstar_huntinglife_一键满命魂 = 2131166836;
        public static int sevenstar_huntinglife_金币加命魂 = 2131166837;
        public static int sevenstar_huntinglife_军功加命魂 = 2131166838;
        public static int sevenstar_huntinglife_军功猎命 = 2131166839;
        public static int sevenstar_huntinglife_金币猎命 = 2131166840;

        public static int testservice = 2131166174;
        public static int testtemp_xml_注_册 = 2131166190;
        public static int testtemp_xml_版本 = 2131166175;
        public static int testtemp_xml_登_录 = 2131166177;
        public static int testtemp_xml_密码_ = 2131166184;
        public static int testtemp_xml_找回密码 = 2131166189;
        public static int testtemp_xml_账号_ = 2131166188;
        public static int testtemp_xml_联系客服 = 2131166183;
        public static int testtemp_xml_还没有账号_ = 2131166182;
        public static int testtemp_xml_服务器列表 = 2131166181;
        public static int testtemp_xml_点击这里找回 = 2131166178;
        public static int testtemp_xml_点击注册 = 2131166179;
        public static int testtemp_xml_状态 = 2131166191;
        public static int testtemp_xml_服务器 = 2131166180;
        public static int testtemp_xml_忘记密码_ = 2131166186;
        public static int testtemp_xml_设置密保 = 2131166185;
        public static int testtemp_xml_当乐平台登录 = 2131166176;
        public static int testtemp_xml_修改密码 = 2131166187;
        public static int union_login_xml_注_册 = 2131166205;
        public static int union_login_xml_忘记密码_ = 2131166201;
        public static int union_login_xml_服务器 = 2131166197;
        public static int union_login_xml_登_录 = 2131166194;
        public static int union_login_xml_邮箱_ = 2131166202;
        public static int union_login_xml_点击这里找回 = 2131166195;
        public static int union_login_xml_点击注册 = 2131166196;
        public static int union_login_xml_服务器列表 = 2131166198;
        public static int union_login_xml_版本 = 2131166192;
        public static int union_login_xml_当乐平台登录 = 2131166193;
        public static int union_login_xml_账号_ = 2131166203;
        public static int union_login_xml_账号管理 = 2131166204;
        public static int union_login_xml_还没有账号_ = 2131166199;
        public static int union_login_xml_密码_ = 2131166200;
        public static int update_version_xml_手动下载 = 2131166215;
        public static int update_version_xml_自动更新 = 2131166216;
        public static int update_version_xml_看了就知道了 = 2131166214;
        public static int update_version_xml_更新内容_ = 2131166213;
        public static int update_version_xml_当前版本_ = 2131166211;
        public static int update_version_xml_发现新版本_ = 2131166212;
        public static int update_version_xml_最新版本_ = 2131166217;
        public static int update_download_xml_如手机无SD卡_ = 2131166207;
        public static int update_download_xml_自动更新需要手机装有SD卡_ = 2131166210;
        public static int update_download_xml_温馨提示_ = 2131166208;
        public static int update_download_xml_游戏将在后台更新_ = 2131166209;
        public static int vip_recharge_xml_VIP客服 = 2131166237;
        public static int vip_recharge_xml_前往充值 = 2131166246;
        public static int vip_recharge_xml_可获得如下特权_ = 2131166241;
        public static int vip_recharge_xml_可开启以下功能___ = 2131166242;
        public static int vip_recharge_xml_密码_ = 2131166244;
        public static int vip_recharge_xml_序号_ = 2131166250;
        public static int vip_recharge_xml_提交 = 2131166249;
        public static int vip_recharge_xml_数据读取中___ = 2131166248;
        public static int vip_recharge_xml_查看充值记录 = 2131166233;
        public static int vip_recharge_xml_正在提交运营商验证___可能需要一分钟_n如不想等待可关闭此页_稍_ = 2131166252;
        public static int vip_recharge_xml_更多VIP功能 = 2131166238;
        public static int vip_recharge_xml_选择银行_ = 2131166251;
        public static int vip_recharge_xml_充值暂未开放_内测玩家每天可领取1000金币 = 2131166235;
        public static int vip_recharge_xml_充值成功_ = 2131166234;
        public static int vip_recharge_xml_您当前的VIP等级_ = 2131166245;
        public static int vip_recharge_xml_当前级别___ = 2131166236;
        public static int vip_recharge_xml_首次充值满___ = 2131166247;
        public static int vip_recharge_xml_领取 = 2131166243;
        public static int vip_recharge_xml_金币充值 = 2131166239;
        public static int vip_recharge_xml_金额_ = 2131166240;
        public static int vip_gift_bag_xml_查看礼包 = 2131166223;
        public static int vip_gift_bag_xml_查看特权 = 2131166224;
        public static int vip_gift_bag_xml_充值大回馈_ = 2131166225;
        public static int vip_gift_bag_xml_前往充值 = 2131166229;
        public static int vip_gift_bag_xml__每个礼包只可领取一次_ = 2131166222;
        public static int vip_gift_bag_xml_每级VIP都可领取奖励丰厚的VIP礼包__ = 2131166228;
        public static int vip_gift_bag_xml_领取礼包 = 2131166226;
        public static int vip_gift_bag_xml_领取时全服公告 = 2131166227;
        public static int vip_recharge_record_xml_充值记录 = 2131166230;
        public static int vip_recharge_record_xml_复制订单号 = 2131166231;
        public static int vip_recharge_record_xml_联系客服 = 2131166232;
        public static int vip_about_xml_上一级 = 2131166220;
        public static int vip_about_xml_下一级 = 2131166221;
        public static int warehouse_xml_100级可装备 = 2131166255;
        public static int warehouse_xml_兵_1234 = 2131166256;
        public static int warehouse_xml_千夫8级 = 2131166268;
        public static int warehouse_xml_攻击力_1234 = 2131166260;
        public static int warehouse_xml_强化__ = 2131166269;
        public static int warehouse_xml_仓库_ = 2131166257;
        public static int warehouse_xml_附属__ = 2131166258;
        public static int warehouse_xml_副属__ = 2131166259;
        public static int warehouse_xml_购买位置 = 2131166261;
        public static int warehouse_xml_降级 = 2131166262;
        public static int warehouse_xml_降级可获得11223银币 = 2131166263;
        public static int warehouse_xml_金 = 2131166264;
        public static int warehouse_xml_卖出 = 2131166265;
        public static int warehouse_xml_卖出可获得11223银币 = 2131166266;
        public static int warehouse_xml_佩带__ = 2131166267;
        public static int warehouse_xml_雀舌枪碎片 = 2131166270;
        public static int warehouse_xml_主属__ = 2131166271;
        public static int warpath_dialog_xml__普通_ = 2131166273;
        public static int warpath_dialog_xml__小概率_ = 2131166274;
        public static int warpath_dialog_xml_13军工 = 2131166275;
        public static int warpath_dialog_xml_次数限制_ = 2131166276;
        public static int warpath_dialog_xml_刀刀刺杀 = 2131166277;
        public static int warpath_dialog_xml_攻击获得 = 2131166278;
        public static int warpath_dialog_xml_前哨部队一_ = 2131166279;
        public static int warpath_dialog_xml_物品掉落 = 2131166280;
        public static int warpath_raiders_xml__查看战报_ = 2131166282;
        public static int warpath_raiders_xml_全服首推 = 2131166283;
        public static int workshop_wares_freeTimes = 2131166290;
        public static int workshop_wares_goldLabel = 2131166291;
        public static int workshop_wares_repertoryLabel = 2131166296;
        public static int workshop_wares_repertoryTotal = 2131166297;
        public static int workshop_wares_hot = 2131166292;
        public static int workshop_wares_hotSuffix = 2131166293;
        public static int workshop_wares_priceLevel = 2131166294;
        public static int workshop_wares_priceTotal = 2131166295;
        public static int workshop_wares_useGold = 2131166298;
        public static int workshop_wares_useGoldGive = 2131166299;
        public static int world_invest_xml_10繁荣度___19410银币 = 2131166304;
        public static int world_invest_xml_1繁荣度___1941银币 = 2131166305;
        public static int world_invest_xml_5繁荣度___9705银币 = 2131166306;
        public static int world_invest_xml_取消 = 2131166307;
        public static int world_invest_xml_确定 = 2131166308;
        public static int world_invest_xml_特别提示_每天最多可投资3次 = 2131166310;
        public static int world_invest_xml_投资 = 2131166311;

        public static int waiting_xml_数据加载___ = 2131166254;
        public static int waiting_xml_读取数据中___ = 2131166253;

        public static int warpath_xml_军令 = 2131166286;
        public static int warpath_xml_军团 = 2131166287;
        public static int warpath_xml_魂将 = 2131166288;

        public static int warpath_raiders_item_xml__查看战报_ = 2131166281;

        public static int seige_team_xml_退出 = 2131166142;
        public static int seige_team_xml_准备战斗中___ = 2131166143;
        public static int seige_team_xml_江山爱美人 = 2131166135;
        public static int seige_team_xml_结果 = 2131166136;
        public static int seige_team_xml_攻方 = 2131166132;
        public static int seige_team_xml_攻击_5_ = 2131166133;
        public static int seige_team_xml_防御_10_ = 2131166131;
        public static int seige_team_xml_省流量_不看战斗 = 2131166140;
        public static int seige_team_xml_金币鼓舞 = 2131166137;
        public static int seige_team_xml_军功鼓舞 = 2131166138;
        public static int seige_team_xml_连击_20_ = 2131166139;

        public static int tour_xmls_1次1点 = 2131166625;
        public static int tour_xmls_1次4点 = 2131166624;
        public static int tour_xmls_任务内容 = 2131166618;
        public static int tour_xmls_充值金币 = 2131166622;
        public static int tour_xmls_前往充值 = 2131166619;
        public static int tour_xmls_南海考古 = 2131166636;
        public static int tour_xmls_南蛮游历 = 2131166633;
        public static int tour_xmls_吴国游历 = 2131166634;
        public static int tour_xmls_奖励游历物资 = 2131166623;
        public static int tour_xmls_开始游历 = 2131166637;
        public static int tour_xmls_开始考古 = 2131166638;
        public static int tour_xmls_征收或强征 = 2131166620;
        public static int tour_xmls_戈壁考古 = 2131166635;
        public static int tour_xmls_每日奖励上限 = 2131166626;
        public static int tour_xmls_游历任务 = 2131166617;
        public static int tour_xmls_游历任务说明 = 2131166627;
        public static int tour_xmls_游历任务说明1 = 2131166628;
        public static int tour_xmls_游历任务说明2 = 2131166629;
        public static int tour_xmls_游历任务说明3 = 2131166630;
        public static int tour_xmls_生产 = 2131166621;
        public static int tour_xmls_蜀国游历 = 2131166631;
        public static int tour_xmls_连续游历10次 = 2131166639;
        public static int tour_xmls_魏国游历 = 2131166632;

        public static int treasure_bowl_前往充值 = 2131167001;
        public static int treasure_bowl_无论是否在活动时间都可领取聚宝奖励 = 2131167000;
        public static int treasure_bowl_活动时间 = 2131166998;
        public static int treasure_bowl_活动说明 = 2131166999;
        public static int treasure_bowl_领取今天聚宝奖励 = 2131167002;

        public static int user_define_gift_bag_view_礼包内容 = 2131166708;
        public static int user_define_gift_bag_view_领取 = 2131166707;

        public static int warpath_boss_view_110级 = 2131166422;
        public static int warpath_boss_view_必定获得 = 2131166425;
        public static int warpath_boss_view_消耗1军令 = 2131166423;
        public static int warpath_boss_view_噩梦华佗 = 2131166421;
        public static int warpath_boss_view_几率获得 = 2131166424;

        public static int war_defend_view_进阶 = 2131166726;
        public static int war_defend_view_阶 = 2131166727;
        public static int war_defend_view_进阶消耗 = 2131166729;
        public static int war_defend_view_战绩值可通过雄霸三国获得 = 2131166730;
        public static int war_defend_view_荣誉值可通过国家夙敌获得 = 2131166731;
        public static int war_defend_view_属性 = 2131166732;
        public static int war_defend_view_该战守器械品质已达最高 = 2131166733;
        public static int war_defend_view_器械进阶 = 2131166728;
        public static int warpath_raiders_xml_最佳战绩 = 2131166284;
        public static int warpath_raiders_xml_最近击杀 = 2131166285;
        public static int warpath_xml_军令恢复 = 2131166289;

        public static int world_city_panel_xml_打败黄巾势力后开放改地区_等级上限是_30_玩家对战兵力损_ = 2131166300;
        public static int world_city_panel_xml_哈哈哈 = 2131166301;
        public static int world_city_panel_xml_投资 = 2131166302;
        public static int world_city_panel_xml_文化中心 = 2131166303;
        public static int warehouse_xml_装备界面 = 2131166272;

        public static int showgirl_dialog_xml_取消 = 2131166442;
        public static int showgirl_dialog_xml_确认 = 2131166441;


        public static int res_info_xml__产量加倍_ = 2131166106;
        public static int res_expendGold = 2131166100;
        public static int res_changeType = 2131166101;
        public static int res_selectType = 2131166099;
        public static int res_GoFarm = 2131166095;
        public static int res_FarmRate = 2131166094;
        public static int res_GoMine = 2131166096;
        public static int res_baseOutputNum = 2131166098;
        public static int res_newOutput = 2131166097;

        public static int weekly_vip_金券购买 = 2131167110;
        public static int weekly_vip_金币购买 = 2131167111;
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


    public static final class raw {
        public static int alipayplugin2230309_youai = 2131099648;
        public static int config = 2131099649;
    }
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
        public static int battleNetTeamRacingView_multiFightGrouping = 2131296826;
        public static int battleNetTeamRacingView_exitBtn = 2131296827;
        public static int battleNetTeamRacingView_competitionRuleBtn = 2131296828;
        public static int battleNetTeamRacingView_raceCardBtn = 2131296829;
        public static int battleNetTeamRacingView_syncFormationLayout = 2131296830;
        public static int battleNetTeamRacingView_curFormationImage = 2131296831;
        public static int battleNetTeamRacingView_syncFormationBtn = 2131296832;
        public static int battleNetTeamRacingView_titleTvLayout = 2131296833;
        public static int battleNetTeamRacingView_titleTvBack = 2131296834;
        public static int battleNetTeamRacingView_titleTv = 2131296835;
        public static int battleNetTeamRacingView_middleLayout = 2131296836;
        public static int battleNetTeamRacingView_attackerTeamLayout = 2131296837;
        public static int battleNetTeamRacingView_atkTeamStrTv = 2131296838;
        public static int battleNetTeamRacingView_atkTeamInspireAddInfoTv = 2131296839;
        public static int battleNetTeamRacingView_atkTeamNameTv = 2131296841;
        public static int battleNetTeamRacingView_atkTeamMemberBtnImage = 2131296842;
        public static int battleNetTeamRacingView_atkerFlowerLayout = 2131296844;
        public static int battleNetTeamRacingView_atkTeamReceiveFlowersTv = 2131296845;
        public static int battleNetTeamRacingView_atkerGetScoresLayout = 2131296847;
        public static int battleNetTeam_atkerGetScoreTv = 2131296848;
        public static int battleNetTeam_atkerRankingTv = 2131296849;
        public static int battleNetTeamRacingView_atkerByeLayout = 2131296850;
        public static int battleNetTeamRacingView_curCompetitionNumTv = 2131296852;
        public static int battleNetTeamRacingView_scoresCompareTv = 2131296853;
        public static int battleNetTeamRacingView_competitionStatuesTv = 2131296854;
        public static int battleNetTeamRacingView_pkImage = 2131296855;
        public static int battleNetTeamRacingView_winnerRewardStr = 2131296856;
        public static int battleNetTeamRacingView_winnerRewardTV = 2131296857;
        public static int battleNetTeamRacingView_loserRewardStr = 2131296858;
        public static int battleNetTeamRacingView_loserRewardTV = 2131296859;
        public static int battleNetTeamRacingView_defenderTeamLayout = 2131296860;
        public static int battleNetTeamRacingView_defTeamStrTv = 2131296861;
        public static int battleNetTeamRacingView_defTeamInspireAddInfoTv = 2131296862;
        public static int battleNetTeamRacingView_defTeamCaptianTv = 2131296863;
        public static int battleNetTeamRacingView_defTeamNameTv = 2131296864;
        public static int battleNetTeamRacingView_defTeamMemberBtnImage = 2131296865;
        public static int battleNetTeamRacingView_defTeamHistoryReportImage = 2131296866;
        public static int battleNetTeamRacingView_deferFlowerLayout = 2131296867;
        public static int battleNetTeamRacingView_defTeamReceiveFlowersTv = 2131296868;
        public static int battleNetTeamRacingView_defTeamGiveFlowersBtn = 2131296869;
        public static int battleNetTeamRacingView_deferGetScoresLayout = 2131296870;
        public static int battleNetTeam_deferGetScoreTv = 2131296871;
        public static int battleNetTeam_deferRankingTv = 2131296872;
        public static int battleNetTeamRacingView_deferByeLayout = 2131296873;
        public static int battleNetTeamRacingView_defTeamCompetitionResultImage = 2131296874;
        public static int battleNetTeamRacingView_defTeamHistoryReportLayout = 2131296878;
        public static int battleNetTeamRacingView_defReportListCloseBtn = 2131296879;
        public static int battleNetTeamRacingView_defReportListview = 2131296880;
        public static int battleNetTeamRacingView_bottomCountDownLayout = 2131296881;
        public static int battleNetTeamRacingView_nextCompetitionNameTvBack = 2131296882;
        public static int battleNetTeamRacingView_nextCompetitionNameTv = 2131296883;
        public static int battleNetTeamRacingView_nextCompetitionCountDownTv = 2131296884;
        public static int battleNetTeamRacingView_clickToNextStepTv = 2131296885;
        public static int battleNetTeamRacingView_clickToNextStepImage = 2131296886;
        public static int battleNetTeamResultItem_tvServer = 2131296887;
        public static int battleNetTeamResultItem_tvKindomName = 2131296888;
        public static int battleNetTeamResultItem_tvName = 2131296889;
        public static int battleNetTeamResultItem_tvLevel = 2131296890;
        public static int battleNetTeamResultItem_tvWinNum = 2131296891;
        public static int battleNetTeamResult_ivResult = 2131296892;
        public static int battleNetTeamResult_tvRewardLabel = 2131296893;
        public static int battleNetTeamResult_tvRewardValue = 2131296894;
        public static int battleNetTeamResult_tvRewardShowgirlLaybel = 2131296895;
        public static int battleNetTeamResult_tvRewardShowgirlValue = 2131296896;
        public static int battleNetTeamResult_layMenu = 2131296897;
        public static int battleNetTeamResult_tvServerLabel = 2131296898;
        public static int battleNetTeamResult_tvKindomLabel = 2131296899;
        public static int battleNetTeamResult_tvNameLabel = 2131296900;
        public static int battleNetTeamResult_tvLevelLabel = 2131296901;
        public static int battleNetTeamResult_tvVictoryNumLabel = 2131296902;
        public static int battleNetTeamResult_lvResultList = 2131296903;
        public static int battleNetTeamResult_tvJoinNumLabel = 2131296904;
        public static int battleNetTeamResult_tvJoinNumValue = 2131296905;
        public static int battleNetTeamResult_tvAttackNumLabel = 2131296906;
        public static int battleNetTeamResult_tvAttackNumValue = 2131296907;
        public static int battleNetTeamResult_tvDefenseNumLabel = 2131296908;
        public static int battleNetTeamResult_tvDefenseNumValue = 2131296909;
        public static int battleNetTeamResult_btnReplay = 2131296910;
        public static int battleNetTeamResult_btnReturn = 2131296911;
        public static int battleNetTeam_resultTipsLayoutParent = 2131296912;
        public static int battleNetTeam_resultTipsLayout = 2131296913;
        public static int battleNetTeam_resultTipsRound1Report = 2131296914;
        public static int battleNetTeam_resultTipsRound2Report = 2131296915;
        public static int battleNetTeam_resultTipsRound3Report = 2131296916;
        public static int battleNetTeamScoreBoard_titleTv = 2131296917;
        public static int battleNetTeamScoreBoard_tloseBtn = 2131296918;
        public static int battleNetTeamScoreBoard_playerInfosStrLayout = 2131296919;
        public static int battleNetTeamScoreBoard_Line1 = 2131296920;
        public static int battleNetTeamScoreBoard_listview = 2131296921;
        public static int battleNetTeamScoreBoardItemLayout = 2131296922;
        public static int battleNetTeamScoreBoardItem_rankingTv = 2131296923;
        public static int battleNetTeamScoreBoardItem_teamNameTv = 2131296924;
        public static int battleNetTeamScoreBoardItem_teamNumberTv = 2131296925;
        public static int battleNetTeamScoreBoardItem_scoreTv = 2131296926;
        public static int battleNetTeamScoreBoardItemBackgroundImg = 2131296927;
        public static int battleNetTeam_applyNameListTitleTv = 2131296762;
        public static int battleNetTeam_applyNameListCloseBtn = 2131296763;
        public static int battleNetTeam_playerInfosStrLayout = 2131296764;
        public static int battleNetTeam_applyNameListLine1 = 2131296765;
        public static int battleNetTeam_applyNameListView = 2131296766;
        public static int battleNetTeam_applyNameListItemLayout = 2131296767;
        public static int battleNetTeam_applyNameListItemNumber = 2131296768;
        public static int battleNetTeam_applyNameListItemcaptainFlagImg = 2131296769;
        public static int battleNetTeam_applyNameListItemName = 2131296770;
        public static int battleNetTeam_applyNameListItemLevel = 2131296771;
        public static int battleNetTeam_applyNameListItemCountry = 2131296772;
        public static int battleNetTeam_applyNameListItemRanking = 2131296773;
        public static int battleNetTeam_applyNameListItemBackgroundImg = 2131296774;
        public static int battleNetTeam_exchangeOrderItemBackgroundImg = 2131296787;
        public static int battleNetTeam_exchangeOrderItemLayout = 2131296788;
        public static int battleNetTeam_exchangeOrderItemNumberTv = 2131296789;
        public static int battleNetTeam_exchangeOrderItemcCaptainFlagImg = 2131296790;
        public static int battleNetTeam_exchangeOrderItemNameTv = 2131296791;
        public static int battleNetTeam_exchangeOrderItemLevelTv = 2131296792;
        public static int battleNetTeam_exchangeOrderItemCountryTv = 2131296793;
        public static int battleNetTeam_exchangeOrderItemRankingTv = 2131296794;
        public static int battleNetTeam_exchangeOrderItemUpOneBtn = 2131296795;
        public static int battleNetTeam_exchangeOrderItemUpTenBtn = 2131296796;
        public static int battleNetTeam_teamMemberItemLayout = 2131296928;
        public static int battleNetTeam_teamMemberItemNumber = 2131296929;
        public static int battleNetTeam_teamMemberItemcaptainFlagImg = 2131296930;
        public static int battleNetTeam_teamMemberItemName = 2131296931;
        public static int battleNetTeam_teamMemberItemLevel = 2131296932;
        public static int battleNetTeam_teamMemberItemCountry = 2131296933;
        public static int battleNetTeam_teamMemberItemBackgroundImg = 2131296934;
        public static int battleNetTeam_teamMemberTitleTv = 2131296935;
        public static int battleNetTeam_teamMemberCloseBtn = 2131296936;
        public static int battleNetTeam_teamMemberLine1 = 2131296937;
        public static int battleNetTeam_teamMemberView = 2131296938;
        public static int beauty_show_road1 = 2131296945;
        public static int beauty_show_road2 = 2131296946;
        public static int beauty_show_road3 = 2131296947;
        public static int beautyShowChooseBoxView_silverBtn = 2131296949;
        public static int beautyshow_chooseBoxSilverLayout = 2131296948;
        public static int beautyShowChooseBoxView_tongBtn = 2131296951;
        public static int beautyshow_chooseBoxCoprumLayout = 2131296950;
        public static int beautyShowChooseBoxView_goldBtn = 2131296953;
        public static int beautyshow_chooseBoxGoldLayout = 2131296952;
        public static int beautyShowChooseBoxView_goldCost = 2131296954;
        public static int beautyShow_five_discount1 = 2131296957;
        public static int beautyShow_dailyDeals1 = 2131296958;
        public static int beautyShow_five_discount2 = 2131296969;
        public static int beautyShow_dailyDeals2 = 2131296970;
        public static int beauty_show_backScene = 2131297032;
        public static int beautyShow_boxBtn = 2131297033;
        public static int beautyShow_boxBtnAnim = 2131297034;
        public static int beautyShowStrFront = 2131297035;
        public static int beautyShowStrBack = 2131297036;
        public static int beautyShow_goldChoice = 2131297037;
        public static int beautyShow_dailyDiscount = 2131297038;
        public static int beautyShowGold = 2131297039;
        public static int beautyShowGoldBack = 2131297040;
        public static int beauty_show_boy = 2131297041;
        public static int beauty_show_continuous = 2131297042;
        public static int beauty_diceAnim = 2131297043;
        public static int beauty_show_right_bottom_layout = 2131297044;
        public static int beautyShowClickRunFront = 2131297045;
        public static int beautyShowClickRunBack = 2131297046;
        public static int beautyShowActionPointFront = 2131297047;
        public static int beautyShowActionPointBack = 2131297048;
        public static int beauty_show_dice_btn = 2131297051;
        public static int beauty_show_textStart = 2131297052;
        public static int beauty_show_stepBar = 2131297053;
        public static int beauty_show_textEnd = 2131297054;
        public static int beauty_show_stepNumber = 2131297055;
        public static int better_tvSort = 2131297056;
        public static int better_iv_usegold = 2131297059;
        public static int better_tv_usegold = 2131297060;
        public static int better_equipment_photo_layout = 2131297061;
        public static int better_equipment_photo = 2131297062;
        public static int better_equipment_layGem = 2131297063;
        public static int better_equipment_gem = 2131297064;
        public static int better_equipment_gemanim = 2131297065;
        public static int better_equipment_gemname = 2131297066;
        public static int better_loading = 2131297067;
        public static int better_magic_text = 2131297068;
        public static int better_peidai = 2131297071;
        public static int better_qianghua = 2131297073;
        public static int better_zhushu = 2131297076;
        public static int better_fushu = 2131297080;
        public static int better_tv_ugprice = 2131297086;
        public static int better_upgrade_btn_parent = 2131297088;
        public static int better_layout_cdinfo = 2131297092;
        public static int better_tv_cdtime = 2131297093;
        public static int better_clearcd = 2131297094;
        public static int better_bottom_ll = 2131297095;
        public static int bloody_battle_top_image = 2131297109;
        public static int bloodyBattle_autoJoinWar = 2131297112;
        public static int bloody_battleIfEndTv = 2131297110;
        public static int bloody_timeFromNextTv = 2131297111;
        public static int bloody_winnerName = 2131297100;
        public static int bloody_actionDec = 2131297101;
        public static int bloody_looserName = 2131297102;
        public static int bloody_winningStreakNum = 2131297103;
        public static int bloody_battle_allReportList = 2131297113;
        public static int bloody_battle_myReportList = 2131297114;
        public static int bloody_allReportButton = 2131297116;
        public static int bloody_myReportButton = 2131297118;
        public static int bloody_my_zk = 2131297119;
        public static int bloody_quanbu_zk = 2131297117;
        public static int bloody_rankingList = 2131297107;
        public static int bloody_reportLinkTv = 2131297105;
        public static int bloody_getReward = 2131297104;
        public static int bloody_getStone = 2131297120;
        public static int bloody_maxWinningStreak = 2131297121;
        public static int bloody_currentwinningStreak = 2131297122;
        public static int bloody_getSilver = 2131297123;
        public static int bloody_winNum = 2131297124;
        public static int bloody_loseNum = 2131297125;
        public static int bloody_countDownTv = 2131297126;
        public static int boradcast_ly_full = 2131297133;
        public static int boradcast_ly_frame = 2131297134;
        public static int boradcast_ly_title = 2131297135;
        public static int boradcast_bt_title = 2131297136;
        public static int boradcast_iv_close = 2131297137;
        public static int boradcast_wv_webview = 2131297138;
        public static int boradcast_ly_loading = 2131297139;
        public static int bossRankingsItem_ranking = 2131297140;
        public static int bossRankingsItem_name = 2131297141;
        public static int bossRankingsItem_levelAndKindom = 2131297142;
        public static int bossRankingsItem_reward = 2131297143;
        public static int bossRankingsItem_defeatedTime = 2131297144;
        public static int bossRanking_title = 2131297145;
        public static int bossRanking_linehTop = 2131297146;
        public static int bossRanking_myRankingLayout = 2131297147;
        public static int bossRanking_myRanking = 2131297148;
        public static int bossRanking_myName = 2131297149;
        public static int bossRanking_myLevelAndKindom = 2131297150;
        public static int bossRanking_myReward = 2131297151;
        public static int bossRanking_myreportTime = 2131297152;
        public static int bossRanking_layoutHead = 2131297153;
        public static int bossRanking_rankingStr = 2131297154;
        public static int bossRanking_nameStr = 2131297155;
        public static int bossRanking_levelAndKindomStr = 2131297156;
        public static int bossRanking_rewardStr = 2131297157;
        public static int bossRanking_reportTimeStr = 2131297158;
        public static int bossRanking_lineh = 2131297159;
        public static int bossRanking_rankingList = 2131297160;
        public static int building_iv_back = 2131297229;
        public static int building_iv_close = 2131297230;
        public static int building_iv_help = 2131297231;
        public static int building_sencond_layout = 2131297232;
        public static int building_iv_head = 2131297233;
        public static int building_layout_building = 2131297234;
        public static int building_tv_intro = 2131297235;
        public static int building_layout_buttons = 2131297236;
        public static int building_layout_buttonAnims = 2131297237;
        public static int building_tv_prompt = 2131297240;
        public static int building_iv_upgrade = 2131297248;
        public static int building_rl_state = 2131297239;
        public static int building_tvstate = 2131297246;
        public static int building_tv_remaintime = 2131297247;
        public static int building_layout_yibing = 2131297245;
        public static int building_layout_button = 2131297243;
        public static int building_layout_buttonAnim = 2131297244;
        public static int building_top_name = 2131297224;
        public static int building_tv_name = 2131297225;
        public static int building_tv_leven = 2131297226;
        public static int building_tv_line = 2131297227;
        public static int building_tv_namej = 2131297228;
        public static int building_tv_namess = 2131297223;
        public static int building_team_btn = 2131298015;
        public static int build_team_confirm = 2131297221;
        public static int build_team_cancel = 2131297222;
        public static int build_team_modify = 2131297214;
        public static int build_team_name = 2131297213;
        public static int build_team_condition = 2131297215;
        public static int build_team_rb1 = 2131297216;
        public static int build_team_rb2 = 2131297217;
        public static int build_team_input = 2131297218;
        public static int build_team_rb3 = 2131297219;
        public static int build_team_rank = 2131297220;
        public static int businessExchange_tvTicketLabel = 2131297267;
        public static int businessExchange_tvTicketValue = 2131297268;
        public static int businessExchange_tvExchangePerTodayLabel = 2131297269;
        public static int businessExchange_tvExchangePerTodayValue = 2131297270;
        public static int businessExchange_tvCurrentExchangeNumLabel = 2131297271;
        public static int businessExchange_etCurrentExchangeNumValue = 2131297272;
        public static int businessExchange_sbExchange = 2131297273;
        public static int businessExchange_layButton = 2131297274;
        public static int businessExchange_btnExchange = 2131297275;
        public static int businessExchange_btnCancel = 2131297276;
        public static int businessExchange_tvDescription = 2131297277;
        public static int businessGoods_ivIcon = 2131297278;
        public static int businessGoods_tvName = 2131297279;
        public static int businessGoods_tvPrice = 2131297280;
        public static int businessGoods_ivTrend = 2131297281;
        public static int businessGoods_tvCost = 2131297282;
        public static int businessGoods_tvVolumeAndCD = 2131297283;
        public static int businessGoods_tvRepertoryNum = 2131297284;
        public static int businessTop_layHead = 2131297285;
        public static int businessTop_ivLineh = 2131297286;
        public static int businessTop_lvTops = 2131297287;
        public static int businessTop_tvMyRanking = 2131297288;
        public static int businessTop_MytvName = 2131297289;
        public static int businessTop_ivMyKindom = 2131297290;
        public static int businessTop_tvMyTicketNum = 2131297291;
        public static int businessTop_tvRanking = 2131297292;
        public static int businessTop_tvName = 2131297293;
        public static int businessTop_ivKindom = 2131297294;
        public static int bt_jxj = 2131300684;
        public static int bt_zfj = 2131300685;
        public static int bt_clj = 2131300686;
        public static int bt_fzj = 2131300687;
        public static int bottom_text_layout = 2131300307;
        public static int br_ivBadge = 2131300315;
        public static int br_linearLayout4 = 2131300314;
        public static int br_ivharem = 2131300316;
        public static int br_ivcorps = 2131300317;
        public static int br_ivtask = 2131300318;
        public static int br_ivstrong = 2131300319;
        public static int br_ivarmys = 2131300320;
        public static int br_linearLayout3 = 2131300321;
        public static int br_ivregion = 2131300322;
        public static int br_ivworld = 2131300323;
        public static int br_ivwarn = 2131300324;
        public static int br_ivsprea = 2131300325;
        public static int bossView_bg = 2131302053;
        public static int bossView_help = 2131302055;
        public static int bossView_close = 2131302056;
        public static int bossView_head = 2131302057;
        public static int bossView_boss_name_layout = 2131302059;
        public static int bossView_boss_name1 = 2131302060;
        public static int bossView_boss_name2 = 2131302061;
        public static int bossView_boss_level1 = 2131302062;
        public static int bossView_boss_level2 = 2131302063;
        public static int bossView_attack_cost = 2131302064;
        public static int bossView_may_get = 2131302065;
        public static int bossView_layDrop = 2131302066;
        public static int bossView_sure_get = 2131302067;
        public static int bossView_attack_parent = 2131302073;
        public static int bossView_attack = 2131302074;
        public static int bossView_Conversation = 2131302069;
        public static int bossView_isFirstAttack = 2131302068;
        public static int bossView_ivembattle = 2131302072;
        public static int bossView_rankingListBtn = 2131302071;
        public static int bossView_rankingsDescription = 2131302070;
        public static int bcwujiangStr = 2131297831;
        public static int bcwujiang = 2131297832;
        public static int bczhuchengStr = 2131297833;
        public static int bczhucheng = 2131297834;
        public static int boss_stateTipsParent = 2131299838;
        public static int boss_stateTipsBorder = 2131299839;
        public static int boss_stateTips = 2131299840;
        public static int boss_hurtValueParent = 2131299842;
        public static int boss_hurtValue = 2131299843;
        public static int boss_head = 2131299875;
        public static int boss_name = 2131299876;
        public static int battle_player_name = 2131299845;
        public static int battle_situation_info = 2131299846;
        public static int battle_report = 2131299847;
        public static int btn_nationwide_inspire = 2131299865;
        public static int btn_king_inspire = 2131299870;
        public static int btnAnim_parentLayout = 2131299350;
        public static int blue_lifeSoul_parent = 2131301628;
        public static int blue_lifeSoul_Num = 2131301629;
        public static int btn_get_reward = 2131301234;
        public static int btn_recharge = 2131301228;
        public static int btn_boost_use_gold = 2131301581;
        public static int btn_boost = 2131301582;
        public static int btn_close = 2131301590;
        public static int btn_result = 2131301589;
        public static int btn_reward = 2131301386;
        public static int battle_report_bg = 2131300696;
        public static int battle_report_Close = 2131300697;
        public static int btn_send = 2131301698;
        public static int btn_commit = 2131301262;

        public static int business_btnSell = 2131297262;
        public static int business_btnBuy = 2131297266;
        public static int business_btnExchange = 2131297254;
        public static int business_btnTop = 2131297250;
        public static int business_ivBusinessCD = 2131297265;
        public static int business_ivLineh = 2131297259;
        public static int business_ivLineh1 = 2131297255;
        public static int business_layHead = 2131297256;
        public static int business_lvGoods = 2131297260;
        public static int business_number = 2131297257;
        public static int business_tvBusinessCD = 2131297263;
        public static int business_tvCDLabel = 2131297264;
        public static int businessTop_tvTicketNum = 2131297295;
        public static int business_tvPriceCD = 2131297261;
        public static int business_tvRepertoryLabel = 2131297249;
        public static int business_tvRepertoryValue = 2131297251;
        public static int business_tvTicketLabel = 2131297252;
        public static int business_tvTicketValue = 2131297253;

        public static int castle_ivBackground = 2131297296;
        public static int castle_ivImg = 2131297297;
        public static int castle_tvAroundState = 2131297299;
        public static int castle_tvAroundStateBorder = 2131297298;
        public static int castle_tvName = 2131297301;
        public static int castle_tvNameBorder = 2131297300;
        public static int castle_tvPeopleNum = 2131297303;
        public static int castle_tvPeopleNumBorder = 2131297302;
        public static int castle_tvHufuNum = 2131297305;
        public static int castle_tvHufuNumBorder = 2131297304;
        public static int castle_tvJifenNum = 2131297307;
        public static int castle_tvJifenNumBorder = 2131297306;
        public static int castle_ivFire = 2131297308;
        public static int castle_ivArrow = 2131297309;
        public static int castleBox_tvNextTime = 2131297310;
        public static int castleBox_tvCurrentOccupyNum = 2131297311;
        public static int castleBox_tvLastOccupyNum = 2131297312;
        public static int castleBox_ivDefBox = 2131297313;
        public static int castleBox_tvDefBoxNum = 2131297314;
        public static int castleBox_ckDef = 2131297315;
        public static int castleBox_btnDefBox = 2131297316;
        public static int castleBox_ivAtkBoxTime1 = 2131297317;
        public static int castleBox_tvCurrentUnoccupyNum = 2131297318;
        public static int castleBox_tvLastUnoccupyNum = 2131297319;
        public static int castleBox_ivAtkBox = 2131297320;
        public static int castleBox_tvAtkBoxNum = 2131297321;
        public static int castleBox_ckMobili = 2131297322;
        public static int castleBox_btnAtkBox = 2131297323;
        public static int castleBox_llAtkBoxTime = 2131297324;
        public static int castleBox_tvAtkBoxTime = 2131297325;
        public static int castleBox_ivAtkBoxTime = 2131297326;
        public static int castleBox_layWin = 2131297327;
        public static int castleBox_tvNextCalculateTime = 2131297328;
        public static int castleBox_tvNextCalculateTips = 2131297329;
        public static int castleBox_ivUniteBox = 2131297330;
        public static int castleBox_tvWinBoxNum = 2131297331;
        public static int castleBox_btnWinBox = 2131297332;
        public static int castleBox_tvWinBlank = 2131297333;
        public static int castleBuy_btnAtk = 2131297334;
        public static int castleBuy_btnGold = 2131297335;
        public static int castleBuy_tvGiveLabel = 2131297336;
        public static int castleBuy_tvGetLabel = 2131297337;
        public static int castleBuy_ivSubtract = 2131297338;
        public static int castleBuy_bar = 2131297339;
        public static int castleBuy_ivPlus = 2131297340;
        public static int castleBuy_tvGiveNum = 2131297341;
        public static int castleBuy_tvGetNum = 2131297342;
        public static int castleBuy_btnOk = 2131297343;
        public static int castleBuy_btnCancel = 2131297344;
        public static int castleBuyKindomBuff_rbtn1 = 2131297345;
        public static int castleBuyKindomBuff_rbtn2 = 2131297346;
        public static int castleBuyKindomBuff_rbtn3 = 2131297347;
        public static int castleBuyKindomBuff_btnOk = 2131297348;
        public static int castleBuyKindomBuff_btnCancel = 2131297349;
        public static int checkpoint_layMap = 2131297350;
        public static int checkpoint_btnReturn = 2131297351;
        public static int castleCheckpoint_tvCastleNameBorder = 2131297352;
        public static int castleCheckpoint_tvCastleName = 2131297353;
        public static int checkpoint_layHandleCheckpoint = 2131297354;
        public static int castle_ivContinousAttackClose = 2131297355;
        public static int castle_llAttackInfos = 2131297356;
        public static int castle_tvContinousAttack = 2131297357;
        public static int castleHandle_layHandleMain = 2131297358;
        public static int castleHandle_tvCastleType = 2131297359;
        public static int castleHandle_ivCastleType = 2131297360;
        public static int castleHandle_tvCastleValue = 2131297361;
        public static int castleHandle_tvOccupy = 2131297362;
        public static int castleHandle_tvKindomBuff = 2131297363;
        public static int castleHandle_tvSetKindomBuff = 2131297364;
        public static int castleHandle_ivSelect1 = 2131297365;
        public static int castleHandle_ivToken1 = 2131297366;
        public static int castleHandle_tvTokenLvBorder1 = 2131297367;
        public static int castleHandle_tvTokenLv1 = 2131297368;
        public static int castleHandle_tvTokenNameBorder1 = 2131297369;
        public static int castleHandle_tvTokenName1 = 2131297370;
        public static int castleHandle_ivSelect2 = 2131297371;
        public static int castleHandle_ivToken2 = 2131297372;
        public static int castleHandle_tvTokenLvBorder2 = 2131297373;
        public static int castleHandle_tvTokenLv2 = 2131297374;
        public static int castleHandle_tvTokenNameBorder2 = 2131297375;
        public static int castleHandle_tvTokenName2 = 2131297376;
        public static int castleHandle_ivSelect3 = 2131297377;
        public static int castleHandle_ivToken3 = 2131297378;
        public static int castleHandle_tvTokenLvBorder3 = 2131297379;
        public static int castleHandle_tvTokenLv3 = 2131297380;
        public static int castleHandle_tvTokenNameBorder3 = 2131297381;
        public static int castleHandle_tvTokenName3 = 2131297382;
        public static int castleHandle_ivSelect4 = 2131297383;
        public static int castleHandle_ivToken4 = 2131297384;
        public static int castleHandle_tvMoveTime = 2131297385;
        public static int castleHandle_ivClearMove = 2131297386;
        public static int castleHandle_tvAtkTime = 2131297387;
        public static int castleHandle_ivClearAtk = 2131297388;
        public static int castleHandle_ivQianyi = 2131297389;
        public static int castleHandle_ivZhencha = 2131297390;
        public static int castleHandle_layHandleAtk = 2131297391;
        public static int castleHandle_tvAtkLabelBorder = 2131297392;
        public static int castleHandle_tvAtkLabel = 2131297393;
        public static int castleHandle_tvAtkValue = 2131297394;
        public static int castleHandle_ivBuyAtk = 2131297395;
        public static int castleHandle_layHandleDef = 2131297396;
        public static int castleHandle_tvDefLabelBorder = 2131297397;
        public static int castleHandle_tvDefLabel = 2131297398;
        public static int castleHandle_tvDefValue = 2131297399;
        public static int castleHandle_ivBuyDef = 2131297400;
        public static int castleHandle_tvDefRecover = 2131297401;
        public static int castle_layHandlePage = 2131297402;
        public static int castleHandle_ivPre = 2131297403;
        public static int castleHandle_tvPageNum = 2131297404;
        public static int castleHandle_ivNext = 2131297405;
        public static int castleHandle_ivHelp = 2131297406;
        public static int castleHandle_ckDuel = 2131297407;
        public static int castleHandle_tvDuel = 2131297408;
        public static int castleHandle_layBox = 2131297409;
        public static int castleHandle_layStore = 2131297410;
        public static int castleHandle_tvDuelScore = 2131297411;
        public static int castleHandle_layHistory = 2131297412;
        public static int castleHandle_btnHistoryReport = 2131297413;
        public static int castleHandle_btnRefresh = 2131297414;
        public static int castleHistory_layLeft = 2131297415;
        public static int castleHistory_ivKingHeadLeft = 2131297416;
        public static int castleHistory_tvKingNameLeft = 2131297417;
        public static int castleHistory_tvDescriptionLeft = 2131297418;
        public static int castleHistory_layJoinMenbersLeft = 2131297419;
        public static int castleHistory_layRight = 2131297420;
        public static int castleHistory_ivKingHeadRight = 2131297421;
        public static int castleHistory_tvKingNameRight = 2131297422;
        public static int castleHistory_tvDescriptionRight = 2131297423;
        public static int castleHistory_layJoinMenbersRight = 2131297424;
        public static int castleHistory_btnPre = 2131297425;
        public static int castleHistory_tvPage = 2131297426;
        public static int castleHistory_btnNext = 2131297427;
        public static int castleMsg_etMsg = 2131297429;
        public static int castleMsg_btnOk = 2131297430;
        public static int castleMsg_btnCancel = 2131297431;
        public static int castlePanel_ivTent = 2131297432;
        public static int castlePanel_ivFlag = 2131297433;
        public static int castlePanel_tvName = 2131297434;
        public static int castlePanel_tvLevel = 2131297435;
        public static int castlePanel_tvInspire = 2131297436;
        public static int castlePanel_tvKillNum = 2131297437;
        public static int castlePanel_tvRank = 2131297438;
        public static int castlePanel_tvBeAtkNum = 2131297439;
        public static int castlePanel_tvProtectedTime = 2131297440;
        public static int castlePanel_tvMessage = 2131297441;
        public static int castlePanel_tvInspireKindom = 2131297442;
        public static int castlePanel_tvWeakKindom = 2131297443;
        public static int castlePanel_ivMail = 2131297444;
        public static int castlePanel_ivMsg = 2131297445;
        public static int castlePanel_tvStormGold = 2131297446;
        public static int castlePanel_ivStrom = 2131297447;
        public static int castlePanel_ivAtk = 2131297448;
        public static int castlePanel_ivFormation = 2131297449;
        public static int castlePlayer_ivPlayer = 2131297450;
        public static int castlePopMenu_ivBtnImg1 = 2131297451;
        public static int castlePopMenu_tvBtnTextBorder1 = 2131297452;
        public static int castlePopMenu_tvBtnText1 = 2131297453;
        public static int castlePopMenu_ivBtnImg2 = 2131297454;
        public static int castlePopMenu_tvBtnTextBorder2 = 2131297455;
        public static int castlePopMenu_tvBtnText2 = 2131297456;
        public static int castle_standings_lv = 2131297458;
        public static int castle_upgrade_posotion = 2131297459;
        public static int castle_new_stand = 2131297460;
        public static int castle_new_tips = 2131297461;
        public static int castleStore_btnPre = 2131297468;
        public static int castleStore_scReward = 2131297469;
        public static int castleStore_layReward = 2131297470;
        public static int castleStore_btnNext = 2131297471;
        public static int castleStore_layImageBg = 2131297477;
        public static int castleTent_ivTent = 2131297484;
        public static int castleTent_ivFlag = 2131297485;
        public static int castleTent_tvTentNameBorder = 2131297486;
        public static int castleTent_tvTentName = 2131297487;
        public static int castleTent_ivAnim = 2131297488;
        public static int castleTent_ivProtected = 2131297489;
        public static int castleTent_ivArrow = 2131297490;
        public static int castleTent_tvDefValueBorder = 2131297491;
        public static int castleTent_tvDefValue = 2131297492;
        public static int castleWin_ivBackground = 2131297534;
        public static int castleWin_tvContent = 2131297535;
        public static int castleWin_btnExit = 2131297536;
        public static int castle_tvReturn = 2131297537;
        public static int cgbDeclareation_close = 2131297538;
        public static int cgbDeclareation_topicBack = 2131297539;
        public static int cgbDeclareation_topic = 2131297540;
        public static int cgbDeclareation_webview = 2131297541;
        public static int cgbExchange_leftBottomLayout = 2131297542;
        public static int cgbExchange_descriptionStrTv1 = 2131297543;
        public static int cgbExchange_descriptionStrTv2 = 2131297544;
        public static int cgbExchange_line1 = 2131297545;
        public static int cgbExchange_boxListLayout = 2131297546;
        public static int cgbExchange_giftLayout = 2131297547;
        public static int cgbExchange_giftNameTV = 2131297548;
        public static int cgbExchange_giftDecLayout = 2131297549;
        public static int cgbExchange_giftDecTV = 2131297550;
        public static int cgbExchange_giftRecipeLayout = 2131297551;
        public static int cgbExchange_giftRecipeInfosLayout = 2131297552;
        public static int cgbExchange_giftRewardsLayout = 2131297553;
        public static int cgbExchange_giftRewardsInfosLayout = 2131297554;
        public static int cgbExchange_buttonLayout = 2131297555;
        public static int cgbExchange_exchangeBtn = 2131297556;
        public static int cgbExchange_showBroadcastTv = 2131297557;
        public static int cfgExchange_showBroadcastCheckBox = 2131297558;
        public static int cgbExchange_rightBottonLayout = 2131297559;
        public static int cgbExchange_hasMaterialLayout = 2131297560;
        public static int cgbExchange_goldNum = 2131297561;
        public static int cgbExchangeBoxItem_boxImageLayout = 2131297562;
        public static int cgbExchangeBoxItem_boxImage = 2131297563;
        public static int cgbExchangeBoxItem_boxImageFront = 2131297564;
        public static int cgbExchangeBoxItem_remainExchangeTimes = 2131297565;
        public static int cgbGenListItem_infoLayout = 2131297566;
        public static int cgbGenListItem_headImg = 2131297567;
        public static int cgbGenListItem_genName = 2131297568;
        public static int cgbGenListItem_genType = 2131297569;
        public static int cgbGenListItem_genLev = 2131297570;
        public static int cgbGenListItem_remainGenNum = 2131297571;
        public static int cgbGenListItem_killDescription = 2131297572;
        public static int cgb_rewardsInfoListLayout = 2131297573;
        public static int cgb_rewardsNpcListLayout = 2131297574;
        public static int cgbTreasureHunt_titleTv = 2131297575;
        public static int cgbTreasureHunt_activityTimeTv = 2131297576;
        public static int cgbTreasureHunt_toRewardsInfoBtn = 2131297577;
        public static int cgbTreasureHunt_activityDeclaratioBtn = 2131297578;
        public static int cgbTreasureHunt_backgroundLayout = 2131297579;
        public static int cgbTreasureHunt_touchableLayout = 2131297580;
        public static int cgbTreasureHunt_circleLayout = 2131297581;
        public static int cgbTreasureHunt_circleImage = 2131297582;
        public static int cgbTreasureHunt_huntAnim = 2131297583;
        public static int cgbTreasureHunt_junlingHuntCdTv = 2131297584;
        public static int cgbTreasureHunt_lineh1 = 2131297585;
        public static int cgbTreasureHunt_junlingHunBtn = 2131297586;
        public static int cgbTreasureHunt_costJunlingTv = 2131297587;
        public static int cgbTreasureHunt_remainTimesTv = 2131297588;
        public static int cgbTreasureHunt_activityCountTimeTv = 2131297589;
        public static int cgbTreasureHunt_lineh2 = 2131297590;
        public static int cgbTreasureHunt_goldHunBtn = 2131297591;
        public static int cgbTreasureHunt_costGoldTv = 2131297592;
        public static int cgbTreasureHunt_genList = 2131297594;
        public static int cgbTreasureHunt_genFrontImage = 2131297595;

        public static int chess_layTopYear = 2131297753;
        public static int chess_lvTopYear = 2131297754;
        public static int chess_layBottomYear = 2131297755;
        public static int chess_layTop = 2131297756;
        public static int chess_lvTop = 2131297757;
        public static int chess_layBottom = 2131297758;

        public static int choose_girl_gainfivestarsImg = 2131296975;
        public static int choose_girl_gainfourstarsImg = 2131296963;
        public static int choose_girl_info1 = 2131296966;
        public static int choose_girl_info2 = 2131296978;
        public static int choose_girl_tenSelectGoldCheckBox = 2131296965;
        public static int choose_girl_tenSelectGoldCheckBoxLayout = 2131296964;
        public static int choose_girl_tenSelectsupremacyCheckBox = 2131296977;
        public static int choose_girl_tenSelectsupremacyCheckBoxLayout = 2131296976;
        public static int choose_girl_tv_get14 = 2131296960;
        public static int choose_girl_tv_get35 = 2131296972;
        public static int choose_girl_tv_suiji14 = 2131296959;
        public static int choose_girl_tv_suiji35 = 2131296971;
        public static int choose_info = 2131297768;
        public static int chooseView_girlTipsLayout = 2131296979;
        public static int chooseView_showgirl = 2131296980;
        public static int choosegirl_getExp = 2131296981;
        public static int chooseSuccess_getExp = 2131297764;
        public static int city_iv_image = 2131297788;
        public static int city_tv_nameafter = 2131297791;
        public static int city_tv_namebefore = 2131297792;

        public static int cbv_help = 2131298098;
        public static int cbv_close_btn = 2131298099;
        public static int cbv_topLin = 2131298097;

        public static int change_by_half = 2131300376;
        public static int champion_rank_level_dashi = 2131297597;
        public static int champion_rank_level_wushuang = 2131297596;
        public static int champion_rank_level_zuanshi = 2131297598;
        public static int champion_rank_level_huangjin = 2131297599;
        public static int champion_rank_level_baiyin = 2131297600;
        public static int champion_rank_level_qingtong = 2131297601;
        public static int champion_rank_team_name1 = 2131297602;
        public static int champion_rank_server_name1 = 2131297603;
        public static int champion_rank_score1 = 2131297604;
        public static int champion_rank_first_player_head1 = 2131297605;
        public static int champion_rank_first_player_name1 = 2131297606;
        public static int champion_rank_first_player_head2 = 2131297607;
        public static int champion_rank_first_player_name2 = 2131297608;
        public static int champion_rank_first_player_head3 = 2131297609;
        public static int champion_rank_first_player_name3 = 2131297610;
        public static int champion_rank_team_name2 = 2131297611;
        public static int champion_rank_server_name2 = 2131297612;
        public static int champion_rank_score2 = 2131297613;
        public static int champion_rank_second_player_head1 = 2131297614;
        public static int champion_rank_second_player_name1 = 2131297615;
        public static int champion_rank_second_player_head2 = 2131297616;
        public static int champion_rank_second_player_name2 = 2131297617;
        public static int champion_rank_second_player_head3 = 2131297618;
        public static int champion_rank_second_player_name3 = 2131297619;
        public static int champion_rank_team_name3 = 2131297620;
        public static int champion_rank_server_name3 = 2131297621;
        public static int champion_rank_score3 = 2131297622;
        public static int champion_rank_third_player_head1 = 2131297623;
        public static int champion_rank_third_player_name1 = 2131297624;
        public static int champion_rank_third_player_head2 = 2131297625;
        public static int champion_rank_third_player_name2 = 2131297626;
        public static int champion_rank_third_player_head3 = 2131297627;
        public static int champion_rank_third_player_name3 = 2131297628;
        public static int champion_reward_target_score = 2131297809;
        public static int champion_reward_content = 2131297810;
        public static int champion_reward_get_state = 2131297811;

        public static int chat_layout_intr = 2131297629;

        public static int button1 = 2131301696;
        public static int ckb_view_Fight = 2131301588;

	 public static int chat_hide = 2131297661;
	 public static int chat_btn_area1 = 2131297639;
	 public static int chat_btn_area2 = 2131297638;
	 public static int chat_btn_area3 = 2131297637;
	 public static int chat_btn_area4 = 2131297636;
	 public static int chat_btn_area5 = 2131297635;
	 public static int chat_btn_area6 = 2131297634;
	 public static int chat_view_scroll = 2131297640;
	 public static int chat_etInput = 2131297645;
	 public static int chat_btn_voice = 2131297646;
	 public static int chat_btn_face = 2131297647;
	 public static int chat_input_submit = 2131297648;
	 public static int chat_iv_areaselect = 2131297643;
	 public static int chat_layout_areaopen = 2131297642;


	 public static int chat_recorder_voice_bg_img = 2131297731;
	 public static int chat_recorder_voice_before_tv = 2131297730;
	 public static int chat_recorder_voice_circle_img = 2131297733;
	 public static int chat_recorder_voice_msg_one_tv = 2131297734;
	 public static int chat_recorder_voice_msg_two_tv = 2131297735;
	 public static int chat_recorder_voice_duration = 2131297732;


	 public static int chat_full_list = 2131297641;
	 public static int chat_layout_full = 2131297633;
	 public static int chat_luntan = 2131297662;
	 public static int chat_guanwang = 2131297663;
	 public static int chat_link = 2131297657;
	 public static int chat_show = 2131297659;
	 public static int chat_simple_list = 2131297630;
	 public static int chat_area_text = 2131297650;
	 public static int chat_hide_layout = 2131297658;
	 public static int chat_pack_close = 2131297651;
	 public static int chat_iv_pack = 2131297632;
	 public static int chat_input_area = 2131297644;
	 public static int chat_layout_pack = 2131297631;
	 public static int chat_layout_areamenu = 2131297649;
	 public static int chat_layout_face = 2131297656;
	 public static int chat_layout_frame = 2131297655;
	 public static int chat_layout_faceback = 2131297654;
	 public static int chat_customer_service = 2131297652;
	 public static int char_friend_entrance = 2131297653;
	 public static int chat_show_layout = 2131297660;


	 public static int coOptation_costSilver = 2131299373;


	 public static int chess_layAnimNum = 2131297750;
	 public static int chess_btnBegin = 2131297749;
	 public static int chess_ivAnimNum = 2131297751;
	 public static int chess_btnBuy = 2131297748;
	 public static int chess_btnrward = 2131297747;
	 public static int chess_tvRewardLabel = 2131297745;
	 public static int chess_tvReward = 2131297746;
	 public static int chess_tvScore = 2131297744;
	 public static int chess_tvScoreLabel = 2131297743;
	 public static int chess_ivLineh = 2131297742;
	 public static int chess_tvPlayNum = 2131297740;
	 public static int chess_tvTime = 2131297741;
	 public static int chess_layChess = 2131297739;
	 public static int chess_ivAnim = 2131297738;
	 public static int chess_tvTopYear = 2131297737;
	 public static int chess_tvTop = 2131297736;
	 public static int chess_ivPiece = 2131297752;
        public static int coOptation_expAndCostSilverLayout = 2131299372;
        public static int coOptation_getExp = 2131299374;
        public static int commonPanel_ivTitle = 2131297793;
        public static int commonPanel_ivClose = 2131297794;
        public static int commonPanel_ivHelp = 2131297795;
        public static int commonPanel_layTitle = 2131297796;
        public static int commonPanel_tvTitleBorder = 2131297797;
        public static int commonPanel_tvTitle = 2131297798;
        public static int commonPanel_layContent = 2131297799;
        public static int competition_current_score = 2131297800;
        public static int competition_reward_list = 2131297801;
        public static int competition_onekey_get_reward = 2131297802;
        public static int competition_fight_reward_accumulate = 2131297803;
        public static int competition_get_fight_reward = 2131297804;
        public static int competition_rank_reward_accumulate = 2131297805;
        public static int competition_rank_reward_accumulate_gold = 2131297806;
        public static int competition_get_rank_reward = 2131297807;
        public static int competition_current_coin = 2131297808;
        public static int competition_system_monday = 2131297812;
        public static int competition_system_tuesday = 2131297813;
        public static int competition_system_wednesday = 2131297814;
        public static int competition_system_thursday = 2131297815;
        public static int competition_system_friday = 2131297816;
        public static int competition_system_saturday = 2131297817;
        public static int competition_system_sunday = 2131297818;
        public static int competition_system_warzone = 2131297819;
        public static int competition_system_score = 2131297820;
        public static int competition_system_get_reward = 2131297821;
        public static int competition_system_exchange_resource = 2131297822;
        public static int competition_system_warzone_rank = 2131297823;
        public static int competition_system_champion = 2131297824;
        public static int con_tips = 2131297826;
        public static int costStr = 2131297827;
        public static int cost = 2131297828;
        public static int conscription_btnClose = 2131297775;
        public static int consription_ll = 2131297776;
        public static int consription_tvCurBing = 2131297777;
        public static int consription_tvMaxBing = 2131297778;
        public static int conscription_tvnumsoldier = 2131297779;
        public static int conscription_tvmaxsoldier = 2131297780;
        public static int conscription_tvneedfood = 2131297781;
        public static int conscription_tvtips = 2131297782;
        public static int conscription_skbproess = 2131297783;
        public static int conseription_tvmin = 2131297784;
        public static int conseription_tvmax = 2131297785;
        public static int conscription_btcomfirm = 2131297786;
        public static int conscription_btcalce = 2131297787;
        public static int consumptionactivity_title = 2131297835;
        public static int consumptionactivity_activityday = 2131297836;
        public static int consumptionactivity_directions_btn = 2131297837;
        public static int consumptionactivity_jifen = 2131297838;
        public static int consumptionactivity_point = 2131297839;
        public static int consumptionactivity_toRecharge_btn = 2131297840;
        public static int consumptionactivity_giftbag = 2131297841;
        public static int consumptionactivity_gfitreward = 2131297842;
        public static int consumptionactivity_tvName = 2131297844;
        public static int consumptionactivity_tvPoint = 2131297845;
        public static int consumptionactivity_tvtimes = 2131297846;
        public static int consumptionactivity_tvContent = 2131297847;
        public static int consumptionactivity_getreward_btn = 2131297848;
        public static int consumptionactivity_activitytime = 2131297849;
        public static int convenient_collection_item_0 = 2131297850;
        public static int convenient_collection_item_1 = 2131297851;
        public static int convenient_collection_item_2 = 2131297852;
        public static int convenient_collection_item_3 = 2131297853;
        public static int convenient_collection_item_4 = 2131297854;
        public static int convenient_collection_consume = 2131297855;
        public static int convenient_collection_reward_des = 2131297856;
        public static int convenient_collection_save_plan = 2131297857;
        public static int convenient_collection_btn = 2131297858;
        public static int convenient_collection_reward_img = 2131297859;
        public static int convenient_collection_auto_layout = 2131297860;
        public static int convenient_collection_AutoCompleteTextView = 2131297861;
        public static int convenient_collection_selected = 2131297862;
        public static int convenient_collection_ivdrop = 2131297863;
        public static int convenient_collection_count = 2131297864;
        public static int convenient_collection_item_consume = 2131297865;
        public static int corps_btn_editdeclaration = 2131297867;
        public static int corps_tv_declaration = 2131297866;
        public static int corps_tv_foundername = 2131297868;
        public static int corps_tv_leadername = 2131297869;
        public static int corps_tv_foundtime = 2131297870;
        public static int corps_tv_membernum = 2131297871;
        public static int corps_tv_membermax = 2131297872;
        public static int corps_tv_level = 2131297873;
        public static int corps_tv_logolevel = 2131297874;
        public static int corps_tv_kimdom = 2131297875;
        public static int corps_ly_logo = 2131297876;
        public static int corps_tv_nextlogolevel = 2131297877;
        public static int corps_tv_nextlogoprice = 2131297878;
        public static int corps_tv_nextlogomember = 2131297879;
        public static int corps_btn_upgradelogo = 2131297880;
        public static int corps_task_close = 2131297881;
        public static int corps_task_topicBack = 2131297882;
        public static int corps_task_topic = 2131297883;
        public static int corps_task_layout = 2131297884;
        public static int corps_task_title_1 = 2131297885;
        public static int corps_task_des_1 = 2131297886;
        public static int corps_task_get_reward_1 = 2131297887;
        public static int corps_task_title_2 = 2131297888;
        public static int corps_task_des_2 = 2131297889;
        public static int corps_task_get_reward_2 = 2131297890;
        public static int corps_task_refresh = 2131297891;
        public static int corps_task_abandon = 2131297892;
        public static int corps_task_completed = 2131297893;
        public static int corps_layout_table = 2131297894;
        public static int corps_layout_menu = 2131297895;
        public static int corps_lv_list = 2131297896;
        public static int corps_tv_about = 2131297897;
        public static int corps_btn_button0 = 2131297898;
        public static int corps_btn_button1 = 2131297899;
        public static int corps_btn_button2 = 2131297900;
        public static int corps_btn_button3 = 2131297901;
        public static int corps_layout_establishlegion = 2131297902;
        public static int corps_tv_establishprice = 2131297903;
        public static int corps_et_legionname = 2131297904;
        public static int corps_et_legionabout = 2131297905;
        public static int corps_btn_confirm = 2131297906;
        public static int corps_btn_cancel = 2131297907;
        public static int donated_layout = 2131297908;
        public static int donated_ly_frame = 2131297909;
        public static int donated_tv_today = 2131297910;
        public static int donated_tv_now = 2131297911;
        public static int donated_et_now = 2131297912;
        public static int donated_seekbar = 2131297913;
        public static int donated_btn_ok = 2131297914;
        public static int donated_btn_cance = 2131297915;
        public static int corps_layout_user = 2131297916;
        public static int dialog_nonpc_windows = 2131297917;
        public static int corps_tv_userback = 2131297918;
        public static int corps_iv_userclose = 2131297919;
        public static int corps_tv_username = 2131297920;
        public static int corps_science = 2131297921;
        public static int corps_frontline = 2131297922;
        public static int corps_task = 2131297923;
        public static int corps_member = 2131297924;
        public static int corps_shop = 2131297925;
        public static int corps_countDown_back = 2131297926;
        public static int corps_countDown_before = 2131297927;
        public static int corps_upgradelogo_text = 2131297928;
        public static int corps_send_email = 2131297929;
        public static int corps_donate_close = 2131297930;
        public static int corps_donate_lv = 2131297931;
        public static int corps_donate_seekbar = 2131297932;
        public static int corps_donate_count = 2131297933;
        public static int corps_donate_btn = 2131297934;
        public static int corps_apply_name = 2131297941;
        public static int corps_apply_occupy = 2131297942;
        public static int corps_apply_output = 2131297943;
        public static int corps_apply_condition = 2131297944;
        public static int corps_apply_sponsor = 2131297945;
        public static int corps_apply_taxation_btn = 2131297946;
        public static int corps_apply_attack_btn = 2131297948;
        public static int corps_apply_legion_name = 2131297949;
        public static int corps_apply_occupying = 2131297950;
        public static int corps_apply_other = 2131297951;
        public static int corps_apply_limit = 2131297952;
        public static int corps_apply_time = 2131297953;
        public static int corps_shop_exchange = 2131297939;
        public static int corps_shop_exploit_count = 2131297940;
        public static int corps_shop_grid_view = 2131297938;
        public static int corps_shop_exchange_count = 2131300183;
        public static int corps_shop_consume = 2131300181;
        public static int corps_shop_selected = 2131300184;
        public static int corps_shop_exploit = 2131300182;
        public static int corps_shop_reward_img = 2131300180;
        public static int crops_attacking = 2131301567;
        public static int crash_box_all_crash = 2131297976;
        public static int crash_box_show_reward_btn = 2131297975;
        public static int crash_box_gridview = 2131297974;
        public static int crash_box_refresh_reward = 2131297977;
        public static int crash_box_refresh_consume = 2131297978;
        public static int crash_box_consume = 2131297980;
        public static int crash_box_crash_btn = 2131297979;
        public static int crash_box_reward_gridview = 2131297981;
        public static int crash_box_img = 2131297982;
        public static int crash_box_selected_img = 2131297983;
        public static int crash_box_reward_img = 2131297984;
        public static int crash_box_reward_des_after = 2131297985;
        public static int crash_box_reward_des = 2131297986;
        public static int crash_box_reward_light = 2131297987;
        public static int crash_box_show_reward_gridview = 2131297988;
        public static int crash_box_show_reward_listview = 2131297989;
        public static int ctrole_tvtitle = 2131297990;
        public static int ctrole_linearLayout1 = 2131297991;
        public static int ctrole_isartpoh = 2131297992;
        public static int ctrole_linearLayout2 = 2131297993;
        public static int ctrole_lllist = 2131297994;
        public static int ctrole_linearLayout3 = 2131297996;
        public static int ctrole_tvsys = 2131297998;
        public static int ctrole_tvsysinfo = 2131297999;
        public static int ctrole_tvbra = 2131298000;
        public static int ctrole_tvbrainfo = 2131298001;
        public static int ctrole_tvwis = 2131298002;
        public static int ctrole_tvwisinfo = 2131298003;
        public static int ctrole_tvarms = 2131298005;
        public static int ctrole_tvarminfo = 2131298006;
        public static int ctrole_tvtac = 2131298007;
        public static int ctrole_tvtacinfo = 2131298008;
        public static int ctrole_linearLayout4 = 2131298009;
        public static int ctrole_tvdec = 2131298010;
        public static int ctrole_linearLayout6 = 2131298011;
        public static int ctrole_linearLayout5 = 2131298012;
        public static int ctrole_btcomfi = 2131298013;
        public static int cruise_infoLayout = 2131298076;
        public static int cruise_chaner_toast = 2131298077;
        public static int cruise_time_img = 2131298078;
        public static int cruise_time = 2131298079;
        public static int cruise_site_img = 2131298080;
        public static int cruise_place = 2131298081;
        public static int cruise_event_img = 2131298082;
        public static int cruise_event = 2131298083;
        public static int cruise_eventName = 2131298084;
        public static int cruise_eventDescribe = 2131298085;
        public static int cruise_btn = 2131298086;
        public static int cruise_isBatchBox = 2131298087;
        public static int cruise_swTV = 2131298088;
        public static int cruise_swExchangeBtn = 2131298089;
        public static int cruise_surplusTime = 2131298090;
        public static int cruise_isWwType_Box = 2131298091;
        public static int cruise_costWw = 2131298092;
        public static int cruise_currentWw = 2131298093;
        public static int cruise_isGoldType_Box = 2131298094;
        public static int cruise_goldCost = 2131298095;
        public static int cruise_currentGold = 2131298096;
        public static int cru_rec_dialog = 2131298108;
        public static int cru_rec_genHead = 2131298109;
        public static int cru_rec_title = 2131298107;
        public static int cruise_topLin = 2131298104;
        public static int crv_help = 2131298105;
        public static int cruise_close_button = 2131298106;
        public static int cru_rec_nameLevel = 2131298110;
        public static int cru_rec_binzhong = 2131298111;
        public static int cru_rec_zhanfa = 2131298112;
        public static int cru_rec_binzhongDec = 2131298113;
        public static int cru_rec_zhanfaDec = 2131298114;
        public static int cru_rec_costGold = 2131298115;
        public static int cru_rec_giveUpBtn = 2131298116;
        public static int cru_rec_recruitBtn = 2131298117;
        public static int dec_butDec = 2131298326;
        public static int declareStr = 2131296944;
        public static int del = 2131296347;
        public static int daily_firstCharge_titleParent = 2131298139;
        public static int daily_firstCharge_close = 2131298140;
        public static int daily_firstCharge_tips = 2131298141;
        public static int daily_firstCharge_dailygift_inc = 2131298142;
        public static int daily_firstCharge_surplusParent = 2131298143;
        public static int daily_firstCharge_surplusBack = 2131298144;
        public static int daily_firstCharge_surplusThumb = 2131298145;
        public static int daily_firstCharge_surplusCurrent = 2131298146;
        public static int daily_firstCharge_rewardPrevious = 2131298147;
        public static int daily_firstCharge_rewardGallery = 2131298148;
        public static int daily_firstCharge_rewardNext = 2131298149;
        public static int daily_firstCharge_getReward_parent = 2131298150;
        public static int daily_firstCharge_getReward = 2131298151;
        public static int daily_firstCharge = 2131298152;
        public static int daily_firstCharge_dailygift_image = 2131298153;
        public static int daily_first_recharge_goldgift = 2131298154;
        public static int daily_firstCharge_rewardImageParent = 2131298155;
        public static int daily_firstCharge_rewardImage = 2131298156;
        public static int daily_firstCharge_rewardAnim = 2131298157;
        public static int daily_firstCharge_rewardName = 2131298158;
        public static int daily_firstCharge_rewardListClose = 2131298159;
        public static int daily_firstCharge_rewardList = 2131298160;
        public static int daily_firstCharge_rewardItemPrevious = 2131298161;
        public static int daily_firstCharge_rewardItemGallery = 2131298162;
        public static int daily_firstCharge_rewardItemNext = 2131298163;
        public static int daily_firstCharge_rewardItemDate = 2131298164;
        public static int daily_firstCharge_rewardItemGet = 2131298165;
        public static int dailyWelfare_lotteryLayout = 2131298172;
        public static int daily_right_parent = 2131301168;
        public static int daily_right_all = 2131301169;
        public static int dq_tvTitleLabel = 2131301170;
        public static int dq_upgrade_btn_up = 2131301171;
        public static int dq_upgrade_btn_down = 2131301172;
        public static int dq_layMaxStar = 2131301173;
        public static int dq_tvCompleteNumLabel = 2131301174;
        public static int dq_tvTodayCompleteNum = 2131301175;
        public static int dq_tvNameLabel = 2131301176;
        public static int dq_tvQuestName = 2131301177;
        public static int dq_tvDifficultyLabel = 2131301178;
        public static int dq_layCurrentStar = 2131301179;
        public static int dq_tvDescriptionLabel = 2131301180;
        public static int dq_describe = 2131301181;
        public static int dq_tvDescriptionValue = 2131301182;
        public static int dq_layFinishedTimes = 2131301183;
        public static int dq_tvFinishedTimesLabel = 2131301184;
        public static int dq_tvFinishedTimes = 2131301185;
        public static int dq_tvRewardLabel = 2131301186;
        public static int dq_jiangli = 2131301187;
        public static int dq_tvRewardValue = 2131301188;
        public static int dq_tvEquipment = 2131301189;
        public static int dq_tvGoldLabel = 2131301190;
        public static int dq_tvGoldValue = 2131301191;
        public static int dq_btnAccept = 2131301192;
        public static int dq_btnIsComplete = 2131301193;
        public static int dq_btnCancel = 2131301194;
        public static int dq_btnComplete = 2131301195;
        public static int dq_btnAutoRefresh = 2131301196;
        public static int dialog_layout = 2131298270;
        public static int defImageId = 2131300654;
        public static int defImageId2 = 2131300663;
        public static int defPriorBetterDec = 2131300655;
        public static int defPriorBetterDec2 = 2131300664;
        public static int defEqId = 2131300656;
        public static int defEqId2 = 2131300665;
        public static int defReport = 2131300657;
        public static int defReport2 = 2131300666;
        public static int duel_fly_general = 2131298219;
        public static int duel_open = 2131298221;
        public static int duel_ivHeadL = 2131298182;
        public static int duel_generalInfoL = 2131298185;
        public static int duel_llTop = 2131298181;
        public static int duel_ivBarBlue = 2131298184;
        public static int duel_skill_increaseL_parent = 2131298188;
        public static int duel_tvNameL = 2131298186;
        public static int duel_skill_increaseL_1 = 2131298189;
        public static int duel_tvLevelL = 2131298187;
        public static int duel_skill_increaseL_2 = 2131298190;
        public static int duel_skill_increaseL_3 = 2131298191;
        public static int duel_skill_increaseL_4 = 2131298192;
        public static int duel_skill_increaseL_5 = 2131298193;
        public static int duel_ivBloodLeftBg = 2131298183;
        public static int duel_ivHeadR = 2131298204;
        public static int duel_generalInfoR = 2131298196;
        public static int duel_ivBarRed = 2131298195;
        public static int duel_tBout = 2131298205;
        public static int duel_tvBattleId = 2131298206;
        public static int duel_speed_up = 2131298207;
        public static int duel_tvNameR = 2131298197;
        public static int duel_skill_increaseR_1 = 2131298203;
        public static int duel_tvLevelR = 2131298198;
        public static int duel_skill_increaseR_2 = 2131298202;
        public static int duel_skill_increaseR_3 = 2131298201;
        public static int duel_skill_increaseR_4 = 2131298200;
        public static int duel_skill_increaseR_5 = 2131298199;
        public static int duel_ivBloodRightBg = 2131298194;
        public static int duel_fail_buzhen = 2131298211;
        public static int duel_fail_first_btn = 2131298210;
        public static int duel_fail_linearlayou = 2131298217;
        public static int duel_fail_second_btn = 2131298213;
        public static int duel_fail_third_btn = 2131298214;
        public static int duelFail_toast = 2131298215;
        public static int duel_tvfail = 2131298209;
        public static int duel_tv = 2131298218;
        public static int duel_updata_sciener = 2131298220;
        public static int duel_result_layContent = 2131298222;
        public static int dropdown_left = 2131298295;
        public static int dropdown_right = 2131298298;
        public static int dialog_ly_windows = 2131300569;
        public static int dialog_tv_speak = 2131300570;
        public static int dialog_ck = 2131300571;
        public static int dialog_et_input = 2131300572;
        public static int dialog_ly_edit2 = 2131300573;
        public static int dialog_tv_edit2 = 2131300574;
        public static int dialog_et_input2 = 2131300575;
        public static int dialog_btn_operate_parent = 2131300576;
        public static int dialog_btn_confirm = 2131300577;
        public static int dialog_china_mobile_img = 2131300578;
        public static int dialog_btn_cancel = 2131300579;
        public static int dialog_btn_operate_parent1 = 2131300580;
        public static int dialog_btn_define1 = 2131300581;
        public static int dialog_btn_define2 = 2131300582;
        public static int dialog_btn_define3 = 2131300583;
        public static int dialog_tv_title = 2131300584;
        public static int dialog_tv_foottext = 2131300585;
        public static int dialog_ll_protocal = 2131300586;
        public static int dialog_ll_parent = 2131300587;
        public static int dialog_check = 2131300588;
        public static int dialog_tv_agree = 2131300589;
        public static int dialog_tv_protocal = 2131300590;
        public static int dialog_tv_tips = 2131300591;
        public static int daily_first_charge = 2131301035;
        public static int dq_btnRefresh = 2131301165;
        public static int dq_tvRefreshGold = 2131301167;
        public static int dialog_iv_close = 2131296272;
        public static int dialog_iv_bg = 2131299400;
        public static int dialog_iv_back = 2131299401;
        public static int dialog_iv_back_top = 2131299402;
        public static int dialog_ly_message = 2131299403;
        public static int contribute_equipment_chief = 2131299594;
        public static int contribute_layout_equipment = 2131299584;
        public static int contribute_none_equipment = 2131299583;
        public static int contribute_equipment_list = 2131299582;
        public static int contribute_tvEquipment_info = 2131299595;
        public static int contribute_equipment_sellprice = 2131299596;
        public static int contribute_equipment_layGem = 2131299588;
        public static int contribute_equipment_gem = 2131299589;
        public static int contribute_equipment_gemanim = 2131299590;
        public static int contribute_equipment_gemname = 2131299591;
        public static int contribute_equipment_wearlevel = 2131299592;
        public static int contribute_equipment_betterlevel = 2131299593;
        public static int contribute_lock = 2131299597;
        public static int contribute_count = 2131299598;
        public static int contribute_button = 2131299599;
        public static int contribute_oneself = 2131299600;
        public static int contribute_equipment_photo = 2131299587;
        public static int contribute_equipment_name = 2131299585;
        public static int contribute_bindingTV = 2131299586;
        public static int curr_page_black = 2131298603;
        public static int curr_page = 2131296352;
        public static int curstomer_lvQuestionList = 2131301248;
        public static int curstomer_llQuestionArea = 2131301249;
        public static int curstomer_tvSQuestionInfo = 2131301250;
        public static int curstomer_tvQuestionTime = 2131301251;
        public static int curstomer_tvReply = 2131301252;
        public static int curstomer_tvReplyTime = 2131301253;
        public static int curstomer_rgTypeOption = 2131301265;
        public static int curstomer_rbBUG = 2131301266;
        public static int curstomer_rbComplaints = 2131301267;
        public static int curstomer_rbSuggest = 2131301268;
        public static int curstomer_rbOther = 2131301269;
        public static int curstomer_etQuestionInfo = 2131301270;
        public static int curstomer_btSubmit = 2131301271;
        public static int email_btalldel = 2131300944;
        public static int email_btdel = 2131300945;
        public static int email_etaddressee = 2131300947;
        public static int email_btfre = 2131300948;
        public static int email_etlet_info = 2131300949;
        public static int email_btcacle = 2131300950;
        public static int email_btsend = 2131300951;
        public static int email_llInfo = 2131300958;
        public static int email_btsave = 2131300960;
        public static int email_btreply = 2131300961;
        public static int email_btwrite_let = 2131300962;
        public static int email_ivico = 2131300964;
			public static int workshop_layHead = 2131300445;
			public static int workshop_tvConsumptionLabel = 2131300446;
			public static int workshop_tvConsumptionValue = 2131300447;
			public static int workshop_tvGoldDeclinePercentage = 2131300448;
			public static int workshop_tvGoldLabel = 2131300449;
			public static int workshop_tvGoldValue = 2131300450;
			public static int workshop_tvRepertoryNumLabel = 2131300451;
			public static int workshop_line_horizontal = 2131300452;
			public static int workshop_line_vertical = 2131300453;
			public static int workshop_tvHotLabel = 2131300454;
			public static int workshop_tvHotValue = 2131300455;
			public static int workshop_tvHotSuffix = 2131300456;
			public static int workshop_tvUseGoldLabel = 2131300458;
			public static int workshop_wares1 = 2131300459;
			public static int workshop_wares2 = 2131300460;
			public static int workshop_wares3 = 2131300461;
			public static int workshop_wares4 = 2131300462;
			public static int workshop_tvRepertoryNumValue = 2131300463;
			public static int workshop_tvPriceLabel = 2131300464;
			public static int workshop_tvPriceValue = 2131300465;
			public static int workshop_ivPrice = 2131300466;
			public static int world_btinvest_cacle = 2131302252;
			public static int world_btinvest_comfirm = 2131302251;
			public static int world_flag_text2 = 2131302217;
			public static int world_flag_text = 2131302218;
			public static int world_ibclose = 2131302223;
			public static int world_ibHelp = 2131302222;
			public static int world_ibCome = 2131302240;
			public static int world_ibInvest = 2131302242;
			public static int world_ibMove = 2131302241;
			public static int world_ivcity_round = 2131302213;
			public static int world_ivMain_city_round = 2131302214;
			public static int world_ivback = 2131302224;
			public static int world_ivcity_flag = 2131302216;
			public static int world_ivcity_image = 2131302215;
			public static int world_ivcity_move = 2131302219;
			public static int world_ivinvest_close = 2131302243;
			public static int world_ivinvest_ll = 2131302244;
			public static int world_ivworld_city_head = 2131302226;
			public static int world_ll2 = 2131302225;
			public static int world_ll3 = 2131302231;
			public static int world_ll5 = 2131302239;
			public static int world_llcity_state = 2131302237;
			public static int world_rbinvest1 = 2131302247;
			public static int world_rbinvest2 = 2131302248;
			public static int world_rbinvest3 = 2131302249;
			public static int world_rginvest = 2131302246;
			public static int world_tvcharacteristics = 2131302232;
			public static int world_tvcharacteristicsinfo = 2131302233;
			public static int world_tvcity_name = 2131302221;
			public static int world_tvcity_name2 = 2131302220;
			public static int world_tvcity_state = 2131302238;
			public static int world_tvexplain = 2131302236;
			public static int world_tvhaveself = 2131302229;
			public static int world_tvhaveselfinfo = 2131302230;
			public static int world_tvinvest_tip = 2131302250;
			public static int world_tvprices = 2131302234;
			public static int world_tvpricesinfo = 2131302235;
			public static int world_tvprosperity = 2131302227;
			public static int world_tvprosperityinfo = 2131302228;
			public static int wuguo = 2131297771;

			public static int zhengzhan_clearcd_btn = 2131302003;
			public static int zhengzhao = 2131297830;
			public static int zhengzhaoStr = 2131297829;
}
		
   //图形资源
   public static final class drawable {
			public static int BrilliantBlue = 2130839916;
			public static int VIP_Info = 2130839949;
			public static int VIP_Level = 2130839947;
			public static int VIP_Title = 2130839948;
			public static int a0 = 2130837504;
			public static int a1 = 2130837505;
			public static int a2 = 2130837506;
			public static int a3 = 2130837507;
			public static int achievement_bg = 2130837508;
			public static int achievement_info_bg = 2130837509;
			public static int achievement_info_selected_bg = 2130837510;
			public static int achievement_integral_eighty = 2130837511;
			public static int achievement_integral_fifty = 2130837512;
			public static int achievement_integral_fourty = 2130837513;
			public static int achievement_integral_hundred = 2130837514;
			public static int achievement_integral_ninety = 2130837515;
			public static int achievement_integral_seventy = 2130837516;
			public static int achievement_integral_sixty = 2130837517;
			public static int achievement_integral_ten = 2130837518;
			public static int achievement_integral_thirty = 2130837519;
			public static int achievement_integral_twenty = 2130837520;
			public static int achievement_reward_bg = 2130837521;
			public static int achievement_reward_can_get = 2130837522;
			public static int achievement_reward_got = 2130837523;
			public static int achievement_rewardlist_bg = 2130837524;
			public static int active_entrance = 2130837525;
			public static int active_entrance_flash = 2130837526;
			public static int active_entrance_flash_0 = 2130837527;
			public static int active_entrance_flash_1 = 2130837528;
			public static int active_entrance_flash_2 = 2130837529;
			public static int active_entrance_flash_3 = 2130837530;
			public static int active_gift_blue = 2130837531;
			public static int active_gift_disable = 2130837532;
			public static int active_gift_green = 2130837533;
			public static int active_gift_purple = 2130837534;
			public static int active_gift_red = 2130837535;
			public static int active_gift_red_purple = 2130837536;
			public static int active_gift_white = 2130837537;
			public static int active_gift_yellow = 2130837538;
			public static int active_light = 2130837539;
			public static int active_light_0 = 2130837540;
			public static int active_light_1 = 2130837541;
			public static int active_light_2 = 2130837542;
			public static int active_light_3 = 2130837543;
			public static int active_progressbar_style = 2130837544;
			public static int active_upgrade_blue_soul = 2130837545;
			public static int active_upgrade_btn_down = 2130837546;
			public static int active_upgrade_btn_up = 2130837547;
			public static int active_upgrade_down = 2130837548;
			public static int active_upgrade_down_normal = 2130837549;
			public static int active_upgrade_purple_soul = 2130837550;
			public static int active_upgrade_up = 2130837551;
			public static int active_upgrade_up_normal = 2130837552;
			public static int alpha = 2130839934;
			public static int android_icon_bg = 2130837553;
			public static int animation_films_dialog_bg = 2130837554;
			public static int animation_films_dialog_next = 2130837555;
			public static int appoint_horsecouper1 = 2130837556;
			public static int appoint_horsecouper2 = 2130837557;
			public static int appoint_horsecouper3 = 2130837558;
			public static int appoint_horsecouper4 = 2130837559;
			public static int appoint_horsedemo = 2130837560;
			public static int appoint_horsewho = 2130837561;
			public static int appoint_manteau1 = 2130837562;
			public static int appoint_manteau2 = 2130837563;
			public static int appoint_manteau3 = 2130837564;
			public static int appoint_manteau4 = 2130837565;
			public static int appoint_manteauwho = 2130837566;
			public static int appoint_selected = 2130837567;
			public static int arena = 2130837568;
			public static int arena_attack = 2130837569;
			public static int arena_break = 2130837570;
			public static int arena_defense = 2130837571;
			public static int arena_lost = 2130837572;
			public static int arena_win = 2130837573;
			public static int army_0 = 2130837574;
			public static int army_1 = 2130837575;
			public static int army_2 = 2130837576;
			public static int army_3 = 2130837577;
			public static int army_4 = 2130837578;
			public static int army_conversation = 2130837579;
			public static int army_input = 2130837580;
			public static int army_list_panel = 2130837581;
			public static int army_pad = 2130837582;
			public static int army_pad_1 = 2130837583;
			public static int army_pad_2 = 2130837584;
			public static int army_pad_3 = 2130837585;
			public static int army_pad_4 = 2130837586;
			public static int army_pad_5 = 2130837587;
			public static int army_pad_group = 2130837588;
			public static int army_pad_group_selector = 2130837589;
			public static int army_pad_highlight = 2130837590;
			public static int army_pad_highlight_1 = 2130837591;
			public static int army_pad_highlight_2 = 2130837592;
			public static int army_pad_highlight_3 = 2130837593;
			public static int army_pad_selector = 2130837594;
			public static int army_selector = 2130837595;
			public static int army_selector_group = 2130837596;
			public static int army_star_back = 2130837597;
			public static int army_star_fore = 2130837598;
			public static int arrow_asc = 2130837599;
			public static int arrow_clearcd = 2130837600;
			public static int arrow_clearcd_down = 2130837601;
			public static int arrow_clearcd_normal = 2130837602;
			public static int arrow_des = 2130837603;
			public static int arrow_down = 2130837604;
			public static int attack_down = 2130837605;
			public static int attack_normal = 2130837606;
			public static int attribute_left_to_right = 2130837607;
			public static int attribute_right_to_left = 2130837608;
			public static int award_background = 2130837609;
			public static int award_linev = 2130837610;
			public static int badge_chip = 2130837611;
			public static int badge_decompose_bg = 2130837612;
			public static int badge_decompose_ivbg = 2130837613;
			public static int badge_equip_bg = 2130837614;
			public static int badge_frame_normal = 2130837615;
			public static int badge_new_frame_active = 2130837616;
			public static int badge_normal = 2130837617;
			public static int badge_star_main_bg = 2130837618;
			public static int badge_star_sub_bg = 2130837619;
			public static int badge_upgrade_anim1 = 2130837620;
			public static int badge_upgrade_anim2 = 2130837621;
			public static int badge_upgrade_anim3 = 2130837622;
			public static int badge_upgrade_anim4 = 2130837623;
			public static int badge_upgrade_anim5 = 2130837624;
			public static int badge_upgrade_bg = 2130837625;
			public static int badge_upgrade_center = 2130837626;
			public static int badge_upstar_anim1 = 2130837627;
			public static int badge_upstar_anim2 = 2130837628;
			public static int badge_upstar_anim3 = 2130837629;
			public static int badge_upstar_anim4 = 2130837630;
			public static int badge_upstar_anim5 = 2130837631;
			public static int baihutang_bg = 2130837632;
			public static int baihutang_building = 2130837633;
			public static int baihutang_jz = 2130837634;
			public static int baihutang_selanim_0 = 2130837635;
			public static int baihutang_selanim_1 = 2130837636;
			public static int baihutang_selanim_2 = 2130837637;
			public static int baihutang_selanim_lv0_0 = 2130837638;
			public static int baihutang_selanim_lv0_1 = 2130837639;
			public static int baihutang_selanim_lv0_2 = 2130837640;
			public static int baihutang_selanim_lv1_0 = 2130837641;
			public static int baihutang_selanim_lv1_1 = 2130837642;
			public static int baihutang_selanim_lv1_2 = 2130837643;
			public static int baihutang_selanim_lv2_0 = 2130837644;
			public static int baihutang_selanim_lv2_1 = 2130837645;
			public static int baihutang_selanim_lv2_2 = 2130837646;
			public static int baihutang_title_0 = 2130837647;
			public static int baihutang_title_1 = 2130837648;
			public static int baihutang_title_2 = 2130837649;
			public static int baihutang_title_lv0 = 2130837650;
			public static int baihutang_title_lv1 = 2130837651;
			public static int baihutang_title_lv2 = 2130837652;
			public static int bar_bg = 2130837653;
			public static int bar_blue = 2130837654;
			public static int bar_green = 2130837655;
			public static int battle_attack1 = 2130837656;
			public static int battle_attack2 = 2130837657;
			public static int battle_attack3 = 2130837658;
			public static int battle_attack4 = 2130837659;
			public static int battle_attack5 = 2130837660;
			public static int battle_attack6 = 2130837661;
			public static int battle_net_team_back = 2130837662;
			public static int battle_net_team_battle_report = 2130837663;
			public static int battle_net_team_btn01_down = 2130837664;
			public static int battle_net_team_btn01_normal = 2130837665;
			public static int battle_net_team_edittext = 2130837666;
			public static int battle_net_team_edittext01 = 2130837667;
			public static int battle_net_team_fire = 2130837668;
			public static int battle_net_team_flag = 2130837669;
			public static int battle_net_team_flower = 2130837670;
			public static int battle_net_team_glass_down = 2130837671;
			public static int battle_net_team_glass_normal = 2130837672;
			public static int battle_net_team_most_powerful = 2130837673;
			public static int battle_net_team_page_left_down = 2130837674;
			public static int battle_net_team_page_left_normal = 2130837675;
			public static int battle_net_team_page_right_down = 2130837676;
			public static int battle_net_team_page_right_normal = 2130837677;
			public static int battle_net_team_racing_back = 2130837678;
			public static int battle_net_team_teammate = 2130837679;
			public static int battle_net_team_up10_down = 2130837680;
			public static int battle_net_team_up10_normal = 2130837681;
			public static int battle_net_team_up1_down = 2130837682;
			public static int battle_net_team_up1_normal = 2130837683;
			public static int battle_reverse_attack1 = 2130837684;
			public static int battle_reverse_attack2 = 2130837685;
			public static int battle_reverse_attack3 = 2130837686;
			public static int battle_reverse_attack4 = 2130837687;
			public static int battle_reverse_attack5 = 2130837688;
			public static int battle_reverse_attack6 = 2130837689;
			public static int battleground1 = 2130837690;
			public static int battleground2 = 2130837691;
			public static int battleground3 = 2130837692;
			public static int battlenet_arrow = 2130837693;
			public static int battlenet_arrow1 = 2130837694;
			public static int battlenet_arrow2 = 2130837695;
			public static int battlenet_bg = 2130837696;
			public static int battlenet_blank = 2130837697;
			public static int battlenet_champion = 2130837698;
			public static int battlenet_dragon = 2130837699;
			public static int battlenet_entrance = 2130837700;
			public static int battlenet_entrance1 = 2130837701;
			public static int battlenet_entrance2 = 2130837702;
			public static int battlenet_entrance3 = 2130837703;
			public static int battlenet_pk = 2130837704;
			public static int battlenet_player_bg = 2130837705;
			public static int battlenet_playerhead_bg = 2130837706;
			public static int battlenet_progress_title = 2130837707;
			public static int battlenet_signup_cover = 2130837708;
			public static int battlenet_win = 2130837709;
			public static int battlenetteam_entrance = 2130837710;
			public static int battlenetteam_entrance0 = 2130837711;
			public static int battlenetteam_entrance1 = 2130837712;
			public static int battlenetteam_entrance2 = 2130837713;
			public static int beauty_handbook_progressbar_back = 2130837714;
			public static int beauty_handbook_progressbar_normal = 2130837715;
			public static int beauty_has_gain = 2130837716;
			public static int beauty_level_heart = 2130837717;
			public static int beauty_not_gain = 2130837718;
			public static int beauty_show_bar = 2130837719;
			public static int beauty_show_box_anim15 = 2130837720;
			public static int beauty_show_box_anim24 = 2130837721;
			public static int beauty_show_box_anim3 = 2130837722;
			public static int beauty_show_box_btn = 2130837723;
			public static int beauty_show_box_down = 2130837724;
			public static int beauty_show_box_normal = 2130837725;
			public static int beauty_show_boy_0 = 2130837726;
			public static int beauty_show_boy_1 = 2130837727;
			public static int beauty_show_boy_2 = 2130837728;
			public static int beauty_show_boy_3 = 2130837729;
			public static int beauty_show_boy_4 = 2130837730;
			public static int beauty_show_boy_5 = 2130837731;
			public static int beauty_show_comfortable_0 = 2130837732;
			public static int beauty_show_comfortable_1 = 2130837733;
			public static int beauty_show_dice01 = 2130837734;
			public static int beauty_show_dice02 = 2130837735;
			public static int beauty_show_dice03 = 2130837736;
			public static int beauty_show_dice04 = 2130837737;
			public static int beauty_show_dice_btn = 2130837738;
			public static int beauty_show_dice_down = 2130837739;
			public static int beauty_show_dice_normal = 2130837740;
			public static int beauty_show_embarrassed_0 = 2130837741;
			public static int beauty_show_embarrassed_1 = 2130837742;
			public static int beauty_show_fragment = 2130837743;
			public static int beauty_show_gold_box = 2130837744;
			public static int beauty_show_gold_btn = 2130837745;
			public static int beauty_show_gold_down = 2130837746;
			public static int beauty_show_gold_normal = 2130837747;
			public static int beauty_show_handbook_btn = 2130837748;
			public static int beauty_show_handbook_button_down = 2130837749;
			public static int beauty_show_handbook_button_normal = 2130837750;
			public static int beauty_show_high_fragment = 2130837751;
			public static int beauty_show_inspire_0 = 2130837752;
			public static int beauty_show_inspire_1 = 2130837753;
			public static int beauty_show_laugh_0 = 2130837754;
			public static int beauty_show_laugh_1 = 2130837755;
			public static int beauty_show_line_v = 2130837756;
			public static int beauty_show_lust_0 = 2130837757;
			public static int beauty_show_lust_1 = 2130837758;
			public static int beauty_show_lust_2 = 2130837759;
			public static int beauty_show_meet_0 = 2130837760;
			public static int beauty_show_meet_1 = 2130837761;
			public static int beauty_show_meet_2 = 2130837762;
			public static int beauty_show_progress_back = 2130837763;
			public static int beauty_show_progress_normal = 2130837764;
			public static int beauty_show_progress_tag = 2130837765;
			public static int beauty_show_right_back = 2130837766;
			public static int beauty_show_road1 = 2130837767;
			public static int beauty_show_road2 = 2130837768;
			public static int beauty_show_road3 = 2130837769;
			public static int beauty_show_scene0 = 2130837770;
			public static int beauty_show_scene1 = 2130837771;
			public static int beauty_show_scene2 = 2130837772;
			public static int beauty_show_silver_box = 2130837773;
			public static int beauty_show_stand_0 = 2130837774;
			public static int beauty_show_stand_1 = 2130837775;
			public static int beauty_show_stand_2 = 2130837776;
			public static int beauty_show_surprised_0 = 2130837777;
			public static int beauty_show_surprised_1 = 2130837778;
			public static int beauty_show_title = 2130837779;
			public static int beauty_show_tong_box = 2130837780;
			public static int beauty_show_top_back = 2130837781;
			public static int beauty_ungain = 2130837782;
			public static int beauty_ungain_checked = 2130837783;
			public static int beautyshow_daily_deals = 2130837784;
			public static int beautyshow_daily_discount = 2130837785;
			public static int beautyshow_five_discount = 2130837786;
			public static int beige = 2130839915;
			public static int better_background = 2130837787;
			public static int better_eqimg_anim = 2130837788;
			public static int better_load_bottom = 2130837789;
			public static int better_load_top = 2130837790;
			public static int better_usegold = 2130837791;
			public static int better_usegold_anim = 2130837792;
			public static int better_usegold_anim15 = 2130837793;
			public static int better_usegold_anim24 = 2130837794;
			public static int better_usegold_anim3 = 2130837795;
			public static int better_usegold_down = 2130837796;
			public static int better_usegold_gray = 2130837797;
			public static int better_usegold_normal = 2130837798;
			public static int bg_tips = 2130837799;
			public static int black = 2130839910;
			public static int blackT = 2130839921;
			public static int blackT1 = 2130839922;
			public static int blackT2 = 2130839923;
			public static int blackT3 = 2130839924;
			public static int blackT4 = 2130839925;
			public static int blackT5 = 2130839926;
			public static int blackT6 = 2130839927;
			public static int blackT7 = 2130839928;
			public static int blackT8 = 2130839929;
			public static int blackT9 = 2130839930;
			public static int blood_battle = 2130837800;
			public static int blood_left = 2130837801;
			public static int blood_left_bg = 2130837802;
			public static int blood_right = 2130837803;
			public static int blood_right_bg = 2130837804;
			public static int bloody_battle_top_image = 2130837805;
			public static int bloody_icon_down = 2130837806;
			public static int bloody_icon_normal = 2130837807;
			public static int bloody_tips = 2130837808;
			public static int blue = 2130839908;
			public static int blueT = 2130839909;
			public static int blue_lifesoul = 2130837809;
			public static int blue_lifesoul_1 = 2130837810;
			public static int blue_lifesoul_2 = 2130837811;
			public static int blue_lifesoul_3 = 2130837812;
			public static int blue_lifesoul_4 = 2130837813;
			public static int blue_lifesoul_5 = 2130837814;
			public static int blue_lifesoul_6 = 2130837815;
			public static int blue_lifesoul_7 = 2130837816;
			public static int blue_lifesoul_disappear_1 = 2130837817;
			public static int blue_lifesoul_disappear_2 = 2130837818;
			public static int blue_lifesoul_disappear_3 = 2130837819;
			public static int blue_lifesoul_disappear_4 = 2130837820;
			public static int boradcast_frame = 2130837821;
			public static int boss_first_appear_1 = 2130837822;
			public static int boss_first_appear_2 = 2130837823;
			public static int boss_first_appear_3 = 2130837824;
			public static int boss_first_appear_4 = 2130837825;
			public static int boss_first_appear_5 = 2130837826;
			public static int boss_first_attack = 2130837827;
			public static int boss_state_black = 2130837828;
			public static int boss_state_black2 = 2130837829;
			public static int boss_state_common = 2130837830;
			public static int boss_state_deep_red = 2130837831;
			public static int boss_state_deep_red2 = 2130837832;
			public static int boss_state_gray = 2130837833;
			public static int boss_state_gray2 = 2130837834;
			public static int boss_state_green = 2130837835;
			public static int boss_state_green2 = 2130837836;
			public static int boss_state_light_green = 2130837837;
			public static int boss_state_light_green2 = 2130837838;
			public static int boss_state_orange = 2130837839;
			public static int boss_state_orange2 = 2130837840;
			public static int boss_state_red = 2130837841;
			public static int boss_state_red2 = 2130837842;
			public static int boss_state_yellow = 2130837843;
			public static int boss_state_yellow2 = 2130837844;
			public static int brown = 2130839918;
			public static int brownT = 2130839932;
			public static int bt3_font_style = 2130839950;
			public static int btn_1 = 2130837845;
			public static int btn_1_down = 2130837846;
			public static int btn_1_normal = 2130837847;
			public static int btn_2 = 2130837848;
			public static int btn_2_down = 2130837849;
			public static int btn_2_normal = 2130837850;
			public static int btn_3 = 2130837851;
			public static int btn_3_disable = 2130837852;
			public static int btn_3_down = 2130837853;
			public static int btn_3_normal = 2130837854;
			public static int btn_4 = 2130837855;
			public static int btn_4_down = 2130837856;
			public static int btn_4_normal = 2130837857;
        public static int btn_5 = 0x7f020162;
        public static int btn_5_down = 0x7f020163;
        public static int btn_5_normal = 0x7f020164;
        public static int btn_6 = 0x7f020165;
        public static int btn_6_down = 0x7f020166;
        public static int btn_6_normal = 0x7f020167;
        public static int btn_abandon = 0x7f020168;
        public static int btn_abandon_down = 0x7f020169;
        public static int btn_abandon_normal = 0x7f02016a;
        public static int btn_appoint = 0x7f02016b;
        public static int btn_appoint_down = 0x7f02016c;
        public static int btn_appoint_normal = 0x7f02016d;
        public static int btn_arena = 0x7f02016e;
        public static int btn_arena_down = 0x7f02016f;
        public static int btn_arena_normal = 0x7f020170;
        public static int btn_arrowdown = 0x7f020171;
        public static int btn_arrowup = 0x7f020172;
        public static int btn_attack = 0x7f020173;
        public static int btn_attack_down = 0x7f020174;
        public static int btn_attack_normal = 0x7f020175;
        public static int btn_badge = 0x7f020176;
        public static int btn_battle_net_team_01 = 0x7f020177;
        public static int btn_battle_net_team_up_one = 0x7f020178;
        public static int btn_battle_net_team_up_ten = 0x7f020179;
        public static int btn_bloody_icon = 0x7f02017a;
        public static int btn_boss_rankings = 0x7f02017b;
        public static int btn_boss_rankings_down = 0x7f02017c;
        public static int btn_boss_rankings_normal = 0x7f02017d;
        public static int btn_business = 0x7f02017e;
        public static int btn_business_down = 0x7f02017f;
        public static int btn_business_normal = 0x7f020180;
        public static int btn_buy = 0x7f020181;
        public static int btn_buy_down = 0x7f020182;
        public static int btn_buy_normal = 0x7f020183;
        public static int btn_buyjunling = 0x7f020184;
        public static int btn_buyjunling_down = 0x7f020185;
        public static int btn_buyjunling_normal = 0x7f020186;
        public static int btn_buysoldier = 0x7f020187;
        public static int btn_buysoldier_down = 0x7f020188;
        public static int btn_buysoldier_normal = 0x7f020189;
        public static int btn_compare = 0x7f02018a;
        public static int btn_compare_down = 0x7f02018b;
        public static int btn_compare_normal = 0x7f02018c;
        public static int btn_continous_attack = 0x7f02018d;
        public static int btn_continous_attack_down = 0x7f02018e;
        public static int btn_continous_attack_normal = 0x7f02018f;
        public static int btn_cruise = 0x7f020190;
        public static int btn_enter = 0x7f020191;
        public static int btn_enter_down = 0x7f020192;
        public static int btn_enter_normal = 0x7f020193;
        public static int btn_entrance = 0x7f020194;
        public static int btn_entrance_down = 0x7f020195;
        public static int btn_entrance_normal = 0x7f020196;
        public static int btn_exam = 0x7f020197;
        public static int btn_exam_down = 0x7f020198;
        public static int btn_exam_normal = 0x7f020199;
        public static int btn_exit = 0x7f02019a;
        public static int btn_exit_down = 0x7f02019b;
        public static int btn_exit_normal = 0x7f02019c;
        public static int btn_first_to_charge = 0x7f02019d;
        public static int btn_flag = 0x7f02019e;
        public static int btn_flag_down = 0x7f02019f;
        public static int btn_flag_normal = 0x7f0201a0;
        public static int btn_flicker = 0x7f0201a1;
        public static int btn_flicker_15 = 0x7f0201a2;
        public static int btn_flicker_24 = 0x7f0201a3;
        public static int btn_flicker_3 = 0x7f0201a4;
        public static int btn_food = 0x7f0201a5;
        public static int btn_food_down = 0x7f0201a6;
        public static int btn_food_normal = 0x7f0201a7;
        public static int btn_formation = 0x7f0201a8;
        public static int btn_formation_back = 0x7f0201a9;
        public static int btn_formation_normal = 0x7f0201aa;
        public static int btn_foster = 0x7f0201ab;
        public static int btn_foster_down = 0x7f0201ac;
        public static int btn_foster_normal = 0x7f0201ad;
        public static int btn_freesoldier = 0x7f0201ae;
        public static int btn_freesoldier_down = 0x7f0201af;
        public static int btn_freesoldier_normal = 0x7f0201b0;
        public static int btn_gemplus = 0x7f0201b1;
        public static int btn_gemsub = 0x7f0201b2;
        public static int btn_getreward = 0x7f0201b3;
        public static int btn_goldinspire = 0x7f0201b4;
        public static int btn_goldinspire_down = 0x7f0201b5;
        public static int btn_goldinspire_normal = 0x7f0201b6;
        public static int btn_good_friend = 0x7f0201b7;
        public static int btn_good_friend_down = 0x7f0201b8;
        public static int btn_good_friend_normal = 0x7f0201b9;
        public static int btn_harem = 0x7f0201ba;
        public static int btn_help = 0x7f0201bb;
        public static int btn_help_down = 0x7f0201bc;
        public static int btn_help_normal = 0x7f0201bd;
        public static int btn_highlight = 0x7f0201be;
        public static int btn_hightlight_01 = 0x7f0201bf;
        public static int btn_hightlight_02 = 0x7f0201c0;
        public static int btn_hightlight_03 = 0x7f0201c1;
        public static int btn_inherit = 0x7f0201c2;
        public static int btn_inherit_down = 0x7f0201c3;
        public static int btn_inherit_drop_down = 0x7f0201c4;
        public static int btn_inherit_normal = 0x7f0201c5;
        public static int btn_inspire = 0x7f0201c6;
        public static int btn_intensify = 0x7f0201c7;
        public static int btn_intensify_down = 0x7f0201c8;
        public static int btn_intensify_normal = 0x7f0201c9;
        public static int btn_invest = 0x7f0201ca;
        public static int btn_invest_down = 0x7f0201cb;
        public static int btn_invest_normal = 0x7f0201cc;
        public static int btn_jungonginspire = 0x7f0201cd;
        public static int btn_jungonginspire_down = 0x7f0201ce;
        public static int btn_jungonginspire_normal = 0x7f0201cf;
        public static int btn_kindomfight_applylist = 0x7f0201d0;
        public static int btn_kindomfight_applylist_down = 0x7f0201d1;
        public static int btn_kindomfight_applylist_normal = 0x7f0201d2;
        public static int btn_kindomfight_join = 0x7f0201d3;
        public static int btn_kindomfight_join_down = 0x7f0201d4;
        public static int btn_kindomfight_join_normal = 0x7f0201d5;
        public static int btn_kindomfight_kinghistory = 0x7f0201d6;
        public static int btn_kindomfight_kinghistory_down = 0x7f0201d7;
        public static int btn_kindomfight_kinghistory_normal = 0x7f0201d8;
        public static int btn_kindomfight_kingtitle = 0x7f0201d9;
        public static int btn_kindomfight_kingtitle_down = 0x7f0201da;
        public static int btn_kindomfight_kingtitle_normal = 0x7f0201db;
        public static int btn_kindomfight_reward = 0x7f0201dc;
        public static int btn_kindomfight_reward_down = 0x7f0201dd;
        public static int btn_kindomfight_reward_normal = 0x7f0201de;
        public static int btn_kindomfight_watch = 0x7f0201df;
        public static int btn_kindomfight_watch_down = 0x7f0201e0;
        public static int btn_kindomfight_watch_normal = 0x7f0201e1;
        public static int btn_levelup = 0x7f0201e2;
        public static int btn_levelup_down = 0x7f0201e3;
        public static int btn_levelup_normal = 0x7f0201e4;
        public static int btn_levy = 0x7f0201e5;
        public static int btn_levy_down = 0x7f0201e6;
        public static int btn_levy_normal = 0x7f0201e7;
        public static int btn_login = 0x7f0201e8;
        public static int btn_login_down = 0x7f0201e9;
        public static int btn_login_normal = 0x7f0201ea;
        public static int btn_lottery_begin = 0x7f0201eb;
        public static int btn_lottery_end = 0x7f0201ec;
        public static int btn_lottery_exit = 0x7f0201ed;
        public static int btn_mail = 0x7f0201ee;
        public static int btn_mail_down = 0x7f0201ef;
        public static int btn_mail_normal = 0x7f0201f0;
        public static int btn_minefight = 0x7f0201f1;
        public static int btn_minefight_1 = 0x7f0201f2;
        public static int btn_minefight_2 = 0x7f0201f3;
        public static int btn_minefight_3 = 0x7f0201f4;
        public static int btn_minefight_blue = 0x7f0201f5;
        public static int btn_minefight_blue_down = 0x7f0201f6;
        public static int btn_minefight_blue_duel = 0x7f0201f7;
        public static int btn_minefight_blue_duel_down = 0x7f0201f8;
        public static int btn_minefight_blue_duel_normal = 0x7f0201f9;
        public static int btn_minefight_blue_normal = 0x7f0201fa;
        public static int btn_minefight_chi = 0x7f0201fb;
        public static int btn_minefight_chi_down = 0x7f0201fc;
        public static int btn_minefight_chi_normal = 0x7f0201fd;
        public static int btn_minefight_disable = 0x7f0201fe;
        public static int btn_minefight_rao = 0x7f0201ff;
        public static int btn_minefight_rao_down = 0x7f020200;
        public static int btn_minefight_rao_normal = 0x7f020201;
        public static int btn_minefight_red = 0x7f020202;
        public static int btn_minefight_red_down = 0x7f020203;
        public static int btn_minefight_red_normal = 0x7f020204;
        public static int btn_minefight_xi = 0x7f020205;
        public static int btn_minefight_xi_down = 0x7f020206;
        public static int btn_minefight_xi_normal = 0x7f020207;
        public static int btn_minefight_zheng = 0x7f020208;
        public static int btn_minefight_zheng_down = 0x7f020209;
        public static int btn_minefight_zheng_normal = 0x7f02020a;
        public static int btn_move = 0x7f02020b;
        public static int btn_move_down = 0x7f02020c;
        public static int btn_move_normal = 0x7f02020d;
        public static int btn_msg = 0x7f02020e;
        public static int btn_msg_down = 0x7f02020f;
        public static int btn_msg_normal = 0x7f020210;
        public static int btn_next = 0x7f020211;
        public static int btn_next_down = 0x7f020212;
        public static int btn_next_normal = 0x7f020213;
        public static int btn_occupy = 0x7f020214;
        public static int btn_occupy_down = 0x7f020215;
        public static int btn_occupy_normal = 0x7f020216;
        public static int btn_production = 0x7f020217;
        public static int btn_production_down = 0x7f020218;
        public static int btn_production_normal = 0x7f020219;
        public static int btn_quest = 0x7f02021a;
        public static int btn_quest_down = 0x7f02021b;
        public static int btn_quest_normal = 0x7f02021c;
        public static int btn_recharge = 0x7f02021d;
        public static int btn_reclaim = 0x7f02021e;
        public static int btn_reclaim_down = 0x7f02021f;
        public static int btn_reclaim_normal = 0x7f020220;
        public static int btn_repository = 0x7f020221;
        public static int btn_repository_down = 0x7f020222;
        public static int btn_repository_normal = 0x7f020223;
        public static int btn_reward = 0x7f020224;
        public static int btn_share_facebook = 0x7f020225;
        public static int btn_share_facebook_disable = 0x7f020226;
        public static int btn_share_facebook_down = 0x7f020227;
        public static int btn_share_qq = 0x7f020228;
        public static int btn_share_qq_disable = 0x7f020229;
        public static int btn_share_qq_down = 0x7f02022a;
        public static int btn_share_renren = 0x7f02022b;
        public static int btn_share_renren_disable = 0x7f02022c;
        public static int btn_share_renren_down = 0x7f02022d;
        public static int btn_share_sina = 0x7f02022e;
        public static int btn_share_sina_disable = 0x7f02022f;
        public static int btn_share_sina_down = 0x7f020230;
        public static int btn_showgirl_close = 0x7f020231;
        public static int btn_storm = 0x7f020232;
        public static int btn_storm_down = 0x7f020233;
        public static int btn_storm_normal = 0x7f020234;
        public static int btn_strategy = 0x7f020235;
        public static int btn_strategy_down = 0x7f020236;
        public static int btn_strategy_normal = 0x7f020237;
        public static int btn_tax = 0x7f020238;
        public static int btn_tax_down = 0x7f020239;
        public static int btn_tax_normal = 0x7f02023a;
        public static int btn_technology = 0x7f02023b;
        public static int btn_technology_down = 0x7f02023c;
        public static int btn_technology_normal = 0x7f02023d;
        public static int btn_titleup = 0x7f02023e;
        public static int btn_titleup_down = 0x7f02023f;
        public static int btn_titleup_normal = 0x7f020240;
        public static int btn_training = 0x7f020241;
        public static int btn_training_down = 0x7f020242;
        public static int btn_training_normal = 0x7f020243;
        public static int btn_vip_receive_gold = 0x7f020244;
        public static int btn_vip_recharge = 0x7f020245;
        public static int btn_vip_recharge_down = 0x7f020246;
        public static int btn_vip_recharge_normal = 0x7f020247;
        public static int btn_viprecharge = 0x7f020248;
        public static int btn_viprecharge_down = 0x7f020249;
        public static int btn_viprecharge_normal = 0x7f02024a;
        public static int btn_wares1 = 0x7f02024b;
        public static int btn_wares1_down = 0x7f02024c;
        public static int btn_wares1_normal = 0x7f02024d;
        public static int btn_wares2 = 0x7f02024e;
        public static int btn_wares2_down = 0x7f02024f;
        public static int btn_wares2_normal = 0x7f020250;
        public static int btn_wares3 = 0x7f020251;
        public static int btn_wares3_down = 0x7f020252;
        public static int btn_wares3_normal = 0x7f020253;
        public static int btn_wares4 = 0x7f020254;
        public static int btn_wares4_down = 0x7f020255;
        public static int btn_wares4_normal = 0x7f020256;
        public static int btn_world_invest_down = 0x7f020257;
        public static int btn_world_invest_normal = 0x7f020258;
        public static int btn_world_move_down = 0x7f020259;
        public static int btn_world_move_normal = 0x7f02025a;
        public static int btn_x1 = 0x7f02025b;
        public static int btn_x1_down = 0x7f02025c;
        public static int btn_x1_normal = 0x7f02025d;
        public static int btn_x2_normal = 0x7f02025e;
        public static int build_team_name_bg = 0x7f02025f;
        public static int building_gif_upgrade1 = 0x7f020260;
        public static int building_gif_upgrade2 = 0x7f020261;
        public static int building_gif_upgrade3 = 0x7f020262;
        public static int building_gif_upgrade4 = 0x7f020263;
        public static int building_gif_upgrade5 = 0x7f020264;
        public static int building_gif_upgrade6 = 0x7f020265;
        public static int building_gif_upgrade7 = 0x7f020266;
        public static int building_gif_upgrade8 = 0x7f020267;
        public static int building_gif_upgrade9 = 0x7f020268;
        public static int building_middle = 0x7f020269;
        public static int business_arrow_asc = 0x7f02026a;
        public static int business_arrow_des = 0x7f02026b;
        public static int business_goods_0 = 0x7f02026c;
        public static int business_goods_1 = 0x7f02026d;
        public static int business_goods_2 = 0x7f02026e;
        public static int business_goods_3 = 0x7f02026f;
        public static int business_goods_4 = 0x7f020270;
        public static int business_goods_5 = 0x7f020271;
        public static int business_lvselected = 0x7f020272;
        public static int caiyuanguangjin = 0x7f020273;
        public static int card_equipment = 0x7f020274;
        public static int card_formation = 0x7f020275;
        public static int card_foster = 0x7f020276;
        public static int card_payfail = 0x7f020277;
        public static int card_recruit = 0x7f020278;
        public static int card_science = 0x7f020279;
        public static int card_train = 0x7f02027a;
        public static int castle_black = 0x7f02027b;
        public static int castle_box_atk = 0x7f02027c;
        public static int castle_box_def = 0x7f02027d;
        public static int castle_box_win = 0x7f02027e;
        public static int castle_btn_pop = 0x7f02027f;
        public static int castle_btn_pop_disable = 0x7f020280;
        public static int castle_btn_pop_down = 0x7f020281;
        public static int castle_btn_pop_normal = 0x7f020282;
        public static int castle_btnling_down = 0x7f020283;
        public static int castle_btnling_up = 0x7f020284;
        public static int castle_checkpoint_bg = 0x7f020285;
        public static int castle_defbg = 0x7f020286;
        public static int castle_dsj = 0x7f020287;
        public static int castle_entrance = 0x7f020288;
        public static int castle_entrance_down = 0x7f020289;
        public static int castle_entrance_nornal = 0x7f02028a;
        public static int castle_fire = 0x7f02028b;
        public static int castle_fire_1 = 0x7f02028c;
        public static int castle_fire_2 = 0x7f02028d;
        public static int castle_fire_3 = 0x7f02028e;
        public static int castle_fire_4 = 0x7f02028f;
        public static int castle_fire_5 = 0x7f020290;
        public static int castle_flag_shu = 0x7f020291;
        public static int castle_flag_wei = 0x7f020292;
        public static int castle_flag_wu = 0x7f020293;
        public static int castle_gjbz = 0x7f020294;
        public static int castle_history_head_bg = 0x7f020295;
        public static int castle_icon_atk = 0x7f020296;
        public static int castle_icon_move = 0x7f020297;
        public static int castle_icon_qianyi = 0x7f020298;
        public static int castle_icon_shuaxin = 0x7f020299;
        public static int castle_icon_zhencha = 0x7f02029a;
        public static int castle_ling_bg = 0x7f02029b;
        public static int castle_plus_down = 0x7f02029c;
        public static int castle_plus_normal = 0x7f02029d;
        public static int castle_pop_bg_down = 0x7f02029e;
        public static int castle_pop_bg_right = 0x7f02029f;
        public static int castle_qixi = 0x7f0202a0;
        public static int castle_qixi_1 = 0x7f0202a1;
        public static int castle_qixi_2 = 0x7f0202a2;
        public static int castle_qixi_3 = 0x7f0202a3;
        public static int castle_qixi_4 = 0x7f0202a4;
        public static int castle_qixi_5 = 0x7f0202a5;
        public static int castle_run_bottom = 0x7f0202a6;
        public static int castle_run_bottom_1 = 0x7f0202a7;
        public static int castle_run_bottom_2 = 0x7f0202a8;
        public static int castle_run_bottom_3 = 0x7f0202a9;
        public static int castle_run_bottom_4 = 0x7f0202aa;
        public static int castle_run_bottom_5 = 0x7f0202ab;
        public static int castle_run_left = 0x7f0202ac;
        public static int castle_run_left_1 = 0x7f0202ad;
        public static int castle_run_left_2 = 0x7f0202ae;
        public static int castle_run_left_3 = 0x7f0202af;
        public static int castle_run_left_4 = 0x7f0202b0;
        public static int castle_run_left_5 = 0x7f0202b1;
        public static int castle_run_right = 0x7f0202b2;
        public static int castle_run_right_1 = 0x7f0202b3;
        public static int castle_run_right_2 = 0x7f0202b4;
        public static int castle_run_right_3 = 0x7f0202b5;
        public static int castle_run_right_4 = 0x7f0202b6;
        public static int castle_run_right_5 = 0x7f0202b7;
        public static int castle_run_top = 0x7f0202b8;
        public static int castle_run_top_1 = 0x7f0202b9;
        public static int castle_run_top_2 = 0x7f0202ba;
        public static int castle_run_top_3 = 0x7f0202bb;
        public static int castle_run_top_4 = 0x7f0202bc;
        public static int castle_run_top_5 = 0x7f0202bd;
        public static int castle_shu = 0x7f0202be;
        public static int castle_stand = 0x7f0202bf;
        public static int castle_stand_1 = 0x7f0202c0;
        public static int castle_stand_2 = 0x7f0202c1;
        public static int castle_subtract_down = 0x7f0202c2;
        public static int castle_subtract_normarl = 0x7f0202c3;
        public static int castle_token_lock = 0x7f0202c4;
        public static int castle_wei = 0x7f0202c5;
        public static int castle_white = 0x7f0202c6;
        public static int castle_world_bg = 0x7f0202c7;
        public static int castle_wu = 0x7f0202c8;
        public static int castle_zjsd = 0x7f0202c9;
        public static int cd_red = 0x7f020987;
        public static int cell_delegatemerchant = 0x7f0202ca;
        public static int change_password = 0x7f0202cb;
        public static int changeable_giftbag_circle = 0x7f0202cc;
        public static int char_friend_entrance_down = 0x7f0202cd;
        public static int char_friend_entrance_normal = 0x7f0202ce;
        public static int chat_area_back = 0x7f0202cf;
        public static int chat_area_line = 0x7f0202d0;
        public static int chat_areaback = 0x7f0202d1;
        public static int chat_areaselect = 0x7f0202d2;
        public static int chat_areaselect1 = 0x7f0202d3;
        public static int chat_areaselect2 = 0x7f0202d4;
        public static int chat_bigback = 0x7f0202d5;
        public static int chat_btn_face = 0x7f0202d6;
        public static int chat_face_back = 0x7f0202d7;
        public static int chat_footback = 0x7f0202d8;
        public static int chat_general_compar_tips = 0x7f0202d9;
        public static int chat_input = 0x7f0202da;
        public static int chat_pack = 0x7f0202db;
        public static int chat_pack_down = 0x7f0202dc;
        public static int chat_pack_normal = 0x7f0202dd;
        public static int chat_selectarea = 0x7f0202de;
        public static int chat_send = 0x7f0202df;
        public static int chat_send1 = 0x7f0202e0;
        public static int chat_send2 = 0x7f0202e1;
        public static int checkbox_checked = 0x7f0202e2;
        public static int checkbox_normal = 0x7f0202e3;
        public static int checkbox_selected = 0x7f0202e4;
        public static int chess_b = 0x7f0202e5;
        public static int chess_b_anim = 0x7f0202e6;
        public static int chess_b_anim_0 = 0x7f0202e7;
        public static int chess_b_anim_1 = 0x7f0202e8;
        public static int chess_b_anim_2 = 0x7f0202e9;
        public static int chess_b_anim_3 = 0x7f0202ea;
        public static int chess_b_anim_4 = 0x7f0202eb;
        public static int chess_b_anim_5 = 0x7f0202ec;
        public static int chess_b_anim_6 = 0x7f0202ed;
        public static int chess_bg = 0x7f0202ee;
        public static int chess_bg_num = 0x7f0202ef;
        public static int chess_enterance = 0x7f0202f0;
        public static int chess_lineh = 0x7f0202f1;
        public static int chess_num = 0x7f0202f2;
        public static int chess_panel = 0x7f0202f3;
        public static int chess_plus = 0x7f0202f4;
        public static int chess_w = 0x7f0202f5;
        public static int chess_w_anim = 0x7f0202f6;
        public static int chess_w_anim_0 = 0x7f0202f7;
        public static int chess_w_anim_1 = 0x7f0202f8;
        public static int chess_w_anim_2 = 0x7f0202f9;
        public static int chess_w_anim_3 = 0x7f0202fa;
        public static int chess_w_anim_4 = 0x7f0202fb;
        public static int chess_w_anim_5 = 0x7f0202fc;
        public static int chess_w_anim_6 = 0x7f0202fd;
        public static int china_mobile_img = 0x7f0202fe;
        public static int choose_girl__img_back = 0x7f0202ff;
        public static int choose_girl_gainfivestars = 0x7f020300;
        public static int choose_girl_gainfourstars = 0x7f020301;
        public static int choose_girl_unknown_img = 0x7f020302;
        public static int choose_girl_vip3 = 0x7f020303;
        public static int city = 0x7f020304;
        public static int city_arrow = 0x7f020305;
        public static int city_arrow1 = 0x7f020306;
        public static int city_arrow2 = 0x7f020307;
        public static int city_background = 0x7f020308;
        public static int city_invest = 0x7f020309;
        public static int city_iv_build1 = 0x7f02030a;
        public static int city_iv_build2 = 0x7f02030b;
        public static int city_iv_build25 = 0x7f02030c;
        public static int city_iv_build26 = 0x7f02030d;
        public static int city_iv_build27 = 0x7f02030e;
        public static int city_iv_build27_small = 0x7f02030f;
        public static int city_iv_build3 = 0x7f020310;
        public static int city_iv_build4 = 0x7f020311;
        public static int city_iv_build5 = 0x7f020312;
        public static int city_iv_build5_small = 0x7f020313;
        public static int city_iv_build6 = 0x7f020314;
        public static int city_iv_build7 = 0x7f020315;
        public static int city_iv_build8 = 0x7f020316;
        public static int city_move = 0x7f020317;
        public static int city_over = 0x7f020318;
        public static int city_round = 0x7f020319;
        public static int click_point = 0x7f02031a;
        public static int click_point1 = 0x7f02031b;
        public static int click_point2 = 0x7f02031c;
        public static int click_point3 = 0x7f02031d;
        public static int click_point4 = 0x7f02031e;
        public static int close = 0x7f02031f;
        public static int co_optation1 = 0x7f020320;
        public static int co_optation2 = 0x7f020321;
        public static int co_optation3 = 0x7f020322;
        public static int co_optation4 = 0x7f020323;
        public static int co_optation5 = 0x7f020324;
        public static int co_optation6 = 0x7f020325;
        public static int co_optation7 = 0x7f020326;
        public static int co_optation8 = 0x7f020327;
        public static int co_optation_head1 = 0x7f020328;
        public static int co_optation_head2 = 0x7f020329;
        public static int co_optation_head3 = 0x7f02032a;
        public static int co_optation_head4 = 0x7f02032b;
        public static int co_optation_head5=0x7f02032c;
        public static int co_optation_head6=0x7f02032d;
        public static int color_over=0x7f020983;
        public static int commom_panel_bb=0x7f02032e;
        public static int common_panel_bg=0x7f02032f;
        public static int common_panel_tb=0x7f020330;
        public static int common_panel_title=0x7f020331;
        public static int common_panel_titleborder=0x7f020332;
        public static int competition_baiyin=0x7f020333;
        public static int competition_bawang=0x7f020334;
        public static int competition_champion=0x7f020335;
        public static int competition_champion_bg=0x7f020336;
        public static int competition_dashi=0x7f020337;
        public static int competition_hanjiang=0x7f020338;
        public static int competition_huangjin=0x7f020339;
        public static int competition_jingbing=0x7f02033a;
        public static int competition_level_bg=0x7f02033b;
        public static int competition_qiangzhe=0x7f02033c;
        public static int competition_qingtong=0x7f02033d;
        public static int competition_second=0x7f02033e;
        public static int competition_second_bg=0x7f02033f;
        public static int competition_third=0x7f020340;
        public static int competition_tianjiao=0x7f020341;
        public static int competition_wushuang=0x7f020342;
        public static int competition_zuanshi=0x7f020343;
        public static int conscriptionFree_font=0x7f020989;
        public static int consumption_activity_title=0x7f020344;
        public static int consumption_gridview_pressed=0x7f020345;
        public static int consumption_hunshi=0x7f020346;
        public static int corps_attack_city=0x7f020347;
        public static int corps_centerline1=0x7f020348;
        public static int corps_centerline2=0x7f020349;
        public static int corps_centerline3=0x7f02034a;
        public static int corps_city_light=0x7f02034b;
        public static int corps_frontline=0x7f02034c;
        public static int corps_frontline_text=0x7f02034d;
        public static int corps_member_bg=0x7f02034e;
        public static int corps_member_text=0x7f02034f;
        public static int corps_my_legion_bg=0x7f020350;
        public static int corps_science_text=0x7f020351;
        public static int corps_seige_city=0x7f020352;
        public static int corps_seige_city_light=0x7f020353;
        public static int corps_seige_town1=0x7f020354;
        public static int corps_seige_town1_light=0x7f020355;
        public static int corps_select=0x7f020356;
        public static int corps_shop_text=0x7f020357;
        public static int corps_siege_apply_bg=0x7f020358;
        public static int corps_table_five=0x7f020359;
        public static int corps_table_five_keji=0x7f02035a;
        public static int corps_table_six=0x7f02035b;
        public static int corps_task_bg=0x7f02035c;
        public static int corps_task_text=0x7f02035d;
        public static int country_shu=0x7f02035e;
        public static int country_wei=0x7f02035f;
        public static int country_wu=0x7f020360;
        public static int crash_box_1=0x7f020361;
        public static int crash_box_2=0x7f020362;
        public static int crash_box_3=0x7f020363;
        public static int crash_box_entrance_1=0x7f020364;
        public static int crash_box_entrance_2=0x7f020365;
        public static int crash_box_entrance_3=0x7f020366;
        public static int crash_box_purple_show_girl=0x7f020367;
        public static int crash_box_quality_blue=0x7f020368;
        public static int crash_box_quality_purple=0x7f020369;
        public static int create_role_amhead=0x7f02036a;
        public static int create_role_mhead=0x7f02036b;
        public static int create_role_name_tip=0x7f02036c;
        public static int cross_server_fight_name_bg=0x7f02036d;
        public static int cross_server_team=0x7f02036e;
        public static int cruise_add=0x7f02036f;
        public static int cruise_btn_down=0x7f020370;
        public static int cruise_btn_normal=0x7f020371;
        public static int cruise_chaner=0x7f020372;
        public static int cruise_dialog_bg=0x7f020373;
        public static int cruise_first_time=0x7f020374;
        public static int customer_service=0x7f020375;
        public static int customer_service_down=0x7f020376;
        public static int customer_service_normal=0x7f020377;
        public static int daily_first_charge_1=0x7f020378;
        public static int daily_first_charge_2=0x7f020379;
        public static int daily_first_charge_3=0x7f02037a;
        public static int daily_first_charge_bg=0x7f02037b;
        public static int daily_first_charge_chaner=0x7f02037c;
        public static int daily_first_charge_normal=0x7f02037d;
        public static int daily_first_charge_pressed=0x7f02037e;
        public static int daily_firstcharge_dailygift_backgroud=0x7f02037f;
        public static int daily_firstcharge_getreward_1=0x7f020380;
        public static int daily_firstcharge_getreward_2=0x7f020381;
        public static int daily_firstcharge_getreward_3=0x7f020382;
        public static int daily_welfare_reward_back=0x7f020383;
        public static int daily_welfare_unknow_showgirl=0x7f020384;
        public static int demo_button=0x7f020385;
        public static int dialog_background=0x7f020386;
        public static int dice_01=0x7f020387;
        public static int dice_02=0x7f020388;
        public static int dice_03=0x7f020389;
        public static int dice_04=0x7f02038a;
        public static int dice_point1=0x7f02038b;
        public static int dice_point2=0x7f02038c;
        public static int dice_point3=0x7f02038d;
        public static int dice_point4=0x7f02038e;
        public static int dice_point5=0x7f02038f;
        public static int dice_point6=0x7f020390;
        public static int drop_down=0x7f020391;
        public static int drop_normal=0x7f020392;
        public static int duel_attack_increase=0x7f020393;
        public static int duel_defense_increase=0x7f020394;
        public static int duel_fail_bg_1=0x7f020395;
        public static int duel_fail_bg_2=0x7f020396;
        public static int duel_fail_bg_3=0x7f020397;
        public static int duel_fail_tvbg=0x7f020398;
        public static int duel_finish=0x7f020399;
        public static int duel_general_left_bg=0x7f02039a;
        public static int duel_general_right_bg=0x7f02039b;
        public static int duel_logo=0x7f02039c;
        public static int duel_number=0x7f02039d;
        public static int duel_result_bg=0x7f02039e;
        public static int duel_result_btn_bg=0x7f02039f;
        public static int duel_result_fail_panel=0x7f0203a0;
        public static int duel_result_fail_panel_hd=0x7f0203a1;
        public static int duel_result_panel=0x7f0203a2;
        public static int duel_result_panel_hd=0x7f0203a3;
        public static int duel_speed_up_normal=0x7f0203a4;
        public static int duel_speed_up_pressed=0x7f0203a5;
        public static int duel_top_bar_bg=0x7f0203a6;
        public static int duel_top_blue_bar=0x7f0203a7;
        public static int duel_top_red_bar=0x7f0203a8;
        public static int duelresult_new_part1=0x7f0203a9;
        public static int duelresult_new_part2=0x7f0203aa;
        public static int duelresult_star=0x7f0203ab;
        public static int duelresult_star1=0x7f0203ac;
        public static int duelresult_star2=0x7f0203ad;
        public static int duelresult_star3=0x7f0203ae;
        public static int elite_corps=0x7f0203af;
        public static int email_all_del=0x7f0203b0;
        public static int email_background=0x7f0203b1;
        public static int email_del=0x7f0203b2;
        public static int email_ico=0x7f0203b3;
        public static int email_in=0x7f0203b4;
        public static int email_info_in=0x7f0203b5;
        public static int email_item=0x7f0203b6;
        public static int email_line_h=0x7f0203b7;
        public static int email_lit=0x7f0203b8;
        public static int email_no_active=0x7f0203b9;
        public static int email_no_normal=0x7f0203ba;
        public static int email_no_read=0x7f0203bb;
        public static int email_read=0x7f0203bc;
        public static int email_read_active=0x7f0203bd;
        public static int email_read_normal=0x7f0203be;
        public static int email_select=0x7f0203bf;
        public static int embattle_dange=0x7f0203c0;
        public static int embattle_dangejiaqi=0x7f0203c1;
        public static int embattle_hengpai=0x7f0203c2;
        public static int embattle_jiadun=0x7f0203c3;
        public static int embattle_jiaxie=0x7f0203c4;
        public static int embattle_quanti=0x7f0203c5;
        public static int embattle_quantijiaqi=0x7f0203c6;
        public static int embattle_zhouwei=0x7f0203c7;
        public static int embattle_zongpai=0x7f0203c8;
        public static int empty_image=0x7f0203c9;
        public static int enter_dialog_background=0x7f0203ca;
        public static int enter_role_name=0x7f0203cb;
        public static int eq_anim_img=0x7f0203cc;
        public static int eq_exchange_arrows=0x7f0203cd;
        public static int eq_exchange_bg=0x7f0203ce;
        public static int eq_exchange_eq_bg=0x7f0203cf;
        public static int eq_exchange_lock=0x7f0203d0;
        public static int eq_exchange_mingge=0x7f0203d1;
        public static int equiment_house_bg=0x7f0203d2;
        public static int equipment_bg_0=0x7f0203d3;
        public static int equipment_bg_1=0x7f0203d4;
        public static int equipment_bg_2=0x7f0203d5;
        public static int equipment_bg_3=0x7f0203d6;
        public static int equipment_bg_4=0x7f0203d7;
        public static int equipment_bg_5=0x7f0203d8;
        public static int equipment_bg_6=0x7f0203d9;
        public static int equipment_bg_7=0x7f0203da;
        public static int equipment_bg_8=0x7f0203db;
        public static int equipment_button_normal=0x7f0203dc;
        public static int equipment_photo_err=0x7f0203dd;
        public static int equipment_select_button=0x7f0203de;
        public static int equipment_tips_btn=0x7f0203df;
        public static int face_01=0x7f0203e0;
        public static int face_02=0x7f0203e1;
        public static int face_03=0x7f0203e2;
        public static int face_04=0x7f0203e3;
        public static int face_05=0x7f0203e4;
        public static int face_06=0x7f0203e5;
        public static int face_07=0x7f0203e6;
        public static int face_08=0x7f0203e7;
        public static int face_09=0x7f0203e8;
        public static int face_10=0x7f0203e9;
        public static int face_11=0x7f0203ea;
        public static int face_12=0x7f0203eb;
        public static int face_13=0x7f0203ec;
        public static int face_14=0x7f0203ed;
        public static int face_15=0x7f0203ee;
        public static int face_16=0x7f0203ef;
        public static int face_17=0x7f0203f0;
        public static int face_18=0x7f0203f1;
        public static int face_19=0x7f0203f2;
        public static int face_20=0x7f0203f3;
        public static int face_21=0x7f0203f4;
        public static int face_22=0x7f0203f5;
        public static int face_23=0x7f0203f6;
        public static int face_24=0x7f0203f7;
        public static int face_25=0x7f0203f8;
        public static int face_26=0x7f0203f9;
        public static int face_27=0x7f0203fa;
        public static int face_28=0x7f0203fb;
        public static int face_29=0x7f0203fc;
        public static int face_30=0x7f0203fd;
        public static int face_31=0x7f0203fe;
        public static int face_32=0x7f0203ff;
        public static int face_33=0x7f020400;
        public static int face_34=0x7f020401;
        public static int face_35=0x7f020402;
        public static int face_36=0x7f020403;
        public static int face_37=0x7f020404;
        public static int face_38=0x7f020405;
        public static int face_39=0x7f020406;
        public static int face_40=0x7f020407;
        public static int face_41=0x7f020408;
        public static int face_42=0x7f020409;
        public static int farm_autumn=0x7f02040a;
        public static int farm_fragpole=0x7f02040b;
        public static int farm_protect=0x7f02040c;
        public static int farm_spring=0x7f02040d;
        public static int farm_summer=0x7f02040e;
        public static int farm_winter=0x7f02040f;
        public static int fight_btn_anim=0x7f020410;
        public static int fight_btn_anim_15=0x7f020411;
        public static int fight_btn_anim_24=0x7f020412;
        public static int fight_btn_anim_3=0x7f020413;
        public static int fight_no_opponent=0x7f020414;
        public static int fight_sequence_exchange=0x7f020415;
        public static int fightnum_bg=0x7f020416;
        public static int firefly=0x7f02096f;
        public static int first_charge_10=0x7f020417;
        public static int first_charge_168=0x7f020418;
        public static int first_charge_anim1=0x7f020419;
        public static int first_charge_anim2=0x7f02041a;
        public static int first_charge_anim3=0x7f02041b;
        public static int first_charge_anim4=0x7f02041c;
        public static int first_charge_anim5=0x7f02041d;
        public static int first_charge_anim6=0x7f02041e;
        public static int first_charge_back=0x7f02041f;
        public static int first_charge_back_piece=0x7f020420;
        public static int first_charge_back_piece_new=0x7f020421;
        public static int first_charge_bigstr=0x7f020422;
        public static int first_charge_border=0x7f020423;
        public static int first_charge_chaner=0x7f020424;
        public static int first_charge_dialog_bg=0x7f020425;
        public static int first_charge_girl=0x7f020426;
        public static int first_charge_label1=0x7f020427;
        public static int first_charge_label2=0x7f020428;
        public static int first_charge_label3=0x7f020429;
        public static int first_charge_plus=0x7f02042a;
        public static int first_charge_str=0x7f02042b;
        public static int first_charge_total_back=0x7f02042c;
        public static int first_to_charge_down=0x7f02042d;
        public static int first_to_charge_forbidden=0x7f02042e;
        public static int first_to_charge_normal=0x7f02042f;
        public static int fm_back=0x7f020430;
        public static int fm_seekbar=0x7f020431;
        public static int fm_thumb_normal=0x7f020432;
        public static int fm_thumb_press=0x7f020433;
        public static int font_back=0x7f020434;
        public static int font_back_maincity=0x7f020435;
        public static int font_draw=0x7f020436;
        public static int font_fail1=0x7f020437;
        public static int font_fail2=0x7f020438;
        public static int font_fail3=0x7f020439;
        public static int font_fail4=0x7f02043a;
        public static int font_fail5=0x7f02043b;
        public static int font_new1=0x7f02043c;
        public static int font_new2=0x7f02043d;
        public static int font_new3=0x7f02043e;
        public static int font_new4=0x7f02043f;
        public static int font_replay=0x7f020440;
        public static int font_win1=0x7f020441;
        public static int font_win2=0x7f020442;
        public static int font_win3=0x7f020443;
        public static int font_win4=0x7f020444;
        public static int font_win5=0x7f020445;
        public static int font_workshop_down=0x7f020446;
        public static int font_workshop_give1=0x7f020447;
        public static int font_workshop_give2=0x7f020448;
        public static int font_workshop_give3=0x7f020449;
        public static int font_workshop_normal=0x7f02044a;
        public static int food_buy=0x7f020984;
        public static int food_sell=0x7f020985;
        public static int formation_0=0x7f02044b;
        public static int formation_1=0x7f02044c;
        public static int formation_10=0x7f02044d;
        public static int formation_2=0x7f02044e;
        public static int formation_3=0x7f02044f;
        public static int formation_4=0x7f020450;
        public static int formation_5=0x7f020451;
        public static int formation_6=0x7f020452;
        public static int formation_7=0x7f020453;
        public static int formation_8=0x7f020454;
        public static int formation_9=0x7f020455;
        public static int formation_arrow_down=0x7f020456;
        public static int formation_arrow_down_disable=0x7f020457;
        public static int formation_arrow_up=0x7f020458;
        public static int formation_arrow_up_disable=0x7f020459;
        public static int formation_bg=0x7f02045a;
        public static int formation_block_0=0x7f02045b;
        public static int formation_block_1=0x7f02045c;
        public static int formation_flash_1=0x7f02045d;
        public static int formation_flash_2=0x7f02045e;
        public static int formation_flash_3=0x7f02045f;
        public static int formation_grid=0x7f020460;
        public static int formation_grid_normal=0x7f020461;
        public static int formation_grid_over=0x7f020462;
        public static int formteam_btn_normal=0x7f020463;
        public static int formteam_btn_pressed=0x7f020464;
        public static int frame_bg=0x7f020465;
        public static int frame_kuan=0x7f020466;
        public static int freedom_attack=0x7f020467;
        public static int freedom_dg_title_bg=0x7f020468;
        public static int freedom_dp_allows=0x7f020469;
        public static int freedom_dp_attrbg1=0x7f02046a;
        public static int freedom_dp_attrbg2=0x7f02046b;
        public static int freedom_dp_attrbg3=0x7f02046c;
        public static int freedom_dp_attrgreenbg1=0x7f02046d;
        public static int freedom_dp_attrgreenbg2=0x7f02046e;
        public static int freedom_dp_attrgreenbg3=0x7f02046f;
        public static int freedom_dp_attribute_bg=0x7f020470;
        public static int freedom_dp_bg_anim=0x7f020471;
        public static int freedom_dp_bg_green_anim=0x7f020472;
        public static int freedom_dp_live=0x7f020473;
        public static int freedom_dp_nolive=0x7f020474;
        public static int freedom_fire_bg=0x7f020475;
        public static int freedom_name_bg=0x7f020476;
        public static int freedom_p_attack=0x7f020477;
        public static int freedom_p_scheme=0x7f020478;
        public static int freedom_scheme=0x7f020479;
        public static int freedom_selected_attribute_bg=0x7f02047a;
        public static int freedom_stone=0x7f02047b;
        public static int freedom_troops=0x7f02047c;
        public static int freedom_upgrade_usd=0x7f02047d;
        public static int freedom_z_attack=0x7f02047e;
        public static int freedom_z_scheme=0x7f02047f;
        public static int friend_entrance=0x7f020480;
        public static int friend_entrance_1=0x7f020481;
        public static int friend_entrance_2=0x7f020482;
        public static int friend_entrance_3=0x7f020483;
        public static int function_panel_bg=0x7f020484;
        public static int gem_bar_left=0x7f020485;
        public static int gem_bar_right=0x7f020486;
        public static int gem_basic=0x7f020487;
        public static int gem_basic_down=0x7f020488;
        public static int gem_basic_normal=0x7f020489;
        public static int gem_bg_anim=0x7f02048a;
        public static int gem_bg_anim1=0x7f02048b;
        public static int gem_bg_anim2=0x7f02048c;
        public static int gem_bg_anim3=0x7f02048d;
        public static int gem_bg_anim4=0x7f02048e;
        public static int gem_big_bg=0x7f02048f;
        public static int gem_blue=0x7f020490;
        public static int gem_blue_down=0x7f020491;
        public static int gem_blue_normal=0x7f020492;
        public static int gem_green=0x7f020493;
        public static int gem_green_down=0x7f020494;
        public static int gem_green_normal=0x7f020495;
        public static int gem_lvselected=0x7f020496;
        public static int gem_merge_anim_bottom=0x7f020497;
        public static int gem_merge_anim_bottom_1=0x7f020498;
        public static int gem_merge_anim_bottom_2=0x7f020499;
        public static int gem_merge_anim_bottom_3=0x7f02049a;
        public static int gem_merge_anim_bottom_4=0x7f02049b;
        public static int gem_merge_anim_bottom_5=0x7f02049c;
        public static int gem_merge_anim_bottom_6=0x7f02049d;
        public static int gem_merge_anim_bottom_7=0x7f02049e;
        public static int gem_merge_anim_bottom_8=0x7f02049f;
        public static int gem_merge_anim_bottom_9=0x7f0204a0;
        public static int gem_merge_anim_top=0x7f0204a1;
        public static int gem_merge_anim_top_1=0x7f0204a2;
        public static int gem_merge_anim_top_2=0x7f0204a3;
        public static int gem_merge_anim_top_3=0x7f0204a4;
        public static int gem_merge_anim_top_4=0x7f0204a5;
        public static int gem_merge_anim_top_5=0x7f0204a6;
        public static int gem_merge_bg2=0x7f0204a7;
        public static int gem_merge_bg3=0x7f0204a8;
        public static int gem_merge_x=0x7f0204a9;
        public static int gem_merge_x1=0x7f0204aa;
        public static int gem_num=0x7f0204ab;
        public static int gem_plus_disable=0x7f0204ac;
        public static int gem_plus_down=0x7f0204ad;
        public static int gem_plus_normal=0x7f0204ae;
        public static int gem_purple=0x7f0204af;
        public static int gem_purple_down=0x7f0204b0;
        public static int gem_purple_normal=0x7f0204b1;
        public static int gem_red=0x7f0204b2;
        public static int gem_red_down=0x7f0204b3;
        public static int gem_red_normal=0x7f0204b4;
        public static int gem_refine_bar=0x7f0204b5;
        public static int gem_refine_bar_back=0x7f0204b6;
        public static int gem_refine_bar_fore=0x7f0204b7;
        public static int gem_refine_bf1=0x7f0204b8;
        public static int gem_refine_bf2=0x7f0204b9;
        public static int gem_refine_bg=0x7f0204ba;
        public static int gem_refine_bs1=0x7f0204bb;
        public static int gem_refine_bs2=0x7f0204bc;
        public static int gem_refine_connect=0x7f0204bd;
        public static int gem_refine_fz1=0x7f0204be;
        public static int gem_refine_fz2=0x7f0204bf;
        public static int gem_refine_jm1=0x7f0204c0;
        public static int gem_refine_jm2=0x7f0204c1;
        public static int gem_refine_kj1=0x7f0204c2;
        public static int gem_refine_kj2=0x7f0204c3;
        public static int gem_refine_ld1=0x7f0204c4;
        public static int gem_refine_ld2=0x7f0204c5;
        public static int gem_refine_lvup=0x7f0204c6;
        public static int gem_refine_lvup_0=0x7f0204c7;
        public static int gem_refine_lvup_1=0x7f0204c8;
        public static int gem_refine_lvup_2=0x7f0204c9;
        public static int gem_refine_lvup_3=0x7f0204ca;
        public static int gem_refine_lvup_4=0x7f0204cb;
        public static int gem_refine_lvup_5=0x7f0204cc;
        public static int gem_refine_lvup_6=0x7f0204cd;
        public static int gem_refine_lvup_7=0x7f0204ce;
        public static int gem_refine_lvup_8=0x7f0204cf;
        public static int gem_refine_lvup_9=0x7f0204d0;
        public static int gem_refine_pf1=0x7f0204d1;
        public static int gem_refine_pf2=0x7f0204d2;
        public static int gem_refine_wq1=0x7f0204d3;
        public static int gem_refine_wq2=0x7f0204d4;
        public static int gem_refine_zq1=0x7f0204d5;
        public static int gem_refine_zq2=0x7f0204d6;
        public static int gem_small_bg=0x7f0204d7;
        public static int gem_small_bg_anim=0x7f0204d8;
        public static int gem_small_bg_anim1=0x7f0204d9;
        public static int gem_small_bg_anim2=0x7f0204da;
        public static int gem_small_bg_anim3=0x7f0204db;
        public static int gem_small_bg_anim4=0x7f0204dc;
        public static int gem_small_blue=0x7f0204dd;
        public static int gem_small_green=0x7f0204de;
        public static int gem_small_purple=0x7f0204df;
        public static int gem_small_red=0x7f0204e0;
        public static int gem_small_yellow=0x7f0204e1;
        public static int gem_split=0x7f0204e2;
        public static int gem_sub_disable=0x7f0204e3;
        public static int gem_sub_down=0x7f0204e4;
        public static int gem_sub_normal=0x7f0204e5;
        public static int gem_yellow=0x7f0204e6;
        public static int gem_yellow_down=0x7f0204e7;
        public static int gem_yellow_normal=0x7f0204e8;
        public static int gen_anim_img=0x7f0204e9;
        public static int general_eq_tip=0x7f0204ea;
        public static int general_first_talent1=0x7f0204eb;
        public static int general_first_talent2=0x7f0204ec;
        public static int general_first_talent3=0x7f0204ed;
        public static int general_first_talent4=0x7f0204ee;
        public static int general_first_talent5=0x7f0204ef;
        public static int general_first_talent6=0x7f0204f0;
        public static int general_kuan=0x7f0204f1;
        public static int general_none=0x7f0204f2;
        public static int general_num_label=0x7f0204f3;
        public static int general_second_talent1=0x7f0204f4;
        public static int giftbag_getrewarddown=0x7f0204f5;
        public static int giftbag_getrewardnormal=0x7f0204f6;
		public static int giftbag_gold=0x7f0204f7;
		public static int giftbag_jg=0x7f0204f8;
		public static int giftbag_nextdown=0x7f0204f9;
		public static int giftbag_nextnormal=0x7f0204fa;
		public static int giftbag_order=0x7f0204fb;
		public static int giftbag_predown=0x7f0204fc;
		public static int giftbag_prenormal=0x7f0204fd;
		public static int giftbag_silver=0x7f0204fe;
		public static int giftbag_vip0=0x7f0204ff;
		public static int giftbag_vip1=0x7f020500;
		public static int giftbag_vip10=0x7f020501;
		public static int giftbag_vip11=0x7f020502;
		public static int giftbag_vip12=0x7f020503;
		public static int giftbag_vip13=0x7f020504;
		public static int giftbag_vip14=0x7f020505;
		public static int giftbag_vip2=0x7f020506;
		public static int giftbag_vip3=0x7f020507;
		public static int giftbag_vip4=0x7f020508;
		public static int giftbag_vip5=0x7f020509;
		public static int giftbag_vip6=0x7f02050a;
		public static int giftbag_vip7=0x7f02050b;
		public static int giftbag_vip8=0x7f02050c;
		public static int giftbag_vip9=0x7f02050d;
		public static int giftbag_vip_bar_bg=0x7f02050e;
		public static int giftbag_vip_bar_normal=0x7f02050f;
		public static int giftbag_vipback=0x7f020510;
		public static int giftbag_ww=0x7f020511;
		public static int giftbox_boxvip1=0x7f020512;
		public static int giftbox_boxvip10=0x7f020513;
		public static int giftbox_boxvip11=0x7f020514;
		public static int giftbox_boxvip12=0x7f020515;
		public static int giftbox_boxvip13=0x7f020516;
		public static int giftbox_boxvip14=0x7f020517;
		public static int giftbox_boxvip1_down=0x7f020518;
		public static int giftbox_boxvip2=0x7f020519;
		public static int giftbox_boxvip3=0x7f02051a;
		public static int giftbox_boxvip4=0x7f02051b;
		public static int giftbox_boxvip5=0x7f02051c;
		public static int giftbox_boxvip6=0x7f02051d;
		public static int giftbox_boxvip7=0x7f02051e;
		public static int giftbox_boxvip8=0x7f02051f;
		public static int giftbox_boxvip9=0x7f020520;
		public static int giftbox_getreward_btn=0x7f020521;
		public static int giftbox_next_btn=0x7f020522;
		public static int giftbox_pre_btn=0x7f020523;
		public static int gold=0x7f020981;
		public static int goodluckicon=0x7f020524;
		public static int goodlucktag=0x7f020525;
		public static int gray=0x7f020962;
		public static int green=0x7f020969;
		public static int guid_arrows=0x7f020526;
		public static int guid_arrows_up=0x7f020527;
		public static int guide_arrow1=0x7f020528;
		public static int guide_arrow2=0x7f020529;
		public static int guide_arrow3=0x7f02052a;
		public static int guide_arrow4=0x7f02052b;
		public static int guide_arrow5=0x7f02052c;
		public static int guide_arrow6=0x7f02052d;
		public static int guide_arrow7=0x7f02052e;
		public static int guide_bag_bar=0x7f02052f;
		public static int guide_box_1=0x7f020530;
		public static int guide_box_2=0x7f020531;
		public static int guide_box_3=0x7f020532;
		public static int guide_box_4=0x7f020533;
		public static int guide_box_5=0x7f020534;
		public static int guide_box_6=0x7f020535;
		public static int guide_box_7=0x7f020536;
		public static int guide_box_8=0x7f020537;
		public static int guide_chat_back=0x7f020538;
		public static int guide_circle10=0x7f020539;
		public static int guide_circle5=0x7f02053a;
		public static int guide_click_point_1=0x7f02053b;
		public static int guide_click_point_2=0x7f02053c;
		public static int guide_click_point_3=0x7f02053d;
		public static int guide_click_point_4=0x7f02053e;
		public static int guide_click_point_5=0x7f02053f;
		public static int guide_close_box=0x7f020540;
		public static int guide_close_btn_back=0x7f020541;
		public static int guide_clothes=0x7f020542;
		public static int guide_finger=0x7f020543;
		public static int guide_girl_1=0x7f020544;
		public static int guide_girl_2=0x7f020545;
		public static int guide_girl_3=0x7f020546;
		public static int guide_girl_4=0x7f020547;
		public static int guide_girl_5=0x7f020548;
		public static int guide_girl_6=0x7f020549;
		public static int guide_girl_7=0x7f02054a;
		public static int guide_girl_8=0x7f02054b;
		public static int guide_girl_9=0x7f02054c;
		public static int guide_npc_back=0x7f02054d;
		public static int guide_npc_girl=0x7f02054e;
		public static int guide_open_box=0x7f02054f;
		public static int guide_open_function=0x7f020550;
		public static int guide_speak1=0x7f020551;
		public static int guide_speak2=0x7f020552;
		public static int guide_speak3=0x7f020553;
		public static int guide_speak4=0x7f020554;
		public static int guild_black_light=0x7f020555;
		public static int guild_tag=0x7f020556;
		public static int handbook_unknown_img=0x7f020557;
		public static int harem_prince_back=0x7f020558;
		public static int harem_recall_icon=0x7f020559;
		public static int head_kuan=0x7f02055a;
		public static int help=0x7f02055b;
		public static int hero_palace_bg=0x7f02055c;
		public static int hero_palace_champion_battle_title=0x7f02055d;
		public static int hero_palace_champion_bg=0x7f02055e;
		public static int hero_palace_champion_team_title=0x7f02055f;
		public static int hero_palace_croossrealm_bg=0x7f020560;
		public static int hero_palace_crossrealm_purple=0x7f020561;
		public static int hero_palace_crossrealm_red=0x7f020562;
		public static int hero_palace_crossrealm_title=0x7f020563;
		public static int hero_palace_entry=0x7f020564;
		public static int hero_palace_light1=0x7f020565;
		public static int hero_palace_light2=0x7f020566;
		public static int hero_palace_light3=0x7f020567;
		public static int hero_palace_purple_soul=0x7f020568;
		public static int hero_palace_red_light1=0x7f020569;
		public static int hero_palace_red_light2=0x7f02056a;
		public static int hero_palace_red_light3=0x7f02056b;
		public static int hero_palace_title=0x7f02056c;
		public static int ho_line=0x7f02056d;
		public static int honour=0x7f02056e;
		public static int huangjin_boss=0x7f02056f;
		public static int huangjin_player_01=0x7f020570;
		public static int huangjin_player_02=0x7f020571;
		public static int huangjinqiyi=0x7f020572;
		public static int hunt_anim_0=0x7f020573;
		public static int hunt_anim_1=0x7f020574;
		public static int hunt_anim_2=0x7f020575;
		public static int hunt_anim_3=0x7f020576;
		public static int hunt_anim_4=0x7f020577;
		public static int iap_icon_1=0x7f020578;
		public static int iap_icon_2=0x7f020579;
		public static int iap_icon_3=0x7f02057a;
		public static int iap_icon_4=0x7f02057b;
		public static int iap_icon_5=0x7f02057c;
		public static int iap_icon_6=0x7f02057d;
		public static int iap_icon_7=0x7f02057e;
		public static int iap_icon_8=0x7f02057f;
		public static int icon=0x7f020580;
		public static int icon_food=0x7f020581;
		public static int icon_gold=0x7f020582;
		public static int icon_jungong=0x7f020583;
		public static int icon_junling=0x7f020584;
		public static int icon_silver=0x7f020585;
		public static int icon_soldier=0x7f020586;
		public static int icon_weiwang=0x7f020587;
		public static int imperial_exam=0x7f020588;
		public static int in_background=0x7f020589;
		public static int inherit_big_arrows=0x7f02058a;
		public static int inherit_checkbox_checked=0x7f02058b;
		public static int inherit_checkbox_normal=0x7f02058c;
		public static int inherit_checkbox_style=0x7f02058d;
		public static int inherit_drop_down=0x7f02058e;
		public static int inherit_drop_normal=0x7f02058f;
		public static int inherit_small_arrows=0x7f020590;
		public static int inherit_tag_be_inherit=0x7f020591;
		public static int inherit_tag_has_inherit=0x7f020592;
		public static int isecsoftime=0x7f020593;
		public static int isnescoftime=0x7f020594;
		public static int jing_juang=0x7f020595;
		public static int jixinggaozhao=0x7f020596;
		public static int jun_tuan_gong_xun=0x7f020597;
		public static int kaijiangtuotu=0x7f020598;
		public static int kill_boss_bg=0x7f020599;
		public static int kill_boss_buffer1=0x7f02059a;
		public static int kill_boss_buffer2=0x7f02059b;
		public static int kill_boss_buffer3=0x7f02059c;
		public static int kill_boss_inspire_normal=0x7f02059d;
		public static int kill_boss_inspire_pressed=0x7f02059e;
		public static int kill_boss_reward_normal=0x7f02059f;
		public static int kill_boss_reward_pressed=0x7f0205a0;
		public static int killboss_bomb1=0x7f0205a1;
		public static int killboss_bomb2=0x7f0205a2;
		public static int killboss_bomb3=0x7f0205a3;
		public static int killboss_bomb4=0x7f0205a4;
		public static int killboss_bomb5=0x7f0205a5;
		public static int killboss_bomb6=0x7f0205a6;
		public static int killboss_bomb7=0x7f0205a7;
		public static int killboss_huangjin_disable=0x7f0205a8;
		public static int killboss_huangjin_normal=0x7f0205a9;
		public static int killboss_huangjin_player=0x7f0205aa;
		public static int killboss_l2r_normal=0x7f0205ab;
		public static int killboss_load_bottom=0x7f0205ac;
		public static int killboss_load_top=0x7f0205ad;
		public static int killboss_nanman_disable=0x7f0205ae;
		public static int killboss_nanman_normal=0x7f0205af;
		public static int killboss_nanman_player=0x7f0205b0;
		public static int killboss_r2l_normal=0x7f0205b1;
		public static int kindomfight_checkbox_checked=0x7f0205b2;
		public static int kindomfight_checkbox_normal=0x7f0205b3;
		public static int kindomfight_checkbox_style=0x7f0205b4;
		public static int kindomfight_defaultking=0x7f0205b5;
		public static int kindomfight_reward=0x7f0205b6;
		public static int kindomfight_singlebattle_left=0x7f0205b7;
		public static int kindomfight_singlebattle_right=0x7f0205b8;
		public static int kindomfight_switch_left=0x7f0205b9;
		public static int kindomfight_switch_right=0x7f0205ba;
		public static int kindomfight_title=0x7f0205bb;
		public static int king_bulletin=0x7f0205bc;
		public static int king_fight=0x7f0205bd;
		public static int kingcompetition=0x7f0205be;
		public static int kingcompetition_arrow=0x7f0205bf;
		public static int kingcompetition_bg=0x7f0205c0;
		public static int kingcompetition_fight=0x7f0205c1;
		public static int kingcompetition_kingseat=0x7f0205c2;
		public static int kingcompetition_pk=0x7f0205c3;
		public static int kuan_inside=0x7f0205c4;
		public static int kuan_inside_active=0x7f0205c5;
		public static int kuan_inside_normal=0x7f0205c6;
		public static int kuan_outside=0x7f0205c7;
		public static int legion_anim_number=0x7f0205c8;
		public static int legion_barrack_blue=0x7f0205c9;
		public static int legion_barrack_red=0x7f0205ca;
		public static int legion_barrack_red_light_1=0x7f0205cb;
		public static int legion_barrack_red_light_2=0x7f0205cc;
		public static int legion_barrack_red_light_3=0x7f0205cd;
		public static int legion_checked=0x7f0205ce;
		public static int legion_checknull=0x7f0205cf;
		public static int legion_fury_1=0x7f0205d0;
		public static int legion_fury_2=0x7f0205d1;
		public static int legion_fury_3=0x7f0205d2;
		public static int legion_fury_4=0x7f0205d3;
		public static int legion_fury_5=0x7f0205d4;
		public static int legion_fury_anim=0x7f0205d5;
		public static int legion_peaple_number=0x7f0205d6;
		public static int legion_result_failure=0x7f0205d7;
		public static int legion_result_win=0x7f0205d8;
		public static int legion_war_bg=0x7f0205d9;
		public static int legion_war_name_bg=0x7f0205da;
		public static int legion_war_plunder=0x7f0205db;
		public static int legion_war_rank_bg=0x7f0205dc;
		public static int legion_war_rank_close=0x7f0205dd;
		public static int legion_war_rank_open=0x7f0205de;
		public static int legion_war_rank_title=0x7f0205df;
		public static int legion_war_vs_bg=0x7f0205e0;
		public static int legion_war_zhan=0x7f0205e1;
		public static int level_backgroud=0x7f0205e2;
		public static int lifesoul_bg=0x7f0205e3;
		public static int lifesoul_operate_bg=0x7f0205e4;
		public static int line_h=0x7f0205e5;
		public static int line_v=0x7f0205e6;
		public static int list_view_bg_active=0x7f0205e7;
		public static int list_view_bg_normal=0x7f0205e8;
		public static int list_view_question=0x7f0205e9;
		public static int listview_select=0x7f0205ea;
		public static int local_flag=0x7f0205eb;
		public static int local_flag1=0x7f0205ec;
		public static int local_flag2=0x7f0205ed;
		public static int local_info_town1=0x7f0205ee;
		public static int local_margin_c=0x7f020993;
		public static int local_procted=0x7f0205ef;
		public static int local_top=0x7f0205f0;
		public static int localjunling=0x7f020994;
		public static int localzhengzhancd=0x7f020995;
		public static int login_button=0x7f0205f1;
		public static int lottery_begin_down_btn=0x7f0205f2;
		public static int lottery_begin_normal_btn=0x7f0205f3;
		public static int lottery_circle=0x7f0205f4;
		public static int lottery_critical=0x7f0205f5;
		public static int lottery_end_down_btn=0x7f0205f6;
		public static int lottery_end_false_btn=0x7f0205f7;
		public static int lottery_end_normal_btn=0x7f0205f8;
		public static int lottery_exit_down_btn=0x7f0205f9;
		public static int lottery_exit_normal_btn=0x7f0205fa;
		public static int lottery_label_15=0x7f0205fb;
		public static int lottery_label_24=0x7f0205fc;
		public static int lottery_label_3=0x7f0205fd;
		public static int lottery_rorate1=0x7f0205fe;
		public static int lottery_rorate2=0x7f0205ff;
		public static int lottery_rorate3=0x7f020600;
		public static int lottery_rorate4=0x7f020601;
		public static int lottery_rorate5=0x7f020602;
		public static int lottery_rorate6=0x7f020603;
		public static int lottery_rorate7=0x7f020604;
		public static int lottery_rorate8=0x7f020605;
		public static int lottery_title=0x7f020606;
		public static int main_army=0x7f020607;
		public static int main_badge_down=0x7f020608;
		public static int main_badge_down_normal=0x7f020609;
		public static int main_city_corps_fight=0x7f02060a;
		public static int main_city_cross_server_fight=0x7f02060b;
		public static int main_city_form_team=0x7f02060c;
		public static int main_city_shengguan=0x7f02060d;
		public static int main_city_upgrade=0x7f02060e;
		public static int main_corps=0x7f02060f;
		public static int main_harem_down=0x7f020610;
		public static int main_harem_normal=0x7f020611;
		public static int main_main_city=0x7f020612;
		public static int main_region=0x7f020613;
		public static int main_round=0x7f020614;
		public static int main_strongthen=0x7f020615;
		public static int main_target_background=0x7f020616;
		public static int main_target_background1=0x7f020617;
		public static int main_target_background2=0x7f020618;
		public static int main_target_background3=0x7f020619;
		public static int main_target_complete=0x7f02061a;
		public static int main_target_girl=0x7f02061b;
		public static int main_target_max_girl=0x7f02061c;
		public static int main_target_packup=0x7f02061d;
		public static int main_task=0x7f02061e;
		public static int main_warn=0x7f02061f;
		public static int main_world=0x7f020620;
		public static int main_world_down=0x7f020621;
		public static int main_world_season=0x7f020622;
		public static int maincity_appoint1=0x7f020623;
		public static int maincity_appoint3=0x7f020624;
		public static int maincity_better1=0x7f020625;
		public static int maincity_better3=0x7f020626;
		public static int maincity_buy1=0x7f020627;
		public static int maincity_buy3=0x7f020628;
		public static int maincity_collection1=0x7f020629;
		public static int maincity_collection3=0x7f02062a;
		public static int maincity_culture1=0x7f02062b;
		public static int maincity_culture3=0x7f02062c;
		public static int maincity_draft1=0x7f02062d;
		public static int maincity_draft3=0x7f02062e;
		public static int maincity_grain1=0x7f02062f;
		public static int maincity_grain3=0x7f020630;
		public static int maincity_harem1=0x7f020631;
		public static int maincity_harem3=0x7f020632;
		public static int maincity_internal1=0x7f020633;
		public static int maincity_internal3=0x7f020634;
		public static int maincity_promoted1=0x7f020635;
		public static int maincity_promoted3=0x7f020636;
		public static int maincity_tech1=0x7f020637;
		public static int maincity_tech3=0x7f020638;
		public static int maincity_trade1=0x7f020639;
		public static int maincity_trade3=0x7f02063a;
		public static int maincity_trading1=0x7f02063b;
		public static int maincity_trading3=0x7f02063c;
		public static int maincity_training1=0x7f02063d;
		public static int maincity_training3=0x7f02063e;
		public static int maincity_volunteer1=0x7f02063f;
		public static int maincity_volunteer3=0x7f020640;
		public static int maincity_warehouse1=0x7f020641;
		public static int maincity_warehouse3=0x7f020642;
		public static int mango_logo=0x7f020643;
		public static int marget1=0x7f020644;
		public static int marget2=0x7f020645;
		public static int marget3=0x7f020646;
		public static int marget4=0x7f020647;
		public static int marget5=0x7f020648;
		public static int marget6=0x7f020649;
		public static int marget_Complete=0x7f020991;
		public static int marget_CompleteBor=0x7f020992;
		public static int marget_isComplete=0x7f02098f;
		public static int marget_isCompleteBor=0x7f020990;
		public static int material_collection_bg=0x7f02064a;
		public static int material_collection_bottom_bg=0x7f02064b;
		public static int material_collection_collect1=0x7f02064c;
		public static int material_collection_collect2=0x7f02064d;
		public static int material_collection_collect3=0x7f02064e;
		public static int material_collection_collect4=0x7f02064f;
		public static int material_collection_collect5=0x7f020650;
		public static int material_collection_collect6=0x7f020651;
		public static int material_collection_collect7=0x7f020652;
		public static int material_collection_collect8=0x7f020653;
		public static int material_collection_collect9=0x7f020654;
		public static int material_collection_copper=0x7f020655;
		public static int material_collection_copper_light=0x7f020656;
		public static int material_collection_copper_reward=0x7f020657;
		public static int material_collection_entrance=0x7f020658;
		public static int material_collection_feather=0x7f020659;
		public static int material_collection_feather_light=0x7f02065a;
		public static int material_collection_feather_reward=0x7f02065b;
		public static int material_collection_jade=0x7f02065c;
		public static int material_collection_jade_light=0x7f02065d;
		public static int material_collection_jade_reward=0x7f02065e;
		public static int material_collection_select_normal=0x7f02065f;
		public static int material_collection_select_press=0x7f020660;
		public static int material_collection_select_style=0x7f020661;
		public static int material_collection_shell=0x7f020662;
		public static int material_collection_shell_light=0x7f020663;
		public static int material_collection_shell_reward=0x7f020664;
		public static int material_collection_text_bg=0x7f020665;
		public static int material_collection_wood=0x7f020666;
		public static int material_collection_wood_light=0x7f020667;
		public static int material_collection_wood_reward=0x7f020668;
		public static int material_colletion_circle=0x7f020669;
		public static int mc_seekbar=0x7f02066a;
		public static int meritorious_statesman_unknown=0x7f02066b;
		public static int mesterious_bussinessman_1=0x7f02066c;
		public static int mesterious_bussinessman_2=0x7f02066d;
		public static int mesterious_bussinessman_3=0x7f02066e;
		public static int mesterious_bussinessman_bg=0x7f02066f;
		public static int microphone_down=0x7f020670;
		public static int microphone_normal=0x7f020671;
		public static int minefight_bg=0x7f020672;
		public static int minefight_buff_bsyz=0x7f020673;
		public static int minefight_buff_jm=0x7f020674;
		public static int minefight_buff_pfcz=0x7f020675;
		public static int minefight_buff_tcdk=0x7f020676;
		public static int minefight_double=0x7f020677;
		public static int minefight_enter=0x7f020678;
		public static int minefight_info_0=0x7f020679;
		public static int minefight_info_1=0x7f02067a;
		public static int minefight_info_2=0x7f02067b;
		public static int minefight_info_3=0x7f02067c;
		public static int minefight_info_4=0x7f02067d;
		public static int minefight_info_5=0x7f02067e;
		public static int minefight_move=0x7f02067f;
		public static int minefight_operation_bg=0x7f020680;
		public static int minefight_player=0x7f020681;
		public static int minefight_player_01=0x7f020682;
		public static int minefight_player_02=0x7f020683;
		public static int minefight_raid=0x7f020684;
		public static int minefight_shu_flag=0x7f020685;
		public static int minefight_time=0x7f020686;
		public static int minefight_wei_flag=0x7f020687;
		public static int minefight_wu_flag=0x7f020688;
		public static int mingge_earth=0x7f020689;
		public static int mingge_fire=0x7f02068a;
		public static int mingge_gold=0x7f02068b;
		public static int mingge_talent_lock=0x7f02068c;
		public static int mingge_talent_unlock=0x7f02068d;
		public static int mingge_upgrade_bg=0x7f02068e;
		public static int mingge_upgrade_big_change0=0x7f02068f;
		public static int mingge_upgrade_big_change1=0x7f020690;
		public static int mingge_upgrade_big_change2=0x7f020691;
		public static int mingge_upgrade_big_change3=0x7f020692;
		public static int mingge_upgrade_big_change4=0x7f020693;
		public static int mingge_upgrade_big_change5=0x7f020694;
		public static int mingge_upgrade_big_change6=0x7f020695;
		public static int mingge_upgrade_big_dark_include_light0=0x7f020696;
		public static int mingge_upgrade_big_dark_include_light1=0x7f020697;
		public static int mingge_upgrade_big_dark_include_light2=0x7f020698;
		public static int mingge_upgrade_big_dark_include_light3=0x7f020699;
		public static int mingge_upgrade_big_dark_include_light4=0x7f02069a;
		public static int mingge_upgrade_big_dark_include_light5=0x7f02069b;
		public static int mingge_upgrade_big_dark_include_light6=0x7f02069c;
		public static int mingge_upgrade_big_include_light0=0x7f02069d;
		public static int mingge_upgrade_big_include_light1=0x7f02069e;
		public static int mingge_upgrade_big_include_light2=0x7f02069f;
		public static int mingge_upgrade_big_include_light3=0x7f0206a0;
		public static int mingge_upgrade_big_include_light4=0x7f0206a1;
		public static int mingge_upgrade_big_include_light5=0x7f0206a2;
		public static int mingge_upgrade_big_include_light6=0x7f0206a3;
		public static int mingge_upgrade_big_star0=0x7f0206a4;
		public static int mingge_upgrade_big_star1=0x7f0206a5;
		public static int mingge_upgrade_big_star2=0x7f0206a6;
		public static int mingge_upgrade_big_star3=0x7f0206a7;
		public static int mingge_upgrade_big_star4=0x7f0206a8;
		public static int mingge_upgrade_big_star5=0x7f0206a9;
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
}
