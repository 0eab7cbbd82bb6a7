/*
 * Gives each new instance a sequential eventId starting at 1, reading and advancing a static
 * counter while holding the static sLock.
 */
package unnamed;

public class InstanceCounter {
    private static Integer sCount;
    private static final Integer sLock;
    public Integer eventId;

    static {
        sLock = InstanceCounter.sCount = 1;
    }

    public InstanceCounter() {
        super();
        synchronized(InstanceCounter.sLock) {
            this.eventId = InstanceCounter.sCount;
            InstanceCounter.sCount = this.eventId + 1;
        }
    }
}
