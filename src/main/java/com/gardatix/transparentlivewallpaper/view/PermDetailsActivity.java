/*
 * Shows a details screen: it builds its binding and a second lazy value during onCreate and sets a
 * click handler on the allow button.
 */
package com.gardatix.transparentlivewallpaper.view;

import android.os.Bundle;

import app.callbacks.PermDetailsViewFactory;

import com.google.android.material.datepicker.ScreenClickListener;

import databinding.PermDetailsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Details screen whose binding and permission launcher are both created lazily.
 */
public final class PermDetailsActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public final Lazy<Object> bindingLazy;
    public final Lazy<Object> permissionLauncherLazy;

    public PermDetailsActivity() {
        // NONE mode skips locking, so both values may be read from only one thread, here the main
        // thread in onCreate.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        bindingLazy = LazyKt.lazy(mode, new PermDetailsViewFactory(this, 0));
        permissionLauncherLazy = LazyKt.lazy(mode, new PermDetailsViewFactory(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy<Object> binding = this.bindingLazy;
        // Each later getValue returns this same cached binding.
        setContentView(((PermDetailsBinding) binding.getValue()).root);
        // Creates the lazy value while the activity is being set up
        this.permissionLauncherLazy.getValue();
        ((PermDetailsBinding) binding.getValue()).allowButton.setOnClickListener(new ScreenClickListener(9, this));
    }
}
