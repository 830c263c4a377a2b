/*
 * Does one of two jobs chosen by kind: kind 24 copies picked image Uris into the app's private
 * "s_img" folder, then posts a refresh task through runOnUiThread; any other kind reloads the
 * BubblesActivity gallery adapter from a file array. Owner and payload swap roles between the
 * jobs: activity and Uri list for the copy, file array and activity for the refresh.
 */
package app.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import gallery.ImageAdapter;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.bubbles.BubblesActivity;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class DispatchTask implements Runnable{
	public final int kind;
	public final Object owner;
	public final Object payload;
	
	public DispatchTask(Object owner, int kind, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}
	
	@Override
	public void run() {
		switch (kind) {
			case 24:{
				BubblesActivity activity = (BubblesActivity)owner;
				List<Uri> uriList = (List)payload;
				try {
					File file = new File(activity.getFilesDir(), "s_img");
					if (file.exists() || file.mkdirs()) {
						File[] listFiles = file.listFiles();
						// New files are numbered from the current file count, so with four files
						// present the first copy is written as 4_img.jpg, after deleting any file
						// already using that name.
						int existingImages = listFiles != null ? listFiles.length
								: 0;
						
						Iterator<Uri> it =  uriList.listIterator();
						// An empty list writes nothing, but the flag is still set and the refresh
						// still posted.
						for (int i = 0, size=it.hasNext() ? uriList.size() : 0; i < size; i++) {
							File newFile = new File(file, existingImages + "_img.jpg") ;
							
							Uri uri = it.next();
							Bitmap bitmap;
							bitmap = uri != null ? SupporterKt.getBitmap(uri,
									activity.getContentResolver()) : null;
							if (bitmap != null) {
								Bitmap scaledImage = SupporterKt.scaleBitmapAndKeepRation(bitmap,
										SupporterKt.getScreenHeight(), SupporterKt.getScreenWidth());
								// existingImages grows only after a successful save, so a failed
								// Uri's name is reused and overwritten by the next one.
								if ((!newFile.exists() || newFile.delete()) &&
										newFile.createNewFile() &&
										SupporterKt.saveToFile(scaledImage, newFile)) {
									existingImages++;
								}
							} else if ((!newFile.exists() || newFile.delete()) &&
									newFile.createNewFile()) {
								if (uri != null && SupporterKt.saveImageToFile(uri, newFile, activity.getApplicationContext())) {
									existingImages++;
								}
							}
							
						}
						activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("is_s_custom", true).apply();
						File[] files = file.listFiles();
						// Kind 25 falls to the default branch on the UI thread.
						activity.runOnUiThread(new DispatchTask(files, 25, activity));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			default: {
				final File[] files = (File[])owner;
				BubblesActivity activity = (BubblesActivity)payload;
				// A null listing skips the toast and the refresh.
				if (files == null) return;

				Toast.makeText(activity.getApplicationContext(), "Images added to library", Toast.LENGTH_SHORT).show();
				activity.getBinding().progressLayout.setVisibility(View.GONE);

				final ImageAdapter imageAdapter = (ImageAdapter)activity.imageAdapter.getValue();
					
				int oldSize = imageAdapter.items.size();
				final int newSize = files.length;

				imageAdapter.items.clear();
				imageAdapter.items.addAll((Collection) ArraysKt.toList(files));
					
				// From 3 to 5 items this marks 0 to 2 changed and inserts 2 at position 3, so only
				// the difference is notified.
				if (oldSize == newSize) {
					imageAdapter.notifyItemRangeChanged(0, newSize);
				} else if (oldSize < newSize) {
					imageAdapter.notifyItemRangeChanged(0, oldSize);
					imageAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
				} else if (oldSize > newSize) {
					imageAdapter.notifyItemRangeChanged(0, newSize);
					imageAdapter.notifyItemRangeRemoved(newSize, oldSize - newSize);
				}
				activity.getBinding().emptyView.setVisibility(files.length != 0 ? View.INVISIBLE : View.VISIBLE);
				return;
			}
		}
	}
}
