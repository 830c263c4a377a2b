/*
 * Coroutine body that wires up the parallax RecyclerView of ParallaxMainActivity. It sets a
 * two-column grid, a ParallaxAdapter over the activity's demo image names, and a TaskLambda that
 * receives item clicks. invoke builds a fresh body through create and runs invokeSuspend straight
 * through with Unit, so it returns Unit without ever suspending.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import gallery.ParallaxAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.work.TaskLambda;

public final class ParallaxDemoLoaderBody implements Function2<Object, Object, Object> {
    public final ParallaxMainActivity activity;


    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a Kotlin failure; the Unit passed in by invoke goes straight
        // through.
        ResultKt.throwOnFailure(result);
        RecyclerView parallaxRv = activity.getBinding().parallaxRv;
        // Two spans per row; the grid is replaced each time the body runs.
        parallaxRv.setLayoutManager(new GridLayoutManager(activity, 2));
        final TaskLambda onItemClicked = new TaskLambda(2, activity);
        // The adapter reads activity.demoImageNames as it is at this moment; clicks go to the
        // TaskLambda.
        parallaxRv.setAdapter(new ParallaxAdapter(activity.demoImageNames, onItemClicked));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance on every call, so no state carries between runs; neither the scope nor
        // the completion is kept.
        final ParallaxDemoLoaderBody body = (ParallaxDemoLoaderBody) this.create((CoroutineScope) scope, (Continuation) completion);
        final Unit result = Unit.INSTANCE;
        body.invokeSuspend(result);
        return result;
    }


    public ParallaxDemoLoaderBody(ParallaxMainActivity activity, Continuation completion) {
        this.activity = activity;
    }

    public final Object create(Object value, Continuation completion) {
        // value is ignored: only the activity carries over.
        return new ParallaxDemoLoaderBody(activity, completion);
    }
}
