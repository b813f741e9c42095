/*
 * Builds Android Message objects that carry a protocol ID in what and a JSON string payload in
 * obj, and defines the short ID constants those messages are tagged with. makeProtocolMsg takes
 * any ID and a varargs list of values and wraps the values in a one-key object {"msg":[...]} keyed
 * by PROTOCOL_STR. It returns the pooled Message, or null when building the JSON fails. Requests
 * are plain literals or a base plus an offset, and most responses are Game2GateBegin (10200) plus
 * an offset, so a request and its response often differ by exactly 10000. Every sum has to fit in
 * a short.
 */
package com.pelmebex.sanguo.message;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * Acts only as a holder: every member is static and no field changes after class loading. The
 * short fields are primitive constants initialised with constant expressions, so javac copies
 * their values into every class that reads them. After renumbering one, the classes that use it
 * must be recompiled, or they keep the old number.
 */
public class ProtocolDefine {
	
	/**
	 * The single key of the outer JSON object, under which the value array sits. A receiver has to
	 * read the array through this key, and changing it changes the wire shape of every message
	 * built here; for example values 1 and "a" come out as {"msg":[1,"a"]}.
	 */
	public static final String PROTOCOL_STR = "msg";
	
	/**
	 * The short constants below widen to the int parameter without a cast, and the payload values
	 * follow in the order the receiver reads them. For example makeProtocolMsg(login_req, "u", 7)
	 * returns a Message with what 12 and obj {"msg":["u",7]}, while makeProtocolMsg(heartBeat_req)
	 * gives what 401 and obj {"msg":[]}.
	 */
	public static Message makeProtocolMsg(int msgId, Object...objs) {
		// Message.obtain() reuses a Message from Android's global pool when one is free and
		// allocates one otherwise, which keeps building many messages cheap. Once a Message is
		// handed to a Handler, the framework owns it and recycles it after dispatch, so a caller
		// should not keep using the reference after sending it.
		Message msg = Message.obtain();
		try {
			// The builder must be driven in exactly this order: object() opens the outer object,
			// key() names its only member, and array() opens the list that the loop fills. Writing
			// a value inside an object before a key makes JSONStringer throw JSONException, which
			// would send every call into the catch and return null.
			JSONStringer js = (new JSONStringer()).object().key(ProtocolDefine.PROTOCOL_STR).array();
			// Values are appended in varargs order, so the receiver can read them by index, and a
			// call with no extra arguments leaves an empty array. If objs is itself a null array,
			// the for-each throws NullPointerException; the catch below handles only
			// JSONException, so that exception reaches the caller.
			for (Object o: objs) {
				// value(Object) writes Boolean, Number, String, null, JSONObject and JSONArray
				// values. A Double or Float that is NaN or infinite has no JSON form and makes it
				// throw JSONException. For example, passing Double.NaN as any element makes the
				// whole call return null.
				js.value(o);
			}
			// Containers close in the reverse order they were opened, the array first and the
			// object second. Calling endObject() while the array is still open is a nesting error
			// and throws JSONException.
			js.endArray().endObject();
			// what and obj are assigned only after the whole JSON text has been built, so any
			// Message returned by this method carries both the ID and a complete payload string.
			msg.what = msgId;
			// obj holds the JSON as a String, not a JSONObject. A receiver has to parse it back,
			// for example new JSONObject((String) msg.obj).getJSONArray(PROTOCOL_STR), to reach
			// the values.
			msg.obj = js.toString();
		} catch (JSONException e) {
			// The failure is only printed to standard error. No exception reaches the caller, so
			// the null returned below is the only sign that building failed.
			e.printStackTrace();
			// The Message obtained above is dropped, so callers must test the result for null
			// before reading what or obj or sending it anywhere.
			msg = null;
		}
		// The result is either the filled Message or null; the try/catch above allows no other
		// outcome.
		return msg;
	}
	
	/**
	 * Base for the login group: requests add 1 to 4 and responses add 101 to 105, so register_req
	 * is 10 + 1 = 11 and register_resp is 10 + 101 = 111. Each sum is an int constant expression
	 * that Java narrows to short only because its value is known at compile time and fits; a sum
	 * above 32767 would not compile.
	 */
	private static final short Gate2LoginBegin = 10;
	/**
	 * Each request in this block pairs with the response whose offset is exactly 100 larger:
	 * register 11/111, login 12/112, logout 13/113 and changePassword 14/114. For these four, the
	 * response ID is always the request ID plus 100.
	 */
	public static final short register_req = Gate2LoginBegin + 1;
	public static final short register_resp = Gate2LoginBegin + 101;
	public static final short login_req = Gate2LoginBegin + 2;
	public static final short login_resp = Gate2LoginBegin + 102;
	public static final short logout_req = Gate2LoginBegin + 3;
	public static final short logout_resp = Gate2LoginBegin + 103;
	public static final short changePassword_req = Gate2LoginBegin + 4;
	public static final short changePassword_resp = Gate2LoginBegin + 104;
	/**
	 * rechargeGold_resp uses offset 105 and so gets 115, the value right after changePassword_resp
	 * (114) in the response sequence. No request constant in this block uses offset 5.
	 */
	public static final short rechargeGold_resp = Gate2LoginBegin + 105;
	
	//登录服接入大厅服协议定义
	private static final short Login2GateBegin = 110;
	
	//网关服接入角色服协议定义
	private static final short Gate2GameBegin = 200;
	/**
	 * heartBeat_req is the literal 401 rather than a base plus an offset. It shares the 400 to 407
	 * literal range with the player_info requests further down (400 and 403 to 407), so a new
	 * request in that range has to avoid 401 and 402.
	 */
	public static final short heartBeat_req = 401;				// 心跳(角色验证完成后)
	/**
	 * initalProgress_req takes 402, the one value in the 400 to 407 run that heartBeat_req and the
	 * player_info requests leave open.
	 */
	public static final short initalProgress_req = 402;			// 初始化进度
	
	//游戏服接入网关服协议定义
	private static final short Game2GateBegin = 10200;
	
	/**
	 * From here, requests are Gate2GameBegin (200) plus an offset and responses are Game2GateBegin
	 * (10200) plus the same offset. So create_role_req is 201 and create_role_resp is 10201, and
	 * each pair in this block differs by 10200 - 200 = 10000.
	 */
	public static final short create_role_req = Gate2GameBegin + 1;
	public static final short create_role_resp = Game2GateBegin + 1;			// 创建角色
	/**
	 * Offsets 2 to 5 keep the same pairing: role_info 202/10202, enter_game 203/10203,
	 * create_checkRoleName 204/10204 and reset_role_head 205/10205.
	 */
	public static final short role_info_req = Gate2GameBegin + 2;
	public static final short role_info_resp = Game2GateBegin + 2;				// 获取玩家角色列表
	public static final short enter_game_req = Gate2GameBegin + 3;
	public static final short enter_game_resp = Game2GateBegin + 3;				// 登录游戏
	public static final short create_checkRoleName_req = Gate2GameBegin + 4;
	public static final short create_checkRoleName_resp = Game2GateBegin + 4;	// 验证角色名字是否合法
	public static final short reset_role_head_req = Gate2GameBegin + 5;
	public static final short reset_role_head_resp = Game2GateBegin + 5;			// 重置角色头像

	/**
	 * Offset 99 gives 10299, well above the 10201 to 10206 responses that use this base nearby, so
	 * new role responses with offsets 7 to 98 do not collide with it.
	 */
	public static final short test_test_resp = Game2GateBegin + 99;				// 测试广播协议
	
	// 聊天聊天协议定义
	public static final short chat_req = 300;
	/**
	 * chat_resp is 10200 + 100 = 10300, exactly chat_req (300) plus 10000. This is the same gap
	 * the role block uses, even though chat_req is a plain literal rather than Gate2GameBegin +
	 * 100.
	 */
	public static final short chat_resp = Game2GateBegin + 100;
	/**
	 * The responses that follow use offsets 101, 102, 104, 105 and 106 (10301, 10302, 10304,
	 * 10305, 10306) and none has a request constant. No constant in the class holds 10303.
	 */
	public static final short system_notice_resp = Game2GateBegin + 101;			// 系统公告
	public static final short world_notice_resp = Game2GateBegin + 102;			// 系统世界公告
	public static final short client_event_show_up_notice_resp = Game2GateBegin + 104;	// 显示主UI特效
	public static final short client_event_flash_notice_resp = Game2GateBegin + 105;	// 显示游戏特效
	public static final short client_event_param_update_notice_resp = Game2GateBegin + 106;
	
	// 配置表更新接口
	public static final short config_update_req = Gate2GameBegin + 8;
	/**
	 * config_update_resp is Game2GateBegin + 6 = 10206, while config_update_req is Gate2GameBegin
	 * + 8 = 208. Their offsets differ, so this pair has to be looked up by name; the response
	 * cannot be computed from the request.
	 */
	public static final short config_update_resp = Game2GateBegin + 6;
	
	// 玩家信息协议
	public static final short player_info_update_req = 400;
	/**
	 * player_info_update_resp is 10200 + 200 = 10400, the request literal 400 plus 10000. The
	 * other responses in this group take the next offsets in declaration order (10401 to 10403),
	 * while their requests are 403, 405 and so on.
	 */
	public static final short player_info_update_resp = Game2GateBegin + 200;
	public static final short player_info_buyjl_req = 403; // 购买精力
	/**
	 * player_info_buyjl answers at 10401 for request 403, and player_guide_box_reward answers at
	 * 10402 for 405. player_novice_progress_update_req (404) has no response constant in this
	 * group.
	 */
	public static final short player_info_buyjl_resp = Game2GateBegin + 201; // 返回
	public static final short player_novice_progress_update_req = 404;
	public static final short player_guide_box_reward_req = 405; // 获得引导中的宝箱
	public static final short player_guide_box_reward_resp = Game2GateBegin + 202; // 返回
	/**
	 * player_simpleinfo_resp takes 10403, the last of four consecutive response offsets, 200 to
	 * 203, used by this player group.
	 */
	public static final short player_simpleinfo_resp = Game2GateBegin + 203; // 返回playerSimpleinfo协议
	
	/**
	 * The two simpleinfo requests take 406 and 407, which completes the 400 to 407 literal run
	 * that heartBeat_req and initalProgress_req also use.
	 */
	public static final short player_simpleinfo_by_id_req = 406;
	public static final short player_simpleinfo_by_name_req = 407; // 返回playerSimpleinfo协议
	
	
	//GM系统协议定义
	public static final short player_info_set_req = 450;
	
	/**
	 * The cd group is paired by name, not by a fixed gap. cd_modelData_update is 1900/11900, a gap
	 * of 10000, but cd_clear is 1901/11902 and cd_addBuildCd is 1902/11903, because offset 1701
	 * (11901) belongs to cd_cdInfo_update_resp.
	 */
	public static final short cd_modelData_update_req = 1900;
	public static final short cd_modelData_update_resp = Game2GateBegin + 1700;
	public static final short cd_clear_req = 1901;
	public static final short cd_clear_resp = Game2GateBegin + 1702; // 返回
	public static final short cd_addBuildCd_req = 1902;
	public static final short cd_addBuildCd_resp = Game2GateBegin + 1703;
	/**
	 * cd_cdInfo_update_resp is declared last but holds 11901, which is lower than the clear and
	 * addBuildCd responses declared above it.
	 */
	public static final short cd_cdInfo_update_resp = Game2GateBegin + 1701;
	
	/**
	 * gameInfo_update pairs request 1800 with response 10200 + 1600 = 11800, again a gap of 10000.
	 */
	public static final short gameInfo_update_req = 1800;
	public static final short gameInfo_update_resp = Game2GateBegin + 1600;
	
	//武将协议定义
	public static final short general_model_update_req = 800;
	/**
	 * Requests 800 to 806 each pair with the response 10000 higher, for example equip_equip 804
	 * with 10804. Computing a response from its request by that rule works only within this
	 * stretch.
	 */
	public static final short general_model_update_resp = Game2GateBegin + 600;
	public static final short format_model_update_req = 801;
	public static final short format_model_update_resp = Game2GateBegin + 601;
	public static final short science_model_update_req = 802;
	public static final short science_model_update_resp = Game2GateBegin + 602;
	public static final short train_model_update_req = 803;
	public static final short train_model_update_resp = Game2GateBegin + 603;
	public static final short equip_equip_req = 804;
	public static final short equip_equip_resp = Game2GateBegin + 604;
	public static final short equip_unequip_req = 805;
	public static final short equip_unequip_resp = Game2GateBegin + 605;
	public static final short recruit_recruited_general_update_req = 806;  // 已招武将更新请求
	public static final short recruit_recruited_general_update_resp = Game2GateBegin + 606; // 已招武将更新返回
	/**
	 * Offsets 607 to 610 (10807 to 10810) are response-only IDs placed before
	 * recruit_recruit_resp. That is why requests 807, 808 and 809 answer at 10811, 10812 and 10813
	 * rather than 10807 to 10809.
	 */
	public static final short recruit_active_general_update_resp = Game2GateBegin + 607; // 招募武将更新返回
	public static final short recruit_addOrRemove_active_general_resp = Game2GateBegin + 608; // 出征队伍更新
	public static final short recruit_add_recruited_generalRawId_resp = Game2GateBegin + 609; // 将英雄加入已征武将
	public static final short recruit_add_canRecruit_generalRawId_resp = Game2GateBegin + 610; // 增加可招武将在招贤馆
	public static final short recruit_recruit_req = 807;
	public static final short recruit_recruit_resp = Game2GateBegin + 611; // 招募武将
	public static final short recruit_fire_req = 808; // 免职
	public static final short recruit_fire_resp = Game2GateBegin + 612; // 免职返回
	public static final short recruit_add_general_position_req = 809; // 増加武将的带兵数(将魂)
	public static final short recruit_add_general_position_resp = Game2GateBegin + 613; // 加将位更新
	
