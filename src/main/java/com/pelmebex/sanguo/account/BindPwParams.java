/*
 * Keeps one code and token in static fields shared across the process. changeParams sets both
 * together, and both read null until first set.
 */
package com.pelmebex.sanguo.account;

public class BindPwParams {
	private static String code;
	private static String token;

	public static String getCode() {
		return code;
	}

	public static void setCode(String code) {
		BindPwParams.code = code;
	}

	public static String getToken() {
		return token;
	}

	public static void setToken(String token) {
		BindPwParams.token = token;
	}

	public static void changeParams(String code, String token) {
		setCode(code);
		setToken(token);
	}
}
