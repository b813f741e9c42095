/*
 * Holds the string keys that name where each piece of model data is stored, one public constant
 * per location, with no methods and no state. Most keys are dot-separated paths in which a child
 * repeats its parent's value and adds one segment, so playerInfo_gold is "pi" plus ".gl".
 * Constants whose names end in _E add a "._E" segment after a list key, and names that go on past
 * _E add field segments after that. For example, world_visibleCityList_E_rawId is "wd" + ".vcl" +
 * "._E" + ".rid". Many other keys are short standalone strings with no dot.
 */
package com.pelmebex.sanguo.model;

/**
 * Every field is a public static final String set from a literal, so each is a compile-time
 * constant that Java copies into every class that reads it. After a value is changed, those
 * classes must be recompiled, or they keep the old text. No constructor is declared, so the
 * default one remains.
 */
public class ModelDataLocation {

	/**
	 * Parent of the player info group. A child links to it only through the text it repeats, so
	 * changing "pi" means editing every "pi." literal below by hand.
	 */
	public static final String playerInfo = "pi";
	public static final String playerInfo_nickName = "pi.nn";
	public static final String playerInfo_gold = "pi.gl";
	public static final String playerInfo_silver = "pi.sl";
	public static final String playerInfo_level = "pi.lv";
	public static final String playerInfo_flag = "pi.fl";
	public static final String playerInfo_silverMax = "pi.slm";
	public static final String playerInfo_tianLing = "pi.tl";
	public static final String playerInfo_gongJiLing = "pi.gjl";
	public static final String playerInfo_junGong = "pi.jg";
	public static final String playerInfo_officeLevel = "pi.olv";
	public static final String playerInfo_kuangLing = "pi.kl";
	public static final String playerInfo_junLing = "pi.jl";
	public static final String playerInfo_weiWang = "pi.ww";
	public static final String playerInfo_junLingCd = "pi.jlcd";
	public static final String playerInfo_soldierNum = "pi.sn";
	public static final String playerInfo_soldierNumMax = "pi.snm";
	public static final String playerInfo_isCdLocked = "pi.icdl";
	public static final String playerInfo_gameStep = "pi.gs";
	public static final String playerInfo_food = "pi.fd";
	public static final String playerInfo_foodMax = "pi.fdm";
	public static final String playerInfo_kindomId = "pi.kid";
	public static final String playerInfo_migrateCd = "pi.mcd";
	public static final String playerInfo_zhanLing = "pi.zl";
	/**
	 * Despite the playerInfo_ prefix in its name, this value is "xf" with no "pi." in front, so it
	 * does not fall under the path the other player info keys share.
	 */
	public static final String playerInfo_consumptionActivityMessage = "xf";

	public static final String showgirl = "sg";
	public static final String showgirl_list = "sg.cl";
	public static final String showgirl_chip = "sg.cp";
	public static final String showgirl_formation = "sg.fm";

	public static final String mainTarget = "mt";

	public static final String mainQuest = "mq";
	/**
	 * The main quest group has only this one child, and it extends "mq" with ".al".
	 */
	public static final String mainQuest_questList = "mq.al";

	public static final String dailyQuest = "que";
	/**
	 * The daily quest parent is the three-letter "que", so its four children begin with "que."
	 * rather than a two-letter prefix.
	 */
	public static final String dailyQuest_acceptedIndex = "que.ai";
	public static final String dailyQuest_questList = "que.cl";
	public static final String dailyQuest_todayCompleteNum = "que.cn";
	public static final String dailyQuest_weekHightestLevel = "que.hl";

	public static final String haremPrince = "pm";
	public static final String gameInfo = "gi";

	public static final String kingCompetition = "kc";
	public static final String kingCompetition_king = "kc.k";
	public static final String kingCompetition_prince1 = "kc.p1";
	/**
	 * Unlike its kingCompetition neighbours, this value "kor" does not start with "kc.", so it
	 * names a location of its own rather than a child of kingCompetition.
	 */
	public static final String kingCompetition_offcialRank = "kor";
	public static final String kingCompetition_prince2 = "kc.p2";
	public static final String kingCompetition_reports = "kc.rs";

