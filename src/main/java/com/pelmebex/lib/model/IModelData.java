/*
 * ModelBase reads these nodes with getData and writes through update. It checks isCollection so
 * that names reach only plain nodes and element keys reach only collections.
 */
package com.pelmebex.lib.model;

/**
 * A node of the model tree. A plain node (isCollection() false) is addressed by the serialized
 * name of a field; a collection by the element key ("_E" in a data path).
 */
public interface IModelData {
	boolean isCollection();

	Object getData(Object key);

	/**
	 * Sets the child at key from its JSON text ("" removes a collection element), reporting the
	 * old and new value in result. Returns false if nothing was updated.
	 */
	boolean update(Object key, String jsonStrValue, ModelDataUpdateResult result);
}
