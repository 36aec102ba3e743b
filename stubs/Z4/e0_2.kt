// Stand-in for kotlinx-coroutines' JobSupport: hands on to the job it wraps; v is its cancellation exception.
package Z4

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class e0_2(private val job: Job) : V_2 {
    override fun a() = job.isActive

    @OptIn(InternalCoroutinesApi::class)
    fun v() = job.getCancellationException()
}
