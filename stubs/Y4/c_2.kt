// Stand-in for Kotlin's DurationUnit.
package Y4

import java.util.concurrent.TimeUnit

enum class c_2(@JvmField val a: TimeUnit) { SECONDS(TimeUnit.SECONDS) }
