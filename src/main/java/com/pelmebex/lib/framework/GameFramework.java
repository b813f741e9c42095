/*
 * Connects three threads through one framework object. Callers on any thread post to the main
 * thread, where bound message handlers run. A lazily created socketClient HandlerThread performs
 * every connect, disconnect and send in post order. A msgLoop thread hands received messages to
 * the main thread. Bindings are looked up when the main thread runs a message, not when it is
 * posted.
 */
package com.pelmebex.lib.framework;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmebex.lib.bind.BindDispatcher;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.socketclient.ClientEndPoint;
import com.pelmebex.lib.socketclient.ISocketListener;
import com.pelmebex.lib.utils.Log;

import java.lang.reflect.Method;

/**
 * Main-thread message loop and server connection of a game. Messages from any thread are posted
 * to a Handler of the main Looper and reach onMessageSendedToMainThread, whose default dispatches
 * them to the bound @BindToMessage handlers. The socket is connected and written on its own
 * thread, in call order; while the message loop runs, received frames are polled on another
 * thread and handed to the main thread.
 */
public class GameFramework {

	private static final String TAG = "GameFramework";

	private final Activity _activity;

	/**
	 * Names the main Looper explicitly, so the framework can be built on any thread and its posts
	 * still run on the main thread.
	 */
	private final Handler _mainThreadHandler = new Handler(Looper.getMainLooper());

	protected final BindDispatcher<Integer> _mainThreadMessageDispatcher = new BindDispatcher<Integer>();

	private final ClientEndPoint _clientEndPoint = new ClientEndPoint();

	private Handler _socketHandler = null;

	/**
	 * Refers to the running poller. The poll loop exits once this field no longer refers to its
	 * own thread.
	 */
	private volatile Thread _msgLoopThread = null;

	public GameFramework(Activity activity) {
		_activity = activity;
	}

	public Activity getActivity() {
		return _activity;
	}

	public void setSocketListener(ISocketListener listener) {
		_clientEndPoint.setSocketListener(listener);
	}

	public void sendMsgToMainThread(Message msg) {
		sendMsgToMainThread(msg, 0L);
	}

	/**
	 * A delay of 0 or less posts the message for now. The message itself is not queued, so it is
	 * neither recycled by the Looper nor refused when sent again.
	 */
	public void sendMsgToMainThread(final Message msg, long delayMs) {
		_mainThreadHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs on the main thread. A subclass that overrides onMessageSendedToMainThread
				// decides whether the bound handlers run.
				onMessageSendedToMainThread(msg);
			}
		}, delayMs);
	}

	/**
	 * Runs on the main thread for each message sent there.
	 */
	public void onMessageSendedToMainThread(Message msg) {
		// Handlers receive the Message as their only argument. If nothing is bound to msg.what,
		// nothing happens.
		_mainThreadMessageDispatcher.invoke(msg.what, msg);
	}

	/**
	 * Binds each public @BindToMessage method of the object to its ids, after those bound before.
	 */
	public void bindIBindableToMessage(IBindable bindable) {
		for (Method m : bindable.getClass().getMethods()) {
			BindToMessage a = m.getAnnotation(BindToMessage.class);
			// Bridge methods are skipped because a synthetic bridge can carry the same annotation
			// and would bind the handler a second time.
			if (a == null || m.isBridge())
				continue;
			for (int msgId : a.value())
				_mainThreadMessageDispatcher.bind(msgId, bindable, m);
		}
	}

	/**
	 * Binds the method name(Message) of cls, called on target, to msgId.
	 */
	public void bindMethodToMessage(int msgId, Class<?> cls, Object target, String methodName) {
		// cls may be a superclass of the target's class, and the method needs exactly one Message
		// parameter. A target of the wrong class fails only at dispatch, where the error is
		// logged.
		Method m = BindDispatcher.findMethod(cls, methodName, Message.class);
		if (m == null)
			Log.e(TAG, "bindMethodToMessage: no method " + cls.getName() + "." + methodName + "(Message)");
		else
			_mainThreadMessageDispatcher.bind(msgId, target, m);
	}

	/**
	 * Releases every message binding of this object, whether made by bindIBindableToMessage or by
	 * bindMethodToMessage.
	 */
	public void unbindIBindableFromMessage(Object target) {
		_mainThreadMessageDispatcher.unbind(target);
	}

	private synchronized Handler getSocketHandler() {
		// Synchronized so that concurrent first calls create a single HandlerThread. Every later
		// socket task goes to the same queue and runs in post order.
		if (_socketHandler == null) {
			HandlerThread thread = new HandlerThread("socketClient");
			thread.start();
			_socketHandler = new Handler(thread.getLooper());
		}
		return _socketHandler;
	}

	/**
	 * Connects on the socket thread; the listener reports the result.
	 */
	public void connectServer(final String host, final int port) {
		getSocketHandler().post(new Runnable() {
			@Override
			public void run() {
				// An existing connection is closed first, so connectServer also serves to
				// reconnect.
				if (_clientEndPoint.isConnected())
					_clientEndPoint.disConnect();
				_clientEndPoint.connect(host, port);
			}
		});
	}

	public boolean isConnected() {
		return _clientEndPoint.isConnected();
	}

	public void disConnect() {
		getSocketHandler().post(new Runnable() {
			@Override
			public void run() {
				_clientEndPoint.disConnect();
			}
		});
	}

	/**
	 * Queues the message (msg.obj the protocol JSON text) for the socket thread. Returns false,
	 * sending nothing, when not connected; a write error is reported to the listener.
	 */
	public boolean sendMsgToServer(Message msg) {
		// Checked on the caller's thread at queue time only; the connection can still close before
		// the socket thread sends.
		if (!_clientEndPoint.isConnected())
			return false;
		sendMsgToServer(msg, 0L);
		return true;
	}

	public void sendMsgToServer(final Message msg, long delayMs) {
		// Unlike sendMsgToServer(Message), this overload does not check the connection.
		getSocketHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				_clientEndPoint.send(msg);
			}
		}, delayMs);
	}

	/**
	 * Starts polling the socket every intervalMs for received messages, which go to the main thread.
	 */
	public void startMsgLoop(final int intervalMs) {
		// A second call while polling does nothing, even with a different interval.
		if (_msgLoopThread != null)
			return;
		_msgLoopThread = new Thread("msgLoop") {
			@Override
			public void run() {
				while (_msgLoopThread == this) {
					Message msg = _clientEndPoint.isConnected() ? _clientEndPoint.receive() : null;
					if (msg != null) {
						// Goes straight back to receive, so a burst of frames is drained without
						// sleeping between them. The loop sleeps only when nothing arrived or
						// there is no connection.
						sendMsgToMainThread(msg);
						continue;
					}
					try {
						Thread.sleep(intervalMs);
					} catch (InterruptedException e) {
						// An interrupt from stopMsgLoop during the sleep ends the loop at once.
						break;
					}
				}
			}
		};
		_msgLoopThread.start();
	}

	/**
	 * Stops polling the socket. Messages already sent to the main thread are still delivered.
	 */
	public void stopMsgLoop() {
		Thread t = _msgLoopThread;
		// The field is cleared before the interrupt, so the loop ends at its next check even if
		// the interrupt arrives outside the sleep. A later startMsgLoop starts a fresh thread, and
		// the old one stops because the field no longer matches it.
		_msgLoopThread = null;
		if (t != null)
			t.interrupt();
	}
}
