package com.google.android.gms.internal.measurement;

import android.view.View;

/** Stand-in: another obfuscated name of ViewBindings.findChildViewById; see h4_2. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View root, int id) {
        return h4_2.k(root, id);
    }
}
