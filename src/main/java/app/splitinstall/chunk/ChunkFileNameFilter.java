/*
 * Accepts a file only when its entire name, not just a prefix, matches the shared pattern, and one
 * stateless instance is reused.
 */
package app.splitinstall.chunk;

import java.io.File;
import java.io.FilenameFilter;

public final class ChunkFileNameFilter implements FilenameFilter {
    public static final ChunkFileNameFilter INSTANCE = new ChunkFileNameFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return FileNamePatterns.PATTERN.matcher(name).matches();
    }
}