	/**
	 * The equipment block uses requests 500 to 526 and responses 10500 to 10530. Only requests 500
	 * to 506 sit exactly 10000 below their responses, for example equipment_draw at 506/10506,
	 * because response-only IDs are slotted in among the later pairs.
	 */
	public static final short equipment_model_update_req = 500;
	public static final short equipment_model_update_resp = Game2GateBegin + 300;    //装备强化
	public static final short equipment_upgrade_req = 501;
	public static final short equipment_upgrade_resp = Game2GateBegin + 301;
	public static final short equipment_degrade_req = 502;
	public static final short equipment_degrade_resp = Game2GateBegin + 302;
	public static final short equipment_sell_req = 503;
	public static final short equipment_sell_resp = Game2GateBegin + 303;
	public static final short equipment_buy_req = 504;
	public static final short equipment_buy_resp = Game2GateBegin + 304;
	public static final short equipment_enlarge_req =505;
	public static final short equipment_enlarge_resp = Game2GateBegin + 305;
	public static final short equipment_draw_req = 506;
	public static final short equipment_draw_resp = Game2GateBegin + 306;
	/**
	 * equipment_magicValue_update_req takes 511, between Shop_buy_req (510) and
	 * WareHouse_BatchSell_req (512). The two responses after it, 10507 and 10508, are
	 * response-only IDs, so the request numbers and the response numbers in this block advance
	 * independently.
	 */
	public static final short equipment_magicValue_update_req = 511;
	public static final short equipment_item_update_resp = Game2GateBegin + 307;
	public static final short equipment_item_remove_resp = Game2GateBegin + 308;
	/**
	 * Delegate_update pairs 507 with 10509, two above what a plain +10000 would give, because
	 * 10507 and 10508 are taken by the item update and item remove responses just above.
	 */
	public static final short Delegate_update_req = 507;
	public static final short Delegate_update_resp = Game2GateBegin + 309;
	public static final short Delegate_delegate_req = 508;
	public static final short Delegate_delegate_resp = Game2GateBegin + 310;
	public static final short Shop_update_req = 509;
	public static final short Shop_update_resp = Game2GateBegin + 311;
	public static final short Shop_buy_req = 510;
	public static final short Shop_buy_resp = Game2GateBegin + 312;
	/**
	 * equipment_list_update_resp takes 10513, between Shop_buy_resp (10512) and
	 * WareHouse_BatchSell_resp (10514). From here each request sits 10002 below its response, for
	 * example 512/10514 and 513/10515.
	 */
	public static final short equipment_list_update_resp = Game2GateBegin + 313;
	public static final short WareHouse_BatchSell_req = 512;
	public static final short WareHouse_BatchSell_resp = Game2GateBegin + 314;
	public static final short Delegate_delegate_call_req = 513;
	public static final short Delegate_delegate_call_resp = Game2GateBegin + 315;
	public static final short refine_equipment_req = 514;
	public static final short refine_equipment_resp = Game2GateBegin + 316;
	public static final short refine_equipment_change_req = 515;
	public static final short refine_equipment_change_resp = Game2GateBegin + 317;
	public static final short refine_equipment_open_req = 516;
	public static final short refine_equipment_open_resp = Game2GateBegin + 318;
	public static final short equipment_bind_req = 517;
	public static final short equipment_bind_resp = Game2GateBegin + 319;
	public static final short equipment_quit_bind_req = 518;
	public static final short equipment_quit_bind_resp = Game2GateBegin + 320;
	public static final short equipment_cancel_quit_bind_req = 519;
	public static final short equipment_cancel_quit_bind_resp = Game2GateBegin + 321;
	/**
	 * equipment_wardefend_eq_upgrate is 520/10522, which keeps the 10002 gap that runs from
	 * WareHouse_BatchSell (512) through batch_refine_keep (525).
	 */
	public static final short equipment_wardefend_eq_upgrate_req = 520;
	public static final short equipment_wardefend_eq_upgrate_resp = Game2GateBegin + 322;
	public static final short equipment_upgrade_color_req = 521;
	public static final short equipment_upgrade_color_resp = Game2GateBegin + 323;
	public static final short batch_refine_info_req = 522;
	public static final short batch_refine_info_resp = Game2GateBegin + 324;
	public static final short batch_refine_req = 523;
	public static final short batch_refine_resp = Game2GateBegin + 325;
	public static final short batch_refine_choose_req = 524;
	public static final short batch_refine_choose_resp = Game2GateBegin + 326;
	public static final short batch_refine_keep_req = 525;
	public static final short batch_refine_keep_resp = Game2GateBegin + 327;
	/**
	 * Offsets 328 and 329 (10528 and 10529) are response-only, so the last pair in the block,
	 * batch_exchange_backup_attr, is 526/10530 with a gap of 10004.
	 */
	public static final short batch_refine_one_equip_update = Game2GateBegin + 328;
	public static final short batch_refine_delete_one_equip_update = Game2GateBegin + 329;
	public static final short batch_exchange_backup_attr_req = 526;
	public static final short batch_exchange_backup_attr_resp = Game2GateBegin + 330;
	
	/**
	 * The warpath block pairs 600 with 10600 and ends with war_score at 608/10612. The four
	 * response-only IDs 10602, 10604, 10606 and 10607 are interleaved, so each later response sits
	 * further from its request: enter is 602/10603 and raiders is 603/10605.
	 */
	public static final short warpath_map_progress_data_update_req = 600;
	public static final short warpath_map_progress_data_update_resp = Game2GateBegin + 400;
	public static final short warpath_chanllenge_req = 601;
	public static final short warpath_chanllenge_resp = Game2GateBegin + 401;
	public static final short warpath_add_defeated_warpath_army_id_resp = Game2GateBegin + 402;
	public static final short warpath_enter_req = 602;
	public static final short warpath_enter_resp = Game2GateBegin + 403;
	public static final short warpath_add_defeated_warpath_army_Info_resp = Game2GateBegin + 404;
	public static final short warpath_raiders_update_req = 603;
	public static final short warpath_raiders_update_resp = Game2GateBegin + 405;
	public static final short get_story_map_boss_defeated_reward_notice_resp = Game2GateBegin + 406;
	public static final short get_card_reward_success_resp = Game2GateBegin + 407;
	/**
	 * shop_day_package_req (604) and every request up to war_score_req (608) sit 10004 below their
	 * responses, for example 604/10608 and 608/10612, because of the four response-only IDs above.
	 */
	public static final short shop_day_package_req = 604;
	public static final short shop_day_package_resp = Game2GateBegin + 408;
	public static final short shop_day_package_info_req = 605;
	public static final short shop_day_package_info_resp = Game2GateBegin + 409;
	public static final short active_backup_attr_req = 606;
	public static final short active_backup_attr_resp = Game2GateBegin + 410;
	public static final short exchange_backup_attr_req = 607;
	public static final short exchange_backup_attr_resp = Game2GateBegin + 411;
	public static final short war_score_req = 608;
	public static final short war_score_resp = Game2GateBegin + 412;
	
	/**
	 * Requests here continue the literal 8xx run from 810, and responses continue from 10814. So
	 * format_set_formation is 810/10814 and format_set_default_formation is 811/10815, both a gap
	 * of 10004.
	 */
	public static final short format_set_formation_req = 810;
	public static final short format_set_formation_resp = Game2GateBegin + 614;	// 阵型设置
	public static final short format_set_default_formation_req = 811;
	public static final short format_set_default_formation_resp = Game2GateBegin + 615;	// 设置用于招募的默认阵型
	/**
	 * format_formation_update_resp takes 10816 without a request. The culture, science and
	 * train_train pairs after it are therefore 10005 apart, for example culture_gamble_point
	 * 812/10817 and train_train 816/10821.
	 */
	public static final short format_formation_update_resp = Game2GateBegin + 616;
	public static final short culture_gamble_point_req = 812;
	public static final short culture_gamble_point_resp = Game2GateBegin + 617;
	public static final short culture_switch_point_req = 813;
	public static final short culture_switch_point_resp = Game2GateBegin + 618;
	public static final short culture_keep_point_req = 814;
	public static final short culture_keep_point_resp = Game2GateBegin + 619;
	public static final short science_upgrade_req = 815;
	public static final short science_upgrade_resp = Game2GateBegin + 620;
	public static final short train_train_req = 816;
	public static final short train_train_resp = Game2GateBegin + 621;
	/**
	 * The two response-only IDs 10822 and 10823 widen the gap again, to 10007, for
	 * train_change_train_type (817/10824) through train_tasksInfo (822/10829).
	 */
	public static final short train_task_update_resp = Game2GateBegin + 622;
	public static final short train_task_addOrRemove_resp = Game2GateBegin + 623;
	public static final short train_change_train_type_req = 817;
	public static final short train_change_train_type_resp = Game2GateBegin + 624;
	public static final short train_stop_train_req = 818;
	public static final short train_stop_train_resp = Game2GateBegin + 625;
	public static final short train_hard_train_req = 819;
	public static final short train_hard_train_resp = Game2GateBegin + 626;
	
	/**
	 * train_buy_train_position and train_reborn keep the 10007 gap, at 820/10827 and 821/10828;
	 * the reborn response is named general_train_reborn_resp.
	 */
	public static final short train_buy_train_position_req = 820;
	public static final short train_buy_train_position_resp = Game2GateBegin + 627;
	public static final short train_reborn_req = 821;
	public static final short general_train_reborn_resp = Game2GateBegin + 628;

	/**
	 * train_tasksInfo_req (822) answers at 10829, the last pair with the 10007 gap.
	 */
	public static final short train_tasksInfo_req = 822;
	public static final short train_tastsInfo_resp = Game2GateBegin + 629;
	/**
	 * recruit_activeGeneralUpdateExp_req takes 823 and has no response constant. So the next
	 * request, gen_inherit 824, answers at 10830, and the gap from here to train_exp_type_change
	 * (836/10842) is 10006.
	 */
	public static final short recruit_activeGeneralUpdateExp_req = 823;
	
	public static final short gen_inherit_req = 824;
	public static final short gen_inherit_resp = Game2GateBegin + 630;
	/**
	 * hero_roll_point_recover jumps from 824 to 826 because 825 and its response 10831 belong to
	 * battle_report_share further down. Both blocks draw from the same 8xx and 108xx numbers.
	 */
	public static final short hero_roll_point_recover_req = 826;
	public static final short hero_roll_point_recover_resp = Game2GateBegin + 632;
	public static final short fate_modle_info_req = 827;
	public static final short fate_modle_info_resp = Game2GateBegin + 633;
	public static final short upgrade_fate_level_req = 828;
	public static final short upgrade_fate_level_resp = Game2GateBegin + 634;
	public static final short choose_hero_fate_id_req = 829;
	public static final short choose_hero_fate_id_resp = Game2GateBegin + 635;
	public static final short choose_hero_suit_id_req = 830;
	public static final short choose_hero_suit_id_resp = Game2GateBegin + 636;
	public static final short hero_equip_all_change_req = 831;
	public static final short hero_equip_all_change_resp = Game2GateBegin + 637;
	public static final short hero_new_info_req = 832;
	public static final short hero_new_info_resp = Game2GateBegin + 638;
	/**
	 * battle_show_duel_id_resp is 10200 + 501 = 10701, directly after battle_show_duel_resp
	 * (10700) in the battle block below, even though it is declared here among the hero constants.
	 */
	public static final short battle_show_duel_id_resp = Game2GateBegin + 501;
	/**
	 * Declaration order does not follow numeric order here: chat_embattle_show is 835/10841,
	 * hero_advancedProperty is 834/10840 and open_hero_second_suit is 833/10839. Find the highest
	 * pair by value; after train_exp_type_change (836/10842), no constant in the class uses 837 or
	 * 10843.
	 */
	public static final short chat_embattle_show_req = 835;
	public static final short chat_embattle_show_resp = Game2GateBegin + 641;
	public static final short hero_advancedProperty_req = 834;
	public static final short hero_advancedProperty_resp = Game2GateBegin + 640; 
	public static final short open_hero_second_suit_req = 833;
	public static final short open_hero_second_suit_resp = Game2GateBegin + 639;
	public static final short train_exp_type_change_req_req = 836;
	public static final short train_exp_type_change_req_resp = Game2GateBegin + 642;
	
	//战斗模块协议
	public static final short battle_show_duel_req = 700;
	/**
	 * battle_show_duel pairs 700 with 10700, and battle_show_duel_id_resp (10701), declared above,
	 * is the only other constant in the 107xx range.
	 */
	public static final short battle_show_duel_resp = Game2GateBegin + 500;
	/**
	 * battle_report_share uses 825/10831, numbers inside the hero run above, with the same 10006
	 * gap as the hero pairs around it.
	 */
	public static final short battle_report_share_req = 825;
	public static final short battle_report_share_resp = Game2GateBegin + 631;
	
