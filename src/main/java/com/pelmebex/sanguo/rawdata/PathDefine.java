/*
 * Holds relative paths to the game's resource files as string constants, grouped by feature, for
 * other code to open. Most are fixed: full file paths ending in .json or .txt, directory paths
 * ending in a slash, or prefixes ending in an underscore or a bare name that need the rest of the
 * file name added. A second set of non-final static fields sits under a resolution root,
 * CLIENT_FILE_ROOT_PATH, and starts under the 800x480 root at class load. initClientFileRootPath
 * reads the pixel type from ClientConfig and rebuilds the root and each of those fields, so it has
 * to run before they are read for the 480x320 set to take effect.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.config.ClientConfig;

/**
 * 资源路径定义
 */

public class PathDefine {

	// 文件扩展名
	public static final String JSON_FILE_EXTENSION = ".json";
	/**
	 * The extension constants are kept apart from the prefixes below, which carry none; a prefix
	 * ending in an underscore becomes a full file name only once the rest of the name and one of
	 * these suffixes are appended.
	 */
	public static final String JPEG_FILE_EXTENSION = ".jpg";
	public static final String PNG_FILE_EXTENSION = ".png";

	// 建筑
	public static final String BUILD_FILE_PATH = "common/building/build_"; // 庄园内建筑数据templetId文件
	/**
	 * Rooted in c_common/ rather than common/, unlike its neighbours; the two roots are separate
	 * directory trees, so moving this file means changing the root in the literal as well.
	 */
	public static final String BUILDING_UPGRADE_PROMPT = "c_common/building/upgrade_confirm.json"; // 建筑升级界面提示文字
	public static final String CASTLE_MAP_FILE_PATH = "common/castle/castleMap.json";
	public static final String CASTLE_STORE_FILE_PATH = "common/castle/castleShop.json";
	public static final String CASTLE_POSITION_FILE_PATH = "common/castle/castle_position.json";
	/**
	 * A prefix only: it ends in an underscore with no extension, so it cannot be opened as it
	 * stands.
	 */
	public static final String CASTLE_NPC_FILE_PATH = "common/castle_npc/gz_";

	// 资源
	public static final String RESOURCE_FARM_COST = "common/res_new/res_cost";
	/**
	 * RESOURCE_FARM_COST and this constant end in a bare file name with neither an underscore nor
	 * an extension, so a caller has to append at least the extension.
	 */
	public static final String RESOURCE_EXPEND_GOLD = "common/res_new/resource_config";
	public static final String RESOURCE_FARM_OUTPUT = "common/resource_farm_output/resource_farm_ct_";
	public static final String RESOURCE_MINE_OUPUT = "common/resource_mine_output/resource_mine_ct_";
	public static final String RES_NPC_DATA_FILE_PATH = "common/res/resNpc_";// 野地npc参数路径
	public static final String RESOURCE_COMMON_OUTPUT = "common/resource_common_output/resource_common_ct_";

	// 科技
	public static final String BRILLIANT_HOUSE_MISSION = "common/tiger_mission/tiger_mission/mission_";
	public static final String BRILLANT_SCIENCE_DATA_FILE_PATH = "common/tiger_mission/tiger_science/science_";
	public static final String SCIENCE_DATA_FILE_PATH = "common/science/sc_";

	// 技能
	public static final String SKILL_DATA_FILE_PATH = "common/skill/sk_";

	// 武将
	public static final String GENERAL_FILE_PATH = "common/general/gen_";

	// 兵种
	public static final String SOLDIER_FILE_PATH = "common/soldier/soldier_";

	// 任务
	public static final String TASK_WALL_FILE_PATH = "common/mission_wall/missions.json";
	public static final String MAIN_TARGET_FILE_PATH = "common/mainTarget/main_target.json"; // 主线任务（新手任务）
	public static final String MAIN_TARGET_INDEX_FILE_PATH = "common/mainTarget/main_target_index.json"; // 主线任务（新手任务）流程
	public static final String SOLDIER_CHANGE_FILE_PATH = "common/soldierchange/soldierchange.json"; // 兵种改变
	public static final String MAIN_QUEST_FILE = "common/mainQuest/mainQuest.json"; // 主线任务
	/**
	 * A prefix inside the Group_miss directory; on a case-sensitive file system the capital letter
	 * in the directory name must match the asset tree exactly.
	 */
	public static final String LEGION_TASK_FILE_PATH = "common/legion/Group_miss/miss_"; // 军团任务配置文件路径
	public static final String LEGION_UPPAR_FILE_PATH = "common/legion/lg_up_par.json"; // 军团升级配置文件
	public static final String LEGION_SCIENCE_FILE_PATH = "common/legion/lg_sc.json"; // 军团科技配置文件
	public static final String LEGION_SHOP_FILE_PATH = "common/legion/Group_shop/shop_"; // 军团商店文件
	public static final String ACTIVE_FILE_PATH = "common/active/active.json"; // 每日活动文件数据
	public static final String ACTIVE_REWARD_FILE_PATH = "common/active/activeReward.json"; // 活跃奖励配置文件
	/**
	 * A separate file from ACTIVE_REWARD_FILE_PATH in the same active/ directory; which of the two
	 * is read is decided outside this class.
	 */
	public static final String ACTIVE_REWARD_UPGRADE_FILE_PATH = "common/active/newActiveReward.json"; // 升级后活跃奖励配置文件

