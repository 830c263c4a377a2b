/*
 * Handles clicks on the options of a BottomSheetDialog shown for ShakeSettingsActivity. Either
 * path relabels fabAddImages and dismisses the sheet last. The default path writes
 * Settings=Default and an empty custom_images through the shared editor, then refills the adapter
 * with the supporter's dummy entries. The other path only opens a picker, and on the
 * TedImagePicker route it hands the editor on to PickedImagesCallback.
 */
package app.shake.handlers;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;
import gallery.ImageListAdapter;

import gun0912.tedimagepicker.builder.TedImagePicker;

import u.PickedImagesCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler serves both picker options; kind picks the branch, so 0 must stay the
 * default-images option.
 */
public final class ImagePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final SharedPreferences.Editor editor;
    public final ShakeSettingsActivity activity;

    public ImagePickerClickListener(ShakeSettingsActivity activity, SharedPreferences.Editor editor, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 restores the default images, any other kind opens the image picker
        switch (this.kind) {
            case 0:
                ShakeSettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SharedPreferences.Editor prefsEditor = this.editor;
                Intrinsics.checkNotNullParameter(prefsEditor, "$editor");
                BottomSheetDialog sheet = this.dialog;
                Intrinsics.checkNotNullParameter(sheet, "$bsd");
                settingsActivity.getBinding().fabAddImages.setText("Add Custom Images");
                // Clears the supporter's bitmaps as well as the adapter's items, so neither keeps
                // custom images after a reset.
                SupporterKt.getSupporter().getBitmaps().clear();
                ImageListAdapter imageListAdapter = settingsActivity.imageAdapter;
                ArrayList arrayList = imageListAdapter.items;
                // Size is read before clear so the removal notice covers every old row. For
                // example, 3 rows gives positions 0 to 2.
                int size = arrayList.size();
                imageListAdapter.notifyItemRangeRemoved(0, size);
                arrayList.clear();
                prefsEditor.putString("Settings", "Default");
                prefsEditor.putString("custom_images", "");
                // apply writes in the background, and the adapter is refilled straight away
                // without waiting for it.
                prefsEditor.apply();
                Iterator<Integer> it = SupporterKt.getSupporter().getDummies().iterator();
                while (it.hasNext()) {
                    // Adds the Integer dummy entries, not bitmaps, through the same addItem.
                    imageListAdapter.addItem(it.next());
                }
                sheet.dismiss();
                return;
            default:
                ShakeSettingsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor = this.editor;
                Intrinsics.checkNotNullParameter(editor, "$editor");
                BottomSheetDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$bsd");
                activity.getBinding().fabAddImages.setText("Add Images");
                // From UPSIDE_DOWN_CAKE (API 34) on, the system photo picker runs through
                // photoPickerLauncher. Earlier releases fall back to TedImagePicker with
                // multi-select.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    androidx.activity.result.ActivityResultLauncher launcher = activity.photoPickerLauncher;
                    if (launcher != null) {
                        ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        // Requests images only; this request sets no count limit, unlike the
                        // TedImagePicker branch.
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                        launcher.launch(request);
                    } else {
                        // If the launcher is unset, this throws under the property name
                        // pickMultipleMedia, so the launcher must be registered before this click.
                        // Because the throw comes first, the sheet then stays open.
                        Intrinsics.throwUninitializedPropertyAccessException("pickMultipleMedia");
                        throw null;
                    }
                } else {
                    TedImagePicker.Builder fileChooser = TedImagePicker.with(activity);
                    // The limit of 10 must match the number stated in the message; change
                    // both together.
                    fileChooser.max(10, "You can only select up to 10 images");
                    PickedImagesCallback callback = new PickedImagesCallback(activity, 18, editor);
                    // startMultiImage calls the callback through a method reference to invoke, and
                    // the callback carries the activity and editor.
                    fileChooser.startMultiImage(callback::invoke);
                }
                // Dismissal comes after the launch, so it happens on both release paths but not
                // when the launcher check throws.
                dialog.dismiss();
                return;
        }
    }
}
