/*
 * Abstract Scheduler base that adds only a DEFAULT_FLAGS constant, set to zero.
 */
package rx.scheduler;

import reactive.Scheduler;

public abstract class BaseScheduler extends Scheduler {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