	// 成就
	public static final String ACHIEVEMENT_FILE_PATH = "common/achievement/achievement/achievemen_";
	public static final String ACHIEVEMENT_TYPE_FILE_PATH = "common/achievement/achievement_type/achievement_type_";
	/**
	 * Equal to ACHIEVEMENT_TYPE_FILE_PATH with 6 appended, but written as its own literal, so
	 * changing the type prefix does not move this one; like the prefix, it still lacks an
	 * extension.
	 */
	public static final String ACHIEVEMENT_PREVIEW_FILE_PATH = "common/achievement/achievement_type/achievement_type_6";
	
	// 后宫
	public static final String ATTRIBUTE = "c_common/harem/attribute.json";
	public static final String SHOWGIRLIDS = "c_common/harem/showgirlIds.json";
	public static final String BEAUTY_SHOW_EVENT = "c_common/harem/harm_beauty_show_event.json";
	/**
	 * The other harem entries are rooted in c_common/, while this experience file is under
	 * common/harem/; the two roots must not be mixed when adding files here.
	 */
	public static final String HAREM_SHOWGIRL_EXP = "common/harem/showgirlexp.json";

	// 城镇模型/动画/外型
	public static final String CITY_FILE_PATH = "common/city/ct_";
	/**
	 * Among the city entries only this animation prefix is rooted in c_common/; CITY_FILE_PATH is
	 * under common/.
	 */
	public static final String CITY_ANIM_FILE_PATH = "c_common/mcAnim/anim_";

	// 官员
	public static final String OFFICE_DATA_FILE = "common/office/office.json";

	// 军团
	public static final String CORPS_TAXATION_FILE_PATH = "common/pvp_legion_castle/tax_number_limit.json";
	/**
	 * Ends in a slash, so it names a directory rather than a prefix; file names are appended after
	 * the separator.
	 */
	public static final String CORPS_CASTEL_FILE_PATH = "common/pvp_legion_castle/castles/";
	public static final String HERO_PALACE_CONTRIBUTE_CONFIG = "common/heroRank/hero_palace.json"; // 名将贡献值配置
	/**
	 * The contribution and reward configs live in different directories, heroRank and hero_palace,
	 * even though both constants start with HERO_PALACE.
	 */
	public static final String HERO_PALACE_REWARD_CONFIG = "common/hero_palace/hero_palace_info.json"; // 名将奖励配置

	// 义兵数量上限
	public static final String YIBING_NUM_MATH_LIMITE = "common/max_limit_params/volunteer_solider_num_limit.json";

	public static final String SENSITIVE_FILTER_FILE_PATH = "c_common/sensitive/filter.json"; // 敏感词utf编码
	/**
	 * Each sensitive-word list comes as a pair, a base file and a _bs variant, both for general
	 * filtering here and for names in SENSITIVE_REFUSED_FILE_PATH and
	 * SENSITIVE_BS_REFUSED_FILE_PATH.
	 */
	public static final String SENSITIVE_BS_FILTER_FILE_PATH = "c_common/sensitive/filter_bs.json";
	public static final String SENSITIVE_REFUSED_FILE_PATH = "common/randomName/name_sensitive.json"; // 取名敏感词
	public static final String SENSITIVE_BS_REFUSED_FILE_PATH = "common/randomName/name_sensitive_bs.json";

	// 新手武将
	public static final String NPC_HELP_LEGIO_DATA_FILE = "common/corps/team/tm_"; // 组队npc军团
	public static final String GENERAL_EXPERIENCE_DATA_FILE_PATH = "common/generalExp/experience.json"; // 武将经验
	public static final String GENERAL_STAR_EXPERIENCE_DATA_FILE_PATH = "common/generalExp/star_exp_every_level.json"; // 武将星级经验
	public static final String DUEL_TIPS_DATA_FILE = "c_common/duelTips/duelTips.json"; // 新手武将战斗攻防提示文字

