/*
 * Wraps an install-service binder in a RemoteServiceProxy for one package name, and supplies a
 * shared error logger and a bundle holding the client version.
 */
package app.splitinstall.chunk

import android.os.Bundle
import android.os.IBinder
import android.util.Log
import app.splitinstall.service.RemoteService
import app.splitinstall.service.RemoteServiceProxy
import java.util.Locale

class SessionManager(@JvmField val packageName: String, service: IBinder) {
    @JvmField
    val serviceHolder = ServiceHolder(RemoteServiceProxy(service))

    class ServiceHolder(@JvmField val service: RemoteService)

    class Logger(private val tag: String) {
        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }

        fun errorFormat(format: String, vararg args: Any?) {
            // Locale.US keeps the formatted numbers, such as session ids, in ASCII digits whatever
            // the device locale is.
            Log.e(tag, String.format(Locale.US, format, *args))
        }
    }

    companion object {
        const val CLIENT_VERSION = 1

        @JvmField
        val logger = Logger("SessionManager")

        @JvmStatic
        fun createStateBundle() = Bundle().apply { putInt("client_version", CLIENT_VERSION) }
    }
}
