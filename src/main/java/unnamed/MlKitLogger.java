/*
 * Builds the transport factory once in the constructor and routes each logged record by
 * options.zza(). A value of zero sends the record to jsonTransport, and any other value sends it
 * to protoTransport. jsonTransport is created only when the default transport options list the
 * json encoding among those they support. When it was not created, records with zza() zero are
 * dropped. Each transport is wrapped in LazyProvider and fetched through get() on every log call.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_common.i5;

/** Sends ML Kit log events through the data transport runtime. */
public final class MlKitLogger implements LogEventSink {
  private final i5 options;
  @Nullable private javax.inject.Provider jsonTransport;
  private final javax.inject.Provider protoTransport;

  public MlKitLogger(Context context, i5 options) {
    this.options = options;
    TransportFactory transportFactory;
    ModelDefaults transportOptions = ModelDefaults.DEFAULT;
    com.google.android.datatransport.runtime.o.initialize(context);
    transportFactory = com.google.android.datatransport.runtime.o.getInstance().newFactory(transportOptions);
    if (transportOptions.getSupportedEncodings().contains(com.google.android.datatransport.Encoding.of("json"))) {
      jsonTransport =
          new LazyProvider<>(
              new JsonEventEncoder(transportFactory)
          );
    }
    protoTransport =
        new LazyProvider<>(
            new FirebaseTransportProvider(transportFactory)
        );
  }

  @androidx.annotation.VisibleForTesting
  public static com.google.android.datatransport.Event toEvent(i5 options, ModelOptionsBuilder log) {
    return com.google.android.datatransport.Event.ofTelemetry(log.build(options.zza(), false));
  }

  @Override
  public final void log(ModelOptionsBuilder log) {
    // With zza() zero the method returns here whether or not jsonTransport exists, so
    // protoTransport is never reached for that value.
    if (options.zza() == 0) {
      javax.inject.Provider jsonTransport = this.jsonTransport;
      if (jsonTransport != null) {
        ((EventSender) jsonTransport.get()).send(toEvent(options, log));
      }
      return;
    }
    ((EventSender) protoTransport.get()).send(toEvent(options, log));
  }

}
