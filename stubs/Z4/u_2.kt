// Stand-in for kotlinx-coroutines' Job key.
package Z4

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object u_2 {
    @JvmField val b: CoroutineContext.Key<Job> = Job
}
