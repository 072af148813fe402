/*
 * Tests DirectoryCertStore in a temporary folder: four certificates are added before each test,
 * alice1 twice, and the tests look them up by e-mail address, public key and subject key
 * identifier, reopen the folder, and check that a selector of another kind is refused.
 */
package iaik.pki.store.certstore.directory;

import static iaik.pki.TestCerts.load;
import static org.junit.Assert.*;

import iaik.pki.store.certstore.directory.email.MailCertSelectorHandler;
import iaik.pki.store.certstore.directory.kv.KeyValueCertSelectorHandler;
import iaik.pki.store.certstore.directory.ski.SubjectKeyIdentifierCertSelectorHandler;
import iaik.pki.store.certstore.selector.kv.DefaultKeyValueCertSelector;
import iaik.x509.X509Certificate;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryCertStoreTest {

  @Rule
  public TemporaryFolder folder_ = new TemporaryFolder();

  protected String dir_;
  protected DirectoryCertStore store_;
  protected X509Certificate alice1_, alice2_, bob_, v1_;

  /** Opens the store under test in the given folder. */
  protected DirectoryCertStore open(String dir) throws Exception {
    // Overriding this runs all these tests against another store type.
    return new DirectoryCertStore(dir);
  }

  @Before
  public void addCertificates() throws Exception {
    // The store subfolder does not exist yet, so opening the store has to create it.
    dir_ = folder_.getRoot().getPath() + "/store";
    store_ = open(dir_);
    alice1_ = load("alice1");
    alice2_ = load("alice2");
    bob_ = load("bob");
    v1_ = load("v1");
    // alice1 is added a second time to check that adding it again records no duplicate, which
    // subjects() would catch.
    X509Certificate[] certs = { alice1_, alice2_, bob_, v1_, alice1_ };
    for (int i = 0; i < certs.length; i++) {
      store_.addCertificate(certs[i]);
    }
  }

  /** The subject DNs of the certificates, with a check that none is found twice. */
  static Set subjects(X509Certificate[] certs) {
    Set subjects = new HashSet();
    for (int i = 0; i < certs.length; i++) {
      // add returns false on a repeated subject DN, so a certificate returned twice fails the
      // test.
      assertTrue(subjects.add(certs[i].getSubjectDN()));
    }
    return subjects;
  }

  static Set subjects(X509Certificate cert) {
    return subjects(new X509Certificate[] { cert });
  }

  protected X509Certificate[] byMail(DirectoryCertStore store, String mail) throws Exception {
    return store.getCertificates(new MailCertSelectorHandler().getCertSelector(mail));
  }

  @Test
  public void findsByEmailAddress() throws Exception {
    assertEquals(subjects(new X509Certificate[] { alice1_, alice2_ }), subjects(byMail(store_, "alice@example.org")));
    // The capital B expects the e-mail lookup to match bob's address regardless of case.
    assertEquals(subjects(bob_), subjects(byMail(store_, "Bob@example.org")));
    assertEquals(0, byMail(store_, "carol@example.org").length);
  }

  @Test
  public void findsByPublicKey() throws Exception {
    KeyValueCertSelectorHandler handler = new KeyValueCertSelectorHandler();
    assertEquals(subjects(alice2_), subjects(store_.getCertificates(handler.getCertSelector(alice2_.getPublicKey()))));
    assertEquals(subjects(v1_), subjects(store_.getCertificates(handler.getCertSelector(v1_))));
  }

  @Test
  public void findsBySubjectKeyIdentifier() throws Exception {
    SubjectKeyIdentifierCertSelectorHandler handler = new SubjectKeyIdentifierCertSelectorHandler();
    assertEquals(subjects(bob_), subjects(store_.getCertificates(handler.getCertSelector(bob_))));
    // v1 has no extensions and so no subject key identifier; the lookup must give an empty result,
    // not an exception.
    assertEquals(0, store_.getCertificates(handler.getCertSelector(v1_)).length);
  }

  @Test
  public void newStoreFindsWhatWasStored() throws Exception {
    // A second store on the same folder finds the certificates through the index files the first
    // store wrote.
    assertEquals(subjects(new X509Certificate[] { alice1_, alice2_ }), subjects(byMail(open(dir_), "alice@example.org")));
  }

  @Test
  public void refusesSelectorOfAnotherKind() throws Exception {
    try {
      store_.getCertificates(new DefaultKeyValueCertSelector(alice1_));
      fail();
    } catch (DirectoryStoreException e) {
      // The tag is built from the store's runtime class name, so the check also holds for a
      // subclass returned by open.
      assertEquals(store_.getClass().getName() + ":2", e.getErrorCode());
    }
  }
}
