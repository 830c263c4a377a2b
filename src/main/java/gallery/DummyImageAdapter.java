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

import functions.BinaryFunction;

public final class DummyImageAdapter extends RecyclerView.Adapter {
    public final BinaryFunction onClickListener;

    public DummyImageAdapter(ContextFolds contextFolds) {
        this.onClickListener = contextFolds;
    }

    @Override
    public final int getItemCount() {
        // The count comes from the same dummy id array that each holder indexes by position.
        return SupporterKt.getSupporter().getRoseDummies().length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i6) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_list_item, parent, false);
        int[] roseDummies = SupporterKt.getSupporter().getRoseDummies();
        return new DummyImageViewHolder(inflate, roseDummies, this, this.onClickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder k1_2Var, int i6) {
        DummyImageViewHolder dummyImageViewHolder = (DummyImageViewHolder) k1_2Var;
        // The binding is rebuilt from the holder's root view on every bind rather than kept on the
        // holder.
        ImageItemBinding imageItemBinding = ImageItemBinding.bindImageItem(dummyImageViewHolder.itemView);
        RequestManager requests = Glide.with(imageItemBinding.root.getContext());
        int[] items = dummyImageViewHolder.items;
        requests.load(Integer.valueOf(items[i6])).into(imageItemBinding.image);
        // 0 is View.VISIBLE and 8 is View.GONE, so the tick shows only for ids in the selection
        // list.
        imageItemBinding.tick.setVisibility(SupporterKt.getSupporter().getRoseAl().contains(Integer.valueOf(items[i6])) ? 0 : 8);
    }
}
