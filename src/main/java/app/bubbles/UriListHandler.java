package app.bubbles;

import android.view.View;

import com.gardatix.transparentlivewallpaper.view.bubbles.BubblesActivity;

import kotlin.Unit;

import app.async.DispatchTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Lambda;

import androidx.transition.TransitionManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 takes a new image list and refreshes the screen; any other mode shows the progress layout
 * and passes a list of uris to a background DispatchTask.
 */
public final class UriListHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final BubblesActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch(mode) {
            case 0:
                // A copy: the adapter hands over activity.imageList itself, which clear() would empty.
                ArrayList images = new ArrayList((ArrayList)value);
                Intrinsics.checkNotNull(images, "it");
                // The list contents are replaced in place, so activity.imageList keeps pointing at
                // the same object.
                activity.imageList.clear();
                activity.imageList.addAll(images);
                // The root layout is animated only when the new list is empty.
                if (images.size() == 0) {
                    TransitionManager.beginDelayedTransition(activity.getBinding().root, null);
                }

                // the "none" text is shown only while the list is empty
                activity.getBinding().emptyView.setVisibility(images.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                return null;
            default:
                List uriList = (List)value;
                Intrinsics.checkNotNull(uriList, "uriList");
                activity.getBinding().emptyView.setVisibility(View.GONE);
                activity.getBinding().progressLayout.setVisibility(View.VISIBLE);
                // A new single-thread executor is created on every call, so this work never runs
                // on the calling thread; shutdown lets its thread end once the task has run.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new DispatchTask(activity, 24, uriList));
                executor.shutdown();
                return Unit.INSTANCE;
        }
    }

    public UriListHandler(BubblesActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
