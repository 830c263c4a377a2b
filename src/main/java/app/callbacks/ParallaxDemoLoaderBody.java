package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import gallery.ParallaxAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import databinding.ActivityParallaxMainBinding;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.work.TaskLambda;

/**
 * Coroutine body that fills the parallax grid on the activity's binding. It has no suspension
 * point, so it finishes in one pass.
 */
public final class ParallaxDemoLoaderBody implements BinaryFunction {
    public final ParallaxMainActivity activity;


    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.B0(obj);
            final ActivityParallaxMainBinding binding_ = activity.getBinding();
            RecyclerView rv_ = binding_.parallaxRv;
            GridLayoutManager layout_ = new GridLayoutManager(activity, 2);
            rv_.setLayoutManager(layout_);
            final TaskLambda clicker_ = new TaskLambda(2, activity);
            // The adapter reads activity.demoImageNames as it is at this moment; clicks go to the
            // TaskLambda.
            RecyclerView.Adapter<?> adapter_ = new ParallaxAdapter(activity.demoImageNames, clicker_);
            rv_.setAdapter(adapter_);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a fresh body and runs it at once. The result is always Unit, whatever
        // the body returns.
        final ParallaxDemoLoaderBody body_ = (ParallaxDemoLoaderBody) this.create((CoroutineScope) p1, (Continuation) p2);
        final Unit result_ = Unit.INSTANCE;
        body_.invokeSuspend(result_);
        return result_;
    }


    public ParallaxDemoLoaderBody(ParallaxMainActivity activity_, Continuation completion_) {
        activity = activity_;
    }

    public final Object create(Object value_, Continuation completion_) {
        // value_ is ignored: the body keeps only the activity and the completion.
        Object cont_ = new ParallaxDemoLoaderBody(activity, completion_);
        return cont_;
    }
}