	public static final String fightSystemInfoModelData = "fsimd";

	/**
	 * None of the six castle keys contains a dot, so they stand side by side with no shared
	 * parent. Each is a separate location.
	 */
	public static final String castle_boxes = "cbmd";
	public static final String castle_kindomBuff = "ckmd";
	public static final String castle_camp = "ccmd";
	public static final String castle_store = "csmd";
	public static final String castle_page = "cpmd";
	public static final String castle_world = "cwmd";

	public static final String battleNetPromotion = "bsp";
	/**
	 * "bsp2" extends the "bsp" of battleNetPromotion with a digit, not a dot. It is therefore a
	 * separate key and not a path below it.
	 */
	public static final String battleNetProgress = "bsp2";
	public static final String battleNetTeamStatic = "btsmd";
	public static final String battleNetTeamInspireInfo = "bimd";
	public static final String battleNetTeamPromotionInfo = "bpimd";
	public static final String battleNetTeamPlayerState = "bprsmd";
	public static final String battleNetTeamProcessStatus = "bpsmd";
	public static final String battleNetSignUp = "bsumd";
	public static final String battleNetState = "bsmd";

	/**
	 * These three legion_ keys are bare two-letter values with no "le." prefix, so they do not sit
	 * under the legion key declared further down.
	 */
	public static final String legion_applyingId = "ai";
	public static final String legion_joinedId = "ji";
	public static final String legion_selfInfo = "si";

	public static final String world = "wd";
	public static final String world_kingdomRelations = "wd.kr";
	public static final String world_visibleCityList = "wd.vcl";
	/**
	 * The seven keys after this one each add one field segment to "wd.vcl._E", such as ".rid" or
	 * ".pv".
	 */
	public static final String world_visibleCityList_E = "wd.vcl._E";
	public static final String world_visibleCityList_E_rawId = "wd.vcl._E.rid";
	public static final String world_visibleCityList_E_prosperityValue = "wd.vcl._E.pv";
	public static final String world_visibleCityList_E_operable = "wd.vcl._E.opa";
	public static final String world_visibleCityList_E_occKingdomId = "wd.vcl._E.oki";
	public static final String world_visibleCityList_E_occOf3Kingdom = "wd.vcl._E.ook";

	/**
	 * These two city fields hang off the same "wd.vcl._E" path as the five above. Their segment
	 * letters do not spell the field names, so refer to them through the constants.
	 */
	public static final String world_visibleCityList_E_priceTrend = "wd.vcl._E.opt";
	public static final String world_visibleCityList_E_priceRate = "wd.vcl._E.cpr";

	public static final String resource = "res";
	public static final String resource_farmType = "res.ct";
	public static final String resource_farmIncRate = "res.fi";
	public static final String resource_farmGiveUpNums = "res.gn";
	public static final String resource_curFarmPageId = "res.cp";
	public static final String resource_farmGridInfoList = "res.fgl";

	public static final String warpath = "wp";
	public static final String warpath_progressDataList = "wp.pdl";
	public static final String warpath_progressDataList_E = "wp.pdl._E";
	public static final String warpath_progressDataList_E_mapRawId = "wp.pdl._E.mid";
	public static final String warpath_progressDataList_E_defeatedArmyInfoList = "wp.pdl._E.dai";
	/**
	 * This key has two "._E" segments, one after each list segment: "wp.pdl" gives "wp.pdl._E",
	 * then ".dai" and another "._E". So each nesting level adds a list segment followed by "._E".
	 */
	public static final String warpath_progressDataList_E_defeatedArmyInfoList_E = "wp.pdl._E.dai._E";
	/**
	 * The raiders keys use the separate root "wr" rather than "wp", and their three children
	 * extend "wr." with ".fd", ".bd" and ".nd".
	 */
	public static final String warpath_raiders = "wr";
	public static final String warpath_raidersFirstDown = "wr.fd";
	public static final String warpath_raidersBestDown = "wr.bd";
	public static final String warpath_raidersNewestDown = "wr.nd";

