// Stand-in for ML Kit's event sink that sends scanner log events from a context (ML Kit is not
// served): nothing is sent.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.k7;

public final class ContextEventSink implements EventSink {
    public ContextEventSink(Context context, k7 options) {
    }

    @Override
    public void dispatch(SinkEvent event) {
    }
}
