package com.pelmebex.sanguo15.zhongchu;

/**
 * This file is an excerpt of the R class. It holds the nested string resource
 * identifiers, which map resource names to their numeric IDs. The other members
 * of the class are declared in other parts of the class.
 */
public final class R {
	public static final class string {
		public static final int equipment_tips = 2131165429;
		public static final int equipment_tips_xml_20星 = 2131165430;
		public static final int equipment_tips_xml_50级可佩带 = 2131165431;
		public static final int equipment_tips_xml_副属_ = 2131165432;
		public static final int equipment_tips_xml_攻击_ = 2131165433;
		public static final int equipment_tips_xml_佩戴_ = 2131165434;
		public static final int equipment_tips_xml_强化_ = 2131165435;
		public static final int equipment_tips_xml_主属_ = 2131165436;
		public static final int equipment_tips_xml_装备名称 = 2131165437;
		public static final int error_xml_提示 = 2131165438;
		public static final int error_xml_注册成功_ = 2131165439;
		public static final int findpassword = 2131165440;
		public static final int game_other_userinfo2_xml_6_20位英文或数字字符 = 2131165441;
		public static final int game_other_userinfo2_xml_当前账号_ = 2131165442;
		public static final int game_other_userinfo2_xml_请输入旧密码_ = 2131165443;
		public static final int game_other_userinfo2_xml_请输入新密码_ = 2131165444;
		public static final int game_other_userinfo2_xml_取消 = 2131165445;
		public static final int game_other_userinfo2_xml_确定 = 2131165446;
		public static final int game_set_xml_S1_风云初起 = 2131165447;
		public static final int game_set_xml_当前版本_6_5_0 = 2131165448;
		public static final int game_set_xml_当前版本_6_5_1 = 2131165449;
		public static final int game_set_xml_当前版本_当前已经是最新版本 = 2131165450;
		public static final int game_set_xml_当前服务器_ = 2131165451;
		public static final int game_set_xml_点击消耗金币的操作时_弹框提示我_ = 2131165452;
		public static final int game_set_xml_返回 = 2131165453;
		public static final int game_set_xml_进入设置 = 2131165454;
		public static final int game_set_xml_立即更新 = 2131165455;
		public static final int game_set_xml_亲爱的用户_请您仔细阅读_用户协议__n如您不同意其中的内容_ = 2131165456;
		public static final int game_set_xml_全不选 = 2131165457;
		public static final int game_set_xml_全选 = 2131165458;
		public static final int game_set_xml_声音设置 = 2131165459;
		public static final int game_set_xml_温馨提示_取消勾选后_消费不再弹框提示 = 2131165460;
		public static final int game_set_xml_消费提醒 = 2131165461;
		public static final int game_set_xml_音乐 = 2131165462;
		public static final int game_set_xml_音效 = 2131165463;
		public static final int game_set_xml_用户协议 = 2131165464;
		public static final int game_set_xml_在线更新 = 2131165465;
		public static final int game_set_xml_账号管理 = 2131165466;
		public static final int game_set_xml_关于游戏 = 2131165467;
		public static final int game_set_xml_风云天下ol = 2131165468;
		public static final int game_set_xml_关于游戏声明 = 2131165469;
		public static final int game_set_xml_客服电话 = 2131165470;
		public static final int game_set_xml_客服邮箱 = 2131165471;
		public static final int game_set_xml_推送通知 = 2131165472;
		public static final int game_set_xml_游戏重要信息发送手机通知告诉我 = 2131165473;
		public static final int game_set_push_xml_开启推送通知时时刻刻了解游戏动态 = 2131165474;
		public static final int game_set_push_xml_开启声音通知 = 2131165475;
		public static final int game_set_push_xml_国王争霸战下注 = 2131165476;
		public static final int game_set_push_xml_银矿战开始 = 2131165477;
		public static final int game_set_push_xml_国战报名 = 2131165478;
		public static final int game_set_push_xml_群英会即将结算 = 2131165479;
		public static final int game_set_push_xml_国家夙敌将出现 = 2131165480;
		public static final int game_set_push_xml_返回 = 2131165481;
		public static final int general_equipment_tips_xml_当前装备 = 2131165483;
		public static final int general_equipment_tips_xml_兵_ = 2131165482;
		public static final int general_equipment_tips_xml_副属_ = 2131165484;
		public static final int general_equipment_tips_xml_攻击_ = 2131165485;
		public static final int general_equipment_tips_xml_佩戴_ = 2131165486;
		public static final int general_equipment_tips_xml_强化_ = 2131165487;
		public static final int general_equipment_tips_xml_主属_ = 2131165488;
		public static final int general_equipment_tips_xml_装备名称 = 2131165489;
		public static final int general_equipment_tips_xml_裝备简介 = 2131165490;
		public static final int general_equipment_tips_xml_战守器械 = 2131165491;
		public static final int general_equipment_tips_xml_器械进阶 = 2131165492;
		public static final int general_equipment_tips_xml_装备界面 = 2131165493;
		public static final int general_formation_xml_兵力_ = 2131165494;
		public static final int general_formation_xml_兵种_ = 2131165495;
		public static final int general_formation_xml_部队_ = 2131165496;
		public static final int general_formation_xml_使用此阵 = 2131165497;
		public static final int general_formation_xml_古阵升级 = 2131165498;
		public static final int general_formation_xml_属性_ = 2131165499;
		public static final int general_formation_xml_统 = 2131165500;
		public static final int general_formation_xml_勇 = 2131165501;
		public static final int general_formation_xml_鱼磷阵 = 2131165502;
		public static final int general_formation_xml_增加部队的格档能力 = 2131165503;
		public static final int general_formation_xml_阵上总战斗力 = 2131165504;
		public static final int general_formation_xml_战法_ = 2131165505;
		public static final int general_formation_xml_智 = 2131165506;
		public static final int general_foster_xml_100_满_ = 2131165507;
		public static final int general_foster_xml_10金币 = 2131165508;
		public static final int general_foster_xml_150军功 = 2131165509;
		public static final int general_foster_xml_2金币 = 2131165510;
		public static final int general_foster_xml_50金币 = 2131165511;
		public static final int general_foster_xml_白金洗属性 = 2131165512;
		public static final int general_foster_xml_部队_ = 2131165514;
		public static final int general_foster_xml_兵种_ = 2131165513;
		public static final int general_foster_xml_查看属性 = 2131165515;
		public static final int general_foster_xml_点击头像 = 2131165516;
		public static final int general_foster_xml_恢复 = 2131165517;
		public static final int general_foster_xml_恢复属性 = 2131165518;
		public static final int general_foster_xml_加强洗属性 = 2131165519;
		public static final int general_foster_xml_普通洗属性 = 2131165520;
		public static final int general_foster_xml_属性_ = 2131165521;
		public static final int general_foster_xml_替换 = 2131165522;
		public static final int general_foster_xml_统 = 2131165523;
		public static final int general_foster_xml_统_ = 2131165524;
		public static final int general_foster_xml_维持 = 2131165525;
		public static final int general_foster_xml_武将转生可以提升初始部队等级 = 2131165526;
		public static final int general_foster_xml_洗属性 = 2131165527;
		public static final int general_foster_xml_新属性_ = 2131165528;
		public static final int general_foster_xml_勇 = 2131165529;
		public static final int general_foster_xml_勇_ = 2131165530;
		public static final int general_foster_xml_原属性_ = 2131165531;
		public static final int general_foster_xml_战法_ = 2131165532;
		public static final int general_foster_xml_至尊洗属性 = 2131165533;
		public static final int general_foster_xml_智 = 2131165534;
		public static final int general_foster_xml_智_ = 2131165535;
		public static final int general_foster_xml_命格 = 2131165537;
		public static final int general_foster_xml_转生 = 2131165536;
		public static final int general_foster_xml_传承 = 2131166333;
		public static final int general_recruit_xml_兵力_ = 2131165538;
		public static final int general_recruit_xml_兵种_ = 2131165539;
		public static final int general_recruit_xml_兵种介绍_ = 2131165540;
		public static final int general_recruit_xml_部队_ = 2131165541;
		public static final int general_recruit_xml_价格_ = 2131165542;
		public static final int general_recruit_xml_解雇 = 2131165543;
		public static final int general_recruit_xml_设为头像 = 2131165544;
		public static final int general_recruit_xml_属性_ = 2131165545;
		public static final int general_recruit_xml_统 = 2131165546;
		public static final int general_recruit_xml_勇 = 2131165547;
		public static final int general_recruit_xml_优先装备_ = 2131165548;
		public static final int general_recruit_xml_战斗力_ = 2131165549;
		public static final int general_recruit_xml_展示 = 2131165550;
		public static final int general_recruit_xml_战法_ = 2131165551;
		public static final int general_recruit_xml_战法介绍_ = 2131165552;
		public static final int general_recruit_xml_招募 = 2131165553;
		public static final int general_recruit_xml_智 = 2131165554;
		public static final int general_science_xml_级 = 2131165555;
		public static final int general_science_xml_军机处 = 2131165556;
		public static final int general_science_xml_升级 = 2131165557;
		public static final int general_science_xml_连升10级 = 2131165558;
		public static final int general_science_xml_无敌飞毛腿 = 2131165559;
		public static final int general_silverlow_xml_可通过以下途径获得银币 = 2131165560;
		public static final int general_silverlow_xml_您的银币数量不足 = 2131165561;
		public static final int general_tips_xml_兵力_100_100 = 2131165564;
		public static final int general_tips_xml_兵种_烈火轻步 = 2131165565;
		public static final int general_tips_xml_兵种能力 = 2131165562;
		public static final int general_tips_xml_策防_1000 = 2131165566;
		public static final int general_tips_xml_策攻_1000 = 2131165567;
		public static final int general_tips_xml_反击_20_ = 2131165570;
		public static final int general_tips_xml_抵挡_2_ = 2131165568;
		public static final int general_tips_xml_貂蝉__100级 = 2131165569;
		public static final int general_tips_xml_暴击_20_ = 2131165563;
		public static final int general_tips_xml_机动伤害并重 = 2131165571;
		public static final int general_tips_xml_将敌人士气收归己有 = 2131165572;
		public static final int general_tips_xml_普防_1000 = 2131165573;
		public static final int general_tips_xml_普攻_10000 = 2131165574;
		public static final int general_tips_xml_闪避_20_ = 2131165575;
		public static final int general_tips_xml_属性_ = 2131165576;
		public static final int general_tips_xml_统55555_ = 2131165577;
		public static final int general_tips_xml_勇88888_ = 2131165578;
		public static final int general_tips_xml_战法_借刀杀人 = 2131165579;
		public static final int general_tips_xml_战防_1000 = 2131165580;
		public static final int general_tips_xml_战攻_1000 = 2131165581;
		public static final int general_tips_xml_智88858 = 2131165582;
		public static final int general_tips_xml_兵种属性 = 2131165583;
		public static final int general_tips_xml_攻击分数 = 2131165584;
		public static final int general_tips_xml_普防分数 = 2131165585;
		public static final int general_tips_xml_战防分数 = 2131165586;
		public static final int general_tips_xml_策防分数 = 2131165587;
		public static final int general_tips_xml_高级属性 = 2131165588;
		public static final int general_tips_xml_命中 = 2131165589;
		public static final int general_tips_xml_增伤 = 2131165590;
		public static final int general_tips_xml_减伤 = 2131165591;
		public static final int general_tips_xml_破挡 = 2131165592;
		public static final int general_train_after_xml_20金币 = 2131165593;
		public static final int general_train_after_xml_批量10次 = 2131165594;
		public static final int general_train_after_xml_变更模式 = 2131165595;
		public static final int general_train_after_xml_当前经验_ = 2131165596;
		public static final int general_train_after_xml_当前军功_ = 2131165597;
		public static final int general_train_after_xml_当前模式_ = 2131165598;
		public static final int general_train_after_xml_当前状态_ = 2131165599;
		public static final int general_train_after_xml_切换状态 = 2131165600;
		public static final int general_train_after_xml_个_优先使用_ = 2131165601;
		public static final int general_train_after_xml_结束 = 2131165602;
		public static final int general_train_after_xml_结束训练 = 2131165603;
		public static final int general_train_after_xml_金币突飞 = 2131165604;
		public static final int general_train_after_xml_军功突飞_ = 2131165605;
		public static final int general_train_after_xml_剩余 = 2131165606;
		public static final int general_train_after_xml_突飞 = 2131165607;
		public static final int general_train_after_xml_突飞令_ = 2131165608;
		public static final int general_train_after_xml_突飞猛进 = 2131165609;
		public static final int general_train_after_xml_训练时间_ = 2131165610;
		public static final int general_train_before_xml_100金币 = 2131165611;
		public static final int general_train_before_xml_12小时 = 2131165612;
		public static final int general_train_before_xml_1小时 = 2131165613;
		public static final int general_train_before_xml_2400银币 = 2131165614;
		public static final int general_train_before_xml_48小时 = 2131165615;
		public static final int general_train_before_xml_800银币 = 2131165616;
		public static final int general_train_before_xml_8小时 = 2131165617;
		public static final int general_train_before_xml_训练说明 = 2131165618;
		public static final int general_train_before_xml_进行武将训练提高武将等级 = 2131165619;
		public static final int general_train_before_xml_进行星级训练提高部队星级 = 2131165620;
		public static final int general_train_before_xml_开始训练 = 2131165621;
		public static final int general_train_before_xml_免费 = 2131165622;
		public static final int general_train_before_xml_训练时间 = 2131165623;
		public static final int general_train_option_xml_白金模式_200__8金币_ = 2131165624;
		public static final int general_train_option_xml_当前模式_ = 2131165625;
		public static final int general_train_option_xml_高级模式_150__4金币_ = 2131165626;
		public static final int general_train_option_xml_加强模式_120__2金币_ = 2131165627;
		public static final int general_train_option_xml_金钻模式_250__25金币_ = 2131165628;
		public static final int general_train_option_xml_确定 = 2131165629;
		public static final int general_train_option_xml_正常模式_100__ = 2131165630;
		public static final int general_train_option_xml_至尊模式_300__100金币_ = 2131165631;
		public static final int general_train_xml_100金币 = 2131165632;
		public static final int general_train_xml_兵力_ = 2131165633;
		public static final int general_train_xml_兵种_ = 2131165634;
		public static final int general_train_xml_部队_ = 2131165635;
		public static final int general_train_xml_星 = 2131165636;
		public static final int general_train_xml_购买位置 = 2131165637;
		public static final int general_train_xml_属性_ = 2131165638;
		public static final int general_train_xml_统 = 2131165639;
		public static final int general_train_xml_提高武将等级能提高星级上限 = 2131165640;
		public static final int general_train_xml_武将51级 = 2131165641;
		public static final int general_train_xml_训练空位 = 2131165642;
		public static final int general_train_xml_勇 = 2131165643;
		public static final int general_train_xml_战法_ = 2131165644;
		public static final int general_train_xml_智 = 2131165645;
		public static final int general_train_xml_转生要求 = 2131165646;
		public static final int general_freedom_xml_点击属性图标进行升级操作 = 2131165647;
		public static final int general_freedom_xml_升级 = 2131165648;
		public static final int general_freedom_xml_一键升级 = 2131165649;
		public static final int general_freedom_xml_普通洗练 = 2131165650;
		public static final int general_freedom_xml_金币洗练 = 2131165651;
		public static final int general_freedom_xml_5炼阵石 = 2131165652;
		public static final int general_freedom_xml_50金 = 2131165653;
		public static final int gift_xml_领取 = 2131165654;
		public static final int gift_new_xml_请输入礼包卡卡号_ = 2131165656;
		public static final int gift_xml_请输入礼品码_ = 2131165655;
		public static final int guide_xml_保存 = 2131165657;
		public static final int guide_xml_古往今来_沙场名将无不利剑宝马相配_ = 2131165658;
		public static final int guide_xml_关闭 = 2131165660;
		public static final int guide_xml_事件 = 2131165665;
		public static final int guide_xml_刷新 = 2131165666;
		public static final int guide_xml_主公_欢迎您_我是您的游戏引导管_由我带您熟悉游戏流程_陪你征战天下 = 2131165668;

