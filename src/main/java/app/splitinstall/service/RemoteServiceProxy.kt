/*
 * Ties BaseProxy to the service's token, so every parcel made by obtainData starts with
 * DESCRIPTOR.
 */
package app.splitinstall.service

import android.os.IBinder
import app.binder.BaseProxy

class RemoteServiceProxy(remote: IBinder) : BaseProxy(remote, DESCRIPTOR), RemoteService {
    companion object {
        const val DESCRIPTOR = "app.splitinstall.service.RemoteService"
    }
}
