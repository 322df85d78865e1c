// Stand-in for the iCenter app's AIDL interface IRemoteService (vendor AIDL, on no registry). The
// counterpart app (com.esite.icenter) is not here, and its transaction codes are unknown, so
// Stub.asInterface only hands back a service living in this process: null for a null binder or a
// binder of another process.
package com.privotix.icenter.AIDL;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {

    int initService() throws RemoteException;

    void logout(String pkg) throws RemoteException;

    void checkToken(String pkg) throws RemoteException;

    void postException() throws RemoteException;

    void palePersonCard() throws RemoteException;

    void getLocation() throws RemoteException;

    void bindRecogService() throws RemoteException;

    void unbindRecogService() throws RemoteException;

    String[] doRecogDetail(String scaletype, byte[] picbuff) throws RemoteException;

    int getNet() throws RemoteException;

    byte[] getRecogdata() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteService {

        private static final String DESCRIPTOR = "com.privotix.icenter.AIDL.IRemoteService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteService ? (IRemoteService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