		// 科举
		public static final int exam_xml_科举考试 = 2131166463;

		public static final int exam_xml_初试时间 = 2131166464;

		public static final int exam_description_xml_科举规则 = 2131166465;

		public static final int exam_description_xml = 2131166466;

		public static final int exam_history_xml_上一页 = 2131166467;

		public static final int exam_history_xml_下一页 = 2131166468;

		public static final int exam_history_item_xml_状元 = 2131166469;

		public static final int exam_history_item_xml_榜眼 = 2131166470;

		public static final int exam_history_item_xml_探花 = 2131166471;

		public static final int exam_progress_xml_今日答题次数 = 2131166472;

		public static final int exam_progress_xml_历史答题最高总分 = 2131166473;

		public static final int exam_progress_xml_今日答题最高总分 = 2131166474;

		public static final int exam_progress_xml_当前答题进度 = 2131166475;

		public static final int exam_progress_xml_当前总分 = 2131166476;

		public static final int exam_progress_xml_本题得分 = 2131166477;

		public static final int exam_progress_xml_开始答题 = 2131166478;

		public static final int exam_progress_xml_查看榜单 = 2131166479;

		public static final int exam_progress_xml_领取奖励 = 2131166480;

		public static final int exam_question_xml_提交答案 = 2131166481;

