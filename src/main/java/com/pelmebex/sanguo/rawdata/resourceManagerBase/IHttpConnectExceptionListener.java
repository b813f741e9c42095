/*
 * Single-method callback that is handed the IOException itself, so the listener can inspect the
 * cause.
 */
package com.pelmebex.sanguo.rawdata.resourceManagerBase;

import java.io.IOException;

/**
 * 从文件服务器读取失败时的回调
 */
public interface IHttpConnectExceptionListener {
	void onHttpConnectException(IOException e);
}
