/*
 * Keeps two static lookups, the player's badges by ensureId and the worn badge ids by general id,
 * and computes attribute values from the badge raw data. The updata methods rebuild those lookups
 * from the game model. They must be called after the model changes, because the find methods and
 * the per-general sum read only the cached arrays. Every value goes through calculate, which needs
 * star and level of at least 1, since each is used minus one as an array index.
 */
package com.pelmebex.sanguo.view.badge;

import android.util.SparseArray;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeAttributeDefine;
import com.pelmebex.sanguo.model.badge.BadgeList;
import com.pelmebex.sanguo.model.badge.WearBadgeModelData;
import com.pelmebex.sanguo.rawdata.BadgeAttrEffectValueRawDataMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;

import java.util.ArrayList;

/**
 * Lookups over the player's badges and the attribute values of a badge.
 * <p>
 * A badge's value of its attribute i (BadgeRaw.getAttr_type_list()[i]) is the raw value at its
 * star count, attr_value_in_start_list[i][star - 1] (the level-1 value; the raw tips show index 0
 * as one star, level 1), plus the growth of its level from the grow file of its quality:
 * attr_effect_array[attribute type][star - 1][level - 1].
 */
public class BadgeUtil {
	/** Highest badge level and star count (the upgrade and rise-star screens stop there). */
	private static final int MAX_LEVEL = 10;
	private static final int MAX_STAR = 5;

	/** The player's badges by ensureId. */
	private static SparseArray<Badge> _badges = new SparseArray<Badge>();
	/** Worn badge ids (-1 for an empty slot) by general (hero) id. */
	private static SparseArray<int[]> _wearBadges = new SparseArray<int[]>();

	/** Rebuilds the ensureId lookup from the player's badge list. */
	public static void updataBadgesToSparseArray() {
		SparseArray<Badge> badges = new SparseArray<Badge>();
		BadgeList list = GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList();
		for (Badge badge : list) {
			badges.put(badge.getEnsureId(), badge);
		}
		// A fresh array drops badges that are no longer in the list; adding to the old one would
		// keep them.
		_badges = badges;
	}

	/** Rebuilds the general → worn badges lookup from the wear list. */
	public static void updataWearBadgeArrayToSparseArray() {
		SparseArray<int[]> wear = new SparseArray<int[]>();
		WearBadgeModelData[] list = GameModel.getInstance().getModelDataRoot().getWearBadgeListModelData().getWearBadgeList();
		// A null wear list leaves the lookup empty, so every general then counts as wearing
		// nothing.
		if (list != null) {
			for (WearBadgeModelData data : list) {
				wear.put(data.getGenID(), data.getWearingBadgeArray());
			}
		}
		_wearBadges = wear;
	}

	public static Badge findBadgeById(int ensureId) {
		// Returns null for an id not in the cached list; the per-general sum skips such slots.
		return _badges.get(ensureId);
	}

	public static int[] findWearBadgeArrayByGenId(int genId) {
		return _wearBadges.get(genId);
	}

	/** The player's badges with the given star count, in badge list order. */
	public static ArrayList<Badge> getBadgeByStarNumber(int starNumber) {
		ArrayList<Badge> result = new ArrayList<Badge>();
		for (Badge badge : GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList()) {
			if (badge.getStartNumber() == starNumber) {
				result.add(badge);
			}
		}
		return result;
	}

	/** The badges of the exchange catalogue ("il") that have the given type. */
	public static ArrayList<BadgeRaw> getBadgeExchangeList(int type) {
		ArrayList<BadgeRaw> result = new ArrayList<BadgeRaw>();
		int[] rawIds = GameModel.getInstance().getModelDataRoot().getBadgeExchangeModelData().getBadgeExchangeArray();
		if (rawIds != null) {
			for (int rawId : rawIds) {
				BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(rawId);
				// Each catalogue id is resolved through BadgeRawDataMgr and then filtered by type,
				// keeping catalogue order.
				if (raw.getType() == type) {
					result.add(raw);
				}
			}
		}
		return result;
	}

	/** Values of the badge's attributes, in the order of its raw attribute type list. */
	public static float[] calculateBadgeAttribute(Badge badge) {
		return calculate(badge.getBadgeRaw(), badge.getStartNumber(), badge.getLevel());
	}

	/**
	 * Sum of the badges the general wears, indexed by attribute type
	 * (BadgeAttributeDefine.BADGE_ATT_*).
	 */
	public static float[] calculateBadgeAttribute(int genId) {
		// Sized by the attribute name table so that any attribute type can be used directly as an
		// index.
		float[] total = new float[BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES.length];
		int[] wear = findWearBadgeArrayByGenId(genId);
		if (wear != null) {
			for (int badgeId : wear) {
				Badge badge = findBadgeById(badgeId);
				if (badge != null) {
					int[] types = badge.getBadgeRaw().getAttr_type_list();
					float[] values = calculateBadgeAttribute(badge);
					for (int i = 0; i < types.length; i++) {
						// Values follow the badge's own type list, so they are scattered by type.
						// For example, two worn badges that each give 30 to type 0 leave total[0]
						// at 60.
						total[types[i]] += values[i];
					}
				}
			}
		}
		return total;
	}

	/** [0] the badge's values now, [1] at the next level (the same at the top level). */
	public static float[][] calculateBadgeUpgradeAttribute(int badgeId) {
		Badge badge = findBadgeById(badgeId);
		BadgeRaw raw = badge.getBadgeRaw();
		return new float[][] { calculate(raw, badge.getStartNumber(), badge.getLevel()),
				calculate(raw, badge.getStartNumber(), Math.min(badge.getLevel() + 1, MAX_LEVEL)) };
	}

	/** [0] the badge's values now, [1] with one star more (the same at five stars). */
	public static float[][] calculateBadgeUpstarAttribute(int badgeId) {
		Badge badge = findBadgeById(badgeId);
		BadgeRaw raw = badge.getBadgeRaw();
		return new float[][] { calculate(raw, badge.getStartNumber(), badge.getLevel()),
				calculate(raw, Math.min(badge.getStartNumber() + 1, MAX_STAR), badge.getLevel()) };
	}

	private static float[] calculate(BadgeRaw raw, int star, int level) {
		int[] types = raw.getAttr_type_list();
		float[][] base = raw.getAttr_value_in_start_list();
		// The growth table is chosen by quality and indexed by attribute type, not by the
		// attribute's position i.
		float[][][] grow = BadgeAttrEffectValueRawDataMgr.getInstance().getData(raw.getQuality()).getAttr_effect_array();
		float[] values = new float[types.length];
		for (int i = 0; i < types.length; i++) {
			// For example, star 2, level 3 and attribute i of type 4 gives base[i][1] +
			// grow[4][1][2].
			values[i] = base[i][star - 1] + grow[types[i]][star - 1][level - 1];
		}
		return values;
	}
}
