package iaik.pki.store.certstore.directory;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.utils.SubjectKeyIdentifierIndexer;
import iaik.x509.X509Certificate;

/** A virtual certificate store which indices certificates by their subject key identifiers. */
class VirtualSubjectKeyIdentifierCertStore extends VirtualCertStore {

  protected VirtualSubjectKeyIdentifierCertStore(String certStoreDirectory) {
    super(certStoreDirectory);
  }

  // inherits javadoc docs from the superclass
  public String[] computeIndices(X509Certificate certificate) throws DirectoryStoreException {
    try {
      String index = SubjectKeyIdentifierIndexer.getInstance().getSubjectKeyIdentifierIndex(certificate);
      return (index == null) ? null : new String[] { index };
    } catch (CertStoreException ex) {
      throw new DirectoryStoreException("Error computing index.", ex, getClass().getName() + ":1");
    }
  }

  // inherits javadoc docs from the superclass
  public String getName() {
    // Matches the selector name of SubjectKeyIdentifierCertSelector.
    return "subjectkeyid";
  }
}
