package iaik.pki.store.certstore.utils;

import iaik.security.provider.IAIK;

import java.security.Provider;

/** Base of the indexers, which hash values into index strings. */
public abstract class Indexer {

  /** The provider of the digests. */
  protected static Provider provider_ = new IAIK();
}
