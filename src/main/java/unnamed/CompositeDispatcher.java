/*
 * Fans each SinkEvent out to a list of EventSinks; the list holds one ContextEventSink only when
 * the options' zzc() returns true and is otherwise empty.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.k7;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards each event to every registered sink.
 */
public final class CompositeDispatcher implements EventSink {
    /**
     * Iterated in insertion order by dispatch; while empty, events go nowhere.
     */
    @androidx.annotation.VisibleForTesting
    public final List listeners = new ArrayList();

    public CompositeDispatcher(Context context, k7 pipelineOptions) {
        if (pipelineOptions.zzc()) {
            listeners.add(new ContextEventSink(context, pipelineOptions));
        }
    }

    @Override
    public final void dispatch(SinkEvent barcodeEvent) {
        for (EventSink eventSink : (List<EventSink>) this.listeners) {
            eventSink.dispatch(barcodeEvent);
        }
    }
}
