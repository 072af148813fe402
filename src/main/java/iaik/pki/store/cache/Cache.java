package iaik.pki.store.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** A thread-safe cache of a fixed number of entries that drops the least recently used. */
public class Cache {

  /** The entries, least recently used first. */
  protected Map map_;

  /** Creates a cache. */
  public Cache(final int cacheSize) {
    map_ = new LinkedHashMap(16, 0.75f, true) {
      protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > cacheSize;
      }
    };
  }

  /** Returns the value cached under the key. */
  public synchronized Object getFromCache(Object key) {
    return map_.get(key);
  }

  /** Caches the value under the key. */
  public synchronized void addToCache(Object key, Object value) {
    map_.put(key, value);
  }
}
