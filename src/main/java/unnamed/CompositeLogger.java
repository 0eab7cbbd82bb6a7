/*
 * Forwards each dispatched request builder to every LogSink in its list, in list order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeLogger implements LogSink {

  @androidx.annotation.VisibleForTesting
  public final List loggers = new ArrayList();

  public CompositeLogger(final Context context, final com.google.android.gms.internal.mlkit_common.k6 options) {
    // A ContextLogSink is registered only when options.zzc() is true; otherwise the list stays
    // empty and dispatch does nothing.
    if (options.zzc()) {
      loggers.add(new ContextLogSink(context, options));
    }
  }

  @Override
  public final void dispatch(final RequestBuilder2 builder) {
    Iterator iterator = loggers.iterator();
    while (iterator.hasNext()) {
      ((LogSink)iterator.next()).dispatch(builder);
    }
  }

}
