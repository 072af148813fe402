package iaik.pki.store.certstore.directory;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.utils.KeyValueIndexer;
import iaik.x509.X509Certificate;

// ------------------------------------------------------------------------------

/**
 * A virtual certificate store which indices certificates by their key values.
 */
class VirtualKeyValueCertStore extends VirtualCertStore {

protected VirtualKeyValueCertStore(String certStoreDirectory) { 
	super(certStoreDirectory);
}

// inherits javadoc docs from the superclass
public String[] computeIndices(X509Certificate certificate)
		throws DirectoryStoreException {
	
	// Returns a single index per certificate, or null rather than an array holding null when the
	// indexer gives no index.
	String index = null;
	try {
		index = KeyValueIndexer.getInstance().getKeyValueIndex(certificate);
		if (index == null) {
			return null;
		} else {
			return new String[] { index };
		}
	} catch (CertStoreException ex) { 
		// Indexer failures are rethrown as DirectoryStoreException with the ":1" tag.
		throw new DirectoryStoreException("Error computing index.",
				ex, getClass().getName() + ":1");
	} 
}

// inherits javadoc docs from the superclass
public String getName() {
	// Matches the selector name of KeyValueCertSelector.
	return "keyvalue";
} 

}
// ------------------------------------------------------------------------------
