/*
 * Declares a store of logback Status events and StatusListener registrations, with copying
 * getters, a count, clear, removal and an addUniquely variant that takes an extra object.
 */
package unnamed;

import ch.qos.logback.core.status.StatusListener;

import ch.qos.logback.core.status.Status;

import java.util.List;

public interface StatusListenerRegistry {
    void add(Status statusEvent);

    boolean add(StatusListener statusEventRegistrar);

    boolean addUniquely(StatusListener statusEventRegistrar, Object obj);

    void clear();

    List<Status> getCopyOfStatusList();

    List<StatusListener> getCopyOfStatusListenerList();

    int getCount();

    void remove(StatusListener statusEventRegistrar);
}