	// 皇家讨伐
	public static final String BEAT_BOSS = "common/warpathEffect/beat_boss.json";
	public static final String BOSS_EMBATTLE_PATH = "common/boss/bs_";

	// 随分辨率变化的客户端资源路径
	public static String CLIENT_FILE_ROOT_PATH = "c_800x480/";
	/**
	 * Each field below is concatenated once at class load from the root's value at that moment;
	 * assigning CLIENT_FILE_ROOT_PATH later does not change them, which is why
	 * initClientFileRootPath recomputes every one.
	 */
	public static String SOLDIER_ANIM_FILE_PATH = CLIENT_FILE_ROOT_PATH + "soldierAnim/sa_";
	public static String DUEL_BACKGROUND_FILE_PATH = CLIENT_FILE_ROOT_PATH + "duelBG/bg_";
	/**
	 * A complete .png file, unlike DUEL_BACKGROUND_FILE_PATH above it, which is a bg_ prefix in
	 * the same duelBG directory.
	 */
	public static String DUEL_TOP_BG_FILE = CLIENT_FILE_ROOT_PATH + "duelBG/top.png";
	public static String ACTION_EFFECT_FILE_PATH = CLIENT_FILE_ROOT_PATH + "actionEffect/ae_";
	public static String TROOP_STATUS_ANIM_FILE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/tsa_";
	/**
	 * Ends in a slash, so it names the skillAnim directory itself rather than a prefix like the
	 * neighbouring sa_ and ae_ entries.
	 */
	public static String SKILL_FILE_PATH = CLIENT_FILE_ROOT_PATH + "skillAnim/";
	public static String ACTION_RESULT_EFFECT_PATH = CLIENT_FILE_ROOT_PATH + "actionResult/ar_";
	// 战斗中兵力状态
	public static String TROOP_RED_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/flagRed.png";
	public static String TROOP_BLUE_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/flagBlue.png";
	public static String TROOP_RED_SUIT_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/suitFlagRed.png";
	public static String TROOP_BLUE_SUIT_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/suitFlagBlue.png";
	public static String TROOP_BAR_BG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/barBg.png";
	/**
	 * Each literal in this group is repeated in initClientFileRootPath; the two copies must stay
	 * identical, or the path read before the method runs differs from the one read after.
	 */
	public static String TROOP_MORAL_BAR_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/mormalBar.png";
	public static String TROOP_SOLDIER_BAR_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/soldierBar.png";
	public static String DUEL_TEXT_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "textImg/txt_";
	// 主场景
	public static String WARPHTH_MAP_BG_FILE_PATH = CLIENT_FILE_ROOT_PATH + "warpath/bg_";
	public static String WARPHTH_MAP_ARMY_IMG_FILE_PATH = CLIENT_FILE_ROOT_PATH + "warpath/army_";
	/**
	 * LOCAL_PATH and RES_PATH are directories under the resolution root, so anything read through
	 * them also switches with the pixel type.
	 */
	public static String LOCAL_PATH = CLIENT_FILE_ROOT_PATH + "local/";
	public static String RES_PATH = CLIENT_FILE_ROOT_PATH + "res/";
	// icon
	public static String GENERAL_HEAD_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "generalHead/";
	public static String SHOWGIRL_HEAD_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "showGirlHead/sg_head_";
	public static String SHOWGIRL_WHOLE_BODY_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "showGirlWholeBody/sg_";
	public static String EQUIPMENT_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "equipmentImg/";
	public static String SCIENCE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "scienceImg/";
	public static String BRILLANT_SCIENCE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "brillantScienceImg/science_";
	public static String MULTIFIGHT_BACKGROUND_FILE_PATH = CLIENT_FILE_ROOT_PATH + "multiFight/bg_";
	public static String MULTIFIGHT_BOOST_ANIM_PATH = CLIENT_FILE_ROOT_PATH + "multiFight/boostAnim.png";
	public static String WORLD_CITY_SHOW_PATH = CLIENT_FILE_ROOT_PATH + "world/";
	public static String MINEFIGHT_BACKGROUND_FILE_PATH = CLIENT_FILE_ROOT_PATH + "mineFight/mfbg_";
	/**
	 * A full .png file inside the same world/ directory that WORLD_CITY_SHOW_PATH names.
	 */
	public static String KINDOMFIGHT_ENTER_FILE_PATH = CLIENT_FILE_ROOT_PATH + "world/city_ca.png";
	// 勋章
	public static String BADGE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "badgeImage/";
	// 新手引导
	public static String NIWBIE_GUIDE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "newbieGuide/";
	
	// 宫中剧情界面路径
	public static final String ANIMATION_FILMS_PATH = CLIENT_FILE_ROOT_PATH + "animationFilms/";

