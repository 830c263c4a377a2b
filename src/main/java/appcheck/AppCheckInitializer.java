/*
 * Builds the token provider from an app instance after checking its two main arguments. The app's
 * storage key and context produce the AppCheckStore kept in the store field, which is the only
 * state this object holds. The same context, this provider, the second executor and the scheduled
 * executor go into a new AdServiceHub. Last, a DispatchTask carrying this provider, the selector
 * 13 and a fresh ResultSource is handed to the third executor.
 */
package appcheck;

import android.content.Context;

import core.ComposeUpdater;

import app.async.DispatchTask;

import app.callback.ValueSupplier;

import app.security.AdServiceHub;

import tokens.TokenProvider;

import tasks.ResultSource;

import platform.AppInstance;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppCheckInitializer implements TokenProvider {
    public final AppCheckStore store;

    public AppCheckInitializer(AppInstance appInstance, ValueSupplier valueSupplier, Executor executor, Executor executor2, Executor executor3, ScheduledExecutorService blockingExecutor) {
        ComposeUpdater.requireNonNull(appInstance);
        ComposeUpdater.requireNonNull(valueSupplier);
        new ArrayList();
        new ArrayList();
        Object obj = AppCheckStore.LOGGER;
        appInstance.ensureActive();
        String str = appInstance.getStorageKey();
        Context context = appInstance.context;
        // The storage key is passed on to AppCheckStore, which checks it with requireNonEmpty
        // before using it in the preferences name.
        this.store = new AppCheckStore(context, str);
        appInstance.ensureActive();
        new AdServiceHub(context, this, executor2, blockingExecutor);
        ResultSource resultSource = new ResultSource();
        // The task goes to the third executor, so that executor decides when it runs and on which
        // thread.
        executor3.execute(new DispatchTask(this, 13, resultSource));
    }
}
