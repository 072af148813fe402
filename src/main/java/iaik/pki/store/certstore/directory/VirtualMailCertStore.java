/*
 * Indexes a certificate under its e-mail addresses: computeIndices turns each address into an
 * index string through the shared MailIndexer, and getName labels this store "mail".
 */
package iaik.pki.store.certstore.directory;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.utils.MailIndexer;
import iaik.pki.utils.CertUtil;
import iaik.x509.X509Certificate;

import java.util.Collection;
import java.util.Iterator;

// ------------------------------------------------------------------------------

/**
 * A virtual certificate store which indices certificates by their e-mail addresses.
 */
class VirtualMailCertStore extends VirtualCertStore {

protected VirtualMailCertStore(String certStoreDirectory) { 
	super(certStoreDirectory);
}

// inherits javadoc docs from the superclass
public String[] computeIndices(X509Certificate certificate)
		throws DirectoryStoreException {
	
	// A null certificate gives null indices instead of an exception.
	if (certificate == null) { 
		return null;
	}
	Collection emailAddresses = CertUtil.getEmailAddresses(certificate);
	String[] retEmails = null;
	// With no addresses, retEmails stays null, so callers get null rather than an empty array.
	if ((emailAddresses != null) && (emailAddresses.size() != 0)) {
		retEmails = new String[emailAddresses.size()];
		Iterator collIter = emailAddresses.iterator();
		// The array has one slot per address, so the iterator advances once per slot; one failing
		// address aborts the whole call.
		for (int i=0; i<retEmails.length; i++) {
			try {
				retEmails[i] = MailIndexer.getInstance().getEmailIndex((String)collIter.next());
			} catch (CertStoreException ex) { 
				throw new DirectoryStoreException("Error computing index.",
						ex, getClass().getName() + ":1");
			} 
		} 
	} 
	return retEmails;
}

// inherits javadoc docs from the superclass
public String getName() {
	return "mail";
} 

}
// ------------------------------------------------------------------------------
