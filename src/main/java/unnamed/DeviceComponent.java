package unnamed;

import javax.inject.Named;

import dagger.BindsInstance;

/**
 * Allows creation of the {@link com.polidea.rxandroidble3.m0} for the supplied MAC address.
 */
@ComponentModules(modules = com.polidea.rxandroidble3.internal.a.class)
@DeviceScope
public interface DeviceComponent {
    @ComponentModules.QualifierMarker
    interface Builder {

        /**
         * Must be bound before build(); the component's scoped instance is created for this
         * address.
         */
        @BindsInstance
        Builder macAddress(@Named("mac-address") String macAddress);

        DeviceComponent build();
    }

    @DeviceScope
    com.polidea.rxandroidble3.m0 provideDevice();
}
