/*
 * Signs order strings with the partner's private key and verifies result strings with the Alipay
 * public key. Both use SHA1withRSA over the UTF-8 bytes of the text. No exception leaves either
 * method: each is printed and turned into null or false.
 */
package com.pelmebex.sanguo.Alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/** SHA1withRSA signing of orders and checking of results; keys are Base64 PKCS#8 / X.509. */
public class Rsa {
	private static final String ALGORITHM = "SHA1WithRSA";

	/** @return the Base64 signature, or null when the key is not a usable private key. */
	public static String sign(String content, String privateKey) {
		try {
			PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
			Signature signature = Signature.getInstance(ALGORITHM);
			signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(spec));
			signature.update(content.getBytes("utf-8"));
			// NO_WRAP keeps the signature on one line so it can sit inside an order string.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
			Signature signature = Signature.getInstance(ALGORITHM);
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(spec));
			// Verification covers exactly the text ResultChecker cut out; any change to it, even
			// in whitespace, makes verify return false.
			signature.update(content.getBytes("utf-8"));
			// False covers both a signature mismatch and any failure to decode a key or signature.
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