	//主城模块协议
	public static final short mainCastle_model_update_req = 1000;
	/**
	 * mainCastle_model_update pairs 1000 with 11000, and the response-only
	 * mainCastle_building_update_resp takes the next value, 11001.
	 */
	public static final short mainCastle_model_update_resp = Game2GateBegin + 800;
	public static final short mainCastle_building_update_resp = Game2GateBegin + 801;
	/**
	 * mainCastle_upgrade is 1001/11003 because 11001 and 11002 are held by the building update and
	 * build_cd update responses.
	 */
	public static final short mainCastle_upgrade_req = 1001;
	public static final short mainCastle_upgrade_resp = Game2GateBegin + 803;
	public static final short mainCastle_finish_cd_time_req = 1002;
	public static final short mainCastle_finish_cd_time_resp = Game2GateBegin + 804;
	public static final short mainCastle_add_build_cd_req = 1003;
	public static final short mainCastle_add_build_cd_resp = Game2GateBegin + 804;
	/**
	 * mainCastle_build_cd_update_resp is declared last but holds 11002, between the building
	 * update response (11001) and the upgrade response (11003).
	 */
	public static final short mainCastle_build_cd_update_resp = Game2GateBegin + 802;
	//战队模块协议
	public static final short team_teamList_update_req = 2000;
	/**
	 * The team block maps requests 2000 to 2008 onto 12000 to 12008, a gap of 10000. No constant
	 * holds 12009, so team_boss_list and the two assistan pairs are 2009/12010, 2010/12011 and
	 * 2011/12012.
	 */
	public static final short team_teamList_update_resp = Game2GateBegin + 1800;
	public static final short team_joinedTeamInfo_update_req = 2001;
	public static final short team_joinedTeamInfo_update_resp = Game2GateBegin + 1801;
	public static final short team_found_req = 2002;
	public static final short team_found_resp = Game2GateBegin + 1802;
	public static final short team_disband_req = 2003;
	public static final short team_disband_resp = Game2GateBegin + 1803;
	public static final short team_join_req = 2004;
	public static final short team_join_resp = Game2GateBegin + 1804;
	public static final short team_leave_req = 2005;
	public static final short team_leave_resp = Game2GateBegin + 1805;
	public static final short team_kick_req = 2006;
	public static final short team_kick_resp = Game2GateBegin + 1806;
	public static final short team_setMemberPosition_req = 2007;
	public static final short team_setMemberPosition_resp = Game2GateBegin + 1807;
	public static final short team_attack_req = 2008;
	public static final short team_attack_resp = Game2GateBegin + 1808;
	public static final short team_boss_list_req = 2009;
	public static final short team_boss_list_resp = Game2GateBegin + 1810;
	public static final short team_assistan_player_info_list_req = 2010;
	public static final short team_assistan_player_info_list_resp = Game2GateBegin + 1811;
	public static final short team_assistan_join_req = 2011;
	public static final short team_assistan_join_resp = Game2GateBegin + 1812;

	//官衔
	public static final short office_levelUp_req = 1600;
	/**
	 * The office pairs are 1600/11600, 1601/11601 and 1602/11602, each a gap of 10000.
	 */
	public static final short office_levelUp_resp = Game2GateBegin + 1400;
	public static final short office_drawSalary_req = 1601;
	public static final short office_drawSalary_resp = Game2GateBegin + 1401;
	public static final short office_donate_req = 1602;
	public static final short office_donate_resp = Game2GateBegin + 1402;
	
	
	// 邮件
	public static final short mail_update_req = 1400;
	/**
	 * The mail requests 1400 to 1405 map one-to-one onto 11400 to 11405, and
	 * mail_newMailNotify_resp takes the next value, 11406, with no request.
	 */
	public static final short mail_update_resp = Game2GateBegin + 1200;
	public static final short mail_read_req = 1401;
	public static final short mail_read_resp = Game2GateBegin + 1201;
	public static final short mail_save_req = 1402;
	public static final short mail_save_resp = Game2GateBegin + 1202;
	public static final short mail_delete_req = 1403;
	public static final short mail_delete_resp = Game2GateBegin + 1203;
	public static final short mail_sendToPlayer_req = 1404;
	public static final short mail_sendToPlayer_resp = Game2GateBegin + 1204;
	public static final short mail_sendToLegion_req = 1405;
	public static final short mail_sendToLegion_resp = Game2GateBegin + 1205;
	public static final short mail_newMailNotify_resp = Game2GateBegin + 1206;
	
	// 地方官
	public static final short local_page_update_req = 1100;
	/**
	 * The local requests 1100 to 1104 pair with responses 11100 to 11104, each a gap of 10000.
	 */
	public static final short local_page_update_resp = Game2GateBegin + 900;
	public static final short local_change_flag_req = 1101;
	public static final short local_change_flag_resp = Game2GateBegin + 901;
	public static final short local_change_leave_words_req = 1102;
	public static final short local_change_leave_words_resp = Game2GateBegin + 902;
	public static final short local_attack_player_req = 1103;
	public static final short local_attack_player_resp = Game2GateBegin + 903;
	public static final short local_free_attack_req = 1104;
	public static final short local_free_attack_resp = Game2GateBegin + 904;
	
	// 世界
	public static final short world_update_req = 900;
	/**
	 * world_update is 900/10900 and world_visible_city_update_resp takes 10901. So migrate, invest
	 * and select_kindom answer one higher than +10000 would give: 901/10902, 902/10903 and
	 * 903/10904.
	 */
	public static final short world_update_resp = Game2GateBegin + 700;
	public static final short world_visible_city_update_resp = Game2GateBegin + 701;
	public static final short world_migrate_req = 901;
	public static final short world_migrate_resp = Game2GateBegin + 702;
	public static final short world_invest_req = 902;
	public static final short world_invest_resp = Game2GateBegin + 703;
	public static final short world_select_kindom_req = 903;
	public static final short world_select_kindom_resp = Game2GateBegin + 704;
	
	//军团
	public static final short legion_modelDate_update_req = 1700;
	/**
	 * The legion requests 1700 to 1720, including the member-management pairs after the block
	 * comment, pair with 11700 to 11720 at a gap of 10000.
	 */
	public static final short legion_modelDate_update_resp = Game2GateBegin + 1500;
	public static final short legion_legionInfoList_update_req = 1701;
	public static final short legion_legionInfoList_update_resp = Game2GateBegin + 1501;
	public static final short legion_memberInfoList_update_req = 1702;
	public static final short legion_memberInfoList_update_resp = Game2GateBegin + 1502;
	public static final short legion_applicantInfoList_update_req = 1703;
	public static final short legion_applicantInfoList_update_resp = Game2GateBegin + 1503;
	public static final short legion_science_update_req = 1704;
	public static final short legion_science_update_resp = Game2GateBegin + 1504;
	public static final short legion_found_req = 1705;
	public static final short legion_found_resp = Game2GateBegin + 1505;
	public static final short legion_apply_req = 1706;
	public static final short legion_apply_resp = Game2GateBegin + 1506;
	public static final short legion_cancel_apply_req = 1707;
	public static final short legion_cancel_apply_resp = Game2GateBegin + 1507;
	public static final short legion_quit_req = 1708;
	public static final short legion_quit_resp = Game2GateBegin + 1508;
	public static final short legion_upgradeLogo_req = 1709;
	public static final short legion_upgradeLogo_resp = Game2GateBegin + 1509;
	public static final short legion_changeLeaveWords_req = 1710;
	public static final short legion_changeLeaveWords_resp = Game2GateBegin + 1510;
	public static final short legion_promote_req = 1711;
	public static final short legion_promote_resp = Game2GateBegin + 1511;
	public static final short legion_donate_req = 1712;
	public static final short legion_donate_resp = Game2GateBegin + 1512;
	public static final short legion_setDefaultDonate_req = 1713;
	public static final short legion_setDefaultDonate_resp = Game2GateBegin + 1513;
	/*
	 * 成员管理协议
	 */
	public static final short legion_acceptApply_req = 1714; //同意加入
	/**
	 * The member-management pairs continue the legion run with no response-only IDs between them,
	 * for example legion_kickOut 1716/11716 and legion_mail 1720/11720.
	 */
	public static final short legion_acceptApply_resp = Game2GateBegin + 1514;
	public static final short legion_rejectApply_req = 1715; //拒绝加入
	public static final short legion_rejectApply_resp = Game2GateBegin + 1515;
	public static final short legion_kickOut_req = 1716; //踢出
	public static final short legion_kickOut_resp = Game2GateBegin + 1516;
	public static final short legion_switchLeader_req = 1717; //禅让
	public static final short legion_switchLeader_resp = Game2GateBegin + 1517;
	public static final short legion_changeDeclaration_req = 1718; //修改军团宣言
	public static final short legion_changeDeclaration_resp = Game2GateBegin + 1518;
	public static final short legion_notice_req = 1719; //修改军团通告
	public static final short legion_notice_resp = Game2GateBegin + 1519;
	public static final short legion_mail_req = 1720; //军团邮件
	public static final short legion_mail_resp = Game2GateBegin + 1520;
	
	/**
	 * legion_wasKicked_resp holds 11721. From legion_mission_update (1721/11722) through
	 * legion_quest_accepetOrCancel (1727/11728), each response is therefore 10001 above its
	 * request.
	 */
	public static final short legion_wasKicked_resp = Game2GateBegin + 1521; 
	
	
	public static final short legion_mission_update_req = 1721; //军团任务更新
	public static final short legion_mission_update_resp = Game2GateBegin + 1522;
	public static final short legion_mission_donate_req = 1722; //捐献
	public static final short legion_mission_donate_resp = Game2GateBegin + 1523;
	public static final short legion_mission_reward_req = 1723; //给于奖励
	public static final short legion_mission_reward_resp = Game2GateBegin + 1524;
	public static final short legion_mission_refresh_req = 1724; //军团任务刷新
	public static final short legion_mission_refresh_resp = Game2GateBegin + 1525;
/**
 * legion_shop_buy pairs 1725 with 11726, keeping the 10001 gap of the mission pairs before it.
 */
public static final short legion_shop_buy_req = 1725; //军团商店购买
	
	public static final short legion_shop_buy_resp = Game2GateBegin + 1526;
	public static final short legion_shop_update_req = 1726; //军团商店更新
	public static final short legion_shop_update_resp = Game2GateBegin + 1527;	
	
	public static final short legion_quest_accepetOrCancel_req = 1727; //军团任务接受或取消
	public static final short legion_quest_accepetOrCancel_resp = Game2GateBegin + 1528;
	
	// 资源
	public static final short resource_model_data_update_resp = Game2GateBegin + 1000;
	/**
	 * resource_model_data_update_resp holds 11200, so the farmland pairs 1201/11201, 1202/11202
	 * and 1203/11203 differ by exactly 10000.
	 */
	public static final short resource_farmland_attack_req = 1201;
	public static final short resource_farmland_attack_resp = Game2GateBegin + 1001;
	public static final short resource_farmland_rushHarvest_req = 1202;
	public static final short resource_farmland_rushHarvest_resp = Game2GateBegin + 1002;
	public static final short resource_farmland_gaveUp_req = 1203;
	public static final short resource_farmland_gaveUp_resp = Game2GateBegin + 1003;
	/**
	 * resource_farmland_update_req (1200) and resource_silvermine_update_req (1204) have no
	 * response constant, and the response offsets continue without a break. So the silvermine,
	 * random_output and continue_occupy pairs sit 9999 apart, for example
	 * resource_silvermine_attack at 1205/11204.
	 */
	public static final short resource_farmland_update_req = 1200;
	public static final short resource_silvermine_update_req = 1204;
	public static final short resource_silvermine_attack_req = 1205;
	public static final short resource_silvermine_rushHarvest_req = 1206;
	public static final short resource_silvermine_gaveUp_req = 1207;
	public static final short resource_random_output_type_req = 1208;
	public static final short resource_continue_occupy_req = 1209;
	public static final short resource_silvermine_attack_resp = Game2GateBegin + 1004;
	public static final short resource_silvermine_rushHarvest_resp = Game2GateBegin + 1005;
	public static final short resource_silvermine_gaveUp_resp = Game2GateBegin + 1006;
	public static final short resource_random_output_type_resp = Game2GateBegin + 1007;
	public static final short resource_continue_occupy_resp = Game2GateBegin + 1008;
	/**
	 * resource_get_player_occupied_farm_info is 1210/11209, the last pair of the 9999 run. Every
	 * request from 1200 to 1210 and every response from 11200 to 11209 is taken.
	 */
	public static final short resource_get_player_occupied_farm_info_req = 1210;
	public static final short resource_get_player_occupied_farm_info_resp = Game2GateBegin + 1009;
	
	// 日常任务
	public static final short dailyQuest_update_req = 1500;
	/**
	 * The dailyQuest requests 1500 to 1507, the badge reward pair included, pair one-to-one with
	 * 11500 to 11507.
	 */
	public static final short dailyQuest_update_resp = Game2GateBegin + 1300;
	public static final short dailyQuest_accept_req = 1501;
	public static final short dailyQuest_accept_resp = Game2GateBegin + 1301;
	public static final short dailyQuest_giveUp_req = 1502;
	public static final short dailyQuest_giveUp_resp = Game2GateBegin + 1302;
	public static final short dailyQuest_drawReward_req = 1503;
	public static final short dailyQuest_drawReward_resp = Game2GateBegin + 1303;
	public static final short dailyQuest_refresh_req = 1504;
	public static final short dailyQuest_refresh_resp = Game2GateBegin + 1304;

	/**
	 * dailyQuest_immediatelyFinish and dailyQuest_autoRefresh continue the run at 1505/11505 and
	 * 1506/11506.
	 */
	public static final short dailyQuest_immediatelyFinish_req = 1505;
	public static final short dailyQuest_immediatelyFinish_resp = Game2GateBegin + 1305;
	public static final short dailyQuest_autoRefresh_req = 1506;		// 更新自动刷新状态
	public static final short dailyQuest_autoRefresh_resp = Game2GateBegin + 1306;
	//升级徽章奖励请求
	public static final short dailyQuset_level_up_to_badge_reward_req = 1507;
	public static final short dailyQuset_level_up_to_badge_reward_resp = Game2GateBegin + 1307;
			