		public static final int exam_result_xml_您已回答完全部题目本次答题结束 = 2131166482;

		public static final int exam_result_xml_查看榜单 = 2131166483;

		public static final int exam_result_xml_返回 = 2131166484;

		public static final int exam_top_xml_国家排名 = 2131166485;

		public static final int exam_top_head_xml_名次 = 2131166486;

		public static final int exam_top_head_xml_姓名 = 2131166487;

		public static final int exam_top_head_xml_国家 = 2131166488;

		public static final int exam_top_head_xml_总分 = 2131166489;

		public static final int exam_topkindom_xml_名次 = 2131166490;

		public static final int exam_topkindom_xml_国家 = 2131166491;

		public static final int exam_topkindom_xml_总分 = 2131166492;

		public static final int exam_topkindom_xml_第一 = 2131166493;

		public static final int exam_topkindom_xml_第二 = 2131166494;

		public static final int exam_topkindom_xml_第三 = 2131166495;

		public static final int exam_topkindom_xml_返回 = 2131166496;

		public static final int guanwang_xml_官网 = 2131166313;

		public static final int first_recharge_xml_首充大礼 = 2131166331;

		public static final int first_recharge_xml_VIP礼包 = 2131166332;

		public static final int first_recharge_xml_充点小钱 = 2131166330;

