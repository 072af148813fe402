package iaik.pki;

import iaik.x509.X509Certificate;

/**
 * Loads the test certificates from the test resources.
 */
public class TestCerts {

  /**
   * Loads a certificate: alice1, alice2 (both with alice@example.org in the subject DN), bob
   * (bob@example.org as rfc822Name), v1 (no extensions), badski (an unparsable SKI).
   *
   * @param name the file name without ".der"
   * @return the certificate
   * @throws Exception if it can't be read
   */
  public static X509Certificate load(String name) throws Exception {
    return new X509Certificate(TestCerts.class.getResourceAsStream("/" + name + ".der"));
  }
}
