// Stand-in for the outside crypto library's security provider: SHA-1 only, computed by the JDK.
package iaik.security.provider;

import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** A provider serving the MessageDigest SHA-1. */
public class IAIK extends Provider {

  /** Creates the provider. */
  public IAIK() {
    super("IAIK", "1.0", "SHA-1 by the JDK");
    put("MessageDigest.SHA-1", SHA1.class.getName());
  }

  /** SHA-1, handed to the JDK's implementation. */
  public static class SHA1 extends MessageDigestSpi {

    /** The JDK's digest. */
    protected MessageDigest digest_;

    /** Creates the digest. */
    public SHA1() throws NoSuchAlgorithmException {
      digest_ = MessageDigest.getInstance("SHA-1");
    }

    protected void engineUpdate(byte input) {
      digest_.update(input);
    }

    protected void engineUpdate(byte[] input, int offset, int len) {
      digest_.update(input, offset, len);
    }

    protected byte[] engineDigest() {
      return digest_.digest();
    }

    protected void engineReset() {
      digest_.reset();
    }
  }
}
