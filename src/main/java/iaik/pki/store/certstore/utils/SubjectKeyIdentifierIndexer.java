package iaik.pki.store.certstore.utils;

import iaik.pki.store.certstore.CertStoreException;
import iaik.utils.Util;
import iaik.x509.X509Certificate;
import iaik.x509.X509ExtensionInitException;
import iaik.x509.extensions.SubjectKeyIdentifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 
 * This is a specialized Indexer which is able to create an index value from a
 * SubjectKeyIdentifier.
 * 
 * 
 */
public class SubjectKeyIdentifierIndexer extends Indexer {

  /** Instance of the class. */
  protected static SubjectKeyIdentifierIndexer instance_ = new SubjectKeyIdentifierIndexer();

  /**
   * Return a SubjectKeyIdentifierIndexer instance.
   * 
   * @return The indexer instance
   */
  public static SubjectKeyIdentifierIndexer getInstance() {
    return instance_;
  }

  /**
   * Compute a subject key identifier index.
   * 
   * @param cert Certificate for which the computation must be performed.
   * @return Computed index, or <code>null</code> if the certificate has no subject key identifier
   *         extension.
   * @throws CertStoreException If the index cannot be computed.
   */
  public String getSubjectKeyIdentifierIndex(X509Certificate cert) throws CertStoreException {
    try {
      // The cast assumes the returned extension object is a SubjectKeyIdentifier. A certificate
      // without the extension is handed on as null and gets a null index.
      SubjectKeyIdentifier subjectKeyIdentifier =
        (SubjectKeyIdentifier) cert.getExtension(SubjectKeyIdentifier.oid);
      return getSubjectKeyIdentifierIndex(subjectKeyIdentifier);
    } catch (X509ExtensionInitException e) {
      // A present but unparsable extension is an error, unlike an absent one, which gives null.
      throw new CertStoreException(
          "Error computing index from subject key identifier of certificate "
              + "(subjectDN: \"" + cert.getSubjectDN() + "\", serial number: \""
              + cert.getSerialNumber() + "\").",
          e,
          getClass().getName() + ":1");
    }
  }

  /**
   * Compute a subject key identifier index.
   * 
   * @param ski The subject key identifier for which the index must be computed.
   * @return Computed index, or <code>null</code> if ski is <code>null</code>
   * @throws CertStoreException If the index cannot be computed.
   */
  public String getSubjectKeyIdentifierIndex(SubjectKeyIdentifier ski) throws CertStoreException {
    // A null identifier yields null instead of an exception, so callers must handle a missing
    // index.
    if (ski != null) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1", provider_);
        // The raw identifier is hashed, so the index is always 20 bytes whatever length the
        // identifier has.
        byte[] hash = messageDigest.digest(ski.get());
        return Util.toString(hash, "");
      } catch (NoSuchAlgorithmException e) {
        throw new CertStoreException(
            "Error computing index for subject key identifier.",
            e,
            getClass().getName() + ":2");
      }
    } else {
      return null;
    }
  }

}
