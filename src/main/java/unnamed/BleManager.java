/*
 * Keeps one shared Bluetooth connection in static state. prepareConnectionObservable must run
 * first; then screens subscribe to getConnectionObservable and register their subscriptions with
 * addDisposable. reset disposes those subscriptions, which lets the connection close but keeps the
 * device for a later subscribe. release also forgets the device and the observable, after which
 * getConnectionObservable returns null.
 */
package unnamed;

import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the one Bluetooth device connection that the screens share: one connection observable,
 * replayed to every subscriber, and the subscriptions made on it.
 */
public class BleManager {
    private static RxBleDevice device;
    private static Observable<RxBleConnection> connectionObservable;
    private static CompositeDisposable disposables = new CompositeDisposable();
    private static boolean hasBLE;

    /**
     * The connection opens with the first subscriber and closes when the last one is disposed.
     */
    public static void prepareConnectionObservable(RxBleDevice bleDevice) {
        device = bleDevice;
        // establishConnection(false) connects directly rather than in auto-connect mode; replay(1)
        // hands the current connection to late subscribers.
        connectionObservable = bleDevice.establishConnection(false).replay(1).refCount();
    }

    public static Observable<RxBleConnection> getConnectionObservable() {
        return connectionObservable;
    }

    public static void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public static boolean isConnect() {
        return device != null && device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public static String deviceName() {
        return device == null ? null : device.getName();
    }

    public static void setHasBLE(boolean has) {
        hasBLE = has;
    }

    /**
     * Disposes the subscriptions, which closes the connection.
     */
    public static void reset() {
        // clear rather than dispose, so the container stays usable for later addDisposable calls.
        disposables.clear();
    }

    /**
     * Closes the connection and forgets the device.
     */
    public static void release() {
        reset();
        device = null;
        connectionObservable = null;
    }
}
