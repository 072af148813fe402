package iaik.pki.store.certstore.selector.email;

import iaik.pki.store.certstore.CertSelector;

/** Selects certificates by the given e-mail address. */
public class DefaultEmailCertSelector implements CertSelector {

  /** The e-mail address to select. */
  protected String mailAddress_;

  /** Creates a selector without an address. */
  public DefaultEmailCertSelector() {
  }

  /** Creates a selector for the given e-mail address. */
  public DefaultEmailCertSelector(String mailAddress) {
    mailAddress_ = mailAddress;
  }
}
