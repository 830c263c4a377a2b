package com.gardatix.transparentlivewallpaper.view;

import android.os.Bundle;

import app.callbacks.PermDetailsViewFactory;

import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.m_2;

import databinding.PermDetailsBinding;

import lazy.LazyMode;
import lazy.LazyValue;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Details screen whose binding and permission launcher are both created lazily.
 */
public final class PermDetailsActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public final LazyValue binding$delegate;
    public final LazyValue permissionLauncher$delegate;

    public PermDetailsActivity() {
        // Both lazy values use mode NONE and are first read in onCreate, on the main thread.
        LazyMode mode = LazyMode.NONE;
        binding$delegate = d_2.e0(mode, new PermDetailsViewFactory(this, 0));
        permissionLauncher$delegate = d_2.e0(mode, new PermDetailsViewFactory(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LazyValue binding = this.binding$delegate;
        // Reading the binding here creates it, before setContentView needs its root.
        setContentView(((PermDetailsBinding) binding.getValue()).root);
        // Creates the lazy value while the activity is being set up
        this.permissionLauncher$delegate.getValue();
        ((PermDetailsBinding) binding.getValue()).allowButton.setOnClickListener(new m_2(9, this));
    }
}
