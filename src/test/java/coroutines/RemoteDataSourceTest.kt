/*
 * Checks that RemoteDataSource.fetch runs the api's suspending b call and completes the returned
 * future with its answer. The fake api yields once so the call truly suspends. Idling the main
 * looper lets it resume before future.get, which waits at most one second.
 */
package coroutines

import android.os.Looper
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {
    @Test
    fun fetchCompletesTheFutureWithWhatTheApiAnswers() {
        val api = object : t0.f_2 {
            override suspend fun b(request: t0.a_2): Any? {
                yield()
                return listOf(request)
            }
        }
        val request = t0.a_2()
        val future = RemoteDataSource(api).fetch(request)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(request), future.get(1, TimeUnit.SECONDS))
    }
}
