/*
 * Client side of a Binder interface identified by a fixed descriptor string. asInterface turns an
 * IBinder into an OpenIdService. getOpenId then sends three strings as transaction 1 and reads
 * back one string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    abstract class Stub extends Binder implements OpenIdService {

        public static OpenIdService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) return null;

            IInterface localIInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local object of the right type, living in the same process, is returned directly.
            // Anything else is wrapped in Proxy2, so calls go through Parcels.
            if (localIInterface == null || !(localIInterface instanceof OpenIdService))
                return new Proxy2(binder);

            return (OpenIdService) localIInterface;
        }

        public static class Proxy2 implements OpenIdService {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public String getOpenId(String packageName, String address, String verfiedResult) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The token and the three strings must be written in exactly the order the
                    // receiving side reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(address);
                    data.writeString(verfiedResult);
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block returns both Parcels to the pool on success and on failure
                    // alike.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }
    }
}
