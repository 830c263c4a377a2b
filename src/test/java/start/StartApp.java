/*
 * Resolves an activity class either from the package's launch intent or from the "activity" system
 * property, and builds it through Robolectric with the matching intent. It lets posted work run,
 * then renders the window's decor view at a fixed 1080x1920 into an ARGB bitmap and writes that
 * bitmap as a PNG.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): not a test, left out of the test run. Starts the manifest's
 * launcher activity, or the activity named by -Dactivity=, as Android does, resumes it and
 * saves a picture of its screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An empty default means the property is unset, which selects the launcher path.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest has no launcher activity: name one with -Dactivity=");
            }
            name = intent.getComponent().getClassName();
        } else {
            // A leading dot is taken as relative to the package name: for package p, ".Home"
            // becomes "p.Home".
            if (name.startsWith(".")) {
                name = context.getPackageName() + name;
            }
            intent = new Intent().setClassName(context, name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during start-up so it is drawn into the picture.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // Exact measure and layout give the view tree the same size as the bitmap before draw.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory. FileOutputStream throws
        // FileNotFoundException if target does not exist.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("started " + name + ", picture: " + out.getAbsolutePath());
    }
}
