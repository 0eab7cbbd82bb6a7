// Stand-in for RxAndroidBle 3 (not served): the client's injection component, here only the
// observable of whether location services are switched on.
package com.polidea.rxandroidble3;

import android.content.Context;
import android.location.LocationManager;

import io.reactivex.rxjava3.core.Observable;

import unnamed.LocationOkObservable;

public final class DaggerClientComponent {
    private final Context context;

    private DaggerClientComponent(Context context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Emits once whether location services are on now.
     */
    public LocationOkObservable locationServicesOkObservable() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Emits one value and completes; RxAndroidBle's observable keeps emitting as location
        // services are switched on or off.
        return new LocationOkObservable(Observable.fromCallable(() -> manager != null && manager.isLocationEnabled()));
    }

    public static final class Builder {
        private Context context;

        public Builder applicationContext(Context context) {
            this.context = context;
            return this;
        }

        public DaggerClientComponent build() {
            return new DaggerClientComponent(context);
        }
    }
}
