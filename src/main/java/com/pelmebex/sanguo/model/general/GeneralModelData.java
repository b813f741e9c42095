/*
 * Holds the player's general roster as read from JSON: the maximum general count, the active
 * generals, recruited and recruitable raw ids, and a list of recruited General objects that is not
 * serialized. Callers read the active list sorted, look up one active general by raw id, and
 * append recruited ids.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.common.IntegerArrayList;
import com.pelmebex.sanguo.view.general.GeneralListUtil;

import java.util.List;

public class GeneralModelData extends ModelDataSimple {
	public static final String GEN_NUMBER_MAX = "gm";
	public static final String ACTIVE_GEN_LIST = "agl";
	public static final String RECRUITED_GEN_LIST = "rgl";
	public static final String RECRUITED_GEN_DATA_LIST = "rdl";
	public static final String CAN_REC_GEN_LIST = "crl";

	/**
	 * Gson replaces the default of 5 only when the "gm" key is present.
	 */
	@SerializedName(GEN_NUMBER_MAX)
	private byte generalNumMax = 5;

	// 上阵武将
	@SerializedName(ACTIVE_GEN_LIST)
	private GeneralList activeGeneralList = new GeneralList();

	// 已招募武将RawId列表
	@SerializedName(RECRUITED_GEN_LIST)
	private IntegerArrayList recruitedGeneralRawIdList = new IntegerArrayList();

	// 已招募武将列表
	@SerializedName(RECRUITED_GEN_DATA_LIST)
	private transient GeneralList recruitedGeneralList = new GeneralList();

	// 可招募武将RawId 列表
	@SerializedName(CAN_REC_GEN_LIST)
	private IntegerArrayList canRecruitGeneralRawIdList = new IntegerArrayList();

	public final byte getGeneralNumMax() {
		return generalNumMax;
	}

	/**
	 * This sorts through GeneralListUtil on every call instead of returning the stored list.
	 */
	public final List<General> getActiveGeneralList() {
		return GeneralListUtil.sort(activeGeneralList);
	}

	/**
	 * This is a linear scan for the first active general with this raw id. It returns null when
	 * none matches or the list is empty.
	 */
	public final General getActiveGeneral(int generalId) {

		for (General general : activeGeneralList) {
			if (general.getRawId() == generalId) {
				return general;
			}
		}

		return null;
	}

	public final List<Integer> getRecruitedGeneralRawIdList() {
		return recruitedGeneralRawIdList;
	}

	/**
	 * No duplicate check is made here, so adding an id twice records it twice.
	 */
	public void addRecruitedGeneralRawId(int genRawId) {
		recruitedGeneralRawIdList.add(genRawId);
	}

	public final IntegerArrayList getCanRecruitGeneralRawIdList() {

		// A null list is replaced with an empty one, so this getter never returns null.
		if (canRecruitGeneralRawIdList == null)
			canRecruitGeneralRawIdList = new IntegerArrayList();

		return canRecruitGeneralRawIdList;
	}

	public final GeneralList getRecruitedGeneralList() {
		return recruitedGeneralList;
	}
}
