package iaik.pki.store.certstore.directory.email;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.directory.DirectoryCertSelector;
import iaik.pki.store.certstore.selector.email.DefaultEmailCertSelector;
import iaik.pki.store.certstore.utils.MailIndexer;

// ------------------------------------------------------------------------------

/**
 * The directory certificate store specific implementation of {@link DefaultEmailCertSelector}.
 */
class MailCertSelector extends DefaultEmailCertSelector implements DirectoryCertSelector {

/** The index value of the EMAILADDRESS. */
String index_;

/**
 * No-arg constructor.
 */
MailCertSelector() {
	// Leaves index_ null.
	super();
}

/**
 * Constructs this object from the given values.
 * 
 * @param mailAddress the e-mail address to select certificates of.
 * @throws CertStoreException if an error occurred. 
 */
MailCertSelector(String mailAddress) throws CertStoreException { 
	super(mailAddress);
	// Uses the same MailIndexer as the mail store and table, so this index equals the one stored
	// for a certificate with this address.
	index_ = MailIndexer.getInstance().getEmailIndex(mailAddress);
} 

// inherits javadoc docs from the superclass
public String getIndex() {
	return index_;
}

// inherits javadoc docs from the superclass
public String getSelectorName() {
	// Must match the name of the mail store.
	return "mail";
}

}
// ------------------------------------------------------------------------------
