/*
 * Coroutine body that converts the drawable held in l into a bitmap and walks the list n by index,
 * with label i choosing between a first run and a resume. Before handing off, it saves its loop
 * state in the fields e, f, g, h and j, and on resume it reads that state back and checks the
 * scope's context before moving to the next index. Once the index reaches the list size, it wraps
 * the bitmap in a new BitmapDrawable and returns an a_2 that copies l's other three values.
 */
package listeners

import E3.n0_2
import Z4.V_2
import Z4.e0_2
import Z4.u_2
import Z4.w_2
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.google.android.gms.internal.ads.Bt
import i1.m_2
import kotlin.coroutines.Continuation
import r5.l_2

class h_2(
    @JvmField val k: i,
    @JvmField val l: a_2,
    @JvmField val m: m_2,
    @JvmField val n: List<*>,
    @JvmField val o: Z0.c_2,
    @JvmField val p: i1.i,
    completion: Continuation<Any?>
) : I4.i(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * e, f, g and h hold the list, options, index and count across a resume; j holds the scope set
     * by e().
     */
    lateinit var e: List<*>
    lateinit var f: m_2

    @JvmField
    var g: Int = 0

    @JvmField
    var h: Int = 0

    @JvmField
    var i: Int = 0

    @JvmField
    var j: Any? = null

    override fun e(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val lambda = h_2(k, l, m, n, o, p, completion)
        lambda.j = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as w_2
        return (e(completion as Continuation<Any?>, coroutineScope) as h_2).k(Unit)
    }

    // Turns the drawable into a bitmap with a supported config, then walks the transformations in order.
    override fun k(result: Any?): Any? {
        val label = i
        val source = l
        val count: Int
        val options: m_2
        val list: List<*>
        val scope: w_2
        var bitmap: Bitmap
        val index: Int
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            count = h
            val previous = g
            options = f
            list = e
            scope = j as w_2
            l_2.N(result)
            bitmap = result as Bitmap
            // The context element under key u_2.b is looked up, and if present and its a() is
            // false, whatever its v() returns is thrown before any further work.
            val job = scope.e().i(u_2.b) as V_2?
            if (job != null && !job.a()) {
                throw (job as e0_2).v()
            }
            index = previous + 1
        } else {
            l_2.N(result)
            scope = j as w_2
            val drawable = source.a
            val isBitmapDrawable = drawable is BitmapDrawable
            options = m
            if (isBitmapDrawable) {
                bitmap = (drawable as BitmapDrawable).bitmap
                val config = bitmap.config
                // A null bitmap config counts as ARGB_8888 when checking membership in m1.f_2.a;
                // configs outside that set are redrawn through n0_2.f using options b, d, e and f.
                val safeConfig = config ?: Bitmap.Config.ARGB_8888
                if (safeConfig !in m1.f_2.a) {
                    bitmap = n0_2.f(drawable, options.b, options.d, options.e, options.f)
                }
            } else {
                // A drawable that is not a BitmapDrawable is always converted.
                bitmap = n0_2.f(drawable, options.b, options.d, options.e, options.f)
            }
            list = n
            count = list.size
            index = 0
        }
        // With an empty list, count is 0, so the first run returns here straight away with the
        // converted bitmap.
        if (index >= count) {
            val resources = p.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val isSampled = source.b
            return a_2(drawable, isSampled, source.c, source.d)
        }
        Bt.z(list[index])
        val targetSize = options.d
        // The state is stored with label 1 so that a resume restores the same list, options and
        // count and continues at index + 1.
        j = scope
        e = list
        f = options
        g = index
        h = count
        i = 1
        throw NullPointerException()
    }
}
