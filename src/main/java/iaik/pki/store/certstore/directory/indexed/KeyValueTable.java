package iaik.pki.store.certstore.directory.indexed;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.utils.KeyValueIndexer;
import iaik.x509.X509Certificate;

class KeyValueTable extends IndexTable {
	  private static final String name_ = "keyvalue";
	  
	  /**
	   * This method computes index from certificate.
	   * 
	   * <p>{@link iaik.pki.store.certstore.utils.KeyValueIndexer#getKeyValueIndex(X509Certificate)} method is used
	   * to compute index.
	   * </p>
	   * 
	   * @param certificate X509Certificate
	   * @return String
	   */
	  public String[] computeIndices(X509Certificate certificate) throws IndexedDirectoryStoreException {
	    // Unlike the virtual key value store, this always returns a one-element array, even when
	    // the indexer gives null.
	    String index = null;
	    try {
	      index = KeyValueIndexer.getInstance().getKeyValueIndex(certificate);
	    } catch (CertStoreException ex) { 
	      // Indexer failures are rethrown with the ":1" tag.
	      throw new IndexedDirectoryStoreException("Error computing index.",
	          ex, getClass().getName() + ":1");
	    } 
	    return new String[] {index};
	  }
	  
	  /**
	   * Returns name of this table (keyvalue).
	   * 
	   * @return String
	   */
	  public String getName() {
	    return name_;
	  }
	  
	  public IndexTable cloneTable() {
	    // The copy starts from a new table and takes this table's current entries. The empty check
	    // only skips a needless putAll.
	    KeyValueTable clonedTable = new KeyValueTable();
	    if (!table_.isEmpty()) {
	      clonedTable.table_.putAll(table_);
	    }
	    return clonedTable;
	  }
	}
