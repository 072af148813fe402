package iaik.pki.store.certstore.selector.kv;

import iaik.x509.X509Certificate;

import java.security.PublicKey;

/** Selects certificates by the given public key. */
public class DefaultKeyValueCertSelector implements KeyValueCertSelector {

  /** The public key to select. */
  protected PublicKey publicKey_;

  /** Creates a selector without a key. */
  public DefaultKeyValueCertSelector() {
  }

  /** Creates a selector for the public key of the given certificate. */
  public DefaultKeyValueCertSelector(X509Certificate cert) {
    this(cert.getPublicKey());
  }

  /** Creates a selector for the given public key. */
  public DefaultKeyValueCertSelector(PublicKey publicKey) {
    publicKey_ = publicKey;
  }
}
