package iaik.pki.store.certstore.directory.kv;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.directory.DirectoryCertSelector;
import iaik.pki.store.certstore.selector.kv.DefaultKeyValueCertSelector;
import iaik.pki.store.certstore.utils.KeyValueIndexer;
import iaik.x509.X509Certificate;

import java.security.PublicKey;

// ------------------------------------------------------------------------------

/**
 * The directory certificate store specific implementation of {@link DefaultKeyValueCertSelector}.
 */
public class KeyValueCertSelector extends DefaultKeyValueCertSelector implements DirectoryCertSelector {

/** The index value of the public key. */
String index_;

/**
 * No-arg constructor.
 */
KeyValueCertSelector() {
	// Leaves index_ null.
	super();
}

/**
 * Constructs this object from the given value.
 * 
 * @param cert the certificate to select the key of.
 * @throws CertStoreException if an error occurred.
 */
KeyValueCertSelector(X509Certificate cert) throws CertStoreException {
	super(cert);
	// Reads publicKey_, which super(cert) has just set, so the super call must come first.
	index_ = KeyValueIndexer.getInstance().getKeyValueIndex(publicKey_);
}

/**
 * Constructs this object from the given value.
 * 
 * @param publicKey the public key to select.
 * @throws CertStoreException if an error occurred.
 */
KeyValueCertSelector(PublicKey publicKey) throws CertStoreException { 
	super(publicKey);
	// Uses the same KeyValueIndexer as the store, so indices match those stored for certificates
	// with this key.
	index_ = KeyValueIndexer.getInstance().getKeyValueIndex(publicKey);
} 

// inherits javadoc docs from the superclass
public String getIndex() {
	return index_;
}

// inherits javadoc docs from the superclass
public String getSelectorName() {
	// Must match the name of the key value store.
	return "keyvalue";
}

}
// ------------------------------------------------------------------------------
