/*
 * Reads a stream to its end in 4096-byte chunks, then decodes all bytes at once so multibyte
 * characters aren't split; the stream stays open.
 */
package net.altenex.dggrouter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class IOUtils {

	static String toString(InputStream is, String charsetName) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = is.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return out.toString(charsetName);
	}
}
