/*
 * Binder interface between processes for six calls. Stub receives transactions and dispatches them
 * to its implementation, and Proxy turns each call into a parcel sent to the remote binder. The
 * transaction code FIRST_CALL_TRANSACTION plus an index selects the method, 0 dispatchMsg through
 * 5 updateAccountInfo in declaration order. Arguments travel in parameter order, so both sides
 * must agree on index and order. Only getConfig and getToken return a value, yet the others still
 * wait for the reply.
 */
package com.videogo.ysmp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;

import java.util.List;

/**
 * The mini-program process's service interface (what aidl would generate for it).
 */
public interface IYsmpService extends IInterface {
    void dispatchMsg(String appId, String msgType, String msgBody) throws RemoteException;

    String getConfig(String appId, String version, String scene) throws RemoteException;

    String getToken(String appId) throws RemoteException;

    void resolveMiniProgramConfigs(List<ConfigRequestParamModel> list) throws RemoteException;

    void sendEvent(String eventName, String params) throws RemoteException;

    void updateAccountInfo(String userId, String userName, String accessToken, String refreshToken) throws RemoteException;

    abstract class Stub extends Binder implements IYsmpService {
        private static final String DESCRIPTOR = "com.videogo.ysmp.IYsmpService";

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface find this object when the binder
            // is used in its own process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IYsmpService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Within one process the object itself is returned and calls skip parceling; across
            // processes a Proxy wraps the binder.
            return local instanceof IYsmpService ? (IYsmpService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside the six handled ones fall back to Binder's default handling.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 5) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects parcels whose interface token is not this descriptor.
            data.enforceInterface(DESCRIPTOR);
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0: dispatchMsg(data.readString(), data.readString(), data.readString()); break;
                // Value-returning calls write the no-exception marker and then the string,
                // matching Proxy's readException followed by readString.
                case 1: reply.writeNoException(); reply.writeString(getConfig(data.readString(), data.readString(), data.readString())); return true;
                case 2: reply.writeNoException(); reply.writeString(getToken(data.readString())); return true;
                case 3: resolveMiniProgramConfigs(data.createTypedArrayList(ConfigRequestParamModel.CREATOR)); break;
                case 4: sendEvent(data.readString(), data.readString()); break;
                // After the range check, the only index left here is 5.
                default: updateAccountInfo(data.readString(), data.readString(), data.readString(), data.readString());
            }
            // Void calls still get a no-exception marker, which Proxy's readException consumes.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IYsmpService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Writes the interface token, then the typed list if one is given, then each string in
             * order; flags 0 makes transact wait for the reply.
             */
            private String call(int index, List<ConfigRequestParamModel> list, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (list != null) {
                        data.writeTypedList(list);
                    }
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    remote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    // Rethrows on this side an exception the remote side wrote into the reply.
                    reply.readException();
                    return index == 1 || index == 2 ? reply.readString() : null;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    data.recycle();
                    reply.recycle();
                }
            }

            @Override
            public void dispatchMsg(String appId, String msgType, String msgBody) throws RemoteException {
                call(0, null, appId, msgType, msgBody);
            }

            @Override
            public String getConfig(String appId, String version, String scene) throws RemoteException {
                return call(1, null, appId, version, scene);
            }

            @Override
            public String getToken(String appId) throws RemoteException {
                return call(2, null, appId);
            }

            @Override
            public void resolveMiniProgramConfigs(List<ConfigRequestParamModel> list) throws RemoteException {
                call(3, list);
            }

            @Override
            public void sendEvent(String eventName, String params) throws RemoteException {
                call(4, null, eventName, params);
            }

            @Override
            public void updateAccountInfo(String userId, String userName, String accessToken, String refreshToken) throws RemoteException {
                call(5, null, userId, userName, accessToken, refreshToken);
            }
        }
    }
}