	// 主线任务
	public static final short mainQuest_update_req = 2100;
	/**
	 * The mainQuest pairs are 2100/12100 and 2101/12101.
	 */
	public static final short mainQuest_update_resp = Game2GateBegin + 1900;
	public static final short mainQuest_getReward_req = 2101;
	public static final short mainQuest_getReward_resp = Game2GateBegin + 1901;
	
	
	// 商会
	public static final short business_update_req = 3000;
	/**
	 * The business constants are declared out of numeric order: top and clear (3004/13004,
	 * 3005/13005) come before exchange (3003/13003). Each request is still exactly 10000 below its
	 * response.
	 */
	public static final short business_update_resp = Game2GateBegin + 2800;
	public static final short business_buy_req = 3001;
	public static final short business_buy_resp = Game2GateBegin + 2801;
	public static final short business_sell_req = 3002;
	public static final short business_sell_resp = Game2GateBegin + 2802;
	public static final short business_top_req = 3004;
	public static final short business_top_resp = Game2GateBegin + 2804;
	public static final short business_clear_req = 3005;
	public static final short business_clear_resp = Game2GateBegin + 2805;
	public static final short business_exchange_req = 3003;
	public static final short business_exchange_resp = Game2GateBegin + 2803;
	
	// 招募系统
	public static final short conscription_update_req = 1300;
	/**
	 * conscription starts the 1300 run at 1300/11300 to 1302/11302. foodMarket continues with 1303
	 * to 1307 and tax with 1308 to 1312, so the three groups share one request range, 1300 to
	 * 1312, and one response range, 11300 to 11312.
	 */
	public static final short conscription_update_resp = Game2GateBegin + 1100;
	public static final short conscription_conscript_req = 1301;
	public static final short conscription_conscript_resp = Game2GateBegin + 1101;
	public static final short conscription_freeConscript_req = 1302;
	public static final short conscription_freeConscript_resp = Game2GateBegin + 1102;
	
	// 粮仓系统
	public static final short foodMarket_update_req = 1303;
	/**
	 * The foodMarket pairs run from 1303/11303 to 1307/11307.
	 */
	public static final short foodMarket_update_resp = Game2GateBegin + 1103;
	public static final short foodMarket_buy_req = 1304;
	public static final short foodMarket_buy_resp = Game2GateBegin + 1104;
	public static final short foodMarket_sell_req = 1305;
	public static final short foodMarket_sell_resp = Game2GateBegin + 1105;
	public static final short foodMarket_blackmarketBuy_req = 1306;
	public static final short foodMarket_blackmarketBuy_resp = Game2GateBegin + 1106;
	public static final short foodMarket_swap_req = 1307;
	public static final short foodMarket_swap_resp = Game2GateBegin + 1107; 
	
	// 税收系统
	public static final short tax_update_req = 1308;
	/**
	 * The tax pairs run from 1308/11308 to 1312/11312 and close the shared 1300 run.
	 */
	public static final short tax_update_resp = Game2GateBegin + 1108;
	public static final short tax_impose_req = 1309;
	public static final short tax_impose_resp = Game2GateBegin + 1109;
	public static final short tax_forceImpose_req = 1310;
	public static final short tax_forceImpose_resp = Game2GateBegin + 1110;
	public static final short tax_incidentChoice_req = 1311;
	public static final short tax_incidentChoice_resp = Game2GateBegin + 1111;
	public static final short tax_clearImposeCd_req = 1312;
	public static final short tax_clearImposeCd_resp = Game2GateBegin + 1112;
	
	// 作坊
	public static final short workshop_update_req = 2200;
	/**
	 * The workshop pairs run from 2200/12200 to 2202/12202, and workshop_empty_resp takes the next
	 * response value, 12203, with no request.
	 */
	public static final short workshop_update_resp = Game2GateBegin + 2000;
	public static final short workshop_give_req = 2201;
	public static final short workshop_give_resp = Game2GateBegin + 2001;
	public static final short workshop_sell_req = 2202;
	public static final short workshop_sell_resp = Game2GateBegin + 2002;
	public static final short workshop_empty_resp = Game2GateBegin + 2003;
	
	
	//天天礼包
	public static final short gift_reward_req = 2400;
	/**
	 * gift_reward pairs 2400 with 12400, numerically after onlineReward (2300/12300) even though
	 * it is declared first.
	 */
	public static final short gift_reward_resp = Game2GateBegin + 2200;

	//在线时长奖励
	public static final short onlineReward_update_req = 2300;
	/**
	 * The onlineReward pairs are 2300/12300 and 2301/12301.
	 */
	public static final short onlineReward_update_resp = Game2GateBegin + 2100;
	public static final short onlineReward_reward_req = 2301;
	public static final short onlineReward_reward_resp = Game2GateBegin + 2101;

	//充值
	public static final short get_charge_gift_info_req = 3200;
	/**
	 * The charge gift pairs are 3200/13200 and 3201/13201. get_extart_gift answers at 13203
	 * because charge_gift_notice_resp, declared after it, holds 13202.
	 */
	public static final short get_charge_gift_info_resp = Game2GateBegin + 3000;
	public static final short get_charge_gift_req = 3201;	
	public static final short get_charge_gift_resp = Game2GateBegin + 3001;	
	public static final short get_extart_gift_req = 3202;	
	public static final short get_extart_gift_resp = Game2GateBegin + 3003;	
	public static final short charge_gift_notice_resp = Game2GateBegin + 3002;	
	//累积登录协议
	public static final short login_gift_player_info_req = 5700;
	/**
	 * The login_gift pairs are 5700/15700 and 5701/15701. No other constant in the class uses a
	 * 57xx request or a 157xx response.
	 */
	public static final short login_gift_player_info_resp = Game2GateBegin + 5500;
	public static final short get_login_gift_req = 5701;
	public static final short get_login_gift_resp = Game2GateBegin + 5501;
	//成长基金
	public static final short charge_activity_info_req = 3800;
	/**
	 * The charge_activity requests 3800 to 3802 pair with 13800 to 13802, and consumption_activity
	 * below has the same shape at 3900 to 3902 and 13900 to 13902.
	 */
	public static final short charge_activity_info_resp = Game2GateBegin + 3600;
	public static final short charge_activity_player_info_req = 3801;
	public static final short charge_activity_player_info_resp = Game2GateBegin + 3601;
	public static final short get_charge_activity_gift_req = 3802;
	public static final short get_charge_activity_gift_resp = Game2GateBegin + 3602;
	//消费达人
	public static final short consumption_activity_info_req = 3900;
	public static final short consumption_activity_info_resp = Game2GateBegin + 3700;
	public static final short consumption_activity_player_info_req = 3901;
	public static final short consumption_activity_player_info_resp = Game2GateBegin + 3701;
	public static final short get_consumption_activity_gift_req = 3902;
	public static final short get_consumption_activity_gift_resp = Game2GateBegin + 3702;
	
	//新手礼包
	public static final short newcomer_gift_update_req = 3600;
	/**
	 * The newcomer_gift pairs are 3600/13600 and 3601/13601.
	 */
	public static final short newcomer_gift_update_resp = Game2GateBegin + 3400;
	public static final short newcomer_gift_reward_req = 3601;
	public static final short newcomer_gift_reward_resp = Game2GateBegin + 3401;

	//陨星
	public static final short wheel_update_req = 3400;
	/**
	 * The wheel requests 3400 to 3403 pair one-to-one with responses 13400 to 13403.
	 */
	public static final short wheel_update_resp = Game2GateBegin + 3200;
	public static final short wheel_reward_req = 3401;
	public static final short wheel_reward_resp = Game2GateBegin + 3201;
	public static final short wheel_upgrade_req = 3402;
	public static final short wheel_upgrade_resp = Game2GateBegin + 3202;
	public static final short wheel_change_reward_req = 3403;
	public static final short wheel_change_reward_resp = Game2GateBegin + 3203;
	/**
	 * lottery_update and lottery_reward hold the same values as wheel_update and wheel_reward
	 * (3400/13400 and 3401/13401). The two sets of names are interchangeable wherever these IDs
	 * are compared, and one switch cannot list both names as separate case labels.
	 */
	public static final short lottery_update_req = 3400;
	public static final short lottery_update_resp = Game2GateBegin + 3200;
	public static final short lottery_reward_req = 3401;
	public static final short lottery_reward_resp = Game2GateBegin + 3201;
	// 推荐
	public static final short recommend_update_req = 4100;
	/**
	 * The recommend pairs run from 4100/14100 to 4102/14102.
	 */
	public static final short recommend_update_resp = Game2GateBegin + 3900;
	public static final short recommend_reward_req = 4101;
	public static final short recommend_reward_resp = Game2GateBegin + 3901;
	public static final short recommend_bind_req = 4102;
	public static final short recommend_bind_resp = Game2GateBegin + 3902;
	
	//擂台赛 
	public static final short kingCompetition_update_req = 2900;
	/**
	 * kingCompetition_update is 2900/12900, and kingCompetition_stage_resp, declared last, takes
	 * 12901. Every other request in the block therefore answers 10001 higher: challenge
	 * 2901/12902, bet 2902/12903, and so on to autoSetOffice 2909/12910.
	 */
	public static final short kingCompetition_update_resp = Game2GateBegin + 2700;
	public static final short kingCompetition_bet_req = 2902;
	public static final short kingCompetition_bet_resp = Game2GateBegin + 2703;
	public static final short KingCompetition_reward_req = 2903;
	public static final short kingCompetition_reward_resp = Game2GateBegin + 2704;
	public static final short kingCompetition_challenge_req = 2901;
	public static final short kingCompetition_chanllenge_resp = Game2GateBegin + 2702;
	public static final short kingCompetition_office_req = 2904;
	public static final short kingCompetition_office_resp = Game2GateBegin + 2705;
	public static final short kingCompetition_history_req =2905;
	public static final short kingCompetition_history_resp =Game2GateBegin+2706;
	public static final short kingCompetition_clear_challenge_req =2906;
	public static final short kingCompetition_clear_challenge_resp = Game2GateBegin + 2707;
	public static final short kingCompetition_king_set_offocer_req = 2907;
	public static final short kingCompetition_king_set_offocer_resp = Game2GateBegin + 2708;
	public static final short kingCompetition_autoSetOffice_req = 2909;
	public static final short kingCompetition_autoSetOffice_resp = Game2GateBegin + 2710;
	public static final short kingCompetition_fight_req = 2908;
	public static final short kingCompetition_fight_resp = Game2GateBegin + 2709;
	public static final short kingCompetition_stage_resp = Game2GateBegin + 2701;  //比赛阶段变化的统一广播
	//国战	
	public static final short kindomFight_apply_req = 3300;
	/**
	 * The kindomFight pairs from apply (3300/13300) through powerAndInfluence (3314/13314) differ
	 * by 10000. The response-only 13315 moves quitFromApplyList and teamInfoUpdate to 3315/13316
	 * and 3316/13317.
	 */
	public static final short kindomFight_apply_resp = Game2GateBegin + 3100;
	public static final short kindomFight_applyList_req = 3301;
	public static final short kindomFight_applyList_resp = Game2GateBegin + 3101;
	public static final short kindomFight_join_req = 3302;
	public static final short kindomFight_join_resp = Game2GateBegin + 3102;
	public static final short kindomFight_watch_req = 3303;
	public static final short kindomFight_watch_resp = Game2GateBegin + 3103;
	public static final short kindomFight_quit_req = 3304;
	public static final short kindomFight_quit_resp = Game2GateBegin + 3104;
	public static final short kindomFight_competition_req = 3305;
	public static final short kindomFight_competition_resp = Game2GateBegin + 3105;
	public static final short kindomFight_history_req = 3306;
	public static final short kindomFight_kingHistory_resp = Game2GateBegin + 3106;
	public static final short kindomFight_setKindomName_req = 3307;
	public static final short kindomFight_setKindomName_resp = Game2GateBegin + 3107;
	public static final short kindomFight_boost_req = 3308;
	public static final short kindomFight_boost_resp = Game2GateBegin + 3108;
	public static final short kindomFight_cheer_req = 3309;
	public static final short kindomFight_cheer_resp = Game2GateBegin + 3109;
	public static final short kindomFight_rewward_req = 3310;
	public static final short kindomFight_reward_resp = Game2GateBegin + 3110;
	public static final short kindomFight_kingDetail_req = 3311;
	public static final short kindomFight_kingDetail_resp = Game2GateBegin + 3111;
	public static final short kindomFight_battleHistory_req = 3312;
	public static final short kindomFight_battleHistory_resp = Game2GateBegin + 3112;
	public static final short kindomFight_cheerReward_req = 3313;
	public static final short kindomFight_cheerReward_resp = Game2GateBegin + 3113;
	public static final short kindomFight_powerAndInfluence_req = 3314;
	public static final short kindomFight_powerAndInfluence_resp = Game2GateBegin + 3114;
	public static final short kindomFight_updatePowerAndInfluence_resp = Game2GateBegin + 3115;
	public static final short kindomFight_quitFromApplyList_req = 3315;
	public static final short kindomFight_quitFromApplyList_resp = Game2GateBegin + 3116;
	public static final short kindomFight_teamInfoUpdate_req = 3316;
	public static final short kindomFight_teamInfoUpdate_resp = Game2GateBegin + 3117;
	/**
	 * snapshot and battleDetal (3317 and 3318) answer at 13320 and 13321, because 13318 and 13319
	 * are held by the mutilBattle and singleBattle show responses declared after them.
	 */
	public static final short kindomFight_snapshot_req = 3317;
	public static final short kindomFight_snapshot_resp = Game2GateBegin + 3120;
	public static final short kindomFight_battleDetal_req = 3318;
	public static final short kindomFight_battleDetail_resp = Game2GateBegin + 3121;
	public static final short kindomFight_mutilBattle_show_resp = Game2GateBegin + 3118;
	public static final short kindomFight_singleBattle_show_resp = Game2GateBegin + 3119;
	
