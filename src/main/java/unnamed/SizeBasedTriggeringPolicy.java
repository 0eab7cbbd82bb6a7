package unnamed;

import java.io.File;

public class SizeBasedTriggeringPolicy<E> extends StartableComponent<E> {

  /**
   * 10 * 1024 * 1024 = 10485760 bytes.
   */
  public static final long DEFAULT_MAX_FILE_SIZE = 10 * 1024 * 1024;

  public static final String SIZE_FORMAT_DOC_URL = "http://logback.qos.ch/codes.html#sbtp_size_format";

  public ByteSize maxFileSize = new ByteSize(DEFAULT_MAX_FILE_SIZE);

  private Timer2 timer;

  public SizeBasedTriggeringPolicy() {
    super();
    timer = new DefaultTimer();
  }

  public ByteSize getMaxFileSize() {
    return maxFileSize;
  }

  @Override
  public boolean isTriggeringEvent(final File activeFile, final E event) {
    final long now = System.currentTimeMillis();
    // While the timer says too soon, nothing triggers regardless of size, so the file can pass the
    // limit.
    if (timer.isTooSoon(now)) {
      return false;
    }

    final long maxFileSize = this.maxFileSize.getSize();

    // Triggers at the limit itself: a file of exactly 10485760 bytes rolls over under the default.
    return activeFile.length() >= maxFileSize;
  }

  public void setMaxFileSize(final ByteSize aMaxFileSize) {
    maxFileSize = aMaxFileSize;
  }
}
