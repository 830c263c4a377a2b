/*
 * Lists the images in the app's private "s_img" folder in a two-column grid, and creates the
 * folder if it is absent. The add-images button opens a multi-image picker whose chosen URIs go to
 * a UriListHandler. The adapter is created lazily on first use, after imageList has been filled
 * from the folder.
 */
package com.gardatix.transparentlivewallpaper.view.bubbles;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.ImageAdapter;

import app.bubbles.BubblesBinder;
import app.bubbles.UriListHandler;

import com.google.android.material.datepicker.ScreenClickListener;
import com.gardatix.transparentlivewallpaper.R;

import gun0912.tedimagepicker.builder.TedImagePicker;

import databinding.BubblesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.ArraysKt;

import androidx.appcompat.app.AppCompatActivity;

public final class BubblesActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int STABLE = 0;
    public final Lazy<Object> binding;
    public final ArrayList imageList;
    public final Lazy<Object> imageAdapter;

    public BubblesActivity() {
        // The binding lazy has no locking and may be read only on the main thread; the adapter
        // lazy uses the default synchronized mode.
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BubblesBinder(this, 1));
        this.imageList = new ArrayList();
        this.imageAdapter = LazyKt.lazy(new BubblesBinder(this, 0));
    }

    public final BubblesBinding getBinding() {
        return (BubblesBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        File folder;
        boolean created;
        View emptyView;
        super.onCreate(savedInstanceState);
        BubblesBinding binding = getBinding();
        setContentView(binding.root);
        RecyclerView recyclerView = binding.recyclerView;
        int columns = 2;
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        folder = new File(getFilesDir(), "s_img");
        // Cleared so that the list holds only the files found in this pass.
        this.imageList.clear();
        if (!(folder.exists())) {
            // mkdirs returns false if the folder cannot be created; then no adapter is set and the
            // empty view keeps its layout visibility.
            created = folder.mkdirs();
        } else {
            created = true;
        }
        if (created) {
            File[] files = folder.listFiles();
            // listFiles returns null when the path is not a readable directory, and the same steps
            // are skipped. Three files give a three-item list and a hidden empty view; an empty
            // folder shows the empty view.
            if (files != null) {
                this.imageList.addAll((Collection) ArraysKt.toList(files));
                recyclerView.setAdapter((ImageAdapter) this.imageAdapter.getValue());
                emptyView = binding.emptyView;
                // The empty view stays hidden while there are saved images; INVISIBLE, so the
                // hidden empty view still takes its space.
                emptyView.setVisibility(files.length == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
        binding.applyButton.setOnClickListener(new ScreenClickListener(11, this));
        binding.addImagesButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        // A null view gives a null id. Only a view whose id is fab_add_images opens the picker;
        // other views are ignored.
        if (viewId != null && viewId.intValue() == R.id.fab_add_images) {
            TedImagePicker.Builder imagePicker = TedImagePicker.with(this);
            imagePicker.startMultiImage(new UriListHandler(this, 1)::invoke);
        }
    }
}