	//闲谈貂蝉
	public static final short king_gift_woman_info_req = 5000;
	/**
	 * The king_gift_woman pairs run from 5000/15000 to 5002/15002.
	 */
	public static final short king_gift_woman_info_resp = Game2GateBegin + 4800;
	public static final short king_gift_woman_give_req = 5001;
	public static final short king_gift_woman_give_resp = Game2GateBegin + 4801;
	public static final short king_gift_woman_get_req = 5002;
	public static final short king_gift_woman_get_resp = Game2GateBegin + 4802;
	
	//国王Boss
		public static final short king_boss_update_client_req = 5600;
		/**
		 * The king_boss pairs run from 5600/15600 to 5604/15604. king_boss_quit_req (5605) has no
		 * response constant and no constant holds 15605, so the inspire_update and clear_inspire
		 * pairs keep the plain 10000 gap at 5606/15606 and 5607/15607.
		 */
		public static final short king_boss_update_client_resp = Game2GateBegin + 5400;
		public static final short king_boss_attack_req = 5601;
		public static final short king_boss_attack_resp = Game2GateBegin + 5401;
		public static final short king_boss_attack_reward_req = 5602;
		public static final short king_boss_attack_reward_resp = Game2GateBegin + 5402;
		public static final short king_boss_inspire_req = 5603;
		public static final short king_boss_inspire_resp = Game2GateBegin + 5403;
		public static final short king_boss_clear_attack_cd_req = 5604;
		public static final short king_boss_clear_attack_cd_resp = Game2GateBegin + 5404;
		public static final short king_boss_quit_req = 5605;
		public static final short king_boss_inspire_update_client_req = 5606;
		public static final short king_boss_inspire_update_client_resp = Game2GateBegin + 5406;
		public static final short king_boss_clear_inspire_cd_req = 5607;
		public static final short king_boss_clear_inspire_cd_resp = Game2GateBegin + 5407;
		/**
		 * king_boss_buff_state_resp takes 15608 with no request, the next value after 15607.
		 */
		public static final short king_boss_buff_state_resp = Game2GateBegin + 5408;
		
		//Boss
		public static final short boss_attack_req = 4000;
		/**
		 * The boss pairs run from 4000/14000 to 4002/14002.
		 */
		public static final short boss_attack_resp = Game2GateBegin + 3800;
		public static final short boss_info_update_req = 4001;
		public static final short boss_info_update_resp = Game2GateBegin + 3801;
		public static final short boss_rank_update_req = 4002;
		public static final short boss_rank_update_resp = Game2GateBegin + 3802;
		//太子系统
		public static final short prince_update_client_req = 5100;
		/**
		 * The prince pairs are 5100/15100 and 5101/15101.
		 */
		public static final short prince_update_client_resp = Game2GateBegin + 4900;
		public static final short prince_upgrade_level_req = 5101;
		public static final short prince_upgrade_level_resp = Game2GateBegin + 4901;
		
		//夺宝壶
		public static final short exchange_reward_config_info_req = 5901;
		/**
		 * These 59xx requests are declared as 5901, 5905, 5906, 5908 and then 5902 to 5904, yet
		 * each is exactly 10000 below its response, for example treasure_hunt at 5906/15906. The
		 * values 5900 and 5907 belong to changeable_gift_treasure_update and attack_hero further
		 * down, so 5900 to 5908 and 15900 to 15910 are spread across several blocks.
		 */
		public static final short exchange_reward_config_info_resp = Game2GateBegin + 5701;
		public static final short player_exchange_info_req = 5905;
		public static final short player_exchange_info_resp = Game2GateBegin + 5705;
		public static final short treasure_hunt_req = 5906;
		public static final short treasure_hunt_resp = Game2GateBegin + 5706;
		public static final short exchange_reward_req = 5908;
		public static final short exchange_reward_resp = Game2GateBegin + 5708;
		/**
		 * npc_add_broadcast_resp and npc_del_broad_cast_resp take 15909 and 15910, right after
		 * exchange_reward_resp (15908), and have no request.
		 */
		public static final short npc_add_broadcast_resp  = Game2GateBegin + 5709;
		public static final short npc_del_broad_cast_resp =  Game2GateBegin + 5710; 
		public static final short common_npc_list_req =  5902;
		public static final short common_npc_list_resp =  Game2GateBegin + 5702;
		public static final short personal_npc_list_req = 5903;
		public static final short personal_npc_list_resp = Game2GateBegin + 5703;
		public static final short player_hunt_info_req = 5904;
		public static final short player_hunt_info_resp =  Game2GateBegin + 5704;
		//投资系统
		public static final short active_update_req = 2700;
		/**
		 * The active pairs are 2700/12700 and 2701/12701. active_reward_comfirm_resp holds 12702,
		 * so active_upgrade answers at 12703 for request 2702.
		 */
		public static final short active_update_resp = Game2GateBegin + 2500;
		public static final short active_reward_req = 2701;
		public static final short active_reward_resp = Game2GateBegin + 2501;
		public static final short active_reward_comfirm_resp = Game2GateBegin + 2502;
		public static final short active_upgrade_req = 2702;
		public static final short active_upgrade_resp = Game2GateBegin + 2503;
		
		
		//头寸
		public static final short mainTarget_update_req = 2500;
		/**
		 * The mainTarget pairs are 2500/12500 and 2501/12501.
		 */
		public static final short mainTarget_update_resp = Game2GateBegin + 2300;
		public static final short mainTarget_reward_req = 2501;
		public static final short mainTarget_reward_resp = Game2GateBegin + 2301;
		
		
		//爵位
		public static final short arena_update_req = 2600;
		/**
		 * The arena requests 2600 to 2606 pair one-to-one with 12600 to 12606, including
		 * arena_history_player after the blank line.
		 */
		public static final short arena_update_resp = Game2GateBegin + 2400;	
		public static final short arena_clearNextChallengeDate_req = 2601;
		public static final short arena_clearNextChallengeDate_resp = Game2GateBegin + 2401;	
		public static final short arena_buyChallegeNumber_req = 2602;
		public static final short arena_buyChallegeNumber_resp = Game2GateBegin + 2402;				
		public static final short arena_rankingListUpdate_req = 2603;
		public static final short arena_rankingListUpdate_resp = Game2GateBegin + 2403;				
		public static final short arena_reward_req = 2604;
		public static final short arena_reward_resp = Game2GateBegin + 2404;				
		public static final short arena_attackEnemy_req = 2605;
		public static final short arena_attackEnemy_resp = Game2GateBegin + 2405;
		
		public static final short arena_history_player_req = 2606;
		public static final short arena_history_player_resp = Game2GateBegin + 2406;
		
		//闯关
		public static final short exam_update_req = 4300;
		/**
		 * The exam requests 4300 to 4305 pair one-to-one with responses 14300 to 14305.
		 */
		public static final short exam_update_resp = Game2GateBegin + 4100;	
		public static final short exam_begin_req = 4301;
		public static final short exam_begin_resp = Game2GateBegin + 4101;	
		public static final short exam_top_req = 4302;
		public static final short exam_top_resp = Game2GateBegin + 4102;	
		public static final short exam_history_req = 4303;
		public static final short exam_history_resp = Game2GateBegin + 4103;				
		public static final short exam_reward_req = 4304;
		public static final short exam_reward_resp = Game2GateBegin + 4104;				
		public static final short exam_submit_req = 4305;
		public static final short exam_submit_resp = Game2GateBegin + 4105;
		
		
		//棋魂
		public static final short chess_update_req = 5300;
		/**
		 * The chess requests 5300 to 5306 pair one-to-one with responses 15300 to 15306.
		 */
		public static final short chess_update_resp = Game2GateBegin + 5100;	
		public static final short chess_begin_req = 5301;
		public static final short chess_begin_resp = Game2GateBegin + 5101;	
		public static final short chess_turn_req= 5302;
		public static final short chess_turn_resp = Game2GateBegin + 5102;	
		public static final short chess_end_req = 5303;
		public static final short chess_end_resp = Game2GateBegin + 5103;				
		public static final short chess_practice_req = 5304;
		public static final short chess_practice_resp = Game2GateBegin + 5104;				
		public static final short chess_top_req = 5305;
		public static final short chess_top_resp = Game2GateBegin + 5105;
		public static final short chess_raward_req = 5306;
		public static final short chess_raward_resp = Game2GateBegin + 5106;
		//酒馆挂机
		public static final short offline_updata_req =  4200;
		/**
		 * The offline pairs are 4200/14200 and 4201/14201.
		 */
		public static final short offline_updata_resp =  Game2GateBegin + 4000;
		public static final short offline_reward_req =  4201;
		public static final short offline_reward_resp =  Game2GateBegin + 4001;
		
		
		// 跨服战
		public static final short battleNet_signUp_req = 4700;
		/**
		 * The battleNet requests 4700 to 4712 pair one-to-one with 14700 to 14712, thirteen pairs
		 * in all.
		 */
		public static final short battleNet_signUp_resp = Game2GateBegin + 4500; 
		public static final short battleNet_getFormation_req = 4701;
		public static final short battleNet_getFormation_resp = Game2GateBegin + 4501; 
		public static final short battleNet_setFormation_req = 4702;
		public static final short battleNet_setFormation_resp = Game2GateBegin + 4502; 
		public static final short battleNet_getState_req = 4703;
		public static final short battleNet_getState_resp = Game2GateBegin + 4503; 
		public static final short battleNet_signUp_update_req = 4704;
		public static final short battleNet_signUp_update_resp = Game2GateBegin + 4504; 
		public static final short battleNet_viewer_req = 4705;
		public static final short battleNet_viewer_resp = Game2GateBegin + 4505; 
		public static final short battleNet_promotion_req = 4706;
		public static final short battleNet_promotion_resp = Game2GateBegin + 4506; 
		public static final short battleNet_playoff_list_req = 4707;
		public static final short battleNet_playoff_list_resp = Game2GateBegin + 4507; 
		public static final short battleNet_flower_update_req = 4708;  
		public static final short battleNet_flower_update_resp = Game2GateBegin + 4508; 
		public static final short battleNet_flower_vote_req = 4709; 
		public static final short battleNet_flower_vote_resp = Game2GateBegin + 4509;
		public static final short battleNet_playoff_getIndex_req = 4710; 
		public static final short battleNet_playoff_getIndex_resp = Game2GateBegin + 4510; 
		public static final short battleNet_getUrl_req = 4711;
		public static final short battleNet_getUrl_resp = Game2GateBegin + 4511; 
		public static final short battleNet_getName_req = 4712;
		public static final short battleNet_getName_resp = Game2GateBegin + 4512; 
		
		//游龙	
		public static final short tour_activity_info_req = 4800;
		/**
		 * The tour pairs run from 4800/14800 to 4802/14802.
		 */
		public static final short tour_activity_info_resp = Game2GateBegin + 4600; 
		public static final short tour_activity_player_info_req = 4801;
		public static final short tour_activity_player_info_resp = Game2GateBegin + 4601; 
		public static final short tour_get_reward_req = 4802;
		public static final short tour_get_reward_resp = Game2GateBegin + 4602; 
		
		//分期
		public static final short instalment_activity_info_req = 4500;
		/**
		 * The instalment pairs run from 4500/14500 to 4502/14502.
		 */
		public static final short instalment_activity_info_resp = Game2GateBegin + 4300; 
		public static final short instalment_activity_player_info_req = 4501;
		public static final short instalment_activity_player_info_resp = Game2GateBegin + 4301; 
		public static final short instalment_get_day_reward_req = 4502;
		public static final short instalment_get_day_reward_resp = Game2GateBegin + 4302; 
		
		//血战沙场
		public static final short bloody_update_client_req = 4900;
		/**
		 * The bloody pairs run from 4900/14900 to 4902/14902.
		 */
		public static final short bloody_update_client_resp = Game2GateBegin + 4700; 
		public static final short bloody_join_battle_req = 4901;
		public static final short bloody_join_battle_resp = Game2GateBegin + 4701; 
		public static final short bloody_quit_battle_req = 4902;
		public static final short bloody_quit_battle_resp = Game2GateBegin + 4702;
		
		//宝石
		public static final short gem_update_req = 3700;
		/**
		 * The gem requests 3700 to 3709 pair one-to-one with responses 13700 to 13709.
		 */
		public static final short gem_update_resp = Game2GateBegin + 3500;
		public static final short gem_split_req = 3701;
		public static final short gem_split_resp = Game2GateBegin + 3501;
		public static final short gem_merge_req = 3702;
		public static final short gem_merge_resp = Game2GateBegin + 3502;
		public static final short gem_mount_req = 3703;
		public static final short gem_mount_resp = Game2GateBegin + 3503;
		public static final short gem_dismount_req = 3704;
		public static final short gem_dismount_resp = Game2GateBegin + 3504;
		public static final short gem_exchange_req = 3705;
		public static final short gem_exchange_resp = Game2GateBegin + 3505;
		public static final short gem_exchangeUpdate_req = 3706;
		public static final short gem_exchangeUpdate_resp = Game2GateBegin + 3506;
		public static final short gem_refineUpdate_req = 3707;
		public static final short gem_refineUpdate_resp = Game2GateBegin + 3507;
		public static final short gem_refine_req = 3708;
		public static final short gem_refine_resp = Game2GateBegin + 3508;
		public static final short gem_upgrade_zhanshouqixie_refining_req = 3709;
		public static final short gem_upgrade_zhanshouqixie_refining_resp = Game2GateBegin + 3509;
				