	// Others
	// 关于配置文件所存的路径和文件名
	public static final String GIFT_REWARD_FILE_PATH = "common/gift/gift.json";// 礼包数据文件
	public static final String ONLINE_REWARD_FILE_PATH = "common/onlineReward/onlineReward.json";// 在线活跃奖励文件
	/**
	 * A prefix ending in _BOSS_; BOSS_HUANGJIN_FILE_PATH further down has the same shape in its
	 * own directory under king_boss.
	 */
	public static final String BOSS_NANMAN_FILE_PATH = "common/king_boss/nanman/nm_BOSS_";// 南蛮入侵活动文件
	public static final String BOSS_RANK_ADDITION = "common/bossSystem/bossRankAddition.json";
	public static final String BOSS_JUNLING_COST = "common/bossSystem/bossJunlingCost.json";
	/**
	 * A prefix, not a file; it has no extension of its own.
	 */
	public static final String TEST_DUEL_FILE_PATH = "common/testDuel/testDuel_";// 测试卡关
	public static final String GEM_EXCHANGE_FILE_PATH = "common/battle_soul/gemExchange.json";// 宝石兑换属性
	public static final String GEM_SPLIT_FILE_PATH = "common/battle_soul/gemSplit.json"; // 宝石拆分属性
	public static final String MINGGE_EFFECT_LEVEL = "common/mingge/effect_level.json";// 命格对buff影响前缀
	/**
	 * MINGGE_EFFECT_LEVEL and MINGGE_EFFECT_SUM are two files in the same mingge directory, while
	 * MINGGE_FRONT below sits under the c_common root.
	 */
	public static final String MINGGE_EFFECT_SUM = "common/mingge/effect_sum.json";// 命格对buff影响后缀
	public static final String MINGGE_LEVEL_UP_PRICE_EFFECT = "common/mingge/level_up_price_effect.json";// 命格升级花费
	public static final String MINGGE_FRONT = "c_common/mingge/mingge_front.json";
	public static final String EQUIPMENT_FILE_PATH = "common/equipment/eq_"; // 装备属性
	public static final String EQUIPMENT_ADD_SOLIDER_EFFECT_PARAM = "common/equipment_effect_prarm/equipment_add_soilder_effect_param.json";
	public static final String BADGE_FILE_PATH = "common/badge_system_config/badge/Badge_"; // 勋章属性
	/**
	 * Both badge entries here are prefixes inside badge_system_config, while
	 * BADGE_PIECES_CONFIG_PATH is a complete file in the same tree.
	 */
	public static final String BADGE_ATTR_EFFECT_VALUE_PATH = "common/badge_system_config/attr_effect_value/grow_"; // 勋章属性作用值
	public static final String BADGE_PIECES_CONFIG_PATH = "common/badge_system_config/pieces_series/pieces_config.json"; // 勋章碎片及其值
	public static final String EQUIPMENT_UPGRATE_PRICE_COLOR_PARAM = "common/equipment_effect_prarm/equipment_upgrade_price_color_effect.json";// 不同装备颜色对强化花费的影响
	public static final String EQUIPMENT_PRARM_PATH = "common/equipment_effect_prarm/equipment_upgrade_price_base_prame.json";// 强化花费公式参数

	//主线任务引导流程配置表
	public static final String NEWBIE_GUIDE_MAIN_DATA_PATH = "common/mainguild/main/main.json";
	/**
	 * The step files are prefixes rooted in c_common/, while the main and reward files of the same
	 * guide are complete files under common/.
	 */
	public static final String NEWBIE_GUIDE_STEP_DATA_PATH = "c_common/mainguild/step/step_";
	public static final String NEWBIE_GUIDE_REWARD_DATA_PATH = "common/mainguild/MainGuildReward.json";// 奖励文件
	
	//炼器所  库存
	public static final String WORKSHOP_EXP_FILE = "common/workshop/workshop_experience.json";
	public static final String WORKSHOP_GOLD_FILE = "common/workshop/gold.json";
	
	// 装备精炼提高属性百分比配置文件
	public static final String EQUIPMENT_REFINE_PURPLE_FILE_PATH = "common/eq_attribute_value/purple.json";
	public static final String EQUIPMENT_REFINE_ORANGE1_FILE_PATH = "common/eq_attribute_value/orange1.json";
	public static final String EQUIPMENT_REFINE_ORANGE2_FILE_PATH = "common/eq_attribute_value/orange2.json";
	public static final String EQUIPMENT_REFINE_ORANGE3_FILE_PATH = "common/eq_attribute_value/orange3.json";
	public static final String EQUIPMENT_REFINE_RED_FILE_PATH = "common/eq_attribute_value/red.json";
	public static final String EQUIPMENT_REFINE_YELLOW_FILE_PATH = "common/eq_attribute_value/yellow.json";
	public static final String EQUIPMENT_REFINE_PURPLE2_FILE_PATH = "common/eq_attribute_value/purple2.json";

