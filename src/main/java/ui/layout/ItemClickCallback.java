package ui.layout;

import android.graphics.Bitmap;

import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import kotlin.jvm.functions.Function2;

import gallery.ImageListAdapter;

import java.io.File;

/**
 * The app's (position, checked) tile callbacks that R8 merged into one class; the kind picks the
 * body. Kind 8: a tick on the shake settings grid (ImageListAdapter).
 */
public final class ItemClickCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ItemClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind is not read; every call is handled as a grid tick, so target must be an
        // ImageListAdapter.
        ImageListAdapter adapter = (ImageListAdapter) target;
        int position = (Integer) first;
        boolean checked = (Boolean) second;
        Supporter supporter = SupporterKt.getSupporter();
        Object item = adapter.items.get(position);
        if (item instanceof Integer) {
            // A built-in image joins or leaves the set the wallpaper shows.
            if (!checked) {
                // item is typed Object, so this removes that value, not the element at that index.
                supporter.getSelectedDummies().remove(item);
            } else if (!supporter.getSelectedDummies().contains(item)) {
                supporter.getSelectedDummies().add((Integer) item);
            }
        } else if (item instanceof Bitmap && !checked) {
            // An unticked custom image leaves the set with its saved file; with none left the
            // screen goes back to the defaults.
            int index = supporter.getBitmaps().indexOf(item);
            if (index >= 0) {
                supporter.getBitmaps().remove(index);
                // bitmaps and btFiles are kept index-aligned. The file is dropped and deleted only
                // if the file list reaches that index.
                if (index < supporter.getBtFiles().size()) {
                    File file = supporter.getBtFiles().remove(index);
                    file.delete();
                }
            }
            // The tile leaves the grid even when its bitmap was not found in the supporter.
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            if (supporter.getBitmaps().isEmpty()) {
                adapter.callback.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
