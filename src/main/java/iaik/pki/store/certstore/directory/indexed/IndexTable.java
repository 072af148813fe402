package iaik.pki.store.certstore.directory.indexed;

import iaik.x509.X509Certificate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** An in-memory index of the certificates of an indexed directory certificate store. */
abstract class IndexTable {

  /** The certificate files recorded under each index, a String[] never changed in place. */
  protected Map table_ = new HashMap();

  /** Computes the indices of the given certificate. */
  public abstract String[] computeIndices(X509Certificate certificate)
      throws IndexedDirectoryStoreException;

  /** Returns the name of this table, which its selectors name. */
  public abstract String getName();

  /** Returns a copy of this table that shares its values. */
  public abstract IndexTable cloneTable();

  /** Records the certificate file under each index that {@link #computeIndices} gives. */
  public void addCertificate(X509Certificate certificate, String file)
      throws IndexedDirectoryStoreException {
    String[] indices = computeIndices(certificate);
    for (int i = 0; i < indices.length; i++) {
      String[] files = getFiles(indices[i]);
      if (indices[i] != null && !Arrays.asList(files).contains(file)) {
        String[] added = Arrays.copyOf(files, files.length + 1);
        added[files.length] = file;
        table_.put(indices[i], added);
      }
    }
  }

  /** Returns the certificate files recorded under the index. */
  public String[] getFiles(String index) {
    String[] files = (String[]) table_.get(index);
    return (files == null) ? new String[0] : files;
  }
}
