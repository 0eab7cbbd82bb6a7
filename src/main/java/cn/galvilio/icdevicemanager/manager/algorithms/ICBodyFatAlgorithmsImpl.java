/*
 * Recomputes the body-composition values of a weight reading by passing the reading and the user's
 * profile to BodyFatCalculator, reached through one lazily created shared instance.
 */
package cn.galvilio.icdevicemanager.manager.algorithms;

import cn.galvilio.icdevicemanager.ICBodyFatAlgorithmsManager;
import cn.galvilio.icdevicemanager.common.BodyFatCalculator;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;

public class ICBodyFatAlgorithmsImpl implements ICBodyFatAlgorithmsManager {
    private static final Integer ___lock = 1;
    private static ICBodyFatAlgorithmsImpl ____gsMgr = null;

    /**
     * Clears the cached instance, so the next shared() call builds a new one.
     */
    public static void deInit() {
        ____gsMgr = null;
    }

    public static ICBodyFatAlgorithmsImpl shared() {
        synchronized (___lock) {
            if (____gsMgr == null) {
                ____gsMgr = new ICBodyFatAlgorithmsImpl();
            }
        }
        return ____gsMgr;
    }

    @Override
    public ICWeightData reCalcBodyFatWithWeightData(ICWeightData icWeightData, ICUserInfo icUserInfo) {
        // If either input is missing, the result is null rather than a computed reading, so
        // callers must check it.
        if (icWeightData == null || icUserInfo == null) return null;

        return BodyFatCalculator.calc(icUserInfo, icWeightData);
    }
}
