/*
 * Runs every inherited directory store test against the indexed store by overriding the factory
 * method those tests call. It adds two checks of its own. A subject key identifier lookup is
 * refused with a coded error. A table cloned before a later add keeps its earlier contents.
 */
package iaik.pki.store.certstore.directory.indexed;

import static org.junit.Assert.*;

import iaik.pki.store.certstore.directory.DirectoryCertStore;
import iaik.pki.store.certstore.directory.DirectoryCertStoreTest;
import iaik.pki.store.certstore.directory.ski.SubjectKeyIdentifierCertSelectorHandler;
import iaik.pki.store.certstore.utils.MailIndexer;

import org.junit.Test;

/** Runs the directory store's tests on the indexed store, which has no subject key identifier table. */
public class IndexedDirectoryCertStoreTest extends DirectoryCertStoreTest {

  /**
   * Inherited tests get their store here, so each one runs against an indexed store opened on the
   * given directory.
   */
  protected DirectoryCertStore open(String dir) throws Exception {
    return new IndexedDirectoryCertStore(dir);
  }

  @Test
  public void findsBySubjectKeyIdentifier() throws Exception {
    try {
      store_.getCertificates(new SubjectKeyIdentifierCertSelectorHandler().getCertSelector(bob_));
      fail();
    } catch (IndexedDirectoryStoreException e) {
      // The code is the store's class name plus ":2", so the test pins that exact refusal.
      assertEquals(IndexedDirectoryCertStore.class.getName() + ":2", e.getErrorCode());
    }
  }

  @Test
  public void addLeavesEarlierCloneUnchanged() throws Exception {
    IndexedDirectoryCertStore store = new IndexedDirectoryCertStore(folder_.newFolder().getPath());
    store.addCertificate(alice1_);
    // Slot 1 is the table keyed by mail index; the clone is taken while it holds only the first
    // certificate.
    IndexTable mail = store.tables_[1].cloneTable();
    store.addCertificate(alice2_);
    String index = MailIndexer.getInstance().getEmailIndex("alice@example.org");
    // Both alice certificates share the address, so the clone still lists one file while the live
    // table lists two.
    assertEquals(1, mail.getFiles(index).length);
    assertEquals(2, store.tables_[1].getFiles(index).length);
  }
}
