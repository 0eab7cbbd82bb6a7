/*
 * Contract for components tied to a logback Context that report status messages at info, warn and
 * error level, optionally with a throwable.
 */
package unnamed;

import ch.qos.logback.core.status.Status;

import ch.qos.logback.core.Context;

public interface LoggerContextAware {
   void setContext(Context context);

   Context getContext();

   void addStatus(Status status);

   void addInfo(String msg);

   void addInfo(String msg, Throwable ex);

   void addWarn(String msg);

   void addWarn(String msg, Throwable ex);

   void addError(String msg);

   void addError(String msg, Throwable ex);
}
