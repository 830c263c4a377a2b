/*
 * Suspend body that refills the activity's adapter with the bitmaps the supporter currently holds.
 * It announces removal of all existing rows, clears the backing list, adds each bitmap in
 * iteration order and then hides the progress layout. create binds a new instance to the same
 * activity, and invoke runs invokeSuspend once with Unit. With no suspension point inside, the
 * whole refresh happens in a single call.
 */
package app.shake.handlers;

import android.graphics.Bitmap;
import android.view.View;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;
import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;
import gallery.ImageListAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;

public final class ReloadBitmapsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShakeSettingsActivity activity;

    public ReloadBitmapsContinuation(ShakeSettingsActivity shakeSettingsActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = shakeSettingsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReloadBitmapsContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadBitmapsContinuation) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any list change.
        ResultKt.throwOnFailure(result);
        ShakeSettingsActivity shakeSettingsActivity = this.activity;
        ImageListAdapter imageListAdapter = shakeSettingsActivity.imageAdapter;
        ArrayList arrayList = imageListAdapter.items;
        // Reading the size before clear keeps the removed range whole. With 6 items the adapter
        // hears of positions 0 to 5; an empty list yields a zero-length range.
        int size = arrayList.size();
        imageListAdapter.notifyItemRangeRemoved(0, size);
        arrayList.clear();
        // Refill the list with the currently loaded bitmaps, then hide the progress indicator
        Iterator<Bitmap> it = SupporterKt.getSupporter().getBitmaps().iterator();
        while (it.hasNext()) {
            shakeSettingsActivity.imageAdapter.addItem(it.next());
        }
        // GONE hides the progress layout completely.
        shakeSettingsActivity.getBinding().progressLayout.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
