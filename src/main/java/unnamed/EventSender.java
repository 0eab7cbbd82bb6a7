/*
 * Delivers an Event either by sending it directly or by scheduling it with a ScheduleCallback.
 */
package unnamed;

import com.google.android.datatransport.Event;

public interface EventSender<T> {

    void send(Event<T> event);

    void schedule(Event<T> event, ScheduleCallback callback);
}
