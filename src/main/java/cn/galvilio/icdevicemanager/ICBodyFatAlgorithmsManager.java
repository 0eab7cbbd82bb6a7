/*
 * Contract for recomputing body composition from a weight reading and user info, returning the
 * updated reading.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;

public interface ICBodyFatAlgorithmsManager {
    ICWeightData reCalcBodyFatWithWeightData(ICWeightData weightData, ICUserInfo userInfo);
}
