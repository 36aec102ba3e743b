/*
 * Releases a MediaPlayer as soon as playback completes, whatever the kind; after release the
 * player cannot be started again and a new one is needed.
 */
package listeners;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public ReleaseOnCompletionListener(int k){
        this.kind = k;
    }
    @Override
    public final void onCompletion(MediaPlayer m){
        switch (kind){
            case 0:
                m.release();
                return;
            case 1:
                m.release();
                return;
            default:
                m.release();
        }
    }
}
