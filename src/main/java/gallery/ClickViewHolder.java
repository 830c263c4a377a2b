package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.ScreenClickListener;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ClickViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final UnaryFunction onItemClicked;

    static {
        viewType = 0;
    }

    /**
     * onItemClicked is kept in a field for the click listener set below.
     */
    public ClickViewHolder(View view, UnaryFunction onItemClicked) {
        super(view);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = onItemClicked;
        view.setOnClickListener(new ScreenClickListener(10, this));
    }
}
