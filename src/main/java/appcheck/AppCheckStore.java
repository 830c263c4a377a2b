/*
 * Names per-instance storage from a storage key and holds it lazily, so the storage object is
 * created only on the provider's first read.
 */
package appcheck;

import android.content.Context;

import androidx.emoji2.text.t_2;

import core.ComposeUpdater;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppCheckStore {
    public static final t_2 LOGGER = new t_2(AppCheckStore.class.getSimpleName());
    public final Lazy<Object> provider;

    public AppCheckStore(Context context, String str) {
        ComposeUpdater.requireNonNull(context);
        ComposeUpdater.requireNonEmpty(str);
        String format = String.format("com.google.firebase.appcheck.store.%s", str);
        // Type 0 makes StorageSupplier return shared preferences under the formatted name.
        this.provider = LazyKt.lazy(new StorageSupplier(context, format, 0));
    }
}
