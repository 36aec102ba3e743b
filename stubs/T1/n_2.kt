// Stand-in for Kotlin's Lazy: the value is made on first read and usable with by.
package T1

import kotlin.reflect.KProperty

class n_2(initializer: () -> Any?) {
    val value: Any? by lazy(initializer)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value as T
}
