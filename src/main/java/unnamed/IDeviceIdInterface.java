/*
 * Binder IPC contract for queries that return two identifier strings and a limit-tracking flag,
 * each either globally or for a named package. The nested abstract stub is the service side:
 * onTransact checks the interface token, dispatches codes 1 to 6 to the matching method, and
 * writes a no-exception marker followed by the result. Proxy2 is the client side: each call writes
 * the token and any argument, blocks on transact, rethrows any remote exception and reads the
 * result in the same order. asInterface chooses between the local stub and a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdInterface extends IInterface {
    /**
     * Every method can throw RemoteException because a call may cross into another process, and
     * the remote side can die.
     */
    boolean isLimitTracking() throws RemoteException;

    String getIdentifier() throws RemoteException;

    String getSecondaryIdentifier() throws RemoteException;

    String getIdentifierForPackage(String packageName) throws RemoteException;

    String getSecondaryIdentifierForPackage(String packageName) throws RemoteException;

    boolean isLimitTrackingForPackage(String packageName) throws RemoteException;

    /**
     * Abstract: a subclass supplies the six methods, and this class routes incoming transactions
     * to them.
     */
    abstract class IDeviceIdInterfaceStub extends Binder implements IDeviceIdInterface {
        /**
         * The same descriptor literal is written throughout, and every copy, as well as the remote
         * side's, must match exactly, since enforceInterface rejects a parcel whose token differs.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * Transaction codes shared by proxy and stub; onTransact switches on the literals 1 to 6,
         * so changing a constant here without changing its case breaks dispatch.
         */
        public static final int TRANSACTION_getIdentifier = 1;
        public static final int TRANSACTION_getSecondaryIdentifier = 2;
        public static final int TRANSACTION_isLimitTracking = 3;
        public static final int TRANSACTION_getSecondaryIdentifierForPackage = 4;
        public static final int TRANSACTION_getIdentifierForPackage = 5;
        public static final int TRANSACTION_isLimitTrackingForPackage = 6;

        public IDeviceIdInterfaceStub() {
            // Registering this object under the descriptor lets queryLocalInterface find it when
            // the binder is used in the same process.
            this.attachInterface(this, "com.zui.deviceidservice.IDeviceidInterface");
        }

        /**
         * Returns null for a null binder, the local object itself when the binder belongs to this
         * process, and otherwise a Proxy2 that marshals each call.
         */
        public static IDeviceIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                return (IDeviceIdInterface) (iin != null && iin instanceof IDeviceIdInterface ? (IDeviceIdInterface) iin : new IDeviceIdInterface.IDeviceIdInterfaceStub.Proxy2(obj));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            switch (code) {
                case 1:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    result = this.getIdentifier();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    result = this.getSecondaryIdentifier();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 3: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    boolean _result = this.isLimitTracking();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; the proxy treats any
                    // nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String _arg0 = data.readString();
                    result = this.getSecondaryIdentifierForPackage(_arg0);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 5: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // Here result holds the incoming package-name argument, not the reply.
                    result = data.readString();
                    String _result = this.getIdentifierForPackage(result);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    result = data.readString();
                    boolean _result = this.isLimitTrackingForPackage(result);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // The interface query is answered with the descriptor alone, with no no-exception
                // marker.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                default:
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side proxy for a binder in another process; its only state is the remote binder.
         */
        public static class Proxy2 implements IDeviceIdInterface {
            //the service proxied
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of the interface; it returns the same descriptor that the stub registers.
             */
            public String getInterfaceDescriptor() {
                return "com.zui.deviceidservice.IDeviceidInterface";
            }

            @Override
            public String getIdentifier() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block
                // even when transact or readException throws, so an exception does not leak them.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a two-way call that blocks until the service replies.
                    mRemote.transact(TRANSACTION_getIdentifier, _data, _reply, 0);
                    // Rethrows an exception that the service wrote to the reply before any result
                    // is read; if none was written, the result follows.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String getSecondaryIdentifier() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    mRemote.transact(TRANSACTION_getSecondaryIdentifier, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isLimitTracking() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    mRemote.transact(TRANSACTION_isLimitTracking, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String getIdentifierForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The argument follows the token, matching the single readString that the stub
                    // performs after enforceInterface.
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_getIdentifierForPackage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String getSecondaryIdentifierForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_getSecondaryIdentifierForPackage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isLimitTrackingForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_isLimitTrackingForPackage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
