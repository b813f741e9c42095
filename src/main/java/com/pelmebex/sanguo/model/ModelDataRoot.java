/*
 * Holds the client's per-feature game state as one object graph that Gson maps to and from JSON.
 * Each feature field is bound to one of the short keys declared as constants. Most getters are
 * lazy: when their field is null they build an empty model, send one request through GameMain's
 * sendMsgToServer, and return the empty model at once without waiting. Later calls find the field
 * set and return the same instance, so each getter sends its request once per null field. Some
 * getters first call other getters so prerequisite models and their requests come first, and the
 * kingdom-scoped getters read a kingdom id from player info reached through GameModel.
 */
package com.pelmebex.sanguo.model;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.arena.CelebrityListModelData;
import com.pelmebex.sanguo.model.badge.BadgeExchangeModelData;
import com.pelmebex.sanguo.model.badge.PlayerBadgeInfoModelData;
import com.pelmebex.sanguo.model.badge.WearBadgeListModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetProgressModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetPromotionModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetSignUpModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamInspireModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamPlayerStateModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamProcessStatusModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamPromotionInfoModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamStaticModelData;
import com.pelmebex.sanguo.model.bloodyBattle.BloodyBattleModelData;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHousePlayerInfoModelData;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.business.BusinessModelData;
import com.pelmebex.sanguo.model.business.BusinessRankingModelData;
import com.pelmebex.sanguo.model.castle.BoxesModelData;
import com.pelmebex.sanguo.model.castle.CampModelData;
import com.pelmebex.sanguo.model.castle.CastleWorldModelData;
import com.pelmebex.sanguo.model.castle.KindomBuffModelData;
import com.pelmebex.sanguo.model.castle.PageModelData;
import com.pelmebex.sanguo.model.castle.StoreModelData;
import com.pelmebex.sanguo.model.cd.CdModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.CgbCommonModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.CgbHuntInfoModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.CgbPersonalNpcModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.CgbPlayerExchangeModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.ExchangeModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.TreasureModelData;
import com.pelmebex.sanguo.model.chargeRankling.ChargeRanklingModelData;
import com.pelmebex.sanguo.model.chargeRankling.RechageAwardEventModelData;
import com.pelmebex.sanguo.model.chess.ChessModelData;
import com.pelmebex.sanguo.model.chess.ChessTurnModelData;
import com.pelmebex.sanguo.model.crashBox.CrashBoxActivityModelData;
import com.pelmebex.sanguo.model.crashBox.CrashBoxPlayerInfoModelData;
import com.pelmebex.sanguo.model.crashBox.CrashBoxSysInfoModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FightSystemInfoModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamPlayerSystemInfoModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamSelfInfoModelData;
import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.model.equipment.DelegateModelData;
import com.pelmebex.sanguo.model.equipment.EquipmentModelData;
import com.pelmebex.sanguo.model.equipment.RefineBatchModelData;
import com.pelmebex.sanguo.model.equipment.ShopModelData;
import com.pelmebex.sanguo.model.exam.ExamModelData;
import com.pelmebex.sanguo.model.exam.HistoryModelData;
import com.pelmebex.sanguo.model.exam.TopModelData;
import com.pelmebex.sanguo.model.gameInfo.GameInfoModelData;
import com.pelmebex.sanguo.model.gem.GemExchangeModelData;
import com.pelmebex.sanguo.model.gem.GemModelData;
import com.pelmebex.sanguo.model.gem.GemRefineModelData;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.model.general.FreedomPositionModleData;
import com.pelmebex.sanguo.model.general.GeneralModelData;
import com.pelmebex.sanguo.model.general.MingGeModelData;
import com.pelmebex.sanguo.model.general.ScienceModelData;
import com.pelmebex.sanguo.model.general.TrainModelData;
import com.pelmebex.sanguo.model.kindomFight.ApplyListModelData;
import com.pelmebex.sanguo.model.kindomFight.BattleHistoryModelData;
import com.pelmebex.sanguo.model.kindomFight.KindomFightModelData;
import com.pelmebex.sanguo.model.kindomFight.KindomTeamInfoModelData;
import com.pelmebex.sanguo.model.kindomFight.KingDetailModelData;
import com.pelmebex.sanguo.model.kindomFight.SnapshotModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingCompetitionModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingHistoryModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingOffcialRankList;
import com.pelmebex.sanguo.model.kingCompetition.KingStageModelData;
import com.pelmebex.sanguo.model.legion.LegionCastleInfoModelData;
import com.pelmebex.sanguo.model.legion.LegionFightingInfo;
import com.pelmebex.sanguo.model.legion.LegionModelData;
import com.pelmebex.sanguo.model.legion.LegionPlayerInfo;
import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.model.legion.LegionSystemInfoModelData;
import com.pelmebex.sanguo.model.local.LocalModelData;
import com.pelmebex.sanguo.model.mail.MailModelData;
import com.pelmebex.sanguo.model.mainTarget.MainTargetModelData;
import com.pelmebex.sanguo.model.maincastle.MainCastleModelData;
import com.pelmebex.sanguo.model.materialCollection.MaterialCollectionModelData;
import com.pelmebex.sanguo.model.mcSubsystem.McSubSystemModel;
import com.pelmebex.sanguo.model.newbieGuide.GuideStepModelData;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralPlayerInfoModelData;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralStrategyModelData;
import com.pelmebex.sanguo.model.playerInfo.ConsumptionActivityMessageModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.prince.PrinceModelData;
import com.pelmebex.sanguo.model.quest.DailyQuestModelData;
import com.pelmebex.sanguo.model.quest.MainQuestModelData;
import com.pelmebex.sanguo.model.quest.RecommendModelData;
import com.pelmebex.sanguo.model.rechargeIntegral.RechargeIntegralModelData;
import com.pelmebex.sanguo.model.resource.ResModelData;
import com.pelmebex.sanguo.model.showgirl.ShowGirlModelData;
import com.pelmebex.sanguo.model.taskWall.TaskWallModelData;
import com.pelmebex.sanguo.model.taskWall.TaskWallPlayerInfoModelData;
import com.pelmebex.sanguo.model.treasureBowl.TreasureBowlActivityModelData;
import com.pelmebex.sanguo.model.usrDefineGiftBag.UserDefineGiftBagModelData;
import com.pelmebex.sanguo.model.warpath.WarpathModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersModelData;
import com.pelmebex.sanguo.model.weeklyVip.WeekVipModelData;
import com.pelmebex.sanguo.model.weeklyVip.WeekVipPlayerInfoModelData;
import com.pelmebex.sanguo.model.workshop.WorkshopModelData;
import com.pelmebex.sanguo.model.world.WorldModelData;

/**
 * All state lives in instance fields that the getters create on read, so calling a getter can
 * change what a later Gson serialization of this object contains: a freshly created empty model is
 * then written under its key instead of being left out as null.
 */
