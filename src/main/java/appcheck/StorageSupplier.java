/*
 * Supplies a storage object on demand, for example to a lazy holder. The type fixed at
 * construction decides whether get returns the platform's shared preferences or a KeyValueStore,
 * both under the same context and name.
 */
package appcheck;

import android.content.Context;

import app.callback.ValueSupplier;

import storage.KeyValueStore;

public final class StorageSupplier implements ValueSupplier {
    public final Context context;
    public final String name;
    public final int type;

    public StorageSupplier(Context context, String name, int type) {
        this.type = type;
        this.context = context;
        this.name = name;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int type = this.type;
        String str = this.name;
        Context context = this.context;
        // Type 0 supplies the shared preferences, any other type a key-value store.
        switch (type) {
            case 0:
                // Mode 0 is the private mode, so only this app can read the preferences file.
                return context.getSharedPreferences(str, 0);
            default:
                // Every call builds a new KeyValueStore instead of reusing an earlier one.
                return new KeyValueStore(context, str);
        }
    }
}
