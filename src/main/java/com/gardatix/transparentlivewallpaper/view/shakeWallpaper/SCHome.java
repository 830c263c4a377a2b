/*
 * Shows the home screen, whose two buttons both call back into this activity's onClick, where the
 * view id picks the action. The settings button opens SCSettingsActivity. The set-wallpaper button
 * first rewrites the "Settings" preference to "Default" when the shared bitmap list is empty. It
 * then opens the system live-wallpaper chooser with MyLiveShakeWallService preselected, and shows
 * a toast if that launch throws.
 */
package com.gardatix.transparentlivewallpaper.view.shakeWallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveShakeWallService;

// This is the class for Home Screen
public class SCHome extends Activity implements View.OnClickListener {



    /**
     * Reached through the same SupporterKt accessor the settings screens use; only its bitmap
     * count is read here.
     */
    public final Supporter supporter = SupporterKt.getSupporter();
    public View setWallpaperButton;
    public View settingsButton;

    @SuppressLint({"NonConstantResourceId", "QueryPermissionsNeeded"})
    @Override
    public void onClick(View v) {

        // Both buttons reach this switch because onCreate registers this activity as the click
        // listener of each one.
        switch (v.getId()) {
            case R.id.btn_settings:
                startActivity(
                        new Intent(getApplicationContext(), SCSettingsActivity.class));
                break;
                //if use click on setwallpaper button
            case R.id.set_as_wall:
                // With no bitmaps held in memory, the stored mode goes back to "Default" before
                // launching, so the preference does not name custom images that are not loaded.
                if (supporter.getBitmaps().size() == 0) {
                    SharedPreferences.Editor editor =
                            this.getSharedPreferences("SharedData",
                                    MODE_PRIVATE).edit();
                    editor.putString("Settings", "Default");
                    editor.apply();
                }
                    // Any exception thrown while building or launching the chooser intent is
                    // logged and reported with a short toast instead of ending the activity.
                    try {
                        Intent myIntent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        // Naming the service component makes the system chooser open on this
                        // wallpaper's preview rather than on the general list.
                        myIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(this, MyLiveShakeWallService.class));
                         startActivityForResult(myIntent, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(this, "Wallpaper not installed",
                                Toast.LENGTH_SHORT).show();
                    }
                break;
            default:
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, because findViewById returns null until then and
        // setOnClickListener would throw.
        setContentView(R.layout.sha_home_n);
        setWallpaperButton = findViewById(R.id.set_as_wall);
        settingsButton = findViewById(R.id.btn_settings);
        setWallpaperButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);

    }


}
