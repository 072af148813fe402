package iaik.pki.store.certstore.directory;

import iaik.asn1.structures.Name;
import iaik.logging.Log;
import iaik.logging.LogFactory;
import iaik.pki.Configurator;
import iaik.pki.store.cache.Cache;
import iaik.pki.store.cache.CacheFactory;
import iaik.pki.utils.NameUtils;
import iaik.pki.utils.UtilsException;
import iaik.security.provider.IAIK;
import iaik.utils.Util;

import java.security.MessageDigest;
import java.security.Provider;

// ------------------------------------------------------------------------------

/**
 * Responsible for creating a file name from a given certificate name.
 * 
 * <p>
 * This class is a singleton. Call {@link #getInstance()}
 * to get an instance of this class.
 * </p>
 * <p>
 * The resulting name is the SHA-1 sum as a hex string of the given name.
 * </p>
 * <p>
 * In order to avoid considerable computing time on creating file names, this
 * class uses a cache with configurable size. The cache size default is 50.
 * It can be configured via the {@link iaik.pki.Configurator} class.
 * </p>
 * 
 * <p>The key is {@link DirectoryNameFormatter#CACHE_KEY}
 */
public class DirectoryNameFormatter {

/**
 * Declared before the static block, so log_ is already set when the block reports a cache failure.
 */
protected static Log log_ = LogFactory.getLog("pki");
/**
 * Created before cache_ is set up; this is fine only while the constructor does not touch cache_.
 */
protected static DirectoryNameFormatter instance_ = new DirectoryNameFormatter();
/** The cache. */
protected static Cache cache_;

/** The default cache size is 50. */
public static final int CACHE_SIZE = 50;
/** The default cache size of the in memory cache is 0. */
public static final int CACH_IN_MEMORY_SIZE = 0;
/** The configuration key for the cache size. */
public static final String CACHE_KEY = "DirectoryNameFormatter.CacheSize";
/** The configuration key for the in memory cache size. */
public static final String IN_MEMORY_KEY = "DirectoryNameFormatter.InMemoryCacheSize";

/** The cache size. */
protected static int cacheSize_;
/** The in memory cache size. */
protected static int inMemoryCacheSize_;
/** The security provider. */
protected static Provider provider_ = new IAIK();

static {
	// Both sizes come from the PKI configuration and fall back to 50 and 0 when the key is absent.
	cacheSize_ = Configurator.getPKIPropertyAsInt(CACHE_KEY, CACHE_SIZE);
	inMemoryCacheSize_ = Configurator.getPKIPropertyAsInt(IN_MEMORY_KEY, CACH_IN_MEMORY_SIZE);
	try {
		// If the factory fails, cache_ stays null and getDirectoryName computes every name without
		// caching.
		cache_ = CacheFactory.getInstance(false, cacheSize_, inMemoryCacheSize_);
	} catch (UtilsException ex) {
		log_.error(null, "Can't instatiate cache", ex);
	}
}

/**
 * No external instantiation.
 */
protected DirectoryNameFormatter() {
}

/**
 * Returns a single instance of this class.
 * 
 * @return a single instance of this class.
 */
public static DirectoryNameFormatter getInstance() {
	return instance_;
}

/**
 * Returns a directory name of the given subject DN.
 * 
 * @param subjectDN the subject DN to create the directory name.
 * @return the directory name. 
 * @throws DirectoryStoreException if an error occurred.
 */
protected String makeDirectoryName(Name subjectDN) throws DirectoryStoreException {
	// Builds the name by hashing the normalized DN, so DNs that normalize to the same string map
	// to the same directory. SHA-1 yields 20 bytes, which become 40 characters with no separator.
	String directoryName = null;
	try {
		directoryName = NameUtils.getNormalizedName(subjectDN);
		MessageDigest md = MessageDigest.getInstance("SHA-1", provider_);
		byte [] sha1 = md.digest(directoryName.getBytes());
		directoryName = Util.toString(sha1, 0, sha1.length, "");
	} catch (Exception ex) {
		// Every failure, from normalizing, finding the digest or hashing, is wrapped with the ":1"
		// tag.
		throw new DirectoryStoreException("Error creating directory name.",
				ex, getClass().getName() + ":1");
	}
	return directoryName;
}

/** 
 * Returns the directory name of the given subject DN.
 * 
 * @param subjectDN the certificate's subject DN to create the name.
 * @return a unique directory name for the given name.
 * @throws DirectoryStoreException if an error occurred.
 */
public String getDirectoryName (Name subjectDN) throws DirectoryStoreException {
	
	// A null name fails with NullPointerException, not DirectoryStoreException.
	if (subjectDN == null) {
		throw new NullPointerException("name mustn't be null");
	}
	
	// The DN object itself is the cache key. Two threads may both miss and compute the name, but
	// the digest gives both the same value.
	if (cache_ != null) {
		String dir = (String)cache_.getFromCache(subjectDN);
		if (dir == null) {
			dir = makeDirectoryName(subjectDN);
			cache_.addToCache(subjectDN, dir);
		}
		return dir;
	} else {
		return makeDirectoryName(subjectDN);
	}
}

}
// ------------------------------------------------------------------------------
