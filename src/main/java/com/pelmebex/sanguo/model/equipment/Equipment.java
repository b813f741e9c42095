/*
 * Describes one equipment item or a stack of its pieces, deserialized by Gson from the short keys
 * declared below. Static template data comes from EquipmentRaw, looked up by rawId on first use
 * and cached on the instance. Display names, the main attribute and prices are derived from that
 * template's color and type, used as indexes into the EquipmentDefine tables. Refine attributes
 * are rows whose first column is a type code and whose second column is a value; a type of -1 ends
 * the counted rows. Upgrade prices come from a per-level table loaded once into a static array
 * shared by all instances.
 */
package com.pelmebex.sanguo.model.equipment;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.model.common.LevelNameDef;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.math.BigDecimal;

public class Equipment extends ModelDataSimple {

	public final static String SUB_ATTRIBUTE_NAME = "兵";
	public static final String ID = "id";
	public static final String RAW_ID = "rid";
	public static final String LEVEL = "lv";
	public static final String PIECE_NUM = "pn";
	public static final String DRAW_DEAD_LINE = "ddl";
	public static final String EQUIPED_GENERAL_NAME = "egn";
	public static final String LOCKSTATE = "ls";
	public static final String LOCKTIME = "lt";
	public static final String SCILLANT_SEVEL = "ss";
	public static final String GEM_REFINE = "gl";
	public static final String MOUNT_LEVEL = "ml";
	public static final String REFINE_ATTRIBUTE = "rf";

	@SerializedName(SCILLANT_SEVEL)
	int scillantSevel;

	@SerializedName(GEM_REFINE)
	float gemRefine;

	public int getScillantSevel() {
		return scillantSevel;
	}

	public void setScillantSevel(int scillantSevel) {
		this.scillantSevel = scillantSevel;
	}

	public float getGemRefine() {
		return gemRefine;
	}

	public void setGemRefine(float gemRefine) {
		this.gemRefine = gemRefine;
	}

	@SerializedName(MOUNT_LEVEL)
	byte mountLevel;

	public byte getMountLevel() {
		return mountLevel;
	}

	/**
	 * Returns the value of the first row whose type matches, or 0 when nothing matches or there
	 * are no rows; each row needs at least two columns.
	 */
	public int getRefineAtt(int type) {
		int num = 0;
		if (refineAtts != null) {
			for (int i = 0; i < refineAtts.length; i++) {
				if (refineAtts[i][0] == type) {
					num = refineAtts[i][1];
					break;
				}
			}
			return num;
		} else {
			return num;
		}
	}

	public boolean hasRefineAtt() {
		return getRefineAttNum() != 0;
	}

	public int[][] getAllRefineAtts() {
		return refineAtts;
	}

	public boolean hasAttForChange() {
		// Also reads a third column of the first row, so rows must have at least three columns
		// whenever any rows are counted.
		return hasRefineAtt() && refineAtts[0][2] != -1;
	}

	public int getRefineAttNum() {
		int num = 0;
		if (refineAtts == null)
			return num;

		// 遇到类型为 -1 的项即停止计数
		for (int i = 0; i < refineAtts.length; i++) {
			if (refineAtts[i][0] != -1) {
				num++;
			} else {
				break;
			}
		}
		return num;
	}

	@SerializedName(ID)
	int id = 0;
	@SerializedName(RAW_ID)
	int rawId = 0;
	/**
	 * Transient, so Gson neither writes nor reads it; getEquipmentRaw fills it lazily.
	 */
	transient EquipmentRaw equipmentRaw = null;

	@SerializedName(LEVEL)
	short level = 0;
	@SerializedName(PIECE_NUM)
	byte pieceNum = 0;
	@SerializedName(DRAW_DEAD_LINE)
	long drawDeadLine = 0;
	@SerializedName(EQUIPED_GENERAL_NAME)
	String equipedGeneralName = "";
	@SerializedName(LOCKSTATE)
	short lockstate = 0;
	@SerializedName(LOCKTIME)
	long lockTime = 0;
	@SerializedName(REFINE_ATTRIBUTE)
	int[][] refineAtts = null;

	public boolean isInStore() {
		// An empty general name means no general has equipped the item.
		return equipedGeneralName.equals("") ? true : false;
	}

	public final int getId() {
		return this.id;
	}

	public final int getRawId() {
		return this.rawId;
	}

	public final EquipmentRaw getEquipmentRaw() {
		if (equipmentRaw == null) {
			this.equipmentRaw = EquipmentRawDataMgr.getInstance().getData(rawId);
		}
		return this.equipmentRaw;
	}

	public final short getLevel() {
		return this.level;
	}

	/**
	 * When refineAtts is null no refine entries are added. Every
	 * soldier-number entry is summed, not just the first.
	 */
	public final int getAddSoldier() {
		int soldier = 0;
		int length = getAllRefineAtts() == null ? 0 : getAllRefineAtts().length;
		for (int i = 0; i < length; i++) {
			// A row counts only when its type equals REFINE_ATT_SOLDIER_NUM.
			if (getAllRefineAtts()[i][0] == EquipmentDefine.REFINE_ATT_SOLDIER_NUM) {
				if (Log.enable) {
					Log.e("equipment", "getEquipmentRaw().getId():"
							+ getAllRefineAtts()[i][1]);
				}
				soldier += getAllRefineAtts()[i][1];
				if (mountLevel != 0) {
					float refine = GemConstant.getGemRefine(this);
					float temp = new BigDecimal(mountLevel * refine * 10)
							.setScale(1, BigDecimal.ROUND_HALF_UP)
							.floatValue();

					float param = new BigDecimal(temp * 0.01).setScale(4,
							BigDecimal.ROUND_HALF_UP).floatValue();
					soldier += getAllRefineAtts()[i][1] * param;
				}
			}
		}

		// 兵符直接加上主属性值
		if (getEquipmentRaw().getType() == EquipmentDefine.BING_FU_TYPE) {
			soldier += getMainAttributeValue(getLevel());
		}

		return soldier;
	}

