/*
 * Feeds a list of intro pages, one per title, each showing a title, a subtitle and an animation
 * view whose background depends on position. Child views are looked up by ID on every bind, not
 * once when the holder is created. ItemViewHolder wires clicks with the callback given at
 * construction.
 */
package gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntroAdapter extends RecyclerView.Adapter {
    public final Function1 onItemClicked;
    public final String[] subTitles;
    public final String[] titles;

    /**
     * The two arrays are paired by index. subTitles must be at least as long as titles, because
     * the count comes from titles alone.
     */
    public IntroAdapter(String[] titles, String[] subTitles, Function1 callback) {
        this.titles = titles;
        this.subTitles = subTitles;
        this.onItemClicked = callback;
    }

    @Override
    public final int getItemCount() {
        // For example, 5 titles with 6 subtitles shows 5 pages, and the sixth subtitle is never
        // read.
        return this.titles.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String title = this.titles[position];
        String subTitle = this.subTitles[position];
        // These checks run on the array elements, so a null entry throws before any view is
        // touched.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        View view = itemViewHolder.itemView;
        // missingId moves forward with each successful lookup, so the exception names the first of
        // guideline, intro_anim_view, sub_title and title that is absent.
        int missingId = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            missingId = R.id.intro_anim_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, R.id.intro_anim_view);
            if (lottieAnimationView != null) {
                missingId = R.id.sub_title;
                MaterialTextView subTitleView = ViewBindings.findChildViewById(view, R.id.sub_title);
                if (subTitleView != null) {
                    missingId = R.id.title;
                    MaterialTextView titleView = ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        // This cast requires the item root to be a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        titleView.setText(title);
                        subTitleView.setText(subTitle);
                        // Positions 0 to 4 show the animation view with their own background; any
                        // later position hides it (INVISIBLE) and keeps its old background.
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        int backgroundRes;
                        // Setting VISIBLE before the switch matters because holders are recycled.
                        // Without it, a view hidden for position 5 and then rebound to position 2
                        // would stay invisible.
                        switch (position) {
                            case 0:
                                backgroundRes = R.drawable.img_tlw_bg;
                                break;
                            case 1:
                                backgroundRes = R.drawable.img_mirror_bg;
                                break;
                            case 2:
                                backgroundRes = R.drawable.img_rose_bg;
                                break;
                            case 3:
                                backgroundRes = R.drawable.t_3d_intro;
                                break;
                            case 4:
                                backgroundRes = R.drawable.img_bubbles_bg;
                                break;
                            default:
                                lottieAnimationView.setVisibility(View.INVISIBLE);
                                return;
                        }
                        lottieAnimationView.setBackgroundResource(backgroundRes);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent without attaching, so the XML layout params are kept and
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        // Every holder shares the same callback.
        return new ItemViewHolder(itemView, this.onItemClicked);
    }
}
