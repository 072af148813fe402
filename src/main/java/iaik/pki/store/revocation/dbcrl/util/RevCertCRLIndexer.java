package iaik.pki.store.revocation.dbcrl.util;

import iaik.asn1.structures.Name;
import iaik.pki.store.certstore.utils.Indexer;
import iaik.pki.utils.NameUtils;
import iaik.pki.utils.UtilsException;
import iaik.utils.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;

/**
 * 
 * This is a specialized Indexer which is able to create an index value a revoked certificate's CRL
 * from the issuerDN and the time of the CRL update.
 * 
 * 
 */
public class RevCertCRLIndexer extends Indexer {

  /** Instance of the class. */
  protected static RevCertCRLIndexer instance_ = new RevCertCRLIndexer();

  /**
   * Return a RevCertCRLIndexer instance.
   * 
   * @return The indexer instance
   */
  public static RevCertCRLIndexer getInstance() {
    return instance_;
  }

  /**
   * Compute a crl index from the normalized issuerDN and the thisUpdate time. The crlUrl is not
   * used for the computation.
   * 
   * @param issuerDN Issuer DN
   * @param thisUpdate Time
   * @param cRLUrl CRL url string
   * @return Crl index
   * @throws UtilsException If the hash can't be computed.
   */
  public String getCRLIndex(Name issuerDN, Timestamp thisUpdate, String cRLUrl)
      throws UtilsException {
    try {
      // A normalization failure is thrown as UtilsException unwrapped. Only a missing SHA-1 gets
      // suffix ":1".
      String nIssuer = NameUtils.getNormalizedName(issuerDN);
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-1", provider_);

      // The issuer is digested before the time with no separator, so this order must stay fixed
      // for stored indexes to match.
      messageDigest.update(nIssuer.getBytes());
      // Timestamp.toString() includes fractional seconds, so times differing only in nanoseconds
      // give different indexes. cRLUrl is not used, so one CRL fetched from several URLs keeps one
      // index.
      messageDigest.update(thisUpdate.toString().getBytes());

      byte[] hash = messageDigest.digest();

      return Util.toString(hash, "");

    } catch (NoSuchAlgorithmException e) {
      throw new UtilsException("Error computing crl index.", e, getClass().getName() + ":1");
    }
  }

}
