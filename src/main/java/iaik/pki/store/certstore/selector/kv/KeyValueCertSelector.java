package iaik.pki.store.certstore.selector.kv;

import iaik.pki.store.certstore.CertSelector;

/** Selects certificates by their public key. */
public interface KeyValueCertSelector extends CertSelector {
}
