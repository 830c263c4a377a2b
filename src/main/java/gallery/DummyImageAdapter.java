/*
 * Lists the images returned by getRoseDummies as drawable resource ids, loading each with Glide
 * and marking selected ones with a tick. Each holder keeps the id array fetched when it was
 * created, and onBindViewHolder reads ids from that array by position. Clicks are handled by the
 * holder, through the Function2 passed in here.
 */
package gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bubbles.ContextFolds;

import bindings.ImageItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import kotlin.jvm.functions.Function2;

public final class DummyImageAdapter extends RecyclerView.Adapter {
    public final Function2 onClickListener;

    public DummyImageAdapter(ContextFolds onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final int getItemCount() {
        // The count follows the current length of the dummy id array on each call.
        return SupporterKt.getSupporter().getRoseDummies().length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_list_item, parent, false);
        int[] roseDummies = SupporterKt.getSupporter().getRoseDummies();
        return new DummyImageViewHolder(itemView, roseDummies, this, this.onClickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DummyImageViewHolder dummyImageViewHolder = (DummyImageViewHolder) holder;
        ImageItemBinding imageItemBinding = ImageItemBinding.bindImageItem(dummyImageViewHolder.itemView);
        RequestManager requests = Glide.with(imageItemBinding.root.getContext());
        int[] items = dummyImageViewHolder.items;
        // The int id is boxed to an Integer, so Glide loads it as a drawable resource.
        requests.load(Integer.valueOf(items[position])).into(imageItemBinding.image);
        // The tick shows only for ids in the selection list.
        imageItemBinding.tick.setVisibility(SupporterKt.getSupporter().getRoseAl().contains(Integer.valueOf(items[position])) ? View.VISIBLE : View.GONE);
    }
}
