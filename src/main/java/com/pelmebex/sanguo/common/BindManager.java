/*
 * Registry of one owner's bindings. Every bind call forwards to GameMain or GameModel and records
 * the bound object; unbindAll walks those records to undo them. Owners have to call unbindAll
 * themselves when they are torn down.
 */
package com.pelmebex.sanguo.common;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.model.GameModel;

import java.util.ArrayList;

/**
 * Binds objects to messages (GameMain) and to model data (GameModel) on behalf of one owner, and
 * releases exactly what it bound with unbindAll. Bindings are not deduplicated: binding the same
 * object twice makes its handlers run twice.
 */
public class BindManager {

	private final IBindable _owner;
	private final ArrayList<Object> _messageBound = new ArrayList<Object>();
	private final ArrayList<Object> _dataBound = new ArrayList<Object>();

	public BindManager(IBindable owner) {
		_owner = owner;
	}

	public void bindIBindableToData(IBindable bindable) {
		GameModel.getInstance().bindIBindableToData(bindable);
		_dataBound.add(bindable);
	}

	public void bindIBindableToMessage(IBindable bindable) {
		GameMain.getInstance().bindIBindableToMessage(bindable);
		_messageBound.add(bindable);
	}

	/** Binds the owner's public method name(Message) to msgId. */
	public void bindMethodToMessage(int msgId, String methodName) {
		GameMain.getInstance().bindMethodToMessage(msgId, _owner.getClass(), _owner, methodName);
		// The owner is recorded once per bound method, so unbindAll unbinds it from messages once
		// for each entry.
		_messageBound.add(_owner);
	}

	public void unbindAll() {
		for (Object o : _messageBound) {
			GameMain.getInstance().unbindIBindableFromMessage(o);
		}
		for (Object o : _dataBound) {
			GameModel.getInstance().unbindIBindableFromData(o);
		}
		// The records are cleared after unbinding, so a second unbindAll does nothing and the
		// manager can be reused.
		_messageBound.clear();
		_dataBound.clear();
	}
}
