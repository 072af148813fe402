package iaik.pki.store.certstore.utils;

import iaik.pki.store.cache.Cache;
import iaik.pki.store.certstore.CertStoreException;

/** An indexer that caches the indices it computes. */
public abstract class IndexerCache extends Indexer {

  /** The number of indices cached. */
  public static final int CACHE_SIZE = 50;

  /** The cache of computed indices. */
  protected Cache cache_ = new Cache(CACHE_SIZE);

  /** Computes the index of the given object. */
  public abstract String computeIndex(Object obj) throws CertStoreException;

  /** Returns the cached index of the object, or computes and caches it. */
  public String getIndex(Object obj) throws CertStoreException {
    String index = (String) cache_.getFromCache(obj);
    if (index == null) {
      index = computeIndex(obj);
      cache_.addToCache(obj, index);
    }
    return index;
  }
}
