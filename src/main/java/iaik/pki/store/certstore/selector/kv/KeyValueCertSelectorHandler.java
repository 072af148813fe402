package iaik.pki.store.certstore.selector.kv;

import iaik.pki.store.certstore.CertStoreException;
import iaik.x509.X509Certificate;

import java.security.PublicKey;

/** Creates a certificate store's selectors of public keys. */
public interface KeyValueCertSelectorHandler {

  /** Returns a selector of the public key of the given certificate. */
  KeyValueCertSelector getCertSelector(X509Certificate cert) throws CertStoreException;

  /** Returns a selector of the given public key. */
  KeyValueCertSelector getCertSelector(PublicKey publicKey) throws CertStoreException;

  /** Returns the type of certificate store this handler serves. */
  String getSupportedType();
}
