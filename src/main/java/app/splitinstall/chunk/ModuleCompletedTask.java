/*
 * Tells the remote service that one module of a session has finished, using binder transaction
 * code 7. The session id and module name go into a parameter Bundle, followed by the manager's
 * state bundle. A completion stub then holds the same session, module and index along with the
 * callback. Remote failures are only logged, and the callback is not failed on that path.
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

public final class ModuleCompletedTask extends RemoteTask {
    public final SessionManager manager;
    public final int sessionId;
    public final String moduleName;
    public final CompositeCallback callback;
    /**
     * Passed only to the stub and never written into the parameter Bundle.
     */
    public final int moduleIndex;

    public ModuleCompletedTask(
            SessionManager manager,
            CompositeCallback baseCallback,
            int sessionId,
            String moduleName,
            CompositeCallback callback,
            int moduleIndex) {
        super(baseCallback);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.moduleIndex = moduleIndex;
    }

    @Override
    public final void execute() {
        try {
            RemoteService binderDelegate = (RemoteService) manager.serviceHolder.service;
            String packageName = manager.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;

            Bundle params = new Bundle();
            params.putInt("session_id", sessionId);
            params.putString("module_name", moduleName);

            Bundle stateBundle = SessionManager.createStateBundle();

            ModuleCompletedStub stub =
                    new ModuleCompletedStub(manager, callback, sessionId, moduleName, moduleIndex);

            BaseProxy binderImpl = (RemoteServiceProxy) binderDelegate;
            Parcel data = binderImpl.obtainData();
            data.writeString(packageName);
            ParcelHelper.writeParcelable(data, params);
            ParcelHelper.writeParcelable(data, stateBundle);
            data.writeStrongBinder(stub);
            // Code 7 picks the remote method, and the write order before it is the wire format the
            // service reads.
            binderImpl.transact(data, 7);

        } catch (RemoteException e) {
            SessionManager.logger.error(e, "notifyModuleCompleted");
        }
    }
}