	public static final String FORMATION_NEED_GAMESTEP = "common/formation/formation_game_step_effect.json";// 不同阵容所需炼狱等级配置文件

	/**
	 * Unlike the rest of this group, the toast file is a single JSON file directly under cruise/.
	 */
	public static final String CRUISE_TOAST_CONTENT = "c_common/cruise/toastContent.json";// 游历toast内容JSON文件
	/**
	 * Each event file is reached through its own constant with the suffix written into the literal
	 * rather than a name built at run time, so adding an event file means adding a constant.
	 */
	public static final String CRUISE_WHITE_ORD_EVENT = "c_common/cruise/event/ord_event/ord_evemt_0.json";// 游历白色普通事件文件json
	public static final String CRUISE_YELLOW_ORD_EVENT = "c_common/cruise/event/ord_event/ord_evemt_3.json";// 游历黄色普通事件文件json
	public static final String CRUISE_RED_ORD_EVENT = "c_common/cruise/event/ord_event/ord_evemt_4.json";// 游历红色普通事件文件json
	public static final String CRUISE_PURPLE_ORD_EVENT = "c_common/cruise/event/ord_event/ord_evemt_5.json";// 游历紫色普通事件文件json
	public static final String CRUISE_RED_GEN_EVENT = "c_common/cruise/event/gen_event/gen_event_4.json";// 游历红色武将事件文件json
	public static final String CRUISE_YELLOW_GEN_EVENT = "c_common/cruise/event/gen_event/gen_event_3.json";// 游历黄色武将事件文件json
	public static final String CRUISE_PURPLE_GEN_EVENT = "c_common/cruise/event/gen_event/gen_event_5.json";// 游历紫色武将事件文件json
	public static final String CRUISE_YELLOW_EQ_EVENT = "c_common/cruise/event/eq_event/eq_event_3.json";// 游历黄色装备事件文件json
	public static final String CRUISE_GREEN_EQ_EVENT = "c_common/cruise/event/eq_event/eq_event_2.json";// 游历绿色装备事件文件json
	public static final String CRUISE_BLUE_EQ_EVENT = "c_common/cruise/event/eq_event/eq_event_1.json";// 游历蓝色装备事件文件json
	/**
	 * CRUISE_EVENT_IMG and CRUISE_GEN_DEC are prefixes ending in an underscore, while the event
	 * files above are complete paths.
	 */
	public static final String CRUISE_EVENT_IMG = "c_common/cruise/event_img/cruise_";// 游历事件图片目录
	public static final String CRUISE_GEN_DEC = "c_common/cruise/gen_dec/genDec_";// 游历事件对应武将描述文件JSON目录
	public static final String REPUTATIONVIEWGENITEMPARAMS = "c_common/cruise/reputationViewGenitemParams.json";// 玩家声望花费参数

	/**
	 * A bare name with no extension, like RESOURCE_FARM_COST.
	 */
	public static final String ZHAN_SHOU_QI_XIE_COST = "common/gem_zhanshouqixie/cost"; // 斩首器械攻城所需资源
	public static final String CD_CONFIG_DATA_FILE = "common/cdConfig/cd.json"; // CD
																				// 数据配置文件
	public static final String CHANGEABLE_WAR_INFO_PATH = "common/user_warstory_activity/npc_type_attribute_template/zdynpc.json";// 主动npc数据文件
	/**
	 * A prefix ending in mc_, with the rest of the file name added by the caller.
	 */
	public static final String DELEGATE_MERCHANT_DATA_FILE_PATH = "common/delegateMerchant/mc_"; // 委派商人数据文件路径
	
	/**
	 * Shares the equipment_effect_prarm directory with EQUIPMENT_ADD_SOLIDER_EFFECT_PARAM, the
	 * upgrade-price files and WARDEFEND_COST_ZHANJI_RONGYU; that directory name must match the
	 * asset tree exactly.
	 */
	public static final String GET_ZHANJI_RONGYU_BY_SELL_WAREQ ="common/equipment_effect_prarm/sell_color_upgrade_price_effect.json";

	// 可变礼包
	public static final String CHANGEABLE_GIFTBAG_GIFT_IMAGE_FILE = "c_common/changeableGift/giftImage/gift_";
	/**
	 * Both changeable-gift entries are prefixes under c_common/changeableGift, one per
	 * subdirectory.
	 */
	public static final String CHANGEABLE_GIFTBAG_MAP_FILE = "c_common/changeableGift/map/map_";
	public static final String CHANGEABLE_GIFTBAG_NPC_PHOTO_FILE = "c_common/changeableGift/npc/npc_";

