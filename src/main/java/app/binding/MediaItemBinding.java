/*
 * Binds one media item's state to its views: selected goes through BindingConverters.toVisibility
 * to the icon, the item's thumbnail and subtitle go to the thumbnail and subtitle views, and
 * caption goes to the title. Each setter stores its value, ORs a dirty bit under the instance lock
 * and requests a rebind. executeBindings then snapshots and clears the bits and updates only the
 * view groups whose bits are set.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import converters.BindingConverters;

import com.google.android.gms.internal.measurement.t4_2;
import com.gardatix.transparentlivewallpaper.R;

import media.MediaItem;

import common.ImageBindings;

public final class MediaItemBinding extends MediaBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view_image is slot 5, the overlay, of the six-slot array; the other slots are 0 root, 1
        // thumbnail, 2 icon, 3 subtitle and 4 title.
        sViewsWithIds.put(R.id.view_image, 5);
    }

    @Override
    public final void setCaption(String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        A0();
        super.requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        A0();
        super.requestRebind();
    }

    public final FrameLayout mboundView0;

    public final ImageView icon;

    public MediaItemBinding(View root) {
        this(root, ViewDataBinding.v1(root, 6, null, sViewsWithIds));
    }
    private MediaItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1] ,
            (TextView) bindings[4] ,
            (TextView) bindings[3] ,
            (FrameLayout) bindings[5] );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh: it belongs to all three masks, 0x9, 0xa and 0xc, that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Taking and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        MediaItem item = this.item;
        String caption = this.caption;
        String subtitle0 = null;
        Uri item_thumbnail = null;

        // 0xa is bit 0x2 (item) plus 0x8; for example, flags of 0x1 from setSelected alone skip
        // this block and only update the icon.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, both values stay null and are still passed to the thumbnail
                // and subtitle views below.
                if (item != null) {
                    // read item.subtitle
                    subtitle0 = item.subtitle;
                    // read item.thumbnail
                    item_thumbnail = item.thumbnail;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.icon.setVisibility(BindingConverters.toVisibility(selected));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindings.setImageUri(this.thumbnail, item_thumbnail);
            t4_2.r(this.subtitle, subtitle0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            t4_2.r(this.title, caption);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
