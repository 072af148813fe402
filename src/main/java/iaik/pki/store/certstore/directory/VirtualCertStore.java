package iaik.pki.store.certstore.directory;

import iaik.x509.X509Certificate;

/** A virtual certificate store: an index of the certificates of a directory certificate store. */
abstract class VirtualCertStore {

  /** The folder of the directory certificate store. */
  protected String certStoreDirectory_;

  /** Creates the virtual store of the given certificate store folder. */
  protected VirtualCertStore(String certStoreDirectory) {
    certStoreDirectory_ = certStoreDirectory;
  }

  /** Computes the indices of the given certificate. */
  public abstract String[] computeIndices(X509Certificate certificate) throws DirectoryStoreException;

  /** Returns the name of this store, which its selectors name. */
  public abstract String getName();
}
