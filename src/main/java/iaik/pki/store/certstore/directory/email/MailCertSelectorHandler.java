package iaik.pki.store.certstore.directory.email;

import iaik.pki.store.certstore.CertStoreException;
import iaik.pki.store.certstore.selector.email.DefaultEmailCertSelector;

/** Creates the directory certificate store's selectors of e-mail addresses. */
public class MailCertSelectorHandler {

  /** Returns a selector of the given e-mail address. */
  public DefaultEmailCertSelector getCertSelector(String mailAddress) throws CertStoreException {
    return new MailCertSelector(mailAddress);
  }

  /** Returns the name of the certificate store type this handler can handle. */
  public String getSupportedType() {
    return "directory";
  }
}
