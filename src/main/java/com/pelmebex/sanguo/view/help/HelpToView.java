/*
 * Builds help page URLs by appending a page name to one base address read from configuration. A
 * screen is resolved one of three ways: getHelpUrl looks up a string key made of a layout resource
 * id and a sub-index in a map filled once by the static block, HelpToBuildingUrl translates a
 * building type, and HelpToUrl translates one of the HELP_TYPE constants. Every page name in the
 * map and in both switches is index.html, usually followed by a "?help" selector with a section
 * number such as "27.2". Several screens may share one section.
 */
package com.pelmebex.sanguo.view.help;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.R;

import java.util.HashMap;
import java.util.Map;

public class HelpToView {
	/**
	 * Type codes for HelpToUrl. Codes 3 to 22 each have a case there; 1 and 2 have none, so they
	 * produce "index.html?help" with an empty section.
	 */
	public static final int HELP_TYPE_PAGECARD = 1;
	public static final int HELP_TYPE_BUILDING = 2;
	public static final int HELP_TYPE_WARPATHDIALOG = 3;
	public static final int HELP_TYPE_RAIDERS = 4;
	public static final int HELP_TYPE_NPCLEGION = 5;
	public static final int HELP_TYPE_WORLD_CITY_DIALOG = 6;
	public static final int HELP_TYPE_LOCLA_DIALOG = 7;
	public static final int HELP_TYPE_RES_LANG_DIALOG = 8;
	public static final int HELP_TYPE_RES_SILVER_DIALOG = 9;
	public static final int HELP_TYPE_SEIGE_CITY = 10;
	public static final int HELP_TYPE_MINEFIGHT = 11;
	public static final int HELP_TYPE_KINDOMFIGHT = 12;
	public static final int HELP_TYPE_KINDOMFIGHT_POWERANDINFLUENCE = 13;
	/**
	 * These three also feed HelpToUrl: 14 maps to section 1.5, 15 to 1.6 and 16 to 22.1.
	 */
	public static final int HELO_TYPE_SHOWGIRL_BUY_JUNLING = 14;
	public static final int HELO_TYPE_SHOWGIRL_GET_JUNGONG = 15;
	public static final int HELO_TYPE_BOSS_VIEW = 16;
	public static final int HELP_TYPE_BATTLENET = 17;
	public static final int HELP_TYPE_CASTLE = 18;
	public static final int HELP_TYPE_BATTLENTETEAM = 19;
	public static final int HELP_TYPE_RES_REAIM_DIALOG = 20;
	public static final int HELP_ATTACK_COUNTRY = 21;
	public static final int HELP_RESOURCE_TYPE = 22;
	
	/**
	 * Read once during class initialisation, before the static block runs, so later changes to
	 * Help_File_Url are not seen. Every returned URL is this value with the page name concatenated
	 * directly, with no separator added in between.
	 */
	public static final String HELP_DATA_FILE = Config.instance().Help_File_Url;
	
	/**
	 * Keys are the layout resource id in decimal, an underscore, then a sub-index; e.g. id N with
	 * sub-index 3 gives "N_3" and with -1 gives "N_-1". HashMap.put replaces any earlier value for
	 * the same key, so if a key is put twice the later line decides the page. Filled only by the
	 * static block and read only by getHelpUrl.
	 */
	private static Map<String,String> _url_map = new HashMap<String,String>();
	
