// Stand-in for the outside crypto library's log factory, handed on to java.util.logging.
package iaik.logging;

import java.util.logging.Logger;

/** Hands out logs. */
public class LogFactory {

  /** Returns the log of the given name. */
  public static Log getLog(String name) {
    return new Log(Logger.getLogger(name));
  }
}
