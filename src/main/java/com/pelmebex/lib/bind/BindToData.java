/*
 * Read at runtime by ModelBase.bindIBindableToData, which binds the method under value() exactly
 * as written.
 */
package com.pelmebex.lib.bind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public void name(T oldValue, T newValue, Object[] locateKeys) method of an IBindable;
 * once the object is bound to a model it is called when the model updates or notifies this data
 * path (dot-separated serialized names, "_E" for a collection element).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BindToData {
	/**
	 * Must equal the path ModelBase dispatches: for example "players._E.score" for the entry
	 * "score" applied at path "players._E".
	 */
	String value();
}