		//充值活动(3元三选)
		public static final short changeable_gift_treasure_update_req = 5900;
		/**
		 * changeable_gift_treasure_update is 5900/15900, the lowest value of the 59xx run it
		 * shares with the exchange and attack_hero constants.
		 */
		public static final short changeable_gift_treasure_update_resp = Game2GateBegin + 5700;
		
		/**
		 * attack_hero takes 5907/15907, the slot between treasure_hunt (5906) and exchange_reward
		 * (5908) in that 59xx run.
		 */
		public static final short attack_hero_req  = 5907;
		public static final short attack_hero_resp = Game2GateBegin + 5707;
		
		//远征系统
		public static final short travel_sys_info_req =3500;
		/**
		 * The travel pairs run from 3500/13500 to 3502/13502. allow_hero_recruit and hero_exchange
		 * continue the same run at 3503/13503 and 3504/13504.
		 */
		public static final short travel_sys_info_resp = Game2GateBegin + 3300; 
		public static final short travel_req =3501;
		public static final short travel_resp = Game2GateBegin + 3301; 
		public static final short batch_travel_req =3502;
		public static final short batch_travel_resp = Game2GateBegin + 3302; 
		
		//名仕抽卡
		public static final short allow_hero_recruit_req =3503;
		public static final short allow_hero_recruit_resp = Game2GateBegin + 3303; 
		//武将转换
		public static final short hero_exchange_req =3504;
		public static final short hero_exchange_resp = Game2GateBegin + 3304;
		
		//卡牌系统
		public static final short harem_cards_update_req =4600;
		/**
		 * The harem requests 4600 to 4619 pair one-to-one with 14600 to 14619, even though love
		 * (4602) is declared before bind (4601). chat_embattle at 4619/14619 is the last pair of
		 * the run.
		 */
		public static final short harem_cards_update_resp = Game2GateBegin + 4400; 
		public static final short harem_cards_love_req =4602;
		public static final short harem_cards_love_resp = Game2GateBegin + 4402; 
		public static final short harem_cards_bind_req =4601;
		public static final short harem_cards_bind_resp = Game2GateBegin + 4401; 
		public static final short harem_cards_canonized_req =4603;
		public static final short harem_cards_canonized_resp = Game2GateBegin + 4403;
		//兽编
		public static final short harem_cards_shoubian_upgrade_req =4604;
		public static final short harem_cards_shoubian_upgrade_resp = Game2GateBegin + 4404;
		//武将转换
		public static final short harem_cards_replace_req =4605;
		public static final short harem_cards_replace_resp  = Game2GateBegin + 4405;
		//武将升级
		public static final short harem_cards_evolution_req =4606;
		public static final short harem_cards_evolution_resp = Game2GateBegin + 4406;
		//解构
		public static final short harem_cards_disband_req =4607;
		public static final short harem_cards_disband_resp = Game2GateBegin + 4407;
		//合成
		public static final short harem_cards_exchange_req =4608;
		public static final short harem_cards_exchange_resp = Game2GateBegin + 4408;
		//基本信息
		public static final short harem_other_update_req =4609;
		public static final short harem_other_update_resp = Game2GateBegin + 4409;
		//招募
		public static final short harem_cards_raffle_req =4610;
		public static final short harem_cards_raffle_resp = Game2GateBegin + 4410;
		//骰子
		public static final short harem_other_dice_req =4611;
		public static final short harem_other_dice_resp = Game2GateBegin + 4411;
		//获得宝箱
		public static final short harem_get_boxrw_req =4612;
		public static final short harem_get_boxrw_resp  = Game2GateBegin + 4412;
		//10连抽
		public static final short harem_cards_raffle10_req =4613;
		public static final short harem_cards_raffle10_resp  = Game2GateBegin + 4413;
		//展现所有的卡牌
		public static final short harem_cards_show_req =4614;
		public static final short harem_cards_show_resp  = Game2GateBegin + 4414;

		//酬神
		public static final short harem_cards_cnshow_req =4615;
		public static final short harem_cards_cnshow_resp  = Game2GateBegin + 4415;
		//传承
		public static final short harem_cards_inheritance_req =4616;
		public static final short harem_cards_inheritance_resp  = Game2GateBegin + 4416;
		//传承转回去
		public static final short harem_cards_recall_req =4617;
		public static final short harem_cards_recall_resp  = Game2GateBegin + 4417;
		//5骰子开宝箱
		public static final short harem_dice5_req =4618;
		public static final short harem_dice5_resp  = Game2GateBegin + 4418;
		//卡牌的穿卡牌
		public static final short chat_embattle_req =4619;
		public static final short chat_embattle_resp  = Game2GateBegin + 4419; 
		
		/**
		 * The castle requests 5800 to 5825 pair with 15800 to 15825 at a gap of 10000.
		 */
		public static final short castle_world_update_req = 5800;
		public static final short castle_world_update_resp = Game2GateBegin + 5600;
		public static final short castle_page_update_req = 5801;
		public static final short castle_page_update_resp = Game2GateBegin + 5601;
		public static final short castle_camp_update_req = 5802;
		public static final short castle_camp_update_resp = Game2GateBegin + 5602;
		public static final short castle_move_req = 5803;
		public static final short castle_move_resp = Game2GateBegin + 5603;
		public static final short castle_attack_req = 5804;
		public static final short castle_attack_resp = Game2GateBegin + 5604;
		public static final short castle_clear_movecd_req = 5805;
		public static final short castle_clear_movecd_resp = Game2GateBegin + 5605;
		public static final short castle_clear_attackcd_req = 5806;
		public static final short castle_clear_attackcd_resp = Game2GateBegin + 5606;
		public static final short castle_order_inspire_req = 5807;
		public static final short castle_order_inspire_resp = Game2GateBegin + 5607;
		public static final short castle_order_attack_req = 5808;
		public static final short castle_order_attack_resp = Game2GateBegin + 5608;
		public static final short castle_order_refresh_req = 5809;
		public static final short castle_order_refresh_resp = Game2GateBegin + 5609;
		public static final short castle_order_open_req = 5810;
		public static final short castle_order_open_resp = Game2GateBegin + 5610;
		public static final short castle_order_buy_req = 5811;
		public static final short castle_order_buy_resp = Game2GateBegin + 5611;
		public static final short castle_coutry_buff_update_req = 5812;
		public static final short castle_coutry_buff_update_resp = Game2GateBegin + 5612;
		public static final short castle_coutry_buff_buy_req = 5813;
		public static final short castle_coutry_buff_buy_resp = Game2GateBegin + 5613;
		public static final short castle_shop_list_update_req = 5814;
		public static final short castle_shop_list_update_resp = Game2GateBegin + 5614;
		public static final short castle_shop_buy_req = 5815;
		public static final short castle_shop_buy_resp = Game2GateBegin + 5615;
		public static final short castle_boxes_update_req = 5816;
		public static final short castle_boxes_update_resp = Game2GateBegin + 5616;
		public static final short castle_boxes_reward_req = 5817;
		public static final short castle_boxes_reward_resp = Game2GateBegin + 5617;
		public static final short castle_order_movecd_req = 5818;
		public static final short castle_order_movecd_resp = Game2GateBegin + 5618;
		public static final short castle_order_build_req = 5819;
		public static final short castle_order_build_resp = Game2GateBegin + 5619;
		public static final short castle_attack_buy_req = 5820;
		public static final short castle_attack_buy_resp = Game2GateBegin + 5620;
		public static final short castle_spy_req = 5821;
		public static final short castle_spy_resp = Game2GateBegin + 5621;
		public static final short castle_defence_buy_req = 5822;
		public static final short castle_defence_buy_resp = Game2GateBegin + 5622;
		public static final short castle_clear_boxes_cd_req = 5823;
		public static final short castle_clear_boxes_cd_resp = Game2GateBegin + 5623;
		public static final short castle_history_index_req = 5824;
		public static final short castle_history_index_resp = Game2GateBegin + 5624;
		public static final short castle_history_info_req = 5825;
		public static final short castle_history_info_resp = Game2GateBegin + 5625;
		/**
		 * castle_gameEnd_resp holds 15826 with no request. So report_list, words and fire answer
		 * one higher than +10000: 5826/15827, 5827/15828 and 5828/15829.
		 */
		public static final short castle_gameEnd_resp = Game2GateBegin + 5626;
		public static final short castle_report_list_req = 5826;
		public static final short castle_report_list_resp = Game2GateBegin + 5627;
		public static final short castle_words_req = 5827;
		public static final short castle_words_resp = Game2GateBegin + 5628;
		public static final short castle_fire_req = 5828;
		public static final short castle_fire_resp = Game2GateBegin + 5629;
		/**
		 * castle_beAttack_resp takes 15830, so castle_upgrade_position_rep (5829) pairs with
		 * castle_upgrade_position_resp at 15831, a gap of 10002.
		 */
		public static final short castle_beAttack_resp = Game2GateBegin + 5630;
		public static final short castle_upgrade_position_rep = 5829;
		public static final short castle_upgrade_position_resp = Game2GateBegin + 5631;
		
		public static final short mineFight_mapUpdate_req = 3100;
		/**
		 * The mineFight requests 3100 to 3110 pair one-to-one with 13100 to 13110.
		 * mineFight_beAttack_resp and mineFight_beDisturb_resp take 13111 and 13112 with no
		 * request.
		 */
		public static final short mineFight_mapUpdate_resp = Game2GateBegin + 2900;
		public static final short mineFight_enter_req = 3101;
		public static final short mineFight_enter_resp = Game2GateBegin + 2901;
		public static final short mineFight_leave_req = 3102;
		public static final short mineFight_leave_resp = Game2GateBegin + 2902;
		public static final short mineFight_move_req = 3103;
		public static final short mineFight_move_resp = Game2GateBegin + 2903;
		public static final short mineFight_mine_req = 3104;
		public static final short mineFight_mine_resp = Game2GateBegin + 2904;
		public static final short mineFight_conscription_req = 3105;
		public static final short mineFight_conscription_resp = Game2GateBegin + 2905;
		public static final short mineFight_disturb_req = 3106;
		public static final short mineFight_disturb_resp = Game2GateBegin + 2906;
		public static final short mineFight_inspireUpdate_req = 3107;
		public static final short mineFight_inspireUpdate_resp = Game2GateBegin + 2907;
		public static final short mineFight_inspire_req = 3108;
		public static final short mineFight_inspire_resp = Game2GateBegin + 2908;
		public static final short mineFight_detect_req = 3109;
		public static final short mineFight_detect_resp = Game2GateBegin + 2909;
		public static final short mineFight_attack_req = 3110;
		public static final short mineFight_attack_resp = Game2GateBegin + 2910;
		public static final short mineFight_beAttack_resp = Game2GateBegin + 2911;
		public static final short mineFight_beDisturb_resp = Game2GateBegin + 2912;
		
