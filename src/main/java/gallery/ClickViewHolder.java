/*
 * Holds a grid cell whose whole view sends clicks to a ScreenClickListener built with selector 10
 * and this holder; the item callback is kept in onItemClicked.
 */
package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.ScreenClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final Function1 onItemClicked;

    static {
        viewType = 0;
    }

    public ClickViewHolder(View view, Function1 onItemClicked) {
        super(view);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // The callback is stored before the listener is attached, so it is already set when the
        // listener is created.
        this.onItemClicked = onItemClicked;
        view.setOnClickListener(new ScreenClickListener(10, this));
    }
}