	// //////////////////////////////目录路径定义///////////////////////////////////////////
	public static final String SHOP_ITEM_LIST_FILE = "common/shop/itemlist.json";
	public static final String GM_NOTICE_RECEIVE = "common/gmNoticeReceive/notice_receive.json";// 系统通知配置
	// 新手引导文件路径
	public static final String NEWBIE_GUIDE_AUXILIARY_GEN_RAW_FILE = "c_common/guide/newbie_guide/guideAsLesson.json";
	public static final String NEWBIE_GUIDE_RAW_FILE = "c_common/guide/newbie_guide/guideLesson.json";
	/**
	 * GUIDE_DATA_FILE and GUIDE_DATA_FILE_XHDPI are two separate files; unlike the resolution
	 * fields above, initClientFileRootPath does not switch between them, so the choice rests with
	 * the caller.
	 */
	public static final String GUIDE_DATA_FILE = "c_common/guide/guide.json";
	public static final String GUIDE_DATA_FILE_XHDPI = "c_common/guide/guide3.json";

	// 副本
	public static final String WARSTORY_MASTER_FILE_PATH = "common/warstory_master/wsm_"; // 副本文件路径
	public static final String WARSTORY_MASTER_REWARD_FILE_PATH = "common/warstory_master_reward/win_map_reward.json"; // 副本奖励文件路径
	/**
	 * Both reward files share the warstory_master_reward directory, while
	 * WARSTORY_MASTER_FILE_PATH is a prefix in its own warstory_master directory.
	 */
	public static final String WARSTORY_MASTER_PLAYER_REWARD_FILE_PATH = "common/warstory_master_reward/day_master_player_reward.json"; // 大副本奖励文件路径

	// 社区
	public static final String QD_FILE_PATH = "c_common/qd/qd.json";

	// 福利
	public static final String WELFARE_CYCLE_REWARD = "common/login_gift/login_gift_cycle_reward.json"; // 每日登陆
	public static final String WELFARE_NEWER_REWARD = "common/login_gift/login_gift_new_player_reward.json"; // 新手登陆礼包

	public static final String PROMOTE_FILE_PATH = "c_common/promote/fyindex.json";

	// 金币购买
	public static final String GAME_PRICE = "common/game_price/game_price.json"; // 游戏金币购买价格

	// vip
	public static final String VIP_BUYJUNLING_FILE = "c_common/vip/vipjunling.json";
	public static final String WEEKLY_VIP_BUY_FILE_PATH = "common/weekbuy/weekbuy.json"; // 每周购买
	public static final String CHARGE_FIRST_GOLD_FILE_PATH = "common/charge/extart_condition_charge_gift.json"; // 充值额外赠送
	public static final String CHARGE_GIFT_FILE_PATH = "common/charge/charge_gift.json"; // 首次充值额外赠送

	/**
	 * Ends in a slash, so it names the showgirl directory rather than a single file.
	 */
	public static final String SHOWGIRL_FILE_PATH = "common/showgirl/"; // 佳丽

	public static final String BUILD_PAR_FILE_PATH = "common/buildPar/buildPar.json"; // 建筑系数配置文件

	// 聊天
	public static final String VIEW_CHAT_AREA_PATH = "c_common/chat/area.json";

	// 系统
	public static final String SUIT_DESCRIPT_FILE_PATH = "c_common/suit_descript/suit_descript_";// 套装描述文件JSON目录

	// 攻城
	public static final String SEIGE_CITY_FILE_PATH = "common/seige/seige.json";

	// 科技
	public static final String SIENCE_PRICE_PRARM = "common/sience_effect/sience_price_prarm.json";

	/**
	 * A prefix ending in ti_ with no extension.
	 */
	public static final String TAX_FILE_PATH = "common/tax/ti_"; // 缴纳数据文件路径

	// ========================= 战区部分 ===========================
	// 战区地图
	public static final String WARPHTH_MAP_FILE_PATH = "common/warpathMap/wm_";
	/**
	 * These warpath name files sit under the fixed c_common/warpath/ path, while the warpath
	 * backgrounds and army images above sit under the resolution root and move with it.
	 */
	public static final String WARSTORY_MASTER_NAME_FILE = "c_common/warpath/warstoryMasterName.json";
	public static final String WARPATH_MAPNAME_FILE = "c_common/warpath/warpathName.json";
	public static final String WARPATH_MAPNAMECROPS_FILE = "c_common/warpath/warpathNamecrops.json";

