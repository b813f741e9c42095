/*
 * Sends one request and returns its UTF-8 body, telling only success (a string, which may be an
 * error page or empty) from failure (null). httpGet and httpPost both go through execute, where a
 * non-null form turns the request into a POST. Unlike GetHttp, no timeout or user agent is set
 * here.
 */
package com.pelmebex.sanguo.common;

import com.pelmebex.lib.utils.Log;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Blocking HTTP calls. Each returns the response body whatever the status, or null when the
 * request failed.
 */
public class HttpUtils {

	public static String httpGet(String url) {
		return execute(url, null);
	}

	/** Posts params as an UTF-8 form. */
	public static String httpPost(String url, List<NameValuePair> params) {
		StringBuilder form = new StringBuilder();
		try {
			for (NameValuePair p : params) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return execute(url, form.toString());
	}

	private static String execute(String url, String form) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			if (form != null) {
				// Enabling output makes HttpURLConnection send the request as a POST.
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			// For a status of 400 and above the body comes from the error stream; when that stream
			// is null the result is an empty string.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					body.write(buf, 0, n);
				}
				in.close();
			}
			return body.toString("UTF-8");
		} catch (Exception e) {
			if (Log.enable)
				Log.e("HttpUtils", url + " : " + e);
			// Null only for exceptions such as a malformed URL or a network error; an error status
			// still returns its body.
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
