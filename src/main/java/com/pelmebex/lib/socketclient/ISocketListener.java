/*
 * Set through GameFramework.setSocketListener. Work meant for the main thread has to be posted
 * there, for example with sendMsgToMainThread.
 */
package com.pelmebex.lib.socketclient;

/**
 * Socket events of ClientEndPoint; called on the socket threads, not the main thread.
 */
public interface ISocketListener {
	void onSocketExeption(Exception exception);

	void onSocketConnected();

	void onSocketConnectExeption(Exception exception);

	void onSocketClosed();
}
