// Stand-in for the second app-set-id client: answers with the id it holds.
package y2

import K2.r_2
import com.google.android.gms.tasks.Task

class e_2(private val id: String) {
    fun b(): Task<Any?> = r_2(id, null)
}
