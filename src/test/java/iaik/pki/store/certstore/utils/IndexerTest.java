/*
 * Fixes the index strings each indexer derives, for public keys, mail addresses, subject names,
 * subject key identifiers and CRLs. Each test shows which input differences must give the same
 * index and which must give a different one. Some tests also check the numbered error codes,
 * formed as class name plus ":n", for input that can't be indexed.
 */
package iaik.pki.store.certstore.utils;

import static iaik.pki.TestCerts.load;
import static org.junit.Assert.*;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.revocation.dbcrl.util.RevCertCRLIndexer;
import iaik.pki.utils.NameUtils;
import iaik.x509.X509Certificate;

import java.sql.Timestamp;

import org.junit.Test;

public class IndexerTest {

  @Test
  public void keyValueIndexOfCertificateIsThatOfItsKey() throws Exception {
    X509Certificate cert = load("alice1");
    KeyValueIndexer indexer = KeyValueIndexer.getInstance();
    // The index of a certificate is the index of its public key, so key and certificate lookups
    // meet.
    assertEquals(indexer.getKeyValueIndex(cert.getPublicKey()), indexer.getKeyValueIndex(cert));
    assertNotEquals(indexer.getKeyValueIndex(load("alice2")), indexer.getKeyValueIndex(cert));
  }

  @Test
  public void mailIndexIgnoresCaseAndSurroundingBlanks() throws Exception {
    MailIndexer indexer = MailIndexer.getInstance();
    String index = indexer.getEmailIndex("alice@example.org");
    // Case and leading or trailing blanks are dropped before the address is indexed.
    assertEquals(index, indexer.getEmailIndex(" Alice@Example.org "));
    assertNotEquals(index, indexer.getEmailIndex("bob@example.org"));
  }

  @Test
  public void subjectIndexOfCertificateNameAndString() throws Exception {
    X509Certificate cert = load("alice1");
    SubjectDNIndexer indexer = SubjectDNIndexer.getInstance();
    String index = indexer.getSubjectIndex(cert);
    assertEquals(index, indexer.getSubjectIndex(cert.getSubjectDN()));
    // A string form in other case and spacing must still give the certificate's index.
    assertEquals(index, indexer.getSubjectIndex(
        "c=at, EMAILADDRESS=alice@example.org, o=EXAMPLE, cn=alice one"));
    assertNotEquals(index, indexer.getSubjectIndex(load("alice2")));
  }

  @Test
  public void subjectIndexErrors() throws Exception {
    SubjectDNIndexer indexer = SubjectDNIndexer.getInstance();
    try {
      // Text that doesn't parse as a distinguished name fails with code 3.
      indexer.getSubjectIndex("no distinguished name");
      fail();
    } catch (CertStoreException e) {
      assertEquals(SubjectDNIndexer.class.getName() + ":3", e.getErrorCode());
    }
    try {
      // A plain String passed to the generic getIndex is refused with code 1, although
      // getSubjectIndex accepts strings.
      indexer.getIndex("CN=Alice");
      fail();
    } catch (CertStoreException e) {
      assertEquals(SubjectDNIndexer.class.getName() + ":1", e.getErrorCode());
    }
  }

  @Test
  public void subjectKeyIdentifierIndex() throws Exception {
    SubjectKeyIdentifierIndexer indexer = SubjectKeyIdentifierIndexer.getInstance();
    String index = indexer.getSubjectKeyIdentifierIndex(load("alice1"));
    // 40 characters, that is the identifier's bytes as hex, two digits each.
    assertEquals(40, index.length());
    assertNotEquals(index, indexer.getSubjectKeyIdentifierIndex(load("alice2")));
    // A certificate without the extension gives null instead of an error.
    assertNull(indexer.getSubjectKeyIdentifierIndex(load("v1")));
    try {
      // An extension that is present but can't be parsed fails with code 1.
      indexer.getSubjectKeyIdentifierIndex(load("badski"));
      fail();
    } catch (CertStoreException e) {
      assertEquals(SubjectKeyIdentifierIndexer.class.getName() + ":1", e.getErrorCode());
    }
  }

  @Test
  public void crlIndexDependsOnIssuerAndThisUpdateOnly() throws Exception {
    RevCertCRLIndexer indexer = RevCertCRLIndexer.getInstance();
    Timestamp time = Timestamp.valueOf("2026-01-01 10:00:00");
    String index = indexer.getCRLIndex(NameUtils.getName("CN=CA, C=AT"), time, "http://a/crl");
    // Issuer case and spacing and the distribution point URL play no part in the index.
    assertEquals(index, indexer.getCRLIndex(NameUtils.getName("cn=ca,c=at"), time, "http://b/crl"));
    assertNotEquals(index, indexer.getCRLIndex(NameUtils.getName("CN=CA2, C=AT"), time, "http://a/crl"));
    // Moving thisUpdate by one day must change the index.
    assertNotEquals(index, indexer.getCRLIndex(NameUtils.getName("CN=CA, C=AT"),
        Timestamp.valueOf("2026-01-02 10:00:00"), "http://a/crl"));
  }
}
