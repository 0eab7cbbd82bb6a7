// Stand-in for ML Kit's transport log sink of mlkit-common, as CompositeLogger names it (ML Kit is
// not served): it sends no event anywhere.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.k6;

public class ContextLogSink implements LogSink {
    public ContextLogSink(Context context, k6 options) {
    }

    @Override
    public void dispatch(RequestBuilder2 builder) {
    }
}
