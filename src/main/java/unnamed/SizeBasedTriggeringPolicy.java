/*
 * Logback triggering policy that asks for a rollover once the active log file reaches maxFileSize,
 * which defaults to 10 MiB (10,485,760 bytes). isTriggeringEvent first asks an invocation gate
 * whether a check is due. While the gate reports too soon, it returns false without reading the
 * file.
 */
package unnamed;

import ch.qos.logback.core.rolling.TriggeringPolicyBase;
import ch.qos.logback.core.util.DefaultInvocationGate;
import ch.qos.logback.core.util.FileSize;
import ch.qos.logback.core.util.InvocationGate;
import java.io.File;

public class SizeBasedTriggeringPolicy<E> extends TriggeringPolicyBase<E> {

  public static final long DEFAULT_MAX_FILE_SIZE = 10 * 1024 * 1024;

  public static final String SIZE_FORMAT_DOC_URL = "http://logback.qos.ch/codes.html#sbtp_size_format";

  public FileSize maxFileSize = new FileSize(DEFAULT_MAX_FILE_SIZE);

  private InvocationGate timer;

  public SizeBasedTriggeringPolicy() {
    super();
    timer = new DefaultInvocationGate();
  }

  public FileSize getMaxFileSize() {
    return maxFileSize;
  }

  @Override
  public boolean isTriggeringEvent(final File activeFile, final E event) {
    final long now = System.currentTimeMillis();
    if (timer.isTooSoon(now)) {
      return false;
    }

    final long maxFileSize = this.maxFileSize.getSize();

    // The comparison is >=, so a file of exactly 10,485,760 bytes already triggers under the
    // default limit.
    return activeFile.length() >= maxFileSize;
  }

  public void setMaxFileSize(final FileSize aMaxFileSize) {
    maxFileSize = aMaxFileSize;
  }
}
