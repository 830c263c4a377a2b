package de;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Stand-in for TedImagePicker's listener wrapping a (List<Uri>) -> Unit callback (obfuscated name). */
public final class a_2 implements ee.a_2 {
    public final Function1 callback;

    public a_2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(ArrayList list) {
        callback.invoke(list);
    }
}
