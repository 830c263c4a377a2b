package androidx.activity;

/**
 * The app's posted tasks that R8 merged into one class (under an AndroidX package name): the
 * kind picks the body, the target is the object that posted it.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24:
                // AdInitListener: the splash screen's banner.
                break;

            case 25:
                // ShakeSettingsActivity: its banner.
                break;

            default:
                break;
        }
    }
}