	// 消费
	public static final String CRASH_BOX_PRICE = "common/crash_box/price.json"; // 敲一敲的消费配置

	// 阵法
	public static final String FREEDOM_BASIC_ATTIBUTE = "common/acient_formation/basic_attibute/basic_attibute_"; // 阵法的基础属性
	public static final String FREEDOM_ACCESSORY_PATH = "common/acient_formation/accessory/accessory_"; // 阵法的组件以及一些加成
	public static final String FREEDOM_COLOR_PATH = "common/acient_formation/color.json"; // 色系
	public static final String FREEDOM_CHANGE_PATH = "common/acient_formation/change.json"; // 修改的等级需求
	public static final String FREEDOM_LEVERL_COST = "common/acient_formation/level_cost.json"; // 升级花费的金币参数
	public static final String FREEDOM_CHANGE_COST_PATH = "common/acient_formation/change_cost.json"; // 变化需要的金币消耗
	/**
	 * Holds the same string as FREEDOM_ACCESSORY_PATH, so both reach the same accessory_ files;
	 * change the two together to keep them in step.
	 */
	public static final String FREEDOM_ACCESSORY = "common/acient_formation/accessory/accessory_"; // 组件相关的信息

	public static final String CHAT_FACE_FILE_PATH = "c_common/chat/face.json";

	// 宝石战首气
	public static final String TRAP_SOUL_PRICE_EFFECT = "common/trap_soul/price_effect.json";// 不同价格对宝石战首气影响

	public static final String TRAIN = "common/train_effect_pararm/train.json";

	/**
	 * Plain-text files rather than JSON; the suffixed file beside the plain one is an alternative,
	 * and the choice between them is made outside this class.
	 */
	public static final String AGREEINFO_DATA_FILE = "c_common/agreeInfo/agreeInfo.txt";// 服务协议
	public static final String AGREEINFO_DATA_FILE_YOUAI = "c_common/agreeInfo/agreeInfo_youai.txt";// 渠道专用服务协议
	public static final String BATTLE_NET_TEAM_REWARD = "common/net_seige/reward.json"; // 跨服攻城奖励

	public static final String BATTLENET_REWARD_PATH = "common/battleNet/battleNetReward.json"; // 跨服奖励
	
	public static final String ARENA_REWARD_FILE_PATH = "common/arena/arena_reward.json";// 竞技场奖励文件

	// 跨服
	public static final String NET_TEAM_FIGHT_SCORE_GOAL = "common/net_team_fight/scoreGoal.json";
	public static final String NET_TEAM_FIGHT_SHOP = "common/net_team_fight/team_fight_shop.json";
	
	//我的奖励
	public static final String GUIDE_BOX_REWARD_FILE_PATH = "common/guideReward/guide_reward.json";  //新手奖励配置文件
	
	//新手礼包
	public static final String NEWCOMER_GIFT_REWARD_FILE_PATH = "common/newcomer_gift/reward_list.json";  //新手礼包奖励文件
	
	//转盘抽奖
	public static final String LOTTERY_VIP_TO_COUNT = "common/wheel/vip_to_count.json";
	public static final String LOTTERY_LEVEL_INDEX = "common/wheel/level_to_index.json";
	public static final String LOTTERY_REWARD_LIST = "common/wheel/wheel_reward_list.json";
	public static final String LOTTERY_BASE = "common/wheel/wheel_reward_base.json";
	
	/**
	 * Same shape as BOSS_NANMAN_FILE_PATH: a prefix ending in _BOSS_ in its own directory under
	 * king_boss.
	 */
	public static final String BOSS_HUANGJIN_FILE_PATH = "common/king_boss/huangjin/hj_BOSS_"; // 黄巾入侵活动文件
	
	/**
	 * All four recharge files are under c_common/vip, next to VIP_BUYJUNLING_FILE.
	 */
	public static final String VIP_RECHARGE_CHANNEL_FILE_PATH ="c_common/vip/channel.json"; //充值渠道
	public static final String VIP_RECHARGE_BANKS_FILE_PATH ="c_common/vip/bank.json"; //充值渠道银行
	public static final String VIP_RECHARGE_CONV_FILE_PATH ="c_common/vip/vipconv.json"; //充值方式
	public static final String VIP_RECHARGE_TEXT_FILE_PATH ="c_common/vip/recharge.json"; //充值说明
	
	//矿战奖励表
	public static final String MINEFIGHT_INFO_FILE_PATH = "common/mineFight/mineFightInfo.json"; //矿战奖励表
	//新手引导动画文件夹路径
	public static final String GUIDE_PLOT_PATH = "c_common/guide/guide_plot/";
	
