/*
 * Declares a device-scoped component built from DeviceModule: its builder takes a MAC address as a
 * named instance binding, and the built component provides the RxBleDevice.
 */
package unnamed;

import javax.inject.Named;

import com.polidea.rxandroidble3.DeviceScope;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.internal.DeviceModule;

import dagger.BindsInstance;

/**
 * Allows creation of the {@link RxBleDevice} for the supplied MAC address.
 */
@ComponentModules(modules = DeviceModule.class)
@DeviceScope
public interface DeviceComponent {
    @ComponentModules.QualifierMarker
    interface Builder {

        @BindsInstance
        Builder macAddress(@Named("mac-address") String macAddress);

        DeviceComponent build();
    }

    @DeviceScope
    RxBleDevice provideDevice();
}
