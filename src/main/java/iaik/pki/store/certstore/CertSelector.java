package iaik.pki.store.certstore;

/** Marks a selector of certificates, which the certificate stores take to find certificates. */
public interface CertSelector {
}