	static{
		// Lookup is an exact string match, so a layout registered with -1 resolves only with
		// "_-1", and one registered with a real sub-index resolves only with that exact number.
		_url_map.put(""+R.layout.mcsubsystem_tax+"_"+(-1), "index.html?help3.1");
		_url_map.put(""+R.layout.mcsubsystem_official+"_"+(-1), "index.html?help3.2");
		_url_map.put(""+R.layout.mcsubsystem_workshop+"_"+(-1), "index.html?help3.3");
		_url_map.put(""+R.layout.mcsubsystem_foodmarket+"_"+(-1), "index.html?help3.4");
		_url_map.put(""+R.layout.mcsubsystem_business+"_"+(-1), "index.html?help3.5");
		_url_map.put(""+R.layout.general_train+"_"+(-1), "index.html?help4.1");
		_url_map.put(""+R.layout.general_equipment+"_"+(-1), "index.html?help4.2");
		_url_map.put(""+R.layout.general_recruit+"_"+(-1), "index.html?help4.3");
		_url_map.put(""+R.layout.general_formation+"_"+(-1), "index.html?help4.4");
		_url_map.put(""+R.layout.general_science+"_"+(-1), "index.html?help4.5");
		_url_map.put(""+R.layout.general_foster+"_"+(-1), "index.html?help4.6");
		_url_map.put(""+R.layout.warehouse+"_"+(-1), "index.html?help5.1");
		_url_map.put(""+R.layout.better+"_"+(-1), "index.html?help5.2");
		_url_map.put(""+R.layout.refine+"_"+(-1), "index.html?help5.3");
		_url_map.put(""+R.layout.item_appoint+"_"+(-1), "index.html?help5.4");
		_url_map.put(""+R.layout.item_shop+"_"+(-1), "index.html?help5.5");
		_url_map.put(""+R.layout.main_target_panel+"_"+(-1), "index.html?help6.1");
		_url_map.put(""+R.layout.quest_main+"_"+(-1), "index.html?help6.2");
		_url_map.put(""+R.layout.quest_daily+"_"+(-1), "index.html?help6.3");
		_url_map.put(""+R.layout.quest_share+"_"+(-1), "index.html?help6.5");
		_url_map.put(""+R.layout.active+"_"+(-1), "index.html?help6.4");
		// corps_info answers only to sub-index 3, while corps_list below has separate pages for 1,
		// 2, 4 and 5 (sections 7.1, 7.3, 7.4 and 7.5).
		_url_map.put(""+R.layout.corps_info+"_"+3, "index.html?help7.2");
		_url_map.put(""+R.layout.question_post+"_"+(-1), "index.html?help16.1");
		_url_map.put(""+R.layout.question_list+"_"+(-1), "index.html?help16.2");
		// The help layout maps to the bare index page with no section selector.
		_url_map.put(""+R.layout.help+"_"+(-1), "index.html");
		_url_map.put(""+R.layout.vip_recharge+"_"+1, "index.html?help17.1");
		_url_map.put(""+R.layout.vip_about+"_"+2, "index.html?help17.2");
		_url_map.put(""+R.layout.gift+"_"+3, "index.html?help17.3");
		// Several layouts share a page: gift and gift_new both open 17.3, and other_upgrade2 and
		// game_set both open 17.4.
		_url_map.put(""+R.layout.gift_new+"_"+3, "index.html?help17.3");
		_url_map.put(""+R.layout.vip_gift_bag+"_"+10, "index.html?help17.2");
		_url_map.put(""+R.layout.other_upgrade2+"_"+7, "index.html?help17.4");	
		_url_map.put(""+R.layout.game_set+"_"+9, "index.html?help17.4");	
		_url_map.put(""+R.layout.corps_list+"_"+1, "index.html?help7.1");
		_url_map.put(""+R.layout.corps_list+"_"+2, "index.html?help7.3");		
		_url_map.put(""+R.layout.corps_list+"_"+4, "index.html?help7.4");	
		_url_map.put(""+R.layout.corps_list+"_"+5, "index.html?help7.5");
		_url_map.put(""+R.layout.corps_siege_city+"_"+6, "index.html?help18.1");
		
		// player_email uses sub-indexes 0 through 4, all pointing at section 15.1; each one needs
		// its own entry because the match is exact.
		_url_map.put(""+R.layout.player_email+"_"+0, "index.html?help15.1");
		_url_map.put(""+R.layout.player_email+"_"+1, "index.html?help15.1");
		_url_map.put(""+R.layout.player_email+"_"+2, "index.html?help15.1");
		_url_map.put(""+R.layout.player_email+"_"+3, "index.html?help15.1");
		_url_map.put(""+R.layout.player_email+"_"+4, "index.html?help15.1");
		_url_map.put(""+R.layout.kingcompetition+"_"+(-1), "index.html?help19.1");
		_url_map.put(""+R.layout.bloody_battle_view+"_"+(-1), "index.html?help30.1");
		_url_map.put(""+R.layout.meritorious_statesman_house+"_"+(-1), "index.html?help19.3");
		_url_map.put(""+R.layout.arena+"_"+(-1), "index.html?help14.1");
		_url_map.put(""+R.layout.kingcompetition+"_"+(-1), "index.html?help19.1");
		_url_map.put(""+R.layout.arena_rankinglist+"_"+(-1), "index.html?help14.4");
		_url_map.put(""+R.layout.arena_celebritylist+"_"+(-1), "index.html?help14.4");
		_url_map.put(""+R.layout.minefight+"_"+(-1), "index.html?help20.1");
		// The kingdom fight history layouts use sub-indexes 1 and 2 and share section 21.3, while
		// lingyan_pavilion with 3 opens 21.4.
		_url_map.put(""+R.layout.kindomfight_kinghistory+"_"+1, "index.html?help21.3");
		_url_map.put(""+R.layout.kindomfight_battlehistory+"_"+2, "index.html?help21.3");	
		_url_map.put(""+R.layout.lingyan_pavilion+"_"+3, "index.html?help21.4");	
		_url_map.put(""+R.layout.inherit+"_"+(-1), "index.html?help4.7");	
		// Gem screens are told apart by both layout and sub-index; gem_refine and wardefend_refine
		// open the same section 23.5 under different sub-indexes.
		_url_map.put(""+R.layout.gem_split+"_"+1, "index.html?help23.1");	
		_url_map.put(""+R.layout.gem_merge+"_"+2, "index.html?help23.3");	
		_url_map.put(""+R.layout.gem_mount+"_"+3, "index.html?help23.4");	
		_url_map.put(""+R.layout.gem_exchange+"_"+4, "index.html?help23.2");
		_url_map.put(""+R.layout.gem_refine+"_"+5, "index.html?help23.5");
		_url_map.put(""+R.layout.wardefend_refine+"_"+6, "index.html?help23.5");
		_url_map.put(""+R.layout.boss_rankling_list+"_"+1, "index.html?help22.2");	
		_url_map.put(""+R.layout.recharge_activity+"_"+1, "index.html?help24.1");	
		_url_map.put(""+R.layout.consumption_activity+"_"+1, "index.html?help24.2");	
		_url_map.put(""+R.layout.recommend+"_"+(-1), "index.html?help26.1");	
		_url_map.put(""+R.layout.quest_recharge_present+"_"+(-1), "index.html?help26.2");
		_url_map.put(""+R.layout.exam+"_"+1, "index.html?help25.1");	
		_url_map.put(""+R.layout.exam_top+"_"+2, "index.html?help25.2");	
		_url_map.put(""+R.layout.exam_history+"_"+3, "index.html?help25.3");	
		_url_map.put(""+R.layout.harem_confer+"_"+(-1), "index.html?help27.1");	
		// harem_showgirl_upgrade and harem_showgirl_expreplace both lead to section 27.2.
		_url_map.put(""+R.layout.harem_showgirl_upgrade+"_"+(-1), "index.html?help27.2");	
		_url_map.put(""+R.layout.harem_showgirl_incorporate+"_"+(-1), "index.html?help27.3");	
		_url_map.put(""+R.layout.beauty_show_view+"_"+(-1), "index.html?help27.4");	
		_url_map.put(""+R.layout.beauty_show_illustrated_handbook+"_"+(-1), "index.html?help27.5");	
		_url_map.put(""+R.layout.harem_prince+"_"+(-1), "index.html?help27.9");	
		_url_map.put(""+R.layout.harem_showgirl_expreplace+"_"+(-1), "index.html?help27.2");
		_url_map.put(""+R.layout.tour_view+"_"+(-1), "index.html?help28.1");
		_url_map.put(""+R.layout.activity_list+"_"+(-1), "index.html?help6.5");	
		_url_map.put(""+R.layout.chess+"_"+1, "index.html?help31.1");
		_url_map.put(""+R.layout.chess_top+"_"+2, "index.html?help31.2");
		_url_map.put(""+R.layout.kill_boss+"_"+(-1), "index.html?help33.1");
		_url_map.put(""+R.layout.castle_box+"_"+2, "index.html?help32.2");	
		_url_map.put(""+R.layout.castle_store+"_"+1, "index.html?help32.3");	
		_url_map.put(""+R.layout.castle_history+"_"+3, "index.html?help32.4");
		_url_map.put(""+R.layout.daily_welfare_view+"_"+(-1), "index.html?help34.1");
		_url_map.put(""+R.layout.general_mingge+"_"+(-1), "index.html?help36.1");
		_url_map.put(""+R.layout.sevenstar_huntinglife+"_"+(-1), "index.html?help37.1");
		_url_map.put(""+R.layout.material_collection+"_"+(-1), "index.html?help39.1");
		_url_map.put(""+R.layout.passgate_killgeneral+"_"+(-1), "index.html?help41.1");
		// passgate_killgeneral has two pages: sub-index -1 opens 41.1 and sub-index 1 opens 41.5.
		_url_map.put(""+R.layout.passgate_killgeneral+"_"+1, "index.html?help41.5");
		_url_map.put(""+R.layout.general_equipment_better_view+"_"+(-1), "index.html?help40.1");
		_url_map.put(""+R.layout.general_equipment_wardefendbetter_view+"_"+(-1), "index.html?help5.2");
		// This key is the layout id alone with no underscore or sub-index, so getHelpUrl finds it
		// only when given the bare id string; legion_war and castle_standings below are keyed the
		// same way.
		_url_map.put(""+R.layout.hero_palace, "index.html?help43.1");
		_url_map.put(""+R.layout.brillianthoue_baihutang+"_"+(-1), "index.html?help44.1");
		_url_map.put(""+R.layout.brillianthoue_shenwutang+"_"+(-1), "index.html?help44.2");
		_url_map.put(""+R.layout.treasure_bowl+"_"+(-1), "index.html?help45.1");
		_url_map.put(""+R.layout.arena_goodluck_ranklist+"_"+(-1), "index.html?help14.5");
		// achievement sub-indexes 1 to 5 and my_achievement with 6 all lead to section 46.1.
		_url_map.put(""+R.layout.achievement+"_"+1, "index.html?help46.1");
		_url_map.put(""+R.layout.achievement+"_"+2, "index.html?help46.1");
		_url_map.put(""+R.layout.achievement+"_"+3, "index.html?help46.1");
		_url_map.put(""+R.layout.achievement+"_"+4, "index.html?help46.1");
		_url_map.put(""+R.layout.achievement+"_"+5, "index.html?help46.1");
		_url_map.put(""+R.layout.my_achievement+"_"+6, "index.html?help46.1");
		_url_map.put(""+R.layout.badge_equip+"_"+(-1), "index.html?help47.1");
		_url_map.put(""+R.layout.badge_upgrade+"_"+(-1), "index.html?help47.2");
		_url_map.put(""+R.layout.badge_rise_star+"_"+(-1), "index.html?help47.3");
		_url_map.put(""+R.layout.badge_decompose+"_"+(-1), "index.html?help47.4");
		_url_map.put(""+R.layout.badge_exchange+"_"+(-1), "index.html?help47.5");
		// task_wall sub-indexes 0 to 4 all open 45.1, the same section registered for
		// treasure_bowl.
		_url_map.put(""+R.layout.task_wall+"_"+0, "index.html?help45.1");
		_url_map.put(""+R.layout.task_wall+"_"+1, "index.html?help45.1");	
		_url_map.put(""+R.layout.task_wall+"_"+2, "index.html?help45.1");	
		_url_map.put(""+R.layout.task_wall+"_"+3, "index.html?help45.1");
		_url_map.put(""+R.layout.task_wall+"_"+4, "index.html?help45.1");		
		_url_map.put(""+R.layout.corps_shop+"_"+(-1), "index.html?help7.6");

		_url_map.put(""+R.layout.corps_my_legion+"_"+7, "index.html?help7.2");
		_url_map.put(""+R.layout.corps_siege_apply+"_"+(-1), "index.html?help18.1");
		_url_map.put(""+R.layout.legion_war, "index.html?help18.2");
		_url_map.put(""+R.layout.castle_standings, "index.html?help32.5");
		// The cross-server screens use sub-indexes 0, 1 and 2 for sections 48.2, 48.3 and 48.4;
		// the rank lists use -1 and share 48.7.
		_url_map.put(""+R.layout.cross_server_build_team+"_"+0, "index.html?help48.2");//战盟匹配
		_url_map.put(""+R.layout.cross_server_fight+"_"+1, "index.html?help48.3");//跨服战盟
		_url_map.put(""+R.layout.competition_system+"_"+2, "index.html?help48.4");//竞争系统
		_url_map.put(""+R.layout.competition_reward_get+"_"+(-1), "index.html?help48.5");//领取名仕良将奖励
		_url_map.put(""+R.layout.warzone_rank_list+"_"+(-1), "index.html?help48.7");//将领排行
		_url_map.put(""+R.layout.champion_rank_list+"_"+(-1), "index.html?help48.7");//名仕排行
		_url_map.put(""+R.layout.crash_box+"_"+(-1), "index.html?help49.1");// 爆破箱子帮助
		_url_map.put(""+R.layout.crash_box_show_reward+"_"+(-1), "index.html?help49.1");// 爆破箱子奖励帮助
		// The two friend screens are separated only by layout, with sub-index 2 for 51.2 and 1 for
		// 51.1.
		_url_map.put(""+R.layout.friend_black_show+"_"+2, "index.html?help51.2");//开启密探
		_url_map.put(""+R.layout.friend_show+"_"+1, "index.html?help51.1");//奸细
		_url_map.put(""+R.layout.freedom_upgrade_view+"_"+1, "index.html?help50.1");//自由官职升级Tab帮助  
		_url_map.put(""+R.layout.freedom_deputy_view+"_"+2, "index.html?help50.1");//自由官职提升Tab帮助
		_url_map.put(""+R.layout.convenient_collection+"_"+(-1), "index.html?help39.2");//采集工具帮助
		_url_map.put(""+R.layout.weekly_vip+"_"+(-1), "index.html?help52.1");
	}
	/**
	 * Returns HELP_DATA_FILE followed by the mapped page and logs the result at debug level. E.g.
	 * the harem_showgirl_upgrade id followed by "_-1" returns the base plus "index.html?help27.2".
	 */
	public static String getHelpUrl(String key){
		String url = HELP_DATA_FILE+_url_map.get(key);
		Log.d("HelpToView",url);
		return url;
	}
	
