/*
 * Holds a TSL trust store profile with a list of service status values: the constructor rejects a
 * null or empty array or any entry not in SUPPORTED_SERVICE_STATUS, then keeps its own copy, which
 * getServiceStatus returns.
 */
package iaik.pki.store.truststore.database.tsl;

import iaik.pki.store.truststore.DefaultTrustStoreProfile;

public class DefaultTSLTrustStoreProfile extends DefaultTrustStoreProfile implements TSLTrustStoreProfile {

  /** Service status of trust service providers in this trust store. */
 String[] serviceStatus_;

  public DefaultTSLTrustStoreProfile(String alias, String tslUrl, String[] serviceStatus) {
    super(alias, "TSL", tslUrl);

    if (serviceStatus == null) {
      throw new NullPointerException("Parameter \"serviceStatus\" must not be null.");
    }

    int serviceStatusLength = serviceStatus.length;

    if (serviceStatusLength == 0) {
      throw new IllegalArgumentException("Parameter \"serviceStatus\" must not be empty.");
    }

    // A fresh array means later changes to the caller's array do not reach this profile.
    serviceStatus_ = new String[serviceStatusLength];

    for (int i = 0; i < serviceStatusLength; i++) {
      String status = serviceStatus[i];

      // The first unsupported entry, null included unless listed, aborts construction.
      if (!TSLTrustStoreProfile.SUPPORTED_SERVICE_STATUS.contains(status)) {
        throw new IllegalArgumentException("Unknown service status: " + status);
      }

      serviceStatus_[i] = status;
    }
  }

  public String[] getServiceStatus() {
    return serviceStatus_;
  }

}
