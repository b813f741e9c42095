/*
 * Holds one general's saved state, filled by Gson through the short JSON keys below, and derives
 * the combat figures the general-info views show. calculateAttributes clears and refills the
 * cached attValues array from equipped items, refine and gem bonuses, science levels and the
 * general's raw table row. The getters then add bonuses computed on each call from harem, prince,
 * fate (MingGe), badge and free-formation data. Rates are kept in ten-thousandths inside attValues
 * and returned as fractions. getFightingNum weights and sums these getters into one power score.
 * Call calculateAttributes before reading any attValues-based getter, because it also loads the
 * cached raw row that several getters read directly.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.common.LevelNameDef;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.SoldierChangeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BrillantScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.SkillEffectRaw;
import com.pelmebex.sanguo.rawdata.common.SoldierChangeRaw;
import com.pelmebex.sanguo.view.badge.BadgeUtil;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.mingge.MingGeUtil;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 武将结构
 */
public class General extends ModelDataSimple implements IGeneralInfoForShow {
	public static final String IS_HERO_INHERITED = "ihi";

	public static final String IS_HERO_INHERITED_CD = "ic";

	public static final String IS_HERO_INHERIT_ACCEPTED_CD = "iac";

	public static final String IS_HERO_INHERIT_ACCEPTED = "ihia";

	public static final String HERO_BEST_ATTR = "ba";

	public static final String ADD_ATTRIBUTE = "aa";
	public static final String EQUIPEDE_QUIMENT = "ee";

	public static final String REBORN_LEVEL = "rnl";

	public static final String LEVEL = "glv";

	public static final String EXP = "exp";

	public static final String SUIT_ID = "si";

	public static final String USING_FATE_ID = "ufi";

	public static final String SOLDIER_NUM = "scn";

	public static final String SILDIER_LEVEL = "slv";

	public static final String EXP_STAR = "exp_s";

	public static final String SECOND_SUIT = "ss";

	/**
	 * Army grade, turned into a name through LevelNameDef and worth 20 points per grade in
	 * getFightingNum.
	 */
	@SerializedName(SILDIER_LEVEL)
	short soldierLevel;

	@SerializedName(SOLDIER_NUM)
	private int soldierNum;

	/**
	 * Read through getRebornLevel, which raises any stored value below 51 to 51.
	 */
	@SerializedName(REBORN_LEVEL)
	private short rebornLevel;

	@SerializedName(LEVEL)
	private short level;// 等级

	/**
	 * Index into the MingGe fate level table; -1 means no fate is in use, which zeroes the fate
	 * bonuses in getAttrValue, getBasicAttrValue, getSecondTalentAddAttribute and the fate part of
	 * getFightingNum.
	 */
	@SerializedName(USING_FATE_ID)
	private int usingFateId;

	/**
	 * Key into GeneralRawDataMgr for the static data row; also passed to BadgeUtil for badge
	 * attributes.
	 */
	@SerializedName("rid")
	int rawId;

	@SerializedName(EXP_STAR)
	int expStar;

	@SerializedName(SUIT_ID)
	private int suitId;

	@SerializedName(SECOND_SUIT)
	private boolean secondSuitActive;

	@SerializedName(IS_HERO_INHERITED)
	private boolean is_hero_inherited;

	@SerializedName(IS_HERO_INHERITED_CD)
	private int hero_inherited_cd;

	@SerializedName(IS_HERO_INHERIT_ACCEPTED_CD)
	private int hero_inherit_accepted_cd;

	@SerializedName(IS_HERO_INHERIT_ACCEPTED)
	private boolean is_hero_inherit_accepted;

	@SerializedName(HERO_BEST_ATTR)
	private short[] best_attribute;

	/**
	 * Equipment id per slot, with -1 marking an empty slot; calculateAttributes uses the slot
	 * index as the attValues index, so slot order matters.
	 */
	@SerializedName(EQUIPEDE_QUIMENT)
	int[] equipedEquipmentIdList = { -1, -1, -1, -1, -1 };

	/**
	 * Base added leadership, courage and intelligence; getTotalAddAttribute reads entries 0 to 2,
	 * so the array must hold at least three values.
	 */
	@SerializedName(ADD_ATTRIBUTE)
	private short[] addAttribute;

	/**
	 * Lazy cache filled by getGeneralRaw and kept out of serialization; getters that call
	 * generalRaw.getId() directly assume it has already been filled.
	 */
	private transient GeneralRaw generalRaw;

	@SerializedName(EXP)
	private int experience;

	/**
	 * Taken from the game model singleton by the field initializer; initScillant reads the
	 * brilliant-science levels from it.
	 */
	BrilliantHouseScienceModelData brilliantHouseScienceModelData = GameModel
			.getInstance().getModelDataRoot()
			.getBrilliantHouseScienceModelData();

	/**
	 * 所有属性值集合
	 */
	private transient int[] attValues = new int[11];

