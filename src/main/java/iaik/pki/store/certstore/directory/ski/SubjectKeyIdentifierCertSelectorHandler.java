package iaik.pki.store.certstore.directory.ski;

import iaik.pki.store.certstore.CertStoreException;
import iaik.x509.X509Certificate;
import iaik.x509.extensions.SubjectKeyIdentifier;

// ------------------------------------------------------------------------------

/**
 * The directory certificate store specific implementation of
 * {@link iaik.pki.store.certstore.selector.ski.SubjectKeyIdentifierCertSelectorHandler}.
 */
public class SubjectKeyIdentifierCertSelectorHandler
		implements iaik.pki.store.certstore.selector.ski.SubjectKeyIdentifierCertSelectorHandler {

/**
 * Returns a certificate store specific certificate selector for the given
 * value.
 * 
 * @param cert the X.509 certificate whose <code>SubjectKeyIdentifier</code>
 * is used to build the certificate selector.
 * @return a certificate selector for the given certificate.
 * @throws CertStoreException if an error occurred during initializing the
 * selector.
 */
public iaik.pki.store.certstore.selector.ski.SubjectKeyIdentifierCertSelector getCertSelector(
		X509Certificate cert) throws CertStoreException {
	
	// Builds a new selector on each call. Its constructor computes the index at once, so indexing
	// errors reach the caller here as CertStoreException.
	return new SubjectKeyIdentifierCertSelector(cert);
}

/**
 * Returns a certificate store specific certificate selector for the given
 * value.
 * 
 * @param subjectKeyIdentifier the <code>SubjectKeyIdentifier</code> to select
 * certificates.
 * @return a certificate selector for the given <code>SubjectKeyIdentifier</code>.
 * @throws CertStoreException if an error occurred during initializing the
 * selector.
 */
public iaik.pki.store.certstore.selector.ski.SubjectKeyIdentifierCertSelector getCertSelector(SubjectKeyIdentifier subjectKeyIdentifier)
	throws CertStoreException { 
	
	// Builds a new selector on each call. A SubjectKeyIdentifier that cannot be indexed fails here
	// with CertStoreException, not later at lookup.
	return new SubjectKeyIdentifierCertSelector(subjectKeyIdentifier);
}

/**
 * Returns the name of the certificate store type this handler can handle.
 * 
 * @return the name of the certificate store type this handler can handle.
 */
public String getSupportedType() { 
	// Ties this handler to the directory certificate store type.
	return "directory";
} 

}
// ------------------------------------------------------------------------------
