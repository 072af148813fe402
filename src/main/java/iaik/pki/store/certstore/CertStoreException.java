package iaik.pki.store.certstore;

import iaik.pki.PKIException;

/** Thrown by certificate stores and their indexers and selectors. */
public class CertStoreException extends PKIException {

  /** Creates the exception, the tag naming where it was thrown. */
  public CertStoreException(String message, Throwable cause, String errorCode) {
    super(message, cause, errorCode);
  }
}
