/*
 * Handles a click on a cell of TedImagePicker's grid. The three object fields carry the grid
 * holder, its adapter and the item listener, and onClick casts them in that order. A holder whose
 * e() value is below the adapter's headerCount takes the camera path. Any other holder becomes an
 * item index with the header count subtracted and goes to the listener, whose own kind chooses
 * between an album and a media entry. The camera path builds a capture intent whose output
 * location depends on the API level, then subscribes a result handler to it; checked exceptions
 * leave through sneakyThrow.
 */
package gallery;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;

import b9.ActivityStarter;

import com.gardatix.transparentlivewallpaper.R;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// The library remainder of the R8-merged ClickHandler (TedImagePicker's grid clicks); the app's
// kinds 0 and 1 stay in ClickHandler. Nothing calls this part; it stays out of the build (README).
public final class ClickHandlerLibraryCases implements View.OnClickListener {
    // 0: delete an image, 1: toggle a tick, otherwise: click in the picker grid
    public final int kind;

    /**
     * Holds the grid view holder; second holds the grid adapter and third the item listener, and
     * any other types fail at the casts in onClick.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Arguments come in as first, second, third and then kind, unlike the field order.
     */
    public ClickHandlerLibraryCases(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // Every Throwable from the body, including checked ones such as IOException from
        // createTempFile, leaves through sneakyThrow.
        try {
            int position;
            fe.CaptureType captureType;
            int kind = this.kind;
            Object thirdArg = this.third;
            Object secondArg = this.second;
            Object firstArg = this.first;
            // The switch has only a default branch, so every kind value, 0 and 1 included, runs
            // the grid-click path below.
            switch (kind) {
                default:
                    RecyclerView.ViewHolder holder = (be.GridViewHolder) firstArg;
                    be.GridAdapter gridAdapter = (be.GridAdapter) secondArg;
                    be.ItemListener listener = (be.ItemListener) thirdArg;
                    // These checks throw as soon as the holder, adapter or listener is null, with
                    // the Kotlin-style names as message.
                    Intrinsics.checkNotNullParameter(holder, "$this_apply");
                    Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    int holderPosition = holder.e();
                    int headerCount = gridAdapter.headerCount;
                    // With headerCount 1, a holder.e() of 0 takes the camera path and a holder.e()
                    // of 4 gives itemIndex 3.
                    if (holderPosition >= headerCount) {
                        Object item = gridAdapter.getItem(holder.e());
                        int itemIndex = holder.e() - headerCount;
                        holder.e();
                        zd.PickerItemListener itemListener = (zd.PickerItemListener) listener;
                        int listenerKind = itemListener.kind;
                        TedImagePickerActivity activity = itemListener.activity;
                        // A listener of kind 0 treats the item as an album; any other kind treats
                        // it as a single media entry.
                        switch (listenerKind) {
                            case 0:
                                he.AlbumEntry album = (he.AlbumEntry) item;
                                Intrinsics.checkNotNullParameter(album, "data");
                                int staticValue = TedImagePickerActivity.h0;
                                activity.N(itemIndex);
                                ge.PickerLayoutBinding activityBinding = activity.a0;
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it only ends the branch for the compiler; the
                                // same pattern guards each later binding and builder read.
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                DrawerLayout drawerLayout = activityBinding.drawerLayout;
                                Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerLayout");
                                com.bumptech.glide.d_2.t(drawerLayout);
                                ge.PickerLayoutBinding activityBinding2 = activity.a0;
                                if (activityBinding2 != null) {
                                    // After an album is chosen, the binding's album list is marked
                                    // closed.
                                    activityBinding2.setAlbumListOpened(false);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            default:
                                he.MediaEntry media = (he.MediaEntry) item;
                                Intrinsics.checkNotNullParameter(media, "data");
                                ge.PickerLayoutBinding mediaActivityBinding = activity.a0;
                                if (mediaActivityBinding != null) {
                                    mediaActivityBinding.setAlbumListOpened(false);
                                    activity.K(media.getContent());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                    } else if (holder.e() < headerCount) {
                        zd.PickerItemListener cameraListener = (zd.PickerItemListener) listener;
                        switch (cameraListener.kind) {
                            // A listener of kind 0 ignores header clicks, so only other kinds can
                            // start a capture.
                            case 0:
                                return;
                            default:
                                TedImagePickerActivity pickerActivity = cameraListener.activity;
                                de.PickerOptions options = pickerActivity.e0;
                                if (options != null) {
                                    // Media-type ordinals map to capture types: 0 and 2 both give
                                    // IMAGE, 1 gives VIDEO, and any other ordinal throws.
                                    int ordinal = options.mediaType.ordinal();
                                    if (ordinal == 0) {
                                        captureType = fe.CaptureType.IMAGE;
                                    } else if (ordinal == 1) {
                                        captureType = fe.CaptureType.VIDEO;
                                    } else if (ordinal == 2) {
                                        captureType = fe.CaptureType.IMAGE;
                                    } else {
                                        throw new w_2(14, (Object) null);
                                    }
                                    de.PickerOptions options2 = pickerActivity.e0;
                                    if (options2 != null) {
                                        Intrinsics.checkNotNullParameter(captureType, "cameraMedia");
                                        Intent intent = new Intent(captureType.action);
                                        // With no activity able to handle the capture action, the
                                        // branch falls through to the NameNotFoundException below.
                                        if (intent.resolveActivity(pickerActivity.getPackageManager()) != null) {
                                            // The name is the capture type's string form, an
                                            // underscore and a 14-digit local timestamp, so two
                                            // captures in the same second share a base name.
                                            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                                            String fileName = captureType + "_" + timestamp;
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            String directoryName = options2.savedDirectoryName;
                                            String fileSuffix = captureType.fileSuffix;
                                            String defaultDirectory = captureType.directory;
                                            df.Tuple result;
                                            // From API 29 the output goes into the MediaStore
                                            // under a relative path; below 29 it is a temp file in
                                            // a public directory.
                                            if (sdkInt >= 29) {
                                                String relativePath = defaultDirectory;
                                                // A saved directory name is appended, so default
                                                // directory D and name N give D/N; with no name the
                                                // default directory is used alone.
                                                if (directoryName != null) {
                                                    relativePath = relativePath + "/" + directoryName;
                                                }
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("_display_name", fileName + fileSuffix);
                                                contentValues.put("mime_type", captureType.mimeType);
                                                contentValues.put("relative_path", relativePath);
                                                Uri insert = pickerActivity.getContentResolver().insert(captureType.contentUri, contentValues);
                                                // insert returns null when no row is created, and
                                                // this check then throws.
                                                Intrinsics.checkNotNull(insert);
                                                // "output" is the extra a capture app writes its
                                                // result to, here the new MediaStore row.
                                                intent.putExtra("output", insert);
                                                result = new df.Tuple(intent, insert);
                                            } else {
                                                // Below API 29 the saved directory name replaces the
                                                // default directory instead of being appended to it.
                                                if (directoryName == null) {
                                                    directoryName = defaultDirectory;
                                                }
                                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(directoryName);
                                                if (!externalStoragePublicDirectory.exists()) {
                                                    // mkdir makes only the last directory level and its
                                                    // result is not checked; createTempFile then throws
                                                    // if the directory is still missing.
                                                    externalStoragePublicDirectory.mkdir();
                                                }
                                                // createTempFile puts generated characters between
                                                // name and suffix, which keeps the file name unique
                                                // in that directory.
                                                File tempFile = File.createTempFile(fileName, fileSuffix, externalStoragePublicDirectory);
                                                Uri providerUri = FileProvider.c(pickerActivity, tempFile, pickerActivity.getApplicationContext().getPackageName() + ".provider");
                                                List<ResolveInfo> resolveInfos = pickerActivity.getPackageManager().queryIntentActivities(intent, 65536);
                                                Intrinsics.checkNotNullExpressionValue(resolveInfos, "context.packageManager\n \u2026nager.MATCH_DEFAULT_ONLY)");
                                                // Every activity that can handle the intent is
                                                // granted access to the provider URI, because the
                                                // camera app that actually runs is chosen later.
                                                for (ResolveInfo resolveInfo : resolveInfos) {
                                                    pickerActivity.grantUriPermission(resolveInfo.activityInfo.packageName, providerUri, 3);
                                                }
                                                intent.putExtra("output", providerUri);
                                                Uri fileUri = Uri.fromFile(tempFile);
                                                result = new df.Tuple(intent, fileUri);
                                            }
                                            Intent captureIntent = (Intent) result.first;
                                            Uri outputUri = (Uri) result.second;
                                            ActivityStarter starter = new ActivityStarter(pickerActivity, 0);
                                            // The capture is started for a result through
                                            // ActivityStarter; the subscription pairs the handler,
                                            // built with the output URI, with
                                            // com.bumptech.glide.d_2.i as the second callback.
                                            yd.Checks request = starter.startForResult(captureIntent);
                                            zd.CaptureResultHandler resultHandler = new zd.CaptureResultHandler(pickerActivity, outputUri);
                                            b9.ErrorCallback errorCallback = com.bumptech.glide.d_2.i;
                                            request.subscribe(new se.CallbackObserver(resultHandler, errorCallback));
                                            return;
                                        }
                                        // NameNotFoundException is checked, so it reaches the
                                        // caller only through the catch and sneakyThrow.
                                        throw new PackageManager.NameNotFoundException("Can not start Camera");
                                    }
                                    // Both options reads come from pickerActivity.e0; if it is
                                    // null, either read ends here with the "builder" error.
                                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("builder");
                                throw null;
                        }
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since onClick cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, and T is inferred as RuntimeException at the call, so the
        // original Throwable is rethrown unchanged, without being wrapped.
        throw (T) thrown;
    }
}
