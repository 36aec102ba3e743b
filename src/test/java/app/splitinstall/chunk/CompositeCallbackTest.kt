/*
 * Robolectric tests for CompositeCallback, which is built around many different delegate objects.
 * Each test wraps one delegate, calls the matching members and checks the visible effect. The
 * tests cover a cell-info query string, delayed menu closing on the main looper, submenu presenter
 * events, list bounds from a layout manager, manifest settings, mapping of failed tasks, single
 * completion, route removal, capped zoom, EnumSet creation from a type, and deleting stale chunk
 * files.
 */
package app.splitinstall.chunk

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.metrica.impl.interact.CellularNetworkInfo
import com.yandex.metrica.impl.ob.Ak
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class CompositeCallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cellInfoJoinsTheNonEmptyValuesIntoAQuery() {
        val info = CellularNetworkInfo()
        // Only the two set values are expected in the query.
        CompositeCallback(info).a(Ak(Ak.Cell("LTE", "", 250, null, null, null, null)))
        // The query is split on & and compared as sets, so the order of pairs is not checked.
        assertEquals(setOf("network_type=LTE", "country_code=250"), info.a.split("&").toSet())
    }

    @Test
    fun menuHoverPostsTheDelayedRunnableAndCancelsIt() {
        val popup = m.f_2()
        val hovered = m.l_2()
        val next = m.l_2()
        popup.i += listOf(m.e_2(hovered), m.e_2(next))
        val callback = CompositeCallback(popup)
        // Robolectric's paused main looper lets the test move time by hand, so delayed work runs
        // only when idleFor reaches its due time.
        val looper = shadowOf(Looper.getMainLooper())
        callback.e(hovered, m.n_2())
        // The close is expected at exactly 200 ms: next is still open after 199 ms and closed
        // after one more millisecond.
        looper.idleFor(Duration.ofMillis(199))
        assertFalse(next.closed)
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(next.closed)
        next.closed = false
        callback.e(hovered, m.n_2())
        // Calling o before the delay ends is expected to cancel the pending close, so next stays
        // open after a full 200 ms.
        callback.o(hovered, RoboMenuItem())
        looper.idleFor(Duration.ofMillis(200))
        assertFalse(next.closed)
    }

    @Test
    fun presenterOpensOtherMenusAndClosesTheRootOfASubmenu() {
        val presenter = n.j_2().apply { c = m.l_2() }
        val seen = ArrayList<m.l_2>()
        // The listener records every menu passed to either method, so the final list shows which
        // calls reached it.
        presenter.e = object : m.x_2 {
            override fun m(menu: m.l_2) = seen.add(menu)
            override fun a(isOpen: m.l_2, visible: Boolean) { seen += isOpen }
        }
        val callback = CompositeCallback(presenter)
        val submenu = m.E_2(m.l_2())
        // m is expected to return false for the presenter's own menu without recording it, and
        // true for the submenu, which is recorded.
        assertFalse(callback.m(presenter.c!!))
        assertTrue(callback.m(submenu))
        callback.a(submenu, true)
        // a on the submenu is expected to close submenu.z and pass the submenu to the listener
        // again, giving the two entries checked next.
        assertTrue(submenu.z.closed)
        assertEquals(listOf(submenu, submenu), seen)
    }

    @Test
    fun boundsComeFromTheLayoutManager() {
        // Inputs to the trace below: margins 5 and 6, padding 10 and 20, decoration offsets 3 and
        // 4, and first size argument 50.
        val params = w0.G_2(50, 40).apply { leftMargin = 5; rightMargin = 6 }
        val list = RecyclerView(app).apply { setPadding(10, 0, 20, 0); layoutManager = LinearLayoutManager(app) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, type: Int) = object : RecyclerView.ViewHolder(View(app).apply { layoutParams = params }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 1
        }
        list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) = outRect.set(3, 0, 4, 0)
        })
        // Measuring and laying out at 300 by 100 places the single child before the callback reads
        // any positions.
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 100)
        val callback = CompositeCallback(w0.F_2(list.layoutManager!!))
        val child = callback.n(0)!!
        assertSame(list.getChildAt(0), child)
        // Expected values: the left padding gives 10, and 300 minus the right padding 20 gives
        // 280. The child starts at 10 + 5 + 3 = 18, and 18 minus offset 3 and margin 5 gives 10.
        // Its right edge is 18 + 50 = 68, and adding offset 4 and margin 6 gives 78.
        assertEquals(listOf(10, 280, 10, 78), listOf(callback.p(), callback.h(), callback.j(child), callback.r(child)))
    }

    @Test
    fun settingsReadTheManifestMetadata() {
        // Without manifest metadata, the timeout is expected to be null.
        assertNull(CompositeCallback(app).l())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData = Bundle().apply {
            putBoolean("firebase_sessions_enabled", false)
            putDouble("firebase_sessions_sampling_rate", 0.25)
            putInt("firebase_sessions_sessions_restart_timeout", 30)
        }
        val settings = CompositeCallback(app)
        // The timeout of 30 is read as seconds, so 30 s becomes 30,000,000,000 ns.
        assertEquals(listOf(false, 0.25, 30_000_000_000L), listOf(settings.d(), settings.f(), settings.l()!!.inWholeNanoseconds))
    }

    @Test
    fun appSetIdFailuresAreMapped() {
        // Each failed task carries an exception built from a numeric code.
        val callback = CompositeCallback(y2.g_2(y2.e_2("second")))
        fun failed(code: Int) = K2.r_2<Any?>(null, m2.d_2(code))
        // Three codes are expected to be mapped: two become new failures whose messages contain
        // the quoted text, and one becomes a task holding the wrapped value. Any other code
        // returns the very same task.
        assertTrue((callback.u(failed(43000)) as K2.r_2<*>).b!!.message!!.contains("internal error"))
        assertTrue((callback.u(failed(15)) as K2.r_2<*>).b!!.message!!.contains("timed out"))
        assertEquals("second", (callback.u(failed(43002)) as K2.r_2<*>).a)
        val other = failed(8)
        assertSame(other, callback.u(other))
    }

    @Test
    fun taskIsCompletedOnce() {
        // Casting the delegate lets the test attach a success listener to the task directly.
        val callback = CompositeCallback(9)
        val task = callback.delegate as n3.g_2
        val results = ArrayList<Any?>()
        task.b.a(object : n3.c_2<Any?> { override fun onSuccess(result: Any?) { results += result } })
        callback.setResult("done")
        callback.setResult("again")
        callback.fail(Exception())
        // Only the first completion counts: the later setResult and fail are expected to change
        // nothing, and e stays null.
        assertEquals(listOf("done"), results)
        assertNull(task.e)
        val failing = CompositeCallback(9)
        failing.fail(Exception())
        failing.setResult("late")
        // Failing first is expected to block the late result, so d stays null.
        assertNull((failing.delegate as n3.g_2).d)
    }

    @Test
    fun removeRouteForgetsTheRoute() {
        val callback = CompositeCallback(10)
        val route = object : j5.v_2 {}
        // Here the delegate is a mutable set of routes, so the route is added by hand before it is
        // removed.
        @Suppress("UNCHECKED_CAST") (callback.delegate as MutableSet<j5.v_2>) += route
        callback.removeRoute(route)
        assertTrue((callback.delegate as Set<*>).isEmpty())
    }

    @Test
    fun scaleZoomsInUpToTheLimitAndAlwaysOut() {
        val attacher = v1.n_2(android.widget.ImageView(app))
        val callback = CompositeCallback(attacher)
        // Three doublings are expected to stop at 4 instead of reaching 8.
        repeat(3) { callback.scale(2f, 0f, 0f) }
        assertEquals(4f, attacher.e(), 0.001f)
        callback.scale(0.5f, 0f, 0f)
        // Halving from 4 gives 2, so zooming out is not held back by the cap.
        assertEquals(2f, attacher.e(), 0.001f)
    }

    /**
     * javaType on a KType is experimental API, which needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun enumSetIsBuiltEmptyOrRejectedWithoutAnEnumType() {
        // For EnumSet<TimeUnit> the result is expected to be empty, checked by its complement
        // holding every TimeUnit.
        @Suppress("UNCHECKED_CAST") val set = CompositeCallback(typeOf<EnumSet<TimeUnit>>().javaType).t() as EnumSet<TimeUnit>
        assertEquals(TimeUnit.entries.toSet(), EnumSet.complementOf(set))
        // A raw EnumSet class or a star-projected type names no element enum, so t is expected to
        // throw k4.n_2.
        assertThrows(k4.n_2::class.java) { CompositeCallback(EnumSet::class.java).t() }
        assertThrows(k4.n_2::class.java) { CompositeCallback(typeOf<EnumSet<*>>().javaType).t() }
    }

    @Test
    fun onSuccessDeletesFilesNeitherListedNorInTheSuccessfulSlot() {
        val dir = Files.createTempDirectory("chunks").toFile()
        listOf("a_1", "b_2", "c_3").forEach { File(dir, it).writeText("x") }
        // Lists c_3 as a kept file, and the lambda returns b.
        CompositeCallback(p_2(dir) { "b" }).onSuccess(listOf("c_3"))
        // a_1 is deleted. b_2 stays because its name before the underscore is b, the lambda's
        // value, and c_3 stays because it is listed.
        assertEquals(listOf("b_2", "c_3"), dir.list()!!.sorted())
    }
}
