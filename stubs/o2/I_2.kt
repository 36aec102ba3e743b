// Stand-in for the services library's own ServiceConnection type, which the tracker binds without mapping.
package o2

import android.content.ServiceConnection

interface I_2 : ServiceConnection
