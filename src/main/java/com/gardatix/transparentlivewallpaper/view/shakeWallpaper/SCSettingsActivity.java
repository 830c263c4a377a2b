/*
 * Settings screen that shows the loaded wallpaper bitmaps in a grid, adds images through a
 * multi-image picker and marks grid items for deletion. The static selectionStates list runs
 * parallel to grid positions, with "A" for a marked item and "" for an unmarked one, and
 * onItemClick and onResume use it to decide whether the delete button shows. The pendingAddImages
 * flag, set just before the add button opens the picker, tells onImagesSelected whether to keep
 * the existing bitmaps or replace them. Loading and deletion each run on their own single-thread
 * executor while a ProgressDialog is visible, with this activity passed to the task. onCreate and
 * onResume keep the status text and button visibility in step with the "Settings" preference and
 * the bitmap count.
 */
package com.gardatix.transparentlivewallpaper.view.shakeWallpaper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import gun0912.tedimagepicker.builder.TedImagePicker;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import gun0912.tedimagepicker.builder.type.ButtonGravity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.shake.handlers.ImageListCallback;
import app.shake.handlers.SelectionDialogClickListener;
import app.shake.handlers.WallpaperGridAdapter;
import app.shake.handlers.WallpaperListUpdater;
import app.shake.handlers.WallpaperLoader;

// This is the SCSettingsActivity class from where user can select and delete images.
public class SCSettingsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {



    /**
     * Its bitmap count decides whether the grid is built, whether the add button shows and when
     * the mode preference is reset.
     */
    public final Supporter supporter = SupporterKt.getSupporter();

    /**
     * Created fresh on each startLoading call and kept in a field, so it can still be reached from
     * this activity after that method returns.
     */
    public ProgressDialog loadingDialog;
    /**
     * True sends the next picker result down the branch that keeps the existing bitmaps. False
     * sends it down the branch that clears them and requires at least two images.
     */
    public boolean pendingAddImages;

    public SharedPreferences prefs;

    // for gallery
    public GridView imageGrid;
    public TextView wallpaperStatus;
    /**
     * Raw list of picker results, replaced on every accepted selection just before loading starts.
     */
    public ArrayList selectedImages;
    public Button addImagesButton;


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty grantResults array, as from a cancelled
        // request, falls through to the toast just like a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sha_custom_dailog);
                dialog.setTitle("        Choose Type    ");
                TextView b1 = dialog.findViewById(R.id.defaultSettings);
                TextView b2 = dialog.findViewById(R.id.ManualSettings);

