/*
 * Performs one HTTP exchange per call and keeps its status and body for later reads. Parameters
 * collected by addParams are URL-encoded into one form string, which GetWeb appends to the URL and
 * PostWeb sends as the body. Both go through request, which overwrites _state and _result on every
 * call. Parameters are never cleared, so calling again resends them.
 */
package com.pelmebex.sanguo.common;

import com.pelmebex.lib.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * One blocking HTTP request (GET or form POST) over HttpURLConnection. After GetWeb/PostWeb,
 * getState() is the HTTP status (0 when no response came) and getResult() the UTF-8 body.
 */
public class GetHttp {

	private final String _url;
	private final int _timeout;
	private String _userAgent = null;
	/**
	 * Already-encoded name=value pairs joined with '&'.
	 */
	private final StringBuilder _params = new StringBuilder();
	private int _state = 0;
	private String _result = "";

	public GetHttp(String url) {
		// 10000 ms for both connect and read.
		this(url, 10000);
	}

	/** @param timeout connect and read timeout in milliseconds */
	public GetHttp(String url, int timeout) {
		_url = url;
		_timeout = timeout;
	}

	public void setUserAgent(String userAgent) {
		_userAgent = userAgent;
	}

	/** Adds a form parameter; GetWeb appends them to the query, PostWeb sends them as the body. */
	public void addParams(String name, String value) {
		try {
			if (_params.length() > 0) {
				_params.append('&');
			}
			_params.append(URLEncoder.encode(name, "UTF-8")).append('=')
					.append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public void GetWeb() {
		String url = _url;
		if (_params.length() > 0) {
			// e.g. a URL ending "p?a=1" with params "b=2" gets "&b=2" appended; a URL with no '?'
			// gets "?b=2".
			url += (url.indexOf('?') < 0 ? "?" : "&") + _params;
		}
		request(url, null);
	}

	public void PostWeb() {
		// Always a POST, even with no parameters, because the string is never null; the body is
		// then empty.
		request(_url, _params.toString());
	}

	public int getState() {
		return _state;
	}

	public String getResult() {
		return _result;
	}

	private void request(String url, String postBody) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(_timeout);
			conn.setReadTimeout(_timeout);
			if (_userAgent != null) {
				conn.setRequestProperty("User-Agent", _userAgent);
			}
			if (postBody != null) {
				byte[] body = postBody.getBytes("UTF-8");
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				// Fixed-length mode streams the body without buffering and requires exactly
				// body.length bytes to be written.
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream os = conn.getOutputStream();
				os.write(body);
				os.close();
			}
			_state = conn.getResponseCode();
			// A status of 400 or more carries its body on the error stream, which may be null and
			// then gives "".
			InputStream is = _state >= 400 ? conn.getErrorStream() : conn.getInputStream();
			_result = is == null ? "" : readAll(is);
		} catch (Exception e) {
			if (Log.enable)
				Log.e("GetHttp", url + " : " + e);
			// Any failure, including a timeout or an unreadable body, resets both, so values from
			// an earlier call are not kept.
			_state = 0;
			_result = "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	static String readAll(InputStream is) throws java.io.IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		// Stops at the end of the stream; the stream is closed here and the bytes are decoded as
		// UTF-8.
		while ((n = is.read(buf)) > 0) {
			bos.write(buf, 0, n);
		}
		is.close();
		return bos.toString("UTF-8");
	}
}
