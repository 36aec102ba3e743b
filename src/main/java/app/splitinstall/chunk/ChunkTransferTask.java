/*
 * Runs one of two binder calls about a single chunk on the remote service, chosen by mode. Mode 0
 * reports the chunk as transferred, and any other value requests the chunk's file descriptor. Both
 * paths put session, module, slice and chunk number into a Bundle and add the manager's state
 * bundle. They then write the package name, both bundles and a stub built from the manager and
 * callback into the parcel before transacting. The stub is sent as a binder the service can call
 * back.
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

public final class ChunkTransferTask extends RemoteTask {
    /**
     * Selects the call: 0 sends code 6 with a transfer stub, and every other value sends code 11
     * with a descriptor stub.
     */
    public final int mode;
    public final SessionManager manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    /**
     * Handed to the reply stub and to the failure path, unlike baseCallback, which goes only to
     * the superclass.
     */
    public final CompositeCallback callback;

    public ChunkTransferTask(SessionManager manager,
                             CompositeCallback baseCallback,
                             int sessionId,
                             String moduleName,
                             String sliceId,
                             int chunkNumber,
                             CompositeCallback callback,
                             int mode) {
        super(baseCallback);
        this.mode = mode;
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        SessionManager manager = this.manager;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        String sliceId = this.sliceId;
        int chunkNumber = this.chunkNumber;
        CompositeCallback callback = this.callback;

        switch (this.mode) {
            case 0: {
                try {
                    RemoteService binderDelegate = (RemoteService) manager.serviceHolder.service;
                    String packageName = manager.packageName;

                    Bundle params = new Bundle();
                    params.putInt("session_id",   sessionId);
                    params.putString("module_name", moduleName);
                    params.putString("slice_id",    sliceId);
                    params.putInt("chunk_number",  chunkNumber);

                    Bundle stateBundle = SessionManager.createStateBundle();

                    TransferCallbackStub stub = new TransferCallbackStub(manager, callback);
                    BaseProxy binderImpl = (RemoteServiceProxy) binderDelegate;
                    // The write order forms the call's wire format, so reordering these writes
                    // would misalign what the receiving side reads.
                    Parcel data = binderImpl.obtainData();
                    data.writeString(packageName);
                    ParcelHelper.writeParcelable(data, params);
                    ParcelHelper.writeParcelable(data, stateBundle);
                    data.writeStrongBinder(stub);
                    // Transaction code 6 selects the remote method, and it is paired with the
                    // transfer stub.
                    binderImpl.transact(data, 6);
                } catch (RemoteException e) {
                    // A remote failure here is only logged, so the callback hears nothing from
                    // this path.
                    SessionManager.logger.error(e, "notifyChunkTransferred");
                }
                break;
            }

            // Any mode other than 0, not just 1, lands here and uses transaction code 11.
            default: {
                try {
                    RemoteService binderDelegate = (RemoteService) manager.serviceHolder.service;
                    String packageName = manager.packageName;

                    Bundle params = new Bundle();
                    params.putInt("session_id",   sessionId);
                    params.putString("module_name", moduleName);
                    params.putString("slice_id",    sliceId);
                    params.putInt("chunk_number",  chunkNumber);

                    Bundle stateBundle = SessionManager.createStateBundle();

                    ChunkDescriptorStub stub = new ChunkDescriptorStub(manager, callback);
                    BaseProxy binderImpl = (RemoteServiceProxy) binderDelegate;
                    Parcel data = binderImpl.obtainData();
                    data.writeString(packageName);
                    ParcelHelper.writeParcelable(data, params);
                    ParcelHelper.writeParcelable(data, stateBundle);
                    data.writeStrongBinder(stub);
                    binderImpl.transact(data, 11);
                } catch (RemoteException e) {
                    // Unlike mode 0, a failed call is logged with its arguments and then forwarded
                    // to the callback wrapped in a RuntimeException.
                    SessionManager.logger.errorFormat(
                            "getChunkFileDescriptor(%s, %s, %d, session=%d)",
                            moduleName, sliceId, chunkNumber, sessionId);
                    callback.fail(new RuntimeException(e));
                }
                break;
            }
        }
    }
}