public class ModelDataRoot extends ModelDataSimple
{
	public static final String PLAYER_INFO_MODEL_DATA = "pi";
	public static final String LOCAL_DATA = "lo";
	public static final String MAIL_DATA = "ma";
	public static final String GAME_INFO = "gi";
	public static final String CD = "cd";
	public static final String QUEST_DAILY_DATA = "que";
	public static final String KINGHISTORY_DATA = "kh";
	public static final String KINGOFFCIALRANK_DATA = "kor";
	public static final String KINGSTAGE_DATA = "ks";
	public static final String KINGCOMPETITION_DATA = "kc";
	public static final String WORKSHOP_DATA = "ws";
	public static final String MAIN_QUEST = "mq";
	public static final String EQUIPMENT_MODEL_DATA = "eq";
	public static final String WORLD_MODEL_DATA = "wd";
	public static final String WARPATH_MODEL_DATA = "wp";
	public static final String WARPATH_RAIDERS_DATA = "wr";
	public static final String MAIN_CASTLE_DATA = "mc";
	public static final String SHOWGIRL_MODEL_DATA = "sg";
	public static final String GENERAL_MODEL_DATA = "ge";
	public static final String FORMATION_MODEL_DATA = "fo";
	public static final String SCIENCE_MODEL_DATA = "sc";
	public static final String TRAIN_MODEL_DATA = "tr";
	public static final String RES_DATA = "res";
	public static final String MC_SUBSYSTEM_MODEL_DATA = "ms";
	public static final String SHOP_DATA = "sh";
	public static final String DELEGATE_DATA = "de";
	public static final String MAIN_TARGET_DATA = "mt";
	public static final String LEGION = "le";
	public static final String BUSINESS_MODEL_DATA = "bs";
	public static final String BLOODY_BATTLE_MODEL_DATA = "bb";
	public static final String BUSINESS_RANKING_MODEL_DATA = "br";
	public static final String KING_DETAIL_MODEL_DATA = "kd";
	public static final String APPLY_LIST_MODEL_DATA = "al";
	public static final String ARENA_HOSTORY_MODEL_DATA = "ah";
	public static final String KINDOMFIGHT_KINGSTORY_MODEL_DATA = "kks";
	public static final String KINDOMFIGHT_BATTLEHISTORY_MODEL_DATA = "bh";
	public static final String KINDOMFIGHT_MODEL_DATA = "kf";
	public static final String KINDOMFIGHT_TEAMINFO_MODEL_DATA = "kt";
	public static final String KINDOMFIGHT_SNAPSHOT_MODEL_DATA = "kfs";
	public static final String GEM_MODEL_DATA = "gmd";
	public static final String GEMEXCHANGE_MODEL_DATA = "gemd";
	public static final String RECOMMEND_MODEL_DATA = "rmd";
	public static final String EXAM_MODEL_DATA = "emd";
	public static final String EXAM_TOP_MODEL_DATA = "tmd";
	public static final String EXAM_HISTORY_MODEL_DATA = "hmd";
	public static final String GEM_REFINE_MODEL_DATA = "grmd";
	public static final String REFINE_BATCH_MODEL_DATA = "rbmd";
	public static final String CASTLE_WORLD_MODEL_DATA = "cwmd";
	public static final String CASTLE_PAGE_MODEL_DATA = "cpmd";
	public static final String CASTLE_CAMP_MODEL_DATA = "ccmd";
	public static final String CASTLE_STORE_MODEL_DATA = "csmd";
	public static final String CASTLE_KINDOMBUFF_MODEL_DATA = "ckmd";
	public static final String CASTLE_BOXES_MODEL_DATA = "cbmd";
	public static final String BATTLENET_SIGNUP_MODEL_DATA = "bsumd";
	public static final String BATTLENET_STATE_MODEL_DATA = "bsmd";
	public static final String BATTLENET_PROMOTION_MODEL_DATA = "bsp";
	/**
	 * "bsp" and "bsp2" are separate keys for the promotion and progress models; renaming either
	 * one changes which JSON member feeds which field.
	 */
	public static final String BATTLENET_PROGRESS_MODEL_DATA = "bsp2";
	public static final String CHESS_MODEL_DATA = "cmd";
	public static final String CHESS_TURN_MODEL_DATA = "ctmd";
	public static final String DAILY_WELFARE_MODEL_DATA = "dwmd";
	public static final String MATERIAL_COLLECTION_MODEL_DATA = "mcmd";
	public static final String RECHARGE_INTEGRAL_MODEL_DATA = "rimd";
	public static final String RECHARGE_AWARD_EVENT_MODEL_DATA = "raemd";
	public static final String CHARGE_CONSUME_RANKLING_MODEL_DATA = "ccrmd";
	public static final String MINGGE_MODEL_DATA = "mmd";
	public static final String PASSGATE_KILLGENERAL_STRATEGY_DATA = "pksd";
	public static final String CHANGEABLE_GIFT_COMMON_NPC_MODEL_DATA = "cgcnmd";
	public static final String CHANGEABLE_GIFT_PERSONAL_NPC_MODEL_DATA = "cgpnmd";
	public static final String CHANGEABLE_GIFT_HUNT_INFO_MODEL_DATA = "cghimd";
	public static final String CHANGEABLE_GIFT_EXCHANGE_MODEL_DATA = "cgemd";
	public static final String CHANGEABLE_GIFT_TREASURE_MODEL_DATA = "cgtmd";
	public static final String CHANGEABLE_GIFT_PLAYER_EXCHANGE_INFO_MODEL_DATA = "cgpeimd";
	public static final String BNT_STATIC_MODEL_DATA = "btsmd";
	public static final String BNT_PROCESS_STATUS_MODEL_DATA = "bpsmd";
	public static final String BNT_PROMOTION_INFO_MODEL_DATA = "bpimd";
	public static final String BNT_PLAYER_STATE_MODEL_DATA = "bprsmd";
	public static final String BNT_INSPIRE_MODEL_DATA = "bimd";
	public static final String PRINCE_MODEL_DATA = "pm";
	public static final String USER_DEFINE_GIFT_BAG_DATA = "ud";
	public static final String NEWBIE_GUIDE_STEP_MODEL_DATA = "ngsmd";
	public static final String BRILLIANT_HOUSE_DATA = "bhd";
	public static final String PASS_GATE_KILL_GENERAL_PLAYER_INFO_MODEL_DATA = "pgkg";
	public static final String Brilliant_House_Science_Model_Data = "bhsmd";

	public static final String TREASURE_BOWL_MODEL_DATA = "tbmd";
	public static final String PLAYER_BADGE_INFO_MODEL_DATA = "pbimd";
	public static final String WEAR_BADGE_LIST_MODEL_DATA = "wbmd";
	public static final String BADGE_EXCHANGE_MODEL_DATA = "bxmd";
	public static final String SELF_INFO_MODEL_DATA = "simd";
	public static final String FIGHT_SYSTEM_INFO_MODEL_DATA = "fsimd";
	public static final String PLAYER_SYSTEM_INFO_MODEL_DATA = "psimd";
	public static final String FORM_TEAM_MODEL_DATA = "ftmd";
	public static final String CONSUMPTION_ACTIVITY_MESSAGE = "xf";
	public static final String TASK_WALL_MODEL_DATA = "twmd";
	public static final String TASK_WALL_PLAYER_INFO_MODEL_DATA = "twpimd";
	public static final String WEEK_VIP_MODEL_DATA = "wvmd";
	public static final String LEGION_FIGHTING_INFO_MODEL_DATA = "lfimd";
	public static final String LEGION_PLAYER_INFO_MODEL_DATA = "lpimd";
	public static final String LEGION_SYSTEM_INFO_MODEL_DATA = "lsi";
	public static final String LEGION_CASTLE_INFO_MODEL_DATA = "lci";
	public static final String LEGION_SCIENCE_MODEL_DATA = "lsdm";
	public static final String CRASH_BOX_ACTIVITY_MODEL_DATA = "cbamd";
	public static final String CRASH_BOX_PLAYER_INFO_MODEL_DATA = "cbpimd";
	public static final String CRASH_BOX_SYS_INFO_MODEL_DATA = "cbsidm";
	public static final String WEEK_VIP_PLAYER_INFO_MODEL_DATA = "wvpimd";
	public static final String FREEDOMPOSITIONMODLEDATA_MODEL_DATA = "freedp";
	
	
	/**
	 * Starts null and is created empty by getPlayerInfoData without any server request; the
	 * kingdom-scoped getters read their kingdom id from player info obtained through GameModel.
	 */
	@SerializedName(PLAYER_INFO_MODEL_DATA)
	private PlayerInfoData playerInfoData = null;
	
	/**
	 * Fields with an initializer are non-null from construction. When Gson builds this class
	 * through its no-argument constructor, a key absent from the JSON leaves the initializer's
	 * instance in place. Their getters either return the field directly or take their request
	 * branch only after the field has been set to null.
	 */
	@SerializedName(QUEST_DAILY_DATA)
	private DailyQuestModelData questDailyModelData = new DailyQuestModelData();
	
	@SerializedName(MC_SUBSYSTEM_MODEL_DATA)
	private McSubSystemModel mcSubSystemModelData = new McSubSystemModel();
	
	/**
	 * Declared without an access modifier, so classes in com.pelmebex.sanguo.model can read or
	 * replace this field directly and bypass the getter's null check and request.
	 */
	@SerializedName(PASSGATE_KILLGENERAL_STRATEGY_DATA)
	PassGateKillGeneralStrategyModelData passGateKillGeneralStrategyModelData = new PassGateKillGeneralStrategyModelData();
	
	@SerializedName(MAIL_DATA)
	MailModelData mailData = new MailModelData();
	
	@SerializedName(MAIN_QUEST)
	MainQuestModelData mainQuestData = new MainQuestModelData();
	
	@SerializedName(WORKSHOP_DATA)
	WorkshopModelData workshopModelData = new WorkshopModelData();
	
	/**
	 * Bound to the key ARENA_HOSTORY_MODEL_DATA ("ah") while holding the celebrity list;
	 * getCelebrityListModelData creates it and sends its request on first use.
	 */
	@SerializedName(ARENA_HOSTORY_MODEL_DATA)
	private CelebrityListModelData celebrityListModelData = null;
	
