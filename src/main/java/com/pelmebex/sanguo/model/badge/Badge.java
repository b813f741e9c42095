/*
 * Models one owned badge parsed from JSON. It holds an ensureId, which equals and the list lookups
 * use as its identity, a rawId into static badge data, a level, startNumber, and the hero and slot
 * wearing it. getBadgeRaw fetches the static entry through BadgeRawDataMgr. getSortValue packs
 * that entry's quality and type with ensureId into one ordering key.
 */
package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;

public class Badge extends ModelDataSimple {
	public static final String LEVEL = "lv";
	public static final String START_NUMBER = "sn";
	public static final String WEARING_HERO_NAME = "wh_n";
	public static final String WEARING_HERO_ID = "wh_id";
	public static final String WEARING_POSITION = "wp";
	
	public static final String ENSURE_ID = "eid";
	public static final String RAW_ID = "rid";
	@SerializedName(ENSURE_ID)
	int ensureId;
	@SerializedName(RAW_ID)//原始id
	int rawId;
	@SerializedName(LEVEL)
	int level;
	@SerializedName(START_NUMBER)
	int startNumber;
	/**
	 * Starts as an empty string, so a badge whose JSON omits this key still reports a non-null
	 * name.
	 */
	@SerializedName(WEARING_HERO_NAME)
	String wearingHeroName = "";
	@SerializedName(WEARING_HERO_ID)
	int wearingHeroId;
	@SerializedName(WEARING_POSITION)
	int wearingPosition;
	/**
	 * Caches the last key computed; every getSortValue call rewrites it.
	 */
	int sortValue;
	/**
	 * Example: quality 3, type 2 and ensureId 5 give 3<<27 = 402653184, plus 2<<23 = 16777216,
	 * plus 5, which is 419430405. Quality outranks type, and type outranks ensureId, while type
	 * stays below 16 and ensureId below 8388608.
	 */
	public long getSortValue(){ 
		int td =getBadgeRaw().getQuality();
		int tm=td << 27;
		int ts=getBadgeRaw().getType() << 23;
		
		sortValue=tm+ts+ensureId;
		return sortValue;
	}
	public int getEnsureId() {
		return ensureId;
	}
	public int getRawId() {
		return rawId;
	}
	public BadgeRaw getBadgeRaw() {
		// Looks the entry up on every call, so each getSortValue performs two manager lookups.
		return BadgeRawDataMgr.getInstance().getData(rawId);
	}
	public int getLevel() {
		return level;
	}
	public int getStartNumber() {
		return startNumber;
	}
	public String getWearingHeroName() {
		return wearingHeroName;
	}
	public int getWearingHeroId() {
		return wearingHeroId;
	}
	public int getWearingPosition() {
		return wearingPosition;
	}
	@Override
	public String toString() {
		return "Badge [ensureId=" + ensureId + ", rawId=" + rawId + ", level="
				+ level + ", startNumber=" + startNumber + ", wearingHeroName="
				+ wearingHeroName + ", wearingHeroId=" + wearingHeroId
				+ ", wearingPosition=" + wearingPosition + "]";
	}
	@Override
    public boolean equals(Object obj) {
        // Any other Badge with the same ensureId counts as equal; everything else goes to the
        // superclass's equals.
        if ((obj instanceof Badge) && (((Badge) obj).getEnsureId() == getEnsureId())) {
        	return true;
        } else {
        	return super.equals(obj);
        }
    }

	
}
