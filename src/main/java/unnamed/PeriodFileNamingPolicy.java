/*
 * Logback triggering-policy contract that also names log files by period. It gives current and
 * elapsed file names, a settable current time, an archive remover and a link to its
 * TimeBasedRollingPolicy.
 */
package unnamed;

import ch.qos.logback.core.rolling.helper.ArchiveRemover;

import ch.qos.logback.core.rolling.TriggeringPolicy;

public interface PeriodFileNamingPolicy<E> extends TriggeringPolicy<E>, LoggerContextAware {

    String getCurrentPeriodsFileNameWithoutCompressionSuffix();

    String getElapsedPeriodsFileName();

    long getCurrentTime();

    void setCurrentTime(long now);

    ArchiveRemover getArchiveRemover();

    void setTimeBasedRollingPolicy(ch.qos.logback.core.rolling.TimeBasedRollingPolicy<E> rollingPolicy);
}
