package iaik.pki.store.certstore.directory.indexed;

import iaik.pki.store.certstore.CertSelector;
import iaik.pki.store.certstore.directory.DirectoryCertStore;
import iaik.pki.store.certstore.directory.DirectoryStoreException;
import iaik.x509.X509Certificate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A directory certificate store whose indices are held in memory, in a {@link KeyValueTable} and a
 * {@link MailTable}, filled from the certificate files when the store is opened.
 */
public class IndexedDirectoryCertStore extends DirectoryCertStore {

  /** The index tables; replaced as a whole, never changed once in place. */
  protected volatile IndexTable[] tables_ = { new KeyValueTable(), new MailTable() };

  /** Opens the store in the given folder, made when missing, and indexes its certificates. */
  public IndexedDirectoryCertStore(String certStoreDirectory) throws IndexedDirectoryStoreException {
    super(certStoreDirectory);
    List files = new ArrayList();
    File[] dirs = new File(certStoreDirectory).listFiles();
    for (int i = 0; dirs != null && i < dirs.length; i++) {
      String[] names = dirs[i].list();
      for (int j = 0; names != null && j < names.length; j++) {
        if (names[j].endsWith(".der")) {
          files.add(dirs[i].getName() + "/" + names[j]);
        }
      }
    }
    String[] fileNames = (String[]) files.toArray(new String[0]);
    try {
      X509Certificate[] certificates = readCertificates(fileNames);
      for (int i = 0; i < certificates.length; i++) {
        for (int j = 0; j < tables_.length; j++) {
          tables_[j].addCertificate(certificates[i], fileNames[i]);
        }
      }
    } catch (DirectoryStoreException ex) {
      throw indexed(ex);
    }
  }

  // inherits javadoc docs from the superclass
  public void addCertificate(X509Certificate certificate) throws IndexedDirectoryStoreException {
    try {
      super.addCertificate(certificate);
    } catch (DirectoryStoreException ex) {
      throw indexed(ex);
    }
  }

  /** Records the file in copies of the tables, then puts the copies in place. */
  protected void record(X509Certificate certificate, String file) throws DirectoryStoreException {
    IndexTable[] tables = new IndexTable[tables_.length];
    for (int i = 0; i < tables.length; i++) {
      tables[i] = tables_[i].cloneTable();
      tables[i].addCertificate(certificate, file);
    }
    tables_ = tables;
  }

  // inherits javadoc docs from the superclass
  public X509Certificate[] getCertificates(CertSelector selector)
      throws IndexedDirectoryStoreException {
    try {
      return super.getCertificates(selector);
    } catch (DirectoryStoreException ex) {
      throw indexed(ex);
    }
  }

  /** Returns the files recorded under the index in the table of the given name; null if none. */
  protected String[] getFiles(String selectorName, String index) {
    IndexTable[] tables = tables_;
    for (int i = 0; i < tables.length; i++) {
      if (tables[i].getName().equals(selectorName)) {
        return tables[i].getFiles(index);
      }
    }
    return null;
  }

  /** Returns the exception as an IndexedDirectoryStoreException, message, cause and tag kept. */
  private static IndexedDirectoryStoreException indexed(DirectoryStoreException ex) {
    return (ex instanceof IndexedDirectoryStoreException) ? (IndexedDirectoryStoreException) ex
        : new IndexedDirectoryStoreException(ex.getMessage(), ex.getCause(), ex.getErrorCode());
  }
}
