/*
 * Client-side binder proxy base: obtainData starts a parcel with this interface's token, the
 * caller writes its arguments, and transact sends the parcel one-way and recycles it.
 */
package app.binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

open class BaseProxy(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder() = remote

    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    @Throws(RemoteException::class)
    fun transact(data: Parcel, code: Int) {
        try {
            // FLAG_ONEWAY expects no reply and does not wait for the remote side. The finally
            // recycles data even when transact throws, so a caller must never touch the parcel
            // afterwards.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