	/**
	 * 计算战斗属性
	 */
	@Override
	public void calculateAttributes() {
		// attValues indexes: 0 normal attack, 1 normal defense, 2 skill attack, 3 skill defense, 4
		// stratagem attack, 5 stratagem defense, 6 soldier count, 7 critical, 8 dodge, 9 block, 10
		// counterattack, the last four in ten-thousandths. Zeroing first lets the method be rerun
		// without adding bonuses twice.
		for (int i = 0; i < attValues.length; i++) {
			attValues[i] = 0;
		}
		for (int i = 0; i < equipedEquipmentIdList.length; i++) {
			int eqId = equipedEquipmentIdList[i];
			// Negative ids are empty slots; an id with no matching equipment is logged and
			// skipped.
			if (eqId >= 0) {
				Equipment euipment = GameModel.getInstance()
						.getModelDataRoot().getEquipmentModelData()
						.getEquipment(eqId);
				if (euipment == null) {
					if (Log.enable){
						Log.v("General", "euipment is null :" + eqId);

}
				} else {
					// Slot 5 puts its main value into the soldier count. Slots 0 to 4, and any
					// slot past 8, add the main value plus the brilliant-science bonus into the
					// attValues entry with the same index. Slots 6 to 8 add no main value here;
					// war-defense items reach the defense getters through getWarDefendEqAddValues
					// instead, which matches on equipment type.
					if (i == 5) {
						attValues[6]
								+= euipment
										.getMainAttributeValue(euipment
												.getLevel());
					} 
					else if (i < 6
							|| i > 8) {
						// 战争防御力则不用加了，直接加在背上了
						attValues[i] += euipment.getMainAttributeValue(euipment
								.getLevel())+initScillant(euipment,euipment.getEquipmentRaw().getType());
					}
					// Each refine row is [attValues index, value]. With gems mounted, the value is
					// added again scaled by a rate: mountLevel 3 and gem refine 1.5 give 45.0 (cut
					// to one decimal), so the rate is 0.45 and a row value of 100 adds 45 more.
					// The += truncates the float product to int.
					int[][] eqAllAtts = euipment.getAllRefineAtts();
					if (eqAllAtts != null) {
						for (int j = 0; j < eqAllAtts.length; j++) {
							attValues[eqAllAtts[j][0]] += eqAllAtts[j][1];
							if(euipment.getMountLevel()!=0){
							float gemRefine = GemConstant.getGemRefine(euipment);
							float rateVal = new BigDecimal(euipment.getMountLevel()*gemRefine*10).setScale(
					                1,BigDecimal.ROUND_DOWN).floatValue();
							float rate = new BigDecimal(rateVal *0.01).setScale(
			                       4,BigDecimal.ROUND_HALF_UP).floatValue();
							    attValues[eqAllAtts[j][0]] += eqAllAtts[j][1]*rate;
							}
						}
					}
				}
			}
		}
		
		
		// Each science bonus pairs a base science with a second one at entries 22 to 27. For
		// example, levels 3 and 2 at entries 0 and 22 add (3+2)*10 = 50 to normal attack. The list
		// must have at least 28 entries.
		short[] scienceLevels = GameModel.getInstance().getModelDataRoot()
				.getScienceModelData().getScienceLevelList();

		// 科技加成
		attValues[0] += scienceLevels[0] * 10+ scienceLevels[22] * 10;// 统御力、主将科技加武力
		attValues[1] += scienceLevels[6] * 7+ scienceLevels[23] * 7;// 弓兵
		attValues[2] += scienceLevels[4] * 25+scienceLevels[24] * 25;
		attValues[3] += scienceLevels[7] * 18+ scienceLevels[25] * 18;// 造船
		attValues[4] += scienceLevels[9] * 12+ scienceLevels[26] * 12;
		attValues[5] += scienceLevels[11] * 10+ scienceLevels[27] * 10;

		// Soldier count from raw data is the initial soldiers plus growth per level above 1, e.g.
		// 1000 + 50*(10-1) = 1450 at level 10. The infantry and heavy-cavalry sciences and the
		// prince bonus follow.
		attValues[6] += getGeneralRaw()
				.getInitalSoliderNum();

		attValues[6] += getGeneralRaw()
				.getGrowth() * (level - 1);

		attValues[6] += scienceLevels[2] * 10;// 步兵科技兵力+10
		attValues[6] += scienceLevels[13] * 20;// 重骑兵科技兵力+20

		attValues[6] += GameModel.getInstance()
				.getModelDataRoot().getPrinceModelData().getSoldierNum();

		// Raw soldier rates are fractions stored here in ten-thousandths, so a dodge rate of 0.05
		// becomes 500; the += drops any remainder.
		attValues[8] += getGeneralRaw()
				.getSoldierRaw().getDodgeRate() * 10000;
		attValues[9] += getGeneralRaw()
				.getSoldierRaw().getBlockRate() * 10000;
		attValues[7] += getGeneralRaw()
				.getSoldierRaw().getCriticalRate() * 10000;
		attValues[10] += getGeneralRaw()
				.getSoldierRaw().getCounterattackRate() * 10000;
	}

