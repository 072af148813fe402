package iaik.pki.store.certstore.directory;

import iaik.x509.X509Certificate;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * A virtual certificate store: an index of the certificates of a directory certificate store. For
 * each index, the file <code>&lt;folder&gt;/&lt;getName()&gt;/&lt;index&gt;</code> names the
 * certificate files recorded under it, one a line.
 */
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

  /** Records the certificate file under each index that {@link #computeIndices} gives. */
  public void addCertificate(X509Certificate certificate, String file) throws DirectoryStoreException {
    String[] indices = computeIndices(certificate);
    for (int i = 0; indices != null && i < indices.length; i++) {
      if (indices[i] != null && !Arrays.asList(getFiles(indices[i])).contains(file)) {
        try {
          Path path = Paths.get(certStoreDirectory_, getName(), indices[i]);
          Files.createDirectories(path.getParent());
          Files.write(path, (file + "\n").getBytes(), StandardOpenOption.CREATE,
              StandardOpenOption.APPEND);
        } catch (IOException ex) {
          throw new DirectoryStoreException("Error recording certificate.", ex,
              getClass().getName() + ":2");
        }
      }
    }
  }

  /** Returns the certificate files recorded under the index, none for a null index. */
  public String[] getFiles(String index) throws DirectoryStoreException {
    try {
      Path path = (index == null) ? null : Paths.get(certStoreDirectory_, getName(), index);
      return (path != null && Files.exists(path))
          ? Files.readAllLines(path).toArray(new String[0]) : new String[0];
    } catch (IOException ex) {
      throw new DirectoryStoreException("Error reading index.", ex, getClass().getName() + ":3");
    }
  }
}