	public static final String exam = "emd";
	/**
	 * Exam history and top are separate roots ("hmd", "tmd"), not children of "emd".
	 * exam_my_first_score still sits under "tmd." even though its name lacks "top".
	 */
	public static final String exam_history = "hmd";
	public static final String exam_top = "tmd";
	public static final String exam_top_first = "tmd.eft";
	public static final String exam_my_first_score = "tmd.mfs";
	public static final String exam_top_final = "tmd.efl";
	public static final String exam_top_kindom = "tmd.tk";

	public static final String selfInfoModelData = "simd";

	public static final String kingStage = "ks";
	public static final String kingHistory = "kh";

	public static final String train = "tr";
	public static final String train_posNumMax = "tr.pn";
	public static final String train_tufeiNum = "tr.tf";
	public static final String train_taskList = "tr.tl";
	/**
	 * Though named _E, this value adds a second ".tl" segment, not the "._E" segment the other _E
	 * keys use.
	 */
	public static final String train_taskList_E = "tr.tl.tl";

	public static final String general = "ge";
	public static final String general_recruitedList = "ge.rgl";
	public static final String general_recruitedList_E = "ge.rgl._E";
	public static final String general_recruitedDataList = "ge.rdl";
	public static final String general_recruitedDataList_E = "ge.rdl._E";
	public static final String general_genNumMax = "ge.gm";
	public static final String general_activeList = "ge.agl";
	public static final String general_activeList_E = "ge.agl._E";
	/**
	 * The four keys from here on (exp, level, soldierLevel, soldierNum) and the two after them
	 * each add one field segment to "ge.agl._E".
	 */
	public static final String general_activeList_E_exp = "ge.agl._E.exp";
	public static final String general_activeList_E_level = "ge.agl._E.glv";
	public static final String general_activeList_E_soldierLevel = "ge.agl._E.slv";
	public static final String general_activeList_E_soldierNum = "ge.agl._E.scn";
	public static final String general_activeList_E_equipment = "ge.agl._E.ee";
	public static final String general_activeList_E_addAttribute = "ge.agl._E.aa";
	public static final String general_canRecruitList = "ge.crl";
	public static final String general_canRecruitList_E = "ge.crl._E";

	public static final String cd = "cd";
	public static final String cd_cdList = "cd.cl";
	public static final String cd_cdList_E = "cd.cl._E";
	/**
	 * The segment ".lc" here and ".ft" below sit under "cd.cl._E". Compare mainCastle's build
	 * cooldown entries, which use ".ft" but ".il" for the lock.
	 */
	public static final String cd_cdList_E_isCdLocked = "cd.cl._E.lc";
	public static final String cd_cdList_E_finishTime = "cd.cl._E.ft";

	public static final String mcSubSystem = "ms";
	public static final String mcSubSystem_tax = "ms.tx";
	public static final String mcSubSystem_conscription = "ms.co";
	public static final String mcSubSystem_foodMarket = "ms.fm";

	public static final String chess = "cmd";
	public static final String chess_csc = "cmd.csc";
	public static final String chessTurn = "ctmd";

	public static final String formation = "fo";
	public static final String formation_defaultId = "fo.df";
	public static final String formation_formationList = "fo.fl";
	public static final String formation_formationList_E = "fo.fl._E";

	public static final String science = "sc";
	public static final String science_cd = "sc.cf";
	/**
	 * The segment ".cl" recurs under several parents: here for a lock flag, in "cd.cl" and "mc.cl"
	 * for lists, and in "de.cl" for a lock. A segment's meaning therefore depends on the whole
	 * path, not on its last letters.
	 */
	public static final String science_isCdLocked = "sc.cl";
	public static final String science_levelList = "sc.scl";

