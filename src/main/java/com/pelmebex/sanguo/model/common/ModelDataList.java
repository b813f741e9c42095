/*
 * Turns an ArrayList into a keyed model collection. Subclasses supply the element class and keyOf,
 * and both getData and update locate an element through that key. update first looks up the key
 * and records the old element. It then removes that element, or decodes the JSON into the element
 * class with the shared Gson and either replaces the element in place or appends it.
 */
package com.pelmebex.sanguo.model.common;

import com.pelmebex.lib.model.IModelData;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.model.ModelDataUpdateResult;

import java.util.ArrayList;

/**
 * Collection model whose elements are addressed by an Integer key taken from each element, as in
 * BadgeList and RefineBatchItemList: an empty JSON string removes the element with that key, any
 * other text replaces it in place or is appended.
 */
public abstract class ModelDataList<T> extends ArrayList<T> implements IModelData {

	private static final long serialVersionUID = 1L;

	/**
	 * Marked transient so Java serialization skips it; update needs it to tell Gson which type to
	 * build.
	 */
	private final transient Class<T> _elementClass;

	protected ModelDataList(Class<T> elementClass) {
		_elementClass = elementClass;
	}

	/** The key that getData and update address this element by. */
	protected abstract int keyOf(T item);

	@Override
	public boolean isCollection() {
		return true;
	}

	@Override
	public Object getData(Object key) {
		// The key must be an Integer; any other type throws ClassCastException.
		int id = (Integer) key;
		// A linear scan in which the first element with a matching key wins. Null elements are
		// skipped, so keyOf never receives null.
		for (T item : this) {
			if (item != null && keyOf(item) == id) {
				return item;
			}
		}
		return null;
	}

	@Override
	public boolean update(Object key, String jsonStrValue, ModelDataUpdateResult result) {
		// As in getData, a null key throws NullPointerException when it is unboxed here.
		int id = (Integer) key;
		boolean isRemove = "".equals(jsonStrValue);
		@SuppressWarnings("unchecked")
		T oldValue = (T) getData(id);
		// The old value is reported even when nothing changes, so listeners can compare.
		result.oldValue = oldValue;
		result.newValue = null;
		// Removing a key that is absent changes nothing, but result.oldValue is still null and
		// true is still returned.
		if (isRemove) {
			if (oldValue != null) {
				remove(oldValue);
			}
		} else {
			T newValue = ModelBase.getGson().fromJson(jsonStrValue, _elementClass);
			result.newValue = newValue;
			// A new key is appended at the end. An existing key is replaced at its current index,
			// so list order is kept.
			if (oldValue == null) {
				add(newValue);
			} else {
				set(indexOf(oldValue), newValue);
			}
		}
		// Always returns true, whether or not the list changed.
		return true;
	}
}
