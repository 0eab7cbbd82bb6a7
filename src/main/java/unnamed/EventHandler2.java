/*
 * Contract to process an event with a continuation, or to judge denial.
 */
package unnamed;

import android.content.Context;

public interface EventHandler2<T> {
    void onEvent(T event, Context ctx, EventCallback<T> next);
    boolean onDenyEvent(Context ctx, T event);
}
