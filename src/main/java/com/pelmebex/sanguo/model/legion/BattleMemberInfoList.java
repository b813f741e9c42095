/*
 * Keeps a battle's members in a list that also serves as keyed model data, matched by player id.
 * Lookups scan for the first member with that id, and update removes, appends or replaces that
 * member using its JSON text.
 */
package com.pelmebex.sanguo.model.legion;

import com.pelmebex.lib.model.IModelData;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.model.ModelDataUpdateResult;

import java.util.ArrayList;

/**
 * 军团战成员列表
 *
 */
public class BattleMemberInfoList extends ArrayList<BattleMemberInfo> implements IModelData {
	private static final long serialVersionUID = 1810853811543923983L;

	@Override
	public boolean isCollection() {
		return true;
	}

	@Override
	public Object getData(Object key) {
		// The key must be a non-null Integer, or the cast or the unboxing throws. If ids repeat,
		// only the first entry with that id is ever found.
		int id = (Integer) key;
		// 按玩家ID查找成员
		for (BattleMemberInfo info : this) {
			if (info != null && info.getPlayerId() == id) {
				return info;
			}
		}
		return null;
	}

	@Override
	public boolean update(Object key, String jsonStrValue, ModelDataUpdateResult result) {
		int id = (Integer) key;
		
		boolean isRemove = "".equals(jsonStrValue);
		
		BattleMemberInfo oldValue = (BattleMemberInfo) getData(id);
		result.oldValue = oldValue;
		result.newValue = null;

		if (isRemove) {
			if(oldValue != null) {
				remove(oldValue);
			}
		} else {
			BattleMemberInfo newValue = ModelBase.getGson().fromJson(jsonStrValue, BattleMemberInfo.class);
			result.newValue = newValue;
			if(oldValue == null) {
				add(newValue);
			} else {
				set(indexOf(oldValue), newValue);
			}
		}

		return true;
	}
	

}
