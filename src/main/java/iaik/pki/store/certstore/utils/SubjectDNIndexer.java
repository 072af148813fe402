package iaik.pki.store.certstore.utils;

import iaik.asn1.structures.Name;
import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.utils.NameUtils;
import iaik.pki.utils.UtilsException;
import iaik.utils.Util;
import iaik.x509.X509Certificate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 
 * This is a specialized Indexer which is able to create an index value from a SubjectDN.
 * 
 * 
 */
public class SubjectDNIndexer extends IndexerCache {

  /** Instance of the class. */
  protected static SubjectDNIndexer instance_ = new SubjectDNIndexer();

  /**
   * Return a SubjectDNIndexer instance.
   * 
   * @return The indexer instance
   */
  public static SubjectDNIndexer getInstance() {
    return instance_;
  }

  /**
   * Indexer algorithm which is specialized for an X509 SubjectDN
   * 
   * @param obj Object for which to compute the index
   * @return Computed index
   * @throws CertStoreException If the index cannot be computed.
   */
  @Override
  public String computeIndex(Object obj) throws CertStoreException {
    Name name = null;
    try {
      // A wrong argument type is reported as CertStoreException with suffix ":1" rather than
      // escaping as ClassCastException.
      name = (Name) obj;
    } catch (ClassCastException e) {
      throw new CertStoreException(
          "Could not compute index.",
          e,
          getClass().getName() + ":1");
    }

    // get the normalized name
    try {
      // The name is normalized before hashing so equivalent DNs written differently share one
      // index.
      String nName = NameUtils.getNormalizedName(name);

      MessageDigest messageDigest = MessageDigest.getInstance("SHA-1", provider_);
      // getBytes() uses the platform default charset, so the index of non-ASCII names depends on
      // it.
      byte[] hash = messageDigest.digest(nName.getBytes());

      return Util.toString(hash, "");
    } catch (UtilsException e) {
      // Normalization failure gets suffix ":2" and a missing SHA-1 gets ":3", so the two causes
      // stay apart.
      throw new CertStoreException(
          "Error computing index for \"" + name.getName() + "\".",
          e,
          getClass().getName() + ":2");
    } catch (NoSuchAlgorithmException e) {
      throw new CertStoreException(
          "Error computing index for \"" + name.getName() + "\".",
          e,
          getClass().getName() + ":3");
    }
  }

  /**
   * Compute a subject index. The normalized subjectDN of the given certificate is used to compute
   * the index.
   * 
   * 
   * @param cert Certificate from which the subjectDN must be extracted.
   * @return Computed index
   * @throws CertStoreException If the index cannot be computed.
   */
  public String getSubjectIndex(X509Certificate cert) throws CertStoreException {
    // The cast runs here, outside computeIndex, so a subject DN that is not a Name throws
    // ClassCastException unwrapped.
    return getIndex((Name) cert.getSubjectDN());
  }

  /**
   * Compute a subject index. The normalized form of the given subject is used to compute the
   * index.
   * 
   * @param subject The subject for which the index must be computed
   * @return Computed index
   * @throws CertStoreException If the index cannot be computed.
   */
  public String getSubjectIndex(Name subject) throws CertStoreException {
    return getIndex(subject);
  }

  /**
   * Compute a subject index. The normalized form of the given subject is used to compute the
   * index.
   * 
   * @param subjectDN String from which the subject must be created
   * @return Computed index
   * @throws CertStoreException If the index cannot be computed.
   */
  public String getSubjectIndex(String subjectDN) throws CertStoreException {
    try {
      // A DN string that cannot be parsed surfaces as CertStoreException, and no index is
      // computed.
      Name name = NameUtils.getName(subjectDN);

      return getIndex(name);
    } catch (UtilsException e) {
      throw new CertStoreException("Error computing subjectDN index.", null, getClass()
          .getName()
          + ":3");
    }
  }

}
