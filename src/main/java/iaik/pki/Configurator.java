package iaik.pki;

/** Reads the PKI configuration from the Java system properties. */
public class Configurator {

  /** Returns the system property <code>key</code> as an int; the default when absent or no number. */
  public static int getPKIPropertyAsInt(String key, int defaultValue) {
    return Integer.getInteger(key, defaultValue);
  }
}
