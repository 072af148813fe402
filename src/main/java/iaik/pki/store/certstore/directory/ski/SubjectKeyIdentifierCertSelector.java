package iaik.pki.store.certstore.directory.ski;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.directory.DirectoryCertSelector;
import iaik.pki.store.certstore.selector.ski.DefaultSubjectKeyIdentifierCertSelector;
import iaik.pki.store.certstore.utils.SubjectKeyIdentifierIndexer;
import iaik.x509.X509Certificate;
import iaik.x509.extensions.SubjectKeyIdentifier;

// ------------------------------------------------------------------------------

/**
 * The directory certificate store specific implementation of {@link DefaultSubjectKeyIdentifierCertSelector}.
 */
class SubjectKeyIdentifierCertSelector extends DefaultSubjectKeyIdentifierCertSelector implements DirectoryCertSelector {

/** The index value of the subject key identifier. */
String index_;

/**
 * No-arg constructor.
 */
SubjectKeyIdentifierCertSelector() {
	// Leaves index_ null.
	super();
}

/**
 * Constructs this object from the given value.
 * 
 * @param cert the certificate whose <code>SubjectKeyIdentifier</code> is used
 * to select certificates.
 * @throws CertStoreException if an error occurred.
 */
SubjectKeyIdentifierCertSelector(X509Certificate cert) throws CertStoreException {
	super(cert);
	// Indexes the subjectKeyIdentifier_ field set by super(cert), so the super call must come
	// first.
	index_ = SubjectKeyIdentifierIndexer.getInstance().getSubjectKeyIdentifierIndex(subjectKeyIdentifier_);
}

/**
 * Constructs this object from the given value.
 * 
 * @param subjectKeyIdentifier the <code>SubjectKeyIdentifier</code> used to
 * select certificates.
 * @throws CertStoreException if an error occurred.
 */
SubjectKeyIdentifierCertSelector(SubjectKeyIdentifier subjectKeyIdentifier) throws CertStoreException { 
	super(subjectKeyIdentifier);
	// Indexes the field, not the argument, so both constructors take the value as the superclass
	// stored it.
	index_ = SubjectKeyIdentifierIndexer.getInstance().getSubjectKeyIdentifierIndex(subjectKeyIdentifier_);
} 

// inherits javadoc docs from the superclass
public String getIndex() {
	return index_;
}

// inherits javadoc docs from the superclass
public String getSelectorName() {
	// Names the index this selector's value is looked up in.
	return "subjectkeyid";
}

}
// ------------------------------------------------------------------------------
