package iaik.pki;

/** Base of the PKI exceptions: a message, a cause and an error tag naming where it was thrown. */
public class PKIException extends Exception {

  /** The error tag. */
  protected String errorCode_;

  /** Creates the exception. */
  public PKIException(String message, Throwable cause, String errorCode) {
    super(message, cause);
    errorCode_ = errorCode;
  }

  /** Returns the error tag. */
  public String getErrorCode() {
    return errorCode_;
  }
}
