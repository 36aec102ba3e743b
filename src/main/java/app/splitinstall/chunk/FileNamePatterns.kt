/*
 * Holds one precompiled pattern that matches a run of one or more ASCII digits.
 */
package app.splitinstall.chunk

import java.util.regex.Pattern

object FileNamePatterns {
    @JvmField
    val PATTERN: Pattern = Pattern.compile("[0-9]+")
}
