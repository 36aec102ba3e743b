// Stand-in for the HTTP library's connection pool.
package n5

import java.util.concurrent.TimeUnit

class k_2(@JvmField val a: m5.d_2, @JvmField val b: TimeUnit)
