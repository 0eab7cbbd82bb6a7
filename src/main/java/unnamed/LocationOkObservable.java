/*
 * Exposes a boolean stream about whether location services are OK, as an Observable that forwards
 * every subscriber to an injected named source. Instances come either from the injected
 * constructor or from createInstance, which builds a client component from the application
 * context.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Named;

import javax.inject.Inject;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class LocationOkObservable extends Observable<Boolean> {

    @NonNull
    private final Observable<Boolean> source;

    @Inject
    public LocationOkObservable(
            @Named("location-ok-boolean-observable")
            @NonNull
            Observable<Boolean> source) {
        this.source = source;
    }

    public static LocationOkObservable createInstance(@NonNull Context context) {
        // Builds a fresh component on every call, from the application context rather than the
        // passed context.
        return com.polidea.rxandroidble3.DaggerClientComponent.builder()
                .applicationContext(context.getApplicationContext())
                .build()
                .locationServicesOkObservable();
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        // No operators are added, so values, errors and disposal pass straight between the source
        // and the observer.
        source.subscribe(observer);
    }
}
