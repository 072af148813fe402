/*
 * Checks how the directory store derives its names and lookup keys. A subject name maps to a
 * directory name of 40 lowercase hex digits that ignores case and spacing but tells different
 * subjects apart. The selectors built by the key-value and subject-key-identifier handlers must
 * carry the same index strings the indexers compute. If the two disagree, a lookup would search a
 * different key than the one a certificate was filed under.
 */
package iaik.pki.store.certstore.directory;

import static iaik.pki.TestCerts.load;
import static org.junit.Assert.*;

import iaik.pki.store.certstore.directory.kv.KeyValueCertSelectorHandler;
import iaik.pki.store.certstore.directory.ski.SubjectKeyIdentifierCertSelectorHandler;
import iaik.pki.store.certstore.utils.KeyValueIndexer;
import iaik.pki.store.certstore.utils.SubjectKeyIdentifierIndexer;
import iaik.pki.utils.NameUtils;
import iaik.x509.X509Certificate;

import org.junit.Test;

public class DirectoryTest {

  @Test
  public void directoryNameIsHashOfNormalizedName() throws Exception {
    DirectoryNameFormatter formatter = DirectoryNameFormatter.getInstance();
    String name = formatter.getDirectoryName(NameUtils.getName("CN=Alice, O=Example, C=AT"));
    assertTrue(name.matches("[0-9a-f]{40}"));
    // The same name written in lower case and without blanks after the commas must give the
    // identical directory name.
    assertEquals(name, formatter.getDirectoryName(NameUtils.getName("cn=alice,o=EXAMPLE,c=at")));
    assertNotEquals(name, formatter.getDirectoryName(NameUtils.getName("CN=Bob, O=Example, C=AT")));
  }

  @Test
  public void selectorIndicesMatchIndexers() throws Exception {
    X509Certificate cert = load("alice1");
    assertEquals(KeyValueIndexer.getInstance().getKeyValueIndex(cert),
        ((DirectoryCertSelector) new KeyValueCertSelectorHandler().getCertSelector(cert)).getIndex());
    // A selector built from the bare public key must reach the same index as one built from the
    // whole certificate.
    assertEquals(KeyValueIndexer.getInstance().getKeyValueIndex(cert), ((DirectoryCertSelector)
        new KeyValueCertSelectorHandler().getCertSelector(cert.getPublicKey())).getIndex());
    assertEquals(SubjectKeyIdentifierIndexer.getInstance().getSubjectKeyIdentifierIndex(cert),
        ((DirectoryCertSelector) new SubjectKeyIdentifierCertSelectorHandler().getCertSelector(cert))
            .getIndex());
  }
}
