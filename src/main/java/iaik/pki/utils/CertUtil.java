/*
 * Collects a certificate's e-mail addresses from two places, the EMAILADDRESS attributes of its
 * subject DN and then the rfc822Name entries of its subject alternative name.
 */
package iaik.pki.utils;

import iaik.x509.X509Certificate;

import java.security.cert.CertificateParsingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/** Helpers for certificates. */
public class CertUtil {

  /**
   * Returns the e-mail addresses of the certificate, never null: the rfc822Name entries of its
   * subject alternative name and the EMAILADDRESS attributes of its subject DN.
   */
  public static Collection getEmailAddresses(X509Certificate cert) {
    // A LinkedHashSet keeps the order in which addresses are found and drops an address that
    // appears in both places, but only when the two strings match exactly.
    Collection emails = new LinkedHashSet();
    try {
      Iterator rdns = new LdapName(cert.getSubjectDN().getName()).getRdns().iterator();
      while (rdns.hasNext()) {
        Attribute email = ((Rdn) rdns.next()).toAttributes().get("EMAILADDRESS");
        if (email != null) {
          emails.add(email.get().toString());
        }
      }
      Collection altNames = cert.getSubjectAlternativeNames();
      if (altNames != null) {
        Iterator names = altNames.iterator();
        while (names.hasNext()) {
          List name = (List) names.next();
          // In the lists from getSubjectAlternativeNames, type 1 marks an rfc822Name, and the
          // second element is the address string.
          if (Integer.valueOf(1).equals(name.get(0))) {
            emails.add(name.get(1));
          }
        }
      }
    } catch (NamingException | CertificateParsingException e) {
      // The checked errors are rethrown unchecked, so callers need no throws clause.
      throw new IllegalArgumentException("Can't read the e-mail addresses of the certificate.", e);
    }
    return emails;
  }
}
