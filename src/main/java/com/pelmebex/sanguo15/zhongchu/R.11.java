package com.pelmebex.sanguo15.zhongchu;

public final class R {

    public static final class id {

public static final int gem_Refine_barExp=2131301983;

public static final int gem_tvEquipmentDescription=2131298703;
public static final int gem_tvEquipmentGem=2131298702;
public static final int gem_ivEquipmentGemIconAnim=2131298701;
public static final int gem_ivEquipentGemIcon=2131298700;
public static final int gem_layEquipmentGem=2131298699;

public static final int gem_tvEquipmentGemAtt3=2131298698;
public static final int gem_tvEquipmentGemAtt2=2131298697;
public static final int gem_tvEquipmentGemAtt1=2131298696;
public static final int gem_tvEquipmentRefineAttValue3=2131298695;
public static final int gem_tvEquipmentRefineAttValue2=2131298694;
public static final int gem_tvEquipmentRefineAttValue1=2131298693;
public static final int gem_tvEquipmentRefineAtt3=2131298692;
public static final int gem_tvEquipmentRefineAtt2=2131298691;
public static final int gem_tvEquipmentRefineAtt1=2131298690;
public static final int gem_desc_fushu=2131298689;
public static final int gem_tvEquipmentMainAttribute=2131298688;
public static final int gem_desc_zhushu=2131298687;
public static final int gem_tvEquipmentLevel=2131298686;
public static final int gem_desc_qianghua=2131298685;
public static final int gem_tvEquipmentRequireLevel=2131298684;
public static final int gem_desc_peidai=2131298683;
public static final int gem_tvLockState=2131298682;
public static final int gem_tvEquipmentName=2131298681;
public static final int gem_ivEquipmentIcon=2131298680;
public static final int gem_lvEquipment=2131298761;


public static final int gemSplit_tvGemTotalNum=2131298804;
public static final int gemSplit_tvGemNum=2131298803;
public static final int gemSplit_ivEquipmentIcon=2131298802;
public static final int gemSplit_ckSplitText=2131298807;
public static final int gemSplit_ckSplit=2131298805;
public static final int gemSplit_btnSplit=2131298806;
public static final int gemSplit_ivSplit=2131298801;
public static final int gemSplit_layEquipment=2131298762;


public static final int gemRefine_tvExp=2131298792;

public static final int gemRefine_tvLv=2131298794;
public static final int gemRefine_tvNumHigh=2131298798;
public static final int gemRefine_tvNumLow=2131298795;
public static final int gemRefine_tvPriceHigh=2131298800;
public static final int gemRefine_tvPriceLow=2131298797;
public static final int gemRefine_tvLevel=2131298772;
public static final int gemRefine_tv8=2131298790;
public static final int gemRefine_tv7=2131298788;
public static final int gemRefine_tv6=2131298786;
public static final int gemRefine_tv5=2131298784;
public static final int gemRefine_tv4=2131298789;
public static final int gemRefine_tvLabel1=2131298782;
public static final int gemRefine_tv3=2131298787;
public static final int gemRefine_tv2=2131298785;


public static final int genId=2131300642;
public static final int gen_compare_tips_pan=2131297664;


public static final int generalEquipment_parent=2131298955;
public static final int generalEquipment_noWardefendEqParent=2131298954;
public static final int generlEquipment_warDefendEqNextLevInfo=2131298961;
public static final int generlEquipment_betterTips1Str=2131298960;
public static final int generlEquipment_betterTips1StrBack=2131298959;
public static final int generlEquipment_warDefendEqCurrentInfo=2131298957;
public static final int generlEquipment_wardefendEqListLayout=2131298956;

public static final int generalEquipmentBetter_mainAttrbute=2131298871;
public static final int generalEquipmentBetter_betterLevel=2131298870;
public static final int generalEquipmentBetter_wearRequireLevel=2131298869;
public static final int generalEquipmentBetter_reachTop=2131298867;
public static final int generalEquipmentBetter_nextLevelInfo=2131298880;
public static final int generalEquipmentBetter_arrowsImg=2131298879;
public static final int generalEquipmentBetter_extraAttributeLayout=2131298873;
public static final int generalEquipmentBetter_extraAttribute=2131298872;
public static final int generalEquipmentBetter_parent=2131298876;
public static final int generalEquipmentBetter_noEquipmentParent=2131298875;
public static final int generalEquipmentBetter_noOpen=2131298874;
public static final int generalEquipmentBetter_currentInfo=2131298878;
public static final int generalEquipmentBetter_upgrade=2131298881;
public static final int generalEquipmentBetter_list=2131298877;
public static final int generalEquipmentBetter_open=2131298865;
public static final int generalEquipmentBetter_photo=2131298866;
public static final int generalEquipmentBetter_name=2131298868;
public static final int generalEquipmentBetter_upgradeSpend1=2131298883;
public static final int generalEquipmentBetter_upgradeSpend2=2131298884;
public static final int generalEquipmentBetter_upgradeSpend3=2131298885;
public static final int generalEquipmentBetter_upgradeSpend4=2131298886;
public static final int generalEquipmentBetter_upgradeSpend5=2131298887;
public static final int generalEquipmentBetter_upgradeSpend6=2131298888;
public static final int generalEquipmentBetter_upgradeSpendText=2131298882;


public static final int general_batch_attr_1=2131298821;
public static final int general_batch_attr_2=2131298822;
public static final int general_batch_attr_3=2131298823;
public static final int general_batch_attr_4=2131298824;
public static final int general_batch_attr_5=2131298825;
public static final int general_batch_attr_6=2131298826;
public static final int general_batch_attr_close=2131298808;
public static final int general_batch_attr_consume=2131298818;
public static final int general_batch_attr_head=2131298813;
public static final int general_batch_attr_img=2131298820;
public static final int general_batch_attr_level=2131298815;
public static final int general_batch_attr_lv=2131298811;
public static final int general_batch_attr_name=2131298814;
public static final int general_batch_attr_none=2131298812;
public static final int general_batch_attr_select=2131298827;
public static final int general_batch_attr_skill=2131298817;
public static final int general_batch_attr_soldier=2131298816;
public static final int general_batch_attr_switch_Btn=2131298819;
public static final int general_batch_attr_topic=2131298810;
public static final int general_batch_attr_topicBack=2131298809;

public static final int general_equipment_fazhen=2131298854;
public static final int general_equipment_juma=2131298856;
public static final int general_equipment_ludun=2131298855;
public static final int general_equipment_onekey=2131298860;
public static final int general_equipment_switch_attr=2131298859;
public static final int general_equipment_tips=2131298858;
public static final int general_equipment_title=2131298857;
public static final int general_foster_discount_text=2131299029;
public static final int general_item=2131302124;


public static final int general_layAdvancedProperty=2131299185;

public static final int general_tips_RL01=2131299151;
public static final int general_talent_advancedTips=2131299150;


public static final int general_talent_primaryTips=2131299149;
public static final int generals_show=2131299115;
public static final int general_recruit_zhi=2131299112;
public static final int general_recruit_yong=2131299110;
public static final int general_recruit_tong=2131299108;
public static final int general_recruit_shuxing=2131299107;
public static final int general_recruit_Waffenfarbe=2131299116;


public static final int general_talent_head=2131299145;
public static final int general_talent_name=2131299148;
public static final int general_talentList=2131299142;
public static final int general_talentAdvancedLevelTips=2131299144;
public static final int general_talentPrimaryLevelTips=2131299143;
public static final int general_talent_active=2131299146;
public static final int general_talent_active_success=2131299147;
public static final int general_tipsName=2131299095;

public static final int general_tvAd=2131299188;
public static final int general_tvAb=2131299189;
public static final int general_tvAh=2131299187;
public static final int general_tvAht=2131299186;

public static final int general_ivright=2131302120;
public static final int general_ivleft=2131302117;
public static final int general_group=2131302119;
public static final int general_horizontal=2131302118;

public static final int goodluck_title_one=2131296387;
public static final int goodluck_title_two=2131296388;


public static final int gold_choose_btn=2131296961;
public static final int gold_choose_layout=2131296955;
public static final int gold_choose_photo=2131296956;
public static final int goldChooseCost=2131296962;
public static final int giveUpBloodyBattleBtn=2131297127;
public static final int good_friend_detail=2131298614;
public static final int good_friend_name=2131298608;
public static final int good_friend_head=2131298606;
public static final int good_friend_black_detail=2131298605;
public static final int good_friend_name_2=2131298611;
public static final int good_friend_info_2=2131298610;
public static final int good_friend_head_2=2131298609;

public static final int good_friends_black_manipulate=2131298598;
public static final int good_friends_black_close=2131298597;
public static final int good_friends_black_page=2131298601;
public static final int good_friends_page=2131296350;
public static final int good_friends_close=2131296340;
public static final int good_friends_manipulate=2131296348;

public static final int good_friend=2131301006;
public static final int good_friend_info=2131298607;

public static final int goods_total_quantity=2131300486;
public static final int goods_quantity=2131297480;
public static final int goods_price=2131297481;
public static final int goods_buy=2131297483;
public static final int goods_cd=2131297482;
public static final int goods_number=2131297479;

public static final int goods_name=2131297476;
public static final int goods_image=2131297478;

public static final int gift_new_link=2131299277;
public static final int gift_new_btnSubmit=2131299276;

public static final int gift_new_etInput=2131299274;
public static final int gift_new_tvInput=2131299273;
public static final int gift_btnSubmit=2131299272;
public static final int gift_etInput=2131299270;
public static final int gift_tvInput=2131299269;
public static final int gift_tvTip=2131299271;
public static final int gift_new_tvTip=2131299275;

public static final int gift_bag_name=2131301382;
public static final int gift_bag_integral=2131301383;
public static final int gift_bag_count=2131301384;
public static final int gift_bag_reward_info=2131301385;

public static final int giftBag_bagNameImg=2131301900;
public static final int giftBag_gallery=2131301897;
public static final int giftBag_getGiftbag_btn=2131301904;
public static final int giftBag_layGetGiftBag=2131301902;
public static final int giftBag_nextGift_btn=2131301898;
public static final int giftBag_preGift_btn=2131301896;
public static final int giftBag_rewardLayout=2131301901;
public static final int giftBag_seePrivilege_btn=2131301895;
public static final int giftBag_tellAllBox=2131301903;
public static final int giftBag_tenVIPLayout=2131301894;
public static final int giftBag_toRecharge_btn=2131301899;
public static final int giftBag_vipBar=2131301893;
public static final int guide_end_tit=2131300327;

public static final int guide_finger_wipe_red_img=2131299312;

public static final int guide_layout_quote=2131299294;
public static final int guide_iv_arrow=2131299293;
public static final int guide_layout_button=2131299296;
public static final int guide_layout_action=2131299295;
public static final int guide_layout_speak=2131299284;
public static final int guide_tv_npcspeak_next=2131299289;
public static final int guide_tv_npcspeak=2131299287;
public static final int guide_tv_speak_next=2131299292;
public static final int guide_iv_npcphoto=2131299286;
public static final int guide_back_top=2131299279;
public static final int guide_back_left=2131299280;
public static final int guide_back_bottom=2131299283;
public static final int guide_back_right=2131299282;
public static final int guide_layout_circle=2131299281;
public static final int guide_btn_view_close=2131299353;
public static final int guide_btn_close=2131299302;
public static final int guide_btn_save=2131299301;
public static final int guide_btn_refresh=2131299297;
public static final int guide_btn_changarrow=2131299299;
public static final int guide_btn_changdialog=2131299298;
public static final int guide_btn_quote=2131299300;
public static final int guide_et_svedit=2131299358;
public static final int guide_tv_svtitle=2131299357;
public static final int guide_gen=2131299355;
public static final int guide_big_finger=2131299356;
public static final int guide_ivReward=2131299349;
public static final int guide_ivBox=2131299348;
public static final int guide_rlBoxLayout=2131299347;
public static final int guide_btn_anim_close_button=2131299351;
public static final int guide_btn_anim_finger=2131299354;
public static final int guide_btn_close_layout=2131299352;
public static final int guide_words_content_layout=2131299337;
public static final int guide_words_next=2131299339;
public static final int guide_words_content=2131299338;
public static final int guide_eq_auto_drag=2131299343;
public static final int guide_finger_drag=2131299324;
public static final int guide_finger_drag_area=2131299322;
public static final int guide_finger_auto_drag=2131299344;
public static final int guide_finger_auto_drag_area=2131299342;
public static final int guide_finger_auto_drag_layout=2131299341;
public static final int guide_open_function_img=2131299334;
public static final int guide_open_function_auto_slide=2131299335;
public static final int guide_finger_wipe_layout=2131299311;
public static final int guide_finger_wipe_img=2131299313;
public static final int guide_flash_layout=2131299309;
public static final int guide_llBox_layout=2131299317;
public static final int guide_reward_box_img=2131299318;
public static final int guide_reward_box_tips_img=2131299320;
public static final int guide_finger_auto_click=2131299315;
public static final int guide_finger_auto_click_layout=2131299314;
public static final int guide_finger_drag_layout=2131299321;
public static final int guide_words_layout=2131299336;
public static final int guide_arrow_point_layout=2131299325;

public static final int guide_arrow_point_layouts=2131299329;
public static final int guide_arrow_point_areas=2131299331;
public static final int guide_arrow_point_area=2131299327;
public static final int guide_arrow_point=2131299328;
public static final int guide_arrow_points=2131299332;

public static final int guide_speak_layout=2131299304;
public static final int guide_speak_next=2131299307;


public static final int guide_speak_girl=2131299308;
public static final int guide_speak_content=2131299306;
public static final int guide_speak_iv=2131299305;
public static final int guide_eq_drag=2131299323;
public static final int guide_flash_area=2131299310;
public static final int guide_ivClickBox=2131299319;
public static final int guide_layout=2131299278;
public static final int guide_layout_close=2131299303;
public static final int guide_layout_npcspeak=2131299285;
public static final int guide_layout_sigspeak=2131299290;
public static final int guide_open_function_layout=2131299333;
public static final int guide_reward_layout=2131299316;
public static final int guide_tv_speak=2131299291;
public static final int guide_tv_title=2131299288;
public static final int guide_words_area=2131299340;
public static final int handbook_oneStarsGirl=2131296996;
public static final int handbook_twoStarsGirl=2131296993;
public static final int handbook_threeStarsGirl=2131296990;
public static final int handbook_fourStarsGirl=2131296987;
public static final int handbook_fiveStarsGirl=2131296984;
public static final int handbook_oneStarsGirlHeadsLayout=2131296997;
public static final int handbook_twoStarsGirlHeadsLayout=2131296994;
public static final int handbook_threeStarsGirlHeadsLayout=2131296991;
public static final int handbook_fourStarsGirlHeadsLayout=2131296988;
public static final int handbook_fiveStarsGirlHeadsLayout=2131296985;
public static final int handbook_backDefault=2131297021;
public static final int handbook_combineShowgirl=2131297020;
public static final int handbook_currentSeriesGirls=2131297011;
public static final int handbook_fragmentImg=2131297016;
public static final int handbook_fragmentNum=2131297017;
public static final int handbook_fusangLayout=2131297008;
public static final int handbook_fusangback=2131297009;
public static final int handbook_fusangfront=2131297010;
public static final int handbook_gainOrNot=2131297025;
public static final int handbook_gainOrNotLayout=2131297024;
public static final int handbook_girlTypesLayout=2131296998;
public static final int handbook_girlsFragmentStr=2131297015;
public static final int handbook_girlsScrollView=2131296982;
public static final int handbook_highFragmentImg=2131297018;
public static final int handbook_highFragmentNum=2131297019;
public static final int handbook_hongyanback=2131297000;
public static final int handbook_hongyanfront=2131297001;
public static final int handbook_jianghuLayout=2131297002;
public static final int handbook_jianghuback=2131297003;
public static final int handbook_jianghufront=2131297004;
public static final int handbook_lineV=2131297013;
public static final int handbook_mingyuanLayout=2131297005;
public static final int handbook_mingyuanback=2131297006;
public static final int handbook_mingyuanfront=2131297007;
public static final int handbook_recallTimes=2131297031;
public static final int handbook_showgirl=2131297022;
public static final int handbook_showgirlCombineTips=2131297028;
public static final int handbook_sishuiLayout=2131296999;
public static final int handbook_spendFragmentNum=2131297027;
public static final int handbook_spendHighFragment=2131297026;
public static final int handbook_unknownShowGirlImg=2131297023;
public static final int handbook_wholeGirls=2131297012;
public static final int handbool_recallBtn=2131297030;
public static final int handbool_setHeadPhotoBtn=2131297029;

public static final int haremCoOptation_anim=2131299378;
public static final int haremCoOptation_coOptationBtn=2131299376;
public static final int haremCoOptation_selectAutomaticallyBtn=2131299375;
public static final int haremCoOptation_showGirlDeclareTv=2131299368;
public static final int haremCoOptation_showGirlHead=2131299361;
public static final int haremCoOptation_showGirlHeadAnim=2131299362;
public static final int haremCoOptation_showGirlHeadLayout=2131299360;
public static final int haremCoOptation_showGirlHeadListLayout=2131299371;
public static final int haremCoOptation_showGirlHeadListScrollView=2131299370;
public static final int haremCoOptation_showGirlInfoLayout=2131299359;
public static final int haremCoOptation_showGirlInfoLineH=2131299369;
public static final int haremCoOptation_showGirlLExperienceTV=2131299367;
public static final int haremCoOptation_showGirlLayoutBarLayout=2131299364;
public static final int haremCoOptation_showGirlLevel=2131299363;
public static final int haremCoOptation_showGirlLevelBarBack=2131299365;
public static final int haremCoOptation_showGirlLevelProgress=2131299366;
public static final int haremCoOptation_showgirl=2131299377;
public static final int haremReplace_anim=2131299466;
public static final int haremUpgrade_llParent=2131299518;

public static final int haremTips_rlBackground=2131299555;
public static final int harem_btnShow=2131299397;
public static final int harem_showgirl=2131299396;
public static final int harem_ivDrag=2131299399;
public static final int harem_btnBind=2131299398;
public static final int harem_btnExpReplace=2131299465;
public static final int harem_expreplace_showgirl=2131299464;
public static final int harem_llConferProperties=2131299394;
public static final int harem_llConferProperties_tips=2131299557;
public static final int harem_ivConferBeauty5=2131299393;
public static final int harem_ivConferBeauty4=2131299392;
public static final int harem_ivConferBeauty3=2131299390;
public static final int harem_ivConferBeauty2=2131299388;
public static final int harem_ivConferBeauty1=2131299386;
public static final int harem_llConferList=2131299381;
public static final int harem_llConferActiveGroup=2131299395;
public static final int harem_llConferActiveGroup_tips=2131299558;
public static final int harem_llParent=2131299379;
public static final int harem_showgirlLevelReplace_showgirlList=2131299463;

public static final int harem_showgirl_info_guifei=2131299384;
public static final int harem_showgirl_info_guibin=2131299385;
public static final int harem_showgirl_info_wanghou=2131299387;

public static final int harem_showgirl_info_cairen=2131299389;
public static final int harem_showgirl_info_gongren=2131299391;
public static final int harem_showgirlMap_optionParent=2131297210;
public static final int harem_showgirlMap_option=2131297211;

public static final int harem_sublime_showgirl=2131299554;
public static final int harem_sublime_imgLayout=2131299541;
public static final int harem_sublime_bossHeadAnim=2131299543;
public static final int harem_sublime_bossHead=2131299542;
public static final int harem_sublime_sublimeTimes=2131299545;

public static final int harem_sublime_showGirlInfoLineH=2131299547;
public static final int harem_sublime_showGirlInfoLineH2=2131299551;
public static final int harem_sublime_showGirlHeadListLayout=2131299549;
public static final int harem_sublime_showGirlHeadListScrollView=2131299548;
public static final int harem_sublime_declareStr=2131299550;
public static final int harem_sublime_sublimeBtn=2131299553;
public static final int harem_sublime_sublimeBtnLayout=2131299552;
public static final int harem_showgirlMap_modeOption=2131299499;
public static final int harem_showgirlMap_choiceOption=2131299500;
public static final int harem_showgirlMap_close=2131299501;

public static final int gold_add_lifeSoul=2131301637;
public static final int gold_huntingLife_num=2131301645;
public static final int gold_huntingLife=2131301644;
public static final int gold_huntingLife_times=2131301643;
public static final int gold_inspire=2131299858;
public static final int gold_inspireBorder=2131299859;
public static final int gold_inspireBorder_str=2131299860;
public static final int gold_inspire_cd_time=2131299862;
public static final int gold_inspire_spend=2131299861;
public static final int gold_upgrade=2131298496;
public static final int gold_upgrade_rl=2131298495;
}}
