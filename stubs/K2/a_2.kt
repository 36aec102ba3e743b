// Stand-in for the tasks library's continuation.
package K2

import com.google.android.gms.tasks.Task

interface a_2<T, R> {
    fun u(task: Task<T>): R
}