	public static String HelpToBuildingUrl(int type){
		String _type = "0";
		//建筑类型对应的帮助页，未知类型使用"0"
		switch (type) {
		// Building types are matched as raw numbers, not HELP_TYPE constants, and the cases are
		// not in numeric order, so check the whole list before adding one.
		case 0:
			_type = "2.1";
			break;
		case 7:
			_type = "2.2";
			break;
		case 8:
			_type = "2.3";
			break;
		case 6:
			_type = "2.4";
			break;
		// Type 11 maps to 2.5 and type 10 to 2.6.
		case 11:
			_type = "2.5";
			break;
		case 10:
			_type = "2.6";
			break;
		case 15:
			_type = "2.7";
			break;
		case 2:
			_type = "2.8";
			break;
		case 19:
			_type = "2.9";
			break;

		default:
			break;
		}
		// E.g. type 7 returns HELP_DATA_FILE + "index.html?help2.2", and type 5, which has no
		// case, returns HELP_DATA_FILE + "index.html?help0".
		return HELP_DATA_FILE + "index.html?help" + _type;
	}
	
	public static String HelpToUrl(int type){
		// Starts empty and the switch has no default, so an unlisted type returns HELP_DATA_FILE +
		// "index.html?help" with no section number.
		String _type = "";
		switch (type) {
		case HELP_TYPE_WARPATHDIALOG:
			_type = "8.1";
			break;
		case HELP_TYPE_RAIDERS:
			_type = "9.1";
			break;
		case HELP_TYPE_NPCLEGION:
			_type = "10.1";
			break;
		case HELP_TYPE_WORLD_CITY_DIALOG:
			_type = "11.1";
			break;
		case HELP_TYPE_LOCLA_DIALOG:
			_type = "12.1";
			break;
		case HELP_TYPE_RES_LANG_DIALOG:
			_type = "13.1";
			break;
		case HELP_TYPE_RES_SILVER_DIALOG:
			// Resource dialogs are not numbered consecutively: type 8 goes to 13.1, 9 to 8.3 and
			// 20 to 13.3.
			_type = "8.3";
			break;
		case HELP_TYPE_SEIGE_CITY:
			_type = "18.1";
			break;
		case HELP_TYPE_MINEFIGHT:
			_type = "20.1";
			break;
		case HELP_TYPE_KINDOMFIGHT:
			_type = "21.1";
			break;
		case HELP_TYPE_KINDOMFIGHT_POWERANDINFLUENCE:
			_type = "21.2";
			break;
		case HELO_TYPE_SHOWGIRL_BUY_JUNLING:
			_type = "1.5";
			break;
		case HELO_TYPE_SHOWGIRL_GET_JUNGONG:
			_type = "1.6";
			break;
		case HELO_TYPE_BOSS_VIEW:
			_type = "22.1";
			break;
		case HELP_TYPE_BATTLENET:
			_type = "29.1";
			break;
		case HELP_TYPE_CASTLE:
			_type = "32.1";
			break;
		case HELP_TYPE_BATTLENTETEAM:
			_type = "35.1";
			break;
		case HELP_TYPE_RES_REAIM_DIALOG:
			_type = "13.3";
			break;
		// HELP_ATTACK_COUNTRY (21) shares chapter 10 with the NPC legion help, as section 10.3
		// beside 10.1.
		case HELP_ATTACK_COUNTRY:
			_type = "10.3";
			break;
		case HELP_RESOURCE_TYPE:
			_type = "1.13";
			break;
		}
		// E.g. HELP_TYPE_CASTLE (18) returns HELP_DATA_FILE + "index.html?help32.1".
		return HELP_DATA_FILE + "index.html?help" + _type;
	}
}
