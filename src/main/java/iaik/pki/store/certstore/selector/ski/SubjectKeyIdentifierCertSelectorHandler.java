package iaik.pki.store.certstore.selector.ski;

import iaik.pki.store.certstore.CertStoreException;
import iaik.x509.X509Certificate;
import iaik.x509.extensions.SubjectKeyIdentifier;

/** Creates a certificate store's selectors of subject key identifiers. */
public interface SubjectKeyIdentifierCertSelectorHandler {

  /** Returns a selector of the subject key identifier of the given certificate. */
  SubjectKeyIdentifierCertSelector getCertSelector(X509Certificate cert) throws CertStoreException;

  /** Returns a selector of the given subject key identifier. */
  SubjectKeyIdentifierCertSelector getCertSelector(SubjectKeyIdentifier subjectKeyIdentifier)
      throws CertStoreException;

  /** Returns the type of certificate store this handler serves. */
  String getSupportedType();
}
