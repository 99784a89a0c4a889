/*
 * Shows the user's album images as rounded, centre-cropped thumbnails. Corner rounding is set once
 * when each holder is created. Stroke and padding depend on position, so they are set on every
 * bind.
 */
package com.belnetec.week8.logic.mine.frontpage;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemMineAlbumImageBinding;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MineAlbumAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemMineAlbumImageBinding>> {

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Disables item change animations for this list.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @Override
    protected MyDataBindingHolder<UserResource, ItemMineAlbumImageBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        MyDataBindingHolder<UserResource, ItemMineAlbumImageBinding> viewHolder = new MyDataBindingHolder<>(R.layout.item_mine_album_image, parent);
        ItemMineAlbumImageBinding binding = viewHolder.getDataBinding();
        // Copies the view's current shape and sets every corner to the dp_5 dimension.
        ShapeAppearanceModel shapeAppearanceModel = binding.ivImage.getShapeAppearanceModel().
                toBuilder().setAllCornerSizes(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_5)).build();
        binding.ivImage.setShapeAppearanceModel(shapeAppearanceModel);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserResource, ItemMineAlbumImageBinding> holder, int position, UserResource item) {
        ItemMineAlbumImageBinding binding = holder.getDataBinding();
        // The first image gets no border; later ones get a dp_1 stroke with half its width as
        // padding. For example, a 3 px stroke gives 1 px padding, because integer division drops
        // the remainder.
        int border = position > 0 ? DensityUtil.getDimensionAsInt(getContext(),R.dimen.dp_1) : 0;
        int padding = border / 2;
        binding.ivImage.setPadding(padding,padding,padding,padding);
        binding.ivImage.setStrokeWidth(border);
        // Loads the preview URL centre-cropped into the image view.
        GlideApi.with(getContext())
                .asDrawable()
                .load(item.getPreviewUrl())
                .apply(RequestOptions.centerCropTransform())
                .into(binding.ivImage);
    }
}
