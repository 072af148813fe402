// Stand-in for the outside crypto library's utilities: hex strings of byte arrays.
package iaik.utils;

/** Byte array helpers. */
public class Util {

  /** Returns the bytes in hex, the separator between them. */
  public static String toString(byte[] bytes, String separator) {
    return toString(bytes, 0, bytes.length, separator);
  }

  /** Returns <code>len</code> bytes from <code>off</code> in hex, the separator between them. */
  public static String toString(byte[] bytes, int off, int len, String separator) {
    StringBuilder hex = new StringBuilder();
    for (int i = off; i < off + len; i++) {
      if (i > off) {
        hex.append(separator);
      }
      hex.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16)).append(Character.forDigit(bytes[i] & 0xf, 16));
    }
    return hex.toString();
  }
}
