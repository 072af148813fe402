// Stand-in for the outside crypto library's X.500 name, handing the work to the JDK's X500Principal.
package iaik.asn1.structures;

import java.security.Principal;
import java.util.Arrays;
import java.util.Collections;

import javax.security.auth.x500.X500Principal;

/** An X.500 name; two names are equal when their DER encodings are. */
public class Name implements Principal {

  /** The name. */
  protected X500Principal principal_;

  /** Creates a name from the given principal. */
  public Name(X500Principal principal) {
    principal_ = principal;
  }

  /** Returns the DER encoding of this name. */
  public byte[] getEncoded() {
    return principal_.getEncoded();
  }

  /** Returns this name as an RFC 2253 string, e-mail attributes named EMAILADDRESS. */
  public String getName() {
    return principal_.getName(X500Principal.RFC2253,
        Collections.singletonMap("1.2.840.113549.1.9.1", "EMAILADDRESS"));
  }

  public String toString() {
    return getName();
  }

  public boolean equals(Object obj) {
    return (obj instanceof Name) && Arrays.equals(getEncoded(), ((Name) obj).getEncoded());
  }

  public int hashCode() {
    return Arrays.hashCode(getEncoded());
  }
}
