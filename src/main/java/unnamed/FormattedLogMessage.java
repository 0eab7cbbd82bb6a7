/*
 * Bundles a log message with its argument array and throwable, all exposed only through getters.
 * The one-argument constructor leaves the arguments and the throwable null.
 */
package unnamed;

/**
 * Holds a log message together with its argument array and throwable.
 */
public class FormattedLogMessage {
  private String message;
  private Throwable throwable;
  private Object[] argArray;

  /**
   * Shared instance whose message, arguments and throwable are all null.
   */
  public static FormattedLogMessage EMPTY = new FormattedLogMessage(null);

  public FormattedLogMessage(String message) {
    this(message, null, null);
  }

  public FormattedLogMessage(String message, Object[] argArray, Throwable throwable) {
    this.message = message;
    this.throwable = throwable;
    this.argArray = argArray;
  }

  public Object[] getArgArray() {
    return argArray;
  }

  public String getMessage() {
    return message;
  }

  public Throwable getThrowable() {
    return throwable;
  }
}
