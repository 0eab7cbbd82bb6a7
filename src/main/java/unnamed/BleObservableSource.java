/*
 * Declares a generically typed observable and an observable that emits BleException values.
 */
package unnamed;

import com.polidea.rxandroidble3.exceptions.BleException;

public interface BleObservableSource {

    <T> io.reactivex.rxjava3.core.Observable<T> asErrorOnlyObservable();

    io.reactivex.rxjava3.core.Observable<BleException> asValueOnlyObservable();

}