		public static final int first_recharge_xml_领取 = 2131166329;

		public static final int first_recharge_xml_10万银币 = 2131166328;

		public static final int first_recharge_xml_100000银币 = 2131166327;

		public static final int first_recharge_xml_10000银币 = 2131166326;

		public static final int first_recharge_xml_200金币 = 2131166325;

		public static final int first_recharge_xml_武将婵儿 = 2131166324;

		public static final int first_recharge_xml_婵儿妹妹可以一直用到100级 = 2131166323;

		public static final int first_recharge_xml_移动用户可用手机话费 = 2131166322;

		public static final int first_recharge_xml_的VIP1大礼包哦 = 2131166321;

		public static final int first_recharge_xml_即可获得价值 = 2131166320;

		public static final int first_recharge_xml_亲充值 = 2131166319;

		public static final int gem_exchange_xml_限购数量 = 2131166443;

		public static final int gem_exchange_xml_当前魂石 = 2131166444;

		public static final int gem_exchange_xml_兑换 = 2131166445;

		public static final int gem_exchange_xml_1级 = 2131166446;

		public static final int gem_exchange_xml_空白 = 2131166447;

		public static final int gem_merge_xml_输入合成数量 = 2131166448;

		public static final int gem_mount_xml_1金币 = 2131166449;

