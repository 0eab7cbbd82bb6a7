/*
 * Contract that maps an Android BLE scan result to an IsConnectable value.
 */
package unnamed;

import android.bluetooth.le.ScanResult;

import androidx.annotation.RestrictTo;

import com.polidea.rxandroidble3.scan.IsConnectable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ScanResultConnectableFilter {

    IsConnectable check(ScanResult scanResult);
}
