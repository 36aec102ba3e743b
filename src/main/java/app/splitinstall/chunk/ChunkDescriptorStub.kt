/*
 * Binder callback whose result is the ParcelFileDescriptor under chunk_file_descriptor, handed to
 * the composite callback; errors use the base handling.
 */
package app.splitinstall.chunk

import android.os.Bundle
import android.os.ParcelFileDescriptor

class ChunkDescriptorStub(manager: SessionManager, callback: CompositeCallback) : TransferCallbackStub(manager, callback) {
    @Suppress("DEPRECATION")
    override fun onResult(bundle: Bundle) = callback.setResult(bundle.getParcelable<ParcelFileDescriptor>("chunk_file_descriptor"))
}
