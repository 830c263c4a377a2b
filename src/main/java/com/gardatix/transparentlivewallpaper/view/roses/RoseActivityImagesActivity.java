/*
 * Shows a fixed set of images from a DummyImageAdapter in a two-row grid that scrolls sideways,
 * and sets a handler on the apply button. The binding and the adapter are both lazy and are built
 * on their first read in onCreate.
 */
package com.gardatix.transparentlivewallpaper.view.roses;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.DummyImageAdapter;

import app.callbacks.IntroPage;
import app.callbacks.ViewBindingFactory;

import com.google.android.material.datepicker.ScreenClickListener;

import databinding.RoseImagesBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.appcompat.app.AppCompatActivity;

public final class RoseActivityImagesActivity extends AppCompatActivity {
    public static final int STABLE = 0;
    public final Lazy<Object> binding;
    public final Lazy<Object> imageAdapter;

    public RoseActivityImagesActivity() {
        super();
        // Default synchronized lazy: every binding read in onCreate returns the same instance.
        this.binding = LazyKt.lazy(new ViewBindingFactory(1, this));
        this.imageAdapter = LazyKt.lazy(IntroPage.PAGE_2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((RoseImagesBinding) this.binding.getValue()).root);
        RecyclerView recyclerView = ((RoseImagesBinding) this.binding.getValue()).recyclerView;
        int columns = 2;
        // With a HORIZONTAL orientation the span of 2 counts rows and the grid scrolls sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter((DummyImageAdapter) this.imageAdapter.getValue());
        ((RoseImagesBinding) this.binding.getValue()).applyButton.setOnClickListener(new ScreenClickListener(12, this));
    }
}
