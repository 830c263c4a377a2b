/*
 * Binds a ConstraintLayout holding two image views and shows the uri field on the badge view by
 * passing it to ImageBindings.setImageUri. Construction clears view tags, registers the binding on
 * the root and calls invalidateAll, which sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the instance lock and reloads the image when bit 0x1 or
 * 0x2 is set.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardatix.transparentlivewallpaper.R;

import common.ImageBindings;

public final class ClearImageBinding extends ThumbBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the iv_clear view id to slot 2 of the three-slot array the public constructor
        // receives.
        sViewsWithIds.put(R.id.iv_clear, 2);
    }

    public ClearImageBinding(View root) {
        this(root, ViewDataBinding.v1(root, 3, null, sViewsWithIds));
    }

    private ClearImageBinding(View root, Object[] bindings) {
        // Slot 2 becomes thumbnail and slot 1 becomes badge; slot 0 is cast to the
        // ConstraintLayout root.
        super(root, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.badge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so the first pass after
                // construction loads the image.
                mDirtyFlags = 0x2L;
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Uri uri = this.uri;
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageUri(this.badge, uri);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
