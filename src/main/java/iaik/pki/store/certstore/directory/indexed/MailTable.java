package iaik.pki.store.certstore.directory.indexed;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.utils.MailIndexer;
import iaik.pki.utils.CertUtil;
import iaik.x509.X509Certificate;

import java.util.Collection;
import java.util.Iterator;

class MailTable extends IndexTable {
	  private static final String name_ = "mail";
	  
	  /**
	   * This method returns mail in the certificate as indexes.
	   * 
	   * <p>{@link java.util.Collection} of mails in the certificate is user to collect
	   * indexes. {@link iaik.pki.store.certstore.utils.MailIndexer#getEmailIndex(String)} is used to
	   * compute indexes. One index correspond to one mail address.
	   * </p>
	   * @param certificate X509Certificate
	   * @return String[]
	   */
	  public String[] computeIndices(X509Certificate certificate) throws IndexedDirectoryStoreException {
	    // The array is sized to the address count, and i fills it in iteration order, one index
	    // per address.
	    String indices[] = null;
	    Collection emails = CertUtil.getEmailAddresses(certificate);
	    indices = new String[emails.size()];
	    
	    Iterator emailIter = emails.iterator();
	    int i = 0;
	    while (emailIter.hasNext()) {
	      String index = null;
	      try {
	        index = MailIndexer.getInstance().getEmailIndex((String) emailIter.next());
	      } catch (CertStoreException ex) { 
	          // A failure on any address aborts the whole computation.
	          throw new IndexedDirectoryStoreException("Error computing index.",
	              ex, getClass().getName() + ":1");
	      } 
	      indices[i] = index;
	      i++;
	    }
	    return indices;
	  }
	  
	  /**
	   * Returns name of this table: (mail).
	   * 
	   * @return String
	   */
	  public String getName() {
	    return name_;
	  }
	  
	  public IndexTable cloneTable() {
	    // The copy starts from a new table and takes this table's current entries.
	    MailTable clonedTable = new MailTable();
	    if (!table_.isEmpty()) {
	      clonedTable.table_.putAll(table_);
	    }
	    return clonedTable;
	  }
	}
