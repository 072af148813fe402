package iaik.pki.store.cache;

import iaik.pki.utils.UtilsException;

/** Creates caches. */
public class CacheFactory {

  /**
   * Returns a new in-memory cache of at most <code>cacheSize</code> entries.
   *
   * @param persistent whether entries outlive the VM; only memory caches exist, so true is refused
   * @param inMemoryCacheSize the entries a persistent cache keeps in memory; unused here
   */
  public static Cache getInstance(boolean persistent, int cacheSize, int inMemoryCacheSize)
      throws UtilsException {
    if (persistent || cacheSize < 0) {
      throw new UtilsException("Can't create a cache of size " + cacheSize
          + (persistent ? " that is persistent." : "."), null, CacheFactory.class.getName() + ":1");
    }
    return new Cache(cacheSize);
  }
}
