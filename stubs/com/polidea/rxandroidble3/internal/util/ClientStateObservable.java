// Stand-in for RxAndroidBle 3 (not served): the client's state, from the adapter's state and
// whether location services allow scanning.
package com.polidea.rxandroidble3.internal.util;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable;
import com.polidea.rxandroidble3.RxBleClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public class ClientStateObservable extends Observable<RxBleClient.State> {
    private final RxBleAdapterWrapper adapterWrapper;
    private final Observable<RxBleAdapterStateObservable.BleAdapterState> adapterStates;
    private final Observable<Boolean> locationServicesOk;
    private final LocationServicesStatus locationServicesStatus;
    private final Scheduler timerScheduler;

    public ClientStateObservable(RxBleAdapterWrapper adapterWrapper,
            Observable<RxBleAdapterStateObservable.BleAdapterState> adapterStates, Observable<Boolean> locationServicesOk,
            LocationServicesStatus locationServicesStatus, Scheduler timerScheduler) {
        this.adapterWrapper = adapterWrapper;
        this.adapterStates = adapterStates;
        this.locationServicesOk = locationServicesOk;
        this.locationServicesStatus = locationServicesStatus;
        this.timerScheduler = timerScheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super RxBleClient.State> observer) {
        // This emits the current state at once, from the two startWithItem values, whereas the
        // library's observable emits only later changes.
        Observable.combineLatest(adapterStates.startWithItem(adapterWrapper.isBluetoothEnabled()
                        ? RxBleAdapterStateObservable.BleAdapterState.STATE_ON : RxBleAdapterStateObservable.BleAdapterState.STATE_OFF),
                locationServicesOk.startWithItem(locationServicesStatus.isLocationProviderOk()),
                (adapter, location) -> adapter != RxBleAdapterStateObservable.BleAdapterState.STATE_ON ? RxBleClient.State.BLUETOOTH_NOT_ENABLED
                        : !locationServicesStatus.isLocationPermissionOk() ? RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED
                        : !location ? RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED : RxBleClient.State.READY)
                .distinctUntilChanged()
                .subscribeOn(timerScheduler)
                .subscribe(observer);
    }
}
