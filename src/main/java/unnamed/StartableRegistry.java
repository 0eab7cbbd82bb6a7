/*
 * Collects Startable objects in a HashSet, so a double registration keeps one entry. reset stops
 * each one whose isStarted is true, then empties the set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class StartableRegistry {

    private final Set<Startable> startables = new HashSet<>();

    public void register(Startable startable) {
        startables.add(startable);
    }

    public void reset() {
        for (Startable startable : startables) {
            if (startable.isStarted()) {
                startable.stop();
            }
        }
        startables.clear();
    }
}
