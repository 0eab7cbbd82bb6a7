package unnamed;

import java.util.List;

/**
 * Holds status events and their registrars. Adding a registrar returns a boolean, while adding an
 * event returns nothing.
 */
public interface StatusListenerRegistry {
    void add(StatusEvent statusEvent);

    boolean add(StatusEventRegistrar statusEventRegistrar);

    boolean addUniquely(StatusEventRegistrar statusEventRegistrar, Object obj);

    void clear();

    List<StatusEvent> getCopyOfStatusList();

    List<StatusEventRegistrar> getCopyOfStatusListenerList();

    int getCount();

    void remove(StatusEventRegistrar statusEventRegistrar);
}
