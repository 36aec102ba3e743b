/*
 * Lists a directory's files in sorted order, or an empty list if the directory cannot be listed.
 * It also takes a file name's part before the first underscore and deletes files or trees.
 * Example: b_2 gives b, and a name without an underscore is returned whole.
 */
package app.splitinstall.chunk

import java.io.File

class p_2(private val dir: File, @JvmField val b: SlotSource) {
    fun interface SlotSource {
        fun a(): String?
    }

    fun i(): List<File> = dir.listFiles()?.sorted() ?: listOf()

    companion object {
        @JvmStatic fun c(file: File) = file.name.substringBefore('_')

        @JvmStatic fun f(file: File) = file.deleteRecursively()
    }
}
