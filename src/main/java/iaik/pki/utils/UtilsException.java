package iaik.pki.utils;

import iaik.pki.PKIException;

/** Thrown by the PKI utilities. */
public class UtilsException extends PKIException {

  /** Creates the exception, the tag naming where it was thrown. */
  public UtilsException(String message, Throwable cause, String errorCode) {
    super(message, cause, errorCode);
  }
}
