package iaik.pki.store.certstore.directory;

import iaik.pki.store.certstore.CertStoreException;

/** Thrown by the directory certificate store. */
public class DirectoryStoreException extends CertStoreException {

  /** Creates the exception, the tag naming where it was thrown. */
  public DirectoryStoreException(String message, Throwable cause, String errorCode) {
    super(message, cause, errorCode);
  }
}
