package unnamed;

/**
 * Names the active and elapsed files of a time-based rolling policy, which is attached through
 * setTimeBasedRollingPolicy.
 */
public interface PeriodFileNamingPolicy<E> extends MessageElement<E>, LoggerContextAware {

    String getCurrentPeriodsFileNameWithoutCompressionSuffix();

    String getElapsedPeriodsFileName();

    long getCurrentTime();

    void setCurrentTime(long now);

    ArchiveCleaner getArchiveRemover();

    void setTimeBasedRollingPolicy(ch.qos.logback.core.rolling.TimeBasedRollingPolicy<E> rollingPolicy);
}
