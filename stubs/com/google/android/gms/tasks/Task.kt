// Stand-in for the tasks library's task: h is successful, e its exception.
package com.google.android.gms.tasks

abstract class Task<T> {
    abstract fun h(): Boolean

    abstract fun e(): Exception?
}
