/*
 * Implements IPushService with no behaviour: both calls ignore their buffer and callback
 * arguments, and asBinder returns null.
 */
package unnamed;

import android.os.IBinder;

import cn.asus.push.DataBuffer;

public class EmptyPushStub implements IPushService {

    public EmptyPushStub() {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void syncCall(DataBuffer requestBuffer) {
    }

    @Override
    public void asyncCall(DataBuffer requestBuffer, IPushCallback responseBuffer) {
    }
}
