package iaik.pki.store.certstore.directory;

import iaik.pki.store.certstore.CertSelector;
import iaik.x509.X509Certificate;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.CertificateException;

/**
 * A certificate store in a folder: each certificate in
 * <code>&lt;DirectoryNameFormatter name of its subject&gt;/&lt;serial in hex&gt;.der</code>, found
 * through the virtual stores that index it by e-mail address, public key and subject key identifier.
 */
public class DirectoryCertStore {

  /** The folder of this store. */
  protected String certStoreDirectory_;
  /** The virtual stores indexing the certificates. */
  protected VirtualCertStore[] virtualStores_;

  /** Opens the store in the given folder, made when missing. */
  public DirectoryCertStore(String certStoreDirectory) {
    certStoreDirectory_ = certStoreDirectory;
    new java.io.File(certStoreDirectory).mkdirs();
    virtualStores_ = new VirtualCertStore[] { new VirtualMailCertStore(certStoreDirectory),
        new VirtualKeyValueCertStore(certStoreDirectory),
        new VirtualSubjectKeyIdentifierCertStore(certStoreDirectory) };
  }

  /** Stores the certificate and records it under its indices; adding it again changes nothing. */
  public synchronized void addCertificate(X509Certificate certificate) throws DirectoryStoreException {
    String file;
    try {
      file = DirectoryNameFormatter.getInstance().getDirectoryName(certificate.getSubjectDN()) + "/"
          + certificate.getSerialNumber().toString(16) + ".der";
      Path path = Paths.get(certStoreDirectory_, file);
      if (!Files.exists(path)) {
        Files.createDirectories(path.getParent());
        Files.write(path, certificate.getEncoded());
      }
    } catch (IOException | CertificateException ex) {
      throw new DirectoryStoreException("Error storing certificate.", ex, getClass().getName() + ":1");
    }
    record(certificate, file);
  }

  /** Records the stored certificate file under the certificate's indices. */
  protected void record(X509Certificate certificate, String file) throws DirectoryStoreException {
    for (int i = 0; i < virtualStores_.length; i++) {
      virtualStores_[i].addCertificate(certificate, file);
    }
  }

  /**
   * Returns the certificates of the index of a {@link DirectoryCertSelector}, looked up in the
   * virtual store of its name; other selectors are refused.
   */
  public X509Certificate[] getCertificates(CertSelector selector) throws DirectoryStoreException {
    String[] files = null;
    if (selector instanceof DirectoryCertSelector) {
      DirectoryCertSelector directorySelector = (DirectoryCertSelector) selector;
      files = getFiles(directorySelector.getSelectorName(), directorySelector.getIndex());
    }
    if (files == null) {
      throw new DirectoryStoreException("Unsupported selector: " + selector, null,
          getClass().getName() + ":2");
    }
    return readCertificates(files);
  }

  /** Returns the files recorded under the index in the store of the given name; null if none. */
  protected String[] getFiles(String selectorName, String index) throws DirectoryStoreException {
    for (int i = 0; i < virtualStores_.length; i++) {
      if (virtualStores_[i].getName().equals(selectorName)) {
        return virtualStores_[i].getFiles(index);
      }
    }
    return null;
  }

  /** Reads the given certificate files of this store. */
  protected X509Certificate[] readCertificates(String[] files) throws DirectoryStoreException {
    X509Certificate[] certificates = new X509Certificate[files.length];
    try {
      for (int i = 0; i < files.length; i++) {
        certificates[i] = new X509Certificate(Files.readAllBytes(Paths.get(certStoreDirectory_, files[i])));
      }
    } catch (IOException | CertificateException ex) {
      throw new DirectoryStoreException("Error reading certificate.", ex, getClass().getName() + ":3");
    }
    return certificates;
  }
}
