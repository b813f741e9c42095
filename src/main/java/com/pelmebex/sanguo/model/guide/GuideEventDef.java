/*
 * Defines int ids for guide events as public constants, with no methods or state. Values 1 to 13
 * name scene, panel, recruit and level-up events. The 10000s and 20000s name panels and buttons to
 * show, and the 30000s name map and cooldown displays. Values from 40000 up name one-off outcomes
 * such as defeat, building completion, equipment and training steps. No value repeats, so each id
 * maps back to exactly one constant.
 */
package com.pelmebex.sanguo.model.guide;

/**
 * Ids do not follow the numbers in their names: LEVEL_UP_60 is 9 while LEVEL_UP_21 is 10, so the
 * level cannot be worked out from the id. 10006, 88000 and 89000 are not assigned. In declaration
 * order 60000 comes before 50000, and 92000 down to 90000 are listed in descending order, so
 * declaration order carries no meaning.
 */
public class GuideEventDef {
    /** 展示战法事件 */
    public static final int SHOW_WARPATH_SCENE = 1;
    /** 显示战法选择对话框 */
    public static final int SHOW_WARPATH_NPC_PANEL = 2;
    /** 显示决斗结果面板 */
    public static final int SHOW_DUEL_RESULT_PANEL = 3;
    /** 显示主城界面事件 */
    public static final int SHOW_CASTLE_SCENE = 4;
    /** 显示招募面板事件 */
    public static final int SHOW_RECRUIT_PANEL = 5;
    /** 招募武将完成事件 */
    public static final int RECUIRED_GENERAL = 6;
    
    /**升级到8级*/
    public static final int LEVEL_UP_8 = 7;
    /**升级到11级*/
    public static final int LEVEL_UP_11 = 8;
    /**升级到60级*/
    public static final int LEVEL_UP_60 = 9;
    /**升级到21级*/
    public static final int LEVEL_UP_21 = 10;
    /**升级到34级*/
    public static final int LEVEL_UP_34 = 11;
    /**升级到31级*/
    public static final int LEVEL_UP_31 = 12;
    /**升级到12级*/
    public static final int LEVEL_UP_12 = 13;

    // 展示事件 展示1
    /** 展示调出界面 */

    public static final int SHOW_CASTLE_PANEL = 10000;
    /** 展示调出界面 */
    public static final int SHOW_SHOP_PANEL = 10001;
    /** 展示调出界面 */
    public static final int SHOW_SOLDIER_TRAIN_PANEL = 10002;
    /** 展示调出界面 */
    public static final int SHOW_BARRACKS_PANEL = 10003;
    /** 展示调出界面 */
    public static final int SHOW_GRAND_COUNCIL_PANEL = 10004;
    /** 展示调出界面 */
    public static final int SHOW_COUNTINGHOUSE_PANEL = 10005;
    /** 展示调出界面 */
    public static final int SHOW_FOODMARKET_PANEL = 10007;
 // 展示2 展示调出界面
    /** 展示调出界面 */
    public static final int SHOW_COLLECT_PANEL = 20000;
    /** 展示调出界面 */
    public static final int SHOW_STRENGTHEN_PANEL = 20001;
    /** 展示调出界面 */
    public static final int SHOW_TRAINING_PANEL = 20002;
    /** 展示调出界面 */
    public static final int SHOW_TRAINING_AFTER_PANEL = 20003;
    /** 展示调出界面 */
    public static final int SHOW_EQUIPMENT_PANEL = 20004;
    /** 展示调出界面 */
    public static final int SHOW_ARMY_PROVISIONS_PANEL = 20005;
    /** 展示调出界面 */
    public static final int SHOW_SCIENCE_PANEL = 20006;
    /** 展示调出界面 */
    public static final int SHOW_FOSTER_PANEL = 20007;
    /** 展示调出界面 */
    public static final int SHOW_MATRIX_METHOD_PANEL = 20008;
    /** 展示调出界面 */
    public static final int SHOW_RECRUI_PANEL = 20009;
    /** 展示 委派按钮*/
    public static final int SHOW_WEI_PAI_BUTTN=20010;
    /** 展示按钮*/
    public static final int SHOW_SHENGGUAN_BUTTN=20011;
    /** 展示购买按钮*/
    public static final int SHOW_GOUMAI_BUTTN=20012;
    /** 展示每日任务按钮*/
    public static final int SHOW_DAILY_DUTY_BUTTN=20013;
    /** 展示按钮*/
    public static final int SHOW_SHENGCHAN_BUTTN=20014;
    /** 展示界面*/
    public static final int SHOW_SHENGCHAN_JIEMIAN=20015;
    /** 展示界面*/
    public static final int SHOW_SHENGGUAN_JIEMIAN=20016;
    
    /** 展示洛阳 */
    public static final int SHOW_LUOYANG = 30002;

    /** 展示世界地图 */
    public static final int SHOW_WORLD_MAP = 30001;

    /** 展示CD次数 */

    public static final int SHOW_WAR_CD = 30000;

    /**
     * 战败后展示
     */
    public static final int SHOW_ZHAN_BAI_HOU = 40000;

    /**
     * 战败后展示并转到地图
     */
    public static final int SHOW_ZHAN_BAI_HOU_TOMAP2 = 60000;

    /**
     * 建造完成
     */
    public static final int BUILDING_UPGRADE_SUCCESS = 50000;
    /**
     * 主线目标全部完成
     */
    public static final int MAINTARGET_FINIShALL = 70000;
    /** 首次穿戴装备完成 **/
    public static final int FIRST_FINISH_WEARING_CLOTH = 71000;
    /** 首次回到主城 **/
    public static final int FIRST_PGCARD_TO_MAINCITY = 72000;
    /**
     * This id sits in the 70000 series of one-off events, between the first return to the main
     * city at 72000 and formation success at 74000. Like its neighbours, it steps by 1000.
     */
    public static final int OPEN_BETTER_AFTER_WARDM = 73000;
    /**
     * 阵型操作成功
     */
    public static final int FORMATION_ZL_SUC = 74000;
    /**
     * 关闭阵型面板计数
     */
    public static final int CLOSE_FORMATION = 75000;
    /** 迁移成功 **/
    public static final int QIANYI_SUCCESS = 76000;
    /** 穿戴装备 **/
    public static final int WEAR_CLOTH = 77000;
    /** 攻打广盖 **/
    public static final int ATTACK_GUANGAI = 80000;
    /** 展示战法 **/
    public static final int SHOW_ZHANFA = 81000;
    /** 自动升级结束 **/
    public static final int AUTO_UPGRADE_END = 82000;
    /** 引导训练**/
    public static final int GUIDE_TRAIN = 83000;
    /** 进入训练**/
    public static final int GUIDE_ENTER_TRAIN = 84000;
    /** 选择训练模式**/
    public static final int GUIDE_TRAIN_MODE = 85000;
    /** 训练升级成功**/
    public static final int GUIDE_TRAIN_UPGRADE_SUC = 86000;
    /** 科技，升级完成**/
    public static final int GUIDE_SCIENCE_UPGRADE_SUC = 87000;
    /** 引导武将训练**/
    public static final int GUIDE_HAS_GEN_TRAINING = 92000;
    /** 已升级到5级**/
    public static final int GUIDE_HAS_UPGRADE_TO_FIVE = 91000;
    /** 武器强化完成**/
    public static final int GUIDE_HAS_UPGRADE_WEAPON = 90000;
    
    /** 第一次到达董卓**/
    public static final int FIRST_TO_DONGZHUO = 93000;

    /** 引导迁移**/
    public static final int GUIDE_TO_MIGRATE = 94000;
}
