/*
 * Holds the integer ids the newbie guide uses for buildings, bottom buttons, game functions and
 * panels, and turns a panel id into the action that opens that panel. openPageCard handles city
 * panel ids by sending message -4722 with the matching building type. It sends a bare message
 * -705, -703 or -700 for some other panels, and calls the strengthen layout directly. For any id
 * without a case it shows a toast and writes a log line naming that id. Messages are handed to
 * GameMain's sendMsgToMainThread; no view is built in this class except the strengthen layout.
 */
package com.pelmebex.sanguo.view.newbieGuide;

import android.util.Log;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.item.ItemViewCreator;

/**
 * Groups the ids into nested classes by kind. The same integer can mean different things in
 * different groups: 8 is BUILDING_ARMY, TRAIN_BUTTON, SHOWGIRL_CHOICE and SHOW_STRENGTHEN_PANEL.
 * An id therefore only has meaning together with the nested class it is read from.
 */
public class GuideEventDefine {

	// 建筑类型
	static public class Building {

		/**
		 * Building types are not contiguous. Each city panel id in Panel is 100 plus one of these
		 * values, for example SHOW_SHOP_CITY 106 and BUILDING_SHOP 6. openPageCard pairs each
		 * panel with its building through an explicit case, not by subtracting 100.
		 */
		public final static int BUILDING_MAINCITY = 0;
		public final static int BUILDING_FARMERS_HOUSE = 2;
		public final static int BUILDING_SHOP = 6;
		public final static int BUILDING_SCHOOL_FIELD = 7;
		public final static int BUILDING_ARMY = 8;
		public final static int BUILDING_MARKET = 10;
		public final static int BUILDING_BARRACK = 11;
		public final static int BUILDING_ACCOUNTANT = 15;
		/**
		 * Highest building type listed; SHOW_MAKE_CITY 119 is paired with it.
		 */
		public final static int BUILDING_WORKSHOP = 19;

	}

	// 底部按钮id
	static public class Button {

		// 出征按钮
		static public final int WARPATH_START_BUTTON = 1;
		// 征收按钮id
		static public final int TAX_BUTTON = 2;
		// 官位按钮
		static public final int OFFICIAL_BUTTON = 3;
		// 交易
		static public final int TRADE_BUTTON = 4;
		// 强化
		static public final int STRENTHEN_BUTTON = 5;
		// 任命指挥官
		static public final int APPOINT_BUTTON = 6;
		// 采购
		static public final int PURCHASE_BUTTON = 7;
		// 训练
		static public final int TRAIN_BUTTON = 8;
		// 历练
		static public final int FOSTER_BUTTON = 9;
		// 觉醒
		static public final int REBORN_BUTTON = 10;
		// 传承
		static public final int INHERIT_BUTTON = 11;
		// 铭阁
		static public final int MINGGE_BUTTON = 12;
		// 转职场
		static public final int PURCHASE_TRAINPLACE_BUTTON = 13;
		// 开脉
		static public final int LEVEL_EXCHANGE_BUTTON = 14;
		// 美人团
		static public final int SHOWGIRL_COPORATE_BUTTON = 15;
		// 科技
		static public final int SCIENCE_BUTTON = 16;
		// 粮食市场
		static public final int FOOD_MARKET_BUTTON = 17;
		// 练兵征兵
		static public final int DRAFT_BUTTON = 18;
		// 生产
		static public final int PRODUCTION_BUTTON = 19;
		// 升级边城
		static public final int MAINCITY_UPGRADE_BUTTON = 20;
		// 投资
		static public final int INVEST_BUTTON = 21;
		//加入蜀国
		static public final int JOIN_SHU_BUTTON = 22;
		//加入魏国
		static public final int JOIN_WEI_BUTTON = 23;
		//加入吴国
		static public final int JOIN_WU_BUTTON = 24;
		//随机加入
		static public final int RANDOM_JOIN_BUTTON = 25;
	}

