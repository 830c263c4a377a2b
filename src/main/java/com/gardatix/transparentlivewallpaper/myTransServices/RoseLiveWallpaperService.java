package com.gardatix.transparentlivewallpaper.myTransServices;

import android.service.wallpaper.WallpaperService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nd.FrameRenderer;
import nd.RoseAnimationJob;

/**
 * The rose petals live wallpaper: its engine runs RoseAnimationJob, which draws the rose frames over
 * the chosen rose backgrounds; the indexes below are the job's position.
 */
public class RoseLiveWallpaperService extends WallpaperService {
    public int frameIndex;
    public int drawCount;
    public int imageIndex;

    @Override
    public Engine onCreateEngine() {
        return new FrameRenderer(this) {
            @Override
            protected Object runJob(Continuation<? super Unit> continuation) {
                return new RoseAnimationJob(RoseLiveWallpaperService.this, this).run(continuation);
            }
        };
    }
}