	@SerializedName(LOCAL_DATA)
	private LocalModelData localModelData = null;
	
	@SerializedName(WARPATH_RAIDERS_DATA)
	WarpathRaidersModelData warpathRaidersModelData = new WarpathRaidersModelData();
	
	@SerializedName(MAIN_TARGET_DATA)
	MainTargetModelData mainTargetModelData = new MainTargetModelData();
	
	@SerializedName(KINGCOMPETITION_DATA)
	KingCompetitionModelData kingCompetitionModelData = new KingCompetitionModelData();
	
	/**
	 * Both the stage and the official-rank fields start null; their getters need the player's
	 * kingdom id before they can build a request.
	 */
	@SerializedName(KINGSTAGE_DATA)
	KingStageModelData kingStageModelData = null;
	
	@SerializedName(KINGOFFCIALRANK_DATA)
	KingOffcialRankList kingOffcialRankModelData = null;
	
	/**
	 * Starts non-null and is returned directly by getKingHistoryModelData, so no request for it is
	 * ever sent from this class.
	 */
	@SerializedName(KINGHISTORY_DATA)
	KingHistoryModelData kingHistoryModelData = new KingHistoryModelData();
	
	@SerializedName(GEMEXCHANGE_MODEL_DATA)
	private GemExchangeModelData gemExchangeModelData = null;
	
	@SerializedName(GEM_MODEL_DATA)
	private GemModelData gemModelData = null;
	
	@SerializedName(KINDOMFIGHT_SNAPSHOT_MODEL_DATA)
	private SnapshotModelData snapshotModelData = null;

	@SerializedName(KINDOMFIGHT_MODEL_DATA)
	private KindomFightModelData kindomFightModelData = new KindomFightModelData();
	
	@SerializedName(KINDOMFIGHT_TEAMINFO_MODEL_DATA)
	private KindomTeamInfoModelData kindomTeamInfoModelData = null;
	
	/**
	 * Written fully qualified because the simple name KingHistoryModelData already refers to the
	 * kingCompetition type imported for kingHistoryModelData. The two are separate types stored
	 * under "kh" and "kks".
	 */
	@SerializedName(KINDOMFIGHT_KINGSTORY_MODEL_DATA)
	private com.pelmebex.sanguo.model.kindomFight.KingHistoryModelData kindomFightKingHistoryModelData = null;
	
	@SerializedName(KINDOMFIGHT_BATTLEHISTORY_MODEL_DATA)
	private BattleHistoryModelData battleHistoryModelData = null;
	
	
	@SerializedName(APPLY_LIST_MODEL_DATA)
	private ApplyListModelData applyListModelData = null;
	
	@SerializedName(KING_DETAIL_MODEL_DATA)
	private KingDetailModelData kingDetailModelData = null;
	
	@SerializedName(BUSINESS_RANKING_MODEL_DATA)
	private BusinessRankingModelData businessRankingModelData = new BusinessRankingModelData();
	
	@SerializedName(BUSINESS_MODEL_DATA)
	private BusinessModelData businessModelData = new BusinessModelData();
	
	/**
	 * These keys are string literals rather than DELEGATE_DATA, SHOP_DATA and GAME_INFO. They hold
	 * the same text as those constants now, so changing a constant or a literal requires the same
	 * change to the other. Fields without an initializer start null.
	 */
	@SerializedName("de")
	DelegateModelData delegateData;
	@SerializedName("sh")
	ShopModelData shopData;
	@SerializedName("gi")
	GameInfoModelData gameInfoData;
	@SerializedName(LEGION)
	LegionModelData legionModelData;
	@SerializedName(CD)
	CdModelData cdModelData;
	/**
	 * Literal "rmd" matches RECOMMEND_MODEL_DATA; keep the two in step when changing either.
	 */
	@SerializedName("rmd")
	private RecommendModelData recommendModelData = null;
	@SerializedName(WARPATH_MODEL_DATA)
	private WarpathModelData warpathModelData = null;
	@SerializedName(WORLD_MODEL_DATA)
	private WorldModelData worldModelData = null;
	@SerializedName(EQUIPMENT_MODEL_DATA)
	private EquipmentModelData equipmentModelData = null;
	@SerializedName(MAIN_CASTLE_DATA)
	private MainCastleModelData mainCastleModelData = null;
	@SerializedName(GENERAL_MODEL_DATA)
	private GeneralModelData generalModelData = null;
	@SerializedName(TRAIN_MODEL_DATA)
	private TrainModelData trainModelData = null;
	@SerializedName(SHOWGIRL_MODEL_DATA)
	private ShowGirlModelData showGirlModelData = null;
	@SerializedName(FORMATION_MODEL_DATA)
	private FormationModelData formationModelData = null;
	@SerializedName(SCIENCE_MODEL_DATA)
	private ScienceModelData scienceModelData = null;
	@SerializedName(BLOODY_BATTLE_MODEL_DATA)
	private BloodyBattleModelData bloodyBattleModelData = null;
	@SerializedName(EXAM_MODEL_DATA)
	private ExamModelData examModelData = null;
	@SerializedName(EXAM_TOP_MODEL_DATA)
	private TopModelData topModelData = null;
	@SerializedName(EXAM_HISTORY_MODEL_DATA)
	private HistoryModelData historyModelData = null;
	@SerializedName(RES_DATA)
	private ResModelData resModelData = null;
	/**
	 * Castle models are mixed: world, store and kingdom buff start null and are requested lazily,
	 * while page, camp and boxes start non-null.
	 */
	@SerializedName(CASTLE_WORLD_MODEL_DATA)
	private CastleWorldModelData castleCastleWorldModelData = null;
	/**
	 * Camp and page are created here, and their getters have no null check, so these two are the
	 * only castle models never fetched by a request sent from this class.
	 */
	@SerializedName(CASTLE_PAGE_MODEL_DATA)
	PageModelData castlePageModelData = new PageModelData();
	@SerializedName(CASTLE_CAMP_MODEL_DATA)
	CampModelData castleCampModelData = new CampModelData();
	@SerializedName(CASTLE_STORE_MODEL_DATA)
	StoreModelData castleStoreModelData = null;
	@SerializedName(CASTLE_KINDOMBUFF_MODEL_DATA)
	KindomBuffModelData castleKindomBuffModelData = null;
	/**
	 * Starts non-null, so getCastleBoxesModelData sends its request only after this field has been
	 * cleared.
	 */
	@SerializedName(CASTLE_BOXES_MODEL_DATA)
	BoxesModelData castleBoxesModelData = new BoxesModelData();
	@SerializedName(BATTLENET_SIGNUP_MODEL_DATA)
	private BattleNetSignUpModelData battleNetSignUpModelData = null;
	@SerializedName(BATTLENET_STATE_MODEL_DATA)
	private BattleNetStateModelData battleNetStateModelData = null;
	/**
	 * Promotion and progress start non-null and their getters return them directly with no null
	 * check or request; signup and state above start null and are requested on first use.
	 */
	@SerializedName(BATTLENET_PROMOTION_MODEL_DATA)
	private BattleNetPromotionModelData battleNetPromotionModelData = new BattleNetPromotionModelData();
	@SerializedName(BATTLENET_PROGRESS_MODEL_DATA)
	private BattleNetProgressModelData battleNetProgressModelData = new BattleNetProgressModelData();
	@SerializedName(CHESS_MODEL_DATA)
	private ChessModelData chessModelData = null;
	@SerializedName(CHESS_TURN_MODEL_DATA)
	private ChessTurnModelData chessTurnModelData = null;
	@SerializedName(GEM_REFINE_MODEL_DATA)
	private GemRefineModelData gemRefineModelData = null;
	@SerializedName(REFINE_BATCH_MODEL_DATA)
	RefineBatchModelData refineBatchModelData;
	@SerializedName(DAILY_WELFARE_MODEL_DATA)
	private DailyWelfareModelData dailyWelfareModel = null;
	@SerializedName(MATERIAL_COLLECTION_MODEL_DATA)
	MaterialCollectionModelData materialCollectionModelData;
	@SerializedName(RECHARGE_INTEGRAL_MODEL_DATA)
	RechargeIntegralModelData rechargeIntegralModelData;
	@SerializedName(RECHARGE_AWARD_EVENT_MODEL_DATA)
	RechageAwardEventModelData rechageAwardEventModelData;
	@SerializedName(CHARGE_CONSUME_RANKLING_MODEL_DATA)
	ChargeRanklingModelData chargeRanklingModelData;
	@SerializedName(MINGGE_MODEL_DATA)
	MingGeModelData mingGeModelData;
	@SerializedName(PASS_GATE_KILL_GENERAL_PLAYER_INFO_MODEL_DATA)
	private PassGateKillGeneralPlayerInfoModelData passGateKillGeneralPlayerInfoModelData;
	
