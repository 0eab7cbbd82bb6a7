package unnamed;

import java.security.MessageDigest;

public final class Md5Utils {
	/**
	 * Returns the lowercase hex MD5 of the string, or null on failure.
	 */
	public static String md5(String string) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset. A null string throws and yields null.
			byte[] data = digest.digest(string.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : data) {
				String hex = Integer.toHexString(b & 0xFF);
				// Pads single digits, so byte 0x0A is written "0a" and output is always 32
				// characters.
				if (hex.length() == 1) {
					sb.append(0);
				}
				sb.append(hex);
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