	/**
	 * Also in equipment_effect_prarm; its file name upgrade_color_price_effect is different from
	 * the equipment_upgrade_price_color_effect file used by EQUIPMENT_UPGRATE_PRICE_COLOR_PARAM.
	 */
	public static final String WARDEFEND_COST_ZHANJI_RONGYU = "common/equipment_effect_prarm/upgrade_color_price_effect.json";

	// 按屏幕像素类型重新计算客户端资源路径
	public static void initClientFileRootPath() {
		// Resetting to the 800x480 root first makes the result depend only on the current pixel
		// type: a later call after the type changes away from 1 goes back to c_800x480/ instead of
		// keeping the old root.
		CLIENT_FILE_ROOT_PATH = "c_800x480/";
		// Only pixel type 1 selects the smaller root; for example, type 1 turns
		// SOLDIER_ANIM_FILE_PATH into c_480x320/soldierAnim/sa_, and any other value leaves
		// c_800x480/soldierAnim/sa_.
		if (ClientConfig.getPixelsType() == 1) {
			CLIENT_FILE_ROOT_PATH = "c_480x320/";
		}
		// The root must be settled before these lines, since each one reads CLIENT_FILE_ROOT_PATH;
		// a new resolution-dependent field needs a line here with the same suffix as its
		// declaration, or it keeps its 800x480 value.
		SOLDIER_ANIM_FILE_PATH = CLIENT_FILE_ROOT_PATH + "soldierAnim/sa_";
		DUEL_BACKGROUND_FILE_PATH = CLIENT_FILE_ROOT_PATH + "duelBG/bg_";
		DUEL_TOP_BG_FILE = CLIENT_FILE_ROOT_PATH + "duelBG/top.png";
		ACTION_EFFECT_FILE_PATH = CLIENT_FILE_ROOT_PATH + "actionEffect/ae_";
		TROOP_STATUS_ANIM_FILE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/tsa_";
		SKILL_FILE_PATH = CLIENT_FILE_ROOT_PATH + "skillAnim/";
		ACTION_RESULT_EFFECT_PATH = CLIENT_FILE_ROOT_PATH + "actionResult/ar_";
		TROOP_RED_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/flagRed.png";
		TROOP_BLUE_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/flagBlue.png";
		TROOP_RED_SUIT_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/suitFlagRed.png";
		TROOP_BLUE_SUIT_FLAG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/suitFlagBlue.png";
		TROOP_BAR_BG_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/barBg.png";
		TROOP_MORAL_BAR_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/mormalBar.png";
		TROOP_SOLDIER_BAR_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "troopStatusAnim/soldierBar.png";
		DUEL_TEXT_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "textImg/txt_";
		// The warpath background and army prefixes move with the root, unlike the warpath name
		// files under c_common.
		WARPHTH_MAP_BG_FILE_PATH = CLIENT_FILE_ROOT_PATH + "warpath/bg_";
		WARPHTH_MAP_ARMY_IMG_FILE_PATH = CLIENT_FILE_ROOT_PATH + "warpath/army_";
		LOCAL_PATH = CLIENT_FILE_ROOT_PATH + "local/";
		RES_PATH = CLIENT_FILE_ROOT_PATH + "res/";
		// Directory entries such as this one keep their trailing slash after the rebuild, so
		// callers append file names in the same way for both roots.
		GENERAL_HEAD_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "generalHead/";
		SHOWGIRL_HEAD_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "showGirlHead/sg_head_";
		SHOWGIRL_WHOLE_BODY_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "showGirlWholeBody/sg_";
		EQUIPMENT_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "equipmentImg/";
		SCIENCE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "scienceImg/";
		BRILLANT_SCIENCE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "brillantScienceImg/science_";
		MULTIFIGHT_BACKGROUND_FILE_PATH = CLIENT_FILE_ROOT_PATH + "multiFight/bg_";
		MULTIFIGHT_BOOST_ANIM_PATH = CLIENT_FILE_ROOT_PATH + "multiFight/boostAnim.png";
		WORLD_CITY_SHOW_PATH = CLIENT_FILE_ROOT_PATH + "world/";
		MINEFIGHT_BACKGROUND_FILE_PATH = CLIENT_FILE_ROOT_PATH + "mineFight/mfbg_";
		KINDOMFIGHT_ENTER_FILE_PATH = CLIENT_FILE_ROOT_PATH + "world/city_ca.png";
		BADGE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "badgeImage/";
		// ANIMATION_FILMS_PATH is not reassigned here; being final, it keeps the value built from
		// the root at class load, c_800x480/animationFilms/.
		NIWBIE_GUIDE_IMAGE_PATH = CLIENT_FILE_ROOT_PATH + "newbieGuide/";
	}
	
}
