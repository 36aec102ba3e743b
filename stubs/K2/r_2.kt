// Stand-in for the tasks library's task: a result a, an exception b, d cancelled.
package K2

import com.google.android.gms.tasks.Task

class r_2<T>(@JvmField val a: T?, @JvmField val b: Exception?) : Task<T>() {
    @JvmField var d = false

    override fun h() = !d && b == null

    override fun e() = b
}
