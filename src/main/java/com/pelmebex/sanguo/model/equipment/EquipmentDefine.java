/*
 * Gathers equipment constants: type codes, refine attribute codes, piece counts per color and
 * display names. It also provides two numeric tables indexed [color][type]. Each table is loaded
 * lazily from an asset JSON file and cached in a static field. A table is reloaded only if it is
 * null or empty.
 */
package com.pelmebex.sanguo.model.equipment;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class EquipmentDefine {
	// 装备类型
	/*
	 * 0 武器 1 铠甲 2 坐骑 3 披风 4 兵书 5 兵符 6 聚马 7 法阵 8 鹿盾
	 */
	public final static byte WEAPOND_TYPE = (byte) 0;
	public final static byte ARMOR_TYPE = (byte) 1;
	public final static byte HORSE_TYPE = (byte) 2;
	public final static byte MANTEAU_TYPE = (byte) 3;
	public final static byte BOOK_TYPE = (byte) 4;
	public final static byte BING_FU_TYPE = (byte) 5;
	public final static byte JU_MA_TYPE = (byte) 6;
	public final static byte FA_ZHEN_TYPE = (byte) 7;
	public final static byte LU_DUN_TYPE = (byte) 8;

	// 洗炼属性类型
	public static final int REFINE_ATT_NORMAL_DAM = 0;
	public static final int REFINE_ATT_NORMAL_DEF = 1;
	public static final int REFINE_ATT_SKILL_DAM = 2;
	public static final int REFINE_ATT_SKILL_DEF = 3;
	public static final int REFINE_ATT_STG_DAM = 4;
	public static final int REFINE_ATT_STG_DEF = 5;
	/**
	 * Equipment.getAddSoldier sums every refine row that has this type code.
	 */
	public static final int REFINE_ATT_SOLDIER_NUM = 6;
	public static final int REFINE_ATT_CRITICAL = 7;
	public static final int REFINE_ATT_DODGE = 8;
	public static final int REFINE_ATT_BLOCK = 9;
	public static final int REFINE_ATT_COUNTER_ATTACK = 10;
	public static final int REFINE_ATT_UPGRADE_HURT = 11;
	public static final int REFINE_ATT_REDUCE_HURT = 12;
	public static final int REFINE_ATT_NUM = 11;

	// 碎片数
	public final static byte[] PIECE_NUM = new byte[] { 0, 0, 2, 5, 10, 20 };

	// 主属性名称
	public final static String[] MAIN_ATTRIBUTE_NAMES = new String[] { "普通攻击",
			"普通防御", "战法攻击", "战法防御", "策略攻击", "带兵数", "战法防御", "策略防御", "普通防御" };

	/**
	 * Entries 0 to 10 follow the REFINE_ATT_* codes, so index 6 is the soldier-count name.
	 */
	public final static String REFINE_ATTRIBUTE_NAMES[] = new String[] { "普通攻击",
			"普通防御", "战法攻击", "战法防御", "策略攻击", "策略防御", "带兵数", "暴击率", "闪避率", "抵挡率", "反击率" };

	// 品质，攻击类型 -- 每星增加主属性
	private static byte[][] upgradePriceColorEffect = null;

	/**
	 * Equipment reads this table [color][type] as the main-attribute gain per level, both in
	 * getMainAttributeValue and in the level-name tip.
	 */
	public static byte[][] getGrowth() {
		if (upgradePriceColorEffect == null
				|| upgradePriceColorEffect.length == 0) {
			upgradePriceColorEffect = AssetsFileLoader.getInstance()
					.loadFromJsonFile(byte[][].class,
							"common/equipment_effect_prarm/equipment_add_soilder_effect_param.json");
		}
		return upgradePriceColorEffect;
	}

	// 等级基数 -- 品质，攻击类型
	private static short[][] addSoilderEffectParam = null;

	/**
	 * Equipment.getPrice multiplies this [color][type] value by the per-level price entry.
	 */
	public static short[][] getUpgradeBaseCOST() {
		if (addSoilderEffectParam == null || addSoilderEffectParam.length == 0) {
			addSoilderEffectParam = AssetsFileLoader
					.getInstance()
					.loadFromJsonFile(
							short[][].class,
							"common/equipment_effect_prarm/equipment_upgrade_price_color_effect.json");
		}
		return addSoilderEffectParam;
	}
}
