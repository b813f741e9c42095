/*
 * Filled by IModelData.update or ModelBase.setChild with the child's previous value and its new
 * value.
 */
package com.pelmebex.lib.model;

public class ModelDataUpdateResult {
	public Object oldValue;
	public Object newValue;
}
