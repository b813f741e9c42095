/*
 * A list of mission entries that also acts as a keyed model collection. getData finds an entry by
 * its mission id. update either removes that entry, replaces it in place, or appends a newly
 * parsed one. Before changing the list, update records the old and new entries in the caller's
 * ModelDataUpdateResult.
 */
package com.pelmebex.sanguo.model.brilliantHouse;

import com.pelmebex.lib.model.IModelData;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.model.ModelDataUpdateResult;
import com.pelmebex.lib.utils.Log;

import java.util.ArrayList;

public class BrilliantHouseMissionInfoList extends ArrayList<BrilliantHouseMissionInfoModelData> implements IModelData {

	/**
	 * This is the serialization version for the Serializable contract inherited from ArrayList.
	 */
	private static final long serialVersionUID = -1783302502228403563L;

	@Override
    public boolean isCollection() {
        return true;
    }

    @Override
    public Object getData(Object key) {
        // look up the mission entry whose mission id matches the key
        for (BrilliantHouseMissionInfoModelData item : this) {
            // The mission id is boxed to Integer, so only an Integer key can match. A Long or
            // String key with the same number never matches. Null entries are skipped, and the
            // first matching entry is returned.
            if (item != null && Integer.valueOf(item.getMissionId()).equals(key)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean update(Object key, String jsonStrValue, ModelDataUpdateResult result) {
        // The key must be a non-null Integer. Any other key makes this cast throw before the list
        // is touched.
        int id = (Integer) key;
        Log.e("bug", "id" + id);
        Log.e("bug", "jsonStrValue : " + jsonStrValue);
        // Only an exact empty string means removal. A null string is not treated as removal and is
        // handed to Gson.
        boolean isRemove = "".equals(jsonStrValue);
        BrilliantHouseMissionInfoModelData oldValue = (BrilliantHouseMissionInfoModelData) getData(id);
        Log.e("bug", "oldValue == null : " + (oldValue == null));
        Log.e("bug", "isRemove : " + isRemove);
        // The old entry is captured before the list changes, so the caller can still compare it
        // with the new one afterwards.
        result.oldValue = oldValue;
        result.newValue = null;
        if (isRemove) {
            if (oldValue != null) {
                // Removing an id that is not in the list does nothing, but the method still
                // reports success.
                remove(oldValue);
            }
        } else {
            BrilliantHouseMissionInfoModelData newValue = ModelBase.getGson().fromJson(jsonStrValue, BrilliantHouseMissionInfoModelData.class);
            result.newValue = newValue;
            if (oldValue == null) {
                add(newValue);
            } else {
                // Replacing in place keeps the entry's position, so the list order stays the same
                // across updates.
                this.set(this.indexOf(oldValue), newValue);
            }
        }
        // Every path returns true, including a removal that found nothing.
        return true;
    }

}
