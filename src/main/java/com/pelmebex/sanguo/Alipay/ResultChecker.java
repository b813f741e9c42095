/*
 * Splits a secure-pay result into the signed text and its signature, then checks them with
 * Rsa.doCheck. Example: for result={a="1"&sign_type="RSA"&sign="xyz"} the signed text is a="1" and
 * the signature is xyz.
 */
package com.pelmebex.sanguo.Alipay;

/**
 * Checks the signature in a secure-pay result string
 * ("resultStatus={..};memo={..};result={<content>&sign_type="RSA"&sign="<sign>"}")
 * against the Alipay public key.
 */
public class ResultChecker {
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	private String mContent;

	public ResultChecker(String content) {
		mContent = content;
	}

	/** A result without a verifiable signature counts as failed. */
	public int checkSign() {
		try {
			int start = mContent.indexOf("result={") + "result={".length();
			String result = mContent.substring(start, mContent.lastIndexOf("}"));
			// A missing &sign_type= makes signTypeAt -1, so the substring below throws; that and
			// every other exception end as RESULT_CHECK_SIGN_FAILED.
			int signTypeAt = result.indexOf("&sign_type=");
			String signContent = result.substring(0, signTypeAt);
			// The search starts at &sign_type=, so the signature taken is the one after it; the
			// next quote closes it.
			int signAt = result.indexOf("&sign=\"", signTypeAt);
			String sign = result.substring(signAt + "&sign=\"".length(), result.indexOf("\"", signAt + 7));
			if (Rsa.doCheck(signContent, sign, PartnerConfig.RSA_ALIPAY_PUBLIC)) {
				return RESULT_CHECK_SIGN_SUCCEED;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RESULT_CHECK_SIGN_FAILED;
	}
}
