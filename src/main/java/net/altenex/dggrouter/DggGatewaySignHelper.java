/*
 * Builds the MD5 request signatures sent by DGGRouter and offers helpers for query parameters.
 * createSign and createSign2 join parameters, the system code and the secret into one string, pass
 * it through filterEmoji, hash it with md5 and uppercase the hex. The latest result is kept in the
 * static sign, which setCode logs for the code SYS_9999.
 */
package net.altenex.dggrouter;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class DggGatewaySignHelper {
	private static StringBuffer sbkey;

	private static String sign;

	private static String TAG = "AttestationUtils";

	/**
	 * Entries follow the map's own iteration order, so the same string only comes back for the
	 * same order; null and empty-string values are left out, e.g. {a=1, b=""} gives
	 * "a=1&sysCode=S&secret=K".
	 */
	public static String createSign(Map<String, Object> parmap, String _sysCode, String _secret) {
		StringBuffer sbkey = new StringBuffer();
		String key;
		Object value;
		for (Map.Entry<String, Object> entry : parmap.entrySet()) {
			key = entry.getKey();
			value = entry.getValue();
			if (value == null || "".equals(value)) {
				continue;
			}
			sbkey.append(key + "=" + value + "&");
		}
		sbkey.append("sysCode=" + _sysCode);
		sbkey.append("&secret=" + _secret);

		String orginSignStr = sbkey.toString();
		orginSignStr = filterEmoji(orginSignStr);
		String signed = DggGatewaySignHelper.md5(orginSignStr).toUpperCase();
		sign = signed;
		// the pre-sign string contains the secret, so only the sign is logged
		Log.i(TAG, "createSign: 签名后:" + signed);
		return signed;
	}

	/**
	 * Field order is fixed and data is skipped when paramJson is null or empty, e.g. "{}", nonce
	 * n, time 5, sysCode S, secret K give "data={}&nonce=n&time=5&sysCode=S&secret=K".
	 */
	public static String createSign2(String paramJson, String _sysCode, String _secret, long time, String nonce) {
		StringBuffer sbkey = new StringBuffer();
		if (paramJson != null && paramJson.length() > 0) {
			sbkey.append("data").append("=").append(paramJson).append("&");
		}
		sbkey.append("nonce").append("=").append(nonce).append("&");
		sbkey.append("time").append("=").append(time).append("&");
		sbkey.append("sysCode=" + _sysCode);
		sbkey.append("&secret=" + _secret);

		String orginSignStr = sbkey.toString();
		orginSignStr = filterEmoji(orginSignStr);
		String signed = DggGatewaySignHelper.md5(orginSignStr).toUpperCase();
		sign = signed;
		Log.i(TAG, "createSign: 签名后:" + signed);
		return signed;
	}


	public static String md5(String password) {
		MessageDigest messageDigest = null;

		// Null or empty input and a missing MD5 algorithm both yield "" instead of a hash.
		if (TextUtils.isEmpty(password)) {
			return "";
		} else {
			try {
				messageDigest = MessageDigest.getInstance("MD5");
				byte[] bt = messageDigest.digest(password.getBytes());
				int i;
				StringBuffer buffer = new StringBuffer("");
				for (byte b : bt) {
					i = b;
					// Bytes are signed, so -1 becomes 255; values below 16 get a leading zero,
					// e.g. 10 gives "0a", keeping two hex digits per byte.
					if (i < 0) {
						i += 256;
					}
					if (i < 16) {
						buffer.append("0");
					}
					buffer.append(Integer.toHexString(i));
				}

				return buffer.toString();

			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				return "";
			}

		}

	}

	/**
	 * Non-empty entries are joined in sorted key order with & only between them, e.g. {a=1, b=2,
	 * c=""} gives "a=1&b=2".
	 */
	public static String getGetParamStr(SortedMap<String, String> pMap) {
		StringBuffer sortedStr = new StringBuffer();
		int i = 0;
		for (Object ob : pMap.entrySet()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, String> e = (Map.Entry<String, String>) ob;
			String key = e.getKey();
			String value = e.getValue();
			if (value == null || "".equals(value)) {
				continue;
			}
			if (i > 0) {
				sortedStr.append("&");
			}
			sortedStr.append(key + "=" + value);
			i++;
		}
		return sortedStr.toString();
	}


	/**
	 * Reads the text between the first and any second ?, splits it on & and =, and keeps only
	 * pairs that have a value; text after a second = is dropped and a repeated key keeps its last
	 * value. Example: "/p?x=1&y&z=2" gives {x=1, z=2}; no ? gives an empty map.
	 */
	public static SortedMap<String, String> getGetParamObj(String postRouter) {
		String[] routerAry = postRouter.split("[?]");
		if (routerAry.length > 1) {
			String[] getParamAry = routerAry[1].split("&");
			SortedMap<String, String> get_params = new TreeMap<String, String>();
			for (String get_param : getParamAry) {
				String[] getParamItemAry = get_param.split("=");
				if (getParamItemAry.length > 1) {
					get_params.put(getParamItemAry[0], getParamItemAry[1]);
				}
			}
			return get_params;
		} else {
			return new TreeMap<String, String>();
		}

	}

	public static void setCode(String code, String TAG) {
		if ("SYS_9999".equals(code)) {
			Log.i(TAG, "setCode: 签名后:" + sign);
		}
	}

	/**
	 * Keeps, in order, only characters that isEmojiCharacter accepts; the builder is made lazily,
	 * so when nothing is dropped, or when nothing is kept, the source itself is returned.
	 */
	public static String filterEmoji(String source) {
		if (TextUtils.isEmpty(source)) {
			return source;
		}
		StringBuilder buf = null;
		int len = source.length();

		for (int i = 0; i < len; i++) {
			char codePoint = source.charAt(i);

			if (isEmojiCharacter(codePoint)) {
				if (buf == null) {
					buf = new StringBuilder(source.length());
				}

				buf.append(codePoint);
			}
		}

		if (buf == null) {
			return source;
		} else {
			if (buf.length() == len) {
				return source;
			} else {
				return buf.toString();
			}
		}

	}

	/**
	 * Accepts 0x0, tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD; other control
	 * characters, 0xFFFE, 0xFFFF and surrogate halves are rejected, so characters outside the
	 * basic plane, such as most emoji, are removed.
	 */
	private static boolean isEmojiCharacter(char codePoint) {
		return (codePoint == 0x0) ||
				(codePoint == 0x9) ||
				(codePoint == 0xA) ||
				(codePoint == 0xD) ||
				((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
				((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
				((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}

}
