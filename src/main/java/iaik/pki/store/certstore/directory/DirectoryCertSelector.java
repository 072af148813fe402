package iaik.pki.store.certstore.directory;

/**
 * A selector of the directory certificate store: an index, looked up in the index store of its name.
 */
public interface DirectoryCertSelector {

  /** Returns the index of the selected value. */
  String getIndex();

  /** Returns the name of the index store to look the index up in. */
  String getSelectorName();
}
