/*
 * Holds the root node and one BindDispatcher keyed by data path. updateModelData parses the locate
 * keys, walks the path to a node, and writes each JSON entry through IModelData.update or straight
 * into a plain Java array. Each successful write is dispatched to the handlers of that entry's
 * path. notifyUpdated lets a subclass dispatch a change it made itself.
 */
package com.pelmebex.lib.model;

import com.google.gson.Gson;
import com.pelmebex.lib.bind.BindDispatcher;
import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model tree of IModelData nodes, updated in place from JSON, whose changes reach the
 * @BindToData handlers bound to their data paths.
 */
public class ModelBase {

	private static final String TAG = "ModelBase";

	/** Data path segment or JSON entry name that addresses a collection element by the next locate key. */
	private static final String ELEMENT = "_E";

	private static final Gson _gson = new Gson();

	protected IModelData _modelData = null;

	private final BindDispatcher<String> _dataDispatcher = new BindDispatcher<String>();

	public static Gson getGson() {
		return _gson;
	}

	protected void setModelData(IModelData modelData) {
		_modelData = modelData;
	}

	public void bindIBindableToData(IBindable bindable) {
		for (Method m : bindable.getClass().getMethods()) {
			BindToData a = m.getAnnotation(BindToData.class);
			// Bridge methods are skipped so that a synthetic twin carrying the same annotation
			// does not bind the handler twice.
			if (a != null && !m.isBridge())
				_dataDispatcher.bind(a.value(), bindable, m);
		}
	}

	/**
	 * Releases every data binding of this object.
	 */
	public void unbindIBindableFromData(Object target) {
		_dataDispatcher.unbind(target);
	}

	/**
	 * Walks from the root along dataPath (serialized names; each "_E" takes the element at the next
	 * key of keys, a JSON array such as "[]", "[4]" or "[2,5]") and applies each entry of data to
	 * the node reached: an entry named "_E" sets the element at the next key ("" removes it), any
	 * other entry the child of that name. After each successful update the handlers of
	 * dataPath + "." + entry name get (old value, new value, locate keys). A missing node on the
	 * path leaves the model unchanged.
	 */
	public void updateModelData(String dataPath, String keys, JSONObject data) {
		Object[] locateKeys = parseKeys(keys);
		int keyIndex = 0;
		Object node = _modelData;
		// For example, path "players._E.cards" with keys "[2]" takes the root's "players" child,
		// then element 2 of that collection, then its "cards" child, leaving keyIndex at 1.
		for (String name : dataPath.split("\\.")) {
			if (ELEMENT.equals(name))
				node = keyIndex < locateKeys.length ? getChild(node, locateKeys[keyIndex++], true) : null;
			else
				node = getChild(node, name, false);
			if (node == null) {
				Log.e(TAG, "updateModelData: no data at " + dataPath + " " + keys);
				return;
			}
		}
		if (data == null)
			return;
		Iterator<String> names = data.keys();
		while (names.hasNext()) {
			String name = names.next();
			Object key = name;
			if (ELEMENT.equals(name)) {
				// The next unused key addresses the element, and keyIndex is not advanced. A
				// JSONObject holds only one "_E" entry. With keys "[2,5]", the walk uses 2 and an
				// "_E" entry writes element 5.
				if (keyIndex >= locateKeys.length) {
					Log.e(TAG, "updateModelData: no key for " + dataPath + "._E in " + keys);
					continue;
				}
				key = locateKeys[keyIndex];
			}
			Object value = data.opt(name);
			ModelDataUpdateResult result = new ModelDataUpdateResult();
			// Strings pass as they are; other values pass as their JSON text, for example 5 as "5"
			// and a nested object as its serialized form.
			String text = value instanceof String ? (String) value : String.valueOf(value);
			// Handlers receive the full locate-key array, including the keys the walk used. For
			// example, entry "score" dispatches to "players._E.cards.score".
			if (setChild(node, key, ELEMENT.equals(name), text, result))
				_dataDispatcher.invoke(dataPath + "." + name, result.oldValue, result.newValue, locateKeys);
		}
	}

	/**
	 * Calls the handlers bound to exactly dataPath, with empty locate keys.
	 */
	protected void notifyUpdated(String dataPath, Object oldValue, Object newValue) {
		// Handlers get an empty array rather than null, so they can read its length.
		_dataDispatcher.invoke(dataPath, oldValue, newValue, new Object[0]);
	}

	/**
	 * Locate keys arrive in handlers as Integers.
	 */
	private static Object[] parseKeys(String keys) {
		try {
			JSONArray ja = new JSONArray(keys);
			Object[] ret = new Object[ja.length()];
			for (int i = 0; i < ret.length; i++) {
				Object k = ja.get(i);
				// Converted to Integer because the array branches of getChild and setChild accept
				// only Integer keys; a fraction such as 2.5 becomes 2. Non-numeric keys stay as
				// parsed.
				ret[i] = k instanceof Number ? Integer.valueOf(((Number) k).intValue()) : k;
			}
			return ret;
		} catch (JSONException e) {
			Log.e(TAG, "bad keys " + keys);
			// Bad key text leaves no keys, so any "_E" step on the path then ends the update.
			return new Object[0];
		}
	}

	/**
	 * A collection node is addressed only by element keys and a plain node only by names. A plain
	 * array counts as a collection indexed by position.
	 */
	private static Object getChild(Object node, Object key, boolean isElement) {
		if (node instanceof IModelData) {
			IModelData d = (IModelData) node;
			// A name on a collection, or an element key on a plain node, gives null, which stops
			// the walk.
			return d.isCollection() == isElement ? d.getData(key) : null;
		}
		if (isElement && node != null && node.getClass().isArray() && key instanceof Integer) {
			int i = (Integer) key;
			// An out-of-range index gives null rather than throwing.
			return i >= 0 && i < Array.getLength(node) ? Array.get(node, i) : null;
		}
		return null;
	}

	private static boolean setChild(Object node, Object key, boolean isElement, String text,
			ModelDataUpdateResult result) {
		if (node instanceof IModelData) {
			IModelData d = (IModelData) node;
			return d.isCollection() == isElement && d.update(key, text, result);
		}
		if (isElement && node.getClass().isArray() && key instanceof Integer) {
			int i = (Integer) key;
			if (i < 0 || i >= Array.getLength(node))
				return false;
			Class<?> type = node.getClass().getComponentType();
			try {
				result.oldValue = Array.get(node, i);
				// String arrays take the text as it is. Other component types are parsed by Gson,
				// for example "7" into an int[] slot.
				result.newValue = type == String.class ? text : _gson.fromJson(text, type);
				Array.set(node, i, result.newValue);
				return true;
			} catch (Exception e) {
				// A parse or store failure, such as non-numeric text for an int[] slot, reports no
				// update even though oldValue was already filled.
				Log.e(TAG, "cannot set element " + i + " to " + text);
				e.printStackTrace();
			}
		}
		return false;
	}
}
