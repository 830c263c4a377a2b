package app.callbacks;

import android.media.MediaPlayer;

/**
 * Once prepared, the player loops and starts with both channels at zero volume.
 */
public final class LoopMutedPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer it) {
        it.setLooping(true);
        it.setVolume(0.0F, 0.0F);
        it.start();
    }
    

    public LoopMutedPreparedListener() {
        super();
        
    }
    
}