	public final byte getPieceNum() {
		return this.pieceNum;
	}

	public final long getDrawDeadLine() {
		return this.drawDeadLine;
	}

	// 装备名称
	public final String getName() {
		// For pieces, the target count is looked up in PIECE_NUM by template color, so color 3
		// with 2 pieces reads "name碎片(2/5)". Otherwise the equipped general's name is appended in
		// parentheses when there is one.
		return (getPieceNum() > 0) ? getEquipmentRaw().getName() + "碎片"
				+ "(" + this.getPieceNum() + "/"
				+ EquipmentDefine.PIECE_NUM[getEquipmentRaw().getColor()] + ")"
				: (getEquipedGeneralName().equals("") ? getEquipmentRaw()
						.getName() : getEquipmentRaw().getName() + "("
						+ getEquipedGeneralName() + ")");
	}

	// 装备名称分两行显示中间加一个换行
	public final String getBtnName() {
		return (getPieceNum() > 0) ? getEquipmentRaw().getName() + "碎片"
				+ "(" + this.getPieceNum() + "/"
				+ EquipmentDefine.PIECE_NUM[getEquipmentRaw().getColor()] + ")"
				: (getEquipedGeneralName().equals("") ? getEquipmentRaw()
						.getName() : getEquipmentRaw().getName() + "\n"
						+ "(" + getEquipedGeneralName() + ")");
	}

	public final String getEquipedGeneralName() {
		return this.equipedGeneralName;
	}

	// 主属性值
	public final int getMainAttributeValue(final int level) {
			// Example: an initial value of 100 at level 3 with a growth of 5 for this color and
			// type gives 100 + 2 * 5 = 110.
			return getEquipmentRaw().getInitialAttributeValue()
					+ (level - 1)
					* EquipmentDefine.getGrowth()[getEquipmentRaw().getColor()][getEquipmentRaw()
							.getType()];
	}

	// 副属性名称
	public final String getSubAttributeName() {
		return SUB_ATTRIBUTE_NAME;
	}

	// 副属性值
	public final int getSubAttributeValue(final int level) {
		return 4 * level;
	}

	public short getLockstate() {
		return lockstate;
	}

	public long getLockTime() {
		return lockTime;
	}

	// 等级名称
	public final Spanned getLevelName() {
		EquipmentRaw raw = getEquipmentRaw();
		String strColor = Integer.toHexString(raw.getEquipmentColor());
		// Drops the first two hex digits, so an eight-digit value such as 0xFF33CC00 yields 33CC00
		// for the font tag.
		String color = strColor.substring(2);
		String strEquipmentPropertyEnhanceTip = "(每星加主属性<font color=\"#%1$s\">%2$d</font>)";
		String strLevel = LevelNameDef.getLevelName(this.level)
				+ String.format(strEquipmentPropertyEnhanceTip, color,
						EquipmentDefine.getGrowth()[raw.getColor()][raw.getType()]);
		return Html.fromHtml(strLevel);
	}

	// 费用
	public final int getPrice(final int level) {
		// Level 0 or below costs nothing; this also makes getDegradeObtain return 0 at level 1.
		if (level <= 0) {
			return 0;
		}

		int result = 0;

		// The table is indexed from zero, so level 2 reads entry 1; with an entry of 3 and a base
		// cost of 50, the price is 150.
		int price = getPriceArray()[level - 1];
		if (Log.enable) {
			Log.i("change__", "Equipment__Equipment.getPrice:level=" + level + "/price=" + price
					+ "/cost=" + EquipmentDefine
							.getUpgradeBaseCOST()[getEquipmentRaw().getColor()][getEquipmentRaw()
									.getType()]);
		}
		result = price
				* EquipmentDefine.getUpgradeBaseCOST()[getEquipmentRaw().getColor()][getEquipmentRaw()
						.getType()];
		if (Log.enable) {
			Log.i("price", "price=" + result + " lev=" + level);
		}

		return result;
	}

	static int[] priceArray = null;

	public int[] getPriceArray() {

		// The table is loaded from the asset JSON on first use, and again whenever it is empty.
		if (priceArray == null || priceArray.length == 0) {
			priceArray = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class,
					"common/equipment_effect_prarm/equipment_upgrade_price_base_prame.json");
		}

		return priceArray;
	}

	// 升级花费
	public final int getUpgradeCost() {
		return getPrice(getLevel());
	}

	// 降级可获得的货币 80%
	public final int getDegradeObtain() {
		// Integer math: a price of 150 yields 150 * 8 / 10 = 120.
		return getPrice(getLevel() - 1) * 8 / 10;
	}

	// 下一等级降级可获得的货币
	public final int getNextLevDegradeObtain() {
		return getPrice(getLevel() + 0) * 8 / 10;
	}
}
