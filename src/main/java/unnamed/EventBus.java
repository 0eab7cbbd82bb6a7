/*
 * Keeps one static map from event class to listener list, shared by the whole process. subscribe
 * and unsubscribe change it under the class lock, and post copies the matching list under that
 * lock and then calls each listener outside it on the caller's thread. Lookup uses the event's
 * exact class, so a listener subscribed to a superclass never receives events of a subclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process bus of the device SDK: listeners subscribe per event class and post() hands an
 * event to each of them on the posting thread.
 */
public class EventBus {

    /**
     * Lists stay in the map after their last listener is removed.
     */
    private static final Map<Class<?>, List<EventListener>> listeners = new HashMap<>();

    public interface EventListener {
        void onNotificationCallBack(InstanceCounter event);
    }

    public static synchronized void subscribe(Class<?> type, EventListener listener) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        // A second subscribe of the same listener to the same class is ignored; the same listener
        // can still sit under several classes.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * Removes the listener from every class it was subscribed to.
     */
    public static synchronized void unsubscribe(EventListener listener) {
        for (List<EventListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public static void post(InstanceCounter event) {
        List<EventListener> list;
        synchronized (EventBus.class) {
            // With no listeners for this class, the copy is empty and post does nothing.
            list = listeners.get(event.getClass());
            // A copy, so listeners may subscribe or unsubscribe while handling the event.
            list = list == null ? new ArrayList<EventListener>() : new ArrayList<>(list);
        }
        for (EventListener l : list) {
            l.onNotificationCallBack(event);
        }
    }
}
