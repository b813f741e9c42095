/*
 * Keeps refine-batch records as a list keyed by eid and applies keyed updates given as JSON
 * strings. getData finds a record by linear scan, and update uses it to replace a record in place
 * at its index, append a new one, or delete it when the string is empty.
 */
package com.pelmebex.sanguo.model.equipment;

import com.pelmebex.lib.model.IModelData;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.model.ModelDataUpdateResult;
import com.pelmebex.lib.utils.Log;

import java.util.ArrayList;

public class RefineBatchItemList extends ArrayList<RefineBatchItem> implements IModelData {

	private static final long serialVersionUID = 5441436140345033710L;

	@Override
	public boolean isCollection() {
		return true;
	}

	@Override
	public Object getData(Object key) {
		// The key must be an Integer, or the cast fails.
		int id = (Integer)key;
		for(RefineBatchItem item : this) {
			if (id == item.getEid())	return item;
		}
		return null;
	}

	@Override
	public boolean update(Object key, String jsonStrValue, ModelDataUpdateResult updateRet) {
		int id = (Integer)key;
		Log.e("bug","id"+id);
		Log.e("bug", "jsonStrValue : " + jsonStrValue);
		// An empty string means delete; deleting a missing record changes nothing, and update
		// returns true in every case.
		boolean isRemove = "".equals(jsonStrValue);
		RefineBatchItem oldValue = (RefineBatchItem)getData(id);
		
		Log.e("bug", "oldValue == null : " + (oldValue == null));
		Log.e("bug", "isRemove : " + isRemove);
		
		updateRet.oldValue = oldValue;
		updateRet.newValue = null;
		
		if (isRemove) {
			if (oldValue != null) {
				remove(oldValue);
			}
		} else {
			RefineBatchItem newValue = ModelBase.getGson().fromJson(jsonStrValue, RefineBatchItem.class);
			updateRet.newValue = newValue;
			if (oldValue == null) {
				add(newValue);
			} else {
				int index = indexOf(oldValue);
				set(index, newValue);
			}
		}
		
		return true;
	}
	

}
