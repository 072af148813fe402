package iaik.pki.store.truststore.database.tsl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The profile of a trust store of type "TSL": which service statuses it trusts. */
public interface TSLTrustStoreProfile {

  /** The service status URIs of ETSI TS 119 612 and, before it, TS 102 231. */
  Set SUPPORTED_SERVICE_STATUS = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[] {
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/granted",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/withdrawn",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/recognisedatnationallevel",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/deprecatedatnationallevel",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/setbynationallaw",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/deprecatedbynationallaw",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/undersupervision",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/supervisionincessation",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/supervisionceased",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/supervisionrevoked",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/accredited",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/accreditationceased",
      "http://uri.etsi.org/TrstSvc/TrustedList/Svcstatus/accreditationrevoked",
      "http://uri.etsi.org/TrstSvc/Svcstatus/undersupervision",
      "http://uri.etsi.org/TrstSvc/Svcstatus/supervisionincessation",
      "http://uri.etsi.org/TrstSvc/Svcstatus/supervisionrevoked",
      "http://uri.etsi.org/TrstSvc/Svcstatus/accredited",
      "http://uri.etsi.org/TrstSvc/Svcstatus/accreditationceased",
      "http://uri.etsi.org/TrstSvc/Svcstatus/accreditationrevoked" })));

  /** Returns the service statuses of the trust service providers this trust store trusts. */
  String[] getServiceStatus();
}
