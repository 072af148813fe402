package iaik.pki.store.certstore.utils;

import iaik.pki.store.certstore.CertStoreException;
import iaik.utils.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 
 * This is a specialized Indexer which is able to create an index value from a RFC 822 compliant
 * mail address.
 * 
 * 
 */
public class MailIndexer extends IndexerCache {

  /** Instance of the class. */
  protected static MailIndexer instance_ = new MailIndexer();

  /**
   * Return a MailIndexer instance.
   * 
   * @return The indexer instance
   */
  public static MailIndexer getInstance() {
    return instance_;
  }

  /**
   * Indexer algorithm which is specialized in creating a SHA-1 index hash value from a RFC 822
   * compliant mail address.
   * 
   * @param obj Object for which to compute the index
   * @return Computed index
   * @throws CertStoreException If the index cannot be computed.
   */
  @Override
  public String computeIndex(Object obj) throws CertStoreException {
    // A non-String argument fails here with ClassCastException. This method does no lower-casing
    // or trimming; only getEmailIndex normalizes.
    String mail = (String) obj;

    try {
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-1", provider_);
      // getBytes() uses the platform default charset, so the index for non-ASCII addresses depends
      // on it.
      byte[] hash = messageDigest.digest(mail.getBytes());
      return Util.toString(hash, "");
    } catch (NoSuchAlgorithmException e) {
      throw new CertStoreException("Error computing index for mail address \"" + mail + "\".", e, getClass().getName() + ":2");
    }
  }

  /**
   * Compute a mail index.
   * 
   * @param mail Mail address for which to compute the index
   * @return Computed index
   * @throws CertStoreException If the index cannot be computed.
   */
  public String getEmailIndex(String mail) throws CertStoreException {
    // convert to lower case and remove leading and trailing whitespace
    mail = mail.toLowerCase().trim();

    return getIndex(mail);
  }

}
