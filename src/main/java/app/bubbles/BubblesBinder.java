/*
 * Builds one of two objects when invoked, chosen by mode. Mode 0 returns an ImageAdapter over the
 * activity's image list, with a mode-0 UriListHandler as its callback. Any other mode inflates the
 * bubbles layout and wraps its child views in a BubblesBinding. The view lookups run in a fixed
 * order and stop at the first one that is absent, which is then named in a NullPointerException.
 */
package app.bubbles;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.bubbles.BubblesActivity;

import databinding.BubblesBinding;

import kotlin.jvm.internal.Lambda;

import gallery.ImageAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Each instance is fixed to one mode and one activity when it is built. Every invoke call builds a
 * fresh object, so nothing is cached between calls.
 */
public final class BubblesBinder extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final BubblesActivity activity;

    @Override
    public final Object invoke() {
        // Only 0 selects the adapter; any other int value, not just 1, takes the layout branch.
        switch(mode) {
            case 0:
                // The adapter gets the activity's live imageList. Its mode-0 UriListHandler copies
                // any list it receives back into that same imageList and toggles the empty view to
                // match.
                return new ImageAdapter(activity.imageList, new UriListHandler(activity, 0));
            default:
                // Passing a null parent with attachToRoot false returns the inflated root detached
                // from any view group.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_bubbles, null, false);
                // id of the view looked up last, named in the error if it is missing
                int missingId = R.id.apply_bubbles;
                // Each lookup runs only if the previous one found its view. missingId is advanced
                // just before each lookup, so on failure it holds the id of the first view not
                // found.
                MaterialButton applyButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.apply_bubbles);
                if (applyButton != null) {
                    missingId = R.id.custom_images_r_view;
                    RecyclerView imagesView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.custom_images_r_view);
                    if (imagesView != null) {
                        missingId = R.id.fab_add_images;
                        ExtendedFloatingActionButton addImagesButton = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(view, R.id.fab_add_images);
                        if (addImagesButton != null) {
                            missingId = R.id.info;
                            FloatingActionButton infoButton = (FloatingActionButton)ViewBindings.findChildViewById(view, R.id.info);
                            if (infoButton != null) {
                                missingId = R.id.none_tv;
                                MaterialTextView noneText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.none_tv);
                                if (noneText != null) {
                                    missingId = R.id.progress_circular;
                                    CircularProgressIndicator progressCircular = (CircularProgressIndicator)ViewBindings.findChildViewById(view, R.id.progress_circular);
                                    if (progressCircular != null) {
                                        missingId = R.id.progress_layout;
                                        LinearLayout progressLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.progress_layout);
                                        if (progressLayout != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with any other root type throws ClassCastException
                                            // here.
                                            return new BubblesBinding((ConstraintLayout)view, applyButton, imagesView, addImagesButton, noneText, progressLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This point is reached only when a lookup returned null. getResourceName turns
                // the numeric id into its full resource name for the message.
                String name = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
     */
    public BubblesBinder(BubblesActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