		public static final short seige_cityInfoUpdate_req = 2800;
		/**
		 * The seige requests 2800 to 2808 pair one-to-one with responses 12800 to 12808.
		 */
		public static final short seige_cityInfoUpdate_resp = Game2GateBegin + 2600;
		public static final short seige_attack_req = 2801;
		public static final short seige_attack_resp = Game2GateBegin + 2601;
		public static final short seige_join_req = 2802;
		public static final short seige_join_resp = Game2GateBegin + 2602;
		public static final short seige_leave_req = 2803;
		public static final short seige_leave_resp = Game2GateBegin + 2603;
		public static final short seige_boostModelUpdate_req = 2804;
		public static final short seige_boostModelUpdate_resp = Game2GateBegin + 2604;
		public static final short seige_boost_req = 2805;
		public static final short seige_boost_resp = Game2GateBegin + 2605;
		public static final short seige_teamInfoUpdate_req = 2806;
		public static final short seige_teamInfoUpdate_resp = Game2GateBegin + 2606;
		public static final short seige_tax_req = 2807;
		public static final short seige_tax_resp = Game2GateBegin + 2607;
		public static final short seige_level_limit_req = 2808;
		public static final short seige_level_limit_resp = Game2GateBegin + 2608;

		
		/**
		 * all_resource_info pairs 8001 with 18001, the same 10000 gap that the 82xx and 83xx
		 * groups below use.
		 */
		public static final short all_resource_info_req = 8001; //所有资源
		public static final short all_resource_info_resp = Game2GateBegin + 7801;
		public static final short upgrade_acient_formation_info_req = 8201;
		public static final short upgrade_acient_formation_info_resp = Game2GateBegin + 8001;
		public static final short upgrade_acient_formation_basic_attribute_req = 8202;
		public static final short upgrade_acient_formation_basic_attribute_resp = Game2GateBegin + 8002;
		public static final short upgrade_acient_formation_accessory_attribute_req = 8203;
		public static final short upgrade_acient_formation_accessory_attribute_resp = Game2GateBegin + 8003;
		public static final short promote_acient_formation_accessory_attribute_req = 8204;
		public static final short promote_acient_formation_accessory_attribute_resp = Game2GateBegin + 8004;
		/**
		 * one_key_resource_info (8205/18205) sits in the 82xx run after the acient formation pairs
		 * (8201/18201 to 8204/18204), not next to all_resource_info (8001).
		 */
		public static final short one_key_resource_info_req = 8205; //一键
		public static final short one_key_resource_info_resp = Game2GateBegin + 8005;
		/**
		 * black_list_update and the block and unblock pairs use requests 8301 to 8303 and
		 * responses 18301 to 18303.
		 */
		public static final short black_list_update_req = 8301; //黑名单
		public static final short black_list_update_resp = Game2GateBegin + 8101;
		public static final short player_block_req = 8302; //屏蔽
		public static final short player_block_resp = Game2GateBegin + 8102;
		public static final short player_unblock_req = 8303; //取消屏蔽
		public static final short player_unblock_resp = Game2GateBegin + 8103;
		//跨服
		public static final short battle_net_team_static_info_req = 6200;
		/**
		 * The battle_net_team requests 6200 to 6216 pair one-to-one with 16200 to 16216, seventeen
		 * pairs in all.
		 */
		public static final short battle_net_team_static_info_resp = Game2GateBegin + 6000;
		public static final short battle_net_team_process_state_req = 6201;
		public static final short battle_net_team_process_state_resp = Game2GateBegin + 6001;
		public static final short battle_net_team_player_info_req = 6202;
		public static final short battle_net_team_player_info_resp = Game2GateBegin + 6002;
		public static final short battle_net_team_rise_in_rank_info_req = 6203;
		public static final short battle_net_team_rise_in_rank_info_resp = Game2GateBegin + 6003;
		public static final short battle_net_team_rise_in_rank_win_num_req = 6204;
		public static final short battle_net_team_rise_in_rank_win_num_resp = Game2GateBegin + 6004;
		public static final short battle_net_team_voted_flower_info_req = 6205;
		public static final short battle_net_team_voted_flower_info_resp = Game2GateBegin + 6005;
		public static final short battle_net_taam_score_race_teamscore_req = 6206;
		public static final short battle_net_taam_score_race_teamscore_resp = Game2GateBegin + 6006;
		public static final short battle_net_team_sync_formation_req = 6207;
		public static final short battle_net_team_sync_formation_resp = Game2GateBegin + 6007;
		public static final short battle_net_team_apply_req = 6208;
		public static final short battle_net_team_apply_resp = Game2GateBegin + 6008;
		public static final short battle_net_team_competition_order_req = 6209;
		public static final short battle_net_team_competition_order_resp = Game2GateBegin + 6009;
		public static final short battle_net_team_exchange_competition_order_req = 6210;
		public static final short battle_net_team_exchange_competition_order_resp = Game2GateBegin + 6010;
		public static final short battle_net_team_inspire_info_req = 6211;
		public static final short battle_net_team_inspire_info_resp = Game2GateBegin + 6011;
		public static final short battle_net_team_inspire_req = 6212;
		public static final short battle_net_team_inspire_resp = Game2GateBegin + 6012;
		public static final short battle_net_team_vote_flower_req = 6213;
		public static final short battle_net_team_vote_flower_resp = Game2GateBegin + 6013;
		public static final short battle_net_team_fixture_list_req = 6214;
		public static final short battle_net_team_fixture_list_resp = Game2GateBegin + 6014;
		public static final short battle_net_team_history_ranking_req = 6215;
		public static final short battle_net_team_history_ranking_resp = Game2GateBegin + 6015;
		public static final short battle_net_team_history_score_req = 6216;
		public static final short battle_net_team_history_score_resp = Game2GateBegin + 6016;
		//新手引导
		public static final short novice_guide_task_info_req = 7703;
		/**
		 * The novice guide requests 7701 to 7703 pair with 17701 to 17703, but 7703 is declared
		 * first.
		 */
		public static final short novice_guide_task_info_resp = Game2GateBegin + 7503;
		
		public static final short update_novice_guide_mission_task_req = 7701;
		public static final short update_novice_guide_mission_task_resp = Game2GateBegin + 7501;
		
		public static final short get_novice_guide_rewards_req = 7702;
		public static final short get_novice_guide_rewards_resp = Game2GateBegin + 7502;
		
		//军团竞拍
		public static final short legion_pvp_system_info_req = 7601; //军团活动信息
		/**
		 * The legion_pvp requests 7601 to 7611 pair one-to-one with responses 17601 to 17611.
		 */
		public static final short legion_pvp_system_info_resp = Game2GateBegin + 7401;
		
		public static final short legion_pvp_castle_info_req = 7602;
		public static final short legion_pvp_castle_info_resp = Game2GateBegin + 7402;
		
		public static final short legion_pvp_battle_info_req = 7603;
		public static final short legion_pvp_battle_info_resp = Game2GateBegin + 7403;
		
		public static final short legion_pvp_player_info_req = 7604;
		public static final short legion_pvp_player_info_resp = Game2GateBegin + 7404;
		
		public static final short legion_pvp_point_rank_list_info_req = 7605; //积分排行榜
		public static final short legion_pvp_point_rank_list_info_resp = Game2GateBegin + 7405;
		
		public static final short legion_pvp_sign_up_req = 7606; //报名
		public static final short legion_pvp_sign_up_resp = Game2GateBegin + 7406;
		
		public static final short legion_pvp_tax_req = 7607; //交税单
		public static final short legion_pvp_tax_resp = Game2GateBegin + 7407;
		
		public static final short legion_pvp_join_battle_list_req = 7608; //出战列表
		public static final short legion_pvp_join_battle_list_resp = Game2GateBegin + 7408;
		
		public static final short legion_pvp_player_inspire_req = 7609; //个人鼓舞
		public static final short legion_pvp_player_inspire_resp = Game2GateBegin + 7409;
		
		public static final short legion_pvp_legion_inspire_req = 7610; //军团鼓舞
		public static final short legion_pvp_legion_inspire_resp = Game2GateBegin + 7410;
		
		public static final short legion_pvp_clean_rejoin_cd_req = 7611; //清除出战cd
		public static final short legion_pvp_clean_rejoin_cd_resp = Game2GateBegin + 7411;//清除出战cd
		//以下为广播协议
		public static final short legion_pvp_player_add_notice = Game2GateBegin + 7412;//属于军团出战列表
		/**
		 * The four broadcast IDs take 17612 to 17615 (offsets 7412 to 7415), directly after the
		 * last request pair. No request constant uses 7612 to 7615.
		 */
		public static final short legion_pvp_player_delete_notice = Game2GateBegin + 7413;//属于军团出战列表
		public static final short legion_pvp_a_caslte_info_change_resp = Game2GateBegin + 7414;//守塔变化推送
		public static final short legion_pvp_msg_broad_cast_resp = Game2GateBegin + 7415;//出战信息
		
		//战役名将
		public static final short warstory_master_sys_player_info_req = 6600;
		/**
		 * The warstory_master requests 6600 to 6614 pair one-to-one with 16600 to 16614, although
		 * reset_map (6603) is declared before attack (6602).
		 */
		public static final short warstory_master_sys_player_info_resp = Game2GateBegin + 6400;
		
		public static final short warstory_master_map_info_req = 6601;
		public static final short warstory_master_map_info_resp = Game2GateBegin + 6401;
		
		public static final short warstory_master_reset_map_req = 6603;
		public static final short warstory_master_reset_map_resp = Game2GateBegin + 6403;
		
		public static final short warstory_master_attack_req = 6602;
		public static final short warstory_master_attack_resp = Game2GateBegin + 6402;
		
		public static final short warstory_master_auto_kill_req = 6604;
		public static final short warstory_master_auto_kill_resp = Game2GateBegin + 6404;
		
		public static final short warstory_master_stop_auto_kill_req = 6605;
		public static final short warstory_master_stop_auto_kill_resp = Game2GateBegin + 6405;
		
		public static final short warstory_master_inspire_req = 6606;
		public static final short warstory_master_inspire_resp = Game2GateBegin + 6406;
		
		public static final short warstory_master_get_reward_req = 6607;
		public static final short warstory_master_get_reward_resp = Game2GateBegin + 6407;
		
		public static final short warstory_master_clean_atk_master_cd_req = 6608;
		public static final short warstory_master_clean_atk_master_cd_resp = Game2GateBegin + 6408;
		
		public static final short warstory_master_buy_atk_master_num_req = 6609;
		public static final short warstory_master_buy_atk_master_num_resp = Game2GateBegin + 6409;
		
		public static final short warstory_master_finish_auto_kill_now_req = 6610;
		public static final short warstory_master_finish_auto_kill_now_resp = Game2GateBegin + 6410;
		
		public static final short warstory_master_cancle_auto_killing_req = 6611;
		public static final short warstory_master_cancle_auto_killing_resp = Game2GateBegin + 6411;
		
		public static final short warstory_master_give_up_master_req = 6612;
		public static final short warstory_master_give_up_master_resp = Game2GateBegin + 6412;
		
		public static final short warstory_master_strategy_info_req = 6613;
		public static final short warstory_master_strategy_info_resp = Game2GateBegin + 6413;
		
		public static final short warstory_master_dynamic_info_req = 6614;
		public static final short warstory_master_dynamic_info_resp = Game2GateBegin + 6414;
		
		
		//充值消费排行
		public static final short charge_consume_rankling_config_info_req = 6700;
		/**
		 * The charge_consume_rankling pairs run from 6700/16700 to 6703/16703.
		 */
		public static final short charge_consume_rankling_config_info_resp =Game2GateBegin + 6500;
		
		public static final short charge_consume_rankling_info_req = 6701;
		public static final short charge_consume_rankling_info_resp =Game2GateBegin + 6501;
		
		public static final short charge_consume_rankling_player_info_req = 6702;
		public static final short charge_consume_rankling_player_info_resp =Game2GateBegin + 6502;
		
		public static final short charge_consume_rankling_get_reward_req = 6703;
		public static final short charge_consume_rankling_get_reward_resp =Game2GateBegin + 6503;
		
		//徽章
		
		public static final short player_badge_info_req = 7200;
		/**
		 * The badge requests 7200 to 7210 pair one-to-one with 17200 to 17210, and three
		 * response-only IDs, 17211 to 17213, close the block.
		 */
		public static final short player_badge_info_resp =Game2GateBegin + 7000;
		
		public static final short player_hero_connect_badge_info_req = 7201;
		public static final short player_hero_connect_badge_info_resp =Game2GateBegin + 7001;
		
		public static final short player_illustrated_badge_info_req = 7202;
		public static final short player_illustrated_badge_info_resp =Game2GateBegin + 7002;
		
		public static final short put_on_badge_req = 7203;
		public static final short put_on_badge_resp = Game2GateBegin + 7003;
		
		public static final short take_off_badge_req = 7204;
		public static final short take_off_badge_resp = Game2GateBegin + 7004;
		
		public static final short upgrade_badge_level_req = 7205;
		public static final short upgrade_badge_level_resp =Game2GateBegin + 7005;
		
		public static final short degrade_badge_level_req = 7206;
		public static final short degrade_badge_level_resp =Game2GateBegin + 7006;
		
		public static final short upgrade_badge_start_req = 7207;
		public static final short upgrade_badge_start_resp =Game2GateBegin + 7007;
		
		public static final short degrade_badge_start_req = 7208;
		public static final short degrade_badge_start_resp =Game2GateBegin + 7008;
		
		public static final short tear_badge_to_pieces_req = 7209;
		public static final short tear_badge_to_pieces_resp =Game2GateBegin + 7009;
		
		public static final short exchange_badge_req = 7210;
		public static final short exchange_badge_resp =Game2GateBegin + 7010;
		
		public static final short update_player_a_badge_resp = Game2GateBegin + 7011;
		
		public static final short add_player_a_badge_resp = Game2GateBegin + 7012;
		
		public static final short delete_player_a_badge_resp = Game2GateBegin + 7013;		
		
		
		//猎刀招降
		public static final short trap_soul_player_info_req = 6100;
		/**
		 * The trap_soul requests 6100 to 6105 pair one-to-one with 16100 to 16105, declared in the
		 * order 6100, 6101, 6103, 6102, 6104, 6105.
		 */
		public static final short trap_soul_player_info_resp =Game2GateBegin + 5900;
		
		public static final short trap_soul_req = 6101;
		public static final short trap_soul_resp =Game2GateBegin + 5901;
		
		public static final short full_trap_soul_req = 6103;
		public static final short full_trap_soul_resp =Game2GateBegin + 5903;
		
		public static final short add_trap_soul_req = 6102;
		public static final short add_trap_soul_resp =Game2GateBegin + 5902;
		
		public static final short get_trap_soul_req = 6104;
		public static final short get_trap_soul_resp =Game2GateBegin + 5904;
		
		public static final short exchange_trap_soul_req = 6105;
		public static final short exchange_trap_soul_resp =Game2GateBegin + 5905;
		
		//活动材料收集
		public static final short material_player_info_req = 6500;
		/**
		 * The material requests 6500 to 6503 pair one-to-one with 16500 to 16503; the 6501 pair is
		 * named material_collect_req_req and material_collect_resp.
		 */
		public static final short material_player_info_resp =Game2GateBegin + 6300;
		
		public static final short material_collect_req_req = 6501;
		public static final short material_collect_resp =Game2GateBegin + 6301;
		
		public static final short material_save_collect_plan_req = 6502;
		public static final short material_save_collect_plan_resp =Game2GateBegin + 6302;
		
		public static final short material_collect_whit_plan_req = 6503;
		public static final short material_collect_whit_plan_resp =Game2GateBegin + 6303;
		// 每日充值
		public static final short daily_charge_update_req = 6400;
		/**
		 * The daily_charge pairs are 6400/16400 and 6401/16401.
		 */
		public static final short daily_charge_update_resp=Game2GateBegin + 6200;
		
		public static final short daily_charge_reward_req = 6401;
		public static final short daily_charge_reward_resp=Game2GateBegin + 6201;
		
//		任务墙
		
		public static final short mission_wall_activity_info_req = 7501;
		/**
		 * The mission_wall requests 7501 to 7504 pair one-to-one with 17501 to 17504. The novice
		 * guide uses 7701 to 7703, so the two groups share no value.
		 */
		public static final short mission_wall_activity_info_resp =Game2GateBegin + 7301;
		
		public static final short mission_wall_player_info_req = 7502;
		public static final short mission_wall_player_info_resp =Game2GateBegin + 7302;

