package iaik.pki.store.certstore.directory.indexed;

import iaik.pki.store.certstore.directory.DirectoryStoreException;

/** Thrown by the indexed directory certificate store. */
public class IndexedDirectoryStoreException extends DirectoryStoreException {

  /** Creates the exception, the tag naming where it was thrown. */
  public IndexedDirectoryStoreException(String message, Throwable cause, String errorCode) {
    super(message, cause, errorCode);
  }
}