	// 功能id
	static public class Function{
		//世界系统
		static public final int WORLD_SYSTEM = 42;
		//斩将
		static public final int KILL_GENERAL = 40;
		//棋局
		static public final int CHESS_GAME = 39;
		// 科技系统
		static public final int SCIENCE = 1;
		//采集
		static public final int COLLECT = 2;
		//官位
		static public final int OFFICIAL = 3;
		//后宫
		static public final int HAREM = 4;
		//  留宿
		static public final int SHOWGIRL_CONFER = 5;
		//  美人升级
		static public final int SHOWGIRL_UPGRADE = 6;
		//  美人组合
		static public final int SHOWGIRL_COMBINE = 7;
		//  美人选择
		static public final int SHOWGIRL_CHOICE = 8;
		//  美人行程
		static public final int SHOWGIRL_MAP = 9;
		// 太子
		static public final int EASTERN_PALACE_PRINCE = 10;
		//交易
		static public final int TRADE = 11;
		//仓库
		static public final int WAREHOUSE = 12;
		//强化
		static public final int STRONG = 13;
		// 精炼（精炼系统）
		static public final int REFINE = 14;
		//装备升级
		static public final int EQUIPMENT_UPGRADE = 15;
		//战斗布阵
		static public final int WAR_DEFEND_EQUIPMENT = 16;
		//  任命指挥官
		static public final int APPOINT = 17;
		//采购
		static public final int PURCHASE = 18;
		// 宝石系统
		static public final int GEM_SYSTEM = 19;
		//宝石分解
		static public final int GEM_DECOMPOSE = 20;
		//宝石合成
		static public final int GEM_COMBINE = 21;
		//宝石镶嵌
		static public final int GEM_INLAY = 22;
		//宝石兑换
		static public final int GEM_EXCHANGE = 23;
		//宝石提纯
		static public final int GEM_REFINE = 24;
		//宝石机器
		static public final int GEM_MACHINE = 25;
		// 特训
		static public final int TRAIN = 26;
		//历练
		static public final int FOSTER = 27;
		//传承
		static public final int INHERIT = 28;
		//觉醒
		static public final int REBORN = 29;
		//铭阁
		static public final int MINGGE = 30;
		// 狩猎（野外狩猎）
		static public final int HUNTING_LIFE = 31;
		//群英会
		static public final int QUNYINGHUI = 32;
		//生产
		static public final int PRODUCTION = 33;
		//  征兵
		static public final int CONSCRIPT = 34;
		//  服役
		static public final int SERVICEMAN = 35;
		//  粮食市场
		static public final int FOOD_MARKET = 36;
		//银矿
		static public final int SILVER_MINE = 37;
		//田地
		static public final int FARMLAND = 38;
		//英雄府
		static public final int HERO_PALACE = 41;
		//庙堂系统
		static public final int DYNASTY_WAR = 43;
		//徽章系统
		static public final int BADGE_SYSTEM = 44;
		//装备徽章
		static public final int BADGE_WEAR = 45;
		//徽章强化
		static public final int BADGE_STRONG = 46;
		//徽章升星
		static public final int BADGE_RISE_STAR = 47;
		//徽章分解
		static public final int BADGE_DECOMPOSE = 48;
		//徽章兑换
		static public final int BADGE_EXCHANGE = 49;
		//成就
		static public final int ACHIEVEMENT = 50;
		//军团
		static public final int CORPS = 51;
		//任务
		static public final int TASK = 52;
		//乱世之路
		static public final int LUANSHIZHILU = 53;
		//主线任务
		static public final int MAIN_TASK = 54;
		//日常任务
		static public final int DAILY_TASK = 55;
		//神武府
		static public final int SHENWUFU = 56;
		//白虎堂（神武府）
		static public final int BAIHUTANG = 57;
		//神武堂（神武府）
		static public final int SHENWUTANG = 58;
		//洞天福地（神武府）
		static public final int DONGTIANFUDI = 59;
	}

	//页签位置
	static public class Panel{

		//主城建筑列表
		static public final int SHOW_MAIN_CITY = 100;
		//寝宫市场
		static public final int SHOW_HOUSE_CITY = 102;
		//商城
		static public final int SHOW_SHOP_CITY = 106;
		//演武广场
		static public final int SHOW_SQUARE_CITY = 107;
		//战鼓点将
		static public final int SHOW_WAR_CITY = 108;
		//将军府
		static public final int SHOW_WARSQUARE_CITY = 110;
		//士兵营
		static public final int SHOW_BARRACKS_CITY = 111;
		//财务堂
		static public final int SHOW_MONEY_CITY = 115;
		//工坊
		static public final int SHOW_MAKE_CITY = 119;