	/**
	 * The common-NPC model starts null and is requested by getCgbCommonNpcModelData on first use.
	 * The personal-NPC, hunt-info and player-exchange models start non-null, so their getters send
	 * requests only after those fields are set to null.
	 */
	@SerializedName(CHANGEABLE_GIFT_COMMON_NPC_MODEL_DATA)
	CgbCommonModelData cgpCommonNpcModelData;
	@SerializedName(CHANGEABLE_GIFT_PERSONAL_NPC_MODEL_DATA)
	CgbPersonalNpcModelData cgbPersonalModelData = new CgbPersonalNpcModelData();
	@SerializedName(CHANGEABLE_GIFT_HUNT_INFO_MODEL_DATA)
	CgbHuntInfoModelData cgbHuntInfoModelData = new CgbHuntInfoModelData();
	@SerializedName(CHANGEABLE_GIFT_EXCHANGE_MODEL_DATA)
	ExchangeModelData changeableGiftExchangeModelData;
	@SerializedName(CHANGEABLE_GIFT_TREASURE_MODEL_DATA)
	TreasureModelData changeableGiftTreasureModelData;
	@SerializedName(CHANGEABLE_GIFT_PLAYER_EXCHANGE_INFO_MODEL_DATA)
	CgbPlayerExchangeModelData cgbPlayerExchangeModel = new CgbPlayerExchangeModelData();
	
	/**
	 * All five team models start non-null, so each getter's request branch runs only after its
	 * field has been cleared.
	 */
	@SerializedName(BNT_STATIC_MODEL_DATA)
	BattleNetTeamStaticModelData battleNetTeamStaticModelData = new BattleNetTeamStaticModelData();
	@SerializedName(BNT_PROCESS_STATUS_MODEL_DATA)
	BattleNetTeamProcessStatusModelData battleNetTeamProcessStatusModelData = new BattleNetTeamProcessStatusModelData();
	@SerializedName(BNT_PROMOTION_INFO_MODEL_DATA)
	BattleNetTeamPromotionInfoModelData battleNetTeamPromotionInfoModelData = new BattleNetTeamPromotionInfoModelData();
	@SerializedName(BNT_PLAYER_STATE_MODEL_DATA)
	BattleNetTeamPlayerStateModelData battleNetTeamPlayerStateModelData = new BattleNetTeamPlayerStateModelData();
	@SerializedName(BNT_INSPIRE_MODEL_DATA)
	BattleNetTeamInspireModelData battleNetTeamInspireModelData = new BattleNetTeamInspireModelData();
	
	@SerializedName(PRINCE_MODEL_DATA)
	private PrinceModelData princeModelData = null;
	
	@SerializedName(USER_DEFINE_GIFT_BAG_DATA)
	private UserDefineGiftBagModelData userDefineGiftBagModelData = null;
	
	/**
	 * Starts non-null and getGuideStepModelData returns it without a null check, so guide steps
	 * are never requested from this class.
	 */
	@SerializedName(NEWBIE_GUIDE_STEP_MODEL_DATA)
	GuideStepModelData guideStepModelData = new GuideStepModelData();
	
	@SerializedName(BRILLIANT_HOUSE_DATA)
	BrilliantHousePlayerInfoModelData brilliantHousePlayerInfoModelData;
	
	@SerializedName(Brilliant_House_Science_Model_Data)
	BrilliantHouseScienceModelData brilliantHouseScienceModelData;
	
	@SerializedName(TREASURE_BOWL_MODEL_DATA)
	TreasureBowlActivityModelData treasureBowlActivityModelData;
	
	@SerializedName(PLAYER_BADGE_INFO_MODEL_DATA)
	PlayerBadgeInfoModelData playerBadgeInfoModelData;
	
	@SerializedName(WEAR_BADGE_LIST_MODEL_DATA)
	WearBadgeListModelData wearBadgeListModelData;
	
	@SerializedName(BADGE_EXCHANGE_MODEL_DATA)
	BadgeExchangeModelData badgeExchangeModelData;
	
	/**
	 * Same type as formTeamSelfInfoModelData but bound to "ftmd". getFormTeamSelfInfoModelData
	 * reads and requests only the "simd" field, so these are two independent instances.
	 */
	@SerializedName(FORM_TEAM_MODEL_DATA)
	FormTeamSelfInfoModelData formTeamModelData;
	
	@SerializedName(CONSUMPTION_ACTIVITY_MESSAGE)
	private ConsumptionActivityMessageModel consumptionAModel = null;
	
	@SerializedName(TASK_WALL_MODEL_DATA)
	TaskWallModelData taskWallModelDate;
	
	@SerializedName(TASK_WALL_PLAYER_INFO_MODEL_DATA)
	TaskWallPlayerInfoModelData taskWallPlayerInfoModelDate;
	
	/**
	 * Together with the two fields below, starts null and is requested on first use through its
	 * getter.
	 */
	@SerializedName(SELF_INFO_MODEL_DATA)
	FormTeamSelfInfoModelData formTeamSelfInfoModelData;
	@SerializedName(PLAYER_SYSTEM_INFO_MODEL_DATA)
	FormTeamPlayerSystemInfoModelData formTeamPlayerSystemInfoModelData;
	@SerializedName(FIGHT_SYSTEM_INFO_MODEL_DATA)
	FightSystemInfoModelData fightSystemInfoModelData;
	
	
	/**
	 * The legion fields here start null; the player-info legion field is declared further down
	 * next to its getter.
	 */
	@SerializedName(LEGION_FIGHTING_INFO_MODEL_DATA)
	LegionFightingInfo legionFightingInfo;
	@SerializedName(LEGION_SYSTEM_INFO_MODEL_DATA)
	LegionSystemInfoModelData legionSystemInfoModelData;
	@SerializedName(LEGION_CASTLE_INFO_MODEL_DATA)
	LegionCastleInfoModelData legionCastleInfoModelData;
	@SerializedName(LEGION_SCIENCE_MODEL_DATA)
	LegionScience legionScience;
	@SerializedName(CRASH_BOX_ACTIVITY_MODEL_DATA)
	CrashBoxActivityModelData crashBoxActivityModelData;
	@SerializedName(CRASH_BOX_PLAYER_INFO_MODEL_DATA)
	CrashBoxPlayerInfoModelData crashBoxPlayerInfoModelData;
	@SerializedName(CRASH_BOX_SYS_INFO_MODEL_DATA)
	CrashBoxSysInfoModelData crashBoxSysInfoModelData;
	@SerializedName(WEEK_VIP_MODEL_DATA)
	WeekVipModelData weekVipModelData;
	@SerializedName(WEEK_VIP_PLAYER_INFO_MODEL_DATA)
	WeekVipPlayerInfoModelData weekVipPlayerInfoModelData;
	@SerializedName(FREEDOMPOSITIONMODLEDATA_MODEL_DATA)
	FreedomPositionModleData freedomPositionModleData;
	
