/*
 * Once a MediaPlayer is prepared, sets it to loop with both channels at zero volume, then starts
 * playback.
 */
package app.callbacks;

import android.media.MediaPlayer;

public final class LoopMutedPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        player.setVolume(0.0F, 0.0F);
        player.start();
    }
    

    public LoopMutedPreparedListener() {
        super();
        
    }
    
}
