package iaik.pki.store.certstore.directory.kv;

import iaik.pki.store.certstore.CertStoreException;
import iaik.x509.X509Certificate;

import java.security.PublicKey;

// ------------------------------------------------------------------------------

/**
 * The directory certificate store specific implementation of
 * {@link iaik.pki.store.certstore.selector.kv.KeyValueCertSelectorHandler}.
 */
public class KeyValueCertSelectorHandler
		implements iaik.pki.store.certstore.selector.kv.KeyValueCertSelectorHandler {

/**
 * Returns a certificate store specific certificate selector for the given
 * value.
 * 
 * @param cert the X.509 certificate to check the public key.
 * @return a certificate selector for the given key.
 * @throws CertStoreException if an error occurred during initializing the
 * selector.
 */
public iaik.pki.store.certstore.selector.kv.KeyValueCertSelector getCertSelector(
		X509Certificate cert) throws CertStoreException {
	
	// Builds a new selector on each call. Indexing errors from its constructor reach the caller as
	// CertStoreException.
	return new KeyValueCertSelector(cert);
}

/**
 * Returns a certificate store specific certificate selector for the given
 * value.
 * 
 * @param publicKey the public key to select.
 * @return a certificate selector for the given public key.
 * @throws CertStoreException if an error occurred during initializing the
 * selector.
 */
public iaik.pki.store.certstore.selector.kv.KeyValueCertSelector getCertSelector(PublicKey publicKey)
	throws CertStoreException { 
	
	// Builds a new selector on each call. Its index is computed at once, so a key that cannot be
	// indexed fails here, not at lookup.
	return new KeyValueCertSelector(publicKey);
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
