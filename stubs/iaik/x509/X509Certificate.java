// Stand-in for the outside crypto library's X.509 certificate, parsed by the JDK's CertificateFactory.
package iaik.x509;

import iaik.asn1.structures.Name;
import iaik.x509.extensions.SubjectKeyIdentifier;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** An X.509 certificate. */
public class X509Certificate {

  /** The JDK's certificate. */
  protected java.security.cert.X509Certificate certificate_;

  /** Parses a certificate from its DER encoding. */
  public X509Certificate(byte[] encoding) throws CertificateException {
    this(new ByteArrayInputStream(encoding));
  }

  /** Parses a certificate from a stream. */
  public X509Certificate(InputStream in) throws CertificateException {
    certificate_ = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(in);
  }

  /** Returns the public key. */
  public PublicKey getPublicKey() {
    return certificate_.getPublicKey();
  }

  /** Returns the subject DN. */
  public Name getSubjectDN() {
    return new Name(certificate_.getSubjectX500Principal());
  }

  /** Returns the serial number. */
  public BigInteger getSerialNumber() {
    return certificate_.getSerialNumber();
  }

  /** Returns the DER encoding. */
  public byte[] getEncoded() throws CertificateEncodingException {
    return certificate_.getEncoded();
  }

  /** Returns the subject alternative names, as the JDK gives them. */
  public Collection<List<?>> getSubjectAlternativeNames() throws CertificateParsingException {
    return certificate_.getSubjectAlternativeNames();
  }

  /** Returns the extension of the given object identifier; only SubjectKeyIdentifier is known. */
  public Object getExtension(String oid) throws X509ExtensionInitException {
    byte[] value = certificate_.getExtensionValue(oid);
    if (value == null) {
      return null;
    }
    if (!SubjectKeyIdentifier.oid.equals(oid)) {
      throw new X509ExtensionInitException("Unsupported extension: " + oid);
    }
    // the value is the extnValue OCTET STRING, which holds the keyIdentifier OCTET STRING
    return new SubjectKeyIdentifier(octets(octets(value)));
  }

  /** Returns the contents of a DER OCTET STRING. */
  private static byte[] octets(byte[] der) throws X509ExtensionInitException {
    int off = 2;
    int len = (der.length > 1) ? der[1] & 0xff : -1;
    if (len > 0x80 && len < 0x85) {
      off += len - 0x80;
      len = 0;
      for (int i = 2; i < off && i < der.length; i++) {
        len = (len << 8) | (der[i] & 0xff);
      }
    }
    if (der.length < 2 || der[0] != 0x04 || len != der.length - off) {
      throw new X509ExtensionInitException("Not an OCTET STRING.");
    }
    return Arrays.copyOfRange(der, off, der.length);
  }
}
