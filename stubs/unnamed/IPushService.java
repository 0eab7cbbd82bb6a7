// Stand-in for the ASUS push SDK's service interface (not served), as EmptyPushStub implements it.
package unnamed;

import android.os.IInterface;

import cn.asus.push.DataBuffer;

public interface IPushService extends IInterface {
    void syncCall(DataBuffer requestBuffer);

    void asyncCall(DataBuffer requestBuffer, IPushCallback callback);
}