		public static final int gem_mount_xml_镶嵌 = 2131166450;

		public static final int gem_split_xml_分解 = 2131166451;

		public static final int gem_refine_xml_下一层提升 = 2131166452;

		public static final int gem_refine_xml_低级炼魂 = 2131166453;

		public static final int gem_refine_xml_高级炼魂 = 2131166454;

		public static final int gem_refine_xml_军团币炼魂 = 2131166455;

		public static final int gem_refine_xml_金币炼魂 = 2131166456;

		public static final int general_mingge_本命属性 = 2131166906;

		public static final int general_mingge_命格总属性 = 2131166907;

		public static final int general_mingge_装备命格 = 2131166908;

		public static final int general_mingge_升级命格 = 2131166909;

		public static final int general_mingge_没装备任何命格 = 2131166910;

		public static final int general_mingge_武将天赋 = 2131166911;

		public static final int general_mingge_未开启 = 2131166912;

		public static final int general_mingge_点击图标可查看激活本命天赋 = 2131166913;

		public static final int general_mingge_装备武将 = 2131166914;

		public static final int general_mingge_兵力 = 2131166915;

		public static final int general_mingge_兵种 = 2131166916;

		public static final int general_mingge_部队 = 2131166917;

		public static final int general_mingge_战法 = 2131166918;

