/*
 * Holds the paints, gradient stops and colors used to draw a shadow. The constructor sets the
 * shadow color first, then builds a fill paint and a stroke paint copied from it. setShadowColor
 * derives three values from one color with ColorTools.withAlpha at 68, 20 and 0, and gives the
 * first to shadowPaint.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final float[] AMBIENT_STOPS = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] AMBIENT_COLORS = new int[4];
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_STOPS = {0.0f, 0.5f, 1.0f};
    public int ambientAlpha;

    public final Paint fillPaint;
    public final Path path = new Path();

    public final Paint pathPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public int shadowAlpha;
    public int spotAlpha;
    public final Paint strokePaint;

    public ShadowPaints() {
        setShadowColor(-16777216);
        this.pathPaint.setColor(0);
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The copy constructor takes the fill paint's flags and style as they are now, so later
        // changes to fillPaint do not reach strokePaint.
        this.strokePaint = new Paint(paint);
    }

    public final void setShadowColor(int color) {
        this.shadowAlpha = colors.ColorTools.withAlpha(color, 68);
        this.ambientAlpha = colors.ColorTools.withAlpha(color, 20);
        this.spotAlpha = colors.ColorTools.withAlpha(color, 0);
        this.shadowPaint.setColor(this.shadowAlpha);
    }
}
