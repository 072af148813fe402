/*
 * Checks that caches from CacheFactory evict the least recently used entry and that a negative
 * size is refused.
 */
package iaik.pki.store.cache;

import static org.junit.Assert.*;

import iaik.pki.utils.UtilsException;

import org.junit.Test;

public class CacheTest {

  @Test
  public void dropsLeastRecentlyUsed() throws Exception {
    Cache cache = CacheFactory.getInstance(false, 2, 0);
    cache.addToCache("a", "1");
    cache.addToCache("b", "2");
    // Reading a makes it the most recently used entry, so adding c next evicts b instead of a.
    assertEquals("1", cache.getFromCache("a"));
    cache.addToCache("c", "3");
    assertNull(cache.getFromCache("b"));
    assertEquals("1", cache.getFromCache("a"));
    assertEquals("3", cache.getFromCache("c"));
  }

  @Test(expected = UtilsException.class)
  public void refusesNegativeSize() throws Exception {
    CacheFactory.getInstance(false, -1, 0);
  }
}
