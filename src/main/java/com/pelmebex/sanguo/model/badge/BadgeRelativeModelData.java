/*
 * Holds one general's id and his badge list, both filled by Gson from their short keys. The list
 * starts empty, so its getter returns an empty list rather than null when the list key is absent.
 */
package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * A general's badges as a chat line shows them (types 120-129): the general's id and the badges he
 * wears, each with Badge's own fields, so that another player's badges show as he has them.
 */
public class BadgeRelativeModelData extends ModelDataSimple {
	@SerializedName("gid")
	int genId;
	@SerializedName(PlayerBadgeInfoModelData.BADGE_LIST)
	List<Badge> badgeList = new ArrayList<Badge>();

	public int getGenId() {
		return genId;
	}

	public List<Badge> getBadgeList() {
		return badgeList;
	}
}
