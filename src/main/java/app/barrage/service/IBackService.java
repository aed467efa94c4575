/*
 * Defines a one-method Binder interface, check(userName) returning a boolean, with a Stub that
 * receives calls and a Proxy that sends them. asInterface returns the local object when the binder
 * lives in the same process and otherwise wraps it in a Proxy. The Proxy writes the interface
 * token and the name, transacts with TRANSACTION_check, and reads an exception marker and then an
 * int. The Stub's onTransact checks the token, reads the name, calls check and writes the marker
 * and 1 or 0. Both sides depend on this same field order.
 */
package app.barrage.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBackService extends IInterface {
    boolean check(String userName) throws RemoteException;

    abstract class BackServiceStub extends Binder implements IBackService {
        /**
         * Must be identical on both ends: onTransact rejects a token that differs, and it is also
         * the key for the local-interface lookup.
         */
        private static final String DESCRIPTOR = "com.ixnevex.barrage.service.IBackService";
        public static final int TRANSACTION_check = IBinder.FIRST_CALL_TRANSACTION + 0;
        public BackServiceStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface returns the object
            // itself for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBackService asInterface(android.os.IBinder obj){
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder yields its own implementation, so calls skip Parcel
            // marshalling.
            if (((iin!=null)&&(iin instanceof IBackService))) {
                return ((IBackService)iin);
            }
            return new IBackService.BackServiceStub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query with DESCRIPTOR.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_check: {
                    // enforceInterface throws SecurityException when the caller's token is not
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.check(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result)?(1):(0)));
                    return true;
                }
            }
            // Codes not handled above fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IBackService {
            private android.os.IBinder remote;
            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean check(java.lang.String userName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(userName);
                    remote.transact(TRANSACTION_check,_data,_reply,0);
                    // Rethrows any exception the remote side recorded, before the result int is
                    // read.
                    _reply.readException();
                    _result = _reply.readInt() !=0;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
