/*
 * Concrete binding for a layout whose ConstraintLayout root contains one ImageView, iv_image. The
 * layout binds no variables, so the cycle of invalidateAll, hasPendingBindings and executeBindings
 * only records whether a rebind is outstanding and then clears that record.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardatix.transparentlivewallpaper.R;

public final class ImageItemBinding extends CardImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_image occupies slot 1 of the two-slot view array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public ImageItemBinding(View root) {
        this(root, ViewDataBinding.v1(root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key so code that holds only
        // the view can fetch it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout binds no variables, so only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
