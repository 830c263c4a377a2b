package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the obfuscated name of AndroidX's ViewBindings.findChildViewById (the
 * androidx.databinding:viewbinding artifact isn't served here): the first view with the id
 * among the root's children and their descendants.
 */
public final class h4_2 {
    private h4_2() {
    }

    public static View k(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
