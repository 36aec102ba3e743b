/*
 * Binder interface type for the remote install service, implemented by RemoteServiceProxy.
 */
package app.splitinstall.service

import android.os.IInterface

interface RemoteService : IInterface
