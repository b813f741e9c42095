/*
 * Keeps a list of (target, method) bindings for each key and calls them by reflection. bind
 * appends to a list. unbind, or an IBindable target that reports itself invalid, marks a binding
 * dead and drops it. invoke walks the key's list and fits the arguments to each method. The map is
 * guarded by the dispatcher's lock, but each list is copy-on-write, so handlers run outside the
 * lock.
 */
package com.pelmebex.lib.bind;

import com.pelmebex.lib.utils.Log;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Table of key -> bound methods: message id on the message side, data path on the data side.
 * Bindings run in registration order and are not deduplicated, so binding an object twice makes
 * its methods run twice. Handlers may bind or unbind while a dispatch runs: a new binding takes
 * effect from the next invoke, an unbound one is skipped at once.
 */
public class BindDispatcher<K> {

	private static final String TAG = "BindDispatcher";

	/**
	 * One bound method. bound is volatile so that an unbind on one thread is seen by a dispatch on
	 * another, which then skips the binding.
	 */
	private static class Binding {
		final Object target;
		final Method method;
		volatile boolean bound = true;

		Binding(Object target, Method method) {
			this.target = target;
			this.method = method;
		}
	}

	/**
	 * Guarded by this. A key's entry is removed only when unbind leaves its list empty.
	 */
	private final HashMap<K, CopyOnWriteArrayList<Binding>> _bindings = new HashMap<K, CopyOnWriteArrayList<Binding>>();

	public synchronized void bind(K key, Object target, Method method) {
		// Handlers are public methods of classes that are often private inner classes.
		method.setAccessible(true);
		CopyOnWriteArrayList<Binding> list = _bindings.get(key);
		if (list == null) {
			list = new CopyOnWriteArrayList<Binding>();
			_bindings.put(key, list);
		}
		list.add(new Binding(target, method));
	}

	/**
	 * Removes every binding whose target is this object (by identity).
	 */
	public synchronized void unbind(Object target) {
		Iterator<CopyOnWriteArrayList<Binding>> it = _bindings.values().iterator();
		while (it.hasNext()) {
			CopyOnWriteArrayList<Binding> list = it.next();
			for (Binding b : list) {
				if (b.target == target) {
					b.bound = false;
					// Removing inside the for-each is allowed because the copy-on-write iterator
					// walks the list as it was when the loop began.
					list.remove(b);
				}
			}
			if (list.isEmpty())
				it.remove();
		}
	}

	private synchronized void remove(K key, Binding b) {
		b.bound = false;
		List<Binding> list = _bindings.get(key);
		if (list != null)
			list.remove(b);
	}

	/**
	 * Calls every live binding of key with args, on the calling thread.
	 */
	public void invoke(K key, Object... args) {
		List<Binding> list;
		synchronized (this) {
			list = _bindings.get(key);
		}
		if (list == null)
			return;
		// Iterates a snapshot of the list.
		for (Binding b : list) {
			if (!b.bound)
				continue;
			if (b.target instanceof IBindable && !((IBindable) b.target).isBindValid()) {
				// Drops this key's binding only. The same target's bindings under other keys stay
				// until their own dispatch finds the target invalid.
				remove(key, b);
				continue;
			}
			// A handler that throws, or whose parameters do not match the args, is logged, and the
			// remaining bindings still run.
			try {
				b.method.invoke(b.target, adaptArgs(b.method, args));
			} catch (InvocationTargetException e) {
				Log.e(TAG, key + " -> " + b.method.getDeclaringClass().getName() + "." + b.method.getName()
						+ " threw " + e.getCause());
				e.getCause().printStackTrace();
			} catch (Exception e) {
				Log.e(TAG, key + " -> " + b.method.getDeclaringClass().getName() + "." + b.method.getName()
						+ " : " + e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * A null value for a primitive parameter (e.g. no old value yet) is passed as that type's zero.
	 */
	private static Object[] adaptArgs(Method method, Object[] args) {
		Class<?>[] types = method.getParameterTypes();
		Object[] ret = args;
		for (int i = 0; i < types.length && i < args.length; i++) {
			if (args[i] == null && types[i].isPrimitive()) {
				// The array is copied before the first change because the same args array is
				// passed to every binding of the key. For example, (null, 5, keys) reaches an
				// (int, int, Object[]) handler as (0, 5, keys), while an Object-typed handler
				// still sees null.
				if (ret == args)
					ret = args.clone();
				// A one-element array of the primitive type holds that type's zero, for example 0
				// for int or false for boolean.
				ret[i] = Array.get(Array.newInstance(types[i], 1), 0);
			}
		}
		return ret;
	}

	/**
	 * Finds a method of cls or its superclasses by name and parameter types, whatever its access,
	 * and makes it callable. Returns null if there is none.
	 */
	public static Method findMethod(Class<?> cls, String name, Class<?>... paramTypes) {
		// Only the superclass chain is searched, not interfaces. The most derived declaration
		// wins, and the parameter types must match exactly.
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, paramTypes);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		return null;
	}
}
