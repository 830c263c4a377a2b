/*
 * Feeds the settings grid one cell per bitmap held by the activity's supporter, and draws each
 * bitmap on a background taken from its entry in the static selectionStates list. getItem returns
 * null and getItemId returns 0, so click handling has to work from positions alone.
 */
package app.shake.handlers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;

public final class WallpaperGridAdapter extends BaseAdapter {

    public final SCSettingsActivity activity;

    public WallpaperGridAdapter(SCSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {

        return activity.supporter.getBitmaps().size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SCSettingsActivity activity = this.activity;
        // A new cell is inflated on every call, and convertView is never reused.
        View inflate = activity.getLayoutInflater().inflate(R.layout.sha_custom_small_galary, parent, false);
        ImageView imageView = inflate.findViewById(R.id.imageToDisplayOnGallary);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.relative);
        imageView.setImageBitmap(activity.supporter.getBitmaps().get(position));
        // If selectionStates has no entry for this position, or the entry is null, the exception
        // is swallowed and the layout's own background stays. Any non-blank entry, such as the "A"
        // mark used for deletion, gives red.
        try {
            // Unselected items are white, selected ones red
            if (SCSettingsActivity.selectionStates.get(position).equals("")) {
                relativeLayout.setBackgroundColor(Color.WHITE);
            } else {
                relativeLayout.setBackgroundColor(Color.RED);
            }
        } catch (Exception e) {
        }

        return inflate;
    }
}
