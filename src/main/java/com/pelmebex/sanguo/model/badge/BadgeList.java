/*
 * An ArrayList of badges that the model layer treats as a keyed collection. getData finds a badge
 * by ensureId with a linear scan, returning null on no match. update applies one keyed JSON change
 * by removing, adding or replacing a badge, and records the old and new values in the result.
 */
package com.pelmebex.sanguo.model.badge;

import com.pelmebex.lib.model.IModelData;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.model.ModelDataUpdateResult;
import com.pelmebex.lib.utils.Log;

import java.util.ArrayList;

public class BadgeList extends ArrayList<Badge> implements IModelData{

	private static final long serialVersionUID = 6025581992334952433L;

	@Override
	public boolean isCollection() {
		return true;
	}

	@Override
	public Object getData(Object key) {
		int id=(Integer) key;
		for (Badge badge : this) {
			if(id==badge.getEnsureId()){
				return badge;
			}
		}
		return null;
	}

	@Override
	public boolean update(Object key, String jsonStrValue,
			ModelDataUpdateResult result) {
		// The key must be an Integer; any other type throws ClassCastException, and a null key
		// fails when unboxed.
		int id=(Integer) key;
		Log.e("bug", "id"+id);
		Log.e("bug", "jsonStrValue : " + jsonStrValue);
		// An empty JSON string means the badge is removed; any other string is parsed as its new
		// value.
		boolean isRemove="".equals(jsonStrValue);
		Badge oldValue = (Badge) getData(id);
		
		Log.e("bug", "oldValue == null : " + (oldValue == null) );
		Log.e("bug", "isRemove : " + isRemove );	
		result.oldValue=oldValue;
		// newValue stays null for a removal, including one whose id was not present.
		result.newValue=null;
		
		if(isRemove){
			if(oldValue != null )
				remove(oldValue);
		
		}
		else{
			Badge newModel=ModelBase.getGson().fromJson(jsonStrValue, Badge.class);				
			result.newValue=newModel;
			// An unknown id is appended. A known one is replaced at its own index, which indexOf
			// finds through Badge.equals on ensureId.
			if(oldValue == null)
				add(newModel);
			else
				set(indexOf(oldValue), newModel);
				
	
		}
		return true;		
	}
}
