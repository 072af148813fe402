package iaik.pki.store.truststore;

/** Names a trust store: its alias, its type and where it is found. */
public class DefaultTrustStoreProfile {

  /** The alias of the trust store. */
  protected String alias_;
  /** The type of the trust store. */
  protected String type_;
  /** The URL of the trust store. */
  protected String url_;

  /** Creates the profile. */
  public DefaultTrustStoreProfile(String alias, String type, String url) {
    alias_ = alias;
    type_ = type;
    url_ = url;
  }
}
