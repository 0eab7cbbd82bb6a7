// Stand-in for RxAndroidBle 3 (not served): the injection scope of one device's objects.
package com.polidea.rxandroidble3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceScope {
}
