package iaik.pki.store.certstore.selector.ski;

import iaik.pki.store.certstore.CertStoreException;
import iaik.x509.X509Certificate;
import iaik.x509.X509ExtensionInitException;
import iaik.x509.extensions.SubjectKeyIdentifier;

/** Selects certificates by the given subject key identifier. */
public class DefaultSubjectKeyIdentifierCertSelector implements SubjectKeyIdentifierCertSelector {

  /** The subject key identifier to select. */
  protected SubjectKeyIdentifier subjectKeyIdentifier_;

  /** Creates a selector without a subject key identifier. */
  public DefaultSubjectKeyIdentifierCertSelector() {
  }

  /** Creates a selector for the subject key identifier of the given certificate. */
  public DefaultSubjectKeyIdentifierCertSelector(X509Certificate cert) throws CertStoreException {
    try {
      subjectKeyIdentifier_ = (SubjectKeyIdentifier) cert.getExtension(SubjectKeyIdentifier.oid);
    } catch (X509ExtensionInitException e) {
      throw new CertStoreException("Can't read the subject key identifier.", e,
          getClass().getName() + ":1");
    }
  }

  /** Creates a selector for the given subject key identifier. */
  public DefaultSubjectKeyIdentifierCertSelector(SubjectKeyIdentifier subjectKeyIdentifier) {
    subjectKeyIdentifier_ = subjectKeyIdentifier;
  }
}