	public static final String mainCastle = "mc";
	public static final String mainCastle_buildingList = "mc.bl";
	/**
	 * Declared before the buildingList element keys, but "mc.cl" is a sibling of "mc.bl", not part
	 * of it. Declaration order has no effect on the values.
	 */
	public static final String mainCastle_buildCdList = "mc.cl";
	public static final String mainCastle_buildingList_E = "mc.bl._E";
	public static final String mainCastle_buildingList_E_level = "mc.bl._E.lv";
	public static final String mainCastle_buildingList_E_rawId = "mc.bl._E.rid";
	public static final String mainCastle_buildCdList_E = "mc.cl._E";
	public static final String mainCastle_buildCdList_E_cdFinishTime = "mc.cl._E.ft";
	public static final String mainCastle_buildCdList_E_isCdLock = "mc.cl._E.il";

	public static final String delegate = "de";
	public static final String delegate_cd = "de.cd";
	public static final String delegate_isCdLock = "de.cl";
	public static final String delegate_merchantIdList = "de.mil";

	public static final String mail = "ma";
	public static final String mail_mailList = "ma.ml";
	public static final String mail_mailNum = "ma.cn";

	// 将领养成系统
	public static final String mingGeInfo = "mmd";
	public static final String shop = "sh";
	public static final String shop_numList = "sh.nl";
	/**
	 * "sh.cd" and "de.cd" end in the same ".cd" segment, and their parents alone tell them apart.
	 */
	public static final String shop_cd = "sh.cd";

	public static final String local = "lo";
	public static final String local_cityRawId = "lo.ci";
	public static final String local_pageNum = "lo.pn";

	public static final String local_pageDataList = "lo.pdl";
	public static final String local_pageDataList_E = "lo.pdl._E";
	/**
	 * The final segment "pi" matches the playerInfo root. This path is "lo.pdl._E.pi", so the full
	 * strings differ.
	 */
	public static final String local_pageDataList_E_pageId = "lo.pdl._E.pi";
	public static final String local_pageDataList_E_localPlayerInfoList = "lo.pdl._E.lpl";
	public static final String local_pageDataList_E_localPlayerInfoList_E = "lo.pdl._E.lpl._E";

	public static final String workshop = "ws";
	public static final String business = "bs";
	/**
	 * business_ranking is the root "br", not a child of "bs", and business_ranking_list extends
	 * "br" with ".msg".
	 */
	public static final String business_ranking = "br";
	public static final String business_goods = "bs.gs";
	public static final String business_ranking_list = "br.msg";
	public static final String business_accountGradeLevel = "bs.alv";
	public static final String business_exchangeNum = "bs.en";
	public static final String business_ticket = "bs.bt";
	public static final String business_cd = "bs.bcd";
	public static final String business_isReward = "bs.ir";

	public static final String legion = "le";

	public static final String equipment = "eq";
	public static final String equipment_storeCapacity = "eq.stc";
	public static final String equipment_equipmentList = "eq.el";
	public static final String equipment_equipmentList_E = "eq.el._E";
	public static final String equipment_equipmentList_E_id = "eq.el._E.id";
	public static final String equipment_equipmentList_E_rawId = "eq.el._E.rid";
	public static final String equipment_equipmentList_E_generalName = "eq.el._E.egn";
	public static final String equipment_equipmentList_E_level = "eq.el._E.lv";
	public static final String equipment_equipmentList_E_drawDeadLine = "eq.el._E.ddl";
	public static final String equipment_equipmentList_E_pieceNum = "eq.el._E.pn";
	/**
	 * The last segment is written as a Unicode escape, which Java turns into one non-ASCII
	 * character before compiling. The key therefore ends in a single character there, not six
	 * ASCII ones.
	 */
	public static final String equipment_equipmentList_E_subAttributeName = "eq.el._E.\u5175";
	public static final String equipment_magicValue = "eq.mv";
	public static final String equipment_magicTrend = "eq.mt";

