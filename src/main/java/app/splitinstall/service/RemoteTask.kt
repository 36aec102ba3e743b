/*
 * Runnable that runs execute and passes any Exception to the composite callback when one is given.
 * With a null source the exception is dropped, and Errors are not caught.
 */
package app.splitinstall.service

import app.splitinstall.chunk.CompositeCallback

abstract class RemoteTask(private val source: CompositeCallback?) : Runnable {
    abstract fun execute()

    override fun run() {
        try {
            execute()
        } catch (e: Exception) {
            source?.fail(e)
        }
    }
}
