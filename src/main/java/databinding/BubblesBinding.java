/*
 * Holds the bubbles screen's root and five views passed in by the caller, with no lookup or checks
 * of its own.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_bubbles (built by BubblesBinder mode 1). */
public final class BubblesBinding {
    public final ConstraintLayout root;
    public final MaterialButton applyButton;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton addImagesButton;
    public final MaterialTextView emptyView;
    public final LinearLayout progressLayout;

    /**
     * Parameter names differ from the fields: applyBubbles is stored as applyButton,
     * customImagesRView as recyclerView, fabAddImages as addImagesButton and noneTv as emptyView.
     */
    public BubblesBinding(ConstraintLayout root, MaterialButton applyBubbles, RecyclerView customImagesRView,
            ExtendedFloatingActionButton fabAddImages, MaterialTextView noneTv, LinearLayout progressLayout) {
        // Each argument is stored as given, so a null argument leaves its field null.
        this.root = root;
        this.applyButton = applyBubbles;
        this.recyclerView = customImagesRView;
        this.addImagesButton = fabAddImages;
        this.emptyView = noneTv;
        this.progressLayout = progressLayout;
    }
}
