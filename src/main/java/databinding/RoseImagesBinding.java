/*
 * Holds the rose-images screen's root, apply button and list as given, with no lookup of its own.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** View binding of layout activity_rose_images (built by ViewBindingFactory case 1). */
public final class RoseImagesBinding {
    public final ConstraintLayout root;
    public final MaterialButton applyButton;
    public final RecyclerView recyclerView;

    /**
     * mbApply is stored as applyButton and rosesRv as recyclerView.
     */
    public RoseImagesBinding(ConstraintLayout root, MaterialButton mbApply, RecyclerView rosesRv) {
        this.root = root;
        this.applyButton = mbApply;
        this.recyclerView = rosesRv;
    }
}
