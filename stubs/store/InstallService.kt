// Stand-in for the store's install service: a Binder taking transactions 6, 7, 9 and 11 and answering through the caller's callback binder.
package store

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import java.io.File

class InstallService(private val chunkDir: File) : Binder() {
    @JvmField val transferred = HashSet<String>()
    @JvmField val completed = HashSet<String>()
    @JvmField val failed = HashSet<Int>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 6 && code != 7 && code != 9 && code != 11) return super.onTransact(code, data, reply, flags)
        data.enforceInterface("app.splitinstall.service.RemoteService")
        val packageName = data.readString()
        val request = readBundle(data)
        readBundle(data)
        val callback = data.readStrongBinder()
        val session = request.getInt("session_id")
        val slice = "${request.getString("slice_id")}/${request.getInt("chunk_number")}"
        val module = "$packageName/$session/${request.getString("module_name")}"
        val chunk = File(chunkDir, "${request.getString("module_name")}/$slice")
        val result = Bundle()
        var descriptor: ParcelFileDescriptor? = null
        when (code) {
            6 -> transferred.add("$module/$slice")
            7 -> completed.add(module)
            9 -> failed.add(session)
            else -> if (chunk.isFile) {
                descriptor = ParcelFileDescriptor.open(chunk, ParcelFileDescriptor.MODE_READ_ONLY)
                result.putParcelable("chunk_file_descriptor", descriptor)
            } else {
                result.putInt("error_code", -2)
            }
        }
        val answer = Parcel.obtain()
        try {
            answer.writeInterfaceToken("app.splitinstall.chunk.Callback")
            answer.writeBundle(result)
            callback.transact(if (result.containsKey("error_code")) 2 else 1, answer, null, IBinder.FLAG_ONEWAY)
        } finally {
            answer.recycle()
            descriptor?.close()
        }
        return true
    }

    private fun readBundle(data: Parcel) = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()
}
