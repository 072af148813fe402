package iaik.pki.utils;

import iaik.asn1.structures.Name;

import javax.security.auth.x500.X500Principal;

/** Helpers for X.500 names. */
public class NameUtils {

  /** Returns the normalized form of the name: one string for every spelling of the same DN. */
  public static String getNormalizedName(Name name) throws UtilsException {
    try {
      return new X500Principal(name.getEncoded()).getName(X500Principal.CANONICAL);
    } catch (RuntimeException e) {
      throw new UtilsException("Can't normalize name.", e, NameUtils.class.getName() + ":1");
    }
  }

  /** Parses a DN string such as <code>CN=Alice, O=Example, C=AT</code>. */
  public static Name getName(String name) throws UtilsException {
    try {
      return new Name(new X500Principal(name));
    } catch (RuntimeException e) {
      throw new UtilsException("Can't parse name \"" + name + "\".", e, NameUtils.class.getName() + ":2");
    }
  }
}
