/*
 * BindDispatcher.invoke checks this before each call, so a binding is dropped lazily at its next
 * dispatch under that key.
 */
package com.pelmebex.lib.bind;

/**
 * An object whose @BindToMessage / @BindToData methods can be bound. A binding stays live while
 * isBindValid() returns true and it has not been unbound; once it returns false the dispatcher
 * drops the binding.
 */
public interface IBindable {
	boolean isBindValid();
}
