/*
 * Contract for a logger-context-aware cleaner that cleans by date either now or through a returned
 * Future, with history-count and total-size limits as settings.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Future;

public interface LogArchiveCleaner extends LoggerContextAware {
    void clean(Date date);

    Future<?> cleanAsynchronously(Date date);

    void setMaxHistory(int i);

    void setTotalSizeCap(long j);
}
