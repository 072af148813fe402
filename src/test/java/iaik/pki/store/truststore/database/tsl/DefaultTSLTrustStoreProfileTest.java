/*
 * Checks that the TSL trust store profile copies the service status array it is given. It also
 * checks that it refuses a null, empty or unrecognised status list.
 */
package iaik.pki.store.truststore.database.tsl;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefaultTSLTrustStoreProfileTest {

  private static final String GRANTED = "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/granted";

  @Test
  public void keepsACopyOfTheStatuses() {
    String[] status = { GRANTED };
    TSLTrustStoreProfile profile = new DefaultTSLTrustStoreProfile("tsl", "http://tsl", status);
    // The caller's array is changed after construction and the profile must not see it.
    status[0] = "changed";
    assertArrayEquals(new String[] { GRANTED }, profile.getServiceStatus());
  }

  @Test
  public void refusesMissingOrUnknownStatus() {
    // Each entry must fail, with either of the two exceptions accepted.
    String[][] bad = { null, {}, { GRANTED, "http://uri.etsi.org/unknown" } };
    for (int i = 0; i < bad.length; i++) {
      try {
        new DefaultTSLTrustStoreProfile("tsl", "http://tsl", bad[i]);
        fail();
      } catch (NullPointerException | IllegalArgumentException e) {
        // refused
      }
    }
  }
}
