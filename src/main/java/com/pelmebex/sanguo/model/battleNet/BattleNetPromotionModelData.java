/*
 * Holds one promotion match between an attacking and a defending player as Gson-mapped data. Each
 * field is bound through @SerializedName to a short key kept in a public constant, so the JSON
 * field names and any code that uses the constants share one spelling. The fields have package
 * access and only getters, so their values come from deserialization or from code in this package.
 */
package com.pelmebex.sanguo.model.battleNet;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**每场晋级赛数据,*/
public class BattleNetPromotionModelData extends ModelDataSimple {
	/**
	 * Changing one of these strings changes the JSON field name that Gson reads and writes. Gson
	 * leaves a field at 0 or null when its key is missing.
	 */
	public static final String ATK_ID = "at";// 攻方玩家id
	public static final String DEF_ID = "de";// 守方玩家id
	public static final String ATK_WIN_NUM = "aw"; // 攻方玩家当前连胜场数
	public static final String DEF_WIN_NUM = "dw";// 守方玩家当前连胜场数
	public static final String ATK_HEAD_ID = "ah";// 攻方玩家头像id
	public static final String DEF_HEAD_ID = "dh";// 守方玩家头像id
	public static final String ATK_NAME = "an";// 攻方玩家姓名
	public static final String ATK_SERVER_NAME = "avn";// 攻方玩家所属服区
	public static final String DEF_NAME = "dn";// 守方玩家姓名
	public static final String DEF_SERVER_NAME = "dvn";// 守方玩家所属服区
	public static final String ATK_LEVEL = "al";// 攻方玩家等级
	public static final String DEF_LEVEL = "dl";// 守方玩家等级

	/**
	 * The annotations take the constants rather than literals, so renaming a key in one place
	 * keeps both sides in step.
	 */
	@SerializedName(ATK_ID)
	int atkId;
	@SerializedName(DEF_ID)
	int defId;
	@SerializedName(ATK_WIN_NUM)
	int atkWinNum;
	@SerializedName(DEF_WIN_NUM)
	int defWinNum;
	@SerializedName(ATK_HEAD_ID)
	int atkHeadId;
	@SerializedName(DEF_HEAD_ID)
	int defHeadId;
	@SerializedName(ATK_NAME)
	String atkName;
	@SerializedName(DEF_NAME)
	String defName;
	@SerializedName(ATK_SERVER_NAME)
	String atkServerName;
	@SerializedName(DEF_SERVER_NAME)
	String defServerName;
	@SerializedName(ATK_LEVEL)
	int atkLevel;
	@SerializedName(DEF_LEVEL)
	int defLevel;

	public int getAtkId() {
		return atkId;
	}

	public int getDefId() {
		return defId;
	}

	public int getAtkWinNum() {
		return atkWinNum;
	}

	public int getDefWinNum() {
		return defWinNum;
	}

	public int getAtkHeadId() {
		return atkHeadId;
	}

	public int getDefHeadId() {
		return defHeadId;
	}

	public String getAtkName() {
		return atkName;
	}

	public String getDefName() {
		return defName;
	}

	public String getAtkServerName() {
		return atkServerName;
	}

	public String getDefServerName() {
		return defServerName;
	}

	public int getAtkLevel() {
		return atkLevel;
	}

	public int getDefLevel() {
		return defLevel;
	}

}
