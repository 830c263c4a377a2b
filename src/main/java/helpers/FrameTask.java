package helpers;

/**
 * The app's posted tasks that R8 merged into one class: the kind picks the body, the target is
 * the screen that posted it.
 */
public final class FrameTask implements Runnable {
    public final int kind;
    public final Object target;

    public FrameTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                // ParallaxMainActivity: its banner.
                break;

            case 12:
                // RosesActivity: its banner.
                break;

            default:
                break;
        }
    }
}
