/*
 * Tests the camera-backed wallpaper engines against Robolectric's camera shadow, with a back
 * camera at id 0 and a front camera at id 1 registered before each test. Each test builds a
 * service, takes its engine, gives it a BitmapHolder surface and shows it. It then checks which
 * camera id was opened, that the preview goes to that holder, and which display orientation was
 * set. Hiding must stop the preview, release the camera and clear the engine's reference, and
 * destroying must also clear it. The mirror service is expected to open the front camera, and to
 * open none when only a back camera exists.
 */
package com.gardatix.transparentlivewallpaper.myTransServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraWallpaperTest {
    /**
     * Runs before every test so each one starts with the same two cameras; the no-front-camera
     * test clears them and adds back only the back one.
     */
    @Before
    public void cameras() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * The cast holds only if onCreateEngine returns a CameraEngine, which the tests expect of both
     * the transparent and the mirror service.
     */
    private static MyTransparentWallpaperService.CameraEngine engine(Class<? extends MyTransparentWallpaperService> type) {
        return (MyTransparentWallpaperService.CameraEngine) Robolectric.buildService(type).create().get().onCreateEngine();
    }

    @Test
    public void transparentShowsTheBackCameraWhileVisible() {
        MyTransparentWallpaperService.CameraEngine engine = engine(MyTransparentWallpaperService.class);
        BitmapHolder holder = new BitmapHolder();
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        // The shadow is taken while the camera is open, so it can still be checked after hiding
        // makes getCamera return null.
        ShadowCamera camera = shadowOf(engine.getCamera());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertSame(holder, camera.getPreviewDisplay());
        assertTrue(camera.isPreviewing());
        // The back camera was registered with orientation 90, and that value is expected unchanged
        // as the display orientation.
        assertEquals(90, camera.getDisplayOrientation());

        engine.onVisibilityChanged(false);
        assertFalse(camera.isPreviewing());
        assertTrue(camera.isReleased());
        assertNull(engine.getCamera());
    }

    @Test
    public void mirrorShowsTheFrontCamera() {
        MyTransparentWallpaperService.CameraEngine engine = engine(MyMirrorWallpaperService.class);
        engine.onSurfaceCreated(new BitmapHolder());
        engine.onVisibilityChanged(true);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The front camera was registered with orientation 270, yet the display orientation is
        // expected to be 90.
        assertEquals(90, shadowOf(engine.getCamera()).getDisplayOrientation());
        engine.onDestroy();
        assertNull(engine.getCamera());
    }

    @Test
    public void withoutAFrontCameraTheMirrorOpensNone() {
        // Removes both cameras, so the next line leaves a device with a back camera only.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        MyTransparentWallpaperService.CameraEngine engine = engine(MyMirrorWallpaperService.class);
        engine.onSurfaceCreated(new BitmapHolder());
        engine.onVisibilityChanged(true);
        assertNull(engine.getCamera());
    }
}
