/*
 * A plain holder for one ICUserInfo, kept in a public, mutable field.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.device.ICUserInfo;

public class WorkerModel {
    public ICUserInfo userInfo;
}