	public static final String gem = "gmd";
	public static final String gem_list = "gmd.gl";
	/**
	 * Gem exchange and refine are separate roots ("gemd", "grmd") and do not start with the "gmd."
	 * that gem_list uses.
	 */
	public static final String gem_exchange = "gemd";
	public static final String gem_refine = "grmd";

	public static final String playerBadgeInfoModelDataPath = "pbimd";
	public static final String wearBadgeListModelDataPath = "wbmd";
	public static final String badgeExchangeModelData = "bxmd";
	public static final String treasureBowlDataPath = "tbmd";
	public static final String passGateKillGeneralStrategyDataPath = "pksd";
	public static final String passGateKillGeneralPlayerInfoDataPath = "pgkg";
	public static final String materialCollectionModelDataPath = "mcmd";
	public static final String rechargeIntegralModelDataPath = "rimd";

	public static final String arenaHistory = "ah";

	public static final String userDefineGiftBag = "ud";

	public static final String dailyWelfare = "dwmd";

	public static final String kindomFight = "kf";
	/**
	 * Of the kindomFight keys, only powerAndFluence begins with "kf.". The others are standalone
	 * short values that share no prefix with kindomFight.
	 */
	public static final String kindomFight_teamInfo = "kt";
	public static final String kindomFight_kingHistory = "kks";
	public static final String kindomFight_battleHistory = "bh";
	public static final String kindomFight_kingDetail = "kd";
	public static final String kindomFight_applyList = "al";
	public static final String kindomFight_powerAndFluence = "kf.pai";
	public static final String kindomFight_snapshot = "kfs";

	public static final String changeableGiftPersonalExchangeInfo = "cgpeimd";
	public static final String changeableGiftPersonalHuntInfo = "cghimd";
	public static final String changeableGiftExchange = "cgemd";
	public static final String changeableGiftTreasureHunt = "cgtmd";
	public static final String changeableGiftCommonNpc = "cgcnmd";
	public static final String changeableGiftPersonalNpc = "cgpnmd";

	public static final String newbieGuideStepModelData = "ngsmd";

	public static final String playerSystemInfoModelData = "psimd";

	public static final String freedomPositionModleData = "freedp";

	public static final String crashBoxSysInfoModelData = "cbsidm";
	public static final String crashBoxPlayerInfoModelData = "cbpimd";
	public static final String crashBoxActivityModelData = "cbamd";

	public static final String taskWallModelDate = "twmd";
	public static final String taskWallPlayerInfoModelDate = "twpimd";

	public static final String bloodyBattle = "bb";

	public static final String legionCastelInfoModelData = "lci";
	public static final String legionSystemInfoModelData = "lsi";
	public static final String legionPlayerInfo = "lpimd";
	public static final String legionFightingInfo = "lfimd";
	public static final String legionScience = "lsdm";

	public static final String weekVipModelData = "wvmd";
	public static final String weekVipPlayerInfoModelData = "wvpimd";

	public static final String brilliantHouseDataPath = "bhd";
	public static final String brilliantHouseScienceModelDataPath = "bhsmd";

	public static final String recommend = "rmd";
	/**
	 * Each recommend key extends "rmd." with one segment. In the three reward keys, the digits in
	 * the segment match the digits in the constant's name, so reward41 becomes "rmd.g41".
	 */
	public static final String recommend_bindCode = "rmd.bc";
	public static final String recommend_myCode = "rmd.mc";
	public static final String recommend_bindNickName = "rmd.bnn";
	public static final String recommend_bindNumber = "rmd.bn";
	public static final String recommend_reward41 = "rmd.g41";
	public static final String recommend_reward61 = "rmd.g61";
	public static final String recommend_reward81 = "rmd.g81";

	public static final String refineBatchModelData = "rbmd";
	/**
	 * Extends refineBatchModelData's "rbmd" with ".brra", making it a child path of that key.
	 */
	public static final String refineBatchItemList = "rbmd.brra";
}
