/*
 * Immutable record of one chunk, holding its session, module, slice and size, with the first two
 * constructor arguments passed to the superclass.
 */
package app.splitinstall.chunk;

import com.google.android.gms.internal.ads.ez;

public final class ChunkDetails extends ez {
    public final int sessionId;
    public final long chunkSize;
    public final String moduleName;
    public final String sliceId;

    public ChunkDetails(int details, String present, int sessionId, long chunkSize, String moduleName, String sliceId) {
        super(details, present);
        this.sessionId = sessionId;
        this.chunkSize = chunkSize;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
    }
}
