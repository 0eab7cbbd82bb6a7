// Stand-in for the data transport runtime o (TransportRuntime; not served): there is no log
// backend, so its transports drop every event and report success when asked to schedule.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;

import unnamed.EventSender;
import unnamed.ModelDefaults;
import unnamed.ScheduleCallback;
import unnamed.TransportFactory;
import unnamed.Transformer;

public final class o {
    private static volatile o instance;

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (o.class) {
                if (instance == null) {
                    instance = new o();
                }
            }
        }
    }

    public static o getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportFactory newFactory(ModelDefaults destination) {
        return new TransportFactory() {
            @Override
            public <T> EventSender<T> getTransport(String name, Class<T> payloadClass, Transformer<T, byte[]> encoder) {
                return getTransport(name, payloadClass, Encoding.of("proto"), encoder);
            }

            @Override
            public <T> EventSender<T> getTransport(String name, Class<T> payloadClass, Encoding encoding,
                    Transformer<T, byte[]> transformer) {
                // The transformer is never applied here; the real runtime encodes each payload
                // with it before storing the event.
                return new EventSender<T>() {
                    @Override
                    public void send(Event<T> event) {
                    }

                    @Override
                    public void schedule(Event<T> event, ScheduleCallback callback) {
                        // Success is reported without storing anything; the real runtime calls
                        // back only after trying to persist the event, passing any failure.
                        callback.onSchedule(null);
                    }
                };
            }
        };
    }
}
