// Stand-in for the outside crypto library's SubjectKeyIdentifier extension.
package iaik.x509.extensions;

/** The subject key identifier extension. */
public class SubjectKeyIdentifier {

  /** The object identifier of this extension. */
  public static final String oid = "2.5.29.14";

  /** The key identifier. */
  protected byte[] keyIdentifier_;

  /** Creates the extension from the given key identifier. */
  public SubjectKeyIdentifier(byte[] keyIdentifier) {
    keyIdentifier_ = keyIdentifier;
  }

  /** Returns the key identifier. */
  public byte[] get() {
    return keyIdentifier_;
  }
}
