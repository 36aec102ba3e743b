/*
 * Tells the remote service that a session failed, sending only the session id plus the manager's
 * state bundle over binder transaction code 9. It reuses the transfer stub type from the
 * chunk-transferred call, wrapping the given callback, as the binder the service can call back. A
 * RemoteException is logged and otherwise swallowed, leaving the callback untouched.
 */
package app.splitinstall.chunk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;
import app.splitinstall.service.ParcelHelper;
import app.splitinstall.service.RemoteService;
import app.splitinstall.service.RemoteServiceProxy;
import app.splitinstall.service.RemoteTask;

public final class SessionFailedTask extends RemoteTask {
    public final SessionManager manager;
    public final int sessionId;
    /**
     * Goes to the reply stub, while baseCallback goes only to the superclass.
     */
    public final CompositeCallback callback;

    public SessionFailedTask(SessionManager manager,
                             CompositeCallback baseCallback,
                             int sessionId,
                             CompositeCallback callback) {
        super(baseCallback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        SessionManager manager = this.manager;
        try {
            RemoteService binderDelegate = (RemoteService) manager.serviceHolder.service;
            String packageName = manager.packageName;
            int sessionId = this.sessionId;

            Bundle params = new Bundle();
            params.putInt("session_id", sessionId);

            Bundle stateBundle = SessionManager.createStateBundle();

            TransferCallbackStub stub = new TransferCallbackStub(manager, this.callback);
            BaseProxy binderImpl = (RemoteServiceProxy) binderDelegate;
            // Package name, parameters, state bundle and binder are written in the same order the
            // other notification tasks use.
            Parcel data = binderImpl.obtainData();
            data.writeString(packageName);
            ParcelHelper.writeParcelable(data, params);
            ParcelHelper.writeParcelable(data, stateBundle);
            data.writeStrongBinder(stub);
            binderImpl.transact(data, 9);

        } catch (RemoteException e) {
            SessionManager.logger.error(e, "notifySessionFailed");
        }
    }
}