	/**
	 * Brilliant-science bonus on an equipment main value, given only from player level 105. The
	 * equipment type picks the science row and the player's level entry: type 0 uses row 1 with
	 * entry 0, type 1 row 4 with entry 3, type 2 row 3 with entry 2, type 3 row 5 with entry 4,
	 * type 4 row 2 with entry 1, type 5 row 6 with entry 5. The bonus is rate*main/10000 in
	 * integer math, so rate 1500 on main 800 gives 120. Other types give 0.
	 */
	private int initScillant(Equipment euipment, int i) {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue()>=105){
			int[] ii =brilliantHouseScienceModelData.getScienceList();

			switch (i) {
			case 0:
				//c[0]	武斗
				int hp=euipment.getMainAttributeValue(euipment.getLevel());
				int phy=BrillantScienceRawDataMgr.getInstance().getData((short)1).getlevel_match_effect_rate_array()[ii[0]]*hp/10000;
				return phy;
			case 1:
				//c[3]	兵圣
				int bs=euipment.getMainAttributeValue(euipment.getLevel());
				int bsprop=BrillantScienceRawDataMgr.getInstance().getData((short)4).getlevel_match_effect_rate_array()[ii[3]]*bs/10000;
				return bsprop;
			case 2:
				//c[2]	残忍
				int rr=euipment.getMainAttributeValue(euipment.getLevel());
				int rrprop=BrillantScienceRawDataMgr.getInstance().getData((short)3).getlevel_match_effect_rate_array()[ii[2]]*rr/10000;
				return rrprop;
			case 3:
				//c[4]	霹雳
				int pl=euipment.getMainAttributeValue(euipment.getLevel());
				int plprop=BrillantScienceRawDataMgr.getInstance().getData((short)5).getlevel_match_effect_rate_array()[ii[4]]*pl/10000;
				return plprop;
			case 4:
				//c[1]	远略
				int yl=euipment.getMainAttributeValue(euipment.getLevel());
				int ylprop=BrillantScienceRawDataMgr.getInstance().getData((short)2).getlevel_match_effect_rate_array()[ii[1]]*yl/10000;
				return ylprop;
			case 5:
				//c[5]	攻占
				int hz=euipment.getMainAttributeValue(euipment.getLevel());
				int hzprop=BrillantScienceRawDataMgr.getInstance().getData((short)6).getlevel_match_effect_rate_array()[ii[5]]*hz/10000;
				return hzprop;
			case 6:	
				return 0;
			case 7:
				return 0;
			case 8: 
				return 0;
			default:
				break;
			}
			
			
		}
		return 0;
		
	}

	/**
	 * Adds harem, prince, fate, badge (entries 0 and 1 summed) and free-formation bonuses to the
	 * cached attack. Before calculateAttributes runs, the attValues part is 0.
	 */
	@Override
	public final int getNormalDamage() {
		return attValues[0]
				+ (int) ShowGirlUtil
						.getAttrValue(0)
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getPhysicalattack()
				+ getAttrValue(0)+(int)getBadgeAttrValue(0)+getFreedAddSoild(generalRaw.getId(),0);
	}

	/**
	 * Besides the same kinds of sources as attack, adds the main value of an equipped type 8
	 * war-defense item and badge entry 6.
	 */
	@Override
	public final int getNormalDefense() {
		return attValues[1]
				+ (int) ShowGirlUtil
						.getAttrValue(1)
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getPhysicaldefense()
				+ getWarDefendEqAddValues(8)
				+ getAttrValue(1)+(int)getBadgeAttrValue(6)
				+getFreedAddSoild(generalRaw.getId(),1);
	}

	/**
	 * Same shape as getNormalDamage over attValues[2], with the prince war attack and badge
	 * entries 2 and 3.
	 */
	@Override
	public final int getSkillDamage() {
		return attValues[2]
				+ (int) ShowGirlUtil
						.getAttrValue(2)
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getWarattack()
				+ getAttrValue(2)+(int)getBadgeAttrValue(2)+getFreedAddSoild(generalRaw.getId(),2);
	}

	/**
	 * Skill defense also adds the main value of an equipped type 6 war-defense item and badge
	 * entry 7.
	 */
	@Override
	public final int getSkillDefense() {
		return attValues[3]
				+ (int) ShowGirlUtil
						.getAttrValue(3)
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getWardefense()
				+ getWarDefendEqAddValues(6)
				+ getAttrValue(3)+(int)getBadgeAttrValue(7)+getFreedAddSoild(generalRaw.getId(),3);
	}

	/**
	 * The prince attack-strategy bonus and badge entries 4 and 5 join attValues[4].
	 */
	@Override
	public final int getStratagemAttack() {
		return attValues[4]
				+ (int) ShowGirlUtil
						.getAttrValue(4)
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getAttackstrategies()
				+ getAttrValue(4)+(int)getBadgeAttrValue(4)+getFreedAddSoild(generalRaw.getId(),4);
	}

	/**
	 * Shows the normal attack only when the skill has effect id 0 or 1; a missing skill, or
	 * neither id, gives 无, which getFightingNum scores as an attack of 1.
	 */
	@Override
	public final String getNormalDamageStr() {
		SkillEffectRaw[] srl = getGeneralRaw().getSkillRaw() == null ? new SkillEffectRaw[0] : getGeneralRaw().getSkillRaw().getEffect();
		for (int i = 0; i < srl.length; i++) {
			if (srl[i].getEffectId() == 0
					|| srl[i].getEffectId() == 1) {
				return "" + getNormalDamage();
			}
		}
		return "无";
	}

	/**
	 * Only soldier type 0 shows a skill damage figure; other types get 无.
	 */
	@Override
	public final String getSkillDamageStr() {
		if (getGeneralRaw().getSoldierRaw().getSoldierType() != 0) {
			return "无";
		} else {
			return "" + getSkillDamage();
		}
	}
	
	/**
	 * Flat free-formation bonus, given only when formation 11 is the default and this raw id sits
	 * in it. The type indexes the basic attribute array: 0 to 5 follow the attValues order and 6
	 * is soldiers. Otherwise the result is 0.
	 */
	public int getFreedAddSoild(int generalRawId, int type) {
		int extraAttr = 0;
		// 自由阵法
		if (GameModel.getInstance().getModelDataRoot()
				.getFormationModelData().getDefaultFormationId() == 11) {
			int[] fm = GameModel.getInstance().getModelDataRoot()
			.getFormationModelData().getFormationList()[11];
			for (int i = 0; i < fm.length; i++) {
				if (generalRawId == fm[i]) {
					extraAttr = GameModel.getInstance().getModelDataRoot()
							.getFreedomPositionModleData()
							.getBasicAttibuteArray()[type];
					break;
				}
			}
		}
		return extraAttr;
	}
	
	
	/**
	 * Rate bonus from the free formation, in ten-thousandths that callers divide by 10000f, so 300
	 * becomes 0.03. The general must sit in default formation 11, and the type must appear in the
	 * accessory-left array. The accessory array is then read at index type.
	 */
	public int getFreedonAttrNum(int generalRawId, int type){
		int extraAttr = 0;
		int posId=-1;
		if (GameModel.getInstance().getModelDataRoot()
				.getFormationModelData().getDefaultFormationId() == 11) {
			int[] fm = GameModel.getInstance().getModelDataRoot()
					.getFormationModelData().getFormationList()[11];
			for (int i = 0; i < fm.length; i++) {
				if (generalRawId == fm[i]) {
					//按不同位置取不同值
					int[] frdatt=GameModel.getInstance().getModelDataRoot().getFreedomPositionModleData().getAccessoryAttibuteLeftArray();
					// posId stays -1 when the type is absent, which gives 0.
					for (int j = 0; j < frdatt.length; j++) {
						if(type==frdatt[j]){
							posId=type;
						}
					}
					if(posId!=-1){
					extraAttr = (int)GameModel.getInstance().getModelDataRoot().getFreedomPositionModleData().getAccessoryAttibuteArray()[posId];
					}
					break;
				}
			}
		}
		return extraAttr;	
	}

	
	
	

	/**
	 * The stratagem attack is shown only for skills with effect id 2, 15, 16, 17, 20, 21 or 40.
	 */
	@Override
	public final String getStratagemAttackStr() {
		SkillEffectRaw[] srl = getGeneralRaw().getSkillRaw() == null ? new SkillEffectRaw[0] : getGeneralRaw().getSkillRaw().getEffect();
		for (int i = 0; i < srl.length; i++) {
			if (srl[i].getEffectId() == 2
					|| srl[i].getEffectId() == 15
					|| srl[i].getEffectId() == 16
					|| srl[i].getEffectId() == 17
					|| srl[i].getEffectId() == 20
					|| srl[i].getEffectId() == 21
					|| srl[i].getEffectId() == 40) {
				return "" + getStratagemAttack();
			}
		}
		return "无";
	}

	/**
	 * Uses the type 7 war-defense item, fate attribute 6, badge entry 8 and free-formation type 5
	 * alongside attValues[5].
	 */
	@Override
	public final int getStratagemDefense() {
		return attValues[5]
				+ (int) ShowGirlUtil
						.getAttrValue(5)
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData()
						.getDefendstrategies()
				+ getWarDefendEqAddValues(7)
				+ getAttrValue(6)+(int)getBadgeAttrValue(8)+getFreedAddSoild(generalRaw.getId(),5);
	}

	/**
	 * 保留两位小数
	 * 
	 * @param num
	 * @return
	 */
	public final String getPercent(float num) {
		// Cuts the decimal text to six characters before formatting, so digits are dropped rather
		// than rounded: 0.129999 becomes 0.1299 and prints as 12.99%. Shorter text such as 0.05 is
		// formatted directly as 5%.
		DecimalFormat df = new DecimalFormat("##.##%");
		String numStr = String.valueOf(num);
		if (Log.enable){
			Log.i("getPercent", "num=" + num);

}

		if (numStr.length() >= 6) {
			BigDecimal bd = new BigDecimal(numStr.substring(0, 6));
			if (Log.enable){
				Log.i("getPercent", "bd=" + bd.toString());
}
			return df.format(bd);
		} else {
			return df.format(num);
		}
	}

	/**
	 * Returns a fraction built from the cached ten-thousandths divided by 10000, the harem percent
	 * divided by 100, the fate and badge fractions, and free-formation type 4. For example,
	 * attValues[9]=500, harem 2 and fate 4 give 0.05+0.02+0.01 = 0.08.
	 */
	@Override
	public final float getBlockRate() {
		// 单位万分之一
		return 
				attValues[9]/ 10000f
				+ ShowGirlUtil
						.getActiveAttrValue(9)
						/ 100f
				+ getBasicAttrValue(9)+getBadgeAttrValue(9)+getFreedonAttrNum(generalRaw.getId(),4)/10000f;
	}

	/**
	 * Same as block, using attValues[8], badge entry 10 and free-formation type 5.
	 */
	@Override
	public final float getDodgeRate() {
		return 
				attValues[8]/ 10000f
				+ ShowGirlUtil
						.getActiveAttrValue(8)
						/ 100f
				+ getBasicAttrValue(8)+getBadgeAttrValue(10)+getFreedonAttrNum(generalRaw.getId(),5)/10000f;
	}

	/**
	 * Also adds the prince critical bonus, held in ten-thousandths; uses badge entry 11 and
	 * free-formation type 0.
	 */
	@Override
	public final float getCriticalRate() {
		return attValues[7]
				/ 10000f
				+ ShowGirlUtil
						.getActiveAttrValue(7)
				/ 100f
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getCritical()
				/ 10000f
				+ getBasicAttrValue(7)+getBadgeAttrValue(11)+getFreedonAttrNum(generalRaw.getId(),0)/10000f;
	}

	/**
	 * Adds the prince counterattack bonus in ten-thousandths, badge entry 12 and free-formation
	 * type 1.
	 */
	@Override
	public final float getCounterattackRate() {
		return attValues[10]
				/ 10000f
				+ ShowGirlUtil
						.getActiveAttrValue(10)
				/ 100f
				+ GameModel.getInstance().getModelDataRoot().getPrinceModelData().getFanjiNum()
				/ 10000f
				+ getBasicAttrValue(10)+getBadgeAttrValue(12)+getFreedonAttrNum(generalRaw.getId(),1)/10000f;
	}
	
	/*
	 *命中率
	 */
	public final float getHitRate(){
		// Has no attValues part: only the prince hit bonus, free-formation type 9 and badge entry
		// 15, with the badge value added undivided.
		return GameModel.getInstance().getModelDataRoot().getPrinceModelData().getHitrateNum()/10000f+getFreedonAttrNum(generalRaw.getId(),9)/10000f+getBadgeAttrValue(15);
	}
	
	/*
	 *闪避率
	 */
	public final float getTheBlock(){
		// Depends only on free-formation type 8.
		return getFreedonAttrNum(generalRaw.getId(),8)/10000f;
	}

	/**
	 * 计算出来的属性值的总兵力
	 * 
	 * @return
	 */
	public final int getSoldierNumMaxByCaclulateAtts() {
		// Soldier cap from the cached attValues[6]. getSoldierNumMax builds its cap from live
		// equipment data instead and adds more sources.
		return attValues[6]
				+ (int) ShowGirlUtil
						.getAttrValue(6)
				+ getAttrValue(6);
	}

	/**
	 * 武将原始信息ID
	 * 
	 * @return
	 */
	@Override
	public final int getRawId() {
		return rawId;
	}

	/**
	 * 获取武将原始信息
	 * 
	 * @return
	 */
	@Override
	public final GeneralRaw getGeneralRaw() {
		// Loads the raw row once per instance. If the manager returns null, the cache stays empty
		// and the lookup repeats on the next call.
		if (generalRaw == null) {
			generalRaw = GeneralRawDataMgr.getInstance().getData(getRawId());
		}
		return generalRaw;
	}

	/**
	 * 军队等级
	 * 
	 * @return
	 */
	@Override
	public final short getSoldierLevel() {
		return soldierLevel;
	}

	/**
	 * 军队数量
	 * 
	 * @return
	 */
	@Override
	public final int getSoldierNum() {
		return soldierNum;
	}

	@Override
	public final int getSoldierNumMax() {
		// Rebuilt on every call without attValues, so it does not depend on calculateAttributes.
		// It sums raw soldiers and growth, each equipped item's soldier bonus, the
		// brilliant-science bonus for type 5 items, science, harem, fate (200 with fate 0), prince
		// and free-formation type 6.
		int num = 0;
		num += getGeneralRaw().getInitalSoliderNum();
		num += getGeneralRaw().getGrowth() * (level - 1);
		for (int i : equipedEquipmentIdList) {
			if (i >= 0) {
				Equipment euipment = GameModel.getInstance()
						.getModelDataRoot().getEquipmentModelData()
						.getEquipment(i);
				if(euipment != null){
					num += euipment.getAddSoldier();
	     		if(euipment.getEquipmentRaw().getType()== 5){
					num+=initScillant(euipment,5);
				  }

				}else{
					if (Log.enable){
	 					Log.v("General", "euipment is null :" + i);

}
				}
			}
		}
		num += GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[2] * 10;
		num += GameModel.getInstance().getModelDataRoot().getScienceModelData()
				.getScienceLevelList()[13] * 20;
		num +=ShowGirlUtil.getAttrValue(6);

		// 基础属性加成
		num +=getBasicAttrValue(6);

		num += GameModel.getInstance().getModelDataRoot().getPrinceModelData()
				.getSoldierNum();

		return num+getFreedAddSoild(getGeneralRaw().getId(),6);
	}

	/**
	 * 武将等级
	 * 
	 * @return
	 */
	@Override
	public final short getLevel() {
		return level;
	}

	public final short getRebornLevel() {
		// Raises any stored value below 51 to 51 and keeps it, so this getter also writes the
		// field: a stored 0 is returned and saved as 51.
		if (rebornLevel < 51) {
			rebornLevel = 51;
		}
		return rebornLevel;
	}

	/**
	 * 军队名称
	 * 
	 * @return
	 */
	@Override
	public final String getSoldierLevelName() {
		return LevelNameDef.getLevelName(soldierLevel);
	}

	/**
	 * 经验值
	 * 
	 * @return
	 */
	public final int getExperience() {
		return experience;
	}
	/**
	 * 附加属性
	 */

	@Override
	public final short[] getAddAttribute() {
		// Returns a new array on each call with the second-talent bonus included;
		// getAddAttributeWithoutSuit returns the stored array.
		return getTotalAddAttribute();
	}
	/**
	 * Power score: the strongest of the three attacks (skill halved, stratagem doubled, a hidden
	 * attack counted as 1), the three defenses weighted the same way, a quarter of the soldier
	 * cap, each rate times 5000, hit modifiers times 20000, the three stats and soldier grade
	 * times 20, a fate-level bonus, and the soldier type's fixed stats.
	 */
	@Override
	public int getFightingNum() {	
		int normalDamage;
		int skillDamage;
		int stratagemDamage;
		int nornalDefense;
		int skillDefense;
		int stratagemDefense;
		int soldierNum;
		int blockRate;
		int dodgeRate;
		int criticalRate;
		int counterattackRate;
		int hitRate;
		int theBlock;
		int addHitNum;
		int delHitnum;
		int leaderShip;
		int courage;
		int intelligence;
		int soldierLevel;
		int suitNum;
		if(getNormalDamageStr().equals("无")){
			normalDamage=1;
		}else{
			normalDamage= getNormalDamage();
		}
		if(getSkillDamageStr().equals("无")){
			skillDamage=1;
		}else{
			skillDamage= new BigDecimal(getSkillDamage()*0.5).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		}
		if(getStratagemAttackStr().equals("无")){
			stratagemDamage=1;
		}else{
			stratagemDamage= getStratagemAttack()*2;
		}
		nornalDefense=getNormalDefense();
		skillDefense=new BigDecimal(getSkillDefense()*0.5).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		stratagemDefense=getStratagemDefense()*2;
		// A quarter of the soldier cap, rounded half up: 1450 gives 363, from 362.5.
		soldierNum=new BigDecimal(getSoldierNumMax()*0.25).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		// Fractions are scaled by 5000, so a block rate of 0.08 scores 400.
		blockRate=new BigDecimal(getBlockRate()*5000).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		dodgeRate=new BigDecimal(getDodgeRate()*5000).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		criticalRate=new BigDecimal(getCriticalRate()*5000).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		counterattackRate=new BigDecimal(getCounterattackRate()*5000).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		hitRate=new BigDecimal(getHitRate()*5000).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		theBlock =new BigDecimal(getTheBlock()*5000).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		
		// 取普通、战法、计谋攻击中的最大值
		int damage=normalDamage>skillDamage?normalDamage:skillDamage;
		// damage already holds the larger of normal and skill. For example, normal 800, skill 1200
		// halved to 600 and stratagem 350 doubled to 700 leave 800.
		if(damage<=stratagemDamage){
			damage=stratagemDamage;
		}
        damage+=skillDefense+nornalDefense+stratagemDefense+soldierNum;
        //命中 和闪避
        int levelMatchEffectRateArrayAdd=0;
		    int levelMatchEffectRateArrayDel=0;
		    float addRate=0.0f;
		    float delRate=0.0f;
		// Hit and anti-hit science rates apply only from player level 105; below that both stay 0.
		// The player's levels at science list entries 6 and 7 index rows 7 and 8, and a missing
		// science list leaves both indexes at 0.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue()>=105){
        int[] levelMatchEffectRateArrayAdds= BrillantScienceRawDataMgr.getInstance()
		.getData((short) 7).getlevel_match_effect_rate_array();
        int[] levelMatchEffectRateArrayDels= BrillantScienceRawDataMgr.getInstance()
		.getData((short) 8).getlevel_match_effect_rate_array();
        
		
	
		// This local hides the field of the same name and is fetched again from the game model.
		BrilliantHouseScienceModelData brilliantHouseScienceModelData = GameModel
				.getInstance().getModelDataRoot()
				.getBrilliantHouseScienceModelData();
		if (brilliantHouseScienceModelData != null
				&& brilliantHouseScienceModelData.getScienceList() != null) {
			levelMatchEffectRateArrayAdd = brilliantHouseScienceModelData
					.getScienceList()[6];
			
			levelMatchEffectRateArrayDel = brilliantHouseScienceModelData
			.getScienceList()[7];
		
		}
		 addRate=levelMatchEffectRateArrayAdds[levelMatchEffectRateArrayAdd]/10000f;
		     delRate=levelMatchEffectRateArrayDels[levelMatchEffectRateArrayDel]/10000f;
		}
     
        // Sums the hit bonuses as fractions (harem percent/100, science, prince and free-formation
        // types 3, 6 and 11 in ten-thousandths, badge 13), multiplies by 20000 and truncates, so
        // 0.03 scores 600.
        addHitNum=(int)((ShowGirlUtil.getActiveAttrValue(11)/100f+addRate+GameModel.getInstance().getModelDataRoot().getPrinceModelData().getAddhitNum()/10000f+getFreedonAttrNum(generalRaw.getId(),3)/10000f+getFreedonAttrNum(generalRaw.getId(),6)/10000f+getFreedonAttrNum(generalRaw.getId(),11)/10000f+getBadgeAttrValue(13))*20000f);
        // Anti-hit works the same way and adds 0.005 per level of science entry 18, so level 2
        // adds 0.01, worth 200.
        delHitnum=(int)((ShowGirlUtil.getActiveAttrValue(12)/100f+delRate+getFreedonAttrNum(generalRaw.getId(),2)/10000f+getFreedonAttrNum(generalRaw.getId(),7)/10000f+getFreedonAttrNum(generalRaw.getId(),10)/10000f+GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[18]*0.005+getBadgeAttrValue(14))*20000f);
        // The raw stat plus the added stat, including the second talent, times 20.
        leaderShip=(getGeneralRaw().getLeadership()+getAddAttribute()[0])*20;
        courage=(getGeneralRaw().getCourage()+getAddAttribute()[1])*20;
        intelligence=(getGeneralRaw().getIntelligence()+getAddAttribute()[2])*20;
        soldierLevel=getSoldierLevel()*20;
        // The fate bonus needs a suit id of at least 0 and a fate in use: fate level 100 to 149
        // scores 2000, 150 and above scores 5000, and anything else scores 0. The local array
        // named level hides the level field here.
        if(getSuitId() >= 0)
		{
			if(getUsingFateId() == -1)
			{
				suitNum=0;
			}
			else
			{
		        int[] level=GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[getUsingFateId()];
		        int minggeLevel=(level[0]);
		        if(minggeLevel>=100&&minggeLevel<150){ 
		        	suitNum=2000;
		        }else if(minggeLevel>=150){
		        	suitNum=5000;
		        }else{
		        	suitNum=0;
		        }	
			}
		}else{
			 suitNum=0;
		}
        // Fixed attack and three defense values for the general's soldier id, taken from the
        // soldier-change table.
        SoldierChangeRaw soldierChangeRaw= SoldierChangeRawDataMgr.getInstance()
		.getData(getGeneralRaw().getSoldierId());
        int soldierAttack=soldierChangeRaw.getAttack();
        int soldierStratagemDefense=soldierChangeRaw.getCldefend();
        int soldierNornalDefense=soldierChangeRaw.getWldefend();
        int soldierSkillDefense=soldierChangeRaw.getZfdefend();
        return damage+blockRate+dodgeRate+criticalRate+counterattackRate+hitRate+theBlock+addHitNum+delHitnum+leaderShip+courage+intelligence+soldierLevel+suitNum+soldierAttack+soldierStratagemDefense+soldierNornalDefense+soldierSkillDefense;
	
	}

	public final short[] getAddAttributeWithoutSuit() {
		return addAttribute;
	}

	/**
	 * The second talent adds 20 to all three stats at fate level 200 to 239 and 45 from 240. It
	 * applies only when a fate is in use and the second suit is active; otherwise the result is
	 * all zeros.
	 */
	public final short[] getSecondTalentAddAttribute() {
		short[] secondTalentAddAttribute = { 0, 0, 0 };
		if (usingFateId != -1) {
			if (isSecondSuitActive()) {
				int[] level = GameModel.getInstance().getModelDataRoot()
						.getMingGeModelData().getFateLevelArray()[usingFateId];
				// 觉醒
				int lvl = level[0];

				if (lvl >= 200 && lvl < 240) {
					secondTalentAddAttribute[0] = 20;
					secondTalentAddAttribute[1] = 20;
					secondTalentAddAttribute[2] = 20;
				} else if (lvl >= 240) {
					secondTalentAddAttribute[0] = 45;
					secondTalentAddAttribute[1] = 45;
					secondTalentAddAttribute[2] = 45;
				}
			}
		}
		return secondTalentAddAttribute;
	}

	/**
	 * Element-wise sum cast to short; each call to getSecondTalentAddAttribute builds its array
	 * anew.
	 */
	public final short[] getTotalAddAttribute() {
		short[] totalAddAttribute = { 0, 0, 0 };
		totalAddAttribute[0] = (short) (addAttribute[0] + getSecondTalentAddAttribute()[0]);
		totalAddAttribute[1] = (short) (addAttribute[1] + getSecondTalentAddAttribute()[1]);
		totalAddAttribute[2] = (short) (addAttribute[2] + getSecondTalentAddAttribute()[2]);
		return totalAddAttribute;
	}

	/**
	 * 获取英雄值.
	 * 
	 * @return 英雄值存储
	 */
	public final short[] getHeroBestAttribute() {
		return best_attribute;
	}

	/**
	 * 装备数字.
	 * <p>
	 * 数组为-1则是该位置没装备
	 * 
	 * @return 返回装备ID列表.
	 */
	public final int[] getEquipedEquipmentIdList() {
		return equipedEquipmentIdList;
	}

	public int getUsingFateId() {
		return this.usingFateId;
	}

	public boolean isSecondSuitActive() {
		return this.secondSuitActive;
	}

	/**
	 * 获得升星单独经验
	 * 
	 * @return
	 */
	public int getExpStar() {
		return this.expStar;
	}

	public void setExpStar(int expStar) {
		this.expStar = expStar;
	}

	public int getSuitId() {
		return this.suitId;
	}

	/**
	 * Adds the value with no bounds check, so a negative value lowers experience.
	 */
	public void addExp(int addValue) {
		this.experience += addValue;
	}


	public boolean isIs_hero_inherited() {
		return this.is_hero_inherited;
	}

	public int gethero_inherited_CD() {
		return this.hero_inherited_cd;
	}

	public boolean isIs_hero_inherit_accepted() {
		return this.is_hero_inherit_accepted;
	}

	public int gethero_inherited_accepted_CD() {
		return this.hero_inherit_accepted_cd;
	}
	  
	/**
	 * 战争防御计算
	 * 
	 * @param defendEqType
	 * @return
	 */
	private int getWarDefendEqAddValues(int defendEqType) {
		// Only defense types 6 to 8 are looked up. The result is replaced rather than summed, so
		// when several equipped items share the type, the last slot's main value is used; missing
		// items are skipped.
		int addValue = 0;
		if (defendEqType > 5 && defendEqType < 9) {
			for (int i = 0; i < equipedEquipmentIdList.length; i++) {
				int eqId = equipedEquipmentIdList[i];
				if (eqId >= 0) {
				
					Equipment equipment = GameModel.getInstance()
							.getModelDataRoot().getEquipmentModelData()
							.getEquipment(eqId);
					if (equipment == null) {
						continue;
					}
					int eqType = equipment.getEquipmentRaw().getType();
					if (eqType == defendEqType) {
						int eqLev = equipment.getLevel();
						addValue = equipment.getMainAttributeValue(eqLev);
					}
				}
			}
		}
		return addValue;
	}

	private int getAttrValue(int type) {
		int value = 0;
		// Fate attribute from MingGeUtil at the fate's level, which is entry 0 of its row; 0 when
		// no fate is in use.
		if (usingFateId != -1) {
			int minggeLevel = GameModel.getInstance().getModelDataRoot()
					.getMingGeModelData().getFateLevelArray()[usingFateId][0];
			value = MingGeUtil.getTotalAttrValue(type, minggeLevel);
		}
		return value;
	}

	private float getBasicAttrValue(int type) {
		float value = 0.0f;
		if (usingFateId != -1) {
			// Fixed fate bonuses: 200 soldiers with fate 0, and rate fractions for the others:
			// critical 0.01 with fate 3, dodge 0.01 with fate 2, block 0.01 with fate 4,
			// counterattack 0.02 with fate 1. Any other pairing gives 0.
			switch (type) {
			case 6:// 基本兵力

				if (usingFateId == 0) {
					value = 200;
				}

				break;
			case 7:// 暴击率
				if (usingFateId == 3) {
					value = 0.01f;
				}
				break;
			case 8:// 闪避率
				if (usingFateId == 2) {
					value = 0.01f;

				}
				break;
			case 9:// 格挡率
				if (usingFateId == 4) {
					value = 0.01f;
				}
				break;
			case 10:// 反击率
				if (usingFateId == 1) {
					value = 0.02f;
				}
				break;
			default:
				break;

			}

		}
		return value;

	}
	
	
	private float getBadgeAttrValue(int type){
		 // Badge attributes are computed afresh on every call. Types 0, 2 and 4 also add the next
		 // entry; types 9 to 12 are ten-thousandths turned into fractions; types 6 to 8 and 13 to
		 // 15 are returned as stored; any other type gives 0.
		 float[] attr=BadgeUtil.calculateBadgeAttribute(getRawId());
		 float value = 0.0f;
		 if(type==0){
			 value=attr[type]+attr[1];
		 }else if(type==2){
			 value=attr[type]+attr[3];
		 }else if(type==4){
			 value=attr[type]+attr[5];
		 }else if(type==6){
			 value=attr[type];
		 }else if(type==7){
			 value=attr[type];
		 }else if(type==8){
			 value=attr[type];
		 }else if(type==9){
			 value=attr[type]/10000f;
		 }else if(type==10){
			 value=attr[type]/10000f;
		 }else if(type==11){
			 value=attr[type]/10000f;
		 }else if(type==12){
			 value=attr[type]/10000f;
		 }else if(type==13){
			 value=attr[type];
		 }else if(type==14){
			 value=attr[type];
		 }else if(type==15){
			 value=attr[type];
		 }
		 return value;
	}

}
