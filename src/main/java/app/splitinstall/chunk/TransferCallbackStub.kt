/*
 * Binder stub for calls coming from the install service. Transaction RESULT passes the received
 * bundle to onResult, and ERROR passes the bundle's error_code to onError. Both complete the
 * shared CompositeCallback. Subclasses override onResult to pull out a payload or onError to add
 * logging.
 */
package app.splitinstall.chunk

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

open class TransferCallbackStub(@JvmField val manager: SessionManager, @JvmField val callback: CompositeCallback) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Any other code, such as the framework's interface query, goes to Binder's default
        // handling.
        if (code != RESULT && code != ERROR) return super.onTransact(code, data, reply, flags)
        // This throws SecurityException if the sender wrote a different interface token, so
        // senders must use DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR)
        // A missing bundle becomes Bundle.EMPTY, so an ERROR sent without data reports error code
        // 0.
        val bundle = data.readBundle(javaClass.classLoader) ?: Bundle.EMPTY
        if (code == RESULT) onResult(bundle) else onError(bundle.getInt("error_code"))
        return true
    }

    /**
     * The base result carries no payload, and ChunkDescriptorStub overrides this to pass one.
     */
    protected open fun onResult(bundle: Bundle) = callback.setResult(null)

    protected open fun onError(errorCode: Int) {
        SessionManager.logger.errorFormat("onError(%d)", errorCode)
        callback.fail(RemoteException("Install service error $errorCode"))
    }

    companion object {
        const val DESCRIPTOR = "app.splitinstall.chunk.Callback"
        const val RESULT = IBinder.FIRST_CALL_TRANSACTION
        const val ERROR = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}