		public static final int general_mingge_属性 = 2131166919;

		public static final int general_mingge_装备100级的命格开启 = 2131166920;

		public static final int general_mingge_装备200级的命格开启 = 2131166921;

		public static final int general_mingge_注意 = 2131166922;

		public static final int general_mingge_初级天赋需装备100级武将命格生效 = 2131166923;

		public static final int general_mingge_高级天赋需装备150级武将命格生效 = 2131166924;

		public static final int general_mingge_激活的初级天赋在武将命格等级足够的情况下自动升级为高级天赋 = 2131166925;

		public static final int general_mingge_查看 = 2131166926;

		public static final int general_mingge_升级 = 2131166927;

		public static final int general_mingge_消耗蓝命魂 = 2131166928;

		public static final int general_mingge_消耗紫命魂 = 2131166929;

		public static final int eq_exchange_请选择武将互换装备 = 2131166930;

		public static final int friend_show_我的好友 = 2131166939;

		public static final int friend_show_申请信息 = 2131166940;

		public static final int friend_show_添加好友 = 2131166941;

		public static final int friend_show_新增屏蔽 = 2131166942;

		public static final int friend_show_解除屏蔽 = 2131166943;

		public static final int friend_show_屏蔽名单 = 2131166944;

		public static final int friend_show_上一页 = 2131166945;

		public static final int friend_show_下一页 = 2131166946;

		public static final int general_equipment_better_装备进阶 = 2131166950;

		public static final int general_equipment_better_副属性 = 2131166951;

		public static final int general_equipment_better_暂未开放 = 2131166952;

		public static final int general_equipment_better_没有任何装备可进阶 = 2131166953;

		public static final int general_equipment_better_没有任何器械可进阶 = 2131166954;

	}
}