		//演武中的加速训练
		static public final int SHOW_TRAIN_PANEL = 311;

		//训练
		static public final int SHOW_TRAINING_PANEL = 1;
		//装备
		static public final int SHOW_EQUIPMENT_PANEL = 2;
		//任命指挥官
		static public final int SHOW_APPOINT_PANEL = 11;
		//聚贤录(招募)
		static public final int SHOW_RECRUI_PANEL = 3;
		//开脉
		static public final int SHOW_MATRIX_METHOD_PANEL = 4;
		//科技
		static public final int SHOW_SCIENCE_PANEL = 5;
		//历炼
		static public final int SHOW_FOSTER_PANEL = 6;
		//仓库
		static public final int SHOW_WAREHOUSE_PANEL = 7;
		//强化
		static public final int SHOW_STRENGTHEN_PANEL = 8;
		//精炼
		static public final int SHOW_REFINE_PANEL = 9;
		//兵团界面
		static public final int SHOW_CORPS_PANEL = 10;
		//采购
		static public final int SHOW_PURCHASE_PANEL = 12;

		/**
		 * 打开页签
		 * @param pageId 页签id
		 */
		static public void openPageCard(int pageId){
			// Dispatches on the panel id. The nine city panel cases all send message -4722 and
			// differ only in the building type passed. The remaining cases send a bare message id
			// or open a layout. Declared panel ids without a case here reach the default branch;
			// these are 4, 5, 6, 7, 9, 10, 11 and 12, for example SHOW_APPOINT_PANEL 11.
			switch(pageId){
				// 城市建筑页签：消息 -4722，参数为建筑类型
				case Panel.SHOW_MAIN_CITY:
					// The building type is passed as a boxed Integer argument to creatMessage; for
					// SHOW_MAIN_CITY 100 that argument is 0.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_MAINCITY)));
					break;
				case Panel.SHOW_HOUSE_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_FARMERS_HOUSE)));
					break;
				case Panel.SHOW_SHOP_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_SHOP)));
					break;
				case Panel.SHOW_SQUARE_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_SCHOOL_FIELD)));
					break;
				case Panel.SHOW_WAR_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_ARMY)));
					break;
				case Panel.SHOW_WARSQUARE_CITY:
					// SHOW_WARSQUARE_CITY 110 sends BUILDING_MARKET 10. This follows the same
					// 100-plus pairing that every other city case uses.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_MARKET)));
					break;
				case Panel.SHOW_BARRACKS_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_BARRACK)));
					break;
				case Panel.SHOW_MONEY_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_ACCOUNTANT)));
					break;
				case Panel.SHOW_MAKE_CITY:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-4722, Integer.valueOf(Building.BUILDING_WORKSHOP)));
					break;
				case Panel.SHOW_TRAIN_PANEL:
					// SHOW_TRAIN_PANEL 311 and SHOW_TRAINING_PANEL 1 send the same bare message
					// -705 with no payload, so the two ids open the same way.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
					break;
				case Panel.SHOW_TRAINING_PANEL:
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
					break;
				case Panel.SHOW_STRENGTHEN_PANEL:
					// Unlike the message cases, the strengthen panel is opened by calling
					// ItemViewCreator.showPageCards with the layout resource directly. It runs
					// inside this call, on the thread that invoked openPageCard.
					ItemViewCreator.showPageCards(R.layout.better);
					break;
				case Panel.SHOW_RECRUI_PANEL:
					// SHOW_RECRUI_PANEL 3 sends bare message -703, with no building argument.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-703));
					break;
				case Panel.SHOW_EQUIPMENT_PANEL:
					// SHOW_EQUIPMENT_PANEL 2 sends bare message -700, with no building argument.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-700));
					break;
				default:
					// For an unmatched id nothing is opened. The toast and the log line under tag
					// "gg" both name the id, for example 12 for SHOW_PURCHASE_PANEL, so the
					// missing case can be spotted on screen and in the log.
					ToastMgr.getInstance().showToast("请到GuideEventDefine类openPageCard方法中设置自动打开页面id为" + pageId + "的界面");
					Log.i("gg", "请到GuideEventDefine类openPageCard方法中设置自动打开页面id为" + pageId + "的界面");
					break;
			}
		}

	}
}
