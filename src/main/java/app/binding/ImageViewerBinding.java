/*
 * Concrete binding for a layout whose LinearLayout root holds one GestureImageView, iv_media. With
 * no bound variables, its dirty flags only record whether a rebind is outstanding,
 * hasPendingBindings reports them under the lock, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.gardatix.transparentlivewallpaper.R;

public final class ImageViewerBinding extends ImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_media is slot 1 of the two-slot array; the constructor casts slot 0 to the
        // LinearLayout root.
        sViewsWithIds.put(R.id.iv_media, 1);
    }

    public ImageViewerBinding(View root) {
        this(root, ViewDataBinding.v1(root, 2, null, sViewsWithIds));
    }

    private ImageViewerBinding(View root, Object[] bindings) {
        super(root, (GestureImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces it with
     * 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
