package unnamed;

/**
 * Implemented by code that can run a critical section.
 */
@TypeMarker
public interface CriticalSectionRunner {

    /**
     * Implemented by code that will do critical work.
     */
    interface Section<T> {
        /**
         * Its return value is what runCriticalSection hands back.
         */
        T execute();
    }

    /**
     * Runs the given critical section.
     */
    <T> T runCriticalSection(Section<T> section);
}
