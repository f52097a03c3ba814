package kr.co.cynenia.fpms.sdk.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a 16-character key and iv, the cipher text in Base64.
 */
public class FPMSSecurityUtil {

	public static String encryptAES(String plainText, String iv, String key) throws Exception {
		byte[] out = cipher(Cipher.ENCRYPT_MODE, iv, key).doFinal(plainText.getBytes("UTF-8"));
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	public static String decryptAES(String cipherText, String iv, String key) throws Exception {
		byte[] out = cipher(Cipher.DECRYPT_MODE, iv, key).doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
		return new String(out, "UTF-8");
	}

	/**
	 * The key serves as iv too.
	 */
	public static String decryptAES(String cipherText, String key) throws Exception {
		return decryptAES(cipherText, key, key);
	}

	private static Cipher cipher(int mode, String iv, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv.getBytes("UTF-8")));
		return cipher;
	}
}