	/**
	 * Lazy getter pattern used throughout: on the first call with a null field it creates an empty
	 * model, builds a message with ProtocolDefine.makeProtocolMsg from 8201 and hands it to
	 * sendMsgToServer with 18201 as the second argument. The new object is returned immediately,
	 * so the caller sees it before any reply is handled.
	 */
	public FreedomPositionModleData getFreedomPositionModleData(){
		if(freedomPositionModleData == null){
			freedomPositionModleData = new FreedomPositionModleData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(8201), 18201);
		}
		return freedomPositionModleData;
	}
	
	/**
	 * The message number (6906) and the second sendMsgToServer argument (16907) are written
	 * separately in each getter and not derived from each other, so a new getter must spell out
	 * both values.
	 */
	public BrilliantHouseScienceModelData getBrilliantHouseScienceModelData(){
		if(brilliantHouseScienceModelData == null){
			brilliantHouseScienceModelData = new BrilliantHouseScienceModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6906), 16907);
		}
		return brilliantHouseScienceModelData;
	}

	/**
	 * Sends 6700 with 16700 once, when the field is still null.
	 */
	public RechageAwardEventModelData getRechageAwardEventModelData() {
		if(rechageAwardEventModelData == null){
			rechageAwardEventModelData = new RechageAwardEventModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6700), 16700);
		}
		return rechageAwardEventModelData;
	}
	
	/**
	 * Method name differs from the field it returns; it serves chargeRanklingModelData (key
	 * "ccrmd") and sends 6701 with 16701 on first use.
	 */
	public ChargeRanklingModelData getRanklingModeData() {
		 if(chargeRanklingModelData == null) {
		   chargeRanklingModelData = new ChargeRanklingModelData();
		   		GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(6701),16701);
		  }
		 return chargeRanklingModelData;
		 }
	
	/**
	 * Logs only on the call that creates the model, after the request has been handed to
	 * sendMsgToServer; later calls return without logging.
	 */
	public MaterialCollectionModelData getMaterialCollectionModelData() {
		if(materialCollectionModelData == null){
			materialCollectionModelData = new MaterialCollectionModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6500), 16500);
			Log.i("ModelDataRoot", "MaterialCollectionModelData:" + materialCollectionModelData.toString());
		}
			return materialCollectionModelData;
			}

	
	/**
	 * Same create-request-log sequence as the material collection getter, using 6000 with 16000.
	 */
	public RechargeIntegralModelData getRechargeIntegralModelData() {
		 if(rechargeIntegralModelData == null) {
			rechargeIntegralModelData = new RechargeIntegralModelData();
			   		GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(6000),16000);
			   		Log.i("ModelDataRoot", "rechargeIntegralModelData:" + rechargeIntegralModelData.toString());
			  }
			 return rechargeIntegralModelData;
			 }
	
	/**
	 * Reaches the request only when the field is null, which this class never causes because the
	 * field starts with an instance.
	 */
	public final BoxesModelData getCastleBoxesModelData() {
		if (castleBoxesModelData == null) {
			castleBoxesModelData = new BoxesModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5816), 15816);
		}
		return castleBoxesModelData;
	}
	
	/**
	 * Starts null, so the first call creates the buff model and sends 5812 with 15812.
	 */
	public final KindomBuffModelData getCastleKindomBuffModelData() {
		if (castleKindomBuffModelData == null) {
			castleKindomBuffModelData = new KindomBuffModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5812), 15812);
		}
		return castleKindomBuffModelData;
	}
	
	/**
	 * Starts null, so the first call creates the store model and sends 5814 with 15814.
	 */
	public final StoreModelData getCastleStoreModelData() {
		if (castleStoreModelData == null) {
			castleStoreModelData = new StoreModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5814), 15814);
		}
		return castleStoreModelData;
	}
	
	/**
	 * No null check: returns whatever the field holds, including null if something has cleared it,
	 * and never sends a request.
	 */
	public final CampModelData getCastleCampModelData(){
		return castleCampModelData;
	}
	
	/**
	 * Like the camp getter, returns the field as-is with no creation or request.
	 */
	public final PageModelData getCastlePageModelData() {

		return castlePageModelData;
	}
	
	/**
	 * Passes 0 as the second sendMsgToServer argument instead of a paired number;
	 * getKindomTeamInfoModelData does the same.
	 */
	public final CastleWorldModelData getCastleCastleWorldModelData() {
		if (castleCastleWorldModelData == null) {
			castleCastleWorldModelData = new CastleWorldModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5800), 0);
		}
		return castleCastleWorldModelData;
	}
	
	/**
	 * Sends 3707 with 13707 when first created; the gem and gem-exchange getters below use
	 * neighbouring numbers 3700 and 3706.
	 */
	public final GemRefineModelData getGemRefineModelData() {
		if (gemRefineModelData == null) {
			gemRefineModelData = new GemRefineModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3707), 13707);
		}
		return gemRefineModelData;
	}
	
	/**
	 * Creates the turn model on demand without any request. Only getChessModelData sends the chess
	 * request, so calling this getter alone leaves chessModelData null.
	 */
	public final ChessTurnModelData getChessTurnModelData() {
		if (chessTurnModelData == null) {
			chessTurnModelData = new ChessTurnModelData();
		}
		return chessTurnModelData;
	}
	
	/**
	 * First call creates the chess model and sends 5300 with 15300.
	 */
	public final ChessModelData getChessModelData() {
		if (chessModelData == null) {
			
			chessModelData = new ChessModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5300), 15300);
		}
		return chessModelData;
	}

	/**
	 * Returns the initializer's instance directly; no null check and no request.
	 */
	public final BattleNetProgressModelData getBattleNetProgressModelData() {
		return battleNetProgressModelData;
	}

	/**
	 * Also returns its field directly, so promotion data is never requested from this class.
	 */
	public final BattleNetPromotionModelData getBattleNetPromotionModelData() {
		return battleNetPromotionModelData;
	}

	/**
	 * On the creating call, sends 4703 with 14703 and then logs through Log.e; later calls neither
	 * send nor log.
	 */
	public final BattleNetStateModelData getBattleNetStateModelData() {
		if (battleNetStateModelData == null) {
			battleNetStateModelData = new BattleNetStateModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4703), 14703);
		     Log.e("ModelDataRoot", "getBattleNetStateModelData()");
		}
	
		return battleNetStateModelData;
	}

	/**
	 * Sends 4704 with 14704 on first use, one number after the state getter's 4703.
	 */
	public final BattleNetSignUpModelData getBattleNetSignUpModelData() {
		if (battleNetSignUpModelData == null) {
			battleNetSignUpModelData = new BattleNetSignUpModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4704), 14704);
		}
		return battleNetSignUpModelData;
	}
	

	/**
	 * Builds its message from 4303 followed by two zero arguments, while the other exam getters
	 * use the one-argument form.
	 */
	public final HistoryModelData getHistoryModelData() {
		if (historyModelData == null) {
			historyModelData = new HistoryModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4303, 0, 0), 14303);
		}
		return historyModelData;
	}
	
	/**
	 * First call creates the exam top model and sends 4302 with 14302.
	 */
	public final TopModelData getTopModelData() {
		if (topModelData == null) {
			topModelData = new TopModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4302), 14302);
		}
		return topModelData;
	}
	
	/**
	 * First call creates the exam model and sends 4300 with 14300.
	 */
	public final ExamModelData getExamModelData() {
		if (examModelData == null) {
			examModelData = new ExamModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4300), 14300);
		}
		return examModelData;
	}
	
	/**
	 * Sends 4100 with 14100 once, when the recommend model is first created.
	 */
	public final RecommendModelData getRecommendModelData() {
		if (recommendModelData == null) {
			recommendModelData = new RecommendModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4100), 14100);
		}
		return recommendModelData;
	}
	
	/**
	 * Sends 3706 with 13706 once, on the call that creates the exchange model.
	 */
	public final GemExchangeModelData getGemExchangeModelData() {
		if (gemExchangeModelData == null) {
			gemExchangeModelData = new GemExchangeModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3706), 13706);
		}
		return gemExchangeModelData;
	}
	
	/**
	 * Sends 3700 with 13700 once, on the call that creates the gem model.
	 */
	public final GemModelData getGemModelData() {
		if (gemModelData == null) {
			gemModelData = new GemModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3700), 13700);
		}
		return gemModelData;
	}
	/**
	 * Sends 3900 with 13900 when the consumption model is first created.
	 */
	public final ConsumptionActivityMessageModel getConsumptionAModel(){
		if (consumptionAModel == null){
			consumptionAModel = new ConsumptionActivityMessageModel();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3900), 13900);
		}
		return consumptionAModel;
	}
	
	/**
	 * Message number 3317 is paired here with 13320 as the second argument.
	 */
	public final SnapshotModelData getSnapshotModelData() {
		if (snapshotModelData == null) {
			snapshotModelData = new SnapshotModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3317), 13320);
		}
		return snapshotModelData;
	}		

	/**
	 * Starts non-null and returned directly, so kingdom fight data is not requested from this
	 * class.
	 */
	public final KindomFightModelData getKindomFightModelData() {
		return kindomFightModelData;
	}

	/**
	 * Sends 3312 with 13312 once, when the battle history model is first created.
	 */
	public final BattleHistoryModelData getBattleHistoryModelData() {
		if (battleHistoryModelData == null) {
			battleHistoryModelData = new BattleHistoryModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3312), 13312);
		}
		return battleHistoryModelData;
	}

	/**
	 * Builds its message from 3306 plus two zeros, the same argument shape as the celebrity-list
	 * and exam-history getters.
	 */
	public final com.pelmebex.sanguo.model.kindomFight.KingHistoryModelData getKindomFightKingHistoryModelData() {
		if (kindomFightKingHistoryModelData == null) {
			kindomFightKingHistoryModelData = new com.pelmebex.sanguo.model.kindomFight.KingHistoryModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3306, 0, 0), 13306);
		}
		return kindomFightKingHistoryModelData;
	}

	/**
	 * Second argument is 0, as in getCastleCastleWorldModelData.
	 */
	public final KindomTeamInfoModelData getKindomTeamInfoModelData() {
		if (kindomTeamInfoModelData == null) {
			kindomTeamInfoModelData = new KindomTeamInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3316), 0);
		}
		return kindomTeamInfoModelData;
	}
	
	/**
	 * Reads the kingdom id through GameModel's model data root, not through this object, then
	 * builds the message from 3301, that id and two zeros. If that root is this instance,
	 * getPlayerInfoData supplies a PlayerInfoData even before one was loaded, and the id is
	 * whatever that object reports.
	 */
	public final ApplyListModelData getApplyListModelData() {
		if (applyListModelData == null) {
			applyListModelData = new ApplyListModelData();
			byte kingdom = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getKindomId();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3301, kingdom, 0, 0), 13301);
		}

		return applyListModelData;
	}

	/**
	 * Sends 3311 with 13311 once, when the king detail model is first created.
	 */
	public final KingDetailModelData getKingDetailModelData() {
		if (kingDetailModelData == null) {
			kingDetailModelData = new KingDetailModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(3311), 13311);
		}
		return kingDetailModelData;
	}

	/**
	 * Returns the initializer's instance directly; no request.
	 */
	public final BusinessRankingModelData getBusinessRankingModelData() {
		return businessRankingModelData;
	}

	/**
	 * Returns the initializer's instance directly; no request.
	 */
	public final BusinessModelData getBusinessModelData() {
		return businessModelData;
	}

	/**
	 * Builds its message from 2606 and two zeros and passes 12606 as the second argument.
	 */
	public final CelebrityListModelData getCelebrityListModelData() {
		if (celebrityListModelData == null) {
			celebrityListModelData = new CelebrityListModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(2606, 0, 0),
					12606);
		}
		return celebrityListModelData;
	}

	/**
	 * Returns the kingCompetition history model, which starts non-null, without any request.
	 */
	public final KingHistoryModelData getKingHistoryModelData() {
		return kingHistoryModelData;
	}
	
	/**
	 * Adds the player's kingdom id to message 2904 and passes 12905; the id is read at creation
	 * time only, so a later kingdom change does not resend this request.
	 */
	public final KingOffcialRankList getKingOffcialRankList() {
		if (kingOffcialRankModelData == null) {
			kingOffcialRankModelData = new KingOffcialRankList();
			byte kingdom = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(2904, kingdom), 12905);
		}
		return kingOffcialRankModelData;
	}
	
	/**
	 * Sends 2900 with the kingdom id once, when the stage model is created.
	 */
	public final KingStageModelData getKingStageModelData() {
		if (kingStageModelData == null) {
			kingStageModelData = new KingStageModelData();
			byte kingdom = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(2900,kingdom), 12900);
		}
		return kingStageModelData;
	}
	
	/**
	 * Sends the same 2900 message and 12900 argument as getKingStageModelData, so when both fields
	 * are null the request goes out twice. This field starts non-null, so its branch runs only
	 * after the field has been cleared.
	 */
	public final KingCompetitionModelData getKingCompetitionModelData() {
		if (kingCompetitionModelData == null) {
			kingCompetitionModelData = new KingCompetitionModelData();
			byte kingdom = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(2900,kingdom), 12900);
		}
		return kingCompetitionModelData;
	}
	
	/**
	 * Starts non-null; the 2200 request runs only after the workshop field is set to null.
	 */
	public final WorkshopModelData getWorkshopModelData() {
		if (workshopModelData == null) {
			workshopModelData = new WorkshopModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(2200), 12200);
		}
		return workshopModelData;
	}
	
	/**
	 * Starts non-null; the 2100 request runs only after mainQuestData is set to null.
	 */
	public final MainQuestModelData getMainQuestModelData() {
		if (mainQuestData == null) {
			mainQuestData = new MainQuestModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(2100), 12100);
		}
		return mainQuestData;
	}
	
	/**
	 * Also reached from the general, delegate and shop getters, so the 500 request goes out at
	 * whichever of them runs first while the field is null.
	 */
	public final EquipmentModelData getEquipmentModelData() {
		if (equipmentModelData == null) {
			equipmentModelData = new EquipmentModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(500), 10500);
		}
		return equipmentModelData;
	}
	
	/**
	 * Creates an empty PlayerInfoData without any request, so callers always get an object and
	 * never null from this getter.
	 */
	public final PlayerInfoData getPlayerInfoData() {
		if (playerInfoData == null) {
			playerInfoData = new PlayerInfoData();
		}

		return playerInfoData;
	}
	
	/**
	 * Creates the world model on demand with no request.
	 */
	public final WorldModelData getWorldModelData() {
		if (worldModelData == null) {
			 worldModelData = new WorldModelData();
		}
		return worldModelData;
	}

	/**
	 * Calls getScienceModelData before creating the warpath model. On a cold start this sends the
	 * main castle and science requests even though no warpath request is sent here.
	 */
	public final WarpathModelData getWarpathModelData() {
		if (warpathModelData == null) {
			getScienceModelData();
			  warpathModelData = new WarpathModelData();
		}
		return warpathModelData;
	}

	/**
	 * Field starts non-null, and even when recreated no request is sent.
	 */
	public final WarpathRaidersModelData getWarpathRaidersModelData() {
		if (warpathRaidersModelData == null) {
			warpathRaidersModelData = new WarpathRaidersModelData();

		}
		return warpathRaidersModelData;
	}
	
	/**
	 * Local data is created empty on demand and never requested from the server.
	 */
	public final LocalModelData getLocalModelData() {
		if (localModelData == null) {
			localModelData = new LocalModelData();
		}
		return localModelData;
	}

	/**
	 * Reached through getScienceModelData, so main castle data is requested before science data on
	 * the first science call.
	 */
	public final MainCastleModelData getMainCastleModelData() {
		if (mainCastleModelData == null) {
			mainCastleModelData = new MainCastleModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(1000), 11000);
		}
		return mainCastleModelData;
	}
	
	/**
	 * Prepares prerequisites before its own request. From all fields null: getScienceModelData
	 * creates science, sends 1000 via getMainCastleModelData and then 802; getEquipmentModelData
	 * sends 500; finally 800 is sent. The order is 1000, 802, 500, 800. Once generalModelData is
	 * set, none of the four calls happen again.
	 */
	public final GeneralModelData getGeneralModelData() {
		if (generalModelData == null) {
			getScienceModelData();
			getEquipmentModelData();
			generalModelData = new GeneralModelData();
			  GameMain.getInstance().sendMsgToServer(
			  ProtocolDefine.makeProtocolMsg(800), 10800);
		}
		return generalModelData;
	}
	
	/**
	 * First call creates the show girl model and sends 4600 with 14600.
	 */
	public final ShowGirlModelData getShowGirlModelData() {
		if (showGirlModelData == null) {
			showGirlModelData = new ShowGirlModelData();
			  GameMain.getInstance().sendMsgToServer(
			  ProtocolDefine.makeProtocolMsg(4600), 14600);
			 
		}
		return showGirlModelData;
	}
	
	/**
	 * First call creates the formation model and sends 801 with 10801.
	 */
	public final FormationModelData getFormationModelData() {
		if (formationModelData == null) {
			formationModelData = new FormationModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(801), 10801);
		}
		return formationModelData;
	}
	
	/**
	 * Assigns scienceModelData before calling getMainCastleModelData, so a nested call back into
	 * this getter would see the field set and not send 802 again. The main castle request goes out
	 * before the science request.
	 */
	public final ScienceModelData getScienceModelData() {
		if (scienceModelData == null) {
			scienceModelData = new ScienceModelData();
			getMainCastleModelData();
			 GameMain.getInstance().sendMsgToServer(
			 ProtocolDefine.makeProtocolMsg(802), 10802);
		}
		return scienceModelData;
	}

	/**
	 * Creating this model is one of the two conditions isNeedUpdateTrain checks.
	 */
	public final TrainModelData getTrainModelData() {
		if (trainModelData == null) {
			trainModelData = new TrainModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(803), 10803);
		}
		return trainModelData;
	}
	
	/**
	 * Not final, unlike most getters here, so a subclass may override it; returns the
	 * initializer's instance directly.
	 */
	public McSubSystemModel getMcSubSystemModelData() {
		return mcSubSystemModelData;
	}
	
	/**
	 * Creates the resource model on demand with no request.
	 */
	public com.pelmebex.sanguo.model.resource.ResModelData getResModelData() {
		if (resModelData == null) {
			resModelData = new ResModelData();
		}
		return resModelData;
	}
	
	/**
	 * Returns questDailyModelData (key "que") directly; it starts non-null.
	 */
	public DailyQuestModelData getDailyQuestModelData() {
		return questDailyModelData;
	}
	
	/**
	 * Returns the initializer's instance directly; no request.
	 */
	public MainTargetModelData getMainTargetModelData() {
		return mainTargetModelData;
	}
	
	/**
	 * Calls getEquipmentModelData on every call, not only the first; once equipment exists that
	 * call does nothing. On a cold start equipment (500) is requested before the delegate message
	 * (507, paired with 10509).
	 */
	public final DelegateModelData getDelegateData() {
		getEquipmentModelData();
		if (delegateData == null) {
			delegateData = new DelegateModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(507), 10509);
		}
		return delegateData;
	}
	
	/**
	 * Same ordering as getDelegateData: equipment first, then message 509 paired with 10511.
	 */
	public final ShopModelData getShopData() {
		getEquipmentModelData();
		if (shopData == null) {
			shopData = new ShopModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(509), 10511);
		}
		return shopData;
	}
	
	/**
	 * Returns mailData directly; it starts non-null and is never requested here.
	 */
	public final MailModelData getMailModelData() {
		return mailData;
	}
	
	/**
	 * Creates the game info model on demand without a request.
	 */
	public final GameInfoModelData getGameInfoModelData() {
		if (gameInfoData == null) {
			gameInfoData = new GameInfoModelData();
		}
		return gameInfoData;
	}
	
	/**
	 * First call creates the legion model and sends 1700 with 11700.
	 */
	public final LegionModelData getLegionModelData() {
		if (legionModelData == null) {
			legionModelData = new LegionModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(1700), 11700);
		}
		return legionModelData;
	}
	
	/**
	 * First call creates the cd model and sends 1900 with 11900.
	 */
	public final CdModelData getCdModelData() {
		if (cdModelData == null) {
			cdModelData = new CdModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(1900), 11900);
		}
		return cdModelData;
	}
	
	/**
	 * True only when both the train and general models already exist. It reads the fields
	 * directly, so unlike the getters it never creates a model or sends a request. Example: after
	 * only getTrainModelData it returns false; after getGeneralModelData as well it returns true.
	 */
	public boolean isNeedUpdateTrain() {
		return (trainModelData != null && generalModelData != null);
	}

	/**
	 * First call creates the bloody battle model and sends 4900 with 14900.
	 */
	public final BloodyBattleModelData getBloodyBattleModelData() {
		if (bloodyBattleModelData == null) {
			bloodyBattleModelData = new BloodyBattleModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(4900), 14900);
		}
		return bloodyBattleModelData;
	}
	
	/**
	 * First call creates the prince model and sends 5100 with 15100.
	 */
	public final PrinceModelData getPrinceModelData() {
		if (princeModelData == null) {
			princeModelData = new PrinceModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5100), 15100);
		}
		return princeModelData;
	}
	
	/**
	 * First call creates the gift bag model and sends 5200 with 15200.
	 */
	public final UserDefineGiftBagModelData getUserDefineGiftBagModelData() {
		if (userDefineGiftBagModelData == null) {
			userDefineGiftBagModelData = new UserDefineGiftBagModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5200), 15200);
		}
		return userDefineGiftBagModelData;
	}

	/**
	 * Returns dailyWelfareModel, bound to "dwmd"; the first call sends 5700 with 15700.
	 */
	public final DailyWelfareModelData getDailyWelfareModelData() {
		if (dailyWelfareModel == null) {
			dailyWelfareModel = new DailyWelfareModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5700), 15700);
		}
		return dailyWelfareModel;
	}
	
	/**
	 * The changeable-gift getters use messages 5900 through 5905, each paired with the number
	 * 10000 higher. Only treasure, exchange and common-NPC start null, so only those send on first
	 * use in a fresh object.
	 */
	public final TreasureModelData getChangeableGiftTreasureModelData() {
		if (changeableGiftTreasureModelData == null) {
			changeableGiftTreasureModelData = new TreasureModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5900), 15900);
		}
		return changeableGiftTreasureModelData;
	}
	
	/**
	 * Sends 5901 with 15901 once, when the exchange model is first created.
	 */
	public final ExchangeModelData getChangeableGiftExchangeModelData() {
		if (changeableGiftExchangeModelData == null) {
			changeableGiftExchangeModelData = new ExchangeModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5901), 15901);
		}
		return changeableGiftExchangeModelData;
	}

	/**
	 * Returns cgpCommonNpcModelData (key "cgcnmd") and sends 5902 on first use.
	 */
	public final CgbCommonModelData getCgbCommonNpcModelData() {
		if (cgpCommonNpcModelData == null) {
			cgpCommonNpcModelData = new CgbCommonModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5902), 15902);
		}
		return cgpCommonNpcModelData;
	}

	/**
	 * Field starts non-null, so 5903 is sent only after it has been cleared.
	 */
	public final CgbPersonalNpcModelData getCgbPersonalNpcModelData() {
		if (cgbPersonalModelData == null) {
			cgbPersonalModelData = new CgbPersonalNpcModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5903), 15903);
		}
		return cgbPersonalModelData;
	}

	/**
	 * Field starts non-null, so 5904 is sent only after it has been cleared.
	 */
	public final CgbHuntInfoModelData getCgbHuntInfoModelData() {
		if (cgbHuntInfoModelData == null) {
			cgbHuntInfoModelData = new CgbHuntInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5904), 15904);
		}
		return cgbHuntInfoModelData;
	}

	/**
	 * Field starts non-null, so 5905 is sent only after it has been cleared.
	 */
	public final CgbPlayerExchangeModelData getCgbPlayerExchangeModel() {
		if (cgbPlayerExchangeModel == null) {
			cgbPlayerExchangeModel = new CgbPlayerExchangeModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(5905), 15905);
		}
		return cgbPlayerExchangeModel;
	}

	/**
	 * Message numbers for the team getters are fixed per getter and not in field order: process
	 * status uses 6201, player state 6202, promotion 6203, inspire 6211.
	 */
	public final BattleNetTeamStaticModelData getBattleNetTeamStaticModelData() {
		if (battleNetTeamStaticModelData == null) {
			battleNetTeamStaticModelData = new BattleNetTeamStaticModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6200), 16200);
		}
		return battleNetTeamStaticModelData;
	}

	/**
	 * Sends 6201 with 16201 only if this field has been cleared.
	 */
	public final BattleNetTeamProcessStatusModelData getBattleNetTeamProcessStatusModelData() {
		if (battleNetTeamProcessStatusModelData == null) {
			battleNetTeamProcessStatusModelData = new BattleNetTeamProcessStatusModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6201), 16201);
		}
		return battleNetTeamProcessStatusModelData;
	}

	/**
	 * Uses 6203 even though it is declared before the player-state getter that uses 6202.
	 */
	public final BattleNetTeamPromotionInfoModelData getBattleNetTeamPromotionInfoModelData() {
		if (battleNetTeamPromotionInfoModelData == null) {
			battleNetTeamPromotionInfoModelData = new BattleNetTeamPromotionInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6203), 16203);
		}
		return battleNetTeamPromotionInfoModelData;
	}

	/**
	 * Sends 6202 with 16202 only if this field has been cleared.
	 */
	public final BattleNetTeamPlayerStateModelData getBattleNetTeamPlayerStateModelData() {
		if (battleNetTeamPlayerStateModelData == null) {
			battleNetTeamPlayerStateModelData = new BattleNetTeamPlayerStateModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6202), 16202);
		}
		return battleNetTeamPlayerStateModelData;
	}

	/**
	 * Sends 6211 with 16211 only if this field has been cleared.
	 */
	public final BattleNetTeamInspireModelData getBattleNetTeamInspireModelData() {
		if (battleNetTeamInspireModelData == null) {
			battleNetTeamInspireModelData = new BattleNetTeamInspireModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6211), 16211);
		}
		return battleNetTeamInspireModelData;
	}
	
	/**
	 * Message 827 is paired with 10833 as the second argument.
	 */
	public final MingGeModelData getMingGeModelData() {
		if (mingGeModelData == null) {
			mingGeModelData = new MingGeModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(827), 10833);
		}
		return mingGeModelData;
	}
	
	/**
	 * First call creates the player info model and sends 6600 with 16600.
	 */
	public final PassGateKillGeneralPlayerInfoModelData getPassGateKillGeneralPlayerInfoModelData() {
		if (passGateKillGeneralPlayerInfoModelData == null) {
			passGateKillGeneralPlayerInfoModelData = new PassGateKillGeneralPlayerInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6600), 16600);
		}
		return passGateKillGeneralPlayerInfoModelData;
	}
	
	/**
	 * Strategy data is created on demand without a request; the field also starts non-null.
	 */
	public final PassGateKillGeneralStrategyModelData getPassGateKillGeneralStrategyModelData() {
		if (passGateKillGeneralStrategyModelData == null) {
			passGateKillGeneralStrategyModelData = new PassGateKillGeneralStrategyModelData();
		}
		return passGateKillGeneralStrategyModelData;
	}
	
	/**
	 * First call creates the player info model and sends 6900 with 16900.
	 */
	public final BrilliantHousePlayerInfoModelData getBrilliantHousePlayerInfoModelData() {
		if (brilliantHousePlayerInfoModelData == null) {
			brilliantHousePlayerInfoModelData = new BrilliantHousePlayerInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6900), 16900);
		}
		return brilliantHousePlayerInfoModelData;
	}
	
	/**
	 * First call creates the treasure bowl model and sends 7000 with 17000.
	 */
	public final TreasureBowlActivityModelData getTreasureBowlActivityModelData() {
		if (treasureBowlActivityModelData == null) {
			treasureBowlActivityModelData = new TreasureBowlActivityModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7000), 17000);
		}
		return treasureBowlActivityModelData;
	}

	/**
	 * The three badge getters use consecutive messages 7200, 7201 and 7202, each sent once when
	 * its field is first created.
	 */
	public final PlayerBadgeInfoModelData getPlayerBadgeInfoModelData() {
		if (playerBadgeInfoModelData == null) {
			playerBadgeInfoModelData = new PlayerBadgeInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7200), 17200);
		}
		return playerBadgeInfoModelData;
	}

	/**
	 * Sends 7201 with 17201 once, when the worn-badge list is first created.
	 */
	public final WearBadgeListModelData getWearBadgeListModelData() {
		if (wearBadgeListModelData == null) {
			wearBadgeListModelData = new WearBadgeListModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7201), 17201);
		}
		return wearBadgeListModelData;
	}

	/**
	 * Sends 7202 with 17202 once, when the badge exchange model is first created.
	 */
	public final BadgeExchangeModelData getBadgeExchangeModelData() {
		if (badgeExchangeModelData == null) {
			badgeExchangeModelData = new BadgeExchangeModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7202), 17202);
		}
		return badgeExchangeModelData;
	}

	/**
	 * Field and method keep the "Date" spelling; the field is bound to "twmd" and the first call
	 * sends 7501.
	 */
	public final TaskWallModelData getTaskWallModelDate() {
		if (taskWallModelDate == null) {
			taskWallModelDate = new TaskWallModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7501), 17501);
		}
		return taskWallModelDate;
	}

	/**
	 * Bound to "twpimd"; the first call sends 7502 with 17502.
	 */
	public final TaskWallPlayerInfoModelData getTaskWallPlayerInfoModelDate() {
		if (taskWallPlayerInfoModelDate == null) {
			taskWallPlayerInfoModelDate = new TaskWallPlayerInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7502), 17502);
		}
		return taskWallPlayerInfoModelDate;
	}
	/**
	 * Declared next to its getter rather than with the other legion fields; bound to "lpimd".
	 */
	@SerializedName(LEGION_PLAYER_INFO_MODEL_DATA)
	LegionPlayerInfo legionPlayerInfo;
	/**
	 * Logs the instance's toString on every call, not only when it is created, so each call adds a
	 * log line.
	 */
	public final LegionPlayerInfo getLegionPlayerInfo() {
		if (legionPlayerInfo == null) {
			legionPlayerInfo = new LegionPlayerInfo();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7604), 17604);
		}
		Log.i("legion", legionPlayerInfo.toString());
		return legionPlayerInfo;
	}
	
	/**
	 * Creates the fighting info on demand with no request and, like getLegionPlayerInfo, logs on
	 * every call.
	 */
	public final LegionFightingInfo getLegionFightingInfo(){
		if (legionFightingInfo == null) {
			legionFightingInfo = new LegionFightingInfo();
		}
		Log.i("legion", legionFightingInfo.toString());
		return legionFightingInfo;
	}
	
	/**
	 * Not final; the first call sends 7601 with 17601.
	 */
	public LegionSystemInfoModelData getLegionSystemInfoModelData() {
		if (legionSystemInfoModelData == null) {
			legionSystemInfoModelData = new LegionSystemInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7601), 17601);
		}
		return legionSystemInfoModelData;
	}
	
	/**
	 * Not final; the first call sends 7602 with 17602.
	 */
	public LegionCastleInfoModelData getLegionCastleInfoModelData() {
		if (legionCastleInfoModelData == null) {
			legionCastleInfoModelData = new LegionCastleInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7602), 17602);
		}
		return legionCastleInfoModelData;
	}
	
	/**
	 * Uses 1704, next to the legion model's 1700, rather than the 7600 range of the other legion
	 * getters.
	 */
	public LegionScience getLegionScience() {
		if (legionScience == null) {
			legionScience = new LegionScience();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(1704), 11704);
		}
		return legionScience;
	}
	
	/**
	 * Returns the initializer's instance directly.
	 */
	public GuideStepModelData getGuideStepModelData(){
		return  guideStepModelData;
	}
	
	/**
	 * Message 522 is paired with 10524 as the second argument.
	 */
	public RefineBatchModelData getRefineBatchModelData(){
		if (refineBatchModelData == null) {
			refineBatchModelData = new RefineBatchModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(522), 10524);
		}
		return refineBatchModelData;
	}

	/**
	 * The form-team getters send 7809, 7801 and 7814, each once when its field is first created.
	 */
	public final FormTeamPlayerSystemInfoModelData getFormTeamPlayerSystemInfoModelData(){
		if (formTeamPlayerSystemInfoModelData == null) {
			formTeamPlayerSystemInfoModelData = new FormTeamPlayerSystemInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7809), 17809);
		}
		return formTeamPlayerSystemInfoModelData;
	}
	
	/**
	 * Reads and fills the "simd" field only; the "ftmd" field of the same type is left untouched.
	 */
	public final FormTeamSelfInfoModelData getFormTeamSelfInfoModelData(){
		if (formTeamSelfInfoModelData == null) {
			formTeamSelfInfoModelData = new FormTeamSelfInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7801), 17801);
		}
		return formTeamSelfInfoModelData;
	}
	
	/**
	 * Sends 7814 with 17814 once, when the fight system model is first created.
	 */
	public final FightSystemInfoModelData getFightSystemInfoModelData(){
		if (fightSystemInfoModelData == null) {
			fightSystemInfoModelData = new FightSystemInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7814), 17814);
		}
		return fightSystemInfoModelData;
	}
	
	
	/**
	 * Sends 8101 with 18101 once, when the crash box activity model is first created.
	 */
	public final CrashBoxActivityModelData getCrashBoxActivityModelData(){
		if (crashBoxActivityModelData == null) {
			crashBoxActivityModelData = new CrashBoxActivityModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(8101), 18101);
		}
		return crashBoxActivityModelData;
	}
	
	/**
	 * Sends 8102 with 18102 once, when the crash box player model is first created.
	 */
	public final CrashBoxPlayerInfoModelData getCrashBoxPlayerInfoModelData(){
		if (crashBoxPlayerInfoModelData == null) {
			crashBoxPlayerInfoModelData = new CrashBoxPlayerInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(8102), 18102);
		}
		return crashBoxPlayerInfoModelData;
	}
	
	/**
	 * System info is created on demand without any request, unlike the other two crash box
	 * getters.
	 */
	public final CrashBoxSysInfoModelData getCrashBoxSysInfoModelData(){
		if (crashBoxSysInfoModelData == null) {
			crashBoxSysInfoModelData = new CrashBoxSysInfoModelData();
		}
		return crashBoxSysInfoModelData;
	}
	
	/**
	 * First call creates the weekly VIP model and sends 8401 with 18401.
	 */
	public final WeekVipModelData getWeekVipModelData(){
		if (weekVipModelData == null) {
			weekVipModelData = new WeekVipModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(8401), 18401);
		}
		return weekVipModelData;
	}
	
	/**
	 * Method name omits "Player" but returns weekVipPlayerInfoModelData (key "wvpimd") and sends
	 * 8402 on first use.
	 */
	public final WeekVipPlayerInfoModelData getWeekVipInfoModelData(){
		if (weekVipPlayerInfoModelData == null) {
			weekVipPlayerInfoModelData = new WeekVipPlayerInfoModelData();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(8402), 18402);
		}
		return weekVipPlayerInfoModelData;
	}
	
	
}
