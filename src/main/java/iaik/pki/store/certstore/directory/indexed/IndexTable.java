package iaik.pki.store.certstore.directory.indexed;

import iaik.x509.X509Certificate;

import java.util.HashMap;
import java.util.Map;

/** An in-memory index of the certificates of an indexed directory certificate store. */
abstract class IndexTable {

  /** The certificate files recorded under each index. */
  protected Map table_ = new HashMap();

  /** Computes the indices of the given certificate. */
  public abstract String[] computeIndices(X509Certificate certificate)
      throws IndexedDirectoryStoreException;

  /** Returns the name of this table, which its selectors name. */
  public abstract String getName();

  /** Returns a copy of this table that shares its values. */
  public abstract IndexTable cloneTable();
}
