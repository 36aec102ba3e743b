/*
 * Robolectric tests for ServiceConnectionTracker. The first test checks that a bind returns true
 * and stores the connection, that a connection also implementing I_2 binds without being stored,
 * and that unbind reaches the framework and empties the map. The second checks that a refused
 * bind, a throwing bind and a bind to a stopped package all leave no entry.
 */
package app.connection

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import o2.I_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceConnectionTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * getInstance is expected to return one shared tracker, so state from one test would carry
     * into the next; both tests end with connections empty.
     */
    private val tracker = ServiceConnectionTracker.getInstance()
    private val component = ComponentName("com.store", "com.store.InstallService")
    private val intent = Intent().setComponent(component)

    /**
     * Declared open so a test can subclass it anonymously and add the I_2 interface.
     */
    private open class Connection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    @Test
    fun bindRemembersTheConnectionAndUnbindReleasesAndForgetsIt() {
        assertSame(tracker, ServiceConnectionTracker.getInstance())
        val connection = Connection()
        assertTrue(tracker.bindService(app, intent, connection, Context.BIND_AUTO_CREATE))
        // A plain connection is expected to be stored as both key and value.
        assertSame(connection, tracker.connections[connection])
        val direct = object : Connection(), I_2 {}
        assertTrue(tracker.bindService(app, intent, direct, Context.BIND_AUTO_CREATE))
        // The I_2 connection was bound but not recorded, so the key set still holds only the first
        // connection.
        assertEquals(setOf(connection), tracker.connections.keys)
        tracker.unbindService(app, connection)
        // Robolectric records unbound connections, showing that the tracker passed the original
        // connection to the framework.
        assertEquals(listOf(connection), shadowOf(app).unboundServiceConnections)
        assertTrue(tracker.connections.isEmpty())
    }

    @Test
    fun failedThrowingOrStoppedBindsLeaveNothingBehind() {
        // Robolectric then makes bindService return false for this component, and the tracker must
        // keep no entry.
        shadowOf(app).declareComponentUnbindable(component)
        assertFalse(tracker.bindService(app, intent, Connection(), Context.BIND_AUTO_CREATE))
        val refusing = object : ContextWrapper(app) {
            // This context's bindService throws SecurityException. The tracker is expected to let
            // it propagate and leave nothing behind.
            override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean = throw SecurityException()
        }
        assertThrows(SecurityException::class.java) { tracker.bindService(refusing, intent, Connection(), 0) }
        assertTrue(tracker.connections.isEmpty())

        val stopped = PackageInfo().apply {
            packageName = "com.stopped"
            // FLAG_STOPPED marks the package as stopped, and the bind below is expected to return
            // false.
            applicationInfo = ApplicationInfo().apply { packageName = "com.stopped"; flags = ApplicationInfo.FLAG_STOPPED }
        }
        shadowOf(app.packageManager).installPackage(stopped)
        val connection = Connection()
        assertFalse(tracker.bindService(app, Intent().setComponent(ComponentName("com.stopped", "S")), connection, 0))
        assertTrue(tracker.connections.isEmpty())
        // The connection must also be absent from Robolectric's bound list, so no binding is left
        // to release later.
        assertFalse(connection in shadowOf(app).boundServiceConnections)
    }
}
