// Stand-in for the outside crypto library's exception for an extension that can't be parsed.
package iaik.x509;

/** Thrown when a certificate extension is present but can't be parsed. */
public class X509ExtensionInitException extends Exception {

  /** Creates the exception with the given message. */
  public X509ExtensionInitException(String message) {
    super(message);
  }
}
