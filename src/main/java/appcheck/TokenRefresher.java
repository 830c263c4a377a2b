/*
 * Tracks the scheduled token refresh for an AppCheckInitializer. It keeps the scheduler and the
 * future of the pending refresh, and cancelRefresh stops that future while it has not finished.
 */
package appcheck;

import core.ComposeUpdater;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TokenRefresher {
    public final AppCheckInitializer manager;
    public final ScheduledExecutorService scheduler;
    public volatile ScheduledFuture refreshTask;
    /**
     * Starts at -1 until a refresh time is recorded.
     */
    public volatile long lastRefreshMillis = -1;

    public TokenRefresher(AppCheckInitializer associatedManager, Executor notifyExecutor, ScheduledExecutorService scheduler) {
        ComposeUpdater.requireNonNull(associatedManager);
        this.manager = associatedManager;
        this.scheduler = scheduler;
    }

    public final void cancelRefresh() {
        if (this.refreshTask == null || this.refreshTask.isDone()) {
            return;
        }
        // Passing false lets a refresh that is already running finish, and stops only one that has
        // not started.
        this.refreshTask.cancel(false);
    }
}
