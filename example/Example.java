import iaik.pki.store.certstore.directory.DirectoryCertStore;
import iaik.pki.store.certstore.directory.email.MailCertSelectorHandler;
import iaik.pki.store.certstore.directory.kv.KeyValueCertSelectorHandler;
import iaik.pki.store.certstore.directory.ski.SubjectKeyIdentifierCertSelectorHandler;
import iaik.pki.utils.CertUtil;
import iaik.x509.X509Certificate;

import java.io.FileInputStream;
import java.util.Iterator;

/**
 * Adds the given certificates to a DirectoryCertStore in the given folder, then finds each again
 * by its e-mail addresses, its public key and its subject key identifier.
 * Usage: java -cp target/classes example/Example.java store-folder certificate.der...
 */
public class Example {

  public static void main(String[] args) throws Exception {
    DirectoryCertStore store = new DirectoryCertStore(args[0]);
    X509Certificate[] certs = new X509Certificate[args.length - 1];
    for (int i = 0; i < certs.length; i++) {
      try (FileInputStream in = new FileInputStream(args[i + 1])) {
        certs[i] = new X509Certificate(in);
      }
      store.addCertificate(certs[i]);
    }
    for (int i = 0; i < certs.length; i++) {
      System.out.println(certs[i].getSubjectDN());
      Iterator mails = CertUtil.getEmailAddresses(certs[i]).iterator();
      while (mails.hasNext()) {
        String mail = (String) mails.next();
        print("by " + mail, store.getCertificates(new MailCertSelectorHandler().getCertSelector(mail)));
      }
      print("by public key", store.getCertificates(
          new KeyValueCertSelectorHandler().getCertSelector(certs[i].getPublicKey())));
      print("by subject key identifier", store.getCertificates(
          new SubjectKeyIdentifierCertSelectorHandler().getCertSelector(certs[i])));
    }
  }

  /** Prints the subject DNs of the certificates found. */
  static void print(String label, X509Certificate[] found) {
    System.out.println("  " + label + ": " + found.length);
    for (int i = 0; i < found.length; i++) {
      System.out.println("    " + found[i].getSubjectDN());
    }
  }
}
