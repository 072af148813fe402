// Stand-in for the outside crypto library's log, handed on to java.util.logging.
package iaik.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A log. */
public class Log {

  /** The logger the messages go to. */
  protected Logger logger_;

  /** Creates a log writing to the given logger. */
  Log(Logger logger) {
    logger_ = logger;
  }

  /** Logs an error. */
  public void error(Object node, Object message, Throwable t) {
    logger_.log(Level.SEVERE, String.valueOf(message), t);
  }
}
