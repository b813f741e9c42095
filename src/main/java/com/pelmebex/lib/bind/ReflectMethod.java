/*
 * Resolves the method once through BindDispatcher.findMethod, which searches the target's class
 * and its superclasses for a no-argument method of any access; invoke calls it on the stored
 * target.
 */
package com.pelmebex.lib.bind;

import com.pelmebex.lib.utils.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A no-argument method of an object, looked up by name once and called later, e.g. as the
 * callback when an animation finishes.
 */
public class ReflectMethod {

	private final Object _target;
	private final Method _method;

	public ReflectMethod(Object target, String methodName) {
		_target = target;
		_method = BindDispatcher.findMethod(target.getClass(), methodName);
		// A missing method is logged once here, and invoke then does nothing.
		if (_method == null)
			Log.e("ReflectMethod", "no method " + target.getClass().getName() + "." + methodName + "()");
	}

	public void invoke() {
		if (_method == null)
			return;
		// Exceptions from the method are logged and not passed on to the caller.
		try {
			_method.invoke(_target);
		} catch (InvocationTargetException e) {
			Log.e("ReflectMethod", _method.getName() + " threw " + e.getCause());
			e.getCause().printStackTrace();
		} catch (Exception e) {
			Log.e("ReflectMethod", _method.getName() + " : " + e);
			e.printStackTrace();
		}
	}
}