                // The two options differ only in the index, 0 or 1, handed to
                // SelectionDialogClickListener together with this activity and the dialog.
                b1.setOnClickListener(new SelectionDialogClickListener(this, dialog, 0));
                b2.setOnClickListener(new SelectionDialogClickListener(this, dialog, 1));
                dialog.show();

            } else {
                Toast.makeText(this, "The app was not allowed to read to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAG", "onCreate: ");
        setContentView(R.layout.sha_sett_act);

        // The delete button starts hidden and only appears once onItemClick marks at least one
        // grid item.
        deleteButton = findViewById(R.id.deleteImagesfromGallary);
        LinearLayout settbuton = findViewById(R.id.setttingsBuuton);
        deleteButton.setOnClickListener(this);
        deleteButton.setVisibility(View.GONE);
        wallpaperStatus = findViewById(R.id.wallpapersStatus);
        Log.d("TAG", "onCreate: ");
        addImagesButton = findViewById(R.id.addImagesToGallary);
        addImagesButton.setOnClickListener(this);
        prefs = getSharedPreferences("SharedData", Context.MODE_PRIVATE);
        String sec1 = "1 " + getString(R.string.second);
        String sec2 = "5 " + getString(R.string.seconds);
        String sec3 = "15 " + getString(R.string.seconds);
        String sec4 = "30 " + getString(R.string.seconds);
        String min1 = "1 " + getString(R.string.minute);
        String min2 = "15 " + getString(R.string.minutes);
        String min3 = "30 " + getString(R.string.minutes);
        String hour1 = "1 " + getString(R.string.hour);
        String hour2 = "6 " + getString(R.string.hours);
        String hour3 = "12 " + getString(R.string.hours);
        String hour4 = "24 " + getString(R.string.hours);

        // A missing preference reads as "Default", so a first launch shows the default-wallpaper
        // status.
        if (prefs.getString("Settings", "Default").equals("Default")) {
            wallpaperStatus.setText(R.string.displaying_default_wallpapers);
        } else {
                wallpaperStatus.setText(R.string.displaying_selected_wallpapers);
        }

        // The grid is only wired up when bitmaps exist, so imageGrid stays null otherwise. The add
        // button is hidden then, since onClick only allows adding with 1 to 11 existing bitmaps.
        if (supporter.getBitmaps().size() > 0) {
            if (supporter.getBitmaps().size() > 0) {
                imageGrid = findViewById(R.id.gridViewToDisplayAllImages);
                imageGrid.setAdapter(new WallpaperGridAdapter(this));
                imageGrid.setOnItemClickListener(this);
            }
        } else {
            addImagesButton.setVisibility(View.GONE);
        }
        prefs = getSharedPreferences("SharedData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =
                getSharedPreferences("SharedData",
                        Context.MODE_PRIVATE).edit();

        settbuton.setOnClickListener(new com.google.android.material.datepicker.ScreenClickListener(14, this));

    }

    /**
     * A failure to show the dialog is only logged, and loading still starts. The dialog is made
     * non-cancelable so the user cannot dismiss it while the loader runs.
     */
    public final void startLoading() {
        try {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new WallpaperLoader(this, 0));
        // shutdown does not cancel the submitted WallpaperLoader. That task runs to completion,
        // and then the executor's thread ends.
        executor.shutdown();
    }

    /**
     * Example: with pendingAddImages true and 3 results, they are stored and loaded without
     * clearing the existing bitmaps. With 0 results nothing loads, but the flag is still cleared.
     * With the flag false, 1 result only shows the toast, while 2 results empty the bitmaps and
     * selection states before loading.
     */
    public final void onImagesSelected(ArrayList result){
        if (pendingAddImages) {

            if (result.size() != 0) {
                Log.d("Multipart", "has been clicked successful: 1");
                selectedImages = result;

                startLoading();
            }
            // Cleared whether or not anything was picked, so the next selection defaults to the
            // replace branch.
            pendingAddImages = false;
        } else {

            if(result.size()>1){
                supporter.setBitmaps(new ArrayList<>());

                // THIS ARRY OF SELECCTION FOR UNCKNOSELECTING
                selectionStates = new ArrayList<>();

                Log.d("Multipart", "btnChoosePhotosClick: 1");

                supporter.getBitmaps().clear();

                selectionStates.clear();
                selectedImages = result;

                startLoading();
            }else{
                Toast.makeText(this,"You can't set single image,Please select more than one image",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.addImagesToGallary:
                // Adding is only offered with 1 to 11 bitmaps present, and the picker itself caps
                // a selection at 12. The flag is set before the picker opens so that its result
                // takes the add branch.
                if (supporter.getBitmaps().size() > 0 && supporter.getBitmaps().size() < 12) {
                    Log.d("Logcat", "onClick: has been called");
                    TedImagePicker.Builder picker = TedImagePicker.with(this);
                    picker.buttonGravity(ButtonGravity.BOTTOM);
                    picker.max(12, "Exceeded Limit");
                    pendingAddImages = true;
                    ImageListCallback imageListCallback = new ImageListCallback(this,0);
                    picker.startMultiImage(imageListCallback);
                }

                break;
            case R.id.deleteImagesfromGallary:
                // Unlike startLoading, this dialog is left cancelable. It is passed straight to
                // WallpaperListUpdater, which runs on a separate thread.
                final ProgressDialog loadingProgress = new ProgressDialog(this);
                loadingProgress.setMessage(getResources().getString(R.string.loading));
                // show the loading dialog
                loadingProgress.show();
                // run the update on a new thread
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new WallpaperListUpdater(this, loadingProgress, 0));
                executor.shutdown();
                break;
        }
    }


    /**
     * Toggles one grid item. An empty state becomes "A" with a red background and shows the delete
     * button. Any other state becomes "" with a white background. Example: with positions 0 and 2
     * marked, unmarking 2 leaves "A" at 0, so delete stays visible. A null list or a bad position
     * throws and is only logged.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            Log.d("SCSettingsActivity", "onItemClick: " + position);
            if (selectionStates.get(position).equals("")) {
                    deleteButton.setVisibility(View.VISIBLE);

                selectionStates.set(position, "A");
                RelativeLayout linear =  view.findViewById(R.id.relative);
                linear.setBackgroundColor(Color.RED);

                Log.d("SCSettingsActivity", "onItemClick: Selected" + selectionStates);
            } else {
                selectionStates.set(position, "");
                Log.d("SCSettingsActivity", "onItemClick: disSelected" + selectionStates);

                RelativeLayout linear = view.findViewById(R.id.relative);
                linear.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (selectionStates.contains("A")) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Button deleteButton;

    /**
     * Raw static list of "A" or "" per grid position. Because it is static, it outlives any single
     * activity instance, which is why onResume checks it for null.
     */
    public static ArrayList selectionStates;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home/up item closes the screen, but the event is still passed to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * prefs is set in onCreate, which always runs before onResume, so it is non-null here. This
     * re-syncs the status text and buttons each time the screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!prefs.getString("Settings", "Default").equals("Default")) {
            wallpaperStatus.setText(R.string.displaying_selected_wallpapers);
                // Custom mode with no bitmaps loaded is rewritten to "Default", both in the stored
                // preference and in the status text.
                if (supporter.getBitmaps().size() == 0) {
                    SharedPreferences.Editor editor =
                            getSharedPreferences("SharedData",
                                    Context.MODE_PRIVATE).edit();
                    editor.putString("Settings", "Default");
                    editor.apply();
                    wallpaperStatus.setText(R.string.displaying_default_wallpapers);
                }

            if (supporter.getBitmaps().size() >0 && supporter.getBitmaps().size() < 1) {
                    SharedPreferences.Editor editor =
                            getSharedPreferences("SharedData",
                                    Context.MODE_PRIVATE).edit();
                    editor.putString("Settings", "Default");
                    editor.apply();
                    wallpaperStatus.setText(R.string.displaying_default_wallpapers);
                }

        } else {
            wallpaperStatus.setText(R.string.displaying_default_wallpapers);
        }

        if (supporter.getBitmaps().size() > 0 && supporter.getBitmaps().size() == 0) {
                addImagesButton.setVisibility(View.GONE);
        }
        // Same 1-to-11 range that onClick enforces. For example, 12 bitmaps or 0 bitmaps both hide
        // the add button.
        if (supporter.getBitmaps().size() > 0 && supporter.getBitmaps().size() < 12) {
                addImagesButton.setVisibility(View.VISIBLE);

        } else {
            addImagesButton.setVisibility(View.GONE);
        }
        // The delete button shows only while at least one position is still marked "A".
        if (selectionStates != null && selectionStates.contains("A")) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }
}
