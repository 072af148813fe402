package iaik.pki.store.certstore.utils;

import iaik.pki.store.certstore.CertStoreException;
import iaik.utils.Util;
import iaik.x509.X509Certificate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * 
 * This is a specialized Indexer which is able to create an index value from a public key.
 * 
 * 
 */
public class KeyValueIndexer extends Indexer {

  /** Instance of the class. */
  protected static KeyValueIndexer instance_ = new KeyValueIndexer();

  /**
   * Return a KeyValueIndexer instance.
   * 
   * @return The indexer instance
   */
  public static KeyValueIndexer getInstance() {
    return instance_;
  }

  /**
   * Compute a key value index (public key) of the passed certificate.
   * 
   * @param cert Certificate from which the public key must be extracted
   * @return Computed key value
   * @throws CertStoreException If the public key value descriptor cannot be computed
   */
  public String getKeyValueIndex(X509Certificate cert) throws CertStoreException {
    // A null certificate fails here with a NullPointerException, not a CertStoreException.
    return getKeyValueIndex(cert.getPublicKey());
  }

  /**
   * Compute a key value index (SHA-1 value of the given keys DER encoding).
   * 
   * @param subjectPublicKey Public key
   * @return Computed key value
   * @throws CertStoreException If the public key value descriptor cannot be computed
   */
  public String getKeyValueIndex(PublicKey subjectPublicKey) throws CertStoreException {
    try {
      // The digest covers the key's encoded form, so the same key taken from different
      // certificates or key objects yields the same index.
      byte[] keyBytes = subjectPublicKey.getEncoded();
      MessageDigest md = MessageDigest.getInstance("SHA-1", provider_);

      // SHA-1 always yields 20 bytes, so every key index has the same length whatever the key
      // size.
      return Util.toString(md.digest(keyBytes), "");
    } catch (NoSuchAlgorithmException e) {
      throw new CertStoreException(
          "Error computing index for public key.",
          e,
          getClass().getName() + ":1");
    }
  }

}
