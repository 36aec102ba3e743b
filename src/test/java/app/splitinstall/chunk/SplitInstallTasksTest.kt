/*
 * Robolectric tests that run the split-install tasks against an in-process InstallService binder,
 * and against a binder whose every call throws DeadObjectException. The first test expects each
 * task to reach the service and complete its callback. In it, a descriptor request returns a
 * readable file, and a request for a missing chunk fails with RemoteException. The second expects
 * both failures to be logged, with the transfer callback left incomplete and the descriptor
 * callback failing with DeadObjectException as cause.
 */
package app.splitinstall.chunk

import android.os.DeadObjectException
import android.os.IBinder
import android.os.ParcelFileDescriptor
import n3.g_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import store.InstallService
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Proxy
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SplitInstallTasksTest {
    /**
     * Exposes the callback's delegate task so the test can read its completion fields.
     */
    private fun task(callback: CompositeCallback) = callback.delegate as g_2

    @Test
    fun eachTaskReachesTheServiceAndCompletesItsCallback() {
        val dir = Files.createTempDirectory("chunks").toFile()
        File(dir, "base/main").mkdirs()
        // Only chunk 2 exists under base/main, so the request for chunk 3 has nothing to serve.
        File(dir, "base/main/2").writeText("chunk two")
        val service = InstallService(dir)
        val manager = SessionManager("com.app.wallpaper", service)
        val callbacks = List(5) { CompositeCallback(9) }
        ChunkTransferTask(manager, callbacks[0], 4, "base", "main", 2, callbacks[0], 0).run()
        ChunkTransferTask(manager, callbacks[1], 4, "base", "main", 2, callbacks[1], 1).run()
        ChunkTransferTask(manager, callbacks[2], 4, "base", "main", 3, callbacks[2], 1).run()
        ModuleCompletedTask(manager, callbacks[3], 4, "base", callbacks[3], 0).run()
        SessionFailedTask(manager, callbacks[4], 4, callbacks[4]).run()

        // The service records each call as package/session/path, and each set is checked exactly.
        assertEquals(setOf("com.app.wallpaper/4/base/main/2"), service.transferred)
        assertEquals(setOf("com.app.wallpaper/4/base"), service.completed)
        assertEquals(setOf(4), service.failed)
        // Every callback, including the one that failed, is expected to be marked complete.
        assertTrue(callbacks.all { task(it).c })
        val descriptor = task(callbacks[1]).d as ParcelFileDescriptor
        // The descriptor is expected to open the file written above, so reading it returns its
        // text.
        assertEquals("chunk two", FileInputStream(descriptor.fileDescriptor).reader().readText())
        assertTrue(task(callbacks[2]).e is android.os.RemoteException)
        assertEquals(listOf(null, null), listOf(task(callbacks[3]).e, task(callbacks[4]).e))
    }

    @Test
    fun aDeadServiceIsLoggedAndFailsOnlyTheChunkDescriptorRequest() {
        // java.lang.reflect.Proxy builds an IBinder whose every method, transact included, throws
        // DeadObjectException.
        val dead = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBinder::class.java)) { _, _, _ -> throw DeadObjectException() } as IBinder
        val manager = SessionManager("com.app.wallpaper", dead)
        val transfer = CompositeCallback(9)
        val descriptor = CompositeCallback(9)
        ChunkTransferTask(manager, transfer, 4, "base", "main", 2, transfer, 0).run()
        ChunkTransferTask(manager, descriptor, 4, "base", "main", 2, descriptor, 11).run()

        // The transfer's task is expected to stay incomplete, with neither a result nor a failure.
        assertFalse(task(transfer).c)
        assertTrue(task(descriptor).e!!.cause is DeadObjectException)
        // Both calls are expected to log under the SessionManager tag, and the descriptor message
        // formats its arguments in order.
        assertEquals(
            listOf("notifyChunkTransferred", "getChunkFileDescriptor(base, main, 2, session=4)"),
            ShadowLog.getLogsForTag("SessionManager").map { it.msg },
        )
    }
}
