/*
 * Runs a home screen that sends taps on six tiles to live-wallpaper choosers or other activities.
 * Each tap first passes a runtime permission check and, on some taps, an ad countdown. onClick
 * stores the tapped view in clickedView and advances a static click counter. openSelectedWallpaper
 * later reads clickedView to pick the destination, so that field must be set before it runs. A
 * home native ad is requested in onCreate and an exit native ad on each back press; one shared
 * countdown field serves both, and onDestroy releases the ads, the timer and any open dialogs.
 */
package com.gardatix.transparentlivewallpaper.view;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.MODIFY_AUDIO_SETTINGS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.HomePermissionResultCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.compass.CompassMainActivity;
import com.gardatix.transparentlivewallpaper.model.Supporter;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveShakeWallService;
import com.gardatix.transparentlivewallpaper.myTransServices.MyMirrorWallpaperService;
import com.gardatix.transparentlivewallpaper.myTransServices.MyTransparentWallpaperService;

import app.adapter.WrapperAdapter;

import g.ClickListener;

import jd.InitializationListener;

import k7.AdLoadedListener;

import md.HomeViews;

import app.callbacks.AdCountdownTimer;
import app.callbacks.AdFailedListener;
import app.callbacks.ButtonClickListener;
import app.callbacks.PermissionRequestClickListener;
import app.callbacks.DismissListener;

public class HomeActTransLWP extends AppCompatActivity implements View.OnClickListener {
    /**
     * Non-cancelable loading dialog shown on ad-turn taps; onDestroy dismisses it if it is still
     * showing.
     */
    public ProgressDialog progressDialog;
    public HomeViews homeViews;
    /**
     * Last tapped tile; openSelectedWallpaper switches on its id, so it must be non-null before
     * that call.
     */
    public View clickedView;
    /**
     * openSelectedWallpaper reads this object's bitmap list to decide whether to reset the shake
     * settings.
     */
    public final Supporter supporter = SupporterKt.getSupporter();
    /**
     * Only holds until onCreate, which replaces it with a pair chosen by API level.
     */
    public String[] permissions = {READ_EXTERNAL_STORAGE, CAMERA};
    public final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    /**
     * Assigned once in onCreate, paired with the API-dependent permissions array.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Destroyed in onDestroy when non-null.
     */
    public NativeAd homeAd;
    public  InterstitialAd firstInterstitialAd;
    public Button refreshButton;
    public CheckBox startMutedCheckBox;
    public TextView videoStatusText;

    //exit dialog
    public Button exitRefreshButton;
    public CheckBox exitMutedCheckBox;
    public TextView exitVideoStatusText;

    /**
     * Destroyed in onDestroy alongside homeAd when non-null.
     */
    public NativeAd exitAd;
    public  InterstitialAd secondInterstitialAd;

    public Dialog dialog_exit;
    /**
     * Static, so the count is shared by every instance and survives activity recreation within the
     * same process.
     */
    public static int count=0;
    /**
     * One timer serves both home and exit countdowns; starting either replaces whatever is stored
     * here.
     */
    public AdCountdownTimer adCountdownTimer;



