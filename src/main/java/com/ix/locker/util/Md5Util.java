/*
 * Hashes a string with MessageDigest MD5 and renders the 16 digest bytes as hex.
 */
package com.ix.locker.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hashes as the PIN is stored and compared.
 */
public final class Md5Util {

	private Md5Util() {
	}

	/**
	 * The MD5 of the UTF-8 bytes of s, as 32 upper-case hex digits.
	 */
	public static String md5(final String s) {
		try {
			final byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			final StringBuilder hex = new StringBuilder(32);
			for (final byte b : digest) {
				// Masking with 0xff stops sign extension of negative bytes, and %02X pads to two
				// digits: byte -1 gives "FF", byte 10 gives "0A".
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5 and UTF-8, so these branches only wrap the
			// checked exceptions.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
