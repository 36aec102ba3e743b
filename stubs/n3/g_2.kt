// Stand-in for the split-install library's task: completed once with a result or an exception, then its listeners are told.
package n3

class g_2 {
    @JvmField val a = Any()
    @JvmField val b = Listeners()
    @JvmField var c = false
    @JvmField var d: Any? = null
    @JvmField var e: Exception? = null

    class Listeners {
        private val listeners = ArrayList<c_2<Any?>>()

        fun a(listener: c_2<Any?>) = synchronized(listeners) { listeners.add(listener) }

        fun b(task: g_2) {
            if (task.e == null) synchronized(listeners) { listeners.toList() }.forEach { it.onSuccess(task.d) }
        }
    }
}