    /**
     * Opens the destination for the tile stored in clickedView. The three live-wallpaper tiles
     * open the system chooser preselected with one of this app's service components. Any exception
     * from that launch is printed and shown as a short toast instead of propagating. Arrow cases
     * do not fall through, so exactly one branch runs, and an id that matches no case does
     * nothing.
     */
    public static void openSelectedWallpaper(HomeActTransLWP lwp) {
        switch ((lwp.clickedView.getId())) {
            case R.id.tlw -> {
                try {
                    Intent sintent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    sintent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(lwp, com.gardatix.transparentlivewallpaper.myTransServices.MyTransparentWallpaperService.class));
                    lwp.startActivity(sintent);
                } catch ( Exception e) {
                    e.printStackTrace();
                    Toast.makeText(lwp, "Wallpaper not installed", Toast.LENGTH_SHORT).show();
                }
            }
            case R.id.parralax -> {
                Intent intent = new Intent(lwp.getApplicationContext(), ParallaxMainActivity.class);
                lwp.startActivity(intent);
            }
            case R.id.mirror -> {
                try {
                    Intent sintent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    sintent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(lwp, com.gardatix.transparentlivewallpaper.myTransServices.MyMirrorWallpaperService.class));
                    lwp.startActivity(sintent);
                } catch ( Exception e) {
                    e.printStackTrace();
                    Toast.makeText(lwp, "Wallpaper not installed", Toast.LENGTH_SHORT).show();
                }
            }
            case R.id.shake -> {
                // When the supporter holds no bitmaps, "Default" is written under "Settings" in
                // the private "SharedData" preferences before the chooser opens. A non-empty list
                // leaves the stored value as it was.
                SharedPreferences sharedPreferences = lwp.getSharedPreferences("SharedData", MODE_PRIVATE);
                if (lwp.supporter.getBitmaps().size() == 0) {
                    SharedPreferences.Editor editorSP = sharedPreferences.edit();
                    editorSP.putString("Settings", "Default");
                    editorSP.apply();
                }
                try {
                    Intent sintent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    sintent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(lwp, MyLiveShakeWallService.class));
                    lwp.startActivity(sintent);
                } catch ( Exception e) {
                    e.printStackTrace();
                    Toast.makeText(lwp, "Wallpaper not installed", Toast.LENGTH_SHORT).show();

                }
            }
            case R.id.llCompass -> {
                Intent coint = new Intent(lwp, CompassMainActivity.class);
                lwp.startActivity(coint);
            }
            case R.id.live -> {
                Intent lint = new Intent(lwp, MoreLiveActivity.class);
                lwp.startActivity(lint);
            }
        }
    }


    /**
     * Disables the refresh button before the request goes out; nothing in this method turns it
     * back on. The mute choice is read from the checkbox at request time, so toggling it only
     * affects the next load.
     */
    public final void loadHomeAd() {
        // Disable the refresh button while loading the ad.
        refreshButton.setEnabled(false);

        // Create a new AdLoader that loads ads into a NativeAd.
        AdLoader.Builder builder = new AdLoader.Builder(HomeActTransLWP.this, "YOUR_HOME_NATIVE_AD_UNIT_ID");

        // Called when an ad is successfully loaded in the NativeAd.
        builder.forNativeAd(new WrapperAdapter(23, this));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(startMutedCheckBox.isChecked());
        VideoOptions videoOptions = videoOptionsBuilder.build();
        // If setting the options throws RemoteException, the error is logged and the request still
        // goes out without the video options.
        try {
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        } catch (RemoteException e) {
            Log.e("HomeActTransLWP", "Failed to specify native ad options", e);
        }

        // Handle ad failure events.
        builder.withAdListener(new AdFailedListener(this, 0));

        // The builder is only built after the native-ad handler and the failure listener (selector
        // 0 here, 1 in loadExitAd) are attached, so both apply to this request.
        AdLoader adLoader = builder.build();
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);

        // Clears the status text as soon as the request is sent, so text from an earlier ad is
        // gone before the new one arrives.
        videoStatusText.setText(/* text= */ "");
    }

    /**
     * Same flow as loadHomeAd, but it works on the exit dialog's refresh button, mute checkbox and
     * status text. onBackPressed binds those views just before calling this, so they are null if
     * it runs before any back press.
     */
    public final void loadExitAd() {
        // Disable the refresh button while loading the ad.
        exitRefreshButton.setEnabled(false);

        // Create a new AdLoader that loads ads into a NativeAd.
        AdLoader.Builder builder = new AdLoader.Builder(HomeActTransLWP.this, "YOUR_EXIT_NATIVE_AD_UNIT_ID");

        // Called when an ad is successfully loaded in the NativeAd.
        builder.forNativeAd(new AdLoadedListener(27, this));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(exitMutedCheckBox.isChecked());
        VideoOptions videoOptions = videoOptionsBuilder.build();
        try {
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        } catch (RemoteException e) {
            Log.e("HomeActTransLWP", "Failed to specify native ad options", e);
        }

        // Handle ad failure events.
        builder.withAdListener(new AdFailedListener(this, 1));

        AdLoader adLoader = builder.build();
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);

        exitVideoStatusText.setText(/* text= */ "");
    }

    /**
     * Keeps at most one countdown alive. Any existing timer, home or exit, is cancelled before a
     * new one built with selector 0 replaces it in the shared field.
     */
    public final void startHomeAdCountdown() {
        if (adCountdownTimer != null) {
            adCountdownTimer.cancel(); // Cancel any existing timer
        }
        adCountdownTimer = new AdCountdownTimer(this,0);
        adCountdownTimer.start();
    }

    /**
     * Same as startHomeAdCountdown, but the new timer is built with selector 1.
     */
    public final void startExitAdCountdown() {
        if (adCountdownTimer != null) {
            adCountdownTimer.cancel(); // Cancel any existing timer
        }
        adCountdownTimer = new AdCountdownTimer(this,1);
        adCountdownTimer.start();
    }

    @Override
    public void onClick(View view) {
        // Stored first so openSelectedWallpaper, which may run later from another callback, can
        // still tell which tile was tapped.
        this.clickedView = view;
        // The counter cycles 1 through 7 and then 0. Starting from 0, taps give 1, 2, 3, 4, 5, 6,
        // 7; the eighth resets it to 0 and the ninth gives 1 again. It advances before the
        // permission check, so taps that only raise the permission dialog still count toward the
        // ad turns.
        if (count < 7) {
            count++;
        }
        else {
            count=0;
        }

        // Below API 23 the method returns right after counting, so no dialog, ad or destination
        // follows on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // The permission dialog is built on every tap but shown only when a required permission is
        // missing. Its yes and no buttons get the same listener class with selectors 0 and 1.
        Dialog dialog = new Dialog(HomeActTransLWP.this);
        //  set custom dialog
        dialog.setContentView(R.layout.perm_dialog);
        Button yesButton=dialog.findViewById(R.id.yes_btn);
        Button noButton=dialog.findViewById(R.id.no_btn);

        dialog.setOnDismissListener(new DismissListener(this, 0));

        yesButton.setOnClickListener(new PermissionRequestClickListener(this, dialog, 0));

        noButton.setOnClickListener(new PermissionRequestClickListener(this, dialog, 1));
        //  size and background of the dialog window
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(getDrawable(android.R.color.transparent));

        // The required set depends on API level. Below 33 it is camera, audio settings and
        // external storage. Exactly 33 swaps storage for media images. At 34 and up it also needs
        // partial media access. For example, on API 34 with everything granted except
        // READ_MEDIA_VISUAL_USER_SELECTED, the first two conditions are false, the third is true,
        // and the dialog shows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                dialog.show();
                // Dims the home layout to 10% opacity behind the dialog and returns without
                // opening anything; nothing in this method restores the opacity.
                homeViews.root.setAlpha(0.1f);
                return;
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU &&
                (checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
            dialog.show();
            homeViews.root.setAlpha(0.1f);
            return;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                (checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED)) {
            dialog.show();
            homeViews.root.setAlpha(0.1f);
            return;
        }

        // Only the third and sixth counted taps can take the ad path, and only while a network is
        // reported. The third uses the home countdown and the sixth the exit countdown; any other
        // count, or no network, opens the destination at once.
        if (count == 3) {
            if (isNetworkConnected(HomeActTransLWP.this)) {
                // On the ad path the live tile still opens immediately. The other five instead
                // show a non-cancelable, indeterminate progress dialog and start the countdown,
                // and this method does not navigate for them.
                switch ((view.getId())) {
                    case R.id.llCompass -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startHomeAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.live -> {
                        // No ad before the live wallpaper list
                        openSelectedWallpaper(this);
                    }
                    case R.id.shake -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startHomeAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.parralax -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startHomeAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.mirror -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startHomeAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.tlw -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startHomeAdCountdown(); // Start the countdown when the button is clicked

                    }
                }
            }
            else {
                openSelectedWallpaper(this);
            }
        } else if (count == 6) {
            if (isNetworkConnected(HomeActTransLWP.this)) {
                // Same split as the third tap, but the exit-selector countdown replaces any home
                // countdown still held in the shared field.
                switch ((view.getId())) {
                    case R.id.llCompass -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startExitAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.live -> {
                        // No ad before the live wallpaper list
                        openSelectedWallpaper(this);
                    }
                    case R.id.shake -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startExitAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.parralax -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startExitAdCountdown(); // Start the countdown when the button is clicked

                    }
                    case R.id.mirror -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startExitAdCountdown(); // Start the countdown when the button is clicked
                    }
                    case R.id.tlw -> {
                        // Set progress dialog
                        progressDialog = ProgressDialog.show(HomeActTransLWP.this, "", "Loading Ad, Please wait....", true, false);
                        startExitAdCountdown(); // Start the countdown when the button is clicked

                    }
                }
            }
            else {
                openSelectedWallpaper(this);
            }
        } else {
            // Counts other than 3 and 6 go straight to the destination.
            openSelectedWallpaper(this);
        }

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, and the tile fields used below come from
        // it.
        homeViews = HomeViews.inflate(getLayoutInflater());
        setContentView(homeViews.getRoot());

        // Pairs camera with media images on API 33 and above, or with external storage below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{READ_MEDIA_IMAGES, CAMERA};
        }
        else {
            permissions = new String[]{READ_EXTERNAL_STORAGE, CAMERA};
        }

        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // Registered during onCreate, as the activity result API requires registration before the
        // activity is started.
        permissionLauncher = registerForActivityResult(contract, new HomePermissionResultCallback(25, this));

        // Set OnClickListener to the ImageView
        homeViews.toggleButton.setOnClickListener(new ButtonClickListener(this, 0));

        // Set OnClickListener to LinearLayouts
        homeViews.compassButton.setOnClickListener(this);
        // All six tiles share this activity as their listener, so onClick routes purely by view
        // id.
        homeViews.liveButton.setOnClickListener(this);
        homeViews.shakeButton.setOnClickListener(this);
        homeViews.mirrorButton.setOnClickListener(this);
        homeViews.tlwButton.setOnClickListener(this);
        homeViews.parallaxButton.setOnClickListener(this);

        // SDK initialization is started here, but loadHomeAd below is called without waiting for
        // its callback.
        MobileAds.initialize(this, new InitializationListener(1));

        // These three views must be assigned before loadHomeAd, which reads all of them.
        refreshButton = findViewById(R.id.btn_refresh_hm_trans);
        startMutedCheckBox = findViewById(R.id.cb_start_muted_hm_trans);
        videoStatusText = findViewById(R.id.tv_video_status_hm_trans);


        // The refresh button uses selector 1 of the same listener class the toggle uses with 0.
        refreshButton.setOnClickListener(new ButtonClickListener(this, 1));

        loadHomeAd();

        // Runs after the first ad request is issued, going through Supporter.getInstance() rather
        // than the supporter field.
        Supporter.getInstance().checkUpdateRemote(this);
    }

    /**
     * Returns true only when an active network exists and reports connected or connecting. With no
     * active network it returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        //if uses context then pass this
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    /**
     * Replaces the default back behavior: every press builds and shows a new exit dialog instead
     * of finishing the activity. The dialog is non-cancelable, so back presses and outside touches
     * do not close it, only its buttons do.
     */
    @Override
    public final void onBackPressed() {
        dialog_exit = new Dialog(this);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setContentView(R.layout.dialog_exit_page_n);
        dialog_exit.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_exit.setCancelable(false);

        Button btn_yes = dialog_exit.findViewById(R.id.yes_btn_id);
        Button btn_no = dialog_exit.findViewById(R.id.no_btn_id);
        // Initialize the Mobile Ads SDK

        MobileAds.initialize(this, new InitializationListener(2));

        // Each press rebinds the exit fields to the new dialog's views, so loadExitAd and later
        // refreshes act on the dialog now showing.
        exitRefreshButton = dialog_exit.findViewById(R.id.btn_refresh_exit_d);
        exitMutedCheckBox = dialog_exit.findViewById(R.id.cb_start_muted_exit_d);
        exitVideoStatusText = dialog_exit.findViewById(R.id.tv_video_status_exit_d);


        exitRefreshButton.setOnClickListener(new ButtonClickListener(this, 2));
        loadExitAd();

        // Yes uses ClickListener with code 7, while no uses ButtonClickListener with selector 3.
        btn_yes.setOnClickListener(new ClickListener(7, this));

        btn_no.setOnClickListener(new ButtonClickListener(this, 3));

        dialog_exit.show();
    }

    @Override
    public final void onDestroy() {
        // Each ad is destroyed only if the field is non-null; an ad that never loaded is skipped.
        if (homeAd != null) {
            homeAd.destroy();
        }
        if (exitAd != null) {
            exitAd.destroy();
        }
        // A running ad countdown would otherwise fire on the destroyed activity.
        if (adCountdownTimer != null) {
            adCountdownTimer.cancel();
        }
        // Open dialogs are dismissed before super.onDestroy so their windows are not left attached
        // to a finished activity.
        if (progressDialog!=null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialog_exit!=null && dialog_exit.isShowing()) {
            dialog_exit.dismiss();
        }
        super.onDestroy();
    }
}
