/*
 * Read at runtime by GameFramework.bindIBindableToMessage, which binds the method once under each
 * listed id.
 */
package com.pelmebex.lib.bind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public void name(Message msg) method of an IBindable; once the object is bound it is
 * called on the main thread for every message whose what is one of these ids.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BindToMessage {
	/**
	 * An id listed twice binds the method twice.
	 */
	int[] value();
}
