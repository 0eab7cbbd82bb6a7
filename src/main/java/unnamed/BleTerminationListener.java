/*
 * Callback that receives a BleException through terminate.
 */
package unnamed;

import com.polidea.rxandroidble3.exceptions.BleException;

public interface BleTerminationListener extends BleCallback {

    void terminate(BleException exc);
}