		public static final short mission_wall_get_mission_prize_req = 7503;
		public static final short mission_wall_get_mission_prize_resp =Game2GateBegin + 7303;
		
		public static final short mission_wall_get_box_reward_req = 7504;
		public static final short mission_wall_get_box_reward_resp =Game2GateBegin + 7304;
		//宝鼎
		public static final short activity_treasure_bowl_config_info_req = 7000;
		/**
		 * The treasure bowl pairs run from 7000/17000 to 7002/17002.
		 */
		public static final short activity_treasure_bowl_config_info_resp =Game2GateBegin + 6800;
		
		public static final short activity_treasure_bowl_player_info_req = 7001;
		public static final short activity_treasure_bowl_player_info_resp =Game2GateBegin + 6801;
		
		public static final short activity_treasure_bowl_get_reward_req = 7002;
		public static final short activity_treasure_bowl_get_reward_resp =Game2GateBegin + 6802;
		
		//用以展示奖励
		public static final short user_reward_activity_sys_info_req = 5200;
		/**
		 * The user_reward_activity pairs run from 5200/15200 to 5203/15203; the last response is
		 * named user_reward_activity_get_come_back_reward_resq.
		 */
		public static final short user_reward_activity_sys_info_resp =Game2GateBegin + 5000;
		
		public static final short user_reward_activity_player_info_req = 5201;
		public static final short user_reward_activity_player_info_resp =Game2GateBegin + 5001;
		
		public static final short user_reward_activity_get_reward_req = 5202;
		public static final short user_reward_activity_get_reward_resp =Game2GateBegin + 5002;
		
		public static final short user_reward_activity_get_come_back_reward_req = 5203;
		public static final short user_reward_activity_get_come_back_reward_resq =Game2GateBegin + 5003;
		
		//限时商品
		public static final short activity_goods_req = 8401;
		/**
		 * The activity_goods pairs run from 8401/18401 to 8403/18403. At 18403,
		 * activity_purchase_goods_resp is the largest value in the class, 14364 under the short
		 * limit of 32767, so offsets can grow a long way before a sum stops compiling.
		 */
		public static final short activity_goods_resp = Game2GateBegin + 8201;
		
		public static final short activity_goods_player_info_req = 8402;
		public static final short activity_goods_player_info_resp = Game2GateBegin + 8202;
		
		public static final short activity_purchase_goods_req = 8403;
		public static final short activity_purchase_goods_resp = Game2GateBegin + 8203;
		
		//砸宝箱
		public static final short activity_crash_box_config_info_req = 8101;
		/**
		 * The crash_box requests 8101 to 8107 pair one-to-one with responses 18101 to 18107.
		 */
		public static final short activity_crash_box_config_info_resp = Game2GateBegin + 7901;
		
		public static final short activity_crash_box_player_info_req = 8102;
		public static final short activity_crash_box_player_info_resp = Game2GateBegin + 7902;
		
		public static final short activity_crash_box_big_reward_info_req = 8103;
		public static final short activity_crash_box_big_reward_info_resp = Game2GateBegin + 7903;
		
		public static final short activity_crash_box_crash_a_box_req = 8104;
		public static final short activity_crash_box_crash_a_box_resp = Game2GateBegin + 7904;
		
		public static final short activity_crash_box_crash_all_box_req = 8105;
		public static final short activity_crash_box_crash_all_box_resp = Game2GateBegin + 7905;
		
		public static final short activity_crash_box_reflash_box_req = 8106;
		public static final short activity_crash_box_reflash_box_resp = Game2GateBegin + 7906;
		
		public static final short activity_crash_box_sys_info_req = 8107;
		public static final short activity_crash_box_sys_info_resp = Game2GateBegin + 7907;
		
		public static final short hero_palace_info_req = 6800;
		/**
		 * The hero_palace pairs run from 6800/16800 to 6802/16802.
		 */
		public static final short hero_palace_info_resp = Game2GateBegin + 6600;
		public static final short hero_palace_worship_req = 6801;
		public static final short hero_palace_worship_resp = Game2GateBegin + 6601;
		public static final short hero_palace_contribution_req = 6802;
		public static final short hero_palace_contribution_resp = Game2GateBegin + 6602;
		
		public static final short friends_update_req = 6300;
		/**
		 * The friends requests 6300 to 6305 pair one-to-one with responses 16300 to 16305.
		 */
		public static final short friends_update_resp = Game2GateBegin + 6100;
		public static final short friends_add_apply_req = 6301;
		public static final short friends_add_apply_resp = Game2GateBegin + 6101;
		public static final short friends_add_confirm_req = 6302;
		public static final short friends_add_confirm_resp = Game2GateBegin + 6102;
		public static final short friends_add_reject_req = 6303;
		public static final short friends_add_reject_resp = Game2GateBegin + 6103;
		public static final short friends_del_req = 6304;
		public static final short friends_del_resp = Game2GateBegin + 6104;
		public static final short friends_update_aal_req = 6305;
		public static final short friends_update_aal_resp = Game2GateBegin + 6105;
		
		public static final short tiger_mission_sys_player_info_req = 6900;
		/**
		 * The tiger_mission pairs run from 6900/16900 to 6905/16905.
		 * tiger_mission_update_client_mission_info_resp takes 16906, so science_info and
		 * science_upgrade answer at 16907 and 16908 for 6906 and 6907.
		 */
		public static final short tiger_mission_sys_player_info_resp = Game2GateBegin + 6700;
		public static final short tiger_mission_active_req = 6901;
		public static final short tiger_mission_active_resp = Game2GateBegin + 6701;
		public static final short tiger_mission_give_up_req = 6902;
		public static final short tiger_mission_give_up_resp = Game2GateBegin + 6702;
		public static final short tiger_mission_reflash_req = 6903;
		public static final short tiger_mission_reflash_resp = Game2GateBegin + 6703;
		public static final short tiger_mission_get_reward_req = 6904;
		public static final short tiger_mission_get_reward_resp = Game2GateBegin + 6704;
		public static final short tiger_mission_donate_req = 6905;
		public static final short tiger_mission_donate_resp = Game2GateBegin + 6705;
		public static final short tiger_mission_update_client_mission_info_resp = Game2GateBegin + 6706;
		public static final short tiger_mission_science_info_req = 6906;
		public static final short tiger_mission_science_info_resp = Game2GateBegin + 6707;
		public static final short tiger_mission_science_upgrade_req = 6907;
		public static final short tiger_mission_science_upgrade_resp = Game2GateBegin + 6708;
		
		public static final short hungry_shop_activity_config_info_req = 5400;
		/**
		 * The hungry_shop pairs run from 5400/15400 to 5403/15403.
		 */
		public static final short hungry_shop_activity_config_info_resp = Game2GateBegin + 5200;
		public static final short hungry_shop_activity_sys_info_req = 5401;
		public static final short hungry_shop_activity_sys_info_resp = Game2GateBegin + 5201;
		public static final short hungry_shop_activity_player_info_req = 5402;
		public static final short hungry_shop_activity_player_info_resp = Game2GateBegin + 5202;
		public static final short hungry_shop_activity_buy_item_req = 5403;
		public static final short hungry_shop_activity_buy_item_resp = Game2GateBegin + 5203;
		
		public static final short activity_charge_exchange_config_info_req = 6000;
		/**
		 * The activity_charge_exchange pairs run from 6000/16000 to 6002/16002.
		 */
		public static final short activity_charge_exchange_config_info_resp = Game2GateBegin + 5800;
		public static final short activity_charge_exchange_player_info_req = 6001;
		public static final short activity_charge_exchange_player_info_resp = Game2GateBegin + 5801;
		public static final short activity_charge_exchange_get_reward_req = 6002;
		public static final short activity_charge_exchange_get_reward_resp = Game2GateBegin + 5802;
		
		//跨服名将赛
		public static final short net_team_fight_update_team_info_req = 7801;
		/**
		 * The net_team_fight requests 7801 to 7831 pair one-to-one with 17801 to 17831, thirty-one
		 * pairs, each a gap of 10000.
		 */
		public static final short net_team_fight_update_team_info_resp = Game2GateBegin + 7601;
		public static final short net_team_fight_form_team_req = 7802;
		public static final short net_team_fight_form_team_resp = Game2GateBegin + 7602;
		public static final short net_team_fight_join_team_req = 7803;
		public static final short net_team_fight_join_team_resp = Game2GateBegin + 7603;
		public static final short net_team_fight_quit_team_req = 7804;
		public static final short net_team_fight_quit_team_resp = Game2GateBegin + 7604;
		public static final short net_team_fight_vote_team_req = 7805;
		public static final short net_team_fight_vote_team_resp = Game2GateBegin + 7605;
		public static final short net_team_fight_confirm_team_req = 7806;
		public static final short net_team_fight_confirm_team_resp = Game2GateBegin + 7606;
		public static final short net_team_fight_sync_team_warrior_info_req = 7807;
		public static final short net_team_fight_sync_team_warrior_info_resp = Game2GateBegin + 7607;
		public static final short net_team_fight_get_fight_result_req = 7808;
		public static final short net_team_fight_get_fight_result_resp = Game2GateBegin + 7608;
		public static final short net_team_fight_update_player_system_info_req = 7809;
		public static final short net_team_fight_update_player_system_info_resp = Game2GateBegin + 7609;
		public static final short net_team_fight_get_team_list_req = 7810;
		public static final short net_team_fight_get_team_list_resp = Game2GateBegin + 7610;
		public static final short net_team_fight_search_team_req = 7811;
		public static final short net_team_fight_search_team_resp = Game2GateBegin + 7611;
		public static final short net_team_fight_kick_team_member_req = 7812;
		public static final short net_team_fight_kick_team_member_resp = Game2GateBegin + 7612;
		public static final short net_team_fight_get_match_result_req = 7813;
		public static final short net_team_fight_get_match_result_resp = Game2GateBegin + 7613;
		public static final short net_team_fight_get_current_system_info_req = 7814;
		public static final short net_team_fight_get_current_system_info_resp = Game2GateBegin + 7614;
		public static final short net_team_fight_modify_default_player_team_name_req = 7815;
		public static final short net_team_fight_modify_default_player_team_name_resp = Game2GateBegin + 7615;
		public static final short net_team_fight_change_order_req = 7816;
		public static final short net_team_fight_change_order_resp = Game2GateBegin + 7616;
		public static final short net_team_fight_invite_join_team_req = 7817;
		public static final short net_team_fight_invite_join_team_resp = Game2GateBegin + 7617;
		public static final short net_team_fight_show_team_req = 7818;
		public static final short net_team_fight_show_team_resp = Game2GateBegin + 7618;
		public static final short net_team_fight_get_fight_result_simple_info_req = 7819;
		public static final short net_team_fight_get_fight_result_simple_info_resp = Game2GateBegin + 7619;
		public static final short net_team_fight_get_rank_list_req = 7820;
		public static final short net_team_fight_get_rank_list_resp = Game2GateBegin + 7620;
		public static final short net_team_fight_get_champion_list_req = 7821;
		public static final short net_team_fight_get_champion_list_resp = Game2GateBegin + 7621;
		public static final short net_team_fight_update_reward_info_req = 7822;
		public static final short net_team_fight_update_reward_info_resp = Game2GateBegin + 7622;
		public static final short net_team_fight_get_money_reward_req = 7823;
		public static final short net_team_fight_get_money_reward_resp = Game2GateBegin + 7623;
		public static final short net_team_fight_get_score_reward_req = 7824;
		public static final short net_team_fight_get_score_reward_resp = Game2GateBegin + 7624;
		public static final short net_team_fight_buy_item_req = 7825;
		public static final short net_team_fight_buy_item_resp = Game2GateBegin + 7625;
		public static final short net_team_fight_share_fight_result_req = 7826;
		public static final short net_team_fight_share_fight_result_resp = Game2GateBegin + 7626;
		public static final short net_team_fight_share_battle_report_req = 7827;
		public static final short net_team_fight_share_battle_report_resp = Game2GateBegin + 7627;
		public static final short net_team_fight_get_model_req = 7828;
		public static final short net_team_fight_get_model_resp = Game2GateBegin + 7628;
		public static final short net_team_fight_get_player_shop_info_req = 7829;
		public static final short net_team_fight_get_player_shop_info_resp = Game2GateBegin + 7629;
		public static final short net_team_fight_get_team_vote_info_req = 7830;
		public static final short net_team_fight_get_team_vote_info_resp = Game2GateBegin + 7630;
		public static final short net_team_fight_battle_order_info_req = 7831;
		public static final short net_team_fight_battle_order_info_resp = Game2GateBegin + 7631;
		
		
		//成就系统
		public static final short achievement_update_player_info_req = 7100;
		/**
		 * The achievement requests 7100 to 7105 pair one-to-one with 17100 to 17105.
		 * achievement_enable_twinkle_resp takes 17106 without a request and is the last constant
		 * in the class.
		 */
		public static final short achievement_update_player_info_resp = Game2GateBegin + 6900;
		public static final short achievement_get_reward_req = 7101;
		public static final short achievement_get_reward_resp= Game2GateBegin + 6901;
		public static final short achievement_show_req = 7102;
		public static final short achievement_show_resp= Game2GateBegin + 6902;
		public static final short achievement_ranklist_req = 7103;
		public static final short achievement_ranklist_resp= Game2GateBegin + 6903;
		public static final short achievement_update_achievements_req = 7104;
		public static final short achievement_update_achievements_resp= Game2GateBegin + 6904;
		public static final short achievement_check_rewardable_req = 7105;
		public static final short achievement_check_rewardable_resp= Game2GateBegin + 6905;
		public static final short achievement_enable_twinkle_resp= Game2GateBegin + 6906;

}
