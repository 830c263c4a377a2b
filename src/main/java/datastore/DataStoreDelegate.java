/*
 * Lazily builds one preferences store the first time getValue is called with a Context, then
 * returns that cached store on every later call. An unlocked read of the volatile cache comes
 * first. On a miss, a second check under the lock ensures that concurrent first calls build the
 * store only once. The build combines the migration list produced by the factory function, a
 * storage provider backed by a context callback, and the corruption handler given at construction.
 */
package datastore;

import android.content.Context;

import com.google.android.gms.internal.ads.wm;

import de.ReplaceCorruptionHandler;

import java.util.List;

import m3.DataStoreImpl;

import kotlin.jvm.functions.Function1;

import uf.PropertyRef;

import kotlin.jvm.internal.Intrinsics;

import yf.Scope;

import z.ContextCallback;

import app.work.CollectionUtils;

public final class DataStoreDelegate {
    /**
     * Volatile, so a store published inside the lock is seen fully built by threads that take the
     * unlocked fast path.
     */
    public volatile p3.PreferenceStore cachedStore;
    public final String name;
    public final ReplaceCorruptionHandler migrationsProducer;
    public final Function1 migrationsFactory;
    public final Scope scope;
    public final Object lock = new Object();

    public DataStoreDelegate(String name, ReplaceCorruptionHandler migrationsProducer, Function1 migrationsFactory, Scope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.migrationsProducer = migrationsProducer;
        this.migrationsFactory = migrationsFactory;
        this.scope = scope;
    }

    public final p3.PreferenceStore getValue(Object thisRef, PropertyRef property) {
        Context context = (Context) thisRef;
        p3.PreferenceStore dataStore;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        p3.PreferenceStore currentValue = this.cachedStore;
        if (currentValue != null) {
            return currentValue;
        }
        // Without this recheck under the lock, two threads that both missed the fast path could
        // each build their own store.
        synchronized (this.lock) {
            if (this.cachedStore == null) {
                // The application context, not thisRef itself, is what the factory function and
                // the storage callback receive.
                Context applicationContext = context.getApplicationContext();
                m3.CorruptionHandler producedMigrations = this.migrationsProducer;
                Function1 unaryFunction = this.migrationsFactory;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                List transformed = (List) unaryFunction.invoke(applicationContext);
                Scope scope = this.scope;
                ContextCallback callback = new ContextCallback(applicationContext, 9, this);
                Intrinsics.checkNotNullParameter(transformed, "migrations");
                Intrinsics.checkNotNullParameter(scope, "scope");
                c0.StorageProvider storage = new c0.StorageProvider(callback, 1);
                // A null handler is replaced with a new wm instance before the store is built.
                if (producedMigrations == null) {
                    producedMigrations = new wm();
                }
                List listOf = CollectionUtils.listOf(new m3.MigrationInitializer(transformed, null));
                DataStoreImpl databaseImpl = new DataStoreImpl(storage, listOf, producedMigrations, scope);
                this.cachedStore = new p3.PreferenceStore(databaseImpl);
            }
            // Read back under the lock, so that a store built by another thread that won the race
            // is the one returned.
            dataStore = this.cachedStore;
            Intrinsics.checkNotNull(dataStore);
        }
        return dataStore;
    }
}
