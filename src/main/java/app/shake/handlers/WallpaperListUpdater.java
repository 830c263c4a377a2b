/*
 * Deletes marked wallpapers in two steps. Mode 0 removes every bitmap whose entry in the parallel
 * selectionStates list is "A", then posts mode 1 to the UI thread. Mode 1 rebuilds the grid
 * adapter, sets the add and delete buttons, dismisses the progress dialog and falls back to
 * Default when no bitmaps remain. The bitmap list and the static selectionStates list are
 * index-aligned, so each removal takes the same position from both.
 */
package app.shake.handlers;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.SCSettingsActivity;

public final class WallpaperListUpdater implements Runnable {

    public final int mode;

    public final SCSettingsActivity activity;

    public final ProgressDialog dialog;

    public WallpaperListUpdater(SCSettingsActivity activity, ProgressDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SCSettingsActivity activity = this.activity;
                // Entries marked "A" are removed together with their bitmaps
                int pass = 0;
                Supporter supporter;
                // The sweep repeats because removing at position slides the next entry into that
                // slot, and the do-while then steps past it. Example: states A, A, blank. The
                // first pass removes index 0, leaving A, blank, and then checks index 1. The
                // second pass removes the new index 0, leaving blank. On the third, pass 2 is not
                // below size 1, so the loop stops.
                while (true) {
                    int size = SCSettingsActivity.selectionStates.size();
                    supporter = activity.supporter;
                    if (pass >= size) {
                        break;
                    }
                    // The do-while reads index 0 before checking its bound, which works only
                    // because pass < size guarantees a non-empty list.
                    int position = 0;
                    do {
                        if (SCSettingsActivity.selectionStates.get(position).equals("A")) {
                            supporter.getBitmaps().remove(position);
                            SCSettingsActivity.selectionStates.remove(position);
                        }
                        position++;
                    } while (position < SCSettingsActivity.selectionStates.size());
                    pass++;
                }
                // After the sweeps, lists of two entries or one entry get a further check that
                // drops an A at the front, always removing index 0 from both lists.
                if (SCSettingsActivity.selectionStates.size() == 2) {
                    if (SCSettingsActivity.selectionStates.get(0).equals("A")) {
                        supporter.getBitmaps().remove(0);
                        SCSettingsActivity.selectionStates.remove(0);
                    }
                    if (SCSettingsActivity.selectionStates.get(0).equals("A")) {
                        supporter.getBitmaps().remove(0);
                        SCSettingsActivity.selectionStates.remove(0);
                    }
                }
                if (SCSettingsActivity.selectionStates.size() == 1 && SCSettingsActivity.selectionStates.get(0).equals("A")) {
                    supporter.getBitmaps().remove(0);
                    SCSettingsActivity.selectionStates.remove(0);
                }
                // The UI refresh runs as mode 1 on the UI thread and reuses the same activity and
                // dialog.
                activity.runOnUiThread(new WallpaperListUpdater(this.activity, this.dialog, 1));
                return;
            }
            default: {
                SCSettingsActivity activity = this.activity;
                GridView gridView = activity.findViewById(R.id.gridViewToDisplayAllImages);
                activity.imageGrid = gridView;
                gridView.setAdapter(new WallpaperGridAdapter(activity));
                activity.imageGrid.setOnItemClickListener(activity);
                Supporter supporter = activity.supporter;
                // The add button is visible only for 1 to 11 bitmaps, matching the picker's cap of
                // 12.
                if (supporter.getBitmaps().size() <= 0 || this.activity.supporter.getBitmaps().size() >= 12) {
                    activity.addImagesButton.setVisibility(View.GONE);
                } else {
                    activity.addImagesButton.setVisibility(View.VISIBLE);
                }
                Log.d("SCSettingsActivity", "onClick: " + SCSettingsActivity.selectionStates);
                Log.d("SCSettingsActivity", "onClick: " + supporter.getBitmaps());
                activity.deleteButton.setVisibility(View.GONE);
                this.dialog.dismiss();
                // An empty list after deletion stores Default and shows its status text; otherwise
                // the stored setting is left as it was.
                if (supporter.getBitmaps().size() == 0) {
                    SharedPreferences.Editor edit = activity.prefs.edit();
                    edit.putString("Settings", "Default");
                    edit.apply();
                    activity.wallpaperStatus.setText(R.string.displaying_default_wallpapers);
                    return;
                }
                return;
            }
        }
    }
}
